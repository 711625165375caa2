/*
 * Stand-in for the maker's OpenGL 2D renderer, which is not published. It keeps the members this
 * project calls and paints every draw call on a Canvas over an ARGB bitmap of the surface size
 * instead of calling OpenGL, so that a frame can be read back or saved.
 */
package app.melon.gl2drenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GL2DRenderer implements GLSurfaceView.Renderer
{
	/**
	 * A texture is the bitmap it was made from.
	 */
	public static class GLTexture
	{
		Bitmap m_bitmap;

		public GLTexture(Bitmap bitmap)
		{
			m_bitmap = bitmap;
		}

		public int getWidth()
		{
			return m_bitmap.getWidth();
		}

		public int getHeight()
		{
			return m_bitmap.getHeight();
		}
	}

	protected Context m_context;
	public boolean m_surface_created = false;
	protected int m_surface_width;
	protected int m_surface_height;

	Bitmap m_frame;
	Canvas m_canvas;
	final Paint m_paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	public void set_context(Context context)
	{
		m_context = context;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		m_surface_created = true;
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		m_surface_width = width;
		m_surface_height = height;
		m_frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		m_canvas = new Canvas(m_frame);
	}

	/**
	 * Starts a frame: the surface is cleared to black.
	 */
	@Override
	public void onDrawFrame(GL10 gl)
	{
		if (m_canvas != null)
			m_canvas.drawColor(Color.BLACK);
	}

	/**
	 * True when the frame must not be drawn: the screen is locked or no surface exists yet.
	 */
	protected boolean cancel_draw_frame()
	{
		return is_screen_lock() || m_canvas == null;
	}

	protected boolean is_screen_lock()
	{
		return false;
	}

	/**
	 * The last frame drawn, or null before the surface exists.
	 */
	public Bitmap get_frame()
	{
		return m_frame;
	}

	public GLTexture create_texture(Bitmap bitmap)
	{
		return new GLTexture(bitmap);
	}

	public void drawRect(float left, float top, float right, float bottom, int color)
	{
		if (m_canvas == null)
			return;
		m_paint.setColorFilter(null);
		m_paint.setStyle(Paint.Style.FILL);
		m_paint.setColor(color);
		m_canvas.drawRect(left, top, right, bottom, m_paint);
	}

	/**
	 * Draws the source rectangle of the texture as a w by h rectangle centred at x, y, turned by
	 * angle degrees about that centre, its pixels multiplied by the ARGB colour.
	 */
	public void drawTexture(GLTexture tex, int src_x, int src_y, int src_w, int src_h,
			float x, float y, float w, float h, float angle, int color)
	{
		if (m_canvas == null || tex == null)
			return;
		m_paint.setColor(Color.WHITE);
		m_paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
		m_canvas.save();
		m_canvas.translate(x, y);
		m_canvas.rotate(angle);
		m_canvas.drawBitmap(tex.m_bitmap, new Rect(src_x, src_y, src_x + src_w, src_y + src_h),
				new RectF(-w * 0.5f, -h * 0.5f, w * 0.5f, h * 0.5f), m_paint);
		m_canvas.restore();
		m_paint.setColorFilter(null);
	}

	public void drawLine(float x0, float y0, float x1, float y1, float thickness, int color)
	{
		if (m_canvas == null)
			return;
		m_paint.setColorFilter(null);
		m_paint.setColor(color);
		m_paint.setStrokeWidth(thickness);
		m_paint.setStrokeCap(Paint.Cap.ROUND);
		m_canvas.drawLine(x0, y0, x1, y1, m_paint);
	}
}
