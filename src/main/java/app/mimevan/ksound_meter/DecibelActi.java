/*
 * Runs a sound-level meter screen. onResume starts an audio reader whose readings go into the game
 * view's renderer app, and the reader is stopped on pause, stop, destroy and before preferences
 * open. Other code calls the public On... methods, and each one posts a code to one of two static
 * handlers. Those handlers call back through the static activity reference set in onCreate to show
 * toasts, ads, dialogs or store pages. Preferences are copied into static flags on every resume,
 * and a wake lock follows the keep-screen-on setting.
 */
package app.mimevan.ksound_meter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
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

import app.mimevan.ksound_meter.ad.Admob;
import app.mimevan.ksound_meter.ad.AdmobInter;
import app.mimevan.ksound_meter.frame.GameOption;

import java.util.Locale;

public class DecibelActi extends Activity {
	/**
	 * Set in onCreate and read by both static handlers, so a message handled before onCreate runs
	 * would dereference null.
	 */
	static DecibelActi DecibelActivi_this;

	/**
	 * The no-argument Handler binds to the looper of the thread that initializes this class, so
	 * callers on any thread get their UI work run on that thread.
	 */
	private static Handler ms_ad_handler = new Handler() {
		public void handleMessage(Message msg) {
			// Codes 0-6 drive ads and the store page and 7-10 show toasts; they must match the
			// values sent by the On... methods below.
			switch (msg.what) {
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
				DecibelActivi_this.load_insterstitial_ad();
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
	 * Static so handler case 7 can read it when the message arrives; a second call before delivery
	 * overwrites it, so only the latest interval is shown.
	 */
	static int ms_current_decibel_update_gab;
		
	public void OnMakeToastDecibelUpdateGabButton(int decibel_update_gab)
	{		
		// Stored before the message is sent so the value is in place when the handler runs.
		ms_current_decibel_update_gab = decibel_update_gab;
		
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
		
		// Only 1, 2 and 3 have a toast; any other value shows nothing.
		switch(ms_current_decibel_update_gab) {
		case 1: 
			Toast.makeText(this, getString(R.string.toast_button_1x_display_interval), Toast.LENGTH_SHORT).show();
			break;
		case 2: 
			Toast.makeText(this, getString(R.string.toast_button_2x_display_interval), Toast.LENGTH_SHORT).show();
			break;
		case 3: 
			Toast.makeText(this, getString(R.string.toast_button_3x_display_interval), Toast.LENGTH_SHORT).show();
			break;
		}
	}
	
	private void ShowToastPauseMent() {
		Toast.makeText(this, getString(R.string.toast_pause_ment), Toast.LENGTH_SHORT).show();
	}
	
	private void ShowToastStartMent() {
		Toast.makeText(this, getString(R.string.toast_start_ment), Toast.LENGTH_SHORT).show();
	}
	
	private void ShowToastResetMent() {
		Toast.makeText(this, getString(R.string.toast_reset_ment), Toast.LENGTH_SHORT).show();
	}
	
	Admob m_admob = null;
	AdmobInter m_admob_interstitial = null;
	DecibelApp m_app;
	private GameView m_gameView = null;
	private AudioReader m_audioReader;
	/**
	 * The reader's second argument is inputBlockSize * sampleDecimate, here 256 * 1 = 256,
	 * alongside the 8000 sample rate.
	 */
	private int sampleRate = 8000;
	private int inputBlockSize = 256;
	private int sampleDecimate = 1;
	final int PERMISSIONS_REQUEST = 1;
	boolean m_when_first_calibrate_dialog_excuted = true;
	/**
	 * Runs on each resume; below API level M permissions come with the install, so no check is
	 * made. A request's answer arrives in onRequestPermissionsResult.
	 */
	private void permission_check() {
		//안드로이드 m 이상 일 때, 퍼미션 체크
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// 녹음 퍼미션 체크..
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
					!= PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case PERMISSIONS_REQUEST: {

				// If request is cancelled, the result arrays are empty.
				if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
					// 퍼미션을 모두 받지 않으면, 종료한다.
					Toast.makeText(this, getString(R.string.toast_record_audio_permission), Toast.LENGTH_SHORT).show();

					// Without the record permission the activity closes after the toast.
					finish();
				}
				break;
			}
			default:
				break;
		}

	}

	/**
	 * Builds a new reader on every call, so it must stay paired with StopReader (done in onPause)
	 * to keep only one reader running; read errors are ignored.
	 */
	public void StartReader(){
		m_audioReader = new AudioReader();
		m_audioReader.startReader(this.sampleRate, this.inputBlockSize * this.sampleDecimate, new AudioReader.Listener() {
			@Override
			public void onReadComplete (float decibel){
				// Each reading is handed straight to the renderer's app with no smoothing here;
				// m_gameView must already be set.
				receiveDecibel(decibel);
			}
			@Override
			public void onReadError (int error){

			}
		} );
	}

	/**
	 * Called from onPause, onStop, onDestroy and ShowPreference; nulling the field makes any later
	 * call do nothing.
	 */
	public void StopReader(){
		if(m_audioReader != null) {
			m_audioReader.stopReader();
			m_audioReader = null;
		}
	}

	private void receiveDecibel(final float decibel)
	{
		m_gameView.GetRenderer().m_gameApp.SetDecibel(decibel);
	}
	
	public GameView GetGameView()
	{
		return m_gameView;
	}
	
	/**
	 * requestWindowFeature must run before setContentView, because the platform rejects window
	 * features once content is set.
	 */
	public void	SetFullScreen()
	{
		//Without title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//Full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	/**
	 * Passes the default display's pixel size to the renderer's app; needs m_gameView, so onCreate
	 * calls it after findViewById.
	 */
	void set_screen_res()
	{
		
		  DisplayMetrics dm = new DisplayMetrics();
		  getWindowManager().getDefaultDisplay().getMetrics(dm);
		  int w = dm.widthPixels;
		  int h = dm.heightPixels;
		  
		  m_gameView.GetRenderer().m_gameApp.set_screen_res(w,h);
	}
	
	/**
	 * The On... ad methods only post codes 0-6; the work itself runs on the handler's thread.
	 */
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
	
	/**
	 * The banner methods return quietly while m_admob is null; the interstitial methods below have
	 * no such check.
	 */
	void ActivateAdView()
	{
		if(m_admob == null) return;
		m_admob.ActivateAdView();
	}
	
	private void RemoveAdView()
	{
		if(m_admob == null) return;
		m_admob.RemoveAdView();
	}
	
	private void ShowAdView()
	{
		if(m_admob == null) return;
		m_admob.ShowAdView();
	}
	
	
	
	private void HideAdView()
	{
		if(m_admob == null) return;
		m_admob.HideAdView();
	}
	
	/**
	 * Needs m_admob_interstitial, which onCreate creates before its first call.
	 */
	private void load_insterstitial_ad()
	{
		m_admob_interstitial.loadInterstitial();
	}
	
	private void ShowInsterstitialAd()
	{
		m_admob_interstitial.showInterstitial();
	}
	
	static int ms_current_dialog = 0;
	
	/**
	 * Public static so other classes can read the display settings; apply_preference rewrites them
	 * on every resume.
	 */
	public static boolean ms_static_sec;
	public static boolean ms_display_noise_reference;	
	public static boolean ms_display_time;
	public static boolean ms_display_bar_graph;
	public static boolean ms_display_in_eng;
	public static boolean ms_left_hand_user;
	/**
	 * Stays true until the first refresh_display call in this process.
	 */
	static boolean ms_on_create_pass = true;	
	
	PowerManager.WakeLock m_wl;
	boolean m_if_lock_screen_on = false;
	
	/**
	 * The flag is set even when the power service or lock is null, so later calls do not retry
	 * until ReleaseScreenPower clears it.
	 */
	public void LockScreenPower(){
		if(!m_if_lock_screen_on)
		{
			PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE); 
			if(pm != null)
			{
				m_wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "GameFrame");
				if(m_wl != null)
				m_wl.acquire();
			}
			m_if_lock_screen_on = true;
		}
	}
	
	/**
	 * Does nothing unless LockScreenPower ran; it releases the lock once and resets the flag.
	 */
	public void ReleaseScreenPower(){
		if(m_if_lock_screen_on)
		{
			if(m_wl != null)
			{
				m_wl.release();
				m_wl = null;
			}
			m_if_lock_screen_on = false;
		}
	}	
	
	void apply_preference()
	{
		// Each flag mirrors one key with its own default, e.g. display_noise_reference defaults to
		// true and static_sec to false.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		if(prefs.getBoolean("display_noise_reference", true))
		{
			ms_display_noise_reference = true;
		}
		else
		{
			ms_display_noise_reference = false;
		}
		
		if(prefs.getBoolean("static_sec", false))
		{
			ms_static_sec = true;
		}
		else
		{
			ms_static_sec = false;
		}
				
		if(prefs.getBoolean("left_hand_user", false))
		{
			ms_left_hand_user = true;
		}
		else
		{
			ms_left_hand_user = false;
		}	
		
		if(prefs.getBoolean("display_time", true))
		{
			ms_display_time = true;
		}
		else
		{
			ms_display_time = false;
		}	
		
		if(prefs.getBoolean("display_bar_graph", true))
		{
			ms_display_bar_graph = true;
		}
		else
		{
			ms_display_bar_graph = false;
		}
		
		if(prefs.getBoolean("keep_screen_on", false))
		{
			m_keep_screen_on = true;
		}
		else
		{
			m_keep_screen_on = false;
		}

		// Only de, fr, ja and ko users get the display_in_english choice; any other language, e.g.
		// es, forces English whatever is stored.
		Locale current_locale = Locale.getDefault();
		String language = current_locale.getLanguage();
		
		if(language.equals("de") || language.equals("fr") ||
			language.equals("ja") || language.equals("ko"))
		{
			if(prefs.getBoolean("display_in_english", false))
			{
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
	
	/**
	 * The first call per process only clears the flag, because onCreate has just set things up;
	 * every later resume refreshes. The flag is static, so a recreated activity in the same
	 * process refreshes on its first resume.
	 */
	void refresh_display()
	{
		if(ms_on_create_pass == true)
		{
			ms_on_create_pass = false;
		}
		else{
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
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set first so that any message posted during setup finds the reference.
		DecibelActivi_this = this;

		// The cast requires the app's application class to be DecibelApp, or it throws
		// ClassCastException.
		m_app = (DecibelApp) getApplicationContext();
		m_app.SetActivity(this);

		//Set GUI view
		setContentView(R.layout.main);
		
		m_gameView = (GameView)findViewById(R.id.game_view);

		set_screen_res();
		
		// Both ad objects must exist before the next two calls, which use them directly rather
		// than through the handler.
		m_admob = new Admob(this, R.id.ad_layer, R.string.ad_unit_id, R.anim.in_animation);

		m_admob_interstitial = new AdmobInter(this);

		ActivateAdView();
		load_insterstitial_ad();
		
		m_app.LoadData();

	}
	
	private void show_record_state_toast()
	{
		Toast.makeText(this, getString(R.string.toast_record_state), Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Code 7 goes to ms_show_function_handler, where it is the record-state toast, not the
	 * interval toast of ms_ad_handler.
	 */
	public void on_show_record_state_toast()
	{
		ms_show_function_handler.sendEmptyMessage(7);
	}
	
	/**
	 * Filled by apply_preference and read by onResume and onPause.
	 */
	boolean m_keep_screen_on;

	@Override
	protected void onResume() {
		super.onResume();
		m_admob.resume();		
		
		//여기에서 reader 시작
		StartReader();		

		this.m_gameView.GetRenderer().setPause(false);
		this.m_gameView.onResume();
		
		// Must run before the wake-lock choice below, since m_keep_screen_on comes from it.
		apply_preference();
		
		refresh_display();
		
		if(m_keep_screen_on)
		LockScreenPower();
		else
		ReleaseScreenPower();

		permission_check();
	}

	@Override
	protected void onPause() {

		//여기에서 reader 정지
		StopReader();

		// Only needed when the setting is on; when it is off, onResume has already released the
		// lock.
		if(m_keep_screen_on)
		ReleaseScreenPower();
		
		// Sound is paused before the renderer is paused.
		GetGameView().GetRenderer().m_gameApp.on_pause_sound();
		
		this.m_gameView.GetRenderer().setPause(true);
		this.m_gameView.onPause();

		m_admob.pause();
				
		super.onPause();
	}

	@Override
	protected void onStop() {

		//여기에서 reader 정지
		StopReader();

		super.onStop();
	}
	
	@Override
	protected void onDestroy() {

		//여기에서 reader 정지
		StopReader();

		reset_ui();
		
		reset_ad();
		
		// Incremented before SaveData so the saved count includes this run.
		m_app.m_option.m_run_count++;
		
		m_app.SaveData();
		
		m_admob.destroy();
		
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed()
	{
		// Back reaches the superclass only when the renderer's app agrees; otherwise the press is
		// swallowed.
		if(m_gameView.GetRenderer().m_gameApp.back_press_decision() == true)
		{
			super.onBackPressed();
		}
	}
	
	/**
	 * Volume keys move the music stream one step, clamped to 0..max (at 15 of 15, up stays 15),
	 * and show the system volume panel; back goes to the superclass and every other key is
	 * consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent e)	{
		  AudioManager audioManager;
		  switch (keyCode) {
		    case KeyEvent.KEYCODE_VOLUME_UP:	    	
		    	audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
				int vol = audioManager.getStreamVolume( AudioManager.STREAM_MUSIC);
				int max = audioManager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				vol += 1;
				if (vol > max)
					vol = max;
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol,
						AudioManager.FLAG_SHOW_UI);

		      return true;
		    case KeyEvent.KEYCODE_VOLUME_DOWN:
		    	audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
				vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				vol -= 1;
				if (vol < 0)
					vol = 0;
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol,
						AudioManager.FLAG_SHOW_UI);
		      return true;
		    case KeyEvent.KEYCODE_BACK:
		    	return super.onKeyDown(keyCode, e);
		    // Falls through to the return below, so unhandled keys still report true.
		    default:
		        //handle other keys...		    
		    }
		  return true;    
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return super.onKeyUp(keyCode, event);
		} else {
			// Non-back key releases go to the renderer, and its answer is returned.
			return this.m_gameView.GetRenderer().doKeyUp(keyCode, event);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// The renderer sees every touch first; the superclass result is what is returned.
		this.m_gameView.GetRenderer().onTouchEvent(e);
		return super.onTouchEvent(e);
	}
	
	/**
	 * Shares the threading rule of ms_ad_handler; its codes 0-9 have their own meanings.
	 */
	private static Handler ms_show_function_handler = new Handler() {
		// Codes 0-9 map to dialogs, sharing, preferences, quitting, a click sound and store pages.
		public void handleMessage(Message msg) {
			switch(msg.what)
			{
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
				DecibelActivi_this.ShowMagnifierAdDialog();
				break;
			case 9:
				DecibelActivi_this.open_google_market_compass();
				break;
			}
		}
	};

	public void OnRequestShowRateDialog()
	{
		ms_show_function_handler.sendEmptyMessage(0);
	}
	public void OnRequestShowCalibrateDialog()
	{
		ms_show_function_handler.sendEmptyMessage(1);
	}
	public void OnRequestShowPreference()
	{
		ms_show_function_handler.sendEmptyMessage(2);
		
	}	
	
	public void OnRequestSendAction()
	{
		ms_show_function_handler.sendEmptyMessage(1);
		
	}	
	
	public void OnRequestCompassADDialog()
	{
		ms_show_function_handler.sendEmptyMessage(6);
		
	}	
	
	public void OnRequestMagnifierADDialog()
	{
		ms_show_function_handler.sendEmptyMessage(8);
		
	}	
	
	
	public void OnRequestQuit()
	{
		ms_show_function_handler.sendEmptyMessage(3);
		
	}
	
	public void on_play_android_click_sound()
	{
		ms_show_function_handler.sendEmptyMessage(4);
	}
	
	public void On_open_google_market_flashlight()
	{
		ms_show_function_handler.sendEmptyMessage(5);
	}

	public void On_open_google_market_compass()
	{
		ms_show_function_handler.sendEmptyMessage(9);
	}
	
	public void RequestQuit()
	{
		this.finish();
	}	

	/**
	 * Builds a plain-text share intent inside a chooser; nothing starts if the activity is
	 * finishing, and any exception is dropped silently.
	 */
	private void ActionSend(){
		try {
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT,
					getString(R.string.action_send_subject));
			sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalleren.decibel");
			
			sendIntent = Intent.createChooser(sendIntent,
					getString(R.string.action_send_chooser_title));
			if (!this.isFinishing())
				this.startActivity(sendIntent);
		} catch (Exception ex) {

		}
	}
	
	private void ShowPreference(){

		// The reader is stopped before leaving, and onResume restarts it and reloads the
		// preferences on return.
		StopReader();

		Intent intent = new Intent();
		intent.setClass(this, app.mimevan.ksound_meter.PreferenceActi.class);
		startActivity(intent);
	}	
	
	/**
	 * showDialog uses managed dialogs: onCreateDialog builds each id once and the activity reuses
	 * it afterwards.
	 */
	private void ShowRateDialog(){

		try {
			if (!this.isFinishing())
				this.showDialog(0);
		} catch (Exception ex) {

		}
	}
	
	/**
	 * Set by "later" or cancel, while "no" and "yes" set the answered flags in GameOption.
	 */
	public static boolean ms_first_ad_clicked = false;
	public static boolean ms_second_ad_clicked = false;
	private void ShowCompassAdDialog(){

		try {
			if (!this.isFinishing())
				this.showDialog(1);
		} catch (Exception ex) {

		}
	}	
	
	private void ShowMagnifierAdDialog(){

		try {
			if (!this.isFinishing())
				this.showDialog(2);
		} catch (Exception ex) {

		}
	}	

	private void show_flash_ads_dialog()	{

		this.showDialog(3);
	}
	private void show_inter_ads_dialog()	{

		this.showDialog(4);
	}
	
	/**
	 * Ids 0-2 build the rating, compass and magnifier dialogs; the rating dialog finishes the
	 * activity on every button and on cancel.
	 */
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			return new AlertDialog.Builder(this)
					.setTitle(R.string.rating_dialog_title)
					.setMessage(R.string.rating_dialog_message)
					.setPositiveButton(R.string.rating_dialog_ok,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {

									// finish leads to onDestroy, where SaveData stores this flag;
									// "later" leaves it unset so the prompt can come again.
									m_app.m_option.m_no_more_rate_message = true;
						            OpenGoogleMarket();
									if (!isFinishing()) {
										finish();
									}
								}
							})
					.setNeutralButton(R.string.rating_dialog_later,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {

									if (!isFinishing()) {
										finish();
									}
								}
							})
					.setNegativeButton(R.string.rating_dialog_no,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {

									m_app.m_option.m_no_more_rate_message = true;

									if (!isFinishing()) {
										finish();
									}
								}
							})
					.setOnCancelListener(new OnCancelListener() {

						public void onCancel(DialogInterface dialog) {
							if (!isFinishing())
								finish();
						}
					}).create();
		
		// In this dialog the positive button is labelled later and the negative one yes; yes also
		// opens the store page.
		case 1:		
			LinearLayout compass_ad_layout = (LinearLayout)View.inflate(
					this, // the context
		            R.layout.compass_ads_dialog, // ID of the XML layout
		            null);
		            // the root view (or null if there's no parent view)				
			
			return new AlertDialog.Builder(this)
			.setTitle(R.string.compass_ad_dialog_title)
			.setView(compass_ad_layout)
			.setPositiveButton(R.string.compass_ad_dialog_later,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
				                   ms_first_ad_clicked = true;
								
						}
					})
			.setNeutralButton(R.string.compass_ad_dialog_no,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {

							GameOption.ms_first_ad_answered = true;
						}
					})
			.setNegativeButton(R.string.compass_ad_dialog_yes,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							GameOption.ms_first_ad_answered = true;
							
							if (!isFinishing()) 
								open_google_market_compass();
								
						}
					})
			.setOnCancelListener(new OnCancelListener() {

				public void onCancel(DialogInterface dialog) {
					ms_first_ad_clicked = true;
				}
			}).create();			
			
		// Same button layout as id 1, but it uses the second-ad flags and the magnifier store
		// page.
		case 2:		
			return new AlertDialog.Builder(this)
			.setTitle(R.string.magnifier_ad_dialog_title)
			.setMessage(R.string.magnifier_ad_dialog_message)
			.setPositiveButton(R.string.magnifier_ad_dialog_later,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
						ms_second_ad_clicked = true;	
						}
					})
			.setNeutralButton(R.string.magnifier_ad_dialog_no,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {

							GameOption.ms_second_ad_answered = true;
						}
					})
			.setNegativeButton(R.string.magnifier_ad_dialog_yes,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							GameOption.ms_second_ad_answered = true;
							if (!isFinishing()) 
								open_google_market_magnifier();
						}
					})
			.setOnCancelListener(new OnCancelListener() {

				public void onCancel(DialogInterface dialog) {
					ms_second_ad_clicked = true;
				}
			}).create();

			// For other ids there is no dialog, so showDialog shows nothing.
			default:
				return null;
		}
	}

	/**
	 * Opens a market: details page; an Exception, such as no app handling the URI, is swallowed,
	 * while Errors reach the Throwable branch and are rethrown.
	 */
	private void OpenGoogleMarket() {
		try {

			Intent rate_intent = new Intent(Intent.ACTION_VIEW);
			rate_intent.setData(Uri
					.parse("market://details?id=com.dalleren.decibel"));
			startActivity(rate_intent);
		}catch(Exception e)	{
			
			
		}catch(Throwable e)	{
			
			throw e;
			
		}		
	}	
	
	/**
	 * Same pattern as OpenGoogleMarket with a different details id.
	 */
	private void open_google_market_flashlight() {
		try {
			
			Intent flashlight_intent = new Intent(Intent.ACTION_VIEW);
			flashlight_intent.setData(Uri
					.parse("market://details?id=com.appbasic.gl_flashlight"));
			startActivity(flashlight_intent);
		}catch(Exception e)	{
			
			
		}catch(Throwable e)	{
			
			throw e;
			
		}		
	}	
	
	/**
	 * Same pattern, reached through handler code 9 or the "yes" button of dialog 1.
	 */
	private void open_google_market_compass() {
		try {
			
			Intent flashlight_intent = new Intent(Intent.ACTION_VIEW);
			flashlight_intent.setData(Uri
					.parse("market://details?id=com.talnotia.gl_compass"));
			startActivity(flashlight_intent);
		}catch(Exception e)	{
			
			
		}catch(Throwable e)	{
			
			throw e;
			
		}		
	}	
		
	/**
	 * Same pattern, reached from the "yes" button of dialog 2.
	 */
	private void open_google_market_magnifier() {
		try {
			
			Intent flashlight_intent = new Intent(Intent.ACTION_VIEW);
			flashlight_intent.setData(Uri
					.parse("market://details?id=app.mimevan.magnifier"));
			startActivity(flashlight_intent);
		}catch(Exception e)	{
			
			
		}catch(Throwable e)	{
			
			throw e;
			
		}		
	}		

	/**
	 * Same pattern with another details id.
	 */
	private void open_google_market_melon_compass() {
		try {
			
			Intent compass_intent = new Intent(Intent.ACTION_VIEW);
			compass_intent.setData(Uri
					.parse("market://details?id=app.melon.icompass"));
			startActivity(compass_intent);
		}catch(Exception e)	{
			
			
		}catch(Throwable e)	{
			
			throw e;
			
		}		
	}		
	

	private void play_android_click_sound()
	{

		 // Goes through the view, so the click plays only if sound effects are enabled for it;
		 // reached through handler code 4.
		 GetGameView().playSoundEffect(SoundEffectConstants.CLICK);
	}	

}
