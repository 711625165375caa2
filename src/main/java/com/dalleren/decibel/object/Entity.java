/*
 * ms_gameApp and ms_bitmap_mgr are shared statics that must be set before any draw, because every
 * coordinate conversion reads ratios and offsets from that GameApp. Each bitmap overload passes
 * through a drawBitmapColor variant into drawBitmapColor_texture_coord. That method hands
 * GameRenderer.drawTexture the source rectangle in texture pixels plus the destination centre and
 * size in screen units.
 */
package com.dalleren.decibel.object;

import app.melon.gl2drenderer.GL2DRenderer;

import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgr;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;

/**
 * Base of every game object. Draw calls take positions in the 1080x1600 design space (a bitmap's
 * x, y is its centre) and map them onto the surface with GameApp's ratios and offsets.
 */
public class Entity
{
	public static GameApp ms_gameApp;
	public static BitmapMgr ms_bitmap_mgr;

	public static class Rect
	{
		public float left;
		public float top;
		public float right;
		public float bottom;
	}

	public static int get_argb(int a, int r, int g, int b)
	{
		// Each channel is expected in 0..255, since larger values overlap the next channel;
		// get_argb(255, 255, 0, 0) gives 0xFFFF0000.
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	float to_screen_x(float x)
	{
		// With m_widthRatio 0.5 and m_offsetX 20, design x 1080 maps to 540 + 20 = 560.
		return x * ms_gameApp.m_widthRatio + ms_gameApp.m_offsetX;
	}

	float to_screen_y(float y)
	{
		return y * ms_gameApp.m_heightRatio + ms_gameApp.m_offsetY;
	}

	public void drawRect(GameRenderer gl, float left, float top, float right, float bottom, int color)
	{
		gl.drawRect(to_screen_x(left), to_screen_y(top), to_screen_x(right), to_screen_y(bottom), color);
	}

	public void drawRect(GameRenderer gl, Rect rt, int color)
	{
		drawRect(gl, rt.left, rt.top, rt.right, rt.bottom, color);
	}

	public void drawBitmap(GameRenderer gl, BitmapMgrCore.ClipTexture src, float x, float y, float scaleX, float scaleY, float angle)
	{
		// Opaque white is passed as the colour.
		drawBitmapColor(gl, src, x, y, scaleX, scaleY, angle, 0xFFFFFFFF);
	}

	public void drawBitmap(GameRenderer gl, GL2DRenderer.GLTexture src, float x, float y, float scaleX, float scaleY, float angle)
	{
		drawBitmapColor(gl, src, x, y, scaleX, scaleY, angle, 0xFFFFFFFF);
	}

	public void drawBitmapColor(GameRenderer gl, GL2DRenderer.GLTexture src, float x, float y, float scaleX, float scaleY, float angle, int color)
	{
		if (src == null)
			return;
		drawBitmapColor_texture_coord(gl, src, x, y, scaleX, scaleY, angle, src.getWidth(), src.getHeight(), color,
				0, 0, src.getWidth(), src.getHeight());
	}

	public void drawBitmapColor(GameRenderer gl, BitmapMgrCore.ClipTexture src, float x, float y, float scaleX, float scaleY, float angle, int color)
	{
		// A clip whose image has no texture yet draws nothing.
		if (src == null || src.get_texture() == null)
			return;
		// The clip's own size is the unscaled draw size, and its left and top locate it inside the
		// shared texture.
		drawBitmapColor_texture_coord(gl, src.get_texture(), x, y, scaleX, scaleY, angle, src.getWidth(), src.getHeight(), color,
				src.m_rect.left, src.m_rect.top, src.getWidth(), src.getHeight());
	}

	/**
	 * Draws the source rectangle of src, sx by sy design units before scaling, centred at x, y and
	 * turned by angle degrees.
	 */
	public void drawBitmapColor_texture_coord(GameRenderer gl, GL2DRenderer.GLTexture src, float x, float y, float scaleX, float scaleY, float angle, float sx, float sy, int color,
		float src_x, float src_y, float src_w, float src_h)
	{
		// The destination size uses only the ratios, because offsets move positions, not lengths:
		// a 100x50 source at scale 2 with ratios 0.5 stays 100x50 on screen. The source values are
		// cast to int, dropping fractions.
		gl.drawTexture(src, (int)src_x, (int)src_y, (int)src_w, (int)src_h, to_screen_x(x), to_screen_y(y),
				sx * scaleX * ms_gameApp.m_widthRatio, sy * scaleY * ms_gameApp.m_heightRatio, angle, color);
	}

	public void drawLineBitmapColor(GameRenderer gl, float x0, float y0, float x1, float y1, float thickness, int color)
	{
		// Thickness is scaled by the width ratio alone, whatever the line's direction.
		gl.drawLine(to_screen_x(x0), to_screen_y(y0), to_screen_x(x1), to_screen_y(y1), thickness * ms_gameApp.m_widthRatio, color);
	}
}
