/*
 * Loads at most one customer message row through a Room query and turns it into a
 * CustomerMessageEntity, packaged as a Callable. The constructor keeps the DAO, whose database
 * handle runs the query, and the prepared statement that selects the row. execute reduces a
 * selector by a runtime value and then runs one of two row readers, or returns null without
 * querying. Both readers resolve twenty-four column indices by names computed at runtime, read
 * only the first row if there is one, and pair some long and int columns into CalculatedTime
 * values. Every path that has run the query closes the cursor and then releases the statement, and
 * any failure is rethrown unchecked.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity;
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
import com.fendaria.sdkutils.reflect.StateRandom;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call returns Object; callEntity offers the same result cast to
 * the entity type, and dispatch exposes execute with a caller-chosen selector.
 */
public class CustomerMessageQuery implements Callable {
    /**
     * Provides the database handle for the query; execute reads it through the DAO's accessor at
     * the moment it opens the cursor, not at construction.
     */
    public final CustomerMessageDao_Impl dao;
    /**
     * Prepared query whose bound arguments decide which rows come back. execute releases it after
     * any run of the query, so it must not be handed to another query once a call has finished.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references as given and does no work; the query only runs when call, callEntity
     * or dispatch reaches execute.
     */
    public CustomerMessageQuery(CustomerMessageDao_Impl customerMessageDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = customerMessageDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Passes a fixed selector to execute and casts the Object result. A null return covers two
     * cases: the query found no row, or the selector did not reduce to either reader branch.
     */
    @Nullable
    public CustomerMessageEntity callEntity() {
        return (CustomerMessageEntity) execute(333754);
    }

    /**
     * Entry point used when the object is run as a Callable. It uses its own fixed selector and
     * returns the entity untyped; any throwable, checked or not, reaches the caller unwrapped
     * through rethrow.
     */
    @Override
    @Nullable
    public Object call() {
        return execute(450169);
    }

    // The selector is reduced by a runtime key to pick one of two equivalent query variants.
    private Object execute(int selector, Object... args) {
        // The whole body sits in one try so every throwable, including the ones rethrown by the
        // close-and-release blocks below, ends in rethrow and leaves the method unchanged in type.
        try {
            // Java's % keeps the sign of the dividend, so the result depends on both the selector
            // and the runtime divisor; for example a selector of 1001 with a divisor of 1000 gives
            // branch 1. A divisor of zero makes % throw ArithmeticException, which the outer catch
            // rethrows.
            int branch = selector % (ValueCache.getValue() ^ 0xdaf37513);
            // Write index and final length for the codes4 loop in the 328 branch; it starts at
            // zero and is advanced only there, so it needs no reset between calls.
            int position = 0;
            Cursor cursor;
            CustomerMessageEntity entity;
            // Two labels shape the exits: breaking out of loaded means an entity was built and
            // skips the null assignment, while breaking out of missing means the cursor had no
            // first row and lands on entity = null. Both then reach the shared close and release.
            loaded: {
                missing: {
                    // Branch 328 runs the first reader below, branch 1 skips to the second reader
                    // after this block, and any other value returns null before any query runs, so
                    // that path has nothing to close or release.
                    if (branch != 1) {
                        if (branch != 328) {
                            return null;
                        }
                        // DBUtil.query with false and null runs the statement without copying the
                        // cursor and without a cancellation signal. From this line on the cursor
                        // is open, so every exit below must close it before releasing the
                        // statement.
                        cursor = DBUtil.query(CustomerMessageDao_Impl._$$Nest$fget__db(dao), statement, false,
                                null);
                        int seed0 = SeedTable.getCachedInt();
                        // Because 0xffffa106 is the complement of 0x5ef9 in the low sixteen bits,
                        // (~s | ~m) & (s | m) equals s ^ m here; for s = 0x0001 the key is 0x5ef8.
                        // The short cast keeps only the low sixteen bits.
                        short key0 = (short) ((~seed0 | 0xffffa106) & (seed0 | 0x5ef9));
                        short step0 = (short) (SeedTable.getCachedInt() ^ 0x2b29);
                        int[] codes0 = new int[10];
                        StringCursor input0 = new StringCursor("");
                        int length0 = 0;
                        // Builds a column name one code point at a time; length0 is both the write
                        // index into codes0 and the count of characters produced, so the String
                        // below uses only the filled prefix.
                        while (input0.hasNext()) {
                            int character = input0.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(character);
                            int offset = charSet.offsetOf(character);
                            int shift = key0 + length0;
                            // (shift & offset) + (shift | offset) equals shift + offset, because
                            // the AND counts the shared bits the OR counts only once; with shift 5
                            // and offset 3 that is 1 + 7 = 8, and step0 is then added before
                            // mapChar turns the value back into a code point.
                            codes0[length0] = charSet.mapChar((shift & offset) + (shift | offset) + step0);
                            length0++;
                        }
                        String name0 = new String(codes0, 0, length0);
                        int columnIndexOrThrow;
                        Throwable error;
                        // The first index lookup fails before readFailed is open, so its catch
                        // closes the cursor, releases the statement and rethrows inline;
                        // getColumnIndexOrThrow throws when the name is not a column of the result
                        // set.
                        try {
                            columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, name0);
                        } catch (Throwable caught) {
                            error = caught;
                            cursor.close();
                            statement.release();
                            throw error;
                        }
                        int seed1 = RandomSource2.getCachedInt();
                        // (~s & m) | (~m & s) is the bitwise XOR of the seed with 0x5b91, cut to
                        // sixteen bits by the cast.
                        short key1 = (short) (~seed1 & 0x5b91 | ~0x5b91 & seed1);
                        int[] codes1 = new int[11];
                        StringCursor input1 = new StringCursor("");
                        int length1 = 0;
                        while (input1.hasNext()) {
                            int character = input1.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(character);
                            int offset = charSet.offsetOf(character);
                            short[] keys = KeyTable.KEYS;
                            // The table key cycles through KEYS with the character index, so index
                            // 0 uses the first entry and the index wraps back to it once it
                            // reaches the table length.
                            short tableKey = keys[length1 % keys.length];
                            int shift = key1 + length1;
                            // (~t & s) | (~s & t) is t ^ s; with a table key of 6 and shift 3 the
                            // subtrahend is 5, so an offset of 9 becomes 4 before mapChar.
                            codes1[length1] = charSet.mapChar(offset - (~tableKey & shift | ~shift & tableKey));
                            length1++;
                        }
                        String name1 = new String(codes1, 0, length1);
                        // Every lookup from here on stores its throwable and breaks out of
                        // readFailed, landing on the single close, release and throw that ends
                        // this branch, so no failing lookup leaves the cursor open.
                        readFailed: {
                            int columnIndexOrThrow1;
                            try {
                                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            short key2 = (short) (MersenneTwister.nextInt() ^ 0x3516);
                            short step2 = (short) (MersenneTwister.nextInt() ^ 0x205c);
                            int[] codes2 = new int[6];
                            StringCursor input2 = new StringCursor("");
                            int length2 = 0;
                            while (input2.hasNext()) {
                                int character = input2.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                // (key2 & length2) + (key2 | length2) is key2 + length2, so the
                                // offset is lowered by the key plus the character index.
                                int sum = charSet.offsetOf(character) - ((key2 & length2) + (key2 | length2));
                                int carry = step2;
                                // Adds step2 to sum without the + operator: XOR gives the bitwise
                                // sum without carries and the shifted AND gives the carries,
                                // repeated until none remain. For sum 6 and carry 3 the pairs go
                                // (5, 4), (1, 8), (9, 0), leaving 9.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes2[length2] = charSet.mapChar(sum);
                                length2++;
                            }
                            String name2 = new String(codes2, 0, length2);
                            int columnIndexOrThrow2;
                            try {
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed3 = RandomSource.getCachedInt();
                            // The second argument is the seed XORed with 0x295; the helper turns
                            // its first argument into the name looked up next.
                            String name3 = CipherStreamLoader.decode("", (short) (~seed3 & 0x295 | ~0x295 & seed3));
                            int columnIndexOrThrow3;
                            try {
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            // computeSeed is called separately for the key and the step, and each
                            // result is XORed with its own constant before the short cast.
                            short key4 = (short) (StateRandom.computeSeed() ^ 0xffffb53c);
                            short step4 = (short) (StateRandom.computeSeed() ^ 0xffffaeb6);
                            int[] codes4 = new int[10];
                            StringCursor input4 = new StringCursor("");
                            while (input4.hasNext()) {
                                int character = input4.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                int offset = charSet.offsetOf(character);
                                int product = position * step4;
                                // (product | key4) & (~product | ~key4) is product ^ key4; at
                                // index 0 the product is 0, so the first character is shifted by
                                // key4 alone, and later ones by key4 XOR index times step4, plus
                                // the offset.
                                codes4[position] = charSet.mapChar(((product | key4) & (~product | ~key4)) + offset);
                                int increment = 1;
                                // Increments position by one through the same carry loop: from 3
                                // the pairs run (2, 2), (0, 4), (4, 0), leaving 4. The loop stops
                                // once no carry bit is left.
                                while (increment != 0) {
                                    int partial = position ^ increment;
                                    increment = (increment & position) << 1;
                                    position = partial;
                                }
                            }
                            // position holds the count of characters written, so only that prefix
                            // of codes4 forms the name.
                            String name4 = new String(codes4, 0, position);
                            int columnIndexOrThrow4;
                            try {
                                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed5 = StateRandom.computeSeed();
                            int salt5 = StateRandom.computeSeed();
                            // (~s & ~m) | (m & s) is the complement of s ^ m, so each argument is
                            // the seed XNOR its constant; a seed equal to 0x554 gives all ones,
                            // which the short cast turns into -1.
                            String name5 = EnvironmentChecker.decode("", (short) (~seed5 & ~0x554 | 0x554 & seed5),
                                    (short) (~salt5 & ~0x4a2f | 0x4a2f & salt5));
                            int columnIndexOrThrow5;
                            try {
                                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed6 = MersenneTwister.nextInt();
                            // 0xffff83c1 is the complement of 0x7c3e in the low sixteen bits, so
                            // the key is the seed XOR 0x7c3e.
                            String name6 = DiagnosticHelper.decode("", (short) ((~seed6 | 0xffff83c1) & (seed6 | 0x7c3e)));
                            int columnIndexOrThrow6;
                            try {
                                columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed7 = RandomSource.getCachedInt();
                            String name7 = PayloadLoader.decode("",
                                    (short) ((~seed7 | 0xffffd9ef) & (seed7 | 0x2610)));
                            int columnIndexOrThrow7;
                            try {
                                columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed8 = RandomSource.getCachedInt();
                            int salt8 = RandomSource.getCachedInt();
                            // Two keys are passed: the first is the seed XOR 0x70e8, the second
                            // the salt XOR 0x763f, each from its own call to RandomSource.
                            String name8 = CryptoUtils.decode("",
                                    (short) ((~seed8 | 0xffff8f17) & (seed8 | 0x70e8)),
                                    (short) (~salt8 & 0x763f | ~0x763f & salt8));
                            int columnIndexOrThrow8;
                            try {
                                columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed9 = StateRandom.computeSeed();
                            String name9 = TxStateHelper.decode("",
                                    (short) (~seed9 & ~0x6e41 | 0x6e41 & seed9));
                            int columnIndexOrThrow9;
                            try {
                                columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed10 = ValueCache.getValue();
                            short key10 = (short) ((~seed10 | 0xffffaf5d) & (seed10 | 0x50a2));
                            short step10 = (short) (ValueCache.getValue() ^ 0x484c);
                            int[] codes10 = new int[12];
                            StringCursor input10 = new StringCursor("");
                            int length10 = 0;
                            while (input10.hasNext()) {
                                int character = input10.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                // Subtracts both the key plus the index and the step; with offset
                                // 20, key 3, index 2 and step 4 the value passed to mapChar is 20
                                // - 5 - 4 = 11.
                                codes10[length10] = charSet.mapChar(charSet.offsetOf(character) - (key10 + length10) - step10);
                                length10++;
                            }
                            String name10 = new String(codes10, 0, length10);
                            int columnIndexOrThrow10;
                            try {
                                columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed11 = RandomSource.getCachedInt();
                            String name11 = KeyTable.decode("", (short) (~seed11 & 0x1458 | ~0x1458 & seed11));
                            int columnIndexOrThrow11;
                            try {
                                columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed12 = SeedTable.getCachedInt();
                            int salt12 = SeedTable.getCachedInt();
                            // Both keys come from separate SeedTable calls and are XORed with
                            // different constants, so the two arguments usually differ even when
                            // the seeds match.
                            String name12 = SdkUtils.decode("",
                                    (short) (~seed12 & 0x4af7 | ~0x4af7 & seed12), (short) (~salt12 & 0x47fe | ~0x47fe & salt12));
                            int columnIndexOrThrow12;
                            try {
                                columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed13 = MersenneTwister.nextInt();
                            String name13 = CipherUtils.decode("",
                                    (short) ((~seed13 | 0xffff8e27) & (seed13 | 0x71d8)));
                            int columnIndexOrThrow13;
                            try {
                                columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            // Here the key is computed inline from a single MersenneTwister call
                            // XORed with 0x3f04.
                            String name14 = SdkUtils.decode("",
                                    (short) (MersenneTwister.nextInt() ^ 0x3f04));
                            int columnIndexOrThrow14;
                            try {
                                columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed15 = MersenneTwister.nextInt();
                            // (s | m) & (~s | ~m) keeps the bits set in exactly one of s and m, so
                            // key15 is the seed XOR 0x8e9 and step15 the salt XOR 0x7b36.
                            short key15 = (short) ((seed15 | 0x8e9) & (~seed15 | 0xfffff716));
                            int salt15 = MersenneTwister.nextInt();
                            short step15 = (short) ((salt15 | 0x7b36) & (~salt15 | 0xffff84c9));
                            int[] codes15 = new int[23];
                            StringCursor input15 = new StringCursor("");
                            int length15 = 0;
                            while (input15.hasNext()) {
                                int character = input15.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                int carry = charSet.offsetOf(character);
                                int sum = key15 + length15;
                                // Adds the character offset to key15 plus the index with the carry
                                // loop; the loop consumes carry, so offset is not needed again
                                // afterward.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // step15 is subtracted after the carry loop, so each code point is
                                // offset plus key plus index minus step.
                                codes15[length15] = charSet.mapChar(sum - step15);
                                // (n | 1) + (n & 1) is n + 1: for 4 it is 5 + 0, for 5 it is 5 +
                                // 1, so length15 grows by exactly one per character.
                                length15 = (length15 | 1) + (length15 & 1);
                            }
                            String name15 = new String(codes15, 0, length15);
                            int columnIndexOrThrow15;
                            try {
                                columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed16 = ValueCache.getValue();
                            short key16 = (short) ((~seed16 | 0xffffaf45) & (seed16 | 0x50ba));
                            int[] codes16 = new int[24];
                            StringCursor input16 = new StringCursor("");
                            int length16 = 0;
                            while (input16.hasNext()) {
                                int character = input16.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                int offset = charSet.offsetOf(character);
                                // The sum starts at three times key16 and the carry loop adds the
                                // index, so with key 2 and index 1 the subtrahend is 7.
                                int sum = key16 + key16 + key16;
                                int carry = length16;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int increment = 1;
                                codes16[length16] = charSet.mapChar(offset - sum);
                                // The index is advanced after the code point is stored, so the
                                // write uses the old index and the final value equals the
                                // character count.
                                while (increment != 0) {
                                    int partial = length16 ^ increment;
                                    increment = (increment & length16) << 1;
                                    length16 = partial;
                                }
                            }
                            String name16 = new String(codes16, 0, length16);
                            int columnIndexOrThrow16;
                            try {
                                columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed17 = EntropySource.nextSecureInt();
                            short key17 = (short) (~seed17 & ~0x5dd8 | 0x5dd8 & seed17);
                            int[] codes17 = new int[24];
                            StringCursor input17 = new StringCursor("");
                            int length17 = 0;
                            while (input17.hasNext()) {
                                int character = input17.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                int offset = charSet.offsetOf(character);
                                // Starting sum and carry both at key17 makes the loop compute
                                // key17 + key17: for 5 the pairs go (0, 10), (10, 0), leaving 10.
                                // The next loop then adds the index.
                                int carry = key17;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int carry2 = length17;
                                while (carry2 != 0) {
                                    int partial = sum ^ carry2;
                                    carry2 = (sum & carry2) << 1;
                                    sum = partial;
                                }
                                codes17[length17] = charSet.mapChar(offset - sum);
                                // (n & 1) + (n | 1) is n + 1 as well, the same step written with
                                // the operands swapped.
                                length17 = (length17 & 1) + (length17 | 1);
                            }
                            String name17 = new String(codes17, 0, length17);
                            int columnIndexOrThrow17;
                            try {
                                columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed18 = ValueCache.getValue();
                            short key18 = (short) ((~seed18 | 0xffff947d) & (seed18 | 0x6b82));
                            int salt18 = ValueCache.getValue();
                            short step18 = (short) (~salt18 & 0x7692 | ~0x7692 & salt18);
                            int[] codes18 = new int[23];
                            StringCursor input18 = new StringCursor("");
                            int length18 = 0;
                            while (input18.hasNext()) {
                                int character = input18.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                int carry = charSet.offsetOf(character);
                                // The sum starts at key18 plus the index and the loop adds the
                                // offset; step18 is then added, not subtracted as in the similar
                                // name15 loop.
                                int sum = key18 + length18;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes18[length18] = charSet.mapChar(sum + step18);
                                length18 = (length18 | 1) + (length18 & 1);
                            }
                            String name18 = new String(codes18, 0, length18);
                            int columnIndexOrThrow18;
                            try {
                                columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            String name19 = CryptoUtils.decode("",
                                    (short) (RandomSource2.getCachedInt() ^ 0x76f4));
                            int columnIndexOrThrow19;
                            try {
                                columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            short key20 = (short) (EntropySource.nextSecureInt() ^ 0xffffb400);
                            int seed20 = EntropySource.nextSecureInt();
                            // 0xffffdef2 is the complement of 0x210d, so (~s | m) & (s | ~m) is
                            // the seed XNOR 0x210d, unlike key20 which uses plain XOR.
                            short step20 = (short) ((~seed20 | 0x210d) & (seed20 | 0xffffdef2));
                            int[] codes20 = new int[18];
                            StringCursor input20 = new StringCursor("");
                            int length20 = 0;
                            while (input20.hasNext()) {
                                int character = input20.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                int difference = charSet.offsetOf(character) - ((key20 & length20) + (key20 | length20));
                                // (difference & step20) + (difference | step20) equals difference
                                // + step20, so each code point is offset minus key minus index
                                // plus step.
                                codes20[length20] = charSet.mapChar((difference & step20) + (difference | step20));
                                length20++;
                            }
                            String name20 = new String(codes20, 0, length20);
                            int columnIndexOrThrow20;
                            try {
                                columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, name20);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            short key21 = (short) (SeedTable.getCachedInt() ^ 0x21aa);
                            int[] codes21 = new int[18];
                            StringCursor input21 = new StringCursor("");
                            int length21 = 0;
                            while (input21.hasNext()) {
                                int character = input21.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                // (key21 | i) & (~key21 | ~i) is key21 ^ i; with key 12 and index
                                // 1 that is 13, which is added to the offset.
                                codes21[length21] = charSet.mapChar(((key21 | length21) & (~key21 | ~length21)) + charSet.offsetOf(character));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = length21 ^ increment;
                                    increment = (increment & length21) << 1;
                                    length21 = partial;
                                }
                            }
                            String name21 = new String(codes21, 0, length21);
                            int columnIndexOrThrow21;
                            try {
                                columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, name21);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed22 = ValueCache.getValue();
                            int salt22 = ValueCache.getValue();
                            String name22 = ReflectiveDispatcher.decode("",
                                    (short) (~seed22 & 0x1075 | ~0x1075 & seed22), (short) (~salt22 & 0x3d59 | ~0x3d59 & salt22));
                            int columnIndexOrThrow22;
                            try {
                                columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, name22);
                            } catch (Throwable caught) {
                                error = caught;
                                break readFailed;
                            }
                            int seed23 = ValueCache.getValue();
                            short key23 = (short) ((~seed23 | 0xffff83d0) & (seed23 | 0x7c2f));
                            int salt23 = ValueCache.getValue();
                            short step23 = (short) (~salt23 & 0x30ee | ~0x30ee & salt23);
                            int[] codes23 = new int[22];
                            StringCursor input23 = new StringCursor("");
                            int length23 = 0;
                            while (input23.hasNext()) {
                                int character = input23.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                int offset = charSet.offsetOf(character);
                                short[] keys = KeyTable.KEYS;
                                short tableKey = keys[length23 % keys.length];
                                // The loop doubles key23, then the product of index and step23 is
                                // added; because + binds tighter than ^, the table key is XORed
                                // with that whole sum, not with its first term.
                                int carry = key23;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int product = length23 * step23;
                                int mixed = tableKey ^ (sum & product) + (sum | product);
                                // (mixed & offset) + (mixed | offset) is mixed + offset, so the
                                // table-key mix shifts the character offset.
                                codes23[length23] = charSet.mapChar((mixed & offset) + (mixed | offset));
                                length23 = (length23 & 1) + (length23 | 1);
                            }
                            String name23 = new String(codes23, 0, length23);
                            // The last lookup shares its try with the row read, so a failure while
                            // reading any column also goes through the close, release and throw
                            // below.
                            try {
                                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, name23);
                                // moveToFirst returns false when the result set is empty; only the
                                // first row is read even if the statement returns more.
                                if (cursor.moveToFirst()) {
                                    // Nullable text columns are checked with isNull first so a SQL
                                    // NULL becomes a Java null rather than whatever getString
                                    // gives.
                                    String text0 = cursor.isNull(columnIndexOrThrow) ? null
                                            : cursor.getString(columnIndexOrThrow);
                                    String text1 = cursor.isNull(columnIndexOrThrow1) ? null
                                            : cursor.getString(columnIndexOrThrow1);
                                    String text2 = cursor.isNull(columnIndexOrThrow2) ? null
                                            : cursor.getString(columnIndexOrThrow2);
                                    // On Android, getInt on a NULL column yields 0, so these two
                                    // flags read NULL as false; any non-zero stored value is true.
                                    boolean flag3 = cursor.getInt(columnIndexOrThrow3) != 0;
                                    boolean flag4 = cursor.getInt(columnIndexOrThrow4) != 0;
                                    String text5 = cursor.isNull(columnIndexOrThrow5) ? null
                                            : cursor.getString(columnIndexOrThrow5);
                                    String text6 = cursor.isNull(columnIndexOrThrow6) ? null
                                            : cursor.getString(columnIndexOrThrow6);
                                    String text7 = cursor.isNull(columnIndexOrThrow7) ? null
                                            : cursor.getString(columnIndexOrThrow7);
                                    String text8 = cursor.isNull(columnIndexOrThrow8) ? null
                                            : cursor.getString(columnIndexOrThrow8);
                                    String text9 = cursor.isNull(columnIndexOrThrow9) ? null
                                            : cursor.getString(columnIndexOrThrow9);
                                    // Boxing keeps NULL distinct from a stored 0: a NULL column
                                    // gives a null Integer, a 0 gives Integer 0.
                                    Integer number10 = cursor.isNull(columnIndexOrThrow10) ? null
                                            : Integer.valueOf(cursor.getInt(columnIndexOrThrow10));
                                    String text11 = cursor.isNull(columnIndexOrThrow11) ? null
                                            : cursor.getString(columnIndexOrThrow11);
                                    CalculatedTime time12;
                                    // A time is null only when both its long column and its flag
                                    // column are NULL; if only one is NULL, that half reads as 0
                                    // or false and a CalculatedTime is still built.
                                    if (cursor.isNull(columnIndexOrThrow12) && cursor.isNull(columnIndexOrThrow13)) {
                                        time12 = null;
                                    } else {
                                        long millis = cursor.getLong(columnIndexOrThrow12);
                                        boolean flag = cursor.getInt(columnIndexOrThrow13) != 0;
                                        time12 = new CalculatedTime(millis, flag);
                                    }
                                    CalculatedTime time14;
                                    if (cursor.isNull(columnIndexOrThrow14) && cursor.isNull(columnIndexOrThrow15)) {
                                        time14 = null;
                                    } else {
                                        long millis = cursor.getLong(columnIndexOrThrow14);
                                        boolean flag = cursor.getInt(columnIndexOrThrow15) != 0;
                                        time14 = new CalculatedTime(millis, flag);
                                    }
                                    // This pair has no null check, so a CalculatedTime is always
                                    // built, with 0 and false standing in for NULL columns as
                                    // Android's cursor getters return them.
                                    long millis16 = cursor.getLong(columnIndexOrThrow16);
                                    boolean flag17 = cursor.getInt(columnIndexOrThrow17) != 0;
                                    CalculatedTime time16 = new CalculatedTime(millis16, flag17);
                                    CalculatedTime time18;
                                    if (cursor.isNull(columnIndexOrThrow18) && cursor.isNull(columnIndexOrThrow19)) {
                                        time18 = null;
                                    } else {
                                        long millis = cursor.getLong(columnIndexOrThrow18);
                                        boolean flag = cursor.getInt(columnIndexOrThrow19) != 0;
                                        time18 = new CalculatedTime(millis, flag);
                                    }
                                    CalculatedTime time20;
                                    if (cursor.isNull(columnIndexOrThrow20) && cursor.isNull(columnIndexOrThrow21)) {
                                        time20 = null;
                                    } else {
                                        long millis = cursor.getLong(columnIndexOrThrow20);
                                        boolean flag = cursor.getInt(columnIndexOrThrow21) != 0;
                                        time20 = new CalculatedTime(millis, flag);
                                    }
                                    long millis22 = cursor.getLong(columnIndexOrThrow22);
                                    boolean flag23 = cursor.getInt(columnIndexOrThrow23) != 0;
                                    CalculatedTime time22 = new CalculatedTime(millis22, flag23);
                                    // The constructor takes its arguments in a different order
                                    // from the columns: number10 follows time12, and text11
                                    // follows time16. Changing a column here means keeping this
                                    // positional order in step with the entity.
                                    entity = new CustomerMessageEntity(text0, text1, text2, flag3, flag4, text5, text6, text7, text8, text9,
                                            time12, number10, time14, time16, text11, time18, time20, time22);
                                    // Leaving loaded skips entity = null, so the built entity
                                    // reaches the return after the cursor is closed and the
                                    // statement released.
                                    break loaded;
                                }
                                // Reached only when the cursor has no first row; leaving missing
                                // sets entity to null before the shared cleanup.
                                break missing;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        }
                        // The cursor is closed before its statement is released, and the stored
                        // throwable is then rethrown so the caller sees the original failure.
                        cursor.close();
                        statement.release();
                        throw error;
                    }
                    // The second reader looks up and reads the same twenty-four columns in the
                    // same order as the first; it differs only in how each name is computed and
                    // which key sources feed it.
                    cursor = DBUtil.query(CustomerMessageDao_Impl._$$Nest$fget__db(dao), statement, false, null);
                    int seed0 = MersenneTwister.nextInt();
                    // 0xfffff2c2 is the complement of 0xd3d and 0xffffacac that of 0x5353, so key0
                    // and step0 are each seed XOR its constant.
                    short key0 = (short) ((~seed0 | 0xfffff2c2) & (seed0 | 0xd3d));
                    int salt0 = MersenneTwister.nextInt();
                    short step0 = (short) ((~salt0 | 0xffffacac) & (salt0 | 0x5353));
                    int[] codes0 = new int[10];
                    StringCursor input0 = new StringCursor("");
                    int length0 = 0;
                    while (input0.hasNext()) {
                        int character = input0.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(character);
                        // Multiplication binds tighter than ^, so the subtrahend is (index times
                        // step0) XOR key0; at index 0 it is key0 alone.
                        codes0[length0] = charSet.mapChar(charSet.offsetOf(character) - (length0 * step0 ^ key0));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length0 ^ increment;
                            increment = (length0 & increment) << 1;
                            length0 = partial;
                        }
                    }
                    String name0 = new String(codes0, 0, length0);
                    int columnIndexOrThrow;
                    Throwable error;
                    // As in the first reader, this first lookup fails before the labelled blocks
                    // open, so it closes, releases and rethrows inline.
                    try {
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, name0);
                    } catch (Throwable caught) {
                        error = caught;
                        cursor.close();
                        statement.release();
                        throw error;
                    }
                    short key1 = (short) (RandomSource2.getCachedInt() ^ 0x44f0);
                    int[] codes1 = new int[11];
                    StringCursor input1 = new StringCursor("");
                    int length1 = 0;
                    while (input1.hasNext()) {
                        int character = input1.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(character);
                        // The subtrahend is key1 XOR the index; with key 8 and index 3 that is 11.
                        codes1[length1] = charSet.mapChar(charSet.offsetOf(character) - (key1 ^ length1));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length1 ^ increment;
                            increment = (length1 & increment) << 1;
                            length1 = partial;
                        }
                    }
                    String name1 = new String(codes1, 0, length1);
                    // rowMissing is left when there is no first row and lands on entity = null;
                    // lookupFailed is left on any failed lookup or read and lands on the close,
                    // release and throw after it.
                    rowMissing: {
                        lookupFailed: {
                            int columnIndexOrThrow1;
                            try {
                                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
                            } catch (Throwable caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            int seed2 = ValueCache.getValue();
                            String name2 = SdkUtils.decode("", (short) (~seed2 & 0x7697 | ~0x7697 & seed2));
                            int columnIndexOrThrow2;
                            try {
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
                            } catch (Throwable caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            short key3 = (short) (StateRegisters.getCachedInt() ^ 0x7a93);
                            int seed3 = StateRegisters.getCachedInt();
                            // ContextLocator.decode takes two keys: key3 is a StateRegisters value
                            // XOR 0x7a93, and the second, because 0xffffc521 complements 0x3ade,
                            // is the next value XOR 0x3ade.
                            String name3 = ContextLocator.decode("", key3, (short) ((~seed3 | 0xffffc521) & (seed3 | 0x3ade)));
                            int columnIndexOrThrow3;
                            try {
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                            } catch (Throwable caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            int seed4 = SeedTable.getCachedInt();
                            short key4 = (short) ((~seed4 | 0xffffb8a6) & (seed4 | 0x4759));
                            int[] codes4 = new int[10];
                            StringCursor input4 = new StringCursor("");
                            int length4 = 0;
                            while (input4.hasNext()) {
                                int character = input4.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                int offset = charSet.offsetOf(character);
                                int doubled = key4 + key4;
                                // doubled is twice key4 and (doubled & key4) + (doubled | key4)
                                // adds key4 again; with key4 = 2 that is 0 + 6 = 6, and adding
                                // index 1 the same way gives 7 to subtract.
                                int tripled = (doubled & key4) + (doubled | key4);
                                codes4[length4] = charSet.mapChar(offset - ((tripled & length4) + (tripled | length4)));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = length4 ^ increment;
                                    increment = (length4 & increment) << 1;
                                    length4 = partial;
                                }
                            }
                            String name4 = new String(codes4, 0, length4);
                            int columnIndexOrThrow4;
                            try {
                                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                            } catch (Throwable caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            int seed5 = StateRandom.computeSeed();
                            // 0xffff85b6 complements 0x7a49, so (~s | m) & (s | ~m) is the seed
                            // XNOR 0x7a49.
                            short key5 = (short) ((~seed5 | 0x7a49) & (seed5 | 0xffff85b6));
                            int[] codes5 = new int[5];
                            StringCursor input5 = new StringCursor("");
                            int length5 = 0;
                            while (input5.hasNext()) {
                                int character = input5.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                int offset = charSet.offsetOf(character);
                                int carry = key5;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // sum is twice key5 from the loop above, so each offset is lowered
                                // by twice the key plus its index.
                                codes5[length5] = charSet.mapChar(offset - (sum + length5));
                                length5++;
                            }
                            String name5 = new String(codes5, 0, length5);
                            int columnIndexOrThrow5;
                            try {
                                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                            } catch (Throwable caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            int seed6 = StateRegisters.getCachedInt();
                            int salt6 = StateRegisters.getCachedInt();
                            String name6 = CommandHelper.decode("", (short) (~seed6 & 0x3c81 | ~0x3c81 & seed6),
                                    (short) ((~salt6 | 0xffffc1b5) & (salt6 | 0x3e4a)));
                            int columnIndexOrThrow6;
                            try {
                                columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                            } catch (Throwable caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            int seed7 = EntropySource.nextSecureInt();
                            short key7 = (short) (~seed7 & ~0x1c44 | 0x1c44 & seed7);
                            int[] codes7 = new int[10];
                            StringCursor input7 = new StringCursor("");
                            int length7 = 0;
                            while (input7.hasNext()) {
                                int character = input7.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                int offset = charSet.offsetOf(character);
                                short[] keys = KeyTable.KEYS;
                                // + binds tighter than ^, so the table entry is XORed with key7
                                // plus the index, and that result is subtracted from the offset.
                                codes7[length7] = charSet.mapChar(offset - (keys[length7 % keys.length] ^ key7 + length7));
                                length7++;
                            }
                            String name7 = new String(codes7, 0, length7);
                            int columnIndexOrThrow7;
                            try {
                                columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                            } catch (Throwable caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            int seed8 = StateRandom.computeSeed();
                            int salt8 = StateRandom.computeSeed();
                            // Both arguments are XNOR values: the first seed with 0xc33, the
                            // second with 0x4050.
                            String name8 = ArchiveScanner.decode("",
                                    (short) (~seed8 & ~0xc33 | 0xc33 & seed8), (short) (~salt8 & ~0x4050 | 0x4050 & salt8));
                            int columnIndexOrThrow8;
                            try {
                                columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
                            } catch (Throwable caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            int seed9 = MersenneTwister.nextInt();
                            String name9 = CipherStreamLoader.decode("",
                                    (short) ((~seed9 | 0xfffffb8f) & (seed9 | 0x470)));
                            int columnIndexOrThrow9;
                            try {
                                columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
                            } catch (Throwable caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            int seed10 = SeedTable.getCachedInt();
                            short key10 = (short) (~seed10 & 0x3bba | ~0x3bba & seed10);
                            int salt10 = SeedTable.getCachedInt();
                            short step10 = (short) ((~salt10 | 0xffffe242) & (salt10 | 0x1dbd));
                            int[] codes10 = new int[12];
                            StringCursor input10 = new StringCursor("");
                            int length10 = 0;
                            while (input10.hasNext()) {
                                int character = input10.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                int offset = charSet.offsetOf(character);
                                int product = length10 * step10;
                                // (~p & k) | (~k & p) is p ^ k, so each code point is the offset
                                // plus key10 XOR the index times step10.
                                int mixed = ~product & key10 | ~key10 & product;
                                codes10[length10] = charSet.mapChar((mixed & offset) + (mixed | offset));
                                length10++;
                            }
                            String name10 = new String(codes10, 0, length10);
                            int columnIndexOrThrow10;
                            try {
                                columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
                            } catch (Throwable caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            int seed11 = MersenneTwister.nextInt();
                            int salt11 = MersenneTwister.nextInt();
                            String name11 = EnvironmentChecker.decode("",
                                    (short) ((~seed11 | 0xffffc986) & (seed11 | 0x3679)),
                                    (short) ((~salt11 | 0xffffae6e) & (salt11 | 0x5191)));
                            int columnIndexOrThrow11;
                            try {
                                columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
                            } catch (Throwable caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            int seed12 = RandomSource2.getCachedInt();
                            String name12 = DiagnosticHelper.decode("",
                                    (short) ((~seed12 | 0xffffb4b5) & (seed12 | 0x4b4a)));
                            int columnIndexOrThrow12;
                            try {
                                columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
                            } catch (Throwable caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            int seed13 = RandomSource.getCachedInt();
                            short key13 = (short) ((~seed13 | 0xffffabd7) & (seed13 | 0x5428));
                            int[] codes13 = new int[23];
                            StringCursor input13 = new StringCursor("");
                            int length13 = 0;
                            while (input13.hasNext()) {
                                int character = input13.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                int offset = charSet.offsetOf(character);
                                short[] keys = KeyTable.KEYS;
                                short tableKey = keys[length13 % keys.length];
                                int carry = key13;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int shifted = sum + length13;
                                // sum is twice key13, shifted adds the index, and this line XORs
                                // in the table key; the loop below then adds the offset, consuming
                                // the offset variable.
                                int mixed = ~shifted & tableKey | ~tableKey & shifted;
                                while (offset != 0) {
                                    int partial = mixed ^ offset;
                                    offset = (mixed & offset) << 1;
                                    mixed = partial;
                                }
                                codes13[length13] = charSet.mapChar(mixed);
                                length13++;
                            }
                            String name13 = new String(codes13, 0, length13);
                            // Opened inside lookupFailed, so breaking out of it falls through to
                            // the end of that block and reaches the same cleanup; the nesting
                            // changes no behaviour.
                            laterLookupFailed: {
                                int columnIndexOrThrow13;
                                try {
                                    columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break laterLookupFailed;
                                }
                                int seed14 = ValueCache.getValue();
                                int salt14 = ValueCache.getValue();
                                String name14 = CryptoUtils.decode("",
                                        (short) ((~seed14 | 0xfffffc74) & (seed14 | 0x38b)),
                                        (short) (~salt14 & 0x3d52 | ~0x3d52 & salt14));
                                int columnIndexOrThrow14;
                                try {
                                    columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break laterLookupFailed;
                                }
                                short key15 = (short) (EntropySource.nextSecureInt() ^ 0xffff9d05);
                                int[] codes15 = new int[23];
                                StringCursor input15 = new StringCursor("");
                                int length15 = 0;
                                while (input15.hasNext()) {
                                    int character = input15.nextChar();
                                    CharacterSet charSet = CharacterSet.forValue(character);
                                    int offset = charSet.offsetOf(character);
                                    // Three times key15 plus the index is the starting sum, and
                                    // the loop adds the offset, giving 3k + i + offset before
                                    // mapChar.
                                    int sum = key15 + key15 + key15 + length15;
                                    while (offset != 0) {
                                        int partial = sum ^ offset;
                                        offset = (offset & sum) << 1;
                                        sum = partial;
                                    }
                                    int increment = 1;
                                    codes15[length15] = charSet.mapChar(sum);
                                    while (increment != 0) {
                                        int partial = length15 ^ increment;
                                        increment = (increment & length15) << 1;
                                        length15 = partial;
                                    }
                                }
                                String name15 = new String(codes15, 0, length15);
                                int columnIndexOrThrow15;
                                try {
                                    columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break laterLookupFailed;
                                }
                                int seed16 = ValueCache.getValue();
                                int salt16 = ValueCache.getValue();
                                String name16 = DiagnosticHelper.decode("",
                                        (short) ((~seed16 | 0xffffa642) & (seed16 | 0x59bd)),
                                        (short) ((~salt16 | 0xffff9017) & (salt16 | 0x6fe8)));
                                int columnIndexOrThrow16;
                                try {
                                    columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break laterLookupFailed;
                                }
                                short key17 = (short) (RandomSource2.getCachedInt() ^ 0x5d21);
                                int[] codes17 = new int[24];
                                StringCursor input17 = new StringCursor("");
                                int length17 = 0;
                                while (input17.hasNext()) {
                                    int character = input17.nextChar();
                                    CharacterSet charSet = CharacterSet.forValue(character);
                                    int offset = charSet.offsetOf(character);
                                    // The loop adds the index to key17, and the result is
                                    // subtracted from the offset below.
                                    int carry = length17;
                                    int sum = key17;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int increment = 1;
                                    codes17[length17] = charSet.mapChar(offset - sum);
                                    while (increment != 0) {
                                        int partial = length17 ^ increment;
                                        increment = (increment & length17) << 1;
                                        length17 = partial;
                                    }
                                }
                                // Used only when reading the last flag column; since it is true,
                                // that flag ends up equal to getInt != 0, matching the first
                                // reader.
                                boolean nonZero = true;
                                String name17 = new String(codes17, 0, length17);
                                int columnIndexOrThrow17;
                                try {
                                    columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break laterLookupFailed;
                                }
                                int seed18 = RandomSource2.getCachedInt();
                                short key18 = (short) (~seed18 & 0x565c | ~0x565c & seed18);
                                int salt18 = RandomSource2.getCachedInt();
                                short step18 = (short) ((~salt18 | 0xfffffc09) & (salt18 | 0x3f6));
                                int[] codes18 = new int[23];
                                StringCursor input18 = new StringCursor("");
                                int length18 = 0;
                                while (input18.hasNext()) {
                                    int character = input18.nextChar();
                                    CharacterSet charSet = CharacterSet.forValue(character);
                                    int offset = charSet.offsetOf(character);
                                    int product = length18 * step18;
                                    // (p | k) & (~p | ~k) is p ^ k, so each offset is lowered by
                                    // key18 XOR the index times step18.
                                    codes18[length18] = charSet.mapChar(offset - ((product | key18) & (~product | ~key18)));
                                    length18 = (length18 & 1) + (length18 | 1);
                                }
                                String name18 = new String(codes18, 0, length18);
                                int columnIndexOrThrow18;
                                try {
                                    columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break laterLookupFailed;
                                }
                                int seed19 = EntropySource.nextSecureInt();
                                String name19 = CipherUtils.decode("",
                                        (short) (~seed19 & ~0x280c | 0x280c & seed19));
                                int columnIndexOrThrow19;
                                try {
                                    columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break laterLookupFailed;
                                }
                                int seed20 = RandomSource.getCachedInt();
                                short key20 = (short) (~seed20 & 0x2a04 | ~0x2a04 & seed20);
                                int[] codes20 = new int[18];
                                StringCursor input20 = new StringCursor("");
                                int length20 = 0;
                                while (input20.hasNext()) {
                                    int character = input20.nextChar();
                                    CharacterSet charSet = CharacterSet.forValue(character);
                                    // Adds key20, the index and the offset directly with +; the
                                    // increment below uses the (n | 1) + (n & 1) form of n + 1.
                                    codes20[length20] = charSet.mapChar(key20 + length20 + charSet.offsetOf(character));
                                    length20 = (length20 | 1) + (length20 & 1);
                                }
                                String name20 = new String(codes20, 0, length20);
                                int columnIndexOrThrow20;
                                try {
                                    columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, name20);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break laterLookupFailed;
                                }
                                short key21 = (short) (MersenneTwister.nextInt() ^ 0x2f8d);
                                int seed21 = MersenneTwister.nextInt();
                                String name21 = ContextLocator.decode("", key21,
                                        (short) ((~seed21 | 0xffff9ef1) & (seed21 | 0x610e)));
                                int columnIndexOrThrow21;
                                try {
                                    columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, name21);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break laterLookupFailed;
                                }
                                int seed22 = SeedTable.getCachedInt();
                                // 0xffffed7f complements 0x1280, so the key passed to unmask is
                                // the seed XOR 0x1280.
                                String name22 = KeyTable.unmask("",
                                        (short) ((~seed22 | 0xffffed7f) & (seed22 | 0x1280)));
                                int columnIndexOrThrow22;
                                try {
                                    columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, name22);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break laterLookupFailed;
                                }
                                int seed23 = RandomSource2.getCachedInt();
                                // 0xffffaf48 complements 0x50b7, so (s | m) & (~s | ~m) again
                                // gives the seed XOR 0x50b7.
                                String name23 = KeyTable.unscramble("",
                                        (short) ((seed23 | 0x50b7) & (~seed23 | 0xffffaf48)));
                                try {
                                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, name23);
                                    if (cursor.moveToFirst()) {
                                        String text0 = cursor.isNull(columnIndexOrThrow) ? null
                                                : cursor.getString(columnIndexOrThrow);
                                        String text1 = cursor.isNull(columnIndexOrThrow1) ? null
                                                : cursor.getString(columnIndexOrThrow1);
                                        String text2 = cursor.isNull(columnIndexOrThrow2) ? null
                                                : cursor.getString(columnIndexOrThrow2);
                                        boolean flag3 = cursor.getInt(columnIndexOrThrow3) != 0;
                                        boolean flag4 = cursor.getInt(columnIndexOrThrow4) != 0;
                                        String text5 = cursor.isNull(columnIndexOrThrow5) ? null
                                                : cursor.getString(columnIndexOrThrow5);
                                        String text6 = cursor.isNull(columnIndexOrThrow6) ? null
                                                : cursor.getString(columnIndexOrThrow6);
                                        String text7 = cursor.isNull(columnIndexOrThrow7) ? null
                                                : cursor.getString(columnIndexOrThrow7);
                                        String text8 = cursor.isNull(columnIndexOrThrow8) ? null
                                                : cursor.getString(columnIndexOrThrow8);
                                        String text9 = cursor.isNull(columnIndexOrThrow9) ? null
                                                : cursor.getString(columnIndexOrThrow9);
                                        Integer number10 = cursor.isNull(columnIndexOrThrow10) ? null
                                                : Integer.valueOf(cursor.getInt(columnIndexOrThrow10));
                                        String text11 = cursor.isNull(columnIndexOrThrow11) ? null
                                                : cursor.getString(columnIndexOrThrow11);
                                        CalculatedTime time12;
                                        if (cursor.isNull(columnIndexOrThrow12) && cursor.isNull(columnIndexOrThrow13)) {
                                            time12 = null;
                                        } else {
                                            long millis = cursor.getLong(columnIndexOrThrow12);
                                            boolean flag = cursor.getInt(columnIndexOrThrow13) != 0;
                                            time12 = new CalculatedTime(millis, flag);
                                        }
                                        CalculatedTime time14;
                                        if (cursor.isNull(columnIndexOrThrow14) && cursor.isNull(columnIndexOrThrow15)) {
                                            time14 = null;
                                        } else {
                                            long millis = cursor.getLong(columnIndexOrThrow14);
                                            boolean flag = cursor.getInt(columnIndexOrThrow15) != 0;
                                            time14 = new CalculatedTime(millis, flag);
                                        }
                                        long millis16 = cursor.getLong(columnIndexOrThrow16);
                                        boolean flag17 = cursor.getInt(columnIndexOrThrow17) != 0;
                                        CalculatedTime time16 = new CalculatedTime(millis16, flag17);
                                        CalculatedTime time18;
                                        if (cursor.isNull(columnIndexOrThrow18) && cursor.isNull(columnIndexOrThrow19)) {
                                            time18 = null;
                                        } else {
                                            long millis = cursor.getLong(columnIndexOrThrow18);
                                            boolean flag = cursor.getInt(columnIndexOrThrow19) != 0;
                                            time18 = new CalculatedTime(millis, flag);
                                        }
                                        CalculatedTime time20;
                                        if (cursor.isNull(columnIndexOrThrow20) && cursor.isNull(columnIndexOrThrow21)) {
                                            time20 = null;
                                        } else {
                                            long millis = cursor.getLong(columnIndexOrThrow20);
                                            boolean flag = cursor.getInt(columnIndexOrThrow21) != 0;
                                            time20 = new CalculatedTime(millis, flag);
                                        }
                                        long millis22 = cursor.getLong(columnIndexOrThrow22);
                                        // The ternary gives false for 0 and nonZero, which is
                                        // true, otherwise, the same result as getInt != 0.
                                        boolean flag23 = cursor.getInt(columnIndexOrThrow23) == 0 ? false : nonZero;
                                        CalculatedTime time22 = new CalculatedTime(millis22, flag23);
                                        // Same argument order as in the first reader, with
                                        // number10 after time12 and text11 after time16.
                                        entity = new CustomerMessageEntity(text0, text1, text2, flag3, flag4, text5, text6, text7, text8,
                                                text9, time12, number10, time14, time16, text11, time18, time20, time22);
                                        break loaded;
                                    }
                                    break rowMissing;
                                } catch (Throwable caught) {
                                    error = caught;
                                }
                            }
                        }
                        // Reached from any failed lookup or read in the second reader; closes the
                        // cursor, releases the statement and rethrows the stored throwable.
                        cursor.close();
                        statement.release();
                        throw error;
                    }
                }
                // Runs only when a reader found no row; leaving loaded skips it.
                entity = null;
            }
            // Shared by the found and not-found paths of both readers, so each successful return
            // has closed the cursor and released the statement exactly once.
            cursor.close();
            statement.release();
            return entity;
        } catch (Throwable thrown) {
            // Catches throwables from every stage, including those already rethrown by the cleanup
            // blocks, and passes them on through rethrow without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards any selector and arguments to execute, so the outcome follows the same reduction: a
     * query branch, or null with no query.
     */
    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates unchanged. The method never returns; its RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }
}
