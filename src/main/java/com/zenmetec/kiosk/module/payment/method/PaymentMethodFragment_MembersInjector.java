/*
 * Fills a PaymentMethodFragment's injectable fields from two providers kept since construction.
 * injectMembers asks both providers again on every call, so whether fragments share a presenter
 * and view depends on the providers passed to create.
 */
package com.zenmetec.kiosk.module.payment.method;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodPresenter;
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  private final Provider<PaymentMethodPresenter> presenterProvider;

  private final Provider<PaymentMethodView> viewProvider;

  public PaymentMethodFragment_MembersInjector(Provider<PaymentMethodPresenter> presenterProvider,
      Provider<PaymentMethodView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<PaymentMethodPresenter> presenterProvider, Provider<PaymentMethodView> viewProvider) {
    return new PaymentMethodFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    // The presenter is set before the view. It goes through the base-fragment injector rather than
    // a setter in this class.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.payment.method.PaymentMethodFragment.view")
  public static void injectView(PaymentMethodFragment instance, PaymentMethodView view) {
    // This is static so a component can set the view without building an injector. It is a plain
    // field write, so a null view is stored as given.
    instance.view = view;
  }
}
