/*
 * Base screen type: update, draw, updateTouchPos and OnSurfaceChanged do nothing here, and
 * subclasses such as MainMode override the hooks they need. Its one working method,
 * FillEmptySpace, fills the margin bars the game app leaves around its scaled content area with a
 * single colour. The colour fields are built once per instance with Entity's get_argb.
 */
package app.mimevan.ksound_meter.frame;

import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.object.Entity;

public class Mode extends Entity {
    int m_white_color = this.get_argb(255, 255, 255, 255);
    int m_black_color = this.get_argb(255, 0, 0, 0);
    int m_gray_color = this.get_argb(255, 211, 211, 211);
    int m_alpha_color = this.get_argb(255, 223, 223, 223);

    Mode() {
    }

    public void update(float dtSec) {
    }

    public void draw(final GameRenderer r) {
    }

    public void updateTouchPos(final float x, final float y,
                                         final int actionCode,
                                         final int pointerDown,
                                         final boolean pressed) {
    }

    public void FillEmptySpace(final GameRenderer r, int color)
    {
        // A positive vertical offset means the content is centred vertically, so bars fill the
        // space above it and the space from its bottom edge (offset plus adjusted height) down to
        // the screen height.
        if (ms_gameApp.m_offsetY > 0.0f){
            r.drawRect(0, 0, ms_gameApp.m_width, ms_gameApp.m_offsetY, color);
            r.drawRect(0, ms_gameApp.m_adjHeight + ms_gameApp.m_offsetY, ms_gameApp.m_width, ms_gameApp.m_height, color);
        }

        // A positive horizontal offset gives left and right bars, each offsetX wide, across the
        // full screen height.
        if (ms_gameApp.m_offsetX > 0.0f){
            r.drawRect(0, 0, ms_gameApp.m_offsetX, ms_gameApp.m_height, color);
            r.drawRect(ms_gameApp.m_width - ms_gameApp.m_offsetX, 0, ms_gameApp.m_width, ms_gameApp.m_height, color);
        }
    }

    public void OnSurfaceChanged() {
    }
}
