// Stand-in for StarrySky's com.lzx.starrysky.utils.TimerTaskManager (not served by any registry): the tick task and its flag as TaskRunnable uses them.
package com.lzx.starrysky.utils;

public class TimerTaskManager {
    /** Posted to the main looper on every tick. */
    public Runnable c;
    /** Set once a tick has been posted. */
    public boolean d;

    /** Stops the timer: later ticks post nothing. */
    public void c() {
        c = null;
        d = false;
    }
}
