/*
 * A pressable button that offers two ad dialogs in turn. It shows the compass label until the
 * first ad is answered or clicked, then the magnifier label until the second is answered or
 * clicked, and after that it draws nothing. The constructor loads the halo and label textures,
 * sizes and places the button (mirrored for left-handed users), and takes its colors from the
 * current theme. refresh_display repeats the texture and position steps but leaves the colors
 * alone, which decide_color sets separately. update grows the scale while pressed and shrinks it
 * after release, and only calls execute once the shrink reaches the minimum after a click, so the
 * dialog opens after the animation settles.
 */
package app.mimevan.ksound_meter.ui.button;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameOption;
import app.mimevan.ksound_meter.ui.core.UIButton;

import java.util.Locale;

//////////////////////////////////////////////////////////////////////////////////////////////
//                              Class  UIButtonMyAppAD                                  //
//                   draw and perform the correct behavior after clicking.                  //
//////////////////////////////////////////////////////////////////////////////////////////////
public class UIButtonMyAppAD extends UIButton {
    /**
     * When neither the English flag nor one of the four listed languages applies, or the mode is
     * neither MAIN_1 nor MAIN_2, read_bitmap leaves this and the magnifier texture unchanged.
     */
    BitmapMgrCore.ClipTexture m_compass_ad_button_bitmap;
    BitmapMgrCore.ClipTexture m_magnifier_ad_button_bitmap;
    /**
     * Colors are ARGB ints. This one tints the label at rest, the next tints it while the scale is
     * above 1, and the last tints the halo drawn behind it.
     */
    int m_ad_button_color;
    int m_clicked_ad_button_color;
    int m_clicked_round_color;

    /**
     * The width used is 160 * 0.875 = 140 and the height is 150, so the button's center sits 70
     * and 75 from m_pos.
     */
    private final float ad_button_size = 160f;

    /**
     * The current press animation scale, kept by update between m_min_scale and m_max_scale.
     */
    float m_scale = 1f;
    final float m_min_scale = 1.f;
    final float m_max_scale = 1.55f;
    /**
     * This is the shrink rate per unit of delta_zeit, while m_max_scale_speed is the grow rate.
     * Going from 1.55 back to 1 takes 0.55 / 13.125 ≈ 0.042 units, and growing takes 0.55 / 70 ≈
     * 0.008.
     */
    final float m_scale_speed = 13.125f;
    final float m_max_scale_speed = 70f;

    /**
     * An extra factor applied to the label only: 1.14 at rest and 1.55 * 1.14 ≈ 1.77 when fully
     * pressed.
     */
    final float m_private_scale = 1.14f;

    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                  UIButtonMyAppAD()                                   //
    //                                   constructor                                            //
    //////////////////////////////////////////////////////////////////////////////////////////////
    public UIButtonMyAppAD() {
        super();

        read_clicked_round_bitmap();
        // The size must be set before set_draw_pos, because the position is derived from m_size.
        m_size.Set(ad_button_size * 0.875f, 150f);
        set_draw_pos();
        read_bitmap();

        // Colors depend on the theme at construction time; a later theme change needs another
        // decide_color call.
        decide_color();
    }

    private void set_draw_pos() {
        // Right-handed: x = 990 - 70 - 16 = 904, so the right edge is 1044. Left-handed: x = 1080
        // - (70 + 990) + 16 = 36, which mirrors that edge across a 1080 width.
        if (DecibelActi.ms_left_hand_user) {
            // mirrored horizontally for left-handed users
            m_pos.Set(1080 - (m_size.x * 0.5f + 990f) + 16, 235f - m_size.y * 0.5f + m_size.y * 0.25f + 151f - ms_gameApp.ms_adj_y * 0.15f);
        } else {
            // y = 235 - 75 + 37.5 + 151 - 0.15 * ms_adj_y = 348.5 - 0.15 * ms_adj_y.
            m_pos.Set(990f - m_size.x * 0.5f - 16, 235f - m_size.y * 0.5f + m_size.y * 0.25f + 151f - ms_gameApp.ms_adj_y * 0.15f);
        }
    }

    private void read_bitmap() {
        // Only the language code of the default locale is used, so regional variants share one
        // texture set.
        String language = Locale.getDefault().getLanguage();

        // The English flag takes precedence over the device language and picks the unsuffixed
        // textures.
        if (DecibelActi.ms_display_in_eng) {
            // The mode selects the "m1_" or "m2_" texture prefix.
            switch(ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1:
                    m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_compass_ad_button");
                    m_magnifier_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_magnifier_ad_button");
                    break;
                case MAIN_2:
                    m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_compass_ad_button");
                    m_magnifier_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_magnifier_ad_button");
                    break;
                default:
                    break;
            }
        } else {
            // Each supported language adds a suffix; note that ja maps to "_jp" and ko maps to
            // "_kr".
            if (language.equals("de")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_compass_ad_button_de");
                        m_magnifier_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_magnifier_ad_button_de");
                        break;
                    case MAIN_2:
                        m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_compass_ad_button_de");
                        m_magnifier_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_magnifier_ad_button_de");
                        break;
                    default:
                        break;
                }
            } else if (language.equals("fr")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_compass_ad_button_fr");
                        m_magnifier_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_magnifier_ad_button_fr");
                        break;
                    case MAIN_2:
                        m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_compass_ad_button_fr");
                        m_magnifier_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_magnifier_ad_button_fr");
                        break;
                    default:
                        break;
                }
            } else if (language.equals("ja")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_compass_ad_button_jp");
                        m_magnifier_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_magnifier_ad_button_jp");
                        break;
                    case MAIN_2:
                        m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_compass_ad_button_jp");
                        m_magnifier_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_magnifier_ad_button_jp");
                        break;
                    default:
                        break;
                }
            } else if (language.equals("ko")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_compass_ad_button_kr");
                        m_magnifier_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_magnifier_ad_button_kr");
                        break;
                    case MAIN_2:
                        m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_compass_ad_button_kr");
                        m_magnifier_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_magnifier_ad_button_kr");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Reloads the textures and recomputes the position, for example after the mode, language or
     * handedness changes. m_size is not touched, so the position uses the constructor's size.
     */
    public void refresh_display() {
        read_clicked_round_bitmap();
        set_draw_pos();
        read_bitmap();
    }

    /**
     * Dark themes share the pressed color 0xff00ffdd and the halo color 0x33ffffff, while white
     * themes use 0xff00dbbe and 0x22aaaaaa. Any other theme keeps the colors already set.
     */
    public void decide_color() {
        switch(ms_gameApp.m_mainMode.m_color_type) {
            case COLOR_BLACK:
                m_ad_button_color           = 0xff657c87;
                m_clicked_ad_button_color   = 0xff00ffdd;
                m_clicked_round_color       = 0x33ffffff;
                break;
            case COLOR_WEAK_BLACK:
                m_ad_button_color           = 0xff53666f;
                m_clicked_ad_button_color   = 0xff00ffdd;
                m_clicked_round_color       = 0x33ffffff;
                break;
            case COLOR_BLUE_BLACK:
                m_ad_button_color           = 0xff657c87;
                m_clicked_ad_button_color   = 0xff00ffdd;
                m_clicked_round_color       = 0x33ffffff;
                break;
            case COLOR_WEAK_BLUE_BLACK:
                m_ad_button_color           = 0xff53666f;
                m_clicked_ad_button_color   = 0xff00ffdd;
                m_clicked_round_color       = 0x33ffffff;
                break;
            case COLOR_WHITE:
                m_ad_button_color           = 0xff758891;
                m_clicked_ad_button_color   = 0xff00dbbe;
                m_clicked_round_color       = 0x22aaaaaa;
                break;
            case COLOR_WEAK_WHITE:
                m_ad_button_color           = 0xff3e525a;
                m_clicked_ad_button_color   = 0xff00dbbe;
                m_clicked_round_color       = 0x22aaaaaa;
                break;
            default:
                break;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                    update()                                          //
    //////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public boolean update(float delta_zeit) {
        if(m_bPressed){
            if(m_scale < m_max_scale){
                // With delta_zeit = 0.016 the step is 1.12, so a press reaches the 1.55 cap in one
                // frame.
                m_scale += m_max_scale_speed * delta_zeit;
                if(m_scale > m_max_scale)
                    m_scale = m_max_scale;
            }
        }
        else{
            if(m_scale > m_min_scale){
                // From 1.55 with delta_zeit = 0.016, each step is 0.21: 1.34, 1.13, then 0.92,
                // which is clamped to 1 on the third frame.
                m_scale -= m_scale_speed * delta_zeit;
                if(m_scale <= m_min_scale) {
                    // Setting the scale to exactly m_min_scale lets draw's m_scale == 1f test
                    // detect the rest state.
                    m_scale = m_min_scale;
                    // The action fires only on the frame the shrink finishes, and only when a
                    // click was registered.
                    if(m_clicked)
                        execute();
                }
            }
        }

        // Always returns false regardless of the animation state.
        return false;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                      draw()                                          //
    //////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void draw(GameRenderer glRenderer) {
        // The first prompt shows until the first ad is answered or clicked. At rest only the label
        // is drawn, in the rest color.
        if (!GameOption.ms_first_ad_answered && !DecibelActi.ms_first_ad_clicked) {
            if (m_scale == 1f) {
                drawBitmapColor(glRenderer, m_compass_ad_button_bitmap, m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f, m_scale * m_private_scale, m_scale * m_private_scale, 0, m_ad_button_color);
            }
            else {
                // While animating, a halo at 1.25 * scale goes behind the label, and the label
                // switches to the pressed color. Both are centered at pos + (70, 37.5).
                drawBitmapColor(glRenderer, m_clicked_round_bitmap, m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f, m_scale * 1.25f, m_scale * 1.25f, 0, m_clicked_round_color);
                drawBitmapColor(glRenderer, m_compass_ad_button_bitmap, m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f, m_scale * m_private_scale, m_scale * m_private_scale, 0, m_clicked_ad_button_color);
            }
        } else if (GameOption.ms_first_ad_answered && !GameOption.ms_second_ad_answered && !DecibelActi.ms_second_ad_clicked) {
            if (m_scale == 1f) {
                drawBitmapColor(glRenderer, m_magnifier_ad_button_bitmap, m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f, m_scale * m_private_scale, m_scale * m_private_scale, 0, m_ad_button_color);
            } else {
                drawBitmapColor(glRenderer, m_clicked_round_bitmap, m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f, m_scale * 1.25f, m_scale * 1.25f, 0, m_clicked_round_color);
                drawBitmapColor(glRenderer, m_magnifier_ad_button_bitmap, m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f, m_scale * m_private_scale, m_scale * m_private_scale, 0, m_clicked_ad_button_color);
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                    execute()                                         //
    //////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void execute() {
        // The base action runs first. The checks below mirror draw, so the dialog opened matches
        // the label that was shown.
        super.execute();

        if (!GameOption.ms_first_ad_answered && !DecibelActi.ms_first_ad_clicked) {
            ms_gameApp.open_compass_ad_dialog();
        } else if (GameOption.ms_first_ad_answered && !GameOption.ms_second_ad_answered && !DecibelActi.ms_second_ad_clicked) {
            // When neither condition holds, only the base action runs and no dialog opens.
            ms_gameApp.open_magnifier_ad_dialog();
        }
    }
}
