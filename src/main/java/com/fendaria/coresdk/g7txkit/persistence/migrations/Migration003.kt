/*
 * Upgrades the Room database from schema 2 to 3. It first runs six SQL statements whose text is
 * decoded at run time. If the injected Share Alert migrator's table exists, it then moves that
 * table's records and runs one more statement built from a decoded prefix plus the table name. A
 * failure in that record step is swallowed. Any other exception is rethrown as
 * DBInitError.FailedToInitializeDatabase.
 */
package com.fendaria.coresdk.g7txkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBInitError
import com.fendaria.coresdk.cgmkit.persistence.migrations.IShareAlertEventRecordMigrator
import com.fendaria.coresdk.g7txkit.persistence.isTableExists
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.KeyedDecoder
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateCounter
import com.fendaria.sdkutils.reflect.StateMixer
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import kotlinx.coroutines.runBlocking

@VisibleForTesting
object Migration003 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The error message is decoded before the try block so that the outer catch can use it.
        // Its shift at each index is (index * errorStep) xor errorKey.
        val errorKey = (EntropySource.seed() xor 0xde8).toShort().toInt()
        val errorStep = (EntropySource.seed() xor 0x7163).toShort().toInt()
        val verboseErrorMessage = decodeString(39) { index -> (index * errorStep) xor errorKey }
        try {
            // The SQL statements are kept encoded and decoded at run time.
            val firstStatementKey = (RandomSource.seed() xor 0x746b).toShort().toInt()
            // The shift here grows by one per character. For example, with a key of 5, the
            // character at index 3 moves by 5 + 5 + 3 = 13.
            db.execSQL(decodeString(787) { index -> firstStatementKey + firstStatementKey + index })
            db.execSQL(StringDecoder.decode("", (RandomSource.seed() xor 0x2b89).toShort()))
            val thirdStatementKey = (SeedTable.seed() xor 0x6c36).toShort().toInt()
            val thirdStatementStep = (SeedTable.seed() xor 0x5250).toShort().toInt()
            // The shift cycles through KeyTable.KEYS by index modulo the table size, mixes in a
            // linear index term, and is negated.
            db.execSQL(decodeString(28) { index ->
                val keys = KeyTable.KEYS
                -(keys[index % keys.size].toInt() xor (index * thirdStatementStep + thirdStatementKey))
            })
            db.execSQL(TextDecoder.decode("", (StateCounter.seed() xor 0x60c2).toShort()))
            val fifthStatementKey = (StateRegisters.seed() xor 0x280f).toShort().toInt()
            val fifthStatementStep = (StateRegisters.seed() xor 0x3638).toShort().toInt()
            db.execSQL(decodeString(114) { index -> -(fifthStatementKey + index) - fifthStatementStep })
            val sixthStatementKey = (ValueCache.seed() xor 0x7313).toShort().toInt()
            db.execSQL(decodeString(145) { index -> -(sixthStatementKey + index) })

            // Migrate Share Alert event records
            val shareAlertEventRecordMigrator = InjectedValues.get(IShareAlertEventRecordMigrator::class)
            // This return ends migrate, but the six statements above have already run. Without the
            // table there are no records to move.
            if (!db.isTableExists(shareAlertEventRecordMigrator.tableName)) return
            try {
                // migrate is synchronous, so runBlocking holds the calling thread until the
                // suspending record migration finishes.
                runBlocking { shareAlertEventRecordMigrator.migrateRecords(db) }
                val tableName = shareAlertEventRecordMigrator.tableName
                val statementPrefix = KeyedDecoder.decode(
                    "",
                    (ValueCache.seed() xor 0x1ece).toShort(),
                    (ValueCache.seed() xor 0x44a3).toShort()
                )
                // This statement runs only after migrateRecords returns without throwing.
                db.execSQL(statementPrefix + tableName)
            } catch (e: Exception) {
                // A failed record migration does not fail the database migration.
                val failureKey = (StateMixer.seed() xor 0x1a93).inv().toShort().toInt()
                decodeString(12) { index -> -(failureKey xor index) }
                e.message
            }
        } catch (e: Exception) {
            // This wraps failures from the statements above, the injection lookup and the table
            // check, and keeps the original exception as the cause.
            throw DBInitError.FailedToInitializeDatabase(verboseErrorMessage, e)
        }
    }

    // Builds a string from the encoded characters, shifting each one by offset(index).
    private inline fun decodeString(size: Int, offset: (Int) -> Int): String {
        // size is only a capacity. If the cursor yields more code points than size, the write
        // below goes past the array.
        val codePoints = IntArray(size)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charSet = CharacterSet.forCodePoint(codePoint)
            // Each code point is shifted by offset(length) inside its own character set and then
            // mapped back to a code point.
            codePoints[length] = charSet.toCodePoint(charSet.toIndex(codePoint) + offset(length))
            length++
        }
        // Only the first length entries are used, so a shorter input gives a shorter string.
        return String(codePoints, 0, length)
    }
}
