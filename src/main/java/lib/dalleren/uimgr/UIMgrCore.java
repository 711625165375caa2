/*
 * Queues raw touch events from updateTouchPos and, once per frame, maps one of them into UI space
 * and hit-tests it against an ordered list of views. Only one pointer at a time is tracked from
 * press to release, and a release over the pressed view sets its click flag. update handles the
 * touch event before updating the views.
 */
package lib.dalleren.uimgr;

import android.view.MotionEvent;

import com.dalleren.decibel.GameRenderer;
import com.dalleren.decibel.object.Entity;
import com.dalleren.decibel.ui.core.UIView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class UIMgrCore extends Entity{
    /**
     * List order is the update and draw order and also the hit-test priority: on a down event the
     * first matching view wins.
     */
    LinkedList<UIView> m_uiList = new LinkedList();
    UIView m_pressed_obj;

    /**
     * -1 means no pointer is tracked, so the next down event may press a view.
     */
    int m_pointerId = -1;

    /**
     * Being a concurrent queue, it lets updateTouchPos add events from another thread while
     * process_touch_event polls.
     */
    protected ConcurrentLinkedQueue<TouchEvent> m_event_queue = new ConcurrentLinkedQueue<>();

	protected void clear_ui(){
		m_uiList.clear();
		m_event_queue.clear();
		m_pointerId = -1;
	}

    public void update(float ifps){
        process_touch_event();
        for(UIView ui:this.m_uiList){
            ui.update(ifps);
        }
    }

    public void draw(GameRenderer r){
        for(UIView ui: m_uiList){
            ui.draw(r);
        }
    }

    protected void process_touch_event(){
        // Only one queued event is handled per call, so a burst of N events takes N updates to
        // consume.
        TouchEvent te = m_event_queue.poll();
        if(te == null){
            return;
        }
        float x = te.x;
        float y = te.y;
        int action = te.action;
        int pointerId = te.pointerId;
        boolean is_pointer_up = te.bPointerUp;

        // Screen to UI mapping, e.g. x=540 with offset 60 and reverse ratio 0.5 gives 240.
        float touchX_for_point = (x - ms_gameApp.m_offsetX_for_point) * ms_gameApp.m_reverseWidthRatio_for_point;
        float touchY_for_point = (y - ms_gameApp.m_offsetY_for_point) * ms_gameApp.m_reverseHeightRatio_for_point;

        // Up events from untracked pointers are ignored; each view gets released() until the
        // pressed view passes its hit test, which ends the loop.
        if(is_pointer_up && (pointerId == m_pointerId)){
            for(UIView obj2: m_uiList){
                obj2.released();
                m_pointerId = -1;
                if((obj2 == m_pressed_obj) && obj2.CheckClick(touchX_for_point, touchY_for_point)){
                    obj2.m_clicked = true;
                    return;
                }
            }
            return;
        }



        // down and pointer-down actions (including the indexed pointer-down codes)
        if((action == MotionEvent.ACTION_DOWN) ||(action == MotionEvent.ACTION_POINTER_DOWN) ||(action == MotionEvent.ACTION_POINTER_2_DOWN)|| (action == MotionEvent.ACTION_POINTER_3_DOWN)){
            for(UIView obj: m_uiList){
                // Down events are ignored while another pointer is tracked.
                if(obj.CheckClick(touchX_for_point, touchY_for_point) && (m_pointerId == -1)){
							obj.pressed();
							m_pointerId = pointerId;
							m_pressed_obj = obj;
							break;
                }
            }
		}
    }

    public void updateTouchPos(float x, float y, int action, int pointerId,boolean bPointerUp ) {
        m_event_queue.add(new TouchEvent(x, y, action, pointerId,bPointerUp));
    }


    class TouchEvent{
        int action;
        float x, y;
        int pointerId;
        boolean bPointerUp;

        TouchEvent(float x, float y, int action, int pointerId, boolean bPointerUp ){
            this.x = x;
            this.y = y;
            this.action = action;
            this.pointerId = pointerId;
            this.bPointerUp = bPointerUp;
        }
    }

} // class
