package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepEventDao_Impl implements SleepEventDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SleepEventEntity> __insertionAdapterOfSleepEventEntity;

  public final EntityInsertionAdapter<SleepEventEntity> __insertionAdapterOfSleepEventEntity_1;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  @Override
  public Object delete(long eventCutOffTimestamp,
      Continuation<? super Integer> $completion) {
    return dispatchSuspendCall(208641, eventCutOffTimestamp, $completion);
  }

  @Override
  public Object getEvents(long startTimeInclusive, long endTimeExclusive,
      Continuation<? super List<SleepEventEntity>> $completion) {
    return dispatchSuspendCall(54748, startTimeInclusive, endTimeExclusive, $completion);
  }

  @Override
  public Object getEventsForDisplay(long startTimeInclusive, long endTimeExclusive,
      Continuation<? super List<SleepEventEntity>> $completion) {
    return dispatchSuspendCall(6388, startTimeInclusive, endTimeExclusive, $completion);
  }

  @Override
  public Object delete(String recordId, Continuation<? super Integer> $completion) {
    return dispatchSuspendCall(290874, recordId, $completion);
  }

  @Override
  public Object getEvents(long startTimeInclusive,
      Continuation<? super List<SleepEventEntity>> $completion) {
    return dispatchSuspendCall(267577, startTimeInclusive, $completion);
  }

  @Override
  public Object getEventsForDisplay(long startTimeInclusive,
      Continuation<? super List<SleepEventEntity>> $completion) {
    return dispatchSuspendCall(132151, startTimeInclusive, $completion);
  }

  @Override
  public Object delete(final List<String> recordIds, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable() {
      @NonNull
      public Integer callForCount() {
        return (Integer) dispatch(299895);
      }

      @Override
      @NonNull
      public Object call() {
        return dispatch(450169);
      }

      // Both branches decode the same DELETE statement text, bind the record ids
      // and run it in a transaction; the selector picks the branch.
      private Object dispatch(int selector, Object... args) {
        int branch = selector % (ValueCache.seed() ^ 0xdaf37513);
        int bindIndex = 1;
        Integer deleted;
        if (branch != 1) {
          if (branch != 328) {
            return null;
          }
          StringBuilder builder = StringUtil.newStringBuilder();
          int firstSeed = EntropySource.seed();
          int secondSeed = EntropySource.seed();
          builder.append(CryptoUtils.decode("",
              (short) (firstSeed ^ 0xfffff15a), (short) (secondSeed ^ 0xffff9761)));
          StringUtil.appendPlaceholders(builder, recordIds.size());
          short mask = (short) (StateRegisters.seed() ^ 0x3ed6);
          int[] codes = new int[1];
          StringCursor cursor = new StringCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int current = cursor.next();
            CharacterSet charSet = CharacterSet.of(current);
            int code = charSet.codeOf(current);
            int doubled = mask + mask;
            codes[length] = charSet.charFor(doubled + mask + length + code);
            length++;
          }
          String sql = builder.append(new String(codes, 0, length)).toString();
          SupportSQLiteStatement statement = __db.compileStatement(sql);
          for (String recordId : recordIds) {
            if (recordId == null) {
              statement.bindNull(bindIndex);
            } else {
              statement.bindString(bindIndex, recordId);
            }
            bindIndex++;
          }
          __db.beginTransaction();
          try {
            deleted = statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } catch (Throwable e) {
            __db.endTransaction();
            throw e;
          }
        } else {
          StringBuilder builder = StringUtil.newStringBuilder();
          builder.append(DiagnosticHelper.decode("",
              (short) (EntropySource.seed() ^ 0xffff8edf)));
          StringUtil.appendPlaceholders(builder, recordIds.size());
          short mask = (short) (ValueCache.seed() ^ 0x4708);
          int[] codes = new int[1];
          StringCursor cursor = new StringCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int current = cursor.next();
            CharacterSet charSet = CharacterSet.of(current);
            int code = charSet.codeOf(current);
            short[] keys = KeyTable.values;
            short key = keys[length % keys.length];
            int shifted = (mask + mask + length) ^ key;
            codes[length] = charSet.charFor(shifted + code);
            length++;
          }
          String sql = builder.append(new String(codes, 0, length)).toString();
          SupportSQLiteStatement statement = __db.compileStatement(sql);
          int argIndex = 1;
          for (String recordId : recordIds) {
            if (recordId == null) {
              statement.bindNull(argIndex);
            } else {
              statement.bindString(argIndex, recordId);
            }
            argIndex++;
          }
          __db.beginTransaction();
          try {
            deleted = statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } catch (Throwable e) {
            __db.endTransaction();
            throw e;
          }
        }
        __db.endTransaction();
        return deleted;
      }

      public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
      }
    }, $completion);
  }
}
