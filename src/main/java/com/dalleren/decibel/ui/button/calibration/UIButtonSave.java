/*
 * The save button for the two calibration modes. It has the same layout, locale bitmap loading and
 * pressed-only drawing as Cancel. When a click is seen, update calls execute, which calls
 * set_game_option_added_dB_var on the game app and then requests the return to the matching main
 * mode. Unlike Cancel, it does not write back any snapshot, so the adjustment left by plus/minus
 * stays in DecibelActivi.ms_decibel_adjust.
 */
package com.dalleren.decibel.ui.button.calibration;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.ui.core.UIButton;

import java.util.Locale;

public class UIButtonSave extends UIButton
{
	BitmapMgrCore.ClipTexture m_save_button_on_bitmap;
						
	//------------------------------------------------------
	//	생성자
	//------------------------------------------------------
    public UIButtonSave()
    {
    	// Loads before sizing. The bitmap stays null, and the next line throws, when the mode or
    	// language matches no branch.
    	read_bitmap();
    					
		m_size.Set(m_save_button_on_bitmap.getWidth(), m_save_button_on_bitmap.getHeight());
		// The centre is (283.5, 1194.5), level with Cancel, but the downward shift is 0.25 of the
		// height instead of 0.3. With height 80: 1194.5 - 40 + 20 = 1174.5.
		m_pos.Set(283.5f-m_size.x*0.5f, 1194.5f-m_size.y*0.5f + m_size.y*0.25f);
	}
    
    void read_bitmap()
	{			
		String language = Locale.getDefault().getLanguage();
		
		// The English flag overrides the device language. "ja" and "ko" get suffixed assets, "de"
		// and "fr" get the English one, and anything else keeps the current bitmap.
		if(DecibelActivi.ms_display_in_eng)
		{			
			switch(ms_gameApp.m_mainMode.m_current_mode)
			{
				case CALIBRATION_PLUS_MAIN_1: 
				case CALIBRATION_PLUS_MAIN_2:
				{
					m_save_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_save_button_on");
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
					m_save_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_save_button_on");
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
					m_save_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_save_button_on");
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
					m_save_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_save_button_on_jp");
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
					m_save_button_on_bitmap 				= ms_bitmap_mgr.get_clip_bitmap("cal_save_button_on_kr");
				}
				break;
				
				default: break;
			}
		}
	}
    
    /**
     * This reloads only the bitmap; the size and position set in the constructor are kept.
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
			// The 0.25 subtracted here must match the constructor's offset, or the image is drawn
			// away from its intended centre.
			drawBitmap(renderer, m_save_button_on_bitmap, m_pos.x+m_size.x*0.5f, (m_pos.y+m_size.y*0.5f-m_size.y*0.25f), 1, 1, 0);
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
				// The option update runs before the mode change is requested. Modes other than the
				// two calibration ones do neither.
				ms_gameApp.set_game_option_added_dB_var();
				ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_PLUS_MAIN_1_TO_MAIN_1;
			}
			break;
			
			case CALIBRATION_PLUS_MAIN_2: 
			{
				ms_gameApp.set_game_option_added_dB_var();
				ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_PLUS_MAIN_2_TO_MAIN_2;
			}
			break;
			
			default: break;
		}
	}

}
