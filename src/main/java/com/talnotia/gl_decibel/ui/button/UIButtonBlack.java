/*
 * A button at (920, 448) that flips GameOption.ms_bBlack on each tap and raises ms_number_toggle,
 * so views such as UIDisplayThreeDecibel2 re-apply their digit colours. In display mode 1 it also
 * calls the app's set_color_toggle. Its icon tint follows both the flag and the press state.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonBlack extends UIView
{
    /**
     * Set true on every tap and read by UIDisplayThreeDecibel2.draw; nothing in this class resets
     * it.
     */
    public static boolean ms_number_toggle = false;
    BitmapMgrCore.ClipTexture m_wb_icon_bitmap;

    public UIButtonBlack()
    {
        m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("wb_icon");
        m_size.Set(m_wb_icon_bitmap.getWidth(), m_wb_icon_bitmap.getHeight());
        m_pos.Set(800.0f + 120.0f, 1024.0f - 576.0f);
    }

    @Override
    public void draw(GameRenderer canvas)
    {
        if(!GameOption.ms_bBlack)
        {
            // When ms_bBlack is false the icon is gray a6 while idle; when it is true the icon is
            // lighter (ea). The pressed tint is the same in both cases.
            if(!m_bPressed)
                drawBitmapColor(canvas, m_wb_icon_bitmap, m_pos.x+m_wb_icon_bitmap.getWidth()*0.5f, m_pos.y+m_wb_icon_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, 0xffa6a6a6 );
            else
                drawBitmapColor(canvas, m_wb_icon_bitmap, m_pos.x+m_wb_icon_bitmap.getWidth()*0.5f, m_pos.y+m_wb_icon_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, 0xffff9696 );
        }
        else
        {
            if(!m_bPressed)
                drawBitmapColor(canvas, m_wb_icon_bitmap, m_pos.x+m_wb_icon_bitmap.getWidth()*0.5f, m_pos.y+m_wb_icon_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, 0xffeaeaea );
            else
                drawBitmapColor(canvas, m_wb_icon_bitmap, m_pos.x+m_wb_icon_bitmap.getWidth()*0.5f, m_pos.y+m_wb_icon_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, 0xffff9696 );
        }
    }

    @Override
    public void execute()
    {
        // Both branches raise ms_number_toggle; only the new value of ms_bBlack differs.
        if(GameOption.ms_bBlack)
        {
            GameOption.ms_bBlack = false;
            ms_number_toggle = true;
        }
        else
        {
            GameOption.ms_bBlack = true;
            ms_number_toggle = true;
        }

        // Only display mode 1 calls set_color_toggle; other modes react just by reading ms_bBlack
        // when they draw.
        switch(ms_gameApp.m_display_mode)
        {
            case 1:
                ms_gameApp.set_color_toggle();
                break;

            default:
            break;
        }
    }
}
