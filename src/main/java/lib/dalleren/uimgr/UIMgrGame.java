/*
 * Builds the view set for each main display mode and passes refresh and colour updates to the
 * views of the active mode. SetUIMode must run first: it clears the base manager's state, records
 * the mode on the app, creates fresh views into both the typed fields and the shared list, and
 * sets m_ui_initialized. Until then refresh_display and decide_color return without acting.
 * Updating, drawing and touch handling come from the base class, which walks the list built here.
 */
package lib.dalleren.uimgr;

import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.frame.MainMode;
import com.dalleren.decibel.ui.DisplayElapsedTime;
import com.dalleren.decibel.ui.UIDisplayBarGraph;
import com.dalleren.decibel.ui.UIDisplayChart;
import com.dalleren.decibel.ui.UIDisplayDecibel;
import com.dalleren.decibel.ui.UIDisplayGauge;
import com.dalleren.decibel.ui.UIDisplayMinMax1;
import com.dalleren.decibel.ui.UIDisplayMinMax2;
import com.dalleren.decibel.ui.UIDisplayText1;
import com.dalleren.decibel.ui.UIDisplayText2;
import com.dalleren.decibel.ui.button.UIButtonAD;
import com.dalleren.decibel.ui.button.UIButtonCalibration;
import com.dalleren.decibel.ui.button.UIButtonColorType;
import com.dalleren.decibel.ui.button.UIButtonDecibelDisplayInterval;
import com.dalleren.decibel.ui.button.UIButtonPauseStart;
import com.dalleren.decibel.ui.button.UIButtonPrimaryAD;
import com.dalleren.decibel.ui.button.UIButtonReset;
import com.dalleren.decibel.ui.button.UIButtonSetting;
import com.dalleren.decibel.ui.button.UIButtonShare;
import com.dalleren.decibel.ui.button.UIButtonTextGraph;

public class UIMgrGame extends UIMgrCore{
    /**
     * Typed references let refresh_display and decide_color reach specific views; after a mode
     * switch that does not recreate a view, its field still points at the old one, though that
     * view is no longer in the list.
     */
    DisplayElapsedTime m_display_elapsed_time = null;
    UIDisplayDecibel m_display_main_decibel = null;
    UIDisplayGauge m_display_gauge = null;
    UIDisplayBarGraph m_display_bar_graph = null;
    UIDisplayChart m_display_graph1 = null;
    UIDisplayMinMax1 m_display_min_max1 = null;
    UIDisplayMinMax2 m_display_min_max2 = null;
	UIDisplayText1 m_display_text1 = null;
	UIDisplayText2 m_display_text2 = null;
    UIButtonAD m_button_ad = null;
    UIButtonPrimaryAD m_button_primary_ad = null;
    UIButtonCalibration m_button_calibration = null;
    UIButtonColorType m_button_color_type = null;
    UIButtonDecibelDisplayInterval m_button_decibel_display_interval = null;
    UIButtonPauseStart m_button_pause = null;
    UIButtonReset m_button_reset = null;
    UIButtonSetting m_button_setting = null;
    UIButtonShare m_button_share = null;
    UIButtonTextGraph m_button_text_graph = null;


    /**
     * Set by the first SetUIMode and never reset in this class, so it stays true across later mode
     * changes.
     */
    public boolean m_ui_initialized = false;


    /**
     * Both overrides only delegate, so each update still processes one queued touch event before
     * updating the views.
     */
    public void update(float ifps){
        super.update(ifps);
    }

    public void draw(GameRenderer r){
        super.draw(r);
    }

    public void SetUIMode(MainMode.CURRENT_MODE mode ){
		// Clearing first drops the previous mode's views, any pending touch events and the tracked
		// pointer, so nothing from the old mode is handled against the new views.
		clear_ui();
        ms_gameApp.m_mainMode.m_current_mode = mode;

        switch(mode){
            case MAIN_1:
                // Insertion order sets update and draw order and touch priority; displays come
                // before buttons, and the chart, MinMax1 and Text1 views are created only in this
                // mode.
                m_uiList.add(m_display_elapsed_time = new DisplayElapsedTime());
                m_uiList.add(m_display_main_decibel = new UIDisplayDecibel());
                m_uiList.add(m_display_gauge = new UIDisplayGauge());
                m_uiList.add(m_display_bar_graph = new UIDisplayBarGraph());
                m_uiList.add(m_display_graph1 = new UIDisplayChart());
                m_uiList.add(m_display_min_max1 = new UIDisplayMinMax1());
                m_uiList.add(m_display_text1 = new UIDisplayText1());

				m_uiList.add(m_button_ad = new UIButtonAD());
				m_uiList.add(m_button_primary_ad = new UIButtonPrimaryAD());
				m_uiList.add(m_button_calibration = new UIButtonCalibration());
				m_uiList.add(m_button_color_type = new UIButtonColorType());
				m_uiList.add(m_button_decibel_display_interval = new UIButtonDecibelDisplayInterval());
				m_uiList.add(m_button_pause = new UIButtonPauseStart());
				m_uiList.add(m_button_reset = new UIButtonReset());
				m_uiList.add(m_button_setting = new UIButtonSetting());
				m_uiList.add(m_button_share = new UIButtonShare());
				m_uiList.add(m_button_text_graph = new UIButtonTextGraph());
                break;

            case MAIN_2:
                m_uiList.add(m_display_elapsed_time = new DisplayElapsedTime());
                m_uiList.add(m_display_main_decibel = new UIDisplayDecibel());
                m_uiList.add(m_display_gauge = new UIDisplayGauge());
                m_uiList.add(m_display_bar_graph = new UIDisplayBarGraph());
                // MAIN_2 swaps in MinMax2 and Text2 and has no chart view, so m_display_graph1 is
                // not set by this case.
                m_uiList.add(m_display_min_max2= new UIDisplayMinMax2());
				m_uiList.add(m_display_text2 = new UIDisplayText2());

				m_uiList.add(m_button_ad = new UIButtonAD());
				m_uiList.add(m_button_primary_ad = new UIButtonPrimaryAD());
				m_uiList.add(m_button_color_type = new UIButtonColorType());
				m_uiList.add(m_button_decibel_display_interval = new UIButtonDecibelDisplayInterval());
				// Unlike MAIN_1, calibration is added after the interval button here, which moves
				// it later in draw and hit-test order.
				m_uiList.add(m_button_calibration = new UIButtonCalibration());
				m_uiList.add(m_button_pause = new UIButtonPauseStart());
				m_uiList.add(m_button_reset = new UIButtonReset());
				m_uiList.add(m_button_setting = new UIButtonSetting());
				m_uiList.add(m_button_share = new UIButtonShare());
				m_uiList.add(m_button_text_graph = new UIButtonTextGraph());
                break;

            case CALIBRATION_PLUS_MAIN_1:
                // Both calibration modes build the same two views with no buttons, so no view here
                // is a button for touches to press.
                m_uiList.add(m_display_gauge = new UIDisplayGauge());
                m_uiList.add(m_display_main_decibel = new UIDisplayDecibel());
                break;

            case CALIBRATION_PLUS_MAIN_2:
                m_uiList.add(m_display_gauge = new UIDisplayGauge());
                m_uiList.add(m_display_main_decibel = new UIDisplayDecibel());
                break;

        }

        // A mode with no case leaves the list empty but still marks the UI initialized.
        m_ui_initialized = true;
    }

    public void refresh_display(){
		if( !m_ui_initialized){
			return;
		}

        // Dispatches on the mode stored on the app, so it relies on that value matching the last
        // SetUIMode call; each case touches exactly the fields that call created for the same
        // mode.
        switch(ms_gameApp.m_mainMode.m_current_mode){
            case MAIN_1 :
                m_display_elapsed_time.refresh_display();
                m_display_main_decibel.refresh_display();
                m_display_gauge.refresh_display();
                m_display_bar_graph.refresh_display();
                m_display_graph1.refresh_display();
                m_display_min_max1.refresh_display();
                m_display_text1.refresh_display();

				m_button_ad.refresh_display();
				m_button_primary_ad.refresh_display();
				m_button_calibration.refresh_display();
				m_button_color_type.refresh_display();
				m_button_decibel_display_interval.refresh_display();
				m_button_pause.refresh_display();
				m_button_reset.refresh_display();
				m_button_setting.refresh_display();
				m_button_share.refresh_display();
				m_button_text_graph.refresh_display();
				break;

            case MAIN_2:
                m_display_elapsed_time.refresh_display();
				m_display_main_decibel.refresh_display();
				m_display_gauge.refresh_display();
                m_display_bar_graph.refresh_display();
                m_display_min_max2.refresh_display();
                m_display_text2.refresh_display();

				m_button_ad.refresh_display();
				m_button_primary_ad.refresh_display();
				m_button_calibration.refresh_display();
				m_button_color_type.refresh_display();
				m_button_decibel_display_interval.refresh_display();
				m_button_pause.refresh_display();
				m_button_reset.refresh_display();
				m_button_setting.refresh_display();
				m_button_share.refresh_display();
				m_button_text_graph.refresh_display();
                break;

            case CALIBRATION_PLUS_MAIN_1:
                // Only the two views built for calibration modes are refreshed.
                m_display_gauge.refresh_display();
                m_display_main_decibel.refresh_display();
                break;

            case CALIBRATION_PLUS_MAIN_2:
                m_display_gauge.refresh_display();
                m_display_main_decibel.refresh_display();
                break;

        }
}

	public void decide_color(){
		if( !m_ui_initialized){
			return;
		}

		// Same per-mode dispatch as refresh_display, but calibration modes have no case, so their
		// gauge and decibel views get no colour update from this method.
		switch(ms_gameApp.m_mainMode.m_current_mode){
		case MAIN_1 :
			m_display_elapsed_time.decide_color();
			m_display_main_decibel.decide_color();
			m_display_gauge.decide_color();
			m_display_bar_graph.decide_color();
			m_display_graph1.decide_color();
			m_display_min_max1.decide_color();
			m_display_text1.decide_color();

			m_button_ad.decide_color();
			m_button_primary_ad.decide_color();
			m_button_calibration.decide_color();
			m_button_color_type.decide_color();
			m_button_decibel_display_interval.decide_color();
			m_button_pause.decide_color();
			m_button_reset.decide_color();
			m_button_setting.decide_color();
			m_button_share.decide_color();
			m_button_text_graph.decide_color();
			break;

		case MAIN_2:
			// MAIN_2 updates MinMax2 and Text2 instead of the chart, MinMax1 and Text1 views,
			// matching what SetUIMode created for this mode.
			m_display_elapsed_time.decide_color();
			m_display_main_decibel.decide_color();
			m_display_gauge.decide_color();
			m_display_bar_graph.decide_color();
			m_display_min_max2.decide_color();
			m_display_text2.decide_color();

			m_button_ad.decide_color();
			m_button_primary_ad.decide_color();
			m_button_calibration.decide_color();
			m_button_color_type.decide_color();
			m_button_decibel_display_interval.decide_color();
			m_button_pause.decide_color();
			m_button_reset.decide_color();
			m_button_setting.decide_color();
			m_button_share.decide_color();
			m_button_text_graph.decide_color();
			break;

		} // switch

    } // decide_color()






}//class
