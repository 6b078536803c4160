/*
 * Declares the Retrofit endpoints of the app-compatibility web service. One posts runtime
 * information to check validity, and the other fetches a message by id and culture. Both are
 * suspend functions that return a nullable, Gson-parsed body, and an implementation comes from the
 * companion factory.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.acm.interfaces

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.AcmServerMessage
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.AcmServerValidity
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import retrofit2.Retrofit.Builder as RequestBuilder
import retrofit2.converter.gson.GsonConverterFactory as JsonFactory

import java.util.UUID

import okhttp3.OkHttpClient

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AcmCloudApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL.
     */
    @POST("/AppCompatibilityWebServices/Services/CheckValidity")
    suspend fun checkValidity(
        @Query("applicationId") applicationId: UUID,
        @Body body: RuntimeInformation
    ): AcmServerValidity?

    @POST("/AppCompatibilityWebServices/Services/GetMessage")
    suspend fun getMessage(
        @Query("applicationId") applicationId: UUID,
        @Query("messageId") messageId: UUID,
        @Query("culture") culture: String
    ): AcmServerMessage?

    companion object {
        fun create(baseUrl: String, okHttpClient: OkHttpClient): AcmCloudApi {
            // Responses are parsed with the adapter-free Gson instance.
            return RequestBuilder()
                .baseUrl(baseUrl)
                .addConverterFactory(JsonFactory.create(JsonHelper.gsonWithNoAdapters))
                .client(okHttpClient)
                .build()
                .create(AcmCloudApi::class.java)
        }
    }
}
