/*
 * Runs one prepared Room query and turns the first row of its result into a SleepEventEntity, or
 * null when the result has no rows. The constructor stores the owning DAO and the query. Every
 * public entry point passes a dispatch key to loadSleepEvent. That method reduces the key modulo a
 * value built from ValueCache and runs one of two branches. Each branch resolves fifteen column
 * indexes by name, reads one row and builds the entity. Both branches close the cursor and release
 * the query in a finally block, so a new instance with a fresh query is needed for each load.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
import com.fendaria.sdkutils.reflect.CharDecoder;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StateSource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object and a caller that wants the typed result
 * has to cast it, as callForEntity does.
 */
public class SleepEventDao_Impl$13 implements Callable {
    /**
     * The DAO whose database the query runs against; it is read through the generated accessor
     * _$$Nest$fget__db because the field is not visible from here.
     */
    public final SleepEventDao_Impl owner;
    /**
     * The prepared query; the finally block of either branch releases it after use.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores both references; no query runs until call, callForEntity or dispatch is invoked.
     */
    public SleepEventDao_Impl$13(final SleepEventDao_Impl owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    /**
     * Casts the dispatcher's Object result; the cast cannot fail on a null result, and the
     * branches return either null or a SleepEventEntity.
     */
    @Nullable
    public SleepEventEntity callForEntity() {
        return (SleepEventEntity) loadSleepEvent(333754);
    }

    /**
     * Entry point used when this object is handed to an executor or coroutine helper as a
     * Callable; it passes its own fixed key, which differs from the one callForEntity uses.
     */
    @Override
    @Nullable
    public Object call() {
        return loadSleepEvent(372777);
    }

    /**
     * Forwards any key and argument array unchanged; the shown body of loadSleepEvent never reads
     * args, so only dispatchKey affects the result.
     */
    public Object dispatch(int dispatchKey, Object... args) {
        return loadSleepEvent(dispatchKey, args);
    }

    /**
     * The result depends only on which case the reduced key hits: case 0x1 and case 0x148 both
     * return a mapped entity or null, and any other remainder returns null without touching the
     * database.
     */
    private Object loadSleepEvent(int dispatchKey, Object... args) {
        // The divisor is computed on every call, so the branch chosen depends on ValueCache at
        // that moment. Java's % keeps the sign of the dividend, so a negative key can only give a
        // zero or negative remainder and falls to default. A divisor of zero makes the % throw
        // ArithmeticException before any query runs.
        switch (dispatchKey % (0XDAF37513 ^ ValueCache.getValue())) {
            case 0x1: {
                // The false argument asks DBUtil.query not to copy the result into a memory-backed
                // cursor, so the cursor stays open on the database until the finally block closes
                // it.
                final Cursor cursor = DBUtil.query(SleepEventDao_Impl._$$Nest$fget__db(owner), statement, false, null);
                try {
                    // Column names are decoded at runtime
                    final int seed0 = RandomSource.getCachedInt();
                    // The XOR-like expression equals seed0 ^ 0x17b: for seed0 = 1 it gives 0x17a,
                    // which becomes the 16-bit key passed to KeyTable.decode.
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                            KeyTable.decode("", (short) (~seed0 & 0x17b | ~0x17b & seed0)));
                    // XOR with the constant and then a cast to short keeps only the low 16 bits: a
                    // source value of 0x12345 gives 0x12345 ^ 0x3198 = 0x112DD, which narrows to
                    // 0x12DD.
                    final short key1 = (short) (RandomSource2.nextInt2() ^ 0x3198);
                    final int seed1 = RandomSource2.nextInt2();
                    // Because 0xffffb985 is the bitwise complement of 0x467a, this expression
                    // equals seed1 ^ 0x467a narrowed to 16 bits.
                    final short step1 = (short) ((~seed1 | 0xffffb985) & (seed1 | 0x467a));
                    // The array capacity limits this name to 15 code points, since each loop pass
                    // writes one slot and advances len1.
                    final int[] buffer1 = new int[15];
                    int len1 = 0;
                    final StringCursor cursor1 = new StringCursor("");
                    // Each pass takes the next code point and finds its CharacterSet. It gets the
                    // code point's offset from offsetOf, shifts that offset by an amount that
                    // depends on the position, and stores what mapChar returns. The same pattern
                    // repeats for every buffer-based name below, with a different shift formula
                    // each time.
                    while (cursor1.hasNext()) {
                        int codePoint = cursor1.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        final int scaled = len1 * step1;
                        // The subtracted amount is (len1 * step1) ^ key1. With step1 = 3 and key1
                        // = 5, the third code point (len1 = 2) gives scaled = 6 and subtracts 6 ^
                        // 5 = 3 from its offset.
                        buffer1[len1] = cs.mapChar(code - ((~scaled | ~key1) & (scaled | key1)));
                        len1++;
                    }
                    // Only the first len1 entries become the name. getColumnIndexOrThrow throws
                    // IllegalArgumentException if the cursor has no column of that name, so a
                    // wrong name fails here, before any row is read.
                    final int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer1, 0, len1));
                    final short key2 = (short) (RandomSource2.nextInt2() ^ 0x79f7);
                    final int[] buffer2 = new int[8];
                    int len2 = 0;
                    final StringCursor cursor2 = new StringCursor("");
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        // The shift is key2 XOR the position: with key2 = 5 the code point at
                        // position 3 is shifted down by 5 ^ 3 = 6.
                        buffer2[len2] = cs.mapChar(code - (key2 ^ len2));
                        len2++;
                    }
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer2, 0, len2));
                    final int seed3 = RandomSource.getCachedInt();
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                            SdkUtils.decodeSimple("", (short) (~seed3 & 0x2406 | ~0x2406 & seed3)));
                    final int seed4 = StateRegisters.computeSeed();
                    // key4 is seed4 ^ 0x3918, and step4 comes from a second computeSeed call. The
                    // two reads are separate, so they need not be equal.
                    final short key4 = (short) (~seed4 & 0x3918 | ~0x3918 & seed4);
                    final short step4 = (short) (StateRegisters.computeSeed() ^ 0x67e4);
                    final int[] buffer4 = new int[19];
                    int len4 = 0;
                    final StringCursor cursor4 = new StringCursor("");
                    while (cursor4.hasNext()) {
                        int codePoint = cursor4.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        // The offset grows with the position: key4 = 10, position 2, offset 7 and
                        // step4 = 4 give 10 + 2 + 7 - 4 = 15 before mapChar.
                        buffer4[len4] = cs.mapChar(key4 + len4 + code - step4);
                        len4++;
                    }
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer4, 0, len4));
                    final int seed5 = RandomSource.getCachedInt();
                    // 0xffffa798 is the complement of 0x5867, so key5 equals seed5 ^ 0x5867
                    // narrowed to a short.
                    final short key5 = (short) ((~seed5 | 0xffffa798) & (seed5 | 0x5867));
                    final int[] buffer5 = new int[9];
                    int len5 = 0;
                    final StringCursor cursor5 = new StringCursor("");
                    while (cursor5.hasNext()) {
                        int codePoint = cursor5.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        // Subtracts three times the key plus the position: key5 = 2 at position 4
                        // subtracts 2 + 2 + 2 + 4 = 10.
                        buffer5[len5] = cs.mapChar(code - (key5 + key5 + key5 + len5));
                        len5++;
                    }
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer5, 0, len5));
                    final int seed6 = SeedTable.getCachedInt();
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor,
                            KeyTable.decodeAlternate("", (short) ((~seed6 | 0x3fa2) & (seed6 | 0xffffc05d))));
                    final int seed7 = RandomSource.getCachedInt();
                    final short key7 = (short) (~seed7 & 0x6c44 | ~0x6c44 & seed7);
                    final int seed7b = RandomSource.getCachedInt();
                    // key7 is seed7 ^ 0x6c44 and step7 is seed7b ^ 0x7b7d. Both come from separate
                    // getCachedInt reads, taken in this order.
                    final short step7 = (short) ((~seed7b | 0xffff8482) & (seed7b | 0x7b7d));
                    final int[] buffer7 = new int[24];
                    int len7 = 0;
                    final StringCursor cursor7 = new StringCursor("");
                    while (cursor7.hasNext()) {
                        int codePoint = cursor7.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        // Unlike the name for column 4, this one adds step7 instead of subtracting
                        // it.
                        buffer7[len7] = cs.mapChar(key7 + len7 + code + step7);
                        len7++;
                    }
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer7, 0, len7));
                    final int seed8 = SeedTable.getCachedInt();
                    // 0xffffec13 is the complement of 0x13ec, so key8 is ~(seed8 ^ 0x13ec) cut to
                    // 16 bits.
                    final short key8 = (short) ((~seed8 | 0x13ec) & (seed8 | 0xffffec13));
                    final int[] buffer8 = new int[24];
                    int len8 = 0;
                    final StringCursor cursor8 = new StringCursor("");
                    while (cursor8.hasNext()) {
                        int codePoint = cursor8.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        final short[] keys = KeyTable.keys;
                        // The table is cycled by position. An empty KeyTable.keys array would make
                        // the % throw ArithmeticException.
                        final short tableKey = keys[len8 % keys.length];
                        // With tableKey = 9, key8 = 4 at position 1, the shift is 9 ^ (4 + 1) = 9
                        // ^ 5 = 12.
                        buffer8[len8] = cs.mapChar(code - (tableKey ^ (key8 + len8)));
                        len8++;
                    }
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer8, 0, len8));
                    // key9 and step9 come from two consecutive StateSource.nextInt calls; swapping
                    // these lines would swap the two values.
                    final short key9 = (short) (StateSource.nextInt() ^ 0x6d43);
                    final short step9 = (short) (StateSource.nextInt() ^ 0x5bb0);
                    final int[] buffer9 = new int[28];
                    int len9 = 0;
                    final StringCursor cursor9 = new StringCursor("");
                    while (cursor9.hasNext()) {
                        int codePoint = cursor9.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        // Written as offset - (key9 + position) + step9; key9 = 6, step9 = 2 at
                        // position 3 gives a net shift of -7.
                        buffer9[len9] = cs.mapChar(code - (key9 + len9) + step9);
                        len9++;
                    }
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer9, 0, len9));
                    final int seed10 = RandomSource2.nextInt2();
                    // Complementary masks again: key10 equals seed10 ^ 0x3105 narrowed to a short.
                    final short key10 = (short) ((~seed10 | 0xffffcefa) & (seed10 | 0x3105));
                    final int[] buffer10 = new int[28];
                    int len10 = 0;
                    final StringCursor cursor10 = new StringCursor("");
                    while (cursor10.hasNext()) {
                        int codePoint = cursor10.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        // Adds key10 XOR the position, so the shift changes with every character
                        // instead of growing linearly.
                        buffer10[len10] = cs.mapChar((key10 ^ len10) + code);
                        len10++;
                    }
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer10, 0, len10));
                    final int seed11 = SeedTable.getCachedInt();
                    // key11 is ~(seed11 ^ 0x31f1) and step11 is ~(seed11b ^ 0x6dbb), each cut to
                    // 16 bits.
                    final short key11 = (short) ((~seed11 | 0x31f1) & (seed11 | 0xffffce0e));
                    final int seed11b = SeedTable.getCachedInt();
                    final short step11 = (short) ((~seed11b | 0x6dbb) & (seed11b | 0xffff9244));
                    final int[] buffer11 = new int[21];
                    int len11 = 0;
                    final StringCursor cursor11 = new StringCursor("");
                    while (cursor11.hasNext()) {
                        int codePoint = cursor11.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        final int scaled = len11 * step11;
                        // This is scaled ^ key11 written without the ^ operator. With step11 = 2
                        // and key11 = 1, position 3 gives 6 ^ 1 = 7.
                        final int mixed = ~scaled & key11 | ~key11 & scaled;
                        buffer11[len11] = cs.mapChar(mixed + code);
                        len11++;
                    }
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer11, 0, len11));
                    final int seed12 = StateRegisters.computeSeed();
                    final int seed12b = StateRegisters.computeSeed();
                    // SymbolDecoder.decode receives two keys: seed12 ^ 0xd0e and seed12b ^ 0x45b8,
                    // taken from two separate computeSeed calls in this order.
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor,
                            SymbolDecoder.decode("",
                                    (short) (~seed12 & 0xd0e | ~0xd0e & seed12),
                                    (short) (~seed12b & 0x45b8 | ~0x45b8 & seed12b)));
                    final int seed13 = StateSource.nextInt();
                    final short key13 = (short) (~seed13 & 0x6bc0 | ~0x6bc0 & seed13);
                    final int[] buffer13 = new int[19];
                    int len13 = 0;
                    final StringCursor cursor13 = new StringCursor("");
                    while (cursor13.hasNext()) {
                        int codePoint = cursor13.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        // Adds twice the key plus the position: key13 = 4 at position 2 adds 4 + 4
                        // + 2 = 10.
                        buffer13[len13] = cs.mapChar(key13 + key13 + len13 + code);
                        len13++;
                    }
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer13, 0, len13));
                    final int seed14 = ValueCache.getValue();
                    // Last of the fifteen lookups; every index exists before moveToFirst, so any
                    // bad name fails before a row is read.
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode("", (short) (~seed14 & 0x1f4e | ~0x1f4e & seed14)));
                    SleepEventEntity sleepEventEntity;
                    // Only the first row is mapped; further rows in the result are ignored, and an
                    // empty result leads to null.
                    if (cursor.moveToFirst()) {
                        // String columns are checked with isNull so a SQL NULL becomes a Java null
                        // rather than relying on getString's handling.
                        final String string = cursor.isNull(columnIndexOrThrow) ? null
                                : cursor.getString(columnIndexOrThrow);
                        // Column 1 is read as a long with no null check, unlike the string columns
                        // around it.
                        final long long1 = cursor.getLong(columnIndexOrThrow1);
                        final String string2 = cursor.isNull(columnIndexOrThrow2) ? null
                                : cursor.getString(columnIndexOrThrow2);
                        final String string3 = cursor.isNull(columnIndexOrThrow3) ? null
                                : cursor.getString(columnIndexOrThrow3);
                        final String string4 = cursor.isNull(columnIndexOrThrow4) ? null
                                : cursor.getString(columnIndexOrThrow4);
                        final String string5 = cursor.isNull(columnIndexOrThrow5) ? null
                                : cursor.getString(columnIndexOrThrow5);
                        // Columns 7 to 14 form four pairs of a long value and an int flag. Any
                        // nonzero flag becomes true, so a stored 2 is read the same as 1.
                        final CalculatedTime timestamp = new CalculatedTime(cursor.getLong(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8) != 0);
                        final CalculatedTime timestamp2 = new CalculatedTime(cursor.getLong(columnIndexOrThrow9), cursor.getInt(columnIndexOrThrow10) != 0);
                        final CalculatedTime timestamp3 = new CalculatedTime(cursor.getLong(columnIndexOrThrow11), cursor.getInt(columnIndexOrThrow12) != 0);
                        final CalculatedTime timestamp4 = new CalculatedTime(cursor.getLong(columnIndexOrThrow13), cursor.getInt(columnIndexOrThrow14) != 0);
                        // The constructor takes the first string, the four times, the long and
                        // then the remaining four strings. This order differs from the column
                        // order, so reordering arguments here would swap fields.
                        sleepEventEntity = new SleepEventEntity(string, timestamp, timestamp2,
                                timestamp3, timestamp4, long1, string2,
                                string3, string4, string5);
                        // The record id is read as an int from column 6 and set after construction
                        // rather than passed to the constructor.
                        sleepEventEntity.setDatabaseRecordId(cursor.getInt(columnIndexOrThrow6));
                    } else {
                        // A null result means the query matched no row; the caller must handle it.
                        sleepEventEntity = null;
                    }
                    return sleepEventEntity;
                } finally {
                    // Runs on success and on any exception from the lookups or reads, so the
                    // cursor never stays open.
                    cursor.close();
                    // Releasing returns the query to Room's pool. This happens after every call,
                    // so calling this instance a second time would reuse a released query.
                    statement.release();
                }
            }
            case 0x148: {
                // Same query and mapping as case 0x1. Only the way each column name is derived
                // differs, and the column positions map to the same entity fields.
                final Cursor cursor = DBUtil.query(SleepEventDao_Impl._$$Nest$fget__db(owner), statement, false, null);
                try {
                    // Column names are decoded at runtime
                    final short key0 = (short) (StateRegisters.computeSeed() ^ 0x69cc);
                    final int seed0 = StateRegisters.computeSeed();
                    final short step0 = (short) (~seed0 & 0x4516 | ~0x4516 & seed0);
                    final int[] buffer0 = new int[8];
                    int len0 = 0;
                    final StringCursor cursor0 = new StringCursor("");
                    while (cursor0.hasNext()) {
                        int codePoint = cursor0.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        final short[] keys = KeyTable.keys;
                        final short tableKey = keys[len0 % keys.length];
                        // The table entry is XORed with a linear term: step0 = 2, key0 = 1 at
                        // position 3 gives 7, which is then XORed with keys[3 % keys.length].
                        buffer0[len0] = cs.mapChar(code - (tableKey ^ (len0 * step0 + key0)));
                        len0++;
                    }
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer0, 0, len0));
                    final int seed1 = RandomSource.getCachedInt();
                    // key1 equals seed1 ^ 0x4dc0, written with AND, OR and NOT.
                    final short key1 = (short) (~seed1 & 0x4dc0 | ~0x4dc0 & seed1);
                    final int[] buffer1 = new int[15];
                    int len1 = 0;
                    final StringCursor cursor1 = new StringCursor("");
                    while (cursor1.hasNext()) {
                        int codePoint = cursor1.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        // Adds three times the key plus the position; key1 = 1 at position 2 adds
                        // 5.
                        buffer1[len1] = cs.mapChar(key1 + key1 + key1 + len1 + code);
                        len1++;
                    }
                    final int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer1, 0, len1));
                    final short key2 = (short) (ValueCache.getValue() ^ 0x1d9f);
                    final int seed2 = ValueCache.getValue();
                    // key2 and the second key each read ValueCache separately. The second is seed2
                    // ^ 0x54a3, because 0xffffab5c is the complement of 0x54a3.
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                            DiagnosticHelper.decodeWithKey("", key2,
                                    (short) ((~seed2 | 0xffffab5c) & (seed2 | 0x54a3))));
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                            KeyTable.decode("", (short) (EntropySource.nextSecureInt() ^ 0xffffb1ba)));
                    final int seed4 = ValueCache.getValue();
                    // Two keys: seed4 ^ 0x6f58 and a second ValueCache read XORed with 0x14d3,
                    // evaluated left to right.
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                            SdkUtils.decodeWithKeys("",
                                    (short) ((~seed4 | 0xffff90a7) & (seed4 | 0x6f58)),
                                    (short) (ValueCache.getValue() ^ 0x14d3)));
                    final int seed5 = RandomSource2.nextInt2();
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                            CipherUtils.decodeText("", (short) ((~seed5 | 0xffffadea) & (seed5 | 0x5215))));
                    // A single key with a linear position shift: key6 = 3 at position 4 adds 7 to
                    // the offset.
                    final short key6 = (short) (SeedSource.getSeed() ^ 0x1d0e);
                    final int[] buffer6 = new int[18];
                    int len6 = 0;
                    final StringCursor cursor6 = new StringCursor("");
                    while (cursor6.hasNext()) {
                        int codePoint = cursor6.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        buffer6[len6] = cs.mapChar(key6 + len6 + code);
                        len6++;
                    }
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer6, 0, len6));
                    final int seed7 = SeedTable.getCachedInt();
                    // This form is the XNOR, ~(seed7 ^ 0x4537). step7 is likewise ~(seed7b ^
                    // 0xce3).
                    final short key7 = (short) (~seed7 & ~0x4537 | 0x4537 & seed7);
                    final int seed7b = SeedTable.getCachedInt();
                    final short step7 = (short) ((~seed7b | 0xce3) & (seed7b | 0xfffff31c));
                    final int[] buffer7 = new int[24];
                    int len7 = 0;
                    final StringCursor cursor7 = new StringCursor("");
                    while (cursor7.hasNext()) {
                        int codePoint = cursor7.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        buffer7[len7] = cs.mapChar(key7 + len7 + code - step7);
                        len7++;
                    }
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer7, 0, len7));
                    final int seed8 = StateRegisters.computeSeed();
                    final short key8 = (short) (~seed8 & 0x6541 | ~0x6541 & seed8);
                    final int[] buffer8 = new int[24];
                    int len8 = 0;
                    final StringCursor cursor8 = new StringCursor("");
                    while (cursor8.hasNext()) {
                        int codePoint = cursor8.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        // Subtracts three times the key plus the position, the same formula as the
                        // name for column 5 in case 0x1, but with a different key source.
                        buffer8[len8] = cs.mapChar(code - (key8 + key8 + key8 + len8));
                        len8++;
                    }
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer8, 0, len8));
                    final int seed9 = SeedTable.getCachedInt();
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor,
                            KeyTable.decodeAlternate("", (short) (~seed9 & ~0x6d63 | 0x6d63 & seed9)));
                    final int seed10 = StateSource.nextInt();
                    final short key10 = (short) (~seed10 & 0x57eb | ~0x57eb & seed10);
                    final int seed10b = StateSource.nextInt();
                    final short step10 = (short) ((~seed10b | 0xffff961e) & (seed10b | 0x69e1));
                    final int[] buffer10 = new int[28];
                    int len10 = 0;
                    final StringCursor cursor10 = new StringCursor("");
                    while (cursor10.hasNext()) {
                        int codePoint = cursor10.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        // Both key10 and step10 are added here, together with the position and the
                        // offset.
                        buffer10[len10] = cs.mapChar(key10 + len10 + code + step10);
                        len10++;
                    }
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer10, 0, len10));
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor,
                            TextDecoder.decode("", (short) (RandomSource.getCachedInt() ^ 0x10ad)));
                    final int seed12 = StateSource.nextInt();
                    final short key12 = (short) ((~seed12 | 0xffffd387) & (seed12 | 0x2c78));
                    final short step12 = (short) (StateSource.nextInt() ^ 0x3a47);
                    final int[] buffer12 = new int[21];
                    int len12 = 0;
                    final StringCursor cursor12 = new StringCursor("");
                    while (cursor12.hasNext()) {
                        int codePoint = cursor12.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        // key12 is seed12 ^ 0x2c78 and step12 a second nextInt ^ 0x3a47; the net
                        // shift is step12 - key12 - position.
                        buffer12[len12] = cs.mapChar(code - (key12 + len12) + step12);
                        len12++;
                    }
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer12, 0, len12));
                    final int seed13 = RandomSource.getCachedInt();
                    final short key13 = (short) (~seed13 & 0x47ac | ~0x47ac & seed13);
                    final int[] buffer13 = new int[19];
                    int len13 = 0;
                    final StringCursor cursor13 = new StringCursor("");
                    while (cursor13.hasNext()) {
                        int codePoint = cursor13.nextChar();
                        final CharacterSet cs = CharacterSet.forValue(codePoint);
                        int code = cs.offsetOf(codePoint);
                        // This equals key13 ^ len13, so key13 = 6 at position 3 adds 5.
                        final int mixed = (key13 | len13) & (~key13 | ~len13);
                        buffer13[len13] = cs.mapChar(mixed + code);
                        len13++;
                    }
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor,
                            new String(buffer13, 0, len13));
                    final int seed14 = ValueCache.getValue();
                    final int seed14b = ValueCache.getValue();
                    // CharDecoder.decode gets seed14 ^ 0x46dc and seed14b ^ 0x4661, from two
                    // ValueCache reads in that order.
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor,
                            CharDecoder.decode("",
                                    (short) ((~seed14 | 0xffffb923) & (seed14 | 0x46dc)),
                                    (short) (~seed14b & 0x4661 | ~0x4661 & seed14b)));
                    SleepEventEntity sleepEventEntity;
                    // The row handling from here on matches case 0x1: first row only, null for an
                    // empty result.
                    if (cursor.moveToFirst()) {
                        final String string6 = cursor.isNull(columnIndexOrThrow) ? null
                                : cursor.getString(columnIndexOrThrow);
                        final long long2 = cursor.getLong(columnIndexOrThrow1);
                        final String string7 = cursor.isNull(columnIndexOrThrow2) ? null
                                : cursor.getString(columnIndexOrThrow2);
                        final String string8 = cursor.isNull(columnIndexOrThrow3) ? null
                                : cursor.getString(columnIndexOrThrow3);
                        final String string9 = cursor.isNull(columnIndexOrThrow4) ? null
                                : cursor.getString(columnIndexOrThrow4);
                        final String string10 = cursor.isNull(columnIndexOrThrow5) ? null
                                : cursor.getString(columnIndexOrThrow5);
                        // The same four long and flag pairs as case 0x1, built from the same
                        // column positions.
                        final CalculatedTime timestamp5 = new CalculatedTime(cursor.getLong(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8) != 0);
                        final CalculatedTime timestamp6 = new CalculatedTime(cursor.getLong(columnIndexOrThrow9), cursor.getInt(columnIndexOrThrow10) != 0);
                        final CalculatedTime timestamp7 = new CalculatedTime(cursor.getLong(columnIndexOrThrow11), cursor.getInt(columnIndexOrThrow12) != 0);
                        final CalculatedTime timestamp8 = new CalculatedTime(cursor.getLong(columnIndexOrThrow13), cursor.getInt(columnIndexOrThrow14) != 0);
                        sleepEventEntity = new SleepEventEntity(string6, timestamp5, timestamp6,
                                timestamp7, timestamp8, long2, string7,
                                string8, string9, string10);
                        // The record id again comes from column 6, so both branches give the same
                        // entity for the same row.
                        sleepEventEntity.setDatabaseRecordId(cursor.getInt(columnIndexOrThrow6));
                    } else {
                        sleepEventEntity = null;
                    }
                    return sleepEventEntity;
                } finally {
                    // Closing and releasing here mirrors case 0x1, so either branch leaves the
                    // query released after one call.
                    cursor.close();
                    statement.release();
                }
            }
            // Any remainder other than 0x1 or 0x148 returns null without running a query or
            // releasing the statement.
            default: {
                return null;
            }
        }
    }
}
