/*
 * Fills the two injectable fields of a KioskOtpActivity. injectMembers takes a presenter and a
 * view from the providers given to create and writes them into the activity. The presenter goes
 * through the shared BaseActivity_MembersInjector helper, and the view is assigned directly. Both
 * providers are asked again on every injectMembers call, so whether activities share one presenter
 * or view depends only on those providers.
 */
package com.zenmetec.kiosk.module.otp;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.otp.mvp.KioskOtpPresenter;
import com.zenmetec.kiosk.module.otp.mvp.KioskOtpView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class KioskOtpActivity_MembersInjector implements MembersInjector<KioskOtpActivity> {
   private final Provider<KioskOtpPresenter> presenterProvider;

   private final Provider<KioskOtpView> viewProvider;

   public KioskOtpActivity_MembersInjector(Provider<KioskOtpPresenter> presenterProvider,
      Provider<KioskOtpView> viewProvider) {
      this.presenterProvider = presenterProvider;
      this.viewProvider = viewProvider;
   }

   public static MembersInjector<KioskOtpActivity> create(
      Provider<KioskOtpPresenter> presenterProvider, Provider<KioskOtpView> viewProvider) {
    return new KioskOtpActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(KioskOtpActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

   @InjectedFieldSignature("com.zenmetec.kiosk.module.otp.KioskOtpActivity.view")
   public static void injectView(KioskOtpActivity instance, KioskOtpView view) {
    // Plain field write with no null check, so a null from the view provider is stored as is; the
    // field must stay visible to this package for this line to compile.
    instance.view = view;
  }
}
