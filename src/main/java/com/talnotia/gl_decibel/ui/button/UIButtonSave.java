/*
 * Save button for the calibration screen. When executed in display mode 1 or 2, it calls
 * calibration_save and then requests a return to the matching main layout; any other mode does
 * nothing. Its pressed image is drawn only while pressed.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonSave extends UIView {

    BitmapMgrCore.ClipTexture m_save_button_on_bitmap;

    public UIButtonSave() {
        super();
        m_pos.Set(32.0f, 1114.0f);

        m_save_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("save_button_on");

        m_size.Set(m_save_button_on_bitmap.getWidth(), m_save_button_on_bitmap.getHeight());
    }

    @Override
    public void draw(GameRenderer canvas) {
        if (m_bPressed) {
            drawBitmap(canvas, m_save_button_on_bitmap, m_pos.x + m_save_button_on_bitmap.getWidth() * 0.5f, m_pos.y + m_save_button_on_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0);
        }
    }

    @Override
    public void execute() {
        // Unlike cancel, it does not write back the buffered offset, so m_added_dB keeps whatever
        // value was adjusted on the calibration screen.
        switch (ms_gameApp.m_display_mode) {
            case 1:
                ms_gameApp.calibration_save();
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_MODE_TO_MAIN_MODE_1;
                break;
            case 2:
                ms_gameApp.calibration_save();
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_MODE_TO_MAIN_MODE_2;
                break;
        }
    }
}
