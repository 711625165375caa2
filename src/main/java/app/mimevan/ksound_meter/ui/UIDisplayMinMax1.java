/*
 * Draws the minimum, average and maximum readings as three numbers under one label texture. The
 * constructor builds the number drawers first, then loads the label texture for the language and
 * mode, then sets the colors and pushes the number color into the drawers. Each frame, draw copies
 * the current min, average and max from the shared main mode into the drawers before drawing them.
 * refresh_display rebuilds the drawers' font textures and the label, but not the colors.
 */
package app.mimevan.ksound_meter.ui;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.FloatNumberDrawer_s;
import app.mimevan.ksound_meter.ui.core.UIView;

import java.util.Locale;

public class UIDisplayMinMax1 extends UIView {

    BitmapMgrCore.ClipTexture m_text_min_max_bitmap;
    FloatNumberDrawer_s m_float_number_drawer_min;
    FloatNumberDrawer_s m_float_number_drawer_avg;
    FloatNumberDrawer_s m_float_number_drawer_max;
    /**
     * Number color and label color. Only the two white themes give them different values.
     */
    int m_min_max_num_color;
    int m_text_min_max_color;

    final float textMinMaxOffset = -8;

    /**
     * Passed to every number drawer at construction, so changing it afterwards does not affect
     * drawers already built.
     */
    float m_right_point_offset =  -95;

    public UIDisplayMinMax1(){
        super();
        // This must run before decide_color, because decide_color ends in read_number_color, which
        // calls into the three drawers and would fail on null fields.
        init_text_drawer();
        read_bitmap();
        decide_color();
    }

    /**
     * Only MAIN_1 has a label texture. In any other mode, or for any language other than the
     * English flag, de, fr, ja or ko, the field keeps its previous value, which is null on the
     * first call. As in UIDisplayGauge, "ja" and "ko" map to the "_jp" and "_kr" suffixes.
     */
    private void read_bitmap() {

        String str = Locale.getDefault().getLanguage();

        if( DecibelActi.ms_display_in_eng == true ) {
            switch( ms_gameApp.m_mainMode.m_current_mode ){
                case MAIN_1:
                    m_text_min_max_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m1_min_avg_max" );
                    break;
                default:
                    break;
            }
        }else {
            if (str.equals("de")) {
                switch( ms_gameApp.m_mainMode.m_current_mode ){
                    case MAIN_1:
                        m_text_min_max_bitmap = ms_bitmap_mgr.get_clip_bitmap( "m1_min_avg_max_de" );
                        break;
                    default:
                        break;
                }
            }
            else if (str.equals("fr")) {
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_text_min_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_avg_max_fr");
                        break;
                    default:
                        break;
                }
            }
            else if (str.equals("ja")) {  //Japanese
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_text_min_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_avg_max_jp");
                        break;
                    default:
                        break;
                }
            }
            else if (str.equals("ko")) {  //Korean
                switch (ms_gameApp.m_mainMode.m_current_mode) {
                    case MAIN_1:
                        m_text_min_max_bitmap = ms_bitmap_mgr.get_clip_bitmap("m1_min_avg_max_kr");
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * Places the three numbers at x 336, 577 and 821 on one row whose y moves down by 0.08 of
     * GameApp.ms_adj_y; with ms_adj_y at 100 the row sits at 993. The remaining arguments are
     * identical for all three, so they share size and layout.
     */
    private void init_text_drawer(){

        m_float_number_drawer_min = new FloatNumberDrawer_s(
                336, 985.f + ((GameApp.ms_adj_y) * 0.08f),
                0.27f,
                m_right_point_offset,
                1);

        m_float_number_drawer_avg = new FloatNumberDrawer_s(
                577, 985.f + ((GameApp.ms_adj_y) * 0.08f),
                0.27f,
                m_right_point_offset,
                1);

        m_float_number_drawer_max = new FloatNumberDrawer_s(
                821, 985.f + ((GameApp.ms_adj_y) * 0.08f),
                0.27f,
                m_right_point_offset,
                1);
    }

    private void read_number_color(){
        m_float_number_drawer_min.set_draw_color( m_min_max_num_color );
        m_float_number_drawer_avg.set_draw_color( m_min_max_num_color );
        m_float_number_drawer_max.set_draw_color( m_min_max_num_color );
    }

    public void refresh_display() {
        m_float_number_drawer_min.reset_font_bitmap();
        m_float_number_drawer_avg.reset_font_bitmap();
        m_float_number_drawer_max.reset_font_bitmap();
        read_bitmap();
    }

    public void decide_color(){

        switch( ms_gameApp.m_mainMode.m_color_type ){
            case COLOR_BLACK:
                m_min_max_num_color = 0xFFffffff;
                m_text_min_max_color = 0xFFffffff;
                break;
            case COLOR_WEAK_BLACK:
                m_min_max_num_color = 0XFFA0A0A0;
                m_text_min_max_color = 0XFFA0A0A0;
                break;
            case COLOR_BLUE_BLACK:
                m_min_max_num_color = 0XFFffffff;
                m_text_min_max_color = 0XFFffffff;
                break;
            case COLOR_WEAK_BLUE_BLACK:
                m_min_max_num_color = 0XFFA0A0A0;
                m_text_min_max_color = 0XFFA0A0A0;
                break;
            case COLOR_WHITE:
                m_text_min_max_color = 0XFF505050;
                m_min_max_num_color = 0XFF292929;
                break;
            case COLOR_WEAK_WHITE:
                m_text_min_max_color = 0XFF1A1A1A;
                m_min_max_num_color = 0XFF030303;

                break;
            default:
                break;
        }

        // Runs even when no case matched, so the drawers always receive the current number color,
        // which is 0 if none was ever set.
        read_number_color();
    }


    @Override
    public void draw(GameRenderer renderer) {

        // The numbers are set every frame, so the display follows the main mode's latest values
        // without any extra calls.
        m_float_number_drawer_min.set_number( ms_gameApp.m_mainMode.m_display_min );
        m_float_number_drawer_avg.set_number( ms_gameApp.m_mainMode.m_display_avg );
        m_float_number_drawer_max.set_number( ms_gameApp.m_mainMode.m_display_max);

        m_float_number_drawer_min.draw(renderer);
        m_float_number_drawer_max.draw(renderer);
        m_float_number_drawer_avg.draw(renderer);


        // The label sits 59 units above the numbers and uses the same 0.08 adjustment, so that gap
        // holds for any ms_adj_y.
        drawBitmapColor(renderer, m_text_min_max_bitmap,
                532, 926.f + ((GameApp.ms_adj_y) * 0.08f),
                1, 1,
                0,
                m_text_min_max_color);

    }
    /**
     * Returns false for every position, so this view never claims a click.
     */
    @Override
    public boolean CheckClick(float posx, float posy) {
        return false;
    }



}
