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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;
import com.fendaria.coresdk.cgmkit.persistence.entities.DiscreteSleepEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscreteSleepDao_Impl implements DiscreteSleepDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DiscreteSleepEntity> __insertionAdapterOfDiscreteSleepEntity;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DiscreteSleepDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscreteSleepEntity = new EntityInsertionAdapter<DiscreteSleepEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `discrete_sleep_table` (`event_id`,`source_platform`,`creation_time_epoch_time`,`creation_time_is_certain`,`last_updated_time_epoch_time`,`last_updated_time_is_certain`,`sleep_type`,`start_time_epoch_time`,`start_time_is_certain`,`end_time_epoch_time`,`end_time_is_certain`,`is_manually_entered`,`source_id`,`source_name`,`source_version`,`metadata`,`source_record_id`,`database_record_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DiscreteSleepEntity entity) {
        statement.bindString(1, entity.getEventId());
        statement.bindString(2, __SourcePlatform_enumToString(entity.getSourcePlatform()));
        final CalculatedTime _tmpCreationTime = entity.getCreationTime();
        statement.bindLong(3, _tmpCreationTime.getEpochTime());
        final int _tmp = _tmpCreationTime.isCertain() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final CalculatedTime _tmpLastUpdatedTime = entity.getLastUpdatedTime();
        statement.bindLong(5, _tmpLastUpdatedTime.getEpochTime());
        final int _tmp_1 = _tmpLastUpdatedTime.isCertain() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getSleepType());
        final CalculatedTime _tmpStartTime = entity.getStartTime();
        statement.bindLong(8, _tmpStartTime.getEpochTime());
        final int _tmp_2 = _tmpStartTime.isCertain() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final CalculatedTime _tmpEndTime = entity.getEndTime();
        statement.bindLong(10, _tmpEndTime.getEpochTime());
        final int _tmp_3 = _tmpEndTime.isCertain() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        final int _tmp_4 = entity.isManuallyEntered() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        if (entity.getSourceId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSourceId());
        }
        if (entity.getSourceName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSourceName());
        }
        if (entity.getSourceVersion() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSourceVersion());
        }
        if (entity.getMetadata() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMetadata());
        }
        statement.bindString(17, entity.getSourceRecordId());
        statement.bindLong(18, entity.getDatabaseRecordId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM discrete_sleep_table WHERE start_time_epoch_time < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM discrete_sleep_table";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<DiscreteSleepEntity> discreteSleepEvents,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiscreteSleepEntity.insert(discreteSleepEvents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchAndDeleteBySourceRecordIds(final List<String> sourceRecordIds,
      final Continuation<? super List<DiscreteSleepEntity>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new DiscreteSleepDao_Impl$$ExternalSyntheticLambda0(this, sourceRecordIds), $completion);
  }

  @Override
  public Object delete(final long olderThanTimestampInMillis,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new DiscreteSleepDao_Impl$5(this, olderThanTimestampInMillis), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new DiscreteSleepDao_Impl$6(this), $completion);
  }

  @Override
  public Object delete(final List<String> recordIds,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM discrete_sleep_table WHERE source_record_id IN (");
        final int _inputSize = recordIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : recordIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetch(final List<String> sourceRecordId,
      final Continuation<? super List<DiscreteSleepEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM discrete_sleep_table WHERE source_record_id IN (");
    final int _inputSize = sourceRecordId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : sourceRecordId) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DiscreteSleepEntity>>() {
      @Override
      @NonNull
      public List<DiscreteSleepEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfSourcePlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "source_platform");
            final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_type");
            final int _cursorIndexOfIsManuallyEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_manually_entered");
            final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
            final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
            final int _cursorIndexOfSourceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "source_version");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
            final int _cursorIndexOfSourceRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_record_id");
            final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "database_record_id");
            final int _cursorIndexOfCreationTimeEpochTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time_epoch_time");
            final int _cursorIndexOfCreationTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time_is_certain");
            final int _cursorIndexOfLastUpdatedTimeEpochTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_time_epoch_time");
            final int _cursorIndexOfLastUpdatedTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_time_is_certain");
            final int _cursorIndexOfStartTimeEpochTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_epoch_time");
            final int _cursorIndexOfStartTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_is_certain");
            final int _cursorIndexOfEndTimeEpochTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_epoch_time");
            final int _cursorIndexOfEndTimeIsCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_is_certain");
            final List<DiscreteSleepEntity> _result = new ArrayList<DiscreteSleepEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DiscreteSleepEntity _item_1;
              final String _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
              final SourcePlatform _tmpSourcePlatform = __SourcePlatform_stringToEnum(_cursor.getString(_cursorIndexOfSourcePlatform));
              final String _tmpSleepType = _cursor.getString(_cursorIndexOfSleepType);
              final boolean _tmpIsManuallyEntered = _cursor.getInt(_cursorIndexOfIsManuallyEntered) != 0;
              final String _tmpSourceId = _cursor.isNull(_cursorIndexOfSourceId) ? null : _cursor.getString(_cursorIndexOfSourceId);
              final String _tmpSourceName = _cursor.isNull(_cursorIndexOfSourceName) ? null : _cursor.getString(_cursorIndexOfSourceName);
              final String _tmpSourceVersion = _cursor.isNull(_cursorIndexOfSourceVersion) ? null : _cursor.getString(_cursorIndexOfSourceVersion);
              final String _tmpMetadata = _cursor.isNull(_cursorIndexOfMetadata) ? null : _cursor.getString(_cursorIndexOfMetadata);
              final String _tmpSourceRecordId = _cursor.getString(_cursorIndexOfSourceRecordId);
              final CalculatedTime _tmpCreationTime = new CalculatedTime(
                  _cursor.getLong(_cursorIndexOfCreationTimeEpochTime),
                  _cursor.getInt(_cursorIndexOfCreationTimeIsCertain) != 0);
              final CalculatedTime _tmpLastUpdatedTime = new CalculatedTime(
                  _cursor.getLong(_cursorIndexOfLastUpdatedTimeEpochTime),
                  _cursor.getInt(_cursorIndexOfLastUpdatedTimeIsCertain) != 0);
              final CalculatedTime _tmpStartTime = new CalculatedTime(
                  _cursor.getLong(_cursorIndexOfStartTimeEpochTime),
                  _cursor.getInt(_cursorIndexOfStartTimeIsCertain) != 0);
              final CalculatedTime _tmpEndTime = new CalculatedTime(
                  _cursor.getLong(_cursorIndexOfEndTimeEpochTime),
                  _cursor.getInt(_cursorIndexOfEndTimeIsCertain) != 0);
              _item_1 = new DiscreteSleepEntity(_tmpEventId, _tmpSourcePlatform, _tmpCreationTime,
                  _tmpLastUpdatedTime, _tmpSleepType, _tmpStartTime, _tmpEndTime,
                  _tmpIsManuallyEntered, _tmpSourceId, _tmpSourceName, _tmpSourceVersion,
                  _tmpMetadata, _tmpSourceRecordId);
              _item_1.setDatabaseRecordId(_cursor.getInt(_cursorIndexOfDatabaseRecordId));
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  private String __SourcePlatform_enumToString(@NonNull final SourcePlatform _value) {
    switch (_value) {
      case Fendaria: return "Fendaria";
      case GoogleHealthConnect: return "GoogleHealthConnect";
      case AppleHealthKit: return "AppleHealthKit";
      case OuraCloud: return "OuraCloud";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private SourcePlatform __SourcePlatform_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Fendaria": return SourcePlatform.Fendaria;
      case "GoogleHealthConnect": return SourcePlatform.GoogleHealthConnect;
      case "AppleHealthKit": return SourcePlatform.AppleHealthKit;
      case "OuraCloud": return SourcePlatform.OuraCloud;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The transaction body of fetchAndDeleteBySourceRecordIds: the interface's default method.
  public static Object $r8$lambda$QYr4RM9JAAUNLAED5VoePe4tq60(DiscreteSleepDao_Impl impl,
      List sourceRecordIds, Continuation continuation) {
    return DiscreteSleepDao.DefaultImpls.fetchAndDeleteBySourceRecordIds(impl, sourceRecordIds, continuation);
  }

  public static RoomDatabase _$$Nest$fget__db(DiscreteSleepDao_Impl impl) {
    return impl.__db;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDelete(DiscreteSleepDao_Impl impl) {
    return impl.__preparedStmtOfDelete;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteAll(DiscreteSleepDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAll;
  }
}
