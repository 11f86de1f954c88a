/*
 * Builds the object graph for the cashless payment fragment from a PaymentCashLessModule and an
 * AppComponent, and build needs both. Four SwitchingProviders, told apart by id, are wrapped in
 * DoubleCheck, so the view, Ifttt service, model and presenter are each created once per component
 * and then reused. Asking for the presenter pulls in the view and the model, and the model pulls
 * in the Ifttt service. Logger, preferences, language, style manager, analytics and Retrofit come
 * from AppComponent. inject then writes the cached presenter and view into a fragment.
 */
package com.zenmetec.kiosk.module.payment.process.cashless.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.ifttt.IftttService;
import com.zenmetec.kiosk.module.payment.process.cashless.PaymentCashLess;
import com.zenmetec.kiosk.module.payment.process.cashless.PaymentCashLess_MembersInjector;
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessModel;
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessPresenter;
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerPaymentCashLessComponent {
  private DaggerPaymentCashLessComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PaymentCashLessModule paymentCashLessModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder paymentCashLessModule(PaymentCashLessModule paymentCashLessModule) {
      // A null argument is rejected here with a NullPointerException. Never calling this setter at
      // all is caught later, in build.
      this.paymentCashLessModule = Preconditions.checkNotNull(paymentCashLessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PaymentCashLessComponent build() {
      // Both setters must have been called first; an unset field makes checkBuilderRequirement
      // throw an IllegalStateException that names the missing class.
      Preconditions.checkBuilderRequirement(paymentCashLessModule, PaymentCashLessModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PaymentCashLessComponentImpl(paymentCashLessModule, appComponent);
    }
  }

  private static final class PaymentCashLessComponentImpl implements PaymentCashLessComponent {
    /**
     * This self-reference is handed to every SwitchingProvider so that its get() can reach the
     * module, the AppComponent and the sibling provider fields.
     */
    private final PaymentCashLessComponentImpl paymentCashLessComponentImpl = this;

    private Provider<PaymentCashLessView> viewProvider;

    private Provider<IftttService> iftttServiceProvider;

    private Provider<PaymentCashLessModel> modelProvider;

    private Provider<PaymentCashLessPresenter> presenterProvider;

    private final PaymentCashLessModule paymentCashLessModule;

    private final AppComponent appComponent;

    private PaymentCashLessComponentImpl(PaymentCashLessModule paymentCashLessModuleParam,
        AppComponent appComponentParam) {
      this.paymentCashLessModule = paymentCashLessModuleParam;
      this.appComponent = appComponentParam;
      initialize(paymentCashLessModuleParam, appComponentParam);
    }

    private void initialize(final PaymentCashLessModule paymentCashLessModuleParam,
        final AppComponent appComponentParam) {
      // The order of these four lines does not matter, because a SwitchingProvider reads sibling
      // fields only when get() runs, by which time all four are set. DoubleCheck keeps the first
      // result, so id 1 builds the view once and that same view is shared by the presenter and the
      // fragment.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<PaymentCashLessView>(paymentCashLessComponentImpl, 1));
      this.iftttServiceProvider = DoubleCheck.provider(new SwitchingProvider<IftttService>(paymentCashLessComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<PaymentCashLessModel>(paymentCashLessComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<PaymentCashLessPresenter>(paymentCashLessComponentImpl, 0));
    }

    @Override
    public void inject(PaymentCashLess paymentCashLess) {
      injectPaymentCashLess(paymentCashLess);
    }

    @CanIgnoreReturnValue
    private PaymentCashLess injectPaymentCashLess(PaymentCashLess instance) {
      // Both providers are cached, so the view passed to the presenter through case 0 is the
      // object written into the fragment here. Injecting a second fragment with the same component
      // reuses both instances.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      PaymentCashLess_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PaymentCashLessComponentImpl paymentCashLessComponentImpl;

      private final int id;

      SwitchingProvider(PaymentCashLessComponentImpl paymentCashLessComponentImpl, int id) {
        this.paymentCashLessComponentImpl = paymentCashLessComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case number has to match the id given in initialize; any other id throws an
        // AssertionError.
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessPresenter 
          // Calling viewProvider and modelProvider here creates their cached instances on first
          // use. checkNotNullFromComponent throws a NullPointerException if AppComponent returns a
          // null logger.
          return (T) PaymentCashLessModule_PresenterFactory.presenter(paymentCashLessComponentImpl.paymentCashLessModule, paymentCashLessComponentImpl.viewProvider.get(), paymentCashLessComponentImpl.modelProvider.get(), Preconditions.checkNotNullFromComponent(paymentCashLessComponentImpl.appComponent.logger()));

          case 1: // com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessView 
          return (T) PaymentCashLessModule_ViewFactory.view(paymentCashLessComponentImpl.paymentCashLessModule);

          case 2: // com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessModel 
          // Preferences, language, style manager and analytics are read from AppComponent, and
          // each is null-checked. The Ifttt service comes from the cached id 3 provider.
          return (T) PaymentCashLessModule_ModelFactory.model(paymentCashLessComponentImpl.paymentCashLessModule, Preconditions.checkNotNullFromComponent(paymentCashLessComponentImpl.appComponent.preference()), paymentCashLessComponentImpl.iftttServiceProvider.get(), Preconditions.checkNotNullFromComponent(paymentCashLessComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(paymentCashLessComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(paymentCashLessComponentImpl.appComponent.zenmetecAnalytics()));

          case 3: // com.zenmetec.core.module.ifttt.IftttService 
          return (T) PaymentCashLessModule_IftttServiceFactory.iftttService(paymentCashLessComponentImpl.paymentCashLessModule, Preconditions.checkNotNullFromComponent(paymentCashLessComponentImpl.appComponent.retrofit()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
