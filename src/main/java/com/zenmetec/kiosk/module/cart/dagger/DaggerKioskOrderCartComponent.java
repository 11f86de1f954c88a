/*
 * Builds the object graph for the kiosk order cart screen. A Builder collects a
 * KioskOrderCartModule and an AppComponent, and build() creates KioskOrderCartComponentImpl. That
 * implementation wraps four SwitchingProvider instances, each selected by an int id, in
 * DoubleCheck, so each binding is created at most once per component and then reused. Calling
 * inject resolves the presenter, which pulls in the view and the model; the model in turn pulls in
 * the core service and several app-wide objects from the AppComponent.
 */
package com.zenmetec.kiosk.module.cart.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.cart.mvp.OrderCartModel;
import com.zenmetec.core.module.cart.mvp.OrderCartPresenter;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.kiosk.module.cart.KioskOrderCartFragment;
import com.zenmetec.kiosk.module.cart.KioskOrderCartFragment_MembersInjector;
import com.zenmetec.kiosk.module.cart.mvp.KioskOrderCartView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKioskOrderCartComponent {
  private DaggerKioskOrderCartComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private KioskOrderCartModule kioskOrderCartModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder kioskOrderCartModule(KioskOrderCartModule kioskOrderCartModule) {
      // A null module fails here at once rather than later, when the component is built.
      this.kioskOrderCartModule = Preconditions.checkNotNull(kioskOrderCartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KioskOrderCartComponent build() {
      // Each required part must have been set before build(), otherwise Dagger throws an exception
      // that names the missing class.
      Preconditions.checkBuilderRequirement(kioskOrderCartModule, KioskOrderCartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new KioskOrderCartComponentImpl(kioskOrderCartModule, appComponent);
    }
  }

  private static final class KioskOrderCartComponentImpl implements KioskOrderCartComponent {
    private final KioskOrderCartModule kioskOrderCartModule;

    private final AppComponent appComponent;

    /**
     * Passed to every SwitchingProvider so that each one can read this component's module,
     * AppComponent and sibling providers when get() runs.
     */
    private final KioskOrderCartComponentImpl kioskOrderCartComponentImpl = this;

    private Provider<KioskOrderCartView> viewProvider;

    private Provider<AppCoreService> coreServiceProvider;

    private Provider<OrderCartModel> modelProvider;

    private Provider<OrderCartPresenter> presenterProvider;

    private KioskOrderCartComponentImpl(KioskOrderCartModule kioskOrderCartModuleParam,
        AppComponent appComponentParam) {
      this.kioskOrderCartModule = kioskOrderCartModuleParam;
      this.appComponent = appComponentParam;
      // Only wires the providers; no view, model, presenter or service is created until the first
      // get().
      initialize(kioskOrderCartModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final KioskOrderCartModule kioskOrderCartModuleParam,
        final AppComponent appComponentParam) {
      // Ids map to bindings as follows: 0 presenter, 1 view, 2 model, 3 core service. A
      // SwitchingProvider reads its sibling provider fields only inside get(), so assigning
      // presenterProvider last is fine, but all four fields must be set before any get().
      // DoubleCheck stores the first result and returns it on every later call.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskOrderCartView>(kioskOrderCartComponentImpl, 1));
      this.coreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(kioskOrderCartComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<OrderCartModel>(kioskOrderCartComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<OrderCartPresenter>(kioskOrderCartComponentImpl, 0));
    }

    @CanIgnoreReturnValue
    private KioskOrderCartFragment injectKioskOrderCartFragment(KioskOrderCartFragment instance) {
      // presenterProvider.get() runs case 0, which calls viewProvider.get() first. The view
      // injected on the next line is therefore the same cached instance that the presenter already
      // holds.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      KioskOrderCartFragment_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    @Override
    public void inject(KioskOrderCartFragment kioskOrderCartFragment) {
      injectKioskOrderCartFragment(kioskOrderCartFragment);
    }

    /**
     * One Provider class serves every binding of this component, and the id chosen in initialize
     * decides which factory method get() calls.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final KioskOrderCartComponentImpl kioskOrderCartComponentImpl;

      private final int id;

      SwitchingProvider(KioskOrderCartComponentImpl kioskOrderCartComponentImpl, int id) {
        this.kioskOrderCartComponentImpl = kioskOrderCartComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For id 2, the model is built from six AppComponent objects plus
        // coreServiceProvider.get(); that call runs case 3 once, and later calls get the cached
        // service.
        switch (id) {
          case 0: // com.zenmetec.core.module.cart.mvp.OrderCartPresenter 
          return (T) KioskOrderCartModule_PresenterFactory.presenter(kioskOrderCartComponentImpl.kioskOrderCartModule, kioskOrderCartComponentImpl.viewProvider.get(), kioskOrderCartComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.kiosk.module.cart.mvp.KioskOrderCartView 
          return (T) KioskOrderCartModule_ViewFactory.view(kioskOrderCartComponentImpl.kioskOrderCartModule);

          case 2: // com.zenmetec.core.module.cart.mvp.OrderCartModel 
          // checkNotNullFromComponent throws if the AppComponent returns null for any of these six
          // objects, so a missing app-wide dependency fails here when the model is first built.
          return (T) KioskOrderCartModule_ModelFactory.model(kioskOrderCartComponentImpl.kioskOrderCartModule, Preconditions.checkNotNullFromComponent(kioskOrderCartComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(kioskOrderCartComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(kioskOrderCartComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(kioskOrderCartComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(kioskOrderCartComponentImpl.appComponent.zenmetecAnalytics()), kioskOrderCartComponentImpl.coreServiceProvider.get(), Preconditions.checkNotNullFromComponent(kioskOrderCartComponentImpl.appComponent.featureFlag()));

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) KioskOrderCartModule_CoreServiceFactory.coreService(kioskOrderCartComponentImpl.kioskOrderCartModule, Preconditions.checkNotNullFromComponent(kioskOrderCartComponentImpl.appComponent.retrofit()));

          // Only ids 0 to 3 are created in initialize, so any other value is a wiring error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
