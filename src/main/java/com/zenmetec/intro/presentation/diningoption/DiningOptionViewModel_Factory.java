/*
 * Builds DiningOptionViewModel for Dagger. The constructor, or create with the same arguments,
 * stores seven providers of use cases. Each get() call reads one value from every provider and
 * passes them in a fixed order to newInstance, which calls the view model constructor. Nothing is
 * cached, so each get() yields a new view model; whether the use cases are new depends on each
 * provider's own scope.
 */
package com.zenmetec.intro.presentation.diningoption;

import com.zenmetec.intro.domain.usecase.GetDiningOptionSetup;
import com.zenmetec.intro.domain.usecase.GetIconAssetDineIn;
import com.zenmetec.intro.domain.usecase.GetIconAssetTakeAway;
import com.zenmetec.intro.domain.usecase.GetLanguages;
import com.zenmetec.intro.domain.usecase.GetStoreImage;
import com.zenmetec.intro.domain.usecase.SetLanguage;
import com.zenmetec.intro.domain.usecase.SetOrderType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiningOptionViewModel_Factory implements Factory<DiningOptionViewModel> {
  /**
   * The provider fields are stored as given and read only in get(); none is null-checked, so a
   * null provider fails only when get() dereferences it.
   */
  private final Provider<GetStoreImage> getStoreImageProvider;

  private final Provider<GetIconAssetDineIn> getIconAssetDineInProvider;

  private final Provider<GetIconAssetTakeAway> getIconAssetTakeAwayProvider;

  private final Provider<SetOrderType> setOrderTypeProvider;

  private final Provider<SetLanguage> setLanguageProvider;

  private final Provider<GetLanguages> getLanguagesProvider;

  private final Provider<GetDiningOptionSetup> getDiningOptionSetupProvider;

  public DiningOptionViewModel_Factory(Provider<GetStoreImage> getStoreImageProvider,
      Provider<GetIconAssetDineIn> getIconAssetDineInProvider,
      Provider<GetIconAssetTakeAway> getIconAssetTakeAwayProvider,
      Provider<SetOrderType> setOrderTypeProvider, Provider<SetLanguage> setLanguageProvider,
      Provider<GetLanguages> getLanguagesProvider,
      Provider<GetDiningOptionSetup> getDiningOptionSetupProvider) {
    this.getStoreImageProvider = getStoreImageProvider;
    this.getIconAssetDineInProvider = getIconAssetDineInProvider;
    this.getIconAssetTakeAwayProvider = getIconAssetTakeAwayProvider;
    this.setOrderTypeProvider = setOrderTypeProvider;
    this.setLanguageProvider = setLanguageProvider;
    this.getLanguagesProvider = getLanguagesProvider;
    this.getDiningOptionSetupProvider = getDiningOptionSetupProvider;
  }

  @Override
  public DiningOptionViewModel get() {
    // The arguments follow newInstance's parameter order. Each provider type is distinct, so a
    // misplaced argument would not compile.
    return newInstance(getStoreImageProvider.get(), getIconAssetDineInProvider.get(), getIconAssetTakeAwayProvider.get(), setOrderTypeProvider.get(), setLanguageProvider.get(), getLanguagesProvider.get(), getDiningOptionSetupProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the identical parameter order.
   */
  public static DiningOptionViewModel_Factory create(
      Provider<GetStoreImage> getStoreImageProvider,
      Provider<GetIconAssetDineIn> getIconAssetDineInProvider,
      Provider<GetIconAssetTakeAway> getIconAssetTakeAwayProvider,
      Provider<SetOrderType> setOrderTypeProvider, Provider<SetLanguage> setLanguageProvider,
      Provider<GetLanguages> getLanguagesProvider,
      Provider<GetDiningOptionSetup> getDiningOptionSetupProvider) {
    return new DiningOptionViewModel_Factory(getStoreImageProvider, getIconAssetDineInProvider, getIconAssetTakeAwayProvider, setOrderTypeProvider, setLanguageProvider, getLanguagesProvider, getDiningOptionSetupProvider);
  }

  /**
   * Does no checking; it forwards the seven use cases straight to the constructor, which lets
   * tests or callers skip the providers.
   */
  public static DiningOptionViewModel newInstance(GetStoreImage getStoreImage,
      GetIconAssetDineIn getIconAssetDineIn, GetIconAssetTakeAway getIconAssetTakeAway,
      SetOrderType setOrderType, SetLanguage setLanguage, GetLanguages getLanguages,
      GetDiningOptionSetup getDiningOptionSetup) {
    return new DiningOptionViewModel(getStoreImage, getIconAssetDineIn, getIconAssetTakeAway, setOrderType, setLanguage, getLanguages, getDiningOptionSetup);
  }
}
