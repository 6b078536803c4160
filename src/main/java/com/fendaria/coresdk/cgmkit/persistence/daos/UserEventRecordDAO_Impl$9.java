/*
 * Runs a prepared Room query and turns each row of the resulting cursor into a UserEventRecord,
 * returning the rows as a list. The constructor captures the owning DAO and the statement. call()
 * and finalize() pass fixed ids to dispatch, which uses the remainder of the id by a seed-derived
 * divisor to choose between the query branch, the branch that releases the statement, and
 * returning null. Before any row is read, each of the 22 column names is built at run time, either
 * by a helper call or by an inline character loop, and its index is looked up once.
 * queryUserEventRecords repeats the same cursor-to-record mapping as the query branch of dispatch.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState;
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord;
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity;
import com.fendaria.coresdk.cgmkit.persistence.model.EventType;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * A Callable bound to one DAO and one statement for its whole life, since both fields are final
 * and are set only in the constructor. Its call() result is whatever dispatch returns for the
 * fixed id.
 */
public class UserEventRecordDAO_Impl$9 implements Callable {
    /**
     * The owning DAO. Its database and its type converter are reached through the static
     * _$$Nest$fget accessors: the database once per query, and the converter several times for
     * every row.
     */
    public final UserEventRecordDAO_Impl this$0;
    /**
     * The prepared query that both query paths pass to DBUtil.query. The release branch of
     * dispatch also releases it, so it must not be run after that branch has executed.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Forwards a fixed id to dispatch and returns its result unchanged. Which branch runs depends
     * on the remainder computed inside dispatch. The query branch yields a List of
     * UserEventRecord, and the release branch or any other remainder yields null.
     */
    @Override
    @NonNull
    public Object call() {
        return dispatch(319570);
    }

    /**
     * Opens a cursor on the statement, resolves 22 column indexes in a fixed order, then reads
     * every row into a UserEventRecord. Errors of any type, checked ones included, leave through
     * sneakyThrow without a throws clause.
     */
    @NonNull
    public List<UserEventRecord> queryUserEventRecords() {
        try {
            // The false and null arguments to DBUtil.query are the copy flag and the cancellation
            // signal, so the query runs without cancellation support. The cursor is owned by this
            // method from here on and is closed on each return or rethrow below.
            Cursor cursor = DBUtil.query(UserEventRecordDAO_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
            // Casting to short keeps only the low 16 bits of the XOR, so a key can come out
            // negative. For example, any result whose bit 15 is set, such as 0x8000, becomes
            // -32768.
            short key0 = (short) (MersenneTwister.seed() ^ 0x359);
            int seed0 = MersenneTwister.seed();
            // 0xffffba0d is the 32-bit complement of 0x45f2, so the second key equals seed0 ^
            // 0x45f2. For example, with seed0 = 0 the expression gives 0xffffffff & 0x45f2 =
            // 0x45f2, which is 0 ^ 0x45f2.
            String columnName0 = DiagnosticHelper.decodePair("", key0, (short) ((~seed0 | 0xffffba0d) & (seed0 | 0x45f2)));
            int columnIndex0;
            Throwable error;
            // This lookup and the next one sit before the labelled block, so each of them closes
            // the cursor and rethrows in place. getColumnIndexOrThrow throws
            // IllegalArgumentException when the cursor has no column with the given name.
            try {
                columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                throw error;
            }
            // Unlike the other keys, this one is a single XOR of a RandomSource seed with the
            // constant, narrowed to short.
            String columnName1 = KeyTable.decode("", (short) (RandomSource.seed() ^ 0x1146));
            int columnIndex1;
            try {
                columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                throw error;
            }
            // This key is seed2 ^ 0x2e7a, because 0xffffd185 is the complement of 0x2e7a. step2
            // scales the character position in the loop below.
            int seed2 = RandomSource2.seed();
            short key2 = (short) ((~seed2 | 0xffffd185) & (seed2 | 0x2e7a));
            short step2 = (short) (RandomSource2.seed() ^ 0x553d);
            // Each pass writes codePoints2[length2], so the input may hold at most 23 characters.
            // A longer input raises ArrayIndexOutOfBoundsException here, before any cursor-closing
            // try is reached.
            int[] codePoints2 = new int[23];
            StringCursor chars2 = new StringCursor("");
            int length2 = 0;
            while (chars2.hasNext()) {
                int encoded = chars2.nextChar();
                // Each input character is classified by CharacterSet.forValue. Its offset within
                // that set is shifted by a position-dependent amount, and the set maps the shifted
                // offset back to a code point.
                CharacterSet charSet = CharacterSet.forValue(encoded);
                int offset = charSet.offsetOf(encoded);
                int scaled = length2 * step2;
                // The form ~key2 & scaled | ~scaled & key2 is key2 ^ scaled. For example, with
                // key2 = 5 and step2 = 3, position 2 gives scaled = 6 and 5 ^ 6 = 3, so an offset
                // of 10 is mapped as 7.
                codePoints2[length2] = charSet.mapChar(offset - (~key2 & scaled | ~scaled & key2));
                // increments length2 through a carry loop instead of '+'
                int carry = 1;
                // Tracing from length2 = 3: partial 2 and carry 2, then partial 0 and carry 4,
                // then partial 4 and carry 0. The loop ends with length2 = 4.
                while (carry != 0) {
                    int partial = length2 ^ carry;
                    carry = (carry & length2) << 1;
                    length2 = partial;
                }
            }
            // Only the first length2 slots were filled, so the String is built from that prefix of
            // code points and the unused tail of the array is ignored.
            String columnName2 = new String(codePoints2, 0, length2);
            // Inside this block a failed lookup or row read stores the error and breaks out
            // instead of closing in place. The single close-and-rethrow after the block then
            // handles all of them, and the normal path returns from inside the block after its own
            // close.
            read: {
                int columnIndex2;
                try {
                    columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int seed3 = SeedTable.seed();
                // 0xffffbd36 is the complement of 0x42c9, so the key passed to CipherUtils.decode
                // is seed3 ^ 0x42c9.
                String columnName3 = CipherUtils.decode("", (short) ((~seed3 | 0xffffbd36) & (seed3 | 0x42c9)));
                int columnIndex3;
                try {
                    columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int seed4 = MersenneTwister.seed();
                // 0xffffca42 is the complement of 0x35bd, so this key is seed4 ^ 0x35bd.
                String columnName4 = SdkUtils.decode("", (short) ((~seed4 | 0xffffca42) & (seed4 | 0x35bd)));
                int columnIndex4;
                try {
                    columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // The high bits of 0xffffdd5b are discarded by the short cast, so key5 equals the
                // low 16 bits of the seed XOR 0xdd5b.
                short key5 = (short) (RandomState.seed() ^ 0xffffdd5b);
                int seed5 = RandomState.seed();
                // Here the constant and its complement sit in the opposite places from the XOR
                // form used elsewhere. The result is ~(seed5 ^ 0x6cd8); with seed5 = 0 it gives
                // 0xffff9327, which is ~0x6cd8.
                String columnName5 = ContextLocator.decodePair("", key5,
                        (short) ((~seed5 | 0x6cd8) & (seed5 | 0xffff9327)));
                int columnIndex5;
                try {
                    columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                String columnName6 = KeyTable.unmask("",
                        (short) (MersenneTwister.seed() ^ 0x3fc5));
                int columnIndex6;
                try {
                    columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int seed7 = RandomSource.seed();
                // The form ~seed7 & 0x47ef | ~0x47ef & seed7 is seed7 ^ 0x47ef.
                String columnName7 = KeyTable.unscramble("",
                        (short) (~seed7 & 0x47ef | ~0x47ef & seed7));
                int columnIndex7;
                try {
                    columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // key8 and the second key come from two separate SeedTable.seed() calls, which are
                // made in that order before CommandHelper.decodePair runs.
                short key8 = (short) (SeedTable.seed() ^ 0x3301);
                int seed8 = SeedTable.seed();
                String columnName8 = CommandHelper.decodePair("", key8,
                        (short) ((~seed8 | 0xffffef12) & (seed8 | 0x10ed)));
                int columnIndex8;
                try {
                    columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int seed9 = ValueCache.seed();
                String columnName9 = CryptoUtils.decode("",
                        (short) ((~seed9 | 0xffffb741) & (seed9 | 0x48be)));
                int columnIndex9;
                try {
                    columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                short key10 = (short) (ValueCache.seed() ^ 0x21e8);
                int seed10 = ValueCache.seed();
                // The form (s | 0x505f) & (~s | 0xffffafa0) is s ^ 0x505f, since 0xffffafa0 is the
                // complement of 0x505f.
                String columnName10 = ArchiveScanner.decodePair("", key10,
                        (short) ((seed10 | 0x505f) & (~seed10 | 0xffffafa0)));
                int columnIndex10;
                try {
                    columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                String columnName11 = CipherStreamLoader.decode("", (short) (MersenneTwister.seed() ^ 0x2849));
                int columnIndex11;
                try {
                    columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                short key12 = (short) (RandomState.seed() ^ 0xffffe2b1);
                int seed12 = RandomState.seed();
                // With the complement in the first OR, this expression is ~(seed12 ^ 0x7e80)
                // rather than a plain XOR.
                String columnName12 = ReflectiveDispatcher.decodePair("", key12,
                        (short) ((seed12 | 0xffff817f) & (~seed12 | 0x7e80)));
                int columnIndex12;
                try {
                    columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int seed13 = MersenneTwister.seed();
                int seed13b = MersenneTwister.seed();
                // Both keys are XOR forms of separate MersenneTwister seeds: the first with 0x815
                // and the second with 0x5f2. Java evaluates the two arguments left to right, after
                // both seeds have been read.
                String columnName13 = EnvironmentChecker.decodePair("", (short) ((~seed13 | 0xfffff7ea) & (seed13 | 0x815)),
                        (short) ((seed13b | 0x5f2) & (~seed13b | 0xfffffa0d)));
                int columnIndex13;
                try {
                    columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int seed14 = RandomSource2.seed();
                String columnName14 = DiagnosticHelper.decode("",
                        (short) (~seed14 & 0x7590 | ~0x7590 & seed14));
                int columnIndex14;
                try {
                    columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int seed15 = SeedTable.seed();
                // Since 0xffffd755 is the complement of 0x28aa, key15 is seed15 ^ 0x28aa.
                short key15 = (short) ((seed15 | 0x28aa) & (~seed15 | 0xffffd755));
                int[] codePoints15 = new int[8];
                StringCursor chars15 = new StringCursor("");
                int length15 = 0;
                while (chars15.hasNext()) {
                    int encoded = chars15.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(encoded);
                    int offset = charSet.offsetOf(encoded);
                    // The table key cycles with the character position through KeyTable.keys. The
                    // table must be non-empty, or the % operation throws ArithmeticException.
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[length15 % keys.length];
                    int mixed = key15 + key15 + length15;
                    // mixed is 2 * key15 + position, and sum is tableKey ^ mixed. For example,
                    // key15 = 4 at position 1 gives mixed = 9, and a tableKey of 3 gives 3 ^ 9 =
                    // 10.
                    int sum = (tableKey | mixed) & (~tableKey | ~mixed);
                    // This carry loop adds offset to sum. Continuing the example with offset 5:
                    // partial is 10 ^ 5 = 15 and the carry is (10 & 5) << 1 = 0, so the mapped
                    // value is 15.
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    codePoints15[length15] = charSet.mapChar(sum);
                    // (x | 1) + (x & 1) always equals x + 1. For example, x = 4 gives 5 + 0 = 5,
                    // and x = 5 gives 5 + 1 = 6.
                    length15 = (length15 | 1) + (length15 & 1);
                }
                String columnName15 = new String(codePoints15, 0, length15);
                int columnIndex15;
                try {
                    columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int seed16 = RandomSource.seed();
                // key16 is seed16 ^ 0x548b, and step16 below is seed16b ^ 0x4a8f, taken from a
                // second RandomSource seed.
                short key16 = (short) (~seed16 & 0x548b | ~0x548b & seed16);
                int seed16b = RandomSource.seed();
                short step16 = (short) ((~seed16b | 0xffffb570) & (seed16b | 0x4a8f));
                int[] codePoints16 = new int[23];
                StringCursor chars16 = new StringCursor("");
                int length16 = 0;
                while (chars16.hasNext()) {
                    int encoded = chars16.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(encoded);
                    int offset = charSet.offsetOf(encoded);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[length16 % keys.length];
                    int scaled = length16 * step16;
                    // Because + binds tighter than ^, this is tableKey ^ ((scaled & key16) +
                    // (scaled | key16)), and the inner sum equals scaled + key16. For example,
                    // scaled 6 and key16 5 give 4 + 7 = 11, and a tableKey of 2 gives 2 ^ 11 = 9,
                    // which is subtracted from the offset.
                    codePoints16[length16] = charSet.mapChar(offset - (tableKey ^ (scaled & key16) + (scaled | key16)));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length16 ^ carry;
                        carry = (length16 & carry) << 1;
                        length16 = partial;
                    }
                }
                String columnName16 = new String(codePoints16, 0, length16);
                int columnIndex16;
                try {
                    columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // This key is a single XOR of a RandomSource2 seed with 0x9e0.
                String columnName17 = TxStateHelper.decode("",
                        (short) (RandomSource2.seed() ^ 0x9e0));
                int columnIndex17;
                try {
                    columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int seed18 = MersenneTwister.seed();
                int seed18b = MersenneTwister.seed();
                // The two keys are seed18 ^ 0x32f6 and seed18b ^ 0x3c40, since 0xffffc3bf is the
                // complement of 0x3c40.
                String columnName18 = DiagnosticHelper.decodePair("",
                        (short) (~seed18 & 0x32f6 | ~0x32f6 & seed18), (short) ((~seed18b | 0xffffc3bf) & (seed18b | 0x3c40)));
                int columnIndex18;
                try {
                    columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int seed19 = RandomSource.seed();
                String columnName19 = KeyTable.decode("",
                        (short) (~seed19 & 0x6496 | ~0x6496 & seed19));
                int columnIndex19;
                try {
                    columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                short key20 = (short) (MersenneTwister.seed() ^ 0x5a26);
                int seed20 = MersenneTwister.seed();
                // key20 is the seed XOR 0x5a26, and the second key is seed20 ^ 0x46fe. The two
                // come from consecutive MersenneTwister calls.
                String columnName20 = SdkUtils.decodePair("",
                        key20, (short) (~seed20 & 0x46fe | ~0x46fe & seed20));
                int columnIndex20;
                try {
                    columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // As with key5, the short cast drops the high bits, so only seed ^ 0xc10b in the
                // low 16 bits survives.
                short key21 = (short) (RandomState.seed() ^ 0xffffc10b);
                // At most 45 characters fit here, which is the largest buffer among the column
                // names of this method.
                int[] codePoints21 = new int[45];
                StringCursor chars21 = new StringCursor("");
                int length21 = 0;
                while (chars21.hasNext()) {
                    int encoded = chars21.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(encoded);
                    // Each offset is reduced by key21 ^ position. For example, key21 = 6 at
                    // position 3 subtracts 5.
                    codePoints21[length21] = charSet.mapChar(charSet.offsetOf(encoded) - (key21 ^ length21));
                    length21 = (length21 | 1) + (length21 & 1);
                }
                String columnName21 = new String(codePoints21, 0, length21);
                List<UserEventRecord> list;
                // The last lookup shares this try with the row loop, so a missing final column and
                // a failure while reading any row both take the same close-and-rethrow path.
                try {
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                    // The list is sized up front to the cursor's row count. moveToNext starts
                    // before the first row and returns false after the last one, so an empty
                    // result yields an empty list rather than null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is read as text or null and always passed to toUUID. What a
                        // null becomes is decided by the converter.
                        String uuidText = cursor.isNull(columnIndex0) ? null : cursor.getString(columnIndex0);
                        UUID uuid = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toUUID(uuidText);
                        // Unlike columns 0, 3, 4, 9, 13, 14, 18 and 20, this column is read
                        // without an isNull check, as are the other primitive columns.
                        double firstValue = cursor.getDouble(columnIndex1);
                        // The stored integer code is turned into a CalibrationState by the DAO's
                        // converter for every row.
                        int calibrationStateCode = cursor.getInt(columnIndex2);
                        CalibrationState calibrationState = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                .toCalibrationState(calibrationStateCode);
                        Double optionalValue = cursor.isNull(columnIndex3) ? null
                                : Double.valueOf(cursor.getDouble(columnIndex3));
                        // A SQL NULL becomes a null Integer, and that null is still handed to
                        // toInsulinType, so the converter decides how a missing code maps.
                        Integer insulinTypeCode = cursor.isNull(columnIndex4) ? null
                                : Integer.valueOf(cursor.getInt(columnIndex4));
                        InsulinActionType insulinType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                .toInsulinType(insulinTypeCode);
                        double secondValue = cursor.getDouble(columnIndex5);
                        int firstInt = cursor.getInt(columnIndex6);
                        int secondInt = cursor.getInt(columnIndex7);
                        int intensityCode = cursor.getInt(columnIndex8);
                        ActivityIntensity intensity = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                .toActivityIntensity(intensityCode);
                        String firstText = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                        long longValue = cursor.getLong(columnIndex10);
                        // Any non-zero integer is read as true, so 1 and -1 both give true and
                        // only 0 gives false.
                        boolean flag = cursor.getInt(columnIndex11) != 0;
                        int eventTypeCode = cursor.getInt(columnIndex12);
                        EventType eventType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                .toEventType(eventTypeCode);
                        String secondText = cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13);
                        String thirdText = cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14);
                        // The constructor takes the values of columns 0 through 14 in index order,
                        // with the four coded columns already converted to their enum types.
                        UserEventRecord record = new UserEventRecord(uuid, firstValue, calibrationState, optionalValue, insulinType, secondValue, firstInt, secondInt, intensity,
                                firstText, longValue, flag, eventType, secondText, thirdText);
                        // Columns 15 through 21 are applied through setters after construction.
                        // Within them, the two date columns keep SQL NULL as a null Long, and the
                        // three certainty columns use the same non-zero rule as flag.
                        record.setEventID(cursor.getLong(columnIndex15));
                        record.setLastUpdatedTime(cursor.getLong(columnIndex16));
                        record.setLastUpdatedTimeCertainty(cursor.getInt(columnIndex17) != 0);
                        record.setCalibrationProcessedDate(cursor.isNull(columnIndex18) ? null
                                : Long.valueOf(cursor.getLong(columnIndex18)));
                        record.setCalibrationProcessedDateCertainty(cursor.getInt(columnIndex19) != 0);
                        record.setCalibrationAcknowledgedDate(cursor.isNull(columnIndex20) ? null
                                : Long.valueOf(cursor.getLong(columnIndex20)));
                        record.setCalibrationAcknowledgedDateCertainty(cursor.getInt(columnIndex21) != 0);
                        list.add(record);
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // The normal path closes the cursor before returning, so the caller receives only
                // the list and never the cursor.
                cursor.close();
                return list;
            }
            // This point is reached only through a break out of the labelled block, so error
            // always holds the caught Throwable here.
            cursor.close();
            throw error;
        } catch (Throwable thrown) {
            // Every Throwable from the body, including errors rethrown after a close, passes
            // through sneakyThrow and reaches the caller as the same object. The throw keyword is
            // there only to satisfy the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the DAO and the statement that every later dispatch uses. Neither value is checked
     * for null here.
     */
    public UserEventRecordDAO_Impl$9(UserEventRecordDAO_Impl impl, RoomSQLiteQuery query) {
        this$0 = impl;
        val$_statement = query;
    }

    // Operation 328 runs the query, operation 3 releases the statement.
    private Object dispatch(int id, Object... args) {
        // Selects one branch from the remainder of id. The query branch opens a cursor, resolves
        // 22 column names and indexes, and maps each row to a UserEventRecord. The release branch
        // releases the statement and returns null, and every other remainder returns null without
        // touching the database.
        try {
            // Java's % takes the sign of the dividend, so for the positive ids used here the
            // remainder lies between 0 and one less than the absolute divisor. For example, id 10
            // with divisor 7 gives 3. A zero divisor raises ArithmeticException, which the outer
            // catch rethrows.
            int operation = id % (ValueCache.seed() ^ 0xdaf37513);
            if (operation != 3) {
                if (operation != 328) {
                    return null;
                }
                // The database and statement are read once, the cursor is opened, and from here
                // the cursor must be closed on each rethrow or return below.
                RoomDatabase database = UserEventRecordDAO_Impl._$$Nest$fget__db(this$0);
                RoomSQLiteQuery query = val$_statement;
                // length6 starts at zero here but is used only by the loop that builds column name
                // 6, where it counts the characters written.
                int length6 = 0;
                Cursor cursor = DBUtil.query(database, query, false, null);
                int seed0 = MersenneTwister.seed();
                // key0 is seed0 ^ 0x2d80, written in the ~a & b | ~b & a form.
                short key0 = (short) (~seed0 & 0x2d80 | ~0x2d80 & seed0);
                int[] codePoints0 = new int[4];
                StringCursor chars0 = new StringCursor("");
                int length0 = 0;
                while (chars0.hasNext()) {
                    int encoded = chars0.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(encoded);
                    int offset = charSet.offsetOf(encoded);
                    // Each mapped value is 2 * key0 + position + offset. For example, key0 = 3 at
                    // position 2 with offset 4 gives 6 + 2 + 4 = 12.
                    int sum = key0 + key0;
                    // the carry loops below add without '+'
                    int index = length0;
                    // Tracing sum 6 with index 2: partial 4 and index 4, then partial 0 and index
                    // 8, then partial 8 and index 0. The loop leaves sum = 8.
                    while (index != 0) {
                        int partial = sum ^ index;
                        index = (sum & index) << 1;
                        sum = partial;
                    }
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (offset & sum) << 1;
                        sum = partial;
                    }
                    codePoints0[length0] = charSet.mapChar(sum);
                    length0++;
                }
                String columnName0 = new String(codePoints0, 0, length0);
                int columnIndex0;
                Throwable error;
                try {
                    // As in queryUserEventRecords, the first lookup closes the cursor itself,
                    // because it comes before the labelled block.
                    columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
                } catch (Throwable caught) {
                    error = caught;
                    cursor.close();
                    throw error;
                }
                int seed1 = RandomSource2.seed();
                // key1 is seed1 ^ 0x378, and the loop below writes at most 11 characters.
                short key1 = (short) (~seed1 & 0x378 | ~0x378 & seed1);
                int[] codePoints1 = new int[11];
                StringCursor chars1 = new StringCursor("");
                int length1 = 0;
                while (chars1.hasNext()) {
                    int encoded = chars1.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(encoded);
                    int offset = charSet.offsetOf(encoded);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[length1 % keys.length];
                    int addend = key1;
                    int sum = addend;
                    // Because sum starts equal to addend, the first pass clears sum and doubles
                    // addend, and the second pass moves the double into sum. For example, addend 3
                    // leads to sum 6, so this loop computes key1 + key1.
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (addend & sum) << 1;
                        sum = partial;
                    }
                    int index = length1;
                    while (index != 0) {
                        int partial = sum ^ index;
                        index = (index & sum) << 1;
                        sum = partial;
                    }
                    // The value mapped is (tableKey ^ (2 * key1 + position)) + offset, with the
                    // same cycling through KeyTable.keys as in the other table-keyed loops.
                    codePoints1[length1] = charSet.mapChar((~tableKey & sum | ~sum & tableKey) + offset);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length1 ^ carry;
                        carry = (length1 & carry) << 1;
                        length1 = partial;
                    }
                }
                String columnName1 = new String(codePoints1, 0, length1);
                // Lookups from here on break to the single close-and-rethrow after the block. The
                // last lookup and the row loop share one try.
                read: {
                    int columnIndex1;
                    try {
                        columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed2 = StateRegisters.seed();
                    int seed2b = StateRegisters.seed();
                    // The two keys are seed2 ^ 0x4549 and seed2b ^ 0x7b8d, taken from consecutive
                    // StateRegisters seeds.
                    String columnName2 = CryptoUtils.decodePair("",
                            (short) (~seed2 & 0x4549 | ~0x4549 & seed2), (short) (~seed2b & 0x7b8d | ~0x7b8d & seed2b));
                    int columnIndex2;
                    try {
                        columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    short key3 = (short) (SeedTable.seed() ^ 0x5ec7);
                    int[] codePoints3 = new int[14];
                    StringCursor chars3 = new StringCursor("");
                    int length3 = 0;
                    while (chars3.hasNext()) {
                        int encoded = chars3.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(encoded);
                        int offset = charSet.offsetOf(encoded);
                        // sum starts at 3 * key3, and the carry loops add the position and then
                        // the offset. For example, key3 = 2 at position 1 with offset 5 gives 6 +
                        // 1 + 5 = 12.
                        int sum = key3 + key3 + key3;
                        int index = length3;
                        while (index != 0) {
                            int partial = sum ^ index;
                            index = (sum & index) << 1;
                            sum = partial;
                        }
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (offset & sum) << 1;
                            sum = partial;
                        }
                        codePoints3[length3] = charSet.mapChar(sum);
                        length3 = (length3 | 1) + (length3 & 1);
                    }
                    String columnName3 = new String(codePoints3, 0, length3);
                    int columnIndex3;
                    try {
                        columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    // Java evaluates the two arguments left to right, so the first RandomSource2
                    // seed goes into the 0x320d key and the second into the 0x3b77 key.
                    String columnName4 = DiagnosticHelper.decodePair("",
                            (short) (RandomSource2.seed() ^ 0x320d), (short) (RandomSource2.seed() ^ 0x3b77));
                    int columnIndex4;
                    try {
                        columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed5 = MersenneTwister.seed();
                    // key5 is seed5 ^ 0x24f1, and the loop subtracts key5 + position from each
                    // offset.
                    short key5 = (short) ((~seed5 | 0xffffdb0e) & (seed5 | 0x24f1));
                    int[] codePoints5 = new int[19];
                    StringCursor chars5 = new StringCursor("");
                    int length5 = 0;
                    while (chars5.hasNext()) {
                        int encoded = chars5.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(encoded);
                        codePoints5[length5] = charSet.mapChar(charSet.offsetOf(encoded) - (key5 + length5));
                        length5++;
                    }
                    String columnName5 = new String(codePoints5, 0, length5);
                    int columnIndex5;
                    try {
                        columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed6 = SeedTable.seed();
                    short key6 = (short) (~seed6 & 0x854 | ~0x854 & seed6);
                    int seed6b = SeedTable.seed();
                    // step6 is seed6b ^ 0x1f52. Each offset is reduced by key6 ^ (position *
                    // step6), where key6 is seed6 ^ 0x854.
                    short step6 = (short) ((~seed6b | 0xffffe0ad) & (seed6b | 0x1f52));
                    int[] codePoints6 = new int[22];
                    StringCursor chars6 = new StringCursor("");
                    while (chars6.hasNext()) {
                        int encoded = chars6.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(encoded);
                        int offset = charSet.offsetOf(encoded);
                        int scaled = length6 * step6;
                        codePoints6[length6] = charSet.mapChar(offset - (~scaled & key6 | ~key6 & scaled));
                        length6 = (length6 | 1) + (length6 & 1);
                    }
                    String columnName6 = new String(codePoints6, 0, length6);
                    int columnIndex6;
                    try {
                        columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed7 = StateRegisters.seed();
                    short key7 = (short) (~seed7 & 0x1163 | ~0x1163 & seed7);
                    int[] codePoints7 = new int[23];
                    StringCursor chars7 = new StringCursor("");
                    int length7 = 0;
                    while (chars7.hasNext()) {
                        int encoded = chars7.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(encoded);
                        // Each offset is reduced by key7 ^ position. For example, key7 = 8 at
                        // position 3 subtracts 11.
                        codePoints7[length7] = charSet.mapChar(charSet.offsetOf(encoded) - (key7 ^ length7));
                        length7++;
                    }
                    String columnName7 = new String(codePoints7, 0, length7);
                    int columnIndex7;
                    try {
                        columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    String columnName8 = SdkUtils.decode("",
                            (short) (SeedTable.seed() ^ 0x5747));
                    int columnIndex8;
                    try {
                        columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    short key9 = (short) (RandomSource.seed() ^ 0x40de);
                    int seed9 = RandomSource.seed();
                    short subtrahend9 = (short) (~seed9 & 0x2ea5 | ~0x2ea5 & seed9);
                    int[] codePoints9 = new int[22];
                    StringCursor chars9 = new StringCursor("");
                    int length9 = 0;
                    while (chars9.hasNext()) {
                        int encoded = chars9.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(encoded);
                        int offset = charSet.offsetOf(encoded);
                        int mixed = key9 + length9;
                        // (mixed & offset) + (mixed | offset) equals mixed + offset. For example,
                        // key9 = 4 at position 1 gives mixed 5, an offset of 7 gives 12, and a
                        // subtrahend9 of 2 leaves 10.
                        codePoints9[length9] = charSet.mapChar((mixed & offset) + (mixed | offset) - subtrahend9);
                        length9++;
                    }
                    String columnName9 = new String(codePoints9, 0, length9);
                    int columnIndex9;
                    try {
                        columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    String columnName10 = KeyTable.unmask("", (short) (MersenneTwister.seed() ^ 0x5094));
                    int columnIndex10;
                    try {
                        columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed11 = ValueCache.seed();
                    short key11 = (short) ((~seed11 | 0xffffc141) & (seed11 | 0x3ebe));
                    int[] codePoints11 = new int[20];
                    StringCursor chars11 = new StringCursor("");
                    int length11 = 0;
                    while (chars11.hasNext()) {
                        int encoded = chars11.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(encoded);
                        int offset = charSet.offsetOf(encoded);
                        int addend = key11;
                        int sum = addend;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // carry is set before the mapping but consumed only afterwards, so the
                        // write uses the old length11. The value written is offset minus (2 *
                        // key11 + position).
                        int carry = 1;
                        int index = length11;
                        while (index != 0) {
                            int partial = sum ^ index;
                            index = (sum & index) << 1;
                            sum = partial;
                        }
                        codePoints11[length11] = charSet.mapChar(offset - sum);
                        while (carry != 0) {
                            int partial = length11 ^ carry;
                            carry = (carry & length11) << 1;
                            length11 = partial;
                        }
                    }
                    String columnName11 = new String(codePoints11, 0, length11);
                    int columnIndex11;
                    try {
                        columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed12 = SeedTable.seed();
                    int seed12b = SeedTable.seed();
                    String columnName12 = CommandHelper.decodePair("",
                            (short) (~seed12 & 0x29b9 | ~0x29b9 & seed12), (short) (~seed12b & 0x115d | ~0x115d & seed12b));
                    int columnIndex12;
                    try {
                        columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed13 = MersenneTwister.seed();
                    String columnName13 = CryptoUtils.decode("", (short) (~seed13 & 0x49eb | ~0x49eb & seed13));
                    int columnIndex13;
                    try {
                        columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed14 = SeedTable.seed();
                    // Both keys are XOR forms over separate SeedTable seeds: the first with 0x2f78
                    // and the second with 0x3d60.
                    String columnName14 = ArchiveScanner.decodePair("", (short) (~0x2f78 & seed14 | ~seed14 & 0x2f78),
                            (short) (SeedTable.seed() ^ 0x3d60));
                    int columnIndex14;
                    try {
                        columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed15 = EntropySource.seed();
                    // 0xffffe4d5 is the complement of 0x1b2a and sits in the second OR, so key15
                    // is ~(seed15 ^ 0x1b2a).
                    short key15 = (short) ((~seed15 | 0x1b2a) & (seed15 | 0xffffe4d5));
                    int[] codePoints15 = new int[8];
                    StringCursor chars15 = new StringCursor("");
                    int length15 = 0;
                    while (chars15.hasNext()) {
                        int encoded = chars15.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(encoded);
                        // The offset is increased by key15 ^ position. For example, key15 = 5 at
                        // position 2 adds 7.
                        codePoints15[length15] = charSet.mapChar((key15 ^ length15) + charSet.offsetOf(encoded));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length15 ^ carry;
                            carry = (carry & length15) << 1;
                            length15 = partial;
                        }
                    }
                    String columnName15 = new String(codePoints15, 0, length15);
                    int columnIndex15;
                    try {
                        columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    short key16 = (short) (MersenneTwister.seed() ^ 0x921);
                    int seed16 = MersenneTwister.seed();
                    short step16 = (short) (~seed16 & 0x271d | ~0x271d & seed16);
                    int[] codePoints16 = new int[23];
                    StringCursor chars16 = new StringCursor("");
                    int length16 = 0;
                    while (chars16.hasNext()) {
                        int encoded = chars16.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(encoded);
                        int offset = charSet.offsetOf(encoded);
                        int scaled = length16 * step16;
                        int mixed = ~scaled & key16 | ~key16 & scaled;
                        // mixed is key16 ^ (position * step16), and the identity (a & b) + (a | b)
                        // = a + b makes the mapped value mixed + offset.
                        codePoints16[length16] = charSet.mapChar((mixed & offset) + (mixed | offset));
                        // The operand order is swapped compared with the other loops, but (x & 1)
                        // + (x | 1) is still x + 1.
                        length16 = (length16 & 1) + (length16 | 1);
                    }
                    String columnName16 = new String(codePoints16, 0, length16);
                    int columnIndex16;
                    try {
                        columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed17 = RandomSource2.seed();
                    short key17 = (short) (~seed17 & 0x1a7a | ~0x1a7a & seed17);
                    int seed17b = RandomSource2.seed();
                    short step17 = (short) ((~seed17b | 0xffffbb90) & (seed17b | 0x446f));
                    int[] codePoints17 = new int[33];
                    StringCursor chars17 = new StringCursor("");
                    int length17 = 0;
                    while (chars17.hasNext()) {
                        int encoded = chars17.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(encoded);
                        int offset = charSet.offsetOf(encoded);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[length17 % keys.length];
                        int doubled = key17 + key17;
                        int scaled = length17 * step17;
                        // This adds doubled and scaled through the same identity. For example,
                        // key17 = 3 at position 2 with step17 = 4 gives 6 + 8 = 14, which is then
                        // XORed with the table key before the offset is added.
                        int mixed = (doubled & scaled) + (doubled | scaled);
                        int sum = (tableKey | mixed) & (~tableKey | ~mixed);
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codePoints17[length17] = charSet.mapChar(sum);
                        length17++;
                    }
                    String columnName17 = new String(codePoints17, 0, length17);
                    int columnIndex17;
                    try {
                        columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed18 = SeedTable.seed();
                    short key18 = (short) (~seed18 & 0x4da1 | ~0x4da1 & seed18);
                    int[] codePoints18 = new int[32];
                    StringCursor chars18 = new StringCursor("");
                    int length18 = 0;
                    while (chars18.hasNext()) {
                        int encoded = chars18.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(encoded);
                        int offset = charSet.offsetOf(encoded);
                        int mixed = key18 + key18 + length18;
                        // The mapped value is 2 * key18 + position + offset. For example, key18 =
                        // 1 at position 3 with offset 2 gives 7.
                        codePoints18[length18] = charSet.mapChar((mixed & offset) + (mixed | offset));
                        length18 = (length18 | 1) + (length18 & 1);
                    }
                    String columnName18 = new String(codePoints18, 0, length18);
                    int columnIndex18;
                    try {
                        columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed19 = ValueCache.seed();
                    String columnName19 = PayloadLoader.decode("",
                            (short) (~seed19 & 0x3c08 | ~0x3c08 & seed19));
                    int columnIndex19;
                    try {
                        columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    int seed20 = RandomSource2.seed();
                    int seed20b = RandomSource2.seed();
                    String columnName20 = CryptoUtils.decodePair("",
                            (short) (~seed20 & 0x475e | ~0x475e & seed20), (short) (~seed20b & 0x4850 | ~0x4850 & seed20b));
                    int columnIndex20;
                    try {
                        columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    String columnName21 = TxStateHelper.decode("",
                            (short) (SeedTable.seed() ^ 0x4665));
                    // Declared as a raw List, but only UserEventRecord objects are added, matching
                    // the typed list in queryUserEventRecords.
                    List list;
                    try {
                        int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                        list = new ArrayList<>(cursor.getCount());
                        // The mapping below matches queryUserEventRecords column for column. A
                        // change to UserEventRecord's constructor or setters has to be made in
                        // both places.
                        while (cursor.moveToNext()) {
                            String uuidText = cursor.isNull(columnIndex0) ? null : cursor.getString(columnIndex0);
                            UUID uuid = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toUUID(uuidText);
                            double firstValue = cursor.getDouble(columnIndex1);
                            int calibrationStateCode = cursor.getInt(columnIndex2);
                            CalibrationState calibrationState = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                    .toCalibrationState(calibrationStateCode);
                            Double optionalValue = cursor.isNull(columnIndex3) ? null
                                    : Double.valueOf(cursor.getDouble(columnIndex3));
                            Integer insulinTypeCode = cursor.isNull(columnIndex4) ? null
                                    : Integer.valueOf(cursor.getInt(columnIndex4));
                            InsulinActionType insulinType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                    .toInsulinType(insulinTypeCode);
                            double secondValue = cursor.getDouble(columnIndex5);
                            int firstInt = cursor.getInt(columnIndex6);
                            int secondInt = cursor.getInt(columnIndex7);
                            int intensityCode = cursor.getInt(columnIndex8);
                            ActivityIntensity intensity = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                    .toActivityIntensity(intensityCode);
                            String firstText = cursor.isNull(columnIndex9) ? null
                                    : cursor.getString(columnIndex9);
                            long longValue = cursor.getLong(columnIndex10);
                            boolean flag = cursor.getInt(columnIndex11) != 0;
                            int eventTypeCode = cursor.getInt(columnIndex12);
                            EventType eventType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                    .toEventType(eventTypeCode);
                            String secondText = cursor.isNull(columnIndex13) ? null
                                    : cursor.getString(columnIndex13);
                            String thirdText = cursor.isNull(columnIndex14) ? null
                                    : cursor.getString(columnIndex14);
                            UserEventRecord record = new UserEventRecord(uuid, firstValue, calibrationState, optionalValue, insulinType, secondValue, firstInt, secondInt,
                                    intensity, firstText, longValue, flag, eventType, secondText, thirdText);
                            record.setEventID(cursor.getLong(columnIndex15));
                            record.setLastUpdatedTime(cursor.getLong(columnIndex16));
                            record.setLastUpdatedTimeCertainty(cursor.getInt(columnIndex17) != 0);
                            record.setCalibrationProcessedDate(cursor.isNull(columnIndex18) ? null
                                    : Long.valueOf(cursor.getLong(columnIndex18)));
                            record.setCalibrationProcessedDateCertainty(cursor.getInt(columnIndex19) != 0);
                            record.setCalibrationAcknowledgedDate(cursor.isNull(columnIndex20) ? null
                                    : Long.valueOf(cursor.getLong(columnIndex20)));
                            record.setCalibrationAcknowledgedDateCertainty(cursor.getInt(columnIndex21) != 0);
                            list.add(record);
                        }
                    } catch (Throwable caught) {
                        error = caught;
                        break read;
                    }
                    cursor.close();
                    return list;
                }
                cursor.close();
                throw error;
            }
            // Remainder 3 lands here without opening a cursor. The statement is released and null
            // is returned, so no query through this instance should follow.
            val$_statement.release();
            return null;
        } catch (Throwable thrown) {
            // Shares the rethrow rule of queryUserEventRecords, so database and argument errors
            // reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Run by the garbage collector at most once per object and at no fixed time. It dispatches a
     * fixed id, and whether that id reaches the release branch depends on the remainder computed
     * in dispatch.
     */
    @Override
    public void finalize() {
        dispatch(415985);
    }

    /**
     * Public entry that forwards any id and arguments straight to dispatch. A remainder other than
     * the query or release branch yields null.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * T is erased at run time, so the cast does nothing and the original Throwable is thrown even
     * if it is a checked exception. The RuntimeException return type exists only so callers can
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
