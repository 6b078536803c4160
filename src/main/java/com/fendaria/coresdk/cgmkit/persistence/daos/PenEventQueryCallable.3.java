/*
 * Runs a prepared Room query against the database owned by a PenEventDao_Impl and turns each
 * result row into a PenEventEntity, returning them in cursor order. queryEvents and
 * queryEventsSwitch follow the same path: open a cursor with DBUtil.query, build 22 column names
 * at runtime from seed helpers, resolve each name to a cursor index, then read every row into the
 * entity's 22 constructor slots. call() and dispatch() both go through queryEventsSwitch, which
 * runs the query only when its code passes a remainder check and otherwise returns null. A built
 * list, a failed lookup and a failed row read all close the cursor and release the statement
 * first.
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
import com.fendaria.sdkutils.reflect.BlockDecoder;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ColumnDecoder;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.KeyDecoder;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MaskSeed;
import com.fendaria.sdkutils.reflect.OffsetSeed;
import com.fendaria.sdkutils.reflect.PairDecoder;
import com.fendaria.sdkutils.reflect.SaltSeed;
import com.fendaria.sdkutils.reflect.ShiftSeed;
import com.fendaria.sdkutils.reflect.ShortDecoder;
import com.fendaria.sdkutils.reflect.StateRandom;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.XorSeed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable so the object can be handed to an executor; the Object that call()
 * returns is the List built by queryEventsSwitch, or null when that method's code check rejects
 * the fixed code.
 */
public class PenEventQueryCallable implements Callable {
    /**
     * Prepared query given to DBUtil.query. Both query methods call release() on it once the list
     * is built or a column lookup or row read fails.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Supplies the database through the static PenEventDao_Impl.getDb accessor, and is passed to
     * the static converters for the event type, medication type and manufacturer columns.
     */
    public final PenEventDao_Impl dao;

    /**
     * Stores both references as given; no query runs until call(), dispatch() or queryEvents() is
     * invoked.
     */
    public PenEventQueryCallable(PenEventDao_Impl impl, RoomSQLiteQuery query) {
        this.dao = impl;
        this.statement = query;
    }

    /**
     * Delegates with the fixed code 10002, so whether call() queries at all depends on the
     * remainder check in queryEventsSwitch; when that check fails the caller receives null instead
     * of a list.
     */
    @Override
    @NonNull
    public Object call() {
        return queryEventsSwitch(10002);
    }

    /**
     * Builds the same kind of list as queryEventsSwitch but has no code check. The cursor is
     * opened before any column name is built, and all 22 index lookups must succeed, in order,
     * before the first row is read.
     */
    @NonNull
    public List<PenEventEntity> queryEvents() {
        try {
            RoomDatabase database = PenEventDao_Impl.getDb(dao);
            RoomSQLiteQuery query = statement;
            // Position counter for the sixth generated name, declared ahead of the others but read
            // and advanced only inside that name's loop; like every other counter it starts at
            // zero.
            int length6 = 0;
            // Passing false and null means the cursor is neither copied into memory first nor tied
            // to a cancellation signal.
            Cursor cursor = DBUtil.query(database, query, false, null);
            // Column names are decoded at runtime.
            int seed0 = StateRegisters.computeSeed();
            // Both keys are 16-bit: the first is seed0 XOR 0x3c2b, written as (~s & k) | (~k & s),
            // the second a plain XOR. The cast to short keeps the low 16 bits, which are
            // sign-extended when reused as int, so 0x9000 becomes -28672.
            String columnName0 = ContextLocator.decodeText("", (short) (~seed0 & 0x3c2b | ~0x3c2b & seed0),
                    (short) (StateRegisters.computeSeed() ^ 0x74d1));
            int columnIndexOrThrow;
            Throwable e;
            try {
                // This first lookup sits outside the labeled block, so on failure it closes the
                // cursor and releases the statement itself before rethrowing; later lookups reach
                // the shared cleanup after the block.
                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
            } catch (Throwable caught) {
                e = caught;
                cursor.close();
                statement.release();
                throw e;
            }
            int seed1 = MaskSeed.get();
            // (~s | 0xffffc401) & (s | 0x3bfe) equals s XOR 0x3bfe because the two masks are
            // bitwise complements; in that form the result is always the seed XORed with the
            // second mask.
            short key1 = (short) ((~seed1 | 0xffffc401) & (seed1 | 0x3bfe));
            // Fixed-capacity buffer: a source longer than ten code points would throw
            // ArrayIndexOutOfBoundsException, and only the first length1 slots become the String.
            int[] codes1 = new int[10];
            StringCursor reader1 = new StringCursor("");
            int length1 = 0;
            while (reader1.hasNext()) {
                int codePoint = reader1.next();
                // Each code point is turned into a value by the CharacterSet chosen for it,
                // shifted by an amount that depends on its position, and turned back into a
                // character by the same set.
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int value = charSet.fromChar(codePoint);
                // offset starts at three times key1, and the loop adds the position to it bit by
                // bit: XOR gives the sum without carries, AND shifted left gives the carries, and
                // this repeats until no carry is left. For 3 + 5 the pairs are 6 and 2, then 4 and
                // 4, then 0 and 8, then 8 and 0, giving 8.
                int offset = key1 + key1 + key1;
                int carry = length1;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // With key1 = 2 at position 4 the offset is 6 + 4 = 10, so a value of 110 is
                // written back as 100.
                codes1[length1] = charSet.toChar(value - offset);
                length1++;
            }
            String columnName1 = new String(codes1, 0, length1);
            // A failed lookup or row read stores its throwable in e and breaks out of this block
            // to the shared close, release and throw that follow it; the normal path returns from
            // inside the block.
            read: {
                int columnIndexOrThrow1;
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no
                    // column with this name; the catch routes that to the shared cleanup.
                    columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                short key2 = (short) (OffsetSeed.get() ^ 0x74b6);
                int[] codes2 = new int[17];
                StringCursor reader2 = new StringCursor("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    // Starting both operands at key2 makes the carry loop compute key2 + key2.
                    int carry = key2;
                    int offset = carry;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // (a & b) + (a | b) equals a + b, so each value loses 2*key2 plus the
                    // position: with key2 = 5 at position 3 it drops by 13.
                    codes2[length2] = charSet.toChar(value - ((offset & length2) + (offset | length2)));
                    // Advances length2 by one with the same carry loop; the counter is both the
                    // next write slot and the final string length.
                    int step = 1;
                    while (step != 0) {
                        int sum = length2 ^ step;
                        step = (length2 & step) << 1;
                        length2 = sum;
                    }
                }
                // Only the first length2 of the 17 slots go into the String, so unused trailing
                // slots never reach the lookup.
                String columnName2 = new String(codes2, 0, length2);
                int columnIndexOrThrow2;
                try {
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                // For this name the value is raised rather than lowered: the output is the value
                // plus key3, the position and step3.
                short key3 = (short) (OffsetSeed.get() ^ 0x4358);
                int seed3 = OffsetSeed.get();
                short step3 = (short) ((~seed3 | 0xffffd580) & (seed3 | 0x2a7f));
                int[] codes3 = new int[10];
                StringCursor reader3 = new StringCursor("");
                int length3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    // base = key3 + position and total = base + value, both via the (a & b) + (a |
                    // b) identity, and the loop then adds step3. With value 100, key3 7, position
                    // 2 and step3 1 the result is 110.
                    int base = (key3 & length3) + (key3 | length3);
                    int total = (base & value) + (base | value);
                    int carry = step3;
                    int result;
                    while (true) {
                        result = total;
                        if (carry == 0) {
                            break;
                        }
                        total = result ^ carry;
                        carry = (result & carry) << 1;
                    }
                    codes3[length3] = charSet.toChar(result);
                    int step = 1;
                    while (step != 0) {
                        int sum = length3 ^ step;
                        step = (length3 & step) << 1;
                        length3 = sum;
                    }
                }
                String columnName3 = new String(codes3, 0, length3);
                int columnIndexOrThrow3;
                try {
                    columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed4 = StateRandom.nextInt();
                // The single key is the StateRandom value XOR 0xffff99a7, the mask paired with
                // ~seed4, cut to 16 bits.
                String columnName4 = CryptoUtils.decodeString("", (short) ((~seed4 | 0x6658) & (seed4 | 0xffff99a7)));
                int columnIndexOrThrow4;
                try {
                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed5 = StateRegisters.computeSeed();
                short key5 = (short) (~seed5 & 0x343a | ~0x343a & seed5);
                short shift5 = (short) (StateRegisters.computeSeed() ^ 0x6ba2);
                int[] codes5 = new int[15];
                StringCursor reader5 = new StringCursor("");
                int length5 = 0;
                while (reader5.hasNext()) {
                    int codePoint = reader5.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // Each value loses key5 plus the position and then gains shift5: key5 = 4 and
                    // shift5 = 1 at position 2 give a net drop of 5.
                    codes5[length5] = charSet.toChar(charSet.fromChar(codePoint) - ((key5 & length5) + (key5 | length5)) + shift5);
                    int step = 1;
                    while (step != 0) {
                        int sum = length5 ^ step;
                        step = (length5 & step) << 1;
                        length5 = sum;
                    }
                }
                String columnName5 = new String(codes5, 0, length5);
                int columnIndexOrThrow5;
                try {
                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed6 = ValueCache.getValue();
                short key6 = (short) ((~seed6 | 0xffffd879) & (seed6 | 0x2786));
                int[] codes6 = new int[15];
                StringCursor reader6 = new StringCursor("");
                while (reader6.hasNext()) {
                    int codePoint = reader6.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    // Here the position is XORed into key6 rather than added, and the carry loop
                    // then adds the value: key6 = 8 gives 11 at position 3 but 0 at position 8.
                    int total = key6 ^ length6;
                    while (value != 0) {
                        int sum = total ^ value;
                        value = (total & value) << 1;
                        total = sum;
                    }
                    codes6[length6] = charSet.toChar(total);
                    length6++;
                }
                String columnName6 = new String(codes6, 0, length6);
                int columnIndexOrThrow6;
                try {
                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed7 = StateRegisters.computeSeed();
                short key7 = (short) ((~seed7 | 0xffffdaae) & (seed7 | 0x2551));
                short factor7 = (short) (StateRegisters.computeSeed() ^ 0x3b41);
                int[] codes7 = new int[19];
                StringCursor reader7 = new StringCursor("");
                int length7 = 0;
                while (reader7.hasNext()) {
                    int codePoint = reader7.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    // The position times factor7 is XORed with key7 and the value is added on;
                    // with factor7 = 0 this is just key7 plus the value at every position.
                    int product = length7 * factor7;
                    int total = ~key7 & product | ~product & key7;
                    while (value != 0) {
                        int sum = total ^ value;
                        value = (total & value) << 1;
                        total = sum;
                    }
                    codes7[length7] = charSet.toChar(total);
                    length7++;
                }
                String columnName7 = new String(codes7, 0, length7);
                int columnIndexOrThrow7;
                try {
                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed8 = StateRandom.nextInt();
                int mask8 = StateRandom.nextInt();
                // The first key is seed8 XOR 0xffff8d3d cut to 16 bits; the second is mask8 XNOR
                // 0x5aa9, since ~m & ~k | k & m is the complement of m XOR k.
                String columnName8 = TextDecoder.decode("", (short) ((~seed8 | 0x72c2) & (seed8 | 0xffff8d3d)),
                        (short) (~mask8 & ~0x5aa9 | 0x5aa9 & mask8));
                int columnIndexOrThrow8;
                try {
                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                // ColumnDecoder here and BlockDecoder next each take one key made from a separate
                // ShiftSeed value XOR a constant.
                String columnName9 = ColumnDecoder.decode("", (short) (ShiftSeed.get() ^ 0x5b4a));
                int columnIndexOrThrow9;
                try {
                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                String columnName10 = BlockDecoder.decode("",
                        (short) (ShiftSeed.get() ^ 0x5060));
                int columnIndexOrThrow10;
                try {
                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed11 = SaltSeed.get();
                short key11 = (short) (~seed11 & 0x5031 | ~0x5031 & seed11);
                int mask11 = SaltSeed.get();
                short factor11 = (short) ((~mask11 | 0xfffff79d) & (mask11 | 0x862));
                int[] codes11 = new int[23];
                StringCursor reader11 = new StringCursor("");
                int length11 = 0;
                while (reader11.hasNext()) {
                    int codePoint = reader11.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    // KEYS is indexed by the position modulo its length, so the table repeats for
                    // names longer than it; an empty table would make the modulo throw
                    // ArithmeticException.
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[length11 % keys.length];
                    // total is the position times factor11 plus key11, and the value then loses
                    // tableKey XOR total. With factor11 = 2 and key11 = 1 at position 3, total is
                    // 7, and a table entry of 5 makes the subtraction 2.
                    int total = length11 * factor11;
                    int carry = key11;
                    while (carry != 0) {
                        int sum = total ^ carry;
                        carry = (total & carry) << 1;
                        total = sum;
                    }
                    codes11[length11] = charSet.toChar(value - (~tableKey & total | ~total & tableKey));
                    int step = 1;
                    while (step != 0) {
                        int sum = length11 ^ step;
                        step = (step & length11) << 1;
                        length11 = sum;
                    }
                }
                String columnName11 = new String(codes11, 0, length11);
                int columnIndexOrThrow11;
                try {
                    columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed12 = MaskSeed.get();
                // KeyDecoder gets one key, MaskSeed XOR 0x435d in the (~s & k) | (~k & s) form.
                String columnName12 = KeyDecoder.decode("", (short) (~seed12 & 0x435d | ~0x435d & seed12));
                int columnIndexOrThrow12;
                try {
                    columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                short key13 = (short) (OffsetSeed.get() ^ 0x1ef4);
                int seed13 = OffsetSeed.get();
                // decodePair receives two keys from separate OffsetSeed calls, one XOR 0x1ef4 and
                // one XOR 0x3283.
                String columnName13 = ColumnDecoder.decodePair("", key13, (short) (~seed13 & 0x3283 | ~0x3283 & seed13));
                int columnIndexOrThrow13;
                try {
                    columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed14 = StateRegisters.computeSeed();
                short key14 = (short) (~seed14 & 0xa3e | ~0xa3e & seed14);
                int[] codes14 = new int[18];
                StringCursor reader14 = new StringCursor("");
                int length14 = 0;
                while (reader14.hasNext()) {
                    int codePoint = reader14.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // Each value loses key14 plus the position: key14 = 1 at position 6 subtracts
                    // 7.
                    codes14[length14] = charSet.toChar(charSet.fromChar(codePoint) - ((key14 & length14) + (key14 | length14)));
                    length14++;
                }
                String columnName14 = new String(codes14, 0, length14);
                int columnIndexOrThrow14;
                try {
                    columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                // The XOR result is cut to 16 bits, so only the low half 0x838b of the constant
                // affects key15.
                short key15 = (short) (StateRandom.nextInt() ^ 0xffff838b);
                int seed15 = StateRandom.nextInt();
                String columnName15 = PairDecoder.decode("", key15,
                        (short) ((~seed15 | 0x7732) & (seed15 | 0xffff88cd)));
                int columnIndexOrThrow15;
                try {
                    columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed16 = StateRegisters.computeSeed();
                short key16 = (short) ((~seed16 | 0xffffd95b) & (seed16 | 0x26a4));
                int[] codes16 = new int[13];
                StringCursor reader16 = new StringCursor("");
                int length16 = 0;
                while (reader16.hasNext()) {
                    int codePoint = reader16.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // (k | p) & (~k | ~p) is k XOR p, so each value loses key16 XOR position:
                    // key16 = 6 at position 4 subtracts 2.
                    codes16[length16] = charSet.toChar(charSet.fromChar(codePoint) - ((key16 | length16) & (~key16 | ~length16)));
                    int step = 1;
                    while (step != 0) {
                        int sum = length16 ^ step;
                        step = (step & length16) << 1;
                        length16 = sum;
                    }
                }
                String columnName16 = new String(codes16, 0, length16);
                int columnIndexOrThrow16;
                try {
                    columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed17 = OffsetSeed.get();
                short key17 = (short) ((~seed17 | 0xffffb9bd) & (seed17 | 0x4642));
                int[] codes17 = new int[23];
                StringCursor reader17 = new StringCursor("");
                int length17 = 0;
                while (reader17.hasNext()) {
                    int codePoint = reader17.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    // Plain addition: the value gains key17 plus the position, since (offset &
                    // value) + (offset | value) is their sum.
                    int offset = key17 + length17;
                    codes17[length17] = charSet.toChar((offset & value) + (offset | value));
                    int step = 1;
                    while (step != 0) {
                        int sum = length17 ^ step;
                        step = (step & length17) << 1;
                        length17 = sum;
                    }
                }
                String columnName17 = new String(codes17, 0, length17);
                int columnIndexOrThrow17;
                try {
                    columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                short key18 = (short) (XorSeed.get() ^ 0xffffdc07);
                int seed18 = XorSeed.get();
                short shift18 = (short) (~seed18 & ~0x15af | 0x15af & seed18);
                int[] codes18 = new int[9];
                StringCursor reader18 = new StringCursor("");
                int length18 = 0;
                while (reader18.hasNext()) {
                    int codePoint = reader18.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    // The value gains key18 plus the position, then shift18 is taken off; shift18
                    // is seed18 XNOR 0x15af.
                    int offset = (key18 & length18) + (key18 | length18);
                    codes18[length18] = charSet.toChar((offset & value) + (offset | value) - shift18);
                    int step = 1;
                    while (step != 0) {
                        int sum = length18 ^ step;
                        step = (step & length18) << 1;
                        length18 = sum;
                    }
                }
                String columnName18 = new String(codes18, 0, length18);
                int columnIndexOrThrow18;
                try {
                    columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed19 = OffsetSeed.get();
                // KeyTable also provides a string routine here, keyed with OffsetSeed XOR 0x4819.
                String columnName19 = KeyTable.decodeKeyValue("", (short) (~seed19 & 0x4819 | ~0x4819 & seed19));
                int columnIndexOrThrow19;
                try {
                    columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed20 = StateRandom.nextInt();
                short key20 = (short) (~seed20 & ~0x65f8 | 0x65f8 & seed20);
                int[] codes20 = new int[17];
                StringCursor reader20 = new StringCursor("");
                int length20 = 0;
                while (reader20.hasNext()) {
                    int codePoint = reader20.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // Each value loses twice key20 plus the position: key20 = 3 at position 5
                    // subtracts 11.
                    codes20[length20] = charSet.toChar(charSet.fromChar(codePoint) - (key20 + key20 + length20));
                    int step = 1;
                    while (step != 0) {
                        int sum = length20 ^ step;
                        step = (length20 & step) << 1;
                        length20 = sum;
                    }
                }
                String columnName20 = new String(codes20, 0, length20);
                int columnIndexOrThrow20;
                try {
                    columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed21 = ShiftSeed.get();
                int mask21 = ShiftSeed.get();
                // CommandHelper gets two keys from separate ShiftSeed calls. The last lookup
                // shares a try with the row loop, so a missing column and a failing read take the
                // same cleanup path.
                String columnName21 = CommandHelper.decodeString("", (short) (~seed21 & 0x686e | ~0x686e & seed21),
                        (short) (~mask21 & 0x2c45 | ~0x2c45 & mask21));
                List<PenEventEntity> list;
                try {
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                    // The list is presized from getCount. moveToNext starts before the first row,
                    // so an empty result yields an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable text columns are tested with isNull first so that SQL NULL
                        // becomes a Java null.
                        String value0 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String value1 = cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1);
                        String value2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        // Event type and manufacturer go to the dao's converters without an isNull
                        // check, while medication type is converted only when its column is
                        // non-null and otherwise stays null.
                        PenEventType eventType = PenEventDao_Impl.penEventTypeStringToEnum(dao,
                                cursor.getString(columnIndexOrThrow3));
                        String value4 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        String value5 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        MedicationType medicationType = cursor.isNull(columnIndexOrThrow6) ? null
                                : PenEventDao_Impl.medicationTypeStringToEnum(dao,
                                cursor.getString(columnIndexOrThrow6));
                        PenManufacturer manufacturer = PenEventDao_Impl.penManufacturerStringToEnum(dao,
                                cursor.getString(columnIndexOrThrow7));
                        String value8 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        String value9 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        String value10 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        String value11 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                        // Columns 12 and 16 are read as primitive longs, and 13, 15 and 17 as ints
                        // compared with zero, so a stored 0 maps to false and any other integer,
                        // such as 1 or -1, maps to true.
                        long value12 = cursor.getLong(columnIndexOrThrow12);
                        boolean value13 = cursor.getInt(columnIndexOrThrow13) != 0;
                        // Column 14 is the only numeric column that keeps NULL, boxed as a Long.
                        Long value14 = cursor.isNull(columnIndexOrThrow14) ? null
                                : Long.valueOf(cursor.getLong(columnIndexOrThrow14));
                        boolean value15 = cursor.getInt(columnIndexOrThrow15) != 0;
                        long value16 = cursor.getLong(columnIndexOrThrow16);
                        boolean value17 = cursor.getInt(columnIndexOrThrow17) != 0;
                        String value18 = cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18);
                        String value19 = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                        String value20 = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                        String value21 = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                        // Arguments follow the column order 0 to 21 by position, so reordering
                        // either the name building or the constructor parameters would misassign
                        // fields without any error wherever the types match.
                        list.add(new PenEventEntity(value0, value1, value2, eventType, value4, value5, medicationType,
                                manufacturer, value8, value9, value10, value11, value12, value13, value14, value15,
                                value16, value17, value18, value19, value20, value21));
                    }
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                // On success the cursor is closed before the statement is released, the same order
                // as the failure path after the block.
                cursor.close();
                statement.release();
                return list;
            }
            // Reached only through break read; each catch that breaks out sets e first.
            cursor.close();
            statement.release();
            throw e;
        } catch (Throwable thrown) {
            // Every throwable caught here goes through rethrow unchanged, so callers see the
            // original exception type rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Same query and row mapping as queryEvents, gated by a code and using its own formulas and
     * helpers to build the 22 names.
     */
    private Object queryEventsSwitch(int code, Object... args) {
        try {
            // Only the matching dispatch code runs the query.
            if (code % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
                return null;
            }
            // The cursor is opened from getDb(dao) and the shared statement, with no copy and no
            // cancellation signal.
            Cursor cursor = DBUtil.query(PenEventDao_Impl.getDb(dao), statement, false, null);
            // Column names are decoded at runtime.
            short key0 = (short) (MaskSeed.get() ^ 0x1517);
            int[] codes0 = new int[9];
            StringCursor reader0 = new StringCursor("");
            int length0 = 0;
            while (reader0.hasNext()) {
                int codePoint = reader0.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // Each value loses key0 plus the position: key0 = 16 at position 2 subtracts 18.
                codes0[length0] = charSet.toChar(charSet.fromChar(codePoint) - ((key0 & length0) + (key0 | length0)));
                length0++;
            }
            String columnName0 = new String(codes0, 0, length0);
            int columnIndexOrThrow;
            Throwable e;
            try {
                // The first four lookups lie outside the labeled block, so each one closes the
                // cursor and releases the statement itself before throwing.
                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
            } catch (Throwable caught) {
                e = caught;
                cursor.close();
                statement.release();
                throw e;
            }
            short key1 = (short) (OffsetSeed.get() ^ 0x23b);
            int seed1 = OffsetSeed.get();
            // PairDecoder takes OffsetSeed XOR 0x23b and a second, separately drawn OffsetSeed XOR
            // 0x5d1e.
            String columnName1 = PairDecoder.decode("", key1, (short) (~seed1 & 0x5d1e | ~0x5d1e & seed1));
            int columnIndexOrThrow1;
            try {
                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
            } catch (Throwable caught) {
                e = caught;
                cursor.close();
                statement.release();
                throw e;
            }
            int seed2 = ValueCache.getValue();
            // ShortDecoder gets ValueCache XOR 0x5cce, built from the complementary masks
            // 0xffffa331 and 0x5cce.
            String columnName2 = ShortDecoder.decode("",
                    (short) ((~seed2 | 0xffffa331) & (seed2 | 0x5cce)));
            int columnIndexOrThrow2;
            try {
                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
            } catch (Throwable caught) {
                e = caught;
                cursor.close();
                statement.release();
                throw e;
            }
            short key3 = (short) (MaskSeed.get() ^ 0x4a4a);
            int[] codes3 = new int[10];
            StringCursor reader3 = new StringCursor("");
            int length3 = 0;
            while (reader3.hasNext()) {
                int codePoint = reader3.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int value = charSet.fromChar(codePoint);
                // total starts as key3 plus the position and the loop adds the value, so each
                // value rises by key3 plus the position: key3 = 2 at position 1 adds 3.
                int total = (key3 & length3) + (key3 | length3);
                int result;
                while (true) {
                    result = total;
                    if (value == 0) {
                        break;
                    }
                    total = result ^ value;
                    value = (result & value) << 1;
                }
                codes3[length3] = charSet.toChar(result);
                int step = 1;
                while (step != 0) {
                    int sum = length3 ^ step;
                    step = (step & length3) << 1;
                    length3 = sum;
                }
            }
            String columnName3 = new String(codes3, 0, length3);
            read: {
                int columnIndexOrThrow3;
                try {
                    columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed4 = XorSeed.get();
                int mask4 = XorSeed.get();
                // Both ContextLocator keys are XNORs, of separate XorSeed values with 0x33f3 and
                // 0x711e.
                String columnName4 = ContextLocator.decodeText("",
                        (short) (~seed4 & ~0x33f3 | 0x33f3 & seed4), (short) (~mask4 & ~0x711e | 0x711e & mask4));
                int columnIndexOrThrow4;
                try {
                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed5 = ValueCache.getValue();
                short key5 = (short) (~seed5 & 0x28eb | ~0x28eb & seed5);
                int[] codes5 = new int[15];
                StringCursor reader5 = new StringCursor("");
                int length5 = 0;
                while (reader5.hasNext()) {
                    int codePoint = reader5.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    // key5 + key5, plus key5 through the carry loop, gives 3*key5; each value then
                    // loses that plus the position, so key5 = 4 at position 2 subtracts 14.
                    int offset = key5 + key5;
                    int carry = key5;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes5[length5] = charSet.toChar(value - (offset + length5));
                    int step = 1;
                    while (step != 0) {
                        int sum = length5 ^ step;
                        step = (step & length5) << 1;
                        length5 = sum;
                    }
                }
                String columnName5 = new String(codes5, 0, length5);
                int columnIndexOrThrow5;
                try {
                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                // KeyTable's name routine is keyed with ShiftSeed XOR 0x7db2.
                String columnName6 = KeyTable.decodeKeyName("", (short) (ShiftSeed.get() ^ 0x7db2));
                int columnIndexOrThrow6;
                try {
                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed7 = XorSeed.get();
                int mask7 = XorSeed.get();
                // The second key is mask7 XOR 0xffffe998 cut to 16 bits, because in the (~m | A) &
                // (m | B) form with complementary masks the result is m XOR B.
                String columnName7 = CommandHelper.decodeString("", (short) (~seed7 & ~0x2f1b | 0x2f1b & seed7),
                        (short) ((~mask7 | 0x1667) & (mask7 | 0xffffe998)));
                int columnIndexOrThrow7;
                try {
                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed8 = ValueCache.getValue();
                String columnName8 = CryptoUtils.decodeString("",
                        (short) ((~seed8 | 0xffffc177) & (seed8 | 0x3e88)));
                int columnIndexOrThrow8;
                try {
                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed9 = XorSeed.get();
                short key9 = (short) (~seed9 & ~0x4a5 | 0x4a5 & seed9);
                int mask9 = XorSeed.get();
                // shift9 uses (m | ~k) & (~m | k), which is m XNOR 0x6a93; key9 is seed9 XNOR
                // 0x4a5.
                short shift9 = (short) ((mask9 | 0xffff956c) & (~mask9 | 0x6a93));
                int[] codes9 = new int[23];
                StringCursor reader9 = new StringCursor("");
                int length9 = 0;
                while (reader9.hasNext()) {
                    int codePoint = reader9.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    // offset becomes key9 plus the position through the carry loop; each value
                    // then loses offset and gains shift9. step is set before the write, but
                    // length9 moves only after it, so the write lands at the current position.
                    int carry = length9;
                    int offset = key9;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int step = 1;
                    codes9[length9] = charSet.toChar(value - offset + shift9);
                    while (step != 0) {
                        int sum = length9 ^ step;
                        step = (step & length9) << 1;
                        length9 = sum;
                    }
                }
                String columnName9 = new String(codes9, 0, length9);
                int columnIndexOrThrow9;
                try {
                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed10 = MaskSeed.get();
                short key10 = (short) ((~seed10 | 0xfffff91b) & (seed10 | 0x6e4));
                int[] codes10 = new int[23];
                StringCursor reader10 = new StringCursor("");
                int length10 = 0;
                while (reader10.hasNext()) {
                    int codePoint = reader10.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // Each value gains key10 XOR position: key10 = 5 at position 1 adds 4.
                    codes10[length10] = charSet.toChar(((key10 | length10) & (~length10 | ~key10)) + charSet.fromChar(codePoint));
                    length10++;
                }
                String columnName10 = new String(codes10, 0, length10);
                int columnIndexOrThrow10;
                try {
                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed11 = SaltSeed.get();
                short key11 = (short) ((~seed11 | 0xffffe273) & (seed11 | 0x1d8c));
                int mask11 = SaltSeed.get();
                short factor11 = (short) (~mask11 & 0x3596 | ~0x3596 & mask11);
                int[] codes11 = new int[23];
                StringCursor reader11 = new StringCursor("");
                int length11 = 0;
                while (reader11.hasNext()) {
                    int codePoint = reader11.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    // Multiplication binds tighter than XOR, so offset is (position * factor11)
                    // XOR key11, which is then added to the value.
                    int offset = length11 * factor11 ^ key11;
                    codes11[length11] = charSet.toChar((offset & value) + (offset | value));
                    length11++;
                }
                String columnName11 = new String(codes11, 0, length11);
                int columnIndexOrThrow11;
                try {
                    columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed12 = MaskSeed.get();
                short key12 = (short) ((~seed12 | 0xfffffcf0) & (seed12 | 0x30f));
                int mask12 = MaskSeed.get();
                short factor12 = (short) ((~mask12 | 0xffffa5c8) & (mask12 | 0x5a37));
                int[] codes12 = new int[10];
                StringCursor reader12 = new StringCursor("");
                int length12 = 0;
                while (reader12.hasNext()) {
                    int codePoint = reader12.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[length12 % keys.length];
                    int doubled = key12 + key12;
                    int product = length12 * factor12;
                    // Addition binds tighter than XOR, so total is tableKey XOR (2*key12 +
                    // position*factor12) before the value is added: tableKey 1, key12 2 and
                    // factor12 3 at position 1 give 1 XOR 7 = 6.
                    int total = tableKey ^ (doubled & product) + (doubled | product);
                    while (value != 0) {
                        int sum = total ^ value;
                        value = (value & total) << 1;
                        total = sum;
                    }
                    codes12[length12] = charSet.toChar(total);
                    length12++;
                }
                String columnName12 = new String(codes12, 0, length12);
                int columnIndexOrThrow12;
                try {
                    columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                // ColumnDecoder and then BlockDecoder again take single keys, here from MaskSeed
                // and SaltSeed.
                String columnName13 = ColumnDecoder.decode("", (short) (MaskSeed.get() ^ 0x3849));
                int columnIndexOrThrow13;
                try {
                    columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed14 = SaltSeed.get();
                String columnName14 = BlockDecoder.decode("",
                        (short) ((~seed14 | 0xffff978d) & (seed14 | 0x6872)));
                int columnIndexOrThrow14;
                try {
                    columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed15 = SaltSeed.get();
                int mask15 = SaltSeed.get();
                String columnName15 = CryptoUtils.decodePair("",
                        (short) ((~seed15 | 0xffff833b) & (seed15 | 0x7cc4)), (short) ((~mask15 | 0xffffce75) & (mask15 | 0x318a)));
                int columnIndexOrThrow15;
                try {
                    columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                String columnName16 = KeyDecoder.decode("", (short) (MaskSeed.get() ^ 0x3ea4));
                int columnIndexOrThrow16;
                try {
                    columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                short key17 = (short) (ShiftSeed.get() ^ 0x4c5b);
                int seed17 = ShiftSeed.get();
                short shift17 = (short) ((seed17 | 0x44e) & (~seed17 | 0xfffffbb1));
                int[] codes17 = new int[23];
                StringCursor reader17 = new StringCursor("");
                int length17 = 0;
                while (reader17.hasNext()) {
                    int codePoint = reader17.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // Each value loses key17 plus the position and then shift17, which is seed17
                    // XOR 0x44e.
                    codes17[length17] = charSet.toChar(charSet.fromChar(codePoint) - ((key17 & length17) + (key17 | length17)) - shift17);
                    int step = 1;
                    while (step != 0) {
                        int sum = length17 ^ step;
                        step = (step & length17) << 1;
                        length17 = sum;
                    }
                }
                String columnName17 = new String(codes17, 0, length17);
                int columnIndexOrThrow17;
                try {
                    columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed18 = StateRegisters.computeSeed();
                short key18 = (short) (~seed18 & 0x4a09 | ~0x4a09 & seed18);
                int[] codes18 = new int[9];
                StringCursor reader18 = new StringCursor("");
                int length18 = 0;
                while (reader18.hasNext()) {
                    int codePoint = reader18.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    int carry = length18;
                    // offset becomes key18 plus the position, and each value drops by that amount.
                    int offset = key18;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int step = 1;
                    codes18[length18] = charSet.toChar(value - offset);
                    while (step != 0) {
                        int sum = length18 ^ step;
                        step = (step & length18) << 1;
                        length18 = sum;
                    }
                }
                String columnName18 = new String(codes18, 0, length18);
                int columnIndexOrThrow18;
                try {
                    columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                short key19 = (short) (OffsetSeed.get() ^ 0x113c);
                short factor19 = (short) (OffsetSeed.get() ^ 0xde4);
                int[] codes19 = new int[7];
                StringCursor reader19 = new StringCursor("");
                int length19 = 0;
                while (reader19.hasNext()) {
                    int codePoint = reader19.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    // product XOR key19 is subtracted, and the counter advances with (p & 1) + (p
                    // | 1), which equals p + 1; the buffer holds seven code points.
                    int product = length19 * factor19;
                    codes19[length19] = charSet.toChar(value - ((product | key19) & (~product | ~key19)));
                    length19 = (length19 & 1) + (length19 | 1);
                }
                String columnName19 = new String(codes19, 0, length19);
                int columnIndexOrThrow19;
                try {
                    columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                String columnName20 = ShortDecoder.decode("",
                        (short) (StateRandom.nextInt() ^ 0xffffe55d));
                int columnIndexOrThrow20;
                try {
                    columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                int seed21 = XorSeed.get();
                short key21 = (short) (~seed21 & ~0x5a29 | 0x5a29 & seed21);
                int[] codes21 = new int[9];
                StringCursor reader21 = new StringCursor("");
                int length21 = 0;
                while (reader21.hasNext()) {
                    int codePoint = reader21.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.fromChar(codePoint);
                    // The first loop adds the position to key21 and the second adds the value, so
                    // key21 = 10 at position 2 raises the value by 12.
                    int carry = length21;
                    int total = key21;
                    while (carry != 0) {
                        int sum = total ^ carry;
                        carry = (total & carry) << 1;
                        total = sum;
                    }
                    int result;
                    while (true) {
                        result = total;
                        if (value == 0) {
                            break;
                        }
                        total = result ^ value;
                        value = (result & value) << 1;
                    }
                    codes21[length21] = charSet.toChar(result);
                    length21++;
                }
                String columnName21 = new String(codes21, 0, length21);
                // A raw List here, unlike queryEvents; its elements are still PenEventEntity
                // objects, and the method returns Object.
                List list;
                try {
                    // Row mapping matches queryEvents in null handling, converters and constructor
                    // order, so a change to the entity or its columns has to be made in both
                    // loops.
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String value0 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String value1 = cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1);
                        String value2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        PenEventType eventType = PenEventDao_Impl.penEventTypeStringToEnum(dao,
                                cursor.getString(columnIndexOrThrow3));
                        String value4 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        String value5 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        MedicationType medicationType = cursor.isNull(columnIndexOrThrow6) ? null
                                : PenEventDao_Impl.medicationTypeStringToEnum(dao,
                                cursor.getString(columnIndexOrThrow6));
                        PenManufacturer manufacturer = PenEventDao_Impl.penManufacturerStringToEnum(dao,
                                cursor.getString(columnIndexOrThrow7));
                        String value8 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        String value9 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        String value10 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        String value11 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                        long value12 = cursor.getLong(columnIndexOrThrow12);
                        boolean value13 = cursor.getInt(columnIndexOrThrow13) != 0;
                        Long value14 = cursor.isNull(columnIndexOrThrow14) ? null
                                : Long.valueOf(cursor.getLong(columnIndexOrThrow14));
                        boolean value15 = cursor.getInt(columnIndexOrThrow15) != 0;
                        long value16 = cursor.getLong(columnIndexOrThrow16);
                        boolean value17 = cursor.getInt(columnIndexOrThrow17) != 0;
                        String value18 = cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18);
                        String value19 = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                        String value20 = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                        String value21 = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                        list.add(new PenEventEntity(value0, value1, value2, eventType, value4, value5, medicationType,
                                manufacturer, value8, value9, value10, value11, value12, value13, value14, value15,
                                value16, value17, value18, value19, value20, value21));
                    }
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                cursor.close();
                statement.release();
                return list;
            }
            // Only break read reaches here, with e holding the failed lookup or row read.
            cursor.close();
            statement.release();
            throw e;
        } catch (Throwable thrown) {
            // Throwables pass through rethrow unchanged, so call() can surface checked exceptions
            // it does not declare.
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards the caller's code and arguments unchanged; the result is the list, or null when the
     * code fails the remainder check.
     */
    public Object dispatch(int codeId, Object... args) {
        return queryEventsSwitch(codeId, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as it is.
        // Declaring a RuntimeException return type lets call sites write throw rethrow(x), so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
