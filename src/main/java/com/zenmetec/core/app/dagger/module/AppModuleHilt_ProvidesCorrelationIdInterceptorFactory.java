/*
 * Supplies a CorrelationIdInterceptor by passing AppsPreferences from its provider to
 * AppModuleHilt.providesCorrelationIdInterceptor. get() fetches the preferences at call time and
 * goes through the static helper, which rejects a null result. The class keeps no interceptor of
 * its own, so each get() asks the module again.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModuleHilt_ProvidesCorrelationIdInterceptorFactory implements Factory<CorrelationIdInterceptor> {
  private final AppModuleHilt module;

  // The preferences are read once per get(), not at construction, so that binding need not be
  // ready until an interceptor is requested.
  private final Provider<AppsPreferences> appPreferenceProvider;

  public AppModuleHilt_ProvidesCorrelationIdInterceptorFactory(AppModuleHilt module,
      Provider<AppsPreferences> appPreferenceProvider) {
    this.module = module;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public CorrelationIdInterceptor get() {
    return providesCorrelationIdInterceptor(module, appPreferenceProvider.get());
  }

  public static AppModuleHilt_ProvidesCorrelationIdInterceptorFactory create(AppModuleHilt module,
      Provider<AppsPreferences> appPreferenceProvider) {
    return new AppModuleHilt_ProvidesCorrelationIdInterceptorFactory(module, appPreferenceProvider);
  }

  public static CorrelationIdInterceptor providesCorrelationIdInterceptor(AppModuleHilt instance,
      AppsPreferences appPreference) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.providesCorrelationIdInterceptor(appPreference));
  }
}
