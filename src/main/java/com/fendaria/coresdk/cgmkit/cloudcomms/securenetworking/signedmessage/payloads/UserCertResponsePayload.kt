/*
 * Holds the user-certificate reply, with the message format versions and supported formats typed
 * as strings, unlike the integer ones in the session key reply. All six values come from their
 * named JSON keys.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api.JsonPayloadSerializer
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is a constructor property, so copy carries all six across.
 */
data class UserCertResponsePayload (@JsonProperty(value = "firstMsgFormatVersion") val firstMsgFormatVersion: String,
                                   @JsonProperty(value = "maxMsgFormatVersion") val maxMsgFormatVersion: String,
                                   @JsonProperty(value = "supportedMessageFormats") val supportedMsgFormats: Array<String>,
                                   @JsonProperty(value = "senderId") val senderId: String,
                                   @JsonProperty(value = "protectedUserKey") val protectedUserKey: String,
                                    @JsonProperty(value = "cert") val cert: String) {
    companion object : JsonPayloadSerializer<UserCertResponsePayload>(UserCertResponsePayload::class.java)
}
