/*
 * Times a Stopwatch with real 60 ms sleeps: elapsed time grows only while resumed, holds through a
 * repeated pause, continues from its paused value and is near zero after reset. The 30 and 1000 ms
 * bounds leave room for scheduling delay.
 */
package com.veldedor.joy.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StopwatchTest {

    @Test
    public void countsOnlyTheRunningTime() throws InterruptedException {
        Stopwatch watch = new Stopwatch();
        watch.resume();
        Thread.sleep(60);
        long first = watch.getElapsedTime();
        long second = watch.getElapsedTime();
        assertTrue(first >= 60 && first < 1000);
        // a second read while running adds no time that did not pass
        assertTrue(second - first < 30);

        watch.pause();
        long paused = watch.getElapsedTime();
        Thread.sleep(60);
        watch.pause();
        assertEquals(paused, watch.getElapsedTime());

        watch.resume();
        Thread.sleep(60);
        assertTrue(watch.getElapsedTime() >= paused + 60);

        watch.reset();
        assertTrue(watch.getElapsedTime() < 30);
    }
}
