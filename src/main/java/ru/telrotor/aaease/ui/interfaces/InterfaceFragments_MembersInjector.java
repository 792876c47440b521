/*
 * Static setters that place dependencies into an InterfaceFragments instance, one field per
 * method: each assigns its argument straight to the same-named field of the given instance, with
 * no null check, so a null argument leaves that field null. The methods touch separate fields and
 * keep no state, so they can run in any order, but each field reads null until its setter has run.
 */
package ru.telrotor.aaease.ui.interfaces;

import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.handlers.CppHelper;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.utils.helpers.HelpersEvent;
import ru.telrotor.aaease.utils.helpers.SharedClass;
import ru.telrotor.aaease.utils.shell.ShellAsyncExecutor;

public final class InterfaceFragments_MembersInjector {

    public static void injectEvent(InterfaceFragments instance,
            HelpersEvent Event) {
        instance.Event = Event;
    }

    public static void injectSharedClass(InterfaceFragments instance,
            SharedClass sharedClass) {
        instance.sharedClass = sharedClass;
    }

    public static void injectAppHandler(InterfaceFragments instance,
            AppHandler appHandler) {
        instance.appHandler = appHandler;
    }

    public static void injectCppHelper(InterfaceFragments instance,
            CppHelper cppHelper) {
        instance.cppHelper = cppHelper;
    }

    public static void injectOkhttp(InterfaceFragments instance,
            okhttp okhttp) {
        instance.okhttp = okhttp;
    }


    public static void injectShellAsyncExecutor(InterfaceFragments instance,
            ShellAsyncExecutor shellAsyncExecutor) {
        instance.shellAsyncExecutor = shellAsyncExecutor;
    }

}
