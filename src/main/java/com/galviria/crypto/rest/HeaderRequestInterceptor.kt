package com.galviria.crypto.rest

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every API request carries: both APIs answer JSON.
 */
class HeaderRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
