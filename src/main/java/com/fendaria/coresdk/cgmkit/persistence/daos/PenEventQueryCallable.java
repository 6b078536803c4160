/*
 * Turns the rows of one Room query into a list of PenEventEntity objects, reading twenty-two
 * columns per row. Two separate paths do the same mapping: queryPenEvents runs directly, while
 * call and dispatch both go through queryInternal, which first checks an integer selector and
 * returns null when it does not match. Each path rebuilds its column names at run time from keys
 * read through the Key* classes, resolves the column indexes once, then walks the cursor, guarding
 * nullable columns with isNull and turning enum columns into values through converters on the dao.
 * The cursor and the instance's RoomSQLiteQuery are closed and released in a finally block, so
 * after one run the statement has already been handed back to Room.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenEventEntity;
import com.fendaria.sdkutils.reflect.CharMapper;
import com.fendaria.sdkutils.reflect.CodePointReader;
import com.fendaria.sdkutils.reflect.DualKeyCipher;
import com.fendaria.sdkutils.reflect.KeyBase;
import com.fendaria.sdkutils.reflect.KeyMask;
import com.fendaria.sdkutils.reflect.KeyOffset;
import com.fendaria.sdkutils.reflect.KeyPad;
import com.fendaria.sdkutils.reflect.KeySalt;
import com.fendaria.sdkutils.reflect.KeySeed;
import com.fendaria.sdkutils.reflect.KeyShift;
import com.fendaria.sdkutils.reflect.KeyStep;
import com.fendaria.sdkutils.reflect.KeyTableCipher;
import com.fendaria.sdkutils.reflect.LabelCipher;
import com.fendaria.sdkutils.reflect.MixedKeyCipher;
import com.fendaria.sdkutils.reflect.OffsetCipher;
import com.fendaria.sdkutils.reflect.PairKeyCipher;
import com.fendaria.sdkutils.reflect.ShiftCipher;
import com.fendaria.sdkutils.reflect.SplitKeyCipher;
import com.fendaria.sdkutils.reflect.StringCipher;
import com.fendaria.sdkutils.reflect.TextCipher;
import com.fendaria.sdkutils.reflect.TokenCipher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable pairing a PenEventDao_Impl with one prepared query; being raw-typed, call hands back
 * Object, which is either the entity list or null depending on the selector check in
 * queryInternal.
 */
public class PenEventQueryCallable implements Callable {
    /**
     * Source of the database handle, read through PenEventDao_Impl._$$Nest$fget__db, and of the
     * enum converters used for columns 3, 6 and 7.
     */
    public final PenEventDao_Impl dao;

    /**
     * Query whose bound arguments decide which rows come back; both query paths release it in
     * their finally blocks, returning it to Room after a single run.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references as given, with no validation here.
     */
    public PenEventQueryCallable(PenEventDao_Impl _dao, RoomSQLiteQuery _statement) {
        this.dao = _dao;
        this.statement = _statement;
    }

    /**
     * Runs the gated path with the fixed selector 329244; whether that yields the list or null is
     * decided by the modulo check at the top of queryInternal, which depends on KeyOffset.value().
     */
    @Override
    @NonNull
    public Object call() {
        return this.queryInternal(329244);
    }

    /**
     * Ungated variant: it runs the query and returns a list, empty when the cursor has no rows,
     * unless a column lookup or a conversion throws.
     */
    @NonNull
    public List<PenEventEntity> queryPenEvents() {
        // Opens the cursor on the dao's database; false leaves the cursor uncopied, and null means
        // no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(PenEventDao_Impl._$$Nest$fget__db(this.dao), statement, false, null);
        // Everything that can throw, including the column-name decoding and lookups, sits inside
        // this try so the finally block still closes the cursor and releases the statement.
        try {
            // Column names are decoded from scrambled literals before each lookup;
            // the inner carry loops are additions written bit by bit.
            int seed;
            int secondSeed;
            short key;
            short factor;
            int[] codePoints;
            CodePointReader reader;
            int length;
            // Column indexes are resolved once, before any row is read; getColumnIndexOrThrow
            // fails if the cursor lacks the decoded name, so a mismatch between a decoded name and
            // the query's columns surfaces here rather than per row.
            final int _cursorIndexOfColumn0 = CursorUtil.getColumnIndexOrThrow(_cursor, TextCipher.decode("", (short) (KeyShift.value() ^ 0x6709)));
            // Key sources are read again right before each use instead of being cached, so each
            // key expression works from the value the Key* call returns at that point.
            seed = KeyStep.value();
            // The argument equals ~(seed ^ 0x6d55), because 0xffff92aa is the complement of
            // 0x6d55; after the short cast that is the low half of seed ^ 0x92aa.
            final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, ShiftCipher.decode("", (short) ((~seed | 0x6d55) & (seed | 0xffff92aa))));
            seed = KeyMask.value();
            // Since 0xfffff20e is the complement of 0xdf1, this expression equals seed ^ 0xdf1;
            // only the low 16 bits survive the short cast.
            key = (short) ((~seed | 0xfffff20e) & (seed | 0xdf1));
            factor = (short) (KeyMask.value() ^ 0x4b01);
            // Fixed capacity for the decoded name; a source with more code points than this would
            // overrun the array and throw ArrayIndexOutOfBoundsException.
            codePoints = new int[17];
            reader = new CodePointReader("");
            length = 0;
            // Per code point: map it to an index in the character class CharMapper picks for it,
            // shift that index by a position-dependent amount, map it back, then advance length by
            // one.
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // sum starts at key plus the current position; the loop below adds index to it
                // without the + operator.
                int sum = key + length;
                // Ripple-carry addition: XOR adds without carries, the shifted AND carries, and
                // the loop stops once no carry remains. For sum 5 and index 3 the steps are (6,
                // carry 2), (4, carry 4), (0, carry 8), (8, carry 0), giving 8.
                while (index != 0) {
                    int partial = sum ^ index;
                    index = (index & sum) << 1;
                    sum = partial;
                }
                // Stores the decoded code point at the current position, computed as key +
                // position + index - factor.
                codePoints[length] = mapper.fromIndex(sum - factor);
                // Increments length by adding 1 through carries: from 3 the steps are (2, carry
                // 2), (0, carry 4), (4, carry 0), so length becomes 4. length is both the write
                // position and the final string length.
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            // Only the first length entries form the name and unused capacity is ignored; new
            // String(int[], int, int) throws IllegalArgumentException if any stored value is not a
            // valid code point.
            final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            key = (short) (KeySeed.value() ^ 0x2166);
            codePoints = new int[10];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // sum begins at 2*key and the loop adds key once more, so it ends as 3*key before
                // the position is subtracted.
                int sum = key + key;
                int addend = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // (sum & length) + (sum | length) equals sum + length, because the AND term
                // restores the shared bits the OR term counts only once; for 6 and 3 that is 2 + 7
                // = 9. The decoded point is index - (3*key + position).
                codePoints[length] = mapper.fromIndex(index - ((sum & length) + (sum | length)));
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            // Some names come from helper decode methods instead of an inline loop; each takes a
            // literal plus one or two short keys derived the same way as the inline ones.
            final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTableCipher.decode("", (short) (KeyOffset.value() ^ 0x1951)));
            seed = KeyBase.value();
            // ~seed & 0x5a94 | ~0x5a94 & seed is seed ^ 0x5a94: & binds tighter than |, and each
            // side keeps the bits set in only one operand.
            key = (short) (~seed & 0x5a94 | ~0x5a94 & seed);
            factor = (short) (KeyBase.value() ^ 0x2c14);
            codePoints = new int[15];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // sum is key + position + index, with the AND/OR pairing again standing in for +.
                int sum = (key & length) + (key | length) + mapper.toIndex(codePoint);
                // Adding factor completes the shift, so the decoded point is index + key +
                // position + factor.
                codePoints[length] = mapper.fromIndex((sum & factor) + (sum | factor));
                // (length & 1) + (length | 1) is length + 1: for 2 it is 0 + 3, for 3 it is 1 + 3.
                length = (length & 1) + (length | 1);
            }
            final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            final int _cursorIndexOfColumn6 = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode("", (short) (KeyBase.value() ^ 0x568d)));
            // DualKeyCipher takes two keys, both derived from KeyStep.value() with different
            // constants.
            final int _cursorIndexOfColumn7 = CursorUtil.getColumnIndexOrThrow(_cursor, DualKeyCipher.decode("", (short) (KeyStep.value() ^ 0xffffa07c), (short) (KeyStep.value() ^ 0xffff9d89)));
            key = (short) (KeySeed.value() ^ 0x75cf);
            codePoints = new int[12];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // The shift here is key ^ position, so each position gets its own offset from a
                // single key.
                codePoints[length] = mapper.fromIndex((key ^ length) + mapper.toIndex(codePoint));
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (carry & length) << 1;
                    length = partial;
                }
            }
            final int _cursorIndexOfColumn8 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            seed = KeySeed.value();
            // key is seed ^ 0x6cf5 by the same XOR identity as above.
            key = (short) (~seed & 0x6cf5 | ~0x6cf5 & seed);
            seed = KeySeed.value();
            // Because 0xffffbe20 is the complement of 0x41df, factor is the low half of seed ^
            // 0x41df.
            factor = (short) ((~seed | 0xffffbe20) & (seed | 0x41df));
            codePoints = new int[23];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Multiplication binds tighter than ^, so the offset is (position * factor) ^ key,
                // added to the index; at position 0 it is just key.
                codePoints[length] = mapper.fromIndex((length * factor ^ key) + mapper.toIndex(codePoint));
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (carry & length) << 1;
                    length = partial;
                }
            }
            final int _cursorIndexOfColumn9 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            final int _cursorIndexOfColumn10 = CursorUtil.getColumnIndexOrThrow(_cursor, OffsetCipher.decode("", (short) (KeyBase.value() ^ 0x3d33), (short) (KeyBase.value() ^ 0x6993)));
            key = (short) (KeyStep.value() ^ 0xffffca5b);
            codePoints = new int[23];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // addend and sum both start at key, so the carry loop produces 2*key; offset then
                // adds the position.
                int addend = key;
                int sum = addend;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int offset = sum + length;
                // The decoded point is index + 2*key + position, the last addition again written
                // in the AND/OR form.
                codePoints[length] = mapper.fromIndex((offset & index) + (offset | index));
                length = (length & 1) + (length | 1);
            }
            final int _cursorIndexOfColumn11 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            seed = KeyMask.value();
            key = (short) ((~seed | 0xffff9db1) & (seed | 0x624e));
            codePoints = new int[10];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // Shared key table read cyclically by position: with four entries, positions 0 to
                // 5 read entries 0, 1, 2, 3, 0, 1. An empty table would make % throw
                // ArithmeticException.
                short[] table = KeyTableCipher.keyTable;
                short tableKey = table[length % table.length];
                int offset = key + key + length;
                // (tableKey | offset) & (~tableKey | ~offset) is tableKey ^ offset, where offset
                // is 2*key + position; the result is added to the index.
                codePoints[length] = mapper.fromIndex(((tableKey | offset) & (~tableKey | ~offset)) + index);
                length++;
            }
            final int _cursorIndexOfColumn12 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            seed = KeySeed.value();
            key = (short) (~seed & 0x3a0d | ~0x3a0d & seed);
            seed = KeySeed.value();
            factor = (short) (~seed & 0x3abe | ~0x3abe & seed);
            codePoints = new int[20];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                short[] table = KeyTableCipher.keyTable;
                short tableKey = table[length % table.length];
                // product grows by factor per position, and offset is product + key through the
                // AND/OR pairing.
                int product = length * factor;
                int offset = (product & key) + (product | key);
                // ~tableKey & offset | ~offset & tableKey is tableKey ^ offset, which is
                // subtracted from the index.
                codePoints[length] = mapper.fromIndex(index - (~tableKey & offset | ~offset & tableKey));
                length = (length & 1) + (length | 1);
            }
            final int _cursorIndexOfColumn13 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            seed = KeySalt.value();
            key = (short) (~seed & 0x5c41 | ~0x5c41 & seed);
            codePoints = new int[18];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // sum starts at 3*key and the loop adds the position to it.
                int sum = key + key + key;
                int addend = length;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // carry is set before the store but only used after it, so the store still writes
                // at the old position.
                int carry = 1;
                codePoints[length] = mapper.fromIndex(sum + index);
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            final int _cursorIndexOfColumn14 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            seed = KeyBase.value();
            key = (short) (~seed & 0x6fd7 | ~0x6fd7 & seed);
            seed = KeyBase.value();
            factor = (short) ((~seed | 0xffff9e78) & (seed | 0x6187));
            codePoints = new int[28];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // The decoded point is index - (key + position) - factor; the increment below is
                // the usual OR/AND identity with its operands swapped.
                codePoints[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + length) - factor);
                length = (length | 1) + (length & 1);
            }
            final int _cursorIndexOfColumn15 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            seed = KeyMask.value();
            // Since 0xffffb8d6 is the complement of 0x4729, the key is the low half of seed ^
            // 0x4729.
            final int _cursorIndexOfColumn16 = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTableCipher.decipher("", (short) ((~seed | 0xffffb8d6) & (seed | 0x4729))));
            seed = KeySeed.value();
            secondSeed = KeySeed.value();
            // Two KeySeed reads feed the two keys: the first is the low half of seed ^ 0x30c2, the
            // second the low half of secondSeed ^ 0x47d5, each by the complement identity.
            final int _cursorIndexOfColumn17 = CursorUtil.getColumnIndexOrThrow(_cursor, ShiftCipher.decodeTwoKeys("", (short) ((~seed | 0xffffcf3d) & (seed | 0x30c2)), (short) ((~secondSeed | 0xffffb82a) & (secondSeed | 0x47d5))));
            seed = KeyBase.value();
            key = (short) (~seed & 0x1b36 | ~0x1b36 & seed);
            codePoints = new int[9];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // (key | length) & (~key | ~length) is key ^ length, so the decoded point is index
                // - (key ^ position).
                codePoints[length] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key | length) & (~key | ~length)));
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            final int _cursorIndexOfColumn18 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            final int _cursorIndexOfColumn19 = CursorUtil.getColumnIndexOrThrow(_cursor, ShiftCipher.decode("", (short) (KeyShift.value() ^ 0x5ac7)));
            seed = KeySalt.value();
            final int _cursorIndexOfColumn20 = CursorUtil.getColumnIndexOrThrow(_cursor, SplitKeyCipher.decode("", (short) (~seed & 0x2d67 | ~0x2d67 & seed), (short) (KeySalt.value() ^ 0x21de)));
            final int _cursorIndexOfColumn21 = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTableCipher.unscramble("", (short) (KeyStep.value() ^ 0xfffff0fb)));
            // The capacity comes from getCount so the list does not have to grow; moveToNext then
            // advances from before the first row.
            final List<PenEventEntity> _result = new ArrayList<PenEventEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PenEventEntity _item;
                final String _tmpColumn0;
                // Text columns keep SQL NULL as Java null; getString is called only when isNull is
                // false.
                if (_cursor.isNull(_cursorIndexOfColumn0)) {
                    _tmpColumn0 = null;
                } else {
                    _tmpColumn0 = _cursor.getString(_cursorIndexOfColumn0);
                }
                final String _tmpColumn1;
                if (_cursor.isNull(_cursorIndexOfColumn1)) {
                    _tmpColumn1 = null;
                } else {
                    _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
                }
                final String _tmpColumn2;
                if (_cursor.isNull(_cursorIndexOfColumn2)) {
                    _tmpColumn2 = null;
                } else {
                    _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
                }
                final PenEventType _tmpColumn3;
                // Columns 3 and 7 skip the isNull check and pass the raw string straight to the
                // dao's converter, so how they handle NULL rests with PenEventDao_Impl.
                _tmpColumn3 = PenEventDao_Impl._$$Nest$m__PenEventType_stringToEnum(this.dao, _cursor.getString(_cursorIndexOfColumn3));
                final String _tmpColumn4;
                if (_cursor.isNull(_cursorIndexOfColumn4)) {
                    _tmpColumn4 = null;
                } else {
                    _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
                }
                final String _tmpColumn5;
                if (_cursor.isNull(_cursorIndexOfColumn5)) {
                    _tmpColumn5 = null;
                } else {
                    _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
                }
                final MedicationType _tmpColumn6;
                if (_cursor.isNull(_cursorIndexOfColumn6)) {
                    _tmpColumn6 = null;
                } else {
                    // Column 6 is optional: NULL stays null, and only non-null text goes to the
                    // MedicationType converter.
                    _tmpColumn6 = PenEventDao_Impl._$$Nest$m__MedicationType_stringToEnum(this.dao, _cursor.getString(_cursorIndexOfColumn6));
                }
                final PenManufacturer _tmpColumn7;
                _tmpColumn7 = PenEventDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this.dao, _cursor.getString(_cursorIndexOfColumn7));
                final String _tmpColumn8;
                if (_cursor.isNull(_cursorIndexOfColumn8)) {
                    _tmpColumn8 = null;
                } else {
                    _tmpColumn8 = _cursor.getString(_cursorIndexOfColumn8);
                }
                final String _tmpColumn9;
                if (_cursor.isNull(_cursorIndexOfColumn9)) {
                    _tmpColumn9 = null;
                } else {
                    _tmpColumn9 = _cursor.getString(_cursorIndexOfColumn9);
                }
                final String _tmpColumn10;
                if (_cursor.isNull(_cursorIndexOfColumn10)) {
                    _tmpColumn10 = null;
                } else {
                    _tmpColumn10 = _cursor.getString(_cursorIndexOfColumn10);
                }
                final String _tmpColumn11;
                if (_cursor.isNull(_cursorIndexOfColumn11)) {
                    _tmpColumn11 = null;
                } else {
                    _tmpColumn11 = _cursor.getString(_cursorIndexOfColumn11);
                }
                final long _tmpColumn12;
                // Read as a primitive long with no NULL check, unlike column 14.
                _tmpColumn12 = _cursor.getLong(_cursorIndexOfColumn12);
                final boolean _tmpColumn13;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfColumn13);
                // SQLite has no boolean type, so the column is read as an int; any nonzero value
                // maps to true and 0 to false.
                _tmpColumn13 = _tmp != 0;
                final Long _tmpColumn14;
                // Nullable Long: NULL becomes null rather than 0, so callers can tell a missing
                // value from zero.
                if (_cursor.isNull(_cursorIndexOfColumn14)) {
                    _tmpColumn14 = null;
                } else {
                    _tmpColumn14 = _cursor.getLong(_cursorIndexOfColumn14);
                }
                final boolean _tmpColumn15;
                // Same int-to-boolean rule as column 13, written inline.
                _tmpColumn15 = _cursor.getInt(_cursorIndexOfColumn15) != 0;
                final long _tmpColumn16;
                // Primitive long again, with no NULL check.
                _tmpColumn16 = _cursor.getLong(_cursorIndexOfColumn16);
                final boolean _tmpColumn17;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfColumn17);
                _tmpColumn17 = _tmp_1 != 0;
                final String _tmpColumn18;
                if (_cursor.isNull(_cursorIndexOfColumn18)) {
                    _tmpColumn18 = null;
                } else {
                    _tmpColumn18 = _cursor.getString(_cursorIndexOfColumn18);
                }
                final String _tmpColumn19;
                if (_cursor.isNull(_cursorIndexOfColumn19)) {
                    _tmpColumn19 = null;
                } else {
                    _tmpColumn19 = _cursor.getString(_cursorIndexOfColumn19);
                }
                final String _tmpColumn20;
                if (_cursor.isNull(_cursorIndexOfColumn20)) {
                    _tmpColumn20 = null;
                } else {
                    _tmpColumn20 = _cursor.getString(_cursorIndexOfColumn20);
                }
                final String _tmpColumn21;
                if (_cursor.isNull(_cursorIndexOfColumn21)) {
                    _tmpColumn21 = null;
                } else {
                    _tmpColumn21 = _cursor.getString(_cursorIndexOfColumn21);
                }
                // Values are passed in column-index order 0 to 21, so this order has to match the
                // PenEventEntity constructor's parameters.
                _item = new PenEventEntity(_tmpColumn0,_tmpColumn1,_tmpColumn2,_tmpColumn3,_tmpColumn4,_tmpColumn5,_tmpColumn6,_tmpColumn7,_tmpColumn8,_tmpColumn9,_tmpColumn10,_tmpColumn11,_tmpColumn12,_tmpColumn13,_tmpColumn14,_tmpColumn15,_tmpColumn16,_tmpColumn17,_tmpColumn18,_tmpColumn19,_tmpColumn20,_tmpColumn21);
                _result.add(_item);
            }
            // Returned before the finally block runs; the list holds plain objects, so it stays
            // usable after the cursor closes.
            return _result;
        } finally {
            // Closed on every exit from the try, including exceptions from column lookups,
            // converters or the String constructor.
            _cursor.close();
            // Releasing hands the statement back to Room's pool, so it must not be run again
            // through this instance.
            statement.release();
        }
    }

    // Runs the query only when the selector matches; otherwise returns null.
    private Object queryInternal(int arg, Object... args) {
        // Gate: the selector's remainder by KeyOffset.value() ^ 0xdaf37513 must be exactly 328.
        // Java's % takes the sign of the dividend (-5 % 3 is -2), so a negative arg can never
        // match, and a divisor of 0 would throw ArithmeticException before any query runs.
        if (arg % (KeyOffset.value() ^ 0xdaf37513) != 328) {
            return null;
        }
        // Past the gate, this path opens the cursor exactly as queryPenEvents does.
        final Cursor _cursor = DBUtil.query(PenEventDao_Impl._$$Nest$fget__db(this.dao), statement, false, null);
        try {
            // Column names are decoded from scrambled literals before each lookup;
            // the inner carry loops are additions written bit by bit.
            int seed;
            int secondSeed;
            short key;
            short factor;
            int[] codePoints;
            CodePointReader reader;
            int length;
            seed = KeySeed.value();
            // The key is seed ^ 0x2c75 by the XOR identity; the first four names come from helper
            // decoders rather than inline loops.
            final int _cursorIndexOfColumn0 = CursorUtil.getColumnIndexOrThrow(_cursor, LabelCipher.decode("", (short) (~seed & 0x2c75 | ~0x2c75 & seed)));
            seed = KeyStep.value();
            // The first key is ~(seed ^ 0x5e7b) in its low 16 bits, because 0xffffa184 is the
            // complement of 0x5e7b.
            final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, MixedKeyCipher.decodeTwoKeys("", (short) ((~seed | 0x5e7b) & (seed | 0xffffa184)), (short) (KeyStep.value() ^ 0xffffe4a9)));
            seed = KeySalt.value();
            final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTableCipher.decipher("", (short) (~seed & 0x604b | ~0x604b & seed)));
            key = (short) (KeyShift.value() ^ 0x65b1);
            seed = KeyShift.value();
            // key is computed before seed is read, and both keys come from KeyShift.value(); the
            // second is the low half of seed ^ 0x1dd1.
            final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, ShiftCipher.decodeTwoKeys("", key, (short) ((~seed | 0xffffe22e) & (seed | 0x1dd1))));
            seed = KeyPad.value();
            // This equals ~(seed ^ 0x48d0) before the cast, 0xffffb72f being the complement of
            // 0x48d0.
            key = (short) ((~seed | 0x48d0) & (seed | 0xffffb72f));
            codePoints = new int[10];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // ~key & length | ~length & key is key ^ length, so each decoded point is index -
                // (key ^ position).
                codePoints[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (~key & length | ~length & key));
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (carry & length) << 1;
                    length = partial;
                }
            }
            final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            seed = KeySeed.value();
            final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, ShiftCipher.decode("", (short) ((~seed | 0xffffe363) & (seed | 0x1c9c))));
            key = (short) (KeyPad.value() ^ 0xffffc038);
            seed = KeyPad.value();
            // The second key, ~seed & ~0x4655 | 0x4655 & seed, keeps the bits where seed and
            // 0x4655 agree, which is ~(seed ^ 0x4655).
            final int _cursorIndexOfColumn6 = CursorUtil.getColumnIndexOrThrow(_cursor, SplitKeyCipher.decode("", key, (short) (~seed & ~0x4655 | 0x4655 & seed)));
            final int _cursorIndexOfColumn7 = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTableCipher.unscramble("", (short) (KeyPad.value() ^ 0xffff8019)));
            seed = KeyOffset.value();
            // Because 0xffffc367 is the complement of 0x3c98, key is the low half of seed ^
            // 0x3c98.
            key = (short) ((~seed | 0xffffc367) & (seed | 0x3c98));
            codePoints = new int[12];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                int doubled = key + key;
                // doubled plus the position, in the AND/OR form, is subtracted, giving index -
                // (2*key + position).
                codePoints[length] = mapper.fromIndex(index - ((doubled & length) + (doubled | length)));
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (carry & length) << 1;
                    length = partial;
                }
            }
            final int _cursorIndexOfColumn8 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            seed = KeyShift.value();
            key = (short) ((~seed | 0xffffe567) & (seed | 0x1a98));
            factor = (short) (KeyShift.value() ^ 0x2953);
            codePoints = new int[23];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // The loop adds the position to key, so the stored point is key + position + index
                // + factor.
                int addend = length;
                int sum = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                codePoints[length] = mapper.fromIndex(sum + index + factor);
                length++;
            }
            final int _cursorIndexOfColumn9 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            seed = KeyOffset.value();
            key = (short) (~seed & 0x1403 | ~0x1403 & seed);
            codePoints = new int[23];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                short[] table = KeyTableCipher.keyTable;
                // tableKey cycles through KeyTableCipher.keyTable by position, and the carry loop
                // below forms key + position.
                short tableKey = table[length % table.length];
                int addend = length;
                int sum = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The decoded point is index - (tableKey ^ (key + position)).
                codePoints[length] = mapper.fromIndex(index - (tableKey ^ sum));
                length++;
            }
            final int _cursorIndexOfColumn10 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            seed = KeySalt.value();
            key = (short) (~seed & 0x364 | ~0x364 & seed);
            seed = KeySalt.value();
            factor = (short) (~seed & 0x6a19 | ~0x6a19 & seed);
            codePoints = new int[23];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // sum starts as index - (key + position), and the loop adds factor, giving index -
                // key - position + factor.
                int sum = mapper.toIndex(codePoint) - (key + length);
                int addend = factor;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int carry = 1;
                codePoints[length] = mapper.fromIndex(sum);
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (carry & length) << 1;
                    length = partial;
                }
            }
            final int _cursorIndexOfColumn11 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            final int _cursorIndexOfColumn12 = CursorUtil.getColumnIndexOrThrow(_cursor, TokenCipher.decode("", (short) (KeyShift.value() ^ 0x53e1)));
            seed = KeyMask.value();
            secondSeed = KeyMask.value();
            // Both PairKeyCipher keys come from KeyMask reads: the low halves of seed ^ 0x35ed and
            // secondSeed ^ 0x573e, by the complement identity.
            final int _cursorIndexOfColumn13 = CursorUtil.getColumnIndexOrThrow(_cursor, PairKeyCipher.decode("", (short) ((~seed | 0xffffca12) & (seed | 0x35ed)), (short) ((~secondSeed | 0xffffa8c1) & (secondSeed | 0x573e))));
            seed = KeyOffset.value();
            final int _cursorIndexOfColumn14 = CursorUtil.getColumnIndexOrThrow(_cursor, OffsetCipher.decode("", (short) (~seed & 0x490a | ~0x490a & seed), (short) (KeyOffset.value() ^ 0x6654)));
            seed = KeyStep.value();
            final int _cursorIndexOfColumn15 = CursorUtil.getColumnIndexOrThrow(_cursor, MixedKeyCipher.decode("", (short) ((~seed | 0x4ca9) & (seed | 0xffffb356))));
            seed = KeyPad.value();
            // (seed | 0xffffac40) & (~seed | 0x53bf) is ~(seed ^ 0x53bf), since 0xffffac40 is the
            // complement of 0x53bf.
            key = (short) ((seed | 0xffffac40) & (~seed | 0x53bf));
            codePoints = new int[13];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                short[] table = KeyTableCipher.keyTable;
                short tableKey = table[length % table.length];
                // Two carry loops run in turn: the first doubles key and the second adds the
                // position, leaving sum = 2*key + position.
                int addend = key;
                int sum = addend;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                addend = length;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // mixed is tableKey ^ sum; the next line adds it to the index in the AND/OR form.
                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                codePoints[length] = mapper.fromIndex((mixed & index) + (mixed | index));
                length = (length & 1) + (length | 1);
            }
            final int _cursorIndexOfColumn16 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            seed = KeyOffset.value();
            key = (short) ((~seed | 0xffffdbf6) & (seed | 0x2409));
            factor = (short) (KeyOffset.value() ^ 0x41f1);
            codePoints = new int[23];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                short[] table = KeyTableCipher.keyTable;
                short tableKey = table[length % table.length];
                int product = length * factor;
                // + binds tighter than ^, so this is index - (tableKey ^ (position * factor +
                // key)).
                codePoints[length] = mapper.fromIndex(index - (tableKey ^ (product & key) + (product | key)));
                length = (length & 1) + (length | 1);
            }
            final int _cursorIndexOfColumn17 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            final int _cursorIndexOfColumn18 = CursorUtil.getColumnIndexOrThrow(_cursor, LabelCipher.decode("", (short) (KeyBase.value() ^ 0x2a61)));
            seed = KeyPad.value();
            secondSeed = KeyPad.value();
            final int _cursorIndexOfColumn19 = CursorUtil.getColumnIndexOrThrow(_cursor, MixedKeyCipher.decodeTwoKeys("", (short) ((~seed | 0x1113) & (seed | 0xffffeeec)), (short) (~secondSeed & ~0x4bc1 | 0x4bc1 & secondSeed)));
            key = (short) (KeyShift.value() ^ 0x7ecf);
            codePoints = new int[17];
            reader = new CodePointReader("");
            length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // The decoded point is index - (key + position).
                codePoints[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + length));
                length = (length | 1) + (length & 1);
            }
            final int _cursorIndexOfColumn20 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints, 0, length));
            seed = KeyMask.value();
            secondSeed = KeyMask.value();
            final int _cursorIndexOfColumn21 = CursorUtil.getColumnIndexOrThrow(_cursor, ShiftCipher.decodeTwoKeys("", (short) (~seed & 0x3a22 | ~0x3a22 & seed), (short) ((~secondSeed | 0xffff90a5) & (secondSeed | 0x6f5a))));
            // From here on the row loop matches queryPenEvents column for column, so a change to
            // one path's mapping has to be mirrored in the other.
            final List<PenEventEntity> _result = new ArrayList<PenEventEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PenEventEntity _item;
                final String _tmpColumn0;
                if (_cursor.isNull(_cursorIndexOfColumn0)) {
                    _tmpColumn0 = null;
                } else {
                    _tmpColumn0 = _cursor.getString(_cursorIndexOfColumn0);
                }
                final String _tmpColumn1;
                if (_cursor.isNull(_cursorIndexOfColumn1)) {
                    _tmpColumn1 = null;
                } else {
                    _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
                }
                final String _tmpColumn2;
                if (_cursor.isNull(_cursorIndexOfColumn2)) {
                    _tmpColumn2 = null;
                } else {
                    _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
                }
                final PenEventType _tmpColumn3;
                _tmpColumn3 = PenEventDao_Impl._$$Nest$m__PenEventType_stringToEnum(this.dao, _cursor.getString(_cursorIndexOfColumn3));
                final String _tmpColumn4;
                if (_cursor.isNull(_cursorIndexOfColumn4)) {
                    _tmpColumn4 = null;
                } else {
                    _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
                }
                final String _tmpColumn5;
                if (_cursor.isNull(_cursorIndexOfColumn5)) {
                    _tmpColumn5 = null;
                } else {
                    _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
                }
                final MedicationType _tmpColumn6;
                if (_cursor.isNull(_cursorIndexOfColumn6)) {
                    _tmpColumn6 = null;
                } else {
                    _tmpColumn6 = PenEventDao_Impl._$$Nest$m__MedicationType_stringToEnum(this.dao, _cursor.getString(_cursorIndexOfColumn6));
                }
                final PenManufacturer _tmpColumn7;
                // As in the other path, the manufacturer string goes to the converter without a
                // NULL check.
                _tmpColumn7 = PenEventDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this.dao, _cursor.getString(_cursorIndexOfColumn7));
                final String _tmpColumn8;
                if (_cursor.isNull(_cursorIndexOfColumn8)) {
                    _tmpColumn8 = null;
                } else {
                    _tmpColumn8 = _cursor.getString(_cursorIndexOfColumn8);
                }
                final String _tmpColumn9;
                if (_cursor.isNull(_cursorIndexOfColumn9)) {
                    _tmpColumn9 = null;
                } else {
                    _tmpColumn9 = _cursor.getString(_cursorIndexOfColumn9);
                }
                final String _tmpColumn10;
                if (_cursor.isNull(_cursorIndexOfColumn10)) {
                    _tmpColumn10 = null;
                } else {
                    _tmpColumn10 = _cursor.getString(_cursorIndexOfColumn10);
                }
                final String _tmpColumn11;
                if (_cursor.isNull(_cursorIndexOfColumn11)) {
                    _tmpColumn11 = null;
                } else {
                    _tmpColumn11 = _cursor.getString(_cursorIndexOfColumn11);
                }
                final long _tmpColumn12;
                _tmpColumn12 = _cursor.getLong(_cursorIndexOfColumn12);
                final boolean _tmpColumn13;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfColumn13);
                _tmpColumn13 = _tmp != 0;
                final Long _tmpColumn14;
                if (_cursor.isNull(_cursorIndexOfColumn14)) {
                    _tmpColumn14 = null;
                } else {
                    _tmpColumn14 = _cursor.getLong(_cursorIndexOfColumn14);
                }
                final boolean _tmpColumn15;
                _tmpColumn15 = _cursor.getInt(_cursorIndexOfColumn15) != 0;
                // Primitive long, read without a NULL check.
                final long _tmpColumn16;
                _tmpColumn16 = _cursor.getLong(_cursorIndexOfColumn16);
                final boolean _tmpColumn17;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfColumn17);
                _tmpColumn17 = _tmp_1 != 0;
                final String _tmpColumn18;
                if (_cursor.isNull(_cursorIndexOfColumn18)) {
                    _tmpColumn18 = null;
                } else {
                    _tmpColumn18 = _cursor.getString(_cursorIndexOfColumn18);
                }
                final String _tmpColumn19;
                if (_cursor.isNull(_cursorIndexOfColumn19)) {
                    _tmpColumn19 = null;
                } else {
                    _tmpColumn19 = _cursor.getString(_cursorIndexOfColumn19);
                }
                final String _tmpColumn20;
                if (_cursor.isNull(_cursorIndexOfColumn20)) {
                    _tmpColumn20 = null;
                } else {
                    _tmpColumn20 = _cursor.getString(_cursorIndexOfColumn20);
                }
                final String _tmpColumn21;
                if (_cursor.isNull(_cursorIndexOfColumn21)) {
                    _tmpColumn21 = null;
                } else {
                    _tmpColumn21 = _cursor.getString(_cursorIndexOfColumn21);
                }
                // Same 22-argument order as in queryPenEvents.
                _item = new PenEventEntity(_tmpColumn0,_tmpColumn1,_tmpColumn2,_tmpColumn3,_tmpColumn4,_tmpColumn5,_tmpColumn6,_tmpColumn7,_tmpColumn8,_tmpColumn9,_tmpColumn10,_tmpColumn11,_tmpColumn12,_tmpColumn13,_tmpColumn14,_tmpColumn15,_tmpColumn16,_tmpColumn17,_tmpColumn18,_tmpColumn19,_tmpColumn20,_tmpColumn21);
                _result.add(_item);
            }
            // Reached only when the gate passed; a failed gate returns null earlier, before any
            // cursor exists.
            return _result;
        } finally {
            // The cursor is closed on every exit after the gate; a null return from the gate
            // touches neither the cursor nor the statement.
            _cursor.close();
            // Released here only on runs that got past the gate.
            statement.release();
        }
    }

    /**
     * Public entry with a caller-chosen selector. It forwards to queryInternal, so the result is
     * the list or null under the same modulo gate, and a run that passes the gate releases the
     * statement just as call does.
     */
    public Object dispatch(int arg, Object... args) {
        return this.queryInternal(arg,args);
    }
}
