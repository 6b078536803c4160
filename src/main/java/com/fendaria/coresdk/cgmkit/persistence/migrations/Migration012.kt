/*
 * Upgrades the Room database from schema 11 to 12 by copying stored key/value rows into another
 * table and rewriting two saved JSON records as BulkDataInventory and BulkDataDeviceSettings rows.
 * migrate uses the one SupportSQLiteDatabase it receives and runs four steps in a fixed order: the
 * key copy, one built SQL statement, the device-settings conversion, then the inventory
 * conversion. Every table name, column name, SQL text and marker is built at run time, either by a
 * decode call or by an inline loop that walks a StringCursor and shifts each character's code
 * within its CharacterSet by an offset taken from a seed() value and the character's position.
 * Both conversions follow one pattern: read one row by key, parse it with Gson, fall back to
 * recovery models when a required field is null, and insert a new row with CONFLICT_IGNORE.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataDeviceSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataInventory
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings132DebugRecovery
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings132ReleaseRecovery
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimInventoryRecord
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimInventoryRecord132DebugRecovery
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimInventoryRecord132ReleaseRecovery
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.devutils.isInternalKey
import com.fendaria.coresdk.cgmkit.persistence.entities.GenericKeyValue
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.StateRandom
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ConstantSourceD
import com.google.gson.JsonParseException
import java.util.Date
import java.util.UUID

/**
 * Migrates the database from version 11 to 12.
 */
@VisibleForTesting
object Migration012 : Migration(11, 12) {

    /**
     * Room calls this when it opens a version 11 database with this migration registered. An
     * exception that escapes any step ends the migration, while per-row failures in the key copy
     * are caught and skipped.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        migrateInternalBulkDataKeys(db)
        // The SQL statement runs after every key/value row has been copied and before either
        // record conversion reads its source row.
        db.execSQL(run {
            // seed() xor the constant is cut to 16 bits by toShort. In the Int arithmetic below
            // the Short is sign-extended, so a result of 0x8000 counts as -32768, not 32768.
            val key = (ValueCache.seed() xor 0x1764).toShort()
            val chars = IntArray(36)
            val reader = StringCursor("")
            var length = 0
            // Each pass reads one character, finds its CharacterSet, and writes the character at
            // that set's code plus an offset. For example, with key 3, the third character (length
            // 2) with code 4 becomes fromCode(3 + 3 + 2 + 4) = fromCode(12).
            while (reader.hasNext()) {
                val c = reader.next()
                val set = CharacterSet.forChar(c)
                // chars has 36 slots, so the built text must be at most 36 characters long or this
                // write throws ArrayIndexOutOfBoundsException.
                chars[length] = set.fromCode(key + key + length + set.codeOf(c))
                length++
            }
            // Only the first length entries go into the string, so unused slots are left out.
            String(chars, 0, length)
        })
        // The device-settings conversion runs before the inventory conversion. Both run only after
        // the key copy and the SQL statement.
        convertSlimDeviceToBulkDataDevice(db)
        convertSlimInventoryToBulkDataInventory(db)
    }

    /**
     * Copies every stored key/value row into the new table, prefixing internal keys.
     */
    private fun migrateInternalBulkDataKeys(db: SupportSQLiteDatabase) {
        // The query returns the stored key/value rows. The two column indexes are looked up once
        // here and reused for every row.
        val cursor = db.query(KeyTable.decodeString("", (IntSourceC.seed() xor 0xfffffc84.toInt()).toShort()))
        // The offset for each character is the seed-derived first plus second plus the character's
        // position. With first 2 and second 5, position 1 adds 8 to the code.
        val keyIdx = cursor.getColumnIndexOrThrow(run {
            val first = (IntSourceC.seed() xor 0xffffec59.toInt()).toShort()
            val second = (IntSourceC.seed() xor 0xffffa2bc.toInt()).toShort()
            val chars = IntArray(3)
            val reader = StringCursor("")
            var length = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val set = CharacterSet.forChar(c)
                chars[length] = set.fromCode(set.codeOf(c) + first + length + second)
                length++
            }
            String(chars, 0, length)
        })
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. Both
        // indexes are therefore non-negative once these lines complete, which makes the keyIdx >=
        // 0 test below true for every row.
        val valueIdx = cursor.getColumnIndexOrThrow(
            CryptoUtils.decode("", (IntSourceC.seed() xor 0xfffff72e.toInt()).toShort())
        )
        // The do-while runs its body once before it checks moveToNext. On an empty result
        // moveToFirst returns false, the reads inside the try throw, the catch absorbs the
        // exception, and nothing is inserted.
        cursor.moveToFirst()
        do {
            if (keyIdx >= 0) {
                // Any exception thrown while reading, building or inserting one row is caught
                // below, so that row is skipped and the loop continues with the next one.
                try {
                    val key = cursor.getString(keyIdx)
                    val value = cursor.getString(valueIdx)
                    // A new ContentValues is created for each row. It holds the old value, four
                    // columns set to 0 and the key column, so nothing carries over between rows.
                    val values = ContentValues()
                    values.put(
                        ArchiveScanner.decode(
                            "",
                            (ConstantSourceD.seed() xor 0x56e4).toShort(),
                            (ConstantSourceD.seed() xor 0x57cc).toShort()
                        ),
                        value
                    )
                    values.put(CipherStreamLoader.decode("", (ValueCache.seed() xor 0x1bd5).toShort()), 0)
                    values.put(
                        ReflectiveDispatcher.decode(
                            "",
                            (ConstantSourceD.seed() xor 0x3117).toShort(),
                            (ConstantSourceD.seed() xor 0x7d83).toShort()
                        ),
                        0
                    )
                    values.put(run {
                        val first = (StateRandom.seed() xor 0xffffaba6.toInt()).toShort()
                        val second = (StateRandom.seed() xor 0xffffbd61.toInt()).toShort()
                        val chars = IntArray(33)
                        val reader = StringCursor("")
                        var length = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val set = CharacterSet.forChar(c)
                            // KeyTable.keys is used cyclically, with position length taking entry
                            // length % size. A four-entry table gives entries 0, 1, 2, 3, 0, 1 for
                            // positions 0 to 5.
                            val entry = KeyTable.keys[length % KeyTable.keys.size]
                            // The mask is first + first + length * second, xored with the table
                            // entry and then added to the character's code. With first 1 and
                            // second 2, position 3 gives a mask of 8 before the xor.
                            chars[length] = set.fromCode((entry.toInt() xor (first + first + length * second)) + set.codeOf(c))
                            length++
                        }
                        String(chars, 0, length)
                    }, 0)
                    values.put(DiagnosticHelper.decode("", (StateRandom.seed() xor 0xfffff3ec.toInt()).toShort()), 0)
                    // key!! throws NullPointerException for a null stored key. The catch turns
                    // that into a skipped row.
                    val internalKey = key!!.isInternalKey()
                    val table = run {
                        val first = (RandomSource2.seed() xor 0x579a).toShort()
                        val chars = IntArray(10)
                        val reader = StringCursor("")
                        var length = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val set = CharacterSet.forChar(c)
                            val entry = KeyTable.keys[length % KeyTable.keys.size]
                            // The table name is rebuilt for every row, but its inputs are the same
                            // for each row, so every row is inserted into the same table.
                            chars[length] = set.fromCode(((first + first + length) xor entry.toInt()) + set.codeOf(c))
                            length++
                        }
                        String(chars, 0, length)
                    }
                    val column = run {
                        val first = (ValueCache.seed() xor 0x66eb).toShort()
                        val second = (ValueCache.seed() xor 0x7b3a).toShort()
                        val chars = IntArray(10)
                        val reader = StringCursor("")
                        var length = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val set = CharacterSet.forChar(c)
                            val entry = KeyTable.keys[length % KeyTable.keys.size]
                            chars[length] = set.fromCode(set.codeOf(c) - (entry.toInt() xor (length * second + first)))
                            length++
                        }
                        String(chars, 0, length)
                    }
                    // Keys for which isInternalKey() is false are copied unchanged. Internal keys
                    // get the decoded prefix prepended before they are stored.
                    if (!internalKey) {
                        values.put(column, key)
                    } else {
                        values.put(column, TxStateHelper.decode("", (MersenneTwister.seed() xor 0x71cf).toShort()) + key)
                    }
                    // With CONFLICT_REPLACE, if two source rows hit the same unique constraint in
                    // the target table, the row read later overwrites the earlier one.
                    db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
                } catch (e: Exception) {
                    e.stackTraceToString()
                    run {
                        val first = (ValueCache.seed() xor 0x671c).toShort()
                        val second = (ValueCache.seed() xor 0x7520).toShort()
                        val chars = IntArray(12)
                        val reader = StringCursor("")
                        var length = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val set = CharacterSet.forChar(c)
                            chars[length] = set.fromCode(set.codeOf(c) - (first + length) - second)
                            length++
                        }
                        String(chars, 0, length)
                    }
                }
            }
        } while (cursor.moveToNext())
        cursor.close()
    }

    /**
     * Last inventory record needs to be Slimmed and pushed to new table
     */
    private fun convertSlimInventoryToBulkDataInventory(db: SupportSQLiteDatabase) {
        // The old inventory JSON is stored under this raw key. The key is concatenated between a
        // built prefix and suffix, so it becomes part of the SQL text rather than a bound
        // argument.
        val rawKey = InternalKey.BULK_DATA_LAST_INVENTORY_CONTENT.rawKey
        val prefix = run {
            val first = (ValueCache.seed() xor 0xc45).toShort()
            val second = (ValueCache.seed() xor 0x929).toShort()
            val chars = IntArray(43)
            val reader = StringCursor("")
            var length = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val set = CharacterSet.forChar(c)
                chars[length] = set.fromCode(set.codeOf(c) - (first + length) + second)
                length++
            }
            String(chars, 0, length)
        }
        val suffix = run {
            val first = (IntSourceC.seed() xor 0x34ff).inv().toShort()
            val chars = IntArray(1)
            val reader = StringCursor("")
            var length = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val set = CharacterSet.forChar(c)
                chars[length] = set.fromCode((first.toInt() xor length) + set.codeOf(c))
                length++
            }
            String(chars, 0, length)
        }
        // The query text is prefix + rawKey + suffix; the suffix loop's array holds a single
        // character.
        val cursor = db.query(prefix + rawKey + suffix)
        // When no row matches, there is nothing to convert and the function writes nothing.
        if (cursor.count > 0) {
            val dataColumn = ReflectiveDispatcher.decode(
                "",
                (MersenneTwister.seed() xor 0x305e).toShort(),
                (MersenneTwister.seed() xor 0x677f).toShort()
            )
            // The same column name is used to read the old JSON here and to write the new
            // serialized value later.
            val jsonIdx = cursor.getColumnIndexOrThrow(dataColumn)
            // Only the first matching row is converted.
            cursor.moveToFirst()

            // load the data
            val inventoryJson = cursor.getString(jsonIdx)

            // Gson can leave a Kotlin non-null field null when the JSON lacks it. Reading
            // appVersion.length then throws NullPointerException. The same happens when fromJson
            // returns null for empty input. Either case sends the text to the recovery branch.
            val record: SlimInventoryRecord? = try {
                JsonHelper.gsonWithNoAdapters.fromJson(
                    inventoryJson,
                    SlimInventoryRecord::class.java
                ).also { it.appVersion.length }
            } catch (e: JsonParseException) {
                // Text that Gson cannot parse yields null, and no inventory row is written.
                null
            } catch (e: NullPointerException) {
                // the record was stored in an older format; recover it
                val isDebugRecord = inventoryJson!!.contains(run {
                    // The recovery layout is chosen by searching the raw JSON for this built
                    // marker. If the marker is present, the debug model is used; otherwise the
                    // release model is used.
                    val first = (IntSourceC.seed() xor 0x16ee).inv().toShort()
                    val second = (IntSourceC.seed() xor 0xffffbea5.toInt()).toShort()
                    val chars = IntArray(16)
                    val reader = StringCursor("")
                    var length = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val set = CharacterSet.forChar(c)
                        val entry = KeyTable.keys[length % KeyTable.keys.size]
                        chars[length] = set.fromCode((entry.toInt() xor (first + first + length * second)) + set.codeOf(c))
                        length++
                    }
                    String(chars, 0, length)
                })
                if (isDebugRecord) {
                    val debugRecord = JsonHelper.gsonWithNoAdapters.fromJson(
                        inventoryJson,
                        SlimInventoryRecord132DebugRecovery::class.java
                    )

                    // The debug layout provides three values, passed by position as software
                    // number, app version and accessories.
                    SlimInventoryRecord(
                        debugRecord.softwareNumber_j,
                        debugRecord.appVersion_w,
                        debugRecord.otherwiseAccessories_g
                    )
                } else {
                    // The release layout is converted by toSlimInventoryRecord, called inside run
                    // with SlimInventoryRecord132ReleaseRecovery as receiver.
                    SlimInventoryRecord132ReleaseRecovery.run {
                        JsonHelper.gsonWithNoAdapters.fromJson(
                            inventoryJson,
                            SlimInventoryRecord132ReleaseRecovery::class.java
                        ).toSlimInventoryRecord()
                    }
                }
            }

            if (record != null) {
                // The new record gets Date(86400000L), which is exactly one day of milliseconds
                // after the epoch, and a fresh random UUID. Model and OS release come from Build
                // when the migration runs, so they describe the device running the upgrade.
                val data = BulkDataInventory(
                    Date(86400000L),
                    UUID.randomUUID(),
                    "",
                    "",
                    "",
                    0u,
                    record.softwareNumber,
                    record.appVersion,
                    Build.MODEL,
                    Build.VERSION.RELEASE,
                    record.otherwiseAccessories,
                    record.connections
                )

                // The row is written under BULK_DATA_LATEST_INVENTORY_RECORD, not the
                // LAST_INVENTORY_CONTENT key it was read from. This function does not delete the
                // source row.
                val post = InternalKey.BULK_DATA_LATEST_INVENTORY_RECORD
                val value: KeyValue =
                    GenericKeyValue(post.rawKey, data).toKeyValue()

                val values = ContentValues()
                // The key column gets the new key's text, and five more columns are set to 0
                // below.
                val postKey = post.rawKey.toString()
                values.put(run {
                    val first = (ConstantSourceD.seed() xor 0x3c2f).toShort()
                    val chars = IntArray(10)
                    val reader = StringCursor("")
                    var length = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val set = CharacterSet.forChar(c)
                        chars[length] = set.fromCode(set.codeOf(c) - (first + length))
                        length++
                    }
                    String(chars, 0, length)
                }, postKey)
                values.put(dataColumn, value.value)
                values.put(
                    SdkUtils.decodeWithKeys(
                        "",
                        (StateRandom.seed() xor 0xffffc77b.toInt()).toShort(),
                        (StateRandom.seed() xor 0xffffd63b.toInt()).toShort()
                    ),
                    0
                )
                values.put(run {
                    val first = (StateRegisters.seed() xor 0x77e).toShort()
                    val chars = IntArray(14)
                    val reader = StringCursor("")
                    var length = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val set = CharacterSet.forChar(c)
                        chars[length] = set.fromCode(set.codeOf(c) - (first.toInt() xor length))
                        length++
                    }
                    String(chars, 0, length)
                }, 0)
                values.put(run {
                    val first = (RandomSource2.seed() xor 0x6b34).toShort()
                    val chars = IntArray(33)
                    val reader = StringCursor("")
                    var length = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val set = CharacterSet.forChar(c)
                        chars[length] = set.fromCode(first + length + set.codeOf(c))
                        length++
                    }
                    String(chars, 0, length)
                }, 0)
                values.put(
                    ContextLocator.decode(
                        "",
                        (StateRandom.seed() xor 0xffffc3ab.toInt()).toShort(),
                        (StateRandom.seed() xor 0xffffcf78.toInt()).toShort()
                    ),
                    0
                )

                // insert into new table
                db.insert(run {
                    // This builds the target table name. With CONFLICT_IGNORE, an existing
                    // conflicting row is kept and this insert is dropped, so running the
                    // conversion again does not overwrite data.
                    val first = (ConstantSourceD.seed() xor 0x73f2).toShort()
                    val chars = IntArray(10)
                    val reader = StringCursor("")
                    var length = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val set = CharacterSet.forChar(c)
                        // first is subtracted three times, together with the position. With first
                        // 2, position 1 lowers the code by 7.
                        chars[length] = set.fromCode(set.codeOf(c) - (first + first + first + length))
                        length++
                    }
                    String(chars, 0, length)
                }, SQLiteDatabase.CONFLICT_IGNORE, values)
            }
        }
    }

    /**
     * Last device settings record needs to be Slimmed and pushed to new table
     */
    private fun convertSlimDeviceToBulkDataDevice(db: SupportSQLiteDatabase) {
        // This follows the same read, parse, recover and insert steps as the inventory conversion,
        // using the device-settings keys.
        val rawKey = InternalKey.BULK_DATA_LAST_DEVICESETTINGS_CONTENT.rawKey
        val prefix = PayloadLoader.decode("", (RandomSource2.seed() xor 0x267d).toShort())
        // The query text is the decoded prefix, the raw key and a decoded suffix joined directly.
        val cursor = db.query(
            prefix + rawKey + CryptoUtils.decodeWithKeys(
                "",
                (IntSourceC.seed() xor 0xffffca32.toInt()).toShort(),
                (IntSourceC.seed() xor 0xffff8f4b.toInt()).toShort()
            )
        )

        // load it if it exists, move on if not
        if (cursor.count > 0) {
            // The cursor is moved to the first matching row before the data column is looked up,
            // and only that row is used.
            cursor.moveToFirst()

            // This column name is used both to read the old JSON and to write the new value.
            val dataColumn = TxStateHelper.decode("", (MersenneTwister.seed() xor 0x6e88).toShort())

            // load the data
            val json = cursor.getString(cursor.getColumnIndexOrThrow(dataColumn))

            // Reading appVersion.length forces a NullPointerException when Gson leaves a required
            // field null or returns null, which sends the text to the recovery branch.
            val slimDeviceSettings: SlimDeviceSettings? = try {
                JsonHelper.gsonWithNoAdapters.fromJson(json, SlimDeviceSettings::class.java).also { it.appVersion.length }
            } catch (e: JsonParseException) {
                // Unparseable JSON gives null, so no device-settings row is written.
                null
            } catch (e: NullPointerException) {
                // the record was stored in an older format; recover it
                val isDebugRecord = json!!.contains(
                    DiagnosticHelper.decodeWithKeys(
                        "",
                        (MersenneTwister.seed() xor 0x72bf).toShort(),
                        (MersenneTwister.seed() xor 0x65e).toShort()
                    )
                )
                // The decoded marker found in the JSON selects the debug layout; otherwise the
                // release layout is used.
                if (isDebugRecord) {
                    val debugRecovery = JsonHelper.gsonWithNoAdapters.fromJson(
                        json,
                        SlimDeviceSettings132DebugRecovery::class.java
                    )

                    // The debug fields go by position into blinded, mmol and 24-hour flags, then
                    // language, software number and app version. Null strings become "".
                    SlimDeviceSettings(
                        debugRecovery.isBlindedMode_d,
                        debugRecovery.isMmolDisplayMode_v,
                        debugRecovery.is24HourMode_a,
                        debugRecovery.language_j ?: "",
                        debugRecovery.softwareNumber_g ?: "",
                        debugRecovery.appVersion_w ?: ""
                    )
                } else {
                    val releaseRecovery = JsonHelper.gsonWithNoAdapters.fromJson(
                        json,
                        SlimDeviceSettings132ReleaseRecovery::class.java
                    )

                    // pw, hw and ow fill the three flags in the same order as the debug mapping.
                    // gw, lw and iw fill language, software number and app version, with "" for
                    // null.
                    SlimDeviceSettings(
                        releaseRecovery.pw,
                        releaseRecovery.hw,
                        releaseRecovery.ow,
                        releaseRecovery.gw ?: "",
                        releaseRecovery.lw ?: "",
                        releaseRecovery.iw ?: ""
                    )
                }
            }

            if (slimDeviceSettings != null) {
                // The argument order differs from SlimDeviceSettings: 24-hour mode comes first,
                // then blinded and mmol. After the flags come language, an empty string, app
                // version and software number. The date matches the inventory record.
                val data = BulkDataDeviceSettings(
                    Date(86400000L),
                    slimDeviceSettings.is24HourMode,
                    slimDeviceSettings.isBlindedMode,
                    slimDeviceSettings.isMmolDisplayMode,
                    slimDeviceSettings.language,
                    "",
                    slimDeviceSettings.appVersion,
                    slimDeviceSettings.softwareNumber
                )

                // The new row uses the LATEST_DEVICESETTINGS key, so it never collides with the
                // LAST_DEVICESETTINGS_CONTENT row it was read from.
                val post = InternalKey.BULK_DATA_LATEST_DEVICESETTINGS_RECORD
                val value: KeyValue =
                    GenericKeyValue(post.rawKey, data).toKeyValue()

                val values = ContentValues()
                val postKey = post.rawKey.toString()
                values.put(SdkUtils.decode("", (StateRegisters.seed() xor 0x276a).toShort()), postKey)
                // The serialized BulkDataDeviceSettings goes into the same column the old JSON
                // came from.
                values.put(dataColumn, value.value)
                // This offset is first plus the position minus second. With first 4 and second 1,
                // position 2 adds 5.
                values.put(run {
                    val first = (StateRandom.seed() xor 0xffffdc70.toInt()).toShort()
                    val second = (StateRandom.seed() xor 0xffffaf9e.toInt()).toShort()
                    val chars = IntArray(16)
                    val reader = StringCursor("")
                    var length = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val set = CharacterSet.forChar(c)
                        chars[length] = set.fromCode(first + length + set.codeOf(c) - second)
                        length++
                    }
                    String(chars, 0, length)
                }, 0)
                // Four more columns are set to 0, the same as in the inventory insert.
                values.put(KeyTable.decodeChars("", (StateRandom.seed() xor 0x6e5d).inv().toShort()), 0)
                values.put(KeyTable.decodeString("", (RandomSource2.seed() xor 0x1289).toShort()), 0)
                values.put(
                    CommandHelper.decode(
                        "",
                        (IntSourceC.seed() xor 0x392d).inv().toShort(),
                        (IntSourceC.seed() xor 0x6466).inv().toShort()
                    ),
                    0
                )

                // insert into table
                db.insert(run {
                    val first = (RandomSource2.seed() xor 0x78e0).toShort()
                    val chars = IntArray(10)
                    val reader = StringCursor("")
                    var length = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val set = CharacterSet.forChar(c)
                        val entry = KeyTable.keys[length % KeyTable.keys.size]
                        // Each character's code is lowered by a table entry xored with first +
                        // position, and the table is used cyclically as in the key copy.
                        chars[length] = set.fromCode(set.codeOf(c) - (entry.toInt() xor (first + length)))
                        length++
                    }
                    String(chars, 0, length)
                }, SQLiteDatabase.CONFLICT_IGNORE, values)
            }
        }
    }
}
