/*
 * Runs a prepared Room query against the pen-event DAO's database and turns each result row into a
 * PenEventEntity, returning them as a list. call() hands a fixed selector to dispatchQuery, which
 * checks that selector against a divisor derived at run time before it opens a cursor.
 * queryEntities follows the same read path without that check and uses different key arithmetic.
 * Each path first builds 22 column names at run time, resolves them to cursor indexes, then walks
 * the cursor row by row, mapping SQL NULL to Java null for the optional fields and converting enum
 * text through the DAO's converters. Both paths close the cursor and release the statement in a
 * finally block once the rows are read.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenEventEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements Callable raw, so call() returns Object rather than a typed list. The warning
 * suppression covers the unchecked generic cast inside rethrow.
 */
@SuppressWarnings("unchecked")
public class PenEventQueryCallable implements Callable {
    /**
     * The compiled query whose bound arguments select the pen events. Each query method releases
     * it in its finally block, so this object owns it once it is passed in.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the DAO, whose database and enum converters are read on every run, and the query to
     * execute. Nothing touches the database until call(), invoke() or queryEntities() runs.
     */
    public PenEventQueryCallable(PenEventDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao =
                dao;
        this.statement =
                statement;
    }

    @Override
    @NonNull
    public Object call() {
        // Passes the fixed selector 222830 to dispatchQuery. The query runs only if that
        // selector's remainder by the run-time divisor equals 328; otherwise null comes back
        // instead of a list.
        return dispatchQuery(222830);
    }
    /**
     * The owning DAO. It supplies the RoomDatabase and the string-to-enum converters used while
     * reading rows.
     */
    public final PenEventDao_Impl dao;
    /**
     * Executes the statement and builds one PenEventEntity per row, with no selector check. Any
     * failure, checked or not, leaves through rethrow unchanged.
     */
    @NonNull
    public List<PenEventEntity> queryEntities() {
        try {
            // Reads the DAO's RoomDatabase through the generated accessor on each run, so the
            // query goes to whatever instance the DAO holds at that moment.
            RoomDatabase roomDatabase =
                    PenEventDao_Impl._$$Nest$fget__db(this.dao);
            RoomSQLiteQuery roomSQLiteQuery =
                    this.statement;
            // Used only as the position counter of the fifth column-name loop. It starts at 0 and
            // ends equal to the number of characters written.
            int index5 = 0;
            // Passing false and null runs the query without copying the cursor and without a
            // cancellation signal. The cursor stays open until the finally block below closes it.
            Cursor cursorQuery =
                    DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
            try {
                // Column names are decoded at run time.
                int seed = StateRegisters.computeSeed();
                // The first key is seed XOR 0x5d4f, because (~s & k | ~k & s) is XOR. The second
                // key is another seed XOR 0x1bab. Both are cut to 16 bits by the short cast.
                String columnName = CommandHelper.decodeString("", (short) (~seed & 0x5d4f | ~0x5d4f & seed),
                        (short) (StateRegisters.computeSeed() ^ 0x1bab));
                // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the
                // named column, so a wrong name fails here before any row is read. This index
                // feeds the first PenEventEntity argument.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName);

                // The short cast keeps the low 16 bits of the XOR, and Java sign-extends them when
                // key1 is added to index1 below.
                short key1 = (short) (StateRegisters.computeSeed() ^ 0x606);
                // The buffer holds at most 10 code points; writing an eleventh would throw
                // ArrayIndexOutOfBoundsException.
                int[] codePoints1 = new int[10];
                StringCursor chars1 = new StringCursor("");
                int index1 = 0;
                // Each code point is mapped into its character set's range, lowered by the
                // KeyTable key XOR (key1 + position), then mapped back. (~key | ~shift) & (key |
                // shift) equals key ^ shift.
                while (chars1.hasNext()) {
                    int codePoint = chars1.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    short[] keys = KeyTable.keys;
                    // The modulo makes the keys repeat every keys.length characters.
                    short key = keys[index1 % keys.length];
                    int shift = key1 + index1;
                    codePoints1[index1] = charset.encodeChar(value - ((~key | ~shift) & (key | shift)));
                    index1++;
                }
                // Only the first index1 slots become the name, so unused buffer space never enters
                // it.
                String columnName1 = new String(codePoints1, 0, index1);
                int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName1);

                // Both keys are EntropySource values XORed with a constant and cut to 16 bits.
                // decodeName receives them in this order.
                String columnName2 = ArchiveScanner.decodeName("", (short) (EntropySource.nextInt() ^ 0xffffd1ad),
                        (short) (EntropySource.nextInt() ^ 0xffffa9ab));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName2);

                // Uses a single 16-bit key, a SeedTable value XOR 0x795b.
                String columnName3 = RandomSource2.decode("",
                        (short) (SeedTable.getCachedInt() ^ 0x795b));
                // This column is later read without a NULL check and handed to the PenEventType
                // converter.
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName3);

                int seed4 = StateRegisters.computeSeed();
                // base4 is seed XOR 0x3c0d, written in the (~s & k | ~k & s) form.
                short base4 = (short) (~seed4 & 0x3c0d | ~0x3c0d & seed4);
                int seed4b = StateRegisters.computeSeed();
                // 0xffffde9f is the complement of 0x2160, and (~s | ~k) & (s | k) is XOR, so step4
                // is seed XOR 0x2160.
                short step4 = (short) ((~seed4b | 0xffffde9f) & (seed4b | 0x2160));
                int[] codePoints4 = new int[10];
                StringCursor chars4 = new StringCursor("");
                int index4 = 0;
                while (chars4.hasNext()) {
                    int codePoint = chars4.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    int product = index4 * step4;
                    // The per-character offset is (index4 * step4) XOR base4, again written in the
                    // long XOR form.
                    int offset = ~product & base4 | ~base4 & product;
                    // (offset & value) + (offset | value) equals offset + value. For example,
                    // offset 5 and value 3 give 1 + 7 = 8.
                    codePoints4[index4] = charset.encodeChar((offset & value) + (offset | value));
                    index4++;
                }
                String columnName4 = new String(codePoints4, 0, index4);
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName4);

                int seed5 = SeedTable.getCachedInt();
                // base5 is seed XOR 0x42c2; step5 on the next line is a second SeedTable value XOR
                // 0x6ecd.
                short base5 = (short) (~seed5 & 0x42c2 | ~0x42c2 & seed5);
                short step5 = (short) (SeedTable.getCachedInt() ^ 0x6ecd);
                int[] codePoints5 = new int[15];
                StringCursor chars5 = new StringCursor("");
                while (chars5.hasNext()) {
                    int codePoint = chars5.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[index5 % keys.length];
                    int doubled = base5 + base5;
                    int product = index5 * step5;
                    // Because + binds tighter than ^, sum is key ^ (2 * base5 + index5 * step5).
                    int sum = key ^ (doubled & product) + (doubled | product);
                    // Adds value to sum without +. XOR gives the carry-free digits and the shifted
                    // AND carries over. For example, sum 5 and value 3 pass through 6/2, 4/4 and
                    // 0/8, ending at 8.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints5[index5] = charset.encodeChar(sum);
                    // (i & 1) + (i | 1) equals i + 1. For i = 2 it gives 0 + 3 = 3, and for i = 3
                    // it gives 1 + 3 = 4.
                    index5 = (index5 & 1) + (index5 | 1);
                }
                String columnName5 = new String(codePoints5, 0, index5);
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName5);

                // key6 is the low 16 bits of a RandomState value XOR 0xffffae84.
                short key6 = (short) (RandomState.nextInt() ^ 0xffffae84);
                int[] codePoints6 = new int[15];
                StringCursor chars6 = new StringCursor("");
                int index6 = 0;
                while (chars6.hasNext()) {
                    int codePoint = chars6.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    int carry = key6;
                    int sum = carry;
                    // carry starts equal to sum, so this loop doubles key6. For example, 3 becomes
                    // 6: partial 0 with carry 6, then partial 6 with carry 0.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = partial;
                    }
                    // The new code point is value + 2 * key6 + index6, where (sum & index6) + (sum
                    // | index6) stands for sum + index6.
                    codePoints6[index6] = charset.encodeChar((sum & index6) + (sum | index6) + value);
                    int increment = 1;
                    // Adds 1 to index6 bit by bit, stopping once no carry is left. For example, 3
                    // goes to partial 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
                    while (increment != 0) {
                        int partial = index6 ^ increment;
                        increment = (index6 & increment) << 1;
                        index6 = partial;
                    }
                }
                String columnName6 = new String(codePoints6, 0, index6);
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName6);

                // Uses a single 16-bit key, a RandomSource value XOR 0x189e.
                String columnName7 = PayloadLoader.decode("",
                        (short) (RandomSource.getCachedInt() ^ 0x189e));
                // This column is later read without a NULL check and handed to the PenManufacturer
                // converter.
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName7);

                int seed8 = StateRegisters.computeSeed();
                // 0xffffcb11 is the complement of 0x34ee, so base8 is seed XOR 0x34ee. Likewise
                // step8 below is seed XOR 0x13a2.
                short base8 = (short) ((~seed8 | 0xffffcb11) & (seed8 | 0x34ee));
                int seed8b = StateRegisters.computeSeed();
                short step8 = (short) ((~seed8b | 0xffffec5d) & (seed8b | 0x13a2));
                int[] codePoints8 = new int[12];
                StringCursor chars8 = new StringCursor("");
                int index8 = 0;
                while (chars8.hasNext()) {
                    int codePoint = chars8.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[index8 % keys.length];
                    // The carry loop starting here turns sum into index8 * step8 + base8.
                    int sum = index8 * step8;
                    int carry = base8;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (key | sum) & (~key | ~sum) is key XOR sum, which is subtracted from the
                    // mapped value.
                    codePoints8[index8] = charset.encodeChar(value - ((key | sum) & (~key | ~sum)));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index8 ^ increment;
                        increment = (increment & index8) << 1;
                        index8 = partial;
                    }
                }
                String columnName8 = new String(codePoints8, 0, index8);
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName8);

                int seed9 = ValueCache.getCachedInt();
                String columnName9 = TxStateHelper.decode("",
                        (short) ((~seed9 | 0xffffa471) & (seed9 | 0x5b8e)));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName9);

                int seed10 = CipherStreamLoader.getCachedInt();
                // base10 is seed XOR 0x7204; step10 below is seed XOR 0x56f3, since 0xffffa90c
                // complements 0x56f3.
                short base10 = (short) (~seed10 & 0x7204 | ~0x7204 & seed10);
                int seed10b = CipherStreamLoader.getCachedInt();
                short step10 = (short) ((~seed10b | 0xffffa90c) & (seed10b | 0x56f3));
                int[] codePoints10 = new int[23];
                StringCursor chars10 = new StringCursor("");
                int index10 = 0;
                while (chars10.hasNext()) {
                    int codePoint = chars10.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    int carry = index10;
                    int sum = base10;
                    // Adds index10 to base10, so the character drops by base10 + index10 + step10.
                    // The buffer allows up to 23 characters.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints10[index10] = charset.encodeChar(value - sum - step10);
                    index10++;
                }
                String columnName10 = new String(codePoints10, 0, index10);
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName10);

                int seed11 = CipherStreamLoader.getCachedInt();
                String columnName11 = KeyTable.decode("",
                        (short) (~seed11 & 0x99f | ~0x99f & seed11));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName11);

                int seed12 = RandomSource.getCachedInt();
                // base12 is seed XOR 0x4198; step12 below is seed XOR 0x7feb.
                short base12 = (short) (~seed12 & 0x4198 | ~0x4198 & seed12);
                int seed12b = RandomSource.getCachedInt();
                short step12 = (short) ((~seed12b | 0xffff8014) & (seed12b | 0x7feb));
                int[] codePoints12 = new int[10];
                StringCursor chars12 = new StringCursor("");
                int index12 = 0;
                while (chars12.hasNext()) {
                    int codePoint = chars12.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    // Precedence makes the offset (index12 * step12) ^ base12, which is subtracted
                    // from the mapped value.
                    codePoints12[index12] = charset.encodeChar(charset.decodeChar(codePoint) - (index12 * step12 ^ base12));
                    index12++;
                }
                String columnName12 = new String(codePoints12, 0, index12);
                // This column is later read as a plain long with no NULL check.
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName12);

                int seed13 = ValueCache.getCachedInt();
                String columnName13 = CipherUtils.decodeType("",
                        (short) ((~seed13 | 0xffffcae7) & (seed13 | 0x3518)));
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName13);

                int seed14 = CipherStreamLoader.getCachedInt();
                // The key is seed XOR 0x2124. The column it names is read as an optional, boxed
                // long.
                String columnName14 = SdkUtils.decode("", (short) ((~seed14 | 0xffffdedb) & (seed14 | 0x2124)));
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName14);

                // Two EntropySource keys, each XORed with its own constant and cut to 16 bits.
                String columnName15 = ContextLocator.decodeColumn("",
                        (short) (EntropySource.nextInt() ^ 0xffff8325), (short) (EntropySource.nextInt() ^ 0xffffd486));
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName15);

                int seed16 = CipherStreamLoader.getCachedInt();
                short base16 = (short) (~seed16 & 0x74cd | ~0x74cd & seed16);
                int[] codePoints16 = new int[13];
                StringCursor chars16 = new StringCursor("");
                int index16 = 0;
                while (chars16.hasNext()) {
                    int codePoint = chars16.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    int doubled = base16 + base16;
                    // doubled is 2 * base16, and (doubled & base16) + (doubled | base16) adds
                    // base16 again, so the value drops by 3 * base16 + index16. For example,
                    // base16 2 at position 1 lowers it by 7.
                    codePoints16[index16] = charset.encodeChar(value - ((doubled & base16) + (doubled | base16) + index16));
                    index16 = (index16 | 1) + (index16 & 1);
                }
                String columnName16 = new String(codePoints16, 0, index16);
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName16);

                int seed17 = RandomSource.getCachedInt();
                String columnName17 = KeyTable.decodeName("",
                        (short) (~seed17 & 0x5e26 | ~0x5e26 & seed17));
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName17);

                int seed18 = StateRegisters.computeSeed();
                // base18 is seed XOR 0x444; step18 below is seed XOR 0x6a98.
                short base18 = (short) (~seed18 & 0x444 | ~0x444 & seed18);
                int seed18b = StateRegisters.computeSeed();
                short step18 = (short) ((~seed18b | 0xffff9567) & (seed18b | 0x6a98));
                int[] codePoints18 = new int[9];
                StringCursor chars18 = new StringCursor("");
                int index18 = 0;
                while (chars18.hasNext()) {
                    int codePoint = chars18.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    int shift = base18 + index18;
                    // The identity (a & b) + (a | b) = a + b is applied twice, raising the value
                    // by base18 + index18 and then by step18.
                    int sum = (shift & value) + (shift | value);
                    codePoints18[index18] = charset.encodeChar((sum & step18) + (sum | step18));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index18 ^ increment;
                        increment = (increment & index18) << 1;
                        index18 = partial;
                    }
                }
                String columnName18 = new String(codePoints18, 0, index18);
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName18);

                // Uses a single key, a ValueCache value XOR 0x5e0d.
                String columnName19 = CryptoUtils.decode("", (short) (ValueCache.getCachedInt() ^ 0x5e0d));
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName19);

                int seed20 = ValueCache.getCachedInt();
                int seed20b = ValueCache.getCachedInt();
                // The two keys are the seeds XOR 0x1caa and XOR 0x4494, in the long XOR form.
                String columnName20 = ArchiveScanner.decodeName("",
                        (short) (~seed20 & 0x1caa | ~0x1caa & seed20), (short) (~seed20b & 0x4494 | ~0x4494 & seed20b));
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName20);

                // Uses a single key, a ValueCache value XOR 0x1f9f.
                String columnName21 = RandomSource2.decode("",
                        (short) (ValueCache.getCachedInt() ^ 0x1f9f));
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName21);

                // Sizing the list to getCount() avoids regrowth. An empty result yields an empty
                // list, not null.
                List<PenEventEntity> arrayList = new ArrayList<>(cursorQuery.getCount());
                // The cursor starts before the first row, and moveToNext returns false past the
                // last, so each row is visited once.
                while (cursorQuery.moveToNext()) {
                    // Optional text columns check isNull first, so SQL NULL maps explicitly to a
                    // null field.
                    String string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                    String string2 = cursorQuery.isNull(columnIndexOrThrow1) ? null : cursorQuery.getString(columnIndexOrThrow1);
                    String string3 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                    // The event type is read with no NULL check. How a NULL or unknown string is
                    // treated is left to the DAO's converter.
                    PenEventType type_stringToEnum = PenEventDao_Impl._$$Nest$m__PenEventType_stringToEnum(this.dao, cursorQuery.getString(columnIndexOrThrow3));
                    String string4 = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                    String string5 = cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5);
                    // Medication type is optional: a NULL skips the converter and leaves the field
                    // null.
                    MedicationType medicationType_stringToEnum = cursorQuery.isNull(columnIndexOrThrow6) ? null : PenEventDao_Impl._$$Nest$m__MedicationType_stringToEnum(this.dao, cursorQuery.getString(columnIndexOrThrow6));
                    PenManufacturer penManufacturer_stringToEnum = PenEventDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this.dao, cursorQuery.getString(columnIndexOrThrow7));
                    String string6 = cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8);
                    String string7 = cursorQuery.isNull(columnIndexOrThrow9) ? null : cursorQuery.getString(columnIndexOrThrow9);
                    String string8 = cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10);
                    String string9 = cursorQuery.isNull(columnIndexOrThrow11) ? null : cursorQuery.getString(columnIndexOrThrow11);
                    // Read as a primitive with no NULL check, so this column is expected to always
                    // hold a value.
                    long j = cursorQuery.getLong(columnIndexOrThrow12);
                    // Flags are stored as integers, and any nonzero value reads as true.
                    boolean z = cursorQuery.getInt(columnIndexOrThrow13) != 0;
                    // Boxed so that a NULL stays null rather than becoming 0.
                    Long lValueOf = cursorQuery.isNull(columnIndexOrThrow14) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow14));
                    boolean z2 = cursorQuery.getInt(columnIndexOrThrow15) != 0;
                    long j2 = cursorQuery.getLong(columnIndexOrThrow16);
                    boolean z3 = cursorQuery.getInt(columnIndexOrThrow17) != 0;
                    String string10 = cursorQuery.isNull(columnIndexOrThrow18) ? null : cursorQuery.getString(columnIndexOrThrow18);
                    String string11 = cursorQuery.isNull(columnIndexOrThrow19) ? null : cursorQuery.getString(columnIndexOrThrow19);
                    String string12 = cursorQuery.isNull(columnIndexOrThrow20) ? null : cursorQuery.getString(columnIndexOrThrow20);
                    String string13 = cursorQuery.isNull(columnIndexOrThrow21) ? null : cursorQuery.getString(columnIndexOrThrow21);
                    // Arguments follow the order in which the 22 columns were resolved. Any change
                    // to the column steps must keep this order in step with the PenEventEntity
                    // constructor.
                    arrayList.add(new PenEventEntity(string, string2, string3, type_stringToEnum, string4, string5, medicationType_stringToEnum, penManufacturer_stringToEnum, string6, string7, string8, string9, j, z, lValueOf, z2, j2, z3, string10, string11, string12, string13));
                }
                return arrayList;
            } finally {
                // Runs even when reading fails. The cursor is closed, and releasing the statement
                // hands the query object back to Room, so it must not be used after this run.
                cursorQuery.close();
                this.statement.release();
            }
        } catch (Throwable $th) {
            // Catches everything, including the IllegalArgumentException from a missing column.
            // rethrow throws it again unwrapped.
            throw rethrow($th);
        }
    }

    /**
     * T is erased, so the cast performs no check and the original throwable, checked or not, is
     * thrown as it is. The RuntimeException return type lets callers write throw rethrow(t) so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Forwards any selector and arguments to dispatchQuery. A selector that fails the check there
     * yields null.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatchQuery(i, objArr);
    }

    /**
     * Performs the same read as queryEntities, but gated on a selector and with column names
     * derived through different key arithmetic.
     */
    private Object dispatchQuery(int i, Object... objArr) {
        try {
            // Only the selector passed by call() runs the query.
            if (i % (ValueCache.getCachedInt() ^ 0xdaf37513) != 328) {
                // No cursor is opened on this path. If the derived divisor is zero, the remainder
                // throws ArithmeticException, which the outer catch rethrows.
                return null;
            }
            RoomDatabase roomDatabase = PenEventDao_Impl._$$Nest$fget__db(this.dao);
            RoomSQLiteQuery roomSQLiteQuery = this.statement;
            int index5 = 0;
            // Same cursor setup as queryEntities: no copy and no cancellation signal.
            Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
            try {
                // Column names are decoded at run time.
                String columnName = SdkUtils.decode("", (short) (MersenneTwister.nextInt() ^ 0x52e9));
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName);

                short key1 = (short) (EntropySource.nextInt() ^ 0xffffd8bd);
                int seed1 = EntropySource.nextInt();
                String columnName1 = ContextLocator.decodeColumn("", key1,
                        (short) (~seed1 & ~0x5a67 | 0x5a67 & seed1));
                int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName1);

                int seed2 = EntropySource.nextInt();
                // The key is the complement of seed XOR 0x799e.
                String columnName2 = KeyTable.decodeLabel("",
                        (short) (~seed2 & ~0x799e | 0x799e & seed2));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName2);

                int seed3 = EntropySource.nextInt();
                // 0xffffa3c6 is the complement of 0x5c39, so (~s | k) & (s | ~k) gives the
                // complement of seed XOR 0x5c39.
                String columnName3 = KeyTable.decodeName("", (short) ((~seed3 | 0x5c39) & (seed3 | 0xffffa3c6)));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName3);

                short key4 = (short) (SeedTable.getCachedInt() ^ 0x6055);
                int seed4 = SeedTable.getCachedInt();
                // key4 is a SeedTable value XOR 0x6055; the second key is seed XOR 0x72f3.
                String columnName4 = CommandHelper.decodeString("", key4, (short) (~seed4 & 0x72f3 | ~0x72f3 & seed4));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName4);

                short base5 = (short) (CipherStreamLoader.getCachedInt() ^ 0x2b3);
                int[] codePoints5 = new int[15];
                StringCursor chars5 = new StringCursor("");
                while (chars5.hasNext()) {
                    int codePoint = chars5.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[index5 % keys.length];
                    int sum = base5;
                    int carry = index5;
                    // Forms base5 + index5 by carries. The code point then drops by the KeyTable
                    // key XOR that sum.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints5[index5] = charset.encodeChar(value - (key ^ sum));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index5 ^ increment;
                        increment = (increment & index5) << 1;
                        index5 = partial;
                    }
                }
                String columnName5 = new String(codePoints5, 0, index5);
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName5);

                int seed6 = MersenneTwister.nextInt();
                // base6 is seed XOR 0x667; step6 below is seed XOR 0x3993.
                short base6 = (short) ((~seed6 | 0xfffff998) & (seed6 | 0x667));
                int seed6b = MersenneTwister.nextInt();
                short step6 = (short) ((~seed6b | 0xffffc66c) & (seed6b | 0x3993));
                int[] codePoints6 = new int[15];
                StringCursor chars6 = new StringCursor("");
                int index6 = 0;
                while (chars6.hasNext()) {
                    int codePoint = chars6.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint) - (base6 + index6);
                    // The value has already dropped by base6 + index6; this adds step6 back
                    // through the (a & b) + (a | b) identity.
                    codePoints6[index6] = charset.encodeChar((value & step6) + (value | step6));
                    index6 = (index6 | 1) + (index6 & 1);
                }
                String columnName6 = new String(codePoints6, 0, index6);
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName6);

                int seed7 = RandomState.nextInt();
                // base7 is the complement of seed XOR 0x2d27, since 0xffffd2d8 complements 0x2d27.
                short base7 = (short) ((~seed7 | 0x2d27) & (seed7 | 0xffffd2d8));
                int[] codePoints7 = new int[19];
                StringCursor chars7 = new StringCursor("");
                int index7 = 0;
                while (chars7.hasNext()) {
                    int codePoint = chars7.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    int offset = base7 ^ index7;
                    // Raises the value by base7 XOR index7.
                    codePoints7[index7] = charset.encodeChar((offset & value) + (offset | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index7 ^ increment;
                        increment = (index7 & increment) << 1;
                        index7 = partial;
                    }
                }
                String columnName7 = new String(codePoints7, 0, index7);
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName7);

                int seed8 = MersenneTwister.nextInt();
                // base8 is seed XOR 0x899; step8 below is seed XOR 0xd8.
                short base8 = (short) (~seed8 & 0x899 | ~0x899 & seed8);
                int seed8b = MersenneTwister.nextInt();
                short step8 = (short) (~seed8b & 0xd8 | ~0xd8 & seed8b);
                int[] codePoints8 = new int[12];
                StringCursor chars8 = new StringCursor("");
                int index8 = 0;
                while (chars8.hasNext()) {
                    int codePoint = chars8.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    // Precedence gives (index8 * step8) ^ base8. The loop that follows then adds
                    // value to it by carries.
                    int sum = index8 * step8 ^ base8;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints8[index8] = charset.encodeChar(sum);
                    index8 = (index8 & 1) + (index8 | 1);
                }
                String columnName8 = new String(codePoints8, 0, index8);
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName8);

                int seed9 = ValueCache.getCachedInt();
                // base9 is seed XOR 0x1718; step9 below is a ValueCache value XOR 0x31db.
                short base9 = (short) (~seed9 & 0x1718 | ~0x1718 & seed9);
                short step9 = (short) (ValueCache.getCachedInt() ^ 0x31db);
                int[] codePoints9 = new int[23];
                StringCursor chars9 = new StringCursor("");
                int index9 = 0;
                while (chars9.hasNext()) {
                    int codePoint = chars9.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[index9 % keys.length];
                    int doubled = base9 + base9;
                    int product = index9 * step9;
                    int sum = (doubled & product) + (doubled | product);
                    // offset is key XOR (2 * base9 + index9 * step9), and it is added to the value
                    // on the next line.
                    int offset = ~key & sum | ~sum & key;
                    codePoints9[index9] = charset.encodeChar((offset & value) + (offset | value));
                    index9 = (index9 & 1) + (index9 | 1);
                }
                String columnName9 = new String(codePoints9, 0, index9);
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName9);

                int seed10 = EntropySource.nextInt();
                short base10 = (short) ((~seed10 | 0x3d19) & (seed10 | 0xffffc2e6));
                int[] codePoints10 = new int[23];
                StringCursor chars10 = new StringCursor("");
                int index10 = 0;
                while (chars10.hasNext()) {
                    int codePoint = chars10.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    int doubled = base10 + base10;
                    // The new code point is value + 2 * base10 + index10, where base10 is the
                    // complement of seed XOR 0x3d19.
                    codePoints10[index10] = charset.encodeChar((doubled & index10) + (doubled | index10) + value);
                    index10++;
                }
                String columnName10 = new String(codePoints10, 0, index10);
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName10);

                short base11 = (short) (ValueCache.getCachedInt() ^ 0x5b01);
                int[] codePoints11 = new int[23];
                StringCursor chars11 = new StringCursor("");
                int index11 = 0;
                while (chars11.hasNext()) {
                    int codePoint = chars11.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    short[] keys = KeyTable.keys;
                    // + binds tighter than ^, so the offset is key ^ (2 * base11 + index11).
                    int offset = keys[index11 % keys.length] ^ base11 + base11 + index11;
                    codePoints11[index11] = charset.encodeChar((offset & value) + (offset | value));
                    index11++;
                }
                String columnName11 = new String(codePoints11, 0, index11);
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName11);

                int seed12 = StateRegisters.computeSeed();
                String columnName12 = CryptoUtils.decodeName("",
                        (short) (~seed12 & 0x56a2 | ~0x56a2 & seed12), (short) (StateRegisters.computeSeed() ^ 0x7afb));
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName12);

                int seed13 = MersenneTwister.nextInt();
                short base13 = (short) (~seed13 & 0xf91 | ~0xf91 & seed13);
                int[] codePoints13 = new int[20];
                StringCursor chars13 = new StringCursor("");
                int index13 = 0;
                while (chars13.hasNext()) {
                    int codePoint = chars13.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    int doubled = base13 + base13;
                    // This gives 3 * base13, and the carry loop then adds index13, so the value
                    // rises by 3 * base13 + index13.
                    int sum = (doubled & base13) + (doubled | base13);
                    int carry = index13;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints13[index13] = charset.encodeChar(sum + value);
                    index13 = (index13 | 1) + (index13 & 1);
                }
                String columnName13 = new String(codePoints13, 0, index13);
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName13);

                int seed14 = EntropySource.nextInt();
                // base14 and step14 are the complements of seed XOR 0x72a7 and seed XOR 0x6dcc.
                short base14 = (short) (~seed14 & ~0x72a7 | 0x72a7 & seed14);
                int seed14b = EntropySource.nextInt();
                short step14 = (short) (~seed14b & ~0x6dcc | 0x6dcc & seed14b);
                int[] codePoints14 = new int[18];
                StringCursor chars14 = new StringCursor("");
                int index14 = 0;
                while (chars14.hasNext()) {
                    int codePoint = chars14.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    // The value drops by base14 + index14 and then by step14.
                    codePoints14[index14] = charset.encodeChar(charset.decodeChar(codePoint) - ((base14 & index14) + (base14 | index14)) - step14);
                    index14 = (index14 | 1) + (index14 & 1);
                }
                String columnName14 = new String(codePoints14, 0, index14);
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName14);

                // The key is the low 16 bits of a RandomState value XOR 0xffffa002.
                String columnName15 = KeyTable.decode("", (short) (RandomState.nextInt() ^ 0xffffa002));
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName15);

                int seed16 = RandomState.nextInt();
                // base16 and step16 are the complements of seed XOR 0x6f28 and seed XOR 0xbdf.
                short base16 = (short) (~seed16 & ~0x6f28 | 0x6f28 & seed16);
                int seed16b = RandomState.nextInt();
                short step16 = (short) (~seed16b & ~0xbdf | 0xbdf & seed16b);
                int[] codePoints16 = new int[13];
                StringCursor chars16 = new StringCursor("");
                int index16 = 0;
                while (chars16.hasNext()) {
                    int codePoint = chars16.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    int product = index16 * step16;
                    // The value drops by (index16 * step16) XOR base16.
                    codePoints16[index16] = charset.encodeChar(value - (~product & base16 | ~base16 & product));
                    index16 = (index16 & 1) + (index16 | 1);
                }
                String columnName16 = new String(codePoints16, 0, index16);
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName16);

                int seed17 = RandomState.nextInt();
                short base17 = (short) ((~seed17 | 0x5406) & (seed17 | 0xffffabf9));
                int[] codePoints17 = new int[23];
                StringCursor chars17 = new StringCursor("");
                int index17 = 0;
                while (chars17.hasNext()) {
                    int codePoint = chars17.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    // (base17 | index17) & (~index17 | ~base17) is base17 XOR index17, and base17
                    // is the complement of seed XOR 0x5406.
                    codePoints17[index17] = charset.encodeChar(charset.decodeChar(codePoint) - ((base17 | index17) & (~index17 | ~base17)));
                    index17 = (index17 & 1) + (index17 | 1);
                }
                String columnName17 = new String(codePoints17, 0, index17);
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName17);

                int seed18 = RandomState.nextInt();
                // The key is the complement of seed XOR 0x5e1d.
                String columnName18 = SdkUtils.decode("", (short) (~seed18 & ~0x5e1d | 0x5e1d & seed18));
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName18);

                short key19 = (short) (RandomState.nextInt() ^ 0xfffff355);
                int seed19 = RandomState.nextInt();
                // key19 is a RandomState value XOR 0xfffff355; the second key is the complement of
                // seed XOR 0x1f85.
                String columnName19 = ContextLocator.decodeColumn("", key19, (short) ((~seed19 | 0x1f85) & (seed19 | 0xffffe07a)));
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName19);

                int seed20 = StateRegisters.computeSeed();
                short base20 = (short) (~seed20 & 0x72f4 | ~0x72f4 & seed20);
                int[] codePoints20 = new int[17];
                StringCursor chars20 = new StringCursor("");
                int index20 = 0;
                while (chars20.hasNext()) {
                    int codePoint = chars20.next();
                    CharacterSet charset = CharacterSet.of(codePoint);
                    int value = charset.decodeChar(codePoint);
                    int sum = base20 + base20;
                    int carry = base20;
                    // sum starts at 2 * base20, and this loop adds base20 to make 3 * base20. The
                    // next loop adds index20. For example, base20 1 at position 2 lowers the value
                    // by 5.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // increment is set here but used only after the code point is written, to
                    // advance index20 by one.
                    int increment = 1;
                    int indexCarry = index20;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    codePoints20[index20] = charset.encodeChar(value - sum);
                    while (increment != 0) {
                        int partial = index20 ^ increment;
                        increment = (index20 & increment) << 1;
                        index20 = partial;
                    }
                }
                String columnName20 = new String(codePoints20, 0, index20);
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName20);

                // The key is the low 16 bits of a RandomState value XOR 0xfffffc7f.
                String columnName21 = KeyTable.decodeName("", (short) (RandomState.nextInt() ^ 0xfffffc7f));
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursorQuery, columnName21);

                // The row loop and entity mapping match queryEntities column for column, including
                // which fields accept NULL.
                List<PenEventEntity> arrayList = new ArrayList<>(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    String string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                    String string2 = cursorQuery.isNull(columnIndexOrThrow1) ? null : cursorQuery.getString(columnIndexOrThrow1);
                    String string3 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                    PenEventType type_stringToEnum = PenEventDao_Impl._$$Nest$m__PenEventType_stringToEnum(this.dao, cursorQuery.getString(columnIndexOrThrow3));
                    String string4 = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                    String string5 = cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5);
                    MedicationType medicationType_stringToEnum = cursorQuery.isNull(columnIndexOrThrow6) ? null : PenEventDao_Impl._$$Nest$m__MedicationType_stringToEnum(this.dao, cursorQuery.getString(columnIndexOrThrow6));
                    PenManufacturer penManufacturer_stringToEnum = PenEventDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this.dao, cursorQuery.getString(columnIndexOrThrow7));
                    String string6 = cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8);
                    String string7 = cursorQuery.isNull(columnIndexOrThrow9) ? null : cursorQuery.getString(columnIndexOrThrow9);
                    String string8 = cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10);
                    String string9 = cursorQuery.isNull(columnIndexOrThrow11) ? null : cursorQuery.getString(columnIndexOrThrow11);
                    long j = cursorQuery.getLong(columnIndexOrThrow12);
                    boolean z = cursorQuery.getInt(columnIndexOrThrow13) != 0;
                    Long lValueOf = cursorQuery.isNull(columnIndexOrThrow14) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow14));
                    boolean z2 = cursorQuery.getInt(columnIndexOrThrow15) != 0;
                    long j2 = cursorQuery.getLong(columnIndexOrThrow16);
                    boolean z3 = cursorQuery.getInt(columnIndexOrThrow17) != 0;
                    String string10 = cursorQuery.isNull(columnIndexOrThrow18) ? null : cursorQuery.getString(columnIndexOrThrow18);
                    String string11 = cursorQuery.isNull(columnIndexOrThrow19) ? null : cursorQuery.getString(columnIndexOrThrow19);
                    String string12 = cursorQuery.isNull(columnIndexOrThrow20) ? null : cursorQuery.getString(columnIndexOrThrow20);
                    String string13 = cursorQuery.isNull(columnIndexOrThrow21) ? null : cursorQuery.getString(columnIndexOrThrow21);
                    arrayList.add(new PenEventEntity(string, string2, string3, type_stringToEnum, string4, string5, medicationType_stringToEnum, penManufacturer_stringToEnum, string6, string7, string8, string9, j, z, lValueOf, z2, j2, z3, string10, string11, string12, string13));
                }
                return arrayList;
            } finally {
                cursorQuery.close();
                // Same cleanup as queryEntities: the cursor is closed and the statement released,
                // even on failure.
                this.statement.release();
            }
        } catch (Throwable $th) {
            // Rethrows unwrapped, including an ArithmeticException from the selector check.
            throw rethrow($th);
        }
    }
}
