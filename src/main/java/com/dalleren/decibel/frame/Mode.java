/*
 * Base screen type. It supplies empty update, draw, touch and surface hooks for subclasses to
 * override, a few preset colors, and a helper that paints the margins left around the scaled
 * content area.
 */
package com.dalleren.decibel.frame;

import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.object.Entity;

public class Mode extends Entity
{
	int m_white_color = get_argb(0xff,0xff,0xff,0xff);
	int m_black_color = get_argb(0xff,0x00,0x00,0x00);
	int m_gray_color  = get_argb(0xff,0xd3,0xd3,0xd3);
	int m_alpha_color = get_argb(0xff,0xdf,0xdf,0xdf);

	Mode()
	{
		
	}

	public void update(float secDiff)
	{

	}
	
	public void draw(GameRenderer renderer)
	{

	}
	
	public void updateTouchPos(float x, float y, int idx, int nTouched, boolean touched)
	{
		
	}

	public void OnSurfaceChanged()
	{
		
	}
	
	/**
	 * Paints the strips outside the content area in the given color: top and bottom strips when
	 * the vertical offset is positive, and left and right strips when the horizontal offset is
	 * positive.
	 */
	public void FillEmptySpace(GameRenderer renderer, int bg_color)
	{
		if ( ms_gameApp.m_offsetY > 0 )
		{
			renderer.drawRect(0, 0, ms_gameApp.m_width, ms_gameApp.m_offsetY, bg_color);
			renderer.drawRect(0, ms_gameApp.m_adjHeight + ms_gameApp.m_offsetY, ms_gameApp.m_width, ms_gameApp.m_height, bg_color) ;
		}
	
		if ( ms_gameApp.m_offsetX > 0 )
		{
			renderer.drawRect(0, 0, ms_gameApp.m_offsetX, ms_gameApp.m_height, bg_color);
			renderer.drawRect(ms_gameApp.m_width - ms_gameApp.m_offsetX, 0, ms_gameApp.m_width, ms_gameApp.m_height, bg_color) ;
		}
	}
}
