/*
 * Runs a prepared Room query and turns its first result row into a PenSettingsEntity, or yields
 * null when the query returns no rows. call(), callEntity() and dispatch() all pass a selector to
 * the private execute method. Execute picks one of two read paths from that selector's remainder
 * against a runtime value, and returns null without touching the database for any other remainder.
 * Each path opens a cursor through the owning DAO's database, resolves twenty column indices from
 * names built at runtime, and reads one row. It converts the manufacturer and insulin-type columns
 * through the DAO's helpers. On every path that opened a cursor, the cursor is closed and the
 * shared statement released, whether the path returns or throws.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity;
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
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.SplitRandom;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

/**
 * Pairs the owning DAO with the query it must run, so the work can happen later in call(). The raw
 * Callable type makes call() return Object, so callers that want an entity cast it or use
 * callEntity().
 */
public class PenSettingsDao_Impl$13 implements Callable {
    /**
     * Owning DAO; execute reaches its database, its manufacturer conversion and its Room type
     * converter through the nested accessor methods on this reference.
     */
    public final PenSettingsDao_Impl this$0;
    /**
     * Prepared query run by both read paths; every path that opens a cursor on it also calls
     * release() on it before leaving execute.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Typed entry point: runs execute with its own fixed selector and casts the result, so a null
     * from an empty result or an unhandled remainder passes through the cast unchanged.
     */
    @Nullable
    public PenSettingsEntity callEntity() {
        return (PenSettingsEntity) execute(106415);
    }

    /**
     * Callable entry point with a different selector from callEntity; which read path runs, if
     * any, depends only on how this selector reduces against the runtime divisor in execute.
     */
    @Override
    @Nullable
    public Object call() {
        return execute(242178);
    }

    /**
     * Forwards a caller-chosen selector straight to execute, so the caller decides the branch; any
     * selector whose remainder is neither 1 nor 328 yields null.
     */
    public Object dispatch(int i, Object... objArr) {
        return execute(i, objArr);
    }

    /**
     * Stores both references exactly as passed, with no null checks; a null DAO or statement
     * surfaces only once execute reaches the query.
     */
    public PenSettingsDao_Impl$13(PenSettingsDao_Impl penSettingsDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = penSettingsDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    // Selector-based dispatch: decodes the column names at runtime and maps the first row to an entity.
    private Object execute(int selector, Object... args) {
        // One try wraps the whole body, including the modulus, so any failure leaves through
        // sneakyThrow without execute declaring checked exceptions.
        try {
            // The branch is the selector modulo the runtime value XORed with a fixed mask. Java's
            // % keeps the selector's sign, so only a non-negative selector can reach 1 or 328, and
            // a divisor of zero throws ArithmeticException.
            int branch = selector % (ValueCache.getValue() ^ 0xdaf37513);
            // Write position shared by the name8 builder on the 328 path; it starts at zero, is
            // advanced only in that loop, and ends equal to that name's length.
            int tableIndex = 0;
            Cursor cursor;
            PenSettingsEntity entity;
            // Labelled blocks route the exits. Breaking rowRead keeps the mapped entity, while
            // breaking noRow or noFirstRow falls to the null assignment below. Both then share the
            // single close, release and return at the end.
            rowRead: {
                noRow: {
                    // Remainder 1 runs the code after this block and only 328 enters it; every
                    // other remainder returns here before any query is issued, so there is nothing
                    // to close or release.
                    if (branch != 1) {
                        if (branch != 328) {
                            return null;
                        }
                        // Runs the statement on the DAO's database without copying the cursor and
                        // with no cancellation signal; from this point the cursor must be closed
                        // on every exit.
                        cursor = DBUtil.query(PenSettingsDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
                        // The mask pair below is complementary, so each bit of raw0 is kept where
                        // 0xffff907a has a one and flipped where it has a zero; cut to a short,
                        // the key is raw0 XOR 0x6f85.
                        int raw0 = MersenneTwister.nextInt();
                        String name0 = KeyTable.decode("", (short) ((~raw0 | 0xffff907a) & (raw0 | 0x6f85)));
                        int column0;
                        Throwable error;
                        try {
                            // getColumnIndexOrThrow throws IllegalArgumentException when the
                            // cursor lacks the column. This lookup sits outside the failed block,
                            // so its own handler must close and release before rethrowing.
                            column0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);
                        } catch (Throwable thrown) {
                            error = thrown;
                            // Closing before releasing matches every other exit; dropping either
                            // call would leave the cursor open or the statement held when a column
                            // is missing.
                            cursor.close();
                            val$_statement.release();
                            throw error;
                        }
                        // Two separate reads of ReflectiveDispatcher.getSeed feed the two keys:
                        // one is XORed with 0x106a, and the other with 0x5434, since ~r & M | ~M &
                        // r equals r XOR M.
                        short keyA1 = (short) (ReflectiveDispatcher.getSeed() ^ 0x106a);
                        int raw1 = ReflectiveDispatcher.getSeed();
                        String name1 = MethodNameDecoder.decodeMethod("", keyA1, (short) (~raw1 & 0x5434 | ~0x5434 & raw1));
                        int column1;
                        try {
                            column1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
                        } catch (Throwable thrown) {
                            error = thrown;
                            cursor.close();
                            val$_statement.release();
                            throw error;
                        }
                        // Single-key helper; its key is the cached RandomSource value XOR 0x7636,
                        // cut to a short before the call.
                        String name2 = CipherUtils.decryptText("", (short) (RandomSource.getCachedInt() ^ 0x7636));
                        int column2;
                        try {
                            column2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
                        } catch (Throwable thrown) {
                            error = thrown;
                            cursor.close();
                            val$_statement.release();
                            throw error;
                        }
                        int raw3 = ValueCache.getValue();
                        // The complementary masks make key3 equal to raw3 XOR 0x727 in its low 16
                        // bits: bits are flipped where 0x727 has ones and kept elsewhere.
                        short key3 = (short) ((~raw3 | 0xfffff8d8) & (raw3 | 0x727));
                        // Fixed buffer of 23 code points; the loop writes one slot per character
                        // read, so the literal has to yield no more than 23 characters for the
                        // writes to stay in range.
                        int[] codes3 = new int[23];
                        StringCursor reader3 = new StringCursor("");
                        int length3 = 0;
                        // Walks the literal one character at a time; each character is placed in
                        // its CharacterSet, shifted by a key-and-position amount, and mapped back
                        // by the same set.
                        while (reader3.hasNext()) {
                            int next = reader3.nextChar();
                            CharacterSet charset = CharacterSet.forValue(next);
                            int offset = charset.offsetOf(next);
                            // This loop computes key3 + length3 without +: XOR adds without
                            // carries, and AND shifted left gathers the carries until none remain.
                            // For 5 + 3 it steps 6 carry 2, 4 carry 4, 0 carry 8, then 8 carry 0.
                            int sum = key3;
                            int carry = length3;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int total;
                            // Adds the character's offset to that sum with the same carry step, so
                            // total is key3 + position + offset. total is assigned before the
                            // test, so an offset of zero still leaves total equal to the sum.
                            while (true) {
                                total = sum;
                                if (offset == 0) {
                                    break;
                                }
                                sum = total ^ offset;
                                offset = (offset & total) << 1;
                            }
                            // encodeChar maps the shifted total back into the same character set
                            // the input character came from.
                            codes3[length3] = charset.encodeChar(total);
                            // (n | 1) + (n & 1) equals n + 1: n = 2 gives 3 + 0 and n = 3 gives 3
                            // + 1, so this only advances the position.
                            length3 = (length3 | 1) + (length3 & 1);
                        }
                        // Only the filled prefix becomes the name, so unused buffer slots never
                        // reach the column lookup.
                        String name3 = new String(codes3, 0, length3);
                        // A failing lookup from column3 onward breaks to the end of this block,
                        // where one shared close, release and rethrow replaces a separate handler
                        // per lookup.
                        failed: {
                            int column3;
                            try {
                                column3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int raw4 = ValueCache.getValue();
                            // keyA4 is raw4 XOR 0x34a1, and keyB4 comes from a second ValueCache
                            // read XORed with 0x1f0f; the two reads happen in this order.
                            short keyA4 = (short) (~raw4 & 0x34a1 | ~0x34a1 & raw4);
                            short keyB4 = (short) (ValueCache.getValue() ^ 0x1f0f);
                            int[] codes4 = new int[23];
                            StringCursor reader4 = new StringCursor("");
                            int length4 = 0;
                            while (reader4.hasNext()) {
                                int next = reader4.nextChar();
                                CharacterSet charset = CharacterSet.forValue(next);
                                // (a & n) + (a | n) equals a + n, so each character moves by keyA4
                                // + position + offset - keyB4. With keyA4 10, position 2, offset 7
                                // and keyB4 4 the value passed to encodeChar is 15.
                                codes4[length4] = charset.encodeChar((keyA4 & length4) + (keyA4 | length4) + charset.offsetOf(next) - keyB4);
                                length4 = (length4 | 1) + (length4 & 1);
                            }
                            String name4 = new String(codes4, 0, length4);
                            int column4;
                            try {
                                column4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int raw5 = SeedTable.getCachedInt();
                            // Cut to a short, the complementary masks leave key5 equal to raw5 XOR
                            // 0x748b.
                            short key5 = (short) ((~raw5 | 0xffff8b74) & (raw5 | 0x748b));
                            int[] codes5 = new int[23];
                            StringCursor reader5 = new StringCursor("");
                            int length5 = 0;
                            while (reader5.hasNext()) {
                                int next = reader5.nextChar();
                                CharacterSet charset = CharacterSet.forValue(next);
                                int offset = charset.offsetOf(next);
                                // carry and sum both start at key5, so this loop adds the key to
                                // itself and leaves twice key5 in sum.
                                int carry = key5;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // The subtracted amount is twice the key plus the key plus the
                                // position, so three times key5 plus the position. With key 2,
                                // position 1 and offset 20 the result is 20 - 7 = 13.
                                codes5[length5] = charset.encodeChar(offset - (sum + key5 + length5));
                                length5 = (length5 | 1) + (length5 & 1);
                            }
                            String name5 = new String(codes5, 0, length5);
                            int column5;
                            try {
                                column5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int raw6 = ValueCache.getValue();
                            // The key is raw6 XOR 0x69ec: the masks 0xffff9613 and 0x69ec are
                            // complements in the low 16 bits.
                            String name6 = KeyTable.decodeShifted("",
                                    (short) ((~raw6 | 0xffff9613) & (raw6 | 0x69ec)));
                            int column6;
                            try {
                                column6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int raw7 = SplitRandom.nextInt();
                            // Java evaluates these arguments left to right, so the first
                            // SplitRandom read feeds the first key (raw7 XOR 0xfe19 as a short)
                            // and the second read feeds the other (XOR 0xb96f). Swapping them
                            // would change both keys whenever successive reads differ.
                            String name7 = CommandHelper.decode("",
                                    (short) ((~raw7 | 0x1e6) & (raw7 | 0xfffffe19)), (short) (SplitRandom.nextInt() ^ 0xffffb96f));
                            int column7;
                            try {
                                column7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The key is the secure-source value XOR the mask, cut to a short;
                            // only its low 16 bits survive.
                            short key8 = (short) (EntropySource.nextSecureInt() ^ 0xffffa62e);
                            int[] codes8 = new int[17];
                            StringCursor reader8 = new StringCursor("");
                            while (reader8.hasNext()) {
                                int next = reader8.nextChar();
                                CharacterSet charset = CharacterSet.forValue(next);
                                int offset = charset.offsetOf(next);
                                // Reads the shared KeyTable.table each pass; the index wraps with
                                // % table.length, so names longer than the table reuse its entries
                                // from the start.
                                short[] table = KeyTable.table;
                                // + binds tighter than ^, so each character moves down by the
                                // table entry XOR (key8 + position). At position 0 that is the
                                // first table entry XOR key8.
                                codes8[tableIndex] = charset.encodeChar(offset - (table[tableIndex % table.length] ^ key8 + tableIndex));
                                // (n & 1) + (n | 1) equals n + 1, advancing the method-wide
                                // tableIndex that also serves as this name's length.
                                tableIndex = (tableIndex & 1) + (tableIndex | 1);
                            }
                            String name8 = new String(codes8, 0, tableIndex);
                            int column8;
                            try {
                                column8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int rawA9 = SeedTable.getCachedInt();
                            int rawB9 = SeedTable.getCachedInt();
                            // Both keys come from separate SeedTable reads: the first XORed with
                            // 0x4627 and the second with 0x4403, in argument order.
                            String name9 = ArchiveScanner.decode("",
                                    (short) ((~rawA9 | 0xffffb9d8) & (rawA9 | 0x4627)),
                                    (short) ((~rawB9 | 0xffffbbfc) & (rawB9 | 0x4403)));
                            int column9;
                            try {
                                column9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // key10 is a seed read XOR 0x77ff, cut to a short.
                            short key10 = (short) (ReflectiveDispatcher.getSeed() ^ 0x77ff);
                            int[] codes10 = new int[19];
                            StringCursor reader10 = new StringCursor("");
                            int length10 = 0;
                            while (reader10.hasNext()) {
                                int next = reader10.nextChar();
                                CharacterSet charset = CharacterSet.forValue(next);
                                int offset = charset.offsetOf(next);
                                // ~k & n | ~n & k is key10 XOR position, not a sum; the loop then
                                // adds the offset with carries. Key 6 at position 3 gives base 5,
                                // and offset 4 gives 9.
                                int sum = ~key10 & length10 | ~length10 & key10;
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = partial;
                                }
                                codes10[length10] = charset.encodeChar(sum);
                                // Adds 1 to length10 by the carry step: from 3 it goes 3^1 = 2
                                // carry 2, 2^2 = 0 carry 4, then 0^4 = 4 carry 0, giving 4.
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = length10 ^ carry;
                                    carry = (carry & length10) << 1;
                                    length10 = partial;
                                }
                            }
                            String name10 = new String(codes10, 0, length10);
                            int column10;
                            try {
                                column10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int rawA11 = EntropySource.nextSecureInt();
                            // keyA11 is rawA11 XOR 0xa7f5 and keyB11 is rawB11 XOR 0x93de, each
                            // taken from its own secure-source read.
                            short keyA11 = (short) ((~rawA11 | 0x580a) & (rawA11 | 0xffffa7f5));
                            int rawB11 = EntropySource.nextSecureInt();
                            short keyB11 = (short) (~rawB11 & ~0x6c21 | 0x6c21 & rawB11);
                            int[] codes11 = new int[22];
                            StringCursor reader11 = new StringCursor("");
                            int length11 = 0;
                            while (reader11.hasNext()) {
                                int next = reader11.nextChar();
                                CharacterSet charset = CharacterSet.forValue(next);
                                int offset = charset.offsetOf(next);
                                // product is the position times keyB11. The next line XORs it with
                                // keyA11 and adds the offset, so at position 0 the character moves
                                // by keyA11 alone.
                                int product = length11 * keyB11;
                                codes11[length11] = charset.encodeChar((~product & keyA11 | ~keyA11 & product) + offset);
                                length11++;
                            }
                            String name11 = new String(codes11, 0, length11);
                            int column11;
                            try {
                                column11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int raw12 = RandomSource.getCachedInt();
                            // Two RandomSource reads feed the two keys, XORed with 0x3c47 and
                            // 0x68bf respectively, evaluated left to right.
                            String name12 = EnvironmentChecker.decode("",
                                    (short) (~raw12 & 0x3c47 | ~0x3c47 & raw12), (short) (RandomSource.getCachedInt() ^ 0x68bf));
                            int column12;
                            try {
                                column12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int raw13 = SplitRandom.nextInt();
                            // Single key: raw13 XOR 0xbf70 once cut to a short, from the
                            // complementary mask pair.
                            String name13 = DiagnosticHelper.decode("",
                                    (short) ((~raw13 | 0x408f) & (raw13 | 0xffffbf70)));
                            int column13;
                            try {
                                column13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // Single key from one MersenneTwister read XORed with 0x3dc2.
                            String name14 = PayloadLoader.decode("",
                                    (short) (MersenneTwister.nextInt() ^ 0x3dc2));
                            int column14;
                            try {
                                column14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int rawA15 = SplitRandom.nextInt();
                            int rawB15 = SplitRandom.nextInt();
                            // The first key is rawA15 XOR 0xbdb3. The second, ~r & ~M | M & r, is
                            // the complement of r XOR M, which equals rawB15 XOR 0xec64.
                            String name15 = CryptoUtils.decode("",
                                    (short) ((~rawA15 | 0x424c) & (rawA15 | 0xffffbdb3)),
                                    (short) (~rawB15 & ~0x139b | 0x139b & rawB15));
                            int column15;
                            try {
                                column15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int raw16 = StateRegisters.computeSeed();
                            // key16 is raw16 XOR 0x3d0.
                            short key16 = (short) (~raw16 & 0x3d0 | ~0x3d0 & raw16);
                            // This buffer is larger than the others, 34 slots, and bounds how many
                            // characters this name can take.
                            int[] codes16 = new int[34];
                            StringCursor reader16 = new StringCursor("");
                            int length16 = 0;
                            while (reader16.hasNext()) {
                                int next = reader16.nextChar();
                                CharacterSet charset = CharacterSet.forValue(next);
                                int offset = charset.offsetOf(next);
                                // The first loop doubles key16, and the second adds key16 again.
                                // The line below adds the position and offset, so each character
                                // moves up by three times the key plus its position: key 1 at
                                // position 2 with offset 5 gives 10.
                                int carry = key16;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int addend = key16;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                codes16[length16] = charset.encodeChar((sum & length16) + (sum | length16) + offset);
                                length16 = (length16 | 1) + (length16 & 1);
                            }
                            String name16 = new String(codes16, 0, length16);
                            int column16;
                            try {
                                column16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int rawA17 = RandomSource.getCachedInt();
                            int rawB17 = RandomSource.getCachedInt();
                            // Two RandomSource reads give keys rawA17 XOR 0x29c7 and rawB17 XOR
                            // 0x1bb9, passed in that order.
                            String name17 = DiagnosticHelper.decodeWithKeys("",
                                    (short) ((~rawA17 | 0xffffd638) & (rawA17 | 0x29c7)),
                                    (short) (~rawB17 & 0x1bb9 | ~0x1bb9 & rawB17));
                            int column17;
                            try {
                                column17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int raw18 = ReflectiveDispatcher.getSeed();
                            // The key is raw18 XOR 0x1376, from a single seed read.
                            String name18 = KeyTable.decode("", (short) (~raw18 & 0x1376 | ~0x1376 & raw18));
                            int column18;
                            try {
                                column18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int rawA19 = StateRegisters.computeSeed();
                            int rawB19 = StateRegisters.computeSeed();
                            // (r | M) & (~r | ~M) flips r where M has ones, so the keys are rawA19
                            // XOR 0x1912 and rawB19 XOR 0x7b04.
                            String name19 = MethodNameDecoder.decodeMethod("",
                                    (short) ((rawA19 | 0x1912) & (~rawA19 | 0xffffe6ed)),
                                    (short) ((rawB19 | 0x7b04) & (~rawB19 | 0xffff84fb)));
                            // The last lookup shares a try with the row mapping, so a failure
                            // while reading or converting the row takes the same close, release
                            // and rethrow as a missing column.
                            try {
                                int column19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
                                // moveToFirst returns false on an empty result; only the first row
                                // is mapped, and any further rows are ignored.
                                if (cursor.moveToFirst()) {
                                    // Nullable text columns test isNull first, so SQL NULL maps
                                    // explicitly to a Java null field.
                                    String value0 = cursor.isNull(column0) ? null
                                            : cursor.getString(column0);
                                    String value1 = cursor.isNull(column1) ? null
                                            : cursor.getString(column1);
                                    String value2 = cursor.isNull(column2) ? null
                                            : cursor.getString(column2);
                                    String value3 = cursor.isNull(column3) ? null
                                            : cursor.getString(column3);
                                    String value4 = cursor.isNull(column4) ? null
                                            : cursor.getString(column4);
                                    String value5 = cursor.isNull(column5) ? null
                                            : cursor.getString(column5);
                                    // The manufacturer column is read with no null check and
                                    // handed straight to the DAO's string-to-enum helper, which
                                    // decides what any stored text, including NULL, becomes.
                                    PenManufacturer manufacturer = PenSettingsDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                                            cursor.getString(column6));
                                    String value7 = cursor.isNull(column7) ? null
                                            : cursor.getString(column7);
                                    String value8 = cursor.isNull(column8) ? null
                                            : cursor.getString(column8);
                                    // Stored as an integer. SQL NULL stays null, 0 becomes false
                                    // and any other value becomes true, so a stored 2 maps to
                                    // true.
                                    Integer rawValue9;
                                    if (cursor.isNull(column9)) {
                                        rawValue9 = null;
                                    } else {
                                        rawValue9 = cursor.getInt(column9);
                                    }
                                    Boolean value9 = rawValue9 == null ? null : Boolean.valueOf(rawValue9.intValue() != 0);
                                    // Nullable numeric columns are boxed only when present, so the
                                    // entity sees null rather than a zero default.
                                    Double value10 = cursor.isNull(column10) ? null
                                            : Double.valueOf(cursor.getDouble(column10));
                                    Integer value11 = cursor.isNull(column11) ? null
                                            : Integer.valueOf(cursor.getInt(column11));
                                    String value12 = cursor.isNull(column12) ? null
                                            : cursor.getString(column12);
                                    // Columns 13, 14 and 16 are read as primitives without an
                                    // isNull test; 14 and 16 use the same non-zero-is-true rule as
                                    // column 9.
                                    long value13 = cursor.getLong(column13);
                                    boolean value14 = cursor.getInt(column14) != 0;
                                    Long value15 = cursor.isNull(column15) ? null
                                            : Long.valueOf(cursor.getLong(column15));
                                    boolean value16 = cursor.getInt(column16) != 0;
                                    String value17 = cursor.isNull(column17) ? null
                                            : cursor.getString(column17);
                                    String value18 = cursor.isNull(column18) ? null
                                            : cursor.getString(column18);
                                    // The insulin-type code, or null for SQL NULL, goes through
                                    // the DAO's Room type converter, which decides what null or an
                                    // unknown code becomes.
                                    Integer rawType = cursor.isNull(column19) ? null
                                            : Integer.valueOf(cursor.getInt(column19));
                                    InsulinActionType type = PenSettingsDao_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toInsulinType(rawType);
                                    // Arguments are positional in column order 0 to 19, so
                                    // reordering a lookup or an argument shifts values into the
                                    // wrong entity fields without any error.
                                    entity = new PenSettingsEntity(value0, value1, value2, value3, value4, value5, manufacturer, value7, value8,
                                            value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, type);
                                    // A mapped row leaves through rowRead, skipping the null
                                    // assignment but still reaching the shared close and release.
                                    break rowRead;
                                }
                                // Empty result: jumps past the error handler so entity is set to
                                // null.
                                break noRow;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        // Reached only after a failed lookup or mapping; the cursor is closed and
                        // the statement released before the original throwable propagates.
                        cursor.close();
                        val$_statement.release();
                        throw error;
                    }
                    // Remainder 1 path: same query, same twenty-column mapping and same cleanup
                    // rules, but each column name is built with other helpers and keys.
                    cursor = DBUtil.query(PenSettingsDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
                    int raw0 = EntropySource.nextSecureInt();
                    // ~r & ~M | M & r is the complement of r XOR M, so key0 is raw0 XOR 0x8db1 in
                    // its low 16 bits.
                    short key0 = (short) (~raw0 & ~0x724e | 0x724e & raw0);
                    int[] codes0 = new int[9];
                    StringCursor reader0 = new StringCursor("");
                    int length0 = 0;
                    while (reader0.hasNext()) {
                        int next = reader0.nextChar();
                        CharacterSet charset = CharacterSet.forValue(next);
                        int offset = charset.offsetOf(next);
                        // doubled is twice key0, and (d & k) + (d | k) adds key0 again, giving
                        // three times the key. Each character then moves up by that plus its
                        // position: key 4 at position 1 with offset 3 gives 16.
                        int doubled = key0 + key0;
                        int shift = (doubled & key0) + (doubled | key0);
                        codes0[length0] = charset.encodeChar((shift & length0) + (shift | length0) + offset);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length0 ^ carry;
                            carry = (carry & length0) << 1;
                            length0 = partial;
                        }
                    }
                    String name0 = new String(codes0, 0, length0);
                    int column0;
                    Throwable error;
                    try {
                        column0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);
                    } catch (Throwable thrown) {
                        error = thrown;
                        cursor.close();
                        val$_statement.release();
                        throw error;
                    }
                    int rawA1 = EntropySource.nextSecureInt();
                    // Two secure-source reads give keyA1 = rawA1 XOR 0xbd21 and keyB1 = rawB1 XOR
                    // 0xdd41.
                    short keyA1 = (short) ((~rawA1 | 0x42de) & (rawA1 | 0xffffbd21));
                    int rawB1 = EntropySource.nextSecureInt();
                    short keyB1 = (short) ((~rawB1 | 0x22be) & (rawB1 | 0xffffdd41));
                    int[] codes1 = new int[8];
                    StringCursor reader1 = new StringCursor("");
                    int length1 = 0;
                    while (reader1.hasNext()) {
                        int next = reader1.nextChar();
                        CharacterSet charset = CharacterSet.forValue(next);
                        int offset = charset.offsetOf(next);
                        // sum becomes keyA1 + position by the carry loop, and each character then
                        // moves down by sum and keyB1. keyA1 3, position 2, keyB1 1 and offset 10
                        // give 4.
                        int sum = keyA1;
                        int carry = length1;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (carry & sum) << 1;
                            sum = partial;
                        }
                        codes1[length1] = charset.encodeChar(offset - sum - keyB1);
                        length1++;
                    }
                    String name1 = new String(codes1, 0, length1);
                    // noFirstRow and readFailed play the same roles here as noRow and failed do on
                    // the 328 path.
                    noFirstRow: {
                        readFailed: {
                            int column1;
                            try {
                                column1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            int raw2 = SplitRandom.nextInt();
                            // The key is raw2 XOR 0xf9d7, the complement form of XOR with 0x628.
                            String name2 = KeyTable.decode("", (short) (~raw2 & ~0x628 | 0x628 & raw2));
                            int column2;
                            try {
                                column2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            int rawA3 = ValueCache.getValue();
                            // keyA3 is rawA3 XOR 0x3cd5 and keyB3 is rawB3 XOR 0x18bd; the two
                            // ValueCache reads happen in this order.
                            short keyA3 = (short) (~rawA3 & 0x3cd5 | ~0x3cd5 & rawA3);
                            int rawB3 = ValueCache.getValue();
                            short keyB3 = (short) ((~rawB3 | 0xffffe742) & (rawB3 | 0x18bd));
                            int[] codes3 = new int[23];
                            StringCursor reader3 = new StringCursor("");
                            int length3 = 0;
                            while (reader3.hasNext()) {
                                int next = reader3.nextChar();
                                CharacterSet charset = CharacterSet.forValue(next);
                                // * binds tighter than ^, so each character moves down by
                                // (position times keyB3) XOR keyA3; at position 0 that is keyA3
                                // alone.
                                codes3[length3] = charset.encodeChar(charset.offsetOf(next) - (length3 * keyB3 ^ keyA3));
                                length3++;
                            }
                            String name3 = new String(codes3, 0, length3);
                            int column3;
                            try {
                                column3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            // Single key: one SplitRandom read XORed with the mask, keeping the
                            // low 16 bits 0x8d45 of the mask.
                            String name4 = CipherUtils.decryptText("",
                                    (short) (SplitRandom.nextInt() ^ 0xffff8d45));
                            int column4;
                            try {
                                column4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            short key5 = (short) (SeedTable.getCachedInt() ^ 0x2581);
                            int[] codes5 = new int[23];
                            StringCursor reader5 = new StringCursor("");
                            int length5 = 0;
                            while (reader5.hasNext()) {
                                int next = reader5.nextChar();
                                CharacterSet charset = CharacterSet.forValue(next);
                                // Plain addition here: each character moves up by key5 plus its
                                // position, and the carry loop below advances the position by one.
                                codes5[length5] = charset.encodeChar(key5 + length5 + charset.offsetOf(next));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = length5 ^ carry;
                                    carry = (carry & length5) << 1;
                                    length5 = partial;
                                }
                            }
                            String name5 = new String(codes5, 0, length5);
                            int column5;
                            try {
                                column5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            int rawA6 = EntropySource.nextSecureInt();
                            int rawB6 = EntropySource.nextSecureInt();
                            // Both keys use the complement-of-XOR form: rawA6 XOR 0xd601 and rawB6
                            // XOR 0xa816.
                            String name6 = ContextLocator.decode("",
                                    (short) (~rawA6 & ~0x29fe | 0x29fe & rawA6), (short) (~rawB6 & ~0x57e9 | 0x57e9 & rawB6));
                            int column6;
                            try {
                                column6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            int raw7 = ReflectiveDispatcher.getSeed();
                            // The complementary masks make key7 equal to raw7 XOR 0x2ff7.
                            short key7 = (short) ((~raw7 | 0xffffd008) & (raw7 | 0x2ff7));
                            int[] codes7 = new int[12];
                            StringCursor reader7 = new StringCursor("");
                            int length7 = 0;
                            while (reader7.hasNext()) {
                                int next = reader7.nextChar();
                                CharacterSet charset = CharacterSet.forValue(next);
                                int offset = charset.offsetOf(next);
                                // This loop doubles key7, and shift adds key7 again. (s & n) + (s
                                // | n) then adds the position, so each character moves down by
                                // three times the key plus its position.
                                int carry = key7;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int shift = sum + key7;
                                codes7[length7] = charset.encodeChar(offset - ((shift & length7) + (shift | length7)));
                                length7++;
                            }
                            String name7 = new String(codes7, 0, length7);
                            int column7;
                            try {
                                column7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            // Single key from a SplitRandom read; only the mask's low 16 bits,
                            // 0xff25, affect the short.
                            String name8 = KeyTable.decodeShifted("",
                                    (short) (SplitRandom.nextInt() ^ 0xffffff25));
                            int column8;
                            try {
                                column8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            // keyA9 is one ValueCache read XOR 0x2ebf, and the second read gives
                            // raw9 XOR 0x1181.
                            short keyA9 = (short) (ValueCache.getValue() ^ 0x2ebf);
                            int raw9 = ValueCache.getValue();
                            String name9 = CommandHelper.decode("", keyA9,
                                    (short) ((~raw9 | 0xffffee7e) & (raw9 | 0x1181)));
                            int column9;
                            try {
                                column9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            int raw10 = MersenneTwister.nextInt();
                            // The key is raw10 XOR 0x2fc5, by the same complementary-mask rule.
                            String name10 = CryptoUtils.decodeSingle("",
                                    (short) ((~raw10 | 0xffffd03a) & (raw10 | 0x2fc5)));
                            int column10;
                            try {
                                column10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            int raw11 = EntropySource.nextSecureInt();
                            // The first key is raw11 XOR 0xccc5; the second comes from a further
                            // secure read XORed with 0x96c8, evaluated after the first.
                            String name11 = ArchiveScanner.decode("",
                                    (short) (~raw11 & ~0x333a | 0x333a & raw11), (short) (EntropySource.nextSecureInt() ^ 0xffff96c8));
                            int column11;
                            try {
                                column11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            int raw12 = MersenneTwister.nextInt();
                            // key12 is raw12 XOR 0x33a9.
                            short key12 = (short) ((~raw12 | 0xffffcc56) & (raw12 | 0x33a9));
                            int[] codes12 = new int[23];
                            StringCursor reader12 = new StringCursor("");
                            int length12 = 0;
                            while (reader12.hasNext()) {
                                int next = reader12.nextChar();
                                CharacterSet charset = CharacterSet.forValue(next);
                                int offset = charset.offsetOf(next);
                                // mixed is key12 XOR position, and (m & o) + (m | o) adds the
                                // offset: key 5 at position 2 gives 7, and offset 1 makes 8.
                                int mixed = ~key12 & length12 | ~length12 & key12;
                                codes12[length12] = charset.encodeChar((mixed & offset) + (mixed | offset));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = length12 ^ carry;
                                    carry = (carry & length12) << 1;
                                    length12 = partial;
                                }
                            }
                            String name12 = new String(codes12, 0, length12);
                            int column12;
                            try {
                                column12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            // Two StateRegisters reads, XORed with 0x408a and 0x36c9, are taken
                            // left to right into the two key slots.
                            String name13 = RandomSource2.decode("",
                                    (short) (StateRegisters.computeSeed() ^ 0x408a), (short) (StateRegisters.computeSeed() ^ 0x36c9));
                            int column13;
                            try {
                                column13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            int raw14 = MersenneTwister.nextInt();
                            // Keys are raw14 XOR 0x4670 and a second MersenneTwister read XOR
                            // 0x2c50.
                            String name14 = EnvironmentChecker.decode("",
                                    (short) (~raw14 & 0x4670 | ~0x4670 & raw14), (short) (MersenneTwister.nextInt() ^ 0x2c50));
                            int column14;
                            try {
                                column14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            // Single key: a MersenneTwister read XORed with 0x4ed3.
                            String name15 = DiagnosticHelper.decode("", (short) (MersenneTwister.nextInt() ^ 0x4ed3));
                            int column15;
                            try {
                                column15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            int raw16 = SplitRandom.nextInt();
                            // M & r | ~r & ~M is the complement of r XOR M, so the key is raw16
                            // XOR 0xa765.
                            String name16 = PayloadLoader.decode("",
                                    (short) (0x589a & raw16 | ~raw16 & ~0x589a));
                            int column16;
                            try {
                                column16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            int rawA17 = ReflectiveDispatcher.getSeed();
                            int rawB17 = ReflectiveDispatcher.getSeed();
                            // (r | M) & (~r | ~M) is r XOR M, so the keys are rawA17 XOR 0x790e
                            // and rawB17 XOR 0x4e63.
                            String name17 = CryptoUtils.decode("",
                                    (short) ((rawA17 | 0x790e) & (~rawA17 | 0xffff86f1)),
                                    (short) ((rawB17 | 0x4e63) & (~rawB17 | 0xffffb19c)));
                            int column17;
                            try {
                                column17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            // Single key: a SeedTable read XORed with 0x3ae.
                            String name18 = TxStateHelper.decode("", (short) (SeedTable.getCachedInt() ^ 0x3ae));
                            int column18;
                            try {
                                column18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break readFailed;
                            }
                            int rawA19 = StateRegisters.computeSeed();
                            int rawB19 = StateRegisters.computeSeed();
                            // ~M & r | ~r & M is r XOR M, giving keys rawA19 XOR 0x64bb and rawB19
                            // XOR 0x4afe.
                            String name19 = DiagnosticHelper.decodeWithKeys("", (short) (~0x64bb & rawA19 | ~rawA19 & 0x64bb),
                                    (short) (~0x4afe & rawB19 | ~rawB19 & 0x4afe));
                            // As on the other path, the last lookup and the row mapping share one
                            // try, so any failure in either reaches the readFailed cleanup.
                            try {
                                int column19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
                                // Row mapping matches the 328 path column for column, including
                                // the unchecked manufacturer, primitive and converter reads.
                                if (cursor.moveToFirst()) {
                                    String value0 = cursor.isNull(column0) ? null
                                            : cursor.getString(column0);
                                    String value1 = cursor.isNull(column1) ? null
                                            : cursor.getString(column1);
                                    String value2 = cursor.isNull(column2) ? null
                                            : cursor.getString(column2);
                                    String value3 = cursor.isNull(column3) ? null
                                            : cursor.getString(column3);
                                    String value4 = cursor.isNull(column4) ? null
                                            : cursor.getString(column4);
                                    String value5 = cursor.isNull(column5) ? null
                                            : cursor.getString(column5);
                                    PenManufacturer manufacturer = PenSettingsDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                                            cursor.getString(column6));
                                    String value7 = cursor.isNull(column7) ? null
                                            : cursor.getString(column7);
                                    String value8 = cursor.isNull(column8) ? null
                                            : cursor.getString(column8);
                                    Integer rawValue9;
                                    if (cursor.isNull(column9)) {
                                        rawValue9 = null;
                                    } else {
                                        rawValue9 = cursor.getInt(column9);
                                    }
                                    Boolean value9 = rawValue9 == null ? null : Boolean.valueOf(rawValue9.intValue() != 0);
                                    Double value10 = cursor.isNull(column10) ? null
                                            : Double.valueOf(cursor.getDouble(column10));
                                    Integer value11 = cursor.isNull(column11) ? null
                                            : Integer.valueOf(cursor.getInt(column11));
                                    String value12 = cursor.isNull(column12) ? null
                                            : cursor.getString(column12);
                                    long value13 = cursor.getLong(column13);
                                    boolean value14 = cursor.getInt(column14) != 0;
                                    Long value15 = cursor.isNull(column15) ? null
                                            : Long.valueOf(cursor.getLong(column15));
                                    boolean value16 = cursor.getInt(column16) != 0;
                                    String value17 = cursor.isNull(column17) ? null
                                            : cursor.getString(column17);
                                    String value18 = cursor.isNull(column18) ? null
                                            : cursor.getString(column18);
                                    Integer rawType = cursor.isNull(column19) ? null
                                            : Integer.valueOf(cursor.getInt(column19));
                                    InsulinActionType type = PenSettingsDao_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toInsulinType(rawType);
                                    entity = new PenSettingsEntity(value0, value1, value2, value3, value4, value5, manufacturer, value7, value8,
                                            value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, type);
                                    // A mapped row skips both the error handler and the null
                                    // assignment, and goes to the shared close and release.
                                    break rowRead;
                                }
                                // No row: leaves the handler's block so the null assignment runs
                                // next.
                                break noFirstRow;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        // Reached only from readFailed: cleanup happens before the original
                        // throwable leaves, and the outer catch then rethrows it unchanged.
                        cursor.close();
                        val$_statement.release();
                        throw error;
                    }
                }
                // Both empty-result exits land here, which is why execute returns null when the
                // query finds no rows.
                entity = null;
            }
            // Shared exit for a mapped row or an empty result; the cursor is closed before the
            // statement is released, matching every error path.
            cursor.close();
            val$_statement.release();
            return entity;
        } catch (Throwable thrown) {
            // Any throwable from the modulus, the query, a lookup or the mapping is rethrown
            // unchanged; the throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the original throwable leaves as it is, checked or not.
        throw (T) thrown;
    }
}
