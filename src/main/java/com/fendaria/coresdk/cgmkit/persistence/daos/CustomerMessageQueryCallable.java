/*
 * Runs a Room query through the DAO's database and turns every result row into a
 * CustomerMessageEntity, returning them as a list. There are three entry points. call() and
 * dispatch() go through the private call(int, Object...), which first checks a selector.
 * queryList() runs the same work without that check and returns a typed list. Both paths build 24
 * column names at runtime, resolve each to a cursor index, and then read every row from those
 * indices. The object takes ownership of the RoomSQLiteQuery: a run that reaches the query closes
 * its cursor and releases the statement, whether the run succeeds or a column lookup or row read
 * fails.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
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
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.StateSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call() is typed to return Object. The value it hands back
 * is either null or a List of CustomerMessageEntity. queryList() gives the same list with its
 * element type kept.
 */
public class CustomerMessageQueryCallable implements Callable {
    /**
     * The query that is run on each pass. release() is called at the end of every run that opened
     * a cursor, on both the success path and the failure paths, so the caller hands the query over
     * to this object.
     */
    public final RoomSQLiteQuery statement;
    /**
     * The DAO this callable belongs to. Only its database is used, fetched through the static
     * CustomerMessageDao_Impl.getDb(outer) when a run starts.
     */
    public final CustomerMessageDao_Impl outer;

    /**
     * Stores both references as given, with no null check. Nothing touches the database until
     * call(), dispatch() or queryList() runs.
     */
    public CustomerMessageQueryCallable(CustomerMessageDao_Impl customerMessageDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        outer = customerMessageDao_Impl;
        statement = roomSQLiteQuery;
    }

    /**
     * Callable entry point. It passes the fixed selector 121253 into the private call, so whether
     * the query runs at all depends on the remainder check made there.
     */
    @Override
    @NonNull
    public Object call() {
        return call(121253);
    }

    // Runs the query only for the expected selector; column names are decoded at runtime.
    private Object call(int selector, Object... args) {
        // Wraps the whole run so that any Throwable, checked or not, is rethrown unchanged through
        // sneakyThrow. Because of this the method needs no throws clause.
        try {
            // The query runs only when selector % (cached value XOR constant) equals 328. The
            // selector from call() is positive, so the remainder lies between 0 and |divisor| - 1,
            // and 328 can only match when |divisor| is above 328. A divisor of zero throws
            // ArithmeticException, which the outer catch rethrows.
            if (selector % (ValueCache.getCachedInt() ^ 0xdaf37513) != 328) {
                // When the check fails, no cursor is opened and the statement is neither used nor
                // released.
                return null;
            }
            // Opens the cursor with maybeCopy set to false and no cancellation signal. From here
            // on, every failure path below must close this cursor and release the statement.
            Cursor cursor = DBUtil.query(CustomerMessageDao_Impl.getDb(outer), statement, false, null);
            // The short cast keeps only the low 16 bits of the XOR. The key then lies in
            // -32768..32767 and is sign-extended when it is used in int arithmetic below.
            short key0 = (short) (RandomSource.getCachedInt() ^ 0x638d);
            // Holds the decoded name as code points. A name longer than 10 code points would throw
            // ArrayIndexOutOfBoundsException, which propagates through the outer catch.
            int[] codes0 = new int[10];
            StringCursor reader0 = new StringCursor("");
            int length0 = 0;
            // For each source code point, the CharacterSet chosen for that code point gives an
            // offset. The loop adds 3*key0 plus the position and maps the total back through the
            // same set. For example, key0 = 2, position 1 and offset 4 give 6 + 1 + 4 = 11.
            while (reader0.hasNext()) {
                int step = 1;
                int codePoint = reader0.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // doubled is 2*key0. (a & b) + (a | b) equals a + b, so sum becomes 3*key0. For
                // key0 = 4: 8 & 4 = 0 and 8 | 4 = 12, so sum = 12.
                int doubled = key0 + key0;
                int sum = (doubled & key0) + (doubled | key0);
                int carry = length0;
                // This loop adds carry to sum without the + operator: XOR gives the bits without
                // carries, and AND shifted left gives the carries. For sum = 5, carry = 3 the
                // steps are (6,2), (4,4), (0,8), (8,0), ending at 8.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = next;
                }
                // The same carry loop adds the character's offset to the key-and-position total.
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (offset & sum) << 1;
                    sum = next;
                }
                // Writes at index length0 before length0 grows, so the code point positions run 0,
                // 1, 2 and so on.
                codes0[length0] = charSet.toChar(sum);
                // Adds 1 to length0 with the carry loop. For length0 = 3 the steps go next = 2
                // with step 2, then next = 0 with step 4, then next = 4 with step 0, giving 4.
                while (step != 0) {
                    int next = length0 ^ step;
                    step = (length0 & step) << 1;
                    length0 = next;
                }
            }
            // Builds the string from the first length0 code points only. Unused slots of the
            // buffer are ignored, and an invalid code point would make the String constructor
            // throw.
            String name0 = new String(codes0, 0, length0);
            int columnIndex0;
            try {
                // CursorUtil.getColumnIndexOrThrow throws when the name is not a column of the
                // result. The catch closes the cursor and releases the statement before
                // rethrowing. Every lookup below repeats this guard.
                columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            // The mask's bits above the low 16 are dropped by the short cast, so only the low half
            // of the mask affects key1.
            short key1 = (short) (StateSource.getCachedInt() ^ 0xffffcdcf);
            int seed1 = StateSource.getCachedInt();
            // Per bit, this keeps seed1 where the mask is 1 and flips it where the mask is 0. That
            // is seed1 XOR the complement of the mask, written with and/or/not.
            short key1b = (short) (~seed1 & ~0x2e1c | 0x2e1c & seed1);
            int[] codes1 = new int[11];
            StringCursor reader1 = new StringCursor("");
            int length1 = 0;
            while (reader1.hasNext()) {
                int codePoint = reader1.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // The decoded value is offset minus (key1 + position) minus key1b, because (a & b)
                // + (a | b) is a + b. For offset 50, key1 3, position 2 and key1b 5: 50 - 5 - 5 =
                // 40.
                codes1[length1] = charSet.toChar(charSet.offsetOf(codePoint) - ((key1 & length1) + (key1 | length1)) - key1b);
                // This block steps its position with a plain increment, so positions again run 0
                // upward.
                length1++;
            }
            String name1 = new String(codes1, 0, length1);
            int columnIndex1;
            try {
                columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed2 = StateSource.getCachedInt();
            // The key is seed2 XOR the complement of the mask: seed bits are kept where the mask
            // is 1 and flipped where it is 0. The helper receives the source string and this one
            // key.
            String name2 = KeyTable.decode("", (short) ((~seed2 | 0x244b) & (seed2 | 0xffffdbb4)));
            int columnIndex2;
            try {
                columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            // Two values are read in turn from the same source. The first feeds the first key and
            // the second feeds the second key of the pair decode.
            int seed3 = MersenneTwister.getCachedInt();
            int seed3b = MersenneTwister.getCachedInt();
            // Each key here is its seed XOR the mask, since ~s & m | ~m & s sets exactly the bits
            // where s and m differ.
            String name3 = SdkUtils.decodePair("", (short) (~seed3 & 0x5361 | ~0x5361 & seed3),
                    (short) (~seed3b & 0x2808 | ~0x2808 & seed3b));
            int columnIndex3;
            try {
                columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            // A single key is taken from StateSource, again as seed XOR mask, and passed to
            // CipherUtils.decode.
            int seed4 = StateSource.getCachedInt();
            String name4 = CipherUtils.decode("", (short) (~seed4 & ~0xbbd | 0xbbd & seed4));
            int columnIndex4;
            try {
                columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed5 = StateSource.getCachedInt();
            // The same complement-mask form as name2 is used, with a different source value and
            // mask.
            String name5 = SdkUtils.decode("",
                    (short) ((~seed5 | 0x23d0) & (seed5 | 0xffffdc2f)));
            int columnIndex5;
            try {
                columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            // Two successive cached values feed the two keys of ContextLocator.decode. Each key is
            // its seed XOR the complement of its mask.
            int seed6 = ValueCache.getCachedInt();
            int seed6b = ValueCache.getCachedInt();
            String name6 = ContextLocator.decode("", (short) ((~seed6 | 0xffffe8d8) & (seed6 | 0x1727)),
                    (short) ((~seed6b | 0xffff95e3) & (seed6b | 0x6a1c)));
            int columnIndex6;
            try {
                columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed7 = SeedTable.getCachedInt();
            // The key is seed7 XOR the mask, and it is passed to KeyTable.unmask with the source
            // string.
            String name7 = KeyTable.unmask("", (short) (~seed7 & 0x74a6 | ~0x74a6 & seed7));
            int columnIndex7;
            try {
                columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            // The key is taken straight from a plain XOR of the cached value and a constant.
            String name8 = KeyTable.unshift("", (short) (SeedTable.getCachedInt() ^ 0x32cd));
            int columnIndex8;
            try {
                columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed9 = ValueCache.getCachedInt();
            // The first key uses the complement-mask form and the second a plain XOR, both drawn
            // from ValueCache in that call order.
            String name9 = CommandHelper.decode("", (short) ((~seed9 | 0xffffad52) & (seed9 | 0x52ad)),
                    (short) (ValueCache.getCachedInt() ^ 0x4829));
            int columnIndex9;
            try {
                columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed10 = EntropySource.getCachedInt();
            // The one-key string decode uses the complement-mask form on an EntropySource value.
            String name10 = CryptoUtils.decodeString("", (short) ((~seed10 | 0x6d9) & (seed10 | 0xfffff926)));
            int columnIndex10;
            try {
                columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed11 = RandomSource2.getCachedInt();
            // ~m & s | ~s & m is again s XOR m. The second key comes from a fresh RandomSource2
            // read, plain XORed.
            String name11 = ArchiveScanner.decodePair("", (short) (~0x7866 & seed11 | ~seed11 & 0x7866),
                    (short) (RandomSource2.getCachedInt() ^ 0x6261));
            int columnIndex11;
            try {
                columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed12 = ValueCache.getCachedInt();
            // The key12 value is seed12 XOR the complement of the mask, cut to 16 bits.
            short key12 = (short) ((~seed12 | 0xffff9d97) & (seed12 | 0x6268));
            // This buffer holds up to 23 code points; a longer decoded name overflows the array
            // and throws.
            int[] codes12 = new int[23];
            StringCursor reader12 = new StringCursor("");
            int length12 = 0;
            while (reader12.hasNext()) {
                int codePoint = reader12.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // (a | b) & (~a | ~b) is a XOR b, so sum starts as key12 ^ position. For key12 = 6
                // and position 3, sum = 5.
                int sum = (key12 | length12) & (~length12 | ~key12);
                // The carry loop then adds the offset, so the final value is (key12 ^ position) +
                // offset.
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = next;
                }
                codes12[length12] = charSet.toChar(sum);
                length12++;
            }
            String name12 = new String(codes12, 0, length12);
            int columnIndex12;
            try {
                columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            short key13 = (short) (SeedTable.getCachedInt() ^ 0x5fcb);
            int seed13 = SeedTable.getCachedInt();
            String name13 = ReflectiveDispatcher.decode("", key13,
                    (short) (~seed13 & 0x631d | ~0x631d & seed13));
            int columnIndex13;
            try {
                columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            short key14 = (short) (RandomSource.getCachedInt() ^ 0x6e85);
            int seed14 = RandomSource.getCachedInt();
            // A second read from RandomSource feeds key14b, which is multiplied by the position
            // below.
            short key14b = (short) ((~seed14 | 0xffffdabb) & (seed14 | 0x2544));
            int[] codes14 = new int[23];
            StringCursor reader14 = new StringCursor("");
            int length14 = 0;
            while (reader14.hasNext()) {
                int codePoint = reader14.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] keys = KeyTable.keys;
                // The per-position key cycles through KeyTable.keys by position modulo the table
                // length. An empty table would make % throw ArithmeticException.
                short tableKey = keys[length14 % keys.length];
                // Starting with sum and carry both equal to key14, the loop yields 2*key14; a zero
                // key leaves sum at 0.
                int carry = key14;
                int sum = carry;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int product = length14 * key14b;
                // Since + binds tighter than ^, mixed is tableKey ^ (2*key14 + position*key14b).
                // For tableKey 1, sum 4 and product 6 this gives 1 ^ 10 = 11.
                int mixed = tableKey ^ (sum & product) + (sum | product);
                // (mixed & offset) + (offset | mixed) is mixed + offset, so that sum is what maps
                // back to a character.
                codes14[length14] = charSet.toChar((mixed & offset) + (offset | mixed));
                int step = 1;
                while (step != 0) {
                    int next = length14 ^ step;
                    step = (step & length14) << 1;
                    length14 = next;
                }
            }
            String name14 = new String(codes14, 0, length14);
            int columnIndex14;
            try {
                columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed15 = ValueCache.getCachedInt();
            // The key15 value is seed15 XOR the complement of the mask, kept to 16 bits.
            short key15 = (short) ((~seed15 | 0xffffdb25) & (seed15 | 0x24da));
            int[] codes15 = new int[23];
            StringCursor reader15 = new StringCursor("");
            int length15 = 0;
            while (reader15.hasNext()) {
                int codePoint = reader15.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // The decoded value is 2*key15 + position + offset. For key15 = 3, position 2 and
                // offset 7: 6 + 2 + 7 = 15.
                codes15[length15] = charSet.toChar(key15 + key15 + length15 + charSet.offsetOf(codePoint));
                // (n | 1) + (n & 1) equals n + 1. For n = 4 it is 5 + 0, and for n = 5 it is 5 + 1
                // = 6.
                length15 = (length15 | 1) + (length15 & 1);
            }
            String name15 = new String(codes15, 0, length15);
            int columnIndex15;
            try {
                columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed16 = MersenneTwister.getCachedInt();
            // The key16 value is seed16 XOR the mask, taken from a MersenneTwister read.
            short key16 = (short) (~seed16 & 0x3cfb | ~0x3cfb & seed16);
            int[] codes16 = new int[24];
            StringCursor reader16 = new StringCursor("");
            int length16 = 0;
            while (reader16.hasNext()) {
                int codePoint = reader16.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[length16 % keys.length];
                // sum starts at 2*key16, and the carry loop adds the position.
                int sum = key16 + key16;
                int carry = length16;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The tableKey is XORed with sum (the and/or/not form) and the offset is then
                // added. For tableKey 2 and sum 7: 2 ^ 7 = 5, plus the offset.
                codes16[length16] = charSet.toChar(((tableKey | sum) & (~tableKey | ~sum)) + offset);
                length16++;
            }
            String name16 = new String(codes16, 0, length16);
            int columnIndex16;
            try {
                columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed17 = ValueCache.getCachedInt();
            int seed17b = ValueCache.getCachedInt();
            // Both keys come from successive ValueCache reads. The first is seed XOR mask and the
            // second is seed XOR the complement of a mask.
            String name17 = CryptoUtils.decodeStringPair("",
                    (short) (~seed17 & 0x47f | ~0x47f & seed17), (short) ((~seed17b | 0xffffa340) & (seed17b | 0x5cbf)));
            int columnIndex17;
            try {
                columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            // The key is a plain XOR of a SeedTable value, passed to the one-key TxStateHelper
            // decode.
            String name18 = TxStateHelper.decode("", (short) (SeedTable.getCachedInt() ^ 0x409a));
            int columnIndex18;
            try {
                columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            short key19 = (short) (RandomSource2.getCachedInt() ^ 0x7a20);
            int seed19 = RandomSource2.getCachedInt();
            // The key19b value is seed19 XOR the mask, taken from a second RandomSource2 read.
            short key19b = (short) (~seed19 & 0x289b | ~0x289b & seed19);
            int[] codes19 = new int[23];
            StringCursor reader19 = new StringCursor("");
            int length19 = 0;
            while (reader19.hasNext()) {
                int codePoint = reader19.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // The decoded value is offset - (key19 + position) - key19b. For offset 40, key19
                // 4, position 1 and key19b 5: 40 - 5 - 5 = 30.
                codes19[length19] = charSet.toChar(charSet.offsetOf(codePoint) - (key19 + length19) - key19b);
                length19 = (length19 | 1) + (length19 & 1);
            }
            String name19 = new String(codes19, 0, length19);
            int columnIndex19;
            try {
                columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed20 = RandomSource2.getCachedInt();
            // The key20 value is seed20 XOR the complement of the mask, from RandomSource2.
            short key20 = (short) ((~seed20 | 0xffff969a) & (seed20 | 0x6965));
            int[] codes20 = new int[18];
            StringCursor reader20 = new StringCursor("");
            int length20 = 0;
            while (reader20.hasNext()) {
                int codePoint = reader20.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // Only key20 and the position are subtracted. For offset 30, key20 5 and position
                // 2: 30 - 7 = 23.
                codes20[length20] = charSet.toChar(charSet.offsetOf(codePoint) - (key20 + length20));
                length20++;
            }
            String name20 = new String(codes20, 0, length20);
            int columnIndex20;
            try {
                columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, name20);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            short key21 = (short) (SeedTable.getCachedInt() ^ 0x38b2);
            int seed21 = SeedTable.getCachedInt();
            // The key21b value is seed21 XOR the mask; it scales with the position in the product
            // below.
            short key21b = (short) (~seed21 & 0x7725 | ~0x7725 & seed21);
            int[] codes21 = new int[18];
            StringCursor reader21 = new StringCursor("");
            int length21 = 0;
            while (reader21.hasNext()) {
                int codePoint = reader21.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int product = length21 * key21b;
                // Subtracts (position*key21b) XOR key21 from the offset. At position 0 the product
                // is 0, so only key21 is subtracted.
                codes21[length21] = charSet.toChar(offset - ((product | key21) & (~product | ~key21)));
                length21++;
            }
            String name21 = new String(codes21, 0, length21);
            int columnIndex21;
            try {
                columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, name21);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            // The key is a plain XOR of a StateRegisters value, cut to 16 bits.
            short key22 = (short) (StateRegisters.getCachedInt() ^ 0x5b18);
            int[] codes22 = new int[22];
            StringCursor reader22 = new StringCursor("");
            int length22 = 0;
            while (reader22.hasNext()) {
                int codePoint = reader22.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // Subtracts key22 XOR position. For key22 = 9 and position 2, 9 ^ 2 = 11 is
                // subtracted.
                codes22[length22] = charSet.toChar(charSet.offsetOf(codePoint) - (key22 ^ length22));
                length22 = (length22 | 1) + (length22 & 1);
            }
            String name22 = new String(codes22, 0, length22);
            int columnIndex22;
            try {
                columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, name22);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed23 = StateRegisters.getCachedInt();
            // The last name is decoded here, but its lookup sits inside the mapping try below, so
            // a missing column takes that block's cleanup path.
            String name23 = SdkUtils.decode("",
                    (short) ((~seed23 | 0xfffffd2b) & (seed23 | 0x2d4)));
            List<CustomerMessageEntity> list;
            try {
                int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, name23);
                // Presizes the list to the row count. A query with no rows returns an empty list,
                // not null.
                list = new ArrayList<>(cursor.getCount());
                // A fresh cursor starts before the first row, so moveToNext visits every row once,
                // in cursor order.
                while (cursor.moveToNext()) {
                    // Text columns become null when the column is NULL, else the column's string.
                    String value0 = cursor.isNull(columnIndex0) ? null : cursor.getString(columnIndex0);
                    String value1 = cursor.isNull(columnIndex1) ? null : cursor.getString(columnIndex1);
                    String value2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                    // Boolean columns are read as ints, and any nonzero value counts as true.
                    boolean flag3 = cursor.getInt(columnIndex3) != 0;
                    boolean flag4 = cursor.getInt(columnIndex4) != 0;
                    String value5 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                    String value6 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                    String value7 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                    String value8 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                    String value9 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                    // Boxed as Integer so that a NULL column stays null instead of turning into 0.
                    Integer number10 = cursor.isNull(columnIndex10) ? null
                            : Integer.valueOf(cursor.getInt(columnIndex10));
                    String value11 = cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11);
                    CalculatedTime time12;
                    // A time pair becomes null only when both of its columns are NULL. If just one
                    // is NULL, both are still read and a CalculatedTime is built.
                    if (cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13)) {
                        time12 = null;
                    } else {
                        long millis12 = cursor.getLong(columnIndex12);
                        boolean flag13 = cursor.getInt(columnIndex13) != 0;
                        time12 = new CalculatedTime(millis12, flag13);
                    }
                    CalculatedTime time14;
                    if (cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15)) {
                        time14 = null;
                    } else {
                        long millis14 = cursor.getLong(columnIndex14);
                        boolean flag15 = cursor.getInt(columnIndex15) != 0;
                        time14 = new CalculatedTime(millis14, flag15);
                    }
                    // This pair and the one at columns 22/23 have no NULL check, so a
                    // CalculatedTime is always built for them.
                    long millis16 = cursor.getLong(columnIndex16);
                    boolean flag17 = cursor.getInt(columnIndex17) != 0;
                    CalculatedTime time16 = new CalculatedTime(millis16, flag17);
                    CalculatedTime time18;
                    if (cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19)) {
                        time18 = null;
                    } else {
                        long millis18 = cursor.getLong(columnIndex18);
                        boolean flag19 = cursor.getInt(columnIndex19) != 0;
                        time18 = new CalculatedTime(millis18, flag19);
                    }
                    CalculatedTime time20;
                    if (cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21)) {
                        time20 = null;
                    } else {
                        long millis20 = cursor.getLong(columnIndex20);
                        boolean flag21 = cursor.getInt(columnIndex21) != 0;
                        time20 = new CalculatedTime(millis20, flag21);
                    }
                    long millis22 = cursor.getLong(columnIndex22);
                    boolean flag23 = cursor.getInt(columnIndex23) != 0;
                    CalculatedTime time22 = new CalculatedTime(millis22, flag23);
                    // The constructor order differs from the column order: number10 comes after
                    // time12, and value11 after time16. Changes to either the entity or the
                    // columns must keep this mapping in step.
                    list.add(new CustomerMessageEntity(value0, value1, value2, flag3, flag4, value5, value6, value7,
                            value8, value9, time12, number10, time14, time16, value11, time18, time20, time22));
                }
            } catch (Throwable error) {
                // Any failure while reading rows or looking up the last column closes the cursor
                // and releases the statement before rethrowing.
                cursor.close();
                statement.release();
                throw error;
            }
            // On success, cleanup happens after the loop, and the returned list holds only plain
            // values, with no reference to the cursor.
            cursor.close();
            statement.release();
            return list;
        } catch (Throwable thrown) {
            // sneakyThrow throws itself, so this throw statement is only there to tell the
            // compiler the path ends.
            throw sneakyThrow(thrown);
        }
    }

    @NonNull
    public List<CustomerMessageEntity> queryList() {
        try {
            RoomDatabase database = CustomerMessageDao_Impl.getDb(outer);
            RoomSQLiteQuery query = statement;
            // Opens the cursor before any name is decoded. Cleanup on failed lookups follows the
            // same close-then-release pattern as the gated path.
            Cursor cursor = DBUtil.query(database, query, false, null);
            int seed0 = RandomSource.getCachedInt();
            // The key0 value is seed0 XOR the mask. key0b comes from a second RandomSource read as
            // seed XOR the complement of a mask.
            short key0 = (short) (~seed0 & 0x7db0 | ~0x7db0 & seed0);
            int seed0b = RandomSource.getCachedInt();
            short key0b = (short) ((~seed0b | 0xffffc0a2) & (seed0b | 0x3f5d));
            int[] codes0 = new int[10];
            StringCursor reader0 = new StringCursor("");
            int length0 = 0;
            while (reader0.hasNext()) {
                int codePoint = reader0.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // The carry loop adds the position to key0.
                int sum = key0;
                int carry = length0;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = next;
                }
                // The decoded value is (key0 + position) + offset - key0b. For key0 3, position 1,
                // offset 10 and key0b 2: 4 + 10 - 2 = 12.
                codes0[length0] = charSet.toChar((sum & offset) + (offset | sum) - key0b);
                // Increments by one using (n | 1) + (n & 1).
                length0 = (length0 | 1) + (length0 & 1);
            }
            String name0 = new String(codes0, 0, length0);
            int columnIndex0;
            try {
                columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed1 = ValueCache.getCachedInt();
            short key1 = (short) (~seed1 & 0x32ba | ~0x32ba & seed1);
            int[] codes1 = new int[11];
            StringCursor reader1 = new StringCursor("");
            int length1 = 0;
            while (reader1.hasNext()) {
                int codePoint = reader1.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // sum starts at 2*key1, and the loop adds key1 again, giving 3*key1. For key1 = 2
                // that is 6.
                int sum = key1 + key1;
                int carry = key1;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Subtracts 3*key1 + position from the offset. For offset 20, key1 2 and position
                // 1: 20 - 7 = 13.
                codes1[length1] = charSet.toChar(offset - ((sum & length1) + (sum | length1)));
                length1++;
            }
            String name1 = new String(codes1, 0, length1);
            int columnIndex1;
            try {
                columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            short key2 = (short) (SeedTable.getCachedInt() ^ 0x2a1e);
            // Only 6 code points fit in this buffer; a longer name throws.
            int[] codes2 = new int[6];
            StringCursor reader2 = new StringCursor("");
            int length2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // The decoded value is offset - (2*key2 + position). For offset 15, key2 3 and
                // position 2: 15 - 8 = 7.
                codes2[length2] = charSet.toChar(charSet.offsetOf(codePoint) - (key2 + key2 + length2));
                int step = 1;
                // The carry loop adds 1 to length2, as in the first block of the gated path.
                while (step != 0) {
                    int next = length2 ^ step;
                    step = (length2 & step) << 1;
                    length2 = next;
                }
            }
            String name2 = new String(codes2, 0, length2);
            int columnIndex2;
            try {
                columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed3 = RandomSource.getCachedInt();
            short key3 = (short) (~seed3 & 0x6f17 | ~0x6f17 & seed3);
            int seed3b = RandomSource.getCachedInt();
            short key3b = (short) ((~seed3b | 0xffffa9ed) & (seed3b | 0x5612));
            int[] codes3 = new int[7];
            StringCursor reader3 = new StringCursor("");
            int length3 = 0;
            while (reader3.hasNext()) {
                int codePoint = reader3.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // mixed is key3 + position, computed as (a & b) + (a | b).
                int mixed = (key3 & length3) + (key3 | length3);
                // Adds the offset and then key3b. For mixed 5, offset 4 and key3b 1 the result is
                // 10.
                codes3[length3] = charSet.toChar((mixed & offset) + (mixed | offset) + key3b);
                length3++;
            }
            String name3 = new String(codes3, 0, length3);
            int columnIndex3;
            try {
                columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed4 = EntropySource.getCachedInt();
            // The one-key CryptoUtils decode is given seed4 XOR the complement of the mask.
            String name4 = CryptoUtils.decodeString("",
                    (short) ((~seed4 | 0x216c) & (seed4 | 0xffffde93)));
            int columnIndex4;
            try {
                columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed5 = ValueCache.getCachedInt();
            short key5 = (short) (~seed5 & 0x570d | ~0x570d & seed5);
            short key5b = (short) (ValueCache.getCachedInt() ^ 0x1fd5);
            int[] codes5 = new int[5];
            StringCursor reader5 = new StringCursor("");
            int length5 = 0;
            while (reader5.hasNext()) {
                int codePoint = reader5.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // First subtracts key5 + position from the offset, then the next line adds key5b.
                int shifted = charSet.offsetOf(codePoint) - ((key5 & length5) + (key5 | length5));
                // For offset 20, key5 3, position 1 and key5b 2: 20 - 4 + 2 = 18.
                codes5[length5] = charSet.toChar((shifted & key5b) + (shifted | key5b));
                int step = 1;
                while (step != 0) {
                    int next = length5 ^ step;
                    step = (step & length5) << 1;
                    length5 = next;
                }
            }
            String name5 = new String(codes5, 0, length5);
            int columnIndex5;
            try {
                columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed6 = RandomSource2.getCachedInt();
            short key6 = (short) (~seed6 & 0x126e | ~0x126e & seed6);
            int[] codes6 = new int[11];
            StringCursor reader6 = new StringCursor("");
            int length6 = 0;
            while (reader6.hasNext()) {
                int codePoint = reader6.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // mixed is key6 XOR position, and the offset is then added. For key6 5, position 1
                // and offset 3: 4 + 3 = 7.
                int mixed = key6 ^ length6;
                codes6[length6] = charSet.toChar((mixed & offset) + (mixed | offset));
                length6 = (length6 | 1) + (length6 & 1);
            }
            String name6 = new String(codes6, 0, length6);
            int columnIndex6;
            try {
                columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            short key7 = (short) (SeedTable.getCachedInt() ^ 0x1a65);
            int seed7 = SeedTable.getCachedInt();
            // Both keys come from SeedTable reads, a plain XOR and a seed-XOR-mask, in that call
            // order.
            String name7 = ReflectiveDispatcher.decode("", key7,
                    (short) (~seed7 & 0x152c | ~0x152c & seed7));
            int columnIndex7;
            try {
                columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed8 = RandomSource2.getCachedInt();
            short key8 = (short) ((~seed8 | 0xffff8cd0) & (seed8 | 0x732f));
            int seed8b = RandomSource2.getCachedInt();
            short key8b = (short) (~seed8b & 0x17b6 | ~0x17b6 & seed8b);
            int[] codes8 = new int[9];
            StringCursor reader8 = new StringCursor("");
            int length8 = 0;
            while (reader8.hasNext()) {
                int codePoint = reader8.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] keys = KeyTable.keys;
                // The per-position table key cycles through KeyTable.keys by position modulo its
                // length.
                short tableKey = keys[length8 % keys.length];
                int doubled = key8 + key8;
                int product = length8 * key8b;
                // mixed is 2*key8 + position*key8b.
                int mixed = (doubled & product) + (doubled | product);
                // XORs the table key with mixed, then adds the offset. For tableKey 1 and mixed 6:
                // 1 ^ 6 = 7, plus the offset.
                codes8[length8] = charSet.toChar(((tableKey | mixed) & (~tableKey | ~mixed)) + offset);
                length8++;
            }
            String name8 = new String(codes8, 0, length8);
            int columnIndex8;
            try {
                columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed9 = EntropySource.getCachedInt();
            // The one-key DiagnosticHelper decode is given seed9 XOR the complement of the mask.
            String name9 = DiagnosticHelper.decode("", (short) ((~seed9 | 0x200a) & (seed9 | 0xffffdff5)));
            int columnIndex9;
            try {
                columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            // The key is a plain XOR of a StateSource value; the mask's upper bits are cut away by
            // the short cast.
            String name10 = PayloadLoader.decodeBlock("", (short) (StateSource.getCachedInt() ^ 0xffffde2b));
            int columnIndex10;
            try {
                columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed11 = MersenneTwister.getCachedInt();
            short key11 = (short) ((~seed11 | 0xffff8c22) & (seed11 | 0x73dd));
            int seed11b = MersenneTwister.getCachedInt();
            short key11b = (short) (~seed11b & 0x1d7 | ~0x1d7 & seed11b);
            int[] codes11 = new int[8];
            StringCursor reader11 = new StringCursor("");
            int length11 = 0;
            while (reader11.hasNext()) {
                int codePoint = reader11.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[length11 % keys.length];
                int product = length11 * key11b;
                // Subtracts tableKey ^ (position*key11b + key11), since + binds tighter than ^. At
                // position 0 only tableKey ^ key11 is subtracted.
                codes11[length11] = charSet.toChar(offset - (tableKey ^ (product & key11) + (product | key11)));
                int step = 1;
                while (step != 0) {
                    int next = length11 ^ step;
                    step = (step & length11) << 1;
                    length11 = next;
                }
            }
            String name11 = new String(codes11, 0, length11);
            int columnIndex11;
            try {
                columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed12 = RandomSource.getCachedInt();
            short key12 = (short) ((~seed12 | 0xffffcd8e) & (seed12 | 0x3271));
            int[] codes12 = new int[23];
            StringCursor reader12 = new StringCursor("");
            int length12 = 0;
            while (reader12.hasNext()) {
                int codePoint = reader12.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // Starting with sum and carry both at key12, the loop gives 2*key12.
                int carry = key12;
                int sum = carry;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // total is 2*key12 + key12 + position, that is 3*key12 + position. The next loop
                // then adds the offset.
                int total = (sum & key12) + (sum | key12) + length12;
                while (offset != 0) {
                    int next = total ^ offset;
                    offset = (total & offset) << 1;
                    total = next;
                }
                codes12[length12] = charSet.toChar(total);
                // Increments by one using the (n | 1) + (n & 1) form.
                length12 = (length12 | 1) + (length12 & 1);
            }
            String name12 = new String(codes12, 0, length12);
            int columnIndex12;
            try {
                columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed13 = EntropySource.getCachedInt();
            String name13 = DiagnosticHelper.decodeTriple("",
                    (short) (~seed13 & ~0x30f5 | 0x30f5 & seed13), (short) (EntropySource.getCachedInt() ^ 0xffffe0ab));
            int columnIndex13;
            try {
                columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed14 = EntropySource.getCachedInt();
            short key14 = (short) (~seed14 & ~0x5b82 | 0x5b82 & seed14);
            int[] codes14 = new int[23];
            StringCursor reader14 = new StringCursor("");
            int length14 = 0;
            while (reader14.hasNext()) {
                int codePoint = reader14.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // The loop adds the position to key14, giving key14 + position.
                int carry = length14;
                int sum = key14;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int step = 1;
                // Subtracts key14 + position from the offset. For offset 25, key14 4 and position
                // 3: 25 - 7 = 18.
                codes14[length14] = charSet.toChar(offset - sum);
                while (step != 0) {
                    int next = length14 ^ step;
                    step = (step & length14) << 1;
                    length14 = next;
                }
            }
            String name14 = new String(codes14, 0, length14);
            int columnIndex14;
            try {
                columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed15 = StateSource.getCachedInt();
            String name15 = SdkUtils.decodePair("",
                    (short) (~seed15 & ~0x7171 | 0x7171 & seed15), (short) (StateSource.getCachedInt() ^ 0xfffff2d0));
            int columnIndex15;
            try {
                columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed16 = ValueCache.getCachedInt();
            // The one-key CipherUtils decode is given seed16 XOR the mask.
            String name16 = CipherUtils.decode("", (short) (~seed16 & 0x4813 | ~0x4813 & seed16));
            int columnIndex16;
            try {
                columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed17 = StateSource.getCachedInt();
            String name17 = SdkUtils.decode("",
                    (short) ((~seed17 | 0x5795) & (seed17 | 0xffffa86a)));
            int columnIndex17;
            try {
                columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed18 = RandomSource.getCachedInt();
            // Per bit this flips seed18 where the mask is 1 and keeps it elsewhere, so the result
            // is seed18 XOR the mask.
            short key18 = (short) ((seed18 | 0x51b2) & (~seed18 | 0xffffae4d));
            int seed18b = RandomSource.getCachedInt();
            short key18b = (short) ((seed18b | 0x1f88) & (~seed18b | 0xffffe077));
            int[] codes18 = new int[23];
            StringCursor reader18 = new StringCursor("");
            int length18 = 0;
            while (reader18.hasNext()) {
                int codePoint = reader18.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int carry = length18;
                int sum = key18;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The decoded value is (key18 + position) + offset - key18b. For key18 2, position
                // 1, offset 9 and key18b 4: 3 + 9 - 4 = 8.
                codes18[length18] = charSet.toChar((sum & offset) + (sum | offset) - key18b);
                int step = 1;
                while (step != 0) {
                    int next = length18 ^ step;
                    step = (step & length18) << 1;
                    length18 = next;
                }
            }
            String name18 = new String(codes18, 0, length18);
            int columnIndex18;
            try {
                columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed19 = SeedTable.getCachedInt();
            String name19 = KeyTable.unmask("",
                    (short) ((~seed19 | 0xffffdfc3) & (seed19 | 0x203c)));
            int columnIndex19;
            try {
                columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed20 = MersenneTwister.getCachedInt();
            String name20 = KeyTable.unshift("",
                    (short) ((~seed20 | 0xffff8c75) & (seed20 | 0x738a)));
            int columnIndex20;
            try {
                columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, name20);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            int seed21 = MersenneTwister.getCachedInt();
            int seed21b = MersenneTwister.getCachedInt();
            // Both keys come from successive MersenneTwister reads. The and/or form here reduces
            // to seed XOR mask.
            String name21 = CommandHelper.decode("", (short) ((seed21 | 0x1d30) & (~seed21 | 0xffffe2cf)),
                    (short) ((seed21b | 0x4bd0) & (~seed21b | 0xffffb42f)));
            int columnIndex21;
            try {
                columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, name21);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            String name22 = CryptoUtils.decodeString("",
                    (short) (MersenneTwister.getCachedInt() ^ 0x6174));
            int columnIndex22;
            try {
                columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, name22);
            } catch (Throwable error) {
                cursor.close();
                statement.release();
                throw error;
            }
            short key23 = (short) (RandomSource2.getCachedInt() ^ 0x156c);
            int seed23 = RandomSource2.getCachedInt();
            String name23 = ArchiveScanner.decodePair("",
                    key23, (short) (~0xc42 & seed23 | ~seed23 & 0xc42));
            List<CustomerMessageEntity> list;
            try {
                // The last lookup sits inside the mapping try, so a missing column takes the
                // shared cleanup below.
                int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, name23);
                // Presized to the row count; no rows gives an empty list.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String value0 = cursor.isNull(columnIndex0) ? null : cursor.getString(columnIndex0);
                    String value1 = cursor.isNull(columnIndex1) ? null : cursor.getString(columnIndex1);
                    String value2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                    boolean flag3 = cursor.getInt(columnIndex3) != 0;
                    boolean flag4 = cursor.getInt(columnIndex4) != 0;
                    String value5 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                    String value6 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                    String value7 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                    String value8 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                    String value9 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                    Integer number10 = cursor.isNull(columnIndex10) ? null
                            : Integer.valueOf(cursor.getInt(columnIndex10));
                    String value11 = cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11);
                    CalculatedTime time12;
                    // As in the gated path, a time pair is null only when both of its columns are
                    // NULL.
                    if (cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13)) {
                        time12 = null;
                    } else {
                        long millis12 = cursor.getLong(columnIndex12);
                        boolean flag13 = cursor.getInt(columnIndex13) != 0;
                        time12 = new CalculatedTime(millis12, flag13);
                    }
                    CalculatedTime time14;
                    if (cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15)) {
                        time14 = null;
                    } else {
                        long millis14 = cursor.getLong(columnIndex14);
                        boolean flag15 = cursor.getInt(columnIndex15) != 0;
                        time14 = new CalculatedTime(millis14, flag15);
                    }
                    long millis16 = cursor.getLong(columnIndex16);
                    boolean flag17 = cursor.getInt(columnIndex17) != 0;
                    CalculatedTime time16 = new CalculatedTime(millis16, flag17);
                    CalculatedTime time18;
                    if (cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19)) {
                        time18 = null;
                    } else {
                        long millis18 = cursor.getLong(columnIndex18);
                        boolean flag19 = cursor.getInt(columnIndex19) != 0;
                        time18 = new CalculatedTime(millis18, flag19);
                    }
                    CalculatedTime time20;
                    if (cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21)) {
                        time20 = null;
                    } else {
                        long millis20 = cursor.getLong(columnIndex20);
                        boolean flag21 = cursor.getInt(columnIndex21) != 0;
                        time20 = new CalculatedTime(millis20, flag21);
                    }
                    long millis22 = cursor.getLong(columnIndex22);
                    boolean flag23 = cursor.getInt(columnIndex23) != 0;
                    CalculatedTime time22 = new CalculatedTime(millis22, flag23);
                    // Same argument order as the gated path, which differs from the column order
                    // for number10 and value11.
                    list.add(new CustomerMessageEntity(value0, value1, value2, flag3, flag4, value5, value6, value7,
                            value8, value9, time12, number10, time14, time16, value11, time18, time20, time22));
                }
            } catch (Throwable error) {
                // Failures in row reading or the last lookup close the cursor and release the
                // statement, then rethrow.
                cursor.close();
                statement.release();
                throw error;
            }
            // Cleanup on success, done after every row has been copied into entities.
            cursor.close();
            statement.release();
            return list;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public route into the gated call with a caller-chosen selector. Only a selector that meets
     * the remainder check reaches the query; any other returns null.
     */
    public Object dispatch(int selector, Object... args) {
        return call(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at run time the same Throwable object is
        // thrown as is. The RuntimeException return type lets callers write throw sneakyThrow(x);
        // the method never returns normally.
        throw (T) thrown;
    }
}
