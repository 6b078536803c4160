package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api.JsonPayloadSerializer
import com.fasterxml.jackson.annotation.JsonProperty

data class DeviceCertRequestPayload(@JsonProperty(value = "deviceId") val deviceId: String,
                                    @JsonProperty(value = "hmacKeyCertificationRequest") val hmacKeyCertCsr: String?,
                                    @JsonProperty(value = "endToEndKeyCertificationRequest") val endToEndKeyCertCsr: String?,
                                    @JsonProperty(value = "endToEndModelNumber") val endToEndModelNumber: String?,
                                    @JsonProperty(value = "endToEndMinimumSoftwareVersion") val endToEndMinSwVersion: String?) {


    companion object : JsonPayloadSerializer<DeviceCertRequestPayload>(DeviceCertRequestPayload::class.java)
}
