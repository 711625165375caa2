/*
 * Toggle that switches the main screen between display modes 1 and 2. Each execute flips
 * m_display_mode, sets the matching layout transition in m_mode_change, and then calls
 * display_mode_change_save. Drawing tints the same icon differently depending on
 * GameOption.ms_bBlack and on whether the button is pressed.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonDisplayModeChange extends UIView {

    BitmapMgrCore.ClipTexture m_mode_change_button_on_bitmap;

    public UIButtonDisplayModeChange() {
        super();

        m_mode_change_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap("m_icon");

        m_size.Set(m_mode_change_button_on_bitmap.getWidth(), m_mode_change_button_on_bitmap.getHeight());
        m_pos.Set(920.0f, 592.0f);
    }

    @Override
    public void draw(GameRenderer canvas) {
        // There are four cases, but the pressed tint is the same in both branches; only the idle
        // tint changes with ms_bBlack.
        if (GameOption.ms_bBlack == false) {
            if (m_bPressed == false) {
                // The icon is drawn at m_pos offset by half its width and half its height, the
                // same offset used by the other buttons in this package.
                drawBitmapColor(canvas, m_mode_change_button_on_bitmap, m_pos.x + m_mode_change_button_on_bitmap.getWidth() * 0.5f, m_pos.y + m_mode_change_button_on_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0, -5855578);
            } else {
                drawBitmapColor(canvas, m_mode_change_button_on_bitmap, m_pos.x + m_mode_change_button_on_bitmap.getWidth() * 0.5f, m_pos.y + m_mode_change_button_on_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0, -26986);
            }
        } else {
            if (m_bPressed == false) {
                drawBitmapColor(canvas, m_mode_change_button_on_bitmap, m_pos.x + m_mode_change_button_on_bitmap.getWidth() * 0.5f, m_pos.y + m_mode_change_button_on_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0, -1381654);
            } else {
                drawBitmapColor(canvas, m_mode_change_button_on_bitmap, m_pos.x + m_mode_change_button_on_bitmap.getWidth() * 0.5f, m_pos.y + m_mode_change_button_on_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0, -26986);
            }
        }
    }

    @Override
    public void execute() {
        // The transition and the new mode are both set before display_mode_change_save runs; for
        // example, mode 1 becomes mode 2 with MAIN_MODE_1_TO_MAIN_MODE_2. Any other mode value
        // leaves the state unchanged and saves nothing.
        switch (ms_gameApp.m_display_mode) {
            case 1:
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.MAIN_MODE_1_TO_MAIN_MODE_2;
                ms_gameApp.m_display_mode = 2;
                ms_gameApp.display_mode_change_save();
                break;
            case 2:
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.MAIN_MODE_2_TO_MAIN_MODE_1;
                ms_gameApp.m_display_mode = 1;
                ms_gameApp.display_mode_change_save();
                break;
        }


    }


}
