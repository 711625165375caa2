/*
 * The cancel button of calibration. When created, it takes a snapshot of ms_gameApp.m_added_dB. On
 * execute it restores that snapshot and asks for a return to main mode.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonCancel extends UIView {
    /**
     * Static, so each newly constructed cancel button overwrites the snapshot; the value restored
     * is the offset from the latest construction.
     */
    public static float ms_buffer_added_dB;

    BitmapMgrCore.ClipTexture m_cancel_button_on_bitmap;


    public UIButtonCancel()
    {
        m_pos.Set(543.0f, 1114.0f);

        m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap( "cancel_button_on" );

        m_size.Set(  m_cancel_button_on_bitmap.getWidth(), m_cancel_button_on_bitmap.getHeight() );

        // remember the offset so cancelling can restore it
        ms_buffer_added_dB = ms_gameApp.m_added_dB;
    }


    /**
     * Only the pressed highlight is drawn; when idle, nothing is painted.
     */
    public void draw(GameRenderer canvas) {
        if (m_bPressed) {
            drawBitmap(canvas, m_cancel_button_on_bitmap,
                    m_pos.x + m_cancel_button_on_bitmap.getWidth() * 0.5f, m_pos.y + m_cancel_button_on_bitmap.getHeight() * 0.5f,
                    1.0f, 1.0f, 0.0f);
        }
    }

    public void execute() {
        ms_gameApp.m_added_dB = ms_buffer_added_dB;
        ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_MODE_TO_MAIN_MODE;
    }
};
