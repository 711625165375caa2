package com.dalleren.decibel;

import static org.junit.Assert.*;

import com.dalleren.decibel.frame.MainMode;
import com.dalleren.decibel.object.Entity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void launcher_opens_the_meter_and_draws_the_main_1_screen()
	{
		Meter meter = new Meter(3000);
		meter.frames(30);
		assertSame(meter.app(), Entity.ms_gameApp);
		assertEquals(MainMode.CURRENT_MODE.MAIN_1, meter.app().m_mainMode.m_current_mode);
		assertTrue(meter.app().m_mainMode.m_main_decibel > 0);
	}
}
