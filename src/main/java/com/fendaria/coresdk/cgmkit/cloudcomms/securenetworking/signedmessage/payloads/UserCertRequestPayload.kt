/*
 * Asks for a user certificate. The CSR modulus is fixed at construction, while the hardware id,
 * device id and runtime information are mutable fields that Jackson reads and writes by their
 * annotated names.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage.payloads.api.JsonPayloadSerializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation

data class UserCertRequestPayload(@JsonProperty(value = "csrModulus") val csrModulus: String) {

    @field:JsonProperty(value = "hardwareId") var hardwareId: String? = null

    @field:JsonProperty(value = "deviceId") var deviceId: String? = null

    @field:JsonProperty(value = "runtimeInfo") var runtimeInfo: RuntimeInformation? = null

    /** The request as the secure network manager makes it: the CSR with the hardware id, device id and runtime information. */
    constructor(csr: String, hardwareId: String, deviceId: String, runtimeInfo: RuntimeInformation) : this(csr) {
        // These are set after delegating to the primary constructor, which takes only the CSR, so
        // copy() yields all three fields as null.
        this.hardwareId = hardwareId
        this.deviceId = deviceId
        this.runtimeInfo = runtimeInfo
    }
    companion object : JsonPayloadSerializer<UserCertRequestPayload>(UserCertRequestPayload::class.java)
}
