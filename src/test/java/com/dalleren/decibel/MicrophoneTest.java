/*
 * Tests the meter end to end under Robolectric, through a Meter harness that builds the activity,
 * sets the input amplitude, advances frames and taps views. Each test then checks what MainMode,
 * the renderer's frame, toasts or the activity show. The helper reading gathers four displayed
 * values, so one loop can compare quiet input with loud input on each screen. A shadow makes the
 * microphone fail to start, and the activity controller kept on the Meter drives pause and resume.
 */
package com.dalleren.decibel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.os.PowerManager;

import com.dalleren.decibel.frame.MainMode;
import com.dalleren.decibel.object.Entity;
import com.dalleren.decibel.ui.button.UIButtonPauseStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import lib.dalleren.uimgr.Views;

@RunWith(RobolectricTestRunner.class)
public class MicrophoneTest
{
	/**
	 * Returns the main number, the needle angle, the newest chart sample and the shown maximum, in
	 * that order, so the index printed by the assertion names the value that failed.
	 */
	static float[] reading(Meter meter)
	{
		MainMode mode = meter.app().m_mainMode;
		return new float[] { mode.m_main_decibel, mode.m_current_angle,
				mode.get_decibel_history().getLast().decibel, mode.m_display_max };
	}

	@Test
	public void louder_input_reads_higher_on_both_screens()
	{
		Meter meter = new Meter(300);
		// Screens are visited in enum order, and the loop stops at CALIBRATION_PLUS_MAIN_1, so
		// only the constants declared before it are checked.
		for (MainMode.CURRENT_MODE screen : MainMode.CURRENT_MODE.values())
		{
			if (screen == MainMode.CURRENT_MODE.CALIBRATION_PLUS_MAIN_1)
				break;
			meter.app().m_mainMode.m_ui_mgr.SetUIMode(screen);
			meter.app().reset_ui();
			// Forty frames at each level give the values time to settle, and every one of the four
			// must rise by more than 20 from quiet to loud.
			meter.set_amplitude(300);
			meter.frames(40);
			float[] quiet = reading(meter);
			meter.set_amplitude(20000);
			meter.frames(40);
			float[] loud = reading(meter);
			for (int i = 0; i < quiet.length; i++)
				assertTrue(screen + " value " + i, loud[i] > quiet[i] + 20);
			// The mode must still be the one set at the start of this pass, so the readings belong
			// to that screen.
			assertEquals(screen, meter.app().m_mainMode.m_current_mode);
		}
		// The lookup runs on the UI of the last screen the loop set.
		assertNotNull(Views.find(meter.app().m_mainMode.m_ui_mgr, com.dalleren.decibel.ui.UIDisplayMinMax2.class));
		// 20000 peak is about 83 dB: 20 log10(20000 / sqrt 2)
		assertEquals(83.0, meter.app().m_mainMode.m_main_decibel, 1.0);
	}

	@Test
	public void a_reading_of_61_3_shows_3_after_the_point()
	{
		Meter meter = new Meter(300);
		// Pausing first keeps fresh microphone input from overwriting the forced 61.3 before the
		// frame at the next step is drawn.
		meter.tap(UIButtonPauseStart.class);
		meter.app().m_mainMode.m_main_decibel = 61.3f;
		meter.frames(1);
		// The bitmap description lists each draw with its source rectangle after "taken from".
		// Slicing after the last dot draw leaves the rest of that line at index 0, so index 1 is
		// the next draw, which must be the digit-3 clip.
		String frame = shadowOf(meter.renderer().get_frame()).getDescription();
		String dot = "taken from " + Entity.ms_bitmap_mgr.get_clip_bitmap("m1_dot_for_big_number").m_rect;
		String after_dot = frame.substring(frame.lastIndexOf(dot) + dot.length()).split("\n")[1];
		assertTrue(after_dot, after_dot.endsWith("taken from " + Entity.ms_bitmap_mgr.get_clip_bitmap("m1_n3").m_rect));
	}

	@Test
	public void refused_permission_shows_a_toast_and_ends_the_activity()
	{
		// With false as the second argument, the meter is expected to have asked for RECORD_AUDIO
		// alone; the denial is then fed back by hand with request code 1.
		Meter meter = new Meter(300, false);
		assertArrayEquals(new String[] { Manifest.permission.RECORD_AUDIO },
				shadowOf(meter.activity).getLastRequestedPermission().requestedPermissions);
		meter.activity.onRequestPermissionsResult(1, new String[] { Manifest.permission.RECORD_AUDIO },
				new int[] { PackageManager.PERMISSION_DENIED });
		assertEquals(meter.activity.getString(R.string.toast_record_audio_permission), ShadowToast.getTextOfLatestToast());
		assertTrue(meter.activity.isFinishing());
	}

	/**
	 * A microphone that another app holds: recording does not start.
	 */
	@Implements(AudioRecord.class)
	public static class ShadowBusyAudioRecord
	{
		/**
		 * Returning AudioRecord.ERROR from the native start makes recording fail to begin, which
		 * should set AudioReader's stopped flag and show the matching toast.
		 */
		@Implementation
		protected int native_start(int event, int session)
		{
			return AudioRecord.ERROR;
		}
	}

	@Test
	@Config(shadows = ShadowBusyAudioRecord.class)
	public void busy_microphone_shows_a_toast()
	{
		Meter meter = new Meter(300);
		meter.frames(2);
		assertTrue(AudioReader.ms_record_state_stopped);
		assertEquals(meter.activity.getString(R.string.toast_record_state_stopped), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pausing_stops_the_reader_and_renderer_and_resuming_restarts_them()
	{
		Meter meter = new Meter(300);
		// The key is written to the package's default preferences file before the pause and resume
		// cycle, so the resumed activity reads it and takes the wake lock.
		meter.activity.getSharedPreferences(meter.activity.getPackageName() + "_preferences", 0).edit()
				.putBoolean("keep_screen_on", true).commit();
		meter.controller.pause().resume();
		meter.frames(20);
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());

		meter.controller.pause();
		assertTrue(meter.renderer().getPause());
		assertFalse(lock.isHeld());
		// The level is captured while paused; five loud frames must leave it unchanged to within
		// 0.001.
		float before = meter.app().m_mainMode.m_activi_dB;
		meter.set_amplitude(20000);
		meter.frames(5);
		assertEquals(before, meter.app().m_mainMode.m_activi_dB, 0.001);

		meter.controller.resume();
		assertFalse(meter.renderer().getPause());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		meter.set_amplitude(20000);
		meter.frames(5);
		// After resume, the same loud input must lift the level by more than 20.
		assertTrue(meter.app().m_mainMode.m_activi_dB > before + 20);
	}
}
