/*
 * Supplies a ReportService for Dagger by fetching a Retrofit from its provider and passing it to
 * SettingModule.reportService. A NullPointerException is thrown if that method returns null. Each
 * get() resolves Retrofit again and calls the module anew, since nothing is cached here.
 */
package com.zenmetec.core.module.settings.dagger;

import com.zenmetec.core.repository.service.ReportService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for generating
 * {@link ReportService}.
 */
@ScopeMetadata("com.zenmetec.core.module.settings.dagger.SettingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingModule_ReportServiceFactory implements Factory<ReportService> {
  private final SettingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingModule_ReportServiceFactory(SettingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportService get() {
    // Retrofit is resolved on every call rather than once at construction, so the provider decides
    // whether the same instance comes back.
    return reportService(module, retrofitProvider.get());
  }

  public static SettingModule_ReportServiceFactory create(SettingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SettingModule_ReportServiceFactory(module, retrofitProvider);
  }

  // Static form that takes an already built Retrofit, so the module method can be invoked without
  // going through a provider.
  public static ReportService reportService(SettingModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.reportService(retrofit));
  }
}
