/*
 * Shows the minimum, average and maximum sound levels as three numeric rows with a dB label beside
 * each, and marks the same three values on a dial as tinted, rotated circle markers, plus a green,
 * yellow and red legend. Layout comes from the handedness flag and the vertical adjustment in
 * GameApp, images come from the English flag, locale and current mode, and colors come from the
 * theme. The constructor has to run positioning before color selection, and refresh_display
 * rebuilds layout and images while keeping the colors already chosen. Each frame, draw pulls the
 * current values and angles from the main mode.
 */
package app.mimevan.ksound_meter.ui;

import android.graphics.Color;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.FloatNumberDrawer_s;
import app.mimevan.ksound_meter.ui.core.UIView;

import java.util.Locale;

//最小、平均、最大显示
public class UIDisplayMinMax2 extends UIView {
    /**
     * One drawer per row, created in init_text_drawer; refresh_display replaces them with new
     * instances.
     */
    FloatNumberDrawer_s m_float_number_drawer_min;
    FloatNumberDrawer_s m_float_number_drawer_avg;
    FloatNumberDrawer_s m_float_number_drawer_max;
    /**
     * Applied to all three number drawers by read_number_color; holds 0 until decide_color first
     * runs.
     */
    int m_min_max_num_color;
    int m_text_db_color;
    /**
     * Circle 1 is drawn tinted per value and circle 2 is drawn over it in a single color, on both
     * the dial and the legend.
     */
    BitmapMgrCore.ClipTexture m_small_circle_1_bitmap;
    BitmapMgrCore.ClipTexture m_small_circle_2_bitmap;
    BitmapMgrCore.ClipTexture m_text_small_db_bitmap;
    int m_circle1_green_color;
    int m_circle1_yellow_color;
    int m_circle1_red_color;
    int m_circle2_color;

    final float m_aa = 49;
    /**
     * Passed to every number drawer as its decimal point offset.
     */
    float m_right_point_offset = -95.0f;

    public UIDisplayMinMax2() {
        // Positioning must come first because read_number_color needs the drawers to exist; the
        // color it applies here is still 0 until decide_color assigns the theme color and applies
        // it again.
        read_pos_and_init_text_drawer();
        read_bitmap();
        decide_color();
    }

    void read_pos_and_init_text_drawer() {
        // Left-handed users get the block on the right side, so the numbers sit at 830 + 119 = 949
        // instead of 85 + 119 = 204.
        if (DecibelActi.ms_left_hand_user) {
            m_pos.x = 830.0f;
        } else {
            m_pos.x = 85.0f;
        }

        init_text_drawer();
        read_number_color();
    }

    private void init_text_drawer() {
        {
            float font_size = 0.220f;
            // Rows are 50 units apart and all shift by 13% of ms_adj_y; for example, ms_adj_y =
            // 100 puts the rows at 660.5, 710.5 and 760.5.
            m_float_number_drawer_min = new FloatNumberDrawer_s(m_pos.x + 119, 647.5f + GameApp.ms_adj_y * 0.13f,
                    font_size, m_right_point_offset, 1);
        }
        {
            float font_size = 0.220f;
            m_float_number_drawer_avg = new FloatNumberDrawer_s(m_pos.x + 119, 697.5f + GameApp.ms_adj_y * 0.13f,
                    font_size, m_right_point_offset, 1);
        }
        {
            float font_size = 0.220f;
            m_float_number_drawer_max = new FloatNumberDrawer_s(m_pos.x + 119, 747.5f + GameApp.ms_adj_y * 0.13f,
                    font_size, m_right_point_offset, 1);
        }
    }

    /**
     * Uses whatever color fields currently hold, so calling it after drawers are rebuilt keeps the
     * theme color.
     */
    void read_number_color() {
        m_float_number_drawer_min.set_draw_color(m_min_max_num_color);
        m_float_number_drawer_avg.set_draw_color(m_min_max_num_color);
        m_float_number_drawer_max.set_draw_color(m_min_max_num_color);
    }

    void read_bitmap() {
        String language = Locale.getDefault().getLanguage();

        // The English flag takes precedence over the device locale; any other language leaves the
        // three image fields as they were, which is null on first construction.
        if (DecibelActi.ms_display_in_eng) {
            // Only MAIN_2 assigns images; in any other mode the fields are left unchanged.
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_2: {
                    m_small_circle_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_1");
                    m_small_circle_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_2");
                    m_text_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db");
                }
                break;
            }
        } else {
            if (language.equals("de")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_2: {
                        m_small_circle_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_1_de");
                        m_small_circle_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_2_de");
                        m_text_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db_de");
                    }
                    break;
                }
            } else if (language.equals("fr")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_2: {
                        m_small_circle_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_1_fr");
                        m_small_circle_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_2_fr");
                        m_text_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db_fr");
                    }
                    break;
                }
            } else if (language.equals("ja")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_2: {
                        // Japanese and Korean assets use the suffixes _jp and _kr, not the
                        // language codes.
                        m_small_circle_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_1_jp");
                        m_small_circle_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_2_jp");
                        m_text_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db_jp");
                    }
                    break;
                }
            } else if (language.equals("ko")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_2: {
                        m_small_circle_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_1_kr");
                        m_small_circle_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_2_kr");
                        m_text_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db_kr");
                    }
                    break;
                }
            }
        }
    }

    /**
     * Old drawers release their font bitmaps before new ones are created at possibly new
     * positions. decide_color is not called, so the current theme colors carry over through
     * read_number_color.
     */
    public void refresh_display() {
        m_float_number_drawer_min.reset_font_bitmap();
        m_float_number_drawer_avg.reset_font_bitmap();
        m_float_number_drawer_max.reset_font_bitmap();

        read_pos_and_init_text_drawer();
        read_bitmap();
    }

    /**
     * The black and blue-black palettes are identical, and so are their weak variants. A color
     * type outside these six cases leaves every color unchanged.
     */
    public void decide_color() {
        switch (ms_gameApp.m_mainMode.m_color_type) {
            case COLOR_BLACK: {
                m_min_max_num_color = Color.WHITE;
                m_text_db_color = Color.WHITE;
                m_circle1_green_color = 0xff12ff00;
                m_circle1_yellow_color = 0xffffc000;
                m_circle1_red_color = 0xffff0000;
                m_circle2_color = Color.WHITE;
            }
            break;
            case COLOR_WEAK_BLACK: {
                m_min_max_num_color = 0xffa0a0a0;
                m_text_db_color = 0xffa0a0a0;
                m_circle1_green_color = 0xff0b9900;
                m_circle1_yellow_color = 0xff997300;
                m_circle1_red_color = 0xff990000;
                m_circle2_color = 0xffa0a0a0;
            }
            break;
            case COLOR_BLUE_BLACK: {
                m_min_max_num_color = Color.WHITE;
                m_text_db_color = Color.WHITE;
                m_circle1_green_color = 0xff12ff00;
                m_circle1_yellow_color = 0xffffc000;
                m_circle1_red_color = 0xffff0000;
                m_circle2_color = Color.WHITE;
            }
            break;
            case COLOR_WEAK_BLUE_BLACK: {
                m_min_max_num_color = 0xffa0a0a0;
                m_text_db_color = 0xffa0a0a0;
                m_circle1_green_color = 0xff0b9900;
                m_circle1_yellow_color = 0xff997300;
                m_circle1_red_color = 0xff990000;
                m_circle2_color = 0xffa0a0a0;
            }
            break;
            case COLOR_WHITE: {
                m_min_max_num_color = 0xff323232;
                m_text_db_color = 0xff363636;
                m_circle1_green_color = 0xff12ff00;
                m_circle1_yellow_color = 0xffffc000;
                m_circle1_red_color = 0xffff0000;
                m_circle2_color = Color.BLACK;
            }
            break;
            case COLOR_WEAK_WHITE: {
                m_min_max_num_color = 0xff0e0e0e;
                m_text_db_color = 0xff121212;
                m_circle1_green_color = 0xff098000;
                m_circle1_yellow_color = 0xff805f00;
                m_circle1_red_color = 0xff800000;
                m_circle2_color = Color.BLACK;
            }
            break;
        }
        // Pushes the new number color into the existing drawers, since the drawers keep their own
        // copy of it.
        read_number_color();
    }

    @Override
    public void draw(GameRenderer renderer) {
        {
            // Values are refreshed on every frame from the main mode before drawing, so nothing is
            // cached between frames.
            m_float_number_drawer_min.set_number(ms_gameApp.m_mainMode.m_display_min);
            m_float_number_drawer_avg.set_number(ms_gameApp.m_mainMode.m_display_avg);
            m_float_number_drawer_max.set_number(ms_gameApp.m_mainMode.m_display_max);
            m_float_number_drawer_min.draw(renderer);
            m_float_number_drawer_max.draw(renderer);
            m_float_number_drawer_avg.draw(renderer);
        }
        //单位db
        {
            // The dB label sits 39 units right of the numbers (x + 158) on the same three row
            // heights.
            drawBitmapColor(renderer, m_text_small_db_bitmap, m_pos.x + 158, 647.5f + GameApp.ms_adj_y * 0.13f, 1, 1, 0, m_text_db_color);
            drawBitmapColor(renderer, m_text_small_db_bitmap, m_pos.x + 158, 697.5f + GameApp.ms_adj_y * 0.13f, 1, 1, 0, m_text_db_color);
            drawBitmapColor(renderer, m_text_small_db_bitmap, m_pos.x + 158, 747.5f + GameApp.ms_adj_y * 0.13f, 1, 1, 0, m_text_db_color);
        }
        //按最小、平均、最大角度旋转绘制的圆形标记
        {
            // All six markers share one pivot. Its y moves up by 15% of ms_adj_y, opposite to the
            // rows, which move down; for example, ms_adj_y = 100 gives 494.5. Each marker is
            // rotated by its value's angle: green for min, yellow for avg, red for max.
            drawBitmapColor(renderer, m_small_circle_1_bitmap, 541, 509.5f - GameApp.ms_adj_y * 0.15f, 1, 1, ms_gameApp.m_mainMode.m_current_min_angle, m_circle1_green_color);
            drawBitmapColor(renderer, m_small_circle_1_bitmap, 541, 509.5f - GameApp.ms_adj_y * 0.15f, 1, 1, ms_gameApp.m_mainMode.m_current_avg_angle, m_circle1_yellow_color);
            drawBitmapColor(renderer, m_small_circle_1_bitmap, 541, 509.5f - GameApp.ms_adj_y * 0.15f, 1, 1, ms_gameApp.m_mainMode.m_current_max_angle, m_circle1_red_color);
            // Every circle 2 overlay is drawn after all the tinted circles, so the single-color
            // rings sit on top at the same three angles.
            drawBitmapColor(renderer, m_small_circle_2_bitmap, 541, 509.5f - GameApp.ms_adj_y * 0.15f, 1, 1, ms_gameApp.m_mainMode.m_current_min_angle, m_circle2_color);
            drawBitmapColor(renderer, m_small_circle_2_bitmap, 541, 509.5f - GameApp.ms_adj_y * 0.15f, 1, 1, ms_gameApp.m_mainMode.m_current_avg_angle, m_circle2_color);
            drawBitmapColor(renderer, m_small_circle_2_bitmap, 541, 509.5f - GameApp.ms_adj_y * 0.15f, 1, 1, ms_gameApp.m_mainMode.m_current_max_angle, m_circle2_color);
        }
        //绿、黄、红圆点
        {
            // The legend dots use the same green, yellow and red order as the min, avg and max
            // rows, 50 units apart, from y 967.5.
            drawBitmapColor(renderer, m_small_circle_1_bitmap, m_pos.x, 967.5f + GameApp.ms_adj_y * 0.13f, 1, 1, 0, m_circle1_green_color);
            drawBitmapColor(renderer, m_small_circle_1_bitmap, m_pos.x, 1017.5f + GameApp.ms_adj_y * 0.13f, 1, 1, 0, m_circle1_yellow_color);
            drawBitmapColor(renderer, m_small_circle_1_bitmap, m_pos.x, 1067.5f + GameApp.ms_adj_y * 0.13f, 1, 1, 0, m_circle1_red_color);
        }
        {
            drawBitmapColor(renderer, m_small_circle_2_bitmap, m_pos.x, 967.5f + GameApp.ms_adj_y * 0.13f, 1, 1, 0, m_circle2_color);
            drawBitmapColor(renderer, m_small_circle_2_bitmap, m_pos.x, 1017.5f + GameApp.ms_adj_y * 0.13f, 1, 1, 0, m_circle2_color);
            drawBitmapColor(renderer, m_small_circle_2_bitmap, m_pos.x, 1067.5f + GameApp.ms_adj_y * 0.13f, 1, 1, 0, m_circle2_color);
        }
    }

    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }
}
