/*
 * Draws a vertical column of twelve decibel labels, 120 dB at the top down to 10 dB at the bottom,
 * tints one of them apart from the rest and places a triangle bitmap beside it. read_bitmap
 * chooses the label bitmaps and the column's x position from DecibelActivi.ms_display_in_eng or
 * the device language, and runs from the constructor and from refresh_display. update samples
 * m_final_dB from the main mode only after the accumulated frame time passes the mode's display
 * interval, and stores the matching level in m_db_word. draw reads m_db_word and the mode's color
 * type on every call, so the marked row changes only when update picks again, even though drawing
 * happens every frame.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

/**
 * Relies on members it does not declare, such as ms_gameApp, ms_bitmap_mgr, drawBitmapColor and
 * drawBitmap, which it reaches unqualified through the UIView hierarchy; update, draw and
 * CheckClick override methods from that hierarchy.
 */
public class UIDisplayLongText extends UIView
{	
	public final int m_background_color = 0xff333333;
	
	/**
	 * Screen y of the top row, the 120 dB label. Every other row sits at a multiple of 56 below
	 * it, so the 10 dB row lands at 905 + 616 = 1521, and in every case the triangle's y is its
	 * row's y minus 5.
	 */
	final float m_top_y = 905.0f;
	final float m_offset_x = 56.0f;
	final int m_highlight_color = 0xffff5050;
	/**
	 * Shared x of all twelve labels, set per language by read_bitmap (522 English, 508 Japanese,
	 * 570 Korean). The triangle goes at m_draw_x - 430 + 21, which is m_draw_x - 409; for 522 that
	 * gives 113. If no read_bitmap branch assigns it, it keeps its earlier value, which is 0 for a
	 * fresh instance.
	 */
	float m_draw_x;
	/**
	 * Time accumulated from update's delta since the last level pick. Starting at 99 rather than 0
	 * makes the first update call pass any display interval below 99 and pick a level at once,
	 * instead of showing the default row for a whole interval.
	 */
	float m_elapsed = 99.0f;
	
	/**
	 * Twelve levels in ascending order, one per label row; draw maps each constant to its row and
	 * tint through an explicit case, not through its ordinal.
	 */
	enum    WORD{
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
			 _110DB ,
			 _120DB
}
	
	/**
	 * Level currently marked; draw reads it and update is the method here that changes it. Its
	 * initial _10DB means the bottom row is marked until the first pick.
	 */
	WORD m_db_word = WORD._10DB;
		
	
	/**
	 * One label bitmap per level, all filled together by read_bitmap from ms_bitmap_mgr; they hold
	 * null until read_bitmap runs with a matching language and MAIN_2 mode, since nothing else
	 * here assigns them.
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
	 * Marker placed beside the marked row; draw passes it to drawBitmap with no tint argument,
	 * unlike the labels, and read_bitmap loads a separate asset for it per language.
	 */
	BitmapMgrCore.ClipTexture m_red_triangle_bitmap;
	/**
	 * Loads the twelve label bitmaps and the marker, and sets m_draw_x, for the current language
	 * and main mode. The English flag takes precedence: when it is true the locale's language is
	 * read but not used. Otherwise only the codes "ja" and "ko" load anything, and each branch has
	 * a case only for MAIN_2, so any other mode or language returns without touching the fields,
	 * which keep what an earlier call stored.
	 */
	void read_bitmap()
	{
		// Language code of the JVM default locale, compared below with equals, so it must match
		// "ja" or "ko" exactly; Locale.getLanguage returns lowercase codes, which those literals
		// match.
		String lang = Locale.getDefault().getLanguage();
		
		// Checked before the locale, so while this static flag is true a device set to Japanese or
		// Korean still gets the unsuffixed bitmaps and the English x position in MAIN_2.
		if(DecibelActivi.ms_display_in_eng)
		{
			// A switch on a null m_current_mode throws NullPointerException, so the main mode must
			// be ready before any call that reaches one of these switches. There is no default
			// case, so modes other than MAIN_2 load nothing.
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_2:
				// English assets use the plain m2_ names; the Japanese and Korean branches ask for
				// the same names with _jp or _kr appended, so a new label needs all three variants
				// available from ms_bitmap_mgr.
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
				
				// The marker has its own English asset too, so each language branch replaces it
				// along with the labels.
				m_red_triangle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_red_triangle");
				// Column x for English; with this value the triangle is drawn at 522 - 409 = 113.
				m_draw_x = 522.0f;
				break;
			}
		}
		else if(lang.equals("ja"))
		{
			// Japanese branch, reached only when the English flag is false and the locale language
			// is "ja"; it follows the same mode rule as the English branch.
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_2:
				// Same twelve names as the English set with _jp appended, stored into the same
				// fields, so draw needs no language check of its own.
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
				// The Japanese column sits further left; the triangle x becomes 508 - 409 = 99.
				m_draw_x = 508.0f;
				break;
			}
		}
		else if(lang.equals("ko"))
		{
			// Korean branch, reached for language "ko" when the English flag is false; any other
			// language skips all three branches and leaves every field unchanged.
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_2:
				// _kr suffix on the same names. The row fields are shared with the other
				// languages, so whichever branch ran last decides what draw shows.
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
				// The Korean column sits furthest right of the three; the triangle x becomes 570 -
				// 409 = 161.
				m_draw_x = 570.0f;
				break;
			}
		}
	}
	 
	
	
	/**
	 * Builds the view and loads its bitmaps at once, so ms_bitmap_mgr, and ms_gameApp.m_mainMode
	 * whenever a language branch is taken, must already be set up before construction.
	 */
	public UIDisplayLongText()
	{
		super();
		
		read_bitmap();
		
		
	}	 
	/**
	 * Reruns read_bitmap so that a change to ms_display_in_eng, the default locale or the main
	 * mode takes effect. The marked level and the timer are left as they are, so the next draw
	 * shows the new bitmaps with the old marked row.
	 */
	public void refresh_display()
	{
		read_bitmap();
	}	
	 
	
	
	/**
	 * Advances the timer by delta. Once the total passes the mode's update gap, it reselects the
	 * highlighted row from ms_gameApp.m_mainMode.m_final_dB.
	 */
	@Override
	public boolean update(float delta) 
	{
		// delta is added without clamping; one large delta simply crosses the interval sooner and
		// still causes at most one pick per call, because the check below is a single if.
		m_elapsed += delta; 
		// Strictly greater: with an interval of 0.5 and steady deltas of 0.016, 31 frames give
		// about 0.496 and do not pick, while the 32nd gives about 0.512 and does.
		if(m_elapsed > ms_gameApp.m_mainMode.m_decibel_display_interval)
		{
			// pick the highlighted row from the current level, in 10 dB steps
			if(ms_gameApp.m_mainMode.m_final_dB >= 120.0f)	m_db_word = WORD._120DB;
			else if(ms_gameApp.m_mainMode.m_final_dB >= 110.0f)	m_db_word = WORD._110DB;
			else if(ms_gameApp.m_mainMode.m_final_dB >= 100.0f)	m_db_word = WORD._100DB;
			else if(ms_gameApp.m_mainMode.m_final_dB >= 90.0f)	m_db_word = WORD._90DB;
			else if(ms_gameApp.m_mainMode.m_final_dB >= 80.0f)	m_db_word = WORD._80DB;
			else if(ms_gameApp.m_mainMode.m_final_dB >= 70.0f)	m_db_word = WORD._70DB;
			else if(ms_gameApp.m_mainMode.m_final_dB >= 60.0f)	m_db_word = WORD._60DB;
			else if(ms_gameApp.m_mainMode.m_final_dB >= 50.0f)	m_db_word = WORD._50DB;
			else if(ms_gameApp.m_mainMode.m_final_dB >= 40.0f)	m_db_word = WORD._40DB;
			else if(ms_gameApp.m_mainMode.m_final_dB >= 30.0f)	m_db_word = WORD._30DB;
			else if(ms_gameApp.m_mainMode.m_final_dB >= 20.0f)	m_db_word = WORD._20DB;
			else	m_db_word = WORD._10DB; 
			
			// Reset to 0 rather than reduced by the interval, so any overshoot is dropped: at
			// 0.512 against 0.5 the extra 0.012 is lost. The chain above uses inclusive lower
			// bounds: 73.5 selects _70DB, exactly 120 or 135 selects _120DB, and anything under
			// 20, including negatives and NaN (every comparison with NaN is false), falls to
			// _10DB.
			m_elapsed = 0.0f;
 		}
		// Returns false on every call, whether or not a new level was picked.
		return false;
	}

	/**
	 * Draws all twelve labels on each call, 120 dB first at m_top_y and then down in steps of 56,
	 * tinting the row that matches m_db_word apart from the rest, then draws the marker 5 above
	 * that row's y at m_draw_x - 409. The outer switch picks the tint pair from m_color_type:
	 * COLOR_WHITE uses 0xff131313 for plain rows and 0xfffa0000 for the marked one, COLOR_BLACK
	 * uses 0xffffffff and 0xffff5050. Any other color type draws nothing, and a null m_color_type
	 * or m_db_word throws NullPointerException at its switch.
	 */
	@Override
	public void draw( GameRenderer renderer)
	{
		// 게임 설정에 의한 색 표시
		switch(ms_gameApp.m_mainMode.m_color_type)
		{
		// Each inner case repeats the full twelve-row layout and differs from its neighbours only
		// in which row gets the marked tint and in the marker's y offset, so a layout change has
		// to be made in all twenty-four cases of both schemes.
		case COLOR_WHITE:
			{
				// The row for level L sits at m_top_y + 56 * (120 - L) / 10; for 40 dB that is 56
				// * 8 = 448, with its marker at 448 - 5 = 443.
				switch(m_db_word)
				{
				// Bottom row marked: the 10 dB label at m_top_y + 616 = 1521 and the marker at
				// m_top_y + 611 = 1516.
				case _10DB:
					// All label calls share the trailing arguments 1f, 1f, 0.0f and differ only in
					// bitmap, y offset and tint.
					drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xff131313);					
					// The only call in this case with 0xfffa0000; moving that tint to another line
					// without moving the marker offset would tint one row while the marker points
					// at another.
					drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xfffa0000); 
					
					// Drawn after the labels, so it lands on top of any label it overlaps; with
					// the English x of 522 it sits at x 113, y 1516.
					drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+611.0f, 1f, 1f,  0.0f); 

					// Without this break Java would fall through into the _20DB case and draw a
					// second full column with a second marker over this one.
					break;
				// 20 dB marked: row at +560, marker at +555, 56 above the 10 dB marker.
				case _20DB:
					drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xfffa0000); 	
					drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xff131313);

					drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+555.0f, 1f, 1f,  0.0f); 
					break;
				// 30 dB marked: row at +504, marker at +499.
				case _30DB:
					drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xfffa0000);
					drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xff131313);

					drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+499.0f, 1f, 1f,  0.0f); 
					break;
				// 40 dB marked: row at +448, marker at +443, which is absolute y 1348 with m_top_y
				// at 905.
				case _40DB:
					drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xfffa0000);
					drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xff131313);

					drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+443.0f, 1f, 1f,  0.0f); 
					break;
				// 50 dB marked: tint at +392 and marker at +387.
				case _50DB:
					drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xfffa0000);
					drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xff131313);
					
					// Marker at m_top_y + 387 = 1292 for the 50 dB row.
					drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+387.0f, 1f, 1f,  0.0f); 


					break;
				// 60 dB marked, reached when the last pick saw m_final_dB from 60 up to just under
				// 70: row at +336 (1241 absolute), marker at +331 (1236).
				case _60DB:
					drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xfffa0000);					
					drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+331.0f, 1f, 1f,  0.0f); 

					break;
				// 70 dB marked; the 73.5 example from update lands here. Row at +280, marker at
				// +275.
				case _70DB:
					drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xfffa0000);
					drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+275.0f, 1f, 1f,  0.0f); 

					break;
				// 80 dB marked: row at +224, marker at +219.
				case _80DB:
					drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xfffa0000);
					drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xff131313);                   
					drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+219.0f, 1f, 1f,  0.0f); 

					break;
				
				
				// 90 dB marked: row at +168, marker at +163.
				case _90DB:
					drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xfffa0000);
					drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xff131313);                   
					drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xff131313);                   
					drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+163.0f, 1f, 1f,  0.0f); 

					break;
				// 100 dB marked: row at +112, marker at +107.
				case _100DB:
					drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xfffa0000);
					drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xff131313);                   
					drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xff131313);                   
					drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+107.0f, 1f, 1f,  0.0f); 

					break;
				// 110 dB marked: row at +56, marker at +51.
				case _110DB:
					drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xfffa0000);
					drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xff131313);                 
					drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xff131313);                   
					drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+51.0f, 1f, 1f,  0.0f); 

					break;
				// Top row marked, for any pick at or above 120.
				case _120DB:
					drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xfffa0000);
					drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xff131313);
					drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xff131313);					
					drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xff131313);                   
					drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xff131313);                   
					drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xff131313);
					// Marker 5 above m_top_y, at y 900; the only marker offset in this switch that
					// is negative.
					drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y-5.0f, 1f, 1f,  0.0f); 

					break;
				}
				
				// Leaves the outer switch after the white layout; without it execution would fall
				// into COLOR_BLACK and draw the whole column again in the other tints over this
				// one.
				break;
			}
		// Same layout and marker positions as the COLOR_WHITE cases; only the two tint values
		// differ, 0xffffffff for plain rows and 0xffff5050 for the marked row.
		case COLOR_BLACK:
			{
				// Case order and y offsets mirror the COLOR_WHITE switch line for line, so a
				// change to row spacing needs the same edit here.
				switch(m_db_word)
				{ 
					// 10 dB marked in this scheme: row at +616, marker at +611.
					case _10DB:
						drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xffffffff);					
						// 0xffff5050 is the marked tint here, in place of the 0xfffa0000 used by
						// the COLOR_WHITE scheme.
						drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xffff5050); 
						
						// The marker goes through drawBitmap with no tint argument in both
						// schemes, so the same bitmap call appears in both.
						drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+611.0f, 1f, 1f,  0.0f); 

						break;
					// 20 dB marked: row at +560, marker at +555.
					case _20DB:
						drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xffff5050); 	
						drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xffffffff);

						drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+555.0f, 1f, 1f,  0.0f); 
						break;
					case _30DB:
						drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xffff5050);
						drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xffffffff);

						drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+499.0f, 1f, 1f,  0.0f); 
						break;
					// 40 dB marked: row at +448, marker at +443.
					case _40DB:
						drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xffff5050);
						drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xffffffff);

						drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+443.0f, 1f, 1f,  0.0f); 
						break;
					case _50DB:
						drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xffff5050);
						drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xffffffff);

						drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+387.0f, 1f, 1f,  0.0f); 
						break;
					// 60 dB marked: row at +336, marker at +331.
					case _60DB:
						drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xffff5050);					
						drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+331.0f, 1f, 1f,  0.0f); 

						break;
					case _70DB:
						drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xffff5050);
						drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+275.0f, 1f, 1f,  0.0f); 

						break;
					// 80 dB marked: row at +224, marker at +219.
					case _80DB:
						drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xffff5050);
						drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xffffffff);                   
						drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+219.0f, 1f, 1f,  0.0f); 

						break;
					
					
					case _90DB:
						drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xffff5050);
						drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xffffffff);                   
						drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xffffffff);                   
						drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+163.0f, 1f, 1f,  0.0f); 

						break;
					// 100 dB marked: row at +112, marker at +107.
					case _100DB:
						drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xffff5050);
						drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xffffffff);                   
						drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xffffffff);                   
						drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+107.0f, 1f, 1f,  0.0f); 

						break;
					case _110DB:
						drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xffff5050);
						drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xffffffff);                  
						drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xffffffff);                   
						drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y+51.0f, 1f, 1f,  0.0f); 

						break;
					// Top row marked with 0xffff5050; the marker goes to m_top_y - 5.
					case _120DB:
						drawBitmapColor(renderer, m_word_120db_bitmap, m_draw_x, m_top_y, 1f, 1f,0.0f,  0xffff5050);
						drawBitmapColor(renderer, m_word_110db_bitmap, m_draw_x, m_top_y+56.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_100db_bitmap, m_draw_x, m_top_y+112.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_90db_bitmap, m_draw_x, m_top_y+168.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_80db_bitmap, m_draw_x, m_top_y+224.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_70db_bitmap, m_draw_x, m_top_y+280.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_60db_bitmap, m_draw_x, m_top_y+336.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_50db_bitmap, m_draw_x, m_top_y+392.0f, 1f, 1f,0.0f,  0xffffffff);
						drawBitmapColor(renderer, m_word_40db_bitmap, m_draw_x, m_top_y+448.0f, 1f, 1f,0.0f,  0xffffffff);					
						drawBitmapColor(renderer, m_word_30db_bitmap, m_draw_x, m_top_y+504.0f, 1f, 1f,0.0f,  0xffffffff);                    
						drawBitmapColor(renderer, m_word_20db_bitmap, m_draw_x, m_top_y+560.0f, 1f, 1f,0.0f,  0xffffffff);                   
						drawBitmapColor(renderer, m_word_10db_bitmap, m_draw_x, m_top_y+616.0f, 1f, 1f,0.0f,  0xffffffff);
						// Same position as in the COLOR_WHITE scheme: x at m_draw_x - 409, y at
						// 900.
						drawBitmap(renderer, m_red_triangle_bitmap, m_draw_x-430.0f+21.0f, m_top_y-5.0f, 1f, 1f,  0.0f); 

						// Last inner case; this break leaves the inner switch, and the break after
						// the inner switch then leaves the COLOR_BLACK block.
						break; 
					
					}
				
				break;
			}
		}

	}

	/**
	 * Ignores x and y and returns false for every point, so this view reports no click of its own.
	 */
	@Override
	public boolean CheckClick(float x, float y)
	{
		return false;
	}
}
