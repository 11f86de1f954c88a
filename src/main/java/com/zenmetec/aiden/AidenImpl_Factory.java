/*
 * Dagger factory that builds AidenImpl from six providers: a Context, a Retrofit client, the
 * MasterDataDatabase, AidenResources, a RemoteConfigManager and a ZenmetecLog logger. create
 * stores the providers in a new factory. Each get call pulls one value from every provider in
 * constructor order and passes them to newInstance, which calls the AidenImpl constructor
 * directly. get keeps no instance of its own, so every call constructs a new AidenImpl.
 */
package com.zenmetec.aiden;

import android.content.Context;

import com.zenmetec.aiden.base.resources.AidenResources;
import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AidenImpl_Factory implements Factory<AidenImpl> {
  /**
   * Each field holds one provider for the factory's lifetime, and the factory reads them only
   * inside get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MasterDataDatabase> masterDataDatabaseProvider;

  private final Provider<AidenResources> aidenResourcesProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  public AidenImpl_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<MasterDataDatabase> masterDataDatabaseProvider,
      Provider<AidenResources> aidenResourcesProvider,
      Provider<RemoteConfigManager> remoteConfigProvider, Provider<ZenmetecLog> loggerProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.masterDataDatabaseProvider = masterDataDatabaseProvider;
    this.aidenResourcesProvider = aidenResourcesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Providers are resolved at each get, not when the factory is built, and arguments are evaluated
   * left to right. An exception from any provider therefore stops construction here.
   */
  @Override
  public AidenImpl get() {
    return newInstance(contextProvider.get(), retrofitProvider.get(),
        masterDataDatabaseProvider.get(), aidenResourcesProvider.get(), remoteConfigProvider.get(), loggerProvider.get());
  }

  public static AidenImpl_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<MasterDataDatabase> masterDataDatabaseProvider,
      Provider<AidenResources> aidenResourcesProvider,
      Provider<RemoteConfigManager> remoteConfigProvider, Provider<ZenmetecLog> loggerProvider) {
    return new AidenImpl_Factory(contextProvider, retrofitProvider, masterDataDatabaseProvider, aidenResourcesProvider, remoteConfigProvider, loggerProvider);
  }

  /**
   * Builds AidenImpl from values that already exist, without any provider. get delegates here, so
   * both paths share one constructor call whose argument order must match AidenImpl.
   */
  public static AidenImpl newInstance(Context context, Retrofit retrofit,
      MasterDataDatabase masterDataDatabase, AidenResources aidenResources,
      RemoteConfigManager remoteConfigManager, ZenmetecLog logger) {
    return new AidenImpl(context, retrofit, masterDataDatabase, aidenResources, remoteConfigManager, logger);
  }
}
