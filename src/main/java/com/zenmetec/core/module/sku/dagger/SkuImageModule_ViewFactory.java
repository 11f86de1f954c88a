/*
 * Obtains the SkuImageView from SkuImageModule.view, which needs only the module itself. Nothing
 * is cached, so each get calls the module again.
 */
package com.zenmetec.core.module.sku.dagger;

import com.zenmetec.core.module.sku.mvp.SkuImageView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.module.sku.dagger.SkuImageScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SkuImageModule_ViewFactory implements Factory<SkuImageView> {
  private final SkuImageModule module;

  public SkuImageModule_ViewFactory(SkuImageModule module) {
    this.module = module;
  }

  @Override
  public SkuImageView get() {
    return view(module);
  }

  public static SkuImageModule_ViewFactory create(SkuImageModule module) {
    return new SkuImageModule_ViewFactory(module);
  }

  public static SkuImageView view(SkuImageModule instance) {
    // A null view from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
