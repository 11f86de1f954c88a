/*
 * Builds the OkHttpClient through NetworkModule.provideHttpClient, passing the
 * HttpLoggingInterceptor resolved from the Koin scope, so that interceptor must be resolvable.
 */
package com.zenmetec.kiosk

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkOkHttpClient : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        return NetworkModule.provideHttpClient(scope.get<HttpLoggingInterceptor>())
    }
}
