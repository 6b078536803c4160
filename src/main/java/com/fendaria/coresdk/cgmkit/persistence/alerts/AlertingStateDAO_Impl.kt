/*
 * Stores and reads alert-state rows through Room. An insertion adapter built in the constructor
 * binds each AlertingStateEntity field to a numbered statement parameter, a shared statement
 * clears the table, and a query maps cursor rows back into entities. Each SQL text and column name
 * is rebuilt at run time before use: encoded characters are shifted by key values taken from
 * helper sources and by their position. Writes run through CoroutinesRoom inside explicit
 * transactions, while updateAlertingStates runs the interface's own body inside withTransaction.
 * One RoomTypeConverter turns Date into a nullable Long timestamp and back.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.MessageDecoder
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.Date
import java.util.NoSuchElementException
import java.util.concurrent.Callable

/**
 * Room DAO implementation over the given RoomDatabase; every operation goes through the database
 * held in __db.
 */
public class AlertingStateDAO_Impl(
  __db: RoomDatabase,
) : AlertingStateDAO {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert; its bind order must match the parameter order
   * of its decoded insert text.
   */
  private val __insertionAdapterOfAlertingStateEntity: EntityInsertionAdapter<AlertingStateEntity>

  /**
   * One converter instance shared by bind, which turns Date into Long, and by the query, which
   * turns Long back into Date.
   */
  private val __roomTypeConverter: RoomTypeConverter = RoomTypeConverter()

  /**
   * Shared statement for clearing the table; callers must acquire it before use and release it
   * afterwards so Room can reuse it.
   */
  private val __preparedStmtOfDeleteAllAlertStates: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfAlertingStateEntity = object : EntityInsertionAdapter<AlertingStateEntity>(__db) {
      // Rebuilds the insert text one character at a time. Each character's offset within its
      // CharacterSet is reduced by a position shift and increased by a key, then re-encoded. The
      // characters produced so far become the returned string, and the 254-slot array bounds its
      // length.
      public override fun createQuery(): String {
        // The insert statement is stored encoded and decoded on demand.
        val _decode_sql_seed: Int = RandomSource.nextInt()
        // The pattern (~s or k) and (s or ~k) equals not (s xor k), so this key is the low 16 bits
        // of the inverted XOR of the seed with the constant.
        val _decode_sql_filler_var: Short = ((_decode_sql_seed.inv() or 0x3e7e) and (_decode_sql_seed or 0x3e7e.inv())).toShort()
        val _decode_sql_seed_2: Int = RandomSource.nextInt()
        // Also an inverted XOR of the seed with the constant, truncated to 16 bits.
        val _decode_sql_filler_var_186: Short = ((_decode_sql_seed_2.inv() and 0x1225.inv()) or (0x1225 and _decode_sql_seed_2)).toShort()
        val _decode_sql_result = IntArray(254)
        val _decode_sql_iter = CharCursor("")
        var _decode_sql_index = 0
        while (_decode_sql_iter.hasNext()) {
          val _decode_sql_ch = _decode_sql_iter.nextChar()
          val _decode_sql_set = CharacterSet.forValue(_decode_sql_ch)
          val _decode_sql_o0 = _decode_sql_set.offsetOf(_decode_sql_ch)
          var dsf_211_0: Int = _decode_sql_filler_var.toInt()
          var dsf_211_1: Int = _decode_sql_index
          // This loop is addition by carries. For filler 5 and index 3 it goes from (5,3) to (6,2)
          // to (4,4) to (0,8) to (8,0), which gives 8.
          while (dsf_211_1 != 0) {
            val dsf_212_t = dsf_211_0 xor dsf_211_1
            dsf_211_1 = (dsf_211_1 and dsf_211_0) shl 1
            dsf_211_0 = dsf_212_t
          }
          val _decode_sql_adjusted = _decode_sql_o0 - dsf_211_0
          val _decode_sql_key = _decode_sql_filler_var_186.toInt()
          // The expression (a and k) + (a or k) equals a + k. For example, with a = 6 and k = 3 it
          // gives 2 + 7 = 9.
          val _decode_sql_dec = (_decode_sql_adjusted and _decode_sql_key) + (_decode_sql_adjusted or _decode_sql_key)
          _decode_sql_result[_decode_sql_index] = _decode_sql_set.encode(_decode_sql_dec)
          // Carry loop that adds 1 to the index, which is also the count of characters written.
          var _decode_sql_flt_var_220: Int = 1
          while (_decode_sql_flt_var_220 != 0) {
            val _decode_sql_index__t = _decode_sql_index xor _decode_sql_flt_var_220
            _decode_sql_flt_var_220 = (_decode_sql_index and _decode_sql_flt_var_220) shl 1
            _decode_sql_index = _decode_sql_index__t
          }
        }
        // Builds the string from the first index code points of the result array.
        return String(_decode_sql_result, 0, _decode_sql_index)
      }

      // Fills parameters 1 to 7 in a fixed order. Nullable identifier, timestamp, uuid and trigger
      // flag bind SQL NULL when absent, while status, count and alertID are always bound as longs.
      public override fun bind(statement: SupportSQLiteStatement, entity: AlertingStateEntity) {
        if (entity.identifier == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.identifier)
        }
        with(__roomTypeConverter) {
          // The status enum is stored as its integer value, which the query later matches back
          // against AlertStatusType values.
          statement.bindLong(2, entity.status.value.toLong())
        }
        // A null Date converts to a null timestamp, which binds NULL instead of a number.
        val _tmp: Long? = __roomTypeConverter.dateToTimestamp(entity.statusTimestamp)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        if (entity.uuid == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.uuid)
        }
        statement.bindLong(5, entity.lifetimeAlertCount.toLong())
        // A Boolean? becomes 1 for true, 0 for false, or null when unset, so three states fit one
        // integer column.
        val _tmp_1: Int? = entity.isTriggerConditionMet?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1.toLong())
        }
        statement.bindLong(7, entity.alertID)
      }
    }
    this.__preparedStmtOfDeleteAllAlertStates = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The delete statement is stored encoded and decoded on demand.
        val _decode_sql_filler_var: Short = (EntropySource.nextValue() xor 0x6418).toShort()
        val _decode_sql_seed: Int = EntropySource.nextValue()
        // An inverted XOR of a second EntropySource value with the constant, truncated to 16 bits.
        val _decode_sql_filler_var_160: Short = ((_decode_sql_seed.inv() or 0x42b8.inv()) and (_decode_sql_seed or 0x42b8)).toShort()
        val _decode_sql_result = IntArray(29)
        val _decode_sql_iter = CharCursor("")
        var _decode_sql_index = 0
        while (_decode_sql_iter.hasNext()) {
          val _decode_sql_ch = _decode_sql_iter.nextChar()
          val _decode_sql_set = CharacterSet.forValue(_decode_sql_ch)
          val _decode_sql_o0 = _decode_sql_set.offsetOf(_decode_sql_ch)
          val _decode_sql_key = _decode_sql_filler_var.toInt()
          // Equals key plus index, so the subtracted shift grows by one for each character
          // position.
          val _decode_sql_flt_var_165 = (_decode_sql_key and _decode_sql_index) + (_decode_sql_key or _decode_sql_index)
          val _decode_sql_adjusted = _decode_sql_o0 - _decode_sql_flt_var_165 - _decode_sql_filler_var_160.toInt()
          _decode_sql_result[_decode_sql_index] = _decode_sql_set.encode(_decode_sql_adjusted)
          // Adds 1 to the index. For i = 4 the result is 5 + 0 = 5, and for i = 5 it is 5 + 1 = 6.
          _decode_sql_index = (_decode_sql_index or 1) + (_decode_sql_index and 1)
        }
        return String(_decode_sql_result, 0, _decode_sql_index)
      }
    }
  }

  /**
   * Runs on Room's write executor and wraps the single insert in a transaction. Skipping
   * setTransactionSuccessful would make endTransaction roll the insert back, so a throwing insert
   * leaves the table unchanged.
   */
  public override suspend fun insertAlertState(alertState: AlertingStateEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAlertingStateEntity.insert(alertState)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs the interface's own updateAlertingStates inside withTransaction, so all writes it makes
   * commit together or roll back together.
   */
  public override suspend fun updateAlertingStates(alertingStates: List<AlertingStateEntity>): Unit = __db.withTransaction {
    super@AlertingStateDAO_Impl.updateAlertingStates(alertingStates)
  }

  public override suspend fun deleteAllAlertStates(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // Acquired before the transaction starts and released in the outer finally, so the shared
      // statement is returned even when the delete or the commit throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllAlertStates.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllAlertStates.release(_stmt)
      }
    }
  })

  /**
   * Decodes the select text, then reads on Room's non-transactional path with a cancellation
   * signal. Each column index is resolved once after the cursor opens, and then each row is mapped
   * into an AlertingStateEntity.
   */
  public override suspend fun getAllAlertStates(): List<AlertingStateEntity> {
    val _decode_sql_filler_var: Short = (KeySource.current() xor 0x4459).toShort()
    val _decode_sql_seed: Int = KeySource.current()
    // An inverted XOR of the KeySource value with the constant, truncated to 16 bits. It serves as
    // the second key for CryptoUtils.decodeString.
    val _decode_sql_filler_var_2: Short = ((_decode_sql_seed.inv() or 0x7262.inv()) and (_decode_sql_seed or 0x7262)).toShort()
    val _sql: String = CryptoUtils.decodeString("", _decode_sql_filler_var, _decode_sql_filler_var_2)
    // Acquired with zero bind arguments because the query takes no parameters; it is released in
    // the finally block below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = androidx.room.util.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<AlertingStateEntity>> {
      public override fun call(): List<AlertingStateEntity> {
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
          // Column names are stored encoded and decoded before each lookup.
          val _decode_sql_filler_var_151: Short = (StateRegisters.computeSeed() xor 31826).toShort()
          val _decode_sql_result = IntArray(23)
          val _decode_sql_iter = CharCursor("")
          var _decode_sql_index = 0
          while (_decode_sql_iter.hasNext()) {
            val _decode_sql_ch = _decode_sql_iter.nextChar()
            val _decode_sql_set = CharacterSet.forValue(_decode_sql_ch)
            val _decode_sql_o0 = _decode_sql_set.offsetOf(_decode_sql_ch)
            val _decode_sql_key = _decode_sql_filler_var_151.toInt()
            // The subtracted amount equals index XOR key, so the shift changes per character
            // without any addition.
            val _decode_sql_adjusted = _decode_sql_o0 - ((_decode_sql_index.inv() and _decode_sql_key) or (_decode_sql_key.inv() and _decode_sql_index))
            _decode_sql_result[_decode_sql_index] = _decode_sql_set.encode(_decode_sql_adjusted)
            var _decode_sql_flt_var_156: Int = 1
            while (_decode_sql_flt_var_156 != 0) {
              val _decode_sql_index__t = _decode_sql_index xor _decode_sql_flt_var_156
              _decode_sql_flt_var_156 = (_decode_sql_index and _decode_sql_flt_var_156) shl 1
              _decode_sql_index = _decode_sql_index__t
            }
          }
          // getColumnIndexOrThrow throws if the decoded name does not match a cursor column, so a
          // bad decode fails before any row is read.
          val _columnIndexOfAlertUid: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, String(_decode_sql_result, 0, _decode_sql_index))
          val _decode_sql_filler_var_165: Int = MersenneTwister.nextInt()
          // The pattern (~v and c) or (~c and v) is v XOR c, so this key is the twister value
          // XORed with the constant, cut to 16 bits.
          val _decode_sql_filler_var_168: Short = ((_decode_sql_filler_var_165.inv() and 5488) or (5488.inv() and _decode_sql_filler_var_165)).toShort()
          val _columnIndexOfStatus: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, MethodNameDecoder.decodeName("", _decode_sql_filler_var_168))
          val _decode_sql_filler_var_171: Short = (MersenneTwister.nextInt() xor 22588).toShort()
          val _decode_sql_filler_var_174: Short = (MersenneTwister.nextInt() xor 10096).toShort()
          val _columnIndexOfStatusTimestamp: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, ContextLocator.decodeContext("", _decode_sql_filler_var_171, _decode_sql_filler_var_174))
          val _decode_sql_filler_var_177: Int = ValueCache.getValue()
          val _decode_sql_filler_var_180: Short = ((_decode_sql_filler_var_177.inv() and 19351) or (19351.inv() and _decode_sql_filler_var_177)).toShort()
          val _decode_sql_result_3 = IntArray(17)
          val _decode_sql_iter_3 = CharCursor("")
          var _decode_sql_index_3 = 0
          while (_decode_sql_iter_3.hasNext()) {
            val _decode_sql_ch = _decode_sql_iter_3.nextChar()
            val _decode_sql_set = CharacterSet.forValue(_decode_sql_ch)
            val _decode_sql_o0 = _decode_sql_set.offsetOf(_decode_sql_ch)
            val _decode_sql_key = _decode_sql_filler_var_180.toInt()
            var _decode_sql_carry: Int = _decode_sql_key
            var _decode_sql_sum: Int = _decode_sql_carry
            // Starting with sum and carry both equal to the key, this loop doubles it. With key 5
            // it goes from (5,5) to (0,10) to (10,0).
            while (_decode_sql_carry != 0) {
              val _decode_sql_sum__t = _decode_sql_sum xor _decode_sql_carry
              _decode_sql_carry = (_decode_sql_carry and _decode_sql_sum) shl 1
              _decode_sql_sum = _decode_sql_sum__t
            }
            // Adds the key to the doubled sum, giving three times the key. With key 5 the offset
            // is 15, and at index 2 the subtracted shift is 17.
            val _decode_sql_offset = (_decode_sql_sum and _decode_sql_key) + (_decode_sql_sum or _decode_sql_key)
            _decode_sql_result_3[_decode_sql_index_3] = _decode_sql_set.encode(_decode_sql_o0 - ((_decode_sql_offset and _decode_sql_index_3) + (_decode_sql_offset or _decode_sql_index_3)))
            _decode_sql_index_3 = (_decode_sql_index_3 or 1) + (_decode_sql_index_3 and 1)
          }
          val _columnIndexOfUuid: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, String(_decode_sql_result_3, 0, _decode_sql_index_3))
          val _decode_sql_filler_var_183: Int = SeedTable.currentSeed()
          val _decode_sql_filler_var_186: Short = ((_decode_sql_filler_var_183.inv() or 0x2d3c.inv()) and (_decode_sql_filler_var_183 or 0x2d3c)).toShort()
          val _columnIndexOfLifetimeAlertCount: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, KeyTable.decodeKey("", _decode_sql_filler_var_186))
          val _decode_sql_filler_var_189: Short = (ValueCache.getValue() xor 0x43e5).toShort()
          val _decode_sql_filler_var_190: Int = ValueCache.getValue()
          val _decode_sql_filler_var_192: Short = ((_decode_sql_filler_var_190.inv() and 0x57b5) or (0x57b5.inv() and _decode_sql_filler_var_190)).toShort()
          val _decode_sql_result_5 = IntArray(24)
          val _decode_sql_iter_5 = CharCursor("")
          var _decode_sql_index_5 = 0
          while (_decode_sql_iter_5.hasNext()) {
            val _decode_sql_ch = _decode_sql_iter_5.nextChar()
            val _decode_sql_set = CharacterSet.forValue(_decode_sql_ch)
            var _decode_sql_o0 = _decode_sql_set.offsetOf(_decode_sql_ch)
            // The sum starts at key plus index, and the carry loop below then adds the character's
            // offset into it.
            var _decode_sql_sum: Int = _decode_sql_filler_var_189 + _decode_sql_index_5
            while (_decode_sql_o0 != 0) {
              val _decode_sql_sum__t = _decode_sql_sum xor _decode_sql_o0
              _decode_sql_o0 = (_decode_sql_sum and _decode_sql_o0) shl 1
              _decode_sql_sum = _decode_sql_sum__t
            }
            // A second key is added after the loop, so the encoded value is offset + key + index +
            // second key.
            _decode_sql_result_5[_decode_sql_index_5] = _decode_sql_set.encode(_decode_sql_sum + _decode_sql_filler_var_192)
            _decode_sql_index_5++
          }
          val _columnIndexOfIsTriggerConditionMet: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, String(_decode_sql_result_5, 0, _decode_sql_index_5))
          val _decode_sql_filler_var_195: Int = StateRegisters.computeSeed()
          val _decode_sql_filler_var_196: Short = ((_decode_sql_filler_var_195.inv() or 0x57d2.inv()) and (_decode_sql_filler_var_195 or 0x57d2)).toShort()
          val _decode_sql_result_6 = IntArray(15)
          val _decode_sql_iter_6 = CharCursor("")
          var _decode_sql_index_6 = 0
          while (_decode_sql_iter_6.hasNext()) {
            val _decode_sql_ch = _decode_sql_iter_6.nextChar()
            val _decode_sql_set = CharacterSet.forValue(_decode_sql_ch)
            val _decode_sql_o0 = _decode_sql_set.offsetOf(_decode_sql_ch)
            val _decode_sql_keys = KeyTable.keys
            // The mask cycles through KeyTable.keys by position. An empty key table would make the
            // modulo throw ArithmeticException.
            val _decode_sql_mask: Int = _decode_sql_keys[_decode_sql_index_6 % _decode_sql_keys.size].toInt()
            val _decode_sql_key = _decode_sql_filler_var_196.toInt()
            // Equals key plus index.
            val _decode_sql_shift = (_decode_sql_key and _decode_sql_index_6) + (_decode_sql_key or _decode_sql_index_6)
            // Subtracts mask XOR shift, so both the cycling table entry and the position affect
            // each character.
            _decode_sql_result_6[_decode_sql_index_6] = _decode_sql_set.encode(_decode_sql_o0 - ((_decode_sql_mask.inv() and _decode_sql_shift) or (_decode_sql_shift.inv() and _decode_sql_mask)))
            var _decode_sql_flt_var_200: Int = 1
            while (_decode_sql_flt_var_200 != 0) {
              val _decode_sql_index__t = _decode_sql_index_6 xor _decode_sql_flt_var_200
              _decode_sql_flt_var_200 = (_decode_sql_flt_var_200 and _decode_sql_index_6) shl 1
              _decode_sql_index_6 = _decode_sql_index__t
            }
          }
          val _columnIndexOfAlertID: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, String(_decode_sql_result_6, 0, _decode_sql_index_6))
          // Pre-sized to the cursor's row count, so adding rows does not grow the list.
          val _result: MutableList<AlertingStateEntity> = ArrayList<AlertingStateEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: AlertingStateEntity
            val _tmpAlertUid: String?
            if (_cursor.isNull(_columnIndexOfAlertUid)) {
              _tmpAlertUid = null
            } else {
              _tmpAlertUid = _cursor.getString(_columnIndexOfAlertUid)
            }
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfStatus)
            var _tmpStatus: AlertStatusType? = null
            // Linear scan for the enum whose stored value matches the column. The first match
            // wins, and no match leaves the status null.
            for (_type in AlertStatusType.values()) {
              if (_type.value == _tmp) {
                _tmpStatus = _type
                break
              }
            }
            // A stored status with no matching AlertStatusType stops the whole read with
            // NoSuchElementException, and no partial list is returned.
            if (_tmpStatus == null) {
              val _decode_msg_key: Short = (EntropySource.nextValue() xor 0x5cc9).toShort()
              val _decode_msg_seed: Int = EntropySource.nextValue()
              val _decode_msg_key_2: Short = ((_decode_msg_seed.inv() and 0x4f3a) or (0x4f3a.inv() and _decode_msg_seed)).toShort()
              throw NoSuchElementException(MessageDecoder.decodeMessage("", _decode_msg_key, _decode_msg_key_2))
            }
            val _tmpStatusTimestamp: Date?
            val _tmp_1: Long?
            if (_cursor.isNull(_columnIndexOfStatusTimestamp)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_columnIndexOfStatusTimestamp)
            }
            // A NULL column passes null through the converter, which produces the nullable
            // statusTimestamp.
            _tmpStatusTimestamp = __roomTypeConverter.fromTimestamp(_tmp_1)
            val _tmpUuid: String?
            if (_cursor.isNull(_columnIndexOfUuid)) {
              _tmpUuid = null
            } else {
              _tmpUuid = _cursor.getString(_columnIndexOfUuid)
            }
            val _tmpLifetimeAlertCount: Int
            _tmpLifetimeAlertCount = _cursor.getInt(_columnIndexOfLifetimeAlertCount)
            val _tmpIsTriggerConditionMet: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_columnIndexOfIsTriggerConditionMet)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_columnIndexOfIsTriggerConditionMet)
            }
            // Any nonzero integer reads as true and zero as false, while NULL stays null,
            // mirroring the three-state binding in bind.
            _tmpIsTriggerConditionMet = if (_tmp_2 == null) null else _tmp_2 != 0
            // The non-null assertions throw NullPointerException if identifier or uuid is NULL in
            // a row, even though bind allows storing NULL there.
            _item = AlertingStateEntity(_tmpAlertUid!!, _tmpStatus, _tmpStatusTimestamp, _tmpUuid!!, _tmpLifetimeAlertCount, _tmpIsTriggerConditionMet)
            val _tmpAlertID: Long
            _tmpAlertID = _cursor.getLong(_columnIndexOfAlertID)
            // alertID is not a constructor argument, so it is assigned after construction from its
            // own column.
            _item.alertID = _tmpAlertID
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the query released even when decoding, mapping or an
          // assertion throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list because the converter this DAO uses is created directly in the class
     * rather than supplied to it.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
  }
}
