/*
 * Turns request objects into payload bytes, sends them through an ISecureNetworkingProvider and
 * converts the returned SecureNetworkingResult into a typed Result. getSecureNetworkingResult
 * serializes and sends; getGsonBuilder prepares a builder holding a custom deserializer;
 * getAndCheckUDPServerResult then decodes the response body into T with that builder or the
 * default Gson.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UDPServerJsonRequest
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

class RequestSecureTransitManager(
    private val secureNetworkingProvider: ISecureNetworkingProvider,
    internal val developerLogger: IDeveloperLogger,
) {

    internal val TAG = "RequestSecureTransitManager"

    /**
     * The default timeout is RETRY_LIMIT * 1000 = 16 * 1000 = 16000 ms.
     */
    internal suspend fun getSecureNetworkingResult(
        endpoint: Endpoint, json: Any, timeoutInMilliseconds: Int = RETRY_LIMIT * 1000
    ): SecureNetworkingResult {
        // Only UDPServerJsonRequest goes through Gson; anything else is sent as its toString text,
        // so a String passes through unchanged.
        val payload = if (json is UDPServerJsonRequest) {
            JsonHelper.gsonWithNoAdapters.toJson(json).encodeToByteArray()
        } else {
            json.toString().encodeToByteArray()
        }

        developerLogger.d(TAG, "Payload for endpoint ${secureNetworkingProvider.resolveEndpointURL(endpoint)}" + payload.decodeToString())

        return secureNetworkingProvider.requestSecureTransit(endpoint, payload, false, timeoutInMilliseconds)
    }

    /**
     * Reified T gives the T::class.java the adapter is registered for; newBuilder starts from the
     * default Gson's settings.
     */
    inline fun <reified T> getGsonBuilder(jsonDeserializer: JsonDeserializer<T>): GsonBuilder {
        return JsonHelper.gsonWithNoAdapters.newBuilder().registerTypeAdapter(T::class.java, jsonDeserializer)
    }

    internal inline fun <reified T> getAndCheckUDPServerResult(
        result: SecureNetworkingResult,
        gsonBuilder: GsonBuilder? = null,
        returnSuccessOnEmptyResult: Boolean = true,
        shouldDeserialize: Boolean = true
    ): Result<T?, SecureNetworkingResult.Error> {
        return when (result) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val responseStr = result.responseData?.decodeToString()
                    developerLogger.d(TAG, "getAndCheckUDPServerResult: $responseStr")
                    val responseUdpServer: T = if (shouldDeserialize) {
                        // An empty or null body becomes the text "Success" when
                        // returnSuccessOnEmptyResult is set, which lenient Gson reads as the
                        // string "Success" for T = String; otherwise null reaches fromJson, which
                        // returns null.
                        var decodedResult = responseStr.takeUnless { it.isNullOrEmpty() }
                        if (decodedResult == null && returnSuccessOnEmptyResult) decodedResult = "Success"
                        val gson = gsonBuilder?.create() ?: JsonHelper.gsonWithNoAdapters
                        gson.fromJson(decodedResult, T::class.java)
                    } else {
                        // With reified T this cast is checked, so a non-String T or a null body
                        // throws and ends in the catch below.
                        responseStr as T
                    }

                    Result.Success(responseUdpServer)
                } catch (e: Exception) {
                    // Any decoding, parsing or cast exception still yields Success, with null as
                    // the value.
                    developerLogger.w(TAG, "Returning Success(Null) due to Exception:" + e.stackTraceToString())
                    Result.Success(null)
                }
            }

            is SecureNetworkingResult.Error -> {
                // The provider's error is passed on unchanged.
                Result.Failure(result)
            }
        }
    }
}
