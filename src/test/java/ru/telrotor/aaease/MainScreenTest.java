/*
 * Robolectric tests of the main screen of MainActivity: the version label, the offline banner with
 * its retry button, the tile grid built from the downloaded catalogue, icon download and caching,
 * the update dialog, and moving to a tile's page and back. Each test launches the activity through
 * helpers inherited from AppCase, checks views under activity.root, and checks the requests the
 * backend recorded as "METHOD host path payload". Tests that rewrite a data file (catalogue.json,
 * upgrade.json) put the saved text back in a finally block, so later tests still read the original
 * file.
 */
package ru.telrotor.aaease;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import ru.telrotor.aaease.activites.MainActivity;
import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.ui.fragments.AppStoryFragment;

public class MainScreenTest extends AppCase {

    @Test
    public void showsVersionAndCatalogueInOrder() throws Exception {
        MainActivity activity = launch();
        assertEquals("Version 1.0", activity.root.version.getText().toString());
        assertEquals(View.GONE, activity.root.internetOff.getVisibility());
        // The four catalogue projects come first, then the two built-in tiles; the next test shows
        // that License and Settings are the only tiles left when the catalogue holds no projects.
        assertEquals(Arrays.asList("AAEase", "Road Mirror", "Media Decoder", "Night Panel", "License", "Settings"), tileNames(activity));
        // The catalogue is fetched by a POST whose data field is JSON with request "projects"; the
        // expected string must match the recorded entry character for character.
        assertTrue(server.requests.contains("POST updates.example/api/aaease/ {\"id\":\"" + ID + "\",\"request\":\"projects\"}"));
    }

    @Test
    public void aCatalogueWithoutProjectsShowsTheBuiltInTiles() throws Exception {
        File catalogue = new File(data, "catalogue.json");
        String full = Files.readString(catalogue.toPath());
        // "{}" has no project list at all, so the grid has to fall back to its built-in tiles
        // alone.
        Files.writeString(catalogue.toPath(), "{}");
        try {
            assertEquals(Arrays.asList("License", "Settings"), tileNames(launch()));
        } finally {
            // Restoring in finally means a failed assertion cannot leave the empty catalogue
            // behind for other tests.
            Files.writeString(catalogue.toPath(), full);
        }
    }

    @Test
    public void tileReceiversFollowTheTilesOnScreenAndTheScreenReleasesItsSensor() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Without a registered accelerometer the screen would have no sensor to listen to, and the
        // check for exactly one listener could not pass.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<MainActivity> screen = screen();
        MainActivity activity = screen.get();
        // The test waits until at least one tile is drawn, so the tiles' receivers exist before
        // the baseline is counted.
        idleUntil(() -> activity.root.story.getChildCount() > 0);
        int listening = tileReceivers();
        // Each forced redraw rebinds the tile views; if a rebind added a receiver without dropping
        // the old one, the count would grow and the assertion below would fail.
        for (int redraw = 0; redraw < 3; redraw++) {
            ((BaseAdapter) activity.root.story.getAdapter()).notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(listening, tileReceivers());
        assertEquals(1, shadowOf(sensors).getListeners().size());

        // Destroying the screen has to unregister every tile receiver and the one sensor listener,
        // which leaves both counts at zero.
        screen.destroy();
        assertEquals(0, tileReceivers());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    /**
     * Counts the application's receivers whose filters match the action
     * "ru.telrotor.aaease.application"; the tests treat this as the number of live tile receivers.
     */
    static int tileReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("ru.telrotor.aaease.application")).size();
    }

    @Test
    public void offlineBannerAndRetryReloadTheGrid() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app see no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = screen().get();
        assertEquals(View.VISIBLE, activity.root.internetOff.getVisibility());
        activity.root.updateInternet.performClick();
        assertEquals(View.VISIBLE, activity.root.internetOff.getVisibility());
        // While the device is still offline, retry keeps the banner and loads nothing, so the grid
        // has no adapter.
        assertNull(activity.root.story.getAdapter());

        // Restoring the saved NetworkInfo lets the next retry hide the banner and load all six
        // tiles, the same count as the first test.
        shadowOf(cm).setActiveNetworkInfo(online);
        activity.root.updateInternet.performClick();
        assertEquals(View.GONE, activity.root.internetOff.getVisibility());
        idleUntil(() -> activity.root.story.getChildCount() == 6);
    }

    @Test
    public void iconIsFetchedThenCachedElsePlaceholder() throws Exception {
        String url = "https://updates.example/icons/mirror.png";
        MainActivity activity = launch();
        ImageView mirror = tile(activity, "Road Mirror").findViewById(R.id.imagepart);
        ImageView decoder = tile(activity, "Media Decoder").findViewById(R.id.imagepart);
        // Road Mirror's icon ends up as a fetched bitmap, while Media Decoder gets the placeholder
        // drawable, which is checked next by its resource id.
        idleUntil(() -> mirror.getDrawable() instanceof BitmapDrawable && decoder.getDrawable() != null);
        assertEquals(R.drawable.ic_icon, shadowOf(decoder.getDrawable()).getCreatedFromResId());
        // The cache file is named after the MD5 of the icon URL plus ".png", inside
        // TelrotorStory/icons under App.pathFiles.
        File cached = new File(App.pathFiles + "/TelrotorStory/icons/" + AppHandler.md5(url) + ".png");
        idleUntil(cached::isFile);
        assertTrue(server.requests.contains("GET updates.example/icons/mirror.png"));
        // Clearing the log lets the second launch prove it made no new GET for the icon.
        server.requests.clear();

        MainActivity again = launch();
        ImageView mirrorAgain = tile(again, "Road Mirror").findViewById(R.id.imagepart);
        idleUntil(() -> mirrorAgain.getDrawable() instanceof BitmapDrawable);
        // The bitmap shows up again without a request, so it must have come from the cached file.
        assertFalse(server.requests.contains("GET updates.example/icons/mirror.png"));
    }

    @Test
    public void updateDialogOnlyForNewerVersion() throws Exception {
        MainActivity activity = launch();
        // upgrade.json offers 1.1 while the label reads "Version 1.0", so the dialog is expected.
        idleUntil(() -> activity.dialog != null);
        assertEquals("New version 1.1", activity.dialog.title.getText().toString());
        assertEquals("Faster catalogue\nFixes in the installer", activity.dialog.changelog.getText().toString().trim());

        File info = new File(data, "upgrade.json");
        String newer = Files.readString(info.toPath());
        // Changing 1.1 to 1.0 makes the offered version equal to the installed one.
        Files.writeString(info.toPath(), newer.replace("1.1", "1.0"));
        try {
            server.requests.clear();
            MainActivity same = launch();
            // A missing dialog cannot be waited for. So the test waits for the upgrade request,
            // advances the main looper clock by one second, gives background threads 300 ms of
            // real time, drains the looper again, and only then checks.
            idleUntil(() -> server.requests.contains("GET updates.example/projects/aaease/upgrade"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(same.dialog);
        } finally {
            Files.writeString(info.toPath(), newer);
        }
    }

    @Test
    public void openingATileShowsItsPageAndBackReturns() throws Exception {
        MainActivity activity = launch();
        assertTrue(open(activity, "Road Mirror") instanceof AppStoryFragment);
        assertEquals(View.VISIBLE, activity.root.backApp.getVisibility());
        // Advancing the clock by one second lets any delayed step that hides the grid run before
        // its visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.root.story.getVisibility());

        activity.root.backApp.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.root.story.getVisibility());
        assertEquals(View.GONE, activity.root.backApp.getVisibility());
        // An empty back stack shows that back popped the page instead of leaving it under the
        // grid.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
