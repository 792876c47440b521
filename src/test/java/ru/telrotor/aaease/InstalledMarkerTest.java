/*
 * Checks the installed marker on catalogue tiles. At launch a tile is matched by package or, for
 * decode projects, by label. In an open screen the marker is updated by package-added and
 * package-removed broadcasts.
 */
package ru.telrotor.aaease;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ru.telrotor.aaease.activites.MainActivity;

public class InstalledMarkerTest extends AppCase {

    @Test
    public void markedByPackageOrForDecodeByName() throws Exception {
        install("ru.telrotor.mirror", "Road Mirror");
        // A decode project is not matched by its package, only by its name.
        install("ru.telrotor.decoder", "Decoder Service");
        MainActivity activity = launch();
        assertTrue(marked(activity, "Road Mirror"));
        // Nothing is installed for Night Panel yet, so its tile stays unmarked.
        assertFalse(marked(activity, "Media Decoder"));
        assertFalse(marked(activity, "Night Panel"));

        install("org.example.player", "Media Decoder");
        // This check uses a new launch rather than the screen that is already open.
        assertTrue(marked(launch(), "Media Decoder"));
    }

    @Test
    public void packageBroadcastsChangeTheMarker() throws Exception {
        install("ru.telrotor.mirror", "Road Mirror");
        MainActivity activity = launch();
        assertTrue(marked(activity, "Road Mirror"));

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("ru.telrotor.mirror");
        // The test sends the broadcast the system would send, then idles so the receiver runs
        // before the check.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:ru.telrotor.mirror")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(marked(activity, "Road Mirror"));

        // The first tile follows the broadcasts too, though the grid measures with a view of it.
        assertTrue(marked(activity, "AAEase"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("ru.telrotor.aaease");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:ru.telrotor.aaease")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(marked(activity, "AAEase"));

        install("ru.telrotor.nightpanel", "Night Panel");
        // An added broadcast marks a tile that was unmarked when the grid was built.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:ru.telrotor.nightpanel")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(marked(activity, "Night Panel"));
    }
}
