package com.zenmetec.core.util.network

import com.zenmetec.network.interceptor.CustomInterceptorList
import okhttp3.Interceptor

/**
 * Returns the interceptors passed in at construction, so the caller decides which interceptors apply and
 * in what order.
 */
class NetworkInterceptorList(private val interceptors : List<Interceptor>) : CustomInterceptorList {
    override fun getNetworkInterceptor(): MutableList<Interceptor> {
        return interceptors.toMutableList()
    }

}
