/*
 * Supplies CloudSettingsService by passing the graph's Retrofit to
 * AppModuleHilt.provideCloudSettingService. It reads the same Retrofit binding as the report
 * service and Aiden factories, so changes to that binding reach all three.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.settings.data.network.CloudSettingsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_ProvideCloudSettingServiceFactory implements Factory<CloudSettingsService> {
  private final AppModuleHilt module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModuleHilt_ProvideCloudSettingServiceFactory(AppModuleHilt module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CloudSettingsService get() {
    // Retrofit is fetched from its provider on every get(), and then the static method runs the
    // module call.
    return provideCloudSettingService(module, retrofitProvider.get());
  }

  public static AppModuleHilt_ProvideCloudSettingServiceFactory create(AppModuleHilt module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModuleHilt_ProvideCloudSettingServiceFactory(module, retrofitProvider);
  }

  public static CloudSettingsService provideCloudSettingService(AppModuleHilt instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudSettingService(retrofit));
  }
}
