/*
 * Builds SetupViewModel from five use-case providers. get() resolves every provider and passes the
 * results, in constructor order, to newInstance, which calls the constructor. create() wraps the
 * providers in a factory without resolving them.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup;

import com.zenmetec.settings.domain.usecases.GetSettingsMessages;
import com.zenmetec.settings.domain.usecases.GetSetup;
import com.zenmetec.settings.domain.usecases.RefreshCloudSettingsFromSetup;
import com.zenmetec.settings.domain.usecases.SetSetup;
import com.zenmetec.settings.domain.usecases.SyncSettingsFromFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  /**
   * Providers are kept unresolved; a value is taken from each one only when get() runs.
   */
  private final Provider<GetSetup> getSetupProvider;

  private final Provider<SetSetup> setSetupProvider;

  private final Provider<GetSettingsMessages> getSettingsMessagesProvider;

  private final Provider<RefreshCloudSettingsFromSetup> refreshCloudSettingsFromSetupProvider;

  private final Provider<SyncSettingsFromFirestore> syncSettingsFromFirestoreProvider;

  public SetupViewModel_Factory(Provider<GetSetup> getSetupProvider, Provider<SetSetup> setSetupProvider, Provider<GetSettingsMessages> getSettingsMessagesProvider, Provider<RefreshCloudSettingsFromSetup> refreshCloudSettingsFromSetupProvider, Provider<SyncSettingsFromFirestore> syncSettingsFromFirestoreProvider) {
    this.getSetupProvider = getSetupProvider;
    this.setSetupProvider = setSetupProvider;
    this.getSettingsMessagesProvider = getSettingsMessagesProvider;
    this.refreshCloudSettingsFromSetupProvider = refreshCloudSettingsFromSetupProvider;
    this.syncSettingsFromFirestoreProvider = syncSettingsFromFirestoreProvider;
  }

  /**
   * Every call returns a new SetupViewModel with freshly requested dependencies. Nothing is cached
   * here, so keeping one instance per screen is left to whoever holds the result.
   */
  @Override
  public SetupViewModel get() {
    // The five get() calls run left to right; a provider that throws stops construction before the
    // constructor is reached.
    return newInstance(getSetupProvider.get(), setSetupProvider.get(), getSettingsMessagesProvider.get(), refreshCloudSettingsFromSetupProvider.get(), syncSettingsFromFirestoreProvider.get());
  }

  public static SetupViewModel_Factory create(Provider<GetSetup> getSetupProvider, Provider<SetSetup> setSetupProvider, Provider<GetSettingsMessages> getSettingsMessagesProvider, Provider<RefreshCloudSettingsFromSetup> refreshCloudSettingsFromSetupProvider, Provider<SyncSettingsFromFirestore> syncSettingsFromFirestoreProvider) {
    return new SetupViewModel_Factory(getSetupProvider, setSetupProvider, getSettingsMessagesProvider, refreshCloudSettingsFromSetupProvider, syncSettingsFromFirestoreProvider);
  }

  /**
   * Takes ready instances, so a caller with its own use cases can build the ViewModel without any
   * provider; the arguments pass straight through in the same order.
   */
  public static SetupViewModel newInstance(GetSetup getSetup, SetSetup setSetup, GetSettingsMessages getSettingsMessages, RefreshCloudSettingsFromSetup refreshCloudSettingsFromSetup, SyncSettingsFromFirestore syncSettingsFromFirestore) {
    return new SetupViewModel(getSetup, setSetup, getSettingsMessages, refreshCloudSettingsFromSetup, syncSettingsFromFirestore);
  }
}
