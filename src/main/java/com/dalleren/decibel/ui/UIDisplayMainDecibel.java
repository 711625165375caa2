/*
 * Draws the large current-decibel reading with a localized "dB" label texture next to it, as a
 * view that takes no taps. The constructor picks the label from the English flag, the device
 * language and the current main mode, then builds the number drawer and colors it from the color
 * scheme. Each draw copies ms_gameApp.m_mainMode.m_main_decibel into the drawer and paints the
 * number and the label in the scheme current at that moment. refresh_display and refresh_color
 * reapply language, mode and color after they change, without rebuilding the view.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.FloatNumberDrawer_b;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

public class UIDisplayMainDecibel extends UIView
{
    BitmapMgrCore.ClipTexture m_db_bitmap;
    FloatNumberDrawer_b m_float_number_drawer;
    /**
     * Only read when the drawer is built, so changing it later does not affect an existing drawer.
     */
    float m_right_point_offset = -100.0f;

    public UIDisplayMainDecibel()
    {
        super();

        read_bitmap();

        // read_number_color must run after init_text_drawer, because it calls set_draw_color on
        // the drawer, which is still null before this call.
        init_text_drawer();
        read_number_color();
    }
    // picks the localized "dB" label texture for the current mode
    private void read_bitmap()
    {
        // Only the language code is compared, so regional variants such as de_AT and de_CH share
        // one texture.
        String language = Locale.getDefault().getLanguage();
        // The English flag wins over the locale. If the flag is off and the language is not de,
        // fr, ja or ko, or the mode matches no case, m_db_bitmap keeps its previous value, which
        // is null on the first call from the constructor.
        if( DecibelActivi.ms_display_in_eng)
        {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db");
                    break;
                case MAIN_2:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db");
                    break;

                // Calibration modes reuse the texture of their matching main mode.
                case CALIBRATION_PLUS_MAIN_1:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db");
                    break;
                case CALIBRATION_PLUS_MAIN_2:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db");
                    break;
            }

        }
        else if(language.equals("de"))
        {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_de");
                    break;
                case MAIN_2:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_de");
                    break;

                case CALIBRATION_PLUS_MAIN_1:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_de");
                    break;
                case CALIBRATION_PLUS_MAIN_2:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_de");
                    break;


            }

        }
        else if(language.equals("fr"))
        {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_fr");
                    break;
                case MAIN_2:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_fr");
                    break;

                case CALIBRATION_PLUS_MAIN_1:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_fr");
                    break;
                case CALIBRATION_PLUS_MAIN_2:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_fr");
                    break;


            }

        }
        else if(language.equals("ja"))
        {
            // The texture suffix here is _jp, not the language code ja; Korean likewise uses _kr.
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_jp");
                    break;
                case MAIN_2:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_jp");
                    break;

                case CALIBRATION_PLUS_MAIN_1:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_jp");
                    break;
                case CALIBRATION_PLUS_MAIN_2:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_jp");
                    break;

            }

        }
        else if(language.equals("ko"))
        {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_kr");
                    break;
                case MAIN_2:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_kr");
                    break;

                case CALIBRATION_PLUS_MAIN_1:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_kr");
                    break;
                case CALIBRATION_PLUS_MAIN_2:
                    m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_kr");
                    break;

            }

        }
    }

    private void init_text_drawer()
    {
        // The label in draw is placed at 668,688, so moving this number anchor means moving the
        // label too.
        float x = 600, y = 683;
        float font_scale;
        font_scale = 0.609f;
        m_float_number_drawer = new FloatNumberDrawer_b( x, y, font_scale, m_right_point_offset, 1);
        m_float_number_drawer.set_right_number_scale_x_scale(0.99f);
    }
    private void read_number_color()
    {
        // Dark grey digits for the white scheme, white digits for the black scheme; any other
        // color type leaves the previous draw color in place.
        switch (ms_gameApp.m_mainMode.m_color_type)
        {
            case COLOR_WHITE:
                m_float_number_drawer.set_draw_color(0xFF242424);
                break;
            case COLOR_BLACK:
                m_float_number_drawer.set_draw_color(0xFFFFFFFF);
                break;
        }
    }

    /**
     * The label is reloaded, so a new language flag or mode shows on the next draw; the text color
     * is not reapplied here and needs refresh_color.
     */
    public void refresh_display()
    {
        m_float_number_drawer.reset_font_bitmap();
        read_bitmap();
    }
    public void refresh_color()
    {
        read_number_color();

    }
    @Override
    public void draw(GameRenderer renderer)
    {
        // The value is pushed into the drawer every frame, so no separate update call is needed.
        // The white scheme tints the label 0xFF383838, a little lighter than the 0xFF242424
        // digits, while the black scheme draws it untinted. A color type outside these two cases
        // draws nothing.
        switch (ms_gameApp.m_mainMode.m_color_type)
        {
            case COLOR_WHITE:
                m_float_number_drawer.set_number(ms_gameApp.m_mainMode.m_main_decibel);
                m_float_number_drawer.draw(renderer);
                drawBitmapColor(renderer,
                        m_db_bitmap,
                        668,
                        688,
                        0.5775f,
                        0.5775f,
                        0.0f,
                        0xFF383838);
                break;
            case COLOR_BLACK:
                m_float_number_drawer.set_number(ms_gameApp.m_mainMode.m_main_decibel);
                m_float_number_drawer.draw(renderer);
                drawBitmap(renderer, m_db_bitmap, 668, 688, 0.5775f, 0.5775f, 0.0f);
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
