/*
 * Supplies a NetworkLoggerInterceptor by resolving a ZenmetecLog from its provider and handing it
 * to NetworkModule.networkLoggerInterceptor. The logger is looked up on each get() call, and the
 * module result is null-checked before it is returned.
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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_NetworkLoggerInterceptorFactory implements Factory<NetworkLoggerInterceptor> {
  private final NetworkModule module;

  // Resolved only in get(), so constructing this factory never touches the logger.
  private final Provider<ZenmetecLog> loggerProvider;

  public NetworkModule_NetworkLoggerInterceptorFactory(NetworkModule module,
      Provider<ZenmetecLog> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NetworkLoggerInterceptor get() {
    return networkLoggerInterceptor(module, loggerProvider.get());
  }

  public static NetworkModule_NetworkLoggerInterceptorFactory create(NetworkModule module,
      Provider<ZenmetecLog> loggerProvider) {
    return new NetworkModule_NetworkLoggerInterceptorFactory(module, loggerProvider);
  }

  public static NetworkLoggerInterceptor networkLoggerInterceptor(NetworkModule instance,
      ZenmetecLog logger) {
    // The static form lets a caller that already holds a logger skip the provider. Both forms
    // share the NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.networkLoggerInterceptor(logger));
  }
}
