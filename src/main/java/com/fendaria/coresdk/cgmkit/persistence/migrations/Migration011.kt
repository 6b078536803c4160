/*
 * Carries a Room schema step from version 10 to 11 that runs SQL statements and rewrites stored
 * key values in place. Both `migrate` and `migrationInternalKeys` forward to one `dispatch`
 * routine, which reduces an opcode by a run-time divisor and runs one of two routines. Each
 * routine first builds every SQL text, table name, column name and prefix at run time. It does
 * this by shifting each code point of a literal by keys taken from seed sources and `KeyTable`.
 * The routine then queries the database and walks the cursor, prepending a prefix to each stored
 * value that `isInternalKey` accepts.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.coresdk.cgmkit.devutils.isInternalKey
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

/**
 * A singleton `Migration` for the 10 to 11 step; Room identifies it by these two versions, so
 * another migration with the same pair would compete with it.
 */
@VisibleForTesting
object Migration011 : Migration(
    10, 11
) {

    /**
     * Room calls this once while upgrading from version 10; the whole schema step is whichever
     * `dispatch` branch this opcode reaches, with `db` as its only argument.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        dispatch(193484, db)
    }

    /**
     * Sends the same database through `dispatch` with a different opcode, so it can land on the
     * other branch than `migrate` does, depending on the run-time divisor.
     */
    private fun migrationInternalKeys(db: SupportSQLiteDatabase) {
        dispatch(29025, db)
    }

    /**
     * The spread passes the caller's arguments unchanged; every path through `dispatch` returns
     * null, so callers get no result back.
     */
    fun dispatchPublic(opcode: Int, vararg args: Any?): Any? =
        dispatch(opcode, *args)

    // Selects the routine to run from the opcode; all SQL and names are decoded
    // code point by code point at run time.
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        // Declared without a value; each of the two branches assigns it exactly once, and the
        // `else` branch returns before `close` could read it unassigned.
        val cursor: Cursor
        // The divisor comes from a seed at run time, so which opcode reaches which branch is not
        // fixed here. Kotlin's `%` keeps the dividend's sign, so a negative remainder falls to
        // `else`, and a zero divisor throws `ArithmeticException`.
        when (opcode % (SeedTable.seed() xor 0xdaf37513.toInt())) {
            3 -> {
                // The first argument must be a `SupportSQLiteDatabase`; anything else throws
                // `ClassCastException` before any SQL runs.
                val db = args[0] as SupportSQLiteDatabase

                // `toShort` keeps only the low 16 bits, so the key lies in -32768..32767; for
                // example 0x12345 becomes 0x2345, that is 9029.
                val columnKey = (KeySource.seed() xor 0x1880).toShort().toInt()
                // The literal may yield at most 10 code points; an eleventh would overflow this
                // array and throw outside any `try`, aborting the migration.
                val columnChars = IntArray(10)
                val columnCursor = StringCursor("")
                var columnLength = 0
                while (columnCursor.hasNext()) {
                    val codePoint = columnCursor.nextCodePoint()
                    val charSet = CharacterSet.forCodePoint(codePoint)
                    val value = charSet.getCodePointValue(codePoint)
                    val keyMaterial = KeyTable.keyMaterial
                    // Key bytes repeat cyclically: with four bytes of key material, position 5
                    // uses byte 1. The shift subtracted at a position is that byte XORed with the
                    // key plus the position.
                    val keyByte = keyMaterial[columnLength % keyMaterial.size].toInt()
                    columnChars[columnLength] =
                        charSet.encodeCodePoint(value - (keyByte xor (columnKey + columnLength)))
                    columnLength++
                }
                // Builds the string from the first `columnLength` code points only, so unused
                // array slots are ignored.
                val columnName = String(columnChars, 0, columnLength)

                // The query text uses two keys: position i is shifted down by `queryOffset + i`
                // and then up by `queryShift`.
                val queryOffset = (SeedTable.seed() xor 0x70a9).toShort().toInt()
                val queryShift = (SeedTable.seed() xor 0x2e8f).toShort().toInt()
                val queryChars = IntArray(24)
                val queryCursor = StringCursor("")
                var queryLength = 0
                while (queryCursor.hasNext()) {
                    val codePoint = queryCursor.nextCodePoint()
                    val charSet = CharacterSet.forCodePoint(codePoint)
                    val value = charSet.getCodePointValue(codePoint)
                    queryChars[queryLength] =
                        charSet.encodeCodePoint(value - (queryOffset + queryLength) + queryShift)
                    queryLength++
                }
                // `moveToFirst`'s result is ignored, so the `do` body runs once even on an empty
                // result. The `count` check inside is what stops that pass from reading a row.
                cursor = db.query(String(queryChars, 0, queryLength))
                cursor.moveToFirst()
                // Prefixes every stored internal key with a decoded prefix.
                do {
                    try {
                        // A missing column throws here and the `catch` absorbs it. In a Kotlin
                        // `do`-`while`, `continue` jumps to `moveToNext`, so skipped rows still
                        // advance the cursor.
                        val columnIndex = cursor.getColumnIndexOrThrow(columnName)
                        if (columnIndex < 0 || cursor.count <= 0) continue
                        // A null value throws on `!!` and is caught, leaving that row unchanged.
                        val storedKey = cursor.getString(columnIndex)!!
                        // Only values that `isInternalKey` accepts are rewritten; all others keep
                        // their stored value.
                        if (!storedKey.isInternalKey()) continue
                        // The old value is bound as the argument for the placeholders in the
                        // decoded where clause, so the update targets the rows still holding it.
                        val whereArgs = arrayOf(storedKey)
                        val values = ContentValues()
                        val builder = StringBuilder()

                        val prefixKey = (KeySource.seed() xor 0x16ad).toShort().toInt()
                        val prefixChars = IntArray(13)
                        val prefixCursor = StringCursor("")
                        var prefixLength = 0
                        while (prefixCursor.hasNext()) {
                            val codePoint = prefixCursor.nextCodePoint()
                            val charSet = CharacterSet.forCodePoint(codePoint)
                            prefixChars[prefixLength] = charSet.encodeCodePoint(
                                (prefixKey xor prefixLength) + charSet.getCodePointValue(codePoint)
                            )
                            prefixLength++
                        }
                        val prefix = String(prefixChars, 0, prefixLength)
                        // The new value is the prefix followed by the old value; prefix P and
                        // stored key K give the text PK.
                        values.put(columnName, builder.append(prefix).append(storedKey).toString())

                        val tableKey = (KeySource.seed() xor 0x3997).toShort().toInt()
                        val tableStep = (KeySource.seed() xor 0x7625).toShort().toInt()
                        val tableChars = IntArray(10)
                        val tableCursor = StringCursor("")
                        var tableLength = 0
                        while (tableCursor.hasNext()) {
                            val codePoint = tableCursor.nextCodePoint()
                            val charSet = CharacterSet.forCodePoint(codePoint)
                            val value = charSet.getCodePointValue(codePoint)
                            // Here the shift grows with position: position i adds `(i * tableStep)
                            // xor tableKey` to the literal's value.
                            val mask = tableLength * tableStep
                            tableChars[tableLength] = charSet.encodeCodePoint((mask xor tableKey) + value)
                            tableLength++
                        }
                        val tableName = String(tableChars, 0, tableLength)

                        val whereKey = (ValueCache.seed() xor 0x7d3d).inv().toShort().toInt()
                        val whereStep = (ValueCache.seed() xor 0x3f7b).inv().toShort().toInt()
                        val whereChars = IntArray(15)
                        val whereCursor = StringCursor("")
                        var whereLength = 0
                        while (whereCursor.hasNext()) {
                            val codePoint = whereCursor.nextCodePoint()
                            val charSet = CharacterSet.forCodePoint(codePoint)
                            val value = charSet.getCodePointValue(codePoint)
                            val keyMaterial = KeyTable.keyMaterial
                            val keyByte = keyMaterial[whereLength % keyMaterial.size].toInt()
                            // The where clause mixes a cycling key byte with twice `whereKey` plus
                            // `whereLength * whereStep`, so every position has its own mask.
                            val mask = keyByte xor (whereKey + whereKey + whereLength * whereStep)
                            whereChars[whereLength] = charSet.encodeCodePoint(mask + value)
                            whereLength++
                        }
                        val whereClause = String(whereChars, 0, whereLength)

                        // `CONFLICT_REPLACE` means that if the prefixed value collides with a
                        // unique constraint, SQLite deletes the conflicting row and the update
                        // still succeeds.
                        db.update(tableName, SQLiteDatabase.CONFLICT_REPLACE, values, whereClause, whereArgs)
                    } catch (e: Exception) {
                        // The trace and a decoded message are built but leave nothing behind, so
                        // one failing row is skipped and the loop goes on to the next row.
                        e.stackTraceToString()
                        val messageKey = (SaltSource.seed() xor 0x1a47).toShort().toInt()
                        val messageChars = IntArray(12)
                        val messageCursor = StringCursor("")
                        var messageLength = 0
                        while (messageCursor.hasNext()) {
                            val codePoint = messageCursor.nextCodePoint()
                            val charSet = CharacterSet.forCodePoint(codePoint)
                            val value = charSet.getCodePointValue(codePoint)
                            messageChars[messageLength] =
                                charSet.encodeCodePoint(messageKey + messageKey + messageLength + value)
                            messageLength++
                        }
                        String(messageChars, 0, messageLength)
                    }
                } while (cursor.moveToNext())
            }

            // Runs five schema statements in a fixed order before the row pass, so the query below
            // sees their effects. Any failure in them propagates out of `dispatch`, because only
            // the per-row work is guarded.
            4 -> {
                val db = args[0] as SupportSQLiteDatabase

                val firstOffset = (SeedTable.seed() xor 0x455a).toShort().toInt()
                val firstStep = (SeedTable.seed() xor 0x4da8).toShort().toInt()
                val firstChars = IntArray(718)
                val firstCursor = StringCursor("")
                var firstLength = 0
                while (firstCursor.hasNext()) {
                    val codePoint = firstCursor.nextCodePoint()
                    val charSet = CharacterSet.forCodePoint(codePoint)
                    val value = charSet.getCodePointValue(codePoint)
                    val keyMaterial = KeyTable.keyMaterial
                    val keyByte = keyMaterial[firstLength % keyMaterial.size].toInt()
                    val mask = firstLength * firstStep + firstOffset
                    firstChars[firstLength] = charSet.encodeCodePoint(value - (keyByte xor mask))
                    firstLength++
                }
                // The first statement may hold up to 718 code points; each is shifted down by the
                // cycling key byte XORed with `i * firstStep + firstOffset`.
                db.execSQL(String(firstChars, 0, firstLength))

                val secondKey = (EntropySource.seed() xor 0x672f).toShort().toInt()
                val secondChars = IntArray(1287)
                val secondCursor = StringCursor("")
                var secondLength = 0
                while (secondCursor.hasNext()) {
                    val codePoint = secondCursor.nextCodePoint()
                    val charSet = CharacterSet.forCodePoint(codePoint)
                    val value = charSet.getCodePointValue(codePoint)
                    // The second statement adds three times the key plus the position; for
                    // example, at position 4 the added shift is `3 * secondKey + 4`.
                    secondChars[secondLength] =
                        charSet.encodeCodePoint(3 * secondKey + secondLength + value)
                    secondLength++
                }
                db.execSQL(String(secondChars, 0, secondLength))

                // The third statement comes from `CommandHelper.decode` with two 16-bit keys from
                // `RandomSource`, and it runs after the first two.
                db.execSQL(
                    CommandHelper.decode(
                        "",
                        (RandomSource.seed() xor 0x49a3).toShort(),
                        (RandomSource.seed() xor 0xdd9).toShort()
                    )
                )
                // `inv` flips every bit before truncation, so x becomes -x - 1; for example 5
                // becomes -6.
                db.execSQL(KeyTable.decode("", (StateSource.seed() xor 0x5f2b).inv().toShort()))

                val fifthOffset = (EntropySource.seed() xor 0x13dc).toShort().toInt()
                val fifthStep = (EntropySource.seed() xor 0x3120).toShort().toInt()
                val fifthChars = IntArray(104)
                val fifthCursor = StringCursor("")
                var fifthLength = 0
                while (fifthCursor.hasNext()) {
                    val codePoint = fifthCursor.nextCodePoint()
                    val charSet = CharacterSet.forCodePoint(codePoint)
                    fifthChars[fifthLength] = charSet.encodeCodePoint(
                        charSet.getCodePointValue(codePoint) - (fifthLength * fifthStep xor fifthOffset)
                    )
                    fifthLength++
                }
                // The fifth statement, at most 104 code points, runs last, just before this
                // branch's column name and query are built.
                db.execSQL(String(fifthChars, 0, fifthLength))

                // The column name subtracts `columnKey xor i` per position, unlike the branch
                // above, which used the cycling key bytes.
                val columnKey = (RandomSource.seed() xor 0xb1d).toShort().toInt()
                val columnChars = IntArray(10)
                val columnCursor = StringCursor("")
                var columnLength = 0
                while (columnCursor.hasNext()) {
                    val codePoint = columnCursor.nextCodePoint()
                    val charSet = CharacterSet.forCodePoint(codePoint)
                    columnChars[columnLength] = charSet.encodeCodePoint(
                        charSet.getCodePointValue(codePoint) - (columnKey xor columnLength)
                    )
                    columnLength++
                }
                val columnName = String(columnChars, 0, columnLength)

                val queryKey = (ValueCache.seed() xor 0x46ea).inv().toShort().toInt()
                val queryChars = IntArray(24)
                val queryCursor = StringCursor("")
                var queryLength = 0
                while (queryCursor.hasNext()) {
                    val codePoint = queryCursor.nextCodePoint()
                    val charSet = CharacterSet.forCodePoint(codePoint)
                    queryChars[queryLength] =
                        charSet.encodeCodePoint(queryKey + queryLength + charSet.getCodePointValue(codePoint))
                    queryLength++
                }
                // Same row walk as the other branch: an empty result still enters the body once
                // and exits through the `count` check.
                cursor = db.query(String(queryChars, 0, queryLength))
                cursor.moveToFirst()
                // Prefixes every stored internal key with a decoded prefix.
                do {
                    try {
                        // The same skip rules apply here: a missing column, an empty result, a
                        // null value or a value not accepted as internal leaves the row unchanged.
                        val columnIndex = cursor.getColumnIndexOrThrow(columnName)
                        if (columnIndex < 0 || cursor.count <= 0) continue
                        val storedKey = cursor.getString(columnIndex)!!
                        if (!storedKey.isInternalKey()) continue
                        val whereArgs = arrayOf(storedKey)
                        val values = ContentValues()
                        val builder = StringBuilder()

                        val prefixOffset = (KeySource.seed() xor 0x3cec).toShort().toInt()
                        val prefixShift = (KeySource.seed() xor 0x34ea).toShort().toInt()
                        val prefixChars = IntArray(13)
                        val prefixCursor = StringCursor("")
                        var prefixLength = 0
                        while (prefixCursor.hasNext()) {
                            val codePoint = prefixCursor.nextCodePoint()
                            val charSet = CharacterSet.forCodePoint(codePoint)
                            val value = charSet.getCodePointValue(codePoint)
                            // Position i of the prefix gets `prefixOffset + i - prefixShift` added
                            // to its value.
                            prefixChars[prefixLength] =
                                charSet.encodeCodePoint(prefixOffset + prefixLength + value - prefixShift)
                            prefixLength++
                        }
                        val prefix = String(prefixChars, 0, prefixLength)
                        values.put(columnName, builder.append(prefix).append(storedKey).toString())

                        val tableKey = (KeySource.seed() xor 0x3eb).toShort().toInt()
                        val tableChars = IntArray(10)
                        val tableCursor = StringCursor("")
                        var tableLength = 0
                        while (tableCursor.hasNext()) {
                            val codePoint = tableCursor.nextCodePoint()
                            val charSet = CharacterSet.forCodePoint(codePoint)
                            val value = charSet.getCodePointValue(codePoint)
                            // The table name subtracts `3 * tableKey + i` at position i.
                            tableChars[tableLength] =
                                charSet.encodeCodePoint(value - (3 * tableKey + tableLength))
                            tableLength++
                        }
                        val tableName = String(tableChars, 0, tableLength)

                        val whereKey = (ValueCache.seed() xor 0x3219).inv().toShort().toInt()
                        val whereChars = IntArray(15)
                        val whereCursor = StringCursor("")
                        var whereLength = 0
                        while (whereCursor.hasNext()) {
                            val codePoint = whereCursor.nextCodePoint()
                            val charSet = CharacterSet.forCodePoint(codePoint)
                            val value = charSet.getCodePointValue(codePoint)
                            whereChars[whereLength] =
                                charSet.encodeCodePoint(value - (whereKey + whereKey + whereLength))
                            whereLength++
                        }
                        val whereClause = String(whereChars, 0, whereLength)

                        // Rewrites matching rows in the table decoded above, under the same
                        // replace-on-conflict rule as the other branch.
                        db.update(tableName, SQLiteDatabase.CONFLICT_REPLACE, values, whereClause, whereArgs)
                    } catch (e: Exception) {
                        // Any per-row exception ends here; the `DiagnosticHelper` result is not
                        // kept, and the walk continues with `moveToNext`.
                        e.stackTraceToString()
                        DiagnosticHelper.decode(
                            "",
                            (RandomSource.seed() xor 0x14e8).toShort(),
                            (RandomSource.seed() xor 0xd63).toShort()
                        )
                    }
                } while (cursor.moveToNext())
            }

            else -> return null
        }
        // Reached only after one of the two branches has assigned and fully walked the cursor.
        cursor.close()
        // Both branches end here with null, so no caller gets a value from a completed routine.
        return null
    }
}
