/*
 * Assembles the dependency graph for the AdyenPayment screen from an AdyenPaymentModule and an
 * AppComponent, both required by the builder. The component creates six memoizing providers, each
 * backed by one SwitchingProvider whose integer id selects which factory method to call. inject()
 * fills the fragment's presenter and view from these providers. Local bindings take their inputs
 * from sibling providers, while Retrofit, preferences, language, style, analytics, remote config
 * and API constants come from AppComponent. Nothing is built until inject or a provider's get() is
 * first called; after that, each binding is created once per component instance.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.ifttt.IftttService;
import com.zenmetec.kiosk.module.adyen.AdyenModel;
import com.zenmetec.kiosk.module.adyen.AdyenService;
import com.zenmetec.kiosk.module.payment.process.adyen.AdyenPayment;
import com.zenmetec.kiosk.module.payment.process.adyen.AdyenPayment_MembersInjector;
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentModel;
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentPresenter;
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAdyenPaymentComponent {
  private DaggerAdyenPaymentComponent() {
  }

  /**
   * Both builder setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AdyenPaymentModule adyenPaymentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder adyenPaymentModule(AdyenPaymentModule adyenPaymentModule) {
      // Null is rejected in the setter, so build() can fail only when a setter was never called.
      this.adyenPaymentModule = Preconditions.checkNotNull(adyenPaymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AdyenPaymentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if a setter
      // was skipped.
      Preconditions.checkBuilderRequirement(adyenPaymentModule, AdyenPaymentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AdyenPaymentComponentImpl(adyenPaymentModule, appComponent);
    }
  }

  private static final class AdyenPaymentComponentImpl implements AdyenPaymentComponent {
    private final AdyenPaymentModule adyenPaymentModule;

    private final AppComponent appComponent;

    /**
     * Self-reference handed to each SwitchingProvider, so the providers can reach the module, the
     * AppComponent and each other's fields.
     */
    private final AdyenPaymentComponentImpl adyenPaymentComponentImpl = this;

    private Provider<AdyenService> adyenServiceProvider;

    private Provider<AdyenPaymentView> viewProvider;

    private Provider<IftttService> iftttServiceProvider;

    private Provider<AdyenPaymentModel> modelProvider;

    private Provider<AdyenModel> adyenModelProvider;

    private Provider<AdyenPaymentPresenter> presenterProvider;

    private AdyenPaymentComponentImpl(AdyenPaymentModule adyenPaymentModuleParam,
        AppComponent appComponentParam) {
      this.adyenPaymentModule = adyenPaymentModuleParam;
      this.appComponent = appComponentParam;
      // initialize runs after both fields are set, because the switching providers read
      // adyenPaymentModule and appComponent when they are first asked for a value.
      initialize(adyenPaymentModuleParam, appComponentParam);

    }

    @CanIgnoreReturnValue
    private AdyenPayment injectAdyenPayment(AdyenPayment instance) {
      // Fetching the presenter first triggers creation of the view, both models and both services.
      // The later viewProvider.get() then returns the cached view that the presenter already
      // holds.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      AdyenPayment_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private void initialize(final AdyenPaymentModule adyenPaymentModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck.provider makes the first get() build the value and each later get() return it,
      // with locking for concurrent callers. The assignment order does not matter, because no
      // get() runs during initialize. The ids are keys into the switch below, not a creation
      // order.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<AdyenPaymentView>(adyenPaymentComponentImpl, 1));
      this.iftttServiceProvider = DoubleCheck.provider(new SwitchingProvider<IftttService>(adyenPaymentComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<AdyenPaymentModel>(adyenPaymentComponentImpl, 2));
      this.adyenServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdyenService>(adyenPaymentComponentImpl, 5));
      this.adyenModelProvider = DoubleCheck.provider(new SwitchingProvider<AdyenModel>(adyenPaymentComponentImpl, 4));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<AdyenPaymentPresenter>(adyenPaymentComponentImpl, 0));
    }

    @Override
    public void inject(AdyenPayment adyenPayment) {
      injectAdyenPayment(adyenPayment);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AdyenPaymentComponentImpl adyenPaymentComponentImpl;

      /**
       * Selects the binding in get(): 0 is the presenter, 1 the view, 2 the model, 3 IftttService,
       * 4 AdyenModel and 5 AdyenService.
       */
      private final int id;

      SwitchingProvider(AdyenPaymentComponentImpl adyenPaymentComponentImpl, int id) {
        this.adyenPaymentComponentImpl = adyenPaymentComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are read through the component's DoubleCheck fields. For example, case 0
        // resolves view (1), model (2) and AdyenModel (4); case 2 in turn resolves IftttService
        // (3), and case 4 resolves AdyenService (5).
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentPresenter 
          // Remote config and API constants come from AppComponent; checkNotNullFromComponent
          // throws NullPointerException if AppComponent returns null.
          return (T) AdyenPaymentModule_PresenterFactory.presenter(adyenPaymentComponentImpl.adyenPaymentModule, adyenPaymentComponentImpl.viewProvider.get(), adyenPaymentComponentImpl.modelProvider.get(), adyenPaymentComponentImpl.adyenModelProvider.get(), Preconditions.checkNotNullFromComponent(adyenPaymentComponentImpl.appComponent.remoteConfigManager()), Preconditions.checkNotNullFromComponent(adyenPaymentComponentImpl.appComponent.apiCoreConstant()));

          case 1: // com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentView 
          return (T) AdyenPaymentModule_ViewFactory.view(adyenPaymentComponentImpl.adyenPaymentModule);

          case 2: // com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentModel 
          // Preferences are fetched from AppComponent here and again in case 4, so each model
          // receives whatever AppComponent returns on its own call.
          return (T) AdyenPaymentModule_ModelFactory.model(adyenPaymentComponentImpl.adyenPaymentModule, Preconditions.checkNotNullFromComponent(adyenPaymentComponentImpl.appComponent.preference()), adyenPaymentComponentImpl.iftttServiceProvider.get(), Preconditions.checkNotNullFromComponent(adyenPaymentComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(adyenPaymentComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(adyenPaymentComponentImpl.appComponent.zenmetecAnalytics()));

          case 3: // com.zenmetec.core.module.ifttt.IftttService 
          // Cases 3 and 5 each ask AppComponent for Retrofit separately.
          return (T) AdyenPaymentModule_IftttServiceFactory.iftttService(adyenPaymentComponentImpl.adyenPaymentModule, Preconditions.checkNotNullFromComponent(adyenPaymentComponentImpl.appComponent.retrofit()));

          case 4: // com.zenmetec.kiosk.module.adyen.AdyenModel 
          return (T) AdyenPaymentModule_AdyenModelFactory.adyenModel(adyenPaymentComponentImpl.adyenPaymentModule, adyenPaymentComponentImpl.adyenServiceProvider.get(), Preconditions.checkNotNullFromComponent(adyenPaymentComponentImpl.appComponent.preference()));

          case 5: // com.zenmetec.kiosk.module.adyen.AdyenService 
          return (T) AdyenPaymentModule_AdyenServiceFactory.adyenService(adyenPaymentComponentImpl.adyenPaymentModule, Preconditions.checkNotNullFromComponent(adyenPaymentComponentImpl.appComponent.retrofit()));

          // Reached only for an id outside 0 to 5, which initialize never creates.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
