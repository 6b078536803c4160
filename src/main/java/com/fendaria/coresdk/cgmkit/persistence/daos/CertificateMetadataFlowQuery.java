/*
 * A Callable behind the Flow from readMetadata: each call runs the stored query on the DAO's
 * database and maps the first row to a CertificateMetadataEntity, or to null when there is no row.
 * The seven column indices are looked up by name on every run, and getColumnIndexOrThrow throws if
 * a name is absent. The cursor is closed after each run, but the query itself stays acquired so
 * the next emission can reuse it. The query is released only in the dispatch branch that finalize
 * can reach.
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
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.DualKeyDecoder;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MaskSource;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.MixedKeyDecoder;
import com.fendaria.sdkutils.reflect.PairKeyDecoder;
import com.fendaria.sdkutils.reflect.SaltSource;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.SingleKeyDecoder;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.UUID;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class CertificateMetadataFlowQuery implements Callable {
    // After this constructor the task owns the query, and no one else should release it.
    public CertificateMetadataFlowQuery(CertificateMetadataDao_Impl certificateMetadataDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = certificateMetadataDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    public final RoomSQLiteQuery statement;
    public final CertificateMetadataDao_Impl dao;

    // The query is kept for the lifetime of the flow and released when this task is collected.
    @Override
    public void finalize() {
        // Of the dispatchQuery branches, only case 3 calls statement.release().
        dispatchQuery(38699);
    }

            @Nullable
            public CertificateMetadataEntity callEntity() {
                // A typed wrapper over the read; the result is null when the query finds no row.
                return (CertificateMetadataEntity) dispatchQuery(227340);
            }

            private Object dispatchQuery(int x, Object... nextInt) {
        // Cases 1 and 328 perform the same read and differ only in how they derive the column
        // names; case 3 releases the query.
        switch (x % (0xdaf37513 ^ ValueCache.getValue())) {
            case 1: {
                // maybeCopy is false, so the cursor is not copied into memory; the null
                // cancellation signal means this run cannot be cancelled.
                Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
                // The finally block closes the cursor even when a column lookup throws.
                try {
                    // Column names are decoded from protected literals.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(_cursor,
                            CipherUtils.decode("", (short) (SeedTable.getCachedInt() ^ 0x3376)));

                    // The seven lookups run in the same order as the entity constructor's
                    // arguments, with the id last; each derived name must match a real column.
                    short key1 = (short) (MersenneTwister.nextInt() ^ 0x7bd3);
                    int[] codePoints1 = new int[14];
                    StringCursor chars1 = new StringCursor("");
                    int index1 = 0;
                    while (chars1.hasNext()) {
                        int codePoint = chars1.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        // Each code point moves up by key1 plus its position: by key1 at index 0,
                        // by key1+1 at index 1.
                        codePoints1[index1] = charset.fromIndex(key1 + index1 + charset.toIndex(codePoint));
                        index1++;
                    }
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints1, 0, index1));

                    short key2 = (short) (SeedSource.getValue() ^ 0xc42);
                    short offset2 = (short) (SeedSource.getValue() ^ 0xcd2);
                    int[] codePoints2 = new int[11];
                    StringCursor chars2 = new StringCursor("");
                    int index2 = 0;
                    while (chars2.hasNext()) {
                        int codePoint = chars2.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        // The net upward shift is key2 + index - offset2.
                        codePoints2[index2] = charset.fromIndex(key2 + index2 + charset.toIndex(codePoint) - offset2);
                        index2++;
                    }
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints2, 0, index2));

                    short key3 = (short) (SeedSource.getValue() ^ 0x1c3a);
                    int[] codePoints3 = new int[12];
                    StringCursor chars3 = new StringCursor("");
                    int index3 = 0;
                    while (chars3.hasNext()) {
                        int codePoint = chars3.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        // Each code point moves down by key3*3 plus its position.
                        codePoints3[index3] = charset.fromIndex(charset.toIndex(codePoint) - (key3 * 3 + index3));
                        index3++;
                    }
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints3, 0, index3));

                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(_cursor,
                            KeyTable.decode("", (short) (MaskSource.getValue() ^ 0xfffffad6)));

                    short key5 = (short) (SeedTable.getCachedInt() ^ 0x41dd);
                    short offset5 = (short) (SeedTable.getCachedInt() ^ 0x4b02);
                    int[] codePoints5 = new int[27];
                    StringCursor chars5 = new StringCursor("");
                    int index5 = 0;
                    while (chars5.hasNext()) {
                        int codePoint = chars5.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        // The upward shift adds both key5 and offset5 to the position.
                        codePoints5[index5] = charset.fromIndex(key5 + index5 + charset.toIndex(codePoint) + offset5);
                        index5++;
                    }
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints5, 0, index5));

                    // key6 is the bitwise complement of the XOR result.
                    short key6 = (short) ~(SaltSource.getValue() ^ 0x2bd2);
                    int[] codePoints6 = new int[2];
                    StringCursor chars6 = new StringCursor("");
                    int index6 = 0;
                    while (chars6.hasNext()) {
                        int codePoint = chars6.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        int value = charset.toIndex(codePoint);
                        // The mask cycles through KeyTable.keys by position: with four keys, index
                        // 5 uses keys[1]. An empty table would make % throw ArithmeticException.
                        short mask = KeyTable.keys[index6 % KeyTable.keys.length];
                        // The code point moves down by the mask XORed with key6 plus its position.
                        codePoints6[index6] = charset.fromIndex(value - (mask ^ (key6 + index6)));
                        index6++;
                    }
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints6, 0, index6));

                    CertificateMetadataEntity _result = null;
                    // moveToFirst is false on an empty result, so the method returns null; only
                    // the first row is read, and any later rows are ignored.
                    if (_cursor.moveToFirst()) {
                        String _tmpDeviceKeyAlias;
                        if (_cursor.isNull(columnIndexOrThrow)) {
                            _tmpDeviceKeyAlias = null;
                        } else {
                            _tmpDeviceKeyAlias = _cursor.getString(columnIndexOrThrow);
                        }
                        String _tmpUserKeyAlias;
                        if (_cursor.isNull(columnIndexOrThrow1)) {
                            _tmpUserKeyAlias = null;
                        } else {
                            _tmpUserKeyAlias = _cursor.getString(columnIndexOrThrow1);
                        }
                        UUID _tmpHardwareId;
                        // The hardware id is converted from its blob without an isNull check,
                        // unlike the other nullable columns.
                        _tmpHardwareId = UUIDUtil.convertByteToUUID(_cursor.getBlob(columnIndexOrThrow2));
                        Long _tmpLoadingTime;
                        if (_cursor.isNull(columnIndexOrThrow3)) {
                            _tmpLoadingTime = null;
                        } else {
                            _tmpLoadingTime = _cursor.getLong(columnIndexOrThrow3);
                        }
                        Long _tmpLastDeviceCertRequestTime;
                        if (_cursor.isNull(columnIndexOrThrow4)) {
                            _tmpLastDeviceCertRequestTime = null;
                        } else {
                            _tmpLastDeviceCertRequestTime = _cursor.getLong(columnIndexOrThrow4);
                        }
                        Long _tmpLastUserCertRequestTime;
                        if (_cursor.isNull(columnIndexOrThrow5)) {
                            _tmpLastUserCertRequestTime = null;
                        } else {
                            _tmpLastUserCertRequestTime = _cursor.getLong(columnIndexOrThrow5);
                        }
                        // The constructor takes the six data columns; the id is applied afterwards
                        // with setId, because it is not a constructor argument.
                        _result = new CertificateMetadataEntity(_tmpDeviceKeyAlias,_tmpUserKeyAlias,_tmpHardwareId,_tmpLoadingTime,_tmpLastDeviceCertRequestTime,_tmpLastUserCertRequestTime);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(columnIndexOrThrow6);
                        _result.setId(_tmpId);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query stays acquired for the next Flow
                    // emission.
                    _cursor.close();
                }
            }
            case 3:
                // After this the query must not run again, so this branch should come only at the
                // end of the task's life.
                this.statement.release();
                return null;
            case 328: {
                // Maps rows exactly as case 1 does, with the same ordering and the same null
                // handling.
                Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
                try {
                    int seed1 = SeedSource.getValue();
                    int seed2 = SeedSource.getValue();
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(_cursor,
                            PairKeyDecoder.decode("", (short) (seed1 ^ 0x1cfc), (short) (seed2 ^ 0xd80)));

                    short key1 = (short) (SeedSource.getValue() ^ 0x7de6);
                    int[] codePoints1 = new int[14];
                    StringCursor chars1 = new StringCursor("");
                    int index1 = 0;
                    while (chars1.hasNext()) {
                        int codePoint = chars1.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        // Each code point moves up by key1 XOR its position; at index 2 the shift
                        // is key1^2.
                        codePoints1[index1] = charset.fromIndex(charset.toIndex(codePoint) + (key1 ^ index1));
                        index1++;
                    }
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints1, 0, index1));

                    short key2 = (short) (MaskSource.getValue() ^ 0xffffa4b7);
                    int seed3 = MaskSource.getValue();
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(_cursor,
                            DualKeyDecoder.decode("", key2, (short) ~(seed3 ^ 0x6b21)));

                    short key3 = (short) ~(SaltSource.getValue() ^ 0x3daf);
                    short step3 = (short) ~(SaltSource.getValue() ^ 0x43e8);
                    int[] codePoints3 = new int[12];
                    StringCursor chars3 = new StringCursor("");
                    int index3 = 0;
                    while (chars3.hasNext()) {
                        int codePoint = chars3.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        int value = charset.toIndex(codePoint);
                        short mask = KeyTable.keys[index3 % KeyTable.keys.length];
                        // The upward shift is (key3*2 + index*step3) XORed with the cycling mask.
                        codePoints3[index3] = charset.fromIndex(value + ((key3 * 2 + index3 * step3) ^ mask));
                        index3++;
                    }
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints3, 0, index3));

                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(_cursor,
                            MixedKeyDecoder.decode("", (short) (ValueCache.getValue() ^ 0x4c26)));

                    int seed5 = SaltSource.getValue();
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(_cursor,
                            SingleKeyDecoder.decode("", (short) ~(seed5 ^ 0x7948)));

                    short key6 = (short) (MersenneTwister.nextInt() ^ 0x2dd8);
                    short step6 = (short) (MersenneTwister.nextInt() ^ 0x1a5);
                    int[] codePoints6 = new int[2];
                    StringCursor chars6 = new StringCursor("");
                    int index6 = 0;
                    while (chars6.hasNext()) {
                        int codePoint = chars6.next();
                        CharacterSet charset = CharacterSet.of(codePoint);
                        int value = charset.toIndex(codePoint);
                        short mask = KeyTable.keys[index6 % KeyTable.keys.length];
                        // The downward shift is (index*step6 + key6) XORed with the cycling mask.
                        codePoints6[index6] = charset.fromIndex(value - ((index6 * step6 + key6) ^ mask));
                        index6++;
                    }
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codePoints6, 0, index6));

                    CertificateMetadataEntity _result = null;
                    // As in case 1, only the first row is used, and an empty result returns null.
                    if (_cursor.moveToFirst()) {
                        String _tmpDeviceKeyAlias;
                        if (_cursor.isNull(columnIndexOrThrow)) {
                            _tmpDeviceKeyAlias = null;
                        } else {
                            _tmpDeviceKeyAlias = _cursor.getString(columnIndexOrThrow);
                        }
                        String _tmpUserKeyAlias;
                        if (_cursor.isNull(columnIndexOrThrow1)) {
                            _tmpUserKeyAlias = null;
                        } else {
                            _tmpUserKeyAlias = _cursor.getString(columnIndexOrThrow1);
                        }
                        UUID _tmpHardwareId;
                        _tmpHardwareId = UUIDUtil.convertByteToUUID(_cursor.getBlob(columnIndexOrThrow2));
                        Long _tmpLoadingTime;
                        if (_cursor.isNull(columnIndexOrThrow3)) {
                            _tmpLoadingTime = null;
                        } else {
                            _tmpLoadingTime = _cursor.getLong(columnIndexOrThrow3);
                        }
                        Long _tmpLastDeviceCertRequestTime;
                        if (_cursor.isNull(columnIndexOrThrow4)) {
                            _tmpLastDeviceCertRequestTime = null;
                        } else {
                            _tmpLastDeviceCertRequestTime = _cursor.getLong(columnIndexOrThrow4);
                        }
                        Long _tmpLastUserCertRequestTime;
                        if (_cursor.isNull(columnIndexOrThrow5)) {
                            _tmpLastUserCertRequestTime = null;
                        } else {
                            _tmpLastUserCertRequestTime = _cursor.getLong(columnIndexOrThrow5);
                        }
                        _result = new CertificateMetadataEntity(_tmpDeviceKeyAlias,_tmpUserKeyAlias,_tmpHardwareId,_tmpLoadingTime,_tmpLastDeviceCertRequestTime,_tmpLastUserCertRequestTime);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(columnIndexOrThrow6);
                        _result.setId(_tmpId);
                    }
                    return _result;
                } finally {
                    // The statement is deliberately kept here as well, so that later emissions can
                    // rerun it.
                    _cursor.close();
                }
            }
            default:
                // An unmatched remainder does no query and yields null.
                return null;
        }
    }

    @Override
    @Nullable
            public Object call() {
                // CoroutinesRoom.createFlow calls this each time the watched table changes.
                return dispatchQuery(348592);
            }

    public Object invokeDispatch(int t, Object... thatInput) {
        // Lets callers run any dispatchQuery branch by code, including the releasing one.
        return dispatchQuery(t, thatInput);
    }
}
