/*
 * Room data access for transmitter communication records, the sensor readings linked to them,
 * pairing start times and a command state row. Most reads order rows and take LIMIT 1, returning
 * the single newest or oldest match, or null on an empty result. persistTxCommRecord joins the
 * writes: it stores a record, stamps the record's generated id on each reading, and rewrites the
 * record as CommFailure when no reading was newly stored.
 */
package com.fendaria.coresdk.g6txkit.persistence.daos

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fendaria.coresdk.g6txkit.persistence.entities.CommandStateEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordWithSensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState
import com.fendaria.coresdk.transmitter.G6AlgorithmState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

/**
 * Room generates the implementation, and internal keeps it inside this module.
 */
@Dao
internal interface TxCommRecordDao {
    @Transaction
    @Query("SELECT * FROM tx_comm_record ORDER BY comm_start_time ASC")
    suspend fun readAllRecords(): List<TxCommRecordWithSensorReading>

    /**
     * This is a blocking call that returns null when the table is empty. The Flow variant below
     * runs the same query and emits again when Room sees the queried tables change.
     */
    @Transaction
    @Query("SELECT * FROM tx_comm_record ORDER BY comm_start_time DESC LIMIT 1")
    fun readLatestRecord(): TxCommRecordWithSensorReading?

    @Transaction
    @Query("SELECT * FROM tx_comm_record ORDER BY comm_start_time DESC LIMIT 1")
    fun readLatestRecordAsFlow(): Flow<TxCommRecordWithSensorReading?>

    /**
     * These overloads narrow the newest-record lookup step by step: by transmitter, then by
     * communication state, then by an inclusive lower bound on comm_start_time. Rows with equal
     * start times tie, and the query does not fix which one comes back.
     */
    @Transaction
    @Query("SELECT * FROM tx_comm_record WHERE tx_id = :txId ORDER BY comm_start_time DESC LIMIT 1")
    fun readLatestRecord(txId: String): TxCommRecordWithSensorReading?

    @Transaction
    @Query("SELECT * FROM tx_comm_record WHERE tx_id = :txId AND tx_comm_state = :txCommState ORDER BY comm_start_time DESC LIMIT 1")
    fun readLatestRecord(txId: String, txCommState: TxCommState): TxCommRecordWithSensorReading?

    @Transaction
    @Query("SELECT * FROM tx_comm_record WHERE tx_id = :txId AND tx_comm_state = :txCommState AND comm_start_time >= :startTime ORDER BY comm_start_time DESC LIMIT 1")
    fun readLatestRecord(txId: String, txCommState: TxCommState, startTime: Long): TxCommRecordWithSensorReading?

    @Transaction
    @Query("SELECT * FROM tx_comm_record WHERE tx_id = :txId AND tx_comm_state = :txCommState ORDER BY comm_start_time ASC LIMIT 1")
    fun readFirstRecord(txId: String, txCommState: TxCommState): TxCommRecordWithSensorReading?

    @Transaction
    @Query("SELECT * FROM tx_comm_record WHERE tx_id = :txid ORDER BY record_id ASC")
    suspend fun readCommRecordsWithTxId(txid: String): List<TxCommRecordWithSensorReading>

    /**
     * With REPLACE, a row whose key conflicts is overwritten. The return value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun persistPairingStartTime(pairingStartTimeEntity: PairingStartTimeEntity): Long

    /**
     * Removes every stored pairing start time for all transmitters.
     */
    @Query("DELETE FROM pairing_start_time")
    suspend fun clearPairingStartTimeTable()

    /**
     * Ordered by record_id rather than by any time column, so the most recently inserted row wins.
     */
    @Query("SELECT * FROM pairing_start_time order by record_id desc LIMIT 1")
    suspend fun getLatestPairingStartTime(): PairingStartTimeEntity?

    @Query("SELECT * FROM pairing_start_time WHERE txId = :txId LIMIT 1")
    suspend fun getPairingStartTime(txId: String): PairingStartTimeEntity?

    @Query("SELECT * FROM sensor_reading WHERE tx_id = :txId ORDER BY time DESC LIMIT 1")
    suspend fun readLatestSensorReading(txId: String): SensorReadingEntity?

    @Query("SELECT * FROM sensor_reading ORDER BY time DESC LIMIT 1")
    suspend fun readLatestSensorReadingWithoutTxId(): SensorReadingEntity?

    @Transaction
    @Query("SELECT * FROM tx_comm_record WHERE tx_id = :txId AND diagnostic_data IS NOT NULL ORDER BY comm_start_time ASC LIMIT 2")
    fun readDiagnosticMetadataRecords(txId: String): List<TxCommRecordWithSensorReading>

    /**
     * Returns all readings for one transmitter in chronological order.
     */
    @Query("SELECT * FROM sensor_reading WHERE tx_id = :id ORDER BY time ASC")
    suspend fun readRecordsWithTxId(id: String): List<SensorReadingEntity>

    /**
     * BETWEEN includes both bounds. If startTime is greater than endTime, nothing matches and the
     * list is empty.
     */
    @Query("SELECT * FROM sensor_reading WHERE time BETWEEN :startTime AND :endTime ORDER BY time ASC")
    suspend fun readRecordsBetweenTimes(startTime: Long, endTime: Long): List<SensorReadingEntity>

    /**
     * Same inclusive range as above, restricted to one transmitter.
     */
    @Query("SELECT * FROM sensor_reading WHERE tx_id = :id AND time BETWEEN :startTime AND :endTime ORDER BY time ASC")
    suspend fun readRecordsWithTxIdBetweenTimes(id: String, startTime: Long, endTime: Long): List<SensorReadingEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun persistCommandState(commandStateEntity: CommandStateEntity): Long

    /**
     * The query has no ORDER BY, so if several rows exist, which one is returned is not fixed.
     */
    @Query("SELECT * FROM command_state LIMIT 1")
    suspend fun getCommandState(): CommandStateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun writeRecord(record: TxCommRecordEntity): Long

    /**
     * With IGNORE, a conflicting reading is not written and -1 is returned. persistTxCommRecord
     * uses that to tell new readings from duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun writeSensorReading(record: SensorReadingEntity): Long

    /**
     * Batch form of the IGNORE insert. It returns no ids, so callers cannot tell which rows were
     * skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun writeSensorReadings(record: List<SensorReadingEntity>)

    /**
     * Deletion is by tx_time_received, inclusive, not by the comm_start_time used for ordering.
     */
    @Query("DELETE FROM tx_comm_record WHERE tx_time_received <= :time")
    suspend fun deleteTxCommRecord(time: Long)

    /**
     * Readings are pruned by their own time, inclusive, separately from records.
     */
    @Query("DELETE FROM sensor_reading WHERE time <= :time")
    suspend fun deleteSensorReadings(time: Long)

    @Query("DELETE FROM command_state")
    suspend fun deleteCommandState()

    /**
     * Defaults let callers pass only txId and match any of three algorithm states, newest first.
     */
    @Query("SELECT * FROM sensor_reading WHERE tx_id = :txId AND (algo_state = :inCalAlgorithmState OR algo_state = :inWarmUpAlgorithmState OR algo_state = :inTemporarySensorIssue) ORDER BY time DESC LIMIT 1")
    suspend fun getLastInSessionReading(
        txId: String,
        inCalAlgorithmState: G6AlgorithmState = G6AlgorithmState.InCalibration,
        inWarmUpAlgorithmState: G6AlgorithmState = G6AlgorithmState.SensorWarmUp,
        inTemporarySensorIssue: G6AlgorithmState = G6AlgorithmState.TemporarySensorIssue
    ): SensorReadingEntity?

    @Query("SELECT * FROM sensor_reading WHERE tx_id = :txId AND time >= :startTime AND (algo_state = :inCalAlgorithmState OR algo_state = :inWarmUpAlgorithmState) AND session_start_tx_time != :maxTime ORDER BY time DESC LIMIT 1")
    suspend fun getInSessionSensorReading(
        txId: String,
        inCalAlgorithmState: G6AlgorithmState = G6AlgorithmState.InCalibration,
        inWarmUpAlgorithmState: G6AlgorithmState = G6AlgorithmState.SensorWarmUp,
        startTime: Long,
        maxTime: Long = UInt.MAX_VALUE.toLong()
    ): SensorReadingEntity?

    @Transaction
    @WorkerThread
    fun persistTxCommRecord(
        txRecord: TxCommRecordEntity,
        sensorReadings: List<SensorReadingEntity>?
    ): Unit? = runBlocking {
        // runBlocking lets this @Transaction method call the suspend DAO functions, and because it
        // blocks, it must run off the main thread. The returned id links the readings to this
        // record.
        val recordId = writeRecord(txRecord)
        // Null readings leave the record as written and return null. An empty list instead falls
        // through and marks the record CommFailure.
        if (sensorReadings == null) return@runBlocking null

        val sensorReadingsWithRecordId = sensorReadings.map { it.copy(txCommRecordId = recordId) }
        var hasSavedReading = false
        for (sensorReading in sensorReadingsWithRecordId) {
            val dbId = writeSensorReading(sensorReading)
            // Any non-negative id counts as stored. For example, if three readings were all
            // already present, the ids are -1, -1, -1, the flag stays false, and the record is
            // marked failed.
            hasSavedReading = hasSavedReading || (dbId >= 0)
        }

        // No reading was stored, so mark the record as a failed communication
        if (!hasSavedReading) {
            val newRecord = txRecord.copy(txCommState = TxCommState.CommFailure)
            // Giving the copy the id returned above makes the REPLACE insert overwrite the row
            // just written instead of adding another.
            newRecord.recordId = recordId
            writeRecord(newRecord)
        }
        // Unit signals that readings were processed, as distinct from the null returned for absent
        // readings.
        Unit
    }
}
