/*
 * Shows a dialog with the title and changelog text passed to the constructor, with its width set
 * to the screen width minus an 80 dp margin. onCreate inflates the layout and then calls initView,
 * initData and setEvent in that order, because initData fills the views that initView looks up.
 * The single button opens a fixed web address in a viewer app and dismisses the dialog.
 */
package ru.telrotor.aaease.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.telrotor.aaease.R;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.utils.helpers.HelpersEvent;
import ru.telrotor.aaease.utils.helpers.SharedClass;

public class UpgradeDialog extends Dialog {
    public HelpersEvent Event;
    public SharedClass sharedClass;
    public View view;
    public TextView title;
    public TextView changelog;
    public View submitBtn;
    public okhttp okhttp;
    public boolean vip = false;
    public String titles, texts;
    public Context context;
    public int screenWidth;

    public UpgradeDialog(Context context, String title, String text) {
        super(context, R.style.dialog);
        this.titles = title;
        this.texts = text;
        this.context = context;
        this.sharedClass = new SharedClass(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The width is worked out once, here. For example, a 1080 px wide screen at density 3.0
        // loses 240 px and gets an 840 px dialog.
        screenWidth = dm.widthPixels - getDensityValue(80, context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.view = LayoutInflater.from(context).inflate(R.layout.dialog_upgrade, null);
        setContentView(view);
        // The height follows the content. This runs after setContentView, once the window holds
        // the inflated view.
        getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // initView must run first: initData and setEvent use title, changelog and submitBtn, which
        // stay null until the lookups run.
        initView();
        initData();
        setEvent();

    }


    public final void initView() {
        Event = new HelpersEvent(context);
        title = findViewById(R.id.title);
        changelog = findViewById(R.id.changelog);
        submitBtn = findViewById(R.id.submitBtn);
        okhttp = new okhttp(getContext());

    }

    public final void initData() {
        title.setText(titles);
        changelog.setText(texts);
    }

    public final void setEvent() {
        submitBtn.setOnClickListener(v -> {
            onBrowseLink("http://updates.example/download");
            dismiss();
        });

        // Lets a tap outside the dialog close it as well as the button.
        setCanceledOnTouchOutside(true);
    }

    public final void onBrowseLink(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW for the
        // URI, so the call is made only when one resolves; otherwise nothing happens.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }


    /**
     * Converts dp to whole pixels, rounding up. For example, 3 dp at density 1.5 is 4.5 and
     * becomes 5; 80 dp at density 2.625 is exactly 210.
     */
    public static int getDensityValue(float dp, Context activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return (int) Math.ceil(displayMetrics.density * dp);
    }


}
