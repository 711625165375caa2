/*
 * Gives a jump's height and vertical speed under constant gravity: StartJump sets the start height
 * and speed and resets the clock, UpdateJump adds each frame's delta, and the Calc methods read
 * the result.
 */
package com.dalleren.decibel.object;

public class GravityCalc {
	float m_jumpPosY;
	float m_startVelocity;
	float m_jumpAccumSecond;
	float m_gravity;
	
	public GravityCalc(float jumpPosY, float startVelocity, float jumpAccumSecond, float gravity) {
		m_jumpPosY = jumpPosY;
		m_startVelocity = startVelocity;
		m_jumpAccumSecond = jumpAccumSecond;
		m_gravity = gravity;
	}
	
	public void set_gravity(float gravity) {
		m_gravity = gravity;	
	}
	
	public void StartJump(float jumpPosY, float startVelocity) {
		m_jumpPosY = jumpPosY;
		m_startVelocity = startVelocity;
		m_jumpAccumSecond = 0f;	
	}
	
	public void UpdateJump(float delta) {
		m_jumpAccumSecond += delta;
	}
	
	public float CalcJumpY() {
		// With start 0, speed -100, gravity 200 and t 0.5, this gives -50 + 25 = -25.
		float y_pos = m_jumpPosY + (m_startVelocity)*m_jumpAccumSecond + (m_gravity*0.5f)*m_jumpAccumSecond*m_jumpAccumSecond;
		return y_pos;
	}

	public float CalcJumpYSpeed() {
		// The same example gives -100 + 200*0.5 = 0, the turning point.
		float v = m_startVelocity + (m_gravity)*m_jumpAccumSecond;
		return v;
	}
}
