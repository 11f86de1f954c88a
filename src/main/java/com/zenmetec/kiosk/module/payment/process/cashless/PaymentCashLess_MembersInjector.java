/*
 * Fills the two injected fields of a PaymentCashLess fragment from a pair of providers. The
 * presenter goes through BaseFragment's injector and the view is written straight into the
 * fragment's view field. Each injectMembers call asks both providers again, so whether fragments
 * share a presenter or view depends on how those providers were built.
 */
package com.zenmetec.kiosk.module.payment.process.cashless;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessPresenter;
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentCashLess_MembersInjector implements MembersInjector<PaymentCashLess> {
  private final Provider<PaymentCashLessPresenter> presenterProvider;

  private final Provider<PaymentCashLessView> viewProvider;

  public PaymentCashLess_MembersInjector(Provider<PaymentCashLessPresenter> presenterProvider,
      Provider<PaymentCashLessView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<PaymentCashLess> create(
      Provider<PaymentCashLessPresenter> presenterProvider,
      Provider<PaymentCashLessView> viewProvider) {
    return new PaymentCashLess_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(PaymentCashLess instance) {
    // The presenter field is set through BaseFragment's injector, since this class writes only the
    // view field itself.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.payment.process.cashless.PaymentCashLess.view")
  public static void injectView(PaymentCashLess instance, PaymentCashLessView view) {
    // The field is assigned directly, so PaymentCashLess.view has to stay visible from this
    // package or this line stops compiling.
    instance.view = view;
  }
}
