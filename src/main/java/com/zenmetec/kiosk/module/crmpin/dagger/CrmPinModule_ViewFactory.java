/*
 * Obtains the CrmPinView from CrmPinModule.view with no other dependencies. Each get() calls the
 * module again, so whether one view is reused is decided by the module or by any caching provider
 * that wraps this factory.
 */
package com.zenmetec.kiosk.module.crmpin.dagger;

import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.crmpin.dagger.CrmPinScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmPinModule_ViewFactory implements Factory<CrmPinView> {
  private final CrmPinModule module;

  public CrmPinModule_ViewFactory(CrmPinModule module) {
    this.module = module;
  }

  @Override
  public CrmPinView get() {
    return view(module);
  }

  public static CrmPinModule_ViewFactory create(CrmPinModule module) {
    return new CrmPinModule_ViewFactory(module);
  }

  // Throws instead of returning null if the module has no view to give, making a missing view fail
  // at lookup time.
  public static CrmPinView view(CrmPinModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
