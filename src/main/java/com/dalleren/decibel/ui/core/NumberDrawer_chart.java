/*
 * Builds three number labels reading 0, 15 and 30, placed left-, center- and right-aligned on one
 * row whose y is nudged by GameApp.ms_adj_y. The constructor picks digit fonts for the current
 * display language, then sets each label's alignment, position, spacing, scale and value.
 * refresh_display later reloads the fonts and recomputes spacing. Each label's CalcOffsetGab runs
 * after its font load, so spacing follows the loaded font.
 */
package com.dalleren.decibel.ui.core;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.frame.GameApp;

import java.util.Locale;

public class NumberDrawer_chart extends UIView {
    public NumberDrawer_n m_number_00_sec = new NumberDrawer_n();
    public NumberDrawer_n m_number_15_sec = new NumberDrawer_n();
    public NumberDrawer_n m_number_30_sec = new NumberDrawer_n();

    /**
     * Shared scale applied to all three labels.
     */
    final float _SCALE = 0.189f;

    public NumberDrawer_chart()
    {
        init_text_drawer();
    }

    private void init_text_drawer()
    {
        // Language code of the default locale, compared with two-letter codes below.
        String curLanguage = Locale.getDefault().getLanguage();

        // font loading
        if (DecibelActivi.ms_display_in_eng) {
            m_number_00_sec.set_m1_n_font();
            m_number_15_sec.set_m1_n_font();
            m_number_30_sec.set_m1_n_font();
        }
        else if (curLanguage.equals("de")) {
            m_number_00_sec.set_m1_n_font_de();
            m_number_15_sec.set_m1_n_font_de();
            m_number_30_sec.set_m1_n_font_de();
        }
        else if (curLanguage.equals("fr")) {
            m_number_00_sec.set_m1_n_font_fr();
            m_number_15_sec.set_m1_n_font_fr();
            m_number_30_sec.set_m1_n_font_fr();
        }
        else if (curLanguage.equals("ja")) {
            m_number_00_sec.set_m1_n_font_jp();
            m_number_15_sec.set_m1_n_font_jp();
            m_number_30_sec.set_m1_n_font_jp();
        }
        else if (curLanguage.equals("ko")) {
            m_number_00_sec.set_m1_n_font_kr();
            m_number_15_sec.set_m1_n_font_kr();
            m_number_30_sec.set_m1_n_font_kr();
        }

        m_number_00_sec.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_LEFT);
        // All three labels use y = 1446 plus a fifth of GameApp.ms_adj_y, so they share one row.
        m_number_00_sec.SetPos(113, 1446 + GameApp.ms_adj_y * 0.2f);
        // Runs after the font setters above so that spacing reflects the loaded font.
        m_number_00_sec.CalcOffsetGab();
        m_number_00_sec.SetScale(_SCALE);
        m_number_00_sec.SetNumber(0);

        m_number_15_sec.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_CENTER);
        m_number_15_sec.SetPos(570, 1446 + GameApp.ms_adj_y * 0.2f);
        m_number_15_sec.CalcOffsetGab();
        m_number_15_sec.SetScale(_SCALE);
        m_number_15_sec.SetNumber(15);

        m_number_30_sec.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_30_sec.SetPos(1017, 1446 + GameApp.ms_adj_y * 0.2f);
        m_number_30_sec.CalcOffsetGab();
        m_number_30_sec.SetScale(_SCALE);
        m_number_30_sec.SetNumber(30);
    }

    /**
     * Repeats the constructor's font selection without touching position, alignment, scale or
     * value.
     */
    private void read_number_bitmap()
    {
        String curLanguage = Locale.getDefault().getLanguage();

        // font loading
        if (DecibelActivi.ms_display_in_eng) {
            m_number_00_sec.set_m1_n_font();
            m_number_15_sec.set_m1_n_font();
            m_number_30_sec.set_m1_n_font();
        }
        else if (curLanguage.equals("de")) {
            m_number_00_sec.set_m1_n_font_de();
            m_number_15_sec.set_m1_n_font_de();
            m_number_30_sec.set_m1_n_font_de();
        }
        else if (curLanguage.equals("fr")) {
            m_number_00_sec.set_m1_n_font_fr();
            m_number_15_sec.set_m1_n_font_fr();
            m_number_30_sec.set_m1_n_font_fr();
        }
        else if (curLanguage.equals("ja")) {
            m_number_00_sec.set_m1_n_font_jp();
            m_number_15_sec.set_m1_n_font_jp();
            m_number_30_sec.set_m1_n_font_jp();
        }
        else if (curLanguage.equals("ko")) {
            m_number_00_sec.set_m1_n_font_kr();
            m_number_15_sec.set_m1_n_font_kr();
            m_number_30_sec.set_m1_n_font_kr();
        }
    }

    /**
     * Re-reads the language and English flag, reloads the fonts and recomputes spacing; positions,
     * alignment, scale and numbers set in the constructor stay as they are.
     */
    public void refresh_display()
    {
        read_number_bitmap();
        m_number_00_sec.CalcOffsetGab();
        m_number_15_sec.CalcOffsetGab();
        m_number_30_sec.CalcOffsetGab();
    }
}
