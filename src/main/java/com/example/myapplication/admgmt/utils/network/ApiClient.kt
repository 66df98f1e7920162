/*
 * Builds the Retrofit instance for network calls, using Gson conversion and an OkHttp client with
 * fixed timeouts. Each call to getApiClient rebuilds the client and the Retrofit object. It stores
 * the result in the companion's retrofit field and returns it, so earlier instances are replaced
 * rather than reused.
 */
package com.example.myapplication.admgmt.utils.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {



    companion object
    {
        private var retrofit: Retrofit? = null

        // The base URL comes from the backend.url system property when it is set, and falls back
        // to BASEURL otherwise. Retrofit requires the base URL to end in "/".
        fun getApiClient(): Retrofit {

            val loggingInterceptor = HttpLoggingInterceptor()
            // NONE level keeps headers and bodies of requests and responses out of the log.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
            // Connect waits up to 1 minute, read up to 30 seconds and write up to 15 seconds.
            // retryOnConnectionFailure lets OkHttp retry some connection failures on its own.
            val httpClient = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)

            // Add timeout settings
            httpClient.connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)

            // Create the OkHttpClient instance
            val okHttpClient = httpClient.build()



            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", BASEURL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()



            return retrofit!!
        }
    }
}
