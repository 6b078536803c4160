/*
 * Builds a Retrofit client whose one call posts form-encoded token requests. create sets a single
 * timeout on an OkHttp client, adds the interceptor if one is given, and binds this interface
 * through a Gson converter.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

import retrofit2.converter.gson.GsonConverterFactory as JsonFactory
import retrofit2.Retrofit.Builder as RequestBuilder
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthTokenRequest {
  /**
   * Each call's URL comes from refreshTokenUrl and is resolved against baseUrl when relative. The
   * body is returned raw as ResponseBody, so callers parse it themselves.
   */
  @Headers("Content-Type: application/x-www-form-urlencoded")
  @FormUrlEncoded
  @POST
  suspend fun post(
    @Url refreshTokenUrl: String,
    @Header("Authorization") authorization: String,
    @Header("X-Fendaria-Country") countryCode: String,
    @FieldMap requestParams: Map<String, String>
  ): ResponseBody

  companion object {

    fun create(
      baseUrl: String,
      networkTimeOutMillis: Long = 10_000,
      interceptor: Interceptor? = null
    ): AuthTokenRequest {
      // The default of 10_000 ms lets each of read, connect and write wait up to ten seconds.
      val clientBuilder = OkHttpClient.Builder()
        .readTimeout(networkTimeOutMillis, TimeUnit.MILLISECONDS)
        .connectTimeout(networkTimeOutMillis, TimeUnit.MILLISECONDS)
        .writeTimeout(networkTimeOutMillis, TimeUnit.MILLISECONDS)

      interceptor?.let { clientBuilder.addInterceptor(it) }

      return RequestBuilder()
        .baseUrl(baseUrl)
        .addConverterFactory(JsonFactory.create(JsonHelper.gsonWithNoAdapters))
        .client(clientBuilder.build())
        .build()
        .create(AuthTokenRequest::class.java)
    }
  }
}
