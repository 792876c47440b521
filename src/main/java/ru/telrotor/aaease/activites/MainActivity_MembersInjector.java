/*
 * Static setters assign each dependency to a public field of MainActivity. They fill these fields
 * when MainActivity.onCreate calls AndroidInjection.inject, before any other code there reads
 * them. Because each setter is a plain field write, the fields must stay public and non-final. The
 * value given to applicationHandlertemp is copied by onCreate into the static applicationHandler
 * field.
 */
package ru.telrotor.aaease.activites;

import android.content.Context;

import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.handlers.ApplicationHandler;
import ru.telrotor.aaease.handlers.CppHelper;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.utils.helpers.SharedClass;

public final class MainActivity_MembersInjector {
  public static void injectContext(MainActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectAppHandler(MainActivity instance, AppHandler appHandler) {
    instance.appHandler = appHandler;
  }

  public static void injectSharedClass(MainActivity instance, SharedClass sharedClass) {
    instance.sharedClass = sharedClass;
  }

  public static void injectOkhttp(MainActivity instance, okhttp okhttp) {
    instance.okhttp = okhttp;
  }

  public static void injectCppHelper(MainActivity instance, CppHelper cppHelper) {
    instance.cppHelper = cppHelper;
  }

  /**
   * Fills only the instance field; MainActivity copies it into the static field itself in
   * onCreate.
   */
  public static void injectApplicationHandlertemp(
      MainActivity instance, ApplicationHandler applicationHandlertemp) {
    instance.applicationHandlertemp = applicationHandlertemp;
  }
}
