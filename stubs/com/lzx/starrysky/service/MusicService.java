// Stand-in for StarrySky's com.lzx.starrysky.service.MusicService (not served by any registry): the bound music service with the fields the app's TaskRunnable uses.
package com.lzx.starrysky.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.lzx.starrysky.utils.TimerTaskManager;

public class MusicService extends Service {
    /** Holds the current playback object (TaskRunnable casts it to its own playback type). */
    public static class Player {
        public Object playback;
    }

    public Player a;
    /** Timed-stop timer; c() stops it. */
    public TimerTaskManager c;
    /** Milliseconds left on the timed stop, -1 when none. */
    public long d = -1;
    /** When the timed stop ends: pause (true) or stop (false). */
    public boolean e_4;

    private final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
