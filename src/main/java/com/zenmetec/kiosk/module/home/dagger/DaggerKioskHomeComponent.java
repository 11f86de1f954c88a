/*
 * Builds the object graph for the kiosk home screen and injects it into a KioskHomeBaseActivity.
 * The Builder collects a KioskHomeModule and the app-wide AppComponent. build then creates a
 * component whose four bindings (presenter, view, home model, order entity) are made lazily by one
 * SwitchingProvider class keyed by an integer id and cached by DoubleCheck. inject asks for the
 * presenter first, which pulls in the view, the model and, through the model, the order entity. It
 * then hands the activity the same cached view the presenter received.
 */
package com.zenmetec.kiosk.module.home.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.home.HomeModel;
import com.zenmetec.core.repository.entity.OrderEntity;
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity;
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.home.mvp.KioskHomePresenter;
import com.zenmetec.kiosk.module.home.mvp.KioskHomeView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKioskHomeComponent {
  private DaggerKioskHomeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private KioskHomeModule kioskHomeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder kioskHomeModule(KioskHomeModule kioskHomeModule) {
      // Rejects null at once with a NullPointerException instead of failing later inside build.
      this.kioskHomeModule = Preconditions.checkNotNull(kioskHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KioskHomeComponent build() {
      // Both checks throw IllegalStateException if the matching setter was never called, so the
      // builder must receive the module and the app component before build.
      Preconditions.checkBuilderRequirement(kioskHomeModule, KioskHomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new KioskHomeComponentImpl(kioskHomeModule, appComponent);
    }
  }

  private static final class KioskHomeComponentImpl implements KioskHomeComponent {
    /**
     * Self-reference passed to every SwitchingProvider so it can reach this component's providers,
     * module and app component.
     */
    private final KioskHomeComponentImpl kioskHomeComponentImpl = this;

    private Provider<KioskHomeView> viewProvider;

    private Provider<OrderEntity> orderModelProvider;

    private Provider<HomeModel> modelProvider;

    private Provider<KioskHomePresenter> presenterProvider;

    private final KioskHomeModule kioskHomeModule;

    private final AppComponent appComponent;

    private KioskHomeComponentImpl(KioskHomeModule kioskHomeModuleParam,
        AppComponent appComponentParam) {
      this.kioskHomeModule = kioskHomeModuleParam;
      this.appComponent = appComponentParam;
      initialize(kioskHomeModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KioskHomeModule kioskHomeModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck makes the first get() build the value, and later calls return that same
      // instance for the life of this component. The assignment order does not matter, because
      // SwitchingProvider reads these fields only when get() runs, after the constructor has
      // finished.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskHomeView>(kioskHomeComponentImpl, 1));
      this.orderModelProvider = DoubleCheck.provider(new SwitchingProvider<OrderEntity>(kioskHomeComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<HomeModel>(kioskHomeComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<KioskHomePresenter>(kioskHomeComponentImpl, 0));
    }

    @CanIgnoreReturnValue
    private KioskHomeBaseActivity injectKioskHomeBaseActivity(KioskHomeBaseActivity instance) {
      // The presenter is resolved first, and building it caches the view, so viewProvider.get()
      // below returns the same view object the presenter holds.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      KioskHomeBaseActivity_MembersInjector.injectViewKiosk(instance, viewProvider.get());
      return instance;
    }

    @Override
    public void inject(KioskHomeBaseActivity kioskHomeBaseActivity) {
      injectKioskHomeBaseActivity(kioskHomeBaseActivity);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final KioskHomeComponentImpl kioskHomeComponentImpl;

      /**
       * Fixed at construction by initialize; any value outside 0 to 3 makes get() throw
       * AssertionError.
       */
      private final int id;

      SwitchingProvider(KioskHomeComponentImpl kioskHomeComponentImpl, int id) {
        this.kioskHomeComponentImpl = kioskHomeComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.home.mvp.KioskHomePresenter 
          // Trace: viewProvider.get() builds or reuses the view (id 1), and modelProvider.get()
          // builds the home model (id 2), which in turn triggers id 3. Each app-wide service must
          // be non-null, or checkNotNullFromComponent throws NullPointerException.
          return (T) KioskHomeModule_PresenterFactory.presenter(kioskHomeComponentImpl.kioskHomeModule, kioskHomeComponentImpl.viewProvider.get(), kioskHomeComponentImpl.modelProvider.get(), Preconditions.checkNotNullFromComponent(kioskHomeComponentImpl.appComponent.aiden()), Preconditions.checkNotNullFromComponent(kioskHomeComponentImpl.appComponent.appConfigRepository()));

          case 1: // com.zenmetec.kiosk.module.home.mvp.KioskHomeView 
          return (T) KioskHomeModule_ViewFactory.view(kioskHomeComponentImpl.kioskHomeModule);

          case 2: // com.zenmetec.core.module.home.HomeModel 
          // Five inputs come from AppComponent and are null-checked; the order entity comes from
          // this component's cached provider, so the model receives the single scoped instance.
          return (T) KioskHomeModule_ModelFactory.model(kioskHomeComponentImpl.kioskHomeModule, Preconditions.checkNotNullFromComponent(kioskHomeComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(kioskHomeComponentImpl.appComponent.preference()), kioskHomeComponentImpl.orderModelProvider.get(), Preconditions.checkNotNullFromComponent(kioskHomeComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(kioskHomeComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(kioskHomeComponentImpl.appComponent.zenmetecAnalytics()));

          case 3: // com.zenmetec.core.repository.entity.OrderEntity 
          return (T) KioskHomeModule_OrderModelFactory.orderModel(kioskHomeComponentImpl.kioskHomeModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
