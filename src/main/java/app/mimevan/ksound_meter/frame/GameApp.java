/*
 * Runs the app's screen-scaling math, frame loop and option handling, and passes requests through
 * to the application and activity. The fixed 1080x1600 design area is fitted into the drawing
 * surface for drawing and into the screen for touch points. GameApp owns the only mode, a MainMode
 * built in the constructor, plus a BitmapMgr and SoundMgr. Each frame, update() first applies any
 * pending MODE_CHANGE request, then advances the mode by a clamped time step. Option toggles cycle
 * MainMode's enums and write matching numeric codes to the application's stored options;
 * get_game_option_var reads those same codes back. Toasts, dialogs, ads and quitting are all
 * handed to DecibelApp or its activity.
 */
package app.mimevan.ksound_meter.frame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.DecibelApp;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgr;
import app.mimevan.ksound_meter.object.Entity;
import app.mimevan.ksound_meter.sound.SoundMgr;
import app.mimevan.ksound_meter.ui.button.calibration.UIButtonCancel;

import java.util.LinkedList;

public class GameApp {
    // fits the 1080x1600 design area into the surface, letterboxing horizontally or vertically
    public void                         SetResolution(float width, float height)
    {
        m_width = width;
        m_height = height;

        // A surface relatively wider than the design area is fitted by height, with equal side
        // bars. Example: 1200x1600 gives 1.33 < 1.48, so adjHeight 1600, offsetX (1200-1080)/2 =
        // 60, widthRatio 1.
        if(m_height/m_width < 1600.0f/1080.0f)
        {
            m_adjHeight = m_height;
            m_offsetX = (m_width - (m_adjHeight*ms_orgWidth / ms_orgHeight))/2.0f;
            m_offsetY = 0;

            // The scaled design width divided by the original width reduces to the same value as
            // m_heightRatio, so scaling stays uniform.
            m_widthRatio = (m_adjHeight* ms_orgWidth / ms_orgHeight) / ms_orgWidth;
            m_heightRatio = m_adjHeight / ms_orgHeight;
            m_reverseWidthRatio = ms_orgWidth / (m_adjHeight* ms_orgWidth / ms_orgHeight);
            m_reverseHeightRatio = ms_orgHeight / m_adjHeight;
        }
        else
        {
            m_adjHeight = m_width * ms_orgHeight / ms_orgWidth;
            m_offsetX = 0;
            m_offsetY = (m_height - m_adjHeight)/2.0f;

            m_widthRatio = m_width / ms_orgWidth;
            m_heightRatio = m_adjHeight / ms_orgHeight;

            m_reverseWidthRatio = ms_orgWidth / m_width;
            m_reverseHeightRatio = ms_orgHeight / m_adjHeight;
        }

        // Example: screen 1080x2340 with an 80 px status bar gives 2.17, so the else branch runs:
        // offsetY_for_point = (2340-1600)/2 + 40 = 410, and both reverse ratios are 1. The reverse
        // ratios turn screen pixels back into design units.
        if(m_screen_height/m_screen_width < ms_orgHeight/ms_orgWidth)
        {
            m_offsetX_for_point = (m_screen_width - (m_screen_height*ms_orgWidth / ms_orgHeight))/2.0f;
            m_offsetY_for_point = m_status_bar_height/2.0f + 0.0f;

            m_reverseWidthRatio_for_point = ms_orgWidth / (m_screen_height * ms_orgWidth/ms_orgHeight);
            m_reverseHeightRatio_for_point = ms_orgHeight / m_screen_height;
        }
        else
        {
            m_offsetX_for_point = 0;
            m_offsetY_for_point = (m_screen_height - m_screen_width * ms_orgHeight / ms_orgWidth)/2.0f + m_status_bar_height/2.0f;

            m_reverseWidthRatio_for_point = ms_orgWidth/m_screen_width;
            m_reverseHeightRatio_for_point = ms_orgHeight/(m_screen_width * ms_orgHeight / ms_orgWidth);
        }
    }

    /**
     * Extra vertical space, in design units, split equally above and below; it is set by
     * set_resolution_mode.
     */
    static public float                 ms_adj_y = 0.0f;
    static public boolean               ms_show_debug = false;

    public Context 		                m_context = null;
    public Resources                    m_res = null;
    public BitmapMgr                    m_bitmap_mgr = new BitmapMgr();
    public BitmapFactory.Options        m_bmpOption = new BitmapFactory.Options();

    public float 	                    m_status_bar_height = 0;
    /**
     * Time of the previous GetElapsedSecond call; it is reset by Init and by every
     * GetElapsedSecond call.
     */
    long	                            m_lastTick;
    public float                        m_fps = 0;

    /**
     * Design resolution that every ratio and offset maps from.
     */
    static public final float		    ms_orgWidth = 1080.0f;
    static public final float		    ms_orgHeight = 1600.0f;

    public float                        m_width = 1080.0f;
    public float                        m_height = 1600.0f;

    public float                        m_adjHeight = 1600.0f;

    public float                        m_offsetX = 0.0f;
    public float                        m_offsetY = 0.0f;

    public float                        m_offsetX_no_ad = 0.0f;
    public float                        m_offsetY_no_ad = 0.0f;

    /**
     * Set only by set_screen_res. Until then, the defaults make the touch-point mapping an
     * identity.
     */
    float                               m_screen_width = 1080.0f;
    float                               m_screen_height = 1600.0f;

    public float                        m_widthRatio = 1.0f;
    public float                        m_heightRatio = 1.0f;

    public float                        m_reverseWidthRatio = 1.0f;
    public float                        m_reverseHeightRatio = 1.0f;

    public float                        m_offsetX_for_point = 0.0f;
    public float                        m_offsetY_for_point = 0.0f;

    public float                        m_reverseWidthRatio_for_point = 1.0f;
    public float                        m_reverseHeightRatio_for_point = 1.0f;

    public float                        m_widthRatio_no_ad = 1.0f;
    public float                        m_heightRatio_no_ad = 1.0f;



    boolean                                 m_init_game = false;

	Mode                                    m_mode;
    boolean                                 m_bGameIsInProgress = false;

    boolean                                 m_quit_game = false;

    boolean                                 m_onetime_quit_game = true;

    boolean                                 m_bOneTimeResolution = true;

    boolean                                 m_ad_load_success = false;
    boolean                                 m_ad_view_is_visible = false;

    public MainMode                         m_mainMode;

    /**
     * Transition requests are stored here and applied by ModeChangeStack at the start of the next
     * update(). NO_MODE_CHANGE has no handler and leaves the UI mode alone.
     */
    public enum MODE_CHANGE
    {
        NO_MODE_CHANGE,

        MAIN_1_TO_CALIBRATION_PLUS_MAIN_1,
        CALIBRATION_PLUS_MAIN_1_TO_MAIN_1,


        //main
        MAIN_1_TO_MAIN_2,

        MAIN_2_TO_CALIBRATION_PLUS_MAIN_2,
        CALIBRATION_PLUS_MAIN_2_TO_MAIN_2,

        MAIN_2_TO_MAIN_1,

    }
    /**
     * Written by the toggle and back-press handlers, and cleared back to NO_MODE_CHANGE once
     * applied.
     */
    public MODE_CHANGE                      m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;

    final float                             GG = -0.05f;
    public final float                      ADJ_GAUGE = 0.15f;
    public final float                      ADJ_DECIBEL = 0.13f;
    public final float                      ADJ_TEXT1 = 0.03f;
    public final float                      ADJ_MINMAX = 0.08f;
    public final float                      ADJ_CHART = 0.15f;
    public final float                      ADJ_BUTTON = 0.32f;
    public final float                      ADJ_TEXT2 = 0.2f;
    public final float                      ADJ_MINMAX2 = 0.13f;

    /**
     * Each handled case switches MainMode's UI manager and then clears the request, so a request
     * takes effect exactly once. Both routes into MAIN_1 share one branch, and both routes into
     * MAIN_2 share another.
     */
    void ModeChangeStack()
    {
		switch(m_mode_change)
		{
            case MAIN_2_TO_MAIN_1:
            case CALIBRATION_PLUS_MAIN_1_TO_MAIN_1:
            {
                m_mainMode.m_ui_mgr.SetUIMode(MainMode.CURRENT_MODE.MAIN_1);
                m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
            }
            break;

            case MAIN_1_TO_MAIN_2:
            case CALIBRATION_PLUS_MAIN_2_TO_MAIN_2:
            {
                m_mainMode.m_ui_mgr.SetUIMode(MainMode.CURRENT_MODE.MAIN_2);
                m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
            }
            break;

            case MAIN_1_TO_CALIBRATION_PLUS_MAIN_1:
            {
                m_mainMode.m_ui_mgr.SetUIMode(MainMode.CURRENT_MODE.CALIBRATION_PLUS_MAIN_1);
                m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
            }
            break;

            case MAIN_2_TO_CALIBRATION_PLUS_MAIN_2:
            {
                m_mainMode.m_ui_mgr.SetUIMode(MainMode.CURRENT_MODE.CALIBRATION_PLUS_MAIN_2);
                m_mode_change = MODE_CHANGE.NO_MODE_CHANGE;
            }
            break;
		}
    }


    public void SetDecibel(float f)
    {
        m_mainMode.SetDecibel(f);
    }

	/**
	 * Call order matters. SetResolution runs first while the status bar height and screen size
	 * still hold defaults, so the touch offsets start at 0. InitVars runs before InitLogo, so the
	 * Entity statics already point at this instance when MainMode is built.
	 */
	public GameApp(Context context, GameRenderer renderer)
	{

        SetResolution(ms_orgWidth, ms_orgHeight);

        m_sound_mgr = new SoundMgr(context);

		InitVars(context);
		SetRenderer(renderer);
		Init();
		InitLogo();

        ShowAdView();
	}

	/**
	 * Points the static Entity fields at this instance and its bitmap manager, so entities can
	 * reach shared state without holding references.
	 */
	public void InitVars( Context context )
    {
		m_context = context;

		m_bitmap_mgr.set_res(m_context.getResources());

        m_status_bar_height = getStatusBarHeight();

		Entity.ms_gameApp = this;
		Entity.ms_bitmap_mgr = m_bitmap_mgr;
    }


    /**
     * The status bar size is looked up as a platform dimension resource. If getIdentifier finds
     * nothing it returns 0, and the height stays 0.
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
	 * Re-points the context, Entity statics and renderer for a new context. The modes and sound
	 * manager are kept, not rebuilt.
	 */
	public void ReInitStatic( Context context, GameRenderer renderer )
	{
		InitVars(context);
		SetRenderer(renderer);
	}

    public void SetRenderer( GameRenderer renderer )
    {
        m_bitmap_mgr.SetRenderer(renderer);
    }

	/**
	 * With inScaled false, BitmapFactory decodes resources at their pixel size instead of scaling
	 * them for screen density.
	 */
	public void Init()
	{
		m_lastTick = System.currentTimeMillis();
        m_bmpOption.inScaled = false;
	}

	void InitLogo()
	{
		m_mode = m_mainMode = new MainMode();
	}

    /**
     * Maps the stored numeric option codes onto MainMode enums. Mode 1/2 maps to MAIN_1/MAIN_2,
     * color 1..6 follows the same order the color toggle cycles through, and interval 1..3 maps to
     * 1X..3X. A code outside these ranges leaves the current MainMode value unchanged.
     * decide_color runs only when a color code matched.
     */
    public void get_game_option_var()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();

        m_mainMode.m_added_dB = application.m_option.m_added_db;

        switch(application.m_option.m_current_mode)
        {
            case 1:
            {
                m_mainMode.m_current_mode = MainMode.CURRENT_MODE.MAIN_1;
            }
            break;

            case 2:
            {
                m_mainMode.m_current_mode = MainMode.CURRENT_MODE.MAIN_2;
            }
            break;
        }

        switch(application.m_option.m_color_type)
        {
            case 1:
            {
                m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_BLACK;
                m_mainMode.decide_color();
            }
            break;

            case 2:
            {
                m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_BLUE_BLACK;
                m_mainMode.decide_color();
            }
            break;

            case 3:
            {
                m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WEAK_BLUE_BLACK;
                m_mainMode.decide_color();
            }
            break;

            case 4:
            {
                m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WEAK_BLACK;
                m_mainMode.decide_color();
            }
            break;

            case 5:
            {
                m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WHITE;
                m_mainMode.decide_color();
            }
            break;

            case 6:
            {
                m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WEAK_WHITE;
                m_mainMode.decide_color();
            }
            break;
        }

        switch(application.m_option.m_current_decibel_interval)
        {
            case 1:
            {
                m_mainMode.m_current_decibel_update_gab_button = MainMode.DECIBEL_UPDATE_GAB_BUTTON.BUTTON_1X;
            }
            break;

            case 2:
            {
                m_mainMode.m_current_decibel_update_gab_button = MainMode.DECIBEL_UPDATE_GAB_BUTTON.BUTTON_2X;
            }
            break;

            case 3:
            {
                m_mainMode.m_current_decibel_update_gab_button = MainMode.DECIBEL_UPDATE_GAB_BUTTON.BUTTON_3X;
            }
            break;
        }

    }

    /**
     * Writes the current dB offset back into the application's options; this is the reverse of the
     * first assignment in get_game_option_var.
     */
    public void set_game_option_added_dB_var()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();

        application.m_option.m_added_db = m_mainMode.m_added_dB;

    }


    /**
     * Does not change m_current_mode itself. It queues the opposite main mode through
     * m_mode_change, and ModeChangeStack applies it on the next update. The stored code is flipped
     * at once, to 2 for MAIN_1 or 1 for MAIN_2. In a calibration mode nothing happens.
     */
    public void after_toggle_set_game_option_current_mode_var()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();

        switch(m_mainMode.m_current_mode)
        {
            case MAIN_1:
            {
                m_mode_change = MODE_CHANGE.MAIN_1_TO_MAIN_2;

                application.m_option.m_current_mode = 2;
            }
            break;

            case MAIN_2:
            {
                m_mode_change = MODE_CHANGE.MAIN_2_TO_MAIN_1;

                application.m_option.m_current_mode = 1;
            }
            break;
        }
    }

    /**
     * Cycles BLACK, BLUE_BLACK, WEAK_BLUE_BLACK, WEAK_BLACK, WHITE, WEAK_WHITE and back to BLACK.
     * Each step recomputes colors and stores codes 1 to 6 in that same order, matching
     * get_game_option_var.
     */
    public void after_toggle_set_game_option_color_type_var()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();

        switch(m_mainMode.m_color_type)
        {
            case COLOR_BLACK:
            {
                m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_BLUE_BLACK;
                m_mainMode.decide_color();

                application.m_option.m_color_type = 2;
            }
            break;

            case COLOR_BLUE_BLACK:
            {
                m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WEAK_BLUE_BLACK;
                m_mainMode.decide_color();

                application.m_option.m_color_type = 3;
            }
            break;

            case COLOR_WEAK_BLUE_BLACK:
            {
                m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WEAK_BLACK;
                m_mainMode.decide_color();

                application.m_option.m_color_type = 4;
            }
            break;

            case COLOR_WEAK_BLACK:
            {
                m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WHITE;
                m_mainMode.decide_color();

                application.m_option.m_color_type = 5;
            }
            break;


            case COLOR_WHITE:
            {
                m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_WEAK_WHITE;
                m_mainMode.decide_color();

                application.m_option.m_color_type = 6;
            }
            break;

            case COLOR_WEAK_WHITE:
            {
                m_mainMode.m_color_type = MainMode.COLOR_TYPE.COLOR_BLACK;
                m_mainMode.decide_color();

                application.m_option.m_color_type = 1;
            }
            break;
        }

    }

    /**
     * Cycles 1X to 2X to 3X and back to 1X, storing codes 1, 2 and 3. MainMode's update gap is not
     * recomputed here.
     */
    public void after_toggle_set_game_option_current_decibel_update_gab_button()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();

        switch(m_mainMode.m_current_decibel_update_gab_button)
        {
            case BUTTON_1X:
            {
                m_mainMode.m_current_decibel_update_gab_button = MainMode.DECIBEL_UPDATE_GAB_BUTTON.BUTTON_2X;
                application.m_option.m_current_decibel_interval = 2;
            }
            break;

            case BUTTON_2X:
            {
                m_mainMode.m_current_decibel_update_gab_button = MainMode.DECIBEL_UPDATE_GAB_BUTTON.BUTTON_3X;
                application.m_option.m_current_decibel_interval = 3;
            }
            break;

            case BUTTON_3X:
            {
                m_mainMode.m_current_decibel_update_gab_button = MainMode.DECIBEL_UPDATE_GAB_BUTTON.BUTTON_1X;
                application.m_option.m_current_decibel_interval = 1;
            }
            break;
        }
    }

    /**
     * Turns the button enum into 1, 2 or 3 for the activity's toast; the value stays 0 if no case
     * matches.
     */
    public void toast_current_decibel_update_gab(MainMode.DECIBEL_UPDATE_GAB_BUTTON decibel_update_gab_button)
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();

        int toast_int_value = 0;

        switch(decibel_update_gab_button)
        {
            case BUTTON_1X:
            {
                toast_int_value = 1;
            }
                break;

            case BUTTON_2X:
            {
                toast_int_value = 2;
            }
                break;

            case BUTTON_3X:
            {
                toast_int_value = 3;
            }
                break;
        }



        application.GetActivity().OnMakeToastDecibelUpdateGabButton(toast_int_value);
    }

    public void toast_pause_ment()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.GetActivity().OnMakeToastPauseMent();
    }


    public void toast_start_ment()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.GetActivity().OnMakeToastStartMent();
    }

    public void toast_reset_ment()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.GetActivity().OnMakeToastResetMent();
    }


    /**
     * Guarded by m_init_game, so later calls return at once. Options load before
     * set_current_decibel_update_gab, which therefore sees the stored interval. Image sizes load
     * before the bitmaps themselves. Both background music and sound effects end up disabled.
     */
    void InitGame()
	{
        if(m_init_game)
        {
            return;
        }

		m_init_game = true;

        get_game_option_var();
        m_mainMode.set_current_decibel_update_gab();

        m_bitmap_mgr.LoadImageFileSize();
        m_bitmap_mgr.LoadBmp();

        m_sound_mgr.pre_load_sounds();

        ApplySoundOption(false, false);
	}

	/**
	 * Background music is set before sound effects.
	 */
	public void ApplySoundOption( boolean bPlayBgMusic, boolean bPlaySoundEffect )
    {
        SetEnableBgm(bPlayBgMusic);
        SetEnableSound(bPlaySoundEffect);
    }

	/**
	 * Returns seconds since the last call, with the gap clamped to 0..45 ms. Example: a 120 ms
	 * stall gives 0.045 s, and a clock that moved backwards gives 0. Every call moves m_lastTick
	 * forward, so calling this outside update() shrinks the next frame's step.
	 */
	public float GetElapsedSecond()
    {
        long tick = System.currentTimeMillis();
        long delta = tick - m_lastTick;

        if (delta > 45)
            delta = 45;
        if (delta < 0)
            delta = 0;

        float dt = (float) delta * 0.001f;
        m_lastTick = tick;

        return dt;
    }

	public float get_screen_width()
	{
		return m_screen_width;
	}

    public long GetCurTick()
    {
        long tick = System.currentTimeMillis();
        return tick;
    }

	/**
	 * Decodes with m_bmpOption, so the image is not density-scaled.
	 */
	public Bitmap GetBmp( int resName )
    {
		return BitmapFactory.decodeResource(m_res, resName, m_bmpOption);
    }

	/**
	 * Pending mode changes are applied before the mode updates, so the new UI mode is active for
	 * this frame's update and draw.
	 */
	public void update()
	{
        ModeChangeStack();

		float dt = GetElapsedSecond();
		m_mode.update(dt);
	}

    public void draw( GameRenderer renderer )
    {
        m_mode.draw(renderer);
    }

    public void updateTouchPos(float touchX, float touchY, int n, int n_all, boolean i_down_check)
    {
        m_mode.updateTouchPos(touchX, touchY, n, n_all, i_down_check);
    }


    //screen size 가 upate 될 때 한번만 호출 실행됩니다!!!
    //if surface size changes, then, need to re-init modes
    public void OnSurfaceChanged()
    {
        if(m_bOneTimeResolution)
        {
            m_bOneTimeResolution = false;

            if(m_mode != null)
            {
                m_mode.OnSurfaceChanged();
            }

        }
    }

    public void PlaySound(int soundIdx)
    {
        m_sound_mgr.play(soundIdx);
    }

    public void PlaySound(String strSoundName)
    {
        m_sound_mgr.play(strSoundName);
    }

    public void RequestRating()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.GetActivity().OnRequestShowRateDialog();
    }

    /**
     * Returns true when the caller should quit. In a main mode, the rating dialog opens instead,
     * and the app stays, when the run count is 1, 4 or 9, or above 10 with (count+1) divisible by
     * 5 (14, 19, 24 and so on). The dialog is skipped entirely once the user opts out. In
     * calibration, the saved dB value from UIButtonCancel is restored, which drops unconfirmed
     * changes, and a return to the matching main mode is queued.
     */
    public boolean back_press_decision() //return type - need to do quit game or not
    {
        switch(m_mainMode.m_current_mode)
        {
            case MAIN_1:
            case MAIN_2:
            {
                DecibelApp application = (DecibelApp)m_context.getApplicationContext();
                DecibelActi acti = application.GetActivity();

                if(application.m_option.m_no_more_rate_message == true)
                {
                    return true;
                }

                if(application.m_option.m_run_count == 1 || application.m_option.m_run_count == 4 || application.m_option.m_run_count == 9)
                {
                    acti.OnRequestShowRateDialog();
                    return false;
                }
                else if(application.m_option.m_run_count > 10 && (application.m_option.m_run_count + 1) % 5 == 0)
                {
                    acti.OnRequestShowRateDialog();
                    return false;
                }

                return true;
            }


            case CALIBRATION_PLUS_MAIN_1:
            {
                m_mainMode.m_added_dB = UIButtonCancel.ms_buffer_added_dB;

                m_mode_change = MODE_CHANGE.CALIBRATION_PLUS_MAIN_1_TO_MAIN_1;
            }
            return false;

            case CALIBRATION_PLUS_MAIN_2:
            {
                m_mainMode.m_added_dB = UIButtonCancel.ms_buffer_added_dB;

                m_mode_change = MODE_CHANGE.CALIBRATION_PLUS_MAIN_2_TO_MAIN_2;
            }
            return false;
        }

        return true;
    }

    public void SetEnableSound(boolean bToSet)
    {
        m_sound_mgr.set_enable_sound(bToSet);
    }

    /**
     * Returns true no matter what the sound manager or the options hold.
     */
    public boolean GetEnableSensor()
    {
        return true;
    }

    public boolean GetEnableSound()
    {
        return m_sound_mgr.get_enable_sound();
    }

    public boolean GetEnableBgm()
    {
        return m_sound_mgr.GetEnableBgm();
    }

    public void SetEnableBgm(boolean bToSet)
    {
        m_sound_mgr.SetEnableBgm(bToSet);
    }

    public void on_pause_sound()
    {
        m_sound_mgr.on_pause();
    }


    /**
     * Only sets a flag; is_quit_game reports it to whoever polls.
     */
    public void Quit()
    {
        m_quit_game = true;

    }

    public boolean is_quit_game()
    {
        return m_quit_game;
    }


    /**
     * Only ms_adj_y is recomputed here. The touch-point offsets in SetResolution pick up the new
     * screen size on the next SetResolution call.
     */
    public void set_screen_res(int screen_width, int screen_height)
	{
        m_screen_width = screen_width;
        m_screen_height = screen_height;

        set_resolution_mode();
	}

    /**
     * Scales the screen height to a 1080-wide design and splits any excess over 1600. Example:
     * 1440x2960 gives ratio 0.75, height 2220, excess 620 and ms_adj_y 310. A 1200x1600 screen
     * scales to 1440, below 1600, so ms_adj_y is 0.
     */
    void set_resolution_mode()
    {
        float ratio_rough = ms_orgWidth/m_screen_width;

        float screen_height_ratio_adjust = m_screen_height * ratio_rough;

        float diff_height = screen_height_ratio_adjust - 1600;

        if(diff_height > 0)
        {
            ms_adj_y = diff_height * 0.5f;
        }
        else
        {
            ms_adj_y = 0;
        }
    }

    public void show_preference()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.GetActivity().OnRequestShowPreference();
    }

    public void send_action()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.GetActivity().OnRequestSendAction();
    }

    public void open_compass_ad_dialog()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();

        application.GetActivity().OnRequestCompassADDialog();
    }

    public void open_magnifier_ad_dialog()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();

        application.GetActivity().OnRequestMagnifierADDialog();
    }


    /**
     * m_onetime_quit_game makes the quit request reach the application only once, even if back is
     * pressed repeatedly.
     */
    public void do_quit_game()
    {
        if(m_onetime_quit_game)
        {
            m_onetime_quit_game = false;

            ((DecibelApp)m_context.getApplicationContext()).OnRequestQuit();
        }
    }

    public DecibelActi GetActivity()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        return application.GetActivity();
    }

    public void on_play_android_click_sound()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.GetActivity().on_play_android_click_sound();
    }

    public void show_record_state_toast()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.GetActivity().on_show_record_state_toast();
    }


    public void request_show_ad_view()
    {
        ShowAdView();
    }


    /**
     * m_ad_view_is_visible stops repeated show requests from reaching the application. HideAdView
     * clears it again.
     */
    void ShowAdView()
    {
        if(m_ad_view_is_visible == false)
        {
            DecibelApp application = (DecibelApp)m_context.getApplicationContext();
            application.OnShowAdView();

            m_ad_view_is_visible = true;
        }
    }


    void HideAdView()
    {
        if(m_ad_view_is_visible == true)
        {
            DecibelApp application = (DecibelApp)m_context.getApplicationContext();
            application.OnHideAdView();

            m_ad_view_is_visible = false;
        }
    }


    /**
     * Forwards without checking or changing m_ad_view_is_visible.
     */
    void ActivateAdView()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.OnActivateAdView();
    }


    /**
     * A hide followed by a show re-displays the banner, and only when it is already meant to be
     * visible; OnAdShowSuccess triggers this after an ad loads.
     */
    void ForceShowIfAdViewIsVisible()
    {
        if(m_ad_view_is_visible)
        {
            DecibelApp application = (DecibelApp)m_context.getApplicationContext();
            application.OnHideAdView();
            application.OnShowAdView();
        }
    }

    public void OpenGoogleMarket()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.OnOpenGoogleMarket();
    }

    public void OpenGoogleMarketFlashLight()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.GetActivity().On_open_google_market_flashlight();
    }

    public void OpenGoogleMarketCompass()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.GetActivity().On_open_google_market_compass();
    }


    public void LoadInterAd()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.OnLoadInterstitialAd();
    }


    /**
     * Both load flags are cleared after showing, so get_inter_ad_load_success stays false until
     * the next load callback.
     */
    public void ShowInterAd()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.OnShowInterstitialAd();

        m_inter_ad_load_finished = false;
        m_inter_ad_load_success = false;
    }


    public void play_android_click_sound()
    {
        DecibelApp application = (DecibelApp)m_context.getApplicationContext();
        application.GetActivity().on_play_android_click_sound();
    }

    public void refresh_display()
    {
        m_mainMode.refresh_display();
    }


    /**
     * A successful ad load re-shows an already visible banner. A failed load only records the
     * result.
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


    //Interstitial Ad

    boolean                               m_inter_ad_load_finished = false;
    /**
     * Set by the load callbacks and cleared by ShowInterAd and reset_ad.
     */
    public boolean                        m_inter_ad_load_success = false;

    public boolean get_inter_ad_load_success()
    {
        return m_inter_ad_load_success;
    }


    /**
     * The finished flag tells a completed load apart from one still pending; the success flag
     * holds its result.
     */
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


    public void reset_ui()
    {
        m_mainMode.reset_ui();
    }

    /**
     * Clears both interstitial load flags as ShowInterAd does, then resets MainMode's ad alpha.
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

    public void refresh_color()
    {
        m_mainMode.decide_color();
    }

    public float get_update_gab()
    {
        return m_mainMode.get_update_gab();
    }

    /**
     * Created in the constructor before InitVars; every sound method here delegates to it.
     */
    private SoundMgr m_sound_mgr;
}
