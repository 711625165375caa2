/*
 * Configures a bitmap manager built on BitmapMgrCore by filling in three hooks. CacheBitmaps
 * passes one calibration background path to the inherited cache_bitmap. The path-pair list hook
 * and the id-to-name map hook each return a new empty collection, so this subclass adds no entries
 * through them. The nested Clip class is a flat catalogue of public string constants, each equal
 * to its own field name. The constants are grouped by an m1_, m2_ or cal_ prefix, and many groups
 * are repeated with _jp, _kr, _de or _fr suffixes.
 */
package app.mimevan.ksound_meter.bitmapmgr;

import android.util.SparseArray;

import java.util.LinkedList;

/**
 * The three overrides below are the class's entire behaviour; everything else is constant data in
 * the static nested Clip class, which can be read as BitmapMgr.Clip.name without creating a
 * BitmapMgr.
 */
public class BitmapMgr extends BitmapMgrCore
{
    /**
     * Unlike every Clip value, this is a relative path with a directory part and a .png extension.
     * It is a public static final String initialised from a literal, so Java treats it as a
     * compile-time constant and copies the text into each class that references it; editing the
     * literal means recompiling those classes too, or they keep the old path.
     */
    public static final String comm_cali_bg  = "tex/comm_cali_bg.png";

    /**
     * Declared without an access modifier, so only code in this package or the superclass can call
     * it directly. Its whole job is one cache_bitmap call; caching another image here means adding
     * one more call with that image's path.
     */
    @Override
    void CacheBitmaps()
    {
        // comm_cali_bg is the only image this override names, and none of the Clip constants are
        // passed to cache_bitmap anywhere in this class.
        cache_bitmap(comm_cali_bg);
    }

    /**
     * Builds a new, empty LinkedList on every call, so this subclass supplies no StringPair
     * entries. Because nothing is shared between calls, a caller that adds pairs to the returned
     * list changes only that one instance, and the next call still returns an empty list.
     */
    @Override
    protected LinkedList<StringPair> get_path_image_name_list()
    {
        // A fresh list per call costs one small allocation each time, but it means this method
        // never returns null and never hands out a list that earlier callers may have filled.
        return new LinkedList<StringPair>();
    }

    /**
     * SparseArray maps primitive int keys to objects without boxing the keys. This override
     * returns a fresh empty instance, so no id-to-image-name mapping comes from this subclass.
     */
    @Override
    protected SparseArray<String> get_id_image_name_map()
    {
        // As with the list hook, callers of this override always get a non-null map with size
        // zero; returning null or a shared map instead would change what every caller receives.
        return new SparseArray<String>();
    }


    /**
     * Holds only static string constants, with no methods and no instance state. Each value spells
     * its field name exactly; for example, m1_needle_kr holds "m1_needle_kr". Java forbids two
     * fields with the same name in one class, so no two Clip values are equal. Editing a name
     * without its string, or the reverse, breaks the one-to-one match between the two.
     */
    public static class Clip
    {
        /**
         * This block holds the _jp forms of four names whose unsuffixed versions appear further
         * down, from m1_compass_ad_button to m1_dot_for_small_number. The order is always compass,
         * magnifier, big dot, small dot.
         */
        public static final String m1_compass_ad_button_jp = "m1_compass_ad_button_jp";
        public static final String m1_magnifier_ad_button_jp = "m1_magnifier_ad_button_jp";
        public static final String m1_dot_for_big_number_jp = "m1_dot_for_big_number_jp";
        public static final String m1_dot_for_small_number_jp = "m1_dot_for_small_number_jp";
        /**
         * The same four names with _kr in place of _jp, in the same order as the block above.
         */
        public static final String m1_compass_ad_button_kr = "m1_compass_ad_button_kr";
        public static final String m1_magnifier_ad_button_kr = "m1_magnifier_ad_button_kr";
        public static final String m1_dot_for_big_number_kr = "m1_dot_for_big_number_kr";
        public static final String m1_dot_for_small_number_kr = "m1_dot_for_small_number_kr";
        /**
         * The same four names with the _de suffix.
         */
        public static final String m1_compass_ad_button_de = "m1_compass_ad_button_de";
        public static final String m1_magnifier_ad_button_de = "m1_magnifier_ad_button_de";
        public static final String m1_dot_for_big_number_de = "m1_dot_for_big_number_de";
        public static final String m1_dot_for_small_number_de = "m1_dot_for_small_number_de";
        /**
         * The same four names with the _fr suffix; together these blocks give each of the four m1
         * names one variant per suffix.
         */
        public static final String m1_compass_ad_button_fr = "m1_compass_ad_button_fr";
        public static final String m1_magnifier_ad_button_fr = "m1_magnifier_ad_button_fr";
        public static final String m1_dot_for_big_number_fr = "m1_dot_for_big_number_fr";
        public static final String m1_dot_for_small_number_fr = "m1_dot_for_small_number_fr";

        /**
         * This block mirrors the one above for the m2 prefix. The unsuffixed forms are
         * m2_compass_ad_button, m2_magnifier_ad_button, m2_dot_for_big_number and
         * m2_dot_for_small_number, which are declared further down.
         */
        public static final String m2_compass_ad_button_jp = "m2_compass_ad_button_jp";
        public static final String m2_magnifier_ad_button_jp = "m2_magnifier_ad_button_jp";
        public static final String m2_dot_for_big_number_jp = "m2_dot_for_big_number_jp";
        public static final String m2_dot_for_small_number_jp = "m2_dot_for_small_number_jp";
        /**
         * The m2 _kr group, in the same compass, magnifier, big dot, small dot order.
         */
        public static final String m2_compass_ad_button_kr = "m2_compass_ad_button_kr";
        public static final String m2_magnifier_ad_button_kr = "m2_magnifier_ad_button_kr";
        public static final String m2_dot_for_big_number_kr = "m2_dot_for_big_number_kr";
        public static final String m2_dot_for_small_number_kr = "m2_dot_for_small_number_kr";
        /**
         * The m2 _de group, same order.
         */
        public static final String m2_compass_ad_button_de = "m2_compass_ad_button_de";
        public static final String m2_magnifier_ad_button_de = "m2_magnifier_ad_button_de";
        public static final String m2_dot_for_big_number_de = "m2_dot_for_big_number_de";
        public static final String m2_dot_for_small_number_de = "m2_dot_for_small_number_de";
        /**
         * The m2 _fr group, same order; these sixteen m2 names match the sixteen m1 names above
         * one for one.
         */
        public static final String m2_compass_ad_button_fr = "m2_compass_ad_button_fr";
        public static final String m2_magnifier_ad_button_fr = "m2_magnifier_ad_button_fr";
        public static final String m2_dot_for_big_number_fr = "m2_dot_for_big_number_fr";
        public static final String m2_dot_for_small_number_fr = "m2_dot_for_small_number_fr";

        // large_text
        public static final String m2_word_10db     = "m2_word_10db";
        /**
         * Each m2_word set has twelve names stepping by 10 from 10db to 120db. Only three sets are
         * declared: this unsuffixed one, _jp and _kr. No _de or _fr m2_word names exist in this
         * class.
         */
        public static final String m2_word_20db     = "m2_word_20db";
        public static final String m2_word_30db     = "m2_word_30db";
        public static final String m2_word_40db     = "m2_word_40db";
        public static final String m2_word_50db     = "m2_word_50db";
        public static final String m2_word_60db     = "m2_word_60db";
        public static final String m2_word_70db     = "m2_word_70db";
        public static final String m2_word_80db     = "m2_word_80db";
        public static final String m2_word_90db     = "m2_word_90db";
        public static final String m2_word_100db    = "m2_word_100db";
        public static final String m2_word_110db    = "m2_word_110db";
        public static final String m2_word_120db    = "m2_word_120db";
        // jp
        public static final String m2_word_10db_jp     = "m2_word_10db_jp";
        public static final String m2_word_20db_jp     = "m2_word_20db_jp";
        public static final String m2_word_30db_jp     = "m2_word_30db_jp";
        public static final String m2_word_40db_jp     = "m2_word_40db_jp";
        public static final String m2_word_50db_jp     = "m2_word_50db_jp";
        public static final String m2_word_60db_jp     = "m2_word_60db_jp";
        public static final String m2_word_70db_jp     = "m2_word_70db_jp";
        public static final String m2_word_80db_jp     = "m2_word_80db_jp";
        public static final String m2_word_90db_jp     = "m2_word_90db_jp";
        public static final String m2_word_100db_jp    = "m2_word_100db_jp";
        public static final String m2_word_110db_jp    = "m2_word_110db_jp";
        public static final String m2_word_120db_jp    = "m2_word_120db_jp";
        // kr
        public static final String m2_word_10db_kr     = "m2_word_10db_kr";
        public static final String m2_word_20db_kr     = "m2_word_20db_kr";
        public static final String m2_word_30db_kr     = "m2_word_30db_kr";
        public static final String m2_word_40db_kr     = "m2_word_40db_kr";
        public static final String m2_word_50db_kr     = "m2_word_50db_kr";
        public static final String m2_word_60db_kr     = "m2_word_60db_kr";
        public static final String m2_word_70db_kr     = "m2_word_70db_kr";
        public static final String m2_word_80db_kr     = "m2_word_80db_kr";
        public static final String m2_word_90db_kr     = "m2_word_90db_kr";
        public static final String m2_word_100db_kr    = "m2_word_100db_kr";
        public static final String m2_word_110db_kr    = "m2_word_110db_kr";
        public static final String m2_word_120db_kr    = "m2_word_120db_kr";

        /**
         * Every m1 name declared from here through m1_3x_button also has _jp, _kr, _de and _fr
         * counterparts elsewhere in this class. This holds for all thirty-five names in this run.
         */
        public static final String m1_gum_gum           = "m1_gum_gum";
        public static final String m1_min_avg_max       = "m1_min_avg_max";
        public static final String m1_db                = "m1_db";
        public static final String m1_round             = "m1_round";
        public static final String m1_text_button       = "m1_text_button";
        public static final String m1_calibration_button= "m1_calibration_button";
        public static final String m1_ad_button         = "m1_ad_button";
        public static final String m1_share_button      = "m1_share_button";
        public static final String m1_reset_button      = "m1_reset_button";
        public static final String m1_pause_button      = "m1_pause_button";
        public static final String m1_start_button      = "m1_start_button";
        /**
         * The m1_text levels run downward from 100db to 10db in ten steps. They stop at 100,
         * unlike the m2_word and m2_text sets, which reach 120. The suffixed m1 blocks keep this
         * same descending order.
         */
        public static final String m1_text_100db        = "m1_text_100db";
        public static final String m1_text_90db         = "m1_text_90db";
        public static final String m1_text_80db         = "m1_text_80db";
        public static final String m1_text_70db         = "m1_text_70db";
        public static final String m1_text_60db         = "m1_text_60db";
        public static final String m1_text_50db         = "m1_text_50db";
        public static final String m1_text_40db         = "m1_text_40db";
        public static final String m1_text_30db         = "m1_text_30db";
        public static final String m1_text_20db         = "m1_text_20db";
        public static final String m1_text_10db         = "m1_text_10db";
        /**
         * The gauge and chart names come in _1 and _2 pairs. Their suffixed forms are placed
         * differently: the gauge variants sit in the per-suffix blocks below, while the chart
         * variants are gathered together near the end of the class.
         */
        public static final String m1_gauge_1           = "m1_gauge_1";
        public static final String m1_gauge_2           = "m1_gauge_2";
        public static final String m1_chart_1           = "m1_chart_1";
        public static final String m1_chart_2           = "m1_chart_2";
        /**
         * These four unsuffixed names are the base forms of the suffixed groups declared at the
         * top of Clip.
         */
        public static final String m1_compass_ad_button = "m1_compass_ad_button";
        public static final String m1_magnifier_ad_button = "m1_magnifier_ad_button";
        public static final String m1_dot_for_big_number = "m1_dot_for_big_number";
        public static final String m1_dot_for_small_number = "m1_dot_for_small_number";
        /**
         * The needle and setting names, together with the wb and 1x to 3x names that follow,
         * belong to the set that the m1 per-suffix button blocks repeat further down.
         */
        public static final String m1_needle           = "m1_needle";
        public static final String m1_setting_button   = "m1_setting_button";
        public static final String m1_wb_button          = "m1_wb_button";
        public static final String m1_1x_button          = "m1_1x_button";
        public static final String m1_2x_button          = "m1_2x_button";
        public static final String m1_3x_button          = "m1_3x_button";
        /**
         * Every m2 name from here through m2_dot_for_small_number has _jp, _kr, _de and _fr
         * counterparts. These counterparts are split among the top-of-class blocks, the seven-name
         * blocks and the fourteen-name button blocks.
         */
        public static final String m2_graph_button     = "m2_graph_button";
        public static final String m2_calibration_button = "m2_calibration_button";
        public static final String m2_compass_ad_button = "m2_compass_ad_button";
        /**
         * The red triangle and the two small circles appear only under the m2 prefix. No m1 name
         * in this class uses them.
         */
        public static final String m2_red_triangle = "m2_red_triangle";
        public static final String m2_small_circle_1 = "m2_small_circle_1";
        public static final String m2_small_circle_2 = "m2_small_circle_2";
        public static final String m2_round    = "m2_round";
        public static final String m2_gauge_1    = "m2_gauge_1";
        public static final String m2_gauge_2    = "m2_gauge_2";
        public static final String m2_magnifier_ad_button    = "m2_magnifier_ad_button";
        public static final String m2_needle    = "m2_needle";
        public static final String m2_gum_gum      = "m2_gum_gum";
        /**
         * m2_small_db is separate from m2_db, which is declared with the m2 digit names. Each of
         * these two names has its own four suffixed forms.
         */
        public static final String m2_small_db      = "m2_small_db";
        public static final String m2_dot_for_big_number     = "m2_dot_for_big_number";
        public static final String m2_dot_for_small_number = "m2_dot_for_small_number";

        /**
         * The first of four fifteen-name m1 blocks. Each block holds round, text_button,
         * min_avg_max, ten dB levels from 100 down to 10, and two gauges. The _kr, _de and _fr
         * blocks below repeat this exact order, changing only the suffix.
         */
        public static final String m1_round_jp             = "m1_round_jp";
        public static final String m1_text_button_jp       = "m1_text_button_jp";
        public static final String m1_min_avg_max_jp       = "m1_min_avg_max_jp";
        /**
         * These ten levels match the unsuffixed m1_text names one for one, from 100db to 10db.
         */
        public static final String m1_text_100db_jp        = "m1_text_100db_jp";
        public static final String m1_text_90db_jp         = "m1_text_90db_jp";
        public static final String m1_text_80db_jp         = "m1_text_80db_jp";
        public static final String m1_text_70db_jp         = "m1_text_70db_jp";
        public static final String m1_text_60db_jp         = "m1_text_60db_jp";
        public static final String m1_text_50db_jp         = "m1_text_50db_jp";
        public static final String m1_text_40db_jp         = "m1_text_40db_jp";
        public static final String m1_text_30db_jp         = "m1_text_30db_jp";
        public static final String m1_text_20db_jp         = "m1_text_20db_jp";
        public static final String m1_text_10db_jp         = "m1_text_10db_jp";
        public static final String m1_gauge_1_jp           = "m1_gauge_1_jp";
        public static final String m1_gauge_2_jp           = "m1_gauge_2_jp";

        /**
         * The _kr copy of the fifteen-name layout.
         */
        public static final String m1_round_kr             = "m1_round_kr";
        public static final String m1_text_button_kr       = "m1_text_button_kr";
        public static final String m1_min_avg_max_kr       = "m1_min_avg_max_kr";
        public static final String m1_text_100db_kr        = "m1_text_100db_kr";
        public static final String m1_text_90db_kr         = "m1_text_90db_kr";
        public static final String m1_text_80db_kr         = "m1_text_80db_kr";
        public static final String m1_text_70db_kr         = "m1_text_70db_kr";
        public static final String m1_text_60db_kr         = "m1_text_60db_kr";
        public static final String m1_text_50db_kr         = "m1_text_50db_kr";
        public static final String m1_text_40db_kr         = "m1_text_40db_kr";
        public static final String m1_text_30db_kr         = "m1_text_30db_kr";
        public static final String m1_text_20db_kr         = "m1_text_20db_kr";
        public static final String m1_text_10db_kr         = "m1_text_10db_kr";
        public static final String m1_gauge_1_kr           = "m1_gauge_1_kr";
        public static final String m1_gauge_2_kr           = "m1_gauge_2_kr";

        /**
         * The _de copy of the fifteen-name layout.
         */
        public static final String m1_round_de             = "m1_round_de";
        public static final String m1_text_button_de       = "m1_text_button_de";
        public static final String m1_min_avg_max_de       = "m1_min_avg_max_de";
        public static final String m1_text_100db_de        = "m1_text_100db_de";
        public static final String m1_text_90db_de         = "m1_text_90db_de";
        public static final String m1_text_80db_de         = "m1_text_80db_de";
        public static final String m1_text_70db_de         = "m1_text_70db_de";
        public static final String m1_text_60db_de         = "m1_text_60db_de";
        public static final String m1_text_50db_de         = "m1_text_50db_de";
        public static final String m1_text_40db_de         = "m1_text_40db_de";
        public static final String m1_text_30db_de         = "m1_text_30db_de";
        public static final String m1_text_20db_de         = "m1_text_20db_de";
        public static final String m1_text_10db_de         = "m1_text_10db_de";
        public static final String m1_gauge_1_de           = "m1_gauge_1_de";
        public static final String m1_gauge_2_de           = "m1_gauge_2_de";

        /**
         * The _fr copy of the fifteen-name layout; it is the last of the four.
         */
        public static final String m1_round_fr             = "m1_round_fr";
        public static final String m1_text_button_fr       = "m1_text_button_fr";
        public static final String m1_min_avg_max_fr       = "m1_min_avg_max_fr";
        public static final String m1_text_100db_fr        = "m1_text_100db_fr";
        public static final String m1_text_90db_fr         = "m1_text_90db_fr";
        public static final String m1_text_80db_fr         = "m1_text_80db_fr";
        public static final String m1_text_70db_fr         = "m1_text_70db_fr";
        public static final String m1_text_60db_fr         = "m1_text_60db_fr";
        public static final String m1_text_50db_fr         = "m1_text_50db_fr";
        public static final String m1_text_40db_fr         = "m1_text_40db_fr";
        public static final String m1_text_30db_fr         = "m1_text_30db_fr";
        public static final String m1_text_20db_fr         = "m1_text_20db_fr";
        public static final String m1_text_10db_fr         = "m1_text_10db_fr";
        public static final String m1_gauge_1_fr           = "m1_gauge_1_fr";
        public static final String m1_gauge_2_fr           = "m1_gauge_2_fr";

        /**
         * The first of four seven-name m2 blocks: graph_button, small_db, round, the two gauges
         * and the two small circles. The _kr, _de and _fr blocks use the same seven names in the
         * same order.
         */
        public static final String m2_graph_button_jp     = "m2_graph_button_jp";
        public static final String m2_small_db_jp      = "m2_small_db_jp";
        public static final String m2_round_jp    = "m2_round_jp";
        public static final String m2_gauge_1_jp    = "m2_gauge_1_jp";
        public static final String m2_gauge_2_jp    = "m2_gauge_2_jp";
        public static final String m2_small_circle_1_jp = "m2_small_circle_1_jp";
        public static final String m2_small_circle_2_jp = "m2_small_circle_2_jp";

        /**
         * The _kr copy of the seven-name m2 layout.
         */
        public static final String m2_graph_button_kr     = "m2_graph_button_kr";
        public static final String m2_small_db_kr      = "m2_small_db_kr";
        public static final String m2_round_kr    = "m2_round_kr";
        public static final String m2_gauge_1_kr    = "m2_gauge_1_kr";
        public static final String m2_gauge_2_kr    = "m2_gauge_2_kr";
        public static final String m2_small_circle_1_kr = "m2_small_circle_1_kr";
        public static final String m2_small_circle_2_kr = "m2_small_circle_2_kr";

        /**
         * The _de copy of the seven-name m2 layout. Unlike the _jp and _kr blocks, it is followed
         * directly by a twelve-name m2_text set.
         */
        public static final String m2_graph_button_de     = "m2_graph_button_de";
        public static final String m2_small_db_de      = "m2_small_db_de";
        public static final String m2_round_de    = "m2_round_de";
        public static final String m2_gauge_1_de    = "m2_gauge_1_de";
        public static final String m2_gauge_2_de    = "m2_gauge_2_de";
        public static final String m2_small_circle_1_de = "m2_small_circle_1_de";
        public static final String m2_small_circle_2_de = "m2_small_circle_2_de";
        // small_text
        public static final String m2_text_10db_de     = "m2_text_10db_de";
        public static final String m2_text_20db_de     = "m2_text_20db_de";
        public static final String m2_text_30db_de     = "m2_text_30db_de";
        public static final String m2_text_40db_de     = "m2_text_40db_de";
        public static final String m2_text_50db_de     = "m2_text_50db_de";
        public static final String m2_text_60db_de     = "m2_text_60db_de";
        public static final String m2_text_70db_de     = "m2_text_70db_de";
        public static final String m2_text_80db_de     = "m2_text_80db_de";
        public static final String m2_text_90db_de     = "m2_text_90db_de";
        public static final String m2_text_100db_de    = "m2_text_100db_de";
        public static final String m2_text_110db_de    = "m2_text_110db_de";
        public static final String m2_text_120db_de    = "m2_text_120db_de";

        /**
         * The _fr copy of the seven-name m2 layout, followed like the _de block by its own
         * twelve-name m2_text set.
         */
        public static final String m2_graph_button_fr     = "m2_graph_button_fr";
        public static final String m2_small_db_fr      = "m2_small_db_fr";
        public static final String m2_round_fr    = "m2_round_fr";
        public static final String m2_gauge_1_fr    = "m2_gauge_1_fr";
        public static final String m2_gauge_2_fr    = "m2_gauge_2_fr";
        public static final String m2_small_circle_1_fr = "m2_small_circle_1_fr";
        public static final String m2_small_circle_2_fr = "m2_small_circle_2_fr";
        // small_text
        public static final String m2_text_10db_fr     = "m2_text_10db_fr";
        public static final String m2_text_20db_fr     = "m2_text_20db_fr";
        public static final String m2_text_30db_fr     = "m2_text_30db_fr";
        public static final String m2_text_40db_fr     = "m2_text_40db_fr";
        public static final String m2_text_50db_fr     = "m2_text_50db_fr";
        public static final String m2_text_60db_fr     = "m2_text_60db_fr";
        public static final String m2_text_70db_fr     = "m2_text_70db_fr";
        public static final String m2_text_80db_fr     = "m2_text_80db_fr";
        public static final String m2_text_90db_fr     = "m2_text_90db_fr";
        public static final String m2_text_100db_fr    = "m2_text_100db_fr";
        public static final String m2_text_110db_fr    = "m2_text_110db_fr";
        public static final String m2_text_120db_fr    = "m2_text_120db_fr";


        /**
         * The first of four fourteen-name m2 button blocks: wb, 1x to 3x, calibration, share,
         * reset, pause, setting, ad, red_triangle, needle, gum_gum and start. The _kr, _de and _fr
         * blocks keep this exact order.
         */
        public static final String m2_wb_button_jp          = "m2_wb_button_jp";
        public static final String m2_1x_button_jp          = "m2_1x_button_jp";
        public static final String m2_2x_button_jp          = "m2_2x_button_jp";
        public static final String m2_3x_button_jp          = "m2_3x_button_jp";
        public static final String m2_calibration_button_jp = "m2_calibration_button_jp";
        public static final String m2_share_button_jp       = "m2_share_button_jp";
        public static final String m2_reset_button_jp       = "m2_reset_button_jp";
        public static final String m2_pause_button_jp       = "m2_pause_button_jp";
        public static final String m2_setting_button_jp     = "m2_setting_button_jp";
        public static final String m2_ad_button_jp          = "m2_ad_button_jp";
        public static final String m2_red_triangle_jp       = "m2_red_triangle_jp";
        public static final String m2_needle_jp    = "m2_needle_jp";
        public static final String m2_gum_gum_jp      = "m2_gum_gum_jp";
        public static final String m2_start_button_jp      = "m2_start_button_jp";

        /**
         * The _kr copy of the fourteen-name m2 button layout.
         */
        public static final String m2_wb_button_kr          = "m2_wb_button_kr";
        public static final String m2_1x_button_kr          = "m2_1x_button_kr";
        public static final String m2_2x_button_kr          = "m2_2x_button_kr";
        public static final String m2_3x_button_kr          = "m2_3x_button_kr";
        public static final String m2_calibration_button_kr = "m2_calibration_button_kr";
        public static final String m2_share_button_kr       = "m2_share_button_kr";
        public static final String m2_reset_button_kr       = "m2_reset_button_kr";
        public static final String m2_pause_button_kr       = "m2_pause_button_kr";
        public static final String m2_setting_button_kr     = "m2_setting_button_kr";
        public static final String m2_ad_button_kr          = "m2_ad_button_kr";
        public static final String m2_red_triangle_kr       = "m2_red_triangle_kr";
        public static final String m2_needle_kr    = "m2_needle_kr";
        public static final String m2_gum_gum_kr      = "m2_gum_gum_kr";
        public static final String m2_start_button_kr      = "m2_start_button_kr";

        /**
         * The _de copy of the fourteen-name m2 button layout.
         */
        public static final String m2_wb_button_de          = "m2_wb_button_de";
        public static final String m2_1x_button_de          = "m2_1x_button_de";
        public static final String m2_2x_button_de          = "m2_2x_button_de";
        public static final String m2_3x_button_de          = "m2_3x_button_de";
        public static final String m2_calibration_button_de = "m2_calibration_button_de";
        public static final String m2_share_button_de       = "m2_share_button_de";
        public static final String m2_reset_button_de       = "m2_reset_button_de";
        public static final String m2_pause_button_de       = "m2_pause_button_de";
        public static final String m2_setting_button_de     = "m2_setting_button_de";
        public static final String m2_ad_button_de          = "m2_ad_button_de";
        public static final String m2_red_triangle_de       = "m2_red_triangle_de";
        public static final String m2_needle_de    = "m2_needle_de";
        public static final String m2_gum_gum_de      = "m2_gum_gum_de";
        public static final String m2_start_button_de      = "m2_start_button_de";

        /**
         * The _fr copy of the fourteen-name m2 button layout.
         */
        public static final String m2_wb_button_fr          = "m2_wb_button_fr";
        public static final String m2_1x_button_fr          = "m2_1x_button_fr";
        public static final String m2_2x_button_fr          = "m2_2x_button_fr";
        public static final String m2_3x_button_fr          = "m2_3x_button_fr";
        public static final String m2_calibration_button_fr = "m2_calibration_button_fr";
        public static final String m2_share_button_fr       = "m2_share_button_fr";
        public static final String m2_reset_button_fr       = "m2_reset_button_fr";
        public static final String m2_pause_button_fr       = "m2_pause_button_fr";
        public static final String m2_setting_button_fr     = "m2_setting_button_fr";
        public static final String m2_ad_button_fr          = "m2_ad_button_fr";
        public static final String m2_red_triangle_fr       = "m2_red_triangle_fr";
        public static final String m2_needle_fr    = "m2_needle_fr";
        public static final String m2_gum_gum_fr      = "m2_gum_gum_fr";
        public static final String m2_start_button_fr      = "m2_start_button_fr";

        /**
         * The first of four thirteen-name m1 button blocks. It has the same order as the m2 button
         * blocks but drops red_triangle, because the m1 prefix has no triangle name at all.
         */
        public static final String m1_wb_button_jp              = "m1_wb_button_jp";
        public static final String m1_1x_button_jp              = "m1_1x_button_jp";
        public static final String m1_2x_button_jp              = "m1_2x_button_jp";
        public static final String m1_3x_button_jp              = "m1_3x_button_jp";
        public static final String m1_calibration_button_jp     = "m1_calibration_button_jp";
        public static final String m1_share_button_jp           = "m1_share_button_jp";
        public static final String m1_reset_button_jp           = "m1_reset_button_jp";
        public static final String m1_pause_button_jp           = "m1_pause_button_jp";
        public static final String m1_setting_button_jp         = "m1_setting_button_jp";
        public static final String m1_ad_button_jp              = "m1_ad_button_jp";
        public static final String m1_needle_jp                 = "m1_needle_jp";
        public static final String m1_gum_gum_jp                = "m1_gum_gum_jp";
        public static final String m1_start_button_jp           = "m1_start_button_jp";

        /**
         * The _kr copy of the thirteen-name m1 button layout.
         */
        public static final String m1_wb_button_kr              = "m1_wb_button_kr";
        public static final String m1_1x_button_kr              = "m1_1x_button_kr";
        public static final String m1_2x_button_kr              = "m1_2x_button_kr";
        public static final String m1_3x_button_kr              = "m1_3x_button_kr";
        public static final String m1_calibration_button_kr     = "m1_calibration_button_kr";
        public static final String m1_share_button_kr           = "m1_share_button_kr";
        public static final String m1_reset_button_kr           = "m1_reset_button_kr";
        public static final String m1_pause_button_kr           = "m1_pause_button_kr";
        public static final String m1_setting_button_kr         = "m1_setting_button_kr";
        public static final String m1_ad_button_kr              = "m1_ad_button_kr";
        public static final String m1_needle_kr                 = "m1_needle_kr";
        public static final String m1_gum_gum_kr                = "m1_gum_gum_kr";
        public static final String m1_start_button_kr           = "m1_start_button_kr";

        /**
         * The _de copy of the thirteen-name m1 button layout.
         */
        public static final String m1_wb_button_de              = "m1_wb_button_de";
        public static final String m1_1x_button_de              = "m1_1x_button_de";
        public static final String m1_2x_button_de              = "m1_2x_button_de";
        public static final String m1_3x_button_de              = "m1_3x_button_de";
        public static final String m1_calibration_button_de     = "m1_calibration_button_de";
        public static final String m1_share_button_de           = "m1_share_button_de";
        public static final String m1_reset_button_de           = "m1_reset_button_de";
        public static final String m1_pause_button_de           = "m1_pause_button_de";
        public static final String m1_setting_button_de         = "m1_setting_button_de";
        public static final String m1_ad_button_de              = "m1_ad_button_de";
        public static final String m1_needle_de                 = "m1_needle_de";
        public static final String m1_gum_gum_de                = "m1_gum_gum_de";
        public static final String m1_start_button_de           = "m1_start_button_de";

        /**
         * The _fr copy of the thirteen-name m1 button layout.
         */
        public static final String m1_wb_button_fr              = "m1_wb_button_fr";
        public static final String m1_1x_button_fr              = "m1_1x_button_fr";
        public static final String m1_2x_button_fr              = "m1_2x_button_fr";
        public static final String m1_3x_button_fr              = "m1_3x_button_fr";
        public static final String m1_calibration_button_fr     = "m1_calibration_button_fr";
        public static final String m1_share_button_fr           = "m1_share_button_fr";
        public static final String m1_reset_button_fr           = "m1_reset_button_fr";
        public static final String m1_pause_button_fr           = "m1_pause_button_fr";
        public static final String m1_setting_button_fr         = "m1_setting_button_fr";
        public static final String m1_ad_button_fr              = "m1_ad_button_fr";
        public static final String m1_needle_fr                 = "m1_needle_fr";
        public static final String m1_gum_gum_fr                = "m1_gum_gum_fr";
        public static final String m1_start_button_fr           = "m1_start_button_fr";

        /**
         * These unsuffixed m2 button names, together with the wb and multiplier names just below
         * and m2_calibration_button, m2_red_triangle, m2_needle and m2_gum_gum declared earlier,
         * form the base set for the fourteen-name suffixed blocks.
         */
        public static final String m2_share_button              = "m2_share_button";
        public static final String m2_reset_button              = "m2_reset_button";
        public static final String m2_pause_button              = "m2_pause_button";
        public static final String m2_start_button              = "m2_start_button";
        public static final String m2_setting_button            = "m2_setting_button";
        public static final String m2_ad_button                 = "m2_ad_button";

        public static final String m2_wb_button                 = "m2_wb_button";
        public static final String m2_1x_button                 = "m2_1x_button";
        public static final String m2_2x_button                 = "m2_2x_button";
        public static final String m2_3x_button                 = "m2_3x_button";

        /**
         * There are five m2 digit sets: this unsuffixed one, then _jp, _kr, _de and _fr. Each set
         * holds n0 to n9 with no gap, followed by a db name, for eleven names per set.
         */
        public static final String m2_n0 = "m2_n0";
        public static final String m2_n1 = "m2_n1";
        public static final String m2_n2 = "m2_n2";
        public static final String m2_n3 = "m2_n3";
        public static final String m2_n4 = "m2_n4";
        public static final String m2_n5 = "m2_n5";
        public static final String m2_n6 = "m2_n6";
        public static final String m2_n7 = "m2_n7";
        public static final String m2_n8 = "m2_n8";
        public static final String m2_n9 = "m2_n9";
        public static final String m2_db            = "m2_db";

        /**
         * The _jp digit set: ten digits plus m2_db_jp, in the same order as the unsuffixed set.
         */
        public static final String m2_n0_jp     = "m2_n0_jp";
        public static final String m2_n1_jp     = "m2_n1_jp";
        public static final String m2_n2_jp     = "m2_n2_jp";
        public static final String m2_n3_jp     = "m2_n3_jp";
        public static final String m2_n4_jp     = "m2_n4_jp";
        public static final String m2_n5_jp     = "m2_n5_jp";
        public static final String m2_n6_jp     = "m2_n6_jp";
        public static final String m2_n7_jp     = "m2_n7_jp";
        public static final String m2_n8_jp     = "m2_n8_jp";
        public static final String m2_n9_jp     = "m2_n9_jp";
        public static final String m2_db_jp     = "m2_db_jp";

        /**
         * The _kr digit set, with the same eleven-name layout.
         */
        public static final String m2_n0_kr     = "m2_n0_kr";
        public static final String m2_n1_kr     = "m2_n1_kr";
        public static final String m2_n2_kr     = "m2_n2_kr";
        public static final String m2_n3_kr     = "m2_n3_kr";
        public static final String m2_n4_kr     = "m2_n4_kr";
        public static final String m2_n5_kr     = "m2_n5_kr";
        public static final String m2_n6_kr     = "m2_n6_kr";
        public static final String m2_n7_kr     = "m2_n7_kr";
        public static final String m2_n8_kr     = "m2_n8_kr";
        public static final String m2_n9_kr     = "m2_n9_kr";
        public static final String m2_db_kr     = "m2_db_kr";

        /**
         * The _de digit set, with the same eleven-name layout.
         */
        public static final String m2_n0_de     = "m2_n0_de";
        public static final String m2_n1_de     = "m2_n1_de";
        public static final String m2_n2_de     = "m2_n2_de";
        public static final String m2_n3_de     = "m2_n3_de";
        public static final String m2_n4_de     = "m2_n4_de";
        public static final String m2_n5_de     = "m2_n5_de";
        public static final String m2_n6_de     = "m2_n6_de";
        public static final String m2_n7_de     = "m2_n7_de";
        public static final String m2_n8_de     = "m2_n8_de";
        public static final String m2_n9_de     = "m2_n9_de";
        public static final String m2_db_de     = "m2_db_de";

        /**
         * The _fr digit set, with the same eleven-name layout.
         */
        public static final String m2_n0_fr     = "m2_n0_fr";
        public static final String m2_n1_fr     = "m2_n1_fr";
        public static final String m2_n2_fr     = "m2_n2_fr";
        public static final String m2_n3_fr     = "m2_n3_fr";
        public static final String m2_n4_fr     = "m2_n4_fr";
        public static final String m2_n5_fr     = "m2_n5_fr";
        public static final String m2_n6_fr     = "m2_n6_fr";
        public static final String m2_n7_fr     = "m2_n7_fr";
        public static final String m2_n8_fr     = "m2_n8_fr";
        public static final String m2_n9_fr     = "m2_n9_fr";
        public static final String m2_db_fr     = "m2_db_fr";

        /**
         * This unsuffixed m1 digit set has only the ten digits. Its db name, m1_db, is declared
         * earlier with the other unsuffixed m1 names, whereas each suffixed m1 digit set below
         * ends with its own db name.
         */
        public static final String m1_n0 = "m1_n0";
        public static final String m1_n1 = "m1_n1";
        public static final String m1_n2 = "m1_n2";
        public static final String m1_n3 = "m1_n3";
        public static final String m1_n4 = "m1_n4";
        public static final String m1_n5 = "m1_n5";
        public static final String m1_n6 = "m1_n6";
        public static final String m1_n7 = "m1_n7";
        public static final String m1_n8 = "m1_n8";
        public static final String m1_n9 = "m1_n9";

        /**
         * The _jp m1 digit set: n0 to n9 plus m1_db_jp, eleven names in all.
         */
        public static final String m1_n0_jp     = "m1_n0_jp";
        public static final String m1_n1_jp     = "m1_n1_jp";
        public static final String m1_n2_jp     = "m1_n2_jp";
        public static final String m1_n3_jp     = "m1_n3_jp";
        public static final String m1_n4_jp     = "m1_n4_jp";
        public static final String m1_n5_jp     = "m1_n5_jp";
        public static final String m1_n6_jp     = "m1_n6_jp";
        public static final String m1_n7_jp     = "m1_n7_jp";
        public static final String m1_n8_jp     = "m1_n8_jp";
        public static final String m1_n9_jp     = "m1_n9_jp";
        public static final String m1_db_jp     = "m1_db_jp";

        /**
         * The _kr m1 digit set, with the same eleven-name layout.
         */
        public static final String m1_n0_kr     = "m1_n0_kr";
        public static final String m1_n1_kr     = "m1_n1_kr";
        public static final String m1_n2_kr     = "m1_n2_kr";
        public static final String m1_n3_kr     = "m1_n3_kr";
        public static final String m1_n4_kr     = "m1_n4_kr";
        public static final String m1_n5_kr     = "m1_n5_kr";
        public static final String m1_n6_kr     = "m1_n6_kr";
        public static final String m1_n7_kr     = "m1_n7_kr";
        public static final String m1_n8_kr     = "m1_n8_kr";
        public static final String m1_n9_kr     = "m1_n9_kr";
        public static final String m1_db_kr     = "m1_db_kr";

        /**
         * The _de m1 digit set, with the same eleven-name layout.
         */
        public static final String m1_n0_de     = "m1_n0_de";
        public static final String m1_n1_de     = "m1_n1_de";
        public static final String m1_n2_de     = "m1_n2_de";
        public static final String m1_n3_de     = "m1_n3_de";
        public static final String m1_n4_de     = "m1_n4_de";
        public static final String m1_n5_de     = "m1_n5_de";
        public static final String m1_n6_de     = "m1_n6_de";
        public static final String m1_n7_de     = "m1_n7_de";
        public static final String m1_n8_de     = "m1_n8_de";
        public static final String m1_n9_de     = "m1_n9_de";
        public static final String m1_db_de     = "m1_db_de";

        /**
         * The _fr m1 digit set, with the same eleven-name layout.
         */
        public static final String m1_n0_fr     = "m1_n0_fr";
        public static final String m1_n1_fr     = "m1_n1_fr";
        public static final String m1_n2_fr     = "m1_n2_fr";
        public static final String m1_n3_fr     = "m1_n3_fr";
        public static final String m1_n4_fr     = "m1_n4_fr";
        public static final String m1_n5_fr     = "m1_n5_fr";
        public static final String m1_n6_fr     = "m1_n6_fr";
        public static final String m1_n7_fr     = "m1_n7_fr";
        public static final String m1_n8_fr     = "m1_n8_fr";
        public static final String m1_n9_fr     = "m1_n9_fr";
        public static final String m1_db_fr     = "m1_db_fr";

        /**
         * The suffixed chart names are grouped here in _1 and _2 pairs for each suffix, rather
         * than in the per-suffix m1 blocks above. The unsuffixed pair is m1_chart_1 and
         * m1_chart_2.
         */
        public static final String m1_chart_1_jp  = "m1_chart_1_jp";
        public static final String m1_chart_2_jp  = "m1_chart_2_jp";
        public static final String m1_chart_1_kr  = "m1_chart_1_kr";
        public static final String m1_chart_2_kr  = "m1_chart_2_kr";
        public static final String m1_chart_1_de  = "m1_chart_1_de";
        public static final String m1_chart_2_de  = "m1_chart_2_de";
        public static final String m1_chart_1_fr  = "m1_chart_1_fr";
        public static final String m1_chart_2_fr  = "m1_chart_2_fr";

        /**
         * There are ten unsuffixed cal_ names. Only _jp and _kr variants of them are declared,
         * with no _de or _fr cal_ names. The cal_ strings are bare names like the rest of Clip,
         * not paths like comm_cali_bg.
         */
        public static final String cal_plus     = "cal_plus";
        public static final String cal_minus    = "cal_minus";
        public static final String cal_ment     = "cal_ment";
        public static final String cal_save     = "cal_save";
        public static final String cal_title    = "cal_title";
        public static final String cal_cancel    = "cal_cancel";
        /**
         * Three cal_ names end in _on: the cancel, plus_minus and save button names. There is one
         * plus_minus name beside the separate cal_plus and cal_minus names.
         */
        public static final String cal_cancel_button_on    = "cal_cancel_button_on";
        public static final String cal_plus_minus_button_on = "cal_plus_minus_button_on";
        public static final String cal_save_button_on       = "cal_save_button_on";
        public static final String cal_parentheses_open     = "cal_parentheses_open";

        /**
         * The _jp cal_ set: the same ten names in the same order as the unsuffixed set.
         */
        public static final String cal_plus_jp     = "cal_plus_jp";
        public static final String cal_minus_jp    = "cal_minus_jp";
        public static final String cal_ment_jp     = "cal_ment_jp";
        public static final String cal_save_jp     = "cal_save_jp";
        public static final String cal_title_jp    = "cal_title_jp";
        public static final String cal_cancel_jp    = "cal_cancel_jp";
        public static final String cal_cancel_button_on_jp    = "cal_cancel_button_on_jp";
        public static final String cal_plus_minus_button_on_jp = "cal_plus_minus_button_on_jp";
        public static final String cal_save_button_on_jp       = "cal_save_button_on_jp";
        public static final String cal_parentheses_open_jp     = "cal_parentheses_open_jp";

        /**
         * The _kr cal_ set, again ten names in the unsuffixed order.
         */
        public static final String cal_plus_kr     = "cal_plus_kr";
        public static final String cal_minus_kr    = "cal_minus_kr";
        public static final String cal_ment_kr     = "cal_ment_kr";
        public static final String cal_save_kr     = "cal_save_kr";
        public static final String cal_title_kr    = "cal_title_kr";
        public static final String cal_cancel_kr    = "cal_cancel_kr";
        public static final String cal_cancel_button_on_kr    = "cal_cancel_button_on_kr";
        public static final String cal_plus_minus_button_on_kr = "cal_plus_minus_button_on_kr";
        public static final String cal_save_button_on_kr       = "cal_save_button_on_kr";
        /**
         * This is the last constant in Clip. Any new suffix set for cal_ would follow the same
         * ten-name order used by the three sets above.
         */
        public static final String cal_parentheses_open_kr     = "cal_parentheses_open_kr";
    }
}
