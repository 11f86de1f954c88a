/*
 * Assembles the menu bar's object graph and injects it into a MenuBarFragment. The Builder takes a
 * MenuBarModule and an AppComponent, both required, and build returns MenuBarComponentImpl. Its
 * four DoubleCheck-wrapped SwitchingProviders create the view, AppCoreService, model and presenter
 * at most once each for the component's life. Shared services (preferences, database, language,
 * style, analytics, Retrofit) come from AppComponent, and MenuBarModule factories turn them into
 * the screen objects. inject sets the fragment's presenter through the base fragment injector and
 * its viewKiosk field through MenuBarFragment_MembersInjector.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.emenu.module.menubar.MenuBarFragment;
import com.zenmetec.emenu.module.menubar.MenuBarFragment_MembersInjector;
import com.zenmetec.emenu.module.menubar.mvp.KioskMenuBarView;
import com.zenmetec.emenu.module.menubar.mvp.MenuBarModel;
import com.zenmetec.emenu.module.menubar.mvp.MenuBarPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMenuBarComponent {
  /**
   * Not instantiable; builder is the only way in.
   */
  private DaggerMenuBarComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MenuBarModule menuBarModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder menuBarModule(MenuBarModule menuBarModule) {
      // A null argument throws NullPointerException at the setter call.
      this.menuBarModule = Preconditions.checkNotNull(menuBarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MenuBarComponent build() {
      // Throws IllegalStateException if a setter was never called, since neither the module nor
      // AppComponent has a default.
      Preconditions.checkBuilderRequirement(menuBarModule, MenuBarModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MenuBarComponentImpl(menuBarModule, appComponent);
    }
  }

  private static final class MenuBarComponentImpl implements MenuBarComponent {
    private final MenuBarModule menuBarModule;

    private final AppComponent appComponent;

    /**
     * Handed to the SwitchingProviders so their get calls can reach this component's module,
     * AppComponent and sibling providers.
     */
    private final MenuBarComponentImpl menuBarComponentImpl = this;

    private Provider<KioskMenuBarView> viewProvider;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<MenuBarModel> modelProvider;

    private Provider<MenuBarPresenter> presenterProvider;

    private MenuBarComponentImpl(MenuBarModule menuBarModuleParam, AppComponent appComponentParam) {
      this.menuBarModule = menuBarModuleParam;
      this.appComponent = appComponentParam;
      initialize(menuBarModuleParam, appComponentParam);
    }

    private void initialize(final MenuBarModule menuBarModuleParam,
        final AppComponent appComponentParam) {
      // The assignment order differs from the dependency order without harm, because a
      // SwitchingProvider touches other providers only when get runs. All four must be assigned
      // before the first injection. DoubleCheck caches the first result, so repeated injections
      // from one component reuse the same presenter and view.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskMenuBarView>(menuBarComponentImpl, 1));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(menuBarComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<MenuBarModel>(menuBarComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<MenuBarPresenter>(menuBarComponentImpl, 0));
    }

    @CanIgnoreReturnValue
    private MenuBarFragment injectMenuBarFragment(MenuBarFragment instance) {
      // Fetching the presenter first builds the view, service and model in that chain. The
      // viewKiosk fetch that follows returns the cached view, so the fragment and the presenter
      // share it.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      MenuBarFragment_MembersInjector.injectViewKiosk(instance, viewProvider.get());
      return instance;
    }

    @Override
    public void inject(MenuBarFragment modulefragment) {
      injectMenuBarFragment(modulefragment);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final MenuBarComponentImpl menuBarComponentImpl;

      private final int id;

      SwitchingProvider(MenuBarComponentImpl menuBarComponentImpl, int id) {
        this.menuBarComponentImpl = menuBarComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids are fixed in initialize: 0 presenter, 1 view, 2 model, 3 service. The presenter and
        // model cases call back into the component's cached providers instead of creating their
        // dependencies themselves.
        switch (id) {
          case 0: // com.zenmetec.emenu.module.menubar.mvp.MenuBarPresenter 
          return (T) MenuBarModule_PresenterFactory.presenter(menuBarComponentImpl.menuBarModule, menuBarComponentImpl.viewProvider.get(), menuBarComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.emenu.module.menubar.mvp.KioskMenuBarView 
          return (T) MenuBarModule_ViewFactory.view(menuBarComponentImpl.menuBarModule);

          case 2: // com.zenmetec.emenu.module.menubar.mvp.MenuBarModel 
          return (T) MenuBarModule_ModelFactory.model(menuBarComponentImpl.menuBarModule, Preconditions.checkNotNullFromComponent(menuBarComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(menuBarComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(menuBarComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(menuBarComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(menuBarComponentImpl.appComponent.zenmetecAnalytics()), menuBarComponentImpl.appCoreServiceProvider.get());

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          // Retrofit comes from AppComponent and is null-checked before the module builds the
          // service from it.
          return (T) MenuBarModule_AppCoreServiceFactory.appCoreService(menuBarComponentImpl.menuBarModule, Preconditions.checkNotNullFromComponent(menuBarComponentImpl.appComponent.retrofit()));

          // Reached only if initialize assigns an id outside 0 to 3; it fails with an
          // AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
