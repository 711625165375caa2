/*
 * Shows the current sound level, rounded down to a 10 dB band, as one of ten prebuilt text images.
 * The constructor and refresh_display pick a scale, a position and ten clip textures. The choice
 * depends on the English-display flag or the device language, and on the main mode. update
 * re-buckets the level from the main mode's m_final_dB at most once per display interval, and draw
 * paints the chosen texture tinted for the current color type. Values and textures are only
 * assigned for MAIN_1 under the English flag, "ja" or "ko"; any other combination leaves the
 * fields as they were.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

public class UIDisplayShortText extends UIView {
	/**
	 * One texture per band, assigned together by read_bitmap. draw selects one of them through
	 * m_current.
	 */
	BitmapMgrCore.ClipTexture m_text_10db_bitmap;
	BitmapMgrCore.ClipTexture m_text_20db_bitmap;
	BitmapMgrCore.ClipTexture m_text_30db_bitmap;
	BitmapMgrCore.ClipTexture m_text_40db_bitmap;
	BitmapMgrCore.ClipTexture m_text_50db_bitmap;
	BitmapMgrCore.ClipTexture m_text_60db_bitmap;
	BitmapMgrCore.ClipTexture m_text_70db_bitmap;
	BitmapMgrCore.ClipTexture m_text_80db_bitmap;
	BitmapMgrCore.ClipTexture m_text_90db_bitmap;
	BitmapMgrCore.ClipTexture m_text_100db_bitmap;
	
	/**
	 * Used as both the x and y scale in draw, so the text image keeps its aspect ratio.
	 */
	float m_scale;
	float m_pos_x;
	float m_pos_y;
	
	final int m_color = 0xFF606060;
	
	/**
	 * Starts high so the first update call already reaches the interval (as long as the interval
	 * is under 999 seconds) and picks a band at once, instead of showing the default for a full
	 * interval.
	 */
	float m_elapsed_second = 999.f;
	
	/**
	 * Each constant pairs with the texture field of the same number; draw relies on that pairing.
	 */
	enum SHORT_DECIBEL_TEXT
	{
		TEXT_10DB,
		TEXT_20DB,
		TEXT_30DB,
		TEXT_40DB,
		TEXT_50DB,
		TEXT_60DB,
		TEXT_70DB,
		TEXT_80DB,
		TEXT_90DB,
		TEXT_100DB,
	}
	
	/**
	 * Shown until update first buckets a real level.
	 */
	SHORT_DECIBEL_TEXT m_current = SHORT_DECIBEL_TEXT.TEXT_10DB;
	
	/**
	 * Both reads use the shared static ms_gameApp and ms_bitmap_mgr, so those must be ready before
	 * this view is built.
	 */
	public UIDisplayShortText() {
		read_value();
		
		read_bitmap();
	}
	
	/**
	 * The English flag is tested before the device language, so it wins even on a Japanese or
	 * Korean device; getLanguage yields codes such as "ja" or "ko".
	 */
	void read_value() {
		String lang = Locale.getDefault().getLanguage();
		
		if(DecibelActivi.ms_display_in_eng)
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_1:
				m_scale = 1.023f;
				m_pos_x = 523;
				m_pos_y = 863;
				break;
			}
		}
		else if(lang.equals("ja"))
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_1:
				m_scale = 1.075f;
				m_pos_x = 522;
				m_pos_y = 864;
				break;
			}
		}
		else if(lang.equals("ko"))
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_1:
				m_scale = 1.055f;
				m_pos_x = 524;
				m_pos_y = 864;
				break;
			}
		}
	}
	
	/**
	 * Uses the same branch order as read_value, so the placement and the texture set always come
	 * from the same language variant; the names differ only by the "_jp" or "_kr" suffix.
	 */
	void read_bitmap() {
		String lang = Locale.getDefault().getLanguage();
		
		if(DecibelActivi.ms_display_in_eng)
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_1:
				m_text_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_10db");
				m_text_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_20db");
				m_text_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_30db");
				m_text_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_40db");
				m_text_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_50db");
				m_text_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_60db");
				m_text_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_70db");
				m_text_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_80db");
				m_text_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_90db");
				m_text_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_100db");
				break;
			}
		}
		else if(lang.equals("ja"))
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_1:
				m_text_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_10db_jp");
				m_text_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_20db_jp");
				m_text_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_30db_jp");
				m_text_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_40db_jp");
				m_text_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_50db_jp");
				m_text_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_60db_jp");
				m_text_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_70db_jp");
				m_text_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_80db_jp");
				m_text_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_90db_jp");
				m_text_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_100db_jp");
				break;
			}
		}
		else if(lang.equals("ko"))
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_1:
				m_text_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_10db_kr");
				m_text_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_20db_kr");
				m_text_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_30db_kr");
				m_text_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_40db_kr");
				m_text_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_50db_kr");
				m_text_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_60db_kr");
				m_text_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_70db_kr");
				m_text_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_80db_kr");
				m_text_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_90db_kr");
				m_text_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_100db_kr");
				break;
			}
		}
	}
	
	/**
	 * Re-reads placement and textures after a language or mode change; it does not reset m_current
	 * or the timer, so the shown band carries over.
	 */
	public void refresh_display()
	{
		read_value();
		
		read_bitmap();
	}
	
	@Override
	public boolean CheckClick(float x, float y) {
		return false;
	}

	@Override
	public boolean update(float elapsed) {
		// Time is accumulated across frames until it reaches the display interval.
		m_elapsed_second += elapsed;
		
		if(m_elapsed_second >= ms_gameApp.m_mainMode.m_decibel_display_interval)
		{
			float final_dB = ms_gameApp.m_mainMode.m_final_dB;
			
			// Resets to zero rather than subtracting the interval, so any overshoot is dropped and
			// the next refresh comes a full interval later.
			m_elapsed_second = 0.f;
			
			// Thresholds run from high to low, so the first match is the floor of the level. For
			// example, 67.4 fails 100, 90, 80 and 70, then passes 60, giving TEXT_60DB. Anything
			// of 100 or more shows 100 dB, and anything below 20, even a negative level, shows 10
			// dB.
			if(final_dB >= 100.f)
				m_current = SHORT_DECIBEL_TEXT.TEXT_100DB;
			else if(final_dB >= 90.f)
				m_current = SHORT_DECIBEL_TEXT.TEXT_90DB;
			else if(final_dB >= 80.f)
				m_current = SHORT_DECIBEL_TEXT.TEXT_80DB;
			else if(final_dB >= 70.f)
				m_current = SHORT_DECIBEL_TEXT.TEXT_70DB;
			else if(final_dB >= 60.f)
				m_current = SHORT_DECIBEL_TEXT.TEXT_60DB;
			else if(final_dB >= 50.f)
				m_current = SHORT_DECIBEL_TEXT.TEXT_50DB;
			else if(final_dB >= 40.f)
				m_current = SHORT_DECIBEL_TEXT.TEXT_40DB;
			else if(final_dB >= 30.f)
				m_current = SHORT_DECIBEL_TEXT.TEXT_30DB;
			else if(final_dB >= 20.f)
				m_current = SHORT_DECIBEL_TEXT.TEXT_20DB;
			else
				m_current = SHORT_DECIBEL_TEXT.TEXT_10DB;
		}
		
		// Always reports false whether or not the band changed.
		return false;
	}

	@Override
	public void draw(GameRenderer r) {
		// Only COLOR_WHITE and COLOR_BLACK draw anything; any other color type leaves this view
		// blank for the frame.
		switch(ms_gameApp.m_mainMode.m_color_type)
		{
		case COLOR_WHITE:
			switch(m_current)
			{
			case TEXT_10DB:
				// Drawn unrotated at the stored position, with the darker tint 0xFF606060 to
				// contrast with the white theme.
				drawBitmapColor(r, m_text_10db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFF606060);
				break;
			case TEXT_20DB:
				drawBitmapColor(r, m_text_20db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFF606060);
				break;
			case TEXT_30DB:
				drawBitmapColor(r, m_text_30db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFF606060);
				break;
			case TEXT_40DB:
				drawBitmapColor(r, m_text_40db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFF606060);
				break;
			case TEXT_50DB:
				drawBitmapColor(r, m_text_50db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFF606060);
				break;
			case TEXT_60DB:
				drawBitmapColor(r, m_text_60db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFF606060);
				break;
			case TEXT_70DB:
				drawBitmapColor(r, m_text_70db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFF606060);
				break;
			case TEXT_80DB:
				drawBitmapColor(r, m_text_80db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFF606060);
				break;
			case TEXT_90DB:
				drawBitmapColor(r, m_text_90db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFF606060);
				break;
			case TEXT_100DB:
				drawBitmapColor(r, m_text_100db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFF606060);
				break;
			}
			break;
		// Same texture selection as the white branch; only the tint changes, to the lighter
		// 0xFFDCDCDC for the black theme.
		case COLOR_BLACK:
			switch(m_current)
			{
			case TEXT_10DB:
				drawBitmapColor(r, m_text_10db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFFDCDCDC);
				break;
			case TEXT_20DB:
				drawBitmapColor(r, m_text_20db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFFDCDCDC);
				break;
			case TEXT_30DB:
				drawBitmapColor(r, m_text_30db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFFDCDCDC);
				break;
			case TEXT_40DB:
				drawBitmapColor(r, m_text_40db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFFDCDCDC);
				break;
			case TEXT_50DB:
				drawBitmapColor(r, m_text_50db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFFDCDCDC);
				break;
			case TEXT_60DB:
				drawBitmapColor(r, m_text_60db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFFDCDCDC);
				break;
			case TEXT_70DB:
				drawBitmapColor(r, m_text_70db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFFDCDCDC);
				break;
			case TEXT_80DB:
				drawBitmapColor(r, m_text_80db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFFDCDCDC);
				break;
			case TEXT_90DB:
				drawBitmapColor(r, m_text_90db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFFDCDCDC);
				break;
			case TEXT_100DB:
				drawBitmapColor(r, m_text_100db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0.f, 0xFFDCDCDC);
				break;
			}
			break;
		}
	}	
}
