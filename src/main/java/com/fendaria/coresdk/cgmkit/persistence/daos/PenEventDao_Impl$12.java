/*
 * Runs the Room query held in val$_statement and maps every result row into a PenEventEntity,
 * returning the rows as a list. call() passes a fixed id to dispatch, which runs the query when
 * that id passes a modulus check derived from a seed; callQuery does the same row mapping but
 * derives its keys differently. Both paths build each of the 22 column names at runtime from
 * encoded text and 16-bit keys derived from seeds, resolve every name to a cursor index, and only
 * then walk the rows through those indices. On both the return path and the failure path the
 * cursor is closed and the shared statement released, and any throwable leaves through sneakyThrow
 * as an unchecked throw.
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
import com.fendaria.sdkutils.reflect.BaseSeed;
import com.fendaria.sdkutils.reflect.CharCodec;
import com.fendaria.sdkutils.reflect.CodePointReader;
import com.fendaria.sdkutils.reflect.ColumnDecoder;
import com.fendaria.sdkutils.reflect.DispatchSeed;
import com.fendaria.sdkutils.reflect.FieldDecoder;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MaskSeed;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.OffsetSeed;
import com.fendaria.sdkutils.reflect.PrimarySeed;
import com.fendaria.sdkutils.reflect.ShiftSeed;
import com.fendaria.sdkutils.reflect.StepSeed;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.TermDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.TokenDecoder;
import com.fendaria.sdkutils.reflect.WordDecoder;
import com.fendaria.sdkutils.reflect.XorSeed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Raw-typed Callable, so call() returns Object and the list element type is not checked at compile
 * time; the value it produces is either null or a List of PenEventEntity.
 */
public class PenEventDao_Impl$12 implements Callable {
    /**
     * Outer DAO instance: its RoomDatabase is reached through the synthetic field accessor, and
     * its three enum converters turn stored text into PenEventType, MedicationType and
     * PenManufacturer values.
     */
    public final PenEventDao_Impl this$0;
    /**
     * Prepared query run by both read paths; each path calls release() when it ends, which hands
     * the query back to Room's shared pool, so a second run of the same instance would use a
     * statement it no longer owns.
     */
    public final RoomSQLiteQuery val$_statement;

    @Override
    @NonNull
    public Object call() {
        // Fixed id with no arguments; when the id fails dispatch's modulus check the result is
        // null rather than a list, so callers of call() must handle a null Object.
        return dispatch(222830);
    }

    /**
     * Reads every row of the statement into PenEventEntity objects; all 22 column indices are
     * resolved once before the row loop, so each row costs only index reads and converter calls.
     */
    @NonNull
    public List<PenEventEntity> callQuery() {
        try {
            // Reads the DAO's database through the synthetic accessor, since the field is private
            // to PenEventDao_Impl.
            RoomDatabase database = PenEventDao_Impl._$$Nest$fget__db(this$0);
            RoomSQLiteQuery query = val$_statement;
            // Position counter for the name7 decode loop further down; it is still 0 there because
            // nothing before that loop changes it, and the decoded length of name7 is its final
            // value.
            int index = 0;
            // The false argument asks Room not to copy the cursor into memory and null passes no
            // cancellation signal; the cursor returned here is owned by this method and is closed
            // on each exit below.
            Cursor cursor = DBUtil.query(database, query, false, null);
            // Column names are decoded at runtime.
            int seed = ShiftSeed.value();
            // 0xffffcce8 is the bitwise complement of 0x3317, and (~s | ~c) & (s | c) equals s ^
            // c, so the key is seed XOR 0x3317; the short cast keeps only the low 16 bits, so seed
            // bits above bit 15 have no effect.
            short key = (short) ((~seed | 0xffffcce8) & (seed | 0x3317));
            // Nine slots bound the decoded name; a source holding more than nine code points would
            // throw ArrayIndexOutOfBoundsException at the store below.
            int[] codes = new int[9];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            // Each code point is turned into a number by the CharCodec chosen for it, shifted by a
            // key that depends on its position, and turned back, so one source character can
            // decode to different results at different positions.
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (key & length) + (key | length) equals key + length: key 5 and length 3 give 1 +
                // 7 = 8, so each value is lowered by the key plus its position.
                codes[length] = codec.fromValue(codec.toValue(codePoint) - ((key & length) + (key | length)));
                length++;
            }
            // Only the filled prefix codes[0..length) becomes the String; slots past length are
            // ignored.
            String name = new String(codes, 0, length);
            int columnIndexOrThrow;
            Throwable e;
            // This first lookup sits outside the labelled block below, so it must close the cursor
            // and release the statement itself before rethrowing.
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no
                // column of that name, which ends the whole read.
                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, name);
            } catch (Throwable caught) {
                e = caught;
                cursor.close();
                val$_statement.release();
                throw e;
            }
            int seed1 = OffsetSeed.value();
            // 0xffff90cd is the complement of 0x6f32, and (~s | c) & (s | ~c) is the complement of
            // s ^ c, so key1 is the low 16 bits of ~(seed1 ^ 0x6f32).
            short key1 = (short) ((~seed1 | 0x6f32) & (seed1 | 0xffff90cd));
            int strideSeed1 = OffsetSeed.value();
            // Same complement-of-XOR pattern with 0x122d; stride1 is multiplied by the position so
            // that the key changes from one character to the next.
            short stride1 = (short) ((~strideSeed1 | 0x122d) & (strideSeed1 | 0xffffedd2));
            int[] codes1 = new int[10];
            CodePointReader reader1 = new CodePointReader("");
            int length1 = 0;
            while (reader1.hasNext()) {
                int codePoint = reader1.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int product = length1 * stride1;
                // (~key1 | ~product) & (product | key1) equals key1 ^ product, so each value is
                // lowered by key1 XOR (position times stride1); position 0 uses key1 alone.
                codes1[length1] = codec.fromValue(value - ((~key1 | ~product) & (product | key1)));
                // (n | 1) + (n & 1) equals n + 1: 4 gives 5 + 0 and 5 gives 5 + 1, so this is a
                // plain increment.
                length1 = (length1 | 1) + (length1 & 1);
            }
            String name1 = new String(codes1, 0, length1);
            // Every later lookup or row-read failure breaks out of this block to the shared close,
            // release and rethrow after it, so the success return is the only way to leave the
            // block normally.
            failed: {
                int columnIndexOrThrow1;
                try {
                    columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                // NameDecoder gets a key made of the low 16 bits of PrimarySeed XOR 0xf67; the
                // decoded text must name a column of the cursor.
                String name2 = NameDecoder.decode("", (short) (PrimarySeed.value() ^ 0xf67));
                int columnIndexOrThrow2;
                try {
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed3 = MaskSeed.value();
                // 0xffffdf15 complements 0x20ea, so the key is seed3 XOR 0x20ea cut to 16 bits by
                // the short cast.
                String name3 = TermDecoder.decode("", (short) ((~seed3 | 0xffffdf15) & (seed3 | 0x20ea)));
                int columnIndexOrThrow3;
                try {
                    columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                // WordDecoder takes two keys: this one is BaseSeed XOR 0x2f1f, and the second,
                // written as (~s & c) | (~c & s), is BaseSeed XOR 0x1e5f.
                short key4 = (short) (BaseSeed.value() ^ 0x2f1f);
                int seed4 = BaseSeed.value();
                String name4 = WordDecoder.decode("", key4,
                        (short) (~seed4 & 0x1e5f | ~0x1e5f & seed4));
                int columnIndexOrThrow4;
                try {
                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed5 = PrimarySeed.value();
                // 0xffffcb1f complements 0x34e0, so key5 is seed5 XOR 0x34e0 in 16 bits.
                short key5 = (short) ((~seed5 | 0xffffcb1f) & (seed5 | 0x34e0));
                int[] codes5 = new int[15];
                CodePointReader reader5 = new CodePointReader("");
                int length5 = 0;
                while (reader5.hasNext()) {
                    int codePoint = reader5.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // doubled is 2 times key5, and (doubled & key5) + (doubled | key5) adds key5
                    // once more, so sum starts at 3 times key5.
                    int doubled = key5 + key5;
                    int sum = (doubled & key5) + (doubled | key5);
                    int addend = length5;
                    // Adds addend to sum with XOR and shifted carries: sum 6 and addend 3 step
                    // through 5 with carry 4, then 1 with carry 8, then 9 with carry 0, ending at
                    // 9.
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // Each value is lowered by 3 times key5 plus its position; key 2 at position 4
                    // lowers it by 10.
                    codes5[length5] = codec.fromValue(value - sum);
                    length5 = (length5 | 1) + (length5 & 1);
                }
                String name5 = new String(codes5, 0, length5);
                int columnIndexOrThrow5;
                try {
                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed6 = XorSeed.value();
                String name6 = KeyTable.decode("",
                        (short) ((~seed6 | 0x5e96) & (seed6 | 0xffffa169)));
                int columnIndexOrThrow6;
                try {
                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed7 = PrimarySeed.value();
                // 0xffffd5f4 complements 0x2a0b, so key7 is seed7 XOR 0x2a0b; offset7 on the next
                // line adds a second seed-derived 16-bit term.
                short key7 = (short) ((~seed7 | 0xffffd5f4) & (seed7 | 0x2a0b));
                short offset7 = (short) (PrimarySeed.value() ^ 0x4825);
                int[] codes7 = new int[19];
                CodePointReader reader7 = new CodePointReader("");
                // Counts with the shared index variable rather than a local counter, so index must
                // still be 0 when this loop starts.
                while (reader7.hasNext()) {
                    int codePoint = reader7.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // First carry loop gives key7 plus index.
                    int addend = index;
                    int sum = key7;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int increment = 1;
                    // Second carry loop adds the code point value, giving key7 + index + value.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    // Adding offset7 through (a & b) + (a | b) completes the value; the carry loop
                    // below then raises index by one.
                    codes7[index] = codec.fromValue((sum & offset7) + (sum | offset7));
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (increment & index) << 1;
                        index = partial;
                    }
                }
                // index now holds the number of decoded characters and serves as the length of
                // name7.
                String name7 = new String(codes7, 0, index);
                int columnIndexOrThrow7;
                try {
                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                String name8 = TextDecoder.decode("", (short) (MaskSeed.value() ^ 0x5d16));
                int columnIndexOrThrow8;
                try {
                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                // XOR with 0xffffa824 followed by the short cast leaves the low 16 bits of XorSeed
                // XOR 0xa824.
                short key9 = (short) (XorSeed.value() ^ 0xffffa824);
                int seed9 = XorSeed.value();
                String name9 = ColumnDecoder.decode("",
                        key9, (short) (~seed9 & ~0x780a | 0x780a & seed9));
                int columnIndexOrThrow9;
                try {
                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed10 = DispatchSeed.value();
                // 0xffff903e complements 0x6fc1, so key10 is seed10 XOR 0x6fc1 in 16 bits.
                short key10 = (short) ((~seed10 | 0xffff903e) & (seed10 | 0x6fc1));
                int[] codes10 = new int[23];
                CodePointReader reader10 = new CodePointReader("");
                int length10 = 0;
                while (reader10.hasNext()) {
                    int codePoint = reader10.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // (a | b) & (~a | ~b) equals a ^ b, so sum starts at key10 XOR position and
                    // the carry loop below adds the code point value.
                    int sum = (key10 | length10) & (~key10 | ~length10);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (value & sum) << 1;
                        sum = partial;
                    }
                    codes10[length10] = codec.fromValue(sum);
                    length10++;
                }
                String name10 = new String(codes10, 0, length10);
                int columnIndexOrThrow10;
                try {
                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed11 = MaskSeed.value();
                // (~s & c) | (~c & s) is s ^ c, so key11 and stride11 are the low 16 bits of
                // MaskSeed XOR 0x579 and XOR 0x7616.
                short key11 = (short) (~seed11 & 0x579 | ~0x579 & seed11);
                int strideSeed11 = MaskSeed.value();
                short stride11 = (short) (~strideSeed11 & 0x7616 | ~0x7616 & strideSeed11);
                int[] codes11 = new int[23];
                CodePointReader reader11 = new CodePointReader("");
                int length11 = 0;
                while (reader11.hasNext()) {
                    int codePoint = reader11.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Multiplication binds tighter than XOR, so mask is (position times stride11)
                    // XOR key11; position 2, stride 3 and key 1 give 6 ^ 1 = 7.
                    int mask = length11 * stride11 ^ key11;
                    // (mask & value) + (mask | value) is mask + value, so this name is decoded by
                    // addition rather than subtraction.
                    codes11[length11] = codec.fromValue((mask & value) + (mask | value));
                    length11 = (length11 | 1) + (length11 & 1);
                }
                String name11 = new String(codes11, 0, length11);
                int columnIndexOrThrow11;
                try {
                    columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed12 = BaseSeed.value();
                // Both key12 and stride12 use the (~s & c) | (~c & s) form, which is BaseSeed XOR
                // the constant.
                short key12 = (short) (~seed12 & 0x72a9 | ~0x72a9 & seed12);
                int strideSeed12 = BaseSeed.value();
                short stride12 = (short) (~strideSeed12 & 0xaed | ~0xaed & strideSeed12);
                int[] codes12 = new int[10];
                CodePointReader reader12 = new CodePointReader("");
                int length12 = 0;
                while (reader12.hasNext()) {
                    int codePoint = reader12.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // TABLE is indexed by position modulo its length, so table keys repeat once
                    // the position passes the table's end; a table of length 4 gives index 1 at
                    // position 5.
                    short[] table = KeyTable.TABLE;
                    short tableKey = table[length12 % table.length];
                    // sum starts at 2 times key12 and the carry loop adds position times stride12.
                    int sum = key12 + key12;
                    int addend = length12 * stride12;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // (a | b) & (~a | ~b) is a ^ b, so mixed is tableKey XOR sum, and the loop
                    // below adds the code point value to it.
                    int mixed = (tableKey | sum) & (~tableKey | ~sum);
                    while (value != 0) {
                        int partial = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = partial;
                    }
                    codes12[length12] = codec.fromValue(mixed);
                    length12++;
                }
                String name12 = new String(codes12, 0, length12);
                int columnIndexOrThrow12;
                try {
                    columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed13 = OffsetSeed.value();
                // 0xffffa4a0 complements 0x5b5f and the (~s | c) & (s | ~c) form is the complement
                // of the XOR, so key13 is the low 16 bits of ~(seed13 ^ 0x5b5f).
                short key13 = (short) ((~seed13 | 0x5b5f) & (seed13 | 0xffffa4a0));
                int[] codes13 = new int[20];
                CodePointReader reader13 = new CodePointReader("");
                int length13 = 0;
                while (reader13.hasNext()) {
                    int codePoint = reader13.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // offset is 2 times key13 plus the position, added to the value on the next
                    // line through (a & b) + (a | b).
                    int offset = key13 + key13 + length13;
                    codes13[length13] = codec.fromValue((offset & value) + (offset | value));
                    length13++;
                }
                String name13 = new String(codes13, 0, length13);
                int columnIndexOrThrow13;
                try {
                    columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                short key14 = (short) (MaskSeed.value() ^ 0x829);
                int[] codes14 = new int[18];
                CodePointReader reader14 = new CodePointReader("");
                int length14 = 0;
                while (reader14.hasNext()) {
                    int codePoint = reader14.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.TABLE;
                    short tableKey = table[length14 % table.length];
                    // Starting sum at addend and then adding addend through the carry loop doubles
                    // key14.
                    int addend = key14;
                    int sum = addend;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // Adds the position, so sum is 2 times key14 plus the position.
                    int position = length14;
                    while (position != 0) {
                        int partial = sum ^ position;
                        position = (sum & position) << 1;
                        sum = partial;
                    }
                    // mixed is the table key XOR sum; the next loop adds the code point value to
                    // it.
                    int mixed = (tableKey | sum) & (~tableKey | ~sum);
                    while (value != 0) {
                        int partial = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = partial;
                    }
                    codes14[length14] = codec.fromValue(mixed);
                    length14++;
                }
                String name14 = new String(codes14, 0, length14);
                int columnIndexOrThrow14;
                try {
                    columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed15 = XorSeed.value();
                // The first key uses the complement-of-XOR form with 0x214b; the second is XorSeed
                // XOR 0xffffd572, cut to 16 bits.
                String name15 = TextDecoder.decodePair("",
                        (short) ((~seed15 | 0x214b) & (seed15 | 0xffffdeb4)), (short) (XorSeed.value() ^ 0xffffd572));
                int columnIndexOrThrow15;
                try {
                    columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                // XOR with 0xffffb719 then the short cast keeps XorSeed XOR 0xb719 in 16 bits.
                short key16 = (short) (XorSeed.value() ^ 0xffffb719);
                int[] codes16 = new int[13];
                CodePointReader reader16 = new CodePointReader("");
                int length16 = 0;
                while (reader16.hasNext()) {
                    int codePoint = reader16.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Carry loop with sum equal to addend doubles key16.
                    int addend = key16;
                    int sum = addend;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int increment = 1;
                    // (sum & key16) + (sum | key16) adds key16 again, so total starts at 3 times
                    // key16 before the position and value are added.
                    int total = (sum & key16) + (sum | key16);
                    int position = length16;
                    while (position != 0) {
                        int partial = total ^ position;
                        position = (total & position) << 1;
                        total = partial;
                    }
                    while (value != 0) {
                        int partial = total ^ value;
                        value = (value & total) << 1;
                        total = partial;
                    }
                    codes16[length16] = codec.fromValue(total);
                    // Adds 1 to length16 without +: from 3 it passes 2 with carry 2, then 0 with
                    // carry 4, then 4 with carry 0.
                    while (increment != 0) {
                        int partial = length16 ^ increment;
                        increment = (increment & length16) << 1;
                        length16 = partial;
                    }
                }
                String name16 = new String(codes16, 0, length16);
                int columnIndexOrThrow16;
                try {
                    columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                // XOR with 0xffff9717 and the short cast leave the low 16 bits of OffsetSeed XOR
                // 0x9717.
                short key17 = (short) (OffsetSeed.value() ^ 0xffff9717);
                int seed17 = OffsetSeed.value();
                String name17 = FieldDecoder.decodePair("", key17,
                        (short) ((~seed17 | 0x29cc) & (seed17 | 0xffffd633)));
                int columnIndexOrThrow17;
                try {
                    columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed18 = MaskSeed.value();
                // 0xfffff385 complements 0xc7a, so the key is seed18 XOR 0xc7a in 16 bits.
                String name18 = KeyTable.decodeMasked("",
                        (short) ((~seed18 | 0xfffff385) & (seed18 | 0xc7a)));
                int columnIndexOrThrow18;
                try {
                    columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed19 = DispatchSeed.value();
                // key19 is seed19 XOR 0x7fd0, since 0xffff802f complements that constant.
                short key19 = (short) ((~seed19 | 0xffff802f) & (seed19 | 0x7fd0));
                int strideSeed19 = DispatchSeed.value();
                // (s | c) & (~s | ~c) with c = 0x5c43 is another form of s ^ c.
                short stride19 = (short) ((strideSeed19 | 0x5c43) & (~strideSeed19 | 0xffffa3bc));
                int[] codes19 = new int[7];
                CodePointReader reader19 = new CodePointReader("");
                int length19 = 0;
                while (reader19.hasNext()) {
                    int codePoint = reader19.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = length19 * stride19;
                    // (~product & key19) | (~key19 & product) is key19 ^ product, so each value is
                    // lowered by key19 XOR (position times stride19).
                    codes19[length19] = codec.fromValue(value - (~product & key19 | ~key19 & product));
                    // (n & 1) + (n | 1) equals n + 1, the same increment as the earlier loops.
                    length19 = (length19 & 1) + (length19 | 1);
                }
                String name19 = new String(codes19, 0, length19);
                int columnIndexOrThrow19;
                try {
                    columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed20 = BaseSeed.value();
                // (~s & c) | (~c & s) is BaseSeed XOR 0x3056, passed to NameDecoder as a 16-bit
                // key.
                String name20 = NameDecoder.decode("", (short) (~seed20 & 0x3056 | ~0x3056 & seed20));
                int columnIndexOrThrow20;
                try {
                    columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, name20);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                // key21 is ShiftSeed XOR 0x71ad in 16 bits; the loop below adds key21 plus the
                // position to each value.
                short key21 = (short) (ShiftSeed.value() ^ 0x71ad);
                int[] codes21 = new int[9];
                CodePointReader reader21 = new CodePointReader("");
                int length21 = 0;
                while (reader21.hasNext()) {
                    int codePoint = reader21.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = key21 + length21;
                    codes21[length21] = codec.fromValue((offset & value) + (offset | value));
                    length21++;
                }
                String name21 = new String(codes21, 0, length21);
                // Declared outside the try so the success path after the catch can return it.
                List<PenEventEntity> list;
                try {
                    // The last lookup shares a try with the row loop, so its failure and any
                    // row-read failure reach the same catch.
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, name21);
                    // Presized to the row count; a query with no rows returns an empty list, never
                    // null.
                    list = new ArrayList<>(cursor.getCount());
                    // The cursor starts before its first row, so moveToNext visits each row once
                    // and returns false after the last.
                    while (cursor.moveToNext()) {
                        // Nullable text columns yield null when the cell is SQL NULL, otherwise
                        // the stored string.
                        String text0 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String text1 = cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1);
                        String text2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        // The event type is read without an isNull check, unlike the text columns,
                        // and goes straight to the DAO's converter.
                        PenEventType eventType = PenEventDao_Impl._$$Nest$m__PenEventType_stringToEnum(this$0,
                                cursor.getString(columnIndexOrThrow3));
                        String text4 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        String text5 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        // The medication type is converted only for a non-null cell, so a NULL
                        // cell leaves the entity's MedicationType null.
                        MedicationType medicationType = cursor.isNull(columnIndexOrThrow6) ? null
                                : PenEventDao_Impl._$$Nest$m__MedicationType_stringToEnum(this$0,
                                cursor.getString(columnIndexOrThrow6));
                        // Like the event type, the manufacturer text is read without an isNull
                        // check before conversion.
                        PenManufacturer manufacturer = PenEventDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                                cursor.getString(columnIndexOrThrow7));
                        String text8 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        String text9 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        String text10 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        String text11 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                        // Read as a primitive long with no null check.
                        long long12 = cursor.getLong(columnIndexOrThrow12);
                        // SQLite has no boolean type, so the integer is compared with 0: 0 gives
                        // false, 1 or any other nonzero value gives true.
                        boolean flag13 = cursor.getInt(columnIndexOrThrow13) != 0;
                        // Boxed so that a NULL cell stays null instead of becoming 0.
                        Long nullableLong14 = cursor.isNull(columnIndexOrThrow14) ? null
                                : Long.valueOf(cursor.getLong(columnIndexOrThrow14));
                        boolean flag15 = cursor.getInt(columnIndexOrThrow15) != 0;
                        long long16 = cursor.getLong(columnIndexOrThrow16);
                        boolean flag17 = cursor.getInt(columnIndexOrThrow17) != 0;
                        String text18 = cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18);
                        String text19 = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                        String text20 = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                        String text21 = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                        // Arguments follow column order 0 through 21; reordering either the
                        // lookups or these arguments would put values into the wrong entity
                        // fields.
                        list.add(new PenEventEntity(text0, text1, text2, eventType, text4, text5, medicationType,
                                manufacturer, text8, text9, text10, text11, long12, flag13, nullableLong14, flag15,
                                long16, flag17, text18, text19, text20, text21));
                    }
                } catch (Throwable caught) {
                    // Failures while reading rows leave the loop and fall through to the shared
                    // cleanup after the labelled block.
                    e = caught;
                    break failed;
                }
                // Success path: the cursor is closed and the statement released before the fully
                // built list is returned.
                cursor.close();
                val$_statement.release();
                return list;
            }
            // Reached only by a break out of the labelled block; e holds the throwable that caused
            // it, which is rethrown after cleanup.
            cursor.close();
            val$_statement.release();
            throw e;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through sneakyThrow; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the DAO and the query; every run of this instance uses and then releases the same
     * statement.
     */
    public PenEventDao_Impl$12(PenEventDao_Impl impl, RoomSQLiteQuery query) {
        this$0 = impl;
        val$_statement = query;
    }

    // Runs the query only for the matching id; any other id yields null.
    private Object dispatch(int id, Object... args) {
        try {
            // The divisor is DispatchSeed XOR 0xdaf37513; Java's % keeps the dividend's sign, so a
            // negative id can never leave 328, and a zero divisor throws ArithmeticException,
            // which the outer catch rethrows.
            if (id % (DispatchSeed.value() ^ 0xdaf37513) != 328) {
                return null;
            }
            RoomDatabase database = PenEventDao_Impl._$$Nest$fget__db(this$0);
            RoomSQLiteQuery query = val$_statement;
            // Position counter for the name5 loop below; it is still 0 when that loop starts.
            int index = 0;
            Cursor cursor = DBUtil.query(database, query, false, null);
            // LabelDecoder gets the low 16 bits of PrimarySeed XOR 0x7a3d; as in callQuery, this
            // first lookup cleans up on its own because it precedes the labelled block.
            String name = LabelDecoder.decode("", (short) (PrimarySeed.value() ^ 0x7a3d));
            int columnIndexOrThrow;
            Throwable e;
            try {
                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, name);
            } catch (Throwable caught) {
                e = caught;
                cursor.close();
                val$_statement.release();
                throw e;
            }
            int seed1 = BaseSeed.value();
            // key1 is BaseSeed XOR 0x3bca and stride1 is BaseSeed XOR 0x2bdd, both cut to 16 bits.
            short key1 = (short) (~seed1 & 0x3bca | ~0x3bca & seed1);
            short stride1 = (short) (BaseSeed.value() ^ 0x2bdd);
            int[] codes1 = new int[10];
            CodePointReader reader1 = new CodePointReader("");
            int length1 = 0;
            // increment is reset to 1 at the start of every pass, before hasNext decides whether
            // the pass runs at all.
            while (true) {
                boolean hasNext = reader1.hasNext();
                int increment = 1;
                if (!hasNext) {
                    break;
                }
                int codePoint = reader1.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.TABLE;
                short tableKey = table[length1 % table.length];
                // sum starts at the position times stride1, and the carry loop adds key1.
                int sum = length1 * stride1;
                int addend = key1;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Each value is lowered by the table key XOR (position times stride1 plus key1).
                codes1[length1] = codec.fromValue(value - (tableKey ^ sum));
                // Carry loop adding 1 to length1, the same increment as in the other loops.
                while (increment != 0) {
                    int partial = length1 ^ increment;
                    increment = (length1 & increment) << 1;
                    length1 = partial;
                }
            }
            String name1 = new String(codes1, 0, length1);
            // Same labelled-block pattern as in callQuery: any failure breaks out to the shared
            // close, release and rethrow.
            failed: {
                int columnIndexOrThrow1;
                try {
                    columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed2 = StepSeed.value();
                String name2 = SymbolDecoder.decode("",
                        (short) (~seed2 & 0x505a | ~0x505a & seed2));
                int columnIndexOrThrow2;
                try {
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed3 = BaseSeed.value();
                // 0xffffa1de complements 0x5e21 and 0xfffff757 complements 0x8a8, so key3 and
                // stride3 are the seeds XORed with those constants.
                short key3 = (short) ((~seed3 | 0xffffa1de) & (seed3 | 0x5e21));
                int strideSeed3 = BaseSeed.value();
                short stride3 = (short) ((~strideSeed3 | 0xfffff757) & (strideSeed3 | 0x8a8));
                int[] codes3 = new int[10];
                CodePointReader reader3 = new CodePointReader("");
                int length3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum starts at key3 and the carry loop adds the position.
                    int sum = key3;
                    int addend = length3;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // Each value is lowered by key3 plus its position plus stride3; key 2,
                    // position 1 and stride 4 lower it by 7.
                    codes3[length3] = codec.fromValue(value - sum - stride3);
                    length3++;
                }
                String name3 = new String(codes3, 0, length3);
                int columnIndexOrThrow3;
                try {
                    columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                // decodeMasked gets PrimarySeed XOR 0x5326 as its 16-bit key.
                String name4 = KeyTable.decodeMasked("", (short) (PrimarySeed.value() ^ 0x5326));
                int columnIndexOrThrow4;
                try {
                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed5 = StepSeed.value();
                // 0xffffbd46 complements 0x42b9, so key5 is seed5 XOR 0x42b9; stride5 is StepSeed
                // XOR 0x1e19.
                short key5 = (short) ((~seed5 | 0xffffbd46) & (seed5 | 0x42b9));
                short stride5 = (short) (StepSeed.value() ^ 0x1e19);
                int[] codes5 = new int[15];
                CodePointReader reader5 = new CodePointReader("");
                // Uses the shared index variable as the position; its final value becomes the
                // length of name5.
                while (reader5.hasNext()) {
                    int codePoint = reader5.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = index * stride5;
                    // (~key5 & product) | (~product & key5) is key5 ^ product, so each value is
                    // lowered by key5 XOR (position times stride5).
                    codes5[index] = codec.fromValue(value - (~key5 & product | ~product & key5));
                    index++;
                }
                String name5 = new String(codes5, 0, index);
                int columnIndexOrThrow5;
                try {
                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed6 = PrimarySeed.value();
                // 0xffff8ac8 complements 0x7537, so key6 is seed6 XOR 0x7537 in 16 bits.
                short key6 = (short) ((~seed6 | 0xffff8ac8) & (seed6 | 0x7537));
                int[] codes6 = new int[15];
                CodePointReader reader6 = new CodePointReader("");
                int length6 = 0;
                while (reader6.hasNext()) {
                    int codePoint = reader6.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each value is lowered by key6 XOR its position; key 6 at position 3 lowers
                    // it by 5.
                    codes6[length6] = codec.fromValue(codec.toValue(codePoint) - (key6 ^ length6));
                    length6++;
                }
                String name6 = new String(codes6, 0, length6);
                int columnIndexOrThrow6;
                try {
                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed7 = BaseSeed.value();
                // 0xffffd77f complements 0x2880, so key7 is seed7 XOR 0x2880.
                short key7 = (short) ((~seed7 | 0xffffd77f) & (seed7 | 0x2880));
                int[] codes7 = new int[19];
                CodePointReader reader7 = new CodePointReader("");
                int length7 = 0;
                while (reader7.hasNext()) {
                    int codePoint = reader7.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key7;
                    int addend = length7;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int increment = 1;
                    // sum already holds key7 plus the position, and (sum & value) + (sum | value)
                    // adds the value to it.
                    codes7[length7] = codec.fromValue((sum & value) + (sum | value));
                    while (increment != 0) {
                        int partial = length7 ^ increment;
                        increment = (increment & length7) << 1;
                        length7 = partial;
                    }
                }
                String name7 = new String(codes7, 0, length7);
                int columnIndexOrThrow7;
                try {
                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed8 = DispatchSeed.value();
                int strideSeed8 = DispatchSeed.value();
                // Both WordDecoder keys are DispatchSeed XORed with a constant, 0x7b60 for the
                // first and 0x579d for the second.
                String name8 = WordDecoder.decode("", (short) (~seed8 & 0x7b60 | ~0x7b60 & seed8),
                        (short) (~strideSeed8 & 0x579d | ~0x579d & strideSeed8));
                int columnIndexOrThrow8;
                try {
                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed9 = MaskSeed.value();
                // key9 is MaskSeed XOR 0x3605 in 16 bits.
                short key9 = (short) (~seed9 & 0x3605 | ~0x3605 & seed9);
                int[] codes9 = new int[23];
                CodePointReader reader9 = new CodePointReader("");
                int length9 = 0;
                while (reader9.hasNext()) {
                    int codePoint = reader9.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The first carry loop doubles key9 and the next adds key9 again, giving 3
                    // times key9.
                    int addend = key9;
                    int sum = addend;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int repeat = key9;
                    while (repeat != 0) {
                        int partial = sum ^ repeat;
                        repeat = (sum & repeat) << 1;
                        sum = partial;
                    }
                    // Adds the position, so each value is lowered by 3 times key9 plus its
                    // position.
                    int position = length9;
                    while (position != 0) {
                        int partial = sum ^ position;
                        position = (sum & position) << 1;
                        sum = partial;
                    }
                    codes9[length9] = codec.fromValue(value - sum);
                    length9++;
                }
                String name9 = new String(codes9, 0, length9);
                int columnIndexOrThrow9;
                try {
                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed10 = DispatchSeed.value();
                // key10 is DispatchSeed XOR 0xa8d in 16 bits.
                short key10 = (short) (~seed10 & 0xa8d | ~0xa8d & seed10);
                int[] codes10 = new int[23];
                CodePointReader reader10 = new CodePointReader("");
                int length10 = 0;
                while (reader10.hasNext()) {
                    int codePoint = reader10.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = key10 + key10;
                    // (doubled & length10) + (doubled | length10) is 2 times key10 plus the
                    // position, which is subtracted from the value.
                    codes10[length10] = codec.fromValue(value - ((doubled & length10) + (doubled | length10)));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = length10 ^ increment;
                        increment = (increment & length10) << 1;
                        length10 = partial;
                    }
                }
                String name10 = new String(codes10, 0, length10);
                int columnIndexOrThrow10;
                try {
                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed11 = MaskSeed.value();
                // key11 and stride11 are MaskSeed XORed with 0x4dee and 0x3f7f respectively.
                short key11 = (short) (~seed11 & 0x4dee | ~0x4dee & seed11);
                int strideSeed11 = MaskSeed.value();
                short stride11 = (short) (~strideSeed11 & 0x3f7f | ~0x3f7f & strideSeed11);
                int[] codes11 = new int[23];
                CodePointReader reader11 = new CodePointReader("");
                int length11 = 0;
                while (reader11.hasNext()) {
                    int codePoint = reader11.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = key11 + length11;
                    // pending is key11 plus the position plus the value, through (a & b) + (a | b)
                    // = a + b.
                    int pending = (offset & value) + (offset | value);
                    int addend = stride11;
                    int sum;
                    // sum is copied from pending before the zero check, so when addend reaches 0
                    // the finished total is in sum; the result is pending plus stride11.
                    while (true) {
                        sum = pending;
                        if (addend == 0) {
                            break;
                        }
                        pending = sum ^ addend;
                        addend = (sum & addend) << 1;
                    }
                    int increment = 1;
                    codes11[length11] = codec.fromValue(sum);
                    while (increment != 0) {
                        int partial = length11 ^ increment;
                        increment = (increment & length11) << 1;
                        length11 = partial;
                    }
                }
                String name11 = new String(codes11, 0, length11);
                int columnIndexOrThrow11;
                try {
                    columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed12 = OffsetSeed.value();
                // (~s & ~c) | (c & s) is the complement of s ^ c, so the key is the low 16 bits of
                // ~(seed12 ^ 0x56e7).
                String name12 = TextDecoder.decode("", (short) (~seed12 & ~0x56e7 | 0x56e7 & seed12));
                int columnIndexOrThrow12;
                try {
                    columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed13 = MaskSeed.value();
                short key13 = (short) (~seed13 & 0x6ede | ~0x6ede & seed13);
                int strideSeed13 = MaskSeed.value();
                // key13 uses the (~s & c) | (~c & s) XOR form with 0x6ede; 0xffffcc69 complements
                // 0x3396, so stride13 is the seed XOR 0x3396.
                short stride13 = (short) ((~strideSeed13 | 0xffffcc69) & (strideSeed13 | 0x3396));
                int[] codes13 = new int[20];
                CodePointReader reader13 = new CodePointReader("");
                int length13 = 0;
                while (reader13.hasNext()) {
                    int codePoint = reader13.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (key13 & length13) + (key13 | length13) is key13 plus the position; the
                    // carry loop then adds stride13 to the lowered value.
                    int sum = codec.toValue(codePoint) - ((key13 & length13) + (key13 | length13));
                    int addend = stride13;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int increment = 1;
                    codes13[length13] = codec.fromValue(sum);
                    while (increment != 0) {
                        int partial = length13 ^ increment;
                        increment = (increment & length13) << 1;
                        length13 = partial;
                    }
                }
                String name13 = new String(codes13, 0, length13);
                int columnIndexOrThrow13;
                try {
                    columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed14 = MaskSeed.value();
                // 0xfffff3b7 complements 0xc48, so TokenDecoder's key is seed14 XOR 0xc48 in 16
                // bits.
                String name14 = TokenDecoder.decode("", (short) ((~seed14 | 0xfffff3b7) & (seed14 | 0xc48)));
                int columnIndexOrThrow14;
                try {
                    columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed15 = DispatchSeed.value();
                // key15 is DispatchSeed XOR 0x1f68 and stride15 is DispatchSeed XOR 0x44df.
                short key15 = (short) (~seed15 & 0x1f68 | ~0x1f68 & seed15);
                short stride15 = (short) (DispatchSeed.value() ^ 0x44df);
                int[] codes15 = new int[28];
                CodePointReader reader15 = new CodePointReader("");
                int length15 = 0;
                while (reader15.hasNext()) {
                    int codePoint = reader15.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = length15 * stride15;
                    // (product | key15) & (~product | ~key15) is product ^ key15, which is added
                    // to the value.
                    codes15[length15] = codec.fromValue(((product | key15) & (~product | ~key15)) + value);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = length15 ^ increment;
                        increment = (increment & length15) << 1;
                        length15 = partial;
                    }
                }
                String name15 = new String(codes15, 0, length15);
                int columnIndexOrThrow15;
                try {
                    columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                // key16 and stride16 are DispatchSeed XORed with 0x57b8 and 0x369a, both cut to 16
                // bits.
                short key16 = (short) (DispatchSeed.value() ^ 0x57b8);
                short stride16 = (short) (DispatchSeed.value() ^ 0x369a);
                int[] codes16 = new int[13];
                CodePointReader reader16 = new CodePointReader("");
                int length16 = 0;
                while (reader16.hasNext()) {
                    int codePoint = reader16.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.TABLE;
                    // Addition binds tighter than XOR, so the table key is XORed with (2 times
                    // key16 plus position times stride16), and the value is then added.
                    codes16[length16] = codec.fromValue((table[length16 % table.length] ^ key16 + key16 + length16 * stride16) + value);
                    length16 = (length16 & 1) + (length16 | 1);
                }
                String name16 = new String(codes16, 0, length16);
                int columnIndexOrThrow16;
                try {
                    columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed17 = XorSeed.value();
                // 0xffff9d2a complements 0x62d5, so FieldDecoder's key is the low 16 bits of
                // ~(seed17 ^ 0x62d5).
                String name17 = FieldDecoder.decode("",
                        (short) ((~seed17 | 0x62d5) & (seed17 | 0xffff9d2a)));
                int columnIndexOrThrow17;
                try {
                    columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed18 = StepSeed.value();
                // (~s & c) | (~c & s) is StepSeed XOR 0x6b03, LabelDecoder's 16-bit key.
                String name18 = LabelDecoder.decode("", (short) (~seed18 & 0x6b03 | ~0x6b03 & seed18));
                int columnIndexOrThrow18;
                try {
                    columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed19 = DispatchSeed.value();
                // 0xffffcdfa complements 0x3205 and 0xffffde27 complements 0x21d8, so key19 and
                // stride19 are the seed XOR those constants.
                short key19 = (short) ((~seed19 | 0xffffcdfa) & (seed19 | 0x3205));
                int strideSeed19 = DispatchSeed.value();
                short stride19 = (short) ((~strideSeed19 | 0xffffde27) & (strideSeed19 | 0x21d8));
                int[] codes19 = new int[7];
                CodePointReader reader19 = new CodePointReader("");
                int length19 = 0;
                while (reader19.hasNext()) {
                    int codePoint = reader19.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.TABLE;
                    // Addition binds tighter than XOR, so each value is lowered by the table key
                    // XOR (position times stride19 plus key19).
                    codes19[length19] = codec.fromValue(value - (table[length19 % table.length] ^ length19 * stride19 + key19));
                    length19 = (length19 & 1) + (length19 | 1);
                }
                String name19 = new String(codes19, 0, length19);
                int columnIndexOrThrow19;
                try {
                    columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed20 = PrimarySeed.value();
                // 0xffff8cd5 complements 0x732a, so SymbolDecoder's key is seed20 XOR 0x732a.
                String name20 = SymbolDecoder.decode("", (short) ((~seed20 | 0xffff8cd5) & (seed20 | 0x732a)));
                int columnIndexOrThrow20;
                try {
                    columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, name20);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int seed21 = ShiftSeed.value();
                // key21 is ShiftSeed XOR 0x6db8 and stride21 is ShiftSeed XOR 0x4258, both in 16
                // bits.
                short key21 = (short) ((~seed21 | 0xffff9247) & (seed21 | 0x6db8));
                short stride21 = (short) (ShiftSeed.value() ^ 0x4258);
                int[] codes21 = new int[9];
                CodePointReader reader21 = new CodePointReader("");
                int length21 = 0;
                while (reader21.hasNext()) {
                    int codePoint = reader21.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each value is lowered by key21 plus its position and then by stride21.
                    codes21[length21] = codec.fromValue(codec.toValue(codePoint) - (key21 + length21) - stride21);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = length21 ^ increment;
                        increment = (increment & length21) << 1;
                        length21 = partial;
                    }
                }
                String name21 = new String(codes21, 0, length21);
                // Raw List, so the PenEventEntity element type is not checked here; the Object
                // return type of dispatch hides it anyway.
                List list;
                try {
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, name21);
                    // Presized to the row count; with no rows the method returns an empty list
                    // rather than null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String text0 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String text1 = cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1);
                        String text2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        // Enum columns are converted through the DAO's synthetic accessors, with
                        // the same null handling as in callQuery.
                        PenEventType eventType = PenEventDao_Impl._$$Nest$m__PenEventType_stringToEnum(this$0,
                                cursor.getString(columnIndexOrThrow3));
                        String text4 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        String text5 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        MedicationType medicationType = cursor.isNull(columnIndexOrThrow6) ? null
                                : PenEventDao_Impl._$$Nest$m__MedicationType_stringToEnum(this$0,
                                cursor.getString(columnIndexOrThrow6));
                        PenManufacturer manufacturer = PenEventDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                                cursor.getString(columnIndexOrThrow7));
                        String text8 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        String text9 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        String text10 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        String text11 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                        long long12 = cursor.getLong(columnIndexOrThrow12);
                        // Integer flags follow the nonzero-is-true rule: 0 gives false and any
                        // other value gives true.
                        boolean flag13 = cursor.getInt(columnIndexOrThrow13) != 0;
                        Long nullableLong14 = cursor.isNull(columnIndexOrThrow14) ? null
                                : Long.valueOf(cursor.getLong(columnIndexOrThrow14));
                        boolean flag15 = cursor.getInt(columnIndexOrThrow15) != 0;
                        long long16 = cursor.getLong(columnIndexOrThrow16);
                        boolean flag17 = cursor.getInt(columnIndexOrThrow17) != 0;
                        String text18 = cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18);
                        String text19 = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                        String text20 = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                        String text21 = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                        // Arguments follow column order 0 through 21, matching callQuery field for
                        // field.
                        list.add(new PenEventEntity(text0, text1, text2, eventType, text4, text5, medicationType,
                                manufacturer, text8, text9, text10, text11, long12, flag13, nullableLong14, flag15,
                                long16, flag17, text18, text19, text20, text21));
                    }
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                // Success path: close the cursor, release the statement, then return the list.
                cursor.close();
                val$_statement.release();
                return list;
            }
            // Reached only by a break out of the labelled block, after which the stored throwable
            // is rethrown.
            cursor.close();
            val$_statement.release();
            throw e;
        } catch (Throwable undeclared) {
            // Wraps nothing: the original throwable is rethrown unchecked, so callers see its own
            // type.
            throw sneakyThrow(undeclared);
        }
    }

    public Object invoke(int id, Object... args) {
        // Forwards the id and arguments to dispatch, so invoke() and call() go through the same id
        // check.
        return dispatch(id, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the original throwable propagates unchanged, checked or not.
        throw (T) thrown;
    }
}
