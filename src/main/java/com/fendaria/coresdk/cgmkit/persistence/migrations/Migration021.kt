/*
 * Moves two upload timestamps out of a shared-preferences file into a database table while the
 * Room schema goes from version 20 to 21, then clears that file. migrate runs one SQL statement
 * and then reaches the preferences through reflective lookups. The class, method, file and column
 * names for those lookups are rebuilt at run time from keys derived with shortKey. For each of the
 * two keys it builds a row of column/value facts and inserts it. Only after both inserts does it
 * clear the preferences and pass the file name to invokeOnPreferencesFile. Every reflective call
 * unwraps InvocationTargetException so callers see the underlying exception.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.sdkutils.reflect.BaseSource
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.NameDecoder
import com.fendaria.sdkutils.reflect.OffsetSource
import com.fendaria.sdkutils.reflect.PadSource
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.ShiftSource
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.SymbolDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.TokenDecoder
import com.fendaria.sdkutils.reflect.TweakSource
import java.io.File
import java.lang.reflect.InvocationTargetException

// Truncates a seeded key to a short, as the decoders expect.
private fun shortKey(seed: Int, mask: Int): Int = (seed xor mask).toShort().toInt()

// Entry of the shared key table for the given character position.
private fun tableKey(index: Int): Int {
    val keys = KeyTable.KEYS
    // Wraps the index so any position maps into the table; with eight entries, position 10 reads
    // entry 2. Positions from decodeChars start at 0, so the remainder is never negative, while an
    // empty table would make the remainder throw ArithmeticException.
    return keys[index % keys.size].toInt()
}

// Rebuilds an obfuscated string: each character is mapped through its character set,
// shifted by [shift] together with its position, and mapped back.
private inline fun decodeChars(encoded: String, capacity: Int, shift: (value: Int, index: Int) -> Int): String {
    // Sized by the caller: if the cursor yields more characters than capacity, the write below
    // throws ArrayIndexOutOfBoundsException, and slots left unused are dropped by the final
    // length.
    val chars = IntArray(capacity)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val charset = CharacterSet.of(code)
        // The shift works in the character set's value space, not on the raw code, so each
        // lambda's arithmetic stays within the same set; index is passed so each position can use
        // a different key.
        chars[index] = charset.fromValue(shift(charset.toValue(code), index))
        index++
    }
    // Only the first index entries become the string, so a capacity larger than needed adds
    // nothing.
    return String(chars, 0, index)
}

/**
 * Room applies this migration when it opens a database stored at version 20 under schema version
 * 21; the context is used only for the reflective preference lookups.
 */
internal class Migration021(@JvmField val applicationContext: Context) : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Example of shortKey: seed 0x12345 with mask 0x4325 gives 0x16060, truncated to 0x6060
        // (24672); a result whose bit 15 is set, such as 0x8FF1, becomes negative (-28687) after
        // sign extension.
        val createKey = shortKey(MaskSource.seed(), 0x4325)
        // Runs before the preferences are touched, so it takes effect even when no preferences
        // file is found; with createKey 5, the character at position 2 is shifted down by 5 xor 2
        // = 7.
        database.execSQL(decodeChars("", 40) { value, index -> value - (createKey xor index) })
        val fileKey = shortKey(SaltSource.seed(), 0x777f)
        val preferencesFile = decodeChars("", 24) { value, index -> fileKey + index + value }
        // A null result means the file was not found on disk, so run is skipped and the migration
        // ends after the SQL statement.
        getSharedPreferencesOrNull(applicationContext, preferencesFile, 0)
            ?.run {
                // Only the glucose key's presence is checked; the alert key is still processed in
                // the loop, so a missing alert entry is inserted with the default value 0.
                if (this.contains(InternalKey.SHARE_SERVICE_GLUCOSE_POST_EVENT_UPLOAD_TIME_KEY.value)) {
                    for (key in
                        listOf(
                            InternalKey.SHARE_SERVICE_GLUCOSE_POST_EVENT_UPLOAD_TIME_KEY,
                            InternalKey.SHARE_SERVICE_ALERT_POST_EVENT_UPLOAD_TIME_KEY
                        )) {
                        // getLong falls back to 0 when the key is absent.
                        val value = this.getLong(key.value, 0L)
                        // Pairs a column name with a value so the row can be listed before it is
                        // turned into ContentValues.
                        data class Fact(
                            val columnName: String,
                            val value: Any,
                        )

                        // These four keys feed the two lambdas in the list below: one column name
                        // is shifted up by timeKey, index and timeOffset, the other down by
                        // countKey plus index and up by countOffset.
                        val timeKey = shortKey(OffsetSource.seed(), 0x6444)
                        val timeOffset = shortKey(OffsetSource.seed(), 0x7cc6)
                        val countKey = shortKey(OffsetSource.seed(), 0x4b2b)
                        val countOffset = shortKey(OffsetSource.seed(), 0x56b6)
                        // Six column/value pairs: the entry's rawKey, the stored time, two
                        // current-time values from separate clock reads, and two constant 1
                        // values.
                        val insertEvent =
                            listOf(
                                Fact(
                                    StringDecoder.decode(
                                        "",
                                        shortKey(PadSource.seed(), 0x54dc).toShort(),
                                        shortKey(PadSource.seed(), 0x4168).toShort()
                                    ),
                                    key.rawKey
                                ),
                                Fact(KeyTable.unmask("", shortKey(ShiftSource.seed(), 0x4c8f).toShort()), value),
                                Fact(
                                    KeyTable.unscramble("", shortKey(OffsetSource.seed(), 0x1335).toShort()),
                                    System.currentTimeMillis()
                                ),
                                Fact(
                                    decodeChars("", 14) { code, index -> timeKey + index + code + timeOffset },
                                    System.currentTimeMillis()
                                ),
                                Fact(TokenDecoder.decode("", shortKey(SeedSource.seed(), 0xffff8ff1.toInt()).toShort()), 1),
                                Fact(
                                    decodeChars("", 31) { code, index -> code - (countKey + index) + countOffset },
                                    1
                                )
                            )
                        var insertEventContentValues = ContentValues().apply {
                            // Values are routed to the typed put overloads; a value that is none
                            // of String, Long or Int, for example if rawKey had another type, is
                            // left out of the row without error.
                            insertEvent.forEach { fact ->
                                when (val factValue = fact.value) {
                                    is String -> put(fact.columnName, factValue)
                                    is Long -> put(fact.columnName, factValue)
                                    is Int -> put(fact.columnName, factValue)
                                }
                            }
                        }
                        val tableKey = shortKey(ShiftSource.seed(), 0xffffadee.toInt())
                        // The table name is rebuilt for each key inside the loop, from the same
                        // seed each time.
                        val tableName = decodeChars("", 10) { code, index -> (tableKey xor index) + code }
                        // A failed insert is caught per key, so the second key is still tried and
                        // the preferences are still cleared afterwards.
                        try {
                            // CONFLICT_REPLACE makes a row that collides on a unique or primary
                            // key replace the existing row instead of failing.
                            database.insert(
                                tableName,
                                SQLiteDatabase.CONFLICT_REPLACE,
                                insertEventContentValues
                            )
                        } catch (e: Exception) {
                            e.stackTrace.toString()
                            val messageKey = shortKey(MaskSource.seed(), 0x3738)
                            val messageStep = shortKey(MaskSource.seed(), 0x1689)
                            decodeChars("", 46) { code, index -> ((index * messageStep) xor messageKey) + code }
                        }
                    }
                    // Clearing happens after both inserts, whether or not they succeeded; apply
                    // writes the change to disk asynchronously.
                    this.edit().clear().apply()
                    // Hands the preferences file name to a reflectively found one-argument method
                    // and keeps its Boolean result as deleted.
                    val deleted = invokeOnPreferencesFile(applicationContext, preferencesFile)
                    val messageKey = shortKey(TweakSource.seed(), 0xc89)
                    val messageStep = shortKey(TweakSource.seed(), 0x174b)
                    decodeChars("", 50) { code, index ->
                        (tableKey(index) xor (messageKey + messageKey + index * messageStep)) + code
                    }
                    deleted.toString()
                }
            }
    }

    private fun getSharedPrefsDir(
        context: Context
    ): File {
        val classKey = shortKey(SaltSource.seed(), 0x6ed9)
        val classStep = shortKey(SaltSource.seed(), 0x5d53)
        val contextClass = Class.forName(decodeChars("", 23) { value, index ->
            (tableKey(index) xor (classKey + classKey + index * classStep)) + value
        })
        val dirMethod = contextClass.getMethod(
            SymbolDecoder.decode("", shortKey(ShiftSource.seed(), 0xffffacff.toInt()).toShort())
        )
        val dir = try {
            dirMethod.isAccessible = true
            dirMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return File((dir as File).parentFile, LabelDecoder.decode("", shortKey(TweakSource.seed(), 0x372b).toShort()))
    }

    private fun settingsFileExists(
        context: Context,
        fileName: String
    ): Boolean {
        val classKey = shortKey(ShiftSource.seed(), 0x4c7b)
        val classStep = shortKey(ShiftSource.seed(), 0xffffa813.toInt())
        val contextClass = Class.forName(decodeChars("", 23) { value, index ->
            value - (tableKey(index) xor (index * classStep + classKey))
        })
        val dirMethod = contextClass.getMethod(NameDecoder.decode("", shortKey(BaseSource.seed(), 0x3663).toShort()))
        val dir = try {
            dirMethod.isAccessible = true
            dirMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val folderKey = shortKey(TweakSource.seed(), 0x7eca)
        val folderOffset = shortKey(TweakSource.seed(), 0x6e13)
        val folder = File(
            (dir as File).parentFile,
            decodeChars("", 12) { value, index -> value - (folderKey + index) - folderOffset }
        )
        return File(folder, fileName + KeyTable.decode("", shortKey(TweakSource.seed(), 0x6d65).toShort())).exists()
    }

    /**
     * Returns the preferences named by key only when the matching file already exists on disk;
     * mode defaults to 0 and is passed through unchanged.
     */
    private fun getSharedPreferencesOrNull(context: Context, key: String, mode: Int = 0): SharedPreferences? {
        val classKey = shortKey(SaltSource.seed(), 0x3cfe)
        // The class name is shifted down by three times classKey plus the position; with classKey
        // 2, position 4 is shifted down by 10.
        val contextClass = Class.forName(decodeChars("", 23) { value, index ->
            value - (classKey + classKey + classKey + index)
        })
        val typeKey = shortKey(PadSource.seed(), 0x3191)
        val stringClass = Class.forName(decodeChars("", 16) { value, index -> value - (typeKey + typeKey + index) })
        val nameKey = shortKey(SaltSource.seed(), 0x1cff)
        val nameOffset = shortKey(SaltSource.seed(), 0x6371)
        // Looked up by a rebuilt name, with a parameter list of the class loaded above and
        // primitive int, matching the (key, mode) arguments passed to invoke below.
        val getSharedPreferencesMethod = contextClass.getMethod(
            decodeChars("", 20) { value, index -> nameKey + index + value + nameOffset },
            stringClass,
            Int::class.javaPrimitiveType
        )
        val preferences = try {
            getSharedPreferencesMethod.isAccessible = true
            // The preferences object is fetched before the file check below and is returned only
            // if that check passes.
            getSharedPreferencesMethod.invoke(context, key, mode) as SharedPreferences?
        } catch (e: InvocationTargetException) {
            // Rethrows the method's own exception instead of the reflection wrapper; if the
            // wrapper carries no cause, !! throws NullPointerException.
            throw e.cause!!
        }
        val dirClassKey = shortKey(TweakSource.seed(), 0x157f)
        val dirClass = Class.forName(decodeChars("", 23) { value, index ->
            value - (tableKey(index) xor (dirClassKey + index))
        })
        val dirMethodKey = shortKey(PadSource.seed(), 0x204f)
        val dirMethodOffset = shortKey(PadSource.seed(), 0x6175)
        // A second reflective call with no arguments must return a File; its parent directory is
        // where the preferences folder is looked for.
        val dirMethod = dirClass.getMethod(decodeChars("", 11) { value, index ->
            value - (dirMethodKey + index) + dirMethodOffset
        })
        val dir = try {
            dirMethod.isAccessible = true
            dirMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val folderKey = shortKey(OffsetSource.seed(), 0x6555)
        // The folder is a sibling of the directory returned above, named by a rebuilt string.
        val folder = File((dir as File).parentFile, decodeChars("", 12) { value, index -> (folderKey xor index) + value })
        val suffixKey = shortKey(SaltSource.seed(), 0x129b)
        val suffixStep = shortKey(SaltSource.seed(), 0xd62)
        // The file name is the key followed by a suffix of at most four characters.
        val fileName = key + decodeChars("", 4) { value, index -> ((index * suffixStep) xor suffixKey) + value }
        // Existence decides the result: a present file yields the fetched preferences and an
        // absent one yields null, which makes migrate skip its copy step.
        return if (File(folder, fileName).exists()) preferences else null
    }

    /**
     * Finds a one-argument method on a class loaded by a rebuilt name, invokes it on the context
     * with the file name, and casts its result to Boolean.
     */
    private fun invokeOnPreferencesFile(
        context: Context,
        sharedPreferenceFileName: String
    ): Boolean {
        val classKey = shortKey(MaskSource.seed(), 0x4c76)
        val classOffset = shortKey(MaskSource.seed(), 0x5ab)
        val contextClass = Class.forName(decodeChars("", 23) { value, index -> value - (classKey + index) - classOffset })
        // The parameter type is loaded by name too, so getMethod matches only a method whose
        // single parameter has exactly that type.
        val parameterType = Class.forName(KeyTable.decode("", shortKey(TweakSource.seed(), 0x15d).toShort()))
        val preferencesFileMethod = contextClass.getMethod(
            TextDecoder.decode(
                "",
                shortKey(OffsetSource.seed(), 0x5f2e).toShort(),
                shortKey(OffsetSource.seed(), 0x7f11).toShort()
            ),
            parameterType
        )
        return try {
            preferencesFileMethod.isAccessible = true
            // A null or non-Boolean result from the invoked method makes the cast throw.
            preferencesFileMethod.invoke(context, sharedPreferenceFileName) as Boolean
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
