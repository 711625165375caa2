/*
 * Draws a vertical scale of twelve decibel labels, 120 dB at the top down to 10 dB at the bottom.
 * It marks the band of the current reading by tinting that label and drawing a triangle beside it.
 * The constructor loads the label and triangle textures for the display language and main mode,
 * fixes the column position, and picks the plain and highlight tints from the main mode's colour
 * scheme. Each draw call reads the live decibel value from the shared main mode, maps it to a 10
 * dB band through set_current_text, then paints every label and the triangle. refresh_display
 * re-runs only the texture and position step, so a colour scheme change also needs decide_color.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

/**
 * Relies on ms_gameApp and ms_bitmap_mgr from the parent view; both must be usable before
 * construction, since the constructor already reads them.
 */
public class UIDisplayText2 extends UIView {
	
	/**
	 * One constant per 10 dB band; set_current_text picks one and draw switches on it by name, so
	 * the declaration order carries no meaning in the shown code.
	 */
	enum TEXT {
		_10DB,
		_20DB,
		_30DB,
		_40DB,
		_50DB,
		_60DB,
		_70DB,
		_80DB,
		_90DB,
		_100DB,
		_110DB,
		_120DB,
	}

	/**
	 * Band chosen by the last set_current_text call; it starts at _10DB, which matches the
	 * starting m_current_dB of 0, so the early return on an unchanged 0 still leaves the right
	 * band.
	 */
	TEXT m_currnet_text = TEXT._10DB;

	float m_elapsed = 99;
	
	/**
	 * Label textures, one per scale row, plus the marker triangle below; read_bitmap fills them by
	 * language-specific names and draw uses them as they are.
	 */
	BitmapMgrCore.ClipTexture m_word_120db_bitmap;
	BitmapMgrCore.ClipTexture m_word_110db_bitmap;
	BitmapMgrCore.ClipTexture m_word_100db_bitmap;
	BitmapMgrCore.ClipTexture m_word_90db_bitmap;
	BitmapMgrCore.ClipTexture m_word_80db_bitmap;
	BitmapMgrCore.ClipTexture m_word_70db_bitmap;
	BitmapMgrCore.ClipTexture m_word_60db_bitmap;
	BitmapMgrCore.ClipTexture m_word_50db_bitmap;
	BitmapMgrCore.ClipTexture m_word_40db_bitmap;
	BitmapMgrCore.ClipTexture m_word_30db_bitmap;
	BitmapMgrCore.ClipTexture m_word_20db_bitmap;
	BitmapMgrCore.ClipTexture m_word_10db_bitmap;
	BitmapMgrCore.ClipTexture m_red_triangle_bitmap;
	
	/**
	 * Left edge of the label column, set per language and handedness in read_bitmap; draw derives
	 * the triangle's x from it.
	 */
	float column_x;
	/**
	 * Top of the 120 dB row; it is final, so it is fixed at construction and refresh_display
	 * cannot move it.
	 */
	final float column_y;
	final float m_x = 56;
	
	/**
	 * Last value passed to set_current_text, kept only so the band is not recomputed while the
	 * reading stays the same.
	 */
	float m_current_dB = 0;
	// horizontal offset of the red triangle for the current language
	float m_red = 0;
	
	/**
	 * Tint for the eleven rows that are not the current band; set by decide_color.
	 */
	int m_text_color;
	/**
	 * Tint shared by the current band's label and the triangle.
	 */
	int m_red_text_n_triangle_color;

	public UIDisplayText2() {
		// Scales the screen adjustment by a fifth and adds a fixed base; for example, an ms_adj_y
		// of 100 puts the top row at 860.
		column_y = GameApp.ms_adj_y * 0.2f +  840;
		// Textures and column_x must be loaded before the first draw. Both this call and
		// decide_color read ms_gameApp.m_mainMode, so the main mode has to exist before this view
		// is built.
		read_bitmap();
		decide_color();
	}
	
	void read_bitmap() {
		
		// Lower-case language code of the JVM default locale, such as "de". It is read even when
		// the English flag is set, in which case it goes unused.
		String lang =  Locale.getDefault().getLanguage();
		
		// The English flag takes priority over the locale: when it is set, the plain m2_word_
		// names load whatever the device language is.
		if(DecibelActivi.ms_display_in_eng){
			// Only MAIN_2 assigns anything; in any other mode every texture field, column_x and
			// m_red keep their earlier values.
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			
			case MAIN_2:
				// Each texture is fetched once here and then held in its field, so draw does no
				// name lookups per frame.
				m_word_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_10db");
				m_word_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_20db");
				m_word_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_30db");
				m_word_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_40db");
				m_word_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_50db");
				m_word_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_60db");
				m_word_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_70db");
				m_word_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_80db");
				m_word_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_90db");
				m_word_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_100db");
				m_word_110db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_110db");
				m_word_120db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_120db");

				// The localized branches load a suffixed triangle of their own; English uses the
				// unsuffixed one.
				m_red_triangle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_red_triangle");
				// Handedness only shifts the column: 570 for left-handed users and 522 otherwise.
				if (DecibelActivi.ms_left_hand_user)
					column_x = 570;
				else
					column_x = 522;
				// English keeps the triangle at the base offset; with column_x at 522, draw places
				// it at 522 - 430 + 21 + 0 = 113.
				m_red = 0;
				break;				

			default:
				break;
			}
		}
		else{
		
			// Without the English flag, only German, French, Japanese and Korean are matched. Any
			// other language code fails all four tests and assigns no field at all.
			if(lang.equals("de")){
				switch (ms_gameApp.m_mainMode.m_current_mode) {
				
				case MAIN_2:
					// German and French use an m2_text_ prefix, while Japanese and Korean use
					// m2_word_, each with a language suffix. These names must match what the
					// bitmap manager holds.
					m_word_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_10db_de");
					m_word_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_20db_de");
					m_word_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_30db_de");
					m_word_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_40db_de");
					m_word_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_50db_de");
					m_word_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_60db_de");
					m_word_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_70db_de");
					m_word_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_80db_de");
					m_word_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_90db_de");
					m_word_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_100db_de");
					m_word_110db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_110db_de");
					m_word_120db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_120db_de");

					m_red_triangle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_red_triangle_de");
					if (DecibelActivi.ms_left_hand_user)
						column_x = 588;
					else
						column_x = 513;
					// German pulls the triangle 20 units left; right-handed, its x becomes 513 -
					// 430 + 21 - 20 = 84.
					m_red = -20;
					break;				

				default:
					break;
				}
			}
			else if(lang.equals("fr")){
				switch (ms_gameApp.m_mainMode.m_current_mode) {
				
				case MAIN_2:
					m_word_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_10db_fr");
					m_word_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_20db_fr");
					m_word_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_30db_fr");
					m_word_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_40db_fr");
					m_word_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_50db_fr");
					m_word_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_60db_fr");
					m_word_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_70db_fr");
					m_word_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_80db_fr");
					m_word_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_90db_fr");
					m_word_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_100db_fr");
					m_word_110db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_110db_fr");
					m_word_120db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_text_120db_fr");

					m_red_triangle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_red_triangle_fr");
					if (DecibelActivi.ms_left_hand_user)
						column_x = 605;
					else
						column_x = 530;
					// French pulls it 45 units left, the largest shift in this method;
					// left-handed, that gives 605 - 409 - 45 = 151.
					m_red = -45;
					break;				

				default:
					break;
				}
			}
			else if(lang.equals("ja")){
				switch (ms_gameApp.m_mainMode.m_current_mode) {
				
				case MAIN_2:
					m_word_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_10db_jp");
					m_word_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_20db_jp");
					m_word_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_30db_jp");
					m_word_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_40db_jp");
					m_word_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_50db_jp");
					m_word_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_60db_jp");
					m_word_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_70db_jp");
					m_word_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_80db_jp");
					m_word_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_90db_jp");
					m_word_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_100db_jp");
					m_word_110db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_110db_jp");
					m_word_120db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_120db_jp");

					m_red_triangle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_red_triangle_jp");
					// Japanese keeps the base triangle offset but uses its own column, 560 or 520.
					if (DecibelActivi.ms_left_hand_user)
						column_x = 560;
					else
						column_x = 520;
					m_red = 0;
					break;				

				default:
					break;
				}

			}
			else if(lang.equals("ko")){
				switch (ms_gameApp.m_mainMode.m_current_mode) {
				
				case MAIN_2:
					m_word_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_10db_kr");
					m_word_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_20db_kr");
					m_word_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_30db_kr");
					m_word_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_40db_kr");
					m_word_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_50db_kr");
					m_word_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_60db_kr");
					m_word_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_70db_kr");
					m_word_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_80db_kr");
					m_word_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_90db_kr");
					m_word_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_100db_kr");
					m_word_110db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_110db_kr");
					m_word_120db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_word_120db_kr");

					m_red_triangle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_red_triangle_kr");
					// Korean places the column almost the same for both hands, 550 versus 545.
					if (DecibelActivi.ms_left_hand_user)
						column_x = 550;
					else
						column_x = 545;
					m_red = 0;
					break;				

				default:
					break;
				}
			}
		}
	}
	
	/**
	 * Reloads textures and re-derives column_x and m_red, which matters when the language, English
	 * flag or handedness has changed. It leaves the tints and column_y untouched.
	 */
	public void refresh_display(){
		read_bitmap();
	}
	
	/**
	 * Maps the main mode's colour scheme to a plain tint and a highlight tint. It is public so
	 * callers can reapply it after a scheme change.
	 */
	public void decide_color() {
		// The scheme is read at call time, so a later scheme change shows only after another call.
		switch (ms_gameApp.m_mainMode.m_color_type) {
		// COLOR_BLACK and COLOR_BLUE_BLACK share one pair, and the two WEAK schemes share another.
		case COLOR_BLACK:
			m_text_color = 0xFFFFFFFF;
			m_red_text_n_triangle_color = 0xFFFF3535;
			break;
			
		case COLOR_WEAK_BLACK:
			m_text_color = 0xFFA0A0A0;
			m_red_text_n_triangle_color = 0xFF992020;
			break;			
			
		case COLOR_BLUE_BLACK:
			m_text_color = 0xFFFFFFFF;
			m_red_text_n_triangle_color = 0xFFFF3535;
			break;
			
		case COLOR_WEAK_BLUE_BLACK:
			m_text_color = 0xFFA0A0A0;
			m_red_text_n_triangle_color = 0xFF992020;
			break;
			
		// COLOR_WHITE and COLOR_GRAY each have a pair of their own.
		case COLOR_WHITE:
			m_text_color = 0xFF333333;
			m_red_text_n_triangle_color = 0xFFFA0000;
			break;
			
		case COLOR_GRAY:
			m_text_color = 0xFF0F0F0F;
			m_red_text_n_triangle_color = 0xFF7D0000;
			break;
		// Any other scheme leaves both tints as they were; before any match they are 0, the int
		// default.
		default:
			break;
		}
	}

	/**
	 * Buckets a reading into a 10 dB band by testing thresholds from the top down, so the first
	 * bound the value reaches wins.
	 */
	void set_current_text(float db) {
		// Skips the chain when the exact float is unchanged. A NaN never equals anything, so it
		// always re-runs, fails every comparison and lands in _10DB.
		if (m_current_dB == db) return;
		
		m_current_dB = db;
		
		// Example: 87.5 fails 120 through 90, passes 80, and selects _80DB. 120 itself and
		// anything above it select _120DB, and everything under 20, negatives included, falls to
		// the final else as _10DB.
		if (db >= 120) {
			m_currnet_text = TEXT._120DB;
		}
		else if (db >= 110) {
			m_currnet_text = TEXT._110DB;
		}
		else if (db >= 100) {
			m_currnet_text = TEXT._100DB;
		}
		else if (db >= 90) {
			m_currnet_text = TEXT._90DB;
		}
		else if (db >= 80) {
			m_currnet_text = TEXT._80DB;
		}
		else if (db >= 70) {
			m_currnet_text = TEXT._70DB;
		}
		else if (db >= 60) {
			m_currnet_text = TEXT._60DB;
		}
		else if (db >= 50) {
			m_currnet_text = TEXT._50DB;
		}
		else if (db >= 40) {
			m_currnet_text = TEXT._40DB;
		}
		else if (db >= 30) {
			m_currnet_text = TEXT._30DB;
		}
		else if (db >= 20) {
			m_currnet_text = TEXT._20DB;
		}
		else 
			m_currnet_text = TEXT._10DB;

	}
	
	/**
	 * Called per frame: it refreshes the band from the shared reading, then redraws the whole
	 * column with both tints.
	 */
	@Override
	public void draw(GameRenderer gl) {
		
		// The band is updated first so the switch below reflects this frame's reading rather than
		// the previous one.
		set_current_text(ms_gameApp.m_mainMode.m_main_decibel);
		
		// Every case draws the same twelve rows 56 units apart, from 120 dB at column_y down to 10
		// dB at column_y + 616 (11 × 56). The cases differ only in which row gets the highlight
		// tint and in the triangle's height.
		switch (m_currnet_text) {
		// _10DB highlights the bottom row, at offset 616.
		case _10DB:
			drawBitmapColor(gl, m_word_120db_bitmap, column_x , column_y + 0 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_110db_bitmap, column_x , column_y + 56 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_100db_bitmap, column_x , column_y + 112 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_90db_bitmap, column_x , column_y + 168 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_80db_bitmap, column_x , column_y + 224 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_70db_bitmap, column_x , column_y + 280 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_60db_bitmap, column_x , column_y + 336 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_50db_bitmap, column_x , column_y + 392 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_40db_bitmap, column_x , column_y + 448 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_30db_bitmap, column_x , column_y + 504 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_20db_bitmap, column_x , column_y + 560 , 1, 1, 0, m_text_color);
			// The current row's label takes the highlight tint; the other eleven keep
			// m_text_color.
			drawBitmapColor(gl, m_word_10db_bitmap, column_x , column_y + 616 , 1, 1, 0, m_red_text_n_triangle_color);
			// The triangle's x is column_x - 409 + m_red for every band. Its y is the highlighted
			// row's offset minus 5, and the row for band N dB sits at (120 - N) / 10 × 56, giving
			// 616 for 10 dB.
			drawBitmapColor(gl, m_red_triangle_bitmap, column_x - 430 + 21 + m_red , column_y + 616 - 5, 1, 1, 0, m_red_text_n_triangle_color);
			break;

		case _20DB:
			drawBitmapColor(gl, m_word_120db_bitmap, column_x , column_y + 0 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_110db_bitmap, column_x , column_y + 56 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_100db_bitmap, column_x , column_y + 112 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_90db_bitmap, column_x , column_y + 168 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_80db_bitmap, column_x , column_y + 224 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_70db_bitmap, column_x , column_y + 280 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_60db_bitmap, column_x , column_y + 336 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_50db_bitmap, column_x , column_y + 392 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_40db_bitmap, column_x , column_y + 448 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_30db_bitmap, column_x , column_y + 504 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_20db_bitmap, column_x , column_y + 560 , 1, 1, 0, m_red_text_n_triangle_color);
			drawBitmapColor(gl, m_word_10db_bitmap, column_x , column_y + 616 , 1, 1, 0, m_text_color);
			// For _20DB the row offset is (120 - 20) / 10 × 56 = 560, so the triangle sits at
			// column_y + 555.
			drawBitmapColor(gl, m_red_triangle_bitmap, column_x - 430 + 21 + m_red , column_y + 560 - 5, 1, 1, 0, m_red_text_n_triangle_color);
			break;

		case _30DB:
			drawBitmapColor(gl, m_word_120db_bitmap, column_x , column_y + 0 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_110db_bitmap, column_x , column_y + 56 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_100db_bitmap, column_x , column_y + 112 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_90db_bitmap, column_x , column_y + 168 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_80db_bitmap, column_x , column_y + 224 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_70db_bitmap, column_x , column_y + 280 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_60db_bitmap, column_x , column_y + 336 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_50db_bitmap, column_x , column_y + 392 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_40db_bitmap, column_x , column_y + 448 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_30db_bitmap, column_x , column_y + 504 , 1, 1, 0, m_red_text_n_triangle_color);
			drawBitmapColor(gl, m_word_20db_bitmap, column_x , column_y + 560 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_10db_bitmap, column_x , column_y + 616 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_red_triangle_bitmap, column_x - 430 + 21 + m_red , column_y + 504 - 5, 1, 1, 0, m_red_text_n_triangle_color);
			break;

		case _40DB:
			drawBitmapColor(gl, m_word_120db_bitmap, column_x , column_y + 0 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_110db_bitmap, column_x , column_y + 56 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_100db_bitmap, column_x , column_y + 112 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_90db_bitmap, column_x , column_y + 168 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_80db_bitmap, column_x , column_y + 224 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_70db_bitmap, column_x , column_y + 280 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_60db_bitmap, column_x , column_y + 336 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_50db_bitmap, column_x , column_y + 392 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_40db_bitmap, column_x , column_y + 448 , 1, 1, 0, m_red_text_n_triangle_color);
			drawBitmapColor(gl, m_word_30db_bitmap, column_x , column_y + 504 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_20db_bitmap, column_x , column_y + 560 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_10db_bitmap, column_x , column_y + 616 , 1, 1, 0, m_text_color);
			// For _40DB the row offset is (120 - 40) / 10 × 56 = 448.
			drawBitmapColor(gl, m_red_triangle_bitmap, column_x - 430 + 21 + m_red , column_y + 448 - 5, 1, 1, 0, m_red_text_n_triangle_color);
			break;

		case _50DB:
			drawBitmapColor(gl, m_word_120db_bitmap, column_x , column_y + 0 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_110db_bitmap, column_x , column_y + 56 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_100db_bitmap, column_x , column_y + 112 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_90db_bitmap, column_x , column_y + 168 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_80db_bitmap, column_x , column_y + 224 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_70db_bitmap, column_x , column_y + 280 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_60db_bitmap, column_x , column_y + 336 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_50db_bitmap, column_x , column_y + 392 , 1, 1, 0, m_red_text_n_triangle_color);
			drawBitmapColor(gl, m_word_40db_bitmap, column_x , column_y + 448 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_30db_bitmap, column_x , column_y + 504 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_20db_bitmap, column_x , column_y + 560 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_10db_bitmap, column_x , column_y + 616 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_red_triangle_bitmap, column_x - 430 + 21 + m_red , column_y + 392 - 5, 1, 1, 0, m_red_text_n_triangle_color);
			break;

		case _60DB:
			drawBitmapColor(gl, m_word_120db_bitmap, column_x , column_y + 0 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_110db_bitmap, column_x , column_y + 56 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_100db_bitmap, column_x , column_y + 112 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_90db_bitmap, column_x , column_y + 168 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_80db_bitmap, column_x , column_y + 224 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_70db_bitmap, column_x , column_y + 280 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_60db_bitmap, column_x , column_y + 336 , 1, 1, 0, m_red_text_n_triangle_color);
			drawBitmapColor(gl, m_word_50db_bitmap, column_x , column_y + 392 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_40db_bitmap, column_x , column_y + 448 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_30db_bitmap, column_x , column_y + 504 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_20db_bitmap, column_x , column_y + 560 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_10db_bitmap, column_x , column_y + 616 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_red_triangle_bitmap, column_x - 430 + 21 + m_red , column_y + 336 - 5, 1, 1, 0, m_red_text_n_triangle_color);
			break;

		case _70DB:
			drawBitmapColor(gl, m_word_120db_bitmap, column_x , column_y + 0 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_110db_bitmap, column_x , column_y + 56 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_100db_bitmap, column_x , column_y + 112 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_90db_bitmap, column_x , column_y + 168 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_80db_bitmap, column_x , column_y + 224 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_70db_bitmap, column_x , column_y + 280 , 1, 1, 0, m_red_text_n_triangle_color);
			drawBitmapColor(gl, m_word_60db_bitmap, column_x , column_y + 336 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_50db_bitmap, column_x , column_y + 392 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_40db_bitmap, column_x , column_y + 448 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_30db_bitmap, column_x , column_y + 504 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_20db_bitmap, column_x , column_y + 560 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_10db_bitmap, column_x , column_y + 616 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_red_triangle_bitmap, column_x - 430 + 21 + m_red , column_y + 280 - 5, 1, 1, 0, m_red_text_n_triangle_color);
			break;

		case _80DB:
			drawBitmapColor(gl, m_word_120db_bitmap, column_x , column_y + 0 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_110db_bitmap, column_x , column_y + 56 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_100db_bitmap, column_x , column_y + 112 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_90db_bitmap, column_x , column_y + 168 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_80db_bitmap, column_x , column_y + 224 , 1, 1, 0, m_red_text_n_triangle_color);
			drawBitmapColor(gl, m_word_70db_bitmap, column_x , column_y + 280 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_60db_bitmap, column_x , column_y + 336 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_50db_bitmap, column_x , column_y + 392 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_40db_bitmap, column_x , column_y + 448 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_30db_bitmap, column_x , column_y + 504 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_20db_bitmap, column_x , column_y + 560 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_10db_bitmap, column_x , column_y + 616 , 1, 1, 0, m_text_color);
			// For _80DB the offset is 4 × 56 = 224, which matches the example reading of 87.5
			// traced above.
			drawBitmapColor(gl, m_red_triangle_bitmap, column_x - 430 + 21 + m_red , column_y + 224 - 5, 1, 1, 0, m_red_text_n_triangle_color);
			break;			

		case _90DB:
			drawBitmapColor(gl, m_word_120db_bitmap, column_x , column_y + 0 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_110db_bitmap, column_x , column_y + 56 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_100db_bitmap, column_x , column_y + 112 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_90db_bitmap, column_x , column_y + 168 , 1, 1, 0, m_red_text_n_triangle_color);
			drawBitmapColor(gl, m_word_80db_bitmap, column_x , column_y + 224 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_70db_bitmap, column_x , column_y + 280 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_60db_bitmap, column_x , column_y + 336 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_50db_bitmap, column_x , column_y + 392 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_40db_bitmap, column_x , column_y + 448 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_30db_bitmap, column_x , column_y + 504 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_20db_bitmap, column_x , column_y + 560 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_10db_bitmap, column_x , column_y + 616 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_red_triangle_bitmap, column_x - 430 + 21 + m_red , column_y + 168 - 5, 1, 1, 0, m_red_text_n_triangle_color);
			break;	

		case _100DB:
			drawBitmapColor(gl, m_word_120db_bitmap, column_x , column_y + 0 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_110db_bitmap, column_x , column_y + 56 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_100db_bitmap, column_x , column_y + 112 , 1, 1, 0, m_red_text_n_triangle_color);
			drawBitmapColor(gl, m_word_90db_bitmap, column_x , column_y + 168 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_80db_bitmap, column_x , column_y + 224 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_70db_bitmap, column_x , column_y + 280 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_60db_bitmap, column_x , column_y + 336 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_50db_bitmap, column_x , column_y + 392 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_40db_bitmap, column_x , column_y + 448 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_30db_bitmap, column_x , column_y + 504 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_20db_bitmap, column_x , column_y + 560 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_10db_bitmap, column_x , column_y + 616 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_red_triangle_bitmap, column_x - 430 + 21 + m_red , column_y + 112 - 5, 1, 1, 0, m_red_text_n_triangle_color);
			break;	

		case _110DB:
			drawBitmapColor(gl, m_word_120db_bitmap, column_x , column_y + 0 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_110db_bitmap, column_x , column_y + 56 , 1, 1, 0, m_red_text_n_triangle_color);
			drawBitmapColor(gl, m_word_100db_bitmap, column_x , column_y + 112 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_90db_bitmap, column_x , column_y + 168 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_80db_bitmap, column_x , column_y + 224 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_70db_bitmap, column_x , column_y + 280 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_60db_bitmap, column_x , column_y + 336 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_50db_bitmap, column_x , column_y + 392 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_40db_bitmap, column_x , column_y + 448 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_30db_bitmap, column_x , column_y + 504 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_20db_bitmap, column_x , column_y + 560 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_10db_bitmap, column_x , column_y + 616 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_red_triangle_bitmap, column_x - 430 + 21 + m_red , column_y + 56 - 5, 1, 1, 0, m_red_text_n_triangle_color);
			break;	

		case _120DB:
			// _120DB highlights the top row, so the triangle's y becomes column_y - 5, above the
			// column's top edge.
			drawBitmapColor(gl, m_word_120db_bitmap, column_x , column_y + 0 , 1, 1, 0, m_red_text_n_triangle_color);
			drawBitmapColor(gl, m_word_110db_bitmap, column_x , column_y + 56 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_100db_bitmap, column_x , column_y + 112 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_90db_bitmap, column_x , column_y + 168 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_80db_bitmap, column_x , column_y + 224 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_70db_bitmap, column_x , column_y + 280 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_60db_bitmap, column_x , column_y + 336 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_50db_bitmap, column_x , column_y + 392 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_40db_bitmap, column_x , column_y + 448 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_30db_bitmap, column_x , column_y + 504 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_20db_bitmap, column_x , column_y + 560 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_word_10db_bitmap, column_x , column_y + 616 , 1, 1, 0, m_text_color);
			drawBitmapColor(gl, m_red_triangle_bitmap, column_x - 430 + 21 + m_red , column_y + 0 - 5, 1, 1, 0, m_red_text_n_triangle_color);
			break;
			
		// Not reached with the current constants, because set_current_text always assigns one of
		// the twelve bands and each has a case.
		default:
			break;
		}
	}

	/**
	 * Returns false for every point, so this display never reports a hit and holds no input state.
	 */
	@Override
	public boolean CheckClick(float x, float y) {
		return false;
	}

}
