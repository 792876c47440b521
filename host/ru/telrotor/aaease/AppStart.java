package ru.telrotor.aaease;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.telrotor.aaease.activites.MainActivity;
import standin.BackendStandIn;

/**
 * The app's start, with Robolectric as its host (the README's start command): the backend
 * stand-in up and this JVM pointed at it, then App and the launcher activity, MainActivity, as a
 * launcher starts them. Once the catalogue has loaded it prints what the main screen shows and
 * writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendStandIn.start(new File(System.getProperty("standin.dir"), "data"), new File(System.getProperty("standin.keys")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        long deadline = System.currentTimeMillis() + 30000;
        while (activity.root.story.getChildCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The icons load after the grid shows.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        StringBuilder out = new StringBuilder("\n=== AAEase main screen ===\n");
        out.append(activity.root.version.getText()).append('\n');
        out.append("Offline banner: ").append(activity.root.internetOff.getVisibility() == View.VISIBLE ? "shown" : "hidden").append('\n');
        if (activity.dialog != null && activity.dialog.isShowing()) {
            out.append("Update dialog: ").append(activity.dialog.titles).append('\n');
        }
        ViewGroup grid = activity.root.story;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            out.append("Tile: ").append(((TextView) tile.findViewById(R.id.textpart)).getText())
                    .append(" (installed marker: ")
                    .append(tile.findViewById(R.id.install_application_system).getVisibility() == View.VISIBLE ? "shown)" : "hidden)")
                    .append('\n');
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/aaease-screen.png").getAbsoluteFile();
        try (FileOutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        out.append("Screenshot: ").append(png).append('\n');
        System.out.println(out);
    }
}
