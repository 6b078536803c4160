/*
 * Builds four SQL statements at run time from key-seeded decoders and runs them in order to move
 * the schema from version 7 to 8. One error message is derived first and shared by every step.
 * Each statement goes through execOrFail, which wraps any failure in
 * DBInitError.FailedToInitializeDatabase, so the first failure stops the sequence and later
 * statements never run. decodeStatement is the shared per-character loop, and each statement
 * supplies its own shift from code and index.
 */
package com.fendaria.coresdk.g7txkit.persistence.migrations

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.cgmfoundation.systemstate.DBInitError
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.QueryKeySeed
import com.fendaria.sdkutils.reflect.SqlKeySeed
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.StringKeySeed

/**
 * Migration from version 7 to 8: runs four schema statements in order.
 * Any failure is reported as [DBInitError.FailedToInitializeDatabase].
 */
object Migration008: Migration(7, 8) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // Built before any statement runs, so every failing step reports the same text.
        val errorMessage = KeyTable.decode("", (StringKeySeed.value() xor 0x2a71).toShort())

        val firstStatement = StringDecoder.decode("", (SqlKeySeed.value() xor 0x8aa3).toShort())
        execOrFail(db, firstStatement, errorMessage)

        val secondKey = (QueryKeySeed.value() xor 0x5b68).toShort()
        // Adds the key and the character's position to each code, so equal input characters map
        // differently at each index.
        val secondStatement = decodeStatement("", 159) { code, index -> secondKey + index + code }
        execOrFail(db, secondStatement, errorMessage)

        val thirdKey = (SqlKeySeed.value() xor 0x116f).inv().toShort()
        val thirdOffset = (SqlKeySeed.value() xor 0x8594).toShort()
        val thirdStatement = decodeStatement("", 90) { code, index -> thirdKey + index + code - thirdOffset }
        execOrFail(db, thirdStatement, errorMessage)

        val fourthKey = (StringKeySeed.value() xor 0x2a9c).toShort()
        // Subtracts the key three times plus the index; for example, key 2 at index 1 subtracts 7.
        val fourthStatement = decodeStatement("", 96) { code, index -> code - (fourthKey + fourthKey + fourthKey + index) }
        execOrFail(db, fourthStatement, errorMessage)
    }

    private fun execOrFail(db: SupportSQLiteDatabase, sql: String, errorMessage: String) {
        try {
            db.execSQL(sql)
        } catch (error: SQLiteException) {
            // Both branches rethrow the same error type, keeping the original exception as the
            // cause.
            throw DBInitError.FailedToInitializeDatabase(errorMessage, error)

        } catch (error: Exception) {
            throw DBInitError.FailedToInitializeDatabase(errorMessage, error)
        }
    }

    // Decodes an encoded SQL statement character by character; shift maps (code, index) to the output code.
    private inline fun decodeStatement(encoded: String, capacity: Int, shift: (Int, Int) -> Int): String {
        // The capacity fixes the array size, so at most capacity characters can be produced.
        val chars = IntArray(capacity)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.of(ch)
            val code = decoder.codeOf(ch)
            chars[index] = decoder.charOf(shift(code, index))
            index++
        }
        // Only the first index slots are used, one per input character read.
        return String(chars, 0, index)
    }
}
