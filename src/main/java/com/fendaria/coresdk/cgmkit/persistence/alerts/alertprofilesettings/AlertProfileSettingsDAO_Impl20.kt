/*
 * Runs one prepared Room query for an alert profile and returns it, with its list of alert
 * settings and its schedule record, as an AlertProfileSettings, or null. Both call and
 * callAlertProfileSettings pass a fixed integer through dispatch to queryRecord. queryRecord takes
 * that integer modulo a value derived from ValueCache and runs one of two branches that do the
 * same work. Each branch opens a transaction and looks up column indexes by names built at run
 * time. It then gathers every row's key into two LongSparseArrays, lets the DAO fill them with
 * related records, and builds the result from the first row. Any other remainder returns null
 * without touching the database.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomSQLiteQuery
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringDecoderB2
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.concurrent.Callable

/**
 * Holds the owning DAO, whose __db, __roomTypeConverter and two relationship fetchers are used
 * here, and the statement that each branch queries and then releases.
 */
@Suppress("unused", "UNCHECKED_CAST", "LocalVariableName", "ObjectPropertyName", "LegacyVolatileAdapter", "RemoveExplicitTypeArguments")
class AlertProfileSettingsDAO_Impl20(val dao: AlertProfileSettingsDAO_Impl, val statement: RoomSQLiteQuery) : Callable<Any?> {
  /**
   * Returns whatever queryRecord yields for 251852: an AlertProfileSettings, or null if there is
   * no row or the remainder selects neither branch.
   */
  override fun call(): Any? { return dispatch(251852) }
  /**
   * Takes the same path as call with a different integer; the nullable cast lets a null result
   * pass through without an exception.
   */
  fun callAlertProfileSettings(): AlertProfileSettings? { return dispatch(120926) as AlertProfileSettings? }
  /**
   * Forwards the integer and args unchanged; neither branch of queryRecord reads args.
   */
  fun dispatch(anInt: Int, vararg args: Any?): Any? {
    return queryRecord(anInt, *args)
  }

  /**
   * Both branches follow one order: begin the transaction, query, resolve columns, pass over every
   * row to collect keys, fetch relations, rewind, map the first row, mark success, then close the
   * cursor, release the statement and end the transaction.
   */
  private fun queryRecord(primaryValue: Int, vararg args: Any?): Any? {
    // Kotlin's % keeps the sign of the dividend, so the positive integers from call and
    // callAlertProfileSettings give a selector of zero or more; a zero divisor would throw
    // ArithmeticException.
    val selector: Int = primaryValue % (ValueCache.getValue().xor(-0x250c8aed))
    if (selector == 328) {
      // The main query and both relationship fetches run inside this one transaction;
      // endTransaction in the outer finally commits only if setTransactionSuccessful was reached,
      // and otherwise rolls back.
      dao.__db.beginTransaction()
      try {
        // The null argument means no cancellation signal; the cursor must be closed by the inner
        // finally.
        val _cursor: Cursor = androidx.room.util.query(dao.__db, statement, true, null)
        try {
          // column names are decoded at run time
          val typeSeed: Short = ValueCache.getValue().let { StateRegisters.computeSeed() }.xor(0x11b0).toShort()
          // The capacity of 25 caps the built name; a longer source would throw
          // ArrayIndexOutOfBoundsException on the write below.
          val typeCodes = IntArray(25)
          val typeChars = CharCursor("")
          var typeLength = 0
          while (typeChars.hasNext()) {
            val codePoint: Int = typeChars.nextCodePoint()
            val charset: CharacterSet = CharacterSet.forCodePoint(codePoint)
            // Each code point moves down within its CharacterSet by seed xor position; with seed
            // 5, positions 0 to 3 move down by 5, 4, 7 and 6.
            typeCodes[typeLength] = charset.fromIndex(charset.toIndex(codePoint) - (typeSeed.toInt().xor(typeLength)))
            typeLength++
          }
          // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, so a
          // wrong name fails before any row is read.
          val typeColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, String(typeCodes, 0, typeLength))
          // These three columns use library decoders fed with 16-bit seeds instead of an inline
          // loop.
          val textColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, MethodNameDecoder.decodeName("", RandomSource2.nextInt2().xor(0x1517).toShort()))
          val firstFlagColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, ContextLocator.decodeContext("", RandomSource2.nextInt2().xor(0x4e16).toShort(), RandomSource2.nextInt2().xor(0x2bf7).toShort()))
          val firstLongColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, KeyTable.decodeKey("", StateRegisters.computeSeed().xor(0x3e29).toShort()))
          val secondLongSeed: Short = RandomSource2.nextInt2().xor(0x9cc).toShort()
          val secondLongCodes = IntArray(21)
          val secondLongChars = CharCursor("")
          var secondLongLength = 0
          while (secondLongChars.hasNext()) {
            val codePoint: Int = secondLongChars.nextCodePoint()
            val charset: CharacterSet = CharacterSet.forCodePoint(codePoint)
            // The shift is twice the seed plus the position; with seed 3, positions 0, 1 and 2
            // move down by 6, 7 and 8.
            secondLongCodes[secondLongLength] = charset.fromIndex(charset.toIndex(codePoint) - (secondLongSeed.toInt() + secondLongSeed.toInt() + secondLongLength))
            secondLongLength++
          }
          val secondLongColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, String(secondLongCodes, 0, secondLongLength))
          val secondFlagColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, CommandHelper.decodeString("", MersenneTwister.nextInt().xor(0x872).toShort(), MersenneTwister.nextInt().xor(0x8b8).toShort()))
          val thirdFlagColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, CryptoUtils.decodeString("", RandomSource.getCachedInt().xor(0x4f9d).toShort()))
          val keySeed: Short = ValueCache.getValue().xor(0x3a50).toShort()
          val keyOffset: Short = ValueCache.getValue().xor(0x7db).toShort()
          val keyCodes = IntArray(26)
          val keyChars = CharCursor("")
          var keyLength = 0
          while (keyChars.hasNext()) {
            val codePoint: Int = keyChars.nextCodePoint()
            val charset: CharacterSet = CharacterSet.forCodePoint(codePoint)
            // The new index is index minus (seed plus position) plus offset; with seed 10, offset
            // 4 and position 2, it becomes index minus 8.
            keyCodes[keyLength] = charset.fromIndex(charset.toIndex(codePoint) - (keySeed.toInt() + keyLength) + keyOffset.toInt())
            keyLength++
          }
          // keyColumn holds the profile key that links the main row to its settings and its
          // schedule.
          val keyColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, String(keyCodes, 0, keyLength))
          // Each map is keyed by profile key. Settings get a list, so a profile with no settings
          // still gets an empty list. Schedules start as null placeholders that the fetcher may
          // fill.
          val _collectionAlertSettings: LongSparseArray<ArrayList<AlertSettingsRecord>> = LongSparseArray()
          val _collectionAlertScheduleRecord: LongSparseArray<AlertScheduleRecord?> = LongSparseArray()
          while (_cursor.moveToNext()) {
            val _tmpKey: Long = _cursor.getLong(keyColumn)
            // The containsKey check keeps a repeated key from replacing a list that is already
            // there; writing null again for the schedule changes nothing.
            if (_collectionAlertSettings.containsKey(_tmpKey) == false) {
              _collectionAlertSettings.put(_tmpKey, ArrayList<AlertSettingsRecord>())
            }
            _collectionAlertScheduleRecord.put(_cursor.getLong(keyColumn), null)
          }
          // This resets the cursor after the key pass so the row mapping below starts clean.
          _cursor.moveToPosition(-1)
          // The fetchers must run after every key is collected and before any row is mapped, since
          // the mapping reads their output from the maps.
          dao.__fetchRelationshipalertSettingsRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertSettingsRecord(_collectionAlertSettings)
          dao.__fetchRelationshipalertsScheduleRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertScheduleRecord(_collectionAlertScheduleRecord)
          val _result: AlertProfileSettings?
          if (_cursor.moveToFirst()) {
            val _tmp: AlertProfileRecord
            val _tmp_1: String?
            if (_cursor.isNull(typeColumn)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(typeColumn)
            }
            // The !! means a NULL type value throws NullPointerException, and the transaction then
            // rolls back.
            val _tmp_2: AlertProfileType = dao.__roomTypeConverter.toAlertProfileType(_tmp_1!!)
            val _tmp_3: String?
            if (_cursor.isNull(textColumn)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(textColumn)
            }
            val _tmp_4: Boolean
            // A nonzero integer means true, so a stored 2 reads as true and only 0 reads as false.
            _tmp_4 = _cursor.getInt(firstFlagColumn) != 0
            val _tmp_5: Long
            _tmp_5 = _cursor.getLong(firstLongColumn)
            val _tmp_6: Long
            _tmp_6 = _cursor.getLong(secondLongColumn)
            val _tmp_7: Boolean
            _tmp_7 = _cursor.getInt(secondFlagColumn) != 0
            val _tmp_8: Boolean
            _tmp_8 = _cursor.getInt(thirdFlagColumn) != 0
            val _tmp_9: Long
            _tmp_9 = _cursor.getLong(keyColumn)
            // The text column must also be non-null, by the !! here.
            _tmp = AlertProfileRecord(_tmp_2, _tmp_3!!, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9)
            // This !! holds because the key pass put a list under every key, this row's key
            // included.
            val _tmpAlertSettingsCollection_1: ArrayList<AlertSettingsRecord> = _collectionAlertSettings.get(_cursor.getLong(keyColumn))!!
            // The schedule stays null when the fetcher left the placeholder unfilled.
            val _tmpScheduleCollection_1: AlertScheduleRecord? = _collectionAlertScheduleRecord.get(_cursor.getLong(keyColumn))
            _result = AlertProfileSettings(_tmp, _tmpAlertSettingsCollection_1, _tmpScheduleCollection_1)
          } else {
            _result = null
          }
          // Success is marked before return; the finally blocks then close and release, and
          // endTransaction commits.
          dao.__db.setTransactionSuccessful()
          return _result
        } finally {
          // Closing and releasing sit in a finally, so a throwing column lookup or mapping still
          // frees the cursor and statement before the transaction ends.
          _cursor.close()
          statement.release()
        }
      } finally {
        dao.__db.endTransaction()
      }
    } else {
      // This branch repeats the one above step for step; only the way each column name is built
      // differs.
      if (selector == 1) {
        dao.__db.beginTransaction()
        try {
          val _cursor_1: Cursor = androidx.room.util.query(dao.__db, statement, true, null)
          try {
            // column names are decoded at run time
            val typeColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor_1, StringDecoderB2.decodeB2("", RandomSource2.nextInt2().xor(0xe07).toShort(), RandomSource2.nextInt2().xor(0x5d32).toShort()))
            val textSeed: Short = ValueCache.getValue().xor(0x5533).toShort()
            val textCodes = IntArray(27)
            val textChars = CharCursor("")
            var textLength = 0
            while (textChars.hasNext()) {
              val codePoint: Int = textChars.nextCodePoint()
              val charset: CharacterSet = CharacterSet.forCodePoint(codePoint)
              val index: Int = charset.toIndex(codePoint)
              // Here the shift is added: index plus twice the seed plus the position, so seed 2 at
              // position 1 gives index plus 5.
              textCodes[textLength] = charset.fromIndex(textSeed.toInt() + textSeed.toInt() + textLength + index)
              textLength++
            }
            val textColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor_1, String(textCodes, 0, textLength))
            val firstFlagSeed: Short = RandomSource.getCachedInt().xor(0x7c68).toShort()
            val firstFlagCodes = IntArray(31)
            val firstFlagChars = CharCursor("")
            var firstFlagLength = 0
            while (firstFlagChars.hasNext()) {
              val codePoint: Int = firstFlagChars.nextCodePoint()
              val charset: CharacterSet = CharacterSet.forCodePoint(codePoint)
              val index: Int = charset.toIndex(codePoint)
              val keys: ShortArray = KeyTable.KEYS
              // Table entries are taken in turn by position, so with a 4-entry table, position 5
              // uses entry 1.
              val mask: Int = keys[firstFlagLength % keys.size].toInt()
              val shift: Int = firstFlagSeed.toInt() + firstFlagSeed.toInt() + firstFlagLength
              // The entry is xored with twice the seed plus the position, and the result is added
              // to the index.
              firstFlagCodes[firstFlagLength] = charset.fromIndex(mask.xor(shift) + index)
              firstFlagLength++
            }
            val firstFlagColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor_1, String(firstFlagCodes, 0, firstFlagLength))
            val firstLongColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor_1, CryptoUtils.decodePair("", RandomSource.getCachedInt().xor(0x7ef7).toShort(), RandomSource.getCachedInt().xor(0x3c39).toShort()))
            val secondLongSeed: Short = RandomSource2.nextInt2().xor(0x847).toShort()
            val secondLongCodes = IntArray(21)
            val secondLongChars = CharCursor("")
            var secondLongLength = 0
            while (secondLongChars.hasNext()) {
              val codePoint: Int = secondLongChars.nextCodePoint()
              val charset: CharacterSet = CharacterSet.forCodePoint(codePoint)
              val index: Int = charset.toIndex(codePoint)
              // The shift is three times the seed; with seed 2 at position 4, the index grows by 6
              // plus 4, which is 10.
              val shift: Int = secondLongSeed.toInt() + secondLongSeed.toInt() + secondLongSeed.toInt()
              secondLongCodes[secondLongLength] = charset.fromIndex(shift + secondLongLength + index)
              secondLongLength++
            }
            val secondLongColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor_1, String(secondLongCodes, 0, secondLongLength))
            val secondFlagColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor_1, DiagnosticHelper.decodeDiagnostic("", RandomSource2.nextInt2().xor(0x4d3b).toShort(), RandomSource2.nextInt2().xor(0x789e).toShort()))
            val thirdFlagSeed: Short = RandomState.nextInt().xor(-0x1ff8).toShort()
            val thirdFlagCodes = IntArray(31)
            val thirdFlagChars = CharCursor("")
            var thirdFlagLength = 0
            while (thirdFlagChars.hasNext()) {
              val codePoint: Int = thirdFlagChars.nextCodePoint()
              val charset: CharacterSet = CharacterSet.forCodePoint(codePoint)
              // The index moves down by the seed plus the position, as in the first branch's type
              // loop but without xor.
              thirdFlagCodes[thirdFlagLength] = charset.fromIndex(charset.toIndex(codePoint) - (thirdFlagSeed.toInt() + thirdFlagLength))
              thirdFlagLength++
            }
            val thirdFlagColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor_1, String(thirdFlagCodes, 0, thirdFlagLength))
            // This is the key column again; the maps and the first-row lookups below all depend on
            // it.
            val keyColumn: Int = androidx.room.util.getColumnIndexOrThrow(_cursor_1, MethodNameDecoder.decodeNameWide("", StateRegisters.computeSeed().xor(0x2e74).toShort(), StateRegisters.computeSeed().xor(0x25cd).toShort()))
            val _collectionAlertSettings_1: LongSparseArray<ArrayList<AlertSettingsRecord>> = LongSparseArray()
            val _collectionAlertScheduleRecord_1: LongSparseArray<AlertScheduleRecord?> = LongSparseArray()
            // The key pass, the fetches and the mapping below match the first branch, including
            // the !! rules on the type and text columns.
            while (_cursor_1.moveToNext()) {
              val _tmpKey_2: Long = _cursor_1.getLong(keyColumn)
              if (_collectionAlertSettings_1.containsKey(_tmpKey_2) == false) {
                _collectionAlertSettings_1.put(_tmpKey_2, ArrayList<AlertSettingsRecord>())
              }
              _collectionAlertScheduleRecord_1.put(_cursor_1.getLong(keyColumn), null)
            }
            _cursor_1.moveToPosition(-1)
            dao.__fetchRelationshipalertSettingsRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertSettingsRecord(_collectionAlertSettings_1)
            dao.__fetchRelationshipalertsScheduleRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertScheduleRecord(_collectionAlertScheduleRecord_1)
            val _result_1: AlertProfileSettings?
            if (_cursor_1.moveToFirst()) {
              val _tmp_10: AlertProfileRecord
              val _tmp_11: String?
              if (_cursor_1.isNull(typeColumn)) {
                _tmp_11 = null
              } else {
                _tmp_11 = _cursor_1.getString(typeColumn)
              }
              val _tmp_12: AlertProfileType = dao.__roomTypeConverter.toAlertProfileType(_tmp_11!!)
              val _tmp_13: String?
              if (_cursor_1.isNull(textColumn)) {
                _tmp_13 = null
              } else {
                _tmp_13 = _cursor_1.getString(textColumn)
              }
              val _tmp_14: Boolean
              _tmp_14 = _cursor_1.getInt(firstFlagColumn) != 0
              val _tmp_15: Long
              _tmp_15 = _cursor_1.getLong(firstLongColumn)
              val _tmp_16: Long
              _tmp_16 = _cursor_1.getLong(secondLongColumn)
              val _tmp_17: Boolean
              _tmp_17 = _cursor_1.getInt(secondFlagColumn) != 0
              val _tmp_18: Boolean
              _tmp_18 = _cursor_1.getInt(thirdFlagColumn) != 0
              val _tmp_19: Long
              _tmp_19 = _cursor_1.getLong(keyColumn)
              _tmp_10 = AlertProfileRecord(_tmp_12, _tmp_13!!, _tmp_14, _tmp_15, _tmp_16, _tmp_17, _tmp_18, _tmp_19)
              val _tmpAlertSettingsCollection_3: ArrayList<AlertSettingsRecord> = _collectionAlertSettings_1.get(_cursor_1.getLong(keyColumn))!!
              val _tmpScheduleCollection_3: AlertScheduleRecord? = _collectionAlertScheduleRecord_1.get(_cursor_1.getLong(keyColumn))
              _result_1 = AlertProfileSettings(_tmp_10, _tmpAlertSettingsCollection_3, _tmpScheduleCollection_3)
            } else {
              _result_1 = null
            }
            // Marking success here is what lets the outer finally commit, not roll back.
            dao.__db.setTransactionSuccessful()
            return _result_1
          } finally {
            // This releases the statement on every exit from this branch, just as the first branch
            // does.
            _cursor_1.close()
            statement.release()
          }
        } finally {
          dao.__db.endTransaction()
        }
      }
    }
    // Reached only when the selector is neither 328 nor 1; no transaction, query or release
    // happens on this path.
    return null
  }

}
