package com.dalleren.decibel.object;

/**
 * All state is static, so there is one shared camera. reset restores every field.
 */
public class Camera {
	private static float ms_posX =0, ms_posY =0;	// 카메라 x, y 좌표
	private static final float ms_max_scroll_stop_count = 1.0f;	// 특정 y 위치까지 갔을 때 멈추는 시간
	static float ms_cur_camera_speed = 0f;	// 현재 카메라 속도 (이 값은 set하면안됨.)
	private static float ms_idle_speed = 60.0f;	// 대기 상태일 때 카메라가 위로 움직이는 속도
	private static float ms_dest_y = 0f;	// 목적 y
	private static float ms_scroll_stop_count = Camera.ms_max_scroll_stop_count;	// 카메라 멈춤 카운트
	private static final float ms_camera_speed = 510.0f;	// 카메라 최대 이동 속도
	public static final float ms_initial_idle_speed = 10f;
	public static final float ms_max_add_idle_speed = 45f;

	public static float pos_x() {return ms_posX;}
	public static float pos_y() {return ms_posY;}
	public static void set_pos_x(float value) {ms_posX = value;}
	/**
	 * Setting dest too stops the camera from scrolling back to an old target.
	 */
	public static void set_pos_y(float value) {
		ms_posY = value;
		ms_dest_y = value;
	}
	
	// dest y 세팅했을 때 (특정 y 까지 카메라를 움직여요)
	public static void set_dest_pos_y(float dest_pos_y) {
		// This resets the pause, so the camera waits 1 second after reaching the new target.
		ms_dest_y = dest_pos_y;
		ms_scroll_stop_count = Camera.ms_max_scroll_stop_count;
	}
	
	public static void set_pos(float x, float y) {
		ms_posX = x;
		ms_posY = y;
		ms_dest_y = y;	// 카메라 대기
	}
	
	public static void reset() {	// 카메라 관련 초기화
		ms_posX = 0;
		ms_posY = 0;
		ms_dest_y = 0;
		ms_idle_speed = Camera.ms_initial_idle_speed;
		ms_scroll_stop_count = Camera.ms_max_scroll_stop_count;
		ms_cur_camera_speed = 0f;
	}
	
	public static float get_dest_y() {
		return ms_dest_y;
	}
	
	public static void set_idle_speed(float speed) {
		ms_idle_speed = speed;
	}
	
	public static void update(float delta) {
		if(ms_dest_y > ms_posY) {	// 아래로 카메라 이동을 하는 경우.
			float dist = (ms_dest_y - ms_posY);
			// Target speed is 510 per 100 units of distance. At dist 20 it is 102. At dist 1 it is
			// 5.1, raised to 10. At dist 100 or more it is capped at 510.
			float dest_camera_speed = Camera.ms_camera_speed * dist / 100f;
			if(dest_camera_speed > Camera.ms_camera_speed) dest_camera_speed = Camera.ms_camera_speed;
			else if(dest_camera_speed < 10f) dest_camera_speed = 10f;	// 최소 속도 보장.
			
			if(ms_cur_camera_speed > dest_camera_speed) {
				// Speed eases toward the target by 5 times the gap per second. The clamp stops
				// overshoot when delta exceeds 0.2.
				ms_cur_camera_speed -= (ms_cur_camera_speed - dest_camera_speed)*5f*delta;
				if(ms_cur_camera_speed < dest_camera_speed) ms_cur_camera_speed = dest_camera_speed;
			}
			else if(ms_cur_camera_speed < dest_camera_speed) {
				ms_cur_camera_speed += (dest_camera_speed - ms_cur_camera_speed)*5f*delta;
				if(ms_cur_camera_speed > dest_camera_speed) ms_cur_camera_speed = dest_camera_speed;
			}

			// 목표지점을 넘어가는지 체크
			float next_y = ms_cur_camera_speed * delta;
			
			// If this frame's step would pass the target, the camera snaps onto it.
			if(dist < next_y)
				ms_posY = ms_dest_y;		// 목표지점을 넘어가면 그냥 목표지점으로 셋팅
			else ms_posY += next_y;
		}
		else if(ms_dest_y < ms_posY) {	// 위로 카메라 이동을 하는 경우.
			// This mirrors the downward case with negative values. Speeds run from -510 to -10.
			float dist = (ms_dest_y - ms_posY);	// 마이너스 값
			float dest_camera_speed = Camera.ms_camera_speed * dist / 100f;
			if(dest_camera_speed < -Camera.ms_camera_speed) dest_camera_speed = -Camera.ms_camera_speed;
			else if(dest_camera_speed > -10f) dest_camera_speed = -10f;
			
			if(ms_cur_camera_speed > dest_camera_speed) {
				ms_cur_camera_speed -= (ms_cur_camera_speed - dest_camera_speed)*5f*delta;
				if(ms_cur_camera_speed < dest_camera_speed) ms_cur_camera_speed = dest_camera_speed;
			}
			else if(ms_cur_camera_speed < dest_camera_speed) {
				ms_cur_camera_speed += (dest_camera_speed - ms_cur_camera_speed)*5f*delta;
				if(ms_cur_camera_speed > dest_camera_speed) ms_cur_camera_speed = dest_camera_speed;
			}

			// 목표지점을 넘어가는지 체크
			float next_y = ms_cur_camera_speed * delta;

			// Both values are negative here, so dist > next_y means the step would pass the
			// target.
			if(dist > next_y)
				ms_posY = ms_dest_y;		// 목표지점을 넘어가면 그냥 목표지점으로 셋팅
			else ms_posY += next_y;
		}
		else {	// 둘이 같으면 카메라가 움직이지 못하게함, 잠시 기다리는 컨셉
			if(ms_scroll_stop_count > 0) {	// 카메라가 멈추도록 하는 코드
				ms_scroll_stop_count -= delta;
			}

			if(ms_scroll_stop_count <= 0) {
				// The chained assignment keeps dest equal to pos. The camera therefore stays in
				// this branch and drifts upward at the idle speed.
				ms_dest_y = ms_posY -= ms_idle_speed * delta;
				ms_cur_camera_speed = -ms_idle_speed;
			}
			else {
				ms_cur_camera_speed = 0;
			}
		}
	}
}
