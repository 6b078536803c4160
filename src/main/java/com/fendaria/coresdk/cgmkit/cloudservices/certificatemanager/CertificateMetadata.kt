/*
 * Holds the key aliases, hardware UUID and optional last device and user certificate request
 * times. The copyWith methods return modified copies and leave the receiver unchanged, and
 * getAlias picks the alias for a certificate type.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import java.util.UUID

data class CertificateMetadata(
    var deviceKeyAlias: String,
    var userKeyAlias: String,
    var hardwareId: UUID,
    var loadingTime: Long? = null,

    // Used to track when we last requested a certificate
    var lastDeviceCertRequestTime: Long? = null,
    var lastUserCertRequestTime: Long? = null) {

    /**
     * The no-argument constructor generates fresh random aliases and a random hardware ID, and
     * every timestamp starts as null.
     */
    constructor() : this(newDeviceKeyAlias(), newUserKeyAlias(), UUID.randomUUID())

    /**
     * Only the device alias changes, so the hardware ID and both request times carry over.
     */
    fun copyWithNewDeviceKey(): CertificateMetadata {
        return copy(deviceKeyAlias = newDeviceKeyAlias())
    }

    fun copyWithNewUserKey(): CertificateMetadata {
        return copy(userKeyAlias = newUserKeyAlias())
    }

    /**
     * Passing null clears the recorded time.
     */
    fun copyWithNewDeviceCertRequestTime(timestamp: Long?): CertificateMetadata {
        return copy(lastDeviceCertRequestTime = timestamp)
    }

    fun copyWithNewUserCertRequestTime(timestamp: Long?): CertificateMetadata {
        return copy(lastUserCertRequestTime = timestamp)
    }

    fun getAlias(certificateType: CertificateType): String {
        return when (certificateType) {
            CertificateType.Transmitter -> {
                // No alias is stored for Transmitter, so this throws with the type name as the
                // message.
                throw IllegalArgumentException("$certificateType")
            }
            CertificateType.MobileDevice -> {
                deviceKeyAlias
            }
            CertificateType.User -> {
                userKeyAlias
            }
        }
    }

    companion object {
        const val USER_KEY_ALIAS_PREFIX = ""
        const val DEVICE_KEY_ALIAS_PREFIX = ""

        /**
         * Each call appends a new random UUID after the prefix.
         */
        fun newUserKeyAlias(): String = "${USER_KEY_ALIAS_PREFIX}${UUID.randomUUID()}"
        fun newDeviceKeyAlias(): String = "${DEVICE_KEY_ALIAS_PREFIX}${UUID.randomUUID()}"
    }
}
