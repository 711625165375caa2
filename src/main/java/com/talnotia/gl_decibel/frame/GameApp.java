/*
 * Drives a decibel meter's frame loop and holds its shared state: screen scaling factors, the
 * calibration offset, the display mode and the ad visibility flag. The constructor fixes a default
 * resolution, creates the sound manager, points the Entity statics at this instance and its bitmap
 * manager, creates the MainMode that serves as the current mode, and asks for the banner ad. Each
 * update combines the measured and calibration dB, applies any pending UI mode change, then
 * advances the mode by a clamped time step; draw and touch input go straight to the mode. Most
 * other methods forward requests to the DecibelApp or its activity, reached through the stored
 * context.
 */
package com.talnotia.gl_decibel.frame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talnotia.gl_decibel.DecibelActi;
import com.talnotia.gl_decibel.DecibelApp;
import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.object.Entity;
import com.talnotia.gl_decibel.sound.SoundMgr;
import com.talnotia.gl_decibel.ui.button.UIButtonBlack;
import com.talnotia.gl_decibel.ui.button.UIButtonCancel;
import com.talnotia.gl_decibel.ui.core.UIView;

import java.util.LinkedList;

public class GameApp {
	/**
	 * Logical design size; every ratio and offset below maps between this 1080x1600 space and real
	 * pixels.
	 */
	public static final float ms_orgWidth = 1080;
	public static final float ms_orgHeight = 1600;
	
	public static final float ms_button_scale = 1.0f;
	
	static public boolean ms_show_debug = false;
	
    long m_lastTick;
    public Context m_context;
    public Resources m_res;
    public BitmapFactory.Options m_bmpOption = new BitmapFactory.Options();              
    

    /**
     * Only ever set to m_mainMode in InitLogo; update, draw, touch and surface events all dispatch
     * through it, so it must exist before the first frame.
     */
    Mode m_mode;
    public MainMode m_mainMode;

    //===============
    public BitmapMgr m_bitmap_mgr = new BitmapMgr();
    public float m_status_bar_height = 0;
    public float m_fps = 0;
    
    // ★여기는 PHYSICAL 한 면적이다.
    public float m_width = ms_orgWidth;
    public float m_height = ms_orgHeight;
    
    /**
     * Height of the scaled 1080x1600 picture in physical pixels; it equals m_height when the
     * screen is proportionally wider than the design.
     */
    public float m_adjHeight = ms_orgHeight;
    public float m_offsetX = 0;
    public float m_offsetY = 0;
    
    //광고 영역을 남겨놓기 위한 offset. 지금은 0으로 선언해 놓는다.
    public float m_offsetX_no_ad = 0;
    public float m_offsetY_no_ad = 0;
    
    float m_screen_width = ms_orgWidth;
    float m_screen_height = ms_orgHeight;

    /**
     * Logical-to-physical scale factors; the reverse ratios below are their reciprocals, for
     * mapping back.
     */
    public float m_widthRatio = 1;
    public float m_heightRatio = 1;

    public float m_reverseWidthRatio = 1;
    public float m_reverseHeightRatio = 1;
    
    /**
     * Touch mapping values, computed from m_screen_width/m_screen_height rather than
     * m_width/m_height, with half the status bar height added to the Y offset.
     */
    public float m_offsetX_for_point = 0;
    public float m_offsetY_for_point = 0;
    
    public float m_reverseWidthRatio_for_point = 1;
    public float m_reverseHeightRatio_for_point = 1;
    
    public float m_widthRatio_no_ad = 1;
    public float m_heightRatio_no_ad = 1;

    boolean m_init_game = false;
    boolean m_bGameIsInProgress = false;
    boolean m_quit_game = false;
    
    /**
     * Lets do_quit_game forward the quit request to the application only once.
     */
    boolean m_onetime_quit_game = true;
    
    /**
     * Lets OnSurfaceChanged reach the mode only on the first surface change.
     */
    boolean m_bOneTimeResolution = true;
    
    int m_app_run_count = 0;    
    boolean m_rate_message_show = false;
    boolean m_ad_load_success = false;
    /**
     * Mirrors whether the banner has been shown, so ShowAdView and HideAdView skip repeated calls.
     */
    boolean m_ad_view_is_visible = false;
    boolean m_inter_ad_load_finished = false;
    
    /**
     * m_final_dB is m_base_dB plus the calibration m_added_dB, floored at 0 and recomputed on
     * every update.
     */
    public float m_final_dB = 0;
    public float m_base_dB = 0;
    public float m_added_dB = 0;
    
    /**
     * Selects main mode 1 or 2; loaded from the saved options in InitGame.
     */
    public int m_display_mode = 1;
    

    /**
     * Pending UI transitions; a value set here takes effect on the next update, not at once.
     */
    public enum MODE_CHANGE {
    	NO_MODE_CHANGE,
    	MAIN_MODE_1_TO_CALIBRATION_MODE,
    	CALIBRATION_MODE_TO_MAIN_MODE_1,
    	MAIN_MODE_1_TO_MAIN_MODE_2,
    	MAIN_MODE_2_TO_CALIBRATION_MODE,
    	CALIBRATION_MODE_TO_MAIN_MODE_2,
    	MAIN_MODE_2_TO_MAIN_MODE_1
    };
    
    public MODE_CHANGE m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;

    private SoundMgr m_sound_mgr;
    
    /**
     * Applies the pending transition on the update path and resets it to NO_MODE_CHANGE, so each
     * request runs exactly once; entering a main mode also sets UIButtonBlack.ms_number_toggle,
     * while entering calibration does not.
     */
    void ModeChangeStack()
    {
    	switch ( m_mode_change )
    	{
    	case NO_MODE_CHANGE:
    		break;
    	case MAIN_MODE_1_TO_CALIBRATION_MODE:
    		m_mainMode.m_ui_mgr.SetUIMode(UIView.UI_MODE.UI_MODE_CALIBRATION);
    		m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
    		break;
    	case CALIBRATION_MODE_TO_MAIN_MODE_1:
    		m_mainMode.m_ui_mgr.SetUIMode(UIView.UI_MODE.UI_MODE_MAIN_1);
    		UIButtonBlack.ms_number_toggle = true;
    		m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
    		break;    		
    	case MAIN_MODE_1_TO_MAIN_MODE_2:
    		m_mainMode.m_ui_mgr.SetUIMode(UIView.UI_MODE.UI_MODE_MAIN_2);
    		UIButtonBlack.ms_number_toggle = true;
    		m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
    		break;  
    	case MAIN_MODE_2_TO_CALIBRATION_MODE:
    		m_mainMode.m_ui_mgr.SetUIMode(UIView.UI_MODE.UI_MODE_CALIBRATION);
    		m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
    		break;
    	case CALIBRATION_MODE_TO_MAIN_MODE_2:
    		m_mainMode.m_ui_mgr.SetUIMode(UIView.UI_MODE.UI_MODE_MAIN_2);
    		UIButtonBlack.ms_number_toggle = true;
    		m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
    		break;  
    	case MAIN_MODE_2_TO_MAIN_MODE_1:
    		m_mainMode.m_ui_mgr.SetUIMode(UIView.UI_MODE.UI_MODE_MAIN_1);
    		UIButtonBlack.ms_number_toggle = true;
    		m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
    		break;     		
    		
    	}
    }    
 
    
    /**
     * Requests a return from calibration to the main mode that m_display_mode names; any value
     * other than 1 or 2 leaves m_mode_change untouched. The graph reset happens now, the UI switch
     * on the next update.
     */
    public void reset_initial_value()
    {
    	switch ( m_display_mode ) {
    	case 1:
    		m_mode_change = MODE_CHANGE.CALIBRATION_MODE_TO_MAIN_MODE_1;
    		break;
    	case 2:
    		m_mode_change = MODE_CHANGE.CALIBRATION_MODE_TO_MAIN_MODE_2;
    		break;
    	}

    
    	
    	m_mainMode.reset_graph();
    }
    
    /**
     * Only negative readings are corrected: -3 becomes 0, while 45.5 is kept as is.
     */
    public void SetDecibel(float dB)
    {
    	m_base_dB = dB;
    	
    	if(m_base_dB<0)
    	     m_base_dB = 0;
    }
    
    /**
     * m_status_bar_height is still 0 when SetResolution runs here, so these first touch offsets
     * leave out the status bar until SetResolution is called again.
     */
    public GameApp(Context context, GameRenderer renderer) {
    	
    	SetResolution(ms_orgWidth, ms_orgHeight);
    	
    	m_sound_mgr = new SoundMgr(context);
        
    	InitVars(context);
    	
    	
    	SetRenderer(renderer);

        Init();        
        InitLogo();
        
        //최초 광고를 보여주도록 한다.
        ShowAdView();
    }

    /**
     * Pointing the Entity statics at this instance lets every entity reach the app and its
     * bitmaps; ReInitStatic reruns this when the context changes.
     */
    public void InitVars(Context context) {
        m_context = context;
        m_bitmap_mgr.set_res(m_context.getResources());
        
        m_status_bar_height = getStatusBarHeight();
        
        Entity.ms_gameApp = this;
        Entity.ms_bitmap_mgr = m_bitmap_mgr;
    }
    
    /**
     * Reads the platform dimen "status_bar_height" in pixels, or returns 0 if the resource is not
     * found.
     */
    public int getStatusBarHeight() {
    	  int result = 0;
    	  int resourceId = m_context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    	  if (resourceId > 0) {
    	    result = m_context.getResources().getDimensionPixelSize(resourceId);
    	  }
    	  return result;
    }
    

    
    /**
     * Rebinds context and renderer without rebuilding modes, options or measured state.
     */
    public void ReInitStatic(Context context, GameRenderer renderer) {    	
        InitVars(context);        
        SetRenderer(renderer);
    }

    public void SetRenderer(GameRenderer renderer) {
        m_bitmap_mgr.SetRenderer(renderer);                
    }
    
    public void Init() {
    	m_lastTick = System.currentTimeMillis();
    	// inScaled false makes GetBmp decode bitmaps at their stored pixel size, without density
    	// scaling.
    	m_bmpOption.inScaled = false;
    }

    void InitLogo() {
    	m_mainMode = new MainMode();
    	m_mode = m_mainMode;
    }

    /**
     * Guarded by m_init_game, so it runs once per instance; the saved calibration and display mode
     * are read before bitmaps and sounds load, and sound and BGM end up disabled.
     */
    void InitGame() {

        if (!m_init_game) {
            m_init_game = true;            
            
            //calibration 정보를 불러 들인다.
            calibration_load();
            //display mode 변화 정보를 불러들인다.
            display_mode_change_load();
            
            m_bitmap_mgr.LoadImageFileSize();
            m_bitmap_mgr.LoadBmp();
            
            m_sound_mgr.pre_load_sounds();
            ApplySoundOption(false, false);
        }
    }
    
    public void calibration_save()
    {
    	// Writes only into the application's in-memory GameOption; GameOption.save writes it to a
    	// stream.
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
	    app.m_option.m_added_db = m_added_dB;
    }
    
    public void calibration_load()
    {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	m_added_dB = app.m_option.m_added_db;
    }
    
    
    public void display_mode_change_save()
    {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	app.m_option.m_display_mode_change = m_display_mode;
    }
    
    public void display_mode_change_load()
    {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	m_display_mode = app.m_option.m_display_mode_change;
    }     
    
    public void ApplySoundOption(boolean bgm, boolean sound) {
    	SetEnableBgm(bgm);
    	SetEnableSound(sound);
	}
    
    /**
     * Clamps the frame gap to 0..45 ms and resets m_lastTick, e.g. a 100 ms stall yields 0.045 s
     * and a clock step backwards yields 0, so a second call in the same frame returns about 0.
     */
    public float GetElapsedSecond() {
    	long tick = System.currentTimeMillis();
        long delta = tick - m_lastTick;
        if (delta > 45) {
        	delta = 45;
        }
        
        if (delta < 0) {
        	delta = 0;
        }
        
        float elapsedSecond = delta * 0.001f;
        m_lastTick = tick;
        return elapsedSecond;
    }
    
    public float get_screen_width()
    {
    	return m_screen_width;
    }
    
    public long GetCurTick() {
        return System.currentTimeMillis();
    }

    public Bitmap GetBmp(int resourceId) {
        return BitmapFactory.decodeResource(m_res, resourceId, m_bmpOption);
    }

    /**
     * The final dB is computed before the mode change and the mode update, so the mode sees this
     * frame's calibrated value.
     */
    public void update() {

    	m_final_dB = this.based_dB_plus_added_dB();
    	
    	ModeChangeStack();
    	
        float elapsedSecond = GetElapsedSecond();
        m_mode.update(elapsedSecond);
    }
    
    float based_dB_plus_added_dB()
    {
        //보정치를 합한 dB 값을 측정한다.
    	float total_dB = m_base_dB + m_added_dB;

    	//0이하 값이 떨어지면 안된다.
    	if ( total_dB < 0 )
    		total_dB = 0;
    	
    	return total_dB;
    }

    public void draw(GameRenderer renderer) {
        m_mode.draw(renderer);
    }
   
    
    public void updateTouchPos(float x, float y, int action, int pointerId, boolean bPointerUp) {
        m_mode.updateTouchPos(x, y, action, pointerId, bPointerUp);
    }
    
    public void OnSurfaceChanged() {
        if (m_bOneTimeResolution) {
            m_bOneTimeResolution = false;

            if (m_mode != null) {
                m_mode.OnSurfaceChanged();
            }
        }
    }
     
    public void PlaySound(int id) {
        m_sound_mgr.play(id);
    }
    public void PlaySound(String str) {
        m_sound_mgr.play(str);
    }
    public void RequestRating() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	DecibelActi ac = app.GetActivity();
    	
    	ac.OnRequestShowRateDialog();
    }
    
    /**
     * In either main mode a rating dialog opens when the run count is exactly 2; in calibration
     * the offset is restored from the cancel button's buffer and main mode 1 is requested,
     * whatever the display mode is.
     */
    public void OnBackKeyPressed() {
    	
    	switch ( this.m_mainMode.m_ui_mgr.m_uiMode )
    	{
    	
    	case UI_MODE_MAIN_1:
    	case UI_MODE_MAIN_2:
    	
	    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
	    	//app.m_option에서 run_count가 2번째이면 rating을 요청하는 화면이 뜨도록 한다.
	    	if ( app.m_option.m_run_count == 2 )
	    	{
		    	DecibelActi ac = app.GetActivity();
		    	ac.OnRequestShowRateDialog();
	    	}
    	break;
    	case UI_MODE_CALIBRATION:
    		
    		//calibration modal에서, 이전 상태로 되돌리고, UI Mode를 main1 으로 되돌리도록 한다.
	        m_added_dB = UIButtonCancel.ms_buffer_added_dB;
	        m_mode_change = MODE_CHANGE.CALIBRATION_MODE_TO_MAIN_MODE_1;
    		break;

    	}
    }
    
    /**
     * Mirrors OnBackKeyPressed: quitting is refused in calibration and on the second run in a main
     * mode, and allowed in any other UI mode.
     */
    public boolean is_quit_possible() {
    	
    	boolean bQuitPossible = true;
    	
    	switch ( this.m_mainMode.m_ui_mgr.m_uiMode )
    	{
    	case UI_MODE_MAIN_1:
    	case UI_MODE_MAIN_2:
	    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
	    	
	    	//app.m_option에서 run_count가 2번째이면 바로 종료하지 않는다.
	    	if ( app.m_option.m_run_count == 2 )
	    		bQuitPossible = false;
	    	
    	break;
    	case UI_MODE_CALIBRATION:
    		bQuitPossible = false;
    		break;

    	}
    	
    	
		return bQuitPossible;
    }

    public void SetEnableSound(boolean bEnable) {
    	m_sound_mgr.set_enable_sound(bEnable);
    }
    
    public boolean GetEnableSound() {
    	return m_sound_mgr.get_enable_sound();
    }
    
    public boolean GetEnableBgm() {
        return m_sound_mgr.GetEnableBgm();
    }

    public void SetEnableBgm(boolean bEnable) {
        m_sound_mgr.SetEnableBgm(bEnable);
    }
    
    public void on_pause_sound()
    {
    	m_sound_mgr.on_pause();
    }
    
	public void Quit() {
	    m_quit_game = true;
	}
	
	public boolean is_quit_game() {
	    return m_quit_game;
	}

    public void set_screen_res(int w, int h) {
        m_screen_width = w;
        m_screen_height = h;
    }


    /**
     * Fits the 1080x1600 picture inside the given size while keeping its aspect ratio and centring
     * it. Example 1080x1920: ratio 1.78 is not below 1.48, so adjHeight=1600,
     * offsetY=(1920-1600)/2=160 and both ratios are 1. Example 1200x1600: 1.33 is below 1.48, so
     * adjWidth=1080, offsetX=60 and both ratios are 1.
     */
    public void SetResolution(float width, float height) {
        m_width = width;		//logic 코드에서 screen 영역 분석시 해상도 가로크기 					//super x resolution
        m_height = height;      //logic 코드에서 screen 영역 분석시 해상도 세로크기          	    //super y resolution



        //----- computee ratio for game pic -> no ad

		float ryno = height / width;
		// Aspect ratio of the design size; a smaller height/width ratio means the screen is wider
		// than the design, so height limits the scale.
		float rxno = ms_orgHeight/ms_orgWidth;
		
        if ( ryno < rxno ) 
        {

        	//오리지널 게임 그림에서는 작은 사이드가 height 나온 것이니 해상도를 따라서 adjust 시켜주면 될 것 같다.
        	
            m_adjHeight = m_height;	
            float adjWidth = m_height * GameApp.ms_orgWidth / GameApp.ms_orgHeight;
            
            m_offsetX = (m_width - adjWidth) * 0.5f; 
            m_offsetY = 0;

            m_widthRatio = adjWidth / GameApp.ms_orgWidth;
            m_heightRatio = m_height / GameApp.ms_orgHeight;
            
           
            m_reverseWidthRatio = GameApp.ms_orgWidth / adjWidth;
            m_reverseHeightRatio = GameApp.ms_orgHeight / m_height;

        } else {
        	
        	//오리지널 게임 그림에서는 작은 사이드가 widtih 나온 것이니 해상도를 따라서 adjust 시켜주면 될 것 같다.
        	
            m_adjHeight = m_width * GameApp.ms_orgHeight / GameApp.ms_orgWidth;

            m_offsetX = 0;
            m_offsetY = (m_height - m_adjHeight) * 0.5f;

            m_widthRatio = m_width / GameApp.ms_orgWidth;
            m_heightRatio = m_adjHeight / GameApp.ms_orgHeight;

            
            m_reverseWidthRatio = GameApp.ms_orgWidth / m_width;
            m_reverseHeightRatio = GameApp.ms_orgHeight / m_adjHeight;

        }
        
        
        
        //screen resolution for point
        //----- computee ratio for point position -> no ad
        
        ryno = m_screen_height / m_screen_width;
        
        // Same fit, but using the size given to set_screen_res, so set_screen_res must come before
        // this call for touches to map correctly.
        if ( ryno < rxno ) 
        {
            float adjWidth = this.m_screen_height * GameApp.ms_orgWidth / GameApp.ms_orgHeight;
            m_offsetX_for_point = (m_screen_width - adjWidth) * 0.5f;
            m_offsetY_for_point = m_status_bar_height * 0.5f;
            m_reverseWidthRatio_for_point = ms_orgWidth / adjWidth;
            m_reverseHeightRatio_for_point = ms_orgHeight / m_screen_height;
            
        } else {
            float adjHeight = m_screen_width * GameApp.ms_orgHeight / GameApp.ms_orgWidth;
            m_offsetX_for_point = 0;
            m_offsetY_for_point = (m_screen_height - adjHeight) * 0.5f + m_status_bar_height * 0.5f;
            m_reverseWidthRatio_for_point = ms_orgWidth/ m_screen_width;
            m_reverseHeightRatio_for_point = ms_orgHeight / adjHeight;

            
        }
    }

   

	public void show_preference() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	DecibelActi ac = app.GetActivity();
    	ac.OnRequestShowPreference();
    }

	public boolean GetEnableSensor() { 
		    return true;
	}

	/**
	 * Later calls do nothing once the first has asked the application to quit.
	 */
	public void do_quit_game() {
		if ( m_onetime_quit_game ) {
			m_onetime_quit_game = false;
			DecibelApp app = (DecibelApp) m_context.getApplicationContext();
			app.OnRequestQuit();
		}
		
	}

	public DecibelActi GetActivity() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	DecibelActi ac = app.GetActivity();
    	return ac;
	}

	
	public void on_play_android_click_sound() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	DecibelActi ac = app.GetActivity();
    	ac.on_play_android_click_sound();
	}
	
	
    
	public void request_show_ad_view()
	{
		ShowAdView();
		
	}
	
	/**
	 * The constructor calls this, so the flag is true from start-up unless HideAdView runs.
	 */
	void ShowAdView()
	{
		//광고를 show 하기 위해서는 해당 광고가 visible 한 상태 False 여야한다. 이러한 상태 관리를 중복해서 관리해야하는 구조가 된다. 
		//GameApp에 하나 나둬야하고, DecibelApp에 하나 두어야한다.
		if ( m_ad_view_is_visible == false )
		{
			DecibelApp app = (DecibelApp) m_context.getApplicationContext();
			app.OnShowAdView();
			
			m_ad_view_is_visible = true;
		}
	}
	
	void HideAdView()
	{
		//광고를 hide 하기 위해서는 해당 광고가 visible 한 상태 True 여야한다. 이러한 상태 관리를 중복해서 관리해야하는 구조가 된다. 
		//GameApp에 하나 나둬야하고, DecibelApp에 하나 두어야한다.
		if ( m_ad_view_is_visible == true )
		{
			DecibelApp app = (DecibelApp) m_context.getApplicationContext();
			app.OnHideAdView();
			
			m_ad_view_is_visible = false;
		}
	}	
	
	void ActivateAdView()
	{
		DecibelApp app = (DecibelApp) m_context.getApplicationContext();
		app.OnActivateAdView();
	}
	
	/**
	 * Skips the flag checks and calls hide then show directly; the flag stays true.
	 */
	void ForceShowIfAdViewIsVisible()
	{
		//이건 특별히 이미 광고 visible 상태일 경우 hide 하고 다시 show 해주기 위해서 쓰는 상황이다. 
		if ( m_ad_view_is_visible == true )
		{
			DecibelApp app = (DecibelApp) m_context.getApplicationContext();
			app.OnHideAdView();			
			app.OnShowAdView();
		}
	}

	public void on_show_compass_ads_dialog() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	DecibelActi ac = app.GetActivity();
    	ac.on_show_compass_ads_dialog();
	}

	public void on_show_flash_ads_dialog() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	DecibelActi ac = app.GetActivity();
    	
    
    	ac.on_show_flash_ads_dialog();
    	
	}

	public void on_show_inter_ads_dialog() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	DecibelActi ac = app.GetActivity();
    	ac.on_show_inter_ads_dialog();
	}	
	
	public void OpenGoogleMarket() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	app.OnOpenGoogleMarket();
	}
	

	public void OpenGoogleMarketFlashLight() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	DecibelActi ac = app.GetActivity();
    	ac.On_open_google_market_flashlight();
	}

	public void OpenGoogleMarketCompass() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	DecibelActi ac = app.GetActivity();
    	ac.On_open_google_market_compass();
	}

	public void LoadInterAd() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	app.OnLoadInterstitialAd();
	}

	public void ShowInterAd() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	app.OnShowInterstitialAd();
	}
	
	public void play_android_click_sound() {
    	DecibelApp app = (DecibelApp) m_context.getApplicationContext();
    	DecibelActi ac = app.GetActivity();
    	ac.on_play_android_click_sound();
  
	} 
	
	public void refresh_display() {
		m_mainMode.refresh_display();
	} 
	
	/**
	 * After a successful load, a banner already marked visible is hidden and shown again.
	 */
	public void OnAdShowSuccess()
	{
		m_ad_load_success = true;
		
		this.ForceShowIfAdViewIsVisible();

	}
	
	public void OnAdShowFail()
	{
		m_ad_load_success = false;
		
	}	
	
	
	/**
	 * Success and failure both set this flag, so it means the interstitial load attempt has ended,
	 * not that it succeeded.
	 */
	public void OnInterAdLoadSuccess()
	{
		m_inter_ad_load_finished = true;
	}
	
	
	public void OnInterAdLoadFail()
	{
		m_inter_ad_load_finished = true;
	}
	
	public boolean get_inter_ad_load_finished()
	{
		return m_inter_ad_load_finished;
	}	
	
	
	
    public LinkedList<MainMode.History> get_decibel_history()
    {
    	return m_mainMode.get_decibel_history();
    }
    
    public void set_color_toggle()
    {
    	m_mainMode.set_color_toggle();
    }
    
    public float get_update_gab()
    {
    	return m_mainMode.get_update_gab();
    }
    
    public void reset_graph()
    {
    	this.m_mainMode.reset_graph();
    }
}
