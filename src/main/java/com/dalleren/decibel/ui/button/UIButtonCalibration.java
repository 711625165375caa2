/*
 * Drives the calibration button, which opens the adjust dialog after a press animation. Position
 * depends on handedness, the texture on main mode and language, and the colors on color type. Each
 * update grows m_scale toward 1.4 while m_bPressed is set and shrinks it back toward 1.0
 * afterwards. execute fires on the frame the shrink reaches 1.0 if m_clicked is set. draw chooses
 * its look from m_scale, and neither flag is set in this class.
 */
package com.dalleren.decibel.ui.button;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonCalibration extends UIButton
{
    int m_button_color, m_clicked_button_color, m_clicked_round_color;

    BitmapMgrCore.ClipTexture m_cali_icon_bitmap;

    /**
     * Both update branches clamp m_scale, so it stays within [m_min_scale, m_max_scale], and draw
     * relies on it being exactly 1.f at rest.
     */
    float m_scale = 1.f;
    final float m_min_scale = 1.f;
    final float m_max_scale = 1.4f;
    /**
     * Shrinking is much slower than growing. Growth from 1.0 to 1.4 at 45 per second takes about
     * 0.009 s, while the return at 6.75 per second takes about 0.059 s, roughly four frames at 60
     * fps.
     */
    final float m_scale_speed = 6.75f;
    final float m_max_scale_speed = 45.f;

    /**
     * Combined with the 1.15 factor in draw, this gives an idle icon scale of 1.15 * 0.98 = 1.127.
     */
    final float m_cali_scale = 0.98f;


    public UIButtonCalibration()
    {
        read_clicked_round_bitmap();
        // Set before read_pos, which uses half the width and a quarter of the height.
        m_size.Set(140.f, 260.f);
        read_pos();
        read_bitmap();
        decide_color();

    }

    @Override
    public void execute() 
    {
        ms_gameApp.OnShowAdjustDialog();
    }

	@Override
	public boolean update(float delta_time) 
	{
        // grow quickly while pressed, shrink back on release and fire once fully shrunk
        if (m_bPressed)
        {
            // At 60 fps delta_time is about 0.0167, so one step adds 0.75 and pushes 1.0 past 1.4.
            // It is clamped there, reaching full size in a single frame.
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
                // execute fires only on the frame that crosses down to m_min_scale. So it runs
                // once per release, and only if at least one update saw m_bPressed and lifted
                // m_scale above 1.0.
                if (m_scale <= m_min_scale)
                {
                    m_scale = m_min_scale;
                    if (m_clicked)
                        execute();

                }
            }
        }
		return false;
	}
	
	@Override
	public void draw(GameRenderer renderer) 
	{
        // Exact float comparison holds because the shrink branch clamps m_scale to m_min_scale,
        // which is exactly 1.f.
        if (m_scale == 1.f)
        {
            // At rest only the icon is drawn, in the base color. It is centered horizontally and a
            // quarter of the height below the top, which for size 140x260 is pos + (70, 65).
            drawBitmapColor(
                          renderer, 
                          m_cali_icon_bitmap,
                          m_pos.x + m_size.x * 0.5f,
                          m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                          m_scale * 1.15f * m_cali_scale,
                          m_scale * 1.15f * m_cali_scale,
                          0.f,
                          m_button_color);
        }
        else
        {
            // The ring is drawn first so the icon is painted over it. At full press the ring's
            // scale is 1.4 * 1.4 = 1.96 and the icon's is 1.4 * 1.127 ≈ 1.578.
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
                      m_cali_icon_bitmap,
                      m_pos.x + m_size.x * 0.5f,
                      m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f,
                      m_scale * 1.15f * m_cali_scale,
                      m_scale * 1.15f * m_cali_scale,
                      0.f,
                      m_clicked_button_color);
            
        }
	}


    void read_pos()
    {
        // Right-handed: x = 90 - 70 + 16 = 36. Left-handed: x = 1080 - (70 + 90) - 16 = 904, which
        // mirrors the center from 106 to 974 across a 1080-wide span. In both cases y = 1558 - 130
        // + 65 = 1493 plus 0.37 * ms_adj_y.
        if (DecibelActivi.ms_left_hand_user)
            m_pos.Set(1080.f - (0.5f * m_size.x + 90.f) - 16.f,
                      1558.f - 0.5f * m_size.y + 0.25f * m_size.y + 0.37f * ms_gameApp.ms_adj_y);
        else
            m_pos.Set(90.f - m_size.x * 0.5f + 16.f,
                      1558.f - 0.5f * m_size.y + 0.25f * m_size.y + 0.37f * ms_gameApp.ms_adj_y);
    }

    void read_bitmap()
    {
        String sLangCode = Locale.getDefault().getLanguage();

        // The locale applies only when ms_display_in_eng is off, and ja and ko map to the _jp and
        // _kr suffixes. Other languages and modes leave m_cali_icon_bitmap as it was, which is
        // null on first construction.
        if (DecibelActivi.ms_display_in_eng)
        {
            switch (ms_gameApp.m_mainMode.m_current_mode)
            {
                case MAIN_1: m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_calibration_button"); break;
                case MAIN_2: m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_calibration_button"); break;
                default : break;
            }
        }
        else
        {
            if (sLangCode.equals("de"))
            {
                switch (ms_gameApp.m_mainMode.m_current_mode)
                {
                    case MAIN_1: m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_calibration_button_de"); break;
                    case MAIN_2: m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_calibration_button_de"); break;
                    default : break;
                }
            }
            else if (sLangCode.equals("fr"))
            {
                switch (ms_gameApp.m_mainMode.m_current_mode)
                {
                    case MAIN_1: m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_calibration_button_fr"); break;
                    case MAIN_2: m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_calibration_button_fr"); break;
                    default : break;
                }
            }
            else if (sLangCode.equals("ja"))
            {
                switch (ms_gameApp.m_mainMode.m_current_mode)
                {
                    case MAIN_1: m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_calibration_button_jp"); break;
                    case MAIN_2: m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_calibration_button_jp"); break;
                    default : break;
                }
            }
            else if (sLangCode.equals("ko"))
            {
                switch (ms_gameApp.m_mainMode.m_current_mode)
                {
                    case MAIN_1: m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_calibration_button_kr"); break;
                    case MAIN_2: m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_calibration_button_kr"); break;
                    default : break;
                }
            }
        }
    }

    /**
     * Colors are not re-chosen here; decide_color has to be called separately after a theme
     * change.
     */
    public void refresh_display()
    {
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }

    public void decide_color()
    {
        // The four black variants share the clicked and round colors, as do white and gray. An
        // unlisted type keeps the previous values, which are 0 before any match.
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
