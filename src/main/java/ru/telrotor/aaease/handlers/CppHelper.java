/*
 * Loads the native library screentwoauto when the class is first initialized and declares two
 * static native methods that take a Context.
 */
package ru.telrotor.aaease.handlers;

import android.annotation.SuppressLint;
import android.content.Context;

public class CppHelper {
    static {
        System.loadLibrary("screentwoauto");
    }

    public Context context;

    @SuppressLint("CommitPrefEdits")
    public CppHelper(Context context) {
        this.context = context;
    }

    public static native String gr(Context context, String packageName);

    public static native String getAndroidId(Context context);


}
