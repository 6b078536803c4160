/*
 * Runs a Room query and turns every cursor row into a SensorReadingEntity. call() and dispatch()
 * both go through runQuery, which queries only when its key passes a remainder test against a
 * divisor derived from PrimarySeed, and returns null otherwise. loadEntities does the same mapping
 * with no such test. Both paths find fifteen column indexes by names rebuilt at run time, read
 * every row into an entity, and then close the cursor and release the statement in a finally
 * block. The dao supplies both the database handle and the converter that builds Mgdl values.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.g7txkit.persistence.entities.SensorReadingEntity
import com.fendaria.sdkutils.reflect.BaseSeed
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelCipher
import com.fendaria.sdkutils.reflect.MaskSeed
import com.fendaria.sdkutils.reflect.NameCipher
import com.fendaria.sdkutils.reflect.OffsetSeed
import com.fendaria.sdkutils.reflect.PhraseCipher
import com.fendaria.sdkutils.reflect.PrimarySeed
import com.fendaria.sdkutils.reflect.SaltSeed
import com.fendaria.sdkutils.reflect.ShiftSeed
import com.fendaria.sdkutils.reflect.StepSeed
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.SymbolCipher
import com.fendaria.sdkutils.reflect.TermCipher
import com.fendaria.sdkutils.reflect.TextCipher
import com.fendaria.sdkutils.reflect.TokenCipher
import com.fendaria.sdkutils.reflect.ValueCipher
import com.fendaria.sdkutils.reflect.WordCipher
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * The statement is released at the end of a query that runs, so this instance holds it only until
 * its first query completes or fails.
 */
class SensorReadingCallable(private val dao: TxServiceRecordDao_Impl, private val statement: RoomSQLiteQuery) : Callable<List<SensorReadingEntity>?> {
    /**
     * Passes the fixed key 247015 with no arguments, so whether a list or null comes back depends
     * only on the remainder test in runQuery and on the PrimarySeed value at run time.
     */
    override fun call(): List<SensorReadingEntity>? = runQuery(247015, *emptyArray()) as List<SensorReadingEntity>?
    fun loadEntities(): List<SensorReadingEntity> {
        // Runs the statement against the dao's database with no result copying and no cancellation
        // signal; the cursor it returns must be closed by the finally block below.
        val queryResult: Cursor = query(dao.__db, statement, false, null)
        try {
            // Each key is the seed XORed with a constant, then cut to 16 bits and sign-extended:
            // an XOR result of 0x18000 keeps only 0x8000 and becomes -32768, while 0x12345 becomes
            // 0x2345, which is 9029.
            val firstLongColumnIndex: Int = run {
                val key = (PrimarySeed.value() xor 0x6237).toShort().toInt()
                // getColumnIndexOrThrow throws IllegalArgumentException when the rebuilt name is
                // not a result column; because this sits inside the try, the cursor is still
                // closed and the statement released before the exception leaves.
                getColumnIndexOrThrow(queryResult, decodeColumnName("", 20) { index, value -> 3 * key + index + value })
            }
            // Some names come from cipher helpers given one or two seed-derived shorts, and others
            // come from decodeColumnName with a local shift lambda; both kinds feed the same index
            // lookup.
            val firstTextColumnIndex: Int = getColumnIndexOrThrow(queryResult, TextCipher.decode("", (PrimarySeed.value() xor 0x6ed6).toShort(), (PrimarySeed.value() xor 0x6e71).toShort()))
            val secondLongColumnIndex: Int = getColumnIndexOrThrow(queryResult, KeyTable.decode("", (PrimarySeed.value() xor 0x3f0e).toShort()))
            val thirdLongColumnIndex: Int = getColumnIndexOrThrow(queryResult, NameCipher.decode("", (BaseSeed.value() xor 0xffffae4c.toInt()).toShort(), (BaseSeed.value() xor 0xffffc56e.toInt()).toShort()))
            val firstFlagColumnIndex: Int = getColumnIndexOrThrow(queryResult, LabelCipher.decode("", (MaskSeed.value() xor 0x2139).toShort()))
            val firstMgdlColumnIndex: Int = run {
                val key = (OffsetSeed.value() xor 0x5e1f).toShort().toInt()
                getColumnIndexOrThrow(queryResult, decodeColumnName("", 3) { index, value -> key + index + value })
            }
            val secondMgdlColumnIndex: Int = run {
                val key = (MaskSeed.value() xor 0x45de).toShort().toInt()
                val bias = (MaskSeed.value() xor 0x289).toShort().toInt()
                getColumnIndexOrThrow(queryResult, decodeColumnName("", 14) { index, value -> key + index + value - bias })
            }
            val firstIntColumnIndex: Int = run {
                // inv() flips every bit before the cut to 16 bits, so an XOR result of 0 gives -1
                // as the key.
                val key = (ShiftSeed.value() xor 0x157c).inv().toShort().toInt()
                // This shift subtracts three times the key plus the position from each value; with
                // a key of 2, position 1 and value 50, the output value is 50 - 7 = 43.
                getColumnIndexOrThrow(queryResult, decodeColumnName("", 18) { index, value -> value - (3 * key + index) })
            }
            val secondIntColumnIndex: Int = getColumnIndexOrThrow(queryResult, KeyTable.unmask("", (OffsetSeed.value() xor 0x1344).toShort()))
            val fourthLongColumnIndex: Int = run {
                val key = (StepSeed.value() xor 0x7f9b).toShort().toInt()
                val bias = (StepSeed.value() xor 0x4f6d).toShort().toInt()
                getColumnIndexOrThrow(queryResult, decodeColumnName("", 11) { index, value -> key + index + value + bias })
            }
            val thirdIntColumnIndex: Int = run {
                val key = (OffsetSeed.value() xor 0x7c30).toShort().toInt()
                getColumnIndexOrThrow(queryResult, decodeColumnName("", 4) { index, value ->
                    val table = KeyTable.KEYS
                    // index % table.size walks KEYS cyclically: with four entries, position 5
                    // reads entry 1. An empty KEYS makes the remainder a division by zero and
                    // throws ArithmeticException.
                    value - (table[index % table.size].toInt() xor (key + index))
                })
            }
            val secondFlagColumnIndex: Int = getColumnIndexOrThrow(queryResult, WordCipher.decode("", (PrimarySeed.value() xor 0x71eb).toShort(), (PrimarySeed.value() xor 0x24fa).toShort()))
            val secondTextColumnIndex: Int = run {
                val key = (SaltSeed.value() xor 0x199e).toShort().toInt()
                getColumnIndexOrThrow(queryResult, decodeColumnName("", 5) { index, value -> (key xor index) + value })
            }
            val thirdTextColumnIndex: Int = run {
                val key = (StepSeed.value() xor 0x69d6).toShort().toInt()
                val factor = (StepSeed.value() xor 0x6ccd).toShort().toInt()
                getColumnIndexOrThrow(queryResult, decodeColumnName("", 11) { index, value -> ((index * factor) xor key) + value })
            }
            // The record-id index is found apart from the fourteen constructor columns because its
            // value is assigned after the entity is built.
            val _cursorIndexOfRecordId: Int = run {
                val key = (StepSeed.value() xor 0x1eea).toShort().toInt()
                val factor = (StepSeed.value() xor 0x39c2).toShort().toInt()
                getColumnIndexOrThrow(queryResult, decodeColumnName("", 9) { index, value ->
                    val table = KeyTable.KEYS
                    (table[index % table.size].toInt() xor (2 * key + index * factor)) + value
                })
            }
            // getCount() is used only to size the list up front; the loop below still decides how
            // many entities are added.
            val result: MutableList<SensorReadingEntity> = ArrayList<SensorReadingEntity>(queryResult.getCount())
            // moveToNext() starts before the first row and returns false once past the last one,
            // so a query with no rows yields an empty list, not null.
            while (queryResult.moveToNext()) {
                val item: SensorReadingEntity
                val _tmpFirstLong: Long
                _tmpFirstLong = queryResult.getLong(firstLongColumnIndex)
                val _tmpFirstText: String?
                if (queryResult.isNull(firstTextColumnIndex)) {
                    _tmpFirstText = null
                } else {
                    _tmpFirstText = queryResult.getString(firstTextColumnIndex)
                }
                val _tmpSecondLong: Long
                _tmpSecondLong = queryResult.getLong(secondLongColumnIndex)
                val _tmpThirdLong: Long
                _tmpThirdLong = queryResult.getLong(thirdLongColumnIndex)
                val _tmpFirstFlag: Boolean
                val _tmp: Int
                _tmp = queryResult.getInt(firstFlagColumnIndex)
                // Flags are stored as integers, so any nonzero value reads as true and only 0
                // reads as false.
                _tmpFirstFlag = _tmp != 0
                val _tmpFirstMgdl: Mgdl?
                val _tmp_1: Int?
                if (queryResult.isNull(firstMgdlColumnIndex)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = queryResult.getInt(firstMgdlColumnIndex)
                }
                // The conversion into Mgdl is left to the dao's Room type converter, which
                // receives the nullable integer exactly as read.
                _tmpFirstMgdl = dao.__roomTypeConverter.toMgdl(_tmp_1)
                val _tmpSecondMgdl: Mgdl?
                val _tmp_2: Int?
                if (queryResult.isNull(secondMgdlColumnIndex)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = queryResult.getInt(secondMgdlColumnIndex)
                }
                _tmpSecondMgdl = dao.__roomTypeConverter.toMgdl(_tmp_2)
                val _tmpFirstInt: Int
                _tmpFirstInt = queryResult.getInt(firstIntColumnIndex)
                val _tmpSecondInt: Int
                _tmpSecondInt = queryResult.getInt(secondIntColumnIndex)
                val _tmpFourthLong: Long
                _tmpFourthLong = queryResult.getLong(fourthLongColumnIndex)
                val _tmpThirdInt: Int
                _tmpThirdInt = queryResult.getInt(thirdIntColumnIndex)
                val _tmpSecondFlag: Boolean
                val _tmp_3: Int
                _tmp_3 = queryResult.getInt(secondFlagColumnIndex)
                _tmpSecondFlag = _tmp_3 != 0
                val _tmpSecondText: String?
                if (queryResult.isNull(secondTextColumnIndex)) {
                    _tmpSecondText = null
                } else {
                    _tmpSecondText = queryResult.getString(secondTextColumnIndex)
                }
                val _tmpThirdText: String?
                if (queryResult.isNull(thirdTextColumnIndex)) {
                    _tmpThirdText = null
                } else {
                    _tmpThirdText = queryResult.getString(thirdTextColumnIndex)
                }
                // The fourteen values go to the constructor in the order they were read, so
                // reordering columns or constructor parameters must keep both sequences matched.
                item = SensorReadingEntity(_tmpFirstLong,_tmpFirstText,_tmpSecondLong,_tmpThirdLong,_tmpFirstFlag,_tmpFirstMgdl,_tmpSecondMgdl,_tmpFirstInt,_tmpSecondInt,_tmpFourthLong,_tmpThirdInt,_tmpSecondFlag,_tmpSecondText,_tmpThirdText)
                val _tmpRecordId: Long
                _tmpRecordId = queryResult.getLong(_cursorIndexOfRecordId)
                // The record id is set through setRecordId after construction because it is not
                // one of the constructor arguments.
                item.setRecordId(_tmpRecordId)
                result.add(item)
            }
            return result
        } finally {
            // Closing in finally frees the cursor on every exit, including a missing column or a
            // failing converter.
            queryResult.close()
            // release() hands the statement back to Room's shared query pool, after which this
            // instance no longer owns it.
            statement.release()
        }
    }
    /**
     * Forwards any caller key and arguments unchanged to runQuery, which reads only the key and
     * never touches args.
     */
    fun dispatch(dispatchKey: Int, vararg args: Any?): Any? = runQuery(dispatchKey, *args)
    private fun runQuery(key: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a negative key never leaves the positive
        // remainder 0x148 and always returns null. A divisor of zero throws ArithmeticException
        // before any query runs.
        if (key % (PrimarySeed.value() xor 0xdaf37513.toInt()) == 0x148) {
            // The query runs only inside this branch, so on the null path the cursor is never
            // opened and the statement is neither read nor released.
            val queryResult: Cursor = query(dao.__db, statement, false, null)
            try {
                // This path builds the same fifteen column names through different cipher calls
                // and shift lambdas from those in loadEntities; a column lookup change has to be
                // made in both.
                val firstLongColumnIndex: Int = getColumnIndexOrThrow(queryResult, NameCipher.decode("", (SaltSeed.value() xor 0x29d1).toShort(), (SaltSeed.value() xor 0x6e2b).toShort()))
                val firstTextColumnIndex: Int = run {
                    val mask = (StepSeed.value() xor 0x5a8).toShort().toInt()
                    getColumnIndexOrThrow(queryResult, decodeColumnName("", 5) { index, value -> value - (mask xor index) })
                }
                val secondLongColumnIndex: Int = getColumnIndexOrThrow(queryResult, NameCipher.unmask("", (BaseSeed.value() xor 0x4383).inv().toShort()))
                val thirdLongColumnIndex: Int = run {
                    val offset = (StepSeed.value() xor 0x24d3).toShort().toInt()
                    val bias = (StepSeed.value() xor 0x1bd0).toShort().toInt()
                    getColumnIndexOrThrow(queryResult, decodeColumnName("", 18) { index, value -> offset + index + value - bias })
                }
                val firstFlagColumnIndex: Int = run {
                    val offset = (ShiftSeed.value() xor 0xffff89c1.toInt()).toShort().toInt()
                    getColumnIndexOrThrow(queryResult, decodeColumnName("", 14) { index, value -> value - (3 * offset + index) })
                }
                val firstMgdlColumnIndex: Int = run {
                    val offset = (MaskSeed.value() xor 0x4d3c).toShort().toInt()
                    getColumnIndexOrThrow(queryResult, decodeColumnName("", 3) { index, value -> value - (2 * offset + index) })
                }
                val secondMgdlColumnIndex: Int = getColumnIndexOrThrow(queryResult, TokenCipher.decode("", (SaltSeed.value() xor 0x2e24).toShort(), (SaltSeed.value() xor 0x4429).toShort()))
                val firstIntColumnIndex: Int = getColumnIndexOrThrow(queryResult, SymbolCipher.decode("", (OffsetSeed.value() xor 0x22b0).toShort()))
                val secondIntColumnIndex: Int = run {
                    val offset = (BaseSeed.value() xor 0xf8e).inv().toShort().toInt()
                    val bias = (BaseSeed.value() xor 0x6706).inv().toShort().toInt()
                    // Here the bias is added back after the offset and position are subtracted;
                    // with an offset of 4, position 2, bias 1 and value 30, the output value is 30
                    // - 6 + 1 = 25.
                    getColumnIndexOrThrow(queryResult, decodeColumnName("", 20) { index, value -> value - (offset + index) + bias })
                }
                val fourthLongColumnIndex: Int = run {
                    val mask = (BaseSeed.value() xor 0x2083).inv().toShort().toInt()
                    getColumnIndexOrThrow(queryResult, decodeColumnName("", 11) { index, value -> (mask xor index) + value })
                }
                val thirdIntColumnIndex: Int = getColumnIndexOrThrow(queryResult, PhraseCipher.decode("", (ShiftSeed.value() xor 0x4f01).inv().toShort(), (ShiftSeed.value() xor 0xffff8540.toInt()).toShort()))
                val secondFlagColumnIndex: Int = getColumnIndexOrThrow(queryResult, TermCipher.decode("", (PrimarySeed.value() xor 0x1a16).toShort(), (PrimarySeed.value() xor 0x2621).toShort()))
                val secondTextColumnIndex: Int = getColumnIndexOrThrow(queryResult, TextCipher.unmask("", (BaseSeed.value() xor 0x2da3).inv().toShort()))
                val thirdTextColumnIndex: Int = getColumnIndexOrThrow(queryResult, ValueCipher.decode("", (MaskSeed.value() xor 0x4ab3).toShort()))
                // The record-id name takes two seed-derived shorts, the same inputs used for
                // two-argument decode calls elsewhere, but goes through unmask.
                val _cursorIndexOfRecordId: Int = getColumnIndexOrThrow(queryResult, SymbolCipher.unmask("", (PrimarySeed.value() xor 0x235e).toShort(), (PrimarySeed.value() xor 0x17a0).toShort()))
                // From here on the row loop matches loadEntities step for step, including the
                // nullable reads, the nonzero flag test and the later setRecordId.
                val result: MutableList<SensorReadingEntity> = ArrayList<SensorReadingEntity>(queryResult.getCount())
                while (queryResult.moveToNext()) {
                    val item: SensorReadingEntity
                    val _tmpFirstLong: Long
                    _tmpFirstLong = queryResult.getLong(firstLongColumnIndex)
                    val _tmpFirstText: String?
                    if (queryResult.isNull(firstTextColumnIndex)) {
                        _tmpFirstText = null
                    } else {
                        _tmpFirstText = queryResult.getString(firstTextColumnIndex)
                    }
                    val _tmpSecondLong: Long
                    _tmpSecondLong = queryResult.getLong(secondLongColumnIndex)
                    val _tmpThirdLong: Long
                    _tmpThirdLong = queryResult.getLong(thirdLongColumnIndex)
                    val _tmpFirstFlag: Boolean
                    val _tmp: Int
                    _tmp = queryResult.getInt(firstFlagColumnIndex)
                    _tmpFirstFlag = _tmp != 0
                    val _tmpFirstMgdl: Mgdl?
                    val _tmp_1: Int?
                    if (queryResult.isNull(firstMgdlColumnIndex)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = queryResult.getInt(firstMgdlColumnIndex)
                    }
                    _tmpFirstMgdl = dao.__roomTypeConverter.toMgdl(_tmp_1)
                    val _tmpSecondMgdl: Mgdl?
                    val _tmp_2: Int?
                    if (queryResult.isNull(secondMgdlColumnIndex)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = queryResult.getInt(secondMgdlColumnIndex)
                    }
                    _tmpSecondMgdl = dao.__roomTypeConverter.toMgdl(_tmp_2)
                    val _tmpFirstInt: Int
                    _tmpFirstInt = queryResult.getInt(firstIntColumnIndex)
                    val _tmpSecondInt: Int
                    _tmpSecondInt = queryResult.getInt(secondIntColumnIndex)
                    val _tmpFourthLong: Long
                    _tmpFourthLong = queryResult.getLong(fourthLongColumnIndex)
                    val _tmpThirdInt: Int
                    _tmpThirdInt = queryResult.getInt(thirdIntColumnIndex)
                    val _tmpSecondFlag: Boolean
                    val _tmp_3: Int
                    _tmp_3 = queryResult.getInt(secondFlagColumnIndex)
                    _tmpSecondFlag = _tmp_3 != 0
                    val _tmpSecondText: String?
                    if (queryResult.isNull(secondTextColumnIndex)) {
                        _tmpSecondText = null
                    } else {
                        _tmpSecondText = queryResult.getString(secondTextColumnIndex)
                    }
                    val _tmpThirdText: String?
                    if (queryResult.isNull(thirdTextColumnIndex)) {
                        _tmpThirdText = null
                    } else {
                        _tmpThirdText = queryResult.getString(thirdTextColumnIndex)
                    }
                    // The constructor order matches the one in loadEntities, so the two loops stay
                    // interchangeable for the same statement.
                    item = SensorReadingEntity(_tmpFirstLong,_tmpFirstText,_tmpSecondLong,_tmpThirdLong,_tmpFirstFlag,_tmpFirstMgdl,_tmpSecondMgdl,_tmpFirstInt,_tmpSecondInt,_tmpFourthLong,_tmpThirdInt,_tmpSecondFlag,_tmpSecondText,_tmpThirdText)
                    val _tmpRecordId: Long
                    _tmpRecordId = queryResult.getLong(_cursorIndexOfRecordId)
                    item.setRecordId(_tmpRecordId)
                    result.add(item)
                }
                return result
            } finally {
                // Both the close and the release also run when a column lookup throws, just as in
                // loadEntities.
                queryResult.close()
                statement.release()
            }
        }
        // Reached whenever the remainder test fails, so callers of call() or dispatch() must
        // handle a null list.
        return null
    }
    // Rebuilds a column name code point by code point; shift maps each position and raw value to the output value.
    private fun decodeColumnName(source: String, capacity: Int, shift: (index: Int, value: Int) -> Int): String {
        // capacity bounds the number of code points: a source with more than capacity code points
        // throws ArrayIndexOutOfBoundsException on the first extra one.
        val codePoints = IntArray(capacity)
        val reader = StringCursor(source)
        var length = 0
        // length counts code points, not UTF-16 chars, so a character outside the Basic
        // Multilingual Plane takes one slot.
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val charset = CharacterSet.forCodePoint(codePoint)
            // The shift works in the character set's value space, not on raw code points: with a
            // shift of key + index + value, a key of 5, position 2 and value 10 give 17, which
            // fromValue turns back into a code point of the same set.
            codePoints[length] = charset.fromValue(shift(length, charset.toValue(codePoint)))
            length++
        }
        // Only the first length slots are used, so any unused capacity is dropped; an invalid code
        // point here makes the String constructor throw IllegalArgumentException.
        return String(codePoints, 0, length)
    }
}
