/*
 * Shows one catalogue project and downloads, installs or removes its APK according to the saved
 * settings. The project JSON travels in the arguments and is parsed into project in onCreateView,
 * which download and uninstall read afterwards. DownloadTask runs ApkHandler.download through the
 * Progress interface, feeds the progress bar, and on success hands the file to install.
 */
package ru.telrotor.aaease.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import ru.telrotor.aaease.App;
import ru.telrotor.aaease.databinding.FragmentAppStoryBinding;
import ru.telrotor.aaease.handlers.ApkHandler;
import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.handlers.CppHelper;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.utils.helpers.SharedClass;
import ru.telrotor.aaease.utils.shell.ShellAsyncExecutor;
import ru.telrotor.aaease.utils.shell.ShellUtils;

/**
 * The page of one catalogue project: its fields, its download and install, and its removal.
 */
public class AppStoryFragment extends Fragment {
    public FragmentAppStoryBinding root;
    public AppHandler appHandler;
    public CppHelper cppHelper;
    public okhttp okhttp;
    public SharedClass sharedClass;
    public ShellAsyncExecutor shellAsyncExecutor;
    public JSONObject project;

    /**
     * This public no-argument constructor lets the fragment manager recreate the page, which then
     * reads the project back from the arguments.
     */
    public AppStoryFragment() {
    }

    /**
     * The project's JSON is kept in the arguments, so the page comes back with the activity.
     */
    public AppStoryFragment(JSONObject project) {
        Bundle args = new Bundle();
        // A Bundle cannot hold a JSONObject, so the project is stored as its string form and
        // parsed again in onCreateView.
        args.putString("project", project.toString());
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) { // The first call back
        // Injection runs before super.onAttach, so appHandler, okhttp, sharedClass and
        // shellAsyncExecutor are set before onCreateView uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        root = FragmentAppStoryBinding.inflate(getLayoutInflater());
        try {
            // A missing name, packagename, icon or type throws and skips the rest of this block,
            // while description and version fall back to empty text. The buttons below are wired
            // either way.
            project = new JSONObject(requireArguments().getString("project"));
            root.appLabel.setText(project.getString("name"));
            root.appDescription.setText(project.optString("description"));
            root.appVersionTxt.setText(project.optString("version"));
            root.namePackage.setText(project.getString("packagename"));
            okhttp.loadIcon(getContext(), project.getString("icon"), root.imageView);
            // Installed as MainAdapter decides its tile's marker.
            boolean installed = (!project.getString("type").equals("decode") && appHandler.appInstalledOrNot(project.getString("packagename")))
                    || appHandler.appInstalledOrNotName(project.getString("name"));
            root.btnDelete.setVisibility(installed ? View.VISIBLE : View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        root.btnDownload.setOnClickListener(v -> download());
        root.btnDelete.setOnClickListener(v -> uninstall());
        return root.getRoot();
    }

    public void download() {
        String alias = project.optString("alias");
        // The folder is the path setting, by default App.pathFiles plus /AppStory/, and the file
        // is named alias.apk, so a repeat download of the same alias overwrites it.
        File apk = new File(sharedClass.get("path", App.pathFiles + "/AppStory/"), alias + ".apk");
        new DownloadTask(requireContext(), alias, apk).execute("http://vendor.example/api/store/" + alias + "/");
    }

    /**
     * By the settings' install_method: 1 the system installer, 2 the root shell (when root is
     * there, else 1), 3 manual: the file stays where it is. context is the download's, so the
     * install goes on after the page is left.
     */
    public void install(Context context, File apk) {
        // An unset value means 1, and any value other than 2 or 3 also goes to the system
        // installer.
        int method = sharedClass.get("install_method", 1);
        if (method == 3) {
            Toast.makeText(context, "Saved to " + apk.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } else if (method == 2 && ShellUtils.checkRootPermission()) {
            // The -r flag replaces an installed version and -d lets it be older. The command runs
            // on a new thread, off the main thread that delivers onPostExecute.
            new Thread(() -> shellAsyncExecutor.run("pm install -r -d " + apk.getAbsolutePath())).start();
        } else {
            ApkHandler.openInstaller(context, apk);
        }
    }

    public void uninstall() {
        String packageName = project.optString("packagename");
        if (sharedClass.get("root_method", false) && ShellUtils.checkRootPermission()) {
            new Thread(() -> shellAsyncExecutor.run("pm uninstall " + packageName)).start();
        } else {
            startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
        }
    }

    /**
     * DownloadTask is an inner class, so it can reach its page's root and install. AsyncTask's own
     * isCancelled fulfils the Progress contract, which lets ApkHandler stop reading once the task
     * is cancelled.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> implements ApkHandler.Progress {

        public Context context;
        public String alias;
        public File apk;

        public DownloadTask(Context context, String alias, File apk) {
            this.context = context;
            this.alias = alias;
            this.apk = apk;
        }

        @Override
        public String doInBackground(String... sUrl) {
            return ApkHandler.download(sUrl[0], CppHelper.gr(context, alias), apk, this);
        }

        @Override
        public void publish(int percent) {
            publishProgress(percent);
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // The percent is bytes read times 100 divided by the reported length, so 2048 of 8192
            // bytes shows 25. When no length is reported, the bar does not move.
            root.progressBarInstall.setProgress(progress[0]);
        }

        @Override
        public void onPostExecute(String result) {
            // A non-null result is ApkHandler's reason, such as the HTTP status line, or error for
            // a JSON answer. Null means the file was saved, since a cancelled task gets
            // onCancelled instead of this call.
            if (result != null) {
                Toast.makeText(context, "Download error: " + result, Toast.LENGTH_LONG).show();
            } else {
                install(context, apk);
            }
        }
    }
}
