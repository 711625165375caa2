/*
 * Draws a non-negative decimal reading as two number drawers placed side by side.
 * m_number_drawer_left shows the integer part right-aligned at the anchor point, and
 * m_number_drawer_right shows the truncated fractional digits left-aligned, shifted right by a
 * scaled gap. The constructor picks a font for each drawer, plus a dot bitmap for the left one.
 * The choice depends on the current main mode and, unless the English display flag is set, on the
 * default locale's language; reset_font_bitmap repeats that choice later. Callers pass a value to
 * set_number, may move, recolor or narrow the fractional half, and then call draw.
 */
package com.dalleren.decibel.ui.core;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;

import java.math.BigDecimal;
import java.util.Locale;

//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//	FloatNumberDrawer class
//
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////

public class FloatNumberDrawer_b extends UIView{

	/**
	 * Draws the integer part, right-aligned so it ends at the anchor x. It is the only drawer that
	 * is given the dot bitmap.
	 */
	NumberDrawer_n	m_number_drawer_left = new NumberDrawer_n();
	/**
	 * Draws the fractional digits, left-aligned. draw moves its x to the anchor plus m_dot_adj
	 * every time.
	 */
	NumberDrawer_n	m_number_drawer_right = new NumberDrawer_n();
    /**
     * Set by set_number when the incoming value is below zero; both drawers only ever receive the
     * absolute value.
     */
    boolean			m_negative = false;
    /**
     * Anchor shared by both drawers; set by the constructor and by set_pos.
     */
    float			m_draw_pos_x;
    float			m_draw_pos_y;
    /**
     * Base scale applied to both drawers at init; set_right_number_scale_x_scale can later change
     * only the right drawer's scale.
     */
    float			m_scale;
    /**
     * Horizontal gap between the two halves, already multiplied by the scale, e.g. dot_adj 8 with
     * scale 1.5 is stored as 12.
     */
    float			m_dot_adj;
    /**
     * Number of fractional places shown, used both to extract the digits and to tell the right
     * drawer how many places it holds.
     */
    int				m_point_right_count;
    
    /**
     * All fields are assigned before InitTextDrawer runs, because that method reads the position
     * and scale from them.
     */
    public
    FloatNumberDrawer_b(float draw_pos_x, float draw_pos_y, float scale, 
    		          float dot_adj, int point_right_count) {
    	m_draw_pos_x = draw_pos_x;
    	m_draw_pos_y = draw_pos_y;
    	m_scale = scale;
    	// Scaled once here, so a later change to the right drawer's scale leaves this gap
    	// unchanged.
    	m_dot_adj = dot_adj * m_scale;
    	m_point_right_count = point_right_count;
    	InitTextDrawer();
	}
    	
    /**
     * Configures the drawers in a fixed sequence: left font, left layout, left dot bitmap, then
     * right font and right layout. MAIN_1 and CALIBRATION_PLUS_MAIN_1 select the m1 assets, and
     * MAIN_2 and CALIBRATION_PLUS_MAIN_2 select the m2 assets. Any other mode reaches default and
     * sets nothing.
     */
    private
    void InitTextDrawer() {
    	// When the English display flag is set, the locale is not consulted at all.
    	if(DecibelActivi.ms_display_in_eng){
	    	// ms_gameApp and ms_bitmap_mgr are not declared in this class and are reached through
	    	// UIView.
	    	switch(ms_gameApp.m_mainMode.m_current_mode){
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
					break;
	    	}
    	}else {
    		// getLanguage yields a lowercase language code. Only de, fr, ja and ko are matched,
    		// with ja mapping to the _jp setters and ko to the _kr ones. For any other language,
    		// no font call is made for this drawer.
    		String sysLanguge = Locale.getDefault().getLanguage();

			if (sysLanguge.equals("de")) {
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
					break;
				}
	    	}else if(sysLanguge.equals("fr")){
	    		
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
					break;
				}
	    	}else if(sysLanguge.equals("ja")){
	    		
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
					break;
				}
	    	}else if(sysLanguge.equals("ko")){
	    		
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
					break;
				}
	    	}
    	}
    	
    	// Alignment, position and offset calculation follow the font choice, so CalcOffsetGab runs
    	// with the font just selected; scale is applied last.
    	m_number_drawer_left.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
    	m_number_drawer_left.SetPos(m_draw_pos_x, m_draw_pos_y);
    	m_number_drawer_left.CalcOffsetGab();
    	m_number_drawer_left.SetScale(m_scale);
      	// The dot image is looked up by name, built from the same mode and language pattern as the
      	// font: for example, MAIN_2 with de gives m2_dot_for_big_number_de.
      	if(DecibelActivi.ms_display_in_eng){
      		switch(ms_gameApp.m_mainMode.m_current_mode){
    			case MAIN_1:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number"));
    				break;
    			case MAIN_2:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number"));
    				break;
    			case CALIBRATION_PLUS_MAIN_1:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number"));
    				break;
    			case CALIBRATION_PLUS_MAIN_2:
    				m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number"));
    				break;
    			default:
    				break;
    		}
      	}else{
      		
      		// The locale is read again here rather than reused, so each of the three selections
      		// looks it up on its own.
      		String sysLanguge = Locale.getDefault().getLanguage();
			if (sysLanguge.equals("de")) {
	    		switch(ms_gameApp.m_mainMode.m_current_mode){
				case MAIN_1:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_de"));
					break;
				case MAIN_2:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_de"));
					break;
				case CALIBRATION_PLUS_MAIN_1:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_de"));
					break;
				case CALIBRATION_PLUS_MAIN_2:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_de"));
					break;
				default:
					break;
				}
	    	}else if(sysLanguge.equals("fr")){

	    		switch(ms_gameApp.m_mainMode.m_current_mode){
				case MAIN_1:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_fr"));
					break;
				case MAIN_2:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_fr"));
					break;
				case CALIBRATION_PLUS_MAIN_1:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_fr"));
					break;
				case CALIBRATION_PLUS_MAIN_2:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_fr"));
					break;
				default:
					break;
				}
	    	}else if(sysLanguge.equals("ja")){

	    		switch(ms_gameApp.m_mainMode.m_current_mode){
				case MAIN_1:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_jp"));
					break;
				case MAIN_2:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_jp"));
					break;
				case CALIBRATION_PLUS_MAIN_1:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_jp"));
					break;
				case CALIBRATION_PLUS_MAIN_2:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_jp"));
					break;
				default:
					break;
				}
	    	}else if(sysLanguge.equals("ko")){

	    		switch(ms_gameApp.m_mainMode.m_current_mode){
				case MAIN_1:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_kr"));
					break;
				case MAIN_2:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_kr"));
					break;
				case CALIBRATION_PLUS_MAIN_1:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_kr"));
					break;
				case CALIBRATION_PLUS_MAIN_2:
					m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_kr"));
					break;
				default:
					break;
				}
	    	}
      		}
      
      		
      	// The right drawer gets the same mode and language font selection as the left one, but no
      	// dot bitmap.
      	if(DecibelActivi.ms_display_in_eng){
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
				break;
      		}
      	}else {
      		
      		String sysLanguge = Locale.getDefault().getLanguage();

			if (sysLanguge.equals("de")) {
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
					break;
				}
	    	}else if(sysLanguge.equals("fr")){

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
					break;
				}
	    	}else if(sysLanguge.equals("ja")){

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
					break;
				}
	    	}else if(sysLanguge.equals("ko")){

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
					break;
				}
	    	}
      	
      	}
      	
      		
      	// The right drawer takes the same anchor as the left one here, but draw replaces its x
      	// with the anchor plus m_dot_adj.
      	m_number_drawer_right.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_LEFT);
      	m_number_drawer_right.SetPos(m_draw_pos_x, m_draw_pos_y);
      	m_number_drawer_right.CalcOffsetGab();
      	m_number_drawer_right.SetScale(m_scale);
    }
    
    /**
     * Repeats the font and dot bitmap choice for the current mode and language, for both drawers
     * in each case. Alignment, position and scale are left as they were, so this can be called
     * after the mode or flag changes without redoing layout. As in InitTextDrawer, an unmatched
     * language or mode changes nothing.
     */
    public
    void reset_font_bitmap() {
    	// Each case sets both fonts together with the left dot bitmap, so the halves cannot end up
    	// on different mode assets.
    	if(DecibelActivi.ms_display_in_eng){
	    	switch(ms_gameApp.m_mainMode.m_current_mode){
		    	case MAIN_1:
		    		m_number_drawer_left.set_m1_n_font();
		    		m_number_drawer_right.set_m1_n_font();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number"));
		    		break;
		    	case MAIN_2:
		    		m_number_drawer_left.set_m2_n_font();
		    		m_number_drawer_right.set_m2_n_font();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number"));
		    		break;
		    	case CALIBRATION_PLUS_MAIN_1:
		    		m_number_drawer_left.set_m1_n_font();
		    		m_number_drawer_right.set_m1_n_font();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number"));
		    		break;
		    	case CALIBRATION_PLUS_MAIN_2:
		    		m_number_drawer_left.set_m2_n_font();
		    		m_number_drawer_right.set_m2_n_font();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number"));
		    		break;
				default:
					break;
	    	}
    	}else{
    		
    		// Same language codes as InitTextDrawer: ja uses the _jp assets and ko the _kr assets.
    		String sysLanguge = Locale.getDefault().getLanguage();

			if (sysLanguge.equals("de")) {
		    	switch(ms_gameApp.m_mainMode.m_current_mode){
		    	case MAIN_1:
		    		m_number_drawer_left.set_m1_n_font_de();
		    		m_number_drawer_right.set_m1_n_font_de();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_de"));
		    		break;
		    	case MAIN_2:
		    		m_number_drawer_left.set_m2_n_font_de();
		    		m_number_drawer_right.set_m2_n_font_de();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_de"));
		    		break;
		    	case CALIBRATION_PLUS_MAIN_1:
		    		m_number_drawer_left.set_m1_n_font_de();
		    		m_number_drawer_right.set_m1_n_font_de();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_de"));
		    		break;
		    	case CALIBRATION_PLUS_MAIN_2:
		    		m_number_drawer_left.set_m2_n_font_de();
		    		m_number_drawer_right.set_m2_n_font_de();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_de"));
		    		break;
				default:
					break;
	    	}
	    	}else if(sysLanguge.equals("fr")){
	    		
	    		switch(ms_gameApp.m_mainMode.m_current_mode){
		    	case MAIN_1:
		    		m_number_drawer_left.set_m1_n_font_fr();
		    		m_number_drawer_right.set_m1_n_font_fr();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_fr"));
		    		break;
		    	case MAIN_2:
		    		m_number_drawer_left.set_m2_n_font_fr();
		    		m_number_drawer_right.set_m2_n_font_fr();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_fr"));
		    		break;
		    	case CALIBRATION_PLUS_MAIN_1:
		    		m_number_drawer_left.set_m1_n_font_fr();
		    		m_number_drawer_right.set_m1_n_font_fr();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_fr"));
		    		break;
		    	case CALIBRATION_PLUS_MAIN_2:
		    		m_number_drawer_left.set_m2_n_font_fr();
		    		m_number_drawer_right.set_m2_n_font_fr();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_fr"));
		    		break;
				default:
					break;
	    	}
	    	}else if(sysLanguge.equals("ja")){
	    		
	    		switch(ms_gameApp.m_mainMode.m_current_mode){
		    	case MAIN_1:
		    		m_number_drawer_left.set_m1_n_font_jp();
		    		m_number_drawer_right.set_m1_n_font_jp();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_jp"));
		    		break;
		    	case MAIN_2:
		    		m_number_drawer_left.set_m2_n_font_jp();
		    		m_number_drawer_right.set_m2_n_font_jp();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_jp"));
		    		break;
		    	case CALIBRATION_PLUS_MAIN_1:
		    		m_number_drawer_left.set_m1_n_font_jp();
		    		m_number_drawer_right.set_m1_n_font_jp();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_jp"));
		    		break;
		    	case CALIBRATION_PLUS_MAIN_2:
		    		m_number_drawer_left.set_m2_n_font_jp();
		    		m_number_drawer_right.set_m2_n_font_jp();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_jp"));
		    		break;
				default:
					break;
	    	}
	    	}else if(sysLanguge.equals("ko")){
	    		
	    		switch(ms_gameApp.m_mainMode.m_current_mode){
		    	case MAIN_1:
		    		m_number_drawer_left.set_m1_n_font_kr();
		    		m_number_drawer_right.set_m1_n_font_kr();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_kr"));
		    		break;
		    	case MAIN_2:
		    		m_number_drawer_left.set_m2_n_font_kr();
		    		m_number_drawer_right.set_m2_n_font_kr();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_kr"));
		    		break;
		    	case CALIBRATION_PLUS_MAIN_1:
		    		m_number_drawer_left.set_m1_n_font_kr();
		    		m_number_drawer_right.set_m1_n_font_kr();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number_kr"));
		    		break;
		    	case CALIBRATION_PLUS_MAIN_2:
		    		m_number_drawer_left.set_m2_n_font_kr();
		    		m_number_drawer_right.set_m2_n_font_kr();
		    		m_number_drawer_left.SetUnitBitmap(ms_bitmap_mgr.get_clip_bitmap("m2_dot_for_big_number_kr"));
		    		break;
				default:
					break;
	    	}
	    	}
    	}
    }
    
    /**
     * Both drawers are moved to the new anchor. The right drawer's x set here is overwritten with
     * the anchor plus gap on the next draw.
     */
    @Override
    public
    void set_pos(float draw_pos_x, float draw_pos_y) {
    	// The fields are stored too, because draw reads m_draw_pos_x to place the fractional half.
    	m_draw_pos_x = draw_pos_x;
    	m_draw_pos_y = draw_pos_y;
        m_number_drawer_left.SetPos(m_draw_pos_x, m_draw_pos_y);
        m_number_drawer_right.SetPos(m_draw_pos_x, m_draw_pos_y);
	}
    
  /**
   * Multiplies the base scale rather than the right drawer's current scale, so repeated calls do
   * not compound: m_scale 2 and scale_x 0.5 give 1 each time.
   */
  public
  void set_right_number_scale_x_scale(float scale_x) {
      m_number_drawer_right.SetScale(m_scale * scale_x);
	}
  
  /**
   * Splits the value into sign, integer part and fractional digits. For example, -12.75 with two
   * places sets m_negative true, gives the left drawer 12 and the right drawer 75.
   */
  public
  void set_number(float number) {
  	m_negative = number < 0.0f;
  	// Taking the magnitude first keeps both halves non-negative; without it the cast would give
  	// -12 and the fraction would be negative.
  	number = Math.abs(number);
  	// The int cast truncates toward zero. Values above Integer.MAX_VALUE saturate to
  	// Integer.MAX_VALUE, and NaN becomes 0.
  	m_number_drawer_left.SetNumber((int)number);
      // The place count goes to the right drawer alongside the digits, so a fraction such as 3.05
      // arrives as 5 together with the count 2.
      int point_right_number = get_right_num(number, m_point_right_count);
      m_number_drawer_right.SetPointRightNumber(point_right_number, m_point_right_count);
  }

  /**
   * One color is applied to both halves so the integer and fraction always match.
   */
  public
  void set_draw_color(int draw_color){
	  m_number_drawer_left.set_draw_color(draw_color);
      m_number_drawer_right.set_draw_color(draw_color);
  }
  
	/**
	 * The left half draws at the anchor as laid out; the right half is repositioned first so it
	 * follows the current anchor and gap.
	 */
	@Override
	public
	void draw(GameRenderer gl) {
		m_number_drawer_left.draw(gl);
         
        // Recomputed every frame from the stored anchor, so set_pos and SetPos cannot leave the
        // fraction out of step with the integer part.
        m_number_drawer_right.SetPosX(m_draw_pos_x + m_dot_adj);
        m_number_drawer_right.draw(gl);
	}
	
	// Fractional digits of number, truncated to point_right_count places
	private
	int get_right_num(float number, int point_right_count) {
        // The shortest decimal form of the float is used, so 3.3 with one place gives 3, not 2.
        if(!Float.isNaN(number) && !Float.isInfinite(number)) {
        	// BigDecimal(String) also accepts the exponent form that Float.toString produces for
        	// large or tiny values, such as 1.0E10.
        	BigDecimal decimal = new BigDecimal(Float.toString(number));
        	// Subtracting the integer part leaves only the fraction: 12.75 becomes 0.75.
        	decimal = decimal.subtract(new BigDecimal(decimal.toBigInteger()));
        	// Shifting by the place count and taking intValue truncates. For example, 0.759 with
        	// two places gives 75, and any value with zero places gives 0.
        	return decimal.movePointRight(point_right_count).intValue();
        }
        // Reached only for NaN or infinity. NaN stays NaN and casts to 0. Infinity stays infinite
        // through the subtraction and multiplication, so the final cast saturates to
        // Integer.MAX_VALUE. Because set_number passes the magnitude, negative infinity arrives
        // here as positive infinity.
        number = number - (int)number;
        // The loop builds ten to the power of the place count: two places give 100. A count of
        // zero or less leaves it at 1.
        float power_num = 1.0f;
        for(int i = 0; i < point_right_count; i++)
        	{ power_num *= 10.0f; }
        number = number * power_num;
        int right_num = (int)number;
        return right_num;
	}
	
};

//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//	End FloatNumberDrawer class
//
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
