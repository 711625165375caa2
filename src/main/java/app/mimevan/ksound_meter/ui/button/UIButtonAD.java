/*
 * Draws and animates a localized button that shows an interstitial ad, and stays inert while
 * ms_gameApp reports the ad as not loaded. The constructor and refresh_display take the position
 * from the handedness flag and the texture from the display language and the main mode;
 * decide_color takes the tints from the color theme. Each update first fades in an alpha value
 * shared on m_mainMode. It then grows the scale while the button is pressed, shrinks it after
 * release, and calls execute once the scale settles back to the minimum with m_clicked set. draw
 * reads that scale to choose between the plain and the pressed look, and execute resets the shared
 * alpha and shows the ad.
 */
package app.mimevan.ksound_meter.ui.button;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.UIButton;

import java.util.Locale;

public class UIButtonAD extends UIButton {

    /**
     * Texture chosen by read_bitmap; it keeps its previous value (null after construction) when no
     * language branch matches or the mode is neither MAIN_1 nor MAIN_2.
     */
    BitmapMgrCore.ClipTexture m_ad_button_bitmap;
    int m_ad_button_color;
    int m_clicked_ad_button_color;
    int m_clicked_round_color;

    private final float ad_button_size = 160.0f;
    /**
     * Current draw scale, kept between m_min_scale and m_max_scale by update; draw compares it to
     * m_min_scale exactly, which works because update clamps it to that value.
     */
    float m_scale = 1.0f;
    final float m_min_scale = 1.0f;
    final float m_max_scale = 1.55f;
    /**
     * Shrink rate in scale units per second after release: 0.55 / 13.125 ≈ 0.042 s back to rest,
     * while growing at m_max_scale_speed takes 0.55 / 70 ≈ 0.008 s, about one frame at 60 fps.
     */
    final float m_scale_speed = 13.125f;
    final float m_max_scale_speed = 70.0f;
    final float m_private_scale = 0.995f;

    public UIButtonAD() {
        super();

        read_clicked_round_bitmap();

        m_size.Set(140f, 130f);
        set_draw_pos();
        read_bitmap();

        decide_color();
    }

    /**
     * Stores the top-left corner so the drawn centre lands at x 980, or 1080 - 980 = 100 when
     * left-handed; e.g. right-handed x = 980 - 70 = 910, plus half the width gives 980. The +0.25
     * height term is undone by the -0.25 height in draw, so the centre y is 650 + 151 + ms_adj_y *
     * 0.08.
     */
    void set_draw_pos()
    {
        // left-handed layout mirrors the button horizontally
        if(DecibelActi.ms_left_hand_user) {
            m_pos.Set(1080.0f - (m_size.x * 0.5f + 980.0f), 650.0f - m_size.y * 0.5f + m_size.y * 0.25f + (180-29) + GameApp.ms_adj_y * 0.08f);
        } else {
            m_pos.Set(980.0f - m_size.x * 0.5f, 650.0f - m_size.y * 0.5f + m_size.y * 0.25f + (180-29) + GameApp.ms_adj_y * 0.08f);
        }
    }

    /**
     * The English-display flag is checked before the locale, so it wins over a German, French,
     * Japanese or Korean device language.
     */
    private void read_bitmap() {
        String language_code = Locale.getDefault().getLanguage(); // 언어 코드 가져오기

        if (DecibelActi.ms_display_in_eng) {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: {
                    m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_ad_button");
                }
                break;
                case MAIN_2: {
                    m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_ad_button");
                }
                break;
            }
        }
        else if (language_code.equals("de")) {  // 독일어
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: {
                    m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_ad_button_de");
                }
                break;
                case MAIN_2: {
                    m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_ad_button_de");
                }
                break;
            }
        }
        else if (language_code.equals("fr")) {  // 프랑스어
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: {
                    m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_ad_button_fr");
                }
                break;
                case MAIN_2: {
                    m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_ad_button_fr");
                }
                break;
            }
        }
        else if (language_code.equals("ja")) {  // 일본어
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: {
                    m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_ad_button_jp");
                }
                break;
                case MAIN_2: {
                    m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_ad_button_jp");
                }
                break;
            }
        }
        else if (language_code.equals("ko")) {  // 한국어
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: {
                    m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_ad_button_kr");
                }
                break;
                case MAIN_2: {
                    m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_ad_button_kr");
                }
                break;
            }
        }
    }

    /**
     * Recomputes position and texture after handedness, language or mode changes; it does not call
     * decide_color, so a theme change needs that call separately.
     */
    public void refresh_display()
    {
        read_clicked_round_bitmap();

        set_draw_pos();
        read_bitmap();
    }

    /**
     * Sets the resting, pressed and halo tints by theme; the halo color carries its own alpha byte
     * and is drawn without the fade. A theme outside these six cases leaves the previous colors.
     */
    public void decide_color()
    {
        // button colors carry no alpha; the fade alpha is added when drawing
        switch (ms_gameApp.m_mainMode.m_color_type)
        {
            case COLOR_BLACK:
            {
                m_ad_button_color = 0xF8F8F8;
                m_clicked_ad_button_color = 0x00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
            }
            break;
            case COLOR_WEAK_BLACK:
            {
                m_ad_button_color = 0x999999;
                m_clicked_ad_button_color = 0x00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
            }
            break;
            case COLOR_BLUE_BLACK:
            {
                m_ad_button_color = 0xF8F8F8;
                m_clicked_ad_button_color = 0x00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
            }
            break;
            case COLOR_WEAK_BLUE_BLACK:
            {
                m_ad_button_color = 0x999999;
                m_clicked_ad_button_color = 0x00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
            }
            break;
            case COLOR_WHITE:
            {
                m_ad_button_color = 0x303030;
                m_clicked_ad_button_color = 0x00DBBE;
                m_clicked_round_color = 0x22AAAAAA;
            }
            break;
            case COLOR_WEAK_WHITE:
            {
                m_ad_button_color = 0x272727;
                m_clicked_ad_button_color = 0x00DBBE;
                m_clicked_round_color = 0x22AAAAAA;
            }
            break;
        }
    }

    /**
     * Returns false on every path; while the ad is not loaded it returns before touching the fade
     * or the scale, so both freeze.
     */
    public boolean update(float delta_time){

        if(ms_gameApp.get_inter_ad_load_success() == false)
            return false;

        // The shared factor rises at 2.5 per second and reaches 1 after 0.4 s. E.g. factor 0.5
        // gives (int)127.5 = 127, shifted to 0x7F000000, which draw adds to the 24-bit color; the
        // addition acts like a bitwise OR because the alpha has zero low bits and the colors have
        // a zero top byte.
        if (ms_gameApp.m_mainMode.m_ad_fade_alpha_factor < 1.0f) {
            ms_gameApp.m_mainMode.m_ad_fade_alpha_factor += delta_time * 2.5f;
            if (ms_gameApp.m_mainMode.m_ad_fade_alpha_factor >= 1.0f) {
                // Pinned to fully opaque once the factor reaches 1, so later frames skip this
                // block.
                ms_gameApp.m_mainMode.m_ad_button_alpha = 0xFF000000;
            } else {
                ms_gameApp.m_mainMode.m_ad_button_alpha = ((int) (ms_gameApp.m_mainMode.m_ad_fade_alpha_factor * 255.0f)) << 24;
                ms_gameApp.m_mainMode.m_ad_button_alpha += 0x00000000;
            }
        }

        if(m_bPressed) {
            if(m_scale < m_max_scale) {
                m_scale += delta_time * m_max_scale_speed;
                if(m_scale > m_max_scale) {
                    m_scale = m_max_scale;
                }
            }
        } else {
            // execute fires only when a shrink crosses the minimum, so a release while the scale
            // is already at rest triggers nothing from here.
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

        if(ms_gameApp.get_inter_ad_load_success() == false)
            return;

        // Any scale other than exactly m_min_scale means the press animation is running, so the
        // halo is drawn behind a differently tinted icon.
        if(m_scale == m_min_scale) {
            // Centre x is m_pos.x plus half the width; centre y subtracts the quarter height that
            // set_draw_pos added. The icon is stretched unevenly, to about 0.599 wide (1.094 *
            // 0.55 * 0.995) and 0.620 tall (1.094 * 0.57 * 0.995) at rest.
            drawBitmapColor(renderer, m_ad_button_bitmap, m_pos.x + m_size.x * 0.5f, (m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                    m_scale * 1.094f * 0.55f * m_private_scale, m_scale * 1.094f * 0.57f * m_private_scale, 0, m_ad_button_color + ms_gameApp.m_mainMode.m_ad_button_alpha);
        } else {
            // Drawn first so it sits behind the icon, at 1.25 times the scale (about 1.94 at full
            // press), using its own alpha rather than the fade.
            drawBitmapColor(renderer, m_clicked_round_bitmap, m_pos.x + m_size.x * 0.5f, (m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                    m_scale * 1.25f, m_scale * 1.25f, 0, m_clicked_round_color);

            drawBitmapColor(renderer, m_ad_button_bitmap, m_pos.x + m_size.x * 0.5f, (m_pos.y + m_size.y * 0.5f) - m_size.y * 0.25f,
                    m_scale * 1.094f * 0.55f * m_private_scale, m_scale * 1.094f * 0.57f * m_private_scale, 0, m_clicked_ad_button_color + ms_gameApp.m_mainMode.m_ad_button_alpha );
        }
    }

    @Override
    public void execute() {
        // super.execute runs even when the ad is unavailable; the shared alpha is reset and the ad
        // requested only after the load check passes.
        super.execute();

        if(ms_gameApp.get_inter_ad_load_success() == false)
            return;

        ms_gameApp.m_mainMode.reset_ad_alpha();
        ms_gameApp.ShowInterAd();
    }
}
