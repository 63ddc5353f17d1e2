/*
 * Builds two Retrofit clients for the RetrofitRequest endpoints. Both use Config.API_URL,
 * 120-second read and connect timeouts, and request logging to Logcat under the tag HTTP. They
 * differ only in JSON parsing: request uses a lenient Gson and promoRequest a default one.
 */
package com.telvatro.app.Remote

import android.util.Log

import com.google.gson.GsonBuilder
import com.telvatro.app.Config

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitSingleton {
    /**
     * Assigned once in the init block below; Kotlin runs that block and then the promoRequest
     * initializer, in textual order, when the object is first accessed.
     */
    val request: RetrofitRequest

    init {

        request = Retrofit.Builder()
            .baseUrl(Config.API_URL)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .create()
                )
            )
            .client(
                OkHttpClient.Builder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .addInterceptor(
                        HttpLoggingInterceptor { message -> Log.v("HTTP", message) }.apply {
                            // BASIC level logs only the request and response lines, so no form
                            // fields or uploaded files reach Logcat.
                            level = HttpLoggingInterceptor.Level.BASIC
                        }
                    )
                    .build()
            )
            .build()
            .create(RetrofitRequest::class.java)

    }

    /**
     * Uses Gson's default strict settings, so malformed JSON that request would accept is rejected
     * here.
     */
    val promoRequest: RetrofitRequest = Retrofit.Builder()
    .baseUrl(Config.API_URL)
    .addConverterFactory(
    GsonConverterFactory.create(
    )
    )
    .client(
    OkHttpClient.Builder()
    .readTimeout(120, TimeUnit.SECONDS)
    .connectTimeout(120, TimeUnit.SECONDS)
    .addInterceptor(
    HttpLoggingInterceptor { message -> Log.v("HTTP", message) }.apply {
    level = HttpLoggingInterceptor.Level.BASIC
    }
    )
    .build()
    )
    .build()
    .create(RetrofitRequest::class.java)
}
