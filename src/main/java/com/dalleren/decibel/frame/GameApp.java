/*
 * Holds the app's single MainMode and passes the renderer's per-frame update, draw and touch calls
 * to it. It also bridges UI actions (mode, color and interval toggles, back press, dialogs,
 * toasts, ads, sound) to the DecibelApp application object and its activity. The constructor fixes
 * a startup order: default resolution, sound manager, context and static Entity links, renderer,
 * tick reset, MainMode creation, then the banner request. InitGame separately loads options,
 * bitmaps and sounds, and only the first call does anything. Toggles and back presses only record
 * a MODE_CHANGE, which update applies at the start of the next frame, while SetResolution and
 * set_resolution_mode map the 1080x1600 design space onto the real surface and screen.
 */
package com.dalleren.decibel.frame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.DecibelApp;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgr;
import com.dalleren.decibel.object.Entity;
import com.dalleren.decibel.sound.SoundMgr;

import java.util.LinkedList;

public class GameApp {
	
	/**
	 * Design-space size that every ratio and offset scales from; its aspect 1600/1080 ≈ 1.4814814
	 * is the threshold SetResolution compares against.
	 */
	public static final float ms_orgWidth  = 1080f;
	public static final float ms_orgHeight = 1600f;	// 1600
	
	/**
	 * Shared static, rewritten by set_resolution_mode on every set_screen_res call; 0 when the
	 * screen is not taller than the design aspect.
	 */
	public static float ms_adj_y = 0.0f;
	
	public static boolean ms_show_debug = false;
	
	
	
	/**
	 * A pending UI transition; back_press_decision and
	 * after_toggle_set_game_option_current_mode_var set it, and ModeChangeStack applies it on the
	 * next update and resets it to NO_MODE_CHANGE.
	 */
	public enum MODE_CHANGE
	{
		NO_MODE_CHANGE,
		MAIN_1_TO_CALIBRATION_PLUS_MAIN_1,
		CALIBRATION_PLUS_MAIN_1_TO_MAIN_1,
		MAIN_1_TO_MAIN_2,
		MAIN_2_TO_CALIBRATION_PLUS_MAIN_2,
		CALIBRATION_PLUS_MAIN_2_TO_MAIN_2,
		MAIN_2_TO_MAIN_1,
	};
	

	boolean        m_init_game;
	boolean        m_bGameIsInProgress;
	boolean		   m_quit_game;
	
	/**
	 * Starts true and is cleared by the first do_quit_game, so later calls do not repeat the quit
	 * request.
	 */
	boolean m_onetime_quit_game;
	
	public MainMode m_mainMode;
		
	

	public  BitmapMgr        m_bitmap_mgr;
	public  BitmapFactory.Options m_bmpOption;
	public Context          m_context;
	/**
	 * After InitLogo this is the same object as m_mainMode; update, draw, touch and
	 * OnSurfaceChanged go through this reference.
	 */
	Mode                    m_mode;
	public Resources        m_res;
	/**
	 * Wall-clock millis of the previous GetElapsedSecond call, first set by Init.
	 */
	long                    m_lastTick;
	
	public float m_status_bar_height;
	public float m_fps;
	
	public float m_width;
	public float m_height;
	public float m_adjHeight;
	public float m_offsetX;
	public float m_offsetY;
	public float m_offsetX_no_ad;
	public float m_offsetY_no_ad;
	float        m_screen_width;
	float        m_screen_height;
	/**
	 * Forward ratios scale design units to surface pixels; the reverse ratios are their
	 * reciprocals and map surface pixels back to design units.
	 */
	public float m_widthRatio;
	public float m_heightRatio;
	public float m_reverseWidthRatio;
	public float m_reverseHeightRatio;
	/**
	 * Offsets and reverse ratios for mapping touch points, derived from the screen size and half
	 * the status bar height rather than the surface size.
	 */
	public float m_offsetX_for_point;
	public float m_offsetY_for_point;
	public float m_reverseWidthRatio_for_point;
	public float m_reverseHeightRatio_for_point;
	public float m_widthRatio_no_ad;
	public float m_heightRatio_no_ad;
	
	
	/**
	 * Lets only the first OnSurfaceChanged call reach the mode.
	 */
	boolean m_bOneTimeResolution;
	
	boolean m_ad_load_success;	
	boolean m_ad_view_is_visible;

	public MODE_CHANGE m_mode_change;

	/**
	 * Order matters: SetResolution runs before InitVars, so m_status_bar_height is still 0 in that
	 * call, and m_mainMode stays null until InitLogo, so nothing that reads it may move above that
	 * call.
	 */
	public GameApp(Context context, GameRenderer renderer) {
		m_init_game    = false;
		m_bGameIsInProgress = false;
		m_bitmap_mgr   = new BitmapMgr();
		m_bmpOption    = new BitmapFactory.Options();
		m_quit_game    = false;
		
		m_onetime_quit_game = true;
		
		m_status_bar_height = 0.0f;
		
		m_fps = 0.0f;

		m_width  = ms_orgWidth;
		m_height = ms_orgHeight;
		m_adjHeight = ms_orgHeight;
		m_offsetX = 0.0f;
		m_offsetY = 0.0f;
		m_offsetX_no_ad = 0.0f;
		m_offsetY_no_ad = 0.0f;
		m_screen_width = ms_orgWidth;
		m_screen_height = ms_orgHeight;
		m_widthRatio  = 1.0f;
		m_heightRatio = 1.0f;
		m_reverseWidthRatio  = 1.0f;
		m_reverseHeightRatio = 1.0f;
		m_offsetX_for_point  = 0.0f;
		m_offsetY_for_point  = 0.0f;
		m_reverseWidthRatio_for_point  = 1.0f;
		m_reverseHeightRatio_for_point = 1.0f;
		m_widthRatio_no_ad  = 1.0f;
		m_heightRatio_no_ad = 1.0f;
		
		m_bOneTimeResolution = true;
		
		m_ad_load_success = false;
		m_ad_view_is_visible = false;
				
		m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
		
		SetResolution(ms_orgWidth, ms_orgHeight);
		m_sound_mgr = new SoundMgr(context);			
		
		InitVars(context);
		SetRenderer(renderer);
		Init();
		InitLogo();

		ShowAdView ();
		
	}
	
	
	
	/**
	 * One-shot flag read by get_flag_try_show_inter_ad, plus a running count that the activity
	 * saves on each increment.
	 */
	boolean m_flag_try_show_inter_ad;
	int     m_try_count_of_inter_ad;
	public void init_try_count_of_inter_ad( int count)
	{
		m_try_count_of_inter_ad = count;
	}
	/**
	 * Raises the flag, bumps the count (for example 4 becomes 5) and hands the new count to the
	 * activity to save.
	 */
	public void set_flag_try_show_inter_ad()
	{
		m_flag_try_show_inter_ad = true;
		
		m_try_count_of_inter_ad++;
		
		GetActivity().OnSaveTryCountOfInterAd( m_try_count_of_inter_ad );
	}
	/**
	 * Returns the flag and clears it, so only the first caller after a set sees true.
	 */
	public boolean get_flag_try_show_inter_ad()
	{
		boolean prev_flag = m_flag_try_show_inter_ad;
		m_flag_try_show_inter_ad = false;
		return prev_flag;
	}
	/**
	 * Skips the load request while a previous load still reports success; ShowInterAd and reset_ad
	 * clear that state so the next call loads again.
	 */
	public void try_to_load_inter_ad()
	{
		if ( !get_inter_ad_load_success() )
		{
			LoadInterAd();
		}
	}
	
	/**
	 * Turns the pending MODE_CHANGE into a MainMode UI mode and clears it; NO_MODE_CHANGE falls
	 * through to default and leaves everything as is.
	 */
	void ModeChangeStack()
	{
		switch( m_mode_change )
		{
			case MAIN_2_TO_MAIN_1:
			case CALIBRATION_PLUS_MAIN_1_TO_MAIN_1:
				m_mainMode.m_ui_mgr.SetUIMode( MainMode.CURRENT_MODE.MAIN_1 );				
				m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
				
		    	break;
		    
			case MAIN_1_TO_MAIN_2:		
			case CALIBRATION_PLUS_MAIN_2_TO_MAIN_2:
				m_mainMode.m_ui_mgr.SetUIMode( MainMode.CURRENT_MODE.MAIN_2 );
				m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
				
		        break; 
		        
			case MAIN_1_TO_CALIBRATION_PLUS_MAIN_1:
				m_mainMode.m_ui_mgr.SetUIMode( MainMode.CURRENT_MODE.CALIBRATION_PLUS_MAIN_1 );
				m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
		        				
		        break;
		        
			case MAIN_2_TO_CALIBRATION_PLUS_MAIN_2:
				m_mainMode.m_ui_mgr.SetUIMode( MainMode.CURRENT_MODE.CALIBRATION_PLUS_MAIN_2 );
				m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
		        				
		        break;
		        
			default:
						
				break;
		}
	}

	/**
	 * Needs m_mainMode, so only valid after the constructor has run InitLogo.
	 */
	public void SetDecibel( float db )
	{
		m_mainMode.SetDecibel( db );
	}
	
	
	/**
	 * Also called from ReInitStatic; it repoints the static Entity links at this instance and its
	 * bitmap manager so entities reach the current app.
	 */
	public void InitVars(Context context) {
		
		m_context = context;
		m_res = m_context.getResources();
		m_bitmap_mgr.set_res( m_context.getResources() );
		// Needs m_context, which is why this cannot run before the assignment above.
		m_status_bar_height = getStatusBarHeight();
		
		Entity.ms_gameApp  = this;
		Entity.ms_bitmap_mgr = m_bitmap_mgr;
	}
	
	// system status bar height in pixels, 0 when the dimension is not defined
	public  int getStatusBarHeight() {
		int result = 0;
		int resourceId = m_context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = m_context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}	
	/**
	 * Rebinds the context, resources, Entity statics and renderer without rebuilding MainMode or
	 * resetting the resolution.
	 */
	public void ReInitStatic(Context context, GameRenderer renderer) {
		InitVars(context);
		SetRenderer(renderer);
	}
    public void SetRenderer(GameRenderer renderer) {
		m_bitmap_mgr.SetRenderer(renderer);
	}

	public void Init()
	{
		m_lastTick = System.currentTimeMillis();
        // With inScaled false, GetBmp decodes resources at their stored pixel size instead of
        // scaling them for screen density.
        m_bmpOption.inScaled = false;         
	}
		
	void InitLogo()
	{
		m_mode = m_mainMode = new MainMode();				
	}
	
	
	private SoundMgr      m_sound_mgr;

	/**
	 * Guarded by m_init_game so the options, bitmaps and sounds load only on the first call.
	 */
	void InitGame()
	{
		if(m_init_game) return;
				
		m_init_game = true;
	
		get_game_option_var();
		// Runs after get_game_option_var has copied the saved options into MainMode.
		m_mainMode.set_current_decibel_update_gab();

		m_bitmap_mgr.LoadImageFileSize();
		m_bitmap_mgr.LoadBmp();
	       
		m_sound_mgr.pre_load_sounds();
		// Both background music and sound effects start disabled here.
		ApplySoundOption(false, false);   	
	}
	
	/**
	 * Copies the saved option integers into MainMode: mode 1–2, color 1–6 in the same order as the
	 * toggle cycle, and interval 1–3; any other value leaves the MainMode field unchanged.
	 */
	public void get_game_option_var()
	{
		DecibelApp da      = (DecibelApp)(m_context.getApplicationContext());
		
		// The int cast truncates any fraction toward zero, for example 3.7 becomes 3.
		DecibelActivi.ms_decibel_adjust = (int)(da.m_option.m_added_db);
		
		switch( da.m_option.m_current_mode )
		{
			case 1: 
				m_mainMode.m_current_mode = MainMode.CURRENT_MODE.MAIN_1;
				break;				
			case 2:
				m_mainMode.m_current_mode = MainMode.CURRENT_MODE.MAIN_2;
				break;
		}
		
		switch( da.m_option.m_color_type )
		{
			case 1:			
				m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_BLACK;				
				m_mainMode.decide_color();
				break;
				
			case 2:
				m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_BLUE_BLACK;
				m_mainMode.decide_color();
				break;
				
			case 3:
				m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WEAK_BLUE_BLACK;
				m_mainMode.decide_color();
				break;
				
			case 4:
				m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WEAK_BLACK;
				m_mainMode.decide_color();
				break;
				
			case 5:
				m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WHITE;			
				m_mainMode.decide_color();
				break;
				
			case 6:
				m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_GRAY;
				m_mainMode.decide_color();
				break;
		}
		
		switch( da.m_option.m_current_decibel_interval )
		{
			case 1: 
				m_mainMode.m_current_decibel_update_gab_button = MainMode.DECIBEL_UPDATE_GAB_BUTTON.BUTTON_1X;
				break;				
			case 2:
				m_mainMode.m_current_decibel_update_gab_button = MainMode.DECIBEL_UPDATE_GAB_BUTTON.BUTTON_2X;
				break;
			case 3:		
				m_mainMode.m_current_decibel_update_gab_button = MainMode.DECIBEL_UPDATE_GAB_BUTTON.BUTTON_3X;
				break;		
		}
		
		
	}
	
		
	/**
	 * Writes the current adjust value back into the option object; saving it further is left to
	 * the caller.
	 */
	public void set_game_option_added_dB_var()
	{
		DecibelApp da      = (DecibelApp)(m_context.getApplicationContext());
				
		da.m_option.m_added_db = DecibelActivi.ms_decibel_adjust;
		
		
	}
	
	/**
	 * Flips MAIN_1 and MAIN_2, recording the transition for the next update and the saved mode
	 * number. Going to MAIN_2 preloads an interstitial, while coming back to MAIN_1 flags and
	 * requests showing it. Other modes, such as the calibration ones, do nothing.
	 */
	public void after_toggle_set_game_option_current_mode_var()
	{
		DecibelApp da      = (DecibelApp)(m_context.getApplicationContext());
		
		switch( m_mainMode.m_current_mode )
		{
			case MAIN_1:
				m_mode_change = MODE_CHANGE.MAIN_1_TO_MAIN_2;
				
				da.m_option.m_current_mode = 2;
				
				Entity.ms_gameApp.try_to_load_inter_ad();
				
				break;
			
			case MAIN_2:
				m_mode_change = MODE_CHANGE.MAIN_2_TO_MAIN_1;
				
				da.m_option.m_current_mode = 1;
				
				Entity.ms_gameApp.set_flag_try_show_inter_ad();
				
				Try_show_inter_ad();
				
				break;
				
		}
	}
	
	
	// asks the activity to show an interstitial ad
	public void  Try_show_inter_ad()
	{
		DecibelApp da      = (DecibelApp)(m_context.getApplicationContext());
		
		da.GetActivity().OnTryShowInterAd();		
	}
	
	/**
	 * Steps the color through black, blue-black, weak blue-black, weak black, white, gray and back
	 * to black, saving option numbers 1–6. It preloads an interstitial when leaving black and asks
	 * to show it when gray wraps to black.
	 */
	public void after_toggle_set_game_option_color_type_var()
	{
		DecibelApp da      = (DecibelApp)(m_context.getApplicationContext());
		
		switch( m_mainMode.m_color_type )
		{
			case COLOR_BLACK:
				m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_BLUE_BLACK;
				m_mainMode.decide_color();
				da.m_option.m_color_type = 2;
				
				Entity.ms_gameApp.try_to_load_inter_ad();
				
				break;
		
				
			case COLOR_BLUE_BLACK:
				m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WEAK_BLUE_BLACK;
				m_mainMode.decide_color();
				da.m_option.m_color_type = 3;
				
				break;
				
			case COLOR_WEAK_BLUE_BLACK:
				m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WEAK_BLACK;
				m_mainMode.decide_color();
				da.m_option.m_color_type = 4;
				
				break;
		
			case COLOR_WEAK_BLACK:
				m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WHITE;
				m_mainMode.decide_color();
				da.m_option.m_color_type = 5;
				
				break;
				
			
			case COLOR_WHITE:
				m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_GRAY;
				m_mainMode.decide_color();
				da.m_option.m_color_type = 6;
				
				break;
				
			case COLOR_GRAY:
				m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_BLACK;
				m_mainMode.decide_color();
				da.m_option.m_color_type = 1;
				
				Entity.ms_gameApp.set_flag_try_show_inter_ad();
				
				Try_show_inter_ad();
				
				break;
				
							
		}
	}
	
	/**
	 * Cycles the interval button 1X → 2X → 3X → 1X and saves the matching option number 1, 2 or 3.
	 */
	public void after_toggle_set_game_option_current_decibel_update_gab_button()
	{
		DecibelApp da      = (DecibelApp)(m_context.getApplicationContext());
		
		switch( m_mainMode.m_current_decibel_update_gab_button )
		{
			case BUTTON_1X:
				m_mainMode.m_current_decibel_update_gab_button = MainMode.DECIBEL_UPDATE_GAB_BUTTON.BUTTON_2X;
				da.m_option.m_current_decibel_interval = 2;
				break;
			case BUTTON_2X:
				m_mainMode.m_current_decibel_update_gab_button = MainMode.DECIBEL_UPDATE_GAB_BUTTON.BUTTON_3X;
				da.m_option.m_current_decibel_interval = 3;
				break;
			case BUTTON_3X:
				m_mainMode.m_current_decibel_update_gab_button = MainMode.DECIBEL_UPDATE_GAB_BUTTON.BUTTON_1X;
				da.m_option.m_current_decibel_interval = 1;
				break;		
		}
		
		
	}
	
	/**
	 * Maps the button to 1, 2 or 3 for the activity's toast; the default of 0 is only reached by a
	 * value outside those three.
	 */
	public void toast_current_decibel_update_gab(MainMode.DECIBEL_UPDATE_GAB_BUTTON gab_button_type)
	{		
		DecibelApp da = (DecibelApp)(m_context.getApplicationContext());
		
		int gab;
		
		switch ( gab_button_type )
		{
			case BUTTON_3X:		gab = 3;	break;
			case BUTTON_1X:		gab = 1;	break;
			case BUTTON_2X:	gab = 2;	break;
			default:	gab = 0;	break;
		}
		
		da.GetActivity().OnMakeToastDecibelUpdateGabButton( gab );
	}
	
	
	public void toast_pause_ment()
	{		
		DecibelApp da      = (DecibelApp)(m_context.getApplicationContext());
		
		da.GetActivity().OnMakeToastPauseMent();		
	}
	
	
	public void toast_start_ment()
	{		
		DecibelApp da      = (DecibelApp)(m_context.getApplicationContext());
		
		da.GetActivity().OnMakeToastStartMent();		
	}
	
	
	public void toast_reset_ment()
	{		
		DecibelApp da      = (DecibelApp)(m_context.getApplicationContext());
		
		da.GetActivity().OnMakeToastResetMent();		
	}
	
		
	public void ApplySoundOption(boolean enable_bgm, boolean enable_sound)
	{
		SetEnableBgm ( enable_bgm );
		SetEnableSound ( enable_sound );
	}
	
	
	/**
	 * Clamps the gap between calls to 0–45 ms before converting to seconds. A 100 ms stall gives
	 * 0.045 s, and a clock set backwards gives 0, so one long pause cannot make the simulation
	 * jump.
	 */
	public float GetElapsedSecond() {
		long curTick = System.currentTimeMillis();
		long diffTick = curTick - m_lastTick;
		if(diffTick > 45)
			diffTick = 45;
		if(diffTick < 0)
			diffTick = 0;
		
		float elapsed = diffTick * 0.001f;
		m_lastTick = curTick;

		return elapsed;
	}

	
	public float get_screen_width()
	{
		return m_screen_width;
	}
	
	
	public long GetCurTick()
	{
		return System.currentTimeMillis();
	}
	
	public Bitmap GetBmp(int res)
	{
		return BitmapFactory.decodeResource(m_res, res, m_bmpOption);
	}

	/**
	 * Pending mode changes are applied before the elapsed-time update, so a toggle shows on the
	 * very next frame.
	 */
	public void update() {
		
		ModeChangeStack();

		float elapsed = GetElapsedSecond();
		m_mode.update(elapsed);
	}

	public void draw(GameRenderer renderer) {
		m_mode.draw(renderer);
	}
	
	public void updateTouchPos(float x, float y, int motionEvent, int id, boolean bInEndPoint) {
		m_mode.updateTouchPos(x, y, motionEvent, id, bInEndPoint);
	}	
	
	/**
	 * Only the first surface change reaches the mode; later ones, such as after resuming, are
	 * ignored.
	 */
	public void OnSurfaceChanged()
	{
		if(m_bOneTimeResolution)
		{
			m_bOneTimeResolution = false;
			if(m_mode != null)
				m_mode.OnSurfaceChanged();
		}
	}
	

	public void PlaySound(int resId) {
		m_sound_mgr.play(resId);
	}
	
	public void PlaySound(String keyname)
	{
		m_sound_mgr.play(keyname);
	}
	
	public void RequestRating()
	{
		DecibelApp da        = (DecibelApp)(m_context.getApplicationContext());
		DecibelActivi activi = da.GetActivity();
		
		activi.OnRequestShowRateDialog();
	}
	
	
	/**
	 * Returns true when the activity may finish. In a calibration mode it queues the return to the
	 * matching main mode and returns false. In a main mode it shows the rate dialog on selected
	 * run counts and returns false; otherwise it returns true.
	 */
	public boolean back_press_decision()
	{		
		boolean can_finish;
		
		switch( m_mainMode.m_current_mode )
		{
		case CALIBRATION_PLUS_MAIN_1:
			m_mode_change = MODE_CHANGE.CALIBRATION_PLUS_MAIN_1_TO_MAIN_1;
			return false;
			
		case CALIBRATION_PLUS_MAIN_2:
			m_mode_change = MODE_CHANGE.CALIBRATION_PLUS_MAIN_2_TO_MAIN_2;
			return false;
			
		case MAIN_1:
		case MAIN_2:
			
			DecibelApp da        = (DecibelApp)(m_context.getApplicationContext());
			DecibelActivi activi = da.GetActivity();	
			
			
			// Once the user has opted out of rating prompts, back always finishes from a main
			// mode.
			if ( da.m_option.m_no_more_rate_message == true )
			{
				can_finish = true;
				break;
			}
			
			if ( !(da.m_option.m_run_count == 1  ||
				   da.m_option.m_run_count == 4 ||
				   da.m_option.m_run_count == 9 ) && 
			     !( da.m_option.m_run_count > 10 &&
			       ( da.m_option.m_run_count + 1 ) % 5 == 0 ) 
			     )	// rate dialog on runs 1, 4, 9, then 14, 19, 24, ...
			{				
				// For example run count 12: (12 + 1) % 5 is 3, so no dialog is shown and the app
				// may finish.
				can_finish = true;
				break;
			}
													
			
			
			activi.OnRequestShowRateDialog();
			
			can_finish = false;
			
			break;
			
		default:
			
			can_finish = true;
			
		}
		
		return can_finish;
			
	}	
	
	
	public void SetEnableSound(boolean flag_enable_sound) {
		m_sound_mgr.set_enable_sound(flag_enable_sound);
	}
	
	public boolean GetEnableSound() {
		return m_sound_mgr.get_enable_sound();
	}
	public boolean GetEnableBgm() {
		return m_sound_mgr.GetEnableBgm();
	}
	
	public void SetEnableBgm(boolean flag_enable_bgm)
	{
		m_sound_mgr.SetEnableBgm(flag_enable_bgm);
	}
	
	public void on_pause_sound()
	{
		m_sound_mgr.on_pause();
	}
	
	public void Quit()
	{
		m_quit_game = true;
	}
	
	public boolean is_quit_game()
	{
		return m_quit_game;
	}
	
	/**
	 * Stores the real screen size and recomputes ms_adj_y; SetResolution's touch-point mapping
	 * also reads these fields on its next call.
	 */
	public void set_screen_res(int screenWidth, int screenHeight)
	{
		m_screen_width = screenWidth;
		m_screen_height = screenHeight;
		
		set_resolution_mode();
	}
	
	// when the screen, scaled to the original width, is taller than the original height,
	// ms_adj_y is half of the extra height
	void set_resolution_mode()
	{
		float ratio_width;
		float screen_height_convert;
		float overhead;
						
			
		// Example 720x1280 screen: ratio 1.5, converted height 1920, overhead 320, ms_adj_y 160. A
		// 1200x1600 screen gives a negative overhead, so ms_adj_y is 0.
		ratio_width = ms_orgWidth/m_screen_width;
		screen_height_convert = m_screen_height * ratio_width;				
		overhead = screen_height_convert - ms_orgHeight;
		
		if ( overhead > 0.0f )
			ms_adj_y = overhead * 0.5f;
		else
			ms_adj_y = 0.0f;
 	}	

	
	/**
	 * Fits the 1080x1600 design space inside the surface while keeping its aspect, centering it
	 * with offsets. The second half does the same for the screen size to produce the touch-point
	 * mapping, shifted down by half the status bar height.
	 */
	public void SetResolution(float width, float height) {

		m_width = width;
		m_height = height;
		
		// width base
		if( height/width < 1.4814814f )
		{
			m_adjHeight = height;
			
			// Surface wider than the design aspect: the full height is kept and the design is
			// centered horizontally. For 1200x1600 the fitted width is 1080, so m_offsetX is 60
			// and both ratios are 1.
			width = height * ms_orgWidth / ms_orgHeight;
			
			m_offsetX = (m_width-width)*0.5f;
			m_offsetY = 0.0f;
			m_widthRatio = width/ms_orgWidth;
			m_heightRatio = height/ms_orgHeight;
			m_reverseWidthRatio  = ms_orgWidth  / width;
			m_reverseHeightRatio = ms_orgHeight / height;
		}
		else 			// height base
		{
			// Surface as tall or taller than the design aspect: the full width is kept and the
			// design is centered vertically. For 1080x1920 the fitted height is 1600, so m_offsetY
			// is 160.
			height = width * ms_orgHeight / ms_orgWidth;
			
			m_adjHeight = height;
			
			m_offsetX = 0.0f;
			m_offsetY = (m_height-height)*0.5f;
			m_widthRatio = width/ms_orgWidth;
			m_heightRatio = height/ms_orgHeight;
			m_reverseWidthRatio  = ms_orgWidth  / width;
			m_reverseHeightRatio = ms_orgHeight / height;
		}
		
		//-------------------- for_point
		
		if ( ( m_screen_height / m_screen_width ) < 1.4814814f )		// width base
		{
			// Width base for touches: only the horizontal gap is centered, and the vertical offset
			// is just half the status bar height.
			width = m_screen_height * ms_orgWidth / ms_orgHeight;
			
			m_offsetX_for_point = (m_screen_width - width)*0.5f;
			m_offsetY_for_point = m_status_bar_height * 0.5f;
			
			m_reverseWidthRatio_for_point  = ms_orgWidth  / width;
			m_reverseHeightRatio_for_point = ms_orgHeight / m_screen_height;
		}
			else 			// height base
		{
			// Example 1080x1920 screen with a 0 status bar: the fitted height is 1600,
			// m_offsetY_for_point is 160, and both reverse ratios are 1.
			height = m_screen_width * ms_orgHeight / ms_orgWidth;
			
			m_offsetX_for_point = 0.0f;
			m_offsetY_for_point = (m_screen_height-height)*0.5f + m_status_bar_height * 0.5f;
			
			m_reverseWidthRatio_for_point  = ms_orgWidth  / m_screen_width;
			m_reverseHeightRatio_for_point = ms_orgHeight / height;
		}		
	}	
	
	public void on_set_dialog_decibel_text(float db)
	{
		DecibelApp da        = (DecibelApp)(m_context.getApplicationContext());
		DecibelActivi activi = da.GetActivity();
		
		activi.on_set_dialog_decibel_text(db);
	}
	
	
	public void OnShowAdjustDialog()
	{
		DecibelApp da        = (DecibelApp)(m_context.getApplicationContext());
		DecibelActivi activi = da.GetActivity();
		
		activi.OnShowAdjustDialog();
	}
		
	public void show_preference()
	{		
		DecibelApp da        = (DecibelApp)(m_context.getApplicationContext());
		DecibelActivi activi = da.GetActivity();
		
		activi.OnRequestShowPreference();
	}
	
	public void send_action()
	{		
		DecibelApp da        = (DecibelApp)(m_context.getApplicationContext());
		DecibelActivi activi = da.GetActivity();
		
		activi.OnRequestSendAction();
	}
	
	
	public void open_google_market_smart_flashlight()
	{
		DecibelApp da        = (DecibelApp)(m_context.getApplicationContext());
		DecibelActivi activi = da.GetActivity();
		
		activi.OnRequestShowPrimaryADDialog();
	}
	
	public void open_primary_ad_dialog()
	{
		DecibelApp da        = (DecibelApp)(m_context.getApplicationContext());
		DecibelActivi activi = da.GetActivity();
		
		activi.OnRequestShowPrimaryADDialogNofinish();
	}
	
	/**
	 * Only the first call forwards the quit request to DecibelApp.
	 */
	public void do_quit_game()
	{
		if(m_onetime_quit_game)
		{
			m_onetime_quit_game = false;
			
			DecibelApp da = (DecibelApp)(m_context.getApplicationContext());		
			da.OnRequestQuit();			
		}	
	}
		
	public DecibelActivi GetActivity()
	{
		DecibelApp da = (DecibelApp)(m_context.getApplicationContext());
		
		return da.GetActivity();
	}
	
	
	public void on_play_android_click_sound()
	{
		DecibelApp da        = (DecibelApp)(m_context.getApplicationContext());
		DecibelActivi activi = da.GetActivity();
		
		activi.on_play_android_click_sound();
	}
	
	
	public void request_show_ad_view()
	{
		ShowAdView ();
	}
	
	
	/**
	 * The visible flag stops repeated show requests while the banner is already showing, and
	 * HideAdView mirrors this.
	 */
	void ShowAdView ()
	{
		if ( !m_ad_view_is_visible )
		{
			DecibelApp da = (DecibelApp)(m_context.getApplicationContext());		
			da.OnShowAdView();		
			
			m_ad_view_is_visible = true;
		}
		
	}		
	
	void HideAdView()
	{
		if ( m_ad_view_is_visible )
		{
			DecibelApp da = (DecibelApp)(m_context.getApplicationContext());						
			da.OnHideAdView();
			
			m_ad_view_is_visible = false;
		}
	}
	
	
	void ActivateAdView()
	{
		DecibelApp da = (DecibelApp)(m_context.getApplicationContext());		
		da.OnActivateAdView();		
	}
	
	
	/**
	 * Hides and re-shows the banner only when it is marked visible; OnAdShowSuccess uses it after
	 * a banner load succeeds.
	 */
	void ForceShowIfAdViewIsVisible()
	{
		if ( m_ad_view_is_visible )
		{
			DecibelApp da = (DecibelApp)(m_context.getApplicationContext());						
			da.OnHideAdView();
			
			da.OnShowAdView();		
		}
	}

	public void OpenGoogleMarket()
	{
		DecibelApp da = (DecibelApp)(m_context.getApplicationContext());
		
		da.OnOpenGoogleMarket();
	}
	
	public void OpenGoogleMarketFlashLight()
	{
		DecibelApp da = (DecibelApp) (m_context.getApplicationContext());
		da.GetActivity().On_open_google_market_flashlight();
	}
	
	public void OpenGoogleMarketCompass()
	{
		DecibelApp da = (DecibelApp) (m_context.getApplicationContext());
		da.GetActivity().On_open_google_market_compass();
	}
	
	public void LoadInterAd()
	{
		DecibelApp da = (DecibelApp)(m_context.getApplicationContext());
		
		da.OnLoadInterstitialAd();
	}
	
	/**
	 * Clears both load flags after requesting the show, so the next try_to_load_inter_ad call
	 * issues a new load.
	 */
	public void ShowInterAd()
	{
		DecibelApp da = (DecibelApp)(m_context.getApplicationContext());
		
		da.OnShowInterstitialAd();
		
		m_inter_ad_load_finished = false;
		m_inter_ad_load_success = false;
	}
	
	public void play_android_click_sound()
	{
		DecibelApp da = (DecibelApp) (m_context.getApplicationContext());
		da.GetActivity().on_play_android_click_sound();
	}
	
	public void reset_ui()
	{
		m_mainMode.reset_ui();
	}
	
	/**
	 * Clears the interstitial load state the same way ShowInterAd does, and also resets MainMode's
	 * ad alpha.
	 */
	public void reset_ad()
	{
		m_inter_ad_load_finished = false;
		m_inter_ad_load_success = false;
		m_mainMode.reset_ad_alpha();
	}
	
	public LinkedList<MainMode.History> get_decibel_history()
	{	
		return m_mainMode.get_decibel_history();
	}
	
	public float get_update_gab()
	{
		return m_mainMode.get_update_gab();
	}
	
	/**
	 * Always reports the sensor as enabled.
	 */
	public boolean GetEnableSensor(){
		return true;
	}
	
	
	public void refresh_color()
	{
		m_mainMode.decide_color();
	}
	
	
	
	public final float ADJ_GAUGE = 0.2f;
	public final float ADJ_DECIBEL = 0.13f;
	public final float ADJ_TEXT1 = 0.03f;
	public final float ADJ_MINMAX = 0.13f;
	public final float ADJ_CHART = 0.2f;
	
	public final float ADJ_BUTTON = 0.37f;
	
	public final float ADJ_TEXT2 = 0.2f;
	public final float ADJ_MINMAX2 = 0.13f;
	
	
	public void refresh_display()
	{
		m_mainMode.refresh_display();
	}
	
	
	
	
	/**
	 * Records banner success and refreshes the banner if it is marked visible.
	 */
	public void OnAdShowSuccess()
	{
		m_ad_load_success = true;
		
		ForceShowIfAdViewIsVisible();		
	}
	
	public void OnAdShowFail()
	{
		m_ad_load_success = false;
	}		
	 
	/**
	 * Set by the load callbacks below; only the success flag is read in this class, by
	 * try_to_load_inter_ad.
	 */
	boolean m_inter_ad_load_finished;
	public boolean m_inter_ad_load_success;
	
	public boolean get_inter_ad_load_success()
	{
		return m_inter_ad_load_success;
	}
	
	public void OnInterAdLoadSuccess()
	{
		m_inter_ad_load_finished = true;
		m_inter_ad_load_success = true;
	}
	
	public void OnInterAdLoadFail()
	{
		m_inter_ad_load_finished = true;
		m_inter_ad_load_success = false;
	}
}
