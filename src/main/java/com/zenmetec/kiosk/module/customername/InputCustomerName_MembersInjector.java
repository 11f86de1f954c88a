/*
 * Injects the two dependencies of an InputCustomerName activity: the presenter, set through the
 * base-activity injector, and the view, written straight into the activity's view field. Each
 * injectMembers call asks both providers for a value, so whether the activity gets shared or fresh
 * objects depends on the providers passed to create.
 */
package com.zenmetec.kiosk.module.customername;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNamePresenter;
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNameView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InputCustomerName_MembersInjector implements MembersInjector<InputCustomerName> {
  private final Provider<InputCustomerNamePresenter> presenterProvider;

  private final Provider<InputCustomerNameView> viewProvider;

  public InputCustomerName_MembersInjector(Provider<InputCustomerNamePresenter> presenterProvider,
      Provider<InputCustomerNameView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<InputCustomerName> create(
      Provider<InputCustomerNamePresenter> presenterProvider,
      Provider<InputCustomerNameView> viewProvider) {
    return new InputCustomerName_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(InputCustomerName instance) {
    // The presenter field is set through BaseActivity's injector because that field is declared on
    // the base activity, not on InputCustomerName.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.customername.InputCustomerName.view")
  public static void injectView(InputCustomerName instance, InputCustomerNameView view) {
    instance.view = view;
  }
}
