/*
 * Supplies the KioskOtpView by calling KioskOtpModule.view with no further dependencies. A null
 * return is rejected, and the module is asked again on every get.
 */
package com.zenmetec.core.module.phone.activity.dagger;

import com.zenmetec.kiosk.module.otp.mvp.KioskOtpView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.module.phone.activity.dagger.KioskOtpScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskOtpModule_ViewFactory implements Factory<KioskOtpView> {
  private final KioskOtpModule module;

  public KioskOtpModule_ViewFactory(KioskOtpModule module) {
    this.module = module;
  }

  @Override
  public KioskOtpView get() {
    return view(module);
  }

  public static KioskOtpModule_ViewFactory create(KioskOtpModule module) {
    return new KioskOtpModule_ViewFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module's view method returns
   * null.
   */
  public static KioskOtpView view(KioskOtpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
