/*
 * Reads and writes transmitter communication records and their sensor readings through a Room
 * database. Each operation goes through dispatch with a numeric key and an argument array.
 * Dispatch picks a branch from the key's remainder against a runtime value and runs the matching
 * query, insert or observable Flow. Keys it does not match go on to dispatchOther, and the static
 * factories go through dispatchStatic. The single-record lookup runs in one transaction: it
 * collects record ids, has loadSensorReadings fill a list per id, then builds its result from the
 * first row. Column values pass through one shared RoomTypeConverter in both directions.
 */
package com.fendaria.coresdk.g6txkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;
import com.fendaria.coresdk.g6txkit.persistence.RoomTypeConverter;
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
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.SensorReadingQuery;
import com.fendaria.sdkutils.reflect.TxCommRecordInsertCallable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.SensorReadingQuery2;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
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
import com.fendaria.sdkutils.reflect.SensorReadingLoader;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.TxCommRecordReadingCallable;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The unchecked suppression covers the casts of args elements to generic types, such as the
 * LongSparseArray of lists handed to the relation branches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TxCommRecordDao_Impl implements TxCommRecordDao {
  // The database every branch queries. The single-record lookup also begins, commits and ends a
  // transaction on it.
  public final RoomDatabase __db;

  // One converter instance shared by every branch, used to turn stored strings, integers and bytes
  // into domain types and back. Null column values are handed to it as null rather than skipped.
  public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  // A SharedSQLiteStatement compiles its SQL once and lends the same statement to successive
  // callers, so this object is reused rather than rebuilt on each call.
  public final SharedSQLiteStatement __deleteStatement;

  // A reusable statement, held the same way as the one above.
  public final SharedSQLiteStatement __updateStatement;

  // Routes _map through dispatch and returns nothing. The relation branch adds readings to the
  // lists already in the map, so the caller must put one list per record id in beforehand; ids
  // missing from the map get no rows.
  private void loadSensorReadings(@NonNull final LongSparseArray<ArrayList<SensorReadingEntity>> _map) {
    dispatch(48384, _map);
  }

  // Selects the operation by the remainder of key; remainders not handled here go to dispatchOther.
  private Object dispatch(int key, Object... args) {
    // Every branch runs inside this try so that any Throwable, checked or unchecked, is passed to
    // rethrow. Writing throw before that call lets the method end on that path without a return
    // value.
    try {
    // The branch for a key is the remainder of key divided by a value read from ValueCache and
    // masked with a constant. If that value changes, the same key can reach a different branch.
    int seed = ValueCache.getValue() ^ 0xdaf37513;
    int index = key % seed;
    switch (index) {
      // Relation branch: args[0] maps record ids to lists. It returns null on every path and
      // reports its results only by adding entries to those lists.
      case 14: {
        LongSparseArray<ArrayList<SensorReadingEntity>> _map = (LongSparseArray<ArrayList<SensorReadingEntity>>) args[0];
        // With no keys there is nothing to look up, so no statement is acquired.
        if (_map.isEmpty()) {
          return null;
        }
        // SQLite caps the bound parameters per statement. Above Room's limit (999), the map is
        // split into batches no larger than the limit, each handed to fetchRelations, and the
        // results are merged back into _map.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          RelationUtil.recursiveFetchLongSparseArray(_map, true, _tmpInnerMap -> fetchRelations(_tmpInnerMap));
          return null;
        }
        // The query text is a prefix, then one ? per key from appendPlaceholders, then a suffix.
        // With 3 keys the middle part is ?,?,?.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        int num1 = StateRegisters.computeSeed();
        _stringBuilder.append(CipherUtils.decodeLabel("", (short) (num1 ^ 0x6608)));
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        int num2 = SeedTable.getCachedInt();
        _stringBuilder.append(SdkUtils.decodeMarker("", (short) (num2 ^ 0x7f3e)));
        final String _sql = _stringBuilder.toString();
        // The parameter count equals the number of placeholders. SQLite parameters are one-based,
        // so the key at map position i is bound to index i+1; for 3 keys, keys 0, 1 and 2 go to 1,
        // 2 and 3.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
          final long _item = _map.keyAt(i);
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // Read with no cancellation signal. The cursor is closed in the finally below even if
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          short number = (short) (ValueCache.getValue() ^ 0x1071);
          int num9 = ValueCache.getValue();
          String s = ContextLocator.decodeTable("", number, (short) (num9 ^ 0x27b0));
          // The column linking each reading to its record is found by name. If the result set
          // lacks it, every list is left untouched and null is returned.
          final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, s);
          if (_itemKeyIndex == -1) {
            return null;
          }
          // The remaining columns are read by fixed position, so the query text must select them
          // in exactly this order: positions 0 to 11 here, and 12 for the record id read further
          // down.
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
            // Rows whose link value is not a key of _map are skipped, because get returns null for
            // them.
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
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsSystemBgValid);
              // Booleans are stored as integers, and any nonzero value reads as true, so a stored
              // 2 also gives true.
              _tmpIsSystemBgValid = _tmp_14 != 0;
              final Mgdl _tmpSystemBgMgdl;
              final Integer _tmp_15;
              if (_cursor.isNull(_cursorIndexOfSystemBgMgdl)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfSystemBgMgdl);
              }
              // A NULL column becomes a null Integer before conversion, so toMgdl decides what an
              // absent value maps to.
              _tmpSystemBgMgdl = __roomTypeConverter.toMgdl(_tmp_15);
              final Mgdl _tmpFilteredCurrentMgdl;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfFilteredCurrentMgdl)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfFilteredCurrentMgdl);
              }
              _tmpFilteredCurrentMgdl = __roomTypeConverter.toMgdl(_tmp_16);
              final G6AlgorithmState _tmpCgmAlgorithmState;
              final Byte _tmp_17;
              if (_cursor.isNull(_cursorIndexOfCgmAlgorithmState)) {
                _tmp_17 = null;
              } else {
                // The stored number is read as a short and narrowed to byte, which keeps only its
                // low 8 bits: 300 would become 44.
                _tmp_17 = (byte) _cursor.getShort(_cursorIndexOfCgmAlgorithmState);
              }
              _tmpCgmAlgorithmState = __roomTypeConverter.toCgmAlgorithmState(_tmp_17);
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
              // Column 12 overwrites the record id already passed to the constructor, so the
              // entity ends up with whatever value sits at that position.
              _item_1.setRecordId(_cursor.getLong(12));
              _tmpRelation.add(_item_1);
            }
          }
        } finally {
          _cursor.close();
        }
        return null;
      }
      // Adapter branch: forwards args[0] to loadSensorReadings and returns Unit.INSTANCE, the
      // value a Unit-typed callback such as fetchRelations expects.
      case 16: {
        loadSensorReadings((LongSparseArray<ArrayList<SensorReadingEntity>>) args[0]);
        return Unit.INSTANCE;
      }
      // Single-record lookup. The args are a transmitter id, a TxCommState and a timestamp, bound
      // to parameters 1, 2 and 3 in that order. It returns one TxCommRecordWithSensorReading, or
      // null when no row matches.
      case 3753: {
        String transmitterId = (String) args[0];
        TxCommState state = (TxCommState) args[1];
        // Unboxing to long throws NullPointerException if the caller passes null for the
        // timestamp.
        long timestamp = (Long) args[2];
        int num1 = RandomSource2.nextInt2();
        int num2 = RandomSource2.nextInt2();
        String _sql = DiagnosticHelper.decodeText("", (short) (num1 ^ 0x5d0c), (short) (num2 ^ 0x3f9a));
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (transmitterId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, transmitterId);
        }
        _argIndex = 2;
        // The state is stored as text. If the converter yields null, the parameter is bound as SQL
        // NULL rather than as a string.
        final String _tmp = __roomTypeConverter.fromTxCommState(state);
        if (_tmp == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, timestamp);
        // Room refuses a blocking transaction while a suspending one is active on this thread. The
        // transaction then keeps the record read and the sensor reading read consistent with each
        // other.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            int num3 = ValueCache.getValue();
            String s1 = KeyTable.decodeKey("", (short) (num3 ^ 0xb23));
            // Each column index is looked up by name, and getColumnIndexOrThrow throws
            // IllegalArgumentException when the result set lacks that name. A missing column
            // therefore fails the whole lookup before any row is read.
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
            // codes7 has room for 16 code points, and length7 counts how many were written. Only
            // that prefix becomes the string, and a longer input would raise
            // ArrayIndexOutOfBoundsException.
            int[] codes7 = new int[16];
            StringCursor cursor7 = new StringCursor("");
            int length7 = 0;
            while (cursor7.hasNext()) {
              int codePoint = cursor7.next();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // Each code point is moved within its CharacterSet by an amount that grows by one
              // per position. Two equal input characters at different positions therefore produce
              // different outputs.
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
              // The key table is used cyclically: position p takes KeyTable.keys[p % keys.length],
              // so with 4 keys position 5 uses keys[1].
              short keyValue = KeyTable.keys[length9 % KeyTable.keys.length];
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
              // The shift for position p is p times number13 plus number12, combined with the
              // cycled key by XOR before it is subtracted.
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
              codes18[length18] = charset.fromOffset(charset.offsetOf(codePoint) - (number14 + length18) - number15);
              length18++;
            }
            String s18 = new String(codes18, 0, length18);
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, s18);
            // First pass: one empty list per distinct record id, so loadSensorReadings receives
            // exactly the keys to fill. containsKey stops a repeated id from replacing a list
            // already created.
            final LongSparseArray<ArrayList<SensorReadingEntity>> _collectionSensorReadings = new LongSparseArray<ArrayList<SensorReadingEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfRecordId);
              if (!_collectionSensorReadings.containsKey(_tmpKey)) {
                _collectionSensorReadings.put(_tmpKey, new ArrayList<SensorReadingEntity>());
              }
            }
            // The first pass consumed the cursor. Rewinding to before the first row lets
            // moveToFirst start from the beginning again.
            _cursor.moveToPosition(-1);
            loadSensorReadings(_collectionSensorReadings);
            final TxCommRecordWithSensorReading _result;
            // Only the first row becomes the result, even if the query matched more. The extra
            // rows still had their readings loaded in the first pass.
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
              // A nullable boolean column keeps three states: NULL gives null, 0 gives false and
              // any other value gives true.
              _tmpDiagnosticsFull = _tmp_3 == null ? null : _tmp_3 != 0;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDiagnosticData)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDiagnosticData);
              }
              final List<G6Diagnostic> _tmpDiagnosticData;
              _tmpDiagnosticData = __roomTypeConverter.toListDiagnosticData(_tmp_4);
              final Byte _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTransmitterStatusCode)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = (byte) _cursor.getShort(_cursorIndexOfTransmitterStatusCode);
              }
              final G6TransmitterStatusCode _tmpTransmitterStatusCode;
              _tmpTransmitterStatusCode = __roomTypeConverter.toG6TransmitterStatusCode(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCommError)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfCommError);
              }
              final List<G6CommunicationError> _tmpCommError;
              _tmpCommError = __roomTypeConverter.toListG6CommunicationError(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAuthErrors)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfAuthErrors);
              }
              final List<G6AuthenticationError> _tmpAuthErrors;
              _tmpAuthErrors = __roomTypeConverter.toListG6AuthenticationError(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfBatteryInfo)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfBatteryInfo);
              }
              final G6BatteryStatus _tmpBatteryInfo;
              _tmpBatteryInfo = __roomTypeConverter.toBatteryInfo(_tmp_8);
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
              _tmpCalibrationBounds = __roomTypeConverter.toG6CalibrationBounds(_tmp_10);
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfCommandResult)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfCommandResult);
              }
              final CommandResult _tmpCommandResult;
              _tmpCommandResult = __roomTypeConverter.toCommandResult(_tmp_11);
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfTxCommState)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfTxCommState);
              }
              final TxCommState _tmpTxCommState_1;
              _tmpTxCommState_1 = __roomTypeConverter.toTxCommState(_tmp_12);
              final TxCommRecordEntity _tmp_13;
              _tmp_13 = new TxCommRecordEntity(_tmpTransmitterId,_tmpCommunicationStartTimestamp,_tmpRecordedFromChart,_tmpCommunicationEndTimestamp,_tmpHasSuccessfulAuth,_tmpDeviceSerialNumber,_tmpEgvTimestamp,_tmpDiagnosticsFull,_tmpDiagnosticData,_tmpTransmitterStatusCode,_tmpCommError,_tmpAuthErrors,_tmpBatteryInfo,_tmpIsTransmitterInUse,_tmpCalibrationBounds,_tmpCommandResult,_tmpTxCommState_1);
              // The record id is set after construction from its own column. It is the same value
              // used as the map key just below.
              _tmp_13.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
              ArrayList<SensorReadingEntity> _tmpSensorReadingsCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordId);
              // This finds the list filled by loadSensorReadings. It is empty rather than null
              // when the record has no readings, because the first pass created a list for every
              // row's id.
              _tmpSensorReadingsCollection = _collectionSensorReadings.get(_tmpKey_1);
              _result = new TxCommRecordWithSensorReading(_tmp_13,_tmpSensorReadingsCollection);
            } else {
              _result = null;
            }
            // Marking success before returning makes endTransaction in the outer finally commit.
            // If anything above throws first, endTransaction rolls the transaction back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor and statement are released before the transaction ends, whichever way
            // control leaves the try.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
      // Observable query: returns a Flow from CoroutinesRoom.createFlow. The Flow runs the
      // callable inside a transaction and runs it again whenever one of the two listed tables is
      // invalidated. The statement takes no parameters.
      case 3758: {
        short number1 = (short) (EntropySource.nextSecureInt() ^ 0xffff81f2);
        // sqlCodes holds up to 66 code points and tableCodes up to 14. Only the filled prefix,
        // counted by sqlLength and tableLength, becomes each string.
        int[] sqlCodes = new int[66];
        StringCursor sqlCursor = new StringCursor("");
        int sqlLength = 0;
        while (sqlCursor.hasNext()) {
          int codePoint = sqlCursor.next();
          CharacterSet charset = CharacterSet.forValue(codePoint);
          sqlCodes[sqlLength] = charset.fromOffset(charset.offsetOf(codePoint) - (number1 + sqlLength));
          sqlLength++;
        }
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
          // Here the shift for position p is p times number3, XORed with number2. In Java * binds
          // tighter than ^, so the product is formed first.
          tableCodes[tableLength] = charset.fromOffset(charset.offsetOf(codePoint) - (tableLength * number3 ^ number2));
          tableLength++;
        }
        return CoroutinesRoom.createFlow(__db, true,
            new String[]{new String(tableCodes, 0, tableLength),
                CipherUtils.decodeLabel("", (short) (EntropySource.nextSecureInt() ^ 0xffff981e))},
            new TxCommRecordReadingCallable(TxCommRecordDao_Impl.this, _statement));
      }
      // Suspending query by transmitter id, where a null id is bound as SQL NULL.
      // CoroutinesRoom.execute runs it outside a transaction, and the cancellation signal lets
      // Room stop the query if the calling coroutine is cancelled.
      case 3762: {
        String transmitterId = (String) args[0];
        Continuation continuation = (Continuation) args[1];
        int num1 = SeedTable.getCachedInt();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SdkUtils.decodeMarker("", (short) (num1 ^ 0x26cf)), 1);
        if (transmitterId == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, transmitterId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SensorReadingLoader(TxCommRecordDao_Impl.this, _statement), continuation);
      }
      // Parameterless suspending query with its own cancellation signal. Turning rows into results
      // is left to the SensorReadingQuery callable.
      case 3764: {
        Continuation continuation = (Continuation) args[0];
        int num1 = SeedTable.getCachedInt();
        int num2 = SeedTable.getCachedInt();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ContextLocator.decodeTable("", (short) (num1 ^ 0x3e56), (short) (num2 ^ 0xafc)), 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SensorReadingQuery(TxCommRecordDao_Impl.this, _statement), continuation);
      }
      // Inserts a record entity inside a transaction (true) with no cancellation signal. The
      // callable receives this DAO and the entity.
      case 4816: {
        final TxCommRecordEntity txCommRecordEntity = (TxCommRecordEntity) args[0];
        Continuation continuation = (Continuation) args[1];
        return CoroutinesRoom.execute(__db, true, new TxCommRecordInsertCallable(TxCommRecordDao_Impl.this, txCommRecordEntity), continuation);
      }
      // The same insert pattern, for a single sensor reading entity.
      case 4820: {
        final SensorReadingEntity sensorReadingEntity = (SensorReadingEntity) args[0];
        Continuation continuation = (Continuation) args[1];
        return CoroutinesRoom.execute(__db, true, new InsertCallable(TxCommRecordDao_Impl.this, sensorReadingEntity), continuation);
      }
      // Range query: the start and end timestamps go to parameters 1 and 2 in that order, so
      // swapping the arguments swaps their roles in the query.
      case 3780: {
        long startTimestamp = (Long) args[0];
        long endTimestamp = (Long) args[1];
        Continuation continuation = (Continuation) args[2];
        int num1 = SeedTable.getCachedInt();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(KeyTable.decodeName("", (short) (num1 ^ 0x6a20)), 2);
        _statement.bindLong(1, startTimestamp);
        _statement.bindLong(2, endTimestamp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SensorReadingQuery3(TxCommRecordDao_Impl.this, _statement), continuation);
      }
      // Query by transmitter id whose text is built inline, with a shift of twice number1 plus the
      // position. It has one parameter, bound as SQL NULL when the id is null.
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
          sqlCodes[sqlLength] = charset.fromOffset(charset.offsetOf(codePoint) - (number1 + number1 + sqlLength));
          sqlLength++;
        }
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(sqlCodes, 0, sqlLength), 1);
        if (transmitterId == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, transmitterId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SensorReadingQuery2(TxCommRecordDao_Impl.this, _statement), continuation);
      }
      // Combines both filters: the id goes to parameter 1, the start to 2 and the end to 3. The
      // args array must hold them in that order, followed by the continuation.
      case 3782: {
        String transmitterId = (String) args[0];
        long startTimestamp = (Long) args[1];
        long endTimestamp = (Long) args[2];
        Continuation continuation = (Continuation) args[3];
        short number1 = (short) (RandomSource2.nextInt2() ^ 0x13b);
        int num1 = RandomSource2.nextInt2();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(CommandHelper.decode("", number1, (short) (num1 ^ 0x641)), 3);
        if (transmitterId == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, transmitterId);
        }
        _statement.bindLong(2, startTimestamp);
        _statement.bindLong(3, endTimestamp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SensorReadingQuery4(TxCommRecordDao_Impl.this, _statement), continuation);
      }
      // What is passed on here is the remainder, not the original key, so dispatchOther receives
      // an already reduced index.
      default:
        return dispatchOther(index, args);
    }
    } catch (Throwable throwable) { throw rethrow(throwable); }
  }

  // A static factory that passes this DAO instance to dispatchStatic. The cast requires the chosen
  // branch to return a SharedSQLiteStatement or null; any other value throws ClassCastException.
  public static SharedSQLiteStatement createDeleteStatement(TxCommRecordDao_Impl _this) {
    return ((SharedSQLiteStatement) dispatchStatic(9682, _this));
  }

  // Callback for batched relation loading: each smaller map from RelationUtil goes back through
  // dispatch. The cast means the selected branch must return Unit or null.
  private Unit fetchRelations(LongSparseArray _tmpInnerMap) {
    return ((Unit) dispatch(24201, _tmpInnerMap));
  }

  // Routed the same way as createDeleteStatement, with a different key and the same requirement on
  // the returned type.
  public static SharedSQLiteStatement createUpdateStatement(TxCommRecordDao_Impl _this) {
    return ((SharedSQLiteStatement) dispatchStatic(212838, _this));
  }
}
