package com.fendaria.coresdk.g7txkit.persistence.daos

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.fendaria.coresdk.g7txkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.g7txkit.persistence.entities.PairingStartTimeEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.SensorReadingEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxServiceRecordEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxServiceRecordWithSensorReading
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The Room implementation of [TxServiceRecordDao] (as Room generates it): the statements run
 * through the callables beside it, which read this DAO's database, type converter, insertion
 * adapters and prepared statements.
 */
class TxServiceRecordDao_Impl internal constructor(__db: RoomDatabase) : TxServiceRecordDao {
    val __db: RoomDatabase = __db

    internal val __roomTypeConverter: RoomTypeConverter = RoomTypeConverter()

    val __insertionAdapterOfTxServiceRecordEntity: EntityInsertionAdapter<TxServiceRecordEntity> =
        object : EntityInsertionAdapter<TxServiceRecordEntity>(__db) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `tx_service_record` (`tx_id`,`pairing_code`,`communication_start_time`," +
                    "`comm_start_time_certainty`,`communication_end_time`,`communication_end_time_certainty`," +
                    "`tx_comm_state`,`tx_time_offset_info`,`encryption_info`,`diagnostic_data`,`calibration_bounds`," +
                    "`device_list`,`authentication_errors`,`communication_errors`,`stop_command_response`," +
                    "`calibration_command_response`,`rssi`,`tx_sw`,`recently_found_sensors`,`uuid`,`data_source`," +
                    "`record_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

            override fun bind(statement: SupportSQLiteStatement, entity: TxServiceRecordEntity) {
                bindString(statement, 1, entity.txId)
                statement.bindString(2, entity.pairingCode)
                statement.bindLong(3, entity.communicationStartTime)
                statement.bindLong(4, if (entity.communicationStartTimeCertainty) 1L else 0L)
                statement.bindLong(5, entity.communicationEndTime)
                statement.bindLong(6, if (entity.communicationEndTimeCertainty) 1L else 0L)
                statement.bindString(7, __roomTypeConverter.fromTxCommState(entity.txCommState))
                bindString(statement, 8, __roomTypeConverter.fromTxTimeOffsetInfo(entity.txTimeOffsetInfo))
                bindString(statement, 9, __roomTypeConverter.fromG7EncryptionInfo(entity.encryptionInfo))
                bindString(statement, 10, __roomTypeConverter.fromG7DiagnosticReadingList(entity.diagnosticData))
                bindString(statement, 11, __roomTypeConverter.fromG7CalibrationBounds(entity.calibrationBounds))
                bindString(statement, 12, __roomTypeConverter.fromG7DeviceList(entity.deviceList))
                bindString(statement, 13, __roomTypeConverter.fromG7AuthenticationErrorList(entity.authenticationErrors))
                bindString(statement, 14, __roomTypeConverter.fromG7CommunicationErrorList(entity.communicationErrors))
                bindString(statement, 15, __roomTypeConverter.fromStopCommandResponse(entity.stopCommandResponse))
                bindString(statement, 16, __roomTypeConverter.fromCalibrationCommandResponse(entity.calibrationCommandResponse))
                val rssi = entity.rssi
                if (rssi == null) statement.bindNull(17) else statement.bindLong(17, rssi.toLong())
                bindString(statement, 18, entity.txSw)
                bindString(statement, 19, __roomTypeConverter.fromSet(entity.recentlyFoundSensors))
                statement.bindString(20, entity.uuid)
                statement.bindString(21, entity.dataSource)
                statement.bindLong(22, entity.recordId)
            }
        }

    val __insertionAdapterOfSensorReadingEntity: EntityInsertionAdapter<SensorReadingEntity> =
        object : EntityInsertionAdapter<SensorReadingEntity>(__db) {
            override fun createQuery(): String =
                "INSERT OR IGNORE INTO `sensor_reading` (`tx_service_record_id`,`tx_id`,`time`,`session_start_time`," +
                    "`time_certainty`,`egv`,`predictive_egv`,`algo_state_primary`,`algo_state_secondary`," +
                    "`egv_tx_time`,`rate`,`is_backfilled`,`tx_sw`,`data_source`,`record_id`) " +
                    "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

            override fun bind(statement: SupportSQLiteStatement, entity: SensorReadingEntity) {
                statement.bindLong(1, entity.txServiceRecordId)
                statement.bindString(2, entity.txId)
                statement.bindLong(3, entity.sensorReadingTime)
                statement.bindLong(4, entity.sessionStartTime)
                statement.bindLong(5, if (entity.sensorReadingTimeCertainty) 1L else 0L)
                bindInt(statement, 6, __roomTypeConverter.fromMgdl(entity.egvValue))
                bindInt(statement, 7, __roomTypeConverter.fromMgdl(entity.predictiveEgv))
                statement.bindLong(8, entity.algorithmStatePrimary.toLong())
                statement.bindLong(9, entity.algorithmStateSecondary.toLong())
                statement.bindLong(10, entity.egvTxTime)
                statement.bindLong(11, entity.rate.toLong())
                statement.bindLong(12, if (entity.isBackfilled) 1L else 0L)
                statement.bindString(13, entity.txSw)
                statement.bindString(14, entity.dataSource)
                statement.bindLong(15, entity.recordId)
            }
        }

    val __insertionAdapterOfPairingStartTimeEntity: EntityInsertionAdapter<PairingStartTimeEntity> =
        object : EntityInsertionAdapter<PairingStartTimeEntity>(__db) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `pairing_start_time` (`time`,`certainty`,`record_id`) VALUES (?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: PairingStartTimeEntity) {
                statement.bindLong(1, entity.time)
                statement.bindLong(2, if (entity.certainty) 1L else 0L)
                statement.bindLong(3, entity.recordId)
            }
        }

    val __preparedStmtOfDeleteSensorReadings: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM sensor_reading WHERE time <= ?"
    }

    val __preparedStmtOfDeleteTxServiceRecord: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM tx_service_record WHERE communication_start_time <= ?"
    }

    val __preparedStmtOfDeleteTxServiceRecordByRecordId: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM tx_service_record WHERE record_id = ?"
    }

    val __preparedStmtOfClearPairingStartTimeTable: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM pairing_start_time"
    }

    override suspend fun readAllRecords(): List<TxServiceRecordWithSensorReading> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM tx_service_record ORDER BY communication_start_time ASC", 0)
        return CoroutinesRoom.execute(__db, true, null, recordsCallable(statement))
    }

    override suspend fun writeRecord(record: TxServiceRecordEntity): Long =
        CoroutinesRoom.execute(__db, true, InsertTxRecordCallable(this, record)) ?: -1L

    override suspend fun writeSensorReading(record: SensorReadingEntity): Long =
        CoroutinesRoom.execute(__db, true, InsertReadingCallable(this, record)) ?: -1L

    override suspend fun writeSensorReadings(record: List<SensorReadingEntity>): List<Long> =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                val ids = __insertionAdapterOfSensorReadingEntity.insertAndReturnIdsList(record)
                __db.setTransactionSuccessful()
                ids
            } finally {
                __db.endTransaction()
            }
        })

    override suspend fun persistTxServiceRecord(txRecord: TxServiceRecordEntity, sensorReadings: List<SensorReadingEntity>?) {
        @Suppress("UNCHECKED_CAST")
        __db.withTransaction(TxServiceRecordDaoLambda1(this, txRecord, sensorReadings) as suspend () -> Unit)
    }

    // The interface's own body, run inside the transaction
    internal suspend fun persistTxServiceRecordInTransaction(
        txRecord: TxServiceRecordEntity,
        sensorReadings: List<SensorReadingEntity>?
    ) = super.persistTxServiceRecord(txRecord, sensorReadings)

    override fun readRecordsAfter(afterTime: Long): List<TxServiceRecordWithSensorReading> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM tx_service_record WHERE communication_start_time >= ? ORDER BY communication_start_time DESC", 1
        )
        statement.bindLong(1, afterTime)
        return recordsCallable(statement).call()
    }

    override suspend fun readLatestSensorReading(txId: String, afterTime: Long): SensorReadingEntity? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM sensor_reading WHERE tx_id = ? AND time >= ? ORDER BY time DESC LIMIT 1", 2
        )
        statement.bindString(1, txId)
        statement.bindLong(2, afterTime)
        return CoroutinesRoom.execute(__db, false, null, SensorReadingCallable(this, statement))
    }

    override fun readLatestRecordAsFlow(): Flow<TxServiceRecordWithSensorReading> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM tx_service_record ORDER BY communication_start_time DESC LIMIT 1", 0
        )
        return CoroutinesRoom.createFlow(
            __db, true, arrayOf("sensor_reading", "tx_service_record"),
            TxServiceRecordWithReadingCallable(this, statement)
        ).filterNotNull()
    }

    override suspend fun readServiceRecordsWithTxId(txid: String): List<TxServiceRecordWithSensorReading> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM tx_service_record WHERE tx_id = ? ORDER BY record_id ASC", 1
        )
        statement.bindString(1, txid)
        return CoroutinesRoom.execute(__db, true, null, recordsCallable(statement))
    }

    override suspend fun readRecordsWithTxId(id: String): List<SensorReadingEntity> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM sensor_reading WHERE tx_id = ? ORDER BY time ASC", 1)
        statement.bindString(1, id)
        return CoroutinesRoom.execute(__db, false, null, readingsCallable(statement))
    }

    override suspend fun readRecordsWithTxIdBetweenTimes(id: String, startTime: Long, endTime: Long): List<SensorReadingEntity> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM sensor_reading WHERE tx_id = ? AND time BETWEEN ? AND ? ORDER BY time ASC", 3
        )
        statement.bindString(1, id)
        statement.bindLong(2, startTime)
        statement.bindLong(3, endTime)
        return CoroutinesRoom.execute(__db, false, null, readingsCallable(statement))
    }

    override suspend fun deleteSensorReadings(time: Long) {
        CoroutinesRoom.execute(__db, true, DeleteSensorReadingsCallable(this, time))
    }

    override suspend fun readRecordsBetweenTimes(startTime: Long, endTime: Long): List<SensorReadingEntity> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM sensor_reading WHERE time BETWEEN ? AND ? ORDER BY time ASC", 2
        )
        statement.bindLong(1, startTime)
        statement.bindLong(2, endTime)
        return CoroutinesRoom.execute(__db, false, null, readingsCallable(statement))
    }

    override suspend fun deleteTxServiceRecord(time: Long) {
        CoroutinesRoom.execute(__db, true, DeleteTxServiceRecordCallable(this, time))
    }

    override suspend fun deleteTxServiceRecordByRecordId(recordId: Long) {
        CoroutinesRoom.execute(__db, true, DeleteTxServiceRecordByRecordIdCallable(this, recordId))
    }

    override suspend fun persistPairingStartTime(pairingStartTimeEntity: PairingStartTimeEntity): Long =
        CoroutinesRoom.execute(__db, true, InsertPairingStartTimeCallable(this, pairingStartTimeEntity))

    override suspend fun getPairingStartTime(): PairingStartTimeEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM pairing_start_time ORDER BY time DESC LIMIT 1", 0)
        return CoroutinesRoom.execute(__db, false, null, LoadPairingStartTimeCallable(this, statement))
    }

    override suspend fun clearPairingStartTimeTable() {
        CoroutinesRoom.execute(__db, true, ClearPairingStartTimeTableCallable(this))
    }

    override fun getLastEncryptionInfo(txId: String): G7EncryptionInfo? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT encryption_info from tx_service_record WHERE tx_id = ? AND encryption_info NOT NULL  " +
                "ORDER BY communication_start_time DESC LIMIT 1", 1
        )
        statement.bindString(1, txId)
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val cursor = query(__db, statement, false, null)
            try {
                val result = if (cursor.moveToFirst()) {
                    __roomTypeConverter.toG7EncryptionInfo(if (cursor.isNull(0)) null else cursor.getString(0))
                } else {
                    null
                }
                __db.setTransactionSuccessful()
                return result
            } finally {
                cursor.close()
                statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    override fun readLatestRecordWithPairingCode(pairingCode: String, afterTime: Long): TxServiceRecordWithSensorReading? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM tx_service_record WHERE pairing_code = ? AND communication_start_time >= ? " +
                "ORDER BY communication_start_time DESC LIMIT 1", 2
        )
        statement.bindString(1, pairingCode)
        statement.bindLong(2, afterTime)
        return latestRecord(statement)
    }

    override fun readLatestRecord(txId: String, afterTime: Long, txCommState: TxCommState, dataSource: String): TxServiceRecordWithSensorReading? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM tx_service_record WHERE tx_id = ? AND tx_comm_state = ? AND communication_start_time >= ? " +
                "AND (data_source = ? OR data_source = 'undefined') ORDER BY communication_start_time DESC LIMIT 1", 4
        )
        statement.bindString(1, txId)
        statement.bindString(2, __roomTypeConverter.fromTxCommState(txCommState))
        statement.bindLong(3, afterTime)
        statement.bindString(4, dataSource)
        return latestRecord(statement)
    }

    override fun readLatestRecord(txId: String, afterTime: Long, dataSource: String): TxServiceRecordWithSensorReading? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM tx_service_record WHERE tx_id = ? AND communication_start_time >= ? " +
                "AND (data_source = ? OR data_source = 'undefined') ORDER BY communication_start_time DESC LIMIT 1", 3
        )
        statement.bindString(1, txId)
        statement.bindLong(2, afterTime)
        statement.bindString(3, dataSource)
        return latestRecord(statement)
    }

    override fun readLatestRecord(afterTime: Long, txCommState: TxCommState, dataSource: String): TxServiceRecordWithSensorReading? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM tx_service_record WHERE tx_comm_state = ? AND communication_start_time >= ? " +
                "AND (data_source = ? OR data_source = 'undefined') ORDER BY communication_start_time DESC LIMIT 1", 3
        )
        statement.bindString(1, __roomTypeConverter.fromTxCommState(txCommState))
        statement.bindLong(2, afterTime)
        statement.bindString(3, dataSource)
        return latestRecord(statement)
    }

    override fun readLatestRecord(dataSource: String): TxServiceRecordWithSensorReading? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM tx_service_record WHERE data_source = ? OR data_source = 'undefined' " +
                "ORDER BY communication_start_time DESC LIMIT 1", 1
        )
        statement.bindString(1, dataSource)
        return latestRecord(statement)
    }

    override suspend fun readLatestSensorReading(txId: String, dataSource: String): SensorReadingEntity? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM sensor_reading WHERE tx_id = ? AND data_source = ? ORDER BY time DESC LIMIT 1", 2
        )
        statement.bindString(1, txId)
        statement.bindString(2, dataSource)
        return CoroutinesRoom.execute(__db, false, null, SensorReadingCallable(this, statement))
    }

    override suspend fun readLatestSensorReadingWithoutTxId(dataSource: String): SensorReadingEntity? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM sensor_reading WHERE data_source = ? ORDER BY time DESC LIMIT 1", 1
        )
        statement.bindString(1, dataSource)
        return CoroutinesRoom.execute(__db, false, null, SensorReadingCallable(this, statement))
    }

    /** Fills each record id's list with the sensor readings that name it. */
    fun __fetchRelationshipsensorReadingAscomFendariaCoresdkG7txkitPersistenceEntitiesSensorReadingEntity(
        map: LongSparseArray<ArrayList<SensorReadingEntity>>
    ) {
        if (map.isEmpty()) return
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            recursiveFetchLongSparseArray(map, true) {
                __fetchRelationshipsensorReadingAscomFendariaCoresdkG7txkitPersistenceEntitiesSensorReadingEntity(it)
            }
            return
        }
        val sql = newStringBuilder()
        sql.append("SELECT * FROM `sensor_reading` WHERE `tx_service_record_id` IN (")
        appendPlaceholders(sql, map.size())
        sql.append(")")
        val statement = RoomSQLiteQuery.acquire(sql.toString(), map.size())
        for (i in 0 until map.size()) {
            statement.bindLong(i + 1, map.keyAt(i))
        }
        val cursor = query(__db, statement, false, null)
        try {
            val keyIndex = getColumnIndex(cursor, "tx_service_record_id")
            if (keyIndex == -1) return
            val columns = ReadingColumns(cursor)
            while (cursor.moveToNext()) {
                map.get(cursor.getLong(keyIndex))?.add(columns.read(cursor))
            }
        } finally {
            cursor.close()
        }
    }

    private fun recordsCallable(statement: RoomSQLiteQuery): Callable<List<TxServiceRecordWithSensorReading>> =
        Callable {
            try {
                TxServiceRecordWithSensorReadingCallable(this, statement).fetchRecords()
            } finally {
                statement.release()
            }
        }

    private fun latestRecord(statement: RoomSQLiteQuery): TxServiceRecordWithSensorReading? {
        __db.assertNotSuspendingTransaction()
        return try {
            TxServiceRecordWithReadingCallable(this, statement).call()
        } finally {
            statement.release()
        }
    }

    private fun readingsCallable(statement: RoomSQLiteQuery): Callable<List<SensorReadingEntity>> = Callable {
        val cursor = query(__db, statement, false, null)
        try {
            val columns = ReadingColumns(cursor)
            val readings = ArrayList<SensorReadingEntity>(cursor.count)
            while (cursor.moveToNext()) {
                readings.add(columns.read(cursor))
            }
            readings
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /** The column indices of a sensor_reading row. */
    private inner class ReadingColumns(cursor: Cursor) {
        private val txServiceRecordId = getColumnIndexOrThrow(cursor, "tx_service_record_id")
        private val txId = getColumnIndexOrThrow(cursor, "tx_id")
        private val time = getColumnIndexOrThrow(cursor, "time")
        private val sessionStartTime = getColumnIndexOrThrow(cursor, "session_start_time")
        private val timeCertainty = getColumnIndexOrThrow(cursor, "time_certainty")
        private val egv = getColumnIndexOrThrow(cursor, "egv")
        private val predictiveEgv = getColumnIndexOrThrow(cursor, "predictive_egv")
        private val algoStatePrimary = getColumnIndexOrThrow(cursor, "algo_state_primary")
        private val algoStateSecondary = getColumnIndexOrThrow(cursor, "algo_state_secondary")
        private val egvTxTime = getColumnIndexOrThrow(cursor, "egv_tx_time")
        private val rate = getColumnIndexOrThrow(cursor, "rate")
        private val isBackfilled = getColumnIndexOrThrow(cursor, "is_backfilled")
        private val txSw = getColumnIndexOrThrow(cursor, "tx_sw")
        private val dataSource = getColumnIndexOrThrow(cursor, "data_source")
        private val recordId = getColumnIndexOrThrow(cursor, "record_id")

        fun read(cursor: Cursor): SensorReadingEntity = SensorReadingEntity(
            cursor.getLong(txServiceRecordId),
            cursor.getString(txId),
            cursor.getLong(time),
            cursor.getLong(sessionStartTime),
            cursor.getInt(timeCertainty) != 0,
            __roomTypeConverter.toMgdl(if (cursor.isNull(egv)) null else cursor.getInt(egv))!!,
            __roomTypeConverter.toMgdl(if (cursor.isNull(predictiveEgv)) null else cursor.getInt(predictiveEgv))!!,
            cursor.getInt(algoStatePrimary),
            cursor.getInt(algoStateSecondary),
            cursor.getLong(egvTxTime),
            cursor.getInt(rate),
            cursor.getInt(isBackfilled) != 0,
            cursor.getString(txSw),
            cursor.getString(dataSource),
        ).also { it.recordId = cursor.getLong(recordId) }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        /** The body of [TxServiceRecordDaoLambda0]: fetches the readings of the records in [map]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mapLongSparseArray(dao: TxServiceRecordDao_Impl, map: LongSparseArray<*>): Any? {
            dao.__fetchRelationshipsensorReadingAscomFendariaCoresdkG7txkitPersistenceEntitiesSensorReadingEntity(
                map as LongSparseArray<ArrayList<SensorReadingEntity>>
            )
            return Unit
        }

        /** The body of [TxServiceRecordDaoLambda1]: stores the record and its readings in the open transaction. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun insertEntityWithList(
            dao: TxServiceRecordDao_Impl,
            entity: TxServiceRecordEntity,
            list: List<*>?,
            continuation: Continuation<Unit>
        ): Any? {
            val block: suspend () -> Unit = {
                dao.persistTxServiceRecordInTransaction(entity, list as List<SensorReadingEntity>?)
            }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

        private fun bindString(statement: SupportSQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindString(index, value)
        }

        private fun bindInt(statement: SupportSQLiteStatement, index: Int, value: Int?) {
            if (value == null) statement.bindNull(index) else statement.bindLong(index, value.toLong())
        }
    }
}
