/*
 * Puts a smart-banner AdView into a container view that is looked up by id in the host activity,
 * requests an ad, and reveals the container with an animation once the ad arrives. ActivateAdView
 * builds the view and sets the state to REQUEST. The inner listener passes load results back to
 * onAdLoaded and onAdFailedToLoad, which update m_ad_flag. ShowAdView and HideAdView toggle the
 * container and m_ad_view_is_visible, and RemoveAdView tears everything down so ActivateAdView can
 * start over. pause, resume and destroy pass activity lifecycle calls on to the AdView whenever
 * one exists.
 */
package com.dalleren.decibel.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Same banner wrapper as AdmobAdaptive, but it takes a plain Activity and reports nothing to a game app. A
 * successful load shows the banner here; a failure only records the flag.
 */
public class Admob2
{
    /**
     * Host activity, used as the AdView and animation context, for resource lookup and for finding
     * the container.
     */
    Activity 			m_activity;
    /**
     * Id of the container; every method that reads it casts the result to ViewGroup, so it must
     * resolve in the activity's current layout.
     */
    int 				m_layer_id;
    /**
     * String resource id whose text is passed to setAdUnitId.
     */
    int 				m_ad_unit_id;
    /**
     * Animation resource played on the AdView each time ShowAdView runs.
     */
    int					m_show_ani_res_id;

    /**
     * Request lifecycle: NONE with no view, REQUEST after loadAd, then SUCCESS or FAIL from the
     * listener; RemoveAdView returns it to NONE.
     */
    enum AD_FLAG
    {
        AD_FLAG_NONE,
        AD_FLAG_REQUEST,
        AD_FLAG_SUCCESS,
        AD_FLAG_FAIL
    };

    AD_FLAG 			m_ad_flag 				= AD_FLAG.AD_FLAG_NONE;
    boolean 			m_ad_view_is_visible 	= false;
    /**
     * Null before ActivateAdView and again after RemoveAdView; the null checks below key off this.
     */
    AdView 				m_adView 				= null;

    public Admob2(Activity activity, int layer_id, int ad_unit_id, int show_ani_res_id)
    {
        m_activity 				= activity;
        m_layer_id 				= layer_id;
        m_ad_unit_id 			= ad_unit_id;
        m_show_ani_res_id 		= show_ani_res_id;
    }

    /**
     * Runs only while no AdView exists, so repeated calls never add a second banner; the listener
     * is attached before loadAd so the load result reaches this object.
     */
    public void ActivateAdView()
    {
        if(m_adView == null)
        {
            m_adView = new AdView(m_activity);
            m_adView.setAdUnitId(m_activity.getResources().getString(m_ad_unit_id));
            m_adView.setAdSize(AdSize.SMART_BANNER);
            m_adView.setAdListener(new AdListenerExt(m_activity, this));

            ViewGroup layout = (ViewGroup)m_activity.findViewById(m_layer_id);
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();

            // The view is attached before the request, but the container's visibility is left
            // alone, so the banner appears only when onAdLoaded calls ShowAdView.
            layout.addView(m_adView);
            m_adView.loadAd(adRequest);

            m_ad_flag = AD_FLAG.AD_FLAG_REQUEST;
        }
    }

    /**
     * Detach, destroy, then null the field in that order so a later ActivateAdView builds a fresh
     * view; the container is hidden and both state fields are reset.
     */
    public void RemoveAdView()
    {
        if(m_adView != null)
        {
            ViewGroup layout = (ViewGroup)m_activity.findViewById(m_layer_id);
            layout.removeView(m_adView);
            m_adView.destroy();
            m_adView = null;

            layout.setVisibility(View.GONE);
            m_ad_flag = AD_FLAG.AD_FLAG_NONE;
            m_ad_view_is_visible = false;
        }
    }

    /**
     * Dereferences m_adView, so it needs ActivateAdView to have run and RemoveAdView not since.
     */
    void start_animation(int ani_res_id)
    {
        Animation a = AnimationUtils.loadAnimation(m_activity, ani_res_id);
        m_adView.startAnimation(a);
    }

    /**
     * Makes the container visible while the animation runs on the AdView inside it; inherits
     * start_animation's requirement of a live AdView.
     */
    public void ShowAdView()
    {
        ViewGroup layout = (ViewGroup)m_activity.findViewById(m_layer_id);
        layout.setVisibility(View.VISIBLE);
        m_ad_view_is_visible = true;

        start_animation(m_show_ani_res_id);
    }

    public void HideAdView()
    {
        ViewGroup layout = (ViewGroup)m_activity.findViewById(m_layer_id);
        layout.setVisibility(View.GONE);
        m_ad_view_is_visible = false;
    }

    /**
     * Lifecycle pass-through; each of these three is a no-op when no AdView exists.
     */
    public void pause()
    {
        if (m_adView != null) {
            m_adView.pause();
        }
    }

    public void resume() {
        if (m_adView != null) {
            m_adView.resume();
        }
    }

    /**
     * Releases the AdView but keeps the reference and leaves it attached, unlike RemoveAdView.
     */
    public void destroy() {
        if (m_adView != null) {
            m_adView.destroy();
        }
    }

    /**
     * Reached from the listener; the flag is set to SUCCESS before the banner is shown.
     */
    public void onAdLoaded() {

        m_ad_flag = AD_FLAG.AD_FLAG_SUCCESS;
        ShowAdView();
    }

    /**
     * Records the failure only, so the container keeps whatever visibility it had.
     */
    public void onAdFailedToLoad() {

        m_ad_flag = AD_FLAG.AD_FLAG_FAIL;
    }

    /**
     * Holds an explicit reference to the wrapper it forwards load results to.
     */
    public class AdListenerExt extends AdListener
    {
        private Context 	m_context;
        private Admob2 		m_admob;

        public AdListenerExt(Context context, Admob2 admob)
        {
            m_context 	= context;
            m_admob 	= admob;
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
            m_admob.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            String errorReason = "";

            // Turns the four AdRequest error codes into text for show_toast; any other code keeps
            // the initial reason, and the wrapper itself never receives the code.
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
            m_admob.onAdFailedToLoad();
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
