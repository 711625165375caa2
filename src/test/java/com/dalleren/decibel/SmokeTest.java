package com.dalleren.decibel;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        DecibelActivi a = Robolectric.buildActivity(DecibelActivi.class).setup().get();
        assertNotNull(a.GetGameView());
    }
}
