/*
 * Shows a button that displays and changes the game's current interval value (BUTTON_1X, BUTTON_2X
 * or BUTTON_3X), which is stored on the main mode. The constructor and refresh_display place the
 * button according to handedness and load its textures according to main mode and language.
 * decide_color sets its tints from the colour type. Each frame, update grows m_scale while the
 * button is pressed, shrinks it after release, and runs execute once a click is flagged. draw then
 * picks the texture for the current value and adds a halo whenever the scale is not at rest.
 */
package com.dalleren.decibel.ui.button;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonDecibelDisplayInterval extends UIButton {
    /**
     * One texture per interval value, all filled by read_bitmap; draw picks one of them from
     * m_current_decibel_update_gab_button.
     */
    BitmapMgrCore.ClipTexture m_1x_button_bitmap;
    BitmapMgrCore.ClipTexture m_2x_button_bitmap;
    BitmapMgrCore.ClipTexture m_3x_button_bitmap;

    /**
     * Tints chosen by decide_color: the resting tint, the tint used while the scale is above rest,
     * and the tint of the halo drawn behind the button.
     */
    int m_button_color;
    int m_clicked_button_color;
    int m_clicked_round_color;

    /**
     * The animated scale factor; update keeps it clamped between m_min_scale and m_max_scale.
     */
    float m_scale = 1.f;
    final float m_min_scale = 1.f;
    final float m_max_scale = 1.4f;
    final float m_scale_speed = 3.75f;
    final float m_max_scale_speed = 25.f;

    /**
     * An extra factor applied to both axes of the button texture but not to the halo.
     */
    private final float m_private_scale = 0.985f;

    /**
     * m_size must be set before read_pos, because read_pos centres the button using m_size.
     * decide_color runs only here, not in refresh_display.
     */
    public UIButtonDecibelDisplayInterval() {
        super();
        read_clicked_round_bitmap();
        m_size.Set(140.f, 150.f);
        read_pos();
        read_bitmap();
        decide_color();
    }

    /**
     * The two branches mirror the button across a 1080-wide layout. For a right-hand user, x = 980
     * - 70 = 910, so it spans 910 to 1050. For a left-hand user, x = 1080 - (70 + 980) = 30, so it
     * spans 30 to 170. In both cases y = 650 - 75 + 37.5 + 302 = 914.5, plus 13% of
     * GameApp.ms_adj_y.
     */
    private void read_pos() {
        if (DecibelActivi.ms_left_hand_user)
            m_pos.Set(1080.f - (m_size.x * 0.5f + 980.f), 650.f - m_size.y * 0.5f + m_size.y * 0.25f + 302.f + GameApp.ms_adj_y * 0.13f);
        else
            m_pos.Set(980.f - m_size.x * 0.5f, 650.f - m_size.y * 0.5f + m_size.y * 0.25f + 302.f + GameApp.ms_adj_y * 0.13f);
    }

    /**
     * Picks texture names from the English flag, the system language and the main mode. For a mode
     * other than MAIN_1 or MAIN_2, or a language not listed here while the English flag is off, no
     * field is assigned, so earlier textures stay in place (or the fields stay null on first use).
     */
    void read_bitmap() {
        String lang = Locale.getDefault().getLanguage();

        // The English flag takes priority over the system locale and loads the unsuffixed texture
        // names.
        if (DecibelActivi.ms_display_in_eng) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: {
                    m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button");
                    m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button");
                    m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button");
                }
                break;
                case MAIN_2: {
                    m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_1x_button");
                    m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_2x_button");
                    m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_3x_button");
                }
                break;
                default:
                    break;
            }
        } else {
            // Each language branch loads the same names with a suffix. Note that "ja" maps to
            // "_jp" and "ko" maps to "_kr", not to the language code.
            if(lang.equals("de")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1: {
                        m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button_de");
                        m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button_de");
                        m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button_de");
                    }
                    break;
                    case MAIN_2: {
                        m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_1x_button_de");
                        m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_2x_button_de");
                        m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_3x_button_de");
                    }
                    break;
                    default:
                }
            }
            else if(lang.equals("fr")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1: {
                        m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button_fr");
                        m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button_fr");
                        m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button_fr");
                    }
                    break;
                    case MAIN_2: {
                        m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_1x_button_fr");
                        m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_2x_button_fr");
                        m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_3x_button_fr");
                    }
                    break;
                    default:
                }
            }
            else if(lang.equals("ja")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1: {
                        m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button_jp");
                        m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button_jp");
                        m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button_jp");
                    }
                    break;
                    case MAIN_2: {
                        m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_1x_button_jp");
                        m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_2x_button_jp");
                        m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_3x_button_jp");
                    }
                    break;
                    default:
                }
            }
            else if(lang.equals("ko")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1: {
                        m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button_kr");
                        m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button_kr");
                        m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button_kr");
                    }
                    break;
                    case MAIN_2: {
                        m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_1x_button_kr");
                        m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_2x_button_kr");
                        m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_3x_button_kr");
                    }
                    break;
                    default:
                }
            }
        }
    }

    /**
     * Reloads the halo texture, the position and the button textures, for example after the
     * handedness, language or mode has changed. Colours are not reloaded, so decide_color must be
     * called separately when the colour type changes.
     */
    public void refresh_display() {
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }

    /**
     * Sets all three tints for each listed colour type. An unlisted type leaves the previous
     * tints, or zero on first use.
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
                m_clicked_button_color = 0xFF00FFDD;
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
                // The resting tint here has a different top byte from the other cases.
                m_button_color = 0xFE272727;
                m_clicked_button_color = 0xFF00DBBE;
                m_clicked_round_color = 0x22AAAAAA;
                break;
            default:
                break;
        }
    }

    /**
     * The scale grows fast and shrinks slowly. At 25 per second, going from 1.0 to 1.4 takes 0.016
     * s. At 3.75 per second, going back takes about 0.107 s.
     */
    @Override
    public boolean update(final float delta) {
        if (m_bPressed) {
            if (m_scale < m_max_scale) {
                m_scale += delta * m_max_scale_speed;
                // Clamping to exactly m_max_scale or m_min_scale matters, because draw tests
                // m_scale == 1.f. Without the clamp, the scale could stop just off 1.0 and the
                // button would keep drawing its active look.
                if (m_scale > m_max_scale)
                    m_scale = m_max_scale;
            }
        } else {
            if (m_scale > m_min_scale) {
                m_scale -= delta * m_scale_speed;
                if (m_scale < m_min_scale)
                    m_scale = m_min_scale;
            }
        }

        // The click is handled inside the frame update, after the scale step, rather than in the
        // input handler.
        if (m_clicked) {
            execute();
        }
        // Always returns false.
        return false;
    }

    /**
     * Draws around a centre at (pos.x + 70, pos.y + 37.5): horizontally centred, and a quarter of
     * the height above the vertical middle. The texture scale is m_scale * 1.15 * 0.985 = 1.13275
     * on y and 1.05 times that, about 1.189, on x. An interval value outside the three cases draws
     * nothing.
     */
    @Override
    public void draw(GameRenderer renderer) {
        switch (ms_gameApp.m_mainMode.m_current_decibel_update_gab_button) {
            case BUTTON_1X:
                // The resting look appears only when the scale is exactly 1.0. Any other value,
                // including the shrink after release, draws the halo and the active tint.
                if (m_scale == 1.f)
                    drawBitmapColor(renderer,
                            m_1x_button_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.15f * m_private_scale * 1.05f,
                            m_scale * 1.15f * m_private_scale,
                            0.f,
                            m_button_color);
                else {
                    // The halo is drawn first so the button texture sits on top of it. It is
                    // scaled by m_scale * 1.4, which reaches 1.96 at the maximum scale of 1.4.
                    drawBitmapColor(renderer,
                            m_clicked_round_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.4f, m_scale * 1.4f,
                            0.f,
                            m_clicked_round_color);
                    drawBitmapColor(renderer,
                            m_1x_button_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.15f * m_private_scale * 1.05f,
                            m_scale * 1.15f * m_private_scale,
                            0.f,
                            m_clicked_button_color);
                }
                break;
            // Same drawing as BUTTON_1X, using the second texture.
            case BUTTON_2X:
                if (m_scale == 1.f)
                    drawBitmapColor(renderer,
                            m_2x_button_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.15f * m_private_scale * 1.05f,
                            m_scale * 1.15f * m_private_scale,
                            0.f,
                            m_button_color);
                else {
                    drawBitmapColor(renderer,
                            m_clicked_round_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.4f, m_scale * 1.4f,
                            0.f,
                            m_clicked_round_color);
                    drawBitmapColor(renderer,
                            m_2x_button_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.15f * m_private_scale * 1.05f,
                            m_scale * 1.15f * m_private_scale,
                            0.f,
                            m_clicked_button_color);
                }
                break;
            // Same drawing as BUTTON_1X, using the third texture.
            case BUTTON_3X:
                if (m_scale == 1.f)
                    drawBitmapColor(renderer,
                            m_3x_button_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.15f * m_private_scale * 1.05f,
                            m_scale * 1.15f * m_private_scale,
                            0.f,
                            m_button_color);
                else {
                    drawBitmapColor(renderer,
                            m_clicked_round_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.4f, m_scale * 1.4f,
                            0.f,
                            m_clicked_round_color);
                    drawBitmapColor(renderer,
                            m_3x_button_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.15f * m_private_scale * 1.05f,
                            m_scale * 1.15f * m_private_scale,
                            0.f,
                            m_clicked_button_color);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The steps run in order: change the stored option on the game app, then have the main mode
     * apply the current button value, then show a toast for the resulting value.
     */
    @Override
    public void execute() {
        super.execute();

        ms_gameApp.after_toggle_set_game_option_current_decibel_update_gab_button();
        ms_gameApp.m_mainMode.set_current_decibel_update_gab();
        // Reads the button value after the two calls above, so the toast reports the updated
        // setting.
        ms_gameApp.toast_current_decibel_update_gab(ms_gameApp.m_mainMode.m_current_decibel_update_gab_button);
    }
}
