package ru.telrotor.aaease;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.telrotor.aaease.activites.MainActivity;
import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    static BackendStandIn server;

    @BeforeClass
    public static void up() throws Exception {
        server = BackendStandIn.start(new File(System.getProperty("standin.dir"), "data"), new File(System.getProperty("standin.keys")));
    }

    @Test
    public void starts() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "abc123");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        long end = System.currentTimeMillis() + 20000;
        while (a.root.story.getAdapter() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("VERSION " + a.root.version.getText() + " count=" + a.root.story.getAdapter().getCount());
        System.out.println("RECEIVED " + server.received);
        System.out.println("DIALOG " + a.dialog);
    }
}
