/*
 * Sends a request body to a server endpoint through the secure network manager and turns the
 * outcome into the cloud-core result type. requestSecureTransit resolves the URL from the mutable
 * urlConfig, then makes sure a user certificate and session keys exist, refreshing each once if
 * needed. It then builds a session-keyed request, sends it, publishes the raw result to the
 * notifier and converts it. A failure before sending returns an error at once, so the network
 * manager is never called and nothing is published.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ServerErrorCode
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureRequestHandler
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.KeyUsage
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureNetworkResult
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.resolvePkiURL
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.GenericStringPayload
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api.ISessionKeyProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api.IUserCertificateManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.model.PKISecureNetworkingURLConfig
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import java.util.Date

/**
 * [ISecureNetworkingProvider] over the PKI secure network manager: a request to a server endpoint goes out as a
 * signed message under the current session keys, once the user certificate is valid, and its result is published
 * to the [serverCommunicationsNotifier].
 */
internal class PKISecureNetworkingProvider(
    private val secureNetworkManager: SecureNetworkManager,
    var urlConfig: PKISecureNetworkingURLConfig,
    private val userCertificateManager: IUserCertificateManager,
    private val sessionKeyProvider: ISessionKeyProvider,
    private val developerLogger: IDeveloperLogger
) : ISecureNetworkingProvider {

    override val serverCommunicationsNotifier: ServerCommunicationsNotifier = ServerCommunicationsNotifier()

    /**
     * The two GCS endpoints take gcsBaseURL and every other endpoint takes udpBaseURL, so
     * GcsGetFeatureFlags with gcsBaseURL null yields null even when udpBaseURL is set.
     */
    override fun resolveEndpointURL(endpoint: Endpoint): String? {
        val baseUrl = when (endpoint) {
            Endpoint.GcsGetUrls, Endpoint.GcsGetFeatureFlags -> urlConfig.gcsBaseURL
            else -> urlConfig.udpBaseURL
        }
        // An empty base URL counts as unconfigured, the same as null.
        if (baseUrl.isNullOrEmpty()) {
            return null
        }
        return endpoint.resolvePkiURL(baseUrl)
    }

    /**
     * Every request goes out wrapped in a signed message, so [shouldWrapRequest] changes nothing here.
     */
    override suspend fun requestSecureTransit(
        endpoint: Endpoint,
        body: ByteArray,
        shouldWrapRequest: Boolean,
        timeoutInMilliseconds: Int
    ): SecureNetworkingResult {
        // A missing URL is reported as NotConfigured before any certificate or key work is done.
        val url = resolveEndpointURL(endpoint) ?: return SecureNetworkingResult.Error.NotConfigured
        // The timestamp is taken before the certificate and key checks, so the published time
        // includes their delay.
        val requestTimestamp = Date()

        // Because of short-circuit evaluation, a refresh runs only when there is no valid
        // certificate; a thrown exception is logged and treated as no certificate.
        val hasCertificate = try {
            userCertificateManager.hasValidUserCertificate() || userCertificateManager.refreshUserCertificate()
        } catch (ex: Exception) {
            // A null message becomes the text "null" through string concatenation.
            developerLogger.e(TAG, "" + ex.message)
            false
        }
        if (!hasCertificate) {
            // The certificate failure carries the URL as the exception message.
            return SecureNetworkingResult.Error.OtherError(IllegalStateException(url))
        }
        // Stored keys are used first; if there are none, one refresh is tried and the keys are
        // read again. A false refresh, a null second read or an exception all end in
        // NullSessionKeysError.
        val sessionKeys = try {
            sessionKeyProvider.getSessionKeys()
                ?: if (sessionKeyProvider.refreshSessionKeys()) sessionKeyProvider.getSessionKeys() else null
        } catch (ex: Exception) {
            developerLogger.e(TAG, "" + ex.message)
            null
        } ?: return SecureNetworkingResult.Error.OtherError(SecureRequestHandler.NullSessionKeysError(url))

        // The body is decoded as UTF-8 into a string payload, and malformed bytes become
        // replacement characters.
        val request = SecureRequest(
            url,
            GenericStringPayload(String(body, Charsets.UTF_8)),
            GenericStringPayload,
            GenericStringPayload,
            KeyUsage.SESSION,
            expectsSecureResponse = true,
            sessionKeys = sessionKeys
        )
        val result = secureNetworkManager.requestSecureTransit(request, timeoutInMilliseconds, true)
        // The notifier gets the unconverted manager result, together with the endpoint, URL and
        // timestamp.
        serverCommunicationsNotifier.publishSecureNetworkingResult(result, endpoint, url, requestTimestamp)
        return toSecureNetworkingResult(result)
    }

    /**
     * Branch order matters because `when` takes the first match: AuthError must come before the
     * general NetworkResult.Error, or auth failures would become OtherError. A secure response
     * re-encodes its payload string as UTF-8, which gives null if the payload is not a
     * GenericStringPayload. An ErrorResponse maps to the first ServerErrorCode with an equal
     * errorCode, or null if none matches.
     */
    private fun toSecureNetworkingResult(result: SecureNetworkResult): SecureNetworkingResult = when (result) {
        is SecureNetworkResult.SecureResponse<*> -> SecureNetworkingResult.SecureResponse(
            (result.signedMessage.payload as? GenericStringPayload)?.string?.toByteArray(Charsets.UTF_8),
            result.serverResponse.rawData
        )
        is SecureNetworkResult.Success ->
            SecureNetworkingResult.SecureResponse(result.serverResponse.rawData, result.serverResponse.rawData)
        is SecureNetworkResult.SessionKeyResponse ->
            SecureNetworkingResult.SecureResponse(result.serverResponse.rawData, result.serverResponse.rawData)
        is SecureNetworkResult.ErrorResponse -> SecureNetworkingResult.Error.RequestDeniedError(
            ServerErrorCode.values().firstOrNull { it.errorCode == result.error.errorCode },
            null,
            result.rawData
        )
        is SecureNetworkResult.NetworkResult.Error.AuthError ->
            SecureNetworkingResult.Error.RequestDeniedError(null, null, result.rawData)
        is SecureNetworkResult.NetworkResult.Error ->
            SecureNetworkingResult.Error.OtherError(result.cause, null, result.rawData)
        is SecureNetworkResult.NetworkResult.ServerResponse ->
            SecureNetworkingResult.SecureResponse(result.rawData, result.rawData)
        is SecureNetworkResult.RequestConstructionError -> SecureNetworkingResult.Error.OtherError(result.cause)
        is SecureNetworkResult.SignedMessageConstructionError -> SecureNetworkingResult.Error.OtherError(result.cause)
        is SecureNetworkResult.SignedMessageParsingError ->
            SecureNetworkingResult.Error.OtherError(result.cause, null, result.rawData)
        is SecureNetworkResult.SessionKeyError -> SecureNetworkingResult.Error.OtherError(result.cause)
    }

    companion object {
        private const val TAG = ""
    }
}
