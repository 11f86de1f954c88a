/*
 * Builds the OkHttpClient by gathering three interceptors and passing them to
 * AppModuleHilt.okHttpClient. The HttpLoggingInterceptor and NetworkLoggerInterceptor come from
 * sibling factories in this package, and CorrelationIdInterceptor comes from elsewhere in the
 * graph. get() resolves all three on each call and the static okHttpClient applies the null check,
 * so nothing here keeps a client between calls.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModuleHilt module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider;

  private final Provider<CorrelationIdInterceptor> correlationIdInterceptorProvider;

  public AppModuleHilt_OkHttpClientFactory(AppModuleHilt module,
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
    // Java evaluates arguments left to right, so the interceptors are resolved in this order: HTTP
    // logging, then network logger, then correlation id. An exception from an earlier provider
    // stops the later ones from being resolved. The order in which they run inside the client is
    // set by the module, not here.
    return okHttpClient(module, httpLoggingInterceptorProvider.get(), networkLoggerInterceptorProvider.get(), correlationIdInterceptorProvider.get());
  }

  public static AppModuleHilt_OkHttpClientFactory create(AppModuleHilt module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider,
      Provider<CorrelationIdInterceptor> correlationIdInterceptorProvider) {
    return new AppModuleHilt_OkHttpClientFactory(module, httpLoggingInterceptorProvider, networkLoggerInterceptorProvider, correlationIdInterceptorProvider);
  }

  public static OkHttpClient okHttpClient(AppModuleHilt instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      NetworkLoggerInterceptor networkLoggerInterceptor,
      CorrelationIdInterceptor correlationIdInterceptor) {
    // A null client from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(httpLoggingInterceptor, networkLoggerInterceptor, correlationIdInterceptor));
  }
}
