/*
 * Shows a calibration panel over a dimmed chart, with localized title, message, save and cancel
 * images and two right-aligned numbers. The first number is the magnitude of m_added_dB, with a
 * separate plus or minus image for its sign. The second is m_base_dB, refreshed at most every 0.22
 * seconds. update() picks the sign image, works out digit-width shifts from both values and moves
 * the sign, the parenthesis and the second number, while draw() only reads that state. Clicks are
 * never consumed, and refresh_display() reloads the localized images.
 */
package com.talnotia.gl_decibel.ui;

import app.melon.gl2drenderer.GL2DRenderer;

import com.talnotia.gl_decibel.DecibelActi;
import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.ui.button.UIButtonMinus;
import com.talnotia.gl_decibel.ui.button.UIButtonPlus;
import com.talnotia.gl_decibel.ui.core.NumberDrawer;
import com.talnotia.gl_decibel.ui.core.NumberDrawer_w;
import com.talnotia.gl_decibel.ui.core.UIView;

import java.util.Locale;

import lib.basicapp.util.Point2;

public class UIDisplayCalibrate extends UIView {
    NumberDrawer_w
    m_number_drawer = new NumberDrawer_w(),
    m_number_drawer2 = new NumberDrawer_w();

    public Point2 m_pos2 = new Point2();
    public Point2 m_pos3 = new Point2();
    public Point2 m_pos4 = new Point2();
    GL2DRenderer.GLTexture m_cali_bg_bitmap;
    BitmapMgrCore.ClipTexture m_plus_minus_bitmap;
    BitmapMgrCore.ClipTexture m_parentheses_open_bitmap;
    BitmapMgrCore.ClipTexture m_cali_title_bitmap;
    BitmapMgrCore.ClipTexture m_cali_ment_bitmap;
    BitmapMgrCore.ClipTexture m_cali_save_bitmap;
    BitmapMgrCore.ClipTexture m_cali_cancel_bitmap;


    /**
     * Starting far above 0.22 makes the first update() load m_base_dB at once instead of showing
     * the 0 set in the constructor.
     */
    float m_elapsed_second = 999;

    /**
     * Pixel shifts set by AddedPos(). m_plus_pos1 is -46 when the added value has two or more
     * digits, and m_plus_pos2 is 0, -46 or -92 as the base value grows to two or three digits.
     */
    float m_plus_pos1;
    float m_plus_pos2;

    GL2DRenderer.GLTexture m_chart_bitmap;

    public UIDisplayCalibrate()
    {
        m_chart_bitmap = ms_bitmap_mgr.get_bitmap("tex/chart.png");

        m_pos.Set(535,1380);

        read_bitmap();

        m_pos2.Set(25,499);

        // Run in the constructor so m_plus_minus_bitmap is set before the first draw(), which
        // reads its width and height.
        SelectMark();

        m_pos3.Set(325,1055);

        m_parentheses_open_bitmap = ms_bitmap_mgr.get_clip_bitmap("parentheses_open");

        // Both shifts are still 0 here, because AddedPos() has not yet run, so x starts at 249
        // until the first update().
        m_pos4.Set(249 + m_plus_pos1 +m_plus_pos2 , 1031);

        m_number_drawer.set_w_font();
        m_number_drawer.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer.SetPos(432, 917);
        m_number_drawer.SetNumber(0);
        m_number_drawer.CalcOffsetGab();
        m_number_drawer.SetScale(0.36f);

        m_number_drawer2.set_w_font();
        m_number_drawer2.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer2.SetPos(331+m_plus_pos1, 917);
        m_number_drawer2.SetNumber(0);
        m_number_drawer2.CalcOffsetGab();
        m_number_drawer2.SetScale(0.36f);
    }

    void read_bitmap()
    {
        // ISO 639 language code of the device locale (in lowercase)
        String localeCode = Locale.getDefault().getLanguage();
        if (localeCode.equals("ja") || localeCode.equals("ko"))
        {
            if (DecibelActi.ms_display_in_eng)
            {
                m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/cali_bg.png");
                m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cali_title");
                m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cali_ment");
                m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cali_save");
                m_cali_cancel_bitmap  = ms_bitmap_mgr.get_clip_bitmap("cali_cancel");
            }
            else
            {
                if (localeCode.equals("ja"))
                {
                    m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/cali_bg.png");
                    m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cali_title_jp");
                    m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cali_ment_jp");
                    m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cali_save_jp");
                    m_cali_cancel_bitmap  = ms_bitmap_mgr.get_clip_bitmap("cali_cancel_jp");
                }
                else if (localeCode.equals("ko"))
                {
                    m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/cali_bg.png");
                    m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cali_title_kr");
                    m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cali_ment_kr");
                    m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cali_save_kr");
                    m_cali_cancel_bitmap  = ms_bitmap_mgr.get_clip_bitmap("cali_cancel_kr");
                }
            }
        }
        else
        {
            m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/cali_bg.png");
            m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cali_title");
            m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cali_ment");
            m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cali_save");
            m_cali_cancel_bitmap  = ms_bitmap_mgr.get_clip_bitmap("cali_cancel");
        }
    }
    @Override
    public boolean update(float elapsedSecond) {
        m_elapsed_second+=elapsedSecond;

        if (m_elapsed_second >= 0.22f)
        {
            // Only the base number is throttled; the added number below is set on every frame.
            m_number_drawer2.SetNumber((long)ms_gameApp.m_base_dB);
            m_elapsed_second = 0;
        }

        // Shows the absolute value, so -12 is drawn as "12" and SelectMark() supplies the minus
        // image.
        if (ms_gameApp.m_added_dB>= 0)
            m_number_drawer.SetNumber((long)ms_gameApp.m_added_dB);
        else
            m_number_drawer.SetNumber((long)-ms_gameApp.m_added_dB);

        // The added number is tinted while either the plus or the minus button reports a press,
        // and white otherwise.
        if (UIButtonPlus.ms_plus_num_bPressed||UIButtonMinus.ms_minus_num_bPressed )
            m_number_drawer.set_draw_color(0xFFFF9595);
        else
            m_number_drawer.set_draw_color(0xFFFFFFFF);

        SelectMark();
        AddedPos();

        // Positions are rebuilt from the shifts each frame. With base 105 and added -15,
        // m_plus_pos1 = -46 and m_plus_pos2 = -92, so the sign x is 279 and the parenthesis x is
        // 249 - 46 - 92 = 111.
        m_pos3.Set(325+m_plus_pos1, 1055);
        m_number_drawer2.SetPos(332+m_plus_pos1, 917);
        m_pos4.Set(249 + m_plus_pos1 +m_plus_pos2 , 1031);
        return false;
    }

    void AddedPos()
    {
        // The nested check overrides -46 with -92 for values of 100 or more. Anything below 10
        // resets to 0.
        if (ms_gameApp.m_base_dB >=10)
        {
            m_plus_pos2 = -46.0f;
            if (ms_gameApp.m_base_dB >=100)
            {
                m_plus_pos2 = -92.0f;
            }
        }
        else
            m_plus_pos2 = 0;
        // Both signs are tested because the added value is shown without its sign.
        if (ms_gameApp.m_added_dB >=10 || ms_gameApp.m_added_dB <=-10)
            m_plus_pos1 = -46.0f;
        else
            m_plus_pos1 = 0;
    }

    void SelectMark()
    {
        // Zero counts as plus.
        if (ms_gameApp.m_added_dB >= 0)
            m_plus_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap("plus");
        else if (ms_gameApp.m_added_dB < 0)
            m_plus_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap("minus");
    }

    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }

    @Override
    public void draw(GameRenderer canvas) {
        drawBitmapColor(canvas, m_chart_bitmap, m_pos.x, m_pos.y, 1,1,0,0xFFA1A1A1);
        // The translucent black rectangle is drawn after the chart and before the panel, so only
        // the chart is dimmed.
        drawRect(canvas, 0, 0, 1080,1600,0x20000000);

        // The y position is shifted by half the image size and then by -170. The sign and
        // parenthesis images below use the same formula.
        drawBitmap(canvas,m_cali_bg_bitmap, m_pos2.x + m_cali_bg_bitmap.getWidth()*0.5f,m_pos2.y + m_cali_bg_bitmap.getHeight()*0.5f-170,1,1,0);
        drawBitmap(canvas, m_cali_title_bitmap, 478, 505, 1,1,0);
        drawBitmap(canvas, m_cali_ment_bitmap, 512, 662, 1, 1,0);


        drawBitmap(canvas,m_cali_save_bitmap, 284,1193, 1,1,0);
        drawBitmap(canvas,m_cali_cancel_bitmap, 795,1193, 1,1,0);
        drawBitmap(canvas, m_plus_minus_bitmap, m_pos3.x + m_plus_minus_bitmap.getWidth()*0.5f,m_pos3.y + m_plus_minus_bitmap.getHeight()*0.5f-170,1,1,0);
        drawBitmap(canvas, m_parentheses_open_bitmap, m_pos4.x+ m_parentheses_open_bitmap.getWidth()*0.5f,m_pos4.y+ m_parentheses_open_bitmap.getHeight()*0.5f-170,1,1,0);
        m_number_drawer.draw(canvas);
        m_number_drawer2.draw(canvas);
    }

    public void refresh_display()
    {
        read_bitmap();
    }
}
