/*
 * Draws the elapsed play time as minutes and seconds, each through its own right-aligned number
 * drawer. A third image, m_gum_gum_bitmap, is drawn with them, and m_number_0_bitmap is drawn in
 * front of any value below ten. The images and digit fonts depend on the current main mode and the
 * language, and the tint depends on the mode's colour type. The constructor and refresh_display
 * call read_pos before read_bitmap, because read_bitmap hands the positions to the drawers.
 * Nothing is drawn while DecibelActivi.ms_display_time is false.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.ui.core.NumberDrawer;
import com.dalleren.decibel.ui.core.NumberDrawer_n;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

public class DisplayElapsedTime extends UIView {
	
	//メインモードと量で異なる
	BitmapMgrCore.ClipTexture m_number_0_bitmap;
	BitmapMgrCore.ClipTexture m_gum_gum_bitmap;
	
	NumberDrawer_n m_number_drawer_second = new NumberDrawer_n();
	NumberDrawer_n m_number_drawer_minute = new NumberDrawer_n();
	
	final float _AA = 100.0f;
	final float ES_X = 8.0f;
	/**
	 * Added to every y position in read_pos.
	 */
	final float ES_Y = 199.0f;
	
	float m_number_scale;
	float m_gum_scale;
	
	float m_minute_pos_x;
	float m_minute_pos_y;

	float m_second_pos_x;
	float m_second_pos_y;

	float m_gum_pos_x;
	float m_gum_pos_y;
	
	float m_num_0_offset_x;
	
	int m_ui_color;
	
	public DisplayElapsedTime()
	{
		read_pos();
		
		m_number_scale = 0.2286f;
		m_gum_scale = 1.27f;
		
		// Minus 44: m_number_0_bitmap is drawn this far left of each number's x position.
		m_num_0_offset_x = -22.0f * 2;
		
		read_bitmap();

		// Also tints both drawers, through read_number_color.
		decide_color();
	}
	
	void read_pos()
	{
		m_minute_pos_x = 541.0f;
		// Each y is raised by a fifth of GameApp.ms_adj_y and shifted by ES_Y. For example, with
		// ms_adj_y at 100 the minute y is 439 - 20 + 199 = 618.
		m_minute_pos_y = 439.0f - GameApp.ms_adj_y * 0.20f + ES_Y;
		
		m_second_pos_x = 612.0f;
		m_second_pos_y = 439.0f - GameApp.ms_adj_y * 0.20f + ES_Y;
		
		m_gum_pos_x = 548.0f;
		m_gum_pos_y = 437.0f - GameApp.ms_adj_y * 0.20f + ES_Y;
	}
	
	void read_number_color()
	{
		m_number_drawer_minute.set_draw_color(m_ui_color);
		m_number_drawer_second.set_draw_color(m_ui_color);
	}
	
	void read_bitmap()
	{
		// Language code of the default locale. It only matters when ms_display_in_eng is false.
		String lang = Locale.getDefault().getLanguage();
		
		// A language other than fr, de, ja or ko, or a mode other than MAIN_1 or MAIN_2, matches
		// no case. The bitmaps and fonts are then left as they were, and the bitmaps are still
		// null on the first call.
		if(DecibelActivi.ms_display_in_eng)
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_1:
				m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_n0");
				m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gum_gum");
				m_number_drawer_second.set_m1_n_font();
				m_number_drawer_minute.set_m1_n_font();
				break;
			case MAIN_2:
				m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_n0");
				m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gum_gum");
				m_number_drawer_second.set_m2_n_font();
				m_number_drawer_minute.set_m2_n_font();
				break;
			}
		}
		else if(lang.equals("fr"))
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_1:
				m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_n0_fr");
				m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gum_gum_fr");
				m_number_drawer_second.set_m1_n_font_fr();
				m_number_drawer_minute.set_m1_n_font_fr();
				break;
			case MAIN_2:
				m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_n0_fr");
				m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gum_gum_fr");
				m_number_drawer_second.set_m2_n_font_fr();
				m_number_drawer_minute.set_m2_n_font_fr();
				break;
			}
		}
		else if(lang.equals("de"))
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_1:
				m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_n0_de");
				m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gum_gum_de");
				m_number_drawer_second.set_m1_n_font_de();
				m_number_drawer_minute.set_m1_n_font_de();
				break;
			case MAIN_2:
				m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_n0_de");
				m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gum_gum_de");
				m_number_drawer_second.set_m2_n_font_de();
				m_number_drawer_minute.set_m2_n_font_de();
				break;
			}
		}
		else if(lang.equals("ja"))
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_1:
				m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_n0_jp");
				m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gum_gum_jp");
				m_number_drawer_second.set_m1_n_font_jp();
				m_number_drawer_minute.set_m1_n_font_jp();
				break;
			case MAIN_2:
				m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_n0_jp");
				m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gum_gum_jp");
				m_number_drawer_second.set_m2_n_font_jp();
				m_number_drawer_minute.set_m2_n_font_jp();
				break;
			}
		}
		else if(lang.equals("ko"))
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
			case MAIN_1:
				m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_n0_kr");
				m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gum_gum_kr");
				m_number_drawer_second.set_m1_n_font_kr();
				m_number_drawer_minute.set_m1_n_font_kr();
				break;
			case MAIN_2:
				m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_n0_kr");
				m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gum_gum_kr");
				m_number_drawer_second.set_m2_n_font_kr();
				m_number_drawer_minute.set_m2_n_font_kr();
				break;
			}
		}
		
		
		// The minute and second drawers get the same alignment and scale; only their positions
		// differ.
		m_number_drawer_minute.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);//RIGHT
		m_number_drawer_minute.SetPos(m_minute_pos_x, m_minute_pos_y);
		m_number_drawer_minute.CalcOffsetGab();
		m_number_drawer_minute.SetScale(m_number_scale);
		
		m_number_drawer_second.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);//RIGHT
		m_number_drawer_second.SetPos(m_second_pos_x, m_second_pos_y);
		m_number_drawer_second.CalcOffsetGab();
		m_number_drawer_second.SetScale(m_number_scale);
	}
	
	public void refresh_display()
	{
		// Positions come first, because read_bitmap passes them to the drawers.
		read_pos();
		read_bitmap();
	}
	
	public void decide_color()
	{
		// Colour types not listed keep the previous m_ui_color, which is 0 before its first
		// assignment.
		switch(ms_gameApp.m_mainMode.m_color_type)
		{
		case COLOR_BLACK:
		case COLOR_BLUE_BLACK:
			m_ui_color = 0xffC9C9C9;
			break;
		case COLOR_WEAK_BLACK:
		case COLOR_WEAK_BLUE_BLACK:
			m_ui_color = 0xff6a6a6a;
			break;
		case COLOR_GRAY:
			m_ui_color = 0xff0c0c0c;
			break;
		case COLOR_WHITE:
			m_ui_color = 0xff323232;
			break;
		}
		
		read_number_color();
	}

	@Override
	public boolean CheckClick(float x, float y) {
		return false;
	}

	@Override
	public void draw(GameRenderer gr)
	{
		if(DecibelActivi.ms_display_time == false)
			return;
		
		m_number_drawer_second.SetNumber((long)ms_gameApp.m_mainMode.m_elapsed_second_for_time);
		m_number_drawer_minute.SetNumber(ms_gameApp.m_mainMode.m_elapsed_minute_for_time);
		
    	// A value below ten gets m_number_0_bitmap drawn 44 units left of its drawer's x. For 5
    	// minutes the image sits at 541 - 44 = 497, and the minute drawer draws its digit at 541.
    	if(ms_gameApp.m_mainMode.m_elapsed_minute_for_time < 10)
    	{
    		drawBitmapColor(gr, m_number_0_bitmap, m_minute_pos_x + m_num_0_offset_x, m_minute_pos_y,
    				m_number_scale, m_number_scale, 0.0f, m_ui_color);
    	}
    	if(ms_gameApp.m_mainMode.m_elapsed_second_for_time < 10)
    	{
    		drawBitmapColor(gr, m_number_0_bitmap, m_second_pos_x + m_num_0_offset_x, m_second_pos_y,
    				m_number_scale, m_number_scale, 0.0f, m_ui_color);
    	}
		
		m_number_drawer_minute.draw(gr);
		m_number_drawer_second.draw(gr);
		// Drawn last, at its own position and at m_gum_scale rather than the digit scale.
		drawBitmapColor(gr, m_gum_gum_bitmap, m_gum_pos_x, m_gum_pos_y, m_gum_scale,
				m_gum_scale, 0.0f, m_ui_color);
	}


}
