/*
 * Runs a prepared Room query against the owning DAO's database and maps at most the first result
 * row into a SensorReadingEntity, or returns null when no row comes back. Before reading any row,
 * call resolves every column index by name, rebuilding each name through decodeName or one of the
 * shared decoder helpers, with keys taken from runtime value sources. The cursor and the statement
 * are both released in the finally block, so the statement is spent once call returns.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.g7txkit.persistence.entities.SensorReadingEntity
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.SymbolDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.concurrent.Callable

/**
 * Uses the DAO implementation only for its database and its type converter; once constructed, the
 * statement belongs to this callable, because call releases it.
 */
class SensorReadingCallable(private val outer: TxServiceRecordDao_Impl, private val statement: RoomSQLiteQuery) : Callable<SensorReadingEntity?> {
    override fun call(): SensorReadingEntity? {
        // The false argument asks Room not to copy the cursor, and the null means no cancellation
        // signal; the try starts right after, so the finally can always close the cursor.
        val cursor: Cursor = query(outer.__db, statement, false, null)
        try {
            // Column names are kept encoded and rebuilt at runtime from per-column keys.
            val timestampKey = (RandomSource.value() xor 0x41a4).toShort().toInt()
            // The key table is indexed cyclically by character position, and the shift also grows
            // with the index; getColumnIndexOrThrow throws if the rebuilt name is missing, and
            // because this happens before any row is examined, even an empty result can fail here.
            val timestampColumnIndex: Int = getColumnIndexOrThrow(cursor, decodeName("", 20) { value, index -> value - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (timestampKey + index)) })
            val encryptedSensorSerialNumberKey = (RandomState.value() xor 0x3112).toShort().toInt()
            val encryptedSensorSerialNumberOffset = (RandomState.value() xor 0x5ec).toShort().toInt()
            // Subtracts key plus position and then adds a separate offset, so at position 0 the
            // shift is offset minus key, and each later position shifts one less.
            val encryptedSensorSerialNumberColumnIndex: Int = getColumnIndexOrThrow(cursor, decodeName("", 5) { value, index -> value - (encryptedSensorSerialNumberKey + index) + encryptedSensorSerialNumberOffset })
            val hashedTransmitterSerialNumberKey = (RandomSource.value() xor 0x4e96).toShort().toInt()
            // The shift is key XOR index, so key 4 gives shifts 4, 5, 6 and 7 for positions 0 to
            // 3.
            val hashedTransmitterSerialNumberColumnIndex: Int = getColumnIndexOrThrow(cursor, decodeName("", 4) { value, index -> value + (hashedTransmitterSerialNumberKey xor index) })
            val recordTypeKey = (SeedSource.value() xor 0x2e16).toShort().toInt()
            val recordTypeStep = (SeedSource.value() xor 0x79de).toShort().toInt()
            // The step multiplies the position before the XOR, so position 0 gets the plain key
            // whatever the step is.
            val recordTypeColumnIndex: Int = getColumnIndexOrThrow(cursor, decodeName("", 18) { value, index -> (recordTypeKey xor (index * recordTypeStep)) + value })
            val checkSignatureKey = (RandomState.value() xor 0xaa6).toShort()
            val checkSignatureSecondKey = (RandomState.value() xor 0x49fc).toShort()
            // Decoding with two keys is delegated to CipherUtils; the same pattern is repeated
            // below with CryptoUtils and StringDecoder.
            val checkSignatureColumnIndex: Int = getColumnIndexOrThrow(cursor, CipherUtils.decodeWithKeys("", checkSignatureKey, checkSignatureSecondKey))
            val convertedValueKey = (StateRegisters.value() xor 0x12bc).toShort().toInt()
            // The key is added twice, so with key 10, positions 0, 1 and 2 get shifts 20, 21 and
            // 22; the capacity of 3 limits how many characters decodeName can hold.
            val convertedValueColumnIndex: Int = getColumnIndexOrThrow(cursor, decodeName("", 3) { value, index -> value + (convertedValueKey + convertedValueKey + index) })
            val calibrationValueKey = (ValueCache.value() xor 0xafa0).toShort().toInt()
            val calibrationValueColumnIndex: Int = getColumnIndexOrThrow(cursor, decodeName("", 14) { value, index -> (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (calibrationValueKey + calibrationValueKey + index)) + value })
            val dataStatusKey = (RandomState.value() xor 0x2358).toShort()
            val dataStatusColumnIndex: Int = getColumnIndexOrThrow(cursor, CryptoUtils.decodeWithKeys("", dataStatusKey, (RandomState.value() xor 0x2add).toShort()))
            // Unlike the other single-key lookups, the XOR result is bitwise inverted before the
            // cut to 16 bits, and the transmitter id lookup below does the same.
            val faultsColumnIndex: Int = getColumnIndexOrThrow(cursor, TextDecoder.decode("", (ValueCache.value() xor 0x6a13).inv().toShort()))
            val reservedKey = (RandomSource.value() xor 0x35c1).toShort().toInt()
            val reservedOffset = (RandomSource.value() xor 0x2bf5).toShort().toInt()
            // Both key plus position and the offset are subtracted, so the shift at position 0 is
            // minus the sum of key and offset.
            val reservedColumnIndex: Int = getColumnIndexOrThrow(cursor, decodeName("", 11) { value, index -> value - (reservedKey + index) - reservedOffset })
            val systemStatusColumnIndex: Int = getColumnIndexOrThrow(cursor, KeyTable.decode("", (RandomState.value() xor 0x5e79).toShort()))
            val isArtificialKey = (StateRegisters.value() xor 0x4aa9).toShort()
            val isArtificialColumnIndex: Int = getColumnIndexOrThrow(cursor, StringDecoder.decodeWithKeys("", isArtificialKey, (StateRegisters.value() xor 0x67f3).toShort()))
            val filterAlgorithmVersionColumnIndex: Int = getColumnIndexOrThrow(cursor, SymbolDecoder.decode("", (RandomSource.value() xor 0x756c).toShort()))
            val transmitterIdColumnIndex: Int = getColumnIndexOrThrow(cursor, StringDecoder.decode("", (ValueCache.value() xor 0x6664).inv().toShort()))
            val recordIdKey = (SeedSource.value() xor 0x65ba).toShort().toInt()
            val recordIdOffset = (SeedSource.value() xor 0x29db).toShort().toInt()
            // Adds key plus position and subtracts the offset, which mirrors the transform used
            // for the reserved column.
            val recordIdColumnIndex: Int = getColumnIndexOrThrow(cursor, decodeName("", 9) { value, index -> recordIdKey + index + value - recordIdOffset })
            val _result: SensorReadingEntity?
            if(cursor.moveToFirst()) {
                val _tmpTimestamp: Long
                _tmpTimestamp = cursor.getLong(timestampColumnIndex)
                val _tmpEncryptedSensorSerialNumber: String?
                _tmpEncryptedSensorSerialNumber = if (cursor.isNull(encryptedSensorSerialNumberColumnIndex)) null else cursor.getString(encryptedSensorSerialNumberColumnIndex)
                val _tmpHashedTransmitterSerialNumber: Long
                _tmpHashedTransmitterSerialNumber = cursor.getLong(hashedTransmitterSerialNumberColumnIndex)
                val _tmpRecordType: Long
                _tmpRecordType = cursor.getLong(recordTypeColumnIndex)
                val _tmpCheckSignature: Boolean
                val _tmp: Int
                _tmp = cursor.getInt(checkSignatureColumnIndex)
                // The boolean is stored as an integer, so any nonzero value, such as 2, reads as
                // true, and only 0 reads as false.
                _tmpCheckSignature = _tmp != 0
                val _tmpConvertedValue: Int?
                if(cursor.isNull(convertedValueColumnIndex)) {
                    _tmpConvertedValue = null
                }
                else {
                    _tmpConvertedValue = cursor.getInt(convertedValueColumnIndex)
                }
                val _tmpUnmappedConvertedValue: Mgdl?
                _tmpUnmappedConvertedValue = outer.__roomTypeConverter.toMgdl(_tmpConvertedValue)
                val _tmpCalibrationValue: Int?
                if(cursor.isNull(calibrationValueColumnIndex)) {
                    _tmpCalibrationValue = null
                }
                else {
                    _tmpCalibrationValue = cursor.getInt(calibrationValueColumnIndex)
                }
                val _tmpUnmappedCalibrationValue: Mgdl?
                _tmpUnmappedCalibrationValue = outer.__roomTypeConverter.toMgdl(_tmpCalibrationValue)
                val _tmpDataStatus: Int
                _tmpDataStatus = cursor.getInt(dataStatusColumnIndex)
                val _tmpFaults: Int
                _tmpFaults = cursor.getInt(faultsColumnIndex)
                val _tmpReserved: Long
                _tmpReserved = cursor.getLong(reservedColumnIndex)
                val _tmpSystemStatus: Int
                _tmpSystemStatus = cursor.getInt(systemStatusColumnIndex)
                val _tmpIsArtificial: Boolean
                val _tmp_1: Int
                _tmp_1 = cursor.getInt(isArtificialColumnIndex)
                _tmpIsArtificial = _tmp_1 != 0
                val _tmpFilterAlgorithmVersion: String?
                _tmpFilterAlgorithmVersion = if (cursor.isNull(filterAlgorithmVersionColumnIndex)) null else cursor.getString(filterAlgorithmVersionColumnIndex)
                val _tmpTransmitterId: String?
                _tmpTransmitterId = if (cursor.isNull(transmitterIdColumnIndex)) null else cursor.getString(transmitterIdColumnIndex)
                // The non-null assertions mean that a NULL in the serial number, filter version or
                // transmitter id column, or a null from either converter call, throws
                // NullPointerException instead of producing an entity.
                _result = SensorReadingEntity(_tmpTimestamp,_tmpEncryptedSensorSerialNumber!!,_tmpHashedTransmitterSerialNumber,_tmpRecordType,_tmpCheckSignature,_tmpUnmappedConvertedValue!!,_tmpUnmappedCalibrationValue!!,_tmpDataStatus,_tmpFaults,_tmpReserved,_tmpSystemStatus,_tmpIsArtificial,_tmpFilterAlgorithmVersion!!,_tmpTransmitterId!!)
                // recordId is set after construction instead of being passed in, so it is read
                // last, from its own column.
                _result.recordId = cursor.getLong(recordIdColumnIndex)
            }
            else {
                _result = null
            }
            return _result
        }
        finally {
            // Runs on success, on an empty result and on an exception alike; the cursor closes
            // before the statement is released, and the statement must not be reused afterwards.
            cursor.close()
            statement.release()
        }
    }

    // Rebuilds a name from its encoded text; each decoded character is shifted by a key that depends on its position.
    private fun decodeName(encoded: String, capacity: Int, transform: (Int, Int) -> Int): String {
        // capacity must be at least the number of characters the cursor yields, or the write below
        // runs past the end of the array; slots that are never filled are left out of the result.
        val codePoints = IntArray(capacity)
        val chars = CharCursor(encoded)
        var index = 0
        // Each pass takes one character, gets the codec that CharCodec picks for it, converts the
        // character to an int, applies the caller's transform with the character's position, and
        // encodes the result into that position's slot.
        while (chars.hasNext()) {
            val current = chars.next()
            val codec = CharCodec.forChar(current)
            codePoints[index] = codec.encode(transform(codec.decode(current), index))
            index++
        }
        // The IntArray String constructor reads the slots as Unicode code points, and only the
        // first index entries, the ones actually filled, form the name.
        return String(codePoints, 0, index)
    }
}
