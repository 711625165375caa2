/*
 * Defines the bitmap manager's image content: one atlas path, plus a nested block of clip-name
 * strings that hold no logic. Of the three base hooks overridden here, two build empty collections
 * on each call, and the caching hook passes only the atlas path to the inherited cache_bitmap. The
 * clip constants are grouped by an m1 or m2 prefix, and most bases repeat with _de, _fr, _jp and
 * _kr suffixes. No state is kept between calls, and nothing here depends on the order in which the
 * base class calls the three hooks.
 */
package com.dalleren.decibel.bitmapmgr;

import android.util.SparseArray;

import java.util.LinkedList;

/**
 * The list and map overrides below return empty collections; CacheBitmaps hands the one atlas on.
 */
public class BitmapMgr extends BitmapMgrCore
{
	/**
	 * A relative path with no leading slash, so how it is resolved is left entirely to
	 * cache_bitmap. It is the only path this class passes anywhere, and it differs in form from
	 * every Clip value, which carries neither a directory nor a file extension.
	 */
	public static final String merged_images_1 = "tex/merged_images_1.png";

	/**
	 * Holds only compile-time String constants, so Java inlines each value into any class that
	 * reads it. Editing a string here does not reach an already compiled reader until that reader
	 * is recompiled. Every value equals its own field name, and the block is declared in ascending
	 * string order, which is why, for example, 100db sorts ahead of 10db in the label runs.
	 */
	public static class Clip {
		/**
		 * Most bases come in a run of five: the plain name, then _de, _fr, _jp and _kr in that
		 * order. Here the run is m1_1x_button through m1_1x_button_kr. Joining a base and a suffix
		 * with an underscore, as "m1_1x_button" + "_fr", gives a string equal to the matching
		 * constant's value.
		 */
		public static final String m1_1x_button = "m1_1x_button";
		public static final String m1_1x_button_de = "m1_1x_button_de";
		public static final String m1_1x_button_fr = "m1_1x_button_fr";
		public static final String m1_1x_button_jp = "m1_1x_button_jp";
		public static final String m1_1x_button_kr = "m1_1x_button_kr";
		/**
		 * Second of three button runs that differ only in the digit before x. "m1_" + 2 +
		 * "x_button" equals this base, and each of the three bases carries all four suffixed
		 * forms.
		 */
		public static final String m1_2x_button = "m1_2x_button";
		public static final String m1_2x_button_de = "m1_2x_button_de";
		public static final String m1_2x_button_fr = "m1_2x_button_fr";
		public static final String m1_2x_button_jp = "m1_2x_button_jp";
		public static final String m1_2x_button_kr = "m1_2x_button_kr";
		/**
		 * Last of the x-button runs. There is no 4x or higher entry under either prefix, so a name
		 * built with a digit above 3 matches no constant.
		 */
		public static final String m1_3x_button = "m1_3x_button";
		public static final String m1_3x_button_de = "m1_3x_button_de";
		public static final String m1_3x_button_fr = "m1_3x_button_fr";
		public static final String m1_3x_button_jp = "m1_3x_button_jp";
		public static final String m1_3x_button_kr = "m1_3x_button_kr";
		/**
		 * This plain ad button is one of four m1 ad-related bases, alongside compass_ad,
		 * magnifier_ad and primary_ad. Only the magnifier one lacks suffixed forms under m1.
		 */
		public static final String m1_ad_button = "m1_ad_button";
		public static final String m1_ad_button_de = "m1_ad_button_de";
		public static final String m1_ad_button_fr = "m1_ad_button_fr";
		public static final String m1_ad_button_jp = "m1_ad_button_jp";
		public static final String m1_ad_button_kr = "m1_ad_button_kr";
		/**
		 * Full five-way run. m2_calibration_button repeats it with the prefix swapped, so
		 * replacing "m1_" with "m2_" in any of these five strings yields a declared constant.
		 */
		public static final String m1_calibration_button = "m1_calibration_button";
		public static final String m1_calibration_button_de = "m1_calibration_button_de";
		public static final String m1_calibration_button_fr = "m1_calibration_button_fr";
		public static final String m1_calibration_button_jp = "m1_calibration_button_jp";
		public static final String m1_calibration_button_kr = "m1_calibration_button_kr";
		/**
		 * The chart_1 and chart_2 bases exist only under m1, so swapping the prefix to m2 here
		 * gives a string no constant holds. Under m2, m2_graph_button is the closest name in
		 * string order.
		 */
		public static final String m1_chart_1 = "m1_chart_1";
		public static final String m1_chart_1_de = "m1_chart_1_de";
		public static final String m1_chart_1_fr = "m1_chart_1_fr";
		public static final String m1_chart_1_jp = "m1_chart_1_jp";
		public static final String m1_chart_1_kr = "m1_chart_1_kr";
		/**
		 * Second chart base; like chart_1, it has all five spellings and no m2 counterpart.
		 */
		public static final String m1_chart_2 = "m1_chart_2";
		public static final String m1_chart_2_de = "m1_chart_2_de";
		public static final String m1_chart_2_fr = "m1_chart_2_fr";
		public static final String m1_chart_2_jp = "m1_chart_2_jp";
		public static final String m1_chart_2_kr = "m1_chart_2_kr";
		/**
		 * Full five-way run, mirrored under m2 by m2_compass_ad_button with the same four
		 * suffixes.
		 */
		public static final String m1_compass_ad_button = "m1_compass_ad_button";
		public static final String m1_compass_ad_button_de = "m1_compass_ad_button_de";
		public static final String m1_compass_ad_button_fr = "m1_compass_ad_button_fr";
		public static final String m1_compass_ad_button_jp = "m1_compass_ad_button_jp";
		public static final String m1_compass_ad_button_kr = "m1_compass_ad_button_kr";
		/**
		 * The m1 prefix has a single db base, while m2 has both m2_db and m2_small_db. A lookup
		 * that adds "small_" only has a match under m2.
		 */
		public static final String m1_db = "m1_db";
		public static final String m1_db_de = "m1_db_de";
		public static final String m1_db_fr = "m1_db_fr";
		public static final String m1_db_jp = "m1_db_jp";
		public static final String m1_db_kr = "m1_db_kr";
		/**
		 * The dot bases differ only in big versus small, and "big" sorts before "small", so the
		 * big run is declared first. Both bases repeat under m2 with every suffix.
		 */
		public static final String m1_dot_for_big_number = "m1_dot_for_big_number";
		public static final String m1_dot_for_big_number_de = "m1_dot_for_big_number_de";
		public static final String m1_dot_for_big_number_fr = "m1_dot_for_big_number_fr";
		public static final String m1_dot_for_big_number_jp = "m1_dot_for_big_number_jp";
		public static final String m1_dot_for_big_number_kr = "m1_dot_for_big_number_kr";
		/**
		 * Second dot run; its five strings end the same way as the big run's, differing only in
		 * that one word.
		 */
		public static final String m1_dot_for_small_number = "m1_dot_for_small_number";
		public static final String m1_dot_for_small_number_de = "m1_dot_for_small_number_de";
		public static final String m1_dot_for_small_number_fr = "m1_dot_for_small_number_fr";
		public static final String m1_dot_for_small_number_jp = "m1_dot_for_small_number_jp";
		public static final String m1_dot_for_small_number_kr = "m1_dot_for_small_number_kr";
		/**
		 * Two gauge bases, numbered 1 and 2, each with five spellings. Under both prefixes,
		 * "m1_gauge_" + n stays within 1 and 2, and n of 3 matches nothing.
		 */
		public static final String m1_gauge_1 = "m1_gauge_1";
		public static final String m1_gauge_1_de = "m1_gauge_1_de";
		public static final String m1_gauge_1_fr = "m1_gauge_1_fr";
		public static final String m1_gauge_1_jp = "m1_gauge_1_jp";
		public static final String m1_gauge_1_kr = "m1_gauge_1_kr";
		/**
		 * Second gauge run; the numbering stops here under both prefixes.
		 */
		public static final String m1_gauge_2 = "m1_gauge_2";
		public static final String m1_gauge_2_de = "m1_gauge_2_de";
		public static final String m1_gauge_2_fr = "m1_gauge_2_fr";
		public static final String m1_gauge_2_jp = "m1_gauge_2_jp";
		public static final String m1_gauge_2_kr = "m1_gauge_2_kr";
		/**
		 * Used as it stands. Its five spellings follow the common pattern, and m2_gum_gum repeats
		 * them.
		 */
		public static final String m1_gum_gum = "m1_gum_gum";
		public static final String m1_gum_gum_de = "m1_gum_gum_de";
		public static final String m1_gum_gum_fr = "m1_gum_gum_fr";
		public static final String m1_gum_gum_jp = "m1_gum_gum_jp";
		public static final String m1_gum_gum_kr = "m1_gum_gum_kr";
		/**
		 * The only m1 base declared without suffixed forms, so "m1_magnifier_ad_button" + "_de"
		 * matches no constant. m2_magnifier_ad_button, by contrast, has all four.
		 */
		public static final String m1_magnifier_ad_button = "m1_magnifier_ad_button";
		/**
		 * One combined base under m1. Under m2 the same three words appear as separate bases:
		 * m2_small_min, m2_small_avg and m2_small_max, and none of those has an m1 twin.
		 */
		public static final String m1_min_avg_max = "m1_min_avg_max";
		public static final String m1_min_avg_max_de = "m1_min_avg_max_de";
		public static final String m1_min_avg_max_fr = "m1_min_avg_max_fr";
		public static final String m1_min_avg_max_jp = "m1_min_avg_max_jp";
		public static final String m1_min_avg_max_kr = "m1_min_avg_max_kr";
		/**
		 * Digit runs n0 to n9, each with five spellings, make fifty m1 constants. The digit in the
		 * name is the value it is named for, so "m1_n" + 7 + "_jp" equals m1_n7_jp.
		 */
		public static final String m1_n0 = "m1_n0";
		public static final String m1_n0_de = "m1_n0_de";
		public static final String m1_n0_fr = "m1_n0_fr";
		public static final String m1_n0_jp = "m1_n0_jp";
		public static final String m1_n0_kr = "m1_n0_kr";
		/**
		 * Same pattern as n0. Each digit run starts at a plain name ending in the digit, so "m1_n"
		 * + d works for any d from 0 to 9.
		 */
		public static final String m1_n1 = "m1_n1";
		public static final String m1_n1_de = "m1_n1_de";
		public static final String m1_n1_fr = "m1_n1_fr";
		public static final String m1_n1_jp = "m1_n1_jp";
		public static final String m1_n1_kr = "m1_n1_kr";
		public static final String m1_n2 = "m1_n2";
		public static final String m1_n2_de = "m1_n2_de";
		public static final String m1_n2_fr = "m1_n2_fr";
		public static final String m1_n2_jp = "m1_n2_jp";
		public static final String m1_n2_kr = "m1_n2_kr";
		public static final String m1_n3 = "m1_n3";
		public static final String m1_n3_de = "m1_n3_de";
		public static final String m1_n3_fr = "m1_n3_fr";
		public static final String m1_n3_jp = "m1_n3_jp";
		public static final String m1_n3_kr = "m1_n3_kr";
		public static final String m1_n4 = "m1_n4";
		public static final String m1_n4_de = "m1_n4_de";
		public static final String m1_n4_fr = "m1_n4_fr";
		public static final String m1_n4_jp = "m1_n4_jp";
		public static final String m1_n4_kr = "m1_n4_kr";
		public static final String m1_n5 = "m1_n5";
		public static final String m1_n5_de = "m1_n5_de";
		public static final String m1_n5_fr = "m1_n5_fr";
		public static final String m1_n5_jp = "m1_n5_jp";
		public static final String m1_n5_kr = "m1_n5_kr";
		public static final String m1_n6 = "m1_n6";
		public static final String m1_n6_de = "m1_n6_de";
		public static final String m1_n6_fr = "m1_n6_fr";
		public static final String m1_n6_jp = "m1_n6_jp";
		public static final String m1_n6_kr = "m1_n6_kr";
		public static final String m1_n7 = "m1_n7";
		public static final String m1_n7_de = "m1_n7_de";
		public static final String m1_n7_fr = "m1_n7_fr";
		public static final String m1_n7_jp = "m1_n7_jp";
		public static final String m1_n7_kr = "m1_n7_kr";
		public static final String m1_n8 = "m1_n8";
		public static final String m1_n8_de = "m1_n8_de";
		public static final String m1_n8_fr = "m1_n8_fr";
		public static final String m1_n8_jp = "m1_n8_jp";
		public static final String m1_n8_kr = "m1_n8_kr";
		/**
		 * Last digit run; no n10 exists, so multi-digit numbers have to be composed from these
		 * single-digit names. m1_needle follows because "needle" sorts after "n9".
		 */
		public static final String m1_n9 = "m1_n9";
		public static final String m1_n9_de = "m1_n9_de";
		public static final String m1_n9_fr = "m1_n9_fr";
		public static final String m1_n9_jp = "m1_n9_jp";
		public static final String m1_n9_kr = "m1_n9_kr";
		/**
		 * Full five-way run with an m2_needle mirror.
		 */
		public static final String m1_needle = "m1_needle";
		public static final String m1_needle_de = "m1_needle_de";
		public static final String m1_needle_fr = "m1_needle_fr";
		public static final String m1_needle_jp = "m1_needle_jp";
		public static final String m1_needle_kr = "m1_needle_kr";
		/**
		 * The pause and start bases each have all five spellings under both prefixes.
		 */
		public static final String m1_pause_button = "m1_pause_button";
		public static final String m1_pause_button_de = "m1_pause_button_de";
		public static final String m1_pause_button_fr = "m1_pause_button_fr";
		public static final String m1_pause_button_jp = "m1_pause_button_jp";
		public static final String m1_pause_button_kr = "m1_pause_button_kr";
		/**
		 * Last ad-related base in string order under m1; all five spellings are present and
		 * mirrored under m2.
		 */
		public static final String m1_primary_ad_button = "m1_primary_ad_button";
		public static final String m1_primary_ad_button_de = "m1_primary_ad_button_de";
		public static final String m1_primary_ad_button_fr = "m1_primary_ad_button_fr";
		public static final String m1_primary_ad_button_jp = "m1_primary_ad_button_jp";
		public static final String m1_primary_ad_button_kr = "m1_primary_ad_button_kr";
		/**
		 * The reset, round, setting and share bases follow, each with five spellings and each
		 * repeated under m2 with the same suffixes.
		 */
		public static final String m1_reset_button = "m1_reset_button";
		public static final String m1_reset_button_de = "m1_reset_button_de";
		public static final String m1_reset_button_fr = "m1_reset_button_fr";
		public static final String m1_reset_button_jp = "m1_reset_button_jp";
		public static final String m1_reset_button_kr = "m1_reset_button_kr";
		public static final String m1_round = "m1_round";
		public static final String m1_round_de = "m1_round_de";
		public static final String m1_round_fr = "m1_round_fr";
		public static final String m1_round_jp = "m1_round_jp";
		public static final String m1_round_kr = "m1_round_kr";
		public static final String m1_setting_button = "m1_setting_button";
		public static final String m1_setting_button_de = "m1_setting_button_de";
		public static final String m1_setting_button_fr = "m1_setting_button_fr";
		public static final String m1_setting_button_jp = "m1_setting_button_jp";
		public static final String m1_setting_button_kr = "m1_setting_button_kr";
		public static final String m1_share_button = "m1_share_button";
		public static final String m1_share_button_de = "m1_share_button_de";
		public static final String m1_share_button_fr = "m1_share_button_fr";
		public static final String m1_share_button_jp = "m1_share_button_jp";
		public static final String m1_share_button_kr = "m1_share_button_kr";
		/**
		 * Start run; m2_start_button mirrors it.
		 */
		public static final String m1_start_button = "m1_start_button";
		public static final String m1_start_button_de = "m1_start_button_de";
		public static final String m1_start_button_fr = "m1_start_button_fr";
		public static final String m1_start_button_jp = "m1_start_button_jp";
		public static final String m1_start_button_kr = "m1_start_button_kr";
		/**
		 * The m1 labels cover 10 to 100 in steps of 10: ten bases, each with all five spellings,
		 * fifty constants. Because declaration follows string order, 100db sits before 10db, so
		 * walking these fields in order does not give rising values. Building "m1_text_" + 30 +
		 * "db" does give m1_text_30db.
		 */
		public static final String m1_text_100db = "m1_text_100db";
		public static final String m1_text_100db_de = "m1_text_100db_de";
		public static final String m1_text_100db_fr = "m1_text_100db_fr";
		public static final String m1_text_100db_jp = "m1_text_100db_jp";
		public static final String m1_text_100db_kr = "m1_text_100db_kr";
		/**
		 * Second of the ten label runs in declared order, though its numeric value is the lowest.
		 */
		public static final String m1_text_10db = "m1_text_10db";
		public static final String m1_text_10db_de = "m1_text_10db_de";
		public static final String m1_text_10db_fr = "m1_text_10db_fr";
		public static final String m1_text_10db_jp = "m1_text_10db_jp";
		public static final String m1_text_10db_kr = "m1_text_10db_kr";
		public static final String m1_text_20db = "m1_text_20db";
		public static final String m1_text_20db_de = "m1_text_20db_de";
		public static final String m1_text_20db_fr = "m1_text_20db_fr";
		public static final String m1_text_20db_jp = "m1_text_20db_jp";
		public static final String m1_text_20db_kr = "m1_text_20db_kr";
		public static final String m1_text_30db = "m1_text_30db";
		public static final String m1_text_30db_de = "m1_text_30db_de";
		public static final String m1_text_30db_fr = "m1_text_30db_fr";
		public static final String m1_text_30db_jp = "m1_text_30db_jp";
		public static final String m1_text_30db_kr = "m1_text_30db_kr";
		public static final String m1_text_40db = "m1_text_40db";
		public static final String m1_text_40db_de = "m1_text_40db_de";
		public static final String m1_text_40db_fr = "m1_text_40db_fr";
		public static final String m1_text_40db_jp = "m1_text_40db_jp";
		public static final String m1_text_40db_kr = "m1_text_40db_kr";
		public static final String m1_text_50db = "m1_text_50db";
		public static final String m1_text_50db_de = "m1_text_50db_de";
		public static final String m1_text_50db_fr = "m1_text_50db_fr";
		public static final String m1_text_50db_jp = "m1_text_50db_jp";
		public static final String m1_text_50db_kr = "m1_text_50db_kr";
		public static final String m1_text_60db = "m1_text_60db";
		public static final String m1_text_60db_de = "m1_text_60db_de";
		public static final String m1_text_60db_fr = "m1_text_60db_fr";
		public static final String m1_text_60db_jp = "m1_text_60db_jp";
		public static final String m1_text_60db_kr = "m1_text_60db_kr";
		public static final String m1_text_70db = "m1_text_70db";
		public static final String m1_text_70db_de = "m1_text_70db_de";
		public static final String m1_text_70db_fr = "m1_text_70db_fr";
		public static final String m1_text_70db_jp = "m1_text_70db_jp";
		public static final String m1_text_70db_kr = "m1_text_70db_kr";
		public static final String m1_text_80db = "m1_text_80db";
		public static final String m1_text_80db_de = "m1_text_80db_de";
		public static final String m1_text_80db_fr = "m1_text_80db_fr";
		public static final String m1_text_80db_jp = "m1_text_80db_jp";
		public static final String m1_text_80db_kr = "m1_text_80db_kr";
		/**
		 * Last numeric label under m1. m1_text_button follows only because "button" sorts after
		 * "90db".
		 */
		public static final String m1_text_90db = "m1_text_90db";
		public static final String m1_text_90db_de = "m1_text_90db_de";
		public static final String m1_text_90db_fr = "m1_text_90db_fr";
		public static final String m1_text_90db_jp = "m1_text_90db_jp";
		public static final String m1_text_90db_kr = "m1_text_90db_kr";
		/**
		 * Shares the m1_text_ prefix with the numeric labels but carries no number. Code that
		 * strips "m1_text_" and parses the rest as a number would fail on this entry.
		 */
		public static final String m1_text_button = "m1_text_button";
		public static final String m1_text_button_de = "m1_text_button_de";
		public static final String m1_text_button_fr = "m1_text_button_fr";
		public static final String m1_text_button_jp = "m1_text_button_jp";
		public static final String m1_text_button_kr = "m1_text_button_kr";
		/**
		 * Last m1 run, with five spellings. The m2 block below reuses most m1 bases with the
		 * prefix swapped; chart_1, chart_2, min_avg_max, text_button and the plain m1_text_ labels
		 * have no m2 twin.
		 */
		public static final String m1_wb_button = "m1_wb_button";
		public static final String m1_wb_button_de = "m1_wb_button_de";
		public static final String m1_wb_button_fr = "m1_wb_button_fr";
		public static final String m1_wb_button_jp = "m1_wb_button_jp";
		public static final String m1_wb_button_kr = "m1_wb_button_kr";
		/**
		 * Start of the m2 prefix, declared after every m1 entry because "m2" sorts after "m1". As
		 * under m1, the x-button runs cover 1x to 3x only.
		 */
		public static final String m2_1x_button = "m2_1x_button";
		public static final String m2_1x_button_de = "m2_1x_button_de";
		public static final String m2_1x_button_fr = "m2_1x_button_fr";
		public static final String m2_1x_button_jp = "m2_1x_button_jp";
		public static final String m2_1x_button_kr = "m2_1x_button_kr";
		public static final String m2_2x_button = "m2_2x_button";
		public static final String m2_2x_button_de = "m2_2x_button_de";
		public static final String m2_2x_button_fr = "m2_2x_button_fr";
		public static final String m2_2x_button_jp = "m2_2x_button_jp";
		public static final String m2_2x_button_kr = "m2_2x_button_kr";
		public static final String m2_3x_button = "m2_3x_button";
		public static final String m2_3x_button_de = "m2_3x_button_de";
		public static final String m2_3x_button_fr = "m2_3x_button_fr";
		public static final String m2_3x_button_jp = "m2_3x_button_jp";
		public static final String m2_3x_button_kr = "m2_3x_button_kr";
		public static final String m2_ad_button = "m2_ad_button";
		public static final String m2_ad_button_de = "m2_ad_button_de";
		public static final String m2_ad_button_fr = "m2_ad_button_fr";
		public static final String m2_ad_button_jp = "m2_ad_button_jp";
		public static final String m2_ad_button_kr = "m2_ad_button_kr";
		/**
		 * Full five-way run; "m1_" to "m2_" is the only difference from the m1 calibration
		 * strings.
		 */
		public static final String m2_calibration_button = "m2_calibration_button";
		public static final String m2_calibration_button_de = "m2_calibration_button_de";
		public static final String m2_calibration_button_fr = "m2_calibration_button_fr";
		public static final String m2_calibration_button_jp = "m2_calibration_button_jp";
		public static final String m2_calibration_button_kr = "m2_calibration_button_kr";
		public static final String m2_compass_ad_button = "m2_compass_ad_button";
		public static final String m2_compass_ad_button_de = "m2_compass_ad_button_de";
		public static final String m2_compass_ad_button_fr = "m2_compass_ad_button_fr";
		public static final String m2_compass_ad_button_jp = "m2_compass_ad_button_jp";
		public static final String m2_compass_ad_button_kr = "m2_compass_ad_button_kr";
		public static final String m2_db = "m2_db";
		public static final String m2_db_de = "m2_db_de";
		public static final String m2_db_fr = "m2_db_fr";
		public static final String m2_db_jp = "m2_db_jp";
		public static final String m2_db_kr = "m2_db_kr";
		public static final String m2_dot_for_big_number = "m2_dot_for_big_number";
		public static final String m2_dot_for_big_number_de = "m2_dot_for_big_number_de";
		public static final String m2_dot_for_big_number_fr = "m2_dot_for_big_number_fr";
		public static final String m2_dot_for_big_number_jp = "m2_dot_for_big_number_jp";
		public static final String m2_dot_for_big_number_kr = "m2_dot_for_big_number_kr";
		public static final String m2_dot_for_small_number = "m2_dot_for_small_number";
		public static final String m2_dot_for_small_number_de = "m2_dot_for_small_number_de";
		public static final String m2_dot_for_small_number_fr = "m2_dot_for_small_number_fr";
		public static final String m2_dot_for_small_number_jp = "m2_dot_for_small_number_jp";
		public static final String m2_dot_for_small_number_kr = "m2_dot_for_small_number_kr";
		/**
		 * Gauge bases numbered 1 and 2 as under m1; m2_graph_button follows because "graph" sorts
		 * between "gauge" and "gum".
		 */
		public static final String m2_gauge_1 = "m2_gauge_1";
		public static final String m2_gauge_1_de = "m2_gauge_1_de";
		public static final String m2_gauge_1_fr = "m2_gauge_1_fr";
		public static final String m2_gauge_1_jp = "m2_gauge_1_jp";
		public static final String m2_gauge_1_kr = "m2_gauge_1_kr";
		public static final String m2_gauge_2 = "m2_gauge_2";
		public static final String m2_gauge_2_de = "m2_gauge_2_de";
		public static final String m2_gauge_2_fr = "m2_gauge_2_fr";
		public static final String m2_gauge_2_jp = "m2_gauge_2_jp";
		public static final String m2_gauge_2_kr = "m2_gauge_2_kr";
		/**
		 * Exists only under m2, with all five spellings; m1 has no graph base.
		 */
		public static final String m2_graph_button = "m2_graph_button";
		public static final String m2_graph_button_de = "m2_graph_button_de";
		public static final String m2_graph_button_fr = "m2_graph_button_fr";
		public static final String m2_graph_button_jp = "m2_graph_button_jp";
		public static final String m2_graph_button_kr = "m2_graph_button_kr";
		public static final String m2_gum_gum = "m2_gum_gum";
		public static final String m2_gum_gum_de = "m2_gum_gum_de";
		public static final String m2_gum_gum_fr = "m2_gum_gum_fr";
		public static final String m2_gum_gum_jp = "m2_gum_gum_jp";
		public static final String m2_gum_gum_kr = "m2_gum_gum_kr";
		/**
		 * Unlike its m1 counterpart, this base carries _de, _fr, _jp and _kr. A prefix swap
		 * therefore finds a match for the plain name in both directions, but for the suffixed
		 * names only from m1 to m2.
		 */
		public static final String m2_magnifier_ad_button = "m2_magnifier_ad_button";
		public static final String m2_magnifier_ad_button_de = "m2_magnifier_ad_button_de";
		public static final String m2_magnifier_ad_button_fr = "m2_magnifier_ad_button_fr";
		public static final String m2_magnifier_ad_button_jp = "m2_magnifier_ad_button_jp";
		public static final String m2_magnifier_ad_button_kr = "m2_magnifier_ad_button_kr";
		/**
		 * The m2 digit runs repeat the m1 set exactly: n0 to n9, five spellings each, fifty
		 * constants, with the digit in the name matching its value.
		 */
		public static final String m2_n0 = "m2_n0";
		public static final String m2_n0_de = "m2_n0_de";
		public static final String m2_n0_fr = "m2_n0_fr";
		public static final String m2_n0_jp = "m2_n0_jp";
		public static final String m2_n0_kr = "m2_n0_kr";
		public static final String m2_n1 = "m2_n1";
		public static final String m2_n1_de = "m2_n1_de";
		public static final String m2_n1_fr = "m2_n1_fr";
		public static final String m2_n1_jp = "m2_n1_jp";
		public static final String m2_n1_kr = "m2_n1_kr";
		public static final String m2_n2 = "m2_n2";
		public static final String m2_n2_de = "m2_n2_de";
		public static final String m2_n2_fr = "m2_n2_fr";
		public static final String m2_n2_jp = "m2_n2_jp";
		public static final String m2_n2_kr = "m2_n2_kr";
		public static final String m2_n3 = "m2_n3";
		public static final String m2_n3_de = "m2_n3_de";
		public static final String m2_n3_fr = "m2_n3_fr";
		public static final String m2_n3_jp = "m2_n3_jp";
		public static final String m2_n3_kr = "m2_n3_kr";
		public static final String m2_n4 = "m2_n4";
		public static final String m2_n4_de = "m2_n4_de";
		public static final String m2_n4_fr = "m2_n4_fr";
		public static final String m2_n4_jp = "m2_n4_jp";
		public static final String m2_n4_kr = "m2_n4_kr";
		public static final String m2_n5 = "m2_n5";
		public static final String m2_n5_de = "m2_n5_de";
		public static final String m2_n5_fr = "m2_n5_fr";
		public static final String m2_n5_jp = "m2_n5_jp";
		public static final String m2_n5_kr = "m2_n5_kr";
		public static final String m2_n6 = "m2_n6";
		public static final String m2_n6_de = "m2_n6_de";
		public static final String m2_n6_fr = "m2_n6_fr";
		public static final String m2_n6_jp = "m2_n6_jp";
		public static final String m2_n6_kr = "m2_n6_kr";
		public static final String m2_n7 = "m2_n7";
		public static final String m2_n7_de = "m2_n7_de";
		public static final String m2_n7_fr = "m2_n7_fr";
		public static final String m2_n7_jp = "m2_n7_jp";
		public static final String m2_n7_kr = "m2_n7_kr";
		public static final String m2_n8 = "m2_n8";
		public static final String m2_n8_de = "m2_n8_de";
		public static final String m2_n8_fr = "m2_n8_fr";
		public static final String m2_n8_jp = "m2_n8_jp";
		public static final String m2_n8_kr = "m2_n8_kr";
		public static final String m2_n9 = "m2_n9";
		public static final String m2_n9_de = "m2_n9_de";
		public static final String m2_n9_fr = "m2_n9_fr";
		public static final String m2_n9_jp = "m2_n9_jp";
		public static final String m2_n9_kr = "m2_n9_kr";
		public static final String m2_needle = "m2_needle";
		public static final String m2_needle_de = "m2_needle_de";
		public static final String m2_needle_fr = "m2_needle_fr";
		public static final String m2_needle_jp = "m2_needle_jp";
		public static final String m2_needle_kr = "m2_needle_kr";
		public static final String m2_pause_button = "m2_pause_button";
		public static final String m2_pause_button_de = "m2_pause_button_de";
		public static final String m2_pause_button_fr = "m2_pause_button_fr";
		public static final String m2_pause_button_jp = "m2_pause_button_jp";
		public static final String m2_pause_button_kr = "m2_pause_button_kr";
		public static final String m2_primary_ad_button = "m2_primary_ad_button";
		public static final String m2_primary_ad_button_de = "m2_primary_ad_button_de";
		public static final String m2_primary_ad_button_fr = "m2_primary_ad_button_fr";
		public static final String m2_primary_ad_button_jp = "m2_primary_ad_button_jp";
		public static final String m2_primary_ad_button_kr = "m2_primary_ad_button_kr";
		/**
		 * Exists only under m2, with five spellings. It falls between primary_ad and reset because
		 * "red" sorts before "reset".
		 */
		public static final String m2_red_triangle = "m2_red_triangle";
		public static final String m2_red_triangle_de = "m2_red_triangle_de";
		public static final String m2_red_triangle_fr = "m2_red_triangle_fr";
		public static final String m2_red_triangle_jp = "m2_red_triangle_jp";
		public static final String m2_red_triangle_kr = "m2_red_triangle_kr";
		public static final String m2_reset_button = "m2_reset_button";
		public static final String m2_reset_button_de = "m2_reset_button_de";
		public static final String m2_reset_button_fr = "m2_reset_button_fr";
		public static final String m2_reset_button_jp = "m2_reset_button_jp";
		public static final String m2_reset_button_kr = "m2_reset_button_kr";
		public static final String m2_round = "m2_round";
		public static final String m2_round_de = "m2_round_de";
		public static final String m2_round_fr = "m2_round_fr";
		public static final String m2_round_jp = "m2_round_jp";
		public static final String m2_round_kr = "m2_round_kr";
		public static final String m2_setting_button = "m2_setting_button";
		public static final String m2_setting_button_de = "m2_setting_button_de";
		public static final String m2_setting_button_fr = "m2_setting_button_fr";
		public static final String m2_setting_button_jp = "m2_setting_button_jp";
		public static final String m2_setting_button_kr = "m2_setting_button_kr";
		public static final String m2_share_button = "m2_share_button";
		public static final String m2_share_button_de = "m2_share_button_de";
		public static final String m2_share_button_fr = "m2_share_button_fr";
		public static final String m2_share_button_jp = "m2_share_button_jp";
		public static final String m2_share_button_kr = "m2_share_button_kr";
		/**
		 * Five small_ bases exist only under m2: avg, circle_1, circle_2, db, max and min in
		 * string order. Each has all five spellings, and their order follows the strings, not any
		 * pairing of min, avg and max.
		 */
		public static final String m2_small_avg = "m2_small_avg";
		public static final String m2_small_avg_de = "m2_small_avg_de";
		public static final String m2_small_avg_fr = "m2_small_avg_fr";
		public static final String m2_small_avg_jp = "m2_small_avg_jp";
		public static final String m2_small_avg_kr = "m2_small_avg_kr";
		/**
		 * The circle bases are numbered 1 and 2 only, the same limit as the gauges.
		 */
		public static final String m2_small_circle_1 = "m2_small_circle_1";
		public static final String m2_small_circle_1_de = "m2_small_circle_1_de";
		public static final String m2_small_circle_1_fr = "m2_small_circle_1_fr";
		public static final String m2_small_circle_1_jp = "m2_small_circle_1_jp";
		public static final String m2_small_circle_1_kr = "m2_small_circle_1_kr";
		public static final String m2_small_circle_2 = "m2_small_circle_2";
		public static final String m2_small_circle_2_de = "m2_small_circle_2_de";
		public static final String m2_small_circle_2_fr = "m2_small_circle_2_fr";
		public static final String m2_small_circle_2_jp = "m2_small_circle_2_jp";
		public static final String m2_small_circle_2_kr = "m2_small_circle_2_kr";
		/**
		 * Pairs with the unprefixed m2_db; the two differ only by the inserted "small_".
		 */
		public static final String m2_small_db = "m2_small_db";
		public static final String m2_small_db_de = "m2_small_db_de";
		public static final String m2_small_db_fr = "m2_small_db_fr";
		public static final String m2_small_db_jp = "m2_small_db_jp";
		public static final String m2_small_db_kr = "m2_small_db_kr";
		public static final String m2_small_max = "m2_small_max";
		public static final String m2_small_max_de = "m2_small_max_de";
		public static final String m2_small_max_fr = "m2_small_max_fr";
		public static final String m2_small_max_jp = "m2_small_max_jp";
		public static final String m2_small_max_kr = "m2_small_max_kr";
		public static final String m2_small_min = "m2_small_min";
		public static final String m2_small_min_de = "m2_small_min_de";
		public static final String m2_small_min_fr = "m2_small_min_fr";
		public static final String m2_small_min_jp = "m2_small_min_jp";
		public static final String m2_small_min_kr = "m2_small_min_kr";
		public static final String m2_start_button = "m2_start_button";
		public static final String m2_start_button_de = "m2_start_button_de";
		public static final String m2_start_button_fr = "m2_start_button_fr";
		public static final String m2_start_button_jp = "m2_start_button_jp";
		public static final String m2_start_button_kr = "m2_start_button_kr";
		/**
		 * The m2_text_ labels exist only with _de and _fr, and never as a plain, _jp or _kr name.
		 * Their range is 10 to 120, two steps past the m1 top of 100, giving twelve values times
		 * two, 24 constants. "m2_text_" + 110 + "db" alone matches nothing; it needs a _de or _fr
		 * suffix.
		 */
		public static final String m2_text_100db_de = "m2_text_100db_de";
		public static final String m2_text_100db_fr = "m2_text_100db_fr";
		public static final String m2_text_10db_de = "m2_text_10db_de";
		public static final String m2_text_10db_fr = "m2_text_10db_fr";
		/**
		 * 110 and 120 appear only under m2, in both the text and the word forms; m1 has no label
		 * above 100.
		 */
		public static final String m2_text_110db_de = "m2_text_110db_de";
		public static final String m2_text_110db_fr = "m2_text_110db_fr";
		public static final String m2_text_120db_de = "m2_text_120db_de";
		public static final String m2_text_120db_fr = "m2_text_120db_fr";
		public static final String m2_text_20db_de = "m2_text_20db_de";
		public static final String m2_text_20db_fr = "m2_text_20db_fr";
		public static final String m2_text_30db_de = "m2_text_30db_de";
		public static final String m2_text_30db_fr = "m2_text_30db_fr";
		public static final String m2_text_40db_de = "m2_text_40db_de";
		public static final String m2_text_40db_fr = "m2_text_40db_fr";
		public static final String m2_text_50db_de = "m2_text_50db_de";
		public static final String m2_text_50db_fr = "m2_text_50db_fr";
		public static final String m2_text_60db_de = "m2_text_60db_de";
		public static final String m2_text_60db_fr = "m2_text_60db_fr";
		public static final String m2_text_70db_de = "m2_text_70db_de";
		public static final String m2_text_70db_fr = "m2_text_70db_fr";
		public static final String m2_text_80db_de = "m2_text_80db_de";
		public static final String m2_text_80db_fr = "m2_text_80db_fr";
		/**
		 * Last m2_text_ entry. Again string order puts 90db after 20db to 80db but after 100db,
		 * 110db and 120db, not at the end of a numeric walk.
		 */
		public static final String m2_text_90db_de = "m2_text_90db_de";
		public static final String m2_text_90db_fr = "m2_text_90db_fr";
		/**
		 * Sits between the text and word labels only because "wb" sorts between "text" and "word".
		 * Its run has all five spellings.
		 */
		public static final String m2_wb_button = "m2_wb_button";
		public static final String m2_wb_button_de = "m2_wb_button_de";
		public static final String m2_wb_button_fr = "m2_wb_button_fr";
		public static final String m2_wb_button_jp = "m2_wb_button_jp";
		public static final String m2_wb_button_kr = "m2_wb_button_kr";
		/**
		 * The m2_word_ labels fill the spellings the text labels lack: plain, _jp and _kr for the
		 * same 10 to 120 range, with no _de or _fr, giving twelve values times three, 36
		 * constants. Choosing an m2 label for one value therefore changes the middle word with the
		 * suffix. At 50, _de gives m2_text_50db_de, while _jp gives m2_word_50db_jp and no suffix
		 * gives m2_word_50db.
		 */
		public static final String m2_word_100db = "m2_word_100db";
		public static final String m2_word_100db_jp = "m2_word_100db_jp";
		public static final String m2_word_100db_kr = "m2_word_100db_kr";
		public static final String m2_word_10db = "m2_word_10db";
		public static final String m2_word_10db_jp = "m2_word_10db_jp";
		public static final String m2_word_10db_kr = "m2_word_10db_kr";
		public static final String m2_word_110db = "m2_word_110db";
		public static final String m2_word_110db_jp = "m2_word_110db_jp";
		public static final String m2_word_110db_kr = "m2_word_110db_kr";
		public static final String m2_word_120db = "m2_word_120db";
		public static final String m2_word_120db_jp = "m2_word_120db_jp";
		public static final String m2_word_120db_kr = "m2_word_120db_kr";
		public static final String m2_word_20db = "m2_word_20db";
		public static final String m2_word_20db_jp = "m2_word_20db_jp";
		public static final String m2_word_20db_kr = "m2_word_20db_kr";
		public static final String m2_word_30db = "m2_word_30db";
		public static final String m2_word_30db_jp = "m2_word_30db_jp";
		public static final String m2_word_30db_kr = "m2_word_30db_kr";
		public static final String m2_word_40db = "m2_word_40db";
		public static final String m2_word_40db_jp = "m2_word_40db_jp";
		public static final String m2_word_40db_kr = "m2_word_40db_kr";
		public static final String m2_word_50db = "m2_word_50db";
		public static final String m2_word_50db_jp = "m2_word_50db_jp";
		public static final String m2_word_50db_kr = "m2_word_50db_kr";
		public static final String m2_word_60db = "m2_word_60db";
		public static final String m2_word_60db_jp = "m2_word_60db_jp";
		public static final String m2_word_60db_kr = "m2_word_60db_kr";
		public static final String m2_word_70db = "m2_word_70db";
		public static final String m2_word_70db_jp = "m2_word_70db_jp";
		public static final String m2_word_70db_kr = "m2_word_70db_kr";
		public static final String m2_word_80db = "m2_word_80db";
		public static final String m2_word_80db_jp = "m2_word_80db_jp";
		public static final String m2_word_80db_kr = "m2_word_80db_kr";
		public static final String m2_word_90db = "m2_word_90db";
		public static final String m2_word_90db_jp = "m2_word_90db_jp";
		/**
		 * Last constant in the block. Across both prefixes, no base has both an m2_text_ and an
		 * m2_word_ form under the same suffix, so for each value and suffix at most one label name
		 * is declared.
		 */
		public static final String m2_word_90db_kr = "m2_word_90db_kr";
	}

	/**
	 * Replaces the base hook with a map holding no entries. A new SparseArray is built on every
	 * call, so two calls never return the same object, and anything a caller puts into one result
	 * is not seen by the next. The annotation makes the compiler reject this method if the base
	 * signature changes.
	 */
	@Override
	protected SparseArray<String> get_id_image_name_map() {
		// SparseArray keys are ints. With no entries, size() is 0 and get for any id returns null,
		// so no id is paired with an image name through this route.
		return new SparseArray<String>();
	}

	/**
	 * Same shape as the map hook: a new, empty LinkedList on every call, never shared between
	 * callers, with the annotation guarding the signature against the base class.
	 */
	@Override
	protected LinkedList<StringPair> get_path_image_name_list() {
		// With no StringPair entries, a loop over the result runs zero times, so no image path or
		// name reaches the caller this way; only CacheBitmaps below names an image.
		return new LinkedList<StringPair>();
	}

	/**
	 * Package-private, and an override cannot narrow visibility, so the base method is
	 * package-private as well. Only code in com.dalleren.decibel.bitmapmgr can call it. Its whole
	 * body is one hand-off to the inherited cache_bitmap.
	 */
	@Override
	void CacheBitmaps() {
		// Passes the constant rather than a literal, so the atlas file name is changed in one
		// place. No Clip string is passed, so each call hands over exactly one path, and what
		// cache_bitmap does with a repeated call is left to that method.
		cache_bitmap(merged_images_1);
	}
}
