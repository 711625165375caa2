/*
 * Draws a vertical scale of twelve decibel labels, 120 at the top down to 10 at the bottom. The
 * band that holds the current reading gets a highlight color and a triangle marker beside it. The
 * constructor and refresh_display load the label clips for the active language through
 * read_bitmap, which also sets word_x, the column position that draw uses. update reads
 * ms_gameApp.m_final_dB only after more than 0.4 seconds of frame time have built up and stores
 * the matching band in m_db_word, so the marker moves in steps rather than every frame. draw only
 * reads m_db_word, and GameOption.ms_bBlack picks the color of the labels that are not marked.
 */
package com.talnotia.gl_decibel.ui;

import android.graphics.Color;

import com.talnotia.gl_decibel.DecibelActi;
import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

import java.util.Locale;

public class UIDisplayWordGroup extends UIView
{
	/**
	 * Bands in ascending order. In draw a band sits on row 11 minus its ordinal, so _10DB (ordinal
	 * 0) is the bottom row 11 and _120DB (ordinal 11) is the top row 0. Each case in draw names
	 * its row as a literal, so reordering these constants would not move any row; it would only
	 * change the ordinal arithmetic described here.
	 */
	enum WORD
	{
		_10DB , _20DB, _30DB, _40DB, _50DB, _60DB, _70DB, _80DB, _90DB, _100DB, _110DB, _120DB
	};

	/**
	 * Loads every clip during construction. ms_bitmap_mgr, inherited from UIView, must therefore
	 * already hold the clip names requested in read_bitmap before any instance is created.
	 */
	public UIDisplayWordGroup()
	{
		super();
		
		read_bitmap();
	}
	
	/**
	 * Picks one of three clip sets from the default locale's language and the
	 * DecibelActi.ms_display_in_eng flag, and sets word_x to match. Korean or Japanese with the
	 * flag set, and every other language, get the unsuffixed names at x 522. Japanese without the
	 * flag gets the _jp names at 478, and Korean without the flag gets the _kr names at 570. Each
	 * route assigns all twelve label fields, word_x and the marker.
	 */
	void read_bitmap()
	{
		// getLanguage returns the lowercase language code alone, so a Korean locale matches "ko"
		// whatever its country part is.
		String currentLanguage = Locale.getDefault().getLanguage();
		// Only the ko and ja codes reach the inner choice; any other code goes straight to the
		// final else branch. The inner chain therefore always ends in one of its three branches,
		// because the language is known to be one of the two codes it tests.
		if(currentLanguage.equals("ko") || currentLanguage.equals("ja"))
		{
			// The English flag is tested before the language, so when it is set it overrides both
			// the Japanese and the Korean sets.
			if (DecibelActi.ms_display_in_eng)
			{
				// Same unsuffixed names as the fallback branch at the end, so forcing English on a
				// Korean or Japanese device gives exactly the layout other languages get.
				m_word_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_10db");
				m_word_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_20db");
				m_word_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_30db");
				m_word_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_40db");
				m_word_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_50db");
				m_word_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_60db");
				m_word_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_70db");
				m_word_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_80db");
				m_word_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_90db");
				m_word_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_100db");
				m_word_110db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_110db");
				m_word_120db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_120db");
				
				// word_x is passed as the x of every label in draw, and the marker x is derived
				// from it. With 522 the marker lands at 522 - 430 + 21 = 113.
				word_x = 522.0f;
			}
			else if(currentLanguage.equals("ja"))
			{
				// The _jp names are requested only when the language is ja and the English flag is
				// off.
				m_word_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_10db_jp");
				m_word_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_20db_jp");
				m_word_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_30db_jp");
				m_word_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_40db_jp");
				m_word_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_50db_jp");
				m_word_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_60db_jp");
				m_word_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_70db_jp");
				m_word_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_80db_jp");
				m_word_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_90db_jp");
				m_word_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_100db_jp");
				m_word_110db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_110db_jp");
				m_word_120db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_120db_jp");
				
				// A smaller column x for the Japanese clips. The marker follows it to 478 - 409 =
				// 69, so the gap between the marker and the labels stays the same.
				word_x = 478.0f;
			}		
			else if(currentLanguage.equals("ko"))
			{
				// The _kr names are requested only when the language is ko and the English flag is
				// off.
				m_word_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_10db_kr");
				m_word_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_20db_kr");
				m_word_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_30db_kr");
				m_word_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_40db_kr");
				m_word_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_50db_kr");
				m_word_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_60db_kr");
				m_word_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_70db_kr");
				m_word_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_80db_kr");
				m_word_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_90db_kr");
				m_word_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_100db_kr");
				m_word_110db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_110db_kr");
				m_word_120db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_120db_kr");
				
				// With 570 the marker lands at 570 - 409 = 161, again 409 units left of the label
				// x.
				word_x = 570.0f;
			}
		}
		else
		{
			// Fallback for every language other than ko and ja: the same unsuffixed names the
			// English override uses.
			m_word_10db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_10db");
			m_word_20db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_20db");
			m_word_30db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_30db");
			m_word_40db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_40db");
			m_word_50db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_50db");
			m_word_60db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_60db");
			m_word_70db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_70db");
			m_word_80db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_80db");
			m_word_90db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_90db");
			m_word_100db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_100db");
			m_word_110db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_110db");
			m_word_120db_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_120db");
			
			// Equals the English override value, so both routes to the unsuffixed clips lay out
			// the same way.
			word_x = 522.0f;
		}		
		
		// The marker clip is shared by every language. It is loaded after the branch so it is
		// assigned whichever set was chosen, including on a refresh.
		m_red_triangle_bitmap = ms_bitmap_mgr.get_clip_bitmap("red_triangle");
	}

	/**
	 * Adds the frame time, and once the sum exceeds 0.4 seconds it maps ms_gameApp.m_final_dB to
	 * one band and restarts the count. It returns false on every call, whether or not the band
	 * changed.
	 */
	public boolean update(float elapsedTime)
	{	
		// Frame times are summed rather than counted, so the interval is the same at any frame
		// rate. At about 0.0167 seconds per frame it takes roughly 25 frames to pass the test.
		m_elapsed += elapsedTime;
		
		// The test is strictly greater than 0.4. Because m_elapsed starts at 99, the very first
		// update classifies at once instead of waiting a full interval.
		if(m_elapsed > 0.4f)
		{
			// Each bound sits 5 below its label's value and is tested with >, from the highest
			// down, so a reading lands in the first band whose bound it exceeds. For example, 116
			// gives _120DB, while 115 is not > 115 but is > 105 and gives _110DB. Readings of 15
			// and below, negatives included, fall through to _10DB.
			if(ms_gameApp.m_final_dB > 115)
				m_db_word = WORD._120DB;
			else if(ms_gameApp.m_final_dB > 105)
				m_db_word = WORD._110DB;
			else if(ms_gameApp.m_final_dB > 95)
				m_db_word = WORD._100DB;
			else if(ms_gameApp.m_final_dB > 85)
				m_db_word = WORD._90DB;
			else if(ms_gameApp.m_final_dB > 75)
				m_db_word = WORD._80DB;
			else if(ms_gameApp.m_final_dB > 65)
				m_db_word = WORD._70DB;
			else if(ms_gameApp.m_final_dB > 55)
				m_db_word = WORD._60DB;
			else if(ms_gameApp.m_final_dB > 45)
				m_db_word = WORD._50DB;
			else if(ms_gameApp.m_final_dB > 35)
				m_db_word = WORD._40DB;
			else if(ms_gameApp.m_final_dB > 25)
				m_db_word = WORD._30DB;
			else if(ms_gameApp.m_final_dB > 15)
				m_db_word = WORD._20DB;
			else
				m_db_word = WORD._10DB;

			// Reset to zero rather than reduced by 0.4, so any overshoot is dropped and the next
			// classification waits a full interval again.
			m_elapsed = 0.0f;
		}
		return false;
	}

	/**
	 * y of the top row (120). Each lower row adds 56, so the bottom row (10) sits at 905 + 11 * 56
	 * = 1521. The marker for any row is drawn 5 above that row's y.
	 */
	final float word_y = 905.0f;
	final float margin_x = 56.0f;

	/**
	 * Every frame draws all twelve labels from top to bottom, colors only the row for m_db_word
	 * with the highlight constant, and then draws the marker beside that row. The two switches
	 * differ only in the color of the unmarked labels: the numeric constant in the default theme,
	 * and Color.WHITE when GameOption.ms_bBlack is set. Row positions, the highlight constant and
	 * the marker placement are identical in both.
	 */
	@Override
	public void draw(GameRenderer canvas) {

		// ms_bBlack is read on every draw, so a theme change shows on the next frame without
		// reloading any clip.
		if(!GameOption.ms_bBlack)//기본 테마: 어두운 글자, 현재 단계는 빨강
		{
			// m_db_word starts as _10DB and update only ever assigns enum constants, so it is
			// never null here and the switch always enters one case.
			switch(m_db_word)
			{
			case _10DB:
				{
					// Row 0 at y 905 holds the 120 label in every case. Only the color argument
					// changes from case to case.
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_80db_bitmap, word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_70db_bitmap, word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					// Bottom row 11 at y 905 + 616 = 1521 gets the highlight constant because the
					// band is _10DB.
					drawBitmapColor(canvas,m_word_10db_bitmap, word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -393216);
					// Marker x is word_x - 409, for example 113 in the English layout, and its y
					// is 5 above the marked row, here 1516. It is drawn after the labels, so it is
					// painted over them wherever they overlap.
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (11 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			// Band _20DB marks row 10: label at y 1465, marker at 1460.
			case _20DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_20db_bitmap, word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (10 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			// Band _30DB marks row 9: label at y 1409, marker at 1404.
			case _30DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_30db_bitmap, word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (9 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			// Band _40DB marks row 8: label at y 1353, marker at 1348.
			case _40DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_40db_bitmap, word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f),(word_y + (8 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			// Band _50DB marks row 7: label at y 1297, marker at 1292.
			case _50DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_50db_bitmap, word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (7 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			// Band _60DB marks row 6: label at y 1241, marker at 1236.
			case _60DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_60db_bitmap, word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (6 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			// Band _70DB marks row 5: label at y 1185, marker at 1180.
			case _70DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_70db_bitmap, word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (5 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			// Band _80DB marks row 4: label at y 1129, marker at 1124.
			case _80DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_80db_bitmap, word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (4 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			// Band _90DB marks row 3: label at y 1073, marker at 1068.
			case _90DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_90db_bitmap, word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (3 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			// Band _100DB marks row 2: label at y 1017, marker at 1012.
			case _100DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_100db_bitmap, word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (2 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			// Band _110DB marks row 1: label at y 961, marker at 956.
			case _110DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_110db_bitmap, word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (1 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			// Band _120DB marks the top row 0: label at y 905, marker at 900, the highest point
			// the scale draws.
			case _120DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap, word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -16119286);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (0 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			}
		}
		else
		{
			// Mirrors the default-theme switch case for case. Only the unmarked color is
			// Color.WHITE, so any change to a row or the marker position must be made in both
			// switches to keep the themes aligned.
			switch(m_db_word)
			{
			case _10DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_80db_bitmap, word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_70db_bitmap, word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					// The marked row keeps the same highlight constant as in the default theme, so
					// the active band looks alike in both themes.
					drawBitmapColor(canvas,m_word_10db_bitmap, word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, -393216);
					// Same marker position as the default theme: word_x - 409 across, and 1516
					// down for the bottom row.
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (11 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			case _20DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					// Row 10 at y 1465 is marked for _20DB. All other rows take Color.WHITE.
					drawBitmapColor(canvas,m_word_20db_bitmap, word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (10 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			case _30DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					// Row 9 at y 1409 is marked for _30DB.
					drawBitmapColor(canvas,m_word_30db_bitmap, word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (9 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			case _40DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					// Row 8 at y 1353 is marked for _40DB.
					drawBitmapColor(canvas,m_word_40db_bitmap, word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f),(word_y + (8 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			case _50DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					// Row 7 at y 1297 is marked for _50DB.
					drawBitmapColor(canvas,m_word_50db_bitmap, word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (7 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			case _60DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					// Row 6 at y 1241 is marked for _60DB.
					drawBitmapColor(canvas,m_word_60db_bitmap, word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (6 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			case _70DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					// Row 5 at y 1185 is marked for _70DB.
					drawBitmapColor(canvas,m_word_70db_bitmap, word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (5 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			case _80DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					// Row 4 at y 1129 is marked for _80DB.
					drawBitmapColor(canvas,m_word_80db_bitmap, word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (4 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			case _90DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					// Row 3 at y 1073 is marked for _90DB.
					drawBitmapColor(canvas,m_word_90db_bitmap, word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (3 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			case _100DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					// Row 2 at y 1017 is marked for _100DB.
					drawBitmapColor(canvas,m_word_100db_bitmap, word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (2 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			case _110DB:
				{
					drawBitmapColor(canvas,m_word_120db_bitmap , word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					// Row 1 at y 961 is marked for _110DB.
					drawBitmapColor(canvas,m_word_110db_bitmap, word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (1 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			case _120DB:
				{
					// Row 0 at y 905 is marked for _120DB.
					drawBitmapColor(canvas,m_word_120db_bitmap, word_x, word_y + (0 * 56.0f), 1.0f, 1.0f, 0, -393216);
					drawBitmapColor(canvas,m_word_110db_bitmap , word_x, word_y + (1 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_100db_bitmap , word_x, word_y + (2 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_90db_bitmap , word_x, word_y + (3 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_80db_bitmap , word_x, word_y + (4 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_70db_bitmap , word_x, word_y + (5 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_60db_bitmap , word_x, word_y + (6 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_50db_bitmap , word_x, word_y + (7 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_40db_bitmap , word_x, word_y + (8 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_30db_bitmap , word_x, word_y + (9 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_20db_bitmap , word_x, word_y + (10 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					drawBitmapColor(canvas,m_word_10db_bitmap , word_x, word_y + (11 * 56.0f), 1.0f, 1.0f, 0, Color.WHITE);
					// The marker for the top band is drawn at 900, 5 above the first row.
					drawBitmap(canvas,m_red_triangle_bitmap, (word_x -430.0f + 21.0f), (word_y + (0 * 56.0f))-5, 1.0f, 1.0f, 0);
				}
				break;
			}
		}	
		

	}

	/**
	 * Label clips, one per band, replaced together by each read_bitmap call from the active
	 * language set. In draw they occupy rows 11 down to 0 in the order they are declared here.
	 */
	BitmapMgrCore.ClipTexture m_word_10db_bitmap;
	BitmapMgrCore.ClipTexture m_word_20db_bitmap;
	BitmapMgrCore.ClipTexture m_word_30db_bitmap;
	BitmapMgrCore.ClipTexture m_word_40db_bitmap;
	BitmapMgrCore.ClipTexture m_word_50db_bitmap;
	BitmapMgrCore.ClipTexture m_word_60db_bitmap;
	BitmapMgrCore.ClipTexture m_word_70db_bitmap;
	BitmapMgrCore.ClipTexture m_word_80db_bitmap;
	BitmapMgrCore.ClipTexture m_word_90db_bitmap;
	BitmapMgrCore.ClipTexture m_word_100db_bitmap;
	BitmapMgrCore.ClipTexture m_word_110db_bitmap;
	BitmapMgrCore.ClipTexture m_word_120db_bitmap;
	/**
	 * Marker clip drawn beside whichever row is marked. It is loaded under one name for every
	 * language.
	 */
	BitmapMgrCore.ClipTexture m_red_triangle_bitmap;
	
	/**
	 * The band draw marks. It starts at _10DB, so a draw that runs before any update still shows a
	 * valid row, the bottom one.
	 */
	WORD m_db_word = WORD._10DB;
	/**
	 * Starts well above the 0.4 threshold so the first update classifies the reading immediately.
	 */
	float m_elapsed = 99.0f;
	
	/**
	 * Assigned only in read_bitmap, to 522, 478 or 570. The constructor calls read_bitmap, so
	 * every constructed instance has it set before its first draw.
	 */
	float word_x;
	
	/**
	 * Reruns the language check, so a change to the default locale or to
	 * DecibelActi.ms_display_in_eng swaps the clips and word_x from the next draw on. m_db_word
	 * and m_elapsed keep their values, so the marked band does not reset.
	 */
	public void refresh_display()
	{
		read_bitmap();
	}

	/**
	 * Returns false for every position. This view does no click handling of its own.
	 */
	@Override
	public boolean CheckClick(float x, float y) {
		return false;
	}
}
