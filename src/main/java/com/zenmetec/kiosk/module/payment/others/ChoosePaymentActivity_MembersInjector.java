/*
 * Fills the two injected fields of a ChoosePaymentActivity: the presenter, set through the base
 * activity's injector, and the QR-code view, set directly. injectMembers pulls one value from each
 * provider per call. The static injectView lets a component set the view field without building
 * this injector.
 */
package com.zenmetec.kiosk.module.payment.others;

import com.zenmetec.core.base.BaseActivity_MembersInjector;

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
public final class ChoosePaymentActivity_MembersInjector implements MembersInjector<ChoosePaymentActivity> {
  private final Provider<ChoosePaymentQRCodePresenter> presenterProvider;

  private final Provider<ChoosePaymentQRCodeView> viewProvider;

  public ChoosePaymentActivity_MembersInjector(Provider<ChoosePaymentQRCodePresenter> presenterProvider,
      Provider<ChoosePaymentQRCodeView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ChoosePaymentActivity> create(
      Provider<ChoosePaymentQRCodePresenter> presenterProvider,
      Provider<ChoosePaymentQRCodeView> viewProvider) {
    return new ChoosePaymentActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector rather than here, and it is
    // assigned before the view.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.payment.others.ChoosePaymentActivity.view")
  public static void injectView(ChoosePaymentActivity instance, ChoosePaymentQRCodeView view) {
    // A plain field write, so the view field must be visible from this package. No null check is
    // made at this point.
    instance.view = view;
  }
}
