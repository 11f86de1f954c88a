/*
 * Fills the two injectable fields of a KioskIntroActivity. injectMembers pulls one presenter and
 * one view from the providers given to the constructor and writes them onto the activity: the
 * presenter goes through the base activity's injector and the view is set directly. The static
 * injectViewKiosk lets a component set the view field without building this object, and the intro
 * component uses it that way.
 */
package com.zenmetec.kiosk.module.intro;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.intro.mvp.KioskIntroPresenter;
import com.zenmetec.kiosk.module.intro.mvp.KioskIntroView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskIntroActivity_MembersInjector implements MembersInjector<KioskIntroActivity> {
  private final Provider<KioskIntroPresenter> presenterProvider;

  private final Provider<KioskIntroView> viewKioskProvider;

  public KioskIntroActivity_MembersInjector(Provider<KioskIntroPresenter> presenterProvider,
      Provider<KioskIntroView> viewKioskProvider) {
    this.presenterProvider = presenterProvider;
    this.viewKioskProvider = viewKioskProvider;
  }

  public static MembersInjector<KioskIntroActivity> create(
      Provider<KioskIntroPresenter> presenterProvider, Provider<KioskIntroView> viewKioskProvider) {
    return new KioskIntroActivity_MembersInjector(presenterProvider, viewKioskProvider);
  }

  @Override
  public void injectMembers(KioskIntroActivity instance) {
    // The presenter is set before the view. Each get() returns whatever the supplied provider
    // yields, which may be a new or a cached object.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectViewKiosk(instance, viewKioskProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.intro.KioskIntroActivity.viewKiosk")
  public static void injectViewKiosk(KioskIntroActivity instance, KioskIntroView viewKiosk) {
    // This is a direct field write, so viewKiosk cannot be private in KioskIntroActivity. A null
    // argument is stored as is.
    instance.viewKiosk = viewKiosk;
  }
}
