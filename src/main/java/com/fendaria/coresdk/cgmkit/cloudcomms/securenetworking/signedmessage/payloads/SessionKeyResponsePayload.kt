/*
 * Carries the session key reply. The format version range, supported formats, sender id,
 * certificate response and protected session key come in through the constructor. The two key byte
 * arrays are filled afterwards through their annotated fields. The companion serializer is bound
 * to this class.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api.JsonPayloadSerializer
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only these six constructor values take part in equals, hashCode, toString and copy. The two key
 * arrays declared in the body stay out of all four, and a copy gets them back as empty arrays.
 */
data class SessionKeyResponsePayload (@JsonProperty(value = "certificateResponse") val certificateResponse: String,
                                      @JsonProperty(value = "firstMsgFormatVersion") val firstMsgFormatVersion: Int,
                                      @JsonProperty(value = "maxMsgFormatVersion") val maxMsgFormatVersion: Int,
                                      @JsonProperty(value = "supportedMessageFormats") val supportedMsgFormats: Array<Int>,
                                      @JsonProperty(value = "senderId") val senderId: String,
                                      @JsonProperty(value = "protectedSessionKey") val protectedSessionKey: String
) {
    /** The session's encryption key, encrypted for this app; the encryption and decryption keys are derived from it. */
    @field:JsonProperty(value = "sessionEncryptionKey") var sessionEncryptionKey: ByteArray = ByteArray(0)

    /** The session's signing key, encrypted for this app. */
    @field:JsonProperty(value = "sessionSigningKey") var sessionSigningKey: ByteArray = ByteArray(0)

    companion object : JsonPayloadSerializer<SessionKeyResponsePayload>(SessionKeyResponsePayload::class.java)
}
