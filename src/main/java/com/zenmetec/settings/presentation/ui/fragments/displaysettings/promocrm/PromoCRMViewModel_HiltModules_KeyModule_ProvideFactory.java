/*
 * Supplies the String key that registers PromoCRMViewModel in Hilt's view-model key set, as the
 * qualifier names. get() delegates to provide(), which reads the key from KeyModule and rejects
 * null.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromoCRMViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoCRMViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method returns null, so the key set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(PromoCRMViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The lazy holder creates the one shared factory instance on the first create() call and
     * reuses it afterwards.
     */
    private static final PromoCRMViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCRMViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
