/*
 * Holds a device-certificate reply as three nullable strings. Jackson binds each string to its
 * named JSON key, and the companion serializer is built for this class, so calls go through the
 * class name.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api.JsonPayloadSerializer
import com.fasterxml.jackson.annotation.JsonProperty

data class DeviceCertResponsePayload(@JsonProperty(value = "hmacKeyCertificate") val hmacKeyCertificate: String?,
                                     @JsonProperty(value = "endToEndKeyCertificate") val endToEndKeyCertificate: String?,
                                     @JsonProperty(value = "endToEndKeyOwnerPublicKey") val endToEndKeyOwnerPublicKey: String?) {
    companion object : JsonPayloadSerializer<DeviceCertResponsePayload>(DeviceCertResponsePayload::class.java)
}
