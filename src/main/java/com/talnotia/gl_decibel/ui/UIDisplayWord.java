/*
 * Shows one of six captions for the current decibel reading and slides one caption out while the
 * next slides in whenever the reading moves to another band. Every 0.66 s, update samples
 * ms_gameApp.m_final_dB, makes the previous target the outgoing word (m_current) and picks a new
 * target (m_furture) from fixed dB bands. Over the following frames it moves those two words' y
 * positions between 775, 875 and 975. draw renders just those two captions, or one when they
 * match, and then paints two opaque bands over the 775 and 975 positions. read_bitmap picks
 * English, Japanese or Korean textures from the device language and DecibelActi.ms_display_in_eng,
 * and refresh_display reruns it.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.DecibelActi;
import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

import java.util.Locale;

import lib.basicapp.util.Point2;

/**
 * Uses members it does not declare: m_pos, ms_bitmap_mgr, ms_gameApp and the drawBitmap,
 * drawBitmapColor and drawRect helpers come from UIView or above. Here m_pos is the WHISPER
 * caption's position, one of six per-word slots with m_pos2 to m_pos6. All six keep x at 515 and
 * only their y values are ever changed, so every caption is drawn in the same column.
 */
public class UIDisplayWord extends UIView
{
    /**
     * Loudness bands in ascending order of the dB thresholds in update. Each constant owns one
     * texture field and one position field. update and draw dispatch on the pair (m_furture,
     * m_current) with nested switches, not on the ordinal. Adding a constant therefore needs new
     * fields and new cases at both switch levels in update and in both colour branches of draw.
     */
    enum WORD
    {
        /**
         * Picked when the sampled level is 30 dB or lower, including zero and negative readings;
         * uses the rustling-leaves texture at m_pos.
         */
        WHISPER,
        /**
         * Above 30 and up to 50 dB; quiet-library texture at m_pos2.
         */
        QUIET,
        /**
         * Above 50 and up to 70 dB; conversation texture at m_pos3.
         */
        CON,
        /**
         * Above 70 and up to 90 dB; loud-music texture at m_pos4.
         */
        LOUD,
        /**
         * Above 90 and up to 110 dB; motocycle texture at m_pos5.
         */
        MOTO,
        /**
         * Above 110 dB with no upper limit; threshold-of-pain texture at m_pos6.
         */
        THRE
    }

    /**
     * Caption textures, one per WORD constant, fetched by name from ms_bitmap_mgr. draw reads them
     * every frame. Every path through read_bitmap assigns all six, and the constructor runs it
     * before any drawing can happen.
     */
    BitmapMgrCore.ClipTexture m_word_rustling_leaves_bitmap;
    BitmapMgrCore.ClipTexture m_word_quiet_library_bitmap;
    BitmapMgrCore.ClipTexture m_word_conversation_bitmap;
    BitmapMgrCore.ClipTexture m_word_loud_music_bitmap;
    BitmapMgrCore.ClipTexture m_word_motocycle_bitmap;
    BitmapMgrCore.ClipTexture m_word_threshold_of_pain_bitmap;

    /**
     * Positions of the QUIET to THRE captions, in that order. Each starts at y -875, outside the
     * 775 to 975 range the slides use, and enters that range only when update snaps it at the
     * start of a transition that involves its word.
     */
    Point2 m_pos2 = new Point2();
    Point2 m_pos3 = new Point2();
    Point2 m_pos4 = new Point2();
    Point2 m_pos5 = new Point2();
    Point2 m_pos6 = new Point2();

    /**
     * Seconds since the last dB sample. Starting at 999 pushes the first update past the 0.66 s
     * period, so the first band is chosen on the very first frame instead of 0.66 s later.
     */
    float m_elapsed_second = 999;
    /**
     * dB value taken at the last sample; it is only compared inside the sample step, so readings
     * that change between samples do not affect the caption.
     */
    float m_buffer_dB;
    /**
     * ARGB tint for drawBitmapColor in the non-black mode: alpha 0xff, so opaque, with equal 0x60
     * red, green and blue, a mid-dark gray.
     */
    final int m_color = 0xff606060;
    /**
     * Incoming word, slid toward y 875. At each sample its value is first handed to m_current and
     * then recomputed, so after the first sample it holds the band of the latest reading.
     */
    WORD m_furture = WORD.WHISPER;
    /**
     * Outgoing word, i.e. the target chosen at the previous sample. When it equals m_furture, no
     * branch in update moves anything and draw shows a single caption.
     */
    WORD m_current = WORD.WHISPER;
    /**
     * Slide speed in position units per second. Each slide covers 100 units, 875 to 775 or 975 for
     * the outgoing word and 775 or 975 to 875 for the incoming one, so it lasts 100 / 500 = 0.2 s.
     * That is well inside the 0.66 s sampling period, after which the clamps hold both words
     * still.
     */
    final float m_speed = 500;

    /**
     * Set true at every sample. The first animating branch that sees it snaps the two words to
     * their start positions and clears it, so the snap happens once per transition. When the new
     * pair is equal nothing clears it, which has no effect because the next sample sets it again
     * anyway.
     */
    boolean m_pos_toggle = true;

    /**
     * Loads the textures first, then places the WHISPER caption on the visible line. Both
     * m_furture and m_current start as WHISPER, so until the first transition draw shows only
     * m_pos, which must already be at 875.
     */
    public UIDisplayWord()
    {
        read_bitmap();

        // x 515 is given here and never changed by update, which only assigns y values.
        m_pos.Set(515, 875);
        // The other captions are parked at y -875. draw never shows a word outside the current
        // pair, and the transition that brings a word into the pair snaps its y to 775, 875 or 975
        // first.
        m_pos2.Set(515, -875);
        m_pos3.Set(515, -875);
        m_pos4.Set(515, -875);
        m_pos5.Set(515, -875);
        m_pos6.Set(515, -875);
    }

    /**
     * Assigns all six caption textures from the default locale's language and
     * DecibelActi.ms_display_in_eng. Any language other than Korean and Japanese gets the
     * unsuffixed names. So does Korean or Japanese with the English flag set. Otherwise Japanese
     * gets the _jp names and Korean the _kr names. Called from the constructor and from
     * refresh_display; it touches only the texture fields, never positions or words.
     */
    void read_bitmap()
    {
        // Locale.getLanguage gives the lowercase language code without a region, for example "ja"
        // for any Japanese locale, so regional variants share one texture set.
        String deviceLocale = Locale.getDefault().getLanguage();

        // Every language except Korean and Japanese takes the English textures, and the English
        // flag is not consulted on this path.
        if (!(deviceLocale.equals("ko") || deviceLocale.equals("ja")))
        {
            m_word_rustling_leaves_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_rustling_leaves");
            m_word_quiet_library_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_quiet_library");
            m_word_conversation_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_conversation");
            m_word_loud_music_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_loud_music");
            m_word_motocycle_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_motocycle");
            m_word_threshold_of_pain_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_threshold_of_pain");
        }
        else
        {
            // For Korean and Japanese devices this static flag forces the English set. Because the
            // textures are fetched only here, refresh_display has to run after the flag changes
            // for the change to show.
            if (DecibelActi.ms_display_in_eng)
            {
                m_word_rustling_leaves_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_rustling_leaves");
                m_word_quiet_library_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_quiet_library");
                m_word_conversation_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_conversation");
                m_word_loud_music_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_loud_music");
                m_word_motocycle_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_motocycle");
                m_word_threshold_of_pain_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_threshold_of_pain");
            }
            else
            {
                // Reached only for "ja" or "ko" with the English flag off, so exactly one of this
                // branch and the Korean branch below runs.
                if (deviceLocale.equals("ja"))
                {
                    m_word_rustling_leaves_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_rustling_leaves_jp");
                    m_word_quiet_library_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_quiet_library_jp");
                    m_word_conversation_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_conversation_jp");
                    m_word_loud_music_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_loud_music_jp");
                    m_word_motocycle_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_motocycle_jp");
                    m_word_threshold_of_pain_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_threshold_of_pain_jp");
                }
                else
                {
                    if (deviceLocale.equals("ko"))
                    {
                        m_word_rustling_leaves_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_rustling_leaves_kr");
                        m_word_quiet_library_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_quiet_library_kr");
                        m_word_conversation_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_conversation_kr");
                        m_word_loud_music_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_loud_music_kr");
                        m_word_motocycle_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_motocycle_kr");
                        m_word_threshold_of_pain_bitmap = ms_bitmap_mgr.get_clip_bitmap("word_threshold_of_pain_kr");
                    }
                }
            }
        }
    }

    /**
     * Advances the sampling timer and the slide, given the frame time in seconds. On a sample
     * frame the snap and the first movement step both happen in this same call, using the same
     * elapsed_second. There is no path that returns true.
     */
    @Override
    public boolean update(float elapsed_second)
    {
        // Time accumulates across frames until one sample is due; a single call takes at most one
        // sample however large elapsed_second is.
        m_elapsed_second += elapsed_second;
        // The timer is reset to 0 instead of reduced by 0.66. Any excess is dropped, so samples
        // are at least 0.66 s apart and drift later after long frames. Example: frames of 0.3 s
        // give totals 0.3, 0.6, 0.9, so the sample comes on the third frame and the next count
        // starts from zero.
        if (m_elapsed_second >= 0.66f)
        {
            // Reads the level already held by the app object; no measuring happens in this class.
            m_buffer_dB = ms_gameApp.m_final_dB;
            m_elapsed_second = 0;
            // Re-arms the snap so the next animating branch places the new pair at its start
            // positions, whatever positions an earlier transition left them at.
            m_pos_toggle = true;
            // Example: readings of 45 dB and then 75 dB make m_current QUIET and m_furture LOUD.
            // update then slides m_pos2 from 875 to 975 while m_pos4 enters from 775.
            m_current = m_furture;
            // Bands are tested from loudest down with strict greater-than, so a boundary value
            // falls into the lower band: exactly 110 gives MOTO, 90 gives LOUD, 50 gives QUIET and
            // 30 gives WHISPER. A NaN reading fails every comparison and also ends in the WHISPER
            // else.
            if (m_buffer_dB > 110)
            {
                m_furture = WORD.THRE;
            }
            else if (m_buffer_dB > 90)
            {
                m_furture = WORD.MOTO;
            }
            else if (m_buffer_dB > 70)
            {
                m_furture = WORD.LOUD;
            }
            else if (m_buffer_dB > 50)
            {
                m_furture = WORD.CON;
            }
            else if (m_buffer_dB > 30)
            {
                m_furture = WORD.QUIET;
            }
            else
            {
                m_furture = WORD.WHISPER;
            }
        }
        // Slide the outgoing word out and the incoming word in
        switch (m_furture)
        {
            // Target WHISPER: every other outgoing word is louder, so each non-equal branch works
            // the same way. The outgoing word is snapped to 875 and m_pos to 975. Both then move
            // toward smaller y, with the outgoing word clamped at 775 and m_pos at 875.
            case WHISPER:
                switch (m_current)
                {
                    // Band unchanged since the last sample: positions are left as they are and the
                    // pending snap flag is ignored.
                    case WHISPER:
                        break;
                    // Example at 60 frames per second, elapsed_second about 0.0167: each frame
                    // moves both words about 8.3 units. m_pos2 goes 875, 866.7, 858.3 and so on
                    // and hits the 775 clamp on the twelfth frame; m_pos reaches 875 on the same
                    // frame.
                    case QUIET:
                        if (m_pos_toggle)
                        {
                            m_pos2.y = 875;
                            m_pos.y = 975;
                            m_pos_toggle = false;
                        }
                        // The slide ends at the clamp, not after a frame count, so it stops
                        // exactly at 775 at any frame rate. A single long frame jumps straight to
                        // the end position.
                        m_pos2.y -= m_speed * elapsed_second;
                        if (m_pos2.y < 775)
                        {
                            m_pos2.y = 775;
                        }

                        m_pos.y -= m_speed * elapsed_second;
                        if (m_pos.y < 875)
                        {
                            m_pos.y = 875;
                        }
                        break;
                    case CON:
                        if (m_pos_toggle)
                        {
                            m_pos3.y = 875;
                            m_pos.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos3.y -= m_speed * elapsed_second;
                        if (m_pos3.y < 775)
                        {
                            m_pos3.y = 775;
                        }

                        m_pos.y -= m_speed * elapsed_second;
                        if (m_pos.y < 875)
                        {
                            m_pos.y = 875;
                        }
                        break;
                    case LOUD:
                        if (m_pos_toggle)
                        {
                            m_pos4.y = 875;
                            m_pos.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos4.y -= m_speed * elapsed_second;
                        if (m_pos4.y < 775)
                        {
                            m_pos4.y = 775;
                        }

                        m_pos.y -= m_speed * elapsed_second;
                        if (m_pos.y < 875)
                        {
                            m_pos.y = 875;
                        }
                        break;
                    case MOTO:
                        if (m_pos_toggle)
                        {
                            m_pos5.y = 875;
                            m_pos.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos5.y -= m_speed * elapsed_second;
                        if (m_pos5.y < 775)
                        {
                            m_pos5.y = 775;
                        }

                        m_pos.y -= m_speed * elapsed_second;
                        if (m_pos.y < 875)
                        {
                            m_pos.y = 875;
                        }
                        break;
                    case THRE:
                        if (m_pos_toggle)
                        {
                            m_pos6.y = 875;
                            m_pos.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos6.y -= m_speed * elapsed_second;
                        if (m_pos6.y < 775)
                        {
                            m_pos6.y = 775;
                        }

                        m_pos.y -= m_speed * elapsed_second;
                        if (m_pos.y < 875)
                        {
                            m_pos.y = 875;
                        }
                        break;
                }
                break;
            // Target QUIET: WHISPER is the only quieter word, so only its branch moves toward
            // larger y with QUIET entering from 775. The louder outgoing words use the smaller-y
            // pattern with m_pos2 entering from 975.
            case QUIET:
                switch (m_current)
                {
                    // Snap puts m_pos on the line at 875 and m_pos2 at 775. Both then gain m_speed
                    // * elapsed_second, and the clamps stop m_pos at 975 and m_pos2 at 875.
                    case WHISPER:
                        if (m_pos_toggle)
                        {
                            m_pos.y = 875;
                            m_pos2.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos.y += m_speed * elapsed_second;
                        if (m_pos.y > 975)
                        {
                            m_pos.y = 975;
                        }

                        m_pos2.y += m_speed * elapsed_second;
                        if (m_pos2.y > 875)
                        {
                            m_pos2.y = 875;
                        }
                        break;
                    case QUIET:
                        break;
                    // Louder outgoing word: m_pos3 starts on the line and leaves toward 775, while
                    // m_pos2 enters from 975 and stops at 875.
                    case CON:
                        if (m_pos_toggle)
                        {
                            m_pos3.y = 875;
                            m_pos2.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos3.y -= m_speed * elapsed_second;
                        if (m_pos3.y < 775)
                        {
                            m_pos3.y = 775;
                        }

                        m_pos2.y -= m_speed * elapsed_second;
                        if (m_pos2.y < 875)
                        {
                            m_pos2.y = 875;
                        }
                        break;
                    case LOUD:
                        if (m_pos_toggle)
                        {
                            m_pos4.y = 875;
                            m_pos2.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos4.y -= m_speed * elapsed_second;
                        if (m_pos4.y < 775)
                        {
                            m_pos4.y = 775;
                        }

                        m_pos2.y -= m_speed * elapsed_second;
                        if (m_pos2.y < 875)
                        {
                            m_pos2.y = 875;
                        }
                        break;
                    case MOTO:
                        if (m_pos_toggle)
                        {
                            m_pos5.y = 875;
                            m_pos2.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos5.y -= m_speed * elapsed_second;
                        if (m_pos5.y < 775)
                        {
                            m_pos5.y = 775;
                        }

                        m_pos2.y -= m_speed * elapsed_second;
                        if (m_pos2.y < 875)
                        {
                            m_pos2.y = 875;
                        }
                        break;
                    case THRE:
                        if (m_pos_toggle)
                        {
                            m_pos6.y = 875;
                            m_pos2.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos6.y -= m_speed * elapsed_second;
                        if (m_pos6.y < 775)
                        {
                            m_pos6.y = 775;
                        }

                        m_pos2.y -= m_speed * elapsed_second;
                        if (m_pos2.y < 875)
                        {
                            m_pos2.y = 875;
                        }

                        break;
                }
                break;
            // Target CON: WHISPER and QUIET outgoing move toward larger y, while LOUD, MOTO and
            // THRE move toward smaller y. The direction depends only on whether the new band is
            // louder or quieter, not on how many bands it jumped. A jump from WHISPER straight to
            // CON uses the same 100-unit slide as a one-band step.
            case CON:
                switch (m_current)
                {
                    // WHISPER leaves from 875 toward 975 and CON arrives from 775; no intermediate
                    // caption is shown even though QUIET lies between them.
                    case WHISPER:
                        if (m_pos_toggle)
                        {
                            m_pos.y = 875;
                            m_pos3.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos.y += m_speed * elapsed_second;
                        if (m_pos.y > 975)
                        {
                            m_pos.y = 975;
                        }

                        m_pos3.y += m_speed * elapsed_second;
                        if (m_pos3.y > 875)
                        {
                            m_pos3.y = 875;
                        }
                        break;
                    // Same larger-y movement as the WHISPER case, with m_pos2 as the outgoing slot
                    // instead of m_pos.
                    case QUIET:
                        if (m_pos_toggle)
                        {
                            m_pos2.y = 875;
                            m_pos3.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos2.y += m_speed * elapsed_second;
                        if (m_pos2.y > 975)
                        {
                            m_pos2.y = 975;
                        }

                        m_pos3.y += m_speed * elapsed_second;
                        if (m_pos3.y > 875)
                        {
                            m_pos3.y = 875;
                        }
                        break;
                    // No change of band; m_pos3 keeps the position the last transition gave it.
                    case CON:

                        break;
                    // The outgoing LOUD caption goes from 875 to 775 while m_pos3 comes from 975
                    // to 875; both reach their clamps after 0.2 s of frame time.
                    case LOUD:
                        if (m_pos_toggle)
                        {
                            m_pos4.y = 875;
                            m_pos3.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos4.y -= m_speed * elapsed_second;
                        if (m_pos4.y < 775)
                        {
                            m_pos4.y = 775;
                        }

                        m_pos3.y -= m_speed * elapsed_second;
                        if (m_pos3.y < 875)
                        {
                            m_pos3.y = 875;
                        }
                        break;
                    case MOTO:
                        if (m_pos_toggle)
                        {
                            m_pos5.y = 875;
                            m_pos3.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos5.y -= m_speed * elapsed_second;
                        if (m_pos5.y < 775)
                        {
                            m_pos5.y = 775;
                        }

                        m_pos3.y -= m_speed * elapsed_second;
                        if (m_pos3.y < 875)
                        {
                            m_pos3.y = 875;
                        }
                        break;
                    case THRE:
                        if (m_pos_toggle)
                        {
                            m_pos6.y = 875;
                            m_pos3.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos6.y -= m_speed * elapsed_second;
                        if (m_pos6.y < 775)
                        {
                            m_pos6.y = 775;
                        }

                        m_pos3.y -= m_speed * elapsed_second;
                        if (m_pos3.y < 875)
                        {
                            m_pos3.y = 875;
                        }
                        break;
                }
                break;
            // Target LOUD: the three quieter outgoing words make LOUD enter from 775, and the two
            // louder ones make it enter from 975.
            case LOUD:
                switch (m_current)
                {
                    // m_pos is pushed from 875 to 975 as m_pos4 rises in y from 775 to 875; the
                    // outgoing clamp is the greater-than test at 975.
                    case WHISPER:
                        if (m_pos_toggle)
                        {
                            m_pos.y = 875;
                            m_pos4.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos.y += m_speed * elapsed_second;
                        if (m_pos.y > 975)
                        {
                            m_pos.y = 975;
                        }

                        m_pos4.y += m_speed * elapsed_second;
                        if (m_pos4.y > 875)
                        {
                            m_pos4.y = 875;
                        }
                        break;
                    case QUIET:
                        if (m_pos_toggle)
                        {
                            m_pos2.y = 875;
                            m_pos4.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos2.y += m_speed * elapsed_second;
                        if (m_pos2.y > 975)
                        {
                            m_pos2.y = 975;
                        }

                        m_pos4.y += m_speed * elapsed_second;
                        if (m_pos4.y > 875)
                        {
                            m_pos4.y = 875;
                        }
                        break;
                    // The snap sets m_pos3 to 875 even though the CON slide that made it current
                    // should already have ended there. This keeps the start consistent if that
                    // slide was cut short by a long frame.
                    case CON:
                        if (m_pos_toggle)
                        {
                            m_pos3.y = 875;
                            m_pos4.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos3.y += m_speed * elapsed_second;
                        if (m_pos3.y > 975)
                        {
                            m_pos3.y = 975;
                        }

                        m_pos4.y += m_speed * elapsed_second;
                        if (m_pos4.y > 875)
                        {
                            m_pos4.y = 875;
                        }
                        break;
                    case LOUD:

                        break;
                    // MOTO is louder, so this branch decreases both y values: m_pos5 leaves toward
                    // 775 and m_pos4 comes in from 975.
                    case MOTO:
                        if (m_pos_toggle)
                        {
                            m_pos5.y = 875;
                            m_pos4.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos5.y -= m_speed * elapsed_second;
                        if (m_pos5.y < 775)
                        {
                            m_pos5.y = 775;
                        }

                        m_pos4.y -= m_speed * elapsed_second;
                        if (m_pos4.y < 875)
                        {
                            m_pos4.y = 875;
                        }
                        break;
                    case THRE:
                        if (m_pos_toggle)
                        {
                            m_pos6.y = 875;
                            m_pos4.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos6.y -= m_speed * elapsed_second;
                        if (m_pos6.y < 775)
                        {
                            m_pos6.y = 775;
                        }

                        m_pos4.y -= m_speed * elapsed_second;
                        if (m_pos4.y < 875)
                        {
                            m_pos4.y = 875;
                        }
                        break;
                }
                break;
            // Target MOTO: only THRE is louder, so only that branch moves toward smaller y. The
            // four quieter words leave toward 975 while m_pos5 arrives from 775.
            case MOTO:
                switch (m_current)
                {
                    case WHISPER:
                        if (m_pos_toggle)
                        {
                            m_pos.y = 875;
                            m_pos5.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos.y += m_speed * elapsed_second;
                        if (m_pos.y > 975)
                        {
                            m_pos.y = 975;
                        }

                        m_pos5.y += m_speed * elapsed_second;
                        if (m_pos5.y > 875)
                        {
                            m_pos5.y = 875;
                        }
                        break;
                    // Two-band jump from QUIET to MOTO; the slide is identical in distance and
                    // speed to a one-band step.
                    case QUIET:
                        if (m_pos_toggle)
                        {
                            m_pos2.y = 875;
                            m_pos5.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos2.y += m_speed * elapsed_second;
                        if (m_pos2.y > 975)
                        {
                            m_pos2.y = 975;
                        }

                        m_pos5.y += m_speed * elapsed_second;
                        if (m_pos5.y > 875)
                        {
                            m_pos5.y = 875;
                        }
                        break;
                    case CON:
                        if (m_pos_toggle)
                        {
                            m_pos3.y = 875;
                            m_pos5.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos3.y += m_speed * elapsed_second;
                        if (m_pos3.y > 975)
                        {
                            m_pos3.y = 975;
                        }

                        m_pos5.y += m_speed * elapsed_second;
                        if (m_pos5.y > 875)
                        {
                            m_pos5.y = 875;
                        }
                        break;
                    // m_pos4 leaves from 875 to 975 while m_pos5 moves from 775 to 875.
                    case LOUD:
                        if (m_pos_toggle)
                        {
                            m_pos4.y = 875;
                            m_pos5.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos4.y += m_speed * elapsed_second;
                        if (m_pos4.y > 975)
                        {
                            m_pos4.y = 975;
                        }

                        m_pos5.y += m_speed * elapsed_second;
                        if (m_pos5.y > 875)
                        {
                            m_pos5.y = 875;
                        }
                        break;
                    case MOTO:

                        break;
                    // m_pos6 leaves 875 toward 775 while m_pos5 decreases from 975 to 875.
                    case THRE:
                        if (m_pos_toggle)
                        {
                            m_pos6.y = 875;
                            m_pos5.y = 975;
                            m_pos_toggle = false;
                        }
                        m_pos6.y -= m_speed * elapsed_second;
                        if (m_pos6.y < 775)
                        {
                            m_pos6.y = 775;
                        }

                        m_pos5.y -= m_speed * elapsed_second;
                        if (m_pos5.y < 875)
                        {
                            m_pos5.y = 875;
                        }
                        break;
                }
                break;
            // Target THRE: every other word is quieter, so all five non-equal branches move toward
            // larger y. The outgoing word ends at 975 and m_pos6 at 875.
            case THRE:
                switch (m_current)
                {
                    // Example with elapsed_second 0.1: each step adds 50, so m_pos goes 875, 925,
                    // 975 and m_pos6 goes 775, 825, 875, and the slide finishes in two frames.
                    case WHISPER:
                        if (m_pos_toggle)
                        {
                            m_pos.y = 875;
                            m_pos6.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos.y += m_speed * elapsed_second;
                        if (m_pos.y > 975)
                        {
                            m_pos.y = 975;
                        }

                        m_pos6.y += m_speed * elapsed_second;
                        if (m_pos6.y > 875)
                        {
                            m_pos6.y = 875;
                        }
                        break;
                    case QUIET:
                        if (m_pos_toggle)
                        {
                            m_pos2.y = 875;
                            m_pos6.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos2.y += m_speed * elapsed_second;
                        if (m_pos2.y > 975)
                        {
                            m_pos2.y = 975;
                        }

                        m_pos6.y += m_speed * elapsed_second;
                        if (m_pos6.y > 875)
                        {
                            m_pos6.y = 875;
                        }
                        break;
                    // Outgoing CON is snapped onto the line and pushed toward 975 as THRE enters.
                    case CON:
                        if (m_pos_toggle)
                        {
                            m_pos3.y = 875;
                            m_pos6.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos3.y += m_speed * elapsed_second;
                        if (m_pos3.y > 975)
                        {
                            m_pos3.y = 975;
                        }

                        m_pos6.y += m_speed * elapsed_second;
                        if (m_pos6.y > 875)
                        {
                            m_pos6.y = 875;
                        }
                        break;
                    case LOUD:
                        if (m_pos_toggle)
                        {
                            m_pos4.y = 875;
                            m_pos6.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos4.y += m_speed * elapsed_second;
                        if (m_pos4.y > 975)
                        {
                            m_pos4.y = 975;
                        }

                        m_pos6.y += m_speed * elapsed_second;
                        if (m_pos6.y > 875)
                        {
                            m_pos6.y = 875;
                        }
                        break;
                    // The last single-band rise: m_pos5 goes from 875 to 975 and m_pos6 from 775
                    // to 875.
                    case MOTO:
                        if (m_pos_toggle)
                        {
                            m_pos5.y = 875;
                            m_pos6.y = 775;
                            m_pos_toggle = false;
                        }
                        m_pos5.y += m_speed * elapsed_second;
                        if (m_pos5.y > 975)
                        {
                            m_pos5.y = 975;
                        }

                        m_pos6.y += m_speed * elapsed_second;
                        if (m_pos6.y > 875)
                        {
                            m_pos6.y = 875;
                        }
                        break;
                    case THRE:

                        break;
                }
                break;

        }

        // The return value does not depend on the sample or the slide state.
        return false;
    }

    /**
     * Draws the outgoing and incoming captions at their current positions, then the two masking
     * bands, and changes no state. Its pairing mirrors update's, so each texture is drawn at the
     * position field of its own word. The colour mode is read from the static GameOption.ms_bBlack
     * on every frame, so a change of that flag shows on the next draw.
     */
    @Override
    public void draw(GameRenderer canvas)
    {
        // With ms_bBlack clear, captions are tinted with m_color and masked with opaque white
        // (0xffffffff). With it set, they are drawn untinted and masked with opaque black
        // (0xff000000).
        if (!GameOption.ms_bBlack)
        {
            // The outer switch is the incoming word and the inner one the outgoing word. Each case
            // draws the textures of exactly those two words, or one texture when they are equal,
            // and within a pair the quieter word's texture is drawn first.
            switch (m_furture)
            {
                case WHISPER:
                    switch (m_current)
                    {
                        case WHISPER:
                            // Equal pair, one caption at m_pos; this is what shows before the
                            // first transition, since both fields start as WHISPER.
                            drawBitmapColor(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0, m_color);
                            break;
                        case QUIET:
                            // m_pos2 here was snapped by update's matching branch, so this pair
                            // shows QUIET leaving toward 775 and WHISPER arriving from 975.
                            drawBitmapColor(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0, m_color);
                            break;
                        case CON:
                            drawBitmapColor(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0, m_color);
                            break;
                        case LOUD:
                            drawBitmapColor(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0, m_color);
                            break;
                        case MOTO:
                            drawBitmapColor(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0, m_color);
                            break;
                        case THRE:
                            drawBitmapColor(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0, m_color);
                            break;
                    }
                    break;
                case QUIET:
                    switch (m_current)
                    {
                        case WHISPER:
                            drawBitmapColor(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0, m_color);
                            break;
                        case QUIET:
                            // Only the equal pair draws a single caption; the parked slots at -875
                            // are never drawn, because every case names just the pair's own
                            // textures.
                            drawBitmapColor(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0, m_color);
                            break;
                        case CON:
                            drawBitmapColor(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0, m_color);
                            break;
                        case LOUD:
                            drawBitmapColor(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0, m_color);
                            break;
                        case MOTO:
                            drawBitmapColor(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0, m_color);
                            break;
                        case THRE:
                            drawBitmapColor(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0, m_color);
                            break;
                    }
                    break;
                case CON:
                    switch (m_current)
                    {
                        case WHISPER:
                            drawBitmapColor(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0, m_color);
                            break;
                        case QUIET:
                            drawBitmapColor(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0, m_color);
                            break;
                        case CON:
                            drawBitmapColor(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0, m_color);
                            break;
                        case LOUD:
                            drawBitmapColor(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0, m_color);
                            break;
                        case MOTO:
                            drawBitmapColor(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0, m_color);
                            break;
                        case THRE:
                            drawBitmapColor(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0, m_color);
                            break;
                    }
                    break;
                // LOUD incoming: the loud-music texture is drawn in every inner case, paired with
                // the outgoing word's texture at that word's own slot.
                case LOUD:
                    switch (m_current)
                    {
                        case WHISPER:
                            drawBitmapColor(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0, m_color);
                            break;
                        case QUIET:
                            drawBitmapColor(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0, m_color);
                            break;
                        case CON:
                            drawBitmapColor(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0, m_color);
                            break;
                        case LOUD:
                            drawBitmapColor(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0, m_color);
                            break;
                        case MOTO:
                            drawBitmapColor(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0, m_color);
                            break;
                        case THRE:
                            drawBitmapColor(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0, m_color);
                            break;
                    }
                    break;
                case MOTO:
                    switch (m_current)
                    {
                        case WHISPER:
                            drawBitmapColor(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0, m_color);
                            break;
                        case QUIET:
                            drawBitmapColor(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0, m_color);
                            break;
                        case CON:
                            drawBitmapColor(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0, m_color);
                            break;
                        case LOUD:
                            drawBitmapColor(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0, m_color);
                            break;
                        case MOTO:
                            drawBitmapColor(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0, m_color);
                            break;
                        case THRE:
                            drawBitmapColor(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0, m_color);
                            break;
                    }
                    break;
                // THRE incoming: the threshold-of-pain texture at m_pos6 is drawn last in every
                // non-equal case, since it is always the louder word of the pair.
                case THRE:
                    switch (m_current)
                    {
                        case WHISPER:
                            drawBitmapColor(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0, m_color);
                            break;
                        case QUIET:
                            drawBitmapColor(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0, m_color);
                            break;
                        case CON:
                            drawBitmapColor(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0, m_color);
                            break;
                        case LOUD:
                            drawBitmapColor(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0, m_color);
                            break;
                        case MOTO:
                            drawBitmapColor(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0, m_color);
                            drawBitmapColor(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0, m_color);
                            break;
                        case THRE:
                            drawBitmapColor(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0, m_color);
                            break;
                    }
                    break;
            }

            // Mask the areas above and below the visible word line
            drawRect(canvas, 0, 720, 1080, 840, 0xffffffff);
            // Both bands are drawn after the captions so that they lie over them. The 775 and 975
            // positions fall inside the y spans 720 to 840 and 910 to 1020 given to these calls,
            // so only a caption near 875 stays uncovered.
            drawRect(canvas, 0, 910, 1080, 1020, 0xffffffff);
        }
        else
        {
            // Black mode: same pairing and draw order as above, but through drawBitmap with no
            // tint, so the textures keep their own colours.
            switch (m_furture)
            {
                case WHISPER:
                    switch (m_current)
                    {
                        case WHISPER:
                            drawBitmap(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0);
                            break;
                        case QUIET:
                            drawBitmap(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0);
                            break;
                        case CON:
                            drawBitmap(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0);
                            break;
                        case LOUD:
                            drawBitmap(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0);
                            break;
                        case MOTO:
                            drawBitmap(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0);
                            break;
                        case THRE:
                            drawBitmap(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0);
                            break;
                    }
                    break;
                case QUIET:
                    switch (m_current)
                    {
                        case WHISPER:
                            drawBitmap(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0);
                            break;
                        case QUIET:
                            drawBitmap(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0);
                            break;
                        case CON:
                            drawBitmap(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0);
                            break;
                        case LOUD:
                            drawBitmap(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0);
                            break;
                        case MOTO:
                            drawBitmap(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0);
                            break;
                        case THRE:
                            drawBitmap(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0);
                            break;
                    }
                    break;
                case CON:
                    switch (m_current)
                    {
                        case WHISPER:
                            drawBitmap(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0);
                            break;
                        case QUIET:
                            drawBitmap(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0);
                            break;
                        case CON:
                            drawBitmap(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0);
                            break;
                        case LOUD:
                            drawBitmap(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0);
                            break;
                        case MOTO:
                            drawBitmap(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0);
                            break;
                        case THRE:
                            drawBitmap(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0);
                            break;
                    }
                    break;
                // Same LOUD pairs as the tinted branch; only the call differs.
                case LOUD:
                    switch (m_current)
                    {
                        case WHISPER:
                            drawBitmap(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0);
                            break;
                        case QUIET:
                            drawBitmap(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0);
                            break;
                        case CON:
                            drawBitmap(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0);
                            break;
                        case LOUD:
                            drawBitmap(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0);
                            break;
                        case MOTO:
                            drawBitmap(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0);
                            break;
                        case THRE:
                            drawBitmap(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0);
                            break;
                    }
                    break;
                case MOTO:
                    switch (m_current)
                    {
                        case WHISPER:
                            drawBitmap(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0);
                            break;
                        case QUIET:
                            drawBitmap(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0);
                            break;
                        case CON:
                            drawBitmap(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0);
                            break;
                        case LOUD:
                            drawBitmap(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0);
                            break;
                        case MOTO:
                            drawBitmap(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0);
                            break;
                        case THRE:
                            drawBitmap(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0);
                            break;
                    }
                    break;
                case THRE:
                    switch (m_current)
                    {
                        case WHISPER:
                            drawBitmap(canvas, m_word_rustling_leaves_bitmap, m_pos.x, m_pos.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0);
                            break;
                        case QUIET:
                            drawBitmap(canvas, m_word_quiet_library_bitmap, m_pos2.x, m_pos2.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0);
                            break;
                        case CON:
                            drawBitmap(canvas, m_word_conversation_bitmap, m_pos3.x, m_pos3.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0);
                            break;
                        case LOUD:
                            drawBitmap(canvas, m_word_loud_music_bitmap, m_pos4.x, m_pos4.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0);
                            break;
                        case MOTO:
                            drawBitmap(canvas, m_word_motocycle_bitmap, m_pos5.x, m_pos5.y, 1, 1, 0);
                            drawBitmap(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0);
                            break;
                        case THRE:
                            drawBitmap(canvas, m_word_threshold_of_pain_bitmap, m_pos6.x, m_pos6.y, 1, 1, 0);
                            break;
                    }
                    break;
            }

            // Mask the areas above and below the visible word line
            drawRect(canvas, 0, 720, 1080, 840, 0xff000000);
            // Same spans as the white bands, painted in opaque black and again after the captions.
            drawRect(canvas, 0, 910, 1080, 1020, 0xff000000);
        }
    }

    /**
     * Returns false for any point, so this view takes no action on touch.
     */
    @Override
    public boolean CheckClick(float x, float y)
    {
        return false;
    }

    /**
     * Reloads the six textures through read_bitmap, picking up a change of
     * DecibelActi.ms_display_in_eng or of the default locale. Positions, words and the timer are
     * not reset, so a slide in progress continues with the new textures.
     */
    public void refresh_display()
    {
        read_bitmap();
    }
}
