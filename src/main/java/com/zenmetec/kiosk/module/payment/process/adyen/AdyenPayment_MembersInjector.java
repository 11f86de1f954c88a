/*
 * Fills the two injected fields of an AdyenPayment fragment: the presenter is set through the
 * base-fragment injector, and the view is assigned directly. The constructor and create only store
 * the two providers. Nothing is fetched until injectMembers runs, and each call asks each provider
 * once.
 */
package com.zenmetec.kiosk.module.payment.process.adyen;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentPresenter;
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdyenPayment_MembersInjector implements MembersInjector<AdyenPayment> {
  private final Provider<AdyenPaymentPresenter> presenterProvider;

  private final Provider<AdyenPaymentView> viewProvider;

  public AdyenPayment_MembersInjector(Provider<AdyenPaymentPresenter> presenterProvider,
      Provider<AdyenPaymentView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<AdyenPayment> create(
      Provider<AdyenPaymentPresenter> presenterProvider,
      Provider<AdyenPaymentView> viewProvider) {
    return new AdyenPayment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(AdyenPayment instance) {
    // The presenter is set first through BaseFragment_MembersInjector, which handles that
    // inherited field; only the view is this class's own concern.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.payment.process.adyen.AdyenPayment.view")
  public static void injectView(AdyenPayment instance, AdyenPaymentView view) {
    instance.view = view;
  }
}
