/*
 * Draws and animates a localized calibration button in a bottom corner. Once its press animation
 * ends, it requests a switch to the calibration screen for the current main mode. The constructor
 * and refresh_display set the position from handedness and the texture from display language and
 * mode; decide_color sets opaque tints and a translucent halo color from the theme. update grows
 * the scale quickly while pressed, shrinks it slowly after release, and calls execute when it
 * settles at the minimum with m_clicked set. draw uses that scale to choose between the plain icon
 * and the pressed look with a halo.
 */
package app.mimevan.ksound_meter.ui.button;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.UIButton;

import java.util.Locale;

public class UIButtonCalibration extends UIButton {

    int m_button_color;
    int m_clicked_button_color;
    int m_clicked_round_color;
    /**
     * Left unchanged by read_bitmap, so null after construction, when no language branch or mode
     * case matches.
     */
    BitmapMgrCore.ClipTexture m_cali_icon_bitmap;
    float m_scale = 1.0f;
    final float m_min_scale = 1.0f;
    final float m_max_scale = 1.55f;
    /**
     * Release shrinks at 6.75 per second, taking 0.55 / 6.75 ≈ 0.081 s from full to rest; growing
     * at m_max_scale_speed takes 0.55 / 45 ≈ 0.012 s.
     */
    final float m_scale_speed = 6.75f;
    final float m_max_scale_speed = 45.0f;

    final float m_cali_scale = 0.98f;

    public UIButtonCalibration() {
        super();

        read_clicked_round_bitmap();

        m_size.Set(140f, 260f);
        read_pos();
        read_bitmap();

        decide_color();
    }

    /**
     * Places the drawn centre at x 106 (90 + 16), or at its mirror 1080 - 106 = 974 when
     * left-handed; e.g. right-handed x = 90 - 70 + 16 = 36, plus half the width 70. The
     * quarter-height term is removed again in draw, so the centre y is 1558 + ms_adj_y * 0.32.
     */
    void read_pos()
    {
        // left-handed layout mirrors the button horizontally
        if(DecibelActi.ms_left_hand_user) {
            m_pos.Set(1080.0f - (m_size.x * 0.5f + 90.0f) - 16.0f , 1558.0f - m_size.y * 0.5f + m_size.y * 0.25f + GameApp.ms_adj_y * 0.32f);
        } else {
            m_pos.Set(90.0f - m_size.x * 0.5f + 16.0f, 1558.0f - m_size.y * 0.5f + m_size.y * 0.25f + GameApp.ms_adj_y * 0.32f);
        }
    }

    /**
     * English display takes precedence over the device locale; other languages and other modes
     * leave the texture as it was.
     */
    void read_bitmap()
    {
        String language_code = Locale.getDefault().getLanguage(); // 언어 코드 가져오기
        if (DecibelActi.ms_display_in_eng) {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: {
                    m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_calibration_button"); }
                break;
                case MAIN_2: {
                    m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_calibration_button");
                }
                break;
            }
        }
        else if (language_code.equals("de")) {  // 독일어
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: {
                    m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_calibration_button_de"); }
                break;
                case MAIN_2: {
                    m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_calibration_button_de");
                }
                break;
            }
        }
        else if (language_code.equals("fr")) {  // 프랑스어
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: {
                    m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_calibration_button_fr"); }
                break;
                case MAIN_2: {
                    m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_calibration_button_fr");
                }
                break;
            }
        }
        else if (language_code.equals("ja")) {  // 일본어
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: {
                    m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_calibration_button_jp"); }
                break;
                case MAIN_2: {
                    m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_calibration_button_jp");
                }
                break;
            }
        }
        else if (language_code.equals("ko")) {  // 한국어
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: {
                    m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_calibration_button_kr"); }
                break;
                case MAIN_2: {
                    m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_calibration_button_kr");
                }
                break;
            }
        }
    }

    /**
     * Reloads position and texture without touching colors; call decide_color as well after a
     * theme change.
     */
    public void refresh_display()
    {
        read_clicked_round_bitmap();

        read_pos();
        read_bitmap();
    }

    /**
     * Unlike the ad button, every tint here already has an alpha byte, so draw passes it unchanged
     * and no fade applies.
     */
    public void decide_color()
    {
        switch (ms_gameApp.m_mainMode.m_color_type)
        {
            case COLOR_BLACK:
            {
                m_button_color = 0xFFF8F8F8;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
            }
            break;
            case COLOR_WEAK_BLACK:
            {
                m_button_color = 0xFF999999;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
            }
            break;
            case COLOR_BLUE_BLACK:
            {
                m_button_color = 0xFFF8F8F8;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
            }
            break;
            case COLOR_WEAK_BLUE_BLACK:
            {
                m_button_color = 0xFF999999;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
            }
            break;
            case COLOR_WHITE:
            {
                m_button_color = 0xFF5C5C5C;
                m_clicked_button_color = 0xFF00DBBE;
                m_clicked_round_color = 0x22AAAAAA;
            }
            break;
            case COLOR_WEAK_WHITE:
            {
                m_button_color = 0xFE272727;
                m_clicked_button_color = 0xFF00DBBE;
                m_clicked_round_color = 0x22AAAAAA;
            }
            break;
        }
    }

    public boolean update(float delta_time){

        // Pressing grows the scale toward the cap; the >= check also snaps it when it lands
        // exactly on the cap.
        if(m_bPressed) {
            if(m_scale < m_max_scale) {
                m_scale += delta_time * m_max_scale_speed;
                if(m_scale >= m_max_scale) {
                    m_scale = m_max_scale;
                }
            }
        } else {
            // execute runs on the frame where the shrink reaches the minimum, so the action waits
            // for the release animation to finish; a release with the scale already at rest
            // triggers nothing here.
            if(m_scale > m_min_scale) {
                m_scale -= delta_time * m_scale_speed;
                if(m_scale <= m_min_scale) {
                    m_scale = m_min_scale;
                    if(m_clicked) {
                        execute();
                    }
                }
            }
        }

        return false;
    }

    public void draw(GameRenderer renderer) {

        // Exact equality holds only at rest because update clamps to m_min_scale; the icon uses a
        // uniform scale of 1.094 * 0.98 ≈ 1.072 times m_scale.
        if(m_scale == m_min_scale) {
            drawBitmapColor(renderer, m_cali_icon_bitmap, m_pos.x + m_size.x * 0.5f, (m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                    m_scale * 1.094f * m_cali_scale, m_scale * 1.094f * m_cali_scale, 0, m_button_color);
        } else {
            // The halo is drawn first so the icon sits on top, and it grows with the scale,
            // reaching 1.55 * 1.5 ≈ 2.33 at full press.
            drawBitmapColor(renderer, m_clicked_round_bitmap, m_pos.x + m_size.x * 0.5f, (m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                    m_scale * 1.5f, m_scale * 1.5f, 0, m_clicked_round_color);
            drawBitmapColor(renderer, m_cali_icon_bitmap, m_pos.x + m_size.x * 0.5f, (m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                    m_scale * 1.094f * m_cali_scale, m_scale * 1.094f * m_cali_scale, 0, m_clicked_button_color);
        }
    }

    @Override
    public void execute() {
        super.execute();

        // Only records the pending transition in ms_gameApp.m_mode_change for MAIN_1 or MAIN_2;
        // nothing here switches screens, and any other mode leaves the field untouched.
        switch (ms_gameApp.m_mainMode.m_current_mode)
        {
            case MAIN_1: {
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.MAIN_1_TO_CALIBRATION_PLUS_MAIN_1;
            }
            break;
            case MAIN_2: {
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.MAIN_2_TO_CALIBRATION_PLUS_MAIN_2;
            }
            break;
        }
    }
}
