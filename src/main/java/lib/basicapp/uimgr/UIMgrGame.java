/*
 * UI manager that rebuilds its view list on each mode change. SetUIMode calls clear_ui and then
 * adds to m_uiList the gauge, displays and buttons for main layout 1, main layout 2 or
 * calibration. Some of those views are also kept in fields so that refresh_display and
 * set_color_toggle can reach them directly. update and draw only call the UIMgrCore versions.
 */
package lib.basicapp.uimgr;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.ui.DisplayElapsedTime;
import com.talnotia.gl_decibel.ui.UIDisplayCalibrate;
import com.talnotia.gl_decibel.ui.UIDisplayDecibel;
import com.talnotia.gl_decibel.ui.UIDisplayGauge;
import com.talnotia.gl_decibel.ui.UIDisplayThreeDecibel;
import com.talnotia.gl_decibel.ui.UIDisplayThreeDecibel2;
import com.talnotia.gl_decibel.ui.UIDisplayWord;
import com.talnotia.gl_decibel.ui.UIDisplayWordGroup;
import com.talnotia.gl_decibel.ui.UILineGraph;
import com.talnotia.gl_decibel.ui.button.UIButtonAD;
import com.talnotia.gl_decibel.ui.button.UIButtonBlack;
import com.talnotia.gl_decibel.ui.button.UIButtonCalibration;
import com.talnotia.gl_decibel.ui.button.UIButtonCancel;
import com.talnotia.gl_decibel.ui.button.UIButtonDisplayModeChange;
import com.talnotia.gl_decibel.ui.button.UIButtonMinus;
import com.talnotia.gl_decibel.ui.button.UIButtonPause;
import com.talnotia.gl_decibel.ui.button.UIButtonPlus;
import com.talnotia.gl_decibel.ui.button.UIButtonReset;
import com.talnotia.gl_decibel.ui.button.UIButtonSave;
import com.talnotia.gl_decibel.ui.button.UIButtonSetting;
import com.talnotia.gl_decibel.ui.core.UIView;


public class UIMgrGame extends UIMgrCore {

    /**
     * Holds the last mode passed to SetUIMode; refresh_display switches on it to choose which
     * cached views to refresh.
     */
    public UIView.UI_MODE m_uiMode = UIView.UI_MODE.UI_MODE_NONE;

    // 셋데시벨

    UIDisplayThreeDecibel m_display_three_decibel = null;
    /**
     * Each field is set only by the SetUIMode branch that creates that view, and it keeps its last
     * view after the mode changes.
     */
    UIDisplayWord m_display_word = null;
    UIDisplayWordGroup m_display_word_group = null;
    UIDisplayCalibrate m_display_calibrate = null;
    UILineGraph m_line_graph = null;


    @Override
    public void update(float elapsedSecond) {
        super.update(elapsedSecond);
    }

    @Override
    public void draw(GameRenderer canvas) {
        super.draw(canvas);
    }

    public void SetUIMode(UIView.UI_MODE uiMode) {
        // clear_ui runs before m_uiMode is updated and before any view is added. A mode with no
        // case, such as UI_MODE_NONE, adds nothing after the clear.
        clear_ui();

        m_uiMode = uiMode;

        //-----------------------------------------------------------------------------------
        switch (uiMode) {
            // Views are added in list order. This layout caches the word display, the
            // three-decibel display and the line graph in fields.
            case UI_MODE_MAIN_1:

                m_uiList.add(new UIDisplayGauge());
                m_uiList.add(m_display_word = new UIDisplayWord());
                m_uiList.add(m_display_three_decibel = new UIDisplayThreeDecibel());

                m_uiList.add(new UIButtonReset());
                m_uiList.add(new UIButtonPause());
                m_uiList.add(new UIButtonAD());
                m_uiList.add(new UIButtonCalibration());
                m_uiList.add(new UIButtonSetting());
                m_uiList.add(new UIButtonBlack());
                m_uiList.add(new UIButtonDisplayModeChange());


                m_uiList.add(new UIDisplayDecibel());
                m_uiList.add(m_line_graph = new UILineGraph());
                m_uiList.add(new DisplayElapsedTime());

                break;
            // This layout uses the word group and UIDisplayThreeDecibel2 and has no line graph, so
            // m_line_graph keeps what main layout 1 last set, or null if that layout has never
            // been entered.
            case UI_MODE_MAIN_2:
                m_uiList.add(new UIDisplayGauge());
                m_uiList.add(m_display_word_group = new UIDisplayWordGroup());
                m_uiList.add(new UIDisplayThreeDecibel2());

                m_uiList.add(new UIButtonReset());
                m_uiList.add(new UIButtonPause());
                m_uiList.add(new UIButtonAD());
                m_uiList.add(new UIButtonCalibration());
                m_uiList.add(new UIButtonSetting());
                m_uiList.add(new UIButtonBlack());
                m_uiList.add(new UIButtonDisplayModeChange());

                m_uiList.add(new UIDisplayDecibel());

                m_uiList.add(new DisplayElapsedTime());

                break;
            // Constructing UIButtonCancel here copies the current m_added_dB, so entering
            // calibration fixes the value that Cancel will restore.
            case UI_MODE_CALIBRATION:
                m_uiList.add(new UIDisplayGauge());
                m_uiList.add(new UIDisplayDecibel());
                m_uiList.add(m_display_calibrate = new UIDisplayCalibrate());

                m_uiList.add(new UIButtonPlus());
                m_uiList.add(new UIButtonMinus());
                m_uiList.add(new UIButtonSave());
                m_uiList.add(new UIButtonCancel());

                break;
        }
    }

    /**
     * Only the line graph is refreshed; it is created only in main layout 1, so m_line_graph is
     * null until that mode has been set once.
     */
    public void set_color_toggle() {
        m_line_graph.refresh_display();
    }

    public void refresh_display() {
        // Each mode refreshes only the views its own branch of SetUIMode cached; UI_MODE_NONE
        // matches no case and does nothing.
        switch (m_uiMode) {
            case UI_MODE_MAIN_1:
                m_display_three_decibel.refresh_display();
                m_display_word.refresh_display();
                break;
            case UI_MODE_MAIN_2:
                m_display_word_group.refresh_display();
                break;
            case UI_MODE_CALIBRATION:
                m_display_calibrate.refresh_display();
                break;
        }
    }
}
