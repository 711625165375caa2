/*
 * Drives the color-type toggle button with the same layout, texture and press-animation scheme as
 * the calibration button, but with its own position, speeds and icon scale. Here update checks
 * m_clicked on every call rather than only when the shrink ends, so the action and the animation
 * run independently. execute runs the base UIButton.execute and then asks the game app to apply
 * the color-type toggle.
 */
package com.dalleren.decibel.ui.button;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonColorType extends UIButton
{
    int m_button_color, m_clicked_button_color, m_clicked_round_color;

    BitmapMgrCore.ClipTexture m_wb_icon_bitmap;

    float m_scale = 1.f;
    final float m_min_scale = 1.f;
    final float m_max_scale = 1.4f;
    /**
     * Growth at 25 per second covers 1.0 to 1.4 in 0.016 s, about one frame at 60 fps. Shrinking
     * at 3.75 per second takes about 0.107 s, roughly seven frames.
     */
    final float m_scale_speed = 3.75f;
    final float m_max_scale_speed = 25.f;

    /**
     * Combined with the 1.15 factor in draw, the idle icon scale is 1.15 * 0.9 = 1.035.
     */
    final float m_private_scale = 0.900f;


    public UIButtonColorType()
    {
        read_clicked_round_bitmap();
        // Set before read_pos, which derives the position from the size.
        m_size.Set(140.f, 260.f);
        read_pos();
        read_bitmap();
        decide_color();

    }

	@Override
	public boolean update(float delta_time) 
	{
        // grow quickly while pressed, shrink back slowly on release
        if (m_bPressed)
        {
            if (m_scale < m_max_scale)
            {
                m_scale += (m_max_scale_speed * delta_time);
                if (m_scale >= m_max_scale)
                    m_scale  = m_max_scale;
            }
        }
        else
        {
            if (m_scale > m_min_scale)
            {
                m_scale -= (m_scale_speed * delta_time);
                if (m_scale <= m_min_scale)
                    m_scale = m_min_scale;
            }
        }

        // Checked on every update regardless of m_scale. execute runs whenever m_clicked is set at
        // update time, even while the button is still growing or shrinking.
        if (m_clicked)
            execute();

		return false;
	}
	
	@Override
	public void draw(GameRenderer renderer) 
	{
        // Exact comparison holds because the shrink is clamped to m_min_scale, exactly 1.f. At
        // rest only the icon is drawn, at pos + (70, 65) for size 140x260.
        if (m_scale == 1.f)
        {
            drawBitmapColor(
                          renderer, 
                          m_wb_icon_bitmap,
                          m_pos.x + m_size.x * 0.5f,
                          m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                          m_scale * 1.15f * m_private_scale,
                          m_scale * 1.15f * m_private_scale,
                          0.f,
                          m_button_color);
        }
        else
        {
            // The ring goes first so the icon overlays it. At full press the ring's scale is 1.4 *
            // 1.4 = 1.96 and the icon's is 1.4 * 1.035 = 1.449.
            drawBitmapColor(
                      renderer, 
                      m_clicked_round_bitmap,
                      m_pos.x + m_size.x * 0.5f,
                      m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                      m_scale * m_max_scale,
                      m_scale * m_max_scale,
                      0.f,
                      m_clicked_round_color);

            drawBitmapColor(
                      renderer, 
                      m_wb_icon_bitmap,
                      m_pos.x + m_size.x * 0.5f,
                      m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                      m_scale * 1.15f * m_private_scale,
                      m_scale * 1.15f * m_private_scale,
                      0.f,
                      m_clicked_button_color);
        }
	}

	@Override
	public void execute() 
	{
        // The base UIButton.execute runs before the game-app hook, so any base handling is done
        // before the color type is applied.
        super.execute();
        ms_gameApp.after_toggle_set_game_option_color_type_var();

	}

    void read_pos()
    {
        // Right-handed: x = 810 - 70 + 16 = 756. Left-handed: x = 1080 - 880 - 16 = 184, which
        // mirrors the center from 826 to 254. In both cases y = 1493 + 0.37 * ms_adj_y.
        if (DecibelActivi.ms_left_hand_user)
            m_pos.Set(1080.f - (0.5f * m_size.x + 810.f) - 16.f,
                      1558.f - 0.5f * m_size.y + 0.25f * m_size.y + 0.37f * ms_gameApp.ms_adj_y);
        else
            m_pos.Set(810.f - m_size.x * 0.5f + 16.f,
                      1558.f - 0.5f * m_size.y + 0.25f * m_size.y + 0.37f * ms_gameApp.ms_adj_y);
    }

    void read_bitmap()
    {
        String sLangCode = Locale.getDefault().getLanguage();

        // With ms_display_in_eng off, only de, fr, ja and ko pick textures, with ja and ko mapped
        // to _jp and _kr. Other languages or modes keep the previous m_wb_icon_bitmap, which is
        // null at first.
        if (DecibelActivi.ms_display_in_eng)
        {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_wb_button"); break;
                case MAIN_2: m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_wb_button"); break;
                default : break;
            }
        }
        else
        {
            if (sLangCode.equals("de"))
            {
                switch (ms_gameApp.m_mainMode.m_current_mode)
                {
                    case MAIN_1: m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_wb_button_de"); break;
                    case MAIN_2: m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_wb_button_de"); break;
                    default : break;
                }
            }
            else if (sLangCode.equals("fr"))
            {
                switch (ms_gameApp.m_mainMode.m_current_mode)
                {
                    case MAIN_1: m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_wb_button_fr"); break;
                    case MAIN_2: m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_wb_button_fr"); break;
                    default : break;
                }
            }
            else if (sLangCode.equals("ja"))
            {
                switch (ms_gameApp.m_mainMode.m_current_mode)
                {
                    case MAIN_1: m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_wb_button_jp"); break;
                    case MAIN_2: m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_wb_button_jp"); break;
                    default : break;
                }
            }
            else if (sLangCode.equals("ko"))
            {
                switch (ms_gameApp.m_mainMode.m_current_mode)
                {
                    case MAIN_1: m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_wb_button_kr"); break;
                    case MAIN_2: m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_wb_button_kr"); break;
                    default : break;
                }
            }
        }
    }

    /**
     * decide_color is not called here, so the colors change only when it is called separately.
     */
    public void refresh_display()
    {
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }

    public void decide_color()
    {
        // Black variants share the clicked and round colors, as do white and gray. Unlisted types
        // leave the fields as they were.
        switch (ms_gameApp.m_mainMode.m_color_type)
        {
            case COLOR_BLACK      : 
            {
                m_button_color         = 0xfff8f8f8;
                m_clicked_button_color = 0xff00ffdd;
                m_clicked_round_color  = 0x33ffffff;
            }
            break;
            case COLOR_WEAK_BLACK :
            {
                m_button_color         = 0xff999999;
                m_clicked_button_color = 0xff00ffdd;
                m_clicked_round_color  = 0x33ffffff;

            }
            break;
            case COLOR_BLUE_BLACK :
            {
                m_button_color         = 0xfff8f8f8;
                m_clicked_button_color = 0xff00ffdd;
                m_clicked_round_color  = 0x33ffffff;

            }
            break;
            case COLOR_WEAK_BLUE_BLACK :
            {
                m_button_color         = 0xff999999;
                m_clicked_button_color = 0xff00ffdd;
                m_clicked_round_color  = 0x33ffffff;
            }
            break;

            case COLOR_WHITE      :
            {
                m_button_color         = 0xff5c5c5c;
                m_clicked_button_color = 0xff00dbbe;
                m_clicked_round_color  = 0x22aaaaaa;
            }
            break;
            case COLOR_GRAY      :
            {
                m_button_color         = 0xfe272727;
                m_clicked_button_color = 0xff00dbbe;
                m_clicked_round_color  = 0x22aaaaaa;

            }
            break;
            default : break;
        }

    }
}
