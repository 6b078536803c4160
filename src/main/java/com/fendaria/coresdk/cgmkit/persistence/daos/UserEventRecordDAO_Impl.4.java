package com.fendaria.coresdk.cgmkit.persistence.daos;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.SeededRandom;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.ValueCache;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class UserEventRecordDAO_Impl implements UserEventRecordDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserEventRecord> __insertionAdapterOfUserEventRecord;

  public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  public final EntityInsertionAdapter<UserEventRecord> __insertionAdapterOfUserEventRecord_1;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Object fetchAndDeleteByEventIdInTransaction(final long eventId, Continuation __cont) {
    return dispatch(406319, eventId, __cont);
  }

  private Object fetchAndDeleteByUuidInTransaction(final UUID uid, final int timeZoneOffset,
      Continuation __cont) {
    return dispatch(19360, uid, timeZoneOffset, __cont);
  }

  // Routes each DAO operation by its key.
  private Object dispatch(int _mcAccum, Object... _mcArgs) {
    switch (_mcAccum % (ValueCache.getValue() ^ 0xdaf37513)) {
      case 11: {
        return UserEventRecordDAO.DefaultImpls.fetchAndDeleteByEventId(this, (Long) _mcArgs[0],
            (Continuation) _mcArgs[1]);
      }
      case 12: {
        return UserEventRecordDAO.DefaultImpls.fetchAndDeleteByUuid(this, (UUID) _mcArgs[0],
            (Integer) _mcArgs[1], (Continuation) _mcArgs[2]);
      }
      case 650: {
        final long id = (Long) _mcArgs[0];
        Continuation continuation = (Continuation) _mcArgs[1];
        return CoroutinesRoom.execute(__db, true, new DeleteByIdCallable(this, id), continuation);
      }
      case 664: {
        Continuation continuation = (Continuation) _mcArgs[0];
        return CoroutinesRoom.execute(__db, true, new DeleteAllCallable(this), continuation);
      }
      case 953: {
        final long eventId = (Long) _mcArgs[0];
        Continuation continuation = (Continuation) _mcArgs[1];
        return RoomDatabaseKt.withTransaction(__db, ((Function1<Continuation<? super UserEventRecord>, Object>) params -> fetchAndDeleteByEventIdInTransaction(eventId, params)), continuation);
      }
      case 957: {
        final UUID uid = (UUID) _mcArgs[0];
        final int timeZoneOffset = (Integer) _mcArgs[1];
        Continuation continuation = (Continuation) _mcArgs[2];
        return RoomDatabaseKt.withTransaction(__db, ((Function1<Continuation<? super UserEventRecord>, Object>) params -> fetchAndDeleteByUuidInTransaction(uid, timeZoneOffset, params)), continuation);
      }
      case 1536: {
        final long id = (Long) _mcArgs[0];
        Continuation continuation = (Continuation) _mcArgs[1];
        int firstSeed = ValueCache.getValue();
        int secondSeed = ValueCache.getValue();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SdkUtils.decodeKeyed("",
            (short) (~firstSeed & 0x715c | ~0x715c & firstSeed),
            (short) (~secondSeed & 0x2289 | ~0x2289 & secondSeed)), 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
            new IdQueryCallable(this, _statement), continuation);
      }
      case 1539: {
        final UUID uid = (UUID) _mcArgs[0];
        final int timeZoneOffset = (Integer) _mcArgs[1];
        Continuation continuation = (Continuation) _mcArgs[2];
        int seed = SeededRandom.nextInt();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(CipherUtils.decodeName("",
            (short) (~seed & ~0x7246 | 0x7246 & seed)), 2);
        final String _uidString = __roomTypeConverter.fromUUID(uid);
        if (_uidString == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, _uidString);
        }
        _statement.bindLong(2, timeZoneOffset);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
            new UuidQueryCallable(this, _statement), continuation);
      }
      case 1542: {
        final long id = (Long) _mcArgs[0];
        Continuation continuation = (Continuation) _mcArgs[1];
        int seed = StateRegisters.computeSeed();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SdkUtils.decodeKey("",
            (short) (~seed & 0x718b | ~0x718b & seed)), 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal,
            new TransactionalIdQueryCallable(this, _statement), continuation);
      }
      case 1739: {
        int seed = RandomSource.getCachedInt();
        short key = (short) ((~seed | 0xffff9839) & (seed | 0x67c6));
        int[] codePoints = new int[56];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Decodes the query text one code point at a time.
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharacterSet charset = CharacterSet.of(codePoint);
          int value = charset.toOffset(codePoint);
          int shift = key + key + key;
          int addend = index;
          while (addend != 0) {
            int sum = shift ^ addend;
            addend = (shift & addend) << 1;
            shift = sum;
          }
          codePoints[index] = charset.fromOffset(shift + value);
          int increment = 1;
          while (increment != 0) {
            int sum = index ^ increment;
            increment = (index & increment) << 1;
            index = sum;
          }
        }
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codePoints, 0, index), 0);
        RoomDatabase database = __db;
        String[] tableNames = new String[1];
        int firstSeed = ValueCache.getValue();
        int secondSeed = ValueCache.getValue();
        tableNames[0] = DiagnosticHelper.decodeWithKeys("",
            (short) ((~firstSeed | 0xffffd787) & (firstSeed | 0x2878)),
            (short) (~secondSeed & 0x1024 | ~0x1024 & secondSeed));
        return CoroutinesRoom.createFlow(database, true, tableNames,
            new TransactionalQueryFlowCallable(this, _statement));
      }
      case 2540: {
        final UserEventRecord eventRecord = (UserEventRecord) _mcArgs[0];
        Continuation continuation = (Continuation) _mcArgs[1];
        return CoroutinesRoom.execute(__db, true, new InsertCallable(this, eventRecord), continuation);
      }
      case 1547: {
        Continuation continuation = (Continuation) _mcArgs[0];
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(DiagnosticHelper.decodeWithKey("",
            (short) (SeededRandom.nextInt() ^ 0xffff9701)), 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        RoomDatabase database = __db;
        Callable callable = new QueryCallable(this, _statement);
        return CoroutinesRoom.execute(database, false, _cancellationSignal, callable, continuation);
      }
      case 1548: {
        int seed = SeededRandom.nextInt();
        short key = (short) ((~seed | 0x4b8f) & (seed | 0xffffb470));
        int[] codePoints = new int[47];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Decodes the query text one code point at a time.
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharacterSet charset = CharacterSet.of(codePoint);
          int value = charset.toOffset(codePoint);
          short[] keys = KeyTable.keys;
          short tableKey = keys[index % keys.length];
          int mix = key + key + index;
          int mask = (~tableKey | ~mix) & (tableKey | mix);
          codePoints[index] = charset.fromOffset((mask & value) + (value | mask));
          index++;
        }
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codePoints, 0, index), 0);
        RoomDatabase database = __db;
        int firstSeed = SeedTable.getSeed();
        short offset = (short) ((~firstSeed | 0xffffa135) & (firstSeed | 0x5eca));
        int secondSeed = SeedTable.getSeed();
        short factor = (short) (~secondSeed & 0x3018 | ~0x3018 & secondSeed);
        int[] tableCodePoints = new int[11];
        StringCursor tableCursor = new StringCursor("");
        int tableIndex = 0;
        // Decodes the observed table name.
        while (tableCursor.hasNext()) {
          int codePoint = tableCursor.next();
          CharacterSet charset = CharacterSet.of(codePoint);
          int value = charset.toOffset(codePoint);
          short[] keys = KeyTable.keys;
          short tableKey = keys[tableIndex % keys.length];
          int mix = tableIndex * factor + offset;
          tableCodePoints[tableIndex] = charset.fromOffset(value - ((~tableKey | ~mix) & (tableKey | mix)));
          int increment = 1;
          while (increment != 0) {
            int sum = tableIndex ^ increment;
            increment = (tableIndex & increment) << 1;
            tableIndex = sum;
          }
        }
        return CoroutinesRoom.createFlow(database, false,
            new String[]{new String(tableCodePoints, 0, tableIndex)},
            new QueryFlowCallable(this, _statement));
      }
    }
    return null;
  }

  // Gives static access to the private members by key.
  public static Object dispatchStatic(int _mcAccum, Object... _mcArgs) {
    Object result;
    switch (_mcAccum % (ValueCache.getValue() ^ 0xdaf37513)) {
      case 1:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0])
            .fetchAndDeleteByUuidInTransaction((UUID) _mcArgs[1], (Integer) _mcArgs[2], (Continuation) _mcArgs[3]);
        break;
      case 2:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0])
            .fetchAndDeleteByEventIdInTransaction((Long) _mcArgs[1], (Continuation) _mcArgs[2]);
        break;
      case 3:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0]).__db;
        break;
      case 4:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0]).__insertionAdapterOfUserEventRecord;
        break;
      case 5:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0]).__insertionAdapterOfUserEventRecord_1;
        break;
      case 6:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0]).__preparedStmtOfDelete;
        break;
      case 7:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0]).__preparedStmtOfDeleteAll;
        break;
      case 8:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0]).__roomTypeConverter;
        break;
      default:
        return null;
    }
    return result;
  }

  @Override
  public Object insert(final UserEventRecord eventRecords, Continuation<? super Unit> p1) {
    return dispatch(404011, eventRecords, p1);
  }

  @Override
  public Object insertOrIgnore(final List<UserEventRecord> eventRecords,
      Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() {
        return (List<Long>) dispatch(140601);
      }

      private Object dispatch(int _mcAccum2, Object... _mcArgs2) {
        if (_mcAccum2 % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
          return null;
        }
        __db.beginTransaction();
        List<Long> _result;
        try {
          _result = __insertionAdapterOfUserEventRecord_1.insertAndReturnIdsList(eventRecords);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return _result;
      }

      public Object dispatchEntry(int _mcAccum2, Object... _mcArgs2) {
        return dispatch(_mcAccum2, _mcArgs2);
      }
    }, p1);
  }

  @Override
  public Object delete(final long id, Continuation<? super Integer> p1) {
    return dispatch(392447, id, p1);
  }

  @Override
  public Object deleteAll(Continuation<? super Integer> p0) {
    return dispatch(218329, p0);
  }

  @Override
  public Object fetchAndDeleteByEventId(final long eventId,
      Continuation<? super UserEventRecord> p1) {
    return dispatch(223455, eventId, p1);
  }

  @Override
  public Object fetchAndDeleteByUuid(final UUID uid, final int timeZoneOffset,
      Continuation<? super UserEventRecord> p2) {
    return dispatch(63838, uid, timeZoneOffset, p2);
  }

  @Override
  public Object getEvent(final long id, Continuation<? super UserEventRecord> p1) {
    return dispatch(190179, id, p1);
  }

  @Override
  public Object getEventWithUuid(final UUID uid, final int timeZoneOffset,
      Continuation<? super UserEventRecord> p2) {
    return dispatch(373988, uid, timeZoneOffset, p2);
  }

  @Override
  public Flow<List<UserEventRecord>> getEventsAsFlow() {
    return (Flow<List<UserEventRecord>>) dispatch(103125);
  }

  @Override
  public Flow<UserEventRecord> getLatestEventsAsFlow() {
    return (Flow<UserEventRecord>) dispatch(132338);
  }

  public Object dispatchEntry(int _mcAccum, Object... _mcArgs) {
    return dispatch(_mcAccum, _mcArgs);
  }
}
