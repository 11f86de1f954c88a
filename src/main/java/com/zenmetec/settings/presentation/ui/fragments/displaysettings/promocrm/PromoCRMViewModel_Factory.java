/*
 * Builds PromoCRMViewModel instances from providers of three use cases: reading the promo CRM
 * setting, writing it, and reading settings messages. get() resolves every provider on each call
 * and forwards the values to newInstance, which invokes the constructor. create() only stores the
 * providers.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm;

import com.zenmetec.settings.domain.usecases.GetPromoCRM;
import com.zenmetec.settings.domain.usecases.GetSettingsMessages;
import com.zenmetec.settings.domain.usecases.SetPromoCRM;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCRMViewModel_Factory implements Factory<PromoCRMViewModel> {
  private final Provider<GetPromoCRM> getPromoCRMProvider;

  private final Provider<SetPromoCRM> setPromoCRMProvider;

  private final Provider<GetSettingsMessages> getSettingsMessagesProvider;

  public PromoCRMViewModel_Factory(Provider<GetPromoCRM> getPromoCRMProvider,
      Provider<SetPromoCRM> setPromoCRMProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider) {
    this.getPromoCRMProvider = getPromoCRMProvider;
    this.setPromoCRMProvider = setPromoCRMProvider;
    this.getSettingsMessagesProvider = getSettingsMessagesProvider;
  }

  @Override
  public PromoCRMViewModel get() {
    // No caching here: two get() calls produce two view models, each with freshly resolved
    // dependencies unless the bindings are scoped.
    return newInstance(getPromoCRMProvider.get(), setPromoCRMProvider.get(), getSettingsMessagesProvider.get());
  }

  public static PromoCRMViewModel_Factory create(Provider<GetPromoCRM> getPromoCRMProvider,
      Provider<SetPromoCRM> setPromoCRMProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider) {
    return new PromoCRMViewModel_Factory(getPromoCRMProvider, setPromoCRMProvider, getSettingsMessagesProvider);
  }

  /**
   * Argument order mirrors the PromoCRMViewModel constructor; callers can use this directly with
   * prebuilt use cases and bypass the providers.
   */
  public static PromoCRMViewModel newInstance(GetPromoCRM getPromoCRM, SetPromoCRM setPromoCRM,
      GetSettingsMessages getSettingsMessages) {
    return new PromoCRMViewModel(getPromoCRM, setPromoCRM, getSettingsMessages);
  }
}
