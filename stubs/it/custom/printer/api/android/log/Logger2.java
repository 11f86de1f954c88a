// Stand-in for the log of the Custom printer SDK (it.custom.printer.api.android), which no registry serves:
// messages go to the Android log while enabled (CustomAndroidAPI.EnableLogAPI).
package it.custom.printer.api.android.log;

import android.util.Log;

public class Logger2 {
    private static final String TAG = "CustomAndroidAPI";
    private static volatile boolean enabled = false;

    public static void setEnabled(boolean enabled) {
        Logger2.enabled = enabled;
    }

    public static void log(String message) {
        if (enabled) Log.d(TAG, message);
    }

    public static void info(String message) {
        if (enabled) Log.i(TAG, message);
    }

    public static void error(String message) {
        if (enabled) Log.e(TAG, message);
    }

    public static void logError(String message) {
        error(message);
    }
}
