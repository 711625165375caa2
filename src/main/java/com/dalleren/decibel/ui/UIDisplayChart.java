/*
 * Draws a scrolling line chart of decibel history over a localized background image, with axis
 * labels drawn by a number drawer shared by every instance. read_bitmap picks the chart images
 * from the English flag and the device language. decide_color sets the theme colors and then
 * derives the line color and thickness from them. draw takes the history list from ms_gameApp and
 * joins consecutive samples with thick lines spaced 3 px apart, from m_first_x rightwards; once
 * the list holds 301 or more samples, the whole line is shifted left by a fraction of a step taken
 * from the app's update gap.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.frame.GameApp;
import com.dalleren.decibel.frame.MainMode;
import com.dalleren.decibel.ui.core.NumberDrawer_chart;
import com.dalleren.decibel.ui.core.UIView;

import java.util.LinkedList;
import java.util.Locale;

public class UIDisplayChart extends UIView {

    static final float ms_sample_gab_x = 3.f;
    static final float ms_amp_x = 3.f;

    BitmapMgrCore.ClipTexture m_chart_1_bitmap;
    BitmapMgrCore.ClipTexture m_chart_2_bitmap;

    /**
     * Static, so the color any instance sets here applies to the labels of every chart.
     */
    public static NumberDrawer_chart m_chart_num = new NumberDrawer_chart();

    /**
     * Chart origin: samples start at x 123 and rise from the baseline m_first_y by m_amp_y px per
     * decibel, so 50 dB sits 181 px above it.
     */
    float m_first_x = 123;
    float m_first_y;
    float m_amp_y;

    int m_graph_line_color;
    int m_chart_color;
    float m_thickness;
    int m_line_color;

    public UIDisplayChart() {
        // Fixed at construction; refresh_display does not recompute it.
        m_first_y = 1419 + GameApp.ms_adj_y * 0.2f;
        m_amp_y = 3.62f;
        read_bitmap();
        decide_color();
    }

    void set_line_color(){
        switch( ms_gameApp.m_mainMode.m_color_type ) {
            case COLOR_BLACK: {
                m_line_color = m_graph_line_color;
                // Dark themes use 2.4 px lines and the white and gray themes 3.5 px; every case
                // copies the graph line color unchanged.
                m_thickness = 2.4f;
            }
            break;
            case COLOR_WEAK_BLACK: {
                m_line_color = m_graph_line_color;
                m_thickness = 2.4f;
            }
            break;
            case COLOR_BLUE_BLACK: {
                m_line_color = m_graph_line_color;
                m_thickness = 2.4f;
            }
            break;
            case COLOR_WEAK_BLUE_BLACK: {
                m_line_color = m_graph_line_color;
                m_thickness = 2.4f;
            }
            break;
            case COLOR_WHITE: {
                m_line_color = m_graph_line_color;
                m_thickness = 3.5f;
            }
            break;
            case COLOR_GRAY: {
                m_line_color = m_graph_line_color;
                m_thickness = 3.5f;
            }
            break;
        }
    }
    void read_bitmap() {
        String current_language_code = Locale.getDefault().getLanguage();
        // The English flag wins over the device language; de, fr, ja and ko choose suffixed
        // assets, and any other language leaves both bitmaps as they are. Only MAIN_1 mode loads
        // anything.
        if(DecibelActivi.ms_display_in_eng) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: {
                    m_chart_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1");
                    m_chart_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_2");
                }
                break;
            }
        } else if(current_language_code.equals("de")) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: {
                    m_chart_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_de");
                    m_chart_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_2_de");
                }
                break;
            }
        } else if(current_language_code.equals("fr")) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: {
                    m_chart_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_fr");
                    m_chart_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_2_fr");
                }
                break;
            }
        } else if(current_language_code.equals("ja")) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: {
                    m_chart_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_jp");
                    m_chart_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_2_jp");
                }
                break;
            }
        } else if(current_language_code.equals("ko")) {
            switch (ms_gameApp.m_mainMode.m_current_mode) {
                case MAIN_1: {
                    m_chart_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_kr");
                    m_chart_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_2_kr");
                }
                break;
            }
        }
    }
    private void read_number_color() {
        m_chart_num.m_number_00_sec.set_draw_color(m_chart_color);
        m_chart_num.m_number_15_sec.set_draw_color(m_chart_color);
        m_chart_num.m_number_30_sec.set_draw_color(m_chart_color);
    }
    public void refresh_display() {
        read_bitmap();
        m_chart_num.refresh_display();
    }
    public void decide_color() {
        switch( ms_gameApp.m_mainMode.m_color_type ) {
            case COLOR_BLACK: {
                m_graph_line_color = 0xFFFF5050;
                m_chart_color = 0xFFEAEAEA;
            }
            break;
            case COLOR_WEAK_BLACK: {
                m_graph_line_color = 0xFFA13333;
                m_chart_color = 0xFF8B8B8B;
            }
            break;
            case COLOR_BLUE_BLACK: {
                m_graph_line_color = 0xFFFF5050;
                m_chart_color = 0xFFEAEAEA;
            }
            break;
            case COLOR_WEAK_BLUE_BLACK: {
                m_graph_line_color = 0xFFA13333;
                m_chart_color = 0xFF8B8B8B;
            }
            break;
            case COLOR_WHITE: {
                m_graph_line_color = 0xFFF50000;
                m_chart_color = 0xFF585858;
            }
            break;
            case COLOR_GRAY: {
                m_graph_line_color = 0xFF7B0000;
                m_chart_color = 0xFF1F1F1F;
            }
            break;
        }

        // Must follow the switch: both calls read the colors just set, and set_line_color copies
        // m_graph_line_color.
        read_number_color();
        set_line_color();
    }

    void draw_thick_line( GameRenderer cGgr, float x0, float y0, float x1, float y1, int color ) {
        drawLineBitmapColor(cGgr, x0, y0, x1, y1, m_thickness, color );
    }

    @Override
    public void draw(GameRenderer cGgr) {
        // Without the static-seconds flag, the first chart image is shown with its 0, 15 and 30
        // second labels; with it, both chart images are drawn and no labels.
        if( !DecibelActivi.ms_static_sec ) {
            drawBitmapColor(cGgr, m_chart_1_bitmap, 113+425, GameApp.ms_adj_y * 0.2f + 1252 + 13, 1.f, 1.f, 0.f, m_chart_color);
            m_chart_num.m_number_00_sec.draw(cGgr);
            m_chart_num.m_number_15_sec.draw(cGgr);
            m_chart_num.m_number_30_sec.draw(cGgr);
        } else {
            drawBitmapColor(cGgr, m_chart_1_bitmap, 113+425, GameApp.ms_adj_y * 0.2f + 1252 + 13, 1.f, 1.f, 0.f, m_chart_color);
            drawBitmapColor(cGgr, m_chart_2_bitmap, 113+453, GameApp.ms_adj_y * 0.2f + 1434 + 13, 1.f, 1.f, 0.f, m_chart_color);
        }

        LinkedList<MainMode.History> list = ms_gameApp.get_decibel_history();

        float update_gab = ms_gameApp.get_update_gab();
        boolean b_move = list.size() >= 301;
        // Example: with an update gap of 0.05, move_x is -3 * 0.05 / 0.1 = -1.5 px.
        float move_x = b_move ? -ms_sample_gab_x * update_gab / 0.1f : 0;

        int index = 0;
        float last_decibel = 0;
        for (MainMode.History history : list) {
            float decibel = history.decibel;

            // Each pass draws the segment from the previous sample to this one, so the first
            // sample only seeds last_decibel, and an empty or one-item list draws nothing. While
            // shifting, the segment ending at index 1 is skipped as well, since it would start at
            // m_first_x + move_x, left of the first column.
            if( index >= (b_move ? 2 : 1) ) {
                float x = m_first_x + (index-1) * ms_sample_gab_x + move_x;
                float next_x = m_first_x + index * ms_sample_gab_x + move_x;

                // Example: sample index 5 ends at x 123 + 15 + move_x, and a 40 dB value sits
                // 144.8 px above the baseline.
                draw_thick_line( cGgr, next_x, m_first_y - decibel * m_amp_y, x, m_first_y - last_decibel * m_amp_y, m_line_color );
            }

            last_decibel = decibel;
            index++;
        }
    }

    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }
}
