/*
 * Draws a live decibel graph over a localized chart background. The constructor loads the chart
 * bitmap for the current mode and language, then picks the chart and line colors for the current
 * color theme; refresh_display reloads only the bitmap. On each draw the chart is painted first,
 * then the shared decibel history from ms_gameApp is turned into joined line segments, 3 px apart
 * horizontally and 3.62 px per decibel vertically, with the baseline at y 1419. The view takes no
 * input and does no per-frame update work.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.MainMode;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

public class UIDisplayGraph extends UIView {
    /**
     * X of the sample at index 0; the sample at index n sits at 123 + 3n before any scroll shift.
     */
    float m_first_x         = 123;

    float m_first_y;
    /**
     * Pixels per decibel, measured upward from m_first_y: 50 dB gives y = 1419 - 50 * 3.62 = 1238.
     */
    float m_amp_y;
    static final float ms_amp_x         = 3; // 0.1초 간격
    static final float ms_sample_gab_x  = 3;

    int m_graph_line_color;
    int m_chart_color;
    int m_line_color;
    float m_thickness;


    BitmapMgrCore.ClipTexture m_chart_bitmap;

    public UIDisplayGraph(){
        m_first_y = 1419;
        m_amp_y = 3.62f;
        read_bitmap();
        decide_color();
    }

    /**
     * Copies m_graph_line_color, so decide_color must set it first. Only the thickness differs by
     * theme; a color type not listed here leaves both fields unchanged.
     */
    void set_line_color(){
        switch(ms_gameApp.m_mainMode.m_color_type){
            case COLOR_BLACK:
            case COLOR_WEAK_BLACK:
            case COLOR_BLUE_BLACK:
            case COLOR_WEAK_BLUE_BLACK:
                m_line_color    = m_graph_line_color;
                m_thickness = 2.4f;
                break;
            case COLOR_WHITE:
            case COLOR_GRAY:
                m_line_color    = m_graph_line_color;
                m_thickness = 3.5f;
                break;
        }
    }

    /**
     * The English flag takes the unsuffixed asset. Otherwise the device language picks a suffix:
     * de to _de, fr to _fr, ja to _jp, ko to _kr. Only MAIN_1 loads a chart. Any other mode or
     * language leaves m_chart_bitmap as it was, which is null if it was never set.
     */
    void read_bitmap(){
        String language = Locale.getDefault().getLanguage();

        if( DecibelActivi.ms_display_in_eng ){
            switch( ms_gameApp.m_mainMode.m_current_mode ){
                case MAIN_1:	m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart");    break;
            }
        }
        else {
            if (language.equals("de")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_de");
                        break;
                }
            } else if (language.equals("fr")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_fr");
                        break;
                }
            } else if (language.equals("ja")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_jp");
                        break;
                }
            } else if (language.equals("ko")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_chart_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_kr");
                        break;
                }
            }
        }
    }

    public void refresh_display(){
        read_bitmap();
    }

    /**
     * The BLACK and BLUE_BLACK pairs share values, as do their WEAK variants. The line color and
     * thickness are then derived from the result.
     */
    public void decide_color(){
        switch(ms_gameApp.m_mainMode.m_color_type){
            case COLOR_BLACK:
                m_graph_line_color = 0xFFFF5050;
                m_chart_color      = 0xFFEAEAEA;
                break;
            case COLOR_WEAK_BLACK:
                m_graph_line_color = 0xFFA13333;
                m_chart_color      = 0xFF8B8B8B;
                break;
            case COLOR_BLUE_BLACK:
                m_graph_line_color = 0xFFFF5050;
                m_chart_color      = 0xFFEAEAEA;
                break;
            case COLOR_WEAK_BLUE_BLACK:
                m_graph_line_color = 0xFFA13333;
                m_chart_color      = 0xFF8B8B8B;
                break;
            case COLOR_WHITE:
                m_graph_line_color = 0xFFf50000;
                m_chart_color      = 0xFF656565;
                break;
            case COLOR_GRAY:
                m_graph_line_color = 0xFF7b0000;
                m_chart_color      = 0xFF333333;
                break;
        }
        set_line_color();
    }

    @Override
    public void draw(GameRenderer gl) {
        // Painted before the graph lines so the lines appear on top of the chart.
        drawBitmapColor(gl, m_chart_bitmap,
                538,
                1265,
                1.f,
                1.f,
                0f, m_chart_color);

        float tmp_x, tmp_y;

        LinkedList<MainMode.History> db_history = ms_gameApp.get_decibel_history();
        float update_gap = ms_gameApp.get_update_gab();

        float acting_amp_x = 0;

        // once the history is full, scroll the graph left by the elapsed fraction of a sample
        boolean is_many_db_list = (db_history.size() >= 301);
        if( is_many_db_list ){
            // The shift is 3 px per 0.1 s of update gap, moving left: an update gap of 0.05 gives
            // -1.5 px.
            acting_amp_x = update_gap * -ms_amp_x / 0.1f;
        }

        Iterator<MainMode.History> iter = db_history.iterator();
        float pre_db = 0;
        int idx = 0;
        while( iter.hasNext() ){
            MainMode.History db_data = iter.next();

            float db = db_data.decibel;
            // A full history skips index 0 as well, so the first segment joins points 1 and 2 (x
            // 126 and 129 plus the shift) instead of starting at x 123 plus the shift.
            int start_idx = is_many_db_list ? 2 : 1;

            // Skipped entries only seed pre_db, so each drawn segment joins this sample to the one
            // before it. A history with zero or one entry draws nothing.
            if( idx < start_idx ){
                pre_db = db;
                idx += 1;
                continue;
            }

            tmp_x = idx * ms_amp_x + m_first_x + acting_amp_x;
            tmp_y = m_first_y - db * m_amp_y;
            // The earlier point uses idx - 1 with the same shift, so neighboring segments meet
            // exactly.
            draw_thick_line(gl, tmp_x, tmp_y, (idx-1) * ms_amp_x + m_first_x + acting_amp_x, m_first_y - pre_db * m_amp_y, m_line_color);

            idx += 1;
            pre_db = db;
        }
    }

    /**
     * Uses the theme thickness set in set_line_color for every segment.
     */
    void draw_thick_line( GameRenderer gl, float x1, float y1, float x2, float y2, int color )
    {
        drawLineBitmapColor( gl, x1,y1, x2, y2,
                m_thickness,
                color );
    }

    @Override
    public boolean update(float elapsed) {
        return false;
    }

    @Override
    public boolean CheckClick(float in_x, float in_y) {
        return false;
    }


}
