/*
 * Base fragment that holds the dependencies its subclasses share and fills them on attach. This
 * lets subclasses such as SettingFragment read sharedClass and Event from onCreateView.
 */
package ru.telrotor.aaease.ui.interfaces;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.handlers.CppHelper;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.utils.helpers.HelpersEvent;
import ru.telrotor.aaease.utils.helpers.SharedClass;
import ru.telrotor.aaease.utils.shell.ShellAsyncExecutor;

/**
 * Base of the fragments whose fields InterfaceFragments_MembersInjector fills.
 */
public class InterfaceFragments extends Fragment {
    public HelpersEvent Event;
    public SharedClass sharedClass;
    public AppHandler appHandler;
    public CppHelper cppHelper;
    public okhttp okhttp;
    public ShellAsyncExecutor shellAsyncExecutor;

    @Override
    public void onAttach(Context context) { // The first call back
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // call.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
