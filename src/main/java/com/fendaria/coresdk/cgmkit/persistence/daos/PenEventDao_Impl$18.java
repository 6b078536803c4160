/*
 * Runs a single-row Room query and turns the first result row into a PenEventEntity. call() and
 * finalize() each pass a fixed selector to dispatch, which reduces it modulo a value computed at
 * runtime and runs one of three branches. Two branches execute the captured statement against the
 * outer DAO's database, find 22 column indexes by names built at runtime, and build the entity
 * from the first row. The third branch releases the statement. The outer DAO and the prepared
 * RoomSQLiteQuery are captured once in the constructor and shared by all branches.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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
import com.fendaria.sdkutils.reflect.RandomCore;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

/**
 * Implements Callable so that call() can run on any executor. Each run opens and closes its own
 * cursor but reuses the one statement captured here.
 */
public class PenEventDao_Impl$18 implements Callable<PenEventEntity> {
    /**
     * Outer DAO. Its database is read through the _$$Nest$fget__db accessor, and its three
     * stringToEnum accessors convert the enum-typed columns.
     */
    public final PenEventDao_Impl this$0;
    /**
     * Prepared query executed by both query branches. RoomSQLiteQuery.release() returns it to
     * Room's shared pool, so once the release branch has run, no query branch should use it again.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Casts whatever the selected branch returns to PenEventEntity. A null result from the no-row
     * or default paths passes through the cast unchanged.
     */
    @Override
    @NonNull
    public PenEventEntity call() {
        // The fixed selector goes through the same modulo in dispatch as any other, so which case
        // it reaches depends on the runtime divisor, not on the literal alone.
        return (PenEventEntity) dispatch(372777);
    }

    /**
     * Stores both references without checks. A null DAO or statement only fails later, when a
     * branch dereferences it.
     */
    public PenEventDao_Impl$18(PenEventDao_Impl penEventDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = penEventDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    /**
     * The garbage collector calls finalize at most once, on its own thread, after the object
     * becomes unreachable. This sends a second fixed selector into dispatch.
     */
    @Override
    public void finalize() {
        dispatch(116091);
    }

    /**
     * Public entry point that forwards any selector. The varargs array is passed along, but no
     * branch reads it.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    // Column names are decoded at runtime before each lookup.
    private Object dispatch(int i, Object... args) {
        // The divisor is recomputed from ValueCache.seed() on every call, and a zero divisor would
        // throw ArithmeticException. Java's % keeps the dividend's sign: 10 % -4 is 2 and -10 % 4
        // is -2. A negative selector therefore yields a non-positive remainder and falls to
        // default, because cases 1, 3 and 328 are all positive.
        switch (i % (ValueCache.seed() ^ 0xdaf37513)) {
            // First query branch. It resolves every column index before touching the row, so a
            // missing column fails before any value is read.
            case 1: {
                // maybeCopy is false and the cancellation signal is null, so the cursor is read in
                // place and the query cannot be cancelled from here.
                Cursor cursor = DBUtil.query(PenEventDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
                // The try/finally closes the cursor even when a name lookup throws
                // IllegalArgumentException for an absent column.
                try {
                    // The expression (~s & c | ~c & s) is s XOR c, and the cast keeps the low 16
                    // bits. With s = 0x12345 the key is 0x12345 ^ 0x442e = 0x1676B, truncated to
                    // 0x676B.
                    int seed0 = MersenneTwister.seed();
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                            KeyTable.decodeName("", (short) (~seed0 & 0x442e | ~0x442e & seed0)));

                    // The same XOR pattern with another constant gives the per-name key for the
                    // loop below.
                    int seed1 = RandomSource2.seed();
                    short key1 = (short) (~seed1 & 0x173e | ~0x173e & seed1);
                    // Output buffer of 10 code points. A name with more code points would throw
                    // ArrayIndexOutOfBoundsException.
                    int[] codes1 = new int[10];
                    StringCursor chars1 = new StringCursor("");
                    int length1 = 0;
                    // Builds the name one code point at a time. Each code point is mapped to a
                    // value in its CharacterSet, shifted, and mapped back.
                    while (chars1.hasNext()) {
                        int codePoint = chars1.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int value = charset.toValue(codePoint);
                        // key1 is promoted to int before doubling, so total can exceed the short
                        // range without wrapping.
                        int total = key1 + key1;
                        int addend = length1;
                        // Adds length1 to total with XOR for the sum bits and AND-shift for the
                        // carries. For total 6 and addend 3: 6^3 = 5 with carry 4, then 5^4 = 1
                        // with carry 8, then 1^8 = 9 with carry 0, giving 9.
                        while (addend != 0) {
                            int sum = total ^ addend;
                            addend = (total & addend) << 1;
                            total = sum;
                        }
                        int carry = 1;
                        // Stores the value shifted down by 2*key1 + index, converted back through
                        // the same CharacterSet.
                        codes1[length1] = charset.fromValue(value - total);
                        // Increments length1 by exactly one. From 3: 3^1 = 2 with carry 2, then
                        // 2^2 = 0 with carry 4, then 0^4 = 4 with carry 0.
                        while (carry != 0) {
                            int sum = length1 ^ carry;
                            carry = (length1 & carry) << 1;
                            length1 = sum;
                        }
                    }
                    // new String(int[], offset, count) reads code points, so an invalid code point
                    // from fromValue would throw IllegalArgumentException.
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes1, 0, length1));

                    // Two separate seed reads feed the two key arguments. Each expression has the
                    // form (~s | ~c) & (s | c), which equals s XOR c, since 0xffffc3aa is ~0x3c55.
                    int seed2a = RandomSource2.seed();
                    int seed2b = RandomSource2.seed();
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, CommandHelper.decode("",
                            (short) ((~seed2a | 0xffffc3aa) & (seed2a | 0x3c55)),
                            (short) ((~seed2b | 0xffff9ebb) & (seed2b | 0x6144))));

                    // Direct XOR key; unlike key1 it is not doubled below.
                    short key3 = (short) (MersenneTwister.seed() ^ 0x151e);
                    int[] codes3 = new int[10];
                    StringCursor chars3 = new StringCursor("");
                    int length3 = 0;
                    while (chars3.hasNext()) {
                        int codePoint = chars3.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int value = charset.toValue(codePoint);
                        // The table key is chosen cyclically by index. An empty KEYS array would
                        // make the modulo throw ArithmeticException.
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[length3 % keys.length];
                        int total = key3;
                        int addend = length3;
                        while (addend != 0) {
                            int sum = total ^ addend;
                            addend = (total & addend) << 1;
                            total = sum;
                        }
                        // Subtracts tableKey XOR (key3 + index), so the shift depends on both the
                        // position and the shared table.
                        codes3[length3] = charset.fromValue(value - (tableKey ^ total));
                        length3++;
                    }
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes3, 0, length3));

                    int seed4 = ValueCache.seed();
                    // The first key reduces to seed4 XOR 0x2f43, since 0xffffd0bc is ~0x2f43. The
                    // second uses a fresh seed read.
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, ArchiveScanner.decode("",
                            (short) ((~seed4 | 0xffffd0bc) & (seed4 | 0x2f43)), (short) (ValueCache.seed() ^ 0x2b7c)));

                    int seed5 = MersenneTwister.seed();
                    // XOR key for a 15-code-point buffer.
                    short key5 = (short) (~seed5 & 0x1e | ~0x1e & seed5);
                    int[] codes5 = new int[15];
                    StringCursor chars5 = new StringCursor("");
                    int length5 = 0;
                    while (chars5.hasNext()) {
                        int codePoint = chars5.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // This name adds (key5 XOR index) instead of subtracting, so the loop
                        // shifts values upward.
                        codes5[length5] = charset.fromValue((key5 ^ length5) + charset.toValue(codePoint));
                        length5++;
                    }
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes5, 0, length5));

                    // Each key argument takes its own RandomSource2.seed() read.
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, ReflectiveDispatcher.decode("",
                            (short) (RandomSource2.seed() ^ 0x7778), (short) (RandomSource2.seed() ^ 0xed9)));

                    // key7 and the second key come from two separate SeedTable.seed() reads, the
                    // second through the XOR identity.
                    short key7 = (short) (SeedTable.seed() ^ 0x63b);
                    int seed7 = SeedTable.seed();
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, EnvironmentChecker.decode("", key7,
                            (short) (~seed7 & 0x2461 | ~0x2461 & seed7)));

                    // Reduces to seed8 XOR 0x45da.
                    int seed8 = StateRegisters.seed();
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor,
                            DiagnosticHelper.decode("", (short) ((~seed8 | 0xffffba25) & (seed8 | 0x45da))));

                    // Reduces to seed9 XOR 0x64c2.
                    int seed9 = MersenneTwister.seed();
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor,
                            PayloadLoader.decode("", (short) ((~seed9 | 0xffff9b3d) & (seed9 | 0x64c2))));

                    // The first key is seed10a XOR 0x2b20, and the second is seed10b XOR 0x2c21
                    // written in the other operand order.
                    int seed10a = StateRegisters.seed();
                    int seed10b = StateRegisters.seed();
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, CryptoUtils.decodePair("",
                            (short) ((~seed10a | 0xffffd4df) & (seed10a | 0x2b20)),
                            (short) (~0x2c21 & seed10b | ~seed10b & 0x2c21)));

                    // Only the low 16 bits of the XOR survive the short cast, so the upper ones in
                    // 0xffffc229 have no effect on the key.
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor,
                            TxStateHelper.decode("", (short) (EntropySource.seed() ^ 0xffffc229)));

                    short key12 = (short) (EntropySource.seed() ^ 0xffffad0f);
                    int seed12 = EntropySource.seed();
                    // (c & s | ~s & ~c) is the complement of s XOR c, so mask12 is ~(seed12 ^
                    // 0x1e28), truncated to 16 bits.
                    short mask12 = (short) (0x1e28 & seed12 | ~seed12 & ~0x1e28);
                    int[] codes12 = new int[10];
                    StringCursor chars12 = new StringCursor("");
                    int length12 = 0;
                    while (chars12.hasNext()) {
                        int codePoint = chars12.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // (k & i) + (k | i) equals k + i. For k 6 and i 3 it is 2 + 7 = 9. Each
                        // value is lowered by key12 + index and then by mask12.
                        codes12[length12] = charset.fromValue(
                                charset.toValue(codePoint) - ((key12 & length12) + (key12 | length12)) - mask12);
                        // Carry-loop increment of length12, the same as length12++.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length12 ^ carry;
                            carry = (carry & length12) << 1;
                            length12 = sum;
                        }
                    }
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes12, 0, length12));

                    // The shift for this name is key13 + index, built with the carry-add loop
                    // below.
                    short key13 = (short) (EntropySource.seed() ^ 0xffffe5ec);
                    int[] codes13 = new int[20];
                    StringCursor chars13 = new StringCursor("");
                    int length13 = 0;
                    while (chars13.hasNext()) {
                        int codePoint = chars13.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int value = charset.toValue(codePoint);
                        int addend = length13;
                        int total = key13;
                        // Adds length13 to key13 without the + operator.
                        while (addend != 0) {
                            int sum = total ^ addend;
                            addend = (total & addend) << 1;
                            total = sum;
                        }
                        int carry = 1;
                        codes13[length13] = charset.fromValue(value - total);
                        // Advances the write position by one.
                        while (carry != 0) {
                            int sum = length13 ^ carry;
                            carry = (carry & length13) << 1;
                            length13 = sum;
                        }
                    }
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes13, 0, length13));

                    // The first key is seed14 XOR 0x74a2. The second uses a separate SeedTable
                    // read.
                    int seed14 = SeedTable.seed();
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, SdkUtils.decodePair("",
                            (short) ((~seed14 | 0xffff8b5d) & (seed14 | 0x74a2)), (short) (SeedTable.seed() ^ 0x262a)));

                    int seed15 = SeedTable.seed();
                    // XOR key for a 28-code-point buffer.
                    short key15 = (short) (~seed15 & 0x10c1 | ~0x10c1 & seed15);
                    int[] codes15 = new int[28];
                    StringCursor chars15 = new StringCursor("");
                    int length15 = 0;
                    while (chars15.hasNext()) {
                        int codePoint = chars15.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // Subtracts key15 XOR index, the mirror of the adding form used for key5.
                        codes15[length15] = charset.fromValue(charset.toValue(codePoint) - (key15 ^ length15));
                        length15++;
                    }
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes15, 0, length15));

                    int seed16 = SeedTable.seed();
                    // Single-key variant of the SdkUtils helper. Its key is seed16 XOR 0x42f2.
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor,
                            SdkUtils.decode("", (short) (~seed16 & 0x42f2 | ~0x42f2 & seed16)));

                    int seed17 = SeedTable.seed();
                    // Both key17 and mask17 come from separate SeedTable reads.
                    short key17 = (short) (~seed17 & 0x479b | ~0x479b & seed17);
                    short mask17 = (short) (SeedTable.seed() ^ 0x1f10);
                    int[] codes17 = new int[23];
                    StringCursor chars17 = new StringCursor("");
                    int length17 = 0;
                    while (chars17.hasNext()) {
                        int codePoint = chars17.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int value = charset.toValue(codePoint);
                        // First carry loop: total becomes key17 + index.
                        int addend = length17;
                        int total = key17;
                        while (addend != 0) {
                            int sum = total ^ addend;
                            addend = (total & addend) << 1;
                            total = sum;
                        }
                        // Second carry loop: adds the character value itself, consuming value down
                        // to zero.
                        while (value != 0) {
                            int sum = total ^ value;
                            value = (total & value) << 1;
                            total = sum;
                        }
                        // Removes mask17 after both additions.
                        codes17[length17] = charset.fromValue(total - mask17);
                        // (x | 1) + (x & 1) is x + 1 for a non-negative x. From 4 it gives 5 + 0 =
                        // 5; from 5 it gives 5 + 1 = 6.
                        length17 = (length17 | 1) + (length17 & 1);
                    }
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes17, 0, length17));

                    int seed18 = RandomSource2.seed();
                    // Reduces to seed18 XOR 0x499d, since 0xffffb662 is ~0x499d.
                    short key18 = (short) ((~seed18 | 0xffffb662) & (seed18 | 0x499d));
                    int[] codes18 = new int[9];
                    StringCursor chars18 = new StringCursor("");
                    int length18 = 0;
                    while (chars18.hasNext()) {
                        int codePoint = chars18.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int value = charset.toValue(codePoint);
                        // Three times key18, held in int, so it is not truncated.
                        int tripled = key18 + key18 + key18;
                        // Subtracts tripled + index, written as (t & i) + (t | i).
                        codes18[length18] = charset.fromValue(value - ((tripled & length18) + (tripled | length18)));
                        length18++;
                    }
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes18, 0, length18));

                    int seed19 = ValueCache.seed();
                    // Uses the decodeLabel helper rather than decodeName, with key seed19 XOR
                    // 0x2ab9.
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor,
                            KeyTable.decodeLabel("", (short) (~seed19 & 0x2ab9 | ~0x2ab9 & seed19)));

                    int seed20a = RandomSource2.seed();
                    int seed20b = RandomSource2.seed();
                    // Both keys reduce to XOR: seed20a ^ 0x563f and seed20b ^ 0x122e.
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, CommandHelper.decode("",
                            (short) ((~seed20a | 0xffffa9c0) & (seed20a | 0x563f)),
                            (short) ((~seed20b | 0xffffedd1) & (seed20b | 0x122e))));

                    int seed21 = ValueCache.seed();
                    // Reduces to seed21 XOR 0xcea.
                    short key21 = (short) ((~seed21 | 0xfffff315) & (seed21 | 0xcea));
                    int[] codes21 = new int[9];
                    StringCursor chars21 = new StringCursor("");
                    int length21 = 0;
                    while (chars21.hasNext()) {
                        int codePoint = chars21.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int value = charset.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Because + binds tighter than ^, the shift is table key XOR (key21 +
                        // index), not (table key XOR key21) + index.
                        codes21[length21] = charset.fromValue(value - (keys[length21 % keys.length] ^ key21 + length21));
                        length21++;
                    }
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes21, 0, length21));

                    // An empty result returns null. Only the first row is read, and any further
                    // rows are ignored.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // Columns 3 and 7 go to their enum converters with no null check. Column 6 is
                    // checked for null first. Columns 12 and 16 are read as primitive longs,
                    // columns 13, 15 and 17 become true for any nonzero int, and column 14 is
                    // boxed into a Long or left null.
                    return new PenEventEntity(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), PenEventDao_Impl._$$Nest$m__PenEventType_stringToEnum(this.this$0, cursor.getString(columnIndexOrThrow3)), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : PenEventDao_Impl._$$Nest$m__MedicationType_stringToEnum(this.this$0, cursor.getString(columnIndexOrThrow6)), PenEventDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this.this$0, cursor.getString(columnIndexOrThrow7)), cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8), cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9), cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11), cursor.getLong(columnIndexOrThrow12), cursor.getInt(columnIndexOrThrow13) != 0, cursor.isNull(columnIndexOrThrow14) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow14)), cursor.getInt(columnIndexOrThrow15) != 0, cursor.getLong(columnIndexOrThrow16), cursor.getInt(columnIndexOrThrow17) != 0, cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18), cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20), cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
                } finally {
                    // Closes the cursor on every exit, including the null and exception paths.
                    cursor.close();
                }
            }
            // Release branch. It returns null without running the query, so the statement goes
            // back to Room's pool.
            case 3:
                this.val$_statement.release();
                return null;
            // Second query branch. It passes columns to the constructor in the same order as case
            // 1, but builds every column name with its own key formulas.
            case 328: {
                // Same query call as case 1: no copy and no cancellation signal.
                Cursor cursor = DBUtil.query(PenEventDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
                try {
                    short key0 = (short) (ValueCache.seed() ^ 0x6bbb);
                    int seed0 = ValueCache.seed();
                    // mask0 is seed0 XOR 0x354a, from the (~s & c | ~c & s) form.
                    short mask0 = (short) (~seed0 & 0x354a | ~0x354a & seed0);
                    int[] codes0 = new int[9];
                    StringCursor chars0 = new StringCursor("");
                    int length0 = 0;
                    while (chars0.hasNext()) {
                        int codePoint = chars0.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // Lowers the value by key0 + index before the mask is applied.
                        int value = charset.toValue(codePoint) - (key0 + length0);
                        // (v & m) + (v | m) equals v + m, so mask0 is added back onto the lowered
                        // value.
                        codes0[length0] = charset.fromValue((value & mask0) + (value | mask0));
                        // Carry-loop increment of length0.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length0 ^ carry;
                            carry = (carry & length0) << 1;
                            length0 = sum;
                        }
                    }
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes0, 0, length0));

                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                            CipherStreamLoader.decode("", (short) (RandomSource.seed() ^ 0x1d4)));

                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ReflectiveDispatcher.decode("",
                            (short) (MersenneTwister.seed() ^ 0x79f1), (short) (MersenneTwister.seed() ^ 0x39ba)));

                    int seed3a = RandomCore.seed();
                    int seed3b = RandomCore.seed();
                    // (~s & ~c | c & s) is the complement of s XOR c, so both keys are inverted
                    // XORs.
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, EnvironmentChecker.decode("",
                            (short) (~seed3a & ~0x7add | 0x7add & seed3a),
                            (short) (~seed3b & ~0x451e | 0x451e & seed3b)));

                    int seed4 = RandomSource2.seed();
                    // Reduces to seed4 XOR 0x302e.
                    short key4 = (short) ((~seed4 | 0xffffcfd1) & (seed4 | 0x302e));
                    int[] codes4 = new int[10];
                    StringCursor chars4 = new StringCursor("");
                    int length4 = 0;
                    while (chars4.hasNext()) {
                        int codePoint = chars4.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int value = charset.toValue(codePoint);
                        // Starting with addend and total both at key4, the loop computes key4 +
                        // key4. For 5: 5^5 = 0 with carry 10, then 0^10 = 10 with carry 0.
                        int addend = key4;
                        int total = addend;
                        while (addend != 0) {
                            int sum = total ^ addend;
                            addend = (total & addend) << 1;
                            total = sum;
                        }
                        // Adds 2*key4, the index and the character value.
                        codes4[length4] = charset.fromValue(total + length4 + value);
                        length4++;
                    }
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes4, 0, length4));

                    int seed5 = RandomCore.seed();
                    // Inverted XOR: ~(seed5 ^ 0x57a8).
                    short key5 = (short) (~seed5 & ~0x57a8 | 0x57a8 & seed5);
                    int[] codes5 = new int[15];
                    StringCursor chars5 = new StringCursor("");
                    int length5 = 0;
                    while (chars5.hasNext()) {
                        int codePoint = chars5.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int value = charset.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[length5 % keys.length];
                        // Doubles key5 with the same self-add loop used for key4.
                        int addend = key5;
                        int total = addend;
                        while (addend != 0) {
                            int sum = total ^ addend;
                            addend = (total & addend) << 1;
                            total = sum;
                        }
                        int offset = total + length5;
                        // (t | o) & (~t | ~o) is t XOR o, so mixed is tableKey XOR (2*key5 +
                        // index).
                        int mixed = (tableKey | offset) & (~tableKey | ~offset);
                        // Adds the character value to mixed with the carry loop.
                        while (value != 0) {
                            int sum = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = sum;
                        }
                        codes5[length5] = charset.fromValue(mixed);
                        // (x & 1) + (x | 1) is x + 1 for a non-negative x, the same increment in
                        // swapped operand order.
                        length5 = (length5 & 1) + (length5 | 1);
                    }
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes5, 0, length5));

                    int seed6a = RandomSource2.seed();
                    int seed6b = RandomSource2.seed();
                    // The first key is seed6a XOR 0x568d. The second is seed6b XOR 0x2a42, since
                    // 0xffffd5bd is ~0x2a42.
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, CryptoUtils.decodePair("",
                            (short) (~seed6a & 0x568d | ~0x568d & seed6a),
                            (short) ((~seed6b | 0xffffd5bd) & (seed6b | 0x2a42))));

                    int seed7 = EntropySource.seed();
                    // The constants are complements (0xfffff411 is ~0xbee), so (~s | c) & (s | ~c)
                    // gives ~(seed7 ^ 0xbee).
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor,
                            TxStateHelper.decode("", (short) ((~seed7 | 0xbee) & (seed7 | 0xfffff411))));

                    short key8 = (short) (StateRegisters.seed() ^ 0x6350);
                    int seed8 = StateRegisters.seed();
                    // Reduces to seed8 XOR 0x4043.
                    short mask8 = (short) ((~seed8 | 0xffffbfbc) & (seed8 | 0x4043));
                    int[] codes8 = new int[12];
                    StringCursor chars8 = new StringCursor("");
                    int length8 = 0;
                    while (chars8.hasNext()) {
                        int codePoint = chars8.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // Lowers each value by key8 + index and then by mask8.
                        codes8[length8] = charset.fromValue(charset.toValue(codePoint) - (key8 + length8) - mask8);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length8 ^ carry;
                            carry = (carry & length8) << 1;
                            length8 = sum;
                        }
                    }
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes8, 0, length8));

                    int seed9 = StateRegisters.seed();
                    // KeyTable.decodeColumn with key seed9 XOR 0x2cc9.
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor,
                            KeyTable.decodeColumn("", (short) ((~seed9 | 0xffffd336) & (seed9 | 0x2cc9))));

                    short key10 = (short) (EntropySource.seed() ^ 0xffff93bf);
                    int seed10 = EntropySource.seed();
                    // step10 is ~(seed10 ^ 0x1013), used as a per-index multiplier.
                    short step10 = (short) (~seed10 & ~0x1013 | 0x1013 & seed10);
                    int[] codes10 = new int[23];
                    StringCursor chars10 = new StringCursor("");
                    int length10 = 0;
                    while (chars10.hasNext()) {
                        int codePoint = chars10.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // Multiplication binds before ^, so the shift is (index * step10) XOR
                        // key10. The product is an int and may wrap for large steps.
                        codes10[length10] = charset.fromValue(charset.toValue(codePoint) - (length10 * step10 ^ key10));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length10 ^ carry;
                            carry = (carry & length10) << 1;
                            length10 = sum;
                        }
                    }
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes10, 0, length10));

                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor,
                            CipherUtils.decode("", (short) (StateRegisters.seed() ^ 0x47da)));

                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor,
                            SdkUtils.decode("", (short) (EntropySource.seed() ^ 0xffffa3f0)));

                    int seed13 = RandomSource2.seed();
                    // Reduces to seed13 XOR 0x2300.
                    short key13 = (short) ((~seed13 | 0xffffdcff) & (seed13 | 0x2300));
                    short mask13 = (short) (RandomSource2.seed() ^ 0x3028);
                    int[] codes13 = new int[20];
                    StringCursor chars13 = new StringCursor("");
                    int length13 = 0;
                    while (chars13.hasNext()) {
                        int codePoint = chars13.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int value = charset.toValue(codePoint);
                        int offset = key13 + length13;
                        // (o & v) + (o | v) equals o + v, so each value is raised by key13 + index
                        // and then lowered by mask13.
                        codes13[length13] = charset.fromValue((offset & value) + (offset | value) - mask13);
                        // Increment written as (x | 1) + (x & 1).
                        length13 = (length13 | 1) + (length13 & 1);
                    }
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes13, 0, length13));

                    int seed14 = RandomSource2.seed();
                    // Same helper as the first name in case 1, but with the key seed14 XOR 0x5f14.
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor,
                            KeyTable.decodeName("", (short) (~seed14 & 0x5f14 | ~0x5f14 & seed14)));

                    short key15 = (short) (RandomSource.seed() ^ 0x3266);
                    int[] codes15 = new int[28];
                    StringCursor chars15 = new StringCursor("");
                    int length15 = 0;
                    while (chars15.hasNext()) {
                        int codePoint = chars15.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int value = charset.toValue(codePoint);
                        // Doubles key15 in int arithmetic.
                        int doubled = key15 + key15;
                        // Subtracts doubled + index, with the sum written as (d & i) + (d | i).
                        codes15[length15] = charset.fromValue(value - ((doubled & length15) + (doubled | length15)));
                        length15 = (length15 & 1) + (length15 | 1);
                    }
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes15, 0, length15));

                    short key16 = (short) (MersenneTwister.seed() ^ 0xd2d);
                    int seed16 = MersenneTwister.seed();
                    // key16 and the second key come from two separate MersenneTwister reads.
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, CommandHelper.decode("", key16,
                            (short) (~seed16 & 0x54de | ~0x54de & seed16)));

                    int seed17 = ValueCache.seed();
                    // Reduces to seed17 XOR 0x61b8.
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor,
                            CryptoUtils.decodeSingle("", (short) ((~seed17 | 0xffff9e47) & (seed17 | 0x61b8))));

                    int seed18 = RandomSource2.seed();
                    // The first key is seed18 XOR 0x14cf. The second uses another RandomSource2
                    // read.
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, ArchiveScanner.decode("",
                            (short) (~seed18 & 0x14cf | ~0x14cf & seed18), (short) (RandomSource2.seed() ^ 0x3139)));

                    int seed19 = SeedTable.seed();
                    // Reduces to seed19 XOR 0x66f5. The buffer holds 7 code points.
                    short key19 = (short) ((~seed19 | 0xffff990a) & (seed19 | 0x66f5));
                    int[] codes19 = new int[7];
                    StringCursor chars19 = new StringCursor("");
                    int length19 = 0;
                    while (chars19.hasNext()) {
                        int codePoint = chars19.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // (~k & i | ~i & k) is k XOR i, and it is added to the character value.
                        codes19[length19] = charset.fromValue((~key19 & length19 | ~length19 & key19) + charset.toValue(codePoint));
                        length19 = (length19 & 1) + (length19 | 1);
                    }
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes19, 0, length19));

                    int seed20 = SeedTable.seed();
                    // Reduces to seed20 XOR 0x76fc. step20 comes from a separate read.
                    short key20 = (short) ((~seed20 | 0xffff8903) & (seed20 | 0x76fc));
                    short step20 = (short) (SeedTable.seed() ^ 0x27e0);
                    int[] codes20 = new int[17];
                    StringCursor chars20 = new StringCursor("");
                    int length20 = 0;
                    while (chars20.hasNext()) {
                        int codePoint = chars20.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int value = charset.toValue(codePoint);
                        // Starts from (index * step20) XOR key20, then the loop adds the character
                        // value.
                        int total = length20 * step20 ^ key20;
                        while (value != 0) {
                            int sum = total ^ value;
                            value = (total & value) << 1;
                            total = sum;
                        }
                        int carry = 1;
                        // Stores the summed value. The carry loop below then advances the index.
                        codes20[length20] = charset.fromValue(total);
                        while (carry != 0) {
                            int sum = length20 ^ carry;
                            carry = (carry & length20) << 1;
                            length20 = sum;
                        }
                    }
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes20, 0, length20));

                    int seed21 = EntropySource.seed();
                    // The constants are complements (0xffffaa9d is ~0x5562), so key21 is ~(seed21
                    // ^ 0x5562).
                    short key21 = (short) ((~seed21 | 0x5562) & (seed21 | 0xffffaa9d));
                    short step21 = (short) (EntropySource.seed() ^ 0xffff81e8);
                    int[] codes21 = new int[9];
                    StringCursor chars21 = new StringCursor("");
                    int length21 = 0;
                    while (chars21.hasNext()) {
                        int codePoint = chars21.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int value = charset.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[length21 % keys.length];
                        // Self-add loop: total becomes key21 + key21.
                        int addend = key21;
                        int total = addend;
                        while (addend != 0) {
                            int sum = total ^ addend;
                            addend = (total & addend) << 1;
                            total = sum;
                        }
                        int product = length21 * step21;
                        // offset is 2*key21 + index*step21, with the sum written as (a & b) + (a |
                        // b).
                        int offset = (total & product) + (total | product);
                        // Adds tableKey XOR offset to the character value, indexing KEYS
                        // cyclically as in the other table-based loops.
                        codes21[length21] = charset.fromValue(((tableKey | offset) & (~tableKey | ~offset)) + value);
                        length21++;
                    }
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes21, 0, length21));

                    // As in case 1, no row gives null and only the first row is mapped.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // The argument order, null checks and enum conversions match case 1 exactly,
                    // so a change to the entity's constructor must be made in both branches.
                    return new PenEventEntity(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), PenEventDao_Impl._$$Nest$m__PenEventType_stringToEnum(this.this$0, cursor.getString(columnIndexOrThrow3)), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : PenEventDao_Impl._$$Nest$m__MedicationType_stringToEnum(this.this$0, cursor.getString(columnIndexOrThrow6)), PenEventDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this.this$0, cursor.getString(columnIndexOrThrow7)), cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8), cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9), cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11), cursor.getLong(columnIndexOrThrow12), cursor.getInt(columnIndexOrThrow13) != 0, cursor.isNull(columnIndexOrThrow14) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow14)), cursor.getInt(columnIndexOrThrow15) != 0, cursor.getLong(columnIndexOrThrow16), cursor.getInt(columnIndexOrThrow17) != 0, cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18), cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20), cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
                } finally {
                    // Closes the cursor on every exit path of this branch.
                    cursor.close();
                }
            }
            // Reached by any remainder other than 1, 3 or 328, including every non-positive one.
            // It does nothing and returns null.
            default:
                return null;
        }
    }
}
