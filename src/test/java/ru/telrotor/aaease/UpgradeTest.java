/*
 * Tests UpgradeFragment, opened from the AAEase tile. It downloads the upgrade APK from the store,
 * rejects and deletes a file that is not this app's package, and reports a store answer other than
 * 200 together with its HTTP status.
 */
package ru.telrotor.aaease;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ru.telrotor.aaease.ui.fragments.UpgradeFragment;

public class UpgradeTest extends AppCase {

    @Test
    public void aDownloadThatIsNotThisAppIsRejectedAndDeleted() throws Exception {
        // Opening the tile starts the download without any button click, and the test then waits
        // for the toast.
        assertTrue(open(launch(), "AAEase") instanceof UpgradeFragment);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Download error: invalid package", ShadowToast.getTextOfLatestToast());
        // The rejected file at AppStory/upgrade/upgrade.apk must be deleted, not left behind.
        assertFalse(new File(App.pathFiles + "/AppStory/upgrade/upgrade.apk").exists());
        assertTrue(server.requests.contains("POST vendor.example/api/store/upgrade/ {\"id\":\"" + ID + "\",\"request\":\"upgrade\"}"));
    }

    @Test
    public void aStoreAnswerThatIsNot200IsReportedWithItsStatus() throws Exception {
        File apk = new File(data, "store/upgrade.apk");
        File aside = new File(data, "upgrade.apk.aside");
        // Moving the APK aside makes the store answer 404; renameTo returns false on failure, so
        // asserting it keeps a failed setup from passing silently.
        assertTrue(apk.renameTo(aside));
        try {
            open(launch(), "AAEase");
            idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Download error: Server returned HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        } finally {
            // Putting the APK back in finally keeps the store file in place for other tests.
            assertTrue(aside.renameTo(apk));
        }
    }
}
