/*
 * Base game object holding a current and a start position, a direction, a size and a texture, plus
 * empty hook methods that subclasses override for drawing, touch and hit handling. Both collision
 * tests treat each object as an axis-aligned box centred on m_pos, and the collision-map accessors
 * record the level and grid cell the object is filed under.
 */
package com.dalleren.decibel.object;

import app.melon.gl2drenderer.GL2DRenderer;

import com.dalleren.decibel.GameRenderer;

import lib.gamebasic.util.Point2;

public class GameObject extends Entity {
	/**
	 * Fixed play-area size; the default start position below is its centre, 240 by 400.
	 */
	public static final float ms_width = 480f;
	public static final float ms_height = 800f;
	public enum OBJ_GROUP_TYPE {
		OBJ_GROUP_TYPE_NONE,
		OBJ_GROUP_TYPE_MONSTER,
	}

	public enum OBJ_TYPE {
		OBJ_TYPE_DOT,		// 쪼매난 입자
		OBJ_TYPE_ALPHA_DOT,	// 클큰 입자
	};

	public Point2 m_pos = new Point2();
	public Point2 m_dir = new Point2();
	public Point2 m_size = new Point2(0,0);
	Point2 m_start_pos = new Point2(240f, 400f);
	
	GameObject m_this_obj;
	public boolean m_am_i_dead = false;
	int m_next_int;
	float m_power;	// 장풍파워?
	
	float m_sin_move_angle = 0f;
	float m_cos_move_angle = 0f;

	/**
	 * Level and cell indices stay -1 until one of the setters below assigns them.
	 */
	public int m_collLevel = -1;
	public int m_collXIndex = -1;
	public int m_collYIndex = -1;
	/**
	 * Collision width and height are read from this texture, so it must be set before this object
	 * takes part in either collision check, as caller or as argument.
	 */
	GL2DRenderer.GLTexture m_bitmap;
	
	public Point2 GetPos() {
		return m_pos;
	}

	// 전체 오브젝트 위치를 한번에 바꾸는 함수. (사라졌다가 생성될 때)
	public void SetAllPos(float x, float y) {
		// Moving both positions makes the new spot the start position as well; SetPos moves only
		// m_pos.
		m_pos.Set(x, y);
		m_start_pos.Set(x, y);
	}

	public void SetAllPos(Point2 new_pos) {
		m_pos.Set(new_pos);
		m_start_pos.Set(new_pos);
	}

	public void SetPos(float x, float y) {
		m_pos.Set(x, y);
	}
	
	public void SetPos(Point2 new_pos) {
		m_pos.Set(new_pos);	
	}

	public OBJ_GROUP_TYPE group_is() {return OBJ_GROUP_TYPE.OBJ_GROUP_TYPE_NONE;}
	public void pressed() {}		// 오버라이트 해서 쓰는 함수
	public void released() {}
	public void draw(GameRenderer renderer) {}

	void OnHitBy(float power) {	}
	void OnGetBy() { }

	public float getCollisionWidth() {
		return m_bitmap.getWidth();
	}
	public float getCollisionHeight() {
		return m_bitmap.getHeight();
	}

	public boolean update(float delta) { return false; }

	// 충돌 맵 관련 함수
	public int GetCollisionMapLevel() {
		return m_collLevel;
	}

	public int GetCollisionMapXIndex() {
		return m_collXIndex;
	}

	public int GetCollisionMapYIndex() {
		return m_collYIndex;
	}

	public void SetCollisionMapLevel(int level) { m_collLevel = level;}
	public void SetCollisionMapIndex(int x, int y) {
		m_collXIndex = x;
		m_collYIndex = y;
	}

	public void SetCollisionMapXIndex(int x) { m_collXIndex = x;}
	public void SetCollisionMapYIndex(int y) { m_collYIndex = y;}

	// 캐릭터와 충돌했을 때 충돌 효과는 필요없고 검지손가락과 충돌판독만 필요한 경우
	public boolean CheckCollisionWithFinger(GameObject obj) {
		Rect a_rect = new Rect();
		Rect b_rect = new Rect();

		// The finger box is a fixed 100 by 100 square around this object's position; its own
		// texture size is ignored.
		a_rect.left = m_pos.x - 50f;
		a_rect.right = m_pos.x + 50f;
		a_rect.top = m_pos.y - 50f;
		a_rect.bottom = m_pos.y + 50f;

		b_rect.left = obj.m_pos.x - obj.getCollisionWidth()*0.5f;
		b_rect.right = obj.m_pos.x + obj.getCollisionWidth()*0.5f;
		b_rect.top = obj.m_pos.y - obj.getCollisionHeight()*0.5f;
		b_rect.bottom = obj.m_pos.y + obj.getCollisionHeight()*0.5f;

		// Strict comparisons make touching edges count as a hit: with this object at x 100 (box 50
		// to 150) and a 20-wide object at x 160 (box 150 to 170), no test fails and the result is
		// true.
		if(a_rect.bottom < b_rect.top) 	return false;
		if(b_rect.bottom < a_rect.top) 	return false;
		if(a_rect.right < b_rect.left) 	return false;
		if(b_rect.right < a_rect.left) 	return false;

		return true;
	}


	public boolean CheckCollision(GameObject obj) {
		Rect a_rect = new Rect();
		Rect b_rect = new Rect();

		// Unlike the finger check, this object's box also spans half its texture size each way
		// from its centre.
		a_rect.left = m_pos.x - getCollisionWidth()*0.5f;
		a_rect.right = m_pos.x + getCollisionWidth()*0.5f;
		a_rect.top = m_pos.y - getCollisionHeight()*0.5f;
		a_rect.bottom = m_pos.y + getCollisionHeight()*0.5f;

		b_rect.left = obj.m_pos.x - obj.getCollisionWidth()*0.5f;
		b_rect.right = obj.m_pos.x + obj.getCollisionWidth()*0.5f;
		b_rect.top = obj.m_pos.y - obj.getCollisionHeight()*0.5f;
		b_rect.bottom = obj.m_pos.y + obj.getCollisionHeight()*0.5f;

		if(a_rect.bottom < b_rect.top) 	return false;
		if(b_rect.bottom < a_rect.top) 	return false;
		if(a_rect.right < b_rect.left) 	return false;
		if(b_rect.right < a_rect.left) 	return false;
			
		return true;
	}		
}
