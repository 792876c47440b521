/*
 * Static setters that each store one injected dependency in the matching public field of an
 * AppStoryFragment and do nothing else.
 */
package ru.telrotor.aaease.ui.fragments;

import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.handlers.CppHelper;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.utils.helpers.SharedClass;
import ru.telrotor.aaease.utils.shell.ShellAsyncExecutor;

public final class AppStoryFragment_MembersInjector {

    /**
     * The fragment must already exist, and its fields stay null until these setters run.
     */
    public static void injectAppHandler(AppStoryFragment instance, AppHandler appHandler) {
        instance.appHandler = appHandler;
    }

    public static void injectCppHelper(AppStoryFragment instance, CppHelper cppHelper) {
        instance.cppHelper = cppHelper;
    }

    public static void injectOkhttp(AppStoryFragment instance, okhttp okhttp) {
        instance.okhttp = okhttp;
    }

    public static void injectSharedClass(AppStoryFragment instance, SharedClass sharedClass) {
        instance.sharedClass = sharedClass;
    }

    public static void injectShellAsyncExecutor(AppStoryFragment instance, ShellAsyncExecutor shellAsyncExecutor) {
        instance.shellAsyncExecutor = shellAsyncExecutor;
    }
}
