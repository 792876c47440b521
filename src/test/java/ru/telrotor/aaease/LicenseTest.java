/*
 * Tests the License page. The page shows the device id, asks the backend for the licence state and
 * shows an inactive, non-VIP result with the pay button. It also copies the id to the clipboard
 * and opens the pay and free links with the id appended.
 */
package ru.telrotor.aaease;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.telrotor.aaease.activites.MainActivity;
import ru.telrotor.aaease.ui.fragments.LicenseFragment;

public class LicenseTest extends AppCase {

    @Test
    public void showsAndCopiesTheIdAndTheRefusedLicence() throws Exception {
        MainActivity activity = launch();
        LicenseFragment page = (LicenseFragment) open(activity, "License");
        assertEquals(ID, page.root.yourId.getText().toString());
        // Waiting for the pay button lets the check request complete before the fields below are
        // read.
        idleUntil(() -> page.root.pay.getVisibility() == View.VISIBLE);
        assertEquals("Inactive", page.root.subscription.getText().toString());
        assertFalse(page.vip);
        // The server records each request as its method, then host and path, then body.
        assertTrue(server.requests.contains("POST vendor.example/api/projects/s2a/vip {\"id\":\"" + ID + "\",\"request\":\"check\"}"));

        page.root.clickCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ID, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy " + ID, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payAndFreeOpenTheirLinksWithTheId() throws Exception {
        String pay = "http://vendor.example/projects/s2a/payment/" + ID;
        String free = "http://vendor.example/api/projects/free/" + ID;
        for (String link : new String[]{pay, free}) {
            // A browser is registered for each link, so the ACTION_VIEW intents resolve to an
            // activity.
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new android.content.pm.ActivityInfo();
            browser.activityInfo.packageName = "org.example.browser";
            browser.activityInfo.name = "Browser";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), browser);
        }
        MainActivity activity = launch();
        LicenseFragment page = (LicenseFragment) open(activity, "License");
        page.root.pay.performClick();
        // Each call to started consumes the intent it finds, so the second call sees the free
        // link's intent and not the pay one.
        assertEquals(pay, started(activity, Intent.ACTION_VIEW).getDataString());
        page.root.free.performClick();
        assertEquals(free, started(activity, Intent.ACTION_VIEW).getDataString());
    }
}
