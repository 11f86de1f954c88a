/*
 * Contract that supplies a mutable list of extra OkHttp interceptors.
 */
package com.zenmetec.network.interceptor

import okhttp3.Interceptor

interface CustomInterceptorList {
    fun getNetworkInterceptor(): MutableList<Interceptor>
}
