/*
 * Assembles the call waiter screen's object graph and injects it into a CallWaiterActivity. The
 * Builder requires a CallWaiterModule and an AppComponent, and build creates
 * CallWaiterComponentImpl. That class wraps four SwitchingProviders in DoubleCheck, so the view,
 * service, model and presenter are each created once per component. AppComponent supplies
 * preferences, database, language, style, analytics and Retrofit, and CallWaiterModule turns them
 * into the screen objects. inject takes the presenter and view from the cached providers and
 * writes them into the activity.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.emenu.module.callwaiter.CallWaiterActivity;
import com.zenmetec.emenu.module.callwaiter.CallWaiterActivity_MembersInjector;
import com.zenmetec.emenu.module.menubar.mvp.CallWaiterModel;
import com.zenmetec.emenu.module.menubar.mvp.CallWaiterPresenter;
import com.zenmetec.emenu.module.menubar.mvp.KioskCallWaiterView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCallWaiterComponent {
  /**
   * Private so the class serves only as the entry point for builder.
   */
  private DaggerCallWaiterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CallWaiterModule callWaiterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder callWaiterModule(CallWaiterModule callWaiterModule) {
      // A null argument is rejected at once with NullPointerException; a setter that is never
      // called is reported only at build time.
      this.callWaiterModule = Preconditions.checkNotNull(callWaiterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CallWaiterComponent build() {
      // Both inputs are mandatory; build throws IllegalStateException naming the missing class if
      // either setter was skipped.
      Preconditions.checkBuilderRequirement(callWaiterModule, CallWaiterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CallWaiterComponentImpl(callWaiterModule, appComponent);
    }
  }

  private static final class CallWaiterComponentImpl implements CallWaiterComponent {
    private final CallWaiterModule callWaiterModule;

    private final AppComponent appComponent;

    /**
     * Self-reference passed to each SwitchingProvider so that their get calls can read this
     * component's module, AppComponent and sibling providers.
     */
    private final CallWaiterComponentImpl callWaiterComponentImpl = this;

    private Provider<KioskCallWaiterView> viewProvider;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<CallWaiterModel> modelProvider;

    private Provider<CallWaiterPresenter> presenterProvider;

    private CallWaiterComponentImpl(CallWaiterModule callWaiterModuleParam,
        AppComponent appComponentParam) {
      this.callWaiterModule = callWaiterModuleParam;
      this.appComponent = appComponentParam;
      initialize(callWaiterModuleParam, appComponentParam);
    }

    private void initialize(final CallWaiterModule callWaiterModuleParam,
        final AppComponent appComponentParam) {
      // Providers read sibling fields only inside get, not at construction, so this assignment
      // order is free as long as all four are set before inject runs. DoubleCheck makes each
      // provider return its first result for the component's lifetime.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskCallWaiterView>(callWaiterComponentImpl, 1));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(callWaiterComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<CallWaiterModel>(callWaiterComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<CallWaiterPresenter>(callWaiterComponentImpl, 0));
    }

    @CanIgnoreReturnValue
    private CallWaiterActivity injectCallWaiterActivity(CallWaiterActivity instance) {
      // The presenter is fetched first. Its get resolves the view (id 1), then the model (id 2),
      // which in turn resolves the AppCoreService (id 3) and the AppComponent dependencies. The
      // view fetch that follows returns the already cached instance, so the activity and the
      // presenter hold the same view.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      CallWaiterActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    @Override
    public void inject(CallWaiterActivity activity) {
      injectCallWaiterActivity(activity);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CallWaiterComponentImpl callWaiterComponentImpl;

      private final int id;

      SwitchingProvider(CallWaiterComponentImpl callWaiterComponentImpl, int id) {
        this.callWaiterComponentImpl = callWaiterComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id matches one binding set in initialize: 0 presenter, 1 view, 2 model, 3 service.
        // The unchecked cast relies on each id being paired there with the matching type
        // parameter.
        switch (id) {
          case 0: // com.zenmetec.emenu.module.menubar.mvp.CallWaiterPresenter 
          return (T) CallWaiterModule_PresenterFactory.presenter(callWaiterComponentImpl.callWaiterModule, callWaiterComponentImpl.viewProvider.get(), callWaiterComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.emenu.module.menubar.mvp.KioskCallWaiterView 
          return (T) CallWaiterModule_ViewFactory.view(callWaiterComponentImpl.callWaiterModule);

          case 2: // com.zenmetec.emenu.module.menubar.mvp.CallWaiterModel 
          // checkNotNullFromComponent checks each AppComponent accessor, so a null from the parent
          // component fails here with NullPointerException instead of reaching the model.
          return (T) CallWaiterModule_ModelFactory.model(callWaiterComponentImpl.callWaiterModule, Preconditions.checkNotNullFromComponent(callWaiterComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(callWaiterComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(callWaiterComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(callWaiterComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(callWaiterComponentImpl.appComponent.zenmetecAnalytics()), callWaiterComponentImpl.appCoreServiceProvider.get());

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) CallWaiterModule_AppCoreServiceFactory.appCoreService(callWaiterComponentImpl.callWaiterModule, Preconditions.checkNotNullFromComponent(callWaiterComponentImpl.appComponent.retrofit()));

          // Any id outside 0 to 3 is a wiring mistake and fails with an AssertionError carrying
          // the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
