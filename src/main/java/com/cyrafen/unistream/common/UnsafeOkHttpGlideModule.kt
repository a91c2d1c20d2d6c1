package com.cyrafen.unistream.common

import android.content.Context
import app.core.support.TrustAllManager
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.k_2
import o2.a_2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.InputStream
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Glide module that loads images through an OkHttp client using a custom trust manager
 * and the platform default hostname verifier.
 */
class UnsafeOkHttpGlideModule : a_2() {

    override fun registerComponents(context: Context, glideBuilder: Glide, registry: k_2) {

        val trustAllCerts = arrayOf<TrustManager>(TrustAllManager())

        // Install the custom trust manager
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllCerts, SecureRandom())
        // Create an ssl socket factory with our trust manager
        val sslSocketFactory = sslContext.socketFactory

        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
        okHttpClientBuilder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
        okHttpClientBuilder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })

        registry.h(
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClientBuilder.build())
        )
    }
}
