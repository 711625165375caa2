/*
 * Draws the min, average and max decibel readings in a row, with one localized label texture, as a
 * view that takes no taps. The constructor builds three number drawers that share one font scale
 * and offset, colors them from the current scheme, then picks the label from the English flag, the
 * device language and the main mode. Each draw copies m_display_min, m_display_avg and
 * m_display_max from ms_gameApp.m_mainMode into the drawers and paints them with the label.
 * refresh_display and refresh_color reapply language, mode and color after they change.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.FloatNumberDrawer_s;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

public class UIDisplayMinMaxAvgDecibel1 extends UIView
{
    BitmapMgrCore.ClipTexture m_maxMinAvg_bitmap;

    final float RIGHT_POINT_SHIFT = -8;
    /**
     * RIGHT_POINT_SHIFT + -87 = -8 - 87 = -95, shared by all three drawers.
     */
    float m_right_point_offset = RIGHT_POINT_SHIFT + -87;
    FloatNumberDrawer_s m_float_number_drawer_avg;
    FloatNumberDrawer_s m_float_number_drawer_min;
    FloatNumberDrawer_s m_float_number_drawer_max;



    public UIDisplayMinMaxAvgDecibel1()
    {
        super();
        // init_text_drawer must come before read_number_color, which calls set_draw_color on all
        // three drawers and would find them null otherwise.
        init_text_drawer();
        read_number_color();
        read_bitmap();

    }
    // picks the localized min/avg/max label texture; only MAIN_1 has one
    private void read_bitmap()
    {
        // Only the language code is compared, so regional variants share a texture.
        String language = Locale.getDefault().getLanguage();
        // The English flag wins over the locale. With the flag off and a language other than de,
        // fr, ja or ko, or in any mode other than MAIN_1, the field keeps its previous value,
        // which is null after construction.
        if( DecibelActivi.ms_display_in_eng)
        {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1:
                    m_maxMinAvg_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_vag_max");
                    break;
            }

        }
        else if(language.equals("de"))
        {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1:
                    m_maxMinAvg_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_vag_max_de");
                    break;
            }

        }
        else if(language.equals("fr"))
        {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1:
                    m_maxMinAvg_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_vag_max_fr");
                    break;
            }

        }
        else if(language.equals("ja"))
        {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1:
                    // The ja and ko texture names spell avg and use the _jp and _kr suffixes,
                    // while the others spell vag; each string must match its bitmap manager key
                    // exactly.
                    m_maxMinAvg_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_avg_max_jp");
                    break;
            }

        }
        else if(language.equals("ko"))
        {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1:
                    m_maxMinAvg_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_avg_max_kr");
                    break;
            }

        }
    }

    private void init_text_drawer()
    {
        float x, y;
        float font_scale;

        // Columns sit at x 336, 577 and 821 (gaps of 241 and 244) on a shared y of 984. The label
        // is drawn at 532,925 at scale 1, so moving the columns means moving the label as well.
        x = 336;
        y = 984;
        font_scale = 0.27f;
        m_float_number_drawer_min = new FloatNumberDrawer_s( x, y, font_scale, m_right_point_offset, 1);

        x = 577;
        y = 984;
        font_scale = 0.27f;
        m_float_number_drawer_avg = new FloatNumberDrawer_s( x, y, font_scale, m_right_point_offset, 1);

        x = 821;
        y = 984;
        font_scale = 0.27f;
        m_float_number_drawer_max = new FloatNumberDrawer_s( x, y, font_scale, m_right_point_offset, 1);
    }
    private void read_number_color()
    {
        // All three drawers get the same color: 0xFF2B2B2B for the white scheme and white for the
        // black scheme. Other color types leave the colors unchanged.
        switch (ms_gameApp.m_mainMode.m_color_type)
        {
            case COLOR_WHITE:
                m_float_number_drawer_min.set_draw_color(0xFF2B2B2B);
                m_float_number_drawer_avg.set_draw_color(0xFF2B2B2B);
                m_float_number_drawer_max.set_draw_color(0xFF2B2B2B);
                break;
            case COLOR_BLACK:
                m_float_number_drawer_min.set_draw_color(0xFFFFFFFF);
                m_float_number_drawer_avg.set_draw_color(0xFFFFFFFF);
                m_float_number_drawer_max.set_draw_color(0xFFFFFFFF);
                break;
        }
    }

    /**
     * Resets each drawer's font bitmap and reloads the label; the text colors stay as they are
     * until refresh_color is called.
     */
    public void refresh_display()
    {
        m_float_number_drawer_min.reset_font_bitmap();
        m_float_number_drawer_avg.reset_font_bitmap();
        m_float_number_drawer_max.reset_font_bitmap();
        read_bitmap();
    }
    public void refresh_color()
    {
        read_number_color();

    }
    @Override
    public void draw(GameRenderer renderer)
    {

        // Values are copied again every frame, so the view shows the latest display figures
        // without an update call. In the white scheme the label is tinted 0xFF585858, lighter than
        // the digits; in the black scheme it is drawn untinted. A color type outside these cases
        // draws nothing.
        switch (ms_gameApp.m_mainMode.m_color_type)
        {
            case COLOR_WHITE:
                m_float_number_drawer_min.set_number(ms_gameApp.m_mainMode.m_display_min);
                m_float_number_drawer_avg.set_number(ms_gameApp.m_mainMode.m_display_avg);
                m_float_number_drawer_max.set_number(ms_gameApp.m_mainMode.m_display_max);
                m_float_number_drawer_min.draw(renderer);
                m_float_number_drawer_max.draw(renderer);
                m_float_number_drawer_avg.draw(renderer);
                drawBitmapColor(renderer,
                        m_maxMinAvg_bitmap,
                        532,
                        925,
                        1,
                        1,
                        0.0f,
                        0xFF585858);
                break;
            case COLOR_BLACK:
                m_float_number_drawer_min.set_number(ms_gameApp.m_mainMode.m_display_min);
                m_float_number_drawer_avg.set_number(ms_gameApp.m_mainMode.m_display_avg);
                m_float_number_drawer_max.set_number(ms_gameApp.m_mainMode.m_display_max);
                m_float_number_drawer_min.draw(renderer);
                m_float_number_drawer_max.draw(renderer);
                m_float_number_drawer_avg.draw(renderer);
                drawBitmap(renderer,
                        m_maxMinAvg_bitmap,
                        532,
                        925,
                        1,
                        1,
                        0.0f);
                break;
        }

    }

    @Override
    public boolean CheckClick(float x, float y)
    {
        // This view never claims a tap.
        return false;
    }
}
