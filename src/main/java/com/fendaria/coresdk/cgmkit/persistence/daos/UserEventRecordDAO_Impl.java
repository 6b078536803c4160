package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState;
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord;
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity;
import com.fendaria.coresdk.cgmkit.persistence.model.EventType;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEventRecordDAO_Impl implements UserEventRecordDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserEventRecord> __insertionAdapterOfUserEventRecord;

  public final EntityInsertionAdapter<UserEventRecord> __insertionAdapterOfUserEventRecord_1;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  @Override
  public Object getEvents(final long p0, final Continuation<? super List<UserEventRecord>> p1) {
    // The query for this overload is run through the class's code-keyed dispatcher.
    return dispatch(262740, p0, p1);
  }

  @Override
  public Object getEvents(final List<Integer> eventIDs, final long from, final long to,
      final Continuation<? super List<UserEventRecord>> p3) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(ContextLocator.decode("", (short) (MersenneTwister.key() ^ 0x3dc4),
        (short) (MersenneTwister.key() ^ 0x4392)));
    final int _inputSize = eventIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    short _shift = (short) (MersenneTwister.key() ^ 0x1291);
    int[] _chars = new int[20];
    StringCursor _reader = new StringCursor("");
    int _length = 0;
    while (_reader.hasNext()) {
      final int codePoint = _reader.next();
      final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
      final int value = charset.toValue(codePoint);
      _chars[_length] = charset.fromValue(value - (_shift + _shift + _shift + _length));
      _length++;
    }
    _stringBuilder.append(new String(_chars, 0, _length));
    _shift = (short) (EntropySource.key() ^ 0xffffc21d);
    _chars = new int[1];
    _reader = new StringCursor("");
    _length = 0;
    while (_reader.hasNext()) {
      final int codePoint = _reader.next();
      final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
      _chars[_length] = charset.fromValue(charset.toValue(codePoint) - (_shift + _shift + _length));
      _length++;
    }
    final String _separator = new String(_chars, 0, _length);
    _stringBuilder.append(_separator);
    _shift = (short) (MersenneTwister.key() ^ 0x5bcf);
    final short _step = (short) (MersenneTwister.key() ^ 0x2ef4);
    _chars = new int[19];
    _reader = new StringCursor("");
    _length = 0;
    while (_reader.hasNext()) {
      final int codePoint = _reader.next();
      final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
      final int value = charset.toValue(codePoint);
      _chars[_length] = charset.fromValue(_shift + _length + value + _step);
      _length++;
    }
    _stringBuilder.append(new String(_chars, 0, _length)).append(_separator);
    final String _sql = _stringBuilder.append(CryptoUtils.decode("", (short) (RandomSource.key() ^ 0xd30))).toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : eventIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, to);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable() {
      @Override
      @NonNull
      public Object call() {
        return runQuery(295385);
      }

      @NonNull
      public List<UserEventRecord> readEvents() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            short _shift;
            short _step;
            int[] _chars;
            StringCursor _reader;
            int _length;
            final int _cursorIndexOfDeviceSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                CryptoUtils.decode("", (short) (MersenneTwister.key() ^ 0x5641)));
            _shift = (short) (EntropySource.key() ^ 0xffffd849);
            _step = (short) (EntropySource.key() ^ 0xffff8c12);
            _chars = new int[11];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue(value - (_shift + _length) + _step);
              _length++;
            }
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (RandomState.key() ^ 0xffffa645);
            _chars = new int[23];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue((_shift ^ _length) + value);
              _length++;
            }
            final int _cursorIndexOfCalibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (RandomSource.key() ^ 0x3f18);
            _step = (short) (RandomSource.key() ^ 0xeb7);
            _chars = new int[14];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue(((_length * _step) ^ _shift) + value);
              _length++;
            }
            final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (RandomState.key() ^ 0xffffe532);
            _step = (short) (RandomState.key() ^ 0xffffd370);
            _chars = new int[18];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              final short[] keys = KeyTable.KEYS;
              final int mask = keys[_length % keys.length] ^ (_shift + _shift + _length * _step);
              _chars[_length] = charset.fromValue(mask + value);
              _length++;
            }
            final int _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            final int _cursorIndexOfInsulinAmount = CursorUtil.getColumnIndexOrThrow(_cursor,
                DiagnosticHelper.decode("", (short) (MersenneTwister.key() ^ 0x1cf7)));
            _shift = (short) (SeedTable.key() ^ 0x7256);
            _chars = new int[22];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              final short[] keys = KeyTable.KEYS;
              final int mask = keys[_length % keys.length] ^ (_shift + _shift + _length);
              _chars[_length] = charset.fromValue(mask + value);
              _length++;
            }
            final int _cursorIndexOfCarbAmount = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (RandomState.key() ^ 0xffffea31);
            _step = (short) (RandomState.key() ^ 0xffffaa3a);
            _chars = new int[23];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              final short[] keys = KeyTable.KEYS;
              final int mask = keys[_length % keys.length] ^ (_length * _step + _shift);
              _chars[_length] = charset.fromValue(value - mask);
              _length++;
            }
            final int _cursorIndexOfMinutesAgo = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (EntropySource.key() ^ 0xffffdc86);
            _chars = new int[24];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue((_shift + _shift + _shift + _length) + value);
              _length++;
            }
            final int _cursorIndexOfActivityIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor,
                DiagnosticHelper.decodePair("", (short) (RandomSource2.key() ^ 0x4cce),
                    (short) (RandomSource2.key() ^ 0x60a6)));
            final int _cursorIndexOfActivityDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.decode("", (short) (ValueCache.key() ^ 0x38dc)));
            _shift = (short) (RandomSource.key() ^ 0x585d);
            _step = (short) (RandomSource.key() ^ 0x5a27);
            _chars = new int[20];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue(value - ((_length * _step) ^ _shift));
              _length++;
            }
            final int _cursorIndexOfIsDurationSpecified = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor,
                CipherUtils.decode("", (short) (ValueCache.key() ^ 0x59b1)));
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor,
                SdkUtils.decode("", (short) (RandomState.key() ^ 0xffffda6b)));
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor,
                ContextLocator.decode("", (short) (MersenneTwister.key() ^ 0x6cc2),
                    (short) (MersenneTwister.key() ^ 0x2e7)));
            _shift = (short) (ValueCache.key() ^ 0x752d);
            _chars = new int[8];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue(value - (_shift + _shift + _shift + _length));
              _length++;
            }
            final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unmask("", (short) (RandomState.key() ^ 0xffffd363)));
            _shift = (short) (ValueCache.key() ^ 0x59e4);
            _step = (short) (ValueCache.key() ^ 0x1cb9);
            _chars = new int[33];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue(_shift + _length + value + _step);
              _length++;
            }
            final int _cursorIndexOfIsLastUpdatedTimeSet = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            final int _cursorIndexOfCalibrationProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                CryptoUtils.decode("", (short) (StateRegisters.key() ^ 0xb6)));
            _shift = (short) (MersenneTwister.key() ^ 0x77e1);
            _step = (short) (MersenneTwister.key() ^ 0x5f1b);
            _chars = new int[42];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue(value - (_shift + _length) + _step);
              _length++;
            }
            final int _cursorIndexOfIsCalibrationProcessedSet = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (RandomState.key() ^ 0xffff9dac);
            _chars = new int[35];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue((_shift ^ _length) + value);
              _length++;
            }
            final int _cursorIndexOfCalibrationAcknowledgedDate = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            final int _cursorIndexOfIsCalibrationAcknowledgedSet = CursorUtil.getColumnIndexOrThrow(_cursor,
                ReflectiveDispatcher.decode("", (short) (RandomSource2.key() ^ 0x5b4e),
                    (short) (RandomSource2.key() ^ 0x27b4)));
            final List<UserEventRecord> _result = new ArrayList<UserEventRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmp;
              _tmp = _cursor.isNull(_cursorIndexOfDeviceSerialNumber) ? null : _cursor.getString(_cursorIndexOfDeviceSerialNumber);
              final UUID _tmpDeviceSerialNumber = __roomTypeConverter.toUUID(_tmp);
              final double _tmpTimestamp = _cursor.getDouble(_cursorIndexOfTimestamp);
              final int _tmpCalibrationState;
              _tmpCalibrationState = _cursor.getInt(_cursorIndexOfCalibrationState);
              final CalibrationState _tmpCalibrationState_1 = __roomTypeConverter.toCalibrationState(_tmpCalibrationState);
              final Double _tmpGlucoseValue;
              if (_cursor.isNull(_cursorIndexOfGlucoseValue)) {
                _tmpGlucoseValue = null;
              } else {
                _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
              }
              final Integer _tmpInsulinType;
              if (_cursor.isNull(_cursorIndexOfInsulinType)) {
                _tmpInsulinType = null;
              } else {
                _tmpInsulinType = _cursor.getInt(_cursorIndexOfInsulinType);
              }
              final InsulinActionType _tmpInsulinType_1 = __roomTypeConverter.toInsulinType(_tmpInsulinType);
              final double _tmpInsulinAmount = _cursor.getDouble(_cursorIndexOfInsulinAmount);
              final int _tmpCarbAmount;
              _tmpCarbAmount = _cursor.getInt(_cursorIndexOfCarbAmount);
              final int _tmpMinutesAgo;
              _tmpMinutesAgo = _cursor.getInt(_cursorIndexOfMinutesAgo);
              final ActivityIntensity _tmpActivityIntensity;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActivityIntensity);
              _tmpActivityIntensity = __roomTypeConverter.toActivityIntensity(_tmp_1);
              final String _tmpActivityName;
              if (_cursor.isNull(_cursorIndexOfActivityName)) {
                _tmpActivityName = null;
              } else {
                _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
              }
              final long _tmpActivityDurationMinutes;
              _tmpActivityDurationMinutes = _cursor.getLong(_cursorIndexOfActivityDurationMinutes);
              final boolean _tmpIsDurationSpecified;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDurationSpecified);
              _tmpIsDurationSpecified = _tmp_2 != 0;
              final EventType _tmpEventType;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfEventType);
              _tmpEventType = __roomTypeConverter.toEventType(_tmp_3);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final UserEventRecord _item = new UserEventRecord(_tmpDeviceSerialNumber,_tmpTimestamp,_tmpCalibrationState_1,_tmpGlucoseValue,_tmpInsulinType_1,_tmpInsulinAmount,_tmpCarbAmount,_tmpMinutesAgo,_tmpActivityIntensity,_tmpActivityName,_tmpActivityDurationMinutes,_tmpIsDurationSpecified,_tmpEventType,_tmpNote,_tmpSource);
              _item.setEventID(_cursor.getLong(_cursorIndexOfEventID));
              _item.setLastUpdatedTime(_cursor.getLong(_cursorIndexOfLastUpdatedTime));
              final boolean _tmpIsLastUpdatedTimeSet;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsLastUpdatedTimeSet);
              _tmpIsLastUpdatedTimeSet = _tmp_4 != 0;
              _item.setLastUpdatedTimeCertainty(_tmpIsLastUpdatedTimeSet);
              final Long _tmpCalibrationProcessedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationProcessedDate)) {
                _tmpCalibrationProcessedDate = null;
              } else {
                _tmpCalibrationProcessedDate = _cursor.getLong(_cursorIndexOfCalibrationProcessedDate);
              }
              _item.setCalibrationProcessedDate(_tmpCalibrationProcessedDate);
              final boolean _tmpIsCalibrationProcessedSet;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCalibrationProcessedSet);
              _tmpIsCalibrationProcessedSet = _tmp_5 != 0;
              _item.setCalibrationProcessedDateCertainty(_tmpIsCalibrationProcessedSet);
              final Long _tmpCalibrationAcknowledgedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationAcknowledgedDate)) {
                _tmpCalibrationAcknowledgedDate = null;
              } else {
                _tmpCalibrationAcknowledgedDate = _cursor.getLong(_cursorIndexOfCalibrationAcknowledgedDate);
              }
              _item.setCalibrationAcknowledgedDate(_tmpCalibrationAcknowledgedDate);
              final boolean _tmpIsCalibrationAcknowledgedSet;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsCalibrationAcknowledgedSet);
              _tmpIsCalibrationAcknowledgedSet = _tmp_6 != 0;
              _item.setCalibrationAcknowledgedDateCertainty(_tmpIsCalibrationAcknowledgedSet);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }

      private Object runQuery(int code, Object... args) {
        // Only the expected dispatch code runs the query; any other code yields null.
        if (code % (ValueCache.key() ^ 0xdaf37513) != 328) {
          return null;
        }
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            short _shift;
            short _step;
            int[] _chars;
            StringCursor _reader;
            int _length;
            final int _cursorIndexOfDeviceSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                ContextLocator.decode("", (short) (RandomSource2.key() ^ 0x1469),
                    (short) (RandomSource2.key() ^ 0x5952)));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unscramble("", (short) (RandomState.key() ^ 0xffffa0bf)));
            final int _cursorIndexOfCalibrationState = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unmask("", (short) (RandomState.key() ^ 0xffff8462)));
            final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor,
                CommandHelper.decode("", (short) (RandomState.key() ^ 0xffffba9e),
                    (short) (RandomState.key() ^ 0xffffe0f6)));
            final int _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor,
                CryptoUtils.decode("", (short) (MersenneTwister.key() ^ 0x6393)));
            _shift = (short) (RandomSource2.key() ^ 0x7c88);
            _step = (short) (RandomSource2.key() ^ 0x343a);
            _chars = new int[19];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue(value - (_shift + _length) + _step);
              _length++;
            }
            final int _cursorIndexOfInsulinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (EntropySource.key() ^ 0xfffff513);
            _chars = new int[22];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue((_shift ^ _length) + value);
              _length++;
            }
            final int _cursorIndexOfCarbAmount = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            final int _cursorIndexOfMinutesAgo = CursorUtil.getColumnIndexOrThrow(_cursor,
                ReflectiveDispatcher.decode("", (short) (StateRegisters.key() ^ 0x128b),
                    (short) (StateRegisters.key() ^ 0x104e)));
            _shift = (short) (RandomState.key() ^ 0xfffff870);
            _step = (short) (RandomState.key() ^ 0xffffd9d7);
            _chars = new int[24];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              final short[] keys = KeyTable.KEYS;
              final int mask = keys[_length % keys.length] ^ (_shift + _shift + _length * _step);
              _chars[_length] = charset.fromValue(mask + value);
              _length++;
            }
            final int _cursorIndexOfActivityIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (RandomState.key() ^ 0xffff9d00);
            _chars = new int[22];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue((_shift + _shift + _length) + value);
              _length++;
            }
            final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (SeedTable.key() ^ 0x71ea);
            _chars = new int[10];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              final short[] keys = KeyTable.KEYS;
              final int mask = keys[_length % keys.length] ^ (_shift + _shift + _length);
              _chars[_length] = charset.fromValue(mask + value);
              _length++;
            }
            final int _cursorIndexOfActivityDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            final int _cursorIndexOfIsDurationSpecified = CursorUtil.getColumnIndexOrThrow(_cursor,
                CryptoUtils.decodePair("", (short) (EntropySource.key() ^ 0xffffb3e2),
                    (short) (EntropySource.key() ^ 0xffffef2e)));
            _shift = (short) (RandomSource.key() ^ 0x9f0);
            _chars = new int[10];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue((_shift + _shift + _shift + _length) + value);
              _length++;
            }
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (SeedTable.key() ^ 0x41f);
            _step = (short) (SeedTable.key() ^ 0x4aab);
            _chars = new int[10];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue(value - (_shift + _length) - _step);
              _length++;
            }
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.decode("", (short) (StateRegisters.key() ^ 0x7a51)));
            _shift = (short) (RandomSource2.key() ^ 0x2ee9);
            _step = (short) (RandomSource2.key() ^ 0x4a4d);
            _chars = new int[8];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue(value - ((_length * _step) ^ _shift));
              _length++;
            }
            final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                CipherUtils.decode("", (short) (EntropySource.key() ^ 0xffffda8b)));
            final int _cursorIndexOfIsLastUpdatedTimeSet = CursorUtil.getColumnIndexOrThrow(_cursor,
                SdkUtils.decode("", (short) (RandomState.key() ^ 0xffff8456)));
            final int _cursorIndexOfCalibrationProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                ContextLocator.decode("", (short) (RandomSource2.key() ^ 0x4ed3),
                    (short) (RandomSource2.key() ^ 0x6b99)));
            _shift = (short) (RandomState.key() ^ 0xffffa7c1);
            _chars = new int[42];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue(value - (_shift + _shift + _shift + _length));
              _length++;
            }
            final int _cursorIndexOfIsCalibrationProcessedSet = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            final int _cursorIndexOfCalibrationAcknowledgedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unmask("", (short) (StateRegisters.key() ^ 0x2e38)));
            _shift = (short) (ValueCache.key() ^ 0x40a2);
            _step = (short) (ValueCache.key() ^ 0x7d89);
            _chars = new int[45];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              _chars[_length] = charset.fromValue(_shift + _length + value + _step);
              _length++;
            }
            final int _cursorIndexOfIsCalibrationAcknowledgedSet = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            final List<UserEventRecord> _result = new ArrayList<UserEventRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmp;
              _tmp = _cursor.isNull(_cursorIndexOfDeviceSerialNumber) ? null : _cursor.getString(_cursorIndexOfDeviceSerialNumber);
              final UUID _tmpDeviceSerialNumber = __roomTypeConverter.toUUID(_tmp);
              final double _tmpTimestamp = _cursor.getDouble(_cursorIndexOfTimestamp);
              final int _tmpCalibrationState;
              _tmpCalibrationState = _cursor.getInt(_cursorIndexOfCalibrationState);
              final CalibrationState _tmpCalibrationState_1 = __roomTypeConverter.toCalibrationState(_tmpCalibrationState);
              final Double _tmpGlucoseValue;
              if (_cursor.isNull(_cursorIndexOfGlucoseValue)) {
                _tmpGlucoseValue = null;
              } else {
                _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
              }
              final Integer _tmpInsulinType;
              if (_cursor.isNull(_cursorIndexOfInsulinType)) {
                _tmpInsulinType = null;
              } else {
                _tmpInsulinType = _cursor.getInt(_cursorIndexOfInsulinType);
              }
              final InsulinActionType _tmpInsulinType_1 = __roomTypeConverter.toInsulinType(_tmpInsulinType);
              final double _tmpInsulinAmount = _cursor.getDouble(_cursorIndexOfInsulinAmount);
              final int _tmpCarbAmount;
              _tmpCarbAmount = _cursor.getInt(_cursorIndexOfCarbAmount);
              final int _tmpMinutesAgo;
              _tmpMinutesAgo = _cursor.getInt(_cursorIndexOfMinutesAgo);
              final ActivityIntensity _tmpActivityIntensity;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActivityIntensity);
              _tmpActivityIntensity = __roomTypeConverter.toActivityIntensity(_tmp_1);
              final String _tmpActivityName;
              if (_cursor.isNull(_cursorIndexOfActivityName)) {
                _tmpActivityName = null;
              } else {
                _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
              }
              final long _tmpActivityDurationMinutes;
              _tmpActivityDurationMinutes = _cursor.getLong(_cursorIndexOfActivityDurationMinutes);
              final boolean _tmpIsDurationSpecified;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDurationSpecified);
              _tmpIsDurationSpecified = _tmp_2 != 0;
              final EventType _tmpEventType;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfEventType);
              _tmpEventType = __roomTypeConverter.toEventType(_tmp_3);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final UserEventRecord _item = new UserEventRecord(_tmpDeviceSerialNumber,_tmpTimestamp,_tmpCalibrationState_1,_tmpGlucoseValue,_tmpInsulinType_1,_tmpInsulinAmount,_tmpCarbAmount,_tmpMinutesAgo,_tmpActivityIntensity,_tmpActivityName,_tmpActivityDurationMinutes,_tmpIsDurationSpecified,_tmpEventType,_tmpNote,_tmpSource);
              _item.setEventID(_cursor.getLong(_cursorIndexOfEventID));
              _item.setLastUpdatedTime(_cursor.getLong(_cursorIndexOfLastUpdatedTime));
              final boolean _tmpIsLastUpdatedTimeSet;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsLastUpdatedTimeSet);
              _tmpIsLastUpdatedTimeSet = _tmp_4 != 0;
              _item.setLastUpdatedTimeCertainty(_tmpIsLastUpdatedTimeSet);
              final Long _tmpCalibrationProcessedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationProcessedDate)) {
                _tmpCalibrationProcessedDate = null;
              } else {
                _tmpCalibrationProcessedDate = _cursor.getLong(_cursorIndexOfCalibrationProcessedDate);
              }
              _item.setCalibrationProcessedDate(_tmpCalibrationProcessedDate);
              final boolean _tmpIsCalibrationProcessedSet;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCalibrationProcessedSet);
              _tmpIsCalibrationProcessedSet = _tmp_5 != 0;
              _item.setCalibrationProcessedDateCertainty(_tmpIsCalibrationProcessedSet);
              final Long _tmpCalibrationAcknowledgedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationAcknowledgedDate)) {
                _tmpCalibrationAcknowledgedDate = null;
              } else {
                _tmpCalibrationAcknowledgedDate = _cursor.getLong(_cursorIndexOfCalibrationAcknowledgedDate);
              }
              _item.setCalibrationAcknowledgedDate(_tmpCalibrationAcknowledgedDate);
              final boolean _tmpIsCalibrationAcknowledgedSet;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsCalibrationAcknowledgedSet);
              _tmpIsCalibrationAcknowledgedSet = _tmp_6 != 0;
              _item.setCalibrationAcknowledgedDateCertainty(_tmpIsCalibrationAcknowledgedSet);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }

      public Object invoke(int code, Object... args) {
        return runQuery(code, args);
      }
    }, p3);
  }
}
