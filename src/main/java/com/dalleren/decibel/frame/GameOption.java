/*
 * Holds the app's saved settings and writes or reads them as a fixed sequence of binary fields on
 * a data stream. Load must read exactly the order that save produces, starting with a revision int
 * that load reads and then discards. Two of the saved flags are static, so every instance shares
 * them.
 */
package com.dalleren.decibel.frame;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GameOption
{
	static final int ms_revision = 1 ;
	
	public int       m_run_count = 0;
	public float     m_added_db ;
	public static boolean ms_on_calibrate_dialog = true ;
	public static boolean ms_primary_ad_never_appear = false ;
	
	public int       m_color_type   = 1 ;
	public int       m_current_mode = 1 ;
	public int       m_current_decibel_interval = 3 ;
	
	public       boolean  m_no_more_rate_message = false ;
	
	public GameOption()
	{
		reset_to_default();
	}
	
	/**
	 * Only the run count is reset here; every other field keeps its initializer value.
	 */
	public void reset_to_default()
	{
		m_run_count = 0;
	}
	
	
	public void save(DataOutputStream p_dos)
	{
		try
		{
			p_dos.writeInt(ms_revision);
			
			p_dos.writeInt(m_run_count) ;
			p_dos.writeFloat(m_added_db) ;
			p_dos.writeBoolean(ms_on_calibrate_dialog) ;
			
			p_dos.writeInt(m_color_type) ;
			p_dos.writeInt(m_current_mode) ;

			p_dos.writeInt(m_current_decibel_interval) ;
			
			p_dos.writeBoolean( ms_primary_ad_never_appear);
			p_dos.writeBoolean( m_no_more_rate_message );
		}
		catch (IOException e)
		{
		}
	}
	
	public void load(DataInputStream p_dis)
	{
		try
		{
			// The fields below must keep the same order and types that save writes, because one
			// mismatch shifts every later read.
			p_dis.readInt(); // revision
			
			m_run_count = p_dis.readInt() ;
			m_added_db = p_dis.readFloat() ;
			ms_on_calibrate_dialog = p_dis.readBoolean() ;
			
			m_color_type = p_dis.readInt() ;
			m_current_mode = p_dis.readInt() ;				
			m_current_decibel_interval = p_dis.readInt() ;	
			
			ms_primary_ad_never_appear = p_dis.readBoolean();
			m_no_more_rate_message = p_dis.readBoolean();
		}
		catch (IOException e)
		{
		}
	}
	
	public void init_from(GameOption p_other)
	{
		m_run_count = p_other.m_run_count;
	}
}
