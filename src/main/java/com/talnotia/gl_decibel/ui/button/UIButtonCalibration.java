/*
 * A button at (920, 304) that asks the app to switch to calibration mode by setting m_mode_change.
 * It uses the same idle, light and pressed tints as the theme button.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonCalibration extends UIView
{
    BitmapMgrCore.ClipTexture m_cali_icon_bitmap;

    public UIButtonCalibration()
    {
        m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("calibration_icon");
        m_size.Set(m_cali_icon_bitmap.getWidth(), m_cali_icon_bitmap.getHeight());
        m_pos.Set(800.0f + 120.0f, 1024.0f - 720.0f);
    }

    @Override
    public void draw(GameRenderer canvas)
    {
        if(!GameOption.ms_bBlack)
        {
            // The tint follows ms_bBlack and the press state exactly as in UIButtonBlack: gray a6
            // or light ea when idle, and one shared pressed colour.
            if(!m_bPressed)
                drawBitmapColor(canvas, m_cali_icon_bitmap, m_pos.x+m_cali_icon_bitmap.getWidth()*0.5f, m_pos.y+m_cali_icon_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, 0xffa6a6a6 );
            else
                drawBitmapColor(canvas, m_cali_icon_bitmap, m_pos.x+m_cali_icon_bitmap.getWidth()*0.5f, m_pos.y+m_cali_icon_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, 0xffff9696 );
        }
        else
        {
            if(!m_bPressed)
                drawBitmapColor(canvas, m_cali_icon_bitmap, m_pos.x+m_cali_icon_bitmap.getWidth()*0.5f, m_pos.y+m_cali_icon_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, 0xffeaeaea );
            else
                drawBitmapColor(canvas, m_cali_icon_bitmap, m_pos.x+m_cali_icon_bitmap.getWidth()*0.5f, m_pos.y+m_cali_icon_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, 0xffff9696 );
        }
    }

    @Override
    public void execute()
    {
        // A request is made only when the display mode and the UI mode match: mode 1 needs
        // UI_MODE_MAIN_1 and mode 2 needs UI_MODE_MAIN_2. Other combinations and other display
        // modes do nothing. This method only sets the field.
        switch(ms_gameApp.m_display_mode)
        {
            case 1:
                if(ms_gameApp.m_mainMode.m_ui_mgr.m_uiMode==UI_MODE.UI_MODE_MAIN_1)
                {
                    ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.MAIN_MODE_1_TO_CALIBRATION_MODE;
                }
                break;


            case 2:
                if(ms_gameApp.m_mainMode.m_ui_mgr.m_uiMode==UI_MODE.UI_MODE_MAIN_2)
                {
                    ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.MAIN_MODE_2_TO_CALIBRATION_MODE;
                }
                break;
        }
    }
}
