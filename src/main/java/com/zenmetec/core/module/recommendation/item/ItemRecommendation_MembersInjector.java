/*
 * Sets the two injected fields of an ItemRecommendation screen from a pair of providers. Each
 * injectMembers call asks each provider for one value. The presenter is handed to the base
 * activity injector because that field belongs to the base type. The view field is written here
 * through injectView, which is static so that a component can set the field without building this
 * injector.
 */
package com.zenmetec.core.module.recommendation.item;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter;
import com.zenmetec.core.module.recommendation.item.mvp.RecommendationItemView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItemRecommendation_MembersInjector implements MembersInjector<ItemRecommendation> {
  private final Provider<RecommendationPresenter> presenterProvider;

  private final Provider<RecommendationItemView> viewProvider;

  public ItemRecommendation_MembersInjector(Provider<RecommendationPresenter> presenterProvider,
      Provider<RecommendationItemView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ItemRecommendation> create(
      Provider<RecommendationPresenter> presenterProvider,
      Provider<RecommendationItemView> viewProvider) {
    return new ItemRecommendation_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(ItemRecommendation instance) {
    // The presenter is set before the view. Whether get() returns a shared or a new object depends
    // on the provider passed to the constructor, not on this class.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.core.module.recommendation.item.ItemRecommendation.view")
  public static void injectView(ItemRecommendation instance,
      RecommendationItemView view) {
    // This is a direct field write from another class in the same package, so the view field on
    // ItemRecommendation must not be private.
    instance.view = view;
  }
}
