/*
 * Builds the button that cycles the decibel display interval between three settings shown as 1x,
 * 2x and 3x. The constructor loads the round backdrop texture, sets the size, then places the
 * button, loads all three labels for the current language and main mode, and picks the tints. Each
 * frame, update drives a press-scale animation and calls execute on a click. draw reads the shared
 * main mode's current interval button to choose which label to show, and the scale to choose the
 * plain or highlighted look. execute asks the game app to toggle the setting, apply the new
 * interval and announce it with a toast.
 */
package app.mimevan.ksound_meter.ui.button;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.UIButton;

import java.util.Locale;

public class UIButtonDecibelDisplayInterval extends UIButton {

    /**
     * One label texture per interval setting; all three are loaded together so draw can switch
     * labels without reloading when the setting changes.
     */
    BitmapMgrCore.ClipTexture m_1x_button_bitmap;
    BitmapMgrCore.ClipTexture m_2x_button_bitmap;
    BitmapMgrCore.ClipTexture m_3x_button_bitmap;

    /**
     * Tints for drawBitmapColor: the first at rest, the clicked pair while the scale is above its
     * minimum; decide_color is the only place they are set.
     */
    int m_button_color;
    int m_clicked_button_color;
    int m_clicked_round_color;

    //tremble
    float m_scale = 1f;
    final float m_min_scale = 1f;
    final float m_max_scale = 1.55f;
    /**
     * Pressed growth runs at 25 per second and release shrink at 3.75 per second; at 60 fps a
     * press reaches 1.55 after two frames (1 → 1.42 → clamped 1.55) and a release takes about 0.55
     * / 3.75 ≈ 0.15 s to return to 1.
     */
    final float m_scale_speed = 3.750f;
    final float m_max_scale_speed = 25f;

    /**
     * Evaluates to 0.985; combined with the 1.094 factor in draw, the resting label height scale
     * is about 1.078.
     */
    private final float m_private_scale = 0.99f - 0.005f;

    public UIButtonDecibelDisplayInterval() {
        super();
        read_clicked_round_bitmap();

        // The size has to be set before read_pos, because the position is derived from the width
        // and height.
        m_size.Set(140f, 150f);
        read_pos();

        read_bitmap();
        decide_color();
    }
    /**
     * With width 140, right-handed x is 980 − 70 = 910 and left-handed x is 1080 − 1050 = 30, so
     * the centers 980 and 100 mirror each other across a 1080 width; y is 650 − 75 + 37.5 + 302 =
     * 914.5 plus 0.08 of the vertical adjustment.
     */
    private void read_pos() {
        if (DecibelActi.ms_left_hand_user)
            m_pos.Set(1080f - (m_size.x*0.5f + 980f), 650f - m_size.y*0.5f + m_size.y*0.25f + 302f + GameApp.ms_adj_y*0.08f);
        else
            m_pos.Set(980f - m_size.x*0.5f, 650f - m_size.y*0.5f + m_size.y*0.25f + 302f + GameApp.ms_adj_y*0.08f);
    }
    /**
     * When English display is forced the device language is ignored; otherwise the four listed
     * languages pick suffixed textures, and for any other language or mode no branch runs and the
     * three fields keep their earlier values.
     */
    void read_bitmap() {
        String language = Locale.getDefault().getLanguage();
        if (DecibelActi.ms_display_in_eng) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1:
                    m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button");
                    m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button");
                    m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button");
                    break;
                case MAIN_2:
                    m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_1x_button");
                    m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_2x_button");
                    m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_3x_button");
                    break;
            }
        } else {
            if (language.equals("de")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button_de");
                        m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button_de");
                        m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button_de");
                        break;
                    case MAIN_2:
                        m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_1x_button_de");
                        m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_2x_button_de");
                        m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_3x_button_de");
                        break;
                }
            } else if (language.equals("fr")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button_fr");
                        m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button_fr");
                        m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button_fr");
                        break;
                    case MAIN_2:
                        m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_1x_button_fr");
                        m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_2x_button_fr");
                        m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_3x_button_fr");
                        break;
                }
			} else if (language.equals("ja")) {
				switch (ms_gameApp.m_mainMode.m_current_mode) {
					case MAIN_1:
						m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button_jp");
						m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button_jp");
						m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button_jp");
						break;
					case MAIN_2:
						m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_1x_button_jp");
						m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_2x_button_jp");
						m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_3x_button_jp");
						break;
				}
			} else if (language.equals("ko")) {
				switch (ms_gameApp.m_mainMode.m_current_mode) {
					case MAIN_1:
						m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button_kr");
						m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button_kr");
						m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button_kr");
						break;
					case MAIN_2:
						m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_1x_button_kr");
						m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_2x_button_kr");
						m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_3x_button_kr");
						break;
				}
			}
        }
    }
    /**
     * Called after handedness, language or mode changes to reload the backdrop, position and
     * labels; tints are not touched, so decide_color must be called separately when the color type
     * changes.
     */
    public void refresh_display() {
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }
    /**
     * Only the six listed color types assign tints; the four dark types share one clicked pair and
     * the two white types another, differing only in the resting tint.
     */
    public void decide_color() {
        switch (ms_gameApp.m_mainMode.m_color_type) {
            case COLOR_BLACK:
                m_button_color = -460552;
                m_clicked_button_color = -16711715;
                m_clicked_round_color = 872415231;
                break;
            case COLOR_WEAK_BLACK:
                m_button_color = -6710887;
                m_clicked_button_color = -16711715;
                m_clicked_round_color = 872415231;
                break;
            case COLOR_BLUE_BLACK:
                m_button_color = -460552;
                m_clicked_button_color = -16711715;
                m_clicked_round_color = 872415231;
                break;
            case COLOR_WEAK_BLUE_BLACK:
                m_button_color = -6710887;
                m_clicked_button_color = -16711715;
                m_clicked_round_color = 872415231;
                break;
            case COLOR_WHITE:
                m_button_color = -10724260;
                m_clicked_button_color = -16720962;
                m_clicked_round_color = 581610154;
                break;
            case COLOR_WEAK_WHITE:
                m_button_color = -30988505;
                m_clicked_button_color = -16720962;
                m_clicked_round_color = 581610154;
                break;
        }
    }

    @Override
    public boolean update( float delta_time ) {
        // Clamping lands exactly on m_max_scale or m_min_scale, so the exact comparison with 1f in
        // draw reliably detects rest once the release animation ends.
        if (m_bPressed) {
            if (m_scale < m_max_scale) {
                m_scale += delta_time * m_max_scale_speed;
                if (m_scale > m_max_scale) m_scale = m_max_scale;
            }
        } else {
            if (m_scale > m_min_scale) {
                m_scale -= delta_time * m_scale_speed;
                if (m_scale < m_min_scale) m_scale = m_min_scale;
            }
        }
        // The click is acted on from the frame update rather than from the touch handling, and
        // update always reports false to its caller.
        if (m_clicked) {
            execute();
        }
        return false;
    }

    @Override
    public void draw(GameRenderer game_renderer) {
        // The shared interval setting picks the label; a value outside the three cases draws
        // nothing at all.
        switch (ms_gameApp.m_mainMode.m_current_decibel_update_gab_button) {
            case BUTTON_1X:
                // Resting state: only the label, drawn with the rest tint; the horizontal scale
                // carries an extra 1.05, so at rest it is about 1.131 wide against 1.078 tall.
                if (m_scale == 1f) {
                    drawBitmapColor(game_renderer, m_1x_button_bitmap,
                            m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.094f * m_private_scale * 1.05f, m_scale * 1.094f * m_private_scale, 0f, m_button_color);
                } else {
                    // While the scale is animating, a round backdrop is drawn first so the label
                    // sits on top; it scales by 1.5 × m_scale, reaching about 2.33 at full press.
                    drawBitmapColor(game_renderer, m_clicked_round_bitmap,
                            m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.5f, m_scale * 1.5f, 0f, m_clicked_round_color);

                    // The same label is redrawn enlarged with the clicked tint; at full press its
                    // scale is about 1.75 × 1.67.
                    drawBitmapColor(game_renderer, m_1x_button_bitmap, m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.094f * m_private_scale * 1.05f, m_scale * 1.094f * m_private_scale, 0f, m_clicked_button_color);
                }
                break;
            // Same drawing as the 1x case, differing only in the label texture.
            case BUTTON_2X:
                if (m_scale == 1f) {
                    drawBitmapColor(game_renderer, m_2x_button_bitmap,
                            m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.094f * m_private_scale * 1.05f, m_scale * 1.094f * m_private_scale, 0f, m_button_color);
                } else {
                    drawBitmapColor(game_renderer, m_clicked_round_bitmap,
                            m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.5f, m_scale * 1.5f, 0f, m_clicked_round_color);

                    drawBitmapColor(game_renderer, m_2x_button_bitmap, m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.094f * m_private_scale * 1.05f, m_scale * 1.094f * m_private_scale, 0f, m_clicked_button_color);
                }
                break;
            // Same drawing as the 1x case, using the third label.
            case BUTTON_3X:
                if (m_scale == 1f) {
                    drawBitmapColor(game_renderer, m_3x_button_bitmap,
                            m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.094f * m_private_scale * 1.05f, m_scale * 1.094f * m_private_scale, 0f, m_button_color);
                } else {
                    drawBitmapColor(game_renderer, m_clicked_round_bitmap,
                            m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.5f, m_scale * 1.5f, 0f, m_clicked_round_color);

                    drawBitmapColor(game_renderer, m_3x_button_bitmap, m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.094f * m_private_scale * 1.05f, m_scale * 1.094f * m_private_scale, 0f, m_clicked_button_color);
                }
                break;
        }
    }
    @Override
    public void execute() {
        super.execute();

        // The toggle runs first so the interval update and the toast below both read the new
        // setting.
        ms_gameApp.after_toggle_set_game_option_current_decibel_update_gab_button();

        ms_gameApp.m_mainMode.set_current_decibel_update_gab();
        // The toast is given the button value read after the toggle, so it reports the newly
        // selected setting rather than the old one.
        ms_gameApp.toast_current_decibel_update_gab(ms_gameApp.m_mainMode.m_current_decibel_update_gab_button);
    }
}
