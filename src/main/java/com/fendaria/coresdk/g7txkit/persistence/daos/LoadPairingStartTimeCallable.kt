/*
 * Reads the first row of a Room query into a PairingStartTimeEntity, or returns null when the
 * query yields no rows. Both call and call_2 go through dispatch, which picks one of two branches
 * by a runtime remainder. Each branch runs the statement, resolves three column indexes, builds
 * the entity from the first row, sets its recordId, and in finally closes the cursor and releases
 * the statement. The branches differ only in how each column name is produced: decoder calls fed
 * by register values, or loops that rebuild a name one code point at a time.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.RoomSQLiteQuery
import com.fendaria.coresdk.g7txkit.persistence.entities.PairingStartTimeEntity
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DualKeyDecoder
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.SeedRegister
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.concurrent.Callable

class LoadPairingStartTimeCallable(
    val dao: TxServiceRecordDao_Impl,
    val statement: RoomSQLiteQuery,
) : Callable<PairingStartTimeEntity?> {
    override fun call(): PairingStartTimeEntity? {
        return dispatch(416310) as PairingStartTimeEntity?
    }

    fun call_2(): PairingStartTimeEntity? {
        return dispatch(401472) as PairingStartTimeEntity?
    }

    // The branch is picked from a runtime key; column names are decoded at runtime.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        // As in the insert callables, a zero divisor throws ArithmeticException. Any remainder
        // other than 1 or 328 returns null before the query runs.
        return when (i % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
            1 -> {
                val _cursor = query(dao.__db, statement, false, null)
                try {
                    val startTimeSeed = SeedRegister.getValue()
                    // getColumnIndexOrThrow throws IllegalArgumentException when the result set
                    // lacks the named column, so a name that doesn't match the query fails here
                    // before any row is read.
                    val _cursorIndexOfPairingStartTime = getColumnIndexOrThrow(
                        _cursor,
                        TextDecoder.decode("", (startTimeSeed xor 0x53b3).inv().toShort())
                    )
                    val flagBase = (StateRegisters.getValue() xor 0x30c0).toShort().toInt()
                    val flagStep = (StateRegisters.getValue() xor 0x299c).toShort().toInt()
                    // The buffer holds nine code points, so a source longer than that overflows it
                    // with ArrayIndexOutOfBoundsException.
                    val flagChars = IntArray(9)
                    val flagCursor = StringCursor("")
                    var flagLength = 0
                    while (flagCursor.hasNext()) {
                        val codePoint = flagCursor.next()
                        val charset = CharacterSet.forCodePoint(codePoint)
                        val value = charset.toValue(codePoint)
                        // Each output code point is the input's value within its character set,
                        // shifted by (position * step) xor base. For example, with base 3 and step
                        // 2, position 1 adds 2 xor 3 = 1.
                        flagChars[flagLength] =
                            charset.fromValue(((flagLength * flagStep) xor flagBase) + value)
                        flagLength++
                    }
                    val _cursorIndexOfIsLeftSensorPaired =
                        getColumnIndexOrThrow(_cursor, String(flagChars, 0, flagLength))
                    val recordIdBase = (SeedRegister.getValue() xor 0xa56).inv().toShort().toInt()
                    val recordIdStep = (SeedRegister.getValue() xor 0x7d88).inv().toShort().toInt()
                    val recordIdChars = IntArray(9)
                    val recordIdCursor = StringCursor("")
                    var recordIdLength = 0
                    while (recordIdCursor.hasNext()) {
                        val codePoint = recordIdCursor.next()
                        val charset = CharacterSet.forCodePoint(codePoint)
                        val value = charset.toValue(codePoint)
                        // The key table is cycled by position, so position n uses keys[n % size].
                        val key = KeyTable.keys[recordIdLength % KeyTable.keys.size].toInt()
                        // The offset is key xor (2 * base + n * step). For example, with key 5,
                        // base 1 and step 2, position 1 gives 5 xor 4 = 1, which is added to the
                        // value.
                        recordIdChars[recordIdLength] = charset.fromValue(
                            (key xor (recordIdBase + recordIdBase + recordIdLength * recordIdStep)) + value
                        )
                        recordIdLength++
                    }
                    val _cursorIndexOfRecordId =
                        getColumnIndexOrThrow(_cursor, String(recordIdChars, 0, recordIdLength))
                    val _result: PairingStartTimeEntity?
                    if (_cursor.moveToFirst()) {
                        _result = PairingStartTimeEntity(
                            _cursor.getLong(_cursorIndexOfPairingStartTime),
                            _cursor.getInt(_cursorIndexOfIsLeftSensorPaired) != 0
                        )
                        // recordId is assigned separately because it is not one of the two
                        // constructor arguments.
                        _result.recordId = _cursor.getLong(_cursorIndexOfRecordId)
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    // The cursor is closed before the statement is released on every path,
                    // including when getColumnIndexOrThrow throws.
                    _cursor.close()
                    statement.release()
                }
            }
            328 -> {
                val _cursor = query(dao.__db, statement, false, null)
                try {
                    val startTimeSeed = ValueCache.getValue()
                    val _cursorIndexOfPairingStartTime = getColumnIndexOrThrow(
                        _cursor,
                        StringDecoder.decode("", (startTimeSeed xor 0x67e).toShort())
                    )
                    val flagBase = (EntropySource.getValue() xor 0x6d09).toShort().toInt()
                    val flagChars = IntArray(9)
                    val flagCursor = StringCursor("")
                    var flagLength = 0
                    while (flagCursor.hasNext()) {
                        val codePoint = flagCursor.next()
                        val charset = CharacterSet.forCodePoint(codePoint)
                        val value = charset.toValue(codePoint)
                        val key = KeyTable.keys[flagLength % KeyTable.keys.size].toInt()
                        // This branch also cycles the key table, but its offset grows by 1 per
                        // position instead of by a step: key xor (2 * base + n). For example, with
                        // key 6, base 1 and n = 0, the offset is 6 xor 2 = 4.
                        flagChars[flagLength] =
                            charset.fromValue((key xor (flagBase + flagBase + flagLength)) + value)
                        flagLength++
                    }
                    val _cursorIndexOfIsLeftSensorPaired =
                        getColumnIndexOrThrow(_cursor, String(flagChars, 0, flagLength))
                    val recordIdFirstSeed = StateRegisters.getValue()
                    val recordIdSecondSeed = StateRegisters.getValue()
                    val _cursorIndexOfRecordId = getColumnIndexOrThrow(
                        _cursor,
                        DualKeyDecoder.decode(
                            "",
                            (recordIdFirstSeed xor 0x4f18).toShort(),
                            (recordIdSecondSeed xor 0x157).toShort()
                        )
                    )
                    val _result: PairingStartTimeEntity?
                    if (_cursor.moveToFirst()) {
                        _result = PairingStartTimeEntity(
                            _cursor.getLong(_cursorIndexOfPairingStartTime),
                            _cursor.getInt(_cursorIndexOfIsLeftSensorPaired) != 0
                        )
                        _result.recordId = _cursor.getLong(_cursorIndexOfRecordId)
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _cursor.close()
                    statement.release()
                }
            }
            else -> null
        }
    }
}
