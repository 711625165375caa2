/*
 * Shows the current main decibel reading as a large number, with a small localized "dB"-style
 * label bitmap beside it. The constructor must run in its current order: the number offset is set
 * before the number drawer is built, and the drawer must exist before decide_color passes it the
 * number color. Each frame, draw gives the drawer the latest m_main_decibel value and then tints
 * the label bitmap with the theme color. refresh_display resets the drawer's font bitmap and
 * reloads the label bitmap, but does not re-pick colors.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.FloatNumberDrawer_b;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

public class UIDisplayMain extends UIView {

    BitmapMgrCore.ClipTexture m_db_bitmap;
    FloatNumberDrawer_b m_float_number_drawer;
    int m_main_num_color;
    int m_text_db_color;
    /**
     * Holds -100 (four steps of 25) and is passed to the number drawer as its right-point offset.
     */
    float m_right_point_offset;

    public UIDisplayMain(){
        m_right_point_offset = -4*25;
        read_bitmap();
        init_text_drawer();
        decide_color();
    }

    /**
     * MAIN_1 and CALIBRATION_PLUS_MAIN_1 load the same m1 asset, and MAIN_2 and
     * CALIBRATION_PLUS_MAIN_2 load the same m2 asset. The English flag uses unsuffixed names.
     * Otherwise de, fr, ja and ko map to _de, _fr, _jp and _kr. Any other language or mode leaves
     * m_db_bitmap unchanged, which is null at first.
     */
    private void read_bitmap(){
        String language = Locale.getDefault().getLanguage();

        if( DecibelActivi.ms_display_in_eng ){
            switch( ms_gameApp.m_mainMode.m_current_mode ){
                case MAIN_1:	m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db");    break;
                case MAIN_2:	m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db");    break;
                case CALIBRATION_PLUS_MAIN_1:	m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db");    break;
                case CALIBRATION_PLUS_MAIN_2:	m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db");    break;
            }
        }
        else {
            if (language.equals("de")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_de");
                        break;
                    case MAIN_2:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_de");
                        break;
                    case CALIBRATION_PLUS_MAIN_1:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_de");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_de");
                        break;
                }
            } else if (language.equals("fr")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_fr");
                        break;
                    case MAIN_2:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_fr");
                        break;
                    case CALIBRATION_PLUS_MAIN_1:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_fr");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_fr");
                        break;
                }
            } else if (language.equals("ja")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_jp");
                        break;
                    case MAIN_2:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_jp");
                        break;
                    case CALIBRATION_PLUS_MAIN_1:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_jp");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_jp");
                        break;
                }
            } else if (language.equals("ko")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_kr");
                        break;
                    case MAIN_2:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_kr");
                        break;
                    case CALIBRATION_PLUS_MAIN_1:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db_kr");
                        break;
                    case CALIBRATION_PLUS_MAIN_2:
                        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db_kr");
                        break;
                }
            }
        }
    }

    private void init_text_drawer(){
        // Reads m_right_point_offset, so the constructor must assign that field before this call.
        m_float_number_drawer = new FloatNumberDrawer_b(600, 683, 0.609f, m_right_point_offset, 1);
        m_float_number_drawer.set_right_number_scale_x_scale(0.99f);
    }

    /**
     * Dereferences m_float_number_drawer, so it fails if called before init_text_drawer.
     */
    private void read_number_color(){
        m_float_number_drawer.set_draw_color(m_main_num_color);
    }


    /**
     * Colors stay as they were. Call decide_color separately if the theme also changed.
     */
    public void refresh_display(){
        m_float_number_drawer.reset_font_bitmap();
        read_bitmap();
    }

    /**
     * The two BLACK themes share values, as do the two WEAK themes. WHITE and GRAY give the number
     * and the label different colors. A color type not listed leaves the previous colors. Only the
     * number color is pushed into the drawer, because the label color is read again at each draw.
     */
    public void decide_color(){
        switch(ms_gameApp.m_mainMode.m_color_type){
            case COLOR_BLACK:
                m_main_num_color = 0xFFFFFFFF;
                m_text_db_color = 0xFFFFFFFF;
                break;
            case COLOR_WEAK_BLACK:
                m_main_num_color = 0xFFA0A0A0;
                m_text_db_color = 0xFFA0A0A0;
                break;
            case COLOR_BLUE_BLACK:
                m_main_num_color = 0xFFFFFFFF;
                m_text_db_color = 0xFFFFFFFF;
                break;
            case COLOR_WEAK_BLUE_BLACK:
                m_main_num_color = 0xFFA0A0A0;
                m_text_db_color = 0xFFA0A0A0;
                break;
            case COLOR_WHITE:
                m_main_num_color = 0xFF242424;
                m_text_db_color = 0xFF383838;
                break;
            case COLOR_GRAY:
                m_main_num_color = 0xFF040404;
                m_text_db_color = 0xFF181818;
                break;
        }
        read_number_color();
    }

    @Override
    public void draw(GameRenderer gl) {
        // The value is set again on every frame, so the number follows m_main_decibel without any
        // separate update step.
        m_float_number_drawer.set_number(ms_gameApp.m_mainMode.m_main_decibel);
        m_float_number_drawer.draw(gl);

        // The label is drawn after the number, at a fixed position with uniform 0.5775 scale and
        // no rotation.
        drawBitmapColor(gl, m_db_bitmap,
                668, 688,
                0.5775f,
                0.5775f,
                0f, m_text_db_color);
    }

    /**
     * Always returns false, so a click here is never handled by this view.
     */
    @Override
    public boolean CheckClick(float in_x, float in_y) {
        return false;
    }
}
