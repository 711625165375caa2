/*
 * Draws the magnitude of a float as two digit runs that share one anchor point. One drawer holds
 * the integer part, right-aligned, and carries the dot bitmap. The other holds a fixed count of
 * fractional digits, left-aligned. The constructor stores position, scale and digit count, then
 * picks fonts and the dot image from the English-display flag, the device language and the current
 * main mode. set_number splits the absolute value into these two integers. draw paints the integer
 * run at the anchor and moves the fractional run right by the scaled dot offset on every frame.
 */
package com.dalleren.decibel.ui.core;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;

import java.math.BigDecimal;
import java.util.Locale;

public class FloatNumberDrawer_s extends UIView {
	
	//数値描画管理クラス
	NumberDrawer_n m_number_drawer_left = new NumberDrawer_n();
	/**
	 * Fractional-part drawer: it starts at the anchor, and draw moves it right by m_dot_adj before
	 * painting.
	 */
	NumberDrawer_n m_number_drawer_right = new NumberDrawer_n();
	
	/**
	 * Set by set_number; only values strictly below zero give true, so -0.0f and NaN leave it
	 * false.
	 */
	boolean m_negative = false;
	
	float   m_draw_pos_x;
	float   m_draw_pos_y;
	float   m_scale;
	
	/**
	 * Horizontal gap from the anchor to the first fractional digit, stored already multiplied by
	 * m_scale.
	 */
	float   m_dot_adj;
	/**
	 * Number of fractional digits shown; get_right_num uses it as the decimal shift and
	 * SetPointRightNumber receives it alongside the digits.
	 */
	int     m_point_right_count;
	
	/**
	 * All fields must be set before InitTextDrawer, which reads the position and scale. Example:
	 * dot_adj 20 with scale 1.5 stores an offset of 30, in the same units as the scaled digits.
	 */
	public FloatNumberDrawer_s(float x, float y, float scale, float dot_adj, int point_right_count){
		this.m_draw_pos_x = x;
		this.m_draw_pos_y = y;
		this.m_scale = scale;
		this.m_dot_adj = dot_adj * scale;
		this.m_point_right_count = point_right_count;
		
		InitTextDrawer();
	}
	
	/**
	 * Both drawers go to the same point here; the right drawer's dot offset is not applied now,
	 * because draw recomputes its X from m_draw_pos_x on each frame.
	 */
	@Override
	public void set_pos(float pos_x, float pos_y){
		this.m_draw_pos_x = pos_x;
		this.m_draw_pos_y = pos_y;
		
		m_number_drawer_left.SetPos(pos_x, pos_y);
		m_number_drawer_right.SetPos(pos_x, pos_y);
	}
	
	/**
	 * Sets up both drawers in a fixed order: font for the left one, then its alignment, position,
	 * offsets, scale and dot bitmap; then the same steps for the right one, without the bitmap.
	 * The font and bitmap choice repeats three times with the same mode and language keys, so a
	 * new language or mode must be added in every block and in reset_font_bitmap.
	 */
	private void InitTextDrawer(){
		
		// When the English-display flag is set, the device locale is not consulted at all and the
		// unsuffixed fonts are used.
		if(DecibelActivi.ms_display_in_eng == true){

			// set m1 and m2 number font 
			switch(ms_gameApp.m_mainMode.m_current_mode){
			// Each calibration mode shares the font of its main mode: MAIN_1 and
			// CALIBRATION_PLUS_MAIN_1 use the m1 set, and the other two modes use the m2 set. Any
			// other mode selects nothing.
			case MAIN_1:
				m_number_drawer_left.set_m1_n_font();
				break;
			case MAIN_2:
				m_number_drawer_left.set_m2_n_font();
				break;
			case CALIBRATION_PLUS_MAIN_1:
				m_number_drawer_left.set_m1_n_font();
				break;
			case CALIBRATION_PLUS_MAIN_2:
				m_number_drawer_left.set_m2_n_font();
				break;
			default:
			//ERROR.
				break;
			}

		}else{
    		// Locale.getLanguage gives the lowercase language code; only de, fr, ja and ko match,
    		// and any other code calls no font setter on this drawer.
    		String language = Locale.getDefault().getLanguage();
    		if(language.equals("de")){

    			// set m1 and m2 number font 
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.set_m1_n_font_de();
    				break;
    			case MAIN_2:
    				m_number_drawer_left.set_m2_n_font_de();
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.set_m1_n_font_de();
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.set_m2_n_font_de();
    				break;
    			default:
    				//ERROR.
    				break;
    			}

    		}else if(language.equals("fr")){
    			// set m1 and m2 number font 
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.set_m1_n_font_fr();
    				break;
    			case MAIN_2:
    				m_number_drawer_left.set_m2_n_font_fr();
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.set_m1_n_font_fr();
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.set_m2_n_font_fr();
    				break;
    			default:
    				//ERROR.
    				break;
    			}

    		}else if(language.equals("ja")){
    			// set m1 and m2 number font 
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.set_m1_n_font_jp();
    				break;
    			case MAIN_2:
    				m_number_drawer_left.set_m2_n_font_jp();
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.set_m1_n_font_jp();
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.set_m2_n_font_jp();
    				break;
    			default:
    				//ERROR.
    				break;
    			}

    		}else if(language.equals("ko")){
    			// set m1 and m2 number font 
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.set_m1_n_font_kr();
    				break;
    			case MAIN_2:
    				m_number_drawer_left.set_m2_n_font_kr();
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.set_m1_n_font_kr();
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.set_m2_n_font_kr();
    				break;
    			default:
    				//ERROR.
    				break;
    			}

    		}
		}
		
		// Right alignment makes the integer digits end at the anchor, so the dot and the
		// fractional part can follow at a fixed offset whatever the digit count.
		m_number_drawer_left.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
		m_number_drawer_left.SetPos(m_draw_pos_x, m_draw_pos_y);
		m_number_drawer_left.CalcOffsetGab();
		m_number_drawer_left.SetScale(m_scale);
		
		// Only the left drawer receives the dot clip; the bitmap name follows the same mode and
		// language keys as the font, with ja mapped to the _jp name and ko to _kr.
		if(DecibelActivi.ms_display_in_eng == true){
			switch(ms_gameApp.m_mainMode.m_current_mode){
			case MAIN_1:
				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number"));
				break;
			case MAIN_2:
				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number"));
				break;
			case CALIBRATION_PLUS_MAIN_1:
				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number"));
				break;
			case CALIBRATION_PLUS_MAIN_2:
				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number"));
				break;
			default:
			//ERROR.
				break;
			}
		}else{
    		String language = Locale.getDefault().getLanguage();
    		if(language.equals("de")){
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_de"));
    				break;
    			case MAIN_2:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_de"));
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_de"));
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_de"));
    				break;
    			default:
    			//ERROR.
    				break;
    			}
    		}else if(language.equals("fr")){
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_fr"));
    				break;
    			case MAIN_2:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_fr"));
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_fr"));
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_fr"));
    				break;
    			default:
    			//ERROR.
    				break;
    			}
    		}else if(language.equals("ja")){
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_jp"));
    				break;
    			case MAIN_2:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_jp"));
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_jp"));
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_jp"));
    				break;
    			default:
    			//ERROR.
    				break;
    			}
    		}else if(language.equals("ko")){
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_kr"));
    				break;
    			case MAIN_2:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_kr"));
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_kr"));
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_kr"));
    				break;
    			default:
    			//ERROR.
    				break;
    			}
    		}
		}

		// The fractional drawer must use the same font set as the integer drawer so that both
		// halves match.
		if(DecibelActivi.ms_display_in_eng == true){
			
			// set m1 and m2 number font 
			switch(ms_gameApp.m_mainMode.m_current_mode){
			case MAIN_1:
				m_number_drawer_right.set_m1_n_font();
				break;
			case MAIN_2:
				m_number_drawer_right.set_m2_n_font();
				break;
			case CALIBRATION_PLUS_MAIN_1:
				m_number_drawer_right.set_m1_n_font();
				break;
			case CALIBRATION_PLUS_MAIN_2:
				m_number_drawer_right.set_m2_n_font();
				break;
			default:
			//ERROR.
				break;
			}

		}else{
    		String language = Locale.getDefault().getLanguage();
    		if(language.equals("de")){

    			// set m1 and m2 number font 
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_right.set_m1_n_font_de();
    				break;
    			case MAIN_2:
    				m_number_drawer_right.set_m2_n_font_de();
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_right.set_m1_n_font_de();
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_right.set_m2_n_font_de();
    				break;
    			default:
    				//ERROR.
    				break;
    			}

    		}else if(language.equals("fr")){
    			// set m1 and m2 number font 
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_right.set_m1_n_font_fr();
    				break;
    			case MAIN_2:
    				m_number_drawer_right.set_m2_n_font_fr();
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_right.set_m1_n_font_fr();
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_right.set_m2_n_font_fr();
    				break;
    			default:
    				//ERROR.
    				break;
    			}

    		}else if(language.equals("ja")){
    			// set m1 and m2 number font 
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_right.set_m1_n_font_jp();
    				break;
    			case MAIN_2:
    				m_number_drawer_right.set_m2_n_font_jp();
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_right.set_m1_n_font_jp();
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_right.set_m2_n_font_jp();
    				break;
    			default:
    				//ERROR.
    				break;
    			}

    		}else if(language.equals("ko")){
    			// set m1 and m2 number font 
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_right.set_m1_n_font_kr();
    				break;
    			case MAIN_2:
    				m_number_drawer_right.set_m2_n_font_kr();
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_right.set_m1_n_font_kr();
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_right.set_m2_n_font_kr();
    				break;
    			default:
    				//ERROR.
    				break;
    			}

    		}
		}

		// Left alignment makes the fractional digits start at the anchor; draw then moves that
		// anchor right by m_dot_adj.
		m_number_drawer_right.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_LEFT);
		m_number_drawer_right.SetPos(m_draw_pos_x, m_draw_pos_y);
		m_number_drawer_right.CalcOffsetGab();
		m_number_drawer_right.SetScale(m_scale);
	}

	/**
	 * Reapplies fonts to both drawers and the dot clip to the left one for the current mode and
	 * language, using the same mapping as InitTextDrawer. It does not repeat the alignment,
	 * position, CalcOffsetGab or scale calls.
	 */
	public void reset_font_bitmap() {

		if(DecibelActivi.ms_display_in_eng == true){
			switch(ms_gameApp.m_mainMode.m_current_mode){
			case MAIN_1:
				m_number_drawer_left.set_m1_n_font();
				m_number_drawer_right.set_m1_n_font();
				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number"));
				break;
			case MAIN_2:
				m_number_drawer_left.set_m2_n_font();
				m_number_drawer_right.set_m2_n_font();
				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number"));
				break;
			case CALIBRATION_PLUS_MAIN_1:
				m_number_drawer_left.set_m1_n_font();
				m_number_drawer_right.set_m1_n_font();
				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number"));
				break;
			case CALIBRATION_PLUS_MAIN_2:
				m_number_drawer_left.set_m2_n_font();
				m_number_drawer_right.set_m2_n_font();
				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number"));
				break;
			default:
			//ERROR.
				break;
			}
		}else{
    		String language = Locale.getDefault().getLanguage();
    		if(language.equals("de")){
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.set_m1_n_font_de();
    				m_number_drawer_right.set_m1_n_font_de();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_de"));
    				break;
    			case MAIN_2:
    				m_number_drawer_left.set_m2_n_font_de();
    				m_number_drawer_right.set_m2_n_font_de();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_de"));
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.set_m1_n_font_de();
    				m_number_drawer_right.set_m1_n_font_de();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_de"));
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.set_m2_n_font_de();
    				m_number_drawer_right.set_m2_n_font_de();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_de"));
    				break;
    			default:
    				//ERROR.
    				break;
    			}
    		}else if(language.equals("fr")){
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.set_m1_n_font_fr();
    				m_number_drawer_right.set_m1_n_font_fr();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_fr"));
    				break;
    			case MAIN_2:
    				m_number_drawer_left.set_m2_n_font_fr();
    				m_number_drawer_right.set_m2_n_font_fr();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_fr"));
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.set_m1_n_font_fr();
    				m_number_drawer_right.set_m1_n_font_fr();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_fr"));
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.set_m2_n_font_fr();
    				m_number_drawer_right.set_m2_n_font_fr();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_fr"));
    				break;
    			default:
    				//ERROR.
    				break;
    			}
    		}else if(language.equals("ja")){
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.set_m1_n_font_jp();
    				m_number_drawer_right.set_m1_n_font_jp();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_jp"));
    				break;
    			case MAIN_2:
    				m_number_drawer_left.set_m2_n_font_jp();
    				m_number_drawer_right.set_m2_n_font_jp();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_jp"));
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.set_m1_n_font_jp();
    				m_number_drawer_right.set_m1_n_font_jp();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_jp"));
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.set_m2_n_font_jp();
    				m_number_drawer_right.set_m2_n_font_jp();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_jp"));
    				break;
    			default:
    				//ERROR.
    				break;
    			}
    		}else if(language.equals("ko")){
    			switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.set_m1_n_font_kr();
    				m_number_drawer_right.set_m1_n_font_kr();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_kr"));
    				break;
    			case MAIN_2:
    				m_number_drawer_left.set_m2_n_font_kr();
    				m_number_drawer_right.set_m2_n_font_kr();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_kr"));
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.set_m1_n_font_kr();
    				m_number_drawer_right.set_m1_n_font_kr();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_small_number_kr"));
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.set_m2_n_font_kr();
    				m_number_drawer_right.set_m2_n_font_kr();
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_small_number_kr"));
    				break;
    			default:
    				//ERROR.
    				break;
    			}
    		}
		}
	}
	
	/**
	 * Splits the value into integer and fractional digit counts. Example: -12.345f with two
	 * fractional digits sets m_negative, gives the left drawer 12, and gives the right drawer 34
	 * with a count of 2.
	 */
	public void set_number(float number){
		
		m_negative = number < 0.0f;//マイナスかどうか
		
		float number_abs = Math.abs(number);
		
		// The cast truncates toward zero; magnitudes above Integer.MAX_VALUE saturate to that
		// value, and NaN becomes 0.
		m_number_drawer_left.SetNumber((int)number_abs);

		// The absolute value is passed, so the fraction taken from it is never negative.
		int   number_point_right = get_right_num(number_abs, m_point_right_count);
		m_number_drawer_right.SetPointRightNumber(number_point_right, m_point_right_count);

	}
	
    /**
     * Both halves get the same color so the integer and fractional digits look like one number.
     */
    public void set_draw_color(int color){
    	
    	m_number_drawer_left.set_draw_color(color);
    	m_number_drawer_right.set_draw_color(color);
    	
    }
    
	/**
	 * The right drawer's X is reset from the anchor before every paint, so a set_pos call between
	 * frames moves both halves together.
	 */
	@Override
	public void draw(GameRenderer game_renderer){
		
		m_number_drawer_left.draw(game_renderer);
		m_number_drawer_right.SetPosX(m_draw_pos_x + m_dot_adj);
		m_number_drawer_right.draw(game_renderer);
	}
	
	/**
	 * Returns the first point_count fractional digits of number as an int, truncated and not
	 * rounded. Finite input goes through BigDecimal. Only NaN and infinity reach the float
	 * arithmetic at the end.
	 */
	private int get_right_num(float number, int point_count){
		
		int   right_num;
		
		// decimal_part and magnification feed only the final float path, which is used only for
		// NaN or infinite input.
		float decimal_part = number - (int)number;
		
		float magnification = 1.0f;
		
		for(int i = 0; i < point_count; i++){
			magnification *= 10.0f;
		}
		
		// A finite value is read through its shortest decimal form, so float error in decimal_part
		// cannot drop the last digit by one when truncating.
		if(!Float.isNaN(number) && !Float.isInfinite(number)){
			// Example: 12.345f with point_count 2 reads as 12.345; the remainder is 0.345,
			// shifting two places gives 34.5, and intValue truncates it to 34. With point_count 0
			// the result is 0. point_count must stay small enough that the shifted fraction fits
			// in an int, because intValue keeps only the low 32 bits.
			return new BigDecimal(Float.toString(number)).remainder(BigDecimal.ONE).movePointRight(point_count).intValue();
		}
		// Here NaN yields 0 and infinity yields Integer.MAX_VALUE, since infinity minus any finite
		// value stays infinite and the int cast saturates.
		right_num = (int)(decimal_part * magnification);
		
		return right_num;
	}
	
}
