/*
 * Holds one interstitial ad, built and wired to its listener in the constructor, so
 * loadInterstitial and showInterstitial can be called straight away. Both check isLoaded first: a
 * load is only requested when nothing is ready, and show only acts when an ad is ready. The inner
 * listener passes load results to private callbacks, which notify the game app through the
 * activity's view, renderer and game app chain.
 */
package com.dalleren.decibel.ad;

import android.content.Context;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobInter
{
    DecibelActivi 		m_activity;
    private InterstitialAd 	m_interstitialAd;

    public AdmobInter(DecibelActivi activity)
    {
        m_activity 				= activity;

        // Create the InterstitialAd and set the adUnitId.
        m_interstitialAd = new InterstitialAd(m_activity);
        // The ad unit id comes from the R.string.inter_ad_unit_id resource.
        m_interstitialAd.setAdUnitId(m_activity.getResources().getString(R.string.inter_ad_unit_id));
        // The listener is registered before any loadAd call, so every load result is delivered.
        m_interstitialAd.setAdListener(new AdListenerInter(m_activity, this));
    }

    public void loadInterstitial()
    {
        // Skips the request when an ad is already loaded, so an ad that is ready is kept rather
        // than replaced.
        if (!m_interstitialAd.isLoaded()) {
            AdRequest adIRequest = new AdRequest.Builder().build();
            m_interstitialAd.loadAd(adIRequest);
        }
    }

    public void showInterstitial()
    {
        // Does nothing when no ad is loaded, so callers should wait for OnInterAdLoadSuccess
        // before calling this.
        if (m_interstitialAd.isLoaded())
        {
            m_interstitialAd.show();
        }
    }

    /**
     * Private, but the inner listener can call it; it relays success to the game app.
     */
    private void onAdLoaded() {
        m_activity.GetGameView().GetRenderer().GetGameApp().OnInterAdLoadSuccess();
    }

    private void onAdFailedToLoad() {
        m_activity.GetGameView().GetRenderer().GetGameApp().OnInterAdLoadFail();
    }

    /**
     * Keeps an explicit reference to the wrapper whose private callbacks it invokes.
     */
    public class AdListenerInter extends AdListener
    {
        private Context 	m_context;
        private AdmobInter 	m_admob_inter;

        public AdListenerInter(Context context, AdmobInter admob_inter)
        {
            m_context 	= context;
            m_admob_inter 	= admob_inter;
        }

        //----------------
        // 디버그용 메시지 출력
        //----------------
        void show_toast(String msg)
        {
        }

        @Override
        public void onAdLoaded()
        {
            show_toast("onAdLoaded()");
            m_admob_inter.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            String errorReason = "";

            // Converts the four AdRequest codes to text for show_toast; the wrapper is notified of
            // the failure without the code.
            switch(errorCode) {
                case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                    errorReason = "Internal error";
                    break;

                case AdRequest.ERROR_CODE_INVALID_REQUEST:
                    errorReason = "Invalid request";
                    break;

                case AdRequest.ERROR_CODE_NETWORK_ERROR:
                    errorReason = "Network Error";
                    break;

                case AdRequest.ERROR_CODE_NO_FILL:
                    errorReason = "No fill";
                    break;
            }

            show_toast(String.format("onAdFailedToLoad(%s)", errorReason));
            m_admob_inter.onAdFailedToLoad();
        }

        @Override
        public void onAdOpened()
        {
            show_toast("onAdOpened()");
        }

        @Override
        public void onAdClosed()
        {
            show_toast("onAdClosed()");
        }

        @Override
        public void onAdLeftApplication()
        {
            show_toast("onAdLeftApplication()");
        }
    }
}
