/*
 * Draws a calibration overlay that shows the measured dB level next to a user offset, and keeps
 * that layout readable as the numbers gain digits. The constructor loads textures through
 * read_bitmap and then sets fixed screen positions; refresh_display reloads only the textures.
 * Each update reads the measured level from the main mode and the offset from
 * DecibelActivi.ms_decibel_adjust. It passes them to the two number drawers and recomputes two
 * shift amounts that move the sign, the base number and the parenthesis left as the numbers grow.
 * draw then paints the chart, panel, labels, sign and both numbers in that order.
 */
package com.dalleren.decibel.ui;

import app.melon.gl2drenderer.GL2DRenderer;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.button.calibration.UIButtonMinus;
import com.dalleren.decibel.ui.button.calibration.UIButtonPlus;
import com.dalleren.decibel.ui.core.NumberDrawer;
import com.dalleren.decibel.ui.core.NumberDrawer_n;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

import lib.gamebasic.util.Point2;

public class UIDisplayCalibrate extends UIView {
	
	/**
	 * Shows the measured level, truncated to a whole number; its x is 331 at construction and
	 * becomes 332 plus m_plus_pos1 after each update.
	 */
	NumberDrawer_n m_number_drawer2 = new NumberDrawer_n();
	/**
	 * Shows only the magnitude of the offset, right-aligned at a fixed x of 432; the sign is drawn
	 * separately as the plus or minus texture, so an offset of -7 shows as 7 after a minus.
	 */
	NumberDrawer_n m_number_drawer = new NumberDrawer_n();

    GL2DRenderer.GLTexture m_cali_bg_bitmap;
	
	BitmapMgrCore.ClipTexture	m_chart_bitmap;
	BitmapMgrCore.ClipTexture m_parentheses_open_bitmap;
	
	BitmapMgrCore.ClipTexture m_cali_title_bitmap;
	BitmapMgrCore.ClipTexture m_cali_ment_bitmap;
	BitmapMgrCore.ClipTexture m_cali_save_bitmap;
	BitmapMgrCore.ClipTexture m_cali_cancel_bitmap;
	BitmapMgrCore.ClipTexture m_cali_minus_bitmap;
	BitmapMgrCore.ClipTexture m_cali_plus_bitmap;
	
	/**
	 * Textures are loaded first, then positions. m_plus_pos1 and m_plus_pos2 are still zero here,
	 * so m_pos4 starts at x 249 until the first update shifts it. The Point2 fields declared
	 * further down already exist, since field initializers run before this body.
	 */
	public UIDisplayCalibrate(){
		read_bitmap();

		m_pos.Set(535f, 1380f);

	    m_pos2.Set(25f,499f);
	    m_pos3.Set(325f,1055f);
	    m_pos4.Set(249f+m_plus_pos1+m_plus_pos2 ,1031f);
	    
	    m_number_drawer.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
	    m_number_drawer.SetPos(432f,917f);
	    m_number_drawer.SetNumber(0);
	    m_number_drawer.CalcOffsetGab();
	    m_number_drawer.SetScale(0.36f);
	    
	    m_number_drawer2.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
	    m_number_drawer2.SetPos(331f+m_plus_pos1,917f);  
	    m_number_drawer2.SetNumber(0);
	    m_number_drawer2.CalcOffsetGab();
	    m_number_drawer2.SetScale(0.36f);	   
	}

	/**
	 * Picks textures and a font set using the English-display flag, or else the device language
	 * code, and then the current main mode; MAIN_1 uses the m1 font and MAIN_2 the m2 font. German
	 * and French differ from English only in the chart texture, while Japanese and Korean also
	 * swap the title, message, button, sign and parenthesis textures and the font. A language
	 * outside de, fr, ja and ko with the flag off, or a mode other than the two handled, assigns
	 * nothing, so the fields keep whatever they held before.
	 */
	void read_bitmap(){
		String lang = Locale.getDefault().getLanguage();
		
		if (DecibelActivi.ms_display_in_eng == true) {
			switch(ms_gameApp.m_mainMode.m_current_mode ){
				case CALIBRATION_PLUS_MAIN_1:
					m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1");
					m_parentheses_open_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_parentheses_open");
					
					m_number_drawer.set_m1_n_font();
					m_number_drawer2.set_m1_n_font();
	
					m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/comm_cali_bg.png");
					m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_title");
					m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_ment");
			
					m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_save");
					m_cali_cancel_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel");
					
					m_cali_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_minus");
					m_cali_plus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus");
					break;
				case CALIBRATION_PLUS_MAIN_2:
					m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1");
					m_parentheses_open_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_parentheses_open");
					
					m_number_drawer.set_m2_n_font();
					m_number_drawer2.set_m2_n_font();
	
					m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/comm_cali_bg.png");
					m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_title");
					m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_ment");
					
					m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_save");
					m_cali_cancel_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel");
					
					m_cali_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_minus");
					m_cali_plus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus");
					break;
			}
		}
		else {
			// Language codes are compared in the lowercase form Locale returns, such as "de".
			if(lang.equals("de")){
				switch(ms_gameApp.m_mainMode.m_current_mode ){
					case CALIBRATION_PLUS_MAIN_1:
						m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_de");
						m_parentheses_open_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_parentheses_open");
						
						m_number_drawer.set_m1_n_font();
						m_number_drawer2.set_m1_n_font();
		
						m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/comm_cali_bg.png");
						m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_title");
						m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_ment");
				
						m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_save");
						m_cali_cancel_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel");
						
						m_cali_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_minus");
						m_cali_plus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus");
						break;
					case CALIBRATION_PLUS_MAIN_2:
						m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_de");
						m_parentheses_open_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_parentheses_open");
						
						m_number_drawer.set_m2_n_font();
						m_number_drawer2.set_m2_n_font();
		
						m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/comm_cali_bg.png");
						m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_title");
						m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_ment");
						
						m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_save");
						m_cali_cancel_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel");
						
						m_cali_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_minus");
						m_cali_plus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus");
						break;
				}
			}
			else if(lang.equals("fr")){
				switch(ms_gameApp.m_mainMode.m_current_mode ){
					case CALIBRATION_PLUS_MAIN_1:
						m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_fr");
						m_parentheses_open_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_parentheses_open");
						
						m_number_drawer.set_m1_n_font();
						m_number_drawer2.set_m1_n_font();
		
						m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/comm_cali_bg.png");
						m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_title");
						m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_ment");
				
						m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_save");
						m_cali_cancel_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel");
						
						m_cali_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_minus");
						m_cali_plus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus");
						break;
					case CALIBRATION_PLUS_MAIN_2:
						m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_fr");
						m_parentheses_open_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_parentheses_open");
						
						m_number_drawer.set_m2_n_font();
						m_number_drawer2.set_m2_n_font();
		
						m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/comm_cali_bg.png");
						m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_title");
						m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_ment");
						
						m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_save");
						m_cali_cancel_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel");
						
						m_cali_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_minus");
						m_cali_plus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus");
						break;
				}
			}
			else if(lang.equals("ja")) {
				switch (ms_gameApp.m_mainMode.m_current_mode) {
					case CALIBRATION_PLUS_MAIN_1:
						m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_jp");
						m_parentheses_open_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_parentheses_open_jp");

						m_number_drawer.set_m1_n_font_jp();
						m_number_drawer2.set_m1_n_font_jp();

						m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/comm_cali_bg.png");
						m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_title_jp");
						m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_ment_jp");

						m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_save_jp");
						m_cali_cancel_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_jp");

						m_cali_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_minus_jp");
						m_cali_plus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_jp");
						break;
					case CALIBRATION_PLUS_MAIN_2:
						m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_jp");
						m_parentheses_open_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_parentheses_open_jp");

						m_number_drawer.set_m2_n_font_jp();
						m_number_drawer2.set_m2_n_font_jp();

						m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/comm_cali_bg.png");
						m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_title_jp");
						m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_ment_jp");

						m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_save_jp");
						m_cali_cancel_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_jp");

						m_cali_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_minus_jp");
						m_cali_plus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_jp");
						break;
				}
			}
			else if(lang.equals("ko")) {
				switch (ms_gameApp.m_mainMode.m_current_mode) {
					case CALIBRATION_PLUS_MAIN_1:
						m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_kr");
						m_parentheses_open_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_parentheses_open_kr");

						m_number_drawer.set_m1_n_font_kr();
						m_number_drawer2.set_m1_n_font_kr();

						m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/comm_cali_bg.png");
						m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_title_kr");
						m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_ment_kr");

						m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_save_kr");
						m_cali_cancel_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_kr");

						m_cali_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_minus_kr");
						m_cali_plus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_kr");
						break;
					case CALIBRATION_PLUS_MAIN_2:
						m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_kr");
						m_parentheses_open_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_parentheses_open_kr");

						m_number_drawer.set_m2_n_font_kr();
						m_number_drawer2.set_m2_n_font_kr();

						m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap("tex/comm_cali_bg.png");
						m_cali_title_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_title_kr");
						m_cali_ment_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_ment_kr");

						m_cali_save_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_save_kr");
						m_cali_cancel_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_cancel_kr");

						m_cali_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_minus_kr");
						m_cali_plus_bitmap = ms_bitmap_mgr.get_clip_bitmap("cal_plus_kr");
						break;
				}
			}
		}
	}
	/**
	 * Reruns the texture and font selection without touching positions or the numbers being shown.
	 */
	public void refresh_display(){
		read_bitmap();
	}
	public Point2		m_pos2 = new Point2();
	public Point2      m_pos3 = new Point2();
	public Point2      m_pos4 = new Point2();
	/**
	 * Leftward shifts in pixels: m_plus_pos1 comes from the offset's digit count and m_plus_pos2
	 * from the base level's; both are zero until update runs.
	 */
	float m_plus_pos1;
	float m_plus_pos2;
	/**
	 * Starts far above 0.35 so the very first update fills in the base number instead of showing 0
	 * for a third of a second.
	 */
	float m_elapsed_second = 999.0f;
	@Override
	public boolean update(float elapsed)
	{
		// the base dB display is refreshed every 0.35 seconds
		m_elapsed_second += elapsed;
		if(m_elapsed_second >= 0.35f){
			// The cast truncates, so a level of 59.8 shows as 59.
			m_number_drawer2.SetNumber((long) ms_gameApp.m_mainMode.m_activi_dB);
			addedPos_by_base_db();
			// Resetting to zero rather than subtracting 0.35 drops any overshoot, so refreshes
			// come at least 0.35 s apart.
			m_elapsed_second = 0.0f;
		}
		
		// Only the magnitude goes to the drawer; draw chooses the plus or minus texture with the
		// same sign test, and zero counts as plus.
		if (DecibelActivi.ms_decibel_adjust >= 0){
			m_number_drawer.SetNumber((long) DecibelActivi.ms_decibel_adjust);
		}else{
			m_number_drawer.SetNumber(-(long) DecibelActivi.ms_decibel_adjust);
		}

		// While either button reports a press, the offset digits take a reddish tint; otherwise
		// they are white. The flags are static, so any plus or minus button instance sets them.
		if(UIButtonPlus.ms_plus_num_bPressed || UIButtonMinus.ms_minus_num_bPressed){
			m_number_drawer.set_draw_color(0xFFFF9595);
		}else{
			m_number_drawer.set_draw_color(0xFFFFFFFF);
		}
		
		// The offset shift is recomputed every frame, unlike the base shift, so the layout follows
		// button presses at once. Example: an offset of -12 and a base of 105.3 give m_plus_pos1
		// -46 and m_plus_pos2 -92, so m_pos3.x is 279 and m_pos4.x is 249 - 46 - 92 = 111.
		AddedPos_by_added_bd();
	    m_pos3.Set(325f+ m_plus_pos1, 1055f);
	    m_number_drawer2.SetPos(332f+m_plus_pos1,917f);  
	    
	    m_pos4.Set(249f+ m_plus_pos1+m_plus_pos2, 1031f);
		
		return false;
	}
	// shifts the parenthesis left by one digit width per extra digit of the base dB
	void addedPos_by_base_db()
	{
		// Thresholds are tested on the untruncated float, so 9.9 keeps a shift of 0 and displays
		// 9, while 10.0 moves left by 46; values below 10, negatives included, use 0.
		if (ms_gameApp.m_mainMode.m_activi_dB >= 10){
			m_plus_pos2 = -46f;
			if(ms_gameApp.m_mainMode.m_activi_dB >= 100){
				m_plus_pos2 = -46f*2;
			}
		}else{
			m_plus_pos2 = 0;
		}
	}
	// shifts the layout left by one digit width when the added dB has two digits
	void AddedPos_by_added_bd()
	{
		// There is no further step for three digits, so an offset of 100 or -100 gets the same -46
		// as 10.
		if (DecibelActivi.ms_decibel_adjust >= 10 || DecibelActivi.ms_decibel_adjust <= -10)
		{
			m_plus_pos1 =  -46f;
		}
		else{

			m_plus_pos1 = 0;
		}


	}

	
 @Override
 public void draw(GameRenderer pframe)
 {
	 // Drawn first with a grey tint at the fixed m_pos, so everything drawn after it is painted
	 // over it.
	 drawBitmapColor(pframe, m_chart_bitmap,m_pos.x,m_pos.y,1.0f,1.0f,0 ,0xFFA1A1A1);
	 // Half the texture size is added and 170 subtracted, so m_pos2 marks the panel's corner
	 // shifted by 170 rather than the point handed to drawBitmap; m_pos3 and m_pos4 use the same
	 // conversion below.
	 drawBitmap(pframe, m_cali_bg_bitmap, m_pos2.x+m_cali_bg_bitmap.getWidth()*0.5f,m_pos2.y+m_cali_bg_bitmap.getHeight()*0.5f - 170f,1.0f,1.0f,0);
	 // The title, message and save/cancel labels sit at fixed coordinates that do not move with
	 // digit counts.
	 drawBitmap(pframe, m_cali_title_bitmap, 478,505,1.0f,1.0f,0);
	 drawBitmap(pframe, m_cali_ment_bitmap, 512,662,1.0f,1.0f,0);
	 drawBitmap(pframe, m_cali_save_bitmap, 284,1193,1.0f,1.0f,0);
	 drawBitmap(pframe, m_cali_cancel_bitmap, 795,1193,1.0f,1.0f,0);
	 // Exactly one sign texture is drawn: plus for zero and above, minus below zero.
	 if (DecibelActivi.ms_decibel_adjust >= 0)
	 drawBitmap(pframe, m_cali_plus_bitmap, m_pos3.x+m_cali_plus_bitmap.getWidth()*0.5f,m_pos3.y+m_cali_plus_bitmap.getHeight()*0.5f - 170f,1.0f,1.0f,0);
	 else if(DecibelActivi.ms_decibel_adjust < 0)
	 drawBitmap(pframe, m_cali_minus_bitmap, m_pos3.x+m_cali_minus_bitmap.getWidth()*0.5f,m_pos3.y+m_cali_minus_bitmap.getHeight()*0.5f - 170f,1.0f,1.0f,0);
	 drawBitmap(pframe, m_parentheses_open_bitmap,  m_pos4.x+m_parentheses_open_bitmap.getWidth()*0.5f,m_pos4.y+m_parentheses_open_bitmap.getHeight()*0.5f  - 170f,1.0f,1.0f,0);
	 // The numbers are painted last, over the sign and parenthesis.
	 m_number_drawer.draw(pframe);
	 m_number_drawer2.draw(pframe);
}
	/**
	 * Always returns false: the view itself takes no clicks, and the plus and minus buttons'
	 * pressed flags are only read here.
	 */
	@Override
	public boolean CheckClick(float x, float y)
	{
		return false;
	}

	
}
