/*
 * Draws and animates the share button, mirroring the settings button's pattern but with a shorter
 * box near the top of the layout and a smaller icon factor. Construction and refresh_display set
 * position and a localized texture, and decide_color sets theme tints. update scales the icon up
 * while it is pressed and back down after release. When that shrink ends on a click, execute
 * triggers the app's send action.
 */
package app.mimevan.ksound_meter.ui.button;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.UIButton;

import java.util.Locale;

public class UIButtonShare extends UIButton {

    // scale control
    final float m_min_scale = 1.0f;
    final float m_max_scale = 1.55f;
    /**
     * Release shrink: 0.55 / 7.0875 ≈ 0.078 time units pass between release and execute.
     */
    final float m_scale_speed = 7.0874996f;
    /**
     * Growth to full size takes 0.55 / 45 ≈ 0.012 time units.
     */
    final float m_max_scale_speed = 90.0f * 0.5f;
    float m_scale = m_min_scale;

    BitmapMgrCore.ClipTexture m_setting_bitmap;
    int m_button_color,m_clicked_button_color,m_clicked_round_color;
    /**
     * Applied to the icon only. At rest the icon scale is 1.094*0.79 ≈ 0.864, and fully pressed it
     * is ≈ 1.340.
     */
    final float m_share_scale = 0.79f;

    /**
     * The size is set before read_pos because the position is computed from it.
     */
    public UIButtonShare() {
        read_clicked_round_bitmap();
        m_size.Set(140,130);
        read_pos();
        read_bitmap();
        decide_color();
    }
    /**
     * x is 904 for right-handed users and 36 for left-handed users, mirrored across 1080. y = 235
     * - 65 + 32.5 - 0.15*ms_adj_y = 202.5 - 0.15*ms_adj_y, so the drawn centre is at 235 -
     * 0.15*ms_adj_y, moving up as ms_adj_y grows.
     */
    void read_pos(){
        if( DecibelActi.ms_left_hand_user == true ){
            m_pos.Set((1080 - (990 + m_size.x*0.5f)) + 8*2, 235 - m_size.y*0.5f +(m_size.y*0.25f) - GameApp.ms_adj_y*0.15f);
        }else{
            m_pos.Set(990 - m_size.x*0.5f - 8*2, 235 - m_size.y*0.5f + (m_size.y*0.25f) - GameApp.ms_adj_y*0.15f);
        }
    }


    /**
     * The texture is still stored in m_setting_bitmap. Languages other than de, fr, ja and ko,
     * without the English flag, leave it unchanged, as do modes other than MAIN_1 and MAIN_2.
     */
    void read_bitmap(){
        String language = Locale.getDefault().getLanguage();

        if( DecibelActi.ms_display_in_eng == true ) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_share_button"); break;
                case MAIN_2: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_share_button"); break;
            }
        }else if( language.equals("de") == true ) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_share_button_de"); break;
                case MAIN_2: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_share_button_de"); break;
            }
        }else if( language.equals("fr") == true ) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_share_button_fr"); break;
                case MAIN_2: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_share_button_fr"); break;
            }
        }
        else if( language.equals("ja") == true ) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_share_button_jp"); break;
                case MAIN_2: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_share_button_jp"); break;
            }
        }
        else if( language.equals("ko") == true ) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_share_button_kr"); break;
                case MAIN_2: m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_share_button_kr"); break;
            }
        }
    }


    /**
     * Tints are left alone here, so decide_color must be called separately after a theme change.
     */
    public void refresh_display() {
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }

    /**
     * ARGB tints; white themes use a darker highlight and a fainter ring. Unlisted themes keep the
     * previous values.
     */
    public void decide_color() {
        switch (ms_gameApp.m_mainMode.m_color_type) {
            case COLOR_BLACK:{
                m_button_color = 0xff546e7a; m_clicked_button_color = 0xff00FFDD ; m_clicked_round_color = 0x33FFFFFF;
            }break;
            case COLOR_WEAK_BLACK: {
                m_button_color = 0xff455b64;  m_clicked_button_color = 0xff00FFDD ; m_clicked_round_color = 0x33FFFFFF;
            }break;
            case COLOR_BLUE_BLACK: {
                m_button_color = 0xff546e7a;  m_clicked_button_color = 0xff00FFDD ; m_clicked_round_color = 0x33FFFFFF;
            }break;
            case COLOR_WEAK_BLUE_BLACK: {
                m_button_color = 0xff455b64;  m_clicked_button_color = 0xff00FFDD ; m_clicked_round_color = 0x33FFFFFF;
            }break;
            case COLOR_WHITE: {
                m_button_color = 0xff8698a1;  m_clicked_button_color = 0xff00DBBE;  m_clicked_round_color =  0x22AAAAAA;
            }break;
            case COLOR_WEAK_WHITE: {
                m_button_color = 0xff455b64;  m_clicked_button_color = 0xff00DBBE ; m_clicked_round_color = 0x22AAAAAA;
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
        // The ring is drawn before the icon so the icon stays on top. Both are centred at m_pos.y
        // plus a quarter of the height, undoing the quarter added in read_pos.
        if( m_scale == m_min_scale ){
            drawBitmapColor(renderer, m_setting_bitmap, m_pos.x + m_size.x*0.5f, m_pos.y + m_size.y*0.5f - (m_size.y*0.25f), 1.094f*m_scale*m_share_scale, 1.094f*m_scale*m_share_scale, 0.0f,m_button_color);
        }else{
            drawBitmapColor(renderer, m_clicked_round_bitmap, m_pos.x + m_size.x*0.5f, m_pos.y + m_size.y*0.5f - (m_size.y*0.25f), 1.5f*m_scale, 1.5f*m_scale, 0.0f, m_clicked_round_color);
            drawBitmapColor(renderer, m_setting_bitmap, m_pos.x + m_size.x*0.5f, m_pos.y + m_size.y*0.5f - (m_size.y*0.25f), 1.094f*m_scale*m_share_scale, 1.094f*m_scale*m_share_scale, 0.0f,m_clicked_button_color);
        }
    }

    @Override
    public void execute() {
        // The base behaviour runs before the app's send action.
        super.execute();
        ms_gameApp.send_action();
    }
}
