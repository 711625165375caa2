/*
 * A round button that shows one of three label textures (1x, 2x, 3x), picked by the main mode's
 * current decibel update gab button value. The constructor and refresh_display load the ring and
 * label textures for the display language. Each frame, update eases m_scale toward a pressed or
 * resting size and calls execute when m_clicked is set. draw then paints the label, with a ring
 * behind it while the scale animates. execute calls into the game app and passes the resulting
 * button value to its toast method.
 */
package com.dalleren.decibel.ui.button;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonDecibelUpdateGab extends UIButton {
	/**
	 * Assigned only in read_bitmap; when no branch there matches, these keep their earlier
	 * textures, or stay null on first construction.
	 */
	BitmapMgrCore.ClipTexture m_1x_button_bitmap;
	BitmapMgrCore.ClipTexture m_2x_button_bitmap;
	BitmapMgrCore.ClipTexture m_3x_button_bitmap;
	
	/**
	 * Always held between m_min_scale and m_max_scale, because update clamps after every step.
	 */
	float m_scale = 1.f;
	final float m_min_scale = 1.f;
	final float m_max_scale = 1.55f;
	/**
	 * Releasing shrinks far slower than pressing grows. At delta 0.016, pressing adds 0.4 per
	 * frame (1.0, 1.4, then 1.8 clamped to 1.55), while releasing removes 0.06 per frame, so
	 * returning to 1.0 takes ten frames.
	 */
	final float m_scale_speed = 3.75f;
	final float m_max_scale_speed = 25.f;
	/**
	 * Multiplied with 1.094 on every label draw, so a resting label is scaled by about 1.119.
	 */
	private final float m_private_scale = 1.023f;
	
	public UIButtonDecibelUpdateGab() {
		// Same loading order as refresh_display.
		read_clicked_round_bitmap();
		read_bitmap();

		// Half of 122 is 61, the offset draw adds to m_pos to centre the textures.
		m_size.Set(122.f, 122.f);
		m_pos.Set(40.f, 738.f);
	}

	void read_bitmap() {
		// The English display flag is checked first and overrides this language code; languages
		// other than ja and ko load nothing.
		String language = Locale.getDefault().getLanguage();
		if (DecibelActivi.ms_display_in_eng) {
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button");
				m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button");
				m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button");
				break;
			}
		}
		else if (language.equals("ja")) {
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button_jp");
				m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button_jp");
				m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button_jp");
				break;
			}
		}
		else if (language.equals("ko")) {
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_1x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_1x_button_kr");
				m_2x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_2x_button_kr");
				m_3x_button_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_3x_button_kr");
				break;
			}
		}
	}

	/**
	 * Reloads the textures, for instance after the display language or main mode changes.
	 */
	public void refresh_display() {
		read_clicked_round_bitmap();
		read_bitmap();
	}

	@Override
	public boolean update(float delta) {
		// Pressed state drives the scale up at the fast rate; otherwise it decays back to the
		// minimum.
		if (m_bPressed) {
			if (m_scale < m_max_scale) {
				m_scale += delta * m_max_scale_speed;
				if (m_scale > m_max_scale)
					m_scale = m_max_scale;
			}
		} else {
			if (m_scale > m_min_scale) {
				m_scale -= delta * m_scale_speed;
				if (m_scale < m_min_scale)
					m_scale = m_min_scale;
			}
		}

		// The click is acted on inside update, in the same frame the flag is seen; update itself
		// always returns false.
		if (m_clicked) {
			execute();
		}

		return false;
	}

	@Override
	public void draw(GameRenderer game_renderer) {
		// Colour scheme first, then the current button value; combinations not listed draw
		// nothing.
		switch (ms_gameApp.m_mainMode.m_color_type) {
		case COLOR_BLACK: {
			switch (ms_gameApp.m_mainMode.m_current_decibel_update_gab_button) {
			case BUTTON_1X: {
				// Exact float equality holds at rest because shrinking clamps to exactly
				// m_min_scale (1.0); any other value means the button is animating.
				if (m_scale == 1.f) {
					drawBitmapColor(game_renderer, m_1x_button_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.094f * m_private_scale, 
							m_scale * 1.094f * m_private_scale,
							0.f, 0xffeaeaea);
				}
				else {
					// The ring is drawn first so the label sits on top; 0x33ffffff is ARGB white
					// at low alpha, scaled 1.5 times m_scale.
					drawBitmapColor(game_renderer, m_clicked_round_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.5f, m_scale * 1.5f,
							0.f, 0x33ffffff);
					drawBitmapColor(game_renderer, m_1x_button_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.094f * m_private_scale, 
							m_scale * 1.094f * m_private_scale,
							0.f, 0xaa00ffdd);
				}
				break;
			}
			case BUTTON_2X: {
				if (m_scale == 1.f) {
					drawBitmapColor(game_renderer, m_2x_button_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.094f * m_private_scale, 
							m_scale * 1.094f * m_private_scale,
							0.f, 0xffeaeaea);
				}
				else {
					drawBitmapColor(game_renderer, m_clicked_round_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.5f, m_scale * 1.5f,
							0.f, 0x33ffffff);
					drawBitmapColor(game_renderer, m_2x_button_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.094f * m_private_scale, 
							m_scale * 1.094f * m_private_scale,
							0.f, 0xaa00ffdd);
				}
				break;
			}
			case BUTTON_3X: {
				if (m_scale == 1.f) {
					drawBitmapColor(game_renderer, m_3x_button_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.094f * m_private_scale, 
							m_scale * 1.094f * m_private_scale,
							0.f, 0xffeaeaea);
				}
				else {
					drawBitmapColor(game_renderer, m_clicked_round_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.5f, m_scale * 1.5f,
							0.f, 0x33ffffff);
					drawBitmapColor(game_renderer, m_3x_button_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.094f * m_private_scale, 
							m_scale * 1.094f * m_private_scale,
							0.f, 0xaa00ffdd);
				}
				break;
			}
			}
			break;
		}
		// The white scheme keeps the same layout but uses a darker resting grey, a greyer ring and
		// an opaque tint.
		case COLOR_WHITE: {
			switch (ms_gameApp.m_mainMode.m_current_decibel_update_gab_button) {
			case BUTTON_1X: {
				if (m_scale == 1.f) {
					drawBitmapColor(game_renderer, m_1x_button_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.094f * m_private_scale, 
							m_scale * 1.094f * m_private_scale,
							0.f, 0xff7a7a7a);
				}
				else {
					drawBitmapColor(game_renderer, m_clicked_round_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.5f, m_scale * 1.5f,
							0.f, 0x22aaaaaa);
					drawBitmapColor(game_renderer, m_1x_button_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.094f * m_private_scale, 
							m_scale * 1.094f * m_private_scale,
							0.f, 0xff4bdbbe);
				}
				break;
			}
			case BUTTON_2X: {
				if (m_scale == 1.f) {
					drawBitmapColor(game_renderer, m_2x_button_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.094f * m_private_scale, 
							m_scale * 1.094f * m_private_scale,
							0.f, 0xff7a7a7a);
				}
				else {
					drawBitmapColor(game_renderer, m_clicked_round_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.5f, m_scale * 1.5f,
							0.f, 0x22aaaaaa);
					drawBitmapColor(game_renderer, m_2x_button_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.094f * m_private_scale, 
							m_scale * 1.094f * m_private_scale,
							0.f, 0xff4bdbbe);
				}
				break;
			}
			case BUTTON_3X: {
				if (m_scale == 1.f) {
					drawBitmapColor(game_renderer, m_3x_button_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.094f * m_private_scale, 
							m_scale * 1.094f * m_private_scale,
							0.f, 0xff7a7a7a);
				}
				else {
					drawBitmapColor(game_renderer, m_clicked_round_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.5f, m_scale * 1.5f,
							0.f, 0x22aaaaaa);
					drawBitmapColor(game_renderer, m_3x_button_bitmap,
							m_pos.x + 61.f, m_pos.y + 61.f,
							m_scale * 1.094f * m_private_scale, 
							m_scale * 1.094f * m_private_scale,
							0.f, 0xff4bdbbe);
				}
				break;
			}
			}
			break;
		}
		}
	}

	@Override
	public void execute() {
		// The base behaviour runs before the app calls below.
		super.execute();

		ms_gameApp.after_toggle_set_game_option_current_decibel_update_gab_button();
		ms_gameApp.m_mainMode.set_current_decibel_update_gab();
		// Reads the button value after the two calls above, so the toast receives whatever value
		// they leave.
		ms_gameApp.toast_current_decibel_update_gab(ms_gameApp.m_mainMode.m_current_decibel_update_gab_button);
	}
}
