package com.dalleren.decibel;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.frame.GameOption;
import com.dalleren.decibel.gdpr.GdprUmp;
import com.dalleren.decibel.ui.button.UIButtonPauseStart;
import com.dalleren.decibel.ui.core.UIView;

import lib.dalleren.uimgr.Views;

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
	static Meter ms_last;
	long m_last_frame;

	public Meter(float amplitude)
	{
		this(amplitude, true);
	}

	/**
	 * With grant the microphone permission is granted before the start. A negative amplitude keeps
	 * the microphone source already set.
	 */
	public Meter(float amplitude, boolean grant)
	{
		m_amplitude = amplitude;
		// One app runs at a time: the reader of an earlier start ends.
		if (ms_last != null)
			ms_last.activity.StopReader();
		ms_last = this;
		// The app's statics outlive a test; a new start begins from the state a new process has.
		DecibelActivi.ms_on_create_pass = true;
		DecibelActivi.ms_primary_ad_once_not_appear = false;
		DecibelActivi.ms_decibel_adjust = 0;
		GameOption.ms_primary_ad_never_appear = false;
		GdprUmp.ms_show_privacy_consent_button = false;
		UIButtonPauseStart.ms_get_paused = false;
		if (amplitude >= 0)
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
		if (grant)
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		controller = Robolectric.buildActivity(launcher_class(launch), launch).setup();
		activity = controller.get();
		GameRenderer renderer = renderer();
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, activity.getResources().getDisplayMetrics().widthPixels,
				activity.getResources().getDisplayMetrics().heightPixels);
		frames(3);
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
	 * The app times its frames with System.currentTimeMillis, so each frame also takes its time.
	 */
	public void frames(int count)
	{
		for (int i = 0; i < count; i++)
		{
			sleep(m_last_frame + FRAME_MS - System.currentTimeMillis());
			m_last_frame = System.currentTimeMillis();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
			renderer().onDrawFrame(null);
		}
	}

	/**
	 * A tap in the middle of the first view of this type on the screen.
	 */
	public void tap(Class<? extends UIView> type)
	{
		UIView view = Views.find(app().m_mainMode.m_ui_mgr, type);
		tap(view.m_pos.x + view.m_size.x * 0.5f, view.m_pos.y + view.m_size.y * 0.5f);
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
	 * A tap at a screen pixel: down, a frame, up, frames for the button to shrink back and act.
	 */
	public void touch(float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		frames(1);
		activity.onTouchEvent(MotionEvent.obtain(now, now + FRAME_MS, MotionEvent.ACTION_UP, x, y, 0));
		frames(10);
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
		if (ms <= 0)
			return;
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
