package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api.JsonPayloadSerializer
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation

data class SessionKeyRequestPayload (@param:JsonProperty(value = "pairingCode") val pairingCode: String,
                                     @param:JsonProperty(value = "csrModulus") val csrModulus: String, )
{
    @field:JsonProperty(value = "sessionId") var sessionId: String? = null

    @field:JsonProperty(value = "accessToken") var accessToken: String? = null

    @field:JsonProperty(value = "hardwareId") var hardwareId: String? = null

    @field:JsonProperty(value = "deviceId") var deviceId: String? = null

    @field:JsonProperty(value = "runtimeInfo") var runtimeInfo: RuntimeInformation? = null

    /**
     * The request as the secure network manager makes it for a session: it carries no pairing code or CSR, but the
     * session id, access token, hardware id, device id and runtime information.
     */
    constructor(sessionId: UUID, accessToken: String, hardwareId: String, deviceId: String, runtimeInfo: RuntimeInformation) :
        this("", "") {
        this.sessionId = sessionId.toString()
        this.accessToken = accessToken
        this.hardwareId = hardwareId
        this.deviceId = deviceId
        this.runtimeInfo = runtimeInfo
    }

    companion object : JsonPayloadSerializer<SessionKeyRequestPayload>(SessionKeyRequestPayload::class.java)
}
