/*
 * Fills the injectable members of a RecommendationFragment: injectMembers pulls a presenter and a
 * view from the two providers held here and assigns them, the presenter through the base
 * fragment's injector and the view straight into the fragment's view field. The static injectView
 * lets other code, such as the recommendation component, set that field without building this
 * object.
 */
package com.zenmetec.core.module.recommendation.cart;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter;
import com.zenmetec.core.module.recommendation.cart.mvp.RecommendationFragmentView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RecommendationFragment_MembersInjector implements MembersInjector<RecommendationFragment> {
  private final Provider<RecommendationPresenter> presenterProvider;

  private final Provider<RecommendationFragmentView> viewProvider;

  public RecommendationFragment_MembersInjector(Provider<RecommendationPresenter> presenterProvider,
      Provider<RecommendationFragmentView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<RecommendationFragment> create(
      Provider<RecommendationPresenter> presenterProvider,
      Provider<RecommendationFragmentView> viewProvider) {
    return new RecommendationFragment_MembersInjector(presenterProvider, viewProvider);
  }

  /**
   * Each call asks both providers afresh, so whether repeated injections share one presenter or
   * view depends only on what the providers return.
   */
  @Override
  public void injectMembers(RecommendationFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.core.module.recommendation.cart.RecommendationFragment.view")
  public static void injectView(RecommendationFragment instance, RecommendationFragmentView view) {
    instance.view = view;
  }
}
