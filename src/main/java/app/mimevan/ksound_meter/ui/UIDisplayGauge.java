/*
 * Draws the sound-level gauge: a needle and two gauge layers, each a texture tinted with a theme
 * color. The constructor picks textures from the display language and current main mode through
 * read_bitmap, then picks colors from the color type through decide_color; refresh_display repeats
 * only the texture step. Each frame, draw reads the current decibel value from the shared main
 * mode and passes it with the needle, and shifts all three layers by the same vertical adjustment.
 * Both setup steps read state on ms_gameApp.m_mainMode, so that state must be set before
 * construction or before a refresh.
 */
package app.mimevan.ksound_meter.ui;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.UIView;

import java.util.Locale;

public class UIDisplayGauge extends UIView {

    /**
     * Textures for the two gauge layers. They stay null until read_bitmap finds a matching
     * language and mode, and they keep their last value when a later call matches nothing.
     */
    BitmapMgrCore.ClipTexture m_gauge_1_bitmap, m_gauge_2_bitmap;
    BitmapMgrCore.ClipTexture m_needle_bitmap;
    final float gaugeScale = 100.0f;

    /**
     * Tint colors passed to drawBitmapColor. Only decide_color sets them, and they stay 0 if the
     * color type matches none of its six cases on first construction.
     */
    int m_gauge1_color, m_gauge2_color;
    int m_needle_color;

    public UIDisplayGauge(){
        super();
        // Textures load before colors, but neither step reads the other's fields, so swapping the
        // order would change nothing.
        read_bitmap();
        decide_color();
    }

    /**
     * Chooses texture keys in two steps: the English flag or the device language selects the key
     * suffix, then the mode selects the m1_ or m2_ prefix. Both calibration modes reuse the
     * textures of their matching main mode, so CALIBRATION_PLUS_MAIN_2 loads the same three m2_
     * keys as MAIN_2.
     */
    void read_bitmap() {
        // Two-letter language code of the default locale, such as "de". It is read once, so every
        // branch compares against the same value.
        String str = Locale.getDefault().getLanguage();

        // The English flag takes precedence over the device language: when it is set, a German
        // device still gets the unsuffixed keys.
        if( DecibelActi.ms_display_in_eng == true ) {
            switch( ms_gameApp.m_mainMode.m_current_mode ){
                case MAIN_1:
                    m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m1_gauge_1" );
                    m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m1_gauge_2" );
                    m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m1_needle" );
                    break;
                case MAIN_2:
                    m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m2_gauge_1" );
                    m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m2_gauge_2" );
                    m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m2_needle" );
                    break;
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
                default:
                    break;
            }
        }else {
            if (str.equals("de")) {
                switch( ms_gameApp.m_mainMode.m_current_mode ){
                    case MAIN_1:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m1_gauge_1_de" );
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m1_gauge_2_de" );
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m1_needle_de" );
                        break;
                    case MAIN_2:
                        m_gauge_1_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m2_gauge_1_de" );
                        m_gauge_2_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m2_gauge_2_de" );
                        m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m2_needle_de" );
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
                    default:
                        break;
                }
            } else if (str.equals("fr")) {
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
                    default:
                        break;
                }
            } else if (str.equals("ja")) {  //Japanese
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
                    default:
                        break;
                }
            } else if (str.equals("ko")) {  //Korean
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
                    default:
                        break;
                }
            }

        }
    }

    /**
     * Reloads textures only, for use after the language flag or the mode changes. Colors are not
     * recomputed, so a theme change also needs a call to decide_color.
     */
    public void refresh_display() {
        read_bitmap();
    }

    /**
     * Maps the color type to three tint colors. A type outside the six cases leaves the previous
     * colors in place.
     */
    public void decide_color(){

        switch( ms_gameApp.m_mainMode.m_color_type ){
            case COLOR_BLACK:
                m_gauge1_color = 0xFFffffff;
                m_gauge2_color = 0XFFFF5050;
                m_needle_color = 0xFFD63B3B;
                break;
            case COLOR_WEAK_BLACK:
                m_gauge1_color = 0XFF8E8E8E;
                m_gauge2_color = 0XFFA13333;
                m_needle_color = 0xFF872525;
                break;
            case COLOR_BLUE_BLACK:
                m_gauge1_color = 0XFF007EEB;
                m_gauge2_color = 0XFFFF5050;
                m_needle_color = 0xFFD63B3B;
                break;
            case COLOR_WEAK_BLUE_BLACK:
                m_gauge1_color = 0XFF005096;
                m_gauge2_color = 0XFF8E2929;
                m_needle_color = 0xFF872525;
                break;
            case COLOR_WHITE:
                m_gauge1_color = 0XFF333333;
                m_gauge2_color = 0XFFFF1414;
                m_needle_color = 0XFFEC2B2B;
                break;
            case COLOR_WEAK_WHITE:
                m_gauge1_color = 0XFF111111;
                m_gauge2_color = 0XFF8F1C1C;
                m_needle_color = 0xFF761616;
                break;
            default:
                break;
        }
    }
    /**
     * Each frame draws the needle, then the first gauge, then the second gauge, in that order. All
     * three y positions subtract the same 0.15 times GameApp.ms_adj_y, so their spacing stays
     * fixed: with ms_adj_y at 100 the needle sits at 495 and the first gauge at 357, still 138
     * apart. The decibel value goes in the argument slot the gauges fill with 0, so only the
     * needle changes with the reading.
     */
    @Override
    public void draw(GameRenderer renderer) {

        //needle
        drawBitmapColor(renderer, m_needle_bitmap,
                538, 510.f - ( ( GameApp.ms_adj_y ) * 0.15f),
                1, 1,
                ms_gameApp.m_mainMode.m_decibel_,
                m_needle_color );

        //gauge_1
        drawBitmapColor(renderer, m_gauge_1_bitmap,
                515, 372.f - ( ( GameApp.ms_adj_y ) * 0.15f),
                1, 1,
                0,
                m_gauge1_color );

        //gauge_2
        drawBitmapColor(renderer, m_gauge_2_bitmap,
                829, 455.5f - ( ( GameApp.ms_adj_y ) * 0.15f),
                1, 1,
                0,
                m_gauge2_color );
    }


    /**
     * Returns false for every position, so this view never claims a click.
     */
    @Override
    public boolean CheckClick(float posx, float posy) {
        return false;
    }




}
