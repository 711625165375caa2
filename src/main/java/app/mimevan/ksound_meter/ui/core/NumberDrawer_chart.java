/*
 * Holds three number drawers that label 0, 15 and 30 seconds under a chart, at fixed x positions
 * on one shared row. They are left-, center- and right-aligned respectively. The constructor picks
 * a font for all three, measures cell widths with CalcOffsetGab, then sets scale and value.
 * refresh_display repeats the font choice and the measurement. When choosing the font, the
 * DecibelActi.ms_display_in_eng flag takes priority over the device locale language.
 */
package app.mimevan.ksound_meter.ui.core;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.frame.GameApp;

import java.util.Locale;

public class NumberDrawer_chart extends UIView
{
	public NumberDrawer_n m_number_00_sec = new NumberDrawer_n();
	public NumberDrawer_n m_number_15_sec = new NumberDrawer_n();
	public NumberDrawer_n m_number_30_sec = new NumberDrawer_n();

	/**
	 * Shared scale for the labels. CalcOffsetGab measures unscaled widths, so setting the scale
	 * after measuring still scales the drawn cells.
	 */
	final float _SCALE = 0.187f;

	public NumberDrawer_chart()
	{
		init_text_drawer();
	}

	private void init_text_drawer()
	{
		// Only the language code is compared, so region variants fall into the de, fr, ja or ko
		// branch. For any other language with the flag off, no font setter is called here.
		String language = Locale.getDefault().getLanguage();

		// 언어 타입 변경.
		if(DecibelActi.ms_display_in_eng)
		{
			m_number_00_sec.set_m1_n_font();
			m_number_15_sec.set_m1_n_font();
			m_number_30_sec.set_m1_n_font();
		}
		else if (language.equals("de"))
		{   // 언어가 독일어일 때
			m_number_00_sec.set_m1_n_font_de();
			m_number_15_sec.set_m1_n_font_de();
			m_number_30_sec.set_m1_n_font_de();
		}
		else if (language.equals("fr"))
		{   // 언어가 프랑스어일 때
			m_number_00_sec.set_m1_n_font_fr();
			m_number_15_sec.set_m1_n_font_fr();
			m_number_30_sec.set_m1_n_font_fr();
		}
		else if (language.equals("ja"))
		{   // 언어가 일본어일 때
			m_number_00_sec.set_m1_n_font_jp();
			m_number_15_sec.set_m1_n_font_jp();
			m_number_30_sec.set_m1_n_font_jp();
		}
		else if (language.equals("ko"))
		{   // 언어가 한국어일 때
			m_number_00_sec.set_m1_n_font_kr();
			m_number_15_sec.set_m1_n_font_kr();
			m_number_30_sec.set_m1_n_font_kr();
		}


		m_number_00_sec.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_LEFT);
		m_number_00_sec.SetPos(113, 1446 + 0.15f * GameApp.ms_adj_y);
		// Runs after the font call, so the cell width comes from the digit-0 image that was just
		// chosen.
		m_number_00_sec.CalcOffsetGab();
		m_number_00_sec.SetScale(_SCALE);
		m_number_00_sec.SetNumber(0);

		// Centered on x 570, so the two digits of 15 straddle that point.
		m_number_15_sec.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_CENTER);
		m_number_15_sec.SetPos(570, 1446 + 0.15f * GameApp.ms_adj_y);
		m_number_15_sec.CalcOffsetGab();
		m_number_15_sec.SetScale(_SCALE);
		m_number_15_sec.SetNumber(15);

		// Right-aligned, so 30 is placed to the left of x 1017 whatever its width.
		m_number_30_sec.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
		m_number_30_sec.SetPos(1017, 1446 + 0.15f * GameApp.ms_adj_y);
		m_number_30_sec.CalcOffsetGab();
		m_number_30_sec.SetScale(_SCALE);
		m_number_30_sec.SetNumber(30);
	}



	private void read_number_bitmap()
	{
		// Uses the same selection as init_text_drawer, and the two have to change together for
		// refresh to match construction.
		String language = Locale.getDefault().getLanguage();

		// 언어 타입 변경.
		if(DecibelActi.ms_display_in_eng)
		{
			m_number_00_sec.set_m1_n_font();
			m_number_15_sec.set_m1_n_font();
			m_number_30_sec.set_m1_n_font();
		}
		else if (language.equals("de"))
		{   // 언어가 독일어일 때
			m_number_00_sec.set_m1_n_font_de();
			m_number_15_sec.set_m1_n_font_de();
			m_number_30_sec.set_m1_n_font_de();
		}
		else if (language.equals("fr"))
		{   // 언어가 프랑스어일 때
			m_number_00_sec.set_m1_n_font_fr();
			m_number_15_sec.set_m1_n_font_fr();
			m_number_30_sec.set_m1_n_font_fr();
		}
		else if (language.equals("ja"))
		{   // 언어가 일본어일 때
			m_number_00_sec.set_m1_n_font_jp();
			m_number_15_sec.set_m1_n_font_jp();
			m_number_30_sec.set_m1_n_font_jp();
		}
		else if (language.equals("ko"))
		{   // 언어가 한국어일 때
			m_number_00_sec.set_m1_n_font_kr();
			m_number_15_sec.set_m1_n_font_kr();
			m_number_30_sec.set_m1_n_font_kr();
		}
	}


	public void refresh_display()
	{
		// This reloads the fonts, then re-measures m_gab and the offsets for the new bitmaps.
		read_number_bitmap();
		m_number_00_sec.CalcOffsetGab();
		m_number_15_sec.CalcOffsetGab();
		m_number_30_sec.CalcOffsetGab();
	}
}
