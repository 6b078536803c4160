package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ShortStringDecoder;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.ValueCache;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepEventDao_Impl implements SleepEventDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SleepEventEntity> __insertionAdapterOfSleepEventEntity;

  public final EntityInsertionAdapter<SleepEventEntity> __insertionAdapterOfSleepEventEntity_1;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SleepEventDao_Impl(@NonNull RoomDatabase roomDatabase) {
    this.__db = roomDatabase;
    this.__insertionAdapterOfSleepEventEntity = new EntityInsertionAdapter<SleepEventEntity>(roomDatabase) {
      // Selects the action by the remainder of the key: 1 and 3 bind an entity, 4 builds the query.
      private Object dispatch(int i, Object... objArr) {
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 1:
            SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement) objArr[0];
            SleepEventEntity sleepEventEntity = (SleepEventEntity) objArr[1];
            if (sleepEventEntity.getEventId() == null) {
              supportSQLiteStatement.bindNull(1);
            } else {
              supportSQLiteStatement.bindString(1, sleepEventEntity.getEventId());
            }
            supportSQLiteStatement.bindLong(2, sleepEventEntity.getAsleepDuration());
            if (sleepEventEntity.getMetadata() == null) {
              supportSQLiteStatement.bindNull(3);
            } else {
              supportSQLiteStatement.bindString(3, sleepEventEntity.getMetadata());
            }
            if (sleepEventEntity.getSourceRecordId() == null) {
              supportSQLiteStatement.bindNull(4);
            } else {
              supportSQLiteStatement.bindString(4, sleepEventEntity.getSourceRecordId());
            }
            if (sleepEventEntity.getProcessedRecordId() == null) {
              supportSQLiteStatement.bindNull(5);
            } else {
              supportSQLiteStatement.bindString(5, sleepEventEntity.getProcessedRecordId());
            }
            if (sleepEventEntity.getSourceId() == null) {
              supportSQLiteStatement.bindNull(6);
            } else {
              supportSQLiteStatement.bindString(6, sleepEventEntity.getSourceId());
            }
            supportSQLiteStatement.bindLong(7, sleepEventEntity.getDatabaseRecordId());
            CalculatedTime creationTime = sleepEventEntity.getCreationTime();
            supportSQLiteStatement.bindLong(8, creationTime.getEpochTime());
            supportSQLiteStatement.bindLong(9, creationTime.isCertain() ? 1L : 0L);
            CalculatedTime lastUpdatedTime = sleepEventEntity.getLastUpdatedTime();
            supportSQLiteStatement.bindLong(10, lastUpdatedTime.getEpochTime());
            supportSQLiteStatement.bindLong(11, lastUpdatedTime.isCertain() ? 1L : 0L);
            CalculatedTime startTime = sleepEventEntity.getStartTime();
            supportSQLiteStatement.bindLong(12, startTime.getEpochTime());
            supportSQLiteStatement.bindLong(13, startTime.isCertain() ? 1L : 0L);
            CalculatedTime endTime = sleepEventEntity.getEndTime();
            supportSQLiteStatement.bindLong(14, endTime.getEpochTime());
            supportSQLiteStatement.bindLong(15, endTime.isCertain() ? 1L : 0L);
            return null;
          case 3:
            SupportSQLiteStatement supportSQLiteStatement2 = (SupportSQLiteStatement) objArr[0];
            SleepEventEntity sleepEventEntity2 = (SleepEventEntity) objArr[1];
            if (sleepEventEntity2.getEventId() == null) {
              supportSQLiteStatement2.bindNull(1);
            } else {
              supportSQLiteStatement2.bindString(1, sleepEventEntity2.getEventId());
            }
            supportSQLiteStatement2.bindLong(2, sleepEventEntity2.getAsleepDuration());
            if (sleepEventEntity2.getMetadata() == null) {
              supportSQLiteStatement2.bindNull(3);
            } else {
              supportSQLiteStatement2.bindString(3, sleepEventEntity2.getMetadata());
            }
            if (sleepEventEntity2.getSourceRecordId() == null) {
              supportSQLiteStatement2.bindNull(4);
            } else {
              supportSQLiteStatement2.bindString(4, sleepEventEntity2.getSourceRecordId());
            }
            if (sleepEventEntity2.getProcessedRecordId() == null) {
              supportSQLiteStatement2.bindNull(5);
            } else {
              supportSQLiteStatement2.bindString(5, sleepEventEntity2.getProcessedRecordId());
            }
            if (sleepEventEntity2.getSourceId() == null) {
              supportSQLiteStatement2.bindNull(6);
            } else {
              supportSQLiteStatement2.bindString(6, sleepEventEntity2.getSourceId());
            }
            supportSQLiteStatement2.bindLong(7, sleepEventEntity2.getDatabaseRecordId());
            CalculatedTime creationTime2 = sleepEventEntity2.getCreationTime();
            supportSQLiteStatement2.bindLong(8, creationTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(9, creationTime2.isCertain() ? 1L : 0L);
            CalculatedTime lastUpdatedTime2 = sleepEventEntity2.getLastUpdatedTime();
            supportSQLiteStatement2.bindLong(10, lastUpdatedTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(11, lastUpdatedTime2.isCertain() ? 1L : 0L);
            CalculatedTime startTime2 = sleepEventEntity2.getStartTime();
            supportSQLiteStatement2.bindLong(12, startTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(13, startTime2.isCertain() ? 1L : 0L);
            CalculatedTime endTime2 = sleepEventEntity2.getEndTime();
            supportSQLiteStatement2.bindLong(14, endTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(15, endTime2.isCertain() ? 1L : 0L);
            return null;
          case 4:
            short key = (short) (EntropySource.nextValue() ^ 0xffffd967);
            int seed = EntropySource.nextValue();
            return StringDecoder.decode("",
                key, (short) ((~seed | 0x1aca) & (seed | 0xffffe535)));
          default:
            return null;
        }
      }

      @Override // androidx.room.SharedSQLiteStatement
      @NonNull
      public String createQuery() {
        return (String) dispatch(449845, new Object[0]);
      }

      @Override // androidx.room.EntityInsertionAdapter
      public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @Nullable SleepEventEntity sleepEventEntity) {
        dispatch(275710, supportSQLiteStatement, sleepEventEntity);
      }

      public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
      }
    };
    this.__insertionAdapterOfSleepEventEntity_1 = new EntityInsertionAdapter<SleepEventEntity>(roomDatabase) {
      // Selects the action by the remainder of the key: 1 and 3 bind an entity, 4 builds the query.
      private Object dispatch(int i, Object... objArr) {
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 1:
            SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement) objArr[0];
            SleepEventEntity sleepEventEntity = (SleepEventEntity) objArr[1];
            if (sleepEventEntity.getEventId() == null) {
              supportSQLiteStatement.bindNull(1);
            } else {
              supportSQLiteStatement.bindString(1, sleepEventEntity.getEventId());
            }
            supportSQLiteStatement.bindLong(2, sleepEventEntity.getAsleepDuration());
            if (sleepEventEntity.getMetadata() == null) {
              supportSQLiteStatement.bindNull(3);
            } else {
              supportSQLiteStatement.bindString(3, sleepEventEntity.getMetadata());
            }
            if (sleepEventEntity.getSourceRecordId() == null) {
              supportSQLiteStatement.bindNull(4);
            } else {
              supportSQLiteStatement.bindString(4, sleepEventEntity.getSourceRecordId());
            }
            if (sleepEventEntity.getProcessedRecordId() == null) {
              supportSQLiteStatement.bindNull(5);
            } else {
              supportSQLiteStatement.bindString(5, sleepEventEntity.getProcessedRecordId());
            }
            if (sleepEventEntity.getSourceId() == null) {
              supportSQLiteStatement.bindNull(6);
            } else {
              supportSQLiteStatement.bindString(6, sleepEventEntity.getSourceId());
            }
            supportSQLiteStatement.bindLong(7, sleepEventEntity.getDatabaseRecordId());
            CalculatedTime creationTime = sleepEventEntity.getCreationTime();
            supportSQLiteStatement.bindLong(8, creationTime.getEpochTime());
            supportSQLiteStatement.bindLong(9, creationTime.isCertain() ? 1L : 0L);
            CalculatedTime lastUpdatedTime = sleepEventEntity.getLastUpdatedTime();
            supportSQLiteStatement.bindLong(10, lastUpdatedTime.getEpochTime());
            supportSQLiteStatement.bindLong(11, lastUpdatedTime.isCertain() ? 1L : 0L);
            CalculatedTime startTime = sleepEventEntity.getStartTime();
            supportSQLiteStatement.bindLong(12, startTime.getEpochTime());
            supportSQLiteStatement.bindLong(13, startTime.isCertain() ? 1L : 0L);
            CalculatedTime endTime = sleepEventEntity.getEndTime();
            supportSQLiteStatement.bindLong(14, endTime.getEpochTime());
            supportSQLiteStatement.bindLong(15, endTime.isCertain() ? 1L : 0L);
            return null;
          case 3:
            SupportSQLiteStatement supportSQLiteStatement2 = (SupportSQLiteStatement) objArr[0];
            SleepEventEntity sleepEventEntity2 = (SleepEventEntity) objArr[1];
            if (sleepEventEntity2.getEventId() == null) {
              supportSQLiteStatement2.bindNull(1);
            } else {
              supportSQLiteStatement2.bindString(1, sleepEventEntity2.getEventId());
            }
            supportSQLiteStatement2.bindLong(2, sleepEventEntity2.getAsleepDuration());
            if (sleepEventEntity2.getMetadata() == null) {
              supportSQLiteStatement2.bindNull(3);
            } else {
              supportSQLiteStatement2.bindString(3, sleepEventEntity2.getMetadata());
            }
            if (sleepEventEntity2.getSourceRecordId() == null) {
              supportSQLiteStatement2.bindNull(4);
            } else {
              supportSQLiteStatement2.bindString(4, sleepEventEntity2.getSourceRecordId());
            }
            if (sleepEventEntity2.getProcessedRecordId() == null) {
              supportSQLiteStatement2.bindNull(5);
            } else {
              supportSQLiteStatement2.bindString(5, sleepEventEntity2.getProcessedRecordId());
            }
            if (sleepEventEntity2.getSourceId() == null) {
              supportSQLiteStatement2.bindNull(6);
            } else {
              supportSQLiteStatement2.bindString(6, sleepEventEntity2.getSourceId());
            }
            supportSQLiteStatement2.bindLong(7, sleepEventEntity2.getDatabaseRecordId());
            CalculatedTime creationTime2 = sleepEventEntity2.getCreationTime();
            supportSQLiteStatement2.bindLong(8, creationTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(9, creationTime2.isCertain() ? 1L : 0L);
            CalculatedTime lastUpdatedTime2 = sleepEventEntity2.getLastUpdatedTime();
            supportSQLiteStatement2.bindLong(10, lastUpdatedTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(11, lastUpdatedTime2.isCertain() ? 1L : 0L);
            CalculatedTime startTime2 = sleepEventEntity2.getStartTime();
            supportSQLiteStatement2.bindLong(12, startTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(13, startTime2.isCertain() ? 1L : 0L);
            CalculatedTime endTime2 = sleepEventEntity2.getEndTime();
            supportSQLiteStatement2.bindLong(14, endTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(15, endTime2.isCertain() ? 1L : 0L);
            return null;
          case 4:
            int seed = StateRegisters.computeSeed();
            return ShortStringDecoder.decode("",
                (short) ((~seed | 0xfffffbaa) & (seed | 0x455)));
          default:
            return null;
        }
      }

      @Override // androidx.room.SharedSQLiteStatement
      @NonNull
      public String createQuery() {
        return (String) dispatch(207995, new Object[0]);
      }

      @Override // androidx.room.EntityInsertionAdapter
      public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @Nullable SleepEventEntity sleepEventEntity) {
        dispatch(227340, supportSQLiteStatement, sleepEventEntity);
      }

      public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
      private Object dispatch(int i, Object... objArr) {
        if (i % (ValueCache.getValue() ^ 0xdaf37513) != 2) {
          return null;
        }
        short key = (short) (RandomSource2.nextInt2() ^ 0x210e);
        int seed = RandomSource2.nextInt2();
        return ContextLocator.buildConstant("",
            key, (short) ((~seed | 0xffffd79b) & (seed | 0x2864)));
      }

      @Override // androidx.room.SharedSQLiteStatement
      @NonNull
      public String createQuery() {
        return (String) dispatch(435332, new Object[0]);
      }

      public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(roomDatabase) {
      private Object dispatch(int i, Object... objArr) {
        if (i % (ValueCache.getValue() ^ 0xdaf37513) != 2) {
          return null;
        }
        int computeSeed = StateRegisters.computeSeed();
        short s = (short) ((~computeSeed | 0xffffb956) & (computeSeed | 0x46a9));
        int computeSeed2 = StateRegisters.computeSeed();
        short s2 = (short) (~computeSeed2 & 0x31c1 | ~0x31c1 & computeSeed2);
        int[] iArr = new int[48];
        StringCursor stringCursor = new StringCursor("");
        int i2 = 0;
        while (stringCursor.hasNext()) {
          int next = stringCursor.next();
          CharacterSet characterSet = CharacterSet.forValue(next);
          int offset = characterSet.offsetOf(next);
          short[] keys = KeyTable.values;
          short tableKey = keys[i2 % keys.length];
          iArr[i2] = characterSet.encode((tableKey ^ (s + s + i2 * s2)) + offset);
          i2++;
        }
        return new String(iArr, 0, i2);
      }

      @Override // androidx.room.SharedSQLiteStatement
      @NonNull
      public String createQuery() {
        return (String) dispatch(454680, new Object[0]);
      }

      public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
      private Object dispatch(int i, Object... objArr) {
        if (i % (ValueCache.getValue() ^ 0xdaf37513) != 2) {
          return null;
        }
        int cachedInt = RandomSource.getCachedInt();
        short s = (short) ((~cachedInt | 0xffffaf0c) & (cachedInt | 0x50f3));
        int[] iArr = new int[29];
        StringCursor stringCursor = new StringCursor("");
        int i2 = 0;
        while (stringCursor.hasNext()) {
          int next = stringCursor.next();
          CharacterSet characterSet = CharacterSet.forValue(next);
          int offset = characterSet.offsetOf(next);
          iArr[i2] = characterSet.encode(offset - (s + s + s + i2));
          i2 = (i2 & 1) + (i2 | 1);
        }
        return new String(iArr, 0, i2);
      }

      @Override // androidx.room.SharedSQLiteStatement
      @NonNull
      public String createQuery() {
        return (String) dispatch(116090, new Object[0]);
      }

      public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
      }
    };
  }

}
