package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.ValueCache;

@SuppressWarnings(value = {"all"})
public final class UserEventRecordDAO_Impl implements UserEventRecordDAO {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<UserEventRecord> __insertionAdapterOfUserEventRecord;
  public final EntityInsertionAdapter<UserEventRecord> __insertionAdapterOfUserEventRecord_1;
  public final SharedSQLiteStatement __preparedStmtOfDelete;
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  public UserEventRecordDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEventRecord = new EntityInsertionAdapter<UserEventRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String)dispatch(420823);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final UserEventRecord entity) {
        dispatch(149948, statement, entity);
      }

      public Object handle(int messageType, Object... params) {
        return dispatch(messageType, params);
      }

      private Object dispatch(int messageType, Object... params) {
        Object result = null;

        switch (messageType % (0xDAF37513 ^ ValueCache.getValue())) {
          case 1:
            {
              final SupportSQLiteStatement statement = (SupportSQLiteStatement)params[0];
              final UserEventRecord entity = (UserEventRecord)params[1];
              final String _tmp = __roomTypeConverter.fromUUID(entity.getUuid());
              if (_tmp == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, _tmp);
              }
              statement.bindDouble(2, entity.getBloodGlucoseValue());
              statement.bindLong(3, __roomTypeConverter.fromCalibrationState(entity.getCalibrationState()));
              if (entity.getEgvWhenSaved() == null) {
                statement.bindNull(4);
              } else {
                statement.bindDouble(4, entity.getEgvWhenSaved());
              }
              final Integer _tmp_1 = __roomTypeConverter.fromInsulinType(entity.getActionType());
              if (_tmp_1 == null) {
                statement.bindNull(5);
              } else {
                statement.bindLong(5, _tmp_1);
              }
              statement.bindDouble(6, entity.getInsulinUnits());
              statement.bindLong(7, entity.getMealCarbs());
              statement.bindLong(8, entity.getActivityDuration());
              statement.bindLong(9, __roomTypeConverter.fromActivityIntensity(entity.getActivityIntensity()));
              if (entity.getNoteDescription() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getNoteDescription());
              }
              statement.bindLong(11, entity.getCreationDate());
              final int _tmp_2 = entity.getCreationDateCertainty() ? 1 : 0;
              statement.bindLong(12, _tmp_2);
              statement.bindLong(13, __roomTypeConverter.fromEventType(entity.getEventType()));
              if (entity.getPhotoData() == null) {
                statement.bindNull(14);
              } else {
                statement.bindString(14, entity.getPhotoData());
              }
              if (entity.getMetadata() == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, entity.getMetadata());
              }
              statement.bindLong(16, entity.getEventID());
              statement.bindLong(17, entity.getLastUpdatedTime());
              final int _tmp_3 = entity.getLastUpdatedTimeCertainty() ? 1 : 0;
              statement.bindLong(18, _tmp_3);
              if (entity.getCalibrationProcessedDate() == null) {
                statement.bindNull(19);
              } else {
                statement.bindLong(19, entity.getCalibrationProcessedDate());
              }
              final int _tmp_4 = entity.getCalibrationProcessedDateCertainty() ? 1 : 0;
              statement.bindLong(20, _tmp_4);
              if (entity.getCalibrationAcknowledgedDate() == null) {
                statement.bindNull(21);
              } else {
                statement.bindLong(21, entity.getCalibrationAcknowledgedDate());
              }
              final int _tmp_5 = entity.getCalibrationAcknowledgedDateCertainty() ? 1 : 0;
              statement.bindLong(22, _tmp_5);
            }

            break;
          case 3:
            {
              final SupportSQLiteStatement statement = (SupportSQLiteStatement)params[0];
              final UserEventRecord entity = (UserEventRecord)params[1];
              final String _tmp = __roomTypeConverter.fromUUID(entity.getUuid());
              if (_tmp == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, _tmp);
              }
              statement.bindDouble(2, entity.getBloodGlucoseValue());
              statement.bindLong(3, __roomTypeConverter.fromCalibrationState(entity.getCalibrationState()));
              if (entity.getEgvWhenSaved() == null) {
                statement.bindNull(4);
              } else {
                statement.bindDouble(4, entity.getEgvWhenSaved());
              }
              final Integer _tmp_1 = __roomTypeConverter.fromInsulinType(entity.getActionType());
              if (_tmp_1 == null) {
                statement.bindNull(5);
              } else {
                statement.bindLong(5, _tmp_1);
              }
              statement.bindDouble(6, entity.getInsulinUnits());
              statement.bindLong(7, entity.getMealCarbs());
              statement.bindLong(8, entity.getActivityDuration());
              statement.bindLong(9, __roomTypeConverter.fromActivityIntensity(entity.getActivityIntensity()));
              if (entity.getNoteDescription() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getNoteDescription());
              }
              statement.bindLong(11, entity.getCreationDate());
              final int _tmp_2 = entity.getCreationDateCertainty() ? 1 : 0;
              statement.bindLong(12, _tmp_2);
              statement.bindLong(13, __roomTypeConverter.fromEventType(entity.getEventType()));
              if (entity.getPhotoData() == null) {
                statement.bindNull(14);
              } else {
                statement.bindString(14, entity.getPhotoData());
              }
              if (entity.getMetadata() == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, entity.getMetadata());
              }
              statement.bindLong(16, entity.getEventID());
              statement.bindLong(17, entity.getLastUpdatedTime());
              final int _tmp_3 = entity.getLastUpdatedTimeCertainty() ? 1 : 0;
              statement.bindLong(18, _tmp_3);
              if (entity.getCalibrationProcessedDate() == null) {
                statement.bindNull(19);
              } else {
                statement.bindLong(19, entity.getCalibrationProcessedDate());
              }
              final int _tmp_4 = entity.getCalibrationProcessedDateCertainty() ? 1 : 0;
              statement.bindLong(20, _tmp_4);
              if (entity.getCalibrationAcknowledgedDate() == null) {
                statement.bindNull(21);
              } else {
                statement.bindLong(21, entity.getCalibrationAcknowledgedDate());
              }
              final int _tmp_5 = entity.getCalibrationAcknowledgedDateCertainty() ? 1 : 0;
              statement.bindLong(22, _tmp_5);
            }

            break;
          case 4:
            {
              // Decodes the stored query text.
              final int seed = RandomSource.getCachedInt();
              final short key = (short) ((~seed | 0xffff8bc9) & (seed | 0x7436));
              final int[] codePoints = new int[625];
              final StringCursor cursor = new StringCursor("");
              int length = 0;
              while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                final int value = charset.toValue(codePoint);
                codePoints[length] = charset.fromValue(value - (key + key + key + length));
                length++;
              }
              return new String(codePoints, 0, length);
            }
        }

        return result;
      }
    };
    this.__insertionAdapterOfUserEventRecord_1 = new EntityInsertionAdapter<UserEventRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String)dispatch(266039);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final UserEventRecord entity) {
        dispatch(469190, statement, entity);
      }

      public Object handle(int messageType, Object... params) {
        return dispatch(messageType, params);
      }

      private Object dispatch(int messageType, Object... params) {
        Object result = null;

        switch (messageType % (0xDAF37513 ^ ValueCache.getValue())) {
          case 1:
            {
              final SupportSQLiteStatement statement = (SupportSQLiteStatement)params[0];
              final UserEventRecord entity = (UserEventRecord)params[1];
              final String _tmp = __roomTypeConverter.fromUUID(entity.getUuid());
              if (_tmp == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, _tmp);
              }
              statement.bindDouble(2, entity.getBloodGlucoseValue());
              statement.bindLong(3, __roomTypeConverter.fromCalibrationState(entity.getCalibrationState()));
              if (entity.getEgvWhenSaved() == null) {
                statement.bindNull(4);
              } else {
                statement.bindDouble(4, entity.getEgvWhenSaved());
              }
              final Integer _tmp_1 = __roomTypeConverter.fromInsulinType(entity.getActionType());
              if (_tmp_1 == null) {
                statement.bindNull(5);
              } else {
                statement.bindLong(5, _tmp_1);
              }
              statement.bindDouble(6, entity.getInsulinUnits());
              statement.bindLong(7, entity.getMealCarbs());
              statement.bindLong(8, entity.getActivityDuration());
              statement.bindLong(9, __roomTypeConverter.fromActivityIntensity(entity.getActivityIntensity()));
              if (entity.getNoteDescription() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getNoteDescription());
              }
              statement.bindLong(11, entity.getCreationDate());
              final int _tmp_2 = entity.getCreationDateCertainty() ? 1 : 0;
              statement.bindLong(12, _tmp_2);
              statement.bindLong(13, __roomTypeConverter.fromEventType(entity.getEventType()));
              if (entity.getPhotoData() == null) {
                statement.bindNull(14);
              } else {
                statement.bindString(14, entity.getPhotoData());
              }
              if (entity.getMetadata() == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, entity.getMetadata());
              }
              statement.bindLong(16, entity.getEventID());
              statement.bindLong(17, entity.getLastUpdatedTime());
              final int _tmp_3 = entity.getLastUpdatedTimeCertainty() ? 1 : 0;
              statement.bindLong(18, _tmp_3);
              if (entity.getCalibrationProcessedDate() == null) {
                statement.bindNull(19);
              } else {
                statement.bindLong(19, entity.getCalibrationProcessedDate());
              }
              final int _tmp_4 = entity.getCalibrationProcessedDateCertainty() ? 1 : 0;
              statement.bindLong(20, _tmp_4);
              if (entity.getCalibrationAcknowledgedDate() == null) {
                statement.bindNull(21);
              } else {
                statement.bindLong(21, entity.getCalibrationAcknowledgedDate());
              }
              final int _tmp_5 = entity.getCalibrationAcknowledgedDateCertainty() ? 1 : 0;
              statement.bindLong(22, _tmp_5);
            }

            break;
          case 3:
            {
              final SupportSQLiteStatement statement = (SupportSQLiteStatement)params[0];
              final UserEventRecord entity = (UserEventRecord)params[1];
              final String _tmp = __roomTypeConverter.fromUUID(entity.getUuid());
              if (_tmp == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, _tmp);
              }
              statement.bindDouble(2, entity.getBloodGlucoseValue());
              statement.bindLong(3, __roomTypeConverter.fromCalibrationState(entity.getCalibrationState()));
              if (entity.getEgvWhenSaved() == null) {
                statement.bindNull(4);
              } else {
                statement.bindDouble(4, entity.getEgvWhenSaved());
              }
              final Integer _tmp_1 = __roomTypeConverter.fromInsulinType(entity.getActionType());
              if (_tmp_1 == null) {
                statement.bindNull(5);
              } else {
                statement.bindLong(5, _tmp_1);
              }
              statement.bindDouble(6, entity.getInsulinUnits());
              statement.bindLong(7, entity.getMealCarbs());
              statement.bindLong(8, entity.getActivityDuration());
              statement.bindLong(9, __roomTypeConverter.fromActivityIntensity(entity.getActivityIntensity()));
              if (entity.getNoteDescription() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getNoteDescription());
              }
              statement.bindLong(11, entity.getCreationDate());
              final int _tmp_2 = entity.getCreationDateCertainty() ? 1 : 0;
              statement.bindLong(12, _tmp_2);
              statement.bindLong(13, __roomTypeConverter.fromEventType(entity.getEventType()));
              if (entity.getPhotoData() == null) {
                statement.bindNull(14);
              } else {
                statement.bindString(14, entity.getPhotoData());
              }
              if (entity.getMetadata() == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, entity.getMetadata());
              }
              statement.bindLong(16, entity.getEventID());
              statement.bindLong(17, entity.getLastUpdatedTime());
              final int _tmp_3 = entity.getLastUpdatedTimeCertainty() ? 1 : 0;
              statement.bindLong(18, _tmp_3);
              if (entity.getCalibrationProcessedDate() == null) {
                statement.bindNull(19);
              } else {
                statement.bindLong(19, entity.getCalibrationProcessedDate());
              }
              final int _tmp_4 = entity.getCalibrationProcessedDateCertainty() ? 1 : 0;
              statement.bindLong(20, _tmp_4);
              if (entity.getCalibrationAcknowledgedDate() == null) {
                statement.bindNull(21);
              } else {
                statement.bindLong(21, entity.getCalibrationAcknowledgedDate());
              }
              final int _tmp_5 = entity.getCalibrationAcknowledgedDateCertainty() ? 1 : 0;
              statement.bindLong(22, _tmp_5);
            }

            break;
          case 4:
            {
              // Decodes the stored query text.
              final short key = (short) (SeedSource.getSeed() ^ 0x3692);
              final int[] codePoints = new int[624];
              final StringCursor cursor = new StringCursor("");
              int length = 0;
              while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                final int value = charset.toValue(codePoint);
                codePoints[length] = charset.fromValue(key + key + length + value);
                length++;
              }
              return new String(codePoints, 0, length);
            }
        }

        return result;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String)dispatch(454680);
      }

      public Object handle(int messageType, Object... params) {
        return dispatch(messageType, params);
      }

      private Object dispatch(int messageType, Object... params) {
        Object result = null;

        switch (messageType % (0xDAF37513 ^ ValueCache.getValue())) {
          case 2:
            {
              final int first = RandomSource.getCachedInt();
              final int second = RandomSource.getCachedInt();
              return EnvironmentChecker.assemble("",
                  (short) ((~first | 0xffff9771) & (first | 0x688e)),
                  (short) (~second & 0x109a | ~0x109a & second));
            }
        }

        return result;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String)dispatch(314407);
      }

      public Object handle(int messageType, Object... params) {
        return dispatch(messageType, params);
      }

      private Object dispatch(int messageType, Object... params) {
        Object result = null;

        switch (messageType % (0xDAF37513 ^ ValueCache.getValue())) {
          case 2:
            {
              // Decodes the stored query text.
              final int seed = RandomSource.getCachedInt();
              final short key = (short) ((~seed | 0xfffff997) & (seed | 0x668));
              final int[] codePoints = new int[23];
              final StringCursor cursor = new StringCursor("");
              int length = 0;
              while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                final int value = charset.toValue(codePoint);
                codePoints[length] = charset.fromValue(value - (key + key + length));
                length++;
              }
              return new String(codePoints, 0, length);
            }
        }

        return result;
      }
    };
  }
}
