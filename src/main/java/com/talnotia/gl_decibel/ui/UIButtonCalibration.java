/*
 * An icon button that asks for a switch from main mode to calibration mode by setting
 * ms_gameApp.m_mode_change. The switch itself is carried out by whatever reads that field. Its
 * drawing follows the same rules as the other icon buttons here: an idle tint chosen by ms_bBlack,
 * and one pressed tint used in both modes.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonCalibration extends UIView {
	BitmapMgrCore.ClipTexture m_cali_icon_bitmap;

	public UIButtonCalibration() {

		m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("calibration_icon");

		m_size.Set(m_cali_icon_bitmap.getWidth(), m_cali_icon_bitmap.getHeight());
		m_pos.Set(920.0f, 328.0f);

	}

	public void draw(GameRenderer canvas) {
		if (!GameOption.ms_bBlack)
		{
			if (!m_bPressed) {
				drawBitmapColor(canvas, m_cali_icon_bitmap,
						m_pos.x + m_cali_icon_bitmap.getWidth() * 0.5f, m_pos.y + m_cali_icon_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0.0f, -5855578);
			}
			else
			{
				drawBitmapColor(canvas, m_cali_icon_bitmap,
						m_pos.x + m_cali_icon_bitmap.getWidth() * 0.5f, m_pos.y + m_cali_icon_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0.0f, -26986);
			}
		}
		else
		{
			if (!m_bPressed)
			{
				drawBitmapColor(canvas, m_cali_icon_bitmap,
						m_pos.x + m_cali_icon_bitmap.getWidth() * 0.5f, m_pos.y + m_cali_icon_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0.0f, -1381654);
			}
			else
			{
				drawBitmapColor(canvas, m_cali_icon_bitmap,
						m_pos.x + m_cali_icon_bitmap.getWidth() * 0.5f, m_pos.y + m_cali_icon_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0.0f, -26986);
			}
		}
	}

	public void execute() {
		// Presses are ignored while the UI manager is in any mode other than UI_MODE_MAIN. This
		// keeps the request from being issued again from another screen, such as calibration.
		if (ms_gameApp.m_mainMode.m_ui_mgr.m_uiMode == UI_MODE.UI_MODE_MAIN)
		{
			ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.MAIN_MODE_TO_CALIBRATION_MODE;
		}
	}
}
