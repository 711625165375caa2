/*
 * Shows a pause/start toggle button whose click flips the shared static flag ms_get_paused and
 * shows a matching toast. The constructor and refresh_display set the position from handedness,
 * and the icon textures from the display language and the current main mode; decide_color sets the
 * tints from the color theme. Each frame, update eases a press scale between 1.0 and 1.55, runs
 * execute on a click and, while paused, advances a blink cycle whose state lives on
 * ms_gameApp.m_mainMode. draw then shows the start icon while paused and the pause icon otherwise,
 * adding a ring and a pressed tint whenever the scale is not at rest.
 */
package app.mimevan.ksound_meter.ui.button;

import app.mimevan.ksound_meter.DecibelActi;
import app.mimevan.ksound_meter.GameRenderer;
import app.mimevan.ksound_meter.bitmapmgr.BitmapMgrCore;
import app.mimevan.ksound_meter.frame.GameApp;
import app.mimevan.ksound_meter.ui.core.UIButton;

import java.util.Locale;

public class UIButtonPauseStart extends UIButton {
    /**
     * Static, so every instance and any other code reading it see one pause state; only execute in
     * this class changes it here.
     */
    public static boolean	ms_get_paused;

    /**
     * At 25/s the press grows from 1.0 to 1.55 in about 0.022 s (one or two frames at 60 fps),
     * while at 3.75/s the release shrinks back in about 0.147 s.
     */
    final float m_min_scale = 1.0f;
    final float m_max_scale = 1.55f;
    final float m_scale_speed = 3.75f;
    final float m_max_scale_speed = 25f;

    /**
     * Kept within [m_min_scale, m_max_scale] by update, which clamps it exactly onto either bound
     * so that draw can test it with ==.
     */
    float m_scale = 1.f;

    BitmapMgrCore.ClipTexture	m_pause_bitmap;
    BitmapMgrCore.ClipTexture	m_start_bitmap;
    int		m_button_color;
    /**
     * Same RGB as the normal tint but with a zero alpha byte, so the alpha from
     * m_pause_button_alpha can be added in to form the blinking start color.
     */
    int		m_fade_button_color;
    int		m_clicked_button_color;
    int		m_clicked_round_color;

    /**
     * Per-icon size factors: the idle pause icon draws at 1.094 * 0.96 ≈ 1.050 and the start icon
     * at 1.094 * 0.91 ≈ 0.996.
     */
    private final float	m_pause_scale = 0.96f;
    private final float m_start_scale = 0.91f;


    public UIButtonPauseStart() {
        read_clicked_round_bitmap();

        // The size must be set before read_pos, which centres the button using m_size.
        m_size.Set(140f, 260f);

        read_bitmap();
        read_pos();
        decide_color();
    }

    void read_pos() {
        // Right-handed x = 630 - 70 - 16 = 544 (centre 614), left-handed x = 1080 - 700 + 16 = 396
        // (centre 466 = 1080 - 614), so the button mirrors across 1080; y = 1558 - 130 + 65 = 1493
        // plus 0.32 * ms_adj_y.
        if(DecibelActi.ms_left_hand_user){
            m_pos.Set(1080 - (m_size.x * 0.5f + 630) + 16, 1558 - m_size.y * .5f + m_size.y * 0.25f + .32f*GameApp.ms_adj_y);
        }
        else {
            m_pos.Set(630 - m_size.x * 0.5f - 16, 1558 - m_size.y * .5f + m_size.y * 0.25f + .32f*GameApp.ms_adj_y);
        }
    }

    void read_bitmap(){
        String lang = Locale.getDefault().getLanguage();
        // The English flag wins over the system locale; within each branch only MAIN_1 and MAIN_2
        // load textures, so any other mode keeps the current textures (null after construction).
        if(DecibelActi.ms_display_in_eng){	//read english first!
            switch(ms_gameApp.m_mainMode.m_current_mode){
                case MAIN_1:
                    m_pause_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_pause_button");
                    m_start_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_start_button");
                    break;

                case MAIN_2:
                    m_pause_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_pause_button");
                    m_start_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_start_button");
                    break;

                default:

                    break;
            }
        }
        else{
            // The locale codes ja and ko map to the suffixes _jp and _kr; a language other than
            // de, fr, ja or ko loads nothing here and the fields keep their previous values.
            if(lang.equals("de")){
                switch(ms_gameApp.m_mainMode.m_current_mode){
                    case MAIN_1:
                        m_pause_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_pause_button_de");
                        m_start_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_start_button_de");
                        break;

                    case MAIN_2:
                        m_pause_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_pause_button_de");
                        m_start_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_start_button_de");
                        break;

                    default:

                        break;
                }
            }
            else if(lang.equals("fr")){
                switch(ms_gameApp.m_mainMode.m_current_mode){
                    case MAIN_1:
                        m_pause_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_pause_button_fr");
                        m_start_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_start_button_fr");
                        break;

                    case MAIN_2:
                        m_pause_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_pause_button_fr");
                        m_start_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_start_button_fr");
                        break;

                    default:

                        break;
                }
            }
            else if(lang.equals("ja")){
                switch(ms_gameApp.m_mainMode.m_current_mode){
                    case MAIN_1:
                        m_pause_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_pause_button_jp");
                        m_start_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_start_button_jp");
                        break;

                    case MAIN_2:
                        m_pause_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_pause_button_jp");
                        m_start_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_start_button_jp");
                        break;

                    default:

                        break;
                }
            }
            else if(lang.equals("ko")){
                switch(ms_gameApp.m_mainMode.m_current_mode){
                    case MAIN_1:
                        m_pause_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_pause_button_kr");
                        m_start_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m1_start_button_kr");
                        break;

                    case MAIN_2:
                        m_pause_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_pause_button_kr");
                        m_start_bitmap	 = ms_bitmap_mgr.get_clip_bitmap("m2_start_button_kr");
                        break;

                    default:

                        break;
                }
            }
        }
    }

    /**
     * Reloads the position and textures but not the colors, so a theme change also needs a call to
     * decide_color.
     */
    public void	refresh_display(){
        read_clicked_round_bitmap();
        read_pos();
        read_bitmap();
    }

    /**
     * A color type not listed here leaves all four colors unchanged, which is 0 on a new instance;
     * values are 0xAARRGGBB ints.
     */
    public void decide_color(){
        switch(ms_gameApp.m_mainMode.m_color_type) {
            case COLOR_BLACK:
                m_button_color = 0xFFF8F8F8;
                m_fade_button_color = 0x00F8F8F8;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
                break;

            case COLOR_WEAK_BLACK:
                m_button_color = 0xFF999999;
                m_fade_button_color = 0x00999999;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
                break;

            case COLOR_BLUE_BLACK:
                m_button_color = 0xFFF8F8F8;
                m_fade_button_color = 0x00F8F8F8;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
                break;

            case COLOR_WEAK_BLUE_BLACK:
                m_button_color = 0xFF999999;
                m_fade_button_color = 0x00999999;
                m_clicked_button_color = 0xFF00FFDD;
                m_clicked_round_color = 0x33FFFFFF;
                break;

            case COLOR_WHITE:
                m_button_color = 0xFF5C5C5C;
                m_fade_button_color = 0x005C5C5C;
                m_clicked_button_color = 0xFF00DBBE;
                m_clicked_round_color = 0x22AAAAAA;
                break;

            case COLOR_WEAK_WHITE:
                m_button_color = 0xFE272727;
                m_fade_button_color = 0x00272727;
                m_clicked_button_color = 0xFF00DBBE;
                m_clicked_round_color = 0x22AAAAAA;
                break;
        }
    }

    @Override
    public boolean update(float elapsed_sec) {
        // Grows while pressed and clamps at 1.55; for example, a 0.0167 s frame gives 1.0 + 0.417
        // = 1.417, and the next frame clamps to 1.55.
        if(m_bPressed){
            if(m_scale < m_max_scale){
                m_scale += m_max_scale_speed * elapsed_sec;

                if(m_scale >= m_max_scale)	m_scale = m_max_scale;
            }
        }
        else{
            if(m_scale > m_min_scale){
                m_scale -= m_scale_speed * elapsed_sec;

                if(m_scale <= m_min_scale)	m_scale = m_min_scale;
            }
        }


        // The click is acted on here and also in draw when m_clicked is set; m_clicked itself is
        // handled by UIButton.
        if(m_clicked){
            execute();
        }

        // paused: wait, fade the start button out, wait, fade it back in, repeat
        if(ms_get_paused){
            // State 0 waits 2.5 s once, state 1 fades out over 0.25 s, state 2 holds for 0.3 s,
            // state 3 fades in over about 0.35 s and state 4 holds for 0.85 s before returning to
            // state 1, so state 0 runs only at the start of a pause; leftover time past each
            // threshold is dropped, not carried over.
            switch(ms_gameApp.m_mainMode.m_pause_cmd){
                case 0:
                    ms_gameApp.m_mainMode.m_pause_elaped += elapsed_sec;

                    if(ms_gameApp.m_mainMode.m_pause_elaped >= 2.5f){
                        ms_gameApp.m_mainMode.m_pause_elaped = 0;
                        ms_gameApp.m_mainMode.m_pause_cmd = 1;
                    }
                    break;

                case 1:
                    ms_gameApp.m_mainMode.m_pause_fade_alpha_factor -= elapsed_sec * 4.0f;

                    if(ms_gameApp.m_mainMode.m_pause_fade_alpha_factor <= 0.f){
                        ms_gameApp.m_mainMode.m_pause_fade_alpha_factor = 0.f;
                        // The factor becomes the top byte of an ARGB int, so 0.5 gives (int)127.5
                        // = 127, i.e. 0x7F000000, and 1.0 gives 255 << 24 = 0xFF000000.
                        ms_gameApp.m_mainMode.m_pause_button_alpha = (int)(ms_gameApp.m_mainMode.m_pause_fade_alpha_factor * 255) << 24;
                        ms_gameApp.m_mainMode.m_pause_cmd = 2;
                    }
                    else{
                        ms_gameApp.m_mainMode.m_pause_button_alpha = (int)(ms_gameApp.m_mainMode.m_pause_fade_alpha_factor * 255) << 24;
                    }
                    break;

                case 2:
                    ms_gameApp.m_mainMode.m_pause_elaped += elapsed_sec;

                    if(ms_gameApp.m_mainMode.m_pause_elaped >= 0.3f){
                        ms_gameApp.m_mainMode.m_pause_elaped = 0;
                        ms_gameApp.m_mainMode.m_pause_cmd = 3;
                    }
                    break;

                case 3:
                    ms_gameApp.m_mainMode.m_pause_fade_alpha_factor += elapsed_sec * 2.85f;

                    if(ms_gameApp.m_mainMode.m_pause_fade_alpha_factor >= 1.f){
                        ms_gameApp.m_mainMode.m_pause_fade_alpha_factor = 1.f;
                        ms_gameApp.m_mainMode.m_pause_button_alpha = (int)(ms_gameApp.m_mainMode.m_pause_fade_alpha_factor * 255) << 24;
                        ms_gameApp.m_mainMode.m_pause_cmd = 4;
                    }
                    else{
                        ms_gameApp.m_mainMode.m_pause_button_alpha = (int)(ms_gameApp.m_mainMode.m_pause_fade_alpha_factor * 255) << 24;
                    }
                    break;

                case 4:
                    ms_gameApp.m_mainMode.m_pause_elaped += elapsed_sec;

                    // Loops back to state 1 instead of 0, so the 2.5 s lead-in is not repeated.
                    if(ms_gameApp.m_mainMode.m_pause_elaped >= 0.85f){
                        ms_gameApp.m_mainMode.m_pause_elaped = 0;
                        ms_gameApp.m_mainMode.m_pause_cmd = 1;
                    }
                    break;
            }
        }

        return false;//trespass touch event
    }

    /**
     * Every icon is centred at (m_pos.x + 70, m_pos.y + 65); with read_pos adding m_size.y * 0.25
     * and this subtracting it, the centre y works out to 1558 + 0.32 * ms_adj_y.
     */
    @Override
    public void draw(GameRenderer render) {
        if(m_clicked){
            execute();
        }

        // While paused, the start icon is shown, since a click will resume.
        if(ms_get_paused){
            // This exact float test holds only because update clamps m_scale to exactly
            // m_min_scale; any scale above rest is drawn as the pressed look with the ring at 1.5
            // * m_scale.
            if(m_scale == m_min_scale){
                //change state (pause to start)
                drawBitmapColor(
                        render, //renderer
                        m_start_bitmap,
                        m_pos.x + m_size.x * .5f,
                        m_pos.y + m_size.y * .5f - (m_size.y * 0.25f),
                        m_scale * 1.094f * m_start_scale,
                        m_scale * 1.094f * m_start_scale,
                        0f,
                        m_fade_button_color + ms_gameApp.m_mainMode.m_pause_button_alpha
                );
            }
            else{
                //round
                drawBitmapColor(
                        render, //renderer
                        m_clicked_round_bitmap,
                        m_pos.x + m_size.x*0.5f,
                        m_pos.y + m_size.y * .5f - (m_size.y * 0.25f),
                        m_scale * 1.5f,
                        m_scale * 1.5f,
                        0f,
                        m_clicked_round_color
                );
                //start
                drawBitmapColor(
                        render, //renderer,
                        m_start_bitmap,
                        m_pos.x + m_size.x * .5f,
                        m_pos.y + m_size.y * .5f - (m_size.y * 0.25f),
                        m_scale * 1.094f * m_start_scale,
                        m_scale * 1.094f * m_start_scale,
                        0f,
                        m_clicked_button_color
                );
            }
        }
        else{
            if(m_scale == m_min_scale){
                //change state (start to pause)
                drawBitmapColor(
                        render, //renderer,
                        m_pause_bitmap,
                        m_pos.x + m_size.x * .5f,
                        m_pos.y + m_size.y * .5f - (m_size.y * 0.25f),
                        m_scale * 1.094f * m_pause_scale,
                        m_scale * 1.094f * m_pause_scale,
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
                //pause
                drawBitmapColor(
                        render, //renderer,
                        m_pause_bitmap,
                        m_pos.x + m_size.x * .5f,
                        m_pos.y + m_size.y * .5f - (m_size.y * 0.25f),
                        m_scale * 1.094f * m_pause_scale,
                        m_scale * 1.094f * m_pause_scale,
                        0f,
                        m_clicked_button_color
                );
            }
        }
    }

    @Override
    public void	execute() {
        super.execute();

        // Toggles the shared flag: resuming also calls reset_pause_fade_var on m_mainMode, while
        // pausing only sets the flag and leaves the blink state as it is.
        if(ms_get_paused){
            ms_gameApp.toast_start_ment();
            ms_get_paused = false;
            ms_gameApp.m_mainMode.reset_pause_fade_var();
        }
        else{
            ms_gameApp.toast_pause_ment();
            ms_get_paused = true;
        }
    }
}
