/*
 * Subclasses put their work in run, and callers use invoke. elapsedRealtime keeps counting through
 * deep sleep.
 */
package com.valnetec.common;

import android.os.SystemClock;

// Runs only when delayTime ms have passed since it last ran or was made.
public abstract class FastInvoke {
    private long delayTime;
    private long lastTime = SystemClock.elapsedRealtime();

    protected abstract void run();

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void invoke() {
        long now = SystemClock.elapsedRealtime();
        // Example: delay 30000, made at 1000. An invoke at 20000 is skipped; one at 31000 runs and
        // sets lastTime to 31000.
        if (now - lastTime >= delayTime) {
            lastTime = now;
            run();
        }
    }
}
