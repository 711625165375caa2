/*
 * Checks a plain launch: after ten frames, the activity holds a GameView and the app is on MAIN_1.
 * The drawn frame must include every listed clip's source rectangle, and the ad layer must be
 * visible with an AdView as its first child.
 */
package com.dalleren.decibel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.dalleren.decibel.frame.MainMode;
import com.dalleren.decibel.object.Entity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void launcher_opens_the_meter_draws_the_main_1_screen_and_starts_the_ads()
	{
		Meter meter = new Meter(3000);
		meter.frames(10);

		assertTrue(meter.activity.findViewById(R.id.game_view) instanceof GameView);
		assertEquals(MainMode.CURRENT_MODE.MAIN_1, meter.app().m_mainMode.m_current_mode);
		// The bitmap description records each drawBitmap's source rectangle after "taken from",
		// which is what the clip check matches.
		String frame = shadowOf(meter.renderer().get_frame()).getDescription();
		for (String clip : new String[] { "m1_gauge_1", "m1_needle", "m1_db", "m1_n0", "m1_chart_1",
				"m1_min_avg_max", "m1_reset_button", "m1_pause_button", "m1_share_button" })
			assertTrue(clip, frame.contains("taken from " + Entity.ms_bitmap_mgr.get_clip_bitmap(clip).m_rect));

		ViewGroup ad_layer = meter.activity.findViewById(R.id.ad_layer);
		assertEquals(View.VISIBLE, ad_layer.getVisibility());
		assertTrue(ad_layer.getChildAt(0) instanceof AdView);
	}
}
