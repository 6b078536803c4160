/*
 * Models each outcome of a secure network call as one closed hierarchy, so callers can branch over
 * results with an exhaustive when. Failures are grouped by stage: building the request, building
 * the signed message, parsing the response, transforming a session key, plus transport-level
 * errors under NetworkResult. The success cases wrap a NetworkResult.ServerResponse and may add a
 * signed message or session keys. Each case passes a non-null description up to the base class,
 * taken from an exception message, a server error code or a status code.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.SignedMessage
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.SessionKeyResponsePayload

sealed class SecureNetworkResult(val description: String) {

    // Failed request construction
    sealed class RequestConstructionError(val cause: Exception, description: String): SecureNetworkResult(description) {
        /**
         * Both request construction cases take the description from cause.message, falling back to
         * an empty string, so a cause with no message yields "" rather than null.
         */
        class TokenRetrievalError(cause: Exception): RequestConstructionError(cause, cause.message?: "")
        class SoftwareIdRetrievalError(cause: Exception): RequestConstructionError(cause, cause.message?: "")
    }

    /**
     * Being sealed, a when over these five subtypes needs no else branch, and each keeps the
     * triggering exception as cause.
     */
    sealed class SignedMessageConstructionError(val cause: Exception, description: String): SecureNetworkResult(description) {
        class SessionKeyError(cause: Exception) : SignedMessageConstructionError(cause, cause.message?: "")
        class ArgumentError(cause: Exception): SignedMessageConstructionError(cause, cause.message?: "")
        class EncryptionError(cause: Exception): SignedMessageConstructionError(cause, cause.message?: "")
        class SigningError(cause: Exception): SignedMessageConstructionError(cause, cause.message?: "")
        class SerializeError(cause: Exception): SignedMessageConstructionError(cause, cause.message?: "")
    }

    // Failed parsing response
    sealed class SignedMessageParsingError(val cause: Exception, val rawData: ByteArray?, description: String): SecureNetworkResult(description) {
        /**
         * rawData holds the response bytes when they are available and may be null, so a handler
         * can inspect or log the data that failed to parse.
         */
        class TokenError(cause: Exception, rawData: ByteArray?): SignedMessageParsingError(cause, rawData,cause.message?: "")
        class DeserializeError(cause: Exception, rawData: ByteArray?): SignedMessageParsingError(cause, rawData, cause.message?: "")
        class DecryptionError(cause: Exception, rawData: ByteArray?): SignedMessageParsingError(cause, rawData, cause.message?: "")
        class SignatureError(cause: Exception, rawData: ByteArray?): SignedMessageParsingError(cause, rawData, cause.message?: "")
    }

    // Session key transformation failure; keeps the signed message
    sealed class SessionKeyError(val cause: Exception, description: String): SecureNetworkResult(description) {
        /**
         * Unlike the other error groups, this case also keeps the signed message that was
         * received, so the caller still has the server reply even though the session keys could
         * not be produced from it.
         */
        class TransformationError(val signedMessage: SignedMessage<SessionKeyResponsePayload>, cause: Exception): SessionKeyError(cause, cause.message?: "")
    }

    // Server errors wrapper
    class ErrorResponse(val error: FendariaServerError, val statusCode: Int, val rawData: ByteArray, val responseHeader: Map<String, String>): SecureNetworkResult(error.errorCode?: "")

    // Success wrapper
    class Success(val serverResponse: NetworkResult.ServerResponse): SecureNetworkResult(serverResponse.description)

    // Signed message response
    class SecureResponse<R>(val serverResponse: NetworkResult.ServerResponse, val signedMessage: SignedMessage<R>): SecureNetworkResult(serverResponse.description)

    // New session key
    class SessionKeyResponse(val serverResponse: NetworkResult.ServerResponse, val signedMessage: SignedMessage<SessionKeyResponsePayload>, val sessionKeys: SessionKeys): SecureNetworkResult(serverResponse.description)

    // Network connection status
    sealed class NetworkResult(description: String, val statusCode: Int? = null, val rawData: ByteArray? = null): SecureNetworkResult(description) {
        /**
         * This is mutable and internal, so code in the same module can attach headers after
         * construction; it starts empty and is inherited by ServerResponse and every Error
         * subtype.
         */
        internal var responseHeader: Map<String, String> = emptyMap()
        /**
         * The description is the status code as text, for example the default 200 gives "200", and
         * Success, SecureResponse and SessionKeyResponse reuse it as their own description;
         * rawData is required here, unlike in Error.
         */
        class ServerResponse(statusCode: Int = 200, rawData: ByteArray, val response: String): NetworkResult("" + statusCode, statusCode, rawData)
        /**
         * Here cause is nullable, unlike in the other error groups, and statusCode and rawData
         * default to null, so an error can be built without any response data.
         */
        sealed class Error(val cause: Exception? = null, description: String, statusCode: Int? = null, rawData: ByteArray? = null): NetworkResult(description, statusCode, rawData) {
            // These nine subtypes differ only by type; each sets the description to
            // cause?.message, or "" when either the cause or its message is null.
            class ParseError(cause: Exception?, statusCode: Int? = null, rawData: ByteArray? = null): Error(cause, cause?.message?: "", statusCode, rawData)
            class ClientError(cause: Exception?, statusCode: Int? = null, rawData: ByteArray? = null): Error(cause, cause?.message?: "", statusCode, rawData)
            class ServerError(cause: Exception?, statusCode: Int? = null, rawData: ByteArray? = null): Error(cause, cause?.message?: "", statusCode, rawData)
            class NetworkError(cause: Exception?, statusCode: Int? = null, rawData: ByteArray? = null): Error(cause, cause?.message?: "", statusCode, rawData)
            class ConnectionError(cause: Exception?, statusCode: Int? = null, rawData: ByteArray? = null): Error(cause, cause?.message?: "", statusCode, rawData)
            class TimeoutError(cause: Exception?, statusCode: Int? = null, rawData: ByteArray? = null): Error(cause, cause?.message?: "", statusCode, rawData)
            // Because Redirection sits under Error, a redirect reaches callers as a failure rather
            // than as a ServerResponse.
            class Redirection(cause: Exception?, statusCode: Int? = null, rawData: ByteArray? = null): Error(cause, cause?.message?: "", statusCode, rawData)
            class AuthError(cause: Exception?, statusCode: Int? = null, rawData: ByteArray? = null): Error(cause, cause?.message?: "", statusCode, rawData)
            class UnknownError(cause: Exception?, statusCode: Int? = null, rawData: ByteArray? = null): Error(cause, cause?.message?: "", statusCode, rawData)
        }
    }
}
