/*
 * Implements the transmitter communication record DAO on Room, covering communication records,
 * their sensor readings, pairing start times and command state. Most public methods pass an
 * integer selector and their arguments to the private dispatch method. Dispatch picks a switch
 * case by the selector's remainder against a divisor computed at run time, and each case builds a
 * RoomSQLiteQuery, binds parameters, then either runs a callable through CoroutinesRoom or walks a
 * cursor itself. Reads that return records with readings make two passes: they collect record ids
 * into a LongSparseArray, have loadSensorReadings fill one list per id, then build the result from
 * the first row. All cases share one database, four insertion adapters, four shared statements and
 * one RoomTypeConverter, and the static accessors hand these to helper classes through
 * dispatchStatic.
 */
package com.fendaria.coresdk.g6txkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.fendaria.coresdk.g6txkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.g6txkit.persistence.entities.CommandStateEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordWithSensorReading;
import com.fendaria.coresdk.g6txkit.txservice.models.CommandResult;
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState;
import com.fendaria.coresdk.transmitter.G6AlgorithmState;
import com.fendaria.coresdk.transmitter.G6BatteryStatus;
import com.fendaria.coresdk.transmitter.G6CalibrationBounds;
import com.fendaria.coresdk.transmitter.G6CommunicationError;
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError;
import com.fendaria.coresdk.transmitter.command.G6Diagnostic;
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CodeTable;
import com.fendaria.sdkutils.reflect.DeleteAllCommandsCallable;
import com.fendaria.sdkutils.reflect.DeleteAllRowsCallable;
import com.fendaria.sdkutils.reflect.DeleteRecordTask;
import com.fendaria.sdkutils.reflect.DualKeyDecoder;
import com.fendaria.sdkutils.reflect.InsertCommandStateCallable;
import com.fendaria.sdkutils.reflect.InsertPairingStartTimeCallable;
import com.fendaria.sdkutils.reflect.KeyDecoder;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MaskSource;
import com.fendaria.sdkutils.reflect.MixSource;
import com.fendaria.sdkutils.reflect.MixedDecoder;
import com.fendaria.sdkutils.reflect.NoiseSource;
import com.fendaria.sdkutils.reflect.OffsetSource;
import com.fendaria.sdkutils.reflect.PadSource;
import com.fendaria.sdkutils.reflect.PairDecoder;
import com.fendaria.sdkutils.reflect.PhraseDecoder;
import com.fendaria.sdkutils.reflect.SaltSource;
import com.fendaria.sdkutils.reflect.SaltedDecoder;
import com.fendaria.sdkutils.reflect.ShiftSource;
import com.fendaria.sdkutils.reflect.ShortKeyDecoder;
import com.fendaria.sdkutils.reflect.SingleKeyDecoder;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.TweakSource;
import com.fendaria.sdkutils.reflect.WordDecoder;
import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.SensorReadingQuery;
import com.fendaria.sdkutils.reflect.TxCommRecordInsertCallable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.SensorReadingQuery2;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.SensorReadingQuery3;
import com.fendaria.sdkutils.reflect.InsertCallable;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.SensorReadingQuery4;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.SeedRandom;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.TxCommRecordReadingCallable;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;
import androidx.room.EntityInsertionAdapter;
import com.fendaria.sdkutils.reflect.ClearRecordsStatement;
import com.fendaria.sdkutils.reflect.TxCommRecordEntityInsertionAdapter;
import com.fendaria.sdkutils.reflect.CommRecordQueryStatement;
import com.fendaria.sdkutils.reflect.CommRecordCountStatement;
import com.fendaria.sdkutils.reflect.SensorReadingInsertAdapter;
import com.fendaria.sdkutils.reflect.TxCommRecordQueryStatement;
import com.fendaria.sdkutils.reflect.CommandStateInsertionAdapter;
import com.fendaria.sdkutils.reflect.PairingStartTimeInsertionAdapter;
import com.fendaria.sdkutils.reflect.TxRecordInsertTask;
import com.fendaria.sdkutils.reflect.SensorReadingLoader2;
import com.fendaria.sdkutils.reflect.DeleteRecordTask2;
import com.fendaria.sdkutils.reflect.CommandStateQuery;
import com.fendaria.sdkutils.reflect.PairingStartTimeCallable;
import com.fendaria.sdkutils.reflect.PairingStartTimeQuery;
import com.fendaria.sdkutils.reflect.TxCommRecordQueryTask;
import com.fendaria.sdkutils.reflect.TxCommRecordWithSensorReadingCallable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.Collections;
import kotlinx.coroutines.flow.Flow;

/**
 * Unchecked warnings are suppressed because dispatch takes every argument as Object and casts it
 * back: Continuation, LongSparseArray and entity types are recovered from an Object array.
 * Raw-typed adapters and callables are assigned to generic fields and passed on, so these casts
 * cannot be checked when the code is compiled.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TxCommRecordDao_Impl implements TxCommRecordDao {
    // Every query, insert and transaction in this class goes through this one database instance,
    // and it is also handed to each adapter and statement built in the constructor.
    public final RoomDatabase database;
    // Passed with this DAO into helper objects. Its own reference is reachable from outside
    // through dispatchStatic, which returns it for one of its member cases.
    public final EntityInsertionAdapter<TxCommRecordEntity> txCommRecordEntityInsertionAdapter;
    // Adapter for sensor reading rows, built once in the constructor and shared by every insert of
    // a reading. dispatchStatic can return it to helper callables that need it.
    public final EntityInsertionAdapter<SensorReadingEntity> sensorReadingInsertionAdapter;
    // Adapter for pairing start time rows. Like the other adapters it is final, so helpers that
    // get it through an accessor always see the instance created here.
    public final EntityInsertionAdapter<PairingStartTimeEntity> pairingStartTimeInsertionAdapter;
    // Adapter for command state rows, handed out through accessCommandStateInsertionAdapter and
    // dispatchStatic to the insert callables.
    public final EntityInsertionAdapter<CommandStateEntity> commandStateInsertionAdapter;

    // A single converter instance does every column conversion in this class: algorithm state to a
    // Byte code, TxCommState to and from text, and the text, byte and integer columns back into
    // diagnostics, errors, battery status, bounds, command results and Mgdl values. Null input is
    // passed straight to it, so null handling is left to the converter.
    public final RoomTypeConverter typeConverter = new RoomTypeConverter();
    // The four shared statements below are compiled once per DAO and reused. Helpers reach them
    // through the static accessors, so they must stay final and set in the constructor.
    public final SharedSQLiteStatement commRecordQueryStatement;
    public final SharedSQLiteStatement commRecordCountStatement;
    public final SharedSQLiteStatement clearRecordsStatement;
    public final SharedSQLiteStatement txCommRecordQueryStatement;

    // Room's hook for converters that callers must supply. The list is empty because the converter
    // is built here as a field instead of being provided.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Each adapter and statement receives this DAO and the database, so all of them share the same
    // connection and can call back into the static accessors. The constructor must finish before
    // any public method runs, because dispatch reads these fields.
    public TxCommRecordDao_Impl(@NonNull RoomDatabase database) {
        this.database = database;
        // The adapter is cast to the raw EntityInsertionAdapter type before it is stored in the
        // generic field.
        this.txCommRecordEntityInsertionAdapter = (EntityInsertionAdapter) new TxCommRecordEntityInsertionAdapter(this, database);
        this.sensorReadingInsertionAdapter = new SensorReadingInsertAdapter(this, database);
        this.pairingStartTimeInsertionAdapter = new PairingStartTimeInsertionAdapter(this, database);
        this.commandStateInsertionAdapter = new CommandStateInsertionAdapter(this, database);
        // The shared statements are created after the adapters. Their order here does not matter,
        // because none of them is used until a DAO method runs.
        this.commRecordQueryStatement = new CommRecordQueryStatement(this, database);
        this.commRecordCountStatement = new CommRecordCountStatement(this, database);
        this.clearRecordsStatement = new ClearRecordsStatement(this, database);
        this.txCommRecordQueryStatement = new TxCommRecordQueryStatement(this, database);
    }

    // The query bodies live in a shared dispatcher selected by the numeric id.
    @Override
    public TxCommRecordWithSensorReading readLatestRecord() {
        return (TxCommRecordWithSensorReading) dispatch(52120);
    }

    // The overloads of readLatestRecord differ only in the selector and the arguments forwarded.
    // The selector decides the switch case, so a new overload needs a selector whose remainder
    // reaches the matching case.
    @Override
    public TxCommRecordWithSensorReading readLatestRecord(String s) {
        // The transmitter id travels as the only argument. A case that reads it as args[0] binds
        // it, or binds NULL when it is null.
        return (TxCommRecordWithSensorReading) dispatch(458429, s);
    }

    @Override
    public TxCommRecordWithSensorReading readLatestRecord(String s, TxCommState state) {
        // The selector and the state travel together. The case that receives them turns the state
        // into its stored text through typeConverter before binding.
        return (TxCommRecordWithSensorReading) dispatch(3752, s, state);
    }

    @Override
    public TxCommRecordWithSensorReading readLatestRecord(String s, TxCommState state, long l) {
        // The long is boxed into the Object array here, and the receiving case unboxes it with a
        // Long cast, so a missing argument would surface there as a ClassCastException or
        // NullPointerException.
        return (TxCommRecordWithSensorReading) dispatch(202070, s, state, l);
    }

    @Override
    public List<TxCommRecordWithSensorReading> readDiagnosticMetadataRecords(String txId) {
        // The statement of the DAO's @Query; the list callable reads the records with their readings in one
        // transaction and releases the statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tx_comm_record WHERE tx_id = ? AND diagnostic_data IS NOT NULL ORDER BY comm_start_time ASC LIMIT 2", 1);
        // A null id is bound as SQL NULL. Because tx_id = NULL is never true in SQL, that query
        // matches no row instead of matching records that have no id.
        if (txId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, txId);
        }
        // Room throws if this blocking read is made from inside a suspending transaction on this
        // thread, which keeps a blocking query from running within a coroutine transaction.
        database.assertNotSuspendingTransaction();
        try {
            // The query runs on the calling thread, and any checked exception from the callable is
            // caught below.
            return new TxCommRecordWithSensorReadingCallable(this, _statement).queryRecords();
        } catch (Exception e) {
            // rethrow$ lets the original exception leave unchanged, even a checked one, without
            // wrapping it or declaring it.
            throw rethrow$(e);
        }
    }

    @Override
    public TxCommRecordWithSensorReading readFirstRecord(final String transmitterId, final TxCommState status) {
        // The transmitter id and the state are forwarded in that order, so a receiving case must
        // read the id from args[0] and the state from args[1].
        return (TxCommRecordWithSensorReading) dispatch(371352, transmitterId, status);
    }

    @Override
    public Flow<TxCommRecordWithSensorReading> readLatestRecordAsFlow() {
        // The result is cast to a raw Flow. The case that builds it uses
        // CoroutinesRoom.createFlow, which re-runs its callable when the watched tables change.
        return (Flow) dispatch(66639);
    }

    @Override
    public Object readLatestSensorReading(final String transmitterId,
            Continuation<? super SensorReadingEntity> $completion) {
        // Suspend functions seen from Java take the Continuation as their last parameter and
        // return Object, either the result or a suspension marker. The continuation is therefore
        // always the last element of args.
        return dispatch(255286, transmitterId, $completion);
    }

    @Override
    public Object readLatestSensorReadingWithoutTxId(
            Continuation<? super SensorReadingEntity> $completion) {
        // With no other argument, the continuation is args[0] in whichever case reads it.
        return dispatch(414909, $completion);
    }

    @Override
    public Object readRecordsBetweenTimes(long fromTime, long toTime,
            Continuation<? super List<SensorReadingEntity>> $completion) {
        // Both times are boxed as Long. A receiving case binds them as two long parameters, in the
        // order given here.
        return dispatch(477806, fromTime, toTime, $completion);
    }

    @Override
    public Object readRecordsWithTxId(final String transmitterId,
            Continuation<? super List<SensorReadingEntity>> $completion) {
        return dispatch(472970, transmitterId, $completion);
    }

    @Override
    public Object readRecordsWithTxIdBetweenTimes(final String transmitterId,
            long fromTime, long toTime,
            Continuation<? super List<SensorReadingEntity>> $completion) {
        // Argument order is id, from time, to time, continuation, and a case binding three
        // parameters must read them in that order.
        return dispatch(429438, transmitterId, fromTime, toTime, $completion);
    }

    @Override
    public Object writeRecord(TxCommRecordEntity entity, Continuation<? super Long> $completion) {
        // Returns Object because of the suspend signature. The eventual value is the Long that the
        // insert callable produces.
        return dispatch(48349, entity, $completion);
    }

    @Override
    public Object writeSensorReading(SensorReadingEntity entity, Continuation<? super Long> $completion) {
        return dispatch(43516, entity, $completion);
    }

    @Override
    public Object writeSensorReadings(final List<SensorReadingEntity> sensorReadingEntities,
            Continuation<? super Unit> $completion) {
        // Runs the batch insert on Room's coroutine path with the transaction flag set, so either
        // every reading in the list is written or, if the task throws, none is. An empty list
        // leaves nothing to write.
        return CoroutinesRoom.execute(database, true,
                new TxRecordInsertTask(this, sensorReadingEntities), $completion);
    }

    // Forwards an operation id and its arguments to the shared dispatcher.
    public Object invoke(int id, Object... args) {
        // args is passed on as the varargs array itself. No extra wrapping occurs, so a caller's
        // array arrives in dispatch unchanged.
        return dispatch(id, args);
    }

    // T is inferred as RuntimeException at each call site, so the compiler treats the throw as
    // unchecked. The cast to T is erased at run time, so the same Throwable object, checked or
    // not, is thrown as is. Declaring a RuntimeException return lets callers write throw
    // rethrow$(e), which satisfies definite-return analysis even though the method never returns.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
  @Override
  public Unit persistTxCommRecord(TxCommRecordEntity tx, List<SensorReadingEntity> reading) {
    // A blocking transaction wraps the interface's default body, so the record and all of its
    // readings are written together or not at all.
    database.beginTransaction();
    try {
      // The work is the default implementation from the DAO interface, called with this DAO so
      // that its inserts go through the adapters here.
      TxCommRecordDao.DefaultImpls.persistTxCommRecord(this, tx, reading);
      // Marked successful only after the body returns. If it throws, this is skipped and
      // endTransaction rolls back every write made inside.
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // Runs on both paths. With no success mark it rolls back, and an exception from the body
      // still propagates after it.
      database.endTransaction();
    }
  }

  @Override
  public Object deleteTxCommRecord(long id, Continuation<? super Unit> $completion) {
    // The record id is boxed as Long, and a receiving case unboxes it before building the delete
    // task.
    return dispatch(170037, id, $completion);
  }

  @Override
  public Object deleteSensorReadings(long rowId, Continuation<? super Unit> $completion) {
    // Same shape as deleteTxCommRecord, with a different selector that sends the row id to a
    // different delete task.
    return dispatch(155515, rowId, $completion);
  }

  @Override
  public Object persistPairingStartTime(PairingStartTimeEntity pairingStartTime,
      Continuation<? super Long> $completion) {
    // The entity and the continuation reach the case that wraps the entity in an insert callable
    // run inside a transaction.
    return dispatch(313117, pairingStartTime, $completion);
  }

  @Override
  public Object getPairingStartTime(String txId, Continuation<? super PairingStartTimeEntity> $completion) {
    // The id is bound as the single query parameter by the case that reads it, or bound as NULL
    // when it is null.
    return dispatch(118019, txId, $completion);
  }

  @Override
  public Object getLatestPairingStartTime(Continuation<? super PairingStartTimeEntity> $completion) {
    return dispatch(35606, $completion);
  }

  @Override
  public Object clearPairingStartTimeTable(Continuation<? super Unit> $completion) {
    // Takes only the continuation. The case that handles it runs a table-wide delete callable
    // inside a transaction.
    return dispatch(58440, $completion);
  }

  @Override
  public Object persistCommandState(CommandStateEntity commandState,
      Continuation<? super Long> $completion) {
    // The entity is inserted through a callable holding the command state adapter and run inside a
    // transaction.
    return dispatch(443710, commandState, $completion);
  }

  @Override
  public Object getCommandState(Continuation<? super CommandStateEntity> $completion) {
    return dispatch(127103, $completion);
  }

  @Override
  public Object deleteCommandState(Continuation<? super Unit> $completion) {
    return dispatch(479549, $completion);
  }

  @Override
  public Object getInSessionSensorReading(String txId, G6AlgorithmState minState,
      G6AlgorithmState maxState, long minStartTime, long maxStartTime,
      Continuation<? super SensorReadingEntity> $completion) {
    // Six values are forwarded. The receiving case binds them in an order that differs from the
    // order of these parameters, so both sides must change together.
    return dispatch(374110, txId, minState, maxState, minStartTime, maxStartTime, $completion);
  }

  @Override
  public Object getLastInSessionReading(String txId, G6AlgorithmState minState1,
      G6AlgorithmState minState2, G6AlgorithmState maxState,
      Continuation<? super SensorReadingEntity> $completion) {
    // Three states and an id are forwarded. Each state is turned into a Byte code by typeConverter
    // and bound as a long, or as NULL when the converter returns null.
    return dispatch(345160, txId, minState1, minState2, maxState, $completion);
  }

  @Override
  public Object readAllRecords(Continuation<? super List<TxCommRecordWithSensorReading>> $completion) {
    // Takes only the continuation, so the case that handles it builds a statement with zero bound
    // parameters.
    return dispatch(216545, $completion);
  }

  @Override
  public Object readCommRecordsWithTxId(String txId,
      Continuation<? super List<TxCommRecordWithSensorReading>> $completion) {
    return dispatch(351990, txId, $completion);
  }

    // Runs the DAO operation picked by selector; args carry that operation's parameters.
    private Object dispatch(int selector, Object... args) {
        try {
            // Holds the value of the two-pass reads that break out of the switch. The statements
            // after the switch end the transaction and return it.
            Object result;
            // These locals are shared by several cases and reset in each one, so no value carries
            // over from one call to the next.
            Continuation entityContinuation;
            RoomDatabase entityDb;
            Callable entityCallable;
            Continuation idContinuation;
            RoomDatabase idDb;
            Callable idCallable;
            Continuation plainContinuation;
            RoomDatabase plainDb;
            Callable plainCallable;
            // The divisor comes from the source value XORed with a constant, and the remainder
            // keeps the sign of the selector under Java's rules. All selectors used in this class
            // are positive.
            switch (selector % (MaskSource.value() ^ 0xdaf37513)) {
                case 396:
                    // args[0] must be the continuation. Passing anything else fails the cast with
                    // ClassCastException, which is rethrown.
                    plainContinuation = (Continuation) args[0];
                    plainDb = database;
                    plainCallable = new DeleteAllRowsCallable(this);
                    // The transaction flag is true, so the delete runs inside a Room transaction
                    // on the coroutine path, and the returned Object is the suspend result or
                    // marker.
                    result = CoroutinesRoom.execute(plainDb, true, plainCallable, plainContinuation);
                    return result;
                case 686:
                    plainContinuation = (Continuation) args[0];
                    plainDb = database;
                    // The same shape as the case above, run with a different delete callable.
                    plainCallable = new DeleteAllCommandsCallable(this);
                    result = CoroutinesRoom.execute(plainDb, true, plainCallable, plainContinuation);
                    return result;
                case 731:
                    {
                        // Unboxing a null Long throws NullPointerException. A null id cannot reach
                        // the delete task.
                        long value = (Long) args[0];
                        idContinuation = (Continuation) args[1];
                        idDb = database;
                        idCallable = new DeleteRecordTask(this, value);
                        // The id delete runs inside a transaction, so a failure inside the task
                        // rolls back what it changed.
                        return CoroutinesRoom.execute(idDb, true, idCallable, idContinuation);
                    }
                case 742:
                    {
                        long value = (Long) args[0];
                        idContinuation = (Continuation) args[1];
                        idDb = database;
                        // The same as the previous case, except that the id goes to the second
                        // delete task.
                        idCallable = new DeleteRecordTask2(this, value);
                        return CoroutinesRoom.execute(idDb, true, idCallable, idContinuation);
                    }
                case 1341:
                    {
                        Continuation queryContinuation = (Continuation) args[0];
                        // The key for the SQL helper comes from the source value combined bitwise
                        // with a constant. The pattern (~s | C) & (s | ~C) is the complement of s
                        // ^ C, and the result is narrowed to 16 bits.
                        int seed = SaltSource.value();
                        // The statement takes zero arguments, so nothing is bound before it runs.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(CodeTable.unmask("",
                                (short) ((~seed | 0xb95) & (seed | 0xfffff46a))), 0);
                        // A fresh cancellation signal per call lets coroutine cancellation abort
                        // this read. The false flag runs it outside a transaction.
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        return CoroutinesRoom.execute(database, false, signal, new CommandStateQuery(this, query), queryContinuation);
                    }
                case 1661:
                    {
                        String serialNumber = (String) args[0];
                        // The six arguments arrive as id, first state, second state, first long,
                        // second long and continuation. Binding below interleaves them.
                        G6AlgorithmState firstState = (G6AlgorithmState) args[1];
                        G6AlgorithmState secondState = (G6AlgorithmState) args[2];
                        long firstValue = (Long) args[3];
                        long secondValue = (Long) args[4];
                        Continuation queryContinuation = (Continuation) args[5];
                        int seed = SaltSource.value();
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(CodeTable.unshift("",
                                (short) ((~seed | 0x5afa) & (seed | 0xffffa505))), 5);
                        if (serialNumber == null) {
                            query.bindNull(1);
                        } else {
                            query.bindString(1, serialNumber);
                        }
                        // The first long goes to the second placeholder, before either state.
                        // Placeholder order follows the SQL text, not the order of the arguments.
                        query.bindLong(2, firstValue);
                        // The converter's Byte code is bound as a long, and a null code is bound
                        // as NULL. A byte is sign-extended, so a code of -1 binds as -1.
                        Byte firstCode = typeConverter.fromCgmAlgorithmState(firstState);
                        if (firstCode == null) {
                            query.bindNull(3);
                        } else {
                            query.bindLong(3, firstCode.byteValue());
                        }
                        Byte secondCode = typeConverter.fromCgmAlgorithmState(secondState);
                        if (secondCode == null) {
                            query.bindNull(4);
                        } else {
                            query.bindLong(4, secondCode.byteValue());
                        }
                        // The second long is bound last, to the fifth placeholder.
                        query.bindLong(5, secondValue);
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        // The read runs outside a transaction with its own cancellation signal.
                        return CoroutinesRoom.execute(database, false, signal, new SensorReadingQuery(this, query), queryContinuation);
                    }
                case 1733:
                    {
                        String serialNumber = (String) args[0];
                        G6AlgorithmState firstState = (G6AlgorithmState) args[1];
                        G6AlgorithmState secondState = (G6AlgorithmState) args[2];
                        G6AlgorithmState thirdState = (G6AlgorithmState) args[3];
                        Continuation queryContinuation = (Continuation) args[4];
                        int seed = SaltSource.value();
                        // Two 16-bit keys are taken from the same source, each the XOR complement
                        // of the value with a constant. The first shifts by position and the
                        // second is a fixed step.
                        short base = (short) ((~seed | 0x4b10) & (seed | 0xffffb4ef));
                        int salt = SaltSource.value();
                        short step = (short) ((~salt | 0xe32) & (salt | 0xfffff1cd));
                        // Decode the query text.
                        int[] codes = new int[128];
                        StringCursor reader = new StringCursor("");
                        int pos = 0;
                        // Each code point is moved within its own CharacterSet: offsetOf gives its
                        // offset, the shifted offset goes back through fromOffset of the same set,
                        // and the shift grows with the position.
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            int sum = base;
                            int carry = pos;
                            // The XOR and carry loop adds pos to base. Example: base 5 and pos 3
                            // pass through sums 6, 4, 0 and end at 8 when the carry reaches zero.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (a & b) + (a | b) equals a + b, so total is base + pos + offset, and
                            // the next line adds the step the same way. Example: 6 and 3 give 2 +
                            // 7 = 9.
                            int total = (sum & offset) + (sum | offset);
                            codes[pos] = charSet.fromOffset((total & step) + (total | step));
                            pos++;
                        }
                        // Only the first pos entries form the SQL. Four placeholders are reserved
                        // for the id and the three states.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codes, 0, pos), 4);
                        if (serialNumber == null) {
                            query.bindNull(1);
                        } else {
                            query.bindString(1, serialNumber);
                        }
                        // The three states bind to the second, third and fourth placeholders in
                        // argument order, each as its Byte code or as NULL.
                        Byte firstCode = typeConverter.fromCgmAlgorithmState(firstState);
                        if (firstCode == null) {
                            query.bindNull(2);
                        } else {
                            query.bindLong(2, firstCode.byteValue());
                        }
                        Byte secondCode = typeConverter.fromCgmAlgorithmState(secondState);
                        if (secondCode == null) {
                            query.bindNull(3);
                        } else {
                            query.bindLong(3, secondCode.byteValue());
                        }
                        Byte thirdCode = typeConverter.fromCgmAlgorithmState(thirdState);
                        if (thirdCode == null) {
                            query.bindNull(4);
                        } else {
                            query.bindLong(4, thirdCode.byteValue());
                        }
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        // The same reading query callable as the five-parameter case, with a
                        // differently built statement.
                        return CoroutinesRoom.execute(database, false, signal, new SensorReadingQuery(this, query), queryContinuation);
                    }
                case 1747:
                    {
                        Continuation queryContinuation = (Continuation) args[0];
                        int seed = MaskSource.value();
                        // ~s & C | ~C & s is plain s ^ C, narrowed to 16 bits.
                        short base = (short) (~seed & 0x95a | ~0x95a & seed);
                        // Decode the query text.
                        int[] codes = new int[64];
                        StringCursor reader = new StringCursor("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            // The mask cycles through CodeTable.masks by position modulo their
                            // count, so position 0 reuses the first mask once the table wraps.
                            short[] masks = CodeTable.masks;
                            short mask = masks[pos % masks.length];
                            int sum = base;
                            int carry = pos;
                            // The loop adds pos to base, as in the earlier cases.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (carry & sum) << 1;
                                sum = partial;
                            }
                            // The subtracted amount is the mask XORed with base + pos. Example:
                            // mask 5 and sum 3 give 6.
                            codes[pos] = charSet.fromOffset(offset - (~mask & sum | ~sum & mask));
                            int increment = 1;
                            // The carry loop increments pos by one. Starting from 3, XOR with 1
                            // gives 2 and carry 2, then 0 and carry 4, then 4 and carry 0.
                            while (increment != 0) {
                                int next = pos ^ increment;
                                increment = (pos & increment) << 1;
                                pos = next;
                            }
                        }
                        // Zero parameters. The pairing callable reads the result outside a
                        // transaction.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codes, 0, pos), 0);
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        return CoroutinesRoom.execute(database, false, signal, new PairingStartTimeCallable(this, query), queryContinuation);
                    }
                case 1931:
                    {
                        String serialNumber = (String) args[0];
                        Continuation queryContinuation = (Continuation) args[1];
                        int seed = OffsetSource.value();
                        int salt = OffsetSource.value();
                        // Two 16-bit keys, each the source value XORed with its own constant, are
                        // given to the helper that builds the SQL.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(TextDecoder.decodeWithSalt("",
                                (short) (~seed & 0x567c | ~0x567c & seed), (short) (~salt & 0x5da5 | ~0x5da5 & salt)), 1);
                        if (serialNumber == null) {
                            query.bindNull(1);
                        } else {
                            query.bindString(1, serialNumber);
                        }
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        // The single id parameter is bound above, and the read is cancellable
                        // through the signal.
                        return CoroutinesRoom.execute(database, false, signal, new PairingStartTimeQuery(this, query), queryContinuation);
                    }
                case 3543:
                    {
                        CommandStateEntity entity = (CommandStateEntity) args[0];
                        entityContinuation = (Continuation) args[1];
                        entityDb = database;
                        // The insert is wrapped in a callable that holds this DAO, and it runs
                        // inside a transaction on the coroutine path.
                        entityCallable = new InsertCommandStateCallable(this, entity);
                        return CoroutinesRoom.execute(entityDb, true, entityCallable, entityContinuation);
                    }
                case 3549:
                    {
                        PairingStartTimeEntity entity = (PairingStartTimeEntity) args[0];
                        entityContinuation = (Continuation) args[1];
                        entityDb = database;
                        // The same as the command state insert, with the pairing start time
                        // entity.
                        entityCallable = new InsertPairingStartTimeCallable(this, entity);
                        return CoroutinesRoom.execute(entityDb, true, entityCallable, entityContinuation);
                    }
                case 3717:
                    {
                        Continuation queryContinuation = (Continuation) args[0];
                        int seed = OffsetSource.value();
                        // The first group here equals ~0x1c14, so (~s | ~C) & (s | C) reduces to s
                        // ^ 0x1c14, narrowed to 16 bits.
                        short base = (short) ((~seed | 0xffffe3eb) & (seed | 0x1c14));
                        // Decode the query text.
                        int[] codes = new int[57];
                        StringCursor reader = new StringCursor("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            // (a | b) & (~a | ~b) is a ^ b, so the starting sum is base XOR
                            // position, and the loop then adds the offset.
                            int sum = (base | pos) & (~base | ~pos);
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (offset & sum) << 1;
                                sum = partial;
                            }
                            codes[pos] = charSet.fromOffset(sum);
                            pos++;
                        }
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codes, 0, pos), 0);
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        // Unlike the other list reads, this one runs with the transaction flag
                        // set, so everything the task reads comes from one transaction.
                        return CoroutinesRoom.execute(database, true, signal, new TxCommRecordQueryTask(this, query), queryContinuation);
                    }
                case 3726:
                    {
                        String serialNumber = (String) args[0];
                        Continuation queryContinuation = (Continuation) args[1];
                        int seed = ShiftSource.value();
                        // Both keys are XORs of the source with a constant. base is mixed with pos
                        // * step, so each position gets its own shift.
                        short base = (short) (~seed & 0x4704 | ~0x4704 & seed);
                        int salt = ShiftSource.value();
                        short step = (short) (~salt & 0x4a34 | ~0x4a34 & salt);
                        // Decode the query text.
                        int[] codes = new int[67];
                        StringCursor reader = new StringCursor("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            // The product may overflow int for large positions or steps. It wraps
                            // silently before the XOR.
                            int scaled = pos * step;
                            int sum = ~scaled & base | ~base & scaled;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (offset & sum) << 1;
                                sum = partial;
                            }
                            codes[pos] = charSet.fromOffset(sum);
                            pos++;
                        }
                        // One placeholder, bound below to the id or to NULL.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codes, 0, pos), 1);
                        if (serialNumber == null) {
                            query.bindNull(1);
                        } else {
                            query.bindString(1, serialNumber);
                        }
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        // Runs inside a transaction, like the record list read above, through the
                        // callable that returns records with their readings.
                        return CoroutinesRoom.execute(database, true, signal, new TxCommRecordWithSensorReadingCallable(this, query), queryContinuation);
                    }
                case 3740:
                    {
                        String serialNumber = (String) args[0];
                        // args[1] is cast to TxCommState. This case takes no continuation and
                        // blocks the calling thread.
                        TxCommState txCommState = (TxCommState) args[1];
                        int seed = TweakSource.value();
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(PhraseDecoder.decode("",
                                (short) (~seed & 0x2843 | ~0x2843 & seed)), 2);
                        if (serialNumber == null) {
                            query.bindNull(1);
                        } else {
                            query.bindString(1, serialNumber);
                        }
                        // The state is stored as text. A null name from the converter is bound as
                        // NULL, and such a query matches no row.
                        String stateName = typeConverter.fromTxCommState(txCommState);
                        if (stateName == null) {
                            query.bindNull(2);
                        } else {
                            query.bindString(2, stateName);
                        }
                        // Room throws here if this runs inside a suspending transaction. The
                        // blocking transaction that follows holds the cursor read and the reading
                        // load together.
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        Cursor cursor;
                        Throwable e;
                        try {
                            // If the query itself throws, the transaction is ended at once and the
                            // error rethrown, because no cursor exists yet to close.
                            cursor = DBUtil.query(database, query, true, null);
                        } catch (Throwable e1) {
                            e = e1;
                            database.endTransaction();
                            throw e;
                        }
                        // Each column name below is decoded before its index is looked up.
                        int seed0 = PadSource.value();
                        // ~s & ~C | C & s is the complement of s ^ C, so the key is the XNOR of
                        // the source with the constant, narrowed to 16 bits.
                        short base0 = (short) (~seed0 & ~0x63ff | 0x63ff & seed0);
                        int[] codes0 = new int[5];
                        StringCursor reader0 = new StringCursor("");
                        int pos0 = 0;
                        while (reader0.hasNext()) {
                            int ch = reader0.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            short[] masks = CodeTable.masks;
                            short mask = masks[pos0 % masks.length];
                            int doubled = base0 + base0;
                            // The + binds tighter than ^, so mixed is the mask XORed with 2*base +
                            // pos, and the next line adds it to the offset.
                            int mixed = mask ^ (doubled & pos0) + (doubled | pos0);
                            codes0[pos0] = charSet.fromOffset((mixed & offset) + (offset | mixed));
                            pos0++;
                        }
                        String column0 = new String(codes0, 0, pos0);
                        Throwable e1;
                        // Each column lookup failure stores the error in e1 and breaks out of its
                        // labeled block. All such breaks reach the shared cleanup after the
                        // blocks, which closes the cursor, releases the query, ends the
                        // transaction and rethrows.
                        l2: {
                            int columnIndexOrThrow;
                            try {
                                // Throws IllegalArgumentException when the result has no column
                                // with that name.
                                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, column0);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                            int seed1 = MaskSource.value();
                            int salt1 = MaskSource.value();
                            String column1 = LabelDecoder.decodeWithSalt("",
                                    (short) (~seed1 & 0x4019 | ~0x4019 & seed1), (short) (~salt1 & 0x2ba9 | ~0x2ba9 & salt1));
                            int columnIndexOrThrow1;
                            try {
                                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, column1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                            int seed2 = ShiftSource.value();
                            String column2 = WordDecoder.decode("",
                                    (short) ((~seed2 | 0xffff8fb9) & (seed2 | 0x7046)));
                            int columnIndexOrThrow2;
                            try {
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, column2);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                            // The two keys here come from separate calls on the same source, one
                            // XORed with a constant and one combined through the XNOR pattern.
                            short base3 = (short) (TweakSource.value() ^ 0x7b7c);
                            int seed3 = TweakSource.value();
                            String column3 = PhraseDecoder.decodeWithSalt("", base3,
                                    (short) ((~seed3 | 0xffffd8af) & (seed3 | 0x2750)));
                            int columnIndexOrThrow3;
                            try {
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, column3);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                            int seed4 = OffsetSource.value();
                            short base4 = (short) (~seed4 & 0x827 | ~0x827 & seed4);
                            int[] codes4 = new int[23];
                            StringCursor reader4 = new StringCursor("");
                            int pos4 = 0;
                            while (reader4.hasNext()) {
                                int ch = reader4.next();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                // Each offset is reduced by base + position before it is mapped
                                // back.
                                codes4[pos4] = charSet.fromOffset(charSet.offsetOf(ch) - (base4 + pos4));
                                pos4++;
                            }
                            String column4 = new String(codes4, 0, pos4);
                            l3: {
                                int columnIndexOrThrow4;
                                try {
                                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, column4);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                short base5 = (short) (MixSource.value() ^ 0x4b4c);
                                int seed5 = MixSource.value();
                                String column5 = KeyDecoder.decodeWithSalt("", base5,
                                        (short) ((~seed5 | 0xffff8653) & (seed5 | 0x79ac)));
                                int columnIndexOrThrow5;
                                try {
                                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, column5);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int seed6 = PadSource.value();
                                short base6 = (short) ((~seed6 | 0x41a6) & (seed6 | 0xffffbe59));
                                int[] codes6 = new int[16];
                                StringCursor reader6 = new StringCursor("");
                                int pos6 = 0;
                                while (reader6.hasNext()) {
                                    int ch = reader6.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    // The shift here is base XOR position, and (p | 1) + (p & 1)
                                    // is p + 1: 4 gives 5 + 0, and 5 gives 5 + 1.
                                    codes6[pos6] = charSet.fromOffset(charSet.offsetOf(ch) - (base6 ^ pos6));
                                    pos6 = (pos6 | 1) + (pos6 & 1);
                                }
                                String column6 = new String(codes6, 0, pos6);
                                int columnIndexOrThrow6;
                                try {
                                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, column6);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int seed7 = SaltSource.value();
                                short base7 = (short) (~seed7 & ~0x164b | 0x164b & seed7);
                                int[] codes7 = new int[26];
                                StringCursor reader7 = new StringCursor("");
                                int pos7 = 0;
                                while (reader7.hasNext()) {
                                    int ch = reader7.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    int offset = charSet.offsetOf(ch);
                                    // sum starts at base + pos, and the loop adds the offset.
                                    int sum = (base7 & pos7) + (base7 | pos7);
                                    while (offset != 0) {
                                        int partial = sum ^ offset;
                                        offset = (sum & offset) << 1;
                                        sum = partial;
                                    }
                                    codes7[pos7] = charSet.fromOffset(sum);
                                    pos7 = (pos7 | 1) + (pos7 & 1);
                                }
                                String column7 = new String(codes7, 0, pos7);
                                int columnIndexOrThrow7;
                                try {
                                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, column7);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int seed8 = SaltSource.value();
                                int salt8 = SaltSource.value();
                                String column8 = PairDecoder.decodeWithSalt("",
                                        (short) ((~seed8 | 0x7e6e) & (seed8 | 0xffff8191)),
                                        (short) ((~salt8 | 0x14cb) & (salt8 | 0xffffeb34)));
                                int columnIndexOrThrow8;
                                try {
                                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, column8);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int seed9 = MaskSource.value();
                                short base9 = (short) (~seed9 & 0x35c5 | ~0x35c5 & seed9);
                                int[] codes9 = new int[15];
                                StringCursor reader9 = new StringCursor("");
                                int pos9 = 0;
                                while (reader9.hasNext()) {
                                    int ch = reader9.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    int offset = charSet.offsetOf(ch);
                                    int doubled = base9 + base9;
                                    // doubled is 2*base, and adding base through the and/or
                                    // identity gives 3*base. Example: base 2 gives 4, then 6. The
                                    // loop then adds pos, and that total is subtracted from the
                                    // offset.
                                    int sum = (doubled & base9) + (doubled | base9);
                                    int carry = pos9;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codes9[pos9] = charSet.fromOffset(offset - sum);
                                    pos9 = (pos9 & 1) + (pos9 | 1);
                                }
                                String column9 = new String(codes9, 0, pos9);
                                int columnIndexOrThrow9;
                                try {
                                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, column9);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int seed10 = MixSource.value();
                                // One key is made by XOR with a constant, and the helper returns
                                // the column name directly.
                                String column10 = CodeTable.unshift("", (short) (~seed10 & 0x4289 | ~0x4289 & seed10));
                                int columnIndexOrThrow10;
                                try {
                                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, column10);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                // XOR with a constant that has all upper bits set flips those
                                // bits, and narrowing to short keeps only the low 16.
                                short base11 = (short) (SaltSource.value() ^ 0xfffff230);
                                int seed11 = SaltSource.value();
                                short step11 = (short) ((~seed11 | 0x3603) & (seed11 | 0xffffc9fc));
                                int[] codes11 = new int[10];
                                StringCursor reader11 = new StringCursor("");
                                int pos11 = 0;
                                while (reader11.hasNext()) {
                                    int ch = reader11.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    int offset = charSet.offsetOf(ch);
                                    // The sum is base + pos + offset, and the step is added after
                                    // the loop.
                                    int sum = (base11 & pos11) + (base11 | pos11);
                                    while (offset != 0) {
                                        int partial = sum ^ offset;
                                        offset = (sum & offset) << 1;
                                        sum = partial;
                                    }
                                    int increment = 1;
                                    codes11[pos11] = charSet.fromOffset(sum + step11);
                                    while (increment != 0) {
                                        int next = pos11 ^ increment;
                                        increment = (pos11 & increment) << 1;
                                        pos11 = next;
                                    }
                                }
                                String column11 = new String(codes11, 0, pos11);
                                l4: {
                                    int columnIndexOrThrow11;
                                    try {
                                        columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, column11);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    int seed12 = TweakSource.value();
                                    String column12 = LabelDecoder.decode("",
                                            (short) ((~seed12 | 0xffffd01c) & (seed12 | 0x2fe3)));
                                    int columnIndexOrThrow12;
                                    try {
                                        columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, column12);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    short base13 = (short) (ShiftSource.value() ^ 0x4584);
                                    short step13 = (short) (ShiftSource.value() ^ 0x68b2);
                                    int[] codes13 = new int[14];
                                    StringCursor reader13 = new StringCursor("");
                                    int pos13 = 0;
                                    while (reader13.hasNext()) {
                                        int ch = reader13.next();
                                        CharacterSet charSet = CharacterSet.forValue(ch);
                                        // The offset is reduced by base + pos, then the loop adds
                                        // step13, so the net shift is step13 - base13 - pos.
                                        int sum = charSet.offsetOf(ch) - (base13 + pos13);
                                        int carry = step13;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        codes13[pos13] = charSet.fromOffset(sum);
                                        pos13 = (pos13 | 1) + (pos13 & 1);
                                    }
                                    String column13 = new String(codes13, 0, pos13);
                                    int columnIndexOrThrow13;
                                    try {
                                        columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, column13);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    int seed14 = MaskSource.value();
                                    short base14 = (short) (~seed14 & 0x6ba3 | ~0x6ba3 & seed14);
                                    int[] codes14 = new int[18];
                                    StringCursor reader14 = new StringCursor("");
                                    int pos14 = 0;
                                    while (reader14.hasNext()) {
                                        int ch = reader14.next();
                                        CharacterSet charSet = CharacterSet.forValue(ch);
                                        int offset = charSet.offsetOf(ch);
                                        // ~a & b | ~b & a is a ^ b, so the start is base XOR
                                        // position, and the loop adds the offset.
                                        int sum = ~base14 & pos14 | ~pos14 & base14;
                                        while (offset != 0) {
                                            int partial = sum ^ offset;
                                            offset = (sum & offset) << 1;
                                            sum = partial;
                                        }
                                        codes14[pos14] = charSet.fromOffset(sum);
                                        pos14++;
                                    }
                                    String column14 = new String(codes14, 0, pos14);
                                    int columnIndexOrThrow14;
                                    try {
                                        columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, column14);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    int seed15 = NoiseSource.value();
                                    int salt15 = NoiseSource.value();
                                    String column15 = SaltedDecoder.decodeWithSalt("",
                                            (short) (~seed15 & 0x5b8d | ~0x5b8d & seed15),
                                            (short) (~salt15 & 0xcce | ~0xcce & salt15));
                                    int columnIndexOrThrow15;
                                    try {
                                        columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, column15);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    int seed16 = TweakSource.value();
                                    // The salt key is taken from a second call on the same source,
                                    // so the two keys may differ.
                                    String column16 = MixedDecoder.decodeWithSalt("",
                                            (short) ((~seed16 | 0xffffd74d) & (seed16 | 0x28b2)),
                                            (short) (TweakSource.value() ^ 0x462c));
                                    int columnIndexOrThrow16;
                                    try {
                                        columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, column16);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    String column17 = PhraseDecoder.decode("",
                                            (short) (OffsetSource.value() ^ 0x40af));
                                    try {
                                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, column17);
                                        // The first pass records every distinct record key with an
                                        // empty list. Duplicate keys keep the list that is already
                                        // there, so each record id appears once.
                                        LongSparseArray<ArrayList<SensorReadingEntity>> readingsByRecord = new LongSparseArray<>();
                                        while (cursor.moveToNext()) {
                                            long recordKey = cursor.getLong(columnIndexOrThrow17);
                                            if (!readingsByRecord.containsKey(recordKey)) {
                                                readingsByRecord.put(recordKey, new ArrayList<>());
                                            }
                                        }
                                        // Rewinding to before the first row lets moveToFirst below
                                        // start again after the first pass has gone through every
                                        // row.
                                        cursor.moveToPosition(-1);
                                        // Fills each list in the map in place. Keys that have no
                                        // readings keep their empty list.
                                        loadSensorReadings(readingsByRecord);
                                        // Only the first row is turned into a result. An empty
                                        // cursor gives null, and the transaction is still marked
                                        // successful.
                                        if (cursor.moveToFirst()) {
                                            String text0 = cursor.isNull(columnIndexOrThrow) ? null
                                                    : cursor.getString(columnIndexOrThrow);
                                            long value1 = cursor.getLong(columnIndexOrThrow1);
                                            // Booleans are stored as integers, and any nonzero
                                            // value reads as true.
                                            boolean flag2 = cursor.getInt(columnIndexOrThrow2) != 0;
                                            long value3 = cursor.getLong(columnIndexOrThrow3);
                                            boolean flag4 = cursor.getInt(columnIndexOrThrow4) != 0;
                                            // Nullable numeric columns are checked with isNull
                                            // first, because getLong returns 0 for NULL and would
                                            // hide the missing value.
                                            Long value5 = cursor.isNull(columnIndexOrThrow5) ? null
                                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                                            Long value6 = cursor.isNull(columnIndexOrThrow6) ? null
                                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                                            Integer flagInt7;
                                            if (cursor.isNull(columnIndexOrThrow7)) {
                                                flagInt7 = null;
                                            } else {
                                                flagInt7 = cursor.getInt(columnIndexOrThrow7);
                                            }
                                            // A three-state value: NULL stays null, 0 is false,
                                            // and any other integer is true.
                                            Boolean flag7 = flagInt7 == null ? null
                                                    : Boolean.valueOf(flagInt7.intValue() != 0);
                                            String diagnosticsText = cursor.isNull(columnIndexOrThrow8) ? null
                                                    : cursor.getString(columnIndexOrThrow8);
                                            List<G6Diagnostic> diagnostics = typeConverter.toListDiagnosticData(diagnosticsText);
                                            // The short is narrowed to a byte, keeping only the
                                            // low 8 bits. Example: 300 becomes 44.
                                            Byte statusByte = cursor.isNull(columnIndexOrThrow9) ? null
                                                    : Byte.valueOf((byte) cursor.getShort(columnIndexOrThrow9));
                                            G6TransmitterStatusCode statusCode = typeConverter.toG6TransmitterStatusCode(statusByte);
                                            String communicationErrorsText = cursor.isNull(columnIndexOrThrow10) ? null
                                                    : cursor.getString(columnIndexOrThrow10);
                                            List<G6CommunicationError> communicationErrors = typeConverter.toListG6CommunicationError(communicationErrorsText);
                                            String authenticationErrorsText = cursor.isNull(columnIndexOrThrow11) ? null
                                                    : cursor.getString(columnIndexOrThrow11);
                                            List<G6AuthenticationError> authenticationErrors = typeConverter.toListG6AuthenticationError(authenticationErrorsText);
                                            String batteryText = cursor.isNull(columnIndexOrThrow12) ? null
                                                    : cursor.getString(columnIndexOrThrow12);
                                            G6BatteryStatus batteryStatus = typeConverter.toBatteryInfo(batteryText);
                                            Integer flagInt13;
                                            if (cursor.isNull(columnIndexOrThrow13)) {
                                                flagInt13 = null;
                                            } else {
                                                flagInt13 = cursor.getInt(columnIndexOrThrow13);
                                            }
                                            Boolean flag13 = flagInt13 == null ? null
                                                    : Boolean.valueOf(flagInt13.intValue() != 0);
                                            String boundsText = cursor.isNull(columnIndexOrThrow14) ? null
                                                    : cursor.getString(columnIndexOrThrow14);
                                            G6CalibrationBounds calibrationBounds = typeConverter.toG6CalibrationBounds(boundsText);
                                            String resultText = cursor.isNull(columnIndexOrThrow15) ? null
                                                    : cursor.getString(columnIndexOrThrow15);
                                            CommandResult commandResult = typeConverter.toCommandResult(resultText);
                                            String stateText = cursor.isNull(columnIndexOrThrow16) ? null
                                                    : cursor.getString(columnIndexOrThrow16);
                                            TxCommState recordState = typeConverter.toTxCommState(stateText);
                                            // The constructor arguments follow the column order of
                                            // the lookups above, so adding a column means changing
                                            // both the lookup and this position.
                                            TxCommRecordEntity entity = new TxCommRecordEntity(text0, value1, flag2, value3, flag4, value5,
                                                    value6, flag7, diagnostics, statusCode, communicationErrors, authenticationErrors,
                                                    batteryStatus, flag13, calibrationBounds, commandResult, recordState);
                                            // The record id is set after construction from the key
                                            // column, the same one used to group the readings.
                                            entity.setRecordId(cursor.getLong(columnIndexOrThrow17));
                                            // The readings list is the one filled by
                                            // loadSensorReadings for this record's key. It may be
                                            // empty but is never missing, because the first pass
                                            // added every key.
                                            ArrayList<SensorReadingEntity> readings = readingsByRecord.get(cursor.getLong(columnIndexOrThrow17));
                                            result = new TxCommRecordWithSensorReading(entity, readings);
                                        } else {
                                            result = null;
                                        }
                                        // Reached only after every column read succeeds. A throw
                                        // before it leaves the transaction unmarked, so
                                        // endTransaction rolls back.
                                        database.setTransactionSuccessful();
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    try {
                                        cursor.close();
                                        query.release();
                                        // This break leaves the whole switch, not a loop. Control
                                        // goes to the statements after the switch, which end the
                                        // transaction and return result.
                                        break;
                                    } catch (Throwable e2) {
                                        e = e2;
                                        // If closing or releasing fails on the success path, the
                                        // transaction is still ended before that failure is
                                        // rethrown.
                                        database.endTransaction();
                                        throw e;
                                    }
                                }
                            }
                        }
                        // The shared failure path: the cursor is closed and the query released
                        // before the stored error is thrown.
                        try {
                            cursor.close();
                            query.release();
                            // Thrown inside the try on purpose. The catch stores whichever error
                            // arrives, the original or one from close or release, so the
                            // transaction ends once before that error propagates.
                            throw e1;
                        } catch (Throwable e2) {
                            e = e2;
                        }
                        database.endTransaction();
                        throw e;
                    }
                case 3750:
                    {
                        // XOR with a constant that has all upper bits set, narrowed to 16 bits.
                        short base = (short) (SaltSource.value() ^ 0xffff90ce);
                        // Decode the query text.
                        int[] codes = new int[66];
                        StringCursor reader = new StringCursor("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            short[] masks = CodeTable.masks;
                            short mask = masks[pos % masks.length];
                            // With carry and sum both starting at base, the loop doubles base.
                            // Example: 5 and 5 give 0 with carry 10, then 10 with carry 0.
                            int carry = base;
                            int sum = carry;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The shift is the doubled base plus the position, XORed with the
                            // cycling mask and added to the offset.
                            int shifted = sum + pos;
                            int mixed = ~mask & shifted | ~shifted & mask;
                            codes[pos] = charSet.fromOffset((mixed & offset) + (mixed | offset));
                            pos++;
                        }
                        // Zero placeholders, so this single-record read binds nothing and only the
                        // first row of the result is used.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codes, 0, pos), 0);
                        // The same transaction frame as the parameterized single-record case:
                        // throw if inside a suspending transaction, then begin a blocking one.
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        Cursor cursor;
                        Throwable e;
                        try {
                            cursor = DBUtil.query(database, query, true, null);
                        } catch (Throwable e1) {
                            e = e1;
                            database.endTransaction();
                            throw e;
                        }
                        // Each column name below is decoded before its index is looked up.
                        int seed0 = SaltSource.value();
                        short base0 = (short) (~seed0 & ~0x7b04 | 0x7b04 & seed0);
                        short step0 = (short) (SaltSource.value() ^ 0xffff8c9f);
                        int[] codes0 = new int[5];
                        StringCursor reader0 = new StringCursor("");
                        int pos0 = 0;
                        while (reader0.hasNext()) {
                            int ch = reader0.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            short[] masks = CodeTable.masks;
                            // The + binds tighter than ^, so the mask is XORed with pos * step +
                            // base before the subtraction. The product wraps on int overflow.
                            codes0[pos0] = charSet.fromOffset(offset - (masks[pos0 % masks.length] ^ pos0 * step0 + base0));
                            int increment = 1;
                            while (increment != 0) {
                                int next = pos0 ^ increment;
                                increment = (pos0 & increment) << 1;
                                pos0 = next;
                            }
                        }
                        String column0 = new String(codes0, 0, pos0);
                        Throwable e1;
                        // The same labeled-block error handling as the parameterized case: any
                        // failed lookup stores its error and jumps to the shared cleanup.
                        l5: {
                            int columnIndexOrThrow;
                            try {
                                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, column0);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed1 = MixSource.value();
                            String column1 = WordDecoder.decode("",
                                    (short) ((~seed1 | 0xffffd4ef) & (seed1 | 0x2b10)));
                            int columnIndexOrThrow1;
                            try {
                                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, column1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed2 = MaskSource.value();
                            int salt2 = MaskSource.value();
                            String column2 = PhraseDecoder.decodeWithSalt("",
                                    (short) (~seed2 & 0x6a6d | ~0x6a6d & seed2), (short) (~salt2 & 0x461 | ~0x461 & salt2));
                            int columnIndexOrThrow2;
                            try {
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, column2);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed3 = ShiftSource.value();
                            String column3 = CodeTable.unscramble("",
                                    (short) ((~seed3 | 0xffffcaf3) & (seed3 | 0x350c)));
                            int columnIndexOrThrow3;
                            try {
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, column3);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed4 = MixSource.value();
                            int salt4 = MixSource.value();
                            String column4 = KeyDecoder.decodeWithSalt("",
                                    (short) (~seed4 & 0x6aca | ~0x6aca & seed4), (short) ((~salt4 | 0xfffff41f) & (salt4 | 0xbe0)));
                            int columnIndexOrThrow4;
                            try {
                                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, column4);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed5 = PadSource.value();
                            String column5 = ShortKeyDecoder.decode("", (short) ((~seed5 | 0x6411) & (seed5 | 0xffff9bee)));
                            int columnIndexOrThrow5;
                            try {
                                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, column5);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed6 = NoiseSource.value();
                            String column6 = KeyDecoder.decode("", (short) (~seed6 & 0x662b | ~0x662b & seed6));
                            int columnIndexOrThrow6;
                            try {
                                columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, column6);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed7 = MaskSource.value();
                            short base7 = (short) ((~seed7 | 0xffffdc02) & (seed7 | 0x23fd));
                            int salt7 = MaskSource.value();
                            short step7 = (short) (~0x6795 & salt7 | ~salt7 & 0x6795);
                            int[] codes7 = new int[26];
                            StringCursor reader7 = new StringCursor("");
                            int pos7 = 0;
                            while (reader7.hasNext()) {
                                int ch = reader7.next();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                int offset = charSet.offsetOf(ch);
                                // The sum is base + pos + offset, and step7 is subtracted when the
                                // code point is mapped back.
                                int sum = (base7 & pos7) + (base7 | pos7);
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = partial;
                                }
                                int increment = 1;
                                codes7[pos7] = charSet.fromOffset(sum - step7);
                                while (increment != 0) {
                                    int next = pos7 ^ increment;
                                    increment = (increment & pos7) << 1;
                                    pos7 = next;
                                }
                            }
                            String column7 = new String(codes7, 0, pos7);
                            l6: {
                                int columnIndexOrThrow7;
                                try {
                                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, column7);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                int seed8 = MixSource.value();
                                String column8 = CodeTable.unmask("",
                                        (short) (~seed8 & 0x6f27 | ~0x6f27 & seed8));
                                int columnIndexOrThrow8;
                                try {
                                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, column8);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                int seed9 = MixSource.value();
                                short base9 = (short) ((~seed9 | 0xffffc3c0) & (seed9 | 0x3c3f));
                                int[] codes9 = new int[15];
                                StringCursor reader9 = new StringCursor("");
                                int pos9 = 0;
                                while (reader9.hasNext()) {
                                    int ch = reader9.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    int offset = charSet.offsetOf(ch);
                                    // Unlike the matching column in the parameterized case, which
                                    // uses three times base, this starts from twice base before
                                    // adding the position.
                                    int sum = base9 + base9;
                                    int carry = pos9;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codes9[pos9] = charSet.fromOffset(offset - sum);
                                    pos9 = (pos9 & 1) + (pos9 | 1);
                                }
                                String column9 = new String(codes9, 0, pos9);
                                int columnIndexOrThrow9;
                                try {
                                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, column9);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                short base10 = (short) (NoiseSource.value() ^ 0x46e1);
                                int seed10 = NoiseSource.value();
                                String column10 = DualKeyDecoder.decodeWithSalt("", base10,
                                        (short) ((~seed10 | 0xffffd835) & (seed10 | 0x27ca)));
                                int columnIndexOrThrow10;
                                try {
                                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, column10);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                int seed11 = NoiseSource.value();
                                String column11 = LabelDecoder.decode("",
                                        (short) ((~seed11 | 0xffffee78) & (seed11 | 0x1187)));
                                int columnIndexOrThrow11;
                                try {
                                    columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, column11);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                short base12 = (short) (MixSource.value() ^ 0x2bac);
                                int seed12 = MixSource.value();
                                String column12 = TextDecoder.decodeWithSalt("", base12,
                                        (short) ((seed12 | 0x5765) & (~seed12 | 0xffffa89a)));
                                int columnIndexOrThrow12;
                                try {
                                    columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, column12);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                int seed13 = PadSource.value();
                                String column13 = SingleKeyDecoder.decode("",
                                        (short) (~seed13 & ~0x5c1d | 0x5c1d & seed13));
                                int columnIndexOrThrow13;
                                try {
                                    columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, column13);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                int seed14 = ShiftSource.value();
                                String column14 = SaltedDecoder.decodeWithSalt("",
                                        (short) (~0x1196 & seed14 | ~seed14 & 0x1196), (short) (ShiftSource.value() ^ 0x20a1));
                                int columnIndexOrThrow14;
                                try {
                                    columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, column14);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                int seed15 = OffsetSource.value();
                                short base15 = (short) (~seed15 & 0x5507 | ~0x5507 & seed15);
                                int salt15 = OffsetSource.value();
                                short step15 = (short) (~0x313 & salt15 | ~salt15 & 0x313);
                                int[] codes15 = new int[23];
                                StringCursor reader15 = new StringCursor("");
                                int pos15 = 0;
                                while (reader15.hasNext()) {
                                    int ch = reader15.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    int offset = charSet.offsetOf(ch);
                                    short[] masks = CodeTable.masks;
                                    short mask = masks[pos15 % masks.length];
                                    // The loop doubles base15, and the result is combined with pos
                                    // * step as a sum before the mask XOR.
                                    int carry = base15;
                                    int sum = carry;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int scaled = pos15 * step15;
                                    // The + binds tighter than ^, so the mask is XORed with 2*base
                                    // + pos*step, and the offset is added after.
                                    codes15[pos15] = charSet.fromOffset((mask ^ (sum & scaled) + (sum | scaled)) + offset);
                                    pos15++;
                                }
                                String column15 = new String(codes15, 0, pos15);
                                l7: {
                                    int columnIndexOrThrow15;
                                    try {
                                        columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, column15);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l7;
                                    }
                                    String column16 = PhraseDecoder.decode("",
                                            (short) (MaskSource.value() ^ 0x6b25));
                                    int columnIndexOrThrow16;
                                    try {
                                        columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, column16);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l7;
                                    }
                                    int seed17 = ShiftSource.value();
                                    short base17 = (short) ((~seed17 | 0xffffdee6) & (seed17 | 0x2119));
                                    int[] codes17 = new int[9];
                                    StringCursor reader17 = new StringCursor("");
                                    int pos17 = 0;
                                    while (reader17.hasNext()) {
                                        int ch = reader17.next();
                                        CharacterSet charSet = CharacterSet.forValue(ch);
                                        int offset = charSet.offsetOf(ch);
                                        short[] masks = CodeTable.masks;
                                        short mask = masks[pos17 % masks.length];
                                        // base + base + pos, XORed with the cycling mask through
                                        // the (a | b) & (~a | ~b) identity, then added to the
                                        // offset.
                                        int shifted = base17 + base17 + pos17;
                                        int mixed = (mask | shifted) & (~mask | ~shifted);
                                        codes17[pos17] = charSet.fromOffset((mixed & offset) + (mixed | offset));
                                        pos17++;
                                    }
                                    String column17 = new String(codes17, 0, pos17);
                                    try {
                                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, column17);
                                        // The same two-pass pattern as the parameterized case:
                                        // collect the keys, rewind, load the readings, then build
                                        // from the first row.
                                        LongSparseArray<ArrayList<SensorReadingEntity>> readingsByRecord = new LongSparseArray<>();
                                        while (cursor.moveToNext()) {
                                            long recordKey = cursor.getLong(columnIndexOrThrow17);
                                            if (!readingsByRecord.containsKey(recordKey)) {
                                                readingsByRecord.put(recordKey, new ArrayList<>());
                                            }
                                        }
                                        cursor.moveToPosition(-1);
                                        loadSensorReadings(readingsByRecord);
                                        if (cursor.moveToFirst()) {
                                            String text0 = cursor.isNull(columnIndexOrThrow) ? null
                                                    : cursor.getString(columnIndexOrThrow);
                                            long value1 = cursor.getLong(columnIndexOrThrow1);
                                            boolean flag2 = cursor.getInt(columnIndexOrThrow2) != 0;
                                            long value3 = cursor.getLong(columnIndexOrThrow3);
                                            boolean flag4 = cursor.getInt(columnIndexOrThrow4) != 0;
                                            Long value5 = cursor.isNull(columnIndexOrThrow5) ? null
                                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                                            Long value6 = cursor.isNull(columnIndexOrThrow6) ? null
                                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                                            Integer flagInt7;
                                            if (cursor.isNull(columnIndexOrThrow7)) {
                                                flagInt7 = null;
                                            } else {
                                                flagInt7 = cursor.getInt(columnIndexOrThrow7);
                                            }
                                            Boolean flag7 = flagInt7 == null ? null
                                                    : Boolean.valueOf(flagInt7.intValue() != 0);
                                            String diagnosticsText = cursor.isNull(columnIndexOrThrow8) ? null
                                                    : cursor.getString(columnIndexOrThrow8);
                                            List<G6Diagnostic> diagnostics = typeConverter.toListDiagnosticData(diagnosticsText);
                                            Byte statusByte = cursor.isNull(columnIndexOrThrow9) ? null
                                                    : Byte.valueOf((byte) cursor.getShort(columnIndexOrThrow9));
                                            G6TransmitterStatusCode statusCode = typeConverter.toG6TransmitterStatusCode(statusByte);
                                            String communicationErrorsText = cursor.isNull(columnIndexOrThrow10) ? null
                                                    : cursor.getString(columnIndexOrThrow10);
                                            List<G6CommunicationError> communicationErrors = typeConverter.toListG6CommunicationError(communicationErrorsText);
                                            String authenticationErrorsText = cursor.isNull(columnIndexOrThrow11) ? null
                                                    : cursor.getString(columnIndexOrThrow11);
                                            List<G6AuthenticationError> authenticationErrors = typeConverter.toListG6AuthenticationError(authenticationErrorsText);
                                            String batteryText = cursor.isNull(columnIndexOrThrow12) ? null
                                                    : cursor.getString(columnIndexOrThrow12);
                                            G6BatteryStatus batteryStatus = typeConverter.toBatteryInfo(batteryText);
                                            Integer flagInt13;
                                            if (cursor.isNull(columnIndexOrThrow13)) {
                                                flagInt13 = null;
                                            } else {
                                                flagInt13 = cursor.getInt(columnIndexOrThrow13);
                                            }
                                            Boolean flag13 = flagInt13 == null ? null
                                                    : Boolean.valueOf(flagInt13.intValue() != 0);
                                            String boundsText = cursor.isNull(columnIndexOrThrow14) ? null
                                                    : cursor.getString(columnIndexOrThrow14);
                                            G6CalibrationBounds calibrationBounds = typeConverter.toG6CalibrationBounds(boundsText);
                                            String resultText = cursor.isNull(columnIndexOrThrow15) ? null
                                                    : cursor.getString(columnIndexOrThrow15);
                                            CommandResult commandResult = typeConverter.toCommandResult(resultText);
                                            String stateText = cursor.isNull(columnIndexOrThrow16) ? null
                                                    : cursor.getString(columnIndexOrThrow16);
                                            TxCommState recordState = typeConverter.toTxCommState(stateText);
                                            TxCommRecordEntity entity = new TxCommRecordEntity(text0, value1, flag2, value3, flag4, value5,
                                                    value6, flag7, diagnostics, statusCode, communicationErrors, authenticationErrors,
                                                    batteryStatus, flag13, calibrationBounds, commandResult, recordState);
                                            entity.setRecordId(cursor.getLong(columnIndexOrThrow17));
                                            ArrayList<SensorReadingEntity> readings = readingsByRecord.get(cursor.getLong(columnIndexOrThrow17));
                                            result = new TxCommRecordWithSensorReading(entity, readings);
                                        } else {
                                            result = null;
                                        }
                                        // Marked successful only after the first row, if any, is
                                        // fully converted. Otherwise endTransaction rolls back.
                                        database.setTransactionSuccessful();
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l7;
                                    }
                                    try {
                                        cursor.close();
                                        query.release();
                                        // Leaves the switch on success. The transaction then ends
                                        // after the switch and result is returned.
                                        break;
                                    } catch (Throwable e2) {
                                        e = e2;
                                        database.endTransaction();
                                        throw e;
                                    }
                                }
                            }
                        }
                        // The failure path for this case. It closes and releases, then rethrows
                        // after the transaction ends.
                        try {
                            cursor.close();
                            query.release();
                            throw e1;
                        } catch (Throwable e2) {
                            e = e2;
                        }
                        database.endTransaction();
                        throw e;
                    }
      case 14: {
        // The map's keys are the record ids, and this case fills their lists in place. It always
        // returns null.
        LongSparseArray<ArrayList<SensorReadingEntity>> _map = (LongSparseArray<ArrayList<SensorReadingEntity>>) args[0];
        // An empty map needs no query. Returning early also avoids building an IN list with no
        // placeholders.
        if (_map.isEmpty()) {
          return null;
        }
        // Room caps the bind parameters per statement, so larger maps are split by RelationUtil
        // into chunks. Each chunk comes back through the lambda to fetchRelations, which runs this
        // same path on a map small enough to bind.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          RelationUtil.recursiveFetchLongSparseArray(_map, true, new TxCommRecordDaoLambda(this));
          return null;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL is a prefix from one helper, one placeholder per key and a suffix from another,
        // so the placeholder count always equals the map size.
        int num1 = StateRegisters.computeSeed();
        _stringBuilder.append(CipherUtils.decodeLabel("", (short) (num1 ^ 0x6608)));
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        int num2 = SeedTable.getCachedInt();
        _stringBuilder.append(SdkUtils.decodeMarker("", (short) (num2 ^ 0x7f3e)));
        final String _sql = _stringBuilder.toString();
        // Adding zero keeps the argument count equal to the number of keys.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        // Keys are bound in the map's index order, starting at placeholder one.
        for (int i = 0; i < _map.size(); i++) {
          final long _item = _map.keyAt(i);
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // Runs outside any transaction this case starts itself. A caller that needs the readings
        // consistent with its records must already hold one, as the single-record reads do.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
          short number = (short) (ValueCache.getValue() ^ 0x1071);
          int num9 = ValueCache.getValue();
          String s = ContextLocator.decodeTable("", number, (short) (num9 ^ 0x27b0));
          // Unlike getColumnIndexOrThrow, this returns -1 when the column is absent, and the case
          // then returns without filling any list. The finally block still closes the cursor.
          final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, s);
          if (_itemKeyIndex == -1) {
            return null;
          }
          // Fixed column positions mean this relies on the statement returning the reading columns
          // in exactly this order, followed by the key column at index 12.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTransmitterTimestamp = 1;
          final int _cursorIndexOfSystemTimestamp = 2;
          final int _cursorIndexOfIsSystemBgValid = 3;
          final int _cursorIndexOfSystemBgMgdl = 4;
          final int _cursorIndexOfFilteredCurrentMgdl = 5;
          final int _cursorIndexOfCgmAlgorithmState = 6;
          final int _cursorIndexOfUtcOffsetEgv = 7;
          final int _cursorIndexOfTxCommRecordId = 8;
          final int _cursorIndexOfCommunicationAttempts = 9;
          final int _cursorIndexOfLimits = 10;
          final int _cursorIndexOfIsStale = 11;
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_itemKeyIndex);
            // Rows whose key is not in the map are skipped, so only requested records receive
            // readings.
            final ArrayList<SensorReadingEntity> _tmpRelation = _map.get(_tmpKey);
            if (_tmpRelation != null) {
              final long _tmpRecordId;
              _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTransmitterTimestamp;
              if (_cursor.isNull(_cursorIndexOfTransmitterTimestamp)) {
                _tmpTransmitterTimestamp = null;
              } else {
                _tmpTransmitterTimestamp = _cursor.getString(_cursorIndexOfTransmitterTimestamp);
              }
              final long _tmpSystemTimestamp;
              _tmpSystemTimestamp = _cursor.getLong(_cursorIndexOfSystemTimestamp);
              final boolean _tmpIsSystemBgValid;
              final int _tmp_14;
              // Boolean stored as an integer, and any nonzero value is true.
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsSystemBgValid);
              _tmpIsSystemBgValid = _tmp_14 != 0;
              final Mgdl _tmpSystemBgMgdl;
              final Integer _tmp_15;
              if (_cursor.isNull(_cursorIndexOfSystemBgMgdl)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfSystemBgMgdl);
              }
              // The Mgdl value comes from the converter, with a NULL column passed to it as null.
              _tmpSystemBgMgdl = typeConverter.toMgdl(_tmp_15);
              final Mgdl _tmpFilteredCurrentMgdl;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfFilteredCurrentMgdl)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfFilteredCurrentMgdl);
              }
              _tmpFilteredCurrentMgdl = typeConverter.toMgdl(_tmp_16);
              final G6AlgorithmState _tmpCgmAlgorithmState;
              final Byte _tmp_17;
              if (_cursor.isNull(_cursorIndexOfCgmAlgorithmState)) {
                _tmp_17 = null;
              } else {
                // getShort narrowed to a byte keeps only the low 8 bits before the converter maps
                // the code to a state.
                _tmp_17 = (byte) _cursor.getShort(_cursorIndexOfCgmAlgorithmState);
              }
              _tmpCgmAlgorithmState = typeConverter.toCgmAlgorithmState(_tmp_17);
              final Long _tmpUtcOffsetEgv;
              if (_cursor.isNull(_cursorIndexOfUtcOffsetEgv)) {
                _tmpUtcOffsetEgv = null;
              } else {
                _tmpUtcOffsetEgv = _cursor.getLong(_cursorIndexOfUtcOffsetEgv);
              }
              final long _tmpTxCommRecordId;
              _tmpTxCommRecordId = _cursor.getLong(_cursorIndexOfTxCommRecordId);
              final int _tmpCommunicationAttempts;
              _tmpCommunicationAttempts = _cursor.getInt(_cursorIndexOfCommunicationAttempts);
              final String _tmpLimits;
              if (_cursor.isNull(_cursorIndexOfLimits)) {
                _tmpLimits = null;
              } else {
                _tmpLimits = _cursor.getString(_cursorIndexOfLimits);
              }
              final boolean _tmpIsStale;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsStale);
              _tmpIsStale = _tmp_18 != 0;
              final SensorReadingEntity _item_1;
              _item_1 = new SensorReadingEntity(_tmpRecordId,_tmpTransmitterTimestamp,_tmpSystemTimestamp,_tmpIsSystemBgValid,_tmpSystemBgMgdl,_tmpFilteredCurrentMgdl,_tmpCgmAlgorithmState,_tmpUtcOffsetEgv,_tmpTxCommRecordId,_tmpCommunicationAttempts,_tmpLimits,_tmpIsStale);
              // The row id is set separately from index 12, after construction.
              _item_1.setRecordId(_cursor.getLong(12));
              // Readings are appended in cursor order, so each list keeps the order the query
              // returns.
              _tmpRelation.add(_item_1);
            }
          }
        } finally {
          _cursor.close();
        }
        // Returns null after filling the map. Callers use the map, not the return value.
        return null;
      }
      case 16: {
        // Returns Unit so that callers cast to Unit, such as fetchRelations, get a non-null value
        // from this case.
        loadSensorReadings((LongSparseArray<ArrayList<SensorReadingEntity>>) args[0]);
        return Unit.INSTANCE;
      }
      case 3751: {
        // readLatestRecord(txId): the statement of the DAO's @Query, read through the single-record callable.
        String transmitterId = (String) args[0];
        // Picks the newest record for the id by communication start time. A null id binds NULL and
        // matches nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tx_comm_record WHERE tx_id = ? ORDER BY comm_start_time DESC LIMIT 1", 1);
        if (transmitterId == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, transmitterId);
        }
        database.assertNotSuspendingTransaction();
        // Runs the callable synchronously on the calling thread, and any checked exception leaves
        // through the outer rethrow.
        return new TxCommRecordReadingCallable(TxCommRecordDao_Impl.this, _statement).call();
      }
      case 3752: {
        // readLatestRecord(txId, txCommState)
        String transmitterId = (String) args[0];
        TxCommState state = (TxCommState) args[1];
        // Both the id and the state must match. The state is compared as the converter's text
        // form.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tx_comm_record WHERE tx_id = ? AND tx_comm_state = ? ORDER BY comm_start_time DESC LIMIT 1", 2);
        if (transmitterId == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, transmitterId);
        }
        // The state is stored as text, and a null name is bound as NULL, so that query matches no
        // row.
        final String _stateName = typeConverter.fromTxCommState(state);
        if (_stateName == null) {
          _statement.bindNull(2);
        } else {
          _statement.bindString(2, _stateName);
        }
        database.assertNotSuspendingTransaction();
        return new TxCommRecordReadingCallable(TxCommRecordDao_Impl.this, _statement).call();
      }
      case 3753: {
        String transmitterId = (String) args[0];
        TxCommState state = (TxCommState) args[1];
        long timestamp = (Long) args[2];
        // Two separate calls on the source give the two 16-bit keys, each XORed with its own
        // constant.
        int num1 = RandomSource2.nextInt2();
        int num2 = RandomSource2.nextInt2();
        String _sql = DiagnosticHelper.decodeText("", (short) (num1 ^ 0x5d0c), (short) (num2 ^ 0x3f9a));
        // Three placeholders: id, state text and timestamp, in that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (transmitterId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, transmitterId);
        }
        _argIndex = 2;
        final String _tmp = typeConverter.fromTxCommState(state);
        if (_tmp == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        // The timestamp is bound as a long with no null case, because it arrives as a primitive
        // after unboxing.
        _statement.bindLong(_argIndex, timestamp);
        database.assertNotSuspendingTransaction();
        // The blocking transaction covers the cursor read and the reading load, and the outer
        // finally always ends it.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            int num3 = ValueCache.getValue();
            String s1 = KeyTable.decodeKey("", (short) (num3 ^ 0xb23));
            // Any missing column throws here. The inner finally then closes the cursor and
            // releases the statement, and the outer finally ends the transaction without the
            // success mark.
            final int _cursorIndexOfTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, s1);
            int num4 = RandomSource.getCachedInt();
            String s2 = SdkUtils.decodeAlias("", (short) (num4 ^ 0x733f), (short) (RandomSource.getCachedInt() ^ 0x7745));
            final int _cursorIndexOfCommunicationStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, s2);
            String s3 = CipherUtils.decodeLabel("", (short) (SeedRandom.nextInt() ^ 0xffffb312));
            final int _cursorIndexOfRecordedFromChart = CursorUtil.getColumnIndexOrThrow(_cursor, s3);
            int num5 = MersenneTwister.nextInt();
            String s4 = SdkUtils.decodeMarker("", (short) (num5 ^ 0x7f3c));
            final int _cursorIndexOfCommunicationEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, s4);
            int num6 = StateRegisters.computeSeed();
            int num7 = StateRegisters.computeSeed();
            String s5 = ContextLocator.decodeTable("", (short) (num6 ^ 0x30a4), (short) (num7 ^ 0x4bb3));
            final int _cursorIndexOfHasSuccessfulAuth = CursorUtil.getColumnIndexOrThrow(_cursor, s5);
            int num8 = SeedRandom.nextInt();
            String s6 = KeyTable.decodeName("", (short) (num8 ^ 0xffff9585));
            final int _cursorIndexOfDeviceSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, s6);
            // Some column names are decoded inline, one code point at a time.
            int num9 = StateRegisters.computeSeed();
            short number7 = (short) (num9 ^ 0x672);
            int[] codes7 = new int[16];
            StringCursor cursor7 = new StringCursor("");
            int length7 = 0;
            while (cursor7.hasNext()) {
              int codePoint = cursor7.next();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // The offset is reduced by twice the key plus the position.
              codes7[length7] = charset.fromOffset(charset.offsetOf(codePoint) - (number7 + number7 + length7));
              length7++;
            }
            String s7 = new String(codes7, 0, length7);
            final int _cursorIndexOfEgvTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, s7);
            short number8 = (short) (EntropySource.nextSecureInt() ^ 0xffffc3c9);
            int num10 = EntropySource.nextSecureInt();
            short number9 = (short) (num10 ^ 0xffffcfb7);
            int[] codes8 = new int[26];
            StringCursor cursor8 = new StringCursor("");
            int length8 = 0;
            while (cursor8.hasNext()) {
              int codePoint = cursor8.next();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // Both keys and the position are added to the offset before it is mapped back.
              codes8[length8] = charset.fromOffset(charset.offsetOf(codePoint) + number8 + number9 + length8);
              length8++;
            }
            String s8 = new String(codes8, 0, length8);
            final int _cursorIndexOfDiagnosticsFull = CursorUtil.getColumnIndexOrThrow(_cursor, s8);
            int num11 = SeedTable.getCachedInt();
            short number10 = (short) (num11 ^ 0x249e);
            int[] codes9 = new int[15];
            StringCursor cursor9 = new StringCursor("");
            int length9 = 0;
            while (cursor9.hasNext()) {
              int codePoint = cursor9.next();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              short keyValue = KeyTable.keys[length9 % KeyTable.keys.length];
              // Each position is XORed with a cycling entry from KeyTable.keys, and the result is
              // subtracted from the offset.
              codes9[length9] = charset.fromOffset(charset.offsetOf(codePoint) - (keyValue ^ (number10 + length9)));
              length9++;
            }
            String s9 = new String(codes9, 0, length9);
            final int _cursorIndexOfDiagnosticData = CursorUtil.getColumnIndexOrThrow(_cursor, s9);
            int num12 = RandomSource.getCachedInt();
            String s10 = ArchiveScanner.decode("", (short) (num12 ^ 0x4af1), (short) (RandomSource.getCachedInt() ^ 0x17a9));
            final int _cursorIndexOfTransmitterStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, s10);
            short number11 = (short) (RandomSource2.nextInt2() ^ 0xcb);
            int[] codes11 = new int[10];
            StringCursor cursor11 = new StringCursor("");
            int length11 = 0;
            while (cursor11.hasNext()) {
              int codePoint = cursor11.next();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // The key XORed with the position is added to the offset.
              codes11[length11] = charset.fromOffset((number11 ^ length11) + charset.offsetOf(codePoint));
              length11++;
            }
            String s11 = new String(codes11, 0, length11);
            final int _cursorIndexOfCommError = CursorUtil.getColumnIndexOrThrow(_cursor, s11);
            int num13 = RandomSource.getCachedInt();
            String s12 = ReflectiveDispatcher.decode("", (short) (num13 ^ 0x5a64), (short) (RandomSource.getCachedInt() ^ 0x5de3));
            final int _cursorIndexOfAuthErrors = CursorUtil.getColumnIndexOrThrow(_cursor, s12);
            int num14 = RandomSource2.nextInt2();
            int num15 = RandomSource2.nextInt2();
            String s13 = EnvironmentChecker.decode("", (short) (num14 ^ 0x7903), (short) (num15 ^ 0x7e7b));
            final int _cursorIndexOfBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, s13);
            int num16 = StateRegisters.computeSeed();
            String s14 = DiagnosticHelper.decodeString("", (short) (num16 ^ 0x4403));
            final int _cursorIndexOfIsTransmitterInUse = CursorUtil.getColumnIndexOrThrow(_cursor, s14);
            int num17 = MersenneTwister.nextInt();
            String s15 = PayloadLoader.decode("", (short) (num17 ^ 0x3da4));
            final int _cursorIndexOfCalibrationBounds = CursorUtil.getColumnIndexOrThrow(_cursor, s15);
            short number12 = (short) (EntropySource.nextSecureInt() ^ 0xffff9ab4);
            int num18 = EntropySource.nextSecureInt();
            short number13 = (short) (num18 ^ 0xfffff075);
            int[] codes16 = new int[23];
            StringCursor cursor16 = new StringCursor("");
            int length16 = 0;
            while (cursor16.hasNext()) {
              int codePoint = cursor16.next();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              short keyValue = KeyTable.keys[length16 % KeyTable.keys.length];
              // The product of position and key wraps on int overflow before the offset is added,
              // and it is then XORed with the cycling key.
              int mixed = length16 * number13 + number12;
              codes16[length16] = charset.fromOffset(charset.offsetOf(codePoint) - (keyValue ^ mixed));
              length16++;
            }
            String s16 = new String(codes16, 0, length16);
            final int _cursorIndexOfCommandResult = CursorUtil.getColumnIndexOrThrow(_cursor, s16);
            int num19 = StateRegisters.computeSeed();
            String s17 = TxStateHelper.decode("", (short) (num19 ^ 0x786f));
            final int _cursorIndexOfTxCommState = CursorUtil.getColumnIndexOrThrow(_cursor, s17);
            int num20 = SeedTable.getCachedInt();
            short number14 = (short) (num20 ^ 0x6df2);
            short number15 = (short) (SeedTable.getCachedInt() ^ 0x1802);
            int[] codes18 = new int[9];
            StringCursor cursor18 = new StringCursor("");
            int length18 = 0;
            while (cursor18.hasNext()) {
              int codePoint = cursor18.next();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // The offset is reduced by key + position and then by the second key.
              codes18[length18] = charset.fromOffset(charset.offsetOf(codePoint) - (number14 + length18) - number15);
              length18++;
            }
            String s18 = new String(codes18, 0, length18);
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, s18);
            final LongSparseArray<ArrayList<SensorReadingEntity>> _collectionSensorReadings = new LongSparseArray<ArrayList<SensorReadingEntity>>();
            // First pass: one empty list per distinct record id. The rewind below then lets
            // moveToFirst start the read again.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfRecordId);
              if (!_collectionSensorReadings.containsKey(_tmpKey)) {
                _collectionSensorReadings.put(_tmpKey, new ArrayList<SensorReadingEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            loadSensorReadings(_collectionSensorReadings);
            final TxCommRecordWithSensorReading _result;
            // Only the first row becomes the result. With no rows the result is null, and the
            // transaction is still marked successful.
            if (_cursor.moveToFirst()) {
              final String _tmpTransmitterId;
              if (_cursor.isNull(_cursorIndexOfTransmitterId)) {
                _tmpTransmitterId = null;
              } else {
                _tmpTransmitterId = _cursor.getString(_cursorIndexOfTransmitterId);
              }
              final long _tmpCommunicationStartTimestamp;
              _tmpCommunicationStartTimestamp = _cursor.getLong(_cursorIndexOfCommunicationStartTimestamp);
              final boolean _tmpRecordedFromChart;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecordedFromChart);
              _tmpRecordedFromChart = _tmp_1 != 0;
              final long _tmpCommunicationEndTimestamp;
              _tmpCommunicationEndTimestamp = _cursor.getLong(_cursorIndexOfCommunicationEndTimestamp);
              final boolean _tmpHasSuccessfulAuth;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasSuccessfulAuth);
              _tmpHasSuccessfulAuth = _tmp_2 != 0;
              final Long _tmpDeviceSerialNumber;
              if (_cursor.isNull(_cursorIndexOfDeviceSerialNumber)) {
                _tmpDeviceSerialNumber = null;
              } else {
                _tmpDeviceSerialNumber = _cursor.getLong(_cursorIndexOfDeviceSerialNumber);
              }
              final Long _tmpEgvTimestamp;
              if (_cursor.isNull(_cursorIndexOfEgvTimestamp)) {
                _tmpEgvTimestamp = null;
              } else {
                _tmpEgvTimestamp = _cursor.getLong(_cursorIndexOfEgvTimestamp);
              }
              final Boolean _tmpDiagnosticsFull;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDiagnosticsFull)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfDiagnosticsFull);
              }
              // A nullable boolean: NULL stays null, and other values are tested against zero.
              _tmpDiagnosticsFull = _tmp_3 == null ? null : _tmp_3 != 0;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDiagnosticData)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDiagnosticData);
              }
              final List<G6Diagnostic> _tmpDiagnosticData;
              _tmpDiagnosticData = typeConverter.toListDiagnosticData(_tmp_4);
              final Byte _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTransmitterStatusCode)) {
                _tmp_5 = null;
              } else {
                // The short is narrowed to its low byte before the converter maps it to a status
                // code.
                _tmp_5 = (byte) _cursor.getShort(_cursorIndexOfTransmitterStatusCode);
              }
              final G6TransmitterStatusCode _tmpTransmitterStatusCode;
              _tmpTransmitterStatusCode = typeConverter.toG6TransmitterStatusCode(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCommError)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfCommError);
              }
              final List<G6CommunicationError> _tmpCommError;
              _tmpCommError = typeConverter.toListG6CommunicationError(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAuthErrors)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfAuthErrors);
              }
              final List<G6AuthenticationError> _tmpAuthErrors;
              _tmpAuthErrors = typeConverter.toListG6AuthenticationError(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfBatteryInfo)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfBatteryInfo);
              }
              final G6BatteryStatus _tmpBatteryInfo;
              _tmpBatteryInfo = typeConverter.toBatteryInfo(_tmp_8);
              final Boolean _tmpIsTransmitterInUse;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfIsTransmitterInUse)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsTransmitterInUse);
              }
              _tmpIsTransmitterInUse = _tmp_9 == null ? null : _tmp_9 != 0;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfCalibrationBounds)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfCalibrationBounds);
              }
              final G6CalibrationBounds _tmpCalibrationBounds;
              _tmpCalibrationBounds = typeConverter.toG6CalibrationBounds(_tmp_10);
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfCommandResult)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfCommandResult);
              }
              final CommandResult _tmpCommandResult;
              _tmpCommandResult = typeConverter.toCommandResult(_tmp_11);
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfTxCommState)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfTxCommState);
              }
              final TxCommState _tmpTxCommState_1;
              _tmpTxCommState_1 = typeConverter.toTxCommState(_tmp_12);
              final TxCommRecordEntity _tmp_13;
              // The constructor arguments follow the order of the column lookups above, so the two
              // must change together.
              _tmp_13 = new TxCommRecordEntity(_tmpTransmitterId,_tmpCommunicationStartTimestamp,_tmpRecordedFromChart,_tmpCommunicationEndTimestamp,_tmpHasSuccessfulAuth,_tmpDeviceSerialNumber,_tmpEgvTimestamp,_tmpDiagnosticsFull,_tmpDiagnosticData,_tmpTransmitterStatusCode,_tmpCommError,_tmpAuthErrors,_tmpBatteryInfo,_tmpIsTransmitterInUse,_tmpCalibrationBounds,_tmpCommandResult,_tmpTxCommState_1);
              _tmp_13.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
              ArrayList<SensorReadingEntity> _tmpSensorReadingsCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordId);
              // The list filled for this record's key. The first pass ensures it exists, though it
              // may be empty.
              _tmpSensorReadingsCollection = _collectionSensorReadings.get(_tmpKey_1);
              _result = new TxCommRecordWithSensorReading(_tmp_13,_tmpSensorReadingsCollection);
            } else {
              _result = null;
            }
            // Marked successful only after the result is built, so endTransaction commits. Any
            // throw skips this and rolls back.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // Close and release run before the transaction ends, because this finally is nested
            // inside the one that ends it.
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
      case 3758: {
        short number1 = (short) (EntropySource.nextSecureInt() ^ 0xffff81f2);
        int[] sqlCodes = new int[66];
        StringCursor sqlCursor = new StringCursor("");
        int sqlLength = 0;
        while (sqlCursor.hasNext()) {
          int codePoint = sqlCursor.next();
          CharacterSet charset = CharacterSet.forValue(codePoint);
          // The offset is reduced by key + position.
          sqlCodes[sqlLength] = charset.fromOffset(charset.offsetOf(codePoint) - (number1 + sqlLength));
          sqlLength++;
        }
        // Zero placeholders. The statement is reused each time the Flow re-queries.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(sqlCodes, 0, sqlLength), 0);
        int num1 = MersenneTwister.nextInt();
        short number2 = (short) (num1 ^ 0x4cf3);
        int num2 = MersenneTwister.nextInt();
        short number3 = (short) (num2 ^ 0x2265);
        int[] tableCodes = new int[14];
        StringCursor tableCursor = new StringCursor("");
        int tableLength = 0;
        while (tableCursor.hasNext()) {
          int codePoint = tableCursor.next();
          CharacterSet charset = CharacterSet.forValue(codePoint);
          // * binds tighter than ^, so the shift is (position * step) XORed with the base key.
          tableCodes[tableLength] = charset.fromOffset(charset.offsetOf(codePoint) - (tableLength * number3 ^ number2));
          tableLength++;
        }
        // Room re-runs the callable whenever either named table changes, emitting each new result.
        // The transaction flag makes every re-run a transaction.
        return CoroutinesRoom.createFlow(database, true,
            new String[]{new String(tableCodes, 0, tableLength),
                CipherUtils.decodeLabel("", (short) (EntropySource.nextSecureInt() ^ 0xffff981e))},
            new TxCommRecordReadingCallable(TxCommRecordDao_Impl.this, _statement));
      }
      case 3762: {
        String transmitterId = (String) args[0];
        Continuation continuation = (Continuation) args[1];
        int num1 = SeedTable.getCachedInt();
        // One placeholder for the id. A null id binds NULL and matches no row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SdkUtils.decodeMarker("", (short) (num1 ^ 0x26cf)), 1);
        if (transmitterId == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, transmitterId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // A cancellable read outside a transaction, resumed through the continuation.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new SensorReadingLoader2(TxCommRecordDao_Impl.this, _statement), continuation);
      }
      case 3764: {
        Continuation continuation = (Continuation) args[0];
        int num1 = SeedTable.getCachedInt();
        int num2 = SeedTable.getCachedInt();
        // Zero placeholders, and the reading query callable runs outside a transaction.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ContextLocator.decodeTable("", (short) (num1 ^ 0x3e56), (short) (num2 ^ 0xafc)), 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new SensorReadingQuery(TxCommRecordDao_Impl.this, _statement), continuation);
      }
      case 4816: {
        final TxCommRecordEntity txCommRecordEntity = (TxCommRecordEntity) args[0];
        Continuation continuation = (Continuation) args[1];
        // Inserts the record through a callable holding this DAO, inside a transaction. The Long
        // result comes from the callable.
        return CoroutinesRoom.execute(database, true, new TxCommRecordInsertCallable(TxCommRecordDao_Impl.this, txCommRecordEntity), continuation);
      }
      case 4820: {
        final SensorReadingEntity sensorReadingEntity = (SensorReadingEntity) args[0];
        Continuation continuation = (Continuation) args[1];
        // The same as the record insert, with a sensor reading entity.
        return CoroutinesRoom.execute(database, true, new InsertCallable(TxCommRecordDao_Impl.this, sensorReadingEntity), continuation);
      }
      case 3780: {
        long startTimestamp = (Long) args[0];
        long endTimestamp = (Long) args[1];
        Continuation continuation = (Continuation) args[2];
        int num1 = SeedTable.getCachedInt();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(KeyTable.decodeName("", (short) (num1 ^ 0x6a20)), 2);
        // Start and end are bound to the first and second placeholders in that order, so swapping
        // them changes the range the query sees.
        _statement.bindLong(1, startTimestamp);
        _statement.bindLong(2, endTimestamp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new SensorReadingQuery3(TxCommRecordDao_Impl.this, _statement), continuation);
      }
      case 3781: {
        String transmitterId = (String) args[0];
        Continuation continuation = (Continuation) args[1];
        int num1 = RandomSource.getCachedInt();
        short number1 = (short) (num1 ^ 0x4641);
        int[] sqlCodes = new int[62];
        StringCursor sqlCursor = new StringCursor("");
        int sqlLength = 0;
        while (sqlCursor.hasNext()) {
          int codePoint = sqlCursor.next();
          CharacterSet charset = CharacterSet.forValue(codePoint);
          // The offset is reduced by twice the key plus the position.
          sqlCodes[sqlLength] = charset.fromOffset(charset.offsetOf(codePoint) - (number1 + number1 + sqlLength));
          sqlLength++;
        }
        // One placeholder, bound to the id or to NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(sqlCodes, 0, sqlLength), 1);
        if (transmitterId == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, transmitterId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new SensorReadingQuery2(TxCommRecordDao_Impl.this, _statement), continuation);
      }
      case 3782: {
        String transmitterId = (String) args[0];
        long startTimestamp = (Long) args[1];
        long endTimestamp = (Long) args[2];
        Continuation continuation = (Continuation) args[3];
        short number1 = (short) (RandomSource2.nextInt2() ^ 0x13b);
        int num1 = RandomSource2.nextInt2();
        // Both keys come from the same source, each XORed with its own constant.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(CommandHelper.decode("", number1, (short) (num1 ^ 0x641)), 3);
        if (transmitterId == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, transmitterId);
        }
        // After the id, the start and end timestamps fill the second and third placeholders.
        _statement.bindLong(2, startTimestamp);
        _statement.bindLong(3, endTimestamp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new SensorReadingQuery4(TxCommRecordDao_Impl.this, _statement), continuation);
      }
                default:
                    // A selector whose remainder matches no case gets null. A caller that casts it
                    // gets null, and an unboxing caller would throw NullPointerException.
                    return null;
            }
            // Reached only through the success break of the two blocking single-record reads,
            // which leave their transactions open until here.
            database.endTransaction();
            return result;
        } catch (Throwable thrown) {
            // Every failure, including ClassCastException from a bad argument and
            // ArithmeticException from a zero divisor, is rethrown unwrapped.
            throw rethrow$(thrown);
        }
    }

    public static RoomTypeConverter getTypeConverter(TxCommRecordDao_Impl impl) {
        // Returns the shared converter when the index resolves to the converter case. The cast
        // would fail for any other field case.
        return (RoomTypeConverter) dispatchStatic(116099, impl);
    }

  public static void fetchSensorReadingsRelationship(TxCommRecordDao_Impl impl, LongSparseArray array) {
    // The return value is ignored. The relation-loading cases fill the array in place.
    dispatchStatic(449853, impl, array);
  }

  // Maps an encoded member index to the field or relationship fetch it stands for.
  public static Object dispatchStatic(int index, Object... args) {
    // The divisor uses the same constant as dispatch but a different source, so the indexes here
    // and the selectors in dispatch are independent.
    int member = index % (ValueCache.seed() ^ 0xdaf37513);
    Object result = null;
    switch (member) {
      // Loads the readings for the map in args[1] and returns null, like the other relation case
      // below.
      case 1:
        ((TxCommRecordDao_Impl) args[0]).loadSensorReadings((LongSparseArray) args[1]);
        break;
      case 2:
        // The field cases return the instance's final field unchanged, so every accessor sees the
        // object built in the constructor.
        result = ((TxCommRecordDao_Impl) args[0]).database;
        break;
      case 3:
        result = ((TxCommRecordDao_Impl) args[0]).commandStateInsertionAdapter;
        break;
      case 4:
        result = ((TxCommRecordDao_Impl) args[0]).pairingStartTimeInsertionAdapter;
        break;
      case 5:
        result = ((TxCommRecordDao_Impl) args[0]).sensorReadingInsertionAdapter;
        break;
      case 6:
        result = ((TxCommRecordDao_Impl) args[0]).txCommRecordEntityInsertionAdapter;
        break;
      case 7:
        result = ((TxCommRecordDao_Impl) args[0]).commRecordQueryStatement;
        break;
      case 8:
        result = ((TxCommRecordDao_Impl) args[0]).commRecordCountStatement;
        break;
      case 9:
        result = ((TxCommRecordDao_Impl) args[0]).txCommRecordQueryStatement;
        break;
      case 10:
        result = ((TxCommRecordDao_Impl) args[0]).clearRecordsStatement;
        break;
      case 11:
        result = ((TxCommRecordDao_Impl) args[0]).typeConverter;
        break;
      case 12:
        ((TxCommRecordDao_Impl) args[0]).loadSensorReadings((LongSparseArray) args[1]);
        break;
      default:
        // An index matching no case returns null, and the typed accessors would then return null
        // as well.
        return null;
    }
    return result;
  }

  public static EntityInsertionAdapter insertionAdapterOf(TxCommRecordDao_Impl impl) {
    // Returns whichever adapter the index resolves to. The caller receives it as a raw
    // EntityInsertionAdapter.
    return (EntityInsertionAdapter) dispatchStatic(304737, impl);
  }

  // The cast holds only while this index resolves to the database case. Any other field case would
  // throw ClassCastException here.
  public static RoomDatabase databaseOf(TxCommRecordDao_Impl impl) {
    return (RoomDatabase) dispatchStatic(130601, impl);
  }

    public static EntityInsertionAdapter accessCommandStateInsertionAdapter(TxCommRecordDao_Impl impl) {
        // Cast to EntityInsertionAdapter. If the index resolved to a non-adapter field, the cast
        // would throw ClassCastException.
        return (EntityInsertionAdapter) dispatchStatic(183809, impl);
    }

    public static EntityInsertionAdapter accessSensorReadingInsertionAdapter(TxCommRecordDao_Impl impl) {
        // Gives a helper the DAO's own reading adapter, so all reading inserts share one compiled
        // statement.
        return (EntityInsertionAdapter) dispatchStatic(48375, impl);
    }

    public static EntityInsertionAdapter accessPairingStartTimeInsertionAdapter(TxCommRecordDao_Impl impl) {
        return (EntityInsertionAdapter) dispatchStatic(212832, impl);
    }

    public static SharedSQLiteStatement accessTxCommRecordQueryStatement(TxCommRecordDao_Impl impl) {
        // Cast to SharedSQLiteStatement. The cast holds only while the index lands on one of the
        // four statement cases.
        return (SharedSQLiteStatement) dispatchStatic(464361, impl);
    }

    public static SharedSQLiteStatement accessCommRecordQueryStatement(TxCommRecordDao_Impl impl) {
        return (SharedSQLiteStatement) dispatchStatic(154791, impl);
    }

  private void loadSensorReadings(@NonNull final LongSparseArray<ArrayList<SensorReadingEntity>> _map) {
    // Fills the lists in the map in place and ignores the return value of dispatch.
    dispatch(48384, _map);
  }


  public static SharedSQLiteStatement createDeleteStatement(TxCommRecordDao_Impl _this) {
    // Returns one of the shared statements for a helper to bind and run. The cast fails if the
    // index resolves to a field of another type.
    return ((SharedSQLiteStatement) dispatchStatic(9682, _this));
  }

  // Body of the relation-fetch lambda (TxCommRecordDaoLambda) handed to RelationUtil for large key sets.
  public static Unit $r8$lambda$Zgs4dmkoLx0Yyxjj28zTCb81LXI(TxCommRecordDao_Impl impl, LongSparseArray map) {
    // Forwards a chunk of record keys from RelationUtil's splitting back into the DAO's own
    // relation fetch.
    return impl.fetchRelations(map);
  }

  private Unit fetchRelations(LongSparseArray _tmpInnerMap) {
    // The cast to Unit holds when the case returns Unit or null. A different return type would
    // throw ClassCastException.
    return ((Unit) dispatch(24201, _tmpInnerMap));
  }

  public static SharedSQLiteStatement createUpdateStatement(TxCommRecordDao_Impl _this) {
    // Like createDeleteStatement: a shared statement is returned through dispatchStatic and cast
    // for the helper that runs it.
    return ((SharedSQLiteStatement) dispatchStatic(212838, _this));
  }
}
