package com.dalleren.decibel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dalleren.decibel.frame.GameApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;

/**
 * Does the device's part around the app: starts it from its launcher intent, feeds the
 * microphone, creates the GL surface and draws frames with the looper clock moving, and passes
 * taps to the activity as touch events.
 */
public class Meter
{
	public static final long FRAME_MS = 40;

	public final ActivityController<? extends DecibelActivi> controller;
	public final DecibelActivi activity;
	volatile float m_amplitude;

	public Meter(float amplitude)
	{
		this(amplitude, true);
	}

	/**
	 * With own_source false the microphone source already set stays.
	 */
	public Meter(float amplitude, boolean own_source)
	{
		m_amplitude = amplitude;
		if (own_source)
		{
			ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
				@Override
				public int readInShortArray(short[] data, int offset, int size, boolean blocking)
				{
					for (int i = 0; i < size; i++)
						data[offset + i] = (short)(m_amplitude * Math.sin(i * 0.3));
					sleep(5);
					return size;
				}
			});
		}
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		controller = Robolectric.buildActivity(launcher_class(launch), launch).setup();
		activity = controller.get();
		GameRenderer renderer = renderer();
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, activity.getResources().getDisplayMetrics().widthPixels,
				activity.getResources().getDisplayMetrics().heightPixels);
	}

	/**
	 * A sine of this peak amplitude on the microphone from now on.
	 */
	public void set_amplitude(float amplitude)
	{
		m_amplitude = amplitude;
		sleep(30);
	}

	public GameRenderer renderer()
	{
		return activity.GetGameView().GetRenderer();
	}

	public GameApp app()
	{
		return renderer().GetGameApp();
	}

	/**
	 * Moves the clock one frame at a time, running what is due on the main looper and drawing.
	 */
	public void frames(int count)
	{
		for (int i = 0; i < count; i++)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
			renderer().onDrawFrame(null);
		}
	}

	/**
	 * A tap at a point of the 1080x1600 design space, sent to the activity in screen pixels.
	 */
	public void tap(float x, float y)
	{
		GameApp app = app();
		touch(x / app.m_reverseWidthRatio_for_point + app.m_offsetX_for_point,
				y / app.m_reverseHeightRatio_for_point + app.m_offsetY_for_point);
	}

	/**
	 * A tap at a screen pixel: down, a frame, up, frames for the button to act.
	 */
	public void touch(float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		frames(1);
		activity.onTouchEvent(MotionEvent.obtain(now, now + FRAME_MS, MotionEvent.ACTION_UP, x, y, 0));
		frames(3);
	}

	static Class<? extends DecibelActivi> launcher_class(Intent launch)
	{
		try
		{
			return Class.forName(launch.getComponent().getClassName()).asSubclass(DecibelActivi.class);
		}
		catch (ClassNotFoundException e)
		{
			throw new AssertionError(e);
		}
	}

	static void sleep(long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}
}
