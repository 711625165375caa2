/*
 * Stand-in for Google Mobile Ads, which no registry here serves: no network and no content. A
 * load answers "loaded" on the main looper; show opens and closes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * An empty view; loadAd reports a load to its listener on the main looper.
 */
public class AdView extends View
{
	String m_ad_unit_id;
	AdSize m_ad_size;
	AdListener m_listener;
	boolean m_destroyed = false;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdUnitId(String id) { m_ad_unit_id = id; }

	public void setAdSize(AdSize size) { m_ad_size = size; }

	public void setAdListener(AdListener listener) { m_listener = listener; }

	public void loadAd(AdRequest request)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!m_destroyed && m_listener != null)
				m_listener.onAdLoaded();
		});
	}

	public void pause() {}

	public void resume() {}

	public void destroy() { m_destroyed = true; }
}
