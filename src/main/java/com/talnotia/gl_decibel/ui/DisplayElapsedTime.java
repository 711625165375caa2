/*
 * Shows the main mode's elapsed time as minutes and seconds, only while
 * DecibelActi.ms_display_time is set. update copies MainMode's minute and truncated second values
 * into two right-aligned number drawers. draw paints them in the current theme color, adds a zero
 * glyph before single-digit values, and draws the gum_gum bitmap at a fixed spot between them. The
 * light or dark color is reapplied to the drawers when UIButtonBlack.ms_number_toggle is raised.
 * Clicks are never consumed.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.DecibelActi;
import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.button.UIButtonBlack;
import com.talnotia.gl_decibel.ui.core.NumberDrawer;
import com.talnotia.gl_decibel.ui.core.NumberDrawer_w;
import com.talnotia.gl_decibel.ui.core.UIView;

public class DisplayElapsedTime extends UIView{
	
    BitmapMgrCore.ClipTexture m_number_0_bitmap;
    BitmapMgrCore.ClipTexture m_gum_gum_bitmap;
    NumberDrawer_w m_number_drawer_second;
    NumberDrawer_w m_number_drawer_minute;

    float m_minute_pos_x, m_minute_pos_y;
    float m_second_pos_x, m_second_pos_y;
    float m_number_0_pos_x, m_gum_pos_x, m_gum_pos_y;
    float m_scale_number, m_scale_gum;
	
	/**
	 * Both branches load the same bitmaps and set up the drawers the same way; only positions,
	 * scales and the zero-glyph gap differ. The drawers start in the light-theme gray, and draw
	 * changes them only when it sees the toggle flag.
	 */
	public DisplayElapsedTime()
	{
		m_number_drawer_second = new NumberDrawer_w();
        m_number_drawer_minute = new NumberDrawer_w();
		
		// layout depends on the screen width
		if(ms_gameApp.get_screen_width() > 490.0f)
		{
	    	m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("n0");
	    	m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("gum_gum");
	        
	    	m_minute_pos_x = 676.0f;
			m_minute_pos_y = 685.0f;	
			m_second_pos_x = 745.0f;
	        m_second_pos_y = 685.0f;
	        m_number_0_pos_x = 34.0f;
	        m_gum_pos_x = 687.0f;
	        m_gum_pos_y = 683.0f;
	        m_scale_number = 0.18f;
	        m_scale_gum = 1.0f;
	        
	        m_number_drawer_minute.set_w_font();
	        m_number_drawer_minute.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
	        m_number_drawer_minute.SetPos(m_minute_pos_x, m_minute_pos_y);
	        m_number_drawer_minute.CalcOffsetGab();
	        m_number_drawer_minute.SetScale(m_scale_number);
	        m_number_drawer_minute.set_draw_color(0xFF555555);
	        
	        m_number_drawer_second.set_w_font();
	        m_number_drawer_second.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
	        m_number_drawer_second.SetPos(m_second_pos_x, m_second_pos_y);
	        m_number_drawer_second.CalcOffsetGab();
	        m_number_drawer_second.SetScale(m_scale_number);
	        m_number_drawer_second.set_draw_color(0xFF555555);
		}
		else
		{
        	m_number_0_bitmap = ms_bitmap_mgr.get_clip_bitmap("n0");
        	m_gum_gum_bitmap = ms_bitmap_mgr.get_clip_bitmap("gum_gum");
            
        	m_minute_pos_x = 677.0f;
			m_minute_pos_y = 685.0f;	
			m_second_pos_x = 751.0f;
            m_second_pos_y = 685.0f;
            m_number_0_pos_x = 42.0f;
            m_gum_pos_x = 687.0f;
            m_gum_pos_y = 683.0f;
            m_scale_number = 0.22f;
            m_scale_gum = 1.5f;
            
            m_number_drawer_minute.set_w_font();
            m_number_drawer_minute.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
            m_number_drawer_minute.SetPos(m_minute_pos_x, m_minute_pos_y);
            m_number_drawer_minute.CalcOffsetGab();
            m_number_drawer_minute.SetScale(m_scale_number);
            m_number_drawer_minute.set_draw_color(0xFF555555);
            
            m_number_drawer_second.set_w_font();
            m_number_drawer_second.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
            m_number_drawer_second.SetPos(m_second_pos_x, m_second_pos_y);
            m_number_drawer_second.CalcOffsetGab();
            m_number_drawer_second.SetScale(m_scale_number);
            m_number_drawer_second.set_draw_color(0xFF555555);
		}
	}
	
	/**
	 * Returns false without changing anything else; the numbers are copied only while the time
	 * display is on.
	 */
	@Override
	public boolean update(float elapsedSecond)
	{
		if(DecibelActi.ms_display_time == true)
		{	
	        m_number_drawer_second.SetNumber((long)ms_gameApp.m_mainMode.m_elapsed_second_for_time);
	        m_number_drawer_minute.SetNumber(ms_gameApp.m_mainMode.m_elapsed_minute_for_time);
		}
		return false;
	}

	/**
	 * The leading zero is a separate bitmap drawn to the left of the number, offset by
	 * m_number_0_pos_x. On a wide screen a minute value of 7 puts the zero at 676 - 34 = 642, next
	 * to the 7 at 676.
	 */
	@Override
	public void draw(GameRenderer canvas)
	{
		if(DecibelActi.ms_display_time == true)
		{
			if(GameOption.ms_bBlack == false)//--- 밝은 색 ---//
			{
		        // The toggle flag marks a theme change. The drawers are recolored once and the
		        // flag is cleared, so later frames keep the color set here.
		        if(UIButtonBlack.ms_number_toggle == true)
		        {
		        	m_number_drawer_second.set_draw_color(0xFF555555);
		        	m_number_drawer_minute.set_draw_color(0xFF555555);
		        	UIButtonBlack.ms_number_toggle = false;
		        }
				
		        if(ms_gameApp.m_mainMode.m_elapsed_minute_for_time < 10)
		        {
		        	drawBitmapColor(canvas, m_number_0_bitmap, m_minute_pos_x - m_number_0_pos_x, m_minute_pos_y, m_scale_number, m_scale_number, 0.0f, 0xFF555555);
		        }
		        // The check uses the float seconds, so 9.9 seconds still gets the zero and shows
		        // as 09.
		        if(ms_gameApp.m_mainMode.m_elapsed_second_for_time < 10)
		        {
		        	drawBitmapColor(canvas, m_number_0_bitmap, m_second_pos_x - m_number_0_pos_x, m_second_pos_y, m_scale_number, m_scale_number, 0.0f, 0xFF555555);
		        }
		        
		        m_number_drawer_minute.draw(canvas);
		        m_number_drawer_second.draw(canvas);
		        
		        // The gum_gum bitmap is drawn at scale 1 in both layouts.
		        drawBitmapColor(canvas, m_gum_gum_bitmap, m_gum_pos_x, m_gum_pos_y, 1.0f, 1.0f, 0.0f, 0xFF555555);
			}
	        else//--- 어두운 색 ---//
	        {
		        if(UIButtonBlack.ms_number_toggle == true)
		        {
		        	m_number_drawer_second.set_draw_color(0xFFC9C9C9);
		        	m_number_drawer_minute.set_draw_color(0xFFC9C9C9);
		        	UIButtonBlack.ms_number_toggle = false;
		        }
				
		        if(ms_gameApp.m_mainMode.m_elapsed_minute_for_time < 10)
		        {
		        	drawBitmapColor(canvas, m_number_0_bitmap, m_minute_pos_x - m_number_0_pos_x, m_minute_pos_y, m_scale_number, m_scale_number, 0.0f, 0xFFC9C9C9);
		        }
		        if(ms_gameApp.m_mainMode.m_elapsed_second_for_time < 10)
		        {
		        	drawBitmapColor(canvas, m_number_0_bitmap, m_second_pos_x - m_number_0_pos_x, m_second_pos_y, m_scale_number, m_scale_number, 0.0f, 0xFFC9C9C9);
		        }
		        
		        m_number_drawer_minute.draw(canvas);
		        m_number_drawer_second.draw(canvas);
				
		        drawBitmapColor(canvas, m_gum_gum_bitmap, m_gum_pos_x, m_gum_pos_y, 1.0f, 1.0f, 0.0f, 0xFFC9C9C9);
	        }
		}
	}

	/**
	 * Always returns false, so this view never takes a click.
	 */
	@Override
	public boolean CheckClick(float fScrnX, float fScrnY)
	{

		return false;
	}

}
