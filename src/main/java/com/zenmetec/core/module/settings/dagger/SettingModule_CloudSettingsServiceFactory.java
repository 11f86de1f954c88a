/*
 * Supplies a CloudSettingsService by giving SettingModule.cloudSettingsService a Retrofit taken
 * from a provider and rejecting null. The instance form fetches Retrofit and calls the module on
 * every get(). In the settings component, the static method is called once on demand, since its
 * only consumer there is the device environment repository.
 */
package com.zenmetec.core.module.settings.dagger;

import com.zenmetec.settings.data.network.CloudSettingsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.core.module.settings.dagger.SettingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingModule_CloudSettingsServiceFactory implements Factory<CloudSettingsService> {
  private final SettingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingModule_CloudSettingsServiceFactory(SettingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CloudSettingsService get() {
    // The factory holds no cache, so every call builds through the module again.
    return cloudSettingsService(module, retrofitProvider.get());
  }

  public static SettingModule_CloudSettingsServiceFactory create(SettingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SettingModule_CloudSettingsServiceFactory(module, retrofitProvider);
  }

  public static CloudSettingsService cloudSettingsService(SettingModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on null, so the failure surfaces here
    // instead of inside the device environment repository.
    return Preconditions.checkNotNullFromProvides(instance.cloudSettingsService(retrofit));
  }
}
