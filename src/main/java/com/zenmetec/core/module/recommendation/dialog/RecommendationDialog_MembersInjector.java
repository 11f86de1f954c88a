/*
 * Fills a RecommendationDialog's injected fields from two providers: the presenter goes through
 * the base fragment's injector, and the dialog's own view field is written here. The constructor
 * and create only store the providers. Nothing is fetched until injectMembers runs, which calls
 * get() on each provider once per dialog. Whether dialogs share a presenter or view therefore
 * depends on how those providers were built.
 */
package com.zenmetec.core.module.recommendation.dialog;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter;
import com.zenmetec.core.module.recommendation.dialog.mvp.RecommendationDialogView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RecommendationDialog_MembersInjector implements MembersInjector<RecommendationDialog> {
  private final Provider<RecommendationPresenter> presenterProvider;

  private final Provider<RecommendationDialogView> viewProvider;

  public RecommendationDialog_MembersInjector(Provider<RecommendationPresenter> presenterProvider,
      Provider<RecommendationDialogView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<RecommendationDialog> create(
      Provider<RecommendationPresenter> presenterProvider,
      Provider<RecommendationDialogView> viewProvider) {
    return new RecommendationDialog_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(RecommendationDialog instance) {
    // The presenter field is written by BaseFragment_MembersInjector.injectPresenter, so this
    // class itself writes only the view field.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.core.module.recommendation.dialog.RecommendationDialog.view")
  public static void injectView(RecommendationDialog instance, RecommendationDialogView view) {
    instance.view = view;
  }
}
