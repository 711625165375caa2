/*
 * Shows a reset button that, when clicked, calls reset_ui on ms_gameApp.m_mainMode and shows the
 * reset toast. The constructor and refresh_display place it by handedness and load its icon for
 * the display language and main mode, and decide_color sets its tints from the color theme. Each
 * frame, update eases a press scale between 1.0 and 1.55 and runs execute on a click; draw shows
 * the plain icon at rest, or a ring plus the pressed-tint icon otherwise.
 */
package app.mimevan.ksound_meter.ui.button;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.UIButton;

import java.util.Locale;

public class UIButtonReset extends UIButton {
    /**
     * These match the pause button, so both buttons grow in about 0.022 s and shrink back in about
     * 0.147 s.
     */
    final float m_min_scale = 1f;
    final float m_max_scale = 1.55f;
    final float m_scale_speed = 3.75f;
    final float m_max_scale_speed = 25f;

    float m_scale = 1.f;

    BitmapMgrCore.ClipTexture	m_reset_bitmap;
    int m_button_color;
    int m_clicked_button_color;
    int m_clicked_round_color;

    /**
     * At rest the icon draws at 1.094 * 0.91 ≈ 0.996, the same factor the start icon uses.
     */
    final float m_private_scale = 0.91f;


    public UIButtonReset() {
        read_clicked_round_bitmap();

        // The size must be set before read_pos, which uses m_size to centre the button.
        m_size.Set(140f, 260f);

        read_pos();
        read_bitmap();
        decide_color();
    }

    void read_pos() {
        // The centres are 466 right-handed (450 - 70 + 16 = 396) and 614 left-handed (1080 - 520 -
        // 16 = 544), exactly the pause button's centres swapped, so the two buttons trade places
        // when handedness changes.
        if(DecibelActi.ms_left_hand_user){
            m_pos.Set(1080 - (m_size.x * 0.5f + 450) - 16, 1558 - m_size.y * .5f + m_size.y * 0.25f + .32f*GameApp.ms_adj_y);
        }
        else{
            m_pos.Set(450 - m_size.x * 0.5f + 16, 1558 - m_size.y * .5f + m_size.y * 0.25f + .32f*GameApp.ms_adj_y);
        }
    }

    /**
     * Same selection as the pause button: the English flag first, then de/fr/ja/ko with the
     * suffixes _de/_fr/_jp/_kr; any other language or mode leaves m_reset_bitmap as it was, null
     * on a new instance.
     */
    private void read_bitmap(){
        String lang = Locale.getDefault().getLanguage();
        if(DecibelActi.ms_display_in_eng){	//read english first!
            switch(ms_gameApp.m_mainMode.m_current_mode){
                case MAIN_1:
                    m_reset_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_reset_button");
                    break;

                case MAIN_2:
                    m_reset_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_reset_button");
                    break;

                default:

                    break;
            }
        }
        else{
            if(lang.equals("de")){
                switch(ms_gameApp.m_mainMode.m_current_mode){
                    case MAIN_1:
                        m_reset_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_reset_button_de");
                        break;

                    case MAIN_2:
                        m_reset_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_reset_button_de");
                        break;

                    default:

                        break;
                }
            }
            else if(lang.equals("fr")){
                switch(ms_gameApp.m_mainMode.m_current_mode){
                    case MAIN_1:
                        m_reset_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_reset_button_fr");
                        break;

                    case MAIN_2:
                        m_reset_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_reset_button_fr");
                        break;

                    default:

                        break;
                }
            }
            else if(lang.equals("ja")){
                switch(ms_gameApp.m_mainMode.m_current_mode){
                    case MAIN_1:
                        m_reset_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_reset_button_jp");
                        break;

                    case MAIN_2:
                        m_reset_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_reset_button_jp");
                        break;

                    default:

                        break;
                }
            }
            else if(lang.equals("ko")){
                switch(ms_gameApp.m_mainMode.m_current_mode){
                    case MAIN_1:
                        m_reset_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_reset_button_kr");
                        break;

                    case MAIN_2:
                        m_reset_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_reset_button_kr");
                        break;

                    default:

                        break;
                }
            }
        }
    }

    /**
     * Reloads the ring, position and icon but not the colors; decide_color must be called
     * separately after a theme change.
     */
    public void	refresh_display(){
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }

    /**
     * There is no fade color, because this icon never blinks; an unlisted color type leaves the
     * tints at their current values, 0 on a new instance.
     */
    public void decide_color(){
        switch(ms_gameApp.m_mainMode.m_color_type) {
            case COLOR_BLACK:
                m_button_color = 0xFFF8F8F8;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
                break;

            case COLOR_WEAK_BLACK:
                m_button_color = 0xFF999999;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
                break;

            case COLOR_BLUE_BLACK:
                m_button_color = 0xFFF8F8F8;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
                break;

            case COLOR_WEAK_BLUE_BLACK:
                m_button_color = 0xFF999999;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
                break;

            case COLOR_WHITE:
                m_button_color = 0xFF5C5C5C;
                m_clicked_button_color = 0xFF00DBBE;
                m_clicked_round_color = 0x22AAAAAA;
                break;

            case COLOR_WEAK_WHITE:
                m_button_color = 0xFE272727;
                m_clicked_button_color = 0xFF00DBBE;
                m_clicked_round_color = 0x22AAAAAA;
                break;
        }
    }

    @Override
    public boolean update(float elapsed_sec) {
        // Grows at 25/s and clamps to exactly 1.55 while pressed, then shrinks at 3.75/s and
        // clamps to exactly 1.0, which the == test in draw depends on.
        if(m_bPressed){
            if(m_scale < m_max_scale){
                m_scale += elapsed_sec * m_max_scale_speed;

                if(m_scale >= m_max_scale)	m_scale = m_max_scale;
            }
        }
        else{
            if(m_scale > m_min_scale){
                m_scale -= elapsed_sec * m_scale_speed;

                if(m_scale <= m_min_scale)	m_scale = m_min_scale;
            }
        }

        // Unlike the pause button, draw here never calls execute, so a click acts only from
        // update.
        if(m_clicked){
            execute();
        }

        return false;//trespass touch event
    }

    @Override
    public void draw(GameRenderer render) {
        // The scale is exactly at rest, so only the plain icon is drawn; any larger scale draws
        // the 1.5 * m_scale ring under the icon in the pressed tint.
        if(m_scale == m_min_scale){
            drawBitmapColor(
                    render, //renderer,
                    m_reset_bitmap,
                    m_pos.x + m_size.x * .5f,
                    m_pos.y + m_size.y * .5f - (m_size.y * 0.25f),
                    m_scale * 1.094f * m_private_scale,
                    m_scale * 1.094f * m_private_scale,
                    0f,
                    m_button_color
            );
        }
        else{
            //round
            drawBitmapColor(
                    render, //renderer,
                    m_clicked_round_bitmap,
                    m_pos.x + m_size.x*0.5f,
                    m_pos.y + m_size.y * .5f - (m_size.y * 0.25f),
                    m_scale * 1.5f,
                    m_scale * 1.5f,
                    0f,
                    m_clicked_round_color
            );
            //reset
            drawBitmapColor(
                    render, //renderer,
                    m_reset_bitmap,
                    m_pos.x + m_size.x * .5f,
                    m_pos.y + m_size.y * .5f - (m_size.y * 0.25f),
                    m_scale * 1.094f * m_private_scale,
                    m_scale * 1.094f * m_private_scale,
                    0f,
                    m_clicked_button_color
            );
        }
    }


    /**
     * UIButton's execute runs first, then the main mode's reset_ui, then the toast.
     */
    @Override
    public void	execute() {
        super.execute();

        //이름 변경하기!!!!!!!!!!!!!!!!!!!
        ms_gameApp.m_mainMode.reset_ui();
        ms_gameApp.toast_reset_ment();
    }
}
