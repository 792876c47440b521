/*
 * Static setters that assign LicenseFragment's injected dependencies straight to its public
 * fields, one method per field.
 */
package ru.telrotor.aaease.ui.fragments;

import ru.telrotor.aaease.handlers.CppHelper;
import ru.telrotor.aaease.handlers.okhttp;

public final class LicenseFragment_MembersInjector {

    public static void injectCppHelper(LicenseFragment instance, CppHelper cppHelper) {
        instance.cppHelper = cppHelper;
    }

    public static void injectOkhttp(LicenseFragment instance, okhttp okhttp) {
        instance.okhttp = okhttp;
    }
}
