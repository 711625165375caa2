/*
 * Plays one-shot sound effects from a SoundPool of up to ten streams. Samples are looked up by
 * resource id in m_sound_ids or by asset path in m_asset_sound_ids. The first play request for a
 * sample only starts loading it and plays nothing; later requests play it. m_lock guards both
 * maps, and m_enable_sound is checked before the lock is taken.
 */
package com.dalleren.decibel.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.dalleren.decibel.object.Entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public class SoundMgr extends Entity {
	
	/**
	 * GetEnableBgm always answers false, and SetEnableBgm stores nothing.
	 */
	public boolean GetEnableBgm()
	{
		return false;
	}
	public void SetEnableBgm(boolean e)
	{
	}
	
	ReentrantLock m_lock = new ReentrantLock();

	SoundPool m_sound_pool;
	private static final int ms_max_stream = 10;
	
	private boolean m_enable_sound = true;
	public boolean get_enable_sound()
	{
		return m_enable_sound;
	}
	public void set_enable_sound(boolean e)
	{
		m_enable_sound = e;
	}
	
	SparseIntArray m_sound_ids = new SparseIntArray();

	Context m_context;
	HashMap<String, Integer> m_asset_sound_ids = new HashMap<String, Integer>();

	public SoundMgr(Context context)
	{
		m_context = context;
		m_sound_pool = new SoundPool(ms_max_stream, AudioManager.STREAM_MUSIC, 0);
		set_load_listener();
	}
	
	private int load_sound(int ResId)
	{
        int SoundId = m_sound_pool.load(m_context, ResId, 1);
        // The id is recorded before the asynchronous load completes, so a play right after this
        // call may find the sample not ready yet.
        m_sound_ids.put(ResId, SoundId);
        return SoundId;
	}
	
	private int load_sound(String path)
	{
		int sound_id = -1;
		try
		{
			AssetFileDescriptor descriptor;
			descriptor = m_context.getAssets().openFd(path);
			
			sound_id = m_sound_pool.load(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength(), 1);

			m_asset_sound_ids.put(path, sound_id);
			descriptor.close();
			
		}catch (Exception e)
		{
		}
		// Returns -1 and records nothing when the asset cannot be opened, so the next play or
		// cache for that path tries again.
		return sound_id;
	}
	
	/**
	 * Loads a sample ahead of time without playing it, so its first play call is not spent only on
	 * loading.
	 */
	private void cache(int ResId)
	{
		m_lock.lock();
		if(m_sound_ids.get(ResId, -1) == -1)
		{
			load_sound(ResId);
		}
		m_lock.unlock();
	}
	
	private void cache(String path)
	{
		m_lock.lock();
		Integer sound_id = (Integer)m_asset_sound_ids.get(path);
		if(sound_id == null)
		{
			load_sound(path);
		}
		m_lock.unlock();
	}
	
	public void play(int ResId)
	{
		if(m_enable_sound == false)
			return;
		m_lock.lock();
        {
	        int SoundId = m_sound_ids.get(ResId, -1);
	        if(SoundId == -1)
	        {
	        	load_sound(ResId);
	        }
	        else
	        {
	        	// Loop count 0 plays the sample once, at priority 1 and normal rate.
	        	m_sound_pool.play(SoundId, 100, 100, 1, 0, 1.0f); //←毎回streamID新しく作っていいの？
	        }
        }
        m_lock.unlock();
    }
	
	public void play(String path)
	{
		if(m_enable_sound == false)
			return;
		
		m_lock.lock();
        {
        	Integer sound_id = (Integer)m_asset_sound_ids.get(path);
	        if(sound_id == null)
	        {
	        	load_sound(path);
	        }
	        else
	        {
	        	m_sound_pool.play(sound_id, 100, 100, 1, 0, 1.0f); //←毎回streamID新しく作っていいの？
	        }
        }
        m_lock.unlock();
    }
	
	/**
	 * Unloads every sample held in both maps and empties them, so any later play or cache loads
	 * from scratch.
	 */
	private void Cleanup()
	{
		m_lock.lock();
		{
			int nSize = m_sound_ids.size();
	
			for(int n = 0; n < nSize; n++)
			{
				int Value = m_sound_ids.valueAt(n);
				m_sound_pool.unload(Value);
			}
			m_sound_ids.clear();
			
			Collection<Integer> keys = m_asset_sound_ids.values();
			Iterator<Integer> ite = keys.iterator();

			while(ite.hasNext())
			{
				Integer sound_id = (Integer)ite.next();
	            m_sound_pool.unload(sound_id);
			}
			m_asset_sound_ids.clear();
		}
        m_lock.unlock();
	}

    /**
     * Each of these forwards to a private method that only takes and releases m_lock. It waits for
     * any load or play in progress and changes no state.
     */
    public void on_pause()
    {
    	pause_playing_sound();   
    }
    
    public void on_resume()
    {
    	resume_paused_sound();
    }
    public void on_resume_bgm()
    {
    	resume_paused_bgm();
    }
    
    private void pause_playing_sound()
    {
		m_lock.lock();
		m_lock.unlock();
   	}
    
    private void resume_paused_sound()
    {
    	m_lock.lock();
    	m_lock.unlock();
    }
    
    private void resume_paused_bgm()
    {
    	m_lock.lock();
    	m_lock.unlock();
    }
    
    public void pre_load_sounds()
    {
    }
    
    private void set_load_listener()
    {
    }
}
