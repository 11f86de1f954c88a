/*
 * Assembles Retrofit through NetworkModule.provideRetrofit from the Gson, OkHttpClient and
 * CallAdapter.Factory resolved from the scope; each lookup fails if its type has no definition.
 */
package com.zenmetec.kiosk

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal object NetworkRetrofit : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        return NetworkModule.provideRetrofit(scope.get<Gson>(), scope.get<OkHttpClient>(), scope.get<CallAdapter.Factory>())
    }
}
