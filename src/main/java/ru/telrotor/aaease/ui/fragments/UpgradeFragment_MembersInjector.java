/*
 * Static setters that assign UpgradeFragment's four injected dependencies (cppHelper, okhttp,
 * shellAsyncExecutor and appHandler) directly to its public fields. Each one just stores the given
 * instance, so a field is null if null is passed.
 */
package ru.telrotor.aaease.ui.fragments;

import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.handlers.CppHelper;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.utils.shell.ShellAsyncExecutor;

public final class UpgradeFragment_MembersInjector {

    public static void injectCppHelper(UpgradeFragment instance, CppHelper cppHelper) {
        instance.cppHelper = cppHelper;
    }

    public static void injectOkhttp(UpgradeFragment instance, okhttp okhttp) {
        instance.okhttp = okhttp;
    }

    public static void injectShellAsyncExecutor(UpgradeFragment instance, ShellAsyncExecutor shellAsyncExecutor) {
        instance.shellAsyncExecutor = shellAsyncExecutor;
    }

    public static void injectAppHandler(UpgradeFragment instance, AppHandler appHandler) {
        instance.appHandler = appHandler;
    }
}
