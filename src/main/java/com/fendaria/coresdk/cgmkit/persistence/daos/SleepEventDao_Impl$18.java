/*
 * Runs one prepared Room query against the owning DAO's database and converts each result row into
 * a SleepEventEntity, returning them all as a list. The instance holds the DAO and the statement.
 * call() and invoke() both go through dispatch, which first checks its selector and returns null
 * when the check fails. call_2 does the same row mapping with no selector check. Both query paths
 * resolve fifteen column indexes, read rows, then close the cursor and release the statement in a
 * finally block. After either path runs, the stored statement has already been released.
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
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyE;
import com.fendaria.sdkutils.reflect.BlockReader;
import com.fendaria.sdkutils.reflect.TypeNameDecoder;
import com.fendaria.sdkutils.reflect.CharDecoder;
import com.fendaria.sdkutils.reflect.ClassNameDecoderB;
import com.fendaria.sdkutils.reflect.StringDecoder5;
import com.fendaria.sdkutils.reflect.FallbackAction;
import com.fendaria.sdkutils.reflect.ClassNameDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyD;
import com.fendaria.sdkutils.reflect.IntSourceE;
import com.fendaria.sdkutils.reflect.ArgumentNameDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyC;
import com.fendaria.sdkutils.reflect.StringConstantsJ;
import com.fendaria.sdkutils.reflect.StateSource;
import com.fendaria.sdkutils.reflect.IntSourceF;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.IntSourceC;
import com.fendaria.sdkutils.reflect.CharCursor;
import com.fendaria.sdkutils.reflect.StringDecoderB2;
import com.fendaria.sdkutils.reflect.ConstantSourceD;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A Callable that captures the DAO and one query. It reaches the DAO's database only through the
 * generated static accessor, not through a field of its own.
 */
public class SleepEventDao_Impl$18 implements Callable {
    /**
     * Owning DAO. Its database is read fresh at the start of every query path, not cached here.
     */
    public final SleepEventDao_Impl this$0;

    /**
     * Statement executed by both query paths. Each path releases it in its finally block whether
     * the read succeeds or throws.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Only stores the two references. No query runs until call, call_2 or invoke is used.
     */
    public SleepEventDao_Impl$18(SleepEventDao_Impl sleepEventDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = sleepEventDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    /**
     * The result is whatever dispatch returns for its fixed selector. That is either the list of
     * entities or null when the selector check fails, so callers of this raw Callable must allow
     * for a null result.
     */
    @Override
    @NonNull
    public Object call() {
        return dispatch(319570);
    }

    /**
     * Does the same read and row mapping as dispatch, with no selector gate. It finds its fifteen
     * column names through a different set of decoder calls and key sources. The column-to-field
     * mapping in the row loop is identical in both paths.
     */
    @NonNull
    public List<SleepEventEntity> call_2() {
        RoomDatabase database = SleepEventDao_Impl._$$Nest$fget__db(this.this$0);
        // A false copy flag and a null cancellation signal mean the rows are read from the live
        // cursor and the query cannot be cancelled from here.
        Cursor query = DBUtil.query(database, this.val$_statement, false, null);
        try {
            // Column names are decoded at runtime.
            int seed0 = ConstantKeyD.get();
            String columnName = StringDecoder.decode("", (short) ((~seed0 | 0xffff9972) & (seed0 | 0x668d)));
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no such
            // column. All fifteen indexes are resolved before the row loop, so a missing column
            // fails before any entity is built. The finally block still closes the cursor and
            // releases the statement.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, columnName);

            int seed1 = IntSourceC.get();
            int mask1 = IntSourceC.get();
            String columnName1 = ClassNameDecoderB.decode("", (short) (~seed1 & ~0x122a | 0x122a & seed1),
                    (short) ((~mask1 | 0x23f5) & (mask1 | 0xffffdc0a)));
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(query, columnName1);

            int seed2 = ConstantKeyD.get();
            short key2 = (short) ((~seed2 | 0xffff867d) & (seed2 | 0x7982));
            // The array holds at most eight code points, so the input must decode to no more than
            // eight, or the write in the loop goes out of bounds.
            int[] codePoints2 = new int[8];
            CharCursor chars2 = new CharCursor("");
            int length2 = 0;
            // Each code point is mapped to a value by its CharDecoder, shifted, and mapped back.
            // The shift is key2 XOR the position. For key2 = 5, position 0 adds 5, position 1 adds
            // 4 and position 2 adds 7.
            while (chars2.hasNext()) {
                int codePoint = chars2.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                codePoints2[length2] = decoder.fromValue((key2 ^ length2) + value);
                length2++;
            }
            // Only the first length2 slots are used, so unfilled array slots never reach the
            // column name.
            String columnName2 = new String(codePoints2, 0, length2);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, columnName2);

            int seed3 = StateSource.get();
            int mask3 = StateSource.get();
            String columnName3 = ArgumentNameDecoder.decode("",
                    (short) ((~seed3 | 0x51ed) & (seed3 | 0xffffae12)), (short) ((~mask3 | 0x438b) & (mask3 | 0xffffbc74)));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, columnName3);

            int seed4 = ConstantKeyE.get();
            short offset4 = (short) ((~seed4 | 0xffffd6bc) & (seed4 | 0x2943));
            int mask4 = ConstantKeyE.get();
            short step4 = (short) ((~mask4 | 0xffffceb8) & (mask4 | 0x3147));
            int[] codePoints4 = new int[19];
            CharCursor chars4 = new CharCursor("");
            int length4 = 0;
            while (chars4.hasNext()) {
                int codePoint = chars4.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // The position is taken modulo the table length, so the table repeats for names
                // longer than it. For a four-entry table, position 5 uses entry 1.
                short tableKey = keys[length4 % keys.length];
                // The shift is the table entry XOR (2 * offset4 + position * step4). With offset4
                // = 3 and step4 = 2, position 1 XORs the entry with 8 before adding it to the
                // value.
                codePoints4[length4] = decoder.fromValue((tableKey ^ (offset4 + offset4 + length4 * step4)) + value);
                length4++;
            }
            String columnName4 = new String(codePoints4, 0, length4);
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, columnName4);

            int seed5 = StateSource.get();
            short key5 = (short) (~seed5 & ~0x4f7a | 0x4f7a & seed5);
            int[] codePoints5 = new int[9];
            CharCursor chars5 = new CharCursor("");
            int length5 = 0;
            while (chars5.hasNext()) {
                int codePoint = chars5.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                // The shift is twice key5 plus the position, with no XOR. For key5 = 10, position
                // 3 adds 23.
                codePoints5[length5] = decoder.fromValue(key5 + key5 + length5 + value);
                length5++;
            }
            String columnName5 = new String(codePoints5, 0, length5);
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, columnName5);

            int seed6 = IntSourceC.get();
            short key6 = (short) ((~seed6 | 0x1a4c) & (seed6 | 0xffffe5b3));
            int[] codePoints6 = new int[18];
            CharCursor chars6 = new CharCursor("");
            int length6 = 0;
            while (chars6.hasNext()) {
                int codePoint = chars6.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // The table entry is XORed with twice key6 plus the position. For key6 = 4,
                // position 1 uses entry XOR 9.
                codePoints6[length6] = decoder.fromValue((keys[length6 % keys.length] ^ (key6 + key6 + length6)) + value);
                length6++;
            }
            String columnName6 = new String(codePoints6, 0, length6);
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, columnName6);

            short offset7 = (short) (IntSourceE.get() ^ 0x6af5);
            int seed7 = IntSourceE.get();
            short step7 = (short) ((~seed7 | 0xffffe08b) & (seed7 | 0x1f74));
            int[] codePoints7 = new int[24];
            CharCursor chars7 = new CharCursor("");
            int length7 = 0;
            while (chars7.hasNext()) {
                int codePoint = chars7.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[length7 % keys.length];
                // Unlike the loops above, this one subtracts the shift. With offset7 = 1 and step7
                // = 2, position 2 subtracts the table entry XOR 5.
                codePoints7[length7] = decoder.fromValue(value - (tableKey ^ (length7 * step7 + offset7)));
                length7++;
            }
            String columnName7 = new String(codePoints7, 0, length7);
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, columnName7);

            String columnName8 = ClassNameDecoder.decode("", (short) (ConstantKeyD.get() ^ 0x6548));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, columnName8);

            int seed9 = IntSourceE.get();
            String columnName9 = StringDecoder5.decode("", (short) (~seed9 & 0x6b7c | ~0x6b7c & seed9),
                    (short) (IntSourceE.get() ^ 0x496a));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, columnName9);

            int seed10 = ConstantSourceD.get();
            short key10 = (short) ((~seed10 | 0xffff898a) & (seed10 | 0x7675));
            int[] codePoints10 = new int[28];
            CharCursor chars10 = new CharCursor("");
            int length10 = 0;
            while (chars10.hasNext()) {
                int codePoint = chars10.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // Subtracts key10 plus the position. For key10 = 4, position 2 subtracts 6 from
                // the value.
                codePoints10[length10] = decoder.fromValue(decoder.toValue(codePoint) - (key10 + length10));
                length10++;
            }
            String columnName10 = new String(codePoints10, 0, length10);
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, columnName10);

            short offset11 = (short) (IntSourceC.get() ^ 0xffffff0e);
            int seed11 = IntSourceC.get();
            String columnName11 = MethodNameDecoder.decode("", offset11,
                    (short) (~seed11 & ~0x29f1 | 0x29f1 & seed11));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, columnName11);

            int seed12 = ConstantSourceD.get();
            String columnName12 = TypeNameDecoder.decode("", (short) (~seed12 & 0x7c73 | ~0x7c73 & seed12));
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, columnName12);

            int seed13 = IntSourceF.get();
            short key13 = (short) (~seed13 & 0xe28 | ~0xe28 & seed13);
            int[] codePoints13 = new int[19];
            CharCursor chars13 = new CharCursor("");
            int length13 = 0;
            while (chars13.hasNext()) {
                int codePoint = chars13.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // Adds key13 plus the position. For key13 = 7, position 0 adds 7 and position 4
                // adds 11.
                codePoints13[length13] = decoder.fromValue(key13 + length13 + decoder.toValue(codePoint));
                length13++;
            }
            String columnName13 = new String(codePoints13, 0, length13);
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, columnName13);

            int seed14 = IntSourceF.get();
            int mask14 = IntSourceF.get();
            String columnName14 = StringConstantsJ.decode("", (short) (~seed14 & 0x153c | ~0x153c & seed14),
                    (short) ((~mask14 | 0xffffce04) & (mask14 | 0x31fb)));
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, columnName14);

            // Sized to the row count so the list does not grow while rows are appended.
            List<SleepEventEntity> arrayList = new ArrayList<>(query.getCount());
            // The cursor starts before the first row. An empty result skips the loop and returns
            // an empty list, never null.
            while (query.moveToNext()) {
                // Only the text columns are checked for NULL and mapped to Java null. The long and
                // int columns are read directly.
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                long j = query.getLong(columnIndexOrThrow1);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                // Each CalculatedTime pairs a long column with the int column after it. Any
                // non-zero int counts as true, so 2 gives true and 0 gives false. The column pairs
                // are 7 and 8, 9 and 10, 11 and 12, and 13 and 14.
                CalculatedTime calculatedTime = new CalculatedTime(query.getLong(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8) != 0);
                CalculatedTime calculatedTime2 = new CalculatedTime(query.getLong(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0);
                CalculatedTime calculatedTime3 = new CalculatedTime(query.getLong(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12) != 0);
                CalculatedTime calculatedTime4 = new CalculatedTime(query.getLong(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0);
                // Constructor order differs from column order. It takes the first text column,
                // then the four times, then the long from column 1, then text columns 2 to 5.
                SleepEventEntity sleepEventEntity = new SleepEventEntity(string, calculatedTime, calculatedTime2, calculatedTime3, calculatedTime4, j, string2, string3, string4, string5);
                // Column 6 is not passed to the constructor. It is set afterwards as the record id
                // and read as an int.
                sleepEventEntity.setDatabaseRecordId(query.getInt(columnIndexOrThrow6));
                arrayList.add(sleepEventEntity);
            }
            return arrayList;
        } finally {
            // Closing here covers both a normal return and any exception from column lookup or row
            // reading.
            query.close();
            // The statement is released after the cursor is closed. Any later run on this instance
            // uses an already released statement.
            this.val$_statement.release();
        }
    }

    /**
     * The args are accepted but never read. The selector passes only when its remainder, divided
     * by ConstantKeyC's value XOR the constant, equals 328. For example, a divisor of 672 lets
     * 1000 through, since 1000 % 672 = 328. A divisor of zero throws ArithmeticException, and a
     * failed check returns null without touching the database.
     */
    private Object dispatch(int selector, Object... args) {
        // Only the matching selector value runs the query.
        if (selector % (ConstantKeyC.get() ^ 0xdaf37513) != 328) {
            return null;
        }
        // From here the flow matches call_2: fetch the database, run the statement, resolve
        // fifteen columns, map rows, then close and release in finally.
        RoomDatabase database = SleepEventDao_Impl._$$Nest$fget__db(this.this$0);
        Cursor query = DBUtil.query(database, this.val$_statement, false, null);
        try {
            // Column names are decoded at runtime.
            String columnName = ArgumentNameDecoder.decode("", (short) (ConstantKeyC.get() ^ 0x4efe),
                    (short) (ConstantKeyC.get() ^ 0x3d8a));
            // The first column resolved here feeds the first constructor argument, the same as in
            // call_2. Only the way its name is produced differs.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, columnName);

            int seed1 = ConstantKeyD.get();
            int mask1 = ConstantKeyD.get();
            String columnName1 = StringDecoderB2.decode("",
                    (short) (~seed1 & 0x74e7 | ~0x74e7 & seed1), (short) (~mask1 & 0x27bd | ~0x27bd & mask1));
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(query, columnName1);

            int seed2 = StateSource.get();
            String columnName2 = StringDecoder5.unmask("", (short) (~seed2 & ~0x14e4 | 0x14e4 & seed2));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, columnName2);

            int seed3 = ConstantSourceD.get();
            String columnName3 = BlockReader.decode("", (short) ((~seed3 | 0xffffd44e) & (seed3 | 0x2bb1)));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, columnName3);

            int seed4 = ConstantKeyC.get();
            int mask4 = ConstantKeyC.get();
            String columnName4 = StringDecoder.unmask("",
                    (short) (~seed4 & 0x3b5f | ~0x3b5f & seed4), (short) ((~mask4 | 0xffffa602) & (mask4 | 0x59fd)));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, columnName4);

            String columnName5 = ClassNameDecoder.decode("", (short) (IntSourceF.get() ^ 0xb73));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, columnName5);

            short offset6 = (short) (ConstantKeyE.get() ^ 0x1c13);
            int seed6 = ConstantKeyE.get();
            short key6 = (short) ((~seed6 | 0xffffc531) & (seed6 | 0x3ace));
            // Holds up to eighteen code points. A longer input would overrun the array.
            int[] codePoints6 = new int[18];
            CharCursor chars6 = new CharCursor("");
            int length6 = 0;
            while (chars6.hasNext()) {
                int codePoint = chars6.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                // Subtracts offset6 plus the position, then key6. With offset6 = 2 and key6 = 3,
                // position 1 subtracts 6.
                codePoints6[length6] = decoder.fromValue(value - (offset6 + length6) - key6);
                length6++;
            }
            String columnName6 = new String(codePoints6, 0, length6);
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, columnName6);

            int seed7 = IntSourceE.get();
            String columnName7 = KeyTable.decode("", (short) (~seed7 & 0x15d0 | ~0x15d0 & seed7));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, columnName7);

            short offset8 = (short) (ConstantSourceD.get() ^ 0x1109);
            int seed8 = ConstantSourceD.get();
            short step8 = (short) (~seed8 & 0x3aef | ~0x3aef & seed8);
            int[] codePoints8 = new int[24];
            CharCursor chars8 = new CharCursor("");
            int length8 = 0;
            while (chars8.hasNext()) {
                int codePoint = chars8.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // Multiplication binds tighter than XOR, so position * step8 is computed first and
                // then XORed with offset8. With step8 = 3, position 2 and offset8 = 1, that gives
                // 6 XOR 1 = 7, which is subtracted.
                codePoints8[length8] = decoder.fromValue(decoder.toValue(codePoint) - (length8 * step8 ^ offset8));
                length8++;
            }
            String columnName8 = new String(codePoints8, 0, length8);
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, columnName8);

            String columnName9 = TypeNameDecoder.decode("", (short) (IntSourceF.get() ^ 0x45fa));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, columnName9);

            int seed10 = ConstantKeyD.get();
            short key10 = (short) (~seed10 & 0x6336 | ~0x6336 & seed10);
            int[] codePoints10 = new int[28];
            CharCursor chars10 = new CharCursor("");
            int length10 = 0;
            while (chars10.hasNext()) {
                int codePoint = chars10.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                // Adds key10 plus the position. For key10 = 8, position 3 adds 11.
                codePoints10[length10] = decoder.fromValue(key10 + length10 + value);
                length10++;
            }
            String columnName10 = new String(codePoints10, 0, length10);
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, columnName10);

            int seed11 = ConstantKeyC.get();
            int mask11 = ConstantKeyC.get();
            String columnName11 = StringConstantsJ.decode("",
                    (short) (~seed11 & 0x690c | ~0x690c & seed11), (short) ((mask11 | 0x492a) & (~mask11 | 0xffffb6d5)));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, columnName11);

            int seed12 = StateSource.get();
            String columnName12 = KeyTable.unmask("", (short) ((~seed12 | 0x70e4) & (seed12 | 0xffff8f1b)));
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, columnName12);

            int seed13 = ConstantKeyC.get();
            String columnName13 = KeyTable.unscramble("",
                    (short) ((seed13 | 0x6df3) & (~seed13 | 0xffff920c)));
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, columnName13);

            int seed14 = IntSourceF.get();
            String columnName14 = FallbackAction.decode("", (short) (~0x273 & seed14 | ~seed14 & 0x273),
                    (short) (IntSourceF.get() ^ 0x166e));
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, columnName14);

            // Same presizing and empty-result behaviour as in call_2. No rows gives an empty list.
            List<SleepEventEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                long j = query.getLong(columnIndexOrThrow1);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                // The time columns are paired exactly as in call_2, a long followed by an int that
                // is true when non-zero.
                CalculatedTime calculatedTime = new CalculatedTime(query.getLong(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8) != 0);
                CalculatedTime calculatedTime2 = new CalculatedTime(query.getLong(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0);
                CalculatedTime calculatedTime3 = new CalculatedTime(query.getLong(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12) != 0);
                CalculatedTime calculatedTime4 = new CalculatedTime(query.getLong(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0);
                SleepEventEntity sleepEventEntity = new SleepEventEntity(string, calculatedTime, calculatedTime2, calculatedTime3, calculatedTime4, j, string2, string3, string4, string5);
                // Column 6 again becomes the record id after construction rather than a
                // constructor argument.
                sleepEventEntity.setDatabaseRecordId(query.getInt(columnIndexOrThrow6));
                arrayList.add(sleepEventEntity);
            }
            return arrayList;
        } finally {
            query.close();
            // Released in finally, as in call_2, so a failed read still returns the statement.
            this.val$_statement.release();
        }
    }

    /**
     * Forwards any selector and arguments to dispatch unchanged. The same selector rule decides
     * between the entity list and null, and the arguments have no effect.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
