/*
 * Turns a typed request into one encrypted, signed message, posts it, and turns the reply back
 * into a typed result. sendRequest gathers the access token, software id and app instance id, then
 * calls buildMessage, posts the bytes and, when a signed answer is expected, hands the server
 * response to readMessage. Every failure becomes a SecureNetworkResult value rather than a thrown
 * exception, and each kind of failure has its own variant. buildMessage reports failures by
 * throwing MessageError, which sendRequest unwraps. The companion's shared ObjectMapper and
 * separator are used both to write outgoing headers and to read incoming ones.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking

import com.fasterxml.jackson.databind.ObjectMapper
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.accesstoken.AccessTokenProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.api.INetworkClient
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.HttpRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.KeyUsage
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureNetworkResult
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SessionKeys
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.SignedMessage
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.Base64URLHelper
import com.fendaria.signedmessage_cryptointerface.ICryptoProvider
import com.fendaria.signedmessage_cryptointerface.IKeyResolver

/**
 * Sends a [SecureRequest] as a signed message and reads the signed answer.
 *
 * The message is `header.payload.signature`, each part Base64URL encoded: the header (JSON) names the account,
 * app instance, software id, access token, the keys used and the IV; the payload is the serialized request
 * encrypted with the chosen encryption key; the signature covers `header.payload`. A signed answer has the same
 * form and is verified, decrypted and deserialized with the request's response serializer.
 * [KeyUsage.BAG] uses the key ids the key resolver chooses; [KeyUsage.SESSION] uses the request's session keys,
 * named in the header by the session id.
 */
class SecureRequestHandler(
    private val keyResolver: IKeyResolver,
    private val cryptoProvider: ICryptoProvider,
    private val developerLogger: IDeveloperLogger,
    private val networkClient: INetworkClient,
    private val accountId: String,
    private val appInstanceIdProvider: suspend () -> String
) {

    /**
     * Each step returns early with its own result variant, so later steps run only after all
     * earlier inputs were obtained.
     */
    internal suspend fun <P : Any, R> sendRequest(
        secureRequest: SecureRequest<P, R>,
        timeoutMs: Int,
        accessTokenProvider: AccessTokenProvider?
    ): SecureNetworkResult {
        // The token is fetched only when a provider is given, and a null token is reported as
        // TokenRetrievalError; without a provider the header's accessToken stays null.
        val accessToken = if (accessTokenProvider != null) {
            try {
                accessTokenProvider.retrieveToken() ?: throw NullAccessTokenError("")
            } catch (ex: Exception) {
                return SecureNetworkResult.RequestConstructionError.TokenRetrievalError(ex)
            }
        } else {
            null
        }
        val softwareId = try {
            keyResolver.getSoftwareId()
        } catch (ex: Exception) {
            return SecureNetworkResult.RequestConstructionError.SoftwareIdRetrievalError(ex)
        }
        val appInstanceId = try {
            appInstanceIdProvider()
        } catch (ex: Exception) {
            return SecureNetworkResult.RequestConstructionError.SoftwareIdRetrievalError(ex)
        }
        // Catching only MessageError unwraps the result that buildMessage prepared for the step
        // that failed.
        val message = try {
            buildMessage(secureRequest, softwareId, appInstanceId, accessToken)
        } catch (error: MessageError) {
            return error.result
        }

        // No extra HTTP headers are sent; any result other than ServerResponse is logged and
        // returned unchanged.
        val response = networkClient.post(HttpRequest(secureRequest.path, message, emptyMap(), timeoutMs))
        if (response !is SecureNetworkResult.NetworkResult.ServerResponse) {
            developerLogger.i("", "${response::class}${response.description}")
            return response
        }
        // Without a signed answer expected, the raw response counts as Success and nothing is
        // verified.
        if (!secureRequest.expectsSecureResponse) {
            return SecureNetworkResult.Success(response)
        }
        return readMessage(response, secureRequest)
    }

    /**
     * Lets buildMessage abort from any step while carrying the finished result; the exception
     * message is the result's description.
     */
    private class MessageError(val result: SecureNetworkResult) : Exception(result.description)

    /**
     * The steps run in a fixed order because the header needs the key ids and the IV, and the
     * signature covers the already encoded header and payload.
     */
    private suspend fun <P : Any, R> buildMessage(
        secureRequest: SecureRequest<P, R>,
        softwareId: String,
        appInstanceId: String,
        accessToken: String?
    ): ByteArray {
        /**
         * Runs first, so a SESSION request without keys fails with SessionKeyError before any
         * crypto work; the `!!` below relies on this.
         */
        val sessionKeys = sessionKeysOf(secureRequest)
        val (encryptionKeyId, signingKeyId) = when (secureRequest.keyUsage) {
            KeyUsage.BAG -> try {
                keyResolver.chooseEncryptionKeyId() to keyResolver.chooseSigningKeyId()
            } catch (ex: Exception) {
                throw MessageError(SecureNetworkResult.SignedMessageConstructionError.ArgumentError(ex))
            }
            // Both header key fields hold the same session id string; for example, session id 42
            // gives encryptionKeyId "42" and signingKeyId "42".
            KeyUsage.SESSION -> sessionKeys!!.sessionId.toString().let { it to it }
        }
        val serialized = try {
            secureRequest.requestSerializer.serialize(secureRequest.payload)
        } catch (ex: Exception) {
            throw MessageError(SecureNetworkResult.SignedMessageConstructionError.SerializeError(ex))
        }
        val iv = try {
            keyResolver.generateIV()
        } catch (ex: Exception) {
            throw MessageError(SecureNetworkResult.SignedMessageConstructionError.EncryptionError(ex))
        }
        val encrypted = try {
            // sessionKeys is non-null only for SESSION requests, so session keys use their own key
            // material while BAG requests go through a key id.
            val encrypted = if (sessionKeys != null) {
                cryptoProvider.encrypt(sessionKeys.sessionEncryptionKey, iv, serialized)
            } else {
                cryptoProvider.encrypt(encryptionKeyId, iv, serialized)
            }
            // A null ciphertext is turned into an exception so that it is reported as
            // EncryptionError like any other failure.
            encrypted ?: throw IllegalStateException(encryptionKeyId)
        } catch (ex: Exception) {
            throw MessageError(SecureNetworkResult.SignedMessageConstructionError.EncryptionError(ex))
        }
        val header = try {
            mapper.writeValueAsBytes(
                MessageHeader(
                    accountId,
                    appInstanceId,
                    softwareId,
                    accessToken,
                    encryptionKeyId,
                    signingKeyId,
                    Base64URLHelper.encodeToString(iv)
                )
            )
        } catch (ex: Exception) {
            throw MessageError(SecureNetworkResult.SignedMessageConstructionError.SerializeError(ex))
        }
        /**
         * The signed text is "H.P", where H is the encoded header and P the encoded ciphertext;
         * the full message is "H.P.S".
         */
        val body = Base64URLHelper.encodeToString(header) + SEPARATOR + Base64URLHelper.encodeToString(encrypted)
        val signature = try {
            val signed = if (sessionKeys != null) {
                cryptoProvider.sign(sessionKeys.sessionSigningKey, body.toByteArray(Charsets.UTF_8))
            } else {
                cryptoProvider.sign(signingKeyId, body.toByteArray(Charsets.UTF_8))
            }
            signed ?: throw IllegalStateException(signingKeyId)
        } catch (ex: Exception) {
            throw MessageError(SecureNetworkResult.SignedMessageConstructionError.SigningError(ex))
        }
        return (body + SEPARATOR + Base64URLHelper.encodeToString(signature)).toByteArray(Charsets.UTF_8)
    }

    /**
     * Checks the reply in this order: format, header, signature, decryption, payload. Every
     * failure carries the raw data.
     */
    private suspend fun <P : Any, R> readMessage(
        response: SecureNetworkResult.NetworkResult.ServerResponse,
        secureRequest: SecureRequest<P, R>
    ): SecureNetworkResult {
        val rawData = response.rawData
        // Trimming drops surrounding whitespace such as a trailing newline; a reply "a.b" gives
        // two parts and returns TokenError with the message "2".
        val parts = response.response.trim().split(SEPARATOR)
        if (parts.size != 3) {
            return SecureNetworkResult.SignedMessageParsingError.TokenError(IllegalArgumentException("" + parts.size), rawData)
        }
        val header = try {
            mapper.readValue(Base64URLHelper.decodeToData(parts[0]), MessageHeader::class.java)
        } catch (ex: Exception) {
            return SecureNetworkResult.SignedMessageParsingError.DeserializeError(ex, rawData)
        }
        // Session keys are used only for a SESSION request whose session id equals the header's
        // signingKeyId; otherwise the key ids named in the header are used.
        val sessionKeys = secureRequest.sessionKeys?.takeIf {
            secureRequest.keyUsage == KeyUsage.SESSION && it.sessionId.toString() == header.signingKeyId
        }
        try {
            // Verification uses the received text of the first two parts, not a re-encoded header,
            // so the bytes match exactly what the server signed.
            val body = (parts[0] + SEPARATOR + parts[1]).toByteArray(Charsets.UTF_8)
            val signature = Base64URLHelper.decodeToData(parts[2])
            val verified = if (sessionKeys != null) {
                cryptoProvider.verify(sessionKeys.sessionSigningKey, body, signature)
            } else {
                cryptoProvider.verify(header.signingKeyId, body, signature)
            }
            // Both false and null count as failed verification.
            if (verified != true) {
                throw SecurityException(header.signingKeyId)
            }
        } catch (ex: Exception) {
            return SecureNetworkResult.SignedMessageParsingError.SignatureError(ex, rawData)
        }
        // The IV from the header serves both for decryption and in the returned SignedMessage.
        val iv = Base64URLHelper.decodeToData(header.iv)
        val decrypted = try {
            val cipherText = Base64URLHelper.decodeToData(parts[1])
            val decrypted = if (sessionKeys != null) {
                cryptoProvider.decrypt(sessionKeys.sessionDecryptionKey, iv, cipherText)
            } else {
                cryptoProvider.decrypt(header.encryptionKeyId, iv, cipherText)
            }
            decrypted ?: throw IllegalStateException(header.encryptionKeyId)
        } catch (ex: Exception) {
            return SecureNetworkResult.SignedMessageParsingError.DecryptionError(ex, rawData)
        }
        val payload = try {
            secureRequest.responseSerializer.deserialize(decrypted)
        } catch (ex: Exception) {
            return SecureNetworkResult.SignedMessageParsingError.DeserializeError(ex, rawData)
        }
        // Only the IV and the deserialized payload are passed on; the other header fields are
        // dropped.
        val signedMessage = SignedMessage(SignedMessage.Header(SignedMessage.EncryptionKey(iv)), payload)
        return SecureNetworkResult.SecureResponse(response, signedMessage)
    }

    /** The session keys a [KeyUsage.SESSION] request needs; null for [KeyUsage.BAG]. */
    private fun sessionKeysOf(secureRequest: SecureRequest<*, *>): SessionKeys? = when (secureRequest.keyUsage) {
        KeyUsage.BAG -> null
        // The MessageError thrown here reaches sendRequest because this function runs inside
        // buildMessage.
        KeyUsage.SESSION -> secureRequest.sessionKeys ?: throw MessageError(
            SecureNetworkResult.SignedMessageConstructionError.SessionKeyError(NullSessionKeysError(""))
        )
    }

    /** The header of a signed message. */
    private class MessageHeader(
        var accountId: String = "",
        var appInstanceId: String = "",
        var softwareId: String = "",
        var accessToken: String? = null,
        var encryptionKeyId: String = "",
        var signingKeyId: String = "",
        var iv: String = ""
    )

    /**
     * Raised when the token provider returns null, and carried inside TokenRetrievalError.
     */
    class NullAccessTokenError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

    /**
     * Raised when a SESSION request has no session keys, and carried inside SessionKeyError.
     */
    class NullSessionKeysError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

    companion object {
        /**
         * Joins the three parts when writing and splits them when reading.
         */
        private const val SEPARATOR = "."

        /**
         * With Jackson's default settings, an incoming header that has an unknown field fails to
         * read and is reported as DeserializeError.
         */
        private val mapper: ObjectMapper = ObjectMapper()
    }
}
