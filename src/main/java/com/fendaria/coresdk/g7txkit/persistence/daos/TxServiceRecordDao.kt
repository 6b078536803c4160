/*
 * Stores and queries transmitter service records, the sensor readings tied to them and pairing
 * start times through Room. persistTxServiceRecord writes a record, stamps its id onto each
 * reading and inserts the readings one at a time. If none of them is new, it rewrites a Nominal
 * record as CommFailure. Most "latest" reads sort by time descending with LIMIT 1. The data-source
 * filters also accept rows marked 'undefined', and deletions remove rows up to a time cutoff.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.annotation.WorkerThread
import com.fendaria.coresdk.g7txkit.persistence.entities.PairingStartTimeEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.SensorReadingEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxServiceRecordEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxServiceRecordWithSensorReading
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import kotlinx.coroutines.flow.Flow

@Dao
internal interface TxServiceRecordDao {
    @Query("SELECT * FROM tx_service_record ORDER BY communication_start_time ASC")
    @Transaction
    suspend fun readAllRecords(): List<TxServiceRecordWithSensorReading>

    /**
     * REPLACE deletes a row with a clashing key and inserts the new one, returning its row id;
     * persistTxServiceRecord reuses that id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun writeRecord(record: TxServiceRecordEntity): Long

    // Inserts a sensor reading and does nothing on conflict
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun writeSensorReading(record: SensorReadingEntity): Long

    /**
     * With IGNORE, each skipped element yields -1 at its position in the returned list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun writeSensorReadings(record: List<SensorReadingEntity>): List<Long>

    @WorkerThread
    @Transaction
    suspend fun persistTxServiceRecord(txRecord: TxServiceRecordEntity, sensorReadings: List<SensorReadingEntity>?) {
        // The id returned here is both stamped onto the readings and set on the CommFailure copy
        // below, so that second write replaces this same row instead of adding one.
        val recordId = writeRecord(txRecord)

        // return earlier if sensor reading list is null
        val readings = sensorReadings ?: return

        // The readings are copied with the new record id, so the caller's list is left unchanged.
        // A non-null but empty list leaves the flag below false, so a Nominal record is still
        // downgraded.
        val readingsWithRecordId = readings.map { it.copy(txServiceRecordId = recordId) }

        // Iterate through the entire sensor reading list individually write the sensor readings.
        // A reading ignored on conflict yields a negative id; track whether any reading was newly stored.
        var isConnectionNominal = false
        for (reading in readingsWithRecordId) {
            // Example: three readings returning -1, 12 and -1 set the flag to true and the record
            // stays Nominal; -1, -1 and -1 leave it false.
            val newId = writeSensorReading(reading)
            isConnectionNominal = isConnectionNominal || newId >= 0
        }

        // Update tx record with comm fail if all sensor reads are duplicated in a record that is marked Nominal.
        if (!isConnectionNominal && txRecord.txCommState == TxCommState.Nominal) {
            // update record to CommFailure
            txRecord.copy(
                txCommState = TxCommState.CommFailure
            ).apply { this.recordId = recordId }
                .also { writeRecord(it) }
        }
    }

    /**
     * This read is not suspend, so it blocks the calling thread. The bound is inclusive and
     * results come newest first.
     */
    @Query("SELECT * FROM tx_service_record WHERE communication_start_time >= :afterTime ORDER BY communication_start_time DESC")
    @Transaction
    fun readRecordsAfter(afterTime: Long): List<TxServiceRecordWithSensorReading>

    /**
     * Returns null when the transmitter has no reading at or after afterTime; otherwise it returns
     * the single newest one.
     */
    @Query("SELECT * FROM sensor_reading WHERE tx_id = :txId AND time >= :afterTime ORDER BY time DESC LIMIT 1")
    @Transaction
    suspend fun readLatestSensorReading(txId: String, afterTime: Long): SensorReadingEntity?

    @Query("SELECT * FROM tx_service_record ORDER BY communication_start_time DESC LIMIT 1")
    @Transaction
    fun readLatestRecordAsFlow(): Flow<TxServiceRecordWithSensorReading>

    /**
     * Sorted by record_id, which follows insertion order rather than communication time.
     */
    @Query("SELECT * FROM tx_service_record WHERE tx_id = :txid ORDER BY record_id ASC")
    @Transaction
    suspend fun readServiceRecordsWithTxId(txid: String): List<TxServiceRecordWithSensorReading>

    @Query("SELECT * FROM sensor_reading WHERE tx_id = :id ORDER BY time ASC")
    suspend fun readRecordsWithTxId(id: String): List<SensorReadingEntity>

    /**
     * BETWEEN includes both startTime and endTime.
     */
    @Query("SELECT * FROM sensor_reading WHERE tx_id = :id AND time BETWEEN :startTime AND :endTime ORDER BY time ASC")
    suspend fun readRecordsWithTxIdBetweenTimes(id: String, startTime: Long, endTime: Long): List<SensorReadingEntity>

    /**
     * The cutoff is inclusive, so readings stamped exactly at time are removed too.
     */
    @Query("DELETE FROM sensor_reading WHERE time <= :time")
    suspend fun deleteSensorReadings(time: Long)

    /**
     * Covers every transmitter, with both ends of the range included.
     */
    @Query("SELECT * FROM sensor_reading WHERE time BETWEEN :startTime AND :endTime ORDER BY time ASC")
    suspend fun readRecordsBetweenTimes(startTime: Long, endTime: Long): List<SensorReadingEntity>

    /**
     * Removes records whose communication started at or before time.
     */
    @Query("DELETE FROM tx_service_record WHERE communication_start_time <= :time")
    suspend fun deleteTxServiceRecord(time: Long)

    @Query("DELETE FROM tx_service_record WHERE record_id = :recordId")
    suspend fun deleteTxServiceRecordByRecordId(recordId: Long)

    /**
     * Each call inserts another row unless the primary key clashes; getPairingStartTime reads the
     * one with the greatest time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun persistPairingStartTime(pairingStartTimeEntity: PairingStartTimeEntity): Long

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM pairing_start_time ORDER BY time DESC LIMIT 1")
    suspend fun getPairingStartTime(): PairingStartTimeEntity?

    @Query("DELETE FROM pairing_start_time")
    suspend fun clearPairingStartTimeTable()

    /**
     * Selects only the encryption_info column from the newest row for this transmitter where it is
     * set. The result is null if no such row exists.
     */
    @Transaction
    @Query("SELECT encryption_info from tx_service_record WHERE tx_id = :txId AND encryption_info NOT NULL  ORDER BY communication_start_time DESC LIMIT 1")
    fun getLastEncryptionInfo(txId: String): G7EncryptionInfo?

    @Query("SELECT * FROM tx_service_record WHERE pairing_code = :pairingCode AND communication_start_time >= :afterTime ORDER BY communication_start_time DESC LIMIT 1")
    @Transaction
    fun readLatestRecordWithPairingCode(
        pairingCode: String,
        afterTime: Long
    ): TxServiceRecordWithSensorReading?

    @Query(
        """
        SELECT * FROM tx_service_record 
        WHERE tx_id = :txId 
        AND tx_comm_state = :txCommState 
        AND communication_start_time >= :afterTime 
        AND (data_source = :dataSource OR data_source = 'undefined') 
        ORDER BY communication_start_time DESC 
        LIMIT 1
    """
    )
    /**
     * Rows tagged 'undefined' match any requested dataSource, so an untagged newer record can win
     * over a tagged one.
     */
    @Transaction
    fun readLatestRecord(
        txId: String,
        afterTime: Long,
        txCommState: TxCommState,
        dataSource: String
    ): TxServiceRecordWithSensorReading?

    @Query(
        """
        SELECT * FROM tx_service_record 
        WHERE tx_id = :txId 
        AND communication_start_time >= :afterTime 
        AND (data_source = :dataSource OR data_source = 'undefined') 
        ORDER BY communication_start_time DESC 
        LIMIT 1
    """
    )
    /**
     * Same as the overload above, but any comm state qualifies.
     */
    @Transaction
    fun readLatestRecord(
        txId: String,
        afterTime: Long,
        dataSource: String
    ): TxServiceRecordWithSensorReading?

    // Query to get the latest record with a specific tx_comm_state
    @Query(
        """
        SELECT * FROM tx_service_record 
        WHERE tx_comm_state = :txCommState 
        AND communication_start_time >= :afterTime 
        AND (data_source = :dataSource OR data_source = 'undefined') 
        ORDER BY communication_start_time DESC 
        LIMIT 1
    """
    )
    /**
     * Takes the newest record from any transmitter that has this comm state within the time and
     * source filters.
     */
    @Transaction
    fun readLatestRecord(
        afterTime: Long,
        txCommState: TxCommState,
        dataSource: String
    ): TxServiceRecordWithSensorReading?

    @Query(
        """
        SELECT * FROM tx_service_record 
        WHERE data_source = :dataSource 
        OR data_source = 'undefined' 
        ORDER BY communication_start_time DESC 
        LIMIT 1
    """
    )
    /**
     * Has no time bound: returns the newest record for this source or for 'undefined', or null
     * when none exists.
     */
    @Transaction
    fun readLatestRecord(
        dataSource: String
    ): TxServiceRecordWithSensorReading?

    @Query("SELECT * FROM sensor_reading WHERE tx_id = :txId AND data_source = :dataSource ORDER BY time DESC LIMIT 1")
    suspend fun readLatestSensorReading(
        txId: String,
        dataSource: String
    ): SensorReadingEntity?

    @Query("SELECT * FROM sensor_reading WHERE data_source = :dataSource ORDER BY time DESC LIMIT 1")
    suspend fun readLatestSensorReadingWithoutTxId(
        dataSource: String
    ): SensorReadingEntity?
}
