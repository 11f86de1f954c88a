/*
 * Supplies the KioskPromotionView held by a PromotionModule, with no other inputs. Both get() and
 * the static view method call the module's view method and throw if it returns null.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment.dagger;

import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.KioskPromotionView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.aipromotion.fragment.dagger.PromotionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotionModule_ViewFactory implements Factory<KioskPromotionView> {
  private final PromotionModule module;

  public PromotionModule_ViewFactory(PromotionModule module) {
    this.module = module;
  }

  @Override
  public KioskPromotionView get() {
    // Each call goes back to the module, so whether the same view comes back depends on the
    // module's view method.
    return view(module);
  }

  public static PromotionModule_ViewFactory create(PromotionModule module) {
    return new PromotionModule_ViewFactory(module);
  }

  public static KioskPromotionView view(PromotionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
