/*
 * A button at (920, 1024) that alternates between a compass icon and an ad icon on timers,
 * cross-fading between them, with black or white icon variants picked by GameOption.ms_bBlack.
 * update runs a four-state machine. COMPASS_BUTTON asks the app once to load an interstitial and
 * waits 150 s. COMPASS_TO_AD then fades over about 1.67 s to AD_BUTTON, which after 60 s fades
 * back through AD_TO_COMPASS. m_cmd is a sub-step shared by all states; 0 means the state's setup
 * step has not run, so each transition resets it. execute maps a tap to the compass dialog or the
 * interstitial, depending on the state.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonAD extends UIView
{
    public enum BUTTON_MODE {
        COMPASS_BUTTON,
        AD_BUTTON,
        COMPASS_TO_AD,
        AD_TO_COMPASS
    }
    BUTTON_MODE m_button_mode = BUTTON_MODE.COMPASS_BUTTON;
    /**
     * Fade weights for the two icons. Both change by the same amount per frame, so during a fade
     * they sum to 1 until the clamp.
     */
    float m_alpha_compass = 1.0f;
    float m_alpha_ad = 0.0f;



    /**
     * Seconds spent in the current timed state (COMPASS_BUTTON or AD_BUTTON); it is reset on each
     * timed transition.
     */
    float m_elap = 0.0f;

    /**
     * Sub-step within the current state: 0 runs one-time setup, 1 runs the timed or fading work.
     */
    int m_cmd = 0;

    /**
     * Seconds of compass display before fading to the ad, and seconds of ad display before fading
     * back.
     */
    final float m_rating_target_sec = 150.0f;
    final float m_ad_target_sec = 60.0f;

    BitmapMgrCore.ClipTexture m_compass_button_w_bitmap;
    BitmapMgrCore.ClipTexture m_compass_button_b_bitmap;
    BitmapMgrCore.ClipTexture m_ad_button_w_bitmap;
    BitmapMgrCore.ClipTexture m_ad_button_b_bitmap;

    public UIButtonAD()
    {
        m_compass_button_w_bitmap = ms_bitmap_mgr.get_clip_bitmap("compass_icon_w");
        m_compass_button_b_bitmap = ms_bitmap_mgr.get_clip_bitmap("compass_icon_b");
        m_ad_button_w_bitmap = ms_bitmap_mgr.get_clip_bitmap("ad_icon_w");
        m_ad_button_b_bitmap = ms_bitmap_mgr.get_clip_bitmap("ad_icon_b");
        m_pos.Set(800.0f + 120.0f, 1024.0f);
        // The size comes from the compass icon, and draw also centres every icon by the compass
        // dimensions, so the ad icons share that box.
        m_size.Set(m_compass_button_w_bitmap.getWidth(), m_compass_button_w_bitmap.getHeight());
    }

    @Override
    public boolean update(float elapsedSecond)
    {

        switch(m_button_mode)
        {
            case COMPASS_BUTTON:
                switch(m_cmd)
                {
                    // LoadInterAd runs only on the first frame of each COMPASS_BUTTON stay,
                    // because m_cmd stays 1 until the state is left.
                    case 0:
                        ms_gameApp.LoadInterAd();
                        m_cmd = 1;
                    break;

                    case 1:
                        m_elap += elapsedSecond;

                        if(m_elap>m_rating_target_sec)
                        {
                            m_button_mode = BUTTON_MODE.COMPASS_TO_AD;
                            m_elap = 0.0f;
                            // Resetting m_cmd lets COMPASS_TO_AD run its setup step, which pins
                            // both alphas before fading.
                            m_cmd = 0;
                        }
                    break;
                }

            break;

            case AD_BUTTON:
                m_elap += elapsedSecond;

                if(m_elap>m_ad_target_sec)
                {
                    m_button_mode = BUTTON_MODE.AD_TO_COMPASS;
                    m_elap = 0.0f;
                }

            break;

            case COMPASS_TO_AD:

                switch(m_cmd)
                {
                    case 0:
                        // For one frame the alphas are pinned to compass 1 and ad 0, so the fade
                        // always starts from a known state.
                        m_alpha_compass = 1.0f;
                        m_alpha_ad = 0.0f;
                        m_cmd = 1;
                    break;

                    case 1:
                        // At 0.6 per second the ad alpha reaches 0.6 after 1 s and passes 1 after
                        // about 1.67 s; the clamp then pins both values exactly and ends the fade.
                        m_alpha_compass -= 0.6f * elapsedSecond;
                        m_alpha_ad += 0.6f * elapsedSecond;

                        if(m_alpha_ad>1.0f)
                        {
                            m_alpha_ad = 1.0f;
                            m_alpha_compass = 0.0f;
                            m_cmd = 0;
                            m_button_mode = BUTTON_MODE.AD_BUTTON;
                        }
                    break;
                }
            break;

            case AD_TO_COMPASS:
                switch(m_cmd)
                {
                    case 0:
                        m_alpha_ad = 1.0f;
                        m_alpha_compass = 0.0f;
                        m_cmd = 1;
                    break;

                    case 1:
                        m_alpha_ad -= 0.6f * elapsedSecond;
                        m_alpha_compass += 0.6f * elapsedSecond;

                        if(m_alpha_compass>1.0f)
                        {
                            m_alpha_compass = 1.0f;
                            m_alpha_ad = 0.0f;
                            m_cmd = 0;
                            // m_elap is also reset here because a tap can enter AD_TO_COMPASS
                            // through execute without passing the AD_BUTTON reset, which would
                            // leave leftover ad time counting toward the 150 s wait.
                            m_elap = 0.0f;

                            m_button_mode = BUTTON_MODE.COMPASS_BUTTON;
                        }
                    break;
                }
            break;
        }
        return false;
    }


    @Override
    public void draw(GameRenderer canvas)
    {
        if(!GameOption.ms_bBlack)
        {
            // The _b icons are used when ms_bBlack is false and the _w icons when it is true.
            switch(m_button_mode)
            {
                case COMPASS_BUTTON:
                    // The centre is m_pos plus half the icon size, so m_pos is the top-left corner
                    // of the button.
                    drawBitmap(canvas, m_compass_button_b_bitmap, m_pos.x + m_compass_button_w_bitmap.getWidth()*0.5f, m_pos.y + m_compass_button_w_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f);
                break;

                case AD_BUTTON:
                    drawBitmap(canvas, m_ad_button_b_bitmap, m_pos.x + m_compass_button_w_bitmap.getWidth()*0.5f, m_pos.y + m_compass_button_w_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f);
                break;

                case COMPASS_TO_AD:
                    // During a fade both icons are drawn at the same spot, the ad first and the
                    // compass on top, each at its own alpha.
                    drawBitmap(canvas, m_ad_button_b_bitmap, m_pos.x + m_compass_button_w_bitmap.getWidth()*0.5f, m_pos.y + m_compass_button_w_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, m_alpha_ad);
                    drawBitmap(canvas, m_compass_button_b_bitmap, m_pos.x + m_compass_button_w_bitmap.getWidth()*0.5f, m_pos.y + m_compass_button_w_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, m_alpha_compass);
                break;

                case AD_TO_COMPASS:
                    drawBitmap(canvas, m_ad_button_b_bitmap, m_pos.x + m_compass_button_w_bitmap.getWidth()*0.5f, m_pos.y + m_compass_button_w_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, m_alpha_ad);
                    drawBitmap(canvas, m_compass_button_b_bitmap, m_pos.x + m_compass_button_w_bitmap.getWidth()*0.5f, m_pos.y + m_compass_button_w_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, m_alpha_compass);
                    break;
            }
        }
        else
        {
            switch(m_button_mode)
            {
                case COMPASS_BUTTON:
                    drawBitmap(canvas, m_compass_button_w_bitmap, m_pos.x + m_compass_button_w_bitmap.getWidth()*0.5f, m_pos.y + m_compass_button_w_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f);
                break;

                case AD_BUTTON:
                    drawBitmap(canvas, m_ad_button_w_bitmap, m_pos.x + m_compass_button_w_bitmap.getWidth()*0.5f, m_pos.y + m_compass_button_w_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f);
                break;

                case COMPASS_TO_AD:
                    drawBitmap(canvas, m_ad_button_w_bitmap, m_pos.x + m_compass_button_w_bitmap.getWidth()*0.5f, m_pos.y + m_compass_button_w_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, m_alpha_ad);
                    drawBitmap(canvas, m_compass_button_w_bitmap, m_pos.x + m_compass_button_w_bitmap.getWidth()*0.5f, m_pos.y + m_compass_button_w_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, m_alpha_compass);
                break;

                case AD_TO_COMPASS:
                    drawBitmap(canvas, m_ad_button_w_bitmap, m_pos.x + m_compass_button_w_bitmap.getWidth()*0.5f, m_pos.y + m_compass_button_w_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, m_alpha_ad);
                    drawBitmap(canvas, m_compass_button_w_bitmap, m_pos.x + m_compass_button_w_bitmap.getWidth()*0.5f, m_pos.y + m_compass_button_w_bitmap.getHeight()*0.5f, 1.0f, 1.0f, 0.0f, m_alpha_compass);
                    break;
            }
        }
    }

    /**
     * Only the mode changes. m_cmd is already 0 in AD_BUTTON, so the fade starts from its setup
     * step.
     */
    void ad_to_rating_when_clicked()
    {
        m_button_mode = BUTTON_MODE.AD_TO_COMPASS;
    }

    @Override
    public void execute()
    {
        switch(m_button_mode)
        {
            case COMPASS_BUTTON:
                // Taps on the compass, or on the compass while it fades out, open the compass ads
                // dialog.
                ms_gameApp.on_show_compass_ads_dialog();
            break;

            case AD_BUTTON:
                ms_gameApp.play_android_click_sound();
                ms_gameApp.ShowInterAd();
                // After the interstitial is shown, the button fades back to the compass, which
                // restarts the 150 s wait.
                ad_to_rating_when_clicked();
                break;

            case COMPASS_TO_AD:
                ms_gameApp.on_show_compass_ads_dialog();
                break;

            // During the fade back a tap still shows the interstitial, but the mode is left alone
            // because it is already heading to the compass.
            case AD_TO_COMPASS:
                ms_gameApp.play_android_click_sound();
                ms_gameApp.ShowInterAd();
                break;
        }
    }
}
