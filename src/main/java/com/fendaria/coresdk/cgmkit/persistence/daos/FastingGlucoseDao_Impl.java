/*
 * Stores and reads FastingGlucoseEntity rows through a single RoomDatabase. The constructor builds
 * two insertion adapters and three shared delete statements. Room calls each one's createQuery to
 * get its SQL text, which is computed at runtime from a key. Each overriding DAO method hands its
 * work to CoroutinesRoom.execute or RoomDatabaseKt.withTransaction, so it runs as a suspending
 * call completed through the Continuation argument. Writes bind twelve column values in a fixed
 * order, and reads map the same named columns back: each stored epoch value and 0/1 flag becomes a
 * CalculatedTime, and the stored glucose integer becomes an Mgdl through the shared
 * RoomTypeConverter.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.cgmkit.persistence.entities.FastingGlucoseEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every adapter, statement and query it prepares belongs to the database given to the constructor,
 * and every field is final, so each is built once per DAO instance.
 */
public final class FastingGlucoseDao_Impl implements FastingGlucoseDao {
    /**
     * Shared by every adapter, statement and query below; each beginTransaction on it is paired
     * with an endTransaction in a finally block, so a thrown exception cannot leave a transaction
     * open.
     */
    public final RoomDatabase __db;

    /**
     * Used by insert for one entity at a time; its SQL comes from the first createQuery below and
     * its bind fills placeholders 1 to 12.
     */
    public final EntityInsertionAdapter<FastingGlucoseEntity> __insertionAdapterOfFastingGlucoseEntity;

    /**
     * Binds exactly like the first adapter but takes its SQL from a different source;
     * insertOrIgnore uses it to insert a whole list and collect the row ids.
     */
    public final EntityInsertionAdapter<FastingGlucoseEntity> __insertionAdapterOfFastingGlucoseEntity_1;

    /**
     * Turns an Mgdl into the stored number on write and back on read; both adapters and both read
     * queries share this one instance.
     */
    public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

    /**
     * Reused by delete(long), which binds a single long record id to placeholder 1.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Reused by delete(String), which binds the event id, or SQL NULL when it is null, to
     * placeholder 1.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete_1;

    /**
     * Reused by deleteAll, which binds nothing and returns the affected row count.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only stores the database and wraps the adapters and statements; Room calls createQuery
     * later, when a statement is first acquired, so no SQL text is computed during construction.
     */
    public FastingGlucoseDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        // Single-entity adapter; the order of the bind calls must match the order of the
        // placeholders in the text its createQuery returns.
        this.__insertionAdapterOfFastingGlucoseEntity = new EntityInsertionAdapter<FastingGlucoseEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The query text is decoded at runtime, one code point at a time.
                final short key = (short) (SeedTable.get() ^ 0x1a53);
                // The key above is cut to 16 bits by the short cast and sign-extended again in the
                // sum below; the buffer holds at most 356 code points, so longer output would
                // throw ArrayIndexOutOfBoundsException at the store.
                final int[] codePoints = new int[356];
                final StringCursor cursor = new StringCursor("");
                int length = 0;
                // Each input code point is looked up in its own CharacterSet and replaced by the
                // character at key + position + index in that set, so the shift grows by one per
                // position: an index of 4 is read at key + 4 at position 0 and at key + 7 at
                // position 3.
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharacterSet charSet = CharacterSet.of(codePoint);
                    final int index = charSet.indexOf(codePoint);
                    codePoints[length] = charSet.charAt(key + length + index);
                    length++;
                }
                // Only the first length entries were written, so the unused tail of the buffer
                // never reaches the returned string.
                return new String(codePoints, 0, length);
            }

            // Fills, in order, event id, notes, glucose, photo data, metadata and record id, then
            // for creation, last-updated and event time an epoch value followed by a 1/0 certainty
            // flag.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @Nullable FastingGlucoseEntity value) {
                // Nullable string columns bind SQL NULL explicitly rather than passing null to
                // bindString.
                if (value.getEventId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getEventId());
                }
                if (value.getNotes() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getNotes());
                }
                // Glucose has no null branch: whatever number fromMgdl returns is bound to
                // placeholder 3.
                statement.bindLong(3, __roomTypeConverter.fromMgdl(value.getManualGlucoseValue()));
                if (value.getPhotoData() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPhotoData());
                }
                if (value.getMetadata() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMetadata());
                }
                statement.bindLong(6, value.getDatabaseRecordId());
                // Each CalculatedTime fills two placeholders, so it must be non-null; a time with
                // epoch 1000 that is certain binds 1000 to placeholder 7 and 1 to placeholder 8.
                final CalculatedTime _tmpCreationDate = value.getCreationDate();
                statement.bindLong(7, _tmpCreationDate.getEpochTime());
                final int _tmp = _tmpCreationDate.isCertain() ? 1 : 0;
                statement.bindLong(8, _tmp);
                final CalculatedTime _tmpLastUpdatedTime = value.getLastUpdatedTime();
                statement.bindLong(9, _tmpLastUpdatedTime.getEpochTime());
                final int _tmp_1 = _tmpLastUpdatedTime.isCertain() ? 1 : 0;
                statement.bindLong(10, _tmp_1);
                final CalculatedTime _tmpEventTime = value.getEventTime();
                statement.bindLong(11, _tmpEventTime.getEpochTime());
                final int _tmp_2 = _tmpEventTime.isCertain() ? 1 : 0;
                statement.bindLong(12, _tmp_2);
            }
        };
        // Binding is identical to the first adapter, so any column change must be made in both
        // bind methods to keep them in step.
        this.__insertionAdapterOfFastingGlucoseEntity_1 = new EntityInsertionAdapter<FastingGlucoseEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The SQL is whatever CryptoUtils.decode returns for a 16-bit key taken from
                // StateRegisters.get() xor 0x664a, recomputed on every call to createQuery.
                final int seed = StateRegisters.get();
                return CryptoUtils.decode("", (short) (seed ^ 0x664a));
            }

            // Placeholders 1 to 12 carry the same values, in the same order, as in the
            // single-entity adapter.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @Nullable FastingGlucoseEntity value) {
                if (value.getEventId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getEventId());
                }
                if (value.getNotes() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getNotes());
                }
                statement.bindLong(3, __roomTypeConverter.fromMgdl(value.getManualGlucoseValue()));
                if (value.getPhotoData() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPhotoData());
                }
                if (value.getMetadata() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMetadata());
                }
                statement.bindLong(6, value.getDatabaseRecordId());
                final CalculatedTime _tmpCreationDate = value.getCreationDate();
                statement.bindLong(7, _tmpCreationDate.getEpochTime());
                final int _tmp = _tmpCreationDate.isCertain() ? 1 : 0;
                statement.bindLong(8, _tmp);
                final CalculatedTime _tmpLastUpdatedTime = value.getLastUpdatedTime();
                statement.bindLong(9, _tmpLastUpdatedTime.getEpochTime());
                final int _tmp_1 = _tmpLastUpdatedTime.isCertain() ? 1 : 0;
                statement.bindLong(10, _tmp_1);
                final CalculatedTime _tmpEventTime = value.getEventTime();
                statement.bindLong(11, _tmpEventTime.getEpochTime());
                final int _tmp_2 = _tmpEventTime.isCertain() ? 1 : 0;
                statement.bindLong(12, _tmp_2);
            }
        };
        // Statement acquired by delete(long); its text must contain exactly one placeholder, for
        // the record id.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The query text is decoded at runtime with a rolling key table.
                final short key = (short) ~(EntropySource.get() ^ 0x4fd2);
                // EntropySource is read twice, first for key (bitwise NOT, then cut to short) and
                // then for step, so swapping these two lines swaps the roles of the two values.
                final short step = (short) (EntropySource.get() ^ 0x92e2);
                // Output is capped at 52 code points; more would overflow this array.
                final int[] codePoints = new int[52];
                final StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharacterSet charSet = CharacterSet.of(codePoint);
                    final int index = charSet.indexOf(codePoint);
                    // The mask mixes a cycling KeyTable entry with 2*key + position*step; the
                    // table index wraps by modulo, so with a 4-entry table position 5 uses keys[1]
                    // and adds 5*step, and an empty table would throw ArithmeticException.
                    final short[] keys = KeyTable.keys;
                    final int mask = keys[length % keys.length] ^ (key + key + length * step);
                    // The set is read at mask + the input character's own index, so the output
                    // character depends on both position and input.
                    codePoints[length] = charSet.charAt(mask + index);
                    length++;
                }
                final String _query = new String(codePoints, 0, length);
                return _query;
            }
        };
        // Statement acquired by delete(String); one placeholder, bound to the event id or NULL.
        this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The text comes from KeyTable.decode with a key of RandomSource2.get() xor
                // 0x5c9a, recomputed on each call.
                final int seed = RandomSource2.get();
                final String _query = KeyTable.decode("", (short) (seed ^ 0x5c9a));
                return _query;
            }
        };
        // Statement acquired by deleteAll; nothing is bound, so its text has no placeholders.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The query text is decoded at runtime, one code point at a time.
                final short key = (short) (SeedTable.get() ^ 0x761d);
                // Both key and step come from successive SeedTable.get() calls, in this order.
                final short step = (short) (SeedTable.get() ^ 0x7898);
                // Output is capped at 33 code points.
                final int[] codePoints = new int[33];
                final StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharacterSet charSet = CharacterSet.of(codePoint);
                    // The index is shifted down by key + position here and up by step on the next
                    // line, a net offset of step - key - position: an index of 10 with key 2 and
                    // step 5 at position 1 is read at 12.
                    final int index = charSet.indexOf(codePoint) - (key + length);
                    codePoints[length] = charSet.charAt(index + step);
                    length++;
                }
                final String _query = new String(codePoints, 0, length);
                return _query;
            }
        };
    }

    /**
     * Runs the whole list inside one Room transaction; if any insert throws, success is never
     * marked and endTransaction rolls back every row of the list, while an empty list simply
     * yields an empty id list.
     */
    @Override
    public Object insertOrIgnore(final List<FastingGlucoseEntity> eventRecords,
            Continuation<? super List<Long>> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Ids come back in the same order as eventRecords, one per entity.
                    List<Long> _result = __insertionAdapterOfFastingGlucoseEntity_1.insertAndReturnIdsList(eventRecords);
                    // Success is marked only after all inserts have returned, so a partial batch
                    // is never committed.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Inserts one entity with the first adapter inside a transaction and reports completion only,
     * not the new row id.
     */
    @Override
    public Object insert(final FastingGlucoseEntity glucoseRecord, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFastingGlucoseEntity.insert(glucoseRecord);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * The SQL comes from PayloadLoader.decode with a key of MersenneTwister.get() xor 0x58cb; the
     * query is acquired and bound on the calling thread before any database work is dispatched.
     */
    @Override
    public Object getEvent(final String eventId,
            Continuation<? super FastingGlucoseEntity> p1) {
        final int seed = MersenneTwister.get();
        final String _sql = PayloadLoader.decode("", (short) (seed ^ 0x58cb));
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null eventId is bound as SQL NULL.
        if (eventId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, eventId);
        }
        // Cancelling the coroutine signals this object, which lets Room abort a query still
        // running.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing false runs this read outside a transaction, unlike getEvents.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FastingGlucoseEntity>() {
            @Override
            @Nullable
            @SuppressLint("RestrictedApi")
            public FastingGlucoseEntity call() throws Exception {
                // The cursor is always closed in the finally block, even when a column lookup or a
                // conversion throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails fast when the result lacks a column name this
                    // mapping expects, so the query must select all twelve of these columns.
                    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfManualGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "manualGlucoseValue");
                    final int _cursorIndexOfPhotoData = CursorUtil.getColumnIndexOrThrow(_cursor, "photoData");
                    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
                    final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreationDateEpochTimeMs = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeInMs");
                    final int _cursorIndexOfCreationDateIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreationTimeInMsPrecise");
                    final int _cursorIndexOfLastUpdatedEpochTimeMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeInMs");
                    final int _cursorIndexOfLastUpdatedIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastUpdatedTimeInMsPrecise");
                    final int _cursorIndexOfEventEpochTimeMs = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimeInMs");
                    final int _cursorIndexOfEventIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "isEventTimeInMsPrecise");
                    final FastingGlucoseEntity _result;
                    // Only the first row is mapped; extra rows are ignored, and an empty result
                    // gives null.
                    if(_cursor.moveToFirst()) {
                        final FastingGlucoseEntity _tmp;
                        final String _tmpEventId;
                        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                        final String _tmpNotes;
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        final Mgdl _tmpManualGlucoseValue;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfManualGlucoseValue);
                        // The stored integer goes back through the same converter that produced it
                        // on write.
                        _tmpManualGlucoseValue = __roomTypeConverter.toMgdl(_tmp_1);
                        final String _tmpPhotoData;
                        // Photo data and metadata check isNull explicitly and map SQL NULL to a
                        // Java null.
                        if (_cursor.isNull(_cursorIndexOfPhotoData)) {
                            _tmpPhotoData = null;
                        } else {
                            _tmpPhotoData = _cursor.getString(_cursorIndexOfPhotoData);
                        }
                        final String _tmpMetadata;
                        if (_cursor.isNull(_cursorIndexOfMetadata)) {
                            _tmpMetadata = null;
                        } else {
                            _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                        }
                        final long _tmpDatabaseRecordId;
                        _tmpDatabaseRecordId = _cursor.getLong(_cursorIndexOfDatabaseRecordId);
                        final CalculatedTime _tmpCreationDate;
                        final long _tmp_2;
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDateEpochTimeMs);
                        final boolean _tmp_3;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfCreationDateIsCertain);
                        // Any nonzero stored flag counts as certain, so a stored 2 also reads as
                        // true.
                        _tmp_3 = _tmp_4 != 0;
                        _tmpCreationDate = new CalculatedTime(_tmp_2, _tmp_3);
                        final CalculatedTime _tmpLastUpdatedTime;
                        final long _tmp_5;
                        _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdatedEpochTimeMs);
                        final boolean _tmp_6;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfLastUpdatedIsCertain);
                        _tmp_6 = _tmp_7 != 0;
                        _tmpLastUpdatedTime = new CalculatedTime(_tmp_5, _tmp_6);
                        final CalculatedTime _tmpEventTime;
                        final long _tmp_8;
                        _tmp_8 = _cursor.getLong(_cursorIndexOfEventEpochTimeMs);
                        final boolean _tmp_9;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfEventIsCertain);
                        _tmp_9 = _tmp_10 != 0;
                        _tmpEventTime = new CalculatedTime(_tmp_8, _tmp_9);
                        // The constructor takes no record id, so it is set right after
                        // construction from the id column, narrowed to int.
                        _tmp = new FastingGlucoseEntity(_tmpEventId,_tmpCreationDate,_tmpLastUpdatedTime,_tmpEventTime,_tmpNotes,_tmpManualGlucoseValue,_tmpPhotoData,_tmpMetadata);
                        _tmp.setDatabaseRecordId((int) _tmpDatabaseRecordId);
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the query to Room's shared pool only when this Callable is finalized by the
            // garbage collector, not when the call returns.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }, p1);
    }

    /**
     * withTransaction runs the lambda, built from this DAO and eventId, inside one database
     * transaction and resumes the continuation with its result.
     */
    @Override
    public Object fetchAndDelete(final String eventId,
            Continuation<? super FastingGlucoseEntity> p1) {
        return RoomDatabaseKt.withTransaction(__db,
                new FastingGlucoseDao_Impl$$ExternalSyntheticLambda0(this, eventId), p1);
    }

    /**
     * The SQL comes from CryptoUtils.decodePair with two keys taken from successive RandomSource2
     * reads; startTimeInMs goes to placeholder 1 and endTimeInMs to placeholder 2.
     */
    @Override
    public Object getEvents(final long startTimeInMs, final long endTimeInMs,
            Continuation<? super List<FastingGlucoseEntity>> p1) {
        final int firstSeed = RandomSource2.get();
        final int secondSeed = RandomSource2.get();
        final String _sql = CryptoUtils.decodePair("", (short) (firstSeed ^ 0x2ebf),
                (short) (secondSeed ^ 0x11ca));
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTimeInMs);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTimeInMs);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing true makes Room run this read inside a transaction, while the cancellation
        // signal still allows it to be aborted.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FastingGlucoseEntity>>() {
            @Override
            @NonNull
            @SuppressLint("RestrictedApi")
            public List<FastingGlucoseEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfManualGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "manualGlucoseValue");
                    final int _cursorIndexOfPhotoData = CursorUtil.getColumnIndexOrThrow(_cursor, "photoData");
                    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
                    final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreationDateEpochTimeMs = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeInMs");
                    final int _cursorIndexOfCreationDateIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreationTimeInMsPrecise");
                    final int _cursorIndexOfLastUpdatedEpochTimeMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeInMs");
                    final int _cursorIndexOfLastUpdatedIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastUpdatedTimeInMsPrecise");
                    final int _cursorIndexOfEventEpochTimeMs = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimeInMs");
                    final int _cursorIndexOfEventIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "isEventTimeInMsPrecise");
                    // The list is presized to the row count; an empty result returns an empty
                    // list, never null.
                    final List<FastingGlucoseEntity> _result = new ArrayList<FastingGlucoseEntity>(_cursor.getCount());
                    // Starting before the first row, moveToNext visits each row once, in the order
                    // the query returns them.
                    while(_cursor.moveToNext()) {
                        final FastingGlucoseEntity _item;
                        final String _tmpEventId;
                        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                        final String _tmpNotes;
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        final Mgdl _tmpManualGlucoseValue;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfManualGlucoseValue);
                        _tmpManualGlucoseValue = __roomTypeConverter.toMgdl(_tmp);
                        final String _tmpPhotoData;
                        if (_cursor.isNull(_cursorIndexOfPhotoData)) {
                            _tmpPhotoData = null;
                        } else {
                            _tmpPhotoData = _cursor.getString(_cursorIndexOfPhotoData);
                        }
                        final String _tmpMetadata;
                        if (_cursor.isNull(_cursorIndexOfMetadata)) {
                            _tmpMetadata = null;
                        } else {
                            _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                        }
                        final long _tmpDatabaseRecordId;
                        _tmpDatabaseRecordId = _cursor.getLong(_cursorIndexOfDatabaseRecordId);
                        final CalculatedTime _tmpCreationDate;
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDateEpochTimeMs);
                        final boolean _tmp_2;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfCreationDateIsCertain);
                        _tmp_2 = _tmp_3 != 0;
                        _tmpCreationDate = new CalculatedTime(_tmp_1, _tmp_2);
                        final CalculatedTime _tmpLastUpdatedTime;
                        final long _tmp_4;
                        _tmp_4 = _cursor.getLong(_cursorIndexOfLastUpdatedEpochTimeMs);
                        final boolean _tmp_5;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfLastUpdatedIsCertain);
                        _tmp_5 = _tmp_6 != 0;
                        _tmpLastUpdatedTime = new CalculatedTime(_tmp_4, _tmp_5);
                        final CalculatedTime _tmpEventTime;
                        final long _tmp_7;
                        _tmp_7 = _cursor.getLong(_cursorIndexOfEventEpochTimeMs);
                        final boolean _tmp_8;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfEventIsCertain);
                        _tmp_8 = _tmp_9 != 0;
                        _tmpEventTime = new CalculatedTime(_tmp_7, _tmp_8);
                        _item = new FastingGlucoseEntity(_tmpEventId,_tmpCreationDate,_tmpLastUpdatedTime,_tmpEventTime,_tmpNotes,_tmpManualGlucoseValue,_tmpPhotoData,_tmpMetadata);
                        // As in getEvent, the record id is set after construction and narrowed to
                        // int.
                        _item.setDatabaseRecordId((int) _tmpDatabaseRecordId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same deferred release of the pooled query as in getEvent.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }, p1);
    }

    /**
     * Returns the number of rows executeUpdateDelete affected, which is 0 when nothing matched.
     */
    @Override
    public Object delete(final long databaseRecordId, Continuation<? super Integer> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The shared statement is acquired and bound before the transaction opens, and it
                // is released only after endTransaction, on success or failure, so the next caller
                // can reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, databaseRecordId);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDelete.release(_stmt);
                }
            }
        }, p1);
    }

    /**
     * Same flow as delete(long), but the affected-row count is discarded and Unit is returned.
     */
    @Override
    public Object delete(final String eventId, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
                int _argIndex = 1;
                // A null eventId binds SQL NULL instead of calling bindString.
                if (eventId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, eventId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDelete_1.release(_stmt);
                }
            }
        }, p1);
    }

    /**
     * Returns how many rows the no-argument statement removed, inside its own transaction.
     */
    @Override
    public Object deleteAll(Continuation<? super Integer> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Acquired before the transaction and released in the finally block after
                // endTransaction, like the other shared statements.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, p1);
    }

    /**
     * Room asks this for the type converters it must supply; the list is empty because this class
     * creates its own RoomTypeConverter instance.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

  /**
   * Static accessor that returns the named field of the given instance; the accessors below follow
   * the same one-line pattern.
   */
  public static RoomDatabase _$$Nest$fget__db(FastingGlucoseDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter<FastingGlucoseEntity> _$$Nest$fget__insertionAdapterOfFastingGlucoseEntity(FastingGlucoseDao_Impl impl) {
    return impl.__insertionAdapterOfFastingGlucoseEntity;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDelete(FastingGlucoseDao_Impl impl) {
    return impl.__preparedStmtOfDelete;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteAll(FastingGlucoseDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAll;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDelete_1(FastingGlucoseDao_Impl impl) {
    return impl.__preparedStmtOfDelete_1;
  }

  public static RoomTypeConverter _$$Nest$fget__roomTypeConverter(FastingGlucoseDao_Impl impl) {
    return impl.__roomTypeConverter;
  }

    // The transaction body of fetchAndDelete: the interface's default method.
    public static Object $r8$lambda$nXN8Dia_dsP6hgIGwnymP_gS4to(FastingGlucoseDao_Impl impl, String eventId,
            Continuation continuation) {
        // Passes the DAO instance, event id and continuation unchanged to the interface's default
        // implementation and returns its result.
        return FastingGlucoseDao.DefaultImpls.fetchAndDelete(impl, eventId, continuation);
    }
}
