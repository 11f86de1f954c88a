/*
 * Builds the object graph for the payment-result screen. Builder collects a PaymentResultModule
 * and an AppComponent, build() creates PaymentResultComponentImpl, and inject() fills a
 * PaymentResult's presenter and view. Each binding is a SwitchingProvider wrapped in DoubleCheck,
 * and its integer id selects the module factory to call, so each binding is created at most once
 * per component and then reused. The presenter needs the view and the model, the model needs the
 * two Retrofit-backed services, and every other input comes from AppComponent with a null check.
 */
package com.zenmetec.kiosk.module.payment.result.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.ReceiptService;
import com.zenmetec.kiosk.module.payment.result.PaymentResult;
import com.zenmetec.kiosk.module.payment.result.PaymentResult_MembersInjector;
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultModel;
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultPresenter;
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaymentResultComponent {
  // Cannot be instantiated; components are obtained through builder().
  private DaggerPaymentResultComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class PaymentResultComponentImpl implements PaymentResultComponent {
    /**
     * Self-reference given to every SwitchingProvider so it can reach the module, the AppComponent
     * and the sibling provider fields.
     */
    private final PaymentResultComponentImpl paymentResultComponentImpl = this;

    private final PaymentResultModule paymentResultModule;

    private final AppComponent appComponent;

    /**
     * These stay null until initialize() runs, and SwitchingProvider reads them only later, inside
     * get().
     */
    private Provider<PaymentResultView> viewProvider;

    private Provider<ReceiptService> serviceProvider;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<PaymentResultModel> modelProvider;

    private Provider<PaymentResultPresenter> presenterProvider;

    private PaymentResultComponentImpl(PaymentResultModule paymentResultModuleParam,
        AppComponent appComponentParam) {
      this.paymentResultModule = paymentResultModuleParam;
      this.appComponent = appComponentParam;
      initialize(paymentResultModuleParam, appComponentParam);
    }

    /**
     * Assignment order is harmless because a SwitchingProvider reads sibling providers only when
     * get() runs, and by then all five fields are set. For example, the presenter (id 0) is wired
     * last, but on its first request it reads viewProvider and modelProvider, which already exist.
     */
    private void initialize(final PaymentResultModule paymentResultModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck caches the first result, so the presenter and the injected PaymentResult
      // receive the same view object.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<>(paymentResultComponentImpl, 1));
      this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<>(paymentResultComponentImpl, 3));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(paymentResultComponentImpl, 4));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<>(paymentResultComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<>(paymentResultComponentImpl, 0));
    }

    @CanIgnoreReturnValue
    private PaymentResult injectPaymentResult(PaymentResult instance) {
      // This follows the same order as PaymentResult_MembersInjector.injectMembers, presenter
      // first and then view. Because both providers are cached, a second fragment injected by the
      // same component receives the same presenter and view.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      PaymentResult_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentResult paymentResult) {
      injectPaymentResult(paymentResult);
    }

    /**
     * A single Provider class that dispatches on id: 0 is the presenter, 1 the view, 2 the model,
     * 3 the receipt service and 4 the app core service.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PaymentResultComponentImpl paymentResultComponentImpl;

      private final int id;

      SwitchingProvider(PaymentResultComponentImpl paymentResultComponentImpl, int id) {
        this.paymentResultComponentImpl = paymentResultComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultPresenter
          // The first request for the presenter pulls the view and the model, and the model in
          // turn creates both services. The logger and countdown counter come from AppComponent
          // and raise an exception if it returns null.
          return (T) PaymentResultModule_PresenterFactory.presenter(paymentResultComponentImpl.paymentResultModule, paymentResultComponentImpl.viewProvider.get(), paymentResultComponentImpl.modelProvider.get(), Preconditions.checkNotNullFromComponent(paymentResultComponentImpl.appComponent.logger()), Preconditions.checkNotNullFromComponent(paymentResultComponentImpl.appComponent.countdownCounter()));

          case 1: // com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultView
          return (T) PaymentResultModule_ViewFactory.view(paymentResultComponentImpl.paymentResultModule);

          case 2: // com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultModel
          // The model gets eight arguments: six from AppComponent, each checked for null, plus the
          // cached services from ids 3 and 4.
          return (T) PaymentResultModule_ModelFactory.model(paymentResultComponentImpl.paymentResultModule, Preconditions.checkNotNullFromComponent(paymentResultComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(paymentResultComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(paymentResultComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(paymentResultComponentImpl.appComponent.zenmetecAnalytics()), Preconditions.checkNotNullFromComponent(paymentResultComponentImpl.appComponent.database()), paymentResultComponentImpl.serviceProvider.get(), paymentResultComponentImpl.appCoreServiceProvider.get(), Preconditions.checkNotNullFromComponent(paymentResultComponentImpl.appComponent.apiCoreConstant()));

          case 3: // com.zenmetec.core.repository.service.ReceiptService
          // Both services use the same Retrofit from AppComponent but are cached separately under
          // ids 3 and 4.
          return (T) PaymentResultModule_ServiceFactory.service(paymentResultComponentImpl.paymentResultModule, Preconditions.checkNotNullFromComponent(paymentResultComponentImpl.appComponent.retrofit()));

          case 4: // com.zenmetec.core.repository.service.AppCoreService
          return (T) PaymentResultModule_AppCoreServiceFactory.appCoreService(paymentResultComponentImpl.paymentResultModule, Preconditions.checkNotNullFromComponent(paymentResultComponentImpl.appComponent.retrofit()));

          // Reached only when an id outside 0–4 was given to the constructor, and initialize()
          // never passes one.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Both setters must be called before build(), and each rejects null immediately.
  public static final class Builder {
    private PaymentResultModule paymentResultModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder paymentResultModule(PaymentResultModule paymentResultModule) {
      this.paymentResultModule = Preconditions.checkNotNull(paymentResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either dependency was never supplied, this throws IllegalStateException naming the
     * missing class.
     */
    public PaymentResultComponent build() {
      Preconditions.checkBuilderRequirement(paymentResultModule, PaymentResultModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PaymentResultComponentImpl(paymentResultModule, appComponent);
    }
  }
}
