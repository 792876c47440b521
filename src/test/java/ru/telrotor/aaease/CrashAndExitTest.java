/*
 * Checks that KillerActivity finishes and kills its process. It also checks that an uncaught
 * exception is appended to the day's stack trace log under App.pathFiles.
 */
package ru.telrotor.aaease;

import static org.junit.Assert.*;

import android.os.Process;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;

import ru.telrotor.aaease.controller.KillerActivity;

public class CrashAndExitTest extends AppCase {

    @Test
    public void killerActivityEndsTheProcess() {
        // Calling create alone is enough, because by then the activity is finishing and the
        // process is marked killed.
        KillerActivity activity = Robolectric.buildActivity(KillerActivity.class).create().get();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void aCrashIsAppendedToTheDaysLog() throws Exception {
        launch();
        Thread thread = new Thread("worker");
        // Calls the default handler directly with a named thread and a two-level cause chain,
        // without really crashing the test.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread,
                new IllegalStateException("outer", new ArithmeticException("inner")));
        File log = new File(App.pathFiles + "/logs/stacktrace-" + new SimpleDateFormat("dd-MM-yy").format(new Date()) + ".txt");
        String text = Files.readString(log.toPath());
        // The entry holds the version and the thread line, followed by each exception of the cause
        // chain with its message.
        assertTrue(text.contains("Version: 1.0 (1)\n" + thread + "\n"));
        assertTrue(text.contains("Exception: java.lang.IllegalStateException\nMessage: outer\n"));
        assertTrue(text.contains("Exception: java.lang.ArithmeticException\nMessage: inner\n"));
    }
}
