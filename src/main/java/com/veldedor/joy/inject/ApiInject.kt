/*
 * Provides one OkHttpClient, one Retrofit and one instance of each API as Hilt singletons, all
 * sharing the client. AuthInterceptor handles every request: it reads the current tokenSource,
 * adds its headers and token, and on a token-expired answer asks the same source for a new token
 * and resends once. tokenSource is TokenSource.None until the app replaces it.
 */
package com.veldedor.joy.inject

import com.google.gson.JsonParser
import com.veldedor.joy.http.api.AccountApi
import com.veldedor.joy.http.api.DramaApi
import com.veldedor.joy.http.api.GlowApi
import com.veldedor.joy.http.api.HomeApi
import com.veldedor.joy.http.api.ProfileApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/** Builds the HTTP client and the backend APIs. The backend's address is the system property "joy.baseUrl". */
@Module
@InstallIn(SingletonComponent::class)
object ApiInject {
    const val AUTHORIZATION = "Authorization"
    /**
     * Compared with the answer's top-level "code" field; an HTTP error status never counts as
     * expiry.
     */
    const val TOKEN_EXPIRED = -102

    /**
     * Volatile so a source set on one thread is seen by interceptors running on OkHttp's threads.
     */
    @Volatile
    @JvmStatic
    var tokenSource: TokenSource = TokenSource.None

    /**
     * Read once when Retrofit is built; Retrofit rejects a base URL whose path lacks a trailing
     * slash.
     */
    @JvmStatic
    fun baseUrl(): String = System.getProperty("joy.baseUrl", "http://127.0.0.1:8089/")

    @Provides @Singleton @JvmStatic
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(AuthInterceptor())
        .build()

    @Provides @Singleton @JvmStatic
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides @Singleton @JvmStatic
    fun provideAccountApi(retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)

    @Provides @Singleton @JvmStatic
    fun provideDramaApi(retrofit: Retrofit): DramaApi = retrofit.create(DramaApi::class.java)

    @Provides @Singleton @JvmStatic
    fun provideGlowApi(retrofit: Retrofit): GlowApi = retrofit.create(GlowApi::class.java)

    @Provides @Singleton @JvmStatic
    fun provideHomeApi(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    @Provides @Singleton @JvmStatic
    fun provideProfileApi(retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    /**
     * Adds the headers and the token. When the answer says the token expired (code -102), the
     * token is refreshed once and the call sent again. Calls that bring their own Authorization
     * (the refresh itself) are sent as they are.
     */
    class AuthInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Read once so the headers, token and refresh of one call all come from the same
            // source.
            val source = tokenSource
            val request = chain.request()
            // The answer of such a call is returned even when it reports expiry, so a refresh
            // never starts another refresh.
            if (request.header(AUTHORIZATION) != null) return chain.proceed(sign(request, source, null))
            val token = source.token()
            val response = chain.proceed(sign(request, source, token))
            if (!isTokenExpired(response)) return response
            // The lock makes concurrent expired calls refresh one at a time; each passes the token
            // it sent.
            val fresh = synchronized(this) { source.refresh(token) }
            if (fresh.isEmpty()) return response
            // OkHttp requires the earlier response to be closed before proceed is called again.
            response.close()
            return chain.proceed(sign(request, source, fresh))
        }

        private fun sign(request: Request, source: TokenSource, token: String?): Request {
            val builder = request.newBuilder()
            source.headers().forEach { (k, v) -> builder.header(k, v) }
            if (!token.isNullOrEmpty()) builder.header(AUTHORIZATION, token)
            return builder.build()
        }

        private fun isTokenExpired(response: Response): Boolean = response.isSuccessful && runCatching {
            // peekBody copies at most 64 KiB without consuming the body; unparseable, cut-off or
            // code-less bodies count as not expired.
            JsonParser.parseString(response.peekBody(64 * 1024).string()).asJsonObject.get("code").asInt == TOKEN_EXPIRED
        }.getOrDefault(false)
    }
}
