/*
 * Creates the RecommendationDialogView by calling RecommendationDialogModule.view with no other
 * inputs. Each get() calls the module again, and reuse comes from the component's DoubleCheck
 * wrapper.
 */
package com.zenmetec.core.module.recommendation.dialog.dagger;

import com.zenmetec.core.module.recommendation.dialog.mvp.RecommendationDialogView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.zenmetec.core.module.recommendation.dialog.dagger.RecommendationDialogScope")
public final class RecommendationDialogModule_ViewFactory implements Factory<RecommendationDialogView> {
  private final RecommendationDialogModule module;

  public RecommendationDialogModule_ViewFactory(RecommendationDialogModule module) {
    this.module = module;
  }

  @Override
  public RecommendationDialogView get() {
    return view(module);
  }

  public static RecommendationDialogModule_ViewFactory create(RecommendationDialogModule module) {
    return new RecommendationDialogModule_ViewFactory(module);
  }

  public static RecommendationDialogView view(RecommendationDialogModule instance) {
    // A null view from the module throws NullPointerException here, before it can reach the
    // presenter or the dialog.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
