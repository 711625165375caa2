/*
 * Configures the bitmap manager base class with concrete assets. It declares texture file paths
 * under "tex/" and a caching hook that passes one of those paths to the inherited cache_bitmap.
 * Two lookup providers each return a newly built, empty collection. The nested Clip class holds
 * string constants whose values equal their own identifiers, grouped by comment into common, gauge
 * and calibration sets. All values are compile-time constants, so callers read them without
 * creating an instance.
 */
package com.talnotia.gl_decibel.bitmapmgr;

import android.util.SparseArray;

import java.util.LinkedList;

public class BitmapMgr extends BitmapMgrCore {
	/**
	 * Each path is relative and sits under the "tex/" prefix, and the value is passed as is to
	 * cache_bitmap. Of the seven paths, only comm_merged_images is passed in this file.
	 */
	public static final String comm_merged_images = "tex/comm_merged_images.png";
	public static final String gauge_merged_images = "tex/gauge_merged_images.png";
	public static final String cali_merged_images = "tex/cali_merged_images.png";
	public static final String cali_bg = "tex/cali_bg.png";
	public static final String small_circle = "tex/small_circle.png";
	public static final String chart = "tex/chart.png";
	public static final String small_db = "tex/small_db.png";

	/**
	 * Declared with no access modifier, so this can only override a package-private method of
	 * BitmapMgrCore if both classes share this package. That holds here because BitmapMgrCore is
	 * used without an import.
	 */
	@Override
	void CacheBitmaps() {
		// Only the common merged sheet is handed to cache_bitmap here, while the gauge and
		// calibration sheets and the single images are not.
		cache_bitmap(comm_merged_images);
	}

	/**
	 * A new list is built on every call, so the caller always receives zero pairs. Changes the
	 * caller makes to it do not carry over into the next call.
	 */
	@Override
	protected LinkedList<StringPair> get_path_image_name_list() {
		LinkedList<StringPair> list = new LinkedList<StringPair>();
		
		return list;
	}

	/**
	 * The SparseArray is created fresh with size 0 on each call, so any get(id) on the returned
	 * map yields null.
	 */
	@Override
	protected SparseArray<String> get_id_image_name_map() {
		SparseArray<String> map = new SparseArray<String>();
		return map;
	}

	/**
	 * Every constant's value is the same text as its identifier, for example pause_icon holds
	 * "pause_icon". Referencing the field instead of typing the literal lets the compiler catch
	 * misspellings.
	 */
	public static class Clip {
		// common
		public static final String ad_icon_b = "ad_icon_b";
		public static final String ad_icon_w = "ad_icon_w";
		public static final String reset_icon = "reset_icon";
		public static final String setting_icon = "setting_icon";
		public static final String calibration_icon = "calibration_icon";
		public static final String pause_icon = "pause_icon";
		public static final String start_icon = "start_icon";
		public static final String gum_gum = "gum_gum";
		public static final String center_w = "center_w";
		public static final String center_b = "center_b";
		public static final String compass_icon_b = "compass_icon_b";
		public static final String compass_icon_w = "compass_icon_w";
		public static final String wb_icon = "wb_icon";
		public static final String db = "db";
		public static final String m_icon = "m_icon";
		public static final String red_triangle = "red_triangle";
		// gauge
		public static final String gauge = "gauge";
		public static final String parentheses_open = "parentheses_open";
		public static final String plus = "plus";
		public static final String minus = "minus";
		public static final String three = "three";
		/**
		 * The _jp and _kr suffixes mark variants that parallel an unsuffixed base name. Here three
		 * has three_jp and three_kr, and the word_ and cali_ groups below follow the same pattern.
		 */
		public static final String three_jp = "three_jp";
		public static final String three_kr = "three_kr";
		public static final String needle = "needle";
		public static final String needle_shadow = "needle_shadow";
		public static final String word_threshold_of_pain = "word_threshold_of_pain";
		public static final String word_loud_music = "word_loud_music";
		public static final String word_rustling_leaves = "word_rustling_leaves";
		public static final String word_conversation = "word_conversation";
		/**
		 * The word_Ndb series covers 10 through 120 in steps of 10, twelve values in all. They are
		 * declared from 100 down to 10 and then 110 and 120, and the _jp and _kr blocks repeat
		 * that order.
		 */
		public static final String word_100db = "word_100db";
		public static final String word_90db = "word_90db";
		public static final String word_80db = "word_80db";
		public static final String word_70db = "word_70db";
		public static final String word_60db = "word_60db";
		public static final String word_50db = "word_50db";
		public static final String word_40db = "word_40db";
		public static final String word_30db = "word_30db";
		public static final String word_20db = "word_20db";
		public static final String word_10db = "word_10db";
		public static final String word_110db = "word_110db";
		public static final String word_120db = "word_120db";
		public static final String word_quiet_library = "word_quiet_library";
		public static final String word_motocycle = "word_motocycle";
		public static final String word_threshold_of_pain_jp = "word_threshold_of_pain_jp";
		public static final String word_loud_music_jp = "word_loud_music_jp";
		public static final String word_rustling_leaves_jp = "word_rustling_leaves_jp";
		public static final String word_conversation_jp = "word_conversation_jp";
		/**
		 * The Japanese block mirrors the unsuffixed word_ block one for one, with _jp appended to
		 * each value.
		 */
		public static final String word_100db_jp = "word_100db_jp";
		public static final String word_90db_jp = "word_90db_jp";
		public static final String word_80db_jp = "word_80db_jp";
		public static final String word_70db_jp = "word_70db_jp";
		public static final String word_60db_jp = "word_60db_jp";
		public static final String word_50db_jp = "word_50db_jp";
		public static final String word_40db_jp = "word_40db_jp";
		public static final String word_30db_jp = "word_30db_jp";
		public static final String word_20db_jp = "word_20db_jp";
		public static final String word_10db_jp = "word_10db_jp";
		public static final String word_110db_jp = "word_110db_jp";
		public static final String word_120db_jp = "word_120db_jp";
		public static final String word_quiet_library_jp = "word_quiet_library_jp";
		public static final String word_motocycle_jp = "word_motocycle_jp";
		public static final String word_threshold_of_pain_kr = "word_threshold_of_pain_kr";
		public static final String word_loud_music_kr = "word_loud_music_kr";
		public static final String word_rustling_leaves_kr = "word_rustling_leaves_kr";
		public static final String word_conversation_kr = "word_conversation_kr";
		/**
		 * The Korean block mirrors the same set with _kr appended to each value.
		 */
		public static final String word_100db_kr = "word_100db_kr";
		public static final String word_90db_kr = "word_90db_kr";
		public static final String word_80db_kr = "word_80db_kr";
		public static final String word_70db_kr = "word_70db_kr";
		public static final String word_60db_kr = "word_60db_kr";
		public static final String word_50db_kr = "word_50db_kr";
		public static final String word_40db_kr = "word_40db_kr";
		public static final String word_30db_kr = "word_30db_kr";
		public static final String word_20db_kr = "word_20db_kr";
		public static final String word_10db_kr = "word_10db_kr";
		public static final String word_110db_kr = "word_110db_kr";
		public static final String word_120db_kr = "word_120db_kr";
		public static final String word_quiet_library_kr = "word_quiet_library_kr";
		public static final String word_motocycle_kr = "word_motocycle_kr";
		// calibration
		public static final String cali_title = "cali_title";
		public static final String cali_title_jp = "cali_title_jp";
		public static final String cali_title_kr = "cali_title_kr";
		public static final String cali_ment = "cali_ment";
		public static final String cali_ment_jp = "cali_ment_jp";
		public static final String cali_ment_kr = "cali_ment_kr";
		public static final String cali_cancel = "cali_cancel";
		public static final String cali_cancel_jp = "cali_cancel_jp";
		public static final String cali_cancel_kr = "cali_cancel_kr";
		public static final String cali_save = "cali_save";
		public static final String cali_save_jp = "cali_save_jp";
		public static final String cali_save_kr = "cali_save_kr";
		/**
		 * These three clips have no language variants.
		 */
		public static final String cancel_button_on = "cancel_button_on";
		public static final String save_button_on = "save_button_on";
		public static final String plus_minus_button_on = "plus_minus_button_on";
		/**
		 * The ten digit clips are named "n" followed by a single digit 0 to 9. For example, "n" +
		 * 7 gives "n7", which equals n7 here, while "n" + 10 gives "n10", which matches none of
		 * them.
		 */
		public static final String n0 = "n0";
		public static final String n1 = "n1";
		public static final String n2 = "n2";
		public static final String n3 = "n3";
		public static final String n4 = "n4";
		public static final String n5 = "n5";
		public static final String n6 = "n6";
		public static final String n7 = "n7";
		public static final String n8 = "n8";
		public static final String n9 = "n9";
	}
}
