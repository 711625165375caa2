/*
 * A calibration Cancel button that undoes changes to the decibel offset and asks to return to the
 * matching main mode. The constructor loads the pressed-state bitmap for the language, sizes
 * itself from it, and snapshots the main mode's m_added_dB into the static ms_buffer_added_dB.
 * execute writes that snapshot back and records the mode transition. Nothing is drawn unless the
 * button is pressed.
 */
package app.mimevan.ksound_meter.ui.button.calibration;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.UIButton;

import java.util.Locale;

public class UIButtonCancel extends UIButton
{
    BitmapMgrCore.ClipTexture m_cancel_button_on_bitmap;
    /**
     * The snapshot is public and static, so it is shared by all instances; each construction
     * overwrites it, and execute restores whatever it holds at that moment.
     */
    static public float ms_buffer_added_dB;

    public UIButtonCancel()
    {
        // The bitmap must be loaded first, because the size comes from its width and height.
        read_bitmap();
        m_size.Set( m_cancel_button_on_bitmap.getWidth(), m_cancel_button_on_bitmap.getHeight() );
        // The 0.3-height offset added here is taken back out in draw. For example, with a height
        // of 100, pos.y is 1194.5-50+30 = 1174.5, and draw centers the image at 1174.5+50-30 =
        // 1194.5.
        m_pos.Set(
            794.5f - m_size.x * 0.5f,
            ( 1194.5f - m_size.y * 0.5f ) + m_size.y * 0.3f
        );
        // Taken at construction, before any plus or minus edits, so cancelling returns m_added_dB
        // to its value on entry.
        ms_buffer_added_dB = ms_gameApp.m_mainMode.m_added_dB;
    }
    /**
     * English, German and French all use the same base image; only Japanese and Korean have their
     * own. Only the two calibration modes assign the field.
     */
    void read_bitmap()
    {
        String language = Locale.getDefault().getLanguage();
        if ( DecibelActi.ms_display_in_eng )
        {
            switch ( ms_gameApp.m_mainMode.m_current_mode )
            {
                case CALIBRATION_PLUS_MAIN_1:
                    m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on");
                    break;
                case CALIBRATION_PLUS_MAIN_2:
                    m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on");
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
                        m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on");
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
                        m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on");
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
                        m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on_jp");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on_jp");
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
                        m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on_kr");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on_kr");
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
     * There is no release animation; execute runs on any update in which m_clicked is set.
     */
    @Override
    public boolean update( float arg_elapsed_time )
    {
        if ( m_clicked ) execute();

        return false;
    }

    /**
     * The bitmap is only the pressed-state image; the idle button draws nothing here.
     */
    @Override
    public void draw(GameRenderer gr)
    {
        if ( m_bPressed )
        {
            drawBitmap(gr, m_cancel_button_on_bitmap,
                m_pos.x + m_size.x * 0.5f,
                m_pos.y + m_size.y * 0.5f - m_size.y * 0.3f,
                1.0f, 1.0f, 0.0f
            );
        }
    }
    /**
     * Only restores the offset and records the request in m_mode_change; it does not switch modes
     * itself. Outside the two calibration modes only super.execute runs.
     */
    @Override
    public void execute()
    {
        super.execute();
        switch ( ms_gameApp.m_mainMode.m_current_mode )
        {
            case CALIBRATION_PLUS_MAIN_1:
                ms_gameApp.m_mainMode.m_added_dB = ms_buffer_added_dB;
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_PLUS_MAIN_1_TO_MAIN_1;
                break;
            case CALIBRATION_PLUS_MAIN_2:
                ms_gameApp.m_mainMode.m_added_dB = ms_buffer_added_dB;
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_PLUS_MAIN_2_TO_MAIN_2;
                break;
            default:
                break;
        }
    }
}
