/*
 * Declares the drawing operations an implementation must supply: a filled rectangle in a colour,
 * and bitmaps placed at a point with scale, rotation angle and tint colour, taken from a whole GL
 * texture, from a clip texture, or from a source sub-rectangle of a texture.
 */
package com.dalleren.decibel.ui.core.modulator;

import app.melon.gl2drenderer.GL2DRenderer;

import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.object.Entity;

/**
 * Takes over the drawing calls of every UIView while UIView.ms_mod is set.
 */
public interface Modulator
{
	void drawRect(GameRenderer gl, Entity.Rect rt, int color);

	void drawBitmapColor(GameRenderer gl, GL2DRenderer.GLTexture src, float x, float y, float scaleX, float scaleY, float angle, int color);

	/**
	 * Same placement, scale, angle and tint parameters as the GLTexture overload, for a
	 * BitmapMgrCore clip texture.
	 */
	void drawBitmapColor(GameRenderer gl, BitmapMgrCore.ClipTexture src, float x, float y, float scaleX, float scaleY, float angle, int color);

	/**
	 * The four src_ values select the part of the texture to draw.
	 */
	void drawBitmapColor_texture_coord(GameRenderer gl, GL2DRenderer.GLTexture src, float x, float y, float scaleX, float scaleY, float angle, float sx, float sy, int color,
		float src_x, float src_y, float src_w, float src_h);
}
