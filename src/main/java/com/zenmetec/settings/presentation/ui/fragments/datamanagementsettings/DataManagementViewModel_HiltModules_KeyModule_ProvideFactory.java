package com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DataManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so a single lazily initialised instance is shared.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key module yields null, rather than registering a null key.
    return Preconditions.checkNotNullFromProvides(DataManagementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DataManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
