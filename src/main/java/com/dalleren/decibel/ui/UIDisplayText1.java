/*
 * Draws one of ten localized decibel-band labels, choosing the image from the current main decibel
 * reading rounded down to a 10 dB step. The constructor and refresh_display load the placement
 * (read_value) and the ten clip textures (read_bitmap) for the active language and mode.
 * decide_color maps the mode's color type to a draw color. Each draw call passes m_main_decibel
 * through set_current_text, which caches the last reading and band, and then draws the clip for
 * that band. Both loaders check the English-display flag before the device locale, so their
 * branches must stay in step.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

public class UIDisplayText1 extends UIView {

	/**
	 * Position and uniform scale used for every draw. Only read_value sets them, so they stay 0
	 * until a listed language and MAIN_1 mode are matched.
	 */
	float m_pos_x, m_pos_y;
	float m_scale;
	
	/**
	 * One value per 10 dB band. set_current_text picks the band, and draw maps each band to its
	 * own clip field.
	 */
	enum SHORT_DECIBEL_TEXT {
		TEXT_10DB,
		TEXT_20DB,
		TEXT_30DB,
		TEXT_40DB,
		TEXT_50DB,
		TEXT_60DB,
		TEXT_70DB,
		TEXT_80DB,
		TEXT_90DB,
		TEXT_100DB
	}
	
	/**
	 * read_bitmap fills all ten together from one asset-name suffix (none, _jp, _de, _fr or _kr).
	 * They stay null if no branch matches.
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
	 * Last band chosen and the reading it came from. m_current_dB lets set_current_text skip the
	 * threshold chain when the reading is unchanged.
	 */
	SHORT_DECIBEL_TEXT m_current_text;
	float m_current_dB;
	int m_color;
	
	/**
	 * Starts in the lowest band with a cached reading of 0. A first reading of exactly 0 therefore
	 * hits the early return and still shows TEXT_10DB. Placement, clips and color are all resolved
	 * here, before the first draw.
	 */
	public UIDisplayText1() {
		m_current_text = SHORT_DECIBEL_TEXT.TEXT_10DB;
		m_current_dB = 0;
				
		read_value();
		read_bitmap();
		decide_color();
	}
		
	void read_value() {
		// データ読み出し
		String lang = Locale.getDefault().getLanguage();
		// The English flag is tested before the locale, so with it set a ja locale still gets the
		// English placement.
		if(DecibelActivi.ms_display_in_eng == true) {
			switch(ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_scale = 1.024f;
				m_pos_x = 533;
				// y is lowered by 3% of ms_adj_y. For example, ms_adj_y = 100 gives 805 - 3 = 802.
				m_pos_y = 805 - ms_gameApp.ms_adj_y * 0.03f;
				break;
			// Other modes leave scale and position as they were.
			default:
				break;
			}
		}
		else if (lang.equals("ja")) {
			switch(ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_scale = 1.075f;
				m_pos_x = 532;
				m_pos_y = 804 - ms_gameApp.ms_adj_y * 0.03f;
				break;
			default:
				break;
			}
		}
		else if (lang.equals("de")) {
			// de uses the same numbers as the English branch. fr differs from it only in a base y
			// of 803.
			switch(ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_scale = 1.024f;
				m_pos_x = 533;
				m_pos_y = 805 - ms_gameApp.ms_adj_y * 0.03f;
				break;
			default:
				break;
			}
		}
		else if (lang.equals("fr")) {
			switch(ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_scale = 1.024f;
				m_pos_x = 533;
				m_pos_y = 803 - ms_gameApp.ms_adj_y * 0.03f;
				break;
			default:
				break;
			}
		}
		else if (lang.equals("ko")) {
			switch(ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_scale = 1.057f;
				m_pos_x = 534;
				m_pos_y = 804 - ms_gameApp.ms_adj_y * 0.03f;
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Uses the same branch order as read_value, so placement and clips come from the same language
	 * branch. A new language needs a branch in both methods.
	 */
	void read_bitmap() {
		String lang = Locale.getDefault().getLanguage();
		if(DecibelActivi.ms_display_in_eng == true) {
			switch(ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				// Assets are looked up by name m1_text_<n>db. The localized sets add a suffix to
				// that name.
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
			default:
				break;
			}
		}
		else if (lang.equals("ja")) {
			switch(ms_gameApp.m_mainMode.m_current_mode) {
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
			default:
				break;
			}
		}
		else if (lang.equals("de")) {
			switch(ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_text_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_10db_de");
				m_text_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_20db_de");
				m_text_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_30db_de");
				m_text_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_40db_de");
				m_text_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_50db_de");
				m_text_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_60db_de");
				m_text_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_70db_de");
				m_text_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_80db_de");
				m_text_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_90db_de");
				m_text_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_100db_de");
				break;
			default:
				break;
			}
		}
		else if (lang.equals("fr")) {
			switch(ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_1:
				m_text_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_10db_fr");
				m_text_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_20db_fr");
				m_text_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_30db_fr");
				m_text_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_40db_fr");
				m_text_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_50db_fr");
				m_text_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_60db_fr");
				m_text_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_70db_fr");
				m_text_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_80db_fr");
				m_text_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_90db_fr");
				m_text_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_text_100db_fr");
				break;
			}
		}
		else if (lang.equals("ko")) {
			// The fr and ko switches have no default case. Unmatched modes fall past the end in
			// either form.
			switch(ms_gameApp.m_mainMode.m_current_mode) {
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
	 * Reloads placement and clips to pick up a changed language, display flag or mode. It does not
	 * call decide_color, so a change of color type needs a separate decide_color call.
	 */
	public void refresh_display() {
		read_value();
		read_bitmap();
	}

	/**
	 * The black and blue-black types share one value, and their weak variants share another. A
	 * color type with no case leaves m_color unchanged.
	 */
	public void decide_color() {
		switch(ms_gameApp.m_mainMode.m_color_type) {
		case COLOR_BLACK:
			m_color = 0xffdcdcdc;
			break;
		case COLOR_WEAK_BLACK:
			m_color = 0xff7d7d7d;
			break;
		case COLOR_BLUE_BLACK:
			m_color = 0xffdcdcdc;
			break;
		case COLOR_WEAK_BLUE_BLACK:
			m_color = 0xff7d7d7d;
			break;
		case COLOR_WHITE:
			m_color = 0xff505050;
			break;
		case COLOR_GRAY:
			m_color = 0xff252525;
			break;
		}
	}
	
	// 10dB単位で区切って表示テキストを切り替える
	void set_current_text(float dB) {
		// This is an exact float compare. Any change, even 0.01 dB, reruns the chain, while an
		// equal reading keeps the cached band.
		if(m_current_dB == dB) {
			return;
		}
		
		m_current_dB = dB;		
		// Thresholds are tested from the top down and the first one met wins, which floors the
		// reading to its band. For example, 57.3 gives TEXT_50DB, and 100 or more gives
		// TEXT_100DB.
		if(m_current_dB >= 100) {
			m_current_text = SHORT_DECIBEL_TEXT.TEXT_100DB;
		}
		else if(m_current_dB >= 90) {
			m_current_text = SHORT_DECIBEL_TEXT.TEXT_90DB;
		}
		else if(m_current_dB >= 80) {
			m_current_text = SHORT_DECIBEL_TEXT.TEXT_80DB;
		}
		else if(m_current_dB >= 70) {
			m_current_text = SHORT_DECIBEL_TEXT.TEXT_70DB;
		}
		else if(m_current_dB >= 60) {
			m_current_text = SHORT_DECIBEL_TEXT.TEXT_60DB;
		}
		else if(m_current_dB >= 50) {
			m_current_text = SHORT_DECIBEL_TEXT.TEXT_50DB;
		}
		else if(m_current_dB >= 40) {
			m_current_text = SHORT_DECIBEL_TEXT.TEXT_40DB;
		}
		else if(m_current_dB >= 30) {	
			m_current_text = SHORT_DECIBEL_TEXT.TEXT_30DB;
		}
		else if(m_current_dB >= 20) {	
			m_current_text = SHORT_DECIBEL_TEXT.TEXT_20DB;
		}
		else {
			// Everything below 20, including 0 and negative readings, ends up in TEXT_10DB.
			m_current_text = SHORT_DECIBEL_TEXT.TEXT_10DB;
		}
	}
	
	/**
	 * Reports no hit for any point.
	 */
	@Override
	public boolean CheckClick(float x, float y) { return false; }

	@Override
	public void draw(GameRenderer render) {		
		// With the noise-reference option off, nothing is drawn and the cached band is not updated
		// until the option is on again.
		if(DecibelActivi.ms_display_noise_reference == false) {
			return;
		}
		
		set_current_text(ms_gameApp.m_mainMode.m_main_decibel);
		
		// Every band uses the same position, the same scale on both axes and the same color; only
		// the texture differs.
		switch(m_current_text) {
		case TEXT_10DB:
			drawBitmapColor(render, m_text_10db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0, m_color);
			break;
		case TEXT_20DB:
			drawBitmapColor(render, m_text_20db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0, m_color);
			break;
		case TEXT_30DB:
			drawBitmapColor(render, m_text_30db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0, m_color);
			break;
		case TEXT_40DB:
			drawBitmapColor(render, m_text_40db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0, m_color);
			break;
		case TEXT_50DB:
			drawBitmapColor(render, m_text_50db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0, m_color);
			break;
		case TEXT_60DB:
			drawBitmapColor(render, m_text_60db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0, m_color);
			break;
		case TEXT_70DB:
			drawBitmapColor(render, m_text_70db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0, m_color);
			break;
		case TEXT_80DB:
			drawBitmapColor(render, m_text_80db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0, m_color);
			break;
		case TEXT_90DB:
			drawBitmapColor(render, m_text_90db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0, m_color);
			break;
		case TEXT_100DB:
			drawBitmapColor(render, m_text_100db_bitmap, m_pos_x, m_pos_y, m_scale, m_scale, 0, m_color);
			break;
		}
	}
}
