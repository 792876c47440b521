/*
 * Wraps OkHttp for JSON requests and icon loading. get and postUni run a blocking call on a new
 * thread, parse the body as a JSONObject and hand it to the ResponseCallBack on the main thread.
 * loadIcon shows an icon from a disk cache named by the MD5 of its URL; otherwise it downloads the
 * icon asynchronously, saves it with saveToInternalStorage and displays it. When
 * isInternetAvailable is false, each of these returns at once and does nothing.
 */
package ru.telrotor.aaease.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import ru.telrotor.aaease.App;
import ru.telrotor.aaease.R;
import ru.telrotor.aaease.interface_class.ResponseCallBack;
import ru.telrotor.aaease.utils.logs.L;

public class okhttp {

    public Context context;
    public OkHttpClient client;
    public final DateFormat fileFormatter = new SimpleDateFormat("dd-MM-yy");

    public okhttp(Context application) {
        this.context = application;

        OkHttpClient.Builder config = new OkHttpClient.Builder();

        // Only get uses this client with its five-minute timeouts. postUni and loadIcon each build
        // a new OkHttpClient with default timeouts.
        config.connectTimeout(5, TimeUnit.MINUTES).writeTimeout(5, TimeUnit.MINUTES).readTimeout(5, TimeUnit.MINUTES);

        this.client = config.build();
    }

    public void get(String url, ResponseCallBack callback) {
        // Without a network, the callback is never invoked.
        if (isInternetAvailable()) {
            new Thread(() -> {
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                try {
                    // execute() blocks, which is why it runs on its own thread; network calls on
                    // the main thread throw NetworkOnMainThreadException. The status code is not
                    // checked, so any body that parses as JSON reaches the callback.
                    Response response = client.newCall(request).execute();
                    String sResponse = response.body().string();
                    JSONObject res = new JSONObject(sResponse);
                    // Posting to the main looper lets the callback touch views.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(res));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    public void postUni(String url, String data, ResponseCallBack callback) {
        if (isInternetAvailable()) {
            new Thread(() -> {
                OkHttpClient client = new OkHttpClient();
                L.d("POST_UNI", "data " + data);
                // Sends the string as one multipart form field named data.
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", data).build();
                Request request = new Request.Builder().url(url).post(requestBody).build();
                // try-with-resources closes the response and its body on every path.
                try (Response response = client.newCall(request).execute()) {
                    // A non-2xx status is thrown and then handled in the catch below, the same way
                    // as a network error.
                    if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);
                    String sResponse = response.body().string();
                    L.d("sResponse", sResponse);
                    JSONObject res = new JSONObject(sResponse);
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(res));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    public void loadIcon(Context context, String url, ImageView target) {
        if (isInternetAvailable()) {
            boolean cached = false;
            // The same URL always maps to the same 32-hex-character name plus ".png", so repeated
            // loads find the earlier download.
            String hash_icon = AppHandler.md5(url) + ".png";
            String pathDir = App.pathFiles + "/TelrotorStory/icons/";
            File file = new File(pathDir, hash_icon);
            // The cache is read only after the connectivity check passes, so when offline, nothing
            // is set on target.
            if (file.exists()) {
                try (FileInputStream stream = new FileInputStream(file)) {
                    // decodeStream returns null for an unreadable file. The null is then set on
                    // target and still counts as cached, so no download follows.
                    Bitmap b = BitmapFactory.decodeStream(stream);
                    target.setImageBitmap(b);
                    cached = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (cached) return;
            OkHttpClient httpClient = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            // enqueue runs the call and both callbacks on an OkHttp background thread, so every
            // view update is posted to the main looper.
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Any transport failure shows the bundled ic_icon placeholder.
                    new Handler(Looper.getMainLooper()).post(() -> target.setImageResource(R.drawable.ic_icon));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx response leaves target unchanged. The response is closed in every
                    // case.
                    if (response.isSuccessful()) {
                        final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        // The bitmap is saved on the background thread before it is shown, so the
                        // next loadIcon for this URL hits the cache.
                        saveToInternalStorage(bitmap, hash_icon);
                        new Handler(Looper.getMainLooper()).post(() -> target.setImageBitmap(bitmap));
                    }
                    response.close();
                }
            });
        }
    }

    /**
     * Creates the icons directory if needed and writes the bitmap as PNG; PNG is lossless, so the
     * 100 quality value has no effect. Write errors are only printed, and the path is returned
     * whether or not the file was written.
     */
    public final String saveToInternalStorage(Bitmap bitmapImage, String nameHash) {
        String pathDir = App.pathFiles + "/TelrotorStory/icons/";
        File dir = new File(pathDir);
        if (!dir.isDirectory()) dir.mkdirs();
        File mypath = new File(pathDir, nameHash);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mypath.getAbsolutePath();
    }

    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Same test as AppHandler.isInternetAvailable: a network that is only connecting counts as
        // available.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

}
