/*
 * Cancel button for the calibration screen. On construction it copies the app's current m_added_dB
 * into a static field; when executed it writes that copy back and asks for a return to the main
 * layout that matches the display mode. It draws its pressed image only while pressed and draws
 * nothing otherwise.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonCancel extends UIView {

    /**
     * Static, so every instance shares one value: the m_added_dB read by the most recently
     * constructed cancel button.
     */
    public static float ms_buffer_added_dB;
    BitmapMgrCore.ClipTexture m_cancel_button_on_bitmap;

    public UIButtonCancel() {
        super();
        m_pos.Set(543.0f, 1114.0f);

        m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("cancel_button_on");

        m_size.Set(m_cancel_button_on_bitmap.getWidth(), m_cancel_button_on_bitmap.getHeight());

        // Remember the offset so cancelling can restore it
        ms_buffer_added_dB = ms_gameApp.m_added_dB;
    }

    @Override
    public void draw(GameRenderer canvas) {
        if (m_bPressed) {
            // Passes m_pos plus half the image size; for example, an image 100 wide at x 543 is
            // drawn with x 593.
            drawBitmap(canvas, m_cancel_button_on_bitmap, m_pos.x + m_cancel_button_on_bitmap.getWidth() * 0.5f, m_pos.y + m_cancel_button_on_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0);
        }
    }

    @Override
    public void execute() {
        // Modes other than 1 and 2 match no case, so the offset is not restored and no mode change
        // is requested.
        switch (ms_gameApp.m_display_mode) {
            case 1:
                ms_gameApp.m_added_dB = ms_buffer_added_dB;
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_MODE_TO_MAIN_MODE_1;
                break;
            case 2:
                ms_gameApp.m_added_dB = ms_buffer_added_dB;
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_MODE_TO_MAIN_MODE_2;
                break;
        }
    }
}
