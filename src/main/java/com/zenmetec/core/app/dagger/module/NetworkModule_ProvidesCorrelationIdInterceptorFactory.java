/*
 * Supplies the CorrelationIdInterceptor that NetworkModule builds from AppsPreferences. Its type
 * matches the third interceptor that the OkHttpClient factory asks for, and the module result is
 * null-checked before it is returned.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.util.network.CorrelationIdInterceptor;
import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesCorrelationIdInterceptorFactory implements Factory<CorrelationIdInterceptor> {
  private final NetworkModule module;

  // Resolved only inside get(), never at construction.
  private final Provider<AppsPreferences> appPreferenceProvider;

  public NetworkModule_ProvidesCorrelationIdInterceptorFactory(NetworkModule module,
      Provider<AppsPreferences> appPreferenceProvider) {
    this.module = module;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public CorrelationIdInterceptor get() {
    // The preferences are resolved on each call and passed straight to the module. This factory
    // keeps no interceptor between calls.
    return providesCorrelationIdInterceptor(module, appPreferenceProvider.get());
  }

  public static NetworkModule_ProvidesCorrelationIdInterceptorFactory create(NetworkModule module,
      Provider<AppsPreferences> appPreferenceProvider) {
    return new NetworkModule_ProvidesCorrelationIdInterceptorFactory(module, appPreferenceProvider);
  }

  public static CorrelationIdInterceptor providesCorrelationIdInterceptor(NetworkModule instance,
      AppsPreferences appPreference) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesCorrelationIdInterceptor(appPreference));
  }
}
