/*
 * Runs a prepared Room query inside a database transaction and turns each result row into a
 * PenEventEntity, returning the rows as a list. call() reaches this path through dispatch, which
 * runs the query only when its opcode check passes. loadPenEvents holds a parallel version that
 * reads the same twenty-two columns in the same order and builds the entity the same way, but
 * derives each column name with different key arithmetic. Both use the enclosing DAO, for the
 * database and the enum converters, and the statement stored by the constructor. Each run follows
 * one order: begin the transaction, open the cursor, resolve every column index, read the rows,
 * mark success, close the cursor, release the statement, end the transaction. A failed column
 * lookup or row read still closes the cursor, releases the statement and ends the transaction
 * before the error is rethrown.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenEventEntity;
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
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only the two final references set in the constructor; each run opens its own cursor and
 * its own transaction.
 */
public class PenEventDao_Impl$11 implements Callable {
    /**
     * Enclosing DAO; every database access and each enum conversion goes through it, by way of the
     * _$$Nest$ accessor methods.
     */
    public final PenEventDao_Impl this$0;
    /**
     * Prepared query that produces the rows; both read paths release it right after closing the
     * cursor, on success and after a failed lookup or read.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * With the raw Callable type, call() returns Object: either the List built by dispatch, or
     * null when the opcode check in dispatch fails.
     */
    @Override
    @NonNull
    public Object call() {
        // Passes no extra arguments; the opcode alone decides in dispatch whether the query runs
        // or null comes back.
        return dispatch(19676);
    }

    /**
     * Same transaction, cursor and row mapping as dispatch, but each column name is derived with
     * its own key arithmetic; the column order and the PenEventEntity arguments match dispatch
     * position for position.
     */
    @NonNull
    public List<PenEventEntity> loadPenEvents() {
        try {
            // The transaction is opened before the cursor so that all rows are read inside it;
            // every later exit that the code handles must reach endTransaction to balance this
            // call.
            PenEventDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
            // Declared before the try so it can be used after it; being set inside the try still
            // leaves it definitely assigned, because the catch always rethrows.
            int sharedIndex;
            Cursor cursor;
            Throwable error;
            try {
                RoomDatabase database = PenEventDao_Impl._$$Nest$fget__db(this$0);
                RoomSQLiteQuery query = val$_statement;
                // Starts at 0 because a name loop further down uses it directly as its write
                // position.
                sharedIndex = 0;
                // Opens the cursor through Room's DBUtil, passing false and null for the copy flag
                // and the cancellation signal. If this throws, no cursor exists yet, so only the
                // transaction is ended before the rethrow.
                cursor = DBUtil.query(database, query, false, null);
            } catch (Throwable t) {
                error = t;
                // Ends the transaction begun above so a failed query does not leave it open.
                PenEventDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                throw error;
            }
            // Column names are stored encoded and decoded before each lookup.
            int seed = MersenneTwister.nextInt();
            // (~seed & K) | (~K & seed) is seed XOR K, so key is the low 16 bits of seed ^ 0x1263;
            // for example, a seed of 0x00001000 gives key 0x0263.
            short key = (short) (~seed & 0x1263 | ~0x1263 & seed);
            int seed1 = MersenneTwister.nextInt();
            // step uses the same XOR pattern with 0x58a and later scales the position, so each
            // character position gets a different adjustment.
            short step = (short) (~seed1 & 0x58a | ~0x58a & seed1);
            // The array bounds this name at nine code points; the String is later built only from
            // the first index entries that the loop filled.
            int[] codePoints = new int[9];
            // StringCursor hands out the encoded text one code point at a time; hasNext ends the
            // loop once the text is used up.
            StringCursor nameCursor = new StringCursor("");
            int index = 0;
            // For each code point, the set it belongs to and its offset in that set are found, an
            // amount derived from key, step, the position and a KeyTable entry is subtracted, and
            // encodeChar maps the shifted offset back to a code point in that set.
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.nextCodePoint();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] keys = KeyTable.keys;
                // The table is cycled by position modulo its length; with a four-entry table,
                // positions 0, 4 and 8 would share the same entry.
                short tableKey = keys[index % keys.length];
                int sum = index * step;
                int carry = key;
                // The carry loop adds key to index * step without the + operator: XOR gives the
                // sum without carries, and AND shifted left feeds the carries back until none
                // remain. For 5 + 3 the steps are (6, carry 2), (4, carry 4), (0, carry 8), (8,
                // carry 0), ending at 8.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The subtracted amount is (index * step + key) XOR tableKey, because (~sum & t) |
                // (~t & sum) is sum ^ t; the code point encodeChar returns is stored at this
                // position.
                codePoints[index] = charSet.encodeChar(offset - (~sum & tableKey | ~tableKey & sum));
                // (index | 1) + (index & 1) is index + 1: for 2 it is 3 + 0 = 3, and for 3 it is 3
                // + 1 = 4.
                index = (index | 1) + (index & 1);
            }
            // Only the first index entries are used, so unfilled array slots never become part of
            // the column name.
            String columnName = new String(codePoints, 0, index);
            Throwable failure;
            // The first three lookups break out of this block on failure. Control then falls
            // through to the shared cleanup after both labelled blocks, which closes the cursor,
            // releases the statement and ends the transaction.
            lookup: {
                int columnIndexOrThrow;
                try {
                    // Room's getColumnIndexOrThrow throws when the cursor has no such column; the
                    // throwable is kept in failure rather than propagated, so the cleanup runs
                    // first.
                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                // Each lookup derives its own key from a fresh call, so the order of these calls
                // decides which value each name receives.
                int seed2 = RandomSource.getCachedInt();
                // (~s | 0xffffc4ee) & (s | 0x3b11) equals s XOR 0x3b11, because 0xffffc4ee is
                // ~0x3b11; the helper takes the encoded text and this 16-bit value and returns the
                // name looked up next.
                String columnName1 = TxStateHelper.decodeColumnName("",
                        (short) ((~seed2 | 0xffffc4ee) & (seed2 | 0x3b11)));
                int columnIndexOrThrow1;
                try {
                    columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                // Two getCachedInt calls are made in a row; the first feeds the first argument
                // below and the second feeds the second argument.
                int seed3 = SeedTable.getCachedInt();
                int seed4 = SeedTable.getCachedInt();
                // Both 16-bit arguments use the (~s & K) | (~K & s) form, that is, seed3 XOR
                // 0x18a7 and seed4 XOR 0x1872.
                String columnName2 = DiagnosticHelper.decodeColumnNameDual("", (short) (~seed3 & 0x18a7 | ~0x18a7 & seed3),
                        (short) (~seed4 & 0x1872 | ~0x1872 & seed4));
                int columnIndexOrThrow2;
                try {
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                int seed5 = StateRegisters.computeSeed();
                // key1 is the computeSeed value XOR 0x28fe, truncated to 16 bits.
                short key1 = (short) (~seed5 & 0x28fe | ~0x28fe & seed5);
                int[] codePoints1 = new int[10];
                StringCursor nameCursor1 = new StringCursor("");
                int index1 = 0;
                while (nameCursor1.hasNext()) {
                    int codePoint = nameCursor1.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    // Here the carry loop computes key1 + index1, and that sum is subtracted from
                    // the offset; no table entry or step takes part in this name.
                    int sum = key1;
                    int carry = index1;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codePoints1[index1] = charSet.encodeChar(offset - sum);
                    // This increment loop adds 1 to index1 with the same carry technique,
                    // advancing the write position after the store.
                    int increment = 1;
                    while (increment != 0) {
                        int next = index1 ^ increment;
                        increment = (index1 & increment) << 1;
                        index1 = next;
                    }
                }
                // index1 now equals the count of stored code points, at most ten.
                String columnName3 = new String(codePoints1, 0, index1);
                // This inner block covers the remaining nineteen lookups and the row loop. Every
                // break read lands on the same cleanup as break lookup, because both blocks end
                // directly before it.
                read: {
                    int columnIndexOrThrow3;
                    try {
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    // The two ValueCache values are read in this order; the first goes into the
                    // first argument below and the second into the second.
                    int seed6 = ValueCache.getValue();
                    int seed7 = ValueCache.getValue();
                    // (~s | 0xffff9c89) & (s | 0x6376) is s XOR 0x6376, and the second argument is
                    // likewise s XOR 0x775; both are cast to short before the helper receives
                    // them.
                    String columnName4 = SdkUtils.decodeColumnNameDual("",
                            (short) ((~seed6 | 0xffff9c89) & (seed6 | 0x6376)), (short) ((~seed7 | 0xfffff88a) & (seed7 | 0x775)));
                    int columnIndexOrThrow4;
                    try {
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    // Feeds a single-argument helper; the value passed is seed8 XOR 0x61d4.
                    int seed8 = RandomSource2.nextInt2();
                    String columnName5 = CipherUtils.decodeColumnName("",
                            (short) (~seed8 & 0x61d4 | ~0x61d4 & seed8));
                    int columnIndexOrThrow5;
                    try {
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed9 = StateRegisters.computeSeed();
                    // key2 is the computeSeed value XOR 0x3b2c, truncated to 16 bits.
                    short key2 = (short) (~seed9 & 0x3b2c | ~0x3b2c & seed9);
                    int[] codePoints2 = new int[15];
                    StringCursor nameCursor2 = new StringCursor("");
                    int index2 = 0;
                    while (nameCursor2.hasNext()) {
                        int codePoint = nameCursor2.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        // Here the carry loop computes key2 + index2.
                        int sum = key2;
                        int carry = index2;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The adjustment is added rather than subtracted: encodeChar receives
                        // offset + key2 + index2, so position 3 with key2 = 10 yields offset + 13.
                        codePoints2[index2] = charSet.encodeChar(sum + offset);
                        // (index2 & 1) + (index2 | 1) is index2 + 1, the same increment as before
                        // with the operands swapped.
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    String columnName6 = new String(codePoints2, 0, index2);
                    int columnIndexOrThrow6;
                    try {
                        columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed10 = RandomSource2.nextInt2();
                    // key3 and bias3 come from two separate nextInt2 calls, XORed with 0x352 and
                    // 0x2615 respectively.
                    short key3 = (short) (~seed10 & 0x352 | ~0x352 & seed10);
                    int seed11 = RandomSource2.nextInt2();
                    short bias3 = (short) (~seed11 & 0x2615 | ~0x2615 & seed11);
                    int[] codePoints3 = new int[19];
                    StringCursor nameCursor3 = new StringCursor("");
                    while (nameCursor3.hasNext()) {
                        int codePoint = nameCursor3.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        // The carry loop adds the position to key3; the position here is
                        // sharedIndex, still 0 from the try block, rather than a local counter.
                        int sum = key3;
                        int carry = sharedIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // (sum & offset) + (sum | offset) equals sum + offset, so encodeChar
                        // receives key3 + position + offset - bias3; with key3 = 5, position 2,
                        // offset 7 and bias3 = 4, that is 10.
                        codePoints3[sharedIndex] = charSet.encodeChar((sum & offset) + (sum | offset) - bias3);
                        sharedIndex++;
                    }
                    // sharedIndex now holds this name's length, at most 19 code points.
                    String columnName7 = new String(codePoints3, 0, sharedIndex);
                    int columnIndexOrThrow7;
                    try {
                        columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    // (short)(x ^ 0x487f) keeps only the low 16 bits of the XOR, which are
                    // sign-extended when key4 takes part in int arithmetic.
                    short key4 = (short) (MersenneTwister.nextInt() ^ 0x487f);
                    int[] codePoints4 = new int[12];
                    StringCursor nameCursor4 = new StringCursor("");
                    int index4 = 0;
                    while (nameCursor4.hasNext()) {
                        int codePoint = nameCursor4.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        // sum starts at 2 * key4, and the carry loop adds key4 once more, giving 3
                        // * key4.
                        int sum = key4 + key4;
                        int carry = key4;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The subtracted amount is 3 * key4 + index4, written as (a & b) + (a |
                        // b); key4 = 2 at position 1 subtracts 7.
                        codePoints4[index4] = charSet.encodeChar(offset - ((sum & index4) + (sum | index4)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index4 ^ increment;
                            increment = (index4 & increment) << 1;
                            index4 = next;
                        }
                    }
                    String columnName8 = new String(codePoints4, 0, index4);
                    int columnIndexOrThrow8;
                    try {
                        columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed12 = RandomSource.getCachedInt();
                    // The cached int XOR 0x7716, written in the (~s | ~K) & (s | K) form.
                    short key5 = (short) ((~seed12 | 0xffff88e9) & (seed12 | 0x7716));
                    int[] codePoints5 = new int[23];
                    StringCursor nameCursor5 = new StringCursor("");
                    int index5 = 0;
                    while (nameCursor5.hasNext()) {
                        int codePoint = nameCursor5.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        // sum starts at 2 * key5 and the carry loop adds the position, so key5 = 4
                        // at position 3 subtracts 11 from the offset.
                        int sum = key5 + key5;
                        int carry = index5;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codePoints5[index5] = charSet.encodeChar(offset - sum);
                        // Same +1 step as in the first name loop.
                        index5 = (index5 | 1) + (index5 & 1);
                    }
                    String columnName9 = new String(codePoints5, 0, index5);
                    int columnIndexOrThrow9;
                    try {
                        columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed13 = SeedTable.getCachedInt();
                    int seed14 = SeedTable.getCachedInt();
                    // The first argument is seed13 XOR 0x2722 and the second is seed14 XOR 0x3a23,
                    // each taken from its own getCachedInt call.
                    String columnName10 = CommandHelper.decodeColumnName("",
                            (short) ((~seed13 | 0xffffd8dd) & (seed13 | 0x2722)), (short) (~seed14 & 0x3a23 | ~0x3a23 & seed14));
                    int columnIndexOrThrow10;
                    try {
                        columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed15 = MersenneTwister.nextInt();
                    // seed15 XOR 0x403b, again through the complement form of the constant.
                    String columnName11 = CryptoUtils.decodeColumnName("",
                            (short) ((~seed15 | 0xffffbfc4) & (seed15 | 0x403b)));
                    int columnIndexOrThrow11;
                    try {
                        columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed16 = StateRegisters.computeSeed();
                    // The second argument calls computeSeed again inline, so this lookup uses two
                    // computeSeed values, taken in left-to-right argument order.
                    String columnName12 = ArchiveScanner.decodeColumnName("", (short) (~seed16 & 0x1539 | ~0x1539 & seed16),
                            (short) (StateRegisters.computeSeed() ^ 0x4fc9));
                    int columnIndexOrThrow12;
                    try {
                        columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed17 = RandomState.nextInt();
                    // (~s & ~K) | (K & s) keeps the bits where s and K agree, so this value is the
                    // complement of s XOR 0x5522.
                    String columnName13 = CipherStreamLoader.decodeColumnName("", (short) (~seed17 & ~0x5522 | 0x5522 & seed17));
                    int columnIndexOrThrow13;
                    try {
                        columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    // key6 and step6 each XOR a separate getCachedInt result with their own
                    // constant; step6 multiplies the position below.
                    short key6 = (short) (SeedTable.getCachedInt() ^ 0x5209);
                    short step6 = (short) (SeedTable.getCachedInt() ^ 0x905);
                    int[] codePoints6 = new int[18];
                    StringCursor nameCursor6 = new StringCursor("");
                    int index6 = 0;
                    while (nameCursor6.hasNext()) {
                        int codePoint = nameCursor6.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // Java evaluates * before ^, so the added amount is (index6 * step6) XOR
                        // key6; with step6 = 3, key6 = 1 and position 2, that is 6 ^ 1 = 7, added
                        // to the offset.
                        codePoints6[index6] = charSet.encodeChar((index6 * step6 ^ key6) + charSet.offsetOf(codePoint));
                        index6++;
                    }
                    String columnName14 = new String(codePoints6, 0, index6);
                    int columnIndexOrThrow14;
                    try {
                        columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed18 = StateRegisters.computeSeed();
                    int seed19 = StateRegisters.computeSeed();
                    String columnName15 = EnvironmentChecker.decodeColumnName("",
                            (short) (~seed18 & 0xb35 | ~0xb35 & seed18), (short) ((~seed19 | 0xffffe41d) & (seed19 | 0x1be2)));
                    int columnIndexOrThrow15;
                    try {
                        columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed20 = StateRegisters.computeSeed();
                    // (~s | 0xffff8d58) & (s | 0x72a7) is s XOR 0x72a7, because 0xffff8d58 is its
                    // complement.
                    short key7 = (short) ((~seed20 | 0xffff8d58) & (seed20 | 0x72a7));
                    int[] codePoints7 = new int[13];
                    StringCursor nameCursor7 = new StringCursor("");
                    int index7 = 0;
                    while (nameCursor7.hasNext()) {
                        int codePoint = nameCursor7.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int doubled = key7 + key7;
                        // (doubled & index7) + (doubled | index7) is 2 * key7 + index7.
                        int sum = (doubled & index7) + (doubled | index7);
                        // The same identity adds that amount to the offset, so key7 = 3 at
                        // position 1 gives offset + 7.
                        codePoints7[index7] = charSet.encodeChar((sum & offset) + (sum | offset));
                        index7++;
                    }
                    String columnName16 = new String(codePoints7, 0, index7);
                    int columnIndexOrThrow16;
                    try {
                        columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed21 = RandomSource2.nextInt2();
                    String columnName17 = PayloadLoader.decodeColumnName("",
                            (short) ((~seed21 | 0xffffad74) & (seed21 | 0x528b)));
                    int columnIndexOrThrow17;
                    try {
                        columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    short key8 = (short) (MersenneTwister.nextInt() ^ 0x2b19);
                    int seed22 = MersenneTwister.nextInt();
                    // The first 16-bit value is key8, derived above by XOR with 0x2b19, and the
                    // second is seed22 XOR 0x377f.
                    String columnName18 = CryptoUtils.decodeColumnNameDual("", key8, (short) ((~seed22 | 0xffffc880) & (seed22 | 0x377f)));
                    int columnIndexOrThrow18;
                    try {
                        columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed23 = SeedTable.getCachedInt();
                    // The same helper as the second lookup, but with a different derived value
                    // (seed23 XOR 0x792f), so it yields a different name.
                    String columnName19 = TxStateHelper.decodeColumnName("", (short) (~seed23 & 0x792f | ~0x792f & seed23));
                    int columnIndexOrThrow19;
                    try {
                        columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    short key9 = (short) (MersenneTwister.nextInt() ^ 0xeb2);
                    int seed24 = MersenneTwister.nextInt();
                    // (~K & s) | (~s & K) is s XOR 0x7bb3, the usual XOR with its operands written
                    // in reverse.
                    String columnName20 = DiagnosticHelper.decodeColumnNameDual("", key9, (short) (~0x7bb3 & seed24 | ~seed24 & 0x7bb3));
                    int columnIndexOrThrow20;
                    try {
                        columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    // key10 is the nextInt value XOR 0x162b, truncated to 16 bits.
                    short key10 = (short) (MersenneTwister.nextInt() ^ 0x162b);
                    int[] codePoints8 = new int[9];
                    StringCursor nameCursor8 = new StringCursor("");
                    int index8 = 0;
                    while (nameCursor8.hasNext()) {
                        int codePoint = nameCursor8.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int carry = index8;
                        int sum = key10;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The subtracted amount is key10 + index8, summed by the carry loop above.
                        codePoints8[index8] = charSet.encodeChar(offset - sum);
                        index8++;
                    }
                    String columnName21 = new String(codePoints8, 0, index8);
                    // list is only assigned inside the try; every failure path breaks out of the
                    // block before list is used, so the return below sees an assigned value.
                    List<PenEventEntity> list;
                    try {
                        // The last column lookup shares this try with the row loop, so a missing
                        // column and a failure while reading rows take the same failure path.
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                        // Sized from the cursor's row count so that adding the rows needs no
                        // resizing.
                        list = new ArrayList<>(cursor.getCount());
                        // A fresh cursor sits before its first row, so moveToNext visits each row
                        // once; an empty result leaves the list empty and still reaches
                        // setTransactionSuccessful.
                        while (cursor.moveToNext()) {
                            // Nullable text columns are checked with isNull first, so a SQL NULL
                            // becomes a Java null instead of going through getString.
                            String value = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                            String value1 = cursor.isNull(columnIndexOrThrow1) ? null
                                    : cursor.getString(columnIndexOrThrow1);
                            String value2 = cursor.isNull(columnIndexOrThrow2) ? null
                                    : cursor.getString(columnIndexOrThrow2);
                            // The event type and manufacturer columns are read with no isNull
                            // check and passed straight to the DAO's enum converters, so the code
                            // expects them to hold text.
                            PenEventType eventType = PenEventDao_Impl._$$Nest$m__PenEventType_stringToEnum(this$0,
                                    cursor.getString(columnIndexOrThrow3));
                            String value3 = cursor.isNull(columnIndexOrThrow4) ? null
                                    : cursor.getString(columnIndexOrThrow4);
                            String value4 = cursor.isNull(columnIndexOrThrow5) ? null
                                    : cursor.getString(columnIndexOrThrow5);
                            // Medication type is nullable: NULL gives a null enum, and the
                            // converter runs only for stored text.
                            MedicationType medicationType = cursor.isNull(columnIndexOrThrow6) ? null
                                    : PenEventDao_Impl._$$Nest$m__MedicationType_stringToEnum(this$0,
                                    cursor.getString(columnIndexOrThrow6));
                            PenManufacturer manufacturer = PenEventDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                                    cursor.getString(columnIndexOrThrow7));
                            String value5 = cursor.isNull(columnIndexOrThrow8) ? null
                                    : cursor.getString(columnIndexOrThrow8);
                            String value6 = cursor.isNull(columnIndexOrThrow9) ? null
                                    : cursor.getString(columnIndexOrThrow9);
                            String value7 = cursor.isNull(columnIndexOrThrow10) ? null
                                    : cursor.getString(columnIndexOrThrow10);
                            String value8 = cursor.isNull(columnIndexOrThrow11) ? null
                                    : cursor.getString(columnIndexOrThrow11);
                            // For primitive columns, getLong fills the two long fields, and getInt
                            // compared with 0 fills the three booleans, so any non-zero integer
                            // reads as true.
                            long longValue = cursor.getLong(columnIndexOrThrow12);
                            boolean flag = cursor.getInt(columnIndexOrThrow13) != 0;
                            // The optional long is boxed only when present, so NULL stays distinct
                            // from 0.
                            Long optionalLong = cursor.isNull(columnIndexOrThrow14) ? null
                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow14));
                            boolean flag1 = cursor.getInt(columnIndexOrThrow15) != 0;
                            long longValue1 = cursor.getLong(columnIndexOrThrow16);
                            boolean flag2 = cursor.getInt(columnIndexOrThrow17) != 0;
                            String value9 = cursor.isNull(columnIndexOrThrow18) ? null
                                    : cursor.getString(columnIndexOrThrow18);
                            String value10 = cursor.isNull(columnIndexOrThrow19) ? null
                                    : cursor.getString(columnIndexOrThrow19);
                            String value11 = cursor.isNull(columnIndexOrThrow20) ? null
                                    : cursor.getString(columnIndexOrThrow20);
                            String value12 = cursor.isNull(columnIndexOrThrow21) ? null
                                    : cursor.getString(columnIndexOrThrow21);
                            // The argument order must match the column order above; swapping two
                            // values of the same type, such as two strings, would still compile
                            // but would put data in the wrong fields.
                            list.add(new PenEventEntity(value, value1, value2, eventType, value3, value4, medicationType, manufacturer, value5, value6,
                                    value7, value8, longValue, flag, optionalLong, flag1, longValue1, flag2, value9, value10, value11, value12));
                        }
                        // The transaction is marked successful only after every row is mapped; any
                        // throw before this skips the mark, so endTransaction closes the
                        // transaction without it.
                        PenEventDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    // The cursor is closed before the statement is released, and both happen
                    // before the transaction ends.
                    try {
                        cursor.close();
                        val$_statement.release();
                    } catch (Throwable t) {
                        error = t;
                        // If close or release throws, the transaction is still ended before that
                        // error is rethrown, keeping begin and end balanced.
                        PenEventDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                        throw error;
                    }
                    // Normal exit: end the transaction, then hand back the mapped rows.
                    PenEventDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                    return list;
                }
            }
            // Shared cleanup for both labelled blocks: close the cursor, release the statement,
            // then throw the saved failure.
            try {
                cursor.close();
                val$_statement.release();
                // Throwing inside the try sends the saved failure, or an earlier error from close
                // or release, into the catch below, so error holds whichever was thrown first
                // here.
                throw failure;
            } catch (Throwable t) {
                error = t;
            }
            // The transaction ends after cleanup, whatever error was captured.
            PenEventDao_Impl._$$Nest$fget__db(this$0).endTransaction();
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the enclosing DAO and the prepared statement used by both read paths.
     */
    public PenEventDao_Impl$11(PenEventDao_Impl impl, RoomSQLiteQuery query) {
        this$0 = impl;
        val$_statement = query;
    }

    /**
     * Runs the same query and mapping as loadPenEvents when the opcode passes the check, using its
     * own column-name derivations; args is accepted to match the invoke signature and is not read.
     */
    private Object dispatch(int opcode, Object... args) {
        try {
            // Returns null unless the opcode selects the pen event query.
            if (opcode % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
                return null;
            }
            // From here the flow follows loadPenEvents: the transaction first, then the cursor,
            // with endTransaction on a failed query.
            PenEventDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
            int sharedIndex;
            Cursor cursor;
            Throwable error;
            try {
                RoomDatabase database = PenEventDao_Impl._$$Nest$fget__db(this$0);
                RoomSQLiteQuery query = val$_statement;
                // Starts at 0 because the fifth name loop below uses it as its position counter.
                sharedIndex = 0;
                cursor = DBUtil.query(database, query, false, null);
            } catch (Throwable t) {
                error = t;
                PenEventDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                throw error;
            }
            // Column names are stored encoded and decoded before each lookup.
            short key = (short) (ValueCache.getValue() ^ 0x11e9);
            int seed = ValueCache.getValue();
            // The second value is seed XOR 0x21b2, written as (~s | ~K) & (s | K); the first is
            // the ValueCache value XOR 0x11e9.
            String columnName = ReflectiveDispatcher.decodeColumnName("", key, (short) ((~seed | 0xffffde4d) & (seed | 0x21b2)));
            Throwable failure;
            lookup: {
                int columnIndexOrThrow;
                try {
                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                int seed1 = RandomState.nextInt();
                int seed2 = RandomState.nextInt();
                // Both arguments are complements of an XOR: the first of seed1 ^ 0x4066, and the
                // second of seed2 ^ 0x5f1d, since 0xffffa0e2 is ~0x5f1d.
                String columnName1 = EnvironmentChecker.decodeColumnName("", (short) (~seed1 & ~0x4066 | 0x4066 & seed1),
                        (short) ((~seed2 | 0x5f1d) & (seed2 | 0xffffa0e2)));
                int columnIndexOrThrow1;
                try {
                    columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                int seed3 = StateRegisters.computeSeed();
                // A single-argument helper, given seed3 XOR 0x272a.
                String columnName2 = DiagnosticHelper.decodeColumnName("", (short) ((~seed3 | 0xffffd8d5) & (seed3 | 0x272a)));
                int columnIndexOrThrow2;
                try {
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                // key1 is a getCachedInt result XOR 0x4b7, truncated to 16 bits.
                short key1 = (short) (SeedTable.getCachedInt() ^ 0x4b7);
                int[] codePoints = new int[10];
                StringCursor nameCursor = new StringCursor("");
                int index = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[index % keys.length];
                    int carry = key1;
                    // With sum and carry both starting at key1, the first carry loop doubles it.
                    int sum = carry;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // The second loop adds the position, giving 2 * key1 + index; key1 = 4 at
                    // position 2 gives 10.
                    int addend = index;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    // The position's KeyTable entry is XORed in, then (mixed & offset) + (mixed |
                    // offset) adds the result to the offset; for example, mixed 5 and offset 9
                    // give 14.
                    int mixed = tableKey ^ sum;
                    codePoints[index] = charSet.encodeChar((mixed & offset) + (mixed | offset));
                    index = (index | 1) + (index & 1);
                }
                String columnName3 = new String(codePoints, 0, index);
                read: {
                    int columnIndexOrThrow3;
                    try {
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed4 = RandomSource.getCachedInt();
                    // key2 is the cached int XOR 0x56bd and step2 is a second cached int XOR
                    // 0x7201; they are fetched in this order.
                    short key2 = (short) (~seed4 & 0x56bd | ~0x56bd & seed4);
                    int seed5 = RandomSource.getCachedInt();
                    short step2 = (short) (~seed5 & 0x7201 | ~0x7201 & seed5);
                    int[] codePoints1 = new int[10];
                    StringCursor nameCursor1 = new StringCursor("");
                    while (nameCursor1.hasNext()) {
                        int codePoint = nameCursor1.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        short[] keys = KeyTable.keys;
                        // The table entry and the array slot are indexed by sharedIndex, which
                        // still holds 0 from the try block.
                        short tableKey = keys[sharedIndex % keys.length];
                        int product = sharedIndex * step2;
                        // (product & key2) + (product | key2) is sharedIndex * step2 + key2; that
                        // sum XOR the table entry is then subtracted from the offset.
                        int sum = (product & key2) + (product | key2);
                        codePoints1[sharedIndex] = charSet.encodeChar(offset - (~sum & tableKey | ~tableKey & sum));
                        // Adds 1 to sharedIndex; after the loop it also gives the number of code
                        // points for the String.
                        sharedIndex = (sharedIndex & 1) + (sharedIndex | 1);
                    }
                    String columnName4 = new String(codePoints1, 0, sharedIndex);
                    int columnIndexOrThrow4;
                    try {
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed6 = MersenneTwister.nextInt();
                    // seed6 XOR 0x852, written through the complement of 0x852.
                    short key3 = (short) ((~seed6 | 0xfffff7ad) & (seed6 | 0x852));
                    int[] codePoints2 = new int[15];
                    StringCursor nameCursor2 = new StringCursor("");
                    int index2 = 0;
                    while (nameCursor2.hasNext()) {
                        int codePoint = nameCursor2.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int carry = key3;
                        int sum = carry;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (carry & sum) << 1;
                            sum = next;
                        }
                        // The first carry loop doubled key3 and this one adds key3 again, giving 3
                        // * key3.
                        int addend = key3;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (addend & sum) << 1;
                            sum = next;
                        }
                        // encodeChar receives 3 * key3 + position + offset; key3 = 2 at position 1
                        // adds 7 to the offset.
                        codePoints2[index2] = charSet.encodeChar(sum + index2 + offset);
                        index2 = (index2 | 1) + (index2 & 1);
                    }
                    String columnName5 = new String(codePoints2, 0, index2);
                    int columnIndexOrThrow5;
                    try {
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed7 = StateRegisters.computeSeed();
                    int seed8 = StateRegisters.computeSeed();
                    String columnName6 = DiagnosticHelper.decodeColumnNameDual("", (short) (~seed7 & 0xdff | ~0xdff & seed7),
                            (short) (~seed8 & 0x5898 | ~0x5898 & seed8));
                    int columnIndexOrThrow6;
                    try {
                        columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    // 0xffffa362 differs from 0xa362 only in the upper 16 bits, which the short
                    // cast discards.
                    short key4 = (short) (EntropySource.nextSecureInt() ^ 0xffffa362);
                    int[] codePoints3 = new int[19];
                    StringCursor nameCursor3 = new StringCursor("");
                    int index3 = 0;
                    while (nameCursor3.hasNext()) {
                        int codePoint = nameCursor3.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // Subtracts key4 + position from the offset.
                        codePoints3[index3] = charSet.encodeChar(charSet.offsetOf(codePoint) - (key4 + index3));
                        index3 = (index3 | 1) + (index3 & 1);
                    }
                    String columnName7 = new String(codePoints3, 0, index3);
                    int columnIndexOrThrow7;
                    try {
                        columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed9 = EntropySource.nextSecureInt();
                    int seed10 = EntropySource.nextSecureInt();
                    // Both arguments are complements of an XOR, with 0x32e5 and 0x7daf; each mask
                    // pair adds up to 0xffffffff.
                    String columnName8 = SdkUtils.decodeColumnNameDual("", (short) ((~seed9 | 0x32e5) & (seed9 | 0xffffcd1a)),
                            (short) ((~seed10 | 0x7daf) & (seed10 | 0xffff8250)));
                    int columnIndexOrThrow8;
                    try {
                        columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed11 = StateRegisters.computeSeed();
                    short key5 = (short) ((~seed11 | 0xffffb80b) & (seed11 | 0x47f4));
                    int[] codePoints4 = new int[23];
                    StringCursor nameCursor4 = new StringCursor("");
                    int index4 = 0;
                    while (nameCursor4.hasNext()) {
                        int codePoint = nameCursor4.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // Subtracts key5 XOR position, so with key5 = 6, positions 0 and 1
                        // subtract 6 and 7.
                        codePoints4[index4] = charSet.encodeChar(charSet.offsetOf(codePoint) - (key5 ^ index4));
                        index4++;
                    }
                    String columnName9 = new String(codePoints4, 0, index4);
                    int columnIndexOrThrow9;
                    try {
                        columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed12 = StateRegisters.computeSeed();
                    String columnName10 = SdkUtils.decodeColumnName("",
                            (short) ((~seed12 | 0xfffffa92) & (seed12 | 0x56d)));
                    int columnIndexOrThrow10;
                    try {
                        columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed13 = StateRegisters.computeSeed();
                    short key6 = (short) ((~seed13 | 0xfffffbe4) & (seed13 | 0x41b));
                    int seed14 = StateRegisters.computeSeed();
                    // bias6 is a second computeSeed value XOR 0x49d8; 0xffffb627 is the complement
                    // of that constant.
                    short bias6 = (short) ((~seed14 | 0xffffb627) & (seed14 | 0x49d8));
                    int[] codePoints5 = new int[23];
                    StringCursor nameCursor5 = new StringCursor("");
                    int index5 = 0;
                    while (nameCursor5.hasNext()) {
                        int codePoint = nameCursor5.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int sum = key6 + index5;
                        // The identity (a & b) + (a | b) = a + b gives key6 + position + offset -
                        // bias6.
                        codePoints5[index5] = charSet.encodeChar((sum & offset) + (sum | offset) - bias6);
                        index5++;
                    }
                    String columnName11 = new String(codePoints5, 0, index5);
                    int columnIndexOrThrow11;
                    try {
                        columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed15 = RandomSource.getCachedInt();
                    short key7 = (short) ((~seed15 | 0xffff8808) & (seed15 | 0x77f7));
                    int[] codePoints6 = new int[10];
                    StringCursor nameCursor6 = new StringCursor("");
                    int index6 = 0;
                    while (nameCursor6.hasNext()) {
                        int codePoint = nameCursor6.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        // Starts at 2 * key7, and the carry loop adds key7, giving 3 * key7 before
                        // the position is added and the total subtracted.
                        int sum = key7 + key7;
                        int carry = key7;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int increment = 1;
                        codePoints6[index6] = charSet.encodeChar(offset - (sum + index6));
                        // Adds 1 to index6 only after the code point has been stored at the old
                        // position.
                        while (increment != 0) {
                            int next = index6 ^ increment;
                            increment = (increment & index6) << 1;
                            index6 = next;
                        }
                    }
                    String columnName12 = new String(codePoints6, 0, index6);
                    int columnIndexOrThrow12;
                    try {
                        columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed16 = RandomSource.getCachedInt();
                    short key8 = (short) (~seed16 & 0x3f56 | ~0x3f56 & seed16);
                    int[] codePoints7 = new int[20];
                    StringCursor nameCursor7 = new StringCursor("");
                    int index7 = 0;
                    while (nameCursor7.hasNext()) {
                        int codePoint = nameCursor7.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        // sum and carry both start at key8, so the loop leaves 2 * key8.
                        int carry = key8;
                        int sum = carry;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The subtracted amount is 2 * key8 plus the position, added through the
                        // (a & b) + (a | b) identity.
                        codePoints7[index7] = charSet.encodeChar(offset - ((sum & index7) + (sum | index7)));
                        index7 = (index7 & 1) + (index7 | 1);
                    }
                    String columnName13 = new String(codePoints7, 0, index7);
                    int columnIndexOrThrow13;
                    try {
                        columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    short key9 = (short) (ValueCache.getValue() ^ 0x60d1);
                    int seed17 = ValueCache.getValue();
                    String columnName14 = CommandHelper.decodeColumnName("",
                            key9, (short) ((~seed17 | 0xffff846c) & (seed17 | 0x7b93)));
                    int columnIndexOrThrow14;
                    try {
                        columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed18 = EntropySource.nextSecureInt();
                    // Here 0xfffff37a is the complement of 0xc85, so the value is the complement
                    // of seed18 XOR 0xc85.
                    short key10 = (short) ((~seed18 | 0xc85) & (seed18 | 0xfffff37a));
                    int[] codePoints8 = new int[28];
                    StringCursor nameCursor8 = new StringCursor("");
                    int index8 = 0;
                    while (nameCursor8.hasNext()) {
                        int codePoint = nameCursor8.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[index8 % keys.length];
                        int sum = key10 + index8;
                        // (t | s) & (~t | ~s) is t XOR s, so the subtracted amount is the table
                        // entry XOR (key10 + position); the array allows up to 28 code points.
                        codePoints8[index8] = charSet.encodeChar(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index8 ^ increment;
                            increment = (increment & index8) << 1;
                            index8 = next;
                        }
                    }
                    String columnName15 = new String(codePoints8, 0, index8);
                    int columnIndexOrThrow15;
                    try {
                        columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed19 = RandomSource2.nextInt2();
                    int seed20 = RandomSource2.nextInt2();
                    String columnName16 = ArchiveScanner.decodeColumnName("",
                            (short) ((~seed19 | 0xffffee75) & (seed19 | 0x118a)), (short) (~seed20 & 0x1a8b | ~0x1a8b & seed20));
                    int columnIndexOrThrow16;
                    try {
                        columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed21 = RandomSource.getCachedInt();
                    String columnName17 = CipherStreamLoader.decodeColumnName("",
                            (short) ((~seed21 | 0xfffffc10) & (seed21 | 0x3ef)));
                    int columnIndexOrThrow17;
                    try {
                        columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed22 = SeedTable.getCachedInt();
                    short key11 = (short) (~seed22 & 0x79f3 | ~0x79f3 & seed22);
                    // step11 is a second cached int XOR 0xefb, and it scales the position.
                    short step11 = (short) (SeedTable.getCachedInt() ^ 0xefb);
                    int[] codePoints9 = new int[9];
                    StringCursor nameCursor9 = new StringCursor("");
                    int index9 = 0;
                    while (nameCursor9.hasNext()) {
                        int codePoint = nameCursor9.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        // Multiplication binds before XOR, so mixed is (index9 * step11) ^ key11.
                        int mixed = index9 * step11 ^ key11;
                        // mixed is added to the offset through the (a & b) + (a | b) identity.
                        codePoints9[index9] = charSet.encodeChar((mixed & offset) + (mixed | offset));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index9 ^ increment;
                            increment = (increment & index9) << 1;
                            index9 = next;
                        }
                    }
                    String columnName18 = new String(codePoints9, 0, index9);
                    int columnIndexOrThrow18;
                    try {
                        columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed23 = ValueCache.getValue();
                    int seed24 = ValueCache.getValue();
                    String columnName19 = EnvironmentChecker.decodeColumnName("", (short) (~seed23 & 0x7071 | ~0x7071 & seed23),
                            (short) (~seed24 & 0x12a | ~0x12a & seed24));
                    int columnIndexOrThrow19;
                    try {
                        columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed25 = EntropySource.nextSecureInt();
                    // Keeps the bits where seed25 and 0x2580 agree, which is the complement of
                    // their XOR.
                    short key12 = (short) (~seed25 & ~0x2580 | 0x2580 & seed25);
                    int[] codePoints10 = new int[17];
                    StringCursor nameCursor10 = new StringCursor("");
                    int index10 = 0;
                    while (nameCursor10.hasNext()) {
                        int codePoint = nameCursor10.nextCodePoint();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int carry = charSet.offsetOf(codePoint);
                        // Starts from 2 * key12 + position; the carry loop below then adds the
                        // offset itself, so encodeChar receives the whole sum.
                        int sum = key12 + key12 + index10;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (carry & sum) << 1;
                            sum = next;
                        }
                        codePoints10[index10] = charSet.encodeChar(sum);
                        index10++;
                    }
                    String columnName20 = new String(codePoints10, 0, index10);
                    int columnIndexOrThrow20;
                    try {
                        columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    int seed26 = MersenneTwister.nextInt();
                    String columnName21 = PayloadLoader.decodeColumnName("",
                            (short) ((~seed26 | 0xfffff88f) & (seed26 | 0x770)));
                    // A raw List; it holds the same PenEventEntity values and is returned as
                    // Object.
                    List list;
                    try {
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String value = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                            String value1 = cursor.isNull(columnIndexOrThrow1) ? null
                                    : cursor.getString(columnIndexOrThrow1);
                            String value2 = cursor.isNull(columnIndexOrThrow2) ? null
                                    : cursor.getString(columnIndexOrThrow2);
                            PenEventType eventType = PenEventDao_Impl._$$Nest$m__PenEventType_stringToEnum(this$0,
                                    cursor.getString(columnIndexOrThrow3));
                            String value3 = cursor.isNull(columnIndexOrThrow4) ? null
                                    : cursor.getString(columnIndexOrThrow4);
                            String value4 = cursor.isNull(columnIndexOrThrow5) ? null
                                    : cursor.getString(columnIndexOrThrow5);
                            MedicationType medicationType = cursor.isNull(columnIndexOrThrow6) ? null
                                    : PenEventDao_Impl._$$Nest$m__MedicationType_stringToEnum(this$0,
                                    cursor.getString(columnIndexOrThrow6));
                            PenManufacturer manufacturer = PenEventDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                                    cursor.getString(columnIndexOrThrow7));
                            String value5 = cursor.isNull(columnIndexOrThrow8) ? null
                                    : cursor.getString(columnIndexOrThrow8);
                            String value6 = cursor.isNull(columnIndexOrThrow9) ? null
                                    : cursor.getString(columnIndexOrThrow9);
                            String value7 = cursor.isNull(columnIndexOrThrow10) ? null
                                    : cursor.getString(columnIndexOrThrow10);
                            String value8 = cursor.isNull(columnIndexOrThrow11) ? null
                                    : cursor.getString(columnIndexOrThrow11);
                            long longValue = cursor.getLong(columnIndexOrThrow12);
                            boolean flag = cursor.getInt(columnIndexOrThrow13) != 0;
                            Long optionalLong = cursor.isNull(columnIndexOrThrow14) ? null
                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow14));
                            boolean flag1 = cursor.getInt(columnIndexOrThrow15) != 0;
                            long longValue1 = cursor.getLong(columnIndexOrThrow16);
                            boolean flag2 = cursor.getInt(columnIndexOrThrow17) != 0;
                            String value9 = cursor.isNull(columnIndexOrThrow18) ? null
                                    : cursor.getString(columnIndexOrThrow18);
                            String value10 = cursor.isNull(columnIndexOrThrow19) ? null
                                    : cursor.getString(columnIndexOrThrow19);
                            String value11 = cursor.isNull(columnIndexOrThrow20) ? null
                                    : cursor.getString(columnIndexOrThrow20);
                            String value12 = cursor.isNull(columnIndexOrThrow21) ? null
                                    : cursor.getString(columnIndexOrThrow21);
                            list.add(new PenEventEntity(value, value1, value2, eventType, value3, value4, medicationType, manufacturer, value5, value6,
                                    value7, value8, longValue, flag, optionalLong, flag1, longValue1, flag2, value9, value10, value11, value12));
                        }
                        // The success mark is set here as well only once the last row has been
                        // added, so a failed row read leaves the transaction unmarked.
                        PenEventDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                    } catch (Throwable t) {
                        failure = t;
                        break read;
                    }
                    try {
                        // The cursor is closed first, then the statement is released, before
                        // endTransaction below.
                        cursor.close();
                        val$_statement.release();
                    } catch (Throwable t) {
                        error = t;
                        PenEventDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                        throw error;
                    }
                    PenEventDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                    return list;
                }
            }
            try {
                cursor.close();
                val$_statement.release();
                // Rethrows the saved failure inside the try so the catch records it, or a close or
                // release error that came first, before the transaction ends.
                throw failure;
            } catch (Throwable t) {
                error = t;
            }
            PenEventDao_Impl._$$Nest$fget__db(this$0).endTransaction();
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry that forwards any opcode and arguments to dispatch; only an opcode that passes
     * the check there runs the query, and otherwise null comes back.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    /**
     * Erasure makes the cast to T unchecked, so the original throwable, checked or not, is thrown
     * unchanged and unwrapped. The RuntimeException return type lets callers write throw
     * rethrow(t), so the compiler sees that path end. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
