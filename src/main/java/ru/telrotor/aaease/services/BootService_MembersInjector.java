/*
 * Static helpers that write a given BootService instance's appHandler and sharedClass fields
 * directly, one field per method, with no checks on the values.
 */
package ru.telrotor.aaease.services;

import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.utils.helpers.SharedClass;

public final class BootService_MembersInjector {
  
  public static void injectAppHandler(BootService instance, AppHandler appHandler) {
    instance.appHandler = appHandler;
  }
  
  public static void injectSharedClass(BootService instance, SharedClass sharedClass) {
    instance.sharedClass = sharedClass;
  }

}
