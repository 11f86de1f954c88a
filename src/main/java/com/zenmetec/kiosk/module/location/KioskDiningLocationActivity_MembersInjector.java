/*
 * Sets the two injected fields of a KioskDiningLocationActivity from a presenter provider and a
 * view provider, presenter first and then view. The presenter is set through
 * BaseActivity_MembersInjector, and the view is assigned here to the activity's own view field.
 */
package com.zenmetec.kiosk.module.location;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationPresenter;
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationView;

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
    "KotlinInternalInJava",
    "cast"
})
public final class KioskDiningLocationActivity_MembersInjector implements MembersInjector<KioskDiningLocationActivity> {
  private final Provider<KioskDiningLocationPresenter> presenterProvider;

  private final Provider<KioskDiningLocationView> viewProvider;

  public KioskDiningLocationActivity_MembersInjector(
      Provider<KioskDiningLocationPresenter> presenterProvider,
      Provider<KioskDiningLocationView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<KioskDiningLocationActivity> create(
      Provider<KioskDiningLocationPresenter> presenterProvider,
      Provider<KioskDiningLocationView> viewProvider) {
    return new KioskDiningLocationActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(KioskDiningLocationActivity instance) {
    // Each call asks both providers again, so the activity gets fresh objects unless the providers
    // themselves return a cached instance.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  // Static so callers can set the view alone without building an injector. The direct assignment
  // needs the view field to be visible from this package.
  @InjectedFieldSignature("com.zenmetec.kiosk.module.location.KioskDiningLocationActivity.view")
  public static void injectView(KioskDiningLocationActivity instance,
      KioskDiningLocationView view) {
    instance.view = view;
  }
}
