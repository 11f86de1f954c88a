/*
 * Provides AppsPreferences from NetworkModule.appsPreference, which takes no dependencies. So the
 * factory holds only the module, and each get() calls the static appsPreference.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_AppsPreferenceFactory implements Factory<AppsPreferences> {
  private final NetworkModule module;

  /**
   * Only the module is stored, because appsPreference takes no dependencies.
   */
  public NetworkModule_AppsPreferenceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AppsPreferences get() {
    return appsPreference(module);
  }

  public static NetworkModule_AppsPreferenceFactory create(NetworkModule module) {
    return new NetworkModule_AppsPreferenceFactory(module);
  }

  public static AppsPreferences appsPreference(NetworkModule instance) {
    // Throws NullPointerException when the module returns null preferences.
    return Preconditions.checkNotNullFromProvides(instance.appsPreference());
  }
}
