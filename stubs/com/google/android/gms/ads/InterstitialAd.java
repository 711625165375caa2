/*
 * Stand-in for Google Mobile Ads, which no registry here serves: no network and no content. A
 * load answers "loaded" on the main looper; show opens and closes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd
{
	String m_ad_unit_id;
	AdListener m_listener;
	boolean m_loaded = false;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String id) { m_ad_unit_id = id; }

	public void setAdListener(AdListener listener) { m_listener = listener; }

	public boolean isLoaded() { return m_loaded; }

	public void loadAd(AdRequest request)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			m_loaded = true;
			if (m_listener != null)
				m_listener.onAdLoaded();
		});
	}

	/**
	 * Opens and closes at once; the ad is used up.
	 */
	public void show()
	{
		if (!m_loaded)
			return;
		m_loaded = false;
		if (m_listener != null)
		{
			m_listener.onAdOpened();
			m_listener.onAdClosed();
		}
	}
}
