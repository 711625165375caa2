/*
 * Holds app-wide state that outlives any one activity: the GameApp, GameRenderer and activity
 * references, which the renderer and view reuse when they are recreated, plus the GameOption data
 * kept in a private file. Save requests go through m_quit_handler. Message 0 saves and then kills
 * the process, and message 1 only saves. load_data reads the options at once on the caller's
 * thread. The ad, market and privacy methods just forward to the stored activity, so SetActivity
 * must have been called before any of them.
 */
package com.dalleren.decibel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.frame.GameOption;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class DecibelApp extends Application {


	GameApp m_gameApp = null;
	DecibelActivi m_activity = null;
	GameRenderer	m_game_renderer = null;
	public GameOption m_option = new GameOption();
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	@Override
	public void onTerminate() {
		// App이 종료될 때 호출됨.
		super.onTerminate();
	}

	public void OnRequestQuit ()
	{
		// Posts message 0 rather than saving here, so the save and kill run later on the handler's
		// looper thread.
		m_quit_handler.sendEmptyMessage(0) ;
	}
	
	public void load_data ()
	{
		LoadGameSlot();
	}

	public void save_data ()
	{
		m_quit_handler.sendEmptyMessage(1) ;
	}
	
	
	private Runnable m_save_runnable = new Runnable() 
	{
		    @Override
		    public void run() 
		    {
			    // 게임 저장
		    	SaveGameSlot();
		    }
	};

	
	/**
	 * The no-argument Handler binds to the looper of the thread that creates the Application,
	 * which is the main thread.
	 */
	public Handler m_quit_handler = new Handler() 
	{ 
		@Override
		public void handleMessage(Message msg) 
		{
			// Any what value other than 0 or 1 is ignored; for 0, killProcess ends the process at
			// once, so the save must come first.
			switch(msg.what) 
			{ 
			
				//종료 요청 받았을때
				case 0: 
					// 데이터를 저장하고
				    SaveGameSlot() ;
	   				// 프로세스 죽임
					android.os.Process.killProcess(android.os.Process.myPid()); 
				break ;
			
				//데이터만 저장할때
				case 1: 
					// 데이터를 저장
				    SaveGameSlot() ;
				break ;
		
				default: 
					break; 
			} 
			
			 
		}
	};

	
	final String m_save_file_name = "save_file.bin";
	

	private void SaveGameSlot ()
	{
		try
		{
			FileOutputStream				fos ;
			
			// MODE_PRIVATE replaces the previous file on each save; any exception, including one
			// from m_option.save, is caught and dropped, so the save fails silently.
			fos = openFileOutput (m_save_file_name, Context.MODE_PRIVATE) ;
		    
	    	// 게임 옵션 저장
		    DataOutputStream data_output = new DataOutputStream (fos) ;
		    
	    	m_option.save (data_output) ;
	    	data_output.close () ;
		    
		    
		}

		catch ( Exception error )
		{
		}
		
	}
	
	private void LoadGameSlot ()
	{
		try
		{
			FileInputStream			fis ;
			
			fis = openFileInput (m_save_file_name) ;
			
			// An empty file is treated as no saved data and m_option keeps its defaults; a missing
			// file throws FileNotFoundException, which the catch absorbs with the same result.
			if (0 == fis.available())
			{
				fis.close () ;
				return ;
			}
			
			DataInputStream data_input = new DataInputStream (fis) ;
			
			m_option.load (data_input) ; 
			data_input.close () ;

		}

		catch ( Exception error )
		{
		}
		
	}
	
	
	public void OpenPrivacyOptionsFormOnActivity ()
	{
		m_activity.OpenPrivacyOptionsFormOnActivity();
	}

	
	public void SetGameApp (GameApp app)
	{
		m_gameApp = app ;
	}
	
	public GameApp GetGameApp ()
	{
		return m_gameApp ;
	}
	
	
	
	public void SetGameRenderer (GameRenderer renderer)
	{
		m_game_renderer = renderer ;
	}
	
	public GameRenderer GetGameRenderer ()
	{
		return m_game_renderer ;
	}

	public void SetActivity (DecibelActivi activity)
	{
		m_activity = activity ;
	}

	public DecibelActivi GetActivity ()
	{
		return m_activity ;
	}

	
	public void OnShowAdView ()
	{
		m_activity.OnShowAdView() ;
	}

	public void OnHideAdView ()
	{
		m_activity.OnHideAdView() ;
	}

	public void OnActivateAdView ()
	{
		m_activity.OnActivateAdView() ;
	}

	//구글마켓 오픈
	public void OnOpenGoogleMarket()
	{
		m_activity.OnOpenGoogleMarket() ;
	}
	
	
	public void OnLoadInterstitialAd()
	{
		m_activity.OnLoadInsterstitialAd() ;
	}
	
	public void OnShowInterstitialAd()
	{
		m_activity.OnShowInsterstitialAd() ;
	}
	
}
