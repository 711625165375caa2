/*
 * Holds the meter's saved options and writes them to, or reads them from, a data stream as one
 * fixed binary record. save writes a revision int and then the fields in a set order, and load
 * reads them back in the same order, so the two sequences must change together. The three static
 * flags are stored in the same record, so one load sets them for every instance. Both methods
 * swallow IOException, so a short stream leaves the fields that were not yet reached at their old
 * values.
 */
package app.mimevan.ksound_meter.frame;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GameOption {
    public int m_run_count;
    public float m_added_db;
    public int m_color_type;
    public int m_current_mode;
    public int m_current_decibel_interval;
    public boolean m_no_more_rate_message;
    public static boolean ms_on_calibrate_dialog = true;
    public static boolean ms_first_ad_answered = false;
    public static boolean ms_second_ad_answered = false;
    /**
     * Written first by save; load reads it but discards it, so the current code has no branch for
     * older layouts.
     */
    static final int ms_revision = 1;

    public GameOption()
    {
        m_run_count = 0;
        m_color_type = 5;
        m_current_mode = 1;
        m_current_decibel_interval = 3;
        m_no_more_rate_message = false;
        // Sets the run count back to 0 after the other defaults; m_added_db keeps the language
        // default of 0.0f.
        reset_to_default();
    }

    public void reset_to_default()
    {
        m_run_count = 0;
    }

    public void save(DataOutputStream dos)
    {
        try
        {
            dos.writeInt(ms_revision);
            dos.writeInt(m_run_count);
            dos.writeFloat(m_added_db);
            dos.writeBoolean(ms_on_calibrate_dialog);
            dos.writeInt(m_color_type);
            dos.writeInt(m_current_mode);
            dos.writeInt(m_current_decibel_interval);
            dos.writeBoolean(ms_first_ad_answered);
            dos.writeBoolean(m_no_more_rate_message);
            dos.writeBoolean(ms_second_ad_answered);
        }
        catch (IOException e) {
        }
    }

    public void load(DataInputStream dis)
    {
        try
        {
            // revision
            dis.readInt();
            m_run_count = dis.readInt();
            m_added_db = dis.readFloat();
            ms_on_calibrate_dialog = dis.readBoolean();
            m_color_type = dis.readInt();
            m_current_mode = dis.readInt();
            m_current_decibel_interval = dis.readInt();
            ms_first_ad_answered = dis.readBoolean();
            m_no_more_rate_message = dis.readBoolean();
            ms_second_ad_answered = dis.readBoolean();
        }
        catch (IOException e) {
        }
    }

    public void init_from(GameOption other)
    {
        // Copies only the run count; every other option stays as this instance had it.
        m_run_count = other.m_run_count;
    }
}
