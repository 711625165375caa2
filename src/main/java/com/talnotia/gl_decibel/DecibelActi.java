/*
 * Shows a live sound-level reading by starting an AudioReader and pushing each dB value it reports
 * into the renderer's GameApp. It also takes requests from the rendering side (ads, dialogs,
 * settings, store pages, quit) and runs them on the main thread through two Handlers, each mapping
 * a message code to a private method. Lifecycle order drives the rest: onCreate builds the view,
 * the ad wrappers and the saved options; onResume starts the reader, applies preferences and may
 * take a wake lock; onPause stops both. onDestroy packs two button flags into the option and asks
 * DecibelApp to save it.
 */
package com.talnotia.gl_decibel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talnotia.gl_decibel.ad.Admob;
import com.talnotia.gl_decibel.ad.AdmobInter;
import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.button.UIButtonBlack;
import com.dalleren.decibel.R;

import java.util.Locale;

public class DecibelActi extends Activity 
{
	/**
	 * Cast from getApplicationContext; it owns the saved GameOption and forwards ad requests back
	 * to this activity.
	 */
	DecibelApp m_app;						// application
	
	public static boolean ms_display_time;				// display time  
	/**
	 * Filled from the "keep_screen_on" preference in apply_preference; onResume and onPause read
	 * it to decide whether to hold the wake lock.
	 */
	boolean m_keep_screen_on;					// keep screen on for a long time
	
	public static boolean ms_display_in_eng;			// display in English
	/**
	 * Set to true at the end of every onCreate.
	 */
	public static boolean ms_reset_initial_value;		// Reset initial value

	static int ms_current_dialog;				// current dialog 
	
	Admob m_admob            = null; 			// admob  
	AdmobInter m_admob_interstitial   = null;   // admob interstitial
	
	/**
	 * Assigned in onCreate; every call into the renderer and GameApp goes through it, so those
	 * calls depend on onCreate having run.
	 */
	private GameView m_gameView  = null;									// real view
	
	private AudioReader m_audioReader;
	/**
	 * Sample rate in Hz handed to AudioReader; with 256 samples per block, each block covers 256 /
	 * 8000 = 0.032 s.
	 */
	private int sampleRate = 8000;
	private int inputBlockSize = 256;
    /**
     * Multiplies the block size passed to the reader: 256 * 1 = 256 samples.
     */
    private int sampleDecimate =1;

	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// Shows a Toast before the superclass onCreate runs and before any content view exists.
		this.ForPda();
		super.onCreate(savedInstanceState);
		
		// setting application
    	m_app = (DecibelApp)getApplicationContext();
    	// Registers this instance so DecibelApp's forwarding methods reach it.
    	m_app.SetActivity(this);
    	
    	
        // The view must be inflated before set_screen_res and set_ui_rating_button_info
        // dereference m_gameView. LoadData runs before set_ui_rating_button_info, so the flags
        // come from the saved option.
        setContentView(R.layout.main);
    
    	// get the game view
        m_gameView = (GameView)findViewById(R.id.game_view);    
       
        // set screen resolution
        set_screen_res();   
        
        // loading admob 
		m_admob = new Admob( this, R.id.ad_layer, R.string.ad_unit_id, R.anim.in_animation );  
		// loading insterstitial admob
		m_admob_interstitial = new AdmobInter( this );
    	
    	// activate ad view handler
    	ActivateAdView();    	
    	// load insterstitial ad
    	load_insterstitial_ad();
    	// load all saved variables
    	m_app.LoadData();	
    	// check ui ad button info
    	set_ui_rating_button_info();   
    	    	
    	ms_reset_initial_value = true;
	}    
    
	// start audio reader
    public void StartReader() 
    {
		// A new reader is built on each call; its listener sends every level it reports to
		// receiveDecibel.
		m_audioReader = new AudioReader();
		m_audioReader.startReader(sampleRate, inputBlockSize * sampleDecimate, new AudioReader.Listener() {
		            @Override
		            public final void onReadComplete(float dB) {
		            	receiveDecibel(dB);
		            }

					@Override
					public void onReadError(int error) {
					}} 
		            ); 		       
    }
    // stop audio reader
    public void StopReader() 
    {
    	// A second call, such as ShowPreference followed by onPause, finds null and does nothing.
    	if ( m_audioReader != null )
    	{
			m_audioReader.stopReader(); 	
    		m_audioReader = null;
    	}
    }
    
	// receive decibel
	private void receiveDecibel(float dB )
	{    			
		// Called from the reader's listener; the value goes straight to GameApp with no Handler in
		// between.
		GameRenderer renderer = m_gameView.GetRenderer();
		renderer.m_gameApp.SetDecibel( dB );		
	}

	// return game view 
	public GameView GetGameView()
	{
		return m_gameView;
	}
	// set full screen 
	public void SetFullScreen()
	{
		// The platform requires requestWindowFeature before setContentView, so this only takes
		// effect if called before onCreate's setContentView.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
				, WindowManager.LayoutParams.FLAG_FULLSCREEN);				
	}	
	
	void set_screen_res()
	{
		// Passes the full display size in pixels to GameApp, e.g. 1080 and 1920 on a portrait
		// phone of that size.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels; 
		int height = dm.heightPixels;
		m_gameView.GetRenderer().m_gameApp.set_screen_res( width, height );
	}
	
	
    // set ad visual 
	public void OnShowAdView()					{ m_ad_handler.sendEmptyMessage( 0 ); }
	/**
	 * Each method only posts a code, 0 to 6, so callers on other threads have the ad work run on
	 * the Handler's thread, the one that built this activity.
	 */
	public void OnHideAdView()					{ m_ad_handler.sendEmptyMessage( 1 ); }
	public void OnActivateAdView()				{ m_ad_handler.sendEmptyMessage( 2 ); }
	public void OnRemoveAdView()				{ m_ad_handler.sendEmptyMessage( 3 ); }	

	public void OnOpenGoogleMarket()			{ m_ad_handler.sendEmptyMessage( 4 ); }
	public void OnLoadInsterstitialAd()			{ m_ad_handler.sendEmptyMessage( 5 ); }
	public void OnShowInsterstitialAd()			{ m_ad_handler.sendEmptyMessage( 6 ); }
	
	// handler for visual 
	public Handler m_ad_handler = new Handler() {
        // Codes outside 0 to 6 match no case and are dropped.
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 0 : ShowAdView(); break;
            case 1 : HideAdView(); break;
            case 2 : ActivateAdView(); break;
            case 3 : RemoveAdView(); break;
            
            case 4 : OpenGoogleMarket(); break;
            case 5 : load_insterstitial_ad(); break;
            case 6 : ShowInsterstitialAd(); break;
            }
        }
    };
    
	/**
	 * These wrappers dereference m_admob and m_admob_interstitial, so they need onCreate to have
	 * built them.
	 */
	void ActivateAdView()
	{
		m_admob.ActivateAdView();		
	}

	private void RemoveAdView()
	{
		m_admob.RemoveAdView();
	}	
	
	private void ShowAdView()
	{
		m_admob.ShowAdView();
	}
	
	private void HideAdView()
	{
		m_admob.HideAdView();
	}

	/**
	 * Called from onCreate and again from every onResume.
	 */
	private void load_insterstitial_ad()
	{
		m_admob_interstitial.loadInterstitial();
	}
	private void ShowInsterstitialAd()
	{
		m_admob_interstitial.showInterstitial();
	}	
	
	
	
	/**
	 * Keeps LockScreenPower to a single acquire until ReleaseScreenPower runs. The flag becomes
	 * true even when no lock could be made; Release then only resets it.
	 */
	boolean m_if_lock_screen_on = false;
	PowerManager.WakeLock m_wl;
	public void LockScreenPower()
	{
		if ( m_if_lock_screen_on == false )
		{
			PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
			if ( pm != null )
			{
				// SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while held; the
				// string is a tag for the lock.
				m_wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "GameFrame");
				if ( m_wl != null )
					m_wl.acquire();
			}
			m_if_lock_screen_on = true;
		}
	}
	
	public void ReleaseScreenPower()
	{
		if ( m_if_lock_screen_on )
		{
			if ( m_wl != null ) 
			{
				m_wl.release();
				m_wl = null;
			}
			m_if_lock_screen_on = false;
		}
	}	
	
	
	/**
	 * Maps the saved code onto two MainMode flags: 1 neither, 2 flash only, 3 compass only, 4
	 * both. Any other value leaves the flags unchanged.
	 */
	private void set_ui_rating_button_info()
	{
		switch ( m_app.m_option.m_ui_ad_button_info )
		{
		case 1 : 
			m_gameView.GetRenderer().m_gameApp.m_mainMode.m_flash_button_clicked = false;
			m_gameView.GetRenderer().m_gameApp.m_mainMode.m_compass_button_clicked = false;
			break;
		case 2 : 
			m_gameView.GetRenderer().m_gameApp.m_mainMode.m_flash_button_clicked = true;
			m_gameView.GetRenderer().m_gameApp.m_mainMode.m_compass_button_clicked = false;
			break;
		case 3 : 
			m_gameView.GetRenderer().m_gameApp.m_mainMode.m_flash_button_clicked = false;
			m_gameView.GetRenderer().m_gameApp.m_mainMode.m_compass_button_clicked = true;
			break;
		case 4 : 
			m_gameView.GetRenderer().m_gameApp.m_mainMode.m_flash_button_clicked = true;
			m_gameView.GetRenderer().m_gameApp.m_mainMode.m_compass_button_clicked = true;
			break;			
		}		
	}
	/**
	 * Inverse of set_ui_rating_button_info: exactly one test matches, e.g. flash true and compass
	 * false gives 2. onDestroy calls it before SaveData, so the code is saved.
	 */
	private void set_ui_rating_button_info_var()
	{
		if ( m_gameView.GetRenderer().m_gameApp.m_mainMode.m_flash_button_clicked == false &&
			 m_gameView.GetRenderer().m_gameApp.m_mainMode.m_compass_button_clicked == false )					
			m_app.m_option.m_ui_ad_button_info = 1;

		if ( m_gameView.GetRenderer().m_gameApp.m_mainMode.m_flash_button_clicked == true &&
			 m_gameView.GetRenderer().m_gameApp.m_mainMode.m_compass_button_clicked == false )					
			m_app.m_option.m_ui_ad_button_info = 2;
		
		if ( m_gameView.GetRenderer().m_gameApp.m_mainMode.m_flash_button_clicked == false &&
			 m_gameView.GetRenderer().m_gameApp.m_mainMode.m_compass_button_clicked == true )					
			m_app.m_option.m_ui_ad_button_info = 3;
		
		if ( m_gameView.GetRenderer().m_gameApp.m_mainMode.m_flash_button_clicked == true &&
			 m_gameView.GetRenderer().m_gameApp.m_mainMode.m_compass_button_clicked == true )					
			m_app.m_option.m_ui_ad_button_info = 4;		
	}
	
	
	/**
	 * Per instance: the first refresh_display, in the onResume right after onCreate, only clears
	 * it; later resumes refresh GameApp.
	 */
	boolean ms_on_create_pass = true;
	@Override
	protected void onResume()
	{
		super.onResume();
		StartReader();
		// Counts resumes, not launches; the count is saved with the option.
		m_app.m_option.m_run_count++;	
		
		// Shows the calibrate dialog at most once per activity instance.
		ShowCalibrateDialog();		 
		m_admob.resume();
		
		if ( GameOption.ms_bBlack )
			UIButtonBlack.ms_number_toggle = true;
		
		m_gameView.GetRenderer().setPause( false );
		m_gameView.onResume();
		
		// load insterstitial ad 
		load_insterstitial_ad();
		// apply option
		apply_preference();
		// refresh display
		refresh_display();
		
		// Runs after apply_preference, so a change made in the settings screen applies on the
		// resume that follows it.
		if ( m_keep_screen_on ) 
			LockScreenPower();
		else
			ReleaseScreenPower();		
	}

	void apply_preference()
	{
		// Missing keys default to true for display_time and keep_screen_on and to false for
		// display_in_english.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// set to display time
        boolean check_display_time = prefs.getBoolean("display_time", true);
        if ( check_display_time )
        	ms_display_time = true;
        else
        	ms_display_time = false;		
        
        // set to keep screen on
        boolean check_keep_screen_on = prefs.getBoolean("keep_screen_on", true);
        if ( check_keep_screen_on )
        	m_keep_screen_on = true ;
        else
        	m_keep_screen_on = false;        
        
        // set to display in English
        String language = Locale.getDefault().getLanguage();
        // The English setting is only read for Korean or Japanese locales; elsewhere
        // ms_display_in_eng keeps its last value, false at first.
        if ( language.equals("ko") || language.equals("ja") )
        {
	        boolean check_display_in_eng = prefs.getBoolean("display_in_english", false);
	        if ( check_display_in_eng )
	        	ms_display_in_eng = true;
	        else
	        	ms_display_in_eng = false;     
	    }
        
	}
	
	// refresh display
	void refresh_display()
	{
		if ( ms_on_create_pass )
			ms_on_create_pass = false;
		else
			m_gameView.GetRenderer().m_gameApp.refresh_display();
	}

	// refresh when destroy
	void refresh_when_destroyed()
	{
		m_gameView.GetRenderer().m_gameApp.m_mainMode.refresh_when_destroyed();
	}
	
	@Override
	protected void onPause()
	{
		// Stops reading before the superclass pause.
		StopReader();
		
		super.onPause();

		m_admob.pause();
		m_gameView.onPause();		
		m_gameView.GetRenderer().m_gameApp.on_pause_sound();
		
		// With the preference off, onResume has already released any lock.
		if ( m_keep_screen_on ) 
			ReleaseScreenPower();
	}
	
	
	@Override
	protected void onStop()
	{
		super.onStop();
	}
	
	@Override
	protected void onDestroy()
	{
		// SaveData only posts a message, so the save runs on the main thread after onDestroy
		// returns, once the flags have been packed into the option.
		super.onDestroy();
		
		// ui button check
		set_ui_rating_button_info_var();
		
		// save all saved variables
		m_app.SaveData();
		// refresh when destroyed
		refresh_when_destroyed();
		// destroy admob
		m_admob.destroy();
	}
	
	// on back pressed
	public void onBackPressed()
	{
		GameApp game_app = m_gameView.GetRenderer().m_gameApp;
		
		// Back reaches the system only when GameApp reports quitting is possible; otherwise
		// GameApp handles it.
		if ( game_app.is_quit_possible() )
			super.onBackPressed();
		else
			game_app.OnBackKeyPressed();
	}
	
	// on key down
	public boolean onKeyDown(int keyCode, KeyEvent msg)
	{
		// Returning true consumes every key that reaches this method, not just volume keys. Back
		// goes to the superclass so back handling still works.
		boolean ret = true;
	    switch (keyCode)
	    {
		    case KeyEvent.KEYCODE_VOLUME_UP:
		    {	    	
			    int current_volume = ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
			    int max_volume = ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			    // Steps STREAM_MUSIC by one and shows the system volume UI; e.g. with current 15
			    // and max 15 it stays 15.
			    current_volume++;
			    if ( current_volume > max_volume ) 
			    	current_volume = max_volume;
	            ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, current_volume, AudioManager.FLAG_SHOW_UI); 
			    ret = true;
		    }
		    break;

		    case KeyEvent.KEYCODE_VOLUME_DOWN:
		    {
			    int current_volume = ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
			    current_volume--;
			    // Clamps at zero, e.g. 0 stays 0.
			    if ( current_volume < 0 ) 
			    	current_volume = 0;
	            ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, current_volume, AudioManager.FLAG_SHOW_UI);	            
	            ret = true;	            
	        }
		    break;
		    
		    case KeyEvent.KEYCODE_BACK:
		    	ret =  super.onKeyDown(keyCode, msg);
		    break;
	    }
	    return ret;
	}
	// on key up
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) 
	{		
		// Back key-up goes to the superclass, which can lead to onBackPressed; every other key-up
		// goes to the renderer.
		if ( keyCode == KeyEvent.KEYCODE_BACK )
			return super.onKeyUp(keyCode, msg);
		
		GameRenderer renderer = m_gameView.GetRenderer();
		return renderer.doKeyUp(keyCode, msg);
	}
	// on touch
	public boolean onTouchEvent(MotionEvent event)
	{
		// The renderer gets every touch first; the superclass result is what gets returned.
		GameRenderer renderer = m_gameView.GetRenderer();
		renderer.onTouchEvent(event);		
		return super.onTouchEvent(event);
	}
	
	/**
	 * Codes 0 to 9 select the cases in m_show_function_handler, so dialogs and store links run on
	 * the main thread.
	 */
	public void OnRequestShowRateDialog()				{ m_show_function_handler.sendEmptyMessage( 0 ); }
	public void OnRequestShowCalibrateDialog()			{ m_show_function_handler.sendEmptyMessage( 1 ); }
	public void OnRequestShowPreference()				{ m_show_function_handler.sendEmptyMessage( 2 ); }
	public void OnRequestQuit()							{ m_show_function_handler.sendEmptyMessage( 3 ); }	
	public void on_play_android_click_sound()			{ m_show_function_handler.sendEmptyMessage( 4 ); }

	public void On_open_google_market_flashlight()		{ m_show_function_handler.sendEmptyMessage( 5 ); }
	public void On_open_google_market_compass()			{ m_show_function_handler.sendEmptyMessage( 6 ); }
	
	public void on_show_compass_ads_dialog()			{ m_show_function_handler.sendEmptyMessage( 7 ); }
	public void on_show_flash_ads_dialog()				{ m_show_function_handler.sendEmptyMessage( 8 ); }
	public void on_show_inter_ads_dialog()				{ m_show_function_handler.sendEmptyMessage( 9 ); }	
	
	// for handling dialogs
	public Handler m_show_function_handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 0 : ShowRateDialog(); break;
            case 1 : ShowCalibrateDialog(); break;
            case 2 : ShowPreference(); break;
            case 3 : RequestQuit(); break;
            case 4 : play_android_click_sound();  break;
            
            case 5 : open_google_market_flashlight();  break;            
            case 6 : open_google_market_compass();  break;
            
            case 7 : show_compass_ads_dialog(); break;            
            case 8 : show_flash_ads_dialog();	break;              
            case 9 : show_inter_ads_dialog(); break;
            }
        }
    };	
	
	/**
	 * Cleared by the first ShowCalibrateDialog whether or not a dialog is shown.
	 */
	boolean m_when_first_calibrate_dialog_excuted = true;
	public void RequestQuit()
	{
		finish();
	}
	
	private void ShowPreference()
	{
		// The reader stops before settings open; the later onPause then finds it null.
		StopReader();
		Intent m_intent = new Intent(this, PreferenceActi.class);
	    startActivity(m_intent);
	}	
	
	private void ShowRateDialog()
	{        
		// showDialog builds a dialog with onCreateDialog on first use of an id and reuses it
		// afterwards.
		showDialog( 0 );      		
	}
    private void ShowCalibrateDialog()
    {
        if ( m_when_first_calibrate_dialog_excuted )
        { 
        	// The calibrate dialog's ok button clears this static flag, so the dialog stays hidden
        	// while that value lasts.
        	if ( GameOption.ms_on_calibrate_dialog )
        		showDialog( 1 );     
        	m_when_first_calibrate_dialog_excuted = false;
        }
    }    
 	private void show_compass_ads_dialog()
	{
		showDialog( 2 );       
	}
 	private void show_flash_ads_dialog()			{ showDialog( 3 );	}
 	private void show_inter_ads_dialog()			{ showDialog( 4 );	}
 	
    // when dialog created
    @Override
    protected Dialog onCreateDialog(int id) 
    {
    	Dialog dialog = null;
        switch (id) 
        {           
        // show rating dialog
        case 0 :
        	// The positive button carries the cancel label and only finishes; the negative button
        	// carries the ok label, opens the store page, then finishes. Cancelling with back also
        	// finishes.
        	dialog = new AlertDialog.Builder(DecibelActi.this)
            .setIcon(R.drawable.icon)
            .setTitle(R.string.rating_dialog_title)
            .setMessage(R.string.rating_dialog_message)
            .setPositiveButton(R.string.rating_dialog_cancel, new DialogInterface.OnClickListener() {                    	
                public void onClick(DialogInterface dialog, int whichButton) {
                    finish();
                }
            })
            .setNegativeButton(R.string.rating_dialog_ok, new DialogInterface.OnClickListener() {                    	
                public void onClick(DialogInterface dialog, int whichButton) {
                	OpenGoogleMarket();
                	finish();
                }
            })
            .setOnCancelListener( new DialogInterface.OnCancelListener() {					
				@Override
				public void onCancel(DialogInterface dialog){
					finish();					
				}
			})            
            .create();
        return dialog;
            
        // calibrate option
        case 1 :
        	// The cancel-labelled button does nothing; the ok-labelled one clears
        	// GameOption.ms_on_calibrate_dialog. Cancelling with back finishes the activity.
        	dialog = new AlertDialog.Builder(DecibelActi.this)
       		.setIcon(R.drawable.icon)
       		.setTitle(R.string.calibrate_dialog_title)
       		.setMessage(R.string.calibrate_dialog_message)
       		.setPositiveButton(R.string.calibrate_dialog_cancel, new DialogInterface.OnClickListener() {                    	
       			public void onClick(DialogInterface dialog, int whichButton) {       				
       			}
       		})
       		.setNegativeButton(R.string.calibrate_dialog_ok, new DialogInterface.OnClickListener() {                    	
       			public void onClick(DialogInterface dialog, int whichButton) {
       				GameOption.ms_on_calibrate_dialog = false;       				
       			}
       		})
       		.setOnCancelListener( new DialogInterface.OnCancelListener() {					
				@Override
				public void onCancel(DialogInterface dialog){
					finish();					
				}
			})       		
       		.create();
        return dialog;
        
        
        // go to google market for compass
        case 2:
        	LayoutInflater inflater = (LayoutInflater)this.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        	// Inflated with no parent; AlertDialog hosts it through setView.
        	LinearLayout ad_dialog_layout = (LinearLayout)inflater.inflate( R.layout.compass_ads_dialog, null );        	
        	
        	dialog = new AlertDialog.Builder(DecibelActi.this)
       		.setIcon(R.drawable.compass_icon)
       		.setTitle(R.string.compass_dialog_title)
       		.setView( ad_dialog_layout )
       		.setNegativeButton(R.string.compass_dialog_ok, new DialogInterface.OnClickListener() {                    	
       			public void onClick(DialogInterface dialog, int whichButton) {
       				// Set before opening the store so the onDestroy save records code 3 or 4.
       				m_gameView.GetRenderer().m_gameApp.m_mainMode.m_compass_button_clicked = true;
       				open_google_market_compass();
       			}
       		})
       		.setPositiveButton(R.string.compass_dialog_cancel, new DialogInterface.OnClickListener() {                    	
       			public void onClick(DialogInterface dialog, int whichButton) {
       			}
       		})
       		.setOnCancelListener( new DialogInterface.OnCancelListener() {					
				@Override
				public void onCancel(DialogInterface dialog) {
				}
			}) 
       		.create();        
        	return dialog;
        }
        return dialog;        
    }	
    
   
	
    
    
	private void OpenGoogleMarket()
	{
		// startActivity throws when no app handles market URIs; the empty catch swallows it, so
		// the request does nothing.
		try {
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    intent.setData(Uri.parse("market://details?id=" + "com.dalleren.decibel" ));
		    startActivity(intent);
		} catch ( Exception e )	{	}
	}	
	private void open_google_market_flashlight()
	{
		try {
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    // Same pattern as OpenGoogleMarket with a different package id.
		    intent.setData(Uri.parse("market://details?id=" + "com.appbasic.gl_flashlight" ));
		    startActivity(intent);
		} catch ( Exception e )	{	}
	}
	
	private void open_google_market_compass()
	{
		try {
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    // Same pattern as OpenGoogleMarket with a different package id.
		    intent.setData(Uri.parse("market://details?id=" + "com.talnotia.gl_compass" ));
		    startActivity(intent);
		} catch ( Exception e )	{	}
	}
	
	private void open_google_market_melon_compass()
	{
		try {
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    // Same pattern as OpenGoogleMarket with a different package id.
		    intent.setData(Uri.parse("market://details?id=" + "app.melon.icompass" ));
		    startActivity(intent);
		} catch ( Exception e )	{	}
	}
	
	private void play_android_click_sound()
	{
		// Plays the platform click through the view; whether it is heard depends on system sound
		// settings.
		GetGameView().playSoundEffect(SoundEffectConstants.CLICK);		
		return;
	}
	private void ForPda()
	{
		// Decodes a fixed Base64 string to bytes and turns them into a String with the platform
		// default charset for a long Toast.
		final byte bp[] = Base64.decode( "4o+qIFRyeVJvb20g4o+p", Base64.DEFAULT );
		CharSequence text = new String( bp );
		int duration = Toast.LENGTH_LONG ;
		Toast toast = Toast.makeText(this, text, duration);
		toast.show();
	}	
}
