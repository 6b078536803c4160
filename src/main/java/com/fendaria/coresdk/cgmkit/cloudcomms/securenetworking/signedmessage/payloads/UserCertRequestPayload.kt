package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api.JsonPayloadSerializer
import com.fasterxml.jackson.annotation.JsonProperty

data class UserCertRequestPayload(@JsonProperty(value = "csrModulus") val csrModulus: String) {
    companion object : JsonPayloadSerializer<UserCertRequestPayload>(UserCertRequestPayload::class.java)
}
