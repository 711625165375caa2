/*
 * Robolectric tests of leaving the app: what the back key does for a given run count, the rate and
 * promo dialogs it may open, the save file written on quitting and read at the next start, and the
 * volume keys. Saved state is checked by loading save_file.bin into a fresh GameOption. run sets
 * the run count that the back press sees.
 */
package com.dalleren.decibel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.dalleren.decibel.frame.GameOption;
import com.dalleren.decibel.frame.MainMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataInputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ExitTest
{
	static DecibelApp app()
	{
		return (DecibelApp)RuntimeEnvironment.getApplication();
	}

	/**
	 * Reads what the last quit wrote; try-with-resources closes the stream, and a missing file
	 * throws FileNotFoundException.
	 */
	static GameOption saved() throws IOException
	{
		GameOption option = new GameOption();
		try (DataInputStream in = new DataInputStream(app().openFileInput("save_file.bin")))
		{
			option.load(in);
		}
		return option;
	}

	static Meter run(int run_count)
	{
		// Set before the start and again after it, so the back press sees this run count whatever
		// the start did to the option.
		app().m_option.m_run_count = run_count;
		Meter meter = new Meter(300);
		app().m_option.m_run_count = run_count;
		return meter;
	}

	@Test
	public void back_shows_the_rate_dialog_on_its_runs_else_quits_and_counts_the_run() throws IOException
	{
		Meter meter = run(4);
		// On run 4 the rate dialog opens and the activity stays.
		meter.activity.onBackPressed();
		meter.frames(1);
		assertEquals(meter.activity.getString(R.string.rating_dialog_title),
				shadowOf((AlertDialog)ShadowDialog.getLatestDialog()).getTitle());
		assertFalse(meter.activity.isFinishing());

		// Run 5 quits at once; the run is counted and saved, so 5 becomes 6.
		meter = run(5);
		meter.activity.onBackPressed();
		meter.frames(1);
		assertTrue(meter.activity.isFinishing());
		assertEquals(6, saved().m_run_count);
	}

	@Test
	public void back_on_a_device_with_a_flash_offers_the_promo_dialog_half_the_time()
	{
		// The device reports a camera flash.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		boolean promo = false, quit = false;
		// Up to 30 fresh starts, until both outcomes are seen; if each came half the time, the
		// chance of missing one in 30 tries is 2 in 2^30.
		for (int i = 0; i < 30 && !(promo && quit); i++)
		{
			Meter meter = run(2);
			// The rate message is switched off, and any new dialog must be the promo.
			app().m_option.m_no_more_rate_message = true;
			int dialogs = ShadowDialog.getShownDialogs().size();
			meter.activity.onBackPressed();
			meter.frames(1);
			if (meter.activity.isFinishing())
				quit = true;
			else
			{
				// Exactly one new dialog, counted against the dialogs shown before the back press.
				assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
				assertEquals(meter.activity.getString(R.string.smart_flashlight_ad_dialog_title),
						shadowOf((AlertDialog)ShadowDialog.getLatestDialog()).getTitle());
				promo = true;
			}
		}
		assertTrue(promo && quit);
	}

	AlertDialog rate_dialog()
	{
		// Run 1 gets the rate dialog; callers reach its Meter through Meter.ms_last, since only
		// the dialog is returned.
		Meter meter = run(1);
		meter.activity.onBackPressed();
		meter.frames(1);
		return (AlertDialog)ShadowDialog.getLatestDialog();
	}

	@Test
	public void rate_dialog_ok_opens_the_market_later_and_no_quit() throws IOException
	{
		AlertDialog dialog = rate_dialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Meter.ms_last.frames(1);
		// OK opens this app's market page through the application, quits, and saves that no more
		// rate message is wanted.
		assertEquals("market://details?id=com.dalleren.decibel",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
		assertTrue(Meter.ms_last.activity.isFinishing());
		assertTrue(saved().m_no_more_rate_message);

		// The flag is cleared and the file deleted, so the next check reads only what the neutral
		// quit writes.
		app().m_option.m_no_more_rate_message = false;
		app().deleteFile("save_file.bin");
		dialog = rate_dialog();
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		Meter.ms_last.frames(1);
		// Later quits without setting the flag.
		assertTrue(Meter.ms_last.activity.isFinishing());
		assertFalse(saved().m_no_more_rate_message);

		dialog = rate_dialog();
		// No quits, sets the flag and opens nothing.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Meter.ms_last.frames(1);
		assertTrue(Meter.ms_last.activity.isFinishing());
		assertTrue(saved().m_no_more_rate_message);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void volume_keys_step_the_music_volume_within_its_range()
	{
		Meter meter = new Meter(300);
		AudioManager audio = (AudioManager)meter.activity.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// One below the top, one step up reaches max and a second step stays there; from 1, down
		// reaches 0 and stays.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);
		KeyEvent up = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
		// The activity returns true, consuming the key.
		assertTrue(meter.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, up));
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		meter.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, up);
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
		meter.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		meter.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void options_saved_on_exit_come_back_at_the_next_start() throws IOException
	{
		Meter meter = run(2);
		GameOption option = app().m_option;
		// Each value maps to a distinct state at the next start: mode 2, colour 5, interval 1,
		// added 7.
		option.m_added_db = 7;
		option.m_color_type = 5;
		option.m_current_mode = 2;
		option.m_current_decibel_interval = 1;
		GameOption.ms_primary_ad_never_appear = true;
		meter.activity.onBackPressed();
		meter.frames(1);

		// A fresh option and a cleared static, so load_data must bring both back from the file,
		// where the run 2 quit saved 3.
		app().m_option = new GameOption();
		GameOption.ms_primary_ad_never_appear = false;
		app().load_data();
		assertEquals(3, app().m_option.m_run_count);
		assertTrue(GameOption.ms_primary_ad_never_appear);
		// The game app and renderer are cleared before the next start, so the mode checked below
		// is the one that start set up.
		app().m_gameApp = null;
		app().m_game_renderer = null;
		meter = new Meter(300);
		meter.frames(3);
		MainMode mode = meter.app().m_mainMode;
		// Mode 2 is MAIN_2, colour 5 is COLOR_WHITE, interval option 1 gives 2.0 s, and the added
		// 7 comes back as the adjust that the Meter had reset to 0.
		assertEquals(MainMode.CURRENT_MODE.MAIN_2, mode.m_current_mode);
		assertEquals(MainMode.COLOR_TYPE.COLOR_WHITE, mode.m_color_type);
		assertEquals(2.0f, mode.m_decibel_display_interval, 0.001);
		assertEquals(7, DecibelActivi.ms_decibel_adjust);
	}
}
