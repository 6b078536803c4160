/*
 * Implements the transmitter communication-record DAO over a Room database, holding the database,
 * four insertion adapters, four shared delete statements and a type converter. A static dispatch
 * switch hands out these members, or runs a sensor-reading relationship fetch, chosen by an
 * integer code. persistTxCommRecord wraps the interface's default implementation in one
 * transaction. Every suspend operation forwards a fixed code, its arguments and its continuation
 * to invokeOperation.
 */
package com.fendaria.coresdk.g6txkit.persistence.daos;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.fendaria.coresdk.g6txkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.g6txkit.persistence.entities.CommandStateEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordWithSensorReading;
import com.fendaria.coresdk.transmitter.G6AlgorithmState;
import com.fendaria.sdkutils.reflect.ValueCache;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TxCommRecordDao_Impl implements TxCommRecordDao {
  // The database that persistTxCommRecord opens and closes transactions on; dispatch case 2
  // returns it.
  public final RoomDatabase __db;

  // One insertion adapter per entity type, each reachable through dispatch cases 3 to 6.
  public final EntityInsertionAdapter<TxCommRecordEntity> __insertionAdapterOfTxCommRecordEntity;

  public final EntityInsertionAdapter<SensorReadingEntity> __insertionAdapterOfSensorReadingEntity;

  public final EntityInsertionAdapter<PairingStartTimeEntity> __insertionAdapterOfPairingStartTimeEntity;

  public final EntityInsertionAdapter<CommandStateEntity> __insertionAdapterOfCommandStateEntity;

  // Shared delete statements, reachable through dispatch cases 7 to 10.
  public final SharedSQLiteStatement __preparedStmtOfDeleteSensorReadings;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTxCommRecord;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCommandState;

  public final SharedSQLiteStatement __preparedStmtOfClearPairingStartTimeTable;

  // Created once with the DAO and returned by dispatch case 11.
  public final RoomTypeConverter converter = new RoomTypeConverter();

  // Passes the array to dispatch with a fixed code. The array is only handed to a fetch method if
  // that code, reduced by the seed-derived divisor, lands on case 1 or 12.
  public static void fetchSensorReadingsRelationship(TxCommRecordDao_Impl impl, LongSparseArray array) {
    dispatch(449853, impl, array);
  }

  // Maps an encoded member index to the field or relationship fetch it stands for.
  public static Object dispatch(int index, Object... args) {
    // The divisor is computed at run time from ValueCache.seed(), so the case a code selects
    // depends on that seed. If the XOR yields zero, the remainder throws ArithmeticException.
    // Because every code passed in this class is positive, the remainder is never negative when
    // the divisor is nonzero.
    int member = index % (ValueCache.seed() ^ 0xdaf37513);
    Object result = null;
    switch (member) {
      // Cases 1 and 12 expect the DAO in args[0] and a LongSparseArray in args[1]. Case 1 returns
      // the fetch result, while case 12 discards it and returns null.
      case 1:
        result = ((TxCommRecordDao_Impl) args[0])
            .__fetchRelationshipsensorReadingsAscomFendariaCoresdkG6txkitPersistenceEntitiesSensorReadingEntity(
                (LongSparseArray) args[1]);
        break;
      case 2:
        // Cases 2 to 11 read only args[0] and return one of its fields as is.
        result = ((TxCommRecordDao_Impl) args[0]).__db;
        break;
      case 3:
        result = ((TxCommRecordDao_Impl) args[0]).__insertionAdapterOfCommandStateEntity;
        break;
      case 4:
        result = ((TxCommRecordDao_Impl) args[0]).__insertionAdapterOfPairingStartTimeEntity;
        break;
      case 5:
        result = ((TxCommRecordDao_Impl) args[0]).__insertionAdapterOfSensorReadingEntity;
        break;
      case 6:
        result = ((TxCommRecordDao_Impl) args[0]).__insertionAdapterOfTxCommRecordEntity;
        break;
      case 7:
        result = ((TxCommRecordDao_Impl) args[0]).__preparedStmtOfDeleteSensorReadings;
        break;
      case 8:
        result = ((TxCommRecordDao_Impl) args[0]).__preparedStmtOfDeleteTxCommRecord;
        break;
      case 9:
        result = ((TxCommRecordDao_Impl) args[0]).__preparedStmtOfClearPairingStartTimeTable;
        break;
      case 10:
        result = ((TxCommRecordDao_Impl) args[0]).__preparedStmtOfDeleteCommandState;
        break;
      case 11:
        result = ((TxCommRecordDao_Impl) args[0]).converter;
        break;
      case 12:
        ((TxCommRecordDao_Impl) args[0])
            .__fetchRelationshipsensorReadingsAscomFendariaCoresdkG6txkitPersistenceEntitiesSensorReadingEntity_6(
                (LongSparseArray) args[1]);
        break;
      default:
        // An unmatched member yields null, so insertionAdapterOf and databaseOf return null
        // instead of throwing.
        return null;
    }
    return result;
  }

  // The adapter is returned as a raw type, so the caller must know which entity type the selected
  // adapter inserts.
  public static EntityInsertionAdapter insertionAdapterOf(TxCommRecordDao_Impl impl) {
    return (EntityInsertionAdapter) dispatch(304737, impl);
  }

  public static RoomDatabase databaseOf(TxCommRecordDao_Impl impl) {
    return (RoomDatabase) dispatch(130601, impl);
  }

  @Override
  public Unit persistTxCommRecord(TxCommRecordEntity tx, List<SensorReadingEntity> reading) {
    // The transaction starts before the default implementation runs, so the record and its
    // readings are written together. If that call throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the writes back.
    __db.beginTransaction();
    try {
      TxCommRecordDao.DefaultImpls.persistTxCommRecord(this, tx, reading);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // The finally block keeps beginTransaction and endTransaction balanced even when the write
      // fails.
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteTxCommRecord(long id, Continuation<? super Unit> $completion) {
    // The result of invokeOperation is returned directly, which for a suspend function may be the
    // suspension marker rather than the final value.
    return invokeOperation(170037, id, $completion);
  }

  @Override
  public Object deleteSensorReadings(long rowId, Continuation<? super Unit> $completion) {
    return invokeOperation(155515, rowId, $completion);
  }

  @Override
  public Object persistPairingStartTime(PairingStartTimeEntity pairingStartTime,
      Continuation<? super Long> $completion) {
    return invokeOperation(313117, pairingStartTime, $completion);
  }

  @Override
  public Object getPairingStartTime(String txId, Continuation<? super PairingStartTimeEntity> $completion) {
    return invokeOperation(118019, txId, $completion);
  }

  @Override
  public Object getLatestPairingStartTime(Continuation<? super PairingStartTimeEntity> $completion) {
    return invokeOperation(35606, $completion);
  }

  @Override
  public Object clearPairingStartTimeTable(Continuation<? super Unit> $completion) {
    return invokeOperation(58440, $completion);
  }

  @Override
  public Object persistCommandState(CommandStateEntity commandState,
      Continuation<? super Long> $completion) {
    return invokeOperation(443710, commandState, $completion);
  }

  @Override
  public Object getCommandState(Continuation<? super CommandStateEntity> $completion) {
    return invokeOperation(127103, $completion);
  }

  @Override
  public Object deleteCommandState(Continuation<? super Unit> $completion) {
    return invokeOperation(479549, $completion);
  }

  @Override
  public Object getInSessionSensorReading(String txId, G6AlgorithmState minState,
      G6AlgorithmState maxState, long minStartTime, long maxStartTime,
      Continuation<? super SensorReadingEntity> $completion) {
    // The arguments are passed in interface order: txId, the two state bounds, the two start-time
    // bounds, then the continuation.
    return invokeOperation(374110, txId, minState, maxState, minStartTime, maxStartTime, $completion);
  }

  @Override
  public Object getLastInSessionReading(String txId, G6AlgorithmState minState1,
      G6AlgorithmState minState2, G6AlgorithmState maxState,
      Continuation<? super SensorReadingEntity> $completion) {
    // Both lower state bounds go through separately and in order, ahead of the upper bound.
    return invokeOperation(345160, txId, minState1, minState2, maxState, $completion);
  }

  @Override
  public Object readAllRecords(Continuation<? super List<TxCommRecordWithSensorReading>> $completion) {
    // Takes no query arguments, only the continuation.
    return invokeOperation(216545, $completion);
  }

  @Override
  public Object readCommRecordsWithTxId(String txId,
      Continuation<? super List<TxCommRecordWithSensorReading>> $completion) {
    // The transmitter id is the only query argument, placed before the continuation.
    return invokeOperation(351990, txId, $completion);
  }
}
