/*
 * Draws the min, average and max readings from ms_gameApp.m_mainMode as three stacked rows, each a
 * number followed by a small dB label, with a text label in front. The constructor places the
 * rows, loads the label bitmaps for the current language, and picks colors for the color theme.
 * refresh_display rebuilds the number drawers and reloads the labels. draw copies the three values
 * into the drawers on every call before painting, so nothing outside needs to push numbers in.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.FloatNumberDrawer_s;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

public class UIDisplayMinMax2 extends UIView {
    /**
     * One number drawer per row. All three share the same x and scale, and their y values are 52.5
     * units apart (616.5, 669, 721.5).
     */
    FloatNumberDrawer_s m_float_number_drawer_min;
    FloatNumberDrawer_s m_float_number_drawer_avg;
    FloatNumberDrawer_s m_float_number_drawer_max;

    /**
     * Label bitmaps are assigned only by read_bitmap, and only when the mode is MAIN_2.
     */
    BitmapMgrCore.ClipTexture m_text_small_avg_bitmap;
    BitmapMgrCore.ClipTexture m_text_small_db_bitmap;
    BitmapMgrCore.ClipTexture m_text_small_max_bitmap;
    BitmapMgrCore.ClipTexture m_text_small_min_bitmap;

    final float SHIFT_Y = 75.0f;
    /**
     * Added to m_pos.x for every number and label, so changing it moves the whole block sideways.
     */
    float SHIFT_X = 45;

    /**
     * Passed to each FloatNumberDrawer_s as its right point offset.
     */
    float m_right_point_offset = -90.0f;

    /**
     * Packed color ints chosen by decide_color. They are applied to the drawers through
     * read_number_color and to the bitmaps at draw time.
     */
    int m_min_max_num_color;
    int m_text_color;

    int m_circle1_green_color;
    int m_circle1_yellow_color;
    int m_circle1_red_color;
    int m_circle2_color;

    /**
     * The order matters. The drawers must exist before decide_color calls read_number_color on
     * them. Until then, the first read_number_color call inside read_pos_and_init_text_drawer
     * applies the default color value 0.
     */
    public UIDisplayMinMax2()
    {
        read_pos_and_init_text_drawer();
        read_bitmap();
        decide_color();
    }

    void read_pos_and_init_text_drawer() {
        // The block sits on the right for left-handed users and on the left otherwise. For
        // example, with x = 85 the numbers are anchored at 85+119+45 = 249.
        if (DecibelActivi.ms_left_hand_user) {
            m_pos.x = 830.0f;
        } else {
            m_pos.x = 85.0f;
        }

        init_text_drawer();
        read_number_color();


    }

    /**
     * Creates new drawer objects on every call, so refresh_display replaces the old ones instead
     * of reusing them. The y term shifts all rows by 13% of ms_adj_y; for example, ms_adj_y = 100
     * moves each row down by 13.
     */
    private void init_text_drawer() {
        m_float_number_drawer_min = new FloatNumberDrawer_s(m_pos.x+119+SHIFT_X, 616.5f+ms_gameApp.ms_adj_y*0.13f, 0.22f,m_right_point_offset,1);
        m_float_number_drawer_avg = new FloatNumberDrawer_s(m_pos.x+119+SHIFT_X, 669.0f+ms_gameApp.ms_adj_y*0.13f, 0.22f,m_right_point_offset,1);
        m_float_number_drawer_max = new FloatNumberDrawer_s(m_pos.x+119+SHIFT_X, 721.5f+ms_gameApp.ms_adj_y*0.13f, 0.22f,m_right_point_offset,1);
    }



    /**
     * Reapplies the stored number color to the current drawers. This is why a refresh keeps the
     * theme color without calling decide_color again.
     */
    void read_number_color() {
        m_float_number_drawer_min.set_draw_color(m_min_max_num_color);
        m_float_number_drawer_avg.set_draw_color(m_min_max_num_color);
        m_float_number_drawer_max.set_draw_color(m_min_max_num_color);
    }

    /**
     * Picks bitmap names by language suffix, but only when English display is off and the language
     * is German, French, Japanese or Korean. With English display on, the names have no suffix.
     * Any other language with English off matches no branch, so the fields keep whatever they held
     * before.
     */
    void read_bitmap()
    {
        // Locale.getDefault().getLanguage() returns a lowercase ISO 639 code such as "de". The
        // bitmap suffix for Japanese is "jp", not "ja".
        String language = Locale.getDefault().getLanguage();

        if ( (DecibelActivi.ms_display_in_eng == false) && ( language.equals("de") ) ){
            switch (ms_gameApp.m_mainMode.m_current_mode){
                case MAIN_2:
                    m_text_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db_de");
                    m_text_small_min_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_min_de");
                    m_text_small_avg_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_avg_de");
                    m_text_small_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_max_de");
                    break;

                default:
                    break;
            }
        } else if ( (DecibelActivi.ms_display_in_eng == false) && ( language.equals("fr") ) ) {
            switch (ms_gameApp.m_mainMode.m_current_mode){
                case MAIN_2:
                    m_text_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db_fr");
                    m_text_small_min_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_min_fr");
                    m_text_small_avg_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_avg_fr");
                    m_text_small_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_max_fr");
                    break;

                default:
                    break;
            }
        } else if ( (DecibelActivi.ms_display_in_eng == false) && ( language.equals("ja") ) ) {
            switch (ms_gameApp.m_mainMode.m_current_mode){
                case MAIN_2:
                    m_text_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db_jp");
                    m_text_small_min_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_min_jp");
                    m_text_small_avg_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_avg_jp");
                    m_text_small_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_max_jp");
                    break;

                default:
                    break;
            }
        } else if ( (DecibelActivi.ms_display_in_eng == false) && ( language.equals("ko") ) ) {
            switch (ms_gameApp.m_mainMode.m_current_mode){
                case MAIN_2:
                    m_text_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db_kr");
                    m_text_small_min_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_min_kr");
                    m_text_small_avg_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_avg_kr");
                    m_text_small_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_max_kr");
                    break;

                default:
                    break;
            }
        } else if (DecibelActivi.ms_display_in_eng) {
            switch (ms_gameApp.m_mainMode.m_current_mode){
                case MAIN_2:
                    m_text_small_db_bitmap =ms_bitmap_mgr.get_clip_bitmap("m2_small_db");
                    m_text_small_min_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_min");
                    m_text_small_avg_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_avg");
                    m_text_small_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_max");
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Fonts are reset on the old drawers before they are replaced, then the position and labels
     * are rebuilt. This picks up changes to handedness, the ms_adj_y offset, or language/mode.
     */
    public void refresh_display()
    {
        m_float_number_drawer_min.reset_font_bitmap();
        m_float_number_drawer_avg.reset_font_bitmap();
        m_float_number_drawer_max.reset_font_bitmap();

        read_pos_and_init_text_drawer();

        read_bitmap();
    }



    /**
     * Each theme sets the number, text and circle colors together. Black and blue-black share one
     * set of values, and the two weak variants share another. A color type not listed keeps the
     * previous colors.
     */
    public void decide_color()
    {
        switch (ms_gameApp.m_mainMode.m_color_type)
        {
            case COLOR_BLACK:
                m_min_max_num_color = -1;
                m_text_color = -1;

                m_circle1_green_color = -15532288;
                m_circle1_yellow_color = -16384;
                m_circle1_red_color = -65536;
                m_circle2_color = -1;
                break;
            case COLOR_WEAK_BLACK:
                m_min_max_num_color = -6250336;
                m_text_color = -6250336;

                m_circle1_green_color = -16017152;
                m_circle1_yellow_color=-6720768;
                m_circle1_red_color=-6750208;
                m_circle2_color = -6250336;
                break;
            case COLOR_BLUE_BLACK:
                m_min_max_num_color = -1;
                m_text_color = -1;

                m_circle1_green_color = -15532288;
                m_circle1_yellow_color = -16384;
                m_circle1_red_color = -65536;
                m_circle2_color = -1;
                break;
            case COLOR_WEAK_BLUE_BLACK:
                m_min_max_num_color = -6250336;
                m_text_color = -6250336;

                m_circle1_green_color = -16017152;
                m_circle1_yellow_color=-6720768;
                m_circle1_red_color=-6750208;
                m_circle2_color = -6250336;
                break;
            case COLOR_WHITE:
                m_min_max_num_color = -13487566;
                m_text_color = -13224394;

                m_circle1_green_color = -15532288;
                m_circle1_yellow_color = -16384;
                m_circle1_red_color = -65536;
                m_circle2_color = -16777216;
                break;
            case COLOR_GRAY:
                m_min_max_num_color = -15856114;
                m_text_color = -15592942;

                m_circle1_green_color = -16154624;
                m_circle1_yellow_color = -8364288;
                m_circle1_red_color = -8388608;
                m_circle2_color = -16777216;
                break;
        }
        // Pushes the new number color into the existing drawers right away. Otherwise a theme
        // change would only show on the text labels.
        read_number_color();
    }

    /**
     * The values are read fresh from m_mainMode on each frame.
     */
    @Override
    public void draw(GameRenderer r) {
        m_float_number_drawer_min.set_number(ms_gameApp.m_mainMode.m_display_min);
        m_float_number_drawer_avg.set_number(ms_gameApp.m_mainMode.m_display_avg);
        m_float_number_drawer_max.set_number(ms_gameApp.m_mainMode.m_display_max);

        m_float_number_drawer_min.draw(r);
        m_float_number_drawer_max.draw(r);
        m_float_number_drawer_avg.draw(r);

        // dB unit labels next to each number
        drawBitmapColor(r,m_text_small_db_bitmap, m_pos.x+159+SHIFT_X, 617.5f+ms_gameApp.ms_adj_y*0.13f, 1 , 1, 0,m_text_color);
        // The dB labels sit 40 units right of the number anchor (159 vs 119) and 1 unit below each
        // number row.
        drawBitmapColor(r,m_text_small_db_bitmap, m_pos.x+159+SHIFT_X, 670f+ms_gameApp.ms_adj_y*0.13f, 1 , 1, 0,m_text_color);
        drawBitmapColor(r,m_text_small_db_bitmap, m_pos.x+159+SHIFT_X, 722.5f+ms_gameApp.ms_adj_y*0.13f, 1 , 1, 0,m_text_color);

        // MIN / AVG / MAX text labels
        drawBitmapColor(r,m_text_small_min_bitmap, m_pos.x+SHIFT_X-15+5.5f, 613.5f+ms_gameApp.ms_adj_y*0.13f, 1 , 1, 0,m_text_color);
        // Min and avg labels start 9.5 units left of m_pos.x+SHIFT_X; for example, with x = 85
        // that is 120.5. The max label starts 15 units left, at 115.
        drawBitmapColor(r,m_text_small_avg_bitmap, m_pos.x+SHIFT_X-15+5.5f, 674.5f+ms_gameApp.ms_adj_y*0.13f, 1 , 1, 0,m_text_color);
        drawBitmapColor(r,m_text_small_max_bitmap, m_pos.x+SHIFT_X-15, 725f+ms_gameApp.ms_adj_y*0.13f, 1 , 1, 0,m_text_color);

    }


    /**
     * Always returns false, so this view does not consume any touch.
     */
    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }
}
