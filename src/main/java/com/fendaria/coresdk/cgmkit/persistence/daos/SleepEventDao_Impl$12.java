/*
 * Runs a Room query for one sleep event row and turns it into a SleepEventEntity, or null when the
 * cursor has no row. Both call() and callEntity() go through invoke, which takes the remainder of
 * a selector against a key-derived divisor and runs one of two near-identical variants; any other
 * remainder returns null without touching the database. Each variant opens a cursor on the owning
 * DAO's database with the stored statement, resolves fifteen column indexes from names built at
 * run time, and reads the first row. It closes the cursor and releases the statement on success,
 * when no row is found, and when a column lookup or row read throws.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.KeyRegister;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.PairCipher;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.SaltSource;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StateSource;
import com.fendaria.sdkutils.reflect.StringCipher;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

/**
 * Callable handed to a caller that runs the query later; one instance holds one DAO and one
 * statement, and running a variant releases that statement, so the instance is set up for a single
 * run.
 */
public class SleepEventDao_Impl$12 implements Callable {
    /**
     * DAO whose database is read through SleepEventDao_Impl._$$Nest$fget__db each time a variant
     * opens its cursor.
     */
    public final SleepEventDao_Impl this$0;
    /**
     * Room query executed by both variants; each variant releases it when it finishes, whether it
     * returns or throws.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Typed entry that casts invoke's result to SleepEventEntity; the cast holds because invoke
     * returns only a SleepEventEntity or null.
     */
    @Nullable
    public SleepEventEntity callEntity() {
        return (SleepEventEntity) invoke(237014);
    }

    /**
     * Callable entry point; it forwards a fixed selector to invoke, and any failure inside comes
     * back unchecked through sneakyThrow.
     */
    @Override
    @Nullable
    public Object call() {
        return invoke(68046);
    }

    /**
     * Only stores the DAO and statement; no query runs until call, callEntity or dispatch is
     * invoked.
     */
    public SleepEventDao_Impl$12(SleepEventDao_Impl sleepEventDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = sleepEventDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    // Picks a query variant from the selector and maps the first row to an entity, or null when there is none.
    private Object invoke(int selector, Object... args) {
        try {
            // The selector is reduced modulo a value derived from ValueCache.getKey(), and only
            // remainders 1 and 328 run a query. If the derived divisor were zero the modulo throws
            // ArithmeticException, which the outer catch rethrows unchanged.
            int branch = selector % (ValueCache.getKey() ^ 0xdaf37513);
            // Character counter used only by the fifth name builder of the 328 variant; it is
            // declared here and starts at zero before that loop runs.
            int charCount = 0;
            Cursor query;
            SleepEventEntity entity;
            // Breaking out of done skips to the common close, release and return of entity, so
            // every path that sets entity ends there.
            done: {
                Throwable error;
                // Breaking out of noRow leads to the block that sets entity to null and then
                // reaches the common exit.
                noRow: {
                    // Remainder 1 jumps past this block to the second variant; 328 runs this
                    // block; anything else returns null with no cursor opened.
                    if (branch != 1) {
                        if (branch != 328) {
                            return null;
                        }
                        // Opens the cursor with copying off and no cancellation signal; from here
                        // on this method owns the cursor and must close it on each exit.
                        query = DBUtil.query(SleepEventDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
                        int key0 = SeedTable.getKey();
                        int mask0 = SeedTable.getKey();
                        // Both shorts are key XOR constant in disguise: (~k | ~C) & (k | C) equals
                        // k ^ C, since 0xffffddc1 is ~0x223e, and the second is mask0 ^ 0x9d5.
                        String columnName0 = CipherUtils.decodeString("", (short) ((~key0 | 0xffffddc1) & (key0 | 0x223e)),
                                (short) (~mask0 & 0x9d5 | ~0x9d5 & mask0));
                        int columnIndexOrThrow;
                        Throwable failure;
                        // The first two lookups close and release inline, because the shared
                        // failure block for the failed label only applies from the third lookup
                        // on.
                        try {
                            // getColumnIndexOrThrow throws when the cursor lacks the named column,
                            // so a name that does not match the query result aborts the run here.
                            columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, columnName0);
                        } catch (Throwable t) {
                            failure = t;
                            query.close();
                            this.val$_statement.release();
                            throw failure;
                        }
                        // The column name comes from CryptoUtils.decodeString with a short equal
                        // to EntropySource.getKey() XOR 0xb52.
                        String columnName1 = CryptoUtils.decodeString("",
                                (short) (EntropySource.getKey() ^ 0xb52));
                        int columnIndexOrThrow1;
                        try {
                            columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(query, columnName1);
                        } catch (Throwable t) {
                            failure = t;
                            query.close();
                            this.val$_statement.release();
                            throw failure;
                        }
                        // salt2 is a state key XOR a constant, and step2 is the same key XOR
                        // 0x46d8 in the (~k | ~C) & (k | C) form.
                        short salt2 = (short) (StateSource.getKey() ^ 0x7a2f);
                        int key2 = StateSource.getKey();
                        short step2 = (short) ((~key2 | 0xffffb927) & (key2 | 0x46d8));
                        int[] codes2 = new int[8];
                        StringCursor reader2 = new StringCursor("");
                        int length2 = 0;
                        // Each character of the input is mapped through its CharacterSet, mixed
                        // with values that depend on its position, and stored at codes2[length2];
                        // the array holds eight codes, so longer input would overflow it.
                        while (reader2.hasNext()) {
                            int ch = reader2.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            // mixed is the position times step2, XOR salt2; at position 0 it is
                            // just salt2.
                            int mixed = length2 * step2 ^ salt2;
                            // (mixed & offset) + (mixed | offset) equals mixed + offset, so the
                            // stored code is mapChar(offset + mixed).
                            codes2[length2] = charSet.mapChar((mixed & offset) + (mixed | offset));
                            // Adds 1 to length2 with XOR and carry; from 3: next 2, carry 2; next
                            // 0, carry 4; next 4, carry 0, giving 4.
                            int carry = 1;
                            while (carry != 0) {
                                int next = length2 ^ carry;
                                carry = (carry & length2) << 1;
                                length2 = next;
                            }
                        }
                        // Only the first length2 codes become characters, so unused array slots
                        // never reach the name.
                        String columnName2 = new String(codes2, 0, length2);
                        // From the third lookup on, each failure stores the throwable and breaks
                        // out of failed, reaching a single close, release and rethrow.
                        failed: {
                            int columnIndexOrThrow2;
                            try {
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, columnName2);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            int key3 = StateRegisters.getKey();
                            int mask3 = StateRegisters.getKey();
                            // Both shorts reduce to key3 ^ 0x6186 and mask3 ^ 0x628b, written as
                            // (~k & ~C) | (C & k).
                            String columnName3 = StringCipher.decodeString("",
                                    (short) (~key3 & ~0x6186 | 0x6186 & key3), (short) (~mask3 & ~0x628b | 0x628b & mask3));
                            int columnIndexOrThrow3;
                            try {
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, columnName3);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            // The stored salt is the low 16 bits of RandomSource.getKey() XOR
                            // 0xffff859c, sign-extended when later added.
                            short salt4 = (short) (RandomSource.getKey() ^ 0xffff859c);
                            int[] codes4 = new int[19];
                            StringCursor reader4 = new StringCursor("");
                            int length4 = 0;
                            while (reader4.hasNext()) {
                                int ch = reader4.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                int offset = charSet.offsetOf(ch);
                                // acc starts at twice salt4, and the carry loop below adds the
                                // current position, so the code is mapChar(2*salt4 + position +
                                // offset).
                                int acc = salt4 + salt4;
                                int carry = length4;
                                while (carry != 0) {
                                    int next = acc ^ carry;
                                    carry = (acc & carry) << 1;
                                    acc = next;
                                }
                                codes4[length4] = charSet.mapChar(acc + offset);
                                // (length4 | 1) + (length4 & 1) equals length4 + 1; for 2 it is 3
                                // + 0 = 3, for 3 it is 3 + 1 = 4.
                                length4 = (length4 | 1) + (length4 & 1);
                            }
                            String columnName4 = new String(codes4, 0, length4);
                            int columnIndexOrThrow4;
                            try {
                                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, columnName4);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            // salt5 is KeyRegister.getKey() XOR 0x4112; it feeds every character
                            // in this loop alongside a KeyTable entry.
                            short salt5 = (short) (KeyRegister.getKey() ^ 0x4112);
                            int[] codes5 = new int[9];
                            StringCursor reader5 = new StringCursor("");
                            while (reader5.hasNext()) {
                                int ch = reader5.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                int offset = charSet.offsetOf(ch);
                                short[] keys = KeyTable.keys;
                                // KeyTable.keys is indexed cyclically by position, so a table of
                                // length n repeats its entries every n characters.
                                short keyValue = keys[charCount % keys.length];
                                // Starting acc and carry both at salt5 doubles it; with 3: next 0,
                                // carry 6; next 6, carry 0, so acc is 6.
                                int carry = salt5;
                                int acc = carry;
                                while (carry != 0) {
                                    int next = acc ^ carry;
                                    carry = (acc & carry) << 1;
                                    acc = next;
                                }
                                // (acc & charCount) + (acc | charCount) is acc + charCount, so sum
                                // is 2*salt5 plus the position.
                                int sum = (acc & charCount) + (acc | charCount);
                                // (~k & s) | (~s & k) is k ^ s, so the code is mapChar((keyValue ^
                                // sum) + offset).
                                codes5[charCount] = charSet.mapChar((~keyValue & sum | ~sum & keyValue) + offset);
                                charCount++;
                            }
                            String columnName5 = new String(codes5, 0, charCount);
                            int columnIndexOrThrow5;
                            try {
                                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, columnName5);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            int key6 = KeyRegister.getKey();
                            // salt6 and step6 are KeyRegister keys XOR 0x5c9c and 0x7069; each
                            // code subtracts keys[i] ^ (i*step6 + salt6) from the offset.
                            short salt6 = (short) (~key6 & 0x5c9c | ~0x5c9c & key6);
                            int mask6 = KeyRegister.getKey();
                            short step6 = (short) (~mask6 & 0x7069 | ~0x7069 & mask6);
                            int[] codes6 = new int[18];
                            StringCursor reader6 = new StringCursor("");
                            int length6 = 0;
                            while (reader6.hasNext()) {
                                int ch = reader6.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                int offset = charSet.offsetOf(ch);
                                short[] keys = KeyTable.keys;
                                // The + binds tighter than ^, so the XOR is against the whole
                                // i*step6 + salt6 and not just the product.
                                codes6[length6] = charSet.mapChar(offset - (keys[length6 % keys.length] ^ length6 * step6 + salt6));
                                length6 = (length6 | 1) + (length6 & 1);
                            }
                            String columnName6 = new String(codes6, 0, length6);
                            int columnIndexOrThrow6;
                            try {
                                columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, columnName6);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            int key7 = KeyRegister.getKey();
                            // The short is key7 ^ 0x2b2, written through the (~k | ~C) & (k | C)
                            // identity with 0xfffffd4d being ~0x2b2.
                            String columnName7 = TextDecoder.decodeString("",
                                    (short) ((~key7 | 0xfffffd4d) & (key7 | 0x2b2)));
                            int columnIndexOrThrow7;
                            try {
                                columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, columnName7);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            int key8 = RandomSource.getKey();
                            // salt8 is key8 ^ 0x57e1; step8 is a second RandomSource key XOR
                            // 0xffff85fc truncated to 16 bits.
                            short salt8 = (short) (~key8 & ~0x57e1 | 0x57e1 & key8);
                            short step8 = (short) (RandomSource.getKey() ^ 0xffff85fc);
                            int[] codes8 = new int[24];
                            StringCursor reader8 = new StringCursor("");
                            int length8 = 0;
                            while (reader8.hasNext()) {
                                int ch = reader8.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                int offset = charSet.offsetOf(ch);
                                // The carry loop adds the position to salt8, so the code is
                                // mapChar(offset - (salt8 + i) - step8).
                                int carry = length8;
                                int acc = salt8;
                                while (carry != 0) {
                                    int next = acc ^ carry;
                                    carry = (acc & carry) << 1;
                                    acc = next;
                                }
                                codes8[length8] = charSet.mapChar(offset - acc - step8);
                                length8++;
                            }
                            String columnName8 = new String(codes8, 0, length8);
                            int columnIndexOrThrow8;
                            try {
                                columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, columnName8);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            int key9 = StateSource.getKey();
                            // Column name from KeyTable.decodeString, with the short being key9 ^
                            // 0x282e.
                            String columnName9 = KeyTable.decodeString("",
                                    (short) (~key9 & 0x282e | ~0x282e & key9));
                            int columnIndexOrThrow9;
                            try {
                                columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, columnName9);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            // salt10 and step10 come from two separate RandomSource.getKey()
                            // calls, each truncated to a short after its XOR.
                            short salt10 = (short) (RandomSource.getKey() ^ 0xfffff1d8);
                            short step10 = (short) (RandomSource.getKey() ^ 0xffffeccb);
                            int[] codes10 = new int[28];
                            StringCursor reader10 = new StringCursor("");
                            int length10 = 0;
                            while (reader10.hasNext()) {
                                int ch = reader10.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                int offset = charSet.offsetOf(ch);
                                int product = length10 * step10;
                                // (product | salt10) & (~product | ~salt10) equals product ^
                                // salt10, so the code is mapChar(offset - ((i*step10) ^ salt10)).
                                codes10[length10] = charSet.mapChar(offset - ((product | salt10) & (~product | ~salt10)));
                                length10++;
                            }
                            String columnName10 = new String(codes10, 0, length10);
                            int columnIndexOrThrow10;
                            try {
                                columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, columnName10);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            int key11 = StateRegisters.getKey();
                            // salt11 is key11 ^ 0xb16; each code is mapChar(offset - (salt11 ^ i))
                            // by the same XOR identity.
                            short salt11 = (short) (~key11 & ~0xb16 | 0xb16 & key11);
                            int[] codes11 = new int[21];
                            StringCursor reader11 = new StringCursor("");
                            int length11 = 0;
                            while (reader11.hasNext()) {
                                int ch = reader11.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                codes11[length11] = charSet.mapChar(charSet.offsetOf(ch) - ((salt11 | length11) & (~length11 | ~salt11)));
                                length11++;
                            }
                            String columnName11 = new String(codes11, 0, length11);
                            int columnIndexOrThrow11;
                            try {
                                columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, columnName11);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            // Column name from NameDecoder.decodeString with SeedTable.getKey()
                            // XOR 0x7ee0 as the short.
                            String columnName12 = NameDecoder.decodeString("",
                                    (short) (SeedTable.getKey() ^ 0x7ee0));
                            int columnIndexOrThrow12;
                            try {
                                columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, columnName12);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            int key13 = ValueCache.getKey();
                            // salt13 is key13 ^ 0x10ea; the carry loop below adds the position,
                            // giving mapChar(salt13 + i + offset - step13).
                            short salt13 = (short) ((~key13 | 0xffffef15) & (key13 | 0x10ea));
                            short step13 = (short) (ValueCache.getKey() ^ 0x5719);
                            int[] codes13 = new int[19];
                            StringCursor reader13 = new StringCursor("");
                            int length13 = 0;
                            while (reader13.hasNext()) {
                                int ch = reader13.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                int offset = charSet.offsetOf(ch);
                                int carry = length13;
                                int acc = salt13;
                                while (carry != 0) {
                                    int next = acc ^ carry;
                                    carry = (acc & carry) << 1;
                                    acc = next;
                                }
                                codes13[length13] = charSet.mapChar(acc + offset - step13);
                                length13++;
                            }
                            String columnName13 = new String(codes13, 0, length13);
                            int columnIndexOrThrow13;
                            try {
                                columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, columnName13);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            int key14 = KeyRegister.getKey();
                            // The last lookup sits inside the try that also covers the row read,
                            // so its failure and any read failure share the catch below.
                            String columnName14 = KeyTable.unmaskString("", (short) (~key14 & 0x308f | ~0x308f & key14));
                            try {
                                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, columnName14);
                                // Only the first row is read; additional rows are ignored, and an
                                // empty cursor breaks to the null-entity path.
                                if (query.moveToFirst()) {
                                    // The five text columns are null-checked before getString, so
                                    // SQL NULL becomes a Java null in the entity.
                                    String value0 = query.isNull(columnIndexOrThrow) ? null
                                            : query.getString(columnIndexOrThrow);
                                    // Unlike the text columns, this long is read without an isNull
                                    // check.
                                    long value1 = query.getLong(columnIndexOrThrow1);
                                    String value2 = query.isNull(columnIndexOrThrow2) ? null
                                            : query.getString(columnIndexOrThrow2);
                                    String value3 = query.isNull(columnIndexOrThrow3) ? null
                                            : query.getString(columnIndexOrThrow3);
                                    String value4 = query.isNull(columnIndexOrThrow4) ? null
                                            : query.getString(columnIndexOrThrow4);
                                    String value5 = query.isNull(columnIndexOrThrow5) ? null
                                            : query.getString(columnIndexOrThrow5);
                                    // Time fields come in pairs: a long read from one column and
                                    // an int flag from the next, where any nonzero int counts as
                                    // true.
                                    long millis7 = query.getLong(columnIndexOrThrow7);
                                    boolean flag8 = query.getInt(columnIndexOrThrow8) != 0;
                                    CalculatedTime time7 = new CalculatedTime(millis7, flag8);
                                    long millis9 = query.getLong(columnIndexOrThrow9);
                                    boolean flag10 = query.getInt(columnIndexOrThrow10) != 0;
                                    CalculatedTime time9 = new CalculatedTime(millis9, flag10);
                                    long millis11 = query.getLong(columnIndexOrThrow11);
                                    boolean flag12 = query.getInt(columnIndexOrThrow12) != 0;
                                    CalculatedTime time11 = new CalculatedTime(millis11, flag12);
                                    long millis13 = query.getLong(columnIndexOrThrow13);
                                    boolean flag14 = query.getInt(columnIndexOrThrow14) != 0;
                                    CalculatedTime time13 = new CalculatedTime(millis13, flag14);
                                    // The constructor takes the first text value, then the four
                                    // CalculatedTime values, then the long and the remaining four
                                    // text values, so the argument order differs from the column
                                    // order.
                                    entity = new SleepEventEntity(value0, time7, time9, time11, time13, value1, value2, value3, value4, value5);
                                    // The record id comes from column six through getInt, and is
                                    // set after construction rather than passed to the
                                    // constructor.
                                    entity.setDatabaseRecordId(query.getInt(columnIndexOrThrow6));
                                    break done;
                                }
                                // Reached only when moveToFirst returns false; it leaves the
                                // cursor open for the null path to close.
                                break noRow;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        // Shared exit for failed lookups and reads: the cursor is closed before
                        // the statement is released, and the original throwable is rethrown.
                        query.close();
                        this.val$_statement.release();
                        throw failure;
                    }
                    // Remainder 1 runs this variant, which reads the same fifteen columns into the
                    // entity in the same order and builds the names with different key sources.
                    query = DBUtil.query(SleepEventDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
                    int key0 = SeedTable.getKey();
                    // salt0 is key0 ^ 0x5875 and step0 is mask0 ^ 0x5ec, using (~k | ~C) & (k | C)
                    // with 0xffffa78a and 0xfffffa13 as the complements.
                    short salt0 = (short) ((~key0 | 0xffffa78a) & (key0 | 0x5875));
                    int mask0 = SeedTable.getKey();
                    short step0 = (short) ((~mask0 | 0xfffffa13) & (mask0 | 0x5ec));
                    int[] codes0 = new int[8];
                    StringCursor reader0 = new StringCursor("");
                    int length0 = 0;
                    while (reader0.hasNext()) {
                        int ch = reader0.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        int offset = charSet.offsetOf(ch);
                        short[] keys = KeyTable.keys;
                        short keyValue = keys[length0 % keys.length];
                        // Starting acc and carry both at salt0 doubles it, so acc is 2*salt0
                        // before the position term is added.
                        int carry = salt0;
                        int acc = carry;
                        while (carry != 0) {
                            int next = acc ^ carry;
                            carry = (carry & acc) << 1;
                            acc = next;
                        }
                        // mixed is 2*salt0 + i*step0; at position 0 it is just 2*salt0.
                        int mixed = acc + length0 * step0;
                        // (~k | ~m) & (k | m) equals k ^ m, so sum starts as the cyclic key table
                        // entry XOR mixed.
                        int sum = (~keyValue | ~mixed) & (keyValue | mixed);
                        // This loop adds offset into sum by XOR and carry, consuming offset, so
                        // offset is zero after it and is not reused.
                        while (offset != 0) {
                            int next = sum ^ offset;
                            offset = (offset & sum) << 1;
                            sum = next;
                        }
                        // length0 is incremented only after the code is stored at its old value,
                        // so each code lands at its own position.
                        int increment = 1;
                        codes0[length0] = charSet.mapChar(sum);
                        while (increment != 0) {
                            int next = length0 ^ increment;
                            increment = (length0 & increment) << 1;
                            length0 = next;
                        }
                    }
                    String columnName0 = new String(codes0, 0, length0);
                    int columnIndexOrThrow;
                    try {
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, columnName0);
                    } catch (Throwable t) {
                        // Like the first lookup of the other variant, this one closes and releases
                        // inline because the shared failure block is not yet in scope.
                        error = t;
                        query.close();
                        this.val$_statement.release();
                        throw error;
                    }
                    int key1 = StateRegisters.getKey();
                    // salt1 is key1 ^ 0x3f71; the code is mapChar(2*salt1 + i + offset), since
                    // (acc & i) + (acc | i) equals acc + i.
                    short salt1 = (short) (~key1 & ~0x3f71 | 0x3f71 & key1);
                    int[] codes1 = new int[15];
                    StringCursor reader1 = new StringCursor("");
                    int length1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        int offset = charSet.offsetOf(ch);
                        int carry = salt1;
                        int acc = carry;
                        while (carry != 0) {
                            int next = acc ^ carry;
                            carry = (carry & acc) << 1;
                            acc = next;
                        }
                        codes1[length1] = charSet.mapChar((acc & length1) + (acc | length1) + offset);
                        length1 = (length1 | 1) + (length1 & 1);
                    }
                    String columnName1 = new String(codes1, 0, length1);
                    // noRowFound leads to the null-entity block and lookupFailed leads to close,
                    // release and rethrow, the same roles as noRow and failed in the other
                    // variant.
                    noRowFound: {
                        lookupFailed: {
                            int columnIndexOrThrow1;
                            try {
                                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(query, columnName1);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            int key2 = EntropySource.getKey();
                            // salt2 is key2 ^ 0x7418, with 0xffff8be7 being ~0x7418.
                            short salt2 = (short) ((~key2 | 0xffff8be7) & (key2 | 0x7418));
                            int[] codes2 = new int[8];
                            StringCursor reader2 = new StringCursor("");
                            int length2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                int offset = charSet.offsetOf(ch);
                                short[] keys = KeyTable.keys;
                                short keyValue = keys[length2 % keys.length];
                                int carry = salt2;
                                int acc = carry;
                                while (carry != 0) {
                                    int next = acc ^ carry;
                                    carry = (carry & acc) << 1;
                                    acc = next;
                                }
                                // sum is 2*salt2 + i, then XORed with the cyclic KeyTable entry
                                // and added to offset through (a & b) + (b | a).
                                int sum = (acc & length2) + (acc | length2);
                                int mixed = ~keyValue & sum | ~sum & keyValue;
                                codes2[length2] = charSet.mapChar((mixed & offset) + (offset | mixed));
                                length2++;
                            }
                            String columnName2 = new String(codes2, 0, length2);
                            int columnIndexOrThrow2;
                            try {
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, columnName2);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            int key3 = EntropySource.getKey();
                            int mask3 = EntropySource.getKey();
                            // PairCipher.decodeString receives key3 ^ 0x11b and mask3 ^ 0x483a,
                            // each key taken from its own EntropySource call.
                            String columnName3 = PairCipher.decodeString("",
                                    (short) ((~key3 | 0xfffffee4) & (key3 | 0x11b)),
                                    (short) (~mask3 & 0x483a | ~0x483a & mask3));
                            int columnIndexOrThrow3;
                            try {
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, columnName3);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            int key4 = RandomSource.getKey();
                            String columnName4 = TextDecoder.decodeString("",
                                    (short) (~key4 & ~0x5f91 | 0x5f91 & key4));
                            int columnIndexOrThrow4;
                            try {
                                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, columnName4);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            // salt5 and step5 are two StateRegisters keys, each XORed with a
                            // constant and truncated to a short.
                            short salt5 = (short) (StateRegisters.getKey() ^ 0xffff871e);
                            short step5 = (short) (StateRegisters.getKey() ^ 0xffffa781);
                            int[] codes5 = new int[9];
                            StringCursor reader5 = new StringCursor("");
                            int length5 = 0;
                            while (reader5.hasNext()) {
                                int ch = reader5.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                // The code is offset minus (salt5 + i) minus step5; at position 2
                                // with salt5 = 4 and step5 = 1 it is offset - 7.
                                codes5[length5] = charSet.mapChar(charSet.offsetOf(ch) - (salt5 + length5) - step5);
                                length5++;
                            }
                            String columnName5 = new String(codes5, 0, length5);
                            int columnIndexOrThrow5;
                            try {
                                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, columnName5);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            // Column name from KeyTable.decodeString with EntropySource.getKey()
                            // XOR 0x6280.
                            String columnName6 = KeyTable.decodeString("",
                                    (short) (EntropySource.getKey() ^ 0x6280));
                            int columnIndexOrThrow6;
                            try {
                                columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, columnName6);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            int key7 = SeedTable.getKey();
                            // salt7 is key7 ^ 0x79fd and step7 a second SeedTable key XOR 0x68c1.
                            short salt7 = (short) (~key7 & 0x79fd | ~0x79fd & key7);
                            short step7 = (short) (SeedTable.getKey() ^ 0x68c1);
                            int[] codes7 = new int[24];
                            StringCursor reader7 = new StringCursor("");
                            int length7 = 0;
                            while (reader7.hasNext()) {
                                int ch = reader7.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                int offset = charSet.offsetOf(ch);
                                int product = length7 * step7;
                                // (product | salt7) & (~salt7 | ~product) is product ^ salt7, so
                                // the code is mapChar(offset - ((i*step7) ^ salt7)).
                                codes7[length7] = charSet.mapChar(offset - ((product | salt7) & (~salt7 | ~product)));
                                // (length7 & 1) + (length7 | 1) is length7 + 1, the same increment
                                // in a different operand order.
                                length7 = (length7 & 1) + (length7 | 1);
                            }
                            String columnName7 = new String(codes7, 0, length7);
                            int columnIndexOrThrow7;
                            try {
                                columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, columnName7);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            int key8 = ValueCache.getKey();
                            // Column name from SymbolDecoder.decodeString with key8 ^ 0x4dc5.
                            String columnName8 = SymbolDecoder.decodeString("",
                                    (short) (~key8 & 0x4dc5 | ~0x4dc5 & key8));
                            int columnIndexOrThrow8;
                            try {
                                columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, columnName8);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            int key9 = SaltSource.getKey();
                            // The short is key9 ^ 0x5a35, with 0xffffa5ca being ~0x5a35.
                            String columnName9 = NameDecoder.decodeString("",
                                    (short) ((~key9 | 0xffffa5ca) & (key9 | 0x5a35)));
                            int columnIndexOrThrow9;
                            try {
                                columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, columnName9);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            int key10 = StateSource.getKey();
                            int mask10 = StateSource.getKey();
                            // LabelDecoder.decodeString receives key10 ^ 0x31d1 and mask10 ^
                            // 0x2ab2 from two StateSource calls.
                            String columnName10 = LabelDecoder.decodeString("",
                                    (short) ((~key10 | 0xffffce2e) & (key10 | 0x31d1)),
                                    (short) (~mask10 & 0x2ab2 | ~0x2ab2 & mask10));
                            int columnIndexOrThrow10;
                            try {
                                columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, columnName10);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            int key11 = StateSource.getKey();
                            // Column name from KeyTable.unmaskString with key11 ^ 0x4a5f.
                            String columnName11 = KeyTable.unmaskString("",
                                    (short) (~key11 & 0x4a5f | ~0x4a5f & key11));
                            int columnIndexOrThrow11;
                            try {
                                columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, columnName11);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            int key12 = ValueCache.getKey();
                            // salt12 is key12 ^ 0x5cc0; each code subtracts 2*salt12 + i from the
                            // offset.
                            short salt12 = (short) (~key12 & 0x5cc0 | ~0x5cc0 & key12);
                            int[] codes12 = new int[21];
                            StringCursor reader12 = new StringCursor("");
                            int length12 = 0;
                            while (reader12.hasNext()) {
                                int ch = reader12.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                int offset = charSet.offsetOf(ch);
                                int twice = salt12 + salt12;
                                // (twice & i) + (twice | i) is twice + i; with salt12 = 5 at
                                // position 3 the code is mapChar(offset - 13).
                                codes12[length12] = charSet.mapChar(offset - ((twice & length12) + (twice | length12)));
                                length12++;
                            }
                            String columnName12 = new String(codes12, 0, length12);
                            int columnIndexOrThrow12;
                            try {
                                columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, columnName12);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            int key13 = StateSource.getKey();
                            // salt13 is key13 ^ 0x1036 and step13 is mask13 ^ 0x1739; the code
                            // becomes mapChar(salt13 + i + offset + step13).
                            short salt13 = (short) ((~key13 | 0xffffefc9) & (key13 | 0x1036));
                            int mask13 = StateSource.getKey();
                            short step13 = (short) (~mask13 & 0x1739 | ~0x1739 & mask13);
                            int[] codes13 = new int[19];
                            StringCursor reader13 = new StringCursor("");
                            int length13 = 0;
                            while (reader13.hasNext()) {
                                int ch = reader13.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                int offset = charSet.offsetOf(ch);
                                int carry = length13;
                                int acc = salt13;
                                while (carry != 0) {
                                    int next = acc ^ carry;
                                    carry = (acc & carry) << 1;
                                    acc = next;
                                }
                                int sum = acc + offset;
                                // (sum & step13) + (sum | step13) equals sum + step13, so step13
                                // is added here, whereas the other variant subtracts its step.
                                codes13[length13] = charSet.mapChar((sum & step13) + (sum | step13));
                                length13++;
                            }
                            // Used only when reading the last flag column; since it is true, that
                            // flag equals getInt != 0, the same as in the other variant.
                            boolean defaultFlag = true;
                            String columnName13 = new String(codes13, 0, length13);
                            int columnIndexOrThrow13;
                            try {
                                columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, columnName13);
                            } catch (Throwable t) {
                                error = t;
                                break lookupFailed;
                            }
                            int key14 = SeedTable.getKey();
                            // Column name from PairCipher.unmaskString with key14 ^ 0x7975; this
                            // lookup shares the catch with the row read below.
                            String columnName14 = PairCipher.unmaskString("",
                                    (short) ((~key14 | 0xffff868a) & (key14 | 0x7975)));
                            try {
                                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, columnName14);
                                // As in the other variant, only the first row is used and an empty
                                // cursor leads to a null result.
                                if (query.moveToFirst()) {
                                    String value0 = query.isNull(columnIndexOrThrow) ? null
                                            : query.getString(columnIndexOrThrow);
                                    long value1 = query.getLong(columnIndexOrThrow1);
                                    String value2 = query.isNull(columnIndexOrThrow2) ? null
                                            : query.getString(columnIndexOrThrow2);
                                    String value3 = query.isNull(columnIndexOrThrow3) ? null
                                            : query.getString(columnIndexOrThrow3);
                                    String value4 = query.isNull(columnIndexOrThrow4) ? null
                                            : query.getString(columnIndexOrThrow4);
                                    String value5 = query.isNull(columnIndexOrThrow5) ? null
                                            : query.getString(columnIndexOrThrow5);
                                    long millis7 = query.getLong(columnIndexOrThrow7);
                                    boolean flag8 = query.getInt(columnIndexOrThrow8) != 0;
                                    CalculatedTime time7 = new CalculatedTime(millis7, flag8);
                                    long millis9 = query.getLong(columnIndexOrThrow9);
                                    boolean flag10 = query.getInt(columnIndexOrThrow10) != 0;
                                    CalculatedTime time9 = new CalculatedTime(millis9, flag10);
                                    long millis11 = query.getLong(columnIndexOrThrow11);
                                    boolean flag12 = query.getInt(columnIndexOrThrow12) != 0;
                                    CalculatedTime time11 = new CalculatedTime(millis11, flag12);
                                    long millis13 = query.getLong(columnIndexOrThrow13);
                                    // A zero int gives false and any other value gives
                                    // defaultFlag, which is true.
                                    boolean flag14 = query.getInt(columnIndexOrThrow14) == 0 ? false : defaultFlag;
                                    CalculatedTime time13 = new CalculatedTime(millis13, flag14);
                                    entity = new SleepEventEntity(value0, time7, time9, time11, time13, value1, value2, value3, value4, value5);
                                    // The record id again comes from column six through getInt,
                                    // after construction.
                                    entity.setDatabaseRecordId(query.getInt(columnIndexOrThrow6));
                                    break done;
                                }
                                // The cursor is still open here; the null-entity block below
                                // closes it through the common exit.
                                break noRowFound;
                            } catch (Throwable t) {
                                error = t;
                            }
                        }
                        // Failure exit for this variant: close the cursor, release the statement,
                        // and rethrow the stored throwable.
                        query.close();
                        this.val$_statement.release();
                        throw error;
                    }
                }
                // Reached from both no-row breaks; a null entity goes through done so the cursor
                // and statement are still cleaned up.
                try {
                    entity = null;
                    break done;
                } catch (Throwable t) {
                    error = t;
                }
                // Only reachable if the null assignment threw; it mirrors the other failure exits.
                query.close();
                this.val$_statement.release();
                throw error;
            }
            // Common success exit: entity is either the mapped first row or null, and the cursor
            // and statement are both finished before it is returned.
            query.close();
            this.val$_statement.release();
            return entity;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Public path to invoke with any selector; arguments are accepted but not read by either
     * variant.
     */
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, and the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
