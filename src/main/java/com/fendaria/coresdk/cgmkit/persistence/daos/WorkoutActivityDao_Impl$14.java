/*
 * Reads every row of a prepared Room query into WorkoutActivityEntity objects inside one database
 * transaction, holding the owning DAO and the query as its two fields. Both call() overloads go
 * through dispatch, which goes ahead only when its selector leaves a remainder of 328 against a
 * divisor derived from PadProvider; queryAll runs the same steps without that gate and returns a
 * typed list. Each path begins a transaction, runs the query, resolves 29 column indices, maps
 * each cursor row, marks the transaction successful, then closes the cursor, releases the
 * statement and ends the transaction. A failed column lookup or row mapping jumps through a
 * labelled break to a shared cleanup that closes, releases, ends the transaction unmarked and
 * rethrows.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.health.enums.DistanceUnit;
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;
import com.fendaria.coresdk.cgmkit.persistence.entities.WorkoutActivityEntity;
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity;
import com.fendaria.sdkutils.reflect.BaseProvider;
import com.fendaria.sdkutils.reflect.CodePointReader;
import com.fendaria.sdkutils.reflect.GlyphCodec;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MaskDecoder;
import com.fendaria.sdkutils.reflect.MaskProvider;
import com.fendaria.sdkutils.reflect.OffsetDecoder;
import com.fendaria.sdkutils.reflect.OffsetProvider;
import com.fendaria.sdkutils.reflect.PadProvider;
import com.fendaria.sdkutils.reflect.PairDecoder;
import com.fendaria.sdkutils.reflect.RotateDecoder;
import com.fendaria.sdkutils.reflect.SaltDecoder;
import com.fendaria.sdkutils.reflect.SaltProvider;
import com.fendaria.sdkutils.reflect.SeedProvider;
import com.fendaria.sdkutils.reflect.ShiftDecoder;
import com.fendaria.sdkutils.reflect.ShiftProvider;
import com.fendaria.sdkutils.reflect.StepDecoder;
import com.fendaria.sdkutils.reflect.StepProvider;
import com.fendaria.sdkutils.reflect.StringUnmasker;
import com.fendaria.sdkutils.reflect.SwapDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.XorDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads all workout activity rows inside a transaction. Column names are decoded at runtime.
 */
public class WorkoutActivityDao_Impl$14 implements Callable {
    /**
     * Owning DAO. The shown code reaches it only through the generated static accessors:
     * _$$Nest$fget__db for the RoomDatabase that runs the transaction and the query, and the
     * _$$Nest$m__..._stringToEnum converters for enum columns.
     */
    public final WorkoutActivityDao_Impl this$0;
    /**
     * Prepared query that DBUtil.query runs. Both paths release it after closing the cursor, on
     * success and on failure, so each run ends by handing it back through release().
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Enters dispatch with the fixed selector 155112. The result is the mapped List when the
     * selector passes the remainder test in dispatch, or null when it fails. The return type is
     * Object because the class implements the raw Callable.
     */
    @Override
    @NonNull
    public Object call() {
        return dispatch(155112);
    }

    /**
     * Runs the same transaction, query, column lookup and row mapping steps as dispatch, with no
     * selector gate. The list it returns is typed. Column names come from a different sequence of
     * decoder calls than in dispatch, but they feed the same 29 index slots and the same row
     * mapping.
     */
    @NonNull
    public List<WorkoutActivityEntity> queryAll() {
        try {
            // The transaction opens before the query, so the cursor read and every row mapped
            // below fall inside it. setTransactionSuccessful is called only after the last row is
            // added, so a failure part way through ends the transaction unmarked.
            WorkoutActivityDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
            Cursor cursor;
            Throwable e;
            try {
                // Passing false asks Room not to copy the cursor into memory, and null passes no
                // cancellation signal, so rows are read straight from the database cursor while
                // the transaction is open.
                cursor = DBUtil.query(WorkoutActivityDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
            } catch (Throwable e1) {
                e = e1;
                WorkoutActivityDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                throw e;
            }
            // Casting to short keeps only the low 16 bits. The upper half of the constant is all
            // ones, so it flips bits that the cast then discards, and only the provider value's
            // low half XOR 0xd771 survives. In general (short) 0x00018000 becomes 0x8000, which is
            // -32768.
            short s = (short) (SeedProvider.get() ^ 0xffffd771);
            int i = SeedProvider.get();
            // The second key uses (~i | c) & (i | ~c) with c = 0x309d. A bit is set only where i
            // and c agree, so the expression equals ~(i ^ 0x309d), that is i ^ 0xffffcf62,
            // truncated to a short.
            String s1 = PairDecoder.decode("", s, (short) ((~i | 0x309d) & (i | 0xffffcf62)));
            Throwable e1;
            // Any lookup failure inside this block stores its Throwable in e1 and breaks out to
            // the shared cleanup that follows the block.
            l1: {
                int columnIndexOrThrow;
                try {
                    // Room's CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException when
                    // the name is not among the cursor's columns. Each lookup is wrapped on its
                    // own so the cursor is still closed when one fails.
                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, s1);
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                int i1 = MaskProvider.get();
                // The key is built as (~x | ~c) & (x | c) with c = 0x3acb. This is x ^ 0x3acb: a
                // bit is set where exactly one side has it.
                String s2 = StringUnmasker.unmask("", (short) ((~i1 | 0xffffc534) & (i1 | 0x3acb)));
                int columnIndexOrThrow1;
                try {
                    columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, s2);
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                short s3 = (short) (OffsetProvider.get() ^ 0x4acd);
                // The array holds at most 12 code points. Each pass through the loop fills one
                // slot, so the size bounds how many code points the reader may yield for this
                // name.
                int[] codes = new int[12];
                CodePointReader reader = new CodePointReader("");
                int i2 = 0;
                while (reader.hasNext()) {
                    int i3 = reader.next();
                    GlyphCodec codec = GlyphCodec.of(i3);
                    // GlyphCodec.of picks a codec for each code point, and toKey and fromKey
                    // convert through that same codec. The arithmetic below therefore works on the
                    // codec's key value, not on the raw code point.
                    int i4 = codec.toKey(i3);
                    short[] keys = KeyTable.KEYS;
                    // Positions wrap over KEYS. With a table of length 4, position 6 uses KEYS[2].
                    // An empty table would make the modulo throw ArithmeticException.
                    short s4 = keys[i2 % keys.length];
                    int i5 = s3 + s3;
                    // Because + binds tighter than ^, the operand is s4 ^ ((i5 & i2) + (i5 | i2)),
                    // and (a & b) + (a | b) equals a + b. So the key added is KEYS[pos] ^ (2*s3 +
                    // pos). For example a = 6 and b = 3 give 2 + 7 = 9.
                    codes[i2] = codec.fromKey((s4 ^ (i5 & i2) + (i5 | i2)) + i4);
                    // (i | 1) + (i & 1) is i + 1. For i = 4 that is 5 + 0 = 5; for i = 5 it is 5 +
                    // 1 = 6. The counter ends as the number of code points written, which becomes
                    // the string length below.
                    i2 = (i2 | 1) + (i2 & 1);
                }
                // Builds the name from exactly the code points written, not from the whole array,
                // so unused slots at the end are ignored.
                String s4 = new String(codes, 0, i2);
                // Lookups after the first three break to l2 instead of l1. Both labels lead to the
                // same cleanup, which closes the cursor, releases the statement and ends the
                // transaction.
                l2: {
                    int columnIndexOrThrow2;
                    try {
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, s4);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i3 = SeedProvider.get();
                    // The mask (~i3 | c) & (i3 | ~c) with c = 0x4f69 keeps bits where i3 and c
                    // agree, giving ~(i3 ^ 0x4f69) cut to 16 bits.
                    short s5 = (short) ((~i3 | 0x4f69) & (i3 | 0xffffb096));
                    short s6 = (short) (SeedProvider.get() ^ 0xffffe982);
                    int[] codes1 = new int[9];
                    CodePointReader reader1 = new CodePointReader("");
                    int i4 = 0;
                    while (reader1.hasNext()) {
                        int i5 = reader1.next();
                        GlyphCodec codec = GlyphCodec.of(i5);
                        int i6 = codec.toKey(i5);
                        short[] keys = KeyTable.KEYS;
                        short s7 = keys[i4 % keys.length];
                        int i7 = i4 * s6 + s5;
                        // i7 is pos * s6 + s5, and (~s7 & i7 | ~i7 & s7) is s7 ^ i7. The code
                        // point's key is reduced by KEYS[pos] ^ (pos * s6 + s5).
                        codes1[i4] = codec.fromKey(i6 - (~s7 & i7 | ~i7 & s7));
                        i4 = (i4 & 1) + (i4 | 1);
                    }
                    String s7 = new String(codes1, 0, i4);
                    int columnIndexOrThrow3;
                    try {
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, s7);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i5 = SaltProvider.get();
                    short s8 = (short) ((~i5 | 0xffffe38c) & (i5 | 0x1c73));
                    int[] codes2 = new int[19];
                    CodePointReader reader2 = new CodePointReader("");
                    int i6 = 0;
                    // This loop tests hasNext itself and resets i7 to 1 on each pass. That 1 is
                    // the addend the carry loop at the end uses to step the position.
                    while (true) {
                        boolean z = reader2.hasNext();
                        int i7 = 1;
                        if (!z) {
                            break;
                        }
                        int i8 = reader2.next();
                        GlyphCodec codec = GlyphCodec.of(i8);
                        int i9 = codec.toKey(i8);
                        int i10 = s8 + s8;
                        int i11 = s8;
                        // Adds i11 into i10 without the + operator. XOR gives the sum bits and (a
                        // & b) << 1 gives the carry, repeated until no carry is left. For 5 + 3: 6
                        // carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, so the result
                        // is 8. Here it turns 2*s8 into 3*s8.
                        while (i11 != 0) {
                            int i12 = i10 ^ i11;
                            i11 = (i10 & i11) << 1;
                            i10 = i12;
                        }
                        int i12 = i6;
                        // The same carry addition folds in the position, so the key added to the
                        // code point's key is 3*s8 + pos.
                        while (i12 != 0) {
                            int i13 = i10 ^ i12;
                            i12 = (i10 & i12) << 1;
                            i10 = i13;
                        }
                        codes2[i6] = codec.fromKey(i10 + i9);
                        // Carry addition of the 1 set at the loop head moves i6 to the next slot.
                        // Without the reset at the top, i7 would stay 0 after the first pass and
                        // the position would never advance.
                        while (i7 != 0) {
                            int i13 = i6 ^ i7;
                            i7 = (i6 & i7) << 1;
                            i6 = i13;
                        }
                    }
                    String s9 = new String(codes2, 0, i6);
                    int columnIndexOrThrow4;
                    try {
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, s9);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i7 = OffsetProvider.get();
                    // (~x & c | ~c & x) is x ^ c, here with c = 0xda2; the same form with c = 0x18
                    // gives s11 on the next line.
                    short s10 = (short) (~i7 & 0xda2 | ~0xda2 & i7);
                    int i8 = OffsetProvider.get();
                    short s11 = (short) (~i8 & 0x18 | ~0x18 & i8);
                    int[] codes3 = new int[19];
                    CodePointReader reader3 = new CodePointReader("");
                    int i9 = 0;
                    while (reader3.hasNext()) {
                        int i10 = reader3.next();
                        GlyphCodec codec = GlyphCodec.of(i10);
                        // Each code point's key is reduced by (s10 + pos) + s11, using (a & b) +
                        // (a | b) = a + b for the first term.
                        codes3[i9] = codec.fromKey(codec.toKey(i10) - ((s10 & i9) + (s10 | i9)) - s11);
                        i9++;
                    }
                    String s12 = new String(codes3, 0, i9);
                    int columnIndexOrThrow5;
                    try {
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, s12);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    // This name and several below come from single KeyTable or decoder calls with
                    // provider-derived short keys, and are looked up the same way as the names
                    // built by loops.
                    String s13 = KeyTable.decode("",
                            (short) (OffsetProvider.get() ^ 0x3514));
                    int columnIndexOrThrow6;
                    try {
                        columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, s13);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i10 = StepProvider.get();
                    int i11 = StepProvider.get();
                    // Two keys go in: i10 ^ 0x333c, and the (~x | ~c) & (x | c) form, which is i11
                    // ^ 0x78dd.
                    String s14 = TextDecoder.decode("",
                            (short) (~i10 & 0x333c | ~0x333c & i10), (short) ((~i11 | 0xffff8722) & (i11 | 0x78dd)));
                    int columnIndexOrThrow7;
                    try {
                        columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, s14);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    String s15 = OffsetDecoder.decode("", (short) (BaseProvider.get() ^ 0xffffe1f1));
                    int columnIndexOrThrow8;
                    try {
                        columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, s15);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    // The upper half of the XOR constant is zero here, so the cast keeps the low
                    // 16 bits of the provider value XOR 0x54e2.
                    short s16 = (short) (PadProvider.get() ^ 0x54e2);
                    int[] codes4 = new int[13];
                    CodePointReader reader4 = new CodePointReader("");
                    int i12 = 0;
                    while (reader4.hasNext()) {
                        int i13 = reader4.next();
                        GlyphCodec codec = GlyphCodec.of(i13);
                        int i14 = codec.toKey(i13);
                        // i15 starts as s16 + pos. The carry loop then adds the code point's key,
                        // so fromKey receives s16 + pos + key.
                        int i15 = (s16 & i12) + (s16 | i12);
                        while (i14 != 0) {
                            int i16 = i15 ^ i14;
                            i14 = (i15 & i14) << 1;
                            i15 = i16;
                        }
                        int i16 = 1;
                        codes4[i12] = codec.fromKey(i15);
                        // Carry addition with the addend 1 advances the position to the next slot.
                        while (i16 != 0) {
                            int i17 = i12 ^ i16;
                            i16 = (i12 & i16) << 1;
                            i12 = i17;
                        }
                    }
                    String s17 = new String(codes4, 0, i12);
                    int columnIndexOrThrow9;
                    try {
                        columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, s17);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i13 = BaseProvider.get();
                    // (~x & ~c | c & x) keeps bits where x and c agree, giving ~(x ^ 0x44b7).
                    short s18 = (short) (~i13 & ~0x44b7 | 0x44b7 & i13);
                    short s19 = (short) (BaseProvider.get() ^ 0xffffeeac);
                    int[] codes5 = new int[9];
                    CodePointReader reader5 = new CodePointReader("");
                    int i14 = 0;
                    while (reader5.hasNext()) {
                        int i15 = reader5.next();
                        GlyphCodec codec = GlyphCodec.of(i15);
                        // The key becomes s18 + pos + key - s19, with the first sum written as (a
                        // & b) + (a | b).
                        codes5[i14] = codec.fromKey((s18 & i14) + (s18 | i14) + codec.toKey(i15) - s19);
                        i14++;
                    }
                    String s20 = new String(codes5, 0, i14);
                    int columnIndexOrThrow10;
                    try {
                        columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, s20);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    String s21 = KeyTable.decodeShifted("", (short) (StepProvider.get() ^ 0x679e));
                    int columnIndexOrThrow11;
                    try {
                        columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, s21);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i15 = ShiftProvider.get();
                    // (~x | ~c) & (x | c) with c = 0x7b7a equals x ^ 0x7b7a.
                    short s22 = (short) ((~i15 | 0xffff8485) & (i15 | 0x7b7a));
                    int[] codes6 = new int[20];
                    CodePointReader reader6 = new CodePointReader("");
                    int i16 = 0;
                    while (reader6.hasNext()) {
                        int i17 = reader6.next();
                        GlyphCodec codec = GlyphCodec.of(i17);
                        int i18 = codec.toKey(i17);
                        int i19 = s22 + s22;
                        // The subtracted amount is 2*s22 + pos. For s22 = 3 at position 2 that is
                        // (6 & 2) + (6 | 2) = 2 + 6 = 8.
                        codes6[i16] = codec.fromKey(i18 - ((i19 & i16) + (i19 | i16)));
                        i16++;
                    }
                    String s23 = new String(codes6, 0, i16);
                    int columnIndexOrThrow12;
                    try {
                        columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, s23);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i17 = SeedProvider.get();
                    // The first key is the agree-bits form of i17 and 0xd88. The second XORs a
                    // fresh SeedProvider value with a constant whose upper half the cast drops.
                    String s24 = MaskDecoder.decode("",
                            (short) ((~i17 | 0xd88) & (i17 | 0xfffff277)), (short) (SeedProvider.get() ^ 0xffffa93f));
                    int columnIndexOrThrow13;
                    try {
                        columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, s24);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i18 = SaltProvider.get();
                    short s25 = (short) (~i18 & 0x924 | ~0x924 & i18);
                    int[] codes7 = new int[9];
                    CodePointReader reader7 = new CodePointReader("");
                    int i19 = 0;
                    while (reader7.hasNext()) {
                        int i20 = reader7.next();
                        GlyphCodec codec = GlyphCodec.of(i20);
                        int i21 = codec.toKey(i20);
                        short[] keys = KeyTable.KEYS;
                        short s26 = keys[i19 % keys.length];
                        int i22 = i19;
                        // The carry loop turns s25 into s25 + pos. The next statement subtracts
                        // KEYS[pos] ^ (s25 + pos) from the key, since (~a | ~b) & (a | b) is a ^
                        // b.
                        int i23 = s25;
                        while (i22 != 0) {
                            int i24 = i23 ^ i22;
                            i22 = (i23 & i22) << 1;
                            i23 = i24;
                        }
                        codes7[i19] = codec.fromKey(i21 - ((~s26 | ~i23) & (s26 | i23)));
                        i19++;
                    }
                    String s26 = new String(codes7, 0, i19);
                    int columnIndexOrThrow14;
                    try {
                        columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, s26);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    short s27 = (short) (PadProvider.get() ^ 0x6cde);
                    int i20 = PadProvider.get();
                    short s28 = (short) ((~i20 | 0xffff991f) & (i20 | 0x66e0));
                    int[] codes8 = new int[11];
                    CodePointReader reader8 = new CodePointReader("");
                    int i21 = 0;
                    while (reader8.hasNext()) {
                        int i22 = reader8.next();
                        GlyphCodec codec = GlyphCodec.of(i22);
                        int i23 = codec.toKey(i22);
                        int i24 = i21;
                        // After the carry loop i25 is s27 + pos. The key becomes key - (s27 + pos)
                        // + s28.
                        int i25 = s27;
                        while (i24 != 0) {
                            int i26 = i25 ^ i24;
                            i24 = (i25 & i24) << 1;
                            i25 = i26;
                        }
                        codes8[i21] = codec.fromKey(i23 - i25 + s28);
                        i21++;
                    }
                    String s29 = new String(codes8, 0, i21);
                    int columnIndexOrThrow15;
                    try {
                        columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, s29);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i22 = SeedProvider.get();
                    // (~x | c) & (x | ~c) with c = 0x374c gives ~(x ^ 0x374c) as the key.
                    String s30 = ShiftDecoder.decode("",
                            (short) ((~i22 | 0x374c) & (i22 | 0xffffc8b3)));
                    int columnIndexOrThrow16;
                    try {
                        columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, s30);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i23 = OffsetProvider.get();
                    int i24 = OffsetProvider.get();
                    // Both keys use the agree-bits form, with 0x5dad and 0x198a as the fixed
                    // values. Each is ~(x ^ c) on a fresh OffsetProvider value.
                    String s31 = RotateDecoder.decode("",
                            (short) ((~i23 | 0xffffa252) & (i23 | 0x5dad)),
                            (short) ((~i24 | 0xffffe675) & (i24 | 0x198a)));
                    int columnIndexOrThrow17;
                    try {
                        columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, s31);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    String s32 = PairDecoder.decode("", (short) (SeedProvider.get() ^ 0xffffb4f0),
                            (short) (SeedProvider.get() ^ 0xffffaf7d));
                    int columnIndexOrThrow18;
                    try {
                        columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, s32);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i25 = StepProvider.get();
                    // XOR with 0x41a. Inside the loop the added amount is 2*s33 + pos, built by
                    // the carry loop.
                    short s33 = (short) (~i25 & 0x41a | ~0x41a & i25);
                    int[] codes9 = new int[5];
                    CodePointReader reader9 = new CodePointReader("");
                    int i26 = 0;
                    while (reader9.hasNext()) {
                        int i27 = reader9.next();
                        GlyphCodec codec = GlyphCodec.of(i27);
                        int i28 = codec.toKey(i27);
                        int i29 = s33 + s33;
                        int i30 = i26;
                        while (i30 != 0) {
                            int i31 = i29 ^ i30;
                            i30 = (i29 & i30) << 1;
                            i29 = i31;
                        }
                        codes9[i26] = codec.fromKey(i29 + i28);
                        // (i | 1) + (i & 1) steps the position by one. The array has room for 5
                        // code points.
                        i26 = (i26 | 1) + (i26 & 1);
                    }
                    String s34 = new String(codes9, 0, i26);
                    int columnIndexOrThrow19;
                    try {
                        columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, s34);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i27 = SeedProvider.get();
                    short s35 = (short) (~i27 & ~0x6ecf | 0x6ecf & i27);
                    int[] codes10 = new int[18];
                    CodePointReader reader10 = new CodePointReader("");
                    int i28 = 0;
                    while (reader10.hasNext()) {
                        int i29 = reader10.next();
                        GlyphCodec codec = GlyphCodec.of(i29);
                        int i30 = codec.toKey(i29);
                        short[] keys = KeyTable.KEYS;
                        short s36 = keys[i28 % keys.length];
                        // i31 is 2*s35 + pos, and (~a & b | ~b & a) is a ^ b. The key added is
                        // KEYS[pos] ^ (2*s35 + pos).
                        int i31 = s35 + s35 + i28;
                        codes10[i28] = codec.fromKey((~s36 & i31 | ~i31 & s36) + i30);
                        int i32 = 1;
                        // Carry addition of 1 advances the position. i32 is set to 1 fresh on each
                        // pass, because the loop leaves it at 0.
                        while (i32 != 0) {
                            int i33 = i28 ^ i32;
                            i32 = (i32 & i28) << 1;
                            i28 = i33;
                        }
                    }
                    String s36 = new String(codes10, 0, i28);
                    int columnIndexOrThrow20;
                    try {
                        columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, s36);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i29 = BaseProvider.get();
                    int i30 = BaseProvider.get();
                    // The first key keeps bits where i29 and 0x3c01 agree. The second is i30 ^
                    // 0xfffffca9 in agree-bits form, truncated to a short.
                    String s37 = SwapDecoder.decode("",
                            (short) (~i29 & ~0x3c01 | 0x3c01 & i29), (short) ((~i30 | 0x356) & (i30 | 0xfffffca9)));
                    int columnIndexOrThrow21;
                    try {
                        columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, s37);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i31 = SaltProvider.get();
                    short s38 = (short) ((~i31 | 0xffffee19) & (i31 | 0x11e6));
                    int[] codes11 = new int[21];
                    CodePointReader reader11 = new CodePointReader("");
                    int i32 = 0;
                    while (reader11.hasNext()) {
                        int i33 = reader11.next();
                        GlyphCodec codec = GlyphCodec.of(i33);
                        int i34 = codec.toKey(i33);
                        int i35 = s38 + s38;
                        // i35 is 2*s38, so i36 is 3*s38 + pos. fromKey then receives i36 + key
                        // through (a & b) + (a | b). For s38 = 1 at position 2 that is 5 + key.
                        int i36 = (i35 & s38) + (i35 | s38) + i32;
                        codes11[i32] = codec.fromKey((i36 & i34) + (i36 | i34));
                        i32 = (i32 | 1) + (i32 & 1);
                    }
                    String s39 = new String(codes11, 0, i32);
                    int columnIndexOrThrow22;
                    try {
                        columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, s39);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i33 = PadProvider.get();
                    short s40 = (short) (~i33 & 0xa93 | ~0xa93 & i33);
                    int i34 = PadProvider.get();
                    short s41 = (short) (~i34 & 0xa3c | ~0xa3c & i34);
                    int[] codes12 = new int[19];
                    CodePointReader reader12 = new CodePointReader("");
                    int i35 = 0;
                    while (reader12.hasNext()) {
                        int i36 = reader12.next();
                        GlyphCodec codec = GlyphCodec.of(i36);
                        // The subtracted amount is (s40 + pos) + s41. Both keys are XORs of
                        // separate PadProvider reads with 0xa93 and 0xa3c.
                        codes12[i35] = codec.fromKey(codec.toKey(i36) - (s40 + i35) - s41);
                        i35++;
                    }
                    String s42 = new String(codes12, 0, i35);
                    int columnIndexOrThrow23;
                    try {
                        columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, s42);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i36 = PadProvider.get();
                    short s43 = (short) ((~i36 | 0xffffdd72) & (i36 | 0x228d));
                    int[] codes13 = new int[19];
                    CodePointReader reader13 = new CodePointReader("");
                    int i37 = 0;
                    while (reader13.hasNext()) {
                        int i38 = reader13.next();
                        GlyphCodec codec = GlyphCodec.of(i38);
                        int i39 = codec.toKey(i38);
                        int i40 = i37;
                        // The carry loop gives s43 + pos, and the key is reduced by that sum. The
                        // position then steps by one through (i | 1) + (i & 1).
                        int i41 = s43;
                        while (i40 != 0) {
                            int i42 = i41 ^ i40;
                            i40 = (i41 & i40) << 1;
                            i41 = i42;
                        }
                        codes13[i37] = codec.fromKey(i39 - i41);
                        i37 = (i37 | 1) + (i37 & 1);
                    }
                    String s44 = new String(codes13, 0, i37);
                    int columnIndexOrThrow24;
                    try {
                        columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, s44);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i38 = BaseProvider.get();
                    int i39 = BaseProvider.get();
                    // The first key is the agree-bits form of i38 and 0x45c9. The second is the
                    // (~x | c) & (x | ~c) form, ~(i39 ^ 0x1532).
                    String s45 = TextDecoder.decode("",
                            (short) (~i38 & ~0x45c9 | 0x45c9 & i38), (short) ((~i39 | 0x1532) & (i39 | 0xffffeacd)));
                    int columnIndexOrThrow25;
                    try {
                        columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, s45);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    // Single-key decoder call. The XOR constant has a zero upper half, so the low
                    // 16 bits of the provider value XOR 0x43b1 survive the cast.
                    String s46 = OffsetDecoder.decode("",
                            (short) (OffsetProvider.get() ^ 0x43b1));
                    int columnIndexOrThrow26;
                    try {
                        columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, s46);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    String s47 = TextDecoder.decode("", (short) (OffsetProvider.get() ^ 0x6108));
                    int columnIndexOrThrow27;
                    try {
                        columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, s47);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i40 = StepProvider.get();
                    // The first key is (~c & x | ~x & c), which is x ^ 0x1bb0. This name gives the
                    // last of the 29 indices.
                    String s48 = XorDecoder.decode("",
                            (short) (~0x1bb0 & i40 | ~i40 & 0x1bb0), (short) (StepProvider.get() ^ 0x1807));
                    List<WorkoutActivityEntity> list;
                    try {
                        // The final lookup shares a try with the mapping loop. A missing column or
                        // any row-mapping error is caught below, stored in e1 and sent to the
                        // shared cleanup.
                        int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, s48);
                        // The cursor's row count sizes the list up front, so adding one entity per
                        // row needs no resizing.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String s49 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                            // Unlike its neighbours, this column is read with no isNull check, and
                            // whatever getString returns goes straight to the DAO's SourcePlatform
                            // converter.
                            SourcePlatform platform = WorkoutActivityDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this$0,
                                    cursor.getString(columnIndexOrThrow1));
                            String s50 = cursor.isNull(columnIndexOrThrow2) ? null
                                    : cursor.getString(columnIndexOrThrow2);
                            ActivityIntensity intensity = cursor.isNull(columnIndexOrThrow3) ? null
                                    : WorkoutActivityDao_Impl._$$Nest$m__ActivityIntensity_stringToEnum(this$0,
                                    cursor.getString(columnIndexOrThrow3));
                            // Any nonzero integer reads as true. A stored 2 gives true and 0 gives
                            // false.
                            boolean z = cursor.getInt(columnIndexOrThrow4) != 0;
                            Float f = cursor.isNull(columnIndexOrThrow5) ? null
                                    : Float.valueOf(cursor.getFloat(columnIndexOrThrow5));
                            Float f1 = cursor.isNull(columnIndexOrThrow6) ? null
                                    : Float.valueOf(cursor.getFloat(columnIndexOrThrow6));
                            Integer integer;
                            if (cursor.isNull(columnIndexOrThrow7)) {
                                integer = null;
                            } else {
                                integer = cursor.getInt(columnIndexOrThrow7);
                            }
                            // This maps to a tri-state Boolean: SQL NULL stays null, 0 becomes
                            // FALSE, and any other value becomes TRUE.
                            Boolean b = integer == null ? null : Boolean.valueOf(integer.intValue() != 0);
                            Float f2 = cursor.isNull(columnIndexOrThrow8) ? null
                                    : Float.valueOf(cursor.getFloat(columnIndexOrThrow8));
                            // The converter runs only for non-NULL text, so a NULL column gives a
                            // null DistanceUnit without calling it.
                            DistanceUnit unit = cursor.isNull(columnIndexOrThrow9) ? null
                                    : WorkoutActivityDao_Impl._$$Nest$m__DistanceUnit_stringToEnum(this$0,
                                    cursor.getString(columnIndexOrThrow9));
                            String s51 = cursor.isNull(columnIndexOrThrow10) ? null
                                    : cursor.getString(columnIndexOrThrow10);
                            Integer integer1 = cursor.isNull(columnIndexOrThrow11) ? null
                                    : Integer.valueOf(cursor.getInt(columnIndexOrThrow11));
                            Integer integer2 = cursor.isNull(columnIndexOrThrow12) ? null
                                    : Integer.valueOf(cursor.getInt(columnIndexOrThrow12));
                            Integer integer3 = cursor.isNull(columnIndexOrThrow13) ? null
                                    : Integer.valueOf(cursor.getInt(columnIndexOrThrow13));
                            String s52 = cursor.isNull(columnIndexOrThrow14) ? null
                                    : cursor.getString(columnIndexOrThrow14);
                            String s53 = cursor.isNull(columnIndexOrThrow15) ? null
                                    : cursor.getString(columnIndexOrThrow15);
                            String s54 = cursor.isNull(columnIndexOrThrow16) ? null
                                    : cursor.getString(columnIndexOrThrow16);
                            String s55 = cursor.isNull(columnIndexOrThrow17) ? null
                                    : cursor.getString(columnIndexOrThrow17);
                            String s56 = cursor.isNull(columnIndexOrThrow18) ? null
                                    : cursor.getString(columnIndexOrThrow18);
                            String s57 = cursor.isNull(columnIndexOrThrow19) ? null
                                    : cursor.getString(columnIndexOrThrow19);
                            // Column pairs 21/22, 23/24, 25/26 and 27/28 each make one
                            // CalculatedTime from a long and an int-as-boolean. The long columns
                            // are read with no NULL check.
                            long l = cursor.getLong(columnIndexOrThrow21);
                            boolean z1 = cursor.getInt(columnIndexOrThrow22) != 0;
                            CalculatedTime time = new CalculatedTime(l, z1);
                            long l1 = cursor.getLong(columnIndexOrThrow23);
                            boolean z2 = cursor.getInt(columnIndexOrThrow24) != 0;
                            CalculatedTime time1 = new CalculatedTime(l1, z2);
                            long l2 = cursor.getLong(columnIndexOrThrow25);
                            boolean z3 = cursor.getInt(columnIndexOrThrow26) != 0;
                            CalculatedTime time2 = new CalculatedTime(l2, z3);
                            long l3 = cursor.getLong(columnIndexOrThrow27);
                            boolean z4 = cursor.getInt(columnIndexOrThrow28) != 0;
                            CalculatedTime time3 = new CalculatedTime(l3, z4);
                            // The argument order is not column order. The first two time pairs go
                            // in right after the third text column, and the last two come after
                            // the sixteenth column. A column added to the entity must be placed to
                            // match this constructor.
                            WorkoutActivityEntity entity = new WorkoutActivityEntity(s49, platform, s50, time, time1,
                                    intensity, z, f, f1, b, f2, unit, s51, integer1, integer2, integer3, s52, s53, s54,
                                    time2, time3, s55, s56, s57);
                            // Column 20 is not a constructor argument; it is applied through the
                            // setter after the entity is built.
                            entity.setDatabaseRecordId(cursor.getInt(columnIndexOrThrow20));
                            list.add(entity);
                        }
                        // The transaction is marked successful only after every row is in the
                        // list, so a throw in any row leaves it unmarked and ending it rolls back.
                        WorkoutActivityDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    // Closing and releasing happen before endTransaction. If either throws, the
                    // transaction is still ended before that error propagates, and it stays marked
                    // successful from the line above.
                    try {
                        cursor.close();
                        val$_statement.release();
                    } catch (Throwable e2) {
                        e = e2;
                        WorkoutActivityDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                        throw e;
                    }
                    // Normal exit: the transaction ends marked successful and the fully built list
                    // is returned. An empty result gives an empty list, not null.
                    WorkoutActivityDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                    return list;
                }
            }
            // Failure path: release the cursor and statement, then rethrow the original error.
            try {
                cursor.close();
                val$_statement.release();
                // This throw lands in the catch just below, so e holds e1. If close or release
                // threw first, that newer error takes its place and e1 is dropped.
                throw e1;
            } catch (Throwable e2) {
                e = e2;
            }
            // The transaction was never marked successful on this path, so ending it rolls back
            // before the error is rethrown.
            WorkoutActivityDao_Impl._$$Nest$fget__db(this$0).endTransaction();
            throw e;
        } catch (Throwable thrown) {
            // Each Throwable from the body, checked or not, passes through rethrow unchanged. The
            // method needs no throws clause even though Throwable is caught.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the owning DAO and the prepared query. Neither is checked for null here; a null would
     * first fail when a call reaches the database.
     */
    public WorkoutActivityDao_Impl$14(WorkoutActivityDao_Impl workoutActivityDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this$0 = workoutActivityDao_Impl;
        val$_statement = roomSQLiteQuery;
    }

    /**
     * Gated form of queryAll. It returns the mapped list, or null without touching the database
     * when the selector fails the remainder test.
     */
    private Object dispatch(int i, Object... os) {
        try {
            // Java's % keeps the dividend's sign, so only a positive i can leave 328. For example,
            // i = 1328 with a divisor of 1000 proceeds, while i = 1329 gives 329 and returns null.
            // A divisor of zero throws ArithmeticException, which the outer catch rethrows.
            if (i % (PadProvider.get() ^ 0xdaf37513) != 328) {
                return null;
            }
            // This is the same transaction-first order as in queryAll: begin, then query, with
            // setTransactionSuccessful only after every row is mapped.
            WorkoutActivityDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
            int i1;
            Cursor cursor;
            Throwable e;
            try {
                RoomDatabase database = WorkoutActivityDao_Impl._$$Nest$fget__db(this$0);
                RoomSQLiteQuery query = val$_statement;
                // i1 starts at zero before the query runs. It is used later as the position
                // counter of the loop that builds the seventh name.
                i1 = 0;
                cursor = DBUtil.query(database, query, false, null);
            } catch (Throwable e1) {
                e = e1;
                WorkoutActivityDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                throw e;
            }
            short s = (short) (BaseProvider.get() ^ 0xffffe15e);
            int i2 = BaseProvider.get();
            // The second key keeps the bits where i2 and 0x2870 agree, which is ~(i2 ^ 0x2870).
            String s1 = TextDecoder.decode("", s, (short) (~i2 & ~0x2870 | 0x2870 & i2));
            Throwable e1;
            // A failure in the first three lookups stores its Throwable in e1 and breaks to the
            // shared cleanup after this block.
            l1: {
                int columnIndexOrThrow;
                try {
                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, s1);
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                String s2 = OffsetDecoder.decode("", (short) (StepProvider.get() ^ 0x13a6));
                int columnIndexOrThrow1;
                try {
                    columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, s2);
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                int i3 = BaseProvider.get();
                short s3 = (short) (~i3 & ~0x4b17 | 0x4b17 & i3);
                int[] codes = new int[12];
                CodePointReader reader = new CodePointReader("");
                int i4 = 0;
                while (true) {
                    boolean z = reader.hasNext();
                    int i5 = 1;
                    if (!z) {
                        break;
                    }
                    int i6 = reader.next();
                    GlyphCodec codec = GlyphCodec.of(i6);
                    int i7 = codec.toKey(i6);
                    // i8 is s3 + pos by (a & b) + (a | b), and the next line adds the key the same
                    // way, so fromKey receives s3 + pos + key.
                    int i8 = (s3 & i4) + (s3 | i4);
                    codes[i4] = codec.fromKey((i8 & i7) + (i7 | i8));
                    // Carry addition of the 1 set at the loop head advances the slot. i5 is reset
                    // to 1 on each pass for that reason.
                    while (i5 != 0) {
                        int i9 = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = i9;
                    }
                }
                String s4 = new String(codes, 0, i4);
                // Later lookups break to l3; l1 and l3 share the same cleanup.
                l3: {
                    int columnIndexOrThrow2;
                    try {
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, s4);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    short s5 = (short) (SeedProvider.get() ^ 0xffff8eeb);
                    int i5 = SeedProvider.get();
                    // The second key is ~(i5 ^ 0x200b), written in the (~x | c) & (x | ~c) form.
                    String s6 = XorDecoder.decode("", s5,
                            (short) ((~i5 | 0x200b) & (i5 | 0xffffdff4)));
                    int columnIndexOrThrow3;
                    try {
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, s6);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i6 = SeedProvider.get();
                    String s7 = KeyTable.decodeShifted("", (short) (~i6 & ~0x630f | 0x630f & i6));
                    int columnIndexOrThrow4;
                    try {
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, s7);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i7 = MaskProvider.get();
                    String s8 = KeyTable.decodeMasked("",
                            (short) (~i7 & 0xe9 | ~0xe9 & i7));
                    int columnIndexOrThrow5;
                    try {
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, s8);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    String s9 = MaskDecoder.decode("", (short) (ShiftProvider.get() ^ 0x24ea),
                            (short) (ShiftProvider.get() ^ 0x12bd));
                    int columnIndexOrThrow6;
                    try {
                        columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, s9);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    short s10 = (short) (PadProvider.get() ^ 0x3174);
                    int[] codes1 = new int[17];
                    CodePointReader reader1 = new CodePointReader("");
                    // This loop counts with i1 from above, not with a fresh local. The carry loop
                    // makes s10 + pos, and the key is reduced by KEYS[pos] ^ (s10 + pos).
                    while (reader1.hasNext()) {
                        int i8 = reader1.next();
                        GlyphCodec codec = GlyphCodec.of(i8);
                        int i9 = codec.toKey(i8);
                        short[] keys = KeyTable.KEYS;
                        short s11 = keys[i1 % keys.length];
                        int i10 = i1;
                        int i11 = s10;
                        while (i10 != 0) {
                            int i12 = i11 ^ i10;
                            i10 = (i10 & i11) << 1;
                            i11 = i12;
                        }
                        codes1[i1] = codec.fromKey(i9 - (~s11 & i11 | ~i11 & s11));
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    String s11 = new String(codes1, 0, i1);
                    int columnIndexOrThrow7;
                    try {
                        columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, s11);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    short s12 = (short) (StepProvider.get() ^ 0x4be3);
                    int i8 = StepProvider.get();
                    short s13 = (short) (~i8 & 0x944 | ~0x944 & i8);
                    int[] codes2 = new int[8];
                    CodePointReader reader2 = new CodePointReader("");
                    int i9 = 0;
                    while (reader2.hasNext()) {
                        int i10 = reader2.next();
                        GlyphCodec codec = GlyphCodec.of(i10);
                        int i11 = codec.toKey(i10);
                        // The carry loop forms s12 + pos. That is subtracted from the key, and s13
                        // is then added back through (a & b) + (a | b).
                        int i12 = i9;
                        int i13 = s12;
                        while (i12 != 0) {
                            int i14 = i13 ^ i12;
                            i12 = (i13 & i12) << 1;
                            i13 = i14;
                        }
                        int i14 = i11 - i13;
                        codes2[i9] = codec.fromKey((i14 & s13) + (i14 | s13));
                        i9++;
                    }
                    String s14 = new String(codes2, 0, i9);
                    int columnIndexOrThrow8;
                    try {
                        columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, s14);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    String s15 = ShiftDecoder.decode("", (short) (StepProvider.get() ^ 0x9f9));
                    int columnIndexOrThrow9;
                    try {
                        columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, s15);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i10 = PadProvider.get();
                    short s16 = (short) (~i10 & 0x1bd3 | ~0x1bd3 & i10);
                    short s17 = (short) (PadProvider.get() ^ 0x21c);
                    int[] codes3 = new int[9];
                    CodePointReader reader3 = new CodePointReader("");
                    int i11 = 0;
                    while (reader3.hasNext()) {
                        int i12 = reader3.next();
                        GlyphCodec codec = GlyphCodec.of(i12);
                        int i13 = codec.toKey(i12);
                        // The position times s17 is XORed with s16, since (~a & b | ~b & a) is a ^
                        // b. That result is added to the key.
                        int i14 = i11 * s17;
                        int i15 = ~i14 & s16 | ~s16 & i14;
                        codes3[i11] = codec.fromKey((i15 & i13) + (i15 | i13));
                        i11++;
                    }
                    String s18 = new String(codes3, 0, i11);
                    int columnIndexOrThrow10;
                    try {
                        columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, s18);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i12 = MaskProvider.get();
                    short s19 = (short) (~i12 & 0x2cd | ~0x2cd & i12);
                    int i13 = MaskProvider.get();
                    short s20 = (short) (~i13 & 0x1783 | ~0x1783 & i13);
                    int[] codes4 = new int[19];
                    CodePointReader reader4 = new CodePointReader("");
                    int i14 = 0;
                    while (reader4.hasNext()) {
                        int i15 = reader4.next();
                        GlyphCodec codec = GlyphCodec.of(i15);
                        int i16 = codec.toKey(i15);
                        short[] keys = KeyTable.KEYS;
                        short s21 = keys[i14 % keys.length];
                        // The mixing value is 2*s19 + pos*s20. It is XORed with KEYS[pos] and
                        // added to the key.
                        int i17 = s19 + s19 + i14 * s20;
                        codes4[i14] = codec.fromKey((~s21 & i17 | ~i17 & s21) + i16);
                        i14 = (i14 & 1) + (i14 | 1);
                    }
                    String s21 = new String(codes4, 0, i14);
                    int columnIndexOrThrow11;
                    try {
                        columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, s21);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    short s22 = (short) (SeedProvider.get() ^ 0xfffffc20);
                    int[] codes5 = new int[20];
                    CodePointReader reader5 = new CodePointReader("");
                    int i15 = 0;
                    while (reader5.hasNext()) {
                        int i16 = reader5.next();
                        GlyphCodec codec = GlyphCodec.of(i16);
                        int i17 = codec.toKey(i16);
                        // Two carry loops add pos and then the key to 2*s22, so fromKey receives
                        // 2*s22 + pos + key without a single + on those terms.
                        int i18 = s22 + s22;
                        int i19 = i15;
                        while (i19 != 0) {
                            int i20 = i18 ^ i19;
                            i19 = (i18 & i19) << 1;
                            i18 = i20;
                        }
                        while (i17 != 0) {
                            int i20 = i18 ^ i17;
                            i17 = (i17 & i18) << 1;
                            i18 = i20;
                        }
                        codes5[i15] = codec.fromKey(i18);
                        i15++;
                    }
                    String s23 = new String(codes5, 0, i15);
                    int columnIndexOrThrow12;
                    try {
                        columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, s23);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i16 = SaltProvider.get();
                    String s24 = StepDecoder.decode("",
                            (short) ((~i16 | 0xffffd5d8) & (i16 | 0x2a27)));
                    int columnIndexOrThrow13;
                    try {
                        columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, s24);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    short s25 = (short) (MaskProvider.get() ^ 0x6fad);
                    int i17 = MaskProvider.get();
                    short s26 = (short) (~i17 & 0x1609 | ~0x1609 & i17);
                    int[] codes6 = new int[9];
                    CodePointReader reader6 = new CodePointReader("");
                    int i18 = 0;
                    while (reader6.hasNext()) {
                        int i19 = reader6.next();
                        GlyphCodec codec = GlyphCodec.of(i19);
                        int i20 = codec.toKey(i19);
                        short[] keys = KeyTable.KEYS;
                        short s27 = keys[i18 % keys.length];
                        // pos * s26 + s25 comes from the carry loop. The key is reduced by
                        // KEYS[pos] ^ that sum.
                        int i21 = i18 * s26;
                        int i22 = s25;
                        while (i22 != 0) {
                            int i23 = i21 ^ i22;
                            i22 = (i21 & i22) << 1;
                            i21 = i23;
                        }
                        codes6[i18] = codec.fromKey(i20 - (s27 ^ i21));
                        i18 = (i18 & 1) + (i18 | 1);
                    }
                    String s27 = new String(codes6, 0, i18);
                    int columnIndexOrThrow14;
                    try {
                        columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, s27);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    String s28 = SaltDecoder.decode("", (short) (SeedProvider.get() ^ 0xffffb240));
                    int columnIndexOrThrow15;
                    try {
                        columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, s28);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    // Two keys, each the low 16 bits of a BaseProvider read XOR a constant whose
                    // upper half the cast drops.
                    String s29 = StringUnmasker.unmask("", (short) (BaseProvider.get() ^ 0xfffff913),
                            (short) (BaseProvider.get() ^ 0xffffb810));
                    int columnIndexOrThrow16;
                    try {
                        columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, s29);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i19 = BaseProvider.get();
                    short s30 = (short) ((~i19 | 0x7ca3) & (i19 | 0xffff835c));
                    int[] codes7 = new int[16];
                    CodePointReader reader7 = new CodePointReader("");
                    int i20 = 0;
                    while (reader7.hasNext()) {
                        int i21 = reader7.next();
                        GlyphCodec codec = GlyphCodec.of(i21);
                        // The key is reduced by s30 + pos before the carry loop moves the position
                        // on.
                        codes7[i20] = codec.fromKey(codec.toKey(i21) - (s30 + i20));
                        int i22 = 1;
                        while (i22 != 0) {
                            int i23 = i20 ^ i22;
                            i22 = (i22 & i20) << 1;
                            i20 = i23;
                        }
                    }
                    String s31 = new String(codes7, 0, i20);
                    int columnIndexOrThrow17;
                    try {
                        columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, s31);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i21 = SaltProvider.get();
                    short s32 = (short) ((~i21 | 0xfffff638) & (i21 | 0x9c7));
                    short s33 = (short) (SaltProvider.get() ^ 0x3893);
                    int[] codes8 = new int[10];
                    CodePointReader reader8 = new CodePointReader("");
                    int i22 = 0;
                    while (reader8.hasNext()) {
                        int i23 = reader8.next();
                        GlyphCodec codec = GlyphCodec.of(i23);
                        // * binds tighter than ^, so the term is (pos * s33) ^ s32, subtracted
                        // from the key.
                        codes8[i22] = codec.fromKey(codec.toKey(i23) - (i22 * s33 ^ s32));
                        i22 = (i22 | 1) + (i22 & 1);
                    }
                    String s34 = new String(codes8, 0, i22);
                    int columnIndexOrThrow18;
                    try {
                        columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, s34);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i23 = PadProvider.get();
                    String s35 = OffsetDecoder.decode("", (short) (~i23 & 0x6c48 | ~0x6c48 & i23));
                    int columnIndexOrThrow19;
                    try {
                        columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, s35);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    String s36 = TextDecoder.decode("", (short) (SaltProvider.get() ^ 0x2406));
                    int columnIndexOrThrow20;
                    try {
                        columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, s36);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i24 = SeedProvider.get();
                    short s37 = (short) ((~i24 | 0x7047) & (i24 | 0xffff8fb8));
                    short s38 = (short) (SeedProvider.get() ^ 0xffff9ece);
                    int[] codes9 = new int[21];
                    CodePointReader reader9 = new CodePointReader("");
                    int i25 = 0;
                    while (reader9.hasNext()) {
                        int i26 = reader9.next();
                        GlyphCodec codec = GlyphCodec.of(i26);
                        // The key becomes s37 + pos + key - s38. s37 is the agree-bits form ~(i24
                        // ^ 0x7047).
                        codes9[i25] = codec.fromKey((s37 & i25) + (s37 | i25) + codec.toKey(i26) - s38);
                        i25++;
                    }
                    String s39 = new String(codes9, 0, i25);
                    int columnIndexOrThrow21;
                    try {
                        columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, s39);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i26 = PadProvider.get();
                    short s40 = (short) (~i26 & 0x7710 | ~0x7710 & i26);
                    int[] codes10 = new int[21];
                    CodePointReader reader10 = new CodePointReader("");
                    int i27 = 0;
                    while (reader10.hasNext()) {
                        int i28 = reader10.next();
                        GlyphCodec codec = GlyphCodec.of(i28);
                        int i29 = codec.toKey(i28);
                        // The first carry loop adds s40 to itself, giving 2*s40. The next line
                        // adds s40 again to make 3*s40, and the second loop adds the position. For
                        // s40 = 2 at position 1, the key is reduced by 7.
                        int i30 = s40;
                        int i31 = i30;
                        while (i30 != 0) {
                            int i32 = i31 ^ i30;
                            i30 = (i31 & i30) << 1;
                            i31 = i32;
                        }
                        int i32 = 1;
                        int i33 = (i31 & s40) + (i31 | s40);
                        int i34 = i27;
                        while (i34 != 0) {
                            int i35 = i33 ^ i34;
                            i34 = (i33 & i34) << 1;
                            i33 = i35;
                        }
                        codes10[i27] = codec.fromKey(i29 - i33);
                        while (i32 != 0) {
                            int i35 = i27 ^ i32;
                            i32 = (i32 & i27) << 1;
                            i27 = i35;
                        }
                    }
                    String s41 = new String(codes10, 0, i27);
                    int columnIndexOrThrow22;
                    try {
                        columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, s41);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    String s42 = KeyTable.decodeMasked("", (short) (BaseProvider.get() ^ 0xfffff5bf));
                    int columnIndexOrThrow23;
                    try {
                        columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, s42);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i28 = BaseProvider.get();
                    short s43 = (short) (~i28 & ~0x6f47 | 0x6f47 & i28);
                    int i29 = BaseProvider.get();
                    short s44 = (short) ((~i29 | 0x3104) & (i29 | 0xffffcefb));
                    int[] codes11 = new int[19];
                    CodePointReader reader11 = new CodePointReader("");
                    int i30 = 0;
                    while (reader11.hasNext()) {
                        int i31 = reader11.next();
                        GlyphCodec codec = GlyphCodec.of(i31);
                        int i32 = codec.toKey(i31);
                        int i33 = i30;
                        int i34 = s43;
                        // Three carry loops in turn add the position, the code point's key and s44
                        // onto s43. fromKey receives s43 + pos + key + s44.
                        while (i33 != 0) {
                            int i35 = i34 ^ i33;
                            i33 = (i34 & i33) << 1;
                            i34 = i35;
                        }
                        while (i32 != 0) {
                            int i35 = i34 ^ i32;
                            i32 = (i34 & i32) << 1;
                            i34 = i35;
                        }
                        int i35 = s44;
                        while (i35 != 0) {
                            int i36 = i34 ^ i35;
                            i35 = (i34 & i35) << 1;
                            i34 = i36;
                        }
                        codes11[i30] = codec.fromKey(i34);
                        i30++;
                    }
                    String s45 = new String(codes11, 0, i30);
                    int columnIndexOrThrow24;
                    try {
                        columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, s45);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i31 = StepProvider.get();
                    short s46 = (short) ((~i31 | 0xffffb1f7) & (i31 | 0x4e08));
                    int[] codes12 = new int[24];
                    CodePointReader reader12 = new CodePointReader("");
                    int i32 = 0;
                    while (reader12.hasNext()) {
                        int i33 = reader12.next();
                        GlyphCodec codec = GlyphCodec.of(i33);
                        int i34 = codec.toKey(i33);
                        short[] keys = KeyTable.KEYS;
                        short s47 = keys[i32 % keys.length];
                        // The carry loop gives s46 + pos. The key is reduced by KEYS[pos] ^ that
                        // sum, written as (~a | ~b) & (a | b).
                        int i35 = i32;
                        int i36 = s46;
                        while (i35 != 0) {
                            int i37 = i36 ^ i35;
                            i35 = (i36 & i35) << 1;
                            i36 = i37;
                        }
                        codes12[i32] = codec.fromKey(i34 - ((~i36 | ~s47) & (s47 | i36)));
                        i32 = (i32 & 1) + (i32 | 1);
                    }
                    String s47 = new String(codes12, 0, i32);
                    int columnIndexOrThrow25;
                    try {
                        columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, s47);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    short s48 = (short) (PadProvider.get() ^ 0x27a3);
                    short s49 = (short) (PadProvider.get() ^ 0x798f);
                    int[] codes13 = new int[24];
                    CodePointReader reader13 = new CodePointReader("");
                    int i33 = 0;
                    while (reader13.hasNext()) {
                        int i34 = reader13.next();
                        GlyphCodec codec = GlyphCodec.of(i34);
                        // The key minus (s48 + pos) has s49 added back through the carry loop.
                        int i35 = codec.toKey(i34) - ((s48 & i33) + (s48 | i33));
                        int i36 = s49;
                        while (i36 != 0) {
                            int i37 = i35 ^ i36;
                            i36 = (i35 & i36) << 1;
                            i35 = i37;
                        }
                        int i37 = 1;
                        codes13[i33] = codec.fromKey(i35);
                        while (i37 != 0) {
                            int i38 = i33 ^ i37;
                            i37 = (i37 & i33) << 1;
                            i33 = i38;
                        }
                    }
                    String s50 = new String(codes13, 0, i33);
                    int columnIndexOrThrow26;
                    try {
                        columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, s50);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    short s51 = (short) (SaltProvider.get() ^ 0x3e42);
                    int[] codes14 = new int[28];
                    CodePointReader reader14 = new CodePointReader("");
                    int i34 = 0;
                    while (reader14.hasNext()) {
                        int i35 = reader14.next();
                        GlyphCodec codec = GlyphCodec.of(i35);
                        int i36 = codec.toKey(i35);
                        // s51 ^ pos is the starting value. The carry loop adds the code point's
                        // key. The array holds up to 28 code points, the largest capacity here.
                        int i37 = ~s51 & i34 | ~i34 & s51;
                        while (i36 != 0) {
                            int i38 = i37 ^ i36;
                            i36 = (i37 & i36) << 1;
                            i37 = i38;
                        }
                        int i38 = 1;
                        codes14[i34] = codec.fromKey(i37);
                        while (i38 != 0) {
                            int i39 = i34 ^ i38;
                            i38 = (i34 & i38) << 1;
                            i34 = i39;
                        }
                    }
                    // z is shared across rows for the optional Boolean column. It starts true and
                    // may be set false for a row.
                    boolean z = true;
                    String s52 = new String(codes14, 0, i34);
                    int columnIndexOrThrow27;
                    try {
                        columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, s52);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i35 = PadProvider.get();
                    String s53 = RotateDecoder.decode("",
                            (short) ((~i35 | 0xffffe1b5) & (i35 | 0x1e4a)), (short) (PadProvider.get() ^ 0x31f8));
                    List list;
                    try {
                        // The final lookup shares its try with the mapping loop, so both a missing
                        // column and a row failure reach the l3 cleanup.
                        int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, s53);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String s54 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                            SourcePlatform platform = WorkoutActivityDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this$0,
                                    cursor.getString(columnIndexOrThrow1));
                            String s55 = cursor.isNull(columnIndexOrThrow2) ? null
                                    : cursor.getString(columnIndexOrThrow2);
                            ActivityIntensity intensity = cursor.isNull(columnIndexOrThrow3) ? null
                                    : WorkoutActivityDao_Impl._$$Nest$m__ActivityIntensity_stringToEnum(this$0,
                                    cursor.getString(columnIndexOrThrow3));
                            boolean z1 = cursor.getInt(columnIndexOrThrow4) != 0;
                            Float f = cursor.isNull(columnIndexOrThrow5) ? null
                                    : Float.valueOf(cursor.getFloat(columnIndexOrThrow5));
                            Float f1 = cursor.isNull(columnIndexOrThrow6) ? null
                                    : Float.valueOf(cursor.getFloat(columnIndexOrThrow6));
                            Integer integer;
                            if (cursor.isNull(columnIndexOrThrow7)) {
                                integer = null;
                            } else {
                                integer = cursor.getInt(columnIndexOrThrow7);
                            }
                            Boolean b;
                            // Gives the same tri-state result as queryAll: NULL stays null, 0 sets
                            // z to false, and any other value leaves z true.
                            if (integer == null) {
                                b = null;
                            } else {
                                if (integer.intValue() == 0) {
                                    z = false;
                                }
                                b = z;
                            }
                            Float f2 = cursor.isNull(columnIndexOrThrow8) ? null
                                    : Float.valueOf(cursor.getFloat(columnIndexOrThrow8));
                            DistanceUnit unit = cursor.isNull(columnIndexOrThrow9) ? null
                                    : WorkoutActivityDao_Impl._$$Nest$m__DistanceUnit_stringToEnum(this$0,
                                    cursor.getString(columnIndexOrThrow9));
                            String s56 = cursor.isNull(columnIndexOrThrow10) ? null
                                    : cursor.getString(columnIndexOrThrow10);
                            Integer integer1 = cursor.isNull(columnIndexOrThrow11) ? null
                                    : Integer.valueOf(cursor.getInt(columnIndexOrThrow11));
                            Integer integer2 = cursor.isNull(columnIndexOrThrow12) ? null
                                    : Integer.valueOf(cursor.getInt(columnIndexOrThrow12));
                            Integer integer3 = cursor.isNull(columnIndexOrThrow13) ? null
                                    : Integer.valueOf(cursor.getInt(columnIndexOrThrow13));
                            String s57 = cursor.isNull(columnIndexOrThrow14) ? null
                                    : cursor.getString(columnIndexOrThrow14);
                            String s58 = cursor.isNull(columnIndexOrThrow15) ? null
                                    : cursor.getString(columnIndexOrThrow15);
                            String s59 = cursor.isNull(columnIndexOrThrow16) ? null
                                    : cursor.getString(columnIndexOrThrow16);
                            String s60 = cursor.isNull(columnIndexOrThrow17) ? null
                                    : cursor.getString(columnIndexOrThrow17);
                            String s61 = cursor.isNull(columnIndexOrThrow18) ? null
                                    : cursor.getString(columnIndexOrThrow18);
                            String s62 = cursor.isNull(columnIndexOrThrow19) ? null
                                    : cursor.getString(columnIndexOrThrow19);
                            long l = cursor.getLong(columnIndexOrThrow21);
                            boolean z2 = cursor.getInt(columnIndexOrThrow22) != 0;
                            CalculatedTime time = new CalculatedTime(l, z2);
                            long l1 = cursor.getLong(columnIndexOrThrow23);
                            boolean z3 = cursor.getInt(columnIndexOrThrow24) != 0;
                            CalculatedTime time1 = new CalculatedTime(l1, z3);
                            long l2 = cursor.getLong(columnIndexOrThrow25);
                            boolean z4 = cursor.getInt(columnIndexOrThrow26) != 0;
                            CalculatedTime time2 = new CalculatedTime(l2, z4);
                            long l3 = cursor.getLong(columnIndexOrThrow27);
                            boolean z5 = cursor.getInt(columnIndexOrThrow28) != 0;
                            CalculatedTime time3 = new CalculatedTime(l3, z5);
                            // The arguments are in the same order as in queryAll, with the four
                            // time pairs placed apart from their column order.
                            WorkoutActivityEntity entity = new WorkoutActivityEntity(s54, platform, s55, time, time1,
                                    intensity, z1, f, f1, b, f2, unit, s56, integer1, integer2, integer3, s57, s58, s59,
                                    time2, time3, s60, s61, s62);
                            entity.setDatabaseRecordId(cursor.getInt(columnIndexOrThrow20));
                            list.add(entity);
                            // Sets z back to true after each row. Without this, one row holding 0
                            // would leave z false, and every later nonzero row would also map to
                            // FALSE.
                            z = true;
                        }
                        // Marked successful only once every row is mapped.
                        WorkoutActivityDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    // As in queryAll, the cursor is closed and the statement released before the
                    // transaction ends. A throw from either still reaches endTransaction before
                    // propagating.
                    try {
                        cursor.close();
                        val$_statement.release();
                    } catch (Throwable e2) {
                        e = e2;
                        WorkoutActivityDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                        throw e;
                    }
                    WorkoutActivityDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                    return list;
                }
            }
            // Failure path: release the cursor and statement, then rethrow the original error.
            try {
                cursor.close();
                val$_statement.release();
                // Caught at once below. e keeps e1 unless close or release threw before this line.
                throw e1;
            } catch (Throwable e2) {
                e = e2;
            }
            // Ends the transaction unmarked, so it rolls back, then rethrows the surviving error.
            WorkoutActivityDao_Impl._$$Nest$fget__db(this$0).endTransaction();
            throw e;
        } catch (Throwable thrown) {
            // rethrow sends the original Throwable on unchanged, whatever its type.
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards the selector and arguments to dispatch. The database work runs only for a selector
     * that passes the remainder test.
     */
    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the same object is thrown. The compiler
        // treats T as unchecked at the call site, so checked exceptions escape with no throws
        // clause.
        throw (T) thrown;
    }
}
