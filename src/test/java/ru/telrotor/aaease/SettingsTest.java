/*
 * Tests SettingFragment, opened from the Settings tile. Its defaults are the first install method,
 * no root, and the path App.pathFiles + "/AppStory/". Changed choices are saved, used by the
 * project page's download, and shown again when the page is reopened. An empty path stores
 * nothing, and the default button restores the default path. TemporaryFolder supplies a fresh
 * writable folder for each test.
 */
package ru.telrotor.aaease;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

import ru.telrotor.aaease.activites.MainActivity;
import ru.telrotor.aaease.ui.fragments.AppStoryFragment;
import ru.telrotor.aaease.ui.fragments.SettingFragment;

public class SettingsTest extends AppCase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void choicesAreUsedByTheProjectPageAndShownAgain() throws Exception {
        MainActivity activity = launch();
        SettingFragment settings = (SettingFragment) open(activity, "Settings");
        assertTrue(settings.root.installMethod1.isChecked());
        assertFalse(settings.root.rootMethod.isChecked());
        assertEquals(App.pathFiles + "/AppStory/", settings.root.pathTextEdit.getText().toString());

        String path = folder.getRoot().getPath();
        settings.root.installMethod3.performClick();
        settings.root.rootMethod.performClick();
        settings.root.pathTextEdit.setText(path);
        // Clicking installMethodManual saves the typed path; the next test shows that it stores
        // nothing when the path is empty.
        settings.root.installMethodManual.performClick();
        activity.onBackPressed();

        AppStoryFragment page = (AppStoryFragment) open(activity, "Road Mirror");
        page.root.btnDownload.performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        File apk = new File(path, "mirror.apk");
        // With these choices the download is not handed to an installer: it lands in the chosen
        // folder, and a toast reports the file's path.
        assertEquals("Saved to " + apk.getPath(), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(new File(data, "store/mirror.apk").toPath()), Files.readAllBytes(apk.toPath()));
        activity.onBackPressed();

        settings = (SettingFragment) open(activity, "Settings");
        assertTrue(settings.root.installMethod3.isChecked());
        assertTrue(settings.root.rootMethod.isChecked());
        assertEquals(path, settings.root.pathTextEdit.getText().toString());
    }

    @Test
    public void emptyPathStoresNothingAndDefaultPutsItBack() throws Exception {
        MainActivity activity = launch();
        SettingFragment settings = (SettingFragment) open(activity, "Settings");
        String defaultPath = App.pathFiles + "/AppStory/";
        settings.root.pathTextEdit.setText("");
        settings.root.installMethodManual.performClick();
        // "unset" is the fallback passed to get, so getting it back means no path was stored.
        assertEquals("unset", settings.sharedClass.get("path", "unset"));

        // A different path is stored directly, so the default button has to overwrite an existing
        // value.
        settings.sharedClass.set("path", folder.getRoot().getPath());
        settings.root.installMethodManual2.performClick();
        assertEquals(defaultPath, settings.sharedClass.get("path", "unset"));
        assertEquals(defaultPath, settings.root.pathTextEdit.getText().toString());
    }
}
