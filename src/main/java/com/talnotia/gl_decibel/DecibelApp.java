/*
 * Holds app-wide state: the saved GameOption and references to the activity, renderer and GameApp
 * that other code registers through setters. LoadData reads options at once, while SaveData and
 * OnRequestQuit post to m_quit_handler, so saving runs later on the main thread; code 0 also kills
 * the process. The On... methods forward to the registered activity, so SetActivity must run
 * first.
 */
package com.talnotia.gl_decibel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.frame.GameOption;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class DecibelApp extends Application
{
	GameApp m_gameApp = null;
	DecibelActi m_activity = null;
	GameRenderer m_game_renderer = null;
	
	/**
	 * Written to and read from the private file save_file.bin through its own save and load
	 * methods.
	 */
	public GameOption m_option = new GameOption();
	
	@Override
	public void onCreate()
	{
		super.onCreate();
	}
	
	@Override
	public void onTerminate()
	{
		super.onTerminate();
	}
	
	private Runnable m_save_runnable = new Runnable() {	public void run() { SaveGameSlot(); }	};
	
	public void OnRequestQuit() 				{ m_quit_handler.sendEmptyMessage( 0 ); }
	public void LoadData()						{ LoadGameSlot(); }
	public void SaveData()						{ m_quit_handler.sendEmptyMessage( 1 ); }
	
	public Handler m_quit_handler = new Handler() {
        // Code 0 saves and then ends the process; code 1 only saves.
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 0 : { SaveGameSlot(); android.os.Process.killProcess( android.os.Process.myPid() ); } break;	
            case 1 : { SaveGameSlot(); } break;	            
            }
        }
    };       
	
    // save options to the save file
	private void SaveGameSlot()
	{
		try
		{
			// MODE_PRIVATE overwrites the previous file; any exception is swallowed and the save
			// is dropped.
			FileOutputStream fo = openFileOutput("save_file.bin", Context.MODE_PRIVATE );
			DataOutputStream dos = new DataOutputStream(fo);
			m_option.save( dos );
			dos.close();
		}
		catch( Exception e ) 
		{			
		}
	}
	private void LoadGameSlot()
	{
		try
		{
			FileInputStream fi = openFileInput("save_file.bin" );
			// An empty file leaves m_option at its defaults; a missing file throws, which the
			// catch swallows with the same result.
			if (fi.available() == 0)
			{

			} else {
				DataInputStream dis = new DataInputStream(fi);
				m_option.load( dis );
			}
			fi.close();
		}		
		catch( Exception e )
		{						
		}		
	}
	
	public void SetGameApp( GameApp gameApp )	{		m_gameApp = gameApp;	}
	public GameApp GetGameApp()					{		return m_gameApp;	}
	
	public void SetGameRenderer( GameRenderer game_renderer )	{		m_game_renderer = game_renderer;	}
	public GameRenderer GetGameRenderer()						{		return m_game_renderer;	}
	
	public void SetActivity( DecibelActi activity )	{		m_activity = activity;	}
	public DecibelActi GetActivity()				{		return m_activity;	}

	public void OnShowAdView()						{ m_activity.OnShowAdView(); }
	public void OnHideAdView()						{ m_activity.OnHideAdView(); }
	public void OnActivateAdView()					{ m_activity.OnActivateAdView(); }
	public void OnOpenGoogleMarket()				{ m_activity.OnOpenGoogleMarket(); }
	public void OnLoadInterstitialAd()				{ m_activity.OnLoadInsterstitialAd(); }
	public void OnShowInterstitialAd()				{ m_activity.OnShowInterstitialAd(); }
}
