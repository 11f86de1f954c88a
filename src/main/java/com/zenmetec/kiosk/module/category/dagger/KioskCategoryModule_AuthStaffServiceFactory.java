/*
 * Supplies the AppCoreService for the category screen by passing a Retrofit instance to the
 * module's authStaffService method. get() pulls Retrofit from its provider on each call and then
 * goes through the same static method that the component's switch case 3 uses.
 */
package com.zenmetec.kiosk.module.category.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.kiosk.module.category.dagger.KioskCategoryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskCategoryModule_AuthStaffServiceFactory implements Factory<AppCoreService> {
  private final KioskCategoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KioskCategoryModule_AuthStaffServiceFactory(KioskCategoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    // No caching happens here, so every get() calls the module method again.
    return authStaffService(module, retrofitProvider.get());
  }

  public static KioskCategoryModule_AuthStaffServiceFactory create(KioskCategoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new KioskCategoryModule_AuthStaffServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService authStaffService(KioskCategoryModule instance, Retrofit retrofit) {
    // A null from the module method is turned into an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.authStaffService(retrofit));
  }
}
