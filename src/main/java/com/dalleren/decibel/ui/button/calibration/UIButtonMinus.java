/*
 * The minus button lowers the shared DecibelActivi.ms_decibel_adjust by one per execute, with a
 * floor of -40. draw watches the press state. On the first pressed frame it raises the static
 * ms_minus_num_bPressed flag and zeroes the timer. update then lowers the flag once 0.05 s has
 * accumulated, so each press produces a short pulse. Releasing the button clears the flag and
 * re-arms the button for the next press.
 */
package com.dalleren.decibel.ui.button.calibration;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonMinus extends UIButton
{		
	/**
	 * A static pulse flag that other code can read. It is true from the start of a press until the
	 * timer in update passes 0.05 s or the button is released.
	 */
	public static boolean ms_minus_num_bPressed;
			
	/**
	 * An edge detector. It is true while the button is waiting for a new press, so the pulse fires
	 * once per press rather than on every held frame.
	 */
	boolean m_press_toggle;	
	float m_elapsed;

	BitmapMgrCore.ClipTexture m_plus_minus_button_on_bitmap;
	
	//------------------------------------------------------
	//	생성자
	//------------------------------------------------------
    public UIButtonMinus()
    {
    	m_press_toggle = true;
		m_elapsed = 0;

    	// The bitmap must be loaded first, since its size fixes m_size. An unmatched mode or
    	// language leaves it null, and the next line then throws.
    	read_bitmap();
    	    	
		m_size.Set(m_plus_minus_button_on_bitmap.getWidth(), m_plus_minus_button_on_bitmap.getHeight());
		// Centred on (809.5, 1012.0) with the same 0.3-height downward shift as the other
		// calibration buttons. This is 182 units below the plus button.
		m_pos.Set(809.5f-m_size.x*0.5f, 1012.0f-m_size.y*0.5f + m_size.y*0.3f);
	}
    
    void read_bitmap()
	{			
		String language = Locale.getDefault().getLanguage();
		
		// The locale choice follows the same order as the other buttons: the English flag first,
		// then "de", "fr", "ja" and "ko".
		if(DecibelActivi.ms_display_in_eng)
		{			
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
				case CALIBRATION_PLUS_MAIN_1: 
				case CALIBRATION_PLUS_MAIN_2:
				{
					m_plus_minus_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on");
				}
				break;
				
				default: break;
			}
		}
		else if(language.equals("de"))
		{			
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
				case CALIBRATION_PLUS_MAIN_1: 
				case CALIBRATION_PLUS_MAIN_2:
				{
					m_plus_minus_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on");
				}
				break;
				
				default: break;
			}
		}
		else if(language.equals("fr"))
		{			
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
				case CALIBRATION_PLUS_MAIN_1: 
				case CALIBRATION_PLUS_MAIN_2:
				{
					m_plus_minus_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on");
				}
				break;
				
				default: break;
			}
		}
		else if(language.equals("ja"))
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
				case CALIBRATION_PLUS_MAIN_1: 
				case CALIBRATION_PLUS_MAIN_2:
				{
					m_plus_minus_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on_jp");
				}
				break;
				
				default: break;
			}
		}
		else if(language.equals("ko"))
		{
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
				case CALIBRATION_PLUS_MAIN_1: 
				case CALIBRATION_PLUS_MAIN_2:
				{
					m_plus_minus_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_plus_minus_button_on_kr");
				}
				break;
				
				default: break;
			}
		}
	}
	
	public void refresh_display()
	{
		read_bitmap();
	}
    
	//------------------------------------------------------
	//	업데이트 및 출력
	//------------------------------------------------------
	public boolean update(float dt)
	{					
		// Time counts only while the pulse is up. With dt 0.02, the totals are 0.02 and 0.04, and
		// the third update reaches 0.06 and clears the flag.
		if(ms_minus_num_bPressed)
		{
			m_elapsed += dt;
			
			if(m_elapsed >= 0.05f)
				ms_minus_num_bPressed = false;
		}
		
		if(m_clicked)
		{
			execute();
		}
		
		return false;
	}
	
	public void draw(GameRenderer renderer)
	{				
		if(m_bPressed)
		{
			drawBitmap(renderer, m_plus_minus_button_on_bitmap, m_pos.x+m_size.x*0.5f, (m_pos.y+m_size.y*0.5f-m_size.y*0.3f), 1, 1, 0);
		
			// This fires on the first pressed draw only; m_press_toggle stays false until a
			// release.
			if(m_press_toggle)
			{
				ms_minus_num_bPressed = true;
				m_elapsed = 0;
				m_press_toggle = false;
			}
		}
		else
		{
			// Releasing the button ends any pulse early and re-arms the edge detector.
			ms_minus_num_bPressed = false;
			m_press_toggle = true;
		}
	}
		
	//------------------------------------------------------
	//	실행
	//------------------------------------------------------
	public void execute()
	{
		super.execute();
		
		DecibelActivi.ms_decibel_adjust -= 1;
		
		// The value is clamped after decrementing. For example, -40 becomes -41 and is then set
		// back to -40.
		if(DecibelActivi.ms_decibel_adjust < -40)
			DecibelActivi.ms_decibel_adjust = -40;
	}
}
