package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api.JsonPayloadSerializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation

data class DeviceCertRequestPayload(@JsonProperty(value = "deviceId") val deviceId: String,
                                    @JsonProperty(value = "hmacKeyCertificationRequest") val hmacKeyCertCsr: String?,
                                    @JsonProperty(value = "endToEndKeyCertificationRequest") val endToEndKeyCertCsr: String?,
                                    @JsonProperty(value = "endToEndModelNumber") val endToEndModelNumber: String?,
                                    @JsonProperty(value = "endToEndMinimumSoftwareVersion") val endToEndMinSwVersion: String?) {

    @field:JsonProperty(value = "hardwareId") var hardwareId: String? = null

    @field:JsonProperty(value = "runtimeInfo") var runtimeInfo: RuntimeInformation? = null

    /**
     * The request as the secure network manager makes it: the CSR is the HMAC key's certification request;
     * no end-to-end key is certified; the hardware id and the runtime information go with it.
     */
    constructor(csr: String, hardwareId: String, deviceId: String, runtimeInfo: RuntimeInformation) :
        this(deviceId, csr, null, null, null) {
        this.hardwareId = hardwareId
        this.runtimeInfo = runtimeInfo
    }


    companion object : JsonPayloadSerializer<DeviceCertRequestPayload>(DeviceCertRequestPayload::class.java)
}
