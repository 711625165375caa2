/*
 * Holds the persisted user options and writes them to a data stream in a fixed order: revision,
 * run count, calibration offset, the two static flags, display mode and ad button info. load reads
 * the same order back, so both methods must change together.
 */
package com.talnotia.gl_decibel.frame;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GameOption {	

	
	static final int ms_revision = 1;
	
	public int m_run_count = 0;
	public float m_added_db;
	/**
	 * Static, so these flags are shared by every instance, yet each save writes them.
	 */
	public static boolean ms_on_calibrate_dialog = true;
	public static boolean ms_bBlack = false;
	public int m_display_mode_change = 1;
	public int m_ui_ad_button_info = 1;
	
	
	public GameOption() {
		reset_to_default();
	}
	
	public void reset_to_default() {
		m_run_count = 0;
	}
	
	/**
	 * IOExceptions are dropped, so a failure can leave a partly written record.
	 */
	public void save(DataOutputStream fos) {
		try {			
			fos.writeInt(ms_revision);
			fos.writeInt(m_run_count);
			fos.writeFloat(m_added_db);
			fos.writeBoolean(ms_on_calibrate_dialog);
			fos.writeBoolean(ms_bBlack);
			fos.writeInt(m_display_mode_change);
			fos.writeInt(m_ui_ad_button_info);
		} catch (IOException e) {
			// nothing
		}
	}
	
	/**
	 * The revision is read and ignored; after a failed read, fields already read keep their new
	 * values and the rest keep their old ones.
	 */
	public void load(DataInputStream fos) {
		try {
			// revision, not used
			fos.readInt();
			m_run_count = fos.readInt();
			m_added_db = fos.readFloat();
			ms_on_calibrate_dialog = fos.readBoolean();
			ms_bBlack = fos.readBoolean();
			m_display_mode_change = fos.readInt();
			m_ui_ad_button_info = fos.readInt();
			
		} catch (IOException e) {
			// nothing
		}
	}

	/**
	 * Copies only the run count.
	 */
	public void init_from(GameOption game_option) {
		m_run_count = game_option.m_run_count;		
	}
}
