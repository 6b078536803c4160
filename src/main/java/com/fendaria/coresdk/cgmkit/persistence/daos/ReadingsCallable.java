/*
 * Runs a prepared Room query against the database that a FollowSharerDao_Impl holds, and turns
 * each result row into a CloudCgmReadingEntity, returning the rows as a list. The column names
 * used to find cursor indices are built at runtime. Some come from helper decodeString, decodeText
 * or decodeLabel calls. Others come from inline loops that adjust each input character by keys
 * taken from runtime value sources. call() and invoke() go through dispatch, which runs the query
 * only when its selector passes a runtime check and otherwise returns null; readEntities does the
 * same mapping with no such check. Both query paths close the cursor and release the statement in
 * finally.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.CloudCgmReadingEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Pairs one DAO with one prepared query. Because Callable is used raw, call returns Object, which
 * is either the entity list from dispatch or null.
 */
public class ReadingsCallable implements Callable {
    /**
     * Used only to reach the database through FollowSharerDao_Impl.getDb before each query.
     */
    public final FollowSharerDao_Impl dao;
    /**
     * Released in both query paths' finally blocks, so each path hands it back to Room whether the
     * mapping succeeds or throws.
     */
    public final RoomSQLiteQuery statement;

    @Override
    @NonNull
    public Object call() {
        // The selector is fixed, but whether it passes dispatch's check depends on what
        // ValueCache.getValue() returns at call time, so the result may be the list or null.
        return dispatch(372777);
    }

    /**
     * Same column lookup and row mapping as dispatch, but with no selector check; each call runs
     * the query once and releases the statement at the end.
     */
    @NonNull
    public List<CloudCgmReadingEntity> readEntities() {
        // Passing false for maybeCopy and null for the cancellation signal makes DBUtil.query
        // return the query's cursor as is, with no way to cancel it.
        Cursor _cursor = DBUtil.query(FollowSharerDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // column names are decoded at runtime
            short key0 = (short) (ValueCache.getValue() ^ 0x2d4d);
            short step0 = (short) (ValueCache.getValue() ^ 0x1262);
            // The array size caps the built name length; an input with more characters than the
            // array holds would throw ArrayIndexOutOfBoundsException inside the loop.
            int[] chars0 = new int[9];
            StringCursor reader0 = new StringCursor("");
            int length0 = 0;
            // For each input character, CharacterSet.forValue picks its set, offsetOf gives its
            // position there, the key adjusts that position, and set.shift turns the adjusted
            // position into the stored value.
            while (reader0.hasNext()) {
                int code = reader0.next();
                CharacterSet set = CharacterSet.forValue(code);
                // Multiplication binds first, then XOR, then subtraction: at index 2 with step 3
                // and key 5, (6 ^ 5) is 3, so 3 is subtracted from the offset.
                chars0[length0] = set.shift(set.offsetOf(code) - ((length0 * step0) ^ key0));
                length0++;
            }
            // new String(int[], 0, count) treats the entries as code points and uses only the
            // filled prefix; getColumnIndexOrThrow throws IllegalArgumentException if the cursor
            // has no column of that name, and the finally block still closes and releases.
            int _cursorIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars0, 0, length0));
            // Helper decoders receive one or two short keys built the same way as the inline keys,
            // and their result is used directly as the column name.
            int _cursorIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, CipherUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x46a2)));
            int _cursorIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, SdkUtils.decodeString("", (short) (ValueCache.getValue() ^ 0x7264)));
            int _cursorIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, ContextLocator.decodeString("", (short) (ValueCache.getValue() ^ 0x6fe2), (short) (ValueCache.getValue() ^ 0x2222)));

            // Only one key is used here: tripled, then added to the index. At index 1 with key 2
            // the subtracted amount is 2 + 2 + 2 + 1 = 7.
            short key4 = (short) (StateRegisters.computeSeed() ^ 0x60ee);
            int[] chars4 = new int[14];
            StringCursor reader4 = new StringCursor("");
            int length4 = 0;
            while (reader4.hasNext()) {
                int code = reader4.next();
                CharacterSet set = CharacterSet.forValue(code);
                chars4[length4] = set.shift(set.offsetOf(code) - (key4 + key4 + key4 + length4));
                length4++;
            }
            int _cursorIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars4, 0, length4));
            int _cursorIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.decodeString("", (short) (SeedTable.getCachedInt() ^ 0x1f79)));

            // Two keys come from consecutive RandomSource2.nextInt2() calls, so the order of these
            // calls decides which value each key gets.
            short key6 = (short) (RandomSource2.nextInt2() ^ 0x32b7);
            short bias6 = (short) (RandomSource2.nextInt2() ^ 0x5a22);
            int[] chars6 = new int[5];
            StringCursor reader6 = new StringCursor("");
            int length6 = 0;
            while (reader6.hasNext()) {
                int code = reader6.next();
                CharacterSet set = CharacterSet.forValue(code);
                // Here the adjustment is added rather than subtracted: key + index + offset +
                // bias, summed in int before shift.
                chars6[length6] = set.shift(key6 + length6 + set.offsetOf(code) + bias6);
                length6++;
            }
            int _cursorIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars6, 0, length6));
            int _cursorIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, CryptoUtils.decodeString("", (short) (StateRegisters.computeSeed() ^ 0x13ca)));
            int _cursorIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, ArchiveScanner.decodeString("", (short) (ValueCache.getValue() ^ 0x5419), (short) (ValueCache.getValue() ^ 0x5717)));
            int _cursorIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, CipherStreamLoader.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x1104)));
            int _cursorIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, ReflectiveDispatcher.decodeString("", (short) (RandomSource.getCachedInt() ^ 0x7181), (short) (RandomSource.getCachedInt() ^ 0x4773)));

            // step11 scales the index before it joins the doubled key, so later characters move
            // further.
            short key11 = (short) (SeedTable.getCachedInt() ^ 0x3323);
            short step11 = (short) (SeedTable.getCachedInt() ^ 0xde2);
            int[] chars11 = new int[5];
            StringCursor reader11 = new StringCursor("");
            int length11 = 0;
            while (reader11.hasNext()) {
                int code = reader11.next();
                CharacterSet set = CharacterSet.forValue(code);
                // The table key cycles by position; with a four-entry KEYS table, index 5 uses
                // KEYS[1].
                short tableKey = KeyTable.KEYS[length11 % KeyTable.KEYS.length];
                // The parenthesised sum key11 + key11 + length11 * step11 is XORed with the table
                // key, and the result is added to the character's offset.
                chars11[length11] = set.shift((tableKey ^ (key11 + key11 + length11 * step11)) + set.offsetOf(code));
                length11++;
            }
            int _cursorIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars11, 0, length11));
            int _cursorIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, DiagnosticHelper.decodeString("", (short) (SeedTable.getCachedInt() ^ 0x316f)));

            // The constant's high 16 bits are all ones, but the short cast keeps only the low 16,
            // so only 0xe477 affects the key.
            short key13 = (short) (EntropySource.nextInt() ^ 0xffffe477);
            int[] chars13 = new int[13];
            StringCursor reader13 = new StringCursor("");
            int length13 = 0;
            while (reader13.hasNext()) {
                int code = reader13.next();
                CharacterSet set = CharacterSet.forValue(code);
                short tableKey = KeyTable.KEYS[length13 % KeyTable.KEYS.length];
                // Same table cycling as above, with the index added instead of scaled: doubled key
                // plus index, XORed with the table entry, then added to the offset.
                chars13[length13] = set.shift((tableKey ^ (key13 + key13 + length13)) + set.offsetOf(code));
                length13++;
            }
            int _cursorIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars13, 0, length13));

            short key14 = (short) (ValueCache.getValue() ^ 0x187b);
            short step14 = (short) (ValueCache.getValue() ^ 0x31e5);
            int[] chars14 = new int[5];
            StringCursor reader14 = new StringCursor("");
            int length14 = 0;
            while (reader14.hasNext()) {
                int code = reader14.next();
                CharacterSet set = CharacterSet.forValue(code);
                short tableKey = KeyTable.KEYS[length14 % KeyTable.KEYS.length];
                // The index is scaled by step14 and added to key14 before the XOR with the table
                // key, and the result is subtracted from the offset.
                chars14[length14] = set.shift(set.offsetOf(code) - (tableKey ^ (length14 * step14 + key14)));
                length14++;
            }
            int _cursorIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars14, 0, length14));
            int _cursorIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, TxStateHelper.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x556f)));

            short key16 = (short) (RandomSource2.nextInt2() ^ 0x1e3a);
            short bias16 = (short) (RandomSource2.nextInt2() ^ 0x5080);
            int[] chars16 = new int[6];
            StringCursor reader16 = new StringCursor("");
            int length16 = 0;
            while (reader16.hasNext()) {
                int code = reader16.next();
                CharacterSet set = CharacterSet.forValue(code);
                // Key plus index is subtracted first and the bias second, which gives the same
                // result as subtracting their combined sum.
                chars16[length16] = set.shift(set.offsetOf(code) - (key16 + length16) - bias16);
                length16++;
            }
            int _cursorIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars16, 0, length16));
            int _cursorIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.decodeText("", (short) (ValueCache.getValue() ^ 0x5879)));
            int _cursorIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, SdkUtils.decodeText("", (short) (StateRegisters.computeSeed() ^ 0x2b26), (short) (StateRegisters.computeSeed() ^ 0x6ade)));

            // Capacity comes from the row count, and moveToNext starts from before the first row,
            // so an empty result returns an empty list, not null.
            List<CloudCgmReadingEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Nullable columns are checked with isNull and become null references. Columns
                // read into primitives have no check, so the entity expects values there.
                String _tmp0 = _cursor.isNull(_cursorIndex0) ? null : _cursor.getString(_cursorIndex0);
                long _tmp1 = _cursor.getLong(_cursorIndex1);
                String _tmp2 = _cursor.isNull(_cursorIndex2) ? null : _cursor.getString(_cursorIndex2);
                // Any nonzero integer counts as true, so a stored 2 maps to true just as 1 does.
                boolean _tmp3 = _cursor.getInt(_cursorIndex3) != 0;
                String _tmp4 = _cursor.isNull(_cursorIndex4) ? null : _cursor.getString(_cursorIndex4);
                // Boxed Long keeps SQL NULL apart from 0, unlike the primitive long reads beside
                // it.
                Long _tmp5 = _cursor.isNull(_cursorIndex5) ? null : Long.valueOf(_cursor.getLong(_cursorIndex5));
                String _tmp6 = _cursor.isNull(_cursorIndex6) ? null : _cursor.getString(_cursorIndex6);
                long _tmp7 = _cursor.getLong(_cursorIndex7);
                long _tmp8 = _cursor.getLong(_cursorIndex8);
                String _tmp9 = _cursor.isNull(_cursorIndex9) ? null : _cursor.getString(_cursorIndex9);
                // Boxed Double for the same reason; the entity receives null when the column is
                // NULL.
                Double _tmp10 = _cursor.isNull(_cursorIndex10) ? null : Double.valueOf(_cursor.getDouble(_cursorIndex10));
                int _tmp11 = _cursor.getInt(_cursorIndex11);
                Integer _tmp12 = _cursor.isNull(_cursorIndex12) ? null : Integer.valueOf(_cursor.getInt(_cursorIndex12));
                Integer _tmp13 = _cursor.isNull(_cursorIndex13) ? null : Integer.valueOf(_cursor.getInt(_cursorIndex13));
                String _tmp14 = _cursor.isNull(_cursorIndex14) ? null : _cursor.getString(_cursorIndex14);
                String _tmp15 = _cursor.isNull(_cursorIndex15) ? null : _cursor.getString(_cursorIndex15);
                String _tmp16 = _cursor.isNull(_cursorIndex16) ? null : _cursor.getString(_cursorIndex16);
                long _tmp17 = _cursor.getLong(_cursorIndex17);
                long _tmp18 = _cursor.getLong(_cursorIndex18);
                // Arguments are passed by position, so the column index order above must match the
                // CloudCgmReadingEntity constructor's parameter order; reordering either side
                // would silently put values in the wrong fields.
                _result.add(new CloudCgmReadingEntity(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10, _tmp11, _tmp12, _tmp13, _tmp14, _tmp15, _tmp16, _tmp17, _tmp18));
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing hands the RoomSQLiteQuery back to Room's pool, so it comes after the
            // cursor that used it is closed.
            this.statement.release();
        }
    }

    /**
     * Only stores both references; no query runs until call, invoke or readEntities.
     */
    public ReadingsCallable(FollowSharerDao_Impl followSharerDao_Impl, RoomSQLiteQuery statement) {
        this.dao = followSharerDao_Impl;
        this.statement = statement;
    }

    /**
     * The only path for call and invoke. The args parameter is accepted so invoke can forward its
     * varargs.
     */
    private Object dispatch(int selector, Object... args) {
        // only selectors matching the runtime key run the query
        if (selector % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
            // A selector that fails the check returns null without touching the database or
            // releasing the statement.
            return null;
        }
        // Same query call as readEntities; every key below is built from runtime sources, so the
        // names are computed again on each call.
        Cursor _cursor = DBUtil.query(FollowSharerDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // column names are decoded at runtime
            short key0 = (short) (StateRegisters.computeSeed() ^ 0x2b06);
            int[] chars0 = new int[9];
            StringCursor reader0 = new StringCursor("");
            int length0 = 0;
            while (reader0.hasNext()) {
                int code = reader0.next();
                CharacterSet set = CharacterSet.forValue(code);
                // At index 3 with key 4, 7 is subtracted from the offset before shift.
                chars0[length0] = set.shift(set.offsetOf(code) - (key0 + length0));
                length0++;
            }
            int _cursorIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars0, 0, length0));

            short key1 = (short) (RandomSource2.nextInt2() ^ 0x7e38);
            short step1 = (short) (RandomSource2.nextInt2() ^ 0x3430);
            int[] chars1 = new int[9];
            StringCursor reader1 = new StringCursor("");
            int length1 = 0;
            while (reader1.hasNext()) {
                int code = reader1.next();
                CharacterSet set = CharacterSet.forValue(code);
                // Same form as readEntities' first column: the index is multiplied by the step,
                // XORed with the key, and subtracted.
                chars1[length1] = set.shift(set.offsetOf(code) - ((length1 * step1) ^ key1));
                length1++;
            }
            int _cursorIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars1, 0, length1));

            short key2 = (short) (RandomSource2.nextInt2() ^ 0x2e9d);
            int[] chars2 = new int[10];
            StringCursor reader2 = new StringCursor("");
            int length2 = 0;
            while (reader2.hasNext()) {
                int code = reader2.next();
                CharacterSet set = CharacterSet.forValue(code);
                // The key is XORed with the index rather than added to it: with key 6, index 1
                // subtracts 7 and index 2 subtracts 4.
                chars2[length2] = set.shift(set.offsetOf(code) - (key2 ^ length2));
                length2++;
            }
            int _cursorIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars2, 0, length2));
            int _cursorIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, SdkUtils.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffd016)));

            // As with the other negative constants, the short cast drops the high ones, so only
            // the low 16 bits matter.
            short key4 = (short) (SeedSource.getSeed() ^ 0xffff865a);
            short bias4 = (short) (SeedSource.getSeed() ^ 0xffff8ed4);
            int[] chars4 = new int[14];
            StringCursor reader4 = new StringCursor("");
            int length4 = 0;
            while (reader4.hasNext()) {
                int code = reader4.next();
                CharacterSet set = CharacterSet.forValue(code);
                // Key and index are added and the bias subtracted: with key 5, index 2 and bias 3,
                // the offset grows by 4.
                chars4[length4] = set.shift(key4 + length4 + set.offsetOf(code) - bias4);
                length4++;
            }
            int _cursorIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars4, 0, length4));
            int _cursorIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.decodeLabel("", (short) (SeedSource.getSeed() ^ 0xffffb04d)));

            short key6 = (short) (MersenneTwister.nextInt() ^ 0x8ae);
            int[] chars6 = new int[5];
            StringCursor reader6 = new StringCursor("");
            int length6 = 0;
            while (reader6.hasNext()) {
                int code = reader6.next();
                CharacterSet set = CharacterSet.forValue(code);
                // Doubled key plus index, subtracted from the offset.
                chars6[length6] = set.shift(set.offsetOf(code) - (key6 + key6 + length6));
                length6++;
            }
            int _cursorIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars6, 0, length6));
            int _cursorIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, CommandHelper.decodeString("", (short) (SeedTable.getCachedInt() ^ 0x158c), (short) (SeedTable.getCachedInt() ^ 0x12d3)));
            int _cursorIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, CryptoUtils.decodeString("", (short) (EntropySource.nextInt() ^ 0xffffb373)));
            int _cursorIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, ArchiveScanner.decodeString("", (short) (StateRegisters.computeSeed() ^ 0x70cd), (short) (StateRegisters.computeSeed() ^ 0x16da)));

            short key10 = (short) (EntropySource.nextInt() ^ 0xffff8250);
            int[] chars10 = new int[10];
            StringCursor reader10 = new StringCursor("");
            int length10 = 0;
            while (reader10.hasNext()) {
                int code = reader10.next();
                CharacterSet set = CharacterSet.forValue(code);
                // The key XORed with the index is added to the offset instead of subtracted.
                chars10[length10] = set.shift((key10 ^ length10) + set.offsetOf(code));
                length10++;
            }
            int _cursorIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars10, 0, length10));

            short key11 = (short) (SeedTable.getCachedInt() ^ 0x1e02);
            short step11 = (short) (SeedTable.getCachedInt() ^ 0x792d);
            int[] chars11 = new int[5];
            StringCursor reader11 = new StringCursor("");
            int length11 = 0;
            while (reader11.hasNext()) {
                int code = reader11.next();
                CharacterSet set = CharacterSet.forValue(code);
                // Scaled index XORed with the key, then added to the offset.
                chars11[length11] = set.shift(((length11 * step11) ^ key11) + set.offsetOf(code));
                length11++;
            }
            int _cursorIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars11, 0, length11));
            int _cursorIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, EnvironmentChecker.decodeString("", (short) (SeedTable.getCachedInt() ^ 0x37ae), (short) (SeedTable.getCachedInt() ^ 0x4569)));
            int _cursorIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, DiagnosticHelper.decodeString("", (short) (ValueCache.getValue() ^ 0x1e3a)));
            // The result of this helper decoder is used directly as a column name, just like the
            // inline builds.
            int _cursorIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, PayloadLoader.decodeString("", (short) (StateRegisters.computeSeed() ^ 0x950)));

            short key15 = (short) (RandomSource.getCachedInt() ^ 0x7074);
            short step15 = (short) (RandomSource.getCachedInt() ^ 0x684f);
            int[] chars15 = new int[13];
            StringCursor reader15 = new StringCursor("");
            int length15 = 0;
            while (reader15.hasNext()) {
                int code = reader15.next();
                CharacterSet set = CharacterSet.forValue(code);
                short tableKey = KeyTable.KEYS[length15 % KeyTable.KEYS.length];
                // Subtracts the table key XORed with (index times step plus key), matching the
                // form readEntities uses for its fifteenth column.
                chars15[length15] = set.shift(set.offsetOf(code) - (tableKey ^ (length15 * step15 + key15)));
                length15++;
            }
            int _cursorIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars15, 0, length15));
            int _cursorIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, TxStateHelper.decodeString("", (short) (ValueCache.getValue() ^ 0x77f)));

            short key17 = (short) (StateRegisters.computeSeed() ^ 0x704d);
            short bias17 = (short) (StateRegisters.computeSeed() ^ 0x53a1);
            int[] chars17 = new int[4];
            StringCursor reader17 = new StringCursor("");
            int length17 = 0;
            while (reader17.hasNext()) {
                int code = reader17.next();
                CharacterSet set = CharacterSet.forValue(code);
                // Subtracts key plus index, then the bias; this buffer holds at most four
                // characters.
                chars17[length17] = set.shift(set.offsetOf(code) - (key17 + length17) - bias17);
                length17++;
            }
            int _cursorIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars17, 0, length17));
            // The last column name comes from a helper decoder fed one runtime-derived key.
            int _cursorIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.decodeText("", (short) (RandomSource2.nextInt2() ^ 0x39d2)));

            // From here on the mapping matches readEntities, so both paths must produce the same
            // column names for each position, or the entity fields would differ between them.
            List<CloudCgmReadingEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmp0 = _cursor.isNull(_cursorIndex0) ? null : _cursor.getString(_cursorIndex0);
                long _tmp1 = _cursor.getLong(_cursorIndex1);
                String _tmp2 = _cursor.isNull(_cursorIndex2) ? null : _cursor.getString(_cursorIndex2);
                // Nonzero means true here too.
                boolean _tmp3 = _cursor.getInt(_cursorIndex3) != 0;
                String _tmp4 = _cursor.isNull(_cursorIndex4) ? null : _cursor.getString(_cursorIndex4);
                Long _tmp5 = _cursor.isNull(_cursorIndex5) ? null : Long.valueOf(_cursor.getLong(_cursorIndex5));
                String _tmp6 = _cursor.isNull(_cursorIndex6) ? null : _cursor.getString(_cursorIndex6);
                long _tmp7 = _cursor.getLong(_cursorIndex7);
                long _tmp8 = _cursor.getLong(_cursorIndex8);
                String _tmp9 = _cursor.isNull(_cursorIndex9) ? null : _cursor.getString(_cursorIndex9);
                Double _tmp10 = _cursor.isNull(_cursorIndex10) ? null : Double.valueOf(_cursor.getDouble(_cursorIndex10));
                int _tmp11 = _cursor.getInt(_cursorIndex11);
                Integer _tmp12 = _cursor.isNull(_cursorIndex12) ? null : Integer.valueOf(_cursor.getInt(_cursorIndex12));
                Integer _tmp13 = _cursor.isNull(_cursorIndex13) ? null : Integer.valueOf(_cursor.getInt(_cursorIndex13));
                String _tmp14 = _cursor.isNull(_cursorIndex14) ? null : _cursor.getString(_cursorIndex14);
                String _tmp15 = _cursor.isNull(_cursorIndex15) ? null : _cursor.getString(_cursorIndex15);
                String _tmp16 = _cursor.isNull(_cursorIndex16) ? null : _cursor.getString(_cursorIndex16);
                long _tmp17 = _cursor.getLong(_cursorIndex17);
                long _tmp18 = _cursor.getLong(_cursorIndex18);
                // Same positional constructor call as in readEntities, with the same ordering
                // requirement.
                _result.add(new CloudCgmReadingEntity(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10, _tmp11, _tmp12, _tmp13, _tmp14, _tmp15, _tmp16, _tmp17, _tmp18));
            }
            // Returned as Object through dispatch; call and invoke pass it on unchanged.
            return _result;
        } finally {
            // Closing here also covers a failed column lookup, so the cursor is closed even when a
            // lookup throws.
            _cursor.close();
            this.statement.release();
        }
    }

    /**
     * Forwards any selector and arguments unchanged, so outside callers face the same runtime
     * check as call().
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
