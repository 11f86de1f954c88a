/*
 * Supplies ReportService through AppModuleHilt.provideDailyOperationService, which receives the
 * graph's Retrofit. The method name and the produced type differ, so anyone looking for the
 * ReportService binding must search the module for provideDailyOperationService.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.settings.data.network.ReportService;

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
public final class AppModuleHilt_ProvideDailyOperationServiceFactory implements Factory<ReportService> {
  private final AppModuleHilt module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModuleHilt_ProvideDailyOperationServiceFactory(AppModuleHilt module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportService get() {
    // Each get() resolves Retrofit anew and calls the module; this factory keeps no instance.
    return provideDailyOperationService(module, retrofitProvider.get());
  }

  public static AppModuleHilt_ProvideDailyOperationServiceFactory create(AppModuleHilt module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModuleHilt_ProvideDailyOperationServiceFactory(module, retrofitProvider);
  }

  public static ReportService provideDailyOperationService(AppModuleHilt instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideDailyOperationService(retrofit));
  }
}
