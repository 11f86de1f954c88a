/*
 * Fills an injected PaymentResult with its presenter and its view, taking both from the providers
 * given to the constructor. injectMembers hands the presenter to the base-fragment injector and
 * passes the view to injectView, which writes the field directly.
 */
package com.zenmetec.kiosk.module.payment.result;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultPresenter;
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentResult_MembersInjector implements MembersInjector<PaymentResult> {
  private final Provider<PaymentResultPresenter> presenterProvider;

  private final Provider<PaymentResultView> viewProvider;

  public PaymentResult_MembersInjector(Provider<PaymentResultPresenter> presenterProvider,
      Provider<PaymentResultView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<PaymentResult> create(
      Provider<PaymentResultPresenter> presenterProvider, Provider<PaymentResultView> viewProvider) {
    return new PaymentResult_MembersInjector(presenterProvider, viewProvider);
  }

  // The presenter is set before the view. Each call asks both providers again, so whether repeated
  // injections share objects depends only on the providers passed in.
  @Override
  public void injectMembers(PaymentResult instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  // The annotation names the field this method writes. DaggerPaymentResultComponent calls this
  // static method directly to set the view without creating an injector instance.
  @InjectedFieldSignature("com.zenmetec.kiosk.module.payment.result.PaymentResult.view")
  public static void injectView(PaymentResult instance, PaymentResultView view) {
    instance.view = view;
  }
}
