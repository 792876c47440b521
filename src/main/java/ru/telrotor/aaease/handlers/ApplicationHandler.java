/*
 * Keeps a static map from package name to visible label for every installed app, filled when an
 * instance is constructed. The constructor also registers a receiver for package added, removed
 * and changed broadcasts. update() rebuilds the map from scratch, and the two search methods scan
 * it linearly for a label or a package name.
 */
package ru.telrotor.aaease.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.telrotor.aaease.broadcast.ApplicationAction;
import ru.telrotor.aaease.utils.helpers.SharedClass;
import ru.telrotor.aaease.utils.logs.L;

public class ApplicationHandler {

    public Context context;
    public PackageManager packageManager;
    public SharedClass sharedClass;
    /**
     * Static, so all instances share one map. Each new instance replaces it with a fresh one and
     * registers another receiver.
     */
    public static HashMap<String, String> applications;

    public ApplicationHandler(Context application, SharedClass sharedClass) {
        this.context = application;
        this.packageManager = application.getPackageManager();
        this.sharedClass = sharedClass;
        // The map must exist before listPackage fills it.
        applications = new HashMap<>();
        ApplicationAction();
        listPackage();
    }





    public synchronized void ApplicationAction() {
        ApplicationAction mMyReceiver = new ApplicationAction();
        IntentFilter intentActions = new IntentFilter();
        intentActions.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentActions.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentActions.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry package: URIs, so the filter would not match them without this
        // data scheme.
        intentActions.addDataScheme("package");
        intentActions.setPriority(999);
        context.registerReceiver(mMyReceiver, intentActions);
    }

    public void listPackage() {
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            // Keyed by package name, so two apps with the same label both stay in the map.
            applications.put(packageInfo.packageName, packageInfo.loadLabel(packageManager).toString());
        }

    }

    public void update() {
        // Clearing first makes uninstalled packages drop out, instead of lingering beside the new
        // entries.
        applications.clear();
        listPackage();
    }


    /**
     * HashMap order is unspecified, so when two apps share a label, either entry may be returned.
     * Returns null when no label matches, and a null label never matches.
     */
    public Map.Entry searchLabel(String label) {
        for (Map.Entry<String, String> lab : applications.entrySet()) {
            if (lab.getValue().equals(label)) {
                return lab;
            }
        }
        return null;
    }

    /**
     * Compares every key, logging each comparison, until one equals packagename. Returns that
     * entry, or null if none matches.
     */
    public Map.Entry searchPackage(String packagename) {
        for (Map.Entry<String, String> lab : applications.entrySet()) {
            L.d("searchPackage", lab.getKey() + " = " + packagename);
            if (lab.getKey().equals(packagename)) {
                return lab;
            }
        }

        return null;
    }

}
