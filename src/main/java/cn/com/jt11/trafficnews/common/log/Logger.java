/*
 * Thin wrappers around android.util.Log that write only while DEBUG is true; because DEBUG is a
 * constant true, every call logs at its level.
 */
package cn.com.jt11.trafficnews.common.log;

import android.util.Log;

import java.util.Locale;

public class Logger {
    public static final boolean DEBUG = true;

    public static void debug(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (DEBUG) {
            Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static void debugFormat(final String tag, final String msg, Object... args) {
        if (DEBUG) {
            // Formats with the device's default locale, e.g. ("%d items", 3) logs "3 items"; a
            // pattern that does not match the arguments throws before anything is logged.
            Log.d(tag, String.format(Locale.getDefault(), msg, args));
        }
    }
}
