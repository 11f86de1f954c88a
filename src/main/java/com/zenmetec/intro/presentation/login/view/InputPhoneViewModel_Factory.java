/*
 * Builds InputPhoneViewModel for Dagger from eight providers, covering store image, phone
 * validation, customer detail, country lists, home redirection, view settings and guest mode. The
 * constructor or create stores the providers. Each get() reads all eight at call time and hands
 * them to newInstance, which runs the view model constructor, so every call produces a fresh view
 * model.
 */
package com.zenmetec.intro.presentation.login.view;

import com.zenmetec.home.domain.route.HomeRedirection;
import com.zenmetec.home.domain.usecase.GetCustomerDetail;
import com.zenmetec.intro.domain.usecase.GetCountry;
import com.zenmetec.intro.domain.usecase.GetListCountry;
import com.zenmetec.intro.domain.usecase.GetStoreImage;
import com.zenmetec.intro.domain.usecase.SetGuestMode;
import com.zenmetec.intro.domain.usecase.ValidatePhoneNumber;
import com.zenmetec.settings.domain.usecases.GetView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InputPhoneViewModel_Factory implements Factory<InputPhoneViewModel> {
  private final Provider<GetStoreImage> getStoreImageProvider;

  /**
   * The field names do not always match the parameter names in newInstance (validatePhoneProvider
   * feeds validatePhoneNumber, redirectionProvider feeds homeRedirection, getViewSettingProvider
   * feeds getView). Position, not name, decides the pairing.
   */
  private final Provider<ValidatePhoneNumber> validatePhoneProvider;

  private final Provider<GetCustomerDetail> getCustomerDetailProvider;

  private final Provider<GetListCountry> getListCountryProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<HomeRedirection> redirectionProvider;

  private final Provider<GetView> getViewSettingProvider;

  private final Provider<SetGuestMode> setGuestModeProvider;

  public InputPhoneViewModel_Factory(Provider<GetStoreImage> getStoreImageProvider,
      Provider<ValidatePhoneNumber> validatePhoneProvider,
      Provider<GetCustomerDetail> getCustomerDetailProvider,
      Provider<GetListCountry> getListCountryProvider, Provider<GetCountry> getCountryProvider,
      Provider<HomeRedirection> redirectionProvider, Provider<GetView> getViewSettingProvider,
      Provider<SetGuestMode> setGuestModeProvider) {
    // The providers are kept as passed, without null checks; a null one throws only when get()
    // calls it.
    this.getStoreImageProvider = getStoreImageProvider;
    this.validatePhoneProvider = validatePhoneProvider;
    this.getCustomerDetailProvider = getCustomerDetailProvider;
    this.getListCountryProvider = getListCountryProvider;
    this.getCountryProvider = getCountryProvider;
    this.redirectionProvider = redirectionProvider;
    this.getViewSettingProvider = getViewSettingProvider;
    this.setGuestModeProvider = setGuestModeProvider;
  }

  @Override
  public InputPhoneViewModel get() {
    // Provider values are read in newInstance's parameter order. All eight types differ, so any
    // reordering would fail to compile instead of silently swapping dependencies.
    return newInstance(getStoreImageProvider.get(), validatePhoneProvider.get(), getCustomerDetailProvider.get(), getListCountryProvider.get(), getCountryProvider.get(), redirectionProvider.get(), getViewSettingProvider.get(), setGuestModeProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same eight providers in the same order.
   */
  public static InputPhoneViewModel_Factory create(
      Provider<GetStoreImage> getStoreImageProvider,
      Provider<ValidatePhoneNumber> validatePhoneProvider,
      Provider<GetCustomerDetail> getCustomerDetailProvider,
      Provider<GetListCountry> getListCountryProvider, Provider<GetCountry> getCountryProvider,
      Provider<HomeRedirection> redirectionProvider, Provider<GetView> getViewSettingProvider,
      Provider<SetGuestMode> setGuestModeProvider) {
    return new InputPhoneViewModel_Factory(getStoreImageProvider, validatePhoneProvider, getCustomerDetailProvider, getListCountryProvider, getCountryProvider, redirectionProvider, getViewSettingProvider, setGuestModeProvider);
  }

  /**
   * Passes ready-made use cases straight to the constructor, bypassing the providers entirely.
   */
  public static InputPhoneViewModel newInstance(GetStoreImage getStoreImage,
      ValidatePhoneNumber validatePhoneNumber, GetCustomerDetail getCustomerDetail,
      GetListCountry getListCountry, GetCountry getCountry, HomeRedirection homeRedirection,
      GetView getView, SetGuestMode setGuestMode) {
    return new InputPhoneViewModel(getStoreImage, validatePhoneNumber, getCustomerDetail, getListCountry, getCountry, homeRedirection, getView, setGuestMode);
  }
}
