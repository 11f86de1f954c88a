/*
 * Supplies a BillService by handing a Retrofit from a provider to SettingModule.billService and
 * refusing a null result. get() fetches Retrofit and calls the module each time, so the factory
 * keeps no instance. The settings component calls the static billService method directly and
 * relies on its own cached provider for reuse.
 */
package com.zenmetec.core.module.settings.dagger;

import com.zenmetec.core.repository.service.BillService;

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
public final class SettingModule_BillServiceFactory implements Factory<BillService> {
  private final SettingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingModule_BillServiceFactory(SettingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillService get() {
    // A second get() calls the module again, so whether the same service returns depends on the
    // module.
    return billService(module, retrofitProvider.get());
  }

  public static SettingModule_BillServiceFactory create(SettingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SettingModule_BillServiceFactory(module, retrofitProvider);
  }

  public static BillService billService(SettingModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, rather than passing null on to the
    // KFC model that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.billService(retrofit));
  }
}
