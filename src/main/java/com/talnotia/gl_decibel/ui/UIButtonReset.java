/*
 * An icon button whose execute calls ms_gameApp.CalibrationModeToMainMode directly instead of
 * setting a mode-change request. update also watches the static DecibelActi.ms_reset_initial_value
 * flag, so code outside the touch path can trigger the same call. Drawing follows the shared
 * pattern: an idle tint chosen by ms_bBlack, and one pressed tint used in both modes.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.DecibelActi;
import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonReset extends UIView {

    BitmapMgrCore.ClipTexture m_reset_bitmap;


    public UIButtonReset() {
        m_reset_bitmap = ms_bitmap_mgr.get_clip_bitmap("reset_icon");
        m_size.Set( m_reset_bitmap.getWidth(), m_reset_bitmap.getHeight() );

        m_pos.Set(920.0f, 702.0f);

    }

    /**
     * Consumes the flag by clearing it after the call, so each time the flag is raised it causes
     * one call at the next update. The method returns false on every path.
     */
    public boolean update(float timeElapsed) {
        if ( DecibelActi.ms_reset_initial_value )
        {
            ms_gameApp.CalibrationModeToMainMode();
            DecibelActi.ms_reset_initial_value = false;
        }

        return false;
    }

    public void draw(GameRenderer canvas) {
        if (!GameOption.ms_bBlack) {
            if (!m_bPressed)
            {
                drawBitmapColor(canvas, m_reset_bitmap,
                        m_pos.x + m_reset_bitmap.getWidth() * 0.5f, m_pos.y + m_reset_bitmap.getHeight() * 0.5f,
                        1.0f, 1.0f, 0.0f, -5855578);
            }
            else
            {
                drawBitmapColor(canvas, m_reset_bitmap,
                        m_pos.x + m_reset_bitmap.getWidth() * 0.5f, m_pos.y + m_reset_bitmap.getHeight() * 0.5f,
                        1.0f, 1.0f, 0.0f, -26986);
            }
        }
        else
        {
            if (!m_bPressed)
            {
                drawBitmapColor(canvas, m_reset_bitmap,
                        m_pos.x + m_reset_bitmap.getWidth() * 0.5f, m_pos.y + m_reset_bitmap.getHeight() * 0.5f,
                        1.0f, 1.0f, 0.0f, -1381654);
            }
            else
            {
                drawBitmapColor(canvas, m_reset_bitmap,
                        m_pos.x + m_reset_bitmap.getWidth() * 0.5f, m_pos.y + m_reset_bitmap.getHeight() * 0.5f,
                        1.0f, 1.0f, 0.0f, -26986);
            }
        }

    }

    /**
     * Runs on every press with no UI-mode check, unlike the calibration button.
     */
    public void execute()
    {
        ms_gameApp.CalibrationModeToMainMode();
    }

};
