/*
 * Drives Timer only through PluginTimerManager.update, as the server loop would. The tests check
 * three things: a timer waits out its delay, runs its set number of times and then no longer
 * exists; a paused timer ignores elapsed time until it is started again; and a timer can be found
 * and killed by its id.
 */
package net.risingworld.api;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import pluginapi.PluginTimerManager;

class TimerTest {

    @Test
    void runsAfterDelayEveryIntervalThenIsKilled() {
        AtomicInteger runs = new AtomicInteger();
        Timer timer = new Timer(0.5f, 1f, 3, runs::incrementAndGet);
        timer.start();
        // 0.75 s is still short of the 1 s delay.
        PluginTimerManager.update(0.75f);
        assertEquals(0, runs.get(), "not before the initial delay");
        // The 20 frames add 5 s more, enough for all three runs at the 0.5 s interval.
        for (int frame = 0; frame < 20; frame++) {
            PluginTimerManager.update(0.25f);
        }
        assertEquals(3, runs.get());
        assertFalse(Timer.timerExists(timer.getID()));
    }

    @Test
    void pausedTimerWaitsUntilStartedAgain() {
        AtomicInteger runs = new AtomicInteger();
        // A delay of 0 lets the first update after start run it, so 0.1 s is enough later.
        Timer timer = new Timer(1f, 0f, -1, runs::incrementAndGet);
        timer.start();
        timer.pause();
        PluginTimerManager.update(5f);
        assertEquals(0, runs.get());
        timer.start();
        PluginTimerManager.update(0.1f);
        assertEquals(1, runs.get());
        // Killed so it stops running on later update calls.
        timer.kill();
    }

    @Test
    void killAndFindById() {
        Timer timer = new Timer(1f, 0f, -1, () -> { });
        timer.start();
        assertSame(timer, Timer.findTimer(timer.getID()));
        assertTrue(Timer.killTimer(timer.getID()));
        // A second kill of the same id finds nothing and returns false.
        assertFalse(Timer.killTimer(timer.getID()));
        assertNull(Timer.findTimer(-42));
    }
}
