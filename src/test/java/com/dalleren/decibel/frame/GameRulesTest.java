/*
 * Calls MainMode, GameApp and GameOption directly on an app that a Meter builds before each test,
 * instead of feeding audio. The tests cover min, average and maximum bookkeeping, the main
 * number's update interval, chart history and its seconds labels, and resolution scaling with
 * touch mapping back to design coordinates. They also cover the back-press schedule for the rate
 * prompt and a save and load round trip of the options. The helper reading sets the final level
 * and then advances the min, average and maximum clock.
 */
package com.dalleren.decibel.frame;

import static org.junit.Assert.*;

import com.dalleren.decibel.DecibelApp;
import com.dalleren.decibel.Meter;
import com.dalleren.decibel.ui.button.UIButtonPauseStart;
import com.dalleren.decibel.ui.button.UIButtonReset;
import com.dalleren.decibel.ui.core.UIView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import lib.dalleren.uimgr.Views;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest
{
	Meter meter;
	GameApp app;
	MainMode mode;

	@Before
	public void start()
	{
		meter = new Meter(300);
		app = meter.app();
		mode = app.m_mainMode;
		UIButtonPauseStart.ms_get_paused = true;
	}

	void reading(float db, float seconds)
	{
		mode.m_final_dB = db;
		mode.update_min_avg_max(seconds);
	}

	@Test
	public void min_avg_max_follow_the_readings_and_show_every_fifth_of_a_second()
	{
		// Trace: a 40 shows at once as the average. After 50 and 30, at 0.15 s, the maximum still
		// shows 40. After 60 for 0.1 s, at 0.25 s, the display shows min 30, max 60 and average
		// 45, which is (40+50+30+60)/4, a plain mean that ignores duration.
		mode.reset_min_avg_max();
		reading(40, 0.05f);
		assertEquals(40, mode.m_display_avg, 0.001);
		reading(50, 0.05f);
		reading(30, 0.05f);
		assertEquals(40, mode.m_display_max, 0.001);
		reading(60, 0.1f);
		assertEquals(30, mode.m_display_min, 0.001);
		assertEquals(60, mode.m_display_max, 0.001);
		assertEquals(45, mode.m_display_avg, 0.001);
	}

	@Test
	public void display_interval_sets_how_often_the_main_number_follows()
	{
		// The expected interval for each button, in enum order.
		float[] seconds = { 2.0f, 1.0f, 0.4f };
		MainMode.DECIBEL_UPDATE_GAB_BUTTON[] buttons = MainMode.DECIBEL_UPDATE_GAB_BUTTON.values();
		for (int i = 0; i < 3; i++)
		{
			mode.m_current_decibel_update_gab_button = buttons[i];
			mode.set_current_decibel_update_gab();
			mode.reset_main_decibel();
			mode.m_final_dB = 50;
			// Taking the first button: 0.01 s at 50 sets the number, then 70 held to 1.96 s leaves
			// 50 shown, and a further 0.06 s (2.02 s) shows 70.
			mode.update_main_decibel(0.01f);
			mode.m_final_dB = 70;
			mode.update_main_decibel(seconds[i] - 0.05f);
			assertEquals(50, mode.m_main_decibel, 0.001);
			mode.update_main_decibel(0.06f);
			assertEquals(70, mode.m_main_decibel, 0.001);
		}
	}

	@Test
	public void chart_keeps_30_seconds_of_samples_and_its_labels_move_from_31_seconds()
	{
		mode.reset_graph();
		// 400 steps of 0.1001 s come to about 40 s, more than the chart holds, so the history
		// stops at ms_max_sample.
		for (int i = 0; i < 400; i++)
			mode.update_graph(0.1001f);
		assertEquals(MainMode.ms_max_sample, mode.get_decibel_history().size());
		mode.reset_chart_sec();
		// The label target becomes 31 at 30.9 s, then goes up by one on each later update (32 at
		// 31.1 s, 33 at 36.1 s) rather than by the seconds elapsed.
		mode.update_chart_elapsed_sec(30.9f);
		assertEquals(31, mode.m_target_sec_for_chart);
		mode.update_chart_elapsed_sec(0.2f);
		assertEquals(32, mode.m_target_sec_for_chart);
		mode.update_chart_elapsed_sec(5f);
		assertEquals(33, mode.m_target_sec_for_chart);
	}

	@Test
	public void resolution_fits_the_design_by_width_or_by_height_and_touches_map_back()
	{
		// The asserts imply a 1080 by 1600 design. 1080x1920 fits by width with (1920-1600)/2 =
		// 160 at top, and 2000x1600 fits by height with (2000-1080)/2 = 460 at left.
		app.SetResolution(1080, 1920);
		assertEquals(0, app.m_offsetX, 0.001);
		assertEquals(160, app.m_offsetY, 0.001);
		assertEquals(1, app.m_widthRatio, 0.001);
		app.SetResolution(2000, 1600);
		assertEquals(460, app.m_offsetX, 0.001);
		assertEquals(0, app.m_offsetY, 0.001);
		assertEquals(1, app.m_heightRatio, 0.001);

		// At 540x960, screen points scale by 2 back to design units. The tap at (pos.x+70,
		// pos.y+130) in design units is halved and shifted by the point offset to get the screen
		// position.
		app.set_screen_res(540, 960);
		app.SetResolution(540, 960);
		assertEquals(160, GameApp.ms_adj_y, 0.001);
		assertEquals(80 + app.m_status_bar_height * 0.5f, app.m_offsetY_for_point, 0.001);
		assertEquals(2, app.m_reverseWidthRatio_for_point, 0.001);
		assertEquals(2, app.m_reverseHeightRatio_for_point, 0.001);
		mode.m_ui_mgr.SetUIMode(MainMode.CURRENT_MODE.MAIN_1);
		UIView reset = Views.find(mode.m_ui_mgr, UIButtonReset.class);
		float x = (reset.m_pos.x + 70) / 2, y = (reset.m_pos.y + 130) / 2 + app.m_offsetY_for_point;
		// A down and then an up, each followed by update, make a full tap, which must set
		// m_reset_ui_once.
		app.updateTouchPos(x, y, 0, 0, false);
		app.update();
		app.updateTouchPos(x, y, 1, 0, true);
		app.update();
		assertTrue(mode.m_reset_ui_once);
	}

	@Test
	public void back_shows_the_rate_dialog_on_runs_1_4_9_and_every_fifth_from_14()
	{
		// A false result means the rate dialog is shown. The runs that give false are collected
		// and must be 1, 4, 9 and then every fifth from 14.
		DecibelApp da = (DecibelApp)RuntimeEnvironment.getApplication();
		StringBuilder rate_runs = new StringBuilder();
		for (int run = 0; run < 30; run++)
		{
			da.m_option.m_run_count = run;
			if (!app.back_press_decision())
				rate_runs.append(run).append(' ');
		}
		assertEquals("1 4 9 14 19 24 29 ", rate_runs.toString());
		// Once the user has opted out of the message, run 4 returns true. On
		// CALIBRATION_PLUS_MAIN_2, back instead returns false and queues a change to MAIN_2.
		da.m_option.m_no_more_rate_message = true;
		da.m_option.m_run_count = 4;
		assertTrue(app.back_press_decision());
		mode.m_current_mode = MainMode.CURRENT_MODE.CALIBRATION_PLUS_MAIN_2;
		assertFalse(app.back_press_decision());
		assertEquals(GameApp.MODE_CHANGE.CALIBRATION_PLUS_MAIN_2_TO_MAIN_2, app.m_mode_change);
	}

	@Test
	public void options_load_what_they_saved()
	{
		GameOption saved = new GameOption();
		saved.m_run_count = 12;
		saved.m_added_db = -7.5f;
		saved.m_color_type = 4;
		saved.m_current_mode = 2;
		saved.m_current_decibel_interval = 2;
		saved.m_no_more_rate_message = true;
		// The static flag is set before saving and cleared before loading, so the final assertion
		// shows that load restores it from the bytes.
		GameOption.ms_primary_ad_never_appear = true;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		saved.save(new DataOutputStream(bytes));
		GameOption.ms_primary_ad_never_appear = false;
		GameOption loaded = new GameOption();
		loaded.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertEquals(12, loaded.m_run_count);
		assertEquals(-7.5f, loaded.m_added_db, 0);
		assertEquals(4, loaded.m_color_type);
		assertEquals(2, loaded.m_current_mode);
		assertEquals(2, loaded.m_current_decibel_interval);
		assertTrue(loaded.m_no_more_rate_message);
		assertTrue(GameOption.ms_primary_ad_never_appear);
	}
}
