/*
 * Draws a gauge in three layers: two tinted dial images and a needle rotated by the main mode's
 * current angle. The constructor loads the images for the current mode and language, then sets the
 * tint colors for the current color type. Both steps read shared state on ms_gameApp.m_mainMode,
 * so they reflect whatever was set before construction. refresh_display and decide_color repeat
 * the two steps separately: after a mode or language change, the images reload but the colors stay
 * until decide_color is called, and the reverse also holds. The view ignores clicks.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

public class UIDisplayGauge extends UIView {
    /**
     * The two calls can run in either order, because neither reads the fields the other sets.
     */
    public UIDisplayGauge() {
        read_bitmap();
        decide_color();
    }

    /**
     * Tinted with m_gauge1_color and drawn first, beneath the other two layers.
     */
    BitmapMgrCore.ClipTexture m_gauge_1_bitmap;
    BitmapMgrCore.ClipTexture m_gauge_2_bitmap;
    /**
     * The only layer that draw rotates, using m_mainMode.m_current_angle.
     */
    BitmapMgrCore.ClipTexture m_needle_bitmap;
    /**
     * Picks images by two keys: the English override or the locale language, then the current
     * mode. Image names are built from a mode prefix, "m1" or "m2", plus a language suffix. A mode
     * with no case, or a language with no branch, assigns nothing, so the three fields keep
     * whatever they held before.
     */
    void read_bitmap() {
        // Read on every call but used only when the English override is off; getLanguage returns
        // the language code alone, so "de" matches both de-DE and de-AT.
        String lang = Locale.getDefault().getLanguage();
        // When the flag is set, the unsuffixed images are used whatever the device locale is.
        if (DecibelActivi.ms_display_in_eng == true) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1:
                    m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_1");
                    m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_2");
                    m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_needle");
                    break;
                case MAIN_2:
                    m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_1");
                    m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_2");
                    m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_needle");
                    break;
                // The calibration modes reuse their main mode's images, so CALIBRATION_PLUS_MAIN_1
                // shows exactly what MAIN_1 shows.
                case CALIBRATION_PLUS_MAIN_1:
                    m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_1");
                    m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_2");
                    m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_needle");
                    break;
                case CALIBRATION_PLUS_MAIN_2:
                    m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_1");
                    m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_2");
                    m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_needle");
                    break;
            }
        }
        else {
            // Each language branch below repeats the English switch with a suffix appended to
            // every name.
            if (lang.equals("de") == true) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_1_de");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_2_de");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_needle_de");
                        break;
                    case MAIN_2:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_1_de");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_2_de");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_needle_de");
                        break;
                    case CALIBRATION_PLUS_MAIN_1:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_1_de");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_2_de");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_needle_de");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_1_de");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_2_de");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_needle_de");
                        break;
                }
            }
            else if (lang.equals("fr") == true) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_1_fr");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_2_fr");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_needle_fr");
                        break;
                    case MAIN_2:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_1_fr");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_2_fr");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_needle_fr");
                        break;
                    case CALIBRATION_PLUS_MAIN_1:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_1_fr");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_2_fr");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_needle_fr");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_1_fr");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_2_fr");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_needle_fr");
                        break;
                }
            }
            else if (lang.equals("ja") == true) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_1_jp");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_2_jp");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_needle_jp");
                        break;
                    case MAIN_2:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_1_jp");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_2_jp");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_needle_jp");
                        break;
                    case CALIBRATION_PLUS_MAIN_1:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_1_jp");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_2_jp");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_needle_jp");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_1_jp");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_2_jp");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_needle_jp");
                        break;
                }
            }
            else if (lang.equals("ko") == true) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_1_kr");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_2_kr");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_needle_kr");
                        break;
                    case MAIN_2:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_1_kr");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_2_kr");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_needle_kr");
                        break;
                    case CALIBRATION_PLUS_MAIN_1:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_1_kr");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_gauge_2_kr");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_needle_kr");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_1_kr");
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_gauge_2_kr");
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_needle_kr");
                        break;
                }
            }
        }
    }

    /*
    * 현재 모드와 언어에 맞는 이미지를 다시 읽음
    * */
    public void refresh_display(){
        // Reloads only the images; colors set by decide_color are left as they were.
        read_bitmap();
    }

    int m_gauge1_color;
    int m_gauge2_color;
    int m_needle_color;
    /**
     * Sets all three tints from m_mainMode.m_color_type; a color type with no case leaves the
     * previous colors, which start at 0 before the first call.
     */
    public void decide_color() {
        switch (ms_gameApp.m_mainMode.m_color_type) {
            case COLOR_BLACK:
                // Each constant has 0xff in its top byte, as in the usual opaque ARGB form used by
                // drawBitmapColor.
                m_gauge1_color = 0xffffffff;
                m_gauge2_color = 0xffff5050;
                m_needle_color = 0xffd63b3b;
                break;
            case COLOR_WEAK_BLACK:
                m_gauge1_color = 0xff8e8e8e;
                m_gauge2_color = 0xffa13333;
                m_needle_color = 0xff872525;
                break;
            // COLOR_BLUE_BLACK shares its gauge2 and needle values with COLOR_BLACK; only gauge1
            // differs.
            case COLOR_BLUE_BLACK:
                m_gauge1_color = 0xff007eeb;
                m_gauge2_color = 0xffff5050;
                m_needle_color = 0xffd63b3b;
                break;
            // The weak blue variant keeps the weak black needle value but has its own gauge2
            // value.
            case COLOR_WEAK_BLUE_BLACK:
                m_gauge1_color = 0xff005096;
                m_gauge2_color = 0xff8e2929;
                m_needle_color = 0xff872525;
                break;
            case COLOR_WHITE:
                m_gauge1_color = 0xff333333;
                m_gauge2_color = 0xffff1414;
                m_needle_color = 0xffec2b2b;
                break;
            case COLOR_GRAY:
                m_gauge1_color = 0xff111111;
                m_gauge2_color = 0xff8f1c1c;
                m_needle_color = 0xff761616;
                break;
        }
    }

    final float gaugeMaxValue = 100.0f;
    /**
     * Every layer is lifted by a fifth of GameApp.ms_adj_y, so all three move together; with
     * ms_adj_y = 100 the y values become 352, 434.5 and 490. Only the needle gets a non-zero
     * angle, and it is drawn last.
     */
    @Override
    public void draw(GameRenderer renderer) {
        //게이지 숫자
        drawBitmapColor(renderer, m_gauge_1_bitmap, 515,
                372 - GameApp.ms_adj_y * 0.2f,
                1.0f, 1.0f,
                0.0f, m_gauge1_color);
        //게이지
        drawBitmapColor(renderer, m_gauge_2_bitmap, 828.5f,
                454.5f  - GameApp.ms_adj_y * 0.2f,
                1.0f, 1.0f,
                0.0f, m_gauge2_color);
        //바늘
        drawBitmapColor(renderer, m_needle_bitmap, 540,
                510  - GameApp.ms_adj_y * 0.2f,
                1.0f, 1.0f,
                ms_gameApp.m_mainMode.m_current_angle, m_needle_color);
    }

    /**
     * Always returns false, so this view never claims a touch.
     */
    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }
}
