/*
 * Exposes the module's no-argument view method as a Dagger Factory. get() and the static view
 * method both return what the module gives, and they throw if it is null.
 */
package com.zenmetec.core.module.recommendation.item.dagger;

import com.zenmetec.core.module.recommendation.item.mvp.RecommendationItemView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.module.recommendation.item.dagger.ItemRecommendationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItemRecommendationModule_ViewFactory implements Factory<RecommendationItemView> {
  private final ItemRecommendationModule module;

  public ItemRecommendationModule_ViewFactory(ItemRecommendationModule module) {
    this.module = module;
  }

  @Override
  public RecommendationItemView get() {
    return view(module);
  }

  public static ItemRecommendationModule_ViewFactory create(ItemRecommendationModule module) {
    return new ItemRecommendationModule_ViewFactory(module);
  }

  public static RecommendationItemView view(ItemRecommendationModule instance) {
    // The module takes no arguments here, so any view state must already be held by the module.
    // Repeated calls return whatever the module returns each time.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
