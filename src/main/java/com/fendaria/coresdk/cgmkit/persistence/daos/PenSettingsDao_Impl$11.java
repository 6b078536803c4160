/*
 * Runs a prepared Room query on the outer DAO's database and turns the first row, if there is one,
 * into a PenSettingsEntity, or returns null when the query returns no rows. Before reading any
 * row, it builds twenty column names at runtime and resolves each one to a cursor index. Some
 * names come from decoder helpers and others from per-character loops that mix register values,
 * the character position and a shared key table. The values are then read with null checks where a
 * column is nullable, converted to Boolean, Double, Long or enum values, and passed in order to
 * the entity constructor. The cursor is closed on every path, and the statement is released only
 * when this object is finalized.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ColumnDecoder;
import com.fendaria.sdkutils.reflect.FieldDecoder;
import com.fendaria.sdkutils.reflect.KeyDecoder;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MaskRegister;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.NonceRegister;
import com.fendaria.sdkutils.reflect.OffsetRegister;
import com.fendaria.sdkutils.reflect.PadRegister;
import com.fendaria.sdkutils.reflect.SaltRegister;
import com.fendaria.sdkutils.reflect.SeedRegister;
import com.fendaria.sdkutils.reflect.ShiftRegister;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.TokenDecoder;
import com.fendaria.sdkutils.reflect.TweakRegister;

import java.util.concurrent.Callable;

/**
 * Pairs the DAO with one query so the read is deferred until call runs; nothing is read at
 * construction.
 */
public class PenSettingsDao_Impl$11 implements Callable<PenSettingsEntity> {
    /**
     * Owned by this callable and released in finalize rather than after call, so it stays valid
     * for as many call invocations as happen before collection.
     */
    public final RoomSQLiteQuery val$_statement;
    /**
     * Outer DAO reached through synthetic accessors for its database, its manufacturer
     * string-to-enum mapping and its room type converter.
     */
    public final PenSettingsDao_Impl this$0;

    public PenSettingsDao_Impl$11(PenSettingsDao_Impl penSettingsDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = penSettingsDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public PenSettingsEntity call() throws Exception {
        PenSettingsEntity _result;
        // Room's DBUtil.query runs the statement with no cursor copy and no cancellation signal;
        // the cursor is opened before the try, so a failure here leaves nothing to close.
        Cursor _cursor = DBUtil.query(PenSettingsDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
        // Everything from name building to row mapping sits in this try so the cursor is closed
        // even when a column lookup throws.
        try {
            // Column names are decoded at runtime before each index lookup.
            int key0 = OffsetRegister.value();
            // The shift is key0 XOR 0x1e87 cut to 16 bits, since ~k & c | ~c & k is XOR; for
            // example k = 0x0001 gives 0x1e86.
            String name0 = TextDecoder.decode("", (short) (~key0 & 0x1e87 | ~0x1e87 & key0));
            int columnIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, name0);

            // Cast to short, so a high bit set after the XOR makes base1 negative when it is later
            // widened in int arithmetic.
            short base1 = (short) (SaltRegister.value() ^ 0xffffe2c3);
            // Holds at most 8 code points, and the loop stores one per input character, so the
            // name can be at most 8 long before the array index goes out of bounds.
            int[] chars1 = new int[8];
            StringCursor nameCursor1 = new StringCursor("");
            int length1 = 0;
            while (nameCursor1.hasNext()) {
                int ch = nameCursor1.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int offset = charSet.offsetOf(ch);
                short[] keys = KeyTable.KEYS;
                // Key table entries are used cyclically by position, wrapping with the modulo when
                // the name is longer than the table.
                short tableKey = keys[length1 % keys.length];
                // The value is twice the base plus the position; for example, base 3 at position 2
                // gives 8.
                int mixed = base1 + base1 + length1;
                // This expression is tableKey XOR mixed plus the offset of the character's set;
                // continuing the example, key 5 gives 8 ^ 5 = 13, plus the offset, and mapChar
                // turns that back into a character of the same set.
                chars1[length1] = charSet.mapChar((~tableKey & mixed | ~mixed & tableKey) + offset);
                length1++;
            }
            // Only the first length1 entries are turned into code points; any unused tail of the
            // buffer is ignored.
            String name1 = new String(chars1, 0, length1);
            int columnIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, name1);

            // Each key comes from a separate register read, and each read is XORed with its own
            // constant.
            String name2 = StringDecoder.decodeTwoKey("",
                    (short) (TweakRegister.value() ^ 0x36b0), (short) (TweakRegister.value() ^ 0x6a8c));
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, name2);

            String name3 = LabelDecoder.decode("", (short) (TweakRegister.value() ^ 0x7e5f));
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, name3);

            int key4 = SeedRegister.value();
            String name4 = TextDecoder.decodeTwoKey("",
                    (short) (~key4 & 0x364e | ~0x364e & key4), (short) (SeedRegister.value() ^ 0x7c10));
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, name4);

            int key5 = SeedRegister.value();
            String name5 = KeyTable.decode("", (short) (~key5 & 0x14eb | ~0x14eb & key5));
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, name5);

            int key6a = OffsetRegister.value();
            int key6b = OffsetRegister.value();
            // Because 0xf4e0 and 0x0b1f are bitwise complements in the low 16 bits, (~k | A) & (k
            // | ~A) equals k XOR 0x0b1f; the second key likewise equals key6b XOR 0x09f7.
            String name6 = ColumnDecoder.decodeTwoKey("",
                    (short) ((~key6a | 0xfffff4e0) & (key6a | 0xb1f)),
                    (short) ((~key6b | 0xfffff608) & (key6b | 0x9f7)));
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, name6);

            String name7 = NameDecoder.decode("", (short) (ShiftRegister.value() ^ 0xb03));
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, name7);

            short base8 = (short) (NonceRegister.value() ^ 0xffff9783);
            int[] chars8 = new int[17];
            StringCursor nameCursor8 = new StringCursor("");
            int length8 = 0;
            while (nameCursor8.hasNext()) {
                int ch = nameCursor8.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int offset = charSet.offsetOf(ch);
                // No key table is used here: each character is simply the base plus its position
                // plus its set offset, for example 10 + 2 + offset.
                chars8[length8] = charSet.mapChar(base8 + length8 + offset);
                length8++;
            }
            String name8 = new String(chars8, 0, length8);
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, name8);

            int key9 = OffsetRegister.value();
            // Equals key9 XOR 0x3734 in the low 16 bits, since 0xc8cb and 0x3734 are complements.
            short base9 = (short) ((~key9 | 0xffffc8cb) & (key9 | 0x3734));
            short shift9 = (short) (OffsetRegister.value() ^ 0x394c);
            int[] chars9 = new int[15];
            StringCursor nameCursor9 = new StringCursor("");
            int length9 = 0;
            while (nameCursor9.hasNext()) {
                int ch = nameCursor9.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                // The shift is subtracted after summing; for example, base 20, position 1 and
                // shift 4 give 17 plus the offset.
                chars9[length9] = charSet.mapChar(base9 + length9 + charSet.offsetOf(ch) - shift9);
                length9++;
            }
            String name9 = new String(chars9, 0, length9);
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, name9);

            int key10 = SeedRegister.value();
            String name10 = KeyTable.decodeVariant("", (short) ((~key10 | 0xffffb415) & (key10 | 0x4bea)));
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, name10);

            String name11 = KeyTable.decodeAlternate("", (short) (TweakRegister.value() ^ 0x3ebb));
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, name11);

            int key12a = PadRegister.value();
            int key12b = PadRegister.value();
            String name12 = FieldDecoder.decodeTwoKey("",
                    (short) (~key12a & 0x53fd | ~0x53fd & key12a), (short) (~key12b & 0x7768 | ~0x7768 & key12b));
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, name12);

            int key13 = NonceRegister.value();
            // Equals key13 XOR 0xbb64 in the low 16 bits, since 0x449b and 0xbb64 are complements.
            short base13 = (short) ((~key13 | 0x449b) & (key13 | 0xffffbb64));
            int[] chars13 = new int[13];
            StringCursor nameCursor13 = new StringCursor("");
            int length13 = 0;
            while (nameCursor13.hasNext()) {
                int ch = nameCursor13.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int offset = charSet.offsetOf(ch);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[length13 % keys.length];
                // Unlike the other loops, this one subtracts: offset minus (tableKey XOR (base +
                // position)); for example, key 2, base 4 and position 1 give offset − (2 ^ 5) =
                // offset − 7.
                chars13[length13] = charSet.mapChar(offset - (tableKey ^ (base13 + length13)));
                length13++;
            }
            String name13 = new String(chars13, 0, length13);
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, name13);

            int key14a = SaltRegister.value();
            int key14b = SaltRegister.value();
            // The first key is the bitwise NOT of (key14a XOR 0x2bd6), an XNOR, while the second
            // is key14b XOR 0xe80c.
            String name14 = KeyDecoder.decodeTwoKey("",
                    (short) (~key14a & ~0x2bd6 | 0x2bd6 & key14a), (short) ((~key14b | 0x17f3) & (key14b | 0xffffe80c)));
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, name14);

            int key15 = SaltRegister.value();
            // Equals key15 XOR 0xdf83 in the low 16 bits, by the same complement-mask identity
            // used above.
            short base15 = (short) ((~key15 | 0x207c) & (key15 | 0xffffdf83));
            int[] chars15 = new int[24];
            StringCursor nameCursor15 = new StringCursor("");
            int length15 = 0;
            while (nameCursor15.hasNext()) {
                int ch = nameCursor15.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                // (b | i) & (~b | ~i) is b XOR i, so base 6 at position 3 gives 5 plus the offset.
                chars15[length15] = charSet.mapChar(((base15 | length15) & (~base15 | ~length15)) + charSet.offsetOf(ch));
                length15++;
            }
            String name15 = new String(chars15, 0, length15);
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, name15);

            int key16a = MaskRegister.value();
            int key16b = MaskRegister.value();
            String name16 = SymbolDecoder.decodeTwoKey("",
                    (short) ((~key16a | 0xfffff6bf) & (key16a | 0x940)),
                    (short) ((~key16b | 0xffffa7c2) & (key16b | 0x583d)));
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, name16);

            int key17 = SeedRegister.value();
            String name17 = TokenDecoder.decodeTwoKey("", (short) ((~key17 | 0xffff900b) & (key17 | 0x6ff4)),
                    (short) (SeedRegister.value() ^ 0x5ea1));
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, name17);

            int key18 = OffsetRegister.value();
            short base18 = (short) ((~key18 | 0xffff9495) & (key18 | 0x6b6a));
            int[] chars18 = new int[9];
            StringCursor nameCursor18 = new StringCursor("");
            int length18 = 0;
            while (nameCursor18.hasNext()) {
                int ch = nameCursor18.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int offset = charSet.offsetOf(ch);
                // This matches the first loop without its key table step: twice the base plus the
                // position plus the offset.
                chars18[length18] = charSet.mapChar(base18 + base18 + length18 + offset);
                length18++;
            }
            String name18 = new String(chars18, 0, length18);
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, name18);

            int key19 = SeedRegister.value();
            short base19 = (short) ((~key19 | 0xffffc186) & (key19 | 0x3e79));
            int[] chars19 = new int[11];
            StringCursor nameCursor19 = new StringCursor("");
            int length19 = 0;
            while (nameCursor19.hasNext()) {
                int ch = nameCursor19.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int offset = charSet.offsetOf(ch);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[length19 % keys.length];
                int mixed = base19 + base19 + length19;
                // This is the same XOR form used for the first name, written out through an
                // intermediate variable.
                int masked = ~tableKey & mixed | ~mixed & tableKey;
                chars19[length19] = charSet.mapChar(masked + offset);
                length19++;
            }
            String name19 = new String(chars19, 0, length19);
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(_cursor, name19);

            // Only the first row is mapped, and any further rows are ignored.
            if (_cursor.moveToFirst()) {
                String value0 = _cursor.isNull(columnIndex0) ? null : _cursor.getString(columnIndex0);
                String value1 = _cursor.isNull(columnIndex1) ? null : _cursor.getString(columnIndex1);
                String value2 = _cursor.isNull(columnIndex2) ? null : _cursor.getString(columnIndex2);
                String value3 = _cursor.isNull(columnIndex3) ? null : _cursor.getString(columnIndex3);
                String value4 = _cursor.isNull(columnIndex4) ? null : _cursor.getString(columnIndex4);
                String value5 = _cursor.isNull(columnIndex5) ? null : _cursor.getString(columnIndex5);
                // The manufacturer column is read without a null check and handed straight to the
                // DAO's string-to-enum mapping.
                PenManufacturer manufacturer = PenSettingsDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this.this$0,
                        _cursor.getString(columnIndex6));
                String value7 = _cursor.isNull(columnIndex7) ? null : _cursor.getString(columnIndex7);
                String value8 = _cursor.isNull(columnIndex8) ? null : _cursor.getString(columnIndex8);
                Integer rawValue9 = _cursor.isNull(columnIndex9) ? null : Integer.valueOf(_cursor.getInt(columnIndex9));
                // Any nonzero stored int maps to TRUE and zero maps to FALSE, while SQL NULL stays
                // null rather than becoming FALSE.
                Boolean value9 = rawValue9 == null ? null : Boolean.valueOf(rawValue9.intValue() != 0);
                Double value10 = _cursor.isNull(columnIndex10) ? null : Double.valueOf(_cursor.getDouble(columnIndex10));
                Integer value11 = _cursor.isNull(columnIndex11) ? null : Integer.valueOf(_cursor.getInt(columnIndex11));
                String value12 = _cursor.isNull(columnIndex12) ? null : _cursor.getString(columnIndex12);
                // This is read as a primitive with no isNull check, so the mapping treats the
                // column as never null.
                long value13 = _cursor.getLong(columnIndex13);
                // Any nonzero value counts as true, so 2 or −1 also read as true.
                boolean value14 = _cursor.getInt(columnIndex14) != 0;
                Long value15 = _cursor.isNull(columnIndex15) ? null : Long.valueOf(_cursor.getLong(columnIndex15));
                boolean value16 = _cursor.getInt(columnIndex16) != 0;
                String value17 = _cursor.isNull(columnIndex17) ? null : _cursor.getString(columnIndex17);
                String value18 = _cursor.isNull(columnIndex18) ? null : _cursor.getString(columnIndex18);
                Integer rawInsulinType = _cursor.isNull(columnIndex19) ? null : Integer.valueOf(_cursor.getInt(columnIndex19));
                // A possibly null Integer is passed as is, so the converter alone decides what a
                // missing insulin type becomes.
                InsulinActionType insulinType = PenSettingsDao_Impl._$$Nest$fget__roomTypeConverter(this.this$0)
                        .toInsulinType(rawInsulinType);
                // Arguments are positional and must follow the constructor's parameter order;
                // slots 6 and 19 take converted values in place of raw column reads.
                PenSettingsEntity penSettingsEntity = new PenSettingsEntity(value0, value1, value2, value3, value4, value5, manufacturer, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, insulinType);
                _result = penSettingsEntity;
            } else {
                // A query that returns no rows yields null here rather than throwing.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on success and on any exception thrown in the try, including a failed column
            // lookup.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Hands the statement back to Room when the callable is garbage-collected; after that,
        // this instance must not run call again.
        this.val$_statement.release();
    }
}
