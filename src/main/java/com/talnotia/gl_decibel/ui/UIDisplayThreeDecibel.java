/*
 * Shows three right-aligned numbers on one row at y 1079, taken from m_mainMode's m_min, m_avg and
 * m_max, under a localized label strip image. update() copies the three values at most every 0.22
 * seconds, and draw() renders them. The colours are m_number_color in normal mode or white in
 * black mode, applied only while ms_number_toggle is set. The constructor loads the label through
 * refresh_display() before configuring the drawers, which only affects the image and not the
 * numbers.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.DecibelActi;
import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.button.UIButtonBlack;
import com.talnotia.gl_decibel.ui.core.NumberDrawer;
import com.talnotia.gl_decibel.ui.core.NumberDrawer_w;
import com.talnotia.gl_decibel.ui.core.UIView;

import java.util.Locale;

// 디시벨 3개 숫자의 스프라이트를 집어넣는 것.
public class UIDisplayThreeDecibel extends UIView {
    BitmapMgrCore.ClipTexture m_three_bitmap;
    NumberDrawer_w m_number_drawer = new NumberDrawer_w();
    NumberDrawer_w m_number_drawer2 = new NumberDrawer_w();
    NumberDrawer_w m_number_drawer3 = new NumberDrawer_w();
    /**
     * Starting above 0.22 makes the first update() load all three values at once.
     */
    float m_elapsed_second = 999;
    /**
     * Shared by the three numbers and the label tint in normal mode.
     */
    final int m_number_color = 0xFF525252;

    public UIDisplayThreeDecibel() {
        refresh_display();

        // min
        m_number_drawer.set_w_font();
        m_number_drawer.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer.SetPos(274, 1079);
        m_number_drawer.CalcOffsetGab();
        m_number_drawer.SetScale(.27f);
        m_number_drawer.set_draw_color(m_number_color);

        // avg
        m_number_drawer2.set_w_font();
        m_number_drawer2.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer2.SetPos(512, 1079);
        m_number_drawer2.CalcOffsetGab();
        m_number_drawer2.SetScale(.27f);
        m_number_drawer2.set_draw_color(m_number_color);

        // max
        m_number_drawer3.set_w_font();
        m_number_drawer3.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer3.SetPos(761, 1079);
        m_number_drawer3.CalcOffsetGab();
        m_number_drawer3.SetScale(.27f);
        m_number_drawer3.set_draw_color(m_number_color);

        m_pos.Set(31, 1102);
    }

    void read_bitmap() {
        // ISO 639 language code of the device locale (in lowercase)
        String localeCode = Locale.getDefault().getLanguage();
        if (localeCode.equals("ko") || localeCode.equals("ja")) {
            if (DecibelActi.ms_display_in_eng) {
                m_three_bitmap = ms_bitmap_mgr.get_clip_bitmap("three");
            } else {
                if (localeCode.equals("ja")) {
                    m_three_bitmap = ms_bitmap_mgr.get_clip_bitmap("three_jp");
                } else if (localeCode.equals("ko")) {
                    m_three_bitmap = ms_bitmap_mgr.get_clip_bitmap("three_kr");
                }
            }
        } else {
            m_three_bitmap = ms_bitmap_mgr.get_clip_bitmap("three");
        }
    }

    @Override
    public boolean update(float elapsedSecond) {
        m_elapsed_second += elapsedSecond;

        if (m_elapsed_second >= 0.22f)
        {
            m_number_drawer.SetNumber(ms_gameApp.m_mainMode.m_min);
            // The average is cast to long, which truncates it, so 47.8 shows as 47. m_min and
            // m_max are passed as they are.
            m_number_drawer2.SetNumber((long) ms_gameApp.m_mainMode.m_avg);
            m_number_drawer3.SetNumber(ms_gameApp.m_mainMode.m_max);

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
            // Without the toggle, the drawers keep their previous colours, such as white after
            // black mode.
            if(UIButtonBlack.ms_number_toggle)
            {
                m_number_drawer.set_draw_color(m_number_color);
                m_number_drawer2.set_draw_color(m_number_color);
                m_number_drawer3.set_draw_color(m_number_color);
            }

            m_number_drawer.draw(canvas);
            m_number_drawer2.draw(canvas);
            m_number_drawer3.draw(canvas);
            // In normal mode the label is tinted with the numbers' colour, while black mode below
            // draws it with its own colours.
            drawBitmapColor(canvas,m_three_bitmap,535, 1047, 1,1,0,m_number_color);
        }
        else
        {
            if(UIButtonBlack.ms_number_toggle)
            {
                m_number_drawer.set_draw_color(0xFFFFFFFF);
                m_number_drawer2.set_draw_color(0xFFFFFFFF);
                m_number_drawer3.set_draw_color(0xFFFFFFFF);
            }

            m_number_drawer.draw(canvas);
            m_number_drawer2.draw(canvas);
            m_number_drawer3.draw(canvas);
            drawBitmap(canvas,m_three_bitmap,535, 1047, 1,1,0);
        }
    }

    /**
     * Re-reads the locale and ms_display_in_eng on every call, so it picks up changes to either.
     */
    public void refresh_display() {
        read_bitmap();
    }
}
