/*
 * Drives a single on-screen button that rotates among flashlight, ad, compass and rating icons,
 * cross-fading between them, and runs the action of whichever icon is clicked. The rotation state
 * lives on ms_gameApp.m_mainMode: the current BUTTON_MODE, a step counter m_cmd, a timer m_elap,
 * per-icon alphas and the dwell m_rating_kind_sec. Because of that, the rotation carries over to
 * any later UIButtonADs instance, and only m_ad_button_clicked belongs to one instance. update
 * advances the timer and mode each frame, draw picks the icon set from GameOption.ms_bBlack and
 * the current mode, and execute handles a click by firing the icon's action and usually jumping to
 * the next fade. Most modes use m_cmd as a two-step routine: step 0 does one-time setup, and step
 * 1 runs until it hands over with m_elap and m_cmd reset to zero.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonADs extends UIView{
	
	/**
	 * Seconds a steady icon stays before fading out. R_FLASH_BUTTON and R_COMPASS_BUTTON use
	 * either this value or half of it (20 s), through m_rating_kind_sec.
	 */
	final float m_target_sec = 40.0f;
	
	/**
	 * Six steady modes plus six cross-fade modes named SOURCE_TO_TARGET. The value is stored in
	 * m_mainMode.m_button_mode and switched on by update, draw and execute. The R_ steady modes
	 * show the rating icon in place of the flash or compass icon.
	 */
	public enum BUTTON_MODE{
		FLASH_BUTTON,
		R_FLASH_BUTTON,
		AD_BUTTON,
		COMPASS_BUTTON,
		R_COMPASS_BUTTON,
		RATING_BUTTON,		
		FLASH_TO_AD,
		R_FLASH_TO_AD,
		AD_TO_COMPASS,
		AD_TO_R_COMPASS,
		COMPASS_TO_RATING,
		RATING_TO_FLASH,
	}
	
	/**
	 * Set by a click on the ad icon, whether steady or fading out, and cleared when AD_BUTTON
	 * starts. R_FLASH_BUTTON and R_COMPASS_BUTTON read it to pick a 40 s dwell when set and 20 s
	 * when not. Being an instance field, it starts false in each newly built button.
	 */
	boolean m_ad_button_clicked;
	
	/**
	 * White (_w) and black (_b) variants of each icon. draw uses the _b set when
	 * GameOption.ms_bBlack is false and the _w set when it is true.
	 */
	BitmapMgrCore.ClipTexture m_rating_button_w_bitmap;
	BitmapMgrCore.ClipTexture m_ad_button_w_bitmap;
	BitmapMgrCore.ClipTexture m_flash_button_w_bitmap;
	BitmapMgrCore.ClipTexture m_compass_button_w_bitmap;
	BitmapMgrCore.ClipTexture m_rating_button_b_bitmap;
	BitmapMgrCore.ClipTexture m_ad_button_b_bitmap;
	BitmapMgrCore.ClipTexture m_flash_button_b_bitmap;
	BitmapMgrCore.ClipTexture m_compass_button_b_bitmap;
	
	public UIButtonADs()
	{
		m_ad_button_clicked = false;
		m_rating_button_w_bitmap = ms_bitmap_mgr.get_clip_bitmap("rating_icon_w");
		m_ad_button_w_bitmap = ms_bitmap_mgr.get_clip_bitmap("ad_icon_w");
		m_flash_button_w_bitmap = ms_bitmap_mgr.get_clip_bitmap("flashlight_icon_w");
		m_compass_button_w_bitmap = ms_bitmap_mgr.get_clip_bitmap("compass_icon_w");
		
		m_rating_button_b_bitmap = ms_bitmap_mgr.get_clip_bitmap("rating_icon_b");
		m_ad_button_b_bitmap = ms_bitmap_mgr.get_clip_bitmap("ad_icon_b");
		m_flash_button_b_bitmap = ms_bitmap_mgr.get_clip_bitmap("flashlight_icon_b");
		m_compass_button_b_bitmap = ms_bitmap_mgr.get_clip_bitmap("compass_icon_b");
		
		// The box is sized from the rating _w icon alone. The same icon's size also gives the draw
		// offset for every other icon.
		m_size.Set(m_rating_button_w_bitmap.getWidth(), m_rating_button_w_bitmap.getHeight());
		m_pos.Set(920.0f, 1024.0f);
		// The shared rotation state is initialised only by the first instance after start-up.
		// Clearing the flag keeps later instances from restarting a rotation already in progress.
		if( ms_gameApp.m_mainMode.m_int_when_app_started )
		{
			ms_gameApp.m_mainMode.init_button_ad_var();	
			ms_gameApp.m_mainMode.m_int_when_app_started = false;
		}
	}
	
	@Override
	public boolean update(float elapsedSeconds)
	{
		// Timers advance only in step 1, so the frame that runs step 0 adds none of its elapsed
		// time.
		switch( ms_gameApp.m_mainMode.m_button_mode )
		{
		case FLASH_BUTTON:
			switch(ms_gameApp.m_mainMode.m_cmd)
			{
			case 0:
				// Step 0 runs once on entry and requests an interstitial load through LoadInterAd,
				// ahead of the ad icon that follows, whose click calls ShowInterAd.
				ms_gameApp.LoadInterAd();
				ms_gameApp.m_mainMode.m_cmd++;
				break;
			case 1:
				ms_gameApp.m_mainMode.m_elap += elapsedSeconds;
				// The test is strictly greater than 40 s. Resetting m_elap and m_cmd lets
				// FLASH_TO_AD begin at its own step 0.
				if( ms_gameApp.m_mainMode.m_elap > (m_target_sec) )
				{
					// change
					ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.FLASH_TO_AD;

					ms_gameApp.m_mainMode.m_elap = 0.0f;
					ms_gameApp.m_mainMode.m_cmd = 0;
				}
				break;
			}
			break;
			
		case R_FLASH_BUTTON:
			switch(ms_gameApp.m_mainMode.m_cmd)
			{
			case 0:
				ms_gameApp.LoadInterAd();
				// The dwell depends on the last ad click: 40 s if the ad icon was clicked since
				// AD_BUTTON last started, else 20 s.
				if( m_ad_button_clicked )
				{
					ms_gameApp.m_mainMode.m_rating_kind_sec = m_target_sec;
				}
				else {
					ms_gameApp.m_mainMode.m_rating_kind_sec = m_target_sec/2.0f;
				}
				ms_gameApp.m_mainMode.m_cmd++;
				break;
			case 1:
				ms_gameApp.m_mainMode.m_elap += elapsedSeconds;
				if( ms_gameApp.m_mainMode.m_elap > (ms_gameApp.m_mainMode.m_rating_kind_sec) )
				{
					// change
					ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.R_FLASH_TO_AD;
					
					ms_gameApp.m_mainMode.m_elap = 0.0f;
					ms_gameApp.m_mainMode.m_cmd = 0;
				}
				break;
			}		
			break;
			
			
		case AD_BUTTON:
			switch(ms_gameApp.m_mainMode.m_cmd )
			{
			case 0:
				// Clearing here means only clicks during this AD_BUTTON stint, or during its fade
				// out, count toward the next R_ mode's longer dwell.
				m_ad_button_clicked = false;
				ms_gameApp.m_mainMode.m_cmd++;
				break;
			case 1:
				ms_gameApp.m_mainMode.m_elap += elapsedSeconds;
				if( ms_gameApp.m_mainMode.m_elap > (m_target_sec) )
				{
					// change		
					if( ms_gameApp.m_mainMode.m_compass_button_clicked == false )
					{
						ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.AD_TO_COMPASS;
					}
					else {
						ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.AD_TO_R_COMPASS;
					}
					ms_gameApp.m_mainMode.m_elap = 0.0f;
					ms_gameApp.m_mainMode.m_cmd = 0;
				}				
				break;
			}
			break;
			
		case COMPASS_BUTTON:
			// COMPASS_BUTTON and RATING_BUTTON have no step 0 and never touch m_cmd. They leave it
			// at the 0 set by whatever mode came before, and the next fade reads that 0 as its own
			// step 0.
			ms_gameApp.m_mainMode.m_elap += elapsedSeconds;
			if( ms_gameApp.m_mainMode.m_elap > (m_target_sec) )
			{
				
				ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.COMPASS_TO_RATING;
				
				ms_gameApp.m_mainMode.m_elap = 0.0f;
			}
			break;
			
		case R_COMPASS_BUTTON:
			switch(ms_gameApp.m_mainMode.m_cmd )
			{
			case 0:
				// Same dwell choice as in R_FLASH_BUTTON, made once on entry, without an
				// interstitial load.
				if( m_ad_button_clicked )
				{
					ms_gameApp.m_mainMode.m_rating_kind_sec = m_target_sec;					
				}
				else {
					ms_gameApp.m_mainMode.m_rating_kind_sec = m_target_sec/2.0f;
				}

				ms_gameApp.m_mainMode.m_cmd++;
				break;
			case 1:
				ms_gameApp.m_mainMode.m_elap += elapsedSeconds;
				if( ms_gameApp.m_mainMode.m_elap > (ms_gameApp.m_mainMode.m_rating_kind_sec) )
				{
					// After its 20 s or 40 s dwell, R_COMPASS_BUTTON switches straight to
					// RATING_BUTTON with no fade, since draw shows the rating icon for both.
					BUTTON_MODE mode = BUTTON_MODE.RATING_BUTTON;
					
					ms_gameApp.m_mainMode.m_button_mode = mode;
					ms_gameApp.m_mainMode.m_elap = 0.0f;
					ms_gameApp.m_mainMode.m_cmd = 0;
				}
				break;
			}
			break;
			
		case RATING_BUTTON:
			ms_gameApp.m_mainMode.m_elap += elapsedSeconds;
			if( ms_gameApp.m_mainMode.m_elap > (m_target_sec) )
			{
				
				
				// If m_flash_button_clicked is true, the flash icon is skipped: the rating icon
				// stays up as R_FLASH_BUTTON, again with no fade. Otherwise the button fades to
				// the flash icon.
				if( ms_gameApp.m_mainMode.m_flash_button_clicked == true) // flash dialog showed.
				{
					ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.R_FLASH_BUTTON;
				}
				else {
					// change
					ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.RATING_TO_FLASH;
				}
				
				ms_gameApp.m_mainMode.m_elap = 0.0f;
			}
			break;



		case FLASH_TO_AD:
			switch(ms_gameApp.m_mainMode.m_cmd)
			{
			case 0:
				// Step 0 pins the outgoing icon at full opacity and the incoming one at zero.
				ms_gameApp.m_mainMode.m_alpha_flash = 1.0f;
				ms_gameApp.m_mainMode.m_alpha_ad = 0.f;
				ms_gameApp.m_mainMode.m_cmd++;
				break;
			case 1:
				// Alphas move 0.6 per second in opposite directions, so a fade lasts just over
				// 1/0.6 ≈ 1.67 s. At 60 frames per second that is about 0.01 per frame, roughly
				// 101 frames until the incoming alpha passes 1.
				ms_gameApp.m_mainMode.m_alpha_flash -= 0.6f * elapsedSeconds;
				ms_gameApp.m_mainMode.m_alpha_ad += 0.6f * elapsedSeconds;
				
				// The end test reads only the incoming alpha, which can overshoot 1 by one frame's
				// step before being clamped. m_cmd returns to 0 so the next mode starts at its
				// step 0.
				if( ms_gameApp.m_mainMode.m_alpha_ad > 1.0f )
				{
					ms_gameApp.m_mainMode.m_alpha_ad = 1.f;
					ms_gameApp.m_mainMode.m_alpha_flash = 0.0f;
					ms_gameApp.m_mainMode.m_cmd = 0;
					ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.AD_BUTTON;
				}
				break;				
			}			
			break;
			
		// Same fade as FLASH_TO_AD, but here the outgoing icon is the rating icon shown by
		// R_FLASH_BUTTON, so m_alpha_rating is the one faded out.
		case R_FLASH_TO_AD:
			switch(ms_gameApp.m_mainMode.m_cmd)
			{
			case 0:
				ms_gameApp.m_mainMode.m_alpha_rating = 1.0f;
				ms_gameApp.m_mainMode.m_alpha_ad = 0.f;
				ms_gameApp.m_mainMode.m_cmd++;
				break;
			case 1:
				ms_gameApp.m_mainMode.m_alpha_rating -= 0.6f * elapsedSeconds;
				ms_gameApp.m_mainMode.m_alpha_ad += 0.6f * elapsedSeconds;
				
				if( ms_gameApp.m_mainMode.m_alpha_ad > 1.0f )
				{
					ms_gameApp.m_mainMode.m_alpha_ad = 1.f;
					ms_gameApp.m_mainMode.m_alpha_rating = 0.0f;
					ms_gameApp.m_mainMode.m_cmd = 0;
					ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.AD_BUTTON;
				}
				break;				
			}
			break;
			
		case AD_TO_COMPASS:
			switch(ms_gameApp.m_mainMode.m_cmd)
			{
			case 0:
				ms_gameApp.m_mainMode.m_alpha_ad = 1.0f;
				ms_gameApp.m_mainMode.m_alpha_compass = 0.f;
				ms_gameApp.m_mainMode.m_cmd++;
				break;
			case 1:
				ms_gameApp.m_mainMode.m_alpha_ad -= 0.6f * elapsedSeconds;
				ms_gameApp.m_mainMode.m_alpha_compass += 0.6f * elapsedSeconds;
				
				if( ms_gameApp.m_mainMode.m_alpha_compass > 1.0f )
				{
					ms_gameApp.m_mainMode.m_alpha_compass = 1.f;
					ms_gameApp.m_mainMode.m_alpha_ad = 0.0f;
					ms_gameApp.m_mainMode.m_cmd = 0;
					ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.COMPASS_BUTTON;
				}
				break;				
			}
			break;
			
		// Fades in the rating icon rather than the compass icon, and leads to R_COMPASS_BUTTON.
		case AD_TO_R_COMPASS:
			switch(ms_gameApp.m_mainMode.m_cmd)
			{
			case 0:
				ms_gameApp.m_mainMode.m_alpha_ad = 1.0f;
				ms_gameApp.m_mainMode.m_alpha_rating = 0.f;
				ms_gameApp.m_mainMode.m_cmd++;
				break;
			case 1:
				ms_gameApp.m_mainMode.m_alpha_ad -= 0.6f * elapsedSeconds;
				ms_gameApp.m_mainMode.m_alpha_rating += 0.6f * elapsedSeconds;
				
				if( ms_gameApp.m_mainMode.m_alpha_rating > 1.0f )
				{
					ms_gameApp.m_mainMode.m_alpha_rating = 1.f;
					ms_gameApp.m_mainMode.m_alpha_ad = 0.0f;
					ms_gameApp.m_mainMode.m_cmd = 0;
					ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.R_COMPASS_BUTTON;
				}
				break;				
			}
			break;
		
		case COMPASS_TO_RATING:
			switch(ms_gameApp.m_mainMode.m_cmd)
			{
			case 0:
				ms_gameApp.m_mainMode.m_alpha_compass = 1.0f;
				ms_gameApp.m_mainMode.m_alpha_rating = 0.f;
				ms_gameApp.m_mainMode.m_cmd++;
				break;
			case 1:
				ms_gameApp.m_mainMode.m_alpha_compass -= 0.6f * elapsedSeconds;
				ms_gameApp.m_mainMode.m_alpha_rating += 0.6f * elapsedSeconds;
				
				if( ms_gameApp.m_mainMode.m_alpha_rating > 1.0f )
				{
					ms_gameApp.m_mainMode.m_alpha_rating = 1.f;
					ms_gameApp.m_mainMode.m_alpha_compass = 0.0f;
					ms_gameApp.m_mainMode.m_cmd = 0;
					ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.RATING_BUTTON;
				}
				break;				
			}
			break;			
			
		// Completes the loop back to FLASH_BUTTON, whose step 0 then requests another interstitial
		// load.
		case RATING_TO_FLASH:
			switch(ms_gameApp.m_mainMode.m_cmd)
			{
			case 0:
				ms_gameApp.m_mainMode.m_alpha_rating = 1.0f;
				ms_gameApp.m_mainMode.m_alpha_flash = 0.f;
				ms_gameApp.m_mainMode.m_cmd++;
				break;
			case 1:
				ms_gameApp.m_mainMode.m_alpha_rating -= 0.6f * elapsedSeconds;
				ms_gameApp.m_mainMode.m_alpha_flash += 0.6f * elapsedSeconds;
				
				if( ms_gameApp.m_mainMode.m_alpha_flash > 1.0f )
				{
					ms_gameApp.m_mainMode.m_alpha_flash = 1.f;
					ms_gameApp.m_mainMode.m_alpha_rating = 0.0f;
					ms_gameApp.m_mainMode.m_cmd = 0;
					ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.FLASH_BUTTON;
				}
				break;				
			}			
			
			break;				
		}	
		// Always returns false, whatever mode ran.
		return false;
	}
	
	@Override
	public void draw(GameRenderer canvas)
	{		
		// When ms_bBlack is false the _b textures are used, and when it is true the _w textures;
		// the two branches are otherwise identical.
		if( GameOption.ms_bBlack == false )
		{
			switch( ms_gameApp.m_mainMode.m_button_mode )
			{
			case FLASH_BUTTON:
				// Steady modes draw one icon at full opacity, tinted with the fixed colour passed
				// to drawBitmapColor while m_bPressed is set. Every icon is placed at m_pos plus
				// half the rating icon's width and height, so all icons share one anchor.
				if( !m_bPressed )
				{
					drawBitmap(canvas, m_flash_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f);
				}
				else 
				{
					drawBitmapColor(canvas, m_flash_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.f, 0xFFFF9696);
				}
				break;
				
			// Both R_ modes show the rating icon, just as RATING_BUTTON does, which is why update
			// can switch among these three without a fade.
			case R_FLASH_BUTTON:
			case R_COMPASS_BUTTON:
			case RATING_BUTTON:
				if( !m_bPressed )
				{
					drawBitmap(canvas, m_rating_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f);
				}
				else 
				{
					drawBitmapColor(canvas, m_rating_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.f, 0xFFFF9696);
				}
				break;
			
			case AD_BUTTON:
				if( !m_bPressed )
				{
					drawBitmap(canvas, m_ad_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f);
				}
				else 
				{
					drawBitmapColor(canvas, m_ad_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.f, 0xFFFF9696);
				}
				break;
			case COMPASS_BUTTON:
				if( !m_bPressed )
				{
					drawBitmap(canvas, m_compass_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f);
				}
				else 
				{
					drawBitmapColor(canvas, m_compass_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.f, 0xFFFF9696);
				}
				break;

			// Fade modes draw the outgoing icon first and the incoming icon over it, each at the
			// alpha set by update. No pressed tint is shown during a fade.
			case FLASH_TO_AD:
				drawBitmap(canvas, m_flash_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_flash);
				drawBitmap(canvas, m_ad_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_ad);
				break;
				
			case R_FLASH_TO_AD:
				drawBitmap(canvas, m_rating_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_rating);
				drawBitmap(canvas, m_ad_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_ad);			
				break;
				
			case AD_TO_COMPASS:
				drawBitmap(canvas, m_ad_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_ad);
				drawBitmap(canvas, m_compass_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_compass);			
				break;
				
			case AD_TO_R_COMPASS:
				drawBitmap(canvas, m_ad_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_ad);
				drawBitmap(canvas, m_rating_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_rating);			
				break;
				
			case COMPASS_TO_RATING:
				drawBitmap(canvas, m_compass_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_compass);
				drawBitmap(canvas, m_rating_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_rating);			

				break;

			case RATING_TO_FLASH:
				drawBitmap(canvas, m_rating_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_rating);
				drawBitmap(canvas, m_flash_button_b_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_flash);
				break;
			}
		}
		else 
		{
			// Same mapping of modes to icons as above, using the _w textures.
			switch( ms_gameApp.m_mainMode.m_button_mode )
			{
			case FLASH_BUTTON:
				if( !m_bPressed )
				{
					drawBitmap(canvas, m_flash_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f);
				}
				else 
				{
					drawBitmapColor(canvas, m_flash_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.f, 0xFFFF9696);
				}
				break;
				
			case R_FLASH_BUTTON:
			case R_COMPASS_BUTTON:
			case RATING_BUTTON:
				if( !m_bPressed )
				{
					drawBitmap(canvas, m_rating_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f);
				}
				else 
				{
					drawBitmapColor(canvas, m_rating_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.f, 0xFFFF9696);
				}
				break;
			
			case AD_BUTTON:
				if( !m_bPressed )
				{
					drawBitmap(canvas, m_ad_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f);
				}
				else 
				{
					drawBitmapColor(canvas, m_ad_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.f, 0xFFFF9696);
				}
				break;
			case COMPASS_BUTTON:
				if( !m_bPressed )
				{
					drawBitmap(canvas, m_compass_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f);
				}
				else 
				{
					drawBitmapColor(canvas, m_compass_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.f, 0xFFFF9696);
				}
				break;

			case FLASH_TO_AD:
				drawBitmap(canvas, m_flash_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_flash);
				drawBitmap(canvas, m_ad_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_ad);
				break;
				
			case R_FLASH_TO_AD:
				drawBitmap(canvas, m_rating_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_rating);
				drawBitmap(canvas, m_ad_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_ad);			
				break;
				
			case AD_TO_COMPASS:
				drawBitmap(canvas, m_ad_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_ad);
				drawBitmap(canvas, m_compass_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_compass);			
				break;
				
			case AD_TO_R_COMPASS:
				drawBitmap(canvas, m_ad_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_ad);
				drawBitmap(canvas, m_rating_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_rating);			
				break;
				
			case COMPASS_TO_RATING:
				drawBitmap(canvas, m_compass_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_compass);
				drawBitmap(canvas, m_rating_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_rating);			
				break;

			case RATING_TO_FLASH:
				drawBitmap(canvas, m_rating_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_rating);
				drawBitmap(canvas, m_flash_button_w_bitmap, m_pos.x + 0.5f*m_rating_button_w_bitmap.getWidth(), m_pos.y + 0.5f*m_rating_button_w_bitmap.getHeight(), 1.0f, 1.0f, 0.0f, ms_gameApp.m_mainMode.m_alpha_flash);
				break;
			}
		}
	}
	
	/**
	 * Resets the shared timer and step, so the mode just set, or the current fade, starts again
	 * from step 0 on the next update.
	 */
	void init_elap_and_cmd(){ ms_gameApp.m_mainMode.m_elap = 0.0f; ms_gameApp.m_mainMode.m_cmd = 0; }
	
	@Override
	public void execute()
	{
		// In steady modes a click fires the icon's action and jumps ahead, skipping the rest of
		// the dwell. In fade modes it fires the outgoing icon's action and, through
		// init_elap_and_cmd, restarts that fade from the beginning.
		switch( ms_gameApp.m_mainMode.m_button_mode )
		{
		case FLASH_BUTTON: // show flash dialog
			// Flash icon: opens the flash dialog and starts the fade to the ad icon at once.
			ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.FLASH_TO_AD;
			
			ms_gameApp.play_android_click_sound();
			ms_gameApp.on_show_flash_ads_dialog();
			init_elap_and_cmd();
			break;			
			
		case R_FLASH_BUTTON: 
			ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.R_FLASH_TO_AD;
			
		case RATING_BUTTON: // rating		
			// Rating icon: opens the store page through OpenGoogleMarket, and the timer reset
			// gives RATING_BUTTON a fresh 40 s before it moves on.
			ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.RATING_BUTTON;
			
			ms_gameApp.play_android_click_sound();
			ms_gameApp.OpenGoogleMarket();
			init_elap_and_cmd();			
			break;
			
		case AD_BUTTON: // AD
			// Ad icon: picks the same next fade that update would pick, then shows the
			// interstitial and records the click for the next R_ dwell choice.
			if( !ms_gameApp.m_mainMode.m_compass_button_clicked )
			{
				ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.AD_TO_COMPASS;
			}
			else {
				ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.AD_TO_R_COMPASS;
			}
			
			ms_gameApp.play_android_click_sound();
			ms_gameApp.ShowInterAd();
			m_ad_button_clicked = true;
			init_elap_and_cmd();			
			break;
			
		case COMPASS_BUTTON: // compass click
			// Compass icon: opens the compass dialog and starts the fade to the rating icon at
			// once.
			ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.COMPASS_TO_RATING;
			
			ms_gameApp.play_android_click_sound();
			ms_gameApp.on_show_compass_ads_dialog();
			init_elap_and_cmd();		
			break;
			
		case R_COMPASS_BUTTON:
			// Goes to RATING_BUTTON with a fresh timer, the same place update leads this mode when
			// its dwell ends.
			ms_gameApp.m_mainMode.m_button_mode = BUTTON_MODE.RATING_BUTTON;
			
			ms_gameApp.play_android_click_sound();
			ms_gameApp.OpenGoogleMarket();
			init_elap_and_cmd();		
			break;
			
		// A click during a fade acts on the outgoing icon. Here that is the flash icon, so the
		// flash dialog opens again and the fade restarts from full flash opacity.
		case FLASH_TO_AD:
			ms_gameApp.play_android_click_sound();
			ms_gameApp.on_show_flash_ads_dialog();
			init_elap_and_cmd();
			break;
			
		case R_FLASH_TO_AD:
		// Both fades start from the rating icon, so a click calls OpenGoogleMarket.
		case RATING_TO_FLASH:
			ms_gameApp.play_android_click_sound();
			ms_gameApp.OpenGoogleMarket();
			init_elap_and_cmd();			
			break;
			
		case AD_TO_COMPASS:
		// The outgoing icon is the ad icon, so the interstitial is shown and the click is
		// recorded, as in AD_BUTTON.
		case AD_TO_R_COMPASS:
			ms_gameApp.play_android_click_sound();
			ms_gameApp.ShowInterAd();
			m_ad_button_clicked = true;
			init_elap_and_cmd();
			break;
			
		case COMPASS_TO_RATING:
			// The outgoing icon is the compass icon, so the compass dialog opens and the fade to
			// the rating icon restarts.
			ms_gameApp.play_android_click_sound();
			ms_gameApp.on_show_compass_ads_dialog();
			init_elap_and_cmd();
			break;
		}
	}
}
