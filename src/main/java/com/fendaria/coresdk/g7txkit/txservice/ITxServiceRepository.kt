package com.fendaria.coresdk.g7txkit.txservice

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.fendaria.coresdk.transmitterG7.persistence.G7PersistenceDelegate
import kotlinx.coroutines.flow.Flow

/**
 * Where the G7 transmitter service keeps what it reads: its records with their sensor readings,
 * the pairing start and (as [G7PersistenceDelegate]) the controller's cache.
 */
@ExperimentalUnsignedTypes
interface ITxServiceRepository : G7PersistenceDelegate {

    /** The newest stored record, each time one is stored. */
    val latestTxServiceRecordFlow: Flow<TxServiceRecord>

    /** Stores the record with its readings; returns the record as stored, or null when it could not be stored. */
    suspend fun persistTxServiceRecord(txServiceRecord: TxServiceRecord): TxServiceRecord?

    suspend fun getTxServiceRecords(startTime: Long): List<TxServiceRecord>

    suspend fun getLatestRecord(): TxServiceRecord?

    suspend fun getLatestRecord(txId: String, startTime: Long): TxServiceRecord?

    suspend fun getLatestRecord(startTime: Long, txCommState: TxCommState): TxServiceRecord?

    suspend fun getLatestRecordWithPairingCode(pairingCode: String, startTime: Long): TxServiceRecord?

    suspend fun getSensorReadings(startTime: Long, endTime: Long): List<G7SensorReading>

    suspend fun getSensorReadings(txId: String): List<G7SensorReading>

    suspend fun getSensorReadings(txId: String, startTime: Long, endTime: Long): List<G7SensorReading>

    suspend fun getLatestSensorReading(txId: String?): G7SensorReading?

    suspend fun getLatestSensorReading(txId: String, startTime: Long): G7SensorReading?

    /** Deletes the records and readings up to [time]; returns the error, or null. */
    suspend fun deleteTxRecords(time: Long): DBError?

    suspend fun getPairingStartTime(): CalculatedTime?

    suspend fun persistPairingStartTime(pairingTime: CalculatedTime): Boolean

    suspend fun deletePairingStart()
}
