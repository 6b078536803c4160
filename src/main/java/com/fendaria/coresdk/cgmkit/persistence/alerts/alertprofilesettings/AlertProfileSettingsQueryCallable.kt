/*
 * Runs a Room query inside a database transaction and turns the first row into an
 * AlertProfileSettings, along with a list and an optional record that are looked up by the row's
 * key column. Every public entry point passes a numeric id to route, which reduces that id by a
 * divisor computed at runtime. The result decides whether the query runs with one of two
 * column-name functions or the statement is released. The column names are rebuilt on every call
 * from seed values and decoder helpers, and both name functions are asked for indices 0 to 7 in
 * the same order.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomSQLiteQuery
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CounterSource
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.KeyedDecoder
import com.fendaria.sdkutils.reflect.LongStateSource
import com.fendaria.sdkutils.reflect.PairKeyDecoder
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.ShortPairDecoder
import com.fendaria.sdkutils.reflect.SingleKeyDecoder
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.concurrent.Callable

@Suppress("DEPRECATION")
class AlertProfileSettingsQueryCallable(
    private val dao: AlertProfileSettingsDAO_Impl,
    private val statement: RoomSQLiteQuery
) : Callable<AlertProfileSettings?> {

    /**
     * The id is reduced in route, so which action runs depends on the divisor computed at that
     * moment, not on this constant alone.
     */
    fun loadProfileSettings(): AlertProfileSettings? = route(367613) as AlertProfileSettings?

    override fun call(): AlertProfileSettings? = route(314733) as AlertProfileSettings?

    fun finalize() {
        // As a no-argument finalize method, it can be called by the garbage collector as the
        // object's finalizer, so the reduced id chosen here may run at collection time rather than
        // at a point the caller picks.
        route(140276)
    }

    /**
     * Any id passes through the same reduction, so an id whose remainder is not 1, 3 or 328
     * returns null without touching the database.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = route(id)

    // Operation ids are reduced against a runtime key: 1 and 328 run the query, 3 releases the statement.
    private fun route(id: Int): Any? {
        // Kotlin's % keeps the sign of the dividend, so a negative id gives a remainder of zero or
        // below, which falls through to null. If the divisor came out as 7, id 15 would give 1 and
        // run the query. A divisor of zero makes % throw ArithmeticException.
        return when (id % (StateRegisters.seed() xor 0xdaf37513.toInt())) {
            1 -> loadSettings(::primaryColumnName)
            3 -> {
                statement.release()
                null
            }
            328 -> loadSettings(::alternateColumnName)
            else -> null
        }
    }

    /**
     * The transaction keeps the main row and the two related lookups consistent with each other,
     * and the cursor is closed before the transaction ends.
     */
    private fun loadSettings(columnName: (Int) -> String): AlertProfileSettings? {
        dao.__db.beginTransaction()
        try {
            val _cursor: Cursor = androidx.room.util.query(dao.__db, statement, true, null)
            try {
                // Each index comes from the supplied name function. If a decoded name matches no
                // column in the cursor, getColumnIndexOrThrow throws before any row is read.
                val _cursorIndexOfType: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, columnName(0))
                val _cursorIndexOfText: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, columnName(1))
                val _cursorIndexOfFirstFlag: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, columnName(2))
                val _cursorIndexOfFirstValue: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, columnName(3))
                val _cursorIndexOfSecondValue: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, columnName(4))
                val _cursorIndexOfSecondFlag: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, columnName(5))
                val _cursorIndexOfThirdFlag: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, columnName(6))
                val _cursorIndexOfKey: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, columnName(7))
                // The first pass only gathers keys. An empty ArrayList is stored under every row's
                // key so that the lookup below always finds a list for the key it saw.
                val _collectionAlertSettingsRecord: LongSparseArray<ArrayList<AlertSettingsRecord>> =
                        LongSparseArray()
                val _collectionAlertScheduleRecord: LongSparseArray<AlertScheduleRecord?> =
                        LongSparseArray()
                // Several rows with the same key share one list, because the containsKey check
                // creates a list only the first time. The schedule map simply overwrites its null
                // placeholder for each repeat.
                while (_cursor.moveToNext()) {
                    val _key: Long
                    _key = _cursor.getLong(_cursorIndexOfKey)
                    if (!_collectionAlertSettingsRecord.containsKey(_key)) {
                        _collectionAlertSettingsRecord.put(_key, ArrayList())
                    }
                    val _key_1: Long
                    _key_1 = _cursor.getLong(_cursorIndexOfKey)
                    _collectionAlertScheduleRecord.put(_key_1, null)
                }
                // This rewinds the cursor after the key-collecting pass, before it is read again
                // below.
                _cursor.moveToPosition(-1)
                // Both maps are read back below under the same keys, so whatever these DAO calls
                // store per key ends up in the result.
                dao.__fetchRelationshipalertSettingsRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertSettingsRecord(_collectionAlertSettingsRecord)
                dao.__fetchRelationshipalertsScheduleRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertScheduleRecord(_collectionAlertScheduleRecord)
                val _result: AlertProfileSettings?
                if (_cursor.moveToFirst()) {
                    val _tmpType: AlertProfileType?
                    val _tmp: String?
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfType)
                    }
                    // A NULL type column leaves _tmp null, and the !! then throws
                    // NullPointerException. The text column is treated the same way at the record
                    // constructor.
                    _tmpType = dao.__roomTypeConverter.toAlertProfileType(_tmp!!)
                    val _tmpText: String?
                    if (_cursor.isNull(_cursorIndexOfText)) {
                        _tmpText = null
                    } else {
                        _tmpText = _cursor.getString(_cursorIndexOfText)
                    }
                    val _tmpFirstFlag: Boolean
                    // Any nonzero integer counts as true, so a stored 2 reads as true and 0 reads
                    // as false.
                    _tmpFirstFlag = _cursor.getInt(_cursorIndexOfFirstFlag) != 0
                    val _tmpFirstValue: Long
                    _tmpFirstValue = _cursor.getLong(_cursorIndexOfFirstValue)
                    val _tmpSecondValue: Long
                    _tmpSecondValue = _cursor.getLong(_cursorIndexOfSecondValue)
                    val _tmpSecondFlag: Boolean
                    _tmpSecondFlag = _cursor.getInt(_cursorIndexOfSecondFlag) != 0
                    val _tmpThirdFlag: Boolean
                    _tmpThirdFlag = _cursor.getInt(_cursorIndexOfThirdFlag) != 0
                    val _tmpKey: Long
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey)
                    val _tmpRecord = AlertProfileRecord(_tmpType,_tmpText!!,_tmpFirstFlag,_tmpFirstValue,_tmpSecondValue,_tmpSecondFlag,_tmpThirdFlag,_tmpKey)
                    val _tmpAlertSettingsRecord: ArrayList<AlertSettingsRecord>?
                    val _key_2: Long
                    _key_2 = _cursor.getLong(_cursorIndexOfKey)
                    _tmpAlertSettingsRecord = _collectionAlertSettingsRecord.get(_key_2)
                    val _tmpAlertScheduleRecord: AlertScheduleRecord?
                    val _key_3: Long
                    _key_3 = _cursor.getLong(_cursorIndexOfKey)
                    _tmpAlertScheduleRecord = _collectionAlertScheduleRecord.get(_key_3)
                    // The settings list is non-null for this key because the first pass stored one
                    // under every key. The schedule record may be null if nothing replaced the
                    // placeholder.
                    _result = AlertProfileSettings(_tmpRecord,_tmpAlertSettingsRecord!!,_tmpAlertScheduleRecord)
                } else {
                    _result = null
                }
                // The transaction is marked successful only after the result is built. An
                // exception thrown earlier reaches endTransaction without this mark, so the work
                // is not committed.
                dao.__db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
            }
        } finally {
            dao.__db.endTransaction()
        }
    }

    // Column names as decoded for operation 1, in column order.
    private fun primaryColumnName(index: Int): String = when (index) {
        0 -> {
            // The seed is xored with a constant, inverted, then cut to 16 bits with toShort and
            // sign-extended back to Int. A value of 0x18000, for example, becomes -32768.
            val key = SeedSource.seed().xor(0x51fd).inv().toShort().toInt()
            decodeString("", 25) { position, value -> key + position + value }
        }
        1 -> {
            // CounterSource.seed is read twice. The shift uses offset minus subtrahend plus the
            // position and the value.
            val offset = (CounterSource.seed() xor 0x5640).toShort().toInt()
            val subtrahend = (CounterSource.seed() xor 0x7549).toShort().toInt()
            decodeString("", 27) { position, value -> offset + position + value - subtrahend }
        }
        2 -> {
            val key = RandomSource.seed().xor(0x5b6a).inv().toShort().toInt()
            decodeString("", 31) { position, value -> value - (key + key + key + position) }
        }
        3 -> KeyTable.decode("", (LongStateSource.seed() xor 0x24c4).toShort())
        4 -> {
            // The two seeds are taken in separate calls in this order, and each is combined with
            // its own constant before being passed to the pair decoder.
            val first = RandomSource.seed()
            val second = RandomSource.seed()
            PairKeyDecoder.decode("", first.xor(0x4437).inv().toShort(), second.xor(0x625a).inv().toShort())
        }
        5 -> {
            val key = (RandomSource.seed() xor 0xfffffc11.toInt()).toShort().toInt()
            // The shift mixes a cycling table entry with key plus position. At position 0, for
            // example, it subtracts tableKey(0) xor key from the value.
            decodeString("", 33) { position, value -> value - (tableKey(position) xor (key + position)) }
        }
        6 -> {
            val first = ValueCache.seed()
            KeyedDecoder.decode("", (first xor 0x1668).toShort(), (ValueCache.seed() xor 0x65c8).toShort())
        }
        else -> {
            val key = (LongStateSource.seed() xor 0x5cdd).toShort().toInt()
            decodeString("", 26) { position, value -> (key xor position) + value }
        }
    }

    // Column names as decoded for operation 328, in column order.
    private fun alternateColumnName(index: Int): String = when (index) {
        0 -> {
            // Two seed reads give an xor key and a multiplier for the position, so each
            // character's shift is (position * step) xor key.
            val key = (StateRegisters.seed() xor 0x3578).toShort().toInt()
            val step = (StateRegisters.seed() xor 0x229a).toShort().toInt()
            decodeString("", 25) { position, value -> ((position * step) xor key) + value }
        }
        1 -> {
            val first = EntropySource.seed()
            ShortPairDecoder.decode("", (first xor 0x283f).toShort(), (EntropySource.seed() xor 0x3528).toShort())
        }
        2 -> TextDecoder.decode("", (RandomSource.seed() xor 0xfffff724.toInt()).toShort())
        3 -> {
            val key = (CounterSource.seed() xor 0x30ba).toShort().toInt()
            // Here the key is counted twice and the position added before the xor with the table
            // entry, and the result is added to the value rather than subtracted.
            decodeString("", 23) { position, value -> (tableKey(position) xor (key + key + position)) + value }
        }
        4 -> {
            val offset = RandomSource.seed().xor(0x7c6f).inv().toShort().toInt()
            val step = (RandomSource.seed() xor 0xffffe022.toInt()).toShort().toInt()
            // The position is scaled by step and offset by offset, xored with the table entry, and
            // the result is subtracted from the value.
            decodeString("", 21) { position, value -> value - (tableKey(position) xor (position * step + offset)) }
        }
        5 -> SingleKeyDecoder.decode("", (LongStateSource.seed() xor 0x5a8d).toShort())
        6 -> {
            val first = (SeedSource.seed() xor 0xffffe5e6.toInt()).toShort()
            val second = SeedSource.seed().xor(0x3bb5).inv().toShort()
            TextDecoder.decodePair("", first, second)
        }
        else -> {
            val key = SeedSource.seed().xor(0x29c4).inv().toShort().toInt()
            decodeString("", 26) { position, value -> value - (key + position) }
        }
    }

    private fun tableKey(position: Int): Int {
        // The table is indexed cyclically, so with four entries position 5 reads entry 1. An empty
        // table would make the modulo throw ArithmeticException.
        val keys = KeyTable.keys
        return keys[position % keys.size].toInt()
    }

    // Maps each code point of the encoded text through its character set, shifted by a position-dependent key.
    private inline fun decodeString(encoded: String, capacity: Int, shift: (position: Int, value: Int) -> Int): String {
        // The capacity is the largest number of code points the decoded text may have. More input
        // code points than that throw ArrayIndexOutOfBoundsException.
        val codePoints = IntArray(capacity)
        val cursor = CharCursor(encoded)
        var count = 0
        while (cursor.hasNext()) {
            // The position passed to shift counts code points, not chars, so a surrogate pair
            // advances it only once.
            val codePoint = cursor.nextCodePoint()
            val charset = CharacterSet.forCodePoint(codePoint)
            // The shifted value is mapped back through the same character set that produced it, so
            // each output character stays in its input character's set as that set defines it.
            codePoints[count] = charset.fromValue(shift(count, charset.toValue(codePoint)))
            count++
        }
        // Only the first count entries are used. An out-of-range code point in them makes this
        // String constructor throw IllegalArgumentException.
        return String(codePoints, 0, count)
    }
}
