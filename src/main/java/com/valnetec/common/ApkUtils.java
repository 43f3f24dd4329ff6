/*
 * Posts a task to the main looper after delayMs, from any thread; RunMain is a plain Runnable.
 */
package com.valnetec.common;

import android.os.Handler;
import android.os.Looper;

public class ApkUtils {
    public interface RunMain extends Runnable {
    }

    public static void runMainThread(RunMain runMain, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runMain, delayMs);
    }
}
