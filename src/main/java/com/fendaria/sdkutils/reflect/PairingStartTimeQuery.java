package com.fendaria.sdkutils.reflect;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity;

import java.util.concurrent.Callable;

public class PairingStartTimeQuery implements Callable {

    public final TxCommRecordDao_Impl __db;
    public final RoomSQLiteQuery query;

    @Nullable
    public PairingStartTimeEntity callEntity() {
        return (PairingStartTimeEntity) dispatchCall(411146);
    }

    @Nullable
    @Override
    public Object call() {
        return dispatchCall(464680);
    }

    public PairingStartTimeQuery(TxCommRecordDao_Impl _db, RoomSQLiteQuery _query) {
        this.__db = _db;
        this.query = _query;
    }

    private Object dispatchCall(
            final int tag,
            Object... args
    ) {
        try {
            switch (tag % (ValueCache.getValue() ^ 0xDAF37513)) {
                case 1: {
                    final Cursor _cursor = DBUtil.query(TxCommRecordDao_Impl.databaseOf(__db), query, false, null);

                    int n2 = ValueCache.getValue();
                    final String columnName = TextDecoder.decodeText("",
                            (short) ((~n2 & 0x269A) | (~0x269A & n2)),
                            (short) (ValueCache.getValue() ^ 0x4D56));

                    int columnIndexOrThrow;
                    try {
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);
                    } catch (Throwable t) {
                        _cursor.close();
                        query.release();
                        throw t;
                    }

                    int n3 = StateRegisters.computeSeed();
                    final String columnName2 = KeyTable.resolveKey("",
                            (short) ((~n3 & 0x4DC6) | (~0x4DC6 & n3)));

                    int columnIndexOrThrow2;
                    try {
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(_cursor, columnName2);
                    } catch (Throwable t) {
                        _cursor.close();
                        query.release();
                        throw t;
                    }

                    int n4 = RandomSource2.nextInt2();
                    int n5 = RandomSource2.nextInt2();
                    final String columnName3 = SdkUtils.decodeName("",
                            (short) ((~n4 & 0x1F1F) | (~0x1F1F & n4)),
                            (short) ((~n5 & 0x245C) | (~0x245C & n5)));

                    int columnIndexOrThrow3;
                    try {
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(_cursor, columnName3);
                    } catch (Throwable t) {
                        _cursor.close();
                        query.release();
                        throw t;
                    }

                    short randomKey = (short) (RandomSource2.nextInt2() ^ 0x2A96);

                    int tempArr[] = new int[9];
                    int tempLen = 0;

                    StringCursor iter = new StringCursor("");

                    while (iter.hasNext()) {
                        int curr = iter.nextCodePoint();

                        CharacterSet srcTable = CharacterSet.forValue(curr);

                        tempArr[tempLen] = srcTable.toChar(srcTable.offsetOf(curr) - (randomKey ^ tempLen));
                        tempLen += 1;
                    }

                    final String columnName4 = new String(tempArr, 0, tempLen);

                    PairingStartTimeEntity pairingStartTimeEntity = null;
                    try {
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(_cursor, columnName4);
                        if (_cursor.moveToFirst()) {
                            final long _tmpTimestampMillis = _cursor.getLong(columnIndexOrThrow);
                            final boolean _tmpIsManualClockSet = _cursor.getInt(columnIndexOrThrow2) != 0;
                            final String _tmpMac;
                            if (_cursor.isNull(columnIndexOrThrow3)) {
                                _tmpMac = null;
                            } else {
                                _tmpMac = _cursor.getString(columnIndexOrThrow3);
                            }
                            pairingStartTimeEntity = new PairingStartTimeEntity(_tmpTimestampMillis, _tmpIsManualClockSet, _tmpMac);
                            pairingStartTimeEntity.setRecordId(_cursor.getLong(columnIndexOrThrow4));
                        }
                    } catch (Throwable t) {
                        _cursor.close();
                        query.release();
                        throw t;
                    }

                    _cursor.close();
                    query.release();

                    return pairingStartTimeEntity;
                }
                case 328: {
                    final Cursor _cursor = DBUtil.query(TxCommRecordDao_Impl.databaseOf(__db), query, false, null);

                    int n2 = SeedTable.getCachedInt();
                    final String columnName = SdkUtils.decodeMethodName("",
                            (short) ((~n2 | 0xFFFFFCAF) & (n2 | 0x350)));

                    int columnIndexOrThrow;
                    try {
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);
                    } catch (Throwable t) {
                        _cursor.close();
                        query.release();
                        throw t;
                    }

                    int n3 = ValueCache.getValue();
                    final String columnName2 = ContextLocator.decodeName("",
                            (short) ((~n3 & 0x41C3) | (~0x41C3 & n3)),
                            (short) (ValueCache.getValue() ^ 0x868));

                    int columnIndexOrThrow2;
                    try {
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(_cursor, columnName2);
                    } catch (Throwable t) {
                        _cursor.close();
                        query.release();
                        throw t;
                    }

                    int n4 = SeedTable.getCachedInt();
                    short randomKey = (short) ((~n4 | 0xFFFFB5DD) & (n4 | 0x4A22));

                    int tempArr[] = new int[4];
                    int tempLen = 0;

                    StringCursor iter = new StringCursor("");

                    while (iter.hasNext()) {
                        int curr = iter.nextCodePoint();

                        CharacterSet srcTable = CharacterSet.forValue(curr);

                        int offset = srcTable.offsetOf(curr);
                        int doubled = randomKey + randomKey;
                        tempArr[tempLen] = srcTable.toChar(offset - ((doubled & randomKey) + (doubled | randomKey) + tempLen));

                        tempLen += 1;
                    }

                    final String columnName3 = new String(tempArr, 0, tempLen);

                    int columnIndexOrThrow3;
                    try {
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(_cursor, columnName3);
                    } catch (Throwable t) {
                        _cursor.close();
                        query.release();
                        throw t;
                    }

                    int n5 = ValueCache.getValue();
                    final String columnName4 = KeyTable.findKey("",
                            (short) ((~n5 | 0xFFFF999A) & (n5 | 0x6665)));

                    PairingStartTimeEntity pairingStartTimeEntity = null;
                    try {
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(_cursor, columnName4);
                        if (_cursor.moveToFirst()) {
                            final long _tmpTimestampMillis = _cursor.getLong(columnIndexOrThrow);
                            final boolean _tmpIsManualClockSet = _cursor.getInt(columnIndexOrThrow2) != 0;
                            final String _tmpMac;
                            if (_cursor.isNull(columnIndexOrThrow3)) {
                                _tmpMac = null;
                            } else {
                                _tmpMac = _cursor.getString(columnIndexOrThrow3);
                            }
                            pairingStartTimeEntity = new PairingStartTimeEntity(_tmpTimestampMillis, _tmpIsManualClockSet, _tmpMac);
                            pairingStartTimeEntity.setRecordId(_cursor.getLong(columnIndexOrThrow4));
                        }
                    } catch (Throwable t) {
                        _cursor.close();
                        query.release();
                        throw t;
                    }

                    _cursor.close();
                    query.release();

                    return pairingStartTimeEntity;
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object dispatch(int tag, Object... args) {
        return dispatchCall(tag, args);
    }

    // rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
