/*
 * A corner button that alternates between a compass icon and a flashlight icon, and opens the
 * matching ads dialog when executed. Nothing animates until execute has run once. After that,
 * update runs a timer, and each time it expires it cross-fades the two icons by moving m_alpha and
 * m_alpha2 in opposite directions. m_cmd records which icon is settled and is shared by draw,
 * which picks the icon, and execute, which picks the dialog. During a fade draw paints both icons
 * at their alphas; otherwise it paints one, with a tint chosen by GameOption.ms_bBlack and the
 * pressed state.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonADs extends UIView {

    /**
     * Seconds since the last swap started. Starting at 999 makes the first update after the first
     * press exceed 60 at once, so the first cross-fade begins immediately rather than a minute
     * later.
     */
    float m_elap = 999.0f;
    /**
     * True while a cross-fade is running. update clears it when the fade reaches its end, and draw
     * uses it to paint both icons over each other.
     */
    boolean m_change_toggle = false;
    /**
     * Which icon is settled: 0 shows the compass and 1 the flashlight. It flips only at the end of
     * a fade.
     */
    int m_cmd = 0;
    /**
     * Compass alpha (m_alpha) and flashlight alpha (m_alpha2). They start at 1 and 0, move by
     * equal and opposite steps, and are clamped to 0/1 or 1/0 at the end of each fade, so they sum
     * to about 1.
     */
    float m_alpha = 1.0f;
    float m_alpha2 = 0.0f;
    /**
     * Set by the first execute; until then update leaves the icon static on the compass.
     */
    boolean m_ids_button_first_pressed = false;
    /**
     * White and black variants of each icon. The white compass size also sets the button size and
     * the draw centre for every variant.
     */
    BitmapMgrCore.ClipTexture m_compass_icon_w_bitmap;
    BitmapMgrCore.ClipTexture m_flashlight_icon_w_bitmap;
    BitmapMgrCore.ClipTexture m_compass_icon_b_bitmap;
    BitmapMgrCore.ClipTexture m_flashlight_icon_b_bitmap;


    public UIButtonADs() {
        m_pos.Set(920.0f, 992.0f);

        m_compass_icon_w_bitmap = ms_bitmap_mgr.get_clip_bitmap("compass_icon_w");
        m_flashlight_icon_w_bitmap = ms_bitmap_mgr.get_clip_bitmap("flashlight_icon_w");
        m_compass_icon_b_bitmap = ms_bitmap_mgr.get_clip_bitmap("compass_icon_b");
        m_flashlight_icon_b_bitmap = ms_bitmap_mgr.get_clip_bitmap("flashlight_icon_b");

        m_size.Set( m_compass_icon_w_bitmap.getWidth(), m_compass_icon_w_bitmap.getHeight() );
    }

    /**
     * Advances the timer and the fade only after the first press, and returns false on every path.
     */
    public boolean update(float timeElapsed) {


        if (m_ids_button_first_pressed) {
            // every 60 seconds, cross-fade between the compass and flashlight icons
            m_elap += timeElapsed;
            // With a timeElapsed of 0.016 per frame, the counter passes 60 after about 3750
            // frames. It then resets to 0, so the timer keeps running during the fade and the next
            // swap is measured from the start of this one.
            if (m_elap > 60.0f) {
                m_change_toggle = true;
                m_elap = 0.0f;
            }

            if (m_change_toggle) {
                switch (m_cmd) {
                    case 0:
                        // At 0.6 per second a fade lasts about 1.67 s (1 / 0.6); for example,
                        // after 1.7 s of steps m_alpha has dropped just below 0.
                        m_alpha -= 0.6f * timeElapsed;
                        m_alpha2 += 0.6f * timeElapsed;
                        // The overshoot is clamped to exactly 0 and 1 so the next fade starts from
                        // exact values. m_cmd then flips so that draw and execute switch to the
                        // flashlight.
                        if (m_alpha < 0.0f) {
                            m_alpha = 0.0f;
                            m_alpha2 = 1.0f;
                            m_change_toggle = false;
                            m_cmd = 1;
                        }
                        break;
                    case 1:
                        m_alpha += 0.6f * timeElapsed;
                        m_alpha2 -= 0.6f * timeElapsed;
                        // This is the mirror of the branch above: it clamps back to 1 and 0 and
                        // returns m_cmd to the compass.
                        if (m_alpha > 1.0f) {
                            m_alpha = 1.0f;
                            m_alpha2 = 0.0f;
                            m_change_toggle = false;
                            m_cmd = 0;
                        }
                        break;
                }
            }
        }

        return false;

    }

    /**
     * Uses the black-variant icons when GameOption.ms_bBlack is false and the white ones when it
     * is true. Every variant is centred on the button position plus half the white compass size.
     */
    public void draw(GameRenderer canvas) {
        if (!GameOption.ms_bBlack) {
            // During a fade both icons are drawn at their alphas and the pressed state is ignored.
            if (m_change_toggle) {
                drawBitmap(canvas, m_compass_icon_b_bitmap,
                        m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f,
                        1.0f, 1.0f, 0.0f, m_alpha);
                drawBitmap(canvas, m_flashlight_icon_b_bitmap,
                        m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f,
                        1.0f, 1.0f, 0.0f, m_alpha2);
            }
            else
            {
                switch (m_cmd) {
                    case 0:
                        if (!m_bPressed)
                        {
                            drawBitmap(canvas, m_compass_icon_b_bitmap,
                                    m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f);
                        }
                        else
                        {
                            // When pressed, it shows the white icon with the same pressed tint
                            // value that the other icon buttons here use.
                            drawBitmapColor(canvas, m_compass_icon_w_bitmap,
                                    m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -26986);
                        }
                        break;
                    case 1:
                        if (!m_bPressed)
                        {
                            drawBitmap(canvas, m_flashlight_icon_b_bitmap,
                                    m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f);
                        }
                        else
                        {
                            drawBitmapColor(canvas, m_flashlight_icon_w_bitmap,
                                    m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -26986);
                        }
                        break;
                }
            }

        } else
        {
            if (m_change_toggle) {
                drawBitmap(canvas, m_compass_icon_w_bitmap,
                        m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f,
                        1.0f, 1.0f, 0.0f, m_alpha);
                drawBitmap(canvas, m_flashlight_icon_w_bitmap,
                        m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f,
                        1.0f, 1.0f, 0.0f, m_alpha2);
            }
            else
            {
                switch (m_cmd) {
                    case 0:
                        if (!m_bPressed)
                        {
                            // When ms_bBlack is set, the idle state is also a tinted white icon
                            // rather than the plain black one.
                            drawBitmapColor(canvas, m_compass_icon_w_bitmap,
                                    m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -1381654);
                        }
                        else
                        {
                            drawBitmapColor(canvas, m_compass_icon_w_bitmap,
                                    m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -26986);
                        }
                        break;
                    case 1:
                        if (!m_bPressed)
                        {
                            drawBitmapColor(canvas, m_flashlight_icon_w_bitmap,
                                    m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -1381654);
                        }
                        else
                        {
                            drawBitmapColor(canvas, m_flashlight_icon_w_bitmap,
                                    m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f,
                                    1.0f, 1.0f, 0.0f, -26986);
                        }
                        break;
                }
            }
        }
    }


    /**
     * The first press opens the compass dialog whatever m_cmd is, and starts the swapping. Later
     * presses open the dialog for m_cmd's icon. In the middle of a fade, m_cmd still names the
     * icon that is fading out.
     */
    public void execute() {
        if (!m_ids_button_first_pressed) {
            m_ids_button_first_pressed = true;
            ms_gameApp.on_show_compass_ads_dialog();
        } else {
            switch (m_cmd) {
                case 0:
                    ms_gameApp.on_show_compass_ads_dialog();
                    break;
                case 1:
                    ms_gameApp.on_show_flash_ads_dialog();
                    break;
            }
        }
    }
};
