/*
 * Builds a DailyOperationViewModel whenever the dependency graph asks for one. The five use-case
 * providers are stored once at construction. Each get() call asks every provider for a value in a
 * fixed order and hands them to newInstance, which calls the view-model constructor directly.
 * create is a static twin of the constructor, and newInstance serves callers that already hold the
 * five use cases.
 */
package com.zenmetec.settings.presentation.ui.fragments.dailyops;

import com.zenmetec.settings.domain.usecases.DoSettlement;
import com.zenmetec.settings.domain.usecases.GetMainSetting;
import com.zenmetec.settings.domain.usecases.GetSetup;
import com.zenmetec.settings.domain.usecases.PostEndOfDay;
import com.zenmetec.settings.domain.usecases.SetMainSetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyOperationViewModel_Factory implements Factory<DailyOperationViewModel> {
  private final Provider<GetSetup> getSetupProvider;

  private final Provider<PostEndOfDay> postEndOfDayProvider;

  private final Provider<GetMainSetting> getMainSettingProvider;

  private final Provider<SetMainSetting> setMainSettingProvider;

  private final Provider<DoSettlement> doSettlementProvider;

  public DailyOperationViewModel_Factory(Provider<GetSetup> getSetupProvider,
      Provider<PostEndOfDay> postEndOfDayProvider, Provider<GetMainSetting> getMainSettingProvider,
      Provider<SetMainSetting> setMainSettingProvider,
      Provider<DoSettlement> doSettlementProvider) {
    this.getSetupProvider = getSetupProvider;
    this.postEndOfDayProvider = postEndOfDayProvider;
    this.getMainSettingProvider = getMainSettingProvider;
    this.setMainSettingProvider = setMainSettingProvider;
    this.doSettlementProvider = doSettlementProvider;
  }

  @Override
  public DailyOperationViewModel get() {
    // Every call resolves all five providers anew. Whether the use cases are shared or fresh
    // therefore depends on each provider's own scoping, not on this factory. The argument order
    // must stay in step with the DailyOperationViewModel constructor's parameter order.
    return newInstance(getSetupProvider.get(), postEndOfDayProvider.get(), getMainSettingProvider.get(), setMainSettingProvider.get(), doSettlementProvider.get());
  }

  /**
   * Does exactly what the constructor does and adds no checks. A null provider only fails later,
   * when get() dereferences it.
   */
  public static DailyOperationViewModel_Factory create(Provider<GetSetup> getSetupProvider,
      Provider<PostEndOfDay> postEndOfDayProvider, Provider<GetMainSetting> getMainSettingProvider,
      Provider<SetMainSetting> setMainSettingProvider,
      Provider<DoSettlement> doSettlementProvider) {
    return new DailyOperationViewModel_Factory(getSetupProvider, postEndOfDayProvider, getMainSettingProvider, setMainSettingProvider, doSettlementProvider);
  }

  /**
   * Passes already-resolved use cases straight to the constructor without null checks. This is the
   * step to update if the view model's constructor signature changes.
   */
  public static DailyOperationViewModel newInstance(GetSetup getSetup, PostEndOfDay postEndOfDay,
      GetMainSetting getMainSetting, SetMainSetting setMainSetting, DoSettlement doSettlement) {
    return new DailyOperationViewModel(getSetup, postEndOfDay, getMainSetting, setMainSetting, doSettlement);
  }
}
