/*
 * Obtains the KioskCategoryView from the module's view method, which takes no arguments, so the
 * factory holds only the module. The static view method is what the component's switch case 1
 * calls, and the component caches its result through DoubleCheck.
 */
package com.zenmetec.kiosk.module.category.dagger;

import com.zenmetec.kiosk.module.category.mvp.KioskCategoryView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.category.dagger.KioskCategoryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskCategoryModule_ViewFactory implements Factory<KioskCategoryView> {
  private final KioskCategoryModule module;

  public KioskCategoryModule_ViewFactory(KioskCategoryModule module) {
    this.module = module;
  }

  @Override
  public KioskCategoryView get() {
    return view(module);
  }

  public static KioskCategoryModule_ViewFactory create(KioskCategoryModule module) {
    return new KioskCategoryModule_ViewFactory(module);
  }

  public static KioskCategoryView view(KioskCategoryModule instance) {
    // A null view from the module is rejected with an exception, so the fragment's view field
    // receives a non-null value through this path.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
