/*
 * Runs a prepared Room query against the enclosing spike-event DAO's database and turns every
 * result row into a SpikeEventEntity, returning the rows as a list. The DAO and the prepared
 * statement are captured at construction. call() and dispatch() go through a selector-gated
 * routine, while queryEntities() runs the same mapping without the gate. Each path resolves
 * thirteen column indices by name, with each name built at runtime from keys drawn from the
 * reflect helpers, then reads the cursor once and, in a finally block, closes the cursor and
 * releases the statement. Because the statement is released after one run, a second run on the
 * same instance would reuse a released statement.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.SpikeEventEntity;
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.SeedCounter;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.IntSourceC;
import com.fendaria.sdkutils.reflect.CharCursor;
import com.fendaria.sdkutils.reflect.StringDecoderB2;
import com.fendaria.sdkutils.reflect.ConstantSourceD;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call() returns Object; callers receive either a
 * List<SpikeEventEntity> or null and must cast.
 */
public class SpikeEventDao_Impl$8 implements Callable {
    /**
     * The enclosing DAO; its database is read through the nested accessor on each query, and its
     * SpikeReason converter maps one column.
     */
    public final SpikeEventDao_Impl this$0;
    /**
     * This instance owns the statement from construction on; both query paths release it in their
     * finally block.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Only stores the two references; no query runs until call(), queryEntities() or dispatch() is
     * invoked.
     */
    public SpikeEventDao_Impl$8(SpikeEventDao_Impl spikeEventDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = spikeEventDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        // The entity list comes back only when the selector check in dispatchInternal passes for
        // 116416; otherwise call() returns null and the statement is neither run nor released.
        return dispatchInternal(116416);
    }

    @NonNull
    public List<SpikeEventEntity> queryEntities() {
        // false skips copying the cursor into memory first, and null supplies no cancellation
        // signal, so the query cannot be cancelled from outside.
        Cursor query = DBUtil.query(SpikeEventDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
        try {
            // Column names are decoded at runtime.
            short key1 = (short) (RandomSource2.nextInt2() ^ 0x12d2);
            int seed1 = RandomSource2.nextInt2();
            // (~s | 0xffffe131) & (s | 0x1ece) equals s ^ 0x1ece, because 0xffffe131 is the 32-bit
            // complement of 0x1ece; the first key is likewise a draw XORed with 0x12d2.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ContextLocator.decodeKey("", key1, (short) ((~seed1 | 0xffffe131) & (seed1 | 0x1ece))));

            int seed2 = RandomSource.getCachedInt();
            // (~s & C | ~C & s) is s ^ C, so key2 is seed2 ^ 0x6546 truncated to a short.
            short key2 = (short) (~seed2 & 0x6546 | ~0x6546 & seed2);
            int[] codePoints2 = new int[14];
            CharCursor charCursor2 = new CharCursor("");
            int index2 = 0;
            // Each pass writes one slot of codePoints2, so more than 14 passes would throw
            // ArrayIndexOutOfBoundsException on the store.
            while (charCursor2.hasNext()) {
                int nextChar = charCursor2.nextChar();
                CharacterSet charSet = CharacterSet.forValue(nextChar);
                int offset = charSet.offsetOf(nextChar);
                // Both XOR/AND-shift loops are ripple-carry additions. The first starts with sum
                // equal to carry, so its first pass leaves sum 0 and carry key2<<1, which doubles
                // key2; the second adds key2 again. For key2 = 5 this gives 10, then 15.
                int carry = key2;
                int sum = carry;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = partial;
                }
                int addend = key2;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                // (sum & i) + (sum | i) equals sum + i, so the amount subtracted is 3*key2 +
                // index2; with key2 = 5 at index 2, 17 is taken off the offset before decodeChar.
                codePoints2[index2] = charSet.decodeChar(offset - ((sum & index2) + (sum | index2)));
                index2++;
            }
            // Only the first index2 slots form the name, so unfilled trailing slots of the buffer
            // never reach the lookup.
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, new String(codePoints2, 0, index2));

            int seed3 = ConstantSourceD.getCachedInt();
            short key3 = (short) (~seed3 & 0x7522 | ~0x7522 & seed3);
            int[] codePoints3 = new int[11];
            CharCursor charCursor3 = new CharCursor("");
            int index3 = 0;
            while (charCursor3.hasNext()) {
                int nextChar = charCursor3.nextChar();
                CharacterSet charSet = CharacterSet.forValue(nextChar);
                int offset = charSet.offsetOf(nextChar);
                // sum starts at 2*key3 and the carry loop adds index3; for key3 = 4 at index 3 it
                // is 11, which is subtracted from the offset.
                int sum = key3 + key3;
                int carry = index3;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints3[index3] = charSet.decodeChar(offset - sum);
                index3++;
            }
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, new String(codePoints3, 0, index3));

            int seed4 = ConstantSourceD.getCachedInt();
            // The first key is seed4 ^ 0x105d (0xffffefa2 is its complement); the second key comes
            // from a separate getCachedInt call XORed with 0x2abf.
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, CommandHelper.decodeString("", (short) ((~seed4 | 0xffffefa2) & (seed4 | 0x105d)), (short) (ConstantSourceD.getCachedInt() ^ 0x2abf)));

            int seed5 = StateRegisters.getCachedInt();
            // 0xffff9f0f complements 0x60f0, so key5 is seed5 ^ 0x60f0 as a short.
            short key5 = (short) ((~seed5 | 0xffff9f0f) & (seed5 | 0x60f0));
            int[] codePoints5 = new int[12];
            CharCursor charCursor5 = new CharCursor("");
            int index5 = 0;
            while (charCursor5.hasNext()) {
                int nextChar = charCursor5.nextChar();
                CharacterSet charSet = CharacterSet.forValue(nextChar);
                int offset = charSet.offsetOf(nextChar);
                short[] keys = KeyTable.keys;
                // Java binds + tighter than ^, so the subtracted amount is keys[i % keys.length] ^
                // (key5 + i). The modulus cycles through KeyTable.keys, which must be non-empty or
                // % throws ArithmeticException.
                codePoints5[index5] = charSet.decodeChar(offset - (keys[index5 % keys.length] ^ (key5 & index5) + (key5 | index5)));
                // Adds 1 to index5 by ripple carry, so index5 ends as the count of characters
                // written.
                int carry = 1;
                while (carry != 0) {
                    int partial = index5 ^ carry;
                    carry = (carry & index5) << 1;
                    index5 = partial;
                }
            }
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, new String(codePoints5, 0, index5));

            int seed6 = IntSourceC.getCachedInt();
            // With C = 0x2326, (~s | C) & (s | ~C) is ~(s ^ C), the complement of the XOR rather
            // than the XOR itself.
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, ArchiveScanner.decodeName("", (short) ((~seed6 | 0x2326) & (seed6 | 0xffffdcd9)), (short) (IntSourceC.getCachedInt() ^ 0xffffc5ca)));

            short key7 = (short) (MersenneTwister.nextInt() ^ 0x2ba4);
            int[] codePoints7 = new int[18];
            CharCursor charCursor7 = new CharCursor("");
            int index7 = 0;
            while (charCursor7.hasNext()) {
                int nextChar = charCursor7.nextChar();
                CharacterSet charSet = CharacterSet.forValue(nextChar);
                int offset = charSet.offsetOf(nextChar);
                // This is key7 ^ index7. The loop below adds offset into it and leaves offset at
                // zero, so decodeChar receives (key7 ^ index7) + offset; for key7 = 6, index 3 and
                // offset 10 that is 5 + 10 = 15.
                int sum = (key7 | index7) & (~key7 | ~index7);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                codePoints7[index7] = charSet.decodeChar(sum);
                int carry = 1;
                while (carry != 0) {
                    int partial = index7 ^ carry;
                    carry = (carry & index7) << 1;
                    index7 = partial;
                }
            }
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, new String(codePoints7, 0, index7));

            int seed8 = IntSourceC.getCachedInt();
            int seed8b = IntSourceC.getCachedInt();
            // ~s & ~C | C & s is the complement of s ^ 0x1a34 for the first key; the second key is
            // seed8b ^ 0x104a.
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, ReflectiveDispatcher.decodeValue("", (short) (~seed8 & ~0x1a34 | 0x1a34 & seed8), (short) ((~seed8b | 0x104a) & (seed8b | 0xffffefb5))));

            int seed9 = ConstantSourceD.getCachedInt();
            short key9 = (short) (~seed9 & 0x4836 | ~0x4836 & seed9);
            int seed9b = ConstantSourceD.getCachedInt();
            // factor9 is seed9b ^ 0x1f9b; the loop multiplies it by the position, so each
            // character is shifted by a different amount.
            short factor9 = (short) ((~seed9b | 0xffffe064) & (seed9b | 0x1f9b));
            int[] codePoints9 = new int[24];
            CharCursor charCursor9 = new CharCursor("");
            int index9 = 0;
            while (charCursor9.hasNext()) {
                int nextChar = charCursor9.nextChar();
                CharacterSet charSet = CharacterSet.forValue(nextChar);
                int offset = charSet.offsetOf(nextChar);
                short[] keys = KeyTable.keys;
                short tableKey = keys[index9 % keys.length];
                int doubled = key9 + key9;
                int product = index9 * factor9;
                // (a & b) + (a | b) is a + b; for key9 = 2, factor9 = 3 at index 4 it is 4 + 12 =
                // 16, which is XORed with the table key and then added to the offset, not
                // subtracted.
                int mixed = (doubled & product) + (doubled | product);
                codePoints9[index9] = charSet.decodeChar((~tableKey & mixed | ~mixed & tableKey) + offset);
                index9++;
            }
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, new String(codePoints9, 0, index9));

            int seed10 = ConstantSourceD.getCachedInt();
            // 0xffffd572 complements 0x2a8d, so the single key is seed10 ^ 0x2a8d.
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, DiagnosticHelper.decodeWithKey("", (short) ((~seed10 | 0xffffd572) & (seed10 | 0x2a8d))));

            int seed11 = RandomSource2.nextInt2();
            // The same identity makes this key seed11 ^ 0x6d18.
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, PayloadLoader.decodeLabel("", (short) ((~seed11 | 0xffff92e7) & (seed11 | 0x6d18))));

            int seed12 = IntSourceC.getCachedInt();
            // key12 is the complement of seed12 ^ 0x113e, truncated to a short.
            short key12 = (short) (~seed12 & ~0x113e | 0x113e & seed12);
            short factor12 = (short) (IntSourceC.getCachedInt() ^ 0xffffbfec);
            int[] codePoints12 = new int[28];
            CharCursor charCursor12 = new CharCursor("");
            int index12 = 0;
            while (charCursor12.hasNext()) {
                int nextChar = charCursor12.nextChar();
                CharacterSet charSet = CharacterSet.forValue(nextChar);
                int offset = charSet.offsetOf(nextChar);
                short[] keys = KeyTable.keys;
                short tableKey = keys[index12 % keys.length];
                int product = index12 * factor12;
                // mixed is index12*factor12 + key12, and decodeChar gets the offset minus
                // (tableKey ^ mixed).
                int mixed = (product & key12) + (product | key12);
                codePoints12[index12] = charSet.decodeChar(offset - (~tableKey & mixed | ~mixed & tableKey));
                // (i & 1) + (i | 1) equals i + 1: for i = 2 it is 0 + 3, and for i = 3 it is 1 +
                // 3.
                index12 = (index12 & 1) + (index12 | 1);
            }
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, new String(codePoints12, 0, index12));

            int seed13 = RandomSource.getCachedInt();
            // The key is seed13 ^ 0x4810, since 0xffffb7ef complements 0x4810.
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, TxStateHelper.decodeField("", (short) ((~seed13 | 0xffffb7ef) & (seed13 | 0x4810))));

            // getCount() presizes the list to the row count, so adding entities never grows the
            // backing array.
            ArrayList<SpikeEventEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Text columns turn SQL NULL into Java null without calling getString on a null
                // cell.
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // Read without a null check, so the entity always receives a primitive int.
                int intValue = query.getInt(columnIndexOrThrow3);
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                // The enclosing DAO's enum converter runs only for non-null text; a NULL cell
                // yields a null reason.
                SpikeReason spikeReason = query.isNull(columnIndexOrThrow5) ? null : SpikeEventDao_Impl._$$Nest$m__SpikeReason_stringToEnum(this.this$0, query.getString(columnIndexOrThrow5));
                String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                // Each CalculatedTime pairs a long column with an int flag column, and any
                // non-zero flag reads as true: 2 gives true, 0 gives false.
                CalculatedTime calculatedTime = new CalculatedTime(query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9) != 0);
                CalculatedTime calculatedTime2 = new CalculatedTime(query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0);
                CalculatedTime calculatedTime3 = new CalculatedTime(query.getLong(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13) != 0);
                // Argument order differs from column order (columns 1, 8/9, 2, 10/11, 3, 12/13, 4,
                // 5, 6). Swapping two arguments of the same type still compiles and quietly maps
                // the wrong fields.
                SpikeEventEntity spikeEventEntity = new SpikeEventEntity(string, calculatedTime, string2, calculatedTime2, intValue, calculatedTime3, string3, spikeReason, string4);
                // Column 7 is not a constructor argument; it is set afterwards through
                // setDatabaseRecordId.
                spikeEventEntity.setDatabaseRecordId(query.getInt(columnIndexOrThrow7));
                arrayList.add(spikeEventEntity);
            }
            return arrayList;
        } finally {
            // Both steps run whether the loop returns or throws; releasing returns the statement
            // to Room's pool.
            query.close();
            this.val$_statement.release();
        }
    }

    private Object dispatchInternal(int selector, Object... args) {
        // The selector is taken modulo ValueCache.getValue() ^ 0xdaf37513, and only a remainder of
        // exactly 328 goes on. Any other selector returns null before the database is touched and
        // leaves the statement unreleased. If the XOR yields zero, % throws ArithmeticException.
        if (selector % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
            return null;
        }
        // From here the body mirrors queryEntities: the same thirteen lookups and the same row
        // mapping, with a different key derivation for each column name.
        Cursor query = DBUtil.query(SpikeEventDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
        try {
            // Column names are decoded at runtime.
            int seed1 = SeedCounter.nextInt();
            int seed1b = SeedCounter.nextInt();
            // Both keys are complements of XORs: ~(seed1 ^ 0x4ca1) and ~(seed1b ^ 0x4f0b), taken
            // from successive SeedCounter.nextInt calls.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ArchiveScanner.decodeName("", (short) ((~seed1 | 0x4ca1) & (seed1 | 0xffffb35e)), (short) ((~seed1b | 0x4f0b) & (seed1b | 0xffffb0f4))));

            short key2 = (short) (RandomSource.getCachedInt() ^ 0x7cb3);
            int[] codePoints2 = new int[14];
            CharCursor charCursor2 = new CharCursor("");
            int index2 = 0;
            while (charCursor2.hasNext()) {
                int nextChar = charCursor2.nextChar();
                CharacterSet charSet = CharacterSet.forValue(nextChar);
                int offset = charSet.offsetOf(nextChar);
                // mixed is index2 ^ key2, added to the offset through (a & b) + (a | b); for key2
                // = 5 at index 1 with offset 20 that is 4 + 20 = 24.
                int mixed = ~index2 & key2 | ~key2 & index2;
                codePoints2[index2] = charSet.decodeChar((mixed & offset) + (offset | mixed));
                index2++;
            }
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, new String(codePoints2, 0, index2));

            int seed3 = RandomSource.getCachedInt();
            // 0xfffffc23 complements 0x3dc, so key3 is seed3 ^ 0x3dc; factor3 below is seed3b ^
            // 0x3a55.
            short key3 = (short) ((~seed3 | 0xfffffc23) & (seed3 | 0x3dc));
            int seed3b = RandomSource.getCachedInt();
            short factor3 = (short) (~seed3b & 0x3a55 | ~0x3a55 & seed3b);
            int[] codePoints3 = new int[11];
            CharCursor charCursor3 = new CharCursor("");
            int index3 = 0;
            while (charCursor3.hasNext()) {
                int nextChar = charCursor3.nextChar();
                CharacterSet charSet = CharacterSet.forValue(nextChar);
                int offset = charSet.offsetOf(nextChar);
                int product = index3 * factor3;
                // (~p | ~k) & (p | k) is p ^ k, so each position adds (index3*factor3 ^ key3) to
                // its offset.
                codePoints3[index3] = charSet.decodeChar(((~product | ~key3) & (product | key3)) + offset);
                index3 = (index3 | 1) + (index3 & 1);
            }
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, new String(codePoints3, 0, index3));

            int seed4 = IntSourceC.getCachedInt();
            // The first key is the complement of seed4 ^ 0x1dc4; the second is a new IntSourceC
            // draw XORed with 0xffffaa67.
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoderB2.decodeAux("", (short) (~seed4 & ~0x1dc4 | 0x1dc4 & seed4), (short) (IntSourceC.getCachedInt() ^ 0xffffaa67)));

            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, DiagnosticHelper.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0x3e4b)));

            int seed6 = StateRegisters.getCachedInt();
            // The single key is seed6 ^ 0x1b47.
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, PayloadLoader.decodeLabel("", (short) (~seed6 & 0x1b47 | ~0x1b47 & seed6)));

            short key7 = (short) (StateRegisters.getCachedInt() ^ 0x2194);
            int seed7 = StateRegisters.getCachedInt();
            short factor7 = (short) (~seed7 & 0x2b20 | ~0x2b20 & seed7);
            int[] codePoints7 = new int[18];
            CharCursor charCursor7 = new CharCursor("");
            int index7 = 0;
            while (charCursor7.hasNext()) {
                int nextChar = charCursor7.nextChar();
                CharacterSet charSet = CharacterSet.forValue(nextChar);
                int offset = charSet.offsetOf(nextChar);
                short[] keys = KeyTable.keys;
                short tableKey = keys[index7 % keys.length];
                // sum starts at index7*factor7 and the carry loop adds key7. On the next lines it
                // is XORed with the table key through (a | b) & (~a | ~b) and subtracted.
                int sum = index7 * factor7;
                int carry = key7;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints7[index7] = charSet.decodeChar(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                index7 = (index7 & 1) + (index7 | 1);
            }
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, new String(codePoints7, 0, index7));

            int seed8 = RandomSource2.nextInt2();
            short key8 = (short) (~seed8 & 0x6304 | ~0x6304 & seed8);
            int[] codePoints8 = new int[24];
            CharCursor charCursor8 = new CharCursor("");
            int index8 = 0;
            while (charCursor8.hasNext()) {
                int nextChar = charCursor8.nextChar();
                CharacterSet charSet = CharacterSet.forValue(nextChar);
                int offset = charSet.offsetOf(nextChar);
                // 2*key8 plus key8 gives 3*key8, the same at every position; index8 is then added
                // directly, so key8 = 2, index 3 and offset 7 give 6 + 3 + 7 = 16.
                int sum = key8 + key8;
                int carry = key8;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints8[index8] = charSet.decodeChar(sum + index8 + offset);
                // Advances index8 by one, using the same identity as the increments in
                // queryEntities.
                index8 = (index8 | 1) + (index8 & 1);
            }
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, new String(codePoints8, 0, index8));

            // The two keys come from separate nextInt2 draws XORed with different constants.
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, DiagnosticHelper.decodeTag("", (short) (RandomSource2.nextInt2() ^ 0x46f2), (short) (RandomSource2.nextInt2() ^ 0x492a)));

            int seed10 = RandomSource2.nextInt2();
            short key10 = (short) ((~seed10 | 0xffffcfb7) & (seed10 | 0x3048));
            int[] codePoints10 = new int[36];
            CharCursor charCursor10 = new CharCursor("");
            int index10 = 0;
            while (charCursor10.hasNext()) {
                int nextChar = charCursor10.nextChar();
                CharacterSet charSet = CharacterSet.forValue(nextChar);
                int offset = charSet.offsetOf(nextChar);
                // Ripple-carry sum of key10 and index10, which is then subtracted from the offset;
                // the buffer allows up to 36 characters.
                int carry = index10;
                int sum = key10;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints10[index10] = charSet.decodeChar(offset - sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = index10 ^ increment;
                    increment = (increment & index10) << 1;
                    index10 = partial;
                }
            }
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, new String(codePoints10, 0, index10));

            int seed11 = ConstantSourceD.getCachedInt();
            // The first key is seed11 ^ 0x63e8; the second is a new ConstantSourceD draw XORed
            // with 0x2449.
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, MethodNameDecoder.decodeMethod("", (short) ((~seed11 | 0xffff9c17) & (seed11 | 0x63e8)), (short) (ConstantSourceD.getCachedInt() ^ 0x2449)));

            short key12 = (short) (RandomSource2.nextInt2() ^ 0x652f);
            int[] codePoints12 = new int[28];
            CharCursor charCursor12 = new CharCursor("");
            int index12 = 0;
            while (charCursor12.hasNext()) {
                int nextChar = charCursor12.nextChar();
                CharacterSet charSet = CharacterSet.forValue(nextChar);
                // ~key12 & i | ~i & key12 is key12 ^ index12, subtracted from the offset.
                codePoints12[index12] = charSet.decodeChar(charSet.offsetOf(nextChar) - (~key12 & index12 | ~index12 & key12));
                int increment = 1;
                while (increment != 0) {
                    int partial = index12 ^ increment;
                    increment = (index12 & increment) << 1;
                    index12 = partial;
                }
            }
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, new String(codePoints12, 0, index12));

            // The single-key decoder variant, with key nextInt2() ^ 0x3629.
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, MethodNameDecoder.decodeMethodShort("", (short) (RandomSource2.nextInt2() ^ 0x3629)));

            ArrayList<SpikeEventEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                int intValue = query.getInt(columnIndexOrThrow3);
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                SpikeReason spikeReason = query.isNull(columnIndexOrThrow5) ? null : SpikeEventDao_Impl._$$Nest$m__SpikeReason_stringToEnum(this.this$0, query.getString(columnIndexOrThrow5));
                String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                // The column pairing matches queryEntities exactly, so a change to the entity's
                // layout must be made in both routines.
                CalculatedTime calculatedTime = new CalculatedTime(query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9) != 0);
                CalculatedTime calculatedTime2 = new CalculatedTime(query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0);
                CalculatedTime calculatedTime3 = new CalculatedTime(query.getLong(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13) != 0);
                SpikeEventEntity spikeEventEntity = new SpikeEventEntity(string, calculatedTime, string2, calculatedTime2, intValue, calculatedTime3, string3, spikeReason, string4);
                spikeEventEntity.setDatabaseRecordId(query.getInt(columnIndexOrThrow7));
                arrayList.add(spikeEventEntity);
            }
            return arrayList;
        } finally {
            // The same cleanup as queryEntities: the cursor is closed and the statement released
            // even when a lookup or row read throws.
            query.close();
            this.val$_statement.release();
        }
    }

    /**
     * Forwards selector and args unchanged, so the same remainder-328 gate applies and any other
     * selector gets null.
     */
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
