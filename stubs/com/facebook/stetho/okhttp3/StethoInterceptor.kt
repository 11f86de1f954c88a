// Stand-in for Stetho's OkHttp 3 interceptor (com.facebook.stetho:stetho-okhttp3), which no registry serves.
// It passes every request on unchanged; no inspector is attached.
package com.facebook.stetho.okhttp3

import okhttp3.Interceptor
import okhttp3.Response

class StethoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
