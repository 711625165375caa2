/*
 * Shows the minimum, average and maximum readings from the main mode as three numbers below a
 * shared label image. Construction builds the three number drawers first, then loads the label for
 * the current mode and language, then picks the colors and pushes the number color into the
 * drawers. Each draw copies m_display_min, m_display_avg and m_display_max into the drawers before
 * drawing them, so the view keeps no readings of its own. It ignores clicks.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.ui.core.FloatNumberDrawer_s;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

public class UIDisplayMinMax1 extends UIView {
    /**
     * init_text_drawer must run before decide_color, because decide_color calls read_number_color,
     * which dereferences the three drawers.
     */
    public UIDisplayMinMax1() {
        init_text_drawer();
        read_bitmap();
        decide_color();
    }

    BitmapMgrCore.ClipTexture m_text_min_max_bitmap;
    /**
     * Only MAIN_1 has a label image. In any other mode, or in a language with no branch,
     * m_text_min_max_bitmap keeps its previous value.
     */
    private void read_bitmap() {
        String lang = Locale.getDefault().getLanguage();
        if (DecibelActivi.ms_display_in_eng == true) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1:
                    m_text_min_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_avg_max");
                    break;
            }
        }
        else {
            // Same language-to-suffix mapping as the gauge view: de to "_de", fr to "_fr", ja to
            // "_jp", ko to "_kr".
            if (lang.equals("de") == true) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_text_min_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_avg_max_de");
                        break;
                }
            }
            else if (lang.equals("fr") == true) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_text_min_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_avg_max_fr");
                        break;
                }
            }
            else if (lang.equals("ja") == true) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_text_min_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_avg_max_jp");
                        break;
                }
            }
            else if (lang.equals("ko") == true) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_text_min_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_avg_max_kr");
                        break;
                }
            }
        }
    }

    FloatNumberDrawer_s m_float_number_drawer_min;
    FloatNumberDrawer_s m_float_number_drawer_avg;
    FloatNumberDrawer_s m_float_number_drawer_max;
    final float textPaddingOffset = -8.0f;
    float m_right_point_offset = -80.0f;
    private void init_text_drawer() {
        // The three drawers differ only in x: 335, 577 and 821. Their y shifts down by 0.13 of
        // ms_adj_y; with ms_adj_y = 100 it is 998. m_right_point_offset is passed as a float
        // value, so changing it after construction does not affect these drawers.
        m_float_number_drawer_min = new FloatNumberDrawer_s(335, 985 + GameApp.ms_adj_y * 0.13f, 0.27f, m_right_point_offset, 1);
        m_float_number_drawer_avg = new FloatNumberDrawer_s(577, 985 + GameApp.ms_adj_y * 0.13f, 0.27f, m_right_point_offset, 1);
        m_float_number_drawer_max = new FloatNumberDrawer_s(821, 985 + GameApp.ms_adj_y * 0.13f, 0.27f, m_right_point_offset, 1);
    }

    int m_min_max_num_color;
    /**
     * Applies only the number color; the label color is used directly in draw.
     */
    private void read_number_color() {
        m_float_number_drawer_min.set_draw_color(m_min_max_num_color);
        m_float_number_drawer_avg.set_draw_color(m_min_max_num_color);
        m_float_number_drawer_max.set_draw_color(m_min_max_num_color);
    }

    /*
 * 숫자 폰트와 이미지를 다시 읽음
 * */
    public void refresh_display(){
        // Colors are not reapplied here; call decide_color to change them.
        m_float_number_drawer_min.reset_font_bitmap();
        m_float_number_drawer_avg.reset_font_bitmap();
        m_float_number_drawer_max.reset_font_bitmap();
        read_bitmap();
    }

    int m_text_min_max_color;
    /**
     * A color type with no case leaves both colors unchanged, and read_number_color still pushes
     * the current number color.
     */
    public void decide_color() {
        switch (ms_gameApp.m_mainMode.m_color_type) {
            case COLOR_BLACK:
                m_min_max_num_color = 0xffffffff;
                m_text_min_max_color = 0xffffffff;
                break;
            case COLOR_WEAK_BLACK:
                m_min_max_num_color = 0xffa0a0a0;
                m_text_min_max_color = 0xffa0a0a0;
                break;
            case COLOR_BLUE_BLACK:
                m_min_max_num_color = 0xffffffff;
                m_text_min_max_color = 0xffffffff;
                break;
            case COLOR_WEAK_BLUE_BLACK:
                m_min_max_num_color = 0xffa0a0a0;
                m_text_min_max_color = 0xffa0a0a0;
                break;
            // In the white and gray themes the label and the numbers get different shades; the
            // other four themes use one value for both.
            case COLOR_WHITE:
                m_text_min_max_color = 0xff505050;
                m_min_max_num_color = 0xff292929;
                break;
            case COLOR_GRAY:
                m_text_min_max_color = 0xff1a1a1a;
                m_min_max_num_color = 0xff030303;
                break;
        }
        // Must follow the switch so the drawers receive the newly chosen number color.
        read_number_color();
    }

    @Override
    public void draw(GameRenderer renderer) {
        // Copied every frame, so new readings appear on the next draw without any refresh call.
        m_float_number_drawer_min.set_number(ms_gameApp.m_mainMode.m_display_min);
        m_float_number_drawer_avg.set_number(ms_gameApp.m_mainMode.m_display_avg);
        m_float_number_drawer_max.set_number(ms_gameApp.m_mainMode.m_display_max);

        // Numbers are drawn min, max, then avg, and the label is drawn last. The label's y also
        // shifts by 0.13 of ms_adj_y, so with ms_adj_y = 100 it sits at 939, 59 above the numbers'
        // 998, the same gap as with no shift.
        m_float_number_drawer_min.draw(renderer);
        m_float_number_drawer_max.draw(renderer);
        m_float_number_drawer_avg.draw(renderer);

        //Min/Avg/max 이미지
        drawBitmapColor(renderer, m_text_min_max_bitmap, 532, 926  + GameApp.ms_adj_y * 0.13f,
                1.0f, 1.0f,
                0.0f, m_text_min_max_color);
    }

    /**
     * Always false; this view takes no input.
     */
    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }
}
