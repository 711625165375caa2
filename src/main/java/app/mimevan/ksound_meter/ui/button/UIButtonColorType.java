/*
 * Builds the on-screen button that switches the app's color theme, with its texture chosen by
 * display language and main mode, its tints chosen by the current color type, and its position
 * mirrored for left-handed users. The constructor loads the textures, sets the size, then places
 * the button and picks its colors. Each frame, update animates a press scale and calls execute on
 * a click. draw reads that scale to choose between the plain icon and the highlighted, enlarged
 * icon over a round backdrop. execute hands the toggle to the shared game app object.
 */
package app.mimevan.ksound_meter.ui.button;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.UIButton;

import java.util.Locale;

public class UIButtonColorType extends UIButton {
    /**
     * Icon texture set by read_bitmap; the same texture is drawn at rest and while pressed, only
     * the tint and scale change.
     */
    BitmapMgrCore.ClipTexture m_wb_icon_bitmap;

    /**
     * Tints passed to drawBitmapColor: this one at rest, the two clicked values while the scale is
     * above its minimum; all three are set only in decide_color.
     */
    int m_button_color;
    int m_clicked_button_color;
    int m_clicked_round_color;

    //tremble
    float m_scale = 1f;
    final float m_min_scale = 1f;
    final float m_max_scale = 1.55f;
    /**
     * Growth while pressed uses m_max_scale_speed (25 per second) and shrinking after release uses
     * this slower rate, so at 60 fps the button pops from 1 to 1.55 in two frames and takes about
     * 0.15 s to settle back.
     */
    final float m_scale_speed = 3.750f;
    final float m_max_scale_speed = 25f;

    /**
     * Applies to the icon only, so the resting icon is drawn at 1.094 × 0.9 ≈ 0.985 while the
     * round backdrop ignores it.
     */
    final float m_private_scale = 0.9f;

    public UIButtonColorType() {
        super();
        read_clicked_round_bitmap();

        // The size must be set before read_pos, which derives the position from it.
        m_size.Set(140f, 260f);
        read_pos();

        read_bitmap();
        decide_color();
    }
    /**
     * With width 140, the right-hand x is 810 − 70 + 16 = 756 and the left-hand x is 1080 − 880 −
     * 16 = 184, giving centers 826 and 254, which mirror each other across a 1080 width; y is 1558
     * − 130 + 65 plus 0.32 of the vertical adjustment.
     */
    void read_pos() {
        if (DecibelActi.ms_left_hand_user)
            m_pos.Set(1080f - (m_size.x*0.5f + 810f) - 16f, 1558f - m_size.y*0.5f + m_size.y*0.25f + GameApp.ms_adj_y*0.32f);
        else
            m_pos.Set(810f - m_size.x*0.5f + 16f, 1558f - m_size.y*0.5f + m_size.y*0.25f + GameApp.ms_adj_y*0.32f);
    }
    /**
     * English display wins over the device language; otherwise only German, French, Japanese and
     * Korean are matched, and any other language or mode leaves the field as it was.
     */
    void read_bitmap() {
        String language = Locale.getDefault().getLanguage();
        if (DecibelActi.ms_display_in_eng) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1:
                    m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_wb_button");
                    break;
                case MAIN_2:
                    m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_wb_button");
                    break;
            }
        } else {
            if (language.equals("de")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_wb_button_de");
                        break;
                    case MAIN_2:
                        m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_wb_button_de");
                        break;
                }
            } else if (language.equals("fr")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_wb_button_fr");
                        break;
                    case MAIN_2:
                        m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_wb_button_fr");
                        break;
                }
            } else if (language.equals("ja")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_wb_button_jp");
                        break;
                    case MAIN_2:
                        m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_wb_button_jp");
                        break;
                }
            } else if (language.equals("ko")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_wb_button_kr");
                        break;
                    case MAIN_2:
                        m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_wb_button_kr");
                        break;
                }
            }
        }
    }
    /**
     * Re-reads the round texture, position and icon after handedness, language or mode changes;
     * colors are not re-read here, decide_color is the separate call for that.
     */
    public void refresh_display() {
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }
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
    public boolean update(float delta_time) {
        // Both branches clamp to exactly the bound, which lets draw test m_scale == 1f to detect
        // the resting state.
        if (m_bPressed) {
            if (m_scale < m_max_scale) {
                m_scale += delta_time * m_max_scale_speed;
                if (m_scale >= m_max_scale) m_scale = m_max_scale;
            }
        } else {
            if (m_scale > m_min_scale) {
                m_scale -= delta_time * m_scale_speed;
                if (m_scale <= m_min_scale) m_scale = m_min_scale;
            }
        }
        if (m_clicked) {
            execute();
        }
        return false;
    }

    @Override
    public void draw(GameRenderer game_renderer) {
        // Only an exactly resting scale takes the plain path; any value above 1 still animating
        // adds the backdrop and the clicked tint.
        if (m_scale == 1f) {
            drawBitmapColor(game_renderer, m_wb_icon_bitmap, m_pos.x+ m_size.x *0.5f, m_pos.y+ m_size.y *0.5f - m_size.y*0.25f, m_scale * 1.094f * m_private_scale, m_scale * 1.094f * m_private_scale, 0f, m_button_color);
        } else {
            // The backdrop grows with the same scale, from 1.5 up to 1.55 × 1.5 ≈ 2.33 at full
            // press.
            drawBitmapColor(game_renderer, m_clicked_round_bitmap, m_pos.x+ m_size.x *0.5f, m_pos.y+ m_size.y *0.5f - m_size.y*0.25f, m_scale * 1.5f, m_scale * 1.5f, 0f, m_clicked_round_color);

            drawBitmapColor(game_renderer, m_wb_icon_bitmap, m_pos.x+ m_size.x *0.5f, m_pos.y+ m_size.y *0.5f - m_size.y*0.25f, m_scale * 1.094f * m_private_scale, m_scale * 1.094f * m_private_scale, 0f, m_clicked_button_color);
        }
    }
    @Override
    public void execute() {
        super.execute();
        // The theme switch itself is done by the game app after the base class handles the click.
        ms_gameApp.after_toggle_set_game_option_color_type_var();
    }
}
