/*
 * Runs the sound-level meter screen. It owns the GameView, and every level an AudioReader measures
 * is passed to that view's game app. Around this it manages banner and interstitial ads, the
 * consent form, dialogs and preferences. Other code calls the public On* methods, which only post
 * a message code to one of three Handlers. The handler later runs the matching private method on
 * its own looper thread and reaches the activity through the static DecibelActivi_this. onResume
 * starts the reader, reapplies preferences and the wake lock, and checks the microphone
 * permission; onPause, onStop and onDestroy stop the reader. Ad calls do nothing until Load_ads
 * has built the ad objects and set m_is_ads_initialized.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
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

public class DecibelActivi extends Activity {

    /**
     * Message codes understood only by m_ad_handler. The two static handlers use their own small
     * numeric codes, so a sender must post each code to the handler that owns it.
     */
    static class AH_ENUM {
        static final int SHOW_PRIVACY_OPTIONS_FORM = 46;
        static final int AD_INIT_AND_LOAD_ADS = 47;
    }

    /**
     * Stays null until Load_ads runs, so every banner method below checks for null before using
     * it.
     */
    AdmobAdaptive m_admob = null;
    AdmobInter  m_admob_interstitial = null;
    /**
     * Set in onCreate to the newest instance. The static handlers send every message to it, so
     * messages act on whichever activity was created last.
     */
    static DecibelActivi DecibelActivi_this;
    private GameView m_gameView = null;
    private AudioReader m_audioReader;
    public static boolean ms_display_noise_reference;
    public static boolean ms_static_sec, ms_left_hand_user;
	public static boolean ms_display_time, ms_display_bar_graph, ms_display_in_eng;
    /**
     * ms_current_decibel_update_gab holds the value given to OnMakeToastDecibelUpdateGabButton
     * until ShowCurrentDecibelUpdateGab reads it when the posted message runs.
     */
    static int ms_current_dialog, ms_current_decibel_update_gab;
    /**
     * One random source serves two draws: the 57-in-100 interstitial draw in try_show_inter_ad and
     * the 50-in-100 promo draw in check_primary_ad_conditon.
     */
    private static Random ms_inter_ad_rand = new Random();
    /**
     * Filled from the keep_screen_on preference in apply_preference. It decides whether onResume
     * acquires the wake lock and whether onPause releases it.
     */
    boolean m_keep_screen_on;
    PowerManager.WakeLock m_wl;
    /**
     * Capture settings for AudioReader.startReader: a rate of 8000 and a block size of
     * inputBlockSize × sampleDecimate, here 256 × 1 = 256.
     */
    private int sampleRate = 8000;
    private int inputBlockSize = 256;
    private int sampleDecimate = 1;
    DecibelApp m_app;
    GdprUmp m_gdpr_ump = null;
    /**
     * An AtomicBoolean, so a thread reading is_ads_init sees the value Load_ads wrote.
     */
    private final AtomicBoolean m_is_ads_initialized = new AtomicBoolean(false);
    /**
     * Loaded from preferences under key_try_count_of_inter_ad and saved back through handler code
     * 18. Its parity gates interstitial attempts in try_show_inter_ad.
     */
    int m_try_count_of_inter_ad = 0;
    static String key_try_count_of_inter_ad = "try_count_of_inter_ad";

    // outer requests: show/hide ad view, open market, interstitial ads, toasts
    private static Handler ms_ad_handler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            // Code 7 relies on ms_current_decibel_update_gab having been stored before the post.
            // Codes outside 0–11 fall through and are dropped.
            switch(msg.what)
            {
                case 0: DecibelActivi_this.ShowAdView();            break;
                case 1: DecibelActivi_this.HideAdView();			break;
                case 2: DecibelActivi_this.ActivateAdView();		break;
                case 3: DecibelActivi_this.RemoveAdView();  		break;
                case 4: DecibelActivi_this.OpenGoogleMarket();		break;
                case 5: DecibelActivi_this.load_interstitial_ad();  break;
                case 6: DecibelActivi_this.ShowInsterstitialAd();   break;
                case 7: DecibelActivi_this.ShowCurrentDecibelUpdateGab(); break;
                case 8: DecibelActivi_this.ShowToastPauseMent(); 	break;
                case 9: DecibelActivi_this.ShowToastStartMent(); 	break;
                case 10: DecibelActivi_this.ShowToastResetMent(); 		break;
                case 11: DecibelActivi_this.try_show_inter_ad(); break;
            }
        }
    };

    /**
     * Static, so it survives the activity being recreated in the same process. It lets
     * refresh_display skip only its first call in the process.
     */
    static boolean ms_on_create_pass = true;
    /**
     * Set when the user postpones the non-closing promo dialog (id 2). It blocks
     * check_primary_ad_conditon until must_call_function_on_destroy clears it.
     */
    public static boolean ms_primary_ad_once_not_appear = false;

    // 	outer requests: dialogs, action send, show preference, quit, play sound, open google market, audio record state
    private static Handler ms_activiti_handler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            // Codes 9 and 10 drive the adjust dialog. Codes 13 to 17, and any other code without a
            // case, are ignored.
            switch(msg.what)
            {
                case 0: DecibelActivi_this.ShowRateDialog(); break;
                case 1: DecibelActivi_this.ActionSend();	break;
                case 2: DecibelActivi_this.ShowPreference();break;
                case 3: DecibelActivi_this.RequestQuit();	break;
                case 4: DecibelActivi_this.play_android_click_sound();	break;
                case 5: DecibelActivi_this.open_google_market_flashlight(); break;
                case 6: DecibelActivi_this.ShowPrimaryAdDialog(); break;
                case 7: DecibelActivi_this.check_AudioRecord_state(); break;
                case 8: DecibelActivi_this.show_audio_record_state_stopped(); break;
                case 9: DecibelActivi_this.show_adjust_dialog(); break;
                case 10: DecibelActivi_this.set_dialog_decibel_text(); break;
                case 11: DecibelActivi_this.ShowPrimaryAdDialogNofinish(); break;
                case 12: DecibelActivi_this.open_google_market_compass(); break;
                case 18: DecibelActivi_this.save_try_count_of_inter_ad(); break;
            }
        }
    };

    // outer requests: show privacy options form, init and load ads
    public Handler m_ad_handler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            switch(msg.what)
            {
                // Both cases call instance methods of this activity directly, unlike the static
                // handlers, which go through DecibelActivi_this.
                case AH_ENUM.SHOW_PRIVACY_OPTIONS_FORM: show_privacy_options_form(); break;
                case AH_ENUM.AD_INIT_AND_LOAD_ADS: Init_and_load_ads(); break;
            }
        }
    };

    boolean m_when_first_calibrate_dialog_excuted = true;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The static reference and app registration come first, since handlers and app callbacks
        // depend on them. The GameView must be looked up before set_screen_res and
        // read_inter_ad_try_count, because both go through its renderer's game app.
        super.onCreate(savedInstanceState);
        DecibelActivi_this = this;
        m_app = (DecibelApp) getApplicationContext();
        m_app.SetActivity(this);
        setContentView(R.layout.main);
        m_gameView = (GameView)findViewById(R.id.game_view);
        set_screen_res();
        load_data();
        m_gdpr_ump = new GdprUmp( this );
        // Starts the consent flow. Ad objects are created only later, when AD_INIT_AND_LOAD_ADS is
        // handled through OnRequestInitAndLoadAds.
        m_gdpr_ump.Init_UMP_and_Ads();
        read_inter_ad_try_count();
    }

    private void load_data()
    {
        m_app.load_data();
        // The saved offset is truncated toward zero when cast to int; for example, a stored 3.0
        // gives 3.
        ms_decibel_adjust = (int)m_app.m_option.m_added_db;
    }

    boolean is_ads_init()
    {
        return m_is_ads_initialized.get();
    }

    public void show_privacy_options_form()
    {
        m_gdpr_ump.Show_privacy_options_form();
    }

    private void Init_and_load_ads()
    {
        // The completion listener is empty. Load_ads runs immediately after the call and does not
        // wait for initialization to finish.
        MobileAds.initialize( this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        Load_ads();
    }

    private void Load_ads()
    {
        // Both ad objects must exist before the flag is set, because load_interstitial_ad and
        // ShowInsterstitialAd check only is_ads_init before using m_admob_interstitial.
        m_admob = new AdmobAdaptive(DecibelActivi_this,  R.id.ad_layer );
        m_admob_interstitial = new AdmobInter(DecibelActivi_this);
        // The flag is set before the two calls below, since each of them does nothing while it is
        // false.
        m_is_ads_initialized.set( true );
        load_interstitial_ad();
        ActivateAdView();
    }

    private void read_inter_ad_try_count()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to 0 on first run. The same value is handed to the game app so both sides start
        // from one count.
        m_try_count_of_inter_ad = prefs.getInt(key_try_count_of_inter_ad, 0);
        m_gameView.GetRenderer().m_gameApp.init_try_count_of_inter_ad( m_try_count_of_inter_ad );
    }

    private void try_show_inter_ad()
    {
        // Three gates must all pass: the game app's flag, an even try count (4 passes, 5 does
        // not), and nextInt(100) below 57, which holds for 57 of the 100 values 0–99. After that,
        // the ad is shown only if the game app reports it loaded.
        if ( Entity.ms_gameApp.get_flag_try_show_inter_ad() && Math.abs( m_try_count_of_inter_ad ) % 2  == 0 )
        {
            if ( ms_inter_ad_rand.nextInt( 100 ) < 57 )
            {
                if ( Entity.ms_gameApp.get_inter_ad_load_success() )
                {
                    Entity.ms_gameApp.ShowInterAd();
                }
            }
        }

        Log.d( "abcd", "\uae4c\uc6b4\ub728 " + m_try_count_of_inter_ad );
    }

    public void OnSaveTryCountOfInterAd( int try_count_of_inter_ad )
    {
        // The count is kept in memory at once but written to preferences only when handler code 18
        // runs save_try_count_of_inter_ad.
        m_try_count_of_inter_ad = try_count_of_inter_ad;
        ms_activiti_handler.sendEmptyMessage( 18 );
    }

    private void save_try_count_of_inter_ad()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt( key_try_count_of_inter_ad, m_try_count_of_inter_ad );
        // commit writes synchronously before returning, so the count is on disk once the handler
        // message finishes.
        editor.commit();
    }

    void OnCheckAudioRecordState()
    {
        ms_activiti_handler.sendEmptyMessage(7);
    }

    /**
     * Runs on the handler thread. If AudioReader reports its record state as stopped, it posts a
     * second message (code 8) that shows the toast.
     */
    void check_AudioRecord_state()
    {
        if ( AudioReader.ms_record_state_stopped )
            OnShowAudioRecordStateStopped();
    }

    void OnShowAudioRecordStateStopped()
    {
        ms_activiti_handler.sendEmptyMessage(8);
    }

    private void show_audio_record_state_stopped()
    {
        Toast.makeText(this, getString(R.string.toast_record_state_stopped), Toast.LENGTH_LONG).show();
    }

    public void OnMakeToastDecibelUpdateGabButton( int gab )
    {
        ms_current_decibel_update_gab = gab;
        ms_ad_handler.sendEmptyMessage(7);
    }

    public void OnMakeToastPauseMent()
    {
        ms_ad_handler.sendEmptyMessage(8);
    }

    public void OnMakeToastStartMent()
    {
        ms_ad_handler.sendEmptyMessage(9);
    }

    public void OnMakeToastResetMent()
    {
        ms_ad_handler.sendEmptyMessage(10);
    }

    /**
     * Only the values 1, 2 and 3 have a matching toast; any other value shows nothing.
     */
    private void ShowCurrentDecibelUpdateGab()
    {
        int rpm = ms_current_decibel_update_gab;
        switch( rpm )
        {
            case 1: Toast.makeText(this, getString(R.string.toast_button_1x_display_interval), Toast.LENGTH_SHORT).show(); break;
            case 2: Toast.makeText(this, getString(R.string.toast_button_2x_display_interval), Toast.LENGTH_SHORT).show(); break;
            case 3: Toast.makeText(this, getString(R.string.toast_button_3x_display_interval), Toast.LENGTH_SHORT).show(); break;
        }
    }

    private void ShowToastPauseMent()
    {
        Toast.makeText(this, getString(R.string.toast_pause_ment), Toast.LENGTH_SHORT).show();
    }

    private void ShowToastStartMent()
    {
        Toast.makeText(this, getString(R.string.toast_start_ment), Toast.LENGTH_SHORT).show();
    }

    private void ShowToastResetMent()
    {
        Toast.makeText(this, getString(R.string.toast_reset_ment), Toast.LENGTH_SHORT).show();
    }

    final int PERMISSIONS_REQUEST = 1;

    /**
     * The runtime check applies only on API 23 and later. On older versions the permission is
     * granted at install.
     */
    private void permission_check()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        switch (requestCode) {
            case PERMISSIONS_REQUEST:
                // An empty grantResults array, which a cancelled request produces, falls into the
                // else branch just like a refusal: a toast is shown and the activity finishes.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    //ok
                }
                else
                {
                    Toast.makeText(this, getString(R.string.toast_record_audio_permission), Toast.LENGTH_SHORT).show();
                    finish();
                }
        }
    }

    /**
     * Builds a new reader on every call. Each level delivered through onReadComplete goes to
     * receiveDecibel, and from there to the game app.
     */
    public void StartReader()
    {
        m_audioReader = new AudioReader();
        m_audioReader.startReader(
                sampleRate, inputBlockSize * sampleDecimate, new AudioReader.Listener() {
                    @Override
                    public void onReadComplete(float decibel) {
                        receiveDecibel( decibel );
                    }
                    public void onReadError(int error) {
                    }
                });
    }

    public void StopReader()
    {
        // Null-safe and clears the reference, so the repeated calls from onPause, onStop,
        // onDestroy and ShowPreference do no harm.
        if (m_audioReader != null) {
            m_audioReader.stopReader();
            m_audioReader = null;
        }
    }

    private void receiveDecibel(float decibel)
    {
        m_gameView.GetRenderer().m_gameApp.SetDecibel( decibel );
    }

    public GameView GetGameView()
    {
        return m_gameView;
    }

    public void SetFullScreen()
    {
        // requestWindowFeature takes effect only if called before content is set, so this must run
        // before setContentView.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
    }

    void set_screen_res()
    {
        // Reads the default display's size in pixels and gives it to the game app for layout.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screen_width = metrics.widthPixels;
        int screen_height = metrics.heightPixels;
        m_gameView.GetRenderer().m_gameApp.set_screen_res( screen_width, screen_height );
    }

    public void OnRequestInitAndLoadAds()
    {
        // The ad and consent entry points post to m_ad_handler, so the work runs on that handler's
        // looper thread, not on the caller's thread.
        m_ad_handler.sendEmptyMessage( AH_ENUM.AD_INIT_AND_LOAD_ADS );
    }
    public void OpenPrivacyOptionsFormOnActivity()
    {
        m_ad_handler.sendEmptyMessage( AH_ENUM.SHOW_PRIVACY_OPTIONS_FORM );
    }

    public void OnTryShowInterAd()
    {
        ms_ad_handler.sendEmptyMessage( 11 );
    }

    public void OnShowAdView()
    {
        ms_ad_handler.sendEmptyMessage(0);
    }
    public void OnHideAdView()
    {
        ms_ad_handler.sendEmptyMessage(1);
    }
    public void OnActivateAdView()
    {
        ms_ad_handler.sendEmptyMessage(2);
    }
    public void OnRemoveAdView()
    {
        ms_ad_handler.sendEmptyMessage(3);
    }
    public void OnOpenGoogleMarket()
    {
        ms_ad_handler.sendEmptyMessage(4);
    }
    public void OnLoadInsterstitialAd()
    {
        ms_ad_handler.sendEmptyMessage(5);
    }
    public void OnShowInsterstitialAd()
    {
        ms_ad_handler.sendEmptyMessage(6);
    }

    void ActivateAdView()
    {
        // Both checks are needed: m_admob is null before Load_ads, and the flag guards calls made
        // before ads are ready.
        if ( m_admob == null )
            return;
        if ( is_ads_init() )
            m_admob.ActivateAdView();
    }

    private void RemoveAdView()
    {
        if ( m_admob == null )
            return;
        if ( is_ads_init() )
            m_admob.RemoveAdView();
    }

    private void ShowAdView()
    {
        if ( m_admob == null )
            return;
        if ( is_ads_init() )
            m_admob.ShowAdView();
    }

    private void HideAdView()
    {
        if ( m_admob == null )
            return;
        if ( is_ads_init() )
            m_admob.HideAdView();
    }

    /**
     * There is no null check on m_admob_interstitial here; the method relies on the flag being set
     * only after the object is created.
     */
    private void load_interstitial_ad()
    {
        if ( is_ads_init() )
            m_admob_interstitial.loadInterstitial();
    }

    private void ShowInsterstitialAd()
    {
        if ( is_ads_init() )
            m_admob_interstitial.showInterstitial();
    }

    boolean m_if_lock_screen_on = false;
    /**
     * The flag prevents a second wake lock while one is held. It is set to true even when no
     * PowerManager is available, so a later ReleaseScreenPower just resets it.
     */
    public void LockScreenPower() {
        if ( !m_if_lock_screen_on ) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if ( pm != null ) {
                // A SCREEN_BRIGHT_WAKE_LOCK acquired without a timeout keeps the screen on until
                // ReleaseScreenPower releases it.
                m_wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "GameFrame");
                if (m_wl != null) {
                    m_wl.acquire();
                }
            }
            m_if_lock_screen_on = true;
        }
    }

    public void ReleaseScreenPower() {
        if ( m_if_lock_screen_on ) {
            if ( m_wl != null ) {
                m_wl.release();
                m_wl = null;
            }
            m_if_lock_screen_on = false;
        }
    }

    /**
     * Defaults apply when a key was never saved: noise reference, time and bar graph are on;
     * static_sec, left_hand_user and keep_screen_on are off.
     */
    void apply_preference()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if ( prefs.getBoolean("display_noise_reference", true) ) {
            ms_display_noise_reference = true;
        }
        else
        {
            ms_display_noise_reference = false;
        }

        if ( prefs.getBoolean("static_sec", false) ) {
            ms_static_sec = true;
        }
        else
        {
            ms_static_sec = false;
        }

        if ( prefs.getBoolean("left_hand_user", false) ) {
            ms_left_hand_user = true;
        }
        else
        {
            ms_left_hand_user = false;
        }

        if ( prefs.getBoolean("display_time", true) ) {
            ms_display_time = true;
        }
        else
        {
            ms_display_time = false;
        }

		if ( prefs.getBoolean("display_bar_graph", true) ) {
			ms_display_bar_graph = true;
		}
		else
		{
			ms_display_bar_graph = false;
		}

        if ( prefs.getBoolean("keep_screen_on", false) ) {
            m_keep_screen_on = true;
        }
        else
        {
            m_keep_screen_on = false;
        }
		
	    // The display_in_english preference is honoured only when the system language is de, fr,
	    // ja or ko. Every other language is forced to English.
	    String curr_language = Locale.getDefault().getLanguage();
		if ( curr_language.equals("de") || curr_language.equals("fr") || curr_language.equals("ja") || curr_language.equals("ko")  )
		{
			if ( prefs.getBoolean("display_in_english", false) ) {
				ms_display_in_eng = true;
			}
			else
			{
				ms_display_in_eng = false;
			}
		}
		else
		{
			ms_display_in_eng = true;
		}			
	}
    
    void refresh_display()
    {
    	// The first call in the process only clears the flag. Later calls, such as returning from
    	// preferences, ask the game app to redraw with the new settings.
    	if ( ms_on_create_pass == true )
    	{
    		ms_on_create_pass = false;
    	}
    	else
    	{
    		m_gameView.GetRenderer().m_gameApp.refresh_display();
    	}
    }
    
    void reset_ui()
    {
        m_gameView.GetRenderer().m_gameApp.reset_ui();
    }
    
    void reset_ad()
    {
        m_gameView.GetRenderer().m_gameApp.reset_ad();
    }

    @Override
    protected void onResume()
    {
        // Runs before super.onResume, so the interstitial attempt happens on every return to the
        // screen before the reader restarts.
        try_show_inter_ad();

        super.onResume();
        if ( is_ads_init() )
            m_admob.resume();
        // A new reader is started on every resume to match the StopReader calls in onPause and
        // onStop.
        StartReader();
        m_gameView.GetRenderer().setPause(false);
        m_gameView.onResume();
        apply_preference();
        refresh_display();
        // One branch always runs, so switching the preference while away acquires or releases the
        // lock on return.
        if ( m_keep_screen_on )
            LockScreenPower();
        else
            ReleaseScreenPower();
        permission_check();
    	// Posted last, so the stopped-state check runs after onResume has returned and the reader
    	// has had a chance to start.
    	OnCheckAudioRecordState();
    }

    @Override
    protected void onPause()
    {
        StopReader();
        // Releases only when the lock could have been acquired; when the preference is off,
        // onResume has already released it.
        if ( m_keep_screen_on )
            ReleaseScreenPower();
        m_gameView.GetRenderer().m_gameApp.on_pause_sound();
        m_gameView.GetRenderer().setPause(true);
        m_gameView.onPause();
        if ( is_ads_init() )
            m_admob.pause();
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        StopReader();
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        StopReader();
        // The game app's UI and ad state are reset before the banner is destroyed and the activity
        // is torn down.
        reset_ui();
        reset_ad();

        if ( is_ads_init() )
            m_admob.destroy();
        super.onDestroy();
    }

    void must_call_function_on_destroy()
    {
        // Clears the once-per-run promo suppression, increments the run counter and saves the
        // options. Every exit path through back or the dialogs calls it before finishing.
        ms_primary_ad_once_not_appear = false;
        m_app.m_option.m_run_count++;
        m_app.save_data();
    }
    
    @Override
    public void onBackPressed()
    {
        // The game app decides whether back should leave the screen; when it returns false, the
        // key press does nothing here.
        if ( m_gameView.GetRenderer().m_gameApp.back_press_decision() )
        {
            // Half the time, on devices that qualify, leaving is replaced by promo dialog 1, which
            // saves the options and finishes on every path.
            if ( check_primary_ad_conditon() )
                OnRequestShowPrimaryADDialog();
            else
            {
                must_call_function_on_destroy();
                super.onBackPressed();
            }
        }
    }

    boolean check_primary_ad_conditon()
    {
        // The promo appears only on devices with a camera flash and API 23 or later, only if the
        // user has not opted out or postponed it this run, and then only when nextInt(100) is
        // below 50.
        if ( getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH ) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
        {
            if ( ( GameOption.ms_primary_ad_never_appear == false ) && ( ms_primary_ad_once_not_appear == false ) )
            {
                if ( ms_inter_ad_rand.nextInt( 100 ) < 50 )
                    return true;
            }
        }

        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode) {
        case KeyEvent.KEYCODE_VOLUME_UP:
           // Steps the media stream up by one, capped at the maximum; for example, at 15 of 15 the
           // volume stays 15. FLAG_SHOW_UI shows the system volume panel.
           int currentVolume =  ((AudioManager) this.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume( AudioManager.STREAM_MUSIC);
           int maxVolume = ( (AudioManager) this.getSystemService( Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if( (currentVolume+1) <= maxVolume ) {
                currentVolume += 1;
            }
            else {
                currentVolume = maxVolume;
            }
            ( (AudioManager)this.getSystemService( Context.AUDIO_SERVICE) ).setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_SHOW_UI);
            return true;
        case KeyEvent.KEYCODE_VOLUME_DOWN:
            currentVolume = ( (AudioManager)this.getSystemService( Context.AUDIO_SERVICE)).getStreamVolume( AudioManager.STREAM_MUSIC);
            // Steps down by one with a floor of 0, so at 0 the volume stays 0.
            if( (currentVolume - 1) < 0 ) {
                currentVolume = 0;
            }
            else {
                currentVolume -= 1;
            }
            ( (AudioManager)this.getSystemService( Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_SHOW_UI);
            return true;
        case KeyEvent.KEYCODE_BACK:
            return super.onKeyDown(keyCode, event);
        // Back keeps its default handling, which leads to onBackPressed. Every other key is
        // reported as consumed and does nothing.
        default:
            return true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Back key-ups keep default handling, and all other key-ups go to the renderer.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return super.onKeyUp(keyCode, event);
        }
        else
        {
            return m_gameView.GetRenderer().doKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The renderer sees each touch first; the event then goes to the default handling.
        m_gameView.GetRenderer().onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public void OnRequestShowRateDialog()
    {
        ms_activiti_handler.sendEmptyMessage(0);
    }

    public void OnRequestShowCalibrateDialog()
    {
        // Both this method and OnShowAdjustDialog post code 9, so both open the same adjust
        // dialog.
        ms_activiti_handler.sendEmptyMessage(9);
    }

	public void OnRequestShowPreference()
	{
		ms_activiti_handler.sendEmptyMessage(2);
	}

    public void OnRequestSendAction()
    {
        ms_activiti_handler.sendEmptyMessage(1);
    }
    
    public void OnRequestShowPrimaryADDialog()
    {
        ms_activiti_handler.sendEmptyMessage(6);
    }

    public void OnRequestShowPrimaryADDialogNofinish()
    {
        ms_activiti_handler.sendEmptyMessage(11);
    }
    
    public void OnRequestQuit()
    {
        ms_activiti_handler.sendEmptyMessage(3);
    }

    public void on_play_android_click_sound()
    {
        ms_activiti_handler.sendEmptyMessage(4);
    }
    
    public void On_open_google_market_flashlight()
    {
        ms_activiti_handler.sendEmptyMessage(5);
    }
    
    public void On_open_google_market_compass()
    {
        ms_activiti_handler.sendEmptyMessage(12);
    }
    
    public void OnShowAdjustDialog()
    {
        ms_activiti_handler.sendEmptyMessage(9);
    }
    
    public void RequestQuit()
    {
        finish();
    }

    private void ActionSend()
    {
        try {
            // A plain-text share chooser with a subject and the store link. Any exception is
            // caught and nothing is shown, and the chooser is not started while the activity is
            // finishing.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                    getString(R.string.action_send_subject));
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalleren.decibel");
            Intent chooser = Intent.createChooser(sendIntent, getString(R.string.action_send_chooser_title));
            if( isFinishing()==false)
                startActivity(chooser);
        }
        catch(Exception e) {
        }
        finally   {
        }
    }

	private void ShowPreference()
	{
        // The reader is stopped before leaving. onResume restarts it and reapplies the preferences
        // on return.
        StopReader();
		Intent i = new Intent( this, PreferenceActi.class );
		startActivity(i);
	}

    private void ShowRateDialog()
    {
        // showDialog builds each id through onCreateDialog once and reuses that dialog afterwards.
        if( isFinishing()==false)
            showDialog(0);
    }

    private void ShowPrimaryAdDialog()
    {
        if( isFinishing()==false)
            showDialog(1);
    }

    private void ShowPrimaryAdDialogNofinish()
    {
        if( isFinishing()==false)
            showDialog(2);
    }

    private void show_flash_ads_dialog()
    {
        showDialog(3);
    }

    private void show_inter_ads_dialog()
    {
        showDialog(4);
    }

    private void show_adjust_dialog()
    {
        try {
            // Snapshots the offset so that cancelling can restore it after the plus and minus
            // buttons have changed it live.
            ms_save_decibel_adjust = ms_decibel_adjust;
            create_adjust_dialog().show();
            set_dialog_decibel_text();
            Entity.ms_gameApp.try_to_load_inter_ad();
        } catch (Exception ex)
        {

        }
    }

    public static int ms_save_decibel_adjust = 0, ms_decibel_adjust = 0;
    float m_adj_dialog_decibel = 0;

    /**
     * Stores the newest level even while no dialog is open, but posts the refresh only while the
     * dialog's text view exists.
     */
    public void on_set_dialog_decibel_text( float decibel )
    {
        m_adj_dialog_decibel = decibel;
        if ( m_decibel_text == null )
            return;
        ms_activiti_handler.sendEmptyMessage( 10 ); // set_dialog_decibel_text() 실행, 데코벨을 더블 쓰래드에서 읽지 않기 위해서
    }

    private void set_dialog_decibel_text()
    {
        if ( m_decibel_text == null )
            return;

        // The level is truncated and the offset appended; for example, level 62.7 with offset 3
        // shows "(62+3)". A negative offset brings its own minus sign, so offset -5 shows
        // "(62-5)".
        if ( ms_decibel_adjust >= 0 )
            m_decibel_text.setText( "(" + (int)m_adj_dialog_decibel + "+" + ms_decibel_adjust + ")" );
        else
            m_decibel_text.setText( "(" + (int)m_adj_dialog_decibel + "" + ms_decibel_adjust + ")" );
    }

    void on_plus_button()
    {
        ms_decibel_adjust++;
        // Keeps the offset within -40 to 40; at 40, further presses have no effect.
        if ( ms_decibel_adjust > 40 )
            ms_decibel_adjust = 40;
        set_dialog_decibel_text();
    }

    void on_minus_button()
    {
        ms_decibel_adjust--;
        if ( ms_decibel_adjust < -40 )
            ms_decibel_adjust = -40;
        set_dialog_decibel_text();
    }

    TextView m_decibel_text = null;

    protected AlertDialog create_adjust_dialog()
    {
        // The plus and minus buttons change the static offset immediately. The dialog buttons then
        // either keep the change or roll it back.
        View parentView = getLayoutInflater().inflate( R.layout.adjust_dialog_page, null );

        m_decibel_text = (TextView)parentView.findViewById( R.id.decibel_text );
        Button plus_button = (Button)parentView.findViewById( R.id.plus_button );
        plus_button.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                on_plus_button();
            }
        } );
        Button minus_button = (Button)parentView.findViewById( R.id.minus_button );
        minus_button.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                on_minus_button();
            }
        } );

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The positive button, labelled with adjust_dialog_cancel, restores the snapshot. The
        // negative button, labelled with adjust_dialog_ok, saves the offset. All three exits clear
        // m_decibel_text to stop text refreshes and request an interstitial attempt.
        return builder.setIcon (R.drawable.icon)
                .setTitle (R.string.adjust_dialog_title)
                .setView(parentView)
                .setPositiveButton(R.string.adjust_dialog_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                m_decibel_text = null;
                                ms_decibel_adjust = ms_save_decibel_adjust;
                                Entity.ms_gameApp.set_flag_try_show_inter_ad();
                                OnTryShowInterAd();
                            }
                        }
                )
                .setNegativeButton(R.string.adjust_dialog_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                m_decibel_text = null;
                                // Stored as m_added_db and saved; load_data reads it back into
                                // ms_decibel_adjust on the next onCreate.
                                m_app.m_option.m_added_db = ms_decibel_adjust;
                                m_app.save_data();
                                Entity.ms_gameApp.set_flag_try_show_inter_ad();
                                OnTryShowInterAd();
                            }
                        }
                )
                .setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        m_decibel_text = null;
                        ms_decibel_adjust = ms_save_decibel_adjust;
                        Entity.ms_gameApp.set_flag_try_show_inter_ad();
                        OnTryShowInterAd();
                    }
                })
                .create();
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        // Stays null for any id without a case, and that null is what gets returned.
        Dialog dialog = null;
        switch(id)
        {
        case 0:
            // Rating dialog: every button and a cancel save the options and finish. Rate and No
            // also set m_no_more_rate_message.
            return new AlertDialog.Builder(this)
                    .setTitle(R.string.rating_dialog_title)
                    .setMessage(R.string.rating_dialog_message)
                    .setPositiveButton(R.string.rating_dialog_ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            m_app.m_option.m_no_more_rate_message = true;
                            must_call_function_on_destroy();
                            OpenGoogleMarket();
                            if( isFinishing()==false)
                                finish();
                        }
                    })
                    .setNeutralButton(R.string.rating_dialog_later, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            must_call_function_on_destroy();
                            if( isFinishing()==false)
                                finish();
                        }
                    })
                    .setNegativeButton(R.string.rating_dialog_no, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            m_app.m_option.m_no_more_rate_message = true;
                            must_call_function_on_destroy();
                            if( isFinishing()==false)
                                finish();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener()
                    {
                        @Override
                        public void onCancel(DialogInterface dialog)
                        {
                            must_call_function_on_destroy();
                            if( isFinishing()==false)
                                finish();
                        }
                    }).create();
        case 1:

            LayoutInflater ins_flash = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            LinearLayout flash_dialog_layout = (LinearLayout)ins_flash.inflate( R.layout.primary_ads_dialog, null );
            // Closing promo dialog: every path saves and finishes. Yes and No also set
            // GameOption.ms_primary_ad_never_appear, and Yes opens the store page.
            return dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.smart_flashlight_ad_dialog_title)
                    .setView( flash_dialog_layout )
                    .setNeutralButton(R.string.smart_flashlight_ad_dialog_later, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            must_call_function_on_destroy();
                            if( isFinishing()==false)
                                finish();
                        }
                    })
                    .setNegativeButton(R.string.smart_flashlight_ad_dialog_no, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            GameOption.ms_primary_ad_never_appear = true;
                            must_call_function_on_destroy();
                            if( isFinishing()==false)
                                finish();
                        }
                    })
                    .setPositiveButton(R.string.smart_flashlight_ad_dialog_yes, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            GameOption.ms_primary_ad_never_appear = true;
                            must_call_function_on_destroy();
                            open_google_market_smart_flashlight();
                            if( isFinishing()==false)
                                finish();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener()
                    {
                        @Override
                        public void onCancel(DialogInterface dialog)
                        {
                            must_call_function_on_destroy();
                            if( isFinishing()==false)
                                finish();
                        }
                    }).create();
        case 2:

            LayoutInflater ins_flash_no_finish = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            LinearLayout flash_dialog_no_finish_layout = (LinearLayout)ins_flash_no_finish.inflate( R.layout.primary_ads_dialog, null );
            // Same choices without finishing. Later and cancel set ms_primary_ad_once_not_appear,
            // which suppresses only this run; No and Yes opt out through GameOption and save.
            return dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.smart_flashlight_ad_dialog_title)
                    .setView( flash_dialog_no_finish_layout )
                    .setNeutralButton(R.string.smart_flashlight_ad_dialog_later, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            ms_primary_ad_once_not_appear = true;
                            Log.d( "abcd", "res " + ms_primary_ad_once_not_appear );
                        }
                    })
                    .setNegativeButton(R.string.smart_flashlight_ad_dialog_no, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            GameOption.ms_primary_ad_never_appear = true;
                            must_call_function_on_destroy();
                        }
                    })
                    .setPositiveButton(R.string.smart_flashlight_ad_dialog_yes, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            GameOption.ms_primary_ad_never_appear = true;
                            must_call_function_on_destroy();
                            open_google_market_smart_flashlight();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener()
                    {
                        @Override
                        public void onCancel(DialogInterface dialog)
                        {
                            ms_primary_ad_once_not_appear = true;
                            Log.d( "abcd", "res " + ms_primary_ad_once_not_appear );
                        }
                    }).create();
        }

        return dialog;
    }

    private void OpenGoogleMarket()
    {
        try
        {
            String market = "com.dalleren.decibel";
            Intent intent = new Intent( Intent.ACTION_VIEW );
            intent.setData(Uri.parse( "market://details?id=" + market ));
            startActivity(intent);
        }
        catch (Exception e)
        {
        }
        finally
        {

        }
    }

    private void open_google_market_flashlight()
    {
        // The same store-page pattern as OpenGoogleMarket, for a different package id.
        try
        {
            String market = "com.appbasic.gl_flashlight";
            Intent intent = new Intent( Intent.ACTION_VIEW );
            intent.setData(Uri.parse( "market://details?id=" + market ));
            startActivity(intent);
        }
        catch (Exception e)
        {
        }
        finally
        {

        }
    }

    private void open_google_market_compass()
    {
        try
        {
            String market = "com.talnotia.gl_compass";
            Intent intent = new Intent( Intent.ACTION_VIEW );
            intent.setData(Uri.parse( "market://details?id=" + market ));
            startActivity(intent);
        }
        catch (Exception e)
        {
        }
        finally
        {

        }
    }

    private void open_google_market_smart_flashlight()
    {
        try
        {
            String market = "app.mimevan.smart_flashlight";
            Intent intent = new Intent( Intent.ACTION_VIEW );
            intent.setData(Uri.parse( "market://details?id=" + market ));
            startActivity(intent);
        }
        catch (Exception e)
        {
        }
        finally
        {

        }
    }

    private void open_google_market_melon_compass()
    {
        try
        {
            String market = "app.melon.icompass";
            Intent intent = new Intent( Intent.ACTION_VIEW );
            intent.setData(Uri.parse( "market://details?id=" + market ));
            startActivity(intent);
        }
        catch (Exception e)
        {
        }
        finally
        {

        }
    }

    private void play_android_click_sound()
    {
        // Plays the standard click through the GameView's sound effect call, run on the handler
        // thread by code 4.
        GetGameView().playSoundEffect(SoundEffectConstants.CLICK);
    }
}
