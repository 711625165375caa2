/*
 * Chooses the "round" clip texture a button shows when clicked, based on the current main mode and
 * the display language. read_clicked_round_bitmap checks the English flag first, then the default
 * locale's language code, and stores its pick in m_clicked_round_bitmap.
 */
package com.dalleren.decibel.ui.core;

import com.dalleren.decibel.DecibelActivi;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;

import java.util.Locale;

public class UIButton extends UIView {
	

	/**
	 * Written only by read_clicked_round_bitmap; a mode other than MAIN_1 or MAIN_2, or an
	 * unlisted language without the English flag, leaves the previous value in place.
	 */
	protected BitmapMgrCore.ClipTexture m_clicked_round_bitmap;
	
	protected void read_clicked_round_bitmap()
	{
		String ln = Locale.getDefault().getLanguage();
		
		// The English flag wins over the locale, so a "de" locale with the flag set still gets
		// "m1_round" in MAIN_1.
		if (DecibelActivi.ms_display_in_eng)
		{
			switch (ms_gameApp.m_mainMode.m_current_mode)
			{
				case MAIN_1:
					m_clicked_round_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_round");
					break;
				case MAIN_2:
					m_clicked_round_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_round");
					break;
				default:
					break;
			}
		}
		else if (ln.equals("de"))
		{
			switch (ms_gameApp.m_mainMode.m_current_mode)
			{
				case MAIN_1:
					m_clicked_round_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_round_de");
					break;
				case MAIN_2:
					m_clicked_round_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_round_de");
					break;	
				default:
					break;
			}
		}
		else if (ln.equals("fr"))
		{
			switch (ms_gameApp.m_mainMode.m_current_mode)
			{
				case MAIN_1:
					m_clicked_round_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_round_fr");
					break;
				case MAIN_2:
					m_clicked_round_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_round_fr");
					break;	
				default:
					break;
			}
		}
		else if (ln.equals("ja"))
		{
			// The locale code "ja" maps to the "_jp" suffix, and "ko" below maps to "_kr".
			switch (ms_gameApp.m_mainMode.m_current_mode)
			{
				case MAIN_1:
					m_clicked_round_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_round_jp");
					break;
				case MAIN_2:
					m_clicked_round_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_round_jp");
					break;	
				default:
					break;
			}
		}
		else if (ln.equals("ko"))
		{
			switch (ms_gameApp.m_mainMode.m_current_mode)
			{
				case MAIN_1:
					m_clicked_round_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_round_kr");
					break;
				case MAIN_2:
					m_clicked_round_bitmap = ms_bitmap_mgr.get_clip_bitmap("m2_round_kr");
					break;	
				default:
					break;
			}
		}
	}
}
