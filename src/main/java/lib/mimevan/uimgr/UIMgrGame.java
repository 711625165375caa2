/*
 * Builds the displays and buttons for each main-mode value and keeps typed references to them, so
 * that refresh and recolor requests can be forwarded view by view. SetUIMode empties the inherited
 * view list, records the mode on the shared main mode object, creates fresh views for that mode in
 * a fixed order, and then sets m_ui_initialized. refresh_display and decide_color do nothing until
 * that flag is set, and both dispatch on the mode stored on the shared object, reaching only the
 * fields created for that mode. Fields from an earlier mode keep pointing at views no longer in
 * the list.
 */
package lib.mimevan.uimgr;

import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.frame.MainMode;
import app.mimevan.ksound_meter.ui.DisplayElapsedTime;
import app.mimevan.ksound_meter.ui.UIDisplayBarGraph;
import app.mimevan.ksound_meter.ui.UIDisplayCalibrate;
import app.mimevan.ksound_meter.ui.UIDisplayChart;
import app.mimevan.ksound_meter.ui.UIDisplayDecibel;
import app.mimevan.ksound_meter.ui.UIDisplayGauge;
import app.mimevan.ksound_meter.ui.UIDisplayMinMax1;
import app.mimevan.ksound_meter.ui.UIDisplayMinMax2;
import app.mimevan.ksound_meter.ui.UIDisplayText1;
import app.mimevan.ksound_meter.ui.UIDisplayText2;
import app.mimevan.ksound_meter.ui.button.UIButtonAD;
import app.mimevan.ksound_meter.ui.button.UIButtonCalibration;
import app.mimevan.ksound_meter.ui.button.UIButtonColorType;
import app.mimevan.ksound_meter.ui.button.UIButtonDecibelDisplayInterval;
import app.mimevan.ksound_meter.ui.button.UIButtonMyAppAD;
import app.mimevan.ksound_meter.ui.button.UIButtonPauseStart;
import app.mimevan.ksound_meter.ui.button.UIButtonReset;
import app.mimevan.ksound_meter.ui.button.UIButtonSetting;
import app.mimevan.ksound_meter.ui.button.UIButtonShare;
import app.mimevan.ksound_meter.ui.button.UIButtonTextGraph;
import app.mimevan.ksound_meter.ui.button.calibration.UIButtonCancel;
import app.mimevan.ksound_meter.ui.button.calibration.UIButtonMinus;
import app.mimevan.ksound_meter.ui.button.calibration.UIButtonPlus;
import app.mimevan.ksound_meter.ui.button.calibration.UIButtonSave;

public class UIMgrGame extends UIMgrCore
{
	/**
	 * Typed handles to views also held in m_uiList; each is reassigned by SetUIMode and stays null
	 * until a mode that uses it is first set.
	 */
	DisplayElapsedTime m_display_elapsed_time = null;
	UIDisplayCalibrate m_display_calibrate = null;
	UIDisplayDecibel m_display_main_decibel = null;
	UIDisplayGauge m_display_gauge = null;
	UIDisplayBarGraph m_display_bar_graph = null;
	UIDisplayChart m_display_chart = null;
	UIDisplayMinMax1 m_display_min_max1 = null;
	UIDisplayMinMax2 m_display_min_max2 = null;
	UIDisplayText1 m_display_text1 = null;
	UIDisplayText2 m_display_text2 = null;

	UIButtonAD m_button_ad = null;
	UIButtonMyAppAD m_button_my_add_ad = null;
	UIButtonCalibration m_button_calibration = null;
	UIButtonColorType m_button_color_type = null;
	UIButtonDecibelDisplayInterval m_button_decibel_display_interval = null;
	UIButtonPauseStart m_button_pause = null;
	UIButtonReset m_button_reset = null;
	UIButtonSetting m_button_setting = null;
	UIButtonShare m_button_share = null;
	UIButtonTextGraph m_button_text_graph = null;
	
	/**
	 * Calibration-mode buttons, created only by the two calibration cases.
	 */
	UIButtonCancel m_button_cancel = null;
	UIButtonMinus m_button_minus = null;
	UIButtonPlus m_button_plus = null;
	UIButtonSave m_button_save = null;
	
	/**
	 * Set by the first SetUIMode and never cleared in this class; it keeps refresh_display and
	 * decide_color away from still-null fields.
	 */
	public boolean m_ui_initialized = false;
	
	/**
	 * Adds nothing beyond the base behaviour: one queued touch event, then each view's update in
	 * list order.
	 */
	@Override
	public void update(float deltaTime)
	{
		super.update(deltaTime);
	}
	
	@Override
	public void draw(GameRenderer g)
	{
		super.draw(g);
	}
	
	/**
	 * clear_ui discards pending touches and any held pointer before the new views exist, so a
	 * press begun in the old layout cannot complete as a click in the new one.
	 */
	public void SetUIMode(MainMode.CURRENT_MODE m_current_mode)
	{
		clear_ui();
		// Stored on the shared main mode object because refresh_display and decide_color read the
		// mode from there rather than from this class.
		ms_gameApp.m_mainMode.m_current_mode = m_current_mode;
		
		// A mode not matched by any case below leaves the view list empty but still marks the UI
		// initialized.
		switch (m_current_mode)
		{
			// List order is the touch priority: where views overlap, the one added earlier takes
			// the press, and it is also drawn first, so later views paint over it.
			case MAIN_1:
				m_uiList.add(m_display_elapsed_time = new DisplayElapsedTime());
				m_uiList.add(m_display_main_decibel = new UIDisplayDecibel());
				m_uiList.add(m_display_gauge = new UIDisplayGauge());
				m_uiList.add(m_display_bar_graph = new UIDisplayBarGraph());
				m_uiList.add(m_display_chart = new UIDisplayChart());
				m_uiList.add(m_display_min_max1 = new UIDisplayMinMax1());
				m_uiList.add(m_display_text1 = new UIDisplayText1());

				m_uiList.add(m_button_ad = new UIButtonAD());
				m_uiList.add(m_button_my_add_ad = new UIButtonMyAppAD());
				m_uiList.add(m_button_calibration = new UIButtonCalibration());
				m_uiList.add(m_button_color_type = new UIButtonColorType());
				m_uiList.add(m_button_decibel_display_interval = new UIButtonDecibelDisplayInterval());
				m_uiList.add(m_button_pause = new UIButtonPauseStart());
				m_uiList.add(m_button_reset = new UIButtonReset());
				m_uiList.add(m_button_setting = new UIButtonSetting());
				m_uiList.add(m_button_share = new UIButtonShare());
				m_uiList.add(m_button_text_graph = new UIButtonTextGraph());
				break;
			// Same as MAIN_1 without the chart and with the second min-max and text displays. The
			// calibration button moves after the interval button, which changes only press
			// priority and draw order.
			case MAIN_2:
				m_uiList.add(m_display_elapsed_time = new DisplayElapsedTime());
				m_uiList.add(m_display_main_decibel = new UIDisplayDecibel());
				m_uiList.add(m_display_gauge = new UIDisplayGauge());
				m_uiList.add(m_display_bar_graph = new UIDisplayBarGraph());
				m_uiList.add(m_display_min_max2 = new UIDisplayMinMax2());
				m_uiList.add(m_display_text2 = new UIDisplayText2());

				m_uiList.add(m_button_ad = new UIButtonAD());
				m_uiList.add(m_button_my_add_ad = new UIButtonMyAppAD());
				m_uiList.add(m_button_color_type = new UIButtonColorType());
				m_uiList.add(m_button_decibel_display_interval = new UIButtonDecibelDisplayInterval());
				m_uiList.add(m_button_calibration = new UIButtonCalibration());
				m_uiList.add(m_button_pause = new UIButtonPauseStart());
				m_uiList.add(m_button_reset = new UIButtonReset());
				m_uiList.add(m_button_setting = new UIButtonSetting());
				m_uiList.add(m_button_share = new UIButtonShare());
				m_uiList.add(m_button_text_graph = new UIButtonTextGraph());
				break;
			// Both calibration layouts are built identically, with the gauge added before the
			// decibel display.
			case CALIBRATION_PLUS_MAIN_1:
				m_uiList.add(m_display_gauge = new UIDisplayGauge());
				m_uiList.add(m_display_main_decibel = new UIDisplayDecibel());
				m_uiList.add(m_display_calibrate = new UIDisplayCalibrate());
				m_uiList.add(m_button_cancel = new UIButtonCancel());
				m_uiList.add(m_button_minus = new UIButtonMinus());
				m_uiList.add(m_button_plus = new UIButtonPlus());
				m_uiList.add(m_button_save = new UIButtonSave());
				break;
			case CALIBRATION_PLUS_MAIN_2:
				m_uiList.add(m_display_gauge = new UIDisplayGauge());
				m_uiList.add(m_display_main_decibel = new UIDisplayDecibel());
				m_uiList.add(m_display_calibrate = new UIDisplayCalibrate());
				m_uiList.add(m_button_cancel = new UIButtonCancel());
				m_uiList.add(m_button_minus = new UIButtonMinus());
				m_uiList.add(m_button_plus = new UIButtonPlus());
				m_uiList.add(m_button_save = new UIButtonSave());
				break;
		}
		
		m_ui_initialized = true;
	}

	/**
	 * Forwards a refresh to each view of the current mode. Each call list must match the views
	 * SetUIMode creates for that mode; otherwise a field that is still null, or left over from
	 * another mode, would be reached.
	 */
	public void refresh_display()
	{
		if (!m_ui_initialized)
			return;

		// Reads the mode from the shared object that SetUIMode wrote, so changing that value
		// elsewhere without calling SetUIMode would dispatch to fields built for a different
		// layout.
		switch(ms_gameApp.m_mainMode.m_current_mode)
		{
			case MAIN_1:
				m_display_elapsed_time.refresh_display();
				m_display_main_decibel.refresh_display();
				m_display_gauge.refresh_display();
				m_display_bar_graph.refresh_display();
				m_display_chart.refresh_display();
				m_display_min_max1.refresh_display();
				m_display_text1.refresh_display();
				m_button_ad.refresh_display();
				m_button_my_add_ad.refresh_display();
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
				m_button_my_add_ad.refresh_display();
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
				m_display_gauge.refresh_display();
				m_display_main_decibel.refresh_display();
				m_display_calibrate.refresh_display();
				m_button_cancel.refresh_display();
				m_button_minus.refresh_display();
				m_button_plus.refresh_display();
				m_button_save.refresh_display();
				break;
			case CALIBRATION_PLUS_MAIN_2:
				m_display_gauge.refresh_display();
				m_display_main_decibel.refresh_display();
				m_display_calibrate.refresh_display();
				m_button_cancel.refresh_display();
				m_button_minus.refresh_display();
				m_button_plus.refresh_display();
				m_button_save.refresh_display();
				break;
		}
	}

	/**
	 * Same dispatch as refresh_display, asking every view in the two main layouts to pick its
	 * colors.
	 */
	public void decide_color()
	{
		if (!m_ui_initialized)
			return;
		
		switch(ms_gameApp.m_mainMode.m_current_mode)
		{
			case MAIN_1:
				m_display_elapsed_time.decide_color();
				m_display_main_decibel.decide_color();
				m_display_gauge.decide_color();
				m_display_bar_graph.decide_color();
				m_display_chart.decide_color();
				m_display_min_max1.decide_color();
				m_display_text1.decide_color();
				m_button_ad.decide_color();
				m_button_my_add_ad.decide_color();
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
				m_display_elapsed_time.decide_color();
				m_display_main_decibel.decide_color();
				m_display_gauge.decide_color();
				m_display_bar_graph.decide_color();
				m_display_min_max2.decide_color();
				m_display_text2.decide_color();
				m_button_ad.decide_color();
				m_button_my_add_ad.decide_color();
				m_button_calibration.decide_color();
				m_button_color_type.decide_color();
				m_button_decibel_display_interval.decide_color();
				m_button_pause.decide_color();
				m_button_reset.decide_color();
				m_button_setting.decide_color();
				m_button_share.decide_color();
				m_button_text_graph.decide_color();
				break;
			// Calibration layouts get no color pass, so their views are not recolored by this
			// method.
			case CALIBRATION_PLUS_MAIN_1:
				break;
			case CALIBRATION_PLUS_MAIN_2:
				break;
		}
	}
}
