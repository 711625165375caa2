/*
 * The plus button raises the shared DecibelActivi.ms_decibel_adjust by one per execute, capped at
 * 40. It mirrors the minus button. draw detects the start of a press and raises the static
 * ms_plus_num_bPressed pulse, and update counts dt until 0.05 s has passed and then clears it. A
 * release clears the pulse and re-arms the detector. The bitmap is picked by the English flag or
 * the device language, as on the other calibration buttons.
 */
package com.dalleren.decibel.ui.button.calibration;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonPlus extends UIButton
{
	/**
	 * A static flag that is true for about 0.05 s after a press begins, or until release,
	 * whichever comes first.
	 */
	public static boolean ms_plus_num_bPressed;
	
	BitmapMgrCore.ClipTexture m_plus_minus_button_on_bitmap;
		
	
	/**
	 * Seconds since the pulse was raised; draw resets it to zero when a new press starts.
	 */
	float m_elapsed;
	
	boolean m_press_toggle;	
	
	//------------------------------------------------------
	//	생성자
	//------------------------------------------------------
    public UIButtonPlus()
    {
    	m_elapsed = 0;
    	
    	// Starts armed, so the first pressed frame raises the pulse.
    	m_press_toggle = true;

    	// Must come before m_size is set. A null bitmap from an unmatched mode or language makes
    	// getWidth throw.
    	read_bitmap();
		    					
		m_size.Set(m_plus_minus_button_on_bitmap.getWidth(), m_plus_minus_button_on_bitmap.getHeight());
		// The centre is (809.5, 830.0), 182 units above the minus button at the same x. As with
		// the others, it is shifted down by 0.3 of the height.
		m_pos.Set(809.5f-m_size.x*0.5f, 830.0f-m_size.y*0.5f + m_size.y*0.3f);
	}
	
	void read_bitmap()
	{			
		String language = Locale.getDefault().getLanguage();
		
		// "de" and "fr" share the English asset, "ja" and "ko" have their own, and other languages
		// load nothing.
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
		// The timer only advances while the pulse is up. The flag drops on the first update at
		// which the total reaches 0.05 s.
		if(ms_plus_num_bPressed)
		{
			m_elapsed += dt;
			
			if(m_elapsed >= 0.05f)
				ms_plus_num_bPressed = false;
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
			
			// A held button passes through here once; only a release, in the else branch, re-arms
			// it.
			if(m_press_toggle)
			{
				ms_plus_num_bPressed = true;
				m_elapsed = 0;
				
				m_press_toggle = false;
			}
		}
		else
		{
			// Releasing the button drops the pulse at once, even before 0.05 s has passed.
			ms_plus_num_bPressed = false;
			m_press_toggle = true;
		}
	}
				
	//------------------------------------------------------
	//	실행
	//------------------------------------------------------
	public void execute()
	{
		super.execute();
		
		DecibelActivi.ms_decibel_adjust += 1;
		
		// The cap is applied after the increment. For example, 40 becomes 41 and is then set back
		// to 40.
		if(DecibelActivi.ms_decibel_adjust > 40)
			DecibelActivi.ms_decibel_adjust = 40;
	}
}
