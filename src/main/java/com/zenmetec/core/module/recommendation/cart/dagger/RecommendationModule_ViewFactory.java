/*
 * Supplies the screen's RecommendationFragmentView by asking RecommendationModule.view, which
 * takes no arguments; get() and the static view method both end there, and a null result throws
 * instead of being returned. Nothing is cached here, so each get() asks the module again.
 */
package com.zenmetec.core.module.recommendation.cart.dagger;

import com.zenmetec.core.module.recommendation.cart.mvp.RecommendationFragmentView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.core.module.recommendation.cart.dagger.RecommendationScope")
public final class RecommendationModule_ViewFactory implements Factory<RecommendationFragmentView> {
  private final RecommendationModule module;

  public RecommendationModule_ViewFactory(RecommendationModule module) {
    this.module = module;
  }

  @Override
  public RecommendationFragmentView get() {
    return view(module);
  }

  public static RecommendationModule_ViewFactory create(RecommendationModule module) {
    return new RecommendationModule_ViewFactory(module);
  }

  public static RecommendationFragmentView view(RecommendationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
