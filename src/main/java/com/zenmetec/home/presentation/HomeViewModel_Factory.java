/*
 * Builds HomeViewModel instances for dependency injection from sixteen providers of use cases and
 * a home redirection. The constructor only stores the providers. Each get() resolves all sixteen
 * once, in a fixed order, and passes them by position to newInstance, which calls the
 * HomeViewModel constructor. The dependencies cover home content (dynamic assets, root categories,
 * dishes by category or tag, the for-you section, recommendations, search tags, home setup), the
 * order type, and the cart (fetching by id, sync-and-get of the active cart, validated adds,
 * deletion, update). create and newInstance are static entry points, one for wiring code and one
 * for callers that already hold the dependencies.
 */
package com.zenmetec.home.presentation;

import com.zenmetec.component.domain.usecase.GetHomeSetup;
import com.zenmetec.home.domain.route.HomeRedirection;
import com.zenmetec.home.domain.usecase.ChangeOrderType;
import com.zenmetec.home.domain.usecase.GetAllHomeRootCategory;
import com.zenmetec.home.domain.usecase.GetDishByTag;
import com.zenmetec.home.domain.usecase.GetDishesByCategoryId;
import com.zenmetec.home.domain.usecase.GetDynamicAsset;
import com.zenmetec.home.domain.usecase.GetDynamicAssets;
import com.zenmetec.home.domain.usecase.GetForYouSection;
import com.zenmetec.home.domain.usecase.GetItemRecommendationDish;
import com.zenmetec.home.domain.usecase.GetOrderCartById;
import com.zenmetec.home.domain.usecase.SyncAndGetActiveOrderCart;
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart;
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById;
import com.zenmetec.ordercart.domain.usecase.UpdateOrderCart;
import com.zenmetec.search.domain.usecase.GetSearchTags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No instance is cached, so every get() yields a new HomeViewModel. Any sharing of the view model
 * must come from the code that holds this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // GetDynamicAssets and the next field's GetDynamicAsset differ only by the plural. Keep them in
  // order when editing, since both are positional in every method here.
  private final Provider<GetDynamicAssets> getDynamicAssetsProvider;

  private final Provider<GetDynamicAsset> getDynamicAssetProvider;

  private final Provider<GetDishesByCategoryId> getDishesByCategoryIdProvider;

  // This field is named getSetup although it holds GetHomeSetup. That name is carried unchanged
  // through create and newInstance.
  private final Provider<GetHomeSetup> getSetupProvider;

  private final Provider<ChangeOrderType> changeOrderTypeProvider;

  private final Provider<GetAllHomeRootCategory> getAllHomeRootCategoryProvider;

  private final Provider<GetForYouSection> getForYouSectionProvider;

  private final Provider<GetOrderCartById> getOrderCartByIdProvider;

  // SyncAndGetActiveOrderCart takes its own ValidateAndAddOrderToCart provider. Whether it and the
  // view model receive the same validator instance depends on how the two providers are wired.
  private final Provider<SyncAndGetActiveOrderCart> syncAndGetActiveOrderCartProvider;

  private final Provider<GetItemRecommendationDish> getItemRecommendationDishProvider;

  private final Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider;

  // This holds a DeleteOrderById provider under the name removeOrderCart. The view model receives
  // it in that parameter slot, twelfth of sixteen.
  private final Provider<DeleteOrderById> removeOrderCartProvider;

  private final Provider<UpdateOrderCart> updateOrderCartProvider;

  // This is the only dependency here that does not come from a usecase package; HomeRedirection is
  // imported from the home route package.
  private final Provider<HomeRedirection> redirectionProvider;

  private final Provider<GetSearchTags> getSearchTagsProvider;

  private final Provider<GetDishByTag> getDishByTagProvider;

  // Stores the providers without calling them, so building the factory never triggers the creation
  // of any use case.
  public HomeViewModel_Factory(Provider<GetDynamicAssets> getDynamicAssetsProvider,
      Provider<GetDynamicAsset> getDynamicAssetProvider,
      Provider<GetDishesByCategoryId> getDishesByCategoryIdProvider,
      Provider<GetHomeSetup> getSetupProvider,
      Provider<ChangeOrderType> changeOrderTypeProvider,
      Provider<GetAllHomeRootCategory> getAllHomeRootCategoryProvider,
      Provider<GetForYouSection> getForYouSectionProvider,
      Provider<GetOrderCartById> getOrderCartByIdProvider,
      Provider<SyncAndGetActiveOrderCart> syncAndGetActiveOrderCartProvider,
      Provider<GetItemRecommendationDish> getItemRecommendationDishProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider,
      Provider<DeleteOrderById> removeOrderCartProvider,
      Provider<UpdateOrderCart> updateOrderCartProvider,
      Provider<HomeRedirection> redirectionProvider, Provider<GetSearchTags> getSearchTagsProvider,
      Provider<GetDishByTag> getDishByTagProvider) {
    this.getDynamicAssetsProvider = getDynamicAssetsProvider;
    this.getDynamicAssetProvider = getDynamicAssetProvider;
    this.getDishesByCategoryIdProvider = getDishesByCategoryIdProvider;
    this.getSetupProvider = getSetupProvider;
    this.changeOrderTypeProvider = changeOrderTypeProvider;
    this.getAllHomeRootCategoryProvider = getAllHomeRootCategoryProvider;
    this.getForYouSectionProvider = getForYouSectionProvider;
    this.getOrderCartByIdProvider = getOrderCartByIdProvider;
    this.syncAndGetActiveOrderCartProvider = syncAndGetActiveOrderCartProvider;
    this.getItemRecommendationDishProvider = getItemRecommendationDishProvider;
    this.validateAndAddOrderToCartProvider = validateAndAddOrderToCartProvider;
    this.removeOrderCartProvider = removeOrderCartProvider;
    this.updateOrderCartProvider = updateOrderCartProvider;
    this.redirectionProvider = redirectionProvider;
    this.getSearchTagsProvider = getSearchTagsProvider;
    this.getDishByTagProvider = getDishByTagProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolution follows parameter order. The sixteen types are all distinct, so a swapped
    // argument fails to compile. If any provider throws, construction stops and no view model is
    // returned.
    return newInstance(getDynamicAssetsProvider.get(), getDynamicAssetProvider.get(), getDishesByCategoryIdProvider.get(), getSetupProvider.get(), changeOrderTypeProvider.get(), getAllHomeRootCategoryProvider.get(), getForYouSectionProvider.get(), getOrderCartByIdProvider.get(), syncAndGetActiveOrderCartProvider.get(), getItemRecommendationDishProvider.get(), validateAndAddOrderToCartProvider.get(), removeOrderCartProvider.get(), updateOrderCartProvider.get(), redirectionProvider.get(), getSearchTagsProvider.get(), getDishByTagProvider.get());
  }

  // The static alternative to the constructor takes the same sixteen parameters in the same order.
  public static HomeViewModel_Factory create(
      Provider<GetDynamicAssets> getDynamicAssetsProvider,
      Provider<GetDynamicAsset> getDynamicAssetProvider,
      Provider<GetDishesByCategoryId> getDishesByCategoryIdProvider,
      Provider<GetHomeSetup> getSetupProvider,
      Provider<ChangeOrderType> changeOrderTypeProvider,
      Provider<GetAllHomeRootCategory> getAllHomeRootCategoryProvider,
      Provider<GetForYouSection> getForYouSectionProvider,
      Provider<GetOrderCartById> getOrderCartByIdProvider,
      Provider<SyncAndGetActiveOrderCart> syncAndGetActiveOrderCartProvider,
      Provider<GetItemRecommendationDish> getItemRecommendationDishProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider,
      Provider<DeleteOrderById> removeOrderCartProvider,
      Provider<UpdateOrderCart> updateOrderCartProvider,
      Provider<HomeRedirection> redirectionProvider, Provider<GetSearchTags> getSearchTagsProvider,
      Provider<GetDishByTag> getDishByTagProvider) {
    return new HomeViewModel_Factory(getDynamicAssetsProvider, getDynamicAssetProvider, getDishesByCategoryIdProvider, getSetupProvider, changeOrderTypeProvider, getAllHomeRootCategoryProvider, getForYouSectionProvider, getOrderCartByIdProvider, syncAndGetActiveOrderCartProvider, getItemRecommendationDishProvider, validateAndAddOrderToCartProvider, removeOrderCartProvider, updateOrderCartProvider, redirectionProvider, getSearchTagsProvider, getDishByTagProvider);
  }

  // This skips the providers, for callers that already hold concrete dependencies. Each argument
  // is passed straight to the HomeViewModel constructor with no checks.
  public static HomeViewModel newInstance(GetDynamicAssets getDynamicAssets,
      GetDynamicAsset getDynamicAsset, GetDishesByCategoryId getDishesByCategoryId,
      GetHomeSetup getSetup, ChangeOrderType changeOrderType,
      GetAllHomeRootCategory getAllHomeRootCategory, GetForYouSection getForYouSection,
      GetOrderCartById getOrderCartById, SyncAndGetActiveOrderCart syncAndGetActiveOrderCart,
      GetItemRecommendationDish getItemRecommendationDish,
      ValidateAndAddOrderToCart validateAndAddOrderToCart, DeleteOrderById removeOrderCart,
      UpdateOrderCart updateOrderCart, HomeRedirection redirection, GetSearchTags getSearchTags,
      GetDishByTag getDishByTag) {
    return new HomeViewModel(getDynamicAssets, getDynamicAsset, getDishesByCategoryId, getSetup, changeOrderType, getAllHomeRootCategory, getForYouSection, getOrderCartById, syncAndGetActiveOrderCart, getItemRecommendationDish, validateAndAddOrderToCart, removeOrderCart, updateOrderCart, redirection, getSearchTags, getDishByTag);
  }
}
