/*
 * Buffers touch events in a concurrent queue and applies them, one per update call, to an ordered
 * list of UI views that are then updated and drawn in that order. A down event presses the first
 * hit view while no pointer is held. The pointer-up for that same pointer releases views and flags
 * the pressed view clicked if the release point still hits it.
 */
package lib.mimevan.uimgr;

import android.view.MotionEvent;

import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.object.Entity;
import app.mimevan.ksound_meter.ui.core.UIView;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class UIMgrCore extends Entity
{
	/**
	 * Order matters: it is both the hit-test priority for presses and the update and draw order.
	 */
	LinkedList<UIView> m_uiList = new LinkedList<UIView>();

	UIView m_pressed_obj;		
	/**
	 * Id of the pointer that pressed m_pressed_obj, or -1 when none is held; only one press is
	 * tracked at a time.
	 */
	int m_pointerId = -1;

	//	동기화 문제때문에 사용하게 되는 스레드 큐
	protected ConcurrentLinkedQueue<TouchEvent> m_event_queue = new ConcurrentLinkedQueue<TouchEvent>();

	protected void clear_ui()
	{
		m_uiList.clear();
		m_event_queue.clear();
		m_pointerId = -1;
	}

	public void update(float deltaTime)
	{
		process_touch_event();
		for (UIView ui : m_uiList)
		{
			ui.update(deltaTime);
		}
	}

	public void draw(GameRenderer g)
	{
		for (UIView ui : m_uiList)
		{
			ui.draw(g);
		}
	}

	/**
	 * Polls at most one event per call, so a burst of queued events is spread across several
	 * frames.
	 */
	protected void process_touch_event()
	{
		TouchEvent touchEvent = m_event_queue.poll();
		if (touchEvent == null)
			return;

		float x = touchEvent.x;
		float y = touchEvent.y;
		int action = touchEvent.action;
		int pointerId = touchEvent.pointerId;
		boolean bPointerUp = touchEvent.bPointerUp;

		// screen coordinates -> game coordinates
		x = (x - ms_gameApp.m_offsetX_for_point) * ms_gameApp.m_reverseWidthRatio_for_point;
		y = (y - ms_gameApp.m_offsetY_for_point) * ms_gameApp.m_reverseHeightRatio_for_point;

		// A pointer-up from a pointer other than the held one skips this branch and reaches the
		// down check below instead.
		if (bPointerUp && pointerId == m_pointerId)
		{
			for (UIView ui : m_uiList)
			{
				ui.released();
				m_pointerId = -1;

				if (ui == m_pressed_obj && ui.CheckClick(x, y))
				{
					ui.m_clicked = true;
					break;
				}
			}
		}
		else if (action == MotionEvent.ACTION_DOWN ||
				action == MotionEvent.ACTION_POINTER_DOWN ||
				action == MotionEvent.ACTION_POINTER_2_DOWN ||
				action == MotionEvent.ACTION_POINTER_3_DOWN)
		{
			for (UIView ui : m_uiList)
			{
				if (ui.CheckClick(x, y) && m_pointerId == -1)
				{
					ui.pressed();
					m_pointerId = pointerId;
					m_pressed_obj = ui;
					break;
				}
			}
		}
	}

	public void updateTouchPos(float x, float y, int action, int pointerId, boolean bPointerUp)
	{
		m_event_queue.add(new TouchEvent(x, y, action, pointerId, bPointerUp));
	}

	class TouchEvent
	{
		float x;
		float y;
		int action;
		int pointerId;
		boolean bPointerUp;

		TouchEvent(float x, float y, int action, int pointerId, boolean bPointerUp)
		{
			this.x = x;
			this.y = y;
			this.action = action;
			this.pointerId = pointerId;
			this.bPointerUp = bPointerUp;
		}
	}
}
