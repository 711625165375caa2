/*
 * An icon button that flips the static GameOption.ms_bBlack flag, which the other buttons here
 * read to choose their icon tints. After flipping it, the button asks ms_gameApp to apply the
 * change.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonBlack extends UIView {

	/**
	 * Raised on every press, in both branches; this class never clears it.
	 */
	public static boolean ms_number_toggle = false;
	BitmapMgrCore.ClipTexture m_wb_icon_bitmap;


    public UIButtonBlack() {

        m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap("wb_icon");
		m_size.Set( m_wb_icon_bitmap.getWidth(), m_wb_icon_bitmap.getHeight() );
		m_pos.Set(920.0f, 472.0f);

	}

	/**
	 * The idle tint depends on ms_bBlack, while the pressed tint is the same value in both modes.
	 */
	public void draw(GameRenderer canvas) {
		if(!GameOption.ms_bBlack) {
			if (!m_bPressed) {
				drawBitmapColor(canvas, m_wb_icon_bitmap,
						m_pos.x + m_wb_icon_bitmap.getWidth() * 0.5f, m_pos.y + m_wb_icon_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0.0f, -5855578);
			}
			else
			{
				drawBitmapColor(canvas, m_wb_icon_bitmap,
						m_pos.x + m_wb_icon_bitmap.getWidth() * 0.5f, m_pos.y + m_wb_icon_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0.0f, -26986);
			}
		}
		else
		{
			if (!m_bPressed)
			{
				drawBitmapColor(canvas, m_wb_icon_bitmap,
						m_pos.x + m_wb_icon_bitmap.getWidth() * 0.5f, m_pos.y + m_wb_icon_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0.0f, -1381654);
			}
			else
			{
				drawBitmapColor(canvas, m_wb_icon_bitmap,
						m_pos.x + m_wb_icon_bitmap.getWidth() * 0.5f, m_pos.y + m_wb_icon_bitmap.getHeight() * 0.5f, 1.0f, 1.0f, 0.0f, -26986);
			}
		}
	}

	public void execute()
	{
		if ( GameOption.ms_bBlack )
		{
			GameOption.ms_bBlack = false;
			ms_number_toggle = true;
		}
		else
		{
			GameOption.ms_bBlack = true;
			ms_number_toggle = true;
		}

		// Called only after the flag has been changed, so the app sees the new value.
		ms_gameApp.set_color_toggle();
      }

};
