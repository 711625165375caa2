/*
 * Draws a vertical decibel bar: a background track, a colored fill whose height follows the latest
 * sampled dB, and a cap that stays at a recent peak. update samples m_final_dB at most once per
 * 0.02 s and then moves the cap on every frame. The cap waits 0.4 s, then GravityCalc pulls it
 * down until check_cap_pos_land stops it on top of the fill, which also restarts the wait. Screen
 * y grows downward: heights are subtracted from m_draw_pos.y, the bar's bottom edge.
 */
package app.mimevan.ksound_meter.ui;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.object.GravityCalc;
import app.mimevan.ksound_meter.ui.core.UIView;

import lib.kiwwi.util.Point2;

public class UIDisplayBarGraph extends UIView{
    /**
     * The full track height is m_amp * ms_max_decibel = 3.5 * 100 = 350 units. draw does not
     * clamp, so a value above 100 dB makes the fill extend past the top of the track.
     */
    static final float ms_max_decibel = 100;
    static final float ms_cap_height = 15;

    static final float ms_width = 38;
    static final float ms_update_gab = 0.02f;
    static final float ms_hold_second = 0.4f;
    Point2 m_draw_pos = new Point2(100, 200);

    float m_update_gab;

    float m_decibel;
    float m_amp;
    float m_cap_pos_y;
    float m_max_height;

    GravityCalc m_gravity_calc = new GravityCalc(0,0,0,1000);

    int m_bar_color_blue;
    int m_bar_color_yellow;
    int m_bar_color_red;
    int m_bg_color;

    float m_hold_second;

    public UIDisplayBarGraph() {
        m_update_gab = 0;
        m_decibel = 0;
        // Pixels per decibel; for example, 60 dB gives a fill 210 units tall.
        m_amp = 3.5f;
        m_cap_pos_y = 0;
        m_max_height = 100;

        m_hold_second = ms_hold_second;

        set_draw_pos();
        decide_color();
    }

    void set_draw_pos() {
        // Left-handed users get the bar at x 950 instead of 85. The bottom y is raised by 15% of
        // GameApp.ms_adj_y, the same way as the time display.
        if (DecibelActi.ms_left_hand_user) {
            m_draw_pos.Set(950, 565 - GameApp.ms_adj_y*0.15f);
        } else {
            m_draw_pos.Set(85, 565 - GameApp.ms_adj_y*0.15f);
        }

        // The cap is reset to the top of the full track with zero speed, so after a refresh it
        // waits out whatever hold time remains and then falls from there.
        m_max_height = m_amp*ms_max_decibel;
        m_cap_pos_y = m_draw_pos.y-m_max_height;

        m_gravity_calc.StartJump(m_cap_pos_y, 0);
    }

    public void decide_color() {
        switch (ms_gameApp.m_mainMode.m_color_type) {
            case COLOR_BLACK: {
                m_bar_color_blue = 0xFF1E9AC9;
                m_bar_color_yellow = 0xFFFFBA00;
                m_bar_color_red = 0xFFFF0000;
                m_bg_color = 0xFF3C3C3C;
            } break;

            case COLOR_WEAK_BLACK : {
                m_bar_color_blue = 0xFF125B77;
                m_bar_color_yellow = 0xFF976E00;
                m_bar_color_red = 0xFF970000;
                m_bg_color = 0xFF242424;
            } break;

            case COLOR_BLUE_BLACK: {
                m_bar_color_blue = 0xFF1E9AC9;
                m_bar_color_yellow = 0xFFFFBA00;
                m_bar_color_red = 0xFFFF0000;
                m_bg_color = 0xFF3C3C3C;
            } break;

            case COLOR_WEAK_BLUE_BLACK : {
                m_bar_color_blue = 0xFF125B77;
                m_bar_color_yellow = 0xFF976E00;
                m_bar_color_red = 0xFF970000;
                m_bg_color = 0xFF242424;
            } break;

            case COLOR_WHITE: {
                m_bar_color_blue = 0xFF34A3CE;
                m_bar_color_yellow = 0xFFFFC019;
                m_bar_color_red = 0xFFFF1919;
                m_bg_color = 0xFFEDEDED;
            } break;

            case COLOR_WEAK_WHITE : {
                m_bar_color_blue = 0xFF184D61;
                m_bar_color_yellow = 0xFF786219;
                m_bar_color_red = 0xFF780C0C;
                m_bg_color = 0xFF707070;
            } break;
        }
    }

    public void refresh_display() {
        set_draw_pos();
        check_cap_pos_land();
    }

    void check_cap_pos_land() {
        // With the bottom at y 565 and 60 dB, the limit is 565 - 210 = 355. A cap at 400 lies
        // below the fill top, so it snaps up to 355 and its hold restarts.
        float limit_pos = m_draw_pos.y-m_decibel*m_amp;
        if (m_cap_pos_y > limit_pos) {
            m_cap_pos_y = limit_pos;
            m_gravity_calc.StartJump(limit_pos, 0);

            m_hold_second = ms_hold_second;
        }
    }

    public void update_cap_pos_y(float frame_sec) {
        // The hold keeps going negative while the cap falls. Only a landing in check_cap_pos_land
        // resets it to 0.4 s.
        m_hold_second -= frame_sec;

        if (m_hold_second <= 0) {
            m_gravity_calc.UpdateJump(frame_sec);
            m_cap_pos_y = m_gravity_calc.CalcJumpY();
        }

        check_cap_pos_land();
    }

    @Override
    public boolean update(float frame_sec) {
        if (DecibelActi.ms_display_bar_graph == false) return false;

        // Adding the interval back, rather than resetting it, keeps sampling on a 0.02 s grid. A
        // frame longer than the interval still takes just one sample.
        m_update_gab -= frame_sec;
        if (m_update_gab <= 0) {
            m_update_gab += ms_update_gab;

            m_decibel = ms_gameApp.m_mainMode.m_final_dB;
        }

        // The cap moves on every frame, not only on frames that take a new sample.
        update_cap_pos_y(frame_sec);

        return false;
    }

    int bar_color() {
        // Below 50 dB the bar is blue, from 50 up to but not including 80 it is yellow, and from
        // 80 up it is red, so 79.9 dB is still yellow.
        if (m_decibel >= 50 && m_decibel < 80) {
            return m_bar_color_yellow;
        } else if (m_decibel >= 80) {
            return m_bar_color_red;
        }
        return m_bar_color_blue;
    }

    @Override
    public void draw(GameRenderer gr) {
        if (DecibelActi.ms_display_bar_graph == false) return;

        // Both draw and check_cap_pos_land compute this top from the last sampled m_decibel, so
        // the cap's resting point always matches the drawn fill.
        float db_top_y = m_draw_pos.y-m_decibel*m_amp;

        int bar_color = bar_color();

        // 배경(검정)바.
        drawRect(gr, m_draw_pos.x, m_draw_pos.y-m_amp*ms_max_decibel, m_draw_pos.x+ms_width, m_draw_pos.y, m_bg_color);

        // 채우는 바.
        drawRect(gr, m_draw_pos.x, db_top_y, m_draw_pos.x+ms_width, m_draw_pos.y, bar_color);

        // 제일 상단 데시벨이 머무르는 표시.
        drawRect(gr, m_draw_pos.x, m_cap_pos_y-ms_cap_height, m_draw_pos.x+ms_width, m_cap_pos_y, bar_color);
    }

    @Override
    public boolean CheckClick(float click_x, float click_y) {
        return false;
    }
}
