/*
 * Runs one prepared Room query inside a database transaction and turns the first result row, if
 * there is one, into a SleepEventEntity. All behavior sits in one private dispatch method, and
 * call, callForEntity, invoke and finalize only pass it a selector. Dispatch reduces the selector
 * by a runtime modulus to pick one of two query-and-map branches, a branch that releases the
 * statement, or a default that does nothing. Both query branches derive fifteen column names at
 * run time, look each one up on the cursor, and then read a single row. The only shared state is
 * the outer DAO's database and the statement given to the constructor; releasing that statement
 * returns it to Room's pool, so a query branch should not run after the release branch.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.IntSourceC;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.StringDecoderB2;
import com.fendaria.sdkutils.reflect.ConstantSourceD;

import java.util.concurrent.Callable;

/**
 * Each instance wraps one outer DAO and one statement and keeps no other state, so its result
 * depends only on the database contents at call time and on the values its key sources return.
 */
public class SleepEventDao_Impl$11 implements Callable {
    /**
     * Every database access in dispatch goes through the outer DAO's generated accessor for its
     * database field, so this reference must be non-null by the time call runs.
     */
    public final SleepEventDao_Impl this$0;
    /**
     * Set in the constructor and never reassigned; both query branches run it and the release
     * branch hands it back to the pool.
     */
    public final RoomSQLiteQuery val$_statement;

    // Selects the operation from the selector; column names are decoded at runtime.
    private Object dispatch(int switchingCondition, Object... objects) {
        // Java's % takes the sign of the left operand, so the positive selectors used below give a
        // remainder from zero up to one less than the absolute divisor. Which case a selector
        // reaches depends on what ValueCache returns at run time, and a divisor of zero would
        // throw ArithmeticException.
        switch (switchingCondition % (ValueCache.getValue() ^ 0xdaf37513)) {
            // Reads at most one SleepEventEntity. Every column index is resolved before the cursor
            // moves, so a missing column fails the call even when the query matches no rows.
            case 1: {
                // The query and the row read happen inside one transaction.
                // setTransactionSuccessful is reached only after mapping finishes, so any
                // exception leaves the transaction unmarked and endTransaction rolls it back.
                SleepEventDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
                try {
                    // The false argument tells DBUtil not to copy the cursor into memory, and the
                    // null signal gives no way to cancel the query from outside. The live cursor
                    // is closed in the inner finally.
                    Cursor query = DBUtil.query(SleepEventDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
                    // The cast to short keeps only the low 16 bits of the XOR result; for example,
                    // an int of 0x0001ABCD becomes the short 0xABCD, which is negative.
                    short key = (short) (ValueCache.getValue() ^ 0x6c0d);
                    // The array size caps the decoded name at 8 characters; a ninth character
                    // would throw ArrayIndexOutOfBoundsException.
                    int[] chars = new int[8];
                    StringCursor reader = new StringCursor("");
                    int length = 0;
                    while (reader.hasNext()) {
                        // Each code point is turned into a code by its CharacterSet, shifted down
                        // by the key XORed with its position, and mapped back through the same
                        // set. At position 3 the shift is key ^ 3, so neighboring characters get
                        // different offsets.
                        int code = reader.next();
                        CharacterSet charSet = CharacterSet.forChar(code);
                        chars[length] = charSet.toChar(charSet.toCode(code) - (key ^ length));
                        length++;
                    }
                    // Only the first length entries become the String, so unused slots of the
                    // fixed-size array never appear in the name.
                    String string = new String(chars, 0, length);
                    try {
                        // Throws IllegalArgumentException if the cursor has no column of this
                        // name; the inner finally still closes the cursor and the outer finally
                        // still ends the transaction.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, string);

                        // Truncated to a short in the same way, but this loop adds the key plus
                        // the position instead of subtracting. Position 0 is shifted by key2 and
                        // position 14 by key2 + 14.
                        short key2 = (short) (IntSourceC.nextSecureInt() ^ 0xffffde58);
                        int[] chars2 = new int[15];
                        StringCursor reader2 = new StringCursor("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int code = reader2.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            int value = charSet.toCode(code);
                            chars2[length2] = charSet.toChar(key2 + length2 + value);
                            length2++;
                        }
                        String string2 = new String(chars2, 0, length2);
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, string2);

                        // The helper decoders take a source string and one or two 16-bit keys. The
                        // names they return are looked up exactly like the results of the inline
                        // loops.
                        String string3 = ContextLocator.decode("", (short) (MersenneTwister.nextInt() ^ 0x122c),
                                (short) (MersenneTwister.nextInt() ^ 0x30c2));
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, string3);

                        String string4 = KeyTable.unmask("", (short) (RandomSource2.nextInt2() ^ 0x1738));
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, string4);

                        String string5 = KeyTable.unscramble("", (short) (RandomState.nextInt() ^ ~0x36c7));
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, string5);

                        String string6 = CommandHelper.decode("", (short) (ValueCache.getValue() ^ 0x32ae),
                                (short) (ValueCache.getValue() ^ 0x32c4));
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, string6);

                        String string7 = CryptoUtils.decode("", (short) (MersenneTwister.nextInt() ^ 0x68a7));
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, string7);

                        short key3 = (short) (RandomSource2.nextInt2() ^ 0x7b90);
                        short key4 = (short) (RandomSource2.nextInt2() ^ 0xab8);
                        int[] chars8 = new int[24];
                        StringCursor reader8 = new StringCursor("");
                        int length8 = 0;
                        while (reader8.hasNext()) {
                            int code = reader8.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            // Two keys combine here: key3 plus the position is subtracted and key4
                            // is added, so the net shift at position p is key4 - key3 - p.
                            chars8[length8] = charSet.toChar(charSet.toCode(code) - (key3 + length8) + key4);
                            length8++;
                        }
                        String string8 = new String(chars8, 0, length8);
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, string8);

                        short key5 = (short) (ValueCache.getValue() ^ 0x770e);
                        int[] chars9 = new int[24];
                        StringCursor reader9 = new StringCursor("");
                        int length9 = 0;
                        while (reader9.hasNext()) {
                            int code = reader9.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            int value = charSet.toCode(code);
                            // The key is XORed with the position before being added, so the offset
                            // changes bit by bit rather than rising by one per character.
                            chars9[length9] = charSet.toChar((key5 ^ length9) + value);
                            length9++;
                        }
                        String string9 = new String(chars9, 0, length9);
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, string9);

                        short key6 = (short) (RandomState.nextInt() ^ 0xffffb3b3);
                        short key7 = (short) (RandomState.nextInt() ^ 0xffff9d59);
                        int[] chars10 = new int[28];
                        StringCursor reader10 = new StringCursor("");
                        int length10 = 0;
                        while (reader10.hasNext()) {
                            int code = reader10.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            int value = charSet.toCode(code);
                            // The offset at position p is (p * key7) ^ key6, so at position 0 it
                            // is key6 alone. The product is computed in int and can exceed short
                            // range before toChar receives it.
                            chars10[length10] = charSet.toChar(((length10 * key7) ^ key6) + value);
                            length10++;
                        }
                        String string10 = new String(chars10, 0, length10);
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, string10);

                        String string11 = StringDecoderB2.decode("", (short) (ConstantSourceD.getCachedIntOf() ^ 0x4b9c),
                                (short) (ConstantSourceD.getCachedIntOf() ^ 0x22ac));
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, string11);

                        short key8 = (short) (RandomSource2.nextInt2() ^ 0x38e7);
                        int[] chars12 = new int[21];
                        StringCursor reader12 = new StringCursor("");
                        int length12 = 0;
                        while (reader12.hasNext()) {
                            int code = reader12.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            int value = charSet.toCode(code);
                            // key8 is doubled, so the shift at position p is 2 * key8 + p.
                            chars12[length12] = charSet.toChar(key8 + key8 + length12 + value);
                            length12++;
                        }
                        String string12 = new String(chars12, 0, length12);
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, string12);

                        short key9 = (short) (IntSourceC.nextSecureInt() ^ 0xffffa6eb);
                        int[] chars13 = new int[21];
                        StringCursor reader13 = new StringCursor("");
                        int length13 = 0;
                        while (reader13.hasNext()) {
                            int code = reader13.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            int value = charSet.toCode(code);
                            // KeyTable.TABLE supplies a mask for each position, indexed modulo its
                            // length so that later positions wrap to the start. An empty table
                            // would make the modulo throw ArithmeticException.
                            short[] table = KeyTable.TABLE;
                            short tableKey = table[length13 % table.length];
                            // The mask entry is XORed with twice key9 plus the position, and the
                            // result is added to the character's code.
                            chars13[length13] = charSet.toChar((tableKey ^ (key9 + key9 + length13)) + value);
                            length13++;
                        }
                        String string13 = new String(chars13, 0, length13);
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, string13);

                        String string14 = CryptoUtils.unmask("", (short) (ConstantSourceD.getCachedIntOf() ^ 0x44a7),
                                (short) (ConstantSourceD.getCachedIntOf() ^ 0x4e4e));
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, string14);

                        short key10 = (short) (StateRegisters.computeSeed() ^ 0x74f7);
                        int[] chars15 = new int[19];
                        StringCursor reader15 = new StringCursor("");
                        int length15 = 0;
                        while (reader15.hasNext()) {
                            int code = reader15.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            int value = charSet.toCode(code);
                            // The key is tripled, so the shift at position p is 3 * key10 + p.
                            chars15[length15] = charSet.toChar(key10 + key10 + key10 + length15 + value);
                            length15++;
                        }
                        String string15 = new String(chars15, 0, length15);
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, string15);

                        SleepEventEntity sleepEventEntity;
                        // moveToFirst returns false for an empty result, and then no entity is
                        // built. Only the first row is read, even if the statement matches
                        // several.
                        if (query.moveToFirst()) {
                            String text;
                            // Text columns are checked with isNull so that a SQL NULL becomes a
                            // Java null and does not depend on what getString returns.
                            if (query.isNull(columnIndexOrThrow)) {
                                text = null;
                            } else {
                                text = query.getString(columnIndexOrThrow);
                            }
                            // This long is read without a null check and is passed as the sixth
                            // constructor argument, after the four CalculatedTime values.
                            long long2 = query.getLong(columnIndexOrThrow2);
                            String text2;
                            if (query.isNull(columnIndexOrThrow3)) {
                                text2 = null;
                            } else {
                                text2 = query.getString(columnIndexOrThrow3);
                            }
                            String text3;
                            if (query.isNull(columnIndexOrThrow4)) {
                                text3 = null;
                            } else {
                                text3 = query.getString(columnIndexOrThrow4);
                            }
                            String text4;
                            if (query.isNull(columnIndexOrThrow5)) {
                                text4 = null;
                            } else {
                                text4 = query.getString(columnIndexOrThrow5);
                            }
                            String text5;
                            if (query.isNull(columnIndexOrThrow6)) {
                                text5 = null;
                            } else {
                                text5 = query.getString(columnIndexOrThrow6);
                            }
                            long long3 = query.getLong(columnIndexOrThrow8);
                            // Each CalculatedTime pairs a long column with an int flag column. Any
                            // nonzero flag counts as true, so a stored 2 or -1 gives true and only
                            // 0 gives false.
                            CalculatedTime calculatedTime = new CalculatedTime(long3, query.getInt(columnIndexOrThrow9) != 0);
                            long long4 = query.getLong(columnIndexOrThrow10);
                            CalculatedTime calculatedTime2 = new CalculatedTime(long4, query.getInt(columnIndexOrThrow11) != 0);
                            long long5 = query.getLong(columnIndexOrThrow12);
                            CalculatedTime calculatedTime3 = new CalculatedTime(long5, query.getInt(columnIndexOrThrow13) != 0);
                            long long6 = query.getLong(columnIndexOrThrow14);
                            CalculatedTime calculatedTime4 = new CalculatedTime(long6, query.getInt(columnIndexOrThrow15) != 0);
                            // The argument order must match the SleepEventEntity constructor: the
                            // first text, then the times from the index pairs 8 and 9, 10 and 11,
                            // 12 and 13, 14 and 15, then the long and the remaining four texts.
                            sleepEventEntity = new SleepEventEntity(text, calculatedTime, calculatedTime2, calculatedTime3, calculatedTime4, long2, text2, text3, text4, text5);
                            // The record id comes from the seventh resolved column and is set
                            // after construction. It is read with getInt, so a stored value
                            // outside int range would be truncated.
                            sleepEventEntity.setDatabaseRecordId(query.getInt(columnIndexOrThrow7));
                        } else {
                            sleepEventEntity = null;
                        }
                        // Reached for both the found and the empty case, so a query with no
                        // matching row still commits and returns null.
                        SleepEventDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                        return sleepEventEntity;
                    } finally {
                        // The cursor closes in the inner finally, before endTransaction runs in
                        // the outer one, so the cursor never outlives the transaction.
                        query.close();
                    }
                } finally {
                    SleepEventDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                }
            }
            case 3:
                // RoomSQLiteQuery.release returns the query object to Room's shared pool, so this
                // instance's statement must not be run again afterward.
                val$_statement.release();
                return null;
            // Follows the same steps as case 1, but its fifteen column names come from different
            // key schemes and helpers. The row mapping below is identical, so any change to one
            // mapping must be made to both.
            case 328: {
                SleepEventDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
                try {
                    Cursor query = DBUtil.query(SleepEventDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
                    short key = (short) (RandomState.nextInt() ^ 0xffffa477);
                    short key2 = (short) (RandomState.nextInt() ^ 0xffff9fba);
                    int[] chars = new int[8];
                    StringCursor reader = new StringCursor("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharacterSet charSet = CharacterSet.forChar(code);
                        // Both keys and the position are subtracted, so the shift at position p is
                        // key + p + key2 taken away from each code.
                        chars[length] = charSet.toChar(charSet.toCode(code) - (key + length) - key2);
                        length++;
                    }
                    String string = new String(chars, 0, length);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, string);

                        String string2 = KeyTable.decode("", (short) (RandomSource.getCachedInt() ^ 0x55a4));
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, string2);

                        String string3 = MethodNameDecoder.decode("", (short) (IntSourceC.nextSecureInt() ^ 0xffffcb34),
                                (short) (IntSourceC.nextSecureInt() ^ 0xffffc777));
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, string3);

                        // The ~ inverts every bit of the constant before the XOR, and the result
                        // is then truncated to 16 bits like the other keys.
                        short key3 = (short) (RandomState.nextInt() ^ ~0x70da);
                        int[] chars4 = new int[16];
                        StringCursor reader4 = new StringCursor("");
                        int length4 = 0;
                        while (reader4.hasNext()) {
                            int code = reader4.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            // Uses the same XOR-with-position subtraction as the first name in
                            // case 1, with a different key.
                            chars4[length4] = charSet.toChar(charSet.toCode(code) - (key3 ^ length4));
                            length4++;
                        }
                        String string4 = new String(chars4, 0, length4);
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, string4);

                        String string5 = MethodNameDecoder.unmask("", (short) (RandomState.nextInt() ^ ~0x3d6b));
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, string5);

                        String string6 = ContextLocator.decode("", (short) (ValueCache.getValue() ^ 0x23e6),
                                (short) (ValueCache.getValue() ^ 0x2175));
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, string6);

                        short key4 = (short) (ConstantSourceD.getCachedIntOf() ^ 0x67f3);
                        int[] chars7 = new int[18];
                        StringCursor reader7 = new StringCursor("");
                        int length7 = 0;
                        while (reader7.hasNext()) {
                            int code = reader7.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            int value = charSet.toCode(code);
                            // The key is tripled and the position added, and the total is
                            // subtracted from each code; this mirrors the additive scheme used for
                            // case 1's last name.
                            chars7[length7] = charSet.toChar(value - (key4 + key4 + key4 + length7));
                            length7++;
                        }
                        String string7 = new String(chars7, 0, length7);
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, string7);

                        short key5 = (short) (IntSourceC.nextSecureInt() ^ 0xffff8adf);
                        int[] chars8 = new int[24];
                        StringCursor reader8 = new StringCursor("");
                        int length8 = 0;
                        while (reader8.hasNext()) {
                            int code = reader8.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            int value = charSet.toCode(code);
                            // The shift at position p is 2 * key5 + p, subtracted from each code.
                            chars8[length8] = charSet.toChar(value - (key5 + key5 + length8));
                            length8++;
                        }
                        String string8 = new String(chars8, 0, length8);
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, string8);

                        String string9 = CommandHelper.decode("", (short) (RandomSource2.nextInt2() ^ 0x6d71),
                                (short) (RandomSource2.nextInt2() ^ 0x53f4));
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, string9);

                        String string10 = CryptoUtils.decode("", (short) (StateRegisters.computeSeed() ^ 0x2b6a));
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, string10);

                        short key6 = (short) (RandomSource2.nextInt2() ^ 0x6d41);
                        // key6 is computed in its own statement but passed the same way as the
                        // inline second key.
                        String string11 = ArchiveScanner.decode("", key6, (short) (RandomSource2.nextInt2() ^ 0x31d7));
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, string11);

                        String string12 = CipherStreamLoader.decode("", (short) (ConstantSourceD.getCachedIntOf() ^ 0x6131));
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, string12);

                        short key7 = (short) (ValueCache.getValue() ^ 0x61e9);
                        short key8 = (short) (ValueCache.getValue() ^ 0x1ae2);
                        int[] chars13 = new int[21];
                        StringCursor reader13 = new StringCursor("");
                        int length13 = 0;
                        while (reader13.hasNext()) {
                            int code = reader13.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            int value = charSet.toCode(code);
                            // Same position-times-key-then-XOR offset as case 1's tenth name; here
                            // key8 is the multiplier and key7 the XOR mask.
                            chars13[length13] = charSet.toChar(((length13 * key8) ^ key7) + value);
                            length13++;
                        }
                        String string13 = new String(chars13, 0, length13);
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, string13);

                        short key9 = (short) (ValueCache.getValue() ^ 0x1912);
                        short key10 = (short) (ValueCache.getValue() ^ 0x72af);
                        int[] chars14 = new int[19];
                        StringCursor reader14 = new StringCursor("");
                        int length14 = 0;
                        while (reader14.hasNext()) {
                            int code = reader14.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            int value = charSet.toCode(code);
                            short[] table = KeyTable.TABLE;
                            short tableKey = table[length14 % table.length];
                            // The mask entry is XORed with twice key9 plus the position times
                            // key10; both keys come from separate ValueCache reads.
                            chars14[length14] = charSet.toChar((tableKey ^ (key9 + key9 + length14 * key10)) + value);
                            length14++;
                        }
                        String string14 = new String(chars14, 0, length14);
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, string14);

                        short key11 = (short) (StateRegisters.computeSeed() ^ 0x7888);
                        int[] chars15 = new int[19];
                        StringCursor reader15 = new StringCursor("");
                        int length15 = 0;
                        while (reader15.hasNext()) {
                            int code = reader15.next();
                            CharacterSet charSet = CharacterSet.forChar(code);
                            int value = charSet.toCode(code);
                            chars15[length15] = charSet.toChar(key11 + key11 + length15 + value);
                            length15++;
                        }
                        String string15 = new String(chars15, 0, length15);
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, string15);

                        SleepEventEntity sleepEventEntity;
                        // Reads the same columns into the same constructor positions as case 1, so
                        // the resulting entity is shaped the same way whichever branch ran.
                        if (query.moveToFirst()) {
                            String text;
                            if (query.isNull(columnIndexOrThrow)) {
                                text = null;
                            } else {
                                text = query.getString(columnIndexOrThrow);
                            }
                            long long2 = query.getLong(columnIndexOrThrow2);
                            String text2;
                            if (query.isNull(columnIndexOrThrow3)) {
                                text2 = null;
                            } else {
                                text2 = query.getString(columnIndexOrThrow3);
                            }
                            String text3;
                            if (query.isNull(columnIndexOrThrow4)) {
                                text3 = null;
                            } else {
                                text3 = query.getString(columnIndexOrThrow4);
                            }
                            String text4;
                            if (query.isNull(columnIndexOrThrow5)) {
                                text4 = null;
                            } else {
                                text4 = query.getString(columnIndexOrThrow5);
                            }
                            String text5;
                            if (query.isNull(columnIndexOrThrow6)) {
                                text5 = null;
                            } else {
                                text5 = query.getString(columnIndexOrThrow6);
                            }
                            long long3 = query.getLong(columnIndexOrThrow8);
                            CalculatedTime calculatedTime = new CalculatedTime(long3, query.getInt(columnIndexOrThrow9) != 0);
                            long long4 = query.getLong(columnIndexOrThrow10);
                            CalculatedTime calculatedTime2 = new CalculatedTime(long4, query.getInt(columnIndexOrThrow11) != 0);
                            long long5 = query.getLong(columnIndexOrThrow12);
                            CalculatedTime calculatedTime3 = new CalculatedTime(long5, query.getInt(columnIndexOrThrow13) != 0);
                            long long6 = query.getLong(columnIndexOrThrow14);
                            CalculatedTime calculatedTime4 = new CalculatedTime(long6, query.getInt(columnIndexOrThrow15) != 0);
                            sleepEventEntity = new SleepEventEntity(text, calculatedTime, calculatedTime2, calculatedTime3, calculatedTime4, long2, text2, text3, text4, text5);
                            sleepEventEntity.setDatabaseRecordId(query.getInt(columnIndexOrThrow7));
                        } else {
                            sleepEventEntity = null;
                        }
                        // This branch also commits when no row matched, since this call comes
                        // after the if and its else.
                        SleepEventDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                        return sleepEventEntity;
                    } finally {
                        query.close();
                    }
                } finally {
                    SleepEventDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                }
            }
            default:
                // Any other remainder, including those from unknown selectors, does nothing and
                // returns null.
                return null;
        }
    }

    /**
     * Stores the two references that the branches use. Neither is checked for null here, so a null
     * only fails once dispatch touches it.
     */
    public SleepEventDao_Impl$11(SleepEventDao_Impl databaseSleepEventDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this$0 = databaseSleepEventDao_Impl;
        val$_statement = roomSQLiteQuery;
    }

    /**
     * The garbage collector may call finalize at any time after the instance becomes unreachable,
     * on its own thread. The fixed selector goes through the same runtime modulus, so the branch
     * it reaches depends on ValueCache.
     */
    @Override
    public void finalize() {
        dispatch(309571);
    }

    /**
     * Forwards the selector and the varargs unchanged, but no branch in dispatch reads the
     * varargs.
     */
    public Object invoke(int switchingCondition, Object... objects) {
        return dispatch(switchingCondition, objects);
    }

    /**
     * Returns whatever the branch chosen for this fixed selector yields, which is a
     * SleepEventEntity, or null when no row matched or the default branch ran.
     */
    @NonNull
    @Override
    public Object call() {
        return dispatch(111579);
    }

    /**
     * Casts the chosen branch's result; every branch returns either an entity or null, and a null
     * passes through the cast unchanged.
     */
    @NonNull
    public SleepEventEntity callForEntity() {
        return (SleepEventEntity) dispatch(19349);
    }
}
