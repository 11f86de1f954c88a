/*
 * Builds the PaymentCashLessPresenter by combining a view, a model and a ZenmetecLog through
 * PaymentCashLessModule.presenter. The provider form resolves all three and calls the module again
 * on every get(). The static presenter method takes values that are already resolved, and case 0
 * of the component's SwitchingProvider calls it with its cached view and model.
 */
package com.zenmetec.kiosk.module.payment.process.cashless.dagger;

import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessModel;
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessPresenter;
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessView;
import com.zenmetec.log.ZenmetecLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.payment.process.cashless.dagger.PaymentCashLessScope")
public final class PaymentCashLessModule_PresenterFactory implements Factory<PaymentCashLessPresenter> {
  private final PaymentCashLessModule module;

  private final Provider<PaymentCashLessView> viewProvider;

  private final Provider<PaymentCashLessModel> modelProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  public PaymentCashLessModule_PresenterFactory(PaymentCashLessModule module,
      Provider<PaymentCashLessView> viewProvider, Provider<PaymentCashLessModel> modelProvider,
      Provider<ZenmetecLog> loggerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PaymentCashLessPresenter get() {
    // The presenter shares a view with the fragment only if viewProvider returns the same object
    // that the fragment's injector receives.
    return presenter(module, viewProvider.get(), modelProvider.get(), loggerProvider.get());
  }

  public static PaymentCashLessModule_PresenterFactory create(PaymentCashLessModule module,
      Provider<PaymentCashLessView> viewProvider, Provider<PaymentCashLessModel> modelProvider,
      Provider<ZenmetecLog> loggerProvider) {
    return new PaymentCashLessModule_PresenterFactory(module, viewProvider, modelProvider, loggerProvider);
  }

  public static PaymentCashLessPresenter presenter(PaymentCashLessModule instance,
      PaymentCashLessView view, PaymentCashLessModel model, ZenmetecLog logger) {
    // A null presenter from the module throws a NullPointerException here, so the fragment is
    // never injected with null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, logger));
  }
}
