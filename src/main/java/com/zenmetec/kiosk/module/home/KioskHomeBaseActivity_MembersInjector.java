/*
 * Fills the injectable fields of a KioskHomeBaseActivity from two providers. The presenter goes
 * through the base-activity injector, which sets the field declared on the shared base class, and
 * the kiosk view is assigned here directly. Callers build the injector with create or the
 * constructor, then call injectMembers once the activity exists.
 */
package com.zenmetec.kiosk.module.home;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.home.mvp.KioskHomePresenter;
import com.zenmetec.kiosk.module.home.mvp.KioskHomeView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KioskHomeBaseActivity_MembersInjector implements MembersInjector<KioskHomeBaseActivity> {
  private final Provider<KioskHomePresenter> presenterProvider;

  private final Provider<KioskHomeView> viewKioskProvider;

  public KioskHomeBaseActivity_MembersInjector(Provider<KioskHomePresenter> presenterProvider,
      Provider<KioskHomeView> viewKioskProvider) {
    this.presenterProvider = presenterProvider;
    this.viewKioskProvider = viewKioskProvider;
  }

  public static MembersInjector<KioskHomeBaseActivity> create(
      Provider<KioskHomePresenter> presenterProvider, Provider<KioskHomeView> viewKioskProvider) {
    return new KioskHomeBaseActivity_MembersInjector(presenterProvider, viewKioskProvider);
  }

  @Override
  public void injectMembers(KioskHomeBaseActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectViewKiosk(instance, viewKioskProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.home.KioskHomeBaseActivity.viewKiosk")
  public static void injectViewKiosk(KioskHomeBaseActivity instance, KioskHomeView viewKiosk) {
    // A plain field write, so viewKiosk must be visible from this package; a null argument is
    // stored as is.
    instance.viewKiosk = viewKiosk;
  }
}
