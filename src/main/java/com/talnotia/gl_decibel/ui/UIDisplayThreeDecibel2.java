/*
 * Shows three sound readings (min, avg and max from the main mode) two ways: as right-aligned
 * numbers with a dB label each, and as three tinted circle sprites rotated about one shared
 * centre. The constructor loads the textures, sets up the three number drawers one 50-unit row
 * apart, and starts all three angles at the value for m_final_dB. update refreshes the digits at
 * most about every 0.22 s but eases the angles on every frame. draw reads those angles and picks
 * the digit and label colours from GameOption.ms_bBlack.
 */
package com.talnotia.gl_decibel.ui;

import app.melon.gl2drenderer.GL2DRenderer;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.button.UIButtonBlack;
import com.talnotia.gl_decibel.ui.core.NumberDrawer;
import com.talnotia.gl_decibel.ui.core.NumberDrawer_w;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIDisplayThreeDecibel2 extends UIView {

    NumberDrawer_w m_number_drawer = new NumberDrawer_w();
    NumberDrawer_w m_number_drawer2 = new NumberDrawer_w();
    NumberDrawer_w m_number_drawer3 = new NumberDrawer_w();

    /**
     * Starts far above the 0.22 s threshold so the very first update call fills the numbers at
     * once instead of waiting a full interval.
     */
    float m_elapsed_second = 999.0f;
    final int  m_number_color = 0xff525252;

    GL2DRenderer.GLTexture m_small_circle_bitmap;
    GL2DRenderer.GLTexture m_small_db_bitmap;

    public UIDisplayThreeDecibel2()
    {
        m_small_circle_bitmap = ms_bitmap_mgr.get_bitmap("tex/small_circle.png");
        m_small_db_bitmap = ms_bitmap_mgr.get_bitmap("tex/small_db.png");

        m_number_drawer.set_w_font();

        m_number_drawer.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        // All three drawers share x 214 and right alignment and step down 50 units per row (695.5,
        // 745.5, 795.5), matching the dB labels that draw places at 698.5, 748.5 and 798.5.
        m_number_drawer.SetPos(214.0f, 695.5f);
        m_number_drawer.CalcOffsetGab();
        m_number_drawer.SetScale(0.22f);
        m_number_drawer.set_draw_color(m_number_color);


        m_number_drawer2.set_w_font();

        m_number_drawer2.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer2.SetPos(214.0f, 695.5f+50.0f);
        m_number_drawer2.CalcOffsetGab();
        m_number_drawer2.SetScale(0.22f);
        m_number_drawer2.set_draw_color(m_number_color);


        m_number_drawer3.set_w_font();

        m_number_drawer3.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer3.SetPos(214.0f, 695.5f+100.0f);
        m_number_drawer3.CalcOffsetGab();
        m_number_drawer3.SetScale(0.22f);
        m_number_drawer3.set_draw_color(m_number_color);

        // Readings map to angles as dB * 1.5 - 90, so 0 dB gives -90, 60 dB gives 0 and 120 dB
        // gives 90. Seeding all three from m_final_dB makes the sprites ease from that value
        // rather than from the field default.
        m_current_min_angle = ms_gameApp.m_final_dB*1.5f - 90.0f;
        m_current_avg_angle = ms_gameApp.m_final_dB*1.5f - 90.0f;
        m_current_max_angle = ms_gameApp.m_final_dB*1.5f - 90.0f;
    }

    /**
     * For each reading, target is the angle for the current value, accel is the remaining gap to
     * it, and current is the eased angle that draw uses.
     */
    float m_target_min_angle;
    float m_accel_min_angle;
    float m_current_min_angle;

    float m_target_avg_angle;
    float m_accel_avg_angle;
    float m_current_avg_angle;

    float m_target_max_angle;
    float m_accel_max_angle;
    float m_current_max_angle;

    @Override
    public boolean CheckClick(float x, float y)
    {
        return false;
    }

    @Override
    public boolean update(float elapsedSecond)
    {
        m_elapsed_second += elapsedSecond;

        // Only the digits are throttled. Resetting to 0 instead of subtracting 0.22 drops leftover
        // time, so refreshes are at least 0.22 s apart.
        if(m_elapsed_second>= 0.22f)
        {
            m_number_drawer.SetNumber(ms_gameApp.m_mainMode.m_min);
            // The cast drops any fraction of the average, so 63.8 is shown as 63.
            m_number_drawer2.SetNumber((long)ms_gameApp.m_mainMode.m_avg);
            m_number_drawer3.SetNumber(ms_gameApp.m_mainMode.m_max);

            m_elapsed_second = 0.0f;
        }

        m_target_min_angle = ms_gameApp.m_mainMode.m_min * 1.5f - 90.0f;
        // The step is the gap times frame time times 37, so each angle moves a share of the gap
        // that grows with frame time; with dt 0.0167 s (60 fps) about 62% of the gap closes per
        // frame.
        m_accel_min_angle = (m_target_min_angle - m_current_min_angle);
        m_current_min_angle += (m_accel_min_angle) * elapsedSecond * 37.0f;


        m_target_avg_angle = ms_gameApp.m_mainMode.m_avg * 1.5f - 90.0f;
        m_accel_avg_angle = (m_target_avg_angle - m_current_avg_angle);
        m_current_avg_angle += (m_accel_avg_angle) * elapsedSecond * 37.0f;


        m_target_max_angle = ms_gameApp.m_mainMode.m_max * 1.5f - 90.0f;
        m_accel_max_angle = (m_target_max_angle - m_current_max_angle);
        m_current_max_angle += (m_accel_max_angle) * elapsedSecond * 37.0f;

        return false;
    }

    @Override
    public void draw(GameRenderer canvas)
    {
        // All three rotated sprites share the centre (518, 530.5) and differ only in angle and
        // tint: green for min, yellow for avg, red for max. Drawn in that order, max ends up on
        // top.
        drawBitmapColor(canvas, m_small_circle_bitmap, 415.0f+103.0f, 678.0f - 147.5f, 1.0f, 1.0f, m_current_min_angle, 0xff12ff00);
        drawBitmapColor(canvas, m_small_circle_bitmap, 415.0f+103.0f, 678.0f - 147.5f, 1.0f, 1.0f, m_current_avg_angle, 0xfffff000);
        drawBitmapColor(canvas, m_small_circle_bitmap, 415.0f+103.0f, 678.0f - 147.5f, 1.0f, 1.0f, m_current_max_angle, 0xffff0000);

        // Unrotated copies in the same three colours sit beside the rows at x 115, 50 units apart.
        drawBitmapColor(canvas, m_small_circle_bitmap, 115.0f, 1024.0f+2.5f, 1.0f, 1.0f, 0.0f, 0xff12ff00);
        drawBitmapColor(canvas, m_small_circle_bitmap, 115.0f, 1024.0f+52.5f, 1.0f, 1.0f, 0.0f, 0xfffff000);
        drawBitmapColor(canvas, m_small_circle_bitmap, 115.0f, 1024.0f+102.5f, 1.0f, 1.0f, 0.0f, 0xffff0000);


        // When ms_bBlack is false the digits use m_number_color and the labels dark gray;
        // otherwise both are white.
        if(!GameOption.ms_bBlack)
        {
            // Colours are re-applied only while UIButtonBlack.ms_number_toggle is set.
            // UIButtonBlack.execute sets it and this class never clears it, so after the first
            // theme toggle the colour is rewritten every frame.
            if(UIButtonBlack.ms_number_toggle)
            {
                m_number_drawer.set_draw_color(m_number_color);
                m_number_drawer2.set_draw_color(m_number_color);
                m_number_drawer3.set_draw_color(m_number_color);
            }

            m_number_drawer.draw(canvas);
            m_number_drawer2.draw(canvas);
            m_number_drawer3.draw(canvas);

            drawBitmapColor(canvas, m_small_db_bitmap, 242.0f, 698.5f, 1.0f, 1.0f, 0.0f, 0xff434343);
            drawBitmapColor(canvas, m_small_db_bitmap, 242.0f, 698.5f+50.0f, 1.0f, 1.0f, 0.0f, 0xff434343);
            drawBitmapColor(canvas, m_small_db_bitmap, 242.0f, 698.5f+100.0f, 1.0f, 1.0f, 0.0f, 0xff434343);
        }
        else
        {
            if(UIButtonBlack.ms_number_toggle)
            {
                m_number_drawer.set_draw_color(0xffffffff);
                m_number_drawer2.set_draw_color(0xffffffff);
                m_number_drawer3.set_draw_color(0xffffffff);
            }
            m_number_drawer.draw(canvas);
            m_number_drawer2.draw(canvas);
            m_number_drawer3.draw(canvas);

            drawBitmapColor(canvas, m_small_db_bitmap, 242.0f, 698.5f, 1.0f, 1.0f, 0.0f, 0xffffffff);
            drawBitmapColor(canvas, m_small_db_bitmap, 242.0f, 698.5f+50.0f, 1.0f, 1.0f, 0.0f, 0xffffffff);
            drawBitmapColor(canvas, m_small_db_bitmap, 242.0f, 698.5f+100.0f, 1.0f, 1.0f, 0.0f, 0xffffffff);
        }
    }
}
