/*
 * Reads pen-dose rows from a prepared Room query and turns each cursor row into a PenDoseEntity,
 * returning them as a list. Before any row is read, forty column indexes are resolved, in a fixed
 * order, from names built at run time. Some names come from decode helpers fed keys derived from
 * static value sources, and others from inline loops that shift each code point's CharacterSet
 * offset by a position-dependent amount. call() goes through dispatch, which runs the query only
 * when its selector passes a modulus test; queryDoses runs the same mapping with no test. Each
 * failed lookup or row read closes the cursor and releases the statement before the error is
 * rethrown unchecked through rethrow, and the success path does the same before returning.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseTimeConfidence;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.InjectionSite;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.TemperatureUnit;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenDoseEntity;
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
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomStateSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable bound to one dao and one RoomSQLiteQuery. Its call() is typed to return Object because
 * it returns whatever dispatch returns: the entity list, or null when the selector test fails.
 */
public class PenDoseDao_Impl$18 implements Callable {
    /**
     * Source of the RoomDatabase, of the string-to-enum converters and of the room type converter
     * used for the insulin column. It is only read here, never replaced.
     */
    public final PenDoseDao_Impl dao;
    /**
     * Query run by both query methods. Each of them calls release() on it when it finishes or
     * fails after the cursor is open, so the caller hands over the release duty along with the
     * object.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references unchecked. A null dao or statement fails only later, at the first
     * database access inside a query method.
     */
    public PenDoseDao_Impl$18(PenDoseDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Opens the cursor, resolves all forty column indexes, then maps every row into a
     * PenDoseEntity. An empty result gives an empty list. A missing column or a failed read ends
     * in cursor.close(), statement.release() and a rethrow of the original Throwable.
     */
    @NonNull
    public List<PenDoseEntity> queryDoses() {
        try {
            // The database comes from the dao, so this callable must not outlive the database that
            // dao wraps.
            RoomDatabase database = PenDoseDao_Impl._$$Nest$fget__db(dao);
            RoomSQLiteQuery query = statement;
            // Shared counter that only the name3 loop advances. There it is both the write index
            // into chars3 and the final string length, so nothing else may change it before that
            // loop.
            int charCount = 0;
            // The false argument asks DBUtil not to copy the cursor into memory, and the null
            // argument means no cancellation signal is attached. The cursor stays open until one
            // of the close calls below.
            Cursor cursor = DBUtil.query(database, query, false, null);
            // Each column name is decoded at run time before its index is looked up.
            int first0 = RandomSource2.nextInt2();
            int second0 = RandomSource2.nextInt2();
            // Each helper argument is a key derived from one source value. (~f & 0x452d | ~0x452d
            // & f) equals f ^ 0x452d. Because 0xffffc57d is ~0x3a82, the second expression equals
            // s ^ 0x3a82; for s = 0 that gives 0x3a82. The two source calls run in order, so
            // reordering them changes which value keys which argument.
            String name0 = ArchiveScanner.decodeString("", (short) (~first0 & 0x452d | ~0x452d & first0),
                    (short) ((~second0 | 0xffffc57d) & (second0 | 0x3a82)));
            int index0;
            Throwable error;
            // getColumnIndexOrThrow throws IllegalArgumentException when the name is not a cursor
            // column. No labeled cleanup block has been entered yet, so this handler has to close
            // the cursor and release the statement itself before rethrowing.
            try {
                index0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                statement.release();
                throw error;
            }
            // One key only: the source value XORed with 0x5dcb. The short cast keeps the low 16
            // bits, so only those bits of the source value affect the name.
            String name1 = CipherStreamLoader.decodeString("", (short) (ValueCache.getValue() ^ 0x5dcb));
            int index1;
            try {
                index1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                statement.release();
                throw error;
            }
            int first2 = ValueCache.getValue();
            // (~f & 0x3034 | ~0x3034 & f) is f ^ 0x3034. For example, f = 0x3035 gives seed2 = 1.
            short seed2 = (short) (~first2 & 0x3034 | ~0x3034 & first2);
            short step2 = (short) (ValueCache.getValue() ^ 0x5e7d);
            // The array has room for 18 code points, so a source longer than that would overflow
            // it with ArrayIndexOutOfBoundsException.
            int[] chars2 = new int[18];
            StringCursor reader2 = new StringCursor("");
            int length2 = 0;
            // Each code point is mapped to its position within its CharacterSet, shifted by seed2
            // ^ (length2 * step2), and mapped back to a character of the same set. The shift
            // therefore grows with the position in the name.
            while (reader2.hasNext()) {
                int codePoint = reader2.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int product = length2 * step2;
                // The two-sided mask form is an XOR: sum becomes seed2 ^ product. For seed2 = 6
                // and product = 3 this gives 5.
                int sum = ~seed2 & product | ~product & seed2;
                // Adds offset to sum using XOR and carries instead of +. For sum = 5 and offset =
                // 3, the passes give (6, carry 2), then (4, carry 4), then (0, carry 8), then (8,
                // carry 0), so sum ends at 8.
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = next;
                }
                chars2[length2] = charSet.toChar(sum);
                length2++;
            }
            // Only the first length2 entries were written, so the String is built from exactly
            // those code points and not from the whole array.
            String name2 = new String(chars2, 0, length2);
            // From here on, a failed lookup stores the Throwable in error and breaks out of this
            // block. The single cleanup after the block then closes the cursor, releases the
            // statement and rethrows, so the handlers below need no cleanup of their own.
            lookup: {
                int index2;
                try {
                    index2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first3 = StateRegisters.computeSeed();
                // Because 0xffff891b is ~0x76e4, this mask expression equals first3 ^ 0x76e4. The
                // step on the next lines is built the same way and equals second3 ^ 0x603.
                short seed3 = (short) ((~first3 | 0xffff891b) & (first3 | 0x76e4));
                int second3 = StateRegisters.computeSeed();
                short step3 = (short) ((~second3 | 0xfffff9fc) & (second3 | 0x603));
                int[] chars3 = new int[28];
                StringCursor reader3 = new StringCursor("");
                while (reader3.hasNext()) {
                    int codePoint = reader3.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] keys = KeyTable.keys;
                    // Keys are taken cyclically by position. An empty KeyTable.keys makes the
                    // modulus divide by zero and throw ArithmeticException.
                    short key = keys[charCount % keys.length];
                    int doubled = seed3 + seed3;
                    int product = charCount * step3;
                    // (a & b) + (a | b) equals a + b, so mixed = 2 * seed3 + charCount * step3.
                    // With seed3 = 2, charCount = 1 and step3 = 3 this gives 4 + 3 = 7, which is
                    // then XORed with the key.
                    int mixed = (doubled & product) + (doubled | product);
                    int sum = ~mixed & key | ~key & mixed;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    chars3[charCount] = charSet.toChar(sum);
                    // Adds one to charCount with a carry loop. From 3 the passes give (2, carry
                    // 2), then (0, carry 4), then (4, carry 0), so the count ends at 4.
                    int carry = 1;
                    while (carry != 0) {
                        int next = charCount ^ carry;
                        carry = (carry & charCount) << 1;
                        charCount = next;
                    }
                }
                // charCount is the number of characters written by the loop above, and is used
                // here as the length.
                String name3 = new String(chars3, 0, charCount);
                int index3;
                try {
                    index3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                short seed4 = (short) (MersenneTwister.nextInt() ^ 0x3470);
                int[] chars4 = new int[23];
                StringCursor reader4 = new StringCursor("");
                int length4 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    // The shift is twice seed4 plus the position. The next line adds it to the
                    // offset via (shift & offset) + (offset | shift). For shift = 6 and offset =
                    // 10 that is 2 + 14 = 16.
                    int shift = seed4 + seed4 + length4;
                    chars4[length4] = charSet.toChar((shift & offset) + (offset | shift));
                    length4++;
                }
                String name4 = new String(chars4, 0, length4);
                int index4;
                try {
                    index4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first5 = RandomSource2.nextInt2();
                String name5 = PayloadLoader.decodeString("",
                        (short) (~first5 & 0x2ac | ~0x2ac & first5));
                int index5;
                try {
                    index5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                String name6 = CryptoUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x53e8),
                        (short) (MersenneTwister.nextInt() ^ 0x5030));
                int index6;
                try {
                    index6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                String name7 = TxStateHelper.decodeString("",
                        (short) (RandomStateSource.nextInt() ^ 0xffffb1fa));
                int index7;
                try {
                    index7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first8 = RandomSource2.nextInt2();
                int second8 = RandomSource2.nextInt2();
                // Both arguments use the XOR mask form, with constants 0x29dc and 0x171f, on two
                // successive source values.
                String name8 = DiagnosticHelper.decodeString("", (short) (~first8 & 0x29dc | ~0x29dc & first8),
                        (short) (~second8 & 0x171f | ~0x171f & second8));
                int index8;
                try {
                    index8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                short seed9 = (short) (MersenneTwister.nextInt() ^ 0x4279);
                int[] chars9 = new int[23];
                StringCursor reader9 = new StringCursor("");
                int length9 = 0;
                while (reader9.hasNext()) {
                    int codePoint = reader9.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // Moves each offset backwards by seed9 + position, the reverse direction of
                    // the name4 loop. With seed9 = 4, position 2 and offset 20, the new offset is
                    // 14.
                    chars9[length9] = charSet.toChar(charSet.offsetOf(codePoint) - (seed9 + length9));
                    length9++;
                }
                String name9 = new String(chars9, 0, length9);
                int index9;
                try {
                    index9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first10 = RandomSource.getCachedInt();
                // Since 0xffffcc0c is ~0x33f3, seed10 equals first10 ^ 0x33f3. The step on the
                // next lines equals second10 ^ 0x4971.
                short seed10 = (short) ((~first10 | 0xffffcc0c) & (first10 | 0x33f3));
                int second10 = RandomSource.getCachedInt();
                short step10 = (short) (~second10 & 0x4971 | ~0x4971 & second10);
                int[] chars10 = new int[11];
                StringCursor reader10 = new StringCursor("");
                int length10 = 0;
                while (reader10.hasNext()) {
                    int codePoint = reader10.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int product = length10 * step10;
                    // The offset is reduced by seed10 ^ (length10 * step10). At position 0 the
                    // product is 0, so the first character is moved back by seed10 alone.
                    chars10[length10] = charSet.toChar(offset - (~product & seed10 | ~seed10 & product));
                    length10++;
                }
                String name10 = new String(chars10, 0, length10);
                int index10;
                try {
                    index10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first11 = RandomStateSource.nextInt();
                String name11 = CipherUtils.decodeString("",
                        (short) ((~first11 | 0x76e9) & (first11 | 0xffff8916)));
                int index11;
                try {
                    index11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first12 = StateRegisters.computeSeed();
                // Equals first12 ^ 0x686d, because 0xffff9792 is ~0x686d.
                short seed12 = (short) ((~first12 | 0xffff9792) & (first12 | 0x686d));
                int[] chars12 = new int[9];
                StringCursor reader12 = new StringCursor("");
                int length12 = 0;
                while (reader12.hasNext()) {
                    int codePoint = reader12.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    // Two further sum identities. shift is seed12 + length12, and the next line
                    // adds the offset to it.
                    int shift = (seed12 & length12) + (seed12 | length12);
                    chars12[length12] = charSet.toChar((shift & offset) + (shift | offset));
                    // (a & 1) + (a | 1) equals a + 1, so this advances the position. For a = 4 it
                    // gives 0 + 5 = 5.
                    length12 = (length12 & 1) + (length12 | 1);
                }
                String name12 = new String(chars12, 0, length12);
                int index12;
                try {
                    index12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first13 = ValueCache.getValue();
                int second13 = ValueCache.getValue();
                String name13 = ContextLocator.decodeString("",
                        (short) ((~first13 | 0xffffa664) & (first13 | 0x599b)), (short) (~second13 & 0x3007 | ~0x3007 & second13));
                int index13;
                try {
                    index13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first14 = RandomStateSource.nextInt();
                // (~f & ~k | k & f) sets a bit only where f and k agree, so the key is ~(first14 ^
                // 0x574). For f = 0 it is ~0x574, whose low 16 bits are 0xfa8b.
                String name14 = KeyTable.decodeString("", (short) (~first14 & ~0x574 | 0x574 & first14));
                int index14;
                try {
                    index14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                // decodeText on KeyTable takes one key, the cached value XORed with 0x3638.
                String name15 = KeyTable.decodeText("", (short) (RandomSource.getCachedInt() ^ 0x3638));
                int index15;
                try {
                    index15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first16 = MersenneTwister.nextInt();
                // (f | k) & (~f | ~k) with k = 0x4a5b is f ^ 0x4a5b. The second key is a later
                // MersenneTwister value XORed with 0x5a4f.
                String name16 = CommandHelper.decodeString("",
                        (short) ((first16 | 0x4a5b) & (~first16 | 0xffffb5a4)), (short) (MersenneTwister.nextInt() ^ 0x5a4f));
                int index16;
                try {
                    index16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                String name17 = CryptoUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x26f2));
                int index17;
                try {
                    index17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                short seed18 = (short) (ValueCache.getValue() ^ 0x6787);
                int first18 = ValueCache.getValue();
                // step18 equals first18 ^ 0x17ba, since 0xffffe845 is ~0x17ba. seed18 is read from
                // ValueCache first, so the order of these two calls decides which value becomes
                // which.
                short step18 = (short) ((first18 | 0x17ba) & (~first18 | 0xffffe845));
                int[] chars18 = new int[15];
                StringCursor reader18 = new StringCursor("");
                int length18 = 0;
                while (reader18.hasNext()) {
                    int codePoint = reader18.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // The new offset is offset - (seed18 + length18) + step18. With seed18 = 5,
                    // position 1, step18 = 2 and offset 30, that is 30 - 6 + 2 = 26.
                    chars18[length18] = charSet.toChar(charSet.offsetOf(codePoint) - ((seed18 & length18) + (seed18 | length18)) + step18);
                    length18++;
                }
                String name18 = new String(chars18, 0, length18);
                int index18;
                try {
                    index18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first19 = RandomStateSource.nextInt();
                // Complement-of-XOR key, ~(first19 ^ 0x3314), in the same form as the name14 key.
                String name19 = CipherStreamLoader.decodeString("", (short) (~first19 & ~0x3314 | 0x3314 & first19));
                int index19;
                try {
                    index19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first20 = RandomSource2.nextInt2();
                int second20 = RandomSource2.nextInt2();
                String name20 = ReflectiveDispatcher.decodeString("",
                        (short) (~first20 & 0x64ed | ~0x64ed & first20), (short) (~second20 & 0x4ef7 | ~0x4ef7 & second20));
                int index20;
                try {
                    index20 = CursorUtil.getColumnIndexOrThrow(cursor, name20);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first21 = RandomStateSource.nextInt();
                // Both seed21 and step21 use the complement-of-XOR form, with 0x2fb6 and 0x4e6a.
                short seed21 = (short) (~first21 & ~0x2fb6 | 0x2fb6 & first21);
                int second21 = RandomStateSource.nextInt();
                short step21 = (short) (~second21 & ~0x4e6a | 0x4e6a & second21);
                // Largest buffer in this method, with room for 41 code points. A longer source
                // overflows it.
                int[] chars21 = new int[41];
                StringCursor reader21 = new StringCursor("");
                int length21 = 0;
                while (reader21.hasNext()) {
                    int codePoint = reader21.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[length21 % keys.length];
                    int shift = seed21 + seed21 + length21 * step21;
                    int mixed = ~key & shift | ~shift & key;
                    // shift is 2 * seed21 + length21 * step21, mixed is key ^ shift, and the
                    // character is offset + mixed through the (a & b) + (a | b) sum.
                    chars21[length21] = charSet.toChar((mixed & offset) + (mixed | offset));
                    length21++;
                }
                String name21 = new String(chars21, 0, length21);
                int index21;
                try {
                    index21 = CursorUtil.getColumnIndexOrThrow(cursor, name21);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first22 = MersenneTwister.nextInt();
                // Equals first22 ^ 0x24a3, since 0xffffdb5c is ~0x24a3.
                short seed22 = (short) ((~first22 | 0xffffdb5c) & (first22 | 0x24a3));
                int[] chars22 = new int[15];
                StringCursor reader22 = new StringCursor("");
                int length22 = 0;
                while (reader22.hasNext()) {
                    int codePoint = reader22.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int sum = seed22 + seed22;
                    int addend = length22;
                    // Carry loop adding the position to 2 * seed22. With seed22 = 3 at position 2,
                    // sum ends at 8, and the next line adds the offset.
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    chars22[length22] = charSet.toChar((sum & offset) + (offset | sum));
                    // (a | 1) + (a & 1) is another form of a + 1. For a = 2 it gives 3 + 0.
                    length22 = (length22 | 1) + (length22 & 1);
                }
                String name22 = new String(chars22, 0, length22);
                // Inner labeled block. A break here leaves both blocks and reaches the same
                // cleanup after lookup, so every failure takes one cleanup path.
                lateLookup: {
                    int index22;
                    try {
                        index22 = CursorUtil.getColumnIndexOrThrow(cursor, name22);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    String name23 = PayloadLoader.decodeString("",
                            (short) (RandomSource2.nextInt2() ^ 0x7c4));
                    int index23;
                    try {
                        index23 = CursorUtil.getColumnIndexOrThrow(cursor, name23);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first24 = ValueCache.getValue();
                    // seed24 = first24 ^ 0x4e85 and step24 = second24 ^ 0x11cb, both in the (~f |
                    // ~k) & (f | k) form.
                    short seed24 = (short) ((~first24 | 0xffffb17a) & (first24 | 0x4e85));
                    int second24 = ValueCache.getValue();
                    short step24 = (short) ((~second24 | 0xffffee34) & (second24 | 0x11cb));
                    int[] chars24 = new int[15];
                    StringCursor reader24 = new StringCursor("");
                    int length24 = 0;
                    while (reader24.hasNext()) {
                        int codePoint = reader24.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        short[] keys = KeyTable.keys;
                        short key = keys[length24 % keys.length];
                        int product = length24 * step24;
                        int shift = (product & seed24) + (product | seed24);
                        // The offset is reduced by key ^ (length24 * step24 + seed24), with the
                        // key taken cyclically from KeyTable.keys.
                        chars24[length24] = charSet.toChar(offset - (~key & shift | ~shift & key));
                        length24++;
                    }
                    String name24 = new String(chars24, 0, length24);
                    int index24;
                    try {
                        index24 = CursorUtil.getColumnIndexOrThrow(cursor, name24);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    short seed25 = (short) (SeedTable.getCachedInt() ^ 0x1b90);
                    int[] chars25 = new int[9];
                    StringCursor reader25 = new StringCursor("");
                    int length25 = 0;
                    while (reader25.hasNext()) {
                        int codePoint = reader25.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int doubled = seed25 + seed25;
                        // doubled plus seed25 makes three times seed25. The two carry loops below
                        // then add the position and the offset, so the result is 3 * seed25 +
                        // length25 + offset.
                        int sum = (doubled & seed25) + (doubled | seed25);
                        int addend = length25;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        // Second carry loop. It runs until offset is 0, leaving the full sum in
                        // sum.
                        while (offset != 0) {
                            int next = sum ^ offset;
                            offset = (offset & sum) << 1;
                            sum = next;
                        }
                        chars25[length25] = charSet.toChar(sum);
                        length25++;
                    }
                    String name25 = new String(chars25, 0, length25);
                    int index25;
                    try {
                        index25 = CursorUtil.getColumnIndexOrThrow(cursor, name25);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first26 = SeedTable.getCachedInt();
                    int second26 = SeedTable.getCachedInt();
                    String name26 = DiagnosticHelper.decodeString("",
                            (short) ((~first26 | 0xfffff036) & (first26 | 0xfc9)), (short) (~second26 & 0x751 | ~0x751 & second26));
                    int index26;
                    try {
                        index26 = CursorUtil.getColumnIndexOrThrow(cursor, name26);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first27 = SeedTable.getCachedInt();
                    // Single key, first27 ^ 0x282, for a third KeyTable helper, decodeLabel.
                    String name27 = KeyTable.decodeLabel("", (short) ((~first27 | 0xfffffd7d) & (first27 | 0x282)));
                    int index27;
                    try {
                        index27 = CursorUtil.getColumnIndexOrThrow(cursor, name27);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first28 = RandomSource.getCachedInt();
                    // seed28 = first28 ^ 0x174b and step28 = second28 ^ 0x6cdf.
                    short seed28 = (short) ((~first28 | 0xffffe8b4) & (first28 | 0x174b));
                    int second28 = RandomSource.getCachedInt();
                    short step28 = (short) (~second28 & 0x6cdf | ~0x6cdf & second28);
                    int[] chars28 = new int[21];
                    StringCursor reader28 = new StringCursor("");
                    int length28 = 0;
                    while (reader28.hasNext()) {
                        int codePoint = reader28.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int product = length28 * step28;
                        // Same shape as the name10 loop: offset - (seed28 ^ length28 * step28),
                        // with different keys and a 21-entry buffer.
                        chars28[length28] = charSet.toChar(offset - (~product & seed28 | ~seed28 & product));
                        length28++;
                    }
                    String name28 = new String(chars28, 0, length28);
                    int index28;
                    try {
                        index28 = CursorUtil.getColumnIndexOrThrow(cursor, name28);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first29 = StateRegisters.computeSeed();
                    short seed29 = (short) ((~first29 | 0xffff9be0) & (first29 | 0x641f));
                    int[] chars29 = new int[23];
                    StringCursor reader29 = new StringCursor("");
                    int length29 = 0;
                    while (reader29.hasNext()) {
                        int codePoint = reader29.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // (seed29 | l) & (~l | ~seed29) is seed29 ^ l, so each offset is reduced
                        // by seed29 XOR its position. With seed29 = 6 at position 3 the reduction
                        // is 5.
                        chars29[length29] = charSet.toChar(charSet.offsetOf(codePoint) - ((seed29 | length29) & (~length29 | ~seed29)));
                        length29 = (length29 & 1) + (length29 | 1);
                    }
                    String name29 = new String(chars29, 0, length29);
                    int index29;
                    try {
                        index29 = CursorUtil.getColumnIndexOrThrow(cursor, name29);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    short seed30 = (short) (RandomSource2.nextInt2() ^ 0x60f2);
                    int[] chars30 = new int[33];
                    StringCursor reader30 = new StringCursor("");
                    int length30 = 0;
                    while (reader30.hasNext()) {
                        int codePoint = reader30.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // Adds seed30 and the position to the offset. The carry loop that follows
                        // increments length30 only after the character is written, so the position
                        // used is the one before increment.
                        chars30[length30] = charSet.toChar(seed30 + length30 + charSet.offsetOf(codePoint));
                        int carry = 1;
                        while (carry != 0) {
                            int next = length30 ^ carry;
                            carry = (carry & length30) << 1;
                            length30 = next;
                        }
                    }
                    String name30 = new String(chars30, 0, length30);
                    int index30;
                    try {
                        index30 = CursorUtil.getColumnIndexOrThrow(cursor, name30);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first31 = SeedTable.getCachedInt();
                    int second31 = SeedTable.getCachedInt();
                    String name31 = ContextLocator.decodeString("",
                            (short) (~first31 & 0x1f96 | ~0x1f96 & first31), (short) (~second31 & 0x483d | ~0x483d & second31));
                    int index31;
                    try {
                        index31 = CursorUtil.getColumnIndexOrThrow(cursor, name31);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first32 = EntropySource.nextSecureInt();
                    // Complement-of-XOR key from EntropySource, ~(first32 ^ 0x7357).
                    String name32 = KeyTable.decodeString("",
                            (short) (~first32 & ~0x7357 | 0x7357 & first32));
                    int index32;
                    try {
                        index32 = CursorUtil.getColumnIndexOrThrow(cursor, name32);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first33 = RandomSource.getCachedInt();
                    // seed33 = first33 ^ 0x2d26, since 0xffffd2d9 is ~0x2d26.
                    short seed33 = (short) ((~first33 | 0xffffd2d9) & (first33 | 0x2d26));
                    int[] chars33 = new int[11];
                    StringCursor reader33 = new StringCursor("");
                    int length33 = 0;
                    while (reader33.hasNext()) {
                        int codePoint = reader33.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int sum = seed33 + seed33;
                        int addend = length33;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        // The offset is reduced by 2 * seed33 + position, with the position added
                        // by the carry loop above.
                        chars33[length33] = charSet.toChar(offset - sum);
                        length33++;
                    }
                    String name33 = new String(chars33, 0, length33);
                    int index33;
                    try {
                        index33 = CursorUtil.getColumnIndexOrThrow(cursor, name33);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first34 = RandomSource.getCachedInt();
                    int second34 = RandomSource.getCachedInt();
                    String name34 = CommandHelper.decodeString("",
                            (short) ((~first34 | 0xffffc2d6) & (first34 | 0x3d29)),
                            (short) ((~second34 | 0xffff870e) & (second34 | 0x78f1)));
                    int index34;
                    try {
                        index34 = CursorUtil.getColumnIndexOrThrow(cursor, name34);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first35 = RandomSource.getCachedInt();
                    String name35 = CryptoUtils.decodeString("",
                            (short) ((~first35 | 0xffffaf27) & (first35 | 0x50d8)));
                    int index35;
                    try {
                        index35 = CursorUtil.getColumnIndexOrThrow(cursor, name35);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    short seed36 = (short) (EntropySource.nextSecureInt() ^ 0xfffffe50);
                    int first36 = EntropySource.nextSecureInt();
                    // seed36 is passed straight through as the first key. The second is ~(first36
                    // ^ 0x1b89), the complement-of-XOR form written with the operands swapped.
                    String name36 = ArchiveScanner.decodeString("", seed36, (short) (0x1b89 & first36 | ~first36 & ~0x1b89));
                    int index36;
                    try {
                        index36 = CursorUtil.getColumnIndexOrThrow(cursor, name36);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    short seed37 = (short) (MersenneTwister.nextInt() ^ 0xd92);
                    int[] chars37 = new int[9];
                    StringCursor reader37 = new StringCursor("");
                    int length37 = 0;
                    while (reader37.hasNext()) {
                        int codePoint = reader37.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // (~seed37 & l | ~l & seed37) is seed37 ^ l, added to the offset before
                        // the position is incremented.
                        chars37[length37] = charSet.toChar((~seed37 & length37 | ~length37 & seed37) + charSet.offsetOf(codePoint));
                        int carry = 1;
                        while (carry != 0) {
                            int next = length37 ^ carry;
                            carry = (carry & length37) << 1;
                            length37 = next;
                        }
                    }
                    String name37 = new String(chars37, 0, length37);
                    int index37;
                    try {
                        index37 = CursorUtil.getColumnIndexOrThrow(cursor, name37);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    short seed38 = (short) (SeedTable.getCachedInt() ^ 0x267c);
                    int first38 = SeedTable.getCachedInt();
                    short step38 = (short) ((~first38 | 0xffffc016) & (first38 | 0x3fe9));
                    int[] chars38 = new int[8];
                    StringCursor reader38 = new StringCursor("");
                    int length38 = 0;
                    while (reader38.hasNext()) {
                        int codePoint = reader38.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int product = length38 * step38;
                        // ((product | seed38) & (~product | ~seed38)) is product ^ seed38, so the
                        // offset grows by seed38 XOR position * step38. chars38 holds at most 8
                        // code points.
                        chars38[length38] = charSet.toChar(((product | seed38) & (~product | ~seed38)) + offset);
                        int carry = 1;
                        while (carry != 0) {
                            int next = length38 ^ carry;
                            carry = (carry & length38) << 1;
                            length38 = next;
                        }
                    }
                    String name38 = new String(chars38, 0, length38);
                    int index38;
                    try {
                        index38 = CursorUtil.getColumnIndexOrThrow(cursor, name38);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    short seed39 = (short) (RandomStateSource.nextInt() ^ 0xffffca2b);
                    // Only low 16 bits matter after the short cast, so these XORs act as XOR with
                    // 0xca2b and 0xc3e8.
                    short step39 = (short) (RandomStateSource.nextInt() ^ 0xffffc3e8);
                    int[] chars39 = new int[18];
                    StringCursor reader39 = new StringCursor("");
                    int length39 = 0;
                    while (reader39.hasNext()) {
                        int codePoint = reader39.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        short[] keys = KeyTable.keys;
                        short key = keys[length39 % keys.length];
                        int doubled = seed39 + seed39;
                        int product = length39 * step39;
                        int shift = (doubled & product) + (doubled | product);
                        // (key | shift) & (~key | ~shift) is key ^ shift. Here shift is 2 * seed39
                        // + length39 * step39, and the character is offset + mixed.
                        int mixed = (key | shift) & (~key | ~shift);
                        chars39[length39] = charSet.toChar((mixed & offset) + (mixed | offset));
                        int carry = 1;
                        while (carry != 0) {
                            int next = length39 ^ carry;
                            carry = (carry & length39) << 1;
                            length39 = next;
                        }
                    }
                    // Holds the boolean for column 3 of the current row. The loop sets it to false
                    // when the integer is 0 and resets it to true after each row, so every row
                    // sees getInt(index3) != 0 independently of earlier rows.
                    boolean value3 = true;
                    String name39 = new String(chars39, 0, length39);
                    List<PenDoseEntity> list;
                    try {
                        int index39 = CursorUtil.getColumnIndexOrThrow(cursor, name39);
                        // Presized to the cursor's row count, so adding rows does not grow the
                        // list. A count of 0 gives an empty list, because moveToNext then returns
                        // false at once.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Nullable text columns are checked with isNull before getString, so
                            // SQL NULL becomes Java null.
                            String value0 = cursor.isNull(index0) ? null : cursor.getString(index0);
                            String value1 = cursor.isNull(index1) ? null
                                    : cursor.getString(index1);
                            long value2 = cursor.getLong(index2);
                            if (cursor.getInt(index3) == 0) {
                                value3 = false;
                            }
                            String value4 = cursor.isNull(index4) ? null
                                    : cursor.getString(index4);
                            String value5 = cursor.isNull(index5) ? null
                                    : cursor.getString(index5);
                            String value6 = cursor.isNull(index6) ? null
                                    : cursor.getString(index6);
                            // Enum columns go through the dao's string-to-enum converters. These
                            // columns are passed without an isNull check, unlike site and
                            // temperatureUnit below.
                            PenManufacturer manufacturer = PenDoseDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(dao,
                                    cursor.getString(index7));
                            String value8 = cursor.isNull(index8) ? null
                                    : cursor.getString(index8);
                            String value9 = cursor.isNull(index9) ? null
                                    : cursor.getString(index9);
                            // Nullable numeric columns are boxed with valueOf only when present,
                            // so NULL stays null instead of becoming 0.0.
                            Double value10 = cursor.isNull(index10) ? null
                                    : Double.valueOf(cursor.getDouble(index10));
                            DoseCalculation calculation = PenDoseDao_Impl._$$Nest$m__DoseCalculation_stringToEnum(dao,
                                    cursor.getString(index11));
                            long value12 = cursor.getLong(index12);
                            boolean value13 = cursor.getInt(index13) != 0;
                            DoseTimeConfidence confidence = PenDoseDao_Impl._$$Nest$m__DoseTimeConfidence_stringToEnum(dao,
                                    cursor.getString(index14));
                            DoseUnit unit = PenDoseDao_Impl._$$Nest$m__DoseUnit_stringToEnum(dao,
                                    cursor.getString(index15));
                            // Optional enum column: the converter runs only for non-NULL values,
                            // and NULL maps to a null site.
                            InjectionSite site = cursor.isNull(index16) ? null
                                    : PenDoseDao_Impl._$$Nest$m__InjectionSite_stringToEnum(dao,
                                    cursor.getString(index16));
                            boolean value17 = cursor.getInt(index17) != 0;
                            boolean value18 = cursor.getInt(index18) != 0;
                            String value19 = cursor.isNull(index19) ? null
                                    : cursor.getString(index19);
                            Long value20 = cursor.isNull(index20) ? null
                                    : Long.valueOf(cursor.getLong(index20));
                            boolean value21 = cursor.getInt(index21) != 0;
                            String value22 = cursor.isNull(index22) ? null
                                    : cursor.getString(index22);
                            Double value23 = cursor.isNull(index23) ? null
                                    : Double.valueOf(cursor.getDouble(index23));
                            MedicationType medicationType = PenDoseDao_Impl._$$Nest$m__MedicationType_stringToEnum(dao,
                                    cursor.getString(index24));
                            String value25 = cursor.isNull(index25) ? null
                                    : cursor.getString(index25);
                            RecordStatus status = PenDoseDao_Impl._$$Nest$m__RecordStatus_stringToEnum(dao,
                                    cursor.getString(index26));
                            long value27 = cursor.getLong(index27);
                            boolean value28 = cursor.getInt(index28) != 0;
                            long value29 = cursor.getLong(index29);
                            boolean value30 = cursor.getInt(index30) != 0;
                            Double value31 = cursor.isNull(index31) ? null
                                    : Double.valueOf(cursor.getDouble(index31));
                            TemperatureUnit temperatureUnit = cursor.isNull(index32) ? null
                                    : PenDoseDao_Impl._$$Nest$m__TemperatureUnit_stringToEnum(dao,
                                    cursor.getString(index32));
                            Integer value33 = cursor.isNull(index33) ? null
                                    : Integer.valueOf(cursor.getInt(index33));
                            // The nullable Integer from column 33 goes to the dao's room type
                            // converter, so a NULL column reaches toInsulinType as null.
                            InsulinActionType insulinType = PenDoseDao_Impl._$$Nest$fget__roomTypeConverter(dao)
                                    .toInsulinType(value33);
                            boolean value34 = cursor.getInt(index34) != 0;
                            String value35 = cursor.isNull(index35) ? null
                                    : cursor.getString(index35);
                            int value36 = cursor.getInt(index36);
                            String value37 = cursor.isNull(index37) ? null
                                    : cursor.getString(index37);
                            int value38 = cursor.getInt(index38);
                            int value39 = cursor.getInt(index39);
                            // The forty arguments follow column indexes 0 to 39 in order, with
                            // converted enums in positions 7, 11, 14, 15, 16, 24, 26, 32 and 33.
                            // Changing the PenDoseEntity constructor's parameter order requires
                            // the same change here.
                            list.add(new PenDoseEntity(value0, value1, value2, value3, value4, value5, value6, manufacturer,
                                    value8, value9, value10, calculation, value12, value13, confidence, unit, site, value17,
                                    value18, value19, value20, value21, value22, value23, medicationType, value25, status,
                                    value27, value28, value29, value30, value31, temperatureUnit, insulinType, value34,
                                    value35, value36, value37, value38, value39));
                            // Resets the column 3 flag so the next row starts from true.
                            value3 = true;
                        }
                    } catch (Throwable caught) {
                        // A failure reading any row, or resolving the last column, leaves the
                        // partly built list unused and goes to the shared cleanup.
                        error = caught;
                        break lateLookup;
                    }
                    // Success path: the cursor is closed and the statement released before the
                    // list is returned, so the caller gets a fully materialized list.
                    cursor.close();
                    statement.release();
                    return list;
                }
            }
            // Reached only through the breaks above, each of which has set error, which is why
            // error is definitely assigned at the throw.
            cursor.close();
            statement.release();
            throw error;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, escapes as is through rethrow. Writing throw before
            // the call tells the compiler that this path does not return.
            throw rethrow(undeclared);
        }
    }

    // Runs the query only for a matching selector; any other selector yields null.
    private Object dispatch(int selector, Object... args) {
        try {
            // Java's % takes the sign of the dividend, so a negative selector gives a remainder of
            // 0 or less and never 328. A divisor of 0 throws ArithmeticException, which the outer
            // catch rethrows.
            if (selector % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
                return null;
            }
            // Same setup as queryDoses: database from the dao, a counter starting at 0 and an
            // uncopied cursor with no cancellation signal.
            RoomDatabase database = PenDoseDao_Impl._$$Nest$fget__db(dao);
            RoomSQLiteQuery query = statement;
            int charCount = 0;
            Cursor cursor = DBUtil.query(database, query, false, null);
            int first0 = SeedTable.getCachedInt();
            // Key is first0 ^ 0x2160 in the two-sided mask form. It is fed to KeyTable's helper,
            // not to the one queryDoses uses for column 0.
            String name0 = KeyTable.decodeString("", (short) (~first0 & 0x2160 | ~0x2160 & first0));
            int index0;
            Throwable error;
            try {
                index0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                statement.release();
                throw error;
            }
            int first1 = StateRegisters.computeSeed();
            // Equals first1 ^ 0x3ba, since 0xfffffc45 is ~0x3ba.
            String name1 = KeyTable.decodeText("", (short) ((~first1 | 0xfffffc45) & (first1 | 0x3ba)));
            int index1;
            try {
                index1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                statement.release();
                throw error;
            }
            // Two keys from successive RandomSource values, XORed with 0x4e13 and 0x561b,
            // evaluated left to right.
            String name2 = CommandHelper.decodeString("", (short) (RandomSource.getCachedInt() ^ 0x4e13),
                    (short) (RandomSource.getCachedInt() ^ 0x561b));
            int index2;
            try {
                index2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
            } catch (Throwable caught) {
                // The first three lookups here run before the labeled block opens, so each handler
                // closes the cursor and releases the statement itself.
                error = caught;
                cursor.close();
                statement.release();
                throw error;
            }
            short seed3 = (short) (ValueCache.getValue() ^ 0xbb4);
            int[] chars3 = new int[28];
            StringCursor reader3 = new StringCursor("");
            int length3 = 0;
            while (reader3.hasNext()) {
                int codePoint = reader3.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] keys = KeyTable.keys;
                short key = keys[length3 % keys.length];
                int shift = (seed3 & length3) + (seed3 | length3);
                // shift is seed3 + length3 through the sum identity, and the offset is reduced by
                // shift ^ key. The carry loop after it advances length3 by one.
                chars3[length3] = charSet.toChar(offset - (~shift & key | ~key & shift));
                int carry = 1;
                while (carry != 0) {
                    int next = length3 ^ carry;
                    carry = (carry & length3) << 1;
                    length3 = next;
                }
            }
            String name3 = new String(chars3, 0, length3);
            lookup: {
                int index3;
                try {
                    index3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first4 = RandomStateSource.nextInt();
                String name4 = ArchiveScanner.decodeString("",
                        (short) ((~first4 | 0x7c4a) & (first4 | 0xffff83b5)), (short) (RandomStateSource.nextInt() ^ 0xffffceaa));
                int index4;
                try {
                    index4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                String name5 = CipherStreamLoader.decodeString("",
                        (short) (StateRegisters.computeSeed() ^ 0x1df4));
                int index5;
                try {
                    index5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first6 = RandomStateSource.nextInt();
                // seed6 is ~(first6 ^ 0x46f9) and step6 is ~(second6 ^ 0x6f72). Both are
                // complement-of-XOR forms.
                short seed6 = (short) ((~first6 | 0x46f9) & (first6 | 0xffffb906));
                int second6 = RandomStateSource.nextInt();
                short step6 = (short) (~second6 & ~0x6f72 | 0x6f72 & second6);
                int[] chars6 = new int[9];
                StringCursor reader6 = new StringCursor("");
                while (reader6.hasNext()) {
                    int codePoint = reader6.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int product = charCount * step6;
                    // In dispatch, charCount is the position counter of this loop. The offset
                    // grows by (charCount * step6) ^ seed6, and the final count becomes the name
                    // length.
                    chars6[charCount] = charSet.toChar(((product | seed6) & (~seed6 | ~product)) + offset);
                    int carry = 1;
                    while (carry != 0) {
                        int next = charCount ^ carry;
                        carry = (carry & charCount) << 1;
                        charCount = next;
                    }
                }
                String name6 = new String(chars6, 0, charCount);
                int index6;
                try {
                    index6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first7 = StateRegisters.computeSeed();
                short seed7 = (short) (~first7 & 0x2c70 | ~0x2c70 & first7);
                short step7 = (short) (StateRegisters.computeSeed() ^ 0x477e);
                int[] chars7 = new int[19];
                StringCursor reader7 = new StringCursor("");
                int length7 = 0;
                while (reader7.hasNext()) {
                    int codePoint = reader7.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[length7 % keys.length];
                    // Starting with sum and addend both equal to seed7, the carry loop doubles it.
                    // For 3 the passes give (0, carry 6), then (6, carry 0), so sum is 6.
                    int addend = seed7;
                    int sum = addend;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    int product = length7 * step7;
                    // Adds length7 * step7 to the doubled seed. The next lines XOR the key in and
                    // add the offset.
                    while (product != 0) {
                        int next = sum ^ product;
                        product = (sum & product) << 1;
                        sum = next;
                    }
                    int mixed = (~key | ~sum) & (key | sum);
                    chars7[length7] = charSet.toChar((mixed & offset) + (mixed | offset));
                    length7++;
                }
                String name7 = new String(chars7, 0, length7);
                int index7;
                try {
                    index7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first8 = ValueCache.getValue();
                String name8 = DiagnosticHelper.decodeString("", (short) ((~first8 | 0xffffc99a) & (first8 | 0x3665)));
                int index8;
                try {
                    index8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                short seed9 = (short) (MersenneTwister.nextInt() ^ 0x473a);
                int[] chars9 = new int[23];
                StringCursor reader9 = new StringCursor("");
                int length9 = 0;
                while (reader9.hasNext()) {
                    int codePoint = reader9.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[length9 % keys.length];
                    int shift = seed9 + seed9 + length9;
                    // (key | shift) & (~key | ~shift) is key ^ shift, with shift = 2 * seed9 +
                    // position, and the result is added to the offset.
                    chars9[length9] = charSet.toChar(((key | shift) & (~key | ~shift)) + offset);
                    length9++;
                }
                String name9 = new String(chars9, 0, length9);
                int index9;
                try {
                    index9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first10 = ValueCache.getValue();
                short seed10 = (short) (~first10 & 0x35b5 | ~0x35b5 & first10);
                int second10 = ValueCache.getValue();
                short step10 = (short) ((~second10 | 0xffffc210) & (second10 | 0x3def));
                int[] chars10 = new int[11];
                StringCursor reader10 = new StringCursor("");
                int length10 = 0;
                while (reader10.hasNext()) {
                    int codePoint = reader10.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[length10 % keys.length];
                    // sum starts at position * step10 and the carry loop adds seed10. The offset
                    // is then reduced by key ^ sum.
                    int sum = length10 * step10;
                    int addend = seed10;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    chars10[length10] = charSet.toChar(offset - ((key | sum) & (~key | ~sum)));
                    length10++;
                }
                String name10 = new String(chars10, 0, length10);
                int index10;
                try {
                    index10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                short seed11 = (short) (MersenneTwister.nextInt() ^ 0x4a70);
                int[] chars11 = new int[16];
                StringCursor reader11 = new StringCursor("");
                int length11 = 0;
                while (reader11.hasNext()) {
                    int codePoint = reader11.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    // Three times seed11 plus the position plus the offset. For seed11 = 2,
                    // position 1 and offset 5, the result is 12.
                    int tripled = seed11 + seed11 + seed11;
                    int shift = (tripled & length11) + (tripled | length11);
                    chars11[length11] = charSet.toChar((shift & offset) + (shift | offset));
                    int carry = 1;
                    while (carry != 0) {
                        int next = length11 ^ carry;
                        carry = (length11 & carry) << 1;
                        length11 = next;
                    }
                }
                String name11 = new String(chars11, 0, length11);
                int index11;
                try {
                    index11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first12 = RandomSource2.nextInt2();
                short seed12 = (short) (~first12 & 0x1b73 | ~0x1b73 & first12);
                int second12 = RandomSource2.nextInt2();
                short step12 = (short) ((~second12 | 0xffffb415) & (second12 | 0x4bea));
                int[] chars12 = new int[9];
                StringCursor reader12 = new StringCursor("");
                int length12 = 0;
                while (reader12.hasNext()) {
                    int codePoint = reader12.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // Reduces the offset by seed12 + position, then by step12.
                    chars12[length12] = charSet.toChar(charSet.offsetOf(codePoint) - ((seed12 & length12) + (seed12 | length12)) - step12);
                    int carry = 1;
                    while (carry != 0) {
                        int next = length12 ^ carry;
                        carry = (carry & length12) << 1;
                        length12 = next;
                    }
                }
                String name12 = new String(chars12, 0, length12);
                int index12;
                try {
                    index12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                // Single key; only its low bits 0x862b matter after the short cast.
                String name13 = KeyTable.decodeLabel("", (short) (RandomStateSource.nextInt() ^ 0xffff862b));
                int index13;
                try {
                    index13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first14 = ValueCache.getValue();
                short seed14 = (short) (~first14 & 0xc39 | ~0xc39 & first14);
                short step14 = (short) (ValueCache.getValue() ^ 0x589b);
                int[] chars14 = new int[20];
                StringCursor reader14 = new StringCursor("");
                int length14 = 0;
                while (reader14.hasNext()) {
                    int codePoint = reader14.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int product = length14 * step14;
                    // The offset is reduced by (length14 * step14) ^ seed14.
                    chars14[length14] = charSet.toChar(offset - ((product | seed14) & (~product | ~seed14)));
                    length14++;
                }
                String name14 = new String(chars14, 0, length14);
                int index14;
                try {
                    index14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first15 = EntropySource.nextSecureInt();
                short seed15 = (short) ((~first15 | 0x6d5e) & (first15 | 0xffff92a1));
                int[] chars15 = new int[9];
                StringCursor reader15 = new StringCursor("");
                int length15 = 0;
                while (reader15.hasNext()) {
                    int codePoint = reader15.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // The offset is reduced by seed15 ^ position, the same rule as name29 in
                    // queryDoses, with a 9-entry buffer.
                    chars15[length15] = charSet.toChar(charSet.offsetOf(codePoint) - ((seed15 | length15) & (~length15 | ~seed15)));
                    int carry = 1;
                    while (carry != 0) {
                        int next = length15 ^ carry;
                        carry = (carry & length15) << 1;
                        length15 = next;
                    }
                }
                String name15 = new String(chars15, 0, length15);
                int index15;
                try {
                    index15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first16 = RandomSource2.nextInt2();
                short seed16 = (short) ((~first16 | 0xffff9ed0) & (first16 | 0x612f));
                int[] chars16 = new int[14];
                StringCursor reader16 = new StringCursor("");
                int length16 = 0;
                while (reader16.hasNext()) {
                    int codePoint = reader16.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int shift = (seed16 & length16) + (seed16 | length16);
                    // Adds seed16 + position to the offset through two sum identities.
                    chars16[length16] = charSet.toChar((shift & offset) + (shift | offset));
                    length16++;
                }
                String name16 = new String(chars16, 0, length16);
                int index16;
                try {
                    index16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first17 = MersenneTwister.nextInt();
                short seed17 = (short) (~first17 & 0x7f08 | ~0x7f08 & first17);
                int second17 = MersenneTwister.nextInt();
                short step17 = (short) (~second17 & 0x3021 | ~0x3021 & second17);
                int[] chars17 = new int[8];
                StringCursor reader17 = new StringCursor("");
                int length17 = 0;
                while (reader17.hasNext()) {
                    int codePoint = reader17.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int addend = length17;
                    int sum = seed17;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    // sum is seed17 + position from the carry loop, so the result is seed17 +
                    // position + offset - step17. chars17 holds at most 8 code points.
                    chars17[length17] = charSet.toChar(sum + offset - step17);
                    length17++;
                }
                String name17 = new String(chars17, 0, length17);
                int index17;
                try {
                    index17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first18 = MersenneTwister.nextInt();
                String name18 = KeyTable.decodeString("",
                        (short) ((~first18 | 0xfffffd86) & (first18 | 0x279)));
                int index18;
                try {
                    index18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                String name19 = KeyTable.decodeText("",
                        (short) (MersenneTwister.nextInt() ^ 0x7b78));
                int index19;
                try {
                    index19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first20 = RandomStateSource.nextInt();
                int second20 = RandomStateSource.nextInt();
                String name20 = CommandHelper.decodeString("",
                        (short) ((~first20 | 0x365e) & (first20 | 0xffffc9a1)), (short) ((second20 | 0xffffdff2) & (~second20 | 0x200d)));
                int index20;
                try {
                    index20 = CursorUtil.getColumnIndexOrThrow(cursor, name20);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first21 = MersenneTwister.nextInt();
                short seed21 = (short) (~first21 & 0x647d | ~0x647d & first21);
                int[] chars21 = new int[41];
                StringCursor reader21 = new StringCursor("");
                int length21 = 0;
                while (reader21.hasNext()) {
                    int codePoint = reader21.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[length21 % keys.length];
                    int shift = (seed21 & length21) + (seed21 | length21);
                    chars21[length21] = charSet.toChar(offset - (~key & shift | ~shift & key));
                    // The offset is reduced by key ^ (seed21 + position). The position is then
                    // advanced with (a & 1) + (a | 1), which is a + 1.
                    length21 = (length21 & 1) + (length21 | 1);
                }
                String name21 = new String(chars21, 0, length21);
                int index21;
                try {
                    index21 = CursorUtil.getColumnIndexOrThrow(cursor, name21);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                short seed22 = (short) (ValueCache.getValue() ^ 0x6a85);
                int first22 = ValueCache.getValue();
                short step22 = (short) ((~first22 | 0xffffc949) & (first22 | 0x36b6));
                int[] chars22 = new int[15];
                StringCursor reader22 = new StringCursor("");
                int length22 = 0;
                while (reader22.hasNext()) {
                    int codePoint = reader22.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // offset - (seed22 + position) is computed first, and the next line adds
                    // step22 through the sum identity.
                    int shifted = charSet.offsetOf(codePoint) - ((seed22 & length22) + (seed22 | length22));
                    chars22[length22] = charSet.toChar((shifted & step22) + (shifted | step22));
                    length22++;
                }
                String name22 = new String(chars22, 0, length22);
                int index22;
                try {
                    index22 = CursorUtil.getColumnIndexOrThrow(cursor, name22);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first23 = ValueCache.getValue();
                short seed23 = (short) ((~first23 | 0xffffc571) & (first23 | 0x3a8e));
                int[] chars23 = new int[20];
                StringCursor reader23 = new StringCursor("");
                int length23 = 0;
                while (reader23.hasNext()) {
                    int codePoint = reader23.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int mixed = (seed23 | length23) & (~seed23 | ~length23);
                    // The offset grows by seed23 ^ position.
                    chars23[length23] = charSet.toChar((mixed & offset) + (mixed | offset));
                    int carry = 1;
                    while (carry != 0) {
                        int next = length23 ^ carry;
                        carry = (carry & length23) << 1;
                        length23 = next;
                    }
                }
                String name23 = new String(chars23, 0, length23);
                int index23;
                try {
                    index23 = CursorUtil.getColumnIndexOrThrow(cursor, name23);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                short seed24 = (short) (RandomStateSource.nextInt() ^ 0xffffd728);
                int first24 = RandomStateSource.nextInt();
                // seed24 goes in directly as the first key. The second is ~(first24 ^ 0x46ae).
                String name24 = ReflectiveDispatcher.decodeString("", seed24,
                        (short) (~first24 & ~0x46ae | 0x46ae & first24));
                int index24;
                try {
                    index24 = CursorUtil.getColumnIndexOrThrow(cursor, name24);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first25 = SeedTable.getCachedInt();
                short seed25 = (short) (~first25 & 0x454c | ~0x454c & first25);
                int second25 = SeedTable.getCachedInt();
                short step25 = (short) ((~second25 | 0xffff92e3) & (second25 | 0x6d1c));
                int[] chars25 = new int[9];
                StringCursor reader25 = new StringCursor("");
                int length25 = 0;
                while (reader25.hasNext()) {
                    int codePoint = reader25.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[length25 % keys.length];
                    int addend = seed25;
                    int sum = addend;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    int product = length25 * step25;
                    // sum is 2 * seed25 from the doubling loop, shift adds position * step25,
                    // mixed XORs the key in, and the result is added to the offset.
                    int shift = (sum & product) + (sum | product);
                    int mixed = ~key & shift | ~shift & key;
                    chars25[length25] = charSet.toChar((mixed & offset) + (mixed | offset));
                    int carry = 1;
                    while (carry != 0) {
                        int next = length25 ^ carry;
                        carry = (carry & length25) << 1;
                        length25 = next;
                    }
                }
                String name25 = new String(chars25, 0, length25);
                int index25;
                try {
                    index25 = CursorUtil.getColumnIndexOrThrow(cursor, name25);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first26 = RandomSource.getCachedInt();
                String name26 = DiagnosticHelper.decodeString("", (short) ((~first26 | 0xffffd23c) & (first26 | 0x2dc3)));
                int index26;
                try {
                    index26 = CursorUtil.getColumnIndexOrThrow(cursor, name26);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first27 = RandomSource2.nextInt2();
                String name27 = PayloadLoader.decodeString("", (short) (~first27 & 0x6c0a | ~0x6c0a & first27));
                int index27;
                try {
                    index27 = CursorUtil.getColumnIndexOrThrow(cursor, name27);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                int first28 = RandomSource.getCachedInt();
                short seed28 = (short) (~first28 & 0x27ab | ~0x27ab & first28);
                short step28 = (short) (RandomSource.getCachedInt() ^ 0xef1);
                int[] chars28 = new int[21];
                StringCursor reader28 = new StringCursor("");
                int length28 = 0;
                while (reader28.hasNext()) {
                    int codePoint = reader28.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[length28 % keys.length];
                    int product = length28 * step28;
                    // + binds tighter than ^, so this is key ^ (product + seed28), and not (key ^
                    // product) plus seed28. The offset is reduced by that value.
                    chars28[length28] = charSet.toChar(offset - (key ^ (product & seed28) + (product | seed28)));
                    length28++;
                }
                String name28 = new String(chars28, 0, length28);
                int index28;
                try {
                    index28 = CursorUtil.getColumnIndexOrThrow(cursor, name28);
                } catch (Throwable caught) {
                    error = caught;
                    break lookup;
                }
                short seed29 = (short) (EntropySource.nextSecureInt() ^ 0xffffec68);
                int[] chars29 = new int[23];
                StringCursor reader29 = new StringCursor("");
                int length29 = 0;
                while (reader29.hasNext()) {
                    int codePoint = reader29.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int tripled = seed29 + seed29 + seed29;
                    int shift = (tripled & length29) + (tripled | length29);
                    int sum;
                    // Adds offset into shift by carries, copying shift into sum at the start of
                    // each pass. When offset reaches 0, sum holds 3 * seed29 + position + offset.
                    while (true) {
                        sum = shift;
                        if (offset == 0) {
                            break;
                        }
                        shift = sum ^ offset;
                        offset = (offset & sum) << 1;
                    }
                    int carry = 1;
                    chars29[length29] = charSet.toChar(sum);
                    while (carry != 0) {
                        int next = length29 ^ carry;
                        carry = (length29 & carry) << 1;
                        length29 = next;
                    }
                }
                String name29 = new String(chars29, 0, length29);
                // Inner block. Its breaks lead to the same cleanup after lookup as the outer
                // block's breaks.
                lateLookup: {
                    int index29;
                    try {
                        index29 = CursorUtil.getColumnIndexOrThrow(cursor, name29);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    short seed30 = (short) (StateRegisters.computeSeed() ^ 0x6dbd);
                    short step30 = (short) (StateRegisters.computeSeed() ^ 0x77e1);
                    int[] chars30 = new int[33];
                    StringCursor reader30 = new StringCursor("");
                    int length30 = 0;
                    while (reader30.hasNext()) {
                        int codePoint = reader30.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // The offset is reduced by seed30 + position and by step30, and the
                        // position is advanced with (a | 1) + (a & 1).
                        chars30[length30] = charSet.toChar(charSet.offsetOf(codePoint) - (seed30 + length30) - step30);
                        length30 = (length30 | 1) + (length30 & 1);
                    }
                    String name30 = new String(chars30, 0, length30);
                    int index30;
                    try {
                        index30 = CursorUtil.getColumnIndexOrThrow(cursor, name30);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    String name31 = KeyTable.decodeLabel("",
                            (short) (MersenneTwister.nextInt() ^ 0x2c58));
                    int index31;
                    try {
                        index31 = CursorUtil.getColumnIndexOrThrow(cursor, name31);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    short seed32 = (short) (RandomStateSource.nextInt() ^ 0xffffe4c7);
                    int first32 = RandomStateSource.nextInt();
                    // SdkUtils' helper gets seed32 directly as its first key and ~(first32 ^
                    // 0x5bb1) as the second.
                    String name32 = SdkUtils.decodeString("", seed32,
                            (short) ((~first32 | 0x5bb1) & (first32 | 0xffffa44e)));
                    int index32;
                    try {
                        index32 = CursorUtil.getColumnIndexOrThrow(cursor, name32);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first33 = RandomSource2.nextInt2();
                    short seed33 = (short) ((~first33 | 0xffffd990) & (first33 | 0x266f));
                    int[] chars33 = new int[11];
                    StringCursor reader33 = new StringCursor("");
                    int length33 = 0;
                    while (reader33.hasNext()) {
                        int codePoint = reader33.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // Plain XOR form: the offset is reduced by seed33 ^ position.
                        chars33[length33] = charSet.toChar(charSet.offsetOf(codePoint) - (seed33 ^ length33));
                        length33++;
                    }
                    String name33 = new String(chars33, 0, length33);
                    int index33;
                    try {
                        index33 = CursorUtil.getColumnIndexOrThrow(cursor, name33);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first34 = RandomSource.getCachedInt();
                    short seed34 = (short) ((~first34 | 0xffffdb9a) & (first34 | 0x2465));
                    int[] chars34 = new int[21];
                    StringCursor reader34 = new StringCursor("");
                    int length34 = 0;
                    while (reader34.hasNext()) {
                        int codePoint = reader34.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int shift = (seed34 & length34) + (seed34 | length34);
                        chars34[length34] = charSet.toChar((shift & offset) + (shift | offset));
                        length34 = (length34 & 1) + (length34 | 1);
                    }
                    String name34 = new String(chars34, 0, length34);
                    int index34;
                    try {
                        index34 = CursorUtil.getColumnIndexOrThrow(cursor, name34);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first35 = RandomSource.getCachedInt();
                    short seed35 = (short) (~first35 & 0x1512 | ~0x1512 & first35);
                    short step35 = (short) (RandomSource.getCachedInt() ^ 0x67bd);
                    int[] chars35 = new int[17];
                    StringCursor reader35 = new StringCursor("");
                    int length35 = 0;
                    while (reader35.hasNext()) {
                        int codePoint = reader35.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // seed35 + position + offset - step35, with seed35 = first35 ^ 0x1512.
                        chars35[length35] = charSet.toChar(seed35 + length35 + charSet.offsetOf(codePoint) - step35);
                        length35++;
                    }
                    String name35 = new String(chars35, 0, length35);
                    int index35;
                    try {
                        index35 = CursorUtil.getColumnIndexOrThrow(cursor, name35);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    String name36 = KeyTable.decodeString("", (short) (RandomSource.getCachedInt() ^ 0x48c));
                    int index36;
                    try {
                        index36 = CursorUtil.getColumnIndexOrThrow(cursor, name36);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    short seed37 = (short) (StateRegisters.computeSeed() ^ 0x6522);
                    int[] chars37 = new int[9];
                    StringCursor reader37 = new StringCursor("");
                    int length37 = 0;
                    while (reader37.hasNext()) {
                        int codePoint = reader37.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int addend = seed37;
                        int sum = addend;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        int carry = 1;
                        // sum is 2 * seed37 from the doubling loop, so the offset is reduced by 2
                        // * seed37 + position, with the position read before the carry loop
                        // increments it.
                        chars37[length37] = charSet.toChar(offset - (sum + length37));
                        while (carry != 0) {
                            int next = length37 ^ carry;
                            carry = (carry & length37) << 1;
                            length37 = next;
                        }
                    }
                    String name37 = new String(chars37, 0, length37);
                    int index37;
                    try {
                        index37 = CursorUtil.getColumnIndexOrThrow(cursor, name37);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first38 = RandomStateSource.nextInt();
                    String name38 = CommandHelper.decodeString("", (short) ((~first38 | 0x441f) & (first38 | 0xffffbbe0)),
                            (short) (RandomStateSource.nextInt() ^ 0xffffeb32));
                    int index38;
                    try {
                        index38 = CursorUtil.getColumnIndexOrThrow(cursor, name38);
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    int first39 = RandomSource.getCachedInt();
                    String name39 = CryptoUtils.decodeString("",
                            (short) ((~first39 | 0xffff989a) & (first39 | 0x6765)));
                    // Untyped list holding the same PenDoseEntity objects as in queryDoses.
                    List list;
                    try {
                        int index39 = CursorUtil.getColumnIndexOrThrow(cursor, name39);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String value0 = cursor.isNull(index0) ? null : cursor.getString(index0);
                            String value1 = cursor.isNull(index1) ? null
                                    : cursor.getString(index1);
                            long value2 = cursor.getLong(index2);
                            // Column 3 is read directly as getInt != 0, which is the same per-row
                            // result as queryDoses' reset flag.
                            boolean value3 = cursor.getInt(index3) != 0;
                            String value4 = cursor.isNull(index4) ? null
                                    : cursor.getString(index4);
                            String value5 = cursor.isNull(index5) ? null
                                    : cursor.getString(index5);
                            String value6 = cursor.isNull(index6) ? null
                                    : cursor.getString(index6);
                            PenManufacturer manufacturer = PenDoseDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(dao,
                                    cursor.getString(index7));
                            String value8 = cursor.isNull(index8) ? null
                                    : cursor.getString(index8);
                            String value9 = cursor.isNull(index9) ? null
                                    : cursor.getString(index9);
                            Double value10 = cursor.isNull(index10) ? null
                                    : Double.valueOf(cursor.getDouble(index10));
                            DoseCalculation calculation = PenDoseDao_Impl._$$Nest$m__DoseCalculation_stringToEnum(dao,
                                    cursor.getString(index11));
                            long value12 = cursor.getLong(index12);
                            boolean value13 = cursor.getInt(index13) != 0;
                            DoseTimeConfidence confidence = PenDoseDao_Impl._$$Nest$m__DoseTimeConfidence_stringToEnum(dao,
                                    cursor.getString(index14));
                            DoseUnit unit = PenDoseDao_Impl._$$Nest$m__DoseUnit_stringToEnum(dao,
                                    cursor.getString(index15));
                            InjectionSite site = cursor.isNull(index16) ? null
                                    : PenDoseDao_Impl._$$Nest$m__InjectionSite_stringToEnum(dao,
                                    cursor.getString(index16));
                            boolean value17 = cursor.getInt(index17) != 0;
                            boolean value18 = cursor.getInt(index18) != 0;
                            String value19 = cursor.isNull(index19) ? null
                                    : cursor.getString(index19);
                            Long value20 = cursor.isNull(index20) ? null
                                    : Long.valueOf(cursor.getLong(index20));
                            boolean value21 = cursor.getInt(index21) != 0;
                            String value22 = cursor.isNull(index22) ? null
                                    : cursor.getString(index22);
                            Double value23 = cursor.isNull(index23) ? null
                                    : Double.valueOf(cursor.getDouble(index23));
                            MedicationType medicationType = PenDoseDao_Impl._$$Nest$m__MedicationType_stringToEnum(dao,
                                    cursor.getString(index24));
                            String value25 = cursor.isNull(index25) ? null
                                    : cursor.getString(index25);
                            RecordStatus status = PenDoseDao_Impl._$$Nest$m__RecordStatus_stringToEnum(dao,
                                    cursor.getString(index26));
                            long value27 = cursor.getLong(index27);
                            boolean value28 = cursor.getInt(index28) != 0;
                            long value29 = cursor.getLong(index29);
                            boolean value30 = cursor.getInt(index30) != 0;
                            Double value31 = cursor.isNull(index31) ? null
                                    : Double.valueOf(cursor.getDouble(index31));
                            TemperatureUnit temperatureUnit = cursor.isNull(index32) ? null
                                    : PenDoseDao_Impl._$$Nest$m__TemperatureUnit_stringToEnum(dao,
                                    cursor.getString(index32));
                            Integer value33 = cursor.isNull(index33) ? null
                                    : Integer.valueOf(cursor.getInt(index33));
                            InsulinActionType insulinType = PenDoseDao_Impl._$$Nest$fget__roomTypeConverter(dao)
                                    .toInsulinType(value33);
                            boolean value34 = cursor.getInt(index34) != 0;
                            String value35 = cursor.isNull(index35) ? null
                                    : cursor.getString(index35);
                            int value36 = cursor.getInt(index36);
                            String value37 = cursor.isNull(index37) ? null
                                    : cursor.getString(index37);
                            int value38 = cursor.getInt(index38);
                            int value39 = cursor.getInt(index39);
                            // Same forty-argument order as in queryDoses. Both mappings must
                            // change together if the entity changes.
                            list.add(new PenDoseEntity(value0, value1, value2, value3, value4, value5, value6, manufacturer,
                                    value8, value9, value10, calculation, value12, value13, confidence, unit, site, value17,
                                    value18, value19, value20, value21, value22, value23, medicationType, value25, status,
                                    value27, value28, value29, value30, value31, temperatureUnit, insulinType, value34,
                                    value35, value36, value37, value38, value39));
                        }
                    } catch (Throwable caught) {
                        error = caught;
                        break lateLookup;
                    }
                    // Success path: close, release, then return the list.
                    cursor.close();
                    statement.release();
                    return list;
                }
            }
            // Reached only through the breaks, so error has been set, and the original Throwable
            // is rethrown after cleanup.
            cursor.close();
            statement.release();
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        // Passes a fixed selector to dispatch, so the result is the entity list when the modulus
        // test in dispatch matches and null otherwise.
        return dispatch(421147);
    }

    /**
     * Runs dispatch with the caller's selector, which decides whether the query runs at all.
     */
    public Object call(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is taken to be RuntimeException, so the unchecked cast lets checked
        // throwables pass without a throws clause. The method never returns normally.
        throw (T) thrown;
    }
}
