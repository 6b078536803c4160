/*
 * Stores, reads and deletes medication event rows through Room, with one MedicationEventEntity per
 * row of eighteen columns. Writes run on Room's write path through CoroutinesRoom.execute: two
 * insertion adapters bind an entity's fields to statement slots 1 to 18, and two shared statements
 * delete matching rows or every row. Reads acquire a pooled RoomSQLiteQuery, bind its arguments,
 * run it on a cursor and rebuild entities column by column, either once or on each table change
 * through a Flow. Delivery type and source platform pass through private converter pairs that map
 * each enum constant to stored text and back. Every SQL text and converter string is computed at
 * call time from key sources such as IntSourceC, RandomState and ConstantKeyE rather than held as
 * a literal.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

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
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationEventEntity;
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyE;
import com.fendaria.sdkutils.reflect.TypeNameDecoder;
import com.fendaria.sdkutils.reflect.CharDecoder;
import com.fendaria.sdkutils.reflect.ClassNameDecoderB;
import com.fendaria.sdkutils.reflect.StringDecoder5;
import com.fendaria.sdkutils.reflect.FallbackAction;
import com.fendaria.sdkutils.reflect.ClassNameDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyD;
import com.fendaria.sdkutils.reflect.ConstructorNameDecoder;
import com.fendaria.sdkutils.reflect.IntSourceE;
import com.fendaria.sdkutils.reflect.ArgumentNameDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyC;
import com.fendaria.sdkutils.reflect.StringConstantsJ;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.IntSourceF;
import com.fendaria.sdkutils.reflect.IntSourceC;
import com.fendaria.sdkutils.reflect.CharCursor;
import com.fendaria.sdkutils.reflect.StringDecoderB2;
import com.fendaria.sdkutils.reflect.ConstantSourceD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation in which every member shares one RoomDatabase. Every statement follows
 * the same order: acquire, bind, run inside a transaction, then release. The compiler warnings for
 * unchecked and deprecated calls are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicationEventDao_Impl implements MedicationEventDao {
  // The database handed to the constructor. Every adapter, shared statement and query callable
  // below runs against it, and every write goes through its beginTransaction,
  // setTransactionSuccessful and endTransaction calls.
  public final RoomDatabase __db;

  // Used only by insert. It writes one entity per call and returns no row id.
  public final EntityInsertionAdapter<MedicationEventEntity> __insertionAdapterOfMedicationEventEntity;

  // Used only by insertOrIgnore. Its binding matches the first adapter slot for slot, but it takes
  // its SQL from its own createQuery, so the two adapters can behave differently on the same
  // entity.
  public final EntityInsertionAdapter<MedicationEventEntity> __insertionAdapterOfMedicationEventEntity_1;

  // Shared statement for delete, taking two arguments that delete binds at slots 1 and 2.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statement for deleteAll, which binds no arguments.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and statements. None of their createQuery methods runs here; Room
  // asks for the SQL when a statement is first acquired.
  public MedicationEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and the bind order. Both must agree on the same
    // eighteen slots.
    this.__insertionAdapterOfMedicationEventEntity = new EntityInsertionAdapter<MedicationEventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The insert SQL is produced by KeyTable.decode, using a key computed from
        // IntSourceC.get() at call time. Its placeholders must line up with slots 1 to 18 in bind
        // below.
        return KeyTable.decode("", (short) (IntSourceC.get() ^ 0xffffdaf7));
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final MedicationEventEntity entity) {
        // Slot order here is the column order the SQL expects. Each nullable text field is bound
        // as NULL when it is absent, instead of passing null to bindString.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventId());
        }
        if (entity.getDose() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDose());
        }
        if (entity.getDeliveryType() == null) {
          statement.bindNull(3);
        } else {
          // The null check above keeps null away from the converter, because a Java switch on a
          // null enum throws NullPointerException before any case is reached.
          final String _tmp = __MedicationDeliveryType_enumToString(entity.getDeliveryType());
          statement.bindString(3, _tmp);
        }
        if (entity.getGenericName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGenericName());
        }
        // Booleans are stored as the integers 1 and 0. The readers turn them back with != 0, so
        // any nonzero stored value reads as true.
        final int _tmp_1 = entity.isCurated() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.isCustomDose() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        if (entity.getMedicationName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMedicationName());
        }
        // The source platform goes to its converter with no null check, unlike the optional
        // fields. This matches the readers, which also treat this column as always present.
        final String _tmp_3 = __SourcePlatform_enumToString(entity.getSourcePlatform());
        statement.bindString(8, _tmp_3);
        if (entity.getNotes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNotes());
        }
        if (entity.getPhotoData() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPhotoData());
        }
        if (entity.getMetadata() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMetadata());
        }
        // The record id is bound at slot 12. The readers take it back from the rowId column and
        // narrow it to int.
        statement.bindLong(12, entity.getDatabaseRecordId());
        // Each CalculatedTime fills two slots: its epoch value, then its certainty flag as 1 or 0.
        // The three times use slots 13–14, 15–16 and 17–18. For example, a certain time with epoch
        // value 5000 binds 5000 at slot 13 and 1 at slot 14.
        final CalculatedTime _tmp_4 = entity.getLastUpdatedTime();
        statement.bindLong(13, _tmp_4.getEpochTime());
        final int _tmp_5 = _tmp_4.isCertain() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final CalculatedTime _tmp_6 = entity.getMedicationEventTime();
        statement.bindLong(15, _tmp_6.getEpochTime());
        final int _tmp_7 = _tmp_6.isCertain() ? 1 : 0;
        statement.bindLong(16, _tmp_7);
        final CalculatedTime _tmp_8 = entity.getCreationTime();
        statement.bindLong(17, _tmp_8.getEpochTime());
        final int _tmp_9 = _tmp_8.isCertain() ? 1 : 0;
        statement.bindLong(18, _tmp_9);
      }
    };
    // The second adapter, used by insertOrIgnore. Apart from createQuery it mirrors the first
    // adapter exactly.
    this.__insertionAdapterOfMedicationEventEntity_1 = new EntityInsertionAdapter<MedicationEventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Decodes the query one code point at a time.
        final short _key = (short) (IntSourceE.get() ^ 0x5e93);
        // Each code point has ((position * _step) ^ _key) subtracted from its value. At position 0
        // that is just _key; at position 3 it is (3 * _step) ^ _key.
        final short _step = (short) (IntSourceE.get() ^ 0x3ecd);
        // The decoded query can have at most 459 code points. One more would index past the end of
        // _chars and throw ArrayIndexOutOfBoundsException.
        final int[] _chars = new int[459];
        final CharCursor _reader = new CharCursor("");
        int _count = 0;
        while (_reader.hasNext()) {
          final int _code = _reader.next();
          // A decoder is chosen for each code point. Its toValue and fromValue calls bracket the
          // arithmetic on that code point.
          final CharDecoder _decoder = CharDecoder.of(_code);
          _chars[_count] = _decoder.fromValue(_decoder.toValue(_code) - ((_count * _step) ^ _key));
          _count++;
        }
        // Only the first _count entries are turned into the string, so any unused tail of the
        // buffer is ignored.
        return new String(_chars, 0, _count);
      }

      // The same eighteen-slot binding as the first adapter. A change to the columns has to be
      // made in both adapters and in every reader.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final MedicationEventEntity entity) {
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventId());
        }
        if (entity.getDose() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDose());
        }
        if (entity.getDeliveryType() == null) {
          statement.bindNull(3);
        } else {
          final String _tmp = __MedicationDeliveryType_enumToString(entity.getDeliveryType());
          statement.bindString(3, _tmp);
        }
        if (entity.getGenericName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGenericName());
        }
        final int _tmp_1 = entity.isCurated() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.isCustomDose() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        if (entity.getMedicationName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMedicationName());
        }
        final String _tmp_3 = __SourcePlatform_enumToString(entity.getSourcePlatform());
        statement.bindString(8, _tmp_3);
        if (entity.getNotes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNotes());
        }
        if (entity.getPhotoData() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPhotoData());
        }
        if (entity.getMetadata() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMetadata());
        }
        statement.bindLong(12, entity.getDatabaseRecordId());
        final CalculatedTime _tmp_4 = entity.getLastUpdatedTime();
        statement.bindLong(13, _tmp_4.getEpochTime());
        final int _tmp_5 = _tmp_4.isCertain() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final CalculatedTime _tmp_6 = entity.getMedicationEventTime();
        statement.bindLong(15, _tmp_6.getEpochTime());
        final int _tmp_7 = _tmp_6.isCertain() ? 1 : 0;
        statement.bindLong(16, _tmp_7);
        final CalculatedTime _tmp_8 = entity.getCreationTime();
        statement.bindLong(17, _tmp_8.getEpochTime());
        final int _tmp_9 = _tmp_8.isCertain() ? 1 : 0;
        statement.bindLong(18, _tmp_9);
      }
    };
    // The delete SQL comes from ArgumentNameDecoder with two keys derived from ConstantKeyE.get().
    // delete binds the event id at slot 1 and the stored platform text at slot 2.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both short keys come from the same ConstantKeyE.get() value, each XORed with its own
        // constant.
        final String _query = ArgumentNameDecoder.decode("", (short) (ConstantKeyE.get() ^ 0x3279),
            (short) (ConstantKeyE.get() ^ 0x2d94));
        return _query;
      }
    };
    // The deleteAll SQL comes from StringDecoder5 with two keys derived from
    // ConstantSourceD.get(). It takes no arguments.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = StringDecoder5.decode("", (short) (ConstantSourceD.get() ^ 0xdba),
            (short) (ConstantSourceD.get() ^ 0x73e));
        return _query;
      }
    };
  }

  // Suspends until the row is written. The true argument puts the callable on Room's write path,
  // and the explicit transaction wraps the single adapter insert.
  @Override
  public Object insert(final MedicationEventEntity eventRecord,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Marking the transaction successful before endTransaction is what commits it. If the
        // insert throws, that mark is skipped, endTransaction in the finally block rolls the
        // transaction back, and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMedicationEventEntity.insert(eventRecord);
          // Unit.INSTANCE is the Kotlin-facing "no value" result of the suspending insert.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in one transaction and returns the ids that insertAndReturnIdsList
  // yields, one per entity in list order. If any row throws, none of them is committed.
  @Override
  public Object insertOrIgnore(final List<MedicationEventEntity> eventRecords,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the second adapter, so the SQL is the one built by its own createQuery rather
          // than the one insert uses.
          final List<Long> _result = __insertionAdapterOfMedicationEventEntity_1.insertAndReturnIdsList(eventRecords);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows that executeUpdateDelete reports as removed, which is 0 when
  // nothing matches. A null eventId is bound as SQL NULL, while sourcePlatform goes to the
  // converter unchecked.
  @Override
  public Object delete(final String eventId, final SourcePlatform sourcePlatform,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // Slots are 1-based. The event id takes slot 1 and the platform text takes slot 2.
        int _argIndex = 1;
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventId);
        }
        _argIndex = 2;
        // The platform is compared as its stored text, so the converter has to yield exactly the
        // text that the adapters wrote.
        final String _tmp = __SourcePlatform_enumToString(sourcePlatform);
        _stmt.bindString(_argIndex, _tmp);
        // Binding happens before the transaction starts. The nested finally blocks end the
        // transaction first and then release the statement.
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing the statement in the outer finally returns it to the shared pool even when
          // the update or the commit throws. Without it, later acquire calls would wait on or
          // rebuild the statement.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every row the deleteAll SQL matches and returns the count. It follows the same
  // acquire, transaction and release order as delete.
  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // No arguments are bound, so the acquired statement runs exactly as createQuery built it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Looks up one event by id and yields the entity built from the first row, or null when the
  // query returns no rows. The false argument sends the read down Room's non-transaction path.
  @Override
  public Object getEvent(final String eventId,
      final Continuation<? super MedicationEventEntity> $completion) {
    // The SQL comes from TypeNameDecoder with a key from ConstantSourceD.get().
    final String _sql = TypeNameDecoder.decode("", (short) (ConstantSourceD.get() ^ 0x73cd));
    // The 1 passed here is the argument count. It has to match the single placeholder bound just
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (eventId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, eventId);
    }
    // The cancellation signal lets a cancelled coroutine abort the query while the cursor is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MedicationEventEntity>() {
      @Override
      @Nullable
      public MedicationEventEntity call() throws Exception {
        // The false passed for maybeCopy means the cursor is read directly rather than copied
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once, before any row is read, so their order in the SQL does
          // not matter. If any of the eighteen names is missing, getColumnIndexOrThrow throws
          // before any row is read.
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
          final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericName");
          final int _cursorIndexOfIsCurated = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurated");
          final int _cursorIndexOfIsCustomDose = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomDose");
          final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
          final int _cursorIndexOfSourcePlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePlatform");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfPhotoData = CursorUtil.getColumnIndexOrThrow(_cursor, "photoData");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfLastUpdatedTimeInEpochMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeInEpochMilliseconds");
          final int _cursorIndexOfLastUpdatedTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeIsCertain");
          final int _cursorIndexOfMedicationEventDateTimeInEpochMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationEventDateTimeInEpochMilliseconds");
          final int _cursorIndexOfMedicationEventDateTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationEventDateTimeIsCertain");
          final int _cursorIndexOfCreationTimeInEpochMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeInEpochMilliseconds");
          final int _cursorIndexOfCreationTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeIsCertain");
          final MedicationEventEntity _result;
          // Only the first row is turned into an entity. Any further rows in the cursor are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpDose;
            if (_cursor.isNull(_cursorIndexOfDose)) {
              _tmpDose = null;
            } else {
              _tmpDose = _cursor.getString(_cursorIndexOfDose);
            }
            final MedicationDeliveryType _tmpDeliveryType;
            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
              _tmpDeliveryType = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfDeliveryType);
              // Stored delivery type text is mapped back to its constant. Text that is not one of
              // the five known names throws IllegalArgumentException.
              _tmpDeliveryType = __MedicationDeliveryType_stringToEnum(_tmp);
            }
            final String _tmpGenericName;
            if (_cursor.isNull(_cursorIndexOfGenericName)) {
              _tmpGenericName = null;
            } else {
              _tmpGenericName = _cursor.getString(_cursorIndexOfGenericName);
            }
            final boolean _tmpIsCurated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurated);
            // A stored 0 reads as false and any other integer reads as true.
            _tmpIsCurated = _tmp_1 != 0;
            final boolean _tmpIsCustomDose;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustomDose);
            _tmpIsCustomDose = _tmp_2 != 0;
            final String _tmpMedicationName;
            if (_cursor.isNull(_cursorIndexOfMedicationName)) {
              _tmpMedicationName = null;
            } else {
              _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
            }
            final SourcePlatform _tmpSourcePlatform;
            final String _tmp_3;
            // The platform column is read without an isNull check, matching the unconditional bind
            // at slot 8.
            _tmp_3 = _cursor.getString(_cursorIndexOfSourcePlatform);
            _tmpSourcePlatform = __SourcePlatform_stringToEnum(_tmp_3);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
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
            // The rowId column holds the record id that the adapters bind at slot 12.
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            final CalculatedTime _tmpLastUpdatedTime;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfLastUpdatedTimeInEpochMilliseconds);
            final boolean _tmp_5;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLastUpdatedTimeIsCertain);
            _tmp_5 = _tmp_6 != 0;
            // Each CalculatedTime is rebuilt from its epoch column and its certainty column. For
            // example, 5000 and 1 give CalculatedTime(5000, true).
            _tmpLastUpdatedTime = new CalculatedTime(_tmp_4, _tmp_5);
            final CalculatedTime _tmpMedicationEventTime;
            final long _tmp_7;
            _tmp_7 = _cursor.getLong(_cursorIndexOfMedicationEventDateTimeInEpochMilliseconds);
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMedicationEventDateTimeIsCertain);
            _tmp_8 = _tmp_9 != 0;
            _tmpMedicationEventTime = new CalculatedTime(_tmp_7, _tmp_8);
            final CalculatedTime _tmpCreationTime;
            final long _tmp_10;
            _tmp_10 = _cursor.getLong(_cursorIndexOfCreationTimeInEpochMilliseconds);
            final boolean _tmp_11;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCreationTimeIsCertain);
            _tmp_11 = _tmp_12 != 0;
            _tmpCreationTime = new CalculatedTime(_tmp_10, _tmp_11);
            // The constructor takes its arguments in a different order from the columns: the three
            // times come right after eventId, then dose through metadata. Reordering either side
            // means checking every call like this one.
            _result = new MedicationEventEntity(_tmpEventId,_tmpLastUpdatedTime,_tmpMedicationEventTime,_tmpCreationTime,_tmpDose,_tmpDeliveryType,_tmpGenericName,_tmpIsCurated,_tmpIsCustomDose,_tmpMedicationName,_tmpSourcePlatform,_tmpNotes,_tmpPhotoData,_tmpMetadata);
            // The record id is set after construction, through a setter. The (int) cast keeps only
            // the low 32 bits of the stored long, so rowId 7 becomes 7.
            _result.setDatabaseRecordId((int) _tmpRowId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to RoomSQLiteQuery's pool only when this callable is finalized,
      // not as soon as call returns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }, $completion);
  }

  // Builds a Flow that runs the query again each time a watched table changes. Each emission is
  // the entity from the first row, or null when the query returns no rows.
  @Override
  public Flow<MedicationEventEntity> getLatestMedicationEventsAsFlow() {
    // The SQL comes from KeyTable.decodeString with a key from ConstantKeyE.get(), and takes no
    // arguments.
    final String _sql = KeyTable.decodeString("", (short) (ConstantKeyE.get() ^ 0x31d5));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The one-element array, built from KeyTable.decodeText, names the tables whose invalidation
    // re-runs the callable. The true argument runs each of those queries inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{KeyTable.decodeText("", (short) (IntSourceF.get() ^ 0x2b3b))}, new Callable<MedicationEventEntity>() {
      @Override
      @Nullable
      public MedicationEventEntity call() throws Exception {
        // This callable runs again on each emission, reusing the same bound _statement every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
          final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericName");
          final int _cursorIndexOfIsCurated = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurated");
          final int _cursorIndexOfIsCustomDose = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomDose");
          final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
          final int _cursorIndexOfSourcePlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePlatform");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfPhotoData = CursorUtil.getColumnIndexOrThrow(_cursor, "photoData");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfLastUpdatedTimeInEpochMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeInEpochMilliseconds");
          final int _cursorIndexOfLastUpdatedTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeIsCertain");
          final int _cursorIndexOfMedicationEventDateTimeInEpochMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationEventDateTimeInEpochMilliseconds");
          final int _cursorIndexOfMedicationEventDateTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationEventDateTimeIsCertain");
          final int _cursorIndexOfCreationTimeInEpochMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeInEpochMilliseconds");
          final int _cursorIndexOfCreationTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeIsCertain");
          final MedicationEventEntity _result;
          // As in getEvent, only the first row is read, so each emission carries at most one
          // entity.
          if(_cursor.moveToFirst()) {
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpDose;
            if (_cursor.isNull(_cursorIndexOfDose)) {
              _tmpDose = null;
            } else {
              _tmpDose = _cursor.getString(_cursorIndexOfDose);
            }
            final MedicationDeliveryType _tmpDeliveryType;
            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
              _tmpDeliveryType = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfDeliveryType);
              _tmpDeliveryType = __MedicationDeliveryType_stringToEnum(_tmp);
            }
            final String _tmpGenericName;
            if (_cursor.isNull(_cursorIndexOfGenericName)) {
              _tmpGenericName = null;
            } else {
              _tmpGenericName = _cursor.getString(_cursorIndexOfGenericName);
            }
            final boolean _tmpIsCurated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurated);
            _tmpIsCurated = _tmp_1 != 0;
            final boolean _tmpIsCustomDose;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustomDose);
            _tmpIsCustomDose = _tmp_2 != 0;
            final String _tmpMedicationName;
            if (_cursor.isNull(_cursorIndexOfMedicationName)) {
              _tmpMedicationName = null;
            } else {
              _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
            }
            final SourcePlatform _tmpSourcePlatform;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSourcePlatform);
            _tmpSourcePlatform = __SourcePlatform_stringToEnum(_tmp_3);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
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
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            final CalculatedTime _tmpLastUpdatedTime;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfLastUpdatedTimeInEpochMilliseconds);
            final boolean _tmp_5;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLastUpdatedTimeIsCertain);
            _tmp_5 = _tmp_6 != 0;
            _tmpLastUpdatedTime = new CalculatedTime(_tmp_4, _tmp_5);
            final CalculatedTime _tmpMedicationEventTime;
            final long _tmp_7;
            _tmp_7 = _cursor.getLong(_cursorIndexOfMedicationEventDateTimeInEpochMilliseconds);
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMedicationEventDateTimeIsCertain);
            _tmp_8 = _tmp_9 != 0;
            _tmpMedicationEventTime = new CalculatedTime(_tmp_7, _tmp_8);
            final CalculatedTime _tmpCreationTime;
            final long _tmp_10;
            _tmp_10 = _cursor.getLong(_cursorIndexOfCreationTimeInEpochMilliseconds);
            final boolean _tmp_11;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCreationTimeIsCertain);
            _tmp_11 = _tmp_12 != 0;
            _tmpCreationTime = new CalculatedTime(_tmp_10, _tmp_11);
            _result = new MedicationEventEntity(_tmpEventId,_tmpLastUpdatedTime,_tmpMedicationEventTime,_tmpCreationTime,_tmpDose,_tmpDeliveryType,_tmpGenericName,_tmpIsCurated,_tmpIsCustomDose,_tmpMedicationName,_tmpSourcePlatform,_tmpNotes,_tmpPhotoData,_tmpMetadata);
            // The rowId is narrowed to int here too, in the same way as in getEvent.
            _result.setDatabaseRecordId((int) _tmpRowId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // A flow's callable runs once per emission, so the query is kept until the callable itself
      // is finalized instead of being released after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The transaction body is handed to RoomDatabaseKt.withTransaction. Every DAO call that the body
  // makes on this database therefore commits together, or rolls back together if any step throws.
  @Override
  public Object fetchAndDeleteByEventId(final String eventId, final SourcePlatform sourcePlatform,
      final Continuation<? super MedicationEventEntity> $completion) {
    // MedicationEventDaoLambda receives this DAO and both arguments, and through deleteByEventId
    // it reaches the interface's default implementation.
    return RoomDatabaseKt.withTransaction(__db, new MedicationEventDaoLambda(this, eventId, sourcePlatform), $completion);
  }

  // Returns every row the query yields for the two bounds, with start bound at slot 1 and end at
  // slot 2.
  @Override
  public Object getEvents(final long start, final long end,
      final Continuation<? super List<MedicationEventEntity>> $completion) {
    // Each code point gets _key plus its position added to its value. Position 0 adds _key, and
    // position 4 adds _key + 4.
    final short _key = (short) (IntSourceC.get() ^ 0xffffcc61);
    final int[] _chars = new int[169];
    final CharCursor _reader = new CharCursor("");
    int _count = 0;
    while (_reader.hasNext()) {
      final int _code = _reader.next();
      final CharDecoder _decoder = CharDecoder.of(_code);
      _chars[_count] = _decoder.fromValue(_key + _count + _decoder.toValue(_code));
      _count++;
    }
    final String _sql = new String(_chars, 0, _count);
    // The 2 passed here must match the two placeholders bound just below, start first and end
    // second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    // A fresh cancellation signal for this call, so that cancelling the coroutine can abort the
    // range query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MedicationEventEntity>>() {
      @Override
      @NonNull
      public List<MedicationEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
          final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericName");
          final int _cursorIndexOfIsCurated = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurated");
          final int _cursorIndexOfIsCustomDose = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomDose");
          final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
          final int _cursorIndexOfSourcePlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePlatform");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfPhotoData = CursorUtil.getColumnIndexOrThrow(_cursor, "photoData");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfLastUpdatedTimeInEpochMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeInEpochMilliseconds");
          final int _cursorIndexOfLastUpdatedTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeIsCertain");
          final int _cursorIndexOfMedicationEventDateTimeInEpochMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationEventDateTimeInEpochMilliseconds");
          final int _cursorIndexOfMedicationEventDateTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationEventDateTimeIsCertain");
          final int _cursorIndexOfCreationTimeInEpochMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeInEpochMilliseconds");
          final int _cursorIndexOfCreationTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeIsCertain");
          // The list is sized from the cursor's row count. An empty result gives an empty list,
          // never null.
          final List<MedicationEventEntity> _result = new ArrayList<MedicationEventEntity>(_cursor.getCount());
          // Rows are appended in the order the cursor returns them, so any sorting comes from the
          // SQL itself.
          while(_cursor.moveToNext()) {
            final MedicationEventEntity _item;
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpDose;
            if (_cursor.isNull(_cursorIndexOfDose)) {
              _tmpDose = null;
            } else {
              _tmpDose = _cursor.getString(_cursorIndexOfDose);
            }
            final MedicationDeliveryType _tmpDeliveryType;
            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
              _tmpDeliveryType = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfDeliveryType);
              _tmpDeliveryType = __MedicationDeliveryType_stringToEnum(_tmp);
            }
            final String _tmpGenericName;
            if (_cursor.isNull(_cursorIndexOfGenericName)) {
              _tmpGenericName = null;
            } else {
              _tmpGenericName = _cursor.getString(_cursorIndexOfGenericName);
            }
            final boolean _tmpIsCurated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurated);
            _tmpIsCurated = _tmp_1 != 0;
            final boolean _tmpIsCustomDose;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustomDose);
            _tmpIsCustomDose = _tmp_2 != 0;
            final String _tmpMedicationName;
            if (_cursor.isNull(_cursorIndexOfMedicationName)) {
              _tmpMedicationName = null;
            } else {
              _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
            }
            final SourcePlatform _tmpSourcePlatform;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSourcePlatform);
            _tmpSourcePlatform = __SourcePlatform_stringToEnum(_tmp_3);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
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
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            final CalculatedTime _tmpLastUpdatedTime;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfLastUpdatedTimeInEpochMilliseconds);
            final boolean _tmp_5;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLastUpdatedTimeIsCertain);
            _tmp_5 = _tmp_6 != 0;
            _tmpLastUpdatedTime = new CalculatedTime(_tmp_4, _tmp_5);
            final CalculatedTime _tmpMedicationEventTime;
            final long _tmp_7;
            _tmp_7 = _cursor.getLong(_cursorIndexOfMedicationEventDateTimeInEpochMilliseconds);
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMedicationEventDateTimeIsCertain);
            _tmp_8 = _tmp_9 != 0;
            _tmpMedicationEventTime = new CalculatedTime(_tmp_7, _tmp_8);
            final CalculatedTime _tmpCreationTime;
            final long _tmp_10;
            _tmp_10 = _cursor.getLong(_cursorIndexOfCreationTimeInEpochMilliseconds);
            final boolean _tmp_11;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCreationTimeIsCertain);
            _tmp_11 = _tmp_12 != 0;
            _tmpCreationTime = new CalculatedTime(_tmp_10, _tmp_11);
            _item = new MedicationEventEntity(_tmpEventId,_tmpLastUpdatedTime,_tmpMedicationEventTime,_tmpCreationTime,_tmpDose,_tmpDeliveryType,_tmpGenericName,_tmpIsCurated,_tmpIsCustomDose,_tmpMedicationName,_tmpSourcePlatform,_tmpNotes,_tmpPhotoData,_tmpMetadata);
            // Each item's record id is set from its own row before the item is added to the list.
            _item.setDatabaseRecordId((int) _tmpRowId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }, $completion);
  }

  // An overload with one bound: endTime is the only argument, bound at slot 1.
  @Override
  public Object getEvents(final long endTime,
      final Continuation<? super List<MedicationEventEntity>> $completion) {
    // Each code point becomes its value + _key + position − _offset. Position 2 adds _key + 2 and
    // then takes away _offset.
    final short _key = (short) (RandomState.get() ^ 0xffffcb40);
    final short _offset = (short) (RandomState.get() ^ 0xffffafd0);
    // The decoded query can have at most 125 code points.
    final int[] _chars = new int[125];
    final CharCursor _reader = new CharCursor("");
    int _count = 0;
    while (_reader.hasNext()) {
      final int _code = _reader.next();
      final CharDecoder _decoder = CharDecoder.of(_code);
      _chars[_count] = _decoder.fromValue(_key + _count + _decoder.toValue(_code) - _offset);
      _count++;
    }
    final String _sql = new String(_chars, 0, _count);
    // The 1 passed here matches the single endTime placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MedicationEventEntity>>() {
      @Override
      @NonNull
      public List<MedicationEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
          final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericName");
          final int _cursorIndexOfIsCurated = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurated");
          final int _cursorIndexOfIsCustomDose = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomDose");
          final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
          final int _cursorIndexOfSourcePlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePlatform");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfPhotoData = CursorUtil.getColumnIndexOrThrow(_cursor, "photoData");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfLastUpdatedTimeInEpochMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeInEpochMilliseconds");
          final int _cursorIndexOfLastUpdatedTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeIsCertain");
          final int _cursorIndexOfMedicationEventDateTimeInEpochMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationEventDateTimeInEpochMilliseconds");
          final int _cursorIndexOfMedicationEventDateTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationEventDateTimeIsCertain");
          final int _cursorIndexOfCreationTimeInEpochMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeInEpochMilliseconds");
          final int _cursorIndexOfCreationTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeIsCertain");
          // As in the two-bound overload, the result is an empty list rather than null when no
          // rows match.
          final List<MedicationEventEntity> _result = new ArrayList<MedicationEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MedicationEventEntity _item;
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpDose;
            if (_cursor.isNull(_cursorIndexOfDose)) {
              _tmpDose = null;
            } else {
              _tmpDose = _cursor.getString(_cursorIndexOfDose);
            }
            final MedicationDeliveryType _tmpDeliveryType;
            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
              _tmpDeliveryType = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfDeliveryType);
              _tmpDeliveryType = __MedicationDeliveryType_stringToEnum(_tmp);
            }
            final String _tmpGenericName;
            if (_cursor.isNull(_cursorIndexOfGenericName)) {
              _tmpGenericName = null;
            } else {
              _tmpGenericName = _cursor.getString(_cursorIndexOfGenericName);
            }
            final boolean _tmpIsCurated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurated);
            _tmpIsCurated = _tmp_1 != 0;
            final boolean _tmpIsCustomDose;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustomDose);
            _tmpIsCustomDose = _tmp_2 != 0;
            final String _tmpMedicationName;
            if (_cursor.isNull(_cursorIndexOfMedicationName)) {
              _tmpMedicationName = null;
            } else {
              _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
            }
            final SourcePlatform _tmpSourcePlatform;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSourcePlatform);
            _tmpSourcePlatform = __SourcePlatform_stringToEnum(_tmp_3);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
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
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            final CalculatedTime _tmpLastUpdatedTime;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfLastUpdatedTimeInEpochMilliseconds);
            final boolean _tmp_5;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLastUpdatedTimeIsCertain);
            _tmp_5 = _tmp_6 != 0;
            _tmpLastUpdatedTime = new CalculatedTime(_tmp_4, _tmp_5);
            final CalculatedTime _tmpMedicationEventTime;
            final long _tmp_7;
            _tmp_7 = _cursor.getLong(_cursorIndexOfMedicationEventDateTimeInEpochMilliseconds);
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMedicationEventDateTimeIsCertain);
            _tmp_8 = _tmp_9 != 0;
            _tmpMedicationEventTime = new CalculatedTime(_tmp_7, _tmp_8);
            final CalculatedTime _tmpCreationTime;
            final long _tmp_10;
            _tmp_10 = _cursor.getLong(_cursorIndexOfCreationTimeInEpochMilliseconds);
            final boolean _tmp_11;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCreationTimeIsCertain);
            _tmp_11 = _tmp_12 != 0;
            _tmpCreationTime = new CalculatedTime(_tmp_10, _tmp_11);
            // The constructor argument order is the same as in the other readers.
            _item = new MedicationEventEntity(_tmpEventId,_tmpLastUpdatedTime,_tmpMedicationEventTime,_tmpCreationTime,_tmpDose,_tmpDeliveryType,_tmpGenericName,_tmpIsCurated,_tmpIsCustomDose,_tmpMedicationName,_tmpSourcePlatform,_tmpNotes,_tmpPhotoData,_tmpMetadata);
            _item.setDatabaseRecordId((int) _tmpRowId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other readers, the pooled query goes back to the pool only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }, $completion);
  }

  // Each constant name is decoded one code point at a time.
  private String __MedicationDeliveryType_enumToString(
      @NonNull final MedicationDeliveryType _value) {
    // A null _value throws NullPointerException here, before any case is reached, which is why
    // bind checks for null first. The default branch is reached only by a constant not listed
    // among the five cases.
    switch (_value) {
      case ORAL: {
        // The ORAL text adds _key + position to each code point's value. Its buffer allows 4 code
        // points.
        final short _key = (short) (IntSourceC.get() ^ 0xffffeb30);
        final int[] _chars = new int[4];
        final CharCursor _reader = new CharCursor("");
        int _count = 0;
        while (_reader.hasNext()) {
          final int _code = _reader.next();
          final CharDecoder _decoder = CharDecoder.of(_code);
          _chars[_count] = _decoder.fromValue(_key + _count + _decoder.toValue(_code));
          _count++;
        }
        return new String(_chars, 0, _count);
      }
      case INJECTION: {
        // The INJECTION text subtracts _key ^ position from each code point's value. Position 0
        // subtracts _key, and position 1 subtracts _key ^ 1.
        final short _key = (short) (IntSourceC.get() ^ 0xffffe1a4);
        final int[] _chars = new int[9];
        final CharCursor _reader = new CharCursor("");
        int _count = 0;
        while (_reader.hasNext()) {
          final int _code = _reader.next();
          final CharDecoder _decoder = CharDecoder.of(_code);
          _chars[_count] = _decoder.fromValue(_decoder.toValue(_code) - (_key ^ _count));
          _count++;
        }
        return new String(_chars, 0, _count);
      }
      case INHALATION: {
        // The INHALATION text subtracts (position * _step) ^ _key from each code point's value, in
        // the same way as the second adapter's query.
        final short _key = (short) (ConstantKeyE.get() ^ 0x2eaa);
        final short _step = (short) (ConstantKeyE.get() ^ 0x756c);
        final int[] _chars = new int[10];
        final CharCursor _reader = new CharCursor("");
        int _count = 0;
        while (_reader.hasNext()) {
          final int _code = _reader.next();
          final CharDecoder _decoder = CharDecoder.of(_code);
          _chars[_count] = _decoder.fromValue(_decoder.toValue(_code) - ((_count * _step) ^ _key));
          _count++;
        }
        return new String(_chars, 0, _count);
      }
      case CREAM:
        // The CREAM text comes from KeyTable.decode instead of an inline loop.
        return KeyTable.decode("", (short) (IntSourceC.get() ^ 0xffffb85f));
      case PATCH: {
        // The PATCH text subtracts (_key + position) and then _offset from each value. Position 4
        // loses _key + 4 + _offset.
        final short _key = (short) (IntSourceC.get() ^ 0xffffff08);
        final short _offset = (short) (IntSourceC.get() ^ 0xffff8d48);
        final int[] _chars = new int[5];
        final CharCursor _reader = new CharCursor("");
        int _count = 0;
        while (_reader.hasNext()) {
          final int _code = _reader.next();
          final CharDecoder _decoder = CharDecoder.of(_code);
          _chars[_count] = _decoder.fromValue(_decoder.toValue(_code) - (_key + _count) - _offset);
          _count++;
        }
        return new String(_chars, 0, _count);
      }
      // The exception message is decoded text with the unmapped constant appended.
      default:
        throw new IllegalArgumentException(ClassNameDecoder.decode("", (short) (ConstantKeyC.get() ^ 0x456)) + _value);
    }
  }

  // Works in two stages. The first switch uses String.hashCode to pick at most one candidate, and
  // equals against that candidate's text sets _index only on an exact match. Any other string,
  // including one that shares a hash, leaves _index at -1 and reaches the exception.
  private MedicationDeliveryType __MedicationDeliveryType_stringToEnum(
      @NonNull final String _value) {
    int _index = -1;
    // Each case constant must equal hashCode() of the text that the matching enumToString branch
    // yields. If one changes without the other, rows written earlier can no longer be read back.
    switch (_value.hashCode()) {
      case -1304278857:
        if (_value.equals(StringDecoder.decode("", (short) (ConstantSourceD.get() ^ 0x2c7)))) {
          _index = 1;
        }
        break;
      case 2434382:
        if (_value.equals(FallbackAction.decode("", (short) (ConstantKeyE.get() ^ 0x59e3),
            (short) (ConstantKeyE.get() ^ 0x7981)))) {
          _index = 0;
        }
        break;
      case 16797799:
        if (_value.equals(KeyTable.decodeText("", (short) (IntSourceC.get() ^ 0xffffb285)))) {
          _index = 2;
        }
        break;
      case 64387170:
        if (_value.equals(KeyTable.decodeString("", (short) (ConstantKeyC.get() ^ 0x3c8e)))) {
          _index = 3;
        }
        break;
      case 75900968:
        if (_value.equals(StringConstantsJ.decode("", (short) (ConstantKeyD.get() ^ 0x68a6),
            (short) (ConstantKeyD.get() ^ 0x1b3b)))) {
          _index = 4;
        }
        break;
      default:
        break;
    }
    // Each index picks one constant. The indexes follow the case order here, not the order of the
    // hash cases above.
    switch (_index) {
      case 0: return MedicationDeliveryType.ORAL;
      case 1: return MedicationDeliveryType.INJECTION;
      case 2: return MedicationDeliveryType.INHALATION;
      case 3: return MedicationDeliveryType.CREAM;
      case 4: return MedicationDeliveryType.PATCH;
      // Unknown stored text throws, with the text appended to the message, so a row holding an
      // unmapped value fails the whole read.
      default:
        throw new IllegalArgumentException(ClassNameDecoderB.decode("", (short) (IntSourceC.get() ^ 0xffff8610),
            (short) (IntSourceC.get() ^ 0xffffbb6c)) + _value);
    }
  }

  // Package-private rather than private, unlike the other converters. Both adapters and delete use
  // it, so written and compared platform text always come from the same four branches.
  String __SourcePlatform_enumToString(@NonNull final SourcePlatform _value) {
    switch (_value) {
      // The key for each position comes from KeyTable.KEYS at position modulo the table length, so
      // the table repeats once positions pass its end. It is XORed with (2 * _key + position), and
      // the result is added to the code point's value.
      case GoogleHealthConnect: {
        final short _key = (short) (IntSourceF.get() ^ 0xa83);
        final int[] _chars = new int[19];
        final CharCursor _reader = new CharCursor("");
        int _count = 0;
        while (_reader.hasNext()) {
          final int _code = _reader.next();
          final CharDecoder _decoder = CharDecoder.of(_code);
          // The table is read again on every pass and indexed by _count % length. For example,
          // with a table of length n, position n reuses the entry at index 0.
          final short[] _keys = KeyTable.KEYS;
          final short _tableKey = _keys[_count % _keys.length];
          _chars[_count] = _decoder.fromValue((_tableKey ^ (_key + _key + _count)) + _decoder.toValue(_code));
          _count++;
        }
        return new String(_chars, 0, _count);
      }
      case AppleHealthKit: {
        // This branch adds 2 * _key + position to each code point's value. Position 0 adds 2 *
        // _key, and position 3 adds 2 * _key + 3.
        final short _key = (short) (IntSourceE.get() ^ 0x470a);
        final int[] _chars = new int[14];
        final CharCursor _reader = new CharCursor("");
        int _count = 0;
        while (_reader.hasNext()) {
          final int _code = _reader.next();
          final CharDecoder _decoder = CharDecoder.of(_code);
          _chars[_count] = _decoder.fromValue(_key + _key + _count + _decoder.toValue(_code));
          _count++;
        }
        return new String(_chars, 0, _count);
      }
      // This constant's text comes from StringDecoderB2, with two keys derived from
      // IntSourceC.get().
      case Fendaria:
        return StringDecoderB2.decode("", (short) (IntSourceC.get() ^ 0xffff9d22),
            (short) (IntSourceC.get() ^ 0xffffdd6d));
      case OuraCloud: {
        // This branch adds (position * _step) ^ _key to each code point's value, the reverse
        // direction of the subtracting loops.
        final short _key = (short) (RandomState.get() ^ 0xffff8d40);
        final short _step = (short) (RandomState.get() ^ 0xffffbd39);
        final int[] _chars = new int[9];
        final CharCursor _reader = new CharCursor("");
        int _count = 0;
        while (_reader.hasNext()) {
          final int _code = _reader.next();
          final CharDecoder _decoder = CharDecoder.of(_code);
          _chars[_count] = _decoder.fromValue(((_count * _step) ^ _key) + _decoder.toValue(_code));
          _count++;
        }
        return new String(_chars, 0, _count);
      }
      // Reached only by a constant not covered by the four cases. The message is decoded text with
      // the constant appended.
      default:
        throw new IllegalArgumentException(ConstructorNameDecoder.decode("", (short) (RandomState.get() ^ 0xffffea55)) + _value);
    }
  }

  // The same hash-then-equals match as the delivery type converter. Each hash constant must equal
  // hashCode() of the text that __SourcePlatform_enumToString writes for that constant.
  private SourcePlatform __SourcePlatform_stringToEnum(@NonNull final String _value) {
    int _index = -1;
    switch (_value.hashCode()) {
      case -1679282923:
        if (_value.equals(KeyTable.decode("", (short) (IntSourceF.get() ^ 0x5681)))) {
          _index = 0;
        }
        break;
      // Unlike the other cases, this one builds its comparison text inline. It subtracts (_key +
      // position) and then _offset from each code point's value.
      case -1157544768: {
        final short _key = (short) (IntSourceF.get() ^ 0x2669);
        final short _offset = (short) (IntSourceF.get() ^ 0x4639);
        final int[] _chars = new int[14];
        final CharCursor _reader = new CharCursor("");
        int _count = 0;
        while (_reader.hasNext()) {
          final int _code = _reader.next();
          final CharDecoder _decoder = CharDecoder.of(_code);
          _chars[_count] = _decoder.fromValue(_decoder.toValue(_code) - (_key + _count) - _offset);
          _count++;
        }
        // A string with this hash that differs in content leaves _index at -1.
        if (_value.equals(new String(_chars, 0, _count))) {
          _index = 1;
        }
        break;
      }
      // The hash cases are not in index order: this case sets 3 and the next one sets 2. The
      // second switch maps each index to its constant.
      case 1928800384:
        if (_value.equals(ClassNameDecoder.decode("", (short) (RandomState.get() ^ 0xffffd8d3)))) {
          _index = 3;
        }
        break;
      case 2043731498:
        if (_value.equals(StringDecoder.decodeWithKeys("", (short) (ConstantKeyE.get() ^ 0x35db),
            (short) (ConstantKeyE.get() ^ 0x30fc)))) {
          _index = 2;
        }
        break;
      default:
        break;
    }
    // Indexes 0 to 3 map to the four SourcePlatform constants. -1 falls through to the exception.
    switch (_index) {
      case 0: return SourcePlatform.GoogleHealthConnect;
      case 1: return SourcePlatform.AppleHealthKit;
      case 2: return SourcePlatform.Fendaria;
      case 3: return SourcePlatform.OuraCloud;
      default: {
        // The exception message prefix is built inline with a step and a key, at most 44 code
        // points long, and the unmatched text is appended to it.
        final short _key = (short) (IntSourceC.get() ^ 0xfffffd97);
        final short _step = (short) (IntSourceC.get() ^ 0xffffa846);
        final int[] _chars = new int[44];
        final CharCursor _reader = new CharCursor("");
        int _count = 0;
        while (_reader.hasNext()) {
          final int _code = _reader.next();
          final CharDecoder _decoder = CharDecoder.of(_code);
          _chars[_count] = _decoder.fromValue(_decoder.toValue(_code) - ((_count * _step) ^ _key));
          _count++;
        }
        throw new IllegalArgumentException(new String(_chars, 0, _count) + _value);
      }
    }
  }

  // Returns an empty list because no type converters are needed: every enum and time conversion is
  // done by code in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the given instance's database through a static route, for code outside this class that
  // holds the instance.
  public static RoomDatabase _$$Nest$fget__db(MedicationEventDao_Impl impl) {
    return impl.__db;
  }

  // A static route to the private delivery type converter, so code outside this class can map
  // stored text back to a constant.
  public static MedicationDeliveryType _$$Nest$m__MedicationDeliveryType_stringToEnum(MedicationEventDao_Impl impl, @NonNull final String _value) {
    return impl.__MedicationDeliveryType_stringToEnum(_value);
  }

  // A static route to the private platform converter, with the same rules as the method it calls.
  public static SourcePlatform _$$Nest$m__SourcePlatform_stringToEnum(MedicationEventDao_Impl impl, @NonNull final String _value) {
    return impl.__SourcePlatform_stringToEnum(_value);
  }

  // The transaction body of fetchAndDeleteByEventId (MedicationEventDaoLambda): the interface's default method.
  public static Object deleteByEventId(MedicationEventDao_Impl impl, String eventId, SourcePlatform sourcePlatform,
      Continuation continuation) {
    // Passes this DAO in as the receiver of the interface's default method, so any DAO call that
    // method makes resolves back to this class's methods.
    return MedicationEventDao.DefaultImpls.fetchAndDeleteByEventId(impl, eventId, sourcePlatform, continuation);
  }
}
