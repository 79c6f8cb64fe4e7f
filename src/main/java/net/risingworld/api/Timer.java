/*
 * Runs a Runnable on a schedule described by an interval, an initial delay and a repetition count,
 * with a tick counter that can be read or set. start registers the timer with PluginTimerManager
 * once, and later start calls only resume it after pause. kill clears the task and unregisters the
 * timer for good. The static helpers look timers up by id through the same manager.
 */
package net.risingworld.api;

import java.util.concurrent.atomic.AtomicInteger;

import pluginapi.PluginTimerManager;

public class Timer {
    
    /**
     * Unique per timer, taken from id_counter at construction; findTimer, killTimer and the error
     * messages all use it.
     */
    private final int id;
    
    private float interval;
    private float delay;
    /**
     * Reset to 0 each time start first activates the timer; setTick clamps negative values to 0.
     */
    private float tick = 0.0f;
    private int repetitions;
    /**
     * Once true it never returns to false, so start refuses to run and killTimer reports false.
     */
    private boolean killed = false;
    private boolean paused = false;
    /**
     * True from the first start until kill; it keeps start from adding the timer to
     * PluginTimerManager twice.
     */
    private boolean active = false;
    
    private Runnable task;
    
    /**
     * Shared by all timers; getAndIncrement is atomic, so timers built on different threads still
     * get distinct ids 0, 1, 2 and so on.
     */
    private static AtomicInteger id_counter = new AtomicInteger(0);
    
    public Timer(float interval, float delay, int repetitions, Runnable task) {
        this.id = id_counter.getAndIncrement();
        
        this.interval = interval;
        // Unlike setInitialDelay, the constructor stores the delay unclamped, so new Timer(1f,
        // -3f, 5, task) keeps -3.
        this.delay = delay;
        this.repetitions = repetitions;
        this.task = task;
    }
    
    /**
     * You can start the timer with this method.
     * Before you can start a timer, you must define a task that
     * runs cyclically in it.
     */
    public void start() {
        // A killed timer cannot be revived, since kill has already nulled its task.
        if (killed) {
            System.err.println("Timer " + this.getID() + ": Timer is already killed!");
            return;
        }
        // A missing task is reported to stderr but does not stop the start below.
        if (task == null) {
            System.err.println("Timer " + this.getID() + ": No task is set!");
        }
        // First start resets tick and registers the timer; later calls while active only clear
        // paused, so a resumed timer keeps its current tick.
        if (!active) {
            tick = 0.0f;
            paused = false;
            active = true;
            PluginTimerManager.addTimer(this);
        }
        else if (paused) {
            paused = false;
        }
    }
    
    /**
     * Pauses the timer.
     * You can use the start() method to continue the timer from where it left off.
     */
    public void pause() {
        // Sets the flag even on a timer never started; the next start clears it anyway in the
        // !active branch.
        paused = true;
    }
    
    /**
     * Completely destroys the timer.
     * No timer is hiding behind a killed timer that you get by searching for its ID!
     * The probability of using this timer again is withered to 0. For better or worse.
     */
    public void kill() {
        killed = true;
        active = false;
        task = null;
        PluginTimerManager.removeTimer(this);
    }
    
    /**
     * Checks whether the timer is currently running.
     */
    public boolean isActive() {
        return active;
    }
    
    /**
     * Checks whether the timer is paused.
     */
    public boolean isPaused() {
        return paused;
    }
    
    /**
     * Set the interval in which the task should be executed.
     */
    public void setInterval(float interval) {
        this.interval = interval;
    }
    
    /**
     * Get the interval in which the task is executed.
     */
    public float getInterval() {
        return interval;
    }
    
    /**
     * Set the delay of the first run of the task.
     */
    public void setInitialDelay(float delay) {
        this.delay = delay;
        // Example: setInitialDelay(-2.5f) stores 0.0f, while positive values pass unchanged.
        if (this.delay < 0) {
            this.delay = 0.0f;
        }
    }
    
    /**
     * Gets the delay of the first run of the task.
     */
    public float getInitialDelay() {
        return delay;
    }
    
    /**
     * Set the numbers of repetitions of this timer.
     */
    public void setRepetitions(int repetitions) {
        this.repetitions = repetitions;
    }
    
    /**
     * Get the numbers of repetitions of this timer.
     */
    public int getRepetitions() {
        return repetitions;
    }
    
    /**
     * Retrieve the task of the timer.
     */
    public Runnable getTask() {
        return task;
    }
    
    /**
     * Set the task of the timer.
     */
    public void setTask(Runnable task) {
        this.task = task;
    }
    
    public int getID() {
        return id;
    }
    
    public void setTick(float tick) {
        this.tick = tick;
        if (this.tick < 0) {
            this.tick = 0.0f;
        }
    }
    
    public float getTick() {
        return tick;
    }
    
    //  --- static helper functions ---
    
    /**
     * Get the Timer object with the passed id.
     */
    public static Timer findTimer(int id) {
        return PluginTimerManager.getTimer(id);
    }
    
    /**
     * Kill timer with the passed id.
     * @return true if the timer was found and killed, false if it was not found or already killed.
     */
    public static boolean killTimer(int id) {
        Timer timer = PluginTimerManager.getTimer(id);
        if (timer == null) {
            return false;
        }
        // A timer that is found but already killed gives false, so repeated calls for one timer
        // return true at most once.
        if (!timer.killed) {
            timer.kill();
            return true;
        }
        
        return false;
    }
    
    /**
     * Checks whether a timer with the id passed exists.
     */
    public static boolean timerExists(int id) {
        return PluginTimerManager.timerExists(id);
    }

}
