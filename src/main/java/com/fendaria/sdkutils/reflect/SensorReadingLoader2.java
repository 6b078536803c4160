/*
 * Runs a Room query against the transmitter communication records database and turns the first row
 * of the cursor into a SensorReadingEntity, or yields null. Both call and callForEntity pass a
 * fixed op code to dispatch, which reduces it by a divisor read at run time to a selector, and
 * only selectors 1 and 328 go on to the query. The two selector branches build the thirteen column
 * names with different key schemes and resolve their cursor indices. They then share one
 * row-mapping path that converts the glucose values and algorithm state through the DAO's type
 * converter. The cursor is closed and the query released in a finally block, and any throwable
 * escapes unchecked through rethrow.
 */
package com.fendaria.sdkutils.reflect;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;
import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;
import com.fendaria.coresdk.transmitter.G6AlgorithmState;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable so the same object can be handed to code that expects a task, while
 * callForEntity offers a typed entry point over the same dispatch logic.
 */
public class SensorReadingLoader2 implements Callable {
    /**
     * Room query executed by dispatch; it is released in the finally block after the cursor is
     * read, so each instance is set up for a single run of the query.
     */
    public final RoomSQLiteQuery query;
    /**
     * Generated DAO whose database is used to open the cursor and whose type converter maps raw
     * column values to Mgdl and G6AlgorithmState.
     */
    public final TxCommRecordDao_Impl dao;

    public SensorReadingLoader2(TxCommRecordDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Nullable
    @Override
    public Object call() {
        // Uses op code 261526; whether this reaches the query or returns null depends on the
        // selector that dispatch computes from the run-time divisor.
        return dispatch(261526);
    }

    /**
     * Builds the column names, resolves their indices, reads at most one row and returns the
     * entity or null; the args array is accepted for invoke but only op steers the path.
     */
    private Object dispatch(int op, Object... args) {
        try {
            // The selector depends on a value supplied at run time; 1 and 328 run the query, anything else yields null.
            int selector = op % (SeedSource.get() ^ 0xdaf37513);
            if (selector != 1 && selector != 328) {
                return null;
            }
            SensorReadingEntity _result = null;
            // The database comes from the DAO's static accessor; false asks DBUtil not to copy the
            // cursor into memory, and null means no cancellation signal.
            final Cursor _cursor = DBUtil.query(TxCommRecordDao_Impl.databaseOf(dao), query, false, null);
            try {
                // Left unassigned here because each branch below must assign all thirteen indices;
                // Java's definite-assignment check rejects the reads further down if either branch
                // skips one.
                int _cursorIndexOfSystemTime;
                int _cursorIndexOfSerialNumber;
                int _cursorIndexOfEgvTime;
                int _cursorIndexOfReadingIsTxStatus;
                int _cursorIndexOfEgvValue;
                int _cursorIndexOfUnfilteredEgvValue;
                int _cursorIndexOfAlgorithmState;
                int _cursorIndexOfAlgorithmStateTimestamp;
                int _cursorIndexOfNewTrendRate;
                int _cursorIndexOfNewTrendRateTimestamp;
                int _cursorIndexOfTrendArrowOverride;
                int _cursorIndexOfPredictionAppliedToEgv;
                int _cursorIndexOfRecordId;
                // Column names are decoded at run time, each selector with its own decoding.
                if (selector == 328) {
                    {
                        // The key is cut to 16 bits; each code point is mapped to its value in its
                        // CharacterSet, shifted by twice the key plus its position, then mapped
                        // back, so with key 3 the character at position 2 moves by 3+3+2 = 8.
                        short key = (short) (EntropySource.get() ^ 0xfffff748);
                        // Sized as an upper bound on the name length; the String is built only
                        // from the first length entries, so unused slots are ignored.
                        int[] chars = new int[17];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            chars[length] = set.fromValue(set.toValue(codePoint) + key + key + length);
                            length++;
                        }
                        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor
                        // lacks the name, and resolving every index before moveToFirst means a
                        // missing column fails even when the query returns no rows.
                        _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        int seed = RandomSource.get();
                        short key = (short) (seed ^ 0x7553);
                        int[] chars = new int[5];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            short[] keys = KeyTable.keys;
                            // The table key is chosen by position modulo the table length, so the
                            // table repeats across long names; with a four-entry table, position 5
                            // uses keys[1].
                            short tableKey = keys[length % keys.length];
                            chars[length] = set.fromValue(set.toValue(codePoint) + (tableKey ^ (key + key + length)));
                            length++;
                        }
                        _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        short key = (short) (SaltSource.get() ^ 0x77e8);
                        int seed = SaltSource.get();
                        // Two reads of SaltSource give a base key and a per-position step; the
                        // offset subtracted at position n is the table key XOR (n times step plus
                        // key).
                        short step = (short) (seed ^ 0x2daf);
                        int[] chars = new int[4];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[length % keys.length];
                            chars[length] = set.fromValue(set.toValue(codePoint) - (tableKey ^ (length * step + key)));
                            length++;
                        }
                        _cursorIndexOfEgvTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    // Decoding is handed to a helper that receives only the encoded literal and a
                    // 16-bit key derived from MaskSource.
                    _cursorIndexOfReadingIsTxStatus = CursorUtil.getColumnIndexOrThrow(_cursor,
                            TextDecoder.decode("", (short) (MaskSource.get() ^ 0x2f2d)));
                    {
                        int seed = KeySource.get();
                        // The seed is XORed and then bitwise complemented before being cut to 16
                        // bits, and a second KeySource read supplies a salt subtracted after the
                        // position-shifted key.
                        short key = (short) ~(seed ^ 0x4d6f);
                        short salt = (short) (KeySource.get() ^ 0xfffff239);
                        int[] chars = new int[3];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            // Both key and salt are subtracted, so with key 4, salt 1 at position
                            // 2 the value drops by (4+2)+1 = 7.
                            chars[length] = set.fromValue(set.toValue(codePoint) - (key + length) - salt);
                            length++;
                        }
                        _cursorIndexOfEgvValue = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        int seed = KeySource.get();
                        _cursorIndexOfUnfilteredEgvValue = CursorUtil.getColumnIndexOrThrow(_cursor,
                                KeyTable.decode("", (short) ~(seed ^ 0x2e14)));
                    }
                    {
                        int seed = NoiseSource.get();
                        short key = (short) (seed ^ 0x74e0);
                        int stepSeed = NoiseSource.get();
                        short step = (short) (stepSeed ^ 0x3c41);
                        // Ten slots bound this name; the loop writes one slot per code point read.
                        int[] chars = new int[10];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            // Multiplication binds tighter than XOR, so the offset is (position
                            // times step) XOR key; with step 3 and key 5 at position 2 that is 6 ^
                            // 5 = 3.
                            chars[length] = set.fromValue(set.toValue(codePoint) - (length * step ^ key));
                            length++;
                        }
                        _cursorIndexOfAlgorithmState = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        short key = (short) (SaltSource.get() ^ 0x7308);
                        int[] chars = new int[21];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            // The offset is the key XOR the position, so adjacent positions differ
                            // only in the low bits of the key.
                            chars[length] = set.fromValue(set.toValue(codePoint) - (key ^ length));
                            length++;
                        }
                        _cursorIndexOfAlgorithmStateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        int seed = NoiseSource.get();
                        _cursorIndexOfNewTrendRate = CursorUtil.getColumnIndexOrThrow(_cursor,
                                StringDecoder.decode("", (short) (seed ^ 0x1bc)));
                    }
                    {
                        int seed = OffsetSource.get();
                        short key = (short) (seed ^ 0x1fbd);
                        int saltSeed = OffsetSource.get();
                        short salt = (short) (saltSeed ^ 0x1261);
                        int[] chars = new int[4];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            // Adds key and position and subtracts salt in one expression; with key
                            // 10, salt 4 at position 1 the value rises by 10+1-4 = 7.
                            chars[length] = set.fromValue(key + length + set.toValue(codePoint) - salt);
                            length++;
                        }
                        _cursorIndexOfNewTrendRateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    _cursorIndexOfTrendArrowOverride = CursorUtil.getColumnIndexOrThrow(_cursor,
                            KeyTable.unmask("", (short) (MaskSource.get() ^ 0x6f38)));
                    {
                        int seed = KeySource.get();
                        _cursorIndexOfPredictionAppliedToEgv = CursorUtil.getColumnIndexOrThrow(_cursor,
                                KeyTable.unscramble("", (short) ~(seed ^ 0x44c1)));
                    }
                    {
                        short key = (short) (KeySource.get() ^ 0xffffe67c);
                        int seed = KeySource.get();
                        short salt = (short) ~(seed ^ 0x539d);
                        int[] chars = new int[9];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            // Same shape as the trend-rate timestamp block but the salt is added,
                            // so with key 10, salt 4 at position 1 the value rises by 15.
                            chars[length] = set.fromValue(key + length + set.toValue(codePoint) + salt);
                            length++;
                        }
                        _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                } else {
                    {
                        // Second selector branch: the same thirteen columns are resolved, but each
                        // name is decoded with a different key source and formula from the first
                        // branch.
                        int seed = KeySource.get();
                        short key = (short) ~(seed ^ 0x4bb3);
                        int[] chars = new int[17];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            // Subtracts key plus position; with key 6 the character at position 3
                            // drops by 9.
                            chars[length] = set.fromValue(set.toValue(codePoint) - (key + length));
                            length++;
                        }
                        _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        int seed = SeedSource.get();
                        // Two SeedSource reads supply a pair of 16-bit keys to the helper decoder.
                        _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                                StringDecoder.decode("", (short) (seed ^ 0x134c), (short) (SeedSource.get() ^ 0x1a1)));
                    }
                    {
                        short key = (short) (SaltSource.get() ^ 0x1d3d);
                        int[] chars = new int[4];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            chars[length] = set.fromValue(set.toValue(codePoint) - (key ^ length));
                            length++;
                        }
                        _cursorIndexOfEgvTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        short key = (short) (SeedSource.get() ^ 0x65fa);
                        int[] chars = new int[14];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            // Adds key plus position to each value, the inverse direction of the
                            // subtraction used for the system-time name in this branch.
                            chars[length] = set.fromValue(key + length + set.toValue(codePoint));
                            length++;
                        }
                        _cursorIndexOfReadingIsTxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        int seed = RandomSource.get();
                        int saltSeed = RandomSource.get();
                        _cursorIndexOfEgvValue = CursorUtil.getColumnIndexOrThrow(_cursor,
                                SymbolDecoder.decode("", (short) (seed ^ 0x758f), (short) (saltSeed ^ 0x23d0)));
                    }
                    {
                        int seed = RandomSource.get();
                        short key = (short) (seed ^ 0x6584);
                        int[] chars = new int[14];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            // The key is counted three times, so with key 2 the offset at position
                            // 4 is 2+2+2+4 = 10.
                            chars[length] = set.fromValue(set.toValue(codePoint) - (key + key + key + length));
                            length++;
                        }
                        _cursorIndexOfUnfilteredEgvValue = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        int seed = SaltSource.get();
                        short key = (short) (seed ^ 0x7c25);
                        int[] chars = new int[10];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            chars[length] = set.fromValue(set.toValue(codePoint) - (key + key + length));
                            length++;
                        }
                        _cursorIndexOfAlgorithmState = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        int seed = SaltSource.get();
                        short key = (short) (seed ^ 0x3004);
                        // Key and salt come from successive SaltSource reads, so they depend on
                        // the order of the calls.
                        short salt = (short) (SaltSource.get() ^ 0x2d70);
                        int[] chars = new int[21];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            chars[length] = set.fromValue(key + length + set.toValue(codePoint) + salt);
                            length++;
                        }
                        _cursorIndexOfAlgorithmStateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        int seed = RandomSource.get();
                        _cursorIndexOfNewTrendRate = CursorUtil.getColumnIndexOrThrow(_cursor,
                                TokenDecoder.decode("", (short) (seed ^ 0x7f68)));
                    }
                    {
                        int seed = MaskSource.get();
                        short key = (short) (seed ^ 0x3860);
                        int saltSeed = MaskSource.get();
                        short salt = (short) (saltSeed ^ 0x63fb);
                        int[] chars = new int[4];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            // Subtracts key plus position and then adds salt back; with key 7,
                            // salt 2 at position 1 the net shift is -(7+1)+2 = -6.
                            chars[length] = set.fromValue(set.toValue(codePoint) - (key + length) + salt);
                            length++;
                        }
                        _cursorIndexOfNewTrendRateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        int seed = SaltSource.get();
                        short key = (short) (seed ^ 0x1a5);
                        int[] chars = new int[5];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            // Adds key XOR position rather than subtracting it.
                            chars[length] = set.fromValue(set.toValue(codePoint) + (key ^ length));
                            length++;
                        }
                        _cursorIndexOfTrendArrowOverride = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                    {
                        int seed = SeedSource.get();
                        int saltSeed = SeedSource.get();
                        _cursorIndexOfPredictionAppliedToEgv = CursorUtil.getColumnIndexOrThrow(_cursor,
                                WordDecoder.decode("", (short) (seed ^ 0x2b0), (short) (saltSeed ^ 0x251)));
                    }
                    {
                        short key = (short) (NoiseSource.get() ^ 0x2b8c);
                        short step = (short) (NoiseSource.get() ^ 0x32cd);
                        int[] chars = new int[9];
                        StringCursor reader = new StringCursor("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharacterSet set = CharacterSet.of(codePoint);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[length % keys.length];
                            // Mixes the repeating table key with twice the key plus position times
                            // step; with key 1, step 2 at position 3 the inner term is 1+1+6 = 8,
                            // which is then XORed with the table key.
                            chars[length] = set.fromValue(set.toValue(codePoint) + (tableKey ^ (key + key + length * step)));
                            length++;
                        }
                        _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, length));
                    }
                }
                // Only the first row is read; when the cursor is empty, _result stays null and
                // dispatch returns null.
                if (_cursor.moveToFirst()) {
                    final long _tmpSystemTime;
                    // Columns mapped to primitives are read directly, while columns mapped to
                    // boxed types check isNull first so SQL NULL becomes a Java null.
                    _tmpSystemTime = _cursor.getLong(_cursorIndexOfSystemTime);
                    final String _tmpSerialNumber;
                    if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                        _tmpSerialNumber = null;
                    } else {
                        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                    }
                    final long _tmpEgvTime;
                    _tmpEgvTime = _cursor.getLong(_cursorIndexOfEgvTime);
                    final boolean _tmpReadingIsTxStatus;
                    // Booleans are stored as integers; any nonzero value, such as 2, reads as
                    // true.
                    _tmpReadingIsTxStatus = _cursor.getInt(_cursorIndexOfReadingIsTxStatus) != 0;
                    final Integer _tmpEgvValue;
                    if (_cursor.isNull(_cursorIndexOfEgvValue)) {
                        _tmpEgvValue = null;
                    } else {
                        _tmpEgvValue = _cursor.getInt(_cursorIndexOfEgvValue);
                    }
                    final Mgdl _tmpEgvValue_1;
                    // The converter receives the boxed value, including null when the column is
                    // NULL, and produces the Mgdl stored in the entity.
                    _tmpEgvValue_1 = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(_tmpEgvValue);
                    final Integer _tmpUnfilteredEgvValue;
                    if (_cursor.isNull(_cursorIndexOfUnfilteredEgvValue)) {
                        _tmpUnfilteredEgvValue = null;
                    } else {
                        _tmpUnfilteredEgvValue = _cursor.getInt(_cursorIndexOfUnfilteredEgvValue);
                    }
                    final Mgdl _tmpUnfilteredEgvValue_1;
                    _tmpUnfilteredEgvValue_1 = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(_tmpUnfilteredEgvValue);
                    final Byte _tmpAlgorithmState;
                    if (_cursor.isNull(_cursorIndexOfAlgorithmState)) {
                        _tmpAlgorithmState = null;
                    } else {
                        // Read as a short and narrowed to byte, so only the low 8 bits survive; a
                        // stored 300 becomes 44.
                        _tmpAlgorithmState = (byte) _cursor.getShort(_cursorIndexOfAlgorithmState);
                    }
                    final G6AlgorithmState _tmpAlgorithmState_1;
                    // The DAO's converter turns the raw byte, or null, into the algorithm state
                    // enum type used by the entity.
                    _tmpAlgorithmState_1 = TxCommRecordDao_Impl.getTypeConverter(dao).toCgmAlgorithmState(_tmpAlgorithmState);
                    final Long _tmpAlgorithmStateTimestamp;
                    if (_cursor.isNull(_cursorIndexOfAlgorithmStateTimestamp)) {
                        _tmpAlgorithmStateTimestamp = null;
                    } else {
                        _tmpAlgorithmStateTimestamp = _cursor.getLong(_cursorIndexOfAlgorithmStateTimestamp);
                    }
                    final long _tmpNewTrendRate;
                    _tmpNewTrendRate = _cursor.getLong(_cursorIndexOfNewTrendRate);
                    final int _tmpNewTrendRateTimestamp;
                    // Read with getInt, unlike the trend rate, which is read as a long.
                    _tmpNewTrendRateTimestamp = _cursor.getInt(_cursorIndexOfNewTrendRateTimestamp);
                    final String _tmpTrendArrowOverride;
                    if (_cursor.isNull(_cursorIndexOfTrendArrowOverride)) {
                        _tmpTrendArrowOverride = null;
                    } else {
                        _tmpTrendArrowOverride = _cursor.getString(_cursorIndexOfTrendArrowOverride);
                    }
                    final boolean _tmpPredictionAppliedToEgv;
                    _tmpPredictionAppliedToEgv = _cursor.getInt(_cursorIndexOfPredictionAppliedToEgv) != 0;
                    // Constructor arguments follow the entity's field order; the record id is not
                    // among them.
                    _result = new SensorReadingEntity(_tmpSystemTime,_tmpSerialNumber,_tmpEgvTime,_tmpReadingIsTxStatus,_tmpEgvValue_1,_tmpUnfilteredEgvValue_1,_tmpAlgorithmState_1,_tmpAlgorithmStateTimestamp,_tmpNewTrendRate,_tmpNewTrendRateTimestamp,_tmpTrendArrowOverride,_tmpPredictionAppliedToEgv);
                    // The record id is set after construction because the constructor takes no id
                    // parameter.
                    _result.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
                }
            } finally {
                // Runs whether mapping succeeds or throws, so the cursor never stays open after
                // dispatch leaves the query path.
                _cursor.close();
                // Returns the RoomSQLiteQuery to Room's pool; the query field must not be executed
                // again after this.
                query.release();
            }
            return _result;
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, including checked exceptions and the
            // IllegalArgumentException from a missing column.
            throw rethrow(thrown);
        }
    }

    /**
     * Lets callers supply any op code; the result is null or an entity depending on the selector
     * that op code yields.
     */
    public Object invoke(int op, Object... values) {
        return dispatch(op, values);
    }

    @Nullable
    public SensorReadingEntity callForEntity() {
        // The cast holds because dispatch returns either null or a SensorReadingEntity.
        return (SensorReadingEntity) dispatch(212829);
    }

    /**
     * T is erased at run time, so the cast performs no check and the original throwable is thrown
     * as is; the RuntimeException return type only lets callers write throw rethrow(...), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
