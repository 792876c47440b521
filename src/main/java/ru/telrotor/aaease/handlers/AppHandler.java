/*
 * Wraps PackageManager, ConnectivityManager and MessageDigest in small helpers. These build a
 * styled button, test whether an app is installed by package name or by label, check for a network
 * and hash a string to lowercase MD5 hex. md5 is static and needs no instance, and okhttp uses it
 * to name cached icon files.
 */
package ru.telrotor.aaease.handlers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import ru.telrotor.aaease.utils.helpers.SharedClass;

public class AppHandler {

    public Context context;
    public PackageManager packageManager;
    public SharedClass sharedClass;

    public AppHandler(Context application, SharedClass sharedClass) {
        this.context = application;
        this.packageManager = application.getPackageManager();
        this.sharedClass = sharedClass;
    }

    public Button createButton(String text) {
        // Weight 0.5 with a 3 px margin on each side. setMarginStart and setMarginEnd take pixels,
        // not dp.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        buttonParams.setMarginEnd(3);
        buttonParams.setMarginStart(3);
        Button btnTag = new Button(context);
        btnTag.setLayoutParams(buttonParams);
        btnTag.setText(text);
        btnTag.setTextColor(Color.WHITE);
        return btnTag;
    }


    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and the method turns
     * that into false. The returned info is discarded, so the GET_ACTIVITIES flag only affects
     * what gets loaded.
     */
    public boolean appInstalledOrNot(String packageName) {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Walks every installed app and returns true on the first whose visible label or package name
     * equals name. Loading each label makes the cost grow with the number of installed apps. A
     * null name throws NullPointerException on the first equals.
     */
    public boolean appInstalledOrNotName(String name) {
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            if (name.equals(packageInfo.loadLabel(packageManager).toString())) {
                return true;
            } else if (name.equals(packageInfo.packageName)) {
                return true;
            }
        }

        return false;
    }

    public boolean appInstallerPackage(String name) {
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            // Same test as appInstalledOrNotName, with the label and package-name checks in one
            // condition, so both methods give the same answer for the same input.
            if (name.equals(packageInfo.loadLabel(packageManager).toString()) || name.equals(packageInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network that is only connecting counts as available. getActiveNetworkInfo is queried
        // twice, once for the null check and once for the state.
        return cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Hashes the bytes of s in the platform default charset and renders each of the 16 digest
     * bytes as two lowercase hex digits, giving 32 characters. If MD5 is unavailable, the trace is
     * printed and "" is returned.
     */
    public static String md5(final String s) {
        final String MD5 = "MD5";
        try {
            MessageDigest digest = MessageDigest.getInstance(MD5);
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns a negative byte into 0–255, so byte -1 gives "ff" and
                // not "ffffffff".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                // Pads single digits, so byte 0x0A gives "a", which becomes "0a".
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
