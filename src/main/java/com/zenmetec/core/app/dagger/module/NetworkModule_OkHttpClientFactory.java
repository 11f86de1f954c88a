/*
 * Assembles an OkHttpClient from three interceptors: an HttpLoggingInterceptor, a
 * NetworkLoggerInterceptor and a CorrelationIdInterceptor. get() pulls each one from its provider
 * and passes them to NetworkModule.okHttpClient, then returns the module's non-null result. This
 * factory only hands the interceptors over; whatever is done with them inside the client happens
 * in the module method.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.util.network.CorrelationIdInterceptor;
import com.zenmetec.core.util.network.NetworkLoggerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  // The three interceptor providers are resolved only in get() and never in the constructor, so
  // building this factory creates none of the interceptors.
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider;

  private final Provider<CorrelationIdInterceptor> correlationIdInterceptorProvider;

  public NetworkModule_OkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider,
      Provider<CorrelationIdInterceptor> correlationIdInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.networkLoggerInterceptorProvider = networkLoggerInterceptorProvider;
    this.correlationIdInterceptorProvider = correlationIdInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers run in this order: HTTP logging,
    // network logger, correlation id. If one provider throws, the later ones never run and the
    // module is never reached.
    return okHttpClient(module, httpLoggingInterceptorProvider.get(), networkLoggerInterceptorProvider.get(), correlationIdInterceptorProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider,
      Provider<CorrelationIdInterceptor> correlationIdInterceptorProvider) {
    return new NetworkModule_OkHttpClientFactory(module, httpLoggingInterceptorProvider, networkLoggerInterceptorProvider, correlationIdInterceptorProvider);
  }

  public static OkHttpClient okHttpClient(NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, NetworkLoggerInterceptor networkLoggerInterceptor,
      CorrelationIdInterceptor correlationIdInterceptor) {
    // A null client from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(httpLoggingInterceptor, networkLoggerInterceptor, correlationIdInterceptor));
  }
}
