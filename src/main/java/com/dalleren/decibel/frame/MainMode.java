/*
 * Runs the decibel meter screen. A startup phase waits two update calls, then initializes the app
 * and loads bitmaps once the rendering surface exists. After that, each update turns the latest
 * raw reading into an adjusted level and feeds it to a smoothed gauge angle, a throttled numeric
 * readout, a chart history sampled every 0.1 s, a running min, average and max, an elapsed clock
 * and the chart's axis labels. Reset, recolor and refresh requests only set flags, and update_main
 * carries them out first on its next call. Measurement stops while the pause button's static flag
 * is set.
 */
package com.dalleren.decibel.frame;

import android.os.Build;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.ui.UIDisplayChart;
import com.dalleren.decibel.ui.button.UIButtonPauseStart;

import java.util.LinkedList;

import lib.dalleren.uimgr.UIMgrGame;

public class MainMode extends Mode
{
	public static final float BUTTON_ADJUST = 16 ;
	
	public enum COLOR_TYPE
	{
		COLOR_BLACK,
		COLOR_WEAK_BLACK,
		COLOR_BLUE_BLACK,
		COLOR_WEAK_BLUE_BLACK,
		COLOR_WHITE,
		COLOR_GRAY			
	}
	
	public static final int COLOR_WEAK_WHITE_ADDED        = 0xffdbdbdc ;
	public static final int COLOR_WEAK_BLACK_ADDED        = 0xffa0a0a1 ;
	public static final int COLOR_WEAK_WHITE_BUTTON_ADDED = 0xfeeeeeef ;
	
	public enum CURRENT_MODE 
	{
		MAIN_1,
		MAIN_2,
		CALIBRATION_PLUS_MAIN_1,
		CALIBRATION_PLUS_MAIN_2,
	}
	
	public enum DECIBEL_UPDATE_GAB_BUTTON 
	{
		BUTTON_1X,
		BUTTON_2X,
		BUTTON_3X,
	}
	
	public final static float ms_update_gab_second = 0.1f ;
	public final static float ms_max_time     = 30  ;
	/**
	 * History capacity is 30 seconds divided by the 0.1-second sample gap, truncated to int, plus
	 * one; update_graph drops the oldest sample once the list grows past this size.
	 */
	public final static int   ms_max_sample   = (int)(ms_max_time / ms_update_gab_second)+1 ;  
	
	public final float ADJ_ALL   = -125f         ;
	public final float GAUGE_X   =  23 ;
	 
	public final float WORD1_N_MIN_MAX_Y = 0 ;
	public final float MIN_MAX_2_Y       = 1 ;
	 
	public final float BUTTON_SCALE = 1.15f       ;
	
	boolean m_main_update = false ;
	
	float m_logo_mode_second = 0 ;
	int   m_logo_mode_count  = 0 ;
	long  m_logo_mode_last_tick ;
	
	public class History
	{
		public float decibel ;
		History ( float p_decibel ) { decibel = p_decibel ;}
	}
	LinkedList<History> m_decibel_history = new LinkedList<History>();
	float m_decibel = 0 ;
	float m_update_gab       = 0 ;
	
	boolean m_reset_ui_once = false ;
	public DECIBEL_UPDATE_GAB_BUTTON m_current_decibel_update_gab_button = DECIBEL_UPDATE_GAB_BUTTON.BUTTON_3X ; 
	public CURRENT_MODE      m_current_mode      = CURRENT_MODE.MAIN_1 ;
	public COLOR_TYPE        m_color_type        = COLOR_TYPE.COLOR_BLACK ;

	public float m_activi_dB    = 0 ;
	public float m_final_dB = 0 ;

	boolean m_initial_bitmap_load = false ;
	
	// Pause
	public int m_pause_cmd = 0;
	public float m_pause_fade_alpha_factor = 1 ;
	public int m_pause_button_alpha = 0xff000000 ;
	public float m_pause_elaped = 0 ;
	
	// Per-device decibel offset
	float m_adj_db_by_mobile = 15.0f ;

	// Gauge (Main1, 2)
	public float  m_current_angle = -100 ;
	float m_target_angle ;
	float m_accel_angle ;
	
	// Main decibel, updated every display interval
	float m_elapsed_sec_for_main_decibel = 99 ;
	public float  m_main_decibel  = 0 ;

	// Min, Avg, Max
	float m_min              = 0 ;
	float m_avg              = 0 ;
	float m_max              = 0 ;
	double m_total           = 0 ;
	
	public float m_display_min  = 0 ;
	public float m_display_avg  = 0 ;
	public float m_display_max  = 0 ;
	
	/**
	 * Starts at 2 because the seeding step already puts the first sample into m_total, so the
	 * second sample divides the total by 2.
	 */
	long m_min_avg_max_count = 2 ;
	int   m_min_avg_max_command = 0 ;
	
	/**
	 * Starts at 99 so the first min/avg/max call copies its values to the display fields at once.
	 */
	float m_update_gab_for_display_min_max = 99 ;

	// Min, Avg, Max - min
	private float m_target_min_angle ;
	private float m_accel_min_angle  ;
	public float  m_current_min_angle =	-100 ;
	
	// Min, Avg, Max - avg
	private float m_target_avg_angle ;
	private float m_accel_avg_angle  ;
	public float  m_current_avg_angle = -100 ;
	
	// Min, Avg, Max - max
	private float m_target_max_angle ;
	private float m_accel_max_angle  ;
	public float  m_current_max_angle =	 -100 ;
	
	// Digital Display
	public float m_decibel_display_interval = 0.4f ;
	
	// Elapsed Time
	public float m_elapsed_second_for_time = 0 ;
	public long  m_elapsed_minute_for_time = 0 ;
	
	float m_chart_elapsed_sec = 0 ;
	/**
	 * The chart labels begin shifting once 31 seconds have passed; update_chart_elapsed_sec
	 * advances this target.
	 */
	int   m_target_sec_for_chart = 31 ;
	
	int m_bg_color = 0xff000000 ;
	
	boolean   m_refresh_display_once = false ;
	boolean   m_decide_color_once    = false ;
	
	public float m_ad_fade_alpha_factor = 0 ;
	public int   m_ad_button_alpha      = 0 ;
	
	public UIMgrGame m_ui_mgr    = new UIMgrGame() ;
	
	MainMode()
	{
		// The per-device offset is chosen once, at construction.
		set_adjusted_db_by_mobile();
	}
	
	public void SetDecibel( float p_decibel )
	{		
		m_activi_dB = p_decibel ;
	}
	
	public void DeleteTexture(){}
	
	@Override
	public void updateTouchPos(float x, float y, int idx, int nTouched, boolean touched)
	{
		m_ui_mgr.updateTouchPos(x, y, idx, nTouched, touched) ;
	}
	
	@Override
	public void update(float secDiff)
	{
		if ( m_main_update )
		{
			update_main(secDiff) ;
			m_ui_mgr.update(secDiff) ;
		}
		else
		{
			// On the first call this only seeds the tick, so the first measured delta is zero.
			if ( m_logo_mode_count == 0 ) m_logo_mode_last_tick = System.currentTimeMillis() ;
			
			long currTick = System.currentTimeMillis() ;
			long deltaTick = currTick - m_logo_mode_last_tick ;
			m_logo_mode_last_tick = currTick ;
			m_logo_mode_second += (float)(deltaTick) / 1000 ;

			m_logo_mode_count++ ;
			// From the second call on, InitGame and confirm_bg_bitmap run on every call until the
			// bitmap load flag is set, and that flag is set only after the surface exists.
			if ( m_logo_mode_count >= 2 )
			{
				ms_gameApp.InitGame() ;
				confirm_bg_bitmap() ;
				if ( m_initial_bitmap_load ) m_main_update = true ;
			}
		}
	}
	
	@Override
	public void draw(GameRenderer renderer)
	{
		// Fills a fixed 1080x1600 area first, then the margins, so the UI is always drawn over a
		// complete background.
		drawRect(renderer, 0, 0, 1080, 1600, m_bg_color); // 색깔추가 빈공간없애기
		FillEmptySpace(renderer, m_bg_color);
		m_ui_mgr.draw(renderer);
	}
	
	void confirm_bg_bitmap()
	{
		// The body runs at most once: only after the renderer reports a created surface, and never
		// again after the load flag is set. Modes other than MAIN_1 and MAIN_2 leave the UI mode
		// unchanged.
		if (ms_bitmap_mgr.GetRenderer().m_surface_created == true && m_initial_bitmap_load == false)
		{
			m_initial_bitmap_load = true ;
			ms_bitmap_mgr.LoadImageFileSize() ;
			
			switch (m_current_mode)
			{
				case MAIN_1 :
					m_ui_mgr.SetUIMode(CURRENT_MODE.MAIN_1);
					break;
				case MAIN_2 :
					m_ui_mgr.SetUIMode(CURRENT_MODE.MAIN_2);
					break;
				default :
			}
		}
	}

	public void reset_ui()
	{
		// Only raises a flag; reset_ui_once performs the actual resets on the next update_main
		// call.
		m_reset_ui_once = true ;		
	}
	
	public void reset_pause_fade_var()
	{
		m_pause_cmd = 0;
		m_pause_fade_alpha_factor = 1 ;
		m_pause_button_alpha = 0xff000000 ;
		m_pause_elaped = 0 ;
	}
	void reset_pause()
	{
		reset_pause_fade_var() ;		
		UIButtonPauseStart.ms_get_paused = false ;
	}
	
	void reset_graph()
	{
		m_decibel_history.clear() ;
		// Restarts the history with the current adjusted level as its single sample, so the chart
		// never starts empty.
		m_decibel = m_final_dB ;
		m_decibel_history.add(new History(m_decibel));
	}
	
	void reset_elapsed_time()
	{
		m_elapsed_second_for_time = 0 ; 
		m_elapsed_minute_for_time = 0 ;
	}
	
	void reset_chart_sec()
	{
		m_chart_elapsed_sec = 0 ;
		m_target_sec_for_chart = 31 ;
		// Restores the chart axis labels to 0, 15 and 30 seconds.
		UIDisplayChart.m_chart_num.m_number_00_sec.SetNumber(0);
		UIDisplayChart.m_chart_num.m_number_15_sec.SetNumber(15);
		UIDisplayChart.m_chart_num.m_number_30_sec.SetNumber(30);
	}
	
	void reset_gauge()
	{
		m_current_angle = -100 ;
	}
	
	void reset_main_decibel()
	{
		m_elapsed_sec_for_main_decibel = 99 ;
		m_main_decibel = 0;
	}
	
	void reset_ui_once()
	{
		// reset_min_avg_max sets its command back to 0, so the next sample restarts min, average
		// and max from that value.
		if ( m_reset_ui_once )
		{
			m_reset_ui_once = false ; 
			reset_pause() ;
			reset_gauge() ;
			reset_main_decibel() ;
			reset_graph() ;
			reset_min_avg_max() ;
			reset_min_avg_max_angle() ;
			reset_elapsed_time() ;
			reset_chart_sec() ;
		}
	}
	
	
	void update_main(float p_delta)
	{
		refresh_display_once() ;
		decide_color_once() ;
		reset_ui_once() ;
		
		// Pause freezes every step below, but the flag-driven steps above still run.
		if ( UIButtonPauseStart.ms_get_paused == false )
		{
			// Must run first, because every following step reads m_final_dB.
			update_final_decibel() ;
			
			update_gauge(p_delta) ; // 게이지의 부드러운 시작
			update_main_decibel(p_delta) ; // 표시 간격마다 update
			update_graph(p_delta) ; // 0.1초마다 샘플 추가
			update_min_avg_max(p_delta) ; // 정지버튼 - 안움직임
			
			// The min, average and max needles are animated only on the MAIN_2 screen.
			if ( m_current_mode == CURRENT_MODE.MAIN_2 )
			{
				update_min_avg_max_angle(p_delta) ; // 정지버튼 - 안움직임
			}
			
			update_elapsed_time(p_delta) ; // 정지버튼 - 안움직임.
			update_chart_elapsed_sec(p_delta) ; // 정지버튼 - 안움직임.
		}
	}
 
	void update_graph(float p_delta)
	{
		// The latest level is copied on every call, but a sample enters the history only once per
		// 0.1 s.
		m_decibel = m_final_dB ;
		
		m_update_gab += p_delta ;
		if ( m_update_gab >= ms_update_gab_second )
		{
			// Subtracting the period keeps the leftover time, so samples stay 0.1 s apart on
			// average. At most one sample is added per call, even when the delta spans several
			// periods.
			m_update_gab -= ms_update_gab_second ;
		
			m_decibel_history.add(new History(m_decibel));
		
			// Keeps the list at most ms_max_sample long by dropping the oldest entry.
			if ( m_decibel_history.size() > ms_max_sample )
			{
				m_decibel_history.removeFirst() ;
			}
		}
	}
	
	void set_adjusted_db_by_mobile()
	{
	// Picks a per-device dB offset by exact match on the device model string; any model not listed
	// gets 0.
	switch (Build.MODEL)
{
		case "LM-V500N" :
		case "LM-V500EM" :
		case "LM-V500XM" :
		case "LM-V450VMB" :
		case "LM-V450PM" :
		case "LM-V500" :
		case "LM-V450" :
			m_adj_db_by_mobile = +5.0f ; 
			break ;

		case "LG-F700K" :
		case "LG-F700L" :
		case "LG-VS987" :
		case "LG-H820" :
		case "LG-H830" :
		case "LG-H831" :
		case "LG-H850" :
		case "LG-H860" :
		case "LG-H868" :
		case "LG-H840" :
		case "LG-H845" :
			m_adj_db_by_mobile = +30.0f ; 
			break ;
			
		case "LM-G710VMX" :
		case "LM-G710PM" :
		case "LM-G710VMP" :
		case "LM-G710ULM" :
		case "LM-G710EAW" :
		case "LM-G710N" :
		case "LM-G710EMW" :
		case "LM-G710AWM" :
		case "LM-G710EM" :
			m_adj_db_by_mobile = +15.0f ;
			break ;
			
		case "LG-F410S" :
			m_adj_db_by_mobile = +10.0f ;
			break ;
			
		case "SM-S916B" :
		case "SM-S916B/DS" :
		case "SM-S9160" :
		case "SM-S916E/DS" :
		case "SM-S916E" :
		case "SM-S916N" :
		case "SM-S916U" :
		case "SM-S916U1" :
		case "SM-S916W" :
			m_adj_db_by_mobile = -10.0f ;
			break ;
		
			
		default :
			m_adj_db_by_mobile = +0.0f ; 
			break ;
	}		
	}
	
	void update_final_decibel()
	{
		// The adjusted level is the raw reading plus the device offset plus the global adjustment,
		// clamped to 0. For example, raw 40 with offset -10 and adjustment 3 gives 33, and raw 5
		// with offset -10 gives 0.
		m_final_dB = m_activi_dB + m_adj_db_by_mobile + DecibelActivi.ms_decibel_adjust ;
		if ( m_final_dB < 0 ) m_final_dB = 0 ;		
	}
	
	public void get_activi_plus_fixed_decibel()
	{
		// Sends the dialog a value that leaves out the global adjustment and is not clamped at
		// zero.
		float display_actual_db = m_activi_dB + m_adj_db_by_mobile ;
		ms_gameApp.on_set_dialog_decibel_text(display_actual_db) ;
	}
	
	public void update_gauge(float p_delta) // 게이지의 부드러운 시작
	{
		// Maps decibels to a needle angle: 0 dB gives -100, 50 dB gives 0, and 100 dB gives 100.
		m_target_angle = (m_final_dB * 2.0f) - 100.0f ;
		m_accel_angle = m_target_angle - m_current_angle;

		// Moves the needle a fraction of the remaining gap on each call. At a 0.016 s delta, 0.016
		// x 33 = 0.528, so about half the gap closes per frame.
		m_current_angle += m_accel_angle * (p_delta) * 33.0f ;
	}
	
	// Main1, 2 : update every display interval
	public void update_main_decibel(float p_delta) // 표시 간격마다 update
	{	
		// The counter starts at 99, so the first call publishes a value at once. Resetting it to 0
		// instead of subtracting the interval drops any overshoot.
		m_elapsed_sec_for_main_decibel += p_delta ;
		if ( m_elapsed_sec_for_main_decibel >= m_decibel_display_interval )
		{
			m_main_decibel = m_final_dB ;
			get_activi_plus_fixed_decibel();
			m_elapsed_sec_for_main_decibel = 0 ;
		}
	}
	
	// Main1, 2 : Min, Avg, Max Update
	void update_min_avg_max(float p_delta) // 정지버튼 - 안움직임
	{
		// Command 0 seeds min, max, average and total from the first sample; command 1 folds in
		// each later sample.
		switch( m_min_avg_max_command )
		{
			case 0:
				m_min = m_final_dB ;
				m_max = m_min ;
				m_avg = m_min ;
				m_total = m_min ;
				m_min_avg_max_command = 1 ;
				break ;
			case 1:
				if ( m_final_dB < m_min ) m_min = m_final_dB ;
				if ( m_final_dB > m_max ) m_max = m_final_dB ;
				m_total += m_final_dB ;
				// The count equals the number of samples including this one. With samples 40 then
				// 50, the total of 90 divided by 2 gives 45, and the count then becomes 3.
				m_avg = (float)(m_total / m_min_avg_max_count) ;
				m_min_avg_max_count++ ;
				break ;
		}
		
		m_update_gab_for_display_min_max += p_delta ;
		// The display copies refresh at most every 0.2 s, while the underlying values update on
		// every call.
		if ( m_update_gab_for_display_min_max >= 0.2f )
		{
			m_display_min = m_min ;
			m_display_max = m_max ;
			m_display_avg = m_avg ;
			m_update_gab_for_display_min_max = 0 ;
		}
	}

	// Main2 : Min, Avg, Max gauge angle Update
	void update_min_avg_max_angle(float p_delta)  // 정지버튼 - 안움직임.
	{
		// Uses the same angle mapping as the main gauge, with a faster factor of 37.
		m_target_min_angle = (m_min * 2.0f) - 100.0f ;
		m_accel_min_angle = m_target_min_angle - m_current_min_angle ;
		m_current_min_angle += m_accel_min_angle * (p_delta) * 37.0f ;

		m_target_avg_angle = (m_avg * 2.0f) - 100.0f ;
		m_accel_avg_angle = m_target_avg_angle - m_current_avg_angle;
		m_current_avg_angle += m_accel_avg_angle * (p_delta) * 37.0f ;

		m_target_max_angle = (m_max * 2.0f) - 100.0f ;
		m_accel_max_angle = m_target_max_angle - m_current_max_angle;
		m_current_max_angle += m_accel_max_angle * (p_delta) * 37.0f ;
	}
	
	// Main1, 2
	void reset_min_avg_max()
	{
		m_min = 0 ;
		m_avg = 0 ;
		m_max = 0 ;
		m_total = 0 ;
		m_display_min = 0 ;
		m_display_avg = 0 ;
		m_display_max = 0 ;
		
		m_min_avg_max_count = 2 ;
		m_min_avg_max_command = 0 ;
		m_update_gab_for_display_min_max = 99 ;
	}
	
	void reset_min_avg_max_angle()
	{
		m_current_min_angle = -100 ;
		m_current_avg_angle = -100 ;
		m_current_max_angle = -100 ;
	}
	
	public void set_current_decibel_update_gab()
	{
		// The selected button sets how often the readout refreshes: 1X every 2 s, 2X every 1 s, 3X
		// every 0.4 s.
		switch( m_current_decibel_update_gab_button )
		{
			case BUTTON_1X :
				m_decibel_display_interval = 2.0f ;
				break ;
			case BUTTON_2X :
				m_decibel_display_interval = 1.0f ;
				break ;
			case BUTTON_3X :
				m_decibel_display_interval = 0.4f ;
				break;
		}
	}
	
	void update_elapsed_time(float p_delta) // Main1, 2
	{
		m_elapsed_second_for_time += p_delta ;
		// Rolls each 60 seconds into a minute. Once the minute count reaches 59, the seconds are
		// pinned at 59, so the clock holds at 59:59.
		if ( m_elapsed_second_for_time >= 60 )
		{
			if ( m_elapsed_minute_for_time < 59 )
			{
				m_elapsed_minute_for_time++ ;
				m_elapsed_second_for_time -= 60 ;
			}
			else
			{
				m_elapsed_second_for_time = 59 ;
			}
		}
	}

	// Main1, 2
	void update_chart_elapsed_sec(float p_delta) // 정지버튼 - 안움직임.
	{
		// The chart labels stop advancing after 99999 seconds.
		if ( m_chart_elapsed_sec >= 99999 ) return ;
		
		m_chart_elapsed_sec += p_delta ;
		// After 31 s the labels shift by one second per second. At target 31 the base is 1, so the
		// labels read 1, 16 and 31, and the target moves to 32.
		if ( m_chart_elapsed_sec >= m_target_sec_for_chart )
		{
			int base_sec = m_target_sec_for_chart - 30 ;
			UIDisplayChart.m_chart_num.m_number_00_sec.SetNumber(0 + base_sec);
			UIDisplayChart.m_chart_num.m_number_15_sec.SetNumber(15 + base_sec);
			UIDisplayChart.m_chart_num.m_number_30_sec.SetNumber(30 + base_sec);
			
			m_target_sec_for_chart++ ;
		}
	}

	public LinkedList<History> get_decibel_history()
	{
		// Returns the live list itself, so callers see every later addition and removal.
		return m_decibel_history ;
	}
	
	void decide_bg_color()
	{
		// The four darker types all map to opaque black; white and gray each get their own color.
		switch( m_color_type )
		{
			case COLOR_BLACK :
				m_bg_color =  0xff000000 ;
				break ;
			
			case COLOR_WEAK_BLACK :
				m_bg_color =  0xff000000 ;
				break ;
				
			case COLOR_BLUE_BLACK :
				m_bg_color = 0xff000000 ;
				break ;
			
			case COLOR_WEAK_BLUE_BLACK :
				m_bg_color = 0xff000000 ;
				break ;
			
			case COLOR_WHITE :
				m_bg_color = 0xffffffff ;
				break ;
				
			case COLOR_GRAY :
				m_bg_color = 0xff787878 ;
				break ;
		 }	
	}
	
	public void refresh_display()
	{
		m_refresh_display_once = true ;
	}

	void refresh_display_once()
	{
		// Consumes the flag set by refresh_display, so the UI refresh happens once, inside
		// update_main.
		if ( m_refresh_display_once )
		{
			m_refresh_display_once = false;
			m_ui_mgr.refresh_display() ;
		}
	}
	
	void decide_color_once()
	{
		// Consumes the flag set by decide_color and applies the background color before the UI
		// colors, once, on the next update_main call.
		if ( m_decide_color_once )
		{
			m_decide_color_once = false ;
			decide_bg_color() ;
			m_ui_mgr.decide_color() ;
		}
	}
	void decide_color()
	{
		m_decide_color_once = true ;
	}
	
	public float get_update_gab()
	{
		return m_update_gab ;
	}
	
	public void reset_ad_alpha()
	{
		m_ad_fade_alpha_factor = 0 ;
		m_ad_button_alpha      = 0 ;
	}
}
