/*
 * Supplies NetworkLoggerInterceptor by handing a ZenmetecLog to
 * AppModuleHilt.networkLoggerInterceptor, and the interceptor is then consumed by the OkHttpClient
 * factory. get() resolves the logger, the static method runs the module call under a null check,
 * and create() is how the component builds this factory.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.util.network.NetworkLoggerInterceptor;
import com.zenmetec.log.ZenmetecLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for NetworkLoggerInterceptor, built from the ZenmetecLog binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_NetworkLoggerInterceptorFactory implements Factory<NetworkLoggerInterceptor> {
  private final AppModuleHilt module;

  /**
   * The same ZenmetecLog type is also requested by the Aiden factory.
   */
  private final Provider<ZenmetecLog> loggerProvider;

  public AppModuleHilt_NetworkLoggerInterceptorFactory(AppModuleHilt module,
      Provider<ZenmetecLog> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NetworkLoggerInterceptor get() {
    // The ZenmetecLog is resolved on each call, so its scope in the graph determines whether
    // interceptors share one logger.
    return networkLoggerInterceptor(module, loggerProvider.get());
  }

  public static AppModuleHilt_NetworkLoggerInterceptorFactory create(AppModuleHilt module,
      Provider<ZenmetecLog> loggerProvider) {
    return new AppModuleHilt_NetworkLoggerInterceptorFactory(module, loggerProvider);
  }

  public static NetworkLoggerInterceptor networkLoggerInterceptor(AppModuleHilt instance,
      ZenmetecLog logger) {
    // A null interceptor from the module raises NullPointerException here, so OkHttpClient
    // construction never receives a null interceptor from this binding.
    return Preconditions.checkNotNullFromProvides(instance.networkLoggerInterceptor(logger));
  }
}
