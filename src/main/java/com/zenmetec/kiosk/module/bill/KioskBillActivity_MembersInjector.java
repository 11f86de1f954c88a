/*
 * Fills the injected fields of a KioskBillActivity. injectMembers takes one presenter and one view
 * from its two providers and writes each into the activity: the presenter goes through the base
 * activity's injector and the view through injectView.
 */
package com.zenmetec.kiosk.module.bill;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.bill.BillPresenter;
import com.zenmetec.kiosk.module.bill.mvp.KioskBillView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({

})
public final class KioskBillActivity_MembersInjector implements MembersInjector<KioskBillActivity> {
  private final Provider<BillPresenter> presenterProvider;

  private final Provider<KioskBillView> viewProvider;

  public KioskBillActivity_MembersInjector(Provider<BillPresenter> presenterProvider,
      Provider<KioskBillView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<KioskBillActivity> create(
      Provider<BillPresenter> presenterProvider, Provider<KioskBillView> viewProvider) {
    return new KioskBillActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(KioskBillActivity instance) {
    // Each call asks both providers again, so whether two activities share a presenter or a view
    // depends only on what those providers return.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.bill.KioskBillActivity.view")
  public static void injectView(KioskBillActivity instance, KioskBillView view) {
    // The field is written directly, so view must stay non-private and reachable from this
    // package.
    instance.view = view;
  }
}
