/*
 * Shows the current decibel reading as a large number followed by a "dB" label image. The
 * constructor builds the number drawer, loads the label image for the current language and mode,
 * sets the label's y and then picks the theme colors. decide_color has to come after
 * init_text_drawer because it writes into the drawer. The number and the label both sit 34 px
 * higher when ms_display_noise_reference is set, and refresh_display recomputes these positions
 * and the image.
 */
package app.mimevan.ksound_meter.ui;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.FloatNumberDrawer_b;
import app.mimevan.ksound_meter.ui.core.UIView;

import java.util.Locale;

public class UIDisplayDecibel extends UIView {
	// const
	final float _POS = 45;
	private final float _SCALE = 1.075f;

	// ref
	FloatNumberDrawer_b m_float_number_drawer;
	/**
	 * MAIN_1 and CALIBRATION_PLUS_MAIN_1 share the "m1" image set, and MAIN_2 and
	 * CALIBRATION_PLUS_MAIN_2 share the "m2" set.
	 */
	BitmapMgrCore.ClipTexture m_db_bitmap;
	int m_main_num_color;
	/**
	 * Kept 3 px below the number's y (713 against 710, 747 against 744) so the label lines up with
	 * the digits.
	 */
	float m_db_text_draw_pos_y;
	int m_text_db_color;
	// constructor
	public UIDisplayDecibel(){
		init_text_drawer();
		read_db_text_bitmap();
		read_db_text_draw_pos();
		decide_color();
	}
	/**
	 * Picks the language as the chart view does: English when flagged, otherwise German, French,
	 * Japanese ("_jp") or Korean ("_kr"). Any other language or mode keeps the previous image.
	 */
	private void read_db_text_bitmap() {
		String language = Locale.getDefault().getLanguage();
		if (DecibelActi.ms_display_in_eng == true) {
			// main
			switch (ms_gameApp.m_mainMode.m_current_mode) {
				case MAIN_1:
					m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db");
					break;
				case MAIN_2:
					m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db");
					break;
				case CALIBRATION_PLUS_MAIN_1:
					m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_db");
					break;
				case CALIBRATION_PLUS_MAIN_2:
					m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_db");
					break;
				default:
					break;
			}
		} else if (language.equals("de")) {
			// main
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
				default:
					break;
			}
		} else if (language.equals("fr")) {
			// main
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
				default:
					break;
			}
		}else if (language.equals("ja")) {
			// main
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
				default:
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
				default:
					break;
			}
		}
	}
	////////////////////////////////////////////////////////////////////////////////
	// init
	////////////////////////////////////////////////////////////////////////////////
	float m_right_point_offset = -100f;
	/**
	 * Creates the number drawer at x 608 with scale 0.6235. Only y depends on the noise-reference
	 * flag, and both choices move up by 0.13 * ms_adj_y.
	 */
	private void init_text_drawer() {
		if (DecibelActi.ms_display_noise_reference == true) {
			m_float_number_drawer = new FloatNumberDrawer_b(608f, 710f - GameApp.ms_adj_y*0.13f, 0.6235f, m_right_point_offset, 1);
			m_float_number_drawer.set_right_number_scale_x_scale(0.99f);
		} else {
			m_float_number_drawer = new FloatNumberDrawer_b(608f, 744f - GameApp.ms_adj_y*0.13f, 0.6235f, m_right_point_offset, 1);
			m_float_number_drawer.set_right_number_scale_x_scale(0.99f);
		}
	}
	/**
	 * Moves the existing drawer to the same positions init_text_drawer uses, without creating a
	 * new one.
	 */
	private void read_number_draw_pos() {
		if (DecibelActi.ms_display_noise_reference == true) {
			m_float_number_drawer.set_pos(608f, 710f - GameApp.ms_adj_y*0.13f);
		} else {
			m_float_number_drawer.set_pos(608f, 744f - GameApp.ms_adj_y*0.13f);
		}
	}
	private void read_db_text_draw_pos() {
		if (DecibelActi.ms_display_noise_reference == true) {
			m_db_text_draw_pos_y = 713f - GameApp.ms_adj_y*0.13f;
		} else{
			m_db_text_draw_pos_y = 747f - GameApp.ms_adj_y*0.13f;
		}
	}
	private void read_number_color() {
		m_float_number_drawer.set_draw_color(m_main_num_color);
	}
	////////////////////////////////////////////////////////////////////////////////
	// public function
	////////////////////////////////////////////////////////////////////////////////
	public void refresh_display() {
		m_float_number_drawer.reset_font_bitmap();
		read_number_draw_pos();
		read_db_text_bitmap();
		read_db_text_draw_pos();
	}
	/**
	 * The white themes use dark text, with the label a shade lighter than the number. An unlisted
	 * color type keeps the previous colors. Only the number color goes to the drawer; draw reads
	 * the label color directly.
	 */
	public void decide_color() {
		switch (ms_gameApp.m_mainMode.m_color_type) {
		case COLOR_BLACK:
			m_main_num_color = 0xffffffff;
			m_text_db_color  = 0xffffffff;
			break;
		case COLOR_WEAK_BLACK:
			m_main_num_color = 0xffa0a0a0;
			m_text_db_color  = 0xffa0a0a0;
			break;
		case COLOR_BLUE_BLACK:
			m_main_num_color = 0xffffffff;
			m_text_db_color  = 0xffffffff;
			break;
		case COLOR_WEAK_BLUE_BLACK:
			m_main_num_color = 0xffa0a0a0;
			m_text_db_color  = 0xffa0a0a0;
			break;
		case COLOR_WHITE:
			m_main_num_color = 0xff242424;
			m_text_db_color  = 0xff383838;
			break;
		case COLOR_WEAK_WHITE:
			m_main_num_color = 0xff000000;
			m_text_db_color  = 0xff141414;
			break;
		default:
			break;
		}
		read_number_color();
	}
	////////////////////////////////////////////////////////////////////////////////
	// override
	////////////////////////////////////////////////////////////////////////////////
	@Override public boolean CheckClick(float x,float y) {
		// This view never handles taps.
		return false;
	}
	@Override public void draw(GameRenderer gl) {
		// The reading is set again each frame before drawing, so the drawer always shows the
		// latest main-mode value.
		m_float_number_drawer.set_number(ms_gameApp.m_mainMode.m_main_decibel);
		m_float_number_drawer.draw(gl);
		// The label is drawn at x 671, scaled to about 0.59 on both axes and tinted with the
		// theme's label color.
		drawBitmapColor(gl,m_db_bitmap,671.0f,m_db_text_draw_pos_y,0.59125006f,0.59125006f,0,m_text_db_color);
	}
	////////////////////////////////////////////////////////////////////////////////
}
