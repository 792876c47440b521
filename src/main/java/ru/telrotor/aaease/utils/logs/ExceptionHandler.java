/*
 * Records uncaught exceptions in a daily log file and then passes them on. The constructor reads
 * the app's version from the package manager, keeping "0" and 0 if the package is not found, and
 * captures the current default handler when chained. uncaughtException builds a report with the
 * time, version, thread and the whole cause chain from processThrowable, appends it to
 * logs/stacktrace-<day>.txt under App.pathFiles, then calls the captured handler.
 */
package ru.telrotor.aaease.utils.logs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import ru.telrotor.aaease.App;

public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    
  public final DateFormat formatter = new SimpleDateFormat(
      "dd.MM.yy HH:mm");
    
  public final String stacktraceDir;
    
  public final Thread.UncaughtExceptionHandler previousHandler;
  public final DateFormat fileFormatter = new SimpleDateFormat(
      "dd-MM-yy");
  public String versionName = "0";
  public int versionCode = 0;

  public ExceptionHandler(Context context, boolean chained) {
    PackageManager mPackManager = context.getPackageManager();
    try {
      PackageInfo mPackInfo = mPackManager.getPackageInfo(context.getPackageName(), 0);
      versionName = mPackInfo.versionName;
      versionCode = mPackInfo.versionCode;
    } catch (PackageManager.NameNotFoundException ignored) { }

    // Read at construction, so this is the default that was in place before the caller installs
    // this object; it is called after the report is written.
    if (chained) {
      previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    } else {
      previousHandler = null;
    }

    stacktraceDir = App.pathFiles + "/logs/";
  }

  public static ExceptionHandler inContext(Context context) {
    return new ExceptionHandler(context, true);
  }

  @Override
  public void uncaughtException(Thread thread, Throwable exception) {
    Date dumpDate = new Date(System.currentTimeMillis());

    String pathDir = App.pathFiles + "/logs/";
    File dir = new File(pathDir);

    // If the directory neither exists nor can be created, no report is written, but the previous
    // handler still runs.
    if (dir.isDirectory() || dir.mkdirs()) {
      StringBuilder reportBuilder = new StringBuilder();

      reportBuilder.append("\n\n\n");
      reportBuilder.append(formatter.format(dumpDate)).append("\n");

      reportBuilder.append(String.format("Version: %s (%d)\n", versionName, versionCode));
      reportBuilder.append(thread.toString()).append("\n");

      processThrowable(exception, reportBuilder);
      File stacktrace = new File(pathDir,
          String.format("stacktrace-%s.txt", fileFormatter.format(dumpDate)));

      // Opened in append mode, so every crash on the same day adds to one file, each report led by
      // three newlines; write errors are dropped.
      try (FileWriter writer = new FileWriter(stacktrace, true)) {
        writer.write(reportBuilder.toString());
      } catch (IOException ignored) { }

    }

    if (previousHandler != null) {
      previousHandler.uncaughtException(thread, exception);
    }
  }

  /**
   * Writes the class, message and frames of one throwable, then recurses into its cause, so a
   * wrapped exception yields one block per level and stops at the first null cause.
   */
  public final void processThrowable(Throwable exception, StringBuilder builder) {
    if (exception == null) {
      return;
    }

    StackTraceElement[] stackTraceElements = exception.getStackTrace();

    builder.append("Exception: ")
        .append(exception.getClass().getName())
        .append("\n");
    builder.append("Message: ")
        .append(exception.getMessage())
        .append("\n");
    builder.append("Stacktrace:\n");
    for (StackTraceElement element : stackTraceElements) {
      builder.append("\t").append(element.toString()).append("\n");
    }

    processThrowable(exception.getCause(), builder);
  }

}
