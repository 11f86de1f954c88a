/*
 * Fills the injectable fields of a CallWaiterActivity from two providers, one for a
 * CallWaiterPresenter and one for a KioskCallWaiterView. injectMembers sets the presenter through
 * the base activity's injector first, then sets the activity's own view field.
 */
package com.zenmetec.emenu.module.callwaiter;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.emenu.module.menubar.mvp.CallWaiterPresenter;
import com.zenmetec.emenu.module.menubar.mvp.KioskCallWaiterView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CallWaiterActivity_MembersInjector implements MembersInjector<CallWaiterActivity> {
  private final Provider<CallWaiterPresenter> presenterProvider;

  private final Provider<KioskCallWaiterView> viewProvider;

  public CallWaiterActivity_MembersInjector(Provider<CallWaiterPresenter> presenterProvider,
      Provider<KioskCallWaiterView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CallWaiterActivity> create(
      Provider<CallWaiterPresenter> presenterProvider, Provider<KioskCallWaiterView> viewProvider) {
    return new CallWaiterActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(CallWaiterActivity instance) {
    // The presenter field belongs to the base activity, so its shared setter is reused here
    // instead of assigning the field directly.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each call asks the provider again, so whether the view is a shared instance depends on how
    // that provider is scoped.
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.emenu.module.callwaiter.CallWaiterActivity.view")
  public static void injectView(CallWaiterActivity instance, KioskCallWaiterView view) {
    instance.view = view;
  }
}
