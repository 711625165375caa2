/*
 * Draws the minimum, average and maximum decibel readouts. Each value gets a number and a dB
 * label, plus three tinted circle markers rotated around one shared centre and an unrotated legend
 * of the same circles. The constructor and refresh_display both run read_pos_and_init_text_drawer
 * and then read_bitmap, which set the column position, the number drawers, their color and the
 * language-specific textures. Each frame, draw pulls the values and angles from
 * ms_gameApp.m_mainMode and picks its tints by the current color type.
 */
package com.dalleren.decibel.ui;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;
import com.dalleren.decibel.ui.core.FloatNumberDrawer_s;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Locale;

public class UIDisplayMinMaxAvgDecibel2 extends UIView {

	float m_right_point_offset = -95.0f;
	FloatNumberDrawer_s m_float_number_drawer_min, m_float_number_drawer_avg, m_float_number_drawer_max;
	BitmapMgrCore.ClipTexture m_small_db_bitmap, 
			m_small_circle_1_bitmap,
			m_small_circle_2_bitmap;
	
	final float _AA = (float) 25 * 49 / 25;
	
	public UIDisplayMinMaxAvgDecibel2(){
		read_pos_and_init_text_drawer();
		read_bitmap();
	}
	
	/**
	 * The column x depends on handedness: 830 for left-hand users and 85 otherwise. Numbers, dB
	 * labels and legend circles are all offset from m_pos.x, so for right-hand users the numbers
	 * sit at 204 (85 + 119) and the labels at 243 (85 + 158).
	 */
	void read_pos_and_init_text_drawer(){
		if (DecibelActivi.ms_left_hand_user){
			m_pos.x = 830.0f;
		}else {
			m_pos.x = 85.0f; 
		}
		// Order matters: read_number_color colors the drawers that init_text_drawer has just
		// created, so calling it first would color the old drawers, or hit null during
		// construction.
		init_text_drawer();
		read_number_color();
		
	}
	
	private void init_text_drawer(){
		// Rows are 50 units apart (647.5 min, 697.5 avg, 747.5 max) and match the dB label rows
		// used in draw.
		m_float_number_drawer_min = new FloatNumberDrawer_s(m_pos.x + 119.0f, 647.5f, 0.22f, m_right_point_offset, 1);
		m_float_number_drawer_avg = new FloatNumberDrawer_s(m_pos.x + 119.0f, 697.5f, 0.22f, m_right_point_offset, 1);
		m_float_number_drawer_max = new FloatNumberDrawer_s(m_pos.x + 119.0f, 747.5f, 0.22f, m_right_point_offset, 1);
	}
	/**
	 * Numbers are 0xff323232 on the white theme and 0xffffffff on the black theme; any other color
	 * type leaves the drawer colors unchanged.
	 */
	void read_number_color(){
		switch (ms_gameApp.m_mainMode.m_color_type) {
		case COLOR_WHITE:
			m_float_number_drawer_min.set_draw_color(0xff323232);
			m_float_number_drawer_avg.set_draw_color(0xff323232);
			m_float_number_drawer_max.set_draw_color(0xff323232);
			break;
		case COLOR_BLACK:
			m_float_number_drawer_min.set_draw_color(0xffffffff);
			m_float_number_drawer_avg.set_draw_color(0xffffffff);
			m_float_number_drawer_max.set_draw_color(0xffffffff);
			break;
		}
	}
	
	void read_bitmap(){
		// The language comes from the default locale on each call, but ms_display_in_eng takes
		// precedence. The "ja" and "ko" codes map to the "_jp" and "_kr" texture suffixes. If the
		// mode is not MAIN_2, or no branch matches, the three bitmaps keep their previous values,
		// which are null after construction.
		String strLanguage = Locale.getDefault().getLanguage();
		if (DecibelActivi.ms_display_in_eng)
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_2:
				m_small_circle_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_1");
				m_small_circle_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_2");
				m_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db");
				break;

			default: break;
			}
		else if (strLanguage.equals("de"))
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_2:
				m_small_circle_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_1_de");
				m_small_circle_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_2_de");
				m_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db_de");
				break;

			default: break;
			}
		else if (strLanguage.equals("fr"))
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_2:
				m_small_circle_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_1_fr");
				m_small_circle_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_2_fr");
				m_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db_fr");
				break;
			default: break;
			}
		else if (strLanguage.equals("ja"))
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_2:
				m_small_circle_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_1_jp");
				m_small_circle_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_2_jp");
				m_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db_jp");
				break;
			default: break;
			}
		else if (strLanguage.equals("ko"))
			switch (ms_gameApp.m_mainMode.m_current_mode) {
			case MAIN_2:
				m_small_circle_1_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_1_kr");
				m_small_circle_2_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_circle_2_kr");
				m_small_db_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_small_db_kr");
				break;
			default: break;
			}
	}
	
	/**
	 * The old drawers' font bitmaps are reset before read_pos_and_init_text_drawer replaces the
	 * drawers. Re-reading the bitmaps then picks up any change of handedness, language or mode.
	 */
	public void refresh_display(){
		m_float_number_drawer_min.reset_font_bitmap();
		m_float_number_drawer_avg.reset_font_bitmap();
		m_float_number_drawer_max.reset_font_bitmap();
		read_pos_and_init_text_drawer();
		read_bitmap();
	}
	
	@Override
	public boolean CheckClick(float sxf, float syf) {
		return false;
	}

	/**
	 * Only the number color needs refreshing, because draw chooses the label and circle tints from
	 * the color type on every frame.
	 */
	public void refresh_color(){
		read_number_color();
	}
	@Override
	public void draw(GameRenderer gmr) {
		// The two branches differ only in colors: the label tint, the avg marker tint (0xffffc000
		// vs 0xffffd800) and the circle_2 overlay (black vs white). Color types other than these
		// two draw nothing.
		switch (ms_gameApp.m_mainMode.m_color_type) {
		case COLOR_WHITE:
			// Values are set just before drawing, so each frame shows the current min, avg and
			// max.
			m_float_number_drawer_min.set_number(ms_gameApp.m_mainMode.m_display_min);
			m_float_number_drawer_avg.set_number(ms_gameApp.m_mainMode.m_display_avg);
			m_float_number_drawer_max.set_number(ms_gameApp.m_mainMode.m_display_max);
			m_float_number_drawer_min.draw(gmr);
			m_float_number_drawer_max.draw(gmr);
			m_float_number_drawer_avg.draw(gmr);
			drawBitmapColor(gmr, m_small_db_bitmap, m_pos.x + 158.0f, 647.5f, 1.0f, 1.0f, 0.0f, 0xff363636);
			drawBitmapColor(gmr, m_small_db_bitmap, m_pos.x + 158.0f, 697.5f, 1.0f, 1.0f, 0.0f, 0xff363636);
			drawBitmapColor(gmr, m_small_db_bitmap, m_pos.x + 158.0f, 747.5f, 1.0f, 1.0f, 0.0f, 0xff363636);
			
			// The same circle_1 texture is drawn three times at centre (541, 509.5). Each copy is
			// rotated by the min, avg or max angle and tinted in the order green, orange, red.
			drawBitmapColor(gmr, m_small_circle_1_bitmap, 541.0f, 509.5f, 1.0f, 1.0f, ms_gameApp.m_mainMode.m_current_min_angle, 0xff12ff00);
			drawBitmapColor(gmr, m_small_circle_1_bitmap, 541.0f, 509.5f, 1.0f, 1.0f, ms_gameApp.m_mainMode.m_current_avg_angle, 0xffffc000);
			drawBitmapColor(gmr, m_small_circle_1_bitmap, 541.0f, 509.5f, 1.0f, 1.0f, ms_gameApp.m_mainMode.m_current_max_angle, 0xffff0000);
			
			// circle_2 is drawn after circle_1 at the same angles so it overlays each marker in a
			// single contrast color.
			drawBitmapColor(gmr, m_small_circle_2_bitmap, 541.0f, 509.5f, 1.0f, 1.0f, ms_gameApp.m_mainMode.m_current_min_angle, 0xff000000);
			drawBitmapColor(gmr, m_small_circle_2_bitmap, 541.0f, 509.5f, 1.0f, 1.0f, ms_gameApp.m_mainMode.m_current_avg_angle, 0xff000000);
			drawBitmapColor(gmr, m_small_circle_2_bitmap, 541.0f, 509.5f, 1.0f, 1.0f, ms_gameApp.m_mainMode.m_current_max_angle, 0xff000000);
			
			// The legend reuses the unrotated circle pair at m_pos.x, on rows 967.5, 1017.5 and
			// 1067.5. Its tint order (min, avg, max) matches the rotated markers.
			drawBitmapColor(gmr, m_small_circle_1_bitmap, m_pos.x, 967.5f, 1.0f, 1.0f, 0.0f, 0xff12ff00);
			drawBitmapColor(gmr, m_small_circle_1_bitmap, m_pos.x, 1017.5f, 1.0f, 1.0f, 0.0f, 0xffffc000);
			drawBitmapColor(gmr, m_small_circle_1_bitmap, m_pos.x, 1067.5f, 1.0f, 1.0f, 0.0f, 0xffff0000);
			
			drawBitmapColor(gmr, m_small_circle_2_bitmap, m_pos.x, 967.5f, 1.0f, 1.0f, 0.0f, 0xff000000);
			drawBitmapColor(gmr, m_small_circle_2_bitmap, m_pos.x, 1017.5f, 1.0f, 1.0f, 0.0f, 0xff000000);
			drawBitmapColor(gmr, m_small_circle_2_bitmap, m_pos.x, 1067.5f, 1.0f, 1.0f, 0.0f, 0xff000000);
			break;
		// Same layout as the white branch, with lighter label and overlay tints for the dark
		// background.
		case COLOR_BLACK:
			m_float_number_drawer_min.set_number(ms_gameApp.m_mainMode.m_display_min);
			m_float_number_drawer_avg.set_number(ms_gameApp.m_mainMode.m_display_avg);
			m_float_number_drawer_max.set_number(ms_gameApp.m_mainMode.m_display_max);
			m_float_number_drawer_min.draw(gmr);
			m_float_number_drawer_max.draw(gmr);
			m_float_number_drawer_avg.draw(gmr);
			drawBitmapColor(gmr, m_small_db_bitmap, m_pos.x + 158.0f, 647.5f, 1.0f, 1.0f, 0.0f, 0xffdfdfdf);
			drawBitmapColor(gmr, m_small_db_bitmap, m_pos.x + 158.0f, 697.5f, 1.0f, 1.0f, 0.0f, 0xffdfdfdf);
			drawBitmapColor(gmr, m_small_db_bitmap, m_pos.x + 158.0f, 747.5f, 1.0f, 1.0f, 0.0f, 0xffdfdfdf);
			
			drawBitmapColor(gmr, m_small_circle_1_bitmap, 541.0f, 509.5f, 1.0f, 1.0f, ms_gameApp.m_mainMode.m_current_min_angle, 0xff12ff00);
			drawBitmapColor(gmr, m_small_circle_1_bitmap, 541.0f, 509.5f, 1.0f, 1.0f, ms_gameApp.m_mainMode.m_current_avg_angle, 0xffffd800);
			drawBitmapColor(gmr, m_small_circle_1_bitmap, 541.0f, 509.5f, 1.0f, 1.0f, ms_gameApp.m_mainMode.m_current_max_angle, 0xffff0000);
			
			drawBitmapColor(gmr, m_small_circle_2_bitmap, 541.0f, 509.5f, 1.0f, 1.0f, ms_gameApp.m_mainMode.m_current_min_angle, 0xffffffff);
			drawBitmapColor(gmr, m_small_circle_2_bitmap, 541.0f, 509.5f, 1.0f, 1.0f, ms_gameApp.m_mainMode.m_current_avg_angle, 0xffffffff);
			drawBitmapColor(gmr, m_small_circle_2_bitmap, 541.0f, 509.5f, 1.0f, 1.0f, ms_gameApp.m_mainMode.m_current_max_angle, 0xffffffff);
			
			drawBitmapColor(gmr, m_small_circle_1_bitmap, m_pos.x, 967.5f, 1.0f, 1.0f, 0.0f, 0xff12ff00);
			drawBitmapColor(gmr, m_small_circle_1_bitmap, m_pos.x, 1017.5f, 1.0f, 1.0f, 0.0f, 0xffffd800);
			drawBitmapColor(gmr, m_small_circle_1_bitmap, m_pos.x, 1067.5f, 1.0f, 1.0f, 0.0f, 0xffff0000);
			
			drawBitmapColor(gmr, m_small_circle_2_bitmap, m_pos.x, 967.5f, 1.0f, 1.0f, 0.0f, 0xffffffff);
			drawBitmapColor(gmr, m_small_circle_2_bitmap, m_pos.x, 1017.5f, 1.0f, 1.0f, 0.0f, 0xffffffff);
			drawBitmapColor(gmr, m_small_circle_2_bitmap, m_pos.x, 1067.5f, 1.0f, 1.0f, 0.0f, 0xffffffff);
			break;
		}
	}
}
