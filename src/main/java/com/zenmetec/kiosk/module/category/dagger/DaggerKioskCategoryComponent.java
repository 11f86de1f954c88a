/*
 * Builds the object graph for the kiosk category screen. The Builder collects a
 * KioskCategoryModule and an AppComponent, and build() passes both to a component that wires a
 * view, a service, a model and a presenter. Each of the four bindings is a SwitchingProvider keyed
 * by an integer id and wrapped in DoubleCheck, so within one component each object is created at
 * most once, on its first get(). The presenter needs the view and the model, the model needs the
 * service plus several AppComponent values, and the service needs the app's Retrofit instance.
 * inject() then sets the fragment's presenter and view from those shared providers.
 */
package com.zenmetec.kiosk.module.category.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.category.CategoryModel;
import com.zenmetec.core.module.category.CategoryPresenter;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.kiosk.module.category.KioskCategoryFragment;
import com.zenmetec.kiosk.module.category.KioskCategoryFragment_MembersInjector;
import com.zenmetec.kiosk.module.category.mvp.KioskCategoryView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKioskCategoryComponent {
  private DaggerKioskCategoryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private KioskCategoryModule kioskCategoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder kioskCategoryModule(KioskCategoryModule kioskCategoryModule) {
      // Null is rejected at once here. build() therefore reports a missing module only when this
      // setter was never called.
      this.kioskCategoryModule = Preconditions.checkNotNull(kioskCategoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KioskCategoryComponent build() {
      // Both dependencies must have been set. Otherwise build() throws, naming the missing class,
      // rather than creating a half-wired component.
      Preconditions.checkBuilderRequirement(kioskCategoryModule, KioskCategoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new KioskCategoryComponentImpl(kioskCategoryModule, appComponent);
    }
  }

  private static final class KioskCategoryComponentImpl implements KioskCategoryComponent {
    /**
     * This self-reference is handed to each SwitchingProvider so that get() can reach the module,
     * the AppComponent and the other provider fields.
     */
    private final KioskCategoryComponentImpl kioskCategoryComponentImpl = this;

    private final KioskCategoryModule kioskCategoryModule;

    private final AppComponent appComponent;

    private Provider<KioskCategoryView> viewProvider;

    private Provider<AppCoreService> authStaffServiceProvider;

    private Provider<CategoryModel> modelProvider;

    private Provider<CategoryPresenter> presenterProvider;

    private KioskCategoryComponentImpl(KioskCategoryModule kioskCategoryModule,
        AppComponent appComponentParam) {
      this.kioskCategoryModule = kioskCategoryModule;
      this.appComponent = appComponentParam;
      initialize(kioskCategoryModule, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final KioskCategoryModule kioskCategoryModule,
        final AppComponent appComponentParam) {
      // The order of these assignments does not affect the result, because a SwitchingProvider
      // reads the other provider fields only inside get(), which runs after all four are set. The
      // ids are 0 for the presenter, 1 for the view, 2 for the model and 3 for the service,
      // matching the switch below.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskCategoryView>(kioskCategoryComponentImpl, 1));
      this.authStaffServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(kioskCategoryComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<CategoryModel>(kioskCategoryComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<CategoryPresenter>(kioskCategoryComponentImpl, 0));
    }

    @Override
    public void inject(KioskCategoryFragment fragment) {
      injectKioskCategoryFragment(fragment);
    }

    @CanIgnoreReturnValue
    private KioskCategoryFragment injectKioskCategoryFragment(KioskCategoryFragment instance) {
      // Both providers are DoubleCheck-wrapped, so the view given to the fragment is the same
      // instance the presenter received. For example, injecting two fragments with one component
      // gives both of them the same presenter and the same view.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      KioskCategoryFragment_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final KioskCategoryComponentImpl kioskCategoryComponentImpl;

      /**
       * Selects which binding get() builds; only 0 to 3 are handled.
       */
      private final int id;

      SwitchingProvider(KioskCategoryComponentImpl kioskCategoryComponentImpl, int id) {
        this.kioskCategoryComponentImpl = kioskCategoryComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenmetec.core.module.category.CategoryPresenter 
          // Resolving the presenter triggers the view and model providers. Each of them builds its
          // object once and reuses it afterwards.
          return (T) KioskCategoryModule_PresenterFactory.presenter(kioskCategoryComponentImpl.kioskCategoryModule, kioskCategoryComponentImpl.viewProvider.get(), kioskCategoryComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.kiosk.module.category.mvp.KioskCategoryView 
          return (T) KioskCategoryModule_ViewFactory.view(kioskCategoryComponentImpl.kioskCategoryModule);

          case 2: // com.zenmetec.core.module.category.CategoryModel 
          // Each AppComponent value is checked as it is fetched. A null database, preference,
          // language, style manager or analytics value therefore fails here rather than later
          // inside the model. The service comes from the cached provider for id 3.
          return (T) KioskCategoryModule_ModelFactory.model(kioskCategoryComponentImpl.kioskCategoryModule, Preconditions.checkNotNullFromComponent(kioskCategoryComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(kioskCategoryComponentImpl.appComponent.preference()), kioskCategoryComponentImpl.authStaffServiceProvider.get(), Preconditions.checkNotNullFromComponent(kioskCategoryComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(kioskCategoryComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(kioskCategoryComponentImpl.appComponent.zenmetecAnalytics()));

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) KioskCategoryModule_AuthStaffServiceFactory.authStaffService(kioskCategoryComponentImpl.kioskCategoryModule, Preconditions.checkNotNullFromComponent(kioskCategoryComponentImpl.appComponent.retrofit()));

          // Any id outside 0 to 3 throws an AssertionError that carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
