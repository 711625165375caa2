/*
 * Builds ten-texture digit sets and passes each one to the inherited SetBitmaps. Each method fills
 * a fresh ten-slot array by calling ms_bitmap_mgr.get_clip_bitmap once per digit and then hands
 * the whole array over in a single call. Names are a prefix ("m1" or "m2"), "_n", the digit and,
 * in eight of the ten methods, a language suffix. Slot i always receives the name containing digit
 * i. No state is kept here beyond what SetBitmaps stores in the parent.
 */
package com.dalleren.decibel.ui.core;

import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;

public class NumberDrawer_n extends NumberDrawer
{
	
	/**
	 * Loads the m1 digit set with no suffix; every other method repeats this pattern and changes
	 * only the prefix or the appended suffix.
	 */
	public void set_m1_n_font()
	{
		// One slot per decimal digit 0 to 9, indexed by the digit itself.
		BitmapMgrCore.ClipTexture[] bitmaps = new BitmapMgrCore.ClipTexture[10];
		
		for (int i = 0; i < 10; i++)
		{
			bitmaps[i] = null;
		}
		
		// Names are prefix, "_n", then the digit, so bitmaps[7] is looked up as "m1_n7"; if a name
		// and its slot ever disagree, that slot holds the wrong digit's texture.
		bitmaps[0] = ms_bitmap_mgr.get_clip_bitmap("m1_n0");
		bitmaps[1] = ms_bitmap_mgr.get_clip_bitmap("m1_n1");
		bitmaps[2] = ms_bitmap_mgr.get_clip_bitmap("m1_n2");
		bitmaps[3] = ms_bitmap_mgr.get_clip_bitmap("m1_n3");
		bitmaps[4] = ms_bitmap_mgr.get_clip_bitmap("m1_n4");
		bitmaps[5] = ms_bitmap_mgr.get_clip_bitmap("m1_n5");
		bitmaps[6] = ms_bitmap_mgr.get_clip_bitmap("m1_n6");
		bitmaps[7] = ms_bitmap_mgr.get_clip_bitmap("m1_n7");
		bitmaps[8] = ms_bitmap_mgr.get_clip_bitmap("m1_n8");
		bitmaps[9] = ms_bitmap_mgr.get_clip_bitmap("m1_n9");
		
		// SetBitmaps is called once, after all ten lookups, with the whole array.
		SetBitmaps(bitmaps);
	}
	
	
	/**
	 * Same as set_m1_n_font but with the m2 prefix throughout, so slot 0 is "m2_n0".
	 */
	public void set_m2_n_font()
	{
		BitmapMgrCore.ClipTexture[] bitmaps = new BitmapMgrCore.ClipTexture[10];
		
		for (int i = 0; i < 10; i++)
		{
			bitmaps[i] = null;
		}
		
		bitmaps[0] = ms_bitmap_mgr.get_clip_bitmap("m2_n0");
		bitmaps[1] = ms_bitmap_mgr.get_clip_bitmap("m2_n1");
		bitmaps[2] = ms_bitmap_mgr.get_clip_bitmap("m2_n2");
		bitmaps[3] = ms_bitmap_mgr.get_clip_bitmap("m2_n3");
		bitmaps[4] = ms_bitmap_mgr.get_clip_bitmap("m2_n4");
		bitmaps[5] = ms_bitmap_mgr.get_clip_bitmap("m2_n5");
		bitmaps[6] = ms_bitmap_mgr.get_clip_bitmap("m2_n6");
		bitmaps[7] = ms_bitmap_mgr.get_clip_bitmap("m2_n7");
		bitmaps[8] = ms_bitmap_mgr.get_clip_bitmap("m2_n8");
		bitmaps[9] = ms_bitmap_mgr.get_clip_bitmap("m2_n9");
		
		SetBitmaps(bitmaps);
	}
	
	
	/**
	 * The suffix goes after the digit, so slot 4 is "m1_n4_de"; UIButton.read_clicked_round_bitmap
	 * uses the same "_de" suffix when the default locale language is "de".
	 */
	public void set_m1_n_font_de()
	{
		BitmapMgrCore.ClipTexture[] bitmaps = new BitmapMgrCore.ClipTexture[10];
		
		for (int i = 0; i < 10; i++)
		{
			bitmaps[i] = null;
		}
		
		bitmaps[0] = ms_bitmap_mgr.get_clip_bitmap("m1_n0_de");
		bitmaps[1] = ms_bitmap_mgr.get_clip_bitmap("m1_n1_de");
		bitmaps[2] = ms_bitmap_mgr.get_clip_bitmap("m1_n2_de");
		bitmaps[3] = ms_bitmap_mgr.get_clip_bitmap("m1_n3_de");
		bitmaps[4] = ms_bitmap_mgr.get_clip_bitmap("m1_n4_de");
		bitmaps[5] = ms_bitmap_mgr.get_clip_bitmap("m1_n5_de");
		bitmaps[6] = ms_bitmap_mgr.get_clip_bitmap("m1_n6_de");
		bitmaps[7] = ms_bitmap_mgr.get_clip_bitmap("m1_n7_de");
		bitmaps[8] = ms_bitmap_mgr.get_clip_bitmap("m1_n8_de");
		bitmaps[9] = ms_bitmap_mgr.get_clip_bitmap("m1_n9_de");
		
		SetBitmaps(bitmaps);
	}
	
	
	/**
	 * m2 counterpart of set_m1_n_font_de, so slot 9 is "m2_n9_de".
	 */
	public void set_m2_n_font_de()
	{
		BitmapMgrCore.ClipTexture[] bitmaps = new BitmapMgrCore.ClipTexture[10];
		
		for (int i = 0; i < 10; i++)
		{
			bitmaps[i] = null;
		}
		
		bitmaps[0] = ms_bitmap_mgr.get_clip_bitmap("m2_n0_de");
		bitmaps[1] = ms_bitmap_mgr.get_clip_bitmap("m2_n1_de");
		bitmaps[2] = ms_bitmap_mgr.get_clip_bitmap("m2_n2_de");
		bitmaps[3] = ms_bitmap_mgr.get_clip_bitmap("m2_n3_de");
		bitmaps[4] = ms_bitmap_mgr.get_clip_bitmap("m2_n4_de");
		bitmaps[5] = ms_bitmap_mgr.get_clip_bitmap("m2_n5_de");
		bitmaps[6] = ms_bitmap_mgr.get_clip_bitmap("m2_n6_de");
		bitmaps[7] = ms_bitmap_mgr.get_clip_bitmap("m2_n7_de");
		bitmaps[8] = ms_bitmap_mgr.get_clip_bitmap("m2_n8_de");
		bitmaps[9] = ms_bitmap_mgr.get_clip_bitmap("m2_n9_de");
		
		SetBitmaps(bitmaps);
	}
	
	
	/**
	 * m1 set with the "_fr" suffix, the same suffix UIButton uses for locale language "fr"; slot 3
	 * is "m1_n3_fr".
	 */
	public void set_m1_n_font_fr()
	{
		BitmapMgrCore.ClipTexture[] bitmaps = new BitmapMgrCore.ClipTexture[10];
		
		for (int i = 0; i < 10; i++)
		{
			bitmaps[i] = null;
		}
		
		bitmaps[0] = ms_bitmap_mgr.get_clip_bitmap("m1_n0_fr");
		bitmaps[1] = ms_bitmap_mgr.get_clip_bitmap("m1_n1_fr");
		bitmaps[2] = ms_bitmap_mgr.get_clip_bitmap("m1_n2_fr");
		bitmaps[3] = ms_bitmap_mgr.get_clip_bitmap("m1_n3_fr");
		bitmaps[4] = ms_bitmap_mgr.get_clip_bitmap("m1_n4_fr");
		bitmaps[5] = ms_bitmap_mgr.get_clip_bitmap("m1_n5_fr");
		bitmaps[6] = ms_bitmap_mgr.get_clip_bitmap("m1_n6_fr");
		bitmaps[7] = ms_bitmap_mgr.get_clip_bitmap("m1_n7_fr");
		bitmaps[8] = ms_bitmap_mgr.get_clip_bitmap("m1_n8_fr");
		bitmaps[9] = ms_bitmap_mgr.get_clip_bitmap("m1_n9_fr");
		
		SetBitmaps(bitmaps);
	}
	
	
	/**
	 * m2 counterpart of set_m1_n_font_fr, so slot 2 is "m2_n2_fr".
	 */
	public void set_m2_n_font_fr()
	{
		BitmapMgrCore.ClipTexture[] bitmaps = new BitmapMgrCore.ClipTexture[10];
		
		for (int i = 0; i < 10; i++)
		{
			bitmaps[i] = null;
		}
		
		bitmaps[0] = ms_bitmap_mgr.get_clip_bitmap("m2_n0_fr");
		bitmaps[1] = ms_bitmap_mgr.get_clip_bitmap("m2_n1_fr");
		bitmaps[2] = ms_bitmap_mgr.get_clip_bitmap("m2_n2_fr");
		bitmaps[3] = ms_bitmap_mgr.get_clip_bitmap("m2_n3_fr");
		bitmaps[4] = ms_bitmap_mgr.get_clip_bitmap("m2_n4_fr");
		bitmaps[5] = ms_bitmap_mgr.get_clip_bitmap("m2_n5_fr");
		bitmaps[6] = ms_bitmap_mgr.get_clip_bitmap("m2_n6_fr");
		bitmaps[7] = ms_bitmap_mgr.get_clip_bitmap("m2_n7_fr");
		bitmaps[8] = ms_bitmap_mgr.get_clip_bitmap("m2_n8_fr");
		bitmaps[9] = ms_bitmap_mgr.get_clip_bitmap("m2_n9_fr");
		
		SetBitmaps(bitmaps);
	}
	
	/**
	 * The suffix here is "_jp", whereas UIButton reaches its "_jp" textures through the locale
	 * language code "ja", so the suffix is not the language code itself.
	 */
	public void set_m1_n_font_jp()
	{
		BitmapMgrCore.ClipTexture[] bitmaps = new BitmapMgrCore.ClipTexture[10];
		
		for (int i = 0; i < 10; i++)
		{
			bitmaps[i] = null;
		}
		
		bitmaps[0] = ms_bitmap_mgr.get_clip_bitmap("m1_n0_jp");
		bitmaps[1] = ms_bitmap_mgr.get_clip_bitmap("m1_n1_jp");
		bitmaps[2] = ms_bitmap_mgr.get_clip_bitmap("m1_n2_jp");
		bitmaps[3] = ms_bitmap_mgr.get_clip_bitmap("m1_n3_jp");
		bitmaps[4] = ms_bitmap_mgr.get_clip_bitmap("m1_n4_jp");
		bitmaps[5] = ms_bitmap_mgr.get_clip_bitmap("m1_n5_jp");
		bitmaps[6] = ms_bitmap_mgr.get_clip_bitmap("m1_n6_jp");
		bitmaps[7] = ms_bitmap_mgr.get_clip_bitmap("m1_n7_jp");
		bitmaps[8] = ms_bitmap_mgr.get_clip_bitmap("m1_n8_jp");
		bitmaps[9] = ms_bitmap_mgr.get_clip_bitmap("m1_n9_jp");
		
		SetBitmaps(bitmaps);
	}
	
	
	/**
	 * m2 counterpart of set_m1_n_font_jp, so slot 5 is "m2_n5_jp".
	 */
	public void set_m2_n_font_jp()
	{
		BitmapMgrCore.ClipTexture[] bitmaps = new BitmapMgrCore.ClipTexture[10];
		
		for (int i = 0; i < 10; i++)
		{
			bitmaps[i] = null;
		}
		
		bitmaps[0] = ms_bitmap_mgr.get_clip_bitmap("m2_n0_jp");
		bitmaps[1] = ms_bitmap_mgr.get_clip_bitmap("m2_n1_jp");
		bitmaps[2] = ms_bitmap_mgr.get_clip_bitmap("m2_n2_jp");
		bitmaps[3] = ms_bitmap_mgr.get_clip_bitmap("m2_n3_jp");
		bitmaps[4] = ms_bitmap_mgr.get_clip_bitmap("m2_n4_jp");
		bitmaps[5] = ms_bitmap_mgr.get_clip_bitmap("m2_n5_jp");
		bitmaps[6] = ms_bitmap_mgr.get_clip_bitmap("m2_n6_jp");
		bitmaps[7] = ms_bitmap_mgr.get_clip_bitmap("m2_n7_jp");
		bitmaps[8] = ms_bitmap_mgr.get_clip_bitmap("m2_n8_jp");
		bitmaps[9] = ms_bitmap_mgr.get_clip_bitmap("m2_n9_jp");
		
		SetBitmaps(bitmaps);
	}
	
	
	/**
	 * The suffix is "_kr", which UIButton pairs with locale language "ko"; slot 1 is "m1_n1_kr".
	 */
	public void set_m1_n_font_kr()
	{
		BitmapMgrCore.ClipTexture[] bitmaps = new BitmapMgrCore.ClipTexture[10];
		
		for (int i = 0; i < 10; i++)
		{
			bitmaps[i] = null;
		}
		
		bitmaps[0] = ms_bitmap_mgr.get_clip_bitmap("m1_n0_kr");
		bitmaps[1] = ms_bitmap_mgr.get_clip_bitmap("m1_n1_kr");
		bitmaps[2] = ms_bitmap_mgr.get_clip_bitmap("m1_n2_kr");
		bitmaps[3] = ms_bitmap_mgr.get_clip_bitmap("m1_n3_kr");
		bitmaps[4] = ms_bitmap_mgr.get_clip_bitmap("m1_n4_kr");
		bitmaps[5] = ms_bitmap_mgr.get_clip_bitmap("m1_n5_kr");
		bitmaps[6] = ms_bitmap_mgr.get_clip_bitmap("m1_n6_kr");
		bitmaps[7] = ms_bitmap_mgr.get_clip_bitmap("m1_n7_kr");
		bitmaps[8] = ms_bitmap_mgr.get_clip_bitmap("m1_n8_kr");
		bitmaps[9] = ms_bitmap_mgr.get_clip_bitmap("m1_n9_kr");
		
		SetBitmaps(bitmaps);
	}
	
	
	/**
	 * m2 counterpart of set_m1_n_font_kr; like every method here, it builds a new array on each
	 * call instead of changing a previous one.
	 */
	public void set_m2_n_font_kr()
	{
		BitmapMgrCore.ClipTexture[] bitmaps = new BitmapMgrCore.ClipTexture[10];
		
		for (int i = 0; i < 10; i++)
		{
			bitmaps[i] = null;
		}
		
		bitmaps[0] = ms_bitmap_mgr.get_clip_bitmap("m2_n0_kr");
		bitmaps[1] = ms_bitmap_mgr.get_clip_bitmap("m2_n1_kr");
		bitmaps[2] = ms_bitmap_mgr.get_clip_bitmap("m2_n2_kr");
		bitmaps[3] = ms_bitmap_mgr.get_clip_bitmap("m2_n3_kr");
		bitmaps[4] = ms_bitmap_mgr.get_clip_bitmap("m2_n4_kr");
		bitmaps[5] = ms_bitmap_mgr.get_clip_bitmap("m2_n5_kr");
		bitmaps[6] = ms_bitmap_mgr.get_clip_bitmap("m2_n6_kr");
		bitmaps[7] = ms_bitmap_mgr.get_clip_bitmap("m2_n7_kr");
		bitmaps[8] = ms_bitmap_mgr.get_clip_bitmap("m2_n8_kr");
		bitmaps[9] = ms_bitmap_mgr.get_clip_bitmap("m2_n9_kr");
		
		SetBitmaps(bitmaps);
	}
}
