/*
 * Holds an ad button's layout, texture and theme colors, all read from shared game state. The
 * constructor sizes the button, places it by handedness, loads a texture chosen by main mode and
 * language, and picks colors by color type. refresh_display repeats the layout and texture steps,
 * while colors change only through decide_color. Its execute, update and draw bodies are empty, so
 * this class itself triggers no action, animation or rendering.
 */
package com.dalleren.decibel.ui.button;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonAD extends UIButton
{
    private final float ad_button_size = 160.f;

    int m_ad_button_color, m_clicked_ad_button_color, m_clicked_round_color;

    BitmapMgrCore.ClipTexture m_ad_button_bitmap;

    float m_scale = 1.f;
    final float m_min_scale = 1.f;
    final float m_max_scale = 1.55f;
    final float m_scale_speed = 13.125f;
    final float m_max_scale_speed = 70.f;

    final float m_private_scale = 0.995f;


    public UIButtonAD()
    {
        read_clicked_round_bitmap();
        // m_size has to be set before set_draw_pos, because the position is derived from half the
        // width and height.
        m_size.Set(140.f, 130.f);

        set_draw_pos();
        read_bitmap();
        decide_color();
    }

    void set_draw_pos()
    {
        // With size 140x130, right-handed gives x = 980 - 70 = 910 and y = 650 - 65 + 32.5 + 151 =
        // 768.5 plus 0.13 * ms_adj_y. Left-handed gives x = 1080 - (70 + 980) = 30, which mirrors
        // the center from 980 to 100 across a 1080-wide span and leaves y unchanged.
        if (DecibelActivi.ms_left_hand_user)
            m_pos.Set(1080.f - (0.5f * m_size.x + 980.f),
                      650.f - 0.5f * m_size.y + 0.25f * m_size.y + 151.f + 0.13f * ms_gameApp.ms_adj_y);
        else
            m_pos.Set(980.f - 0.5f * m_size.x,
                      650.f - 0.5f * m_size.y + 0.25f * m_size.y + 151.f + 0.13f * ms_gameApp.ms_adj_y);
    }

    @Override
    public void execute() 
    {
        
    }

    @Override
    public boolean update(float delta_time) 
    {
        return false;
    }

    @Override
    public void draw(GameRenderer renderer)
    {

    }

    private void read_bitmap()
    {
        // Only the language part of the default locale is compared, so regional variants of a
        // language share one texture.
        String sLangCode = Locale.getDefault().getLanguage();

        // With ms_display_in_eng set, the locale is ignored. Otherwise only de, fr, ja and ko have
        // textures, and ja and ko map to the _jp and _kr suffixes. Any other language, or a mode
        // other than MAIN_1 and MAIN_2, leaves m_ad_button_bitmap at its previous value, which is
        // null on first construction.
        if (DecibelActivi.ms_display_in_eng)
        {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_ad_button"); break;
                case MAIN_2: m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_ad_button"); break;
                default : break;
            }
        }
        else
        {
            if (sLangCode.equals("de"))
            {
                switch (ms_gameApp.m_mainMode.m_current_mode)
                {
                    case MAIN_1: m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_ad_button_de"); break;
                    case MAIN_2: m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_ad_button_de"); break;
                    default : break;
                }
            }
            else if (sLangCode.equals("fr"))
            {
                switch (ms_gameApp.m_mainMode.m_current_mode)
                {
                    case MAIN_1: m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_ad_button_fr"); break;
                    case MAIN_2: m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_ad_button_fr"); break;
                    default : break;
                }
            }
            else if (sLangCode.equals("ja"))
            {
                switch (ms_gameApp.m_mainMode.m_current_mode)
                {
                    case MAIN_1: m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_ad_button_jp"); break;
                    case MAIN_2: m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_ad_button_jp"); break;
                    default : break;
                }
            }
            else if (sLangCode.equals("ko"))
            {
                switch (ms_gameApp.m_mainMode.m_current_mode)
                {
                    case MAIN_1: m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_ad_button_kr"); break;
                    case MAIN_2: m_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_ad_button_kr"); break;
                    default : break;
                }
            }
        }
    }

    /**
     * Unlike the constructor, this does not call decide_color, so the colors stay as last chosen.
     */
    public void refresh_display()
    {
        read_clicked_round_bitmap();
        set_draw_pos();
        read_bitmap();
    }

    public void decide_color()
    {
        // The four black variants share the clicked and round colors and differ only in base
        // color, while white and gray share their own pair. An unlisted color type leaves all
        // three fields unchanged, which is 0 if nothing set them before.
        switch (ms_gameApp.m_mainMode.m_color_type)
        {
            case COLOR_BLACK      : 
            {
                m_ad_button_color         = 0xf8f8f8;
                m_clicked_ad_button_color = 0xffdd;
                m_clicked_round_color     = 0x33ffffff;
            }
            break;
            case COLOR_WEAK_BLACK :
            {
                m_ad_button_color         = 0x999999;
                m_clicked_ad_button_color = 0xffdd;
                m_clicked_round_color     = 0x33ffffff;

            }
            break;
            case COLOR_BLUE_BLACK :
            {
                m_ad_button_color         = 0xf8f8f8;
                m_clicked_ad_button_color = 0xffdd;
                m_clicked_round_color     = 0x33ffffff;

            }
            break;
            case COLOR_WEAK_BLUE_BLACK :
            {
                m_ad_button_color         = 0x999999;
                m_clicked_ad_button_color = 0xffdd;
                m_clicked_round_color     = 0x33ffffff;
            }
            break;

            case COLOR_WHITE      :
            {
                m_ad_button_color         = 0x303030;
                m_clicked_ad_button_color = 0xdbbe;
                m_clicked_round_color     = 0x22aaaaaa;
            }
            break;
            case COLOR_GRAY      :
            {
                m_ad_button_color         = 0xff272727;
                m_clicked_ad_button_color = 0xdbbe;
                m_clicked_round_color     = 0x22aaaaaa;
            }
            break;
            default : break;
        }
    }


}
