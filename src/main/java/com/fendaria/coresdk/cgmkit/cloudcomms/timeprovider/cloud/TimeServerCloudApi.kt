package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.cloud

import com.fendaria.coresdk.cgmkit.utils.JsonHelper

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * This api is used to request server time
 */
interface TimeServerCloudApi {
    @GET("/ShareWebServices/Services/General/SystemUtcTime")
    suspend fun getSystemUtcTime(
        @Header("Content-Type") contentType: String = ""
    ): ServerTimeResponse

    companion object {
        /**
         * This function creates TimeServerCloudApi. TimeServerCloudApi is helpful for handling
         * interaction between android app to our servers to get server time.
         * @return TimeServerCloudApi instance.
         */
        fun create(
            baseUrl: String,
            okHttpClient: OkHttpClient
        ): TimeServerCloudApi {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(JsonHelper.gsonWithNoAdapters)
                )
                .client(okHttpClient)
                .build()
                .create(TimeServerCloudApi::class.java)
        }
    }
}
