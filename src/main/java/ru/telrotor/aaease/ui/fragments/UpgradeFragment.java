/*
 * Downloads an APK of this same app and installs it as soon as the view is created. upgrade builds
 * a ProgressDialog and starts DownloadTask, which holds a wake lock while ApkHandler.download
 * writes the file and reports percentages through publish. The file is kept only if its package
 * name and signatures match the installed app. onPostExecute then passes it to installAsKing,
 * which installs through a root shell when root is available and otherwise opens the system
 * installer.
 */
package ru.telrotor.aaease.ui.fragments;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import java.io.File;
import java.util.Arrays;

import ru.telrotor.aaease.App;
import ru.telrotor.aaease.activites.MainActivity;
import ru.telrotor.aaease.databinding.FragmentBlankBinding;
import ru.telrotor.aaease.handlers.ApkHandler;
import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.handlers.CppHelper;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.utils.logs.L;
import ru.telrotor.aaease.utils.shell.ShellAsyncExecutor;
import ru.telrotor.aaease.utils.shell.ShellUtils;

public class UpgradeFragment extends Fragment {
    public FragmentBlankBinding root;
    public ProgressDialog mProgressDialog;
    public CppHelper cppHelper;
    public okhttp okhttp;
    public ShellAsyncExecutor shellAsyncExecutor;
    public AppHandler appHandler;

    @Override
    public void onAttach(Context context) { // The first call back
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public int progressBarStatus = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        root = FragmentBlankBinding.inflate(getLayoutInflater());
        upgrade("http://vendor.example/api/store/upgrade/");
        return root.getRoot();
    }
    public void upgrade(String link) {
        // Initialize progress dialog
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage("Download apk");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(true);
        // Instantiate download class
        final DownloadTask downloadTask = new DownloadTask(getContext());
        downloadTask.execute(link);
        // Set download cancel listener
        mProgressDialog.setOnCancelListener(dialog -> {
            // Cancel the task
            downloadTask.cancel(true);
        });
    }
    public final void installAsKing(File fileInstaller) {
        if (ShellUtils.checkRootPermission()) {
            // Schedule a relaunch of the app, then install silently through root shell
            Intent launcher = new Intent(getContext(), MainActivity.class);
            launcher.setAction(Intent.ACTION_MAIN);
            launcher.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The alarm brings MainActivity to the front 500 ms from now. For example, a current
            // time of 1000000 ms schedules it for 1000500, and RTC does not wake a sleeping
            // device.
            PendingIntent aaRestart = PendingIntent.getActivity(getContext(), 5, launcher, 0);
            long currentTime = System.currentTimeMillis();
            long delayInMillis = 500;
            currentTime = currentTime + delayInMillis;
            AlarmManager mgr = (AlarmManager) requireContext().getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, currentTime, aaRestart);
            // pm install -r replaces the installed package and -d allows a lower version code. The
            // command is started on a separate thread rather than the caller's.
            new Thread(() -> shellAsyncExecutor.run("pm install -r -d " + fileInstaller.getAbsolutePath())).start();
        } else {
            ApkHandler.openInstaller(getContext(), fileInstaller);
        }
    }

    /**
     * Being an inner class lets the task reach the fragment's mProgressDialog and installAsKing.
     * Implementing ApkHandler.Progress lets the download report percentages through publish.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> implements ApkHandler.Progress {

        public Context context;
        public PowerManager.WakeLock mWakeLock;

        public DownloadTask(Context context) {
            this.context = context;
        }

        @Override
        public String doInBackground(String... sUrl) {
            String code = CppHelper.gr(getContext(), "upgrade");
            L.d("urlParameters", code);
            String dir = App.pathFiles + "/AppStory/upgrade/";
            File apk = new File(dir + "upgrade.apk");
            String error = ApkHandler.download(sUrl[0], code, apk, this);
            // A non-null string from download is an error message and is returned unchanged. A
            // cancelled task also returns here, and AsyncTask discards its result.
            if (error != null || isCancelled()) return error;
            // A package that fails the check is deleted, and the returned text ends up in the
            // download-error toast.
            if (!isOwnUpgrade(apk)) {
                apk.delete();
                return "invalid package";
            }
            return null;
        }

        @Override
        public void publish(int percent) {
            publishProgress(percent);
        }

        /**
         * True only when the archive parses, names this app's package and carries at least one
         * signature, and its signature array equals the installed app's element by element, in
         * order. A missing installed package counts as false.
         */
        private boolean isOwnUpgrade(File apk) {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !context.getPackageName().equals(archive.packageName)) return false;
            try {
                PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                return archive.signatures != null && archive.signatures.length > 0
                        && Arrays.equals(archive.signatures, installed.signatures);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The partial lock keeps the CPU running with the screen off; onPostExecute releases
            // it.
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
            mProgressDialog.show();
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        public void onPostExecute(String result) {
            mWakeLock.release();
            mProgressDialog.dismiss();
            if (result != null) {
                Toast.makeText(context, "Download error: " + result, Toast.LENGTH_LONG).show();
            } else {
                // This path must stay identical to the one doInBackground downloads to, because
                // the file is rebuilt here rather than passed in the result.
                String dir = App.pathFiles + "/AppStory/upgrade/";
                File myFileUpgrade = new File(dir + "upgrade.apk");
                installAsKing(myFileUpgrade);
            }
        }
    }
}
