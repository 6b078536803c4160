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
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.StateSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class SleepEventDao_Impl implements SleepEventDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SleepEventEntity> __insertionAdapterOfSleepEventEntity;

  public final EntityInsertionAdapter<SleepEventEntity> __insertionAdapterOfSleepEventEntity_1;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Object lambdaFetchAndDeleteByEventIds(List ids, Continuation continuation) {
    return SleepEventDao.DefaultImpls.fetchAndDeleteByEventIds(this, ids, continuation);
  }

  private Object lambdaFetchAndDeleteBySourceRecordIds(List sourceRecordIds, Continuation continuation) {
    return SleepEventDao.DefaultImpls.fetchAndDeleteBySourceRecordIds(this, sourceRecordIds, continuation);
  }

  private Object lambdaFetchAndDeleteOlderThan(long olderThan, Continuation continuation) {
    return dispatchSuspendCall(91917, olderThan, continuation);
  }

  private Object dispatchSuspendCall(int selector, Object... args) {
    int index = selector % (ValueCache.nextInt() ^ 0xdaf37513);
    switch (index) {
      case 14:
        return SleepEventDao.DefaultImpls.fetchAndDeleteOlderThan(this, (Long) args[0], (Continuation) args[1]);
      case 650: {
        long value = (Long) args[0];
        Continuation continuation = (Continuation) args[1];
        return CoroutinesRoom.execute(__db, true, new SleepEventLongWriteCallable(this, value), continuation);
      }
      case 654: {
        String value = (String) args[0];
        Continuation continuation = (Continuation) args[1];
        return CoroutinesRoom.execute(__db, true, new SleepEventStringWriteCallable(this, value), continuation);
      }
      case 664: {
        Continuation continuation = (Continuation) args[0];
        return CoroutinesRoom.execute(__db, true, new SleepEventWriteCallable(this), continuation);
      }
      case 958: {
        long olderThan = (Long) args[0];
        Continuation continuation = (Continuation) args[1];
        return RoomDatabaseKt.withTransaction(__db,
            (transactionContinuation) -> lambdaFetchAndDeleteOlderThan(olderThan, transactionContinuation),
            continuation);
      }
      case 1764: {
        // Decode the obfuscated SQL text.
        short key = (short) ~(EntropySource.nextInt() ^ 0x5bc5);
        int[] codePoints = new int[82];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int encoded = cursor.next();
          CharacterSet charset = CharacterSet.forValue(encoded);
          int offset = charset.offsetOf(encoded);
          codePoints[length] = charset.toCodePoint(offset - (key + length));
          length++;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codePoints, 0, length), 0);
        RoomDatabase database = __db;
        String[] tableNames = new String[1];
        int tableKey = MersenneTwister.nextInt();
        tableNames[0] = SdkUtils.decodeString("",
            (short) (tableKey ^ 0x35b5), (short) (MersenneTwister.nextInt() ^ 0x2c82));
        // Emits the query result again whenever the observed table changes.
        return CoroutinesRoom.createFlow(database, true, tableNames,
            new SleepEventFlowQueryCallable(this, query));
      }
      case 1537: {
        String value = (String) args[0];
        Continuation continuation = (Continuation) args[1];
        short key = (short) (RandomSource2.nextInt() ^ 0x12ea);
        int[] codePoints = new int[50];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int encoded = cursor.next();
          CharacterSet charset = CharacterSet.forValue(encoded);
          int offset = charset.offsetOf(encoded);
          codePoints[length] = charset.toCodePoint(offset - (key + key + key + length));
          length++;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codePoints, 0, length), 1);
        if (value == null) {
          query.bindNull(1);
        } else {
          query.bindString(1, value);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventStringLookupCallable(this, query),
            continuation);
      }
      case 1538: {
        String value = (String) args[0];
        Continuation continuation = (Continuation) args[1];
        short key = (short) (RandomSource.nextInt() ^ 0x293e);
        int[] codePoints = new int[74];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int encoded = cursor.next();
          CharacterSet charset = CharacterSet.forValue(encoded);
          int offset = charset.offsetOf(encoded);
          codePoints[length] = charset.toCodePoint(offset - (key + key + length));
          length++;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codePoints, 0, length), 1);
        if (value == null) {
          query.bindNull(1);
        } else {
          query.bindString(1, value);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventStringQueryCallable(this, query),
            continuation);
      }
      case 1541: {
        long first = (Long) args[0];
        long second = (Long) args[1];
        Continuation continuation = (Continuation) args[2];
        int queryKey = StateRegisters.nextInt();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(CommandHelper.decodeString("",
            (short) (queryKey ^ 0x57f2),
            (short) (StateRegisters.nextInt() ^ 0xc05)), 2);
        query.bindLong(1, first);
        query.bindLong(2, second);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventLongPairQueryCallable(this, query),
            continuation);
      }
      case 1542: {
        long value = (Long) args[0];
        Continuation continuation = (Continuation) args[1];
        short key = (short) (StateSource.nextInt() ^ 0xffff81ea);
        int[] codePoints = new int[99];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int encoded = cursor.next();
          CharacterSet charset = CharacterSet.forValue(encoded);
          int offset = charset.offsetOf(encoded);
          short[] keys = KeyTable.keys;
          short tableKey = keys[length % keys.length];
          codePoints[length] = charset.toCodePoint(offset - (tableKey ^ (key + length)));
          length++;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codePoints, 0, length), 1);
        query.bindLong(1, value);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventLongQueryCallable(this, query),
            continuation);
      }
      case 1551: {
        long first = (Long) args[0];
        long second = (Long) args[1];
        Continuation continuation = (Continuation) args[2];
        short base = (short) (RandomSource2.nextInt() ^ 0x2d8c);
        short step = (short) (RandomSource2.nextInt() ^ 0x32b);
        int[] codePoints = new int[162];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int encoded = cursor.next();
          CharacterSet charset = CharacterSet.forValue(encoded);
          int offset = charset.offsetOf(encoded);
          short[] keys = KeyTable.keys;
          short tableKey = keys[length % keys.length];
          codePoints[length] = charset.toCodePoint(offset - (tableKey ^ (length * step + base)));
          length++;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codePoints, 0, length), 2);
        query.bindLong(1, first);
        query.bindLong(2, second);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventLongPairLookupCallable(this, query),
            continuation);
      }
      case 1552: {
        long value = (Long) args[0];
        Continuation continuation = (Continuation) args[1];
        int queryKey = EntropySource.nextInt();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(TxStateHelper.decodeString("",
            (short) ~(queryKey ^ 0x60c7)), 1);
        query.bindLong(1, value);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventLongLookupCallable(this, query),
            continuation);
      }
      case 1553: {
        long first = (Long) args[0];
        long second = (Long) args[1];
        long third = (Long) args[2];
        Continuation continuation = (Continuation) args[3];
        short base = (short) (StateRegisters.nextInt() ^ 0x1a28);
        short offsetKey = (short) (StateRegisters.nextInt() ^ 0x2391);
        int[] codePoints = new int[172];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int encoded = cursor.next();
          CharacterSet charset = CharacterSet.forValue(encoded);
          codePoints[length] = charset.toCodePoint(charset.offsetOf(encoded) - (base + length) - offsetKey);
          length++;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codePoints, 0, length), 4);
        query.bindLong(1, third);
        query.bindLong(2, second);
        query.bindLong(3, third);
        query.bindLong(4, first);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventLongTripleQueryCallable(this, query),
            continuation);
      }
      default:
        return null;
    }
  }

  public static Object dispatchGetter(int selector, Object... args) {
    int index = selector % (ValueCache.nextInt() ^ 0xdaf37513);
    switch (index) {
      case 1:
        return ((SleepEventDao_Impl) args[0]).lambdaFetchAndDeleteOlderThan((Long) args[1],
            (Continuation) args[2]);
      case 4:
        return ((SleepEventDao_Impl) args[0]).__db;
      case 5:
        return ((SleepEventDao_Impl) args[0]).__insertionAdapterOfSleepEventEntity;
      case 6:
        return ((SleepEventDao_Impl) args[0]).__insertionAdapterOfSleepEventEntity_1;
      case 7:
        return ((SleepEventDao_Impl) args[0]).__preparedStmtOfDelete;
      case 8:
        return ((SleepEventDao_Impl) args[0]).__preparedStmtOfDeleteAll;
      case 9:
        return ((SleepEventDao_Impl) args[0]).__preparedStmtOfDelete_1;
      default:
        return null;
    }
  }
}
