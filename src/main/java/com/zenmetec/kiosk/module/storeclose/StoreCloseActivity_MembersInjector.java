/*
 * Sets a StoreCloseActivity's injected members: the presenter goes through the base activity's
 * injector, and the view is written straight into the activity's field. Each injectMembers call
 * takes one value from each provider. Whether repeated injections share instances depends on the
 * providers passed to create.
 */
package com.zenmetec.kiosk.module.storeclose;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.storeclose.mvp.StoreClosePresenter;
import com.zenmetec.kiosk.module.storeclose.mvp.StoreCloseView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StoreCloseActivity_MembersInjector
    implements MembersInjector<StoreCloseActivity> {
  private final Provider<StoreClosePresenter> presenterProvider;

  private final Provider<StoreCloseView> viewProvider;

  public StoreCloseActivity_MembersInjector(Provider<StoreClosePresenter> presenterProvider,
      Provider<StoreCloseView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<StoreCloseActivity> create(
      Provider<StoreClosePresenter> presenterProvider, Provider<StoreCloseView> viewProvider) {
    return new StoreCloseActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(StoreCloseActivity instance) {
    // The presenter field belongs to the base class, so it is set through BaseActivity's static
    // injector; only the view field is handled by this class.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.storeclose.StoreCloseActivity.view")
  public static void injectView(StoreCloseActivity instance, StoreCloseView view) {
    // The component also calls this static method directly, without building a MembersInjector.
    instance.view = view;
  }
}
