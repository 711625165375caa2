/*
 * The cancel button for the two calibration modes. The constructor loads the pressed-state bitmap
 * for the current language, sizes and places the button from it, and stores the current decibel
 * adjustment in a static snapshot. When a click is seen, update calls execute. execute writes that
 * snapshot back into DecibelActivi.ms_decibel_adjust and requests the mode change back to the
 * matching main mode. The button is drawn only while it is held down.
 */
package com.dalleren.decibel.ui.button.calibration;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonCancel extends UIButton
{
	/**
	 * Static copy of DecibelActivi.ms_decibel_adjust, taken when a Cancel button is constructed.
	 * The most recently built instance sets it, and execute restores it, so plus/minus steps made
	 * after construction are undone.
	 */
	public static float ms_buffer_added_dB;
	
	BitmapMgrCore.ClipTexture m_cancel_button_on_bitmap;
						
	//------------------------------------------------------
	//	생성자
	//------------------------------------------------------
    public UIButtonCancel()
    {
    	// This must run before m_size is set, because the size comes from the bitmap. If the mode
    	// or language matches no branch, the field stays null and getWidth throws a
    	// NullPointerException.
    	read_bitmap();
    					
		m_size.Set(m_cancel_button_on_bitmap.getWidth(), m_cancel_button_on_bitmap.getHeight());
		// m_pos is the top-left corner around a centre at (794.5, 1194.5), pushed down by 0.3 of
		// the height. With height 100: 1194.5 - 50 + 30 = 1174.5.
		m_pos.Set(794.5f-m_size.x*0.5f, 1194.5f-m_size.y*0.5f + m_size.y*0.3f);
		
		ms_buffer_added_dB = DecibelActivi.ms_decibel_adjust;
	}
    
    void read_bitmap()
	{			
		String language = Locale.getDefault().getLanguage();
		
		// The English flag takes precedence over the device language. "de" and "fr" reuse the
		// English asset, "ja" and "ko" load suffixed assets, and any other language leaves the
		// bitmap unchanged.
		if(DecibelActivi.ms_display_in_eng)
		{			
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
				case CALIBRATION_PLUS_MAIN_1: 
				case CALIBRATION_PLUS_MAIN_2:
				{
					m_cancel_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on");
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
					m_cancel_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on");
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
					m_cancel_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on");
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
					m_cancel_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on_jp");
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
					m_cancel_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_cancel_button_on_kr");
				}
				break;
				
				default: break;
			}
		}
	}
    
    /**
     * Only the bitmap is reloaded, so a new asset of a different size keeps the old m_size and
     * m_pos.
     */
    public void refresh_display()
	{
		read_bitmap();
	}
	    
	//------------------------------------------------------
	//	업데이트 및 출력
	//------------------------------------------------------
	public boolean update(float dt)
	{				
		// Clicks are handled here rather than in draw. The method returns false in every case.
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
			// The drawn centre is m_pos plus half the size, with the 0.3-height shift subtracted.
			// This puts the image back at (794.5, 1194.5).
			drawBitmap(renderer, m_cancel_button_on_bitmap, m_pos.x+m_size.x*0.5f, (m_pos.y+m_size.y*0.5f-m_size.y*0.3f), 1, 1, 0);
		}
	}
		
	//------------------------------------------------------
	//	실행
	//------------------------------------------------------
	public void execute()
	{
		super.execute();
									
		switch(ms_gameApp.m_mainMode.m_current_mode)
		{
			case CALIBRATION_PLUS_MAIN_1: 
			{
				// The cast truncates the snapshot to an int before it is stored back.
				DecibelActivi.ms_decibel_adjust 		= (int)ms_buffer_added_dB;
				// Only the two calibration modes request a transition; any other mode leaves
				// m_mode_change untouched.
				ms_gameApp.m_mode_change 				= GameApp.MODE_CHANGE.CALIBRATION_PLUS_MAIN_1_TO_MAIN_1;
			}
			break;
			
			case CALIBRATION_PLUS_MAIN_2: 
			{
				DecibelActivi.ms_decibel_adjust 		= (int)ms_buffer_added_dB;
				ms_gameApp.m_mode_change 				= GameApp.MODE_CHANGE.CALIBRATION_PLUS_MAIN_2_TO_MAIN_2;
			}
			break;
			
			default: break;
		}
	}
}
