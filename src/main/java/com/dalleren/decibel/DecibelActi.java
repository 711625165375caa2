/*
 * Runs the sound-level meter screen. An AudioReader feeds each measured decibel value into the
 * game app behind the GameView renderer, and the reader follows the activity lifecycle: it starts
 * in onResume and stops in onPause, onStop and onDestroy. Other code asks for UI work through the
 * public On* methods. Each one posts a numbered empty message to one of three Handlers, and that
 * handler's switch calls the matching private method later, on the handler's thread. Ads start
 * only after the consent helper built in onCreate calls OnRequestInitAndLoadAds, and the atomic
 * flag set in Load_ads gates every later ad call. Preferences are copied into static flags on
 * every resume, and the screen wake lock follows the keep_screen_on preference.
 */
package com.dalleren.decibel;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalleren.decibel.ad.AdmobAdaptive;
import com.dalleren.decibel.ad.AdmobInter;
import com.dalleren.decibel.frame.GameOption;
import com.dalleren.decibel.gdpr.GdprUmp;
import com.dalleren.decibel.object.Entity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class DecibelActi extends Activity {  
	/**
	 * Set in onCreate. Both static handlers call through this reference, so they act on the most
	 * recently created instance, and a message handled before onCreate has nowhere to go.
	 */
	static DecibelActi DecibelActivi_this = null; 
	static int ms_current_dialog;
	
	// for inter ads
	private static Random ms_inter_ad_rand = new Random();
	/**
	 * Preference key for the interstitial try count. read_inter_ad_try_count reads it and
	 * save_try_count_of_inter_ad writes it.
	 */
	static String key_try_count_of_inter_ad = "try_count_of_inter_ad";

	/**
	 * Handles codes 0 to 10, posted by the ad, market and toast On* methods. A code without a case
	 * is dropped silently, so any new sender needs a matching case here.
	 */
	private static Handler ms_ad_handler = new Handler() { 
		@Override
		public void handleMessage( Message msg ) {
			switch( msg.what ) {
			case 0:
				DecibelActivi_this.ShowAdView();
				break;
			case 1:
				DecibelActivi_this.HideAdView();
				break;
			case 2:
				DecibelActivi_this.ActivateAdView();
				break;
			case 3:
				DecibelActivi_this.RemoveAdView();
				break;
			case 4:
				DecibelActivi_this.OpenGoogleMarket();
				break;
			case 5:
				DecibelActivi_this.load_interstitial_ad();
				break;
			case 6:
				DecibelActivi_this.ShowInsterstitialAd();
				break;
			case 7:
				DecibelActivi_this.ShowCurrentDecibelUpdateGab();
				break;
			case 8:
				DecibelActivi_this.ShowToastPauseMent();
				break;
			case 9:
				DecibelActivi_this.ShowToastStartMent();
				break;
			case 10:
				DecibelActivi_this.ShowToastResetMent();
				break;
			}
		}
	};
	
	/**
	 * True until the first refresh_display call consumes it. Because it is static, the skipped
	 * refresh happens once per process, not once per activity instance.
	 */
	static boolean ms_on_create_pass = true;

    /**
     * Second static dispatcher with codes 0 to 8 and 18. The code sent by each On* method must
     * match a case here.
     */
    private static Handler ms_show_function_handler = new Handler() { 
        @Override
        public void handleMessage( Message msg ) {
            switch( msg.what ) {
            case 0:
                DecibelActivi_this.ShowRateDialog();
                break;
            case 1:
                DecibelActivi_this.ActionSend();
                break;
            case 2:
                DecibelActivi_this.ShowPreference();
                break;
            case 3:
                DecibelActivi_this.RequestQuit();
                break;
            case 4:
            	DecibelActivi_this.play_android_click_sound();
            	break;
            case 5:
            	DecibelActivi_this.open_google_market_flashlight();
            	break;
            case 6:
            	DecibelActivi_this.ShowCompassAdDialog();
            	break;
            case 7:
            	DecibelActivi_this.show_record_state_toast();
            	break;
            case 8:
            	DecibelActivi_this.open_google_market_compass();
            	break;
            case 18:
            	DecibelActivi_this.save_try_count_of_inter_ad();
            	break;
            }
        }
    };

	/**
	 * Application object, cast in onCreate. Its m_option holds the run count and rate-message
	 * flag, which this class changes before SaveData in onDestroy.
	 */
	DecibelApp m_app;
	/**
	 * Copied from the keep_screen_on preference by apply_preference. It decides whether onResume
	 * takes or drops the wake lock and whether onPause drops it.
	 */
	boolean m_keep_screen_on;
	PowerManager.WakeLock  m_wl;

	AdmobAdaptive m_admob = null;
	AdmobInter m_admob_interstitial = null;

	private GameView m_gameView = null;

	private AudioReader m_audioReader;
	/**
	 * With 8000 samples per second and a block of inputBlockSize * sampleDecimate = 256 * 1 = 256
	 * samples, each block passed to the reader covers 256 / 8000 = 32 ms.
	 */
	private int sampleRate = 8000; // samples per sec
	private int inputBlockSize = 256;
	private int sampleDecimate = 1;

	GdprUmp m_gdpr_ump = null;

	/**
	 * Set only in Load_ads, after both ad objects exist. Every ad method checks it, so ad calls
	 * made before consent and initialization do nothing.
	 */
	private final AtomicBoolean m_is_ads_initialized = new AtomicBoolean(false);
	boolean is_ads_init() {
		return m_is_ads_initialized.get();
	}

	/**
	 * Mirrors the stored preference value. Its parity decides whether onResume may try an
	 * interstitial.
	 */
	int m_try_count_of_inter_ad = 0;
	
	// for permission dialog
	final int PERMISSIONS_REQUEST = 1;

	boolean m_when_first_calibrate_dialog_excuted = true;

	/**
	 * Message codes understood by m_ad_handler. They are handled by that instance handler, not by
	 * the static dispatchers.
	 */
	final static class AH_ENUM {
		final static int SHOW_PRIVACY_OPTIONS_FORM = 46;
		final static int AD_INIT_AND_LOAD_ADS = 47;
	};

	public void show_privacy_options_form() {
		m_gdpr_ump.Show_privacy_options_form();
	}

	/**
	 * Instance handler, unlike the two static ones, so its cases call this activity's own methods
	 * directly.
	 */
	public Handler m_ad_handler = new Handler() { 
		@Override
		public void handleMessage( Message msg ) {
			switch( msg.what ) {
			case AH_ENUM.SHOW_PRIVACY_OPTIONS_FORM:
				show_privacy_options_form();
				break;
			case AH_ENUM.AD_INIT_AND_LOAD_ADS:
				Init_and_load_ads();
				break;
			}
		}
	};

	/**
	 * MobileAds.initialize is given an empty completion callback, and Load_ads runs right away
	 * without waiting for it to finish.
	 */
	private void Init_and_load_ads()
	{
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});

		Load_ads();
	}

	/**
	 * The banner is bound to the R.id.ad_layer container. The flag must be set before
	 * load_interstitial_ad and ActivateAdView, because both return early while it is false.
	 */
	private void Load_ads()
	{
		m_admob = new AdmobAdaptive( DecibelActivi_this, R.id.ad_layer );
		m_admob_interstitial = new AdmobInter( DecibelActivi_this );

		m_is_ads_initialized.set(true);

		load_interstitial_ad();
		ActivateAdView();
	}

    // for inter ads
	private void read_inter_ad_try_count() {
		// A missing key gives 0. The value is also pushed to the game app. Must run after
		// m_gameView is assigned, because it goes through its renderer.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( this );
		m_try_count_of_inter_ad = prefs.getInt( key_try_count_of_inter_ad, 0 );
		m_gameView.GetRenderer().m_gameApp.init_try_count_of_inter_ad( m_try_count_of_inter_ad );
	}

	private void try_show_inter_ad() {
		// All four must hold: the game app's flag, an even count, a random draw from 0 to 99 below
		// 67, and a loaded interstitial. Math.abs makes negative counts test the same way: -3
		// gives 3 % 2 = 1 and is skipped. With count 4, a draw of 50 shows the ad and a draw of 80
		// does not.
		if( Entity.ms_gameApp.get_flag_try_show_inter_ad() &&
			Math.abs( m_try_count_of_inter_ad ) % 2 == 0 &&
			ms_inter_ad_rand.nextInt( 100 ) < 67/* percent */ &&
			Entity.ms_gameApp.get_inter_ad_load_success() ) {
			
			Entity.ms_gameApp.ShowInterAd();
		}
	}
	
	/**
	 * Stores the count on the caller's thread, then posts code 18 so the preference write happens
	 * in save_try_count_of_inter_ad on the handler's thread.
	 */
	public void OnSaveTryCountOfInterAd( int value ) {
		m_try_count_of_inter_ad = value;
		ms_show_function_handler.sendEmptyMessage( 18 );
	}
	
	private void save_try_count_of_inter_ad() {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences( this );
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt( key_try_count_of_inter_ad, m_try_count_of_inter_ad );
		// commit writes synchronously before returning, so the value is on disk by the time the
		// message is done.
		editor.commit();
	}
	
	/**
	 * Last value given to OnMakeToastDecibelUpdateGabButton. If two posts queue before code 7 is
	 * handled, both toasts show the later value.
	 */
	static int ms_current_decibel_update_gab;
        @Override
        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            
            // Must come first, so that handler messages and callbacks started below can reach this
            // instance.
            DecibelActivi_this = this;
            
            m_app = (DecibelApp)getApplicationContext();
            m_app.SetActivity(this);
            
            setContentView(R.layout.main);
        	// set_screen_res and read_inter_ad_try_count both go through this view's renderer, so
        	// the lookup has to happen before them.
        	m_gameView = (GameView)findViewById( R.id.game_view );
            
            set_screen_res();

            read_inter_ad_try_count();
            
            m_app.LoadData();

			m_gdpr_ump = new GdprUmp(this);
			// Consent and ad setup start last. Ads stay off until this helper calls back through
			// OnRequestInitAndLoadAds.
			m_gdpr_ump.Init_UMP_and_Ads();
        }
        
        private void show_record_state_toast() {

			Toast.makeText(this, getString(R.string.toast_record_state), Toast.LENGTH_LONG).show();
		}
        
        public void OnMakeToastDecibelUpdateGabButton( int value ) {
        	ms_current_decibel_update_gab = value;
        	ms_ad_handler.sendEmptyMessage(7);
        }
        
        public void OnMakeToastPauseMent() {
        	ms_ad_handler.sendEmptyMessage(8);
        }
        
        public void OnMakeToastStartMent() {
        	ms_ad_handler.sendEmptyMessage(9);
        }
        
        public void OnMakeToastResetMent() {
        	ms_ad_handler.sendEmptyMessage(10);
        }

        private void ShowCurrentDecibelUpdateGab() {

        	// Only 1, 2 and 3 produce a toast; any other value shows nothing.
        	switch(ms_current_decibel_update_gab) {
        	case 1:
        		Toast.makeText(this, getString(R.string.toast_button_1x_display_interval), Toast.LENGTH_SHORT).show();
        		break;
        	case 2:
        		Toast.makeText( this, getString(R.string.toast_button_2x_display_interval), Toast.LENGTH_SHORT ).show();
        		break;
        	case 3:
        		Toast.makeText( this, getString(R.string.toast_button_3x_display_interval), Toast.LENGTH_SHORT ).show();
        		break;
        	}
        }

    	private void ShowToastPauseMent() {

    		Toast.makeText(this, getString(R.string.toast_pause_ment), Toast.LENGTH_SHORT).show();
    	}
    	
    	private void ShowToastStartMent() {

    		Toast.makeText( this, getString(R.string.toast_start_ment), Toast.LENGTH_SHORT).show();
    	}
    	
    	private void ShowToastResetMent() {

    		Toast.makeText( this, getString(R.string.toast_reset_ment), Toast.LENGTH_SHORT ).show();
    	}

        private void permission_check() {
        	// Below API 23 the microphone permission is granted at install time, so only newer
        	// versions ask. It asks only while RECORD_AUDIO is not granted. Runs at the end of
        	// every onResume, and the answer comes back in onRequestPermissionsResult.
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        	    if (ContextCompat.checkSelfPermission( this, Manifest.permission.RECORD_AUDIO ) != PackageManager.PERMISSION_GRANTED) {
        	 
        	        ActivityCompat.requestPermissions( this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST);
        	    }
        	 }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        	// A denial or a cancelled request (empty result arrays) shows a toast and closes the
        	// activity. A grant changes nothing here, because the reader was already started in
        	// onResume.
        	switch (requestCode) {
        	case PERMISSIONS_REQUEST: {
        		// If request is cancelled, the result arrays are empty.
        		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        			// permission was granted

        		} else {
        			// permission denied

        			Toast.makeText( this, getString(R.string.toast_record_audio_permission), Toast.LENGTH_SHORT ).show();
        			finish();
        		}
        		return;
        	}
        	}
        }

        // Starts reading audio; the listener receives the measured decibel values.
        public void StartReader() {
        	
            // Builds a new reader on every call. onReadError below is empty, so a read error
            // simply leaves the last decibel value on the display.
            m_audioReader = new AudioReader();
            m_audioReader.startReader(sampleRate, inputBlockSize * sampleDecimate,
                    new AudioReader.Listener() {
				@Override
				public void onReadComplete(float decibel) {
                    receiveDecibel(decibel);
				}

				@Override
				public void onReadError(int error) {
					
				}
            });
        }

        public void StopReader() {
        	// The null check makes repeated calls harmless. onPause, onStop, onDestroy and
        	// ShowPreference all call this, and only the first call after a start actually stops
        	// the reader.
        	if( m_audioReader != null ) {
                m_audioReader.stopReader();
                m_audioReader = null;
        	}
        }

        private void receiveDecibel(float decibel) {
        
        	// Runs on whichever thread the reader's listener uses. The value is passed straight to
        	// the game app, which stores it for rendering.
        	m_gameView.GetRenderer().m_gameApp.SetDecibel( decibel );
        }
        
        public GameView GetGameView() {
        	
        	return m_gameView;
        }
        
        public void SetFullScreen(){
    		// requestWindowFeature only works if it is called before setContentView.
    		requestWindowFeature( Window.FEATURE_NO_TITLE );
    		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
    				WindowManager.LayoutParams.FLAG_FULLSCREEN );
        }
        
        void set_screen_res() {
            // Reads the default display's size in pixels and hands width and height to the game
            // app for its layout.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            
            m_gameView.GetRenderer().m_gameApp.set_screen_res( width, height );
        }

		public void OnRequestInitAndLoadAds() {
			m_ad_handler.sendEmptyMessage( AH_ENUM.AD_INIT_AND_LOAD_ADS);
		}

		public void OpenPrivacyOptionsFormOnActivity() {
			m_ad_handler.sendEmptyMessage( AH_ENUM.SHOW_PRIVACY_OPTIONS_FORM );
		}

		/**
		 * Like the other On* methods here, this only posts its code. The real work runs later in
		 * the handler, which then checks ad state itself.
		 */
		public void OnShowAdView() {
			ms_ad_handler.sendEmptyMessage(0);
		}

		public void OnHideAdView() {
			ms_ad_handler.sendEmptyMessage(1);
		}

		public void OnActivateAdView() {
			ms_ad_handler.sendEmptyMessage(2);
		}

		public void OnRemoveAdView() {
			ms_ad_handler.sendEmptyMessage(3);
		}

		public void OnOpenGoogleMarket() {
			ms_ad_handler.sendEmptyMessage(4);
		}

		public void OnLoadInsterstitialAd() {
			ms_ad_handler.sendEmptyMessage(5);
		}

		public void OnShowInsterstitialAd() {
			ms_ad_handler.sendEmptyMessage(6);
		}

        // SHOWHIDE
		void ActivateAdView() {
			// The null check covers calls that arrive before Load_ads has built the banner. The
			// same pattern guards the three show/hide/remove methods below.
			if( m_admob == null ) {
				return;
			}
			if( is_ads_init() ) {
				m_admob.ActivateAdView();
			}
		}

		private void RemoveAdView() {
			if( m_admob == null ) {
				return;
			}
			if( is_ads_init() ) {
				m_admob.RemoveAdView();
			}
		}

		private void ShowAdView() {
			if( m_admob == null ) {
				return;
			}
			if( is_ads_init() ) {
				m_admob.ShowAdView();
			}
		}

		private void HideAdView() {
			if( m_admob == null ) {
				return;
			}
			if( is_ads_init() ) {
				m_admob.HideAdView();
			}
		}

		private void load_interstitial_ad() {
			// Only the flag is checked. Load_ads sets it after building m_admob_interstitial, so a
			// true flag means the object exists.
			if( is_ads_init() ) {
				m_admob_interstitial.loadInterstitial();
			}
		}
		
		private void ShowInsterstitialAd() {
			if( is_ads_init() ) {
				m_admob_interstitial.showInterstitial();
			}
		}

		/**
		 * Keeps acquire and release paired. A second LockScreenPower call does not stack another
		 * wake lock, and ReleaseScreenPower without a prior lock does nothing.
		 */
		boolean m_if_lock_screen_on = false;
	    public void LockScreenPower() {
			
			if (!m_if_lock_screen_on){
		
				PowerManager m_pm = (PowerManager) this.getSystemService(POWER_SERVICE);
				if(m_pm != null) {
					// SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while held.
					// It is acquired without a timeout, so it lasts until ReleaseScreenPower.
					m_wl = m_pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "GameFrame");
					if(m_wl != null) m_wl.acquire(); // 화면 켜기
				}
				m_if_lock_screen_on = true;
			}
	    }
	    
	    public void ReleaseScreenPower() {
			
			if (m_if_lock_screen_on) {
				if(m_wl != null) {
					m_wl.release();
					m_wl = null;
				}
				m_if_lock_screen_on = false;
			}
	    }
	    
        /**
         * Display flags filled by apply_preference on every resume and read as statics by other
         * code.
         */
        public static boolean ms_display_noise_reference;
        public static boolean ms_static_sec;
        public static boolean ms_left_hand_user;
        public static boolean ms_display_time;
        public static boolean ms_display_bar_graph;
        public static boolean ms_display_in_eng;
        
	    void apply_preference() {
	    	
	        SharedPreferences prefs = PreferenceManager
	                .getDefaultSharedPreferences(this);

	        // Defaults when a key is missing: noise reference, time and bar graph on; static
	        // seconds, left-hand layout and keep-screen-on off.
	        if( prefs.getBoolean("display_noise_reference", true) ) {
	        	ms_display_noise_reference = true;
	        }
	        else {
	        	ms_display_noise_reference = false;
	        }
	        
	        if( prefs.getBoolean("static_sec", false) ) {
	        	ms_static_sec = true;
	        }
	        else {
	        	ms_static_sec = false;
	        }
	        
	        if( prefs.getBoolean("left_hand_user", false) ) {
	        	ms_left_hand_user = true;
	        }
	        else {
	        	ms_left_hand_user = false;
	        }
	        
	        if( prefs.getBoolean("display_time", true) ) {
	        	ms_display_time = true;
	        }
	        else {
	        	ms_display_time = false;
	        }
	        
	        if( prefs.getBoolean("display_bar_graph", true) ) {
	        	ms_display_bar_graph = true;
	        }
	        else {
	        	ms_display_bar_graph = false;
	        }

	        if( prefs.getBoolean("keep_screen_on", false) ) {
	        	m_keep_screen_on = true;
	        }
	        else {
	        	m_keep_screen_on = false;
	        }
	        
	        // For de, fr, ja and ko, English display follows the display_in_english preference,
	        // default off. Every other language forces it on. For example, "ko" with the key unset
	        // gives false, and "es" gives true whatever the preference says.
	        String lang = Locale.getDefault().getLanguage();
	        if( 
	        	lang.equals("de") ||
	        	lang.equals("fr") ||
	        	lang.equals("ja") ||
	        	lang.equals("ko") ) {

        		if (prefs.getBoolean("display_in_english", false)) {
        			ms_display_in_eng = true;
        		} else {
        			ms_display_in_eng = false;
        		}
	        }
	        else {
	        	ms_display_in_eng = true;
	        }
	    }

        void refresh_display() {

			// The first call in a process only clears the flag. Every later call asks the game app
			// to refresh with the new preference values.
			if( ms_on_create_pass ) {
                ms_on_create_pass = false;
            }
			else {
                m_gameView.GetRenderer().m_gameApp.refresh_display();  
			}
	    }
	    
	    void reset_ui() {
	    	
	        m_gameView.GetRenderer().m_gameApp.reset_ui();    
	    }
	    
	    void reset_ad() {
	    	
	        m_gameView.GetRenderer().m_gameApp.reset_ad();
	    }

	protected @Override void onResume() {
	    	
    		// Runs before super.onResume, while the count is still the value saved earlier.
    		try_show_inter_ad();
    		
    		super.onResume();

			// m_admob is non-null whenever the flag is true, because Load_ads builds it before
			// setting the flag.
			if( is_ads_init() ) {
				m_admob.resume();
			}

            StartReader();
            
            m_gameView.GetRenderer().setPause(false);
            m_gameView.onResume();
	        
	        // Preferences must be read before refresh_display and before the wake-lock choice
	        // below, because both use the values copied here.
	        apply_preference();
	        refresh_display();
	        
	        if( m_keep_screen_on ) {
	        	LockScreenPower();
	        }
	        else {
	        	ReleaseScreenPower();
	        }
	        
	        // Permission check
	        permission_check();
	    }
	    
	protected @Override void onPause() {

    		// The reader is stopped first, so no decibel values arrive after the renderer is
    		// paused.
    		StopReader();

            // When keep_screen_on is off, onResume has already released the lock, so only the on
            // case needs a release here.
            if( m_keep_screen_on ) {
            	ReleaseScreenPower();
            }

            m_gameView.GetRenderer().m_gameApp.on_pause_sound();
    		
    		m_gameView.GetRenderer().setPause(true);

    		m_gameView.onPause();

			if( is_ads_init() ) {
				m_admob.pause();
			}

    		super.onPause();
	    }
	    
	    @Override
	    protected void onStop() {

	    	// Calling it again after onPause is harmless because StopReader nulls the reader.
	    	StopReader();

	    	super.onStop();
	    }
	    
	    @Override
	    protected void onDestroy() {
	    	StopReader();
			reset_ui();
			reset_ad();

			// The run count goes up by one each time this activity is destroyed, before SaveData
			// persists the options.
			m_app.m_option.m_run_count++;  //run count 1 증가
            m_app.SaveData();

			if( is_ads_init() ) {
				m_admob.destroy();
			}

	    	super.onDestroy();
	    }

	    @Override
		public void onBackPressed() {

	    	// Back leaves the screen only when the game app's back_press_decision returns true;
	    	// otherwise the press is consumed with no effect.
	    	if( m_gameView.GetRenderer().m_gameApp.back_press_decision() ) {
	    		super.onBackPressed();
	    	}
		}
	    
	    @Override
	    public boolean onKeyDown( int keyCode, KeyEvent event ) {

	        // The volume keys move STREAM_MUSIC one step, clamped to the range 0 to max, and show
	        // the system volume UI. For example, at current 15 with max 15, up stays at 15. Back
	        // falls through to the default handling; every other key returns true and is consumed
	        // here.
	        switch( keyCode ) {
	            case KeyEvent.KEYCODE_VOLUME_UP:
	            	int currentvalue = ((AudioManager) getSystemService( Context.AUDIO_SERVICE )).getStreamVolume( AudioManager.STREAM_MUSIC );
	            	int maxvalue = ((AudioManager) getSystemService( Context.AUDIO_SERVICE )).getStreamMaxVolume( AudioManager.STREAM_MUSIC );
	            	int value = currentvalue + 1;
	            	if( value > maxvalue ) {
	            		value = maxvalue;
	            	}
	                ((AudioManager) getSystemService( Context.AUDIO_SERVICE )).setStreamVolume( AudioManager.STREAM_MUSIC,
	                		value, AudioManager.FLAG_SHOW_UI );
	                break;
	            case KeyEvent.KEYCODE_VOLUME_DOWN:
		            int currentvalue_d = ((AudioManager) getSystemService( Context.AUDIO_SERVICE )).getStreamVolume( AudioManager.STREAM_MUSIC );
		            int value_d = currentvalue_d - 1;
		            if( value_d < 0 ) {
		            	value_d = 0;
		            }
		            ((AudioManager) getSystemService( Context.AUDIO_SERVICE )).setStreamVolume( AudioManager.STREAM_MUSIC,
		            		value_d, AudioManager.FLAG_SHOW_UI );
	                break;
	            case KeyEvent.KEYCODE_BACK:
	                return super.onKeyDown( keyCode, event );
	        }
	        return true;
	    }

	    @Override
	    public boolean onKeyUp( int keyCode, KeyEvent event ) {

	        // Back uses the default handling. Every other key goes to the renderer, whose return
	        // value decides whether the key is consumed.
	        switch( keyCode ) {
	            case KeyEvent.KEYCODE_BACK:
	            	return super.onKeyUp( keyCode, event );
	        }
	        
	        return m_gameView.GetRenderer().doKeyUp( keyCode, event );
	    }
	    
	    @Override
	    public boolean onTouchEvent( MotionEvent event ) {

	    	// The renderer sees every touch, but its result is ignored; the return value comes
	    	// from the default handling.
	    	m_gameView.GetRenderer().onTouchEvent( event );

	    	return super.onTouchEvent( event );
	    }

    public void on_show_record_state_toast() {
        ms_show_function_handler.sendEmptyMessage( 7 );
    }

    public void OnRequestShowRateDialog() {

        ms_show_function_handler.sendEmptyMessage( 0 );
    }

    public void OnRequestShowCalibrateDialog() {

        ms_show_function_handler.sendEmptyMessage( 1 );
    }

    public void OnRequestShowPreference() {

        ms_show_function_handler.sendEmptyMessage( 2 );
    }

    public void OnRequestSendAction() {

        ms_show_function_handler.sendEmptyMessage( 1 );
    }

    public void OnRequestShowCompass() {

        ms_show_function_handler.sendEmptyMessage( 6 );
    }
    public void OnRequestQuit() {
        ms_show_function_handler.sendEmptyMessage( 3 );
    }
    
    public void on_play_android_click_sound() {
    	ms_show_function_handler.sendEmptyMessage( 4 );
    }

    public void On_open_google_market_flashlight() {
        ms_show_function_handler.sendEmptyMessage( 5 );
    }

	public void On_open_google_market_compass() {
		ms_show_function_handler.sendEmptyMessage( 8 );
	}
    
    /**
     * Closing goes through finish, so onPause, onStop and onDestroy run and the options are saved.
     */
    public void RequestQuit() {

    	finish();
    }

    private void ActionSend() {

        try {
            // Shares plain text with a subject and the app's store page, through a chooser. The
            // chooser is not started while the activity is finishing. Any exception, such as no
            // app accepting the share, is swallowed and nothing happens.
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            
            // Add data to the intent, the receiving app will decide what to do with it.
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString( R.string.action_send_subject ));
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalleren.decibel");

            Intent chooser = Intent.createChooser( shareIntent, getString( R.string.action_send_chooser_title ) );

            if( isFinishing() == false ) {
            	startActivity(chooser);
            }
        } 
        catch( Exception e ) {
        }
    }

    private void ShowPreference() {

    	// The reader is stopped before the preferences screen opens. On return, onResume starts a
    	// new reader and re-reads the settings.
    	StopReader();
        startActivity( new Intent( this, PreferenceActi.class ) );
    }
    
	    // 평가 다이얼로그 표시
	    private void ShowRateDialog() {
	    	
			// showDialog builds the dialog through onCreateDialog on first use and reuses it
			// afterwards. The isFinishing check avoids showing it on a closing activity.
			if( isFinishing() == false ) {
	    		showDialog(0);
			}
	    }

	    // 나침반 광고 다이얼로그 표시
	    private void ShowCompassAdDialog() {
	    	
			if( isFinishing() == false ) {
	    		showDialog(1);
			}
	    }

		private void show_flash_ads_dialog() {
			showDialog(3);
		}

		private void show_inter_ads_dialog() {
			showDialog(4);
		}

	    protected @Override Dialog onCreateDialog(int id) {
	        
			// Id 0 is the rating dialog, and every button and a cancel close the activity. Id 1 is
			// the compass dialog; note that its positive button is "later" and its negative button
			// is "yes". Any other id returns null.
			switch (id) {
			case 0: // 평가 다이얼로그
				return new AlertDialog.Builder(DecibelActi.this)
						.setTitle(R.string.rating_dialog_title)
						.setMessage(R.string.rating_dialog_message)
						.setPositiveButton(R.string.rating_dialog_ok,
								new DialogInterface.OnClickListener() {
									// 설치하기 버튼을 눌렀을 때의 동작
									public void onClick(DialogInterface dialog,int which) {
										
										// Set before the store is opened, so the choice is
										// recorded even if the market launch fails.
										m_app.m_option.m_no_more_rate_message = true;
										OpenGoogleMarket(); // 다운로드 페이지를 오픈
										if( isFinishing() == false ) {
											finish();
										}
									}
								})
						.setNeutralButton(R.string.rating_dialog_later,
								new DialogInterface.OnClickListener() {
									// 나중에 하기 버튼을 눌렀을 때의 동작
									public void onClick(DialogInterface dialog, int which) {
										
										if( isFinishing() == false ) {
											finish();
										}
									}
								})
						.setNegativeButton(R.string.rating_dialog_no,
								new DialogInterface.OnClickListener() {
									// 다시 보지 않기 버튼을 눌렀을 때의 동작
									public void onClick(DialogInterface dialog, int which) {
										m_app.m_option.m_no_more_rate_message = true;
										if( isFinishing() == false ) {
											finish();
										}
									}
								})
						.setOnCancelListener(
								new DialogInterface.OnCancelListener() {
									public void onCancel(DialogInterface dialog) {
										
										if( isFinishing() == false ) {
											finish();
										}
									}
								}).create();
			case 1:
				LinearLayout ad_layout = (LinearLayout) View.inflate(this, R.layout.compass_ads_dialog, null);
				
				return new AlertDialog.Builder( DecibelActi.this )
						.setTitle( R.string.compass_ad_dialog_title )
						.setView( ad_layout )
						.setPositiveButton( R.string.compass_ad_dialog_later,
								new DialogInterface.OnClickListener() {
									// 나중에 버튼을 눌렀을 때의 동작
									public void onClick(DialogInterface dialog,int which) {
										
										// Both "later" and a cancel set ms_compass_ad_clicked. The
										// "no" and "yes" buttons instead set
										// GameOption.ms_compass_ad_answer_no.
										ms_compass_ad_clicked = true;
									}
								})
						.setNeutralButton( R.string.compass_ad_dialog_no, 
								new DialogInterface.OnClickListener() {
									// 아니오 버튼을 눌렀을 때의 동작
									public void onClick(DialogInterface dialog, int which) {
										
										GameOption.ms_compass_ad_answer_no = true;
									}
								})
						.setNegativeButton( R.string.compass_ad_dialog_yes, 
								new DialogInterface.OnClickListener() {
									// 예 버튼을 눌렀을 때의 동작
									public void onClick(DialogInterface dialog, int which) {
										GameOption.ms_compass_ad_answer_no = true;
										if( isFinishing() == false ) {
											open_google_market_compass(); // 다운로드 페이지를 오픈
										}
									}
								})
								.setOnCancelListener(
										new DialogInterface.OnCancelListener() {
											public void onCancel(DialogInterface dialog) {

												ms_compass_ad_clicked = true;
											}
										}).create();
			}
			
	        return null;
	    }
	    
	    /**
	     * Written by the compass dialog's "later" button and its cancel listener. Static so other
	     * code can read it.
	     */
	    static public boolean ms_compass_ad_clicked = false;

	    private void OpenGoogleMarket() {
	    	
            // Uses the market: scheme with ACTION_VIEW. If no app can handle it, startActivity
            // throws and the exception is swallowed, so nothing happens.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.dalleren.decibel"));
            try {
                startActivity(intent);
            } catch( Exception e ) {
            }

            return;
        }

    	private void open_google_market_flashlight() {

			// Same pattern as OpenGoogleMarket, but for the store page of another package id.
			final String app_install_url = "com.appbasic.gl_flashlight";

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + app_install_url ));
            try {
                startActivity(intent);
            } catch( Exception e ) {
            }

            return;
        }
    	    	
    	private void open_google_market_compass() {

			// Called from the compass dialog's "yes" button and through handler code 8.
			final String app_install_url = "com.talnotia.gl_compass";

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + app_install_url ));
            try {
                startActivity( intent );
            } catch( Exception e ) {
            }

            return;
        }

    	private void open_google_market_melon_compass() {

			final String app_install_url = "app.melon.icompass";

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + app_install_url ));
            try {
                startActivity(intent);
            } catch( Exception e ) {
            }

            return;
        }
    	
        private void play_android_click_sound() {
        	
        	// View.playSoundEffect plays only when sound effects are enabled for the view and in
        	// the system settings.
        	GetGameView().playSoundEffect( SoundEffectConstants.CLICK );
        }
}
