/*
 * Debug logging that can be switched off globally: both d methods call Log.d only while enable is
 * true and level is at most Log.DEBUG.
 */
package ru.telrotor.aaease.utils.logs;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Custom L logger
 */
public class L {
    public static final String TAG = L.class.getSimpleName();
    /**
     * Defaults to DEBUG, so messages pass; setting it to Log.INFO (4), which exceeds DEBUG (3),
     * silences both methods.
     */
    public static int level = Log.DEBUG;
    public static boolean enable = true;
    public static final DateFormat formatter = new SimpleDateFormat(
        "dd.MM.yy HH:mm");
    public static final DateFormat fileFormatter = new SimpleDateFormat(
        "dd-MM-yy");


    public static void d(String tag, String info) {
        if (enable) {
            if (Log.DEBUG >= level)
                Log.d(tag, info);
        }
    }

    public static void d(String info) {
        if (enable) {
            if (Log.DEBUG >= level)
                Log.d("screen2echo", info);
        }
    }
}
