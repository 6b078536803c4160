package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api.JsonPayloadSerializer
import com.fasterxml.jackson.annotation.JsonProperty

data class SessionKeyRequestPayload (@param:JsonProperty(value = "pairingCode") val pairingCode: String,
                                     @param:JsonProperty(value = "csrModulus") val csrModulus: String, )
{
    companion object : JsonPayloadSerializer<SessionKeyRequestPayload>(SessionKeyRequestPayload::class.java)
}
