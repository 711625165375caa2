/*
 * Draws the primary ad button at a fixed spot mirrored for left-handed users. Once a press is
 * released and its shrink animation finishes, it asks the app to open the primary ad dialog. The
 * constructor and refresh_display load an icon for the current main mode and language and set the
 * position; decide_color sets tints from the theme. update eases m_scale and fires execute, while
 * draw renders the resting or highlighted look. While either hide flag is set, draw draws nothing
 * and execute skips the dialog.
 */
package com.dalleren.decibel.ui.button;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.frame.GameOption;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonPrimaryAD extends UIButton {

	// Float 
	private final float ad_button_size = 160;
	float m_scale;
	/**
	 * Scale range 1.0 to 1.55. At 70 per second, growth takes about 0.0079 s, under one 60 fps
	 * frame, so the clamp usually hits the maximum at once; the 13.125 per second shrink takes
	 * about 0.042 s.
	 */
	final float m_min_scale;
	final float m_max_scale;
	final float m_scale_speed;
	final float m_max_scale_speed;
	
	// Integer
	int m_ad_button_color;
	int m_clicked_ad_button_color;
	int m_clicked_round_color;
	
	// Bitmap
	BitmapMgrCore.ClipTexture m_primary_ad_button_bitmap;
	
	/**
	 * Icon scale; with the press scale applied, the icon spans 0.525 to about 0.814.
	 */
	final float m_private_scale;
	
	
	public UIButtonPrimaryAD() {
		super();
		m_scale = 1.0f;
		m_min_scale = 1.0f;
		m_max_scale = 1.55f;
		m_scale_speed = 13.125f;
		m_max_scale_speed = 70.0f;
		m_private_scale = 0.525f;
		
		read_clicked_round_bitmap();
		
		// Size is set first because set_draw_pos derives the position from it.
		m_size.Set(140, 150);
		set_draw_pos();
		read_bitmap();
		decide_color();
	}
	
	private void set_draw_pos() {
		if (DecibelActivi.ms_left_hand_user) {
			// Mirror of the right-hand spot: with width 140, x = 1080 - 1060 + 16 = 36, so the
			// span 36..176 reflects 904..1044. y = 235 - 75 + 37.5 + 151 - 0.2 * ms_adj_y = 348.5
			// - 0.2 * ms_adj_y.
			m_pos.Set(1080-(990+m_size.x*0.5f) + 16, (235-m_size.y*0.5f+m_size.y*0.25f + 151) - GameApp.ms_adj_y*0.2f);
		} else {
			m_pos.Set(990-m_size.x*0.5f - 16, (235-m_size.y*0.5f+m_size.y*0.25f + 151) - GameApp.ms_adj_y*0.2f);

		}
	}
	
	private void read_bitmap() {
		String language = Locale.getDefault().getLanguage();
		// check option
		if (DecibelActivi.ms_display_in_eng == true) {
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_primary_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_primary_ad_button");
				break;
			case MAIN_2:
				m_primary_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_primary_ad_button");
				break;
			}
		} else {
			// Unlisted languages and modes other than MAIN_1 and MAIN_2 leave the bitmap as it
			// was.
			if (language.equals("de")) {
				switch (ms_gameApp.m_mainMode.m_current_mode) {
				case MAIN_1:
					m_primary_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_primary_ad_button_de");
					break;
				case MAIN_2:
					m_primary_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_primary_ad_button_de");
					break;
				}
			} else if (language.equals("fr")) {
				switch (ms_gameApp.m_mainMode.m_current_mode) {
				case MAIN_1:
					m_primary_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_primary_ad_button_fr");
					break;
				case MAIN_2:
					m_primary_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_primary_ad_button_fr");
					break;
				}
			} else if (language.equals("ja")) {
				switch (ms_gameApp.m_mainMode.m_current_mode) {
				case MAIN_1:
					m_primary_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_primary_ad_button_jp");
					break;
				case MAIN_2:
					m_primary_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_primary_ad_button_jp");
					break;
				}
			} else if (language.equals("ko")) {
				switch (ms_gameApp.m_mainMode.m_current_mode) {
				case MAIN_1:
					m_primary_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_primary_ad_button_kr");
					break;
				case MAIN_2:
					m_primary_ad_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_primary_ad_button_kr");
					break;
				}
			}
		}
	}

	/**
	 * Colours are not refreshed here; call decide_color separately after a theme change.
	 */
	public void refresh_display() {
		read_clicked_round_bitmap();
		set_draw_pos();
		read_bitmap();
	}

	public void decide_color() {
		switch (ms_gameApp.m_mainMode.m_color_type) {
		case COLOR_BLACK:
			m_ad_button_color = 0xff657c87;	
			m_clicked_ad_button_color = 0xFF00ffdd;
			m_clicked_round_color = 0x33ffffff;
			break;
		case COLOR_WEAK_BLACK:
			m_ad_button_color = 0xff53666f;	
			m_clicked_ad_button_color = 0xFF00ffdd;
			m_clicked_round_color = 0x33ffffff;
			break;
		case COLOR_BLUE_BLACK:
			m_ad_button_color = 0xff657c87;	
			m_clicked_ad_button_color = 0xFF00ffdd;
			m_clicked_round_color = 0x33ffffff;
			break;
		case COLOR_WEAK_BLUE_BLACK:
			m_ad_button_color = 0xff53666f;	
			m_clicked_ad_button_color = 0xFF00ffdd;
			m_clicked_round_color = 0x33ffffff;
			break;
		case COLOR_WHITE:
			m_ad_button_color =  0xff758891;
			m_clicked_ad_button_color = 0xFF00dbbe;
			m_clicked_round_color = 0x22aaaaaa;
			break;
		case COLOR_GRAY:
			m_ad_button_color =  0xff3e525a;	
			m_clicked_ad_button_color = 0xff00dbbe;
			m_clicked_round_color = 0x22aaaaaa;
			break;
		}
	}
	
	@Override
	public boolean update(float dt) {
		
		// Step 1 Update Scale
		if (m_bPressed) {
			if (m_scale < m_max_scale) {
				m_scale += m_max_scale_speed * dt;
				if (m_scale > m_max_scale) {
					m_scale = m_max_scale;
				}
			}
		}
		else {
			if (m_scale > m_min_scale) {
				m_scale -= m_scale_speed * dt;
				// The clamp to exactly m_min_scale matters because draw compares with ==.
				if (m_scale <= m_min_scale) {
					m_scale = m_min_scale;
					// The click acts only on the frame when the release shrink reaches rest, so
					// the dialog opens after the animation, not on touch.
					if (m_clicked) {
						execute();
					}
				}
			}
		}
		
		return false;
	}

	@Override
	public void draw(GameRenderer renderer) {
		// Scale still animates in update while hidden; only drawing is skipped.
		if (GameOption.ms_primary_ad_never_appear)
			return;
		
		if (DecibelActivi.ms_primary_ad_once_not_appear)
			return;
		
		if (m_scale == m_min_scale) {
			drawBitmapColor(renderer, m_primary_ad_button_bitmap, 
				m_pos.x+m_size.x*0.5f, m_pos.y+m_size.y*0.5f - m_size.y*0.25f,  
				m_scale*m_private_scale, m_scale*m_private_scale, 0, m_ad_button_color);
		} else {
			// Highlight disc at m_scale * 1.25, from 1.25 up to about 1.94, drawn under the icon.
			drawBitmapColor(renderer, m_clicked_round_bitmap, 		
					m_pos.x+m_size.x*0.5f, m_pos.y+m_size.y*0.5f - m_size.y*0.25f,  
					m_scale*1.25f, m_scale*1.25f, 0, m_clicked_round_color);
			drawBitmapColor(renderer, m_primary_ad_button_bitmap, 
					m_pos.x+m_size.x*0.5f, m_pos.y+m_size.y*0.5f - m_size.y*0.25f,  
					m_scale*m_private_scale, m_scale*m_private_scale, 0, m_clicked_ad_button_color);
		}
	}

	@Override
	public void execute() {
		super.execute();
		// Same hide flags as draw, so a click on a hidden button does nothing beyond
		// super.execute.
		if (GameOption.ms_primary_ad_never_appear) {
			return;
		}
		
		if (DecibelActivi.ms_primary_ad_once_not_appear) {
			return;
		}
		
		ms_gameApp.open_primary_ad_dialog();
	}
}
