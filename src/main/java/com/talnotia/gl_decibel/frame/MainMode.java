/*
 * Runs the main decibel screen in two phases. In the startup phase, update counts calls, starts
 * the game and waits for the renderer surface to load the background bitmap. After that it calls
 * update_main on every call, which keeps a graph history capped at 301 samples, a minutes:seconds
 * clock and running min/avg/max figures. Outside callers only raise flags such as
 * refresh_when_destroyed, reset_graph and refresh_display. update_main acts on these flags before
 * its other work in the same call.
 */
package com.talnotia.gl_decibel.frame;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.ui.button.UIButtonPause;
import com.talnotia.gl_decibel.ui.core.UIView;

import java.util.LinkedList;

import lib.basicapp.uimgr.UIMgrGame;

public class MainMode extends Mode {
	public UIMgrGame m_ui_mgr;
	
	public float m_alpha_flash, m_alpha_ad, m_alpha_compass, m_alpha_rating;
	public float m_flash_alpha, m_compass_alpha;
	public int m_alpha_cmd;
	public float m_rating_kind_sec;
	
	public boolean m_compass_button_clicked;
	public boolean m_flash_button_clicked;
	public int m_rotation_count;
	
	/**
	 * Filled by calculate_three: min and max are the decibel value truncated to whole numbers,
	 * while the average keeps its fraction.
	 */
	public long m_max, m_min;
	public float m_avg;
	
	public float m_elap;
	
	public int m_cmd;
	
	/**
	 * 301 samples taken every 0.1 seconds cover 30 seconds of graph history.
	 */
	public static final int ms_max_sample = 301;
	public static final float ms_max_time = 30.0f;
	public static final float ms_update_gab_second = 0.1f;
	public boolean m_allow_toggle;
	
	long	m_logo_mode_last_tick;
	public boolean m_int_when_app_started;
	
	/**
	 * Stays false during the startup phase; once true, update skips the startup code and calls
	 * update_main every time.
	 */
	boolean m_main_update = false;
	float m_logo_mode_second = 0.0f;
	int m_logo_mode_count = 0;
	float m_show_duration = 0.0f;
	float m_show_min_duration = 0.0f;
	
    LinkedList<History> m_decibel_history;
    float m_decibel;
    float m_update_gab;
    float m_total;
    boolean m_reset_graph_once;
    boolean m_initial_bitmap_load;
    public float m_elapsed_second_for_time;
    public long m_elapsed_minute_for_time;
    boolean m_refresh_when_destroyed;
    long m_avg_count;
    int m_command;
    boolean m_refresh_display_once;
    
	MainMode()
	{
		m_ui_mgr = new UIMgrGame();
		
		m_alpha_flash = m_alpha_ad = m_alpha_compass = m_alpha_rating = 0.0f;
		m_flash_alpha = m_compass_alpha = 0.0f;
		m_alpha_cmd = 0;
		
		m_cmd = 0;
		m_int_when_app_started = true;
        m_decibel_history = new LinkedList<History>();
        m_decibel = 0.0f;
        m_update_gab = 0.0f;
        m_elapsed_second_for_time = 0.0f;
        m_elapsed_minute_for_time = 0;
        
        m_refresh_when_destroyed = false;
        // Starts at 2 because case 0 of calculate_three already stores the first reading, so the
        // first division in case 1 averages two readings.
        m_avg_count = 2;
        m_command = 0;
        
        m_refresh_display_once = false;
	}
	
	public void update(float elapsedSecond)
	{
		if (m_main_update == true)
		{
			update_main(elapsedSecond);
			m_ui_mgr.update(elapsedSecond);
			return;
		}
		
		// On the first call the tick base is set to now, so the first delta is zero rather than
		// the time since the epoch.
		if (m_logo_mode_count == 0)
		{
			m_logo_mode_last_tick = System.currentTimeMillis();
		}
		
		long cur_tick = System.currentTimeMillis();
		long delta = (cur_tick - m_logo_mode_last_tick);
		
		m_logo_mode_last_tick = cur_tick;
		
		m_logo_mode_second += (float)delta / 1000.0f;
		
		++m_logo_mode_count;
		
		// The first call only records time. From the second call on, InitGame and
		// confirm_bg_bitmap run on every call until the bitmap load is confirmed.
		if (m_logo_mode_count < 2) return;
		
		ms_gameApp.InitGame();
		
		confirm_bg_bitmap();
		
        if (m_initial_bitmap_load)
        {
	        m_main_update = true;         
        }
	}

	/**
	 * Does its work only once, and only after the renderer reports its surface created; an earlier
	 * call does nothing, so update retries it on the next frame.
	 */
	void confirm_bg_bitmap()
	{
		if (ms_bitmap_mgr.GetRenderer().m_surface_created == false) return;
		if (m_initial_bitmap_load == true) return;
		
		m_initial_bitmap_load = true;
		ms_bitmap_mgr.LoadImageFileSize();
        
        // Display modes other than 1 and 2 leave the UI mode as it was.
        switch (ms_gameApp.m_display_mode)
        {
        case 1:
            m_ui_mgr.SetUIMode(UIView.UI_MODE.UI_MODE_MAIN_1);
            break;
        case 2:
            m_ui_mgr.SetUIMode(UIView.UI_MODE.UI_MODE_MAIN_2);
            break;
        }
        
        read_initial_decibel();        
	}

	void read_initial_decibel()
	{
        // Restarts the graph with the current reading so the history is never empty after a reset.
        m_decibel_history.clear();
        m_decibel = ms_gameApp.m_final_dB;
        
        m_decibel_history.add(new History(m_decibel));		
	}
	
	void update_reset_graph_once()
	{
		if (m_reset_graph_once == true)
		{
			m_reset_graph_once = false;
            read_initial_decibel();        						
		}
	}
	
	/**
	 * Reads the level on every call but appends at most one sample per call. Subtracting the
	 * interval instead of zeroing keeps the remainder: with 0.016 s frames the sum reaches 0.112
	 * on the seventh call, adds a sample and keeps 0.012.
	 */
	void read_decibel(float elapsedSecond)
	{
        m_decibel = ms_gameApp.m_final_dB;
        m_update_gab += elapsedSecond;
        if (m_update_gab >= ms_update_gab_second)
        {
			m_update_gab -= ms_update_gab_second;        	
        	
            m_decibel_history.add(new History(m_decibel));
            
            // Drops the oldest sample so the list never holds more than 301 entries.
            if (m_decibel_history.size() > ms_max_sample)
            {
            	m_decibel_history.removeFirst();
            }
        }		
	}
		
	/**
	 * Flag handlers run before the clock and statistics, so a reset requested since the last frame
	 * applies in this same frame. Pause stops only graph sampling, not the clock or the
	 * statistics.
	 */
	void update_main(float elapsedSecond)
	{
		update_refresh_display_once();
		update_refresh_when_destroyed_once();
		update_reset_graph_once();
		calculate_elapsed_time(elapsedSecond);
		calculate_three(elapsedSecond);
		if(UIButtonPause.ms_get_pause == false)
		{
			read_decibel(elapsedSecond);
		}
	}

	/**
	 * Counts up to 59:59 and holds there; on each minute roll the seconds restart at 0, so any
	 * time past 60 is dropped.
	 */
	void calculate_elapsed_time(float elapsedSecond)
	{
        m_elapsed_second_for_time += elapsedSecond;
        if (m_elapsed_second_for_time >= 60.0f)
        {
        	if(m_elapsed_minute_for_time < 59)
        	{
        		++m_elapsed_minute_for_time;
        		m_elapsed_second_for_time = 0.0f;
        	}
        	else
        	{
        		// At the cap, seconds drop back to 59 each time they reach 60 again, so the
        		// whole-second display stays at 59.
        		m_elapsed_minute_for_time = 59;
        		m_elapsed_second_for_time = 59.0f;
        	}
        }
	}
	
	public void refresh_when_destroyed()
	{
		m_refresh_when_destroyed = true;
	}
	
	void update_refresh_when_destroyed_once()
	{
		if(m_refresh_when_destroyed == true)
		{
			reset_elapsed_time();
			reset_three();
			
			m_refresh_when_destroyed = false;
		}
	}
	
	public void reset_elapsed_time()
	{
		m_elapsed_second_for_time = 0.0f;
        m_elapsed_minute_for_time = 0;
	}
	
	public void reset_three()
	{
		m_avg_count = 2;
		m_command = 0;
	}
	
	/**
	 * State 0 seeds every figure with the current reading, and state 1 adds one reading per call.
	 * Example: 50 dB then 60 dB gives a total of 110, divided by m_avg_count 2, so the average is
	 * 55 and the count moves to 3.
	 */
	void calculate_three(float elapsedSecond)
	{
		switch(m_command)
		{
		case 0:
			m_min = (long)ms_gameApp.m_final_dB;
			m_avg = ms_gameApp.m_final_dB;
			m_total = ms_gameApp.m_final_dB; 
			m_max = (long)ms_gameApp.m_final_dB;
			m_command = 1;
			break;
			
		case 1:
			if((long)ms_gameApp.m_final_dB < m_min)
			{
				m_min = (long)ms_gameApp.m_final_dB;
			}
			
			m_total += ms_gameApp.m_final_dB;
			
			m_avg = m_total / m_avg_count;
			
			++m_avg_count;
			
			if((long)ms_gameApp.m_final_dB > m_max)
			{
				m_max = (long)ms_gameApp.m_final_dB;
			}
			break;
		}
	}
    /**
     * One graph sample. It is an inner class, so each instance belongs to a MainMode.
     */
    public class History
    {
        public float decibel;

        History(float ndecibel)
        {
            decibel = ndecibel;
        }
    }	
    
    /**
     * Returns the live list itself, which update appends to and trims, not a snapshot.
     */
    public LinkedList<History> get_decibel_history()
    {
    	return m_decibel_history;
    }
    
    public void reset_graph()
    {
        m_reset_graph_once = true;    	
    }
    
	/**
	 * Paints the 1080x1600 background in the theme color, then the UI, then the letterbox bars. UI
	 * modes other than the two main modes and calibration draw nothing.
	 */
	public void draw(GameRenderer canvas)
	{
        switch (m_ui_mgr.m_uiMode)
        {
        case UI_MODE_MAIN_1:
		case UI_MODE_MAIN_2:
	        if (GameOption.ms_bBlack == false)
	        {
			    drawRect(canvas, 0, 0, 1080, 1600, 0xFFFFFFFF);
	        	m_ui_mgr.draw(canvas);
			    FillEmptySpace(canvas, m_white_color);
	        }
	        else
	        {
			    drawRect(canvas, 0, 0, 1080, 1600, 0xFF000000);
	        	m_ui_mgr.draw(canvas);
			    FillEmptySpace(canvas, m_black_color);
	        }
	        break;
	        
        case UI_MODE_CALIBRATION:
	        if (GameOption.ms_bBlack == false)
	        {
			    drawRect(canvas, 0, 0, 1080, 1600, 0xFFFFFFFF);
	        	m_ui_mgr.draw(canvas);
			    // With the light theme, calibration bars use the light gray m_alpha_color instead
			    // of white.
			    FillEmptySpace(canvas, m_alpha_color);
	        }
	        else
	        {
			    drawRect(canvas, 0, 0, 1080, 1600, 0xFF000000);
	        	m_ui_mgr.draw(canvas);
			    FillEmptySpace(canvas, m_black_color);
	        }
	        break;        
        }		
	}
	
	public void updateTouchPos(float x, float y, int action, int pointerId, boolean bPointerUp)
	{
		m_ui_mgr.updateTouchPos(x, y, action, pointerId, bPointerUp);
	}

	public void DeleteTexture()
	{
		
	}

	/**
	 * Deferred like the other flags: the UI manager refresh runs at the start of the next
	 * update_main.
	 */
	public void refresh_display()
	{
		m_refresh_display_once = true;
	}
	
	void update_refresh_display_once()
	{
		if(m_refresh_display_once == true)
		{
			m_refresh_display_once = false;
			m_ui_mgr.refresh_display();
		}
	}

	void set_color_toggle()
	{
		m_ui_mgr.set_color_toggle();
	}
    
	/**
	 * Time collected toward the next graph sample; read_decibel keeps it below 0.1 s after each
	 * sample.
	 */
	public float get_update_gab()
	{
		return m_update_gab;
	}
}
