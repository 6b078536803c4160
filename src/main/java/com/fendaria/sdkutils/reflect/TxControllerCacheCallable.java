/*
 * Loads one cached transmitter-controller row and its client commands through Room, inside a
 * database transaction, and returns them as a TxControllerCacheWithClientCommands, or null when
 * the query yields no row. call() and loadWithClientCommands() both hand an integer code to
 * execute, which uses it to choose one of two branches. Each branch resolves its column indexes
 * from names rebuilt at runtime, then walks the cursor once to gather command keys. It then lets
 * the DAO fill the keyed lists, builds the entity from the first row and commits. The cursor is
 * closed and the query released when a branch finishes, so an instance serves one load.
 */
package com.fendaria.sdkutils.reflect;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.utils.JsonHelper;
import com.fendaria.coresdk.g6txkit.persistence.daos.TxControllerCacheDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheWithClientCommands;
import com.fendaria.coresdk.transmitter.G6BleDevice;
import com.fendaria.coresdk.transmitter.G6Reading;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() returns Object. Because the stored query is released at the end of every
 * branch, each load needs a new instance built with a fresh RoomSQLiteQuery.
 */
public class TxControllerCacheCallable implements Callable {
  /**
   * Prepared statement run by whichever branch is selected. It is released in that branch's
   * finally block and must not be bound or run again after a call completes.
   */
  public final RoomSQLiteQuery query;

  /**
   * Generated DAO, reached only through its static helpers getDatabase, getRoomTypeConverter and
   * fetchClientCommands. These supply the database for the transaction and the query, the column
   * converters and the client-command lookup.
   */
  public final TxControllerCacheDao_Impl dao;

  /**
   * Stores both references as given and runs nothing; all database work waits until call,
   * loadWithClientCommands or invoke.
   */
  public TxControllerCacheCallable(TxControllerCacheDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Typed entry point: passes its own dispatch code to execute and casts the result. The cast lets
   * null through, which comes back when the query finds no row or when no branch matches the code.
   */
  @Nullable
  public TxControllerCacheWithClientCommands loadWithClientCommands() {
    return (TxControllerCacheWithClientCommands) execute(48371);
  }

  /**
   * Untyped Callable entry using a different dispatch code from loadWithClientCommands. Its result
   * is either null or the object a branch builds.
   */
  @Override
  @Nullable
  public Object call() {
    return execute(82557);
  }

  /**
   * Chooses a branch from the remainder of code divided by DispatchSeed.value() ^ 0xdaf37513. Only
   * remainders 1 and 328 do work; any other remainder falls out of the switch and returns null.
   * Each branch returns or throws from inside its own try blocks, so neither runs on into the
   * next. Every Throwable raised inside, such as a SQL error, a missing column, bad JSON or a zero
   * divisor, is rethrown unchanged through rethrowUnchecked.
   */
  private Object execute(int code, Object... args) {
    try {
    // Java's % keeps the sign of the dividend, so a negative code gives a remainder of zero or
    // less and can never select case 1 or 328, whatever the divisor's sign. A divisor of zero
    // throws ArithmeticException here.
    switch (code % (DispatchSeed.value() ^ 0xdaf37513)) {
      case 1: {
        // The transaction spans the main query and fetchClientCommands, so both read the same
        // database state. endTransaction in the outer finally commits only if
        // setTransactionSuccessful was reached; any exception on the way rolls it back.
        TxControllerCacheDao_Impl.getDatabase(dao).beginTransaction();
        try {
          // Room's DBUtil.query is called with its maybeCopy flag set and no cancellation signal.
          // The cursor must be closed by this branch, which the inner finally does.
          final Cursor _cursor = DBUtil.query(TxControllerCacheDao_Impl.getDatabase(dao), query, true, null);
          try {
            // column names are stored encoded and decoded at runtime
            final int _cursorSensorState;
            {
              // Each code point of the literal is read through the codec GlyphCodec.of picks for
              // it. Twice the key plus the code point's position is added to the codec value, and
              // fromValue turns the sum back into a code point. The (short) cast keeps only the
              // low 16 bits of the complemented value, sign-extended when added. For example, if
              // key were 5, the code point at position 2 would be shifted by 5 + 5 + 2 = 12.
              final short key = (short) ~(BaseSeed.value() ^ 0x77d9);
              // Fixed capacity: the literal must yield no more than 7 code points, or the write
              // below goes past the array's end.
              final int[] codes = new int[7];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) + key + key + count);
                count++;
              }
              // The rebuilt name is taken from the first count entries only. getColumnIndexOrThrow
              // throws when the name matches no result column, which ends the branch before any
              // row is read and leaves the transaction to roll back.
              _cursorSensorState = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            // Some names come from decoder helpers that take the literal and one or two 16-bit
            // keys derived from a seed. Their return value is used directly as the column name.
            final int _cursorCurrentSessionId = CursorUtil.getColumnIndexOrThrow(_cursor,
                RotateDecoder.decode("", (short) (DispatchSeed.value() ^ 0x6184)));
            final int _cursorSessionEndTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                MixedDecoder.decodeWithPair("", (short) ~(MaskSeed.value() ^ 0xf4f), (short) (MaskSeed.value() ^ 0xfffff3ee)));
            final int _cursorTransmitterId;
            {
              // Same scheme with three times the key plus the position added. If key were 2,
              // position 4 would be raised by 2 + 2 + 2 + 4 = 10. The literal may hold up to 11
              // code points.
              final short key = (short) (DispatchSeed.value() ^ 0x9ed);
              final int[] codes = new int[11];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) + key + key + key + count);
                count++;
              }
              _cursorTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                PairKeyDecoder.decodeWithPair("", (short) ~(BaseSeed.value() ^ 0x6823), (short) ~(BaseSeed.value() ^ 0x6a44)));
            final int _cursorSuccessfulSensorConnectionsTotal;
            {
              // Here the shift is subtracted: each value is lowered by key plus its position, so
              // the amount grows by one per code point.
              final short key = (short) ~(MaskSeed.value() ^ 0x61c1);
              final int[] codes = new int[11];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                count++;
              }
              _cursorSuccessfulSensorConnectionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorConsecutiveSuccessfulSensorConnectionsTotal;
            {
              // Two keys combine per position: the value is lowered by (position × step) XOR
              // xorKey. If step were 3 and xorKey 1, position 2 would be lowered by 6 ^ 1 = 7.
              final short xorKey = (short) (StepSeed.value() ^ 0x6254);
              final short step = (short) (StepSeed.value() ^ 0x1bea);
              final int[] codes = new int[11];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - ((count * step) ^ xorKey));
                count++;
              }
              _cursorConsecutiveSuccessfulSensorConnectionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorSuccessfulCalibrationsTotal = CursorUtil.getColumnIndexOrThrow(_cursor,
                SumDecoder.decode("", (short) (DispatchSeed.value() ^ 0x530d)));
            final int _cursorSuccessfulSessionsIn24HrTotal;
            {
              // The key plus the position is added once. The capacity of 15 is the upper bound on
              // the literal's code points.
              final short key = (short) ~(BaseSeed.value() ^ 0x44ba);
              final int[] codes = new int[15];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) + key + count);
                count++;
              }
              _cursorSuccessfulSessionsIn24HrTotal = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorConsecutiveSuccessfulSessionsIn24HrTotal;
            {
              // The offset cancels part of the key, giving a net shift of key − offset + position.
              // If key were 9 and offset 4, position 1 would be raised by 6.
              final short key = (short) (PivotSeed.value() ^ 0xd67);
              final short offset = (short) (PivotSeed.value() ^ 0x70);
              final int[] codes = new int[12];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) + key + count - offset);
                count++;
              }
              _cursorConsecutiveSuccessfulSessionsIn24HrTotal = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorConsecutiveUnacceptedSessionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTableDecoder.decodeAlternate("", (short) (PivotSeed.value() ^ 0x6650)));
            final int _cursorCounterTotal;
            {
              // Lowered by twice the key plus the position, the mirror of the additive blocks
              // above.
              final short key = (short) (ShiftSeed.value() ^ 0x45f);
              final int[] codes = new int[11];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + count));
                count++;
              }
              _cursorCounterTotal = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorCommandKey = CursorUtil.getColumnIndexOrThrow(_cursor,
                DualKeyDecoder.decode("", (short) ~(MaskSeed.value() ^ 0x42a8), (short) (MaskSeed.value() ^ 0xfffff5c8)));
            final int _cursorZScoreData = CursorUtil.getColumnIndexOrThrow(_cursor,
                MixedDecoder.decodeWithKey("", (short) ~(BaseSeed.value() ^ 0x38e4)));
            final int _cursorSoftwareMajorVersion;
            {
              // Lowered by key plus position, then raised by offset, for a net shift of offset −
              // key − position. This literal may hold up to 19 code points.
              final short key = (short) ~(MaskSeed.value() ^ 0x71ab);
              final short offset = (short) ~(MaskSeed.value() ^ 0x533e);
              final int[] codes = new int[19];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count) + offset);
                count++;
              }
              _cursorSoftwareMajorVersion = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorInitialPairingComplete;
            {
              // The key is XORed with the position rather than added to it. If key were 8,
              // positions 0 to 3 would shift by 8, 9, 10 and 11, but if key were 1, position 1
              // would give 1 ^ 1 = 0 and no shift. Capacity is 26.
              final short key = (short) (CipherSeed.value() ^ 0x6193);
              final int[] codes = new int[26];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue((key ^ count) + codec.toValue(codePoint));
                count++;
              }
              _cursorInitialPairingComplete = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorSensorInserted = CursorUtil.getColumnIndexOrThrow(_cursor,
                StepPairDecoder.decode("", (short) ~(MaskSeed.value() ^ 0x7b1c), (short) ~(MaskSeed.value() ^ 0x5b9d)));
            final int _cursorWarmupPeriodMinutes = CursorUtil.getColumnIndexOrThrow(_cursor,
                ChainDecoder.decode("", (short) ~(MaskSeed.value() ^ 0x497d), (short) ~(MaskSeed.value() ^ 0x6092)));
            final int _cursorStopSessionDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor,
                PairKeyDecoder.decodeWithKey("", (short) (StepSeed.value() ^ 0x4e3b)));
            final int _cursorBleDevice = CursorUtil.getColumnIndexOrThrow(_cursor,
                RotateDecoder.decode("", (short) (DispatchSeed.value() ^ 0x6548)));
            final int _cursorRecordId;
            {
              // Mixes in the shared KeyTableDecoder.KEYS table, reusing its entries in turn by
              // position modulo its length. The table must be non-empty, or the modulo throws. The
              // amount subtracted is tableKey XOR (position × step + base). If the table had 4
              // entries, position 5 would use entry 1.
              final short base = (short) ~(BaseSeed.value() ^ 0x2a3f);
              final short step = (short) ~(BaseSeed.value() ^ 0x53d5);
              final int[] codes = new int[9];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                final short[] table = KeyTableDecoder.KEYS;
                final short tableKey = table[count % table.length];
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (tableKey ^ (count * step + base)));
                count++;
              }
              _cursorRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            // First pass: records each distinct non-null command key as a map entry with an empty
            // list. Rows with a null key are skipped, and a repeated key keeps its first list, so
            // keys a, null, a give one entry.
            final ArrayMap _collectionGattClientCommands = new ArrayMap<>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorCommandKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorCommandKey);
              }
              if (_tmpKey != null) {
                if (!_collectionGattClientCommands.containsKey(_tmpKey)) {
                  _collectionGattClientCommands.put(_tmpKey, new ArrayList<>());
                }
              }
            }
            // Rewinds to before the first row so moveToFirst below starts over on the same cursor
            // without querying again.
            _cursor.moveToPosition(-1);
            // Passes the keyed map to the DAO inside the same transaction. The list later read for
            // the first row's key comes from this map, so this call must follow the first pass and
            // precede that lookup.
            TxControllerCacheDao_Impl.fetchClientCommands(dao, _collectionGattClientCommands);
            final TxControllerCacheWithClientCommands _result;
            // Only the first row becomes the result; other rows matter only for the key collection
            // above. An empty result gives null, and the transaction is still marked successful.
            if (_cursor.moveToFirst()) {
              final TxControllerCacheEntity _tmpTxControllerCache;
              final byte[] _tmpSensorState;
              // Nullable columns are checked with isNull first, so SQL NULL becomes a Java null
              // instead of a primitive default such as 0.
              if (_cursor.isNull(_cursorSensorState)) {
                _tmpSensorState = null;
              } else {
                _tmpSensorState = _cursor.getBlob(_cursorSensorState);
              }
              final Long _tmpCurrentSessionId;
              if (_cursor.isNull(_cursorCurrentSessionId)) {
                _tmpCurrentSessionId = null;
              } else {
                _tmpCurrentSessionId = _cursor.getLong(_cursorCurrentSessionId);
              }
              final Long _tmpSessionEndTime;
              if (_cursor.isNull(_cursorSessionEndTime)) {
                _tmpSessionEndTime = null;
              } else {
                _tmpSessionEndTime = _cursor.getLong(_cursorSessionEndTime);
              }
              final Integer _tmpTransmitterId;
              if (_cursor.isNull(_cursorTransmitterId)) {
                _tmpTransmitterId = null;
              } else {
                _tmpTransmitterId = _cursor.getInt(_cursorTransmitterId);
              }
              final String _tmpSerialNumber;
              if (_cursor.isNull(_cursorSerialNumber)) {
                _tmpSerialNumber = null;
              } else {
                _tmpSerialNumber = _cursor.getString(_cursorSerialNumber);
              }
              final Integer _tmpSuccessfulSensorConnectionsTotal;
              if (_cursor.isNull(_cursorSuccessfulSensorConnectionsTotal)) {
                _tmpSuccessfulSensorConnectionsTotal = null;
              } else {
                _tmpSuccessfulSensorConnectionsTotal = _cursor.getInt(_cursorSuccessfulSensorConnectionsTotal);
              }
              final Integer _tmpConsecutiveSuccessfulSensorConnectionsTotal;
              if (_cursor.isNull(_cursorConsecutiveSuccessfulSensorConnectionsTotal)) {
                _tmpConsecutiveSuccessfulSensorConnectionsTotal = null;
              } else {
                _tmpConsecutiveSuccessfulSensorConnectionsTotal = _cursor.getInt(_cursorConsecutiveSuccessfulSensorConnectionsTotal);
              }
              final Integer _tmpSuccessfulCalibrationsTotal;
              if (_cursor.isNull(_cursorSuccessfulCalibrationsTotal)) {
                _tmpSuccessfulCalibrationsTotal = null;
              } else {
                _tmpSuccessfulCalibrationsTotal = _cursor.getInt(_cursorSuccessfulCalibrationsTotal);
              }
              final Integer _tmpSuccessfulSessionsIn24HrTotal;
              if (_cursor.isNull(_cursorSuccessfulSessionsIn24HrTotal)) {
                _tmpSuccessfulSessionsIn24HrTotal = null;
              } else {
                _tmpSuccessfulSessionsIn24HrTotal = _cursor.getInt(_cursorSuccessfulSessionsIn24HrTotal);
              }
              final Integer _tmpConsecutiveSuccessfulSessionsIn24HrTotal;
              if (_cursor.isNull(_cursorConsecutiveSuccessfulSessionsIn24HrTotal)) {
                _tmpConsecutiveSuccessfulSessionsIn24HrTotal = null;
              } else {
                _tmpConsecutiveSuccessfulSessionsIn24HrTotal = _cursor.getInt(_cursorConsecutiveSuccessfulSessionsIn24HrTotal);
              }
              final Integer _tmpConsecutiveUnacceptedSessionsTotal;
              if (_cursor.isNull(_cursorConsecutiveUnacceptedSessionsTotal)) {
                _tmpConsecutiveUnacceptedSessionsTotal = null;
              } else {
                _tmpConsecutiveUnacceptedSessionsTotal = _cursor.getInt(_cursorConsecutiveUnacceptedSessionsTotal);
              }
              final Integer _tmpCounterTotal;
              if (_cursor.isNull(_cursorCounterTotal)) {
                _tmpCounterTotal = null;
              } else {
                _tmpCounterTotal = _cursor.getInt(_cursorCounterTotal);
              }
              final String _tmpCommandKey;
              if (_cursor.isNull(_cursorCommandKey)) {
                _tmpCommandKey = null;
              } else {
                _tmpCommandKey = _cursor.getString(_cursorCommandKey);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorZScoreData)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorZScoreData);
              }
              final List<G6Reading> _tmpZscoreData;
              // The stored z-score text goes through the DAO's type converter, which receives null
              // when the column is NULL. The converter's return value is used as is.
              _tmpZscoreData = TxControllerCacheDao_Impl.getRoomTypeConverter(dao).toListG6Reading(_tmp);
              final Integer _tmpSoftwareMajorVersion;
              if (_cursor.isNull(_cursorSoftwareMajorVersion)) {
                _tmpSoftwareMajorVersion = null;
              } else {
                _tmpSoftwareMajorVersion = _cursor.getInt(_cursorSoftwareMajorVersion);
              }
              // Boolean columns are stored as integers and read without a null check. Any non-zero
              // value counts as true, so 0 gives false while 1 or 2 give true.
              final boolean _tmpInitialPairingComplete;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorInitialPairingComplete);
              _tmpInitialPairingComplete = _tmp_1 != 0;
              final boolean _tmpSensorInserted;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorSensorInserted);
              _tmpSensorInserted = _tmp_2 != 0;
              // These two columns map to primitive ints and are read without a null check, unlike
              // the boxed counters above.
              final int _tmpWarmupPeriodMinutes;
              _tmpWarmupPeriodMinutes = _cursor.getInt(_cursorWarmupPeriodMinutes);
              final int _tmpStopSessionDurationInSeconds;
              _tmpStopSessionDurationInSeconds = _cursor.getInt(_cursorStopSessionDurationInSeconds);
              final String _tmpMacAddress;
              if (_cursor.isNull(_cursorBleDevice)) {
                _tmpMacAddress = null;
              } else {
                _tmpMacAddress = _cursor.getString(_cursorBleDevice);
              }
              // inlined type converter: the BLE device is stored as JSON
              TxControllerCacheDao_Impl.getRoomTypeConverter(dao);
              final G6BleDevice _tmpGatCon;
              // The BLE-device column holds JSON text, which Gson parses into G6BleDevice. A NULL
              // column gives a null device. Malformed JSON makes Gson throw, which ends the branch
              // and rolls back the transaction.
              if (_tmpMacAddress != null) {
                final Type type = G6BleDevice.class;
                _tmpGatCon = (G6BleDevice) JsonHelper.INSTANCE.gsonWithNoAdapters()
                    .fromJson(_tmpMacAddress, type);
              } else {
                _tmpGatCon = null;
              }
              // Arguments must follow TxControllerCacheEntity's constructor order exactly.
              // Swapping two values of the same type, such as the Integer counters, would still
              // compile but fill the wrong fields.
              _tmpTxControllerCache = new TxControllerCacheEntity(_tmpSensorState,_tmpCurrentSessionId,_tmpSessionEndTime,_tmpTransmitterId,_tmpSerialNumber,_tmpSuccessfulSensorConnectionsTotal,_tmpConsecutiveSuccessfulSensorConnectionsTotal,_tmpSuccessfulCalibrationsTotal,_tmpSuccessfulSessionsIn24HrTotal,_tmpConsecutiveSuccessfulSessionsIn24HrTotal,_tmpConsecutiveUnacceptedSessionsTotal,_tmpCounterTotal,_tmpCommandKey,_tmpZscoreData,_tmpSoftwareMajorVersion,_tmpInitialPairingComplete,_tmpSensorInserted,_tmpWarmupPeriodMinutes,_tmpStopSessionDurationInSeconds,_tmpGatCon);
              // The record id is not a constructor argument, so it is set afterwards. It is read
              // as a long with no null check.
              _tmpTxControllerCache.setRecordId(_cursor.getLong(_cursorRecordId));
              final ArrayList _tmpClientCommandEntityCollection;
              final String _tmpKey_1;
              // The command key is read again from the first row to look up the list filled by
              // fetchClientCommands.
              if (_cursor.isNull(_cursorCommandKey)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorCommandKey);
              }
              // A non-null key finds the list created in the first pass. A null key had no map
              // entry, so it gets a new empty list instead.
              if (_tmpKey_1 != null) {
                _tmpClientCommandEntityCollection = (ArrayList) _collectionGattClientCommands.get(_tmpKey_1);
              } else {
                _tmpClientCommandEntityCollection = new ArrayList<>();
              }
              _result = new TxControllerCacheWithClientCommands(_tmpTxControllerCache,_tmpClientCommandEntityCollection);
            } else {
              _result = null;
            }
            // Success is marked only after the result is fully built. An exception anywhere above
            // therefore leaves endTransaction to roll back.
            TxControllerCacheDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the query released on every exit, including exceptions;
            // after release the query goes back to Room's pool.
            _cursor.close();
            query.release();
          }
        } finally {
          // Runs after the inner finally, so the cursor is already closed and the query released
          // when the transaction ends.
          TxControllerCacheDao_Impl.getDatabase(dao).endTransaction();
        }
      }
      // Follows the same steps as case 1; only the decoders and keys that rebuild the column names
      // differ. If columns change, the index resolution and row mapping here must change with case
      // 1.
      case 328: {
        TxControllerCacheDao_Impl.getDatabase(dao).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(TxControllerCacheDao_Impl.getDatabase(dao), query, true, null);
          try {
            // column names are stored encoded and decoded at runtime
            final int _cursorSensorState;
            {
              // Three times the key plus the position is added to each code value. If key were 4,
              // position 1 would be raised by 13. Capacity is 7.
              final short key = (short) (CipherSeed.value() ^ 0x3e0);
              final int[] codes = new int[7];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) + key + key + key + count);
                count++;
              }
              _cursorSensorState = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            // Decoder helper with two keys from the same seed; its result names the column
            // directly.
            final int _cursorCurrentSessionId = CursorUtil.getColumnIndexOrThrow(_cursor,
                PairKeyDecoder.decodeWithPair("", (short) (CipherSeed.value() ^ 0x1592), (short) (CipherSeed.value() ^ 0x1a12)));
            final int _cursorSessionEndTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTableDecoder.decode("", (short) ~(MaskSeed.value() ^ 0x3e5e)));
            final int _cursorTransmitterId;
            {
              // The value is lowered by (position × step) XOR xorKey, as in the matching block of
              // case 1 but with keys from CipherSeed.
              final short xorKey = (short) (CipherSeed.value() ^ 0x3302);
              final short step = (short) (CipherSeed.value() ^ 0x2621);
              final int[] codes = new int[11];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - ((count * step) ^ xorKey));
                count++;
              }
              _cursorTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorSerialNumber;
            {
              // The value is lowered by position XOR key. If key were 6, positions 0 to 2 would be
              // lowered by 6, 7 and 4. Up to 16 code points fit.
              final short key = (short) (OffsetSeed.value() ^ 0x277);
              final int[] codes = new int[16];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (count ^ key));
                count++;
              }
              _cursorSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorSuccessfulSensorConnectionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor,
                ShiftDecoder.decode("", (short) (ShiftSeed.value() ^ 0x1f87)));
            final int _cursorConsecutiveSuccessfulSensorConnectionsTotal;
            {
              // Sums the key, the position and the code value, then subtracts the offset, for a
              // net shift of key − offset + position. Addition order does not change the int
              // result.
              final short key = (short) (OffsetSeed.value() ^ 0x2fbb);
              final short offset = (short) (OffsetSeed.value() ^ 0x1213);
              final int[] codes = new int[11];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(key + count + codec.toValue(codePoint) - offset);
                count++;
              }
              _cursorConsecutiveSuccessfulSensorConnectionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorSuccessfulCalibrationsTotal;
            {
              // Lowered by three times the key plus the position. The literal may hold up to 14
              // code points.
              final short key = (short) (OffsetSeed.value() ^ 0x5b12);
              final int[] codes = new int[14];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + count));
                count++;
              }
              _cursorSuccessfulCalibrationsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorSuccessfulSessionsIn24HrTotal;
            {
              // Lowered by twice the key plus the position. Capacity is 15.
              final short key = (short) (StepSeed.value() ^ 0x1613);
              final int[] codes = new int[15];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + count));
                count++;
              }
              _cursorSuccessfulSessionsIn24HrTotal = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorConsecutiveSuccessfulSessionsIn24HrTotal = CursorUtil.getColumnIndexOrThrow(_cursor,
                DualKeyDecoder.decode("", (short) (ShiftSeed.value() ^ 0xf3f), (short) (ShiftSeed.value() ^ 0x1aba)));
            final int _cursorConsecutiveUnacceptedSessionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor,
                MixedDecoder.decodeWithKey("", (short) ~(MaskSeed.value() ^ 0x1a7f)));
            final int _cursorCounterTotal = CursorUtil.getColumnIndexOrThrow(_cursor,
                XorPairDecoder.decode("", (short) (ShiftSeed.value() ^ 0x6d98), (short) (ShiftSeed.value() ^ 0x200b)));
            final int _cursorCommandKey = CursorUtil.getColumnIndexOrThrow(_cursor,
                OffsetDecoder.decode("", (short) (CipherSeed.value() ^ 0x151e)));
            final int _cursorZScoreData = CursorUtil.getColumnIndexOrThrow(_cursor,
                StepPairDecoder.decode("", (short) ~(BaseSeed.value() ^ 0x1e9f), (short) (BaseSeed.value() ^ 0xffffaf7f)));
            final int _cursorSoftwareMajorVersion;
            {
              // Table-driven like the record-id block of case 1, but the mix is added: tableKey
              // XOR (2 × key + position × step). The table must be non-empty for the modulo, and
              // up to 19 code points fit.
              final short key = (short) (ShiftSeed.value() ^ 0xfce);
              final short step = (short) (ShiftSeed.value() ^ 0x731c);
              final int[] codes = new int[19];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                final short[] table = KeyTableDecoder.KEYS;
                final short tableKey = table[count % table.length];
                final int mixed = tableKey ^ (key + key + count * step);
                codes[count] = codec.fromValue(mixed + codec.toValue(codePoint));
                count++;
              }
              _cursorSoftwareMajorVersion = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorInitialPairingComplete = CursorUtil.getColumnIndexOrThrow(_cursor,
                PairKeyDecoder.decodeWithKey("", (short) (PivotSeed.value() ^ 0x3599)));
            final int _cursorSensorInserted = CursorUtil.getColumnIndexOrThrow(_cursor,
                RotateDecoder.decode("", (short) (StepSeed.value() ^ 0x2a6f)));
            final int _cursorWarmupPeriodMinutes = CursorUtil.getColumnIndexOrThrow(_cursor,
                MixedDecoder.decodeWithPair("", (short) (CipherSeed.value() ^ 0x1a0d), (short) (CipherSeed.value() ^ 0x4e30)));
            final int _cursorStopSessionDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor,
                MaskDecoder.decode("", (short) (DispatchSeed.value() ^ 0x3d81)));
            final int _cursorBleDevice;
            {
              // Both keys are subtracted along with the position, for a total of key + position +
              // offset. If key were 2 and offset 3, position 4 would be lowered by 9.
              final short key = (short) (MaskSeed.value() ^ 0xffffb574);
              final short offset = (short) (MaskSeed.value() ^ 0xffffa331);
              final int[] codes = new int[13];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count) - offset);
                count++;
              }
              _cursorBleDevice = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            final int _cursorRecordId;
            {
              // Lowered by key plus position. The record-id name may hold up to 9 code points.
              final short key = (short) (ShiftSeed.value() ^ 0x77f7);
              final int[] codes = new int[9];
              final CodePointIterator iterator = new CodePointIterator("");
              int count = 0;
              while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                count++;
              }
              _cursorRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, count));
            }
            // First pass over all rows: gathers distinct non-null command keys, each mapped to an
            // empty list ready for fetchClientCommands.
            final ArrayMap _collectionGattClientCommands = new ArrayMap<>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorCommandKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorCommandKey);
              }
              if (_tmpKey != null) {
                if (!_collectionGattClientCommands.containsKey(_tmpKey)) {
                  _collectionGattClientCommands.put(_tmpKey, new ArrayList<>());
                }
              }
            }
            // Rewinds so moveToFirst re-reads the first row from the same cursor.
            _cursor.moveToPosition(-1);
            // Fills the keyed lists within the open transaction. It must run before the first
            // row's list is looked up below.
            TxControllerCacheDao_Impl.fetchClientCommands(dao, _collectionGattClientCommands);
            final TxControllerCacheWithClientCommands _result;
            // Builds a result from the first row only, and returns null if there is none.
            if (_cursor.moveToFirst()) {
              final TxControllerCacheEntity _tmpTxControllerCache;
              final byte[] _tmpSensorState;
              if (_cursor.isNull(_cursorSensorState)) {
                _tmpSensorState = null;
              } else {
                _tmpSensorState = _cursor.getBlob(_cursorSensorState);
              }
              final Long _tmpCurrentSessionId;
              if (_cursor.isNull(_cursorCurrentSessionId)) {
                _tmpCurrentSessionId = null;
              } else {
                _tmpCurrentSessionId = _cursor.getLong(_cursorCurrentSessionId);
              }
              final Long _tmpSessionEndTime;
              if (_cursor.isNull(_cursorSessionEndTime)) {
                _tmpSessionEndTime = null;
              } else {
                _tmpSessionEndTime = _cursor.getLong(_cursorSessionEndTime);
              }
              final Integer _tmpTransmitterId;
              if (_cursor.isNull(_cursorTransmitterId)) {
                _tmpTransmitterId = null;
              } else {
                _tmpTransmitterId = _cursor.getInt(_cursorTransmitterId);
              }
              final String _tmpSerialNumber;
              if (_cursor.isNull(_cursorSerialNumber)) {
                _tmpSerialNumber = null;
              } else {
                _tmpSerialNumber = _cursor.getString(_cursorSerialNumber);
              }
              final Integer _tmpSuccessfulSensorConnectionsTotal;
              if (_cursor.isNull(_cursorSuccessfulSensorConnectionsTotal)) {
                _tmpSuccessfulSensorConnectionsTotal = null;
              } else {
                _tmpSuccessfulSensorConnectionsTotal = _cursor.getInt(_cursorSuccessfulSensorConnectionsTotal);
              }
              final Integer _tmpConsecutiveSuccessfulSensorConnectionsTotal;
              if (_cursor.isNull(_cursorConsecutiveSuccessfulSensorConnectionsTotal)) {
                _tmpConsecutiveSuccessfulSensorConnectionsTotal = null;
              } else {
                _tmpConsecutiveSuccessfulSensorConnectionsTotal = _cursor.getInt(_cursorConsecutiveSuccessfulSensorConnectionsTotal);
              }
              final Integer _tmpSuccessfulCalibrationsTotal;
              if (_cursor.isNull(_cursorSuccessfulCalibrationsTotal)) {
                _tmpSuccessfulCalibrationsTotal = null;
              } else {
                _tmpSuccessfulCalibrationsTotal = _cursor.getInt(_cursorSuccessfulCalibrationsTotal);
              }
              final Integer _tmpSuccessfulSessionsIn24HrTotal;
              if (_cursor.isNull(_cursorSuccessfulSessionsIn24HrTotal)) {
                _tmpSuccessfulSessionsIn24HrTotal = null;
              } else {
                _tmpSuccessfulSessionsIn24HrTotal = _cursor.getInt(_cursorSuccessfulSessionsIn24HrTotal);
              }
              final Integer _tmpConsecutiveSuccessfulSessionsIn24HrTotal;
              if (_cursor.isNull(_cursorConsecutiveSuccessfulSessionsIn24HrTotal)) {
                _tmpConsecutiveSuccessfulSessionsIn24HrTotal = null;
              } else {
                _tmpConsecutiveSuccessfulSessionsIn24HrTotal = _cursor.getInt(_cursorConsecutiveSuccessfulSessionsIn24HrTotal);
              }
              final Integer _tmpConsecutiveUnacceptedSessionsTotal;
              if (_cursor.isNull(_cursorConsecutiveUnacceptedSessionsTotal)) {
                _tmpConsecutiveUnacceptedSessionsTotal = null;
              } else {
                _tmpConsecutiveUnacceptedSessionsTotal = _cursor.getInt(_cursorConsecutiveUnacceptedSessionsTotal);
              }
              final Integer _tmpCounterTotal;
              if (_cursor.isNull(_cursorCounterTotal)) {
                _tmpCounterTotal = null;
              } else {
                _tmpCounterTotal = _cursor.getInt(_cursorCounterTotal);
              }
              final String _tmpCommandKey;
              if (_cursor.isNull(_cursorCommandKey)) {
                _tmpCommandKey = null;
              } else {
                _tmpCommandKey = _cursor.getString(_cursorCommandKey);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorZScoreData)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorZScoreData);
              }
              final List<G6Reading> _tmpZscoreData;
              // Converter input is the z-score text, or null for a NULL column.
              _tmpZscoreData = TxControllerCacheDao_Impl.getRoomTypeConverter(dao).toListG6Reading(_tmp);
              final Integer _tmpSoftwareMajorVersion;
              if (_cursor.isNull(_cursorSoftwareMajorVersion)) {
                _tmpSoftwareMajorVersion = null;
              } else {
                _tmpSoftwareMajorVersion = _cursor.getInt(_cursorSoftwareMajorVersion);
              }
              final boolean _tmpInitialPairingComplete;
              final int _tmp_1;
              // Non-zero means true; there is no null check on either boolean column.
              _tmp_1 = _cursor.getInt(_cursorInitialPairingComplete);
              _tmpInitialPairingComplete = _tmp_1 != 0;
              final boolean _tmpSensorInserted;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorSensorInserted);
              _tmpSensorInserted = _tmp_2 != 0;
              final int _tmpWarmupPeriodMinutes;
              _tmpWarmupPeriodMinutes = _cursor.getInt(_cursorWarmupPeriodMinutes);
              final int _tmpStopSessionDurationInSeconds;
              _tmpStopSessionDurationInSeconds = _cursor.getInt(_cursorStopSessionDurationInSeconds);
              final String _tmpMacAddress;
              if (_cursor.isNull(_cursorBleDevice)) {
                _tmpMacAddress = null;
              } else {
                _tmpMacAddress = _cursor.getString(_cursorBleDevice);
              }
              // inlined type converter: the BLE device is stored as JSON
              TxControllerCacheDao_Impl.getRoomTypeConverter(dao);
              final G6BleDevice _tmpGatCon;
              // Parses the stored JSON into G6BleDevice, giving null only for a NULL column. A
              // parse failure propagates and rolls back the transaction.
              if (_tmpMacAddress != null) {
                final Type type = G6BleDevice.class;
                _tmpGatCon = (G6BleDevice) JsonHelper.INSTANCE.gsonWithNoAdapters()
                    .fromJson(_tmpMacAddress, type);
              } else {
                _tmpGatCon = null;
              }
              // Argument order must match the constructor and case 1 exactly.
              _tmpTxControllerCache = new TxControllerCacheEntity(_tmpSensorState,_tmpCurrentSessionId,_tmpSessionEndTime,_tmpTransmitterId,_tmpSerialNumber,_tmpSuccessfulSensorConnectionsTotal,_tmpConsecutiveSuccessfulSensorConnectionsTotal,_tmpSuccessfulCalibrationsTotal,_tmpSuccessfulSessionsIn24HrTotal,_tmpConsecutiveSuccessfulSessionsIn24HrTotal,_tmpConsecutiveUnacceptedSessionsTotal,_tmpCounterTotal,_tmpCommandKey,_tmpZscoreData,_tmpSoftwareMajorVersion,_tmpInitialPairingComplete,_tmpSensorInserted,_tmpWarmupPeriodMinutes,_tmpStopSessionDurationInSeconds,_tmpGatCon);
              _tmpTxControllerCache.setRecordId(_cursor.getLong(_cursorRecordId));
              final ArrayList _tmpClientCommandEntityCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorCommandKey)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorCommandKey);
              }
              // A null key yields a fresh empty list, and a non-null key yields the list from the
              // map built in the first pass.
              if (_tmpKey_1 != null) {
                _tmpClientCommandEntityCollection = (ArrayList) _collectionGattClientCommands.get(_tmpKey_1);
              } else {
                _tmpClientCommandEntityCollection = new ArrayList<>();
              }
              _result = new TxControllerCacheWithClientCommands(_tmpTxControllerCache,_tmpClientCommandEntityCollection);
            } else {
              _result = null;
            }
            // Committed only once the result exists; earlier exceptions skip this line.
            TxControllerCacheDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return _result;
          } finally {
            // Cleanup runs on every exit path, so the query is released even when mapping fails.
            _cursor.close();
            query.release();
          }
        } finally {
          // Ends the transaction, committing only if it was marked successful above.
          TxControllerCacheDao_Impl.getDatabase(dao).endTransaction();
        }
      }
    }

  // Reached only when the remainder matched neither case; no query runs and the query is not
  // released.
  return null;

  } catch (final Throwable thrown) { throw rethrowUnchecked(thrown); }
  }


  /**
   * Public pass-through that lets callers choose the dispatch code directly. Results and
   * exceptions are the same as from execute.
   */
  public  Object invoke(int code, Object... args ) {    return execute(code, args);}

/**
 * Never returns normally: throwAny always throws e itself. The return type lets callers write
 * throw rethrowUnchecked(e), so the compiler sees the method ending there.
 */
private static RuntimeException rethrowUnchecked(Throwable e){throwAny(e);return new IllegalStateException();}

/**
 * Generic erasure turns the cast to E into a no-op at runtime. Checked exceptions therefore leave
 * execute unwrapped, without a throws clause or wrapper exception.
 */
@SuppressWarnings("unchecked")
private static <E extends Throwable> void throwAny(Throwable e)throws E {throw(E)e;}

}
