/*
 * Keeps the transmitter id, sensor code, pairing code and applicator id of a pairing in progress
 * as rows of a key-value table, one row per key from the companion object. Each method switches to
 * the injected dispatcher before touching the DAO wrapper. Each method also catches any exception
 * and hands it to notifyDatabaseError instead of throwing it. Save methods write one row each,
 * getters read one row back, and clearPendingCodes deletes all four keys.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPendingCodeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This repository is used to store and retrieve the pending transmitter id and code (and the pending applicator id).
 */
internal class PendingCodeRepository(
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher(),
    IPendingCodeRepository {

    /**
     * Row keys shared by the savers, the getters and clearPendingCodes; each value must be
     * written, read and deleted under the same constant, or a lookup will miss the row that was
     * saved.
     */
    companion object {
        @JvmField
        val PENDING_TRANSMITTER_ID: String = ""

        @JvmField
        val PENDING_SENSOR_CODE: String = ""

        @JvmField
        val PENDING_PAIRING_CODE: String = ""

        @JvmField
        val PENDING_APPLICATOR_ID: String = ""
    }

    override suspend fun savePendingTransmitterId(transmitterId: String) {
        // The insert runs on the injected dispatcher, which is Dispatchers.IO unless the
        // constructor is given another one.
        withContext(dispatcher) {
            try {
                keyValueDAOWrapper.insert(KeyValue(PENDING_TRANSMITTER_ID, transmitterId))
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
            }
        }
    }

    override suspend fun getPendingTransmitterId(): String? =
        withContext(dispatcher) {
            try {
                // A missing row yields "" instead of null, so this getter never returns null
                // despite its String? type.
                keyValueDAOWrapper.getValue(PENDING_TRANSMITTER_ID) ?: ""
            } catch (exception: Exception) {
                // On failure the error is published and "" is returned, the same result as for a
                // value never saved, so a caller cannot tell the two cases apart.
                notifyDatabaseError(exception)
                ""
            }
        }

    override suspend fun savePendingSensorCode(sensorCode: String) {
        withContext(dispatcher) {
            try {
                keyValueDAOWrapper.insert(KeyValue(PENDING_SENSOR_CODE, sensorCode))
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
            }
        }
    }

    override suspend fun getPendingSensorCode(): String? =
        withContext(dispatcher) {
            try {
                keyValueDAOWrapper.getValue(PENDING_SENSOR_CODE) ?: ""
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
                ""
            }
        }

    override suspend fun savePendingPairingCode(pairingCode: String) {
        withContext(dispatcher) {
            try {
                keyValueDAOWrapper.insert(KeyValue(PENDING_PAIRING_CODE, pairingCode))
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
            }
        }
    }

    override suspend fun getPendingPairingCode(): String? =
        withContext(dispatcher) {
            try {
                keyValueDAOWrapper.getValue(PENDING_PAIRING_CODE) ?: ""
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
                ""
            }
        }

    // A missing applicator id is stored empty, as the getters give an unsaved code
    override suspend fun savePendingApplicatorId(applicatorId: String?) {
        withContext(dispatcher) {
            try {
                // Since the getters map a missing row to "", storing "" for a null id makes a
                // later read see the same value either way.
                keyValueDAOWrapper.insert(KeyValue(PENDING_APPLICATOR_ID, applicatorId ?: ""))
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
            }
        }
    }

    override suspend fun clearPendingCodes() {
        withContext(dispatcher) {
            try {
                // The four deletes run in order inside one try; if one throws, the later ones are
                // skipped and the error is published once.
                keyValueDAOWrapper.delete(PENDING_TRANSMITTER_ID)
                keyValueDAOWrapper.delete(PENDING_SENSOR_CODE)
                keyValueDAOWrapper.delete(PENDING_PAIRING_CODE)
                keyValueDAOWrapper.delete(PENDING_APPLICATOR_ID)
            } catch (exception: Exception) {
                notifyDatabaseError(exception)
            }
        }
    }
}
