/*
 * Shows the device's license status and ID, and links to the payment and free pages. onCreateView
 * inflates the binding and posts the CppHelper.gr "check" value to the VIP endpoint; the response
 * callback then fills the pay button and subscription label. The Android ID from
 * CppHelper.getAndroidId is shown on screen, copied by three views through copyID, and appended to
 * both browser links opened by onBrowseLink.
 */
package ru.telrotor.aaease.ui.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.Objects;

import org.json.JSONException;

import ru.telrotor.aaease.databinding.FragmentLicenseBinding;
import ru.telrotor.aaease.handlers.CppHelper;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.utils.logs.L;

public class LicenseFragment extends Fragment {
    public FragmentLicenseBinding root;
    public CppHelper cppHelper;
    public okhttp okhttp;

    @Override
    public void onAttach(Context context) { // The first call back
        // Injection runs before super.onAttach, so cppHelper and okhttp are already set when the
        // later lifecycle callbacks run.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public boolean vip = false;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        root = FragmentLicenseBinding.inflate(getLayoutInflater());
        L.d("VIP", CppHelper.gr(getContext(), "check"));
        String url = "http://vendor.example/api/projects/s2a/vip";
        String data = CppHelper.gr(getContext(), "check");
        // The callback touches views only when status contains "200". Both fields are read as
        // strings and matched by substring, and a JSONException from a missing key is caught and
        // printed.
        okhttp.postUni(url, data, response1 -> {
            try {
                if (response1.get("status").toString().contains("200")) {
                    if (response1.get("vip").toString().contains("true")) {
                        root.pay.setVisibility(View.VISIBLE);
                        root.pay.setText(("Donate"));
                        vip = true;
                    } else {
                        root.pay.setVisibility(View.VISIBLE);
                        vip = false;
                    }
                    // The label reads "Inactive" only when the vip text contains "false". For
                    // example, vip "true" gives "Active" together with a "Donate" pay button.
                    root.subscription.setText(response1.get("vip").toString().contains("false") ? "Inactive" : "Active");
                } else {
                    L.d("VIP", "ERROR");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        L.d("VIP", CppHelper.getAndroidId(getContext()) + "");
        root.yourId.setText(CppHelper.getAndroidId(getContext()));
        // The payment URL ends with the Android ID, so the page is opened for this device.
        root.pay.setOnClickListener(view -> onBrowseLink("http://vendor.example/projects/s2a/payment/" + CppHelper.getAndroidId(getContext())));
        root.yourId.setOnClickListener(view -> {
            copyID();
        });
        root.clickCopy.setOnClickListener(view -> {
            copyID();
        });
        root.subscription.setOnClickListener(view -> {
            copyID();
        });
        root.free.setOnClickListener(view -> {
            onBrowseLink("http://vendor.example/api/projects/free/" + CppHelper.getAndroidId(getContext()));
        });
        return root.getRoot();
    }

    public void copyID() {
        // requireActivity throws IllegalStateException if the fragment is detached, and
        // requireNonNull throws if no clipboard service is returned.
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", CppHelper.getAndroidId(getContext()));
        Objects.requireNonNull(clipboard).setPrimaryClip(clip);
        Toast.makeText(getContext(), "Copy " + CppHelper.getAndroidId(getContext()), Toast.LENGTH_LONG).show();
    }

    public final void onBrowseLink(String resUrl) {
        Uri urlOpen = Uri.parse(resUrl);
        Intent secActivity = new Intent(Intent.ACTION_VIEW, urlOpen);
        // Without this resolve check, startActivity would throw ActivityNotFoundException on a
        // device with no handler for the URL; here the click just does nothing.
        if (secActivity.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(secActivity);
        }
    }
}
