package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.ValueCache;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Room implementation of SleepEventDao that deletes and fetches sleep event records.
public final class SleepEventDao_Impl implements SleepEventDao {
  public final RoomDatabase __db;

  @Override
  public Object deleteAll(Continuation<? super Integer> $completion) {
    return dispatchSuspendCall(49034, $completion);
  }

  @Override
  public Object deleteByEventIds(final List<String> eventIds, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        return (Integer) dispatch(324407);
      }

      @NonNull
      public Integer callAsInteger() {
        return (Integer) dispatch(169296);
      }

      // Builds the DELETE statement from decoded SQL fragments and runs it in a transaction.
      private Object dispatch(int i, Object... dispatcherArgs) {
        final String _sql;
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 1: {
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            final short prefixKey = (short) (RandomSource.getValue() ^ 0x495c);
            final int[] prefixCodePoints = new int[49];
            final StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
              final int codePoint = prefixCursor.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              prefixCodePoints[prefixLength] = charset.fromValue((prefixKey ^ prefixLength) + value);
              prefixLength++;
            }
            _stringBuilder.append(new String(prefixCodePoints, 0, prefixLength));
            final int _inputSize = eventIds.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            final int firstSeed = MersenneTwister.getValue();
            final int secondSeed = MersenneTwister.getValue();
            _sql = _stringBuilder.append(ReflectiveDispatcher.decode("", (short) (firstSeed ^ 0x50ed),
                (short) (secondSeed ^ 0x6074))).toString();
            break;
          }

          case 328: {
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            final short prefixKey = (short) (SeedTable.getValue() ^ 0x4b16);
            final short prefixStep = (short) (SeedTable.getValue() ^ 0x2e98);
            final int[] prefixCodePoints = new int[49];
            final StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
              final int codePoint = prefixCursor.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              final short[] keys = KeyTable.KEYS;
              final short tableKey = keys[prefixLength % keys.length];
              final int mask = tableKey ^ (prefixKey + prefixKey + prefixLength * prefixStep);
              prefixCodePoints[prefixLength] = charset.fromValue(mask + value);
              prefixLength++;
            }
            _stringBuilder.append(new String(prefixCodePoints, 0, prefixLength));
            final int _inputSize = eventIds.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            final short suffixKey = (short) (SeedTable.getValue() ^ 0x204a);
            final int[] suffixCodePoints = new int[1];
            final StringCursor suffixCursor = new StringCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
              final int codePoint = suffixCursor.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              suffixCodePoints[suffixLength] = charset.fromValue(suffixKey + suffixKey + suffixLength + value);
              suffixLength++;
            }
            _sql = _stringBuilder.append(new String(suffixCodePoints, 0, suffixLength)).toString();
            break;
          }

          default:
            return null;
        }

        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : eventIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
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

      public Object dispatchForward(int i, Object... dispatcherArgs) {
        return dispatch(i, dispatcherArgs);
      }
    }, $completion);
  }

  @Override
  public Object fetchAndDeleteByEventIds(final List<String> eventIds,
      Continuation<? super List<SleepEventEntity>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SleepEventDao.DefaultImpls.fetchAndDeleteByEventIds(SleepEventDao_Impl.this, eventIds, __cont), $completion);
  }

  @Override
  public Object fetchAndDeleteBySourceRecordIds(final List<String> sourceRecordIds,
      Continuation<? super List<SleepEventEntity>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SleepEventDao.DefaultImpls.fetchAndDeleteBySourceRecordIds(SleepEventDao_Impl.this, sourceRecordIds, __cont), $completion);
  }

  @Override
  public Object fetchAndDeleteOlderThan(long cutoffMillis,
      Continuation<? super List<SleepEventEntity>> $completion) {
    return dispatchSuspendCall(83187, cutoffMillis, $completion);
  }

  @Override
  public Object getEvent(String eventId, Continuation<? super SleepEventEntity> $completion) {
    return dispatchSuspendCall(286920, eventId, $completion);
  }

  @Override
  public Object getEventForDisplay(String eventId,
      Continuation<? super SleepEventEntity> $completion) {
    return dispatchSuspendCall(398172, eventId, $completion);
  }
}
