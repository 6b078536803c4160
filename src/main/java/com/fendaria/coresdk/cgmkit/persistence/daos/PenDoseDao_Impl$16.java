/*
 * Reads pen-dose rows from the Room database held by a PenDoseDao_Impl and turns each row into a
 * PenDoseEntity, returned as a list. The constructor stores the DAO and a prepared
 * RoomSQLiteQuery. call() goes through dispatch, which returns null unless its selector passes a
 * remainder test computed at run time. Both dispatch and queryPenDoses open a transaction and run
 * the query. They then rebuild forty column names from stored text, each with its own arithmetic
 * keyed on seed() values, resolve every name to a cursor index, and read each row in that fixed
 * column order. Both methods close the cursor and release the statement before ending the
 * transaction.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Callable has no type argument, so call() returns a plain Object. Callers that expect the row
 * list must cast the result to List<PenDoseEntity>. They must also handle null, which dispatch
 * returns when the selector test fails.
 */
public class PenDoseDao_Impl$16 implements Callable {
    /**
     * Supplies the database in __db, which both query methods use for the transaction and the
     * cursor. Its string-to-enum methods and __roomTypeConverter turn raw column values into typed
     * entity fields while rows are read.
     */
    public final PenDoseDao_Impl dao;
    /**
     * Prepared query that DBUtil.query runs against __db. Each query method releases it in its
     * finally block, so this instance runs it for one read only.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references without checks. A null DAO surfaces later, as a NullPointerException
     * at the first __db access inside a query method.
     */
    public PenDoseDao_Impl$16(PenDoseDao_Impl penDoseDao_Impl, RoomSQLiteQuery query) {
        this.dao = penDoseDao_Impl;
        this.statement = query;
    }

    /**
     * Callable entry point. It passes the fixed selector 309896 and no arguments, so whether a
     * list or null comes back depends only on the remainder test at the top of dispatch and on
     * what ValueCache.seed() returns at that moment.
     */
    @Override
    @NonNull
    public Object call() {
        return dispatch(309896);
    }

    /**
     * Runs the same query and row mapping as dispatch, with no selector test, so it goes straight
     * to the read. Its column names come from its own masks and per-character transforms. The
     * forty resolved indexes still feed identical cursor reads, in identical order, into the
     * PenDoseEntity constructor. A failure in any lookup, read or converter propagates after the
     * cursor is closed, the statement released and the transaction ended without being marked
     * successful.
     */
    @NonNull
    public List<PenDoseEntity> queryPenDoses() {
        // Opens a transaction so that the query and all row reads happen inside it. The matching
        // endTransaction sits in the outer finally, so it runs on the normal path and when
        // anything below throws.
        this.dao.__db.beginTransaction();
        try {
            // DBUtil.query runs the stored statement on __db. The false argument takes the cursor
            // as returned instead of a copied one, and the null argument passes no cancellation
            // signal.
            Cursor cursorQuery = DBUtil.query(this.dao.__db, this.statement, false, null);
            try {
                // Column names are kept encoded and rebuilt right before each lookup.
                int seed1 = RandomSource.seed();
                // XOR of the seed with a fixed mask, written as (~a & m) | (~m & a): for a =
                // 0b1100 and m = 0b1010 it gives 0b0110. The short cast keeps the low 16 bits,
                // which are sign-extended again when key1 joins the int arithmetic below.
                short key1 = (short) (~seed1 & 0x844 | ~0x844 & seed1);
                int otherSeed1 = RandomSource.seed();
                // A second seed() call supplies a separate step value, combined with its own mask
                // in the same XOR form. The two calls run in this order, so key1 uses the first
                // value.
                short step1 = (short) (~otherSeed1 & 0xfef | ~0xfef & otherSeed1);
                // Room for at most seven code points. If the stored text produced more characters,
                // codes1[length1] would throw ArrayIndexOutOfBoundsException.
                int[] codes1 = new int[7];
                StringCursor reader1 = new StringCursor("");
                int length1 = 0;
                // Walks the stored text one character at a time: next() yields the character and
                // hasNext() ends the loop. length1 is both the write position and the final
                // character count.
                while (reader1.hasNext()) {
                    int ch = reader1.next();
                    // The CharacterSet is chosen per character, and the same instance does both
                    // toOffset and fromOffset for that position. A character therefore goes out
                    // through the set it came in through.
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int sum = key1 + length1;
                    // Carry-propagation loop that adds offset into sum. Each pass keeps the
                    // carry-free bits with XOR and moves shared bits up one place with AND and a
                    // shift, until no carry remains. For sum = 5 and offset = 3 it passes through
                    // 6 with carry 2, then 4 with carry 4, then 0 with carry 8, and ends at 8.
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (offset & sum) << 1;
                        sum = next;
                    }
                    // After the loop, sum holds key1 + position + offset. Subtracting step1 gives
                    // the output offset, which fromOffset maps back to a code point. For key1 = 2,
                    // position 1, offset 10 and step1 = 4 the result is 9.
                    codes1[length1] = charset.fromOffset(sum - step1);
                    length1++;
                }
                // Only the first length1 entries are used. new String(int[], int, int) reads them
                // as code points and throws IllegalArgumentException on an invalid one.
                String columnName1 = new String(codes1, 0, length1);
                // getColumnIndexOrThrow returns the column's position in this cursor, or throws
                // IllegalArgumentException if the name is absent. A wrong name therefore fails
                // before any row is read.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName1);

                int seed2 = ValueCache.seed();
                // One seed suffices here because the per-character shift below comes only from
                // key2 and the position. The mask is applied in the same (~a & m) | (~m & a) XOR
                // form.
                short key2 = (short) (~seed2 & 0xac4 | ~0xac4 & seed2);
                int[] codes2 = new int[14];
                StringCursor reader2 = new StringCursor("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int doubled = key2 + key2;
                    // (d & k) + (d | k) equals d + k, so tripled is three times key2. With key2 =
                    // 4, doubled is 8, 8 & 4 is 0 and 8 | 4 is 12, giving 12.
                    int tripled = (doubled & key2) + (doubled | key2);
                    // The same identity adds tripled and the position, and that total is
                    // subtracted from the character's offset. For key2 = 4 at position 2 the
                    // offset drops by 14.
                    codes2[length2] = charset.fromOffset(offset - ((tripled & length2) + (tripled | length2)));
                    // (n | 1) + (n & 1) equals n + 1: for n = 4 it is 5 + 0 and for n = 5 it is 5
                    // + 1. The position therefore advances by exactly one per character.
                    length2 = (length2 | 1) + (length2 & 1);
                }
                String columnName2 = new String(codes2, 0, length2);
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName2);

                int seed3 = RandomSource.seed();
                // (~s | ~m) & (s | m) keeps a bit only where s and m differ, so this is s XOR m.
                // The first constant is the bitwise complement of the second.
                short key3 = (short) ((~seed3 | 0xffffa801) & (seed3 | 0x57fe));
                int[] codes3 = new int[18];
                StringCursor reader3 = new StringCursor("");
                int length3 = 0;
                while (reader3.hasNext()) {
                    int ch = reader3.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // The shift is twice key3 plus the position. For key3 = 3 at position 2, the
                    // offset drops by 8 before fromOffset.
                    codes3[length3] = charset.fromOffset(charset.toOffset(ch) - (key3 + key3 + length3));
                    length3 = (length3 | 1) + (length3 & 1);
                }
                String columnName3 = new String(codes3, 0, length3);
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName3);

                // Direct XOR with a constant. key4 and step4 come from two separate
                // RandomSource.seed() calls, made in this order.
                short key4 = (short) (RandomSource.seed() ^ 0x76d0);
                int seed4 = RandomSource.seed();
                // 0xffffeaed is the complement of 0x1512, so this (~s | ~m) & (s | m) form is
                // again seed4 XOR 0x1512, cut to 16 bits.
                short step4 = (short) ((~seed4 | 0xffffeaed) & (seed4 | 0x1512));
                int[] codes4 = new int[28];
                StringCursor reader4 = new StringCursor("");
                int length4 = 0;
                while (reader4.hasNext()) {
                    int ch = reader4.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int sum = key4;
                    int carry = length4;
                    // With sum starting at key4 and carry at the position, this loop leaves key4 +
                    // position. The offset is then added normally, and the next loop adds step4,
                    // so the output offset is key4 + position + offset + step4.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int total = sum + offset;
                    int addend = step4;
                    int result;
                    // Stops on the first pass that sees no carry, with result holding the final
                    // sum. The carry shifts one bit left on each pass, so even negative operands
                    // finish within 32 passes.
                    while (true) {
                        result = total;
                        if (addend == 0) {
                            break;
                        }
                        total = result ^ addend;
                        addend = (result & addend) << 1;
                    }
                    codes4[length4] = charset.fromOffset(result);
                    length4 = (length4 | 1) + (length4 & 1);
                }
                String columnName4 = new String(codes4, 0, length4);
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName4);

                int seed5 = RandomState.seed();
                // CryptoUtils.decode rebuilds the name from stored text and a single short key.
                // 0xffffa096 is the complement of 0x5f69, so (~s | m) & (s | ~m) keeps bits where
                // the seed and 0x5f69 agree. That is the complement of their XOR.
                String columnName5 = CryptoUtils.decode("",
                        (short) ((~seed5 | 0x5f69) & (seed5 | 0xffffa096)));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName5);

                int seed6 = SeedTable.seed();
                int otherSeed6 = SeedTable.seed();
                // decodePair takes two keys. The first is seed6 XOR a mask; the second uses (~s |
                // ~m) & (s | m), which is also an XOR because 0xffffc814 complements 0x37eb.
                String columnName6 = ArchiveScanner.decodePair("", (short) (~seed6 & 0x5c46 | ~0x5c46 & seed6),
                        (short) ((~otherSeed6 | 0xffffc814) & (otherSeed6 | 0x37eb)));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName6);

                int seed7 = MersenneTwister.seed();
                // 0xffff8216 is the complement of 0x7de9, so the key is seed7 XOR 0x7de9 written
                // in the (~s | ~m) & (s | m) form.
                String columnName7 = CipherStreamLoader.decode("",
                        (short) ((~seed7 | 0xffff8216) & (seed7 | 0x7de9)));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName7);

                int seed8 = StateRegisters.seed();
                int otherSeed8 = StateRegisters.seed();
                // Both keys use the (~a & m) | (~m & a) XOR form, each from its own
                // StateRegisters.seed() call. The call for seed8 runs first.
                String columnName8 = ReflectiveDispatcher.decodePair("",
                        (short) (~seed8 & 0x55ec | ~0x55ec & seed8), (short) (~otherSeed8 & 0x5194 | ~0x5194 & otherSeed8));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName8);

                // key9 is taken from the first MersenneTwister.seed() call and step9 from the
                // second. Swapping these statements would swap which value gets which mask.
                short key9 = (short) (MersenneTwister.seed() ^ 0x7f37);
                int seed9 = MersenneTwister.seed();
                short step9 = (short) (~0x60ba & seed9 | ~seed9 & 0x60ba);
                int[] codes9 = new int[12];
                StringCursor reader9 = new StringCursor("");
                int length9 = 0;
                while (reader9.hasNext()) {
                    int ch = reader9.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    // KeyTable.KEYS supplies a repeating per-position key. length9 % table.length
                    // wraps the index, so positions past the end of the table reuse its entries
                    // from the start. An empty table would make the modulo throw
                    // ArithmeticException.
                    short[] table = KeyTable.KEYS;
                    short keyPart = table[length9 % table.length];
                    int carry = key9;
                    int sum = carry;
                    // Because carry starts equal to sum, this loop computes key9 + key9. For key9
                    // = 3 it passes through 0 with carry 6 and ends at 6.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // shifted is 2·key9 plus position·step9, so the shift grows linearly along the
                    // name. The next line XORs it with the table entry, using the (~a & b) | (~b &
                    // a) form.
                    int shifted = sum + length9 * step9;
                    int mixed = ~keyPart & shifted | ~shifted & keyPart;
                    // (mixed & offset) + (offset | mixed) equals mixed + offset. That sum is the
                    // offset handed back to fromOffset.
                    codes9[length9] = charset.fromOffset((mixed & offset) + (offset | mixed));
                    length9++;
                }
                String columnName9 = new String(codes9, 0, length9);
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName9);

                int seed10 = MersenneTwister.seed();
                // The key is seed10 XOR a mask. No separate step is drawn, so the per-character
                // shift depends only on key10 and the position.
                short key10 = (short) (~seed10 & 0x7d6d | ~0x7d6d & seed10);
                int[] codes10 = new int[23];
                StringCursor reader10 = new StringCursor("");
                int length10 = 0;
                while (reader10.hasNext()) {
                    int ch = reader10.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // Adds 2·key10 + position to the offset, where many other columns subtract.
                    // The int arithmetic carries the sign extension of key10 through.
                    codes10[length10] = charset.fromOffset(key10 + key10 + length10 + charset.toOffset(ch));
                    // Same (n | 1) + (n & 1) increment as above, moving the position on by one.
                    length10 = (length10 | 1) + (length10 & 1);
                }
                String columnName10 = new String(codes10, 0, length10);
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName10);

                // A single RandomSource2.seed() value XORed with a constant becomes the only key
                // for this name.
                short key11 = (short) (RandomSource2.seed() ^ 0x3358);
                int[] codes11 = new int[11];
                StringCursor reader11 = new StringCursor("");
                int length11 = 0;
                while (reader11.hasNext()) {
                    int ch = reader11.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    short[] table = KeyTable.KEYS;
                    short keyPart = table[length11 % table.length];
                    // sum starts at key11 + key11, and the carry loop below adds the position,
                    // leaving 2·key11 + position.
                    int sum = key11 + key11;
                    int carry = length11;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // (k | s) & (~k | ~s) is k XOR s, and that value is added to the offset. With
                    // keyPart = 5 and sum = 3 the XOR is 6.
                    codes11[length11] = charset.fromOffset(((keyPart | sum) & (~keyPart | ~sum)) + offset);
                    // Adds one to length11 with a carry loop. For length11 = 3 it passes 2 with
                    // carry 2, then 0 with carry 4, then ends at 4.
                    int increment = 1;
                    while (increment != 0) {
                        int next = length11 ^ increment;
                        increment = (increment & length11) << 1;
                        length11 = next;
                    }
                }
                String columnName11 = new String(codes11, 0, length11);
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName11);

                int seed12 = RandomSource.seed();
                // 0xffffd0f5 is the complement of 0x2f0a, so the key is seed12 XOR 0x2f0a. step12
                // comes from a second seed call in XOR form.
                short key12 = (short) ((~seed12 | 0xffffd0f5) & (seed12 | 0x2f0a));
                int otherSeed12 = RandomSource.seed();
                short step12 = (short) (~otherSeed12 & 0x21e2 | ~0x21e2 & otherSeed12);
                int[] codes12 = new int[16];
                StringCursor reader12 = new StringCursor("");
                int length12 = 0;
                while (reader12.hasNext()) {
                    int ch = reader12.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    short[] table = KeyTable.KEYS;
                    short keyPart = table[length12 % table.length];
                    // sum starts as position·step12, and the loop adds key12. The result is XORed
                    // with the table entry and subtracted from the offset.
                    int sum = length12 * step12;
                    int carry = key12;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes12[length12] = charset.fromOffset(offset - ((keyPart | sum) & (~keyPart | ~sum)));
                    // (n & 1) + (n | 1) equals n + 1. It is the same increment with its operands
                    // swapped.
                    length12 = (length12 & 1) + (length12 | 1);
                }
                String columnName12 = new String(codes12, 0, length12);
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName12);

                int seed13 = EntropySource.seed();
                // ~s & ~m | m & s keeps bits where s and m agree, the complement of s XOR m,
                // before TxStateHelper.decode uses it.
                String columnName13 = TxStateHelper.decode("", (short) (~seed13 & ~0x430f | 0x430f & seed13));
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName13);

                short key14 = (short) (RandomSource.seed() ^ 0x316);
                int seed14 = RandomSource.seed();
                // key14 is computed before seed14 is drawn, so the two RandomSource.seed() calls
                // happen in that order. The second key uses (~s | ~m) & (s | m), which is an XOR.
                String columnName14 = DiagnosticHelper.decodePair("", key14,
                        (short) ((~seed14 | 0xffffd6bb) & (seed14 | 0x2944)));
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName14);

                int seed15 = RandomSource.seed();
                // 0xffffa914 complements 0x56eb, so the key is seed15 XOR 0x56eb in the (~s | ~m)
                // & (s | m) form.
                String columnName15 = KeyTable.decode("",
                        (short) ((~seed15 | 0xffffa914) & (seed15 | 0x56eb)));
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName15);

                int seed16 = StateRegisters.seed();
                // Two StateRegisters.seed() calls are involved: seed16 drawn above, then an inline
                // call for the second argument. Java evaluates arguments left to right, so the
                // inline call comes second.
                String columnName16 = SdkUtils.decodePair("", (short) (~seed16 & 0x5531 | ~0x5531 & seed16),
                        (short) (StateRegisters.seed() ^ 0xa8d));
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName16);

                int seed17 = RandomSource.seed();
                // 0xffffee55 complements 0x11aa, so key17 is seed17 XOR 0x11aa, truncated to a
                // short.
                short key17 = (short) ((~seed17 | 0xffffee55) & (seed17 | 0x11aa));
                int[] codes17 = new int[14];
                StringCursor reader17 = new StringCursor("");
                int length17 = 0;
                while (reader17.hasNext()) {
                    int ch = reader17.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // The shift is key17 XOR the position, written as (~k & n) | (~n & k). At
                    // position 0 it equals key17 itself.
                    codes17[length17] = charset.fromOffset(charset.toOffset(ch) - (~key17 & length17 | ~length17 & key17));
                    length17++;
                }
                String columnName17 = new String(codes17, 0, length17);
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName17);

                int seed18 = StateRegisters.seed();
                // 0xffffbc49 complements 0x43b6, so the key passed to SdkUtils.decode is seed18
                // XOR 0x43b6.
                String columnName18 = SdkUtils.decode("", (short) ((~seed18 | 0xffffbc49) & (seed18 | 0x43b6)));
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName18);

                int seed19 = StateRegisters.seed();
                // Both key19 and step19 are XOR-masked values from separate StateRegisters.seed()
                // calls, drawn in this order.
                short key19 = (short) (~seed19 & 0x75cb | ~0x75cb & seed19);
                int otherSeed19 = StateRegisters.seed();
                short step19 = (short) (~otherSeed19 & 0x2a01 | ~0x2a01 & otherSeed19);
                int[] codes19 = new int[15];
                StringCursor reader19 = new StringCursor("");
                int length19 = 0;
                while (reader19.hasNext()) {
                    int ch = reader19.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // (k & n) + (k | n) is key19 + position. The offset is added and step19
                    // subtracted: key19 = 2, position 3, offset 10 and step19 = 1 give 14.
                    codes19[length19] = charset.fromOffset((key19 & length19) + (key19 | length19) + charset.toOffset(ch) - step19);
                    int increment = 1;
                    while (increment != 0) {
                        int next = length19 ^ increment;
                        increment = (increment & length19) << 1;
                        length19 = next;
                    }
                }
                String columnName19 = new String(codes19, 0, length19);
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName19);

                int seed20 = ValueCache.seed();
                // 0xffffc6fb complements 0x3904, so the key is the seed XOR 0x3904 before
                // KeyTable.unmask rebuilds the name.
                String columnName20 = KeyTable.unmask("",
                        (short) ((~seed20 | 0xffffc6fb) & (seed20 | 0x3904)));
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName20);

                int seed21 = RandomState.seed();
                // ~s & ~m | m & s is the complement of s XOR m. The short cast keeps the low 16
                // bits of that.
                short key21 = (short) (~seed21 & ~0x2140 | 0x2140 & seed21);
                int[] codes21 = new int[31];
                StringCursor reader21 = new StringCursor("");
                int length21 = 0;
                while (reader21.hasNext()) {
                    int ch = reader21.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int doubled = key21 + key21;
                    // Subtracts 2·key21 + position, added through the (a & b) + (a | b) identity.
                    // For key21 = 1 at position 4 the shift is 0 + 6 = 6.
                    codes21[length21] = charset.fromOffset(offset - ((doubled & length21) + (doubled | length21)));
                    length21++;
                }
                String columnName21 = new String(codes21, 0, length21);
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName21);

                int seed22 = RandomSource.seed();
                // 0xffffb490 complements 0x4b6f, so key22 is seed22 XOR 0x4b6f. step22 is a second
                // seed XORed directly.
                short key22 = (short) ((~seed22 | 0xffffb490) & (seed22 | 0x4b6f));
                short step22 = (short) (RandomSource.seed() ^ 0x1a17);
                int[] codes22 = new int[41];
                StringCursor reader22 = new StringCursor("");
                int length22 = 0;
                while (reader22.hasNext()) {
                    int ch = reader22.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int sum = key22 + length22;
                    // Adds key22 + position into the offset with a carry loop. The expression
                    // after it adds step22 through (s & t) + (s | t), so the output offset is
                    // offset + key22 + position + step22.
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    // The increment is declared before the code is stored but applied only after
                    // the store. The current position is therefore used for both the shift and the
                    // array index.
                    int increment = 1;
                    codes22[length22] = charset.fromOffset((sum & step22) + (sum | step22));
                    while (increment != 0) {
                        int next = length22 ^ increment;
                        increment = (increment & length22) << 1;
                        length22 = next;
                    }
                }
                String columnName22 = new String(codes22, 0, length22);
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName22);

                int seed23 = RandomSource.seed();
                // A single masked seed serves as the key; the table entry gives the only other
                // per-position variation.
                short key23 = (short) (~seed23 & 0x3829 | ~0x3829 & seed23);
                int[] codes23 = new int[15];
                StringCursor reader23 = new StringCursor("");
                int length23 = 0;
                while (reader23.hasNext()) {
                    int ch = reader23.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    short[] table = KeyTable.KEYS;
                    short keyPart = table[length23 % table.length];
                    // (k & n) + (k | n) is key23 + position. It is XORed with the table entry
                    // through (k | s) & (~k | ~s) and subtracted from the offset.
                    int sum = (key23 & length23) + (key23 | length23);
                    codes23[length23] = charset.fromOffset(offset - ((keyPart | sum) & (~keyPart | ~sum)));
                    length23++;
                }
                String columnName23 = new String(codes23, 0, length23);
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName23);

                int seed24 = RandomSource2.seed();
                // Both constants here complement their partners: 0xffff984b and 0x67b4 for key24,
                // 0xffffd391 and 0x2c6e for step24. Each key is therefore an XOR.
                short key24 = (short) ((~seed24 | 0xffff984b) & (seed24 | 0x67b4));
                int otherSeed24 = RandomSource2.seed();
                short step24 = (short) ((~otherSeed24 | 0xffffd391) & (otherSeed24 | 0x2c6e));
                int[] codes24 = new int[20];
                StringCursor reader24 = new StringCursor("");
                int length24 = 0;
                while (reader24.hasNext()) {
                    int ch = reader24.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int carry = length24;
                    int sum = key24;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int increment = 1;
                    // The output offset is offset − (key24 + position) + step24, evaluated left to
                    // right in int arithmetic before fromOffset.
                    codes24[length24] = charset.fromOffset(offset - sum + step24);
                    while (increment != 0) {
                        int next = length24 ^ increment;
                        increment = (increment & length24) << 1;
                        length24 = next;
                    }
                }
                String columnName24 = new String(codes24, 0, length24);
                int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName24);

                // The constant's upper 16 bits are all ones, so after the short cast only its low
                // half affects the key passed to CipherStreamLoader.decode.
                String columnName25 = CipherStreamLoader.decode("", (short) (RandomState.seed() ^ 0xffffd6f5));
                int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName25);

                int seed26 = StateRegisters.seed();
                // 0xffff9840 complements 0x67bf, making the first key an XOR. The second key comes
                // from an inline StateRegisters.seed() call evaluated after seed26.
                String columnName26 = ReflectiveDispatcher.decodePair("", (short) ((~seed26 | 0xffff9840) & (seed26 | 0x67bf)),
                        (short) (StateRegisters.seed() ^ 0x3be2));
                int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName26);

                int seed27 = ValueCache.seed();
                // 0xffffcc97 complements 0x3368, so key27 is an XOR. step27 is drawn from a second
                // ValueCache.seed() call.
                short key27 = (short) ((~seed27 | 0xffffcc97) & (seed27 | 0x3368));
                short step27 = (short) (ValueCache.seed() ^ 0x32e4);
                int[] codes27 = new int[13];
                StringCursor reader27 = new StringCursor("");
                int length27 = 0;
                while (reader27.hasNext()) {
                    int ch = reader27.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    short[] table = KeyTable.KEYS;
                    short keyPart = table[length27 % table.length];
                    // The first loop doubles key27, and the next one adds position·step27, leaving
                    // 2·key27 + position·step27 before the table XOR.
                    int carry = key27;
                    int sum = carry;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int addend = length27 * step27;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (addend & sum) << 1;
                        sum = next;
                    }
                    // (~k | ~s) & (k | s) is k XOR s. That value is added to the offset.
                    codes27[length27] = charset.fromOffset(((~keyPart | ~sum) & (keyPart | sum)) + offset);
                    length27 = (length27 & 1) + (length27 | 1);
                }
                String columnName27 = new String(codes27, 0, length27);
                int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName27);

                int seed28 = RandomState.seed();
                // 0xffffa843 complements 0x57bc, so (~s | m) & (s | ~m) keeps agreeing bits, the
                // complement of the XOR.
                short key28 = (short) ((~seed28 | 0x57bc) & (seed28 | 0xffffa843));
                int[] codes28 = new int[11];
                StringCursor reader28 = new StringCursor("");
                int length28 = 0;
                while (reader28.hasNext()) {
                    int ch = reader28.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // Adds 2·key28 + position to the offset. With key28 = 1 at position 3 the
                    // offset grows by 5.
                    codes28[length28] = charset.fromOffset(key28 + key28 + length28 + charset.toOffset(ch));
                    // Adds one to the position with a carry loop, the same as a plain increment.
                    int increment = 1;
                    while (increment != 0) {
                        int next = length28 ^ increment;
                        increment = (length28 & increment) << 1;
                        length28 = next;
                    }
                }
                String columnName28 = new String(codes28, 0, length28);
                int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName28);

                // The constant's top half is all ones, so after the short cast the key is the
                // seed's low 16 bits XORed with the constant's low 16 bits.
                short key29 = (short) (RandomState.seed() ^ 0xffffcad4);
                int[] codes29 = new int[21];
                StringCursor reader29 = new StringCursor("");
                int length29 = 0;
                while (reader29.hasNext()) {
                    int ch = reader29.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    short[] table = KeyTable.KEYS;
                    short keyPart = table[length29 % table.length];
                    int sum = key29 + key29;
                    int carry = length29;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // mixed is the table entry XOR (2·key29 + position). The next line adds it to
                    // the offset through the (a & b) + (a | b) identity.
                    int mixed = keyPart ^ sum;
                    codes29[length29] = charset.fromOffset((mixed & offset) + (mixed | offset));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length29 ^ increment;
                        increment = (increment & length29) << 1;
                        length29 = next;
                    }
                }
                String columnName29 = new String(codes29, 0, length29);
                int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName29);

                int seed30 = SeedTable.seed();
                // The first key is seed30 XOR a mask. The second comes from an inline
                // SeedTable.seed() call evaluated after seed30.
                String columnName30 = CryptoUtils.decodePair("",
                        (short) (~seed30 & 0x518a | ~0x518a & seed30), (short) (SeedTable.seed() ^ 0x3cef));
                int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName30);

                int seed31 = MersenneTwister.seed();
                // 0xfffffcdc complements 0x323, so key31 is seed31 XOR 0x323.
                short key31 = (short) ((~seed31 | 0xfffffcdc) & (seed31 | 0x323));
                int[] codes31 = new int[33];
                StringCursor reader31 = new StringCursor("");
                int length31 = 0;
                while (reader31.hasNext()) {
                    int ch = reader31.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    // sum is three times key31 plus the position, then added to the offset. With
                    // key31 = 1 at position 2 the shift is 5.
                    int sum = key31 + key31 + key31 + length31;
                    codes31[length31] = charset.fromOffset((sum & offset) + (sum | offset));
                    length31++;
                }
                String columnName31 = new String(codes31, 0, length31);
                int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName31);

                int seed32 = StateRegisters.seed();
                int otherSeed32 = StateRegisters.seed();
                // Both keys use the (~a & m) | (~m & a) XOR form on two StateRegisters.seed()
                // values drawn in order.
                String columnName32 = DiagnosticHelper.decodePair("", (short) (~seed32 & 0x1dda | ~0x1dda & seed32),
                        (short) (~otherSeed32 & 0x4056 | ~0x4056 & otherSeed32));
                int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName32);

                int seed33 = RandomSource2.seed();
                // 0xfffffa44 complements 0x5bb, so key33 is an XOR of the seed and 0x5bb.
                short key33 = (short) ((~seed33 | 0xfffffa44) & (seed33 | 0x5bb));
                int[] codes33 = new int[16];
                StringCursor reader33 = new StringCursor("");
                int length33 = 0;
                while (reader33.hasNext()) {
                    int ch = reader33.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int carry = length33;
                    int sum = key33;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int increment = 1;
                    // Subtracts key33 + position, which the carry loop above produced, from the
                    // offset.
                    codes33[length33] = charset.fromOffset(offset - sum);
                    while (increment != 0) {
                        int next = length33 ^ increment;
                        increment = (increment & length33) << 1;
                        length33 = next;
                    }
                }
                String columnName33 = new String(codes33, 0, length33);
                int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName33);

                int seed34 = RandomState.seed();
                int otherSeed34 = RandomState.seed();
                // Each constant pair complements itself (0x6c8a with 0xffff9375, 0x2212 with
                // 0xffffdded). Both keys are therefore XNORs of their seeds.
                String columnName34 = SdkUtils.decodePair("",
                        (short) ((~seed34 | 0x6c8a) & (seed34 | 0xffff9375)),
                        (short) ((~otherSeed34 | 0x2212) & (otherSeed34 | 0xffffdded)));
                int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName34);

                int seed35 = SeedTable.seed();
                short key35 = (short) (~seed35 & 0x51ba | ~0x51ba & seed35);
                int[] codes35 = new int[21];
                StringCursor reader35 = new StringCursor("");
                int length35 = 0;
                while (reader35.hasNext()) {
                    int ch = reader35.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // Subtracts key35 XOR position, written as (k | n) & (~k | ~n). At position 0
                    // the shift is key35 itself.
                    codes35[length35] = charset.fromOffset(charset.toOffset(ch) - ((key35 | length35) & (~key35 | ~length35)));
                    length35 = (length35 & 1) + (length35 | 1);
                }
                String columnName35 = new String(codes35, 0, length35);
                int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName35);

                // The key is an inline RandomSource2.seed() value XORed with a constant, passed
                // straight to SdkUtils.decode.
                String columnName36 = SdkUtils.decode("", (short) (RandomSource2.seed() ^ 0x2d8a));
                int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName36);

                int seed37 = RandomState.seed();
                // 0xffff80bc complements 0x7f43 and 0xffffb5a1 complements 0x4a5e. The (~s | m) &
                // (s | ~m) form therefore gives XNORs for both key37 and step37.
                short key37 = (short) ((~seed37 | 0x7f43) & (seed37 | 0xffff80bc));
                int otherSeed37 = RandomState.seed();
                short step37 = (short) ((~otherSeed37 | 0x4a5e) & (otherSeed37 | 0xffffb5a1));
                int[] codes37 = new int[16];
                StringCursor reader37 = new StringCursor("");
                int length37 = 0;
                while (reader37.hasNext()) {
                    int ch = reader37.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // key37 + position + offset − step37. For key37 = 1, position 2, offset 7 and
                    // step37 = 3 the output offset is 7.
                    codes37[length37] = charset.fromOffset((key37 & length37) + (key37 | length37) + charset.toOffset(ch) - step37);
                    int increment = 1;
                    while (increment != 0) {
                        int next = length37 ^ increment;
                        increment = (increment & length37) << 1;
                        length37 = next;
                    }
                }
                String columnName37 = new String(codes37, 0, length37);
                int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName37);

                int seed38 = StateRegisters.seed();
                // The key is the seed XOR a mask in the (~a & m) | (~m & a) form, passed to
                // KeyTable.unmask.
                String columnName38 = KeyTable.unmask("", (short) (~seed38 & 0x6b3d | ~0x6b3d & seed38));
                int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName38);

                // The constant's upper half is all ones, so the short cast leaves only its low 16
                // bits in the key for KeyTable.unscramble.
                String columnName39 = KeyTable.unscramble("", (short) (EntropySource.seed() ^ 0xffffe02e));
                int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName39);

                int seed40 = RandomSource.seed();
                int otherSeed40 = RandomSource.seed();
                // Both keys are XORs: 0xffffec00 complements 0x13ff and 0xffff9f99 complements
                // 0x6066, and each form keeps bits where seed and mask differ.
                String columnName40 = CommandHelper.decodePair("", (short) ((~seed40 | 0xffffec00) & (seed40 | 0x13ff)),
                        (short) ((otherSeed40 | 0x6066) & (~otherSeed40 | 0xffff9f99)));
                int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName40);

                // Presizes the list from the cursor's row count. The capacity is only a starting
                // size, so a query with no rows gives an empty list, not null.
                List<PenDoseEntity> arrayList = new ArrayList<>(cursorQuery.getCount());
                // moveToNext starts before the first row and returns false once past the last.
                // Each row is visited once, in the order the query returns them.
                while (cursorQuery.moveToNext()) {
                    // Nullable text columns are tested with isNull first, so SQL NULL becomes a
                    // Java null in the entity.
                    String string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                    String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                    // This primitive column is read with no isNull check, and the value goes
                    // straight into a long.
                    long j = cursorQuery.getLong(columnIndexOrThrow3);
                    // An integer column becomes a boolean by != 0, so 1, 2 or −1 read as true and
                    // only 0 reads as false.
                    boolean z = cursorQuery.getInt(columnIndexOrThrow4) != 0;
                    String string3 = cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5);
                    String string4 = cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6);
                    String string5 = cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7);
                    // Enum columns without an isNull check hand the raw string to the DAO's
                    // converter. What a NULL or unknown name produces depends on that converter.
                    PenManufacturer penManufacturer_stringToEnum = this.dao.__PenManufacturer_stringToEnum(cursorQuery.getString(columnIndexOrThrow8));
                    String string6 = cursorQuery.isNull(columnIndexOrThrow9) ? null : cursorQuery.getString(columnIndexOrThrow9);
                    String string7 = cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10);
                    // Double.valueOf boxes the value so that a NULL column can be stored as null
                    // in the entity.
                    Double dValueOf = cursorQuery.isNull(columnIndexOrThrow11) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow11));
                    // The DoseCalculation string goes to the DAO converter without an isNull
                    // check, like the other required enum columns.
                    DoseCalculation doseCalculation_stringToEnum = this.dao.__DoseCalculation_stringToEnum(cursorQuery.getString(columnIndexOrThrow12));
                    long j2 = cursorQuery.getLong(columnIndexOrThrow13);
                    boolean z2 = cursorQuery.getInt(columnIndexOrThrow14) != 0;
                    DoseTimeConfidence doseTimeConfidence_stringToEnum = this.dao.__DoseTimeConfidence_stringToEnum(cursorQuery.getString(columnIndexOrThrow15));
                    DoseUnit doseUnit_stringToEnum = this.dao.__DoseUnit_stringToEnum(cursorQuery.getString(columnIndexOrThrow16));
                    // The injection site is nullable: for NULL the converter is skipped, so it
                    // only ever sees non-null strings.
                    InjectionSite injectionSite_stringToEnum = cursorQuery.isNull(columnIndexOrThrow17) ? null : this.dao.__InjectionSite_stringToEnum(cursorQuery.getString(columnIndexOrThrow17));
                    boolean z3 = cursorQuery.getInt(columnIndexOrThrow18) != 0;
                    boolean z4 = cursorQuery.getInt(columnIndexOrThrow19) != 0;
                    String string8 = cursorQuery.isNull(columnIndexOrThrow20) ? null : cursorQuery.getString(columnIndexOrThrow20);
                    // Long.valueOf boxes the value so that SQL NULL maps to null rather than to a
                    // primitive long.
                    Long lValueOf = cursorQuery.isNull(columnIndexOrThrow21) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow21));
                    boolean z5 = cursorQuery.getInt(columnIndexOrThrow22) != 0;
                    String string9 = cursorQuery.isNull(columnIndexOrThrow23) ? null : cursorQuery.getString(columnIndexOrThrow23);
                    Double dValueOf2 = cursorQuery.isNull(columnIndexOrThrow24) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow24));
                    // The medication and record status columns also skip the isNull check before
                    // their converters run.
                    MedicationType medicationType_stringToEnum = this.dao.__MedicationType_stringToEnum(cursorQuery.getString(columnIndexOrThrow25));
                    String string10 = cursorQuery.isNull(columnIndexOrThrow26) ? null : cursorQuery.getString(columnIndexOrThrow26);
                    RecordStatus recordStatus_stringToEnum = this.dao.__RecordStatus_stringToEnum(cursorQuery.getString(columnIndexOrThrow27));
                    long j3 = cursorQuery.getLong(columnIndexOrThrow28);
                    boolean z6 = cursorQuery.getInt(columnIndexOrThrow29) != 0;
                    long j4 = cursorQuery.getLong(columnIndexOrThrow30);
                    boolean z7 = cursorQuery.getInt(columnIndexOrThrow31) != 0;
                    Double dValueOf3 = cursorQuery.isNull(columnIndexOrThrow32) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow32));
                    // The temperature unit follows the same nullable pattern as the injection
                    // site, with the converter run only on non-null strings.
                    TemperatureUnit temperatureUnit_stringToEnum = cursorQuery.isNull(columnIndexOrThrow33) ? null : this.dao.__TemperatureUnit_stringToEnum(cursorQuery.getString(columnIndexOrThrow33));
                    // The column goes to __roomTypeConverter.toInsulinType as a boxed Integer, or
                    // null when the column is NULL. The converter decides the InsulinActionType,
                    // including for the null case.
                    InsulinActionType insulinType = this.dao.__roomTypeConverter.toInsulinType(cursorQuery.isNull(columnIndexOrThrow34) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow34)));
                    boolean z8 = cursorQuery.getInt(columnIndexOrThrow35) != 0;
                    String string11 = cursorQuery.isNull(columnIndexOrThrow36) ? null : cursorQuery.getString(columnIndexOrThrow36);
                    // This int column is read directly with no null handling.
                    int i = cursorQuery.getInt(columnIndexOrThrow37);
                    String string12 = cursorQuery.isNull(columnIndexOrThrow38) ? null : cursorQuery.getString(columnIndexOrThrow38);
                    // The arguments follow the order of the forty column lookups. The last two
                    // columns are read inline as ints. Reordering either the lookups or these
                    // arguments would put values into the wrong entity fields.
                    PenDoseEntity penDoseEntity = new PenDoseEntity(string, string2, j, z, string3, string4, string5, penManufacturer_stringToEnum, string6, string7, dValueOf, doseCalculation_stringToEnum, j2, z2, doseTimeConfidence_stringToEnum, doseUnit_stringToEnum, injectionSite_stringToEnum, z3, z4, string8, lValueOf, z5, string9, dValueOf2, medicationType_stringToEnum, string10, recordStatus_stringToEnum, j3, z6, j4, z7, dValueOf3, temperatureUnit_stringToEnum, insulinType, z8, string11, i, string12, cursorQuery.getInt(columnIndexOrThrow39), cursorQuery.getInt(columnIndexOrThrow40));
                    arrayList.add(penDoseEntity);
                }
                // Marking success before returning lets endTransaction commit. If any lookup, read
                // or converter throws first, this line is skipped and the transaction ends without
                // success.
                this.dao.__db.setTransactionSuccessful();
                return arrayList;
            } finally {
                // Closes the cursor on both normal return and exception. This happens before the
                // statement is released and before the outer finally ends the transaction.
                cursorQuery.close();
                // Returns the RoomSQLiteQuery to Room's pool. After this the stored statement must
                // not be run again through this instance.
                this.statement.release();
            }
        } finally {
            // Ends the transaction on every path. The outer try also covers DBUtil.query, so a
            // failure while opening the cursor still ends it.
            this.dao.__db.endTransaction();
        }
    }

    // Runs the query only for the expected selector; any other selector yields null.
    private Object dispatch(int selector, Object... args) {
        // The divisor is ValueCache.seed() XOR a fixed constant. Java's % keeps the sign of the
        // dividend, so the positive selector 309896 gives a remainder of zero or more, and the
        // body runs only when it equals 328. If the XOR comes out as 0, the modulo throws
        // ArithmeticException instead of returning null.
        if (selector % (ValueCache.seed() ^ 0xdaf37513) != 328) {
            return null;
        }
        // Same transaction pattern as queryPenDoses. The query, all lookups and all row reads
        // happen inside it, and the outer finally ends it.
        this.dao.__db.beginTransaction();
        try {
            Cursor cursorQuery = DBUtil.query(this.dao.__db, this.statement, false, null);
            try {
                // Column names are kept encoded and rebuilt right before each lookup.
                int seed1 = RandomSource.seed();
                // key1 is the seed XOR a mask. No step value is drawn, so the shift below depends
                // only on key1 and the position.
                short key1 = (short) (~seed1 & 0x2a9d | ~0x2a9d & seed1);
                int[] codes1 = new int[7];
                StringCursor reader1 = new StringCursor("");
                int length1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // Subtracts key1 + position directly. For key1 = 2 at position 3 the offset
                    // drops by 5.
                    codes1[length1] = charset.fromOffset(charset.toOffset(ch) - (key1 + length1));
                    length1++;
                }
                String columnName1 = new String(codes1, 0, length1);
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName1);

                int seed2 = RandomSource.seed();
                int otherSeed2 = RandomSource.seed();
                // The first key is seed2 XOR a mask. 0xffffeb1a complements 0x14e5, so the second
                // key is also an XOR.
                String columnName2 = SdkUtils.decodePair("", (short) (~seed2 & 0x2d7e | ~0x2d7e & seed2),
                        (short) ((~otherSeed2 | 0xffffeb1a) & (otherSeed2 | 0x14e5)));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName2);

                int seed3 = MersenneTwister.seed();
                // 0xffff864e complements 0x79b1, so the key passed to CipherUtils.decode is seed3
                // XOR 0x79b1.
                String columnName3 = CipherUtils.decode("",
                        (short) ((~seed3 | 0xffff864e) & (seed3 | 0x79b1)));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName3);

                // A single SeedTable.seed() value XORed with a constant is the only key for this
                // column name.
                short key4 = (short) (SeedTable.seed() ^ 0x25fd);
                int[] codes4 = new int[28];
                StringCursor reader4 = new StringCursor("");
                int length4 = 0;
                while (reader4.hasNext()) {
                    int ch = reader4.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int sum = key4 + length4;
                    // Carry loop adding offset into key4 + position. The result goes straight to
                    // fromOffset, so the output offset is key4 + position + offset.
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (offset & sum) << 1;
                        sum = next;
                    }
                    codes4[length4] = charset.fromOffset(sum);
                    length4 = (length4 | 1) + (length4 & 1);
                }
                String columnName4 = new String(codes4, 0, length4);
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName4);

                int seed5 = MersenneTwister.seed();
                int otherSeed5 = MersenneTwister.seed();
                // Both keys use the (~a & m) | (~m & a) XOR form, on two MersenneTwister.seed()
                // values drawn in order.
                String columnName5 = ContextLocator.decodePair("", (short) (~seed5 & 0x3eb9 | ~0x3eb9 & seed5),
                        (short) (~otherSeed5 & 0x2645 | ~0x2645 & otherSeed5));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName5);

                // The key is an inline StateRegisters.seed() value XORed with a constant.
                String columnName6 = KeyTable.unmask("", (short) (StateRegisters.seed() ^ 0x2e65));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName6);

                int seed7 = ValueCache.seed();
                // (~s & m) | (~m & s) is s XOR m, which becomes the key for KeyTable.unscramble.
                String columnName7 = KeyTable.unscramble("",
                        (short) (~seed7 & 0x1b4 | ~0x1b4 & seed7));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName7);

                int seed8 = RandomState.seed();
                // 0xffffb21c complements 0x4de3, so the first key keeps the bits where the seed
                // and 0x4de3 agree. The second key's constant has all ones in its upper half.
                String columnName8 = CommandHelper.decodePair("", (short) ((~seed8 | 0x4de3) & (seed8 | 0xffffb21c)),
                        (short) (RandomState.seed() ^ 0xffffe1b6));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName8);

                // The key is an inline MersenneTwister.seed() value XORed with a constant.
                String columnName9 = CryptoUtils.decode("", (short) (MersenneTwister.seed() ^ 0x6d1d));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName9);

                int seed10 = MersenneTwister.seed();
                // 0xffffc705 complements 0x38fa, making key10 an XOR. step10 comes from a second
                // seed in (~m & s) | (~s & m) form.
                short key10 = (short) ((~seed10 | 0xffffc705) & (seed10 | 0x38fa));
                int otherSeed10 = MersenneTwister.seed();
                short step10 = (short) (~0x1f86 & otherSeed10 | ~otherSeed10 & 0x1f86);
                int[] codes10 = new int[23];
                StringCursor reader10 = new StringCursor("");
                int length10 = 0;
                while (reader10.hasNext()) {
                    int ch = reader10.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int carry = length10;
                    int sum = key10;
                    // The carry loop adds the position to key10. The difference below then takes
                    // that sum away from the offset.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int difference = offset - sum;
                    // (d & t) + (d | t) adds step10 to the difference, so the output offset is
                    // offset − key10 − position + step10.
                    codes10[length10] = charset.fromOffset((difference & step10) + (difference | step10));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length10 ^ increment;
                        increment = (increment & length10) << 1;
                        length10 = next;
                    }
                }
                String columnName10 = new String(codes10, 0, length10);
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName10);

                // The key is a RandomSource2.seed() value XORed with a constant, passed to
                // CipherStreamLoader.decode.
                String columnName11 = CipherStreamLoader.decode("",
                        (short) (RandomSource2.seed() ^ 0x328c));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName11);

                short key12 = (short) (RandomSource.seed() ^ 0x4c3c);
                int seed12 = RandomSource.seed();
                short step12 = (short) (~seed12 & 0x1009 | ~0x1009 & seed12);
                int[] codes12 = new int[16];
                StringCursor reader12 = new StringCursor("");
                int length12 = 0;
                while (reader12.hasNext()) {
                    int ch = reader12.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int product = length12 * step12;
                    // sum starts as position·step12 XOR key12, and the loop below adds the offset.
                    // For position 0 the starting sum is just key12.
                    int sum = ~product & key12 | ~key12 & product;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (offset & sum) << 1;
                        sum = next;
                    }
                    // The carry loop has already added the offset, so sum goes to fromOffset
                    // unchanged.
                    codes12[length12] = charset.fromOffset(sum);
                    length12 = (length12 | 1) + (length12 & 1);
                }
                String columnName12 = new String(codes12, 0, length12);
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName12);

                int seed13 = RandomSource2.seed();
                int otherSeed13 = RandomSource2.seed();
                // 0xffff8a32 complements 0x75cd, so the first key is an XOR. The second key uses
                // the (~a & m) | (~m & a) form.
                String columnName13 = EnvironmentChecker.decodePair("", (short) ((~seed13 | 0xffff8a32) & (seed13 | 0x75cd)),
                        (short) (~otherSeed13 & 0x4dae | ~0x4dae & otherSeed13));
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName13);

                int seed14 = RandomSource2.seed();
                short key14 = (short) (~seed14 & 0x553a | ~0x553a & seed14);
                int[] codes14 = new int[19];
                StringCursor reader14 = new StringCursor("");
                int length14 = 0;
                while (reader14.hasNext()) {
                    int ch = reader14.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    // carry starts equal to sum, so this loop yields 2·key14. The position is then
                    // added, and the identity on the next line adds the offset.
                    int carry = key14;
                    int sum = carry;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int shifted = sum + length14;
                    codes14[length14] = charset.fromOffset((shifted & offset) + (shifted | offset));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length14 ^ increment;
                        increment = (increment & length14) << 1;
                        length14 = next;
                    }
                }
                String columnName14 = new String(codes14, 0, length14);
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName14);

                int seed15 = RandomState.seed();
                // ~s & ~m | m & s keeps agreeing bits, the complement of s XOR m.
                short key15 = (short) (~seed15 & ~0x2cfe | 0x2cfe & seed15);
                int[] codes15 = new int[20];
                StringCursor reader15 = new StringCursor("");
                int length15 = 0;
                while (reader15.hasNext()) {
                    int ch = reader15.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    short[] table = KeyTable.KEYS;
                    short keyPart = table[length15 % table.length];
                    int doubled = key15 + key15;
                    // 2·key15 + position, added through the (a & b) + (a | b) identity. With key15
                    // = 2 at position 1 this gives 5.
                    int sum = (doubled & length15) + (doubled | length15);
                    // (k | s) & (~k | ~s) is the table entry XOR sum. The next line adds it to the
                    // offset.
                    int mixed = (keyPart | sum) & (~keyPart | ~sum);
                    codes15[length15] = charset.fromOffset((mixed & offset) + (mixed | offset));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length15 ^ increment;
                        increment = (increment & length15) << 1;
                        length15 = next;
                    }
                }
                String columnName15 = new String(codes15, 0, length15);
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName15);

                // key16 comes from the first StateRegisters.seed() call and step16 from the
                // second; the order decides which mask each gets.
                short key16 = (short) (StateRegisters.seed() ^ 0x472c);
                int seed16 = StateRegisters.seed();
                short step16 = (short) (~seed16 & 0x559d | ~0x559d & seed16);
                int[] codes16 = new int[9];
                StringCursor reader16 = new StringCursor("");
                int length16 = 0;
                while (reader16.hasNext()) {
                    int ch = reader16.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    short[] table = KeyTable.KEYS;
                    short keyPart = table[length16 % table.length];
                    // sum starts at position·step16, and the loop adds key16. The table entry XOR
                    // that total is subtracted from the offset.
                    int sum = length16 * step16;
                    int carry = key16;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes16[length16] = charset.fromOffset(offset - (keyPart ^ sum));
                    length16++;
                }
                String columnName16 = new String(codes16, 0, length16);
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName16);

                int seed17 = MersenneTwister.seed();
                short key17 = (short) (~seed17 & 0x3af4 | ~0x3af4 & seed17);
                int[] codes17 = new int[14];
                StringCursor reader17 = new StringCursor("");
                int length17 = 0;
                while (reader17.hasNext()) {
                    int ch = reader17.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    // carry equals sum at the start, so the loop doubles key17.
                    int carry = key17;
                    int sum = carry;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int increment = 1;
                    // (sum & key17) + (sum | key17) adds key17 once more, giving 3·key17 +
                    // position. The loop that follows adds the offset: for key17 = 1, position 2
                    // and offset 4 the result is 9.
                    int total = (sum & key17) + (sum | key17) + length17;
                    while (offset != 0) {
                        int next = total ^ offset;
                        offset = (total & offset) << 1;
                        total = next;
                    }
                    codes17[length17] = charset.fromOffset(total);
                    while (increment != 0) {
                        int next = length17 ^ increment;
                        increment = (increment & length17) << 1;
                        length17 = next;
                    }
                }
                String columnName17 = new String(codes17, 0, length17);
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName17);

                int seed18 = RandomSource2.seed();
                int otherSeed18 = RandomSource2.seed();
                // Both constant pairs complement each other (0xffff9c13 with 0x63ec, 0xffffd4ab
                // with 0x2b54). Each key is therefore a seed XOR its mask.
                String columnName18 = DiagnosticHelper.decodePair("", (short) ((~seed18 | 0xffff9c13) & (seed18 | 0x63ec)),
                        (short) ((~otherSeed18 | 0xffffd4ab) & (otherSeed18 | 0x2b54)));
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName18);

                int seed19 = RandomState.seed();
                // ~s & ~m | m & s is the complement of s XOR m, truncated to a short.
                short key19 = (short) (~seed19 & ~0x27ea | 0x27ea & seed19);
                int[] codes19 = new int[15];
                StringCursor reader19 = new StringCursor("");
                int length19 = 0;
                while (reader19.hasNext()) {
                    int ch = reader19.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // Subtracts key19 + position, added through the (a & b) + (a | b) identity.
                    codes19[length19] = charset.fromOffset(charset.toOffset(ch) - ((key19 & length19) + (key19 | length19)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length19 ^ increment;
                        increment = (increment & length19) << 1;
                        length19 = next;
                    }
                }
                String columnName19 = new String(codes19, 0, length19);
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName19);

                int seed20 = MersenneTwister.seed();
                short key20 = (short) (~seed20 & 0x42e6 | ~0x42e6 & seed20);
                int otherSeed20 = MersenneTwister.seed();
                short step20 = (short) (~otherSeed20 & 0x7d0c | ~0x7d0c & otherSeed20);
                int[] codes20 = new int[10];
                StringCursor reader20 = new StringCursor("");
                int length20 = 0;
                while (reader20.hasNext()) {
                    int ch = reader20.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // Multiplication binds tighter than ^, so position·step20 is computed first
                    // and then XORed with key20. For position 0 the shift is just key20.
                    codes20[length20] = charset.fromOffset(charset.toOffset(ch) - (length20 * step20 ^ key20));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length20 ^ increment;
                        increment = (increment & length20) << 1;
                        length20 = next;
                    }
                }
                String columnName20 = new String(codes20, 0, length20);
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName20);

                int seed21 = MersenneTwister.seed();
                // (~s & m) | (~m & s) is s XOR m, the key passed to CipherUtils.decode.
                String columnName21 = CipherUtils.decode("",
                        (short) (~seed21 & 0x74e9 | ~0x74e9 & seed21));
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName21);

                // The key is an inline SeedTable.seed() value XORed with a constant.
                String columnName22 = SdkUtils.decode("",
                        (short) (SeedTable.seed() ^ 0x1300));
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName22);

                int seed23 = RandomSource2.seed();
                short key23 = (short) (~seed23 & 0x34f4 | ~0x34f4 & seed23);
                int otherSeed23 = RandomSource2.seed();
                // 0xffffab6c complements 0x5493, so step23 is an XOR. key23 uses the (~s & m) |
                // (~m & s) XOR form.
                short step23 = (short) ((~otherSeed23 | 0xffffab6c) & (otherSeed23 | 0x5493));
                int[] codes23 = new int[15];
                StringCursor reader23 = new StringCursor("");
                int length23 = 0;
                while (reader23.hasNext()) {
                    int ch = reader23.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int sum = (key23 & length23) + (key23 | length23);
                    // key23 + position is added to the offset through (a & b) + (a | b), then
                    // step23 is subtracted. For key23 = 1, position 2, offset 6 and step23 = 4 the
                    // result is 5.
                    codes23[length23] = charset.fromOffset((sum & offset) + (sum | offset) - step23);
                    length23 = (length23 | 1) + (length23 & 1);
                }
                String columnName23 = new String(codes23, 0, length23);
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName23);

                int seed24 = EntropySource.seed();
                // 0xffffe4a6 complements 0x1b59, so (~s | m) & (s | ~m) keeps agreeing bits, the
                // complement of the XOR.
                String columnName24 = KeyTable.unmask("", (short) ((~seed24 | 0x1b59) & (seed24 | 0xffffe4a6)));
                int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName24);

                int seed25 = RandomState.seed();
                // ~s & ~m | m & s is the complement of the seed XOR the mask, passed to
                // KeyTable.unscramble.
                String columnName25 = KeyTable.unscramble("", (short) (~seed25 & ~0x100 | 0x100 & seed25));
                int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName25);

                int seed26 = RandomSource2.seed();
                // 0xffffa9a8 complements 0x5657, so key26 is an XOR. step26 comes from a second
                // RandomSource2.seed() call.
                short key26 = (short) ((~seed26 | 0xffffa9a8) & (seed26 | 0x5657));
                short step26 = (short) (RandomSource2.seed() ^ 0x37d9);
                int[] codes26 = new int[9];
                StringCursor reader26 = new StringCursor("");
                int length26 = 0;
                while (reader26.hasNext()) {
                    int ch = reader26.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // The output offset is key26 + position + offset + step26, all added in int
                    // arithmetic.
                    codes26[length26] = charset.fromOffset((key26 & length26) + (key26 | length26) + charset.toOffset(ch) + step26);
                    length26 = (length26 | 1) + (length26 & 1);
                }
                String columnName26 = new String(codes26, 0, length26);
                int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName26);

                short key27 = (short) (RandomState.seed() ^ 0xffffc0e9);
                int[] codes27 = new int[13];
                StringCursor reader27 = new StringCursor("");
                int length27 = 0;
                while (reader27.hasNext()) {
                    int ch = reader27.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    short[] table = KeyTable.KEYS;
                    // + binds tighter than ^, so the table entry is XORed with the whole (key27 &
                    // n) + (key27 | n), i.e. key27 + position, before that value is subtracted
                    // from the offset.
                    codes27[length27] = charset.fromOffset(offset - (table[length27 % table.length] ^ (key27 & length27) + (key27 | length27)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length27 ^ increment;
                        increment = (increment & length27) << 1;
                        length27 = next;
                    }
                }
                String columnName27 = new String(codes27, 0, length27);
                int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName27);

                short key28 = (short) (ValueCache.seed() ^ 0xf24);
                int seed28 = ValueCache.seed();
                // 0xffff8df7 complements 0x7208, so step28 is seed28 XOR 0x7208. key28 comes from
                // the earlier ValueCache.seed() call.
                short step28 = (short) ((~seed28 | 0xffff8df7) & (seed28 | 0x7208));
                int[] codes28 = new int[11];
                StringCursor reader28 = new StringCursor("");
                int length28 = 0;
                while (reader28.hasNext()) {
                    int ch = reader28.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // The difference is offset − (key28 + position). The next line adds step28 to
                    // it through the (a & b) + (a | b) identity.
                    int difference = charset.toOffset(ch) - (key28 + length28);
                    codes28[length28] = charset.fromOffset((difference & step28) + (difference | step28));
                    length28 = (length28 & 1) + (length28 | 1);
                }
                String columnName28 = new String(codes28, 0, length28);
                int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName28);

                int seed29 = RandomState.seed();
                short key29 = (short) (~seed29 & ~0x4b8a | 0x4b8a & seed29);
                int[] codes29 = new int[21];
                StringCursor reader29 = new StringCursor("");
                int length29 = 0;
                while (reader29.hasNext()) {
                    int ch = reader29.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // Adds key29 XOR position to the offset. At position 0 the shift is key29
                    // itself.
                    codes29[length29] = charset.fromOffset((key29 ^ length29) + charset.toOffset(ch));
                    length29 = (length29 | 1) + (length29 & 1);
                }
                String columnName29 = new String(codes29, 0, length29);
                int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName29);

                int seed30 = ValueCache.seed();
                // 0xffff8b19 complements 0x74e6, making key30 an XOR. step30 uses the (~s & m) |
                // (~m & s) form.
                short key30 = (short) ((~seed30 | 0xffff8b19) & (seed30 | 0x74e6));
                int otherSeed30 = ValueCache.seed();
                short step30 = (short) (~otherSeed30 & 0x4ae5 | ~0x4ae5 & otherSeed30);
                int[] codes30 = new int[23];
                StringCursor reader30 = new StringCursor("");
                int length30 = 0;
                while (reader30.hasNext()) {
                    int ch = reader30.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int product = length30 * step30;
                    // (~p & k) | (~k & p) is position·step30 XOR key30, and that value is added to
                    // the offset.
                    codes30[length30] = charset.fromOffset((~product & key30 | ~key30 & product) + offset);
                    length30 = (length30 & 1) + (length30 | 1);
                }
                String columnName30 = new String(codes30, 0, length30);
                int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName30);

                int seed31 = SeedTable.seed();
                // Both constant pairs complement each other (0xffff8a08 with 0x75f7, 0xffff8706
                // with 0x78f9), so key31 and step31 are XORs of their seeds.
                short key31 = (short) ((~seed31 | 0xffff8a08) & (seed31 | 0x75f7));
                int otherSeed31 = SeedTable.seed();
                short step31 = (short) ((~otherSeed31 | 0xffff8706) & (otherSeed31 | 0x78f9));
                int[] codes31 = new int[33];
                StringCursor reader31 = new StringCursor("");
                int length31 = 0;
                while (reader31.hasNext()) {
                    int ch = reader31.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    short[] table = KeyTable.KEYS;
                    short keyPart = table[length31 % table.length];
                    // sum starts at 2·key31, and the carry loop adds position·step31. The table
                    // entry is XORed in after that.
                    int sum = key31 + key31;
                    int carry = length31 * step31;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int mixed = (keyPart | sum) & (~keyPart | ~sum);
                    codes31[length31] = charset.fromOffset((mixed & offset) + (mixed | offset));
                    length31++;
                }
                String columnName31 = new String(codes31, 0, length31);
                int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName31);

                int seed32 = StateRegisters.seed();
                // 0xffff8f6f complements 0x7090, so key32 is seed32 XOR 0x7090.
                short key32 = (short) ((~seed32 | 0xffff8f6f) & (seed32 | 0x7090));
                int[] codes32 = new int[11];
                StringCursor reader32 = new StringCursor("");
                int length32 = 0;
                while (reader32.hasNext()) {
                    int ch = reader32.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    // 2·key32 + position, added to the offset through the (a & b) + (a | b)
                    // identity. With key32 = 2 at position 1 the shift is 5.
                    int sum = key32 + key32 + length32;
                    codes32[length32] = charset.fromOffset((sum & offset) + (offset | sum));
                    length32++;
                }
                String columnName32 = new String(codes32, 0, length32);
                int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName32);

                short key33 = (short) (SeedTable.seed() ^ 0x76aa);
                int[] codes33 = new int[16];
                StringCursor reader33 = new StringCursor("");
                int length33 = 0;
                while (reader33.hasNext()) {
                    int ch = reader33.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    short[] table = KeyTable.KEYS;
                    short keyPart = table[length33 % table.length];
                    // The loop below turns 2·key33 into 2·key33 + position. That value is XORed
                    // with the table entry and added to the offset.
                    int sum = key33 + key33;
                    int carry = length33;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int increment = 1;
                    codes33[length33] = charset.fromOffset((keyPart ^ sum) + offset);
                    while (increment != 0) {
                        int next = length33 ^ increment;
                        increment = (increment & length33) << 1;
                        length33 = next;
                    }
                }
                String columnName33 = new String(codes33, 0, length33);
                int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName33);

                short key34 = (short) (RandomSource2.seed() ^ 0xb01);
                int seed34 = RandomSource2.seed();
                // key34 is computed before seed34 is drawn, so two RandomSource2.seed() calls
                // happen in that order. The second key is seed34 XOR a mask.
                String columnName34 = CryptoUtils.decodePair("", key34,
                        (short) (~seed34 & 0x649 | ~0x649 & seed34));
                int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName34);

                int seed35 = RandomSource.seed();
                // 0xffffcea4 complements 0x315b, so the key for TxStateHelper.decode is seed35 XOR
                // 0x315b.
                String columnName35 = TxStateHelper.decode("",
                        (short) ((~seed35 | 0xffffcea4) & (seed35 | 0x315b)));
                int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName35);

                short key36 = (short) (SeedTable.seed() ^ 0x5277);
                int seed36 = SeedTable.seed();
                short step36 = (short) ((~seed36 | 0xffffcdf7) & (seed36 | 0x3208));
                int[] codes36 = new int[17];
                StringCursor reader36 = new StringCursor("");
                int length36 = 0;
                while (reader36.hasNext()) {
                    int ch = reader36.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    int offset = charset.toOffset(ch);
                    int carry = length36;
                    int sum = key36;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // The output offset is offset − (key36 + position) − step36. Both subtractions
                    // run left to right.
                    codes36[length36] = charset.fromOffset(offset - sum - step36);
                    length36 = (length36 | 1) + (length36 & 1);
                }
                String columnName36 = new String(codes36, 0, length36);
                int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName36);

                int seed37 = StateRegisters.seed();
                // 0xffffba69 complements 0x4596, so key37 is an XOR. No step value is drawn for
                // this column.
                short key37 = (short) ((~seed37 | 0xffffba69) & (seed37 | 0x4596));
                int[] codes37 = new int[16];
                StringCursor reader37 = new StringCursor("");
                int length37 = 0;
                while (reader37.hasNext()) {
                    int ch = reader37.next();
                    CharacterSet charset = CharacterSet.forChar(ch);
                    // Subtracts key37 + position, added through the (a & b) + (a | b) identity.
                    codes37[length37] = charset.fromOffset(charset.toOffset(ch) - ((key37 & length37) + (key37 | length37)));
                    length37++;
                }
                String columnName37 = new String(codes37, 0, length37);
                int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName37);

                int seed38 = RandomSource2.seed();
                int otherSeed38 = RandomSource2.seed();
                // The first key is the (~s & m) | (~m & s) XOR. 0xffff9384 complements 0x6c7b, so
                // the second is also an XOR.
                String columnName38 = SdkUtils.decodePair("",
                        (short) (~seed38 & 0x75f8 | ~0x75f8 & seed38), (short) ((~otherSeed38 | 0xffff9384) & (otherSeed38 | 0x6c7b)));
                int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName38);

                int seed39 = MersenneTwister.seed();
                // (~s & m) | (~m & s) is seed39 XOR a mask, the key for CipherUtils.decode.
                String columnName39 = CipherUtils.decode("", (short) (~seed39 & 0x4ea0 | ~0x4ea0 & seed39));
                int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName39);

                // The key is an inline MersenneTwister.seed() value XORed with a constant, for the
                // last of the forty names.
                String columnName40 = SdkUtils.decode("", (short) (MersenneTwister.seed() ^ 0x68d5));
                int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName40);

                // Row mapping from here on matches queryPenDoses read for read. A change to the
                // column order or the entity constructor has to be made in both methods.
                List<PenDoseEntity> arrayList = new ArrayList<>(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    String string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                    String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                    // These primitive and boolean columns are read without isNull checks, exactly
                    // as in queryPenDoses.
                    long j = cursorQuery.getLong(columnIndexOrThrow3);
                    boolean z = cursorQuery.getInt(columnIndexOrThrow4) != 0;
                    String string3 = cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5);
                    String string4 = cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6);
                    String string5 = cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7);
                    PenManufacturer penManufacturer_stringToEnum = this.dao.__PenManufacturer_stringToEnum(cursorQuery.getString(columnIndexOrThrow8));
                    String string6 = cursorQuery.isNull(columnIndexOrThrow9) ? null : cursorQuery.getString(columnIndexOrThrow9);
                    String string7 = cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10);
                    Double dValueOf = cursorQuery.isNull(columnIndexOrThrow11) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow11));
                    DoseCalculation doseCalculation_stringToEnum = this.dao.__DoseCalculation_stringToEnum(cursorQuery.getString(columnIndexOrThrow12));
                    long j2 = cursorQuery.getLong(columnIndexOrThrow13);
                    boolean z2 = cursorQuery.getInt(columnIndexOrThrow14) != 0;
                    DoseTimeConfidence doseTimeConfidence_stringToEnum = this.dao.__DoseTimeConfidence_stringToEnum(cursorQuery.getString(columnIndexOrThrow15));
                    DoseUnit doseUnit_stringToEnum = this.dao.__DoseUnit_stringToEnum(cursorQuery.getString(columnIndexOrThrow16));
                    // Only the injection site and temperature unit enums are guarded by isNull;
                    // the other enum converters receive the raw string.
                    InjectionSite injectionSite_stringToEnum = cursorQuery.isNull(columnIndexOrThrow17) ? null : this.dao.__InjectionSite_stringToEnum(cursorQuery.getString(columnIndexOrThrow17));
                    boolean z3 = cursorQuery.getInt(columnIndexOrThrow18) != 0;
                    boolean z4 = cursorQuery.getInt(columnIndexOrThrow19) != 0;
                    String string8 = cursorQuery.isNull(columnIndexOrThrow20) ? null : cursorQuery.getString(columnIndexOrThrow20);
                    Long lValueOf = cursorQuery.isNull(columnIndexOrThrow21) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow21));
                    boolean z5 = cursorQuery.getInt(columnIndexOrThrow22) != 0;
                    String string9 = cursorQuery.isNull(columnIndexOrThrow23) ? null : cursorQuery.getString(columnIndexOrThrow23);
                    Double dValueOf2 = cursorQuery.isNull(columnIndexOrThrow24) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow24));
                    MedicationType medicationType_stringToEnum = this.dao.__MedicationType_stringToEnum(cursorQuery.getString(columnIndexOrThrow25));
                    String string10 = cursorQuery.isNull(columnIndexOrThrow26) ? null : cursorQuery.getString(columnIndexOrThrow26);
                    RecordStatus recordStatus_stringToEnum = this.dao.__RecordStatus_stringToEnum(cursorQuery.getString(columnIndexOrThrow27));
                    long j3 = cursorQuery.getLong(columnIndexOrThrow28);
                    boolean z6 = cursorQuery.getInt(columnIndexOrThrow29) != 0;
                    long j4 = cursorQuery.getLong(columnIndexOrThrow30);
                    boolean z7 = cursorQuery.getInt(columnIndexOrThrow31) != 0;
                    Double dValueOf3 = cursorQuery.isNull(columnIndexOrThrow32) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow32));
                    TemperatureUnit temperatureUnit_stringToEnum = cursorQuery.isNull(columnIndexOrThrow33) ? null : this.dao.__TemperatureUnit_stringToEnum(cursorQuery.getString(columnIndexOrThrow33));
                    // A null Integer reaches toInsulinType when the column is NULL. Its result is
                    // stored as is.
                    InsulinActionType insulinType = this.dao.__roomTypeConverter.toInsulinType(cursorQuery.isNull(columnIndexOrThrow34) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow34)));
                    boolean z8 = cursorQuery.getInt(columnIndexOrThrow35) != 0;
                    String string11 = cursorQuery.isNull(columnIndexOrThrow36) ? null : cursorQuery.getString(columnIndexOrThrow36);
                    int i = cursorQuery.getInt(columnIndexOrThrow37);
                    String string12 = cursorQuery.isNull(columnIndexOrThrow38) ? null : cursorQuery.getString(columnIndexOrThrow38);
                    // Argument order mirrors the column lookups above. The final two int columns
                    // are read inline rather than through local variables.
                    PenDoseEntity penDoseEntity = new PenDoseEntity(string, string2, j, z, string3, string4, string5, penManufacturer_stringToEnum, string6, string7, dValueOf, doseCalculation_stringToEnum, j2, z2, doseTimeConfidence_stringToEnum, doseUnit_stringToEnum, injectionSite_stringToEnum, z3, z4, string8, lValueOf, z5, string9, dValueOf2, medicationType_stringToEnum, string10, recordStatus_stringToEnum, j3, z6, j4, z7, dValueOf3, temperatureUnit_stringToEnum, insulinType, z8, string11, i, string12, cursorQuery.getInt(columnIndexOrThrow39), cursorQuery.getInt(columnIndexOrThrow40));
                    arrayList.add(penDoseEntity);
                }
                // Success is marked only after every row has been mapped, so a failure mid-cursor
                // ends the transaction without success.
                this.dao.__db.setTransactionSuccessful();
                return arrayList;
            } finally {
                // Cursor close comes first so that no open cursor still depends on the statement
                // when it is released.
                cursorQuery.close();
                // After release the statement is back in Room's pool, so this instance cannot run
                // its query again.
                this.statement.release();
            }
        } finally {
            // The transaction is ended even when the selector test passed but a lookup threw. The
            // early null return happens before beginTransaction, so it needs no end call.
            this.dao.__db.endTransaction();
        }
    }

    /**
     * Forwards any selector and arguments to dispatch, so the caller chooses the selector. Only a
     * selector that passes the remainder test yields the list; any other returns null.
     */
    public Object call(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
