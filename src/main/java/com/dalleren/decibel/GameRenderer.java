/*
 * Drives the shared GameApp from the GL thread: each frame, unless paused or cancelled by the base
 * class, it calls update and then draw. Construction and ReInitContext both set the context and
 * then fetch the GameApp stored on DecibelApp, rebinding it with ReInitStatic, or create a new
 * one, so game state survives view recreation. Surface size changes go to GameApp, and touch
 * events become per-pointer updateTouchPos calls whose last argument marks a release. The renderer
 * starts paused, so nothing is drawn until setPause(false) is called.
 */
package com.dalleren.decibel;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.melon.gl2drenderer.GL2DRenderer;

import com.dalleren.decibel.frame.GameApp;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer extends GL2DRenderer

{
	/**
	 * Starts true, so onDrawFrame returns at once until someone unpauses.
	 */
	boolean					m_bPaused = true ;
	
	GameApp m_gameApp ;

	boolean		m_screen_lock = false ;
	
	long				m_lastTick = 0 ;
	float				m_fps = 1.f ;
	
	/**
	 * Gets frames per second from the milliseconds between two calls, e.g. 20 ms gives 1 / (20 /
	 * 1000) = 50, and copies the result into the GameApp.
	 */
	void		calc_fps ()
	{
		long		curr = System.currentTimeMillis() ;
		
		m_fps = 1.f / ((curr - m_lastTick) / 1000.f) ;
		
		m_lastTick = curr ;
		
		m_gameApp.m_fps = m_fps ;
	}
	
	public void		set_screen_lock (boolean lock)
	{
		m_screen_lock = lock ;
	}
	
	/**
	 * Reports the flag that GameView sets from the keyguard state when the window loses focus.
	 */
	@Override
	protected boolean		is_screen_lock ()
	{
		return m_screen_lock ;
	}
	
	
	
	

	//생성자
    GameRenderer (Context context)
    {
    	// MakeGameApp reads m_context, so the context is set before it.
    	set_context(context) ;
    	set_filter_mode () ;

    	MakeGameApp() ;
    }
    

    public void ReInitContext (Context context)
    {
    	set_context(context) ;
    	set_filter_mode () ;

    	MakeGameApp() ;
    }

    void		MakeGameApp ()
    {
    	DecibelApp			apl ;
    	
    	apl = (DecibelApp)m_context.getApplicationContext() ;
    	
    	//객체 생성
    	if (null!= apl.GetGameApp())
    	{
    		m_gameApp = apl.GetGameApp() ;
        	// Rebinds the surviving GameApp to the new context and to this renderer instead of
        	// rebuilding game state.
        	m_gameApp.ReInitStatic(m_context, this) ;
    	}
    	else
    	{
    		m_gameApp = new GameApp (m_context, this) ;
    		
    	}
    	
    	// Storing the result lets the next renderer or context change find and reuse this GameApp.
    	apl.SetGameApp(m_gameApp) ;
    }
    
    void        set_filter_mode ()
    {
    }


    
    public void SurfaceChanged (int width, int height)
    {
		// The resolution is set first so that OnSurfaceChanged sees the new width and height.
		m_gameApp.SetResolution(width, height) ;    //해상도 변경
		m_gameApp.OnSurfaceChanged () ;
    }

    
    
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config) ;
        
        
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int w, int h) {
        super.onSurfaceChanged(gl, w, h) ;
        
        SurfaceChanged (w, h) ;
        
    }    
    
	@Override
	public void onDrawFrame (GL10 unused) 
	{
		// 멈춤 상태 - ex 백키를 누를때
		if ( m_bPaused)
			return;

        // The base frame work runs first; if cancel_draw_frame then reports true, update and draw
        // are both skipped for this frame.
        super.onDrawFrame(unused) ;
        if (cancel_draw_frame())
        	return ;
		
    	//1.계산
        m_gameApp.update();

    	
    	//2.렌더링
    	m_gameApp.draw(this) ;
	}
	

	// touch 이벤트 처리
	public void onTouchEvent (MotionEvent event)
	{
		int pointer_action = event.getAction();
		int current_pointer_id = event.getPointerId(0);
		

		if (event.getPointerCount()>1) 
		{
			// With several pointers the index bits of the action pick the changed pointer, whose id
			// is taken, e.g. ACTION_POINTER_2_DOWN gives the id of the pointer at index 1.
			current_pointer_id =  event.getPointerId((pointer_action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		}
		
		// Gives -1 when the id is not in this event; the up and down cases check for that and drop
		// the event.
		int pointer_index = event.findPointerIndex(current_pointer_id);


		// The switch uses the raw action, which includes the index bits, so pointer up and down
		// events match only for indices 0 to 2 (the plain, _2_ and _3_ constants); events for
		// higher indices reach no case.
		switch(pointer_action )
		{
		    case MotionEvent.ACTION_MOVE:
		    {
	        	// A move event reports every active pointer, each with the same move action and
	        	// the release flag false.
	        	for (int i=0 ; i < event.getPointerCount(); i ++)
	        	{
	        		int id = event.getPointerId(i);
	        		int index = event.findPointerIndex(id);
	        		
	        		if (-1 == index)
	        			continue ;
	        		float x = event.getX(index) ;
	        		float y = event.getY(index) ;
	        		
	        		m_gameApp.updateTouchPos (x, y, pointer_action, id, false) ; 
	        		
	        	}
	            return;
		    }

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_POINTER_2_UP:
			case MotionEvent.ACTION_POINTER_3_UP:
		    {
	        	if (-1 == pointer_index)
	        		return ;

	        	
	        	float x = event.getX(pointer_index) ;
        		float y = event.getY(pointer_index) ;
        		
        		// True marks this pointer as released, unlike the down and move paths.
        		m_gameApp.updateTouchPos (x, y, pointer_action, current_pointer_id, true) ;
		    }
		        break;
		    
		    case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_2_DOWN:
			case MotionEvent.ACTION_POINTER_3_DOWN:
			{
	
				if (-1 == pointer_index)
            		return ;
		
	        	
				float x = event.getX(pointer_index) ;
        		float y = event.getY(pointer_index) ;
        		
        		m_gameApp.updateTouchPos (x, y, pointer_action, current_pointer_id, false) ; 
        		
        		
		    }
		        break;
		}
	}

	
	
	//포즈상태를 변경한다.
	public void setPause (boolean pause)
	{
		m_bPaused = pause ;
	}
	
	public boolean getPause ()
	{
		return m_bPaused ;
	}
	

	public GameApp GetGameApp()
	{
		return m_gameApp;
	}
	
	
	////////////////////////////////////////////////////////////////////////
	
	public boolean doKeyDown(int keyCode, KeyEvent event)
	{
		return true;
	}
	
	public boolean doKeyUp(int keyCode, KeyEvent event)
	{
		return true;
	}
	
	
	
}
