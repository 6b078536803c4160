/*
 * Runs a prepared Room query against the enclosing DAO's database and turns each result row into a
 * SleepEventEntity. Each entity holds five nullable strings, one long, a record id, and four
 * CalculatedTime values, each built from a long column paired with an integer flag column. call()
 * passes a fixed id to dispatch, which checks the id and then queries; loadEntities does the same
 * row mapping without any id check. Both methods look up fifteen column indexes by name before
 * reading any row. After the cursor opens, a failed lookup, a failed row read or a finished read
 * closes the cursor and releases the shared statement, so an instance should be run once.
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
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SleepEventDao_Impl$14 implements Callable {
    /**
     * Enclosing DAO; its database is fetched through the generated nest accessor each time a query
     * opens.
     */
    public final SleepEventDao_Impl this$0;
    /**
     * Bound query shared by both query methods; it is released after the cursor that used it is
     * closed, so it must not be run again afterwards.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Only stores the enclosing DAO and the bound statement; nothing is queried until call,
     * loadEntities or invoke runs.
     */
    public SleepEventDao_Impl$14(SleepEventDao_Impl impl, RoomSQLiteQuery query) {
        this$0 = impl;
        val$_statement = query;
    }

    @Override
    @NonNull
    public Object call() {
        // The fixed id only gets a result if it passes dispatch's remainder check; otherwise call
        // returns null and no cursor is opened.
        return dispatch(474354);
    }

    @NonNull
    public List<SleepEventEntity> loadEntities() {
        try {
            RoomDatabase database = SleepEventDao_Impl._$$Nest$fget__db(this$0);
            RoomSQLiteQuery query = val$_statement;
            // Declared before the labelled blocks because the column-name loop inside the second
            // block counts with it from zero.
            int count6 = 0;
            // The false argument asks DBUtil not to copy the cursor, and the null is the absent
            // cancellation signal, so rows are read straight from the live query.
            Cursor cursor = DBUtil.query(database, query, false, null);
            // The column name is produced at run time from a key mixed from a seed. If the cursor
            // has no such column, the lookup below throws IllegalArgumentException, which is
            // captured into error.
            String columnName0 = PayloadLoader.decodeColumn("", (short) (RandomSource2.nextInt2() ^ 0x45d1));
            // Set just before each break out of a labelled block; the cleanup after the outermost
            // block closes the cursor, releases the statement and throws this value.
            Throwable error;
            // Labelled blocks let every failed lookup jump to one shared cleanup instead of
            // repeating close and release at each site.
            firstColumns: {
                int columnIndex0;
                try {
                    columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
                } catch (Throwable caught) {
                    error = caught;
                    break firstColumns;
                }
                int seed1 = StateRegisters.computeSeed();
                // The pattern ~s & k | ~k & s is bitwise XOR of s and k; for example, s = 0 gives
                // k itself, 0x15ad. The cast to short keeps only the low 16 bits.
                String columnName1 = CryptoUtils.decodeWithKeys("",
                        (short) (~seed1 & 0x15ad | ~0x15ad & seed1), (short) (StateRegisters.computeSeed() ^ 0x4ff6));
                int columnIndex1;
                try {
                    columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                } catch (Throwable caught) {
                    error = caught;
                    break firstColumns;
                }
                String columnName2 = TxStateHelper.decodeColumnC("", (short) (StateRegisters.computeSeed() ^ 0x80c));
                int columnIndex2;
                try {
                    columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                } catch (Throwable caught) {
                    error = caught;
                    break firstColumns;
                }
                int seed3a = RandomSource2.nextInt2();
                int seed3b = RandomSource2.nextInt2();
                String columnName3 = DiagnosticHelper.decodeColumnD("",
                        (short) (~seed3a & 0x5680 | ~0x5680 & seed3a), (short) ((~seed3b | 0xffff91f8) & (seed3b | 0x6e07)));
                int columnIndex3;
                try {
                    columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                } catch (Throwable caught) {
                    error = caught;
                    break firstColumns;
                }
                // XOR with a sign-extended constant, then the short cast, leaves seed ^ 0x852c in
                // the low 16 bits.
                String columnName4 = KeyTable.decodeColumnF("", (short) (SeedSource.nextInt() ^ 0xffff852c));
                int columnIndex4;
                try {
                    columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                } catch (Throwable caught) {
                    error = caught;
                    break firstColumns;
                }
                int seed5a = MersenneTwister.nextInt();
                // Same XOR identity: 0xffffd341 complements 0x2cbe, so key5a is seed5a ^ 0x2cbe,
                // and key5b below is seed5b ^ 0x2b78.
                short key5a = (short) ((~seed5a | 0xffffd341) & (seed5a | 0x2cbe));
                int seed5b = MersenneTwister.nextInt();
                short key5b = (short) ((~seed5b | 0xffffd487) & (seed5b | 0x2b78));
                // Holds at most nine code points; the loop writes one entry per code point read
                // and never checks the bound.
                int[] codes5 = new int[9];
                // Each code point is mapped by the CharacterSet chosen for it: turned into an
                // offset, shifted by a key that depends on its position, and turned back with
                // toCode.
                StringCursor chars5 = new StringCursor("");
                int count5 = 0;
                while (chars5.hasMore()) {
                    int codePoint = chars5.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // Precedence makes the shift (count5 * key5b) ^ key5a, so the first code point
                    // is shifted by key5a alone and each later one by a value that depends on its
                    // position.
                    codes5[count5] = charSet.toCode(charSet.offsetOf(codePoint) - (count5 * key5b ^ key5a));
                    count5++;
                }
                // Builds the string from the filled prefix of code points only, so unused array
                // slots are never included.
                String columnName5 = new String(codes5, 0, count5);
                // Second labelled block. Its breaks skip the rest of the lookups and land on the
                // same cleanup as the first block's breaks.
                moreColumns: {
                    int columnIndex5;
                    try {
                        columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                    } catch (Throwable caught) {
                        error = caught;
                        break moreColumns;
                    }
                    int seed6 = MersenneTwister.nextInt();
                    short key6 = (short) ((~seed6 | 0xffffa435) & (seed6 | 0x5bca));
                    int[] codes6 = new int[18];
                    StringCursor chars6 = new StringCursor("");
                    while (chars6.hasMore()) {
                        int codePoint = chars6.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // (k | c) & (~k | ~c) equals k ^ c, so each code point's offset drops by
                        // key6 XOR its position.
                        codes6[count6] = charSet.toCode(charSet.offsetOf(codePoint) - ((key6 | count6) & (~key6 | ~count6)));
                        // Increments count6 by one using bitwise addition. For example, 3 gives
                        // sum 2 and carry 2, then sum 0 and carry 4, then 4 with carry 0.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = count6 ^ carry;
                            carry = (carry & count6) << 1;
                            count6 = sum;
                        }
                    }
                    String columnName6 = new String(codes6, 0, count6);
                    int columnIndex6;
                    try {
                        columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                    } catch (Throwable caught) {
                        error = caught;
                        break moreColumns;
                    }
                    int seed7 = StateRegisters.computeSeed();
                    // 0xffffe597 complements 0x1a68, so key7 is seed7 ^ 0x1a68 as a short.
                    short key7 = (short) ((~seed7 | 0xffffe597) & (seed7 | 0x1a68));
                    int[] codes7 = new int[24];
                    StringCursor chars7 = new StringCursor("");
                    int count7 = 0;
                    while (chars7.hasMore()) {
                        int codePoint = chars7.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        // The carry loop adds count7 to key7. For key7 = 5 and count7 = 3, the
                        // steps go 6/2, 4/4, 0/8, then 8 with no carry.
                        int shift = key7;
                        int addend = count7;
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        int carry = 1;
                        // The shifted offset is key7 plus position plus the code point's own
                        // offset. The increment below then advances count7 by one.
                        codes7[count7] = charSet.toCode(shift + offset);
                        while (carry != 0) {
                            int sum = count7 ^ carry;
                            carry = (count7 & carry) << 1;
                            count7 = sum;
                        }
                    }
                    String columnName7 = new String(codes7, 0, count7);
                    int columnIndex7;
                    try {
                        columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                    } catch (Throwable caught) {
                        error = caught;
                        break moreColumns;
                    }
                    int seed8 = SeedTable.getCachedInt();
                    String columnName8 = ContextLocator.decodeColumnG("",
                            (short) ((~seed8 | 0xffffc0ba) & (seed8 | 0x3f45)), (short) (SeedTable.getCachedInt() ^ 0x3ed2));
                    int columnIndex8;
                    try {
                        columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                    } catch (Throwable caught) {
                        error = caught;
                        break moreColumns;
                    }
                    int seed9 = MersenneTwister.nextInt();
                    short key9 = (short) (~seed9 & 0x16e6 | ~0x16e6 & seed9);
                    int[] codes9 = new int[28];
                    StringCursor chars9 = new StringCursor("");
                    int count9 = 0;
                    while (chars9.hasMore()) {
                        int codePoint = chars9.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        // Starting both operands at key9 makes this loop compute key9 + key9. For
                        // key9 = 3: sum 0 and carry 6, then sum 6 and carry 0. A zero key skips
                        // the loop.
                        int addend = key9;
                        int doubled = addend;
                        while (addend != 0) {
                            int sum = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = sum;
                        }
                        int carry = 1;
                        // Subtracts three times key9 plus the position from the offset, since
                        // doubled already holds twice key9.
                        codes9[count9] = charSet.toCode(offset - (doubled + key9 + count9));
                        while (carry != 0) {
                            int sum = count9 ^ carry;
                            carry = (carry & count9) << 1;
                            count9 = sum;
                        }
                    }
                    String columnName9 = new String(codes9, 0, count9);
                    int columnIndex9;
                    try {
                        columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                    } catch (Throwable caught) {
                        error = caught;
                        break moreColumns;
                    }
                    short key10 = (short) (StateRegisters.computeSeed() ^ 0x7aec);
                    int[] codes10 = new int[28];
                    StringCursor chars10 = new StringCursor("");
                    int count10 = 0;
                    while (chars10.hasMore()) {
                        int codePoint = chars10.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // key10 + key10 + count10 is the same doubled-key-plus-position shift,
                        // written with ordinary addition.
                        codes10[count10] = charSet.toCode(charSet.offsetOf(codePoint) - (key10 + key10 + count10));
                        count10++;
                    }
                    String columnName10 = new String(codes10, 0, count10);
                    int columnIndex10;
                    try {
                        columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                    } catch (Throwable caught) {
                        error = caught;
                        break moreColumns;
                    }
                    int seed11 = SeedSource.nextInt();
                    String columnName11 = CommandHelper.decodeString("",
                            (short) (~seed11 & ~0x6ad1 | 0x6ad1 & seed11), (short) (SeedSource.nextInt() ^ 0xffff912f));
                    int columnIndex11;
                    try {
                        columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                    } catch (Throwable caught) {
                        error = caught;
                        break moreColumns;
                    }
                    int seed12 = StateRegisters.computeSeed();
                    String columnName12 = CryptoUtils.decodeString("",
                            (short) (~seed12 & 0x40b2 | ~0x40b2 & seed12));
                    int columnIndex12;
                    try {
                        columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                    } catch (Throwable caught) {
                        error = caught;
                        break moreColumns;
                    }
                    int seed13a = RandomSource.getCachedInt();
                    // key13a is seed ^ 0x4e4b. key13b uses (s | c) & (~s | ~c) with c = 0x3639,
                    // which is also XOR.
                    short key13a = (short) (~seed13a & 0x4e4b | ~0x4e4b & seed13a);
                    int seed13b = RandomSource.getCachedInt();
                    short key13b = (short) ((seed13b | 0x3639) & (~seed13b | 0xffffc9c6));
                    int[] codes13 = new int[19];
                    StringCursor chars13 = new StringCursor("");
                    int count13 = 0;
                    while (chars13.hasMore()) {
                        int codePoint = chars13.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // (a & c) + (a | c) always equals a + c, so this subtracts key13a plus the
                        // position from the offset.
                        int shifted = charSet.offsetOf(codePoint) - ((key13a & count13) + (key13a | count13));
                        // The same identity adds key13b to the shifted offset before toCode maps
                        // it back.
                        codes13[count13] = charSet.toCode((shifted & key13b) + (shifted | key13b));
                        // (c | 1) + (c & 1) is c + 1 for any c. For example, 2 gives 3 + 0, and 3
                        // gives 3 + 1.
                        count13 = (count13 | 1) + (count13 & 1);
                    }
                    String columnName13 = new String(codes13, 0, count13);
                    // Innermost labelled block. It covers the last two lookups and the whole row
                    // loop, so a failure while reading rows also lands on the shared cleanup.
                    lastColumns: {
                        int columnIndex13;
                        try {
                            columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                        } catch (Throwable caught) {
                            error = caught;
                            break lastColumns;
                        }
                        int seed14 = ValueCache.nextInt();
                        short key14 = (short) (~seed14 & 0x4d0d | ~0x4d0d & seed14);
                        int[] codes14 = new int[19];
                        StringCursor chars14 = new StringCursor("");
                        int count14 = 0;
                        while (chars14.hasMore()) {
                            int codePoint = chars14.nextCodePoint();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            int offset = charSet.offsetOf(codePoint);
                            // XOR of key14 and the position, written through the complement
                            // identity; the next line adds it to the offset with the and/or sum
                            // identity.
                            int mixed = (key14 | count14) & (~key14 | ~count14);
                            codes14[count14] = charSet.toCode((mixed & offset) + (mixed | offset));
                            count14++;
                        }
                        // Set true only when a row's column 8 is nonzero, then reset at the end of
                        // each row, so one row's true flag never carries into the next.
                        boolean timeFlag0 = false;
                        String columnName14 = new String(codes14, 0, count14);
                        List<SleepEventEntity> entities;
                        try {
                            // This lookup sits in the same try as the row loop, so its failure and
                            // any cursor read failure are handled by one catch.
                            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                            // Sized from the row count so adding every row does not grow the list.
                            entities = new ArrayList<>(cursor.getCount());
                            // Each row becomes one entity carrying four CalculatedTime values.
                            while (cursor.moveToNext()) {
                                // Text columns go through isNull first so SQL NULL becomes a Java
                                // null instead of relying on what getString returns.
                                String value0 = cursor.isNull(columnIndex0) ? null
                                        : cursor.getString(columnIndex0);
                                long value1 = cursor.getLong(columnIndex1);
                                String value2 = cursor.isNull(columnIndex2) ? null
                                        : cursor.getString(columnIndex2);
                                String value3 = cursor.isNull(columnIndex3) ? null
                                        : cursor.getString(columnIndex3);
                                String value4 = cursor.isNull(columnIndex4) ? null
                                        : cursor.getString(columnIndex4);
                                String value5 = cursor.isNull(columnIndex5) ? null
                                        : cursor.getString(columnIndex5);
                                // Columns 7 and 8 form the first time value and flag. Pairs 9/10,
                                // 11/12 and 13/14 follow, and column 6 holds the record id.
                                long timeValue0 = cursor.getLong(columnIndex7);
                                if (cursor.getInt(columnIndex8) != 0) {
                                    timeFlag0 = true;
                                }
                                CalculatedTime time0 = new CalculatedTime(timeValue0, timeFlag0);
                                long timeValue1 = cursor.getLong(columnIndex9);
                                boolean timeFlag1 = cursor.getInt(columnIndex10) != 0;
                                CalculatedTime time1 = new CalculatedTime(timeValue1, timeFlag1);
                                long timeValue2 = cursor.getLong(columnIndex11);
                                boolean timeFlag2 = cursor.getInt(columnIndex12) != 0;
                                CalculatedTime time2 = new CalculatedTime(timeValue2, timeFlag2);
                                long timeValue3 = cursor.getLong(columnIndex13);
                                boolean timeFlag3 = cursor.getInt(columnIndex14) != 0;
                                CalculatedTime time3 = new CalculatedTime(timeValue3, timeFlag3);
                                // The constructor takes arguments in a different order than the
                                // columns: first value0, then the four times, then the long from
                                // column 1, then the remaining strings.
                                SleepEventEntity entity = new SleepEventEntity(value0, time0, time1, time2, time3, value1,
                                        value2, value3, value4, value5);
                                // The record id is not a constructor argument; it is set
                                // afterwards from column 6 as an int.
                                entity.setDatabaseRecordId(cursor.getInt(columnIndex6));
                                entities.add(entity);
                                timeFlag0 = false;
                            }
                        } catch (Throwable caught) {
                            error = caught;
                            break lastColumns;
                        }
                        // On success, the cursor is closed before the statement is released,
                        // matching the order on the failure path.
                        cursor.close();
                        val$_statement.release();
                        return entities;
                    }
                }
            }
            // Reached only by a break from a labelled block, with error holding the captured
            // throwable.
            cursor.close();
            val$_statement.release();
            throw error;
        } catch (Throwable undeclared) {
            // Also catches the throw just above and any failure before the cursor opened, and
            // passes each on unchanged and unchecked.
            throw rethrow(undeclared);
        }
    }

    /**
     * Same query and row mapping as loadEntities, guarded by an id check. The first two failed
     * lookups clean up inline, and later ones use labelled blocks. Column names come from
     * different helpers and keys than in loadEntities.
     */
    private Object dispatch(int methodId, Object... args) {
        try {
            // Only the expected method id is handled; any other id yields null.
            if (methodId % (ValueCache.nextInt() ^ 0xdaf37513) != 328) {
                return null;
            }
            // The cursor opens only after the id check passes, so a rejected id leaves the
            // statement untouched.
            Cursor cursor = DBUtil.query(SleepEventDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
            int seed0a = MersenneTwister.nextInt();
            int seed0b = MersenneTwister.nextInt();
            // 0xffffb907 complements 0x46f8, so the first key is seed0a ^ 0x46f8; the second is
            // seed0b ^ 0x6ad0.
            String columnName0 = DiagnosticHelper.decodeColumnD("", (short) ((~seed0a | 0xffffb907) & (seed0a | 0x46f8)),
                    (short) (~seed0b & 0x6ad0 | ~0x6ad0 & seed0b));
            int columnIndex0;
            Throwable error;
            // No labelled block surrounds the first two lookups yet, so each failure closes the
            // cursor, releases the statement and throws right away.
            try {
                columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            String columnName1 = KeyTable.decodeColumnF("", (short) (RandomSource.getCachedInt() ^ 0x7018));
            int columnIndex1;
            try {
                columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            int seed2a = RandomSource.getCachedInt();
            // Both masks are complements of the paired constants, giving key2a = seed ^ 0x70e1 and
            // key2b = seed ^ 0x1787 as shorts.
            short key2a = (short) ((~seed2a | 0xffff8f1e) & (seed2a | 0x70e1));
            int seed2b = RandomSource.getCachedInt();
            short key2b = (short) ((~seed2b | 0xffffe878) & (seed2b | 0x1787));
            int[] codes2 = new int[8];
            StringCursor chars2 = new StringCursor("");
            int count2 = 0;
            // hasMore is tested at the top of each pass. carry is reset to 1 each time for the
            // increment loop after the code point is written.
            while (true) {
                boolean more = chars2.hasMore();
                int carry = 1;
                if (!more) {
                    break;
                }
                int codePoint = chars2.nextCodePoint();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int scaled = count2 * key2b;
                // ~scaled & a | ~a & scaled is scaled ^ key2a. For the first code point, scaled is
                // 0, so the shift is key2a alone.
                codes2[count2] = charSet.toCode(offset - (~scaled & key2a | ~key2a & scaled));
                while (carry != 0) {
                    int sum = count2 ^ carry;
                    carry = (count2 & carry) << 1;
                    count2 = sum;
                }
            }
            String columnName2 = new String(codes2, 0, count2);
            moreColumns: {
                int columnIndex2;
                try {
                    columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                } catch (Throwable caught) {
                    error = caught;
                    break moreColumns;
                }
                int seed3 = MersenneTwister.nextInt();
                String columnName3 = CipherUtils.decodeString("",
                        (short) ((~seed3 | 0xffff8335) & (seed3 | 0x7cca)));
                int columnIndex3;
                try {
                    columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                } catch (Throwable caught) {
                    error = caught;
                    break moreColumns;
                }
                short key4 = (short) (MersenneTwister.nextInt() ^ 0x50a5);
                int[] codes4 = new int[19];
                StringCursor chars4 = new StringCursor("");
                int count4 = 0;
                while (chars4.hasMore()) {
                    int codePoint = chars4.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    // The first loop adds the position to key4, and the second adds the offset.
                    // For key4 = 1, position 0 and offset 2, total becomes 3.
                    int shift = key4;
                    int addend = count4;
                    while (addend != 0) {
                        int sum = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = sum;
                    }
                    int total;
                    while (true) {
                        total = shift;
                        if (offset == 0) {
                            break;
                        }
                        shift = total ^ offset;
                        offset = (total & offset) << 1;
                    }
                    codes4[count4] = charSet.toCode(total);
                    count4 = (count4 | 1) + (count4 & 1);
                }
                String columnName4 = new String(codes4, 0, count4);
                int columnIndex4;
                try {
                    columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                } catch (Throwable caught) {
                    error = caught;
                    break moreColumns;
                }
                int seed5a = SeedTable.getCachedInt();
                int seed5b = SeedTable.getCachedInt();
                String columnName5 = ContextLocator.decodeColumnG("", (short) ((~seed5a | 0xffff8fe0) & (seed5a | 0x701f)),
                        (short) (~seed5b & 0x642d | ~0x642d & seed5b));
                int columnIndex5;
                try {
                    columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                } catch (Throwable caught) {
                    error = caught;
                    break moreColumns;
                }
                int seed6 = MersenneTwister.nextInt();
                String columnName6 = KeyTable.decodeName("", (short) (~seed6 & 0x489c | ~0x489c & seed6));
                int columnIndex6;
                try {
                    columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                } catch (Throwable caught) {
                    error = caught;
                    break moreColumns;
                }
                String columnName7 = KeyTable.decodeLabel("", (short) (MersenneTwister.nextInt() ^ 0x2e88));
                int columnIndex7;
                try {
                    columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                } catch (Throwable caught) {
                    error = caught;
                    break moreColumns;
                }
                int seed8a = SeedSource.nextInt();
                int seed8b = SeedSource.nextInt();
                // (~a | c) & (a | ~c) is the complement of a ^ c, so each key is the XNOR of its
                // seed with 0x7d96 and with 0x3917.
                String columnName8 = CommandHelper.decodeString("", (short) ((~seed8a | 0x7d96) & (seed8a | 0xffff8269)),
                        (short) ((~seed8b | 0x3917) & (seed8b | 0xffffc6e8)));
                int columnIndex8;
                try {
                    columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                } catch (Throwable caught) {
                    error = caught;
                    break moreColumns;
                }
                int seed9 = ValueCache.nextInt();
                String columnName9 = CryptoUtils.decodeString("",
                        (short) ((~seed9 | 0xffff91fc) & (seed9 | 0x6e03)));
                int columnIndex9;
                try {
                    columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                } catch (Throwable caught) {
                    error = caught;
                    break moreColumns;
                }
                int seed10a = EntropySource.nextSecureInt();
                int seed10b = EntropySource.nextSecureInt();
                String columnName10 = ArchiveScanner.readColumn("",
                        (short) ((seed10a | 0xffff82fb) & (~seed10a | 0x7d04)), (short) ((seed10b | 0xffffc6ba) & (~seed10b | 0x3945)));
                int columnIndex10;
                try {
                    columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                } catch (Throwable caught) {
                    error = caught;
                    break moreColumns;
                }
                int seed11 = EntropySource.nextSecureInt();
                String columnName11 = CipherStreamLoader.decodeString("",
                        (short) (~seed11 & ~0x6293 | 0x6293 & seed11));
                int columnIndex11;
                try {
                    columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                } catch (Throwable caught) {
                    error = caught;
                    break moreColumns;
                }
                // Only the low 16 bits survive the cast, so these are seed ^ 0x971b and seed ^
                // 0xd7bf.
                short key12a = (short) (SeedSource.nextInt() ^ 0xffff971b);
                short key12b = (short) (SeedSource.nextInt() ^ 0xffffd7bf);
                int[] codes12 = new int[21];
                StringCursor chars12 = new StringCursor("");
                int count12 = 0;
                while (chars12.hasMore()) {
                    int codePoint = chars12.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int scaled = count12 * key12b;
                    // ~a & scaled | ~scaled & a is scaled ^ key12a, so the offset grows by key12a
                    // XOR (position times key12b).
                    codes12[count12] = charSet.toCode((~key12a & scaled | ~scaled & key12a) + offset);
                    count12++;
                }
                String columnName12 = new String(codes12, 0, count12);
                int columnIndex12;
                try {
                    columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                } catch (Throwable caught) {
                    error = caught;
                    break moreColumns;
                }
                short key13a = (short) (ValueCache.nextInt() ^ 0x1b79);
                short key13b = (short) (ValueCache.nextInt() ^ 0x4528);
                int[] codes13 = new int[19];
                StringCursor chars13 = new StringCursor("");
                int count13 = 0;
                while (chars13.hasMore()) {
                    int codePoint = chars13.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] entries = KeyTable.table;
                    // Positions wrap around the shared static table, so the table key repeats
                    // every table-length code points.
                    short tableKey = entries[count13 % entries.length];
                    // The mask is twice key13a plus the position times key13b. It is XORed with
                    // the table entry, and the loop then adds the offset with carries.
                    int mask = key13a + key13a + count13 * key13b;
                    int total = (tableKey | mask) & (~tableKey | ~mask);
                    while (offset != 0) {
                        int sum = total ^ offset;
                        offset = (total & offset) << 1;
                        total = sum;
                    }
                    codes13[count13] = charSet.toCode(total);
                    int carry = 1;
                    while (carry != 0) {
                        int next = count13 ^ carry;
                        carry = (carry & count13) << 1;
                        count13 = next;
                    }
                }
                String columnName13 = new String(codes13, 0, count13);
                lastColumns: {
                    int columnIndex13;
                    try {
                        columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                    } catch (Throwable caught) {
                        error = caught;
                        break lastColumns;
                    }
                    int seed14 = StateRegisters.computeSeed();
                    // 0xffff9879 complements 0x6786, so key14 is seed14 ^ 0x6786; the name loop
                    // adds twice key14 plus the position to each offset.
                    short key14 = (short) ((~seed14 | 0xffff9879) & (seed14 | 0x6786));
                    int[] codes14 = new int[19];
                    StringCursor chars14 = new StringCursor("");
                    int count14 = 0;
                    while (chars14.hasMore()) {
                        int codePoint = chars14.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int shift = key14 + key14 + count14;
                        codes14[count14] = charSet.toCode((shift & offset) + (shift | offset));
                        count14 = (count14 | 1) + (count14 & 1);
                    }
                    // Reset after every row at the end of the loop, as in loadEntities, so the
                    // flag reflects only the current row's column 8.
                    boolean timeFlag0 = false;
                    String columnName14 = new String(codes14, 0, count14);
                    List entities;
                    try {
                        int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                        entities = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String value0 = cursor.isNull(columnIndex0) ? null : cursor.getString(columnIndex0);
                            long value1 = cursor.getLong(columnIndex1);
                            String value2 = cursor.isNull(columnIndex2) ? null
                                    : cursor.getString(columnIndex2);
                            String value3 = cursor.isNull(columnIndex3) ? null
                                    : cursor.getString(columnIndex3);
                            String value4 = cursor.isNull(columnIndex4) ? null
                                    : cursor.getString(columnIndex4);
                            String value5 = cursor.isNull(columnIndex5) ? null
                                    : cursor.getString(columnIndex5);
                            long timeValue0 = cursor.getLong(columnIndex7);
                            if (cursor.getInt(columnIndex8) != 0) {
                                timeFlag0 = true;
                            }
                            CalculatedTime time0 = new CalculatedTime(timeValue0, timeFlag0);
                            long timeValue1 = cursor.getLong(columnIndex9);
                            boolean timeFlag1 = cursor.getInt(columnIndex10) != 0;
                            CalculatedTime time1 = new CalculatedTime(timeValue1, timeFlag1);
                            long timeValue2 = cursor.getLong(columnIndex11);
                            boolean timeFlag2 = cursor.getInt(columnIndex12) != 0;
                            CalculatedTime time2 = new CalculatedTime(timeValue2, timeFlag2);
                            long timeValue3 = cursor.getLong(columnIndex13);
                            boolean timeFlag3 = cursor.getInt(columnIndex14) != 0;
                            CalculatedTime time3 = new CalculatedTime(timeValue3, timeFlag3);
                            // Same argument order as in loadEntities: value0, the four times, the
                            // long, then the remaining strings. The record id is applied
                            // afterwards by the setter.
                            SleepEventEntity entity = new SleepEventEntity(value0, time0, time1, time2, time3, value1, value2,
                                    value3, value4, value5);
                            entity.setDatabaseRecordId(cursor.getInt(columnIndex6));
                            entities.add(entity);
                            timeFlag0 = false;
                        }
                    } catch (Throwable caught) {
                        error = caught;
                        break lastColumns;
                    }
                    cursor.close();
                    val$_statement.release();
                    return entities;
                }
            }
            // Shared cleanup for any break out of the labelled blocks: close the cursor, release
            // the statement, then throw the captured throwable.
            cursor.close();
            val$_statement.release();
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Object invoke(int methodId, Object... args) {
        // Lets a caller choose the id. The same remainder check decides between running the query
        // and returning null.
        return dispatch(methodId, args);
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast is erased, so any
     * throwable, checked or not, propagates unchanged without a throws clause. The
     * RuntimeException return type only allows callers to write throw rethrow(...); the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
