/*
 * Draws the scrolling decibel history chart: a background image with time labels, plus a line
 * built from the app's decibel history. The constructor fixes the chart origin and vertical scale
 * and loads images for the current language through read_bitmap. decide_color then picks the theme
 * colors and passes them to the line settings and to the shared second-label drawers. Each draw
 * call re-reads the history and update gap from the app, so the curve follows new samples without
 * keeping its own copy.
 */
package app.mimevan.ksound_meter.ui;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.frame.MainMode;
import app.mimevan.ksound_meter.ui.core.NumberDrawer_chart;
import app.mimevan.ksound_meter.ui.core.UIView;

import java.util.LinkedList;
import java.util.Locale;

public class UIDisplayChart extends UIView {
	// const
	static final float ms_sample_gab_x = 3.0f;
	static final float ms_amp_x        = 3.0f;

	// ref
	BitmapMgrCore.ClipTexture m_chart_1_bitmap;
	BitmapMgrCore.ClipTexture m_chart_2_bitmap;

	/**
	 * Static, so the three second-label drawers and their colors are shared by every instance of
	 * this view.
	 */
	public static NumberDrawer_chart m_chart_num = new NumberDrawer_chart();
	float                            m_first_x;
	/**
	 * Baseline y for 0 dB; it moves by the same 0.15 * ms_adj_y as the background images in draw,
	 * so the curve stays aligned with them.
	 */
	float                            m_first_y;
	/**
	 * Pixels per decibel: a 50 dB sample is drawn 181 px above the baseline.
	 */
	float                            m_amp_y;
	/**
	 * Line width used by draw_thick_line; only set_line_color writes it.
	 */
	float                            m_thickness;

	int  m_line_color;
	int  m_chart_color;
	int  m_graph_line_color;

	public UIDisplayChart() {
		m_first_x = 123.0f;
		m_first_y = 1419.0f + GameApp.ms_adj_y*0.15f;
		m_amp_y   = 3.62f;
		read_bitmap(); // read bitmap
		decide_color();
	}
	/**
	 * Copies the graph color chosen in decide_color into the drawing color and picks the width:
	 * 2.4 for the black themes and 3.5 for the white ones. An unlisted color type leaves both
	 * values as they were.
	 */
	void set_line_color() {
		switch(ms_gameApp.m_mainMode.m_color_type) {
		case COLOR_BLACK:
			m_line_color = m_graph_line_color;
			m_thickness  = 2.4f;
			break;
		case COLOR_WEAK_BLACK:
			m_line_color = m_graph_line_color;
			m_thickness  = 2.4f;
			break;
		case COLOR_BLUE_BLACK:
			m_line_color = m_graph_line_color;
			m_thickness  = 2.4f;
			break;
		case COLOR_WEAK_BLUE_BLACK:
			m_line_color = m_graph_line_color;
			m_thickness  = 2.4f;
			break;
		case COLOR_WHITE:
			m_line_color = m_graph_line_color;
			m_thickness  = 3.5f;
			break;
		case COLOR_WEAK_WHITE:
			m_line_color = m_graph_line_color;
			m_thickness  = 3.5f;
			break;
		default:
			break;
		}
	}
	/**
	 * English images are used when ms_display_in_eng is set; otherwise the default locale picks
	 * the German, French, Japanese ("_jp") or Korean ("_kr") set. Images load only in MAIN_1, and
	 * any other mode or language keeps the previous references, which stay null if nothing was
	 * ever loaded.
	 */
	void read_bitmap() {
		String language = Locale.getDefault().getLanguage();
		if (DecibelActi.ms_display_in_eng == true) {
			// main
			switch (ms_gameApp.m_mainMode.m_current_mode) {
				case MAIN_1:
					m_chart_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1");
					m_chart_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_2");
					break;
				default:
					break;
			}
		} else if(language.equals("de")) {
			// main
			switch (ms_gameApp.m_mainMode.m_current_mode) {
				case MAIN_1:
					m_chart_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_de");
					m_chart_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_2_de");
					break;
				default:
					break;
			}
		} else if(language.equals("fr")) {
			// main
			switch (ms_gameApp.m_mainMode.m_current_mode) {
				case MAIN_1:
					m_chart_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_fr");
					m_chart_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_2_fr");
					break;
				default:
					break;
			}
		} else if(language.equals("ja")) {
			// main
			switch (ms_gameApp.m_mainMode.m_current_mode) {
				case MAIN_1:
					m_chart_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_jp");
					m_chart_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_2_jp");
					break;
				default:
					break;
			}
		} else if(language.equals("ko")) {
			// main
			switch (ms_gameApp.m_mainMode.m_current_mode) {
				case MAIN_1:
					m_chart_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_1_kr");
					m_chart_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_chart_2_kr");
					break;
				default:
					break;
			}
		}
	}
	private void read_number_color() {
		m_chart_num.m_number_00_sec.set_draw_color(m_chart_color);
		m_chart_num.m_number_15_sec.set_draw_color(m_chart_color);
		m_chart_num.m_number_30_sec.set_draw_color(m_chart_color);
	}
	////////////////////////////////////////////////////////////////////////////////
	// public function
	////////////////////////////////////////////////////////////////////////////////
	public void refresh_display() {
		read_bitmap();
		m_chart_num.refresh_display();
	}
	/**
	 * read_number_color and set_line_color must run after this switch, because both read the
	 * fields it writes.
	 */
	public void decide_color() {
		switch(ms_gameApp.m_mainMode.m_color_type) {
		case COLOR_BLACK:
			m_graph_line_color = 0xffff5050;
			m_chart_color      = 0xffeaeaea;
			break;
		case COLOR_WEAK_BLACK:
			m_graph_line_color = 0xffa13333;
			m_chart_color      = 0xff8b8b8b;
			break;
		case COLOR_BLUE_BLACK:
			m_graph_line_color = 0xffff5050;
			m_chart_color      = 0xffeaeaea;
			break;
		case COLOR_WEAK_BLUE_BLACK:
			m_graph_line_color = 0xffa13333;
			m_chart_color      = 0xff8b8b8b;
			break;
		case COLOR_WHITE:
			m_graph_line_color = 0xfff50000;
			m_chart_color      = 0xff585858;
			break;
		case COLOR_WEAK_WHITE:
			m_graph_line_color = 0xff7b0000;
			m_chart_color      = 0xff1f1f1f;
			break;
		default:
			break;
		}
		read_number_color();
		set_line_color();
	}
	void draw_thick_line(GameRenderer gl,float x1,float y1, float x2, float y2,int color) {
			drawLineBitmapColor(gl,x1,y1,x2,y2,m_thickness,color);
	}
	////////////////////////////////////////////////////////////////////////////////
	// override
	////////////////////////////////////////////////////////////////////////////////
	@Override public boolean CheckClick(float x, float y) {
		// The chart never handles taps.
		return false;
	}
	@Override public void draw(GameRenderer gl) {
		// bg
		if(DecibelActi.ms_static_sec==false) {
			drawBitmapColor(gl,m_chart_1_bitmap,538.0f,1265.0f + GameApp.ms_adj_y*0.15f,1f,1f,0f,m_chart_color);
			m_chart_num.m_number_00_sec.draw(gl);
			m_chart_num.m_number_15_sec.draw(gl);
			m_chart_num.m_number_30_sec.draw(gl);
		} else {
			drawBitmapColor(gl,m_chart_1_bitmap,538.0f,1265.0f + GameApp.ms_adj_y*0.15f,1f,1f,0f,m_chart_color);
			drawBitmapColor(gl,m_chart_2_bitmap,566.0f,1447.0f + GameApp.ms_adj_y*0.15f,1f,1f,0f,m_chart_color);
		}

		// chart
		LinkedList<MainMode.History> decibel_history = ms_gameApp.get_decibel_history();
		float                        update_gab      = ms_gameApp.get_update_gab();
		// 301 or more samples counts as full and turns on scrolling.
		boolean                      is_over_flow    = (decibel_history.size() >= 301) ? true : false;
		float                        overflow_offset = 0f;
		int                          ctr             = 0;
		float                        prev_decibel    = 0f;
		// once the history is full, scroll the curve left by the time since the last sample
		if(is_over_flow == true) {
			// The shift is 3 px for each 0.1 of update_gab; an update_gab of 0.05 gives -1.5 px,
			// half a sample gap.
			overflow_offset = -(ms_sample_gab_x*update_gab)/0.1f;
		}

		for(MainMode.History history : decibel_history) {
			float decibel = history.decibel;
			// A segment needs a previous point, so drawing starts at the second sample. While
			// scrolling, the first segment is also skipped, because the shift would push part of
			// it left of m_first_x.
			if(ctr >= (is_over_flow == true ? 2 : 1)) {
				// Joins sample ctr to sample ctr-1; y is the baseline minus decibels times
				// m_amp_y, so louder samples are drawn higher.
				draw_thick_line(gl,m_first_x + ctr * ms_sample_gab_x + overflow_offset,
						        m_first_y - decibel * m_amp_y,
						        m_first_x + (ctr - 1) * ms_sample_gab_x + overflow_offset,
						        m_first_y - prev_decibel * m_amp_y,
						        m_line_color);
			}
			++ctr;
			prev_decibel = decibel;
		}
	}
	////////////////////////////////////////////////////////////////////////////////
}
