/*
 * Shows the current main decibel reading as a large number followed by a localized dB label. The
 * constructor creates the number drawer, loads and places the label, and applies theme colors; the
 * drawer must exist first because coloring writes into it. Positions depend on whether the noise
 * reference is shown, and shift by 13% of -ms_adj_y. refresh_display reloads the font, positions
 * and label without recreating the drawer, so its color and scale carry over. Each draw pushes
 * m_main_decibel into the drawer before drawing it.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.ui.core.FloatNumberDrawer_b;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

public class UIDisplayDecibel extends UIView {

    FloatNumberDrawer_b m_float_number_drawer;

    BitmapMgrCore.ClipTexture m_db_bitmap;

    /**
     * Label y, kept 5 px below the number's y in both layouts (715 against 710, 749 against 744).
     */
    float m_db_text_draw_pos_y;

    int m_main_num_color;
    int m_text_db_color;

    final float _POS = 45.0f;
    private final float _SCALE = 0.925f;

    /**
     * Read only when the drawer is built; changing it later does not move the drawn number.
     */
    float m_right_point_offset = -100.0f;

    public UIDisplayDecibel() {
        init_text_drawer();
        read_db_text_bitmap();
        read_db_text_draw_pos();

        // Called last, because read_number_color writes into the m_float_number_drawer that
        // init_text_drawer creates.
        decide_color();
    }
    private void read_db_text_bitmap() {
        // The English flag wins over the device language, and ja and ko map to the _jp and _kr
        // assets. The calibration modes reuse the MAIN_1 and MAIN_2 labels, and a language or mode
        // not listed leaves m_db_bitmap as it was.
        String current_language_code = Locale.getDefault().getLanguage();
        if(DecibelActivi.ms_display_in_eng) {
            switch (ms_gameApp.m_mainMode.m_current_mode ) {
                case MAIN_1: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db");
                }
                break;
                case MAIN_2: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db");
                }
                break;
                case CALIBRATION_PLUS_MAIN_1: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db");
                }
                break;
                case CALIBRATION_PLUS_MAIN_2: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db");
                }
                break;
            }
        }else if(current_language_code.equals("de")) {
            switch (ms_gameApp.m_mainMode.m_current_mode ) {
                case MAIN_1: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_de");
                }
                break;
                case MAIN_2: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_de");
                }
                break;
                case CALIBRATION_PLUS_MAIN_1: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_de");
                }
                break;
                case CALIBRATION_PLUS_MAIN_2: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_de");
                }
                break;
            }
        }else if(current_language_code.equals("fr")) {
            switch (ms_gameApp.m_mainMode.m_current_mode ) {
                case MAIN_1: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_fr");
                }
                break;
                case MAIN_2: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_fr");
                }
                break;
                case CALIBRATION_PLUS_MAIN_1: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_fr");
                }
                break;
                case CALIBRATION_PLUS_MAIN_2: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_fr");
                }
                break;
            }
        } else if(current_language_code.equals("ja")) {
            switch (ms_gameApp.m_mainMode.m_current_mode ) {
                case MAIN_1: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_jp");
                }
                break;
                case MAIN_2: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_jp");
                }
                break;
                case CALIBRATION_PLUS_MAIN_1: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_jp");
                }
                break;
                case CALIBRATION_PLUS_MAIN_2: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_jp");
                }
                break;
            }
        } else if(current_language_code.equals("ko")) {
            switch (ms_gameApp.m_mainMode.m_current_mode ) {
                case MAIN_1: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_kr");
                }
                break;
                case MAIN_2: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_kr");
                }
                break;
                case CALIBRATION_PLUS_MAIN_1: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_kr");
                }
                break;
                case CALIBRATION_PLUS_MAIN_2: {
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_kr");
                }
                break;
            }
        }
    }
    private void init_text_drawer() {
        if(DecibelActivi.ms_display_noise_reference) {
            // Number at x 608 and y 710 with the noise reference or 744 without, each shifted by
            // 13% of -ms_adj_y; for example, ms_adj_y 100 gives 697 or 731. Both layouts scale the
            // right part's x by 0.99.
            m_float_number_drawer = new FloatNumberDrawer_b( 608, (-GameApp.ms_adj_y) * 0.13f + 710, 0.5365f, m_right_point_offset, 1);
            m_float_number_drawer.set_right_number_scale_x_scale(0.99f);
        }else {
            m_float_number_drawer = new FloatNumberDrawer_b( 608, (-GameApp.ms_adj_y) * 0.13f + (580 + 130 + 34), 0.5365f, m_right_point_offset, 1);
            m_float_number_drawer.set_right_number_scale_x_scale(0.99f);
        }

    }
    private void read_number_draw_pos() {
        if(DecibelActivi.ms_display_noise_reference) {
            // Repeats the coordinates from init_text_drawer; change both together, or the number
            // jumps to a new place after a refresh.
            m_float_number_drawer.set_pos( 608, (-GameApp.ms_adj_y) * 0.13f + 710 );
        }else {
            m_float_number_drawer.set_pos( 608, (-GameApp.ms_adj_y) * 0.13f + (580 + 130 + 34) );
        }
    }
    private void read_db_text_draw_pos() {
        if(DecibelActivi.ms_display_noise_reference) {
            // Example: ms_adj_y 100 gives 702 or 736, still 5 px below the number.
            m_db_text_draw_pos_y = (-GameApp.ms_adj_y) * 0.13f + 715;
        }else {
            m_db_text_draw_pos_y = (-GameApp.ms_adj_y) * 0.13f + 749;
        }
    }
    private void read_number_color() {
        m_float_number_drawer.set_draw_color(m_main_num_color);
    }
    public void refresh_display() {
        // Reloads the drawer's font, then re-reads positions and the label, so a change of
        // language or of the noise-reference flag is picked up without rebuilding the drawer.
        m_float_number_drawer.reset_font_bitmap();

        read_number_draw_pos();
        read_db_text_bitmap();
        read_db_text_draw_pos();
    }
    public void decide_color() {
        // The white and gray themes give the label a slightly lighter shade than the number; the
        // other themes use one color for both.
        switch( ms_gameApp.m_mainMode.m_color_type ) {
            case COLOR_BLACK: {
                m_main_num_color = 0xFFFFFFFF;
                m_text_db_color = 0xFFFFFFFF;
            }
            break;
            case COLOR_WEAK_BLACK: {
                m_main_num_color = 0xFFA0A0A0;
                m_text_db_color = 0xFFA0A0A0;
            }
            break;
            case COLOR_BLUE_BLACK: {
                m_main_num_color = 0xFFFFFFFF;
                m_text_db_color = 0xFFFFFFFF;
            }
            break;
            case COLOR_WEAK_BLUE_BLACK: {
                m_main_num_color = 0xFFA0A0A0;
                m_text_db_color = 0xFFA0A0A0;
            }
            break;
            case COLOR_WHITE: {
                m_main_num_color = 0xFF242424;
                m_text_db_color = 0xFF383838;
            }
            break;
            case COLOR_GRAY: {
                m_main_num_color = 0xFF000000;
                m_text_db_color = 0xFF141414;
            }
            break;
        }

        read_number_color();
    }

    @Override
    public void draw(GameRenderer cGgr) {
        // Set on every frame, so the number always shows the mode's value as of this draw.
        m_float_number_drawer.set_number( ms_gameApp.m_mainMode.m_main_decibel );


        m_float_number_drawer.draw(cGgr);

        // The label sits at x 671 with its own scale of 0.50875, independent of the number
        // drawer's scale.
        drawBitmapColor(cGgr, m_db_bitmap, 40 + 631, m_db_text_draw_pos_y, 0.50875f, 0.50875f, 0.f, m_text_db_color);
    }

    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }
}
