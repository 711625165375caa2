/*
 * Drives the sound meter screen one frame at a time and draws it through the UI manager. Until the
 * first frame after the render surface exists, update runs a start-up phase that calls InitGame
 * and loads bitmaps; after that it runs update_main every frame. Public methods such as reset_ui,
 * refresh_display and decide_color only raise flags, which update_main applies at the start of the
 * next frame. Each unpaused frame takes base plus added dB as the final level and drives the
 * needle, the shown number, a 30 second history, min/avg/max figures and the chart labels from
 * that level.
 */
package app.mimevan.ksound_meter.frame;

import app.mimevan.ksound_meter.AudioReader;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.ui.UIDisplayChart;
import app.mimevan.ksound_meter.ui.button.UIButtonPauseStart;

import java.util.LinkedList;

import lib.mimevan.uimgr.UIMgrGame;

public class MainMode extends Mode {
    public static final int COLOR_WEAK_WHITE_BUTTON_ADDED = 0xfeeeeeef;
    public static final int COLOR_WEAK_WHITE_ADDED = 0xffdbdbdc;
    public static final int COLOR_WEAK_BLACK_ADDED = 0xffa0a0a1;

    public final float THREE_DECIBEL2_POS_Y = 1.0f;
    public final float GAUGE_POS_X = 23.0f;
    public final float WORD1_N_MIN_MAX_AVG_Y = 0.0f;
    public final float ALL_DISPLAY_Y = -125.0f;
    public final float BUTTON_SCALE = 1.094f;
    public final static float BUTTON_ADJUST = 16.0f;
    boolean m_main_update = false;
    float m_logo_mode_second = 0.0f;
    int m_logo_mode_count = 0;
    LinkedList<History> m_decibel_history = new LinkedList<History>();
    float m_decibel = 0.0f;
    float m_update_gab = 0.0f;
    boolean m_reset_ui_once = false;
    public DECIBEL_UPDATE_GAB_BUTTON m_current_decibel_update_gab_button = DECIBEL_UPDATE_GAB_BUTTON.BUTTON_3X;
    public CURRENT_MODE m_current_mode = CURRENT_MODE.MAIN_1;
    public COLOR_TYPE m_color_type = COLOR_TYPE.COLOR_WHITE;
    public float m_base_dB = 0.0f;
    public float m_added_dB = 0.0f;
    public float m_final_dB = 0.0f;
    boolean m_initial_bitmap_load = false;
    public int m_pause_cmd = 0;
    public float m_pause_fade_alpha_factor = 1.0f;
    public int m_pause_button_alpha = 0xff000000;
    public float m_pause_elaped = 0.0f;

    /**
     * Needle positions use final dB * 2 - 100, so 0 dB sits at -100 and 60 dB at 20.
     */
    float m_dest_decibel = 2.0f * 0.0f - 100.0f;
    public float m_decibel_ = m_dest_decibel;
    final static float ms_needle_interpol_speed = 300.0f;
    /**
     * Starts above any display interval so the first update_main_decibel call shows a value at
     * once.
     */
    float m_elapsed_sec_for_main_decibel = 99.0f;
    public final static float ms_update_gab_second = 0.1f;
    /**
     * 301 samples taken 0.1 s apart give 300 gaps, which is 30 seconds of history.
     */
    public final static int ms_max_sample = 301;
    public final static float ms_max_time = 30.0f;
    public class History{
        public float decibel;
        History(float _decibel)
        {
            decibel = _decibel;
        }
    };
    public float m_main_decibel = 0.0f;
    float m_min = 0.0f;
    float m_avg = 0.0f;
    float m_max = 0.0f;
    double m_total = 0.0f;
    public float m_display_min = 0.0f;
    public float m_display_avg = 0.0f;
    public float m_display_max = 0.0f;
    /**
     * Starts at 2 because the first sample is stored by case 0 without counting; the next sample
     * then divides a total of two values by 2.
     */
    long m_min_avg_max_count = 2;
    int m_min_avg_max_command = 0;
    /**
     * Starts high so the first update_min_avg_max call copies the values to the display fields at
     * once.
     */
    float m_update_gab_for_display_min_max = 99.0f;

    private float m_target_min_angle = 0.0f;
    private float m_accel_min_angle = 0.0f;
    public float m_current_min_angle = -100.0f;
    private float m_target_avg_angle = 0.0f;
    private float m_accel_avg_angle = 0.0f;
    public float m_current_avg_angle = -100.0f;
    private float m_target_max_angle = 0.0f;
    private float m_accel_max_angle = 0.0f;
    public float m_current_max_angle = -100.0f;
    public float m_decibel_display_interval = 0.4f;
    public float m_elapsed_second_for_time = 0.0f;
    public long m_elapsed_minute_for_time = 0;

    long m_logo_mode_last_tick;
    float m_chart_elapsed_sec = 0.0f;
    /**
     * The chart labels first shift once 31 seconds have passed.
     */
    int m_target_sec_for_chart = 31;
    int m_bg_color = 0xffffffff;
    public enum DECIBEL_UPDATE_GAB_BUTTON{ 	BUTTON_1X,
        BUTTON_2X,
        BUTTON_3X};
    public enum CURRENT_MODE{ 	MAIN_1,
        MAIN_2,
        CALIBRATION_PLUS_MAIN_1,
        CALIBRATION_PLUS_MAIN_2};
    public enum COLOR_TYPE{ 	COLOR_BLACK,
        COLOR_WEAK_BLACK,
        COLOR_BLUE_BLACK,
        COLOR_WEAK_BLUE_BLACK,
        COLOR_WHITE,
        COLOR_WEAK_WHITE};
    boolean m_refresh_display_once = false;
    boolean m_decide_color_once = false;
    public float m_ad_fade_alpha_factor = 0.0f;
    public int m_ad_button_alpha = 0x0;
    public UIMgrGame m_ui_mgr = new UIMgrGame();

    MainMode() {
    }

    /**
     * Negative readings are clamped to 0 before they reach the final level.
     */
    public void SetDecibel(float decibel) {
        m_base_dB = decibel;
        if(decibel<0){
            m_base_dB = 0;
        }
    }

    @Override public void update(float dtSec) {
        if (m_main_update){
            update_main(dtSec);
            m_ui_mgr.update(dtSec);
        }
        else{
            // On the first start-up frame the last tick is set to now, so that frame adds about
            // zero seconds.
            if (m_logo_mode_count == 0)
            {
                m_logo_mode_last_tick = System.currentTimeMillis();
            }

            long now = System.currentTimeMillis();
            float now_dtSec = (now - m_logo_mode_last_tick) / 1000.0f;
            m_logo_mode_last_tick = now;

            m_logo_mode_second += now_dtSec;
            ++m_logo_mode_count;
            // From the second frame on, InitGame and confirm_bg_bitmap run each frame until the
            // surface exists and the bitmaps load; only then does the main update take over.
            if (m_logo_mode_count >= 2){
                ms_gameApp.InitGame();
                confirm_bg_bitmap();
                if (m_initial_bitmap_load){
                    m_main_update = true;
                }
            }
        }
    }

    @Override public void updateTouchPos(final float x, final float y,
                                         final int actionCode,
                                         final int pointerDown,
                                         final boolean pressed) {
        m_ui_mgr.updateTouchPos(x, y, actionCode, pointerDown, pressed);
    }

    @Override public void draw(final GameRenderer r)
    {
        // The background is filled first and the UI manager draws last, so the UI sits on top of
        // both the fill and the margin bars.
        drawRect(r, 0.0f, 0.0f, 1080.0f, 1600.0f, m_bg_color);
        FillEmptySpace(r, m_bg_color);
        m_ui_mgr.draw(r);
    }

    void check_record_state()
    {
        if (AudioReader.ms_record_state_stopped)
        {
            ms_gameApp.show_record_state_toast();
            // Clearing the flag after showing the toast means one toast for each stop the reader
            // reports.
            AudioReader.ms_record_state_stopped = false;
        }
    }

    void confirm_bg_bitmap()
    {
        if (ms_bitmap_mgr.GetRenderer().m_surface_created)
        {
            // The guard makes bitmap loading and the UI mode choice happen only once; the
            // calibration modes have no case here, so they leave the UI mode unchanged.
            if (!m_initial_bitmap_load)
            {
                m_initial_bitmap_load = true;
                ms_bitmap_mgr.LoadImageFileSize();
                switch (m_current_mode) {
                    case MAIN_1:
                        m_ui_mgr.SetUIMode(CURRENT_MODE.MAIN_1);
                        break;
                    case MAIN_2:
                        m_ui_mgr.SetUIMode(CURRENT_MODE.MAIN_2);
                        break;
                }
            }
        }
    }

    public void reset_ui()
    {
        // Only requests the reset; reset_ui_once applies it during the next update_main, before
        // the pause check, so it also runs while paused.
        m_reset_ui_once = true;
    }

    public void reset_pause_fade_var()
    {
        m_pause_cmd = 0;
        m_pause_fade_alpha_factor = 1.0f;
        m_pause_button_alpha = 0xff000000;
        m_pause_elaped = 0.0f;
    }

    void reset_pause()
    {
        reset_pause_fade_var();
        UIButtonPauseStart.ms_get_paused = false;
    }

    void reset_graph()
    {
        m_decibel_history.clear();
        m_decibel = m_final_dB;
        // Seeds the history with the current level, so after a reset the chart has one point to
        // draw from.
        m_decibel_history.add(new History(m_decibel));
    }

    void reset_elapsed_time()
    {
        m_elapsed_second_for_time = 0.0f;
        m_elapsed_minute_for_time = 0;
    }

    void reset_chart_sec()
    {
        m_chart_elapsed_sec = 0.0f;
        m_target_sec_for_chart = 31;
        UIDisplayChart.m_chart_num.m_number_00_sec.SetNumber(0);
        UIDisplayChart.m_chart_num.m_number_15_sec.SetNumber(15);
        UIDisplayChart.m_chart_num.m_number_30_sec.SetNumber(30);
    }

    void reset_gauge()
    {
        // -100 is the needle position for 0 dB.
        m_decibel_ = -100.0f;
    }

    void reset_main_decibel()
    {
        m_elapsed_sec_for_main_decibel = 99.0f;
        m_main_decibel = 0.0f;
    }

    void reset_ui_once()
    {
        // The flag is cleared before resetting, and every part of the display is reset together so
        // the gauge, figures, chart and clock start from the same moment.
        if (m_reset_ui_once){
            m_reset_ui_once = false;
            reset_pause();
            reset_gauge();
            reset_main_decibel();
            reset_graph();
            reset_min_avg_max();
            reset_min_avg_max_angle();
            reset_elapsed_time();
            reset_chart_sec();
        }
    }

    void update_main(float dtSec)
    {
        // The one-shot flags are handled before the pause check so that refreshes, colour changes
        // and resets also take effect while paused.
        refresh_display_once();
        decide_color_once();
        reset_ui_once();
        check_record_state();

        if (!UIButtonPauseStart.ms_get_paused){
            // Must run first, because every later step reads m_final_dB.
            update_final_decibel();
            update_gauge(dtSec);
            update_main_decibel(dtSec);
            update_graph(dtSec);
            update_min_avg_max(dtSec);
            // The min/avg/max needles are only animated in MAIN_2.
            if(m_current_mode==CURRENT_MODE.MAIN_2){
                update_min_avg_max_angle(dtSec);
            }
            update_elapsed_time(dtSec);
            update_chart_elapsed_sec(dtSec);
        }
    }

    void update_graph(float dtSec)
    {
        m_decibel = m_final_dB;
        m_update_gab += dtSec;

            if (m_update_gab >= ms_update_gab_second){
                // Subtracting the interval rather than zeroing keeps the leftover time, holding
                // the rate near 10 samples a second; a frame longer than 0.1 s still adds only one
                // sample.
                m_update_gab -= ms_update_gab_second;
                m_decibel_history.add(new History(m_decibel));

                // Drops the oldest sample once the list grows past ms_max_sample, so the list
                // holds the newest 301 samples.
                if (m_decibel_history.size() > ms_max_sample){
                    m_decibel_history.removeFirst();
                }
            }
        }

    void update_final_decibel() {
        m_final_dB = m_base_dB + m_added_dB;
        if (m_final_dB < 0)
        {
            m_final_dB = 0.0f;
        }
    }

    public void update_gauge(float dtSec)
    {
        // Moves the needle toward its target by at most 300 units a second and snaps to it once
        // within one step; with dtSec 0.016 the step is 4.8, so from -100 toward 60 dB (target 20)
        // the needle reaches -95.2.
        m_dest_decibel = m_final_dB * 2.0f - 100.0f;
        float decibel_factor = dtSec * ms_needle_interpol_speed;
        if (m_dest_decibel > m_decibel_){
            if(m_dest_decibel > m_decibel_ + decibel_factor){
                m_decibel_ += decibel_factor;
            }else{
                m_decibel_ = m_dest_decibel;
            }
        }else if (m_dest_decibel < m_decibel_){
            if(m_dest_decibel < m_decibel_ - decibel_factor){
                m_decibel_ -= decibel_factor;
            }else{
                m_decibel_ = m_dest_decibel;
            }
        }
    }

    public void update_main_decibel(float dtSec)
    {
        m_elapsed_sec_for_main_decibel += dtSec;
        // The counter goes back to 0 rather than dropping by the interval, so a long frame does
        // not cause an extra update on the next frame.
        if(m_elapsed_sec_for_main_decibel>=m_decibel_display_interval){
            m_main_decibel = m_final_dB;
            m_elapsed_sec_for_main_decibel = 0;
        }
    }

    void update_min_avg_max(float dtSec)
    {
        switch (m_min_avg_max_command){
            // The first sample after a reset seeds min, max, avg and total with the same value.
            case 0:
            {
                m_min = m_final_dB;
                m_max = m_final_dB;
                m_avg = m_final_dB;
                m_total = m_final_dB;
                ++m_min_avg_max_command;
            }
            break;
            case 1:
            {
                if (m_final_dB < m_min){
                    m_min = m_final_dB;
                }

                if (m_final_dB > m_max){
                    m_max = m_final_dB;
                }

                m_total += m_final_dB;
                // Gives a plain mean of frame samples: with a first sample of 50 and a second of
                // 60, the total is 110, the average 110/2 = 55 and the count becomes 3; a frame
                // that runs longer has no extra weight.
                m_avg = (float)(m_total / m_min_avg_max_count);
                ++m_min_avg_max_count;
            }
            break;
        }
        m_update_gab_for_display_min_max += dtSec;
        // The display copies refresh every 0.2 seconds, so the shown figures change more slowly
        // than the values that track them.
        if (m_update_gab_for_display_min_max >= 0.2f){
            m_display_min = m_min;
            m_display_max = m_max;
            m_display_avg = m_avg;
            m_update_gab_for_display_min_max = 0.0f;
        }
    }

    void update_min_avg_max_angle(float dtSec)
    {
        m_target_min_angle = m_min * 2.0f - 100.0f;
        m_accel_min_angle = m_target_min_angle - m_current_min_angle;
        // Each needle closes a fixed share of its gap each frame, 37 * dtSec; at dtSec 0.016 that
        // is 0.592, so from -100 toward a 20 target it moves to about -28.96.
        m_current_min_angle += m_accel_min_angle * dtSec * 37.0f;
        m_target_avg_angle = m_avg * 2.0f - 100.0f;
        m_accel_avg_angle = m_target_avg_angle - m_current_avg_angle;
        m_current_avg_angle += m_accel_avg_angle * dtSec * 37.0f;
        m_target_max_angle = m_max * 2.0f - 100.0f;
        m_accel_max_angle = m_target_max_angle - m_current_max_angle;
        m_current_max_angle += m_accel_max_angle * dtSec * 37.0f;
    }

    void reset_min_avg_max()
    {
        m_min = 0.0f;
        m_max = 0.0f;
        m_avg = 0.0f;
        m_total = 0.0f;
        m_display_min = 0.0f;
        m_display_max = 0.0f;
        m_display_avg = 0.0f;
        m_min_avg_max_count = 2;
        // With the command back at 0 the next sample reseeds the figures, and the display timer at
        // 99 shows them on that same frame.
        m_min_avg_max_command = 0;
        m_update_gab_for_display_min_max = 99.0f;
    }

    void reset_min_avg_max_angle()
    {
        m_current_min_angle = -100.0f;
        m_current_max_angle = -100.0f;
        m_current_avg_angle = -100.0f;
    }

    public void set_current_decibel_update_gab()
    {
        // Maps the update speed button to the seconds between changes of the main number: 1X every
        // 2 s, 2X every 1 s, 3X every 0.4 s.
        switch (m_current_decibel_update_gab_button)
        {
            case BUTTON_1X:
            {
                m_decibel_display_interval = 2.0f;
            }
            break;

            case BUTTON_2X:
            {
                m_decibel_display_interval = 1.0f;
            }
            break;

            case BUTTON_3X:
            {
                m_decibel_display_interval = 0.4f;
            }
            break;
        }
    }

    void update_elapsed_time (float dtSec)
    {
        m_elapsed_second_for_time += dtSec; //sec
        if (m_elapsed_second_for_time >= 60)
        {
            // The minute count stops at 59 and the seconds are then held at 59, so the clock stays
            // at 59:59.
            if (m_elapsed_minute_for_time < 59)
            {
                ++m_elapsed_minute_for_time;
                m_elapsed_second_for_time -= 60;
            }
            else
            {
                m_elapsed_second_for_time = 59.0f;
            }
        }
    }

    void update_chart_elapsed_sec(float dtSec)
    {
        m_chart_elapsed_sec += dtSec;
        // Once the chart passes its target second, the labels show the last 30 seconds; at target
        // 31 the base is 1, so they read 1, 16 and 31, and the target moves to 32; the labels
        // advance by at most one second per frame.
        if (m_chart_elapsed_sec >= m_target_sec_for_chart){
            long base = m_target_sec_for_chart - 30;
            UIDisplayChart.m_chart_num.m_number_00_sec.SetNumber(base + 0);
            UIDisplayChart.m_chart_num.m_number_15_sec.SetNumber(base + 15);
            UIDisplayChart.m_chart_num.m_number_30_sec.SetNumber(base + 30);
            ++m_target_sec_for_chart;
        }
    }

    public LinkedList<History> get_decibel_history()
    {
        // Returns the live list, not a copy, so changes made by update_graph are visible to the
        // caller.
        return m_decibel_history;
    }

    void decide_bg_color()
    {
        switch (m_color_type)
        {
            case COLOR_WHITE:
                m_bg_color = 0xffffffff;
                break;

            case COLOR_WEAK_WHITE:
                m_bg_color = 0xff787878;
                break;

            case COLOR_BLACK:
                m_bg_color = 0xff000000;
                break;

            // Every black variant uses the same black background; they differ only in what the UI
            // manager's decide_color does.
            case COLOR_WEAK_BLACK:
                m_bg_color = 0xff000000;
                break;

            case COLOR_BLUE_BLACK:
                m_bg_color = 0xff000000;
                break;

            case COLOR_WEAK_BLUE_BLACK:
                m_bg_color = 0xff000000;
                break;
        }
    }

    public void refresh_display()
    {
        // Deferred like reset_ui; refresh_display_once applies it during the next update_main.
        m_refresh_display_once = true;
    }

    void refresh_display_once()
    {
        if (m_refresh_display_once){
            m_refresh_display_once = false;
            m_ui_mgr.refresh_display();
        }
    }

    void decide_color_once()
    {
        if (m_decide_color_once){
            m_decide_color_once = false;
            decide_bg_color();
            m_ui_mgr.decide_color();
        }
    }

    void decide_color()
    {
        m_decide_color_once = true;
    }

    public float get_update_gab() {
        // The time since the last history sample was taken, which is normally below
        // ms_update_gab_second.
        return m_update_gab;
    }

    public void reset_ad_alpha() {
        m_ad_fade_alpha_factor = 0.0f;
        m_ad_button_alpha = 0x00000000;
    }

    public void DeleteTexture()
    {
    }
}
