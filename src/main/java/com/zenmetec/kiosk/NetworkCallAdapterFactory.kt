/*
 * Koin definition function that supplies the Retrofit call adapter factory by delegating to
 * NetworkModule.provideCallAdapterFactory, ignoring scope and parameters.
 */
package com.zenmetec.kiosk

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.CallAdapter

internal object NetworkCallAdapterFactory : Function2<Scope, ParametersHolder, CallAdapter.Factory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallAdapter.Factory {
        return NetworkModule.provideCallAdapterFactory()
    }
}
