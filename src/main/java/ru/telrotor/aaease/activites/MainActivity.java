/*
 * Main screen that loads a project list from a server into a grid and opens the chosen item as a
 * fragment. onCreate injects dependencies, inflates the binding and sets the storage path. It then
 * calls init, loadShareInput and eventInput in order; init reads the version and calls
 * loadApplication. The server reply becomes a MainAdapter, and tapping a cell pushes that item's
 * fragment, tagged MAIN, onto the back stack. The back button and back press reverse the
 * animation. An orientation listener and onRestoreInstanceState keep the grid spacing in step with
 * the current orientation.
 */
package ru.telrotor.aaease.activites;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import io.github.g00fy2.versioncompare.Version;

import dagger.android.AndroidInjection;

import org.json.JSONException;

import ru.telrotor.aaease.App;
import ru.telrotor.aaease.R;
import ru.telrotor.aaease.databinding.ActivityMainBinding;
import ru.telrotor.aaease.dialog.UpgradeDialog;
import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.handlers.ApplicationHandler;
import ru.telrotor.aaease.handlers.CppHelper;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.ui.adapters.MainAdapter;
import ru.telrotor.aaease.utils.helpers.HelpersEvent;
import ru.telrotor.aaease.utils.helpers.SharedClass;
import ru.telrotor.aaease.utils.logs.RoboErrorReporter;

public class MainActivity extends AppCompatActivity {
    public Context context;
    public AppHandler appHandler;
    public SharedClass sharedClass;
    public okhttp okhttp;
    public CppHelper cppHelper;
    public static final String TAG = MainActivity.class.getSimpleName();

    public ActivityMainBinding root;

    public HelpersEvent Event;
    public UpgradeDialog dialog;
    /**
     * Static, so its value is shared by all instances of this activity and outlives any one of
     * them; loadApplication passes it to each new MainAdapter.
     */
    public static ApplicationHandler applicationHandler;

    public ApplicationHandler applicationHandlertemp;
    public OrientationEventListener m_OrientationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);

        // Must run after AndroidInjection.inject, because applicationHandlertemp is only filled by
        // injection; copying it earlier would store null.
        applicationHandler = applicationHandlertemp;

        RoboErrorReporter.bindReporter(getApplicationContext());

        root = ActivityMainBinding.inflate(getLayoutInflater());
        View view = root.getRoot();
        setContentView(view);
        // Computed before init runs, so App.pathFiles is set by the time the project list loads.
        App.pathFiles = getDiskCacheDir(getApplicationContext());

        root.WizardLayout.setVisibility(View.GONE);
        root.settingAll.setVisibility(View.VISIBLE);

        // The offline banner starts visible only when the connectivity check fails at startup.
        if (appHandler.isInternetAvailable())
        {
            root.internetOff.setVisibility(View.GONE);
        } else {
            root.internetOff.setVisibility(View.VISIBLE);
        }

        // The retry button hides the banner only if the check now passes, but it reloads the
        // project list either way.
        root.updateInternet.setOnClickListener(v -> {
            if (appHandler.isInternetAvailable())
            {
                root.internetOff.setVisibility(View.GONE);
            }
            loadApplication();
        });

        init();
        loadShareInput();
        eventInput();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    public void init() {
        Event = new HelpersEvent(getApplicationContext());

        // Stays "0" if the package lookup throws, and that fallback is what gets stored and later
        // compared.
        String version = "0";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        root.version.setText(getText(R.string.header_version) + " " + version);

        // Saved under "version" so the upgrade callback below can read it back from shared
        // storage.
        sharedClass.set("version", version);

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            root.backApp.setVisibility(View.VISIBLE);
        }

        root.backApp.setOnClickListener(v -> onBackPressed());

        loadApplication();

        // Upgrade checks run unless the user has switched them off; the setting defaults to true
        // when it has never been saved.
        if (sharedClass.get("notification_upgrade", true)) {
            String url = "https://updates.example/projects/aaease/upgrade";
            okhttp.get(url, response -> {
                try {
                    String server_version = response.get("last_version_s2a").toString();
                    String this_version = sharedClass.get("version", "0");

                    // Compares with the versioncompare library: a stored "1.2" against a server
                    // "1.3" is lower, so the dialog opens, while equal or newer versions show
                    // nothing.
                    if (new Version(this_version).isLowerThan(server_version)) {
                        dialog = new UpgradeDialog(this, getString(R.string.a_new_updates) + " " + response.get("last_version_s2a").toString(), Html.fromHtml(response.get("last_description_s2a").toString()).toString());
                        dialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

        }

    }

    /**
     * Runs at startup and on every retry tap; each reply replaces the grid's adapter and its click
     * listener with fresh ones.
     */
    public void loadApplication() {
        String url = "https://updates.example/api/aaease/";
        okhttp.postUni(url, CppHelper.gr(context, "projects"), payload -> {
            MainAdapter menu = new MainAdapter(context, payload, applicationHandler);
            root.story.setAdapter(menu);

            // Opening an item adds a back stack entry, and onBackPressed depends on that entry to
            // tell whether a fragment is open.
            root.story.setOnItemClickListener((parent, v, position, id) -> {
                getSupportFragmentManager().beginTransaction().replace(R.id.frgmCont, menu.getItemFragment(position), "MAIN").addToBackStack(null).commit();

                Animation show = AnimationUtils.loadAnimation(context, R.anim.show_left_back_btn);
                // The back button becomes visible when the slide-in starts, and the grid hides
                // only when it ends, so the two views never vanish together.
                show.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        root.backApp.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        root.story.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                root.backApp.startAnimation(show);
            });
            // Called once the adapter is in place, so the grid's spacing is set for the current
            // orientation.
            adjustGridView();
        });
    }

    public void loadShareInput() {

    }

    public void eventInput() {

        requestWritePermission();

        // Called on every reported angle change, not just when portrait and landscape switch, so
        // the grid settings are reapplied often.
        m_OrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                adjustGridView();
            }
        };

        if (m_OrientationListener.canDetectOrientation()) {
            m_OrientationListener.enable();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops orientation callbacks so they no longer reach this activity's views after it is
        // destroyed.
        m_OrientationListener.disable();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MAIN");
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // popBackStack is asynchronous, so the visibility check below still sees the fragment
            // as it stood before the pop.
            getSupportFragmentManager().popBackStack();
            if (fragment.isVisible()) {
                Animation show = AnimationUtils.loadAnimation(context, R.anim.close_left_back_btn);
                // Mirrors the opening animation: the grid shows as soon as it starts, and the back
                // button hides only when it finishes.
                show.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        root.story.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        root.backApp.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                root.backApp.startAnimation(show);
            }
        } else
            super.onBackPressed();
    }


    /**
     * Uses auto-fit columns 350 px wide, stretched to fill the row. At 1080 px wide in portrait
     * with 15 px gaps, three columns fit exactly: 3 × 350 + 2 × 15 = 1080. At 1920 px in landscape
     * with 3 px gaps, five fit (1762 px), while six would need 2115.
     */
    public final void adjustGridView() {
        root.story.setNumColumns(GridView.AUTO_FIT);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            root.story.setColumnWidth(350);
            root.story.setVerticalSpacing(3);
            root.story.setHorizontalSpacing(3);
        } else {
            root.story.setColumnWidth(350);
            root.story.setVerticalSpacing(15);
            root.story.setHorizontalSpacing(15);
        }
        root.story.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Spacing is reapplied before the saved state is restored, so restoring happens with
        // settings for the current orientation.
        adjustGridView();
        super.onRestoreInstanceState(savedInstanceState);
    }

    public String getDiskCacheDir(Context context) {

        String cachePath;
        // Uses the public Downloads folder up to API 24. Later versions use the app's external
        // files directory when storage is mounted or built in, and the internal cache directory
        // otherwise.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            cachePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        } else if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalFilesDir("").getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        return cachePath;

    }

    public final void requestWritePermission() {

        String[] permissions = {};

        // Each later check replaces the array. Because every version that passes the first check
        // also passes the second, the request made from API 23 on asks only for
        // WRITE_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions = new String[]{Manifest.permission.INSTANT_APP_FOREGROUND_SERVICE};
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 1339 is the value onRequestPermissionsResult receives; that callback
            // currently only forwards to super.
            requestPermissions(permissions, 1339);
        }

    }
}
