/*
 * Pairs a required pairing code with an optional, nullable serial number.
 */
package com.fendaria.coresdk.transmitterG7

data class PairingInformation(
        val pairingCode: String,
        val serialNumber: String?
)
