/*
 * Fills the injectable fields of a PromotionFragment from two providers. The presenter is set
 * through the base fragment's injector, and the KioskPromotionView is assigned directly to the
 * viewKiosk field. Each injectMembers call asks both providers for a value, so whether instances
 * are shared depends on the providers passed in.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.KioskPromotionView;
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.PromotionPresenter;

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
public final class PromotionFragment_MembersInjector implements MembersInjector<PromotionFragment> {
  private final Provider<PromotionPresenter> presenterProvider;

  private final Provider<KioskPromotionView> viewKioskProvider;

  public PromotionFragment_MembersInjector(Provider<PromotionPresenter> presenterProvider,
      Provider<KioskPromotionView> viewKioskProvider) {
    this.presenterProvider = presenterProvider;
    this.viewKioskProvider = viewKioskProvider;
  }

  public static MembersInjector<PromotionFragment> create(
      Provider<PromotionPresenter> presenterProvider,
      Provider<KioskPromotionView> viewKioskProvider) {
    return new PromotionFragment_MembersInjector(presenterProvider, viewKioskProvider);
  }

  @Override
  public void injectMembers(PromotionFragment instance) {
    // The presenter is assigned before viewKiosk, and each get() runs at injection time rather
    // than when the injector is built.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectViewKiosk(instance, viewKioskProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.aipromotion.fragment.PromotionFragment.viewKiosk")
  public static void injectViewKiosk(PromotionFragment instance, KioskPromotionView viewKiosk) {
    instance.viewKiosk = viewKiosk;
  }
}
