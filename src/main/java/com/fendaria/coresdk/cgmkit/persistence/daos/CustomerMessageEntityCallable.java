/*
 * Runs a prepared Room query and maps the first result row, if there is one, into a
 * CustomerMessageEntity. queryEntity, call and dispatching all hand a selector to one private
 * method. That method takes a remainder of the selector and either picks one of two reader
 * branches or returns null without querying. Each branch opens a cursor on the DAO's database,
 * builds twenty-four column names one at a time, turns each name into a column index, and then
 * reads one row. The cursor is closed and the shared statement released on every exit, and any
 * failure is passed on unchanged through an unchecked rethrow helper.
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
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyE;
import com.fendaria.sdkutils.reflect.TypeNameDecoder;
import com.fendaria.sdkutils.reflect.CharDecoder;
import com.fendaria.sdkutils.reflect.ClassNameDecoderB;
import com.fendaria.sdkutils.reflect.StringDecoder5;
import com.fendaria.sdkutils.reflect.FallbackAction;
import com.fendaria.sdkutils.reflect.ConstantKeyD;
import com.fendaria.sdkutils.reflect.ConstructorNameDecoder;
import com.fendaria.sdkutils.reflect.IntSourceE;
import com.fendaria.sdkutils.reflect.ArgumentNameDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyC;
import com.fendaria.sdkutils.reflect.StringConstantsJ;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.IntSourceF;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.IntSourceC;
import com.fendaria.sdkutils.reflect.CharCursor;
import com.fendaria.sdkutils.reflect.StringDecoderB2;
import com.fendaria.sdkutils.reflect.ConstantSourceD;

import java.util.concurrent.Callable;

/**
 * Pairs one DAO with one query for a single run. Every run ends by releasing the statement, on
 * success and on failure alike, so running the same instance again would reuse a query that has
 * already been released.
 */
public class CustomerMessageEntityCallable implements Callable {
    /**
     * Source of the database the cursor is opened on. It is read through
     * CustomerMessageDao_Impl.getDb each time a branch starts its query.
     */
    public final CustomerMessageDao_Impl dao;
    /**
     * The query that both branches run. Once it is passed in, this object owns its release:
     * execute releases it after a mapped row, after an empty result and after every failure that
     * happens once the cursor exists.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Typed entry point with the fixed selector 207992. The cast holds because both branches
     * produce either a CustomerMessageEntity or null. The result is null when the query returns no
     * row, and also when the selector's remainder matches neither branch.
     */
    @Nullable
    public CustomerMessageEntity queryEntity() {
        // Which branch runs depends only on 207992 modulo the divisor built in execute. The
        // remainder must come out as 1 or 328, otherwise this returns null without touching the
        // database.
        return (CustomerMessageEntity) execute(207992);
    }

    /**
     * Lets the query run anywhere a Callable is accepted. It passes a different selector, 43861,
     * so whether it reaches the same branch as queryEntity depends only on the two remainders.
     */
    @Override
    @Nullable
    public Object call() {
        // execute rethrows failures without declaring them, so a missing column or a database
        // error from this call still reaches whoever invokes call().
        return execute(43861);
    }

    /**
     * Only stores the DAO and the query. Nothing runs until one of the entry points is called.
     */
    public CustomerMessageEntityCallable(CustomerMessageDao_Impl customerMessageDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = customerMessageDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    // The selector picks one of two equivalent readers; column names are decoded at runtime.
    private Object execute(int selector, Object... args) {
        // The outer try covers the selector arithmetic, the query and every column lookup. Any
        // throwable raised anywhere below, checked or not, therefore reaches the final catch and
        // is handed on unchanged.
        try {
            // In Java the result of % takes the sign of the dividend, so these positive selectors
            // give a code between zero and the divisor's magnitude. A divisor of zero makes %
            // throw ArithmeticException, which the outer catch passes on. Example: with a divisor
            // of 10, selector 43861 leaves remainder 1 and picks the second reader.
            int code = selector % (ConstantKeyC.getValue() ^ 0xdaf37513);
            // Position counter used only by the loop that builds columnName4 in the first branch.
            // It is declared at method level and is zero when that loop starts only because
            // nothing earlier writes it. Its final value doubles as that name's length.
            int charIndex = 0;
            // Declared before the labeled blocks so that the shared cleanup after them can close
            // whichever cursor the chosen branch opened.
            Cursor cursor;
            // Assigned on the path that breaks out of found. The notFound exit sets it to null
            // instead, so it always has a value before the final return.
            CustomerMessageEntity entity;
            // Breaking out of found skips the null assignment and jumps straight to the cleanup
            // that returns the mapped entity.
            found: {
                // Breaking out of notFound lands on the line that sets entity to null. This is the
                // path taken when moveToFirst reports no row.
                notFound: {
                    // Code 1 skips this whole block and falls through to the second reader below.
                    // Code 328 runs the first reader inside it. Any other code returns null before
                    // a query runs, so no cursor is opened and the statement is not released on
                    // that path.
                    if (code != 1) {
                        if (code != 328) {
                            return null;
                        }
                        // Opens the cursor. If DBUtil.query throws, cursor is never set and the
                        // exception goes straight to the outer catch with nothing to close. The
                        // false and null arguments ask for no in-memory copy and no cancellation
                        // signal.
                        cursor = DBUtil.query(CustomerMessageDao_Impl.getDb(this.dao), this.statement, false,
                                null);
                        int seed0 = RandomState.nextInt();
                        // Keeps a bit where seed and mask agree and clears it where they differ,
                        // so the value is ~(seed0 ^ 0x7da8); the short cast then keeps the low 16
                        // bits. Four-bit example: seed 1010 with mask 1100 gives 1001.
                        short key0 = (short) (~seed0 & ~0x7da8 | 0x7da8 & seed0);
                        // The capacity of ten bounds this name. The loop writes one slot per code
                        // point, so a source with more than ten code points would throw
                        // ArrayIndexOutOfBoundsException.
                        int[] codePoints0 = new int[10];
                        CharCursor reader0 = new CharCursor("");
                        int length0 = 0;
                        // Each pass takes one code point, shifts its offset inside the range of
                        // its CharDecoder by an amount that depends on position, converts it back
                        // and stores it. The loop ends when the reader runs out.
                        while (reader0.hasNext()) {
                            int codePoint = reader0.nextCodePoint();
                            CharDecoder decoder = CharDecoder.forValue(codePoint);
                            int offset = decoder.offsetOf(codePoint);
                            short[] table = KeyTable.keys;
                            // Taking the position modulo the table length keeps the index inside
                            // KeyTable.keys however long the name is. An empty table would make %
                            // throw ArithmeticException.
                            short tableKey = table[length0 % table.length];
                            // (a & b) + (a | b) equals a + b, because the OR counts shared bits
                            // once and the AND adds them back. So shift is key0 + length0.
                            // Example: 5 and 3 give 1 + 7 = 8.
                            int shift = (key0 & length0) + (key0 | length0);
                            // (t | s) & (~t | ~s) is t ^ s, so the stored value is
                            // toCharCode(offset - (tableKey ^ shift)). Example: t = 5 and s = 3
                            // give 7 & ~1 = 6, which is 5 ^ 3.
                            codePoints0[length0] = decoder.toCharCode(offset - ((tableKey | shift) & (~tableKey | ~shift)));
                            length0++;
                        }
                        // Only the first length0 slots are used, so spare capacity never reaches
                        // the name. String(int[], int, int) throws IllegalArgumentException for an
                        // invalid code point.
                        String columnName0 = new String(codePoints0, 0, length0);
                        int columnIndexOrThrow;
                        Throwable error;
                        // getColumnIndexOrThrow throws when the cursor has no column with this
                        // name, and that throw is the only way a lookup fails here.
                        try {
                            columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
                        } catch (Throwable t) {
                            // This lookup sits before the failed block starts, so it cleans up
                            // inline rather than breaking to the shared exit. Either way the
                            // cursor is closed and the statement released before the error leaves.
                            error = t;
                            cursor.close();
                            this.statement.release();
                            throw error;
                        }
                        int seed1 = ConstantKeyC.getValue();
                        // ~s & K | ~K & s is s ^ K, so the first key is seed1 ^ 0x2ebe and the
                        // second is a fresh ConstantKeyC value ^ 0x24ad, both cut to 16 bits.
                        String columnName1 = ClassNameDecoderB.decodeName("", (short) (~seed1 & 0x2ebe | ~0x2ebe & seed1),
                                (short) (ConstantKeyC.getValue() ^ 0x24ad));
                        int columnIndexOrThrow1;
                        try {
                            columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                        } catch (Throwable t) {
                            error = t;
                            cursor.close();
                            this.statement.release();
                            throw error;
                        }
                        // The short cast keeps only the low 16 bits, so this key is the
                        // RandomState value XOR 0xdca9.
                        String columnName2 = ConstructorNameDecoder.decodeConstructor("",
                                (short) (RandomState.nextInt() ^ 0xffffdca9));
                        int columnIndexOrThrow2;
                        try {
                            columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                        } catch (Throwable t) {
                            error = t;
                            cursor.close();
                            this.statement.release();
                            throw error;
                        }
                        // Key and step each come from their own IntSourceF.computeSeed() call,
                        // XORed with separate constants and cut to short.
                        short key3 = (short) (IntSourceF.computeSeed() ^ 0x3ed7);
                        short step3 = (short) (IntSourceF.computeSeed() ^ 0x37a7);
                        int[] codePoints3 = new int[7];
                        CharCursor reader3 = new CharCursor("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.nextCodePoint();
                            CharDecoder decoder = CharDecoder.forValue(codePoint);
                            // Multiplication binds tighter than ^, so the shift is (length3 *
                            // step3) ^ key3, added to the offset. Example: position 2, step 3 and
                            // key 5 give 6 ^ 5 = 3, so offset + 3.
                            codePoints3[length3] = decoder.toCharCode((length3 * step3 ^ key3) + decoder.offsetOf(codePoint));
                            // (n | 1) + (n & 1) equals n + 1. For even n, n | 1 is n + 1 and n & 1
                            // is 0; for odd n, n | 1 is n and n & 1 is 1. Example: 4 gives 5 + 0,
                            // and 5 gives 5 + 1.
                            length3 = (length3 | 1) + (length3 & 1);
                        }
                        String columnName3 = new String(codePoints3, 0, length3);
                        // From here on a failed lookup only records the error and breaks out of
                        // failed. It lands on the cleanup after this block, which closes the
                        // cursor, releases the statement and throws the recorded error.
                        failed: {
                            int columnIndexOrThrow3;
                            try {
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            short key4 = (short) (IntSourceF.computeSeed() ^ 0x60b9);
                            short step4 = (short) (IntSourceF.computeSeed() ^ 0x2dd8);
                            int[] codePoints4 = new int[10];
                            CharCursor reader4 = new CharCursor("");
                            while (reader4.hasNext()) {
                                int codePoint = reader4.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                short[] table = KeyTable.keys;
                                short tableKey = table[charIndex % table.length];
                                // This carry loop adds carry into sum bit by bit: XOR gives the
                                // sum without carries, and AND shifted left gives the carries,
                                // repeated until none remain. Starting both at key4 gives 2 *
                                // key4. Example with key4 = 3: the first pass gives sum 0 and
                                // carry 6, the second gives sum 6 and carry 0.
                                int carry = key4;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int product = charIndex * step4;
                                // + binds tighter than ^, so mask is tableKey ^ (sum + product),
                                // that is tableKey ^ (2 * key4 + charIndex * step4). The next line
                                // adds mask to the offset using the AND-plus-OR identity.
                                int mask = tableKey ^ (sum & product) + (sum | product);
                                codePoints4[charIndex] = decoder.toCharCode((mask & offset) + (mask | offset));
                                // This loop adds one to charIndex by rippling a carry. Example
                                // with 3: XOR gives 2 with carry 2, then 0 with carry 4, then 4
                                // with no carry left.
                                int increment = 1;
                                while (increment != 0) {
                                    int next = charIndex ^ increment;
                                    increment = (increment & charIndex) << 1;
                                    charIndex = next;
                                }
                            }
                            // charIndex now equals the number of code points written, so it serves
                            // as this name's length.
                            String columnName4 = new String(codePoints4, 0, charIndex);
                            int columnIndexOrThrow4;
                            try {
                                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            // The key is a IntSourceC.nextSecureInt() value XORed with 0xffff860f;
                            // after the short cast only the low 16 bits, 0x860f, take effect.
                            String columnName5 = StringDecoder5.decode("", (short) (IntSourceC.nextSecureInt() ^ 0xffff860f));
                            int columnIndexOrThrow5;
                            try {
                                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed6 = ConstantKeyE.getValue();
                            // Same XOR form as above, here seed6 ^ 0x2991 cut to 16 bits.
                            short key6 = (short) (~seed6 & 0x2991 | ~0x2991 & seed6);
                            int[] codePoints6 = new int[11];
                            CharCursor reader6 = new CharCursor("");
                            int length6 = 0;
                            while (reader6.hasNext()) {
                                int codePoint = reader6.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                short[] table = KeyTable.keys;
                                short tableKey = table[length6 % table.length];
                                int doubled = key6 + key6;
                                // doubled is 2 * key6, and + binds tighter than ^, so the code is
                                // (tableKey ^ (doubled + length6)) + offset. Example: doubled 4,
                                // position 1 and tableKey 2 give 2 ^ 5 = 7, which is added to the
                                // offset.
                                codePoints6[length6] = decoder.toCharCode((tableKey ^ (doubled & length6) + (doubled | length6)) + offset);
                                length6++;
                            }
                            String columnName6 = new String(codePoints6, 0, length6);
                            int columnIndexOrThrow6;
                            try {
                                columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed7 = ConstantKeyD.getCachedInt();
                            // The masks 0xfffff105 and 0xefa are bitwise complements, and (~s |
                            // ~K) & (s | K) reduces to s ^ K. So the first key is seed7 ^ 0xefa,
                            // and the second reads ConstantKeyD again and XORs it with 0x7658.
                            String columnName7 = StringDecoder.decodeWithShifts("",
                                    (short) ((~seed7 | 0xfffff105) & (seed7 | 0xefa)), (short) (ConstantKeyD.getCachedInt() ^ 0x7658));
                            int columnIndexOrThrow7;
                            try {
                                columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            // A single key from IntSourceE XOR 0x3094; this name uses no table
                            // lookup.
                            short key8 = (short) (IntSourceE.getValue() ^ 0x3094);
                            int[] codePoints8 = new int[9];
                            CharCursor reader8 = new CharCursor("");
                            int length8 = 0;
                            while (reader8.hasNext()) {
                                int codePoint = reader8.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                int doubled = key8 + key8;
                                // (doubled & key8) + (doubled | key8) is 3 * key8, so shift is 3 *
                                // key8 + length8, and the next line adds it to the offset.
                                // Example: key8 = 2 at position 1 gives 7.
                                int shift = (doubled & key8) + (doubled | key8) + length8;
                                codePoints8[length8] = decoder.toCharCode((shift & offset) + (shift | offset));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = length8 ^ increment;
                                    increment = (length8 & increment) << 1;
                                    length8 = next;
                                }
                            }
                            String columnName8 = new String(codePoints8, 0, length8);
                            int columnIndexOrThrow8;
                            try {
                                columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed9a = IntSourceF.computeSeed();
                            int seed9b = IntSourceF.computeSeed();
                            // The first key is seed9a ^ 0x651c. The second uses the complementary
                            // masks 0xffff8995 and 0x766a, which reduces to seed9b ^ 0x766a.
                            String columnName9 = StringDecoder5.decodeWithKeys("",
                                    (short) (~seed9a & 0x651c | ~0x651c & seed9a),
                                    (short) ((~seed9b | 0xffff8995) & (seed9b | 0x766a)));
                            int columnIndexOrThrow9;
                            try {
                                columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed10 = ConstantKeyE.getValue();
                            // One ConstantKeyE value XOR 0x7b45, cut to 16 bits.
                            String columnName10 = KeyTable.decodeKey("", (short) (~seed10 & 0x7b45 | ~0x7b45 & seed10));
                            int columnIndexOrThrow10;
                            try {
                                columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed11a = ConstantKeyD.getCachedInt();
                            // 0xffff9458 is the complement of 0x6ba7, so key11 is seed11a ^
                            // 0x6ba7. On the same pattern, step11 is seed11b ^ 0x3d00.
                            short key11 = (short) ((~seed11a | 0xffff9458) & (seed11a | 0x6ba7));
                            int seed11b = ConstantKeyD.getCachedInt();
                            short step11 = (short) ((~seed11b | 0xffffc2ff) & (seed11b | 0x3d00));
                            int[] codePoints11 = new int[8];
                            CharCursor reader11 = new CharCursor("");
                            int length11 = 0;
                            while (reader11.hasNext()) {
                                int codePoint = reader11.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                int product = length11 * step11;
                                // The subtracted amount is (length11 * step11) ^ key11, written in
                                // the (a | b) & (~a | ~b) form of XOR.
                                codePoints11[length11] = decoder.toCharCode(offset - ((product | key11) & (~product | ~key11)));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = length11 ^ increment;
                                    increment = (increment & length11) << 1;
                                    length11 = next;
                                }
                            }
                            String columnName11 = new String(codePoints11, 0, length11);
                            int columnIndexOrThrow11;
                            try {
                                columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed12 = ConstantKeyE.getValue();
                            // Complementary masks 0xffffa131 and 0x5ece make this seed12 ^ 0x5ece.
                            String columnName12 = TypeNameDecoder.decodeType("",
                                    (short) ((~seed12 | 0xffffa131) & (seed12 | 0x5ece)));
                            int columnIndexOrThrow12;
                            try {
                                columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed13 = ConstantSourceD.getCachedInt();
                            // key13 is seed13 ^ 0x6c1c.
                            short key13 = (short) (~seed13 & 0x6c1c | ~0x6c1c & seed13);
                            int[] codePoints13 = new int[23];
                            CharCursor reader13 = new CharCursor("");
                            int length13 = 0;
                            while (reader13.hasNext()) {
                                int codePoint = reader13.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                // sum starts at key13 + length13, and the carry loop then adds the
                                // offset, giving key13 + length13 + offset. The loop uses offset
                                // itself as the carry and zeroes it, which is harmless because
                                // offset is not read again. Example: key 10, position 2 and offset
                                // 5 give 17.
                                int sum = key13 + length13;
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = partial;
                                }
                                // Declared before the store but used only by the increment loop
                                // after it, which adds one to length13.
                                int increment = 1;
                                codePoints13[length13] = decoder.toCharCode(sum);
                                while (increment != 0) {
                                    int next = length13 ^ increment;
                                    increment = (increment & length13) << 1;
                                    length13 = next;
                                }
                            }
                            String columnName13 = new String(codePoints13, 0, length13);
                            int columnIndexOrThrow13;
                            try {
                                columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed14a = RandomState.nextInt();
                            int seed14b = RandomState.nextInt();
                            // Both keys use the XNOR form ~(s ^ K), with masks 0x47f8 and 0x538b
                            // applied to two separate RandomState values.
                            String columnName14 = StringConstantsJ.decode("",
                                    (short) (~seed14a & ~0x47f8 | 0x47f8 & seed14a), (short) (~seed14b & ~0x538b | 0x538b & seed14b));
                            int columnIndexOrThrow14;
                            try {
                                columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed15 = RandomState.nextInt();
                            // key15 is ~(seed15 ^ 0xda2), cut to 16 bits.
                            short key15 = (short) (~seed15 & ~0xda2 | 0xda2 & seed15);
                            int[] codePoints15 = new int[23];
                            CharCursor reader15 = new CharCursor("");
                            int length15 = 0;
                            while (reader15.hasNext()) {
                                int codePoint = reader15.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                // Three additions in a row: key15 + key15, then + key15, then +
                                // length15, giving 3 * key15 + length15. The next step subtracts
                                // this from the offset. Example: key 2 at position 4 gives 10.
                                int carry = key15;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int addend = key15;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                int position = length15;
                                while (position != 0) {
                                    int partial = sum ^ position;
                                    position = (sum & position) << 1;
                                    sum = partial;
                                }
                                codePoints15[length15] = decoder.toCharCode(offset - sum);
                                length15 = (length15 | 1) + (length15 & 1);
                            }
                            String columnName15 = new String(codePoints15, 0, length15);
                            int columnIndexOrThrow15;
                            try {
                                columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed16 = IntSourceF.computeSeed();
                            // Complementary masks 0xffffb8d8 and 0x4727 make key16 equal seed16 ^
                            // 0x4727.
                            short key16 = (short) ((~seed16 | 0xffffb8d8) & (seed16 | 0x4727));
                            int[] codePoints16 = new int[24];
                            CharCursor reader16 = new CharCursor("");
                            int length16 = 0;
                            while (reader16.hasNext()) {
                                int codePoint = reader16.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                int doubled = key16 + key16;
                                // Subtracts 2 * key16 + length16 from the offset, using the
                                // AND-plus-OR form of addition.
                                codePoints16[length16] = decoder.toCharCode(offset - ((doubled & length16) + (doubled | length16)));
                                length16++;
                            }
                            String columnName16 = new String(codePoints16, 0, length16);
                            int columnIndexOrThrow16;
                            try {
                                columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed17 = IntSourceE.getValue();
                            // key17 is seed17 ^ 0x3d0e, and bias17, from a second IntSourceE call,
                            // is that value ^ 0x1749.
                            short key17 = (short) (~seed17 & 0x3d0e | ~0x3d0e & seed17);
                            short bias17 = (short) (IntSourceE.getValue() ^ 0x1749);
                            int[] codePoints17 = new int[24];
                            CharCursor reader17 = new CharCursor("");
                            int length17 = 0;
                            while (reader17.hasNext()) {
                                int codePoint = reader17.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                // The first loop gives key17 + length17, the second adds the
                                // offset, and the bias is added at the store. Example: key 3,
                                // position 1, offset 6 and bias 2 give 12.
                                int position = length17;
                                int sum = key17;
                                while (position != 0) {
                                    int partial = sum ^ position;
                                    position = (sum & position) << 1;
                                    sum = partial;
                                }
                                int increment = 1;
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = partial;
                                }
                                codePoints17[length17] = decoder.toCharCode(sum + bias17);
                                while (increment != 0) {
                                    int next = length17 ^ increment;
                                    increment = (increment & length17) << 1;
                                    length17 = next;
                                }
                            }
                            String columnName17 = new String(codePoints17, 0, length17);
                            int columnIndexOrThrow17;
                            try {
                                columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed18 = IntSourceE.getValue();
                            // key18 is seed18 ^ 0x3a74.
                            short key18 = (short) (~seed18 & 0x3a74 | ~0x3a74 & seed18);
                            int[] codePoints18 = new int[23];
                            CharCursor reader18 = new CharCursor("");
                            int length18 = 0;
                            while (reader18.hasNext()) {
                                int codePoint = reader18.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                short[] table = KeyTable.keys;
                                short tableKey = table[length18 % table.length];
                                int shift = (key18 & length18) + (key18 | length18);
                                // ~t & s | ~s & t is t ^ s, so the code is offset - (tableKey ^
                                // (key18 + length18)).
                                codePoints18[length18] = decoder.toCharCode(offset - (~tableKey & shift | ~shift & tableKey));
                                // (n & 1) + (n | 1) is the same n + 1 identity with its terms
                                // swapped.
                                length18 = (length18 & 1) + (length18 | 1);
                            }
                            String columnName18 = new String(codePoints18, 0, length18);
                            int columnIndexOrThrow18;
                            try {
                                columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed19a = ConstantKeyC.getValue();
                            // key19 is seed19a ^ 0x63e. bias19 uses the complementary masks
                            // 0xffff8f2a and 0x70d5, giving seed19b ^ 0x70d5.
                            short key19 = (short) (~seed19a & 0x63e | ~0x63e & seed19a);
                            int seed19b = ConstantKeyC.getValue();
                            short bias19 = (short) ((~seed19b | 0xffff8f2a) & (seed19b | 0x70d5));
                            int[] codePoints19 = new int[23];
                            CharCursor reader19 = new CharCursor("");
                            int length19 = 0;
                            while (reader19.hasNext()) {
                                int codePoint = reader19.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                // The offset minus (key19 + length19), after which the next line
                                // adds bias19. Example: offset 20, key 3, position 1 and bias 2
                                // give 20 - 4 + 2 = 18.
                                int shifted = decoder.offsetOf(codePoint) - ((key19 & length19) + (key19 | length19));
                                codePoints19[length19] = decoder.toCharCode((shifted & bias19) + (shifted | bias19));
                                length19++;
                            }
                            String columnName19 = new String(codePoints19, 0, length19);
                            int columnIndexOrThrow19;
                            try {
                                columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed20 = IntSourceE.getValue();
                            // One IntSourceE value XOR 0x1eb, cut to 16 bits.
                            String columnName20 = ConstructorNameDecoder.decodeConstructor("", (short) (~seed20 & 0x1eb | ~0x1eb & seed20));
                            int columnIndexOrThrow20;
                            try {
                                columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int seed21a = IntSourceC.nextSecureInt();
                            int seed21b = IntSourceC.nextSecureInt();
                            // The first key is ~(seed21a ^ 0x4cc6). In the second, (~s | K) & (s |
                            // ~K) keeps s where K has a 1 and flips it where K has a 0, so it is
                            // ~(seed21b ^ 0x61dc).
                            String columnName21 = ArgumentNameDecoder.decodeArgument("",
                                    (short) (~seed21a & ~0x4cc6 | 0x4cc6 & seed21a),
                                    (short) ((~seed21b | 0x61dc) & (seed21b | 0xffff9e23)));
                            int columnIndexOrThrow21;
                            try {
                                columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            // key22 is an IntSourceF value ^ 0x17a1, and the second key is another
                            // IntSourceF value ^ 0x34a6.
                            short key22 = (short) (IntSourceF.computeSeed() ^ 0x17a1);
                            int seed22 = IntSourceF.computeSeed();
                            String columnName22 = StringDecoderB2.decodeB2("",
                                    key22, (short) (~seed22 & 0x34a6 | ~0x34a6 & seed22));
                            int columnIndexOrThrow22;
                            try {
                                columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            String columnName23 = StringDecoder5.decode("", (short) (IntSourceE.getValue() ^ 0x1522));
                            // The last lookup shares this try with the row mapping, so a missing
                            // column and a failed read both end in the catch below.
                            try {
                                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);
                                // moveToFirst returns false on an empty result. Only the first row
                                // is ever mapped; any further rows are ignored.
                                if (cursor.moveToFirst()) {
                                    // Each nullable text column is checked with isNull first, so a
                                    // SQL NULL becomes a Java null rather than whatever getString
                                    // returns for it.
                                    String text0 = cursor.isNull(columnIndexOrThrow) ? null
                                            : cursor.getString(columnIndexOrThrow);
                                    String text1 = cursor.isNull(columnIndexOrThrow1) ? null
                                            : cursor.getString(columnIndexOrThrow1);
                                    String text2 = cursor.isNull(columnIndexOrThrow2) ? null
                                            : cursor.getString(columnIndexOrThrow2);
                                    // Any nonzero integer maps to true. These two flags get no
                                    // isNull check, so a NULL cell gives whatever getInt returns
                                    // for it.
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
                                    // Boxed through Integer.valueOf so that a NULL cell can be
                                    // kept as null.
                                    Integer number10 = cursor.isNull(columnIndexOrThrow10) ? null
                                            : Integer.valueOf(cursor.getInt(columnIndexOrThrow10));
                                    String text11 = cursor.isNull(columnIndexOrThrow11) ? null
                                            : cursor.getString(columnIndexOrThrow11);
                                    CalculatedTime time12;
                                    // The pair becomes null only when both columns are NULL. If
                                    // just one is NULL, the object is still built, and the NULL
                                    // side is read through getLong or getInt anyway.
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
                                    // This pair has no NULL check, so time16 is always built.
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
                                    // The last pair also has no NULL check, so time22 is always
                                    // built.
                                    long millis22 = cursor.getLong(columnIndexOrThrow22);
                                    boolean flag23 = cursor.getInt(columnIndexOrThrow23) != 0;
                                    CalculatedTime time22 = new CalculatedTime(millis22, flag23);
                                    // The argument order differs from the read order: number10
                                    // comes after time12, and text11 comes after time16. A change
                                    // to either list must still match the constructor's parameter
                                    // order.
                                    entity = new CustomerMessageEntity(text0, text1, text2, flag3, flag4, text5, text6, text7, text8, text9,
                                            time12, number10, time14, time16, text11, time18, time20, time22);
                                    // Leaves both labeled blocks with entity set, skipping the
                                    // null assignment.
                                    break found;
                                }
                                // Reached when the result has no row. It leads to entity = null
                                // and the normal cleanup, not to an exception.
                                break notFound;
                            } catch (Throwable t) {
                                // Records an error from the final lookup or from reading the row,
                                // then falls out of failed into the cleanup below.
                                error = t;
                            }
                        }
                        // Failure exit for the first reader: the cursor is closed and the
                        // statement released first, so nothing stays open, and then the recorded
                        // error is thrown for the outer catch to pass on.
                        cursor.close();
                        this.statement.release();
                        throw error;
                    }
                    // The second reader, run when the code is 1. It opens its own cursor on the
                    // same statement, fills the same twenty-four index variables and maps them the
                    // same way.
                    cursor = DBUtil.query(CustomerMessageDao_Impl.getDb(this.dao), this.statement, false, null);
                    int seed0 = IntSourceC.nextSecureInt();
                    // The key is ~(seed0 ^ 0x2fcc), cut to 16 bits.
                    String columnName0 = TypeNameDecoder.decodeType("", (short) (~seed0 & ~0x2fcc | 0x2fcc & seed0));
                    int columnIndexOrThrow;
                    Throwable error;
                    // Like the first branch's opening lookup, this one cleans up inline because
                    // the failed block has not started yet.
                    try {
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
                    } catch (Throwable t) {
                        error = t;
                        cursor.close();
                        this.statement.release();
                        throw error;
                    }
                    int seed1 = ConstantKeyD.getCachedInt();
                    // Complementary masks 0xffffed68 and 0x1297 make key1 equal seed1 ^ 0x1297.
                    short key1 = (short) ((~seed1 | 0xffffed68) & (seed1 | 0x1297));
                    int[] codePoints1 = new int[11];
                    CharCursor reader1 = new CharCursor("");
                    int length1 = 0;
                    while (reader1.hasNext()) {
                        int codePoint = reader1.nextCodePoint();
                        CharDecoder decoder = CharDecoder.forValue(codePoint);
                        int offset = decoder.offsetOf(codePoint);
                        // The carry loop gives key1 + length1, and the store adds the offset.
                        // Example: key 5 at position 2 with offset 1 gives 8.
                        int sum = key1;
                        int position = length1;
                        while (position != 0) {
                            int partial = sum ^ position;
                            position = (position & sum) << 1;
                            sum = partial;
                        }
                        codePoints1[length1] = decoder.toCharCode(sum + offset);
                        length1 = (length1 | 1) + (length1 & 1);
                    }
                    String columnName1 = new String(codePoints1, 0, length1);
                    // From here, a failed lookup records the error and breaks to the cleanup after
                    // this block, which closes the cursor, releases the statement and throws.
                    failed: {
                        int columnIndexOrThrow1;
                        try {
                            columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        int seed2a = IntSourceE.getValue();
                        // key2 is seed2a ^ 0x7cd4. bias2 uses the complementary masks 0xffffb172
                        // and 0x4e8d, giving seed2b ^ 0x4e8d.
                        short key2 = (short) (~seed2a & 0x7cd4 | ~0x7cd4 & seed2a);
                        int seed2b = IntSourceE.getValue();
                        short bias2 = (short) ((~seed2b | 0xffffb172) & (seed2b | 0x4e8d));
                        int[] codePoints2 = new int[6];
                        CharCursor reader2 = new CharCursor("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.nextCodePoint();
                            CharDecoder decoder = CharDecoder.forValue(codePoint);
                            int offset = decoder.offsetOf(codePoint);
                            int sum = key2;
                            int position = length2;
                            while (position != 0) {
                                int partial = sum ^ position;
                                position = (position & sum) << 1;
                                sum = partial;
                            }
                            // (sum & offset) + (offset | sum) is sum + offset, so the code is key2
                            // + length2 + offset - bias2. Example: key 4, position 1, offset 10
                            // and bias 3 give 12.
                            codePoints2[length2] = decoder.toCharCode((sum & offset) + (offset | sum) - bias2);
                            length2++;
                        }
                        String columnName2 = new String(codePoints2, 0, length2);
                        int columnIndexOrThrow2;
                        try {
                            columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        int seed3 = IntSourceF.computeSeed();
                        // key3 is seed3 ^ 0x2fb5.
                        short key3 = (short) (~seed3 & 0x2fb5 | ~0x2fb5 & seed3);
                        int[] codePoints3 = new int[7];
                        CharCursor reader3 = new CharCursor("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.nextCodePoint();
                            CharDecoder decoder = CharDecoder.forValue(codePoint);
                            int offset = decoder.offsetOf(codePoint);
                            // Starts from 2 * key3 and adds key3 in the loop, making 3 * key3. The
                            // store then subtracts 3 * key3 + length3 from the offset.
                            int sum = key3 + key3;
                            int addend = key3;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            codePoints3[length3] = decoder.toCharCode(offset - ((sum & length3) + (sum | length3)));
                            length3++;
                        }
                        String columnName3 = new String(codePoints3, 0, length3);
                        int columnIndexOrThrow3;
                        try {
                            columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        int seed4 = ConstantSourceD.getCachedInt();
                        // One ConstantSourceD value ^ 0x1f98, cut to 16 bits.
                        String columnName4 = KeyTable.decodeKeyAlt("",
                                (short) (~seed4 & 0x1f98 | ~0x1f98 & seed4));
                        int columnIndexOrThrow4;
                        try {
                            columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        short key5 = (short) (ConstantSourceD.getCachedInt() ^ 0x4acc);
                        int seed5 = ConstantSourceD.getCachedInt();
                        // The first key is a ConstantSourceD value ^ 0x4acc. The second uses the
                        // complementary masks 0xffff9366 and 0x6c99, giving seed5 ^ 0x6c99.
                        String columnName5 = FallbackAction.resolve("", key5,
                                (short) ((~seed5 | 0xffff9366) & (seed5 | 0x6c99)));
                        int columnIndexOrThrow5;
                        try {
                            columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        // After the short cast, only the low 16 bits of 0xffffdf99, which are
                        // 0xdf99, are XORed into the RandomState value.
                        String columnName6 = StringDecoder.decodeString("", (short) (RandomState.nextInt() ^ 0xffffdf99));
                        int columnIndexOrThrow6;
                        try {
                            columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        int seed7 = IntSourceC.nextSecureInt();
                        // (~s | 0x3650) & (s | 0xffffc9af) is ~(seed7 ^ 0x3650). bias7 keeps the
                        // low 16 bits of a second IntSourceC value ^ 0xf886.
                        short key7 = (short) ((~seed7 | 0x3650) & (seed7 | 0xffffc9af));
                        short bias7 = (short) (IntSourceC.nextSecureInt() ^ 0xfffff886);
                        int[] codePoints7 = new int[10];
                        CharCursor reader7 = new CharCursor("");
                        int length7 = 0;
                        while (reader7.hasNext()) {
                            int codePoint = reader7.nextCodePoint();
                            CharDecoder decoder = CharDecoder.forValue(codePoint);
                            // The offset minus (key7 + length7), after which the next line adds
                            // bias7 using the AND-plus-OR identity.
                            int shifted = decoder.offsetOf(codePoint) - ((key7 & length7) + (key7 | length7));
                            codePoints7[length7] = decoder.toCharCode((shifted & bias7) + (shifted | bias7));
                            int increment = 1;
                            while (increment != 0) {
                                int next = length7 ^ increment;
                                increment = (increment & length7) << 1;
                                length7 = next;
                            }
                        }
                        String columnName7 = new String(codePoints7, 0, length7);
                        int columnIndexOrThrow7;
                        try {
                            columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        // One ConstantKeyC value ^ 0x2b73.
                        String columnName8 = ConstructorNameDecoder.decodeConstructor("", (short) (ConstantKeyC.getValue() ^ 0x2b73));
                        int columnIndexOrThrow8;
                        try {
                            columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        int seed9a = ConstantSourceD.getCachedInt();
                        // key9 is seed9a ^ 0x1694 and step9 is seed9b ^ 0x2add, each written in
                        // the ~s & K | ~K & s form.
                        short key9 = (short) (~seed9a & 0x1694 | ~0x1694 & seed9a);
                        int seed9b = ConstantSourceD.getCachedInt();
                        short step9 = (short) (~seed9b & 0x2add | ~0x2add & seed9b);
                        int[] codePoints9 = new int[12];
                        CharCursor reader9 = new CharCursor("");
                        int length9 = 0;
                        while (reader9.hasNext()) {
                            int codePoint = reader9.nextCodePoint();
                            CharDecoder decoder = CharDecoder.forValue(codePoint);
                            int offset = decoder.offsetOf(codePoint);
                            // Multiplication binds tighter than ^, so the shift is (length9 *
                            // step9) ^ key9, and the next line adds it to the offset.
                            int shift = length9 * step9 ^ key9;
                            codePoints9[length9] = decoder.toCharCode((shift & offset) + (shift | offset));
                            length9++;
                        }
                        String columnName9 = new String(codePoints9, 0, length9);
                        int columnIndexOrThrow9;
                        try {
                            columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        short key10 = (short) (ConstantKeyD.getCachedInt() ^ 0x5a68);
                        int seed10 = ConstantKeyD.getCachedInt();
                        // Complementary masks 0xffffb027 and 0x4fd8 make step10 equal seed10 ^
                        // 0x4fd8.
                        short step10 = (short) ((~seed10 | 0xffffb027) & (seed10 | 0x4fd8));
                        int[] codePoints10 = new int[12];
                        CharCursor reader10 = new CharCursor("");
                        int length10 = 0;
                        while (reader10.hasNext()) {
                            int codePoint = reader10.nextCodePoint();
                            CharDecoder decoder = CharDecoder.forValue(codePoint);
                            int offset = decoder.offsetOf(codePoint);
                            short[] table = KeyTable.keys;
                            short tableKey = table[length10 % table.length];
                            // The two loops build 2 * key10 + length10 * step10. The store XORs
                            // that with the table entry and adds the offset.
                            int carry = key10;
                            int sum = carry;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int product = length10 * step10;
                            while (product != 0) {
                                int partial = sum ^ product;
                                product = (product & sum) << 1;
                                sum = partial;
                            }
                            codePoints10[length10] = decoder.toCharCode((~tableKey & sum | ~sum & tableKey) + offset);
                            length10 = (length10 & 1) + (length10 | 1);
                        }
                        String columnName10 = new String(codePoints10, 0, length10);
                        // Nested inside failed. Breaking out of innerFailed falls to the end of
                        // failed and on to the same cleanup, so both labels share one failure
                        // exit.
                        innerFailed: {
                            int columnIndexOrThrow10;
                            try {
                                columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            // The low 16 bits of an IntSourceC value ^ 0xe785.
                            short key11 = (short) (IntSourceC.nextSecureInt() ^ 0xffffe785);
                            int[] codePoints11 = new int[8];
                            CharCursor reader11 = new CharCursor("");
                            int length11 = 0;
                            while (reader11.hasNext()) {
                                int codePoint = reader11.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                // Three additions give 2 * key11 + length11 + offset. Each loop
                                // uses its addend as the carry and zeroes it.
                                int carry = key11;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int position = length11;
                                while (position != 0) {
                                    int partial = sum ^ position;
                                    position = (sum & position) << 1;
                                    sum = partial;
                                }
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = partial;
                                }
                                codePoints11[length11] = decoder.toCharCode(sum);
                                length11++;
                            }
                            String columnName11 = new String(codePoints11, 0, length11);
                            int columnIndexOrThrow11;
                            try {
                                columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            // key12 is a ConstantKeyD value ^ 0x658c.
                            short key12 = (short) (ConstantKeyD.getCachedInt() ^ 0x658c);
                            int[] codePoints12 = new int[23];
                            CharCursor reader12 = new CharCursor("");
                            int length12 = 0;
                            while (reader12.hasNext()) {
                                int codePoint = reader12.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                short[] table = KeyTable.keys;
                                short tableKey = table[length12 % table.length];
                                int doubled = key12 + key12;
                                // + binds tighter than ^, so the code is (tableKey ^ (2 * key12 +
                                // length12)) + offset.
                                codePoints12[length12] = decoder.toCharCode((tableKey ^ (doubled & length12) + (doubled | length12)) + offset);
                                length12++;
                            }
                            String columnName12 = new String(codePoints12, 0, length12);
                            int columnIndexOrThrow12;
                            try {
                                columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            int seed13 = ConstantSourceD.getCachedInt();
                            // key13 is seed13 ^ 0x68ac, and step13 is a second ConstantSourceD
                            // value ^ 0x380.
                            short key13 = (short) (~seed13 & 0x68ac | ~0x68ac & seed13);
                            short step13 = (short) (ConstantSourceD.getCachedInt() ^ 0x380);
                            int[] codePoints13 = new int[23];
                            CharCursor reader13 = new CharCursor("");
                            int length13 = 0;
                            while (reader13.hasNext()) {
                                int codePoint = reader13.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                short[] table = KeyTable.keys;
                                short tableKey = table[length13 % table.length];
                                // sum is length13 * step13 + key13, and the store subtracts
                                // tableKey ^ sum from the offset.
                                int sum = length13 * step13;
                                int addend = key13;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                codePoints13[length13] = decoder.toCharCode(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                                length13 = (length13 & 1) + (length13 | 1);
                            }
                            String columnName13 = new String(codePoints13, 0, length13);
                            int columnIndexOrThrow13;
                            try {
                                columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            int seed14 = ConstantKeyE.getValue();
                            short key14 = (short) (~seed14 & 0x2d51 | ~0x2d51 & seed14);
                            int[] codePoints14 = new int[23];
                            CharCursor reader14 = new CharCursor("");
                            int length14 = 0;
                            while (reader14.hasNext()) {
                                int codePoint = reader14.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                // (doubled & key14) + (doubled | key14) is 3 * key14. The loops
                                // then add length14 and the offset.
                                int doubled = key14 + key14;
                                int sum = (doubled & key14) + (doubled | key14);
                                int position = length14;
                                while (position != 0) {
                                    int partial = sum ^ position;
                                    position = (sum & position) << 1;
                                    sum = partial;
                                }
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = partial;
                                }
                                codePoints14[length14] = decoder.toCharCode(sum);
                                length14 = (length14 | 1) + (length14 & 1);
                            }
                            String columnName14 = new String(codePoints14, 0, length14);
                            int columnIndexOrThrow14;
                            try {
                                columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            // After the short casts, these are two RandomState values XORed with
                            // 0x9fff and 0x9073.
                            String columnName15 = StringDecoder5.decodeWithKeys("",
                                    (short) (RandomState.nextInt() ^ 0xffff9fff), (short) (RandomState.nextInt() ^ 0xffff9073));
                            int columnIndexOrThrow15;
                            try {
                                columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            // One ConstantKeyE value ^ 0x383b.
                            String columnName16 = KeyTable.decodeKey("",
                                    (short) (ConstantKeyE.getValue() ^ 0x383b));
                            int columnIndexOrThrow16;
                            try {
                                columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            // key17 and step17 each come from their own ConstantKeyE call, XORed
                            // with 0x7a22 and 0x6dc1.
                            short key17 = (short) (ConstantKeyE.getValue() ^ 0x7a22);
                            short step17 = (short) (ConstantKeyE.getValue() ^ 0x6dc1);
                            int[] codePoints17 = new int[24];
                            CharCursor reader17 = new CharCursor("");
                            int length17 = 0;
                            while (reader17.hasNext()) {
                                int codePoint = reader17.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                int product = length17 * step17;
                                // ~p & k | ~k & p is p ^ k, so the code is offset - ((length17 *
                                // step17) ^ key17).
                                codePoints17[length17] = decoder.toCharCode(offset - (~product & key17 | ~key17 & product));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = length17 ^ increment;
                                    increment = (increment & length17) << 1;
                                    length17 = next;
                                }
                            }
                            String columnName17 = new String(codePoints17, 0, length17);
                            int columnIndexOrThrow17;
                            try {
                                columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            int seed18 = IntSourceF.computeSeed();
                            // key18 is seed18 ^ 0x25fd.
                            short key18 = (short) (~seed18 & 0x25fd | ~0x25fd & seed18);
                            int[] codePoints18 = new int[23];
                            CharCursor reader18 = new CharCursor("");
                            int length18 = 0;
                            while (reader18.hasNext()) {
                                int codePoint = reader18.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                // Subtracts key18 ^ length18, written in the ~a & b | ~b & a form
                                // of XOR, from the offset.
                                codePoints18[length18] = decoder.toCharCode(decoder.offsetOf(codePoint) - (~key18 & length18 | ~length18 & key18));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = length18 ^ increment;
                                    increment = (increment & length18) << 1;
                                    length18 = next;
                                }
                            }
                            String columnName18 = new String(codePoints18, 0, length18);
                            int columnIndexOrThrow18;
                            try {
                                columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            // One ConstantKeyE value ^ 0x22fd.
                            String columnName19 = MethodNameDecoder.decodeMethod("",
                                    (short) (ConstantKeyE.getValue() ^ 0x22fd));
                            int columnIndexOrThrow19;
                            try {
                                columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            // Two ConstantSourceD values XORed with 0x3815 and 0x6216, read in
                            // that order.
                            String columnName20 = StringConstantsJ.decode("", (short) (ConstantSourceD.getCachedInt() ^ 0x3815),
                                    (short) (ConstantSourceD.getCachedInt() ^ 0x6216));
                            int columnIndexOrThrow20;
                            try {
                                columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            int seed21 = IntSourceC.nextSecureInt();
                            // key21 is ~(seed21 ^ 0x601d), cut to 16 bits.
                            short key21 = (short) (~seed21 & ~0x601d | 0x601d & seed21);
                            int[] codePoints21 = new int[18];
                            CharCursor reader21 = new CharCursor("");
                            int length21 = 0;
                            while (reader21.hasNext()) {
                                int codePoint = reader21.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                // sum is 3 * key21 + length21, and the store subtracts it from the
                                // offset. Example: key 1 at position 2 gives 5.
                                int sum = key21 + key21 + key21;
                                int position = length21;
                                while (position != 0) {
                                    int partial = sum ^ position;
                                    position = (sum & position) << 1;
                                    sum = partial;
                                }
                                int increment = 1;
                                codePoints21[length21] = decoder.toCharCode(offset - sum);
                                while (increment != 0) {
                                    int next = length21 ^ increment;
                                    increment = (increment & length21) << 1;
                                    length21 = next;
                                }
                            }
                            String columnName21 = new String(codePoints21, 0, length21);
                            int columnIndexOrThrow21;
                            try {
                                columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            // One IntSourceF value ^ 0x1bd.
                            String columnName22 = KeyTable.decodeKeyAlt("", (short) (IntSourceF.computeSeed() ^ 0x1bd));
                            int columnIndexOrThrow22;
                            try {
                                columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);
                            } catch (Throwable t) {
                                error = t;
                                break innerFailed;
                            }
                            // key23 and bias23 are two ConstantKeyE values XORed with 0xc81 and
                            // 0xd0e.
                            short key23 = (short) (ConstantKeyE.getValue() ^ 0xc81);
                            short bias23 = (short) (ConstantKeyE.getValue() ^ 0xd0e);
                            int[] codePoints23 = new int[22];
                            CharCursor reader23 = new CharCursor("");
                            int length23 = 0;
                            while (reader23.hasNext()) {
                                int codePoint = reader23.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forValue(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                // shift plus offset gives key23 + length23 + offset. The loop then
                                // adds bias23, copying sum into result before testing for a carry,
                                // so result holds the final total when the loop exits. Example:
                                // key 1, position 0, offset 4 and bias 2 give 7.
                                int shift = key23 + length23;
                                int sum = (shift & offset) + (shift | offset);
                                int addend = bias23;
                                int result;
                                while (true) {
                                    result = sum;
                                    if (addend == 0) {
                                        break;
                                    }
                                    sum = result ^ addend;
                                    addend = (result & addend) << 1;
                                }
                                codePoints23[length23] = decoder.toCharCode(result);
                                length23 = (length23 | 1) + (length23 & 1);
                            }
                            // Used when reading the last flag, where a nonzero integer yields this
                            // value.
                            boolean defaultFlag = true;
                            String columnName23 = new String(codePoints23, 0, length23);
                            try {
                                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);
                                // As in the first reader, an empty result skips the mapping, and
                                // only the first row is read.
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
                                    // Zero gives false and any other value gives defaultFlag,
                                    // which is true. This matches the != 0 test in the first
                                    // reader; for example, getInt returning 2 gives true.
                                    boolean flag23 = cursor.getInt(columnIndexOrThrow23) == 0 ? false : defaultFlag;
                                    CalculatedTime time22 = new CalculatedTime(millis22, flag23);
                                    // Same argument order as the first reader, with number10 after
                                    // time12 and text11 after time16.
                                    entity = new CustomerMessageEntity(text0, text1, text2, flag3, flag4, text5, text6, text7, text8, text9,
                                            time12, number10, time14, time16, text11, time18, time20, time22);
                                    break found;
                                }
                                // Reached when there is no row; it leads to entity = null and
                                // normal cleanup.
                                break notFound;
                            } catch (Throwable t) {
                                // Records an error from the final lookup or from reading the row,
                                // then falls through to the failure cleanup.
                                error = t;
                            }
                        }
                    }
                    // Failure exit for the second reader: the cursor is closed and the statement
                    // released, then the recorded error goes to the outer catch.
                    cursor.close();
                    this.statement.release();
                    throw error;
                }
                // With no row, callers get null rather than an exception, and the cursor and
                // statement are still cleaned up below.
                entity = null;
            }
            // Normal exit shared by both readers. entity holds either the mapped object or null.
            cursor.close();
            this.statement.release();
            return entity;
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw statement itself never runs; it only tells the
            // compiler that the path ends here. Checked exceptions thus leave execute without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Public entry that forwards any selector straight to execute. A selector whose remainder is
     * neither 1 nor 328 returns null without running the query.
     */
    public Object dispatching(int i, Object... objArr) {
        return execute(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at runtime this throws the very throwable it
        // was given. It never returns normally; its RuntimeException return type exists only so
        // callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
