/*
 * Robolectric tests of the ad flow: the interstitial try counter kept in the default shared
 * preferences, banner visibility in its layer, and how stored TCF strings decide whether ads start
 * and whether they are personalised. The consent test writes TCF values before each new Meter
 * starts the app. The last test writes them between calls of canShowAds and canShowPersonalizedAds
 * on one GdprUmp.
 */
package com.dalleren.decibel;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.gdpr.GdprUmp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	static SharedPreferences prefs()
	{
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * Stored TCF data: purpose consents, purpose legitimate interests, vendor 755's consent and
	 * legitimate interest.
	 */
	static void tcf(String purposes, String interests, boolean vendor, boolean vendor_interest)
	{
		// 754 '0' characters, since the NUL characters of a new char array are replaced, so the
		// appended flag sits at position 755 of each vendor string, counting from one.
		String none = new String(new char[754]).replace('\0', '0');
		// commit writes synchronously, so the values are stored before the next Meter or GdprUmp
		// call reads them.
		prefs().edit().putInt("IABTCF_gdprApplies", 1)
				.putString("IABTCF_PurposeConsents", purposes)
				.putString("IABTCF_PurposeLegitimateInterests", interests)
				.putString("IABTCF_VendorConsents", none + (vendor ? "1" : "0"))
				.putString("IABTCF_VendorLegitimateInterests", none + (vendor_interest ? "1" : "0"))
				.commit();
	}

	@Test
	public void interstitial_tries_are_counted_and_shown_only_on_even_counts_once_loaded()
	{
		// The counter starts at 6, so the first try counts 7, which is odd and must not show the
		// ad.
		prefs().edit().putInt("try_count_of_inter_ad", 6).commit();
		Meter meter = new Meter(300);
		GameApp app = meter.app();
		assertTrue(app.get_inter_ad_load_success());
		boolean shown = false;
		for (int i = 0; i < 40 && !shown; i++)
		{
			app.set_flag_try_show_inter_ad();
			app.Try_show_inter_ad();
			meter.frames(1);
			// Each try adds one to the stored counter: i = 0 gives 7, i = 1 gives 8.
			int count = 7 + i;
			assertEquals(count, prefs().getInt("try_count_of_inter_ad", 0));
			// A shown interstitial is used up, so load success turning false marks the show, and
			// that may only happen on an even count.
			shown = !app.get_inter_ad_load_success();
			assertFalse(shown && count % 2 == 1);
		}
		assertTrue(shown);
		// With no loaded ad, two flags and twenty tries in one frame still leave nothing loaded;
		// only the explicit load brings it back a frame later.
		app.set_flag_try_show_inter_ad();
		app.set_flag_try_show_inter_ad();
		for (int i = 0; i < 20; i++)
			app.Try_show_inter_ad();
		meter.frames(1);
		assertFalse(app.get_inter_ad_load_success());
		app.try_to_load_inter_ad();
		meter.frames(1);
		assertTrue(app.get_inter_ad_load_success());
	}

	@Test
	public void banner_is_shown_and_hidden_in_its_layer_and_its_load_reaches_the_game() throws Exception
	{
		Meter meter = new Meter(300);
		// The banner's load flag is private, so it is read by reflection.
		Field loaded = GameApp.class.getDeclaredField("m_ad_load_success");
		loaded.setAccessible(true);
		assertTrue(loaded.getBoolean(meter.app()));
		View layer = meter.activity.findViewById(R.id.ad_layer);
		// A frame runs after each call, so whatever the call posted to the main looper has run
		// before visibility is checked.
		meter.activity.OnHideAdView();
		meter.frames(1);
		assertEquals(View.GONE, layer.getVisibility());
		meter.activity.OnShowAdView();
		meter.frames(1);
		assertEquals(View.VISIBLE, layer.getVisibility());
	}

	@Test
	public void consent_decides_whether_ads_start_and_whether_personalised()
	{
		// No TCF data stored yet: ads start personalised and the consent button stays hidden.
		Meter meter = new Meter(300);
		assertNotNull(meter.activity.m_admob);
		assertTrue(GdprUmp.ms_is_personalized_ads);
		assertFalse(GdprUmp.ms_show_privacy_consent_button);

		// Empty consent strings: no ad object is created and the consent button is offered.
		tcf("", "", false, false);
		meter = new Meter(300);
		assertNull(meter.activity.m_admob);
		assertTrue(GdprUmp.ms_show_privacy_consent_button);

		// Purposes 1, 7, 9 and 10 by consent and 2 by legitimate interest: ads start but are not
		// personalised.
		tcf("1000001011", "0100000000", true, true);
		meter = new Meter(300);
		assertNotNull(meter.activity.m_admob);
		assertFalse(GdprUmp.ms_is_personalized_ads);

		tcf("1111111111", "", true, false);
		meter = new Meter(300);
		assertNotNull(meter.activity.m_admob);
		assertTrue(GdprUmp.ms_is_personalized_ads);
	}

	@Test
	public void purpose_1_needs_consent_and_2_7_9_10_consent_or_legitimate_interest_of_vendor_755()
	{
		// Character k of a purpose string, counting from one, stands for purpose k.
		Meter meter = new Meter(300);
		GdprUmp gdpr = new GdprUmp(meter.activity);
		// Every legitimate interest but no consent to purpose 1 still gives no ads.
		tcf("0000000000", "1111111111", true, true);
		assertFalse(gdpr.canShowAds(meter.activity));
		// Purpose 1 consented and 2, 7, 9, 10 by interest, but without consent of vendor 755: no
		// ads.
		tcf("1000000000", "0100001011", false, true);
		assertFalse(gdpr.canShowAds(meter.activity));
		tcf("1000000000", "0100001011", true, true);
		assertTrue(gdpr.canShowAds(meter.activity));
		// Same purposes with vendor consent but without vendor legitimate interest: no ads.
		tcf("1000000000", "0100001011", true, false);
		assertFalse(gdpr.canShowAds(meter.activity));
		// Consent to 1, 2, 7, 9 and 10 alone is enough for ads, yet not for personalised ones.
		tcf("1100001011", "", true, false);
		assertTrue(gdpr.canShowAds(meter.activity));
		assertFalse(gdpr.canShowPersonalizedAds(meter.activity));
		tcf("1111001011", "", false, false);
		assertFalse(gdpr.canShowPersonalizedAds(meter.activity));
	}
}
