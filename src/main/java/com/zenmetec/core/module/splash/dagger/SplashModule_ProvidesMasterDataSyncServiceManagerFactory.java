/*
 * Supplies a MasterDataSyncServiceManager to Dagger by calling
 * providesMasterDataSyncServiceManager on the SplashModule it holds. get() and the static helper
 * follow the same path, so both reject a null result in the same way.
 */
package com.zenmetec.core.module.splash.dagger;

import com.zenmetec.core.masterdatav2.service.MasterDataSyncServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.module.splash.dagger.SplashScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvidesMasterDataSyncServiceManagerFactory implements Factory<MasterDataSyncServiceManager> {
  private final SplashModule module;

  public SplashModule_ProvidesMasterDataSyncServiceManagerFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public MasterDataSyncServiceManager get() {
    return providesMasterDataSyncServiceManager(module);
  }

  public static SplashModule_ProvidesMasterDataSyncServiceManagerFactory create(
      SplashModule module) {
    return new SplashModule_ProvidesMasterDataSyncServiceManagerFactory(module);
  }

  // Static so that code already holding a SplashModule can get the manager without a factory
  // instance. checkNotNullFromProvides throws if the module method returns null, so a null never
  // reaches an injection site.
  public static MasterDataSyncServiceManager providesMasterDataSyncServiceManager(
      SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMasterDataSyncServiceManager());
  }
}
