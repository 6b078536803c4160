package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState;
import com.fendaria.coresdk.cgmkit.persistence.FollowerSettingsRoomTypeConverter;
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.cgmkit.persistence.entities.CloudCgmReadingEntity;
import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerNotificationSettingsEntity;
import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerSettingsEntity;
import com.fendaria.coresdk.cgmkit.persistence.entities.SharerAndFollowerSettingAndReading;
import com.fendaria.coresdk.cgmkit.persistence.entities.SharerEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowSharerDao_Impl implements FollowSharerDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SharerEntity> __insertionAdapterOfSharerEntity;

  public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  public final EntityInsertionAdapter<CloudCgmReadingEntity> __insertionAdapterOfCloudCgmReadingEntity;

  public final EntityInsertionAdapter<FollowerSettingsEntity> __insertionAdapterOfFollowerSettingsEntity;

  public final FollowerSettingsRoomTypeConverter __followerSettingsRoomTypeConverter = new FollowerSettingsRoomTypeConverter();

  public final EntityDeletionOrUpdateAdapter<SharerEntity> __updateAdapterOfSharerEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSharer;

  public FollowSharerDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSharerEntity = new EntityInsertionAdapter<SharerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `sharer_table` (`sharer_id`,`name`,`subscription_state`,`is_sharing_disabled`,`priority_app`,`permissions`,`relationship`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SharerEntity entity) {
        __bindSharerEntity(statement, entity);
      }
    };
    this.__insertionAdapterOfCloudCgmReadingEntity = new EntityInsertionAdapter<CloudCgmReadingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `follow_sensor_reading` (`sharer_id`,`timestamp`,`algo_state`,`is_backfilled`,`record_version`,`recorded_time`,`tx_id`,`tx_session_start_time`,`tx_time`,`trend_arrow`,`trend_rate`,`value`,`predicted_value`,`sec_alg_state`,`tx_sw`,`source_stream`,`status`,`sync`,`record_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CloudCgmReadingEntity entity) {
        statement.bindString(1, entity.getSharerId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindString(3, entity.getAlgorithmState());
        statement.bindLong(4, entity.isBackfilled() ? 1 : 0);
        if (entity.getRecordVersion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRecordVersion());
        }
        if (entity.getRecordedTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRecordedTime());
        }
        statement.bindString(7, entity.getTxId());
        statement.bindLong(8, entity.getTxSessionStartTime());
        statement.bindLong(9, entity.getTxTime());
        statement.bindString(10, entity.getTrendArrow());
        if (entity.getTrendRate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getTrendRate());
        }
        statement.bindLong(12, entity.getValue());
        if (entity.getPredictedValue() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getPredictedValue());
        }
        if (entity.getSecondaryAlgorithmState() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getSecondaryAlgorithmState());
        }
        if (entity.getTxSw() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTxSw());
        }
        if (entity.getSourceStream() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSourceStream());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getStatus());
        }
        statement.bindLong(18, entity.getSyncTime());
        statement.bindLong(19, entity.getRecordId());
      }
    };
    this.__insertionAdapterOfFollowerSettingsEntity = new EntityInsertionAdapter<FollowerSettingsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `follower_settings_table` (`sharer_id`,`high_notification_notification_id`,`high_notification_notification_type`,`high_notification_min_value`,`high_notification_max_value`,`high_notification_alarm_delay_minutes`,`high_notification_realarm_delay_minutes`,`high_notification_sound`,`high_notification_is_enabled`,`low_notification_notification_id`,`low_notification_notification_type`,`low_notification_min_value`,`low_notification_max_value`,`low_notification_alarm_delay_minutes`,`low_notification_realarm_delay_minutes`,`low_notification_sound`,`low_notification_is_enabled`,`urgent_low_notification_notification_id`,`urgent_low_notification_notification_type`,`urgent_low_notification_min_value`,`urgent_low_notification_max_value`,`urgent_low_notification_alarm_delay_minutes`,`urgent_low_notification_realarm_delay_minutes`,`urgent_low_notification_sound`,`urgent_low_notification_is_enabled`,`no_data_notification_notification_id`,`no_data_notification_notification_type`,`no_data_notification_min_value`,`no_data_notification_max_value`,`no_data_notification_alarm_delay_minutes`,`no_data_notification_realarm_delay_minutes`,`no_data_notification_sound`,`no_data_notification_is_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FollowerSettingsEntity entity) {
        statement.bindString(1, entity.getSharerId());
        final FollowerNotificationSettingsEntity _tmpHighNotification = entity.getHighNotification();
        statement.bindString(2, _tmpHighNotification.getNotificationId());
        final Integer _tmpHighNotificationType = __followerSettingsRoomTypeConverter.fromFollowerNotificationType(_tmpHighNotification.getNotificationType());
        if (_tmpHighNotificationType == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmpHighNotificationType);
        }
        statement.bindLong(4, __followerSettingsRoomTypeConverter.fromMgdl(_tmpHighNotification.getMinValue()));
        statement.bindLong(5, __followerSettingsRoomTypeConverter.fromMgdl(_tmpHighNotification.getMaxValue()));
        statement.bindLong(6, _tmpHighNotification.getAlarmDelayInMinutes());
        statement.bindLong(7, _tmpHighNotification.getRealarmDelayInMinutes());
        statement.bindString(8, _tmpHighNotification.getSound());
        statement.bindLong(9, _tmpHighNotification.isEnabled() ? 1 : 0);
        final FollowerNotificationSettingsEntity _tmpLowNotification = entity.getLowNotification();
        statement.bindString(10, _tmpLowNotification.getNotificationId());
        final Integer _tmpLowNotificationType = __followerSettingsRoomTypeConverter.fromFollowerNotificationType(_tmpLowNotification.getNotificationType());
        if (_tmpLowNotificationType == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmpLowNotificationType);
        }
        statement.bindLong(12, __followerSettingsRoomTypeConverter.fromMgdl(_tmpLowNotification.getMinValue()));
        statement.bindLong(13, __followerSettingsRoomTypeConverter.fromMgdl(_tmpLowNotification.getMaxValue()));
        statement.bindLong(14, _tmpLowNotification.getAlarmDelayInMinutes());
        statement.bindLong(15, _tmpLowNotification.getRealarmDelayInMinutes());
        statement.bindString(16, _tmpLowNotification.getSound());
        statement.bindLong(17, _tmpLowNotification.isEnabled() ? 1 : 0);
        final FollowerNotificationSettingsEntity _tmpUrgentLowNotification = entity.getUrgentLowNotification();
        if (_tmpUrgentLowNotification != null) {
          statement.bindString(18, _tmpUrgentLowNotification.getNotificationId());
          final Integer _tmpUrgentLowNotificationType = __followerSettingsRoomTypeConverter.fromFollowerNotificationType(_tmpUrgentLowNotification.getNotificationType());
          if (_tmpUrgentLowNotificationType == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, _tmpUrgentLowNotificationType);
          }
          statement.bindLong(20, __followerSettingsRoomTypeConverter.fromMgdl(_tmpUrgentLowNotification.getMinValue()));
          statement.bindLong(21, __followerSettingsRoomTypeConverter.fromMgdl(_tmpUrgentLowNotification.getMaxValue()));
          statement.bindLong(22, _tmpUrgentLowNotification.getAlarmDelayInMinutes());
          statement.bindLong(23, _tmpUrgentLowNotification.getRealarmDelayInMinutes());
          statement.bindString(24, _tmpUrgentLowNotification.getSound());
          statement.bindLong(25, _tmpUrgentLowNotification.isEnabled() ? 1 : 0);
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        final FollowerNotificationSettingsEntity _tmpNoDataNotification = entity.getNoDataNotification();
        statement.bindString(26, _tmpNoDataNotification.getNotificationId());
        final Integer _tmpNoDataNotificationType = __followerSettingsRoomTypeConverter.fromFollowerNotificationType(_tmpNoDataNotification.getNotificationType());
        if (_tmpNoDataNotificationType == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmpNoDataNotificationType);
        }
        statement.bindLong(28, __followerSettingsRoomTypeConverter.fromMgdl(_tmpNoDataNotification.getMinValue()));
        statement.bindLong(29, __followerSettingsRoomTypeConverter.fromMgdl(_tmpNoDataNotification.getMaxValue()));
        statement.bindLong(30, _tmpNoDataNotification.getAlarmDelayInMinutes());
        statement.bindLong(31, _tmpNoDataNotification.getRealarmDelayInMinutes());
        statement.bindString(32, _tmpNoDataNotification.getSound());
        statement.bindLong(33, _tmpNoDataNotification.isEnabled() ? 1 : 0);
      }
    };
    this.__updateAdapterOfSharerEntity = new EntityDeletionOrUpdateAdapter<SharerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `sharer_table` SET `sharer_id` = ?,`name` = ?,`subscription_state` = ?,`is_sharing_disabled` = ?,`priority_app` = ?,`permissions` = ?,`relationship` = ? WHERE `sharer_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SharerEntity entity) {
        __bindSharerEntity(statement, entity);
        statement.bindString(8, entity.getSharerId());
      }
    };
    this.__preparedStmtOfDeleteSharer = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sharer_table WHERE sharer_id = ?";
        return _query;
      }
    };
  }

  // The sharer_table columns of one entity, in column order (shared by the insert and update adapters).
  private void __bindSharerEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final SharerEntity entity) {
    statement.bindString(1, entity.getSharerId());
    statement.bindString(2, entity.getName());
    statement.bindString(3, __SubscriptionState_enumToString(entity.getSubscriptionState()));
    statement.bindLong(4, entity.isSharingDisabled() ? 1 : 0);
    statement.bindString(5, entity.getPriorityApp());
    final Integer _tmpPermissions = __roomTypeConverter.fromFollowerPermissions(entity.getPermissions());
    if (_tmpPermissions == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, _tmpPermissions);
    }
    final Integer _tmpRelationship = __roomTypeConverter.fromFollowerRelationship(entity.getRelationship());
    if (_tmpRelationship == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, _tmpRelationship);
    }
  }

  @Override
  public Object insert(final SharerEntity sharer, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new FollowSharerDao_Impl$6(this, sharer), $completion);
  }

  @Override
  public Object update(final SharerEntity sharer, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new UpdateSharerCallable(this, sharer), $completion);
  }

  @Override
  public Object upsert(final List<SharerEntity> sharers, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new FollowSharerDaoTransactionLambda1(this, sharers), $completion);
  }

  @Override
  public Object deleteSharer(final String sharerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteSharerCallable(this, sharerId), $completion);
  }

  @Override
  public Object deleteSharers(final List<String> sharerIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM sharer_table WHERE sharer_id IN (");
        final int _inputSize = sharerIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : sharerIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSensorReadings(final List<CloudCgmReadingEntity> sensorReadings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCloudCgmReadingEntity.insert(sensorReadings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSharerSettings(final FollowerSettingsEntity sharerSettings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new FollowSharerDao_Impl$7(this, sharerSettings), $completion);
  }

  @Override
  public Object insertSharerSettings(final List<FollowerSettingsEntity> sharerSettings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFollowerSettingsEntity.insert(sharerSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchSnapshot(final List<String> sharerIds, final long startTime,
      final Continuation<? super List<SharerAndFollowerSettingAndReading>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new FollowSharerDaoTransactionLambda0(this, sharerIds, startTime), $completion);
  }

  @Override
  public Object fetchAllSharers(final Continuation<? super List<SharerEntity>> $completion) {
    final String _sql = "SELECT * FROM sharer_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FollowSharerDao_Impl$14(this, _statement), $completion);
  }

  @Override
  public Object fetchSharer(final String sharerId, final Continuation<? super SharerEntity> $completion) {
    final String _sql = "SELECT * FROM sharer_table WHERE sharer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sharerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FollowSharerDao_Impl$13(this, _statement), $completion);
  }

  @Override
  public Object fetchSharers(final List<String> sharerIds,
      final Continuation<? super List<SharerEntity>> $completion) {
    final RoomSQLiteQuery _statement = __acquireWithIds("SELECT * FROM sharer_table WHERE sharer_id IN (", sharerIds, ")", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FollowSharerDao_Impl$14(this, _statement), $completion);
  }

  @Override
  public Object fetchSensorReadings(final String sharerId, final long startTime, final long endTime,
      final Continuation<? super List<CloudCgmReadingEntity>> $completion) {
    final String _sql = "SELECT * FROM follow_sensor_reading WHERE sharer_id = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = __acquireWithRange(_sql, sharerId, startTime, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ReadingsCallable(this, _statement), $completion);
  }

  @Override
  public Object fetchLatestSensorReading(final String sharerId, final long startTime,
      final long endTime, final Continuation<? super CloudCgmReadingEntity> $completion) {
    final String _sql = "SELECT * FROM follow_sensor_reading WHERE sharer_id = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = __acquireWithRange(_sql, sharerId, startTime, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FollowSharerDao_Impl$19(this, _statement), $completion);
  }

  @Override
  public Object fetchLatestSyncedSensorReading(final String sharerId, final long startTime,
      final long endTime, final Continuation<? super CloudCgmReadingEntity> $completion) {
    final String _sql = "SELECT * FROM follow_sensor_reading WHERE sharer_id = ? AND timestamp BETWEEN ? AND ? ORDER BY sync DESC LIMIT 1";
    final RoomSQLiteQuery _statement = __acquireWithRange(_sql, sharerId, startTime, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FollowSharerDao_Impl$19(this, _statement), $completion);
  }

  @Override
  public Object fetchSensorsLatestReading(final List<String> sharerIds, final long startTime,
      final Continuation<? super List<CloudCgmReadingEntity>> $completion) {
    final RoomSQLiteQuery _statement = __acquireWithIds(
        "SELECT sharer_id, MAX(timestamp) AS timestamp, algo_state,  is_backfilled, record_version,"
            + " recorded_time, tx_id, tx_session_start_time, tx_time, trend_arrow, trend_rate, value,"
            + " predicted_value, sec_alg_state, tx_sw, source_stream, status, sync, record_id"
            + " FROM follow_sensor_reading"
            + " WHERE sharer_id IN (", sharerIds, ") AND timestamp >= ? GROUP BY sharer_id", 1);
    _statement.bindLong(sharerIds.size() + 1, startTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ReadingsCallable(this, _statement), $completion);
  }

  @Override
  public Object fetchSharerSettings(final String sharerId,
      final Continuation<? super FollowerSettingsEntity> $completion) {
    final String _sql = "SELECT * FROM follower_settings_table WHERE sharer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sharerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FollowSharerDao_Impl$15(this, _statement), $completion);
  }

  @Override
  public Object fetchSharerSettingsByNotificationId(final String notificationId,
      final Continuation<? super FollowerSettingsEntity> $completion) {
    final String _sql = "SELECT * FROM follower_settings_table "
        + "WHERE high_notification_notification_id = ? "
        + "OR low_notification_notification_id = ? "
        + "OR urgent_low_notification_notification_id = ? "
        + "OR no_data_notification_notification_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    for (int _argIndex = 1; _argIndex <= 4; _argIndex++) {
      _statement.bindString(_argIndex, notificationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FollowerSettingsQuery(this, _statement), $completion);
  }

  @Override
  public Object fetchSharerAndSettings(final List<String> sharerIds,
      final Continuation<? super Map<SharerEntity, FollowerSettingsEntity>> $completion) {
    final RoomSQLiteQuery _statement = __acquireWithIds(
        "SELECT * FROM sharer_table JOIN follower_settings_table ON sharer_table.sharer_id = follower_settings_table.sharer_id WHERE sharer_table.sharer_id IN (",
        sharerIds, ") ORDER BY follower_settings_table.sharer_id DESC", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Map<SharerEntity, FollowerSettingsEntity>>() {
      @Override
      @NonNull
      public Map<SharerEntity, FollowerSettingsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Map<SharerEntity, FollowerSettingsEntity> _result = new LinkedHashMap<SharerEntity, FollowerSettingsEntity>();
            while (_cursor.moveToNext()) {
              final SharerEntity _key = __sharerEntityOf(_cursor);
              if (!_result.containsKey(_key)) {
                _result.put(_key, __followerSettingsEntityOf(_cursor));
              }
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

  // A query whose IN list takes the given ids, followed by extraArgs more parameters the caller binds.
  private RoomSQLiteQuery __acquireWithIds(final String head, final List<String> ids,
      final String tail, final int extraArgs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(head);
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(tail);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + extraArgs);
    int _argIndex = 1;
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  // A sharer's readings query: the sharer id, then the two ends of the time range.
  private RoomSQLiteQuery __acquireWithRange(final String sql, final String sharerId,
      final long startTime, final long endTime) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
    _statement.bindString(1, sharerId);
    _statement.bindLong(2, startTime);
    _statement.bindLong(3, endTime);
    return _statement;
  }

  // The sharer_table part of a joined row.
  private SharerEntity __sharerEntityOf(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfSharerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharer_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfSubscriptionState = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_state");
    final int _cursorIndexOfIsSharingDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sharing_disabled");
    final int _cursorIndexOfPriorityApp = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_app");
    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
    final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
    final Integer _tmpPermissions = _cursor.isNull(_cursorIndexOfPermissions) ? null : _cursor.getInt(_cursorIndexOfPermissions);
    final Integer _tmpRelationship = _cursor.isNull(_cursorIndexOfRelationship) ? null : _cursor.getInt(_cursorIndexOfRelationship);
    return new SharerEntity(_cursor.getString(_cursorIndexOfSharerId), _cursor.getString(_cursorIndexOfName),
        __SubscriptionState_stringToEnum(_cursor.getString(_cursorIndexOfSubscriptionState)),
        _cursor.getInt(_cursorIndexOfIsSharingDisabled) != 0, _cursor.getString(_cursorIndexOfPriorityApp),
        __roomTypeConverter.toFollowerPermissions(_tmpPermissions),
        __roomTypeConverter.toFollowerRelationship(_tmpRelationship));
  }

  // The follower_settings_table part of a joined row.
  private FollowerSettingsEntity __followerSettingsEntityOf(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfSharerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharer_id");
    final String _tmpSharerId = _cursor.getString(_cursorIndexOfSharerId);
    final int _tmpHighNotificationIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, "high_notification_notification_id");
    final int _tmpHighNotificationIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, "high_notification_notification_type");
    final int _tmpHighNotificationIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, "high_notification_min_value");
    final int _tmpHighNotificationIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, "high_notification_max_value");
    final int _tmpHighNotificationIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, "high_notification_alarm_delay_minutes");
    final int _tmpHighNotificationIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, "high_notification_realarm_delay_minutes");
    final int _tmpHighNotificationIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, "high_notification_sound");
    final int _tmpHighNotificationIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, "high_notification_is_enabled");
    final FollowerNotificationSettingsEntity _tmpHighNotification;
    _tmpHighNotification = new FollowerNotificationSettingsEntity(_cursor.getString(_tmpHighNotificationIndex0),
        __followerSettingsRoomTypeConverter.toFollowerNotificationType(_cursor.isNull(_tmpHighNotificationIndex1) ? null : _cursor.getInt(_tmpHighNotificationIndex1)),
        __followerSettingsRoomTypeConverter.toMgdl(_cursor.getInt(_tmpHighNotificationIndex2)),
        __followerSettingsRoomTypeConverter.toMgdl(_cursor.getInt(_tmpHighNotificationIndex3)),
        _cursor.getInt(_tmpHighNotificationIndex4), _cursor.getInt(_tmpHighNotificationIndex5), _cursor.getString(_tmpHighNotificationIndex6),
        _cursor.getInt(_tmpHighNotificationIndex7) != 0);
    final int _tmpLowNotificationIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, "low_notification_notification_id");
    final int _tmpLowNotificationIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, "low_notification_notification_type");
    final int _tmpLowNotificationIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, "low_notification_min_value");
    final int _tmpLowNotificationIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, "low_notification_max_value");
    final int _tmpLowNotificationIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, "low_notification_alarm_delay_minutes");
    final int _tmpLowNotificationIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, "low_notification_realarm_delay_minutes");
    final int _tmpLowNotificationIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, "low_notification_sound");
    final int _tmpLowNotificationIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, "low_notification_is_enabled");
    final FollowerNotificationSettingsEntity _tmpLowNotification;
    _tmpLowNotification = new FollowerNotificationSettingsEntity(_cursor.getString(_tmpLowNotificationIndex0),
        __followerSettingsRoomTypeConverter.toFollowerNotificationType(_cursor.isNull(_tmpLowNotificationIndex1) ? null : _cursor.getInt(_tmpLowNotificationIndex1)),
        __followerSettingsRoomTypeConverter.toMgdl(_cursor.getInt(_tmpLowNotificationIndex2)),
        __followerSettingsRoomTypeConverter.toMgdl(_cursor.getInt(_tmpLowNotificationIndex3)),
        _cursor.getInt(_tmpLowNotificationIndex4), _cursor.getInt(_tmpLowNotificationIndex5), _cursor.getString(_tmpLowNotificationIndex6),
        _cursor.getInt(_tmpLowNotificationIndex7) != 0);
    final int _tmpUrgentLowNotificationIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent_low_notification_notification_id");
    final int _tmpUrgentLowNotificationIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent_low_notification_notification_type");
    final int _tmpUrgentLowNotificationIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent_low_notification_min_value");
    final int _tmpUrgentLowNotificationIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent_low_notification_max_value");
    final int _tmpUrgentLowNotificationIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent_low_notification_alarm_delay_minutes");
    final int _tmpUrgentLowNotificationIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent_low_notification_realarm_delay_minutes");
    final int _tmpUrgentLowNotificationIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent_low_notification_sound");
    final int _tmpUrgentLowNotificationIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent_low_notification_is_enabled");
    final FollowerNotificationSettingsEntity _tmpUrgentLowNotification;
    if (!(_cursor.isNull(_tmpUrgentLowNotificationIndex0) && _cursor.isNull(_tmpUrgentLowNotificationIndex1) && _cursor.isNull(_tmpUrgentLowNotificationIndex2) && _cursor.isNull(_tmpUrgentLowNotificationIndex3) && _cursor.isNull(_tmpUrgentLowNotificationIndex4) && _cursor.isNull(_tmpUrgentLowNotificationIndex5) && _cursor.isNull(_tmpUrgentLowNotificationIndex6) && _cursor.isNull(_tmpUrgentLowNotificationIndex7))) {
      _tmpUrgentLowNotification = new FollowerNotificationSettingsEntity(_cursor.getString(_tmpUrgentLowNotificationIndex0),
          __followerSettingsRoomTypeConverter.toFollowerNotificationType(_cursor.isNull(_tmpUrgentLowNotificationIndex1) ? null : _cursor.getInt(_tmpUrgentLowNotificationIndex1)),
          __followerSettingsRoomTypeConverter.toMgdl(_cursor.getInt(_tmpUrgentLowNotificationIndex2)),
          __followerSettingsRoomTypeConverter.toMgdl(_cursor.getInt(_tmpUrgentLowNotificationIndex3)),
          _cursor.getInt(_tmpUrgentLowNotificationIndex4), _cursor.getInt(_tmpUrgentLowNotificationIndex5), _cursor.getString(_tmpUrgentLowNotificationIndex6),
          _cursor.getInt(_tmpUrgentLowNotificationIndex7) != 0);
    } else {
      _tmpUrgentLowNotification = null;
    }
    final int _tmpNoDataNotificationIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_data_notification_notification_id");
    final int _tmpNoDataNotificationIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_data_notification_notification_type");
    final int _tmpNoDataNotificationIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_data_notification_min_value");
    final int _tmpNoDataNotificationIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_data_notification_max_value");
    final int _tmpNoDataNotificationIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_data_notification_alarm_delay_minutes");
    final int _tmpNoDataNotificationIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_data_notification_realarm_delay_minutes");
    final int _tmpNoDataNotificationIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_data_notification_sound");
    final int _tmpNoDataNotificationIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_data_notification_is_enabled");
    final FollowerNotificationSettingsEntity _tmpNoDataNotification;
    _tmpNoDataNotification = new FollowerNotificationSettingsEntity(_cursor.getString(_tmpNoDataNotificationIndex0),
        __followerSettingsRoomTypeConverter.toFollowerNotificationType(_cursor.isNull(_tmpNoDataNotificationIndex1) ? null : _cursor.getInt(_tmpNoDataNotificationIndex1)),
        __followerSettingsRoomTypeConverter.toMgdl(_cursor.getInt(_tmpNoDataNotificationIndex2)),
        __followerSettingsRoomTypeConverter.toMgdl(_cursor.getInt(_tmpNoDataNotificationIndex3)),
        _cursor.getInt(_tmpNoDataNotificationIndex4), _cursor.getInt(_tmpNoDataNotificationIndex5), _cursor.getString(_tmpNoDataNotificationIndex6),
        _cursor.getInt(_tmpNoDataNotificationIndex7) != 0);
    return new FollowerSettingsEntity(_tmpSharerId, _tmpHighNotification, _tmpLowNotification, _tmpUrgentLowNotification, _tmpNoDataNotification);
  }

  private String __SubscriptionState_enumToString(@NonNull final SubscriptionState _value) {
    switch (_value) {
      case UNKNOWN: return "UNKNOWN";
      case ACTIVE: return "ACTIVE";
      case INVITE_AWAITING: return "INVITE_AWAITING";
      case INVITE_EXPIRED: return "INVITE_EXPIRED";
      case CANCELLEDBY_SUBSCRIBER: return "CANCELLEDBY_SUBSCRIBER";
      case PAUSEDBY_SUBSCRIBER: return "PAUSEDBY_SUBSCRIBER";
      case PAUSEDBY_PUBLISHER: return "PAUSEDBY_PUBLISHER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private SubscriptionState __SubscriptionState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "UNKNOWN": return SubscriptionState.UNKNOWN;
      case "ACTIVE": return SubscriptionState.ACTIVE;
      case "INVITE_AWAITING": return SubscriptionState.INVITE_AWAITING;
      case "INVITE_EXPIRED": return SubscriptionState.INVITE_EXPIRED;
      case "CANCELLEDBY_SUBSCRIBER": return SubscriptionState.CANCELLEDBY_SUBSCRIBER;
      case "PAUSEDBY_SUBSCRIBER": return SubscriptionState.PAUSEDBY_SUBSCRIBER;
      case "PAUSEDBY_PUBLISHER": return SubscriptionState.PAUSEDBY_PUBLISHER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The transaction body of upsert: the interface's default method.
  public static Object lambdaWithList(FollowSharerDao_Impl impl, List sharers, Continuation continuation) {
    return FollowSharerDao.DefaultImpls.upsert(impl, sharers, continuation);
  }

  // The transaction body of fetchSnapshot: the interface's default method.
  public static Object lambdaWithListAndLong(FollowSharerDao_Impl impl, List sharerIds, long startTime,
      Continuation continuation) {
    return FollowSharerDao.DefaultImpls.fetchSnapshot(impl, sharerIds, startTime, continuation);
  }

  public static RoomDatabase _$$Nest$fget__db(FollowSharerDao_Impl impl) {
    return impl.__db;
  }

  // The same accessor under the names the delete/update/readings callables read.
  public static RoomDatabase accessDb(FollowSharerDao_Impl impl) {
    return impl.__db;
  }

  public static RoomDatabase getDb(FollowSharerDao_Impl impl) {
    return impl.__db;
  }

  public static RoomTypeConverter _$$Nest$fget__roomTypeConverter(FollowSharerDao_Impl impl) {
    return impl.__roomTypeConverter;
  }

  public static FollowerSettingsRoomTypeConverter _$$Nest$fget__followerSettingsRoomTypeConverter(FollowSharerDao_Impl impl) {
    return impl.__followerSettingsRoomTypeConverter;
  }

  public static EntityInsertionAdapter<SharerEntity> _$$Nest$fget__insertionAdapterOfSharerEntity(FollowSharerDao_Impl impl) {
    return impl.__insertionAdapterOfSharerEntity;
  }

  public static EntityInsertionAdapter<FollowerSettingsEntity> _$$Nest$fget__insertionAdapterOfFollowerSettingsEntity(FollowSharerDao_Impl impl) {
    return impl.__insertionAdapterOfFollowerSettingsEntity;
  }

  public static EntityDeletionOrUpdateAdapter<SharerEntity> accessUpdateAdapterOfSharerEntity(FollowSharerDao_Impl impl) {
    return impl.__updateAdapterOfSharerEntity;
  }

  public static SharedSQLiteStatement accessPreparedStmtOfDeleteSharer(FollowSharerDao_Impl impl) {
    return impl.__preparedStmtOfDeleteSharer;
  }

  public static SubscriptionState _$$Nest$m__SubscriptionState_stringToEnum(FollowSharerDao_Impl impl, @NonNull final String _value) {
    return impl.__SubscriptionState_stringToEnum(_value);
  }
}
