/*
 * Tests the page shown for a catalogue project (AppStoryFragment): its fields, the download into
 * the default folder followed by the installer intent, a download that outlives the page, the
 * error toast when the store lacks the package, and the uninstall button for an installed package.
 * Pages are opened from the main screen with the launch and open helpers, and intents are checked
 * with started.
 */
package ru.telrotor.aaease;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ru.telrotor.aaease.activites.MainActivity;
import ru.telrotor.aaease.ui.fragments.AppStoryFragment;

public class ProjectPageTest extends AppCase {

    @Test
    public void showsTheTappedProject() throws Exception {
        AppStoryFragment page = (AppStoryFragment) open(launch(), "Road Mirror");
        assertEquals("Road Mirror", page.root.appLabel.getText().toString());
        // Label, description, version and package name all come from the Road Mirror entry of the
        // catalogue.
        assertEquals("Shows the phone's screen on the car's display.", page.root.appDescription.getText().toString());
        assertEquals("2.4", page.root.appVersionTxt.getText().toString());
        assertEquals("ru.telrotor.mirror", page.root.namePackage.getText().toString());
        // The package is not installed in this test, so the delete button stays hidden.
        assertEquals(View.GONE, page.root.btnDelete.getVisibility());
    }

    @Test
    public void downloadLandsInTheFolderAndOpensTheInstaller() throws Exception {
        MainActivity activity = launch();
        AppStoryFragment page = (AppStoryFragment) open(activity, "Road Mirror");
        page.root.btnDownload.performClick();
        Intent installer = started(activity, Intent.ACTION_INSTALL_PACKAGE);
        // The installer receives a content URI from the app's provider, not a file path, pointing
        // at mirror.apk under AppStory.
        assertEquals("content://ru.telrotor.aaease.provider/files/AppStory/mirror.apk", installer.getData().toString());
        File apk = new File(App.pathFiles + "/AppStory/mirror.apk");
        assertArrayEquals(Files.readAllBytes(new File(data, "store/mirror.apk").toPath()), Files.readAllBytes(apk.toPath()));
        assertEquals(100, page.root.progressBarInstall.getProgress());
        // The store download is a POST to vendor.example in which both the path and the payload's
        // request field name the alias "mirror".
        assertTrue(server.requests.contains("POST vendor.example/api/store/mirror/ {\"id\":\"" + ID + "\",\"request\":\"mirror\"}"));
    }

    @Test
    public void leavingThePageMidDownloadStillOpensTheInstaller() throws Exception {
        MainActivity activity = launch();
        AppStoryFragment page = (AppStoryFragment) open(activity, "Road Mirror");
        page.root.btnDownload.performClick();
        // Going back straight after the click detaches the page (isAdded is false below), yet the
        // installer still has to be started.
        activity.onBackPressed();
        Intent installer = started(activity, Intent.ACTION_INSTALL_PACKAGE);
        assertFalse(page.isAdded());
        assertEquals("content://ru.telrotor.aaease.provider/files/AppStory/mirror.apk", installer.getData().toString());
    }

    @Test
    public void aProjectTheStoreLacksEndsInTheErrorToast() throws Exception {
        // The store has no APK for Night Panel, so it answers 404, and the toast carries the HTTP
        // status line.
        AppStoryFragment page = (AppStoryFragment) open(launch(), "Night Panel");
        page.root.btnDownload.performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Download error: Server returned HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteShowsForAnInstalledProjectAndOpensUninstall() throws Exception {
        // Installing the package first makes the page treat Road Mirror as installed and show the
        // delete button.
        install("ru.telrotor.mirror", "Road Mirror");
        MainActivity activity = launch();
        AppStoryFragment page = (AppStoryFragment) open(activity, "Road Mirror");
        assertEquals(View.VISIBLE, page.root.btnDelete.getVisibility());
        page.root.btnDelete.performClick();
        Intent uninstall = started(activity, Intent.ACTION_DELETE);
        // The uninstall intent targets the project's package as a "package:" URI.
        assertEquals("package:ru.telrotor.mirror", uninstall.getDataString());
    }
}
