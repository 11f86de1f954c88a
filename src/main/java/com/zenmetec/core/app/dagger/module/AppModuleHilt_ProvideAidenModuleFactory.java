/*
 * Assembles the Aiden object by resolving six inputs and handing them to
 * AppModuleHilt.provideAidenModule: the application Context, Retrofit, MasterDataDatabase,
 * AidenResources, RemoteConfigManager and ZenmetecLog. get() fetches all six and calls the static
 * provideAidenModule, which adds the null check on the result. The Retrofit it receives comes from
 * the same binding that the cloud settings and report service factories read.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.Context;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.aiden.base.resources.AidenResources;
import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModuleHilt_ProvideAidenModuleFactory implements Factory<Aiden> {
  private final AppModuleHilt module;

  /**
   * Qualified as the Hilt application context per the QualifierMetadata annotation, so the module
   * gets the application Context and not an activity one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MasterDataDatabase> masterDataDatabaseProvider;

  private final Provider<AidenResources> aidenResourcesProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  public AppModuleHilt_ProvideAidenModuleFactory(AppModuleHilt module,
      Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider,
      Provider<AidenResources> aidenResourcesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ZenmetecLog> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.masterDataDatabaseProvider = masterDataDatabaseProvider;
    this.aidenResourcesProvider = aidenResourcesProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Aiden get() {
    // Providers are called left to right in parameter order. If any one throws, the ones after it
    // are skipped and the module method is never reached. Every provider is asked on every get(),
    // so whether Aiden's inputs are shared across calls depends on how each binding is scoped.
    return provideAidenModule(module, contextProvider.get(), retrofitProvider.get(), masterDataDatabaseProvider.get(), aidenResourcesProvider.get(), remoteConfigManagerProvider.get(), loggerProvider.get());
  }

  public static AppModuleHilt_ProvideAidenModuleFactory create(AppModuleHilt module,
      Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider,
      Provider<MasterDataDatabase> masterDataDatabaseProvider,
      Provider<AidenResources> aidenResourcesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ZenmetecLog> loggerProvider) {
    return new AppModuleHilt_ProvideAidenModuleFactory(module, contextProvider, retrofitProvider, masterDataDatabaseProvider, aidenResourcesProvider, remoteConfigManagerProvider, loggerProvider);
  }

  public static Aiden provideAidenModule(AppModuleHilt instance, Context context,
      Retrofit retrofit, MasterDataDatabase masterDataDatabase, AidenResources aidenResources,
      RemoteConfigManager remoteConfigManager, ZenmetecLog logger) {
    // A null Aiden from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAidenModule(context, retrofit, masterDataDatabase, aidenResources, remoteConfigManager, logger));
  }
}
