/*
 * Supplies a PaymentResultPresenter by passing the view, the model, the logger and the countdown
 * counter to PaymentResultModule.presenter. get() resolves each provider and delegates to the
 * static presenter method. The component calls that method directly with its cached view and
 * model, so the presenter shares them with the injected fragment.
 */
package com.zenmetec.kiosk.module.payment.result.dagger;

import com.zenmetec.countdowncounter.CountdownCounter;
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultModel;
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultPresenter;
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultView;
import com.zenmetec.log.ZenmetecLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.result.dagger.PaymentResultScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentResultModule_PresenterFactory implements Factory<PaymentResultPresenter> {
  private final PaymentResultModule module;

  private final Provider<PaymentResultView> viewProvider;

  private final Provider<PaymentResultModel> modelProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<CountdownCounter> countdownCounterProvider;

  // Only stores the providers, and none is resolved until get() runs.
  public PaymentResultModule_PresenterFactory(PaymentResultModule module,
      Provider<PaymentResultView> viewProvider, Provider<PaymentResultModel> modelProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<CountdownCounter> countdownCounterProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.countdownCounterProvider = countdownCounterProvider;
  }

  @Override
  public PaymentResultPresenter get() {
    // Resolving the model here may build the model, and through it both services, depending on how
    // that provider was wired.
    return presenter(module, viewProvider.get(), modelProvider.get(), loggerProvider.get(), countdownCounterProvider.get());
  }

  public static PaymentResultModule_PresenterFactory create(PaymentResultModule module,
      Provider<PaymentResultView> viewProvider, Provider<PaymentResultModel> modelProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<CountdownCounter> countdownCounterProvider) {
    return new PaymentResultModule_PresenterFactory(module, viewProvider, modelProvider, loggerProvider, countdownCounterProvider);
  }

  public static PaymentResultPresenter presenter(PaymentResultModule instance,
      PaymentResultView view, PaymentResultModel model, ZenmetecLog logger,
      CountdownCounter counter) {
    // A null presenter from the module becomes a NullPointerException instead of being injected
    // into the fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, logger, counter));
  }
}
