/*
 * Runs a prepared Room query on the database owned by a transmitter-record DAO and turns every
 * result row into a SensorReadingEntity with twelve constructor values plus a record id. Two
 * parallel paths do this, queryAll and the index-gated dispatch that call and invoke reach, and
 * each builds its twelve column names from runtime seeds before asking the cursor for their
 * indexes. Both paths share the dao and query fields and, in a finally block, close the cursor and
 * release the query, so one instance serves a single run. Any failure, checked or not, leaves
 * through the generic rethrow helper unwrapped.
 */
package com.fendaria.sdkutils.reflect;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;
import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;
import com.fendaria.coresdk.transmitter.G6AlgorithmState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a sensor reading query and maps every row to a {@link SensorReadingEntity}.
 * Column names are decoded at runtime before they are looked up in the cursor.
 */
public class SensorReadingQuery3 implements Callable {
    /**
     * Source of both the RoomDatabase and the type converter that turns raw integers and bytes
     * into Mgdl and G6AlgorithmState values for each row.
     */
    public final TxCommRecordDao_Impl dao;

    /**
     * Prepared statement run by either path; it is released in the finally block of each path, so
     * running this instance a second time would reuse a query already handed back to Room.
     */
    public final RoomSQLiteQuery query;

    @Override
    @NonNull
    public Object call() {
        // The fixed index must pass the modulo gate in dispatch; when it does not, call returns
        // null rather than an empty list, so callers must handle null.
        return dispatch(227667);
    }

    @NonNull
    public List<SensorReadingEntity> queryAll() {
        // Everything, including the name building and row mapping, sits inside one try so that any
        // Throwable goes out through rethrow without being wrapped.
        try {
            RoomDatabase database = TxCommRecordDao_Impl.databaseOf(dao);
            // Declared before the cursor opens and used only as the write position while building
            // the algorithm-state column name.
            int algorithmStateLength = 0;
            // The false argument asks DBUtil not to wrap the result in a copying cursor, and the
            // null means no cancellation signal can stop the read.
            Cursor _cursor = DBUtil.query(database, query, false, null);
            try {
                int timestampSeed = RandomState.nextInt();
                // The expression is bitwise XNOR with the mask, ~(seed ^ 0x1a70), cut to 16 bits
                // by the short cast, so the key depends on whatever RandomState returns at this
                // moment.
                String timestampColumn = KeyTable.decode("", (short) (~timestampSeed & ~0x1a70 | 0x1a70 & timestampSeed));
                // Column indexes are resolved once, before the row loop; if the built name is not
                // a column of the result, getColumnIndexOrThrow throws and no row is read.
                int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, timestampColumn);

                int dataIdStepSeed = StateRegisters.computeSeed();
                // Because 0xffffcef8 is the 32-bit complement of 0x3107, this pair of masks
                // reduces to seed ^ 0x3107; the same complement-mask pattern recurs below wherever
                // the two constants sum to 0xffff in their low half.
                short dataIdStep = (short) ((~dataIdStepSeed | 0xffffcef8) & (dataIdStepSeed | 0x3107));
                int dataIdShiftSeed = StateRegisters.computeSeed();
                short dataIdShift = (short) ((~dataIdShiftSeed | 0xffffd820) & (dataIdShiftSeed | 0x27df));
                int[] dataIdCodes = new int[5];
                StringCursor dataIdReader = new StringCursor("");
                int dataIdLength = 0;
                while (dataIdReader.hasNext()) {
                    int encoded = dataIdReader.nextChar();
                    CharacterSet charset = CharacterSet.forValue(encoded);
                    int offset = charset.offsetOf(encoded);
                    // (a & b) + (a | b) always equals a + b, so base is the step plus the current
                    // position; for a step of 10 at position 2 it is 12.
                    int base = (dataIdStep & dataIdLength) + (dataIdStep | dataIdLength);
                    // Each output code is offset + base + shift, and the CharacterSet that
                    // classified the encoded character maps the sum back to a character of its own
                    // range.
                    dataIdCodes[dataIdLength] = charset.toChar((base & offset) + (offset | base) + dataIdShift);
                    // (n | 1) + (n & 1) equals n + 1, so this advances the write position by one;
                    // the array length of 5 caps how many characters fit before an index error.
                    dataIdLength = (dataIdLength | 1) + (dataIdLength & 1);
                }
                // Only the first dataIdLength slots are used, so unfilled tail slots never reach
                // the string.
                String dataIdColumn = new String(dataIdCodes, 0, dataIdLength);
                int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, dataIdColumn);

                int offsetTimestampSeed = ValueCache.getValue();
                String offsetTimestampColumn = CryptoUtils.decodeString("",
                        (short) (~offsetTimestampSeed & 0x26e4 | ~0x26e4 & offsetTimestampSeed));
                int _cursorIndexOfOffsetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, offsetTimestampColumn);

                // XOR with a constant and a short cast give a 16-bit key; a fresh ValueCache read
                // here means the step and the shift come from separate calls.
                short markStep = (short) (ValueCache.getValue() ^ 0x543);
                int markShiftSeed = ValueCache.getValue();
                short markShift = (short) (~markShiftSeed & 0xcc2 | ~0xcc2 & markShiftSeed);
                int[] markCodes = new int[14];
                StringCursor markReader = new StringCursor("");
                int markLength = 0;
                while (markReader.hasNext()) {
                    int encoded = markReader.nextChar();
                    CharacterSet charset = CharacterSet.forValue(encoded);
                    // Subtracts step plus position from the character offset, e.g. offset 40 with
                    // step 5 at position 3 gives 32 before the shift is added back.
                    int offset = charset.offsetOf(encoded) - ((markStep & markLength) + (markStep | markLength));
                    // The add-identity again, so the stored code is the adjusted offset plus
                    // markShift.
                    markCodes[markLength] = charset.toChar((offset & markShift) + (offset | markShift));
                    // This carry loop adds 1 to markLength with XOR and shifted AND, ending when
                    // no carry is left; it is a plain increment of the position.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = markLength ^ carry;
                        carry = (markLength & carry) << 1;
                        markLength = sum;
                    }
                }
                String markColumn = new String(markCodes, 0, markLength);
                int _cursorIndexOfIsUserGeneratedMark = CursorUtil.getColumnIndexOrThrow(_cursor, markColumn);

                int unfilteredGlucoseSeed = EntropySource.nextSecureInt();
                String unfilteredGlucoseColumn = TextDecoder.decode("",
                        (short) (~unfilteredGlucoseSeed & ~0xefc | 0xefc & unfilteredGlucoseSeed));
                int _cursorIndexOfUnfilteredGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, unfilteredGlucoseColumn);

                int glucoseKeySeed = KeyRegister.read();
                int glucoseShiftSeed = KeyRegister.read();
                // This decoder takes two 16-bit keys, the first being glucoseKeySeed ^ 0x62fa by
                // the complement-mask identity and the second glucoseShiftSeed ^ 0xe0a.
                String glucoseColumn = ReflectiveDispatcher.decodeArgumentName("",
                        (short) ((~glucoseKeySeed | 0xffff9d05) & (glucoseKeySeed | 0x62fa)),
                        (short) (~glucoseShiftSeed & 0xe0a | ~0xe0a & glucoseShiftSeed));
                int _cursorIndexOfGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, glucoseColumn);

                int stateStepSeed = EntropySource.nextSecureInt();
                // XNOR of the seed with 0x5ac1, truncated to 16 bits.
                short stateStep = (short) (~stateStepSeed & ~0x5ac1 | 0x5ac1 & stateStepSeed);
                int stateFactorSeed = EntropySource.nextSecureInt();
                short stateFactor = (short) ((~stateFactorSeed | 0x4c20) & (stateFactorSeed | 0xffffb3df));
                int[] stateCodes = new int[10];
                StringCursor stateReader = new StringCursor("");
                while (stateReader.hasNext()) {
                    int encoded = stateReader.nextChar();
                    CharacterSet charset = CharacterSet.forValue(encoded);
                    int offset = charset.offsetOf(encoded);
                    // Keys are taken from a shared table in rotation by position, so position 0
                    // uses the first entry and a position equal to the table length wraps back to
                    // it.
                    short[] keys = KeyTable.KEYS;
                    short key = keys[algorithmStateLength % keys.length];
                    // The loop adds stateStep to a copy of itself, leaving doubled equal to twice
                    // stateStep; with a step of 6 it ends at 12.
                    int carry = stateStep;
                    int doubled = carry;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int product = algorithmStateLength * stateFactor;
                    // Addition binds tighter than XOR, so value is key ^ (2 * stateStep + position
                    // * stateFactor).
                    int value = key ^ (doubled & product) + (doubled | product);
                    // Adds the character offset into value by carry propagation; an offset of 0
                    // leaves value unchanged.
                    while (offset != 0) {
                        int sum = value ^ offset;
                        offset = (offset & value) << 1;
                        value = sum;
                    }
                    stateCodes[algorithmStateLength] = charset.toChar(value);
                    // Advancing algorithmStateLength here also sets the length passed to the
                    // String constructor below; the array holds at most 10 characters.
                    algorithmStateLength = (algorithmStateLength | 1) + (algorithmStateLength & 1);
                }
                String stateColumn = new String(stateCodes, 0, algorithmStateLength);
                int _cursorIndexOfAlgorithmState = CursorUtil.getColumnIndexOrThrow(_cursor, stateColumn);

                int insertionSeed = EntropySource.nextSecureInt();
                String insertionColumn = SingleKeyDecoder.decode("",
                        (short) (~insertionSeed & ~0x7240 | 0x7240 & insertionSeed));
                int _cursorIndexOfSensorInsertionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, insertionColumn);

                int transmitterTimestampSeed = StateRegisters.computeSeed();
                String transmitterTimestampColumn = ConstantKeyE.decodeWithKey("",
                        (short) ((~transmitterTimestampSeed | 0xffffdc24) & (transmitterTimestampSeed | 0x23db)));
                int _cursorIndexOfTransmitterTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, transmitterTimestampColumn);

                int versionKeySeed = RandomSource.getCachedInt();
                int versionShiftSeed = RandomSource.getCachedInt();
                String versionColumn = CryptoUtils.decodePair("",
                        (short) ((~versionKeySeed | 0xffffe81c) & (versionKeySeed | 0x17e3)),
                        (short) ((~versionShiftSeed | 0xffffbc81) & (versionShiftSeed | 0x437e)));
                int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, versionColumn);

                int txIdSeed = SeedSource.nextValue();
                short txIdKey = (short) (~txIdSeed & 0x73bb | ~0x73bb & txIdSeed);
                int[] txIdCodes = new int[5];
                StringCursor txIdReader = new StringCursor("");
                int txIdLength = 0;
                while (txIdReader.hasNext()) {
                    int encoded = txIdReader.nextChar();
                    CharacterSet charset = CharacterSet.forValue(encoded);
                    // The code is three times the key plus the position plus the offset, so each
                    // position shifts the result by one more than the last.
                    txIdCodes[txIdLength] = charset.toChar(txIdKey + txIdKey + txIdKey + txIdLength + charset.offsetOf(encoded));
                    txIdLength++;
                }
                String txIdColumn = new String(txIdCodes, 0, txIdLength);
                int _cursorIndexOfTxId = CursorUtil.getColumnIndexOrThrow(_cursor, txIdColumn);

                int displayOnlySeed = RandomState.nextInt();
                String displayOnlyColumn = SingleKeyDecoder.decodePair("",
                        (short) ((~displayOnlySeed | 0x32a) & (displayOnlySeed | 0xfffffcd5)),
                        (short) (RandomState.nextInt() ^ 0xffffcf73));
                int _cursorIndexOfIsDisplayOnly = CursorUtil.getColumnIndexOrThrow(_cursor, displayOnlyColumn);

                short recordIdKey = (short) (SeedSource.nextValue() ^ 0x62a);
                int[] recordIdCodes = new int[9];
                StringCursor recordIdReader = new StringCursor("");
                int recordIdLength = 0;
                while (recordIdReader.hasNext()) {
                    int encoded = recordIdReader.nextChar();
                    CharacterSet charset = CharacterSet.forValue(encoded);
                    recordIdCodes[recordIdLength] = charset.toChar(
                            charset.offsetOf(encoded) - ((recordIdKey & recordIdLength) + (recordIdKey | recordIdLength)));
                    recordIdLength = (recordIdLength | 1) + (recordIdLength & 1);
                }
                String recordIdColumn = new String(recordIdCodes, 0, recordIdLength);
                int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, recordIdColumn);

                // Presizing to the row count avoids regrowth; an empty result gives an empty list,
                // not null.
                List<SensorReadingEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // Timestamps, booleans, the transmitter time and the version are read without
                    // a null check, unlike the text and converter-backed columns, so the entity
                    // receives primitive values for them.
                    long _item_timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                    String _item_dataId = _cursor.isNull(_cursorIndexOfDataId) ? null : _cursor.getString(_cursorIndexOfDataId);
                    long _item_offsetTimestamp = _cursor.getLong(_cursorIndexOfOffsetTimestamp);
                    // Booleans are stored as integers; any nonzero value, not only 1, maps to
                    // true.
                    boolean _item_isUserGeneratedMark = _cursor.getInt(_cursorIndexOfIsUserGeneratedMark) != 0;
                    Integer _tmp = _cursor.isNull(_cursorIndexOfUnfilteredGlucose) ? null
                            : Integer.valueOf(_cursor.getInt(_cursorIndexOfUnfilteredGlucose));
                    // The converter receives null when the column is SQL NULL, so how a missing
                    // reading becomes an Mgdl is decided there.
                    Mgdl _item_unfilteredGlucose = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(_tmp);
                    Integer _tmp_1 = _cursor.isNull(_cursorIndexOfGlucose) ? null
                            : Integer.valueOf(_cursor.getInt(_cursorIndexOfGlucose));
                    Mgdl _item_glucose = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(_tmp_1);
                    Byte _tmp_2 = _cursor.isNull(_cursorIndexOfAlgorithmState) ? null
                            : Byte.valueOf((byte) _cursor.getShort(_cursorIndexOfAlgorithmState));
                    G6AlgorithmState _item_algorithmState = TxCommRecordDao_Impl.getTypeConverter(dao).toCgmAlgorithmState(_tmp_2);
                    // The sensor insertion time stays a nullable Long and is passed to the
                    // constructor unconverted.
                    Long _tmp_3 = _cursor.isNull(_cursorIndexOfSensorInsertionTimestamp) ? null
                            : Long.valueOf(_cursor.getLong(_cursorIndexOfSensorInsertionTimestamp));
                    long _item_transmitterTimestamp = _cursor.getLong(_cursorIndexOfTransmitterTimestamp);
                    int _item_algorithmVersion = _cursor.getInt(_cursorIndexOfAlgorithmVersion);
                    String _item_txId = _cursor.isNull(_cursorIndexOfTxId) ? null : _cursor.getString(_cursorIndexOfTxId);
                    boolean _item_isDisplayOnly = _cursor.getInt(_cursorIndexOfIsDisplayOnly) != 0;
                    SensorReadingEntity _item = new SensorReadingEntity(_item_timestamp, _item_dataId, _item_offsetTimestamp,
                            _item_isUserGeneratedMark, _item_unfilteredGlucose, _item_glucose, _item_algorithmState, _tmp_3,
                            _item_transmitterTimestamp, _item_algorithmVersion, _item_txId, _item_isDisplayOnly);
                    // The record id is not a constructor argument, so it is assigned after
                    // construction from its own column.
                    _item.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
                query.release();
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword here only satisfies the compiler
            // that this branch ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the pair as given; the instance does nothing until call, queryAll or invoke runs it.
     */
    public SensorReadingQuery3(TxCommRecordDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Same read and mapping as queryAll, except the column names come from different decoders and
     * seeds, and the work runs only when the index passes the gate below.
     */
    private Object dispatch(int methodIndex, Object... args) {
        try {
            // The divisor is ValueCache output XOR a constant; unless the remainder is exactly 328
            // the method returns null without touching the database, and a zero divisor throws
            // ArithmeticException, which the outer catch rethrows.
            if (methodIndex % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
                return null;
            }
            RoomDatabase database = TxCommRecordDao_Impl.databaseOf(dao);
            int algorithmStateLength = 0;
            Cursor _cursor = DBUtil.query(database, query, false, null);
            try {
                short timestampKey = (short) (RandomSource2.nextInt() ^ 0x7e69);
                int timestampSeed = RandomSource2.nextInt();
                // Two 16-bit keys go to the decoder: the first a plain XOR with 0x7e69, the second
                // timestampSeed ^ 0x5f6f by the complement-mask identity.
                String timestampColumn = ReflectiveDispatcher.decodeArgumentName("", timestampKey,
                        (short) ((~timestampSeed | 0xffffa090) & (timestampSeed | 0x5f6f)));
                int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, timestampColumn);

                short dataIdKey = (short) (EntropySource.nextSecureInt() ^ 0xffffe371);
                int dataIdSeed = EntropySource.nextSecureInt();
                String dataIdColumn = StringDecoderB2.decodeSplit("", dataIdKey,
                        (short) (~dataIdSeed & ~0x6036 | 0x6036 & dataIdSeed));
                int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, dataIdColumn);

                int offsetTimestampSeed = RandomSource.getCachedInt();
                // Complement masks again, so the key equals offsetTimestampSeed ^ 0x62a8 in its
                // low 16 bits.
                short offsetTimestampKey = (short) ((~offsetTimestampSeed | 0xffff9d57) & (offsetTimestampSeed | 0x62a8));
                int[] offsetTimestampCodes = new int[4];
                StringCursor offsetTimestampReader = new StringCursor("");
                int offsetTimestampLength = 0;
                while (offsetTimestampReader.hasNext()) {
                    int encoded = offsetTimestampReader.nextChar();
                    CharacterSet charset = CharacterSet.forValue(encoded);
                    int offset = charset.offsetOf(encoded);
                    // The carry loop adds the key to itself, leaving doubled at twice the key.
                    int carry = offsetTimestampKey;
                    int doubled = carry;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (carry & doubled) << 1;
                        doubled = sum;
                    }
                    offsetTimestampCodes[offsetTimestampLength] = charset.toChar(
                            (doubled & offsetTimestampLength) + (doubled | offsetTimestampLength) + offset);
                    // Increments the position by one; the array holds four characters.
                    offsetTimestampLength = (offsetTimestampLength | 1) + (offsetTimestampLength & 1);
                }
                String offsetTimestampColumn = new String(offsetTimestampCodes, 0, offsetTimestampLength);
                int _cursorIndexOfOffsetTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, offsetTimestampColumn);

                int markSeed = StateRegisters.computeSeed();
                String markColumn = ConstantKeyE.decodeWithKey("",
                        (short) ((~markSeed | 0xffffa120) & (markSeed | 0x5edf)));
                int _cursorIndexOfIsUserGeneratedMark = CursorUtil.getColumnIndexOrThrow(_cursor, markColumn);

                int unfilteredGlucoseSeed = SeedSource.nextValue();
                String unfilteredGlucoseColumn = CryptoUtils.decodePair("",
                        (short) (~unfilteredGlucoseSeed & 0x27c9 | ~0x27c9 & unfilteredGlucoseSeed),
                        (short) (SeedSource.nextValue() ^ 0x7b87));
                int _cursorIndexOfUnfilteredGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, unfilteredGlucoseColumn);

                int glucoseSeed = RandomState.nextInt();
                // Complement masks around 0x4931, so the key is the seed XNOR 0x4931 in its low 16
                // bits.
                short glucoseKey = (short) ((~glucoseSeed | 0x4931) & (glucoseSeed | 0xffffb6ce));
                int[] glucoseCodes = new int[14];
                StringCursor glucoseReader = new StringCursor("");
                int glucoseLength = 0;
                while (glucoseReader.hasNext()) {
                    int encoded = glucoseReader.nextChar();
                    CharacterSet charset = CharacterSet.forValue(encoded);
                    int offset = charset.offsetOf(encoded);
                    int doubled = glucoseKey + glucoseKey;
                    // base is three times the key plus the position, since doubled is twice the
                    // key and the add-identity adds the key again.
                    int base = (doubled & glucoseKey) + (doubled | glucoseKey) + glucoseLength;
                    // Adds base to the offset through the same identity.
                    glucoseCodes[glucoseLength] = charset.toChar((base & offset) + (base | offset));
                    glucoseLength++;
                }
                String glucoseColumn = new String(glucoseCodes, 0, glucoseLength);
                int _cursorIndexOfGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, glucoseColumn);

                short stateKey = (short) (RandomSource2.nextInt() ^ 0xb4a);
                int stateShiftSeed = RandomSource2.nextInt();
                short stateShift = (short) (~stateShiftSeed & 0x3b5 | ~0x3b5 & stateShiftSeed);
                int[] stateCodes = new int[10];
                StringCursor stateReader = new StringCursor("");
                while (stateReader.hasNext()) {
                    int encoded = stateReader.nextChar();
                    CharacterSet charset = CharacterSet.forValue(encoded);
                    int offset = charset.offsetOf(encoded);
                    // The carry loop sets sum to stateKey plus the current position, using the
                    // shared algorithmStateLength counter as the position.
                    int sum = stateKey;
                    int carry = algorithmStateLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Subtracts both the position-adjusted key and the shift from the offset, so
                    // two positions holding the same encoded character still yield different
                    // codes.
                    stateCodes[algorithmStateLength] = charset.toChar(offset - sum - stateShift);
                    algorithmStateLength++;
                }
                String stateColumn = new String(stateCodes, 0, algorithmStateLength);
                int _cursorIndexOfAlgorithmState = CursorUtil.getColumnIndexOrThrow(_cursor, stateColumn);

                // XOR with 0xffffc602 then the short cast leaves the low 16 bits as seed ^ 0xc602.
                String insertionColumn = KeyTable.decodeKey("", (short) (RandomState.nextInt() ^ 0xffffc602));
                int _cursorIndexOfSensorInsertionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, insertionColumn);

                short transmitterTimestampKey = (short) (RandomSource2.nextInt() ^ 0x6562);
                int transmitterTimestampSeed = RandomSource2.nextInt();
                short transmitterTimestampFactor = (short) (~transmitterTimestampSeed & 0x4d0b | ~0x4d0b & transmitterTimestampSeed);
                int[] transmitterTimestampCodes = new int[7];
                StringCursor transmitterTimestampReader = new StringCursor("");
                int transmitterTimestampLength = 0;
                while (transmitterTimestampReader.hasNext()) {
                    int encoded = transmitterTimestampReader.nextChar();
                    CharacterSet charset = CharacterSet.forValue(encoded);
                    transmitterTimestampCodes[transmitterTimestampLength] = charset.toChar(charset.offsetOf(encoded)
                            - (transmitterTimestampLength * transmitterTimestampFactor ^ transmitterTimestampKey));
                    // The operand order differs from the other increments, but (n & 1) + (n | 1)
                    // is still n + 1.
                    transmitterTimestampLength = (transmitterTimestampLength & 1) + (transmitterTimestampLength | 1);
                }
                String transmitterTimestampColumn = new String(transmitterTimestampCodes, 0, transmitterTimestampLength);
                int _cursorIndexOfTransmitterTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, transmitterTimestampColumn);

                short versionKey = (short) (EntropySource.nextSecureInt() ^ 0xffff9d7f);
                int[] versionCodes = new int[4];
                StringCursor versionReader = new StringCursor("");
                int versionLength = 0;
                while (versionReader.hasNext()) {
                    int encoded = versionReader.nextChar();
                    CharacterSet charset = CharacterSet.forValue(encoded);
                    // Subtracts key XOR position, so at position 0 only the key is removed.
                    versionCodes[versionLength] = charset.toChar(charset.offsetOf(encoded) - (versionKey ^ versionLength));
                    versionLength = (versionLength | 1) + (versionLength & 1);
                }
                String versionColumn = new String(versionCodes, 0, versionLength);
                int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, versionColumn);

                int txIdSeed = ValueCache.getValue();
                short txIdKey = (short) (~txIdSeed & 0x3d43 | ~0x3d43 & txIdSeed);
                int[] txIdCodes = new int[5];
                StringCursor txIdReader = new StringCursor("");
                int txIdLength = 0;
                while (txIdReader.hasNext()) {
                    int encoded = txIdReader.nextChar();
                    CharacterSet charset = CharacterSet.forValue(encoded);
                    int offset = charset.offsetOf(encoded);
                    // The add-identity gives key plus position as the start value.
                    int value = (txIdKey & txIdLength) + (txIdKey | txIdLength);
                    // Folds the offset into value by carry addition, making the code key +
                    // position + offset.
                    while (offset != 0) {
                        int sum = value ^ offset;
                        offset = (offset & value) << 1;
                        value = sum;
                    }
                    txIdCodes[txIdLength] = charset.toChar(value);
                    txIdLength = (txIdLength & 1) + (txIdLength | 1);
                }
                String txIdColumn = new String(txIdCodes, 0, txIdLength);
                int _cursorIndexOfTxId = CursorUtil.getColumnIndexOrThrow(_cursor, txIdColumn);

                int displayOnlySeed = SeedSource.nextValue();
                // Both keys come from consecutive SeedSource reads, so their order decides which
                // seed feeds which key.
                String displayOnlyColumn = ContextLocator.decodeWithContext("",
                        (short) ((~displayOnlySeed | 0xffff82d0) & (displayOnlySeed | 0x7d2f)),
                        (short) (SeedSource.nextValue() ^ 0x6c81));
                int _cursorIndexOfIsDisplayOnly = CursorUtil.getColumnIndexOrThrow(_cursor, displayOnlyColumn);

                int recordIdSeed = SeedSource.nextValue();
                // XOR of the seed with 0x796b, truncated to 16 bits, is the single key for this
                // lookup.
                String recordIdColumn = KeyTable.lookupAlt("", (short) (~recordIdSeed & 0x796b | ~0x796b & recordIdSeed));
                int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, recordIdColumn);

                // Row mapping from here on matches queryAll, so a column or converter change must
                // be made in both loops.
                List<SensorReadingEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    long _item_timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                    String _item_dataId = _cursor.isNull(_cursorIndexOfDataId) ? null : _cursor.getString(_cursorIndexOfDataId);
                    long _item_offsetTimestamp = _cursor.getLong(_cursorIndexOfOffsetTimestamp);
                    boolean _item_isUserGeneratedMark = _cursor.getInt(_cursorIndexOfIsUserGeneratedMark) != 0;
                    Integer _tmp = _cursor.isNull(_cursorIndexOfUnfilteredGlucose) ? null
                            : Integer.valueOf(_cursor.getInt(_cursorIndexOfUnfilteredGlucose));
                    Mgdl _item_unfilteredGlucose = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(_tmp);
                    Integer _tmp_1 = _cursor.isNull(_cursorIndexOfGlucose) ? null
                            : Integer.valueOf(_cursor.getInt(_cursorIndexOfGlucose));
                    Mgdl _item_glucose = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(_tmp_1);
                    Byte _tmp_2 = _cursor.isNull(_cursorIndexOfAlgorithmState) ? null
                            : Byte.valueOf((byte) _cursor.getShort(_cursorIndexOfAlgorithmState));
                    G6AlgorithmState _item_algorithmState = TxCommRecordDao_Impl.getTypeConverter(dao).toCgmAlgorithmState(_tmp_2);
                    Long _tmp_3 = _cursor.isNull(_cursorIndexOfSensorInsertionTimestamp) ? null
                            : Long.valueOf(_cursor.getLong(_cursorIndexOfSensorInsertionTimestamp));
                    long _item_transmitterTimestamp = _cursor.getLong(_cursorIndexOfTransmitterTimestamp);
                    int _item_algorithmVersion = _cursor.getInt(_cursorIndexOfAlgorithmVersion);
                    String _item_txId = _cursor.isNull(_cursorIndexOfTxId) ? null : _cursor.getString(_cursorIndexOfTxId);
                    boolean _item_isDisplayOnly = _cursor.getInt(_cursorIndexOfIsDisplayOnly) != 0;
                    SensorReadingEntity _item = new SensorReadingEntity(_item_timestamp, _item_dataId, _item_offsetTimestamp,
                            _item_isUserGeneratedMark, _item_unfilteredGlucose, _item_glucose, _item_algorithmState, _tmp_3,
                            _item_transmitterTimestamp, _item_algorithmVersion, _item_txId, _item_isDisplayOnly);
                    _item.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
                query.release();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry that passes the index and arguments straight through, so the same gate and null
     * result apply as for call.
     */
    public Object invoke(int methodIndex, Object... args) {
        return dispatch(methodIndex, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T, which callers infer as RuntimeException, lets a checked
        // exception escape without a throws clause; the declared return type only lets callers
        // write throw rethrow(x).
        throw (T) thrown;
    }
}
