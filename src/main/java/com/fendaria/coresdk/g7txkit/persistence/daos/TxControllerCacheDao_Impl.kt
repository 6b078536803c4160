/*
 * Persists and restores one transmitter-controller cache row and its queue of client commands
 * through Room. Two insertion adapters, built once in init on the shared database, bind every
 * entity field to positional statement parameters. writeCache runs both inserts in one
 * transaction, so the cache row and its commands are committed together or rolled back together.
 * readCache runs its query in a transaction and first gathers each row's recordId as a key in a
 * LongSparseArray. It then fills those keys with matching command rows through a second IN-list
 * query and builds the result from the first cursor row, throwing IllegalStateException when there
 * is no row.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.db.SupportSQLiteStatement
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.g7txkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.g7txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxControllerCacheEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxControllerCacheWithClientCommands
import com.fendaria.coresdk.transmitterG7.G7BleDevice
import com.fendaria.coresdk.transmitterG7.persistence.EgvMetaInfo
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.ClassNameDecoderB
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.ClassNameDecoder
import com.fendaria.sdkutils.reflect.IntSourceE
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.ConstantSourceD
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * This class reads/writes information to the local database.
 * It implements [TxControllerCacheDao] using the [androidx.room.Room] library.
 */
internal class TxControllerCacheDao_Impl(
    __db: RoomDatabase
) : TxControllerCacheDao() {
    /**
     * Database used by both adapters and by every query; each transaction in this class is begun
     * and ended on it.
     */
    val __db: RoomDatabase

    /**
     * Used only on the read path, to turn the JSON text in egvCache and currentDevice back into
     * objects. The write path serializes with JsonHelper's Gson directly, so the two must agree on
     * the JSON format.
     */
    val __roomTypeConverter: RoomTypeConverter = RoomTypeConverter()

    /**
     * Its bind fills 23 positional parameters, so the statement text from createQuery must list
     * its columns in exactly the same order as the bind indexes.
     */
    val __insertionAdapterOfTxControllerCacheEntity:
            EntityInsertionAdapter<TxControllerCacheEntity>

    /**
     * Binds five parameters in the order timestamp, command type, param0, recordId, cacheRecordId.
     */
    val __insertionAdapterOfTxClientCommandEntity:
            EntityInsertionAdapter<TxClientCommandEntity>

    /**
     * Both adapters get the constructor's database, the same instance that writeCache opens its
     * transaction on, so their inserts join that transaction.
     */
    init {
        this.__db = __db
        this.__insertionAdapterOfTxControllerCacheEntity = object :
            EntityInsertionAdapter<TxControllerCacheEntity>(__db) {
            // Room asks for this text when it first prepares the statement. Whatever the decoder
            // returns must hold 23 placeholders matching bind below.
            public override fun createQuery(): String {
                // The statement text is stored encoded and decoded at runtime.
                val firstKey: Short = (IntSourceE.getInt() xor 0x324c).toShort()
                // This is a separate IntSourceE.getInt() call from the one that produced firstKey.
                val keyValue: Int = IntSourceE.getInt()
                // The second key's expression (~k | 0xffffbfaf) & (k | 0x4050) equals k xor
                // 0x4050, because 0xffffbfaf is the complement of 0x4050; toShort keeps only the
                // low 16 bits.
                return ClassNameDecoderB.decode("", firstKey,
                    ((keyValue.inv() or 0xffffbfaf.toInt()) and (keyValue or 0x4050)).toShort())
            }

            // Each nullable field is bound with bindNull or its value. Booleans become 1 or 0, and
            // the two object fields become JSON strings. A wrong index here silently writes a
            // value into the wrong column.
            public override fun bind(statement: SupportSQLiteStatement, entity: TxControllerCacheEntity) {
                val _tmpTxId: String? = entity.txId
                if (_tmpTxId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, _tmpTxId)
                }
                val _tmpTxPairingCode: String? = entity.txPairingCode
                if (_tmpTxPairingCode == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpTxPairingCode)
                }
                val _tmpAppKeyMetadata: ByteArray? = entity.appKeyMetadata
                if (_tmpAppKeyMetadata == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindBlob(3, _tmpAppKeyMetadata)
                }
                val _tmpFirmwareVersion: String? = entity.firmwareVersion
                if (_tmpFirmwareVersion == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpFirmwareVersion)
                }
                // Int values are widened with toLong because statements take integers only as
                // long; a null stays SQL NULL instead of becoming 0.
                if (entity.softwareNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, entity.softwareNumber.toLong())
                }
                if (entity.siliconVersion == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.siliconVersion.toLong())
                }
                if (entity.algorithmVersion == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.algorithmVersion.toLong())
                }
                if (entity.hardwareVersion == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, entity.hardwareVersion.toLong())
                }
                val _tmpSerialNumber: String? = entity.serialNumber
                if (_tmpSerialNumber == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmpSerialNumber)
                }
                if (entity.sessionLengthSeconds == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, entity.sessionLengthSeconds.toLong())
                }
                if (entity.warmUpLengthSeconds == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, entity.warmUpLengthSeconds.toLong())
                }
                if (entity.maxRuntimeSeconds == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, entity.maxRuntimeSeconds.toLong())
                }
                // true is stored as 1 and false as 0; readCache maps any nonzero value back to
                // true.
                val _tmp: Int = if (entity.isEncryptionInfoDownloaded) 1 else 0
                statement.bindLong(13, _tmp.toLong())
                if (entity.transmitterTimeOffset == null) {
                    statement.bindNull(14)
                } else {
                    // transmitterTimeOffset is already a Long, so it is bound without conversion.
                    statement.bindLong(14, entity.transmitterTimeOffset)
                }
                val _tmp_1: Int = if (entity.diagnosticDataDownloadFlag) 1 else 0
                statement.bindLong(15, _tmp_1.toLong())
                if (entity.sessionStartTime == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, entity.sessionStartTime.toLong())
                }
                // These four time fields are non-nullable Ints and are bound unconditionally to
                // parameters 17 through 20.
                statement.bindLong(17, entity.diagnosticDataDownloadStartTime.toLong())
                statement.bindLong(18, entity.diagnosticDataDownloadEndTime.toLong())
                statement.bindLong(19, entity.lastDiagnosticDataDownloadDownloadTime.toLong())
                statement.bindLong(20, entity.lastBackfillEndTime.toLong())
                // A null list is bound as SQL NULL and is not serialized to the JSON text "null".
                // A non-null list is stored as Gson JSON that readCache later hands to
                // toListEgvMetaInfo.
                val _tmpEgvCache: List<EgvMetaInfo>? = entity.egvCache
                val _tmp_2: String? = if (_tmpEgvCache != null) {
                    JsonHelper.gsonWithNoAdapters.toJson(_tmpEgvCache)
                } else {
                    null
                }
                if (_tmp_2 == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindString(21, _tmp_2)
                }
                // Same pattern as egvCache: a null device stays SQL NULL, otherwise it is stored
                // as JSON that readCache feeds to toG7BleDevice.
                val _currentDevice: G7BleDevice? = entity.currentDevice
                val _tmpCurrentDevice: String? = if (_currentDevice != null) {
                    JsonHelper.gsonWithNoAdapters.toJson(_currentDevice)
                } else {
                    null
                }
                if (_tmpCurrentDevice == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, _tmpCurrentDevice)
                }
                // recordId is bound last, at parameter 23; it is the value readCache later uses to
                // group command rows under this cache row.
                statement.bindLong(23, entity.recordId)
            }
        }
        // Adapter for the command rows written alongside the cache row.
        this.__insertionAdapterOfTxClientCommandEntity = object :
            EntityInsertionAdapter<TxClientCommandEntity>(__db) {
            public override fun createQuery(): String {
                val keyValue: Int = ConstantKeyC.value()
                // (~k & 0x2afd) | (~0x2afd & k) is k xor 0x2afd, truncated to 16 bits by toShort,
                // so the key is the ConstantKeyC value with those bits flipped.
                return KeyTable.decode("",
                    ((keyValue.inv() and 0x2afd) or (0x2afd.inv() and keyValue)).toShort())
            }

            // cacheRecordId at parameter 5 is the field that ties a command to its cache row.
            public override fun bind(statement: SupportSQLiteStatement, entity: TxClientCommandEntity) {
                statement.bindLong(1, entity.timestamp)
                statement.bindLong(2, entity.commandTypeValue.toLong())
                statement.bindLong(3, entity.param0)
                statement.bindLong(4, entity.recordId)
                statement.bindLong(5, entity.cacheRecordId)
            }
        }
    }

    /**
     * CoroutinesRoom.execute with true runs the callable in a Room transaction off the caller's
     * thread, and the explicit begin/end pair nests inside it. setTransactionSuccessful is reached
     * only after both inserts, so an exception in either undoes both. An empty commandQueue
     * inserts only the cache row.
     */
    override suspend fun writeCache(record: TxControllerCacheEntity,
                                    commandQueue: List<TxClientCommandEntity>): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            public override fun call() {
                __db.beginTransaction()
                try {
                    __insertionAdapterOfTxControllerCacheEntity.insert(record)
                    __insertionAdapterOfTxClientCommandEntity.insert(commandQueue)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })

    /**
     * Returns the cache row with its commands, or throws when the table yields no row; callers
     * never receive null.
     */
    override suspend fun readCache(): TxControllerCacheWithClientCommands {
        // The query text is stored encoded and decoded at runtime.
        val firstKey: Int = ConstantKeyC.value()
        val secondKey: Int = ConstantKeyC.value()
        // The first key is firstKey xor 0x5adc. The second, (~s | 0xffffcf07) & (s | 0x30f8), is s
        // xor 0x30f8, since 0xffffcf07 is the complement of 0x30f8. The trailing 0 means the query
        // takes no bound arguments.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(DiagnosticHelper.decode("",
            ((firstKey.inv() and 0x5adc) or (0x5adc.inv() and firstKey)).toShort(),
            ((secondKey.inv() or 0xffffcf07.toInt()) and (secondKey or 0x30f8)).toShort()), 0)
        // The signal lets cancelling the calling coroutine abort the running query.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // The read runs in a transaction so the cache rows and the command rows fetched afterwards
        // come from one consistent snapshot.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
            Callable<TxControllerCacheWithClientCommands?> {
            public override fun call(): TxControllerCacheWithClientCommands? {
                __db.beginTransaction()
                try {
                    var _result: TxControllerCacheWithClientCommands?
                    val _cursor: Cursor = query(__db, _statement, true, null)
                    try {
                        // getColumnIndexOrThrow throws if the query result lacks the named column,
                        // so the query text must return every column read here.
                        val _cursorIndexOfTxId: Int = getColumnIndexOrThrow(_cursor, "txId")
                        val _cursorIndexOfTxPairingCode: Int = getColumnIndexOrThrow(_cursor,
                            "txPairingCode")
                        val _cursorIndexOfAppKeyMetadata: Int = getColumnIndexOrThrow(_cursor,
                            "appKeyMetadata")
                        val _cursorIndexOfFirmwareVersion: Int = getColumnIndexOrThrow(_cursor,
                            "firmwareVersion")
                        val _cursorIndexOfSoftwareNumber: Int = getColumnIndexOrThrow(_cursor,
                            "softwareNumber")
                        val _cursorIndexOfSiliconVersion: Int = getColumnIndexOrThrow(_cursor,
                            "siliconVersion")
                        val _cursorIndexOfAlgorithmVersion: Int = getColumnIndexOrThrow(_cursor,
                            "algorithmVersion")
                        val _cursorIndexOfHardwareVersion: Int = getColumnIndexOrThrow(_cursor,
                            "hardwareVersion")
                        val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor,
                            "serialNumber")
                        val _cursorIndexOfSessionLengthSeconds: Int = getColumnIndexOrThrow(_cursor,
                            "sessionLengthSeconds")
                        val _cursorIndexOfWarmUpLengthSeconds: Int = getColumnIndexOrThrow(_cursor,
                            "warmUpLengthSeconds")
                        val _cursorIndexOfMaxRuntimeSeconds: Int = getColumnIndexOrThrow(_cursor,
                            "maxRuntimeSeconds")
                        val _cursorIndexOfIsEncryptionInfoDownloaded: Int =
                            getColumnIndexOrThrow(_cursor, "isEncryptionInfoDownloaded")
                        val _cursorIndexOfTransmitterTimeOffset: Int = getColumnIndexOrThrow(_cursor,
                            "transmitterTimeOffset")
                        val _cursorIndexOfDiagnosticDataDownloadFlag: Int =
                            getColumnIndexOrThrow(_cursor, "diagnosticDataDownloadFlag")
                        val _cursorIndexOfSessionStartTime: Int = getColumnIndexOrThrow(_cursor,
                            "sessionStartTime")
                        val _cursorIndexOfDiagnosticDataDownloadStartTime: Int =
                            getColumnIndexOrThrow(_cursor, "diagnosticDataDownloadStartTime")
                        val _cursorIndexOfDiagnosticDataDownloadEndTime: Int =
                            getColumnIndexOrThrow(_cursor, "diagnosticDataDownloadEndTime")
                        val _cursorIndexOfLastDiagnosticDataDownloadDownloadTime: Int =
                            getColumnIndexOrThrow(_cursor, "lastDiagnosticDataDownloadDownloadTime")
                        val _cursorIndexOfLastBackfillEndTime: Int =
                            getColumnIndexOrThrow(_cursor, "lastBackfillEndTime")
                        val _cursorIndexOfEgvCache: Int = getColumnIndexOrThrow(_cursor, "egvCache")
                        val _cursorIndexOfCurrentDevice: Int =
                            getColumnIndexOrThrow(_cursor, "currentDevice")
                        val _cursorIndexOfRecordId: Int = getColumnIndexOrThrow(_cursor, "recordId")
                        // Maps each cache recordId to the list that will hold its commands; filled
                        // in two passes over the same data.
                        val _collectionCommandQueue: LongSparseArray<ArrayList<TxClientCommandEntity>>
                        _collectionCommandQueue = LongSparseArray<ArrayList<TxClientCommandEntity>>()
                        // The first pass visits every row only to register its recordId. The null
                        // check keeps one list per distinct key, so two rows with recordId 7 yield
                        // a single entry for 7.
                        while (_cursor.moveToNext()) {
                            val _key: Long
                            _key = _cursor.getLong(_cursorIndexOfRecordId)
                            if (_collectionCommandQueue.get(_key) == null) {
                                _collectionCommandQueue.put(_key, ArrayList<TxClientCommandEntity>())
                            }
                        }
                        // Rewinds the cursor to before the first row after the key pass so the row
                        // can be read again below.
                        _cursor.moveToPosition(-1)
                        // Fills each registered list with the command rows whose key column
                        // matches it.
                        __fetchRelationshiptxClientCommandAscomFendariaCoresdkG7txkitPersistenceEntitiesTxClientCommandEntity(
                            _collectionCommandQueue)
                        val _item: TxControllerCacheWithClientCommands?
                        if (_cursor.moveToFirst()) {
                            val _tmpTxId: String?
                            if (_cursor.isNull(_cursorIndexOfTxId)) {
                                _tmpTxId = null
                            } else {
                                _tmpTxId = _cursor.getString(_cursorIndexOfTxId)
                            }
                            val _tmpTxPairingCode: String?
                            if (_cursor.isNull(_cursorIndexOfTxPairingCode)) {
                                _tmpTxPairingCode = null
                            } else {
                                _tmpTxPairingCode = _cursor.getString(_cursorIndexOfTxPairingCode)
                            }
                            val _tmpAppKeyMetadata: ByteArray?
                            if (_cursor.isNull(_cursorIndexOfAppKeyMetadata)) {
                                _tmpAppKeyMetadata = null
                            } else {
                                _tmpAppKeyMetadata = _cursor.getBlob(_cursorIndexOfAppKeyMetadata)
                            }
                            val _tmpFirmwareVersion: String?
                            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                                _tmpFirmwareVersion = null
                            } else {
                                _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion)
                            }
                            val _tmpSoftwareNumber: Int?
                            if (_cursor.isNull(_cursorIndexOfSoftwareNumber)) {
                                _tmpSoftwareNumber = null
                            } else {
                                _tmpSoftwareNumber = _cursor.getInt(_cursorIndexOfSoftwareNumber)
                            }
                            val _tmpSiliconVersion: Int?
                            if (_cursor.isNull(_cursorIndexOfSiliconVersion)) {
                                _tmpSiliconVersion = null
                            } else {
                                _tmpSiliconVersion = _cursor.getInt(_cursorIndexOfSiliconVersion)
                            }
                            val _tmpAlgorithmVersion: Int?
                            if (_cursor.isNull(_cursorIndexOfAlgorithmVersion)) {
                                _tmpAlgorithmVersion = null
                            } else {
                                _tmpAlgorithmVersion = _cursor.getInt(_cursorIndexOfAlgorithmVersion)
                            }
                            val _tmpHardwareVersion: Int?
                            if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
                                _tmpHardwareVersion = null
                            } else {
                                _tmpHardwareVersion = _cursor.getInt(_cursorIndexOfHardwareVersion)
                            }
                            val _tmpSerialNumber: String?
                            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                                _tmpSerialNumber = null
                            } else {
                                _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
                            }
                            val _tmpSessionLengthSeconds: Int?
                            if (_cursor.isNull(_cursorIndexOfSessionLengthSeconds)) {
                                _tmpSessionLengthSeconds = null
                            } else {
                                _tmpSessionLengthSeconds =
                                    _cursor.getInt(_cursorIndexOfSessionLengthSeconds)
                            }
                            val _tmpWarmUpLengthSeconds: Int?
                            if (_cursor.isNull(_cursorIndexOfWarmUpLengthSeconds)) {
                                _tmpWarmUpLengthSeconds = null
                            } else {
                                _tmpWarmUpLengthSeconds =
                                    _cursor.getInt(_cursorIndexOfWarmUpLengthSeconds)
                            }
                            val _tmpMaxRuntimeSeconds: Int?
                            if (_cursor.isNull(_cursorIndexOfMaxRuntimeSeconds)) {
                                _tmpMaxRuntimeSeconds = null
                            } else {
                                _tmpMaxRuntimeSeconds = _cursor.getInt(_cursorIndexOfMaxRuntimeSeconds)
                            }
                            // Any nonzero stored value reads as true, matching the 1/0 written by
                            // bind.
                            val _tmpIsEncryptionInfoDownloaded: Boolean
                            val _tmp: Int
                            _tmp = _cursor.getInt(_cursorIndexOfIsEncryptionInfoDownloaded)
                            _tmpIsEncryptionInfoDownloaded = _tmp != 0
                            val _tmpTransmitterTimeOffset: Long?
                            if (_cursor.isNull(_cursorIndexOfTransmitterTimeOffset)) {
                                _tmpTransmitterTimeOffset = null
                            } else {
                                _tmpTransmitterTimeOffset =
                                    _cursor.getLong(_cursorIndexOfTransmitterTimeOffset)
                            }
                            val _tmpDiagnosticDataDownloadFlag: Boolean
                            val _tmp_1: Int
                            _tmp_1 = _cursor.getInt(_cursorIndexOfDiagnosticDataDownloadFlag)
                            _tmpDiagnosticDataDownloadFlag = _tmp_1 != 0
                            val _tmpSessionStartTime: Int?
                            if (_cursor.isNull(_cursorIndexOfSessionStartTime)) {
                                _tmpSessionStartTime = null
                            } else {
                                _tmpSessionStartTime = _cursor.getInt(_cursorIndexOfSessionStartTime)
                            }
                            // These four columns are read without a null check, mirroring the
                            // unconditional binds on the write side.
                            val _tmpDiagnosticDataDownloadStartTime: Int
                            _tmpDiagnosticDataDownloadStartTime =
                                _cursor.getInt(_cursorIndexOfDiagnosticDataDownloadStartTime)
                            val _tmpDiagnosticDataDownloadEndTime: Int
                            _tmpDiagnosticDataDownloadEndTime =
                                _cursor.getInt(_cursorIndexOfDiagnosticDataDownloadEndTime)
                            val _tmpLastDiagnosticDataDownloadDownloadTime: Int
                            _tmpLastDiagnosticDataDownloadDownloadTime =
                                _cursor.getInt(_cursorIndexOfLastDiagnosticDataDownloadDownloadTime)
                            val _tmpLastBackfillEndTime: Int
                            _tmpLastBackfillEndTime =
                                _cursor.getInt(_cursorIndexOfLastBackfillEndTime)
                            val _tmpEgvCache: List<EgvMetaInfo>?
                            val _tmp_2: String?
                            if (_cursor.isNull(_cursorIndexOfEgvCache)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfEgvCache)
                            }
                            // The column text, or null when the column is NULL, is handed to the
                            // converter, which produces the list.
                            _tmpEgvCache = __roomTypeConverter.toListEgvMetaInfo(_tmp_2)
                            val _tmpCurrentDevice: G7BleDevice?
                            val _tmp_3: String?
                            if (_cursor.isNull(_cursorIndexOfCurrentDevice)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfCurrentDevice)
                            }
                            // Device JSON, or null, goes through the same converter instance.
                            _tmpCurrentDevice = __roomTypeConverter.toG7BleDevice(_tmp_3)
                            val _tmpRecordId: Long
                            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId)
                            // Every row's recordId was put in the map during the first pass, so
                            // this lookup finds a list, possibly empty, and the !! below holds.
                            val _tmpCommandQueue:
                                    ArrayList<TxClientCommandEntity>?
                            _tmpCommandQueue = _collectionCommandQueue.get(_tmpRecordId)
                            _item = TxControllerCacheWithClientCommands(TxControllerCacheEntity(_tmpTxId,
                                _tmpTxPairingCode, _tmpAppKeyMetadata, _tmpFirmwareVersion,
                                _tmpSoftwareNumber, _tmpSiliconVersion, _tmpAlgorithmVersion,
                                _tmpHardwareVersion, _tmpSerialNumber, _tmpSessionLengthSeconds,
                                _tmpWarmUpLengthSeconds, _tmpMaxRuntimeSeconds,
                                _tmpIsEncryptionInfoDownloaded, _tmpTransmitterTimeOffset,
                                _tmpDiagnosticDataDownloadFlag, _tmpSessionStartTime,
                                _tmpDiagnosticDataDownloadStartTime, _tmpDiagnosticDataDownloadEndTime,
                                _tmpLastDiagnosticDataDownloadDownloadTime, _tmpLastBackfillEndTime,
                                _tmpEgvCache, _tmpCurrentDevice, _tmpRecordId).also { it.recordId = _tmpRecordId },
                                _tmpCommandQueue!!)
                        } else {
                            // No row leads to null here, which the elvis after execute turns into
                            // an exception.
                            _item = null
                        }
                        _result = _item
                        // Marked successful only after the row is fully built, so a parse failure
                        // ends the transaction unsuccessfully.
                        __db.setTransactionSuccessful()
                    } finally {
                        // The cursor is closed before the enclosing finally ends the transaction.
                        _cursor.close()
                    }
                    return _result
                } finally {
                    __db.endTransaction()
                }
            }

            // The pooled query statement is released when this callable object is finalized, not
            // as soon as the call returns.
            protected fun finalize() {
                _statement.release()
            }
        }) ?: throw IllegalStateException("The controller cache is empty")
    }

    /**
     * Fills the lists in _map, in place, with command rows whose key column equals the map key;
     * keys with no matching rows keep their empty list.
     */
    private fun __fetchRelationshiptxClientCommandAscomFendariaCoresdkG7txkitPersistenceEntitiesTxClientCommandEntity(
        _map: LongSparseArray<ArrayList<TxClientCommandEntity>>) {
        // With no keys there is nothing to look up, so no query is built.
        if (_map.isEmpty()) {
            return
        }
        // SQLite's default limit on bound parameters is 999, so larger maps are split, and this
        // method is called again on each smaller batch.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true) {
                __fetchRelationshiptxClientCommandAscomFendariaCoresdkG7txkitPersistenceEntitiesTxClientCommandEntity(it)
            }
            return
        }
        // The query parts and the key column name are stored encoded and decoded at runtime.
        val _stringBuilder: StringBuilder = newStringBuilder()
        val prefixKey: Int = ConstantKeyC.value()
        // The query is built as prefix, one placeholder per key, then suffix. The prefix key is
        // prefixKey xor 0x740f, by the same bit identity as above.
        _stringBuilder.append(PayloadLoader.decode("",
            ((prefixKey.inv() and 0x740f) or (0x740f.inv() and prefixKey)).toShort()))
        val _inputSize: Int = _map.size()
        // Writes as many comma-separated placeholders as there are keys, so three keys give three
        // placeholders.
        appendPlaceholders(_stringBuilder, _inputSize)
        // Each suffix key comes from its own MersenneTwister.nextInt() call.
        _stringBuilder.append(CryptoUtils.decode("", (MersenneTwister.nextInt() xor 0x3bc0).toShort(),
            (MersenneTwister.nextInt() xor 0x4a2e).toShort()))
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_stringBuilder.toString(),
            _inputSize)
        // Parameter indexes start at 1, and keys are bound in the map's key order, one per
        // placeholder.
        var _argIndex: Int = 1
        for (i in 0 until _map.size()) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, false, null)
        // The key column name comes from the decoder keyed by columnKey xor 0x3537.
        val columnKey: Int = ConstantSourceD.getCachedInt()
        val _itemKeyColumn: String = ClassNameDecoder.decode("",
            ((columnKey.inv() and 0x3537) or (0x3537.inv() and columnKey)).toShort())
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, _itemKeyColumn)
            // If the key column is absent from the result, every list stays empty; the return
            // still runs the finally block, which closes the cursor.
            if (_itemKeyIndex == -1) {
                return
            }
            // Fixed positions 0 to 4 mean the query must select the command columns in this exact
            // order.
            val _cursorIndexOfTimestamp: Int = 0
            val _cursorIndexOfCommandTypeValue: Int = 1
            val _cursorIndexOfParam0: Int = 2
            val _cursorIndexOfRecordId: Int = 3
            val _cursorIndexOfCacheRecordId: Int = 4
            while (_cursor.moveToNext()) {
                val _key: Long = _cursor.getLong(_itemKeyIndex)
                // Rows whose key is not among the requested keys are skipped.
                val _tmpRelation: ArrayList<TxClientCommandEntity>? = _map.get(_key)
                if (_tmpRelation != null) {
                    val _item_1: TxClientCommandEntity
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
                    val _tmpCommandTypeValue: Int
                    _tmpCommandTypeValue = _cursor.getInt(_cursorIndexOfCommandTypeValue)
                    val _tmpParam0: Long
                    _tmpParam0 = _cursor.getLong(_cursorIndexOfParam0)
                    // The constructor takes only the first three values; recordId and
                    // cacheRecordId are assigned as properties afterwards.
                    _item_1 = TxClientCommandEntity(_tmpTimestamp, _tmpCommandTypeValue, _tmpParam0)
                    val _tmpRecordId: Long
                    _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId)
                    _item_1.recordId = _tmpRecordId
                    val _tmpCacheRecordId: Long
                    _tmpCacheRecordId = _cursor.getLong(_cursorIndexOfCacheRecordId)
                    _item_1.cacheRecordId = _tmpCacheRecordId
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * An empty list means the database builder needs no converter instances for this DAO;
     * RoomTypeConverter is created directly in its field instead.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
