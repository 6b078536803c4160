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

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseTimeConfidence;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.InjectionSite;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.TemperatureUnit;
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenDoseEntity;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PenDoseDao_Impl implements PenDoseDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PenDoseEntity> __insertionAdapterOfPenDoseEntity;

  public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  public final SharedSQLiteStatement __preparedStmtOfDeletePenDoses;

  public final SharedSQLiteStatement __preparedStmtOfDeletePenDoses_1;

  public final SharedSQLiteStatement __preparedStmtOfDeletePenDoses_2;

  public final SharedSQLiteStatement __preparedStmtOfDeletePenDosesOlderThan;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPenDoses;

  public final SharedSQLiteStatement __preparedStmtOfDeletePenDose;

  // The sub-select every "latest revision" query starts with (the DAO's @Query text).
  private static final String LATEST_REVISIONS = "SELECT i1.* FROM ((SELECT * FROM pen_dose) i1 INNER JOIN"
      + "(SELECT *, MAX(revision) max_revision from pen_dose GROUP BY dose_id) i2 ON i1.dose_id = i2.dose_id AND i1.revision = i2.max_revision)";

  public PenDoseDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPenDoseEntity = new EntityInsertionAdapter<PenDoseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `pen_dose` (`dose_id`,`battery_status`,`communication_time`,`communication_time_certainty`,`firmware_version`,`hardware_version`,`device_id`,`device_manufacturer`,`device_model`,`device_software_version`,`dose_amount`,`dose_calculation`,`dose_time`,`dose_time_certainty`,`dose_time_confidence`,`dose_unit`,`injection_site`,`is_prime`,`is_user_entered`,`medication`,`medication_container_start_date`,`medication_container_start_date_certainty`,`medication_long`,`medication_remaining`,`medication_type`,`meta_data`,`record_status`,`record_time`,`record_time_certainty`,`record_last_update_time`,`record_last_update_time_certainty`,`temperature`,`temperature_unit`,`action_type`,`is_user_modified_dose`,`manufacturer_info`,`dose_sequence_nr`,`record_id`,`revision`,`database_record_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PenDoseEntity entity) {
    statement.bindString(1, entity.getDoseId());
    if (entity.getBatteryStatus() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getBatteryStatus());
    }
    statement.bindLong(3, entity.getCommunicationTime());
    statement.bindLong(4, entity.getCommunicationTimeCertainty() ? 1 : 0);
    if (entity.getFirmwareVersion() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getFirmwareVersion());
    }
    if (entity.getHardwareVersion() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getHardwareVersion());
    }
    statement.bindString(7, entity.getDeviceId());
    statement.bindString(8, __PenManufacturer_enumToString(entity.getDeviceManufacturer()));
    statement.bindString(9, entity.getDeviceModel());
    if (entity.getDeviceSoftwareVersion() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getDeviceSoftwareVersion());
    }
    if (entity.getDoseAmount() == null) {
      statement.bindNull(11);
    } else {
      statement.bindDouble(11, entity.getDoseAmount());
    }
    statement.bindString(12, __DoseCalculation_enumToString(entity.getDoseCalculation()));
    statement.bindLong(13, entity.getDoseTime());
    statement.bindLong(14, entity.getDoseTimeCertainty() ? 1 : 0);
    statement.bindString(15, __DoseTimeConfidence_enumToString(entity.getDoseTimeConfidence()));
    statement.bindString(16, __DoseUnit_enumToString(entity.getDoseUnit()));
    if (entity.getInjectionSite() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, __InjectionSite_enumToString(entity.getInjectionSite()));
    }
    statement.bindLong(18, entity.isPrime() ? 1 : 0);
    statement.bindLong(19, entity.isUserEntered() ? 1 : 0);
    if (entity.getMedication() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getMedication());
    }
    if (entity.getMedicationContainerStartDate() == null) {
      statement.bindNull(21);
    } else {
      statement.bindLong(21, entity.getMedicationContainerStartDate());
    }
    statement.bindLong(22, entity.getMedicationContainerStartDateCertainty() ? 1 : 0);
    if (entity.getMedicationLong() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.getMedicationLong());
    }
    if (entity.getMedicationRemaining() == null) {
      statement.bindNull(24);
    } else {
      statement.bindDouble(24, entity.getMedicationRemaining());
    }
    statement.bindString(25, __MedicationType_enumToString(entity.getMedicationType()));
    if (entity.getMetaData() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.getMetaData());
    }
    statement.bindString(27, __RecordStatus_enumToString(entity.getRecordStatus()));
    statement.bindLong(28, entity.getRecordTime());
    statement.bindLong(29, entity.getRecordTimeCertainty() ? 1 : 0);
    statement.bindLong(30, entity.getRecordLastUpdateTime());
    statement.bindLong(31, entity.getRecordLastUpdateTimeCertainty() ? 1 : 0);
    if (entity.getTemperature() == null) {
      statement.bindNull(32);
    } else {
      statement.bindDouble(32, entity.getTemperature());
    }
    if (entity.getTemperatureUnit() == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, __TemperatureUnit_enumToString(entity.getTemperatureUnit()));
    }
    final Integer _tmp34 = __roomTypeConverter.fromInsulinType(entity.getActionType());
    if (_tmp34 == null) {
      statement.bindNull(34);
    } else {
      statement.bindLong(34, _tmp34);
    }
    statement.bindLong(35, entity.isUserModifiedDose() ? 1 : 0);
    if (entity.getManufacturerInfo() == null) {
      statement.bindNull(36);
    } else {
      statement.bindString(36, entity.getManufacturerInfo());
    }
    statement.bindLong(37, entity.getDoseSequenceNr());
    statement.bindString(38, entity.getRecordId());
    statement.bindLong(39, entity.getRevision());
    statement.bindLong(40, entity.getDatabaseRecordId());
      }
    };
    this.__preparedStmtOfDeletePenDoses = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pen_dose WHERE device_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePenDoses_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pen_dose WHERE dose_time < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePenDoses_2 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pen_dose WHERE device_manufacturer = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePenDosesOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pen_dose WHERE dose_time < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPenDoses = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pen_dose";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePenDose = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pen_dose WHERE dose_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object persistPenDoses(final List<PenDoseEntity> penDoses,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPenDoseEntity.insertAndReturnIdsList(penDoses);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePenDoseTransaction(final String byDoseId,
      final Continuation<? super PenDoseEntity> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new PenDoseDaoDeleteLambda(this, byDoseId), $completion);
  }

  @Override
  public Object deletePenDoses(final PenManufacturer byPenManufacturer,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteByManufacturer(this, byPenManufacturer), $completion);
  }

  @Override
  public Object deletePenDoses(final String byDeviceId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteByDeviceId(this, byDeviceId), $completion);
  }

  @Override
  public Object deletePenDoses(final long since, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteSince(this, since), $completion);
  }

  @Override
  public Object deletePenDosesOlderThan(final long timeStamp,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteOlderThan(this, timeStamp), $completion);
  }

  @Override
  public Object deleteAllPenDoses(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteAll(this), $completion);
  }

  @Override
  public Object deletePenDose(final String byDoseId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteByDoseId(this, byDoseId), $completion);
  }

  @Override
  public Object fetchPenDoses(final Continuation<? super List<PenDoseEntity>> $completion) {
    final String _sql = "SELECT * FROM pen_dose ORDER BY database_record_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new PenDoseDao_Impl$16(this, _statement), $completion);
  }

  @Override
  public Object fetchLatestPenDoses(final Continuation<? super List<PenDoseEntity>> $completion) {
    final String _sql = LATEST_REVISIONS;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new PenDoseDao_Impl$17(this, _statement), $completion);
  }

  @Override
  public Object fetchPenDoses(final long since,
      final Continuation<? super List<PenDoseEntity>> $completion) {
    final String _sql = LATEST_REVISIONS + " WHERE i1.dose_time >= ? ORDER BY i1.dose_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new PenDoseQueryCallable(this, _statement), $completion);
  }

  @Override
  public Object fetchPenDoses(final long startTime, final long endTime,
      final Continuation<? super List<PenDoseEntity>> $completion) {
    final String _sql = LATEST_REVISIONS + " WHERE i1.dose_time >= ? AND i1.dose_time <= ? ORDER BY i1.dose_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new PenDoseDao_Impl$16(this, _statement), $completion);
  }

  @Override
  public Object fetchMostUpdatedPenDoses(final long sinceLastUpdated,
      final Continuation<? super List<PenDoseEntity>> $completion) {
    final String _sql = "SELECT * FROM pen_dose where record_last_update_time > ? ORDER BY dose_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sinceLastUpdated);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new PenDoseDao_Impl$17(this, _statement), $completion);
  }

  @Override
  public Flow<PenDoseEntity> fetchLatestPenDoseAsFlow() {
    final String _sql = "SELECT * FROM pen_dose ORDER BY database_record_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"pen_dose"}, new Callable<PenDoseEntity>() {
      @Override
      @Nullable
      public PenDoseEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final PenDoseEntity _result = _cursor.moveToFirst() ? __entityOfPenDose(_cursor) : null;
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object fetchLatestValidPenDoses(final Continuation<? super PenDoseEntity> $completion) {
    final String _sql = "SELECT * FROM pen_dose ORDER BY database_record_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PenDoseEntity>() {
      @Override
      @Nullable
      public PenDoseEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final PenDoseEntity _result = _cursor.moveToFirst() ? __entityOfPenDose(_cursor) : null;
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

  @Override
  public Object fetchPenDose(final String byDoseId,
      final Continuation<? super PenDoseEntity> $completion) {
    final String _sql = "SELECT * from pen_dose where dose_id = ? ORDER BY revision DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, byDoseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PenDoseDao_Impl$26(this, _statement), $completion);
  }

  @Override
  public Object fetchLastPenDoseInjected(final PenManufacturer byPenManufacturer,
      final Continuation<? super PenDoseEntity> $completion) {
    final String _sql = LATEST_REVISIONS + " WHERE i1.device_manufacturer = ? ORDER BY i1.dose_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __PenManufacturer_enumToString(byPenManufacturer));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PenDoseDao_Impl$26(this, _statement), $completion);
  }

  @Override
  public Object fetchPenDoses(final PenManufacturer byPenManufacturer,
      final Continuation<? super List<PenDoseEntity>> $completion) {
    final String _sql = LATEST_REVISIONS + " WHERE i1.device_manufacturer = ? ORDER BY i1.dose_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __PenManufacturer_enumToString(byPenManufacturer));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PenDoseDao_Impl$18(this, _statement), $completion);
  }

  @Override
  public Object fetchPenDoses(final String byDeviceId,
      final Continuation<? super List<PenDoseEntity>> $completion) {
    final String _sql = LATEST_REVISIONS + " WHERE i1.device_id = ? ORDER BY i1.dose_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, byDeviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PenDoseDao_Impl$18(this, _statement), $completion);
  }

  @Override
  public Object fetchLatestValidPenDoses(final PenManufacturer byPenManufacturer,
      final String byDeviceId, final String byMedicationLong, final int byActionType,
      final long untilDoseTime, final Continuation<? super PenDoseEntity> $completion) {
    final String _sql = LATEST_REVISIONS + " WHERE i1.device_manufacturer = ? AND i1.device_id = ? "
        + "AND i1.medication_long = ? AND i1.action_type = ? AND i1.dose_amount > 0.0 AND i1.dose_time < ? ORDER BY i1.dose_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __PenManufacturer_enumToString(byPenManufacturer));
    _argIndex = 2;
    _statement.bindString(_argIndex, byDeviceId);
    _argIndex = 3;
    if (byMedicationLong == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, byMedicationLong);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, byActionType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, untilDoseTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PenDoseDao_Impl$26(this, _statement), $completion);
  }

  // One pen_dose row at the cursor's position, read by column name.
  PenDoseEntity __entityOfPenDose(@NonNull final Cursor _cursor) {
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "dose_id");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_status");
    final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_time");
    final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_time_certainty");
    final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_version");
    final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
    final int _cursorIndexOf6 = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
    final int _cursorIndexOf7 = CursorUtil.getColumnIndexOrThrow(_cursor, "device_manufacturer");
    final int _cursorIndexOf8 = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
    final int _cursorIndexOf9 = CursorUtil.getColumnIndexOrThrow(_cursor, "device_software_version");
    final int _cursorIndexOf10 = CursorUtil.getColumnIndexOrThrow(_cursor, "dose_amount");
    final int _cursorIndexOf11 = CursorUtil.getColumnIndexOrThrow(_cursor, "dose_calculation");
    final int _cursorIndexOf12 = CursorUtil.getColumnIndexOrThrow(_cursor, "dose_time");
    final int _cursorIndexOf13 = CursorUtil.getColumnIndexOrThrow(_cursor, "dose_time_certainty");
    final int _cursorIndexOf14 = CursorUtil.getColumnIndexOrThrow(_cursor, "dose_time_confidence");
    final int _cursorIndexOf15 = CursorUtil.getColumnIndexOrThrow(_cursor, "dose_unit");
    final int _cursorIndexOf16 = CursorUtil.getColumnIndexOrThrow(_cursor, "injection_site");
    final int _cursorIndexOf17 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime");
    final int _cursorIndexOf18 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_entered");
    final int _cursorIndexOf19 = CursorUtil.getColumnIndexOrThrow(_cursor, "medication");
    final int _cursorIndexOf20 = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_container_start_date");
    final int _cursorIndexOf21 = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_container_start_date_certainty");
    final int _cursorIndexOf22 = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_long");
    final int _cursorIndexOf23 = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_remaining");
    final int _cursorIndexOf24 = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_type");
    final int _cursorIndexOf25 = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
    final int _cursorIndexOf26 = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
    final int _cursorIndexOf27 = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
    final int _cursorIndexOf28 = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time_certainty");
    final int _cursorIndexOf29 = CursorUtil.getColumnIndexOrThrow(_cursor, "record_last_update_time");
    final int _cursorIndexOf30 = CursorUtil.getColumnIndexOrThrow(_cursor, "record_last_update_time_certainty");
    final int _cursorIndexOf31 = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
    final int _cursorIndexOf32 = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_unit");
    final int _cursorIndexOf33 = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
    final int _cursorIndexOf34 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_modified_dose");
    final int _cursorIndexOf35 = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_info");
    final int _cursorIndexOf36 = CursorUtil.getColumnIndexOrThrow(_cursor, "dose_sequence_nr");
    final int _cursorIndexOf37 = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
    final int _cursorIndexOf38 = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
    final int _cursorIndexOf39 = CursorUtil.getColumnIndexOrThrow(_cursor, "database_record_id");
    final String _tmp0 = _cursor.getString(_cursorIndexOf0);
    final String _tmp1 = _cursor.isNull(_cursorIndexOf1) ? null : _cursor.getString(_cursorIndexOf1);
    final long _tmp2 = _cursor.getLong(_cursorIndexOf2);
    final boolean _tmp3 = _cursor.getInt(_cursorIndexOf3) != 0;
    final String _tmp4 = _cursor.isNull(_cursorIndexOf4) ? null : _cursor.getString(_cursorIndexOf4);
    final String _tmp5 = _cursor.isNull(_cursorIndexOf5) ? null : _cursor.getString(_cursorIndexOf5);
    final String _tmp6 = _cursor.getString(_cursorIndexOf6);
    final PenManufacturer _tmp7 = __PenManufacturer_stringToEnum(_cursor.getString(_cursorIndexOf7));
    final String _tmp8 = _cursor.getString(_cursorIndexOf8);
    final String _tmp9 = _cursor.isNull(_cursorIndexOf9) ? null : _cursor.getString(_cursorIndexOf9);
    final Double _tmp10 = _cursor.isNull(_cursorIndexOf10) ? null : _cursor.getDouble(_cursorIndexOf10);
    final DoseCalculation _tmp11 = __DoseCalculation_stringToEnum(_cursor.getString(_cursorIndexOf11));
    final long _tmp12 = _cursor.getLong(_cursorIndexOf12);
    final boolean _tmp13 = _cursor.getInt(_cursorIndexOf13) != 0;
    final DoseTimeConfidence _tmp14 = __DoseTimeConfidence_stringToEnum(_cursor.getString(_cursorIndexOf14));
    final DoseUnit _tmp15 = __DoseUnit_stringToEnum(_cursor.getString(_cursorIndexOf15));
    final InjectionSite _tmp16 = _cursor.isNull(_cursorIndexOf16) ? null : __InjectionSite_stringToEnum(_cursor.getString(_cursorIndexOf16));
    final boolean _tmp17 = _cursor.getInt(_cursorIndexOf17) != 0;
    final boolean _tmp18 = _cursor.getInt(_cursorIndexOf18) != 0;
    final String _tmp19 = _cursor.isNull(_cursorIndexOf19) ? null : _cursor.getString(_cursorIndexOf19);
    final Long _tmp20 = _cursor.isNull(_cursorIndexOf20) ? null : _cursor.getLong(_cursorIndexOf20);
    final boolean _tmp21 = _cursor.getInt(_cursorIndexOf21) != 0;
    final String _tmp22 = _cursor.isNull(_cursorIndexOf22) ? null : _cursor.getString(_cursorIndexOf22);
    final Double _tmp23 = _cursor.isNull(_cursorIndexOf23) ? null : _cursor.getDouble(_cursorIndexOf23);
    final MedicationType _tmp24 = __MedicationType_stringToEnum(_cursor.getString(_cursorIndexOf24));
    final String _tmp25 = _cursor.isNull(_cursorIndexOf25) ? null : _cursor.getString(_cursorIndexOf25);
    final RecordStatus _tmp26 = __RecordStatus_stringToEnum(_cursor.getString(_cursorIndexOf26));
    final long _tmp27 = _cursor.getLong(_cursorIndexOf27);
    final boolean _tmp28 = _cursor.getInt(_cursorIndexOf28) != 0;
    final long _tmp29 = _cursor.getLong(_cursorIndexOf29);
    final boolean _tmp30 = _cursor.getInt(_cursorIndexOf30) != 0;
    final Double _tmp31 = _cursor.isNull(_cursorIndexOf31) ? null : _cursor.getDouble(_cursorIndexOf31);
    final TemperatureUnit _tmp32 = _cursor.isNull(_cursorIndexOf32) ? null : __TemperatureUnit_stringToEnum(_cursor.getString(_cursorIndexOf32));
    final Integer _tmp33_value = _cursor.isNull(_cursorIndexOf33) ? null : _cursor.getInt(_cursorIndexOf33);
    final InsulinActionType _tmp33 = __roomTypeConverter.toInsulinType(_tmp33_value);
    final boolean _tmp34 = _cursor.getInt(_cursorIndexOf34) != 0;
    final String _tmp35 = _cursor.isNull(_cursorIndexOf35) ? null : _cursor.getString(_cursorIndexOf35);
    final int _tmp36 = _cursor.getInt(_cursorIndexOf36);
    final String _tmp37 = _cursor.getString(_cursorIndexOf37);
    final int _tmp38 = _cursor.getInt(_cursorIndexOf38);
    final int _tmp39 = _cursor.getInt(_cursorIndexOf39);
    return new PenDoseEntity(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10, _tmp11, _tmp12, _tmp13, _tmp14, _tmp15, _tmp16, _tmp17, _tmp18, _tmp19, _tmp20, _tmp21, _tmp22, _tmp23, _tmp24, _tmp25, _tmp26, _tmp27, _tmp28, _tmp29, _tmp30, _tmp31, _tmp32, _tmp33, _tmp34, _tmp35, _tmp36, _tmp37, _tmp38, _tmp39);
  }

  String __PenManufacturer_enumToString(@NonNull final PenManufacturer _value) {
    switch (_value) {
      case Lilly: return "Lilly";
      case NOVO: return "NOVO";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  PenManufacturer __PenManufacturer_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Lilly": return PenManufacturer.Lilly;
      case "NOVO": return PenManufacturer.NOVO;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  String __DoseCalculation_enumToString(@NonNull final DoseCalculation _value) {
    switch (_value) {
      case HardwareInferred: return "HardwareInferred";
      case UserConfirmed: return "UserConfirmed";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  DoseCalculation __DoseCalculation_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "HardwareInferred": return DoseCalculation.HardwareInferred;
      case "UserConfirmed": return DoseCalculation.UserConfirmed;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  String __DoseTimeConfidence_enumToString(@NonNull final DoseTimeConfidence _value) {
    switch (_value) {
      case Low: return "Low";
      case High: return "High";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  DoseTimeConfidence __DoseTimeConfidence_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Low": return DoseTimeConfidence.Low;
      case "High": return DoseTimeConfidence.High;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  String __DoseUnit_enumToString(@NonNull final DoseUnit _value) {
    switch (_value) {
      case Unit: return "Unit";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  DoseUnit __DoseUnit_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Unit": return DoseUnit.Unit;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  String __InjectionSite_enumToString(@NonNull final InjectionSite _value) {
    switch (_value) {
      case Other: return "Other";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  InjectionSite __InjectionSite_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Other": return InjectionSite.Other;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  String __MedicationType_enumToString(@NonNull final MedicationType _value) {
    switch (_value) {
      case BolusInsulin: return "BolusInsulin";
      case BasalInsulin: return "BasalInsulin";
      case PremixedInsulin: return "PremixedInsulin";
      case GLP1ReceptorAgonist: return "GLP1ReceptorAgonist";
      case Other: return "Other";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  MedicationType __MedicationType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "BolusInsulin": return MedicationType.BolusInsulin;
      case "BasalInsulin": return MedicationType.BasalInsulin;
      case "PremixedInsulin": return MedicationType.PremixedInsulin;
      case "GLP1ReceptorAgonist": return MedicationType.GLP1ReceptorAgonist;
      case "Other": return MedicationType.Other;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  String __RecordStatus_enumToString(@NonNull final RecordStatus _value) {
    switch (_value) {
      case New: return "New";
      case Updated: return "Updated";
      case Deleted: return "Deleted";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  RecordStatus __RecordStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "New": return RecordStatus.New;
      case "Updated": return RecordStatus.Updated;
      case "Deleted": return RecordStatus.Deleted;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  String __TemperatureUnit_enumToString(@NonNull final TemperatureUnit _value) {
    switch (_value) {
      case Celsius: return "Celsius";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  TemperatureUnit __TemperatureUnit_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Celsius": return TemperatureUnit.Celsius;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The transaction body of deletePenDoseTransaction: the interface's default method.
  public static Object invokeDeletion(PenDoseDao_Impl impl, String byDoseId, Continuation continuation) {
    return PenDoseDao.DefaultImpls.deletePenDoseTransaction(impl, byDoseId, continuation);
  }

  public static RoomDatabase _$$Nest$fget__db(PenDoseDao_Impl impl) {
    return impl.__db;
  }

  // The same accessor under the name PenDoseQueryCallable reads.
  public static RoomDatabase getDb(PenDoseDao_Impl impl) {
    return impl.__db;
  }

  public static RoomTypeConverter _$$Nest$fget__roomTypeConverter(PenDoseDao_Impl impl) {
    return impl.__roomTypeConverter;
  }

  // The same accessor under the name PenDoseQueryCallable reads.
  public static RoomTypeConverter getRoomTypeConverter(PenDoseDao_Impl impl) {
    return impl.__roomTypeConverter;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeletePenDoses(PenDoseDao_Impl impl) {
    return impl.__preparedStmtOfDeletePenDoses;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeletePenDoses_1(PenDoseDao_Impl impl) {
    return impl.__preparedStmtOfDeletePenDoses_1;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeletePenDoses_2(PenDoseDao_Impl impl) {
    return impl.__preparedStmtOfDeletePenDoses_2;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeletePenDosesOlderThan(PenDoseDao_Impl impl) {
    return impl.__preparedStmtOfDeletePenDosesOlderThan;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteAllPenDoses(PenDoseDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAllPenDoses;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeletePenDose(PenDoseDao_Impl impl) {
    return impl.__preparedStmtOfDeletePenDose;
  }

  public static PenManufacturer _$$Nest$m__PenManufacturer_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__PenManufacturer_stringToEnum(_value);
  }

  public static DoseCalculation _$$Nest$m__DoseCalculation_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__DoseCalculation_stringToEnum(_value);
  }

  public static DoseTimeConfidence _$$Nest$m__DoseTimeConfidence_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__DoseTimeConfidence_stringToEnum(_value);
  }

  public static DoseUnit _$$Nest$m__DoseUnit_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__DoseUnit_stringToEnum(_value);
  }

  public static InjectionSite _$$Nest$m__InjectionSite_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__InjectionSite_stringToEnum(_value);
  }

  public static MedicationType _$$Nest$m__MedicationType_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__MedicationType_stringToEnum(_value);
  }

  public static RecordStatus _$$Nest$m__RecordStatus_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__RecordStatus_stringToEnum(_value);
  }

  public static TemperatureUnit _$$Nest$m__TemperatureUnit_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__TemperatureUnit_stringToEnum(_value);
  }

  public static String _$$Nest$m__PenManufacturer_enumToString(PenDoseDao_Impl impl, @NonNull final PenManufacturer _value) {
    return impl.__PenManufacturer_enumToString(_value);
  }

  // The same mapping under the name PenDoseQueryCallable reads.
  public static PenManufacturer __PenManufacturer_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__PenManufacturer_stringToEnum(_value);
  }

  // The same mapping under the name PenDoseQueryCallable reads.
  public static DoseCalculation __DoseCalculation_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__DoseCalculation_stringToEnum(_value);
  }

  // The same mapping under the name PenDoseQueryCallable reads.
  public static DoseTimeConfidence __DoseTimeConfidence_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__DoseTimeConfidence_stringToEnum(_value);
  }

  // The same mapping under the name PenDoseQueryCallable reads.
  public static DoseUnit __DoseUnit_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__DoseUnit_stringToEnum(_value);
  }

  // The same mapping under the name PenDoseQueryCallable reads.
  public static InjectionSite __InjectionSite_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__InjectionSite_stringToEnum(_value);
  }

  // The same mapping under the name PenDoseQueryCallable reads.
  public static MedicationType __MedicationType_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__MedicationType_stringToEnum(_value);
  }

  // The same mapping under the name PenDoseQueryCallable reads.
  public static RecordStatus __RecordStatus_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__RecordStatus_stringToEnum(_value);
  }

  // The same mapping under the name PenDoseQueryCallable reads.
  public static TemperatureUnit __TemperatureUnit_stringToEnum(PenDoseDao_Impl impl, @NonNull final String _value) {
    return impl.__TemperatureUnit_stringToEnum(_value);
  }
}
