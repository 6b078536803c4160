/*
 * Runs one Room query for a transmitter service record and returns the first row, together with
 * its related sensor readings, as a TxServiceRecordWithSensorReading, or null when the query
 * yields no rows. All work happens inside a transaction on dao.__db. First every column index is
 * resolved by a name that is built at run time. Then a first pass over all rows puts an empty list
 * in a LongSparseArray under each recordId, and that map goes to the DAO's relationship fetch.
 * Last, only the first row is mapped through dao.__roomTypeConverter into a TxServiceRecordEntity.
 * call and callAlternate follow this same flow and differ only in how each column name is
 * produced.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomSQLiteQuery
import com.fendaria.coresdk.g7txkit.persistence.entities.SensorReadingEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxServiceRecordEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxServiceRecordWithSensorReading
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g7txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.transmitterG7.G7AuthenticationError
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7CommunicationError
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7DiagnosticReading
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.MaskSeed
import com.fendaria.sdkutils.reflect.MixSeed
import com.fendaria.sdkutils.reflect.NameDecoder
import com.fendaria.sdkutils.reflect.OffsetSeed
import com.fendaria.sdkutils.reflect.PadSeed
import com.fendaria.sdkutils.reflect.PhraseDecoder
import com.fendaria.sdkutils.reflect.SaltSeed
import com.fendaria.sdkutils.reflect.ShiftSeed
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.SymbolDecoder
import com.fendaria.sdkutils.reflect.TermDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.TokenDecoder
import com.fendaria.sdkutils.reflect.WordDecoder
import com.fendaria.sdkutils.reflect.XorSeed
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Each instance wraps one prepared RoomSQLiteQuery and the generated DAO whose database, type
 * converter and relationship fetch it uses. It implements Callable, so whatever runs it only needs
 * to invoke call(). The statement stays held until finalize releases it.
 */
class TxServiceRecordWithReadingCallable(
  val dao: TxServiceRecordDao_Impl,
  val statement: RoomSQLiteQuery,
) : Callable<TxServiceRecordWithSensorReading?> {

  // Column names are stored encoded and are decoded code point by code point.
  private fun decodeColumnName(source: String, capacity: Int, transform: (Int, Int) -> Int): String {
    // capacity must be at least the number of characters the cursor yields, or the array write
    // below throws ArrayIndexOutOfBoundsException. A shorter source leaves trailing slots unused,
    // because only the first index entries reach the result.
    val codePoints = IntArray(capacity)
    val chars = CharCursor(source)
    var index = 0
    while (chars.hasNext()) {
      val ch = chars.next()
      val decoder = CharDecoder.forChar(ch)
      // The decoder picked for this character turns it into an integer code. transform then shifts
      // that code using the character's position, and the same decoder turns the result back.
      // Because the position is passed in, equal input characters at different positions can
      // produce different outputs.
      codePoints[index] = decoder.fromCode(transform(decoder.toCode(ch), index))
      index++
    }
    // Only the filled slots are used. String(IntArray, offset, count) treats the values as Unicode
    // code points and throws IllegalArgumentException if any of them falls outside the valid
    // range.
    return String(codePoints, 0, index)
  }

  /**
   * Picks a KeyTable.KEYS entry by wrapping the position, so names longer than the table cycle
   * through it again. With 8 entries, index 10 selects entry 2. An empty table makes the modulo
   * throw ArithmeticException.
   */
  private fun tableKey(index: Int): Int {
    val keys = KeyTable.KEYS
    return keys[index % keys.size].toInt()
  }

  /**
   * The transaction opens before the query, so the key pass, the relationship fetch and the row
   * read all run inside it. setTransactionSuccessful is reached only after the row is fully
   * mapped, so any exception below leaves the transaction unmarked, and endTransaction then rolls
   * it back.
   */
  override fun call(): TxServiceRecordWithSensorReading? {
    dao.__db.beginTransaction()
    try {
      // Room's query helper runs the held statement on dao.__db. The null last argument means no
      // cancellation signal is attached.
      val _cursor: Cursor = query(dao.__db, statement, true, null)
      try {
        // Every index is resolved before any row is read. getColumnIndexOrThrow throws
        // IllegalArgumentException when the result set lacks the named column, so a name that does
        // not match the schema fails here rather than later during row mapping.
        val _cursorIndexOfTxId: Int = getColumnIndexOrThrow(_cursor, run {
          // .toShort().toInt() keeps only the low 16 bits of the xor and sign-extends them, so
          // every key lies in -32768..32767. For example, 0x18001 becomes 0x8001 as a short, which
          // is -32767 as an Int.
          val base = (MaskSeed.value() xor 0x1c09).toShort().toInt()
          val offset = (MaskSeed.value() xor 0x57bc).toShort().toInt()
          // The shift at position i is -(base + i) + offset. With base 3 and offset 1, a code of
          // 100 at position 2 becomes 100 - 5 + 1 = 96.
          decodeColumnName("", 5) { code, index -> code - (base + index) + offset }
        })
        // Some columns skip decodeColumnName and use a library decoder that takes one or two
        // 16-bit keys. Each key is derived from a seed value xored with a constant.
        val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_cursor, 
            TokenDecoder.decodeWithKey("", (SaltSeed.value() xor 0x10cd).toShort()))
        val _cursorIndexOfStartFirmwareVersion: Int = getColumnIndexOrThrow(_cursor, run {
          // A literal such as 0xfffff0f6 is larger than Int.MAX_VALUE, so Kotlin types it as Long,
          // hence the .toInt() before the xor. The later toShort discards the upper 16 bits, so
          // they never affect the key.
          val key = (ShiftSeed.value() xor 0xfffff0f6.toInt()).toShort().toInt()
          val step = (ShiftSeed.value() xor 0xffff84e9.toInt()).toShort().toInt()
          // Here position times step is xored with key and then added to the code, so the shift
          // does not grow by a fixed amount per position.
          decodeColumnName("", 24) { code, index -> ((index * step) xor key) + code }
        })
        val _cursorIndexOfStartTimeMs: Int = getColumnIndexOrThrow(_cursor, 
            TermDecoder.decodeWithKeys("", (OffsetSeed.value() xor 0xffffcbe7.toInt()).toShort(), (OffsetSeed.value() xor 0xffffbae2.toInt()).toShort()))
        val _cursorIndexOfPreviousSerialPairSuccess: Int = getColumnIndexOrThrow(_cursor, run {
          val key = (ShiftSeed.value() xor 0xffffba1f.toInt()).toShort().toInt()
          // key is added twice, so the shift at position i is 2 * key + i.
          decodeColumnName("", 22) { code, index -> key + key + index + code }
        })
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, 
            TextDecoder.decodeWithKey("", (MixSeed.value() xor 0x961).toShort()))
        val _cursorIndexOfStartState: Int = getColumnIndexOrThrow(_cursor, 
            StringDecoder.decodeWithKeys("", (OffsetSeed.value() xor 0xffffaf28.toInt()).toShort(), (OffsetSeed.value() xor 0xffff8e4e.toInt()).toShort()))
        val _cursorIndexOfStartInfo: Int = getColumnIndexOrThrow(_cursor, 
            WordDecoder.decodeWithKey("", (MaskSeed.value() xor 0x279b).toShort()))
        val _cursorIndexOfEncryptionInfo: Int = getColumnIndexOrThrow(_cursor, run {
          val base = (PadSeed.value() xor 0x5482).toShort().toInt()
          val offset = (PadSeed.value() xor 0x7ffd).toShort().toInt()
          // This matches the first lookup except that offset is subtracted, giving a shift of
          // -(base + i + offset) at position i.
          decodeColumnName("", 15) { code, index -> code - (base + index) - offset }
        })
        val _cursorIndexOfDiagnosticReadings: Int = getColumnIndexOrThrow(_cursor, run {
          val base = (MixSeed.value() xor 0x11dd).toShort().toInt()
          // A single seed-derived base is used, so the shift at position i is -(base + i).
          decodeColumnName("", 15) { code, index -> code - (base + index) }
        })
        val _cursorIndexOfCalibrationBounds: Int = getColumnIndexOrThrow(_cursor, run {
          val key = (PadSeed.value() xor 0x401c).toShort().toInt()
          val step = (PadSeed.value() xor 0x24b5).toShort().toInt()
          // This is the subtracting counterpart of the step-and-xor transform: (i * step) xor key
          // is taken away from each code.
          decodeColumnName("", 18) { code, index -> code - ((index * step) xor key) }
        })
        val _cursorIndexOfDeviceList: Int = getColumnIndexOrThrow(_cursor, 
            LabelDecoder.decodeWithKey("", (ShiftSeed.value() xor 0xffffb4d7.toInt()).toShort()))
        val _cursorIndexOfAuthErrors: Int = getColumnIndexOrThrow(_cursor, 
            PhraseDecoder.decodeWithKey("", (KeySeed.value() xor 0xf52).toShort()))
        val _cursorIndexOfConnectionErrors: Int = getColumnIndexOrThrow(_cursor, run {
          val base = (XorSeed.value() xor 0x2530).toShort().toInt()
          val offset = (XorSeed.value() xor 0x5dca).toShort().toInt()
          // base + i - offset is added to each code. With base 10 and offset 4, position 0 adds 6
          // and position 1 adds 7.
          decodeColumnName("", 20) { code, index -> base + index + code - offset }
        })
        val _cursorIndexOfStopCommandStatus: Int = getColumnIndexOrThrow(_cursor, run {
          val base = (SaltSeed.value() xor 0x21d7).toShort().toInt()
          // base counts three times, so the shift at position i is -(3 * base + i).
          decodeColumnName("", 21) { code, index -> code - (base + base + base + index) }
        })
        val _cursorIndexOfCalCommandStatus: Int = getColumnIndexOrThrow(_cursor, 
            KeyTable.decodeWithKey("", (ShiftSeed.value() xor 0xffffcc97.toInt()).toShort()))
        val _cursorIndexOfPreviousBatteryVoltage: Int = getColumnIndexOrThrow(_cursor, 
            NameDecoder.decodeWithKeys("", (OffsetSeed.value() xor 0xfffff6f2.toInt()).toShort(), (OffsetSeed.value() xor 0xffffb2d6.toInt()).toShort()))
        val _cursorIndexOfPreviousSerials: Int = getColumnIndexOrThrow(_cursor, run {
          val base = (KeySeed.value() xor 0x1199).toShort().toInt()
          // A KeyTable entry chosen by tableKey cycles with the position. It is xored with base +
          // index, and the result is subtracted from the code.
          decodeColumnName("", 5) { code, index -> code - (tableKey(index) xor (base + index)) }
        })
        val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, run {
          val base = (MixSeed.value() xor 0x5e9f).toShort().toInt()
          val offset = (MixSeed.value() xor 0x1cbd).toShort().toInt()
          decodeColumnName("", 22) { code, index -> code - (base + index) + offset }
        })
        val _cursorIndexOfFactoryCalReq: Int = getColumnIndexOrThrow(_cursor, 
            TokenDecoder.decodeWithKey("", (PadSeed.value() xor 0x650f).toShort()))
        val _cursorIndexOfSerialPairRequest: Int = getColumnIndexOrThrow(_cursor, run {
          val key = (OffsetSeed.value() xor 0xffffd5f1.toInt()).toShort().toInt()
          val step = (OffsetSeed.value() xor 0xffffbf62.toInt()).toShort().toInt()
          decodeColumnName("", 11) { code, index -> ((index * step) xor key) + code }
        })
        val _cursorIndexOfRecordId: Int = getColumnIndexOrThrow(_cursor, run {
          val base = (KeySeed.value() xor 0x55cc).toShort().toInt()
          val step = (KeySeed.value() xor 0xbbe).toShort().toInt()
          // A cycling KeyTable entry is xored with 2 * base + index * step, and the result is
          // added to the code.
          decodeColumnName("", 9) { code, index -> (tableKey(index) xor (base + base + index * step)) + code }
        })
        // First pass: one empty list per distinct recordId across all rows. containsKey keeps the
        // first list when rows repeat an id, so two rows with id 7 share a single entry.
        val _sensorReadingMap: LongSparseArray<ArrayList<SensorReadingEntity>> = LongSparseArray<ArrayList<SensorReadingEntity>>()
        while (_cursor.moveToNext()) {
          val _tmpKey: Long = _cursor.getLong(_cursorIndexOfRecordId)
          if (!_sensorReadingMap.containsKey(_tmpKey)) {
            _sensorReadingMap.put(_tmpKey, ArrayList<SensorReadingEntity>())
          }
        }
        // Rewinds to before the first row after the key pass. The mapping below repositions again
        // with moveToFirst.
        _cursor.moveToPosition(-1)
        // The map of recordId to list goes to the DAO's relationship fetch before any row is
        // mapped. The list stored under the mapped row's recordId is what later becomes the
        // readings collection.
        dao.__fetchRelationshipsensorReadingAscomFendariaCoresdkG7txkitPersistenceEntitiesSensorReadingEntity(_sensorReadingMap)
        val _result: TxServiceRecordWithSensorReading?
        if (_cursor.moveToFirst()) {
          val _tmpTxId: String?
          if (_cursor.isNull(_cursorIndexOfTxId)) {
            _tmpTxId = null
          } else {
            _tmpTxId = _cursor.getString(_cursorIndexOfTxId)
          }
          val _tmpDeviceId: String?
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId)
          }
          val _tmpStartFirmwareVersion: Long
          // This is read without an isNull check, so the non-null Long cannot tell a NULL column
          // apart. What getLong returns for NULL is up to the Cursor implementation.
          _tmpStartFirmwareVersion = _cursor.getLong(_cursorIndexOfStartFirmwareVersion)
          val _tmpStartTimeMs: Boolean
          // The integer column becomes a Boolean by comparing it with zero. 0 gives false, and any
          // other value, such as 1 or 2, gives true.
          _tmpStartTimeMs = _cursor.getInt(_cursorIndexOfStartTimeMs) != 0
          val _tmpPreviousSerialPairSuccess: Long
          _tmpPreviousSerialPairSuccess = _cursor.getLong(_cursorIndexOfPreviousSerialPairSuccess)
          val _tmpId: Boolean
          _tmpId = _cursor.getInt(_cursorIndexOfId) != 0
          val _tmpStartState: TxCommState?
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfStartState)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStartState)
          }
          // The !! makes a NULL in this column throw NullPointerException before the converter
          // runs. That unmarked exit leads endTransaction to roll back, and call returns nothing.
          _tmpStartState = dao.__roomTypeConverter.toTxCommState(_tmp!!)
          val _tmpStartInfo: TxTimeOffsetInfo?
          val _tmp_1: String?
          if (_cursor.isNull(_cursorIndexOfStartInfo)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfStartInfo)
          }
          // Unlike the converter call above, the nullable string is passed straight through, so
          // what a NULL column becomes is left to the converter. The following converted columns
          // work the same way.
          _tmpStartInfo = dao.__roomTypeConverter.toTxTimeOffsetInfo(_tmp_1)
          val _tmpEncryptionInfo: G7EncryptionInfo?
          val _tmp_2: String?
          if (_cursor.isNull(_cursorIndexOfEncryptionInfo)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfEncryptionInfo)
          }
          _tmpEncryptionInfo = dao.__roomTypeConverter.toG7EncryptionInfo(_tmp_2)
          val _tmpDiagnosticReadings: List<G7DiagnosticReading>?
          val _tmp_3: String?
          if (_cursor.isNull(_cursorIndexOfDiagnosticReadings)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDiagnosticReadings)
          }
          _tmpDiagnosticReadings = dao.__roomTypeConverter.toG7DiagnosticReadingList(_tmp_3)
          val _tmpCalibrationBounds: G7CalibrationBounds?
          val _tmp_4: String?
          if (_cursor.isNull(_cursorIndexOfCalibrationBounds)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCalibrationBounds)
          }
          _tmpCalibrationBounds = dao.__roomTypeConverter.toG7CalibrationBounds(_tmp_4)
          val _tmpDeviceList: G7DeviceList?
          val _tmp_5: String?
          if (_cursor.isNull(_cursorIndexOfDeviceList)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDeviceList)
          }
          _tmpDeviceList = dao.__roomTypeConverter.toG7DeviceList(_tmp_5)
          val _tmpAuthErrors: List<G7AuthenticationError>?
          val _tmp_6: String?
          if (_cursor.isNull(_cursorIndexOfAuthErrors)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfAuthErrors)
          }
          _tmpAuthErrors = dao.__roomTypeConverter.toG7AuthenticationErrorList(_tmp_6)
          val _tmpConnectionErrors: List<G7CommunicationError>?
          val _tmp_7: String?
          if (_cursor.isNull(_cursorIndexOfConnectionErrors)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfConnectionErrors)
          }
          _tmpConnectionErrors = dao.__roomTypeConverter.toG7CommunicationErrorList(_tmp_7)
          val _tmpStopCommandStatus: G7StopSensorStatus?
          val _tmp_8: String?
          if (_cursor.isNull(_cursorIndexOfStopCommandStatus)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfStopCommandStatus)
          }
          _tmpStopCommandStatus = dao.__roomTypeConverter.toStopCommandResponse(_tmp_8)
          val _tmpCalCommandStatus: G7CalibrationStatus?
          val _tmp_9: String?
          if (_cursor.isNull(_cursorIndexOfCalCommandStatus)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfCalCommandStatus)
          }
          _tmpCalCommandStatus = dao.__roomTypeConverter.toCalibrationCommandResponse(_tmp_9)
          val _tmpPreviousBatteryVoltage: Int?
          if (_cursor.isNull(_cursorIndexOfPreviousBatteryVoltage)) {
            _tmpPreviousBatteryVoltage = null
          } else {
            // isNull is checked before getInt, so a NULL stays null in the Int? instead of being
            // read as a number.
            _tmpPreviousBatteryVoltage = _cursor.getInt(_cursorIndexOfPreviousBatteryVoltage)
          }
          val _tmpPreviousSerials: String?
          if (_cursor.isNull(_cursorIndexOfPreviousSerials)) {
            _tmpPreviousSerials = null
          } else {
            _tmpPreviousSerials = _cursor.getString(_cursorIndexOfPreviousSerials)
          }
          val _tmp_10: String?
          if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfSerialNumber)
          }
          // The converter's result is asserted non-null. A null from toSet, whether from a NULL
          // column or otherwise, throws NullPointerException and aborts the read.
          val _tmpSerialNumber: Set<String> = dao.__roomTypeConverter.toSet(_tmp_10)!!
          val _tmpFactoryCalReq: String?
          if (_cursor.isNull(_cursorIndexOfFactoryCalReq)) {
            _tmpFactoryCalReq = null
          } else {
            _tmpFactoryCalReq = _cursor.getString(_cursorIndexOfFactoryCalReq)
          }
          val _tmpSerialPairRequest: String?
          if (_cursor.isNull(_cursorIndexOfSerialPairRequest)) {
            _tmpSerialPairRequest = null
          } else {
            _tmpSerialPairRequest = _cursor.getString(_cursorIndexOfSerialPairRequest)
          }
          // Three arguments are asserted with !!: the device id, the factory-cal request and the
          // serial-pair request. A NULL in any of those columns throws here, after every column
          // has already been read.
          val _item: TxServiceRecordEntity = TxServiceRecordEntity(_tmpTxId,_tmpDeviceId!!,_tmpStartFirmwareVersion,_tmpStartTimeMs,_tmpPreviousSerialPairSuccess,_tmpId,_tmpStartState,_tmpStartInfo,_tmpEncryptionInfo,_tmpDiagnosticReadings,_tmpCalibrationBounds,_tmpDeviceList,_tmpAuthErrors,_tmpConnectionErrors,_tmpStopCommandStatus,_tmpCalCommandStatus,_tmpPreviousBatteryVoltage,_tmpPreviousSerials,_tmpSerialNumber,_tmpFactoryCalReq!!,_tmpSerialPairRequest!!)
          // recordId is assigned after construction rather than passed in, so it is a mutable
          // property of the entity.
          _item.recordId = _cursor.getLong(_cursorIndexOfRecordId)
          // The first pass put a list under every recordId on the cursor, including this row's,
          // which is why this lookup is asserted non-null.
          val _tmpSensorReadingsCollection: ArrayList<SensorReadingEntity> = _sensorReadingMap.get(_cursor.getLong(_cursorIndexOfRecordId))!!
          _result = TxServiceRecordWithSensorReading(_item,_tmpSensorReadingsCollection)
        } else {
          _result = null
        }
        // The transaction is marked only after the result is built. Returning inside try still
        // runs both finally blocks, so the cursor closes and then endTransaction commits.
        dao.__db.setTransactionSuccessful()
        return _result
      } finally {
        // The cursor closes before endTransaction because this finally is nested inside the outer
        // try.
        _cursor.close()
      }
    } finally {
      // This runs on every path. If setTransactionSuccessful was never reached, the transaction
      // rolls back.
      dao.__db.endTransaction()
    }
  }

  /**
   * The garbage collector calls this when it finalizes the object, and it releases the held
   * RoomSQLiteQuery. Neither call nor callAlternate releases the statement itself.
   */
  fun finalize() {
    statement.release()
  }

  /**
   * Same transaction, two-pass read and row mapping as call, producing the same result type. Only
   * how each column name is produced differs, through another decoder, seed or transform per
   * column. The resolved indexes decide which columns feed each entity field.
   */
  fun callAlternate(): TxServiceRecordWithSensorReading? {
    dao.__db.beginTransaction()
    try {
        val _cursor: Cursor = query(dao.__db, statement, true, null)
        try {
            val _cursorIndexOfTxId: Int = getColumnIndexOrThrow(_cursor,
                KeyTable.decodeVariant("", (OffsetSeed.value() xor 0xfffffa72.toInt()).toShort())
            )
            val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_cursor,
                KeyTable.decodeWithKey("", (MaskSeed.value() xor 0x744f).toShort())
            )
            val _cursorIndexOfStartFirmwareVersion: Int = getColumnIndexOrThrow(
                _cursor,
                NameDecoder.decodeWithKeys(
                    "",
                    (MixSeed.value() xor 0x4a04).toShort(),
                    (MixSeed.value() xor 0x20da).toShort()
                )
            )
            val _cursorIndexOfStartTimeMs: Int = getColumnIndexOrThrow(
                _cursor,
                run {
                    val base = (MixSeed.value() xor 0xbb1).toShort().toInt()
                    // A KeyTable entry cycling with the position is xored with base + index and
                    // subtracted from the code. The 25-slot capacity caps the source at 25
                    // characters.
                    decodeColumnName("", 25) { code, index -> code - (tableKey(index) xor (base + index)) }
                }
            )
            val _cursorIndexOfPreviousSerialPairSuccess: Int = getColumnIndexOrThrow(
                _cursor,
                run {
                    val base = (KeySeed.value() xor 0x2ae9).toShort().toInt()
                    val offset = (KeySeed.value() xor 0x441b).toShort().toInt()
                    // The shift at position i is -(base + i) + offset. With base 2 and offset 5,
                    // position 0 adds 3 and position 4 subtracts 1.
                    decodeColumnName("", 22) { code, index -> code - (base + index) + offset }
                }
            )
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(
                _cursor,
                TokenDecoder.decodeWithKey("", (XorSeed.value() xor 0x1377).toShort())
            )
            val _cursorIndexOfStartState: Int = getColumnIndexOrThrow(
                _cursor,
                SymbolDecoder.decodeWithKeys(
                    "",
                    (OffsetSeed.value() xor 0xffff998a.toInt()).toShort(),
                    (OffsetSeed.value() xor 0xfffff7b0.toInt()).toShort()
                )
            )
            val _cursorIndexOfStartInfo: Int = getColumnIndexOrThrow(
                _cursor,
                run {
                    val base = (MaskSeed.value() xor 0x7e47).toShort().toInt()
                    val step = (MaskSeed.value() xor 0x153a).toShort().toInt()
                    // The cycling table entry is xored with 2 * base + index * step and added to
                    // the code.
                    decodeColumnName("", 19) { code, index -> (tableKey(index) xor (base + base + index * step)) + code }
                }
            )
            val _cursorIndexOfEncryptionInfo: Int = getColumnIndexOrThrow(
                _cursor,
                run {
                    val base = (ShiftSeed.value() xor 0xffffc25d.toInt()).toShort().toInt()
                    // base is added twice, so the shift at position i is 2 * base + i.
                    decodeColumnName("", 15) { code, index -> base + base + index + code }
                }
            )
            val _cursorIndexOfDiagnosticReadings: Int = getColumnIndexOrThrow(
                _cursor,
                run {
                    val base = (PadSeed.value() xor 0x197c).toShort().toInt()
                    // The cycling table entry is xored with 2 * base + index, with no step factor,
                    // and added to the code.
                    decodeColumnName("", 15) { code, index -> (tableKey(index) xor (base + base + index)) + code }
                }
            )
            val _cursorIndexOfCalibrationBounds: Int = getColumnIndexOrThrow(_cursor,
                run {
                    val base = (PadSeed.value() xor 0x2ca9).toShort().toInt()
                    val step = (PadSeed.value() xor 0x3a4b).toShort().toInt()
                    // The cycling table entry is xored with index * step + base, and the result is
                    // subtracted from the code.
                    decodeColumnName("", 18) { code, index -> code - (tableKey(index) xor (index * step + base)) }
                }
            )
            val _cursorIndexOfDeviceList: Int = getColumnIndexOrThrow(_cursor,
                WordDecoder.decodeWithKey("", (SaltSeed.value() xor 0x40ee).toShort())
            )
            val _cursorIndexOfAuthErrors: Int = getColumnIndexOrThrow(_cursor,
                run {
                    val base = (KeySeed.value() xor 0xea0).toShort().toInt()
                    val offset = (KeySeed.value() xor 0x6315).toShort().toInt()
                    // Both base and offset are subtracted, so the shift at position i is -(base +
                    // i + offset).
                    decodeColumnName("", 21) { code, index -> code - (base + index) - offset }
                }
            )
            val _cursorIndexOfConnectionErrors: Int = getColumnIndexOrThrow(_cursor,
                run {
                    val base = (XorSeed.value() xor 0x5455).toShort().toInt()
                    // A single base is used, giving a shift of -(base + i) at each position.
                    decodeColumnName("", 20) { code, index -> code - (base + index) }
                }
            )
            val _cursorIndexOfStopCommandStatus: Int = getColumnIndexOrThrow(_cursor,
                run {
                    val key = (ShiftSeed.value() xor 0xffffb8a5.toInt()).toShort().toInt()
                    val step = (ShiftSeed.value() xor 0xffff9256.toInt()).toShort().toInt()
                    // (i * step) xor key is subtracted from each code, so the shift does not grow
                    // by a fixed amount per position.
                    decodeColumnName("", 21) { code, index -> code - ((index * step) xor key) }
                }
            )
            val _cursorIndexOfCalCommandStatus: Int = getColumnIndexOrThrow(_cursor,
                LabelDecoder.decodeWithKey("", (MixSeed.value() xor 0x59fb).toShort())
            )
            val _cursorIndexOfPreviousBatteryVoltage: Int = getColumnIndexOrThrow(
                _cursor,
                run {
                    val base = (SaltSeed.value() xor 0x6829).toShort().toInt()
                    // The capacity of 4 means the source may yield at most four characters. Each
                    // code gains base + i.
                    decodeColumnName("", 4) { code, index -> base + index + code }
                }
            )
            val _cursorIndexOfPreviousSerials: Int = getColumnIndexOrThrow(
                _cursor,
                run {
                    val base = (PadSeed.value() xor 0x7296).toShort().toInt()
                    val offset = (PadSeed.value() xor 0x6407).toShort().toInt()
                    // base + i - offset is added to each code, the same transform call uses for
                    // its connection-errors column.
                    decodeColumnName("", 5) { code, index -> base + index + code - offset }
                }
            )
            val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(
                _cursor,
                KeyTable.decodeVariant("", (MaskSeed.value() xor 0x385c).toShort())
            )
            val _cursorIndexOfFactoryCalReq: Int = getColumnIndexOrThrow(
                _cursor,
                KeyTable.decodeWithKey("", (ShiftSeed.value() xor 0xffff8358.toInt()).toShort())
            )
            val _cursorIndexOfSerialPairRequest: Int = getColumnIndexOrThrow(
                _cursor,
                run {
                    val base = (SaltSeed.value() xor 0x7f24).toShort().toInt()
                    val offset = (SaltSeed.value() xor 0x6222).toShort().toInt()
                    // Here offset is added rather than subtracted, so each code gains base + i +
                    // offset.
                    decodeColumnName("", 11) { code, index -> base + index + code + offset }
                }
            )
            val _cursorIndexOfRecordId: Int = getColumnIndexOrThrow(_cursor,
                StringDecoder.decodeWithKey("", (SaltSeed.value() xor 0x7fcb).toShort())
            )
            // As in call, every distinct recordId gets one empty list before any row is mapped. A
            // repeated id keeps the list it already has.
            val _sensorReadingMap: LongSparseArray<ArrayList<SensorReadingEntity>> = LongSparseArray<ArrayList<SensorReadingEntity>>()
            while (_cursor.moveToNext()) {
                val _tmpKey: Long = _cursor.getLong(_cursorIndexOfRecordId)
                if (!_sensorReadingMap.containsKey(_tmpKey)) {
                    _sensorReadingMap.put(_tmpKey, ArrayList<SensorReadingEntity>())
                }
            }
            _cursor.moveToPosition(-1)
            // The relationship fetch receives the id map before mapping, and the first row's list
            // is later taken from this same map.
            dao.__fetchRelationshipsensorReadingAscomFendariaCoresdkG7txkitPersistenceEntitiesSensorReadingEntity(_sensorReadingMap)
            val _result: TxServiceRecordWithSensorReading?
            if (_cursor.moveToFirst()) {
                val _tmpTxId: String?
                if (_cursor.isNull(_cursorIndexOfTxId)) {
                    _tmpTxId = null
                } else {
                    _tmpTxId = _cursor.getString(_cursorIndexOfTxId)
                }
                val _tmpDeviceId: String?
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId)
                }
                val _tmpStartFirmwareVersion: Long
                _tmpStartFirmwareVersion = _cursor.getLong(_cursorIndexOfStartFirmwareVersion)
                val _tmpStartTimeMs: Boolean
                _tmpStartTimeMs = _cursor.getInt(_cursorIndexOfStartTimeMs) != 0
                val _tmpPreviousSerialPairSuccess: Long
                _tmpPreviousSerialPairSuccess = _cursor.getLong(_cursorIndexOfPreviousSerialPairSuccess)
                val _tmpId: Boolean
                _tmpId = _cursor.getInt(_cursorIndexOfId) != 0
                val _tmpStartState: TxCommState?
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfStartState)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStartState)
                }
                // A NULL start-state column throws here, so the transaction is left unmarked and
                // rolls back.
                _tmpStartState = dao.__roomTypeConverter.toTxCommState(_tmp!!)
                val _tmpStartInfo: TxTimeOffsetInfo?
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfStartInfo)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfStartInfo)
                }
                _tmpStartInfo = dao.__roomTypeConverter.toTxTimeOffsetInfo(_tmp_1)
                val _tmpEncryptionInfo: G7EncryptionInfo?
                val _tmp_2: String?
                if (_cursor.isNull(_cursorIndexOfEncryptionInfo)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfEncryptionInfo)
                }
                _tmpEncryptionInfo = dao.__roomTypeConverter.toG7EncryptionInfo(_tmp_2)
                val _tmpDiagnosticReadings: List<G7DiagnosticReading>?
                val _tmp_3: String?
                if (_cursor.isNull(_cursorIndexOfDiagnosticReadings)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDiagnosticReadings)
                }
                _tmpDiagnosticReadings = dao.__roomTypeConverter.toG7DiagnosticReadingList(_tmp_3)
                val _tmpCalibrationBounds: G7CalibrationBounds?
                val _tmp_4: String?
                if (_cursor.isNull(_cursorIndexOfCalibrationBounds)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCalibrationBounds)
                }
                _tmpCalibrationBounds = dao.__roomTypeConverter.toG7CalibrationBounds(_tmp_4)
                val _tmpDeviceList: G7DeviceList?
                val _tmp_5: String?
                if (_cursor.isNull(_cursorIndexOfDeviceList)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDeviceList)
                }
                _tmpDeviceList = dao.__roomTypeConverter.toG7DeviceList(_tmp_5)
                val _tmpAuthErrors: List<G7AuthenticationError>?
                val _tmp_6: String?
                if (_cursor.isNull(_cursorIndexOfAuthErrors)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfAuthErrors)
                }
                _tmpAuthErrors = dao.__roomTypeConverter.toG7AuthenticationErrorList(_tmp_6)
                val _tmpConnectionErrors: List<G7CommunicationError>?
                val _tmp_7: String?
                if (_cursor.isNull(_cursorIndexOfConnectionErrors)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfConnectionErrors)
                }
                _tmpConnectionErrors = dao.__roomTypeConverter.toG7CommunicationErrorList(_tmp_7)
                val _tmpStopCommandStatus: G7StopSensorStatus?
                val _tmp_8: String?
                if (_cursor.isNull(_cursorIndexOfStopCommandStatus)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfStopCommandStatus)
                }
                _tmpStopCommandStatus = dao.__roomTypeConverter.toStopCommandResponse(_tmp_8)
                val _tmpCalCommandStatus: G7CalibrationStatus?
                val _tmp_9: String?
                if (_cursor.isNull(_cursorIndexOfCalCommandStatus)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfCalCommandStatus)
                }
                _tmpCalCommandStatus = dao.__roomTypeConverter.toCalibrationCommandResponse(_tmp_9)
                val _tmpPreviousBatteryVoltage: Int?
                if (_cursor.isNull(_cursorIndexOfPreviousBatteryVoltage)) {
                    _tmpPreviousBatteryVoltage = null
                } else {
                    _tmpPreviousBatteryVoltage = _cursor.getInt(_cursorIndexOfPreviousBatteryVoltage)
                }
                val _tmpPreviousSerials: String?
                if (_cursor.isNull(_cursorIndexOfPreviousSerials)) {
                    _tmpPreviousSerials = null
                } else {
                    _tmpPreviousSerials = _cursor.getString(_cursorIndexOfPreviousSerials)
                }
                val _tmp_10: String?
                if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfSerialNumber)
                }
                // A null result from toSet throws NullPointerException because of the assertion.
                val _tmpSerialNumber: Set<String> = dao.__roomTypeConverter.toSet(_tmp_10)!!
                val _tmpFactoryCalReq: String?
                if (_cursor.isNull(_cursorIndexOfFactoryCalReq)) {
                    _tmpFactoryCalReq = null
                } else {
                    _tmpFactoryCalReq = _cursor.getString(_cursorIndexOfFactoryCalReq)
                }
                val _tmpSerialPairRequest: String?
                if (_cursor.isNull(_cursorIndexOfSerialPairRequest)) {
                    _tmpSerialPairRequest = null
                } else {
                    _tmpSerialPairRequest = _cursor.getString(_cursorIndexOfSerialPairRequest)
                }
                // The device id, factory-cal request and serial-pair request are asserted non-null
                // in the constructor call, so a NULL in any of them throws after all other columns
                // are read.
                val _item: TxServiceRecordEntity = TxServiceRecordEntity(
                    _tmpTxId,
                    _tmpDeviceId!!,
                    _tmpStartFirmwareVersion,
                    _tmpStartTimeMs,
                    _tmpPreviousSerialPairSuccess,
                    _tmpId,
                    _tmpStartState,
                    _tmpStartInfo,
                    _tmpEncryptionInfo,
                    _tmpDiagnosticReadings,
                    _tmpCalibrationBounds,
                    _tmpDeviceList,
                    _tmpAuthErrors,
                    _tmpConnectionErrors,
                    _tmpStopCommandStatus,
                    _tmpCalCommandStatus,
                    _tmpPreviousBatteryVoltage,
                    _tmpPreviousSerials,
                    _tmpSerialNumber,
                    _tmpFactoryCalReq!!,
                    _tmpSerialPairRequest!!
                )
                _item.recordId = _cursor.getLong(_cursorIndexOfRecordId)
                // The lookup cannot miss for ids the first pass recorded, since every recordId on
                // the cursor received a list.
                val _tmpSensorReadingsCollection: ArrayList<SensorReadingEntity> = _sensorReadingMap.get(_cursor.getLong(_cursorIndexOfRecordId))!!
                _result = TxServiceRecordWithSensorReading(_item, _tmpSensorReadingsCollection)
            } else {
                _result = null
            }
            // Success is marked only once the result exists. The nested finally blocks then close
            // the cursor and end the transaction, in that order.
            dao.__db.setTransactionSuccessful()
            return _result
        } finally {
            _cursor.close()
        }
    } finally {
        dao.__db.endTransaction()
    }
  }
}
