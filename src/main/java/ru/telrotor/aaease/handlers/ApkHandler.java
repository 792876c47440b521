package ru.telrotor.aaease.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an APK from the vendor's store and hands it to the system installer; shared by the
 * app's own upgrade and the project page.
 */
public class ApkHandler {

    /**
     * The download task that reports the progress and can be cancelled.
     */
    public interface Progress {
        boolean isCancelled();

        void publish(int percent);
    }

    /**
     * POSTs data=code to link and saves the answer as apk. Returns null when it is saved or the
     * task was cancelled, else why it failed.
     */
    public static String download(String link, String code, File apk, Progress progress) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        String urlParameters = "data=" + code;
        try {
            URL url = new URL(link);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());
            wr.write(urlParameters);
            wr.flush();
            connection.connect();
            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            String type = connection.getContentType();
            if (type.contains("application/json")) return "error";
            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();
            // download the file
            File dir = apk.getParentFile();
            if (!dir.isDirectory()) dir.mkdirs();
            input = connection.getInputStream();
            output = new FileOutputStream(apk);

            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // allow canceling with back button
                if (progress.isCancelled()) {
                    input.close();
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    progress.publish((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            return e.toString();
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }
            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    /**
     * Opens the system installer for the file, through the FileProvider from Android N on.
     */
    public static void openInstaller(Context context, File fileInstaller) {
        try {
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            Uri apkUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", fileInstaller);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                apkUri = Uri.fromFile(fileInstaller);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            intent.setData(apkUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            intent.putExtra(Intent.EXTRA_INSTALLER_PACKAGE_NAME, "com.android.vending");
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
