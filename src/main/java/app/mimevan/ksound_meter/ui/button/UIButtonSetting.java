/*
 * Draws and animates the settings button as a tinted icon near the bottom of a 1080-wide layout,
 * mirrored for left-handed users. The constructor and refresh_display pick its position and a
 * localized texture from static flags, the device language and the current main mode, and
 * decide_color picks tints from the colour theme. update grows m_scale while the button is pressed
 * and shrinks it after release. draw shows the plain icon at rest and adds a ring and a highlight
 * tint while scaled. When a click's shrink finishes, execute opens preferences.
 */
package app.mimevan.ksound_meter.ui.button;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.UIButton;

import java.util.Locale;

public class UIButtonSetting extends UIButton {

    // scale control
    final float m_min_scale = 1.0f;
    final float m_max_scale = 1.55f;
    /**
     * Release shrink rate: going back from 1.55 to 1.0 takes 0.55 / 7.0875 ≈ 0.078 time units, so
     * execute is delayed by about that long.
     */
    final float m_scale_speed = 7.0874996f;
    /**
     * The press growth rate is 45, so going from 1.0 to 1.55 takes about 0.012 time units.
     */
    final float m_max_scale_speed = 90.0f * 0.5f;
    float m_scale = m_min_scale;
    final float m_private_scale = 0.99f;

    BitmapMgrCore.ClipTexture m_setting_bitmap;
    int m_button_color,m_clicked_button_color,m_clicked_round_color;

    /**
     * m_size must be set before read_pos, which derives the position from it.
     */
    public UIButtonSetting() {
        read_clicked_round_bitmap();
        m_size.Set(140,260);
        read_pos();
        read_bitmap();
        decide_color();
    }
    /**
     * For right-handed users x = 990 - 70 - 16 = 904. For left-handed users x = 1080 - 1060 + 16 =
     * 36, which mirrors the 140-wide box across the 1080 width. y = 1558 - 130 + 65 +
     * 0.32*ms_adj_y, so the centre used by draw lands at 1558 + 0.32*ms_adj_y.
     */
    void read_pos(){
        if( DecibelActi.ms_left_hand_user == true ){
            m_pos.Set((1080 - (990 + m_size.x*0.5f)) + 8*2 , 1558 - m_size.y*0.5f +(m_size.y*0.25f) + GameApp.ms_adj_y*0.32f);
        }else{
            m_pos.Set(990 - m_size.x*0.5f - 8*2 , 1558 - m_size.y*0.5f +(m_size.y*0.25f) + GameApp.ms_adj_y*0.32f );
        }
    }


    /**
     * The English flag takes priority over the device language, and de, fr, ja and ko map to the
     * suffixes _de, _fr, _jp and _kr. Any other language, or a mode other than MAIN_1 or MAIN_2,
     * assigns nothing and keeps the texture already held.
     */
    void read_bitmap(){
        String language = Locale.getDefault().getLanguage();

        if( DecibelActi.ms_display_in_eng == true ) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_setting_button"); break;
                case MAIN_2: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_setting_button"); break;
            }
        }else if( language.equals("de") == true ) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_setting_button_de"); break;
                case MAIN_2: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_setting_button_de"); break;
            }
        }else if( language.equals("fr") == true ) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_setting_button_fr"); break;
                case MAIN_2: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_setting_button_fr"); break;
            }
        }else if( language.equals("ja") == true ) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_setting_button_jp"); break;
                case MAIN_2: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_setting_button_jp"); break;
            }
        }else if( language.equals("ko") == true ) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_setting_button_kr"); break;
                case MAIN_2: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_setting_button_kr"); break;
            }
        }
    }


    /**
     * Colours are not re-read here, so a theme change also needs a call to decide_color.
     */
    public void refresh_display() {
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }

    /**
     * Values are ARGB ints, and white themes get a darker highlight and a fainter grey ring. A
     * theme not listed leaves all three fields unchanged.
     */
    public void decide_color() {
        switch (ms_gameApp.m_mainMode.m_color_type) {
            case COLOR_BLACK:{
                m_button_color = 0xfff8f8f8; m_clicked_button_color = 0xff00FFDD ; m_clicked_round_color = 0x33FFFFFF;
            }break;
            case COLOR_WEAK_BLACK: {
                m_button_color = 0xff999999;  m_clicked_button_color = 0xff00FFDD ; m_clicked_round_color = 0x33FFFFFF;
            }break;
            case COLOR_BLUE_BLACK: {
                m_button_color = 0xfff8f8f8;  m_clicked_button_color = 0xff00FFDD ; m_clicked_round_color = 0x33FFFFFF;
            }break;
            case COLOR_WEAK_BLUE_BLACK: {
                m_button_color = 0xff999999;  m_clicked_button_color = 0xff00FFDD ; m_clicked_round_color = 0x33FFFFFF;
            }break;
            case COLOR_WHITE: {
                m_button_color = 0xff5c5c5c;  m_clicked_button_color = 0xff00DBBE;  m_clicked_round_color =  0x22AAAAAA;
            }break;
            case COLOR_WEAK_WHITE: {
                m_button_color = 0xfe272727;  m_clicked_button_color = 0xff00DBBE ; m_clicked_round_color = 0x22AAAAAA;
            }break;
        }
    }


    @Override
    public boolean update(float time) {
        if( m_bPressed == true ){
            if( m_scale < m_max_scale) {
                m_scale += time * m_max_scale_speed;
                if (m_scale >= m_max_scale ) {
                    m_scale = m_max_scale;
                }
            }
        }else{
            if( m_scale > m_min_scale) {
                m_scale -= time * m_scale_speed;
                if (m_scale <= m_min_scale ) {
                    m_scale = m_min_scale;
                    if( m_clicked == true ){
                        execute();
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void draw(GameRenderer renderer) {
        // At rest the icon scale is 1.094*0.99 ≈ 1.083. Fully pressed it is ≈ 1.679, with the ring
        // at 2.325 drawn underneath.
        if( m_scale == m_min_scale ){
            drawBitmapColor(renderer, m_setting_bitmap, m_pos.x + m_size.x*0.5f, m_pos.y + m_size.y*0.5f - (m_size.y*0.25f), 1.094f*m_scale*m_private_scale, 1.094f*m_scale*m_private_scale, 0.0f,m_button_color);
        }else{
            drawBitmapColor(renderer, m_clicked_round_bitmap, m_pos.x + m_size.x*0.5f, m_pos.y + m_size.y*0.5f - (m_size.y*0.25f), 1.5f*m_scale, 1.5f*m_scale, 0.0f, m_clicked_round_color);
            drawBitmapColor(renderer, m_setting_bitmap, m_pos.x + m_size.x*0.5f, m_pos.y + m_size.y*0.5f - (m_size.y*0.25f), 1.094f*m_scale*m_private_scale, 1.094f*m_scale*m_private_scale, 0.0f,m_clicked_button_color);
        }
    }

    @Override
    public void execute() {
        super.execute();
        ms_gameApp.show_preference();
    }
}
