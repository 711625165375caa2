/*
 * Base UI element on Entity that holds a position, a size and pressed and clicked flags. It also
 * offers empty pointer, draw, refresh and update hooks for subclasses. Every drawing override
 * routes through the shared static Modulator when one is set and falls back to Entity's drawing
 * while it is null. drawBitmapUI goes through the overridden drawBitmapColor, so it follows the
 * same routing. CheckClick tests a point against the rectangle formed by m_pos and m_size.
 */
package com.dalleren.decibel.ui.core;

import app.melon.gl2drenderer.GL2DRenderer;

import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.object.Entity;
import com.dalleren.decibel.ui.core.modulator.Modulator;

import lib.gamebasic.util.Point2;

public class UIView extends Entity {
	/**
	 * Set by pressed() and cleared by released(); nothing in this class reads it.
	 */
	protected boolean m_bPressed;
	public Point2 m_pos=new Point2(0.0f, 0.0f);
	public Point2 m_size=new Point2(0.0f, 0.0f);
	
	/**
	 * Cleared by the constructor and by execute(); nothing here sets it to true.
	 */
	public boolean m_clicked ;
	
	/**
	 * Static, so one assignment redirects drawing for every view at once; null means each view
	 * draws through Entity directly.
	 */
	public static Modulator ms_mod;
	
	
	public UIView()
	{
		m_clicked = false;
	}
	
	
	public void on_point_down(float fx, float fy)
	{
	
	}
	
	public void on_point_move(float fx, float fy)
	{
	
	}	
	
	public void on_point_up(float fx, float fy)
	{
	
	}
	
	public void released()
	{
		m_bPressed=false;
	}
	
	public void pressed()
	{
		m_bPressed=true;
	}
	
	/**
	 * The base version only resets m_clicked, so a subclass that overrides it without calling
	 * super keeps the flag set.
	 */
	public void execute()
	{
		m_clicked = false;
	}
	
	public void draw(GameRenderer gl)
	{
	}
	
	public void refresh()
	{
	}
	
	/**
	 * The base version always returns false.
	 */
	public boolean update(float dt)
	{
		return false;
	}
	
	// x and y give the top-left corner; the bitmap is drawn centred there plus half its size
	public void drawBitmapUI( GameRenderer gl, GL2DRenderer.GLTexture bmp, float x , float y, float scaleX, float scaleY, float angle)
	{
		// For example, a 64x32 texture with x=10 and y=20 is passed on as the point (42, 36) with
		// colour 0xFFFFFFFF.
		float new_x = x + bmp.getWidth() * 0.5f;
		float new_y = y + bmp.getHeight() * 0.5f;
		
		drawBitmapColor( gl,  bmp , new_x, new_y ,  scaleX,  scaleY,  angle, 0xFFFFFFFF);
	}

	
	@Override
	public void drawRect(GameRenderer gl, Entity.Rect rt, int color)
	{
		if (ms_mod != null)
		{
			ms_mod.drawRect(gl, rt, color);
		}
		else
		{
			// Without a modulator, the Rect is unpacked into Entity's four-coordinate overload.
			super.drawRect(gl, rt.left, rt.top, rt.right, rt.bottom, color);
		}
	}
	
	@Override
	public void drawBitmapColor( GameRenderer gl, GL2DRenderer.GLTexture src, float x, float y, float scaleX, float scaleY, float angle, int color)
	{
		if (ms_mod != null)
		{
			ms_mod.drawBitmapColor( gl,  src ,  x,  y,  scaleX,  scaleY,  angle,  color);
		}
		else
		{
			super.drawBitmapColor( gl,  src ,  x,  y,  scaleX,  scaleY,  angle,  color);
		}
	}	
	
	@Override
	public void drawBitmapColor( GameRenderer gl, BitmapMgrCore.ClipTexture src, float x, float y, float scaleX, float scaleY, float angle, int color)
	{
		if (ms_mod != null)
		{
			ms_mod.drawBitmapColor( gl,  src ,  x,  y,  scaleX,  scaleY,  angle,  color);
		}
		else
		{
			super.drawBitmapColor( gl,  src ,  x,  y,  scaleX,  scaleY,  angle,  color);
		}
	}	
	
	@Override
	public void drawBitmapColor_texture_coord(GameRenderer gl, GL2DRenderer.GLTexture src, float x, float y, float scaleX, float scaleY, float angle, float sx, float sy, int color,
		float src_x, float src_y, float src_w, float src_h)
	{
		if (ms_mod != null)
		{
			ms_mod.drawBitmapColor_texture_coord(gl, src, x, y, scaleX, scaleY, angle, sx, sy, color, src_x, src_y, src_w, src_h);
		}
		else
		{
			super.drawBitmapColor_texture_coord(gl, src, x, y, scaleX, scaleY, angle, sx, sy, color, src_x, src_y, src_w, src_h);
		}
	}
	
	
	public void set_pos(float x, float y)
	{
		m_pos.Set(x, y);
	}
	
	public void set_size(float w, float h)
	{
		m_size.Set(w, h);
	}
	
	/**
	 * Left and top edges count as inside, right and bottom as outside: with pos (10,10) and size
	 * (20,20), x=10 hits but x=30 misses, and a zero size never hits.
	 */
	public boolean CheckClick(float x,float y)
	{
		if(x<m_pos.x) return false;
		else if(x>=m_pos.x+m_size.x) return false;
		else if(y<m_pos.y) return false;
		else if(y>=m_pos.y+m_size.y) return false;
		return true;
	}

}
