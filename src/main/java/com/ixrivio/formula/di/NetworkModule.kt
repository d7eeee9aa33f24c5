/*
 * Builds the Koin module that supplies a Gson, a disk cache in the app's cache directory and an
 * OkHttpClient. The client runs two interceptors in the order they are added. The first checks
 * whether the stored auth token has expired; if so, it posts the stored refresh token and saves
 * any returned id_token before sending the request. The second then adds JSON, language and bearer
 * headers, and records a razorpay-key response header. Both interceptors share state only through
 * the prefs helper, so the second one reads a token that the first may have just written.
 */
package com.ixrivio.formula.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.ixrivio.formula.data.network.BooleanAdapter
import com.ixrivio.formula.data.network.DateConverter
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.utils.ExtraUtils
import java.io.IOException
import java.util.Date
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The toLong() binds to the last 1024, so the product is computed as Long: 52,428,800 bytes.
 */
const val cacheSize = 50 * 1024 * 1024.toLong();

val networkModule = module {

    single<Gson> { provideGson() }
    single<Cache> { provideCache(androidContext()) }
    // The two get() calls resolve the Cache above and a ToppersFormulaPrefsHelper from the
    // container.
    single<OkHttpClient> { provideHttpClient(androidContext(), get(), get()) }

}

/** Serialization and deserialization module  **/
fun provideGson(): Gson {
    return GsonBuilder()
        .registerTypeAdapter(Date::class.java, DateConverter())
        .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanAdapter())
        .excludeFieldsWithoutExposeAnnotation()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .create()
}

/** OkHttp caching module  **/
fun provideCache(context:Context): Cache {
    return Cache(context.cacheDir, cacheSize)
}

/** OkHttp Http Client builder module  **/
fun provideHttpClient(context: Context, cache: Cache,
                              prefs: ToppersFormulaPrefsHelper): OkHttpClient {
    val okhttpBuilder = OkHttpClient.Builder()
    okhttpBuilder.cache(cache)

    val authInterceptor: Interceptor = object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest: Request = chain.request()
                val builder = originalRequest.newBuilder()
                val isExpired = ExtraUtils.isTokenExpired(prefs.getString("auth_token", ""))
                var response: Response? = null
                if(isExpired) {
                    // Locking on the shared context makes concurrent requests refresh one at a
                    // time.
                    synchronized(context) {
                        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
                        response = refreshToken(JSON, prefs)
                        // code is a non-null Int, so the fallback branch runs only when
                        // refreshToken returned null because the call threw.
                        response?.code?.let { code ->
                            if (code == 200) {
                                try {
                                    // A parse failure or a missing id_token is caught and logged,
                                    // and the old token stays stored.
                                    val jsonData: String? = response?.body?.string()
                                    val jsonResponse: JSONObject = JSONObject(jsonData)
                                    prefs.putValue("auth_token", jsonResponse.getString("id_token"))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The original request goes out whatever the refresh answered; a refused
                            // refresh leaves the stored token as it was.
                            response?.close()
                            // The variable now holds the real answer, which is returned below.
                            response = chain.proceed(builder.build())
                        } ?: kotlin.run {
                            response = chain.proceed(builder.build())
                        }
                    }
                } else {
                    response = chain.proceed(builder.build())
                }
                // Every branch assigns response, so this only fails if proceed throws, and that
                // exception propagates.
                return response!!
            }
        }

    okhttpBuilder.addInterceptor(authInterceptor)

    val basicInterceptor = Interceptor { chain ->
        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder: Request.Builder = original.newBuilder()
        // The check matches the substring anywhere in the URL, query included; such requests get
        // no added headers and no bearer token.
        if(!original.url.toString().contains("amazonaws.com")) {
            requestBuilder.header("Accept", "application/json")
            requestBuilder.header("Content-Type", "application/json")
            requestBuilder.header("Accept-Language", prefs.getString("language_code", "en"))
            if(prefs.contains("auth_token"))
                // The bearer header comes from here, after the auth interceptor may have replaced
                // the token.
                requestBuilder.addHeader("Authorization", "Bearer ${prefs.getString("auth_token", "")}")
        }

        val response = chain.proceed(requestBuilder.build())
        // Any response carrying this header overwrites the stored value.
        if (response.headers.get("razorpay-key") != null) {
            prefs.putValue("razor_pay_id", response.headers.get("razorpay-key"))
        }
        response
    }
    okhttpBuilder.addInterceptor(basicInterceptor)

    return okhttpBuilder
        .defaultBuilder()
        .build()
}

/**
 * Uses a fresh client without these interceptors or the cache, so the refresh call cannot re-enter
 * the expiry check. Returns null when execute throws.
 */
private fun refreshToken(type: MediaType?, prefs: ToppersFormulaPrefsHelper): Response? {
    val client = OkHttpClient.Builder()
        .defaultBuilder()
        .build()
    val jsonObject = JsonObject()
    jsonObject.addProperty("refresh_token",prefs.getString("refresh_token", ""))
    val postBody = jsonObject.toString().toRequestBody(type)
    val builder: Request.Builder = Request.Builder()
        .url(System.getProperty("formula.refresh.url", "https://api.backend.example/api/auth/refresh")!!)
        .post(postBody)
    if(prefs.contains("auth_token"))
        builder.addHeader("Authorization", "Bearer ${prefs.getString("auth_token", "")}")
    val request = builder.build()
    var response: Response? = null
    try {
        response = client.newCall(request).execute()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return response

}

/**
 * Returns the receiver builder with no settings changed.
 */
private fun OkHttpClient.Builder.defaultBuilder() = apply {
}
