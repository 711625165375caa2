/*
 * Draws and animates a tappable button that, in the two main modes, opens the market page for a
 * compass app. The constructor sets the size, then the position from the hand setting, then a
 * localized texture chosen by language and mode, then a palette chosen by color type. update()
 * grows the scale while pressed and shrinks it after release; only once the scale is back at its
 * minimum does a pending click run execute(). Both draw() and execute() do nothing once the user
 * has declined or already clicked the ad.
 */
package com.dalleren.decibel.ui.button;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.frame.GameOption;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonCompassAD extends UIButton
{
	/**
	 * Base width; the hit box uses 0.875 of it, so 160 * 0.875 gives 140 by 150.
	 */
	private final float ad_button_size = 160.0f;
	
	BitmapMgrCore.ClipTexture m_compass_ad_button_bitmap;
	
	/**
	 * Press animation scale, kept between m_min_scale and m_max_scale by update().
	 */
	float m_scale = 1.0f;
	final float m_min_scale = 1.0f;
	final float m_max_scale = 1.55f;
	/**
	 * Shrink speed per second: from 1.55 down to 1.0 takes 0.55 / 13.125, about 0.042 s.
	 */
	final float m_scale_speed = 13.125f;
	/**
	 * Grow speed per second; at a 0.016 s frame the step is 1.12, so one frame reaches the 1.55
	 * cap.
	 */
	final float m_max_scale_speed = 70.0f;
	final float m_private_scale = 1.14f;
	
	int m_ad_button_color;
	int m_clicked_ad_button_color;
	
	int m_clicked_round_color;
	
	public UIButtonCompassAD()
	{
		read_clicked_round_bitmap();
		
		m_size.Set(ad_button_size * 0.875f , 150.0f);
		set_draw_pos();
		
		read_bitmap();
		
		decide_color();		
	}
	
	/**
	 * Right-handed, x = 990 - 70 - 16 = 904; left-handed, x = 1080 - 1060 + 16 = 36. The y is
	 * 348.5 - 0.2 * ms_adj_y in both cases.
	 */
	private void set_draw_pos()
	{
		// left-handed layout mirrors the button horizontally
		if (DecibelActivi.ms_left_hand_user)
			m_pos.Set(1080.0f - (990.0f + m_size.x * 0.5f) + 16.0f, 235.0f - m_size.y * 0.5f + m_size.y * 0.25f + 151.0f - GameApp.ms_adj_y * 0.2f);
		else
			m_pos.Set(990.0f - m_size.x * 0.5f - 16.0f, 235.0f - m_size.y * 0.5f + m_size.y * 0.25f + 151.0f - GameApp.ms_adj_y * 0.2f);
	}
	
	/**
	 * Only the languages listed here, and only MAIN_1 or MAIN_2, assign a texture; in any other
	 * case the field keeps its previous value.
	 */
	private void read_bitmap()
	{
		String language = Locale.getDefault().getLanguage();
		
		if (DecibelActivi.ms_display_in_eng)
		{
			switch ( ms_gameApp.m_mainMode.m_current_mode )
			{
			case MAIN_1:
				m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_compass_ad_button");
				break;
			case MAIN_2:
				m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_compass_ad_button");
				break;
			}
		}
		else
		{
			if (language.equals("de"))
			{
				switch ( ms_gameApp.m_mainMode.m_current_mode )
				{
				case MAIN_1:
					m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_compass_ad_button_de");
					break;
				case MAIN_2:
					m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_compass_ad_button_de");
					break;
				}
			}
			else if (language.equals("fr"))
			{
				switch ( ms_gameApp.m_mainMode.m_current_mode )
				{
				case MAIN_1:
					m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_compass_ad_button_fr");
					break;
				case MAIN_2:
					m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_compass_ad_button_fr");
					break;
				}
			}
			else if (language.equals("ja"))
			{
				switch ( ms_gameApp.m_mainMode.m_current_mode )
				{
				case MAIN_1:
					m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_compass_ad_button_jp");
					break;
				case MAIN_2:
					m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_compass_ad_button_jp");
					break;
				}
			}
			else if (language.equals("ko"))
			{
				switch ( ms_gameApp.m_mainMode.m_current_mode )
				{
				case MAIN_1:
					m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_compass_ad_button_kr");
					break;
				case MAIN_2:
					m_compass_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_compass_ad_button_kr");
					break;
				}
			}
		}
	}
	
	/**
	 * Re-applies the position and texture after a hand, language or mode change; the colors are
	 * set only by decide_color().
	 */
	public void refresh_display()
	{
		read_clicked_round_bitmap();
		
		set_draw_pos();
		
		read_bitmap();
	}
	
	/**
	 * Sets three ARGB colors: the resting tint, the pressed tint and a translucent halo.
	 */
	public void decide_color()
	{
		switch ( ms_gameApp.m_mainMode.m_color_type )
		{
		case COLOR_BLACK:
			m_ad_button_color = 0xff657c87;
			m_clicked_ad_button_color = 0xff00ffdd;
			m_clicked_round_color = 0x33ffffff;
			break;
		case COLOR_WEAK_BLACK:
			m_ad_button_color = 0xff53666f;
			m_clicked_ad_button_color = 0xff00ffdd;
			m_clicked_round_color = 0x33ffffff;
			break;
		case COLOR_BLUE_BLACK:
			m_ad_button_color = 0xff657c87;
			m_clicked_ad_button_color = 0xff00ffdd;
			m_clicked_round_color = 0x33ffffff;
			break;
		case COLOR_WEAK_BLUE_BLACK:
			m_ad_button_color = 0xff53666f;
			m_clicked_ad_button_color = 0xff00ffdd;
			m_clicked_round_color = 0x33ffffff;
			break;
		case COLOR_WHITE:
			m_ad_button_color = 0xff758891;
			m_clicked_ad_button_color = 0xff00dbbe;
			m_clicked_round_color = 0x22aaaaaa;
			break;
		case COLOR_GRAY:
			m_ad_button_color = 0xff3e525a;
			m_clicked_ad_button_color = 0xff00dbbe;
			m_clicked_round_color = 0x22aaaaaa;
			break;
		}
	}
	
	@Override
	public boolean update(float delta_time)
	{
		
		if ( m_bPressed == true )
		{
			if ( m_scale < m_max_scale )
			{
				// Grows the scale, then clamps it to m_max_scale.
				m_scale += ( delta_time * m_max_scale_speed );
				if ( m_scale > m_max_scale )
					m_scale = m_max_scale;
			}
		}
		else
		{
			if ( m_scale > m_min_scale )
			{
				m_scale -= ( delta_time * m_scale_speed );
				// The scale is set exactly to m_min_scale here, so the equality test in draw() can
				// match.
				if ( m_scale <= m_min_scale )
				{
					m_scale = m_min_scale;
					
					// The action waits for the release animation to finish, so the shrink is seen
					// before the market opens.
					if ( m_clicked == true )
						execute();
				}
			}
		}
		
		return false;
	}
	
	@Override
	public void draw(GameRenderer gl)
	{
		// The same two flags as in execute() hide the button.
		if (GameOption.ms_compass_ad_answer_no)
			return;
		
		if (DecibelActivi.ms_compass_ad_clicked)
			return;
		
		// At rest, only the texture is drawn, 1.14 times larger, centered at x + 70 and y + 37.5.
		if ( m_scale == m_min_scale )
		{
			drawBitmapColor(gl, m_compass_ad_button_bitmap, 
					m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f, 
					m_scale * m_private_scale, m_scale * m_private_scale, 0.0f, m_ad_button_color);
		}
		else
		{
			// The halo is drawn first so that the button texture sits on top of it.
			drawBitmapColor(gl, m_clicked_round_bitmap, 
					m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f, 
					m_scale * 1.25f, m_scale * 1.25f, 0.0f, m_clicked_round_color);
			
			drawBitmapColor(gl, m_compass_ad_button_bitmap, 
					m_pos.x + m_size.x * 0.5f, m_pos.y + m_size.y * 0.5f - m_size.y * 0.25f, 
					m_scale * m_private_scale, m_scale * m_private_scale, 0.0f, m_clicked_ad_button_color);
		}
		
		
	}
	
	@Override
	public void execute()
	{
		// The base execute() runs before the flag checks, so it runs even when the market is not
		// opened.
		super.execute();
		
		if (GameOption.ms_compass_ad_answer_no)
			return;
		
		if (DecibelActivi.ms_compass_ad_clicked)
			return;
		
		ms_gameApp.open_google_market_compass();
	}
}
