/*
 * Robolectric tests that tap each button of the main screen through a Meter and check the mode's
 * state, the GameOption fields and the toast or dialog that results. Taps go through the
 * activity's touch handling at the centre of the first matching view in the UI manager, and frames
 * are drawn afterwards so the button can act. A fresh Meter before every test resets the app's
 * statics and launches the app again.
 */
package com.dalleren.decibel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.frame.GameOption;
import com.dalleren.decibel.frame.MainMode;
import com.dalleren.decibel.ui.UIDisplayMinMax2;
import com.dalleren.decibel.ui.button.UIButtonCalibration;
import com.dalleren.decibel.ui.button.UIButtonColorType;
import com.dalleren.decibel.ui.button.UIButtonDecibelDisplayInterval;
import com.dalleren.decibel.ui.button.UIButtonPauseStart;
import com.dalleren.decibel.ui.button.UIButtonPrimaryAD;
import com.dalleren.decibel.ui.button.UIButtonReset;
import com.dalleren.decibel.ui.button.UIButtonShare;
import com.dalleren.decibel.ui.button.UIButtonTextGraph;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import lib.dalleren.uimgr.Views;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest
{
	Meter meter;

	@Before
	public void start()
	{
		meter = new Meter(300);
	}

	MainMode mode()
	{
		return meter.app().m_mainMode;
	}

	GameOption option()
	{
		// The options live on the application object, which the test reaches through the activity.
		return ((DecibelApp)meter.activity.getApplication()).m_option;
	}

	@Test
	public void pause_freezes_the_reading_blinks_the_start_icon_and_start_resumes()
	{
		// Twenty frames of readings come before the pause.
		meter.frames(20);
		meter.tap(UIButtonPauseStart.class);
		assertEquals("Paused", ShadowToast.getTextOfLatestToast());
		float frozen = mode().m_main_decibel;
		// A loud input during the pause must not move the frozen reading.
		meter.set_amplitude(20000);
		Set<Integer> alphas = new HashSet<Integer>();
		// The start icon waits 2.5 s, then fades out and in.
		for (int i = 0; i < 90; i++)
		{
			meter.frames(1);
			// Over 90 frames, 3.6 s at 40 ms, the icon's alpha must take more than two values,
			// showing the fade after the wait.
			alphas.add(mode().m_pause_button_alpha);
		}
		assertEquals(frozen, mode().m_main_decibel, 0.001);
		assertTrue(alphas.size() > 2);

		meter.tap(UIButtonPauseStart.class);
		assertEquals("Measuring", ShadowToast.getTextOfLatestToast());
		meter.frames(20);
		// After resuming, twenty frames of the loud input lift the reading more than 20 above the
		// frozen value.
		assertTrue(mode().m_main_decibel > frozen + 20);
	}

	/**
	 * One event of the fingers with these ids, each at its point of the design space.
	 */
	void fingers(int action, float[][] points, int... ids)
	{
		GameApp app = meter.app();
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
		// Point rows are indexed by pointer id, not by position in the event, so a finger keeps
		// its point after another lifts.
		for (int i = 0; i < ids.length; i++)
		{
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = ids[i];
			coords[i] = new MotionEvent.PointerCoords();
			// Turns a design-space point into a screen pixel with the same mapping as Meter.tap.
			coords[i].x = points[ids[i]][0] / app.m_reverseWidthRatio_for_point + app.m_offsetX_for_point;
			coords[i].y = points[ids[i]][1] / app.m_reverseHeightRatio_for_point + app.m_offsetY_for_point;
		}
		long now = SystemClock.uptimeMillis();
		// All pointers share one timestamp; a frame is drawn after the event so the app handles
		// it.
		meter.activity.onTouchEvent(MotionEvent.obtain(now, now, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		meter.frames(1);
	}

	@Test
	public void a_third_finger_on_pause_acts_when_it_lifts_after_the_second()
	{
		// The third finger goes to the centre of the pause button.
		UIButtonPauseStart pause = Views.find(mode().m_ui_mgr, UIButtonPauseStart.class);
		// the first two fingers rest where no button is
		float[][] points = { { 300, 300 }, { 500, 900 },
				{ pause.m_pos.x + pause.m_size.x * 0.5f, pause.m_pos.y + pause.m_size.y * 0.5f } };
		fingers(MotionEvent.ACTION_DOWN, points, 0);
		// The POINTER_2 and POINTER_3 actions carry pointer index 1 and 2 in the action value.
		fingers(MotionEvent.ACTION_POINTER_2_DOWN, points, 0, 1);
		fingers(MotionEvent.ACTION_POINTER_3_DOWN, points, 0, 1, 2);
		// Lifts index 1, the second finger with id 1, which rests where no button is.
		fingers(MotionEvent.ACTION_POINTER_2_UP, points, 0, 1, 2);
		// the third finger is now at index 1 but keeps id 2
		fingers(MotionEvent.ACTION_POINTER_2_UP, points, 0, 2);
		// The pause must act once the third finger lifts, while the first finger is still down.
		meter.frames(10);
		assertEquals("Paused", ShadowToast.getTextOfLatestToast());
		// Lifting the last finger and then a normal tap resume measuring.
		fingers(MotionEvent.ACTION_UP, points, 0);
		meter.tap(UIButtonPauseStart.class);
		assertEquals("Measuring", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void reset_starts_min_avg_max_chart_gauge_and_time_again()
	{
		// 50 frames of loud input, 2 s at 40 ms a frame, push the max above 80; quiet input
		// follows for 10 frames.
		meter.set_amplitude(20000);
		meter.frames(50);
		meter.set_amplitude(300);
		meter.frames(10);
		assertTrue(mode().m_elapsed_second_for_time > 2);
		assertTrue(mode().get_decibel_history().size() > 20);
		assertTrue(mode().m_display_max > 80);
		meter.tap(UIButtonReset.class);
		assertEquals("Reset", ShadowToast.getTextOfLatestToast());
		// After the reset the max builds only from the quiet input, so it stays below 50.
		assertTrue("max " + mode().m_display_max + " final " + mode().m_final_dB, mode().m_display_max < 50);
		assertTrue(mode().m_elapsed_second_for_time < 1.0f);
		// the chart holds only the samples taken since the reset, ten a second
		assertTrue(mode().get_decibel_history().size() <= mode().m_elapsed_second_for_time * 10 + 2);
	}

	@Test
	public void display_interval_steps_1x_2x_3x_with_toasts()
	{
		// Three taps give 2.0, 1.0 and 0.4 seconds and store 1, 2 and 3 in the option.
		float[] seconds = { 2.0f, 1.0f, 0.4f };
		for (int i = 0; i < 3; i++)
		{
			meter.tap(UIButtonDecibelDisplayInterval.class);
			assertEquals(seconds[i], mode().m_decibel_display_interval, 0.001);
			assertEquals(i + 1, option().m_current_decibel_interval);
			// The toast for step i is the string resource at index i of this array.
			assertEquals(meter.activity.getString(new int[] { R.string.toast_button_1x_display_interval,
					R.string.toast_button_2x_display_interval, R.string.toast_button_3x_display_interval }[i]),
					ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void colour_button_turns_through_six_themes()
	{
		MainMode.COLOR_TYPE[] order = { MainMode.COLOR_TYPE.COLOR_BLUE_BLACK, MainMode.COLOR_TYPE.COLOR_WEAK_BLUE_BLACK,
				MainMode.COLOR_TYPE.COLOR_WEAK_BLACK, MainMode.COLOR_TYPE.COLOR_WHITE, MainMode.COLOR_TYPE.COLOR_GRAY,
				MainMode.COLOR_TYPE.COLOR_BLACK };
		for (int i = 0; i < order.length; i++)
		{
			meter.tap(UIButtonColorType.class);
			assertEquals(order[i], mode().m_color_type);
			// The stored value runs 2, 3, 4, 5, 6, then 1: for i = 5, (5 + 1) % 6 + 1 is 1, so
			// COLOR_BLACK is stored as 1 and COLOR_WHITE, the fourth, as 5.
			assertEquals((i + 1) % 6 + 1, option().m_color_type);
		}
	}

	@Test
	public void text_graph_button_switches_the_screens()
	{
		meter.tap(UIButtonTextGraph.class);
		// The graph screen is MAIN_2, stored as 2, with UIDisplayMinMax2 in the UI manager; the
		// second tap returns to MAIN_1, stored as 1.
		assertEquals(MainMode.CURRENT_MODE.MAIN_2, mode().m_current_mode);
		assertNotNull(Views.find(mode().m_ui_mgr, UIDisplayMinMax2.class));
		assertEquals(2, option().m_current_mode);
		meter.tap(UIButtonTextGraph.class);
		assertEquals(MainMode.CURRENT_MODE.MAIN_1, mode().m_current_mode);
		assertEquals(1, option().m_current_mode);
	}

	AlertDialog open_adjust_dialog()
	{
		meter.tap(UIButtonCalibration.class);
		// Two more frames run before the latest dialog is fetched.
		meter.frames(2);
		AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
		assertEquals(meter.activity.getString(R.string.adjust_dialog_title), shadowOf(dialog).getTitle());
		return dialog;
	}

	@Test
	public void calibration_dialog_adjusts_and_ok_saves_cancel_and_back_restore()
	{
		meter.frames(20);
		AlertDialog dialog = open_adjust_dialog();
		TextView text = dialog.findViewById(R.id.decibel_text);
		// The text shows the reading cut to an int, as this cast does, followed by the adjust in
		// brackets.
		int reading = (int)(mode().m_activi_dB);
		for (int i = 0; i < 3; i++)
			dialog.findViewById(R.id.plus_button).performClick();
		assertEquals("(" + reading + "+3)", text.getText().toString());
		// The negative button keeps the +3: it becomes the option's added dB, and the final
		// reading lies 3 above the raw one within half a dB.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		meter.frames(10);
		assertEquals(3f, option().m_added_db, 0.001);
		assertEquals(mode().m_activi_dB + 3, mode().m_final_dB, 0.5);

		dialog = open_adjust_dialog();
		for (int i = 0; i < 5; i++)
			dialog.findViewById(R.id.minus_button).performClick();
		// Five minus clicks from the kept 3 give -2.
		assertEquals("(" + (int)mode().m_activi_dB + "-2)", ((TextView)dialog.findViewById(R.id.decibel_text)).getText().toString());
		// After the positive button the adjust is back at the kept 3, not -2.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		meter.frames(1);
		assertEquals(3, DecibelActivi.ms_decibel_adjust);

		dialog = open_adjust_dialog();
		dialog.findViewById(R.id.plus_button).performClick();
		// Cancelling after one plus also leaves the adjust at 3.
		dialog.cancel();
		meter.frames(1);
		assertEquals(3, DecibelActivi.ms_decibel_adjust);
	}

	@Test
	public void adjust_stays_within_minus_40_and_40_and_its_text_carries_the_sign()
	{
		AlertDialog dialog = open_adjust_dialog();
		TextView text = dialog.findViewById(R.id.decibel_text);
		// Sets the dialog's reading to 63.7, which the text shows as 63.
		meter.activity.on_set_dialog_decibel_text(63.7f);
		// From 39, two plus clicks reach 40 and stop there; from -39, two minus clicks stop at
		// -40.
		DecibelActivi.ms_decibel_adjust = 39;
		for (int i = 0; i < 2; i++)
			dialog.findViewById(R.id.plus_button).performClick();
		assertEquals("(63+40)", text.getText().toString());
		DecibelActivi.ms_decibel_adjust = -39;
		for (int i = 0; i < 2; i++)
			dialog.findViewById(R.id.minus_button).performClick();
		assertEquals("(63-40)", text.getText().toString());
	}

	@Test
	public void share_button_opens_the_chooser_with_the_store_link()
	{
		meter.tap(UIButtonShare.class);
		Intent chooser = shadowOf(meter.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent in EXTRA_INTENT, and its text ends with the app's
		// store page query.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dalleren.decibel"));
	}

	@Test
	public void promo_button_dialog_later_no_and_yes()
	{
		meter.tap(UIButtonPrimaryAD.class);
		AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
		assertEquals(meter.activity.getString(R.string.smart_flashlight_ad_dialog_title), shadowOf(dialog).getTitle());
		// Neutral sets the once flag, so a later tap opens no dialog, which the unchanged count of
		// shown dialogs confirms.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		meter.frames(1);
		assertTrue(DecibelActivi.ms_primary_ad_once_not_appear);
		int shown = ShadowDialog.getShownDialogs().size();
		meter.tap(UIButtonPrimaryAD.class);
		assertEquals(shown, ShadowDialog.getShownDialogs().size());

		// With the once flag cleared by hand the dialog opens again; positive sets the
		// never-appear flag and opens a market link while the activity keeps running.
		DecibelActivi.ms_primary_ad_once_not_appear = false;
		meter.tap(UIButtonPrimaryAD.class);
		dialog = (AlertDialog)ShadowDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		meter.frames(1);
		assertTrue(GameOption.ms_primary_ad_never_appear);
		assertEquals("market://details?id=app.mimevan.smart_flashlight",
				shadowOf(meter.activity).getNextStartedActivity().getDataString());
		assertFalse(meter.activity.isFinishing());

		// Negative also sets never-appear but starts no activity.
		GameOption.ms_primary_ad_never_appear = false;
		meter.tap(UIButtonPrimaryAD.class);
		((AlertDialog)ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		meter.frames(1);
		assertTrue(GameOption.ms_primary_ad_never_appear);
		assertNull(shadowOf(meter.activity).getNextStartedActivity());
	}
}
