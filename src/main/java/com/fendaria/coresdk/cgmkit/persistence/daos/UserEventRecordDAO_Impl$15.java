/*
 * Reads at most one user event row from a prepared Room query and turns it into a UserEventRecord,
 * or yields null when the query returns no row. The outer DAO and the query are captured at
 * construction, and every public entry point funnels an integer id into handle. handle reduces
 * that id with a runtime value to pick one of two variants, or returns null for any other result.
 * Both variants run the same query, resolve 22 result columns by names computed at call time, read
 * the first row through the DAO's type converter, and then close the cursor and release the query
 * on every exit. The two variants differ only in how the names are built, so an instance serves
 * one query run.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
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
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomSource3;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.UUID;
import java.util.concurrent.Callable;

public class UserEventRecordDAO_Impl$15 implements Callable {
    /**
     * Outer DAO instance, read only through its generated accessors, for two things: the database
     * that DBUtil.query runs against, and the type converter that turns raw column values into
     * UUIDs and enum types.
     */
    public final UserEventRecordDAO_Impl this$0;
    /**
     * Prepared statement captured at construction. Every path through handle that reaches the
     * query ends by calling release on it, after closing the cursor on success and before
     * rethrowing on failure, so it must not be run again through this object.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Typed entry point: the cast holds for every result handle can give, because handle returns
     * only a UserEventRecord, null, or throws; a null result passes through the cast unchanged.
     */
    @Nullable
    public UserEventRecord callRecord() {
        return (UserEventRecord) handle(96741);
    }

    /**
     * Callable entry point used when the outer DAO submits this object for execution; it returns
     * the same record-or-null that callRecord does, but untyped.
     */
    @Override
    @Nullable
    public Object call() {
        return handle(406636);
    }

    /**
     * Stores the owning DAO and the query to run; no query work happens here, only later in
     * handle.
     */
    public UserEventRecordDAO_Impl$15(UserEventRecordDAO_Impl userEventRecordDAO_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = userEventRecordDAO_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    // Runs one of two query variants chosen from a runtime key; column names are decoded on the fly.
    private Object handle(int id, Object... args) {
        // One try wraps the whole body so that any Throwable, checked or not, leaves through
        // rethrow$ unchanged instead of being wrapped, which lets call() keep its declared
        // signature.
        try {
            // The selector is the id modulo a runtime value XORed with a fixed mask; only results
            // 1 and 328 do work. For illustration, with a divisor of 1000 the id 406636 would give
            // 636 and return null. A zero divisor throws ArithmeticException, which reaches the
            // outer catch and is rethrown as is.
            int op = id % (ValueCache.getValue() ^ 0xdaf37513);
            // Write index and running length for the fourth computed name in the first variant; it
            // starts at 0 and is advanced by the carry-based increment loop inside that name's
            // builder.
            int length4 = 0;
            Cursor cursor;
            UserEventRecord record;
            // Breaking out of this block means record holds a fully populated row; control then
            // falls to the shared close-and-release at the end and returns it.
            loaded: {
                // Breaking out of this inner block means the query ran but had no first row;
                // control lands on the assignment that sets record to null before the shared
                // cleanup.
                emptyResult: {
                    // Selector 1 skips the whole first variant and continues at the second
                    // variant's query; any value other than 1 or 328 returns null before a cursor
                    // exists, so nothing needs closing.
                    if (op != 1) {
                        if (op != 328) {
                            return null;
                        }
                        // The false argument asks DBUtil not to copy the cursor into memory and
                        // the null means no cancellation signal; from here on the cursor is open
                        // and must be closed on every exit.
                        cursor = DBUtil.query(UserEventRecordDAO_Impl._$$Nest$fget__db(this$0), val$_statement, false,
                                null);
                        // Column 0's name comes from a helper fed two 16-bit keys; the first is
                        // the cached seed XORed with a fixed mask, written as (~s & m) | (~m & s),
                        // which is the bitwise form of s ^ m.
                        int seed = SeedTable.getCachedValue();
                        String columnName = ContextLocator.decode("", (short) (~seed & 0x7a33 | ~0x7a33 & seed),
                                (short) (SeedTable.getCachedValue() ^ 0x12d4));
                        int columnIndexOrThrow;
                        Throwable e;
                        try {
                            // A lookup failure here happens before the shared failure label, so
                            // this catch must do its own cleanup: close the cursor, release the
                            // statement, and rethrow the same Throwable.
                            columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
                        } catch (Throwable thrown) {
                            e = thrown;
                            cursor.close();
                            val$_statement.release();
                            throw e;
                        }
                        // Column 1's name comes from a single-key helper; the key is a fresh
                        // secure value XORed with a mask and truncated to short, so only its low
                        // 16 bits count.
                        String columnName1 = KeyTable.decode("", (short) (EntropySource.nextSecureInt() ^ 0xffff9e9f));
                        int columnIndexOrThrow1;
                        try {
                            // Same local cleanup as column 0; getColumnIndexOrThrow throws
                            // IllegalArgumentException when the computed name is not a column of
                            // this result.
                            columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                        } catch (Throwable thrown) {
                            e = thrown;
                            cursor.close();
                            val$_statement.release();
                            throw e;
                        }
                        // Column 2's key is the XNOR of the seed with a fixed mask, that is ~(s ^
                        // m), written as (~s & ~m) | (m & s), then truncated to 16 bits.
                        int seed2 = RandomSource3.nextInt();
                        short key2 = (short) (~seed2 & ~0x316b | 0x316b & seed2);
                        // Holds up to 23 code points for the built name; length2 is both the next
                        // write position and the final length passed to new String.
                        int[] codes2 = new int[23];
                        StringCursor source2 = new StringCursor("");
                        int length2 = 0;
                        // Each code point is mapped to its position within its CharacterSet,
                        // shifted by a key-and-index offset, and mapped back to a character in the
                        // same set.
                        while (source2.hasNext()) {
                            int codePoint = source2.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int code = charset.codeOf(codePoint);
                            int carry = key2;
                            int sum = carry;
                            // This loop adds carry into sum without using +: XOR keeps the bits
                            // that do not carry and AND shifted left moves the carries up.
                            // Starting with sum = carry = key2 it yields 2 * key2; for key 3 it
                            // runs 3,3 then 0,6 then 6,0, giving 6.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Subtracts twice the key plus the index, so each position is shifted
                            // differently; for key 3 at index 2 the code is lowered by 8 before
                            // charOf maps it back.
                            codes2[length2] = charset.charOf(code - (sum + length2));
                            int increment = 1;
                            // Carry-based increment of length2 by one; from 5 it goes to 4 with
                            // carry 2, then to 6 with carry 0, so 5 becomes 6.
                            while (increment != 0) {
                                int next = length2 ^ increment;
                                increment = (increment & length2) << 1;
                                length2 = next;
                            }
                        }
                        String columnName2 = new String(codes2, 0, length2);
                        // From here until the row is read, any failed lookup breaks to one shared
                        // block after this label that closes the cursor, releases the statement
                        // and rethrows the stored Throwable.
                        failure: {
                            int columnIndexOrThrow2;
                            try {
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // Two cached values feed column 3's name; each is combined as (~s |
                            // ~m) & (s | m) with complementary masks, which equals s ^ m, then
                            // truncated to short.
                            int seed3 = RandomSource.getCachedValue();
                            int salt3 = RandomSource.getCachedValue();
                            String columnName3 = CommandHelper.decode("", (short) ((~seed3 | 0xffff8688) & (seed3 | 0x7977)),
                                    (short) ((~salt3 | 0xffffcc12) & (salt3 | 0x33ed)));
                            int columnIndexOrThrow3;
                            try {
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            short key4 = (short) (ValueCache.getValue() ^ 0x6ab6);
                            // Room for 18 code points; length4, declared at the top of handle,
                            // serves as write index and length.
                            int[] codes4 = new int[18];
                            StringCursor source4 = new StringCursor("");
                            while (source4.hasNext()) {
                                int codePoint = source4.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                int code = charset.codeOf(codePoint);
                                // The shared key table is cycled by index, so with a five-entry
                                // table index 7 reuses entry 2; the table entry is then mixed with
                                // a per-index value.
                                short[] keys = KeyTable.KEYS;
                                short tableKey = keys[length4 % keys.length];
                                // Adds length4 to key4 with the carry loop, so sum is key4 +
                                // index; for key 10 at index 3 it is 13.
                                int sum = key4;
                                int carry = length4;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (carry & sum) << 1;
                                    sum = partial;
                                }
                                // The expression (~t & s) | (~s & t) is t ^ s; the table entry
                                // XORed with key4 + index is subtracted from the code before
                                // mapping back.
                                codes4[length4] = charset.charOf(code - (~tableKey & sum | ~sum & tableKey));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = length4 ^ increment;
                                    increment = (increment & length4) << 1;
                                    length4 = next;
                                }
                            }
                            String columnName4 = new String(codes4, 0, length4);
                            int columnIndexOrThrow4;
                            try {
                                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            int seed5 = RandomSource.getCachedValue();
                            // key5 is the cached seed XORed with a fixed mask and truncated to 16
                            // bits; offset5 is a second cached value XORed with another mask.
                            short key5 = (short) (~seed5 & 0x1602 | ~0x1602 & seed5);
                            short offset5 = (short) (RandomSource.getCachedValue() ^ 0x43b4);
                            int[] codes5 = new int[19];
                            StringCursor source5 = new StringCursor("");
                            int length5 = 0;
                            while (source5.hasNext()) {
                                int codePoint = source5.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // (k & i) + (k | i) equals k + i, so this computes code - (key5 +
                                // index) + offset5; with key 10, index 2 and offset 4 the code
                                // drops by 8.
                                codes5[length5] = charset.charOf(charset.codeOf(codePoint) - ((key5 & length5) + (key5 | length5)) + offset5);
                                // Plain increment here, unlike the carry loops in other builders;
                                // both advance the write index by exactly one per code point.
                                length5++;
                            }
                            String columnName5 = new String(codes5, 0, length5);
                            int columnIndexOrThrow5;
                            try {
                                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            int seed6 = RandomSource.getCachedValue();
                            // (~s | ~m) & (s | m) with complementary masks reduces to s ^ m, so
                            // key6 is the seed XORed with a fixed 16-bit mask.
                            short key6 = (short) ((~seed6 | 0xfffff337) & (seed6 | 0xcc8));
                            int[] codes6 = new int[22];
                            StringCursor source6 = new StringCursor("");
                            int length6 = 0;
                            while (source6.hasNext()) {
                                int codePoint = source6.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // The code itself is the carry and key6 ^ index is the starting
                                // sum, so the loop yields code + (key6 ^ index); for key 6 at
                                // index 3 that adds 5.
                                int carry = charset.codeOf(codePoint);
                                int sum = key6 ^ length6;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (carry & sum) << 1;
                                    sum = partial;
                                }
                                codes6[length6] = charset.charOf(sum);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = length6 ^ increment;
                                    increment = (length6 & increment) << 1;
                                    length6 = next;
                                }
                            }
                            String columnName6 = new String(codes6, 0, length6);
                            int columnIndexOrThrow6;
                            try {
                                columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            int seed7 = RandomSource.getCachedValue();
                            int salt7 = RandomSource.getCachedValue();
                            // Both keys for column 7 use the (~s & m) | (~m & s) form, that is
                            // seed XOR mask, from two separate reads of the same source.
                            String columnName7 = ReflectiveDispatcher.decode("",
                                    (short) (~seed7 & 0x1be9 | ~0x1be9 & seed7), (short) (~salt7 & 0x2b3a | ~0x2b3a & salt7));
                            int columnIndexOrThrow7;
                            try {
                                columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // key8 is a cached value XORed with a mask; step8 is a second cached
                            // value XORed the same way and scales the index.
                            short key8 = (short) (RandomSource.getCachedValue() ^ 0xe68);
                            int seed8 = RandomSource.getCachedValue();
                            short step8 = (short) ((~seed8 | 0xffff8408) & (seed8 | 0x7bf7));
                            int[] codes8 = new int[24];
                            StringCursor source8 = new StringCursor("");
                            int length8 = 0;
                            while (source8.hasNext()) {
                                int codePoint = source8.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                int code = charset.codeOf(codePoint);
                                short[] keys = KeyTable.KEYS;
                                short tableKey = keys[length8 % keys.length];
                                // shift is twice key8 plus the index times step8; for key 2, step
                                // 3 and index 4 it is 16.
                                int shift = key8 + key8 + length8 * step8;
                                // (t | s) & (~t | ~s) is t ^ s, so mixed is the cycled table entry
                                // XORed with shift.
                                int mixed = (tableKey | shift) & (~tableKey | ~shift);
                                // (a & b) + (a | b) equals a + b, so the character is the code
                                // plus mixed; this builder adds where most others subtract.
                                codes8[length8] = charset.charOf((mixed & code) + (mixed | code));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = length8 ^ increment;
                                    increment = (increment & length8) << 1;
                                    length8 = next;
                                }
                            }
                            String columnName8 = new String(codes8, 0, length8);
                            int columnIndexOrThrow8;
                            try {
                                columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // Single-key helper call; the key is a fresh value XORed with a fixed
                            // mask and truncated to short.
                            String columnName9 = DiagnosticHelper.decode("",
                                    (short) (RandomSource2.nextInt() ^ 0x3e85));
                            int columnIndexOrThrow9;
                            try {
                                columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // The key for column 10 uses (~s | ~m) & (s | m) with complementary
                            // masks, which reduces to s ^ m.
                            int seed10 = StateRegisters.computeSeed();
                            String columnName10 = PayloadLoader.decode("",
                                    (short) ((~seed10 | 0xffff84f6) & (seed10 | 0x7b09)));
                            int columnIndexOrThrow10;
                            try {
                                columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // key11 and step11 both come from the same cached source; step11 is
                            // XORed with a mask through the complementary-mask form.
                            short key11 = (short) (ValueCache.getValue() ^ 0x26e9);
                            int seed11 = ValueCache.getValue();
                            short step11 = (short) ((~seed11 | 0xffffb21a) & (seed11 | 0x4de5));
                            int[] codes11 = new int[20];
                            StringCursor source11 = new StringCursor("");
                            int length11 = 0;
                            while (source11.hasNext()) {
                                int codePoint = source11.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                int code = charset.codeOf(codePoint);
                                short[] keys = KeyTable.KEYS;
                                // Java evaluates * and + before ^, so the table entry is XORed
                                // with (index * step11 + key11) and that whole value is
                                // subtracted; for step 2, key 1 and index 3 the right side is 7.
                                codes11[length11] = charset.charOf(code - (keys[length11 % keys.length] ^ length11 * step11 + key11));
                                length11++;
                            }
                            String columnName11 = new String(codes11, 0, length11);
                            int columnIndexOrThrow11;
                            try {
                                columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // key12 is the next value from the generator XORed with a mask; the
                            // arithmetic below uses three times this key.
                            short key12 = (short) (MersenneTwister.nextInt() ^ 0x4536);
                            int[] codes12 = new int[10];
                            StringCursor source12 = new StringCursor("");
                            int length12 = 0;
                            while (source12.hasNext()) {
                                int codePoint = source12.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                int code = charset.codeOf(codePoint);
                                // doubled is 2 * key12 and tripled adds key12 again via (a & b) +
                                // (a | b), so tripled is 3 * key12; for key 5 that is 15.
                                int doubled = key12 + key12;
                                int tripled = (doubled & key12) + (doubled | key12);
                                // shift is 3 * key12 + index, so for key 5 at index 2 it is 17;
                                // the next line adds it to the code, again through the a & b plus
                                // a | b identity.
                                int shift = (tripled & length12) + (tripled | length12);
                                codes12[length12] = charset.charOf((shift & code) + (code | shift));
                                // (i | 1) + (i & 1) is i + 1 for every i: 4 gives 5 + 0 and 5
                                // gives 5 + 1.
                                length12 = (length12 | 1) + (length12 & 1);
                            }
                            String columnName12 = new String(codes12, 0, length12);
                            int columnIndexOrThrow12;
                            try {
                                columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // key13 and offset13 are two successive generator values, each XORed
                            // with its own fixed mask and truncated to 16 bits.
                            int seed13 = RandomSource2.nextInt();
                            short key13 = (short) ((~seed13 | 0xffffee29) & (seed13 | 0x11d6));
                            int salt13 = RandomSource2.nextInt();
                            short offset13 = (short) (~salt13 & 0x4135 | ~0x4135 & salt13);
                            int[] codes13 = new int[10];
                            StringCursor source13 = new StringCursor("");
                            int length13 = 0;
                            while (source13.hasNext()) {
                                int codePoint = source13.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                int code = charset.codeOf(codePoint);
                                // The carry loop adds the index to key13, so the subtraction below
                                // removes key13 + index and then offset13; for key 7, index 1 and
                                // offset 2 the code drops by 10.
                                int carry = length13;
                                int sum = key13;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int increment = 1;
                                codes13[length13] = charset.charOf(code - sum - offset13);
                                while (increment != 0) {
                                    int next = length13 ^ increment;
                                    increment = (increment & length13) << 1;
                                    length13 = next;
                                }
                            }
                            String columnName13 = new String(codes13, 0, length13);
                            int columnIndexOrThrow13;
                            try {
                                columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            int seed14 = EntropySource.nextSecureInt();
                            // The (~s | m) & (s | ~m) form is the XNOR of the seed and the mask,
                            // so this key is ~(s ^ m) cut to 16 bits.
                            String columnName14 = KeyTable.unmask("", (short) ((~seed14 | 0x408a) & (seed14 | 0xffffbf75)));
                            int columnIndexOrThrow14;
                            try {
                                columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // Two-key helper call; each key is a fresh generator value XORed with
                            // its own mask.
                            String columnName15 = SdkUtils.decode("", (short) (RandomSource2.nextInt() ^ 0x6392),
                                    (short) (RandomSource2.nextInt() ^ 0x5b09));
                            int columnIndexOrThrow15;
                            try {
                                columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            short key16 = (short) (RandomSource2.nextInt() ^ 0x151c);
                            int[] codes16 = new int[23];
                            StringCursor source16 = new StringCursor("");
                            int length16 = 0;
                            while (source16.hasNext()) {
                                int codePoint = source16.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // (k | i) & (~k | ~i) is k ^ i, so the code is lowered by key16 ^
                                // index; for key 12 at index 5 it drops by 9.
                                codes16[length16] = charset.charOf(charset.codeOf(codePoint) - ((key16 | length16) & (~key16 | ~length16)));
                                length16++;
                            }
                            String columnName16 = new String(codes16, 0, length16);
                            int columnIndexOrThrow16;
                            try {
                                columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            short key17 = (short) (MersenneTwister.nextInt() ^ 0x6125);
                            int[] codes17 = new int[33];
                            StringCursor source17 = new StringCursor("");
                            int length17 = 0;
                            while (source17.hasNext()) {
                                int codePoint = source17.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                int code = charset.codeOf(codePoint);
                                // shift is key17 + index and the next line adds it to the code;
                                // for key 4 at index 6 the code rises by 10. The array holds up to
                                // 33 code points.
                                int shift = key17 + length17;
                                codes17[length17] = charset.charOf((shift & code) + (shift | code));
                                length17 = (length17 | 1) + (length17 & 1);
                            }
                            String columnName17 = new String(codes17, 0, length17);
                            int columnIndexOrThrow17;
                            try {
                                columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // Both keys for column 18 are fresh generator values XORed with wide
                            // masks; only the low 16 bits remain after the short cast.
                            String columnName18 = ContextLocator.decode("",
                                    (short) (RandomSource3.nextInt() ^ 0xffffc5e7), (short) (RandomSource3.nextInt() ^ 0xffffac29));
                            int columnIndexOrThrow18;
                            try {
                                columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            int seed19 = RandomSource2.nextInt();
                            // Single-key call whose key is the seed XORed with a fixed mask,
                            // written as (~s & m) | (~m & s).
                            String columnName19 = KeyTable.decode("",
                                    (short) (~seed19 & 0x408f | ~0x408f & seed19));
                            int columnIndexOrThrow19;
                            try {
                                columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            short key20 = (short) (ValueCache.getValue() ^ 0x3174);
                            int[] codes20 = new int[35];
                            StringCursor source20 = new StringCursor("");
                            int length20 = 0;
                            while (source20.hasNext()) {
                                int codePoint = source20.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                int code = charset.codeOf(codePoint);
                                // Same doubling as column 2: the carry loop turns key20 into 2 *
                                // key20, and the subtraction below also removes the index, for up
                                // to 35 code points.
                                int carry = key20;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int increment = 1;
                                codes20[length20] = charset.charOf(code - (sum + length20));
                                while (increment != 0) {
                                    int next = length20 ^ increment;
                                    increment = (increment & length20) << 1;
                                    length20 = next;
                                }
                            }
                            String columnName20 = new String(codes20, 0, length20);
                            int columnIndexOrThrow20;
                            try {
                                columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // Column 21's lookup sits inside the last try, so a failure in it or
                            // in any row read below lands in the same catch and the shared
                            // cleanup.
                            int seed21 = RandomSource3.nextInt();
                            String columnName21 = CommandHelper.decode("",
                                    (short) ((~seed21 | 0x5bd) & (seed21 | 0xfffffa42)), (short) (RandomSource3.nextInt() ^ 0xffffabab));
                            try {
                                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                                // Only the first row is read; further rows are ignored.
                                // moveToFirst is false for an empty result, which leads to a null
                                // return.
                                if (cursor.moveToFirst()) {
                                    // A NULL text column is passed as null to the converter, so
                                    // toUUID decides what an absent id becomes.
                                    String uuidText = cursor.isNull(columnIndexOrThrow) ? null
                                            : cursor.getString(columnIndexOrThrow);
                                    UUID uuid = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toUUID(uuidText);
                                    // Non-null columns are read directly with no isNull check;
                                    // only the columns wrapped in isNull produce nulls.
                                    double value = cursor.getDouble(columnIndexOrThrow1);
                                    int stateCode = cursor.getInt(columnIndexOrThrow2);
                                    // The converter maps the stored integer code to a
                                    // CalibrationState; the mapping lives in the converter, not
                                    // here.
                                    CalibrationState state = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toCalibrationState(stateCode);
                                    // Nullable numeric columns become boxed values so that NULL
                                    // stays distinguishable from zero.
                                    Double optionalValue = cursor.isNull(columnIndexOrThrow3) ? null
                                            : Double.valueOf(cursor.getDouble(columnIndexOrThrow3));
                                    Integer insulinCode = cursor.isNull(columnIndexOrThrow4) ? null
                                            : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                                    // The possibly-null Integer is handed to the converter
                                    // unchanged, so a NULL column reaches toInsulinType as null.
                                    InsulinActionType insulinType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toInsulinType(insulinCode);
                                    double secondValue = cursor.getDouble(columnIndexOrThrow5);
                                    int firstNumber = cursor.getInt(columnIndexOrThrow6);
                                    int secondNumber = cursor.getInt(columnIndexOrThrow7);
                                    int intensityCode = cursor.getInt(columnIndexOrThrow8);
                                    ActivityIntensity intensity = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toActivityIntensity(intensityCode);
                                    String text = cursor.isNull(columnIndexOrThrow9) ? null
                                            : cursor.getString(columnIndexOrThrow9);
                                    long longValue = cursor.getLong(columnIndexOrThrow10);
                                    // Booleans are stored as integers; any non-zero value reads as
                                    // true.
                                    boolean flag = cursor.getInt(columnIndexOrThrow11) != 0;
                                    int eventCode = cursor.getInt(columnIndexOrThrow12);
                                    EventType eventType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toEventType(eventCode);
                                    String firstText = cursor.isNull(columnIndexOrThrow13) ? null
                                            : cursor.getString(columnIndexOrThrow13);
                                    String secondText = cursor.isNull(columnIndexOrThrow14) ? null
                                            : cursor.getString(columnIndexOrThrow14);
                                    // The constructor takes the first 15 resolved columns in
                                    // positional order; adding or moving a column means keeping
                                    // this argument order in step with the constructor's
                                    // parameters.
                                    record = new UserEventRecord(uuid, value, state, optionalValue, insulinType, secondValue,
                                            firstNumber, secondNumber, intensity, text, longValue, flag, eventType, firstText,
                                            secondText);
                                    // The remaining seven columns are applied through setters
                                    // after construction; nullable dates use isNull checks, and
                                    // the certainty flags use the same non-zero test as other
                                    // booleans.
                                    record.setEventID(cursor.getLong(columnIndexOrThrow15));
                                    record.setLastUpdatedTime(cursor.getLong(columnIndexOrThrow16));
                                    record.setLastUpdatedTimeCertainty(cursor.getInt(columnIndexOrThrow17) != 0);
                                    record.setCalibrationProcessedDate(cursor.isNull(columnIndexOrThrow18) ? null
                                            : Long.valueOf(cursor.getLong(columnIndexOrThrow18)));
                                    record.setCalibrationProcessedDateCertainty(cursor.getInt(columnIndexOrThrow19) != 0);
                                    record.setCalibrationAcknowledgedDate(cursor.isNull(columnIndexOrThrow20) ? null
                                            : Long.valueOf(cursor.getLong(columnIndexOrThrow20)));
                                    record.setCalibrationAcknowledgedDateCertainty(cursor.getInt(columnIndexOrThrow21)
                                            != 0);
                                    // A populated record leaves through the outer label, skipping
                                    // the null assignment, and falls into the shared
                                    // close-and-release before return.
                                    break loaded;
                                }
                                // The query succeeded but returned no row; jumping out here sets
                                // record to null before the normal cleanup.
                                break emptyResult;
                            } catch (Throwable thrown) {
                                e = thrown;
                            }
                        }
                        // Shared failure exit for the first variant: the cursor is closed before
                        // the statement is released, matching the order used on success.
                        cursor.close();
                        val$_statement.release();
                        throw e;
                    }
                    // Second variant, reached only for selector 1; it runs the same statement the
                    // same way and keeps the same cleanup rules, with its own name builders.
                    cursor = DBUtil.query(UserEventRecordDAO_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
                    int seed = EntropySource.nextSecureInt();
                    // (~s | m) & (s | ~m) is the XNOR of the seed with the mask, cut to 16 bits;
                    // the name array holds up to 4 code points.
                    short key = (short) ((~seed | 0x487f) & (seed | 0xffffb780));
                    int[] codes = new int[4];
                    StringCursor source = new StringCursor("");
                    int length = 0;
                    while (source.hasNext()) {
                        int codePoint = source.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // (k & i) + (k | i) equals k + i, so each code drops by key + index; for
                        // key 9 at index 2 it drops by 11.
                        codes[length] = charset.charOf(charset.codeOf(codePoint) - ((key & length) + (key | length)));
                        length = (length | 1) + (length & 1);
                    }
                    String columnName = new String(codes, 0, length);
                    int columnIndexOrThrow;
                    Throwable e;
                    try {
                        // As in the first variant, this first lookup lies outside the shared
                        // failure block and cleans up on its own before rethrowing.
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
                    } catch (Throwable thrown) {
                        e = thrown;
                        cursor.close();
                        val$_statement.release();
                        throw e;
                    }
                    int seed1 = MersenneTwister.nextInt();
                    // key1 is the generator value XORed with a mask; step1, from a second value,
                    // scales the index.
                    short key1 = (short) (~seed1 & 0x5efb | ~0x5efb & seed1);
                    int salt1 = MersenneTwister.nextInt();
                    short step1 = (short) ((~salt1 | 0xffff8302) & (salt1 | 0x7cfd));
                    int[] codes1 = new int[11];
                    StringCursor source1 = new StringCursor("");
                    int length1 = 0;
                    while (source1.hasNext()) {
                        int codePoint = source1.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int code = charset.codeOf(codePoint);
                        int shift = length1 * step1;
                        // (~a | ~b) & (a | b) is a ^ b, so the code is lowered by (index * step1)
                        // ^ key1; for step 3, key 5 and index 2 it drops by 3.
                        codes1[length1] = charset.charOf(code - ((~shift | ~key1) & (shift | key1)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = length1 ^ increment;
                            increment = (length1 & increment) << 1;
                            length1 = next;
                        }
                    }
                    String columnName1 = new String(codes1, 0, length1);
                    // noRow marks an empty result that must end as null; failed marks any lookup
                    // or read error that must end in cleanup and rethrow.
                    noRow: {
                        failed: {
                            int columnIndexOrThrow1;
                            try {
                                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            // Single-key helper call with a cached seed XORed with a mask.
                            String columnName2 = CipherUtils.decode("",
                                    (short) (SeedTable.getCachedValue() ^ 0x5d68));
                            int columnIndexOrThrow2;
                            try {
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            short key3 = (short) (ValueCache.getValue() ^ 0x1cb5);
                            int[] codes3 = new int[14];
                            StringCursor source3 = new StringCursor("");
                            int length3 = 0;
                            while (source3.hasNext()) {
                                int codePoint = source3.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                int code = charset.codeOf(codePoint);
                                // shift is key3 + index and the next line adds it to the code, so
                                // this builder raises codes; for key 1 at index 4 the rise is 5.
                                int shift = (key3 & length3) + (key3 | length3);
                                codes3[length3] = charset.charOf((shift & code) + (code | shift));
                                length3 = (length3 | 1) + (length3 & 1);
                            }
                            String columnName3 = new String(codes3, 0, length3);
                            int columnIndexOrThrow3;
                            try {
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            int seed4 = ValueCache.getValue();
                            // The first key reduces to seed XOR mask through complementary masks;
                            // the second is another cached value XORed with its own mask.
                            String columnName4 = ContextLocator.decode("",
                                    (short) ((~seed4 | 0xffff8455) & (seed4 | 0x7baa)), (short) (ValueCache.getValue() ^ 0x4026));
                            int columnIndexOrThrow4;
                            try {
                                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            int seed5 = SeedTable.getCachedValue();
                            // The key uses the (~s & m) | (~m & s) form, which is s ^ m.
                            String columnName5 = KeyTable.decode("",
                                    (short) (~seed5 & 0x6ac9 | ~0x6ac9 & seed5));
                            int columnIndexOrThrow5;
                            try {
                                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            int seed6 = SeedTable.getCachedValue();
                            // A different helper on the same class as column 5; its key again
                            // reduces to seed XOR mask.
                            String columnName6 = KeyTable.unscramble("",
                                    (short) ((~seed6 | 0xffffdb29) & (seed6 | 0x24d6)));
                            int columnIndexOrThrow6;
                            try {
                                columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            int seed7 = EntropySource.nextSecureInt();
                            int salt7 = EntropySource.nextSecureInt();
                            // Both keys use the (~s | m) & (s | ~m) form, which is XNOR with the
                            // mask, from two successive secure values.
                            String columnName7 = CommandHelper.decode("",
                                    (short) ((~seed7 | 0x78ea) & (seed7 | 0xffff8715)),
                                    (short) ((~salt7 | 0x48ed) & (salt7 | 0xffffb712)));
                            int columnIndexOrThrow7;
                            try {
                                columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            int seed8 = ValueCache.getValue();
                            // key8 is a cached value XORed with a mask; up to 24 code points are
                            // built.
                            short key8 = (short) (~seed8 & 0x1b9 | ~0x1b9 & seed8);
                            int[] codes8 = new int[24];
                            StringCursor source8 = new StringCursor("");
                            int length8 = 0;
                            while (source8.hasNext()) {
                                int codePoint = source8.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                int code = charset.codeOf(codePoint);
                                short[] keys = KeyTable.KEYS;
                                short tableKey = keys[length8 % keys.length];
                                // shift is key8 + index, and the next line subtracts the cycled
                                // table entry XORed with that shift.
                                int shift = (key8 & length8) + (key8 | length8);
                                codes8[length8] = charset.charOf(code - ((tableKey | shift) & (~tableKey | ~shift)));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = length8 ^ increment;
                                    increment = (increment & length8) << 1;
                                    length8 = next;
                                }
                            }
                            String columnName8 = new String(codes8, 0, length8);
                            int columnIndexOrThrow8;
                            try {
                                columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            int seed9 = MersenneTwister.nextInt();
                            int salt9 = MersenneTwister.nextInt();
                            // Two-key call; one key reduces to s ^ m through complementary masks,
                            // the other uses the explicit XOR form.
                            String columnName9 = ArchiveScanner.decode("",
                                    (short) ((~seed9 | 0xffffdd70) & (seed9 | 0x228f)),
                                    (short) (~salt9 & 0x4957 | ~0x4957 & salt9));
                            int columnIndexOrThrow9;
                            try {
                                columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            String columnName10 = CipherStreamLoader.decode("",
                                    (short) (ValueCache.getValue() ^ 0x1126));
                            int columnIndexOrThrow10;
                            try {
                                columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            short key11 = (short) (RandomSource2.nextInt() ^ 0x1885);
                            int seed11 = RandomSource2.nextInt();
                            short step11 = (short) ((~seed11 | 0xffffd301) & (seed11 | 0x2cfe));
                            int[] codes11 = new int[20];
                            StringCursor source11 = new StringCursor("");
                            int length11 = 0;
                            while (source11.hasNext()) {
                                int codePoint = source11.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                int carry = charset.codeOf(codePoint);
                                // The starting sum is (index * step11) ^ key11 and the code is
                                // added by the carry loop, so the character rises by that amount;
                                // for step 2, key 1 and index 3 it rises by 7.
                                int shift = length11 * step11;
                                int sum = ~shift & key11 | ~key11 & shift;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (carry & sum) << 1;
                                    sum = partial;
                                }
                                int increment = 1;
                                codes11[length11] = charset.charOf(sum);
                                while (increment != 0) {
                                    int next = length11 ^ increment;
                                    increment = (increment & length11) << 1;
                                    length11 = next;
                                }
                            }
                            String columnName11 = new String(codes11, 0, length11);
                            int columnIndexOrThrow11;
                            try {
                                columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            // Two-key helper call; both keys are successive cached values XORed
                            // with different masks.
                            String columnName12 = EnvironmentChecker.decode("", (short) (RandomSource.getCachedValue() ^ 0x29cd),
                                    (short) (RandomSource.getCachedValue() ^ 0x5de5));
                            int columnIndexOrThrow12;
                            try {
                                columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            int seed13 = EntropySource.nextSecureInt();
                            // key13 is the XNOR of the seed with a mask; the carry loop that
                            // follows doubles it, as in column 2.
                            short key13 = (short) (~seed13 & ~0x49bc | 0x49bc & seed13);
                            int[] codes13 = new int[10];
                            StringCursor source13 = new StringCursor("");
                            int length13 = 0;
                            while (source13.hasNext()) {
                                int codePoint = source13.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                int code = charset.codeOf(codePoint);
                                int carry = key13;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // (s & i) + (s | i) is s + i, so the result is code + 2 * key13 +
                                // index; for key 3 at index 1 it is code + 7.
                                codes13[length13] = charset.charOf((sum & length13) + (sum | length13) + code);
                                length13++;
                            }
                            String columnName13 = new String(codes13, 0, length13);
                            int columnIndexOrThrow13;
                            try {
                                columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            String columnName14 = PayloadLoader.decode("",
                                    (short) (EntropySource.nextSecureInt() ^ 0xffffb05e));
                            int columnIndexOrThrow14;
                            try {
                                columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            int seed15 = EntropySource.nextSecureInt();
                            String columnName15 = CryptoUtils.decode("",
                                    (short) ((~seed15 | 0x2816) & (seed15 | 0xffffd7e9)), (short) (EntropySource.nextSecureInt() ^ 0xfffff92f));
                            int columnIndexOrThrow15;
                            try {
                                columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            int seed16 = RandomSource3.nextInt();
                            short key16 = (short) (~seed16 & ~0x381b | 0x381b & seed16);
                            int[] codes16 = new int[23];
                            StringCursor source16 = new StringCursor("");
                            int length16 = 0;
                            while (source16.hasNext()) {
                                int codePoint = source16.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                int code = charset.codeOf(codePoint);
                                // sum starts at 2 * key16 and the carry loop adds key16 once more,
                                // so sum is 3 * key16; for key 4 that is 12.
                                int sum = key16 + key16;
                                int carry = key16;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // A second carry loop adds the index, making sum 3 * key16 +
                                // index; for key 4 at index 1 that is 13, and it is added to the
                                // code.
                                int indexCarry = length16;
                                while (indexCarry != 0) {
                                    int partial = sum ^ indexCarry;
                                    indexCarry = (sum & indexCarry) << 1;
                                    sum = partial;
                                }
                                codes16[length16] = charset.charOf(sum + code);
                                length16++;
                            }
                            String columnName16 = new String(codes16, 0, length16);
                            int columnIndexOrThrow16;
                            try {
                                columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            int seed17 = StateRegisters.computeSeed();
                            // key17 and offset17 come from two computed seeds, each XORed with a
                            // fixed mask.
                            short key17 = (short) (~seed17 & 0xcad | ~0xcad & seed17);
                            int salt17 = StateRegisters.computeSeed();
                            short offset17 = (short) ((~salt17 | 0xffffcab6) & (salt17 | 0x3549));
                            int[] codes17 = new int[33];
                            StringCursor source17 = new StringCursor("");
                            int length17 = 0;
                            while (source17.hasNext()) {
                                int codePoint = source17.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // (k & i) + (k | i) equals k + i, so the code drops by key17 +
                                // index and then by offset17.
                                codes17[length17] = charset.charOf(charset.codeOf(codePoint) - ((key17 & length17) + (key17 | length17)) - offset17);
                                length17++;
                            }
                            String columnName17 = new String(codes17, 0, length17);
                            int columnIndexOrThrow17;
                            try {
                                columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            int seed18 = MersenneTwister.nextInt();
                            short key18 = (short) ((~seed18 | 0xffffc3b3) & (seed18 | 0x3c4c));
                            int[] codes18 = new int[32];
                            StringCursor source18 = new StringCursor("");
                            int length18 = 0;
                            while (source18.hasNext()) {
                                int codePoint = source18.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // The code drops by key18 + index; up to 32 code points are built.
                                codes18[length18] = charset.charOf(charset.codeOf(codePoint) - (key18 + length18));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = length18 ^ increment;
                                    increment = (increment & length18) << 1;
                                    length18 = next;
                                }
                            }
                            // Always true; used only when the final certainty flag is set, where
                            // it stands in for the non-zero result.
                            boolean certain = true;
                            String columnName18 = new String(codes18, 0, length18);
                            int columnIndexOrThrow18;
                            try {
                                columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            int seed19 = RandomSource3.nextInt();
                            // Two-key call; the first key is the XNOR of a generator value with a
                            // mask, the second a later value XORed with a wide mask.
                            String columnName19 = SdkUtils.decode("",
                                    (short) ((~seed19 | 0x3938) & (seed19 | 0xffffc6c7)),
                                    (short) (RandomSource3.nextInt() ^ 0xffffea41));
                            int columnIndexOrThrow19;
                            try {
                                columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            short key20 = (short) (RandomSource3.nextInt() ^ 0xffffd2dd);
                            int[] codes20 = new int[35];
                            StringCursor source20 = new StringCursor("");
                            int length20 = 0;
                            while (source20.hasNext()) {
                                int codePoint = source20.next();
                                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // (~k & i) | (~i & k) is k ^ i, so the code drops by key20 ^
                                // index; for key 6 at index 3 it drops by 5.
                                codes20[length20] = charset.charOf(charset.codeOf(codePoint) - (~key20 & length20 | ~length20 & key20));
                                length20++;
                            }
                            String columnName20 = new String(codes20, 0, length20);
                            int columnIndexOrThrow20;
                            try {
                                columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            // Single-key helper call; its lookup sits in the final try together
                            // with the row reads.
                            String columnName21 = SdkUtils.unmask("",
                                    (short) (StateRegisters.computeSeed() ^ 0x7664));
                            try {
                                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                                // Same single-row read as the first variant: an empty result leads
                                // to a null return and extra rows are ignored.
                                if (cursor.moveToFirst()) {
                                    String uuidText = cursor.isNull(columnIndexOrThrow) ? null
                                            : cursor.getString(columnIndexOrThrow);
                                    // Column-by-column mapping identical to the first variant,
                                    // with the same positional constructor order and the same
                                    // nullable checks.
                                    UUID uuid = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toUUID(uuidText);
                                    double value = cursor.getDouble(columnIndexOrThrow1);
                                    int stateCode = cursor.getInt(columnIndexOrThrow2);
                                    CalibrationState state = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toCalibrationState(stateCode);
                                    Double optionalValue = cursor.isNull(columnIndexOrThrow3) ? null
                                            : Double.valueOf(cursor.getDouble(columnIndexOrThrow3));
                                    Integer insulinCode = cursor.isNull(columnIndexOrThrow4) ? null
                                            : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                                    InsulinActionType insulinType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toInsulinType(insulinCode);
                                    double secondValue = cursor.getDouble(columnIndexOrThrow5);
                                    int firstNumber = cursor.getInt(columnIndexOrThrow6);
                                    int secondNumber = cursor.getInt(columnIndexOrThrow7);
                                    int intensityCode = cursor.getInt(columnIndexOrThrow8);
                                    ActivityIntensity intensity = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toActivityIntensity(intensityCode);
                                    String text = cursor.isNull(columnIndexOrThrow9) ? null
                                            : cursor.getString(columnIndexOrThrow9);
                                    long longValue = cursor.getLong(columnIndexOrThrow10);
                                    boolean flag = cursor.getInt(columnIndexOrThrow11) != 0;
                                    int eventCode = cursor.getInt(columnIndexOrThrow12);
                                    EventType eventType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toEventType(eventCode);
                                    String firstText = cursor.isNull(columnIndexOrThrow13) ? null
                                            : cursor.getString(columnIndexOrThrow13);
                                    String secondText = cursor.isNull(columnIndexOrThrow14) ? null
                                            : cursor.getString(columnIndexOrThrow14);
                                    record = new UserEventRecord(uuid, value, state, optionalValue, insulinType, secondValue,
                                            firstNumber, secondNumber, intensity, text, longValue, flag, eventType, firstText,
                                            secondText);
                                    record.setEventID(cursor.getLong(columnIndexOrThrow15));
                                    record.setLastUpdatedTime(cursor.getLong(columnIndexOrThrow16));
                                    record.setLastUpdatedTimeCertainty(cursor.getInt(columnIndexOrThrow17) != 0);
                                    record.setCalibrationProcessedDate(cursor.isNull(columnIndexOrThrow18) ? null
                                            : Long.valueOf(cursor.getLong(columnIndexOrThrow18)));
                                    record.setCalibrationProcessedDateCertainty(cursor.getInt(columnIndexOrThrow19) != 0);
                                    record.setCalibrationAcknowledgedDate(cursor.isNull(columnIndexOrThrow20) ? null
                                            : Long.valueOf(cursor.getLong(columnIndexOrThrow20)));
                                    // With certain fixed at true, this ternary gives false for 0
                                    // and true otherwise, the same as the != 0 test in the first
                                    // variant.
                                    record.setCalibrationAcknowledgedDateCertainty(cursor.getInt(columnIndexOrThrow21)
                                            == 0 ? false : certain);
                                    // A populated record takes the shared success exit, which
                                    // closes the cursor and releases the statement before
                                    // returning.
                                    break loaded;
                                }
                                // No row: skip the failure cleanup and reach the null assignment
                                // below.
                                break noRow;
                            } catch (Throwable thrown) {
                                e = thrown;
                            }
                        }
                        // Shared failure exit for the second variant: close, release, then rethrow
                        // the stored Throwable unchanged.
                        cursor.close();
                        val$_statement.release();
                        throw e;
                    }
                }
                // Reached from both the emptyResult and noRow breaks, so an empty query gives null
                // under either variant.
                record = null;
            }
            // Success cleanup shared by both variants: cursor first, then statement; both the
            // record and null results pass through here.
            cursor.close();
            val$_statement.release();
            return record;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original Throwable itself and never returns; the throw keyword
            // only satisfies the compiler's flow analysis.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Generic entry point that forwards an id and extra arguments to handle; handle ignores the
     * arguments, so only the id affects the result.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, including checked ones, is thrown as
     * is without wrapping; the declared return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
