package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
import com.fendaria.sdkutils.reflect.ValueCache;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepEventDao_Impl implements SleepEventDao {
  public final RoomDatabase __db;

  @Override
  public Object getEventsWithTolerance(final long groupId, final long tolerance, final long rangeBorderSampleNumber,
      final Continuation<? super List<SleepEventEntity>> $completion) {
    return dispatchSuspendCall(161174, groupId, tolerance, rangeBorderSampleNumber, $completion);
  }

  @Override
  public Flow<SleepEventEntity> getLatestSleepEventsAsFlow() {
    return (Flow<SleepEventEntity>) dispatchSuspendCall(335517);
  }

  @Override
  public Object insert(final List<SleepEventEntity> sleepEvents,
      final Continuation<? super Unit> $completion) {
    // With inTransaction set to true, Room runs the callable on its transaction executor and
    // suspends the caller until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        return (Unit) dispatchInsert(353429);
      }

      @NonNull
      public Unit callUnit() {
        return (Unit) dispatchInsert(478864);
      }

      // Selectors 1 and 328 both run the same transactional insert.
      private Object dispatchInsert(int i, Object... objArr) {
        // The case is picked by the remainder of the selector against a value computed at runtime,
        // so a selector runs nothing unless that remainder matches a listed case; any other
        // remainder returns null.
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 1:
            __db.beginTransaction();
            // endTransaction sits in finally so the transaction always closes; if insert throws,
            // setTransactionSuccessful is skipped and the batch rolls back as a whole.
            try {
              __insertionAdapterOfSleepEventEntity.insert(sleepEvents);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          case 328:
            __db.beginTransaction();
            try {
              __insertionAdapterOfSleepEventEntity.insert(sleepEvents);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          default:
            return null;
        }
      }

      public Object invokeInsert(int i, Object... objArr) {
        return dispatchInsert(i, objArr);
      }
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(final List<SleepEventEntity> sleepEvents,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() {
        return (List<Long>) dispatchInsertOrIgnore(106742);
      }

      @NonNull
      public List<Long> callIds() {
        // This runs the same transaction directly, without going through the dispatch switch.
        __db.beginTransaction();
        List<Long> _result;
        try {
          _result = __insertionAdapterOfSleepEventEntity_1.insertAndReturnIdsList(sleepEvents);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // The id list is returned only after the transaction has ended, so a failed insert throws
        // instead of returning ids.
        return _result;
      }

      private Object dispatchInsertOrIgnore(int i, Object... objArr) {
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 328:
            __db.beginTransaction();
            List<Long> _result;
            try {
              _result = __insertionAdapterOfSleepEventEntity_1.insertAndReturnIdsList(sleepEvents);
              __db.setTransactionSuccessful();
            } finally {
              __db.endTransaction();
            }
            return _result;
          default:
            return null;
        }
      }

      public Object invokeInsertOrIgnore(int i, Object... objArr) {
        return dispatchInsertOrIgnore(i, objArr);
      }
    }, $completion);
  }

  // Forwards any selector and arguments unchanged to the shared suspend dispatch.
  public Object invoke(int i, Object... objArr) {
    return dispatchSuspendCall(i, objArr);
  }
}
