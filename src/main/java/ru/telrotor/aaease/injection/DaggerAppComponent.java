/*
 * Builds the app's Dagger object graph from an AppModule supplied to the builder. Each
 * module-backed dependency is wrapped in DoubleCheck, so the module method runs at most once per
 * component and every target gets the same object. App receives a DispatchingAndroidInjector built
 * from a class-keyed map. It covers MainActivity, four fragments and BootService, and for each one
 * it finds a factory, builds a short-lived subcomponent and copies the parent's shared objects
 * into that instance's fields. Every provider field is read through the root component, so
 * initialize must have filled them first, which the private constructor guarantees.
 */
package ru.telrotor.aaease.injection;

import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.telrotor.aaease.App;
import ru.telrotor.aaease.App_MembersInjector;
import ru.telrotor.aaease.activites.MainActivity;
import ru.telrotor.aaease.activites.MainActivity_MembersInjector;
import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.handlers.ApplicationHandler;
import ru.telrotor.aaease.handlers.CppHelper;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.services.BootService;
import ru.telrotor.aaease.services.BootService_MembersInjector;
import ru.telrotor.aaease.ui.fragments.AppStoryFragment;
import ru.telrotor.aaease.ui.fragments.AppStoryFragment_MembersInjector;
import ru.telrotor.aaease.ui.fragments.LicenseFragment;
import ru.telrotor.aaease.ui.fragments.LicenseFragment_MembersInjector;
import ru.telrotor.aaease.ui.fragments.SettingFragment;
import ru.telrotor.aaease.ui.fragments.UpgradeFragment;
import ru.telrotor.aaease.ui.fragments.UpgradeFragment_MembersInjector;
import ru.telrotor.aaease.ui.interfaces.InterfaceFragments_MembersInjector;
import ru.telrotor.aaease.utils.helpers.HelpersEvent;
import ru.telrotor.aaease.utils.helpers.SharedClass;
import ru.telrotor.aaease.utils.shell.ShellAsyncExecutor;

public final class DaggerAppComponent {
  /**
   * Returns a fresh builder on each call. appModule must be set on it before build, or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until appModule is called, which is the state build checks for.
     */
    public AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on a null module, so a null is never stored here.
      // Returning this allows chained calls.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set. Each build call makes a new
      // AppComponentImpl with its own cached objects, so two builds never share singletons.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference captured by the anonymous providers in initialize, so each subcomponent
     * factory they create can reach the root component's shared providers.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * These Provider fields are null until initialize assigns them. The module-backed ones cache
     * their first result, so, for example, MainActivity and every fragment receive one and the
     * same AppHandler.
     */
    public Provider<Context> contextProvider;

    public Provider<AppHandler> provideAppHandlerProvider;

    public Provider<SharedClass> provideSharedClassProvider;

    public Provider<okhttp> provideOkhttpProvider;

    public Provider<CppHelper> provideCppHelperProvider;

    /**
     * The subcomponent factory providers are not cached: each get() returns a new, stateless
     * factory bound to this component.
     */
    public Provider<AppBinder_MainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    public Provider<ApplicationHandler> provideApplicationHandlerProvider;

    public Provider<ShellAsyncExecutor> provideShellAsyncExecutorProvider;

    public Provider<AppBinder_AppStoryFragment$AppStoryFragmentSubcomponent.Factory> appStoryFragmentSubcomponentFactoryProvider;

    public Provider<AppBinder_UpgradeFragment$UpgradeFragmentSubcomponent.Factory> upgradeFragmentSubcomponentFactoryProvider;

    public Provider<AppBinder_SettingFragment$SettingFragmentSubcomponent.Factory> settingFragmentSubcomponentFactoryProvider;

    public Provider<AppBinder_LicenseFragment$LicenseFragmentSubcomponent.Factory> licenseFragmentSubcomponentFactoryProvider;

    public Provider<HelpersEvent> provideHelpersEventProvider;

    public Provider<ServicesModule_ProvideBootService$BootServiceSubcomponent.Factory> bootServiceSubcomponentFactoryProvider;

    private AppComponentImpl(AppModule appModuleParam) {
      initialize(appModuleParam);
    }

    /**
     * Builds a new six-entry map on each call, keyed by exact class. A target whose class is not a
     * key has no factory to dispatch to. The raw Provider casts are needed because Java generics
     * are invariant: a Provider of a specific Factory subtype is not a
     * Provider<AndroidInjector.Factory<?>>, even though each factory implements that interface.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The capacity of 6 matches the six put calls. Adding a new injectable Android type means
      // adding both a factory provider field and an entry here.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AppStoryFragment.class, (Provider) appStoryFragmentSubcomponentFactoryProvider).put(UpgradeFragment.class, (Provider) upgradeFragmentSubcomponentFactoryProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentFactoryProvider).put(LicenseFragment.class, (Provider) licenseFragmentSubcomponentFactoryProvider).put(BootService.class, (Provider) bootServiceSubcomponentFactoryProvider).build();
    }

    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so dispatch relies only on the class keys above. Each call
      // wraps the current provider fields in a new dispatcher.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Assigns every provider field once. The factory providers and the module providers do not
     * read one another here, so their order does not matter, but all must be set before any inject
     * call.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppModule appModuleParam) {
      // Anonymous providers that defer creating each factory until the dispatcher asks for one.
      this.mainActivitySubcomponentFactoryProvider = new Provider<AppBinder_MainActivity$MainActivitySubcomponent.Factory>() {
        @Override
        public AppBinder_MainActivity$MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.appStoryFragmentSubcomponentFactoryProvider = new Provider<AppBinder_AppStoryFragment$AppStoryFragmentSubcomponent.Factory>() {
        @Override
        public AppBinder_AppStoryFragment$AppStoryFragmentSubcomponent.Factory get() {
          return new AppStoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.upgradeFragmentSubcomponentFactoryProvider = new Provider<AppBinder_UpgradeFragment$UpgradeFragmentSubcomponent.Factory>() {
        @Override
        public AppBinder_UpgradeFragment$UpgradeFragmentSubcomponent.Factory get() {
          return new UpgradeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingFragmentSubcomponentFactoryProvider = new Provider<AppBinder_SettingFragment$SettingFragmentSubcomponent.Factory>() {
        @Override
        public AppBinder_SettingFragment$SettingFragmentSubcomponent.Factory get() {
          return new SettingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.licenseFragmentSubcomponentFactoryProvider = new Provider<AppBinder_LicenseFragment$LicenseFragmentSubcomponent.Factory>() {
        @Override
        public AppBinder_LicenseFragment$LicenseFragmentSubcomponent.Factory get() {
          return new LicenseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.bootServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ProvideBootService$BootServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_ProvideBootService$BootServiceSubcomponent.Factory get() {
          return new BootServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // DoubleCheck.provider makes each module method run lazily on the first get() and then
      // returns the stored object, using locking that is safe across threads. Without it, every
      // injection would call the module again and could hand out separate instances.
      this.contextProvider = DoubleCheck.provider(AppModule_ContextFactory.create(appModuleParam));
      this.provideAppHandlerProvider = DoubleCheck.provider(AppModule_ProvideAppHandlerFactory.create(appModuleParam));
      this.provideSharedClassProvider = DoubleCheck.provider(AppModule_ProvideSharedClassFactory.create(appModuleParam));
      this.provideOkhttpProvider = DoubleCheck.provider(AppModule_ProvideOkhttpFactory.create(appModuleParam));
      this.provideCppHelperProvider = DoubleCheck.provider(AppModule_ProvideCppHelperFactory.create(appModuleParam));
      this.provideApplicationHandlerProvider = DoubleCheck.provider(AppModule_ProvideApplicationHandlerFactory.create(appModuleParam));
      this.provideShellAsyncExecutorProvider = DoubleCheck.provider(AppModule_ProvideShellAsyncExecutorFactory.create(appModuleParam));
      this.provideHelpersEventProvider = DoubleCheck.provider(AppModule_ProvideHelpersEventFactory.create(appModuleParam));
    }

    @Override
    public void inject(App application) {
      // Entry point for App: all work happens in injectApp.
      injectApp(application);
    }

    public final App injectApp(App instance) {
      // Sets the injector field declared by the library's DaggerApplication base class and then
      // App's own field. The two calls build two dispatcher objects, but both read the same
      // provider fields and so resolve the same shared instances.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      App_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Holds the root component and makes one subcomponent per MainActivity instance on each create
   * call.
   */
  public static final class MainActivitySubcomponentFactory implements AppBinder_MainActivity$MainActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppBinder_MainActivity$MainActivitySubcomponent create(MainActivity arg0) {
      // A null activity throws NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Same shape as the MainActivity factory: it keeps only the root component and builds a fresh
   * subcomponent for each AppStoryFragment passed to create.
   */
  public static final class AppStoryFragmentSubcomponentFactory implements AppBinder_AppStoryFragment$AppStoryFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    private AppStoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppBinder_AppStoryFragment$AppStoryFragmentSubcomponent create(AppStoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AppStoryFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Builds a new subcomponent for each UpgradeFragment passed to create, after rejecting a null
   * one.
   */
  public static final class UpgradeFragmentSubcomponentFactory implements AppBinder_UpgradeFragment$UpgradeFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    private UpgradeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppBinder_UpgradeFragment$UpgradeFragmentSubcomponent create(UpgradeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpgradeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Builds a new subcomponent for each SettingFragment passed to create, after rejecting a null
   * one.
   */
  public static final class SettingFragmentSubcomponentFactory implements AppBinder_SettingFragment$SettingFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    private SettingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppBinder_SettingFragment$SettingFragmentSubcomponent create(SettingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Builds a new subcomponent for each LicenseFragment passed to create, after rejecting a null
   * one.
   */
  public static final class LicenseFragmentSubcomponentFactory implements AppBinder_LicenseFragment$LicenseFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    private LicenseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppBinder_LicenseFragment$LicenseFragmentSubcomponent create(LicenseFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LicenseFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Builds a new subcomponent for each BootService passed to create, after rejecting a null one.
   */
  public static final class BootServiceSubcomponentFactory implements ServicesModule_ProvideBootService$BootServiceSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    private BootServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServicesModule_ProvideBootService$BootServiceSubcomponent create(BootService arg0) {
      Preconditions.checkNotNull(arg0);
      return new BootServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Has no per-instance state: the activity given to the constructor is not kept, and injection
   * acts on the instance passed to inject.
   */
  public static final class MainActivitySubcomponentImpl implements AppBinder_MainActivity$MainActivitySubcomponent {
    public final AppComponentImpl appComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity arg1) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    public final MainActivity injectMainActivity(MainActivity instance) {
      // Reads six shared objects from the root component. The first get() of any one calls its
      // AppModule method, and later activities receive the cached object. Each get is independent,
      // so the order of these lines carries no dependency.
      MainActivity_MembersInjector.injectContext(instance, appComponentImpl.contextProvider.get());
      MainActivity_MembersInjector.injectAppHandler(instance, appComponentImpl.provideAppHandlerProvider.get());
      MainActivity_MembersInjector.injectSharedClass(instance, appComponentImpl.provideSharedClassProvider.get());
      MainActivity_MembersInjector.injectOkhttp(instance, appComponentImpl.provideOkhttpProvider.get());
      MainActivity_MembersInjector.injectCppHelper(instance, appComponentImpl.provideCppHelperProvider.get());
      MainActivity_MembersInjector.injectApplicationHandlertemp(instance, appComponentImpl.provideApplicationHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Like the activity subcomponent, it keeps only the root component and injects whichever
   * AppStoryFragment is passed to inject.
   */
  public static final class AppStoryFragmentSubcomponentImpl implements AppBinder_AppStoryFragment$AppStoryFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public final AppStoryFragmentSubcomponentImpl appStoryFragmentSubcomponentImpl = this;

    private AppStoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppStoryFragment arg1) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AppStoryFragment arg0) {
      injectAppStoryFragment(arg0);
    }

    public final AppStoryFragment injectAppStoryFragment(AppStoryFragment instance) {
      // Sets five shared objects; this is the only target besides the settings and upgrade screens
      // that receives the ShellAsyncExecutor.
      AppStoryFragment_MembersInjector.injectAppHandler(instance, appComponentImpl.provideAppHandlerProvider.get());
      AppStoryFragment_MembersInjector.injectCppHelper(instance, appComponentImpl.provideCppHelperProvider.get());
      AppStoryFragment_MembersInjector.injectOkhttp(instance, appComponentImpl.provideOkhttpProvider.get());
      AppStoryFragment_MembersInjector.injectSharedClass(instance, appComponentImpl.provideSharedClassProvider.get());
      AppStoryFragment_MembersInjector.injectShellAsyncExecutor(instance, appComponentImpl.provideShellAsyncExecutorProvider.get());
      return instance;
    }
  }

  /**
   * Keeps only the root component; the UpgradeFragment passed to the constructor is not used.
   */
  public static final class UpgradeFragmentSubcomponentImpl implements AppBinder_UpgradeFragment$UpgradeFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public final UpgradeFragmentSubcomponentImpl upgradeFragmentSubcomponentImpl = this;

    private UpgradeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        UpgradeFragment arg1) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(UpgradeFragment arg0) {
      injectUpgradeFragment(arg0);
    }

    public final UpgradeFragment injectUpgradeFragment(UpgradeFragment instance) {
      // Sets four shared objects. Unlike AppStoryFragment, this fragment gets no SharedClass.
      UpgradeFragment_MembersInjector.injectAppHandler(instance, appComponentImpl.provideAppHandlerProvider.get());
      UpgradeFragment_MembersInjector.injectCppHelper(instance, appComponentImpl.provideCppHelperProvider.get());
      UpgradeFragment_MembersInjector.injectOkhttp(instance, appComponentImpl.provideOkhttpProvider.get());
      UpgradeFragment_MembersInjector.injectShellAsyncExecutor(instance, appComponentImpl.provideShellAsyncExecutorProvider.get());
      return instance;
    }
  }

  /**
   * Keeps only the root component and injects the SettingFragment passed to inject.
   */
  public static final class SettingFragmentSubcomponentImpl implements AppBinder_SettingFragment$SettingFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public final SettingFragmentSubcomponentImpl settingFragmentSubcomponentImpl = this;

    private SettingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingFragment arg1) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SettingFragment arg0) {
      injectSettingFragment(arg0);
    }

    public final SettingFragment injectSettingFragment(SettingFragment instance) {
      // Uses the members injector of InterfaceFragments, so these six fields belong to that type
      // and SettingFragment must be one of its subtypes. This is the only target that receives the
      // HelpersEvent object.
      InterfaceFragments_MembersInjector.injectEvent(instance, appComponentImpl.provideHelpersEventProvider.get());
      InterfaceFragments_MembersInjector.injectSharedClass(instance, appComponentImpl.provideSharedClassProvider.get());
      InterfaceFragments_MembersInjector.injectAppHandler(instance, appComponentImpl.provideAppHandlerProvider.get());
      InterfaceFragments_MembersInjector.injectCppHelper(instance, appComponentImpl.provideCppHelperProvider.get());
      InterfaceFragments_MembersInjector.injectOkhttp(instance, appComponentImpl.provideOkhttpProvider.get());
      InterfaceFragments_MembersInjector.injectShellAsyncExecutor(instance, appComponentImpl.provideShellAsyncExecutorProvider.get());
      return instance;
    }
  }

  /**
   * Keeps only the root component and injects the LicenseFragment passed to inject.
   */
  public static final class LicenseFragmentSubcomponentImpl implements AppBinder_LicenseFragment$LicenseFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public final LicenseFragmentSubcomponentImpl licenseFragmentSubcomponentImpl = this;

    private LicenseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LicenseFragment arg1) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LicenseFragment arg0) {
      injectLicenseFragment(arg0);
    }

    public final LicenseFragment injectLicenseFragment(LicenseFragment instance) {
      // Sets only two shared objects, CppHelper and okhttp, the smallest set among the fragments.
      LicenseFragment_MembersInjector.injectCppHelper(instance, appComponentImpl.provideCppHelperProvider.get());
      LicenseFragment_MembersInjector.injectOkhttp(instance, appComponentImpl.provideOkhttpProvider.get());
      return instance;
    }
  }

  /**
   * Keeps only the root component and injects the BootService passed to inject.
   */
  public static final class BootServiceSubcomponentImpl implements ServicesModule_ProvideBootService$BootServiceSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public final BootServiceSubcomponentImpl bootServiceSubcomponentImpl = this;

    private BootServiceSubcomponentImpl(AppComponentImpl appComponentImpl, BootService arg1) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(BootService arg0) {
      injectBootService(arg0);
    }

    public final BootService injectBootService(BootService instance) {
      // The service receives only AppHandler and SharedClass, the same cached instances the
      // activity and fragments get from this root component.
      BootService_MembersInjector.injectAppHandler(instance, appComponentImpl.provideAppHandlerProvider.get());
      BootService_MembersInjector.injectSharedClass(instance, appComponentImpl.provideSharedClassProvider.get());
      return instance;
    }
  }
}
