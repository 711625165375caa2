/*
 * A share button that swells while held and shrinks back on release, then fires the share action
 * once the shrink ends if a click was registered. The constructor loads the round highlight
 * texture, then sets size, position, the icon for the current language and mode, and the theme
 * colors. update drives m_scale each frame. draw picks the idle or pressed look by whether m_scale
 * is exactly 1. refresh_display reloads textures and position but not colors, so decide_color has
 * to be called on its own after a theme change.
 */
package com.dalleren.decibel.ui.button;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

import lib.gamebasic.util.Point2;

public class UIButtonShare extends UIButton {

    /**
     * Packed ARGB colors: the base color is used only at rest, and the two clicked colors only
     * while m_scale is above 1.
     */
    int m_button_color;
    int m_clicked_button_color;
    int m_clicked_round_color;
    /**
     * Chosen by read_bitmap; if no language or mode case matches, it keeps its previous value,
     * which is null before any match.
     */
    BitmapMgrCore.ClipTexture m_setting_bitmap;

    /**
     * Stays within [m_min_scale, m_max_scale] because update clamps it to the exact bound values,
     * which is what lets draw test for rest with == 1f.
     */
    float m_scale = 1f;
    final float m_min_scale = 1f;
    final float m_max_scale = 1.55f;
    /**
     * Grows at 45/s and shrinks at about 7.09/s. At dt = 0.016 one pressed frame adds 0.72 and
     * clamps straight to 1.55, while the release takes about five frames (0.55 / 0.1134).
     */
    final float m_scale_speed = 7.0874996f;
    final float m_max_scale_speed = 45f;
    final float m_share_scale = 0.79f;



    public UIButtonShare() {

        read_clicked_round_bitmap();

        // Size has to be set before read_pos, because the position is derived from m_size.
        m_size.Set(140f ,130f);
        read_pos();
        read_bitmap();
        decide_color();


    }

    /**
     * Right-handed x is 990 - 70 - 16 = 904, giving a right edge at 1044. The left-handed x is
     * 1080 - 1060 + 16 = 36, the exact mirror across a width of 1080. Both use y = 235 - 65 + 32.5
     * = 202.5, shifted up by 0.2 of ms_adj_y.
     */
    void read_pos() {
        if(  DecibelActivi.ms_left_hand_user ) {
            Point2 pos = m_pos;

            // mirrored position for left-handed layout
            float tmp_x = 1080f - (990f + m_size.x / 2f) + 16f;
                float tmp_y = 235f - m_size.y / 2f + m_size.y*0.25f;
                pos.Set(tmp_x,tmp_y - GameApp.ms_adj_y * 0.2f);

        }
        else {
            Point2 pos = m_pos;

            float tmp_x = 990f - m_size.x / 2f- 16f;
                float tmp_y = 235f - m_size.y / 2f + m_size.y*0.25f;
                pos.Set(tmp_x,tmp_y - GameApp.ms_adj_y * 0.2f);


        }
    }

    void read_bitmap() {
        // The locale language is read up front, but it is only consulted when English display is
        // off.
        String s = Locale.getDefault().getLanguage();
        if(DecibelActivi.ms_display_in_eng) {
            switch( ms_gameApp.m_mainMode.m_current_mode ) {
                case MAIN_1:
                    m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_share_button");
                    break;
                case MAIN_2:
                    m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_share_button");
                    break;
                default:
                    break;
            }
        }
        else {
            // Only de, fr, ja and ko are matched; any other language leaves m_setting_bitmap
            // unchanged.
            if ( s.equals("de") ) {
                switch( ms_gameApp.m_mainMode.m_current_mode ) {
                    case MAIN_1:
                        m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_share_button_de");
                        break;
                    case MAIN_2:
                        m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_share_button_de");
                        break;
                    default:
                        break;
                }
            }
            else if ( s.equals("fr") ) {
                switch( ms_gameApp.m_mainMode.m_current_mode ) {
                    case MAIN_1:
                        m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_share_button_fr");
                        break;
                    case MAIN_2:
                        m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_share_button_fr");
                        break;
                    default:
                        break;
                }
            }
            else if ( s.equals("ja") ) {
                switch( ms_gameApp.m_mainMode.m_current_mode ) {
                    case MAIN_1:
                        m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_share_button_jp");
                        break;
                    case MAIN_2:
                        m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_share_button_jp");
                        break;
                    default:
                        break;
                }
            }
            else if ( s.equals("ko") ) {
                switch( ms_gameApp.m_mainMode.m_current_mode ) {
                    case MAIN_1:
                        m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_share_button_kr");
                        break;
                    case MAIN_2:
                        m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_share_button_kr");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Colors are not recomputed here.
     */
    public void refresh_display() {
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }

    public void decide_color() {
        switch( ms_gameApp.m_mainMode.m_color_type ) {
            case COLOR_BLACK:
                m_button_color = 0xff546e7a;
                m_clicked_button_color = 0xff00ffdd;
                m_clicked_round_color = 0x33FFFFFF;
                break;
            case COLOR_WEAK_BLACK:
                m_button_color = 0xff455b64;
                m_clicked_button_color = 0xff00ffdd;
                m_clicked_round_color = 0x33FFFFFF;
                break;
            case COLOR_BLUE_BLACK:
                m_button_color = 0xff546e7a;
                m_clicked_button_color = 0xff00ffdd;
                m_clicked_round_color = 0x33FFFFFF;
                break;
            case COLOR_WEAK_BLUE_BLACK:
                m_button_color = 0xff455b64;
                m_clicked_button_color = 0xff00ffdd;
                m_clicked_round_color = 0x33FFFFFF;
                break;
            case COLOR_WHITE:
                m_button_color = 0xff8698a1;
                m_clicked_button_color = 0xff00dbbe;
                m_clicked_round_color = 0x22AAAAAA;
                break;
            case COLOR_GRAY:
                m_button_color = 0xff455b64;
                m_clicked_button_color = 0xff00dbbe;
                m_clicked_round_color = 0x22AAAAAA;
                break;
            default:
                break;
        }

    }

    @Override
    public boolean update(float dt) {

        // While held, the button only grows. It does not execute until it is released and has
        // finished shrinking.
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

                // execute runs only on the frame the scale reaches 1 with m_clicked set, so the
                // action waits for the shrink animation. If the scale never left 1, this branch is
                // not entered.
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
        // Exact float compare; it relies on update snapping to m_min_scale.
        if( m_scale == 1f ) {
            // The icon is centred at (pos.x + 70, pos.y + 32.5). Its rest scale is 1.15 × 0.79 =
            // 0.9085.
            drawBitmapColor(
                    renderer,
                    m_setting_bitmap,(m_pos.x + m_size.x * 0.5f),(m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                    m_scale * 1.15f * m_share_scale,
                    m_scale * 1.15f * m_share_scale, 0f, m_button_color);
        }
        else {
            // The highlight ring is drawn first so the icon lands on top of it. It reaches 1.5 ×
            // 1.55 = 2.325 at full press.
            drawBitmapColor(
                    renderer,
                    m_clicked_round_bitmap,
                    (m_pos.x + m_size.x * 0.5f),
                    (m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                    m_scale * 1.5f,
                    m_scale * 1.5f, 0f, m_clicked_round_color);

            // At full press the icon scale is 1.55 × 0.9085 ≈ 1.41.
            drawBitmapColor(
                    renderer,
                    m_setting_bitmap,(m_pos.x + m_size.x * 0.5f),(m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                    m_scale * 1.15f * m_share_scale,
                    m_scale * 1.15f * m_share_scale, 0f,
                    m_clicked_button_color);
        }
    }

    @Override
    public void execute() {
        // The base handling runs before the share action is sent.
        super.execute();

        ms_gameApp.send_action();
    }
}
