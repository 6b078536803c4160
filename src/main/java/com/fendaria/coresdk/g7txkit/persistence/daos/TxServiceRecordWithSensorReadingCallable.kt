/*
 * Runs one prepared Room query inside a database transaction and turns each result row into a
 * record entity paired with its list of sensor readings. fetchRecords does this directly, while
 * call and dispatch go through dispatchInternal2, which runs the same steps only when its integer
 * selector passes a check and otherwise returns null. A run first resolves every column index from
 * a name built at run time. It then scans the cursor once to collect the distinct record ids, has
 * the DAO load the readings for those ids, rewinds, and scans again to build the results. The
 * statement is released when a run ends, so a second run on the same instance would use a
 * statement already handed back to Room.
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
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.StateSource
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.SeedTable
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Holds the DAO, which supplies the database, the type converter and the relationship loader, and
 * the one query this instance runs; the query is released by this class, not by the caller.
 */
public class TxServiceRecordWithSensorReadingCallable(
  private val dao: TxServiceRecordDao_Impl,
  private val statement: RoomSQLiteQuery,
) : Callable<Any?> {
  /**
   * Entry point for executors: passes the fixed selector 377614 and no extra arguments, so the
   * result is either the record list or null, depending on the selector check in
   * dispatchInternal2.
   */
  public override fun call(): Any? {
    return dispatchInternal2(377614)
  }

  /**
   * Runs the query with no selector check and returns the records in cursor order. It throws if a
   * column name is missing from the cursor or if a column that is treated as required holds NULL.
   */
  public fun fetchRecords(): List<TxServiceRecordWithSensorReading> {
    // The transaction opens before the query, so the main rows and the readings loaded by the
    // relationship call come from one consistent database state; it is closed in the outer
    // finally.
    dao.__db.beginTransaction()
    try {
      val cursor: Cursor = query(dao.__db, statement, true, null)
      try {
        // Column names are kept encoded and decoded at run time.
        val firstTextName = run {
          // The key is cut to 16 signed bits, so it lies in -32768..32767; for example, 0x12345
          // would become 0x2345, which is 9029. Each code point's value is lowered by key plus
          // position, so at position 2 with key 10 the shift is 12.
          val key = (RandomSource2.nextInt() xor 0x7c30).toShort().toInt()
          // The fixed capacity caps how many code points this name can have; a longer source would
          // overrun the array.
          val codes = IntArray(5)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            // The shift is applied to the code point's value inside its CharacterSet, not to the
            // raw code point, and codePointOf maps the result back through the same set.
            val charSet = CharacterSet.of(codePoint)
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - (key + length))
            length++
          }
          // Only the filled prefix becomes the name, so unused slots of the array never reach it.
          String(codes, 0, length)
        }
        // getColumnIndexOrThrow throws IllegalArgumentException when the name is absent. The
        // exception passes through both finally blocks, so the cursor is closed, the statement is
        // released and the transaction ends without being marked successful.
        val indexOfFirstText = getColumnIndexOrThrow(cursor, firstTextName)
        // This name comes from a helper that takes the source text plus two 16-bit keys. Each key
        // is drawn by its own getValue call before the xor and truncation.
        val indexOfSecondText = getColumnIndexOrThrow(cursor,
            SdkUtils.decodeMethodArgs("", (ValueCache.getValue() xor 0x7e76).toShort(),
                (ValueCache.getValue() xor 0x15c7).toShort()))
        val indexOfFirstLong = getColumnIndexOrThrow(cursor,
            CipherUtils.decodeKey("", (ValueCache.getValue() xor 0x4d57).toShort()))
        val indexOfFirstFlag = getColumnIndexOrThrow(cursor,
            SdkUtils.decodeMethodName("", (RandomSource.getCachedInt() xor 0x7121).toShort()))
        val indexOfSecondLong = getColumnIndexOrThrow(cursor,
            ContextLocator.decodeLocation("", (MersenneTwister.nextInt() xor 0x7e75).toShort(),
                (MersenneTwister.nextInt() xor 0x4867).toShort()))
        val secondFlagName = run {
          // inv flips every bit before truncation. The shift here is three times the key plus the
          // position, so key 4 at position 1 subtracts 13.
          val key = (StateSource.nextInt() xor 0x543c).inv().toShort().toInt()
          val codes = IntArray(32)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - (key + key + key + length))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfSecondFlag = getColumnIndexOrThrow(cursor, secondFlagName)
        val txCommStateName = run {
          // The shift is twice the key plus the position, so key 5 at position 3 subtracts 13.
          val key = (RandomSource2.nextInt() xor 0x6ed1).toShort().toInt()
          val codes = IntArray(13)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - (key + key + length))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfTxCommState = getColumnIndexOrThrow(cursor, txCommStateName)
        val txTimeOffsetInfoName = run {
          // Base and offset come from two separate draws. Only the low 16 bits survive toShort, so
          // the upper ffff bits of the literal have no effect on the key.
          val base = (EntropySource.nextSecureInt() xor 0xffff817f.toInt()).toShort().toInt()
          val offset = (EntropySource.nextSecureInt() xor 0x2d3b).inv().toShort().toInt()
          val codes = IntArray(19)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // Here the shift is added rather than subtracted: base 2, offset 3 and position 1 add
            // 6 to the value.
            codes[length] = charSet.codePointOf(base + length + charSet.valueOf(codePoint) + offset)
            length++
          }
          String(codes, 0, length)
        }
        val indexOfTxTimeOffsetInfo = getColumnIndexOrThrow(cursor, txTimeOffsetInfoName)
        val encryptionInfoName = run {
          val key = (StateRegisters.computeSeed() xor 0x4e9b).toShort().toInt()
          val codes = IntArray(15)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // The table index wraps with the position: with a four-entry table, position 5 reads
            // entry 1.
            val table = KeyTable.table
            val mask = table[length % table.size].toInt()
            // The subtracted amount is mask xor (key + position); with mask 3, key 4 and position
            // 1 that is 3 xor 5, which is 6.
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - (mask xor (key + length)))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfEncryptionInfo = getColumnIndexOrThrow(cursor, encryptionInfoName)
        // Two keys drawn one after the other from RandomSource2 feed this helper, so each call
        // advances that source twice.
        val indexOfDiagnosticReadings = getColumnIndexOrThrow(cursor,
            ArchiveScanner.decodeEntry("", (RandomSource2.nextInt() xor 0x6307).toShort(),
                (RandomSource2.nextInt() xor 0x6017).toShort()))
        val calibrationBoundsName = run {
          val key = (SeedTable.getCachedInt() xor 0x6b7).toShort().toInt()
          val codes = IntArray(18)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // (key xor position) is added: key 6 at position 3 gives 6 xor 3, which is 5.
            codes[length] = charSet.codePointOf((key xor length) + charSet.valueOf(codePoint))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfCalibrationBounds = getColumnIndexOrThrow(cursor, calibrationBoundsName)
        val deviceListName = run {
          // Base and step are separate draws; the position is multiplied by step before the xor.
          val base = (MersenneTwister.nextInt() xor 0x4c38).toShort().toInt()
          val step = (MersenneTwister.nextInt() xor 0x25b2).toShort().toInt()
          val codes = IntArray(11)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // With step 2, base 1 and position 3, the amount added is (6 xor 1), which is 7.
            codes[length] = charSet.codePointOf(((length * step) xor base) + charSet.valueOf(codePoint))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfDeviceList = getColumnIndexOrThrow(cursor, deviceListName)
        // As with other literals above 0xffff, toShort discards the upper half, so only the low 16
        // bits of each xor reach the helper.
        val indexOfAuthenticationErrors = getColumnIndexOrThrow(cursor,
            EnvironmentChecker.decodeEnv("", (EntropySource.nextSecureInt() xor 0xffff8847.toInt()).toShort(),
                (EntropySource.nextSecureInt() xor 0xffffd851.toInt()).toShort()))
        val indexOfCommunicationErrors = getColumnIndexOrThrow(cursor,
            DiagnosticHelper.decodeWithKey("", (StateRegisters.computeSeed() xor 0x1e7d).toShort()))
        val indexOfStopSensorStatus = getColumnIndexOrThrow(cursor,
            PayloadLoader.decodeField("", (RandomSource.getCachedInt() xor 0x4f2b).toShort()))
        val indexOfCalibrationStatus = getColumnIndexOrThrow(cursor,
            CryptoUtils.decodeName("", (StateSource.nextInt() xor 0x53a6).inv().toShort(),
                (StateSource.nextInt() xor 0x6bfb).inv().toShort()))
        // This name allows at most four code points.
        val optionalIntName = run {
          val key = (StateSource.nextInt() xor 0x3e26).inv().toShort().toInt()
          val codes = IntArray(4)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // Three times the key plus the position is added: key 2 at position 1 adds 7.
            codes[length] = charSet.codePointOf(key + key + key + length + charSet.valueOf(codePoint))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfOptionalInt = getColumnIndexOrThrow(cursor, optionalIntName)
        val indexOfThirdText = getColumnIndexOrThrow(cursor,
            DiagnosticHelper.decodeSecond("", (RandomSource.getCachedInt() xor 0x220e).toShort(),
                (RandomSource.getCachedInt() xor 0x46a2).toShort()))
        val stringSetName = run {
          // Same form as the first name, with a larger capacity and its own key.
          val key = (RandomSource2.nextInt() xor 0x61e5).toShort().toInt()
          val codes = IntArray(22)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - (key + length))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfStringSet = getColumnIndexOrThrow(cursor, stringSetName)
        val fourthTextName = run {
          val base = (EntropySource.nextSecureInt() xor 0x3248).inv().toShort().toInt()
          val step = (EntropySource.nextSecureInt() xor 0x5cac).inv().toShort().toInt()
          val codes = IntArray(4)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // (position × step) xor base is subtracted: step 3, base 4 and position 2 give 6 xor
            // 4, which is 2.
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - ((length * step) xor base))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfFourthText = getColumnIndexOrThrow(cursor, fourthTextName)
        val indexOfFifthText = getColumnIndexOrThrow(cursor,
            CipherUtils.decodeKey("", (RandomSource.getCachedInt() xor 0x15e6).toShort()))
        // The record id column is resolved last; both passes below depend on it.
        val indexOfRecordId = getColumnIndexOrThrow(cursor,
            SdkUtils.decodeMethodName("", (MersenneTwister.nextInt() xor 0x1300).toShort()))
        // Maps each record id, as a primitive long key, to the list that the relationship loader
        // will fill.
        val readingsByRecordId = LongSparseArray<ArrayList<SensorReadingEntity>>()
        // The first pass reads only the record id of each row.
        while (cursor.moveToNext()) {
          val recordKey = cursor.getLong(indexOfRecordId)
          // A duplicate id keeps its first list, so rows that share an id also share the same list
          // of readings.
          if (!readingsByRecordId.containsKey(recordKey)) {
            readingsByRecordId.put(recordKey, ArrayList<SensorReadingEntity>())
          }
        }
        // Moves back to before the first row, so the next moveToNext lands on row 0. Without it,
        // the second loop would start past the last row and return an empty list.
        cursor.moveToPosition(-1)
        // Must run after every id has been collected and before the second pass reads the lists.
        // The DAO fills each list in place for its key.
        dao.__fetchRelationshipsensorReadingAscomFendariaCoresdkG7txkitPersistenceEntitiesSensorReadingEntity(readingsByRecordId)
        // Pre-sized to the row count, since the second pass adds exactly one result per row.
        val result: MutableList<TxServiceRecordWithSensorReading> = ArrayList<TxServiceRecordWithSensorReading>(cursor.count)
        while (cursor.moveToNext()) {
          // The isNull check turns SQL NULL into a Kotlin null instead of relying on getString for
          // NULL cells.
          val firstText: String? = if (cursor.isNull(indexOfFirstText)) null else cursor.getString(indexOfFirstText)
          val secondText: String? = if (cursor.isNull(indexOfSecondText)) null else cursor.getString(indexOfSecondText)
          val firstLong: Long = cursor.getLong(indexOfFirstLong)
          // Stored integers become flags: 0 gives false, and any other value, such as 1 or -1,
          // gives true.
          val firstFlag: Boolean = cursor.getInt(indexOfFirstFlag) != 0
          val secondLong: Long = cursor.getLong(indexOfSecondLong)
          val secondFlag: Boolean = cursor.getInt(indexOfSecondFlag) != 0
          val txCommStateText: String? = if (cursor.isNull(indexOfTxCommState)) null else cursor.getString(indexOfTxCommState)
          // This column is required: a NULL makes the !! throw NullPointerException, which aborts
          // the run before the transaction is marked successful.
          val txCommState = dao.__roomTypeConverter.toTxCommState(txCommStateText!!)
          val txTimeOffsetInfoText: String? = if (cursor.isNull(indexOfTxTimeOffsetInfo)) null else cursor.getString(indexOfTxTimeOffsetInfo)
          // The nullable text goes to the converter as is, so what a NULL becomes here depends on
          // the converter.
          val txTimeOffsetInfo = dao.__roomTypeConverter.toTxTimeOffsetInfo(txTimeOffsetInfoText)
          val encryptionInfoText: String? = if (cursor.isNull(indexOfEncryptionInfo)) null else cursor.getString(indexOfEncryptionInfo)
          val encryptionInfo = dao.__roomTypeConverter.toG7EncryptionInfo(encryptionInfoText)
          val diagnosticReadingsText: String? = if (cursor.isNull(indexOfDiagnosticReadings)) null else cursor.getString(indexOfDiagnosticReadings)
          val diagnosticReadings = dao.__roomTypeConverter.toG7DiagnosticReadingList(diagnosticReadingsText)
          val calibrationBoundsText: String? = if (cursor.isNull(indexOfCalibrationBounds)) null else cursor.getString(indexOfCalibrationBounds)
          val calibrationBounds = dao.__roomTypeConverter.toG7CalibrationBounds(calibrationBoundsText)
          val deviceListText: String? = if (cursor.isNull(indexOfDeviceList)) null else cursor.getString(indexOfDeviceList)
          val deviceList = dao.__roomTypeConverter.toG7DeviceList(deviceListText)
          val authenticationErrorsText: String? = if (cursor.isNull(indexOfAuthenticationErrors)) null else cursor.getString(indexOfAuthenticationErrors)
          val authenticationErrors = dao.__roomTypeConverter.toG7AuthenticationErrorList(authenticationErrorsText)
          val communicationErrorsText: String? = if (cursor.isNull(indexOfCommunicationErrors)) null else cursor.getString(indexOfCommunicationErrors)
          val communicationErrors = dao.__roomTypeConverter.toG7CommunicationErrorList(communicationErrorsText)
          val stopSensorStatusText: String? = if (cursor.isNull(indexOfStopSensorStatus)) null else cursor.getString(indexOfStopSensorStatus)
          val stopSensorStatus = dao.__roomTypeConverter.toStopCommandResponse(stopSensorStatusText)
          val calibrationStatusText: String? = if (cursor.isNull(indexOfCalibrationStatus)) null else cursor.getString(indexOfCalibrationStatus)
          val calibrationStatus = dao.__roomTypeConverter.toCalibrationCommandResponse(calibrationStatusText)
          // The integer column stays nullable, unlike the long and flag columns, which are read
          // without a NULL check.
          val optionalInt: Int? = if (cursor.isNull(indexOfOptionalInt)) null else cursor.getInt(indexOfOptionalInt)
          val thirdText: String? = if (cursor.isNull(indexOfThirdText)) null else cursor.getString(indexOfThirdText)
          val stringSetText: String? = if (cursor.isNull(indexOfStringSet)) null else cursor.getString(indexOfStringSet)
          val stringSet = dao.__roomTypeConverter.toSet(stringSetText)
          val fourthText: String? = if (cursor.isNull(indexOfFourthText)) null else cursor.getString(indexOfFourthText)
          val fifthText: String? = if (cursor.isNull(indexOfFifthText)) null else cursor.getString(indexOfFifthText)
          // secondText, fourthText, fifthText and the converted string set must all be non-null. A
          // NULL in any of them, or a null result from the set converter, throws before the row is
          // added.
          val entity = TxServiceRecordEntity(firstText, secondText!!, firstLong, firstFlag, secondLong, secondFlag,
              txCommState, txTimeOffsetInfo, encryptionInfo, diagnosticReadings, calibrationBounds, deviceList,
              authenticationErrors, communicationErrors, stopSensorStatus, calibrationStatus, optionalInt, thirdText,
              stringSet!!, fourthText!!, fifthText!!)
          // The id is not a constructor argument, so it is set afterwards from the same column
          // used as the map key.
          entity.recordId = cursor.getLong(indexOfRecordId)
          // The lookup cannot miss, because the first pass added a key for every row of this same
          // cursor; that is what makes the !! below hold.
          val sensorReadings = readingsByRecordId.get(cursor.getLong(indexOfRecordId))
          result.add(TxServiceRecordWithSensorReading(entity, sensorReadings!!))
        }
        // Marked successful only after every row has been built; an exception at any earlier step
        // skips this line.
        dao.__db.setTransactionSuccessful()
        return result
      } finally {
        // Both run whether the run succeeds or throws: the cursor is closed first, then the query
        // is handed back to Room.
        cursor.close()
        statement.release()
      }
    } finally {
      // Placed in the outer finally so the transaction also closes when the query call itself
      // throws.
      dao.__db.endTransaction()
    }
  }

  /**
   * Performs the same steps as fetchRecords, but only when selector i passes the check; the column
   * names are built with different keys and formulas. It returns the record list or null.
   */
  private fun dispatchInternal2(i: Int, vararg os: Any?): Any? {
    // Only the matching selector runs the query.
    if (i % (ValueCache.getValue() xor 0xdaf37513.toInt()) != 328) {
      // A failed check returns before the transaction, the query or the release, so the statement
      // stays unreleased. Kotlin's % keeps the sign of i, so a negative i gives a remainder of
      // zero or less and can never equal 328.
      return null
    }
    // From here on the flow matches fetchRecords: the transaction opens, the query runs and the
    // cursor is closed in the inner finally.
    dao.__db.beginTransaction()
    try {
      val cursor: Cursor = query(dao.__db, statement, true, null)
      try {
        // Column names are kept encoded and decoded at run time.
        val indexOfFirstText = getColumnIndexOrThrow(cursor,
            PayloadLoader.decodeField("", (StateRegisters.computeSeed() xor 0x72b1).toShort()))
        val indexOfSecondText = getColumnIndexOrThrow(cursor,
            CryptoUtils.decodeName("", (StateRegisters.computeSeed() xor 0x77f9).toShort(),
                (StateRegisters.computeSeed() xor 0x435d).toShort()))
        // inv flips the drawn bits before truncation to a 16-bit key.
        val indexOfFirstLong = getColumnIndexOrThrow(cursor,
            TxStateHelper.decodeState("", (StateSource.nextInt() xor 0x7ffd).inv().toShort()))
        val firstFlagName = run {
          val base = (MersenneTwister.nextInt() xor 0x63cc).toShort().toInt()
          val offset = (MersenneTwister.nextInt() xor 0x5a79).toShort().toInt()
          val codes = IntArray(25)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // Subtracts base plus position, then the offset: base 2, offset 3 and position 1
            // remove 6.
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - (base + length) - offset)
            length++
          }
          String(codes, 0, length)
        }
        val indexOfFirstFlag = getColumnIndexOrThrow(cursor, firstFlagName)
        val secondLongName = run {
          val key = (StateRegisters.computeSeed() xor 0x4086).toShort().toInt()
          val codes = IntArray(22)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // Key plus position is subtracted, so position 0 subtracts just the key.
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - (key + length))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfSecondLong = getColumnIndexOrThrow(cursor, secondLongName)
        val secondFlagName = run {
          val base = (SeedTable.getCachedInt() xor 0x4bc).toShort().toInt()
          val step = (SeedTable.getCachedInt() xor 0x4c5a).toShort().toInt()
          val codes = IntArray(32)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // (position × step) xor base is subtracted; at position 0 this reduces to base alone.
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - ((length * step) xor base))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfSecondFlag = getColumnIndexOrThrow(cursor, secondFlagName)
        val txCommStateName = run {
          val key = (SeedTable.getCachedInt() xor 0x372a).toShort().toInt()
          val codes = IntArray(13)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // key xor position is subtracted: key 8 at position 1 gives 9, and key 9 at position 1
            // gives 8.
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - (key xor length))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfTxCommState = getColumnIndexOrThrow(cursor, txCommStateName)
        val txTimeOffsetInfoName = run {
          val key = (SeedTable.getCachedInt() xor 0x308a).toShort().toInt()
          val codes = IntArray(19)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // Key plus position is added rather than subtracted.
            codes[length] = charSet.codePointOf(key + length + charSet.valueOf(codePoint))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfTxTimeOffsetInfo = getColumnIndexOrThrow(cursor, txTimeOffsetInfoName)
        val indexOfEncryptionInfo = getColumnIndexOrThrow(cursor,
            ContextLocator.decodeLocation("", (ValueCache.getValue() xor 0x396b).toShort(),
                (ValueCache.getValue() xor 0x10bf).toShort()))
        val diagnosticReadingsName = run {
          val key = (StateRegisters.computeSeed() xor 0x5598).toShort().toInt()
          val codes = IntArray(15)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // Three times the key plus the position is subtracted: key 1 at position 2 removes 5.
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - (key + key + key + length))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfDiagnosticReadings = getColumnIndexOrThrow(cursor, diagnosticReadingsName)
        val calibrationBoundsName = run {
          // The bits are inverted before truncation; twice the key plus the position is then
          // subtracted.
          val key = (EntropySource.nextSecureInt() xor 0x28b8).inv().toShort().toInt()
          val codes = IntArray(18)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - (key + key + length))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfCalibrationBounds = getColumnIndexOrThrow(cursor, calibrationBoundsName)
        val deviceListName = run {
          val base = (RandomSource.getCachedInt() xor 0x7352).toShort().toInt()
          val offset = (RandomSource.getCachedInt() xor 0x5cd).toShort().toInt()
          val codes = IntArray(11)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // base + position + offset is added: base 1, offset 2 and position 4 add 7.
            codes[length] = charSet.codePointOf(base + length + charSet.valueOf(codePoint) + offset)
            length++
          }
          String(codes, 0, length)
        }
        val indexOfDeviceList = getColumnIndexOrThrow(cursor, deviceListName)
        val authenticationErrorsName = run {
          // Only the low 16 bits of the xor are kept, so the upper ffff half of the literal does
          // not affect the key.
          val key = (StateSource.nextInt() xor 0xffffa927.toInt()).toShort().toInt()
          val codes = IntArray(21)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            val table = KeyTable.table
            val mask = table[length % table.size].toInt()
            // The xor is applied after adding the position: key 4 at position 1 with mask 3 gives
            // 5 xor 3, which is 6.
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - ((key + length) xor mask))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfAuthenticationErrors = getColumnIndexOrThrow(cursor, authenticationErrorsName)
        val communicationErrorsName = run {
          val base = (MersenneTwister.nextInt() xor 0x7e0d).toShort().toInt()
          val offset = (MersenneTwister.nextInt() xor 0x4014).toShort().toInt()
          val codes = IntArray(20)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // base + position is subtracted and the offset is added back: base 5, offset 2 and
            // position 1 give a net change of -4.
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - (base + length) + offset)
            length++
          }
          String(codes, 0, length)
        }
        val indexOfCommunicationErrors = getColumnIndexOrThrow(cursor, communicationErrorsName)
        val indexOfStopSensorStatus = getColumnIndexOrThrow(cursor,
            CipherStreamLoader.decodeFile("", (StateRegisters.computeSeed() xor 0x1230).toShort()))
        val indexOfCalibrationStatus = getColumnIndexOrThrow(cursor,
            ReflectiveDispatcher.decodeTarget("", (RandomSource.getCachedInt() xor 0x10f5).toShort(),
                (RandomSource.getCachedInt() xor 0x2fb2).toShort()))
        val optionalIntName = run {
          val base = (RandomSource2.nextInt() xor 0x76b6).toShort().toInt()
          val step = (RandomSource2.nextInt() xor 0x7cdc).toShort().toInt()
          val codes = IntArray(4)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            val table = KeyTable.table
            val mask = table[length % table.size].toInt()
            // The table entry is xored with twice the base plus position × step; with base 1, step
            // 2, position 1 and mask 0, that adds 4.
            codes[length] = charSet.codePointOf((mask xor (base + base + length * step)) + charSet.valueOf(codePoint))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfOptionalInt = getColumnIndexOrThrow(cursor, optionalIntName)
        val thirdTextName = run {
          val key = (StateRegisters.computeSeed() xor 0x2341).toShort().toInt()
          val codes = IntArray(5)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            // Twice the key plus the position is added: key 3 at position 2 adds 8.
            codes[length] = charSet.codePointOf(key + key + length + charSet.valueOf(codePoint))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfThirdText = getColumnIndexOrThrow(cursor, thirdTextName)
        val stringSetName = run {
          val key = (SeedTable.getCachedInt() xor 0x754d).toShort().toInt()
          val codes = IntArray(22)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            val table = KeyTable.table
            val mask = table[length % table.size].toInt()
            // The mask from the wrapping table is xored with twice the key plus the position, and
            // the result is added.
            codes[length] = charSet.codePointOf((mask xor (key + key + length)) + charSet.valueOf(codePoint))
            length++
          }
          String(codes, 0, length)
        }
        val indexOfStringSet = getColumnIndexOrThrow(cursor, stringSetName)
        val indexOfFourthText = getColumnIndexOrThrow(cursor,
            CryptoUtils.decodeName("", (StateSource.nextInt() xor 0x418f).inv().toShort(),
                (StateSource.nextInt() xor 0x57b0).inv().toShort()))
        val indexOfFifthText = getColumnIndexOrThrow(cursor,
            TxStateHelper.decodeState("", (EntropySource.nextSecureInt() xor 0x3b6a).inv().toShort()))
        // The record id name can have at most nine code points and uses the same
        // subtract-then-offset form as the first flag name.
        val recordIdName = run {
          val base = (StateRegisters.computeSeed() xor 0x718c).toShort().toInt()
          val offset = (StateRegisters.computeSeed() xor 0x1e6e).toShort().toInt()
          val codes = IntArray(9)
          val source = StringCursor("")
          var length = 0
          while (source.hasNext()) {
            val codePoint = source.next()
            val charSet = CharacterSet.of(codePoint)
            codes[length] = charSet.codePointOf(charSet.valueOf(codePoint) - (base + length) - offset)
            length++
          }
          String(codes, 0, length)
        }
        val indexOfRecordId = getColumnIndexOrThrow(cursor, recordIdName)
        // The map is rebuilt for this run, with one list per distinct record id.
        val readingsByRecordId = LongSparseArray<ArrayList<SensorReadingEntity>>()
        while (cursor.moveToNext()) {
          val recordKey = cursor.getLong(indexOfRecordId)
          if (!readingsByRecordId.containsKey(recordKey)) {
            readingsByRecordId.put(recordKey, ArrayList<SensorReadingEntity>())
          }
        }
        // The rewind is needed for the same reason as in fetchRecords: the second loop must start
        // again from row 0.
        cursor.moveToPosition(-1)
        // Loads the readings into the collected lists before any result references them.
        dao.__fetchRelationshipsensorReadingAscomFendariaCoresdkG7txkitPersistenceEntitiesSensorReadingEntity(readingsByRecordId)
        val result: MutableList<TxServiceRecordWithSensorReading> = ArrayList<TxServiceRecordWithSensorReading>(cursor.count)
        while (cursor.moveToNext()) {
          val firstText: String? = if (cursor.isNull(indexOfFirstText)) null else cursor.getString(indexOfFirstText)
          val secondText: String? = if (cursor.isNull(indexOfSecondText)) null else cursor.getString(indexOfSecondText)
          val firstLong: Long = cursor.getLong(indexOfFirstLong)
          val firstFlag: Boolean = cursor.getInt(indexOfFirstFlag) != 0
          val secondLong: Long = cursor.getLong(indexOfSecondLong)
          val secondFlag: Boolean = cursor.getInt(indexOfSecondFlag) != 0
          val txCommStateText: String? = if (cursor.isNull(indexOfTxCommState)) null else cursor.getString(indexOfTxCommState)
          // A NULL in the state column throws here and stops the run.
          val txCommState = dao.__roomTypeConverter.toTxCommState(txCommStateText!!)
          val txTimeOffsetInfoText: String? = if (cursor.isNull(indexOfTxTimeOffsetInfo)) null else cursor.getString(indexOfTxTimeOffsetInfo)
          val txTimeOffsetInfo = dao.__roomTypeConverter.toTxTimeOffsetInfo(txTimeOffsetInfoText)
          val encryptionInfoText: String? = if (cursor.isNull(indexOfEncryptionInfo)) null else cursor.getString(indexOfEncryptionInfo)
          val encryptionInfo = dao.__roomTypeConverter.toG7EncryptionInfo(encryptionInfoText)
          val diagnosticReadingsText: String? = if (cursor.isNull(indexOfDiagnosticReadings)) null else cursor.getString(indexOfDiagnosticReadings)
          val diagnosticReadings = dao.__roomTypeConverter.toG7DiagnosticReadingList(diagnosticReadingsText)
          val calibrationBoundsText: String? = if (cursor.isNull(indexOfCalibrationBounds)) null else cursor.getString(indexOfCalibrationBounds)
          val calibrationBounds = dao.__roomTypeConverter.toG7CalibrationBounds(calibrationBoundsText)
          val deviceListText: String? = if (cursor.isNull(indexOfDeviceList)) null else cursor.getString(indexOfDeviceList)
          val deviceList = dao.__roomTypeConverter.toG7DeviceList(deviceListText)
          val authenticationErrorsText: String? = if (cursor.isNull(indexOfAuthenticationErrors)) null else cursor.getString(indexOfAuthenticationErrors)
          val authenticationErrors = dao.__roomTypeConverter.toG7AuthenticationErrorList(authenticationErrorsText)
          val communicationErrorsText: String? = if (cursor.isNull(indexOfCommunicationErrors)) null else cursor.getString(indexOfCommunicationErrors)
          val communicationErrors = dao.__roomTypeConverter.toG7CommunicationErrorList(communicationErrorsText)
          val stopSensorStatusText: String? = if (cursor.isNull(indexOfStopSensorStatus)) null else cursor.getString(indexOfStopSensorStatus)
          val stopSensorStatus = dao.__roomTypeConverter.toStopCommandResponse(stopSensorStatusText)
          val calibrationStatusText: String? = if (cursor.isNull(indexOfCalibrationStatus)) null else cursor.getString(indexOfCalibrationStatus)
          val calibrationStatus = dao.__roomTypeConverter.toCalibrationCommandResponse(calibrationStatusText)
          val optionalInt: Int? = if (cursor.isNull(indexOfOptionalInt)) null else cursor.getInt(indexOfOptionalInt)
          val thirdText: String? = if (cursor.isNull(indexOfThirdText)) null else cursor.getString(indexOfThirdText)
          val stringSetText: String? = if (cursor.isNull(indexOfStringSet)) null else cursor.getString(indexOfStringSet)
          val stringSet = dao.__roomTypeConverter.toSet(stringSetText)
          val fourthText: String? = if (cursor.isNull(indexOfFourthText)) null else cursor.getString(indexOfFourthText)
          val fifthText: String? = if (cursor.isNull(indexOfFifthText)) null else cursor.getString(indexOfFifthText)
          // The same non-null rules apply: a NULL in any of the required text or set fields ends
          // the run with an exception.
          val entity = TxServiceRecordEntity(firstText, secondText!!, firstLong, firstFlag, secondLong, secondFlag,
              txCommState, txTimeOffsetInfo, encryptionInfo, diagnosticReadings, calibrationBounds, deviceList,
              authenticationErrors, communicationErrors, stopSensorStatus, calibrationStatus, optionalInt, thirdText,
              stringSet!!, fourthText!!, fifthText!!)
          entity.recordId = cursor.getLong(indexOfRecordId)
          val sensorReadings = readingsByRecordId.get(cursor.getLong(indexOfRecordId))
          // Each result pairs the entity with the shared list for its id, in cursor order.
          result.add(TxServiceRecordWithSensorReading(entity, sensorReadings!!))
        }
        // Reached only when every row converted without an exception.
        dao.__db.setTransactionSuccessful()
        return result
      } finally {
        cursor.close()
        statement.release()
      }
    } finally {
      dao.__db.endTransaction()
    }
  }

  /**
   * Passes the caller's selector and spreads its arguments unchanged into dispatchInternal2,
   * returning the record list or null.
   */
  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return dispatchInternal2(i, *os)
  }
}
