/*
 * Copies the first row of one source table into the destination database and records in a
 * key-value store that this table has been migrated, so later calls skip it. Column names, table
 * names, SQL fragments and the marker value are each built at runtime from a key-derived
 * per-character shift. The stored marker is checked first; if it is absent, the code queries the
 * source table, picks a column set by comparing `tableName` against three computed names, runs a
 * cleanup statement on the source, inserts the row into the destination, and finally writes the
 * marker.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.sqlite.db.SupportSQLiteDatabase

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ConstantSourceD
import com.fendaria.sdkutils.reflect.KeySeedSource

/**
 * One instance serves all three migrator interfaces, and `tableName` decides which column set
 * `migrateRecords` copies, so a separate instance is needed per table.
 */
class RecordMigrator(
    private val destinationDatabase: SupportSQLiteDatabase,
    val keyValueDAO: KeyValueDAOWrapper,
    override val tableName: String
) : IShareAlertEventRecordMigrator, ICertificateMetadataRecordMigrator, ISessionKeyDataRecordMigrator {

    /**
     * Returns NotExecuted when the marker already reads as true, and otherwise Executed once the
     * marker has been written, even if no row matched or was copied. Exceptions from the cursor,
     * cleanup SQL or insert propagate, and then no marker is written.
     */
    override suspend fun migrateRecords(sourceDatabase: SupportSQLiteDatabase): RecordMigrationStatus {

        // Column names are stored encoded and decoded at runtime
        val sessionFourthBlobColumn = ConstantSourceD.decode("",
            (RandomSource.key() xor 0x2bb4).toShort(),
            (RandomSource.key() xor 0x324a).toShort())

        // `toShort` keeps only the low 16 bits as a signed value, so a key xor result of 0x9000 is
        // passed as -28672.
        val sessionThirdBlobColumn = DiagnosticHelper.decode("", (ValueCache.key() xor 0x6f47).toShort())

        val sessionSecondBlobColumn = run {
            // The `toShort().toInt()` pair sign-extends the 16-bit value, so 0xFFFF becomes -1
            // rather than 65535.
            val tableKey = (RandomSource.key() xor 0x5037).toShort().toInt()
            val codes = IntArray(22)
            val decoder = StringCursor("")
            var index = 0
            // Each code point is shifted inside its own CharacterSet through toValue and
            // fromValue, so the result stays in the same character class as the input.
            while (decoder.hasNext()) {
                val codePoint = decoder.next()
                val charset = CharacterSet.of(codePoint)
                // The mask cycles through KeyTable.TABLE, restarting at index 0 after the last
                // entry.
                val mask = KeyTable.TABLE[index % KeyTable.TABLE.size].toInt()
                // Adds (2*tableKey + index) xor mask; with tableKey 3, index 1 and mask 4 that is
                // 7 xor 4 = 3, so the value rises by 3.
                codes[index] = charset.fromValue(charset.toValue(codePoint) + ((tableKey + tableKey + index) xor mask))
                index++
            }
            // Only the first `index` slots are used, so the cursor must yield at most 22 code
            // points or the array write overflows.
            String(codes, 0, index)
        }

        val sessionFirstBlobColumn = run {
            // Here the key result is bitwise inverted before narrowing; a key xor result of 0
            // inverts to -1 and stays -1 after `toShort`.
            val offset = (CharCursor.key() xor 0x20a3).inv().toShort().toInt()
            val step = (CharCursor.key() xor 0x68a9).inv().toShort().toInt()
            val codes = IntArray(10)
            val decoder = StringCursor("")
            var index = 0
            while (decoder.hasNext()) {
                val codePoint = decoder.next()
                val charset = CharacterSet.of(codePoint)
                val mask = KeyTable.TABLE[index % KeyTable.TABLE.size].toInt()
                // Subtracts mask xor (index*step + offset); with index 2, step 5, offset 1 and
                // mask 6 that is 11 xor 6 = 13.
                codes[index] = charset.fromValue(charset.toValue(codePoint) - (mask xor (index * step + offset)))
                index++
            }
            String(codes, 0, index)
        }

        val certThirdOptionalIntColumn = run {
            val shift = (RandomSource2.key() xor 0x40a6).toShort().toInt()
            val codes = IntArray(27)
            val decoder = StringCursor("")
            var index = 0
            while (decoder.hasNext()) {
                val codePoint = decoder.next()
                val charset = CharacterSet.of(codePoint)
                // The shift grows by one per character: with shift 2, index 4 adds 2*3 + 4 = 10.
                codes[index] = charset.fromValue(charset.toValue(codePoint) + shift * 3 + index)
                index++
            }
            String(codes, 0, index)
        }

        val certSecondOptionalIntColumn = run {
            val offset = (MersenneTwister.key() xor 0x2794).toShort().toInt()
            val extra = (MersenneTwister.key() xor 0xf20).toShort().toInt()
            val codes = IntArray(29)
            val decoder = StringCursor("")
            var index = 0
            while (decoder.hasNext()) {
                val codePoint = decoder.next()
                val charset = CharacterSet.of(codePoint)
                // Subtracts offset + index + extra; with offset 5, extra 1 and index 3 the value
                // drops by 9.
                codes[index] = charset.fromValue(charset.toValue(codePoint) - (offset + index) - extra)
                index++
            }
            String(codes, 0, index)
        }

        val certFirstOptionalIntColumn = run {
            val offset = (CharCursor.key() xor 0xb094).toShort().toInt()
            val codes = IntArray(12)
            val decoder = StringCursor("")
            var index = 0
            while (decoder.hasNext()) {
                val codePoint = decoder.next()
                val charset = CharacterSet.of(codePoint)
                // Subtracts offset + index, so the first character drops by offset alone and each
                // later one by one more.
                codes[index] = charset.fromValue(charset.toValue(codePoint) - (offset + index))
                index++
            }
            String(codes, 0, index)
        }

        val certSecondTextColumn = run {
            val offset = (RandomSource.key() xor 0x10e).toShort().toInt()
            val step = (RandomSource.key() xor 0x15ff).toShort().toInt()
            val codes = IntArray(14)
            val decoder = StringCursor("")
            var index = 0
            while (decoder.hasNext()) {
                val codePoint = decoder.next()
                val charset = CharacterSet.of(codePoint)
                // At index 0 the xor leaves offset unchanged, so the first character drops by
                // exactly offset.
                codes[index] = charset.fromValue(charset.toValue(codePoint) - ((index * step) xor offset))
                index++
            }
            String(codes, 0, index)
        }

        val certFirstTextColumn = CipherUtils.decode("", (ValueCache.key() xor 0x3329).toShort())

        val alertOptionalTextColumn = IntSourceC.decode("", (RandomSource.key() xor 0x149b).toShort())

        val alertFourthTextColumn = ContextLocator.decode("",
            (SdkUtils.key() xor 0x196c).toShort(),
            (SdkUtils.key() xor 0x5c5e).toShort())

        val alertThirdTextColumn = KeyTable.decode("", (RandomSource2.key() xor 0x2f55).toShort())

        val alertSecondTextColumn = run {
            val shift = (SdkUtils.key() xor 0x73c4).toShort().toInt()
            val codes = IntArray(10)
            val decoder = StringCursor("")
            var index = 0
            while (decoder.hasNext()) {
                val codePoint = decoder.next()
                val charset = CharacterSet.of(codePoint)
                // Subtracts 2*shift + index; with shift 4 the characters drop by 8, 9, 10 and so
                // on.
                codes[index] = charset.fromValue(charset.toValue(codePoint) - (shift + shift + index))
                index++
            }
            String(codes, 0, index)
        }

        val alertIntColumn = run {
            val offset = (MersenneTwister.key() xor 0x75a5).toShort().toInt()
            val extra = (MersenneTwister.key() xor 0xe9a).toShort().toInt()
            val codes = IntArray(13)
            val decoder = StringCursor("")
            var index = 0
            while (decoder.hasNext()) {
                val codePoint = decoder.next()
                val charset = CharacterSet.of(codePoint)
                // The only loop here that adds both key values: offset + extra + index.
                codes[index] = charset.fromValue(offset + index + charset.toValue(codePoint) + extra)
                index++
            }
            String(codes, 0, index)
        }

        val alertFirstTextColumn = CryptoUtils.decode("", (StateRegisters.key() xor 0xfa7e).toShort())

        // The marker key is derived from `tableName`, so each table keeps its own migrated flag in
        // the same key-value store.
        val keyValueTableName = this.tableName + CipherStreamLoader.decode("", (StateRegisters.key() xor 0xc9d2).toShort())

        // parseBoolean yields true only for the text "true" in any letter case; null or any other
        // stored value gives false. A lookup that throws also counts as not migrated, so the copy
        // runs again.
        val alreadyMigrated = try {
            java.lang.Boolean.parseBoolean(this.keyValueDAO.getValue(keyValueTableName))
        } catch (e: Exception) {
            false
        }

        // Returning here means the source database is never queried for a table already marked.
        if (alreadyMigrated) {
            return RecordMigrationStatus.NotExecuted
        }

        // The SQL is formed by plain concatenation of a computed prefix and `tableName`, so
        // `tableName` is used unescaped.
        var query = sourceDatabase.query(DiagnosticHelper.decode("", (SdkUtils.key() xor 0x2b39).toShort()) + tableName)

        // The three table checks are exclusive: the certificate and session names are compared
        // only when this one fails.
        val isShareAlertTable = tableName == PayloadLoader.decode("", (CharCursor.key() xor 0xcbd4).toShort())

        // SQL run on the source table before the row is copied to the destination
        val sourceCleanupSqlPrefix = run {
            val offset = (RandomSource.key() xor 0x2bee).toShort().toInt()
            val step = (RandomSource.key() xor 0x40ba).toShort().toInt()
            val codes = IntArray(21)
            val decoder = StringCursor("")
            var index = 0
            while (decoder.hasNext()) {
                val codePoint = decoder.next()
                val charset = CharacterSet.of(codePoint)
                val mask = KeyTable.TABLE[index % KeyTable.TABLE.size].toInt()
                codes[index] = charset.fromValue(charset.toValue(codePoint) - (mask xor (index * step + offset)))
                index++
            }
            String(codes, 0, index)
        }

        if (isShareAlertTable) {
            // `use` closes the cursor when the block ends, even if a column read throws; only the
            // first row is read, and any further rows are not copied.
            query.use { cursor ->
                if (cursor.moveToFirst()) {
                    val migratedData = ContentValues()

                    // getColumnIndexOrThrow throws when a required column is missing, which aborts
                    // before the cleanup SQL, the insert and the marker write.
                    migratedData.put(alertFirstTextColumn, cursor.getString(cursor.getColumnIndexOrThrow(alertFirstTextColumn)))
                    migratedData.put(alertIntColumn, cursor.getInt(cursor.getColumnIndexOrThrow(alertIntColumn)))
                    migratedData.put(alertSecondTextColumn, cursor.getString(cursor.getColumnIndexOrThrow(alertSecondTextColumn)))
                    migratedData.put(alertThirdTextColumn, cursor.getString(cursor.getColumnIndexOrThrow(alertThirdTextColumn)))
                    migratedData.put(alertFourthTextColumn, cursor.getString(cursor.getColumnIndexOrThrow(alertFourthTextColumn)))

                    // Unlike the required columns, this one is looked up with getColumnIndex, and
                    // a NULL value is stored as null instead of being read as a string.
                    val optionalTextColumnIndex = cursor.getColumnIndex(alertOptionalTextColumn)
                    val optionalText = if (cursor.isNull(optionalTextColumnIndex)) { null } else { cursor.getString(optionalTextColumnIndex) }
                    migratedData.put(alertOptionalTextColumn, optionalText)

                    // The cleanup runs on the source before the destination insert, so if the
                    // insert fails the source statement has already executed.
                    sourceDatabase.execSQL(sourceCleanupSqlPrefix + tableName)

                    this.destinationDatabase.insert(tableName,
                        SQLiteDatabase.CONFLICT_NONE,
                        migratedData)
                } else {
                    // An empty table still gets the cleanup statement, nothing is inserted, and
                    // the marker below is still written.
                    sourceDatabase.execSQL(sourceCleanupSqlPrefix + tableName)
                }
            }
        } else {
            val isCertificateTable = tableName == TxStateHelper.decode("", (KeySeedSource.key() xor 0x15ba).toShort())

            // These two columns are shared by the certificate and session-key branches, so they
            // are built only when the table is not the share-alert one.
            val sharedIntColumn = run {
                val offset = (SdkUtils.key() xor 0x22e4).toShort().toInt()
                val extra = (SdkUtils.key() xor 0x5b78).toShort().toInt()
                val codes = IntArray(2)
                val decoder = StringCursor("")
                var index = 0
                while (decoder.hasNext()) {
                    val codePoint = decoder.next()
                    val charset = CharacterSet.of(codePoint)
                    codes[index] = charset.fromValue(charset.toValue(codePoint) - (offset + index) - extra)
                    index++
                }
                String(codes, 0, index)
            }

            val sharedBlobColumn = KeyTable.unmask("", (SdkUtils.key() xor 0x38d4).toShort())

            if (isCertificateTable) {
                query.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val migratedData = ContentValues()

                        migratedData.put(certFirstTextColumn, cursor.getString(cursor.getColumnIndexOrThrow(certFirstTextColumn)))
                        migratedData.put(certSecondTextColumn, cursor.getString(cursor.getColumnIndexOrThrow(certSecondTextColumn)))
                        migratedData.put(sharedBlobColumn, cursor.getBlob(cursor.getColumnIndexOrThrow(sharedBlobColumn)))

                        // The isNull check keeps SQL NULL as null in the ContentValues rather than
                        // letting getInt produce a number.
                        val firstOptionalIntIndex = cursor.getColumnIndexOrThrow(certFirstOptionalIntColumn)
                        migratedData.put(certFirstOptionalIntColumn,
                            if (cursor.isNull(firstOptionalIntIndex)) null else cursor.getInt(firstOptionalIntIndex))

                        val secondOptionalIntIndex = cursor.getColumnIndexOrThrow(certSecondOptionalIntColumn)
                        migratedData.put(certSecondOptionalIntColumn,
                            if (cursor.isNull(secondOptionalIntIndex)) null else cursor.getInt(secondOptionalIntIndex))

                        val thirdOptionalIntIndex = cursor.getColumnIndexOrThrow(certThirdOptionalIntColumn)
                        migratedData.put(certThirdOptionalIntColumn,
                            if (cursor.isNull(thirdOptionalIntIndex)) null else cursor.getInt(thirdOptionalIntIndex))

                        // This integer column has no null check, so it is copied as whatever
                        // getInt returns.
                        migratedData.put(sharedIntColumn, cursor.getInt(cursor.getColumnIndexOrThrow(sharedIntColumn)))

                        sourceDatabase.execSQL(sourceCleanupSqlPrefix + tableName)

                        this.destinationDatabase.insert(tableName,
                            SQLiteDatabase.CONFLICT_NONE,
                            migratedData)
                    } else {
                        sourceDatabase.execSQL(sourceCleanupSqlPrefix + tableName)
                    }
                }
            } else {
                val sessionKeyTableName = run {
                    val offset = (RandomSource.key() xor 0x5272).toShort().toInt()
                    val step = (RandomSource.key() xor 0x4389).toShort().toInt()
                    val codes = IntArray(16)
                    val decoder = StringCursor("")
                    var index = 0
                    while (decoder.hasNext()) {
                        val codePoint = decoder.next()
                        val charset = CharacterSet.of(codePoint)
                        codes[index] = charset.fromValue(charset.toValue(codePoint) - ((index * step) xor offset))
                        index++
                    }
                    String(codes, 0, index)
                }

                // A `tableName` matching none of the three names copies nothing, yet execution
                // still falls through to store the marker.
                if (tableName == sessionKeyTableName) {
                    query.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val migratedData = ContentValues()

                            // Every column here except the shared integer is copied as raw bytes
                            // with getBlob.
                            migratedData.put(sessionFirstBlobColumn, cursor.getBlob(cursor.getColumnIndexOrThrow(sessionFirstBlobColumn)))
                            migratedData.put(sessionSecondBlobColumn, cursor.getBlob(cursor.getColumnIndexOrThrow(sessionSecondBlobColumn)))
                            migratedData.put(sessionThirdBlobColumn, cursor.getBlob(cursor.getColumnIndexOrThrow(sessionThirdBlobColumn)))
                            migratedData.put(sessionFourthBlobColumn, cursor.getBlob(cursor.getColumnIndexOrThrow(sessionFourthBlobColumn)))
                            migratedData.put(sharedBlobColumn, cursor.getBlob(cursor.getColumnIndexOrThrow(sharedBlobColumn)))
                            migratedData.put(sharedIntColumn, cursor.getInt(cursor.getColumnIndexOrThrow(sharedIntColumn)))

                            sourceDatabase.execSQL(sourceCleanupSqlPrefix + tableName)

                            this.destinationDatabase.insert(tableName,
                                SQLiteDatabase.CONFLICT_NONE,
                                migratedData)
                        } else {
                            sourceDatabase.execSQL(sourceCleanupSqlPrefix + tableName)
                        }
                    }
                }
            }
        }

        // Built the same way as the names above; the next call sees the table as migrated only if
        // parseBoolean reads this value as true.
        val migratedMarkerValue = run {
            val offset = (ValueCache.key() xor 0x66c9).toShort().toInt()
            val codes = IntArray(4)
            val decoder = StringCursor("")
            var index = 0
            while (decoder.hasNext()) {
                val codePoint = decoder.next()
                val charset = CharacterSet.of(codePoint)
                codes[index] = charset.fromValue(charset.toValue(codePoint) - (offset xor index))
                index++
            }
            String(codes, 0, index)
        }

        // The marker is written only after the copy branch finishes without throwing, so a failed
        // copy leaves the table unmarked and it is retried on the next call.
        this.keyValueDAO.insert(KeyValue(keyValueTableName, migratedMarkerValue))

        // Executed is returned for every path that reaches this point, including empty tables and
        // names that matched no branch.
        return RecordMigrationStatus.Executed
    }
}
