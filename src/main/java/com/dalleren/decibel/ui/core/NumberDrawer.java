/*
 * Draws a whole number as a row of digit textures, one texture per decimal digit, with an optional
 * prefix texture before it and an optional unit texture after it. Callers load the ten digit
 * textures and call CalcOffsetGab to derive spacing from the width of digit 0. They then set
 * position, alignment, scale and the number. draw places every glyph in a row of equal slots: slot
 * 0 holds the prefix if there is one, then zero padding up to m_min_number_len, then the
 * characters of m_numberString, then the unit. Alignment only changes where slot 0 starts, and
 * draw_bitmap picks each glyph's tint from the draw type and alpha.
 */
package com.dalleren.decibel.ui.core;

import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.bitmapmgr.BitmapMgrCore;

import lib.gamebasic.util.Point2;
import lib.gamebasic.util.string_util;

public class NumberDrawer extends UIView {

    public enum ALIGN_TYPE {
        ALIGN_TYPE_LEFT,
        ALIGN_TYPE_CENTER,
        ALIGN_TYPE_RIGHT,
    }

    public enum VERT_ALIGN_TYPE {
        VERT_ALIGN_TYPE_TOP,
        VERT_ALIGN_TYPE_CENTER,
    }

    public enum DRAW_TYPE {
        DRAW_TYPE_NORMAL,
        DRAW_TYPE_COLOR,
    }

    /**
     * Digit textures indexed by digit value, so the character '7' draws m_bitmaps[7]; index 0 also
     * serves as the padding glyph and supplies the size read by CalcOffsetGab and
     * SetVertAlignType.
     */
    BitmapMgrCore.ClipTexture[] m_bitmaps ={null, null, null, null,
            null, null, null, null, null, null};
    BitmapMgrCore.ClipTexture   m_unit_bitmap = null;
    BitmapMgrCore.ClipTexture   m_prefix_bitmap = null;
    String           m_numberString = new String();
    Point2           m_pos = new Point2();
    /**
     * Horizontal step between slots before scaling; CalcOffsetGab replaces this default with the
     * width of digit 0.
     */
    int              m_gab = 33;
    /**
     * Half a digit width once CalcOffsetGab has run; until then it is 0, which makes center and
     * right alignment start at m_pos.x exactly like left alignment.
     */
    float            m_offset_x = 0;
    float            m_offset_y = 0;
    float            m_scale = 1.0f;
    long             m_number;

    int              m_alpha = 255;
    /**
     * ARGB tint used only in DRAW_TYPE_COLOR; -1 is 0xFFFFFFFF, opaque white.
     */
    int              m_color = -1;
    /**
     * Minimum number of digits shown; shorter strings get digit-0 textures on the left at draw
     * time, without changing m_numberString.
     */
    int              m_min_number_len = 1;

    DRAW_TYPE        m_draw_type = DRAW_TYPE.DRAW_TYPE_NORMAL;
    ALIGN_TYPE       m_align_type = ALIGN_TYPE.ALIGN_TYPE_LEFT;
    VERT_ALIGN_TYPE  m_vert_align_type = VERT_ALIGN_TYPE.VERT_ALIGN_TYPE_CENTER;

    public void SetMinNumberLen(int number_len)
    {
        m_min_number_len = number_len;
    }

    public void SetGab(int gab)  {m_gab = gab;}

    /**
     * Multiplies glyph size and every offset and step in draw, so the whole row scales about
     * m_pos.
     */
    public void SetScale(float sc){
        m_scale = sc;
    }

    public void SetPos(float x, float y) {m_pos.Set(x, y);}

    public void SetPosX(float x) {m_pos.x = x;}

    public void SetAlignType(ALIGN_TYPE align_type)
    {
        m_align_type = align_type;
    }

    public void SetVertAlignType(VERT_ALIGN_TYPE vert_align_type)
    {
        m_vert_align_type = vert_align_type;

        // TOP shifts every glyph along y by half the digit-0 height and reads m_bitmaps[0], so
        // that texture must be set before TOP is chosen; CENTER removes the shift.
        switch (m_vert_align_type)
        {
            case VERT_ALIGN_TYPE_TOP:
                m_offset_y = m_bitmaps[0].getHeight() * 0.5f;
                break;
            case VERT_ALIGN_TYPE_CENTER:
                m_offset_y = 0;
                break;
        }
    }

    public void SetBitmap(int idx, BitmapMgrCore.ClipTexture bitmap)
    {
        m_bitmaps[idx] = bitmap;
    }

    /**
     * Copies exactly ten entries, so the array passed in needs at least ten; any extra entries are
     * ignored.
     */
    public void SetBitmaps(BitmapMgrCore.ClipTexture[] bitmaps)
    {
        for (int i = 0; i < 10; ++i)
        {
            m_bitmaps[i] = bitmaps[i];
        }
    }

    public void SetUnitBitmap(BitmapMgrCore.ClipTexture unit_bitmap)
    {
        m_unit_bitmap = unit_bitmap;
    }

    public void SetPrefixBitmap(BitmapMgrCore.ClipTexture prefix_bitmap)
    {
        m_prefix_bitmap = prefix_bitmap;
    }

    /**
     * Derives spacing from digit 0: m_offset_x becomes half its width and m_gab its full width, so
     * a 60-pixel glyph gives offset 30 and step 60. It returns without changes if digit 0 is not
     * loaded yet, so call it after the textures are set.
     */
    public void CalcOffsetGab() {
        BitmapMgrCore.ClipTexture number = m_bitmaps[0];
        if (number == null) return;

        int width = number.getWidth();
        m_offset_x = width * 0.5f;
        m_offset_y = 0;
        m_gab = width;

        // update y offset due to vert alignment
        SetVertAlignType(m_vert_align_type);
    }

    public void SetNumber(long number) {
        m_number = number;
        // Characters other than '0'..'9' are skipped in draw but still take up their slot.
        m_numberString = string_util.longToString(m_number);
    }

    // 000 or 00
    public void SetPointRightNumber(long number, int int_part_len) {
        m_number = number;
        m_numberString = string_util.longToString(m_number);
        int ss_len = m_numberString.length();
        // Pads the stored string itself with leading zeros up to int_part_len; a one-character
        // string with a target of 3 gains two zeros. If the string is already that long the count
        // is zero or negative and nothing is added. Unlike m_min_number_len padding, these zeros
        // count in get_size.
        int heading_cipher_num = int_part_len - ss_len;
        for (int i = 0; i < heading_cipher_num; ++i)
        {
            m_numberString = "0" + m_numberString;
        }
    }

    public void SetAlpha(int alpha_value)
    {
        m_alpha = alpha_value;
    }

    /**
     * Counts only m_numberString, so draw-time padding, the prefix and the unit are not included.
     */
    public int get_size() {
        return m_numberString.length();
    }

    /**
     * On-screen width of one slot.
     */
    public float get_char_width() {
        return m_gab * m_scale;
    }

    /**
     * Switches to DRAW_TYPE_COLOR for good, since nothing here switches back; m_alpha is ignored
     * from then on.
     */
    public void set_draw_color(int argb)
    {
        m_color = argb;
        m_draw_type = DRAW_TYPE.DRAW_TYPE_COLOR;
    }

    public void draw_bitmap(GameRenderer gameRenderer, BitmapMgrCore.ClipTexture texture,
                               float offsetX, float offsetY, float scaleX, float scaleY)
    {
        switch (m_draw_type)
        {
            case DRAW_TYPE_NORMAL:
                // Builds white with the alpha in the top byte, so alpha 128 gives 0x80FFFFFF;
                // values of 255 and above take the opaque-white branch.
                if (m_alpha < 255)
                {
                    int color = (m_alpha << 24) | 0x00FFFFFF;
                    drawBitmapColor(gameRenderer, texture, offsetX, offsetY, scaleX, scaleY, 0, color);
                }
                else {
                    drawBitmapColor(gameRenderer, texture, offsetX, offsetY, scaleX, scaleY, 0, 0xFFFFFFFF);
                }
                break;

            case DRAW_TYPE_COLOR:
                drawBitmapColor(gameRenderer, texture, offsetX, offsetY, scaleX, scaleY, 0, m_color);
                break;
        }
    }

    @Override
    public void draw(GameRenderer gameRenderer) {

        int num_char_number = m_numberString.length();

        // Slot index of the first character of m_numberString; the slots before it hold the prefix
        // and the padding zeros.
        int number_begin_cidx = 0;

        // if it needs to be filled
        if (m_min_number_len > num_char_number) {
            // For example, a minimum length of 3 and the string "7" give two padding slots, so '7'
            // lands in slot 2.
            number_begin_cidx =  m_min_number_len - num_char_number;
        }

        // The prefix takes slot 0 and pushes the padding and digits one slot to the right.
        if (m_prefix_bitmap != null) {
            number_begin_cidx += 1;
        }

        // x offset factors for center and right alignment
        int left_correction_factor1 = 0;
        int left_correction_factor2 = 0;
        // With T as the total slot count (prefix, padding, digits, plus one for a unit), factor1
        // is 1 - T and factor2 is 1 - 2T; the unit branch just adds that extra slot. When m_gab is
        // 2*m_offset_x, slot k lands at m_pos.x + (factor + 2k)*m_offset_x*m_scale. Center
        // therefore spans 1-T to T-1 half-widths, symmetric about m_pos.x, and right puts the last
        // slot at -1 half-width, mirroring left's first slot at +1. For "42" alone, T is 2 and the
        // factors are -1 and -3.
        if (m_unit_bitmap == null) {
            left_correction_factor1 = 1- num_char_number - number_begin_cidx;
            left_correction_factor2 = 1- num_char_number*2 - number_begin_cidx*2;
        }
        else {
            left_correction_factor1 = - num_char_number - number_begin_cidx;
            left_correction_factor2 = -1 - num_char_number*2 - number_begin_cidx*2;
        }

        for (int i=0; i<num_char_number; i++)
        {
            // Maps the character to its digit value; anything else is skipped, but i still
            // advances, so that slot stays empty.
            int idx = m_numberString.charAt(i) - '0';
            if (idx < 0 || idx > 9) continue;

            BitmapMgrCore.ClipTexture num_image = null;

            switch (m_align_type) {

                case ALIGN_TYPE_LEFT:
                    num_image = m_bitmaps[idx];
                    draw_bitmap(gameRenderer, num_image,
                            m_pos.x + m_offset_x*m_scale + (number_begin_cidx+i)*m_gab*m_scale,
                            m_pos.y + m_offset_y*m_scale, m_scale, m_scale);
                    break;

                case ALIGN_TYPE_CENTER:
                    num_image = m_bitmaps[idx];
                    draw_bitmap(gameRenderer, num_image,
                            m_pos.x + left_correction_factor1 * m_offset_x * m_scale + (number_begin_cidx+i) * m_gab * m_scale,
                            m_pos.y + m_offset_y * m_scale, m_scale, m_scale);
                    break;

                case ALIGN_TYPE_RIGHT:
                    num_image = m_bitmaps[idx];
                    draw_bitmap(gameRenderer, num_image,
                            m_pos.x + left_correction_factor2 * m_offset_x * m_scale + (number_begin_cidx+i) * m_gab * m_scale,
                            m_pos.y + m_offset_y * m_scale, m_scale, m_scale);
                    break;

            }
        }

        // Entered whenever there is a prefix or padding; padding fills slots idx1 through
        // number_begin_cidx-1 with digit 0 and skips slot 0 when the prefix owns it.
        if (number_begin_cidx > 0) {
            int idx1 = 0;
            if (m_prefix_bitmap != null) {
                idx1 = 1;
            }
            for (int j = idx1; j < number_begin_cidx; ++j) {
                BitmapMgrCore.ClipTexture num_image1 = null;
                switch (m_align_type) {

                    case ALIGN_TYPE_LEFT:
                        num_image1 = m_bitmaps[0];
                        draw_bitmap(gameRenderer, num_image1,
                                m_pos.x + (m_offset_x) * m_scale + j * m_gab * m_scale,
                                m_pos.y + m_offset_y * m_scale, m_scale, m_scale);
                        break;

                    case ALIGN_TYPE_CENTER:
                        num_image1 = m_bitmaps[0];
                        draw_bitmap(gameRenderer, num_image1,
                                m_pos.x + left_correction_factor1 * m_offset_x * m_scale + j * m_gab * m_scale,
                                m_pos.y + m_offset_y * m_scale, m_scale, m_scale);
                        break;

                    case ALIGN_TYPE_RIGHT:
                        num_image1 = m_bitmaps[0];
                        draw_bitmap(gameRenderer, num_image1,
                                m_pos.x + left_correction_factor2 * m_offset_x * m_scale + j * m_gab * m_scale,
                                m_pos.y + m_offset_y * m_scale, m_scale, m_scale);
                        break;
                }
            }

            // The prefix always goes in slot 0, so its step term is zero.
            if (m_prefix_bitmap != null) {
                BitmapMgrCore.ClipTexture num_image = null;
                switch (m_align_type) {
                    case ALIGN_TYPE_LEFT:
                        num_image = m_prefix_bitmap;
                        draw_bitmap(gameRenderer, num_image,
                                m_pos.x + (m_offset_x) * m_scale + (0) * m_gab * m_scale,
                                m_pos.y + m_offset_y * m_scale, m_scale, m_scale);
                        break;

                    case ALIGN_TYPE_CENTER:
                        num_image = m_prefix_bitmap;
                        draw_bitmap(gameRenderer, num_image,
                                m_pos.x + left_correction_factor1 * m_offset_x * m_scale + (0) * m_gab * m_scale,
                                m_pos.y + m_offset_y * m_scale, m_scale, m_scale);
                        break;

                    case ALIGN_TYPE_RIGHT:
                        num_image = m_prefix_bitmap;
                        draw_bitmap(gameRenderer, num_image,
                                m_pos.x + left_correction_factor2 * m_offset_x * m_scale + (0) * m_gab * m_scale,
                                m_pos.y + m_offset_y * m_scale, m_scale, m_scale);
                        break;
                }
            }
        }

        // draw the unit
        if(m_unit_bitmap != null)
        {
            // The unit takes the slot right after the last digit, index num_char_number +
            // number_begin_cidx, which is the extra slot the correction factors counted.
            switch (m_align_type) {

                case ALIGN_TYPE_LEFT:
                    draw_bitmap(gameRenderer, m_unit_bitmap,
                            m_pos.x + (m_offset_x) * m_scale + (num_char_number+number_begin_cidx) * m_gab * m_scale,
                            m_pos.y + m_offset_y * m_scale, m_scale, m_scale);
                    break;

                case ALIGN_TYPE_CENTER:
                    draw_bitmap(gameRenderer, m_unit_bitmap,
                            m_pos.x + left_correction_factor1 * m_offset_x * m_scale + (num_char_number+number_begin_cidx) * m_gab * m_scale,
                            m_pos.y + m_offset_y * m_scale, m_scale, m_scale);
                    break;

                case ALIGN_TYPE_RIGHT:
                    draw_bitmap(gameRenderer, m_unit_bitmap,
                            m_pos.x + left_correction_factor2 * m_offset_x * m_scale + (num_char_number+number_begin_cidx) * m_gab * m_scale,
                            m_pos.y + m_offset_y * m_scale, m_scale, m_scale);
                    break;

            }
        }
    }
}
