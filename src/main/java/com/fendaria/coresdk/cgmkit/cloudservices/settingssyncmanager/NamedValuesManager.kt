/*
 * Sends per-partition settings operations (create, read, update, delete one, delete all, list
 * names) to the secure networking provider and turns each reply into a NamedValuesResult. Every
 * public method takes the same path: it builds a request model, getSecureNetworkingResult
 * serializes and sends it, and getAndCheckNamedValuesResult maps the reply. Replies become Success
 * with the decoded body text. Errors are returned as ServerError, and some error kinds are also
 * logged through the event logger. The class holds only its two injected dependencies, so calls
 * need no particular order.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.CreateSettingRequest
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.DeleteAllSettingsRequest
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.DeleteSettingRequest
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.ListSettingsRequest
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.NamedValuesResult
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.ReadSettingRequest
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.SettingsJsonRequest
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.UpdateSettingRequest
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.getHashMap
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logNetworkingEvent
import com.fendaria.coresdk.cgmkit.utils.JsonHelper

/**
 * Thin wrapper over the secure networking provider. Each public call builds a settings request,
 * sends it to its endpoint and maps the reply to NamedValuesResult<String?>.
 */
class NamedValuesManager(
    val secureNetworking: ISecureNetworkingProvider,
    val eventLogger: IEventLogger,
) {

    /**
     * Suspends until the provider answers. The result holds the server's reply text, or "Success"
     * when that reply body is empty.
     */
    suspend fun createNamedValue(
        key: String, value: String, partitionId: String,
    ): NamedValuesResult<String?> {
        val request = CreateSettingRequest(partitionId, key, value)
        val requestResult = getSecureNetworkingResult(Endpoint.CreateNamedValue, request)

        return getAndCheckNamedValuesResult(requestResult)
    }

    /**
     * Sends only the partition id with no key, so the request covers the whole partition.
     */
    suspend fun deleteAllNamedValues(partitionId: String): NamedValuesResult<String?> {
        val request = DeleteAllSettingsRequest(partitionId)
        val requestResult = getSecureNetworkingResult(Endpoint.DeleteAllNamedValues, request)

        return getAndCheckNamedValuesResult(requestResult)
    }

    suspend fun deleteNamedValue(key: String, partitionId: String): NamedValuesResult<String?> {
        val request = DeleteSettingRequest(partitionId, key)
        val requestResult = getSecureNetworkingResult(Endpoint.DeleteNamedValue, request)

        return getAndCheckNamedValuesResult(requestResult)
    }

    /**
     * The returned string is the raw reply body and is not parsed here, so callers must decode the
     * list of names themselves.
     */
    suspend fun listNamedValues(partitionId: String): NamedValuesResult<String?> {
        val request = ListSettingsRequest(partitionId)
        val requestResult = getSecureNetworkingResult(Endpoint.ListValueNames, request)

        return getAndCheckNamedValuesResult(requestResult)
    }

    /**
     * An empty reply body comes back as the text "Success", the same marker that writes get.
     */
    suspend fun readNamedValue(key: String, partitionId: String): NamedValuesResult<String?> {
        val request = ReadSettingRequest(partitionId, key)
        val requestResult = getSecureNetworkingResult(Endpoint.ReadNamedValue, request)

        return getAndCheckNamedValuesResult(requestResult)
    }

    suspend fun updateNamedValue(
        key: String, value: String, partitionId: String,
    ): NamedValuesResult<String?> {
        val request = UpdateSettingRequest(partitionId, key, value)
        val requestResult = getSecureNetworkingResult(Endpoint.UpdateNamedValue, request)

        return getAndCheckNamedValuesResult(requestResult)
    }

    private suspend fun getSecureNetworkingResult(
        endpoint: Endpoint, json: Any,
    ): SecureNetworkingResult {
        // SettingsJsonRequest models are turned into JSON by Gson without custom adapters. Any
        // other object is sent as its toString text. Both forms are encoded as UTF-8 bytes.
        val requestBody: ByteArray = if (json is SettingsJsonRequest) {
            JsonHelper.gsonWithNoAdapters.toJson(json).encodeToByteArray()
        } else {
            json.toString().encodeToByteArray()
        }

        return secureNetworking.requestSecureTransit(endpoint, requestBody, false)
    }

    /**
     * T is reified, so the cast of the decoded text is made against the type named at the call
     * site, which is String for every caller here.
     */
    private inline fun <reified T> getAndCheckNamedValuesResult(result: SecureNetworkingResult): NamedValuesResult<T?> {
        return when (result) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    // For example, a null or zero-length body becomes "Success", while a body with
                    // the bytes of {"a":1} becomes the string {"a":1}.
                    val response = if (result.responseData?.decodeToString().isNullOrEmpty()) {
                        "Success" //for successful updates where the response is empty
                    } else {
                        result.responseData?.decodeToString()
                    }

                    NamedValuesResult.Success(response as T?)
                } catch (exception: Exception) {
                    NamedValuesResult.Success(null)
                }
            }
            is SecureNetworkingResult.Error -> {
                // The error is logged before ServerError is built, and that ServerError wraps the
                // original result so the caller can still inspect it.
                logNetworkingError(result)
                NamedValuesResult.ShareApiError.ServerError(result)
            }
        }
    }

    private fun logNetworkingError(error: SecureNetworkingResult) {
        // Only RequestDeniedError and OtherError are logged, and both are passed to the logger as
        // hash maps. Any other Error subtype is returned without a log entry.
        if (error is SecureNetworkingResult.Error.RequestDeniedError) {
            eventLogger.logNetworkingEvent(error.getHashMap())
        } else if (error is SecureNetworkingResult.Error.OtherError) {
            eventLogger.logNetworkingEvent(error.getHashMap())
        }
    }
}
