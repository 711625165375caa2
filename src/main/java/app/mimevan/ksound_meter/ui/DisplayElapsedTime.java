/*
 * Draws the elapsed time as a minutes number and a seconds number, each through its own
 * right-aligned number drawer, plus the gum_gum bitmap and an m_number_0_bitmap image beside any
 * value below 10. The constructor has to run read_pos before read_bitmap, because read_bitmap
 * copies the stored positions into the drawers. refresh_display repeats that pair whenever the
 * layout needs rebuilding. decide_color picks one tint from the color type and hands it to both
 * drawers, and draw uses the same tint for the bitmaps. Positions, bitmaps and fonts depend on the
 * main mode (MAIN_1 or MAIN_2) and, unless English display is forced, on the device language.
 */
package app.mimevan.ksound_meter.ui;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.NumberDrawer;
import app.mimevan.ksound_meter.ui.core.NumberDrawer_n;
import app.mimevan.ksound_meter.ui.core.UIView;

import java.util.Locale;

public class DisplayElapsedTime extends UIView {
    NumberDrawer_n m_number_drawer_second = new NumberDrawer_n();
    NumberDrawer_n m_number_drawer_minute = new NumberDrawer_n();

    float m_minute_pos_x;
    float m_minute_pos_y;
    float m_second_pos_x;
    float m_second_pos_y;

    BitmapMgrCore.ClipTexture m_gum_gum_bitmap;
    BitmapMgrCore.ClipTexture m_number_0_bitmap;

    float m_gum_pos_x;
    float m_gum_pos_y;
    float m_num_0_offset_x;

    int m_ui_color;

    final float _AA = 100.0f;
    float m_number_scale, m_gum_scale;

    public DisplayElapsedTime() {
        // Must come first: read_bitmap passes m_minute_pos_x/y and m_second_pos_x/y to the
        // drawers' SetPos, so unset positions would place both numbers at zero.
        read_pos();

        // The scales are set before read_bitmap because read_bitmap hands m_number_scale to both
        // drawers through SetScale.
        m_number_scale = 0.2286f;
        m_gum_scale = 1.27f;
        // Both drawers are right-aligned at their x, so a negative offset places the
        // m_number_0_bitmap image 44 units to the left of that x. In MAIN_1 this puts it at x 191
        // for minutes and at x 262 for seconds.
        m_num_0_offset_x = -44;

        read_bitmap();
        decide_color();
    }

    void read_pos() {
        // Only MAIN_1 and MAIN_2 assign positions. Any other mode keeps the earlier values, which
        // are zero on first construction. Each y is raised by 15% of GameApp.ms_adj_y, so with
        // ms_adj_y 100 the MAIN_1 minute y becomes 611 - 15 = 596. Seconds sit 71 units right of
        // minutes, and the gum_gum bitmap sits 7 units right of the minutes and 2 units higher.
        switch (ms_gameApp.m_mainMode.m_current_mode) {
            case MAIN_1 : {
                m_minute_pos_x = 235;
                m_minute_pos_y = 611-GameApp.ms_adj_y*0.15f;
                m_second_pos_x = m_minute_pos_x + 71;
                m_second_pos_y = m_minute_pos_y;

                m_gum_pos_x = m_minute_pos_x + 7;
                m_gum_pos_y = 609-GameApp.ms_adj_y*0.15f;
            } break;

            case MAIN_2: {
                m_minute_pos_x = 533;
                m_minute_pos_y = 439-GameApp.ms_adj_y*0.15f;
                m_second_pos_x = m_minute_pos_x+ 71;
                m_second_pos_y = m_minute_pos_y;

                m_gum_pos_x = m_minute_pos_x + 7;
                m_gum_pos_y = 437-GameApp.ms_adj_y*0.15f;
            } break;
        }

    }

    /**
     * Called from decide_color, so the drawers always hold the latest m_ui_color.
     */
    void read_number_color() {
        m_number_drawer_minute.set_draw_color(m_ui_color);
        m_number_drawer_second.set_draw_color(m_ui_color);
    }

    void read_bitmap() {
        // The language code comes from the JVM default Locale and is read again on every refresh.
        String lang = Locale.getDefault().getLanguage();
        // When English display is forced, the unsuffixed assets are used whatever the device
        // language is.
        if (DecibelActi.ms_display_in_eng) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: {
                    m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_n0");
                    m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gum_gum");

                    m_number_drawer_second.set_m1_n_font();
                    m_number_drawer_minute.set_m1_n_font();
                } break;

                case MAIN_2: {
                    m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_n0");
                    m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gum_gum");

                    m_number_drawer_second.set_m2_n_font();
                    m_number_drawer_minute.set_m2_n_font();

                } break;
            }
        } else {
            // Only fr, de, ja and ko pick suffixed assets. Any other language, with English not
            // forced, assigns nothing here, so the bitmaps and fonts stay as they were before this
            // call.
            if (lang.equals("fr")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1: {
                        m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_n0_fr");
                        m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gum_gum_fr");

                        m_number_drawer_second.set_m1_n_font_fr();
                        m_number_drawer_minute.set_m1_n_font_fr();
                    } break;

                    case MAIN_2: {
                        m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_n0_fr");
                        m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gum_gum_fr");

                        m_number_drawer_second.set_m2_n_font_fr();
                        m_number_drawer_minute.set_m2_n_font_fr();
                    } break;
                }
            } else if (lang.equals("de")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1: {
                        m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_n0_de");
                        m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gum_gum_de");

                        m_number_drawer_second.set_m1_n_font_de();
                        m_number_drawer_minute.set_m1_n_font_de();
                    } break;

                    case MAIN_2: {
                        m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_n0_de");
                        m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gum_gum_de");

                        m_number_drawer_second.set_m2_n_font_de();
                        m_number_drawer_minute.set_m2_n_font_de();
                    } break;
                }
            } else if (lang.equals("ja")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1: {
                        m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_n0_jp");
                        m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gum_gum_jp");

                        m_number_drawer_second.set_m1_n_font_jp();
                        m_number_drawer_minute.set_m1_n_font_jp();
                    } break;

                    case MAIN_2: {
                        m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_n0_jp");
                        m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gum_gum_jp");

                        m_number_drawer_second.set_m2_n_font_jp();
                        m_number_drawer_minute.set_m2_n_font_jp();
                    } break;
                }
            } else if (lang.equals("ko")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1: {
                        m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_n0_kr");
                        m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gum_gum_kr");

                        m_number_drawer_second.set_m1_n_font_kr();
                        m_number_drawer_minute.set_m1_n_font_kr();
                    } break;

                    case MAIN_2: {
                        m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_n0_kr");
                        m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gum_gum_kr");

                        m_number_drawer_second.set_m2_n_font_kr();
                        m_number_drawer_minute.set_m2_n_font_kr();
                    } break;
                }
            }
        }

        // Alignment, position and scale are reapplied after the font branches above, so every
        // refresh rebuilds the drawers in the same order.
        m_number_drawer_minute.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer_minute.SetPos(m_minute_pos_x, m_minute_pos_y);
        m_number_drawer_minute.CalcOffsetGab();
        m_number_drawer_minute.SetScale(m_number_scale);

        m_number_drawer_second.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer_second.SetPos(m_second_pos_x, m_second_pos_y);
        m_number_drawer_second.CalcOffsetGab();
        m_number_drawer_second.SetScale(m_number_scale);
    }

    /**
     * Only layout and assets are rebuilt here; the color is left alone until decide_color is
     * called again.
     */
    public void refresh_display() {
        read_pos();
        read_bitmap();
    }

    /**
     * The strong and weak variants of black and of blue-black share the same tints. A color type
     * not listed keeps the previous m_ui_color, which is 0 on first construction.
     */
    public void decide_color() {
        switch (ms_gameApp.m_mainMode.m_color_type) {
            case COLOR_BLACK: {
                m_ui_color = 0xFFC9C9C9;
            } break;

            case COLOR_WEAK_BLACK: {
                m_ui_color = 0xFF6A6A6A;
            } break;

            case COLOR_BLUE_BLACK: {
                m_ui_color = 0xFFC9C9C9;
            } break;

            case COLOR_WEAK_BLUE_BLACK: {
                m_ui_color = 0xFF6A6A6A;
            } break;

            case COLOR_WHITE: {
                m_ui_color = 0xFF323232;
            } break;

            case COLOR_WEAK_WHITE: {
                m_ui_color = 0xFF0C0C0C;
            } break;
        }

        // Without this step the drawers would keep their old tint, while the bitmaps drawn in draw
        // would already use the new one.
        read_number_color();
    }

    @Override
    public void draw(GameRenderer gr) {
        // When time display is off, nothing is drawn, not even the gum_gum bitmap.
        if (DecibelActi.ms_display_time == false) return;

        // The cast to long drops any fraction from the seconds. The check below uses the uncast
        // value, so 9.7 seconds shows 9 with the m_number_0_bitmap image in front of it.
        m_number_drawer_second.SetNumber((long) ms_gameApp.m_mainMode.m_elapsed_second_for_time);
        m_number_drawer_minute.SetNumber(ms_gameApp.m_mainMode.m_elapsed_minute_for_time);
        // The m_number_0_bitmap image is drawn before the drawers run, so the digits are painted
        // over it where the two overlap.
        if (ms_gameApp.m_mainMode.m_elapsed_minute_for_time < 10) {
            drawBitmapColor(gr, m_number_0_bitmap, m_minute_pos_x+m_num_0_offset_x, m_minute_pos_y, m_number_scale, m_number_scale, 0, m_ui_color);
        }

        if (ms_gameApp.m_mainMode.m_elapsed_second_for_time < 10) {
            drawBitmapColor(gr, m_number_0_bitmap, m_second_pos_x+m_num_0_offset_x, m_second_pos_y, m_number_scale, m_number_scale, 0, m_ui_color);
        }

        m_number_drawer_minute.draw(gr);
        m_number_drawer_second.draw(gr);

        // The gum_gum bitmap uses its own scale of 1.27 rather than the number scale, and it is
        // drawn last so it sits on top.
        drawBitmapColor(gr, m_gum_gum_bitmap, m_gum_pos_x, m_gum_pos_y, m_gum_scale, m_gum_scale, 0, m_ui_color);
    }

    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }
}
