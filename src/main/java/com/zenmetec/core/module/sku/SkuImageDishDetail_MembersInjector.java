/*
 * Fills the injectable fields of an existing SkuImageDishDetail rather than constructing one.
 * injectMembers first sets the presenter through BaseFragment_MembersInjector.injectPresenter and
 * then assigns the view field through injectView. Each provider is resolved once per call.
 */
package com.zenmetec.core.module.sku;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.detail.DishDetailPresenter;
import com.zenmetec.core.module.sku.mvp.SkuImageView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkuImageDishDetail_MembersInjector implements MembersInjector<SkuImageDishDetail> {
  private final Provider<DishDetailPresenter> presenterProvider;

  private final Provider<SkuImageView> viewProvider;

  public SkuImageDishDetail_MembersInjector(Provider<DishDetailPresenter> presenterProvider,
      Provider<SkuImageView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SkuImageDishDetail> create(
      Provider<DishDetailPresenter> presenterProvider, Provider<SkuImageView> viewProvider) {
    return new SkuImageDishDetail_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(SkuImageDishDetail instance) {
    // The inherited presenter is set before the view, and both are in place when injectMembers
    // returns; neither value is checked for null.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.core.module.sku.SkuImageDishDetail.view")
  public static void injectView(SkuImageDishDetail instance, SkuImageView view) {
    // Plain field assignment, so the view field must be accessible from this package.
    instance.view = view;
  }
}
