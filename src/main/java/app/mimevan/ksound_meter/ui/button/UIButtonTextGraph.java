/*
 * A pressable round button that shows a text icon in MAIN_1 and a graph icon in MAIN_2. The
 * constructor and refresh_display load the round highlight bitmap, place the button near the
 * bottom, mirrored for left-handed users, and load the bitmap for the current mode and language.
 * decide_color picks the three tints from the color theme. Each update grows m_scale quickly while
 * pressed and shrinks it slowly once released, and execute runs only when a clicked button settles
 * back to the minimum scale. draw reads m_scale both to size the icon and to choose between the
 * pressed and idle look.
 */
package app.mimevan.ksound_meter.ui.button;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.UIButton;

import java.util.Locale;

public class UIButtonTextGraph extends UIButton
{
    /**
     * Current draw scale, kept between m_min_scale and m_max_scale by update; any value above the
     * minimum makes draw use the pressed look.
     */
    float m_scale = 1.0f;
    final float m_min_scale = 1.0f;
    final float m_max_scale = 1.55f;
    final float m_scale_speed = 5.625f;
    /**
     * Growth rate while pressed; going from 1.0 to the 1.55 cap takes about 0.022 units of elapsed
     * time, while shrinking back at m_scale_speed takes about 0.098.
     */
    final float m_max_scale_speed = 25f * 1.0f;

    /**
     * read_bitmap sets only the field for the mode in effect when it runs, and draw reads only
     * that mode's field.
     */
    BitmapMgrCore.ClipTexture m_graph_button_bitmap;
    BitmapMgrCore.ClipTexture m_text_button_bitmap;

    /**
     * Idle tint, pressed icon tint and highlight tint, as int colors filled in by decide_color.
     */
    int m_button_color;
    int m_clicked_button_color;
    int m_clicked_round_color;

    final float m_text_A_scale = 0.9f;
    final float m_graph_scale = 0.9f;

    public UIButtonTextGraph()
    {
        read_clicked_round_bitmap();
        // The size must be set before read_pos, because the position is computed from m_size.
        m_size.Set( 140.0f, 260.0f );
        read_pos();
        read_bitmap();
        decide_color();
    }
    /**
     * m_pos is the top-left corner; with the 140x260 size the right-side x is 1080-(70+270)+16 =
     * 756 and the left-side x is 270-70-16 = 184, giving centers 826 and 254, which sit 286 either
     * side of 540; y is 1558-130+65 = 1493 plus 0.32 of ms_adj_y.
     */
    void read_pos()
    {
        if ( DecibelActi.ms_left_hand_user ) // Left-handed users get this button on the right side
        {
            m_pos.Set(
                ( 1080.0f - ( m_size.x *
                    0.5f + 270.0f ) ) + 16.0f ,
                ( 1558.0f - m_size.y * 0.5f ) + ( m_size.y * 0.25f ) +
                    GameApp.ms_adj_y * 0.32f
            );
        }
        else
        {
            m_pos.Set(
                270.0f - m_size.x *
                    0.5f - 16.0f ,
                ( 1558.0f - m_size.y * 0.5f ) + ( m_size.y * 0.25f ) +
                    GameApp.ms_adj_y * 0.32f
            );
        }
    }
    /**
     * The English flag takes priority over the locale; otherwise only German, French, Japanese and
     * Korean load a bitmap. Any other language, or a mode other than MAIN_1 or MAIN_2, leaves both
     * bitmap fields as they were.
     */
    void read_bitmap()
    {
        // The default locale's language code is read on every call, so refresh_display picks up a
        // locale change.
        String language = Locale.getDefault().getLanguage();
        if ( DecibelActi.ms_display_in_eng )
        {
            switch ( ms_gameApp.m_mainMode.m_current_mode )
            {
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
        else
        {
            if ( language.equals( "de" ) ) // German
            {
                switch ( ms_gameApp.m_mainMode.m_current_mode )
                {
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
            else if ( language.equals( "fr" ) ) // French
            {
                switch ( ms_gameApp.m_mainMode.m_current_mode )
                {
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
            else if ( language.equals( "ja" ) ) // Japanese
            {
                switch ( ms_gameApp.m_mainMode.m_current_mode )
                {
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
            else if ( language.equals( "ko" ) ) // Korean
            {
                switch ( ms_gameApp.m_mainMode.m_current_mode )
                {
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
     * Reloads the highlight, position and icon, but not the colors; a theme change needs its own
     * decide_color call.
     */
    public void refresh_display()
    {
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }
    /**
     * Themes with the same brightness share tints, so the plain and blue variants of each black
     * theme match. A theme outside these six keeps all three colors as they were, which is 0 right
     * after construction.
     */
    public void decide_color()
    {
        switch ( ms_gameApp.m_mainMode.m_color_type )
        {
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
        default:
            break;
        }
    }
    /**
     * Always returns false. Example with an elapsed time of 0.016: while pressed the scale goes
     * 1.0, 1.4, then 1.8 clamped to 1.55; after release it drops 0.09 per frame, reaching 1.0 on
     * the seventh frame, which is when execute can fire.
     */
    @Override
    public boolean update( float arg_elapsed_time )
    {
        if ( m_bPressed )
        {
            if ( m_scale <= m_max_scale )
            {
                m_scale += m_max_scale_speed * arg_elapsed_time;

                if ( m_scale >= m_max_scale ) m_scale = m_max_scale;
            }
        }
        else
        {
            if ( m_scale > m_min_scale )
            {
                m_scale -= m_scale_speed * arg_elapsed_time;

                // The clicked check runs only on the frame the shrinking scale reaches the
                // minimum, so a click is acted on only after the scale has grown above 1.0.
                if ( m_scale <= m_min_scale )
                {
                    m_scale = m_min_scale;

                    if ( m_clicked ) // Execute
                    {
                        execute();
                    }
                }
            }
        }
        return false;
    }

    /**
     * The icon center is pos + (size.x/2, size.y/4), which undoes the quarter-height offset added
     * in read_pos; for the right-hand placement that is (826, 1558 + 0.32·ms_adj_y).
     */
    @Override
    public void draw(GameRenderer gr)
    {
        switch (ms_gameApp.m_mainMode.m_current_mode)
        {
            case MAIN_1:
                // In the pressed look the highlight is drawn before the icon, at 1.5 times m_scale
                // (2.325 at the cap), and the icon takes the clicked tint. The icon scale is
                // 1.094·0.9 = 0.9846 at rest and about 1.526 at the cap.
                if ( m_scale > m_min_scale )
                {
                    drawBitmapColor(gr, m_clicked_round_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.5f,
                            m_scale * 1.5f, 0.0f, m_clicked_round_color
                    );

                    drawBitmapColor(gr, m_text_button_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.094f * m_graph_scale,
                            m_scale * 1.094f * m_graph_scale, 0.0f, m_clicked_button_color
                    );
                }
                else
                {
                    drawBitmapColor(gr, m_text_button_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.094f * m_graph_scale,
                            m_scale * 1.094f * m_graph_scale, 0.0f, m_button_color
                    );
                }
                break;
            case MAIN_2:
                if ( m_scale > m_min_scale )
                {
                    drawBitmapColor(gr, m_clicked_round_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.5f,
                            m_scale * 1.5f, 0.0f, m_clicked_round_color
                    );

                    // Only the graph icon's width is multiplied by 0.93, so at rest it is drawn
                    // 0.9157 wide by 0.9846 tall.
                    drawBitmapColor(gr, m_graph_button_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.094f * m_graph_scale * 0.93f,
                            m_scale * 1.094f * m_graph_scale, 0.0f, m_clicked_button_color
                    );
                }
                else
                {
                    drawBitmapColor(gr, m_graph_button_bitmap,
                            m_pos.x + m_size.x * 0.5f,
                            m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                            m_scale * 1.094f * m_graph_scale * 0.93f,
                            m_scale * 1.094f * m_graph_scale, 0.0f, m_button_color
                    );
                }
                break;
            default:
                break;
        }
    }
    /**
     * Runs from update once the release animation ends, then hands off to the app's mode-option
     * routine.
     */
    @Override
    public void execute()
    {
        super.execute();
        ms_gameApp.after_toggle_set_game_option_current_mode_var();
    }
}
