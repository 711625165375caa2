/*
 * Plays one asset file as looping background music through a MediaPlayer that is prepared
 * asynchronously at construction. m_playing records whether music was asked for. play and stop set
 * and clear it, while autoPause and autoResume pause and restart the player without touching it,
 * so music that was playing comes back on resume. m_enable_bgm gates both starting paths.
 */
package com.dalleren.decibel.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class Bgm 
{
	String m_path;
	
	/**
	 * Null when the asset could not be opened or after Cleanup. m_playing is then false, so the
	 * pause paths never reach it.
	 */
	MediaPlayer m_bgm_player;
    boolean m_playing = false;
    boolean m_enable_bgm = true;
    
    Context m_context;
    
	public Bgm(String path, Context context)
	{
		m_path = path;
		m_context = context;
		load();
	}

    void load()
	{
		m_bgm_player = create_media_player(m_path);
		try{
			if(m_bgm_player != null)
			{
				m_bgm_player.setLooping(true);
				// A play asked for before the prepare finished could not start, so it starts here.
				m_bgm_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
				{
					@Override
					public void onPrepared(MediaPlayer mp)
					{
						autoResume();
					}
				});
				m_bgm_player.prepareAsync();
			}
		}catch(Exception e)
		{
		}
		finally
		{
		}
	}
	
	private MediaPlayer create_media_player(String path)
	{
		MediaPlayer mp = new MediaPlayer();
		try
		{
			AssetFileDescriptor descriptor;
			// Any exception here makes the method return null rather than a partly configured
			// player.
			descriptor = m_context.getAssets().openFd(path);
			mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
			// The descriptor can be closed once setDataSource has returned.
			descriptor.close();
		}
		catch (Exception e)
		{
		    mp = null;
		}
		return mp;
	}
    
    private void play_sound()
    {
    	if(m_playing == false && m_enable_bgm == true && m_bgm_player != null)
    	{
    		try
    		{
    			m_bgm_player.start();
    		}catch (IllegalStateException e)
    		{
    		}
    		finally
    		{
    		}
    		// Set even when start threw because the player was still preparing. This flag is what
    		// lets the prepared listener's autoResume start playback later.
    		m_playing = true;
    	}
    }
    
    private void stop_sound()
    {
    	if(m_playing == true)
    	{
    		try
    		{
    			m_bgm_player.pause();
    		}catch (IllegalStateException e)
    		{
    		}
    		finally
    		{
    		}
    		m_playing = false;
   		}
    }
    
    public void reset_sound()
    {
        stop_sound();
    }
    
    public void play()
    {
    	if(m_enable_bgm == true)
    		play_sound();
    }
    
    public void stop()
    {
    	stop_sound();
    }
    
    public void autoPause()
    {
		try
		{
			if(m_playing)
				m_bgm_player.pause();
		}catch (IllegalStateException e)
		{
		}
		finally
		{
		}
    }
    
    public void autoResume()
    {
    	try
		{
			if(m_playing && m_enable_bgm)
				m_bgm_player.start();
		}catch (IllegalStateException e)
		{
		}
		finally
		{
		}
    }
    
    public void set_enable_bgm(boolean e)
    {
    	m_enable_bgm = e;
    }    
    
    public void Cleanup()
    {
    	if(m_bgm_player != null)
    	{
    		m_bgm_player.release();
    		m_bgm_player = null;
    	}
    	m_playing = false;
    }

}
