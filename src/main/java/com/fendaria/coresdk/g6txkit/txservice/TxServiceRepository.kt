/*
 * Declares the suspending data-access contract for transmitter communication records, G6 sensor
 * readings, the pairing start time and the stored command state, on top of G6PersistenceDelegate.
 * Lookups take a transmitter id, a time window, a TxCommState, or combinations of these.
 * Single-item reads return nullable types.
 */
package com.fendaria.coresdk.g6txkit.txservice

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState
import com.fendaria.coresdk.transmitter.persistence.G6PersistenceDelegate

import kotlinx.coroutines.flow.Flow

/**
 * Implementations must also satisfy G6PersistenceDelegate, so one object serves both contracts.
 */
interface TxServiceRepository : G6PersistenceDelegate {
    suspend fun getLatestTxCommRecord(txId: String): TxCommRecord?
    suspend fun getLatestTxCommRecord(): TxCommRecord?
    suspend fun getRecordsWithTxId(id: String): List<TxCommRecord>
    /**
     * The three overloads filter readings by transmitter and time window, by time window alone, or
     * by transmitter alone; the bounds are plain Long values.
     */
    suspend fun getSensorReadings(
        txId: String,
        startTime: Long,
        endTime: Long,
    ): List<G6SensorReading>
    suspend fun getSensorReadings(
        startTime: Long,
        endTime: Long,
    ): List<G6SensorReading>
    suspend fun getSensorReadings(txId: String): List<G6SensorReading>
    /**
     * This is not a suspend function, because it returns a Flow that the caller collects to follow
     * the latest record.
     */
    fun getLatestTxCommRecordFlow(): Flow<TxCommRecord?>
    /**
     * Unlike the persist methods, this reports its outcome as a nullable DBError rather than a
     * Boolean.
     */
    suspend fun deleteTxRecords(time: Long): DBError?
    suspend fun getLatestSensorReading(txId: String?): G6SensorReading?
    suspend fun getLastInSessionReading(txId: String): G6SensorReading?
    suspend fun getInSessionSensorRecord(
        txId: String,
        startTime: Long,
    ): G6SensorReading?
    suspend fun getPairingStartTime(txId: String): CalculatedTime?
    suspend fun persistPairingStartTime(pairingTime: CalculatedTime, txId: String): Boolean
    suspend fun getCommandState(): CommandState?
    suspend fun persistCommandState(commandState: CommandState): Boolean
    suspend fun deletePairingStart()
    suspend fun deleteCommandState()
    /**
     * This returns a nullable TxCommRecord instead of a Boolean, so callers get a record back
     * rather than a flag.
     */
    suspend fun persistTxCommRecord(txCommRecord: TxCommRecord): TxCommRecord?
    suspend fun getLatestPairingStartTime(): PairingStartTimeEntity?
    suspend fun getLatestRecord(txId: String, txCommState: TxCommState): TxCommRecord?
    suspend fun getLatestRecord(txId: String, txCommState: TxCommState, startTime: Long): TxCommRecord?
    suspend fun getFirstRecord(txId: String, txCommState: TxCommState): TxCommRecord?
    suspend fun readDiagnosticMetadataRecords(txID: String): List<TxCommRecord>?
}
