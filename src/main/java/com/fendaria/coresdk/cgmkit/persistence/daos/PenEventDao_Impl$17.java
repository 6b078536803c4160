/*
 * Runs one prepared Room query inside a database transaction and turns the first result row into a
 * PenEventEntity, or returns null when there is no row. Both public entry points pass a selector
 * to dispatch. Dispatch divides the selector by a value from SeedSource.nextInt() and takes the
 * remainder. Only remainders 1 and 328 run the query, and every other remainder returns null. Each
 * query path first works out the names of 22 columns at run time and looks up their indexes. It
 * then reads one row, marks the transaction successful, and closes the cursor, the statement and
 * the transaction in nested finally blocks.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.PenEventEntity;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CipherTable;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.FieldDecoder;
import com.fendaria.sdkutils.reflect.KeyDecoder;
import com.fendaria.sdkutils.reflect.KeySource;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.NoiseSource;
import com.fendaria.sdkutils.reflect.PhraseDecoder;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.SaltSource;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.StringUnscrambler;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.TermDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.TokenDecoder;
import com.fendaria.sdkutils.reflect.WordDecoder;

import java.util.concurrent.Callable;

/**
 * The outer DAO and the statement are handed in once through the constructor. Every call on this
 * instance then reuses that same pair.
 */
public class PenEventDao_Impl$17 implements Callable {
    /**
     * The enclosing DAO. Its database is reached through the _$$Nest$fget__db accessor, and its
     * enum converters turn stored strings into enum values.
     */
    public final PenEventDao_Impl this$0;
    /**
     * The prepared query that each query path runs. It is released in the inner finally block once
     * its cursor is closed.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Typed wrapper around call(). It casts whatever dispatch returns for its own selector, so it
     * yields either an entity or null.
     */
    @Nullable
    public PenEventEntity call_2() {
        // Passes no extra arguments. The result depends on which remainder this selector leaves in
        // dispatch.
        return (PenEventEntity) dispatch(353102);
    }

    /**
     * Callable entry point used by the enclosing DAO. It hands a fixed selector to dispatch and
     * returns that result unchanged.
     */
    @Override
    @Nullable
    public Object call() {
        return dispatch(39024);
    }

    /**
     * Stores the DAO and the query without running anything, so no database work happens until
     * call or call_2 runs.
     */
    public PenEventDao_Impl$17(PenEventDao_Impl impl, RoomSQLiteQuery query) {
        this$0 = impl;
        val$_statement = query;
    }

    /**
     * Picks a path from the selector and runs that path. The extra args are accepted but never
     * read. Any Throwable, checked or not, leaves through rethrow without being wrapped.
     */
    private Object dispatch(int selector, Object... args) {
        // The try covers the whole body, including the division below. An ArithmeticException from
        // a zero divisor is rethrown like any other failure.
        try {
            // Java's % keeps the sign of the dividend, so only a matching remainder of exactly 1
            // or 328 selects a query path.
            int branch = selector % (SeedSource.nextInt() ^ 0xdaf37513);
            // Assigned on both query paths, either to a new entity or to null, and returned at the
            // end of the method.
            PenEventEntity entity;
            if (branch != 1) {
                // Any remainder other than 1 or 328 skips the database completely and gives null.
                if (branch != 328) {
                    // No transaction is opened on this path, so nothing needs to be closed or
                    // rolled back.
                    return null;
                }
                // The transaction is opened before the query, so the statement and all the row
                // reads run inside it.
                PenEventDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
                // This outer try pairs with the endTransaction in the finally block below. The
                // transaction is always closed, even when the query or a column lookup throws.
                try {
                    // The false argument asks DBUtil not to copy the cursor, and null means no
                    // cancellation signal. The cursor therefore stays live until it is closed
                    // below.
                    Cursor cursor = DBUtil.query(PenEventDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
                    // Every column-index lookup and the row read sit inside this try, so the
                    // cursor and statement are freed whatever happens.
                    try {
                        // Column names are decoded at run time.
                        int seed;
                        int seed2;
                        short key;
                        short key2;
                        int[] codes;
                        StringCursor chars;
                        int length;

                        // The value is XORed with the constant and cut to 16 bits. When the short
                        // is used in int arithmetic, it is sign-extended.
                        seed = MersenneTwister.nextInt();
                        key = (short) (~seed & 0x5167 | ~0x5167 & seed);
                        // A second independent key taken from the next MersenneTwister value. The
                        // loop below subtracts it from every character.
                        key2 = (short) (MersenneTwister.nextInt() ^ 0x303e);
                        // The array has room for 9 code points. A tenth character would throw
                        // ArrayIndexOutOfBoundsException.
                        codes = new int[9];
                        chars = new StringCursor("");
                        length = 0;
                        // For each character, the loop subtracts key plus length plus key2 from
                        // the value offsetOf gives, and toCode turns the result back into a code
                        // point.
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            // The expression (key & length) + (key | length) always equals key +
                            // length. For example, key 4 and length 2 give 0 + 6 = 6.
                            codes[length] = charset.toCode(charset.offsetOf(ch) - ((key & length) + (key | length)) - key2);
                            length++;
                        }
                        // Only the first length entries become the name. getColumnIndexOrThrow
                        // throws IllegalArgumentException when the cursor has no such column.
                        int column0 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = SeedSource.nextInt();
                        // The bit pattern (~seed | 0xffffacc8) & (seed | 0x5337) works out to seed
                        // XOR 0x5337, because the first constant is the bitwise complement of the
                        // second.
                        int column1 = CursorUtil.getColumnIndexOrThrow(cursor, CipherTable.decode("",
                                (short) ((~seed | 0xffffacc8) & (seed | 0x5337))));

                        seed = EntropySource.nextInt();
                        // The pattern ~a & b | ~b & a is a XOR b, so this key is the seed XORed
                        // with the constant and cut to 16 bits.
                        key = (short) (~seed & 0x1613 | ~0x1613 & seed);
                        seed2 = EntropySource.nextInt();
                        // The two constants are bitwise complements, so this works out to seed2
                        // XOR 0x5562, kept as a short.
                        key2 = (short) ((~seed2 | 0xffffaa9d) & (seed2 | 0x5562));
                        codes = new int[17];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // The product grows with the position: it is 0 at the first character,
                            // key2 at the second, and so on. Int overflow simply wraps.
                            int product = length * key2;
                            // The subtracted amount is key XOR product, written here as ~key &
                            // product | ~product & key.
                            codes[length] = charset.toCode(code - (~key & product | ~product & key));
                            length++;
                        }
                        int column2 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = MersenneTwister.nextInt();
                        // This block has a single key. The amount taken from each character
                        // depends only on that key and the position.
                        key = (short) (~seed & 0xfa4 | ~0xfa4 & seed);
                        codes = new int[10];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            // The subtracted amount is length XOR key. For example, length 3 and
                            // key 5 give 6.
                            codes[length] = charset.toCode(charset.offsetOf(ch) - (~length & key | ~key & length));
                            // The expression (length | 1) + (length & 1) is length + 1. Length 2
                            // gives 3 + 0, and length 3 gives 3 + 1, both one step up.
                            length = (length | 1) + (length & 1);
                        }
                        int column3 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = KeySource.nextInt();
                        // With 0xffffe914 being the complement of 0x16eb, the form (~s | c) & (s |
                        // ~c) gives ~(seed XOR 0x16eb).
                        key = (short) ((~seed | 0x16eb) & (seed | 0xffffe914));
                        codes = new int[10];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // The starting sum is key + length, so each position shifts the
                            // character by a different amount.
                            int sum = key + length;
                            // This adds code to sum using XOR for the partial sum and a carry
                            // shifted left. For example, 5 + 3 runs through sum 6, then 4, then 0,
                            // and ends at 8 once the carry is 0.
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (code & sum) << 1;
                                sum = partial;
                            }
                            // The stored value is the offset plus key plus the position.
                            codes[length] = charset.toCode(sum);
                            // This adds one to length using the same XOR-and-carry loop. It must
                            // follow the store above, because that store used the old length as
                            // its index.
                            int carry = 1;
                            while (carry != 0) {
                                int step = length ^ carry;
                                carry = (length & carry) << 1;
                                length = step;
                            }
                        }
                        // The next name is built the same way as the others and looked up on the
                        // same cursor.
                        int column4 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = RandomState.nextInt();
                        seed2 = RandomState.nextInt();
                        // Both keys use the complement-constant form, so they come out as seed XOR
                        // 0x6545 and seed2 XOR 0x76a2.
                        int column5 = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode("",
                                (short) ((~seed | 0xffff9aba) & (seed | 0x6545)),
                                (short) ((~seed2 | 0xffff895d) & (seed2 | 0x76a2))));

                        seed = StateRegisters.nextInt();
                        // Here too the constants are complements, so the key is seed XOR 0x4b03.
                        key = (short) ((~seed | 0xffffb4fc) & (seed | 0x4b03));
                        codes = new int[15];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // The three keys are summed once per character. The loop below then
                            // adds the position, giving 3 * key + length.
                            int sum = key + key + key;
                            int addend = length;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // The offset minus that sum is stored. For example, key 2 at position
                            // 1 subtracts 7.
                            codes[length] = charset.toCode(code - sum);
                            // This adds one to length, which also moves the write index to the
                            // next slot.
                            length = (length | 1) + (length & 1);
                        }
                        int column6 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = StateRegisters.nextInt();
                        // The form (~s | c) & (s | ~c) with complement constants gives ~(seed XOR
                        // 0x74e2).
                        key = (short) ((~seed | 0xffff8b1d) & (seed | 0x74e2));
                        codes = new int[19];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // Starting both addend and sum at key makes the first loop compute key
                            // + key.
                            int addend = key;
                            int sum = addend;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // The second loop adds the position, so the total taken from the
                            // offset is 2 * key + length.
                            int shift = length;
                            while (shift != 0) {
                                int partial = sum ^ shift;
                                shift = (sum & shift) << 1;
                                sum = partial;
                            }
                            codes[length] = charset.toCode(code - sum);
                            int carry = 1;
                            while (carry != 0) {
                                int step = length ^ carry;
                                carry = (carry & length) << 1;
                                length = step;
                            }
                        }
                        int column7 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        // The next SaltSource value is XORed straight with the constant. The high
                        // bits are then dropped by the short cast.
                        key = (short) (SaltSource.nextInt() ^ 0xffff9e70);
                        key2 = (short) (SaltSource.nextInt() ^ 0xffff8347);
                        codes = new int[12];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // Both this line and the next use the (a & b) + (a | b) identity.
                            // Together they give key + length + code, and key2 is added after
                            // that.
                            int shifted = (key & length) + (key | length);
                            int sum = (shifted & code) + (shifted | code);
                            // The stored value is offset + key + length + key2. For example, 1 + 2
                            // + 0 + 3 gives 6 at the first position.
                            codes[length] = charset.toCode((sum & key2) + (sum | key2));
                            int carry = 1;
                            while (carry != 0) {
                                int step = length ^ carry;
                                carry = (carry & length) << 1;
                                length = step;
                            }
                        }
                        int column8 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = EntropySource.nextInt();
                        // The key is seed XOR 0x1750, cut to 16 bits.
                        key = (short) (~seed & 0x1750 | ~0x1750 & seed);
                        codes = new int[23];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // The masks in CipherTable are used in turn. The index length %
                            // masks.length starts over at 0 after the last entry.
                            short[] masks = CipherTable.masks;
                            short mask = masks[length % masks.length];
                            int addend = length;
                            // Seeding sum with key and adding the position gives key + length for
                            // this character.
                            int sum = key;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // The form (~sum | ~mask) & (mask | sum) is sum XOR mask, so the
                            // offset is reduced by (key + length) XOR mask.
                            codes[length] = charset.toCode(code - ((~sum | ~mask) & (mask | sum)));
                            int carry = 1;
                            while (carry != 0) {
                                int step = length ^ carry;
                                carry = (carry & length) << 1;
                                length = step;
                            }
                        }
                        int column9 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = SaltSource.nextInt();
                        // The form ~s & ~c | c & s is the complement of s XOR c. The key is
                        // therefore ~(seed XOR 0x6b45).
                        key = (short) (~seed & ~0x6b45 | 0x6b45 & seed);
                        seed2 = SaltSource.nextInt();
                        // Its constants are complements too, so key2 is ~(seed2 XOR 0x84a) after
                        // the short cast.
                        key2 = (short) ((~seed2 | 0x84a) & (seed2 | 0xfffff7b5));
                        codes = new int[23];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            // This subtracts key + length and then adds key2. The position is
                            // taken from the offset, while key2 pushes every character the same
                            // way.
                            codes[length] = charset.toCode(charset.offsetOf(ch) - (key + length) + key2);
                            int carry = 1;
                            while (carry != 0) {
                                int step = length ^ carry;
                                carry = (carry & length) << 1;
                                length = step;
                            }
                        }
                        int column10 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = MersenneTwister.nextInt();
                        // The constants are complements again, so the key passed to LabelDecoder
                        // is seed XOR 0x736e.
                        int column11 = CursorUtil.getColumnIndexOrThrow(cursor, LabelDecoder.decode("",
                                (short) ((~seed | 0xffff8c91) & (seed | 0x736e))));

                        seed = StateRegisters.nextInt();
                        seed2 = StateRegisters.nextInt();
                        // Each of the two shorts is its seed XORed with the constant beside it.
                        int column12 = CursorUtil.getColumnIndexOrThrow(cursor, KeyDecoder.decode("",
                                (short) (~seed & 0x3e39 | ~0x3e39 & seed), (short) (~seed2 & 0x6857 | ~0x6857 & seed2)));

                        seed = MersenneTwister.nextInt();
                        // The XOR-with-constant key is joined by a second key from the next
                        // MersenneTwister value.
                        key = (short) (~seed & 0x1481 | ~0x1481 & seed);
                        key2 = (short) (MersenneTwister.nextInt() ^ 0x745f);
                        codes = new int[20];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // The mask is picked by position from CipherTable.masks, using the
                            // same cycling index as the other masked blocks.
                            short[] masks = CipherTable.masks;
                            short mask = masks[length % masks.length];
                            // The sum starts at 2 * key, and the loop adds length * key2.
                            int sum = key + key;
                            int addend = length * key2;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // The masked amount is then added to the offset through the (a & b) +
                            // (a | b) identity, which equals a + b.
                            int masked = mask ^ sum;
                            codes[length] = charset.toCode((masked & code) + (masked | code));
                            // The expression (length & 1) + (length | 1) is also length + 1.
                            length = (length & 1) + (length | 1);
                        }
                        int column13 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = SaltSource.nextInt();
                        // This is ~(seed XOR 0x603e), because the constants are complements in the
                        // (~s | c) & (s | ~c) form.
                        key = (short) ((~seed | 0x603e) & (seed | 0xffff9fc1));
                        codes = new int[18];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // The loop adds the position to 2 * key. That total is then added to
                            // the offset, not subtracted.
                            int sum = key + key;
                            int addend = length;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // The (sum & code) + (code | sum) identity gives code + sum. For
                            // example, 6 and 3 give 2 + 7 = 9.
                            codes[length] = charset.toCode((sum & code) + (code | sum));
                            length = (length | 1) + (length & 1);
                        }
                        int column14 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = KeySource.nextInt();
                        // Its complement constants make the SymbolDecoder key equal to ~(seed XOR
                        // 0x7e3b).
                        int column15 = CursorUtil.getColumnIndexOrThrow(cursor, SymbolDecoder.decode("",
                                (short) ((~seed | 0x7e3b) & (seed | 0xffff81c4))));

                        seed = EntropySource.nextInt();
                        seed2 = EntropySource.nextInt();
                        // Two keys, each the seed XORed with its own constant and cut to 16 bits.
                        int column16 = CursorUtil.getColumnIndexOrThrow(cursor, WordDecoder.decode("",
                                (short) (~seed & 0x11db | ~0x11db & seed), (short) (~seed2 & 0x84 | ~0x84 & seed2)));

                        seed = KeySource.nextInt();
                        // The key is ~(seed XOR 0x24c), because the expression is the
                        // complement-of-XOR form.
                        int column17 = CursorUtil.getColumnIndexOrThrow(cursor, NameDecoder.decode("",
                                (short) (~seed & ~0x24c | 0x24c & seed)));

                        // The first key XORs the raw SaltSource value. key2 comes from the next
                        // value with complement constants, giving ~(seed XOR 0xe33).
                        key = (short) (SaltSource.nextInt() ^ 0xffff84fe);
                        seed = SaltSource.nextInt();
                        key2 = (short) ((~seed | 0xe33) & (seed | 0xfffff1cc));
                        codes = new int[9];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            // The offset is reduced by key, the position and key2.
                            codes[length] = charset.toCode(charset.offsetOf(ch) - (key + length) - key2);
                            int carry = 1;
                            while (carry != 0) {
                                int step = length ^ carry;
                                carry = (carry & length) << 1;
                                length = step;
                            }
                        }
                        int column18 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = SeedSource.nextInt();
                        // The key is seed XOR 0x19f7.
                        key = (short) (~seed & 0x19f7 | ~0x19f7 & seed);
                        codes = new int[7];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            int addend = length;
                            // The sum starts at key and the loop adds length. The character's
                            // offset is reduced by key + length.
                            int sum = key;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            codes[length] = charset.toCode(code - sum);
                            length++;
                        }
                        int column19 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = KeySource.nextInt();
                        // This key and the next are complements of a seed XORed with a constant,
                        // written as ~s & ~c | c & s.
                        key = (short) (~seed & ~0xe32 | 0xe32 & seed);
                        seed2 = KeySource.nextInt();
                        key2 = (short) (~seed2 & ~0x516b | 0x516b & seed2);
                        codes = new int[17];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // The product starts at 0 for the first character and grows by key2 at
                            // each step.
                            int product = length * key2;
                            // The subtracted amount is product XOR key, written as ~product & key
                            // | ~key & product.
                            codes[length] = charset.toCode(code - (~product & key | ~key & product));
                            length++;
                        }
                        int column20 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        // The last column name comes from TokenDecoder, keyed with the next
                        // RandomState value XORed with the constant.
                        int column21 = CursorUtil.getColumnIndexOrThrow(cursor, TokenDecoder.decode("",
                                (short) (RandomState.nextInt() ^ 0x7f0b)));

                        // Only the first row is read. An empty result leaves entity null, yet the
                        // transaction is still marked successful.
                        if (cursor.moveToFirst()) {
                            // The 22 indexes go to the entity in order. Columns 3 and 7 are read
                            // without a null check and passed to the type and manufacturer enum
                            // converters. Column 6 goes through the medication converter only when
                            // it is not null. Columns 12 and 16 become longs, and 13, 15 and 17
                            // become true for any non-zero int. Column 14 becomes a nullable Long,
                            // and all the others are nullable strings.
                            entity = new PenEventEntity(
                                    cursor.isNull(column0) ? null : cursor.getString(column0),
                                    cursor.isNull(column1) ? null : cursor.getString(column1),
                                    cursor.isNull(column2) ? null : cursor.getString(column2),
                                    PenEventDao_Impl._$$Nest$m__PenEventType_stringToEnum(this$0,
                                            cursor.getString(column3)),
                                    cursor.isNull(column4) ? null : cursor.getString(column4),
                                    cursor.isNull(column5) ? null : cursor.getString(column5),
                                    cursor.isNull(column6) ? null
                                            : PenEventDao_Impl._$$Nest$m__MedicationType_stringToEnum(this$0,
                                            cursor.getString(column6)),
                                    PenEventDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                                            cursor.getString(column7)),
                                    cursor.isNull(column8) ? null : cursor.getString(column8),
                                    cursor.isNull(column9) ? null : cursor.getString(column9),
                                    cursor.isNull(column10) ? null : cursor.getString(column10),
                                    cursor.isNull(column11) ? null : cursor.getString(column11),
                                    cursor.getLong(column12),
                                    cursor.getInt(column13) != 0,
                                    cursor.isNull(column14) ? null : Long.valueOf(cursor.getLong(column14)),
                                    cursor.getInt(column15) != 0,
                                    cursor.getLong(column16),
                                    cursor.getInt(column17) != 0,
                                    cursor.isNull(column18) ? null : cursor.getString(column18),
                                    cursor.isNull(column19) ? null : cursor.getString(column19),
                                    cursor.isNull(column20) ? null : cursor.getString(column20),
                                    cursor.isNull(column21) ? null : cursor.getString(column21));
                        } else {
                            // No matching row is not an error. The caller gets null from call or
                            // call_2.
                            entity = null;
                        }
                        // This line is reached only when every column lookup and row read has
                        // succeeded. If anything throws first, endTransaction runs without this
                        // mark.
                        PenEventDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                    } finally {
                        // The cursor is closed before the transaction ends. The cursor is always
                        // closed before the statement is released.
                        cursor.close();
                        // The query object goes back to Room once the cursor is done with it, so
                        // no later step may use it again.
                        val$_statement.release();
                    }
                } finally {
                    // This runs last on every exit from the query path, whether the path succeeded
                    // or threw.
                    PenEventDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                }
            } else {
                // This path follows the same steps as the one above: begin the transaction, query,
                // find the 22 column indexes, read one row, and close everything in nested finally
                // blocks. Only the way the column names are built differs.
                PenEventDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
                try {
                    // The query runs in the same way, with no cursor copy and no cancellation
                    // signal.
                    Cursor cursor = DBUtil.query(PenEventDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
                    // As above, the cursor and statement are freed in the finally block even if a
                    // lookup fails.
                    try {
                        // Column names are decoded at run time.
                        int seed;
                        int seed2;
                        short key;
                        short key2;
                        int[] codes;
                        StringCursor chars;
                        int length;

                        seed = NoiseSource.nextInt();
                        // The complement constants make the FieldDecoder key equal to seed XOR
                        // 0x2c81.
                        int column0 = CursorUtil.getColumnIndexOrThrow(cursor, FieldDecoder.decode("",
                                (short) ((~seed | 0xffffd37e) & (seed | 0x2c81))));

                        seed = NoiseSource.nextInt();
                        // This key is seed XOR 0x103c, cut to 16 bits.
                        key = (short) ((~seed | 0xffffefc3) & (seed | 0x103c));
                        codes = new int[10];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            short[] masks = CipherTable.masks;
                            short mask = masks[length % masks.length];
                            // Both start at key, so the first loop doubles it. The second loop
                            // then adds the position, giving 2 * key + length.
                            int addend = key;
                            int sum = addend;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (addend & sum) << 1;
                                sum = partial;
                            }
                            int shift = length;
                            while (shift != 0) {
                                int partial = sum ^ shift;
                                shift = (shift & sum) << 1;
                                sum = partial;
                            }
                            // That sum is XORed with the mask for this position. The (a & b) + (a
                            // | b) step on the next line then adds it to the offset.
                            int masked = mask ^ sum;
                            codes[length] = charset.toCode((masked & code) + (code | masked));
                            int carry = 1;
                            while (carry != 0) {
                                int step = length ^ carry;
                                carry = (length & carry) << 1;
                                length = step;
                            }
                        }
                        int column1 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        // The first key XORs the raw SaltSource value. key2 is ~(seed XOR 0x6bfd).
                        key = (short) (SaltSource.nextInt() ^ 0xffffb899);
                        seed = SaltSource.nextInt();
                        key2 = (short) (~seed & ~0x6bfd | 0x6bfd & seed);
                        codes = new int[17];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            short[] masks = CipherTable.masks;
                            short mask = masks[length % masks.length];
                            // The sum begins at length * key2 and the loop adds key.
                            int sum = length * key2;
                            int addend = key;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // The form (~mask | ~sum) & (mask | sum) is mask XOR sum. That value
                            // is taken away from the offset.
                            codes[length] = charset.toCode(code - ((~mask | ~sum) & (mask | sum)));
                            int carry = 1;
                            while (carry != 0) {
                                int step = length ^ carry;
                                carry = (length & carry) << 1;
                                length = step;
                            }
                        }
                        int column2 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        // The key is the next StateRegisters value XORed with the constant.
                        key = (short) (StateRegisters.nextInt() ^ 0x6881);
                        codes = new int[10];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // The (doubled & key) + (doubled | key) part adds key to 2 * key,
                            // giving 3 * key.
                            int doubled = key + key;
                            // The stored value is 3 * key + length + offset. For example, key 1 at
                            // position 2 with offset 5 gives 10.
                            codes[length] = charset.toCode((doubled & key) + (doubled | key) + length + code);
                            length++;
                        }
                        int column3 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = RandomState.nextInt();
                        // The complement constants make this seed XOR 0x4a72.
                        key = (short) ((~seed | 0xffffb58d) & (seed | 0x4a72));
                        key2 = (short) (RandomState.nextInt() ^ 0x5fae);
                        codes = new int[10];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // The loop forms key + length. key2 is then subtracted as well.
                            int sum = key;
                            int addend = length;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            codes[length] = charset.toCode(code - sum - key2);
                            // This adds one to length, by the (length | 1) + (length & 1)
                            // identity.
                            length = (length | 1) + (length & 1);
                        }
                        int column4 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = SeedSource.nextInt();
                        // The CipherTable key is seed XOR 0xdc2.
                        int column5 = CursorUtil.getColumnIndexOrThrow(cursor, CipherTable.decode("",
                                (short) (~seed & 0xdc2 | ~0xdc2 & seed)));

                        seed = KeySource.nextInt();
                        seed2 = KeySource.nextInt();
                        // The first short is ~(seed XOR 0x2ad1) and the second is ~(seed2 XOR
                        // 0x4ebd). Both come from the same KeySource, one value after the other.
                        int column6 = CursorUtil.getColumnIndexOrThrow(cursor, StringUnscrambler.decode("",
                                (short) ((~seed | 0x2ad1) & (seed | 0xffffd52e)), (short) (~seed2 & ~0x4ebd | 0x4ebd & seed2)));

                        seed = SeedSource.nextInt();
                        // The key is seed XOR 0x3ae5.
                        key = (short) (~seed & 0x3ae5 | ~0x3ae5 & seed);
                        codes = new int[19];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            // The form (key | length) & (~key | ~length) is key XOR length, and
                            // that amount is taken from the offset.
                            codes[length] = charset.toCode(charset.offsetOf(ch) - ((key | length) & (~key | ~length)));
                            int carry = 1;
                            while (carry != 0) {
                                int step = length ^ carry;
                                carry = (carry & length) << 1;
                                length = step;
                            }
                        }
                        int column7 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = SaltSource.nextInt();
                        // StringUnscrambler.unscramble gets the complement of seed XORed with the
                        // constant, as a short.
                        int column8 = CursorUtil.getColumnIndexOrThrow(cursor, StringUnscrambler.unscramble("",
                                (short) (~seed & ~0x635d | 0x635d & seed)));

                        key = (short) (StateRegisters.nextInt() ^ 0x1553);
                        seed = StateRegisters.nextInt();
                        // key2 is seed XOR 0x44ff, because 0xffffbb00 is the complement of 0x44ff.
                        key2 = (short) ((~seed | 0xffffbb00) & (seed | 0x44ff));
                        codes = new int[23];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            // The stored value is key + length + offset - key2. The first two
                            // terms are combined through the (a & b) + (a | b) identity.
                            codes[length] = charset.toCode((key & length) + (key | length) + charset.offsetOf(ch) - key2);
                            int carry = 1;
                            while (carry != 0) {
                                int step = length ^ carry;
                                carry = (carry & length) << 1;
                                length = step;
                            }
                        }
                        int column9 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = KeySource.nextInt();
                        // The key passed to CipherTable.unmask is ~(seed XOR 0x1b8e).
                        int column10 = CursorUtil.getColumnIndexOrThrow(cursor, CipherTable.unmask("",
                                (short) (~seed & ~0x1b8e | 0x1b8e & seed)));

                        // The key is the raw KeySource value XORed with the constant, then cut to
                        // 16 bits.
                        int column11 = CursorUtil.getColumnIndexOrThrow(cursor, CipherTable.unscramble("",
                                (short) (KeySource.nextInt() ^ 0xffff9851)));

                        seed = MersenneTwister.nextInt();
                        key = (short) (~seed & 0x7819 | ~0x7819 & seed);
                        seed2 = MersenneTwister.nextInt();
                        // Its constants are complements, so key2 is seed2 XOR 0x59f.
                        key2 = (short) ((~seed2 | 0xfffffa60) & (seed2 | 0x59f));
                        codes = new int[10];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // shifted is key + length. The next line adds the offset through the
                            // AND/OR identity.
                            int shifted = key + length;
                            int sum = (shifted & code) + (shifted | code);
                            int addend = key2;
                            int result;
                            // The loop copies sum into result before checking the carry. When
                            // addend reaches 0, result holds the finished total of key + length +
                            // offset + key2.
                            while (true) {
                                result = sum;
                                if (addend == 0) {
                                    break;
                                }
                                sum = result ^ addend;
                                addend = (result & addend) << 1;
                            }
                            codes[length] = charset.toCode(result);
                            length++;
                        }
                        int column12 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        // The key is the next NoiseSource value XORed with the constant.
                        key = (short) (NoiseSource.nextInt() ^ 0x7aaf);
                        codes = new int[20];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            short[] masks = CipherTable.masks;
                            short mask = masks[length % masks.length];
                            int addend = length;
                            int sum = key;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // The offset is reduced by the position's mask XORed with key +
                            // length.
                            codes[length] = charset.toCode(code - (mask ^ sum));
                            // This adds one to length, moving to the next slot in codes.
                            length = (length & 1) + (length | 1);
                        }
                        int column13 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        // Both PhraseDecoder keys are raw NoiseSource values XORed with constants.
                        // The two nextInt calls run in argument order, left to right.
                        int column14 = CursorUtil.getColumnIndexOrThrow(cursor, PhraseDecoder.decode("",
                                (short) (NoiseSource.nextInt() ^ 0x2d1d), (short) (NoiseSource.nextInt() ^ 0x2960)));

                        seed = SeedSource.nextInt();
                        // The key is seed XOR 0x47f5.
                        key = (short) ((~seed | 0xffffb80a) & (seed | 0x47f5));
                        codes = new int[28];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            // The form ~key & length | ~length & key is key XOR length. It is
                            // added to the offset on the next line.
                            int mixed = ~key & length | ~length & key;
                            // The array holds at most 28 code points. More characters would
                            // overrun codes.
                            codes[length] = charset.toCode((mixed & code) + (mixed | code));
                            length++;
                        }
                        int column15 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = MersenneTwister.nextInt();
                        seed2 = MersenneTwister.nextInt();
                        // Each KeyDecoder short is its seed XORed with the constant beside it,
                        // from two MersenneTwister values in a row.
                        int column16 = CursorUtil.getColumnIndexOrThrow(cursor, KeyDecoder.decode("",
                                (short) (~seed & 0x6f67 | ~0x6f67 & seed), (short) (~seed2 & 0x54d1 | ~0x54d1 & seed2)));

                        seed = MersenneTwister.nextInt();
                        seed2 = MersenneTwister.nextInt();
                        // The complement constants make the two keys seed XOR 0x6eaa and seed2 XOR
                        // 0x28a9.
                        int column17 = CursorUtil.getColumnIndexOrThrow(cursor, TermDecoder.decode("",
                                (short) ((~seed | 0xffff9155) & (seed | 0x6eaa)),
                                (short) ((~seed2 | 0xffffd756) & (seed2 | 0x28a9))));

                        seed = StateRegisters.nextInt();
                        // The key passed to FieldDecoder is seed XOR 0x39b9.
                        int column18 = CursorUtil.getColumnIndexOrThrow(cursor, FieldDecoder.decode("",
                                (short) (~seed & 0x39b9 | ~0x39b9 & seed)));

                        seed = SaltSource.nextInt();
                        // The key is ~(seed XOR 0x593a), cut to 16 bits.
                        key = (short) (~seed & ~0x593a | 0x593a & seed);
                        codes = new int[7];
                        chars = new StringCursor("");
                        length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.nextChar();
                            CharacterSet charset = CharacterSet.forValue(ch);
                            int code = charset.offsetOf(ch);
                            short[] masks = CipherTable.masks;
                            short mask = masks[length % masks.length];
                            // The sum starts at 2 * key and the loop adds the position.
                            int sum = key + key;
                            int addend = length;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // mixed is mask XOR sum, written out in AND/OR form. It is then added
                            // to the offset.
                            int mixed = ~mask & sum | ~sum & mask;
                            codes[length] = charset.toCode((mixed & code) + (mixed | code));
                            length++;
                        }
                        int column19 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codes, 0, length));

                        seed = EntropySource.nextInt();
                        seed2 = EntropySource.nextInt();
                        // Two WordDecoder keys, each an EntropySource value XORed with its own
                        // constant.
                        int column20 = CursorUtil.getColumnIndexOrThrow(cursor, WordDecoder.decode("",
                                (short) (~seed & 0x1f9a | ~0x1f9a & seed), (short) (~seed2 & 0x1fca | ~0x1fca & seed2)));

                        seed = EntropySource.nextInt();
                        // The last name comes from NameDecoder, using seed XOR 0x7987.
                        int column21 = CursorUtil.getColumnIndexOrThrow(cursor, NameDecoder.decode("",
                                (short) (~seed & 0x7987 | ~0x7987 & seed)));

                        // The row is mapped to the entity exactly as on the other path. The column
                        // positions and null handling are the same, so both paths return the same
                        // shape.
                        if (cursor.moveToFirst()) {
                            entity = new PenEventEntity(
                                    cursor.isNull(column0) ? null : cursor.getString(column0),
                                    cursor.isNull(column1) ? null : cursor.getString(column1),
                                    cursor.isNull(column2) ? null : cursor.getString(column2),
                                    PenEventDao_Impl._$$Nest$m__PenEventType_stringToEnum(this$0,
                                            cursor.getString(column3)),
                                    cursor.isNull(column4) ? null : cursor.getString(column4),
                                    cursor.isNull(column5) ? null : cursor.getString(column5),
                                    cursor.isNull(column6) ? null
                                            : PenEventDao_Impl._$$Nest$m__MedicationType_stringToEnum(this$0,
                                            cursor.getString(column6)),
                                    PenEventDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                                            cursor.getString(column7)),
                                    cursor.isNull(column8) ? null : cursor.getString(column8),
                                    cursor.isNull(column9) ? null : cursor.getString(column9),
                                    cursor.isNull(column10) ? null : cursor.getString(column10),
                                    cursor.isNull(column11) ? null : cursor.getString(column11),
                                    cursor.getLong(column12),
                                    cursor.getInt(column13) != 0,
                                    cursor.isNull(column14) ? null : Long.valueOf(cursor.getLong(column14)),
                                    cursor.getInt(column15) != 0,
                                    cursor.getLong(column16),
                                    cursor.getInt(column17) != 0,
                                    cursor.isNull(column18) ? null : cursor.getString(column18),
                                    cursor.isNull(column19) ? null : cursor.getString(column19),
                                    cursor.isNull(column20) ? null : cursor.getString(column20),
                                    cursor.isNull(column21) ? null : cursor.getString(column21));
                        } else {
                            // An empty result yields null here as well, without throwing.
                            entity = null;
                        }
                        // This is reached only after the whole row has been read, so the
                        // transaction is marked successful only when that succeeds.
                        PenEventDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                    } finally {
                        // The cursor is closed and the statement released before endTransaction,
                        // in the same order as the other path.
                        cursor.close();
                        val$_statement.release();
                    }
                } finally {
                    // The transaction is always ended here. Without the success mark set above,
                    // Room rolls it back.
                    PenEventDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                }
            }
            // This is the entity or null from whichever query path ran. The non-query remainder
            // has already returned null further up.
            return entity;
        } catch (Throwable thrown) {
            // Any failure goes through rethrow, which throws it itself. The throw keyword is there
            // only to satisfy the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * A public way in that takes any selector and forwards its arguments to dispatch unchanged.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none. The cast
     * is erased at run time, so the original Throwable is thrown as it is, with its stack trace,
     * and this method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
