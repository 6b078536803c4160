/*
 * Runs a prepared Room query against the DAO's database and turns the first row of the result into
 * one FollowerSettingsEntity, made of an id and four FollowerNotificationSettingsEntity groups. It
 * returns null when the cursor has no row. Both call() and queryEntity() go through dispatch,
 * which reduces the selector to an action with a modulus computed at runtime. Only two action
 * values do any work, and any other value returns null without touching the database. Each of the
 * two working branches builds its 33 column names at runtime from seeded keys, resolves them to
 * indexes, reads one row and maps raw values through the DAO's type converter. On every path after
 * the query runs, the cursor is closed and the statement released before the method returns or
 * rethrows.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType;
import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerNotificationSettingsEntity;
import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerSettingsEntity;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ColumnNameDecoder;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.FieldDecoder;
import com.fendaria.sdkutils.reflect.IdentifierDecoder;
import com.fendaria.sdkutils.reflect.IntegritySeed;
import com.fendaria.sdkutils.reflect.KeyDecoder;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.LiteralDecoder;
import com.fendaria.sdkutils.reflect.MaskSource;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.ResourceDecoder;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.SeededRandom;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.TokenDecoder;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.WordDecoder;

import java.util.concurrent.Callable;

/**
 * Callable bound to one DAO instance and one prepared statement; every public entry point ends in
 * the private dispatch method, so the behaviour of call(), queryEntity() and invokeDispatch()
 * differs only in the selector they pass.
 */
public class FollowSharerDao_Impl$15 implements Callable {
    /**
     * Owning DAO; dispatch reads two things from it through the generated accessors: the database
     * handed to DBUtil.query and the room type converter that turns stored integers into
     * FollowerNotificationType and Mgdl values.
     */
    public final FollowSharerDao_Impl this$0;
    /**
     * Prepared query that each working branch runs; it is released on every exit after
     * DBUtil.query has run, whether the branch returns an entity, returns null or throws.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Typed view of dispatch: the cast succeeds for both results dispatch can produce, a
     * FollowerSettingsEntity or null, so the caller gets null both for an empty cursor and for a
     * selector whose action matches neither working branch.
     */
    @Nullable
    public FollowerSettingsEntity queryEntity() {
        return (FollowerSettingsEntity) dispatch(285384);
    }

    /**
     * Callable entry point; its result has the same two possible shapes as queryEntity(), an
     * entity or null, and which branch runs depends on how its fixed selector reduces against the
     * runtime divisor in dispatch.
     */
    @Override
    @Nullable
    public Object call() {
        return dispatch(72883);
    }

    /**
     * Stores the DAO and the statement; no query runs here, only when call(), queryEntity() or
     * invokeDispatch() reaches dispatch.
     */
    public FollowSharerDao_Impl$15(FollowSharerDao_Impl impl, RoomSQLiteQuery query) {
        this$0 = impl;
        val$_statement = query;
    }

    // Runs the query for the action derived from the selector; column names are decoded at runtime.
    private Object dispatch(int selector, Object... args) {
        try {
            // The divisor comes from ValueCache XOR a constant and is read on each call. Java's %
            // keeps the sign of the dividend, so with a selector of 10 and a divisor of 9 or of -9
            // the action is 1. If the divisor is zero, an ArithmeticException is thrown here, and
            // the outer catch rethrows it.
            int action = selector % (ValueCache.getValue() ^ 0xdaf37513);
            // Declared before the branches and starting at 0, this counter is used only by the
            // fifth column name of the 328 branch, where it serves as both write index and final
            // length.
            int keyedIndex = 0;
            Cursor cursor;
            FollowerSettingsEntity entity;
            // Two nested labels pick the exit: "break resultReady" jumps to the shared
            // close-and-return with a built entity, while "break noResult" first sets entity to
            // null and then falls into the same close-and-return.
            resultReady: {
                noResult: {
                    // Action 1 skips this block and runs the query branch that starts after it,
                    // action 328 runs the branch inside it, and any other action returns before a
                    // cursor exists, so nothing needs closing on that path.
                    if (action != 1) {
                        if (action != 328) {
                            return null;
                        }
                        // Opens the cursor. The false argument tells Room not to copy the cursor
                        // into memory, and null passes no cancellation signal. From here on every
                        // exit must close this cursor and release the statement.
                        cursor = DBUtil.query(FollowSharerDao_Impl._$$Nest$fget__db(this$0), val$_statement, false,
                                null);
                        // The first column name comes from TextDecoder with a short key. The key
                        // pattern ~s & m | ~m & s is s XOR m, and the cast to short keeps only the
                        // low 16 bits of that result.
                        int seed0 = RandomSource.getCachedInt();
                        String columnName = TextDecoder.decode("", (short) (~seed0 & 0x24c | ~0x24c & seed0));
                        int columnIndexOrThrow;
                        Throwable e;
                        // getColumnIndexOrThrow throws IllegalArgumentException when the name is
                        // absent from the result set. Because this lookup comes before the
                        // readFailure block, its failure closes the cursor and releases the
                        // statement inline before rethrowing.
                        try {
                            columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
                        } catch (Throwable ex) {
                            e = ex;
                            cursor.close();
                            val$_statement.release();
                            throw e;
                        }
                        // Two independent seeds feed decodeWithPair. The first key uses the form
                        // (~s | A) & (s | B), where A is the bitwise complement of B, which
                        // reduces to s XOR B; for example, with s = 0b0110 and B = 0b0011 the
                        // result is 0b0101.
                        int seed1 = RandomSource.getCachedInt();
                        int otherSeed1 = RandomSource.getCachedInt();
                        String columnName1 = LabelDecoder.decodeWithPair("",
                                (short) ((~seed1 | 0xffffea10) & (seed1 | 0x15ef)),
                                (short) (~otherSeed1 & 0x4a53 | ~0x4a53 & otherSeed1));
                        int columnIndexOrThrow1;
                        // Second and last lookup in this branch that cleans up inline; from the
                        // third name on, a failure only records the throwable and breaks out to
                        // the shared cleanup after the readFailure block.
                        try {
                            columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                        } catch (Throwable ex) {
                            e = ex;
                            cursor.close();
                            val$_statement.release();
                            throw e;
                        }
                        // Key for a name built inline: a runtime seed XOR a constant, truncated to
                        // short, so each character's shift depends on this value and on the
                        // character's position.
                        short key2 = (short) (RandomSource.getCachedInt() ^ 0x6748);
                        // Capacity of 35 bounds the decoded name length; a longer encoded input
                        // would throw ArrayIndexOutOfBoundsException when chars2[length2] is
                        // written.
                        int[] chars2 = new int[35];
                        StringCursor reader2 = new StringCursor("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.nextChar();
                            // CharacterSet.forValue picks the character class of the code point;
                            // offsetOf gives its position inside that class and mapChar turns a
                            // shifted position back into a code point of the same class.
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            // Shift for position i is key2 XOR i added to the class offset. With
                            // key 5 at position 2, the shift is 5 ^ 2 = 7, so an offset of 1 is
                            // mapped from 8.
                            chars2[length2] = charSet.mapChar((key2 ^ length2) + charSet.offsetOf(codePoint));
                            // Increments length2 by bitwise addition. sum = a ^ b adds without
                            // carries and carry = (a & b) << 1 holds the carries, repeated until
                            // carry is zero; for 3 + 1: sum 2, carry 2, then sum 0, carry 4, then
                            // sum 4, carry 0, giving 4.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = length2 ^ carry;
                                carry = (length2 & carry) << 1;
                                length2 = sum;
                            }
                        }
                        // Builds the name from only the filled prefix of the array, so unused
                        // trailing slots, which stay 0, never enter the string.
                        String columnName2 = new String(chars2, 0, length2);
                        // Every lookup inside this block breaks out with its throwable set in e;
                        // the code after the block closes the cursor, releases the statement and
                        // rethrows, so each lookup shares one cleanup path.
                        readFailure: {
                            int columnIndexOrThrow2;
                            try {
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            // Both decodeWithPair keys are XOR masks of ValueCache values read one
                            // after the other, so the name depends on two separate reads of that
                            // cache.
                            int seed3 = ValueCache.getValue();
                            int otherSeed3 = ValueCache.getValue();
                            String columnName3 = ColumnNameDecoder.decodeWithPair("",
                                    (short) ((~seed3 | 0xfffff9d1) & (seed3 | 0x62e)),
                                    (short) (~otherSeed3 & 0x2222 | ~0x2222 & otherSeed3));
                            int columnIndexOrThrow3;
                            try {
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            // key4 is a StateRegisters seed XOR a constant. otherKey4 uses the (~s
                            // | A) & (s | B) form, which is s XOR B because A is the complement of
                            // B, and it scales the position inside the loop.
                            short key4 = (short) (StateRegisters.computeSeed() ^ 0x53f1);
                            int seed4 = StateRegisters.computeSeed();
                            short otherKey4 = (short) ((~seed4 | 0xffff8dc1) & (seed4 | 0x723e));
                            int[] chars4 = new int[27];
                            StringCursor reader4 = new StringCursor("");
                            while (reader4.hasNext()) {
                                int codePoint = reader4.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                int offset = charSet.offsetOf(codePoint);
                                // KeyTable.entries is read cyclically: position 7 in a table of 5
                                // entries uses entry 7 % 5 = 2, so names longer than the table
                                // reuse earlier entries.
                                short[] table = KeyTable.entries;
                                short tableValue = table[keyedIndex % table.length];
                                // Adds key4 to itself with carry arithmetic, doubling it. For key
                                // 5: sum 5 ^ 5 = 0, carry 10, then sum 10, carry 0, giving 10. The
                                // loop runs at most 32 rounds because the carry shifts left each
                                // time and drops off bit 31.
                                int addend = key4;
                                int doubled = addend;
                                while (addend != 0) {
                                    int sum = doubled ^ addend;
                                    addend = (doubled & addend) << 1;
                                    doubled = sum;
                                }
                                // mask = 2 * key4 + position * otherKey4; with key 5, other 3 and
                                // position 2 this gives 10 + 6 = 16.
                                int mask = doubled + keyedIndex * otherKey4;
                                // ~t & m | ~m & t is t XOR m, so the table entry is XORed with the
                                // mask computed for this position.
                                int total = ~tableValue & mask | ~mask & tableValue;
                                // Adds the character's class offset to the XORed value using the
                                // same carry loop; the result goes to mapChar.
                                while (offset != 0) {
                                    int sum = total ^ offset;
                                    offset = (total & offset) << 1;
                                    total = sum;
                                }
                                // Writes at keyedIndex and then advances it, so keyedIndex ends
                                // equal to the decoded length used by the String constructor
                                // below.
                                chars4[keyedIndex] = charSet.mapChar(total);
                                keyedIndex++;
                            }
                            String columnName4 = new String(chars4, 0, keyedIndex);
                            int columnIndexOrThrow4;
                            try {
                                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed5 = RandomSource.getCachedInt();
                            // key5 is a RandomSource value XOR a constant, truncated to short; the
                            // loop doubles it for each character.
                            short key5 = (short) (~seed5 & 0xc5d | ~0xc5d & seed5);
                            int[] chars5 = new int[37];
                            StringCursor reader5 = new StringCursor("");
                            int length5 = 0;
                            while (reader5.hasNext()) {
                                int codePoint = reader5.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                int offset = charSet.offsetOf(codePoint);
                                int doubledKey = key5 + key5;
                                // (d & i) + (d | i) equals d + i, so the shift is 2 * key5 +
                                // position + offset. For d = 6 and i = 3 that is 2 + 7 = 9.
                                chars5[length5] = charSet.mapChar((doubledKey & length5) + (doubledKey | length5) + offset);
                                length5++;
                            }
                            String columnName5 = new String(chars5, 0, length5);
                            int columnIndexOrThrow5;
                            try {
                                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed6 = RandomSource.getCachedInt();
                            // NameDecoder takes a single key, built in the s XOR B form from one
                            // RandomSource value.
                            String columnName6 = NameDecoder.decode("",
                                    (short) ((~seed6 | 0xffff9926) & (seed6 | 0x66d9)));
                            int columnIndexOrThrow6;
                            try {
                                columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed7 = SeedTable.getCachedInt();
                            // Both keys for this name are SeedTable values XORed with constants:
                            // key7 is the base shift and otherKey7 scales the position.
                            short key7 = (short) (~seed7 & 0x1124 | ~0x1124 & seed7);
                            int otherSeed7 = SeedTable.getCachedInt();
                            short otherKey7 = (short) (~otherSeed7 & 0x578f | ~0x578f & otherSeed7);
                            int[] chars7 = new int[23];
                            StringCursor reader7 = new StringCursor("");
                            int length7 = 0;
                            while (reader7.hasNext()) {
                                int codePoint = reader7.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                int offset = charSet.offsetOf(codePoint);
                                short[] table = KeyTable.entries;
                                // Uses the same cyclic table lookup as the fifth name, but indexes
                                // by the name's own running length.
                                short tableValue = table[length7 % table.length];
                                int mask = length7 * otherKey7 + key7;
                                // This formula subtracts where the fifth name added: the result is
                                // offset minus (table entry XOR (position * otherKey7 + key7)).
                                // With table 4, mask 6 and offset 20, that is 20 - 2 = 18.
                                chars7[length7] = charSet.mapChar(offset - (~tableValue & mask | ~mask & tableValue));
                                // (n & 1) + (n | 1) equals n + 1: for n = 2 it is 0 + 3 = 3, and
                                // for n = 3 it is 1 + 3 = 4.
                                length7 = (length7 & 1) + (length7 | 1);
                            }
                            String columnName7 = new String(chars7, 0, length7);
                            int columnIndexOrThrow7;
                            try {
                                columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            // KeyDecoder receives one key from SeededRandom in the s XOR B form.
                            int seed8 = SeededRandom.nextInt();
                            String columnName8 = KeyDecoder.decode("",
                                    (short) ((~seed8 | 0xfffff6bd) & (seed8 | 0x942)));
                            int columnIndexOrThrow8;
                            try {
                                columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            // Both keys come from consecutive EntropySource calls, each XORed with
                            // its own constant, and the calls are made in argument order.
                            String columnName9 = SymbolDecoder.decodeWithPair("",
                                    (short) (EntropySource.nextValue() ^ 0x2fb2), (short) (EntropySource.nextValue() ^ 0x7031));
                            int columnIndexOrThrow9;
                            try {
                                columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            // XOR with a constant whose high bits are all set flips those bits of
                            // the seed, but the cast to short keeps only the low 16 bits, so only
                            // the constant's low half affects key10.
                            short key10 = (short) (IntegritySeed.current() ^ 0xffffecb3);
                            int[] chars10 = new int[34];
                            StringCursor reader10 = new StringCursor("");
                            int length10 = 0;
                            while (reader10.hasNext()) {
                                int codePoint = reader10.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                // Shift is offset minus (key10 + position); with key 7 at position
                                // 3 and offset 30 the mapped value is 20.
                                chars10[length10] = charSet.mapChar(charSet.offsetOf(codePoint) - (key10 + length10));
                                // (n | 1) + (n & 1) is another form of n + 1, with the operands in
                                // swapped order compared with the seventh name.
                                length10 = (length10 | 1) + (length10 & 1);
                            }
                            String columnName10 = new String(chars10, 0, length10);
                            int columnIndexOrThrow10;
                            try {
                                columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            // TokenDecoder gets two keys from separate ValueCache reads, each
                            // XORed with a different constant.
                            String columnName11 = TokenDecoder.decodeWithPair("",
                                    (short) (ValueCache.getValue() ^ 0x52d6), (short) (ValueCache.getValue() ^ 0x62c8));
                            int columnIndexOrThrow11;
                            try {
                                columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            // Same construction as key10, a seed XOR a constant with the high bits
                            // set, truncated to short, so again only the low 16 bits of the
                            // constant matter.
                            short key12 = (short) (IntegritySeed.current() ^ 0xffff8de4);
                            int[] chars12 = new int[26];
                            StringCursor reader12 = new StringCursor("");
                            int length12 = 0;
                            while (reader12.hasNext()) {
                                int codePoint = reader12.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                // Subtracts key12 XOR position from the offset; with key 6 at
                                // position 3 the subtracted value is 5.
                                chars12[length12] = charSet.mapChar(charSet.offsetOf(codePoint) - (key12 ^ length12));
                                length12++;
                            }
                            String columnName12 = new String(chars12, 0, length12);
                            int columnIndexOrThrow12;
                            try {
                                columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed13 = ValueCache.getValue();
                            // key13 uses the ~s & m | ~m & s pattern, which is plain XOR of the
                            // ValueCache value with the constant.
                            short key13 = (short) (~seed13 & 0x62f4 | ~0x62f4 & seed13);
                            int[] chars13 = new int[36];
                            StringCursor reader13 = new StringCursor("");
                            int length13 = 0;
                            while (reader13.hasNext()) {
                                int codePoint = reader13.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                int offset = charSet.offsetOf(codePoint);
                                // Two carry loops in turn: the first computes key13 + position,
                                // and the second adds the class offset to that sum.
                                int carry = length13;
                                int total = key13;
                                while (carry != 0) {
                                    int sum = total ^ carry;
                                    carry = (total & carry) << 1;
                                    total = sum;
                                }
                                while (offset != 0) {
                                    int sum = total ^ offset;
                                    offset = (total & offset) << 1;
                                    total = sum;
                                }
                                // The final value is key13 + position + offset; with key 4,
                                // position 2 and offset 10, mapChar receives 16.
                                chars13[length13] = charSet.mapChar(total);
                                length13++;
                            }
                            String columnName13 = new String(chars13, 0, length13);
                            int columnIndexOrThrow13;
                            try {
                                columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed14 = SeedTable.getCachedInt();
                            // ResourceDecoder's first key uses the XOR pattern on one SeedTable
                            // value, and the second is a fresh SeedTable value XOR a constant.
                            String columnName14 = ResourceDecoder.decodeWithPair("",
                                    (short) (~seed14 & 0x3486 | ~0x3486 & seed14), (short) (SeedTable.getCachedInt() ^ 0x5483));
                            int columnIndexOrThrow14;
                            try {
                                columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed15 = IntegritySeed.current();
                            // ~s & ~m | m & s is the complement of s XOR m, so key15 is s XOR m
                            // with every bit flipped before the short cast.
                            short key15 = (short) (~seed15 & ~0x737e | 0x737e & seed15);
                            int[] chars15 = new int[22];
                            StringCursor reader15 = new StringCursor("");
                            int length15 = 0;
                            while (reader15.hasNext()) {
                                int codePoint = reader15.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                int offset = charSet.offsetOf(codePoint);
                                // The first carry loop doubles key15, the second adds key15 again,
                                // and the third adds the position, giving 3 * key15 + position;
                                // for key 2 at position 1, total is 7.
                                int addend = key15;
                                int total = addend;
                                while (addend != 0) {
                                    int sum = total ^ addend;
                                    addend = (total & addend) << 1;
                                    total = sum;
                                }
                                int secondAddend = key15;
                                while (secondAddend != 0) {
                                    int sum = total ^ secondAddend;
                                    secondAddend = (total & secondAddend) << 1;
                                    total = sum;
                                }
                                int indexAddend = length15;
                                while (indexAddend != 0) {
                                    int sum = total ^ indexAddend;
                                    indexAddend = (total & indexAddend) << 1;
                                    total = sum;
                                }
                                // Maps offset minus 3 * key15 minus position, so each step shifts
                                // backwards by a position-dependent amount.
                                chars15[length15] = charSet.mapChar(offset - total);
                                length15++;
                            }
                            String columnName15 = new String(chars15, 0, length15);
                            int columnIndexOrThrow15;
                            try {
                                columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed16 = ValueCache.getValue();
                            // KeyTable also exposes decode helpers; this one takes a single key
                            // built in the s XOR B form.
                            String columnName16 = KeyTable.decode("",
                                    (short) ((~seed16 | 0xffffe045) & (seed16 | 0x1fba)));
                            int columnIndexOrThrow16;
                            try {
                                columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed17 = IntegritySeed.current();
                            int otherSeed17 = IntegritySeed.current();
                            // Both FieldDecoder keys use the (~s | A) & (s | B) layout with the
                            // roles of the two constants swapped compared with the other names,
                            // which yields s XOR B where B has the high bits set.
                            String columnName17 = FieldDecoder.decodeWithPair("",
                                    (short) ((~seed17 | 0x75ec) & (seed17 | 0xffff8a13)),
                                    (short) ((otherSeed17 | 0xffffef96) & (~otherSeed17 | 0x1069)));
                            int columnIndexOrThrow17;
                            try {
                                columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            // key18 is a ValueCache value XOR a constant, truncated to short.
                            short key18 = (short) (ValueCache.getValue() ^ 0x7f92);
                            int[] chars18 = new int[41];
                            StringCursor reader18 = new StringCursor("");
                            int length18 = 0;
                            while (reader18.hasNext()) {
                                int codePoint = reader18.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                int offset = charSet.offsetOf(codePoint);
                                short[] table = KeyTable.entries;
                                // In Java, + binds tighter than ^, so the subtracted amount is
                                // table entry XOR (key18 + position), where (k & i) + (k | i) is k
                                // + i. With table 3, key 4 and position 1 this is 3 ^ 5 = 6.
                                chars18[length18] = charSet.mapChar(offset - (table[length18 % table.length] ^ (key18 & length18) + (key18 | length18)));
                                // Advances length18 by one through carry addition; the index is
                                // written before this loop runs, so the current position is the
                                // one used above.
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = length18 ^ increment;
                                    increment = (increment & length18) << 1;
                                    length18 = sum;
                                }
                            }
                            String columnName18 = new String(chars18, 0, length18);
                            int columnIndexOrThrow18;
                            try {
                                columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            short key19 = (short) (IntegritySeed.current() ^ 0xffffb19f);
                            int seed19 = IntegritySeed.current();
                            // LabelDecoder gets key19 directly and a second key in the
                            // complemented-XOR form from a fresh IntegritySeed read.
                            String columnName19 = LabelDecoder.decodeWithPair("",
                                    key19, (short) (~seed19 & ~0x42e5 | 0x42e5 & seed19));
                            int columnIndexOrThrow19;
                            try {
                                columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed20 = StateRegisters.computeSeed();
                            // key20 is a StateRegisters value XOR a constant through the ~s & m |
                            // ~m & s pattern.
                            short key20 = (short) (~seed20 & 0x199 | ~0x199 & seed20);
                            int[] chars20 = new int[33];
                            StringCursor reader20 = new StringCursor("");
                            int length20 = 0;
                            while (reader20.hasNext()) {
                                int codePoint = reader20.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                int offset = charSet.offsetOf(codePoint);
                                // Starts from key20 XOR position and then adds the offset; with
                                // key 9 at position 3 the start is 10.
                                int total = ~key20 & length20 | ~length20 & key20;
                                while (offset != 0) {
                                    int sum = total ^ offset;
                                    offset = (total & offset) << 1;
                                    total = sum;
                                }
                                chars20[length20] = charSet.mapChar(total);
                                length20++;
                            }
                            String columnName20 = new String(chars20, 0, length20);
                            int columnIndexOrThrow20;
                            try {
                                columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed21 = SeedTable.getCachedInt();
                            int otherSeed21 = SeedTable.getCachedInt();
                            // Same ColumnNameDecoder as the fourth name, with keys from two
                            // SeedTable reads; calling it with different keys gives different
                            // names.
                            String columnName21 = ColumnNameDecoder.decodeWithPair("",
                                    (short) ((~seed21 | 0xffffdf22) & (seed21 | 0x20dd)),
                                    (short) (~otherSeed21 & 0x1cf9 | ~0x1cf9 & otherSeed21));
                            int columnIndexOrThrow21;
                            try {
                                columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            short key22 = (short) (ValueCache.getValue() ^ 0x7ea6);
                            int seed22 = ValueCache.getValue();
                            // IdentifierDecoder takes key22 unchanged and a second key in the s
                            // XOR B form from another ValueCache read.
                            String columnName22 = IdentifierDecoder.decodeWithPair("",
                                    key22, (short) ((~seed22 | 0xffff9ada) & (seed22 | 0x6525)));
                            int columnIndexOrThrow22;
                            try {
                                columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            short key23 = (short) (ValueCache.getValue() ^ 0xb70);
                            int[] chars23 = new int[29];
                            StringCursor reader23 = new StringCursor("");
                            int length23 = 0;
                            while (reader23.hasNext()) {
                                int codePoint = reader23.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                // Shift is 2 * key23 + position + offset; for key 3 at position 1
                                // with offset 4, mapChar receives 11.
                                chars23[length23] = charSet.mapChar(key23 + key23 + length23 + charSet.offsetOf(codePoint));
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = length23 ^ increment;
                                    increment = (increment & length23) << 1;
                                    length23 = sum;
                                }
                            }
                            String columnName23 = new String(chars23, 0, length23);
                            int columnIndexOrThrow23;
                            try {
                                columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed24 = ValueCache.getValue();
                            // Same NameDecoder as the seventh name, but keyed from ValueCache
                            // through the plain XOR pattern.
                            String columnName24 = NameDecoder.decode("",
                                    (short) (~seed24 & 0x7097 | ~0x7097 & seed24));
                            int columnIndexOrThrow24;
                            try {
                                columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, columnName24);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            // key25 is SeededRandom XOR a constant, and otherKey25 is the next
                            // SeededRandom value XORed with another constant; the order of these
                            // calls decides which value goes into which key.
                            short key25 = (short) (SeededRandom.nextInt() ^ 0xe4);
                            int seed25 = SeededRandom.nextInt();
                            short otherKey25 = (short) (~seed25 & 0x66e | ~0x66e & seed25);
                            int[] chars25 = new int[36];
                            StringCursor reader25 = new StringCursor("");
                            int length25 = 0;
                            while (reader25.hasNext()) {
                                int codePoint = reader25.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                int offset = charSet.offsetOf(codePoint);
                                short[] table = KeyTable.entries;
                                short tableValue = table[length25 % table.length];
                                // mask starts as position * otherKey25 and the carry loop adds
                                // key25, so mask = position * otherKey25 + key25.
                                int mask = length25 * otherKey25;
                                int addend = key25;
                                while (addend != 0) {
                                    int sum = mask ^ addend;
                                    addend = (mask & addend) << 1;
                                    mask = sum;
                                }
                                // (t | m) & (~t | ~m) is t XOR m, so the result is offset minus
                                // (table entry XOR mask), the same shape as the ninth name.
                                chars25[length25] = charSet.mapChar(offset - ((tableValue | mask) & (~tableValue | ~mask)));
                                length25 = (length25 & 1) + (length25 | 1);
                            }
                            String columnName25 = new String(chars25, 0, length25);
                            int columnIndexOrThrow25;
                            try {
                                columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, columnName25);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            // KeyDecoder with one key taken inline as ValueCache XOR a constant.
                            String columnName26 = KeyDecoder.decode("",
                                    (short) (ValueCache.getValue() ^ 0x1ec1));
                            int columnIndexOrThrow26;
                            try {
                                columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, columnName26);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            short key27 = (short) (RandomSource.getCachedInt() ^ 0x73e3);
                            int seed27 = RandomSource.getCachedInt();
                            // SymbolDecoder takes key27 unchanged and a second key from a later
                            // RandomSource read.
                            String columnName27 = SymbolDecoder.decodeWithPair("", key27,
                                    (short) (~seed27 & 0x13ba | ~0x13ba & seed27));
                            int columnIndexOrThrow27;
                            try {
                                columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, columnName27);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed28 = SeededRandom.nextInt();
                            short key28 = (short) (~seed28 & 0x60e5 | ~0x60e5 & seed28);
                            int[] chars28 = new int[30];
                            StringCursor reader28 = new StringCursor("");
                            int length28 = 0;
                            while (reader28.hasNext()) {
                                int codePoint = reader28.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                int offset = charSet.offsetOf(codePoint);
                                // total = key28 + position by carry addition; it is subtracted
                                // from the offset before the index advances.
                                int carry = length28;
                                int total = key28;
                                while (carry != 0) {
                                    int sum = total ^ carry;
                                    carry = (total & carry) << 1;
                                    total = sum;
                                }
                                int increment = 1;
                                // The store happens before the increment loop below, so this
                                // character is written at the current index.
                                chars28[length28] = charSet.mapChar(offset - total);
                                while (increment != 0) {
                                    int sum = length28 ^ increment;
                                    increment = (increment & length28) << 1;
                                    length28 = sum;
                                }
                            }
                            String columnName28 = new String(chars28, 0, length28);
                            int columnIndexOrThrow28;
                            try {
                                columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, columnName28);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed29 = SeedTable.getCachedInt();
                            // Both keys use the (~s | A) & (s | B) form, so each is its SeedTable
                            // value XOR the low constant.
                            short key29 = (short) ((~seed29 | 0xfffffe60) & (seed29 | 0x19f));
                            int otherSeed29 = SeedTable.getCachedInt();
                            short otherKey29 = (short) ((~otherSeed29 | 0xffffa9f9) & (otherSeed29 | 0x5606));
                            int[] chars29 = new int[40];
                            StringCursor reader29 = new StringCursor("");
                            int length29 = 0;
                            while (reader29.hasNext()) {
                                int codePoint = reader29.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                // Multiplication binds tighter than ^: the result is offset minus
                                // ((position * otherKey29) XOR key29). With position 2, other 3
                                // and key 1 this is 6 ^ 1 = 7.
                                chars29[length29] = charSet.mapChar(charSet.offsetOf(codePoint) - (length29 * otherKey29 ^ key29));
                                length29++;
                            }
                            String columnName29 = new String(chars29, 0, length29);
                            int columnIndexOrThrow29;
                            try {
                                columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, columnName29);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            // LiteralDecoder is keyed by one SeededRandom value XOR a constant.
                            String columnName30 = LiteralDecoder.decode("",
                                    (short) (SeededRandom.nextInt() ^ 0x2da));
                            int columnIndexOrThrow30;
                            try {
                                columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, columnName30);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            int seed31 = IntegritySeed.current();
                            // key31 uses the complemented-XOR form ~s & ~m | m & s, applied to one
                            // IntegritySeed read.
                            short key31 = (short) (~seed31 & ~0x52de | 0x52de & seed31);
                            int[] chars31 = new int[26];
                            StringCursor reader31 = new StringCursor("");
                            int length31 = 0;
                            while (reader31.hasNext()) {
                                int codePoint = reader31.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                // Adds key31 + position to the offset; the increment comes after
                                // the store, as in the other loops.
                                chars31[length31] = charSet.mapChar(key31 + length31 + charSet.offsetOf(codePoint));
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = length31 ^ increment;
                                    increment = (increment & length31) << 1;
                                    length31 = sum;
                                }
                            }
                            String columnName31 = new String(chars31, 0, length31);
                            int columnIndexOrThrow31;
                            try {
                                columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, columnName31);
                            } catch (Throwable ex) {
                                e = ex;
                                break readFailure;
                            }
                            // The last name is decoded from two SeedTable reads; its lookup sits
                            // in the same try as the row read, so one catch covers both.
                            String columnName32 = ResourceDecoder.decodeWithPair("",
                                    (short) (SeedTable.getCachedInt() ^ 0xd6b), (short) (SeedTable.getCachedInt() ^ 0x5e4a));
                            try {
                                int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, columnName32);
                                // moveToFirst returns false for an empty result, which leads to
                                // the null result; only the first row is read, and any further
                                // rows are ignored.
                                if (cursor.moveToFirst()) {
                                    // Column 0 holds the settings id; each String column is
                                    // checked with isNull first, so SQL NULL becomes Java null
                                    // instead of going through getString.
                                    String settingsId = cursor.isNull(columnIndexOrThrow) ? null
                                            : cursor.getString(columnIndexOrThrow);
                                    String name1 = cursor.isNull(columnIndexOrThrow1) ? null
                                            : cursor.getString(columnIndexOrThrow1);
                                    // The type code is read as a nullable Integer and passed to
                                    // the converter, so the converter also sees null when the
                                    // column is NULL.
                                    Integer typeCode1 = cursor.isNull(columnIndexOrThrow2) ? null
                                            : Integer.valueOf(cursor.getInt(columnIndexOrThrow2));
                                    FollowerNotificationType type1 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                            .toFollowerNotificationType(typeCode1);
                                    // The two Mgdl columns are read as plain ints with no null
                                    // check and converted through toMgdl.
                                    int mgdlRaw1 = cursor.getInt(columnIndexOrThrow3);
                                    Mgdl mgdl1 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                            .toMgdl(mgdlRaw1);
                                    int secondMgdlRaw1 = cursor.getInt(columnIndexOrThrow4);
                                    Mgdl secondMgdl1 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                            .toMgdl(secondMgdlRaw1);
                                    // Two plain int columns go straight into the entity without
                                    // conversion.
                                    int number1 = cursor.getInt(columnIndexOrThrow5);
                                    int secondNumber1 = cursor.getInt(columnIndexOrThrow6);
                                    String text1 = cursor.isNull(columnIndexOrThrow7) ? null
                                            : cursor.getString(columnIndexOrThrow7);
                                    // Stored integers become booleans by != 0, so 0 is false and
                                    // any other value, including negative ones, is true.
                                    boolean enabled1 = cursor.getInt(columnIndexOrThrow8) != 0;
                                    // Columns 1 to 8 form the first group, in the constructor
                                    // order name, type, two Mgdl values, two ints, text and flag.
                                    FollowerNotificationSettingsEntity notificationSettings1 = new FollowerNotificationSettingsEntity(name1,
                                            type1, mgdl1, secondMgdl1, number1, secondNumber1, text1, enabled1);
                                    // Columns 9 to 16 form the second group, built the same way as
                                    // the first and likewise always non-null.
                                    String name2 = cursor.isNull(columnIndexOrThrow9) ? null
                                            : cursor.getString(columnIndexOrThrow9);
                                    Integer typeCode2 = cursor.isNull(columnIndexOrThrow10) ? null
                                            : Integer.valueOf(cursor.getInt(columnIndexOrThrow10));
                                    FollowerNotificationType type2 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                            .toFollowerNotificationType(typeCode2);
                                    int mgdlRaw2 = cursor.getInt(columnIndexOrThrow11);
                                    Mgdl mgdl2 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                            .toMgdl(mgdlRaw2);
                                    int secondMgdlRaw2 = cursor.getInt(columnIndexOrThrow12);
                                    Mgdl secondMgdl2 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                            .toMgdl(secondMgdlRaw2);
                                    int number2 = cursor.getInt(columnIndexOrThrow13);
                                    int secondNumber2 = cursor.getInt(columnIndexOrThrow14);
                                    String text2 = cursor.isNull(columnIndexOrThrow15) ? null
                                            : cursor.getString(columnIndexOrThrow15);
                                    boolean enabled2 = cursor.getInt(columnIndexOrThrow16) != 0;
                                    FollowerNotificationSettingsEntity notificationSettings2 = new FollowerNotificationSettingsEntity(name2,
                                            type2, mgdl2, secondMgdl2, number2, secondNumber2, text2, enabled2);
                                    FollowerNotificationSettingsEntity notificationSettings3;
                                    // The third group, columns 17 to 24, is null only when all
                                    // eight columns are NULL; if even one holds a value, the group
                                    // is built and each NULL String or type column inside it
                                    // becomes null on its own.
                                    if (cursor.isNull(columnIndexOrThrow17) && cursor.isNull(columnIndexOrThrow18)
                                            && cursor.isNull(columnIndexOrThrow19)
                                            && cursor.isNull(columnIndexOrThrow20)
                                            && cursor.isNull(columnIndexOrThrow21)
                                            && cursor.isNull(columnIndexOrThrow22)
                                            && cursor.isNull(columnIndexOrThrow23)
                                            && cursor.isNull(columnIndexOrThrow24)) {
                                        notificationSettings3 = null;
                                    } else {
                                        String name3 = cursor.isNull(columnIndexOrThrow17) ? null
                                                : cursor.getString(columnIndexOrThrow17);
                                        Integer typeCode3 = cursor.isNull(columnIndexOrThrow18) ? null
                                                : Integer.valueOf(cursor.getInt(columnIndexOrThrow18));
                                        FollowerNotificationType type3 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                                .toFollowerNotificationType(typeCode3);
                                        int mgdlRaw3 = cursor.getInt(columnIndexOrThrow19);
                                        Mgdl mgdl3 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                                .toMgdl(mgdlRaw3);
                                        int secondMgdlRaw3 = cursor.getInt(columnIndexOrThrow20);
                                        Mgdl secondMgdl3 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                                .toMgdl(secondMgdlRaw3);
                                        int number3 = cursor.getInt(columnIndexOrThrow21);
                                        int secondNumber3 = cursor.getInt(columnIndexOrThrow22);
                                        String text3 = cursor.isNull(columnIndexOrThrow23) ? null
                                                : cursor.getString(columnIndexOrThrow23);
                                        boolean enabled3 = cursor.getInt(columnIndexOrThrow24) != 0;
                                        notificationSettings3 = new FollowerNotificationSettingsEntity(name3, type3, mgdl3, secondMgdl3, number3,
                                                secondNumber3, text3, enabled3);
                                    }
                                    // Columns 25 to 32 form the fourth group, which is built
                                    // unconditionally like the first two.
                                    String name4 = cursor.isNull(columnIndexOrThrow25) ? null
                                            : cursor.getString(columnIndexOrThrow25);
                                    Integer typeCode4 = cursor.isNull(columnIndexOrThrow26) ? null
                                            : Integer.valueOf(cursor.getInt(columnIndexOrThrow26));
                                    FollowerNotificationType type4 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                            .toFollowerNotificationType(typeCode4);
                                    int mgdlRaw4 = cursor.getInt(columnIndexOrThrow27);
                                    Mgdl mgdl4 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                            .toMgdl(mgdlRaw4);
                                    int secondMgdlRaw4 = cursor.getInt(columnIndexOrThrow28);
                                    Mgdl secondMgdl4 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                            .toMgdl(secondMgdlRaw4);
                                    int number4 = cursor.getInt(columnIndexOrThrow29);
                                    int secondNumber4 = cursor.getInt(columnIndexOrThrow30);
                                    String text4 = cursor.isNull(columnIndexOrThrow31) ? null
                                            : cursor.getString(columnIndexOrThrow31);
                                    boolean enabled4 = cursor.getInt(columnIndexOrThrow32) != 0;
                                    FollowerNotificationSettingsEntity notificationSettings4 = new FollowerNotificationSettingsEntity(name4,
                                            type4, mgdl4, secondMgdl4, number4, secondNumber4, text4, enabled4);
                                    // The entity takes the id and the four groups in order; only
                                    // the third group can be null here.
                                    entity = new FollowerSettingsEntity(settingsId, notificationSettings1, notificationSettings2,
                                            notificationSettings3, notificationSettings4);
                                    // Leaves both labeled blocks and goes to the shared close,
                                    // release and return of the built entity.
                                    break resultReady;
                                }
                                // Reached when moveToFirst finds no row; the code after noResult
                                // sets entity to null before the shared close and return.
                                break noResult;
                            } catch (Throwable ex) {
                                e = ex;
                            }
                        }
                        // Shared failure cleanup for the 328 branch: close the cursor, release the
                        // statement, then rethrow the stored throwable to the outer catch.
                        cursor.close();
                        val$_statement.release();
                        throw e;
                    }
                    // Branch for action 1. It opens the same statement in the same way, but it
                    // builds each column name with different keys and formulas, and it cleans up
                    // inline for its first three lookups.
                    cursor = DBUtil.query(FollowSharerDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
                    // Both ColumnNameDecoder keys are taken inline from two IntegritySeed reads,
                    // each XORed with a constant whose high bits are set; after the short cast
                    // only the low 16 bits count.
                    String columnName = ColumnNameDecoder.decodeWithPair("", (short) (IntegritySeed.current() ^ 0xfffffb1b),
                            (short) (IntegritySeed.current() ^ 0xfffffc01));
                    int columnIndexOrThrow;
                    Throwable e;
                    // Before the lookupFailure block exists, a missing column must close the
                    // cursor and release the statement here before rethrowing.
                    try {
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
                    } catch (Throwable ex) {
                        e = ex;
                        cursor.close();
                        val$_statement.release();
                        throw e;
                    }
                    int seed1 = ValueCache.getValue();
                    int otherSeed1 = ValueCache.getValue();
                    // IdentifierDecoder keys are two ValueCache reads, each XORed with its own
                    // constant through the ~s & m | ~m & s pattern.
                    String columnName1 = IdentifierDecoder.decodeWithPair("",
                            (short) (~seed1 & 0x7e9 | ~0x7e9 & seed1), (short) (~otherSeed1 & 0x4d4 | ~0x4d4 & otherSeed1));
                    int columnIndexOrThrow1;
                    try {
                        columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                    } catch (Throwable ex) {
                        e = ex;
                        cursor.close();
                        val$_statement.release();
                        throw e;
                    }
                    // SymbolDecoder's single-key variant, keyed by ValueCache XOR a constant; it
                    // is the third and last lookup here that cleans up inline.
                    String columnName2 = SymbolDecoder.decode("",
                            (short) (ValueCache.getValue() ^ 0xc99));
                    int columnIndexOrThrow2;
                    try {
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                    } catch (Throwable ex) {
                        e = ex;
                        cursor.close();
                        val$_statement.release();
                        throw e;
                    }
                    int seed3 = ValueCache.getValue();
                    // The (~s | A) & (s | B) form with A the complement of B gives key3 = seed XOR
                    // B.
                    short key3 = (short) ((~seed3 | 0xffffbf25) & (seed3 | 0x40da));
                    int[] chars3 = new int[27];
                    StringCursor reader3 = new StringCursor("");
                    int length3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        short[] table = KeyTable.entries;
                        short tableValue = table[length3 % table.length];
                        // mask = 2 * key3, and the carry loop then adds the position, giving 2 *
                        // key3 + position; for key 4 at position 3 that is 11.
                        int mask = key3 + key3;
                        int carry = length3;
                        while (carry != 0) {
                            int sum = mask ^ carry;
                            carry = (mask & carry) << 1;
                            mask = sum;
                        }
                        int increment = 1;
                        // (~t | ~m) & (t | m) is t XOR m; the loop then adds the offset, so
                        // mapChar gets (table entry XOR mask) + offset.
                        int total = (~tableValue | ~mask) & (tableValue | mask);
                        while (offset != 0) {
                            int sum = total ^ offset;
                            offset = (offset & total) << 1;
                            total = sum;
                        }
                        chars3[length3] = charSet.mapChar(total);
                        while (increment != 0) {
                            int sum = length3 ^ increment;
                            increment = (length3 & increment) << 1;
                            length3 = sum;
                        }
                    }
                    String columnName3 = new String(chars3, 0, length3);
                    // From the fourth column on, a lookup failure breaks here with e set, and the
                    // cleanup after the block closes the cursor, releases the statement and
                    // rethrows.
                    lookupFailure: {
                        int columnIndexOrThrow3;
                        try {
                            columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        // Both keys are consecutive StateRegisters values XORed with constants;
                        // otherKey4 scales the position.
                        short key4 = (short) (StateRegisters.computeSeed() ^ 0x28a6);
                        short otherKey4 = (short) (StateRegisters.computeSeed() ^ 0x2546);
                        int[] chars4 = new int[27];
                        StringCursor reader4 = new StringCursor("");
                        int length4 = 0;
                        while (reader4.hasNext()) {
                            int codePoint = reader4.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            int offset = charSet.offsetOf(codePoint);
                            short[] table = KeyTable.entries;
                            short tableValue = table[length4 % table.length];
                            int mask = length4 * otherKey4 + key4;
                            // Same shape as the seventh name in the 328 branch: offset minus
                            // (table entry XOR (position * otherKey4 + key4)), with the table read
                            // cyclically.
                            chars4[length4] = charSet.mapChar(offset - (~tableValue & mask | ~mask & tableValue));
                            length4++;
                        }
                        String columnName4 = new String(chars4, 0, length4);
                        int columnIndexOrThrow4;
                        try {
                            columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        // KeyDecoder keyed by EntropySource XOR a constant.
                        String columnName5 = KeyDecoder.decode("",
                                (short) (EntropySource.nextValue() ^ 0x3e7));
                        int columnIndexOrThrow5;
                        try {
                            columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed6 = SeededRandom.nextInt();
                        // The first key is in the s XOR B form and the second is a fresh
                        // SeededRandom value XOR a constant, evaluated left to right.
                        String columnName6 = SymbolDecoder.decodeWithPair("",
                                (short) ((~seed6 | 0xfffff239) & (seed6 | 0xdc6)), (short) (SeededRandom.nextInt() ^ 0x6e88));
                        int columnIndexOrThrow6;
                        try {
                            columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        short key7 = (short) (ValueCache.getValue() ^ 0x7340);
                        int[] chars7 = new int[23];
                        StringCursor reader7 = new StringCursor("");
                        int length7 = 0;
                        while (reader7.hasNext()) {
                            int codePoint = reader7.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            // (k & i) + (k | i) is k + i, so the result is offset minus (key7 +
                            // position); for key 2 at position 5 the shift is 7.
                            chars7[length7] = charSet.mapChar(charSet.offsetOf(codePoint) - ((key7 & length7) + (key7 | length7)));
                            // Adds one through (n | 1) + (n & 1); for n = 5 that is 5 + 1 = 6.
                            length7 = (length7 | 1) + (length7 & 1);
                        }
                        String columnName7 = new String(chars7, 0, length7);
                        int columnIndexOrThrow7;
                        try {
                            columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed8 = SeedTable.getCachedInt();
                        // TokenDecoder with one XOR-pattern key and one SeedTable value XOR a
                        // constant, read in that order.
                        String columnName8 = TokenDecoder.decodeWithPair("",
                                (short) (~seed8 & 0x7deb | ~0x7deb & seed8), (short) (SeedTable.getCachedInt() ^ 0x192d));
                        int columnIndexOrThrow8;
                        try {
                            columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed9 = StateRegisters.computeSeed();
                        // key9 is a StateRegisters value XOR the low constant, through the (~s |
                        // A) & (s | B) form.
                        short key9 = (short) ((~seed9 | 0xffffbdf6) & (seed9 | 0x4209));
                        int[] chars9 = new int[32];
                        StringCursor reader9 = new StringCursor("");
                        int length9 = 0;
                        while (reader9.hasNext()) {
                            int codePoint = reader9.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            // (k | i) & (~k | ~i) is k XOR i, so the shift is offset minus (key9
                            // XOR position).
                            chars9[length9] = charSet.mapChar(charSet.offsetOf(codePoint) - ((key9 | length9) & (~key9 | ~length9)));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = length9 ^ increment;
                                increment = (increment & length9) << 1;
                                length9 = sum;
                            }
                        }
                        String columnName9 = new String(chars9, 0, length9);
                        int columnIndexOrThrow9;
                        try {
                            columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        short key10 = (short) (StateRegisters.computeSeed() ^ 0x75be);
                        int[] chars10 = new int[34];
                        StringCursor reader10 = new StringCursor("");
                        int length10 = 0;
                        while (reader10.hasNext()) {
                            int codePoint = reader10.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            int offset = charSet.offsetOf(codePoint);
                            // mask = key10 + position by carry addition, then (m & o) + (m | o)
                            // adds the offset, so mapChar receives key10 + position + offset.
                            int carry = length10;
                            int mask = key10;
                            while (carry != 0) {
                                int sum = mask ^ carry;
                                carry = (mask & carry) << 1;
                                mask = sum;
                            }
                            int increment = 1;
                            chars10[length10] = charSet.mapChar((mask & offset) + (mask | offset));
                            while (increment != 0) {
                                int sum = length10 ^ increment;
                                increment = (increment & length10) << 1;
                                length10 = sum;
                            }
                        }
                        String columnName10 = new String(chars10, 0, length10);
                        int columnIndexOrThrow10;
                        try {
                            columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed11 = StateRegisters.computeSeed();
                        // key11 is built in the s XOR B form and otherKey11 is a second
                        // StateRegisters value XOR a constant.
                        short key11 = (short) ((~seed11 | 0xffffe3a5) & (seed11 | 0x1c5a));
                        short otherKey11 = (short) (StateRegisters.computeSeed() ^ 0x4b8e);
                        int[] chars11 = new int[26];
                        StringCursor reader11 = new StringCursor("");
                        int length11 = 0;
                        while (reader11.hasNext()) {
                            int codePoint = reader11.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            int offset = charSet.offsetOf(codePoint);
                            // total = key11 + position + offset, and the next statement subtracts
                            // otherKey11; with 3 + 2 + 10 and otherKey 4 the result is 11.
                            int total = key11 + length11;
                            while (offset != 0) {
                                int sum = total ^ offset;
                                offset = (total & offset) << 1;
                                total = sum;
                            }
                            chars11[length11] = charSet.mapChar(total - otherKey11);
                            length11++;
                        }
                        String columnName11 = new String(chars11, 0, length11);
                        int columnIndexOrThrow11;
                        try {
                            columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed12 = IntegritySeed.current();
                        // KeyTable.decodeShifted is keyed by the complemented XOR of one
                        // IntegritySeed read.
                        String columnName12 = KeyTable.decodeShifted("",
                                (short) (~seed12 & ~0x62a1 | 0x62a1 & seed12));
                        int columnIndexOrThrow12;
                        try {
                            columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed13 = EntropySource.nextValue();
                        // The plain KeyTable.decode variant, keyed from EntropySource in the s XOR
                        // B form.
                        String columnName13 = KeyTable.decode("",
                                (short) ((~seed13 | 0xffffc2e7) & (seed13 | 0x3d18)));
                        int columnIndexOrThrow13;
                        try {
                            columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed14 = SeededRandom.nextInt();
                        // key14 and otherKey14 come from two successive SeededRandom values, each
                        // XORed with its own constant.
                        short key14 = (short) (~seed14 & 0x662b | ~0x662b & seed14);
                        int otherSeed14 = SeededRandom.nextInt();
                        short otherKey14 = (short) ((~otherSeed14 | 0xffff9259) & (otherSeed14 | 0x6da6));
                        int[] chars14 = new int[38];
                        StringCursor reader14 = new StringCursor("");
                        int length14 = 0;
                        while (reader14.hasNext()) {
                            int codePoint = reader14.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            int offset = charSet.offsetOf(codePoint);
                            // Three carry additions: key14 + position, then + offset, then +
                            // otherKey14. For 1 + 2 + 5 + 3 the result is 11.
                            int carry = length14;
                            int total = key14;
                            while (carry != 0) {
                                int sum = total ^ carry;
                                carry = (total & carry) << 1;
                                total = sum;
                            }
                            while (offset != 0) {
                                int sum = total ^ offset;
                                offset = (total & offset) << 1;
                                total = sum;
                            }
                            int addend = otherKey14;
                            while (addend != 0) {
                                int sum = total ^ addend;
                                addend = (total & addend) << 1;
                                total = sum;
                            }
                            chars14[length14] = charSet.mapChar(total);
                            length14++;
                        }
                        String columnName14 = new String(chars14, 0, length14);
                        int columnIndexOrThrow14;
                        try {
                            columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed15 = ValueCache.getValue();
                        // key15 here is a ValueCache value in the s XOR B form; it is unrelated to
                        // key15 in the 328 branch, since both are local to their own branch.
                        short key15 = (short) ((~seed15 | 0xffffb2eb) & (seed15 | 0x4d14));
                        int[] chars15 = new int[22];
                        StringCursor reader15 = new StringCursor("");
                        int length15 = 0;
                        while (reader15.hasNext()) {
                            int codePoint = reader15.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            int offset = charSet.offsetOf(codePoint);
                            short[] table = KeyTable.entries;
                            short tableValue = table[length15 % table.length];
                            // mask = key15 + position written as (k & i) + (k | i), then offset
                            // minus (table entry XOR mask) through the (t | m) & (~t | ~m) XOR
                            // pattern.
                            int mask = (key15 & length15) + (key15 | length15);
                            chars15[length15] = charSet.mapChar(offset - ((tableValue | mask) & (~tableValue | ~mask)));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = length15 ^ increment;
                                increment = (increment & length15) << 1;
                                length15 = sum;
                            }
                        }
                        String columnName15 = new String(chars15, 0, length15);
                        int columnIndexOrThrow15;
                        try {
                            columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed16 = RandomSource.getCachedInt();
                        // Two RandomSource reads give key16 and otherKey16 through the XOR
                        // pattern.
                        short key16 = (short) (~seed16 & 0x541f | ~0x541f & seed16);
                        int otherSeed16 = RandomSource.getCachedInt();
                        short otherKey16 = (short) (~otherSeed16 & 0x44ad | ~0x44ad & otherSeed16);
                        int[] chars16 = new int[27];
                        StringCursor reader16 = new StringCursor("");
                        int length16 = 0;
                        while (reader16.hasNext()) {
                            int codePoint = reader16.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            int offset = charSet.offsetOf(codePoint);
                            // mask = key16 + position; total = offset - mask, and then otherKey16
                            // is added back, so the result is offset - key16 - position +
                            // otherKey16.
                            int carry = length16;
                            int mask = key16;
                            while (carry != 0) {
                                int sum = mask ^ carry;
                                carry = (mask & carry) << 1;
                                mask = sum;
                            }
                            int increment = 1;
                            int total = offset - mask;
                            int addend = otherKey16;
                            while (addend != 0) {
                                int sum = total ^ addend;
                                addend = (total & addend) << 1;
                                total = sum;
                            }
                            chars16[length16] = charSet.mapChar(total);
                            while (increment != 0) {
                                int sum = length16 ^ increment;
                                increment = (increment & length16) << 1;
                                length16 = sum;
                            }
                        }
                        String columnName16 = new String(chars16, 0, length16);
                        int columnIndexOrThrow16;
                        try {
                            columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        // WordDecoder is called only here, keyed by SeededRandom XOR a constant.
                        String columnName17 = WordDecoder.decode("",
                                (short) (SeededRandom.nextInt() ^ 0x6bdd));
                        int columnIndexOrThrow17;
                        try {
                            columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed18 = SeedTable.getCachedInt();
                        int otherSeed18 = SeedTable.getCachedInt();
                        // Both ColumnNameDecoder keys use the (~s | A) & (s | B) form on two
                        // SeedTable reads.
                        String columnName18 = ColumnNameDecoder.decodeWithPair("",
                                (short) ((~seed18 | 0xffff858d) & (seed18 | 0x7a72)),
                                (short) ((~otherSeed18 | 0xffffe875) & (otherSeed18 | 0x178a)));
                        int columnIndexOrThrow18;
                        try {
                            columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed19 = StateRegisters.computeSeed();
                        int otherSeed19 = StateRegisters.computeSeed();
                        // IdentifierDecoder keys come from two StateRegisters reads in the s XOR B
                        // form.
                        String columnName19 = IdentifierDecoder.decodeWithPair("",
                                (short) ((~seed19 | 0xffffaa3b) & (seed19 | 0x55c4)),
                                (short) ((~otherSeed19 | 0xffff812c) & (otherSeed19 | 0x7ed3)));
                        int columnIndexOrThrow19;
                        try {
                            columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed20 = SeedTable.getCachedInt();
                        // Single-key SymbolDecoder call, keyed by SeedTable through the XOR
                        // pattern.
                        String columnName20 = SymbolDecoder.decode("",
                                (short) (~seed20 & 0x40e6 | ~0x40e6 & seed20));
                        int columnIndexOrThrow20;
                        try {
                            columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed21 = IntegritySeed.current();
                        // (s | A) & (~s | B), where A is the complement of B, gives the complement
                        // of s XOR B.
                        String columnName21 = NameDecoder.decode("",
                                (short) ((seed21 | 0xffffb50d) & (~seed21 | 0x4af2)));
                        int columnIndexOrThrow21;
                        try {
                            columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        short key22 = (short) (IntegritySeed.current() ^ 0xffffb49d);
                        int seed22 = IntegritySeed.current();
                        // TextDecoder's paired variant takes key22 unchanged and a second key in
                        // the complemented-XOR form m & s | ~s & ~m.
                        String columnName22 = TextDecoder.decodeWithPair("",
                                key22, (short) (0x5341 & seed22 | ~seed22 & ~0x5341));
                        int columnIndexOrThrow22;
                        try {
                            columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed23 = StateRegisters.computeSeed();
                        short key23 = (short) ((~seed23 | 0xffffaa83) & (seed23 | 0x557c));
                        int[] chars23 = new int[29];
                        StringCursor reader23 = new StringCursor("");
                        int length23 = 0;
                        while (reader23.hasNext()) {
                            int codePoint = reader23.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            int offset = charSet.offsetOf(codePoint);
                            // mask = 2 * key23, and the carry loop adds key23 once more, so mask =
                            // 3 * key23; for key 2 this is 6.
                            int mask = key23 + key23;
                            int addend = key23;
                            while (addend != 0) {
                                int sum = mask ^ addend;
                                addend = (mask & addend) << 1;
                                mask = sum;
                            }
                            // total = 3 * key23 + position, and then + offset through the (a & b)
                            // + (a | b) identity; with 6, 1 and 4 mapChar gets 11.
                            int total = (mask & length23) + (mask | length23);
                            chars23[length23] = charSet.mapChar((total & offset) + (total | offset));
                            length23++;
                        }
                        String columnName23 = new String(chars23, 0, length23);
                        int columnIndexOrThrow23;
                        try {
                            columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed24 = MaskSource.next();
                        // MaskSource is read twice, once for each key: key24 is the complemented
                        // XOR of its seed, and otherKey24 uses the form that yields s XOR the
                        // high-bit constant.
                        short key24 = (short) (~seed24 & ~0x3fe8 | 0x3fe8 & seed24);
                        int otherSeed24 = MaskSource.next();
                        short otherKey24 = (short) ((~otherSeed24 | 0x4649) & (otherSeed24 | 0xffffb9b6));
                        int[] chars24 = new int[34];
                        StringCursor reader24 = new StringCursor("");
                        int length24 = 0;
                        while (reader24.hasNext()) {
                            int codePoint = reader24.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            // The shift subtracts twice: offset - (key24 + position) - otherKey24;
                            // with 20 - 5 - 3 the result is 12.
                            chars24[length24] = charSet.mapChar(charSet.offsetOf(codePoint) - (key24 + length24) - otherKey24);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = length24 ^ increment;
                                increment = (increment & length24) << 1;
                                length24 = sum;
                            }
                        }
                        String columnName24 = new String(chars24, 0, length24);
                        int columnIndexOrThrow24;
                        try {
                            columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, columnName24);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed25 = ValueCache.getValue();
                        // KeyTable.decodeMasked is keyed by one ValueCache value through the XOR
                        // pattern.
                        String columnName25 = KeyTable.decodeMasked("",
                                (short) (~seed25 & 0x776 | ~0x776 & seed25));
                        int columnIndexOrThrow25;
                        try {
                            columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, columnName25);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed26 = StateRegisters.computeSeed();
                        // key26 uses the s XOR B form and otherKey26 the ~s & m | ~m & s form,
                        // from two StateRegisters reads.
                        short key26 = (short) ((~seed26 | 0xffffcf8b) & (seed26 | 0x3074));
                        int otherSeed26 = StateRegisters.computeSeed();
                        short otherKey26 = (short) (~otherSeed26 & 0x580c | ~0x580c & otherSeed26);
                        int[] chars26 = new int[38];
                        StringCursor reader26 = new StringCursor("");
                        int length26 = 0;
                        while (reader26.hasNext()) {
                            int codePoint = reader26.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            int offset = charSet.offsetOf(codePoint);
                            int mask = length26 * otherKey26;
                            // The result is offset minus ((position * otherKey26) XOR key26),
                            // since ~m & k | ~k & m is XOR.
                            chars26[length26] = charSet.mapChar(offset - (~mask & key26 | ~key26 & mask));
                            length26++;
                        }
                        String columnName26 = new String(chars26, 0, length26);
                        int columnIndexOrThrow26;
                        try {
                            columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, columnName26);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed27 = StateRegisters.computeSeed();
                        // LiteralDecoder keyed by StateRegisters in the s XOR B form.
                        String columnName27 = LiteralDecoder.decode("",
                                (short) ((~seed27 | 0xffffa052) & (seed27 | 0x5fad)));
                        int columnIndexOrThrow27;
                        try {
                            columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, columnName27);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed28 = IntegritySeed.current();
                        // TokenDecoder's single-key variant, keyed by the complemented-XOR form of
                        // one IntegritySeed read.
                        String columnName28 = TokenDecoder.decode("",
                                (short) ((~seed28 | 0x62a5) & (seed28 | 0xffff9d5a)));
                        int columnIndexOrThrow28;
                        try {
                            columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, columnName28);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed29 = MaskSource.next();
                        short key29 = (short) ((~seed29 | 0x34c6) & (seed29 | 0xffffcb39));
                        int otherSeed29 = MaskSource.next();
                        short otherKey29 = (short) (~otherSeed29 & ~0x4df6 | 0x4df6 & otherSeed29);
                        int[] chars29 = new int[40];
                        StringCursor reader29 = new StringCursor("");
                        int length29 = 0;
                        while (reader29.hasNext()) {
                            int codePoint = reader29.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            // Evaluated left to right: key29 + position + offset - otherKey29; for
                            // 3 + 1 + 10 - 4 the result is 10.
                            chars29[length29] = charSet.mapChar(key29 + length29 + charSet.offsetOf(codePoint) - otherKey29);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = length29 ^ increment;
                                increment = (increment & length29) << 1;
                                length29 = sum;
                            }
                        }
                        String columnName29 = new String(chars29, 0, length29);
                        int columnIndexOrThrow29;
                        try {
                            columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, columnName29);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed30 = MaskSource.next();
                        short key30 = (short) ((~seed30 | 0x30f1) & (seed30 | 0xffffcf0e));
                        int[] chars30 = new int[42];
                        StringCursor reader30 = new StringCursor("");
                        int length30 = 0;
                        while (reader30.hasNext()) {
                            int codePoint = reader30.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            // Subtracts 3 * key30 + position; for key 2 at position 1 the shift is
                            // 7.
                            chars30[length30] = charSet.mapChar(charSet.offsetOf(codePoint) - (key30 + key30 + key30 + length30));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = length30 ^ increment;
                                increment = (increment & length30) << 1;
                                length30 = sum;
                            }
                        }
                        String columnName30 = new String(chars30, 0, length30);
                        int columnIndexOrThrow30;
                        try {
                            columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, columnName30);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed31 = IntegritySeed.current();
                        // KeyTable.decode keyed by the complemented-XOR form of an IntegritySeed
                        // read.
                        String columnName31 = KeyTable.decode("",
                                (short) ((~seed31 | 0x27ed) & (seed31 | 0xffffd812)));
                        int columnIndexOrThrow31;
                        try {
                            columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, columnName31);
                        } catch (Throwable ex) {
                            e = ex;
                            break lookupFailure;
                        }
                        int seed32 = ValueCache.getValue();
                        short key32 = (short) ((~seed32 | 0xffffd950) & (seed32 | 0x26af));
                        short otherKey32 = (short) (ValueCache.getValue() ^ 0x5222);
                        int[] chars32 = new int[31];
                        StringCursor reader32 = new StringCursor("");
                        int length32 = 0;
                        while (reader32.hasNext()) {
                            int codePoint = reader32.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            int offset = charSet.offsetOf(codePoint);
                            // total = key32 + position, then the offset is added by carry loop,
                            // then otherKey32 is added through (t & k) + (t | k).
                            int total = (key32 & length32) + (key32 | length32);
                            while (offset != 0) {
                                int sum = total ^ offset;
                                offset = (total & offset) << 1;
                                total = sum;
                            }
                            chars32[length32] = charSet.mapChar((total & otherKey32) + (total | otherKey32));
                            length32 = (length32 | 1) + (length32 & 1);
                        }
                        // Flag used as the true outcome when the last column's flag is read; the
                        // result is the same as comparing with != 0.
                        boolean trueValue = true;
                        String columnName32 = new String(chars32, 0, length32);
                        try {
                            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, columnName32);
                            // As in the other branch, only the first row is read, and an empty
                            // cursor leads to the null result.
                            if (cursor.moveToFirst()) {
                                String settingsId = cursor.isNull(columnIndexOrThrow) ? null
                                        : cursor.getString(columnIndexOrThrow);
                                String name1 = cursor.isNull(columnIndexOrThrow1) ? null
                                        : cursor.getString(columnIndexOrThrow1);
                                Integer typeCode1 = cursor.isNull(columnIndexOrThrow2) ? null
                                        : Integer.valueOf(cursor.getInt(columnIndexOrThrow2));
                                FollowerNotificationType type1 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                        .toFollowerNotificationType(typeCode1);
                                int mgdlRaw1 = cursor.getInt(columnIndexOrThrow3);
                                Mgdl mgdl1 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                        .toMgdl(mgdlRaw1);
                                int secondMgdlRaw1 = cursor.getInt(columnIndexOrThrow4);
                                Mgdl secondMgdl1 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                        .toMgdl(secondMgdlRaw1);
                                int number1 = cursor.getInt(columnIndexOrThrow5);
                                int secondNumber1 = cursor.getInt(columnIndexOrThrow6);
                                String text1 = cursor.isNull(columnIndexOrThrow7) ? null
                                        : cursor.getString(columnIndexOrThrow7);
                                boolean enabled1 = cursor.getInt(columnIndexOrThrow8) != 0;
                                FollowerNotificationSettingsEntity notificationSettings1 = new FollowerNotificationSettingsEntity(name1,
                                        type1, mgdl1, secondMgdl1, number1, secondNumber1, text1, enabled1);
                                String name2 = cursor.isNull(columnIndexOrThrow9) ? null
                                        : cursor.getString(columnIndexOrThrow9);
                                Integer typeCode2 = cursor.isNull(columnIndexOrThrow10) ? null
                                        : Integer.valueOf(cursor.getInt(columnIndexOrThrow10));
                                FollowerNotificationType type2 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                        .toFollowerNotificationType(typeCode2);
                                int mgdlRaw2 = cursor.getInt(columnIndexOrThrow11);
                                Mgdl mgdl2 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                        .toMgdl(mgdlRaw2);
                                int secondMgdlRaw2 = cursor.getInt(columnIndexOrThrow12);
                                Mgdl secondMgdl2 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                        .toMgdl(secondMgdlRaw2);
                                int number2 = cursor.getInt(columnIndexOrThrow13);
                                int secondNumber2 = cursor.getInt(columnIndexOrThrow14);
                                String text2 = cursor.isNull(columnIndexOrThrow15) ? null
                                        : cursor.getString(columnIndexOrThrow15);
                                boolean enabled2 = cursor.getInt(columnIndexOrThrow16) != 0;
                                FollowerNotificationSettingsEntity notificationSettings2 = new FollowerNotificationSettingsEntity(name2,
                                        type2, mgdl2, secondMgdl2, number2, secondNumber2, text2, enabled2);
                                FollowerNotificationSettingsEntity notificationSettings3;
                                // The third group is again null only when all of columns 17 to 24
                                // are NULL.
                                if (cursor.isNull(columnIndexOrThrow17) && cursor.isNull(columnIndexOrThrow18)
                                        && cursor.isNull(columnIndexOrThrow19) && cursor.isNull(columnIndexOrThrow20)
                                        && cursor.isNull(columnIndexOrThrow21) && cursor.isNull(columnIndexOrThrow22)
                                        && cursor.isNull(columnIndexOrThrow23) && cursor.isNull(columnIndexOrThrow24)) {
                                    notificationSettings3 = null;
                                } else {
                                    String name3 = cursor.isNull(columnIndexOrThrow17) ? null
                                            : cursor.getString(columnIndexOrThrow17);
                                    Integer typeCode3 = cursor.isNull(columnIndexOrThrow18) ? null
                                            : Integer.valueOf(cursor.getInt(columnIndexOrThrow18));
                                    FollowerNotificationType type3 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                            .toFollowerNotificationType(typeCode3);
                                    int mgdlRaw3 = cursor.getInt(columnIndexOrThrow19);
                                    Mgdl mgdl3 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                            .toMgdl(mgdlRaw3);
                                    int secondMgdlRaw3 = cursor.getInt(columnIndexOrThrow20);
                                    Mgdl secondMgdl3 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                            .toMgdl(secondMgdlRaw3);
                                    int number3 = cursor.getInt(columnIndexOrThrow21);
                                    int secondNumber3 = cursor.getInt(columnIndexOrThrow22);
                                    String text3 = cursor.isNull(columnIndexOrThrow23) ? null
                                            : cursor.getString(columnIndexOrThrow23);
                                    boolean enabled3 = cursor.getInt(columnIndexOrThrow24) != 0;
                                    notificationSettings3 = new FollowerNotificationSettingsEntity(name3, type3, mgdl3, secondMgdl3, number3,
                                            secondNumber3, text3, enabled3);
                                }
                                String name4 = cursor.isNull(columnIndexOrThrow25) ? null
                                        : cursor.getString(columnIndexOrThrow25);
                                Integer typeCode4 = cursor.isNull(columnIndexOrThrow26) ? null
                                        : Integer.valueOf(cursor.getInt(columnIndexOrThrow26));
                                FollowerNotificationType type4 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                        .toFollowerNotificationType(typeCode4);
                                int mgdlRaw4 = cursor.getInt(columnIndexOrThrow27);
                                Mgdl mgdl4 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                        .toMgdl(mgdlRaw4);
                                int secondMgdlRaw4 = cursor.getInt(columnIndexOrThrow28);
                                Mgdl secondMgdl4 = FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0)
                                        .toMgdl(secondMgdlRaw4);
                                int number4 = cursor.getInt(columnIndexOrThrow29);
                                int secondNumber4 = cursor.getInt(columnIndexOrThrow30);
                                String text4 = cursor.isNull(columnIndexOrThrow31) ? null
                                        : cursor.getString(columnIndexOrThrow31);
                                // Same conversion as the other flags: 0 is false and any other
                                // value is true.
                                boolean enabled4 = cursor.getInt(columnIndexOrThrow32) == 0 ? false : trueValue;
                                FollowerNotificationSettingsEntity notificationSettings4 = new FollowerNotificationSettingsEntity(name4,
                                        type4, mgdl4, secondMgdl4, number4, secondNumber4, text4, enabled4);
                                // Same entity layout as the 328 branch: the id, then groups one to
                                // four in column order.
                                entity = new FollowerSettingsEntity(settingsId, notificationSettings1, notificationSettings2,
                                        notificationSettings3, notificationSettings4);
                                break resultReady;
                            }
                            // No row: jumps to the code that sets entity to null before closing
                            // and returning.
                            break noResult;
                        } catch (Throwable ex) {
                            e = ex;
                        }
                    }
                    // Failure cleanup for the action-1 branch; it runs both for lookups after the
                    // first three and for failures while reading the row.
                    cursor.close();
                    val$_statement.release();
                    throw e;
                }
                // Reached only through "break noResult" from either branch, so the caller receives
                // null when the cursor was empty.
                entity = null;
            }
            // Success exit shared by both branches: the cursor is closed and the statement
            // released before the entity or null goes back.
            cursor.close();
            val$_statement.release();
            return entity;
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw keyword only lets the compiler see that
            // this path ends. Its type argument is inferred as an unchecked type, so checked
            // exceptions such as I/O failures pass through undeclared and unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Forwards any selector and arguments to dispatch, so callers can reach the same action
     * selection as call() and queryEntity() with their own selector.
     */
    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same throwable object is thrown with its type
        // and stack trace kept, never wrapped.
        throw (T) thrown;
    }
}
