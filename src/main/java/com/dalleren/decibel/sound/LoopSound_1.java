/*
 * Keeps one asset sound looping in a single-stream SoundPool while any caller holds a reference.
 * add_sound starts it when the count rises from zero, and dec_sound pauses it when the count falls
 * back to zero. play_sound chooses between loading, playing a new stream or resuming the paused
 * one. Loading is asynchronous, so the load listener starts playback once the sample is ready if a
 * reference is still held.
 */
package com.dalleren.decibel.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

public class LoopSound_1 
{
	SoundPool m_sound_pool;
	int m_sound_id;
	/**
	 * -1 means no stream. pause_sound keeps the id, so the next play_sound resumes that stream
	 * instead of starting a new one.
	 */
	int m_stream_id;
	
	private static final int ms_max_stream = 1;
	boolean m_enable_sound = true;
	
	String m_path;
	Context m_context;
	
	int m_ref_count;
	
	int m_sound_res_id = -1;
	
	public LoopSound_1(Context context, String path)
	{
		m_path = path;
		m_context = context;
		m_sound_id = -1;
		m_stream_id = -1;
		m_ref_count = 0;
		m_sound_pool = new SoundPool(ms_max_stream, AudioManager.STREAM_MUSIC, 0);
		set_listener();
		load_sound();
	}
	
    private void load_sound()
    {
    	try
    	{
    		AssetFileDescriptor descriptor = m_context.getAssets().openFd(m_path);
    		
    		m_sound_id = m_sound_pool.load(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength(), 1);
    		descriptor.close();
    	}catch(Exception e)
    	{
    		
    	}
    }
	
    public void autoPause()
    {
    }
    
    public void autoResume()
    {
    }
    
    public void Cleanup()
    {
    	m_sound_pool.unload(m_sound_id);
    	m_sound_id = -1;
    	m_stream_id = -1;
    	m_ref_count = 0;
    }
    
    public void add_sound()
    {
    	if(m_ref_count == 0)
    	{
    		play_sound();
    	}
    	m_ref_count++;
    }
    
    public void dec_sound()
    {
    	// The count is not clamped. An unmatched call takes it below zero, and the next add_sound
    	// then only brings it back to zero without playing.
    	m_ref_count--;
    	if(m_ref_count == 0)
    	{
    		pause_sound();
    	}
    }
    
    public void reset_sound()
    {
    	m_ref_count = 0;
    	pause_sound();
    }
    
    public void set_enable_sound(boolean e)
    {
    	m_enable_sound = e;
    }
    
    private void play_sound()
    {
    	if(m_enable_sound == false)
    		return;
    	
    	if(m_sound_id == -1)
    	{
    		load_sound();
        	// Loop count -1 repeats the sound until it is paused or stopped. This branch is also
        	// taken after Cleanup, which resets m_sound_id to -1, so the sample is loaded again.
        	m_stream_id = m_sound_pool.play(m_sound_id, 100, 100, ms_max_stream, -1, 1.0f);
    	}
    	else if(m_stream_id == -1)
    	{
    		m_stream_id = m_sound_pool.play(m_sound_id, 100, 100, ms_max_stream, -1, 1.0f);
    	}
    	else
    	{
    		m_sound_pool.resume(m_stream_id);
    	}
    	// play returns 0 while the sound is still loading; the load listener starts it later.
    	if(m_stream_id == 0)
    		m_stream_id = -1;
    }
    
    private void stop_sound()
    {
    	if(m_stream_id != -1)
    	{
	    	m_sound_pool.stop(m_stream_id);
	    	m_stream_id = -1;
    	}
    }
    private void pause_sound()
    {
    	if(m_stream_id != -1)
    		m_sound_pool.pause(m_stream_id);
    }
    
    private void set_listener()
    {
    	m_sound_pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
    	{
    		@Override
    		public void onLoadComplete(SoundPool pool, int sampleId, int status)
    		{
    			// Status 0 is a successful load. The other checks make sure it is this sample,
    			// that a reference is still held and that no stream has started yet.
    			if(status == 0 && sampleId == m_sound_id && m_ref_count > 0 && m_stream_id == -1)
    				play_sound();
    		}
    	});
    }
}
