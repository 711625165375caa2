/*
 * A GL surface view that asks for 8-bit RGBA with no depth or stencil buffer and attaches the
 * renderer kept on DecibelApp. If one already exists it is reused with the new context; otherwise
 * a new one is created. When the window loses focus, it records in the renderer whether the
 * keyguard is showing.
 */
package com.dalleren.decibel;

import android.app.KeyguardManager;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GameView extends GLSurfaceView  
{
	GameRenderer			m_renderer ;
	boolean					m_make_z_buffer = false ;			
	
	//생성자
	public GameView(Context context)
	{
		super(context);
	  
		setEGLConfigChooser(false) ;

		// Eight bits for each of red, green, blue and alpha, with depth and stencil sizes of 0.
		setEGLConfigChooser(8, 8, 8, 8, 0, 0);
		      
		//렌더러 생성
	    MakeRenderer(context) ;
	}
		
	
	public GameView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    
		setEGLConfigChooser(false) ;

		setEGLConfigChooser(8, 8, 8, 8, 0, 0);
		      
		//렌더러 생성
	    MakeRenderer(context) ;
	}


	
	public void MakeRenderer (Context context)
	{
		DecibelApp			apl ;
		
		apl = (DecibelApp) context.getApplicationContext() ;
		
		if (null != apl.GetGameRenderer())
		{
			//context를 교환한다.
			m_renderer = apl.GetGameRenderer() ;
			m_renderer.ReInitContext(context) ;
		}
		else
		{
			m_renderer = new GameRenderer(context) ;
			apl.SetGameRenderer(m_renderer);
		}
			
		// GLSurfaceView accepts setRenderer only once per view and starts its GL thread here, so
		// each new view gets the shared renderer exactly once.
		setRenderer(m_renderer);


	}
	
	
	public GameRenderer		GetRenderer ()
	{
		return m_renderer ;
	}
	
	
	public void ReInitContext (Context context)
	{
		m_renderer.ReInitContext(context) ;
	}
	
    
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		//화면 잠김 발생,  true : 잠김상태
		if (false == hasWindowFocus)
		{
			// Only focus loss updates the flag; regaining focus leaves it as it was.
			m_renderer.set_screen_lock(is_screen_lock()) ;
		}
	}

	boolean					is_screen_lock ()
	{
		KeyguardManager keyguardManager = (KeyguardManager)m_renderer.m_gameApp.m_context.getSystemService(Context.KEYGUARD_SERVICE);
		return (keyguardManager.inKeyguardRestrictedInputMode());
	}
	
}
