/*
 * Switches between two looping Bgm tracks. play_1 and play_2 stop the other track first and
 * remember the choice in m_playing_bgm_id. set_enable_bgm uses that choice to restart the track
 * when music is re-enabled.
 */
package com.dalleren.decibel.sound;

import android.content.Context;

public class BgmSounds 
{
	boolean m_enable_bgm = true;
	int m_playing_bgm_id = 1;
	
	Bgm m_bgm_1;
	Bgm m_bgm_2;
	
	BgmSounds(String path_1, String path_2, Context context)
	{
		m_bgm_1 = new Bgm(path_1, context);
		m_bgm_2 = new Bgm(path_2, context);
	}
	
	public void set_enable_bgm(boolean e)
	{
		m_enable_bgm = e;
		m_bgm_1.set_enable_bgm(e);
		m_bgm_2.set_enable_bgm(e);
		
		// Re-enabling restarts the last chosen track, or track 1 if neither was chosen. Disabling
		// also stops both, because Bgm's own flag only blocks new starts.
		if(m_enable_bgm == true)
		{
			switch(m_playing_bgm_id)
			{
			case 1:
				play_1();break;
			case 2:
				play_2();break;
			}
		}
		else
		{
			m_bgm_1.stop();
			m_bgm_2.stop();
		}
	}
	
	public boolean get_enable_bgm()
	{
		return m_enable_bgm;
	}
	
    public void Cleanup()
    {
    	m_bgm_1.Cleanup();
    	m_bgm_2.Cleanup();
    }
    
    public void autoPause()
    {
    	m_bgm_1.autoPause();
    	m_bgm_2.autoPause();
    }
    
    public void autoResume()
    {
    	m_bgm_1.autoResume();
    	m_bgm_2.autoResume();
    }
    
    public void play_1()
    {
    	m_bgm_2.stop();
    	m_bgm_1.play();
    	m_playing_bgm_id = 1;
    }
    
    public void play_2()
    {
    	m_bgm_1.stop();
    	m_bgm_2.play();
    	m_playing_bgm_id = 2;
    }
    
    public void stop()
    {
    	m_bgm_1.stop();
    	m_bgm_2.stop();
    }
    
    public void reset_sound()
    {
    	m_bgm_1.reset_sound();
    	m_bgm_2.reset_sound();
    }
}
