/*
 * Base for per-API clients: from a base URL it lazily builds one Retrofit instance. That instance
 * uses an OkHttp client, a Gson converter that accepts numbers sent as text, and an RxJava 3 call
 * adapter. Subclasses supply only the URL. createService and direct reads of retrofit share the
 * same instance, which is built on first access.
 */
package com.galviria.crypto.rest

import com.google.gson.GsonBuilder
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.alfonz.utility.Logcat
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class RetrofitClient(val baseUrl: String) {

    /**
     * by lazy builds the instance at most once, and in its default mode it synchronizes, so
     * concurrent first callers all get the same result.
     */
    val retrofit: Retrofit by lazy { buildRetrofit() }

    fun <T> createService(service: Class<T>): T = retrofit.create(service)

    private fun buildRetrofit(): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.client(buildClient())
        builder.addConverterFactory(createConverterFactory())
        builder.addCallAdapterFactory(createCallAdapterFactory())
        return builder.build()
    }

    private fun buildClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Connect, read and write each get their own 30-second limit.
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        // HeaderRequestInterceptor is an application interceptor and runs once per call. The
        // logger is a network interceptor and sees each request actually sent, including
        // redirects.
        builder.addInterceptor(HeaderRequestInterceptor())
        builder.addNetworkInterceptor(createLoggingInterceptor())
        return builder.build()
    }

    private fun createLoggingInterceptor(): Interceptor {
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Logcat.d(message)
            }
        })
        // Level NONE means nothing is logged; raising it to BODY shows full requests and responses
        // through Logcat.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    private fun createConverterFactory(): Converter.Factory {
        val builder = GsonBuilder()
        // Gson registers adapters per exact type, so these cover only primitive int and double;
        // boxed fields such as Int? or Double? use Gson's default parsing.
        builder.registerTypeAdapter(Int::class.javaPrimitiveType, IntDeserializer())
        builder.registerTypeAdapter(Double::class.javaPrimitiveType, DoubleDeserializer())
        builder.registerTypeAdapter(Date::class.java, DateDeserializer())
        return GsonConverterFactory.create(builder.create())
    }

    private fun createCallAdapterFactory(): CallAdapter.Factory {
        return RxJava3CallAdapterFactory.create()
    }
}
