/*
 * Fills the presenter and view fields of a KioskOrderCartFragment from two Dagger providers.
 * injectMembers hands the presenter to the base fragment's injector and then sets the view field.
 * Each call asks each provider for a value, so whether fragments share instances depends on the
 * providers given to create or the constructor.
 */
package com.zenmetec.kiosk.module.cart;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.cart.mvp.OrderCartPresenter;
import com.zenmetec.kiosk.module.cart.mvp.KioskOrderCartView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KioskOrderCartFragment_MembersInjector implements MembersInjector<KioskOrderCartFragment> {
  private final Provider<OrderCartPresenter> presenterProvider;

  private final Provider<KioskOrderCartView> viewProvider;

  public KioskOrderCartFragment_MembersInjector(Provider<OrderCartPresenter> presenterProvider,
      Provider<KioskOrderCartView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<KioskOrderCartFragment> create(
      Provider<OrderCartPresenter> presenterProvider, Provider<KioskOrderCartView> viewProvider) {
    return new KioskOrderCartFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(KioskOrderCartFragment instance) {
    // The presenter is taken before the view, so a presenter provider that builds on the view asks
    // for it first.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * Static so that code outside this package can set the view field; this class sits in the
   * fragment's own package, which is why it can write the field directly.
   */
  @InjectedFieldSignature("com.zenmetec.kiosk.module.cart.KioskOrderCartFragment.view")
  public static void injectView(KioskOrderCartFragment instance, KioskOrderCartView view) {
    instance.view = view;
  }
}
