/*
 * Runs a Room query for sleep events and maps each result row into a SleepEventEntity. The public
 * entry points funnel into one dispatcher. That dispatcher uses the same fifteen column lookups
 * and row mapping as queryEntities. Each column name is rebuilt from encoded text and key values
 * before the cursor is asked for its index. Failures, whether from a lookup or from reading rows,
 * go to shared cleanup that closes the cursor, releases the statement and rethrows. Checked
 * throwables are passed through rethrow$ so they escape methods that declare none.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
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
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that pairs a DAO with one prepared statement. Every run ends by releasing that
 * statement, on success and on failure, so a second call on the same instance would use a
 * statement that has already been released.
 */
public class SleepEventDao_Impl$17 implements Callable {
    /**
     * The DAO whose database the query runs against; its private database field is read through
     * the generated nest accessor.
     */
    public final SleepEventDao_Impl this$0;
    /**
     * The bound query. This class releases it after each run, so the instance owns it from
     * construction onward.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Delegates to the dispatcher with a fixed method id; the result is the entity list or null,
     * depending on the gate check inside handleDispatch.
     */
    @Override
    @NonNull
    public Object call() {
        return handleDispatch(111579);
    }

    @NonNull
    public List<SleepEventEntity> queryEntities() {
        try {
            RoomDatabase database = SleepEventDao_Impl._$$Nest$fget__db(this$0);
            RoomSQLiteQuery query = val$_statement;
            // This counter is not used until the chars2 loop below. There it serves both as the
            // write position and as the final string length.
            int index = 0;
            // Runs the statement with maybeCopy false and no cancellation signal. Any exception
            // here reaches the outer catch before a cursor exists, so there is nothing to close.
            Cursor cursor = DBUtil.query(database, query, false, null);
            // Column names are decoded at runtime.
            short key = (short) (RandomSource.getCachedInt() ^ 0x7f49);
            // The buffer holds at most 8 code points; encoded text that yields more would overflow
            // it with ArrayIndexOutOfBoundsException, which the outer catch rethrows.
            int[] chars = new int[8];
            StringCursor reader = new StringCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int sum = key;
                int carry = length;
                // Adds key and length through carry propagation.
                while (carry != 0) {
                    // Worked example for key 5 and length 3: (6, carry 2), then (4, carry 4), then
                    // (0, carry 8), then (8, carry 0), giving 8 = 5 + 3.
                    int partial = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = partial;
                }
                // The shifted offset is mapped back into a code point by the same CharacterSet
                // that classified the input character.
                chars[length] = charSet.toChar(sum + offset);
                length++;
            }
            String columnName = new String(chars, 0, length);
            // Holds whichever failure ends the lookups or the row loop; every break out of the
            // labelled blocks assigns it first, so the shared cleanup can rethrow it.
            Throwable e;
            // Each failed lookup breaks out of this block to the cleanup after it. Only the
            // innermost block returns normally, and it does its own close and release first.
            readColumns: {
                int stringIndex1;
                try {
                    // Room's CursorUtil throws IllegalArgumentException when the named column is
                    // absent; catching Throwable also covers any other failure here.
                    stringIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                // Two seeds feed the two short keys passed to decodeName. Each OR/AND expression
                // equals the seed XOR a fixed mask, because the two constants are bitwise
                // complements.
                int seed = RandomSource2.nextInt2();
                int seed1 = RandomSource2.nextInt2();
                String columnName1 = ContextLocator.decodeName("", (short) ((~seed | 0xffff95f2) & (seed | 0x6a0d)),
                        (short) ((~seed1 | 0xfffff3dc) & (seed1 | 0xc23)));
                int longIndex;
                try {
                    longIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                int seed2 = EntropySource.nextSecureInt();
                String columnName2 = KeyTable.decodeString("", (short) ((~seed2 | 0x7400) & (seed2 | 0xffff8bff)));
                int stringIndex2;
                try {
                    stringIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                int seed3 = SeedTable.getCachedInt();
                String columnName3 = KeyTable.decodeText("", (short) ((~seed3 | 0xffffa3e8) & (seed3 | 0x5c17)));
                int stringIndex3;
                try {
                    stringIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                int seed4 = SeedTable.getCachedInt();
                int seed5 = SeedTable.getCachedInt();
                String columnName4 = CommandHelper.decodeString("",
                        (short) (~seed4 & 0x7424 | ~0x7424 & seed4), (short) (~seed5 & 0x4322 | ~0x4322 & seed5));
                int stringIndex4;
                try {
                    stringIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                int seed6 = RandomState.nextInt();
                String columnName5 = CryptoUtils.decodeString("", (short) (~seed6 & ~0x590d | 0x590d & seed6));
                int stringIndex5;
                try {
                    stringIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                int seed7 = MersenneTwister.nextInt();
                // key1 is the seed XORed with a fixed mask, as in the other OR/AND forms. key2 is
                // a second draw XORed with its own constant.
                short key1 = (short) ((~seed7 | 0xffffade4) & (seed7 | 0x521b));
                short key2 = (short) (MersenneTwister.nextInt() ^ 0x3080);
                int[] chars1 = new int[18];
                StringCursor reader1 = new StringCursor("");
                int length1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // Per position i the offset becomes offset - (key1 + i) + key2. For example,
                    // offset 10, key1 4, key2 1 and i 2 give 10 - 6 + 1 = 5.
                    chars1[length1] = charSet.toChar(charSet.offsetOf(codePoint) - (key1 + length1) + key2);
                    length1++;
                }
                String columnName6 = new String(chars1, 0, length1);
                // A nested block with its own label. A failed lookup inside it still falls through
                // to the same cleanup after readColumns, because readTimeColumns ends where
                // readColumns ends.
                readTimeColumns: {
                    int recordIdIndex;
                    try {
                        recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                    } catch (Throwable e1) {
                        e = e1;
                        break readTimeColumns;
                    }
                    int seed8 = RandomSource2.nextInt2();
                    String columnName7 = CipherStreamLoader.decodeLabel("",
                            (short) (~seed8 & 0x6898 | ~0x6898 & seed8));
                    int timeValueIndex1;
                    try {
                        timeValueIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                    } catch (Throwable e1) {
                        e = e1;
                        break readTimeColumns;
                    }
                    int seed9 = EntropySource.nextSecureInt();
                    // Both keys are 16-bit values derived from secure-int draws; key3 is
                    // XOR-masked and key4 is XORed with a negative constant before truncation.
                    short key3 = (short) ((~seed9 | 0x56c1) & (seed9 | 0xffffa93e));
                    short key4 = (short) (EntropySource.nextSecureInt() ^ 0xffff8209);
                    int[] chars2 = new int[24];
                    StringCursor reader2 = new StringCursor("");
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        // Multiplication binds tighter than XOR, so mask is (index * key4) ^ key3.
                        // The next line's (mask & offset) + (mask | offset) equals mask + offset;
                        // for example, mask 6 and offset 3 give 2 + 7 = 9.
                        int mask = index * key4 ^ key3;
                        chars2[index] = charSet.toChar((mask & offset) + (mask | offset));
                        index++;
                    }
                    // index now equals the number of characters written, so it doubles as the
                    // string length.
                    String columnName8 = new String(chars2, 0, index);
                    int timeFlagIndex1;
                    try {
                        timeFlagIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                    } catch (Throwable e1) {
                        e = e1;
                        break readTimeColumns;
                    }
                    int seed10 = StateRegisters.computeSeed();
                    short key5 = (short) (~seed10 & 0x22fd | ~0x22fd & seed10);
                    short key6 = (short) (StateRegisters.computeSeed() ^ 0x152d);
                    int[] chars3 = new int[28];
                    StringCursor reader3 = new StringCursor("");
                    int length2 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        short[] table = KeyTable.KEYS;
                        // The key table is cycled by position modulo its length, so positions past
                        // its end reuse entries from the start.
                        short tableKey = table[length2 % table.length];
                        // mask is 2 * key5 + i * key6; with key5 1, key6 2 and i 3 that is 8. The
                        // next line adds tableKey ^ mask to the offset, because (t | m) & (~t |
                        // ~m) is XOR.
                        int mask = key5 + key5 + length2 * key6;
                        chars3[length2] = charSet.toChar(((tableKey | mask) & (~tableKey | ~mask)) + offset);
                        // (n & 1) + (n | 1) is n + 1: for n 2 it gives 0 + 3, and for n 3 it gives
                        // 1 + 3.
                        length2 = (length2 & 1) + (length2 | 1);
                    }
                    String columnName9 = new String(chars3, 0, length2);
                    int timeValueIndex2;
                    try {
                        timeValueIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                    } catch (Throwable e1) {
                        e = e1;
                        break readTimeColumns;
                    }
                    int seed11 = EntropySource.nextSecureInt();
                    String columnName10 = DiagnosticHelper.decodeWithKey("",
                            (short) (~seed11 & ~0x4a16 | 0x4a16 & seed11));
                    int timeFlagIndex2;
                    try {
                        timeFlagIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                    } catch (Throwable e1) {
                        e = e1;
                        break readTimeColumns;
                    }
                    int seed12 = RandomState.nextInt();
                    short key7 = (short) (~seed12 & ~0x6230 | 0x6230 & seed12);
                    int[] chars4 = new int[21];
                    StringCursor reader4 = new StringCursor("");
                    int length3 = 0;
                    while (reader4.hasNext()) {
                        int codePoint = reader4.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        short[] table = KeyTable.KEYS;
                        short tableKey = table[length3 % table.length];
                        int carry = key7;
                        // With carry and sum both starting at key7, the loop computes key7 + key7.
                        // For example, key7 3 goes to (0, carry 6) and then (6, carry 0).
                        int sum = carry;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = sum + length3;
                        // mask is shifted XOR tableKey, written as an AND/OR/NOT identity; the
                        // line after adds it to the offset.
                        int mask = ~shifted & tableKey | ~tableKey & shifted;
                        chars4[length3] = charSet.toChar((mask & offset) + (mask | offset));
                        length3 = (length3 & 1) + (length3 | 1);
                    }
                    String columnName11 = new String(chars4, 0, length3);
                    // Innermost labelled block: its breaks, including one from the row loop, reach
                    // the cleanup after readColumns, while its normal end returns the list.
                    readFlagColumns: {
                        int timeValueIndex3;
                        try {
                            timeValueIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                        } catch (Throwable e1) {
                            e = e1;
                            break readFlagColumns;
                        }
                        int seed13 = ValueCache.getValue();
                        short key8 = (short) (~seed13 & 0x423f | ~0x423f & seed13);
                        int seed14 = ValueCache.getValue();
                        short key9 = (short) (~seed14 & 0x1423 | ~0x1423 & seed14);
                        int[] chars5 = new int[21];
                        StringCursor reader5 = new StringCursor("");
                        int length4 = 0;
                        while (reader5.hasNext()) {
                            int codePoint = reader5.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            int offset = charSet.offsetOf(codePoint);
                            short[] table = KeyTable.KEYS;
                            short tableKey = table[length4 % table.length];
                            // mask is i * key9 + key8, and the next line subtracts tableKey ^ mask
                            // from the offset. The subtraction is the reverse of the additive
                            // forms above.
                            int mask = length4 * key9 + key8;
                            chars5[length4] = charSet.toChar(offset - (~tableKey & mask | ~mask & tableKey));
                            length4 = (length4 & 1) + (length4 | 1);
                        }
                        // Per-row flag for time1. It is declared before the last lookups so the
                        // row loop can set it and reset it.
                        boolean flag = false;
                        String columnName12 = new String(chars5, 0, length4);
                        int timeFlagIndex3;
                        try {
                            timeFlagIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                        } catch (Throwable e1) {
                            e = e1;
                            break readFlagColumns;
                        }
                        int seed15 = SeedTable.getCachedInt();
                        String columnName13 = TxStateHelper.decodeColumn("", (short) (~seed15 & 0x5e67 | ~0x5e67 & seed15));
                        int timeValueIndex4;
                        try {
                            timeValueIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                        } catch (Throwable e1) {
                            e = e1;
                            break readFlagColumns;
                        }
                        int seed16 = StateRegisters.computeSeed();
                        int seed17 = StateRegisters.computeSeed();
                        String columnName14 = DiagnosticHelper.decodeString("",
                                (short) (~seed16 & 0x1a4 | ~0x1a4 & seed16), (short) ((~seed17 | 0xffffeeba) & (seed17 | 0x1145)));
                        List<SleepEventEntity> list;
                        try {
                            int timeFlagIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                            // The list is presized to the cursor's row count; if the result is
                            // empty, the loop body never runs and an empty list is returned.
                            list = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String text1 = cursor.isNull(stringIndex1) ? null
                                        : cursor.getString(stringIndex1);
                                long longValue = cursor.getLong(longIndex);
                                String text2 = cursor.isNull(stringIndex2) ? null
                                        : cursor.getString(stringIndex2);
                                String text3 = cursor.isNull(stringIndex3) ? null
                                        : cursor.getString(stringIndex3);
                                String text4 = cursor.isNull(stringIndex4) ? null
                                        : cursor.getString(stringIndex4);
                                String text5 = cursor.isNull(stringIndex5) ? null
                                        : cursor.getString(stringIndex5);
                                long timeValue1 = cursor.getLong(timeValueIndex1);
                                // The flag is only ever set to true here; it relies on the reset
                                // at the end of each iteration to start false for the next row.
                                if (cursor.getInt(timeFlagIndex1) != 0) {
                                    flag = true;
                                }
                                // Each CalculatedTime pairs a long column with an int column read
                                // as boolean, where any nonzero value means true.
                                CalculatedTime time1 = new CalculatedTime(timeValue1, flag);
                                long timeValue2 = cursor.getLong(timeValueIndex2);
                                boolean flag2 = cursor.getInt(timeFlagIndex2) != 0;
                                CalculatedTime time2 = new CalculatedTime(timeValue2, flag2);
                                long timeValue3 = cursor.getLong(timeValueIndex3);
                                boolean flag3 = cursor.getInt(timeFlagIndex3) != 0;
                                CalculatedTime time3 = new CalculatedTime(timeValue3, flag3);
                                long timeValue4 = cursor.getLong(timeValueIndex4);
                                boolean flag4 = cursor.getInt(timeFlagIndex4) != 0;
                                CalculatedTime time4 = new CalculatedTime(timeValue4, flag4);
                                // The argument order matters: text1 comes first, then the four
                                // times, then the long column, then text2 through text5.
                                SleepEventEntity entity = new SleepEventEntity(text1, time1, time2, time3, time4, longValue, text2,
                                        text3, text4, text5);
                                // The record id is read as an int and set after construction,
                                // because the entity constructor takes no id.
                                entity.setDatabaseRecordId(cursor.getInt(recordIdIndex));
                                list.add(entity);
                                // Without this reset, a true flag from one row would carry into
                                // time1 of every later row whose stored flag is 0.
                                flag = false;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break readFlagColumns;
                        }
                        // On success the cursor is closed and the statement released before the
                        // list is returned.
                        cursor.close();
                        val$_statement.release();
                        return list;
                    }
                }
            }
            // Shared failure path for every break above; it closes the cursor and releases the
            // statement before rethrowing the saved throwable.
            cursor.close();
            val$_statement.release();
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the owning DAO and the statement that later runs will use and release.
     */
    public SleepEventDao_Impl$17(SleepEventDao_Impl impl, RoomSQLiteQuery query) {
        this$0 = impl;
        val$_statement = query;
    }

    /**
     * Gatekeeper plus query body. When the gate passes, it performs the same fifteen lookups and
     * row mapping as queryEntities and returns the entity list.
     */
    private Object handleDispatch(int methodId, Object... args) {
        try {
            // The divisor is ValueCache.getValue() XORed with a constant; any remainder other than
            // 328 returns null. A zero divisor throws ArithmeticException, which the outer catch
            // rethrows.
            if (methodId % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
                return null;
            }
            RoomDatabase database = SleepEventDao_Impl._$$Nest$fget__db(this$0);
            RoomSQLiteQuery query = val$_statement;
            int index = 0;
            // The query runs only after the gate passes, so a null return leaves the cursor
            // unopened and the statement unreleased.
            Cursor cursor = DBUtil.query(database, query, false, null);
            // Column names are decoded at runtime.
            int seed = RandomState.nextInt();
            String columnName = KeyTable.decodeText("", (short) ((~seed | 0x62) & (seed | 0xffffff9d)));
            int stringIndex1;
            Throwable e;
            // The first four lookups clean up and rethrow inline instead of breaking to a shared
            // label; the effect is the same close, release and throw.
            try {
                stringIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
            } catch (Throwable e1) {
                e = e1;
                cursor.close();
                val$_statement.release();
                throw e;
            }
            int seed1 = StateRegisters.computeSeed();
            int seed2 = StateRegisters.computeSeed();
            String columnName1 = CommandHelper.decodeString("",
                    (short) (~seed1 & 0x3149 | ~0x3149 & seed1), (short) ((~seed2 | 0xffffa3d7) & (seed2 | 0x5c28)));
            int longIndex;
            try {
                longIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
            } catch (Throwable e1) {
                e = e1;
                cursor.close();
                val$_statement.release();
                throw e;
            }
            int seed3 = SeedTable.getCachedInt();
            String columnName2 = CryptoUtils.decodeString("", (short) ((~seed3 | 0xffffd3ee) & (seed3 | 0x2c11)));
            int stringIndex2;
            try {
                stringIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
            } catch (Throwable e1) {
                e = e1;
                cursor.close();
                val$_statement.release();
                throw e;
            }
            int seed4 = SeedTable.getCachedInt();
            String columnName3 = ArchiveScanner.decodeText("", (short) ((~seed4 | 0xffffcd7e) & (seed4 | 0x3281)),
                    (short) (SeedTable.getCachedInt() ^ 0x2ed3));
            int stringIndex3;
            try {
                stringIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
            } catch (Throwable e1) {
                e = e1;
                cursor.close();
                val$_statement.release();
                throw e;
            }
            int seed5 = RandomSource.getCachedInt();
            // key is the seed XORed with a fixed mask.
            short key = (short) (~seed5 & 0x566f | ~0x566f & seed5);
            int[] chars = new int[19];
            StringCursor reader = new StringCursor("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // Per position i the value is (key ^ i) + offset; for example, key 5, i 2 and
                // offset 1 give 7 + 1 = 8.
                chars[length] = charSet.toChar((~key & length | ~length & key) + charSet.offsetOf(codePoint));
                // (n | 1) + (n & 1) advances n by one, the same identity as the other loops with
                // its terms swapped.
                length = (length | 1) + (length & 1);
            }
            String columnName4 = new String(chars, 0, length);
            readColumns: {
                int stringIndex4;
                try {
                    stringIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                int seed6 = ValueCache.getValue();
                int seed7 = ValueCache.getValue();
                String columnName5 = ReflectiveDispatcher.decodeTable("", (short) ((~seed6 | 0xffff8d4f) & (seed6 | 0x72b0)),
                        (short) ((~seed7 | 0xffffda1a) & (seed7 | 0x25e5)));
                int stringIndex5;
                try {
                    stringIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                int seed8 = ValueCache.getValue();
                int seed9 = ValueCache.getValue();
                String columnName6 = EnvironmentChecker.decodeIndex("",
                        (short) (~seed8 & 0x3726 | ~0x3726 & seed8), (short) ((~seed9 | 0xffff9de5) & (seed9 | 0x621a)));
                int recordIdIndex;
                try {
                    recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                int seed10 = SeedTable.getCachedInt();
                String columnName7 = DiagnosticHelper.decodeWithKey("",
                        (short) (~seed10 & 0xf21 | ~0xf21 & seed10));
                int timeValueIndex1;
                try {
                    timeValueIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                int seed11 = StateRegisters.computeSeed();
                short key1 = (short) ((~seed11 | 0xfffff2e3) & (seed11 | 0xd1c));
                int[] chars1 = new int[24];
                StringCursor reader1 = new StringCursor("");
                while (reader1.hasNext()) {
                    int codePoint = reader1.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] table = KeyTable.KEYS;
                    short tableKey = table[index % table.length];
                    // shifted works out to 2 * key1 + index. mask is tableKey XOR shifted, and the
                    // sum on the following line equals mask + offset.
                    int doubled = key1 + key1;
                    int shifted = (doubled & index) + (doubled | index);
                    int mask = ~tableKey & shifted | ~shifted & tableKey;
                    chars1[index] = charSet.toChar((mask & offset) + (mask | offset));
                    index++;
                }
                String columnName8 = new String(chars1, 0, index);
                int timeFlagIndex1;
                try {
                    timeFlagIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                int seed12 = RandomSource2.nextInt2();
                int seed13 = RandomSource2.nextInt2();
                String columnName9 = CryptoUtils.decodeKey("",
                        (short) (~seed12 & 0x1ef8 | ~0x1ef8 & seed12), (short) ((~seed13 | 0xffffdc8a) & (seed13 | 0x2375)));
                int timeValueIndex2;
                try {
                    timeValueIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                int seed14 = MersenneTwister.nextInt();
                String columnName10 = TxStateHelper.decodeColumn("",
                        (short) (~seed14 & 0x2458 | ~0x2458 & seed14));
                int timeFlagIndex2;
                try {
                    timeFlagIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                } catch (Throwable e1) {
                    e = e1;
                    break readColumns;
                }
                int seed15 = RandomSource.getCachedInt();
                short key2 = (short) (~seed15 & 0xf06 | ~0xf06 & seed15);
                short key3 = (short) (RandomSource.getCachedInt() ^ 0x2f23);
                int[] chars2 = new int[21];
                StringCursor reader2 = new StringCursor("");
                int length1 = 0;
                // carry is reset to 1 on each pass before the exit check. The ripple loop below
                // then adds exactly one to length1 per character.
                while (true) {
                    boolean hasNext = reader2.hasNext();
                    int carry = 1;
                    if (!hasNext) {
                        break;
                    }
                    int codePoint = reader2.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // The value is offset - (key2 + i) - key3, because (a & b) + (a | b) equals a
                    // + b; for example, offset 20, key2 3, i 1 and key3 4 give 12.
                    chars2[length1] = charSet.toChar(charSet.offsetOf(codePoint) - ((key2 & length1) + (key2 | length1)) - key3);
                    // Increments length1 through carry propagation.
                    while (carry != 0) {
                        int partial = length1 ^ carry;
                        carry = (carry & length1) << 1;
                        length1 = partial;
                    }
                }
                String columnName11 = new String(chars2, 0, length1);
                readFlagColumns: {
                    int timeValueIndex3;
                    try {
                        timeValueIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                    } catch (Throwable e1) {
                        e = e1;
                        break readFlagColumns;
                    }
                    // This lookup passes a single key, the cached int XORed with a constant.
                    String columnName12 = KeyTable.decodeKey("", (short) (SeedTable.getCachedInt() ^ 0x3d73));
                    int timeFlagIndex3;
                    try {
                        timeFlagIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                    } catch (Throwable e1) {
                        e = e1;
                        break readFlagColumns;
                    }
                    int seed16 = RandomSource2.nextInt2();
                    short key4 = (short) (~seed16 & 0x7d05 | ~0x7d05 & seed16);
                    int seed17 = RandomSource2.nextInt2();
                    short key5 = (short) ((~seed17 | 0xffffa116) & (seed17 | 0x5ee9));
                    int[] chars3 = new int[19];
                    StringCursor reader3 = new StringCursor("");
                    int length2 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int product = length2 * key5;
                        // The subtracted term is (i * key5) XOR key4. The carry loop below then
                        // increments length2 one bit at a time.
                        chars3[length2] = charSet.toChar(offset - (~product & key4 | ~key4 & product));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length2 ^ carry;
                            carry = (carry & length2) << 1;
                            length2 = partial;
                        }
                    }
                    // Per-row flag for time1, set only when its stored flag is nonzero and cleared
                    // after each row.
                    boolean flag = false;
                    String columnName13 = new String(chars3, 0, length2);
                    int timeValueIndex4;
                    try {
                        timeValueIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                    } catch (Throwable e1) {
                        e = e1;
                        break readFlagColumns;
                    }
                    int seed18 = RandomSource2.nextInt2();
                    String columnName14 = CipherUtils.decodeName("",
                            (short) ((~seed18 | 0xffffefb9) & (seed18 | 0x1046)));
                    List<SleepEventEntity> list;
                    try {
                        // The last lookup sits inside the row-reading try, so its failure and any
                        // read failure share one catch.
                        int timeFlagIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String text1 = cursor.isNull(stringIndex1) ? null : cursor.getString(stringIndex1);
                            long longValue = cursor.getLong(longIndex);
                            String text2 = cursor.isNull(stringIndex2) ? null
                                    : cursor.getString(stringIndex2);
                            String text3 = cursor.isNull(stringIndex3) ? null
                                    : cursor.getString(stringIndex3);
                            String text4 = cursor.isNull(stringIndex4) ? null
                                    : cursor.getString(stringIndex4);
                            String text5 = cursor.isNull(stringIndex5) ? null
                                    : cursor.getString(stringIndex5);
                            long timeValue1 = cursor.getLong(timeValueIndex1);
                            // As in queryEntities, a nonzero int makes time1's flag true; the
                            // reset below keeps rows independent.
                            if (cursor.getInt(timeFlagIndex1) != 0) {
                                flag = true;
                            }
                            CalculatedTime time1 = new CalculatedTime(timeValue1, flag);
                            long timeValue2 = cursor.getLong(timeValueIndex2);
                            boolean flag2 = cursor.getInt(timeFlagIndex2) != 0;
                            CalculatedTime time2 = new CalculatedTime(timeValue2, flag2);
                            long timeValue3 = cursor.getLong(timeValueIndex3);
                            boolean flag3 = cursor.getInt(timeFlagIndex3) != 0;
                            CalculatedTime time3 = new CalculatedTime(timeValue3, flag3);
                            long timeValue4 = cursor.getLong(timeValueIndex4);
                            boolean flag4 = cursor.getInt(timeFlagIndex4) != 0;
                            CalculatedTime time4 = new CalculatedTime(timeValue4, flag4);
                            SleepEventEntity entity = new SleepEventEntity(text1, time1, time2, time3, time4, longValue, text2, text3,
                                    text4, text5);
                            entity.setDatabaseRecordId(cursor.getInt(recordIdIndex));
                            list.add(entity);
                            // Clears the time1 flag so the next row starts from false.
                            flag = false;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break readFlagColumns;
                    }
                    // Success path: release the cursor and the pooled statement, then hand back
                    // the list, which may be empty.
                    cursor.close();
                    val$_statement.release();
                    return list;
                }
            }
            // Reached only through a break with e assigned, so the throwable rethrown here is the
            // first failure hit.
            cursor.close();
            val$_statement.release();
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Public passthrough to the private dispatcher. Any method id that fails the gate yields null.
     */
    public Object dispatch(int methodId, Object... args) {
        return handleDispatch(methodId, args);
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow$(...) to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
