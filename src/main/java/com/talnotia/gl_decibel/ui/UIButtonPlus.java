/*
 * Raises the offset ms_gameApp.m_added_dB by 1 per execute, up to a ceiling of 40. draw and update
 * together keep ms_plus_num_bPressed true only briefly at the start of each press. draw raises the
 * flag on the first frame m_bPressed is seen, update clears it once 0.05 s have passed, and
 * release clears it at once.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonPlus extends UIView {
    static boolean ms_plus_num_bPressed;
    float m_elapsed = 0.0f;
    /**
     * True while waiting for a new press. It is cleared once the flag has been raised, so holding
     * the button does not restart the 0.05 s window every frame.
     */
    boolean m_press_toggle = true;
    BitmapMgrCore.ClipTexture m_plus_minus_button_on_bitmap;


    public UIButtonPlus()
    {
        m_pos.Set(645.0f, 750.0f);

        m_plus_minus_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap( "plus_minus_button_on" );

        m_size.Set(  m_plus_minus_button_on_bitmap.getWidth(), m_plus_minus_button_on_bitmap.getHeight() );
    }

    public boolean update( float timeElapsed )
    {
        // the pressed flag is only kept for a short moment after a press starts
        if ( ms_plus_num_bPressed )
        {
            m_elapsed += timeElapsed;

            if ( m_elapsed >= 0.05f )
            {
                ms_plus_num_bPressed = false;
            }
        }

        return false;
    }

    public void draw( GameRenderer canvas )
    {
        if ( m_bPressed )
        {
            drawBitmap(canvas,m_plus_minus_button_on_bitmap,
                            m_pos.x + m_plus_minus_button_on_bitmap.getWidth() * 0.5f, m_pos.y + m_plus_minus_button_on_bitmap.getHeight() * 0.5f,
                            1.0f, 1.0f, 0.0f );

            if ( m_press_toggle )
            {
                ms_plus_num_bPressed = true;
                m_elapsed = 0.0f;
                m_press_toggle = false;
            }
        }
        else
        {
            ms_plus_num_bPressed = false;
            m_press_toggle = true;
        }
    }

    public void execute()
    {
        ms_gameApp.m_added_dB += 1.0f;
        // For example, at 39.5 one press gives 40.5, which is clamped to 40.
        if ( ms_gameApp.m_added_dB > 40.0f )
        {
            ms_gameApp.m_added_dB = 40.0f;
        }
    }
};
