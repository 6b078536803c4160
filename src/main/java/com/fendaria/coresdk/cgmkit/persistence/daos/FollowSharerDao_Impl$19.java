/*
 * Runs a prepared Room query against the owning DAO's database and turns the first row of the
 * result into a CloudCgmReadingEntity, or null when there is no row. callEntity, call and invoke
 * all go through dispatch, which takes the remainder of an integer code to pick one of two read
 * paths or return null. Each path opens a cursor, builds nineteen column names at runtime from
 * 16-bit keys, resolves each name to an index, and then reads the row in a fixed order that
 * matches the entity constructor. Both paths close the cursor and release the stored statement in
 * a finally block.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.CloudCgmReadingEntity;
import com.fendaria.sdkutils.reflect.BiasSource;
import com.fendaria.sdkutils.reflect.CharCursor;
import com.fendaria.sdkutils.reflect.CharDecoder;
import com.fendaria.sdkutils.reflect.ColumnDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyC;
import com.fendaria.sdkutils.reflect.FieldDecoder;
import com.fendaria.sdkutils.reflect.IntSourceC;
import com.fendaria.sdkutils.reflect.KeyDecoder;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MaskSource;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.OffsetSource;
import com.fendaria.sdkutils.reflect.PhraseDecoder;
import com.fendaria.sdkutils.reflect.SaltSource;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.ShiftSource;
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.TokenDecoder;
import com.fendaria.sdkutils.reflect.WordDecoder;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call() returns Object; callEntity gives the same kind of
 * result already cast to CloudCgmReadingEntity.
 */
public class FollowSharerDao_Impl$19 implements Callable {
    /**
     * The enclosing DAO; it is used only to reach its database when a query runs.
     */
    public final FollowSharerDao_Impl this$0;
    /**
     * The prepared statement to run; whichever branch runs releases it in its finally block.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Stores both references and runs nothing; the query executes only when call, callEntity or
     * invoke is called.
     */
    public FollowSharerDao_Impl$19(FollowSharerDao_Impl followSharerDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = followSharerDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    @Nullable
    public CloudCgmReadingEntity callEntity() {
        // dispatch only ever returns a CloudCgmReadingEntity or null, so this cast cannot fail.
        return (CloudCgmReadingEntity) dispatch(188644);
    }

    @Override // java.util.concurrent.Callable
    @Nullable
    public Object call() {
        // Uses a different fixed code than callEntity; which branch each code reaches depends on
        // the remainder computed in dispatch, not on the code alone.
        return dispatch(425984);
    }

    public Object invoke(int code, Object... args) {
        // Forwards any caller-supplied code; a code whose remainder is neither 1 nor 328 returns
        // null without touching the database, and dispatch never reads args.
        return dispatch(code, args);
    }

    // Column names are decoded at runtime; the xor/carry loops below add two ints.
    private Object dispatch(int code, Object... args) {
        CloudCgmReadingEntity cloudCgmReadingEntity;
        // The divisor is a ConstantKeyC value read at call time and XORed with a constant; Java's
        // % keeps the sign of code, so a negative code gives a remainder of zero or below and
        // reaches the null return, and a divisor of 0 would throw ArithmeticException.
        int value = code % (ConstantKeyC.getValue() ^ 0xdaf37513);
        // Remainder 328 takes the first branch, remainder 1 falls through to the second branch at
        // the bottom, and any other remainder returns null.
        if (value != 1) {
            if (value != 328) {
                return null;
            }
            // Opens a cursor on the DAO's database for the stored statement; everything after it
            // sits inside try, so the finally block always closes it.
            Cursor query = DBUtil.query(FollowSharerDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
            try {
                // Each column name comes from a decoder call or an inline loop fed with 16-bit
                // keys. getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no
                // such column, and the finally block still runs in that case.
                short key0 = (short) (IntSourceC.nextSecureInt() ^ 0xffffaf25);
                int raw0 = IntSourceC.nextSecureInt();
                // 0xffffeb72 is the complement of 0x148d, so (~raw0 | 0x148d) & (raw0 |
                // 0xffffeb72) keeps a bit only where raw0 and 0x148d agree; the second key is
                // ~(raw0 ^ 0x148d) cut to 16 bits.
                String columnName0 = TextDecoder.decodeWithKeys("", key0,
                        (short) ((~raw0 | 0x148d) & (raw0 | 0xffffeb72)));
                int columnIndex0 = CursorUtil.getColumnIndexOrThrow(query, columnName0);

                // The short cast keeps the low 16 bits and sign-extends when the key is later used
                // as an int, so a key of 0x8000 acts as -32768 in the sums below.
                short key1 = (short) (SeedSource.getValue() ^ 0x2057);
                // Room for nine code points; new String below uses only the first length1 entries,
                // so unused slots never reach the name.
                int[] codes1 = new int[9];
                CharCursor reader1 = new CharCursor("");
                int length1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.next();
                    // offsetOf and encodeChar are called on the same decoder object, which is
                    // chosen for this character.
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    // This loop adds length1 to key1 using only XOR and carry: for key 5 and
                    // position 3 it goes partial 6 carry 2, then 4 carry 4, then 0 carry 8, then 8
                    // carry 0, giving 8.
                    int sum = key1;
                    int addend = length1;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // The offset is lowered by key1 plus the position, so each position in the
                    // name gets a different shift.
                    codes1[length1] = decoder.encodeChar(offset - sum);
                    // Adds one to length1 with the same carry method: 3 becomes 2 with carry 2,
                    // then 0 with carry 4, then 4. This is what moves the write position forward.
                    int step = 1;
                    while (step != 0) {
                        int bumped = length1 ^ step;
                        step = (length1 & step) << 1;
                        length1 = bumped;
                    }
                }
                String columnName1 = new String(codes1, 0, length1);
                int columnIndex1 = CursorUtil.getColumnIndexOrThrow(query, columnName1);

                int raw2a = ConstantKeyC.getValue();
                int raw2b = ConstantKeyC.getValue();
                // 0xffffa22a is ~0x5dd5, so (~raw2a | 0xffffa22a) & (raw2a | 0x5dd5) has the form
                // (~a | ~k) & (a | k) and equals raw2a XOR 0x5dd5; the second key has the same
                // form with 0x95c.
                String columnName2 = NameDecoder.decodeWithKeys("",
                        (short) ((~raw2a | 0xffffa22a) & (raw2a | 0x5dd5)),
                        (short) ((~raw2b | 0xfffff6a3) & (raw2b | 0x95c)));
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, columnName2);

                // Single-key case: the MaskSource value XOR a constant, narrowed to 16 bits.
                String columnName3 = LabelDecoder.decode("", (short) (MaskSource.getValue() ^ 0x2a96));
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, columnName3);

                int raw4 = SaltSource.getValue();
                // ~raw4 & ~0x3076 | 0x3076 & raw4 sets a bit where both inputs match, so the key
                // is ~(raw4 ^ 0x3076) narrowed to a short.
                String columnName4 = NameDecoder.decode("", (short) (~raw4 & ~0x3076 | 0x3076 & raw4));
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, columnName4);

                int raw5a = ShiftSource.getValue();
                int raw5b = ShiftSource.getValue();
                // The first key is raw5a XOR 0x6dfd in the (~a | ~k) & (a | k) form; the second,
                // ~0xaef & raw5b | ~raw5b & 0xaef, is plain raw5b XOR 0xaef.
                String columnName5 = TokenDecoder.decodeWithKeys("",
                        (short) ((~raw5a | 0xffff9202) & (raw5a | 0x6dfd)), (short) (~0xaef & raw5b | ~raw5b & 0xaef));
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, columnName5);

                String columnName6 = KeyTable.decode("", (short) (ConstantKeyC.getValue() ^ 0x6d5));
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, columnName6);

                int raw7 = SeedSource.getValue();
                // XOR of raw7 and 0x4323, written as two one-sided masks ORed together.
                short key7 = (short) (~0x4323 & raw7 | ~raw7 & 0x4323);
                int[] codes7 = new int[21];
                CharCursor reader7 = new CharCursor("");
                int length7 = 0;
                while (reader7.hasNext()) {
                    int ch = reader7.next();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    // sum starts at twice key7 and the loop adds the position, so with key7 = 10
                    // at position 2 the offset is lowered by 22.
                    int sum = key7 + key7;
                    int addend = length7;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes7[length7] = decoder.encodeChar(offset - sum);
                    // A plain increment here, with the same effect as the carry loops used in the
                    // other cases.
                    length7++;
                }
                String columnName7 = new String(codes7, 0, length7);
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, columnName7);

                int raw8 = OffsetSource.getValue();
                // Each of the two keys is a separate OffsetSource read XORed with its own
                // constant.
                short key8a = (short) (~raw8 & 0x696e | ~0x696e & raw8);
                short key8b = (short) (OffsetSource.getValue() ^ 0x3110);
                int[] codes8 = new int[7];
                CharCursor reader8 = new CharCursor("");
                int length8 = 0;
                while (reader8.hasNext()) {
                    int ch = reader8.next();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    // The first loop gives sum = key8a + position.
                    int addend = length8;
                    int sum = key8a;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // step is set here but is only used by the increment loop after encodeChar.
                    int step = 1;
                    // This loop adds the offset into sum and runs offset down to zero; the next
                    // loop adds key8b. The encoded value is offset + key8a + position + key8b, so
                    // offset 1, key8a 2, position 0 and key8b 3 give 6.
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    int extra = key8b;
                    while (extra != 0) {
                        int partial = sum ^ extra;
                        extra = (sum & extra) << 1;
                        sum = partial;
                    }
                    codes8[length8] = decoder.encodeChar(sum);
                    // The increment comes after encoding, so codes8 is written at the old
                    // position.
                    while (step != 0) {
                        int bumped = length8 ^ step;
                        step = (step & length8) << 1;
                        length8 = bumped;
                    }
                }
                String columnName8 = new String(codes8, 0, length8);
                int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, columnName8);

                int raw9 = ConstantKeyC.getValue();
                // 0xffffaf24 is the complement of 0x50db, so this is raw9 XOR 0x50db in the (~a |
                // ~k) & (a | k) form.
                short key9 = (short) ((~raw9 | 0xffffaf24) & (raw9 | 0x50db));
                int[] codes9 = new int[11];
                CharCursor reader9 = new CharCursor("");
                int length9 = 0;
                while (reader9.hasNext()) {
                    int ch = reader9.next();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    // Picks a table key by position modulo the table length, so the table repeats:
                    // with four entries, position 5 uses entry 1. An empty table would make %
                    // throw ArithmeticException.
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[length9 % keys.length];
                    int addend = length9;
                    int sum = key9;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // (~tableKey | ~sum) & (tableKey | sum) is tableKey XOR sum, so the offset is
                    // lowered by the table key XORed with key9 plus the position.
                    codes9[length9] = decoder.encodeChar(offset - ((~tableKey | ~sum) & (tableKey | sum)));
                    int step = 1;
                    while (step != 0) {
                        int bumped = length9 ^ step;
                        step = (step & length9) << 1;
                        length9 = bumped;
                    }
                }
                String columnName9 = new String(codes9, 0, length9);
                int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, columnName9);

                int raw10 = ConstantKeyC.getValue();
                // The first key is raw10 XOR 0x1b85 built from one-sided masks; the second is a
                // fresh ConstantKeyC read XOR 0x1e5.
                String columnName10 = StringDecoder.decodeWithKeys("",
                        (short) (~raw10 & 0x1b85 | ~0x1b85 & raw10), (short) (ConstantKeyC.getValue() ^ 0x1e5));
                int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, columnName10);

                // The short cast drops the upper half of 0xffffaa72, so only the low 16 bits of
                // the XOR reach SymbolDecoder.
                String columnName11 = SymbolDecoder.decode("", (short) (SaltSource.getValue() ^ 0xffffaa72));
                int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, columnName11);

                short key12 = (short) (ShiftSource.getValue() ^ 0x65d);
                int raw12 = ShiftSource.getValue();
                // The second key is raw12 XOR 0x7e37 in the (~a | ~k) & (a | k) form, since
                // 0xffff81c8 is ~0x7e37.
                String columnName12 = KeyDecoder.decodeWithKeys("", key12,
                        (short) ((~raw12 | 0xffff81c8) & (raw12 | 0x7e37)));
                int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, columnName12);

                short key13a = (short) (BiasSource.getValue() ^ 0x3f95);
                short key13b = (short) (BiasSource.getValue() ^ 0x4e54);
                int[] codes13 = new int[13];
                CharCursor reader13 = new CharCursor("");
                int length13 = 0;
                while (reader13.hasNext()) {
                    int ch = reader13.next();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[length13 % keys.length];
                    // addend and sum both start at key13a, so the loop doubles it: 7 goes to
                    // partial 0 carry 14, then 14.
                    int addend = key13a;
                    int sum = addend;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // Adds the position times key13b; at position 0 the product is 0 and the loop
                    // is skipped.
                    int scaled = length13 * key13b;
                    while (scaled != 0) {
                        int partial = sum ^ scaled;
                        scaled = (scaled & sum) << 1;
                        sum = partial;
                    }
                    // mask is tableKey XOR sum, and (mask & offset) + (mask | offset) equals mask
                    // + offset, so this case adds to the offset rather than subtracting.
                    int mask = (~tableKey | ~sum) & (tableKey | sum);
                    codes13[length13] = decoder.encodeChar((mask & offset) + (mask | offset));
                    int step = 1;
                    while (step != 0) {
                        int bumped = length13 ^ step;
                        step = (step & length13) << 1;
                        length13 = bumped;
                    }
                }
                String columnName13 = new String(codes13, 0, length13);
                int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, columnName13);

                String columnName14 = TextDecoder.decode("", (short) (ShiftSource.getValue() ^ 0x26a5));
                int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, columnName14);

                int raw15 = BiasSource.getValue();
                // 0xffffd454 is ~0x2bab, so this key is raw15 XOR 0x2bab.
                String columnName15 = FieldDecoder.decode("", (short) ((~raw15 | 0xffffd454) & (raw15 | 0x2bab)));
                int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, columnName15);

                int raw16a = MaskSource.getValue();
                int raw16b = MaskSource.getValue();
                // Both keys are separate MaskSource reads XORed with 0x2911 and 0x66e2 in the (~a
                // | ~k) & (a | k) form.
                String columnName16 = ColumnDecoder.decodeWithKeys("",
                        (short) ((~raw16a | 0xffffd6ee) & (raw16a | 0x2911)),
                        (short) ((~raw16b | 0xffff991d) & (raw16b | 0x66e2)));
                int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, columnName16);

                int raw17 = IntSourceC.nextSecureInt();
                // ~raw17 & ~0x333 | 0x333 & raw17 is ~(raw17 ^ 0x333), the bits where the two
                // match.
                String columnName17 = WordDecoder.decode("", (short) (~raw17 & ~0x333 | 0x333 & raw17));
                int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, columnName17);

                short key18a = (short) (MaskSource.getValue() ^ 0x6dd1);
                int raw18 = MaskSource.getValue();
                // 0xffff8358 is the complement of 0x7ca7, so (raw18 | 0x7ca7) & (~raw18 |
                // 0xffff8358) is raw18 XOR 0x7ca7.
                short key18b = (short) ((raw18 | 0x7ca7) & (~raw18 | 0xffff8358));
                int[] codes18 = new int[9];
                CharCursor reader18 = new CharCursor("");
                int length18 = 0;
                while (reader18.hasNext()) {
                    int ch = reader18.next();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    // (key18a & length18) + (key18a | length18) is key18a + length18, so the
                    // offset is lowered by key18a, the position and key18b in turn.
                    codes18[length18] = decoder.encodeChar(
                            decoder.offsetOf(ch) - ((key18a & length18) + (key18a | length18)) - key18b);
                    length18++;
                }
                String columnName18 = new String(codes18, 0, length18);
                int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, columnName18);

                // Only the first row is read; an empty result gives null rather than an exception,
                // and any further rows are ignored.
                if (query.moveToFirst()) {
                    // Columns read behind an isNull check become boxed values or null. Columns 1,
                    // 3, 7, 8, 11, 17 and 18 go straight into primitives. The order of the
                    // nineteen values must match the entity constructor's parameters.
                    String field0 = query.isNull(columnIndex0) ? null : query.getString(columnIndex0);
                    long field1 = query.getLong(columnIndex1);
                    String field2 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                    // Any non-zero integer reads as true, so 2 and -1 are both true and only 0 is
                    // false.
                    boolean field3 = query.getInt(columnIndex3) != 0;
                    String field4 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                    Long field5 = query.isNull(columnIndex5) ? null : Long.valueOf(query.getLong(columnIndex5));
                    String field6 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                    long field7 = query.getLong(columnIndex7);
                    long field8 = query.getLong(columnIndex8);
                    String field9 = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                    Double field10 = query.isNull(columnIndex10) ? null : Double.valueOf(query.getDouble(columnIndex10));
                    int field11 = query.getInt(columnIndex11);
                    Integer field12 = query.isNull(columnIndex12) ? null : Integer.valueOf(query.getInt(columnIndex12));
                    Integer field13 = query.isNull(columnIndex13) ? null : Integer.valueOf(query.getInt(columnIndex13));
                    String field14 = query.isNull(columnIndex14) ? null : query.getString(columnIndex14);
                    String field15 = query.isNull(columnIndex15) ? null : query.getString(columnIndex15);
                    String field16 = query.isNull(columnIndex16) ? null : query.getString(columnIndex16);
                    long field17 = query.getLong(columnIndex17);
                    long field18 = query.getLong(columnIndex18);
                    cloudCgmReadingEntity = new CloudCgmReadingEntity(field0, field1, field2, field3, field4, field5,
                            field6, field7, field8, field9, field10, field11, field12, field13, field14, field15,
                            field16, field17, field18);
                } else {
                    cloudCgmReadingEntity = null;
                }
                return cloudCgmReadingEntity;
            } finally {
                // The cursor is closed before the statement is released; both steps run whether
                // the reads succeed or a column lookup throws.
                query.close();
                this.val$_statement.release();
            }
        }
        // Remainder-1 path: the same query, cleanup and row mapping as the first branch, with its
        // own key formulas for the nineteen names.
        Cursor query = DBUtil.query(FollowSharerDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
        try {
            String columnName0 = WordDecoder.decode("", (short) (ShiftSource.getValue() ^ 0x4d60));
            int columnIndex0 = CursorUtil.getColumnIndexOrThrow(query, columnName0);

            short key1a = (short) (ConstantKeyC.getValue() ^ 0x5a66);
            int raw1 = ConstantKeyC.getValue();
            // key1b is raw1 XOR 0xf60. In the loop, (key1a & length1) + (key1a | length1) is key1a
            // + length1.
            short key1b = (short) (~raw1 & 0xf60 | ~0xf60 & raw1);
            int[] codes1 = new int[9];
            CharCursor reader1 = new CharCursor("");
            int length1 = 0;
            while (reader1.hasNext()) {
                int ch = reader1.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                codes1[length1] = decoder.encodeChar(
                        decoder.offsetOf(ch) - ((key1a & length1) + (key1a | length1)) - key1b);
                // (length1 | 1) + (length1 & 1) equals length1 + 1: 3 gives 3 + 1 and 4 gives 5 +
                // 0.
                length1 = (length1 | 1) + (length1 & 1);
            }
            String columnName1 = new String(codes1, 0, length1);
            int columnIndex1 = CursorUtil.getColumnIndexOrThrow(query, columnName1);

            short key2 = (short) (ConstantKeyC.getValue() ^ 0x4b26);
            int[] codes2 = new int[10];
            CharCursor reader2 = new CharCursor("");
            int length2 = 0;
            while (reader2.hasNext()) {
                int ch = reader2.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                // The offset is lowered by key2 plus the position, written as (key2 & length2) +
                // (key2 | length2).
                codes2[length2] = decoder.encodeChar(decoder.offsetOf(ch) - ((key2 & length2) + (key2 | length2)));
                length2 = (length2 | 1) + (length2 & 1);
            }
            String columnName2 = new String(codes2, 0, length2);
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, columnName2);

            int raw3 = SaltSource.getValue();
            // 0xffff9d6e is ~0x6291, so this keeps the bits where raw3 and 0x6291 agree: key3a is
            // ~(raw3 ^ 0x6291). key3b's constant loses its upper half in the short cast.
            short key3a = (short) ((~raw3 | 0x6291) & (raw3 | 0xffff9d6e));
            short key3b = (short) (SaltSource.getValue() ^ 0xffff9d28);
            int[] codes3 = new int[13];
            CharCursor reader3 = new CharCursor("");
            int length3 = 0;
            while (reader3.hasNext()) {
                int ch = reader3.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                int scaled = length3 * key3b;
                // (scaled | key3a) & (~key3a | ~scaled) is scaled XOR key3a, so each position
                // subtracts key3a XOR (position * key3b).
                codes3[length3] = decoder.encodeChar(offset - ((scaled | key3a) & (~key3a | ~scaled)));
                int step = 1;
                while (step != 0) {
                    int bumped = length3 ^ step;
                    step = (step & length3) << 1;
                    length3 = bumped;
                }
            }
            String columnName3 = new String(codes3, 0, length3);
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, columnName3);

            short key4 = (short) (BiasSource.getValue() ^ 0x6b38);
            int[] codes4 = new int[14];
            CharCursor reader4 = new CharCursor("");
            int length4 = 0;
            while (reader4.hasNext()) {
                int ch = reader4.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                // Subtracts key4 XOR the position; at position 0 that is key4 itself.
                codes4[length4] = decoder.encodeChar(decoder.offsetOf(ch) - (key4 ^ length4));
                int step = 1;
                while (step != 0) {
                    int bumped = length4 ^ step;
                    step = (length4 & step) << 1;
                    length4 = bumped;
                }
            }
            String columnName4 = new String(codes4, 0, length4);
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, columnName4);

            int raw5 = SeedSource.getValue();
            // key5 is raw5 XOR 0x210d; the two loops then add the position and the offset, so the
            // encoded value is key5 + position + offset.
            short key5 = (short) (~raw5 & 0x210d | ~0x210d & raw5);
            int[] codes5 = new int[13];
            CharCursor reader5 = new CharCursor("");
            int length5 = 0;
            while (reader5.hasNext()) {
                int ch = reader5.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                int sum = key5;
                int addend = length5;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int step = 1;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (offset & sum) << 1;
                    sum = partial;
                }
                codes5[length5] = decoder.encodeChar(sum);
                while (step != 0) {
                    int bumped = length5 ^ step;
                    step = (length5 & step) << 1;
                    length5 = bumped;
                }
            }
            String columnName5 = new String(codes5, 0, length5);
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, columnName5);

            int raw6a = ConstantKeyC.getValue();
            short key6a = (short) (~raw6a & 0x772b | ~0x772b & raw6a);
            int raw6b = ConstantKeyC.getValue();
            short key6b = (short) (~raw6b & 0xe57 | ~0xe57 & raw6b);
            int[] codes6 = new int[5];
            CharCursor reader6 = new CharCursor("");
            int length6 = 0;
            while (reader6.hasNext()) {
                int ch = reader6.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // shift is key6a + position, and (shift & offset) + (shift | offset) adds it to
                // the offset before key6b is taken off: key6a 4, position 1, offset 10 and key6b 3
                // give 12.
                int shift = (key6a & length6) + (key6a | length6);
                codes6[length6] = decoder.encodeChar((shift & offset) + (shift | offset) - key6b);
                // (length6 & 1) + (length6 | 1) is also length6 + 1.
                length6 = (length6 & 1) + (length6 | 1);
            }
            String columnName6 = new String(codes6, 0, length6);
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, columnName6);

            int raw7 = SaltSource.getValue();
            short key7 = (short) (~raw7 & ~0x697 | 0x697 & raw7);
            int[] codes7 = new int[21];
            CharCursor reader7 = new CharCursor("");
            int length7 = 0;
            while (reader7.hasNext()) {
                int ch = reader7.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // sum starts as 2 * key7 and the loop adds key7 once more, giving 3 * key7. With
                // key7 = 5 that is 15, and the amount subtracted is 15 plus the position.
                int sum = key7 + key7;
                int addend = key7;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                codes7[length7] = decoder.encodeChar(offset - ((sum & length7) + (sum | length7)));
                length7 = (length7 | 1) + (length7 & 1);
            }
            String columnName7 = new String(codes7, 0, length7);
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, columnName7);

            int raw8 = MaskSource.getValue();
            // A single key, raw8 XOR 0x9ed, is passed to KeyTable.unmask.
            String columnName8 = KeyTable.unmask("", (short) (~raw8 & 0x9ed | ~0x9ed & raw8));
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, columnName8);

            int raw9a = ShiftSource.getValue();
            short key9a = (short) ((~raw9a | 0xffff8fd4) & (raw9a | 0x702b));
            int raw9b = ShiftSource.getValue();
            short key9b = (short) (~raw9b & 0x309c | ~0x309c & raw9b);
            int[] codes9 = new int[11];
            CharCursor reader9 = new CharCursor("");
            int length9 = 0;
            while (reader9.hasNext()) {
                int ch = reader9.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                // key9a is raw9a XOR 0x702b. This line adds key9a, the position and the offset,
                // and (sum & key9b) + (sum | key9b) then adds key9b as well.
                int sum = key9a + length9 + decoder.offsetOf(ch);
                codes9[length9] = decoder.encodeChar((sum & key9b) + (sum | key9b));
                length9++;
            }
            String columnName9 = new String(codes9, 0, length9);
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, columnName9);

            int raw10 = SaltSource.getValue();
            short key10 = (short) (~raw10 & ~0x2180 | 0x2180 & raw10);
            int[] codes10 = new int[10];
            CharCursor reader10 = new CharCursor("");
            int length10 = 0;
            while (reader10.hasNext()) {
                int ch = reader10.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                short[] keys = KeyTable.keys;
                codes10[length10] = decoder.encodeChar(
                        offset - (keys[length10 % keys.length] ^ (key10 & length10) + (key10 | length10)));
                int step = 1;
                while (step != 0) {
                    int bumped = length10 ^ step;
                    step = (step & length10) << 1;
                    length10 = bumped;
                }
            }
            String columnName10 = new String(codes10, 0, length10);
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, columnName10);

            int raw11 = ShiftSource.getValue();
            short key11a = (short) ((~raw11 | 0xffffebd0) & (raw11 | 0x142f));
            short key11b = (short) (ShiftSource.getValue() ^ 0x1b34);
            int[] codes11 = new int[5];
            CharCursor reader11 = new CharCursor("");
            int length11 = 0;
            while (reader11.hasNext()) {
                int ch = reader11.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                // Subtracts key11a + position first; the loop then adds key11b, which may be
                // negative after the short cast. The carry loop still gives the two's-complement
                // sum, because the carry shifts out of the int after at most 32 rounds.
                int sum = decoder.offsetOf(ch) - ((key11a & length11) + (key11a | length11));
                int addend = key11b;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                codes11[length11] = decoder.encodeChar(sum);
                length11 = (length11 | 1) + (length11 & 1);
            }
            String columnName11 = new String(codes11, 0, length11);
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, columnName11);

            // Only the low 16 bits of nextSecureInt XOR 0xce14 survive the cast.
            String columnName12 = SymbolDecoder.decode("", (short) (IntSourceC.nextSecureInt() ^ 0xffffce14));
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, columnName12);

            short key13 = (short) (ConstantKeyC.getValue() ^ 0x6e2d);
            int raw13 = ConstantKeyC.getValue();
            String columnName13 = KeyDecoder.decodeWithKeys("", key13,
                    (short) (~raw13 & 0x2f6a | ~0x2f6a & raw13));
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, columnName13);

            int raw14 = IntSourceC.nextSecureInt();
            // The first key is ~(raw14 ^ 0x7c1c); the second XORs another fresh nextSecureInt with
            // 0xcfff before the cast.
            String columnName14 = PhraseDecoder.decodeWithKeys("", (short) (~raw14 & ~0x7c1c | 0x7c1c & raw14),
                    (short) (IntSourceC.nextSecureInt() ^ 0xffffcfff));
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, columnName14);

            int raw15 = BiasSource.getValue();
            // 0xffffb47b is ~0x4b84, so key15 is raw15 XOR 0x4b84.
            short key15 = (short) ((~raw15 | 0xffffb47b) & (raw15 | 0x4b84));
            int[] codes15 = new int[13];
            CharCursor reader15 = new CharCursor("");
            int length15 = 0;
            while (reader15.hasNext()) {
                int ch = reader15.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // sum is 2 * key15 + position, and the loop adds the offset, so the encoded value
                // is offset + 2 * key15 + position.
                int doubled = key15 + key15;
                int sum = (doubled & length15) + (doubled | length15);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (offset & sum) << 1;
                    sum = partial;
                }
                codes15[length15] = decoder.encodeChar(sum);
                length15 = (length15 | 1) + (length15 & 1);
            }
            String columnName15 = new String(codes15, 0, length15);
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, columnName15);

            short key16 = (short) (IntSourceC.nextSecureInt() ^ 0xffffcd2d);
            int[] codes16 = new int[6];
            CharCursor reader16 = new CharCursor("");
            int length16 = 0;
            while (reader16.hasNext()) {
                int ch = reader16.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                short[] keys = KeyTable.keys;
                short tableKey = keys[length16 % keys.length];
                // shift is 2 * key16 + position; the encoded value is the offset plus shift XOR
                // the table entry for this position.
                int shift = key16 + key16 + length16;
                codes16[length16] = decoder.encodeChar((~tableKey & shift | ~shift & tableKey) + offset);
                int step = 1;
                while (step != 0) {
                    int bumped = length16 ^ step;
                    step = (step & length16) << 1;
                    length16 = bumped;
                }
            }
            String columnName16 = new String(codes16, 0, length16);
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, columnName16);

            int raw17a = BiasSource.getValue();
            // The two keys are separate BiasSource reads XORed with 0x65b and 0x1b61, each in the
            // (~a | ~k) & (a | k) form.
            short key17a = (short) ((~raw17a | 0xfffff9a4) & (raw17a | 0x65b));
            int raw17b = BiasSource.getValue();
            short key17b = (short) ((~raw17b | 0xffffe49e) & (raw17b | 0x1b61));
            int[] codes17 = new int[4];
            CharCursor reader17 = new CharCursor("");
            int length17 = 0;
            while (reader17.hasNext()) {
                int ch = reader17.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                short[] keys = KeyTable.keys;
                short tableKey = keys[length17 % keys.length];
                // shift starts at key17a and grows by key17b with each position; the offset is
                // lowered by shift XOR the table entry. codes17 holds at most four code points.
                int shift = length17 * key17b + key17a;
                codes17[length17] = decoder.encodeChar(offset - ((tableKey | shift) & (~tableKey | ~shift)));
                int step = 1;
                while (step != 0) {
                    int bumped = length17 ^ step;
                    step = (step & length17) << 1;
                    length17 = bumped;
                }
            }
            String columnName17 = new String(codes17, 0, length17);
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, columnName17);

            int raw18 = IntSourceC.nextSecureInt();
            // 0xfffffc52 is ~0x3ad, so this keeps the bits where raw18 matches 0x3ad, giving
            // ~(raw18 ^ 0x3ad).
            short key18 = (short) ((~raw18 | 0x3ad) & (raw18 | 0xfffffc52));
            int[] codes18 = new int[9];
            CharCursor reader18 = new CharCursor("");
            int length18 = 0;
            while (reader18.hasNext()) {
                int ch = reader18.next();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                // The first loop doubles key18, total adds a third key18, and the position loop
                // adds the position. The encoded value is offset + 3 * key18 + position, so key18
                // 2, position 1 and offset 7 give 14.
                int addend = key18;
                int sum = addend;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int step = 1;
                int total = sum + key18;
                int position = length18;
                while (position != 0) {
                    int partial = total ^ position;
                    position = (total & position) << 1;
                    total = partial;
                }
                codes18[length18] = decoder.encodeChar(total + offset);
                while (step != 0) {
                    int bumped = length18 ^ step;
                    step = (length18 & step) << 1;
                    length18 = bumped;
                }
            }
            String columnName18 = new String(codes18, 0, length18);
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, columnName18);

            // This row mapping matches the first branch column for column, so any change to the
            // entity constructor's parameters has to be made in both places.
            if (query.moveToFirst()) {
                String field0 = query.isNull(columnIndex0) ? null : query.getString(columnIndex0);
                long field1 = query.getLong(columnIndex1);
                String field2 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                boolean field3 = query.getInt(columnIndex3) != 0;
                String field4 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                Long field5 = query.isNull(columnIndex5) ? null : Long.valueOf(query.getLong(columnIndex5));
                String field6 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                long field7 = query.getLong(columnIndex7);
                long field8 = query.getLong(columnIndex8);
                String field9 = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                Double field10 = query.isNull(columnIndex10) ? null : Double.valueOf(query.getDouble(columnIndex10));
                int field11 = query.getInt(columnIndex11);
                Integer field12 = query.isNull(columnIndex12) ? null : Integer.valueOf(query.getInt(columnIndex12));
                Integer field13 = query.isNull(columnIndex13) ? null : Integer.valueOf(query.getInt(columnIndex13));
                String field14 = query.isNull(columnIndex14) ? null : query.getString(columnIndex14);
                String field15 = query.isNull(columnIndex15) ? null : query.getString(columnIndex15);
                String field16 = query.isNull(columnIndex16) ? null : query.getString(columnIndex16);
                long field17 = query.getLong(columnIndex17);
                long field18 = query.getLong(columnIndex18);
                cloudCgmReadingEntity = new CloudCgmReadingEntity(field0, field1, field2, field3, field4, field5,
                        field6, field7, field8, field9, field10, field11, field12, field13, field14, field15,
                        field16, field17, field18);
            } else {
                cloudCgmReadingEntity = null;
            }
            return cloudCgmReadingEntity;
        } finally {
            // Same cleanup order as the first branch: close the cursor, then release the
            // statement, on success or on a thrown exception.
            query.close();
            this.val$_statement.release();
        }
    }
}
