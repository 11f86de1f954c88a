/*
 * Assembles the object graph for the CRM PIN screen and injects it into CrmPinActivity. The
 * Builder requires a CrmPinModule and an AppComponent, then build creates a component whose
 * providers are all wrapped in DoubleCheck, so each binding is created at most once per component.
 * Bindings are resolved lazily through SwitchingProvider, which dispatches on an integer id to the
 * matching factory method and pulls app-wide objects such as Retrofit, preferences and the
 * database from AppComponent. inject resolves the presenter, which in turn pulls the view and
 * model, and then sets the activity's view from the same cached view provider.
 */
package com.zenmetec.kiosk.module.crmpin.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.kiosk.module.crmpin.CrmPinActivity;
import com.zenmetec.kiosk.module.crmpin.CrmPinActivity_MembersInjector;
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinModel;
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinPresenter;
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCrmPinComponent {
  private DaggerCrmPinComponent() {
  }

  // Each builder yields an independent component; cached instances are not shared between
  // components built from different builders.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CrmPinModule crmPinModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately, so a missing module is caught here rather than when a binding is
     * first used.
     */
    public Builder crmPinModule(CrmPinModule crmPinModule) {
      this.crmPinModule = Preconditions.checkNotNull(crmPinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory; calling build without either setter throws an
     * IllegalStateException naming the missing class.
     */
    public CrmPinComponent build() {
      Preconditions.checkBuilderRequirement(crmPinModule, CrmPinModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CrmPinComponentImpl(crmPinModule, appComponent);
    }
  }

  private static final class CrmPinComponentImpl implements CrmPinComponent {
    private final CrmPinModule crmPinModule;

    private final AppComponent appComponent;

    /**
     * Reference to itself that is handed to every SwitchingProvider so each one can read the other
     * providers and the two inputs when get() runs.
     */
    private final CrmPinComponentImpl crmPinComponentImpl = this;

    private Provider<CrmPinView> viewProvider;

    private Provider<CrmService> crmServiceProvider;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<CrmPinModel> modelProvider;

    private Provider<CrmPinPresenter> presenterProvider;

    private CrmPinComponentImpl(CrmPinModule crmPinModuleParam, AppComponent appComponentParam) {
      this.crmPinModule = crmPinModuleParam;
      this.appComponent = appComponentParam;
      initialize(crmPinModuleParam, appComponentParam);

    }

    /**
     * The assignment order does not matter for correctness because SwitchingProvider reads the
     * fields only inside get(), and nothing calls get() until the constructor has finished and
     * every field is set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CrmPinModule crmPinModule, final AppComponent appComponentParam) {
      // DoubleCheck caches the first result, so the activity's view field and the view passed to
      // the presenter are the same object within one component.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<CrmPinView>(crmPinComponentImpl, 1));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(crmPinComponentImpl, 3));
      this.crmServiceProvider = DoubleCheck.provider(new SwitchingProvider<CrmService>(crmPinComponentImpl, 4));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<CrmPinModel>(crmPinComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<CrmPinPresenter>(crmPinComponentImpl, 0));
    }

    /**
     * Resolving presenterProvider first builds, in order of need, the view (id 1), then the model
     * (id 2), which triggers AppCoreService (id 3) and CrmService (id 4), and finally the
     * presenter (id 0); the view lookup that follows returns the cached instance.
     */
    @CanIgnoreReturnValue
    private CrmPinActivity injectCrmPinActivity(CrmPinActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      CrmPinActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    @Override
    public void inject(CrmPinActivity activity) {
      injectCrmPinActivity(activity);
    }

    /**
     * One provider class serves every binding; the id chosen in initialize selects the branch, so
     * ids and switch cases must stay in step.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CrmPinComponentImpl crmPinComponentImpl;

      private final int id;

      SwitchingProvider(CrmPinComponentImpl crmPinComponentImpl, int id) {
        this.crmPinComponentImpl = crmPinComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls the matching factory's static method with dependencies taken from the
        // component, never through the factory instances.
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.crmpin.mvp.CrmPinPresenter 
          return (T) CrmPinModule_PresenterFactory.presenter(crmPinComponentImpl.crmPinModule, crmPinComponentImpl.viewProvider.get(), crmPinComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.kiosk.module.crmpin.mvp.CrmPinView 
          return (T) CrmPinModule_ViewFactory.view(crmPinComponentImpl.crmPinModule);

          case 2: // com.zenmetec.kiosk.module.crmpin.mvp.CrmPinModel 
          // App-wide values come directly from AppComponent and are null-checked here, while the
          // two services come from this component's cached providers, so a model built once shares
          // them with any later users.
          return (T) CrmPinModule_ModelFactory.model(crmPinComponentImpl.crmPinModule, Preconditions.checkNotNullFromComponent(crmPinComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(crmPinComponentImpl.appComponent.database()), crmPinComponentImpl.appCoreServiceProvider.get(), Preconditions.checkNotNullFromComponent(crmPinComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(crmPinComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(crmPinComponentImpl.appComponent.zenmetecAnalytics()), crmPinComponentImpl.crmServiceProvider.get(), Preconditions.checkNotNullFromComponent(crmPinComponentImpl.appComponent.apiCoreConstant()));

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          // AppCoreService and CrmService each request Retrofit from AppComponent separately;
          // whether they get the same Retrofit object depends on AppComponent.
          return (T) CrmPinModule_AppCoreServiceFactory.appCoreService(crmPinComponentImpl.crmPinModule, Preconditions.checkNotNullFromComponent(crmPinComponentImpl.appComponent.retrofit()));

          case 4: // com.zenmetec.core.repository.service.CrmService 
          return (T) CrmPinModule_CrmServiceFactory.crmService(crmPinComponentImpl.crmPinModule, Preconditions.checkNotNullFromComponent(crmPinComponentImpl.appComponent.retrofit()));

          // Reached only for an id with no binding, which would mean initialize and this switch
          // disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
