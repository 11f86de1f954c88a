/*
 * Koin definition function that supplies the HTTP logging interceptor from
 * NetworkModule.provideHttpLoggingInterceptor, without using the scope or parameters.
 */
package com.zenmetec.kiosk

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkLoggingInterceptor : Function2<Scope, ParametersHolder, HttpLoggingInterceptor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HttpLoggingInterceptor {
        return NetworkModule.provideHttpLoggingInterceptor()
    }
}
