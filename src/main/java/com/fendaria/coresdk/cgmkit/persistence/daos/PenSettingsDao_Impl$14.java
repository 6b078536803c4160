/*
 * Reads every row of a prepared Room query into a list of PenSettingsEntity objects, and is run as
 * a Callable for the outer PenSettingsDao_Impl. call() goes through handleCall, which reads only
 * when its selector passes a modulo check and otherwise returns null; queryEntities does the same
 * read with no check. Both paths open a cursor from the outer DAO's database, build twenty column
 * names at runtime from key values returned by the sdkutils providers, and look each name up with
 * CursorUtil. Each row is then mapped through the outer DAO's enum helper and type converter. When
 * a lookup or row read fails, and on success, the cursor is closed and the shared statement
 * released.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.BiasProvider;
import com.fendaria.sdkutils.reflect.CodePointIterator;
import com.fendaria.sdkutils.reflect.CodePointMapper;
import com.fendaria.sdkutils.reflect.ColumnDecoder;
import com.fendaria.sdkutils.reflect.FieldDecoder;
import com.fendaria.sdkutils.reflect.KeyDecoder;
import com.fendaria.sdkutils.reflect.KeyProvider;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MaskProvider;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.NonceProvider;
import com.fendaria.sdkutils.reflect.OffsetProvider;
import com.fendaria.sdkutils.reflect.SaltProvider;
import com.fendaria.sdkutils.reflect.SeedProvider;
import com.fendaria.sdkutils.reflect.ShiftProvider;
import com.fendaria.sdkutils.reflect.StringTable;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.TokenDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the outer DAO and the query in final fields set by the constructor; neither changes after
 * construction, and both read paths use them.
 */
public class PenSettingsDao_Impl$14 implements Callable {
    /**
     * Outer DAO; its nest accessors supply the database, the manufacturer enum conversion and the
     * Room type converter.
     */
    public final PenSettingsDao_Impl this$0;
    /**
     * Prepared query the cursor runs; the reading method releases it after success and after a
     * lookup or row failure.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Passes the fixed selector 425984 to handleCall, so the result is the entity list only if
     * 425984 modulo the KeyProvider-derived divisor is 328, and null otherwise.
     */
    @Override
    @NonNull
    public Object call() {
        return handleCall(425984);
    }

    /**
     * Runs the query and maps rows like handleCall, but with no selector check and with different
     * per-column key arithmetic; any throwable, checked or not, leaves through rethrow unchanged.
     */
    @NonNull
    public List<PenSettingsEntity> queryEntities() {
        try {
            // Room database read from the outer DAO through its generated field accessor.
            RoomDatabase database = PenSettingsDao_Impl._$$Nest$fget__db(this$0);
            RoomSQLiteQuery query = val$_statement;
            // Shared counter that later serves as both index and length while name6 is built; it
            // must still be zero when that loop starts, and nothing touches it before then.
            int count = 0;
            // Opens the cursor without copying it into memory and with no cancellation signal;
            // from here on, the failure paths below must close it.
            Cursor cursor = DBUtil.query(database, query, false, null);
            // Column names are decoded at runtime.
            int keySeed0 = SeedProvider.get();
            // The key expression (~s & m) | (~m & s) equals s XOR m, so StringTable.decode gets
            // keySeed0 XOR 0x2dc; for s = 0 it yields 0x2dc itself.
            String name0 = StringTable.decode("", (short) (~keySeed0 & 0x2dc | ~0x2dc & keySeed0));
            int columnIndex0;
            Throwable error;
            // This first lookup sits outside the labelled block, so its catch closes the cursor
            // and releases the statement itself before rethrowing.
            try {
                columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            int keySeed1 = MaskProvider.get();
            // Because 0xffffb865 is the 32-bit complement of 0x479a, (~s | m) & (s | ~m) gives the
            // complement of keySeed1 XOR 0x479a; the cast keeps the low 16 bits.
            short key1 = (short) ((~keySeed1 | 0x479a) & (keySeed1 | 0xffffb865));
            // Output buffer with room for eight code points; length1 counts the filled slots and
            // becomes the string length.
            int[] chars1 = new int[8];
            CodePointIterator iterator1 = new CodePointIterator("");
            int length1 = 0;
            while (iterator1.hasNext()) {
                int codePoint = iterator1.next();
                // The mapper chosen for this code point turns it into the int that the key
                // arithmetic shifts, and fromValue turns the shifted int back into the code point
                // that is stored.
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // sum starts at twice key1; the loop below then adds length1 to it without using
                // the + operator.
                int sum = key1 + key1;
                int carry = length1;
                // Ripple-carry addition: XOR adds the bits without carry, and the shifted AND
                // moves carries up one bit, repeating until none remain. Example: sum 6 and carry
                // 3 give xor 5 and carry 4, then 1 and 8, then 9 and 0, so sum ends as 9.
                while (carry != 0) {
                    int xor = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = xor;
                }
                // Each value is reduced by 2 * key1 plus its position, so the same input code
                // point maps to a different output at each index.
                chars1[length1] = mapper.fromValue(value - sum);
                // (n | 1) + (n & 1) equals n + 1: for n = 2 it is 3 + 0 = 3, and for n = 3 it is 3
                // + 1 = 4.
                length1 = (length1 | 1) + (length1 & 1);
            }
            // Only the first length1 slots are used, so unused buffer capacity never reaches the
            // name.
            String name1 = new String(chars1, 0, length1);
            // Every failure after the first column breaks out here, closes the cursor and rethrows.
            read: {
                int columnIndex1;
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no
                    // column by this name, and the catch passes it on to the shared failure path.
                    columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // key2 is the OffsetProvider value XOR 0x2261, truncated to 16 bits.
                short key2 = (short) (OffsetProvider.get() ^ 0x2261);
                int maskSeed2 = OffsetProvider.get();
                // 0xffffea79 complements 0x1586, so mask2 is the complement of maskSeed2 XOR
                // 0x1586.
                short mask2 = (short) ((~maskSeed2 | 0xffffea79) & (maskSeed2 | 0x1586));
                int[] chars2 = new int[14];
                CodePointIterator iterator2 = new CodePointIterator("");
                int length2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The first loop forms key2 + index, and the second adds mask2 to that plus
                    // the value, so each output is value + key2 + index + mask2.
                    int sum = key2;
                    int carry = length2;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = xor;
                    }
                    int total = sum + value;
                    int addend = mask2;
                    while (addend != 0) {
                        int xor = total ^ addend;
                        addend = (addend & total) << 1;
                        total = xor;
                    }
                    chars2[length2] = mapper.fromValue(total);
                    length2++;
                }
                String name2 = new String(chars2, 0, length2);
                int columnIndex2;
                try {
                    columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // The third name comes from NameDecoder with one 16-bit key, the SaltProvider
                // value XOR 0x1ae5.
                String name3 = NameDecoder.decode("",
                        (short) (SaltProvider.get() ^ 0x1ae5));
                int columnIndex3;
                try {
                    columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed4 = ShiftProvider.get();
                // (~s & ~m) | (m & s) keeps the bits where s and m agree, so key4 is the
                // complement of keySeed4 XOR 0x29e2.
                short key4 = (short) (~keySeed4 & ~0x29e2 | 0x29e2 & keySeed4);
                int maskSeed4 = ShiftProvider.get();
                // 0xffffdfdc complements 0x2023, so mask4 is the complement of maskSeed4 XOR
                // 0x2023.
                short mask4 = (short) ((~maskSeed4 | 0x2023) & (maskSeed4 | 0xffffdfdc));
                int[] chars4 = new int[23];
                CodePointIterator iterator4 = new CodePointIterator("");
                int length4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Each output is the input value minus (key4 + index) plus mask4, all worked
                    // in int before the conversion back.
                    chars4[length4] = mapper.fromValue(mapper.toValue(codePoint) - (key4 + length4) + mask4);
                    // Increments length4 by one with the carry loop: adding 1 to 5 gives xor 4 and
                    // carry 2, then 6 and carry 0.
                    int carry = 1;
                    while (carry != 0) {
                        int xor = length4 ^ carry;
                        carry = (carry & length4) << 1;
                        length4 = xor;
                    }
                }
                String name4 = new String(chars4, 0, length4);
                int columnIndex4;
                try {
                    columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed5 = OffsetProvider.get();
                // key5 is keySeed5 XOR 0x451e in the two-sided mask form.
                short key5 = (short) (~keySeed5 & 0x451e | ~0x451e & keySeed5);
                int[] chars5 = new int[23];
                CodePointIterator iterator5 = new CodePointIterator("");
                int length5 = 0;
                while (iterator5.hasNext()) {
                    int codePoint = iterator5.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // sum starts as key5 XOR the index, and the loop then adds the value into it,
                    // so the output is (key5 ^ index) + value.
                    int sum = key5 ^ length5;
                    while (value != 0) {
                        int xor = sum ^ value;
                        value = (value & sum) << 1;
                        sum = xor;
                    }
                    chars5[length5] = mapper.fromValue(sum);
                    length5 = (length5 | 1) + (length5 & 1);
                }
                String name5 = new String(chars5, 0, length5);
                int columnIndex5;
                try {
                    columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed6 = MaskProvider.get();
                // 0xffffd333 complements 0x2ccc, so key6 is the complement of keySeed6 XOR 0x2ccc.
                short key6 = (short) ((~keySeed6 | 0x2ccc) & (keySeed6 | 0xffffd333));
                int maskSeed6 = MaskProvider.get();
                // Agree-bits form again: mask6 is the complement of maskSeed6 XOR 0x77ec.
                short mask6 = (short) (~maskSeed6 & ~0x77ec | 0x77ec & maskSeed6);
                int[] chars6 = new int[19];
                CodePointIterator iterator6 = new CodePointIterator("");
                // Uses the method-wide count as index and length instead of a local counter, which
                // is why count has to still be zero here.
                while (iterator6.hasNext()) {
                    int codePoint = iterator6.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The product grows by mask6 at each position, and the stored value is value +
                    // (product XOR key6); position 0 uses key6 alone, position 2 uses (2 * mask6)
                    // XOR key6, and int overflow wraps.
                    int product = count * mask6;
                    chars6[count] = mapper.fromValue(((product | key6) & (~product | ~key6)) + value);
                    int carry = 1;
                    while (carry != 0) {
                        int xor = count ^ carry;
                        carry = (carry & count) << 1;
                        count = xor;
                    }
                }
                // count now equals the number of code points written, so the string takes exactly
                // those slots.
                String name6 = new String(chars6, 0, count);
                int columnIndex6;
                try {
                    columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed7 = KeyProvider.get();
                // 0xffffa5a2 complements 0x5a5d, so key7 is the complement of keySeed7 XOR 0x5a5d.
                short key7 = (short) ((~keySeed7 | 0xffffa5a2) & (keySeed7 | 0x5a5d));
                int maskSeed7 = KeyProvider.get();
                // mask7 is maskSeed7 XOR 0x41a4, from a second KeyProvider read.
                short mask7 = (short) (~maskSeed7 & 0x41a4 | ~0x41a4 & maskSeed7);
                int[] chars7 = new int[12];
                CodePointIterator iterator7 = new CodePointIterator("");
                int length7 = 0;
                while (iterator7.hasNext()) {
                    int codePoint = iterator7.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The key table is indexed by position modulo its length, so it repeats once
                    // the name is longer than the table; an empty table would make the modulo
                    // throw ArithmeticException.
                    short[] table = StringTable.keys;
                    short tableKey = table[length7 % table.length];
                    // With sum and carry both starting at key7, the loop computes key7 + key7, so
                    // sum is twice key7 before the position term is added.
                    int carry = key7;
                    int sum = carry;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = xor;
                    }
                    // Adds index * mask7 to the doubled key; at index 0 the product is zero and
                    // the loop is skipped.
                    int product = length7 * mask7;
                    while (product != 0) {
                        int xor = sum ^ product;
                        product = (sum & product) << 1;
                        sum = xor;
                    }
                    // (~t | ~s) & (t | s) is t XOR s, so the value gets the table key XOR (2 *
                    // key7 + index * mask7) added to it.
                    chars7[length7] = mapper.fromValue(((~tableKey | ~sum) & (tableKey | sum)) + value);
                    // (n & 1) + (n | 1) is another way of writing n + 1.
                    length7 = (length7 & 1) + (length7 | 1);
                }
                String name7 = new String(chars7, 0, length7);
                int columnIndex7;
                try {
                    columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed8 = ShiftProvider.get();
                // 0xffffbef2 complements 0x410d, so FieldDecoder gets the complement of keySeed8
                // XOR 0x410d.
                String name8 = FieldDecoder.decode("", (short) ((~keySeed8 | 0x410d) & (keySeed8 | 0xffffbef2)));
                int columnIndex8;
                try {
                    columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed9 = OffsetProvider.get();
                // 0xffffc1a2 complements 0x3e5d, so key9 is the complement of keySeed9 XOR 0x3e5d.
                short key9 = (short) ((~keySeed9 | 0xffffc1a2) & (keySeed9 | 0x3e5d));
                int[] chars9 = new int[15];
                CodePointIterator iterator9 = new CodePointIterator("");
                int length9 = 0;
                while (iterator9.hasNext()) {
                    int codePoint = iterator9.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] table = StringTable.keys;
                    short tableKey = table[length9 % table.length];
                    // This loop doubles key9 and the next one adds the index; the stored value is
                    // the table key XOR that sum, plus the value.
                    int carry = key9;
                    int sum = carry;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = xor;
                    }
                    // step is set here but only used after the store, so length9 still holds the
                    // current index when the store happens.
                    int step = 1;
                    int offset = length9;
                    while (offset != 0) {
                        int xor = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = xor;
                    }
                    chars9[length9] = mapper.fromValue((tableKey ^ sum) + value);
                    while (step != 0) {
                        int xor = length9 ^ step;
                        step = (step & length9) << 1;
                        length9 = xor;
                    }
                }
                String name9 = new String(chars9, 0, length9);
                int columnIndex9;
                try {
                    columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed10 = KeyProvider.get();
                int maskSeed10 = KeyProvider.get();
                // The first key is keySeed10 XOR 0x489c. The second is the complement of
                // maskSeed10 XOR 0x14ab, because 0xffffeb54 complements 0x14ab.
                String name10 = NameDecoder.decodePair("",
                        (short) (~keySeed10 & 0x489c | ~0x489c & keySeed10), (short) ((~maskSeed10 | 0xffffeb54) & (maskSeed10 | 0x14ab)));
                int columnIndex10;
                try {
                    columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                short key11 = (short) (OffsetProvider.get() ^ 0x1084);
                int[] chars11 = new int[22];
                CodePointIterator iterator11 = new CodePointIterator("");
                int length11 = 0;
                while (iterator11.hasNext()) {
                    int codePoint = iterator11.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // doubled is 2 * key11, and because (a & b) + (a | b) = a + b, tripled is 3 *
                    // key11; the stored value is value + 3 * key11 + index, so for key11 = 1 at
                    // index 2 it is value + 5.
                    int doubled = key11 + key11;
                    int tripled = (doubled & key11) + (doubled | key11);
                    int offset = (tripled & length11) + (tripled | length11);
                    chars11[length11] = mapper.fromValue((offset & value) + (offset | value));
                    int carry = 1;
                    while (carry != 0) {
                        int xor = length11 ^ carry;
                        carry = (carry & length11) << 1;
                        length11 = xor;
                    }
                }
                String name11 = new String(chars11, 0, length11);
                int columnIndex11;
                try {
                    columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed12 = KeyProvider.get();
                int maskSeed12 = KeyProvider.get();
                // The first key is the complement of keySeed12 XOR 0x7b43, since 0xffff84bc
                // complements it; the second is maskSeed12 XOR 0x2949.
                String name12 = FieldDecoder.decodePair("", (short) ((~keySeed12 | 0xffff84bc) & (keySeed12 | 0x7b43)),
                        (short) (~maskSeed12 & 0x2949 | ~0x2949 & maskSeed12));
                int columnIndex12;
                try {
                    columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                short key13 = (short) (SeedProvider.get() ^ 0x440a);
                int[] chars13 = new int[13];
                CodePointIterator iterator13 = new CodePointIterator("");
                int length13 = 0;
                while (iterator13.hasNext()) {
                    int codePoint = iterator13.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // sum becomes key13 + index and each output is the value minus that, so index
                    // 0 stores value - key13.
                    int carry = length13;
                    int sum = key13;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = xor;
                    }
                    chars13[length13] = mapper.fromValue(value - sum);
                    length13++;
                }
                String name13 = new String(chars13, 0, length13);
                int columnIndex13;
                try {
                    columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed14 = NonceProvider.get();
                // The first key is keySeed14 XOR 0x5630, and the second comes from a separate
                // NonceProvider read XOR 0x469a.
                String name14 = SymbolDecoder.decodePair("",
                        (short) (~keySeed14 & 0x5630 | ~0x5630 & keySeed14), (short) (NonceProvider.get() ^ 0x469a));
                int columnIndex14;
                try {
                    columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed15 = MaskProvider.get();
                // Agree-bits form: key15 is the complement of keySeed15 XOR 0x73a3.
                short key15 = (short) (~keySeed15 & ~0x73a3 | 0x73a3 & keySeed15);
                int[] chars15 = new int[24];
                CodePointIterator iterator15 = new CodePointIterator("");
                int length15 = 0;
                while (iterator15.hasNext()) {
                    int codePoint = iterator15.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // (k | i) & (~k | ~i) is k XOR i, so key15 XOR index is subtracted from the
                    // value.
                    chars15[length15] = mapper.fromValue(mapper.toValue(codePoint) - ((key15 | length15) & (~key15 | ~length15)));
                    int carry = 1;
                    while (carry != 0) {
                        int xor = length15 ^ carry;
                        carry = (carry & length15) << 1;
                        length15 = xor;
                    }
                }
                String name15 = new String(chars15, 0, length15);
                int columnIndex15;
                try {
                    columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed16 = BiasProvider.get();
                // 0xffffe894 complements 0x176b, so the key is the complement of keySeed16 XOR
                // 0x176b.
                String name16 = SymbolDecoder.decode("",
                        (short) ((~keySeed16 | 0xffffe894) & (keySeed16 | 0x176b)));
                int columnIndex16;
                try {
                    columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed17 = SeedProvider.get();
                // 0xffffef51 complements 0x10ae; mask17 on the next lines is maskSeed17 XOR
                // 0x7ce5.
                short key17 = (short) ((~keySeed17 | 0xffffef51) & (keySeed17 | 0x10ae));
                int maskSeed17 = SeedProvider.get();
                short mask17 = (short) (~maskSeed17 & 0x7ce5 | ~0x7ce5 & maskSeed17);
                int[] chars17 = new int[10];
                CodePointIterator iterator17 = new CodePointIterator("");
                int length17 = 0;
                while (iterator17.hasNext()) {
                    int codePoint = iterator17.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int carry = length17;
                    int sum = key17;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = xor;
                    }
                    // Output is key17 + index + value - mask17, all worked in int.
                    chars17[length17] = mapper.fromValue(sum + value - mask17);
                    length17++;
                }
                String name17 = new String(chars17, 0, length17);
                int columnIndex17;
                try {
                    columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed18 = SeedProvider.get();
                // 0xffffc678 complements 0x3987, so key18 is the complement of keySeed18 XOR
                // 0x3987.
                short key18 = (short) ((~keySeed18 | 0xffffc678) & (keySeed18 | 0x3987));
                int[] chars18 = new int[9];
                CodePointIterator iterator18 = new CodePointIterator("");
                int length18 = 0;
                while (iterator18.hasNext()) {
                    int codePoint = iterator18.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int doubled = key18 + key18;
                    int tripled = (doubled & key18) + (doubled | key18);
                    // Subtracts 3 * key18 + index from the value: the same offset as name11, but
                    // subtracted instead of added.
                    chars18[length18] = mapper.fromValue(value - ((tripled & length18) + (tripled | length18)));
                    int carry = 1;
                    while (carry != 0) {
                        int xor = length18 ^ carry;
                        carry = (carry & length18) << 1;
                        length18 = xor;
                    }
                }
                String name18 = new String(chars18, 0, length18);
                int columnIndex18;
                try {
                    columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed19 = SeedProvider.get();
                short key19 = (short) (~keySeed19 & 0x4631 | ~0x4631 & keySeed19);
                int[] chars19 = new int[11];
                CodePointIterator iterator19 = new CodePointIterator("");
                int length19 = 0;
                while (iterator19.hasNext()) {
                    int codePoint = iterator19.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The first loop doubles key19 and the second adds the index, so value - (2 *
                    // key19 + index) is stored.
                    int carry = key19;
                    int sum = carry;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = xor;
                    }
                    int offset = length19;
                    while (offset != 0) {
                        int xor = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = xor;
                    }
                    chars19[length19] = mapper.fromValue(value - sum);
                    length19++;
                }
                String name19 = new String(chars19, 0, length19);
                List<PenSettingsEntity> list;
                try {
                    // The last lookup shares its try with the row loop, so a missing column and
                    // any failure while reading rows take the same break to cleanup.
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
                    // Presizes the list to the row count. The cursor starts before the first row,
                    // so moveToNext visits each row once and returns false after the last.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String value0 = cursor.isNull(columnIndex0) ? null : cursor.getString(columnIndex0);
                        String value1 = cursor.isNull(columnIndex1) ? null : cursor.getString(columnIndex1);
                        String value2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String value3 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String value4 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        String value5 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        // Column 6 is read with no null check and passed to the outer DAO's
                        // string-to-PenManufacturer helper.
                        PenManufacturer manufacturer = PenSettingsDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                                cursor.getString(columnIndex6));
                        String value7 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                        String value8 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                        Integer value9;
                        if (cursor.isNull(columnIndex9)) {
                            value9 = null;
                        } else {
                            value9 = cursor.getInt(columnIndex9);
                        }
                        // The stored integer becomes a flag: 0 gives false, any other value true,
                        // and SQL NULL stays null.
                        Boolean flag9 = value9 == null ? null : Boolean.valueOf(value9.intValue() != 0);
                        Double value10 = cursor.isNull(columnIndex10) ? null
                                : Double.valueOf(cursor.getDouble(columnIndex10));
                        Integer value11 = cursor.isNull(columnIndex11) ? null
                                : Integer.valueOf(cursor.getInt(columnIndex11));
                        String value12 = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                        // Columns 13, 14 and 16 go into primitives and are read with no null
                        // check; 14 and 16 become true for any nonzero int.
                        long value13 = cursor.getLong(columnIndex13);
                        boolean value14 = cursor.getInt(columnIndex14) != 0;
                        Long value15 = cursor.isNull(columnIndex15) ? null
                                : Long.valueOf(cursor.getLong(columnIndex15));
                        boolean value16 = cursor.getInt(columnIndex16) != 0;
                        String value17 = cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17);
                        String value18 = cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18);
                        Integer value19 = cursor.isNull(columnIndex19) ? null
                                : Integer.valueOf(cursor.getInt(columnIndex19));
                        // The nullable integer from column 19 is turned into the InsulinActionType
                        // by the outer DAO's Room type converter.
                        InsulinActionType actionType = PenSettingsDao_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                .toInsulinType(value19);
                        // Constructor arguments follow column order 0 to 19, with columns 6, 9 and
                        // 19 replaced by their converted values.
                        list.add(new PenSettingsEntity(value0, value1, value2, value3, value4, value5, manufacturer, value7, value8, flag9, value10,
                                value11, value12, value13, value14, value15, value16, value17, value18, actionType));
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // Success path: the cursor is closed and the statement released before the list is
                // returned.
                cursor.close();
                val$_statement.release();
                return list;
            }
            // Reached only through break read; the cursor and statement are released before the
            // stored error is thrown.
            cursor.close();
            val$_statement.release();
            throw error;
        } catch (Throwable thrown) {
            // Throwables from the body, including the one thrown just above, pass through rethrow
            // and are thrown unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Captures the outer DAO and the query for both read paths.
     */
    public PenSettingsDao_Impl$14(PenSettingsDao_Impl impl, RoomSQLiteQuery query) {
        this$0 = impl;
        val$_statement = query;
    }

    // Runs the query only for the matching selector; any other selector yields null.
    private Object handleCall(int selector, Object... args) {
        try {
            // The divisor is KeyProvider's value XOR 0xdaf37513. A zero divisor throws
            // ArithmeticException, which the outer catch rethrows. Java's % takes the sign of the
            // dividend, so a positive selector such as 425984 gives a remainder that is zero or
            // positive.
            if (selector % (KeyProvider.get() ^ 0xdaf37513) != 328) {
                return null;
            }
            RoomDatabase database = PenSettingsDao_Impl._$$Nest$fget__db(this$0);
            RoomSQLiteQuery query = val$_statement;
            // As in queryEntities, count is kept for the name5 loop and must be zero when that
            // loop starts.
            int count = 0;
            Cursor cursor = DBUtil.query(database, query, false, null);
            // Column names are decoded at runtime.
            String name0 = SymbolDecoder.decode("", (short) (NonceProvider.get() ^ 0x653));
            int columnIndex0;
            Throwable error;
            try {
                // This first lookup is outside the labelled block, so its catch does its own close
                // and release.
                columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            // key1 and mask1 come from two separate BiasProvider reads, each XORed with its own
            // constant.
            short key1 = (short) (BiasProvider.get() ^ 0x3cf4);
            short mask1 = (short) (BiasProvider.get() ^ 0x480f);
            int[] chars1 = new int[8];
            CodePointIterator iterator1 = new CodePointIterator("");
            int length1 = 0;
            while (iterator1.hasNext()) {
                int codePoint = iterator1.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // The two loops add the index and then the value to key1, and mask1 is subtracted
                // afterwards, giving value + key1 + index - mask1.
                int sum = key1;
                int carry = length1;
                while (carry != 0) {
                    int xor = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = xor;
                }
                while (value != 0) {
                    int xor = sum ^ value;
                    value = (value & sum) << 1;
                    sum = xor;
                }
                chars1[length1] = mapper.fromValue(sum - mask1);
                length1 = (length1 | 1) + (length1 & 1);
            }
            String name1 = new String(chars1, 0, length1);
            // Every failure after the first column breaks out here, closes the cursor and rethrows.
            read: {
                int columnIndex1;
                try {
                    columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed2 = SaltProvider.get();
                // 0xffff8aef complements 0x7510, so key2 is the complement of keySeed2 XOR 0x7510.
                short key2 = (short) ((~keySeed2 | 0xffff8aef) & (keySeed2 | 0x7510));
                int[] chars2 = new int[14];
                CodePointIterator iterator2 = new CodePointIterator("");
                int length2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The first loop doubles key2 and the second adds key2 again, so sum is 3 *
                    // key2; for key2 = 4 it goes 8, then 12.
                    int carry = key2;
                    int sum = carry;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = xor;
                    }
                    int addend = key2;
                    while (addend != 0) {
                        int xor = sum ^ addend;
                        addend = (addend & sum) << 1;
                        sum = xor;
                    }
                    // Subtracts 3 * key2 + index, using (a & b) + (a | b) = a + b for the index
                    // term.
                    chars2[length2] = mapper.fromValue(value - ((sum & length2) + (sum | length2)));
                    length2++;
                }
                String name2 = new String(chars2, 0, length2);
                int columnIndex2;
                try {
                    columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed3 = MaskProvider.get();
                // In the agree-bits form, the key is the complement of keySeed3 XOR 0x4485.
                String name3 = StringTable.decodeWithSeed("", (short) (~keySeed3 & ~0x4485 | 0x4485 & keySeed3));
                int columnIndex3;
                try {
                    columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // ColumnDecoder gets two keys from two separate MaskProvider reads; only the low
                // 16 bits of each XOR survive the cast.
                String name4 = ColumnDecoder.decodePair("", (short) (MaskProvider.get() ^ 0xffffcb95),
                        (short) (MaskProvider.get() ^ 0xffffbf7e));
                int columnIndex4;
                try {
                    columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed5 = MaskProvider.get();
                // 0xffffa3ff complements 0x5c00, so key5 is the complement of keySeed5 XOR 0x5c00.
                short key5 = (short) ((~keySeed5 | 0x5c00) & (keySeed5 | 0xffffa3ff));
                int[] chars5 = new int[23];
                CodePointIterator iterator5 = new CodePointIterator("");
                // Uses the method-wide count as its index, so no earlier loop may change it.
                while (iterator5.hasNext()) {
                    int codePoint = iterator5.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] table = StringTable.keys;
                    short tableKey = table[count % table.length];
                    int sum = key5;
                    int carry = count;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = xor;
                    }
                    // Subtracts the table key XOR (key5 + index) from the value.
                    chars5[count] = mapper.fromValue(value - ((~tableKey | ~sum) & (tableKey | sum)));
                    int step = 1;
                    while (step != 0) {
                        int xor = count ^ step;
                        step = (step & count) << 1;
                        count = xor;
                    }
                }
                String name5 = new String(chars5, 0, count);
                int columnIndex5;
                try {
                    columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                short key6 = (short) (OffsetProvider.get() ^ 0x28a3);
                int maskSeed6 = OffsetProvider.get();
                // mask6 is maskSeed6 XOR 0x194f, from a second OffsetProvider read.
                short mask6 = (short) (~maskSeed6 & 0x194f | ~0x194f & maskSeed6);
                int[] chars6 = new int[19];
                CodePointIterator iterator6 = new CodePointIterator("");
                int length6 = 0;
                while (iterator6.hasNext()) {
                    int codePoint = iterator6.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Output is the input minus (key6 + index) plus mask6, the same shape as name4
                    // in queryEntities.
                    chars6[length6] = mapper.fromValue(mapper.toValue(codePoint) - (key6 + length6) + mask6);
                    length6++;
                }
                String name6 = new String(chars6, 0, length6);
                int columnIndex6;
                try {
                    columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed7 = SeedProvider.get();
                // key7 is keySeed7 XOR 0x54da.
                short key7 = (short) (~keySeed7 & 0x54da | ~0x54da & keySeed7);
                int[] chars7 = new int[12];
                CodePointIterator iterator7 = new CodePointIterator("");
                int length7 = 0;
                while (iterator7.hasNext()) {
                    int codePoint = iterator7.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // (k | i) & (~i | ~k) is k XOR i, and the loop then adds the value, so the
                    // output is (key7 ^ index) + value.
                    int sum = (key7 | length7) & (~length7 | ~key7);
                    while (value != 0) {
                        int xor = sum ^ value;
                        value = (sum & value) << 1;
                        sum = xor;
                    }
                    int step = 1;
                    chars7[length7] = mapper.fromValue(sum);
                    while (step != 0) {
                        int xor = length7 ^ step;
                        step = (step & length7) << 1;
                        length7 = xor;
                    }
                }
                String name7 = new String(chars7, 0, length7);
                int columnIndex7;
                try {
                    columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                short key8 = (short) (BiasProvider.get() ^ 0x6871);
                int maskSeed8 = BiasProvider.get();
                // KeyDecoder gets key8 directly, and a second key equal to maskSeed8 XOR 0x5531.
                String name8 = KeyDecoder.decodePair("", key8,
                        (short) (~maskSeed8 & 0x5531 | ~0x5531 & maskSeed8));
                int columnIndex8;
                try {
                    columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed9 = SeedProvider.get();
                // 0xffff912e complements 0x6ed1; mask9 is a separate SeedProvider read XOR 0x27af.
                short key9 = (short) ((~keySeed9 | 0xffff912e) & (keySeed9 | 0x6ed1));
                short mask9 = (short) (SeedProvider.get() ^ 0x27af);
                int[] chars9 = new int[15];
                CodePointIterator iterator9 = new CodePointIterator("");
                int length9 = 0;
                while (iterator9.hasNext()) {
                    int codePoint = iterator9.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] table = StringTable.keys;
                    short tableKey = table[length9 % table.length];
                    // sum becomes 2 * key9 + index * mask9; total is then the table key XOR that
                    // sum, with the value added by the last loop.
                    int carry = key9;
                    int sum = carry;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = xor;
                    }
                    int step = 1;
                    int product = length9 * mask9;
                    while (product != 0) {
                        int xor = sum ^ product;
                        product = (sum & product) << 1;
                        sum = xor;
                    }
                    int total = tableKey ^ sum;
                    while (value != 0) {
                        int xor = total ^ value;
                        value = (total & value) << 1;
                        total = xor;
                    }
                    chars9[length9] = mapper.fromValue(total);
                    while (step != 0) {
                        int xor = length9 ^ step;
                        step = (step & length9) << 1;
                        length9 = xor;
                    }
                }
                String name9 = new String(chars9, 0, length9);
                int columnIndex9;
                try {
                    columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed10 = MaskProvider.get();
                // 0xffffef31 complements 0x10ce, so key10 is the complement of keySeed10 XOR
                // 0x10ce.
                short key10 = (short) ((~keySeed10 | 0x10ce) & (keySeed10 | 0xffffef31));
                int[] chars10 = new int[19];
                CodePointIterator iterator10 = new CodePointIterator("");
                int length10 = 0;
                while (iterator10.hasNext()) {
                    int codePoint = iterator10.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int carry = key10;
                    int sum = carry;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = xor;
                    }
                    // Stores value + 2 * key10 + index: the loop doubled key10, and (s & i) + (s |
                    // i) adds the index.
                    chars10[length10] = mapper.fromValue((sum & length10) + (sum | length10) + value);
                    length10 = (length10 | 1) + (length10 & 1);
                }
                String name10 = new String(chars10, 0, length10);
                int columnIndex10;
                try {
                    columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed11 = SeedProvider.get();
                // TextDecoder gets keySeed11 XOR 0x5e47.
                String name11 = TextDecoder.decode("",
                        (short) (~keySeed11 & 0x5e47 | ~0x5e47 & keySeed11));
                int columnIndex11;
                try {
                    columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed12 = KeyProvider.get();
                // key12 and mask12 come from two KeyProvider reads XORed with 0x6a99 and 0x337b.
                short key12 = (short) (~keySeed12 & 0x6a99 | ~0x6a99 & keySeed12);
                int maskSeed12 = KeyProvider.get();
                short mask12 = (short) (~maskSeed12 & 0x337b | ~0x337b & maskSeed12);
                int[] chars12 = new int[23];
                CodePointIterator iterator12 = new CodePointIterator("");
                int length12 = 0;
                while (iterator12.hasNext()) {
                    int codePoint = iterator12.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] table = StringTable.keys;
                    short tableKey = table[length12 % table.length];
                    int product = length12 * mask12;
                    // Java's precedence makes + bind before ^, so the subtracted term is tableKey
                    // XOR (index * mask12 + key12); at index 0 that is tableKey XOR key12.
                    chars12[length12] = mapper.fromValue(value - (tableKey ^ (product & key12) + (product | key12)));
                    length12 = (length12 & 1) + (length12 | 1);
                }
                String name12 = new String(chars12, 0, length12);
                int columnIndex12;
                try {
                    columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed13 = ShiftProvider.get();
                // Agree-bits form: key13 is the complement of keySeed13 XOR 0x665.
                short key13 = (short) (~keySeed13 & ~0x665 | 0x665 & keySeed13);
                int[] chars13 = new int[13];
                CodePointIterator iterator13 = new CodePointIterator("");
                int length13 = 0;
                while (iterator13.hasNext()) {
                    int codePoint = iterator13.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Output is value + 3 * key13 + index, built with the a + b identity twice.
                    int tripled = key13 + key13 + key13;
                    int offset = (tripled & length13) + (tripled | length13);
                    chars13[length13] = mapper.fromValue((offset & value) + (offset | value));
                    length13++;
                }
                String name13 = new String(chars13, 0, length13);
                int columnIndex13;
                try {
                    columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                short key14 = (short) (BiasProvider.get() ^ 0x1776);
                int maskSeed14 = BiasProvider.get();
                // 0xffff814a complements 0x7eb5, so mask14 is the complement of maskSeed14 XOR
                // 0x7eb5.
                short mask14 = (short) ((~maskSeed14 | 0xffff814a) & (maskSeed14 | 0x7eb5));
                int[] chars14 = new int[23];
                CodePointIterator iterator14 = new CodePointIterator("");
                int length14 = 0;
                while (iterator14.hasNext()) {
                    int codePoint = iterator14.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Subtracts both key14 + index and mask14, while name6 adds its mask.
                    chars14[length14] = mapper.fromValue(mapper.toValue(codePoint) - (key14 + length14) - mask14);
                    length14++;
                }
                String name14 = new String(chars14, 0, length14);
                int columnIndex14;
                try {
                    columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed15 = BiasProvider.get();
                // 0xffff9687 complements 0x6978, so the key is the complement of keySeed15 XOR
                // 0x6978.
                String name15 = StringTable.decodeWithKey("",
                        (short) ((~keySeed15 | 0xffff9687) & (keySeed15 | 0x6978)));
                int columnIndex15;
                try {
                    columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // key16 keeps the low 16 bits of ShiftProvider's value XOR 0xffffc956. The second
                // key is the complement of maskSeed16 XOR 0x6cd5, since 0xffff932a complements
                // 0x6cd5.
                short key16 = (short) (ShiftProvider.get() ^ 0xffffc956);
                int maskSeed16 = ShiftProvider.get();
                String name16 = SymbolDecoder.decodePair("",
                        key16, (short) ((~maskSeed16 | 0x6cd5) & (maskSeed16 | 0xffff932a)));
                int columnIndex16;
                try {
                    columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed17 = NonceProvider.get();
                // 0xffff95e0 complements 0x6a1f, so LabelDecoder gets the complement of keySeed17
                // XOR 0x6a1f.
                String name17 = LabelDecoder.decode("", (short) ((~keySeed17 | 0xffff95e0) & (keySeed17 | 0x6a1f)));
                int columnIndex17;
                try {
                    columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed18 = OffsetProvider.get();
                // The operands are in swapped order but still form keySeed18 XOR 0x7217.
                String name18 = SymbolDecoder.decode("",
                        (short) (~0x7217 & keySeed18 | ~keySeed18 & 0x7217));
                int columnIndex18;
                try {
                    columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int keySeed19 = MaskProvider.get();
                // The first key keeps the bits where keySeed19 and 0xeee agree, the complement of
                // their XOR; the second is a fresh MaskProvider read XOR 0xfffff532.
                String name19 = TokenDecoder.decodePair("",
                        (short) (0xeee & keySeed19 | ~keySeed19 & ~0xeee), (short) (MaskProvider.get() ^ 0xfffff532));
                // Raw List type; its elements are the PenSettingsEntity objects built below.
                List list;
                try {
                    // As in queryEntities, a missing last column and any row-read failure share
                    // this one catch.
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
                    list = new ArrayList<>(cursor.getCount());
                    // Row mapping matches queryEntities column for column, including the unchecked
                    // reads of columns 6, 13, 14 and 16.
                    while (cursor.moveToNext()) {
                        String value0 = cursor.isNull(columnIndex0) ? null : cursor.getString(columnIndex0);
                        String value1 = cursor.isNull(columnIndex1) ? null : cursor.getString(columnIndex1);
                        String value2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String value3 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String value4 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        String value5 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        PenManufacturer manufacturer = PenSettingsDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                                cursor.getString(columnIndex6));
                        String value7 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                        String value8 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                        Integer value9;
                        if (cursor.isNull(columnIndex9)) {
                            value9 = null;
                        } else {
                            value9 = cursor.getInt(columnIndex9);
                        }
                        Boolean flag9 = value9 == null ? null : Boolean.valueOf(value9.intValue() != 0);
                        Double value10 = cursor.isNull(columnIndex10) ? null
                                : Double.valueOf(cursor.getDouble(columnIndex10));
                        Integer value11 = cursor.isNull(columnIndex11) ? null
                                : Integer.valueOf(cursor.getInt(columnIndex11));
                        String value12 = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                        long value13 = cursor.getLong(columnIndex13);
                        boolean value14 = cursor.getInt(columnIndex14) != 0;
                        Long value15 = cursor.isNull(columnIndex15) ? null
                                : Long.valueOf(cursor.getLong(columnIndex15));
                        boolean value16 = cursor.getInt(columnIndex16) != 0;
                        String value17 = cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17);
                        String value18 = cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18);
                        Integer value19 = cursor.isNull(columnIndex19) ? null
                                : Integer.valueOf(cursor.getInt(columnIndex19));
                        InsulinActionType actionType = PenSettingsDao_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                .toInsulinType(value19);
                        list.add(new PenSettingsEntity(value0, value1, value2, value3, value4, value5, manufacturer, value7, value8, flag9, value10,
                                value11, value12, value13, value14, value15, value16, value17, value18, actionType));
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // Success path closes the cursor and releases the statement before returning.
                cursor.close();
                val$_statement.release();
                return list;
            }
            // Failure path after break read: resources are released first, then the stored
            // throwable is thrown.
            cursor.close();
            val$_statement.release();
            throw error;
        } catch (Throwable thrown) {
            // Passes every throwable through rethrow unchanged, so call() returns no wrapped
            // exception.
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry that passes any selector to handleCall; handleCall ignores args, so the result
     * depends only on the selector check.
     */
    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does not fail at runtime and the original
        // throwable propagates whether checked or not; the RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
