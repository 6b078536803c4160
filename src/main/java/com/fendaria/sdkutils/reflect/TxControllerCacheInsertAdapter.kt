/*
 * Room insertion adapter that writes one TxControllerCacheEntity into a prepared statement.
 * createQuery supplies the SQL text, and bind fills its 21 placeholders from the entity's fields.
 * Nested values are first turned into strings: the reading list goes through the DAO's converters,
 * and the BLE device is serialized to JSON with Gson.
 */
package com.fendaria.sdkutils.reflect

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.g6txkit.persistence.daos.TxControllerCacheDao_Impl
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheEntity
import com.fendaria.coresdk.transmitter.G6BleDevice

internal class TxControllerCacheInsertAdapter(private val dao: TxControllerCacheDao_Impl,
    __db: RoomDatabase) : EntityInsertionAdapter<TxControllerCacheEntity>(__db) {
  /**
   * The SQL comes from StringCipher.decode. Its two Short arguments are built by XOR-ing one
   * KeySeed value each with a fixed constant and narrowing the result.
   */
  override fun createQuery(): String {
    val firstSeed = KeySeed.value()
    val secondSeed = KeySeed.value()
    // Query text is kept as an obfuscated literal and decoded at runtime
    return StringCipher.decode("", (firstSeed xor 0x15a9).toShort(), (secondSeed xor 0x492a).toShort())
  }

  /**
   * Placeholder indexes are 1-based and follow a fixed field order, which must match the column
   * order in the query text. Each nullable field binds SQL NULL when it is absent.
   */
  override fun bind(statement: SupportSQLiteStatement, value: TxControllerCacheEntity) {
    if (value.appKey == null) {
      statement.bindNull(1)
    } else {
      statement.bindBlob(1, value.appKey)
    }
    if (value.appKeyExpiration == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, value.appKeyExpiration)
    }
    if (value.lastBatteryInfoDownloadTime == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, value.lastBatteryInfoDownloadTime)
    }
    if (value.timeOffset == null) {
      statement.bindNull(4)
    } else {
      // Int-typed fields are widened with toLong because SQLite integers bind only as Long.
      statement.bindLong(4, value.timeOffset.toLong())
    }
    if (value.firmwareVersion == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, value.firmwareVersion)
    }
    if (value.maxRuntime == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, value.maxRuntime.toLong())
    }
    if (value.maxStorage == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, value.maxStorage.toLong())
    }
    if (value.sessionLength == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, value.sessionLength.toLong())
    }
    if (value.softwareNumber == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, value.softwareNumber.toLong())
    }
    if (value.storageTime == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, value.storageTime.toLong())
    }
    if (value.warmUpLength == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, value.warmUpLength.toLong())
    }
    if (value.apiVersion == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, value.apiVersion.toLong())
    }
    if (value.txId == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, value.txId)
    }
    // The reading list is stored as a single string column. If the converter returns null, index
    // 14 gets NULL.
    val _tmp_1: String? = dao.converters.fromListG6Reading(value.egvList)
    if (_tmp_1 == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmp_1)
    }
    if (value.backfillTxEndTime == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, value.backfillTxEndTime.toLong())
    }
    // Booleans are stored as integers, so true binds 1 and false binds 0.
    val _tmp_2: Int = if (value.isEncryptionInfoDownloaded) 1 else 0
    statement.bindLong(16, _tmp_2.toLong())
    val _tmp_3: Int = if (value.isManifestInfoDownloaded) 1 else 0
    statement.bindLong(17, _tmp_3.toLong())
    // These two times are non-nullable here, so they are bound without a null check.
    statement.bindLong(18, value.sessionStartTime.toLong())
    statement.bindLong(19, value.lastPrivateDataDownloadTxTime.toLong())
    val device: G6BleDevice? = value.g6BleDevice
    // The device is stored as JSON text, and a missing device binds NULL at index 20.
    val _tmp_4: String? = if (device != null) JsonHelper.gsonWithNoAdapters.toJson(device) else null
    if (_tmp_4 == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmp_4)
    }
    // recordId takes the final placeholder.
    statement.bindLong(21, value.recordId)
  }
}
