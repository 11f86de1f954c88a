/*
 * Builds the object graph for the kiosk dish-detail screen from a KioskDishDetailModule and an
 * AppComponent, and injects it into a KioskDishDetail fragment. The Builder needs both inputs
 * before build. The component then wraps four bindings (view, app core service, model, presenter)
 * in caching providers. Each caching provider is backed by a SwitchingProvider that picks its
 * module method by an integer id. Other arguments come straight from AppComponent, so within one
 * component the presenter, view, model and service each exist once.
 */
package com.zenmetec.kiosk.module.detail.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.detail.DishDetailModel;
import com.zenmetec.core.module.detail.DishDetailPresenter;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.kiosk.module.detail.KioskDishDetail;
import com.zenmetec.kiosk.module.detail.KioskDishDetailView;
import com.zenmetec.kiosk.module.detail.KioskDishDetail_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKioskDishDetailComponent {
  private DaggerKioskDishDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private KioskDishDetailModule kioskDishDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder kioskDishDetailModule(KioskDishDetailModule kioskDishDetailModule) {
      // Null is rejected at once with a NullPointerException; skipping the call instead fails
      // later in build.
      this.kioskDishDetailModule = Preconditions.checkNotNull(kioskDishDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KioskDishDetailComponent build() {
      // Both checks throw IllegalStateException if the matching setter was never called, so a
      // missing module or AppComponent fails here rather than on first injection.
      Preconditions.checkBuilderRequirement(kioskDishDetailModule, KioskDishDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new KioskDishDetailComponentImpl(kioskDishDetailModule, appComponent);
    }
  }

  private static final class KioskDishDetailComponentImpl implements KioskDishDetailComponent {
    /**
     * Self-reference handed to each SwitchingProvider; field initializers run before the
     * constructor body, so it is set by the time initialize uses it.
     */
    private final KioskDishDetailComponentImpl kioskDishDetailComponentImpl = this;

    private Provider<KioskDishDetailView> viewProvider;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<DishDetailModel> modelProvider;

    private Provider<DishDetailPresenter> presenterProvider;

    private final KioskDishDetailModule kioskDishDetailModule;

    private final AppComponent appComponent;

    private KioskDishDetailComponentImpl(KioskDishDetailModule kioskDishDetailModuleParam,
        AppComponent appComponentParam) {
      this.kioskDishDetailModule = kioskDishDetailModuleParam;
      this.appComponent = appComponentParam;
      initialize(kioskDishDetailModuleParam, appComponentParam);

    }

    private void initialize(KioskDishDetailModule kioskDishDetailModuleParam,
        AppComponent appComponentParam) {
      // Creation order here does not matter: a SwitchingProvider reads the other provider fields
      // only when get is called, after the constructor has returned. DoubleCheck makes each
      // binding compute once and return the same object afterwards.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskDishDetailView>(kioskDishDetailComponentImpl, 1));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(kioskDishDetailComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<DishDetailModel>(kioskDishDetailComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<DishDetailPresenter>(kioskDishDetailComponentImpl, 0));
    }

    @Override
    public void inject(KioskDishDetail kioskDishDetail) {
      injectKioskDishDetail(kioskDishDetail);
    }

    @CanIgnoreReturnValue
    private KioskDishDetail injectKioskDishDetail(KioskDishDetail instance) {
      // The presenter is requested first; building it (id 0) pulls the view through viewProvider,
      // so the next viewProvider.get() returns that same cached view and fragment and presenter
      // share one view. A second fragment injected by the same component gets the same presenter
      // and view.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      KioskDishDetail_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    /**
     * One class serves all four bindings; id selects the module method: 0 presenter, 1 view, 2
     * model, 3 app core service.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final KioskDishDetailComponentImpl kioskDishDetailComponentImpl;

      private final int id;

      SwitchingProvider(KioskDishDetailComponentImpl kioskDishDetailComponentImpl, int id) {
        this.kioskDishDetailComponentImpl = kioskDishDetailComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenmetec.core.module.detail.DishDetailPresenter 
          // Presenter arguments are the cached view and model of this component plus four
          // AppComponent objects; checkNotNullFromComponent throws NullPointerException if
          // AppComponent returns null for any of them.
          return (T) KioskDishDetailModule_PresenterFactory.presenter(kioskDishDetailComponentImpl.kioskDishDetailModule, kioskDishDetailComponentImpl.viewProvider.get(), kioskDishDetailComponentImpl.modelProvider.get(), Preconditions.checkNotNullFromComponent(kioskDishDetailComponentImpl.appComponent.logger()), Preconditions.checkNotNullFromComponent(kioskDishDetailComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(kioskDishDetailComponentImpl.appComponent.aiden()), Preconditions.checkNotNullFromComponent(kioskDishDetailComponentImpl.appComponent.appConfigRepository()));

          case 1: // com.zenmetec.kiosk.module.detail.KioskDishDetailView 
          return (T) KioskDishDetailModule_ViewFactory.view(kioskDishDetailComponentImpl.kioskDishDetailModule);

          case 2: // com.zenmetec.core.module.detail.DishDetailModel 
          // The model takes six AppComponent objects plus the cached service from id 3, so the
          // first request for the model also creates the service.
          return (T) KioskDishDetailModule_ModelFactory.model(kioskDishDetailComponentImpl.kioskDishDetailModule, Preconditions.checkNotNullFromComponent(kioskDishDetailComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(kioskDishDetailComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(kioskDishDetailComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(kioskDishDetailComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(kioskDishDetailComponentImpl.appComponent.zenmetecAnalytics()), kioskDishDetailComponentImpl.appCoreServiceProvider.get(), Preconditions.checkNotNullFromComponent(kioskDishDetailComponentImpl.appComponent.featureFlag()));

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) KioskDishDetailModule_AppCoreServiceFactory.appCoreService(kioskDishDetailComponentImpl.kioskDishDetailModule, Preconditions.checkNotNullFromComponent(kioskDishDetailComponentImpl.appComponent.retrofit()));

          // Reached only for an id outside 0 to 3; a new binding needs both a case here and a
          // matching provider in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
