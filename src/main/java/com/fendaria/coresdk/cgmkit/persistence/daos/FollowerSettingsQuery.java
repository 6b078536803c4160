/*
 * Runs a prepared Room query against the DAO's database and turns the first result row, if there
 * is one, into a FollowerSettingsEntity made of one string and four
 * FollowerNotificationSettingsEntity values. Callers enter through call, callTyped or dispatch,
 * and each of these goes to dispatchInternal. That method reduces the given number modulo a value
 * built from ValueCache, runs its own query when the result is 328, and otherwise hands the
 * reduced number to executeQuery. executeQuery runs an equivalent query only when the number
 * reduces again to 1, and returns null for any other number. Both query paths look up 33 column
 * indexes by names computed from seed classes, map the row through the DAO's type converter, and
 * in a finally block close the cursor and release the statement.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerNotificationSettingsEntity;
import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerSettingsEntity;
import com.fendaria.sdkutils.reflect.BaseSeed;
import com.fendaria.sdkutils.reflect.CharCodec;
import com.fendaria.sdkutils.reflect.CharReader;
import com.fendaria.sdkutils.reflect.ColumnDecoder;
import com.fendaria.sdkutils.reflect.ColumnNameDecoder;
import com.fendaria.sdkutils.reflect.FieldDecoder;
import com.fendaria.sdkutils.reflect.IdentifierDecoder;
import com.fendaria.sdkutils.reflect.KeyDecoder;
import com.fendaria.sdkutils.reflect.KeySeed;
import com.fendaria.sdkutils.reflect.KeyedStrings;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MaskSeed;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.OffsetSeed;
import com.fendaria.sdkutils.reflect.PhraseDecoder;
import com.fendaria.sdkutils.reflect.PivotSeed;
import com.fendaria.sdkutils.reflect.ShiftSeed;
import com.fendaria.sdkutils.reflect.StepSeed;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.TermDecoder;
import com.fendaria.sdkutils.reflect.TokenDecoder;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.WordDecoder;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call returns Object; callTyped adds a cast for callers that want
 * the entity type directly.
 */
public class FollowerSettingsQuery implements Callable {
    /**
     * Owning DAO, read only through its nested accessors: one for the database the cursor is
     * opened on and one for the type converter that maps notification types and glucose values.
     */
    public final FollowSharerDao_Impl this$0;
    /**
     * Prepared statement for the query. Every run that reaches the database releases it in a
     * finally block, so it is given up after that first run.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Casts the dispatch result to the entity type. The result is null when the query returns no
     * row or when the selector leads to neither query path; a non-entity result would raise
     * ClassCastException.
     */
    @Nullable
    public FollowerSettingsEntity callTyped() {
        return (FollowerSettingsEntity) dispatchInternal(440168);
    }

    /**
     * Uses a different dispatch number than callTyped. Which path that number reaches depends on
     * the runtime value of ValueCache, so the two entry points may or may not run the same query.
     */
    @Override // java.util.concurrent.Callable
    @Nullable
    public Object call() {
        return dispatchInternal(314733);
    }

    /**
     * Stores the DAO and the statement without touching the database; the query runs only when one
     * of the entry points is called.
     */
    public FollowerSettingsQuery(FollowSharerDao_Impl dao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = dao_Impl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Second query path, reached from dispatchInternal with a number that has already been reduced
     * once. The extra arguments are accepted to match the dispatch signature.
     */
    private Object executeQuery(int i, Object... objArr) {
        try {
            // Reduces the number again by the same divisor and goes on only when the remainder is
            // exactly 1. Java's % keeps the sign of the dividend, so a negative input such as -1
            // gives -1 rather than a positive remainder and returns null here without opening a
            // cursor.
            if (i % (ValueCache.getValue() ^ 0xdaf37513) != 1) {
                return null;
            }
            // Opens a cursor for the statement on the DAO's database. The false argument asks for
            // no copy of the cursor, and the null argument means no cancellation signal, so the
            // query cannot be cancelled from outside.
            Cursor query = DBUtil.query(FollowSharerDao_Impl._$$Nest$fget__db(this$0), this.statement, false, null);
            // Everything from here on runs inside try, so the finally block closes the cursor and
            // releases the statement even when a column lookup throws.
            try {
                // Column names are decoded at runtime from encoded text and seed values.
                int[] chars;
                CharReader reader;
                int length;
                short key;
                short step;

                // The cast to short keeps only the low 16 bits of the XOR. Arithmetic with key in
                // the loop below is done in int after promotion, so sums such as key + length
                // never wrap at 16 bits.
                key = (short) (KeySeed.getValue() ^ 0x3938);
                // The array size caps how many characters this name can have. A reader that yields
                // more than 9 characters would throw ArrayIndexOutOfBoundsException, and the outer
                // catch hands that to rethrow.
                chars = new int[9];
                reader = new CharReader("");
                length = 0;
                // Reads characters until the reader is exhausted. length counts the characters
                // written, so only the first length slots of chars become part of the name.
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    // The codec is chosen per character, so each character is mapped between
                    // character and code under its own codec and comes back through that same
                    // codec.
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // The shared KEYS table is indexed by position modulo its length, so the table
                    // repeats for longer names; with a 5-entry table, position 7 uses entry 2. An
                    // empty table would make the modulo divide by zero.
                    short[] keys = KeyedStrings.KEYS;
                    // The output code is the input code minus the table entry XORed with key plus
                    // the position, so each position shifts its character by a different amount.
                    chars[length] = codec.fromCode(code - (keys[length % keys.length] ^ (key + length)));
                    length++;
                }
                // new String(int[], offset, count) treats the entries as code points and throws
                // IllegalArgumentException for an invalid one. getColumnIndexOrThrow throws
                // IllegalArgumentException when the cursor has no column of that name.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Decodes with two short parameters taken from the same seed but XORed with
                // different constants, so the two parameters differ from each other.
                int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(query, ColumnDecoder.decodePair("",
                        (short) (MaskSeed.getValue() ^ 0x7c6a), (short) (MaskSeed.getValue() ^ 0x4ece)));

                // Variant with a single key and no step: the loop below adds position XOR key to
                // each character code.
                key = (short) (MaskSeed.getValue() ^ 0x62f2);
                // Capacity 35; as with the other buffers, a longer name would overflow it and be
                // rethrown from the outer catch.
                chars = new int[35];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // XOR binds more loosely than +, which is why the position and key are
                    // bracketed before being added to the code.
                    chars[length] = codec.fromCode((length ^ key) + code);
                    length++;
                }
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Two parameters from the same seed. The step multiplies the position, so a step
                // of 3 gives offsets built from 0, 3, 6 and so on before they are XORed with key.
                key = (short) (ShiftSeed.getValue() ^ 0x50e);
                step = (short) (ShiftSeed.getValue() ^ 0x6301);
                chars = new int[27];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Adds (position times step) XOR key to each code; the multiplication happens
                    // in int, so large positions do not wrap at 16 bits.
                    chars[length] = codec.fromCode(((length * step) ^ key) + code);
                    length++;
                }
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Variant that combines the doubled key, the stepped position and the KEYS table
                // in one offset.
                key = (short) (KeySeed.getValue() ^ 0x783d);
                step = (short) (KeySeed.getValue() ^ 0x32d);
                chars = new int[27];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyedStrings.KEYS;
                    // Computes key + key + position * step in int, XORs that with the table entry
                    // for this position, and adds the result to the code.
                    chars[length] = codec.fromCode(((key + key + length * step) ^ keys[length % keys.length]) + code);
                    length++;
                }
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Single-parameter decode for the column read as the first notification group's
                // sixth value.
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, ColumnNameDecoder.decode("",
                        (short) (MaskSeed.getValue() ^ 0x1f0d)));

                // ~ inverts every bit of the XOR result before the cast to short keeps the low 16
                // bits.
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, NameDecoder.decode("",
                        (short) ~(BaseSeed.getValue() ^ 0x1161)));

                // Key and step for a subtracting variant; the loop below removes the table-mixed
                // offset from each code instead of adding it.
                key = (short) (KeySeed.getValue() ^ 0x20df);
                step = (short) (KeySeed.getValue() ^ 0x529c);
                chars = new int[23];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyedStrings.KEYS;
                    // Subtracts the KEYS entry XORed with position * step + key. Addition binds
                    // tighter than XOR, so the stepped position and key are summed before the XOR.
                    chars[length] = codec.fromCode(code - (keys[length % keys.length] ^ (length * step + key)));
                    length++;
                }
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, SymbolDecoder.decode("",
                        (short) (KeySeed.getValue() ^ 0x3146)));

                // Both parameters come from OffsetSeed. The loop subtracts key plus position and
                // then the step from each code.
                key = (short) (OffsetSeed.getValue() ^ 0x2901);
                step = (short) (OffsetSeed.getValue() ^ 0x4797);
                chars = new int[32];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // For position 2 the code drops by key + 2 + step; the step is constant, while
                    // the key term grows by one per position.
                    chars[length] = codec.fromCode(code - (key + length) - step);
                    length++;
                }
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Name of the column that holds the second notification group's type, which is
                // read as a nullable Integer below.
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, KeyedStrings.decode("",
                        (short) (OffsetSeed.getValue() ^ 0x54e9)));

                // Subtracting variant: each code is reduced by (position * step) XOR key.
                key = (short) (ValueCache.getValue() ^ 0x7850);
                step = (short) (ValueCache.getValue() ^ 0x689e);
                chars = new int[26];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode(code - ((length * step) ^ key));
                    length++;
                }
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Name of the second group's second glucose column.
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, FieldDecoder.decode("",
                        (short) (OffsetSeed.getValue() ^ 0x4651)));

                // Name of the second group's first plain int column.
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, WordDecoder.decode("",
                        (short) (StepSeed.getValue() ^ 0x454f)));

                // Only the low 16 bits survive the cast, so the leading ffff of this constant has
                // no effect on key; 0xfffff444 and 0xf444 give the same result.
                key = (short) (BaseSeed.getValue() ^ 0xfffff444);
                // The step is bit-inverted before truncation, in the same way as other ~
                // parameters in this file.
                step = (short) ~(BaseSeed.getValue() ^ 0xf67);
                chars = new int[38];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Adds key and the position to the code and then subtracts the step;
                    // evaluation is left to right in int.
                    chars[length] = codec.fromCode(key + length + code - step);
                    length++;
                }
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Name of the second group's string column, read as null when the cell is NULL.
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, KeyedStrings.unmask("",
                        (short) (OffsetSeed.getValue() ^ 0x3ebe)));

                // Single-key variant that subtracts twice the key plus the position from each
                // code.
                key = (short) (MaskSeed.getValue() ^ 0x35c1);
                chars = new int[27];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // The doubled key is computed in int, so key + key cannot wrap at 16 bits even
                    // when key is near the short range limit.
                    chars[length] = codec.fromCode(code - (key + key + length));
                    length++;
                }
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Adding variant: each code grows by key, the position and the step.
                key = (short) (KeySeed.getValue() ^ 0x7358);
                step = (short) (KeySeed.getValue() ^ 0x1251);
                chars = new int[39];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Name of the third group's first column. That group becomes null only if this
                    // column and the seven after it are all NULL.
                    chars[length] = codec.fromCode(key + length + code + step);
                    length++;
                }
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Name of the third group's type column.
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, LabelDecoder.decode("",
                        (short) (OffsetSeed.getValue() ^ 0x225e)));

                // Pair decode for the third group's first glucose column.
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, ColumnDecoder.decodePair("",
                        (short) (ValueCache.getValue() ^ 0x323b), (short) (ValueCache.getValue() ^ 0xa36)));

                // Single-key variant where key XOR position is added to each code.
                key = (short) (ShiftSeed.getValue() ^ 0x7d6e);
                chars = new int[33];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode((key ^ length) + code);
                    length++;
                }
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Pair decode for the third group's first plain int column.
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, KeyDecoder.decodePair("",
                        (short) (MaskSeed.getValue() ^ 0x4ed5), (short) (MaskSeed.getValue() ^ 0x12a7)));

                // Both constants have the upper bits set, and the cast discards those bits.
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, PhraseDecoder.decodePair("",
                        (short) (BaseSeed.getValue() ^ 0xffffc2a6), (short) (BaseSeed.getValue() ^ 0xfffff351)));

                // Name of the third group's string column.
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, ColumnNameDecoder.decode("",
                        (short) (ShiftSeed.getValue() ^ 0x28fa)));

                // Mixes the table entry with twice the key plus the position and adds the result;
                // this gives the third group's flag column.
                key = (short) (MaskSeed.getValue() ^ 0x3dce);
                chars = new int[34];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyedStrings.KEYS;
                    chars[length] = codec.fromCode((keys[length % keys.length] ^ (key + key + length)) + code);
                    length++;
                }
                int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Start of the fourth group. The first parameter is bit-inverted and the second is
                // not, though both come from PivotSeed.
                int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, LabelDecoder.decodePair("",
                        (short) ~(PivotSeed.getValue() ^ 0xadf), (short) (PivotSeed.getValue() ^ 0xffffee73)));

                // Name of the fourth group's type column.
                int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, SymbolDecoder.decode("",
                        (short) (MaskSeed.getValue() ^ 0x5aa5)));

                // Pair decode for the fourth group's first glucose column.
                int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, ColumnNameDecoder.decodePair("",
                        (short) (MaskSeed.getValue() ^ 0x1563), (short) (MaskSeed.getValue() ^ 0x5826)));

                // Name of the fourth group's second glucose column.
                int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, KeyedStrings.decode("",
                        (short) (ShiftSeed.getValue() ^ 0x66e3)));

                // Pair decode for the fourth group's first plain int column.
                int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, WordDecoder.decodePair("",
                        (short) (PivotSeed.getValue() ^ 0xffff9de2), (short) (PivotSeed.getValue() ^ 0xffffcf68)));

                // Name of the fourth group's second plain int column, using an inverted parameter.
                int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, FieldDecoder.decode("",
                        (short) ~(BaseSeed.getValue() ^ 0x6c84)));

                // Name of the fourth group's string column.
                int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, WordDecoder.decode("",
                        (short) ~(PivotSeed.getValue() ^ 0x13cb)));

                // Last name in this path, the fourth group's flag column. The loop adds key and
                // the position and then subtracts the step.
                key = (short) (StepSeed.getValue() ^ 0x7a5a);
                step = (short) (StepSeed.getValue() ^ 0x726c);
                chars = new int[31];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode(key + length + code - step);
                    length++;
                }
                int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Returns null when the result set is empty; otherwise only the first row is read.
                // Column 0 gives the outer string, and columns 1–8, 9–16, 17–24 and 25–32 fill the
                // four groups. In each group these are a string, a nullable type converted from
                // Integer, two ints passed to toMgdl, two plain ints, a string and a flag that is
                // true for any nonzero value. Only the third group can be null, and only when all
                // eight of its columns are NULL.
                return query.moveToFirst() ? new FollowerSettingsEntity(
                        query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow),
                        new FollowerNotificationSettingsEntity(
                                query.isNull(columnIndexOrThrow1) ? null : query.getString(columnIndexOrThrow1),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toFollowerNotificationType(query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2))),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow3)),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow4)),
                                query.getInt(columnIndexOrThrow5),
                                query.getInt(columnIndexOrThrow6),
                                query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7),
                                query.getInt(columnIndexOrThrow8) != 0),
                        new FollowerNotificationSettingsEntity(
                                query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toFollowerNotificationType(query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10))),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow11)),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow12)),
                                query.getInt(columnIndexOrThrow13),
                                query.getInt(columnIndexOrThrow14),
                                query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15),
                                query.getInt(columnIndexOrThrow16) != 0),
                        (query.isNull(columnIndexOrThrow17) && query.isNull(columnIndexOrThrow18) && query.isNull(columnIndexOrThrow19) && query.isNull(columnIndexOrThrow20) && query.isNull(columnIndexOrThrow21) && query.isNull(columnIndexOrThrow22) && query.isNull(columnIndexOrThrow23) && query.isNull(columnIndexOrThrow24)) ? null : new FollowerNotificationSettingsEntity(
                                query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toFollowerNotificationType(query.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow18))),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow19)),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow20)),
                                query.getInt(columnIndexOrThrow21),
                                query.getInt(columnIndexOrThrow22),
                                query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23),
                                query.getInt(columnIndexOrThrow24) != 0),
                        new FollowerNotificationSettingsEntity(
                                query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toFollowerNotificationType(query.isNull(columnIndexOrThrow26) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow26))),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow27)),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow28)),
                                query.getInt(columnIndexOrThrow29),
                                query.getInt(columnIndexOrThrow30),
                                query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31),
                                query.getInt(columnIndexOrThrow32) != 0)) : null;
            } finally {
                // The cursor is closed before the statement is released; both steps run whether
                // mapping succeeded or threw.
                query.close();
                // Hands the statement back through RoomSQLiteQuery.release, so this instance
                // should not run the query again after this point.
                this.statement.release();
            }
        } catch (Throwable th) {
            // Passes any failure on unchanged, including checked exceptions from the database
            // layer and lookup errors for missing columns, without wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * Main router. It reduces the number once, runs its own copy of the query for selector 328,
     * and forwards every other remainder to executeQuery.
     */
    private Object dispatchInternal(int i, Object... objArr) {
        try {
            // The divisor is recomputed from ValueCache on each call. If that value XOR the
            // constant were 0, this modulo would throw ArithmeticException, which the catch passes
            // on.
            int selector = i % (ValueCache.getValue() ^ 0xdaf37513);
            // Any remainder other than 328, including negative remainders from negative inputs,
            // goes to executeQuery, which returns null unless the remainder is 1.
            if (selector != 328) {
                return executeQuery(selector, objArr);
            }
            // Same cursor setup as the other path. The column names here are computed with
            // different seeds and constants, but they feed the same 33 lookups and the same
            // mapping.
            Cursor query = DBUtil.query(FollowSharerDao_Impl._$$Nest$fget__db(this$0), this.statement, false, null);
            // The try covers both the column lookups and the mapping, so the finally block below
            // closes the cursor and releases the statement in every case.
            try {
                // Column names are decoded at runtime from encoded text and seed values.
                int[] chars;
                CharReader reader;
                int length;
                short key;
                short step;

                // Column 0, the outer string of the entity, found by unmasking with a MaskSeed
                // parameter.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, KeyedStrings.unmask("",
                        (short) (MaskSeed.getValue() ^ 0x6dce)));

                // Column 1, the first group's string, found by unshifting with a ShiftSeed
                // parameter.
                int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(query, KeyedStrings.unshift("",
                        (short) (ShiftSeed.getValue() ^ 0x1e19)));

                // Column 2, the first group's nullable type.
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, TokenDecoder.decodePair("",
                        (short) (StepSeed.getValue() ^ 0x7eb2), (short) (StepSeed.getValue() ^ 0xe22)));

                // Column 3, passed to toMgdl as the first group's first glucose value.
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, LabelDecoder.decode("",
                        (short) ~(PivotSeed.getValue() ^ 0x339f)));

                // Column 4, the first group's second glucose value.
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, ColumnDecoder.decodePair("",
                        (short) (ShiftSeed.getValue() ^ 0x3b63), (short) (ShiftSeed.getValue() ^ 0x118a)));

                // Column 5 is built by adding key XOR position to each code, with a 37-slot
                // buffer.
                key = (short) (OffsetSeed.getValue() ^ 0x7528);
                chars = new int[37];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode((key ^ length) + code);
                    length++;
                }
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 6 uses a stepped XOR offset. This loop calls toCode inline instead of
                // through a local variable, with the same effect.
                key = (short) (StepSeed.getValue() ^ 0x13ef);
                step = (short) (StepSeed.getValue() ^ 0x6da);
                chars = new int[39];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Adds (position times step) XOR key to each code, as in the matching loop of
                    // executeQuery.
                    chars[length] = codec.fromCode(((length * step) ^ key) + codec.toCode(ch));
                    length++;
                }
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 7, the first group's string.
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, PhraseDecoder.decodePair("",
                        (short) (ValueCache.getValue() ^ 0x68c5), (short) (ValueCache.getValue() ^ 0x6113)));

                // Column 8, the first group's flag; its cell is read as an int and compared with
                // 0.
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, ColumnNameDecoder.decode("",
                        (short) (BaseSeed.getValue() ^ 0xffffd2e5)));

                // Column 9 mixes the table entry with twice the key plus the position and adds the
                // result to each code.
                key = (short) (PivotSeed.getValue() ^ 0xffffab5b);
                chars = new int[32];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyedStrings.KEYS;
                    chars[length] = codec.fromCode((keys[length % keys.length] ^ (key + key + length)) + code);
                    length++;
                }
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 10 subtracts the table entry XORed with the stepped position plus key.
                key = (short) (OffsetSeed.getValue() ^ 0x3a02);
                step = (short) (OffsetSeed.getValue() ^ 0x2dd6);
                chars = new int[34];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyedStrings.KEYS;
                    chars[length] = codec.fromCode(code - (keys[length % keys.length] ^ (length * step + key)));
                    length++;
                }
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 11, the second group's first glucose value.
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, SymbolDecoder.decode("",
                        (short) (MaskSeed.getValue() ^ 0x4ea2)));

                // Column 12 subtracts key plus position and then the step.
                key = (short) (MaskSeed.getValue() ^ 0x2a36);
                step = (short) (MaskSeed.getValue() ^ 0x4bdd);
                chars = new int[26];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode(code - (key + length) - step);
                    length++;
                }
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 13 subtracts key plus position. With key k, the position-0 character
                // drops by k and the position-1 character by k + 1.
                key = (short) (PivotSeed.getValue() ^ 0xffffdd28);
                chars = new int[36];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode(code - (key + length));
                    length++;
                }
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Both parameters are bit-inverted before truncation. The loop subtracts (position
                // times step) XOR key.
                key = (short) ~(BaseSeed.getValue() ^ 0x76ea);
                step = (short) ~(BaseSeed.getValue() ^ 0x1ba);
                chars = new int[38];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode(code - ((length * step) ^ key));
                    length++;
                }
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 15 subtracts key XOR position from each code, computing toCode inline.
                key = (short) (OffsetSeed.getValue() ^ 0xfca);
                chars = new int[22];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
                    length++;
                }
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 16, the second group's flag, adds key plus position to each code.
                key = (short) (MaskSeed.getValue() ^ 0xbf0);
                chars = new int[27];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode(key + length + code);
                    length++;
                }
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 17, the first of the eight columns that decide whether the third group is
                // null.
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, TermDecoder.decodePair("",
                        (short) (KeySeed.getValue() ^ 0x3173), (short) (KeySeed.getValue() ^ 0x21c1)));

                // Triple-key variant: each code drops by three times the key plus the position,
                // summed in int.
                key = (short) (PivotSeed.getValue() ^ 0xffff817e);
                chars = new int[41];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
                    length++;
                }
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 19 subtracts twice the key plus the position.
                key = (short) (PivotSeed.getValue() ^ 0xffffc73c);
                chars = new int[33];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode(code - (key + key + length));
                    length++;
                }
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 20 adds key, the position and the step.
                key = (short) (ValueCache.getValue() ^ 0x72);
                step = (short) (ValueCache.getValue() ^ 0x6bfa);
                chars = new int[33];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode(key + length + code + step);
                    length++;
                }
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 21 subtracts the table entry XORed with key plus position, with the
                // largest buffer in this path at 43 slots.
                key = (short) (OffsetSeed.getValue() ^ 0x3e9c);
                chars = new int[43];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyedStrings.KEYS;
                    chars[length] = codec.fromCode(code - (keys[length % keys.length] ^ (key + length)));
                    length++;
                }
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 22, the third group's second plain int.
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, ColumnDecoder.decodePair("",
                        (short) (KeySeed.getValue() ^ 0x7da9), (short) (KeySeed.getValue() ^ 0x6509)));

                // Column 23, the third group's string.
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, IdentifierDecoder.decode("",
                        (short) (ValueCache.getValue() ^ 0x7921)));

                // Column 24, the last of the third group's null-check columns, adds (position
                // times step) XOR key.
                key = (short) (OffsetSeed.getValue() ^ 0x3725);
                step = (short) (OffsetSeed.getValue() ^ 0x2155);
                chars = new int[34];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode(((length * step) ^ key) + code);
                    length++;
                }
                int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 25 starts the fourth group with its string.
                int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, PhraseDecoder.decodePair("",
                        (short) (MaskSeed.getValue() ^ 0x427c), (short) (MaskSeed.getValue() ^ 0x2426)));

                // Column 26, the fourth group's nullable type.
                int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, ColumnNameDecoder.decode("",
                        (short) (OffsetSeed.getValue() ^ 0x2c7e)));

                // Column 27 mixes the table entry with twice the key plus the position and adds
                // the result.
                key = (short) (StepSeed.getValue() ^ 0x5847);
                chars = new int[30];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyedStrings.KEYS;
                    chars[length] = codec.fromCode((keys[length % keys.length] ^ (key + key + length)) + code);
                    length++;
                }
                int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 28 subtracts the table entry XORed with the stepped position plus key.
                key = (short) (MaskSeed.getValue() ^ 0x7e20);
                step = (short) (MaskSeed.getValue() ^ 0x38be);
                chars = new int[30];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyedStrings.KEYS;
                    chars[length] = codec.fromCode(code - (keys[length % keys.length] ^ (length * step + key)));
                    length++;
                }
                int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 29 adds three times the key plus the position to each code.
                key = (short) (ShiftSeed.getValue() ^ 0x5917);
                chars = new int[40];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode(key + key + key + length + code);
                    length++;
                }
                int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 30 subtracts key plus position and then the step.
                key = (short) (ShiftSeed.getValue() ^ 0xa45);
                step = (short) (ShiftSeed.getValue() ^ 0x959);
                chars = new int[42];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[length] = codec.fromCode(code - (key + length) - step);
                    length++;
                }
                int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 31, the fourth group's string. The key is bit-inverted and then
                // subtracted along with the position.
                key = (short) ~(PivotSeed.getValue() ^ 0x1b7c);
                chars = new int[26];
                reader = new CharReader("");
                length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars[length] = codec.fromCode(codec.toCode(ch) - (key + length));
                    length++;
                }
                int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, new String(chars, 0, length));

                // Column 32, the fourth group's flag, is decoded from a pair in which both
                // parameters are inverted.
                int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, WordDecoder.decodePair("",
                        (short) ~(BaseSeed.getValue() ^ 0x6696), (short) ~(BaseSeed.getValue() ^ 0x5fbf)));

                // Builds the entity exactly as executeQuery does, with the same column positions,
                // null checks and converter calls, so a change to the entity's constructor must be
                // made in both places.
                return query.moveToFirst() ? new FollowerSettingsEntity(
                        query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow),
                        new FollowerNotificationSettingsEntity(
                                query.isNull(columnIndexOrThrow1) ? null : query.getString(columnIndexOrThrow1),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toFollowerNotificationType(query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2))),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow3)),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow4)),
                                query.getInt(columnIndexOrThrow5),
                                query.getInt(columnIndexOrThrow6),
                                query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7),
                                query.getInt(columnIndexOrThrow8) != 0),
                        new FollowerNotificationSettingsEntity(
                                query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toFollowerNotificationType(query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10))),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow11)),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow12)),
                                query.getInt(columnIndexOrThrow13),
                                query.getInt(columnIndexOrThrow14),
                                query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15),
                                query.getInt(columnIndexOrThrow16) != 0),
                        (query.isNull(columnIndexOrThrow17) && query.isNull(columnIndexOrThrow18) && query.isNull(columnIndexOrThrow19) && query.isNull(columnIndexOrThrow20) && query.isNull(columnIndexOrThrow21) && query.isNull(columnIndexOrThrow22) && query.isNull(columnIndexOrThrow23) && query.isNull(columnIndexOrThrow24)) ? null : new FollowerNotificationSettingsEntity(
                                query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toFollowerNotificationType(query.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow18))),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow19)),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow20)),
                                query.getInt(columnIndexOrThrow21),
                                query.getInt(columnIndexOrThrow22),
                                query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23),
                                query.getInt(columnIndexOrThrow24) != 0),
                        new FollowerNotificationSettingsEntity(
                                query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toFollowerNotificationType(query.isNull(columnIndexOrThrow26) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow26))),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow27)),
                                FollowSharerDao_Impl._$$Nest$fget__followerSettingsRoomTypeConverter(this$0).toMgdl(query.getInt(columnIndexOrThrow28)),
                                query.getInt(columnIndexOrThrow29),
                                query.getInt(columnIndexOrThrow30),
                                query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31),
                                query.getInt(columnIndexOrThrow32) != 0)) : null;
            } finally {
                // Closes the cursor first and then releases the statement, in the same order as
                // the other path.
                query.close();
                // After this release the statement belongs to Room again, so this instance should
                // not be dispatched to either query path again.
                this.statement.release();
            }
        } catch (Throwable th) {
            // Passes the original throwable on unchanged through the generic helper.
            throw rethrow(th);
        }
    }

    /**
     * Public entry that takes any number, so callers can reach either query path or the null
     * result depending on how the number reduces.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because type erasure makes the cast to T a no-op, the original throwable is thrown as it
        // is. The RuntimeException return type only lets callers write throw rethrow(th); this
        // method never returns normally.
        throw (T) thrown;
    }
}
