/*
 * Creates MainViewModel instances from eight use case dependencies. The constructor keeps one
 * Provider per dependency, and create only wraps it. get resolves all eight in turn and passes
 * them to newInstance, which invokes the view model constructor. Apart from the stored providers,
 * no state is shared between calls.
 */
package com.zenmetec.settings.presentation.ui.fragments.main;

import com.zenmetec.settings.domain.usecases.DoSettlement;
import com.zenmetec.settings.domain.usecases.GetDataManagementSettings;
import com.zenmetec.settings.domain.usecases.GetMainSetting;
import com.zenmetec.settings.domain.usecases.GetSettingsMessages;
import com.zenmetec.settings.domain.usecases.GetSetup;
import com.zenmetec.settings.domain.usecases.PostEndOfDay;
import com.zenmetec.settings.domain.usecases.SetDataManagementSettings;
import com.zenmetec.settings.domain.usecases.SetMainSetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each field holds an unresolved Provider, so no use case is created until get runs; building
   * the factory therefore never builds any of its dependencies.
   */
  private final Provider<GetMainSetting> getMainSettingProvider;

  private final Provider<SetMainSetting> setMainSettingProvider;

  private final Provider<GetSetup> getSetupProvider;

  private final Provider<DoSettlement> doSettlementProvider;

  private final Provider<PostEndOfDay> postEndOfDayProvider;

  private final Provider<GetDataManagementSettings> getDataManagementSettingsProvider;

  private final Provider<GetSettingsMessages> getSettingsMessagesProvider;

  private final Provider<SetDataManagementSettings> setDataManagementSettingsProvider;

  /**
   * Takes the providers in the same order as the view model's constructor parameters. Each is
   * stored as given with no null check, so a null provider fails only when get is called.
   */
  public MainViewModel_Factory(Provider<GetMainSetting> getMainSettingProvider,
      Provider<SetMainSetting> setMainSettingProvider, Provider<GetSetup> getSetupProvider,
      Provider<DoSettlement> doSettlementProvider, Provider<PostEndOfDay> postEndOfDayProvider,
      Provider<GetDataManagementSettings> getDataManagementSettingsProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider,
      Provider<SetDataManagementSettings> setDataManagementSettingsProvider) {
    this.getMainSettingProvider = getMainSettingProvider;
    this.setMainSettingProvider = setMainSettingProvider;
    this.getSetupProvider = getSetupProvider;
    this.doSettlementProvider = doSettlementProvider;
    this.postEndOfDayProvider = postEndOfDayProvider;
    this.getDataManagementSettingsProvider = getDataManagementSettingsProvider;
    this.getSettingsMessagesProvider = getSettingsMessagesProvider;
    this.setDataManagementSettingsProvider = setDataManagementSettingsProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are resolved left to right in constructor order, so if one throws, the ones after
    // it are never asked and no view model is built. Each successful call returns a new view
    // model.
    return newInstance(getMainSettingProvider.get(), setMainSettingProvider.get(), getSetupProvider.get(), doSettlementProvider.get(), postEndOfDayProvider.get(), getDataManagementSettingsProvider.get(), getSettingsMessagesProvider.get(), setDataManagementSettingsProvider.get());
  }

  /**
   * Same result as calling the constructor with the same eight providers.
   */
  public static MainViewModel_Factory create(Provider<GetMainSetting> getMainSettingProvider,
      Provider<SetMainSetting> setMainSettingProvider, Provider<GetSetup> getSetupProvider,
      Provider<DoSettlement> doSettlementProvider, Provider<PostEndOfDay> postEndOfDayProvider,
      Provider<GetDataManagementSettings> getDataManagementSettingsProvider,
      Provider<GetSettingsMessages> getSettingsMessagesProvider,
      Provider<SetDataManagementSettings> setDataManagementSettingsProvider) {
    return new MainViewModel_Factory(getMainSettingProvider, setMainSettingProvider, getSetupProvider, doSettlementProvider, postEndOfDayProvider, getDataManagementSettingsProvider, getSettingsMessagesProvider, setDataManagementSettingsProvider);
  }

  /**
   * Builds the view model straight from already resolved use cases. Adding or reordering a
   * MainViewModel constructor parameter needs matching changes here, in get, in create and in the
   * constructor.
   */
  public static MainViewModel newInstance(GetMainSetting getMainSetting,
      SetMainSetting setMainSetting, GetSetup getSetup, DoSettlement doSettlement,
      PostEndOfDay postEndOfDay, GetDataManagementSettings getDataManagementSettings,
      GetSettingsMessages getSettingsMessages, SetDataManagementSettings setDataManagementSettings) {
    return new MainViewModel(getMainSetting, setMainSetting, getSetup, doSettlement, postEndOfDay, getDataManagementSettings, getSettingsMessages, setDataManagementSettings);
  }
}
