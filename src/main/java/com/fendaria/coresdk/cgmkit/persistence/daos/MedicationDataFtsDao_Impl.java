/*
 * Runs one full-text search against a Room database and turns each result row into a
 * MedicationDataMatchInfo that pairs a MedicationDataEntity with a raw byte blob. search builds
 * its SQL text and each column name at run time from values returned by helper classes, then binds
 * the single query argument. It hands a Callable to CoroutinesRoom, so the read runs as a
 * suspending call. Inside the Callable, column indices are resolved once before the row loop, each
 * row is read into an entity with the delivery type passed through the shared converter, and the
 * cursor and statement are released in a finally block.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.persistence.MedicationDataRoomConverters;
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationDataEntity;
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationDataMatchInfo;
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType;
import com.fendaria.sdkutils.reflect.CharCache;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class MedicationDataFtsDao_Impl implements MedicationDataFtsDao {
  @NonNull
  public final RoomDatabase __db;

  /**
   * One converter instance is kept per DAO and reused for every row, which is why
   * getRequiredConverters does not need to list it.
   */
  public final MedicationDataRoomConverters __medicationDataRoomConverters = new MedicationDataRoomConverters();

  public MedicationDataFtsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object search(final String query,
      final Continuation<? super List<MedicationDataMatchInfo>> $completion) {
    // The SQL text is decoded at runtime from an encoded string.
    final int _sqlSeed = KeyTable.value();
    // The expression is an XOR: bits where 0x46e7 is set are flipped, so the key equals _sqlSeed ^
    // 0x46e7, narrowed to 16 bits.
    final short _sqlKey = (short) (~_sqlSeed & 0x46e7 | ~0x46e7 & _sqlSeed);
    // The array caps the decoded SQL at 158 code points; a longer decode would throw an index
    // exception inside the loop.
    final int[] _sqlChars = new int[158];
    final StringCursor _sqlCursor = new StringCursor("");
    int _sqlLength = 0;
    while (_sqlCursor.hasNext()) {
      final int _codePoint = _sqlCursor.next();
      final CharCache _charCache = CharCache.forValue(_codePoint);
      final int _value = _charCache.toChars(_codePoint);
      final int _shift = _sqlKey + _sqlKey;
      // (a & b) + (a | b) equals a + b, so the offset is 2 * key + index; for key 3 at index 4 it
      // is 10.
      final int _offset = (_shift & _sqlLength) + (_shift | _sqlLength);
      // The same identity adds the offset to the decoded value, so each output character is value
      // + 2 * key + its position.
      _sqlChars[_sqlLength] = _charCache.fromChars((_offset & _value) + (_value | _offset));
      _sqlLength++;
    }
    final String _sql = new String(_sqlChars, 0, _sqlLength);
    // The statement is acquired with room for exactly one bind argument, matching the single
    // binding below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query is bound as SQL NULL instead of failing.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction, and the cancellation signal lets Room
    // cancel the query if the awaiting coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MedicationDataMatchInfo>>() {
      @Override
      @NonNull
      public List<MedicationDataMatchInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column names are decoded at runtime from encoded strings.
          final short _idKey = (short) (SeedTable.value() ^ 0x3e30);
          final int _idSeed = SeedTable.value();
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
              CharacterSet.decode("", _idKey, (short) ((~_idSeed | 0xffffc01f) & (_idSeed | 0x3fe0))));

          final int _prnSeed = StateRegisters.value();
          final short _prnKey = (short) ((~_prnSeed | 0xfffff6fb) & (_prnSeed | 0x904));
          final int[] _prnChars = new int[10];
          final StringCursor _prnCursor = new StringCursor("");
          int _prnLength = 0;
          while (_prnCursor.hasNext()) {
            final int _codePoint = _prnCursor.next();
            final CharCache _charCache = CharCache.forValue(_codePoint);
            final int _value = _charCache.toChars(_codePoint);
            // This loop uses three times the key, so each character is value + 3 * key + position.
            final int _shift = _prnKey + _prnKey + _prnKey;
            final int _offset = (_shift & _prnLength) + (_shift | _prnLength);
            _prnChars[_prnLength] = _charCache.fromChars((_offset & _value) + (_value | _offset));
            _prnLength++;
          }
          final int _cursorIndexOfPrn = CursorUtil.getColumnIndexOrThrow(_cursor,
              new String(_prnChars, 0, _prnLength));

          final int _typeSeed = SeedTable.value();
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor,
              CryptoUtils.decode("", (short) (~_typeSeed & 0x2568 | ~0x2568 & _typeSeed),
                  (short) (SeedTable.value() ^ 0x1371)));

          final short _deviceIdKey = (short) (RandomState.value() ^ 0x136);
          final int[] _deviceIdChars = new int[12];
          final StringCursor _deviceIdCursor = new StringCursor("");
          int _deviceIdLength = 0;
          while (_deviceIdCursor.hasNext()) {
            final int _codePoint = _deviceIdCursor.next();
            final CharCache _charCache = CharCache.forValue(_codePoint);
            // Here the key and position are subtracted instead of added; with key 5 at position 2,
            // 7 is removed from the value.
            _deviceIdChars[_deviceIdLength] = _charCache.fromChars(
                _charCache.toChars(_codePoint) - (_deviceIdKey + _deviceIdLength));
            // (n | 1) + (n & 1) is n + 1 for both even and odd n, for example (2 | 1) + 0 = 3 and
            // (3 | 1) + 1 = 4.
            _deviceIdLength = (_deviceIdLength | 1) + (_deviceIdLength & 1);
          }
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor,
              new String(_deviceIdChars, 0, _deviceIdLength));

          final short _noteKey = (short) (RandomState.value() ^ 0xa32);
          final int _noteSeed = RandomState.value();
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor,
              SdkUtils.decode("", _noteKey, (short) ((~_noteSeed | 0xffffc4e0) & (_noteSeed | 0x3b1f))));

          final short _creationKey = (short) (EntropySource.value() ^ 0xffffaf5a);
          final int[] _creationChars = new int[2];
          final StringCursor _creationCursor = new StringCursor("");
          int _creationLength = 0;
          while (_creationCursor.hasNext()) {
            final int _codePoint = _creationCursor.next();
            final CharCache _charCache = CharCache.forValue(_codePoint);
            _creationChars[_creationLength] = _charCache.fromChars(_charCache.toChars(_codePoint)
                - (~_creationKey & _creationLength | ~_creationLength & _creationKey));
            _creationLength = (_creationLength | 1) + (_creationLength & 1);
          }
          final int _cursorIndexOfCreationUtcMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor,
              new String(_creationChars, 0, _creationLength));

          final int _matchInfoSeed = ValueCache.value();
          final int _cursorIndexOfMatchInfo = CursorUtil.getColumnIndexOrThrow(_cursor,
              SdkUtils.decode("", (short) ((~_matchInfoSeed | 0xffffb6b2) & (_matchInfoSeed | 0x494d))));

          // The list is presized to the cursor row count to avoid regrowth while rows are
          // appended.
          final List<MedicationDataMatchInfo> _result = new ArrayList<MedicationDataMatchInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MedicationDataMatchInfo _item;
            final MedicationDataEntity _tmpEntity;
            final byte[] _tmpMatchInfo;
            if (_cursor.isNull(_cursorIndexOfMatchInfo)) {
              _tmpMatchInfo = null;
            } else {
              _tmpMatchInfo = _cursor.getBlob(_cursorIndexOfMatchInfo);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpIsPrn;
            final int _tmp;
            // This column is read without a null check, and any nonzero integer maps to true.
            _tmp = _cursor.getInt(_cursorIndexOfPrn);
            _tmpIsPrn = _tmp != 0;
            final MedicationDeliveryType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // The converter receives the raw string, which may be null when the column is NULL.
            _tmpType = __medicationDataRoomConverters.toMedicationDeliveryType(_tmp_1);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final int _tmpCreationUtcMilliseconds;
            // Read with getInt and no null check, unlike the string columns above.
            _tmpCreationUtcMilliseconds = _cursor.getInt(_cursorIndexOfCreationUtcMilliseconds);
            // Argument order must match the entity constructor: id, flag, type, device id, note,
            // then the integer timestamp.
            _tmpEntity = new MedicationDataEntity(_tmpId,_tmpIsPrn,_tmpType,_tmpDeviceId,_tmpNote,_tmpCreationUtcMilliseconds);
            // The blob is stored as read, so a NULL column yields a null array in the match info.
            _item = new MedicationDataMatchInfo(_tmpEntity,_tmpMatchInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing first and then releasing returns the statement to Room's pool; the statement
          // must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The empty list tells Room that no externally supplied type converters are needed to build
    // this DAO.
    return Collections.emptyList();
  }
}
