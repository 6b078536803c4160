/*
 * Stores, deletes and queries spike events for a Room database by binding a SpikeEventEntity's
 * thirteen columns to prepared inserts and binding time or id arguments into RoomSQLiteQuery
 * objects. Most members forward to a private dispatch method with an integer key, and the case
 * that runs is that key modulo a divisor computed from ValueCache at call time, so keys and case
 * labels must stay in step. SQL text and stored enum names are built at run time by helper
 * decoders rather than written as literals. Writes go through CoroutinesRoom with the transaction
 * flag set; reads clear it and pass a cancellation signal. Static accessors at the end expose the
 * fields and converters of an instance by key.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.SpikeEventEntity;
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SpikeEventDao_Impl implements SpikeEventDao {
  /**
   * Database shared by every adapter, statement and coroutine call in this DAO, so they all use
   * the same connection and transactions.
   */
  public final RoomDatabase __db;

  /**
   * Adapter used by persist; its bind cases write the thirteen-column layout and its case 4
   * supplies the insert SQL.
   */
  public final EntityInsertionAdapter<SpikeEventEntity> __insertionAdapterOfSpikeEventEntity;

  /**
   * Second adapter with the same binding layout, used by persistOrIgnore to get row ids back; its
   * SQL comes from a different builder than the first adapter's.
   */
  public final EntityInsertionAdapter<SpikeEventEntity> __insertionAdapterOfSpikeEventEntity_1;

  /**
   * Shared delete statement, which Room reuses across calls rather than compiling once per call;
   * its SQL comes from case 2 of its own dispatch.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds both insertion adapters and the delete statement once per DAO instance; each one asks
   * createQuery for its SQL only when Room needs it.
   */
  public SpikeEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpikeEventEntity = new EntityInsertionAdapter(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The key must reduce to case 4 under the runtime divisor; any other result returns null
        // instead of SQL.
        return (String) dispatch(58048 /* createQuery() */);
      }

      // Both bind overloads reach identical binding bodies (cases 1 and 3), so a change to the
      // column layout has to be made in both.
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final SpikeEventEntity entity) {
        dispatch(266036 /* bind */, statement, entity);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @Nullable Object object) {
        dispatch(261201 /* bind */, statement, object);
      }

      // Selects the member body by key modulo the runtime-derived divisor
      private Object dispatch(int fieldId, Object... extras) {
        // The divisor is recomputed on every call from ValueCache, so it must stay stable for the
        // same key to keep reaching the same case.
        switch (fieldId % (ValueCache.getValue() ^ 0xdaf37513)) {
          // Binds thirteen 1-based parameters in column order. Nullable strings become NULL, the
          // SpikeReason becomes its converted name, and each CalculatedTime fills two slots: epoch
          // time, then a certainty flag.
          case 1: { // bind(@NonNull final SupportSQLiteStatement statement,
                    //   @Nullable final SpikeEventEntity entity)
            final SupportSQLiteStatement statement = (SupportSQLiteStatement) extras[0];
            final SpikeEventEntity entity = (SpikeEventEntity) extras[1];
            if (entity.getEventId() == null) {
              statement.bindNull(1);
            } else {
              statement.bindString(1, entity.getEventId());
            }
            if (entity.getTransmitterId() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, entity.getTransmitterId());
            }
            // egvTxTime is bound with no null check, unlike the string columns around it.
            statement.bindLong(3, entity.getEgvTxTime());
            if (entity.getTraceId() == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, entity.getTraceId());
            }
            if (entity.getSpikeReason() == null) {
              statement.bindNull(5);
            } else {
              // The conversion throws IllegalArgumentException for any reason outside the four
              // constants it handles, which aborts the insert.
              final String tmp = __SpikeReason_enumToString(entity.getSpikeReason());
              statement.bindString(5, tmp);
            }
            if (entity.getNote() == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, entity.getNote());
            }
            statement.bindLong(7, entity.getDatabaseRecordId());
            // There is no null check here: a null recordedTime throws NullPointerException, so
            // every entity must carry all three CalculatedTime values.
            final CalculatedTime _tmpRecordedTime = entity.getRecordedTime();
            statement.bindLong(8, _tmpRecordedTime.getEpochTime());
            // Certainty is stored as an integer. A certain recorded time binds 1 to slot 9, and an
            // uncertain one binds 0.
            final int _tmp = _tmpRecordedTime.isCertain() ? 1 : 0;
            statement.bindLong(9, _tmp);
            final CalculatedTime _tmpGlucoseReadingTimestamp = entity.getGlucoseReadingTimestamp();
            statement.bindLong(10, _tmpGlucoseReadingTimestamp.getEpochTime());
            final int _tmp_1 = _tmpGlucoseReadingTimestamp.isCertain() ? 1 : 0;
            statement.bindLong(11, _tmp_1);
            final CalculatedTime _tmpLastUpdatedTime = entity.getLastUpdatedTime();
            statement.bindLong(12, _tmpLastUpdatedTime.getEpochTime());
            final int _tmp_2 = _tmpLastUpdatedTime.isCertain() ? 1 : 0;
            statement.bindLong(13, _tmp_2);
          }
          return null;
          // Same layout as case 1. The Object argument is cast to SpikeEventEntity, so any other
          // type throws ClassCastException before anything is bound.
          case 3: { // bind(@NonNull final SupportSQLiteStatement statement, @Nullable Object object)
            final SupportSQLiteStatement statement = (SupportSQLiteStatement) extras[0];
            final SpikeEventEntity entity = (SpikeEventEntity) extras[1];
            if (entity.getEventId() == null) {
              statement.bindNull(1);
            } else {
              statement.bindString(1, entity.getEventId());
            }
            if (entity.getTransmitterId() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, entity.getTransmitterId());
            }
            statement.bindLong(3, entity.getEgvTxTime());
            if (entity.getTraceId() == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, entity.getTraceId());
            }
            if (entity.getSpikeReason() == null) {
              statement.bindNull(5);
            } else {
              final String tmp = __SpikeReason_enumToString(entity.getSpikeReason());
              statement.bindString(5, tmp);
            }
            if (entity.getNote() == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, entity.getNote());
            }
            statement.bindLong(7, entity.getDatabaseRecordId());
            final CalculatedTime _tmpRecordedTime = entity.getRecordedTime();
            statement.bindLong(8, _tmpRecordedTime.getEpochTime());
            final int _tmp = _tmpRecordedTime.isCertain() ? 1 : 0;
            statement.bindLong(9, _tmp);
            final CalculatedTime _tmpGlucoseReadingTimestamp = entity.getGlucoseReadingTimestamp();
            statement.bindLong(10, _tmpGlucoseReadingTimestamp.getEpochTime());
            final int _tmp_1 = _tmpGlucoseReadingTimestamp.isCertain() ? 1 : 0;
            statement.bindLong(11, _tmp_1);
            final CalculatedTime _tmpLastUpdatedTime = entity.getLastUpdatedTime();
            statement.bindLong(12, _tmpLastUpdatedTime.getEpochTime());
            final int _tmp_2 = _tmpLastUpdatedTime.isCertain() ? 1 : 0;
            statement.bindLong(13, _tmp_2);
          }
          return null;
          // Builds the insert SQL one code point at a time. Each code point is mapped to its index
          // in its CharacterSet, shifted back by firstKey plus its position plus secondKey, and
          // mapped back to a character.
          case 4: { // createQuery()
            // Both keys derive from MersenneTwister.getSeed() at call time, so the resulting text
            // depends on that seed.
            short firstKey = (short) (MersenneTwister.getSeed() ^ 0x59e);
            short secondKey = (short) (MersenneTwister.getSeed() ^ 0x34ed);
            int[] codes = new int[380];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              // Because the position is part of the shift, equal input characters at different
              // positions give different output characters.
              codes[index] = charset.fromIndex(charset.toIndex(codePoint) - (firstKey + index) - secondKey);
              index++;
            }
            // Only the first index slots of the 380-slot buffer form the string; any unused slots
            // are ignored.
            return new String(codes, 0, index);
          }
          default:
        }
        // A key that reduces to none of the listed cases returns null.
        return null;
      }

      public Object dispatchEntry(int fieldId, Object... extras) {
        return dispatch(fieldId, extras);
      }

    };
    // Binds exactly like the first adapter; only the way createQuery builds its SQL differs.
    this.__insertionAdapterOfSpikeEventEntity_1 = new EntityInsertionAdapter(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Key 266039 must reduce to case 4 of this adapter's dispatch, or Room receives null
        // instead of SQL.
        return (String) dispatch(266039 /* createQuery() */);
      }

      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final SpikeEventEntity entity) {
        dispatch(367613 /* bind */, statement, entity);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @Nullable Object object) {
        dispatch(111254 /* bind */, statement, object);
      }

      // Selects the member body by key modulo the runtime-derived divisor
      private Object dispatch(int fieldId, Object... extras) {
        // Same divisor as every other dispatch in this class, so one cached value governs all of
        // them.
        switch (fieldId % (ValueCache.getValue() ^ 0xdaf37513)) {
          // Identical to the first adapter's case 1; the thirteen slots and their order must match
          // the columns of this adapter's insert SQL.
          case 1: { // bind(@NonNull final SupportSQLiteStatement statement,
                    //   @Nullable final SpikeEventEntity entity)
            final SupportSQLiteStatement statement = (SupportSQLiteStatement) extras[0];
            final SpikeEventEntity entity = (SpikeEventEntity) extras[1];
            if (entity.getEventId() == null) {
              statement.bindNull(1);
            } else {
              statement.bindString(1, entity.getEventId());
            }
            if (entity.getTransmitterId() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, entity.getTransmitterId());
            }
            statement.bindLong(3, entity.getEgvTxTime());
            if (entity.getTraceId() == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, entity.getTraceId());
            }
            if (entity.getSpikeReason() == null) {
              statement.bindNull(5);
            } else {
              final String tmp = __SpikeReason_enumToString(entity.getSpikeReason());
              statement.bindString(5, tmp);
            }
            if (entity.getNote() == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, entity.getNote());
            }
            statement.bindLong(7, entity.getDatabaseRecordId());
            final CalculatedTime _tmpRecordedTime = entity.getRecordedTime();
            statement.bindLong(8, _tmpRecordedTime.getEpochTime());
            final int _tmp = _tmpRecordedTime.isCertain() ? 1 : 0;
            statement.bindLong(9, _tmp);
            final CalculatedTime _tmpGlucoseReadingTimestamp = entity.getGlucoseReadingTimestamp();
            statement.bindLong(10, _tmpGlucoseReadingTimestamp.getEpochTime());
            final int _tmp_1 = _tmpGlucoseReadingTimestamp.isCertain() ? 1 : 0;
            statement.bindLong(11, _tmp_1);
            final CalculatedTime _tmpLastUpdatedTime = entity.getLastUpdatedTime();
            statement.bindLong(12, _tmpLastUpdatedTime.getEpochTime());
            final int _tmp_2 = _tmpLastUpdatedTime.isCertain() ? 1 : 0;
            statement.bindLong(13, _tmp_2);
          }
          return null;
          // The Object overload's body; it casts to SpikeEventEntity before binding, as in the
          // first adapter.
          case 3: { // bind(@NonNull final SupportSQLiteStatement statement, @Nullable Object object)
            final SupportSQLiteStatement statement = (SupportSQLiteStatement) extras[0];
            final SpikeEventEntity entity = (SpikeEventEntity) extras[1];
            if (entity.getEventId() == null) {
              statement.bindNull(1);
            } else {
              statement.bindString(1, entity.getEventId());
            }
            if (entity.getTransmitterId() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, entity.getTransmitterId());
            }
            statement.bindLong(3, entity.getEgvTxTime());
            if (entity.getTraceId() == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, entity.getTraceId());
            }
            if (entity.getSpikeReason() == null) {
              statement.bindNull(5);
            } else {
              final String tmp = __SpikeReason_enumToString(entity.getSpikeReason());
              statement.bindString(5, tmp);
            }
            if (entity.getNote() == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, entity.getNote());
            }
            statement.bindLong(7, entity.getDatabaseRecordId());
            final CalculatedTime _tmpRecordedTime = entity.getRecordedTime();
            statement.bindLong(8, _tmpRecordedTime.getEpochTime());
            final int _tmp = _tmpRecordedTime.isCertain() ? 1 : 0;
            statement.bindLong(9, _tmp);
            final CalculatedTime _tmpGlucoseReadingTimestamp = entity.getGlucoseReadingTimestamp();
            statement.bindLong(10, _tmpGlucoseReadingTimestamp.getEpochTime());
            final int _tmp_1 = _tmpGlucoseReadingTimestamp.isCertain() ? 1 : 0;
            statement.bindLong(11, _tmp_1);
            final CalculatedTime _tmpLastUpdatedTime = entity.getLastUpdatedTime();
            statement.bindLong(12, _tmpLastUpdatedTime.getEpochTime());
            final int _tmp_2 = _tmpLastUpdatedTime.isCertain() ? 1 : 0;
            statement.bindLong(13, _tmp_2);
          }
          return null;
          // Adds a single key plus the position to each character's index, the reverse direction
          // of the first adapter's subtraction, into a 379-slot buffer.
          case 4: { // createQuery()
            short key = (short) (RandomSource.getCachedInt() ^ 0x105e);
            int[] codes = new int[379];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              codes[index] = charset.fromIndex(key + index + charset.toIndex(codePoint));
              index++;
            }
            return new String(codes, 0, index);
          }
          default:
        }
        return null;
      }

      public Object dispatchEntry(int fieldId, Object... extras) {
        return dispatch(fieldId, extras);
      }

    };
    // Room reuses the statement this object prepares on later calls, so createQuery must return
    // the same SQL on every call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String) dispatch(116090 /* createQuery() */);
      }

      // Selects the member body by key modulo the runtime-derived divisor
      private Object dispatch(int fieldId, Object... extras) {
        switch (fieldId % (ValueCache.getValue() ^ 0xdaf37513)) {
          // The SQL is built by SdkUtils.decode, keyed by StateRegisters.computeSeed() at call
          // time.
          case 2: { // createQuery()
            return SdkUtils.decode("", (short)(StateRegisters.computeSeed() ^ 0x617e));
          }
          default:
        }
        return null;
      }

      public Object dispatchEntry(int fieldId, Object... extras) {
        return dispatch(fieldId, extras);
      }

    };
  }

  /**
   * Inserts the whole list through the first adapter in one transaction on Room's coroutine
   * executor, then completes with Unit.
   */
  @Override
  public Object persist(final List<SpikeEventEntity> eventRecord,
      final Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom run the callable in a transaction context; the callable
    // also begins and ends a transaction explicitly.
    return CoroutinesRoom.execute(__db, true, new Callable() {
      @Override
      @NonNull
      public Object call() {
        return dispatch(14839 /* call() */);
      }

      @NonNull
      public Unit call_2() {
        // The key must reduce to one of the two labels below to run the insert; otherwise the
        // method returns null rather than Unit.
        return (Unit) dispatch(377287 /* call_2() */);
      }

      // Selects the member body by key modulo the runtime-derived divisor
      private Object dispatch(int fieldId, Object... extras) {
        switch (fieldId % (ValueCache.getValue() ^ 0xdaf37513)) {
          // Two labels share this body, so a key reducing to either 1 or 328 runs the insert.
          case 1:
          case 328: { // call()
            // setTransactionSuccessful is reached only if insert returns normally. An exception
            // skips it, and endTransaction then rolls back every row of the batch.
            __db.beginTransaction();
            try {
              __insertionAdapterOfSpikeEventEntity.insert(eventRecord);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              // Runs on success and on failure, so the transaction is always closed before the
              // result or exception leaves.
              __db.endTransaction();
            }
          }
          default:
        }
        return null;
      }

      public Object dispatchEntry(int fieldId, Object... extras) {
        return dispatch(fieldId, extras);
      }

    }, continuation);
  }

  /**
   * Inserts through the second adapter and returns the new row ids, all within one transaction.
   */
  @Override
  public Object persistOrIgnore(final List<SpikeEventEntity> eventRecord,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable() {
      @Override
      @NonNull
      public Object call() {
        return dispatch(208319 /* call() */);
      }

      // Runs the same steps as dispatch case 328 directly, without going through dispatch.
      @NonNull
      public List<Long> call_2() {
        __db.beginTransaction();
        try {
          // Returns one id per entity in the order of eventRecord.
          List<Long> _result = __insertionAdapterOfSpikeEventEntity_1.insertAndReturnIdsList(eventRecord);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      // Selects the member body by key modulo the runtime-derived divisor
      private Object dispatch(int fieldId, Object... extras) {
        // Only key residue 328 runs the insert here; call() gets null for any other residue.
        switch (fieldId % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 328: { // call()
            __db.beginTransaction();
            try {
              List<Long> _result = __insertionAdapterOfSpikeEventEntity_1.insertAndReturnIdsList(eventRecord);
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              __db.endTransaction();
            }
          }
          default:
        }
        return null;
      }

      public Object dispatchEntry(int fieldId, Object... extras) {
        return dispatch(fieldId, extras);
      }

    }, continuation);
  }

  /**
   * Forwards to the class dispatch. Its delete case runs SpikeEventDao_Impl$6 in a transaction
   * with the given egvTxTime.
   */
  @Override
  public Object delete(final long egvTxTime, final Continuation<? super Integer> continuation) {
    return dispatch(203804 /* delete */, egvTxTime, continuation);
  }

  /**
   * Reads the events whose time falls in the given range through the class dispatch, with start
   * and end bound as the two query parameters.
   */
  @Override
  public Object fetch(final long startEgvTxTime, final long endEgvTxTime,
      final Continuation<? super List<SpikeEventEntity>> continuation) {
    return dispatch(257297 /* fetch */, startEgvTxTime, endEgvTxTime, continuation);
  }

  /**
   * Single-time lookup; the result is a list because more than one event can share the value.
   */
  @Override
  public Object fetch(final long egvTxTime,
      final Continuation<? super List<SpikeEventEntity>> continuation) {
    return dispatch(344364 /* fetch */, egvTxTime, continuation);
  }

  /**
   * Looks up a single entity by eventId through the class dispatch.
   */
  @Override
  public Object fetch(final String eventId, final Continuation<? super SpikeEventEntity> continuation) {
    return dispatch(421757 /* fetch */, eventId, continuation);
  }

  /**
   * Converter used by both bind bodies to produce the string stored in column 5.
   */
  private String __SpikeReason_enumToString(@NonNull final SpikeReason spikeReason) {
    return (String) dispatch(459523 /* __SpikeReason_enumToString */, spikeReason);
  }

  /**
   * Inverse of the enum-to-string converter; it throws for any text it does not recognise.
   */
  private SpikeReason __SpikeReason_stringToEnum(@NonNull final String spikeReason) {
    return (SpikeReason) dispatch(130608 /* __SpikeReason_stringToEnum */, spikeReason);
  }

  /**
   * Returns an empty list because SpikeReason and CalculatedTime are both converted by code in
   * this class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Selects the member body by key modulo the runtime-derived divisor
  private Object dispatch(int fieldId, Object... extras) {
    switch (fieldId % (ValueCache.getValue() ^ 0xdaf37513)) {
      // egvTxTime arrives boxed in extras and is unboxed here. A null would throw
      // NullPointerException before the database is touched.
      case 650: { // delete
        final long egvTxTime = (Long) extras[0];
        final Continuation continuation = (Continuation) extras[1];
        return CoroutinesRoom.execute(__db, true, new SpikeEventDao_Impl$6(this, egvTxTime), continuation);
      }
      // Maps each of the four handled reasons to a stored string. Any other value reaches default
      // and throws IllegalArgumentException with the reason appended, and a null argument throws
      // NullPointerException at the switch.
      case 8: { // __SpikeReason_enumToString(@NonNull final SpikeReason spikeReason)
        final SpikeReason spikeReason = (SpikeReason) extras[0];
        switch (spikeReason) {
          case Activity: {
            return SdkUtils.decode("", (short)(RandomSource.getCachedInt() ^ 0x56ab));
          }
          case FoodAndDrink: {
            short key = (short) (RandomSource.getCachedInt() ^ 0x38f);
            int[] codes = new int[12];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              // The shift is the position XOR the key, so it changes for each character.
              codes[index] = charset.fromIndex(charset.toIndex(codePoint) - (index ^ key));
              index++;
            }
            return new String(codes, 0, index);
          }
          case Stress: {
            return SdkUtils.decodeWithKeys("", (short)(RandomSource.getCachedInt() ^ 0x696f), (short)(RandomSource.getCachedInt() ^ 0x7523));
          }
          case Other: {
            return KeyTable.decodeString("", (short)(StateRegisters.computeSeed() ^ 0x1f06));
          }
          default: {
            short firstKey = (short) (SeedTable.getSeed() ^ 0x59ab);
            short secondKey = (short) (SeedTable.getSeed() ^ 0xa14);
            int[] codes = new int[50];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              codes[index] = charset.fromIndex(charset.toIndex(codePoint) - (firstKey + index) - secondKey);
              index++;
            }
            // The message is built fully before the throw, and the reason's own toString is
            // appended to it.
            throw new IllegalArgumentException(new String(codes, 0, index) + spikeReason);
          }
        }
      }
      // Matches in two stages: hashCode picks a candidate and equals confirms it. The resulting
      // match value 0 to 3 selects Activity, FoodAndDrink, Stress or Other.
      case 9: { // __SpikeReason_stringToEnum(@NonNull final String spikeReason)
        final String spikeReason = (String) extras[0];
        int match;
        // For example, input hashing to 76517104 whose text also equals the decoded name gives
        // match 3, i.e. Other. Input with the same hash but different text gets -1 and throws.
        switch (spikeReason.hashCode()) {
          case -1808122412: {
            short firstKey = (short) (RandomSource2.nextInt2() ^ 0x23fb);
            short secondKey = (short) (RandomSource2.nextInt2() ^ 0x3658);
            int[] codes = new int[6];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              codes[index] = charset.fromIndex(firstKey + index + charset.toIndex(codePoint) + secondKey);
              index++;
            }
            match = spikeReason.equals(new String(codes, 0, index)) ? 2 : -1;
            break;
          }
          case -1591322833: {
            match = spikeReason.equals(KeyTable.decode("", (short) (MersenneTwister.getSeed() ^ 0x5a35))) ? 0 : -1;
            break;
          }
          case 76517104: {
            match = spikeReason.equals(KeyTable.decodeVariant("", (short) (ValueCache.getValue() ^ 0xa5d))) ? 3 : -1;
            break;
          }
          case 1241662367: {
            match = spikeReason.equals(ContextLocator.decode("", (short) (MersenneTwister.getSeed() ^ 0xdb),
                (short) (MersenneTwister.getSeed() ^ 0x14ce))) ? 1 : -1;
            break;
          }
          default:
            match = -1;
            break;
        }
        // Every path that does not throw assigns _tmp exactly once, which lets it be final.
        final SpikeReason _tmp;
        switch (match) {
          case 0: {
            _tmp = SpikeReason.Activity;
          }
          break;
          case 1: {
            _tmp = SpikeReason.FoodAndDrink;
          }
          break;
          case 2: {
            _tmp = SpikeReason.Stress;
          }
          break;
          case 3: {
            _tmp = SpikeReason.Other;
          }
          break;
          default: {
            // The message builder cycles KeyTable.keys by position modulo its length, so an empty
            // table would throw ArithmeticException once any character is read.
            short seed = (short) (SeedTable.getSeed() ^ 0x439e);
            int[] codes = new int[44];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              int value = charset.toIndex(codePoint);
              short[] keys = KeyTable.keys;
              short mask = keys[index % keys.length];
              codes[index] = charset.fromIndex(value - (mask ^ (seed + index)));
              index++;
            }
            throw new IllegalArgumentException(new String(codes, 0, index) + spikeReason);
          }
        }
        return _tmp;
      }
      // Binds start and end as parameters 1 and 2 of a pooled RoomSQLiteQuery. The read runs
      // outside a transaction, with a cancellation signal so a cancelled coroutine can stop the
      // query.
      case 936: { // fetch(long startEgvTxTime, long endEgvTxTime, Continuation)
        final long startEgvTxTime = (Long) extras[0];
        final long endEgvTxTime = (Long) extras[1];
        final Continuation continuation = (Continuation) extras[2];
        final String _sql = ArchiveScanner.decode("", (short) (ValueCache.getValue() ^ 0x3409),
            (short) (ValueCache.getValue() ^ 0x49d1));
        // This count must equal the number of parameters bound below; the pooled query is sized
        // from it.
        final int _argCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startEgvTxTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endEgvTxTime);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The bound statement is handed to SpikeEventDao_Impl$9, which runs it and produces the
        // list.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SpikeEventDao_Impl$9(this, _statement), continuation);
      }
      // Same flow as the range fetch, but with one bound time and SpikeEventDao_Impl$8 as the
      // runner.
      case 937: { // fetch(long egvTxTime, Continuation)
        final long egvTxTime = (Long) extras[0];
        final Continuation continuation = (Continuation) extras[1];
        final String _sql = CipherStreamLoader.decode("", (short) (RandomState.getState() ^ 0xfffffd3f));
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, egvTxTime);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SpikeEventDao_Impl$8(this, _statement), continuation);
      }
      case 938: { // fetch(String eventId, Continuation)
        final String eventId = (String) extras[0];
        final Continuation continuation = (Continuation) extras[1];
        final String _sql = ReflectiveDispatcher.decode("", (short)(RandomSource2.nextInt2() ^ 0x1a5d), (short)(RandomSource2.nextInt2() ^ 0xb10));
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null eventId is bound as SQL NULL rather than skipped, so parameter 1 is always set.
        if (eventId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, eventId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The result is a single entity, produced by SpikeEventQueryCallable from the bound
        // statement.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SpikeEventQueryCallable(this, _statement), continuation);
      }
      default:
    }
    // Unknown keys return null, which the public wrappers pass on as their result.
    return null;
  }

  /**
   * Public entry into the private dispatch; it takes the same keys and arguments.
   */
  public Object dispatchEntry(int fieldId, Object... extras) {
    return dispatch(fieldId, extras);
  }

  /**
   * Each static accessor uses a fixed key that must reduce to the dispatchAccess case for its
   * field or converter.
   */
  public static RoomDatabase _$$Nest$fget__db(SpikeEventDao_Impl impl) {
    return (RoomDatabase) dispatchAccess(295058, impl);
  }

  public static EntityInsertionAdapter _$$Nest$fget__insertionAdapterOfSpikeEventEntity(SpikeEventDao_Impl impl) {
    return (EntityInsertionAdapter) dispatchAccess(91905, impl);
  }

  public static EntityInsertionAdapter _$$Nest$fget__insertionAdapterOfSpikeEventEntity_1(SpikeEventDao_Impl impl) {
    return (EntityInsertionAdapter) dispatchAccess(319245, impl);
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDelete(SpikeEventDao_Impl impl) {
    return (SharedSQLiteStatement) dispatchAccess(101581, impl);
  }

  public static String _$$Nest$m__SpikeReason_enumToString(SpikeEventDao_Impl impl, SpikeReason reason) {
    return (String) dispatchAccess(203159, impl, reason);
  }

  public static SpikeReason _$$Nest$m__SpikeReason_stringToEnum(SpikeEventDao_Impl impl, String value) {
    // Key 6 reaches case 6 whenever the divisor's absolute value exceeds 6.
    return (SpikeReason) dispatchAccess(6, impl, value);
  }

    // Keyed access to the fields and converter methods of an instance
    public static Object dispatchAccess(int access, Object... args) {
      // Cases 1 to 4 read the four fields and cases 5 and 6 call the converters. args[0] must be a
      // SpikeEventDao_Impl, or the cast throws.
      switch (access % (ValueCache.getValue() ^ 0xdaf37513)) {
        case 1: { // get __db
          SpikeEventDao_Impl object = (SpikeEventDao_Impl) args[0];
          return object.__db;
        }
        case 2: { // get __insertionAdapterOfSpikeEventEntity
          SpikeEventDao_Impl object = (SpikeEventDao_Impl) args[0];
          return object.__insertionAdapterOfSpikeEventEntity;
        }
        case 3: { // get __insertionAdapterOfSpikeEventEntity_1
          SpikeEventDao_Impl object = (SpikeEventDao_Impl) args[0];
          return object.__insertionAdapterOfSpikeEventEntity_1;
        }
        case 4: { // get __preparedStmtOfDelete
          SpikeEventDao_Impl object = (SpikeEventDao_Impl) args[0];
          return object.__preparedStmtOfDelete;
        }
        case 5: { // call __SpikeReason_enumToString
          SpikeEventDao_Impl object = (SpikeEventDao_Impl) args[0];
          return object.__SpikeReason_enumToString((SpikeReason) args[1]);
        }
        case 6: { // call __SpikeReason_stringToEnum
          SpikeEventDao_Impl object = (SpikeEventDao_Impl) args[0];
          return object.__SpikeReason_stringToEnum((String) args[1]);
        }
        default: {
        }
        // Keys that reduce to no case return null instead of throwing.
        return null;
      }
    }
}
