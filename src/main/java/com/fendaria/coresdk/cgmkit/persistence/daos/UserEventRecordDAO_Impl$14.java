/*
 * Runs a prepared Room query inside a database transaction and turns every cursor row into a
 * UserEventRecord. call() enters dispatch, which goes on only when its selector passes a modulo
 * check and otherwise returns null; loadRecords holds the same query-and-map steps without that
 * check. Each body first builds 22 column names at run time, either through a helper call or an
 * inline per-character shift loop, and resolves them once to cursor indexes. It then reads every
 * row by index through the outer DAO's type converter. Each run begins a transaction, queries,
 * maps, closes the cursor, releases the statement and ends the transaction, in that order.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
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
 * Callable for one run of one query; it holds the outer DAO for its database and converter, and
 * the statement whose bound arguments pick the rows.
 */
public class UserEventRecordDAO_Impl$14 implements Callable {
    /**
     * Outer DAO, reached in this class only through its generated accessors for the database and
     * the type converter.
     */
    public final UserEventRecordDAO_Impl this$0;
    /**
     * Prepared statement run by each body and released in its finally block, which hands it back
     * to Room's query pool.
     */
    public final RoomSQLiteQuery val$_statement;

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        // The Object returned is the List<UserEventRecord> built by dispatch, or null when
        // dispatch's selector check fails for this constant.
        return dispatch(425984);
    }

    // Reads all user event records for the bound statement inside a transaction.
    // Column names are decoded at run time.
    @NonNull
    public List<UserEventRecord> loadRecords() {
        // The transaction is opened before the query and closed by the outer finally; only a run
        // that reaches setTransactionSuccessful commits.
        UserEventRecordDAO_Impl._$$Nest$fget__db(this$0).beginTransaction();
        try {
            // The false argument tells DBUtil.query not to copy the cursor into memory, and the
            // null argument passes no cancellation signal.
            Cursor query = DBUtil.query(UserEventRecordDAO_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
            try {
                int seed = RandomState.nextInt();
                // (~a | k) & (a | ~k) sets a bit exactly where a and k agree, so the key is the
                // complement of seed XOR 0x10b7; for seed 0 it gives 0xffffef48, cut to the short
                // 0xef48.
                String columnName = CipherStreamLoader.decodeName("", (short) ((~seed | 0x10b7) & (seed | 0xffffef48)));
                // Resolved once before the row loop; CursorUtil.getColumnIndexOrThrow throws when
                // the cursor has no such column, and the finally blocks then close the cursor,
                // release the statement and end the transaction without commit.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, columnName);

                int seed1 = StateRegisters.computeSeed();
                // (~a & k | ~k & a) is plain a XOR k, so key1 is the low 16 bits of seed1 ^
                // 0x7eb3, sign-extended when it later meets int arithmetic.
                short key1 = (short) (~seed1 & 0x7eb3 | ~0x7eb3 & seed1);
                int seed1b = StateRegisters.computeSeed();
                short step1 = (short) ((~seed1b | 0xffffa19b) & (seed1b | 0x5e64));
                // The array length caps this name at 11 code points; a longer input to the cursor
                // would throw ArrayIndexOutOfBoundsException on the twelfth write.
                int[] chars1 = new int[11];
                StringCursor reader1 = new StringCursor("");
                int length1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    // Each code point is shifted by (index * step1) XOR key1 in its CharacterSet's
                    // value space; with step1 2 and key1 5, the offset at index 3 is 6 ^ 5 = 3.
                    chars1[length1] = charSet.fromValue((length1 * step1 ^ key1) + charSet.toValue(codePoint));
                    length1++;
                }
                // Only the first length1 slots hold characters, so the String is built from that
                // count rather than from the whole array.
                String columnName1 = new String(chars1, 0, length1);
                int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(query, columnName1);

                // The cast to short drops the upper 16 bits, so only 0xb971 of the constant takes
                // part in the XOR.
                short key2 = (short) (EntropySource.nextSecureInt() ^ 0xffffb971);
                int seed2 = EntropySource.nextSecureInt();
                String columnName2 = EnvironmentChecker.decodeWithContext("", key2,
                        (short) (~seed2 & ~0x7e85 | 0x7e85 & seed2));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, columnName2);

                int seed3 = MersenneTwister.nextInt();
                // Single-key helper form; the key is seed3 XOR 0x74d8, cut to 16 bits.
                String columnName3 = DiagnosticHelper.decodeWithKey("", (short) (~seed3 & 0x74d8 | ~0x74d8 & seed3));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, columnName3);

                int seed4 = SeedTable.getCachedInt();
                short key4 = (short) (~seed4 & 0x777f | ~0x777f & seed4);
                int[] chars4 = new int[18];
                StringCursor reader4 = new StringCursor("");
                int length4 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int value = charSet.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    // The table key is picked by index modulo table length, so the table repeats
                    // for names longer than it; an empty table would make the modulo throw
                    // ArithmeticException.
                    short tableKey = keys[length4 % keys.length];
                    // Starting from 2 * key4, the carry loop adds length4 bit by bit: sum 6 and
                    // carry 3 become 5 and 4, then 1 and 8, then 9 and 0, which is 6 + 3.
                    int sum = key4 + key4;
                    int carry = length4;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int mixed = tableKey ^ sum;
                    // mixed is tableKey ^ (2 * key4 + index), and (m & v) + (m | v) equals m + v,
                    // so the value moves up by mixed; m 3 and v 5 give 1 + 7 = 8.
                    chars4[length4] = charSet.fromValue((mixed & value) + (mixed | value));
                    // (n | 1) + (n & 1) is n + 1 for every n: 2 gives 3 + 0, and 3 gives 3 + 1.
                    length4 = (length4 | 1) + (length4 & 1);
                }
                String columnName4 = new String(chars4, 0, length4);
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, columnName4);

                int seed5 = StateRegisters.computeSeed();
                int seed5b = StateRegisters.computeSeed();
                // Both keys are XOR or XNOR forms of separate computeSeed results, since each call
                // is made on its own before the helper runs.
                String columnName5 = CryptoUtils.decodeWithSeed("",
                        (short) ((~seed5 | 0xffff8e85) & (seed5 | 0x717a)), (short) (~seed5b & 0x265e | ~0x265e & seed5b));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, columnName5);

                String columnName6 = TxStateHelper.decodeState("", (short) (ValueCache.getValue() ^ 0x6308));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, columnName6);

                int seed7 = EntropySource.nextSecureInt();
                String columnName7 = DiagnosticHelper.decodeWithSalt("",
                        (short) ((~seed7 | 0x19ce) & (seed7 | 0xffffe631)), (short) (EntropySource.nextSecureInt() ^ 0xffffc4df));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, columnName7);

                // The short cast keeps only the low 16 bits, so this key is the low half of the
                // value XOR 0xb386.
                String columnName8 = KeyTable.decodeKey("", (short) (EntropySource.nextSecureInt() ^ 0xffffb386));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, columnName8);

                int seed9 = RandomState.nextInt();
                String columnName9 = SdkUtils.decodeMethodName("",
                        (short) ((~seed9 | 0x681b) & (seed9 | 0xffff97e4)), (short) (RandomState.nextInt() ^ 0xffff8eda));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, columnName9);

                int seed10 = RandomState.nextInt();
                short key10 = (short) ((~seed10 | 0x5e8d) & (seed10 | 0xffffa172));
                int[] chars10 = new int[10];
                StringCursor reader10 = new StringCursor("");
                int length10 = 0;
                while (reader10.hasNext()) {
                    int codePoint = reader10.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    // Subtracts key10 XOR the index, written out as ~k & n | ~n & k; at index 4
                    // with key 6 the offset is 2.
                    chars10[length10] = charSet.fromValue(charSet.toValue(codePoint) - (~key10 & length10 | ~length10 & key10));
                    length10++;
                }
                String columnName10 = new String(chars10, 0, length10);
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, columnName10);

                String columnName11 = SdkUtils.decodeMethod("", (short) (RandomSource.getCachedInt() ^ 0x52b2));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, columnName11);

                short key12 = (short) (StateRegisters.computeSeed() ^ 0x66dc);
                int seed12 = StateRegisters.computeSeed();
                String columnName12 = ContextLocator.decodeContextName("", key12,
                        (short) ((~seed12 | 0xffffb156) & (seed12 | 0x4ea9)));
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, columnName12);

                short key13 = (short) (RandomSource2.nextInt2() ^ 0x149f);
                int[] chars13 = new int[10];
                StringCursor reader13 = new StringCursor("");
                int length13 = 0;
                while (reader13.hasNext()) {
                    int codePoint = reader13.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int value = charSet.toValue(codePoint);
                    // Seeding both sum and carry with key13 makes the loop double it: key 5 goes
                    // to sum 0 with carry 10, then sum 10 with carry 0.
                    int carry = key13;
                    int sum = carry;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The full offset is 3 * key13 + index, so key 5 at index 2 subtracts 10 + 5 +
                    // 2 = 17.
                    chars13[length13] = charSet.fromValue(value - (sum + key13 + length13));
                    length13++;
                }
                String columnName13 = new String(chars13, 0, length13);
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, columnName13);

                int seed14 = SeedTable.getCachedInt();
                short key14 = (short) (~seed14 & 0x3203 | ~0x3203 & seed14);
                int[] chars14 = new int[9];
                StringCursor reader14 = new StringCursor("");
                int length14 = 0;
                while (reader14.hasNext()) {
                    int codePoint = reader14.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int value = charSet.toValue(codePoint);
                    int carry = key14;
                    int sum = carry;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Same doubling loop as the name before it, but only the index is added
                    // afterwards, so the offset is 2 * key14 + index.
                    chars14[length14] = charSet.fromValue(value - (sum + length14));
                    // The counter grows by one per character through (n & 1) + (n | 1), so chars14
                    // fills without gaps.
                    length14 = (length14 & 1) + (length14 | 1);
                }
                String columnName14 = new String(chars14, 0, length14);
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, columnName14);

                int seed15 = StateRegisters.computeSeed();
                int seed15b = StateRegisters.computeSeed();
                String columnName15 = CommandHelper.decodeString("",
                        (short) ((~seed15 | 0xffff8231) & (seed15 | 0x7dce)),
                        (short) ((~seed15b | 0xffffd6c7) & (seed15b | 0x2938)));
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, columnName15);

                int seed16 = MersenneTwister.nextInt();
                String columnName16 = CryptoUtils.decodeString("",
                        (short) ((~seed16 | 0xfffffc9f) & (seed16 | 0x360)));
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, columnName16);

                int seed17 = RandomSource2.nextInt2();
                int seed17b = RandomSource2.nextInt2();
                String columnName17 = ArchiveScanner.decodeArchiveName("",
                        (short) (~0x7263 & seed17 | ~seed17 & 0x7263), (short) ((seed17b | 0x5ca4) & (~seed17b | 0xffffa35b)));
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, columnName17);

                int seed18 = RandomState.nextInt();
                short key18 = (short) (~seed18 & ~0x3bd5 | 0x3bd5 & seed18);
                int[] chars18 = new int[32];
                StringCursor reader18 = new StringCursor("");
                int length18 = 0;
                while (reader18.hasNext()) {
                    int codePoint = reader18.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    // Adds key18 XOR index to the character's value before the counter moves, so
                    // the XOR uses the slot's own index.
                    chars18[length18] = charSet.fromValue((~key18 & length18 | ~length18 & key18) + charSet.toValue(codePoint));
                    // Increment-by-one loop: starting with carry 1, n 3 becomes 2 with carry 2,
                    // then 0 with carry 4, then 4 with carry 0.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length18 ^ carry;
                        carry = (carry & length18) << 1;
                        length18 = partial;
                    }
                }
                String columnName18 = new String(chars18, 0, length18);
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, columnName18);

                short key19 = (short) (MersenneTwister.nextInt() ^ 0x106c);
                short step19 = (short) (MersenneTwister.nextInt() ^ 0x746b);
                int[] chars19 = new int[42];
                StringCursor reader19 = new StringCursor("");
                int length19 = 0;
                while (reader19.hasNext()) {
                    int codePoint = reader19.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int carry = charSet.toValue(codePoint);
                    // sum starts at (index * step19) XOR key19 and the loop adds the character
                    // value, the same formula as the second name with other keys.
                    int sum = length19 * step19 ^ key19;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int increment = 1;
                    chars19[length19] = charSet.fromValue(sum);
                    while (increment != 0) {
                        int partial = length19 ^ increment;
                        increment = (length19 & increment) << 1;
                        length19 = partial;
                    }
                }
                String columnName19 = new String(chars19, 0, length19);
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, columnName19);

                short key20 = (short) (SeedTable.getCachedInt() ^ 0x438);
                int seed20 = SeedTable.getCachedInt();
                String columnName20 = EnvironmentChecker.decodeWithContext("",
                        key20, (short) (~seed20 & 0x6465 | ~0x6465 & seed20));
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, columnName20);

                int seed21 = RandomSource.getCachedInt();
                String columnName21 = DiagnosticHelper.decodeWithKey("",
                        (short) ((~seed21 | 0xffff95e1) & (seed21 | 0x6a1e)));
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, columnName21);

                // The cursor's row count sets the list's starting capacity; rows are added in
                // cursor order.
                List<UserEventRecord> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    // The UUID column may be null, and null is passed straight to the converter's
                    // toUUID instead of being read as a string.
                    UUID uuid = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toUUID(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                    // Non-null columns are read straight as primitives; nullable ones are checked
                    // with isNull first, so a SQL NULL becomes a Java null rather than a number.
                    double doubleAt1 = query.getDouble(columnIndexOrThrow1);
                    CalibrationState calibrationState = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toCalibrationState(query.getInt(columnIndexOrThrow2));
                    Double doubleAt3 = query.isNull(columnIndexOrThrow3) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow3));
                    // The insulin code stays a boxed Integer so that a NULL column reaches
                    // toInsulinType as null.
                    Integer insulinCode = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                    InsulinActionType insulinType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toInsulinType(insulinCode);
                    double doubleAt5 = query.getDouble(columnIndexOrThrow5);
                    int intAt6 = query.getInt(columnIndexOrThrow6);
                    int intAt7 = query.getInt(columnIndexOrThrow7);
                    int intensityCode = query.getInt(columnIndexOrThrow8);
                    ActivityIntensity activityIntensity = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toActivityIntensity(intensityCode);
                    String textAt9 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                    long longAt10 = query.getLong(columnIndexOrThrow10);
                    // Stored integers become booleans by a nonzero test: 0 is false, and 1 or any
                    // other value is true.
                    boolean flagAt11 = query.getInt(columnIndexOrThrow11) != 0;
                    int eventTypeCode = query.getInt(columnIndexOrThrow12);
                    EventType eventType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toEventType(eventTypeCode);
                    String textAt13 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                    String textAt14 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                    // Fifteen columns go through the constructor; the other seven are applied
                    // through the setters below.
                    UserEventRecord userEventRecord = new UserEventRecord(uuid, doubleAt1, calibrationState, doubleAt3, insulinType, doubleAt5, intAt6, intAt7, activityIntensity, textAt9, longAt10, flagAt11, eventType, textAt13, textAt14);
                    userEventRecord.setEventID(query.getLong(columnIndexOrThrow15));
                    userEventRecord.setLastUpdatedTime(query.getLong(columnIndexOrThrow16));
                    userEventRecord.setLastUpdatedTimeCertainty(query.getInt(columnIndexOrThrow17) != 0);
                    // Both calibration dates are nullable and are boxed as Long only when the
                    // column holds a value.
                    userEventRecord.setCalibrationProcessedDate(query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18)));
                    userEventRecord.setCalibrationProcessedDateCertainty(query.getInt(columnIndexOrThrow19) != 0);
                    userEventRecord.setCalibrationAcknowledgedDate(query.isNull(columnIndexOrThrow20) ? null : Long.valueOf(query.getLong(columnIndexOrThrow20)));
                    userEventRecord.setCalibrationAcknowledgedDateCertainty(query.getInt(columnIndexOrThrow21) != 0);
                    arrayList.add(userEventRecord);
                }
                // Reached only after every row has been mapped; an exception before this point
                // leaves endTransaction to roll the transaction back.
                UserEventRecordDAO_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                return arrayList;
            } finally {
                // This finally runs on success and on any exception thrown after the query, so the
                // cursor never outlives the call.
                query.close();
                // release hands the statement back to Room's pool; a second run of this callable
                // would query with a statement Room may already have given out again.
                val$_statement.release();
            }
        } finally {
            // Ends the transaction whether or not the body succeeded; it commits only when
            // setTransactionSuccessful ran.
            UserEventRecordDAO_Impl._$$Nest$fget__db(this$0).endTransaction();
        }
    }

    /**
     * Captures the outer DAO and the bound statement; both are used on every run with no null
     * check.
     */
    public UserEventRecordDAO_Impl$14(UserEventRecordDAO_Impl userEventRecordDAO_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = userEventRecordDAO_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    // Only the selector passed by call() runs the query; any other returns null.
    private Object dispatch(int selector, Object... args) {
        // Goes on only when the selector modulo the divisor built from ValueCache.getValue()
        // equals 328; Java's % keeps the dividend's sign, so a negative selector never matches,
        // and a zero divisor throws ArithmeticException.
        if (selector % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
            // Any other selector yields null, so callers of invoke or call must handle a null
            // result.
            return null;
        }
        // From here the body repeats loadRecords step for step; only the helper calls and keys
        // behind each column name differ.
        UserEventRecordDAO_Impl._$$Nest$fget__db(this$0).beginTransaction();
        try {
            Cursor query = DBUtil.query(UserEventRecordDAO_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
            try {
                int seed = ValueCache.getValue();
                short key = (short) ((~seed | 0xffffb20c) & (seed | 0x4df3));
                int[] chars = new int[4];
                StringCursor reader = new StringCursor("");
                int length = 0;
                while (reader.hasNext()) {
                    int increment = 1;
                    int codePoint = reader.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int value = charSet.toValue(codePoint);
                    // sum starts at 2 * key and gains the index, so each character moves down by 2
                    // * key + index.
                    int sum = key + key;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The character is written before the carry loop bumps the counter, so each
                    // slot uses its own index.
                    chars[length] = charSet.fromValue(value - sum);
                    while (increment != 0) {
                        int partial = length ^ increment;
                        increment = (length & increment) << 1;
                        length = partial;
                    }
                }
                String columnName = new String(chars, 0, length);
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, columnName);

                int seed1 = MersenneTwister.nextInt();
                // key1 is the complement of seed1 XOR 0x1aa5, cut to 16 bits.
                short key1 = (short) ((~seed1 | 0xffffe55a) & (seed1 | 0x1aa5));
                int seed1b = MersenneTwister.nextInt();
                short step1 = (short) ((~seed1b | 0xffffcd0d) & (seed1b | 0x32f2));
                int[] chars1 = new int[11];
                StringCursor reader1 = new StringCursor("");
                int length1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int value = charSet.toValue(codePoint);
                    // sum becomes key1 + index; the shifted value then gets step1 added through
                    // the (s & t) + (s | t) identity.
                    int sum = key1;
                    int carry = length1;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = partial;
                    }
                    int shifted = sum + value;
                    // With key1 4, index 1, value 10 and step1 2, the result is 4 + 1 + 10 + 2 =
                    // 17.
                    chars1[length1] = charSet.fromValue((shifted & step1) + (shifted | step1));
                    length1++;
                }
                String columnName1 = new String(chars1, 0, length1);
                int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(query, columnName1);

                int seed2 = RandomSource2.nextInt2();
                String columnName2 = CryptoUtils.decodeString("",
                        (short) (~seed2 & 0x388f | ~0x388f & seed2));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, columnName2);

                // Two plain XOR keys, each from its own nextInt2 call, in argument order.
                String columnName3 = ArchiveScanner.decodeArchiveName("", (short) (RandomSource2.nextInt2() ^ 0x729d),
                        (short) (RandomSource2.nextInt2() ^ 0x43c));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, columnName3);

                int seed4 = MersenneTwister.nextInt();
                short key4 = (short) ((~seed4 | 0xffff9779) & (seed4 | 0x6886));
                int[] chars4 = new int[18];
                StringCursor reader4 = new StringCursor("");
                int length4 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    // Same XOR-with-index shift as loadRecords' nineteenth name, used here for the
                    // fifth.
                    chars4[length4] = charSet.fromValue((~key4 & length4 | ~length4 & key4) + charSet.toValue(codePoint));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length4 ^ carry;
                        carry = (carry & length4) << 1;
                        length4 = partial;
                    }
                }
                String columnName4 = new String(chars4, 0, length4);
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, columnName4);

                int seed5 = ValueCache.getValue();
                short key5 = (short) (~seed5 & 0x7ba5 | ~0x7ba5 & seed5);
                short step5 = (short) (ValueCache.getValue() ^ 0x2f3b);
                int[] chars5 = new int[19];
                StringCursor reader5 = new StringCursor("");
                int length5 = 0;
                while (reader5.hasNext()) {
                    int codePoint = reader5.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int value = charSet.toValue(codePoint);
                    // mixed is key5 XOR (index * step5), added to the value through the
                    // and-plus-or identity.
                    int scaled = length5 * step5;
                    int mixed = ~key5 & scaled | ~scaled & key5;
                    chars5[length5] = charSet.fromValue((mixed & value) + (mixed | value));
                    length5 = (length5 & 1) + (length5 | 1);
                }
                String columnName5 = new String(chars5, 0, length5);
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, columnName5);

                short key6 = (short) (MersenneTwister.nextInt() ^ 0x1186);
                int seed6 = MersenneTwister.nextInt();
                short step6 = (short) ((~seed6 | 0xfffffa55) & (seed6 | 0x5aa));
                int[] chars6 = new int[22];
                StringCursor reader6 = new StringCursor("");
                int length6 = 0;
                while (reader6.hasNext()) {
                    int codePoint = reader6.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int value = charSet.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[length6 % keys.length];
                    int doubled = key6 + key6;
                    int scaled = length6 * step6;
                    // + binds tighter than ^, so this is tableKey ^ (2 * key6 + index * step6),
                    // and the character value is added after that.
                    chars6[length6] = charSet.fromValue((tableKey ^ (doubled & scaled) + (doubled | scaled)) + value);
                    length6++;
                }
                String columnName6 = new String(chars6, 0, length6);
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, columnName6);

                int seed7 = ValueCache.getValue();
                String columnName7 = DiagnosticHelper.decodeWithKey("",
                        (short) ((~seed7 | 0xffff913f) & (seed7 | 0x6ec0)));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, columnName7);

                int seed8 = RandomSource.getCachedInt();
                short key8 = (short) ((~seed8 | 0xffff80f5) & (seed8 | 0x7f0a));
                int[] chars8 = new int[24];
                StringCursor reader8 = new StringCursor("");
                int length8 = 0;
                while (reader8.hasNext()) {
                    int codePoint = reader8.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int value = charSet.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[length8 % keys.length];
                    // The doubling loop gives 2 * key8; offset adds the index, and (t | o) & (~t |
                    // ~o) is t XOR o, added to the value.
                    int carry = key8;
                    int sum = carry;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = (sum & length8) + (sum | length8);
                    chars8[length8] = charSet.fromValue(((tableKey | offset) & (~tableKey | ~offset)) + value);
                    length8 = (length8 & 1) + (length8 | 1);
                }
                String columnName8 = new String(chars8, 0, length8);
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, columnName8);

                int seed9 = EntropySource.nextSecureInt();
                short key9 = (short) (~seed9 & ~0x778a | 0x778a & seed9);
                short step9 = (short) (EntropySource.nextSecureInt() ^ 0xffffd9a4);
                int[] chars9 = new int[22];
                StringCursor reader9 = new StringCursor("");
                int length9 = 0;
                while (reader9.hasNext()) {
                    int codePoint = reader9.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int value = charSet.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[length9 % keys.length];
                    // offset is index * step9 + key9; it is XORed with the table entry and
                    // subtracted from the value.
                    int scaled = length9 * step9;
                    int offset = (scaled & key9) + (scaled | key9);
                    chars9[length9] = charSet.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                    length9 = (length9 & 1) + (length9 | 1);
                }
                String columnName9 = new String(chars9, 0, length9);
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, columnName9);

                String columnName10 = TxStateHelper.decodeState("", (short) (RandomSource.getCachedInt() ^ 0x55b0));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, columnName10);

                int seed11 = EntropySource.nextSecureInt();
                short key11 = (short) ((~seed11 | 0x4802) & (seed11 | 0xffffb7fd));
                int seed11b = EntropySource.nextSecureInt();
                short step11 = (short) ((~seed11b | 0x29c1) & (seed11b | 0xffffd63e));
                int[] chars11 = new int[20];
                StringCursor reader11 = new StringCursor("");
                int length11 = 0;
                while (reader11.hasNext()) {
                    int codePoint = reader11.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    // Subtracts key11 plus index, then step11; key11 3, index 2 and step11 4 take
                    // 9 off the value.
                    chars11[length11] = charSet.fromValue(charSet.toValue(codePoint) - (key11 + length11) - step11);
                    length11++;
                }
                String columnName11 = new String(chars11, 0, length11);
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, columnName11);

                short key12 = (short) (RandomSource.getCachedInt() ^ 0x550a);
                int[] chars12 = new int[10];
                StringCursor reader12 = new StringCursor("");
                int length12 = 0;
                while (reader12.hasNext()) {
                    int codePoint = reader12.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    // The offset is key12 + index, taken before the counter moves, so slot and
                    // offset share the same index.
                    chars12[length12] = charSet.fromValue(charSet.toValue(codePoint) - (key12 + length12));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length12 ^ carry;
                        carry = (carry & length12) << 1;
                        length12 = partial;
                    }
                }
                String columnName12 = new String(chars12, 0, length12);
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, columnName12);

                int seed13 = ValueCache.getValue();
                String columnName13 = SdkUtils.decodeMethodName("",
                        (short) ((~seed13 | 0xffffe699) & (seed13 | 0x1966)), (short) (ValueCache.getValue() ^ 0x29ad));
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, columnName13);

                int seed14 = EntropySource.nextSecureInt();
                String columnName14 = CipherUtils.decodeCipherName("",
                        (short) ((~seed14 | 0x79a5) & (seed14 | 0xffff865a)));
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, columnName14);

                int seed15 = SeedTable.getCachedInt();
                String columnName15 = SdkUtils.decodeMethod("", (short) ((~seed15 | 0xffffe011) & (seed15 | 0x1fee)));
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, columnName15);

                int seed16 = RandomState.nextInt();
                String columnName16 = ContextLocator.decodeContextName("",
                        (short) ((seed16 | 0xffff964f) & (~seed16 | 0x69b0)), (short) (RandomState.nextInt() ^ 0xffffef36));
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, columnName16);

                int seed17 = RandomSource.getCachedInt();
                short key17 = (short) (~seed17 & 0x578a | ~0x578a & seed17);
                int[] chars17 = new int[33];
                StringCursor reader17 = new StringCursor("");
                int length17 = 0;
                while (reader17.hasNext()) {
                    int codePoint = reader17.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int value = charSet.toValue(codePoint);
                    // The doubled key plus one more key17 gives 3 * key17, and the index is added
                    // before the subtraction.
                    int carry = key17;
                    int sum = carry;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = (sum & key17) + (sum | key17);
                    chars17[length17] = charSet.fromValue(value - ((offset & length17) + (offset | length17)));
                    length17++;
                }
                String columnName17 = new String(chars17, 0, length17);
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, columnName17);

                int seed18 = EntropySource.nextSecureInt();
                String columnName18 = KeyTable.decodeName("",
                        (short) ((~seed18 | 0x73a0) & (seed18 | 0xffff8c5f)));
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, columnName18);

                int seed19 = MersenneTwister.nextInt();
                short key19 = (short) (~seed19 & 0xafe | ~0xafe & seed19);
                int seed19b = MersenneTwister.nextInt();
                short step19 = (short) ((~seed19b | 0xffffdb13) & (seed19b | 0x24ec));
                int[] chars19 = new int[42];
                StringCursor reader19 = new StringCursor("");
                int length19 = 0;
                while (reader19.hasNext()) {
                    int codePoint = reader19.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int carry = charSet.toValue(codePoint);
                    // Starting at key19 + index, the two carry loops add the character value and
                    // then step19, so the result is their four-term sum.
                    int sum = key19 + length19;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = step19;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    chars19[length19] = charSet.fromValue(sum);
                    length19++;
                }
                String columnName19 = new String(chars19, 0, length19);
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, columnName19);

                int seed20 = MersenneTwister.nextInt();
                short key20 = (short) ((~seed20 | 0xffffe611) & (seed20 | 0x19ee));
                int[] chars20 = new int[35];
                StringCursor reader20 = new StringCursor("");
                int length20 = 0;
                while (reader20.hasNext()) {
                    int codePoint = reader20.next();
                    CharacterSet charSet = CharacterSet.of(codePoint);
                    int value = charSet.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    // sum is key20 + index; its XOR with the table entry, written out, is then
                    // subtracted from the value.
                    short tableKey = keys[length20 % keys.length];
                    int carry = length20;
                    int sum = key20;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars20[length20] = charSet.fromValue(value - ((tableKey | sum) & (~sum | ~tableKey)));
                    length20++;
                }
                String columnName20 = new String(chars20, 0, length20);
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, columnName20);

                int seed21 = StateRegisters.computeSeed();
                String columnName21 = ArchiveScanner.decodeArchiveName("",
                        (short) (~seed21 & 0x71f4 | ~0x71f4 & seed21), (short) (StateRegisters.computeSeed() ^ 0x3ab9));
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, columnName21);

                // Row mapping from here matches loadRecords, so any change to the columns or the
                // record's constructor needs the same edit in both.
                List<UserEventRecord> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    UUID uuid = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toUUID(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                    double doubleAt1 = query.getDouble(columnIndexOrThrow1);
                    CalibrationState calibrationState = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toCalibrationState(query.getInt(columnIndexOrThrow2));
                    Double doubleAt3 = query.isNull(columnIndexOrThrow3) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow3));
                    Integer insulinCode = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                    InsulinActionType insulinType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toInsulinType(insulinCode);
                    double doubleAt5 = query.getDouble(columnIndexOrThrow5);
                    int intAt6 = query.getInt(columnIndexOrThrow6);
                    int intAt7 = query.getInt(columnIndexOrThrow7);
                    int intensityCode = query.getInt(columnIndexOrThrow8);
                    ActivityIntensity activityIntensity = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toActivityIntensity(intensityCode);
                    String textAt9 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                    long longAt10 = query.getLong(columnIndexOrThrow10);
                    boolean flagAt11 = query.getInt(columnIndexOrThrow11) != 0;
                    int eventTypeCode = query.getInt(columnIndexOrThrow12);
                    EventType eventType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toEventType(eventTypeCode);
                    String textAt13 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                    String textAt14 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                    UserEventRecord userEventRecord = new UserEventRecord(uuid, doubleAt1, calibrationState, doubleAt3, insulinType, doubleAt5, intAt6, intAt7, activityIntensity, textAt9, longAt10, flagAt11, eventType, textAt13, textAt14);
                    userEventRecord.setEventID(query.getLong(columnIndexOrThrow15));
                    userEventRecord.setLastUpdatedTime(query.getLong(columnIndexOrThrow16));
                    userEventRecord.setLastUpdatedTimeCertainty(query.getInt(columnIndexOrThrow17) != 0);
                    userEventRecord.setCalibrationProcessedDate(query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18)));
                    userEventRecord.setCalibrationProcessedDateCertainty(query.getInt(columnIndexOrThrow19) != 0);
                    userEventRecord.setCalibrationAcknowledgedDate(query.isNull(columnIndexOrThrow20) ? null : Long.valueOf(query.getLong(columnIndexOrThrow20)));
                    userEventRecord.setCalibrationAcknowledgedDateCertainty(query.getInt(columnIndexOrThrow21) != 0);
                    arrayList.add(userEventRecord);
                }
                // Same commit rule as in loadRecords: reached only after the last row has been
                // added.
                UserEventRecordDAO_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
                val$_statement.release();
            }
        } finally {
            UserEventRecordDAO_Impl._$$Nest$fget__db(this$0).endTransaction();
        }
    }

    /**
     * Public entry that forwards selector and args; dispatch never reads args, so only the
     * selector affects the outcome.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
