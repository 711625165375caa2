/*
 * Runs a single button that toggles the public static flag ms_get_paused between paused and
 * running. The constructor and refresh_display load a pause icon and a start icon for the current
 * main mode and language, and place the button at a spot mirrored for left-handed users;
 * decide_color takes its tints from the mode's colour theme. Each update eases m_scale toward a
 * pressed or resting size and, while paused, steps a blink state machine whose fields live in
 * m_mainMode. draw reads that scale and blink alpha to choose between the resting icon and the
 * highlighted pressed look.
 */
package com.dalleren.decibel.ui.button;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonPauseStart extends UIButton {

	// Float
	float m_scale;
	/**
	 * Resting and fully pressed scale; draw tests m_scale against m_min_scale with ==, so update
	 * always clamps exactly onto it.
	 */
	final float m_min_scale;
	final float m_max_scale;
	/**
	 * Shrink speed per second on release: 0.4 / 3.75 takes about 0.107 s to settle.
	 */
	final float m_scale_speed;
	/**
	 * Growth speed per second while pressed: 0.4 / 25 reaches the maximum in 0.016 s, about one
	 * frame at 60 fps.
	 */
	final float m_max_scale_speed;
	/**
	 * Icon scale factors; with the 1.15 factor in draw, the pause icon rests at 1.104 and the
	 * start icon at about 1.0465.
	 */
	private final float m_pause_scale;
	private final float m_start_scale;
	
	// Integer
	int m_button_color;
	/**
	 * Same RGB as m_button_color with a zero alpha byte, so adding the blink alpha (alpha << 24)
	 * yields that colour at the blink's opacity without carrying into other channels.
	 */
	int m_fade_button_color;
	int m_clicked_button_color;
	int m_clicked_round_color;
			
	// Bitmap 
	BitmapMgrCore.ClipTexture m_pause_bitmap;
	BitmapMgrCore.ClipTexture m_start_bitmap;
	
	// Static
	public static boolean ms_get_paused;
	
	public UIButtonPauseStart() {
		m_scale = 1.0f;
		m_min_scale = 1.0f;
		m_max_scale = 1.4f;
		m_scale_speed = 3.75f;
		m_max_scale_speed = 25.0f;
		m_pause_scale = 0.96f;
		m_start_scale = 0.91f;
		
		read_clicked_round_bitmap();
		
		// Size must be set before read_pos, because the position is derived from it.
		m_size.Set(140, 260);
		read_bitmap();
		read_pos();
		decide_color();
	}
	
	void read_pos() {
		if (DecibelActivi.ms_left_hand_user) {
			// Mirror of the right-hand placement: with width 140, x = 1080 - 700 + 16 = 396, so
			// the span 396..536 reflects 544..684. y = 1558 - 130 + 65 + 0.37 * ms_adj_y = 1493 +
			// 0.37 * ms_adj_y.
			m_pos.Set(1080-(630+m_size.x*0.5f) + 16, (1558-m_size.y * 0.5f) + m_size.y * 0.25f + GameApp.ms_adj_y*0.37f);
		} else {
			// With width 140, x = 630 - 70 - 16 = 544.
			m_pos.Set(630-m_size.x*0.5f - 16, (1558-m_size.y * 0.5f) + m_size.y * 0.25f + GameApp.ms_adj_y*0.37f);

		}
	}
	
	void read_bitmap() {
		String language = Locale.getDefault().getLanguage();

		// check option
		if (DecibelActivi.ms_display_in_eng == true) {
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_pause_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_pause_button");
				m_start_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_start_button");
				break;
			case MAIN_2:
				m_pause_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_pause_button");
				m_start_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_start_button");
				break;
			}
			// With the English option set, the locale is not consulted.
			return;
		}
		
		// Languages other than de, fr, ja and ko, and main modes other than MAIN_1 and MAIN_2,
		// assign neither bitmap, so both keep whatever they held before.
		if (language.equals("de")) {
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_pause_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_pause_button_de");
				m_start_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_start_button_de");
				break;
			case MAIN_2:
				m_pause_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_pause_button_de");
				m_start_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_start_button_de");
				break;
			}
		} else if (language.equals("fr")) {
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_pause_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_pause_button_fr");
				m_start_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_start_button_fr");
				break;
			case MAIN_2:
				m_pause_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_pause_button_fr");
				m_start_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_start_button_fr");
				break;
			}
		} else if (language.equals("ja")) {
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_pause_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_pause_button_jp");
				m_start_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_start_button_jp");
				break;
			case MAIN_2:
				m_pause_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_pause_button_jp");
				m_start_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_start_button_jp");
				break;
			}
		} else if (language.equals("ko")) {
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_pause_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_pause_button_kr");
				m_start_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_start_button_kr");
				break;
			case MAIN_2:
				m_pause_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_pause_button_kr");
				m_start_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_start_button_kr");
				break;
			}
		}
	}

	/**
	 * Colours are not recomputed here; a theme change also needs decide_color.
	 */
	public void refresh_display() {
		read_clicked_round_bitmap();
		read_pos();
		read_bitmap();
	}

	public void decide_color() {
		switch (ms_gameApp.m_mainMode.m_color_type) {
		case COLOR_BLACK:
			m_button_color = 0xfff8f8f8;
			m_fade_button_color = 0x00f8f8f8;
			m_clicked_button_color = 0xFF00ffdd;
			m_clicked_round_color = 0x33ffffff;
			break;
		case COLOR_WEAK_BLACK:
			m_button_color = 0xff999999;	
			m_fade_button_color = 0x00999999;
			m_clicked_button_color = 0xFF00ffdd;
			m_clicked_round_color = 0x33ffffff;
			break;
		case COLOR_BLUE_BLACK:
			m_button_color = 0xfff8f8f8;	
			m_fade_button_color = 0x00f8f8f8;
			m_clicked_button_color = 0xFF00ffdd;
			m_clicked_round_color = 0x33ffffff;
			break;
		case COLOR_WEAK_BLUE_BLACK:
			m_button_color = 0xff999999;	
			m_fade_button_color = 0x00999999;
			m_clicked_button_color = 0xFF00ffdd;
			m_clicked_round_color = 0x33ffffff;
			break;
		case COLOR_WHITE:
			m_button_color =  0xff5c5c5c;
			m_fade_button_color = 0x005c5c5c;
			m_clicked_button_color = 0xFF00dbbe;
			m_clicked_round_color = 0x22aaaaaa;
			break;
		case COLOR_GRAY:
			m_button_color =  0xfe272727;	
			m_fade_button_color = 0x00272727;
			m_clicked_button_color = 0xff00dbbe;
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
				// Clamping keeps m_scale from overshooting when dt is large.
				if (m_scale >= m_max_scale) {
					m_scale = m_max_scale;
				}
			}
		}
		else {
			if (m_scale > m_min_scale) {
				m_scale -= m_scale_speed * dt;
				// Landing exactly on m_min_scale is what lets draw switch back to the resting
				// look.
				if (m_scale <= m_min_scale) {
					m_scale = m_min_scale;
				}
			}
		}
		
		// Step 2 update clicked
		if (this.m_clicked) {
			// draw also calls execute whenever m_clicked is set.
			execute();
		}
		
		// Blink cycle for the start icon while paused: state 0 waits 2.5 s, then states 1 to 4
		// repeat as fade out (0.25 s at 4/s), hold 0.3 s, fade in (about 0.35 s at 2.85/s) and
		// hold 0.85 s, about 1.75 s per loop. m_pause_elaped is zeroed on every timed exit.
		if (ms_get_paused) {
			switch (ms_gameApp.m_mainMode.m_pause_cmd) {
			case 0:
				ms_gameApp.m_mainMode.m_pause_elaped += dt;
				if (ms_gameApp.m_mainMode.m_pause_elaped >= 2.500f) {
					ms_gameApp.m_mainMode.m_pause_elaped = 0.0f;
					ms_gameApp.m_mainMode.m_pause_cmd = 1;
				}
				break;
			case 1:
				ms_gameApp.m_mainMode.m_pause_fade_alpha_factor -= 4.00f * dt;
				if (ms_gameApp.m_mainMode.m_pause_fade_alpha_factor <= 0.0f) {
					ms_gameApp.m_mainMode.m_pause_fade_alpha_factor = 0.00f;
					// Alpha is kept pre-shifted into the top byte, e.g. factor 0.5 gives
					// (int)127.5 = 127, i.e. 0x7F000000.
					ms_gameApp.m_mainMode.m_pause_button_alpha = ((int)(255 * ms_gameApp.m_mainMode.m_pause_fade_alpha_factor) << 24);
					ms_gameApp.m_mainMode.m_pause_cmd = 2;
				} else {
					ms_gameApp.m_mainMode.m_pause_button_alpha = ((int)(255 * ms_gameApp.m_mainMode.m_pause_fade_alpha_factor) << 24);
				}
				break;
			case 2:
				ms_gameApp.m_mainMode.m_pause_elaped += dt;
				if (ms_gameApp.m_mainMode.m_pause_elaped >= 0.300f) {
					ms_gameApp.m_mainMode.m_pause_elaped = 0.0f;
					ms_gameApp.m_mainMode.m_pause_cmd = 3;
				}
				break;
			case 3:
				ms_gameApp.m_mainMode.m_pause_fade_alpha_factor += 2.85f * dt;
				if (ms_gameApp.m_mainMode.m_pause_fade_alpha_factor >= 1.0f) {
					ms_gameApp.m_mainMode.m_pause_fade_alpha_factor = 1.0f;
					ms_gameApp.m_mainMode.m_pause_button_alpha = ((int)(255 * ms_gameApp.m_mainMode.m_pause_fade_alpha_factor) << 24);
					ms_gameApp.m_mainMode.m_pause_cmd = 4;
				} else {
					ms_gameApp.m_mainMode.m_pause_button_alpha = ((int)(255 * ms_gameApp.m_mainMode.m_pause_fade_alpha_factor) << 24);
				}
				break;
			case 4:
				ms_gameApp.m_mainMode.m_pause_elaped += dt;
				if (ms_gameApp.m_mainMode.m_pause_elaped >= 0.850f) {
					ms_gameApp.m_mainMode.m_pause_elaped = 0.0f;
					// The loop restarts at state 1, not 0, so the 2.5 s delay happens only once
					// per pause.
					ms_gameApp.m_mainMode.m_pause_cmd = 1;
				}
				break;
			}
		}
		
		return false;
	}

	@Override
	public void draw(GameRenderer renderer) {
		
		if (m_clicked) {
			execute();
		}
		
		if (ms_get_paused) {
			// At rest, the start icon uses the fade colour plus the blink alpha.
			if (m_scale == m_min_scale) {
				// Draw
				drawBitmapColor(renderer, m_start_bitmap, 
						m_pos.x+m_size.x*0.5f, m_pos.y+m_size.y*0.5f - m_size.y*0.25f, 
						m_scale*1.15f*m_start_scale, m_scale*1.15f*m_start_scale, 0, 
						m_fade_button_color + ms_gameApp.m_mainMode.m_pause_button_alpha);
			} else {
				// While the scale is above rest, a highlight disc is drawn first, at m_scale * 1.4
				// (1.4 to 1.96), with the icon in the clicked colour on top.
				drawBitmapColor(renderer, m_clicked_round_bitmap, 		
						m_pos.x+m_size.x*0.5f, m_pos.y+m_size.y*0.5f - m_size.y*0.25f,  
						m_scale*m_max_scale, m_scale*m_max_scale, 0, m_clicked_round_color);
				drawBitmapColor(renderer, m_start_bitmap, 
						m_pos.x+m_size.x*0.5f, m_pos.y+m_size.y*0.5f - m_size.y*0.25f, 
						m_scale*1.15f*m_start_scale, m_scale*1.15f*m_start_scale, 0, m_clicked_button_color);
			}
		} else {
			if (m_scale == m_min_scale) {
				drawBitmapColor(renderer, m_pause_bitmap, 
						m_pos.x+m_size.x*0.5f, m_pos.y+m_size.y*0.5f - m_size.y*0.25f, 
						m_scale*1.15f*m_pause_scale, m_scale*1.15f*m_pause_scale, 0, m_button_color);
			} else {
				drawBitmapColor(renderer, m_clicked_round_bitmap, 		
						m_pos.x+m_size.x*0.5f, m_pos.y+m_size.y*0.5f - m_size.y*0.25f,  
						m_scale*m_max_scale, m_scale*m_max_scale, 0, m_clicked_round_color);
				drawBitmapColor(renderer, m_pause_bitmap, 
						m_pos.x+m_size.x*0.5f, m_pos.y+m_size.y*0.5f - m_size.y*0.25f, 
						m_scale*1.15f*m_pause_scale, m_scale*1.15f*m_pause_scale, 0, m_clicked_button_color);
			}
		}
	}

	@Override
	public void execute() {
		super.execute();
		// ms_get_paused is static, so the new state is seen by every instance and by any code
		// reading it. Resuming also calls reset_pause_fade_var on m_mainMode.
		if (ms_get_paused) {
			ms_gameApp.toast_start_ment();
			ms_get_paused = false;
			ms_gameApp.m_mainMode.reset_pause_fade_var();
		} else {
			ms_gameApp.toast_pause_ment();
			ms_get_paused = true;
		}
		return;
	}
}
