/*
 * Declares suspend storage for pending pairing values. The sensor code, transmitter id, pairing
 * code and applicator id each have their own save call, and clearPendingCodes is a single call
 * covering the pending codes.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

interface IPendingCodeRepository {
    suspend fun savePendingSensorCode(sensorCode: String)

    suspend fun getPendingSensorCode(): String?

    suspend fun savePendingTransmitterId(transmitterId: String)

    suspend fun getPendingTransmitterId(): String?

    suspend fun savePendingPairingCode(pairingCode: String)

    suspend fun getPendingPairingCode(): String?

    suspend fun savePendingApplicatorId(applicatorId: String?)

    suspend fun clearPendingCodes()
}
