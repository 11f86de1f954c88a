/*
 * Fills the presenter and view fields of a PaymentActivity from two providers. The presenter is
 * set through BaseActivity_MembersInjector and the view by direct assignment.
 * DaggerPaymentComponent does not use injectMembers: it repeats the same two writes itself and
 * calls only the static injectView here. That makes this static method the one place that must
 * change if the view field is renamed or retyped.
 */
package com.zenmetec.kiosk.module.payment.main;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentPresenter;
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
   private final Provider<PaymentPresenter> presenterProvider;

   private final Provider<PaymentView> viewProvider;

   public PaymentActivity_MembersInjector(Provider<PaymentPresenter> presenterProvider,
      Provider<PaymentView> viewProvider) {
      this.presenterProvider = presenterProvider;
      this.viewProvider = viewProvider;
   }

   public static MembersInjector<PaymentActivity> create(
      Provider<PaymentPresenter> presenterProvider, Provider<PaymentView> viewProvider) {
    return new PaymentActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

   @InjectedFieldSignature("com.zenmetec.kiosk.module.payment.main.PaymentActivity.view")
   public static void injectView(PaymentActivity instance, PaymentView view) {
    // No null check, so whatever the provider returned, including null, lands in the activity's
    // view field.
    instance.view = view;
  }
}
