/*
 * Base class of the app tests. Once per class load it copies the BackendStandIn data to a
 * temporary folder and starts the server over that copy, so a test may edit files without touching
 * the source. Before each test it resets FileProvider's cached roots, sets the device id and
 * clears the recorded requests. After each test it destroys the screens that screen() opened. The
 * static helpers launch MainActivity, wait on the main looper, read and tap catalogue tiles, catch
 * started intents and register packages.
 */
package ru.telrotor.aaease;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.telrotor.aaease.activites.MainActivity;
import standin.BackendStandIn;

/**
 * Runs the app as it joins itself (App, MainActivity) against the backend stand-in, which serves a
 * copy of stubs/data that a test may change.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    /**
     * This value is put as ANDROID_ID before each test, and tests compare the License page and the
     * recorded requests against it.
     */
    static final String ID = "5f1d0a77c2b94e31";
    static BackendStandIn server;
    static File data;
    static final List<ActivityController<MainActivity>> screens = new ArrayList<>();

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Only the first call starts the server, and later classes reuse it together with the same
        // data copy.
        if (server != null) return;
        Path from = new File(System.getProperty("standin.dir"), "data").toPath();
        data = Files.createTempDirectory("standin").toFile();
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk lists a folder before its contents, so each directory exists before files
            // are copied into it. The root itself relativizes to an empty path and resolves to
            // data.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to);
                else Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        server = BackendStandIn.start(data, new File(System.getProperty("standin.keys")));
    }

    @Before
    public void device() throws Exception {
        // FileProvider keeps each authority's roots in a static map, and every test has its own folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, ID);
        // After this, each test sees only the requests it caused.
        server.requests.clear();
    }

    /**
     * Polls every 20 ms and runs queued main-looper work between checks, so callbacks posted from
     * background threads get delivered. It fails with "timed out" after 20 seconds.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Closes the test's screens, as a device does, so none of them lays out in the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<MainActivity> screen : screens) {
            // Screens that the test already destroyed are skipped.
            if (!screen.get().isDestroyed()) screen.destroy();
        }
        screens.clear();
    }

    static ActivityController<MainActivity> screen() {
        // setup takes the activity through create, start and resume until it is visible.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(screen);
        return screen;
    }

    static MainActivity launch() throws InterruptedException {
        MainActivity activity = screen().get();
        // The first tile appearing in the grid means the catalogue has loaded.
        idleUntil(() -> activity.root.story.getChildCount() > 0);
        return activity;
    }

    static List<String> tileNames(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.root.story.getChildCount(); i++) {
            names.add(((TextView) activity.root.story.getChildAt(i).findViewById(R.id.textpart)).getText().toString());
        }
        return names;
    }

    static View tile(MainActivity activity, String name) {
        // A name that is not shown gives index -1, for which getChildAt returns null.
        return activity.root.story.getChildAt(tileNames(activity).indexOf(name));
    }

    static boolean marked(MainActivity activity, String name) {
        return tile(activity, name).findViewById(R.id.install_application_system).getVisibility() == View.VISIBLE;
    }

    /** Taps a tile, as a user does, and returns the page that it opened. */
    static Fragment open(MainActivity activity, String name) {
        GridView grid = activity.root.story;
        int position = tileNames(activity).indexOf(name);
        // The position also serves as the item id. Idling then runs the work that the click
        // posted, before the page is looked up under the tag MAIN.
        grid.performItemClick(grid.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("MAIN");
    }

    /** Waits for the app to start an activity for action, past any others that it starts. */
    static Intent started(Activity activity, String action) throws InterruptedException {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            // Each call takes one intent off the recorded queue, so intents with another action
            // are dropped along the way.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && action.equals(next.getAction())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Only the package name and label are set here, and no other part of an app is registered.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
