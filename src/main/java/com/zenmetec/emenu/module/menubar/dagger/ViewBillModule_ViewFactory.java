/*
 * Supplies the KioskViewBillView by calling ViewBillModule.view; it needs nothing but the module,
 * which the constructor stores.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.zenmetec.emenu.module.menubar.mvp.KioskViewBillView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.ViewBillScoupe")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewBillModule_ViewFactory implements Factory<KioskViewBillView> {
  private final ViewBillModule module;

  public ViewBillModule_ViewFactory(ViewBillModule module) {
    this.module = module;
  }

  @Override
  public KioskViewBillView get() {
    return view(module);
  }

  public static ViewBillModule_ViewFactory create(ViewBillModule module) {
    return new ViewBillModule_ViewFactory(module);
  }

  public static KioskViewBillView view(ViewBillModule instance) {
    // The view goes through checkNotNullFromProvides, so a null from instance.view() throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
