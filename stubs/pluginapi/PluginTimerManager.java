/*
 * Stand-in for the game server's timer manager (not the real server): it keeps the started timers
 * by id and runs them when the host loop calls update with the seconds that passed.
 */
package pluginapi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.risingworld.api.Timer;

public class PluginTimerManager {

    private static final Map<Integer, Timer> timers = new ConcurrentHashMap<>();
    /** Runs done so far, per timer id. */
    private static final Map<Integer, Integer> runs = new ConcurrentHashMap<>();

    public static void addTimer(Timer timer) {
        timers.put(timer.getID(), timer);
        runs.put(timer.getID(), 0);
    }

    public static void removeTimer(Timer timer) {
        timers.remove(timer.getID());
        runs.remove(timer.getID());
    }

    public static Timer getTimer(int id) {
        return timers.get(id);
    }

    public static boolean timerExists(int id) {
        return timers.containsKey(id);
    }

    /**
     * Advances every running timer by the given seconds: the first run is due after the initial
     * delay, each further one an interval later, at most one run per update. A timer is killed
     * after its last run; a negative repetition count runs until the timer is killed.
     */
    public static void update(float seconds) {
        for (Timer timer : timers.values()) {
            if (timer.isPaused()) {
                continue;
            }
            timer.setTick(timer.getTick() + seconds);
            int done = runs.getOrDefault(timer.getID(), 0);
            if (timer.getTick() < timer.getInitialDelay() + done * timer.getInterval()) {
                continue;
            }
            runs.put(timer.getID(), ++done);
            try {
                if (timer.getTask() != null) {
                    timer.getTask().run();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (timer.getRepetitions() >= 0 && done >= timer.getRepetitions()) {
                timer.kill();
            }
        }
    }
}
