/*
 * A toggle icon that shows the start icon while the static ms_get_pause is true and the pause icon
 * while it is false; execute inverts the flag. Because the flag is public and static, all
 * instances share one value and other classes can read it. The tinting follows the same pattern as
 * the other icon buttons: ms_bBlack picks the idle tint, and there is one pressed tint for both
 * modes.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonPause extends UIView {


    /**
     * Starts false, so the pause icon is what appears first.
     */
    public static boolean ms_get_pause = false;
    BitmapMgrCore.ClipTexture m_pause_bitmap;
    BitmapMgrCore.ClipTexture m_start_bitmap;

    public UIButtonPause() {

        m_pos.Set(920.0f, 846.0f);

        m_pause_bitmap = ms_bitmap_mgr.get_clip_bitmap( "pause_icon" );
        m_start_bitmap = ms_bitmap_mgr.get_clip_bitmap( "start_icon" );

		// The button is sized from the pause icon only, while both icons are drawn centred on a
		// point derived from the start icon's size.
		m_size.Set(  m_pause_bitmap.getWidth(), m_pause_bitmap.getHeight() );

}

    /**
     * There are four branches. ms_bBlack picks the idle tint and ms_get_pause picks the icon.
     * m_bPressed then swaps in the pressed tint, which is the same value in both modes.
     */
    public void draw( GameRenderer canvas )
    {

        if( !GameOption.ms_bBlack ) {
            if (ms_get_pause)
            {
                if ( !m_bPressed )
                    drawBitmapColor( canvas, m_start_bitmap,
                                    m_pos.x + m_start_bitmap.getWidth() * 0.5f, m_pos.y + m_start_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -5855578 );
                else
                    drawBitmapColor( canvas, m_start_bitmap,
                                    m_pos.x + m_start_bitmap.getWidth() * 0.5f, m_pos.y + m_start_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -26986 );
            }
            else
            {
                if ( !m_bPressed )
                    drawBitmapColor( canvas, m_pause_bitmap,
                                    m_pos.x + m_start_bitmap.getWidth() * 0.5f, m_pos.y + m_start_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -5855578 );
                else
                    drawBitmapColor( canvas, m_pause_bitmap,
                                    m_pos.x + m_start_bitmap.getWidth() * 0.5f, m_pos.y + m_start_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -26986 );
            }
        }
        else
        {
            if ( ms_get_pause )
            {
                if ( !m_bPressed )
                    drawBitmapColor( canvas, m_start_bitmap,
                                    m_pos.x + m_start_bitmap.getWidth() * 0.5f, m_pos.y + m_start_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -1381654 );
                else
                    drawBitmapColor( canvas, m_start_bitmap,
                                    m_pos.x + m_start_bitmap.getWidth() * 0.5f, m_pos.y + m_start_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -26986 );
            }
            else
            {
                if ( !m_bPressed )
                    drawBitmapColor( canvas, m_pause_bitmap,
                                    m_pos.x + m_start_bitmap.getWidth() * 0.5f, m_pos.y + m_start_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -1381654 );
                else
                    drawBitmapColor( canvas, m_pause_bitmap,
                                    m_pos.x + m_start_bitmap.getWidth() * 0.5f, m_pos.y + m_start_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -26986 );
            }
        }
    }

    /**
     * Each press inverts ms_get_pause, so two presses return it to where it started. draw picks up
     * the new icon on the next frame.
     */
    public void execute()
    {
        if ( ms_get_pause )
        {
            ms_get_pause = false;
        }
        else
        {
            ms_get_pause = true;
        }
    }
};
