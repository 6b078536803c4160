/*
 * A one-shot Callable for readCertificateMetadata: it runs the stored query once and maps the
 * first row to a CertificateMetadataEntity, or to null when the result is empty. The seven column
 * indices are looked up by name first, and getColumnIndexOrThrow throws if a name is absent. Both
 * read branches close the cursor and release the query in finally, so an instance can run only
 * once. The DAO builds a fresh query and task for every read.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.CertificateMetadataEntity;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.DualKeyDecoder;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.MixedKeyDecoder;
import com.fendaria.sdkutils.reflect.OffsetSource;
import com.fendaria.sdkutils.reflect.PairKeyDecoder;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.ShortKeyDecoder;
import com.fendaria.sdkutils.reflect.SingleKeyDecoder;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.TwinKeyDecoder;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class CertificateMetadataSingleQuery implements Callable {
    // The DAO whose database the query runs on.
    public final CertificateMetadataDao_Impl dao;
    // Owned by this task and released at the end of each read.
    public final RoomSQLiteQuery statement;

        @Nullable
        public CertificateMetadataEntity callEntity() {
            // A typed wrapper over the read; the result is null when no row matches.
            return (CertificateMetadataEntity) dispatchSingleQuery(87067);
        }

    public CertificateMetadataSingleQuery(CertificateMetadataDao_Impl certificateMetadataDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = certificateMetadataDao_Impl;
        statement = roomSQLiteQuery;
    }

    private Object dispatchSingleQuery(int i, Object... x) {
        // Cases 1 and 328 read identically and differ only in how they derive the column names;
        // other remainders return null.
        switch (i % (0xdaf37513 ^ ValueCache.getValue())) {
            case 1: {
                // The cursor is not copied into memory, and no cancellation signal is passed to
                // this query.
                Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
                try {
                    // Column names are decoded from protected literals.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                            KeyTable.decode("", (short) (ValueCache.getValue() ^ 0x6c78)));

                    short key1 = (short) (RandomSource2.getValue() ^ 0x7461);
                    short offset1 = (short) (RandomSource2.getValue() ^ 0x7b02);
                    int[] codePoints1 = new int[14];
                    StringCursor chars1 = new StringCursor("");
                    int index1 = 0;
                    while (chars1.hasNext()) {
                        int codePoint = chars1.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        // Each code point moves up by key1 + offset1 plus its position.
                        codePoints1[index1] = charset.fromIndex(key1 + index1 + charset.toIndex(codePoint) + offset1);
                        index1++;
                    }
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints1, 0, index1));

                    short key2 = (short) (MersenneTwister.nextInt() ^ 0x58dd);
                    int[] codePoints2 = new int[11];
                    StringCursor chars2 = new StringCursor("");
                    int index2 = 0;
                    while (chars2.hasNext()) {
                        int codePoint = chars2.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        int value = charset.toIndex(codePoint);
                        // The mask cycles through KeyTable.keys by position; an empty table would
                        // make % throw ArithmeticException.
                        short mask = KeyTable.keys[index2 % KeyTable.keys.length];
                        // The code point moves down by the mask XORed with key2 plus its position.
                        codePoints2[index2] = charset.fromIndex(value - (mask ^ (key2 + index2)));
                        index2++;
                    }
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints2, 0, index2));

                    int seed3 = SeedSource.getValue();
                    int seed4 = SeedSource.getValue();
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                            PairKeyDecoder.decode("", (short) (seed3 ^ 0x4e40), (short) (seed4 ^ 0x5eb)));

                    int seed5 = MersenneTwister.nextInt();
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                            ShortKeyDecoder.decode("", (short) (seed5 ^ 0xdb2)));

                    int seed6 = ValueCache.getValue();
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                            DualKeyDecoder.decode("", (short) (seed6 ^ 0x5644), (short) (ValueCache.getValue() ^ 0x3fa5)));

                    short key6 = (short) (MersenneTwister.nextInt() ^ 0x119);
                    short step6 = (short) (MersenneTwister.nextInt() ^ 0x6bf5);
                    int[] codePoints6 = new int[2];
                    StringCursor chars6 = new StringCursor("");
                    int index6 = 0;
                    while (chars6.hasNext()) {
                        int codePoint = chars6.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        int value = charset.toIndex(codePoint);
                        short mask = KeyTable.keys[index6 % KeyTable.keys.length];
                        // The upward shift is (key6*2 + index*step6) XORed with the cycling mask.
                        codePoints6[index6] = charset.fromIndex(value + ((key6 * 2 + index6 * step6) ^ mask));
                        index6++;
                    }
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints6, 0, index6));

                    CertificateMetadataEntity certificateMetadataEntity = null;
                    // Only the first row is read; moveToFirst is false on an empty result, which
                    // leaves the entity null.
                    if (cursor.moveToFirst()) {
                        // Nullable text columns become null or a String, and nullable time columns
                        // become null or a boxed Long; the hardware id blob is converted without
                        // an isNull check.
                        certificateMetadataEntity = new CertificateMetadataEntity(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1), UUIDUtil.convertByteToUUID(cursor.getBlob(columnIndexOrThrow2)), cursor.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow3)), cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4)), cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5)));
                        // The id is not a constructor argument, so it is set after construction.
                        certificateMetadataEntity.setId(cursor.getLong(columnIndexOrThrow6));
                    }
                    return certificateMetadataEntity;
                } finally {
                    cursor.close();
                    // Releasing returns the query to Room, so the task must not be called again
                    // afterwards.
                    statement.release();
                }
            }
            case 328: {
                Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
                try {
                    short key0 = (short) (MersenneTwister.nextInt() ^ 0x8a2);
                    int[] codePoints0 = new int[16];
                    StringCursor chars0 = new StringCursor("");
                    int index0 = 0;
                    while (chars0.hasNext()) {
                        int codePoint = chars0.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        // Each code point moves up by key0*2 plus its position.
                        codePoints0[index0] = charset.fromIndex(key0 * 2 + index0 + charset.toIndex(codePoint));
                        index0++;
                    }
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints0, 0, index0));

                    int seed1 = SeedTable.getCachedInt();
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                            SingleKeyDecoder.decode("", (short) (seed1 ^ 0x255d)));

                    int seed2 = RandomSource2.getValue();
                    int seed3 = RandomSource2.getValue();
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                            TwinKeyDecoder.decode("", (short) (seed2 ^ 0x10de), (short) (seed3 ^ 0x17d9)));

                    short key3 = (short) (SeedTable.getCachedInt() ^ 0x6d9b);
                    int[] codePoints3 = new int[12];
                    StringCursor chars3 = new StringCursor("");
                    int index3 = 0;
                    while (chars3.hasNext()) {
                        int codePoint = chars3.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        // Each code point moves up by key3*3 plus its position.
                        codePoints3[index3] = charset.fromIndex(key3 * 3 + index3 + charset.toIndex(codePoint));
                        index3++;
                    }
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints3, 0, index3));

                    int seed4 = ValueCache.getValue();
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                            MixedKeyDecoder.decodePair("", (short) (seed4 ^ 0x6712), (short) (ValueCache.getValue() ^ 0x495a)));

                    short key5 = (short) (SeedTable.getCachedInt() ^ 0x356);
                    int[] codePoints5 = new int[27];
                    StringCursor chars5 = new StringCursor("");
                    int index5 = 0;
                    while (chars5.hasNext()) {
                        int codePoint = chars5.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        // Each code point moves down by key5 plus its position.
                        codePoints5[index5] = charset.fromIndex(charset.toIndex(codePoint) - (key5 + index5));
                        index5++;
                    }
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints5, 0, index5));

                    short key6 = (short) (OffsetSource.getValue() ^ 0x1892);
                    short step6 = (short) (OffsetSource.getValue() ^ 0x3883);
                    int[] codePoints6 = new int[2];
                    StringCursor chars6 = new StringCursor("");
                    int index6 = 0;
                    while (chars6.hasNext()) {
                        int codePoint = chars6.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        // The downward shift is (index*step6) XOR key6, because * binds tighter
                        // than ^.
                        codePoints6[index6] = charset.fromIndex(charset.toIndex(codePoint) - ((index6 * step6) ^ key6));
                        index6++;
                    }
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints6, 0, index6));

                    CertificateMetadataEntity certificateMetadataEntity = null;
                    if (cursor.moveToFirst()) {
                        // Same mapping as case 1, so both branches return equal entities for the
                        // same row.
                        certificateMetadataEntity = new CertificateMetadataEntity(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1), UUIDUtil.convertByteToUUID(cursor.getBlob(columnIndexOrThrow2)), cursor.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow3)), cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4)), cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5)));
                        certificateMetadataEntity.setId(cursor.getLong(columnIndexOrThrow6));
                    }
                    return certificateMetadataEntity;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }
        // Reached only by unmatched remainders; the query is then neither run nor released.
        return null;
    }

            @Override
            @Nullable
            public Object call() {
                // CoroutinesRoom.execute calls this once per read.
                return dispatchSingleQuery(290548);
            }

    public Object invokeDispatch(int i, Object... thatInput) {
        // Lets callers run any dispatchSingleQuery branch by code.
        return dispatchSingleQuery(i, thatInput);
    }
}
