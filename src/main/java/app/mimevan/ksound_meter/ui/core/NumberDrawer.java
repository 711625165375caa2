/*
 * Draws an integer as a row of digit bitmaps, one per equal-width cell, with an optional prefix
 * image and zero padding before it and an optional unit image after it. Setters store the digit
 * textures, position, scale and alignment, and SetNumber or SetPointRightNumber turns the value
 * into a digit string. draw lays the cells out in a fixed order: prefix, padding zeros, digits,
 * then unit. CalcOffsetGab sets the cell width and the half-cell offset by measuring the digit-0
 * bitmap, so it has to run after the bitmaps are set. Until it runs, center and right alignment
 * get no shift. Each image goes through draw_bitmap, which picks a tint from either the alpha or a
 * fixed color.
 */
package app.mimevan.ksound_meter.ui.core;

import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;

import lib.kiwwi.util.Point2;
import lib.kiwwi.util.string_util;

public class NumberDrawer extends UIView
{
	////////////////////////////////////////////////
	// enum
	////////////////////////////////////////////////
	// 그리기 (칼러 or 텍스쳐)
	public enum DRAW_TYPE
	{
		DRAW_TYPE_NORMAL,
		DRAW_TYPE_COLOR,
	}

	// 정렬
	public enum ALIGN_TYPE
	{
		ALIGN_TYPE_LEFT,
		ALIGN_TYPE_CENTER,
		ALIGN_TYPE_RIGHT,
	}

	// 수직 정렬
	public enum VERT_ALIGN_TYPE
	{
		VERT_ALIGN_TYPE_TOP,
		VERT_ALIGN_TYPE_CENTER,
	}

	////////////////////////////////////////////////
	// member
	////////////////////////////////////////////////
	long m_number;
	/**
	 * Digit images indexed by value 0 to 9. Index 0 also sets the cell width in CalcOffsetGab and
	 * the TOP offset, and it is reused for the padding zeros.
	 */
	BitmapMgrCore.ClipTexture []	m_bitmaps = { null, null, null, null, null, null, null, null, null, null };
	BitmapMgrCore.ClipTexture 		m_unit_bitmap = null;
	BitmapMgrCore.ClipTexture	 	m_prefix_bitmap = null;
	String				m_numberString = new String();
	Point2				m_pos = new Point2();
	/**
	 * Unscaled cell width. The default holds only until CalcOffsetGab replaces it with the digit-0
	 * width, and draw multiplies it by m_scale.
	 */
	int			m_gab = 33;
	/**
	 * Half the unscaled cell width once CalcOffsetGab has run. Center and right alignment multiply
	 * it by a cell count, so while it is 0 those modes apply no shift.
	 */
	float 		m_offset_x = 0.0f;
	float 		m_offset_y = 0.0f;
	float 		m_scale = 1.0f;
	/**
	 * Digit count below which draw adds leading digit-0 images. These pads are never stored in
	 * m_numberString.
	 */
	int			m_min_number_len = 1;
	/**
	 * Used only in DRAW_TYPE_NORMAL. Any value of 255 or more draws with an opaque white tint.
	 */
	int			m_alpha = 255;
	int			m_color = 0xffffffff;

	// 옵션
	DRAW_TYPE				m_draw_type = DRAW_TYPE.DRAW_TYPE_NORMAL;	// 그리기
	ALIGN_TYPE				m_align_type = ALIGN_TYPE.ALIGN_TYPE_LEFT;	// 정렬
	VERT_ALIGN_TYPE			m_vert_align_type = VERT_ALIGN_TYPE.VERT_ALIGN_TYPE_CENTER;	// 수직 정렬

	////////////////////////////////////////////////
	// init
	////////////////////////////////////////////////
	public void SetMinNumberLen(int min_number_len)
	{
		m_min_number_len = min_number_len;
	}

	public void SetGab(int gab)
	{
		m_gab = gab;
	}

	public void SetScale(float scale)
	{
		m_scale = scale;
	}

	public void SetPos(float x, float y)
	{
		m_pos.Set(x,y);
	}

	public void SetPosX(float x)
	{
		m_pos.x = x;
	}

	public void SetAlignType(ALIGN_TYPE align_type)
	{
		m_align_type = align_type;
	}

	public void SetVertAlignType(VERT_ALIGN_TYPE vert_align_type)
	{
		m_vert_align_type = vert_align_type;

		switch(vert_align_type)
		{
		case VERT_ALIGN_TYPE_TOP:
			// Half the unscaled digit-0 height, added to y after scaling by m_scale at draw time.
			// This needs m_bitmaps[0] to be set before TOP is chosen.
			m_offset_y = m_bitmaps[0].getHeight() * 0.5f;
			break;
		case VERT_ALIGN_TYPE_CENTER:
			m_offset_y = 0.0f;
			break;
		}
	}

	public void SetBitmap(int index, BitmapMgrCore.ClipTexture bitmap)
	{
		m_bitmaps[index] = bitmap;
	}

	public void SetBitmaps(BitmapMgrCore.ClipTexture [] bitmap_array)
	{
		// Copies the first ten entries, so the array passed in needs at least ten. The array
		// itself is not kept.
		for(int p=0;p<10;p++)
		{
			m_bitmaps[p] = bitmap_array[p];
		}
	}

	public void SetUnitBitmap(BitmapMgrCore.ClipTexture  unit_bitmap)
	{
		m_unit_bitmap = unit_bitmap;
	}

	public void SetPrefixBitmap(BitmapMgrCore.ClipTexture  prefix_bitmap)
	{
		m_prefix_bitmap = prefix_bitmap;
	}

	public void CalcOffsetGab()
	{
		// 빈 비트맵 검사,,
		if(m_bitmaps[0] == null)
		{
			// With no digit-0 image there is nothing to measure, so m_gab and both offsets keep
			// their previous values.
			return;
		}

		m_gab = m_bitmaps[0].getWidth();


		m_offset_x = m_gab * 0.5f;
		m_offset_y = 0.0f;

		// m_offset_y was just zeroed, so reapplying the stored vertical alignment restores the TOP
		// offset from the current bitmap height.
		SetVertAlignType(m_vert_align_type);
	}

	public void SetNumber(long i)
	{
		m_number = i;
		m_numberString = string_util.longToString(m_number);
	}

	public void SetPointRightNumber(long i, int point_right)
	{
		m_number = i;
		m_numberString = string_util.longToString(m_number);
		// Left-pads with '0' until the string has point_right characters. For example, i=5 and
		// point_right=3 give "005". If the string is already long enough, size is zero or negative
		// and nothing is added.
		for(int p=0, size = point_right - m_numberString.length(); p<size; p++)
		{
			m_numberString = "0" + m_numberString;
		}

	}

	public void SetAlpha(int alpha)
	{
		m_alpha = alpha;
	}

	public int get_size()
	{
		// Includes zeros added by SetPointRightNumber. It excludes draw-time padding from
		// m_min_number_len, the prefix and the unit.
		return m_numberString.length();
	}

	public float get_char_width()
	{
		return m_gab * m_scale;
	}

	////////////////////////////////////////////////
	// option
	////////////////////////////////////////////////
	public void set_draw_color(int draw_color)
	{
		m_color = draw_color;
		// Every later draw is tinted with m_color, and m_alpha no longer has any effect.
		m_draw_type = DRAW_TYPE.DRAW_TYPE_COLOR;
	}

	public void draw_bitmap(GameRenderer renderer, BitmapMgrCore.ClipTexture bitmap, float x, float y, float sx, float sy)
	{
		switch(m_draw_type)
		{
		case DRAW_TYPE_NORMAL:
			if(m_alpha<255)
			{
				// Puts the alpha in the top byte over white RGB. The result is an ARGB tint that
				// fades the bitmap without recoloring it.
				drawBitmapColor(renderer, bitmap, x, y, sx, sy, 0f, (int)((((float)m_alpha) / 255)*255) << 24 | 0x00FFFFFF);
			}else
			{
				drawBitmapColor(renderer, bitmap, x, y, sx, sy, 0f, 0xffffffff);
			}
			break;
		case DRAW_TYPE_COLOR:
			drawBitmapColor(renderer, bitmap, x, y, sx, sy, 0f, m_color);
			break;
		}
	}

	////////////////////////////////////////////////
	// core
	////////////////////////////////////////////////
	@Override
	public void draw(GameRenderer renderer)
	{
		// 센터 - 가변, 레프트 - 가변, 라이트 - 오른쪽 고정경 기준
		int i = 0;
		// Cells are numbered as slots: slot 0 holds the prefix if there is one, then the padding
		// zeros, then the digits, and the unit sits in slot size+prefix_offset.
		int size = m_numberString.length();
		int prefix_offset = 0;
		int left_offset = 0;


		// 최소 자릿수 계산
		if(m_min_number_len > size)
		{
			// prefix_offset counts the cells before the first digit: the padding zeros plus one if
			// there is a prefix.
			prefix_offset = m_min_number_len - size;
		}

		// 접두사 계산
		if(m_prefix_bitmap !=null)
		{
			prefix_offset++;
		}

		left_offset = -prefix_offset;

		// 단위
		if(m_unit_bitmap == null)
		{
			// In both branches left_offset equals 1 minus the total cell count n, so center
			// alignment shifts the row by (1-n) half cells around m_pos.x. For example, size 2
			// with no prefix or unit gives -1, placing cell centers at pos.x - gab/2 and pos.x +
			// gab/2 (scaled).
			left_offset += (1-size);
		}
		else
		{
			left_offset += (-size);
		}

		// 오른쪽 정렬 옵셋 계산
		int left_offset_2 = 0;

		if(m_unit_bitmap == null)
		{
			// In both branches left_offset_2 equals 1 - 2n, which puts the last cell's center half
			// a cell left of m_pos.x. This mirrors left alignment, which puts the first center
			// half a cell right of it. For example, size 2 gives -3, placing centers at pos.x -
			// 1.5 gab and pos.x - 0.5 gab.
			left_offset_2 += 1 - size*2;
		}
		else
		{
			left_offset_2 += -1 - size*2;
		}

		left_offset_2 -= prefix_offset*2;

		// 숫자
		for(i=0; i<size; i++)
		{
			char macro_char = m_numberString.charAt(i);
			int char_to_int = macro_char - '0';

			// 0~9
			if(char_to_int < 0 || char_to_int > 9)
			{
				// Characters other than '0' to '9', such as a minus sign, draw nothing but still
				// take up their cell, because x is computed from i.
				continue;
			}
			else
			{
				// 0~9
				switch(m_align_type)
				{
				case ALIGN_TYPE_LEFT:
					draw_bitmap(renderer, m_bitmaps[char_to_int], m_offset_x * m_scale + m_pos.x + (i+prefix_offset) * m_gab * m_scale, m_pos.y + m_offset_y * m_scale, m_scale, m_scale);

					break;
				case ALIGN_TYPE_CENTER:
					draw_bitmap(renderer, m_bitmaps[char_to_int], left_offset * m_offset_x * m_scale + m_pos.x + (i+prefix_offset) * m_gab * m_scale, m_pos.y + m_offset_y * m_scale, m_scale, m_scale);

					break;
				case ALIGN_TYPE_RIGHT:
					draw_bitmap(renderer, m_bitmaps[char_to_int], left_offset_2 * m_offset_x * m_scale + m_pos.x + (i+prefix_offset) * m_gab * m_scale, m_pos.y + m_offset_y * m_scale, m_scale, m_scale);
					break;
				}
			}
		}

		// 보조 코드
		if(prefix_offset>0)
		{
			// Starts at slot 1 when the prefix occupies slot 0, so exactly m_min_number_len - size
			// zeros are drawn.
			for(i = (m_prefix_bitmap !=null)?1:0; i<prefix_offset; i++)
			{
				// 0~9
				switch(m_align_type)
				{
				case ALIGN_TYPE_LEFT:
					draw_bitmap(renderer, m_bitmaps[0], m_offset_x * m_scale + m_pos.x + (i*m_gab * m_scale), m_pos.y + m_offset_y * m_scale, m_scale, m_scale);

					break;
				case ALIGN_TYPE_CENTER:
					draw_bitmap(renderer, m_bitmaps[0], left_offset * m_offset_x * m_scale + m_pos.x + (i*m_gab * m_scale), m_pos.y + m_offset_y * m_scale, m_scale, m_scale);

					break;
				case ALIGN_TYPE_RIGHT:
					draw_bitmap(renderer, m_bitmaps[0], left_offset_2 * m_offset_x * m_scale + m_pos.x + (i*m_gab * m_scale), m_pos.y + m_offset_y * m_scale, m_scale, m_scale);

					break;
				}
			}

			if(m_prefix_bitmap !=null)
			{
				// 접두사는 첫 자리에
				switch(m_align_type)
				{
				case ALIGN_TYPE_LEFT:
					// The prefix always takes slot 0, to the left of any padding.
					draw_bitmap(renderer, m_prefix_bitmap, m_offset_x * m_scale + m_pos.x + (0*m_gab * m_scale), m_pos.y + m_offset_y * m_scale, m_scale, m_scale);

					break;
				case ALIGN_TYPE_CENTER:
					draw_bitmap(renderer, m_prefix_bitmap, left_offset * m_offset_x * m_scale + m_pos.x + (0*m_gab * m_scale), m_pos.y + m_offset_y * m_scale, m_scale, m_scale);

					break;
				case ALIGN_TYPE_RIGHT:
					draw_bitmap(renderer, m_prefix_bitmap, left_offset_2 * m_offset_x * m_scale + m_pos.x + (0*m_gab * m_scale), m_pos.y + m_offset_y * m_scale, m_scale, m_scale);

					break;
				}
			}
		}

		// 단위
		if(m_unit_bitmap != null)
		{
			switch(m_align_type)
			{
			case ALIGN_TYPE_LEFT:
				// The unit takes the cell right after the last digit.
				draw_bitmap(renderer, m_unit_bitmap, m_offset_x * m_scale + m_pos.x + (size+prefix_offset) * m_gab * m_scale, m_pos.y + m_offset_y * m_scale, m_scale, m_scale);

				break;
			case ALIGN_TYPE_CENTER:
				draw_bitmap(renderer, m_unit_bitmap, left_offset * m_offset_x * m_scale + m_pos.x + (size+prefix_offset) * m_gab * m_scale, m_pos.y + m_offset_y * m_scale, m_scale, m_scale);

				break;
			case ALIGN_TYPE_RIGHT:
				draw_bitmap(renderer, m_unit_bitmap, left_offset_2 * m_offset_x * m_scale + m_pos.x + (size+prefix_offset) * m_gab * m_scale, m_pos.y + m_offset_y * m_scale, m_scale, m_scale);

				break;
			}
		}






	}
}
