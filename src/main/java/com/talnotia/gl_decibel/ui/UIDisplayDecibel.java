/*
 * Shows m_final_dB as a large right-aligned number with a "db" label image, and samples the value
 * at most every 0.22 seconds. In normal mode a faint copy of the number and of the label is drawn
 * a few pixels offset behind the main ones. In black mode only the main number and a plain label
 * are drawn. The number's colour is reset for the current mode only while ms_number_toggle is set.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.button.UIButtonBlack;
import com.talnotia.gl_decibel.ui.core.NumberDrawer;
import com.talnotia.gl_decibel.ui.core.NumberDrawer_w;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIDisplayDecibel extends UIView
{
    BitmapMgrCore.ClipTexture m_db_bitmap;
    NumberDrawer_w m_number_drawer = new NumberDrawer_w();
    NumberDrawer_w m_number_drawer_s = new NumberDrawer_w();

    /**
     * Above 0.22, so the first update() fills both numbers immediately.
     */
    float m_elapsed_second = 99;

    public UIDisplayDecibel()
    {
        m_number_drawer_s.set_w_font();
        m_number_drawer_s.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer_s.SetPos(584,740);
        m_number_drawer_s.CalcOffsetGab();

        // The alpha byte 0x25 makes this the faint copy, drawn at 584,740 against the main
        // number's 590,735.
        m_number_drawer_s.set_draw_color(0x25444444);

        // 베이스
        m_number_drawer.set_w_font();
        m_number_drawer.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer.SetPos(590,735);
        m_number_drawer.CalcOffsetGab();
        m_number_drawer.set_draw_color(0xFF444444);
        // bitmap 설정
        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("db");
    }

    @Override
    public boolean update(float elapsedSecond) {
        m_elapsed_second +=elapsedSecond;

        if(m_elapsed_second>=0.22f)
        {
            // Both drawers get the same value, so the faint copy always matches the visible
            // number.
            m_number_drawer_s.SetNumber((long)ms_gameApp.m_final_dB);
            m_number_drawer.SetNumber((long) ms_gameApp.m_final_dB);
            m_elapsed_second = 0;
        }
        return false;
    }

    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }

    @Override
    public void draw(GameRenderer canvas)
    {
        if(!GameOption.ms_bBlack)
        {
            // When the toggle is off, the drawer keeps whatever colour it last had, for example
            // white left over from black mode.
            if(UIButtonBlack.ms_number_toggle)
            {
                m_number_drawer.set_draw_color(0xFF444444);
            }

            m_number_drawer_s.draw(canvas);
            m_number_drawer.draw(canvas);

            //db 그리기
            drawBitmapColor(canvas,m_db_bitmap, 676, 768, 1,1,0,0x25444444);
            drawBitmapColor(canvas,m_db_bitmap, 680, 765, 1,1,0,0xFF444444);
        }
        //블랙모드라면
        else
        {
            if(UIButtonBlack.ms_number_toggle)
            {
                m_number_drawer.set_draw_color(0xFFFFFFFF);
            }

            // The faint drawer is skipped in black mode.
            m_number_drawer.draw(canvas);
            drawBitmap(canvas,m_db_bitmap , 680, 765, 1,1,0);
        }
    }
}
