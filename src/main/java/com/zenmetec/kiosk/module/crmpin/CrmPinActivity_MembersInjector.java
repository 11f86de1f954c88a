/*
 * Fills the injectable fields of a CrmPinActivity from two providers, one for the presenter and
 * one for the view. Each injectMembers call takes one instance from each provider and stores the
 * presenter through the base activity's injector before writing the view field directly. Whether
 * those instances are new or shared depends only on the providers given to the constructor or to
 * create.
 */
package com.zenmetec.kiosk.module.crmpin;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinPresenter;
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinView;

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
public final class CrmPinActivity_MembersInjector implements MembersInjector<CrmPinActivity> {
  private final Provider<CrmPinPresenter> presenterProvider;

  private final Provider<CrmPinView> viewProvider;

  public CrmPinActivity_MembersInjector(Provider<CrmPinPresenter> presenterProvider,
      Provider<CrmPinView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CrmPinActivity> create(
      Provider<CrmPinPresenter> presenterProvider, Provider<CrmPinView> viewProvider) {
    return new CrmPinActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(CrmPinActivity instance) {
    // The presenter is resolved and stored before the view is fetched, so any work the presenter
    // provider triggers happens first.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  // Assigns the field directly, so the view field must stay visible to this package; the
  // annotation names the exact field written.
  @InjectedFieldSignature("com.zenmetec.kiosk.module.crmpin.CrmPinActivity.view")
  public static void injectView(CrmPinActivity instance, CrmPinView view) {
    instance.view = view;
  }
}
