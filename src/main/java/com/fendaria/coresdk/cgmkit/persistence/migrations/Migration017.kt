/*
 * Moves the database from schema version 16 to 17 through one integer-selected dispatcher. migrate
 * and the private record step each pass a fixed selector to dispatch, which picks a branch from
 * the remainder of that selector modulo a seed-derived divisor. One branch runs five SQL
 * statements and then invokes the record step. The other copies key and value rows from a query
 * into a table or, when the query returns no rows, runs a single statement instead. Every SQL
 * text, table name and column name is built at run time by decodeString or a decoder object from
 * seed-derived 16-bit keys.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import android.content.ContentValues
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.coresdk.cgmkit.devutils.internalKeyMap
import com.fendaria.sdkutils.reflect.BuildSeed
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.CodePointIterator
import com.fendaria.sdkutils.reflect.ColumnSeed
import com.fendaria.sdkutils.reflect.DispatchSeed
import com.fendaria.sdkutils.reflect.LogSeed
import com.fendaria.sdkutils.reflect.MessageSeed
import com.fendaria.sdkutils.reflect.MixedKeyDecoder
import com.fendaria.sdkutils.reflect.OffsetDecoder
import com.fendaria.sdkutils.reflect.QuerySeed
import com.fendaria.sdkutils.reflect.RotateDecoder
import com.fendaria.sdkutils.reflect.SchemaSeed
import com.fendaria.sdkutils.reflect.ShiftDecoder
import com.fendaria.sdkutils.reflect.ShortKeyDecoder
import com.fendaria.sdkutils.reflect.SingleKeyDecoder
import com.fendaria.sdkutils.reflect.TableSeed
import com.fendaria.sdkutils.reflect.TwinKeyDecoder

object Migration017 : Migration(16, 17) {

    @JvmField
    val TAG: String = run {
        // toShort keeps only the low 16 bits and toInt sign-extends them, so every key here lies
        // in -32768..32767; for example, a xor result of 0x18000 becomes 0x8000 and then -32768.
        val key = (BuildSeed.value() xor 0xD1CC).toShort().toInt()
        decodeString("", 11) { code, index -> code + key + index }
    }

    /**
     * Room supplies the open database; the branch that selector 82233 reaches depends on the
     * divisor computed in dispatch.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        dispatch(82233, db)
    }

    /**
     * Gives outside callers the same dispatcher; a selector whose remainder is neither 3 nor 4
     * returns null and leaves args untouched.
     */
    fun call(input: Int, vararg args: Any?): Any? {
        return dispatch(input, *args)
    }

    /**
     * Runs the row-copy work by selector; it is invoked last in branch 4, after that branch's
     * statements.
     */
    private fun migrateInternalAuthKeyValueRecords(database: SupportSQLiteDatabase) {
        dispatch(377289, database)
    }

    private fun dispatch(input: Int, vararg args: Any?): Any? {
        // The divisor comes from DispatchSeed at each call; Kotlin's % keeps the dividend's sign,
        // so the positive selectors used here give non-negative remainders, and a zero divisor
        // would throw ArithmeticException.
        when (input % (DispatchSeed.value() xor 0xdaf37513.toInt())) {
            3 -> {
                val database = args[0] as SupportSQLiteDatabase
                val query = TwinKeyDecoder.decode(
                    "",
                    (QuerySeed.value() xor 0x306C).toShort(),
                    (QuerySeed.value() xor 0x5A3B).toShort()
                )
                // use closes the cursor on the early return, on normal exit and on an exception.
                database.query(query).use { cursor ->
                    if (cursor.count > 0) {
                        val keyColumnKey = (QuerySeed.value() xor 0x7191).toShort().toInt()
                        // getColumnIndex returns -1 for an absent column, and the check below
                        // skips the copy in that case.
                        val keyColumn = cursor.getColumnIndex(
                            decodeString("", 3) { code, index -> code - (3 * keyColumnKey + index) }
                        )
                        val valueColumn = cursor.getColumnIndex(
                            ShortKeyDecoder.decode("", (TableSeed.value() xor 0x4060).toShort())
                        )
                        // A fresh cursor sits before the first row, and count > 0 guarantees that
                        // this move lands on a row.
                        cursor.moveToFirst()
                        // Decoded text is not used further
                        MixedKeyDecoder.decode(
                            "",
                            (LogSeed.value() xor 0xEA3C).toShort(),
                            (LogSeed.value() xor 0x07B3).toShort()
                        )

                        if (keyColumn != -1 && valueColumn != -1) {
                            // Each row is handled before moveToNext is tried, so the first row is
                            // never skipped and the loop ends after the last row.
                            while (true) {
                                try {
                                    val storedKey = cursor.getString(keyColumn)
                                    val storedValue: String? = cursor.getString(valueColumn)
                                    // Stored values are mapped back to their internal key name where one matches
                                    val key = internalKeyMap.entries.firstOrNull { it.value == storedKey }?.key ?: storedKey

                                    // A new ContentValues for each row keeps one row's fields out
                                    // of the next insert.
                                    val values = ContentValues()

                                    val keyNameKey = (DispatchSeed.value() xor 0x0F4A).toShort().toInt()
                                    values.put(
                                        decodeString("", 10) { code, index ->
                                            code - (ShortKeyDecoder.keyTable[index % ShortKeyDecoder.keyTable.size].toInt() xor (keyNameKey + index))
                                        },
                                        key
                                    )
                                    // A null stored value is written as an empty string, so this
                                    // column never receives null from the copy.
                                    values.put(
                                        OffsetDecoder.decode(
                                            "",
                                            (DispatchSeed.value() xor 0x3837).toShort(),
                                            (DispatchSeed.value() xor 0xCFFF).toShort()
                                        ),
                                        storedValue ?: ""
                                    )

                                    val firstTimeKey = (ColumnSeed.value() xor 0xCD37).toShort().toInt()
                                    // The two columns set here and below both get 0L for every
                                    // copied row.
                                    values.put(decodeString("", 16) { code, index -> code + (firstTimeKey xor index) }, 0L)

                                    val secondTimeBase = (ColumnSeed.value() xor 0x4B24).toShort().toInt()
                                    val secondTimeStep = (ColumnSeed.value() xor 0x7448).toShort().toInt()
                                    values.put(
                                        decodeString("", 14) { code, index -> code + (secondTimeBase xor (index * secondTimeStep)) },
                                        0L
                                    )

                                    // This column and the next one are both set to 1 for every
                                    // copied row.
                                    values.put(
                                        ShiftDecoder.decode(
                                            "",
                                            (DispatchSeed.value() xor 0x1F4E).toShort(),
                                            (DispatchSeed.value() xor 0x215C).toShort()
                                        ),
                                        1
                                    )

                                    val flagKey = (BuildSeed.value() xor 0xFB18).toShort().toInt()
                                    values.put(decodeString("", 31) { code, index -> 2 * flagKey + index + code }, 1)

                                    val tableKey = (TableSeed.value() xor 0x4AAF).toShort().toInt()
                                    val table = decodeString("", 10) { code, index ->
                                        code + (ShortKeyDecoder.keyTable[index % ShortKeyDecoder.keyTable.size].toInt() xor (2 * tableKey + index))
                                    }
                                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so
                                    // a row that clashes on a unique constraint replaces the
                                    // existing one; two source rows that map to the same key leave
                                    // only the later one.
                                    database.insert(table, 5, values)
                                } catch (e: Exception) {
                                    // Any exception ends the copy loop without being rethrown.
                                    // Rows already inserted stay, and dispatch still returns null,
                                    // so the migration carries on.
                                    e.stackTraceToString()
                                    val messageBase = (ColumnSeed.value() xor 0x77E0).toShort().toInt()
                                    val messageStep = (ColumnSeed.value() xor 0x68D1).toShort().toInt()
                                    decodeString("", 24) { code, index ->
                                        code - (ShortKeyDecoder.keyTable[index % ShortKeyDecoder.keyTable.size].toInt() xor (index * messageStep + messageBase))
                                    }
                                    break
                                }
                                if (!cursor.moveToNext()) {
                                    break
                                }
                            }
                        } else {
                            // When either column is missing, nothing is copied and only a message
                            // string is decoded.
                            val messageKey = (MessageSeed.value() xor 0x54F8).toShort().toInt()
                            decodeString("", 55) { code, index -> 3 * messageKey + index + code }
                        }
                        // With records present the statement below is skipped
                        return null
                    }
                }
                // Reached only when the query returned zero rows, because the populated case
                // returns earlier.
                database.execSQL(
                    RotateDecoder.decode(
                        "",
                        (SchemaSeed.value() xor 0x3759).toShort(),
                        (SchemaSeed.value() xor 0xE402).toShort()
                    )
                )
            }

            4 -> {
                val database = args[0] as SupportSQLiteDatabase

                // Each statement derives its own keys from a seed, so changing one statement's
                // constants does not affect the others.
                val firstKey = (SchemaSeed.value() xor 0xF1CD).toShort().toInt()
                val firstStep = (SchemaSeed.value() xor 0x3046).toShort().toInt()
                database.execSQL(decodeString("", 77) { code, index -> code - ((index * firstStep) xor firstKey) })

                val secondKey = (ColumnSeed.value() xor 0xF626).toShort().toInt()
                database.execSQL(decodeString("", 64) { code, index -> code - (secondKey xor index) })

                database.execSQL(SingleKeyDecoder.decode("", (TableSeed.value() xor 0x4160).toShort()))

                val fourthBase = (TableSeed.value() xor 0x1FB6).toShort().toInt()
                val fourthOffset = (TableSeed.value() xor 0x68BE).toShort().toInt()
                database.execSQL(decodeString("", 523) { code, index -> fourthBase + index + code - fourthOffset })

                val fifthKey = (DispatchSeed.value() xor 0xE120).toShort().toInt()
                database.execSQL(decodeString("", 112) { code, index -> code - (3 * fifthKey + index) })

                // The record step must run after the five statements above, because it works on
                // whatever they have set up.
                migrateInternalAuthKeyValueRecords(database)
            }
        }
        // Both branches and every unmatched selector end here with null.
        return null
    }

    // Decodes an encoded string code point by code point; the transform gets each code and its position
    private inline fun decodeString(encoded: String, capacity: Int, transform: (code: Int, index: Int) -> Int): String {
        // capacity must be at least the number of code points in encoded, or the write below
        // throws ArrayIndexOutOfBoundsException; any unused slots are dropped later.
        val codePoints = IntArray(capacity)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            // Each code point gets its own CharCodec; the transform works on the codec's code and
            // the position, and the result is mapped back to a code point.
            codePoints[index] = codec.fromCode(transform(codec.toCode(codePoint), index))
            index++
        }
        // Only the index slots actually filled are turned into the string.
        return String(codePoints, 0, index)
    }
}
