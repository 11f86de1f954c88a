/*
 * Fills the injectable fields of a ViewBillActivity from two providers given at construction. The
 * presenter is set through the base activity's injector and the view is written straight into the
 * activity's own field. Each injectMembers call asks both providers for a value, so whether
 * activities share instances depends on how those providers are scoped.
 */
package com.zenmetec.emenu.module.viewbill;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.emenu.module.menubar.mvp.KioskViewBillView;
import com.zenmetec.emenu.module.menubar.mvp.ViewBillPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewBillActivity_MembersInjector implements MembersInjector<ViewBillActivity> {
  private final Provider<ViewBillPresenter> presenterProvider;

  private final Provider<KioskViewBillView> viewProvider;

  public ViewBillActivity_MembersInjector(Provider<ViewBillPresenter> presenterProvider,
      Provider<KioskViewBillView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ViewBillActivity> create(
      Provider<ViewBillPresenter> presenterProvider, Provider<KioskViewBillView> viewProvider) {
    return new ViewBillActivity_MembersInjector(presenterProvider, viewProvider);
  }

  /**
   * Sets the presenter before the view. Both values come from fresh get() calls on every
   * injection.
   */
  @Override
  public void injectMembers(ViewBillActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.emenu.module.viewbill.ViewBillActivity.view")
  public static void injectView(ViewBillActivity instance, KioskViewBillView view) {
    instance.view = view;
  }
}
