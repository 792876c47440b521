/*
 * Installs a chained ExceptionHandler as the process-wide default, so crashes are logged and then
 * passed to the earlier default handler.
 */
package ru.telrotor.aaease.utils.logs;

import android.content.Context;

public final class RoboErrorReporter {


  public static void bindReporter(Context context) {
    Thread.setDefaultUncaughtExceptionHandler(ExceptionHandler.inContext(context));
  }

}
