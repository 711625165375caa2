/*
 * Draws and animates the reset button on the main screen; a click makes the main mode reset its UI
 * and the app show a reset toast. The constructor and refresh_display place the button by
 * handedness and pick a label bitmap by language and main mode, and decide_color picks its colors
 * by the main mode's color type. Each update moves m_scale toward 1.4 while pressed and back to 1
 * once released. draw uses that scale to choose between the plain look and the highlighted look.
 */
package com.dalleren.decibel.ui.button;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonReset extends UIButton {
    /**
     * Current draw multiplier. update keeps it between m_min_scale and m_max_scale, and draw
     * treats exactly 1f as the idle state.
     */
    float m_scale = 1;
    final float m_min_scale = 1f;
    final float m_max_scale = 1.4f;
    final float m_scale_speed = 3.75f;
    /**
     * Growing is much faster than shrinking: the 0.4 range takes 0.4 / 25 = 0.016 s to grow but
     * 0.4 / 3.75 ≈ 0.107 s to shrink.
     */
    final float m_max_scale_speed = 25f;
    /**
     * Applies only to the label bitmap: at rest it is drawn at 1.15 * 0.91 ≈ 1.047, and fully
     * pressed at about 1.465.
     */
    final float m_private_scale = 0.91f;

    BitmapMgrCore.ClipTexture m_reset_bitmap;
    int m_button_color;
    int m_clicked_button_color;
    int m_clicked_round_color;

    public UIButtonReset() {
        read_clicked_round_bitmap();
        // The size must be set before read_pos, which computes the position from m_size.
        m_size.Set(140, 260);

        read_pos();
        read_bitmap();
        decide_color();
    }

    void read_pos() {
        // The left-handed x mirrors the right-handed one across a 1080-wide screen. With a width
        // of 140, x is 544 versus 396, so the drawn centers (x + 70) are 614 and 466, which sum to
        // 1080. In both cases y is 1558 - 130 + 65 = 1493 plus 0.37 of GameApp.ms_adj_y.
        if(DecibelActivi.ms_left_hand_user) {
            m_pos.Set(1080 - (m_size.x * 0.5f + 450) - 16,
                    1558 - m_size.y * 0.5f + m_size.y * 0.25f + GameApp.ms_adj_y * 0.37f);
        } else {
            m_pos.Set(450 - m_size.x * 0.5f + 16,
                    1558 - m_size.y * 0.5f + m_size.y * 0.25f + GameApp.ms_adj_y * 0.37f);
        }
    }

    /**
     * ms_display_in_eng takes precedence over the device locale. For a language or mode not
     * listed, the field keeps its previous value, which is null on first construction.
     */
    private void read_bitmap() {
        final String lang_code = Locale.getDefault().getLanguage();
        if (DecibelActivi.ms_display_in_eng) {
            switch (ms_gameApp.m_mainMode.m_current_mode){
                case MAIN_1:
                    m_reset_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_reset_button");
                    break;
                case MAIN_2:
                    m_reset_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_reset_button");
                    break;
            }
        } else if (lang_code.equals("de")) {
            switch (ms_gameApp.m_mainMode.m_current_mode){
                case MAIN_1:
                    m_reset_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_reset_button_de");
                    break;
                case MAIN_2:
                    m_reset_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_reset_button_de");
                    break;
            }
        } else if (lang_code.equals("fr")) {
            switch (ms_gameApp.m_mainMode.m_current_mode){
                case MAIN_1:
                    m_reset_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_reset_button_fr");
                    break;
                case MAIN_2:
                    m_reset_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_reset_button_fr");
                    break;
            }
        } else if (lang_code.equals("ja")) {
            switch (ms_gameApp.m_mainMode.m_current_mode){
                case MAIN_1:
                    m_reset_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_reset_button_jp");
                    break;
                case MAIN_2:
                    m_reset_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_reset_button_jp");
                    break;
            }
        } else if (lang_code.equals("ko")) {
            switch (ms_gameApp.m_mainMode.m_current_mode){
                case MAIN_1:
                    m_reset_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_reset_button_kr");
                    break;
                case MAIN_2:
                    m_reset_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_reset_button_kr");
                    break;
            }
        }
    }

    /**
     * Colors are not re-read here, so a change of color type also needs a call to decide_color.
     */
    public void refresh_display() {
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }

    /**
     * Each listed type sets all three colors: the plain one is used at rest, the two clicked ones
     * whenever m_scale is above 1. An unlisted type leaves the previous colors in place.
     */
    public void decide_color() {
        switch (ms_gameApp.m_mainMode.m_color_type) {
            case COLOR_BLACK:
                m_button_color = 0xFFF8F8F8;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
                break;
            case COLOR_WEAK_BLACK:
                m_button_color = 0xFF999999;
                m_clicked_button_color =0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
                break;
            case COLOR_BLUE_BLACK:
                m_button_color = 0xFFF8F8F8;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
                break;
            case COLOR_WEAK_BLUE_BLACK:
                m_button_color = 0xFF999999;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
                break;
            case COLOR_WHITE:
                m_button_color = 0xFF5C5C5C;
                m_clicked_button_color = 0xFF00DBBE;
                m_clicked_round_color = 0x22AAAAAA;
                break;
            case COLOR_GRAY:
                m_button_color = 0xFE272727;
                m_clicked_button_color = 0xFF00DBBE;
                m_clicked_round_color = 0x22AAAAAA;
                break;
        }
    }

    @Override
    public boolean update(float elapsed) {
        // Both branches clamp to the exact limit, so a released button lands on exactly 1f, which
        // draw depends on.
        if (m_bPressed) {
            if(m_scale < m_max_scale) {
                m_scale += elapsed * m_max_scale_speed;
                if(m_scale >= m_max_scale) {
                    m_scale = m_max_scale;
                }
            }
        } else {
            if(m_scale > m_min_scale) {
                m_scale -= elapsed * m_scale_speed;
                if(m_scale <= m_min_scale) {
                    m_scale = m_min_scale;
                }
            }
        }

        // The click runs on any update that sees m_clicked, without waiting for the shrink
        // animation.
        if(m_clicked) {
            execute();
        }

        return false;
    }

    @Override
    public void draw(GameRenderer renderer) {
        // The exact float comparison works because update clamps to m_min_scale. Any other scale
        // draws the round highlight at 1.4 * m_scale behind the label. All draws center a quarter
        // of the height above the box middle, at m_pos.y + 65.
        if(m_scale == 1f) {
            drawBitmapColor(renderer, m_reset_bitmap, m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f, m_scale * 1.15f * m_private_scale, m_scale * 1.15f * m_private_scale, 0f, m_button_color);
        } else {
            drawBitmapColor(renderer, m_clicked_round_bitmap, m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f, m_scale * 1.4f, m_scale * 1.4f, 0f, m_clicked_round_color);
            drawBitmapColor(renderer, m_reset_bitmap, m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f, m_scale * 1.15f * m_private_scale, m_scale * 1.15f * m_private_scale, 0f, m_clicked_button_color);
        }
    }

    @Override
    public void execute() {
        super.execute();
        ms_gameApp.m_mainMode.reset_ui();
        ms_gameApp.toast_reset_ment();
    }
}
