/*
 * Turns the module's view method into a Factory of KioskIntroView that needs only the module
 * itself. Each get() asks the module again, so keeping one view depends on a wrapper, which the
 * intro component supplies with DoubleCheck.
 */
package com.zenmetec.kiosk.module.intro.dagger;

import com.zenmetec.kiosk.module.intro.mvp.KioskIntroView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.intro.dagger.KioskIntroScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskIntroModule_ViewFactory implements Factory<KioskIntroView> {
  private final KioskIntroModule module;

  public KioskIntroModule_ViewFactory(KioskIntroModule module) {
    this.module = module;
  }

  @Override
  public KioskIntroView get() {
    // No providers are involved; the result depends only on the module's state at call time.
    return view(module);
  }

  public static KioskIntroModule_ViewFactory create(KioskIntroModule module) {
    return new KioskIntroModule_ViewFactory(module);
  }

  public static KioskIntroView view(KioskIntroModule instance) {
    // Rejects a null view from the module with NullPointerException, so the presenter and the
    // activity never receive null through this path.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
