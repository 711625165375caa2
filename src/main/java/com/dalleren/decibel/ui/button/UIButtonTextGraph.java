/*
 * A toggle button that shows a text icon in MAIN_1 and a graph icon in MAIN_2, with the same
 * grow-while-held, shrink-on-release animation as the other round buttons. When the shrink
 * finishes after a click, it calls the game app to apply the mode toggle. read_bitmap loads only
 * the texture for the current mode, so the other field keeps whatever it held before. That is why
 * draw reads only the field that matches the mode it switches on. Positions mirror horizontally
 * for left-handed users, and refresh_display reloads textures and position but leaves colors to
 * decide_color.
 */
package com.dalleren.decibel.ui.button;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

import lib.gamebasic.util.Point2;

public class UIButtonTextGraph extends UIButton {

    int m_button_color;
    int m_clicked_button_color;
    int m_clicked_round_color;
    /**
     * Filled only while the mode is MAIN_2; it stays null until then.
     */
    BitmapMgrCore.ClipTexture m_graph_button_bitmap;
    /**
     * Filled only while the mode is MAIN_1.
     */
    BitmapMgrCore.ClipTexture m_text_button_bitmap;

    /**
     * Kept in [1, 1.4] by update's clamping; draw treats exactly 1f as the resting state.
     */
    float m_scale;

    final float m_min_scale = 1f;
    final float m_max_scale = 1.4f;
    /**
     * Growing takes 0.4 / 25 = 0.016 s, about one frame at 60 fps. Shrinking takes 0.4 / 5.625 ≈
     * 0.071 s, about five frames.
     */
    final float m_scale_speed = 5.625f;
    final float m_max_scale_speed = 25f;
    final float m_text_A_scale = 0.9f;
    final float m_graph_scale = 0.9f;



    public UIButtonTextGraph() {

        m_scale = 1f;

        read_clicked_round_bitmap();

        // The button is twice as tall as it is wide, and the size must be set before read_pos uses
        // it.
        m_size.Set(140f ,260f);
        read_pos();
        read_bitmap();
        decide_color();

    }

    /**
     * Right-handed x is 270 - 70 - 16 = 184, giving a right edge at 324. The left-handed x is 1080
     * - 340 + 16 = 756, which equals 1080 - 324, so it is an exact mirror. Both use y = 1558 - 130
     * + 65 = 1493, plus 0.37 of ms_adj_y.
     */
    void read_pos() {
        if(  DecibelActivi.ms_left_hand_user ) {
            Point2 pos = m_pos;

            // mirrored position for left-handed layout
            float tmp_x = 1080f - (270f + m_size.x / 2f) + 16f;
                float tmp_y = 1558f - m_size.y / 2f + m_size.y*0.25f;
                pos.Set(tmp_x,tmp_y + GameApp.ms_adj_y * 0.37f);
        }
        else {
            Point2 pos = m_pos;

            float tmp_x = 270f - m_size.x / 2f- 16f;
                float tmp_y = 1558f - m_size.y / 2f + m_size.y*0.25f;
                pos.Set(tmp_x,tmp_y + GameApp.ms_adj_y * 0.37f );
        }
    }
    void read_bitmap() {
        String s = Locale.getDefault().getLanguage();
        // The English display flag takes priority over the device locale.
        if( DecibelActivi.ms_display_in_eng) {
            switch( ms_gameApp.m_mainMode.m_current_mode ) {
                case MAIN_1:
                    m_text_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_button");
                    break;
                case MAIN_2:
                    m_graph_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_graph_button");
                    break;
                default:
                    break;
            }
        }
        else {
            // Languages other than de, fr, ja and ko leave both textures as they were.
            if ( s.equals("de") ) {
                switch( ms_gameApp.m_mainMode.m_current_mode ) {
                    case MAIN_1:
                        m_text_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_button_de");
                        break;
                    case MAIN_2:
                        m_graph_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_graph_button_de");
                        break;
                    default:
                        break;
                }
            }
            else if ( s.equals("fr") ) {
                switch( ms_gameApp.m_mainMode.m_current_mode ) {
                    case MAIN_1:
                        m_text_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_button_fr");
                        break;
                    case MAIN_2:
                        m_graph_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_graph_button_fr");
                        break;
                    default:
                        break;
                }
            }
            else if ( s.equals("ja") ) {
                switch( ms_gameApp.m_mainMode.m_current_mode ) {
                    case MAIN_1:
                        m_text_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_button_jp");
                        break;
                    case MAIN_2:
                        m_graph_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_graph_button_jp");
                        break;
                    default:
                        break;
                }
            }
            else if ( s.equals("ko") ) {
                switch( ms_gameApp.m_mainMode.m_current_mode ) {
                    case MAIN_1:
                        m_text_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_button_kr");
                        break;
                    case MAIN_2:
                        m_graph_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_graph_button_kr");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Colors are not recomputed here, so a theme change also needs decide_color.
     */
    public void refresh_display() {
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }

    public void decide_color() {
        // Cases fall through in pairs so that each pair shares one set of colors. Unmatched color
        // types keep the previous values, which are 0 before any match.
        switch( ms_gameApp.m_mainMode.m_color_type ) {
            case COLOR_BLACK:
            case COLOR_BLUE_BLACK:
                m_button_color = 0xfff8f8f8;
                m_clicked_button_color = 0xff00ffdd;
                m_clicked_round_color = 0x33FFFFFF;
                break;
            case COLOR_WEAK_BLACK:
            case COLOR_WEAK_BLUE_BLACK:
                m_button_color = 0xff999999;
                m_clicked_button_color = 0xff00ffdd;
                m_clicked_round_color = 0x33FFFFFF;
                break;
            case COLOR_WHITE:
                m_button_color = 0xff5c5c5c;
                m_clicked_button_color = 0xff00dbbe;
                m_clicked_round_color = 0x22AAAAAA;
                break;
            case COLOR_GRAY:
                m_button_color = 0xfe272727;
                m_clicked_button_color = 0xff00dbbe;
                m_clicked_round_color = 0x22AAAAAA;
                break;
            default:
                break;
        }

    }

    @Override
    public boolean update(float dt) {

        // Held: grow toward m_max_scale and clamp there, with no action yet.
        if(m_bPressed) {
            if(m_scale <  m_max_scale) {

                m_scale += m_max_scale_speed * dt;
                if( m_scale >= m_max_scale ) {
                    m_scale = m_max_scale;
                }
            }
        }
        else {
            if(m_scale > m_min_scale) {

                // Released: shrink, and once the scale reaches exactly 1, execute only if a click
                // was recorded. If the scale was already 1, nothing fires here.
                m_scale -= m_scale_speed * dt;
                if( m_scale <= m_min_scale ) {
                    m_scale = m_min_scale;
                    if( m_clicked ) {
                        execute();
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void draw(GameRenderer renderer) {
        // The current mode picks both the icon and its aspect. Any other mode draws nothing.
        switch ( ms_gameApp.m_mainMode.m_current_mode ) {
            case MAIN_1:
                // The exact compare relies on update snapping to m_min_scale.
                if( m_scale == 1f ) {

                    // The icon is centred at (pos.x + 70, pos.y + 65), the upper half of the tall
                    // box. Its rest scale is 1.15 × 0.9 = 1.035.
                    drawBitmapColor(
                            renderer,
                            m_text_button_bitmap,
                            (m_pos.x + m_size.x * 0.5f),(m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                            m_scale * 1.15f * m_text_A_scale,
                            m_scale * 1.15f * m_text_A_scale, 0f, m_button_color);
                }
                else {

                    // The ring is drawn under the icon and reaches 1.4 × 1.4 = 1.96 at full press.
                    drawBitmapColor(
                            renderer,
                            m_clicked_round_bitmap,
                            (m_pos.x + m_size.x * 0.5f),
                            (m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                            m_scale * 1.4f,
                            m_scale * 1.4f, 0f, m_clicked_round_color);

                    drawBitmapColor(
                            renderer,
                            m_text_button_bitmap,
                            (m_pos.x + m_size.x * 0.5f),(m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                            m_scale * 1.15f * m_text_A_scale,
                            m_scale * 1.15f * m_text_A_scale, 0f,
                            m_clicked_button_color);
                }
                break;
            case MAIN_2:
                // the graph icon is drawn slightly narrower than it is tall
                if( m_scale == 1f ) {
                    // Width is 1.035 × 0.93 ≈ 0.963 while height stays at 1.035.
                    drawBitmapColor(
                            renderer,
                            m_graph_button_bitmap,
                            (m_pos.x + m_size.x * 0.5f),(m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                            m_scale * 1.15f * m_graph_scale*0.93f,
                            m_scale * 1.15f * m_graph_scale, 0f, m_button_color);
                }
                else {

                    drawBitmapColor(
                            renderer,
                            m_clicked_round_bitmap,
                            (m_pos.x + m_size.x * 0.5f),
                            (m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                            m_scale * 1.4f,
                            m_scale * 1.4f, 0f, m_clicked_round_color);

                    // At full press this gives 1.4 × 0.963 ≈ 1.35 wide by 1.4 × 1.035 ≈ 1.45 tall.
                    drawBitmapColor(
                            renderer,
                            m_graph_button_bitmap,
                            (m_pos.x + m_size.x * 0.5f),(m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                            m_scale * 1.15f * m_graph_scale*0.93f,
                            m_scale * 1.15f * m_graph_scale, 0f,
                            m_clicked_button_color);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void execute() {
        // The base handling runs first, then the game app applies the current-mode option toggle.
        super.execute();

        ms_gameApp.after_toggle_set_game_option_current_mode_var();
    }
}
