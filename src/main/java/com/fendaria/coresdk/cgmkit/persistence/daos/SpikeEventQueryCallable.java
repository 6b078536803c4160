/*
 * Runs one prepared Room query and maps at most the first row of its result to a SpikeEventEntity,
 * returning null when there is no row. The public entry points and invoke all pass into dispatch,
 * which picks a branch from the selector modulo a value computed at runtime. Both matching
 * branches open a cursor on the DAO's database, look up thirteen column indices from names built
 * at runtime, read the row, and close the cursor and release the statement in a finally block. The
 * DAO supplies the database handle and the reason-string converter, and after any matching branch
 * runs the statement has been released.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.SpikeEventEntity;
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.RandomSource3;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

/**
 * Callable wrapper around a single prepared statement. Results come from dispatch, so call,
 * callForEntity and invoke differ only in the selector they pass.
 */
public class SpikeEventQueryCallable implements Callable<SpikeEventEntity> {
    /**
     * Source of the database handle and the SpikeReason converter, both reached through the DAO's
     * nest accessors.
     */
    public final SpikeEventDao_Impl dao;
    /**
     * Prepared query that each matching branch executes and then releases in its finally block.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references as given. No query runs until one of the entry points is invoked.
     */
    public SpikeEventQueryCallable(SpikeEventDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    @Nullable
    public SpikeEventEntity call() {
        // Casts the dispatch result, which is either a SpikeEventEntity or null. Null comes from
        // an empty result or from an unmatched selector remainder.
        return (SpikeEventEntity) dispatch(459843, new Object[0]);
    }

    @Nullable
    public SpikeEventEntity callForEntity() {
        // Same contract as call but with a different selector. Whether it reaches the same branch
        // depends on the runtime divisor in dispatch.
        return (SpikeEventEntity) dispatch(474027, new Object[0]);
    }

    /**
     * Lets callers choose the selector directly. Neither matching branch reads args, so any
     * arguments passed here are ignored.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * Branches on selector % (ValueCache.getValue() ^ constant). Java's % takes the sign of the
     * dividend, so the positive selectors used here give a non-negative remainder, and a zero
     * divisor throws ArithmeticException. For example, with a hypothetical divisor of 1000, 459843
     * gives 843, which matches no case and returns null.
     */
    private Object dispatch(int selector, Object[] args) {
        // Column names are decoded at runtime.
        switch (selector % (ValueCache.getValue() ^ 0xdaf37513)) {
            // Branch that builds every column name with its own key schedule before reading the
            // row.
            case 328:
                // Runs the statement through Room's DBUtil with no cursor copy and no cancellation
                // signal. The try that follows ensures the cursor closes even if a column lookup
                // throws.
                Cursor _cursor = DBUtil.query(SpikeEventDao_Impl._$$Nest$fget__db(this.dao), this.statement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the decoded name
                    // is absent from the result. All thirteen lookups run before moveToFirst, so a
                    // missing column fails even when the result is empty.
                    int seed = RandomSource2.seedA();
                    String columnName = CipherUtils.decodeName("", (short) (seed ^ 0x2116));
                    int _cursorIndexOfFirstString = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

                    // The short cast keeps only the low 16 bits of the XOR, so 0x12345 becomes
                    // 0x2345. Arithmetic below promotes the sign-extended short back to int.
                    short key = (short) (MersenneTwister.nextInt() ^ 0x66ed);
                    // Fixed capacity for the produced code points. One slot is filled per input
                    // character.
                    int[] codes = new int[14];
                    StringCursor chars = new StringCursor("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharacterSet charset = CharacterSet.use(ch);
                        // Maps each character through its character set, shifted by key plus
                        // position. With a hypothetical key 5, position 2 and offset 10, toChar
                        // receives 17.
                        codes[length] = charset.toChar(key + length + charset.offsetOf(ch));
                        length++;
                    }
                    // Builds the name from the filled prefix only, so any unused slots in codes
                    // are ignored.
                    columnName = new String(codes, 0, length);
                    int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

                    // This schedule uses two keys and subtracts the second. With a hypothetical
                    // key 5, secondKey 3, position 1 and offset 10, toChar receives 13.
                    key = (short) (RandomSource3.nextInt() ^ 0xffff86ad);
                    seed = RandomSource3.nextInt();
                    short secondKey = (short) (seed ^ ~0x19d9);
                    codes = new int[11];
                    chars = new StringCursor("");
                    length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharacterSet charset = CharacterSet.use(ch);
                        codes[length] = charset.toChar(key + length + charset.offsetOf(ch) - secondKey);
                        length++;
                    }
                    columnName = new String(codes, 0, length);
                    int _cursorIndexOfIntValue = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

                    // Here the key is subtracted three times plus the position. With a
                    // hypothetical key 2, position 1 and offset 10, toChar receives 3.
                    key = (short) (MersenneTwister.nextInt() ^ 0xf04);
                    codes = new int[8];
                    chars = new StringCursor("");
                    length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharacterSet charset = CharacterSet.use(ch);
                        codes[length] = charset.toChar(charset.offsetOf(ch) - (key + key + key + length));
                        length++;
                    }
                    columnName = new String(codes, 0, length);
                    int _cursorIndexOfThirdString = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

                    // Name for the reason column, later converted to SpikeReason by the DAO.
                    seed = ValueCache.getValue();
                    columnName = KeyTable.decodeKey("", (short) (seed ^ 0x5d20));
                    int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

                    // Two keys from successive SeedTable reads are added together with the
                    // position.
                    seed = SeedTable.getCachedInt();
                    key = (short) (seed ^ 0x52b8);
                    secondKey = (short) (SeedTable.getCachedInt() ^ 0x13ed);
                    codes = new int[4];
                    chars = new StringCursor("");
                    length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharacterSet charset = CharacterSet.use(ch);
                        codes[length] = charset.toChar(key + length + charset.offsetOf(ch) + secondKey);
                        length++;
                    }
                    columnName = new String(codes, 0, length);
                    int _cursorIndexOfFourthString = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

                    seed = RandomSource.getCachedInt();
                    key = (short) (seed ^ 0x123b);
                    codes = new int[18];
                    chars = new StringCursor("");
                    length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharacterSet charset = CharacterSet.use(ch);
                        // Mask entries cycle through KeyTable by position. With a hypothetical
                        // table of length 4, position 5 uses entry 1.
                        short mask = KeyTable.keyTable[length % KeyTable.keyTable.length];
                        codes[length] = charset.toChar(charset.offsetOf(ch) - (mask ^ (key + length)));
                        length++;
                    }
                    columnName = new String(codes, 0, length);
                    int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

                    // Two keys derived from successive seedA calls decode the name of the first
                    // time column.
                    columnName = ArchiveScanner.decodeMember("", (short) (RandomSource2.seedA() ^ 0x75ee), (short) (RandomSource2.seedA() ^ 0x71c0));
                    int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

                    seed = StateRegisters.computeSeed();
                    key = (short) (seed ^ 0x7ca);
                    codes = new int[24];
                    chars = new StringCursor("");
                    length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharacterSet charset = CharacterSet.use(ch);
                        // XOR of key and position, so the shift does not grow linearly along the
                        // name.
                        codes[length] = charset.toChar((key ^ length) + charset.offsetOf(ch));
                        length++;
                    }
                    columnName = new String(codes, 0, length);
                    int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

                    key = (short) (RandomSource2.seedA() ^ 0x40d8);
                    seed = RandomSource2.seedA();
                    columnName = ReflectiveDispatcher.decodeParam("", key, (short) (seed ^ 0xecb));
                    int _cursorIndexOfSecondTime = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

                    // The second key is scaled by position, combined with twice the first key,
                    // then XORed with the cycling mask.
                    key = (short) (EntropySource.nextSecureInt() ^ 0xffffc9bc);
                    seed = EntropySource.nextSecureInt();
                    secondKey = (short) (seed ^ ~0x3155);
                    codes = new int[36];
                    chars = new StringCursor("");
                    length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharacterSet charset = CharacterSet.use(ch);
                        short mask = KeyTable.keyTable[length % KeyTable.keyTable.length];
                        codes[length] = charset.toChar((mask ^ (key + key + length * secondKey)) + charset.offsetOf(ch));
                        length++;
                    }
                    columnName = new String(codes, 0, length);
                    int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

                    // Decoders for the third time value and its flag, keyed from different runtime
                    // sources.
                    seed = RandomSource.getCachedInt();
                    columnName = DiagnosticHelper.decodeWithKey("", (short) (seed ^ 0x45b4));
                    int _cursorIndexOfThirdTime = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

                    columnName = PayloadLoader.decodeLabel("", (short) (ValueCache.getValue() ^ 0x5818));
                    int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);
                    SpikeEventEntity _result;
                    // An empty result skips mapping and yields null. Only the first row is read,
                    // and any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        String firstString;
                        // Text columns map SQL NULL to Java null explicitly before reading.
                        if (_cursor.isNull(_cursorIndexOfFirstString)) {
                            firstString = null;
                        } else {
                            firstString = _cursor.getString(_cursorIndexOfFirstString);
                        }
                        String secondString;
                        if (_cursor.isNull(_cursorIndexOfSecondString)) {
                            secondString = null;
                        } else {
                            secondString = _cursor.getString(_cursorIndexOfSecondString);
                        }
                        // Read without a null check, unlike the text columns, so whatever the
                        // cursor yields for NULL is used as is.
                        int intValue = _cursor.getInt(_cursorIndexOfIntValue);
                        String thirdString;
                        if (_cursor.isNull(_cursorIndexOfThirdString)) {
                            thirdString = null;
                        } else {
                            thirdString = _cursor.getString(_cursorIndexOfThirdString);
                        }
                        SpikeReason spikeReason;
                        if (_cursor.isNull(_cursorIndexOfReason)) {
                            spikeReason = null;
                        } else {
                            // Converts the stored string to the enum through the DAO's converter.
                            // NULL skips the converter and gives a null reason.
                            spikeReason = SpikeEventDao_Impl._$$Nest$m__SpikeReason_stringToEnum(this.dao, _cursor.getString(_cursorIndexOfReason));
                        }
                        String fourthString;
                        if (_cursor.isNull(_cursorIndexOfFourthString)) {
                            fourthString = null;
                        } else {
                            fourthString = _cursor.getString(_cursorIndexOfFourthString);
                        }
                        long _tmpFirstTime = _cursor.getLong(_cursorIndexOfFirstTime);
                        // Any nonzero stored value counts as true: 1 and 5 give true, 0 gives
                        // false. Each time value is paired with its flag in a CalculatedTime.
                        boolean _tmpFirstTimeFlag = _cursor.getInt(_cursorIndexOfFirstTimeFlag) != 0;
                        CalculatedTime firstTime = new CalculatedTime(_tmpFirstTime, _tmpFirstTimeFlag);
                        long _tmpSecondTime = _cursor.getLong(_cursorIndexOfSecondTime);
                        boolean _tmpSecondTimeFlag = _cursor.getInt(_cursorIndexOfSecondTimeFlag) != 0;
                        CalculatedTime secondTime = new CalculatedTime(_tmpSecondTime, _tmpSecondTimeFlag);
                        long _tmpThirdTime = _cursor.getLong(_cursorIndexOfThirdTime);
                        boolean _tmpThirdTimeFlag = _cursor.getInt(_cursorIndexOfThirdTimeFlag) != 0;
                        CalculatedTime thirdTime = new CalculatedTime(_tmpThirdTime, _tmpThirdTimeFlag);
                        // The constructor order differs from the read order: each time follows its
                        // string, intValue comes before the third time, and the reason sits
                        // between the third and fourth strings.
                        _result = new SpikeEventEntity(firstString, firstTime, secondString, secondTime, intValue, thirdTime, thirdString, spikeReason, fourthString);
                        // The record id is set through the setter, not the constructor.
                        _result.setDatabaseRecordId(_cursor.getInt(_cursorIndexOfDatabaseRecordId));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs on return and on any exception, including a failed column lookup.
                    _cursor.close();
                    // Returns the statement to Room, so it must not be executed again after this
                    // point.
                    statement.release();
                }
            // Mirrors the branch above in query, row mapping and cleanup. Only the way each column
            // name is decoded differs.
            case 1:
                Cursor _cursor2 = DBUtil.query(SpikeEventDao_Impl._$$Nest$fget__db(this.dao), this.statement, false, null);
                try {
                    // Two successive computeSeed reads feed the keys for the first string column's
                    // name.
                    int seed = StateRegisters.computeSeed();
                    short key = (short) (seed ^ 0x15f1);
                    seed = StateRegisters.computeSeed();
                    short secondKey = (short) (seed ^ 0x37f6);
                    int[] codes = new int[8];
                    StringCursor chars = new StringCursor("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharacterSet charset = CharacterSet.use(ch);
                        codes[length] = charset.toChar(key + length + charset.offsetOf(ch) + secondKey);
                        length++;
                    }
                    String columnName = new String(codes, 0, length);
                    int _cursorIndexOfFirstString = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);

                    // Single-key decoder for the second string column.
                    columnName = CryptoUtils.decodeString("", (short) (StateRegisters.computeSeed() ^ 0x2ff4));
                    int _cursorIndexOfSecondString = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);

                    seed = ValueCache.getValue();
                    int secondSeed = ValueCache.getValue();
                    // Both seeds come from ValueCache and are read before the decode call.
                    columnName = ArchiveScanner.decodeMember("", (short) (seed ^ 0x3e23), (short) (secondSeed ^ 0x77ad));
                    int _cursorIndexOfIntValue = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);

                    columnName = CipherStreamLoader.decodeField("", (short) (RandomSource3.nextInt() ^ 0xffff96fc));
                    int _cursorIndexOfThirdString = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);

                    seed = RandomSource2.seedA();
                    // The key is derived from one seedA call, and the second key from another call
                    // made while building the arguments.
                    columnName = ReflectiveDispatcher.decodeParam("", (short) (seed ^ 0x363f), (short) (RandomSource2.seedA() ^ 0x2f50));
                    int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);

                    // Same masked schedule as the second time flag in the other branch, applied
                    // here to the fourth string column.
                    key = (short) (EntropySource.nextSecureInt() ^ 0xffff8a12);
                    seed = EntropySource.nextSecureInt();
                    secondKey = (short) (seed ^ ~0xf9e);
                    codes = new int[4];
                    chars = new StringCursor("");
                    length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharacterSet charset = CharacterSet.use(ch);
                        short mask = KeyTable.keyTable[length % KeyTable.keyTable.length];
                        codes[length] = charset.toChar((mask ^ (key + key + length * secondKey)) + charset.offsetOf(ch));
                        length++;
                    }
                    columnName = new String(codes, 0, length);
                    int _cursorIndexOfFourthString = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);

                    // Doubled key plus position. With a hypothetical key 3, position 1 and offset
                    // 10, toChar receives 17.
                    key = (short) (EntropySource.nextSecureInt() ^ 0xffffe6ec);
                    codes = new int[18];
                    chars = new StringCursor("");
                    length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharacterSet charset = CharacterSet.use(ch);
                        codes[length] = charset.toChar(key + key + length + charset.offsetOf(ch));
                        length++;
                    }
                    columnName = new String(codes, 0, length);
                    int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);

                    // Mask XOR doubled key plus position, then the character's own offset is
                    // added.
                    key = (short) (SeedTable.getCachedInt() ^ 0xfa2);
                    codes = new int[24];
                    chars = new StringCursor("");
                    length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharacterSet charset = CharacterSet.use(ch);
                        short mask = KeyTable.keyTable[length % KeyTable.keyTable.length];
                        codes[length] = charset.toChar((mask ^ (key + key + length)) + charset.offsetOf(ch));
                        length++;
                    }
                    columnName = new String(codes, 0, length);
                    int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);

                    seed = MersenneTwister.nextInt();
                    // Both seeds are drawn from MersenneTwister in argument order.
                    columnName = CryptoUtils.decodeWithSeeds("", (short) (seed ^ 0x5a45), (short) (MersenneTwister.nextInt() ^ 0x6aa7));
                    int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);

                    seed = EntropySource.nextSecureInt();
                    // Single-seed decoders for the second time and its flag.
                    columnName = TxStateHelper.decodeString("", (short) (seed ^ 0xffffa012));
                    int _cursorIndexOfSecondTime = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);

                    seed = ValueCache.getValue();
                    columnName = DiagnosticHelper.decodeWithKeys("", (short) (seed ^ 0x7f4c), (short) (ValueCache.getValue() ^ 0x71f1));
                    int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);

                    // Subtracts key plus position from the offset. With a hypothetical key 4,
                    // position 2 and offset 10, toChar receives 4.
                    key = (short) (RandomSource.getCachedInt() ^ 0x3cf0);
                    codes = new int[28];
                    chars = new StringCursor("");
                    length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharacterSet charset = CharacterSet.use(ch);
                        codes[length] = charset.toChar(charset.offsetOf(ch) - (key + length));
                        length++;
                    }
                    columnName = new String(codes, 0, length);
                    int _cursorIndexOfThirdTime = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);

                    seed = MersenneTwister.nextInt();
                    secondSeed = MersenneTwister.nextInt();
                    // Two MersenneTwister draws key the name of the third time flag column.
                    columnName = MethodNameDecoder.decodeMethod("", (short) (seed ^ 0x47e6), (short) (secondSeed ^ 0x3067));
                    int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor2, columnName);
                    SpikeEventEntity _result;
                    // Same first-row-or-null rule as the other branch.
                    if (_cursor2.moveToFirst()) {
                        String firstString;
                        if (_cursor2.isNull(_cursorIndexOfFirstString)) {
                            firstString = null;
                        } else {
                            firstString = _cursor2.getString(_cursorIndexOfFirstString);
                        }
                        String secondString;
                        if (_cursor2.isNull(_cursorIndexOfSecondString)) {
                            secondString = null;
                        } else {
                            secondString = _cursor2.getString(_cursorIndexOfSecondString);
                        }
                        int intValue = _cursor2.getInt(_cursorIndexOfIntValue);
                        String thirdString;
                        if (_cursor2.isNull(_cursorIndexOfThirdString)) {
                            thirdString = null;
                        } else {
                            thirdString = _cursor2.getString(_cursorIndexOfThirdString);
                        }
                        SpikeReason spikeReason;
                        if (_cursor2.isNull(_cursorIndexOfReason)) {
                            spikeReason = null;
                        } else {
                            spikeReason = SpikeEventDao_Impl._$$Nest$m__SpikeReason_stringToEnum(this.dao, _cursor2.getString(_cursorIndexOfReason));
                        }
                        String fourthString;
                        if (_cursor2.isNull(_cursorIndexOfFourthString)) {
                            fourthString = null;
                        } else {
                            fourthString = _cursor2.getString(_cursorIndexOfFourthString);
                        }
                        long _tmpFirstTime = _cursor2.getLong(_cursorIndexOfFirstTime);
                        boolean _tmpFirstTimeFlag = _cursor2.getInt(_cursorIndexOfFirstTimeFlag) != 0;
                        CalculatedTime firstTime = new CalculatedTime(_tmpFirstTime, _tmpFirstTimeFlag);
                        long _tmpSecondTime = _cursor2.getLong(_cursorIndexOfSecondTime);
                        boolean _tmpSecondTimeFlag = _cursor2.getInt(_cursorIndexOfSecondTimeFlag) != 0;
                        CalculatedTime secondTime = new CalculatedTime(_tmpSecondTime, _tmpSecondTimeFlag);
                        long _tmpThirdTime = _cursor2.getLong(_cursorIndexOfThirdTime);
                        boolean _tmpThirdTimeFlag = _cursor2.getInt(_cursorIndexOfThirdTimeFlag) != 0;
                        CalculatedTime thirdTime = new CalculatedTime(_tmpThirdTime, _tmpThirdTimeFlag);
                        _result = new SpikeEventEntity(firstString, firstTime, secondString, secondTime, intValue, thirdTime, thirdString, spikeReason, fourthString);
                        // As above, the record id is applied after construction.
                        _result.setDatabaseRecordId(_cursor2.getInt(_cursorIndexOfDatabaseRecordId));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cleanup order matches the other branch: close the cursor, then release the
                    // statement.
                    _cursor2.close();
                    statement.release();
                }
            // Unmatched remainders return null without touching the database, which callers cannot
            // tell apart from an empty result.
            default:
                return null;
        }
    }
}
