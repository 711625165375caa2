/*
 * Base screen mode with empty update, draw, touch and surface hooks that subclasses override. It
 * also holds shared ARGB colors and FillEmptySpace, which paints the letterbox bars outside the
 * scaled game area.
 */
package com.talnotia.gl_decibel.frame;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.object.Entity;

public class Mode extends Entity {
	int m_white_color = get_argb(255, 255, 255, 255);
	int m_black_color = get_argb(255, 0, 0, 0);
	int m_gray_color = get_argb(255, 211, 211, 211);
	int m_alpha_color = get_argb(255, 223, 223, 223);
	
	Mode()
	{
		
	}
	
	public void update(float elapsedSecond)
	{
		
	}
	
	public void draw(GameRenderer canvas)
	{
		
	}
	
	/**
	 * Rectangles are passed as left, top, right, bottom, as the right bar from m_width - m_offsetX
	 * to m_width shows. For example, height 1920, m_offsetY 60 and m_adjHeight 1800 give bars from
	 * 0 to 60 and from 1860 to 1920.
	 */
	public void FillEmptySpace(GameRenderer canvas, int inkColor)
	{
        if (ms_gameApp.m_offsetY > 0)
        {
        	canvas.drawRect(0, 0, ms_gameApp.m_width, ms_gameApp.m_offsetY, inkColor);		//top
        	
        	float aHeight = ms_gameApp.m_adjHeight;
        	canvas.drawRect(0, ms_gameApp.m_offsetY + aHeight, ms_gameApp.m_width, ms_gameApp.m_height, inkColor);
        }
        
        if (ms_gameApp.m_offsetX > 0)
        {
        	canvas.drawRect(0, 0, ms_gameApp.m_offsetX, ms_gameApp.m_height, inkColor);		//left
        	canvas.drawRect(ms_gameApp.m_width - ms_gameApp.m_offsetX, 0, ms_gameApp.m_width, ms_gameApp.m_height, inkColor);		//right
        }		
	}
	
	public void updateTouchPos(float x, float y, int action, int pointerId, boolean bPointerUp)
	{
		
	}

	public void OnSurfaceChanged()
	{
		
	}
}
