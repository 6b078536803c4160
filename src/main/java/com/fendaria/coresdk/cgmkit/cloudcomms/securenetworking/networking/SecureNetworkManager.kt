package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.accesstoken.AccessTokenProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.api.IKeyManagerFactoryProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.api.INetworkClient
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.KeyUsage
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureNetworkResult
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureNetworkURLConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SessionKeys
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.SignedMessage
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.DeviceCertRequestPayload
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.DeviceCertResponsePayload
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.SessionKeyRequestPayload
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.SessionKeyResponsePayload
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.UserCertRequestPayload
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.UserCertResponsePayload
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.Base64URLHelper
import com.fendaria.signedmessage_cryptointerface.ICryptoProvider
import com.fendaria.signedmessage_cryptointerface.IKeyResolver
import java.util.UUID

internal const val RETRY_LIMIT = 16

class SecureNetworkManager(
    private val secureNetworkURLConfig: SecureNetworkURLConfig,
    private val accountId: String,
    private val accessTokenProvider: AccessTokenProvider,
    private val runtimeInfo: RuntimeInformation,
    private val keyResolver: IKeyResolver,
    private val cryptoProvider: ICryptoProvider,
    private val developerLogger: IDeveloperLogger,
    private val secureRequestHandler: SecureRequestHandler
): ISecureNetworkManager {

    /**
     * Alternate constructor that takes all dependencies needed to create a [SecureRequestHandler].
     * @param secureNetworkURLConfig Configuration object for the two secure base URLs. @see [SecureNetworkURLConfig]
     * @param accountId account Id
     * @param accessTokenProvider provide access tokens when requesting secure signed message transit gateway endpoints.
     * @param runtimeInfo Device runtime information passed in the request payloads
     * @param keyResolver allows access to local crypto keys/ids required for managing and handling secure requests.
     * @param cryptoProvider  allows access to local crypto functions for secure requests.
     * @param keyManagerFactoryProvider key manager factory provider used by the default [OkHttpNetworkClient]
     * @param developerLogger accepts developerLogs and if required, forwards to relevant log manager.
     * @param appInstanceIdProvider block that provides cloud comms appInstanceId string
     * @param networkClient network client to use; an [OkHttpNetworkClient] is created when null
     */
    constructor(
        secureNetworkURLConfig: SecureNetworkURLConfig,
        accountId: String,
        accessTokenProvider: AccessTokenProvider,
        runtimeInfo: RuntimeInformation,
        keyResolver: IKeyResolver,
        cryptoProvider: ICryptoProvider,
        keyManagerFactoryProvider: IKeyManagerFactoryProvider,
        developerLogger: IDeveloperLogger,
        appInstanceIdProvider: suspend () -> String,
        networkClient: INetworkClient? = null
    ) : this(
        secureNetworkURLConfig,
        accountId,
        accessTokenProvider,
        runtimeInfo,
        keyResolver,
        cryptoProvider,
        developerLogger,
        SecureRequestHandler(
            keyResolver,
            cryptoProvider,
            developerLogger,
            networkClient ?: OkHttpNetworkClient(keyManagerFactoryProvider),
            accountId,
            appInstanceIdProvider
        )

    )

    /**
     * Generate a deviceId from app softwareId and the given purpose.
     * Generate an engine signature of that string,
     * keep its first 16 bytes, UrlBase64 encoded.
     */
    private suspend fun generateDeviceId( purpose: String, cryptoProvider: ICryptoProvider, keyResolver: IKeyResolver ): String {
        try {
            val text = keyResolver.getSoftwareId() + purpose
            val signature = cryptoProvider.sign( keyResolver.getEngineSigningKeyId(), text.toByteArray() )
                ?: throw DeviceIdError()
            val truncated = signature.copyOf(16)
            return Base64URLHelper.encodeToString(truncated )
        } catch ( ex: Exception ) {
            throw DeviceIdError( cause = ex )
        }
    }

    /**
     * Constructs a request to cloud-pki to retrieve a device certificate from a Csr
     * @param csr A Csr string
     * @param hardwareId hardware id, also used for generating the deviceId string
     * @param timeoutMs the [SecureRequest] socket timeout setting in millisecond units.
     * @return [SecureNetworkResult] Class represents the result of an attempted transit to cloud-pki
     */
    internal suspend fun getDeviceCert( csr: String, hardwareId: String, timeoutMs: Int = DEFAULT_REQUEST_TIMEOUT_MS ): SecureNetworkResult {
        val deviceId = try {
            generateDeviceId(hardwareId, cryptoProvider, keyResolver)
        } catch (ex: Exception) {
            val error = SecureNetworkResult.SignedMessageConstructionError.ArgumentError(ex)
            developerLogger.i("", "${error::class}${error.description}")
            return error
        }
        val payload = DeviceCertRequestPayload( csr, hardwareId, deviceId, runtimeInfo )
        val request = SecureRequest(
            Endpoint.MobileDeviceCert.resolvePkiURL(secureNetworkURLConfig.clmProxyBaseURL),
            payload,
            DeviceCertRequestPayload,
            DeviceCertResponsePayload,
            KeyUsage.BAG,
            expectsSecureResponse = true
        )
        val result = requestSecureTransit( request, timeoutMs, true )
        developerLogger.i("", "${result::class}${result.description}")
        return result
    }

    /**
     * Constructs a request to cloud-pki to retrieve a user certificate from a Csr
     * @param csr A Csr string
     * @param hardwareId hardware id, also used for generating the deviceId string
     * @param timeoutMs the [SecureRequest] socket timeout setting in millisecond units.
     * @return [SecureNetworkResult] Class represents the result of an attempted transit to cloud-pki
     */
    internal suspend fun getUserCert( csr: String, hardwareId: String, timeoutMs: Int = DEFAULT_REQUEST_TIMEOUT_MS ): SecureNetworkResult {
        val deviceId = try {
            generateDeviceId(hardwareId, cryptoProvider, keyResolver)
        } catch (ex: Exception) {
            val error = SecureNetworkResult.SignedMessageConstructionError.ArgumentError(ex)
            developerLogger.i("", "${error::class}${error.description}")
            return error
        }
        val payload = UserCertRequestPayload( csr, hardwareId, deviceId, runtimeInfo )
        val request = SecureRequest(
            Endpoint.UserCert.resolvePkiURL(secureNetworkURLConfig.clmProxyBaseURL),
            payload,
            UserCertRequestPayload,
            UserCertResponsePayload,
            KeyUsage.BAG,
            expectsSecureResponse = true
        )
        val result = requestSecureTransit( request, timeoutMs, true )
        developerLogger.i("", "${result::class}${result.description}")
        return result
    }

    /**
     * Constructs a request to cloud-pki to retrieve the session keys for use with the UDP base URL.
     * @param sessionId session [UUID]
     * @param hardwareId hardware id, also used for generating the deviceId string
     * @param timeoutMs the [SecureRequest] socket timeout setting in millisecond units.
     * @return [SecureNetworkResult] Class represents the result of an attempted transit to cloud-pki
     */
    internal suspend fun getSessionKeys( sessionId: UUID, hardwareId: String, timeoutMs: Int = DEFAULT_REQUEST_TIMEOUT_MS ): SecureNetworkResult {
        val deviceId = try {
            generateDeviceId(hardwareId, cryptoProvider, keyResolver)
        } catch (ex: Exception) {
            val error = SecureNetworkResult.SignedMessageConstructionError.ArgumentError(ex)
            developerLogger.i("", "${error::class}${error.description}")
            return error
        }
        val accessToken = try {
            accessTokenProvider.retrieveToken() ?: throw SecureRequestHandler.NullAccessTokenError("")
        } catch (ex: Exception) {
            val error = SecureNetworkResult.SignedMessageConstructionError.ArgumentError(ex)
            developerLogger.i("", "${error::class}${error.description}")
            return error
        }
        val encryptionPayload = SessionKeyRequestPayload(
            sessionId,
            accessToken,
            hardwareId,
            deviceId,
            runtimeInfo
        )
        val sessionUrl = secureNetworkURLConfig.sessionKeyEndpoint.resolvePkiURL(secureNetworkURLConfig.udpBaseURL)
        val request = SecureRequest(
            sessionUrl,
            encryptionPayload,
            SessionKeyRequestPayload,
            SessionKeyResponsePayload,
            KeyUsage.BAG,
            expectsSecureResponse = true
        )
        val result = requestSecureTransit( request, timeoutMs, true )
        if( result !is SecureNetworkResult.SecureResponse<*> ) {
            developerLogger.i("","${result::class}${result.description}")
            return result
        }
        val signedMessage = result.signedMessage as SignedMessage<SessionKeyResponsePayload>
        val udpEncryptionKeyBytes: ByteArray
        val udpDecryptionKeyBytes: ByteArray
        val udpSigningKeyBytes: ByteArray
        try {
            val encKey: ByteArray = signedMessage.payload.sessionEncryptionKey
            val encryptionIv: ByteArray = signedMessage.header.encryptionKey.iv
            udpEncryptionKeyBytes = cryptoProvider.decryptToEncryptionKey(encKey, encryptionIv )
            udpDecryptionKeyBytes = cryptoProvider.decryptToDecryptionKey(encKey, encryptionIv )
            udpSigningKeyBytes = cryptoProvider.decryptToSigningKey(
                signedMessage.payload.sessionSigningKey,
                encryptionIv
            )
        } catch (ex: Exception) {
            val error = SecureNetworkResult.SessionKeyError.TransformationError(signedMessage, ex)
            developerLogger.i("", "${error::class}${error.description}")
            return error
        }
        val sessionKeys = SessionKeys(
            sessionId,
            udpEncryptionKeyBytes,
            udpDecryptionKeyBytes,
            udpSigningKeyBytes
        )
        val sessionKeyResponse = SecureNetworkResult.SessionKeyResponse(
            result.serverResponse,
            signedMessage,
            sessionKeys
        )
        developerLogger.i("", "${sessionKeyResponse::class}${sessionKeyResponse.description}")
        return sessionKeyResponse
    }

    /**
     * Sends a [SecureRequest] through the [SecureRequestHandler], returning a [SecureNetworkResult] implementation.
     * @param secureRequest configured [SecureRequest] containing explicit endpoint path and typed payload serializers
     * @param timeoutMs the [SecureRequest] socket timeout setting in millisecond units.
     * @param useAccessToken whether the access token provider is handed to the request handler
     */
    internal suspend fun < P : Any, R > requestSecureTransit(
        secureRequest: SecureRequest< P, R >,
        timeoutMs: Int = DEFAULT_REQUEST_TIMEOUT_MS,
        useAccessToken: Boolean = true
    ): SecureNetworkResult {
        developerLogger.i("","${secureRequest.payload::class.java.simpleName}${secureRequest.path}")
        val accessTokenProvider = if( useAccessToken ) accessTokenProvider else null
        val result = secureRequestHandler.sendRequest(secureRequest, timeoutMs, accessTokenProvider )
        developerLogger.i("", "${result::class}${result.description}")
        return result
    }

    /**
     * Sets the UDP and CLM proxy base URLs from [config] where they are not set yet.
     * @param config the secure UDP and CLM Proxy Urls
     */
    internal fun setUrlConfigs(config: SecureNetworkURLConfig) {
        if( secureNetworkURLConfig.udpBaseURL.isNullOrEmpty() ) {
            secureNetworkURLConfig.udpBaseURL = config.udpBaseURL
        }
        if( secureNetworkURLConfig.clmProxyBaseURL.isEmpty() ) {
            secureNetworkURLConfig.clmProxyBaseURL = config.clmProxyBaseURL
        }
    }

    companion object {
        const val DEFAULT_REQUEST_TIMEOUT_MS = 16000
        const val TAG = ""
    }
    class DeviceIdError( message: String? = null, cause: Throwable? = null ): Exception( message, cause )
}
