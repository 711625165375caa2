/*
 * Draws a vertical decibel meter: a background column, a filled bar whose height follows the
 * latest reading, and a cap that marks the recent peak. update samples the main mode's final dB on
 * a fixed cadence and moves the cap, and draw renders the three rectangles from the same fields;
 * both do nothing while the bar graph display flag is off. When the bar rises past the cap, the
 * cap is pushed up to the bar top and held there for ms_hold_second. After that it takes its y
 * from m_gravity_calc. set_draw_pos must run before any cap logic, because every y is measured
 * from m_draw_pos.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.object.GravityCalc;
import com.dalleren.decibel.ui.core.UIView;

import lib.gamebasic.util.Point2;

public class UIDisplayBarGraph extends UIView {

    static final float ms_width = 38;
    static final float ms_cap_height = 15;
    static final float ms_max_decibel = 100;
    static final float ms_update_gab = 0.02f;
    static final float ms_hold_second = 0.4f;

    Point2 m_draw_pos = new Point2(100,200);

    float m_update_gab = 0.f;

    float m_decibel = 0.f;

    /**
     * Pixels per decibel; y grows downward, so a 50 dB reading reaches 50 * 3.5 = 175 px above
     * m_draw_pos.y.
     */
    float m_amp = 3.5f;

    float m_cap_pos_y = 0.f;
    float m_max_height = 100.f;

    GravityCalc m_gravity_calc = new GravityCalc(0,0,0,1000);

    float m_hold_second = ms_hold_second;

    int m_bar_color_blue;
    int m_bar_color_yellow;
    int m_bar_color_red;
    int m_bg_color;

    public UIDisplayBarGraph() {
        set_draw_pos();
        decide_color();
    }

    void set_draw_pos() {
        if(DecibelActivi.ms_left_hand_user){
            // Left-handed users get the bar at x 950, others at 85; y is 565, shifted by a fifth
            // of -ms_adj_y.
            m_draw_pos.Set( (960-10), (540 + 25 + (-GameApp.ms_adj_y) * 0.2f) );
        } else {
            m_draw_pos.Set( (10+75), (540 + 25 + (-GameApp.ms_adj_y) * 0.2f) );
        }
        m_max_height = m_amp * ms_max_decibel;

        // The cap starts at the top of the bar, 3.5 * 100 = 350 above its base.
        m_cap_pos_y = m_draw_pos.y - m_max_height;

        // Restarting the calc here means a refresh puts the cap back at full scale;
        // check_cap_pos_land only moves a cap that lies below the bar top, so it stays up there
        // until the hold runs out.
        m_gravity_calc.StartJump( m_cap_pos_y, 0 );
    }

    public void decide_color() {
        switch( ms_gameApp.m_mainMode.m_color_type ) {
            case COLOR_BLACK: {
                m_bar_color_blue = 0xFF1E9AC9;
                m_bar_color_yellow = 0xFFFFBA00;
                m_bar_color_red = 0xFFFF0000;

                m_bg_color = 0xFF3C3C3C;
            }
            break;
            case COLOR_WEAK_BLACK: {
                m_bar_color_blue = 0xFF125B77;
                m_bar_color_yellow = 0xFF976E00;
                m_bar_color_red = 0xFF970000;

                m_bg_color = 0xFF242424;
            }
            break;
            case COLOR_BLUE_BLACK: {
                m_bar_color_blue = 0xFF1E9AC9;
                m_bar_color_yellow = 0xFFFFBA00;
                m_bar_color_red = 0xFFFF0000;

                m_bg_color = 0xFF3C3C3C;
            }
            break;
            case COLOR_WEAK_BLUE_BLACK: {
                m_bar_color_blue = 0xFF125B77;
                m_bar_color_yellow = 0xFF976E00;
                m_bar_color_red = 0xFF970000;

                m_bg_color = 0xFF242424;
            }
            break;
            case COLOR_WHITE: {
                m_bar_color_blue = 0xFF34A3CE;
                m_bar_color_yellow = 0xFFFFC019;
                m_bar_color_red = 0xFFFF1919;

                m_bg_color = 0xFFEDEDED;
            }
            break;
            case COLOR_GRAY: {
                m_bar_color_blue = 0xFF184D61;
                m_bar_color_yellow = 0xFF786219;
                m_bar_color_red = 0xFF780C0C;

                m_bg_color = 0xFF707070;
            }
            break;
        }
    }

    public void refresh_display() {
        set_draw_pos();
        check_cap_pos_land();
    }

    void check_cap_pos_land() {
        // Example: with base y 565 and 50 dB, the target is 390; a cap at 400 lies below the bar
        // top, so it snaps to 390, the calc restarts from there and the hold timer resets.
        float target_pos_y = m_draw_pos.y - m_decibel * m_amp;
        if( m_cap_pos_y > target_pos_y ) {
            m_cap_pos_y = target_pos_y;
            m_gravity_calc.StartJump( target_pos_y, 0 );
            m_hold_second = ms_hold_second;
        }
    }

    public void update_cap_pos_y( float delta_second ) {
        m_hold_second -= delta_second;

        // The cap follows m_gravity_calc only once the hold time has fully elapsed, while the
        // landing check runs on every update, so the cap never ends a frame below the bar top.
        if( m_hold_second <= 0 ) {
            m_gravity_calc.UpdateJump( delta_second );

            m_cap_pos_y = m_gravity_calc.CalcJumpY();
        }

        check_cap_pos_land();
    }

    @Override
    public boolean update(float delta_second) {
        if( !DecibelActivi.ms_display_bar_graph )
            return false;

        m_update_gab -= delta_second;
        if( m_update_gab <= 0 ) {
            // Adding the period instead of resetting keeps the cadence steady: a counter at -0.005
            // becomes 0.015.
            m_update_gab += ms_update_gab;

            m_decibel = ms_gameApp.m_mainMode.m_final_dB;
        }

        update_cap_pos_y( delta_second );


        return false;
    }

    int bar_color(){
        // Example: 75 dB fails the 90 test and passes the 60 test, so the bar is yellow.
        if(m_decibel >= 90.f) {
            return m_bar_color_red;
        } else if(m_decibel >= 60.f) {
            return m_bar_color_yellow;
        } else {
            return m_bar_color_blue;
        }
    }

    @Override
    public void draw(GameRenderer cGgr) {
        if( !DecibelActivi.ms_display_bar_graph )
            return ;

        float bar_y = m_draw_pos.y - m_decibel * m_amp;

        int color = bar_color();

        // The background spans the full 100 dB range (350 px), then the bar is drawn, then a 15 px
        // cap just above m_cap_pos_y, all 38 px wide and in that order so later ones paint over
        // the background.
        drawRect(cGgr, m_draw_pos.x, m_draw_pos.y - m_amp * ms_max_decibel, m_draw_pos.x + ms_width,  m_draw_pos.y, m_bg_color );

        drawRect(cGgr, m_draw_pos.x, bar_y, m_draw_pos.x + ms_width,  m_draw_pos.y, color );

        drawRect(cGgr, m_draw_pos.x, m_cap_pos_y -ms_cap_height, m_draw_pos.x + ms_width,  m_cap_pos_y, color );
    }

    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }
}
