/*
 * Shows and saves the settings that AppStoryFragment reads. Each setting is read from sharedClass
 * with the same default the project page uses, and is written back when its control changes.
 */
package ru.telrotor.aaease.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.telrotor.aaease.App;
import ru.telrotor.aaease.R;
import ru.telrotor.aaease.databinding.FragmentSettingBinding;
import ru.telrotor.aaease.ui.interfaces.InterfaceFragments;

/**
 * Keeps the settings that the project page reads: install_method, root_method and path.
 */
public class SettingFragment extends InterfaceFragments {
    public FragmentSettingBinding root;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        root = FragmentSettingBinding.inflate(getLayoutInflater());

        // 1: the system installer, 2: the root shell, 3: manual.
        int method = sharedClass.get("install_method", 1);
        // The stored values 2 and 3 select their own buttons, and any other stored value selects
        // the first, which matches how install treats an unknown method.
        root.installMethod.check(method == 2 ? R.id.install_method_2 : method == 3 ? R.id.install_method_3 : R.id.install_method_1);
        root.installMethod.setOnCheckedChangeListener((group, checkedId) ->
                sharedClass.set("install_method", checkedId == R.id.install_method_2 ? 2 : checkedId == R.id.install_method_3 ? 3 : 1));

        root.rootMethod.setChecked(sharedClass.get("root_method", false));
        root.rootMethod.setOnCheckedChangeListener(Event.setChangeSwitch("root_method"));

        String defaultPath = App.pathFiles + "/AppStory/";
        root.pathTextEdit.setText(sharedClass.get("path", defaultPath));
        // Saves the typed folder, but empty text is ignored, so the stored path stays as it was.
        root.installMethodManual.setOnClickListener(v -> {
            String path = root.pathTextEdit.getText().toString();
            if (!path.isEmpty()) sharedClass.set("path", path);
        });
        // Resets both the stored path and the text field to the default folder.
        root.installMethodManual2.setOnClickListener(v -> {
            sharedClass.set("path", defaultPath);
            root.pathTextEdit.setText(defaultPath);
        });
        return root.getRoot();
    }
}
