/*
 * Tests the settings path. The settings button starts PreferenceActi, and checkbox values written
 * to the default shared preferences take effect when the main activity is restarted and resumed. A
 * further test builds PreferenceActi directly and checks its six checkboxes and their defaults,
 * then the policy, share and privacy-options entries. Locale.setDefault changes the whole process,
 * so the locale captured when the test instance is created is restored after every test.
 */
package com.dalleren.decibel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.dalleren.decibel.gdpr.GdprUmp;
import com.dalleren.decibel.object.Entity;
import com.dalleren.decibel.ui.button.UIButtonReset;
import com.dalleren.decibel.ui.button.UIButtonSetting;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

import java.lang.reflect.Field;
import java.util.Locale;

import lib.dalleren.uimgr.Views;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	final Locale m_locale = Locale.getDefault();

	@After
	public void restore_locale()
	{
		Locale.setDefault(m_locale);
	}

	/**
	 * Reads the private m_reset_bitmap field by reflection from the first UIButtonReset on the
	 * main UI, so a test can tell which clip the reset label uses.
	 */
	static Object reset_label(Meter meter) throws ReflectiveOperationException
	{
		Field field = UIButtonReset.class.getDeclaredField("m_reset_bitmap");
		field.setAccessible(true);
		return field.get(Views.find(meter.app().m_mainMode.m_ui_mgr, UIButtonReset.class));
	}

	@Test
	public void settings_button_opens_the_settings_and_their_checkboxes_apply_on_return() throws Exception
	{
		// The locale must be German before the Meter is built for the "_de" reset clip to be
		// chosen.
		Locale.setDefault(Locale.GERMAN);
		Meter meter = new Meter(300);
		assertSame(Entity.ms_bitmap_mgr.get_clip_bitmap("m1_reset_button_de"), reset_label(meter));
		// The right-handed x is kept so the left-handed layout can be checked against it later.
		float right_hand_x = Views.find(meter.app().m_mainMode.m_ui_mgr, UIButtonReset.class).m_pos.x;

		meter.tap(UIButtonSetting.class);
		Intent settings = shadowOf(meter.activity).getNextStartedActivity();
		assertEquals(PreferenceActi.class.getName(), settings.getComponent().getClassName());
		// Pause and stop stand for leaving to the settings screen; restart and resume below stand
		// for coming back, and that is when the stored values must apply.
		meter.controller.pause().stop();

		SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(meter.activity).edit();
		for (String key : new String[] { "display_noise_reference", "display_time", "display_bar_graph" })
			edit.putBoolean(key, false);
		// With display_in_english set, the reset label must go back to the plain clip even though
		// the locale is still German.
		for (String key : new String[] { "static_sec", "left_hand_user", "keep_screen_on", "display_in_english" })
			edit.putBoolean(key, true);
		edit.commit();
		meter.controller.restart().resume();
		meter.frames(5);

		assertFalse(DecibelActivi.ms_display_noise_reference);
		assertFalse(DecibelActivi.ms_display_time);
		assertFalse(DecibelActivi.ms_display_bar_graph);
		assertTrue(DecibelActivi.ms_static_sec);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Left-handed mode mirrors the button within 1080: for example, a right-handed x of 900
		// becomes 1080 - 900 - 140 = 40.
		assertEquals(1080 - right_hand_x - 140, Views.find(meter.app().m_mainMode.m_ui_mgr, UIButtonReset.class).m_pos.x, 0.01);
		assertSame(Entity.ms_bitmap_mgr.get_clip_bitmap("m1_reset_button"), reset_label(meter));
	}

	@Test
	public void settings_screen_holds_the_checkboxes_policy_share_and_privacy_options_when_required()
	{
		new Meter(300);
		PreferenceActi settings = Robolectric.buildActivity(PreferenceActi.class).setup().get();
		String[] keys = { "display_noise_reference", "static_sec", "left_hand_user", "display_time",
				"display_bar_graph", "keep_screen_on" };
		// Each default lines up by index with the key at the same position in keys.
		boolean[] defaults = { true, false, false, true, true, false };
		for (int i = 0; i < keys.length; i++)
			assertEquals(keys[i], defaults[i], ((CheckBoxPreference)settings.findPreference(keys[i])).isChecked());
		assertNull(settings.findPreference("display_in_english"));
		// The privacy-options entry is missing until the static flag is set and a new settings
		// activity is built.
		assertNull(settings.findPreference("key_open_privacy_options_form"));

		Preference policy = settings.findPreference("key_view_privacy_policy");
		// Click listeners are called directly; the policy entry must start an activity whose data
		// is the policy address.
		policy.getOnPreferenceClickListener().onPreferenceClick(policy);
		assertEquals(Uri.parse("https://privacy-policy.example/blog-post.html"),
				shadowOf(settings).getNextStartedActivity().getData());
		Preference share = settings.findPreference("key_view_action_send");
		share.getOnPreferenceClickListener().onPreferenceClick(share);
		// The share entry must start a chooser rather than a plain send intent.
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());

		// The static flag is set before a second activity is built, because the entry is only
		// looked for at creation; clicking it must finish the settings screen.
		GdprUmp.ms_show_privacy_consent_button = true;
		settings = Robolectric.buildActivity(PreferenceActi.class).setup().get();
		Preference privacy = settings.findPreference("key_open_privacy_options_form");
		privacy.getOnPreferenceClickListener().onPreferenceClick(privacy);
		assertTrue(settings.isFinishing());
	}
}
