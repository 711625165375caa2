/*
 * A calibration minus button that lowers the main mode's decibel offset by 1 on each execute,
 * never below -40. While pressed it draws its highlight image and raises the static
 * ms_minus_num_bPressed for a short pulse. draw starts the pulse once per press through
 * m_press_toggle, update clears it after 0.05 of elapsed time, and releasing clears it at once.
 */
package app.mimevan.ksound_meter.ui.button.calibration;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.ui.core.UIButton;

import java.util.Locale;

public class UIButtonMinus extends UIButton
{
    BitmapMgrCore.ClipTexture m_plus_minus_button_on_bitmap;
    /**
     * Static, so a single flag is shared by every instance and is readable from outside the class.
     */
    static public boolean ms_minus_num_bPressed;

    /**
     * True means the next pressed frame starts a new pulse; it stays false until the button is
     * released.
     */
    boolean m_press_toggle = true;
    /**
     * Time since the current pulse started; only draw resets it, at the start of a press.
     */
    float m_elapsed = 0.0f;

    public UIButtonMinus()
    {
        read_bitmap();
        m_size.Set( m_plus_minus_button_on_bitmap.getWidth(), m_plus_minus_button_on_bitmap.getHeight() );
        // The centered x is 809.5. The 0.3-height offset added to y is removed again in draw, so
        // the image is centered at y 1012.
        m_pos.Set(
            809.5f - m_size.x * 0.5f,
            ( 1012.0f - m_size.y * 0.5f ) + m_size.y * 0.3f
        );
    }
    /**
     * English, German and French share the base image; Japanese and Korean have their own, and
     * only the two calibration modes assign it.
     */
    void read_bitmap()
    {
        String language = Locale.getDefault().getLanguage();
        if ( DecibelActi.ms_display_in_eng )
        {
            switch ( ms_gameApp.m_mainMode.m_current_mode )
            {
                case CALIBRATION_PLUS_MAIN_1:
                    m_plus_minus_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on");
                    break;
                case CALIBRATION_PLUS_MAIN_2:
                    m_plus_minus_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on");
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
                    case CALIBRATION_PLUS_MAIN_1:
                        m_plus_minus_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_plus_minus_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on");
                        break;
                    default:
                        break;
                }
            }
            else if ( language.equals( "fr" ) ) // French
            {
                switch ( ms_gameApp.m_mainMode.m_current_mode )
                {
                    case CALIBRATION_PLUS_MAIN_1:
                        m_plus_minus_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_plus_minus_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on");
                        break;
                    default:
                        break;
                }
            }
            else if ( language.equals( "ja" ) ) // Japanese
            {
                switch ( ms_gameApp.m_mainMode.m_current_mode )
                {
                    case CALIBRATION_PLUS_MAIN_1:
                        m_plus_minus_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on_jp");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_plus_minus_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on_jp");
                        break;
                    default:
                        break;
                }
            }
            else if ( language.equals( "ko" ) ) // Korean
            {
                switch ( ms_gameApp.m_mainMode.m_current_mode )
                {
                    case CALIBRATION_PLUS_MAIN_1:
                        m_plus_minus_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on_kr");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_plus_minus_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on_kr");
                        break;
                    default:
                        break;
                }
            }
        }
    }
    public void refresh_display()
    {
        read_bitmap();
    }
    /**
     * Example with an elapsed time of 0.016: m_elapsed goes 0.016, 0.032, 0.048, 0.064, so the
     * flag clears on the fourth update after the pulse starts. Always returns false.
     */
    @Override
    public boolean update( float arg_elapsed_time )
    {
        if ( ms_minus_num_bPressed )
        {
            m_elapsed += arg_elapsed_time;
            if ( m_elapsed >= 0.05f ) ms_minus_num_bPressed = false;
        }
        // execute is called on any update in which m_clicked is set, with no delay.
        if ( m_clicked ) execute();

        return false;
    }

    @Override
    public void draw(GameRenderer gr)
    {
        if ( m_bPressed )
        {
            drawBitmap(gr, m_plus_minus_button_on_bitmap,
                m_pos.x + m_size.x * 0.5f,
                m_pos.y + m_size.y * 0.5f - m_size.y * 0.3f,
                1.0f, 1.0f, 0.0f
            );

            // Starts the pulse only once per press, even though draw runs every frame while the
            // button is held.
            if ( m_press_toggle )
            {
                ms_minus_num_bPressed = true;
                m_elapsed = 0.0f;
                m_press_toggle = false;
            }
        }
        else
        {
            // Releasing ends the pulse at once, even before 0.05 has elapsed, and re-arms it for
            // the next press.
            ms_minus_num_bPressed = false;
            m_press_toggle = true;
        }
    }
    /**
     * The offset is lowered first and then clamped; for example -39.5 becomes -40.5 and is clamped
     * to -40, and -40 stays -40. There is no upper bound here.
     */
    @Override
    public void execute()
    {
        super.execute();
        ms_gameApp.m_mainMode.m_added_dB -= 1.0f;

        float display_min = -40.0f;

        if ( ms_gameApp.m_mainMode.m_added_dB < display_min )
        {
            ms_gameApp.m_mainMode.m_added_dB = display_min;
        }
    }
}
