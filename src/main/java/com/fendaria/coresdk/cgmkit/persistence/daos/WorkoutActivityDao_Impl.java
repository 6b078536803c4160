package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.health.enums.DistanceUnit;
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;
import com.fendaria.coresdk.cgmkit.persistence.entities.WorkoutActivityEntity;
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkoutActivityDao_Impl implements WorkoutActivityDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WorkoutActivityEntity> __insertionAdapterOfWorkoutActivityEntity;

  public final EntityInsertionAdapter<WorkoutActivityEntity> __insertionAdapterOfWorkoutActivityEntity_1;

  public final EntityDeletionOrUpdateAdapter<WorkoutActivityEntity> __updateAdapterOfWorkoutActivityEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteActivityOlderThan;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllActivities;

  public WorkoutActivityDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkoutActivityEntity = new EntityInsertionAdapter<WorkoutActivityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `workout_activity` (`record_id`,`platform`,`workout_type`,`start_time_epoch_time`,`start_time_is_certain`,`end_time_epoch_time`,`end_time_is_certain`,`intensity`,`is_manually_entered`,`weather_temperature`,`weather_humidity`,`is_indoor_workout`,`distance`,`distance_unit`,`meta_data`,`total_active_energy`,`total_resting_energy`,`average_heart_rate`,`source_id`,`source_name`,`source_version`,`creation_time_epoch_time`,`creation_time_is_certain`,`last_updated_time_epoch_time`,`last_updated_time_is_certain`,`source_record_id`,`photo_data`,`notes`,`database_record_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkoutActivityEntity entity) {
        __bindWorkoutActivityEntity(statement, entity);
      }
    };
    this.__insertionAdapterOfWorkoutActivityEntity_1 = new EntityInsertionAdapter<WorkoutActivityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `workout_activity` (`record_id`,`platform`,`workout_type`,`start_time_epoch_time`,`start_time_is_certain`,`end_time_epoch_time`,`end_time_is_certain`,`intensity`,`is_manually_entered`,`weather_temperature`,`weather_humidity`,`is_indoor_workout`,`distance`,`distance_unit`,`meta_data`,`total_active_energy`,`total_resting_energy`,`average_heart_rate`,`source_id`,`source_name`,`source_version`,`creation_time_epoch_time`,`creation_time_is_certain`,`last_updated_time_epoch_time`,`last_updated_time_is_certain`,`source_record_id`,`photo_data`,`notes`,`database_record_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkoutActivityEntity entity) {
        __bindWorkoutActivityEntity(statement, entity);
      }
    };
    this.__updateAdapterOfWorkoutActivityEntity = new EntityDeletionOrUpdateAdapter<WorkoutActivityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `workout_activity` SET `record_id` = ?,`platform` = ?,`workout_type` = ?,`start_time_epoch_time` = ?,`start_time_is_certain` = ?,`end_time_epoch_time` = ?,`end_time_is_certain` = ?,`intensity` = ?,`is_manually_entered` = ?,`weather_temperature` = ?,`weather_humidity` = ?,`is_indoor_workout` = ?,`distance` = ?,`distance_unit` = ?,`meta_data` = ?,`total_active_energy` = ?,`total_resting_energy` = ?,`average_heart_rate` = ?,`source_id` = ?,`source_name` = ?,`source_version` = ?,`creation_time_epoch_time` = ?,`creation_time_is_certain` = ?,`last_updated_time_epoch_time` = ?,`last_updated_time_is_certain` = ?,`source_record_id` = ?,`photo_data` = ?,`notes` = ?,`database_record_id` = ? WHERE `database_record_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkoutActivityEntity entity) {
        __bindWorkoutActivityEntity(statement, entity);
        statement.bindLong(30, entity.getDatabaseRecordId());
      }
    };
    this.__preparedStmtOfDeleteActivityOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM workout_activity WHERE start_time_epoch_time < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM workout_activity WHERE record_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllActivities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM workout_activity";
        return _query;
      }
    };
  }

  // The column values of one entity, in the table's column order (shared by the insert and update adapters).
  private void __bindWorkoutActivityEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final WorkoutActivityEntity entity) {
    statement.bindString(1, entity.getRecordId());
    statement.bindString(2, __SourcePlatform_enumToString(entity.getPlatform()));
    statement.bindString(3, entity.getWorkoutType());
    statement.bindLong(4, entity.getStartTime().getEpochTime());
    statement.bindLong(5, entity.getStartTime().isCertain() ? 1 : 0);
    statement.bindLong(6, entity.getEndTime().getEpochTime());
    statement.bindLong(7, entity.getEndTime().isCertain() ? 1 : 0);
    if (entity.getIntensity() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, __ActivityIntensity_enumToString(entity.getIntensity()));
    }
    statement.bindLong(9, entity.isManuallyEntered() ? 1 : 0);
    if (entity.getWeatherTemperature() == null) {
      statement.bindNull(10);
    } else {
      statement.bindDouble(10, entity.getWeatherTemperature());
    }
    if (entity.getWeatherHumidity() == null) {
      statement.bindNull(11);
    } else {
      statement.bindDouble(11, entity.getWeatherHumidity());
    }
    final Integer _tmp12 = entity.isIndoorWorkout() == null ? null : (entity.isIndoorWorkout() ? 1 : 0);
    if (_tmp12 == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, _tmp12);
    }
    if (entity.getDistance() == null) {
      statement.bindNull(13);
    } else {
      statement.bindDouble(13, entity.getDistance());
    }
    if (entity.getDistanceUnit() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, __DistanceUnit_enumToString(entity.getDistanceUnit()));
    }
    if (entity.getMetaData() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getMetaData());
    }
    if (entity.getTotalActiveEnergy() == null) {
      statement.bindNull(16);
    } else {
      statement.bindLong(16, entity.getTotalActiveEnergy());
    }
    if (entity.getTotalRestingEnergy() == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, entity.getTotalRestingEnergy());
    }
    if (entity.getAverageHeartRate() == null) {
      statement.bindNull(18);
    } else {
      statement.bindLong(18, entity.getAverageHeartRate());
    }
    if (entity.getSourceId() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getSourceId());
    }
    if (entity.getSourceName() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getSourceName());
    }
    if (entity.getSourceVersion() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.getSourceVersion());
    }
    statement.bindLong(22, entity.getCreationTime().getEpochTime());
    statement.bindLong(23, entity.getCreationTime().isCertain() ? 1 : 0);
    statement.bindLong(24, entity.getLastUpdatedTime().getEpochTime());
    statement.bindLong(25, entity.getLastUpdatedTime().isCertain() ? 1 : 0);
    statement.bindString(26, entity.getSourceRecordId());
    if (entity.getPhotoData() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.getPhotoData());
    }
    if (entity.getNotes() == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, entity.getNotes());
    }
    statement.bindLong(29, entity.getDatabaseRecordId());
  }

  @Override
  public Object insert(final List<WorkoutActivityEntity> workoutActivityEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWorkoutActivityEntity.insert(workoutActivityEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(final List<WorkoutActivityEntity> workoutActivityEntities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfWorkoutActivityEntity_1.insertAndReturnIdsList(workoutActivityEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final WorkoutActivityEntity workoutActivityEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new WorkoutActivityDao_Impl$9(this, workoutActivityEntity), $completion);
  }

  @Override
  public Object fetchAndDelete(final String id, final List<? extends SourcePlatform> sourcePlatforms,
      final Continuation<? super WorkoutActivityEntity> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new WorkoutActivityDao_Impl$$ExternalSyntheticLambda1(this, id, sourcePlatforms), $completion);
  }

  @Override
  public Object fetchAndDeleteActivityWithSourceRecordIds(final List<String> sourceRecordIds,
      final Continuation<? super List<WorkoutActivityEntity>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new WorkoutActivityDao_Impl$$ExternalSyntheticLambda0(this, sourceRecordIds), $completion);
  }

  @Override
  public Object deleteActivityOlderThan(final long timeStamp,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new WorkoutActivityDao_Impl$11(this, timeStamp), $completion);
  }

  @Override
  public Object delete(final String id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new WorkoutActivityDao_Impl$10(this, id), $completion);
  }

  @Override
  public Object deleteAllActivities(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new WorkoutActivityDao_Impl$12(this), $completion);
  }

  @Override
  public Object deleteActivityWithRecordIds(final List<String> recordIds,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM workout_activity WHERE record_id IN (");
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
  public Object fetchActivity(final String recordId,
      final Continuation<? super WorkoutActivityEntity> $completion) {
    final String _sql = "SELECT * FROM workout_activity WHERE record_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, recordId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new WorkoutActivityCallable(this, _statement), $completion);
  }

  @Override
  public Object fetchActivitiesBySourceRecordId(final List<String> sourceRecordId,
      final Continuation<? super List<WorkoutActivityEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM workout_activity WHERE source_record_id IN (");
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
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new WorkoutActivityDao_Impl$14(this, _statement), $completion);
  }

  @Override
  public Flow<WorkoutActivityEntity> fetchLatestActivityAsFlow() {
    final String _sql = "SELECT * FROM workout_activity ORDER BY last_updated_time_epoch_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"workout_activity"}, new WorkoutActivityDao_Impl_Callable(this, _statement));
  }

  @Override
  public Object fetchActivitiesFromTime(final long timeStamp,
      final Continuation<? super List<WorkoutActivityEntity>> $completion) {
    final String _sql = "SELECT * FROM workout_activity WHERE start_time_epoch_time >= ? ORDER BY start_time_epoch_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeStamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new WorkoutActivityDao_Impl$14(this, _statement), $completion);
  }

  @Override
  public Object fetchActivitiesFromTime(final long startTime, final long endTime,
      final Continuation<? super List<WorkoutActivityEntity>> $completion) {
    final String _sql = "SELECT * FROM workout_activity WHERE start_time_epoch_time >= ? AND start_time_epoch_time <= ? ORDER BY start_time_epoch_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new WorkoutActivityDao_Impl$14(this, _statement), $completion);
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

  private String __ActivityIntensity_enumToString(@NonNull final ActivityIntensity _value) {
    switch (_value) {
      case NONE: return "NONE";
      case LIGHT: return "LIGHT";
      case MEDIUM: return "MEDIUM";
      case HEAVY: return "HEAVY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __DistanceUnit_enumToString(@NonNull final DistanceUnit _value) {
    switch (_value) {
      case METERS: return "METERS";
      case KILOMETERS: return "KILOMETERS";
      case MILES: return "MILES";
      case INCHES: return "INCHES";
      case FEET: return "FEET";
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

  private ActivityIntensity __ActivityIntensity_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NONE": return ActivityIntensity.NONE;
      case "LIGHT": return ActivityIntensity.LIGHT;
      case "MEDIUM": return ActivityIntensity.MEDIUM;
      case "HEAVY": return ActivityIntensity.HEAVY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private DistanceUnit __DistanceUnit_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "METERS": return DistanceUnit.METERS;
      case "KILOMETERS": return DistanceUnit.KILOMETERS;
      case "MILES": return DistanceUnit.MILES;
      case "INCHES": return DistanceUnit.INCHES;
      case "FEET": return DistanceUnit.FEET;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The transaction body of fetchAndDeleteActivityWithSourceRecordIds: the interface's default method.
  public static Object $r8$lambda$aKvPf7lE6ezIpHqWZtiR0x8w5rA(WorkoutActivityDao_Impl impl,
      List sourceRecordIds, Continuation continuation) {
    return WorkoutActivityDao.DefaultImpls.fetchAndDeleteActivityWithSourceRecordIds(impl, sourceRecordIds, continuation);
  }

  // The transaction body of fetchAndDelete: the interface's default method.
  public static Object $r8$lambda$7zBAR5ROBsEORWaWPqkdXquSU20(WorkoutActivityDao_Impl impl,
      String id, List sourcePlatforms, Continuation continuation) {
    return WorkoutActivityDao.DefaultImpls.fetchAndDelete(impl, id, sourcePlatforms, continuation);
  }

  public static RoomDatabase _$$Nest$fget__db(WorkoutActivityDao_Impl impl) {
    return impl.__db;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDelete(WorkoutActivityDao_Impl impl) {
    return impl.__preparedStmtOfDelete;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteActivityOlderThan(WorkoutActivityDao_Impl impl) {
    return impl.__preparedStmtOfDeleteActivityOlderThan;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteAllActivities(WorkoutActivityDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAllActivities;
  }

  public static EntityDeletionOrUpdateAdapter<WorkoutActivityEntity> _$$Nest$fget__updateAdapterOfWorkoutActivityEntity(WorkoutActivityDao_Impl impl) {
    return impl.__updateAdapterOfWorkoutActivityEntity;
  }

  public static SourcePlatform _$$Nest$m__SourcePlatform_stringToEnum(WorkoutActivityDao_Impl impl, @NonNull final String _value) {
    return impl.__SourcePlatform_stringToEnum(_value);
  }

  public static ActivityIntensity _$$Nest$m__ActivityIntensity_stringToEnum(WorkoutActivityDao_Impl impl, @NonNull final String _value) {
    return impl.__ActivityIntensity_stringToEnum(_value);
  }

  public static DistanceUnit _$$Nest$m__DistanceUnit_stringToEnum(WorkoutActivityDao_Impl impl, @NonNull final String _value) {
    return impl.__DistanceUnit_stringToEnum(_value);
  }
}
