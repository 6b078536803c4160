/*
 * Implements EventLoggerDao on top of Room. insert writes one entity in a blocking transaction.
 * insertAll repeats insert inside a suspending withTransaction. The purge, delete-all and read
 * operations hand EventLoggerDao_Impl$4, $5 and $6 to CoroutinesRoom.execute. The constructor
 * builds the insertion adapter and two shared statements, and those Callables reach them through
 * the public fields. insert, deleteAllRecords, purgeRecordsFrom and readLogsFromTime forward a
 * fixed number and their arguments to dispatchMain. dispatchMain switches on the remainder modulo
 * a key-derived divisor and returns null for unmatched remainders.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.persistence.entities.EventLoggerRecordEntity;
import com.fendaria.sdkutils.reflect.CharCodec;
import com.fendaria.sdkutils.reflect.DispatchKey;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.StringDecoder;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

//@formatter:off
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventLoggerDao_Impl implements EventLoggerDao {
  // Used by every operation here, and by the three Callable classes, which open their own
  // transactions on it.
  public final RoomDatabase __db;

  // Binds six positional parameters per entity, and insert uses it once per record.
  public final EntityInsertionAdapter<EventLoggerRecordEntity> __insertionAdapterOfEventLoggerRecordEntity;

  // Statement with one long parameter that EventLoggerDao_Impl$4 acquires and releases around each
  // run. SharedSQLiteStatement reuses one compiled statement while it is free.
  public final SharedSQLiteStatement __preparedStmtOfPurgeRecordsFrom;

  // Parameterless statement that EventLoggerDao_Impl$5 acquires and releases in the same way.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRecords;

  public EventLoggerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventLoggerRecordEntity = new EntityInsertionAdapter<EventLoggerRecordEntity>(__db) {
      // Labels 1 and 3 bind the same six parameters in order: two nullable strings, the time, the
      // flag as 0 or 1, a nullable string, then the record id. Label 4 returns the insert SQL.
      // bind and createQuery each pass a fixed number to pick a label.
      private Object bindDispatch(int i, Object... p) {
        switch (i % (DispatchKey.value() ^ 0xdaf37513)){
          case 1: {
            SupportSQLiteStatement statement = (SupportSQLiteStatement) p[0];
            EventLoggerRecordEntity value = (EventLoggerRecordEntity) p[1];
            if (value.getType() == null) {
              statement.bindNull(1);
            } else {
              statement.bindString(1, value.getType());
            }
            if (value.getSub_type() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, value.getSub_type());
            }
            statement.bindLong(3, value.getTime());
            // SQLite has no boolean type, so true is stored as 1 and false as 0, and the read path
            // treats any nonzero value as true.
            final int _tmp = value.getTime_certainty() ? 1 : 0;
            statement.bindLong(4, _tmp);
            // The test is written the other way round from the two above, but the effect is the
            // same: null binds NULL.
            if (value.getMore_info() != null) {
              statement.bindString(5, value.getMore_info());
            } else {
              statement.bindNull(5);
            }
            // The record id goes last, as parameter six, even though reads set it separately after
            // construction.
            statement.bindLong(6, value.getRecordId());
            return null;
          }
          case 3: {
            SupportSQLiteStatement statement = (SupportSQLiteStatement) p[0];
            EventLoggerRecordEntity value = (EventLoggerRecordEntity) p[1];
            if (value.getType() == null) {
              statement.bindNull(1);
            } else {
              statement.bindString(1, value.getType());
            }
            if (value.getSub_type() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, value.getSub_type());
            }
            statement.bindLong(3, value.getTime());
            final int _tmp = value.getTime_certainty() ? 1 : 0;
            statement.bindLong(4, _tmp);
            if (value.getMore_info() != null) {
              statement.bindString(5, value.getMore_info());
            } else {
              statement.bindNull(5);
            }
            statement.bindLong(6, value.getRecordId());
            return null;
          }
          case 4: {
            // the insert statement is decoded at run time
            final int first = EntropySource.value();
            final int second = EntropySource.value();
            return StringDecoder.decode("", (short) (first ^ 0x7af7), (short) (second ^ 0x2b1));
          }
          default:
            return null;
        }
      }
;

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final EventLoggerRecordEntity value) {
        bindDispatch(24186, statement, value);
      }

      // Room calls this for the SQL text when it compiles the insert statement.
      @Override
      @NonNull
      public String createQuery() {
        return ((String) (bindDispatch(72559)));
      }

      public Object dispatchEntry(int x, Object... p) {
        return bindDispatch(x, p);
      }
    }
;
    this.__preparedStmtOfPurgeRecordsFrom = new SharedSQLiteStatement(__db) {
      private Object purgeDispatch(int i, Object... p) {
        switch (i % (DispatchKey.value() ^ 0xdaf37513)){
          // Builds the purge SQL by subtracting a table key XORed with seed plus position from
          // each value, with room for 48 code points.
          case 2: {
            // the purge statement is decoded at run time
            final short seed = (short) (SeedSource.value() ^ 0x20c6);
            final int[] codePoints = new int[48];
            final StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              final int codePoint = reader.next();
              final CharCodec codec = CharCodec.forCodePoint(codePoint);
              final int value = codec.toValue(codePoint);
              final short[] keys = KeyTable.TABLE;
              final short key = keys[index % keys.length];
              codePoints[index] = codec.fromValue(value - (key ^ (seed + index)));
              index++;
            }
            return new String(codePoints, 0, index);
          }
          default:
            return null;
        }
      }
;

      @NonNull
      @Override
      public String createQuery() {
        return ((String) (purgeDispatch(454680))) ;
      }

      public Object dispatchEntry(int x, Object... p) {
        return purgeDispatch(x, p);
      }
    }
;
    this.__preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(__db) {
      private Object deleteDispatch(int i, Object... p) {
        switch (i % (DispatchKey.value() ^ 0xdaf37513)){
          // Builds the delete-all SQL by adding three times the seed plus the position to each
          // value, with room for 31 code points.
          case 2: {
            // the delete statement is decoded at run time
            final short seed = (short) (SeedSource.value() ^ 0x651c);
            final int[] codePoints = new int[31];
            final StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              final int codePoint = reader.next();
              final CharCodec codec = CharCodec.forCodePoint(codePoint);
              final int value = codec.toValue(codePoint);
              codePoints[index] = codec.fromValue(value + seed + seed + seed + index);
              index++;
            }
            return new String(codePoints, 0, index);
          }
          default:
            return null;
        }
      }
;

      @NonNull
      @Override
      public String createQuery() {
        return ((String) (deleteDispatch(459517))) ;
      }

      public Object dispatchEntry(int x, Object... p) {
        return deleteDispatch(x, p);
      }
    }
;
  }

  // Returns an empty list because every bound field is a string, a long or a boolean, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Object dispatchMain(int i, Object... p) {
    switch (i % (DispatchKey.value() ^ 0xdaf37513)){
      case 682: {
        final Continuation<? super Unit> __cont = (Continuation<? super Unit>) p[0];
        // True runs the Callable inside a transaction, and the continuation resumes with Unit once
        // the delete commits.
        return CoroutinesRoom.execute(__db, true, new EventLoggerDao_Impl$5(this), __cont);
      }
      case 2546: {
        final EventLoggerRecordEntity record = (EventLoggerRecordEntity) p[0];
        // This Room check throws IllegalStateException when a blocking call is made where a
        // suspending transaction forbids it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventLoggerRecordEntity.insert(record);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
      case 3647: {
        // Unboxing requires p[0] to be a Long, so a null here throws NullPointerException.
        // purgeRecordsFrom boxes its long before passing it.
        final long time = (Long) p[0];
        final Continuation<? super Unit> __cont = (Continuation<? super Unit>) p[1];
        return CoroutinesRoom.execute(__db, true, new EventLoggerDao_Impl$4(this, time), __cont);
      }
      case 3769: {
        final long time = (Long) p[0];
        final Continuation<? super List<EventLoggerRecordEntity>> __cont = (Continuation<? super List<EventLoggerRecordEntity>>) p[1];
        // the select statement is decoded at run time
        final short seed = (short) (RandomSource.value() ^ 0xffff85c3);
        final short step = (short) (RandomSource.value() ^ 0xffffd7cd);
        final int[] codePoints = new int[63];
        final StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharCodec codec = CharCodec.forCodePoint(codePoint);
          final int value = codec.toValue(codePoint);
          final short[] keys = KeyTable.TABLE;
          final short key = keys[index % keys.length];
          codePoints[index] = codec.fromValue(value + (key ^ (seed + seed + index * step)));
          index++;
        }
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codePoints, 0, index), 1);
        _statement.bindLong(1, time);
        // The query runs outside a transaction, and the signal lets cancelling the coroutine
        // cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new EventLoggerDao_Impl$6(this, _statement), __cont);
      }
      default:
        return null;
    }
  }

  // Static accessor that returns the database or one of the two shared statements of the instance
  // in p[0], or null for unmatched remainders.
  public static Object dispatchField(int i, Object... p) {
    switch (i % (DispatchKey.value() ^ 0xdaf37513)){
      case 2: {
        final EventLoggerDao_Impl obj = (EventLoggerDao_Impl) p[0];
        return obj.__db;
      }
      case 3: {
        final EventLoggerDao_Impl obj = (EventLoggerDao_Impl) p[0];
        return obj.__preparedStmtOfDeleteAllRecords;
      }
      case 4: {
        final EventLoggerDao_Impl obj = (EventLoggerDao_Impl) p[0];
        return obj.__preparedStmtOfPurgeRecordsFrom;
      }
      default:
        return null;
    }
  }

  @Override
  public Object deleteAllRecords(
      final Continuation<? super Unit> continuation) {
    return dispatchMain(450523,continuation);
  }

  @Override
  public void insert(final EventLoggerRecordEntity record) {
    // Blocks the calling thread until the single-record transaction commits or throws.
    dispatchMain(75101,record);
  }

  @Override
  public Object insertAll(final List<EventLoggerRecordEntity> logs,
      final Continuation<? super Unit> continuation) {
    // withTransaction runs the whole loop as one suspending transaction, so each insert's own
    // transaction nests inside it and a failure rolls back the earlier inserts too. An empty list
    // runs no inserts and returns Unit.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> transactionContinuation) {
        for (EventLoggerRecordEntity entity : logs) {
          insert(entity);
        }
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  @Override
  public Object purgeRecordsFrom(final long time,
      final Continuation<? super Unit> continuation) {
    return dispatchMain(366422,time,continuation);
  }

  @Override
  public Object readLogsFromTime(final long time,
      final Continuation<? super List<EventLoggerRecordEntity>> continuation) {
    // The continuation resumes with the mapped list from EventLoggerDao_Impl$6, which may be null.
    return dispatchMain(3769,time,continuation);
  }

  // Public entry into dispatchMain with a caller-chosen number and arguments, returning null for
  // unmatched remainders.
  public Object dispatchEntry(int x, Object... p) {
    return dispatchMain(x, p);
  }
}
//@formatter:on
